/*
 * Holds an immutable protobuf message with three string fields, a 64-bit player score and an
 * ordered list of TrackInstance messages, together with the mutable Builder that assembles it.
 * Bytes come in through the static parseFrom overloads, which all go through PARSER to the private
 * stream-reading constructor, and leave through writeTo. Once built the message never changes, so
 * its serialized size and hash code are computed once and cached. The Builder sets fields one by
 * one, merges other messages or parsed input, and hands its state to a new message in
 * buildPartial. Each string field is kept as a String or a UTF-8 ByteString and is converted to
 * the other form only when first asked for it.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf type {@code TrackSetInstance}
 */
public  final class TrackSetInstance extends
    GeneratedMessageV3 implements
    TrackSetInstanceOrBuilder {
private static final long serialVersionUID = 0L;
  // Use TrackSetInstance.newBuilder() to construct.
  private TrackSetInstance(GeneratedMessageV3.Builder<?> builder) {
    // Only the builder reference goes to the base constructor here; buildPartial assigns every
    // field after this constructor returns.
    super(builder);
  }
  /**
   * Sets every field to its default: empty strings and the shared immutable empty list.
   * playerScore_ keeps Java's default of 0L. Both the default instance and the parsing constructor
   * start from this state.
   */
  private TrackSetInstance() {
    id_ = "";
    accountId_ = "";
    trackSetId_ = "";
    trackInstances_ = java.util.Collections.emptyList();
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a fresh default-valued message each time. The parameter type only limits who can
    // call this method and is never read.
    return new TrackSetInstance();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Contains fields whose numbers this message does not declare. They are kept so they can be
    // written out again unchanged.
    return this.unknownFields;
  }
  /**
   * Reads the message straight from the wire until readTag returns 0 at end of input. Each case
   * tag is the field number shifted left by three, OR'd with the wire type. For example 42 = (5 <<
   * 3) | 2 is a length-delimited field 5, and 32 = (4 << 3) | 0 is a varint field 4.
   */
  private TrackSetInstance(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-arg constructor first so that any field missing from the input keeps its default
    // value.
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0 records whether trackInstances_ has already been replaced by a private ArrayList.
    // Without it the first element would be added to the shared immutable empty list and throw.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // readStringRequireUtf8 rejects invalid UTF-8 with InvalidProtocolBufferException, so
            // a parsed id always holds decodable text.
            String s = input.readStringRequireUtf8();

            // A field that appears more than once is simply overwritten, so the last value wins.
            // For input with id "a" followed by id "b", the result has id "b".
            id_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            accountId_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            trackSetId_ = s;
            break;
          }
          case 32: {

            // Varints of any size up to 64 bits are accepted, and negative scores arrive as
            // ten-byte varints.
            playerScore_ = input.readInt64();
            break;
          }
          case 42: {
            // Only the first track_instances entry allocates the list. Later entries append to it,
            // so the list keeps the wire order of the elements.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              trackInstances_ = new java.util.ArrayList<TrackInstance>();
              mutable_bitField0_ |= 0x00000001;
            }
            trackInstances_.add(
                input.readMessage(TrackInstance.parser(), extensionRegistry));
            break;
          }
          // Unrecognized tags are stored in unknownFields. parseUnknownField returns false on an
          // end-group tag, and that stops the loop.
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
      // Attaches the partly filled message to the exception so a caller such as Builder.mergeFrom
      // can still merge whatever was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Plain I/O failures are wrapped so that callers only have to handle one exception type, and
      // they carry the partial message as well.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This block runs on both success and failure, so even an unfinished message exposes its
      // track list only as an unmodifiable view.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        trackInstances_ = java.util.Collections.unmodifiableList(trackInstances_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return TrackSetInstanceProto.trackSetInstanceDescriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The reflection accessor table is prepared on first use and shared by the message class and
    // its Builder.
    return TrackSetInstanceProto.fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            TrackSetInstance.class, Builder.class);
  }

  /**
   * These field-number constants match the numbers encoded in the parser's case tags and are mixed
   * into hashCode.
   */
  public static final int ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString with the same content. The field is volatile so that
   * whichever cached form one thread stores is visible to readers on other threads.
   */
  private volatile Object id_;
  /**
   * <code>string id = 1;</code>
   * @return The id.
   */
  @Override
  public String getId() {
    // The field is read once into a local so that the type check and the cast act on the same
    // reference, even if another thread swaps the cached form in between.
    Object ref = id_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      // The decoded String replaces the bytes so that later getId calls skip decoding. The bytes
      // were already verified as UTF-8 during parsing or in setIdBytes.
      String s = bs.toStringUtf8();
      id_ = s;
      return s;
    }
  }
  /**
   * <code>string id = 1;</code>
   * @return The bytes for id.
   */
  @Override
  public ByteString
      getIdBytes() {
    // This is the reverse conversion, cached the same way. writeTo and getSerializedSize call it,
    // so after the first serialization the field usually holds bytes.
    Object ref = id_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      id_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ACCOUNT_ID_FIELD_NUMBER = 2;
  /**
   * Uses the same String-or-ByteString lazy caching as id_.
   */
  private volatile Object accountId_;
  /**
   * <code>string account_id = 2;</code>
   * @return The accountId.
   */
  @Override
  public String getAccountId() {
    // Follows the same read-once, decode-and-cache steps as getId.
    Object ref = accountId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      accountId_ = s;
      return s;
    }
  }
  /**
   * <code>string account_id = 2;</code>
   * @return The bytes for accountId.
   */
  @Override
  public ByteString
      getAccountIdBytes() {
    // Encodes to UTF-8 once and caches the bytes for later serialization.
    Object ref = accountId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      accountId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TRACK_SET_ID_FIELD_NUMBER = 3;
  /**
   * Uses the same String-or-ByteString lazy caching as id_.
   */
  private volatile Object trackSetId_;
  /**
   * <code>string track_set_id = 3;</code>
   * @return The trackSetId.
   */
  @Override
  public String getTrackSetId() {
    // Follows the same read-once, decode-and-cache steps as getId.
    Object ref = trackSetId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      trackSetId_ = s;
      return s;
    }
  }
  /**
   * <code>string track_set_id = 3;</code>
   * @return The bytes for trackSetId.
   */
  @Override
  public ByteString
      getTrackSetIdBytes() {
    // Encodes to UTF-8 once and caches the bytes for later serialization.
    Object ref = trackSetId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      trackSetId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PLAYER_SCORE_FIELD_NUMBER = 4;
  /**
   * Zero is the default value and is never written to the wire, so a score of 0 and a missing
   * score cannot be told apart after parsing.
   */
  private long playerScore_;
  /**
   * <code>int64 player_score = 4;</code>
   * @return The playerScore.
   */
  @Override
  public long getPlayerScore() {
    return playerScore_;
  }

  public static final int TRACK_INSTANCES_FIELD_NUMBER = 5;
  /**
   * Always an unmodifiable list once construction finishes: the shared empty list, the wrapper
   * made in the parser's finally block, or the list the Builder froze.
   */
  private List<TrackInstance> trackInstances_;
  /**
   * <code>repeated TrackInstance track_instances = 5;</code>
   */
  @Override
  public List<TrackInstance> getTrackInstancesList() {
    // Returns the internal list itself without copying. Callers cannot change the message through
    // it because the list is unmodifiable.
    return trackInstances_;
  }
  /**
   * <code>repeated TrackInstance track_instances = 5;</code>
   */
  @Override
  public List<? extends TrackInstanceOrBuilder>
      getTrackInstancesOrBuilderList() {
    // Returns the same list viewed through the read-only interface type.
    return trackInstances_;
  }
  /**
   * <code>repeated TrackInstance track_instances = 5;</code>
   */
  @Override
  public int getTrackInstancesCount() {
    return trackInstances_.size();
  }
  /**
   * <code>repeated TrackInstance track_instances = 5;</code>
   */
  @Override
  public TrackInstance getTrackInstances(int index) {
    // Indexes directly into the list, so an index outside 0 to count-1 throws
    // IndexOutOfBoundsException.
    return trackInstances_.get(index);
  }
  /**
   * <code>repeated TrackInstance track_instances = 5;</code>
   */
  @Override
  public TrackInstanceOrBuilder getTrackInstancesOrBuilder(
      int index) {
    return trackInstances_.get(index);
  }

  /**
   * Caches the initialization check: -1 means not yet computed, 0 means false and 1 means true.
   * With no required fields, it becomes 1 on the first call.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Fields holding their default value are skipped, so an all-default message writes nothing but
    // its unknown fields. Calling getIdBytes first also leaves id_ in byte form, which writeString
    // then writes without another encoding step.
    if (!getIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, id_);
    }
    if (!getAccountIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, accountId_);
    }
    if (!getTrackSetIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, trackSetId_);
    }
    if (playerScore_ != 0L) {
      output.writeInt64(4, playerScore_);
    }
    // Each element is written as its own length-delimited field 5, in list order, which is the
    // same order the parser rebuilds.
    for (int i = 0; i < trackInstances_.size(); i++) {
      output.writeMessage(5, trackInstances_.get(i));
    }
    // Unknown fields go last, so data under field numbers this message does not declare survives a
    // parse-and-write round trip.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // Any value other than -1 is a size already computed. Caching is valid only because the
    // message cannot change after it is built.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each condition must match the one in writeTo exactly, or length prefixes computed from this
    // size would disagree with the bytes actually written.
    if (!getIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, id_);
    }
    if (!getAccountIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, accountId_);
    }
    if (!getTrackSetIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, trackSetId_);
    }
    if (playerScore_ != 0L) {
      // For example, a score of 1 costs one tag byte plus one varint byte, which is 2. A negative
      // score costs 1 + 10 = 11, because int64 varints sign-extend to 64 bits.
      size += CodedOutputStream
        .computeInt64Size(4, playerScore_);
    }
    for (int i = 0; i < trackInstances_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(5, trackInstances_.get(i));
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Two messages are equal when every field and the unknown-field set match. An object of
    // another type is left to the base class comparison.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof TrackSetInstance)) {
      return super.equals(obj);
    }
    TrackSetInstance other = (TrackSetInstance) obj;

    // The strings are compared through their getters, so it does not matter whether either side
    // currently caches a String or a ByteString.
    if (!getId()
        .equals(other.getId())) return false;
    if (!getAccountId()
        .equals(other.getAccountId())) return false;
    if (!getTrackSetId()
        .equals(other.getTrackSetId())) return false;
    if (getPlayerScore()
        != other.getPlayerScore()) return false;
    // List equality is element by element and order-sensitive, so [A, B] and [B, A] are not equal.
    if (!getTrackInstancesList()
        .equals(other.getTrackInstancesList())) return false;
    // Unknown fields count as well: two messages that differ only in unrecognized data are not
    // equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero marks the hash as not yet computed, so a hash that really comes out as 0 is recomputed
    // on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from the descriptor and mixes in each field number followed by its value, using
    // different multipliers at each step so values in different fields do not cancel out.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ID_FIELD_NUMBER;
    hash = (53 * hash) + getId().hashCode();
    hash = (37 * hash) + ACCOUNT_ID_FIELD_NUMBER;
    hash = (53 * hash) + getAccountId().hashCode();
    hash = (37 * hash) + TRACK_SET_ID_FIELD_NUMBER;
    hash = (53 * hash) + getTrackSetId().hashCode();
    hash = (37 * hash) + PLAYER_SCORE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getPlayerScore());
    // The list is mixed in only when it is non-empty. Every message with no track instances
    // therefore hashes the same for that part, which matches equals.
    if (getTrackInstancesCount() > 0) {
      hash = (37 * hash) + TRACK_INSTANCES_FIELD_NUMBER;
      hash = (53 * hash) + getTrackInstancesList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static TrackSetInstance parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload delegates to PARSER, which runs the stream-reading constructor, so
    // malformed input throws InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static TrackSetInstance parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TrackSetInstance parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TrackSetInstance parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TrackSetInstance parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TrackSetInstance parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TrackSetInstance parseFrom(InputStream input)
      throws IOException {
    // The InputStream and CodedInputStream overloads declare IOException so that read failures
    // from the underlying stream reach the caller.
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static TrackSetInstance parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static TrackSetInstance parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix before the message body, so several messages can be stored back
    // to back in one stream.
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static TrackSetInstance parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static TrackSetInstance parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static TrackSetInstance parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance's toBuilder returns a fresh empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TrackSetInstance prototype) {
    // Because the new builder starts empty, merging copies every non-default field of the
    // prototype, so building it gives a message equal to the prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging is skipped for the default instance because there is nothing to copy.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent builder is notified through onChanged when this nested builder changes.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code TrackSetInstance}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      TrackSetInstanceOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Returns the same descriptor as the message class, so a builder and its product describe
      // the same type.
      return TrackSetInstanceProto.trackSetInstanceDescriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TrackSetInstanceProto.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TrackSetInstance.class, Builder.class);
    }

    // Construct using com.dorrevo.eventscatalog.catalog.modules.rewardstrack.TrackSetInstance.newBuilder()
    private Builder() {
      // Creates the repeated-field builder up front if alwaysUseFieldBuilders is set.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When alwaysUseFieldBuilders is true, the track list lives in the field builder from the
     * start, and the plain-list branches below are not used.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getTrackInstancesFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      id_ = "";

      accountId_ = "";

      trackSetId_ = "";

      playerScore_ = 0L;

      // Track instances are stored in one of two modes: a plain list while trackInstancesBuilder_
      // is null, or the RepeatedFieldBuilderV3 after that. Every list method checks which mode is
      // active. Clearing bit 0 marks the shared empty list as not owned, so it is copied before
      // any write.
      if (trackInstancesBuilder_ == null) {
        trackInstances_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        trackInstancesBuilder_.clear();
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return TrackSetInstanceProto.trackSetInstanceDescriptor;
    }

    @Override
    public TrackSetInstance getDefaultInstanceForType() {
      return TrackSetInstance.getDefaultInstance();
    }

    @Override
    public TrackSetInstance build() {
      // Throws if the result is uninitialized. isInitialized always returns true for this type, so
      // in practice build behaves the same as buildPartial.
      TrackSetInstance result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public TrackSetInstance buildPartial() {
      // Each field is handed over by reference, including whichever String or ByteString form is
      // currently cached.
      TrackSetInstance result = new TrackSetInstance(this);
      result.id_ = id_;
      result.accountId_ = accountId_;
      result.trackSetId_ = trackSetId_;
      result.playerScore_ = playerScore_;
      if (trackInstancesBuilder_ == null) {
        // The list is frozen and the ownership bit cleared before it is shared with the message.
        // The builder's next write then copies the list instead of changing the message. For
        // example, add A, build, then add B: the message keeps [A] and the builder holds a new [A,
        // B].
        if (((bitField0_ & 0x00000001) != 0)) {
          trackInstances_ = java.util.Collections.unmodifiableList(trackInstances_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.trackInstances_ = trackInstances_;
      } else {
        // In builder mode the field builder produces an immutable list of built elements.
        result.trackInstances_ = trackInstancesBuilder_.build();
      }
      // Calling onBuilt lets the base builder know a message was produced.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      // A TrackSetInstance takes the typed merge below; any other Message goes through the slower
      // reflective merge in the base class.
      if (other instanceof TrackSetInstance) {
        return mergeFrom((TrackSetInstance)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(TrackSetInstance other) {
      // Compared by identity: merging the shared default instance changes nothing.
      if (other == TrackSetInstance.getDefaultInstance()) return this;
      // Only non-empty strings and a non-zero score overwrite the builder's values, so merging a
      // message whose id is "" cannot clear an id already set. The other message's cached form is
      // copied as is, with no conversion.
      if (!other.getId().isEmpty()) {
        id_ = other.id_;
        onChanged();
      }
      if (!other.getAccountId().isEmpty()) {
        accountId_ = other.accountId_;
        onChanged();
      }
      if (!other.getTrackSetId().isEmpty()) {
        trackSetId_ = other.trackSetId_;
        onChanged();
      }
      if (other.getPlayerScore() != 0L) {
        setPlayerScore(other.getPlayerScore());
      }
      // Track instances are appended, not replaced. Merging [C] into a builder holding [A, B]
      // gives [A, B, C].
      if (trackInstancesBuilder_ == null) {
        if (!other.trackInstances_.isEmpty()) {
          // When the builder's list is empty, the other message's immutable list is shared instead
          // of copied. The cleared bit makes the next write copy it first.
          if (trackInstances_.isEmpty()) {
            trackInstances_ = other.trackInstances_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureTrackInstancesIsMutable();
            trackInstances_.addAll(other.trackInstances_);
          }
          onChanged();
        }
      } else {
        if (!other.trackInstances_.isEmpty()) {
          // In builder mode with no elements, the field builder is dropped so the other list can
          // be shared directly. It is recreated only when alwaysUseFieldBuilders demands it.
          if (trackInstancesBuilder_.isEmpty()) {
            trackInstancesBuilder_.dispose();
            trackInstancesBuilder_ = null;
            trackInstances_ = other.trackInstances_;
            bitField0_ = (bitField0_ & ~0x00000001);
            trackInstancesBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getTrackInstancesFieldBuilder() : null;
          } else {
            trackInstancesBuilder_.addAllMessages(other.trackInstances_);
          }
        }
      }
      // Unknown fields from the other message are merged into this builder's unknown-field set.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // The type has no required fields, so a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      TrackSetInstance parsedMessage = null;
      try {
        // Parses a whole message first and then merges it, so fields read from the input follow
        // the same merge rules as mergeFrom(TrackSetInstance).
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, the part read before the failure is still merged in the finally block
        // before the exception is rethrown. The builder can therefore end up holding partial data.
        parsedMessage = (TrackSetInstance) e.getUnfinishedMessage();
        // If the error wrapped an IOException, the original IOException is rethrown.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0 set means trackInstances_ is a private ArrayList that this builder may modify in
     * place.
     */
    private int bitField0_;

    /**
     * Like the message field, this holds a String or a ByteString and converts lazily, but it is
     * not volatile because builders are used from one thread.
     */
    private Object id_ = "";
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    public String getId() {
      Object ref = id_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        id_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    public ByteString
        getIdBytes() {
      Object ref = id_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        id_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(
        String value) {
      // Null is rejected before any state changes. Use clearId to reset the field.
      if (value == null) {
    throw new NullPointerException();
  }
  
      id_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {

      // Resets to the default instance's value, the empty string, which writeTo then skips.
      id_ = getDefaultInstance().getId();
      onChanged();
      return this;
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     * @return This builder for chaining.
     */
    public Builder setIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected by throwing, so getId can always decode the stored
  // value.
  checkByteStringIsUtf8(value);
      
      id_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of the account id, cached in the same way as id_.
     */
    private Object accountId_ = "";
    /**
     * <code>string account_id = 2;</code>
     * @return The accountId.
     */
    public String getAccountId() {
      Object ref = accountId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        accountId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string account_id = 2;</code>
     * @return The bytes for accountId.
     */
    public ByteString
        getAccountIdBytes() {
      Object ref = accountId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        accountId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string account_id = 2;</code>
     * @param value The accountId to set.
     * @return This builder for chaining.
     */
    public Builder setAccountId(
        String value) {
      // Null is rejected before any state changes. Use clearAccountId to reset the field.
      if (value == null) {
    throw new NullPointerException();
  }
  
      accountId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string account_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearAccountId() {

      accountId_ = getDefaultInstance().getAccountId();
      onChanged();
      return this;
    }
    /**
     * <code>string account_id = 2;</code>
     * @param value The bytes for accountId to set.
     * @return This builder for chaining.
     */
    public Builder setAccountIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected, as in setIdBytes.
  checkByteStringIsUtf8(value);
      
      accountId_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of the track set id, cached in the same way as id_.
     */
    private Object trackSetId_ = "";
    /**
     * <code>string track_set_id = 3;</code>
     * @return The trackSetId.
     */
    public String getTrackSetId() {
      Object ref = trackSetId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        trackSetId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string track_set_id = 3;</code>
     * @return The bytes for trackSetId.
     */
    public ByteString
        getTrackSetIdBytes() {
      Object ref = trackSetId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        trackSetId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string track_set_id = 3;</code>
     * @param value The trackSetId to set.
     * @return This builder for chaining.
     */
    public Builder setTrackSetId(
        String value) {
      // Null is rejected before any state changes. Use clearTrackSetId to reset the field.
      if (value == null) {
    throw new NullPointerException();
  }
  
      trackSetId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string track_set_id = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearTrackSetId() {

      trackSetId_ = getDefaultInstance().getTrackSetId();
      onChanged();
      return this;
    }
    /**
     * <code>string track_set_id = 3;</code>
     * @param value The bytes for trackSetId to set.
     * @return This builder for chaining.
     */
    public Builder setTrackSetIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected, as in setIdBytes.
  checkByteStringIsUtf8(value);
      
      trackSetId_ = value;
      onChanged();
      return this;
    }

    /**
     * Any long value is accepted. A value of 0 is indistinguishable from an unset score once
     * serialized.
     */
    private long playerScore_ ;
    /**
     * <code>int64 player_score = 4;</code>
     * @return The playerScore.
     */
    @Override
    public long getPlayerScore() {
      return playerScore_;
    }
    /**
     * <code>int64 player_score = 4;</code>
     * @param value The playerScore to set.
     * @return This builder for chaining.
     */
    public Builder setPlayerScore(long value) {
      
      playerScore_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 player_score = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearPlayerScore() {
      
      playerScore_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared immutable empty list and must not be written to until
     * ensureTrackInstancesIsMutable has copied it.
     */
    private List<TrackInstance> trackInstances_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write: the first write after a build, merge or clear copies the current elements
     * into a new ArrayList. That detaches the builder from any list a message or another builder
     * still holds.
     */
    private void ensureTrackInstancesIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        trackInstances_ = new java.util.ArrayList<TrackInstance>(trackInstances_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Stays null until the first nested-builder access. Once created, trackInstances_ is set to
     * null and every access goes through this field builder.
     */
    private RepeatedFieldBuilderV3<
        TrackInstance, TrackInstance.Builder, TrackInstanceOrBuilder> trackInstancesBuilder_;

    /**
     * <code>repeated TrackInstance track_instances = 5;</code>
     */
    public List<TrackInstance> getTrackInstancesList() {
      if (trackInstancesBuilder_ == null) {
        // Wraps the live list, so later changes made through this builder show up in a view
        // already returned.
        return java.util.Collections.unmodifiableList(trackInstances_);
      } else {
        return trackInstancesBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated TrackInstance track_instances = 5;</code>
     */
    public int getTrackInstancesCount() {
      if (trackInstancesBuilder_ == null) {
        return trackInstances_.size();
      } else {
        return trackInstancesBuilder_.getCount();
      }
    }
    /**
     * <code>repeated TrackInstance track_instances = 5;</code>
     */
    public TrackInstance getTrackInstances(int index) {
      if (trackInstancesBuilder_ == null) {
        return trackInstances_.get(index);
      } else {
        return trackInstancesBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated TrackInstance track_instances = 5;</code>
     */
    public Builder setTrackInstances(
        int index, TrackInstance value) {
      if (trackInstancesBuilder_ == null) {
        // In list mode a null element is rejected before the list is copied or changed.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTrackInstancesIsMutable();
        trackInstances_.set(index, value);
        onChanged();
      } else {
        trackInstancesBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated TrackInstance track_instances = 5;</code>
     */
    public Builder setTrackInstances(
        int index, TrackInstance.Builder builderForValue) {
      if (trackInstancesBuilder_ == null) {
        ensureTrackInstancesIsMutable();
        // The element builder is built at this moment; later edits to it do not reach the stored
        // element.
        trackInstances_.set(index, builderForValue.build());
        onChanged();
      } else {
        trackInstancesBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated TrackInstance track_instances = 5;</code>
     */
    public Builder addTrackInstances(TrackInstance value) {
      if (trackInstancesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTrackInstancesIsMutable();
        trackInstances_.add(value);
        onChanged();
      } else {
        trackInstancesBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated TrackInstance track_instances = 5;</code>
     */
    public Builder addTrackInstances(
        int index, TrackInstance value) {
      if (trackInstancesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTrackInstancesIsMutable();
        trackInstances_.add(index, value);
        onChanged();
      } else {
        trackInstancesBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated TrackInstance track_instances = 5;</code>
     */
    public Builder addTrackInstances(
        TrackInstance.Builder builderForValue) {
      if (trackInstancesBuilder_ == null) {
        ensureTrackInstancesIsMutable();
        trackInstances_.add(builderForValue.build());
        onChanged();
      } else {
        trackInstancesBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated TrackInstance track_instances = 5;</code>
     */
    public Builder addTrackInstances(
        int index, TrackInstance.Builder builderForValue) {
      if (trackInstancesBuilder_ == null) {
        ensureTrackInstancesIsMutable();
        trackInstances_.add(index, builderForValue.build());
        onChanged();
      } else {
        trackInstancesBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated TrackInstance track_instances = 5;</code>
     */
    public Builder addAllTrackInstances(
        Iterable<? extends TrackInstance> values) {
      if (trackInstancesBuilder_ == null) {
        ensureTrackInstancesIsMutable();
        // Appends each value in iteration order to the list this builder now owns.
        Builder.addAll(
            values, trackInstances_);
        onChanged();
      } else {
        trackInstancesBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated TrackInstance track_instances = 5;</code>
     */
    public Builder clearTrackInstances() {
      if (trackInstancesBuilder_ == null) {
        // Returns to the shared empty list and clears ownership, so nothing is copied until the
        // next write.
        trackInstances_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        trackInstancesBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated TrackInstance track_instances = 5;</code>
     */
    public Builder removeTrackInstances(int index) {
      if (trackInstancesBuilder_ == null) {
        ensureTrackInstancesIsMutable();
        // Removes the element at the index and shifts the later elements down by one. An
        // out-of-range index throws.
        trackInstances_.remove(index);
        onChanged();
      } else {
        trackInstancesBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated TrackInstance track_instances = 5;</code>
     */
    public TrackInstance.Builder getTrackInstancesBuilder(
        int index) {
      // Switches this builder into field-builder mode for good. Edits made through the returned
      // builder appear in the next build.
      return getTrackInstancesFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated TrackInstance track_instances = 5;</code>
     */
    public TrackInstanceOrBuilder getTrackInstancesOrBuilder(
        int index) {
      if (trackInstancesBuilder_ == null) {
        return trackInstances_.get(index);  } else {
        return trackInstancesBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated TrackInstance track_instances = 5;</code>
     */
    public List<? extends TrackInstanceOrBuilder>
         getTrackInstancesOrBuilderList() {
      if (trackInstancesBuilder_ != null) {
        return trackInstancesBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(trackInstances_);
      }
    }
    /**
     * <code>repeated TrackInstance track_instances = 5;</code>
     */
    public TrackInstance.Builder addTrackInstancesBuilder() {
      // Appends a default TrackInstance and returns its builder. Fields set on that builder appear
      // in the next build.
      return getTrackInstancesFieldBuilder().addBuilder(
          TrackInstance.getDefaultInstance());
    }
    /**
     * <code>repeated TrackInstance track_instances = 5;</code>
     */
    public TrackInstance.Builder addTrackInstancesBuilder(
        int index) {
      return getTrackInstancesFieldBuilder().addBuilder(
          index, TrackInstance.getDefaultInstance());
    }
    /**
     * <code>repeated TrackInstance track_instances = 5;</code>
     */
    public List<TrackInstance.Builder>
         getTrackInstancesBuilderList() {
      return getTrackInstancesFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        TrackInstance, TrackInstance.Builder, TrackInstanceOrBuilder>
        getTrackInstancesFieldBuilder() {
      if (trackInstancesBuilder_ == null) {
        // The current list and its ownership flag are handed over so the field builder knows
        // whether it must copy the list before writing. Whether this builder is clean is passed
        // along for change tracking.
        trackInstancesBuilder_ = new RepeatedFieldBuilderV3<
            TrackInstance, TrackInstance.Builder, TrackInstanceOrBuilder>(
                trackInstances_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        // Clearing the plain list ensures no later code reads a stale copy once the field builder
        // owns the elements.
        trackInstances_ = null;
      }
      return trackInstancesBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * The single shared empty message. toBuilder and mergeFrom compare against it by identity to
   * skip needless work.
   */
  private static final TrackSetInstance DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TrackSetInstance();
  }

  public static TrackSetInstance getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The only parser: parsePartialFrom runs the stream-reading constructor, and all parseFrom
   * overloads end up here.
   */
  private static final Parser<TrackSetInstance>
      PARSER = new AbstractParser<TrackSetInstance>() {
    @Override
    public TrackSetInstance parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new TrackSetInstance(input, extensionRegistry);
    }
  };

  public static Parser<TrackSetInstance> parser() {
    // Exposed so enclosing messages can parse embedded TrackSetInstance fields with the same code
    // path.
    return PARSER;
  }

  @Override
  public Parser<TrackSetInstance> getParserForType() {
    return PARSER;
  }

  @Override
  public TrackSetInstance getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
