/*
 * Holds a repeated list of UTF-8 string tags as a protocol buffer message and converts it to and
 * from the binary wire format. Bytes enter through PARSER, whose parsePartialFrom runs the
 * stream-reading constructor, and every static parseFrom and parseDelimitedFrom overload goes
 * through PARSER. Values are assembled in the nested Builder, which keeps a copy-on-write list
 * tracked by bit 0 of bitField0_ and hands it to the message in buildPartial as an unmodifiable
 * view. Descriptors and reflective field accessors come from static fields of OptionsProto, filled
 * by its static initializer. Serialized size and hash code are computed once and cached on the
 * message.
 */
package com.dorrevo.eventscatalog.catalog.metadata;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/** Protobuffer Type: catalog.metadata.MessageOptions */
public final class MessageOptions extends GeneratedMessageV3 implements
  MessageOptionsOrBuilder {
  /**
   * Wire field number of tags; hashCode mixes it in only when the list is non-empty.
   */
  public static final int TAGS_FIELD_NUMBER = 1;

  private static final long serialVersionUID = 0L;
  /**
   * Shared empty message with tags set to LazyStringArrayList.EMPTY; toBuilder and
   * Builder.mergeFrom recognise it by identity to skip copying.
   */
  private static final MessageOptions DEFAULT_INSTANCE = new MessageOptions();
  /** <code>repeated string tags = 1;</code> */
  private LazyStringList tags;
  /**
   * Three-state cache for isInitialized: -1 means not yet checked, 1 means initialized, 0 means
   * not.
   */
  private byte memoizedIsInitialized = -1;

  // Use MessageOptions.newBuilder() to construct.
  private MessageOptions(GeneratedMessageV3.Builder<?> builder) {
    // The superclass takes state such as unknown fields from the builder; tags is assigned
    // afterwards by Builder.buildPartial.
    super(builder);
  }

  private MessageOptions() {
    // Starts on the shared immutable empty list, so a message with no tags allocates no list of
    // its own.
    tags = LazyStringArrayList.EMPTY;
  }

  // Reads the wire format; used by PARSER.
  private MessageOptions(
    CodedInputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
    // Runs the no-argument constructor first so tags is EMPTY if the stream holds no tag entries.
    this();
    // A null registry is rejected before any byte is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0 records whether tags has already been swapped for a fresh mutable list during this
    // parse.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the input, which ends the loop through case 0.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2 = 10.
          case 10: {
            // Invalid UTF-8 makes this call throw InvalidProtocolBufferException, which the catch
            // below turns into a partial result.
            String s = input.readStringRequireUtf8();
            // Only the first tags entry replaces EMPTY with a new list; later entries append to
            // that same list in stream order, and duplicates are kept.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              tags = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000001;
            }
            tags.add(s);
            break;
          }
          default: {
            // Any other tag is stored in unknownFields so it survives a re-serialization; a false
            // return, such as on an end-group tag, stops reading.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so a caller such as Builder.mergeFrom can still merge
      // what was read.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are wrapped into the protocol exception type so callers handle a single
      // checked type.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so a partial message is also frozen into an
      // unmodifiable view and gets its unknown fields.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        tags = tags.getUnmodifiableView();
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static MessageOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return OptionsProto.messageOptionsDescriptor;
  }

  /**
   * Going through DEFAULT_INSTANCE.toBuilder yields a fresh empty Builder without a merge.
   */
  public static com.dorrevo.eventscatalog.catalog.metadata.MessageOptions.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Reads a varint length prefix first, then exactly that many bytes as one message, so several
   * messages can follow one another in one stream.
   */
  public static com.dorrevo.eventscatalog.catalog.metadata.MessageOptions parseDelimitedFrom(java.io.InputStream input)
    throws java.io.IOException {
    return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input);
  }

  public static com.dorrevo.eventscatalog.catalog.metadata.MessageOptions parseFrom(java.nio.ByteBuffer data)
    throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static Parser<com.dorrevo.eventscatalog.catalog.metadata.MessageOptions> parser() {
    return PARSER;
  }

  @Override
  public boolean equals(final Object obj) {
    // Same reference is equal at once; an object of another type is handed to the superclass
    // comparison.
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof com.dorrevo.eventscatalog.catalog.metadata.MessageOptions)) {
      return super.equals(obj);
    }
    com.dorrevo.eventscatalog.catalog.metadata.MessageOptions other = (com.dorrevo.eventscatalog.catalog.metadata.MessageOptions) obj;

    // Tag lists compare element by element in order, so ["a","b"] differs from ["b","a"]; unknown
    // fields must match too.
    if (!getTagsList()
      .equals(other.getTagsList())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<com.dorrevo.eventscatalog.catalog.metadata.MessageOptions> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSize holds -1 until the first call, after which the stored value is returned without
    // recounting.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    {
      int dataSize = 0;
      for (int i = 0; i < tags.size(); i++) {
        // Each element costs its length varint plus its UTF-8 bytes; getRaw hands over the stored
        // form, String or ByteString, without converting it.
        dataSize += computeStringSizeNoTag(tags.getRaw(i));
      }
      size += dataSize;
      // Each element also needs its one-byte tag 10; for ["ab","c"] the data is (1+2)+(1+1)=5
      // bytes plus 2 tag bytes, 7 in all before unknown fields.
      size += 1 * getTagsList().size();
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public String getTags(int index) {
    return tags.get(index);
  }

  @Override
  public ByteString getTagsBytes(int index) {
    return tags.getByteString(index);
  }

  /**
   * <code>repeated string tags = 1;</code>
   * @return The count of tags.
   */
  @Override
  public int getTagsCount() {
    return tags.size();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed, so a hash that happens to be 0 is recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor, the tags list when non-empty and the unknown fields, each with its
    // own prime multiplier.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (getTagsCount() > 0) {
      hash = (37 * hash) + TAGS_FIELD_NUMBER;
      hash = (53 * hash) + getTagsList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @java.lang.Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds reflective accessors for this class and its Builder to the table OptionsProto built
    // with the property name Tags.
    return OptionsProto.messageOptionsFieldAccessorTable.ensureFieldAccessorsInitialized(
      com.dorrevo.eventscatalog.catalog.metadata.MessageOptions.class, com.dorrevo.eventscatalog.catalog.metadata.MessageOptions.Builder.class);
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message has no required fields, so the check always succeeds and caches 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new MessageOptions();
  }

  @Override
  public void writeTo(final CodedOutputStream output)
    throws java.io.IOException {
    // Writes each tag as field 1 in list order and then the unknown fields, the same parts
    // getSerializedSize counts.
    for (int i = 0; i < tags.size(); i++) {
      GeneratedMessageV3.writeString(output, 1, tags.getRaw(i));
    }
    unknownFields.writeTo(output);
  }

  public static com.dorrevo.eventscatalog.catalog.metadata.MessageOptions.Builder newBuilder(com.dorrevo.eventscatalog.catalog.metadata.MessageOptions prototype) {
    // Starts from an empty builder and merges the prototype, so the result holds the prototype's
    // tags and unknown fields.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static com.dorrevo.eventscatalog.catalog.metadata.MessageOptions parseFrom(
    java.nio.ByteBuffer data,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * <code>repeated string tags = 1;</code>
   *
   * @return A list containing the tags.
   */
  @Override
  public ProtocolStringList getTagsList() {
    // Returns the internal list itself; on a parsed or built message it is EMPTY or an
    // unmodifiable view.
    return tags;
  }

  public static com.dorrevo.eventscatalog.catalog.metadata.MessageOptions parseDelimitedFrom(
    java.io.InputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException {
    return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.dorrevo.eventscatalog.catalog.metadata.MessageOptions parseFrom(com.google.protobuf.ByteString data)
    throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  @Override
  public com.dorrevo.eventscatalog.catalog.metadata.MessageOptions getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Builder toBuilder() {
    // The default instance gets a plain empty builder; any other message is merged in, which
    // shares its tags list until the builder first changes it.
    return this == DEFAULT_INSTANCE
      ? new Builder() : new Builder().mergeFrom(this);
  }

  public static com.dorrevo.eventscatalog.catalog.metadata.MessageOptions parseFrom(
    com.google.protobuf.ByteString data,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static com.dorrevo.eventscatalog.catalog.metadata.MessageOptions parseFrom(byte[] data)
    throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static com.dorrevo.eventscatalog.catalog.metadata.MessageOptions parseFrom(
    byte[] data,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static com.dorrevo.eventscatalog.catalog.metadata.MessageOptions parseFrom(java.io.InputStream input)
    throws java.io.IOException {
    return GeneratedMessageV3
      .parseWithIOException(PARSER, input);
  }

  @Override
  protected Builder newBuilderForType(
    BuilderParent parent) {
    // The parent is notified through onChanged when this builder is nested inside another builder.
    return new Builder(parent);
  }

  public static com.dorrevo.eventscatalog.catalog.metadata.MessageOptions parseFrom(java.io.InputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException {
    return GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.dorrevo.eventscatalog.catalog.metadata.MessageOptions parseFrom(CodedInputStream input)
    throws java.io.IOException {
    return GeneratedMessageV3
      .parseWithIOException(PARSER, input);
  }

  public static com.dorrevo.eventscatalog.catalog.metadata.MessageOptions parseFrom(
    CodedInputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException {
    return GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /** Protobuffer Type: catalog.metadata.MessageOptions */
  public static final class Builder extends
    GeneratedMessageV3.Builder<Builder> implements
    com.dorrevo.eventscatalog.catalog.metadata.MessageOptionsOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
      return OptionsProto.messageOptionsDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return OptionsProto.messageOptionsFieldAccessorTable.ensureFieldAccessorsInitialized(
        com.dorrevo.eventscatalog.catalog.metadata.MessageOptions.class, com.dorrevo.eventscatalog.catalog.metadata.MessageOptions.Builder.class);
    }

    // Construct using MessageOptions.newBuilder()
    private Builder() {
      super();
      maybeForceBuilderInitialization();
    }

    private Builder(
      BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }

    @Override
    public com.dorrevo.eventscatalog.catalog.metadata.MessageOptions.Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
      return super.addRepeatedField(field, value);
    }

    @Override
    public com.dorrevo.eventscatalog.catalog.metadata.MessageOptions build() {
      // buildPartial does the work; isInitialized always returns true here, so no exception is
      // thrown for this type.
      com.dorrevo.eventscatalog.catalog.metadata.MessageOptions result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public com.dorrevo.eventscatalog.catalog.metadata.MessageOptions buildPartial() {
      com.dorrevo.eventscatalog.catalog.metadata.MessageOptions result = new com.dorrevo.eventscatalog.catalog.metadata.MessageOptions(this);
      // When the builder owns a mutable list, freeze it into a view and drop ownership, so a later
      // edit copies first and never alters the built message.
      if (((bitField0_ & 0x00000001) != 0)) {
        tags = tags.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      // The message and the builder now share the same list reference, which is why ownership was
      // cleared above.
      result.tags = tags;
      onBuilt();
      return result;
    }

    @Override
    public com.dorrevo.eventscatalog.catalog.metadata.MessageOptions.Builder clear() {
      super.clear();
      // Clearing the ownership bit with EMPTY means the next add allocates a fresh list instead of
      // writing into the shared empty one.
      tags = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000001);

      return this;
    }

    @Override
    public com.dorrevo.eventscatalog.catalog.metadata.MessageOptions.Builder clone() {
      return super.clone();
    }

    @Override
    public com.dorrevo.eventscatalog.catalog.metadata.MessageOptions.Builder clearField(
      Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    @Override
    public com.dorrevo.eventscatalog.catalog.metadata.MessageOptions.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return OptionsProto.messageOptionsDescriptor;
    }

    @Override
    public com.dorrevo.eventscatalog.catalog.metadata.MessageOptions getDefaultInstanceForType() {
      return com.dorrevo.eventscatalog.catalog.metadata.MessageOptions.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public com.dorrevo.eventscatalog.catalog.metadata.MessageOptions.Builder mergeFrom(final com.google.protobuf.Message other) {
      // A MessageOptions takes the typed merge below; any other message goes through the
      // superclass's descriptor-based merge.
      if (other instanceof com.dorrevo.eventscatalog.catalog.metadata.MessageOptions) {
        return mergeFrom((com.dorrevo.eventscatalog.catalog.metadata.MessageOptions) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public com.dorrevo.eventscatalog.catalog.metadata.MessageOptions.Builder mergeFrom(com.dorrevo.eventscatalog.catalog.metadata.MessageOptions other) {
      // The identity check is only a shortcut; an equal but distinct empty message still runs
      // through the full path with the same result.
      if (other == com.dorrevo.eventscatalog.catalog.metadata.MessageOptions
        .getDefaultInstance()) return this;
      if (!other.tags.isEmpty()) {
        // When the builder is empty it borrows other's list without copying and marks it as not
        // owned, so a later addTags copies before writing.
        if (tags.isEmpty()) {
          tags = other.tags;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          // Otherwise other's tags are appended after the builder's: ["a"] merged with ["b","c"]
          // gives ["a","b","c"].
          ensureTagsIsMutable();
          tags.addAll(other.tags);
        }
        onChanged();
      }
      this.mergeUnknownFields(other.unknownFields);
      // onChanged runs even when only unknown fields were merged.
      onChanged();
      return this;
    }

    @Override
    public com.dorrevo.eventscatalog.catalog.metadata.MessageOptions.Builder mergeFrom(
      CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
      com.dorrevo.eventscatalog.catalog.metadata.MessageOptions parsedMessage = null;
      try {
        // parsePartialFrom skips the initialization check that build would apply.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // On a parse error the partly read message is kept; the finally block merges it before the
        // exception leaves, and unwrapIOException rethrows an underlying IOException when there is
        // one.
        parsedMessage = (com.dorrevo.eventscatalog.catalog.metadata.MessageOptions) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        // Merge whatever was read, even when parsing stopped early.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    @Override
    public com.dorrevo.eventscatalog.catalog.metadata.MessageOptions.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
      return super.setField(field, value);
    }

    @Override
    public com.dorrevo.eventscatalog.catalog.metadata.MessageOptions.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index,
      Object value) {
      return super.setRepeatedField(field, index, value);
    }

    @Override
    public final com.dorrevo.eventscatalog.catalog.metadata.MessageOptions.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    /**
     * Starts on the shared immutable empty list; it may also hold a list borrowed from a message,
     * so it is written to only after ensureTagsIsMutable.
     */
    private LazyStringList tags = LazyStringArrayList.EMPTY;
    /**
     * Bit 0 set means tags is a private mutable list owned by this builder; clear means the list
     * may be shared and must be copied before any change.
     */
    private int bitField0_;

    /**
     * Copy-on-write step called by every mutator: copies the current elements into a new list once
     * and then sets the ownership bit.
     */
    private void ensureTagsIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        tags = new LazyStringArrayList(tags);
        bitField0_ |= 0x00000001;
      }
    }

    @Override
    public ProtocolStringList getTagsList() {
      // Hands out a read-only view so callers cannot change builder state without going through
      // the mutators and onChanged.
      return tags.getUnmodifiableView();
    }

    @Override
    public int getTagsCount() {
      return tags.size();
    }

    @Override
    public String getTags(int index) {
      return tags.get(index);
    }

    @Override
    public ByteString getTagsBytes(int index) {
      return tags.getByteString(index);
    }

    public Builder addAllTags(
      Iterable<String> values) {
      ensureTagsIsMutable();
      // The library helper appends the values in iteration order after the list has been made
      // private.
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
        values, tags);
      onChanged();
      return this;
    }

    public Builder addTags(
      String value) {
      // A null is rejected before the list is copied or changed.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTagsIsMutable();
      tags.add(value);
      onChanged();
      return this;
    }

    /**
     * <code>repeated string tags = 1;</code>
     *
     * @param value The bytes of the tags to add.
     * @return This builder for chaining.
     */
    public Builder addTagsBytes(
      ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Rejects bytes that are not valid UTF-8 before the list is touched, matching the
      // readStringRequireUtf8 check the parser applies.
      checkByteStringIsUtf8(value);
      ensureTagsIsMutable();
      tags.add(value);
      onChanged();
      return this;
    }

    public Builder clearTags() {
      // Drops the reference instead of emptying the list, so a built message or another builder
      // sharing it keeps its elements.
      tags = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }

    /**
     * <code>repeated string tags = 1;</code>
     *
     * @param index The index to set the value at.
     * @param value The tags to set.
     * @return This builder for chaining.
     */
    public Builder setTags(
      int index, String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTagsIsMutable();
      // The list is already private here, so replacing an element cannot affect a message built
      // earlier.
      tags.set(index, value);
      onChanged();
      return this;
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
      final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    // @@protoc_insertion_point(builder_scope:catalog.metadata.MessageOptions)
  }

  // @@protoc_insertion_point(class_scope:catalog.metadata.MessageOptions)
  private static final com.google.protobuf.Parser<com.dorrevo.eventscatalog.catalog.metadata.MessageOptions>
    PARSER = new com.google.protobuf.AbstractParser<com.dorrevo.eventscatalog.catalog.metadata.MessageOptions>() {
    @Override
    public com.dorrevo.eventscatalog.catalog.metadata.MessageOptions parsePartialFrom(
      CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
      // Every parse path reaches the stream-reading constructor here; the result is not checked
      // for initialization.
      return new com.dorrevo.eventscatalog.catalog.metadata.MessageOptions(input, extensionRegistry);
    }
  };

}
