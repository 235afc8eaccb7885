/*
 * Holds one podium entry as an immutable protobuf message with slam points, reward bag type, rank,
 * deleted and club id fields, plus a mutable Builder for assembling or changing one. The static
 * parseFrom methods pass bytes to PARSER, whose parsePartialFrom runs the parsing constructor.
 * writeTo and getSerializedSize produce the wire form again and skip any field still at its
 * default. Builders start from DEFAULT_INSTANCE through newBuilder or toBuilder, and build returns
 * a new message. Both classes keep each string as either a String or a ByteString and swap in
 * whichever form was last asked for.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final  class ClubSlamPodium extends
    GeneratedMessageV3 implements
    ClubSlamPodiumOrBuilder {
  private static final long serialVersionUID = 0L;
  private  ClubSlamPodium(Builder builder) {
    super(builder);
  }
  /**
   * Used for DEFAULT_INSTANCE and as the starting point of parsing: strings begin empty and the
   * long fields keep Java's zero, which are the proto3 defaults.
   */
  private  ClubSlamPodium() {
    rewardBagType_ = "";
    clubId_ = "";
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tag-value pairs until the input ends. Any tag not matched below is kept in unknownFields
   * so that a later writeTo writes it out again.
   */
  private  ClubSlamPodium(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left three bits plus the wire type. So 8 is field 1 as
        // a varint, 18 is field 2 length-delimited, and 24, 32 and 42 are fields 3, 4 and 5.
        // readTag returns 0 at the end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // parseUnknownField returns false on an end-group tag, which ends this message.
            if (!parseUnknownField(input, unknownFields,
                extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {

            slamPoints_ = input.readInt64();
            break;
          }
          case 18: {
            // Malformed UTF-8 makes this throw, so the string field only ever holds valid text.
            String s = input.readStringRequireUtf8();

            rewardBagType_ = s;
            break;
          }
          case 24: {

            // A repeated field number overwrites the earlier value: for two rank entries, 3 then
            // 7, the message keeps 7.
            rank_ = input.readInt64();
            break;
          }
          case 32: {

            deleted_ = input.readInt64();
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            clubId_ = s;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partly filled message lets Builder.mergeFrom keep what was read before the
      // error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on failure too, so the unfinished message still carries the unknown fields gathered
      // so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return ClubSlamPodiumProto.internal_static_catalog_games_tennisclash_metagame_ClubSlamPodium_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ClubSlamPodiumProto.internal_static_catalog_games_tennisclash_metagame_ClubSlamPodium_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ClubSlamPodium.class, Builder.class);
  }

  public static final int SLAM_POINTS_FIELD_NUMBER = 1;
  private long slamPoints_;

  public long getSlamPoints() {
    return slamPoints_;
  }

  public static final int REWARD_BAG_TYPE_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString. It is volatile so that the converted form cached by one
   * getter is seen by other threads.
   */
  private volatile Object rewardBagType_;

  /**
   * Decodes the ByteString once and stores the String back, so later calls skip the UTF-8
   * decoding.
   */
  public String getRewardBagType() {
    Object ref = rewardBagType_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      rewardBagType_ = s;
      return s;
    }
  }

  /**
   * Works the other way from getRewardBagType: it encodes a String to UTF-8 once and caches the
   * ByteString, which writeTo and getSerializedSize then reuse.
   */
  public ByteString
      getRewardBagTypeBytes() {
    Object ref = rewardBagType_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      rewardBagType_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int RANK_FIELD_NUMBER = 3;
  private long rank_;

  public long getRank() {
    return rank_;
  }

  public static final int DELETED_FIELD_NUMBER = 4;
  private long deleted_;

  public long getDeleted() {
    return deleted_;
  }

  public static final int CLUB_ID_FIELD_NUMBER = 5;
  private volatile Object clubId_;

  public String getClubId() {
    Object ref = clubId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      clubId_ = s;
      return s;
    }
  }

  public ByteString
      getClubIdBytes() {
    Object ref = clubId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      clubId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet checked, 1 true and 0 false. No field is required, so the check always ends
   * at true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes the fields in field-number order and leaves out each one at its default (0 or the empty
   * string), so a default instance with no unknown fields writes zero bytes. The conditions must
   * match getSerializedSize, whose result has to equal the bytes written here.
   */
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    if (slamPoints_ != 0L) {
      output.writeInt64(1, slamPoints_);
    }
    if (!getRewardBagTypeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, rewardBagType_);
    }
    if (rank_ != 0L) {
      output.writeInt64(3, rank_);
    }
    if (deleted_ != 0L) {
      output.writeInt64(4, deleted_);
    }
    if (!getClubIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, clubId_);
    }
    unknownFields.writeTo(output);
  }

  /**
   * The result is cached in memoizedSize, where -1 means not yet computed; the message has no
   * setters, so the cached value stays valid. Each field costs its tag plus its value: slamPoints
   * 300 takes 1 tag byte and 2 varint bytes, 3 in all, while any negative long takes 10 varint
   * bytes.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (slamPoints_ != 0L) {
      size += CodedOutputStream.computeInt64Size(1, slamPoints_);
    }
    if (!getRewardBagTypeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, rewardBagType_);
    }
    if (rank_ != 0L) {
      size += CodedOutputStream.computeInt64Size(3, rank_);
    }
    if (deleted_ != 0L) {
      size += CodedOutputStream.computeInt64Size(4, deleted_);
    }
    if (!getClubIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, clubId_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Other Message types fall through to the reflective comparison in the superclass.
    if (!(obj instanceof ClubSlamPodium)) {
      return super.equals(obj);
    }
    ClubSlamPodium other = (ClubSlamPodium) obj;

    boolean result = true;
    result = result && (getSlamPoints()
        == other.getSlamPoints());
    result = result && getRewardBagType()
        .equals(other.getRewardBagType());
    result = result && (getRank()
        == other.getRank());
    result = result && (getDeleted()
        == other.getDeleted());
    result = result && getClubId()
        .equals(other.getClubId());
    // Unknown fields count too, so two podiums that differ only in unrecognized data are not
    // equal.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // A computed hash of exactly 0 is not remembered and is computed again on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes in the descriptor and each field number before that field's value, so a value's
    // position, not only the value itself, affects the hash.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + SLAM_POINTS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getSlamPoints());
    hash = (37 * hash) + REWARD_BAG_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + getRewardBagType().hashCode();
    hash = (37 * hash) + RANK_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getRank());
    hash = (37 * hash) + DELETED_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getDeleted());
    hash = (37 * hash) + CLUB_ID_FIELD_NUMBER;
    hash = (53 * hash) + getClubId().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ClubSlamPodium parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ClubSlamPodium parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ClubSlamPodium parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ClubSlamPodium parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ClubSlamPodium parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ClubSlamPodium parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ClubSlamPodium parseFrom(
      InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ClubSlamPodium parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes as one message, so several
   * messages can be read one after another from one stream.
   */
  public static ClubSlamPodium parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ClubSlamPodium parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ClubSlamPodium parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ClubSlamPodium parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ClubSlamPodium prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it skips the merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * A builder with a parent reports its changes upward; this is used when this message is edited
   * inside an enclosing builder.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      ClubSlamPodiumOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ClubSlamPodiumProto.internal_static_catalog_games_tennisclash_metagame_ClubSlamPodium_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ClubSlamPodiumProto.internal_static_catalog_games_tennisclash_metagame_ClubSlamPodium_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ClubSlamPodium.class, Builder.class);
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
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets every field to the same defaults the no-argument constructor sets.
     */
    public Builder clear() {
      super.clear();
      slamPoints_ = 0L;

      rewardBagType_ = "";

      rank_ = 0L;

      deleted_ = 0L;

      clubId_ = "";

      return this;
    }

    public Descriptors.Descriptor getDescriptorForType() {
      return ClubSlamPodiumProto.internal_static_catalog_games_tennisclash_metagame_ClubSlamPodium_descriptor;
    }

    public ClubSlamPodium getDefaultInstanceForType() {
      return ClubSlamPodium.getDefaultInstance();
    }

    /**
     * isInitialized is always true for this message, so build never throws and acts like
     * buildPartial.
     */
    public ClubSlamPodium build() {
      ClubSlamPodium result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder
            .newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies each stored value, whether String or ByteString, into a new message. All of them are
     * longs or immutable objects, so later builder changes do not reach the built message.
     */
    public ClubSlamPodium buildPartial() {
      ClubSlamPodium result = new ClubSlamPodium(this);
      result.slamPoints_ = slamPoints_;
      result.rewardBagType_ = rewardBagType_;
      result.rank_ = rank_;
      result.deleted_ = deleted_;
      result.clubId_ = clubId_;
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
     * Uses the typed merge when it can; other message types go through descriptor-based merging in
     * the superclass.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof ClubSlamPodium) {
        return mergeFrom((ClubSlamPodium)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Copies only the fields that are non-default in other, so merging can never reset a value. A
     * builder with rank 5 merged with a message whose rank is 0 keeps 5. Merging the default
     * instance returns at once.
     */
    public Builder mergeFrom(ClubSlamPodium other) {
      if (other == ClubSlamPodium.getDefaultInstance()) return this;
      if (other.getSlamPoints() != 0L) {
        setSlamPoints(other.getSlamPoints());
      }
      if (!other.getRewardBagType().isEmpty()) {
        // Copies the stored object itself, so a ByteString is shared rather than decoded.
        rewardBagType_ = other.rewardBagType_;
        onChanged();
      }
      if (other.getRank() != 0L) {
        setRank(other.getRank());
      }
      if (other.getDeleted() != 0L) {
        setDeleted(other.getDeleted());
      }
      if (!other.getClubId().isEmpty()) {
        clubId_ = other.clubId_;
        onChanged();
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    /**
     * If parsing fails partway, the finally block still merges the partly read message before the
     * exception propagates. The builder therefore keeps the fields read up to the error.
     */
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      ClubSlamPodium parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ClubSlamPodium) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the failure came from the
        // stream rather than from bad data.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private long slamPoints_ ;

    public long getSlamPoints() {
      return slamPoints_;
    }
    public Builder setSlamPoints(long value) {

      slamPoints_ = value;
      onChanged();
      return this;
    }
    public Builder clearSlamPoints() {

      slamPoints_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Starts as the empty string, so an untouched builder builds the default value.
     */
    private Object rewardBagType_ = "";
    public String getRewardBagType() {
      Object ref = rewardBagType_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        rewardBagType_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getRewardBagTypeBytes() {
      Object ref = rewardBagType_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        rewardBagType_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * Null is rejected here, so the field never holds null and the getters can cast without
     * checks.
     */
    public Builder setRewardBagType(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      rewardBagType_ = value;
      onChanged();
      return this;
    }
    public Builder clearRewardBagType() {

      // Resets to the default instance's value, the empty string.
      rewardBagType_ = getDefaultInstance().getRewardBagType();
      onChanged();
      return this;
    }
    public Builder setRewardBagTypeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws if the bytes are not valid UTF-8, the same rule that parsing enforces.
  AbstractMessageLite.checkByteStringIsUtf8(value);

      rewardBagType_ = value;
      onChanged();
      return this;
    }

    private long rank_ ;

    public long getRank() {
      return rank_;
    }
    public Builder setRank(long value) {

      rank_ = value;
      onChanged();
      return this;
    }
    public Builder clearRank() {

      rank_ = 0L;
      onChanged();
      return this;
    }

    private long deleted_ ;

    public long getDeleted() {
      return deleted_;
    }
    public Builder setDeleted(long value) {

      deleted_ = value;
      onChanged();
      return this;
    }
    public Builder clearDeleted() {

      deleted_ = 0L;
      onChanged();
      return this;
    }

    private Object clubId_ = "";
    public String getClubId() {
      Object ref = clubId_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        clubId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getClubIdBytes() {
      Object ref = clubId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        clubId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setClubId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      clubId_ = value;
      onChanged();
      return this;
    }
    /**
     * Like clearRewardBagType, this restores the empty string from the default instance.
     */
    public Builder clearClubId() {

      clubId_ = getDefaultInstance().getClubId();
      onChanged();
      return this;
    }
    /**
     * Uses the same UTF-8 check as setRewardBagTypeBytes, so invalid bytes are rejected before the
     * field changes.
     */
    public Builder setClubIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  AbstractMessageLite.checkByteStringIsUtf8(value);

      clubId_ = value;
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
   * The shared all-default message, with zero longs and empty strings. newBuilder starts from it,
   * and both toBuilder and Builder.mergeFrom compare against it by identity.
   */
  private static final ClubSlamPodium DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ClubSlamPodium();
  }

  public static ClubSlamPodium getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every static parseFrom and parseDelimitedFrom overload reaches the parsing constructor through
   * this parser.
   */
  private static final Parser<ClubSlamPodium>
      PARSER = new AbstractParser<ClubSlamPodium>() {
    public ClubSlamPodium parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new ClubSlamPodium(input, extensionRegistry);
    }
  };

  public static Parser<ClubSlamPodium> parser() {
    return PARSER;
  }

  public Parser<ClubSlamPodium> getParserForType() {
    return PARSER;
  }

  public ClubSlamPodium getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
