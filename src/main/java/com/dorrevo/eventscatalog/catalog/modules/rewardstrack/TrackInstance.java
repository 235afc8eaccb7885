/*
 * Holds one immutable protocol-buffers record of a rewards track instance: three string
 * identifiers, a lock flag and an ordered list of MilestoneInstance records. Bytes enter through
 * the static parseFrom methods, which all go through PARSER into the private stream constructor;
 * bytes leave through writeTo, whose field choices getSerializedSize mirrors and caches. Changes
 * go through the nested Builder, which copies values out of a message with mergeFrom and back into
 * a new message with buildPartial. The Builder keeps the milestone list either as a plain list or
 * as a RepeatedFieldBuilderV3, never both, and a one-bit flag records whether the plain list is
 * its own mutable copy.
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

public final class TrackInstance extends
    GeneratedMessageV3 implements
    TrackInstanceOrBuilder {
private static final long serialVersionUID = 0L;
  // Use TrackInstance.newBuilder() to construct.
  private TrackInstance(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets the proto3 default values: empty strings, false and a shared immutable empty list.
   * DEFAULT_INSTANCE and the stream constructor both start here, so any field the input never
   * mentions keeps these defaults.
   */
  private TrackInstance() {
    id_ = "";
    trackSetInstanceId_ = "";
    trackId_ = "";
    milestoneInstances_ = java.util.Collections.emptyList();
  }

  @java.lang.Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Called reflectively by the runtime when it needs a blank instance of this type; it returns a
    // new default-valued message, not DEFAULT_INSTANCE.
    return new TrackInstance();
  }

  @java.lang.Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until the end of the input and fills fields as they arrive. If a scalar field
   * repeats, the later value wins; each milestone occurrence appends one element to the list.
   */
  private TrackInstance(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry is checked before anything is read, so a null registry fails at once, even for
    // empty input.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x1 is set once milestoneInstances_ has been swapped for a fresh ArrayList, so the list
    // is allocated at most once and is sealed in the finally block only when it was allocated.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the input, and case 0 ends the loop. Empty input
        // therefore yields an all-default message.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // A tag is (field number << 3) | wire type, so 10 = (1 << 3) | 2 is field 1,
          // length-delimited. readStringRequireUtf8 throws on invalid UTF-8 instead of storing
          // damaged text.
          case 10: {
            String s = input.readStringRequireUtf8();

            id_ = s;
            break;
          }
          // 18 = (2 << 3) | 2: field 2, track_set_instance_id, length-delimited.
          case 18: {
            String s = input.readStringRequireUtf8();

            trackSetInstanceId_ = s;
            break;
          }
          // 26 = (3 << 3) | 2: field 3, track_id, length-delimited.
          case 26: {
            String s = input.readStringRequireUtf8();

            trackId_ = s;
            break;
          }
          // 32 = (4 << 3) | 0: field 4 sent as a varint; readBool treats any nonzero value as
          // true.
          case 32: {

            isLocked_ = input.readBool();
            break;
          }
          // 42 = (5 << 3) | 2: one length-delimited MilestoneInstance. The first occurrence
          // replaces the shared empty list with an ArrayList; for example, three such tags produce
          // a list of three in wire order.
          case 42: {
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              milestoneInstances_ = new java.util.ArrayList<MilestoneInstance>();
              mutable_bitField0_ |= 0x00000001;
            }
            milestoneInstances_.add(
                input.readMessage(MilestoneInstance.parser(), extensionRegistry));
            break;
          }
          // Tags this type does not know are kept in unknownFields and written back out by
          // writeTo. parseUnknownField returns false on an end-group tag, which also stops the
          // loop.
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
      // The partly filled message is attached to the exception, so Builder.mergeFrom can still
      // merge whatever was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // This runs on both success and failure, so even a partial message exposes only an
      // unmodifiable milestone list and a built unknown-field set.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        milestoneInstances_ = java.util.Collections.unmodifiableList(milestoneInstances_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return TrackInstanceProto.trackInstanceDescriptor;
  }

  @java.lang.Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return TrackInstanceProto.fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            TrackInstance.class, Builder.class);
  }

  public static final int ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or the UTF-8 ByteString read from the wire. The two getters swap which
   * form is cached, and volatile makes a cached swap visible to other threads.
   */
  private volatile Object id_;
  /**
   * <code>string id = 1;</code>
   * @return The id.
   */
  @java.lang.Override
  public String getId() {
    // Decodes on first use and caches the String. For example, a parsed id stays a ByteString
    // until getId is first called; after that the call is a plain cast.
    Object ref = id_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      id_ = s;
      return s;
    }
  }
  /**
   * <code>string id = 1;</code>
   * @return The bytes for id.
   */
  @java.lang.Override
  public ByteString
      getIdBytes() {
    // The reverse of getId: it encodes the String once and caches the bytes, which writeTo and
    // getSerializedSize then reuse.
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

  public static final int TRACK_SET_INSTANCE_ID_FIELD_NUMBER = 2;
  /**
   * Same String-or-ByteString caching as id_, for field 2.
   */
  private volatile Object trackSetInstanceId_;
  /**
   * <code>string track_set_instance_id = 2;</code>
   * @return The trackSetInstanceId.
   */
  @java.lang.Override
  public String getTrackSetInstanceId() {
    // Decodes the cached bytes to a String once and keeps the String.
    Object ref = trackSetInstanceId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      trackSetInstanceId_ = s;
      return s;
    }
  }
  /**
   * <code>string track_set_instance_id = 2;</code>
   * @return The bytes for trackSetInstanceId.
   */
  @java.lang.Override
  public ByteString
      getTrackSetInstanceIdBytes() {
    // Encodes the String to bytes once and keeps the bytes.
    Object ref = trackSetInstanceId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      trackSetInstanceId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TRACK_ID_FIELD_NUMBER = 3;
  /**
   * Same String-or-ByteString caching as id_, for field 3.
   */
  private volatile Object trackId_;
  /**
   * <code>string track_id = 3;</code>
   * @return The trackId.
   */
  @java.lang.Override
  public String getTrackId() {
    // Decodes the cached bytes to a String once and keeps the String.
    Object ref = trackId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      trackId_ = s;
      return s;
    }
  }
  /**
   * <code>string track_id = 3;</code>
   * @return The bytes for trackId.
   */
  @java.lang.Override
  public ByteString
      getTrackIdBytes() {
    // Encodes the String to bytes once and keeps the bytes.
    Object ref = trackId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      trackId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int IS_LOCKED_FIELD_NUMBER = 4;
  /**
   * false is both the default and the value writeTo leaves out, so a message that was never locked
   * serializes with no field 4 at all.
   */
  private boolean isLocked_;
  /**
   * <code>bool is_locked = 4;</code>
   * @return The isLocked.
   */
  @java.lang.Override
  public boolean getIsLocked() {
    return isLocked_;
  }

  public static final int MILESTONE_INSTANCES_FIELD_NUMBER = 5;
  /**
   * Always unmodifiable or the shared empty list once construction ends, so the list getters hand
   * it out directly without copying.
   */
  private List<MilestoneInstance> milestoneInstances_;
  @java.lang.Override
  public List<MilestoneInstance> getMilestoneInstancesList() {
    return milestoneInstances_;
  }
  @java.lang.Override
  public List<? extends MilestoneInstanceOrBuilder>
      getMilestoneInstancesOrBuilderList() {
    return milestoneInstances_;
  }
  @java.lang.Override
  public int getMilestoneInstancesCount() {
    return milestoneInstances_.size();
  }
  @java.lang.Override
  public MilestoneInstance getMilestoneInstances(int index) {
    return milestoneInstances_.get(index);
  }
  @java.lang.Override
  public MilestoneInstanceOrBuilder getMilestoneInstancesOrBuilder(
      int index) {
    return milestoneInstances_.get(index);
  }

  /**
   * -1 means not yet computed, 1 means true and 0 means false. This type has no required fields,
   * so the first call stores 1 and every later call returns true.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields at their proto3 default (empty string, false, empty list) are skipped, and the rest
    // are written in field-number order. getIdBytes serves as the emptiness test and also caches
    // the bytes that writeString then uses.
    if (!getIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, id_);
    }
    if (!getTrackSetInstanceIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, trackSetInstanceId_);
    }
    if (!getTrackIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, trackId_);
    }
    if (isLocked_ != false) {
      output.writeBool(4, isLocked_);
    }
    // Each element is written as its own field-5 entry, which is what the parsing constructor's
    // append-per-tag loop expects.
    for (int i = 0; i < milestoneInstances_.size(); i++) {
      output.writeMessage(5, milestoneInstances_.get(i));
    }
    // Unknown fields go last, so data kept from a round trip survives re-serialization.
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means not yet computed. The message is immutable, so the cached size stays valid; the
    // skip rules below must match writeTo or the length prefixes written for nesting would be
    // wrong.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, id_);
    }
    if (!getTrackSetInstanceIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, trackSetInstanceId_);
    }
    if (!getTrackIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, trackId_);
    }
    if (isLocked_ != false) {
      size += CodedOutputStream
        .computeBoolSize(4, isLocked_);
    }
    for (int i = 0; i < milestoneInstances_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(5, milestoneInstances_.get(i));
    }
    // Unknown fields are counted so the size matches what writeTo emits.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final Object obj) {
    // Fields are compared through their getters, so an id held as a String and one held as a
    // ByteString with the same text compare equal.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof TrackInstance)) {
      // Other message types fall back to the superclass equality.
      return super.equals(obj);
    }
    TrackInstance other = (TrackInstance) obj;

    if (!getId()
        .equals(other.getId())) return false;
    if (!getTrackSetInstanceId()
        .equals(other.getTrackSetInstanceId())) return false;
    if (!getTrackId()
        .equals(other.getTrackId())) return false;
    if (getIsLocked()
        != other.getIsLocked()) return false;
    // List equality compares elements in order, so the same milestones in a different order make
    // two messages unequal.
    if (!getMilestoneInstancesList()
        .equals(other.getMilestoneInstancesList())) return false;
    // Unknown fields count too: two messages with identical known fields but different kept
    // unknown data are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // 0 marks the hash as not computed, so a message whose hash really is 0 gets it recomputed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor, then each field number followed by its value with fixed
    // multipliers. The list is mixed in only when it is nonempty, which keeps equal messages
    // hashing equally, as equals requires.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ID_FIELD_NUMBER;
    hash = (53 * hash) + getId().hashCode();
    hash = (37 * hash) + TRACK_SET_INSTANCE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getTrackSetInstanceId().hashCode();
    hash = (37 * hash) + TRACK_ID_FIELD_NUMBER;
    hash = (53 * hash) + getTrackId().hashCode();
    hash = (37 * hash) + IS_LOCKED_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getIsLocked());
    if (getMilestoneInstancesCount() > 0) {
      hash = (37 * hash) + MILESTONE_INSTANCES_FIELD_NUMBER;
      hash = (53 * hash) + getMilestoneInstancesList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload hands off to PARSER, which runs the stream constructor; invalid data
   * surfaces as InvalidProtocolBufferException.
   */
  public static TrackInstance parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TrackInstance parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TrackInstance parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TrackInstance parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TrackInstance parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TrackInstance parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The InputStream and CodedInputStream variants go through parseWithIOException, so read errors
   * from the stream reach the caller as plain IOException.
   */
  public static TrackInstance parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static TrackInstance parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can be read
   * one after another from one stream.
   */
  public static TrackInstance parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static TrackInstance parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static TrackInstance parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static TrackInstance parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * toBuilder on DEFAULT_INSTANCE takes the new Builder() branch, so this returns an empty builder
   * without merging anything.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TrackInstance prototype) {
    // Starts empty and merges the prototype, so only its non-default fields and its milestones are
    // carried over.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it skips the merge; any other message is merged
    // into a fresh builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified through onChanged when this builder, nested in another builder, is
    // edited.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * The mutable counterpart of TrackInstance. String fields keep the same String-or-ByteString
   * caching as the message. The milestone list lives in milestoneInstances_ until
   * getMilestoneInstancesFieldBuilder moves it into milestoneInstancesBuilder_ and nulls the plain
   * list, so every list method checks which of the two is active.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      TrackInstanceOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return TrackInstanceProto.trackInstanceDescriptor;
    }

    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TrackInstanceProto.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TrackInstance.class, Builder.class);
    }

    // Construct using com.dorrevo.eventscatalog.catalog.modules.rewardstrack.TrackInstance.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When the runtime flag alwaysUseFieldBuilders is set, the list field builder is created at
     * once instead of on demand.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getMilestoneInstancesFieldBuilder();
      }
    }
    @java.lang.Override
    public Builder clear() {
      // The parent clear resets unknown fields; the lines below restore each field to its proto3
      // default.
      super.clear();
      id_ = "";

      trackSetInstanceId_ = "";

      trackId_ = "";

      isLocked_ = false;

      // Without a field builder the list goes back to the shared empty list and the ownership bit
      // is cleared, so the next edit makes a fresh copy.
      if (milestoneInstancesBuilder_ == null) {
        milestoneInstances_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        milestoneInstancesBuilder_.clear();
      }
      return this;
    }

    @java.lang.Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return TrackInstanceProto.trackInstanceDescriptor;
    }

    @java.lang.Override
    public TrackInstance getDefaultInstanceForType() {
      return TrackInstance.getDefaultInstance();
    }

    @java.lang.Override
    public TrackInstance build() {
      // TrackInstance.isInitialized always ends up true here, so build returns the same result as
      // buildPartial.
      TrackInstance result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public TrackInstance buildPartial() {
      // String fields are copied as whatever form they currently hold, String or ByteString,
      // without conversion.
      TrackInstance result = new TrackInstance(this);
      result.id_ = id_;
      result.trackSetInstanceId_ = trackSetInstanceId_;
      result.trackId_ = trackId_;
      result.isLocked_ = isLocked_;
      if (milestoneInstancesBuilder_ == null) {
        // An owned mutable list is sealed and its ownership bit is dropped. The built message and
        // this builder then share one read-only list, and the builder's next edit copies it
        // instead of changing the message.
        if (((bitField0_ & 0x00000001) != 0)) {
          milestoneInstances_ = java.util.Collections.unmodifiableList(milestoneInstances_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.milestoneInstances_ = milestoneInstances_;
      } else {
        // In field-builder mode the list comes from building every element held by the field
        // builder.
        result.milestoneInstances_ = milestoneInstancesBuilder_.build();
      }
      // Tells the runtime the builder has been built, which affects whether later edits notify the
      // parent.
      onBuilt();
      return result;
    }

    @java.lang.Override
    public Builder clone() {
      return super.clone();
    }
    @java.lang.Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @java.lang.Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @java.lang.Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @java.lang.Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @java.lang.Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @java.lang.Override
    public Builder mergeFrom(Message other) {
      if (other instanceof TrackInstance) {
        return mergeFrom((TrackInstance)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(TrackInstance other) {
      // Merging the default instance changes nothing, so it returns at once.
      if (other == TrackInstance.getDefaultInstance()) return this;
      // Proto3 merge rules: only non-empty strings and a true flag overwrite. An empty id in other
      // never clears this builder's id, and a false flag never resets a true one.
      if (!other.getId().isEmpty()) {
        // Copies the raw field, String or ByteString, so no decoding happens during the merge.
        id_ = other.id_;
        onChanged();
      }
      if (!other.getTrackSetInstanceId().isEmpty()) {
        trackSetInstanceId_ = other.trackSetInstanceId_;
        onChanged();
      }
      if (!other.getTrackId().isEmpty()) {
        trackId_ = other.trackId_;
        onChanged();
      }
      if (other.getIsLocked() != false) {
        setIsLocked(other.getIsLocked());
      }
      // Milestones are appended, not replaced. For example, a builder with two elements merged
      // with a message holding three ends with five, in that order.
      if (milestoneInstancesBuilder_ == null) {
        if (!other.milestoneInstances_.isEmpty()) {
          // If this list is empty, other's immutable list is shared and the ownership bit is
          // cleared, so a later edit copies it first; otherwise it is made mutable and extended.
          if (milestoneInstances_.isEmpty()) {
            milestoneInstances_ = other.milestoneInstances_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureMilestoneInstancesIsMutable();
            milestoneInstances_.addAll(other.milestoneInstances_);
          }
          onChanged();
        }
      } else {
        if (!other.milestoneInstances_.isEmpty()) {
          // An empty field builder is thrown away and replaced with other's shared list, and it is
          // recreated only when the runtime forces field builders.
          if (milestoneInstancesBuilder_.isEmpty()) {
            milestoneInstancesBuilder_.dispose();
            milestoneInstancesBuilder_ = null;
            milestoneInstances_ = other.milestoneInstances_;
            bitField0_ = (bitField0_ & ~0x00000001);
            milestoneInstancesBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getMilestoneInstancesFieldBuilder() : null;
          } else {
            milestoneInstancesBuilder_.addAllMessages(other.milestoneInstances_);
          }
        }
      }
      // Unknown fields from other are merged in as well, then the parent is notified once for the
      // whole merge.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a complete message and merges it. If parsing fails, the partial message is still
     * merged in the finally block before the error is rethrown.
     */
    @java.lang.Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      TrackInstance parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (TrackInstance) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the parse failure came from
        // the stream itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 says milestoneInstances_ is this builder's own mutable ArrayList; when clear, the
     * list may be shared with a message or be the shared empty list.
     */
    private int bitField0_;

    /**
     * Holds a String or a ByteString, with the same swap-on-read caching as the message's id_.
     */
    private Object id_ = "";
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    public String getId() {
      // Decodes cached bytes once and keeps the resulting String for later reads.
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
      // Encodes the String once and keeps the bytes for later reads.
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
      // A null id is rejected; clearId is the way to return to the default.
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
      
      // Resets to the default instance's value, which is the empty string, so writeTo will skip
      // the field.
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
  // Bytes that are not valid UTF-8 are rejected, matching the parser's readStringRequireUtf8 so
  // that getId can decode whatever is stored.
  checkByteStringIsUtf8(value);
      
      id_ = value;
      onChanged();
      return this;
    }

    /**
     * Same String-or-ByteString caching as id_, for track_set_instance_id.
     */
    private Object trackSetInstanceId_ = "";
    /**
     * <code>string track_set_instance_id = 2;</code>
     * @return The trackSetInstanceId.
     */
    public String getTrackSetInstanceId() {
      // Decodes cached bytes once and keeps the resulting String.
      Object ref = trackSetInstanceId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        trackSetInstanceId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string track_set_instance_id = 2;</code>
     * @return The bytes for trackSetInstanceId.
     */
    public ByteString
        getTrackSetInstanceIdBytes() {
      // Encodes the String once and keeps the bytes.
      Object ref = trackSetInstanceId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        trackSetInstanceId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string track_set_instance_id = 2;</code>
     * @param value The trackSetInstanceId to set.
     * @return This builder for chaining.
     */
    public Builder setTrackSetInstanceId(
        String value) {
      // A null value is rejected; clearTrackSetInstanceId resets to empty instead.
      if (value == null) {
    throw new NullPointerException();
  }
  
      trackSetInstanceId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string track_set_instance_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearTrackSetInstanceId() {
      
      // Resets to the default, the empty string, which writeTo skips.
      trackSetInstanceId_ = getDefaultInstance().getTrackSetInstanceId();
      onChanged();
      return this;
    }
    /**
     * <code>string track_set_instance_id = 2;</code>
     * @param value The bytes for trackSetInstanceId to set.
     * @return This builder for chaining.
     */
    public Builder setTrackSetInstanceIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8, as the parser does.
  checkByteStringIsUtf8(value);
      
      trackSetInstanceId_ = value;
      onChanged();
      return this;
    }

    /**
     * Same String-or-ByteString caching as id_, for track_id.
     */
    private Object trackId_ = "";
    /**
     * <code>string track_id = 3;</code>
     * @return The trackId.
     */
    public String getTrackId() {
      // Decodes cached bytes once and keeps the resulting String.
      Object ref = trackId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        trackId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string track_id = 3;</code>
     * @return The bytes for trackId.
     */
    public ByteString
        getTrackIdBytes() {
      // Encodes the String once and keeps the bytes.
      Object ref = trackId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        trackId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string track_id = 3;</code>
     * @param value The trackId to set.
     * @return This builder for chaining.
     */
    public Builder setTrackId(
        String value) {
      // A null value is rejected; clearTrackId resets to empty instead.
      if (value == null) {
    throw new NullPointerException();
  }
  
      trackId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string track_id = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearTrackId() {
      
      // Resets to the default, the empty string, which writeTo skips.
      trackId_ = getDefaultInstance().getTrackId();
      onChanged();
      return this;
    }
    /**
     * <code>string track_id = 3;</code>
     * @param value The bytes for trackId to set.
     * @return This builder for chaining.
     */
    public Builder setTrackIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8, as the parser does.
  checkByteStringIsUtf8(value);
      
      trackId_ = value;
      onChanged();
      return this;
    }

    private boolean isLocked_ ;
    /**
     * <code>bool is_locked = 4;</code>
     * @return The isLocked.
     */
    @java.lang.Override
    public boolean getIsLocked() {
      return isLocked_;
    }
    /**
     * <code>bool is_locked = 4;</code>
     * @param value The isLocked to set.
     * @return This builder for chaining.
     */
    public Builder setIsLocked(boolean value) {
      
      // Setting false is the same as clearing: writeTo leaves a false flag out.
      isLocked_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool is_locked = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsLocked() {
      
      isLocked_ = false;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared immutable empty list with the ownership bit clear, so the first add
     * triggers a copy.
     */
    private List<MilestoneInstance> milestoneInstances_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write: the first edit after building, merging or clearing copies the current
     * contents into a new ArrayList and sets the bit, so a list shared with a built message is
     * never changed.
     */
    private void ensureMilestoneInstancesIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        milestoneInstances_ = new java.util.ArrayList<MilestoneInstance>(milestoneInstances_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Null until a method needs element builders; once created, it takes over the list for the
     * rest of this builder's life.
     */
    private RepeatedFieldBuilderV3<
        MilestoneInstance, MilestoneInstance.Builder, MilestoneInstanceOrBuilder> milestoneInstancesBuilder_;

    /**
     * In list mode it returns a read-only view, so callers must go through the add, set and remove
     * methods to change the list.
     */
    public List<MilestoneInstance> getMilestoneInstancesList() {
      if (milestoneInstancesBuilder_ == null) {
        return java.util.Collections.unmodifiableList(milestoneInstances_);
      } else {
        return milestoneInstancesBuilder_.getMessageList();
      }
    }
    public int getMilestoneInstancesCount() {
      if (milestoneInstancesBuilder_ == null) {
        return milestoneInstances_.size();
      } else {
        return milestoneInstancesBuilder_.getCount();
      }
    }
    public MilestoneInstance getMilestoneInstances(int index) {
      if (milestoneInstancesBuilder_ == null) {
        return milestoneInstances_.get(index);
      } else {
        return milestoneInstancesBuilder_.getMessage(index);
      }
    }
    /**
     * The explicit null check covers list mode only; in field-builder mode the value goes straight
     * to setMessage. An index outside the list throws from the underlying set.
     */
    public Builder setMilestoneInstances(
        int index, MilestoneInstance value) {
      if (milestoneInstancesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMilestoneInstancesIsMutable();
        milestoneInstances_.set(index, value);
        onChanged();
      } else {
        milestoneInstancesBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * The element builder is built immediately, so later changes to builderForValue do not show up
     * in this list.
     */
    public Builder setMilestoneInstances(
        int index, MilestoneInstance.Builder builderForValue) {
      if (milestoneInstancesBuilder_ == null) {
        ensureMilestoneInstancesIsMutable();
        milestoneInstances_.set(index, builderForValue.build());
        onChanged();
      } else {
        milestoneInstancesBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * Appends to the end; the value is null-checked only in list mode.
     */
    public Builder addMilestoneInstances(MilestoneInstance value) {
      if (milestoneInstancesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMilestoneInstancesIsMutable();
        milestoneInstances_.add(value);
        onChanged();
      } else {
        milestoneInstancesBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * Inserts at index and shifts later elements up; an index past the current size throws.
     */
    public Builder addMilestoneInstances(
        int index, MilestoneInstance value) {
      if (milestoneInstancesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMilestoneInstancesIsMutable();
        milestoneInstances_.add(index, value);
        onChanged();
      } else {
        milestoneInstancesBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * Builds a snapshot from the given builder and appends it.
     */
    public Builder addMilestoneInstances(
        MilestoneInstance.Builder builderForValue) {
      if (milestoneInstancesBuilder_ == null) {
        ensureMilestoneInstancesIsMutable();
        milestoneInstances_.add(builderForValue.build());
        onChanged();
      } else {
        milestoneInstancesBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * Builds a snapshot from the given builder and inserts it at index.
     */
    public Builder addMilestoneInstances(
        int index, MilestoneInstance.Builder builderForValue) {
      if (milestoneInstancesBuilder_ == null) {
        ensureMilestoneInstancesIsMutable();
        milestoneInstances_.add(index, builderForValue.build());
        onChanged();
      } else {
        milestoneInstancesBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * Appends every element of values in iteration order after making the list mutable.
     */
    public Builder addAllMilestoneInstances(
        Iterable<? extends MilestoneInstance> values) {
      if (milestoneInstancesBuilder_ == null) {
        ensureMilestoneInstancesIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, milestoneInstances_);
        onChanged();
      } else {
        milestoneInstancesBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * In list mode it drops back to the shared empty list and clears the ownership bit instead of
     * emptying a list that may be shared.
     */
    public Builder clearMilestoneInstances() {
      if (milestoneInstancesBuilder_ == null) {
        milestoneInstances_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        milestoneInstancesBuilder_.clear();
      }
      return this;
    }
    /**
     * Removes the element at index and shifts later ones down; an index out of range throws.
     */
    public Builder removeMilestoneInstances(int index) {
      if (milestoneInstancesBuilder_ == null) {
        ensureMilestoneInstancesIsMutable();
        milestoneInstances_.remove(index);
        onChanged();
      } else {
        milestoneInstancesBuilder_.remove(index);
      }
      return this;
    }
    /**
     * Forces the switch to field-builder mode, so edits through the returned builder show up in
     * the next build.
     */
    public MilestoneInstance.Builder getMilestoneInstancesBuilder(
        int index) {
      return getMilestoneInstancesFieldBuilder().getBuilder(index);
    }
    /**
     * Returns the stored message in list mode, or a live element builder's view in field-builder
     * mode.
     */
    public MilestoneInstanceOrBuilder getMilestoneInstancesOrBuilder(
        int index) {
      if (milestoneInstancesBuilder_ == null) {
        return milestoneInstances_.get(index);  } else {
        return milestoneInstancesBuilder_.getMessageOrBuilder(index);
      }
    }
    public List<? extends MilestoneInstanceOrBuilder>
         getMilestoneInstancesOrBuilderList() {
      if (milestoneInstancesBuilder_ != null) {
        return milestoneInstancesBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(milestoneInstances_);
      }
    }
    /**
     * Appends a default MilestoneInstance and returns its builder to be filled in place; this also
     * switches to field-builder mode.
     */
    public MilestoneInstance.Builder addMilestoneInstancesBuilder() {
      return getMilestoneInstancesFieldBuilder().addBuilder(
          MilestoneInstance.getDefaultInstance());
    }
    /**
     * Same as the single-argument form, but inserts at index.
     */
    public MilestoneInstance.Builder addMilestoneInstancesBuilder(
        int index) {
      return getMilestoneInstancesFieldBuilder().addBuilder(
          index, MilestoneInstance.getDefaultInstance());
    }
    /**
     * Switches to field-builder mode and returns the builders for every element.
     */
    public List<MilestoneInstance.Builder>
         getMilestoneInstancesBuilderList() {
      return getMilestoneInstancesFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        MilestoneInstance, MilestoneInstance.Builder, MilestoneInstanceOrBuilder>
        getMilestoneInstancesFieldBuilder() {
      // Created lazily, it takes over the current list and the ownership flag, so it knows whether
      // it may change the list in place. Nulling milestoneInstances_ afterwards leaves the field
      // builder as the only holder of the list.
      if (milestoneInstancesBuilder_ == null) {
        milestoneInstancesBuilder_ = new RepeatedFieldBuilderV3<
            MilestoneInstance, MilestoneInstance.Builder, MilestoneInstanceOrBuilder>(
                milestoneInstances_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        milestoneInstances_ = null;
      }
      return milestoneInstancesBuilder_;
    }
    @java.lang.Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * The shared all-default message. newBuilder, getDefaultInstance and the merge shortcut all
   * compare against or start from this one object.
   */
  private static final TrackInstance DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TrackInstance();
  }

  public static TrackInstance getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The single parser for this type. parsePartialFrom only runs the stream constructor, so it is
   * what every parseFrom overload and Builder.mergeFrom use to turn bytes into a message.
   */
  private static final Parser<TrackInstance>
      PARSER = new AbstractParser<TrackInstance>() {
    @java.lang.Override
    public TrackInstance parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new TrackInstance(input, extensionRegistry);
    }
  };

  /**
   * Exposes the same PARSER so other code can parse this type directly or read it as a nested
   * field.
   */
  public static Parser<TrackInstance> parser() {
    return PARSER;
  }

  @java.lang.Override
  public Parser<TrackInstance> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public TrackInstance getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
