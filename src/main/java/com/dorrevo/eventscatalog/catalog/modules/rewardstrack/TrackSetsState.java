/*
 * An immutable protobuf message whose only declared field is a repeated list of TrackSetInstance
 * messages (field number 1), plus a mutable Builder used to assemble one. Incoming bytes pass
 * through the static parseFrom overloads into PARSER, which calls the private stream constructor;
 * that constructor reads each tag-10 entry into a list and then freezes it. writeTo and
 * getSerializedSize walk the same list back out, followed by any unknown fields kept from parsing.
 * The Builder holds the list in one of two forms: a plain list whose ownership is tracked by bit 0
 * of bitField0_, or, once nested builders are requested, a RepeatedFieldBuilderV3. Each accessor
 * first checks which form is active. Descriptor and reflection data are read from
 * TrackSetsStateProto's static fields.
 */
package com.dorrevo.eventscatalog.catalog.modules.rewardstrack;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code com.dorrevo.eventscatalog.catalog.modules.rewardstrack.TrackSetsState}
 */
public final class TrackSetsState extends
    GeneratedMessageV3 implements
    TrackSetsStateOrBuilder {
private static final long serialVersionUID = 0L;
  // Use TrackSetsState.newBuilder() to construct.
  private TrackSetsState(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Used for DEFAULT_INSTANCE and newInstance. It starts from the shared immutable empty list, so
   * getters never see null even when nothing was parsed or built.
   */
  private TrackSetsState() {
    trackSetInstances_ = Collections.emptyList();
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new TrackSetsState();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. Tag 10 is
   * field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10. Any other tag is kept in
   * unknownFields, so writeTo emits it again unchanged.
   */
  private TrackSetsState(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any input is consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0 records whether trackSetInstances_ has been replaced by a fresh ArrayList. The empty
    // list installed by this() is shared and must never be appended to.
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
            // The first occurrence of field 1 allocates the list, and later occurrences append to
            // it. Entries therefore keep their wire order, and duplicates are all retained; three
            // tag-10 records yield a list of size 3.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              trackSetInstances_ = new ArrayList<TrackSetInstance>();
              mutable_bitField0_ |= 0x00000001;
            }
            trackSetInstances_.add(
                input.readMessage(TrackSetInstance.parser(), extensionRegistry));
            break;
          }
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
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped, so callers only see InvalidProtocolBufferException,
      // again carrying the unfinished message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This runs on both success and failure. The list is frozen only if it was allocated;
      // otherwise it is still the immutable empty list. Unknown fields are built either way, so
      // even an unfinished message is internally consistent.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        trackSetInstances_ = Collections.unmodifiableList(trackSetInstances_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return TrackSetsStateProto.messageDescriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return TrackSetsStateProto.fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            TrackSetsState.class, Builder.class);
  }

  /**
   * Mixed into hashCode so that the field's contribution is tied to its number.
   */
  public static final int TRACK_SET_INSTANCES_FIELD_NUMBER = 1;
  private List<TrackSetInstance> trackSetInstances_;
  /**
   * <code>repeated .catalog.modules.rewardstrack.TrackSetInstance track_set_instances = 1;</code>
   */
  @Override
  public List<TrackSetInstance> getTrackSetInstancesList() {
    // Returns the stored list itself, without copying.
    return trackSetInstances_;
  }
  /**
   * <code>repeated .catalog.modules.rewardstrack.TrackSetInstance track_set_instances = 1;</code>
   */
  @Override
  public List<? extends TrackSetInstanceOrBuilder>
      getTrackSetInstancesOrBuilderList() {
    return trackSetInstances_;
  }
  /**
   * <code>repeated .catalog.modules.rewardstrack.TrackSetInstance track_set_instances = 1;</code>
   */
  @Override
  public int getTrackSetInstancesCount() {
    return trackSetInstances_.size();
  }
  /**
   * <code>repeated .catalog.modules.rewardstrack.TrackSetInstance track_set_instances = 1;</code>
   */
  @Override
  public TrackSetInstance getTrackSetInstances(int index) {
    // Delegates to List.get, so an index outside 0 to count minus 1 throws
    // IndexOutOfBoundsException.
    return trackSetInstances_.get(index);
  }
  /**
   * <code>repeated .catalog.modules.rewardstrack.TrackSetInstance track_set_instances = 1;</code>
   */
  @Override
  public TrackSetInstanceOrBuilder getTrackSetInstancesOrBuilder(
      int index) {
    return trackSetInstances_.get(index);
  }

  /**
   * Three-state cache: -1 means not yet checked, 1 means initialized, 0 means not. The message
   * declares no required fields, so the check always settles on 1.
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
                      throws IOException {
    // Each element is written as field 1 in list order, then the unknown fields are written,
    // matching the order used by getSerializedSize.
    for (int i = 0; i < trackSetInstances_.size(); i++) {
      output.writeMessage(1, trackSetInstances_.get(i));
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until computed. Caching is valid because fields are never changed after
    // construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < trackSetInstances_.size(); i++) {
      // computeMessageSize counts the tag, the length prefix and the nested body. Each element
      // adds its full encoded length to the total.
      size += CodedOutputStream
        .computeMessageSize(1, trackSetInstances_.get(i));
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of other types fall back to the base class comparison instead of returning false
    // directly.
    if (!(obj instanceof TrackSetsState)) {
      return super.equals(obj);
    }
    TrackSetsState other = (TrackSetsState) obj;

    // Lists are compared element by element in order. The same instances in a different order make
    // two messages unequal, and differing unknown fields also make them unequal.
    if (!getTrackSetInstancesList()
        .equals(other.getTrackSetInstancesList())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A value of 0 means not yet computed. A hash that happens to come out as 0 is therefore
    // recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // The field is mixed in only when the list is non-empty, so an empty list hashes the same as a
    // message that never set the field.
    if (getTrackSetInstancesCount() > 0) {
      hash = (37 * hash) + TRACK_SET_INSTANCES_FIELD_NUMBER;
      hash = (53 * hash) + getTrackSetInstancesList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static TrackSetsState parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // The ByteBuffer, ByteString and byte[] overloads all delegate to PARSER and report bad input
    // as InvalidProtocolBufferException. The stream overloads below declare IOException instead.
    return PARSER.parseFrom(data);
  }
  public static TrackSetsState parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TrackSetsState parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TrackSetsState parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TrackSetsState parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TrackSetsState parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TrackSetsState parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static TrackSetsState parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static TrackSetsState parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and stops after that many bytes, so several messages
    // written one after another can be read from one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static TrackSetsState parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static TrackSetsState parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static TrackSetsState parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder returns a fresh empty Builder, so every call yields an
    // independent builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TrackSetsState prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public TrackSetsState getDefaultInstanceForType() {
    return TrackSetsState.getDefaultInstance();
  }

  @Override
  public Builder toBuilder() {
    // For the default instance there is nothing to copy, so mergeFrom is skipped.
    return this == TrackSetsState.getDefaultInstance()
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified of changes, which lets this builder be nested inside another
    // message's builder.
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Protobuf type {@code com.dorrevo.eventscatalog.catalog.modules.rewardstrack.TrackSetsState}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      TrackSetsStateOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return TrackSetsStateProto.messageDescriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TrackSetsStateProto.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TrackSetsState.class, Builder.class);
    }

    // Construct using TrackSetsState.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When the library's alwaysUseFieldBuilders flag is set, the list is switched to the
     * RepeatedFieldBuilderV3 form at construction instead of on first demand.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getTrackSetInstancesFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Resets whichever form is active. The plain list returns to the shared empty list with bit
      // 0 cleared, so the next mutation makes a fresh copy.
      super.clear();
      if (trackSetInstancesBuilder_ == null) {
        trackSetInstances_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        trackSetInstancesBuilder_.clear();
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return TrackSetsStateProto.messageDescriptor;
    }

    @Override
    public TrackSetsState getDefaultInstanceForType() {
      return TrackSetsState.getDefaultInstance();
    }

    @Override
    public TrackSetsState build() {
      // isInitialized on the result always returns true here, so build returns the same message
      // buildPartial does.
      TrackSetsState result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public TrackSetsState buildPartial() {
      // If the builder owns a mutable list (bit 0 set), the list is wrapped as unmodifiable and
      // bit 0 is cleared. The message and the builder then share that list, and the next builder
      // mutation copies it first. For example, after add(a), buildPartial, add(b), the built
      // message still holds only [a].
      TrackSetsState result = new TrackSetsState(this);
      int from_bitField0_ = bitField0_;
      if (trackSetInstancesBuilder_ == null) {
        if (((from_bitField0_ & 0x00000001) != 0)) {
          trackSetInstances_ = Collections.unmodifiableList(
              trackSetInstances_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.trackSetInstances_ = trackSetInstances_;
      } else {
        // In the field-builder form, the list comes from the RepeatedFieldBuilderV3, which builds
        // any nested builders.
        result.trackSetInstances_ = trackSetInstancesBuilder_.build();
      }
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
      if (other instanceof TrackSetsState) {
        return mergeFrom((TrackSetsState)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Appends other's entries after the current ones: [a] merged with [b, c] gives [a, b, c].
     * Merging the default instance returns at once.
     */
    public Builder mergeFrom(TrackSetsState other) {
      if (other == TrackSetsState.getDefaultInstance()) return this;
      if (trackSetInstancesBuilder_ == null) {
        if (!other.trackSetInstances_.isEmpty()) {
          // When the current list is empty, other's immutable list is adopted as is. Bit 0 is
          // cleared so that the copy is deferred to the next mutation.
          if (trackSetInstances_.isEmpty()) {
            trackSetInstances_ = other.trackSetInstances_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureTrackSetInstancesIsMutable();
            trackSetInstances_.addAll(other.trackSetInstances_);
          }
          onChanged();
        }
      } else {
        if (!other.trackSetInstances_.isEmpty()) {
          // With an empty field builder, the builder is disposed and other's list adopted
          // directly. A new field builder is recreated only under alwaysUseFieldBuilders.
          if (trackSetInstancesBuilder_.isEmpty()) {
            trackSetInstancesBuilder_.dispose();
            trackSetInstancesBuilder_ = null;
            trackSetInstances_ = other.trackSetInstances_;
            bitField0_ = (bitField0_ & ~0x00000001);
            trackSetInstancesBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getTrackSetInstancesFieldBuilder() : null;
          } else {
            trackSetInstancesBuilder_.addAllMessages(other.trackSetInstances_);
          }
        }
      }
      // Unknown fields are merged too. onChanged is called even when other added nothing.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // If parsing fails part way, the finally block still merges the entries read so far, and
      // then the error is rethrown. The builder can therefore keep partial data after an
      // exception.
      TrackSetsState parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (TrackSetsState) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0 set means trackSetInstances_ is a private ArrayList owned by this builder and may be
     * changed in place.
     */
    private int bitField0_;

    /**
     * Starts as the shared immutable empty list and must be copied before any change.
     */
    private List<TrackSetInstance> trackSetInstances_ =
      Collections.emptyList();
    /**
     * Copy-on-write: the first mutation after adoption or build copies the list into a new
     * ArrayList and marks it as owned.
     */
    private void ensureTrackSetInstancesIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        trackSetInstances_ = new ArrayList<TrackSetInstance>(trackSetInstances_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Null until a nested builder is requested. Once set, trackSetInstances_ is null and every
     * accessor goes through this field builder.
     */
    private RepeatedFieldBuilderV3<
        TrackSetInstance, TrackSetInstance.Builder, TrackSetInstanceOrBuilder> trackSetInstancesBuilder_;

    /**
     * <code>repeated .catalog.modules.rewardstrack.TrackSetInstance track_set_instances = 1;</code>
     */
    public List<TrackSetInstance> getTrackSetInstancesList() {
      if (trackSetInstancesBuilder_ == null) {
        // Returns a read-only view, so callers cannot bypass ensureTrackSetInstancesIsMutable.
        return Collections.unmodifiableList(trackSetInstances_);
      } else {
        return trackSetInstancesBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .catalog.modules.rewardstrack.TrackSetInstance track_set_instances = 1;</code>
     */
    public int getTrackSetInstancesCount() {
      if (trackSetInstancesBuilder_ == null) {
        return trackSetInstances_.size();
      } else {
        return trackSetInstancesBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .catalog.modules.rewardstrack.TrackSetInstance track_set_instances = 1;</code>
     */
    public TrackSetInstance getTrackSetInstances(int index) {
      if (trackSetInstancesBuilder_ == null) {
        return trackSetInstances_.get(index);
      } else {
        return trackSetInstancesBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .catalog.modules.rewardstrack.TrackSetInstance track_set_instances = 1;</code>
     */
    public Builder setTrackSetInstances(
        int index, TrackSetInstance value) {
      if (trackSetInstancesBuilder_ == null) {
        // In the plain-list form a null value is rejected with NullPointerException before the
        // list is copied or changed.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTrackSetInstancesIsMutable();
        trackSetInstances_.set(index, value);
        onChanged();
      } else {
        trackSetInstancesBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .catalog.modules.rewardstrack.TrackSetInstance track_set_instances = 1;</code>
     */
    public Builder setTrackSetInstances(
        int index, TrackSetInstance.Builder builderForValue) {
      if (trackSetInstancesBuilder_ == null) {
        ensureTrackSetInstancesIsMutable();
        // builderForValue is built immediately, so later edits to that builder do not reach this
        // list.
        trackSetInstances_.set(index, builderForValue.build());
        onChanged();
      } else {
        trackSetInstancesBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .catalog.modules.rewardstrack.TrackSetInstance track_set_instances = 1;</code>
     */
    public Builder addTrackSetInstances(TrackSetInstance value) {
      if (trackSetInstancesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTrackSetInstancesIsMutable();
        trackSetInstances_.add(value);
        onChanged();
      } else {
        trackSetInstancesBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .catalog.modules.rewardstrack.TrackSetInstance track_set_instances = 1;</code>
     */
    public Builder addTrackSetInstances(
        int index, TrackSetInstance value) {
      if (trackSetInstancesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTrackSetInstancesIsMutable();
        trackSetInstances_.add(index, value);
        onChanged();
      } else {
        trackSetInstancesBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .catalog.modules.rewardstrack.TrackSetInstance track_set_instances = 1;</code>
     */
    public Builder addTrackSetInstances(
        TrackSetInstance.Builder builderForValue) {
      if (trackSetInstancesBuilder_ == null) {
        ensureTrackSetInstancesIsMutable();
        trackSetInstances_.add(builderForValue.build());
        onChanged();
      } else {
        trackSetInstancesBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .catalog.modules.rewardstrack.TrackSetInstance track_set_instances = 1;</code>
     */
    public Builder addTrackSetInstances(
        int index, TrackSetInstance.Builder builderForValue) {
      if (trackSetInstancesBuilder_ == null) {
        ensureTrackSetInstancesIsMutable();
        trackSetInstances_.add(index, builderForValue.build());
        onChanged();
      } else {
        trackSetInstancesBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .catalog.modules.rewardstrack.TrackSetInstance track_set_instances = 1;</code>
     */
    public Builder addAllTrackSetInstances(
        Iterable<? extends TrackSetInstance> values) {
      if (trackSetInstancesBuilder_ == null) {
        ensureTrackSetInstancesIsMutable();
        // Copies every element of values onto the end of the owned list, in iteration order.
        AbstractMessageLite.Builder.addAll(
            values, trackSetInstances_);
        onChanged();
      } else {
        trackSetInstancesBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .catalog.modules.rewardstrack.TrackSetInstance track_set_instances = 1;</code>
     */
    public Builder clearTrackSetInstances() {
      if (trackSetInstancesBuilder_ == null) {
        // Drops the reference instead of clearing in place, because the list may be shared with an
        // already built message.
        trackSetInstances_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        trackSetInstancesBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .catalog.modules.rewardstrack.TrackSetInstance track_set_instances = 1;</code>
     */
    public Builder removeTrackSetInstances(int index) {
      if (trackSetInstancesBuilder_ == null) {
        ensureTrackSetInstancesIsMutable();
        // Later elements shift down by one, so index 0 removed from [a, b, c] leaves [b, c].
        trackSetInstances_.remove(index);
        onChanged();
      } else {
        trackSetInstancesBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .catalog.modules.rewardstrack.TrackSetInstance track_set_instances = 1;</code>
     */
    public TrackSetInstance.Builder getTrackSetInstancesBuilder(
        int index) {
      // Switches the list to the field-builder form for good. Edits made through the returned
      // builder appear in the next build.
      return getTrackSetInstancesFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .catalog.modules.rewardstrack.TrackSetInstance track_set_instances = 1;</code>
     */
    public TrackSetInstanceOrBuilder getTrackSetInstancesOrBuilder(
        int index) {
      if (trackSetInstancesBuilder_ == null) {
        return trackSetInstances_.get(index);  } else {
        return trackSetInstancesBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .catalog.modules.rewardstrack.TrackSetInstance track_set_instances = 1;</code>
     */
    public List<? extends TrackSetInstanceOrBuilder>
         getTrackSetInstancesOrBuilderList() {
      if (trackSetInstancesBuilder_ != null) {
        return trackSetInstancesBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(trackSetInstances_);
      }
    }
    /**
     * <code>repeated .catalog.modules.rewardstrack.TrackSetInstance track_set_instances = 1;</code>
     */
    public TrackSetInstance.Builder addTrackSetInstancesBuilder() {
      // Appends a default TrackSetInstance and returns its builder, so the new entry is filled in
      // place.
      return getTrackSetInstancesFieldBuilder().addBuilder(
          TrackSetInstance.getDefaultInstance());
    }
    /**
     * <code>repeated .catalog.modules.rewardstrack.TrackSetInstance track_set_instances = 1;</code>
     */
    public TrackSetInstance.Builder addTrackSetInstancesBuilder(
        int index) {
      return getTrackSetInstancesFieldBuilder().addBuilder(
          index, TrackSetInstance.getDefaultInstance());
    }
    /**
     * <code>repeated .catalog.modules.rewardstrack.TrackSetInstance track_set_instances = 1;</code>
     */
    public List<TrackSetInstance.Builder>
         getTrackSetInstancesBuilderList() {
      return getTrackSetInstancesFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        TrackSetInstance, TrackSetInstance.Builder, TrackSetInstanceOrBuilder>
        getTrackSetInstancesFieldBuilder() {
      // Created lazily. It is handed the current list, whether this builder owns that list (bit
      // 0), the parent for change notices, and the clean state. The plain list is then set to null
      // so that no stale second copy remains.
      if (trackSetInstancesBuilder_ == null) {
        trackSetInstancesBuilder_ = new RepeatedFieldBuilderV3<
            TrackSetInstance, TrackSetInstance.Builder, TrackSetInstanceOrBuilder>(
                trackSetInstances_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        trackSetInstances_ = null;
      }
      return trackSetInstancesBuilder_;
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
   * Shared empty message. mergeFrom and toBuilder compare against it by identity to skip copying.
   */
  private static final TrackSetsState
      DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TrackSetsState();
  }

  public static TrackSetsState getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Each parsePartialFrom builds a new message through the stream constructor. The initialization
   * check applied by the parseFrom paths always passes, because no field is required.
   */
  private static final Parser<TrackSetsState>
      PARSER = new AbstractParser<TrackSetsState>() {
    @Override
    public TrackSetsState parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new TrackSetsState(input, extensionRegistry);
    }
  };

  public static Parser<TrackSetsState> parser() {
    return PARSER;
  }

  @Override
  public Parser<TrackSetsState> getParserForType() {
    return PARSER;
  }

}
