/*
 * Holds an immutable Protocol Buffers message with two text fields (image_id and commenter_id) and
 * one flag (is_image_author), and converts it to and from the wire format. Parsing goes from the
 * static parse methods through PARSER into the stream constructor, which fills the fields tag by
 * tag. Serialization runs getSerializedSize and writeTo, which skip any field that holds its
 * default. The nested Builder keeps its own mutable copy of the three fields; buildPartial moves
 * them into a new message, and mergeFrom overlays only the non-default values. Both classes store
 * each string either as a String or as UTF-8 bytes and convert lazily on first access.
 */
package com.dorrevo.eventscatalog.catalog.games.colorbynumber.comments;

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

public final class PressedCreate extends
    GeneratedMessageV3 implements
    PressedCreateOrBuilder {

  /**
   * Wire field numbers for the three fields; hashCode also mixes them in, and they match the tags
   * read in the stream constructor.
   */
  public static final int COMMENTER_ID_FIELD_NUMBER = 2;
  public static final int IMAGE_ID_FIELD_NUMBER = 1;
  public static final int IS_IMAGE_AUTHOR_FIELD_NUMBER = 3;

  /**
   * Shared empty instance returned by getDefaultInstance; toBuilder and Builder.mergeFrom compare
   * against it by reference to skip work.
   */
  private static final PressedCreate defaultInstance = new PressedCreate();
  private static final long serialVersionUID = 0;
  /**
   * Holds either a String or a ByteString; the getters swap one form for the other on demand, and
   * volatile makes the swapped reference visible to other threads.
   */
  private volatile Object commenterId;
  private volatile Object imageId;
  private boolean isImageAuthor;
  /**
   * Tri-state cache for isInitialized: -1 means not yet computed and 1 means initialized.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * Starts both strings empty so a message with no fields on the wire reads back as "" and not
   * null.
   */
  private PressedCreate() {
    imageId = "";
    commenterId = "";
  }

  private PressedCreate(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Sets the empty-string defaults first, so fields missing from the input keep them.
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done1 = false;
      // Reads tags until the input ends (tag 0) or parseUnknownField reports that it should stop,
      // for example at an end-group tag.
      for (; !done1; ) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            done1 = true;
            break;
          }
          default: {
            // Tags that are not known are kept in unknownFields, so fields this class does not
            // declare survive a parse-and-reserialize round trip.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done1 = true;
            }
            break;
          }
          // Tag 10 is (field 1 << 3) | wire type 2 (length-delimited), i.e. image_id;
          // readStringRequireUtf8 rejects bytes that are not valid UTF-8.
          case 10: {
            String s = input.readStringRequireUtf8();

            this.imageId = s;
            break;
          }
          // Tag 18 is (2 << 3) | 2, the length-delimited commenter_id.
          case 18: {
            String s = input.readStringRequireUtf8();

            this.commenterId = s;
            break;
          }
          // Tag 24 is (3 << 3) | 0, the varint is_image_author.
          case 24: {

            this.isImageAuthor = input.readBool();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception; Builder.mergeFrom takes it back out
      // with getUnfinishedMessage.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs in finally, so even a message abandoned by an exception carries the unknown fields
      // read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Used only by Builder.buildPartial, which assigns the fields right after this constructor
   * returns.
   */
  private PressedCreate(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  public static PressedCreate getDefaultInstance() {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return CommentsProto.internal_static_catalog_games_colorbynumber_comments_PressedCreate_descriptor;
  }

  /**
   * Starts from the default instance, so toBuilder takes its branch that returns a fresh empty
   * Builder.
   */
  public static Builder newBuilder() {
    return defaultInstance.toBuilder();
  }

  public static Builder newBuilder(PressedCreate prototype) {
    return defaultInstance.toBuilder().mergeFrom(prototype);
  }

  /**
   * The delimited forms read a varint length prefix first and then exactly that many bytes, which
   * lets several messages share one stream.
   */
  public static PressedCreate parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static PressedCreate parseDelimitedFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Every parseFrom overload goes through PARSER and so through the stream constructor; the stream
   * and InputStream variants report failures as IOException.
   */
  public static PressedCreate parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static PressedCreate parseFrom(ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static PressedCreate parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static PressedCreate parseFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static PressedCreate parseFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static PressedCreate parseFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static PressedCreate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static PressedCreate parseFrom(ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static PressedCreate parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static PressedCreate parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static Parser<PressedCreate> parser() {
    return PARSER;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // Objects of any other type fall back to the superclass comparison and are not compared field
    // by field.
    if (!(obj instanceof PressedCreate)) {
      return super.equals(obj);
    }
    final PressedCreate other = (PressedCreate) obj;

    boolean result = true;
    result = result && getImageId()
        .equals(other.getImageId());
    result = result && getCommenterId()
        .equals(other.getCommenterId());
    // Fields are compared through their getters, so a String stored in one message and a
    // ByteString stored in the other still compare equal by value.
    result = result && (getIsImageAuthor()
        == other.getIsImageAuthor());
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  /**
   * <code>string commenter_id = 2;</code>
   */
  public String getCommenterId() {
    // Reads the field once into a local, because another thread may replace it with the other
    // representation at the same time.
    final Object ref = commenterId;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final ByteString bs = (ByteString) ref;
      final String s = bs.toStringUtf8();
      // Caches the decoded String, so later calls skip UTF-8 decoding.
      commenterId = s;
      return s;
    }
  }

  /**
   * <code>string commenter_id = 2;</code>
   */
  public ByteString getCommenterIdBytes() {
    final Object ref = commenterId;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      // Caches the encoded bytes for the serializer; getCommenterId later reverses this if it is
      // called again.
      commenterId = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public PressedCreate getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * <code>string image_id = 1;</code>
   */
  public String getImageId() {
    final Object ref = imageId;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final ByteString bs = (ByteString) ref;
      final String s = bs.toStringUtf8();
      imageId = s;
      return s;
    }
  }

  /**
   * <code>string image_id = 1;</code>
   */
  public ByteString getImageIdBytes() {
    final Object ref = imageId;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      imageId = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * <code>bool is_image_author = 3;</code>
   */
  public boolean getIsImageAuthor() {
    return isImageAuthor;
  }

  public Parser<PressedCreate> getParserForType() {
    return PARSER;
  }

  /**
   * Uses memoizedSize, where -1 means not yet computed; the message is immutable, so the cached
   * value stays correct.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // Fields that hold their default are left out of the output: an empty imageId adds nothing,
    // while "abc" adds 5 bytes (1 tag, 1 length, 3 data).
    if (!getImageIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, imageId);
    }
    if (!getCommenterIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, commenterId);
    }
    // A true flag costs 2 bytes (tag 24 plus a one-byte varint); false adds nothing.
    if (isImageAuthor) {
      size += CodedOutputStream
          .computeBoolSize(3, isImageAuthor);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  @Override
  public int hashCode() {
    // Uses 0 as the "not cached" marker, so a hash that really comes out as 0 is recomputed on
    // every call.
    int hash = memoizedHashCode;
    if (hash != 0) {
      return hash;
    }
    hash = 41;
    // Mixes in the descriptor, the field numbers and the values with fixed multipliers; the values
    // come through the getters so that equal messages hash alike whichever string form they hold.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + IMAGE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getImageId().hashCode();
    hash = (37 * hash) + COMMENTER_ID_FIELD_NUMBER;
    hash = (53 * hash) + getCommenterId().hashCode();
    hash = (37 * hash) + IS_IMAGE_AUTHOR_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getIsImageAuthor());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return CommentsProto.internal_static_catalog_games_colorbynumber_comments_PressedCreate_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            PressedCreate.class, PressedCreate.Builder.class);
  }

  /**
   * The message declares no required fields, so the check always passes and is cached as 1 on the
   * first call.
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

  public Builder newBuilderForType() {
    return newBuilder();
  }

  protected Builder newBuilderForType(
      BuilderParent parent) {
    return new Builder(parent);
  }

  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new PressedCreate();
  }

  public Builder toBuilder() {
    // The default instance has nothing to copy, so it gets an empty Builder without a merge.
    return this == defaultInstance
        ? new Builder() : new Builder().mergeFrom(this);
  }

  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Writes fields in field-number order and skips defaults, using the same conditions as
    // getSerializedSize so the written length matches the computed size.
    if (!getImageIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, imageId);
    }
    if (!getCommenterIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, commenterId);
    }
    if (isImageAuthor) {
      output.writeBool(3, isImageAuthor);
    }
    // Unknown fields kept from parsing are written last and unchanged.
    unknownFields.writeTo(output);
  }

  /**
   * Mutable counterpart of the message; every setter and clear calls onChanged so the base builder
   * can tell a parent builder about the change.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      PressedCreateOrBuilder {

    /**
     * Same String-or-ByteString storage as in the message, but without volatile, since a Builder
     * is mutable.
     */
    private Object commenterId = "";
    private Object imageId = "";
    private boolean isImageAuthor;

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return CommentsProto.internal_static_catalog_games_colorbynumber_comments_PressedCreate_descriptor;
    }

    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }

    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }

    /**
     * Same as buildPartial plus the initialization check; for this message the check passes.
     */
    public PressedCreate build() {
      PressedCreate result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public PressedCreate buildPartial() {
      // Passes the field references straight to the new message; both String and ByteString are
      // immutable, so later builder changes do not affect it.
      PressedCreate result = new PressedCreate(this);
      result.imageId = imageId;
      result.commenterId = commenterId;
      result.isImageAuthor = isImageAuthor;
      onBuilt();
      return result;
    }

    public Builder clear() {
      super.clear();
      imageId = "";
      commenterId = "";
      isImageAuthor = false;
      return this;
    }

    /**
     * <code>string commenter_id = 2;</code>
     */
    public Builder clearCommenterId() {
      // Resets to the default instance's value, the empty string.
      commenterId = getDefaultInstance()
          .getCommenterId();
      onChanged();
      return this;
    }

    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    /**
     * <code>string image_id = 1;</code>
     */
    public Builder clearImageId() {
      imageId = getDefaultInstance().getImageId();
      onChanged();
      return this;
    }

    /**
     * <code>bool is_image_author = 3;</code>
     */
    public Builder clearIsImageAuthor() {
      isImageAuthor = false;
      onChanged();
      return this;
    }

    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    public Builder clone() {
      return super.clone();
    }

    /**
     * <code>string commenter_id = 2;</code>
     */
    public String getCommenterId() {
      final Object ref = commenterId;
      // Same lazy conversion as the message getter, with the branches in reverse order.
      if (!(ref instanceof String)) {
        final ByteString bs = (ByteString) ref;
        final String s = bs.toStringUtf8();
        commenterId = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    /**
     * <code>string commenter_id = 2;</code>
     */
    public ByteString getCommenterIdBytes() {
      final Object ref = commenterId;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        commenterId = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public PressedCreate getDefaultInstanceForType() {
      return PressedCreate.getDefaultInstance();
    }

    public Descriptors.Descriptor getDescriptorForType() {
      return CommentsProto.internal_static_catalog_games_colorbynumber_comments_PressedCreate_descriptor;
    }

    /**
     * <code>string image_id = 1;</code>
     */
    public String getImageId() {
      final Object ref = imageId;
      if (!(ref instanceof String)) {
        final ByteString bs = (ByteString) ref;
        final String s = bs.toStringUtf8();
        imageId = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    /**
     * <code>string image_id = 1;</code>
     */
    public ByteString getImageIdBytes() {
      final Object ref = imageId;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        imageId = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * <code>bool is_image_author = 3;</code>
     */
    public boolean getIsImageAuthor() {
      return isImageAuthor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return CommentsProto.internal_static_catalog_games_colorbynumber_comments_PressedCreate_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PressedCreate.class, PressedCreate.Builder.class);
    }

    public final boolean isInitialized() {
      return true;
    }

    /**
     * On a parse error the partial message is still merged in the finally block before the
     * exception is rethrown, so the builder keeps every field read before the failure.
     */
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      PressedCreate parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (PressedCreate) e.getUnfinishedMessage();
        // unwrapIOException rethrows an underlying IOException when there is one, and otherwise
        // the protocol exception itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Any other Message type goes to the generic descriptor-based merge in the superclass.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof PressedCreate) {
        return mergeFrom((PressedCreate) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(PressedCreate other) {
      if (other == PressedCreate.getDefaultInstance()) {
        return this;
      }
      // Only non-empty strings overwrite, so merging a message whose imageId is "" keeps the
      // builder's current value.
      if (!other.getImageId().isEmpty()) {
        imageId = other.imageId;
        onChanged();
      }
      if (!other.getCommenterId().isEmpty()) {
        commenterId = other.commenterId;
        onChanged();
      }
      // A false flag never overwrites, so a builder holding true stays true after merging a
      // message with false; default values cannot be merged in.
      if (other.getIsImageAuthor()
          != false) {
        setIsImageAuthor(other.getIsImageAuthor());
      }
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    /**
     * <code>string commenter_id = 2;</code>
     */
    public Builder setCommenterId(String value) {
      // Null is rejected; to reset the field, call clearCommenterId, which sets the empty string.
      if (value == null) {
        throw new NullPointerException();
      }

      commenterId = value;
      onChanged();
      return this;
    }

    /**
     * <code>string commenter_id = 2;</code>
     */
    public Builder setCommenterIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Checks that the bytes are valid UTF-8, the same rule the parser applies through
      // readStringRequireUtf8.
      checkByteStringIsUtf8(value);

      commenterId = value;
      onChanged();
      return this;
    }

    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }

    /**
     * <code>string image_id = 1;</code>
     */
    public Builder setImageId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      imageId = value;
      onChanged();
      return this;
    }

    /**
     * <code>string image_id = 1;</code>
     */
    public Builder setImageIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      imageId = value;
      onChanged();
      return this;
    }

    /**
     * <code>bool is_image_author = 3;</code>
     */
    public Builder setIsImageAuthor(boolean value) {

      isImageAuthor = value;
      onChanged();
      return this;
    }

    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }

    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }
  }

  /**
   * Parser behind every static parse method; parsePartialFrom delegates the actual work to the
   * stream constructor.
   */
  private static final Parser<PressedCreate>
      PARSER = new AbstractParser<PressedCreate>() {
    public PressedCreate parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new PressedCreate(input, extensionRegistry);
    }
  };

}
