/*
 * Holds a list of reward tracks as a protocol-buffer message, where each RewardTrack carries two
 * strings, two optional Timestamps, a boolean and three lists of DailyRewardInfo entries. Bytes
 * come in through the static parseFrom overloads, which all reach PARSER and then the private
 * stream constructors; bytes go out through writeTo, whose output getSerializedSize measures in
 * advance. Messages have no setters, so all changes go through the nested Builder classes. Each
 * Builder holds every repeated field either as a copy-on-write list or as a field builder, and
 * buildPartial hands those lists to a new message. Each message caches its size, hash code and
 * initialization check after the first call.
 */
package com.dorrevo.eventscatalog.catalog.modules.dailyloginrewards;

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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Message with one field, number 1, a repeated list of RewardTrack entries. Instances come only
 * from a Builder, from the parse constructor, or as the shared DEFAULT_INSTANCE, whose list is
 * empty.
 */
public final class ActiveRewardTracks extends GeneratedMessageV3 implements
        ActiveRewardTracksOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use ActiveRewardTracks.newBuilder() to construct.
  private ActiveRewardTracks(GeneratedMessageV3.Builder<?> builder) {
    // Only Builder.buildPartial calls this, and it assigns tracks_ right after, so tracks_ is null
    // only between these two steps.
    super(builder);
  }
  /**
   * Starts with the shared immutable empty list, so DEFAULT_INSTANCE and the parse constructor
   * have a non-null list before any track is read.
   */
  private ActiveRewardTracks() {
    tracks_ = java.util.Collections.emptyList();
  }

  /**
   * The protobuf runtime calls this to obtain a blank instance; it returns a message with an empty
   * track list, like DEFAULT_INSTANCE.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new ActiveRewardTracks();
  }

  /**
   * Returns fields whose numbers this message does not declare, as kept during parsing, so writeTo
   * can emit them again unchanged.
   */
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Fills the message straight from the stream. A null registry is rejected before any byte is
   * read. On failure the partly filled message rides along on the thrown exception, so a caller
   * such as Builder.mergeFrom can still merge what was read.
   */
  private ActiveRewardTracks(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x1 records that tracks_ has been replaced by a fresh ArrayList. The first track
    // allocates the list and later tracks only append.
    int mutable_bitField0_ = 0;
    // Unknown fields collect in a builder and are frozen in the finally block, whether or not
    // parsing succeeds.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      // Reads tags until end of input or a field that cannot be kept as unknown.
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at end of input, which ends the loop normally.
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), a length-delimited RewardTrack
          // read by RewardTrack's own PARSER.
          case 10: {
            // Allocates only on the first track, so a message with no tracks keeps the shared
            // empty list and allocates nothing.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              tracks_ = new ArrayList<RewardTrack>();
              mutable_bitField0_ |= 0x00000001;
            }
            tracks_.add(
                input.readMessage(RewardTrack.parser(), extensionRegistry));
            break;
          }
          // Any undeclared tag, such as a field from a newer schema, is copied into unknownFields.
          // parseUnknownField returns false only on an end-group tag, which stops the loop.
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
      // Attaches this half-built message so the caller can recover fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Wraps a plain stream failure so callers see one exception type, still carrying the partial
      // message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs even when parsing fails, so the partial message attached to the exception also holds
      // a read-only list instead of the ArrayList being filled.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        tracks_ = java.util.Collections.unmodifiableList(tracks_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Schema descriptor held by ActiveRewardTracksProto. Reflective field access and hashCode both
   * use it.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return ActiveRewardTracksProto.activeRewardTracksDescriptor;
  }

  /**
   * ensureFieldAccessorsInitialized binds the descriptor's fields to the getters of this class and
   * its Builder on first use; later calls return the same table.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ActiveRewardTracksProto.activeRewardTracksFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ActiveRewardTracks.class, Builder.class);
  }

  /**
   * Field number of the track list, used as the tag number on the wire and as a mixing constant in
   * hashCode.
   */
  public static final int TRACKS_FIELD_NUMBER = 1;
  private List<RewardTrack> tracks_;
  /**
   * Returns the stored list without copying. The message has no setters, so the list only changes
   * through a Builder that owns a separate copy.
   */
  @Override
  public List<RewardTrack> getTracksList() {
    return tracks_;
  }
  /**
   * Returns the same list object, typed for callers that accept either messages or builders.
   */
  @Override
  public List<? extends RewardTrackOrBuilder>
      getTracksOrBuilderList() {
    return tracks_;
  }
  @Override
  public int getTracksCount() {
    // Counts the stored list directly; an absent field and an empty list both give 0.
    return tracks_.size();
  }
  @Override
  public RewardTrack getTracks(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to count - 1, as List.get does.
    return tracks_.get(index);
  }
  @Override
  public RewardTrackOrBuilder getTracksOrBuilder(
      int index) {
    return tracks_.get(index);
  }

  /**
   * Caches the initialization check: -1 means not yet checked, 1 means initialized, 0 means not
   * initialized.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * With no required fields to check, the first call stores 1 and every call returns true.
   */
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes each track as field 1 in list order and then re-emits the unknown fields, so data from
   * other schema versions survives a read and write. The bytes written must match
   * getSerializedSize.
   */
  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    for (int i = 0; i < tracks_.size(); i++) {
      output.writeMessage(1, tracks_.get(i));
    }
    unknownFields.writeTo(output);
  }

  /**
   * Caches the byte count in memoizedSize, where -1 means not computed. Each track costs its tag,
   * a length varint and its body; a 20-byte track costs 1 + 1 + 20 = 22 bytes.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Sums every element, so the cost grows with the number of tracks only on the first call;
    // later calls return the cached total.
    for (int i = 0; i < tracks_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(1, tracks_.get(i));
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Two messages are equal when their track lists match element by element in order and their
   * unknown fields match. An object of another type goes to the superclass comparison.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ActiveRewardTracks)) {
      return super.equals(obj);
    }
    ActiveRewardTracks other = (ActiveRewardTracks) obj;

    if (!getTracksList()
        .equals(other.getTracksList())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  /**
   * Mixes the descriptor, then field 1 when the list is non-empty, then the unknown fields, using
   * fixed primes; the first step gives 19 * 41 = 779 plus the descriptor hash. The result is
   * cached in memoizedHashCode, where 0 means not computed, so a hash that happens to be 0 is
   * recomputed on each call.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Skipping an empty list makes every message without tracks hash the same, which agrees with
    // equals treating all empty lists as equal.
    if (getTracksCount() > 0) {
      hash = (37 * hash) + TRACKS_FIELD_NUMBER;
      hash = (53 * hash) + getTracksList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * All parseFrom overloads pass to PARSER, whose parsePartialFrom runs the stream constructor.
   * The AbstractParser entry points would reject an uninitialized result, but isInitialized here
   * always returns true.
   */
  public static ActiveRewardTracks parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ActiveRewardTracks parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ActiveRewardTracks parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ActiveRewardTracks parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ActiveRewardTracks parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ActiveRewardTracks parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream forms go through parseWithIOException, so a plain read failure reaches the caller as an
   * IOException rather than wrapped in a protocol exception.
   */
  public static ActiveRewardTracks parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ActiveRewardTracks parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can be read
   * back to back from one stream. It returns null when the stream is already at its end before a
   * prefix.
   */
  public static ActiveRewardTracks parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ActiveRewardTracks parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads from an existing CodedInputStream without a length prefix, consuming input until the end
   * or an end-group tag.
   */
  public static ActiveRewardTracks parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ActiveRewardTracks parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Gives the same fresh builder as the static newBuilder, for callers that only hold a message
   * instance.
   */
  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Goes through DEFAULT_INSTANCE.toBuilder, which for the default instance returns a plain new
   * Builder with nothing merged.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merges the prototype into an empty builder. Because the builder list is empty, it adopts the
   * prototype's list by reference until the first edit copies it.
   */
  public static Builder newBuilder(ActiveRewardTracks prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * Skips the merge for the default instance, since merging an empty message would change nothing.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Creates a builder nested under a parent builder, so changes made through it are reported
   * upward through onChanged.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Mutable counterpart of the message. The plain list tracks_ and the field builder
   * tracksBuilder_ are two exclusive ways of holding field 1, and every accessor checks
   * tracksBuilder_ first to learn which one is live.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      ActiveRewardTracksOrBuilder {
    /**
     * Same descriptor as the message's, reachable from the builder type without an instance.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ActiveRewardTracksProto.activeRewardTracksDescriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ActiveRewardTracksProto.activeRewardTracksFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ActiveRewardTracks.class, Builder.class);
    }

    // Construct using ActiveRewardTracks.newBuilder()
    private Builder() {
      // Runs for a top-level builder, which has no parent to notify of changes.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // The parent is notified through onChanged when this builder is edited after being handed
      // out by a parent's field builder.
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When the runtime sets alwaysUseFieldBuilders, the field builder is created up front and the
     * plain list form is never used; otherwise it is created only when asked for.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getTracksFieldBuilder();
      }
    }
    /**
     * After the superclass clears unknown fields, resets field 1 to the shared empty list and
     * drops the ownership bit. If a field builder exists it is emptied in place, so builders
     * handed out earlier stay attached to it.
     */
    @Override
    public Builder clear() {
      super.clear();
      if (tracksBuilder_ == null) {
        tracks_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        tracksBuilder_.clear();
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ActiveRewardTracksProto.activeRewardTracksDescriptor;
    }

    @Override
    public ActiveRewardTracks getDefaultInstanceForType() {
      return ActiveRewardTracks.getDefaultInstance();
    }

    /**
     * Throws when isInitialized is false. With no required fields this never happens, so it
     * returns the same result as buildPartial.
     */
    @Override
    public ActiveRewardTracks build() {
      ActiveRewardTracks result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Hands the current list to a new message. An owned mutable list is first wrapped read-only
     * and its bit cleared, so the next edit on this builder copies it. For example, after building
     * from [A], a call to addTracks(B) makes a new list [A, B] and the built message keeps [A].
     */
    @Override
    public ActiveRewardTracks buildPartial() {
      ActiveRewardTracks result = new ActiveRewardTracks(this);
      int from_bitField0_ = bitField0_;
      if (tracksBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0)) {
          tracks_ = java.util.Collections.unmodifiableList(tracks_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.tracks_ = tracks_;
      } else {
        // In field-builder mode, the field builder produces the list for the message, including
        // any edits made through per-element builders.
        result.tracks_ = tracksBuilder_.build();
      }
      onBuilt();
      return result;
    }

    /**
     * This and the next overrides only narrow the return type to Builder so calls chain without
     * casts; their behaviour is the superclass's.
     */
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
    /**
     * Takes the typed fast path when the argument is this message type. Other messages are merged
     * field by field through their descriptors by the superclass.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof ActiveRewardTracks) {
        return mergeFrom((ActiveRewardTracks)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Appends the other message's tracks after this builder's tracks and merges its unknown
     * fields. For example, a builder holding [A] merged with [B, C] ends with [A, B, C]. Merging
     * the default instance returns at once.
     */
    public Builder mergeFrom(ActiveRewardTracks other) {
      if (other == ActiveRewardTracks.getDefaultInstance()) return this;
      if (tracksBuilder_ == null) {
        if (!other.tracks_.isEmpty()) {
          // When this builder's list is empty, it adopts the other list by reference with the
          // ownership bit cleared, which avoids a copy. The first later edit copies it through
          // ensureTracksIsMutable.
          if (tracks_.isEmpty()) {
            tracks_ = other.tracks_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // Copies first if needed, so appending never touches a list shared with another
            // message.
            ensureTracksIsMutable();
            tracks_.addAll(other.tracks_);
          }
          onChanged();
        }
      } else {
        // In field-builder mode an empty other list changes nothing, as in the plain branch.
        if (!other.tracks_.isEmpty()) {
          if (tracksBuilder_.isEmpty()) {
            // An empty field builder is discarded and the plain list form adopts the other list.
            // The field builder is recreated only when alwaysUseFieldBuilders requires it.
            tracksBuilder_.dispose();
            tracksBuilder_ = null;
            tracks_ = other.tracks_;
            bitField0_ = (bitField0_ & ~0x00000001);
            tracksBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getTracksFieldBuilder() : null;
          } else {
            // A non-empty field builder appends the other tracks as new elements.
            tracksBuilder_.addAllMessages(other.tracks_);
          }
        }
      }
      // Unknown fields are merged after the known ones, so the merged message writes both.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * The builder has no required fields either, so build never throws for a missing value.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message from the stream and merges it in. On malformed input the finally
     * block still merges the fields read before the error, then the exception is rethrown,
     * unwrapped to the underlying IOException when there is one.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      ActiveRewardTracks parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ActiveRewardTracks) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    // Bit 0x1 set means tracks_ is a private mutable copy.
    private int bitField0_;

    /**
     * Starts as the shared immutable empty list, which ensureTracksIsMutable copies before the
     * first change.
     */
    private List<RewardTrack> tracks_ =
      java.util.Collections.emptyList();
    /**
     * Copies the list into a new ArrayList the first time it must change, because until then
     * tracks_ may be the shared empty list or a list also held by a built or merged message. Later
     * edits skip the copy while bit 0x1 stays set.
     */
    private void ensureTracksIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        tracks_ = new ArrayList<RewardTrack>(tracks_);
        bitField0_ |= 0x00000001;
      }
    }

    /**
     * Null until getTracksFieldBuilder runs. Once set, tracks_ is null and every accessor must go
     * through this field builder.
     */
    private RepeatedFieldBuilderV3<
        RewardTrack, RewardTrack.Builder, RewardTrackOrBuilder> tracksBuilder_;

    /**
     * Wraps the current list read-only so callers cannot edit it directly; changes must go through
     * builder methods, which keep the ownership bit and change notices right.
     */
    public List<RewardTrack> getTracksList() {
      if (tracksBuilder_ == null) {
        return java.util.Collections.unmodifiableList(tracks_);
      } else {
        return tracksBuilder_.getMessageList();
      }
    }
    /**
     * Counts whichever form holds the field.
     */
    public int getTracksCount() {
      if (tracksBuilder_ == null) {
        return tracks_.size();
      } else {
        return tracksBuilder_.getCount();
      }
    }
    public RewardTrack getTracks(int index) {
      if (tracksBuilder_ == null) {
        return tracks_.get(index);
      } else {
        return tracksBuilder_.getMessage(index);
      }
    }
    /**
     * Rejects a null value before copying the list, so a failed call leaves the builder unchanged.
     * An index outside 0 to count - 1 throws from List.set.
     */
    public Builder setTracks(
        int index, RewardTrack value) {
      if (tracksBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTracksIsMutable();
        tracks_.set(index, value);
        onChanged();
      } else {
        tracksBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * Builds the given builder at call time, so later edits to builderForValue do not reach the
     * stored element.
     */
    public Builder setTracks(
        int index, RewardTrack.Builder builderForValue) {
      if (tracksBuilder_ == null) {
        ensureTracksIsMutable();
        tracks_.set(index, builderForValue.build());
        onChanged();
      } else {
        tracksBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * Rejects null, ensures a private copy, then appends and reports the change to any parent
     * builder.
     */
    public Builder addTracks(RewardTrack value) {
      if (tracksBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTracksIsMutable();
        tracks_.add(value);
        onChanged();
      } else {
        tracksBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * Accepts an index from 0 to the current count inclusive; inserting at count is the same as
     * appending.
     */
    public Builder addTracks(
        int index, RewardTrack value) {
      if (tracksBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTracksIsMutable();
        tracks_.add(index, value);
        onChanged();
      } else {
        tracksBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * Stores a snapshot built from builderForValue, not the builder itself.
     */
    public Builder addTracks(
        RewardTrack.Builder builderForValue) {
      if (tracksBuilder_ == null) {
        ensureTracksIsMutable();
        tracks_.add(builderForValue.build());
        onChanged();
      } else {
        tracksBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public Builder addTracks(
        int index, RewardTrack.Builder builderForValue) {
      if (tracksBuilder_ == null) {
        ensureTracksIsMutable();
        tracks_.add(index, builderForValue.build());
        onChanged();
      } else {
        tracksBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * Copies first, then AbstractMessageLite.Builder.addAll appends each value in iteration order
     * and rejects null elements with a NullPointerException.
     */
    public Builder addAllTracks(
        Iterable<? extends RewardTrack> values) {
      if (tracksBuilder_ == null) {
        ensureTracksIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, tracks_);
        onChanged();
      } else {
        tracksBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * Drops the list by pointing back at the shared empty list rather than clearing a list that
     * may be shared.
     */
    public Builder clearTracks() {
      if (tracksBuilder_ == null) {
        tracks_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        tracksBuilder_.clear();
      }
      return this;
    }
    /**
     * Copies before removing, so a list shared with a built message is never shortened.
     */
    public Builder removeTracks(int index) {
      if (tracksBuilder_ == null) {
        ensureTracksIsMutable();
        tracks_.remove(index);
        onChanged();
      } else {
        tracksBuilder_.remove(index);
      }
      return this;
    }
    /**
     * Switches this field to field-builder mode for good. Edits made through the returned builder
     * appear in the list when this builder is built.
     */
    public RewardTrack.Builder getTracksBuilder(
        int index) {
      return getTracksFieldBuilder().getBuilder(index);
    }
    /**
     * In plain-list mode returns the stored message; in field-builder mode returns either a
     * message or a live builder for that index.
     */
    public RewardTrackOrBuilder getTracksOrBuilder(
        int index) {
      if (tracksBuilder_ == null) {
        return tracks_.get(index);  } else {
        return tracksBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * Read-only in both modes; the field-builder list reflects elements being edited through their
     * own builders.
     */
    public List<? extends RewardTrackOrBuilder>
         getTracksOrBuilderList() {
      if (tracksBuilder_ != null) {
        return tracksBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(tracks_);
      }
    }
    /**
     * Appends a default RewardTrack and returns its builder, forcing field-builder mode.
     */
    public RewardTrack.Builder addTracksBuilder() {
      return getTracksFieldBuilder().addBuilder(
          RewardTrack.getDefaultInstance());
    }
    /**
     * Inserts the default element at index, from 0 to count inclusive, and returns its builder.
     */
    public RewardTrack.Builder addTracksBuilder(
        int index) {
      return getTracksFieldBuilder().addBuilder(
          index, RewardTrack.getDefaultInstance());
    }
    /**
     * Returns builders for every element, so all elements become editable in place.
     */
    public List<RewardTrack.Builder>
         getTracksBuilderList() {
      return getTracksFieldBuilder().getBuilderList();
    }
    // Switches the list to a field builder on first use; the plain list is dropped.
    private RepeatedFieldBuilderV3<
        RewardTrack, RewardTrack.Builder, RewardTrackOrBuilder>
        getTracksFieldBuilder() {
      if (tracksBuilder_ == null) {
        // The ownership bit tells the field builder whether the list passed in is already a
        // private mutable copy or must be copied before any change.
        tracksBuilder_ = new RepeatedFieldBuilderV3<
            RewardTrack, RewardTrack.Builder, RewardTrackOrBuilder>(
                tracks_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        // The list now lives only inside the field builder; code that reads tracks_ after this
        // point would see null.
        tracks_ = null;
      }
      return tracksBuilder_;
    }
    /**
     * Replaces unknown fields entirely; mergeUnknownFields instead combines them with those
     * already present.
     */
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
   * Shared empty message created when the class loads. newBuilder, toBuilder and the typed
   * mergeFrom compare against it by identity to skip work.
   */
  private static final ActiveRewardTracks DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ActiveRewardTracks();
  }

  public static ActiveRewardTracks getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Single parser shared by all parseFrom overloads; parsePartialFrom builds the message with the
   * stream constructor and skips the initialization check.
   */
  private static final Parser<ActiveRewardTracks>
      PARSER = new AbstractParser<ActiveRewardTracks>() {
    @Override
    public ActiveRewardTracks parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new ActiveRewardTracks(input, extensionRegistry);
    }
  };

  /**
   * Exposes PARSER so other code can read this message from an open stream.
   */
  public static Parser<ActiveRewardTracks> parser() {
    return PARSER;
  }

  /**
   * Same parser as parser(), reachable through a message instance.
   */
  @Override
  public Parser<ActiveRewardTracks> getParserForType() {
    return PARSER;
  }

  /**
   * Returns the shared empty instance, the starting point for builders of this type.
   */
  @Override
  public ActiveRewardTracks getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * One track. Fields 1 and 2 are strings, fields 3 and 5 are optional Timestamps, field 4 is a
   * boolean, and fields 6, 7 and 8 are repeated DailyRewardInfo lists. Only the Timestamps record
   * presence; an empty string or false counts as unset.
   */
  public static final class RewardTrack extends GeneratedMessageV3 implements
      RewardTrackOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use RewardTrack.newBuilder() to construct.
    private RewardTrack(GeneratedMessageV3.Builder<?> builder) {
      // Used only by Builder.buildPartial, which assigns every field right after this call.
      super(builder);
    }
    /**
     * Sets the empty-string and empty-list defaults that the default instance and the parse
     * constructor start from; the Timestamps stay null, which means absent.
     */
    private RewardTrack() {
      trackId_ = "";
      trackProgressionType_ = "";
      collectedRewards_ = java.util.Collections.emptyList();
      claimedRewards_ = java.util.Collections.emptyList();
      lockedRewards_ = java.util.Collections.emptyList();
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      // Runtime hook for a blank instance with all fields at their defaults.
      return new RewardTrack();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads a track straight from the stream. A null registry is rejected before reading, and on
     * failure the partial track is attached to the exception, as in the outer parse constructor.
     */
    private RewardTrack(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bits 0x1, 0x2 and 0x4 record that the collected, claimed and locked lists have been
      // allocated during this parse.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        // Reads tags until end of input or a field that cannot be kept as unknown.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 with wire type 2. readStringRequireUtf8 rejects bytes that are not
            // valid UTF-8 with an InvalidProtocolBufferException. A repeated occurrence replaces
            // the earlier string.
            case 10: {
              String s = input.readStringRequireUtf8();

              trackId_ = s;
              break;
            }
            // Tag 18 is field 2 (2 << 3 | 2 = 18), read and checked like the first string.
            case 18: {
              String s = input.readStringRequireUtf8();

              trackProgressionType_ = s;
              break;
            }
            // Tag 26 is field 3. When the field appears more than once, the new value is merged
            // into the earlier one rather than replacing it; a first {seconds 5} and a second
            // {nanos 7} give {seconds 5, nanos 7}.
            case 26: {
              Timestamp.Builder subBuilder = null;
              if (expirationTime_ != null) {
                subBuilder = expirationTime_.toBuilder();
              }
              expirationTime_ = input.readMessage(Timestamp.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(expirationTime_);
                expirationTime_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tag 32 is field 4 with wire type 0 (4 << 3 | 0 = 32), a varint read as a boolean; a
            // later occurrence overwrites the earlier one.
            case 32: {

              hasClaimedAllRewards_ = input.readBool();
              break;
            }
            // Tag 42 is field 5, the second Timestamp, which repeated occurrences merge into as
            // for field 3.
            case 42: {
              Timestamp.Builder subBuilder = null;
              if (nextClaimAvailableAfterTime_ != null) {
                subBuilder = nextClaimAvailableAfterTime_.toBuilder();
              }
              nextClaimAvailableAfterTime_ = input.readMessage(Timestamp.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(nextClaimAvailableAfterTime_);
                nextClaimAvailableAfterTime_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tag 50 is field 6; each occurrence appends one DailyRewardInfo, allocating the list
            // on the first.
            case 50: {
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                collectedRewards_ = new ArrayList<DailyRewardInfo>();
                mutable_bitField0_ |= 0x00000001;
              }
              collectedRewards_.add(
                  input.readMessage(DailyRewardInfo.parser(), extensionRegistry));
              break;
            }
            // Tag 58 is field 7, handled like field 6 with bit 0x2.
            case 58: {
              if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                claimedRewards_ = new ArrayList<DailyRewardInfo>();
                mutable_bitField0_ |= 0x00000002;
              }
              claimedRewards_.add(
                  input.readMessage(DailyRewardInfo.parser(), extensionRegistry));
              break;
            }
            // Tag 66 is field 8, handled like field 6 with bit 0x4.
            case 66: {
              if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                lockedRewards_ = new ArrayList<DailyRewardInfo>();
                mutable_bitField0_ |= 0x00000004;
              }
              lockedRewards_.add(
                  input.readMessage(DailyRewardInfo.parser(), extensionRegistry));
              break;
            }
            // Undeclared tags go to unknownFields, and an end-group tag ends the loop.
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
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Each list allocated during the parse becomes read-only, even when parsing fails;
        // unallocated lists stay the shared empty list.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          collectedRewards_ = java.util.Collections.unmodifiableList(collectedRewards_);
        }
        if (((mutable_bitField0_ & 0x00000002) != 0)) {
          claimedRewards_ = java.util.Collections.unmodifiableList(claimedRewards_);
        }
        if (((mutable_bitField0_ & 0x00000004) != 0)) {
          lockedRewards_ = java.util.Collections.unmodifiableList(lockedRewards_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Descriptor of the nested message, held by ActiveRewardTracksProto.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ActiveRewardTracksProto.rewardTrackDescriptor;
    }

    /**
     * Binds reflective accessors to RewardTrack and its Builder on first use.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ActiveRewardTracksProto.rewardTrackFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RewardTrack.class, RewardTrack.Builder.class);
    }

    public static final int TRACK_ID_FIELD_NUMBER = 1;
    // Holds either a String or a UTF-8 ByteString, converted lazily.
    private volatile Object trackId_;
    /**
     * Decodes a ByteString on first read and stores the String back, so later reads skip decoding.
     * The volatile field makes the stored form visible across threads, and both forms hold the
     * same text. Parsing always stores a String, so the ByteString form comes from getTrackIdBytes
     * or a builder's setTrackIdBytes.
     */
    @Override
    public String getTrackId() {
      Object ref = trackId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        trackId_ = s;
        return s;
      }
    }
    /**
     * The reverse conversion, cached the same way. writeTo and getSerializedSize call it, so after
     * serialization the field holds the encoded form.
     */
    @Override
    public ByteString
        getTrackIdBytes() {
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
     * Same String or ByteString scheme as trackId_, for field 2.
     */
    public static final int TRACK_PROGRESSION_TYPE_FIELD_NUMBER = 2;
    private volatile Object trackProgressionType_;
    /**
     * Decodes and caches like getTrackId.
     */
    @Override
    public String getTrackProgressionType() {
      Object ref = trackProgressionType_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        trackProgressionType_ = s;
        return s;
      }
    }
    /**
     * Encodes and caches like getTrackIdBytes.
     */
    @Override
    public ByteString
        getTrackProgressionTypeBytes() {
      Object ref = trackProgressionType_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        trackProgressionType_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Null means field 3 is absent; it is never set to the Timestamp default to mark absence.
     */
    public static final int EXPIRATION_TIME_FIELD_NUMBER = 3;
    private Timestamp expirationTime_;
    /**
     * Tells an absent value from a present zero Timestamp, which getExpirationTime cannot do.
     */
    @Override
    public boolean hasExpirationTime() {
      return expirationTime_ != null;
    }
    /**
     * Never returns null; an absent field gives the Timestamp default instance.
     */
    @Override
    public Timestamp getExpirationTime() {
      return expirationTime_ == null ? Timestamp.getDefaultInstance() : expirationTime_;
    }
    /**
     * On a built message, the only form available is the message itself.
     */
    @Override
    public TimestampOrBuilder getExpirationTimeOrBuilder() {
      return getExpirationTime();
    }

    /**
     * Plain boolean with no presence; false is both the default and an unset value.
     */
    public static final int HAS_CLAIMED_ALL_REWARDS_FIELD_NUMBER = 4;
    private boolean hasClaimedAllRewards_;
    @Override
    public boolean getHasClaimedAllRewards() {
      return hasClaimedAllRewards_;
    }

    /**
     * Null means field 5 is absent, with the same presence rules as field 3.
     */
    public static final int NEXT_CLAIM_AVAILABLE_AFTER_TIME_FIELD_NUMBER = 5;
    private Timestamp nextClaimAvailableAfterTime_;
    @Override
    public boolean hasNextClaimAvailableAfterTime() {
      return nextClaimAvailableAfterTime_ != null;
    }
    /**
     * Returns the Timestamp default instance when absent.
     */
    @Override
    public Timestamp getNextClaimAvailableAfterTime() {
      return nextClaimAvailableAfterTime_ == null ? Timestamp.getDefaultInstance() : nextClaimAvailableAfterTime_;
    }
    @Override
    public TimestampOrBuilder getNextClaimAvailableAfterTimeOrBuilder() {
      return getNextClaimAvailableAfterTime();
    }

    /**
     * Stored list, read-only after parsing or building, returned without copying.
     */
    public static final int COLLECTED_REWARDS_FIELD_NUMBER = 6;
    private List<DailyRewardInfo> collectedRewards_;
    @Override
    public List<DailyRewardInfo> getCollectedRewardsList() {
      return collectedRewards_;
    }
    @Override
    public List<? extends DailyRewardInfoOrBuilder>
        getCollectedRewardsOrBuilderList() {
      return collectedRewards_;
    }
    @Override
    public int getCollectedRewardsCount() {
      // An absent field and an empty list both count 0.
      return collectedRewards_.size();
    }
    @Override
    public DailyRewardInfo getCollectedRewards(int index) {
      return collectedRewards_.get(index);
    }
    @Override
    public DailyRewardInfoOrBuilder getCollectedRewardsOrBuilder(
        int index) {
      return collectedRewards_.get(index);
    }

    public static final int CLAIMED_REWARDS_FIELD_NUMBER = 7;
    /**
     * Claimed entries, field 7, kept under the same rules as the collected list.
     */
    private List<DailyRewardInfo> claimedRewards_;
    @Override
    public List<DailyRewardInfo> getClaimedRewardsList() {
      return claimedRewards_;
    }
    @Override
    public List<? extends DailyRewardInfoOrBuilder>
        getClaimedRewardsOrBuilderList() {
      return claimedRewards_;
    }
    @Override
    public int getClaimedRewardsCount() {
      return claimedRewards_.size();
    }
    @Override
    public DailyRewardInfo getClaimedRewards(int index) {
      return claimedRewards_.get(index);
    }
    @Override
    public DailyRewardInfoOrBuilder getClaimedRewardsOrBuilder(
        int index) {
      return claimedRewards_.get(index);
    }

    public static final int LOCKED_REWARDS_FIELD_NUMBER = 8;
    /**
     * Locked entries, field 8, kept under the same rules as the collected list.
     */
    private List<DailyRewardInfo> lockedRewards_;
    @Override
    public List<DailyRewardInfo> getLockedRewardsList() {
      return lockedRewards_;
    }
    @Override
    public List<? extends DailyRewardInfoOrBuilder>
        getLockedRewardsOrBuilderList() {
      return lockedRewards_;
    }
    @Override
    public int getLockedRewardsCount() {
      return lockedRewards_.size();
    }
    @Override
    public DailyRewardInfo getLockedRewards(int index) {
      return lockedRewards_.get(index);
    }
    @Override
    public DailyRewardInfoOrBuilder getLockedRewardsOrBuilder(
        int index) {
      return lockedRewards_.get(index);
    }

    /**
     * Same -1, 0, 1 cache as the outer message.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * No required fields here either, so the first call stores 1 and every call returns true.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in ascending number and leaves out defaults: empty strings, false and absent
     * Timestamps. A track with all defaults writes only its unknown fields. List elements are
     * written one by one in order.
     */
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // getTrackIdBytes both tests for emptiness and caches the encoded form; writeString then
      // writes whichever form trackId_ holds.
      if (!getTrackIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, trackId_);
      }
      if (!getTrackProgressionTypeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, trackProgressionType_);
      }
      // A present Timestamp is written even when it is all zero, so presence survives a write and
      // read.
      if (expirationTime_ != null) {
        output.writeMessage(3, getExpirationTime());
      }
      if (hasClaimedAllRewards_ != false) {
        output.writeBool(4, hasClaimedAllRewards_);
      }
      if (nextClaimAvailableAfterTime_ != null) {
        output.writeMessage(5, getNextClaimAvailableAfterTime());
      }
      for (int i = 0; i < collectedRewards_.size(); i++) {
        output.writeMessage(6, collectedRewards_.get(i));
      }
      for (int i = 0; i < claimedRewards_.size(); i++) {
        output.writeMessage(7, claimedRewards_.get(i));
      }
      for (int i = 0; i < lockedRewards_.size(); i++) {
        output.writeMessage(8, lockedRewards_.get(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * Computes the same fields in the same order as writeTo and caches the total. A trackId of
     * "abc" costs 1 tag + 1 length + 3 bytes = 5, and true in field 4 costs 1 tag + 1 byte = 2.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getTrackIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, trackId_);
      }
      if (!getTrackProgressionTypeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, trackProgressionType_);
      }
      if (expirationTime_ != null) {
        size += CodedOutputStream.computeMessageSize(3, getExpirationTime());
      }
      if (hasClaimedAllRewards_ != false) {
        size += CodedOutputStream
          .computeBoolSize(4, hasClaimedAllRewards_);
      }
      if (nextClaimAvailableAfterTime_ != null) {
        size += CodedOutputStream.computeMessageSize(5, getNextClaimAvailableAfterTime());
      }
      for (int i = 0; i < collectedRewards_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(6, collectedRewards_.get(i));
      }
      for (int i = 0; i < claimedRewards_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(7, claimedRewards_.get(i));
      }
      for (int i = 0; i < lockedRewards_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(8, lockedRewards_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Strings, the boolean and the three lists are compared by value. Each Timestamp must have the
     * same presence in both messages, and its value is compared only when present, so an absent
     * Timestamp differs from a present zero one.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof RewardTrack)) {
        return super.equals(obj);
      }
      RewardTrack other = (RewardTrack) obj;

      if (!getTrackId()
          .equals(other.getTrackId())) return false;
      if (!getTrackProgressionType()
          .equals(other.getTrackProgressionType())) return false;
      if (hasExpirationTime() != other.hasExpirationTime()) return false;
      if (hasExpirationTime()) {
        if (!getExpirationTime()
            .equals(other.getExpirationTime())) return false;
      }
      if (getHasClaimedAllRewards()
          != other.getHasClaimedAllRewards()) return false;
      if (hasNextClaimAvailableAfterTime() != other.hasNextClaimAvailableAfterTime()) return false;
      if (hasNextClaimAvailableAfterTime()) {
        if (!getNextClaimAvailableAfterTime()
            .equals(other.getNextClaimAvailableAfterTime())) return false;
      }
      if (!getCollectedRewardsList()
          .equals(other.getCollectedRewardsList())) return false;
      if (!getClaimedRewardsList()
          .equals(other.getClaimedRewardsList())) return false;
      if (!getLockedRewardsList()
          .equals(other.getLockedRewardsList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Always mixes both strings and the boolean, even at their defaults. Timestamps and lists are
     * mixed only when present or non-empty, which keeps equal tracks hashing equally. The result
     * is cached in memoizedHashCode, with 0 meaning not computed.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + TRACK_ID_FIELD_NUMBER;
      hash = (53 * hash) + getTrackId().hashCode();
      hash = (37 * hash) + TRACK_PROGRESSION_TYPE_FIELD_NUMBER;
      hash = (53 * hash) + getTrackProgressionType().hashCode();
      if (hasExpirationTime()) {
        hash = (37 * hash) + EXPIRATION_TIME_FIELD_NUMBER;
        hash = (53 * hash) + getExpirationTime().hashCode();
      }
      hash = (37 * hash) + HAS_CLAIMED_ALL_REWARDS_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getHasClaimedAllRewards());
      if (hasNextClaimAvailableAfterTime()) {
        hash = (37 * hash) + NEXT_CLAIM_AVAILABLE_AFTER_TIME_FIELD_NUMBER;
        hash = (53 * hash) + getNextClaimAvailableAfterTime().hashCode();
      }
      if (getCollectedRewardsCount() > 0) {
        hash = (37 * hash) + COLLECTED_REWARDS_FIELD_NUMBER;
        hash = (53 * hash) + getCollectedRewardsList().hashCode();
      }
      if (getClaimedRewardsCount() > 0) {
        hash = (37 * hash) + CLAIMED_REWARDS_FIELD_NUMBER;
        hash = (53 * hash) + getClaimedRewardsList().hashCode();
      }
      if (getLockedRewardsCount() > 0) {
        hash = (37 * hash) + LOCKED_REWARDS_FIELD_NUMBER;
        hash = (53 * hash) + getLockedRewardsList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * These overloads pass to RewardTrack's PARSER, mirroring the outer message's parse methods.
     */
    public static RewardTrack parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RewardTrack parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RewardTrack parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RewardTrack parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RewardTrack parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RewardTrack parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RewardTrack parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static RewardTrack parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix before the track bytes, so several tracks can be read from one
     * stream in turn.
     */
    public static RewardTrack parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static RewardTrack parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static RewardTrack parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static RewardTrack parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Fresh builder with all fields at their defaults.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's fields into a new builder through mergeFrom. Lists are adopted by
     * reference until first edited.
     */
    public static Builder newBuilder(RewardTrack prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Skips the merge for the default instance, where it would change nothing.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Each Timestamp has a plain field plus an optional SingleFieldBuilderV3, and each list has a
     * plain list plus an optional RepeatedFieldBuilderV3. Once a builder form exists its plain
     * field is nulled and all accessors for that field go through the builder.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        RewardTrackOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ActiveRewardTracksProto.rewardTrackDescriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ActiveRewardTracksProto.rewardTrackFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                RewardTrack.class, RewardTrack.Builder.class);
      }

      // Construct using RewardTrack.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Creates the three list builders up front only when the runtime demands field builders
       * everywhere; the Timestamp builders stay lazy.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getCollectedRewardsFieldBuilder();
          getClaimedRewardsFieldBuilder();
          getLockedRewardsFieldBuilder();
        }
      }
      /**
       * Resets strings to empty, the boolean to false and both Timestamps to absent. Timestamp
       * builders are discarded rather than cleared, so hasExpirationTime reads false afterwards.
       * Lists return to the shared empty list, or their field builders are emptied in place.
       */
      @Override
      public Builder clear() {
        super.clear();
        trackId_ = "";

        trackProgressionType_ = "";

        if (expirationTimeBuilder_ == null) {
          expirationTime_ = null;
        } else {
          expirationTime_ = null;
          expirationTimeBuilder_ = null;
        }
        hasClaimedAllRewards_ = false;

        if (nextClaimAvailableAfterTimeBuilder_ == null) {
          nextClaimAvailableAfterTime_ = null;
        } else {
          nextClaimAvailableAfterTime_ = null;
          nextClaimAvailableAfterTimeBuilder_ = null;
        }
        if (collectedRewardsBuilder_ == null) {
          collectedRewards_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          collectedRewardsBuilder_.clear();
        }
        if (claimedRewardsBuilder_ == null) {
          claimedRewards_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          claimedRewardsBuilder_.clear();
        }
        if (lockedRewardsBuilder_ == null) {
          lockedRewards_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          lockedRewardsBuilder_.clear();
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ActiveRewardTracksProto.rewardTrackDescriptor;
      }

      @Override
      public RewardTrack getDefaultInstanceForType() {
        return RewardTrack.getDefaultInstance();
      }

      /**
       * Never throws here, since isInitialized is always true.
       */
      @Override
      public RewardTrack build() {
        RewardTrack result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each field into a new track. Strings pass in whichever form they hold, String or
       * ByteString, and Timestamp builders are built into messages. Owned lists are frozen
       * read-only and their bits cleared, so the next edit on this builder copies again.
       */
      @Override
      public RewardTrack buildPartial() {
        RewardTrack result = new RewardTrack(this);
        // Only assigned; the String or ByteString object itself is passed to the track.
        result.trackId_ = trackId_;
        result.trackProgressionType_ = trackProgressionType_;
        if (expirationTimeBuilder_ == null) {
          result.expirationTime_ = expirationTime_;
        } else {
          result.expirationTime_ = expirationTimeBuilder_.build();
        }
        result.hasClaimedAllRewards_ = hasClaimedAllRewards_;
        if (nextClaimAvailableAfterTimeBuilder_ == null) {
          result.nextClaimAvailableAfterTime_ = nextClaimAvailableAfterTime_;
        } else {
          result.nextClaimAvailableAfterTime_ = nextClaimAvailableAfterTimeBuilder_.build();
        }
        // Same handoff as the outer buildPartial: wrap an owned list, clear its bit, or let the
        // field builder build.
        if (collectedRewardsBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0)) {
            collectedRewards_ = java.util.Collections.unmodifiableList(collectedRewards_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.collectedRewards_ = collectedRewards_;
        } else {
          result.collectedRewards_ = collectedRewardsBuilder_.build();
        }
        if (claimedRewardsBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0)) {
            claimedRewards_ = java.util.Collections.unmodifiableList(claimedRewards_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.claimedRewards_ = claimedRewards_;
        } else {
          result.claimedRewards_ = claimedRewardsBuilder_.build();
        }
        if (lockedRewardsBuilder_ == null) {
          if (((bitField0_ & 0x00000004) != 0)) {
            lockedRewards_ = java.util.Collections.unmodifiableList(lockedRewards_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.lockedRewards_ = lockedRewards_;
        } else {
          result.lockedRewards_ = lockedRewardsBuilder_.build();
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
      /**
       * Typed fast path for RewardTrack; other message types are merged through their descriptors
       * by the superclass.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof RewardTrack) {
          return mergeFrom((RewardTrack)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merge rules: non-empty strings replace, true sets the boolean while false leaves it,
       * Timestamps merge field by field, and lists append. A builder with trackId "a" and true
       * merged with a track holding "" and false keeps "a" and true.
       */
      public Builder mergeFrom(RewardTrack other) {
        if (other == RewardTrack.getDefaultInstance()) return this;
        if (!other.getTrackId().isEmpty()) {
          // Copies the raw field object, which may still be in ByteString form, so no decoding is
          // needed.
          trackId_ = other.trackId_;
          onChanged();
        }
        if (!other.getTrackProgressionType().isEmpty()) {
          trackProgressionType_ = other.trackProgressionType_;
          onChanged();
        }
        // Merges into any existing value instead of replacing it, matching how parsing treats a
        // repeated Timestamp.
        if (other.hasExpirationTime()) {
          mergeExpirationTime(other.getExpirationTime());
        }
        // False is the unset value, so it never overwrites a true already in the builder.
        if (other.getHasClaimedAllRewards() != false) {
          setHasClaimedAllRewards(other.getHasClaimedAllRewards());
        }
        if (other.hasNextClaimAvailableAfterTime()) {
          mergeNextClaimAvailableAfterTime(other.getNextClaimAvailableAfterTime());
        }
        // Adopts or appends the collected list exactly as the outer mergeFrom does for tracks: by
        // reference when this list is empty, by copy and append otherwise.
        if (collectedRewardsBuilder_ == null) {
          if (!other.collectedRewards_.isEmpty()) {
            if (collectedRewards_.isEmpty()) {
              collectedRewards_ = other.collectedRewards_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureCollectedRewardsIsMutable();
              collectedRewards_.addAll(other.collectedRewards_);
            }
            onChanged();
          }
        } else {
          if (!other.collectedRewards_.isEmpty()) {
            if (collectedRewardsBuilder_.isEmpty()) {
              collectedRewardsBuilder_.dispose();
              collectedRewardsBuilder_ = null;
              collectedRewards_ = other.collectedRewards_;
              bitField0_ = (bitField0_ & ~0x00000001);
              collectedRewardsBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getCollectedRewardsFieldBuilder() : null;
            } else {
              collectedRewardsBuilder_.addAllMessages(other.collectedRewards_);
            }
          }
        }
        // Same adopt-or-append rule for the claimed list, bit 0x2.
        if (claimedRewardsBuilder_ == null) {
          if (!other.claimedRewards_.isEmpty()) {
            if (claimedRewards_.isEmpty()) {
              claimedRewards_ = other.claimedRewards_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureClaimedRewardsIsMutable();
              claimedRewards_.addAll(other.claimedRewards_);
            }
            onChanged();
          }
        } else {
          if (!other.claimedRewards_.isEmpty()) {
            if (claimedRewardsBuilder_.isEmpty()) {
              claimedRewardsBuilder_.dispose();
              claimedRewardsBuilder_ = null;
              claimedRewards_ = other.claimedRewards_;
              bitField0_ = (bitField0_ & ~0x00000002);
              claimedRewardsBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getClaimedRewardsFieldBuilder() : null;
            } else {
              claimedRewardsBuilder_.addAllMessages(other.claimedRewards_);
            }
          }
        }
        // Same adopt-or-append rule for the locked list, bit 0x4.
        if (lockedRewardsBuilder_ == null) {
          if (!other.lockedRewards_.isEmpty()) {
            if (lockedRewards_.isEmpty()) {
              lockedRewards_ = other.lockedRewards_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureLockedRewardsIsMutable();
              lockedRewards_.addAll(other.lockedRewards_);
            }
            onChanged();
          }
        } else {
          if (!other.lockedRewards_.isEmpty()) {
            if (lockedRewardsBuilder_.isEmpty()) {
              lockedRewardsBuilder_.dispose();
              lockedRewardsBuilder_ = null;
              lockedRewards_ = other.lockedRewards_;
              bitField0_ = (bitField0_ & ~0x00000004);
              lockedRewardsBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getLockedRewardsFieldBuilder() : null;
            } else {
              lockedRewardsBuilder_.addAllMessages(other.lockedRewards_);
            }
          }
        }
        // Unknown fields merge last, after every known field.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No required fields, so every state counts as complete.
        return true;
      }

      /**
       * Parses one track and merges it; on error the fields read so far are merged in the finally
       * block before the exception is rethrown.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RewardTrack parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RewardTrack) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      // Bits 0x1, 0x2 and 0x4 mark the collected, claimed and locked lists as private mutable copies.
      private int bitField0_;

      /**
       * Holds a String or a UTF-8 ByteString, converted on demand like the message's field, but
       * without volatile, since a builder is not meant to be shared across threads.
       */
      private Object trackId_ = "";
      /**
       * Checks for the ByteString form first, decodes it once and stores the String back.
       */
      public String getTrackId() {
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
       * Encodes a String once and keeps the ByteString for later calls.
       */
      public ByteString
          getTrackIdBytes() {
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
       * Rejects null. No UTF-8 check is needed because any Java String can be encoded.
       */
      public Builder setTrackId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        trackId_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to the default instance's value, the empty string that writeTo skips.
       */
      public Builder clearTrackId() {
        
        trackId_ = getDefaultInstance().getTrackId();
        onChanged();
        return this;
      }
      /**
       * checkByteStringIsUtf8 rejects bytes that are not valid UTF-8, so the stored form always
       * decodes cleanly.
       */
      public Builder setTrackIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        trackId_ = value;
        onChanged();
        return this;
      }

      /**
       * Same two-form storage as trackId_, for field 2.
       */
      private Object trackProgressionType_ = "";
      public String getTrackProgressionType() {
        Object ref = trackProgressionType_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          trackProgressionType_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getTrackProgressionTypeBytes() {
        Object ref = trackProgressionType_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          trackProgressionType_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null; any String is stored as is.
       */
      public Builder setTrackProgressionType(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        trackProgressionType_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to the default instance's empty string.
       */
      public Builder clearTrackProgressionType() {
        
        trackProgressionType_ = getDefaultInstance().getTrackProgressionType();
        onChanged();
        return this;
      }
      /**
       * Validates UTF-8 like setTrackIdBytes before storing the bytes.
       */
      public Builder setTrackProgressionTypeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        trackProgressionType_ = value;
        onChanged();
        return this;
      }

      /**
       * Plain form of field 3; null means absent while expirationTimeBuilder_ is also null.
       */
      private Timestamp expirationTime_;
      private SingleFieldBuilderV3<
          Timestamp, Timestamp.Builder, TimestampOrBuilder> expirationTimeBuilder_;
      /**
       * Reads true whenever a Timestamp builder exists, even one still holding the default.
       * Calling getExpirationTimeBuilder alone therefore makes the field present.
       */
      public boolean hasExpirationTime() {
        return expirationTimeBuilder_ != null || expirationTime_ != null;
      }
      /**
       * Returns the builder's current message in builder mode; otherwise returns the stored value
       * or the Timestamp default instance.
       */
      public Timestamp getExpirationTime() {
        if (expirationTimeBuilder_ == null) {
          return expirationTime_ == null ? Timestamp.getDefaultInstance() : expirationTime_;
        } else {
          return expirationTimeBuilder_.getMessage();
        }
      }
      /**
       * Rejects null in plain mode; in builder mode the field builder receives the value.
       */
      public Builder setExpirationTime(Timestamp value) {
        if (expirationTimeBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          expirationTime_ = value;
          onChanged();
        } else {
          expirationTimeBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * Stores a snapshot built from builderForValue at call time.
       */
      public Builder setExpirationTime(
          Timestamp.Builder builderForValue) {
        if (expirationTimeBuilder_ == null) {
          expirationTime_ = builderForValue.build();
          onChanged();
        } else {
          expirationTimeBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * Merges value into an existing Timestamp, or adopts it when none is set. Non-zero fields of
       * value win: {seconds 10} merged with {nanos 3} gives {seconds 10, nanos 3}, and merged with
       * {seconds 20} gives seconds 20.
       */
      public Builder mergeExpirationTime(Timestamp value) {
        if (expirationTimeBuilder_ == null) {
          if (expirationTime_ != null) {
            expirationTime_ =
              Timestamp.newBuilder(expirationTime_).mergeFrom(value).buildPartial();
          } else {
            expirationTime_ = value;
          }
          onChanged();
        } else {
          expirationTimeBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * Makes the field absent in both modes; in builder mode the field builder is dropped as
       * well.
       */
      public Builder clearExpirationTime() {
        if (expirationTimeBuilder_ == null) {
          expirationTime_ = null;
          onChanged();
        } else {
          expirationTime_ = null;
          expirationTimeBuilder_ = null;
        }

        return this;
      }
      /**
       * Marks the builder changed and switches the field to builder mode, which makes
       * hasExpirationTime true from then on.
       */
      public Timestamp.Builder getExpirationTimeBuilder() {
        
        onChanged();
        return getExpirationTimeFieldBuilder().getBuilder();
      }
      /**
       * Gives the live builder in builder mode, otherwise the stored value or the default
       * instance.
       */
      public TimestampOrBuilder getExpirationTimeOrBuilder() {
        if (expirationTimeBuilder_ != null) {
          return expirationTimeBuilder_.getMessageOrBuilder();
        } else {
          return expirationTime_ == null ?
              Timestamp.getDefaultInstance() : expirationTime_;
        }
      }
      /**
       * Starts the field builder from the current value or the default instance, then nulls the
       * plain field so only the field builder holds it.
       */
      private SingleFieldBuilderV3<
          Timestamp, Timestamp.Builder, TimestampOrBuilder>
          getExpirationTimeFieldBuilder() {
        if (expirationTimeBuilder_ == null) {
          expirationTimeBuilder_ = new SingleFieldBuilderV3<
              Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                  getExpirationTime(),
                  getParentForChildren(),
                  isClean());
          expirationTime_ = null;
        }
        return expirationTimeBuilder_;
      }

      /**
       * No presence; false counts as unset and is not written.
       */
      private boolean hasClaimedAllRewards_ ;
      public boolean getHasClaimedAllRewards() {
        return hasClaimedAllRewards_;
      }
      /**
       * Stores any value, including false, and reports the change.
       */
      public Builder setHasClaimedAllRewards(boolean value) {
        
        hasClaimedAllRewards_ = value;
        onChanged();
        return this;
      }
      public Builder clearHasClaimedAllRewards() {
        
        hasClaimedAllRewards_ = false;
        onChanged();
        return this;
      }

      /**
       * Plain form of field 5 with the same presence rules as expirationTime_.
       */
      private Timestamp nextClaimAvailableAfterTime_;
      private SingleFieldBuilderV3<
          Timestamp, Timestamp.Builder, TimestampOrBuilder> nextClaimAvailableAfterTimeBuilder_;
      /**
       * Same presence test as hasExpirationTime: a field builder counts as present.
       */
      public boolean hasNextClaimAvailableAfterTime() {
        return nextClaimAvailableAfterTimeBuilder_ != null || nextClaimAvailableAfterTime_ != null;
      }
      public Timestamp getNextClaimAvailableAfterTime() {
        if (nextClaimAvailableAfterTimeBuilder_ == null) {
          return nextClaimAvailableAfterTime_ == null ? Timestamp.getDefaultInstance() : nextClaimAvailableAfterTime_;
        } else {
          return nextClaimAvailableAfterTimeBuilder_.getMessage();
        }
      }
      /**
       * Rejects null in plain mode, as setExpirationTime does.
       */
      public Builder setNextClaimAvailableAfterTime(Timestamp value) {
        if (nextClaimAvailableAfterTimeBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          nextClaimAvailableAfterTime_ = value;
          onChanged();
        } else {
          nextClaimAvailableAfterTimeBuilder_.setMessage(value);
        }

        return this;
      }
      public Builder setNextClaimAvailableAfterTime(
          Timestamp.Builder builderForValue) {
        if (nextClaimAvailableAfterTimeBuilder_ == null) {
          nextClaimAvailableAfterTime_ = builderForValue.build();
          onChanged();
        } else {
          nextClaimAvailableAfterTimeBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * Merges field by field into an existing value, or adopts value when none is set.
       */
      public Builder mergeNextClaimAvailableAfterTime(Timestamp value) {
        if (nextClaimAvailableAfterTimeBuilder_ == null) {
          if (nextClaimAvailableAfterTime_ != null) {
            nextClaimAvailableAfterTime_ =
              Timestamp.newBuilder(nextClaimAvailableAfterTime_).mergeFrom(value).buildPartial();
          } else {
            nextClaimAvailableAfterTime_ = value;
          }
          onChanged();
        } else {
          nextClaimAvailableAfterTimeBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * Clears field 5 in both modes and drops any field builder.
       */
      public Builder clearNextClaimAvailableAfterTime() {
        if (nextClaimAvailableAfterTimeBuilder_ == null) {
          nextClaimAvailableAfterTime_ = null;
          onChanged();
        } else {
          nextClaimAvailableAfterTime_ = null;
          nextClaimAvailableAfterTimeBuilder_ = null;
        }

        return this;
      }
      /**
       * Switches field 5 to builder mode, making it present from then on.
       */
      public Timestamp.Builder getNextClaimAvailableAfterTimeBuilder() {
        
        onChanged();
        return getNextClaimAvailableAfterTimeFieldBuilder().getBuilder();
      }
      public TimestampOrBuilder getNextClaimAvailableAfterTimeOrBuilder() {
        if (nextClaimAvailableAfterTimeBuilder_ != null) {
          return nextClaimAvailableAfterTimeBuilder_.getMessageOrBuilder();
        } else {
          return nextClaimAvailableAfterTime_ == null ?
              Timestamp.getDefaultInstance() : nextClaimAvailableAfterTime_;
        }
      }
      /**
       * Starts the field builder from the current value or the default instance and nulls the
       * plain field.
       */
      private SingleFieldBuilderV3<
          Timestamp, Timestamp.Builder, TimestampOrBuilder>
          getNextClaimAvailableAfterTimeFieldBuilder() {
        if (nextClaimAvailableAfterTimeBuilder_ == null) {
          nextClaimAvailableAfterTimeBuilder_ = new SingleFieldBuilderV3<
              Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                  getNextClaimAvailableAfterTime(),
                  getParentForChildren(),
                  isClean());
          nextClaimAvailableAfterTime_ = null;
        }
        return nextClaimAvailableAfterTimeBuilder_;
      }

      /**
       * Plain form of field 6, shared with a built or merged message until bit 0x1 shows a private
       * copy.
       */
      private List<DailyRewardInfo> collectedRewards_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write guard for field 6: the first change copies the list into an ArrayList and
       * sets bit 0x1.
       */
      private void ensureCollectedRewardsIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          collectedRewards_ = new ArrayList<DailyRewardInfo>(collectedRewards_);
          bitField0_ |= 0x00000001;
        }
      }

      /**
       * Null until getCollectedRewardsFieldBuilder runs; after that, collectedRewards_ is null.
       */
      private RepeatedFieldBuilderV3<
          DailyRewardInfo, DailyRewardInfo.Builder, DailyRewardInfoOrBuilder> collectedRewardsBuilder_;

      /**
       * Read-only wrapper, so edits must go through the builder methods.
       */
      public List<DailyRewardInfo> getCollectedRewardsList() {
        if (collectedRewardsBuilder_ == null) {
          return java.util.Collections.unmodifiableList(collectedRewards_);
        } else {
          return collectedRewardsBuilder_.getMessageList();
        }
      }
      public int getCollectedRewardsCount() {
        if (collectedRewardsBuilder_ == null) {
          return collectedRewards_.size();
        } else {
          return collectedRewardsBuilder_.getCount();
        }
      }
      public DailyRewardInfo getCollectedRewards(int index) {
        if (collectedRewardsBuilder_ == null) {
          return collectedRewards_.get(index);
        } else {
          return collectedRewardsBuilder_.getMessage(index);
        }
      }
      /**
       * Rejects null before copying the list; an index outside the current range throws from
       * List.set.
       */
      public Builder setCollectedRewards(
          int index, DailyRewardInfo value) {
        if (collectedRewardsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCollectedRewardsIsMutable();
          collectedRewards_.set(index, value);
          onChanged();
        } else {
          collectedRewardsBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setCollectedRewards(
          int index, DailyRewardInfo.Builder builderForValue) {
        if (collectedRewardsBuilder_ == null) {
          ensureCollectedRewardsIsMutable();
          collectedRewards_.set(index, builderForValue.build());
          onChanged();
        } else {
          collectedRewardsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Rejects null, copies if needed, then appends.
       */
      public Builder addCollectedRewards(DailyRewardInfo value) {
        if (collectedRewardsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCollectedRewardsIsMutable();
          collectedRewards_.add(value);
          onChanged();
        } else {
          collectedRewardsBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Accepts an index from 0 to the current count inclusive.
       */
      public Builder addCollectedRewards(
          int index, DailyRewardInfo value) {
        if (collectedRewardsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCollectedRewardsIsMutable();
          collectedRewards_.add(index, value);
          onChanged();
        } else {
          collectedRewardsBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addCollectedRewards(
          DailyRewardInfo.Builder builderForValue) {
        if (collectedRewardsBuilder_ == null) {
          ensureCollectedRewardsIsMutable();
          collectedRewards_.add(builderForValue.build());
          onChanged();
        } else {
          collectedRewardsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addCollectedRewards(
          int index, DailyRewardInfo.Builder builderForValue) {
        if (collectedRewardsBuilder_ == null) {
          ensureCollectedRewardsIsMutable();
          collectedRewards_.add(index, builderForValue.build());
          onChanged();
        } else {
          collectedRewardsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Copies first, then appends each value in iteration order; a null element is rejected with
       * a NullPointerException.
       */
      public Builder addAllCollectedRewards(
          Iterable<? extends DailyRewardInfo> values) {
        if (collectedRewardsBuilder_ == null) {
          ensureCollectedRewardsIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, collectedRewards_);
          onChanged();
        } else {
          collectedRewardsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Points back at the shared empty list and drops bit 0x1 rather than clearing a possibly
       * shared list.
       */
      public Builder clearCollectedRewards() {
        if (collectedRewardsBuilder_ == null) {
          collectedRewards_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          collectedRewardsBuilder_.clear();
        }
        return this;
      }
      /**
       * Copies before removing, so a built message keeps its elements.
       */
      public Builder removeCollectedRewards(int index) {
        if (collectedRewardsBuilder_ == null) {
          ensureCollectedRewardsIsMutable();
          collectedRewards_.remove(index);
          onChanged();
        } else {
          collectedRewardsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Forces builder mode for field 6 and returns an editable builder for one element.
       */
      public DailyRewardInfo.Builder getCollectedRewardsBuilder(
          int index) {
        return getCollectedRewardsFieldBuilder().getBuilder(index);
      }
      public DailyRewardInfoOrBuilder getCollectedRewardsOrBuilder(
          int index) {
        if (collectedRewardsBuilder_ == null) {
          return collectedRewards_.get(index);  } else {
          return collectedRewardsBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends DailyRewardInfoOrBuilder>
           getCollectedRewardsOrBuilderList() {
        if (collectedRewardsBuilder_ != null) {
          return collectedRewardsBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(collectedRewards_);
        }
      }
      /**
       * Appends a default DailyRewardInfo and returns its builder.
       */
      public DailyRewardInfo.Builder addCollectedRewardsBuilder() {
        return getCollectedRewardsFieldBuilder().addBuilder(
            DailyRewardInfo.getDefaultInstance());
      }
      public DailyRewardInfo.Builder addCollectedRewardsBuilder(
          int index) {
        return getCollectedRewardsFieldBuilder().addBuilder(
            index, DailyRewardInfo.getDefaultInstance());
      }
      public List<DailyRewardInfo.Builder>
           getCollectedRewardsBuilderList() {
        return getCollectedRewardsFieldBuilder().getBuilderList();
      }
      /**
       * Hands the list and its ownership bit to the field builder, which copies the list before
       * changing it unless the bit says it is already private.
       */
      private RepeatedFieldBuilderV3<
          DailyRewardInfo, DailyRewardInfo.Builder, DailyRewardInfoOrBuilder>
          getCollectedRewardsFieldBuilder() {
        if (collectedRewardsBuilder_ == null) {
          collectedRewardsBuilder_ = new RepeatedFieldBuilderV3<
              DailyRewardInfo, DailyRewardInfo.Builder, DailyRewardInfoOrBuilder>(
                  collectedRewards_,
                  ((bitField0_ & 0x00000001) != 0),
                  getParentForChildren(),
                  isClean());
          collectedRewards_ = null;
        }
        return collectedRewardsBuilder_;
      }

      /**
       * Plain form of field 7, owned privately only while bit 0x2 is set.
       */
      private List<DailyRewardInfo> claimedRewards_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write guard for field 7, using bit 0x2.
       */
      private void ensureClaimedRewardsIsMutable() {
        if (!((bitField0_ & 0x00000002) != 0)) {
          claimedRewards_ = new ArrayList<DailyRewardInfo>(claimedRewards_);
          bitField0_ |= 0x00000002;
        }
      }

      private RepeatedFieldBuilderV3<
          DailyRewardInfo, DailyRewardInfo.Builder, DailyRewardInfoOrBuilder> claimedRewardsBuilder_;

      public List<DailyRewardInfo> getClaimedRewardsList() {
        if (claimedRewardsBuilder_ == null) {
          return java.util.Collections.unmodifiableList(claimedRewards_);
        } else {
          return claimedRewardsBuilder_.getMessageList();
        }
      }
      public int getClaimedRewardsCount() {
        if (claimedRewardsBuilder_ == null) {
          return claimedRewards_.size();
        } else {
          return claimedRewardsBuilder_.getCount();
        }
      }
      public DailyRewardInfo getClaimedRewards(int index) {
        if (claimedRewardsBuilder_ == null) {
          return claimedRewards_.get(index);
        } else {
          return claimedRewardsBuilder_.getMessage(index);
        }
      }
      /**
       * Rejects null first; the list is copied only when the call can go ahead.
       */
      public Builder setClaimedRewards(
          int index, DailyRewardInfo value) {
        if (claimedRewardsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureClaimedRewardsIsMutable();
          claimedRewards_.set(index, value);
          onChanged();
        } else {
          claimedRewardsBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setClaimedRewards(
          int index, DailyRewardInfo.Builder builderForValue) {
        if (claimedRewardsBuilder_ == null) {
          ensureClaimedRewardsIsMutable();
          claimedRewards_.set(index, builderForValue.build());
          onChanged();
        } else {
          claimedRewardsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Rejects null, copies if needed, then appends to field 7.
       */
      public Builder addClaimedRewards(DailyRewardInfo value) {
        if (claimedRewardsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureClaimedRewardsIsMutable();
          claimedRewards_.add(value);
          onChanged();
        } else {
          claimedRewardsBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addClaimedRewards(
          int index, DailyRewardInfo value) {
        if (claimedRewardsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureClaimedRewardsIsMutable();
          claimedRewards_.add(index, value);
          onChanged();
        } else {
          claimedRewardsBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addClaimedRewards(
          DailyRewardInfo.Builder builderForValue) {
        if (claimedRewardsBuilder_ == null) {
          ensureClaimedRewardsIsMutable();
          claimedRewards_.add(builderForValue.build());
          onChanged();
        } else {
          claimedRewardsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addClaimedRewards(
          int index, DailyRewardInfo.Builder builderForValue) {
        if (claimedRewardsBuilder_ == null) {
          ensureClaimedRewardsIsMutable();
          claimedRewards_.add(index, builderForValue.build());
          onChanged();
        } else {
          claimedRewardsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Copies first, then appends each value; null elements are rejected.
       */
      public Builder addAllClaimedRewards(
          Iterable<? extends DailyRewardInfo> values) {
        if (claimedRewardsBuilder_ == null) {
          ensureClaimedRewardsIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, claimedRewards_);
          onChanged();
        } else {
          claimedRewardsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Resets field 7 to the shared empty list and clears bit 0x2.
       */
      public Builder clearClaimedRewards() {
        if (claimedRewardsBuilder_ == null) {
          claimedRewards_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          claimedRewardsBuilder_.clear();
        }
        return this;
      }
      /**
       * Copies before removing so a list shared with a built message stays whole.
       */
      public Builder removeClaimedRewards(int index) {
        if (claimedRewardsBuilder_ == null) {
          ensureClaimedRewardsIsMutable();
          claimedRewards_.remove(index);
          onChanged();
        } else {
          claimedRewardsBuilder_.remove(index);
        }
        return this;
      }
      public DailyRewardInfo.Builder getClaimedRewardsBuilder(
          int index) {
        return getClaimedRewardsFieldBuilder().getBuilder(index);
      }
      public DailyRewardInfoOrBuilder getClaimedRewardsOrBuilder(
          int index) {
        if (claimedRewardsBuilder_ == null) {
          return claimedRewards_.get(index);  } else {
          return claimedRewardsBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends DailyRewardInfoOrBuilder>
           getClaimedRewardsOrBuilderList() {
        if (claimedRewardsBuilder_ != null) {
          return claimedRewardsBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(claimedRewards_);
        }
      }
      /**
       * Forces builder mode for field 7 and appends a default element.
       */
      public DailyRewardInfo.Builder addClaimedRewardsBuilder() {
        return getClaimedRewardsFieldBuilder().addBuilder(
            DailyRewardInfo.getDefaultInstance());
      }
      public DailyRewardInfo.Builder addClaimedRewardsBuilder(
          int index) {
        return getClaimedRewardsFieldBuilder().addBuilder(
            index, DailyRewardInfo.getDefaultInstance());
      }
      public List<DailyRewardInfo.Builder>
           getClaimedRewardsBuilderList() {
        return getClaimedRewardsFieldBuilder().getBuilderList();
      }
      /**
       * Passes the list and bit 0x2 to a new field builder, then nulls the plain list.
       */
      private RepeatedFieldBuilderV3<
          DailyRewardInfo, DailyRewardInfo.Builder, DailyRewardInfoOrBuilder>
          getClaimedRewardsFieldBuilder() {
        if (claimedRewardsBuilder_ == null) {
          claimedRewardsBuilder_ = new RepeatedFieldBuilderV3<
              DailyRewardInfo, DailyRewardInfo.Builder, DailyRewardInfoOrBuilder>(
                  claimedRewards_,
                  ((bitField0_ & 0x00000002) != 0),
                  getParentForChildren(),
                  isClean());
          claimedRewards_ = null;
        }
        return claimedRewardsBuilder_;
      }

      /**
       * Plain form of field 8, owned privately only while bit 0x4 is set.
       */
      private List<DailyRewardInfo> lockedRewards_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write guard for field 8, using bit 0x4.
       */
      private void ensureLockedRewardsIsMutable() {
        if (!((bitField0_ & 0x00000004) != 0)) {
          lockedRewards_ = new ArrayList<DailyRewardInfo>(lockedRewards_);
          bitField0_ |= 0x00000004;
        }
      }

      private RepeatedFieldBuilderV3<
          DailyRewardInfo, DailyRewardInfo.Builder, DailyRewardInfoOrBuilder> lockedRewardsBuilder_;

      public List<DailyRewardInfo> getLockedRewardsList() {
        if (lockedRewardsBuilder_ == null) {
          return java.util.Collections.unmodifiableList(lockedRewards_);
        } else {
          return lockedRewardsBuilder_.getMessageList();
        }
      }
      public int getLockedRewardsCount() {
        if (lockedRewardsBuilder_ == null) {
          return lockedRewards_.size();
        } else {
          return lockedRewardsBuilder_.getCount();
        }
      }
      public DailyRewardInfo getLockedRewards(int index) {
        if (lockedRewardsBuilder_ == null) {
          return lockedRewards_.get(index);
        } else {
          return lockedRewardsBuilder_.getMessage(index);
        }
      }
      /**
       * Rejects null before copying; an index outside the range throws from List.set.
       */
      public Builder setLockedRewards(
          int index, DailyRewardInfo value) {
        if (lockedRewardsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLockedRewardsIsMutable();
          lockedRewards_.set(index, value);
          onChanged();
        } else {
          lockedRewardsBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setLockedRewards(
          int index, DailyRewardInfo.Builder builderForValue) {
        if (lockedRewardsBuilder_ == null) {
          ensureLockedRewardsIsMutable();
          lockedRewards_.set(index, builderForValue.build());
          onChanged();
        } else {
          lockedRewardsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Rejects null, copies if needed, then appends to field 8.
       */
      public Builder addLockedRewards(DailyRewardInfo value) {
        if (lockedRewardsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLockedRewardsIsMutable();
          lockedRewards_.add(value);
          onChanged();
        } else {
          lockedRewardsBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addLockedRewards(
          int index, DailyRewardInfo value) {
        if (lockedRewardsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLockedRewardsIsMutable();
          lockedRewards_.add(index, value);
          onChanged();
        } else {
          lockedRewardsBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addLockedRewards(
          DailyRewardInfo.Builder builderForValue) {
        if (lockedRewardsBuilder_ == null) {
          ensureLockedRewardsIsMutable();
          lockedRewards_.add(builderForValue.build());
          onChanged();
        } else {
          lockedRewardsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addLockedRewards(
          int index, DailyRewardInfo.Builder builderForValue) {
        if (lockedRewardsBuilder_ == null) {
          ensureLockedRewardsIsMutable();
          lockedRewards_.add(index, builderForValue.build());
          onChanged();
        } else {
          lockedRewardsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Copies first, then appends each value in order; null elements are rejected.
       */
      public Builder addAllLockedRewards(
          Iterable<? extends DailyRewardInfo> values) {
        if (lockedRewardsBuilder_ == null) {
          ensureLockedRewardsIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, lockedRewards_);
          onChanged();
        } else {
          lockedRewardsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Resets field 8 to the shared empty list and clears bit 0x4.
       */
      public Builder clearLockedRewards() {
        if (lockedRewardsBuilder_ == null) {
          lockedRewards_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          lockedRewardsBuilder_.clear();
        }
        return this;
      }
      /**
       * Copies before removing so a built message keeps its elements.
       */
      public Builder removeLockedRewards(int index) {
        if (lockedRewardsBuilder_ == null) {
          ensureLockedRewardsIsMutable();
          lockedRewards_.remove(index);
          onChanged();
        } else {
          lockedRewardsBuilder_.remove(index);
        }
        return this;
      }
      public DailyRewardInfo.Builder getLockedRewardsBuilder(
          int index) {
        return getLockedRewardsFieldBuilder().getBuilder(index);
      }
      public DailyRewardInfoOrBuilder getLockedRewardsOrBuilder(
          int index) {
        if (lockedRewardsBuilder_ == null) {
          return lockedRewards_.get(index);  } else {
          return lockedRewardsBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends DailyRewardInfoOrBuilder>
           getLockedRewardsOrBuilderList() {
        if (lockedRewardsBuilder_ != null) {
          return lockedRewardsBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(lockedRewards_);
        }
      }
      /**
       * Forces builder mode for field 8 and appends a default element.
       */
      public DailyRewardInfo.Builder addLockedRewardsBuilder() {
        return getLockedRewardsFieldBuilder().addBuilder(
            DailyRewardInfo.getDefaultInstance());
      }
      public DailyRewardInfo.Builder addLockedRewardsBuilder(
          int index) {
        return getLockedRewardsFieldBuilder().addBuilder(
            index, DailyRewardInfo.getDefaultInstance());
      }
      public List<DailyRewardInfo.Builder>
           getLockedRewardsBuilderList() {
        return getLockedRewardsFieldBuilder().getBuilderList();
      }
      /**
       * Passes the list and bit 0x4 to a new field builder, then nulls the plain list.
       */
      private RepeatedFieldBuilderV3<
          DailyRewardInfo, DailyRewardInfo.Builder, DailyRewardInfoOrBuilder>
          getLockedRewardsFieldBuilder() {
        if (lockedRewardsBuilder_ == null) {
          lockedRewardsBuilder_ = new RepeatedFieldBuilderV3<
              DailyRewardInfo, DailyRewardInfo.Builder, DailyRewardInfoOrBuilder>(
                  lockedRewards_,
                  ((bitField0_ & 0x00000004) != 0),
                  getParentForChildren(),
                  isClean());
          lockedRewards_ = null;
        }
        return lockedRewardsBuilder_;
      }
      /**
       * Replaces all unknown fields at once; the final modifier keeps subclasses from changing
       * this.
       */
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
     * Shared all-default track. Builders and the typed mergeFrom compare against it by identity to
     * skip work.
     */
    private static final RewardTrack DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RewardTrack();
    }

    public static RewardTrack getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser for one track; the outer parse constructor passes it to readMessage for every tag 10.
     */
    private static final Parser<RewardTrack>
        PARSER = new AbstractParser<RewardTrack>() {
      @Override
      public RewardTrack parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RewardTrack(input, extensionRegistry);
      }
    };

    /**
     * Exposes the track parser for reading tracks from an open stream.
     */
    public static Parser<RewardTrack> parser() {
      return PARSER;
    }

    @Override
    public Parser<RewardTrack> getParserForType() {
      return PARSER;
    }

    @Override
    public RewardTrack getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read accessors shared by RewardTrack and its Builder, so code that only reads a track can
   * accept either one; on a builder each getter reflects the current unbuilt state.
   */
  public interface RewardTrackOrBuilder extends
      MessageOrBuilder {

    String getTrackId();
    ByteString
        getTrackIdBytes();

    String getTrackProgressionType();
    ByteString
        getTrackProgressionTypeBytes();

    /**
     * Presence test for field 3; the getter alone cannot tell an absent Timestamp from a zero one.
     */
    boolean hasExpirationTime();
    Timestamp getExpirationTime();
    TimestampOrBuilder getExpirationTimeOrBuilder();

    boolean getHasClaimedAllRewards();

    /**
     * Presence test for field 5, with the same meaning as hasExpirationTime.
     */
    boolean hasNextClaimAvailableAfterTime();
    Timestamp getNextClaimAvailableAfterTime();
    TimestampOrBuilder getNextClaimAvailableAfterTimeOrBuilder();

    /**
     * The three list groups each offer whole-list, indexed, count and message-or-builder views
     * over fields 6, 7 and 8.
     */
    List<DailyRewardInfo> 
        getCollectedRewardsList();
    DailyRewardInfo getCollectedRewards(int index);
    int getCollectedRewardsCount();
    List<? extends DailyRewardInfoOrBuilder> 
        getCollectedRewardsOrBuilderList();
    DailyRewardInfoOrBuilder getCollectedRewardsOrBuilder(
        int index);

    List<DailyRewardInfo> 
        getClaimedRewardsList();
    DailyRewardInfo getClaimedRewards(int index);
    int getClaimedRewardsCount();
    List<? extends DailyRewardInfoOrBuilder> 
        getClaimedRewardsOrBuilderList();
    DailyRewardInfoOrBuilder getClaimedRewardsOrBuilder(
        int index);

    List<DailyRewardInfo> 
        getLockedRewardsList();
    DailyRewardInfo getLockedRewards(int index);
    int getLockedRewardsCount();
    List<? extends DailyRewardInfoOrBuilder> 
        getLockedRewardsOrBuilderList();
    DailyRewardInfoOrBuilder getLockedRewardsOrBuilder(
        int index);
  }
}
