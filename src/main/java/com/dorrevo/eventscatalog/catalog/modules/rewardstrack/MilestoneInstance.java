/*
 * Holds one milestone record as an immutable protocol buffers message and converts it to and from
 * the binary wire format. The record has three text identifiers, a signed 64-bit required score,
 * an optional nested Content holding rewards, a raw enum number for the type and a claimed flag.
 * Bytes come in through PARSER, whose parsePartialFrom runs the stream constructor that reads
 * tagged fields one at a time. Bytes go out through writeTo, and getSerializedSize computes the
 * same length under the same skip rules. The nested Builder is the mutable side: newBuilder or
 * toBuilder gives one, setters and mergeFrom change it, and buildPartial copies its fields into a
 * fresh instance.
 */
package com.dorrevo.eventscatalog.catalog.modules.rewardstrack;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Once construction finishes, no field of an instance changes except the lazy caches: the String
 * or ByteString form of each text field, the memoized size and the memoized hash.
 */
public final class MilestoneInstance extends GeneratedMessageV3 implements MilestoneInstanceOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * These numbers are the field tags written on the wire, and hashCode also mixes them in.
   * Changing one breaks compatibility with bytes that were encoded earlier.
   */
  public static final int ID_FIELD_NUMBER = 1;
  public static final int TRACK_INSTANCE_ID_FIELD_NUMBER = 2;
  public static final int MILESTONE_ID_FIELD_NUMBER = 3;
  public static final int REQUIRED_SCORE_FIELD_NUMBER = 4;
  public static final int REWARDS_FIELD_NUMBER = 5;
  public static final int TYPE_FIELD_NUMBER = 6;
  public static final int IS_CLAIMED_FIELD_NUMBER = 7;

  /**
   * Holds either a String or a ByteString for the same text. The getters swap the stored form on
   * demand, and volatile makes a swapped form written by one thread visible to the others.
   */
  @SuppressWarnings("serial")
  private volatile Object id;

  @SuppressWarnings("serial")
  private volatile Object trackInstanceId;

  @SuppressWarnings("serial")
  private volatile Object milestoneId;

  /**
   * A value of 0 counts as unset, so writeTo and getSerializedSize leave the field off the wire.
   */
  private long requiredScore;

  /**
   * Null means the field is absent. getRewards returns Content's default instance instead of null,
   * and hasRewards reports whether the field is present.
   */
  @SuppressWarnings("serial")
  private com.dorrevo.eventscatalog.catalog.modules.shared.Content rewards;

  /**
   * Stores the raw enum number as read, even when no MilestoneInstanceType constant matches it, so
   * that unknown values survive a parse followed by a reserialize.
   */
  @SuppressWarnings("serial")
  private int type;

  @SuppressWarnings("serial")
  private boolean isClaimed;

  /**
   * Uses -1 for not yet checked and 1 for initialized; isInitialized fills it in on first use.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * Used by buildPartial: the superclass takes over the builder's unknown fields, and buildPartial
   * then assigns the remaining fields directly.
   */
  private MilestoneInstance(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Sets the proto3 defaults: empty strings and type 0, with score 0 and isClaimed false by Java
   * default. Both the shared default instance and the parsing constructor start from these values.
   */
  private MilestoneInstance() {
    id = "";
    trackInstanceId = "";
    milestoneId = "";
    type = 0;
  }

  @Override
  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new MilestoneInstance();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return MilestoneInstanceProto.milestoneInstanceDescriptor;
  }

  public static MilestoneInstance getDefaultInstance() {
    return defaultInstance;
  }

  public MilestoneInstance getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Fills a new instance by reading tags until the input ends. Fields can arrive in any order, and
   * when a scalar field appears more than once, the last occurrence wins.
   */
  private MilestoneInstance(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    this();

    // A null registry is rejected before any byte is consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }

    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

    try {
      boolean done = false;
      while (!done) {
        // Each tag packs (field number << 3) | wire type, and readTag returns 0 once the input is
        // exhausted, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            done = true;
            break;
          }

          // The value 10 is field 1 with wire type 2, since 1*8+2 = 10. readStringRequireUtf8
          // throws on invalid UTF-8, so id always ends up holding a valid String.
          case 10: {
            String s = input.readStringRequireUtf8();

            id = s;
            break;
          }

          case 18: {
            String s = input.readStringRequireUtf8();

            trackInstanceId = s;
            break;
          }

          case 26: {
            String s = input.readStringRequireUtf8();

            milestoneId = s;
            break;
          }

          // The value 32 is field 4 with wire type 0, since 4*8+0 = 32: a varint read as a signed
          // 64-bit value.
          case 32: {
            requiredScore = input.readInt64();
            break;
          }

          // The value 42 is field 5 with wire type 2. If the rewards field occurs twice, the
          // second Content is merged into the first rather than replacing it, which matches
          // protobuf rules for embedded messages.
          case 42: {
            com.dorrevo.eventscatalog.catalog.modules.shared.Content.Builder subBuilder = null;
            if (rewards != null) {
              subBuilder = rewards.toBuilder();
            }

            rewards = input.readMessage(
                    com.dorrevo.eventscatalog.catalog.modules.shared.Content.parser(),
                    extensionRegistry);

            if (subBuilder != null) {
              subBuilder.mergeFrom(rewards);
              rewards = subBuilder.buildPartial();
            }

            break;
          }

          // The value 48 is field 6 as a varint. The number is stored without checking it against
          // MilestoneInstanceType, and getType maps unknown numbers to UNRECOGNIZED.
          case 48: {
            int rawValue = input.readEnum();

            type = rawValue;
            break;
          }

          // The value 56 is field 7 as a varint boolean.
          case 56: {
            isClaimed = input.readBool();
            break;
          }

          // Any other tag is kept in unknownFields so it can be written back out.
          // parseUnknownField returns false on an end-group tag, and that also stops the loop.
          default: {
            if (!parseUnknownField(
                    input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception, so callers such as Builder.mergeFrom
      // can keep what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O error is wrapped so that callers see one exception type, still carrying the
      // partial message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs in finally so that even a failed parse leaves the instance with a built unknown-field
      // set.
      this.unknownFields = unknownFields.build();

      makeExtensionsImmutable();
    }
  }

  /**
   * Creates a builder tied to a parent builder, so that edits inside a nested builder mark the
   * parent as changed.
   */
  protected Builder newBuilderForType(BuilderParent parent) {
    return new Builder(parent);
  }

  /**
   * Supplies the reflection table from MilestoneInstanceProto, initializing its accessors for this
   * class and its Builder on first use.
   */
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return MilestoneInstanceProto.fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                    MilestoneInstance.class, MilestoneInstance.Builder.class);
  }


  /**
   * When the field holds a ByteString, the getter decodes it once and stores the String back, so
   * later calls skip the decoding. For example, after getIdBytes has cached bytes, the next getId
   * turns them back into a String.
   */
  public String getId() {
    Object ref = id;
    if (ref instanceof String) {
      return (String) ref;
    }

    String s = ((ByteString) ref).toStringUtf8();

    id = s;

    return s;
  }

  /**
   * The reverse of getId: it encodes the String as UTF-8 once and caches the ByteString, which
   * writeTo and getSerializedSize then reuse.
   */
  public ByteString
          getIdBytes() {
    Object ref = id;

    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);

      id = b;

      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Uses the same String/ByteString caching as getId.
   */
  public String getTrackInstanceId() {
    Object ref = trackInstanceId;
    if (ref instanceof String) {
      return (String) ref;
    }
    String s = ((ByteString) ref).toStringUtf8();
    trackInstanceId = s;
    return s;
  }

  public ByteString getTrackInstanceIdBytes() {
    Object ref = trackInstanceId;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      trackInstanceId = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Uses the same String/ByteString caching as getId.
   */
  public String getMilestoneId() {
    Object ref = milestoneId;
    if (ref instanceof String) {
      return (String) ref;
    }
    String s = ((ByteString) ref).toStringUtf8();
    milestoneId = s;
    return s;
  }

  public ByteString getMilestoneIdBytes() {
    Object ref = milestoneId;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      milestoneId = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public long getRequiredScore() {
    return requiredScore;
  }

  public boolean hasRewards() {
    return rewards != null;
  }

  /**
   * Never returns null. An absent field reads as Content's default instance, so callers that need
   * presence must check hasRewards.
   */
  public com.dorrevo.eventscatalog.catalog.modules.shared.Content getRewards() {
    return rewards == null ? com.dorrevo.eventscatalog.catalog.modules.shared.Content.getDefaultInstance() : rewards;
  }

  /**
   * The stored Content is immutable, so the message itself serves as the read-only view.
   */
  public com.dorrevo.eventscatalog.catalog.modules.shared.ContentOrBuilder getRewardsOrBuilder() {
    return getRewards();
  }

  public int getTypeValue() {
    return type;
  }

  /**
   * Maps the raw number to a constant. A number with no matching constant gives UNRECOGNIZED,
   * while getTypeValue still returns the exact number.
   */
  public MilestoneInstanceType getType() {
    MilestoneInstanceType result = MilestoneInstanceType.valueOf(type);
    return result == null ? MilestoneInstanceType.UNRECOGNIZED : result;
  }

  public boolean getIsClaimed() {
    return isClaimed;
  }

  /**
   * The message has no required fields to check, so the first call caches 1 and returns true.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }

    if (isInitialized == 0) {
      return false;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes the fields in field-number order and skips each one that holds its default value, so a
   * message with every field at its default encodes to nothing beyond its unknown fields.
   */
  public void writeTo(CodedOutputStream output)
          throws IOException {
    // The emptiness test calls getIdBytes, which caches the ByteString form, so writeString then
    // reuses those bytes.
    if (!getIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, id);
    }

    if (!getTrackInstanceIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, trackInstanceId);
    }

    if (!getMilestoneIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, milestoneId);
    }

    if (requiredScore != 0L) {
      output.writeInt64(4, requiredScore);
    }

    // Presence decides here, not content: a rewards field set to an empty Content is still
    // written, as a zero-length embedded message.
    if (rewards != null) {
      output.writeMessage(5, getRewards());
    }

    // Type is written only when its number differs from that of MILESTONE_INSTANCE_TYPE_INVALID.
    if (type != MilestoneInstanceType.MILESTONE_INSTANCE_TYPE_INVALID.getNumber()) {
      output.writeEnum(6, type);
    }

    if (isClaimed) {
      output.writeBool(7, isClaimed);
    }

    // Unknown fields kept from parsing are appended after the known fields, so they round-trip.
    unknownFields.writeTo(output);
  }

  /**
   * Has to apply exactly the same skip conditions as writeTo. If one of them changes without the
   * other, the declared length no longer matches the bytes actually written.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    // A value of -1 means not yet computed. Since the message is immutable, the size is computed
    // once and then reused.
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!getIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, id);
    }

    if (!getTrackInstanceIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, trackInstanceId);
    }

    if (!getMilestoneIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, milestoneId);
    }

    if (requiredScore != 0L) {
      size += CodedOutputStream.computeInt64Size(4, requiredScore);
    }

    if (rewards != null) {
      size += CodedOutputStream.computeMessageSize(5, getRewards());
    }

    if (type != MilestoneInstanceType.MILESTONE_INSTANCE_TYPE_INVALID.getNumber()) {
      size += CodedOutputStream.computeEnumSize(6, type);
    }

    if (isClaimed) {
      size += CodedOutputStream.computeBoolSize(7, isClaimed);
    }

    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Compares field by field and includes unknown fields, so two messages that differ only in
   * unknown data are not equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof MilestoneInstance)) {
      // An object of another type is handed to the superclass comparison instead of being rejected
      // here.
      return super.equals(obj);
    }
    MilestoneInstance other = (MilestoneInstance) obj;

    if (!getId()
            .equals(other.getId())) return false;
    if (!getTrackInstanceId()
            .equals(other.getTrackInstanceId())) return false;
    if (!getMilestoneId()
            .equals(other.getMilestoneId())) return false;
    if (getRequiredScore()
            != other.getRequiredScore()) return false;
    // Presence is compared before content, so an absent rewards field and a present but empty one
    // make two messages unequal.
    if (hasRewards() != other.hasRewards()) return false;
    if (hasRewards()) {
      if (!getRewards()
              .equals(other.getRewards())) return false;
    }
    // Compares raw numbers, so two different unrecognized type values are still unequal.
    if (type != other.type) return false;
    if (getIsClaimed()
            != other.getIsClaimed()) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  /**
   * Mixes the descriptor, then each field number times 37 and each value times 53, and finally the
   * unknown fields. This keeps the hash consistent with equals.
   */
  @Override
  public int hashCode() {
    // Zero stands for not computed, so a hash whose real value is 0 is recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ID_FIELD_NUMBER;
    hash = (53 * hash) + getId().hashCode();
    hash = (37 * hash) + TRACK_INSTANCE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getTrackInstanceId().hashCode();
    hash = (37 * hash) + MILESTONE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getMilestoneId().hashCode();
    hash = (37 * hash) + REQUIRED_SCORE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
            getRequiredScore());
    // The rewards field contributes only when present, which matches the presence check in equals.
    if (hasRewards()) {
      hash = (37 * hash) + REWARDS_FIELD_NUMBER;
      hash = (53 * hash) + getRewards().hashCode();
    }
    hash = (37 * hash) + TYPE_FIELD_NUMBER;
    hash = (53 * hash) + type;
    hash = (37 * hash) + IS_CLAIMED_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
            getIsClaimed());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload delegates to PARSER, which runs the stream constructor. Malformed
   * input throws InvalidProtocolBufferException.
   */
  public static MilestoneInstance parseFrom(
          java.nio.ByteBuffer data)
          throws InvalidProtocolBufferException {
    return (MilestoneInstance) PARSER.parseFrom(data);
  }

  public static MilestoneInstance parseFrom(
          java.nio.ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return (MilestoneInstance) PARSER.parseFrom(data, extensionRegistry);
  }

  public static MilestoneInstance parseFrom(ByteString data)
          throws InvalidProtocolBufferException {
    return (MilestoneInstance) PARSER.parseFrom(data);
  }

  public static MilestoneInstance parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return (MilestoneInstance) PARSER.parseFrom(data, extensionRegistry);
  }

  public static MilestoneInstance parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return (MilestoneInstance) PARSER.parseFrom(data);
  }

  public static MilestoneInstance parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return (MilestoneInstance) PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * The stream variants go through parseWithIOException, which passes along the underlying
   * IOException of the stream instead of a wrapped one.
   */
  public static MilestoneInstance parseFrom(java.io.InputStream input)
          throws IOException {
    return (MilestoneInstance) GeneratedMessageV3
            .parseWithIOException(PARSER, input);
  }

  public static MilestoneInstance parseFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return (MilestoneInstance) GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * The delimited variants first read a varint length prefix and then parse exactly that many
   * bytes, so several messages can be read from one stream in sequence.
   */
  public static MilestoneInstance parseDelimitedFrom(java.io.InputStream input)
          throws IOException {
    return (MilestoneInstance) GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
  }

  public static MilestoneInstance parseDelimitedFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return (MilestoneInstance) GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static MilestoneInstance parseFrom(
          CodedInputStream input)
          throws IOException {
    return (MilestoneInstance) GeneratedMessageV3
            .parseWithIOException(PARSER, input);
  }

  public static MilestoneInstance parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return (MilestoneInstance) GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }

  /**
   * Every new builder starts from the default instance, which yields an empty Builder.
   */
  public static Builder newBuilder() {
    return defaultInstance.toBuilder();
  }

  /**
   * Copies only the non-default fields of prototype, following the merge rules in
   * Builder.mergeFrom.
   */
  public static Builder newBuilder(MilestoneInstance prototype) {
    return defaultInstance.toBuilder().mergeFrom(prototype);
  }

  /**
   * The default instance has nothing to copy, so it gets a plain new Builder and the merge is
   * skipped.
   */
  public Builder toBuilder() {
    return this == defaultInstance
            ? new Builder() : (Builder) new Builder().mergeFrom(this);
  }

  /**
   * Mutable counterpart of MilestoneInstance. It is not thread-safe, and each build or
   * buildPartial call produces an independent message from the current state.
   */
  public static final class Builder extends
          com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
          MilestoneInstanceOrBuilder {

    /**
     * The builder's text fields use the same dual String/ByteString storage as the message.
     */
    private Object id = "";

    private Object trackInstanceId = "";

    private Object milestoneId = "";

    private long requiredScore;

    /**
     * Rewards live in one of two places: the plain rewards field, or rewardsFieldBuilder once
     * getRewardsBuilder has been called. getRewardsFieldBuilder nulls rewards when it switches
     * over, so only one of them holds the value at any time.
     */
    private com.dorrevo.eventscatalog.catalog.modules.shared.Content rewards;
    private SingleFieldBuilderV3 rewardsFieldBuilder;

    private int type = 0;

    private boolean isClaimed;

    public static final Descriptors.Descriptor getDescriptor() {
      return MilestoneInstanceProto.milestoneInstanceDescriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return MilestoneInstanceProto.fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      MilestoneInstance.class, MilestoneInstance.Builder.class);
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
            BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      if (MilestoneInstance.alwaysUseFieldBuilders) {
      }
    }

    /**
     * Resets every field to its default, and also drops any rewards field builder, so the next
     * getRewardsBuilder starts over from an empty Content.
     */
    public Builder clear() {
      super.clear();
      id = "";

      trackInstanceId = "";

      milestoneId = "";

      requiredScore = 0L;

      if (rewardsFieldBuilder == null) {
        rewards = null;
      } else {
        rewards = null;
        rewardsFieldBuilder = null;
      }
      type = 0;

      isClaimed = false;

      return this;
    }

    public Descriptors.Descriptor getDescriptorForType() {
      return MilestoneInstanceProto.milestoneInstanceDescriptor;
    }

    public MilestoneInstance getDefaultInstanceForType() {
      return MilestoneInstance.getDefaultInstance();
    }

    /**
     * Since isInitialized returns true here, build returns the same result as buildPartial.
     */
    public MilestoneInstance build() {
      MilestoneInstance result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies the field references into a new message. A String or ByteString is shared, which is
     * harmless because both are immutable; rewards are snapshotted through the field builder when
     * one is in use.
     */
    public MilestoneInstance buildPartial() {
      MilestoneInstance result = new MilestoneInstance(this);
      result.id = id;
      result.trackInstanceId = trackInstanceId;
      result.milestoneId = milestoneId;
      result.requiredScore = requiredScore;
      if (rewardsFieldBuilder == null) {
        result.rewards = rewards;
      } else {
        result.rewards = (com.dorrevo.eventscatalog.catalog.modules.shared.Content)rewardsFieldBuilder.build();
      }
      result.type = type;
      result.isClaimed = isClaimed;
      // onBuilt tells the superclass that a message was produced from this builder's current
      // state.
      onBuilt();
      return result;
    }

    public Builder clone() {
      return super.clone();
    }
    public Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
      return super.setField(field, value);
    }
    public Builder clearField(
            Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    public Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    public Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    public Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
      return super.addRepeatedField(field, value);
    }
    /**
     * A MilestoneInstance takes the typed merge below; any other Message falls back to the
     * descriptor-driven merge in the superclass.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof MilestoneInstance) {
        return mergeFrom((MilestoneInstance)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Copies only the fields of other that are not at their default, so a merge can never reset a
     * value. For example, if this builder holds requiredScore 100 and other holds 0, the score
     * stays 100, while other's 250 would replace it.
     */
    public Builder mergeFrom(MilestoneInstance other) {
      // Merging the default instance would change nothing, so the method returns at once.
      if (other == MilestoneInstance.getDefaultInstance()) return this;
      if (!other.getId().isEmpty()) {
        // Takes other's stored form directly, whether String or ByteString, without converting it.
        id = other.id;
        onChanged();
      }
      if (!other.getTrackInstanceId().isEmpty()) {
        trackInstanceId = other.trackInstanceId;
        onChanged();
      }
      if (!other.getMilestoneId().isEmpty()) {
        milestoneId = other.milestoneId;
        onChanged();
      }
      if (other.getRequiredScore() != 0L) {
        setRequiredScore(other.getRequiredScore());
      }
      // Rewards are merged recursively into any existing Content rather than replacing it, using
      // mergeRewards.
      if (other.hasRewards()) {
        mergeRewards(other.getRewards());
      }
      // Type is copied as a raw number, so an unrecognized value carries over unchanged.
      if (other.type != 0) {
        setTypeValue(other.getTypeValue());
      }
      if (other.getIsClaimed() != false) {
        setIsClaimed(other.getIsClaimed());
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message from the stream and merges it in. On failure, whatever was parsed
     * before the error is merged anyway, and the underlying IOException is then rethrown.
     */
    public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      MilestoneInstance parsedMessage = null;
      try {
        parsedMessage = (MilestoneInstance) PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Takes the partial message attached by the stream constructor, so that the finally block
        // can merge the fields that were read before the error.
        parsedMessage = (MilestoneInstance) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    public String getId() {
      Object ref = id;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref)
                .toStringUtf8();
        id = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    public ByteString
    getIdBytes() {
      Object ref = id;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        id = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Rejects null with NullPointerException. An empty string is accepted, but it counts as unset
     * and is not written.
     */
    public Builder setId(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      id = value;
      onChanged();
      return this;
    }

    /**
     * Resets the field to the default instance's value, which is the empty string.
     */
    public Builder clearId() {

      id = getDefaultInstance().getId();
      onChanged();
      return this;
    }

    /**
     * Checks that the bytes are valid UTF-8 before storing them and throws if they are not, so
     * getId can always decode the value.
     */
    public Builder setIdBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      id = value;
      onChanged();
      return this;
    }

    public String getTrackInstanceId() {
      Object ref = trackInstanceId;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref).toStringUtf8();
        trackInstanceId = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    public ByteString getTrackInstanceIdBytes() {
      Object ref = trackInstanceId;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        trackInstanceId = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public Builder setTrackInstanceId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      trackInstanceId = value;
      onChanged();
      return this;
    }

    public Builder clearTrackInstanceId() {

      trackInstanceId = getDefaultInstance().getTrackInstanceId();
      onChanged();
      return this;
    }

    public Builder setTrackInstanceIdBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      trackInstanceId = value;
      onChanged();
      return this;
    }

    public String getMilestoneId() {
      Object ref = milestoneId;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref).toStringUtf8();
        milestoneId = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    public ByteString getMilestoneIdBytes() {
      Object ref = milestoneId;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        milestoneId = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public Builder setMilestoneId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      milestoneId = value;
      onChanged();
      return this;
    }

    public Builder clearMilestoneId() {

      milestoneId = getDefaultInstance().getMilestoneId();
      onChanged();
      return this;
    }

    public Builder setMilestoneIdBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      milestoneId = value;
      onChanged();
      return this;
    }

    public long getRequiredScore() {
      return requiredScore;
    }

    /**
     * Accepts any long, including negative values. Setting 0 makes the field unset for
     * serialization.
     */
    public Builder setRequiredScore(long value) {

      requiredScore = value;
      onChanged();
      return this;
    }

    public Builder clearRequiredScore() {

      requiredScore = 0L;
      onChanged();
      return this;
    }

    /**
     * True as soon as a field builder exists, even if nothing has been set through it.
     */
    public boolean hasRewards() {
      return rewardsFieldBuilder != null || rewards != null;
    }

    /**
     * Reads from whichever holder is active, and returns the default Content when neither holds a
     * value.
     */
    public com.dorrevo.eventscatalog.catalog.modules.shared.Content getRewards() {
      if (rewardsFieldBuilder == null) {
        return rewards == null ? com.dorrevo.eventscatalog.catalog.modules.shared.Content.getDefaultInstance() : rewards;
      } else {
        return (com.dorrevo.eventscatalog.catalog.modules.shared.Content)rewardsFieldBuilder.getMessage();
      }
    }

    /**
     * With no field builder, null is rejected here. Once a field builder exists, the value is
     * passed to it, and it propagates the change itself.
     */
    public Builder setRewards(com.dorrevo.eventscatalog.catalog.modules.shared.Content value) {
      if (rewardsFieldBuilder == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        rewards = value;
        onChanged();
      } else {
        rewardsFieldBuilder.setMessage(value);
      }

      return this;
    }

    /**
     * Builds the given builder immediately, so later edits to builderForValue have no effect on
     * this builder.
     */
    public Builder setRewards(
            com.dorrevo.eventscatalog.catalog.modules.shared.Content.Builder builderForValue) {
      if (rewardsFieldBuilder == null) {
        rewards = builderForValue.build();
        onChanged();
      } else {
        rewardsFieldBuilder.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * If a value is already present, the existing and new Content are combined through Content's
     * own merge; otherwise value is stored as it is.
     */
    public Builder mergeRewards(com.dorrevo.eventscatalog.catalog.modules.shared.Content value) {
      if (rewardsFieldBuilder == null) {
        if (rewards != null) {
          rewards =
                  com.dorrevo.eventscatalog.catalog.modules.shared.Content.newBuilder(rewards).mergeFrom(value).buildPartial();
        } else {
          rewards = value;
        }
        onChanged();
      } else {
        rewardsFieldBuilder.mergeFrom(value);
      }

      return this;
    }

    /**
     * Drops both holders, so hasRewards turns false and a later getRewardsBuilder starts from an
     * empty Content.
     */
    public Builder clearRewards() {
      if (rewardsFieldBuilder == null) {
        rewards = null;
        onChanged();
      } else {
        rewards = null;
        rewardsFieldBuilder = null;
      }

      return this;
    }

    /**
     * Switches rewards to field-builder mode and returns a live child builder, whose edits are
     * reflected in this builder's next buildPartial.
     */
    public com.dorrevo.eventscatalog.catalog.modules.shared.Content.Builder getRewardsBuilder() {

      onChanged();
      return (com.dorrevo.eventscatalog.catalog.modules.shared.Content.Builder)getRewardsFieldBuilder().getBuilder();
    }

    /**
     * Returns the live child builder view when one exists; otherwise it returns the stored message
     * or the default.
     */
    public com.dorrevo.eventscatalog.catalog.modules.shared.ContentOrBuilder getRewardsOrBuilder() {
      if (rewardsFieldBuilder != null) {
        return (com.dorrevo.eventscatalog.catalog.modules.shared.ContentOrBuilder)rewardsFieldBuilder.getMessageOrBuilder();
      } else {
        return rewards == null ?
                com.dorrevo.eventscatalog.catalog.modules.shared.Content.getDefaultInstance() : rewards;
      }
    }

    /**
     * Creates the field builder lazily, seeded with the current rewards value and linked to this
     * builder as its parent.
     */
    private SingleFieldBuilderV3
    getRewardsFieldBuilder() {
      if (rewardsFieldBuilder == null) {
        rewardsFieldBuilder = new SingleFieldBuilderV3<com.dorrevo.eventscatalog.catalog.modules.shared.Content, com.dorrevo.eventscatalog.catalog.modules.shared.Content.Builder, com.dorrevo.eventscatalog.catalog.modules.shared.ContentOrBuilder>(
                getRewards(),
                getParentForChildren(),
                isClean());
        // Once the field builder owns the value, the plain field is cleared so that the two
        // holders never disagree.
        rewards = null;
      }
      return rewardsFieldBuilder;
    }

    public int getTypeValue() { return type; }

    /**
     * Stores any int without validation. A number that matches no constant reads back as
     * UNRECOGNIZED from getType.
     */
    public Builder setTypeValue(int value) {
      type = value;
      onChanged();
      return this;
    }

    public MilestoneInstanceType getType() {
      MilestoneInstanceType result = MilestoneInstanceType.valueOf(type);
      return result == null ? MilestoneInstanceType.UNRECOGNIZED : result;
    }

    /**
     * Stores the constant's number. Passing null throws NullPointerException.
     */
    public Builder setType(MilestoneInstanceType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      type = value.getNumber();
      onChanged();
      return this;
    }

    public Builder clearType() {

      type = 0;
      onChanged();
      return this;
    }

    public boolean getIsClaimed() {
      return isClaimed;
    }

    public Builder setIsClaimed(boolean value) {

      isClaimed = value;
      onChanged();
      return this;
    }

    public Builder clearIsClaimed() {

      isClaimed = false;
      onChanged();
      return this;
    }

    public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Shared empty instance returned by getDefaultInstance, and the starting point of every
   * newBuilder call.
   */
  private static final MilestoneInstance defaultInstance =
          new MilestoneInstance();

  public static Parser<MilestoneInstance> parser() {
    return PARSER;
  }

  /**
   * The single parser for this type. parsePartialFrom builds the instance through the stream
   * constructor, and that path never checks isInitialized.
   */
  private static final Parser PARSER =
          new AbstractParser() {
            public MilestoneInstance parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
              return new MilestoneInstance(input, extensionRegistry);
            }
          };

  @Override
  public Parser<MilestoneInstance> getParserForType() {
    return PARSER;
  }

}
