/*
 * Defines an immutable protobuf message for one repaint of a social image. It holds an image ID, a
 * 64-bit love count, an author ID, a source feed, a sort algorithm and any unknown fields read
 * from the wire. Bytes come in through the static parseFrom methods, which go through PARSER to
 * the private stream constructor. Values set in code go through Builder, whose buildPartial copies
 * its five fields into a new message. The four string fields are stored as either String or
 * ByteString and converted lazily in each direction. Serialization skips fields equal to their
 * defaults, and the size and hash are computed once and cached.
 */
package com.dorrevo.eventscatalog.catalog.games.colorbynumber.community;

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

/**
 * Read-only view of the five fields. Instances come from the wire constructor, from
 * Builder.buildPartial, or from the no-argument constructor, which backs the default instance and
 * newInstance.
 */
public final class CommunityRepaint extends
    GeneratedMessageV3 implements
        CommunityRepaintOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Takes the unknown fields and builder bookkeeping from the builder through the superclass. The
   * five field values are assigned afterwards by buildPartial; until then the string fields are
   * null.
   */
  private CommunityRepaint(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Sets the four string fields to empty strings, and totalNumberOfLoves_ keeps Java's default of
   * 0. A message made here matches the proto3 defaults and writes none of the five fields.
   */
  private CommunityRepaint() {
    socialImageId_ = "";
    authorId_ = "";
    sourceFeed_ = "";
    sortAlgorithm_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a fresh message holding only defaults.
    return new CommunityRepaint();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  private CommunityRepaint(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starts from the defaults so that any field missing from the input reads as empty or zero.
    this();
    // A null registry is rejected up front rather than failing later inside parseUnknownField.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input. Each non-zero tag is the field number shifted
        // left three bits, ORed with the wire type. For example, 10 = (1 << 3) | 2 is
        // length-delimited field 1, and 16 = (2 << 3) | 0 is varint field 2.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // Throws InvalidProtocolBufferException if the bytes are not valid UTF-8. If the tag
            // repeats, the later value overwrites the earlier one, so the last occurrence wins.
            String s = input.readStringRequireUtf8();

            socialImageId_ = s;
            break;
          }
          case 16: {

            // Decoded as a varint; a negative count takes ten bytes on the wire.
            totalNumberOfLoves_ = input.readInt64();
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            authorId_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            sourceFeed_ = s;
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            sortAlgorithm_ = s;
            break;
          }
          // Keeps in unknownFields any tag with another field number, or a known number with an
          // unexpected wire type, such as 18 = (2 << 3) | 2 for field 2 sent length-delimited. A
          // false return ends the loop.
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
      // Attaches the partly filled message so that callers such as Builder.mergeFrom can recover
      // the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Wraps plain I/O errors, so the parser only throws InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so an unfinished message still carries the unknown fields
      // gathered so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    // Returns the descriptor from CommunityProto. It drives reflection through the field accessor
    // table and is mixed into hashCode.
    return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityRepaint_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective accessors to this class and its Builder the first time they are needed.
    return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityRepaint_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            CommunityRepaint.class, CommunityRepaint.Builder.class);
  }

  public static final int SOCIAL_IMAGE_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a UTF-8 ByteString. Because the field is volatile, a representation
   * swapped in by one thread's getter is visible to other threads.
   */
  private volatile Object socialImageId_;

  /**
   * <pre>
   * Social image ID to be repainted.
   * </pre>
   *
   * <code>string social_image_id = 1;</code>
   */
  @Override
  public String getSocialImageId() {
    // If the field holds parsed bytes, decodes them once and caches the String, so later calls
    // take the first branch. Parsing and setSocialImageIdBytes both require valid UTF-8 before
    // bytes reach this field.
    Object ref = socialImageId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      socialImageId_ = s;
      return s;
    }
  }

  /**
   * <pre>
   * Social image ID to be repainted.
   * </pre>
   *
   * <code>string social_image_id = 1;</code>
   */
  @Override
  public ByteString
      getSocialImageIdBytes() {
    // Does the opposite caching: encodes a stored String once and keeps the ByteString. writeTo
    // and getSerializedSize then reuse it.
    Object ref = socialImageId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      socialImageId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TOTAL_NUMBER_OF_LOVES_FIELD_NUMBER = 2;
  /**
   * Zero is the default and is never written to the wire; see writeTo.
   */
  private long totalNumberOfLoves_;

  /**
   * <pre>
   * Social image total number of loves.
   * </pre>
   *
   * <code>int64 total_number_of_loves = 2;</code>
   */
  @Override
  public long getTotalNumberOfLoves() {
    return totalNumberOfLoves_;
  }

  public static final int AUTHOR_ID_FIELD_NUMBER = 3;
  /**
   * Uses the same String-or-ByteString storage and lazy conversion as socialImageId_.
   */
  private volatile Object authorId_;

  /**
   * <pre>
   * Social image author ID.
   * </pre>
   *
   * <code>string author_id = 3;</code>
   */
  @Override
  public String getAuthorId() {
    Object ref = authorId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      authorId_ = s;
      return s;
    }
  }

  /**
   * <pre>
   * Social image author ID.
   * </pre>
   *
   * <code>string author_id = 3;</code>
   */
  @Override
  public ByteString
      getAuthorIdBytes() {
    Object ref = authorId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      authorId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SOURCE_FEED_FIELD_NUMBER = 4;
  /**
   * Uses the same String-or-ByteString storage and lazy conversion as socialImageId_.
   */
  private volatile Object sourceFeed_;

  /**
   * <pre>
   * Source feed from where the repaint originated
   * </pre>
   *
   * <code>string source_feed = 4;</code>
   */
  @Override
  public String getSourceFeed() {
    Object ref = sourceFeed_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      sourceFeed_ = s;
      return s;
    }
  }

  /**
   * <pre>
   * Source feed from where the repaint originated
   * </pre>
   *
   * <code>string source_feed = 4;</code>
   */
  @Override
  public ByteString
      getSourceFeedBytes() {
    Object ref = sourceFeed_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      sourceFeed_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SORT_ALGORITHM_FIELD_NUMBER = 5;
  /**
   * Uses the same String-or-ByteString storage and lazy conversion as socialImageId_.
   */
  private volatile Object sortAlgorithm_;

  /**
   * <pre>
   * Sort algorithm used for retrieving the social image.
   * </pre>
   *
   * <code>string sort_algorithm = 5;</code>
   */
  @Override
  public String getSortAlgorithm() {
    Object ref = sortAlgorithm_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      sortAlgorithm_ = s;
      return s;
    }
  }

  /**
   * <pre>
   * Sort algorithm used for retrieving the social image.
   * </pre>
   *
   * <code>string sort_algorithm = 5;</code>
   */
  @Override
  public ByteString
      getSortAlgorithmBytes() {
    Object ref = sortAlgorithm_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      sortAlgorithm_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Caches the isInitialized result: -1 means not yet computed, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // No field is required, so the first call records true and every later call returns true.
    // Nothing in this class ever sets the cache to 0.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Writes each field only when it differs from its default, in field-number order. Calling the
    // Bytes getter both tests for emptiness and caches the ByteString form, which writeString then
    // emits.
    if (!getSocialImageIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, socialImageId_);
    }
    // A count of 0 is omitted, so a reader cannot tell a zero count from an absent one.
    if (totalNumberOfLoves_ != 0L) {
      output.writeInt64(2, totalNumberOfLoves_);
    }
    if (!getAuthorIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, authorId_);
    }
    if (!getSourceFeedBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, sourceFeed_);
    }
    if (!getSortAlgorithmBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, sortAlgorithm_);
    }
    // Re-emits unknown fields kept from parsing after the known ones, so a parse-and-write round
    // trip preserves them.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed. The cached value stays valid because field contents
    // do not change after construction; the getters only swap representations.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!getSocialImageIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, socialImageId_);
    }
    if (totalNumberOfLoves_ != 0L) {
      // Example: a count of 300 costs 1 tag byte plus a 2-byte varint, 3 bytes in all. A negative
      // count costs 11 bytes.
      size += CodedOutputStream
          .computeInt64Size(2, totalNumberOfLoves_);
    }
    if (!getAuthorIdBytes().isEmpty()) {
      // Example: author ID "abc" costs 1 tag byte, 1 length byte and 3 data bytes, 5 bytes in all.
      size += GeneratedMessageV3.computeStringSize(3, authorId_);
    }
    if (!getSourceFeedBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, sourceFeed_);
    }
    if (!getSortAlgorithmBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, sortAlgorithm_);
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
    // A message of another type is passed to the superclass comparison.
    if (!(obj instanceof CommunityRepaint)) {
      return super.equals(obj);
    }
    CommunityRepaint other = (CommunityRepaint) obj;

    // Compares the decoded strings, so a side holding a String still matches a side holding a
    // ByteString of the same text.
    if (!getSocialImageId()
        .equals(other.getSocialImageId())) {
      return false;
    }
    if (getTotalNumberOfLoves()
        != other.getTotalNumberOfLoves()) {
      return false;
    }
    if (!getAuthorId()
        .equals(other.getAuthorId())) {
      return false;
    }
    if (!getSourceFeed()
        .equals(other.getSourceFeed())) {
      return false;
    }
    if (!getSortAlgorithm()
        .equals(other.getSortAlgorithm())) {
      return false;
    }
    // Unknown fields count too. Two messages with the same five values but different unknown data
    // are unequal.
    if (!unknownFields.equals(other.unknownFields)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A value of 0 means not yet computed. Once computed, the hash is cached in memoizedHashCode.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor, then each field number followed by its value. These are the same
    // fields equals compares, so equal messages get equal hashes.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + SOCIAL_IMAGE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getSocialImageId().hashCode();
    hash = (37 * hash) + TOTAL_NUMBER_OF_LOVES_FIELD_NUMBER;
    // Internal.hashLong folds the 64-bit count into an int before it is mixed in.
    hash = (53 * hash) + Internal.hashLong(
        getTotalNumberOfLoves());
    hash = (37 * hash) + AUTHOR_ID_FIELD_NUMBER;
    hash = (53 * hash) + getAuthorId().hashCode();
    hash = (37 * hash) + SOURCE_FEED_FIELD_NUMBER;
    hash = (53 * hash) + getSourceFeed().hashCode();
    hash = (37 * hash) + SORT_ALGORITHM_FIELD_NUMBER;
    hash = (53 * hash) + getSortAlgorithm().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload hands off to PARSER, which runs the stream constructor and then
   * checks isInitialized. The ByteBuffer, ByteString and byte[] forms throw
   * InvalidProtocolBufferException on malformed input.
   */
  public static CommunityRepaint parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CommunityRepaint parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CommunityRepaint parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CommunityRepaint parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CommunityRepaint parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CommunityRepaint parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CommunityRepaint parseFrom(InputStream input)
      throws IOException {
    // parseWithIOException rethrows the underlying IOException in place of the protobuf wrapper
    // when the stream itself fails.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static CommunityRepaint parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static CommunityRepaint parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix, then only that many bytes. This lets several messages be read
    // from one stream one after another.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static CommunityRepaint parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static CommunityRepaint parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static CommunityRepaint parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // A new builder starts from the default instance, with all fields empty or zero.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CommunityRepaint prototype) {
    // Copies only the prototype's non-default fields onto a fresh builder; see mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to merge, so it gets a plain new Builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // Creates a builder attached to a parent builder, which onChanged notifies of edits.
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Mutable counterpart that holds its own copies of the five fields, starting at "" and 0.
   * Setters validate input and call onChanged. build and buildPartial copy the current values into
   * a new CommunityRepaint.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      CommunityRepaintOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityRepaint_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityRepaint_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CommunityRepaint.class, CommunityRepaint.Builder.class);
    }

    // Construct using com.dorrevo.eventscatalog.catalog.games.colorbynumber.community.CommunityRepaint.newBuilder()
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
    @Override
    public Builder clear() {
      // Resets the superclass state first, including the unknown fields, then sets each field back
      // to its default.
      super.clear();
      socialImageId_ = "";

      totalNumberOfLoves_ = 0L;

      authorId_ = "";

      sourceFeed_ = "";

      sortAlgorithm_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityRepaint_descriptor;
    }

    @Override
    public CommunityRepaint getDefaultInstanceForType() {
      return CommunityRepaint.getDefaultInstance();
    }

    @Override
    public CommunityRepaint build() {
      // isInitialized is always true for this message, so build never throws here and returns what
      // buildPartial made.
      CommunityRepaint result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public CommunityRepaint buildPartial() {
      // Copies field references as stored, String or ByteString. The new message may therefore
      // start with either form, and its getters convert on demand.
      CommunityRepaint result = new CommunityRepaint(this);
      result.socialImageId_ = socialImageId_;
      result.totalNumberOfLoves_ = totalNumberOfLoves_;
      result.authorId_ = authorId_;
      result.sourceFeed_ = sourceFeed_;
      result.sortAlgorithm_ = sortAlgorithm_;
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
      // A message of the same type takes the typed merge below; any other message is merged
      // reflectively through the superclass.
      if (other instanceof CommunityRepaint) {
        return mergeFrom((CommunityRepaint)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(CommunityRepaint other) {
      // Merging the default instance would change nothing, so the method returns at once without
      // calling onChanged.
      if (other == CommunityRepaint.getDefaultInstance()) return this;
      // Only non-default values overwrite. If other's authorId is "", a builder holding "a" keeps
      // it; if other's is "b", it replaces "a". An empty or zero value cannot clear a field
      // through merging; use the clear methods for that.
      if (!other.getSocialImageId().isEmpty()) {
        socialImageId_ = other.socialImageId_;
        onChanged();
      }
      if (other.getTotalNumberOfLoves() != 0L) {
        // Goes through the setter, which also calls onChanged.
        setTotalNumberOfLoves(other.getTotalNumberOfLoves());
      }
      if (!other.getAuthorId().isEmpty()) {
        authorId_ = other.authorId_;
        onChanged();
      }
      if (!other.getSourceFeed().isEmpty()) {
        sourceFeed_ = other.sourceFeed_;
        onChanged();
      }
      if (!other.getSortAlgorithm().isEmpty()) {
        sortAlgorithm_ = other.sortAlgorithm_;
        onChanged();
      }
      // Combines the unknown fields rather than replacing them. onChanged fires even when no field
      // value differed.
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
      CommunityRepaint parsedMessage = null;
      try {
        // Parses the remaining stream as one message; it is merged into this builder in the
        // finally block.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On malformed input, recovers the fields read before the error and rethrows, unwrapping
        // an underlying IOException if there is one.
        parsedMessage = (CommunityRepaint) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        // Runs on both paths, so fields parsed before a failure are still merged into this
        // builder.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Stores a String or a ByteString like the message's field, starting as the empty default.
     */
    private Object socialImageId_ = "";

    /**
     * <pre>
     * Social image ID to be repainted.
     * </pre>
     *
     * <code>string social_image_id = 1;</code>
     */
    @Override
    public String getSocialImageId() {
      Object ref = socialImageId_;
      // Decodes stored bytes once and keeps the String, so repeated reads skip decoding.
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        socialImageId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    /**
     * <pre>
     * Social image ID to be repainted.
     * </pre>
     *
     * <code>string social_image_id = 1;</code>
     */
    @Override
    public ByteString
        getSocialImageIdBytes() {
      Object ref = socialImageId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        socialImageId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * <pre>
     * Social image ID to be repainted.
     * </pre>
     *
     * <code>string social_image_id = 1;</code>
     */
    public Builder setSocialImageId(
        String value) {
      // Rejects null; use clearSocialImageId to reset the field to empty.
      if (value == null) {
    throw new NullPointerException();
  }
  
      socialImageId_ = value;
      onChanged();
      return this;
    }

    /**
     * <pre>
     * Social image ID to be repainted.
     * </pre>
     *
     * <code>string social_image_id = 1;</code>
     */
    public Builder clearSocialImageId() {
      
      // Resets to the default instance's value, the empty string.
      socialImageId_ = getDefaultInstance().getSocialImageId();
      onChanged();
      return this;
    }

    /**
     * <pre>
     * Social image ID to be repainted.
     * </pre>
     *
     * <code>string social_image_id = 1;</code>
     */
    public Builder setSocialImageIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before storing them, so getSocialImageId can always
  // decode the field.
  checkByteStringIsUtf8(value);
      
      socialImageId_ = value;
      onChanged();
      return this;
    }

    private long totalNumberOfLoves_ ;

    /**
     * <pre>
     * Social image total number of loves.
     * </pre>
     *
     * <code>int64 total_number_of_loves = 2;</code>
     */
    @Override
    public long getTotalNumberOfLoves() {
      return totalNumberOfLoves_;
    }

    /**
     * <pre>
     * Social image total number of loves.
     * </pre>
     *
     * <code>int64 total_number_of_loves = 2;</code>
     */
    public Builder setTotalNumberOfLoves(long value) {
      
      // Accepts any long, including negatives. A value of 0 is indistinguishable from unset once
      // serialized.
      totalNumberOfLoves_ = value;
      onChanged();
      return this;
    }

    /**
     * <pre>
     * Social image total number of loves.
     * </pre>
     *
     * <code>int64 total_number_of_loves = 2;</code>
     */
    public Builder clearTotalNumberOfLoves() {
      
      // Restores the default of 0, so the field is omitted from the serialized form.
      totalNumberOfLoves_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Starts as the empty default and holds a String or a ByteString.
     */
    private Object authorId_ = "";

    /**
     * <pre>
     * Social image author ID.
     * </pre>
     *
     * <code>string author_id = 3;</code>
     */
    @Override
    public String getAuthorId() {
      Object ref = authorId_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        authorId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    /**
     * <pre>
     * Social image author ID.
     * </pre>
     *
     * <code>string author_id = 3;</code>
     */
    @Override
    public ByteString
        getAuthorIdBytes() {
      Object ref = authorId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        authorId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * <pre>
     * Social image author ID.
     * </pre>
     *
     * <code>string author_id = 3;</code>
     */
    public Builder setAuthorId(
        String value) {
      // Rejects null; use clearAuthorId to reset the field to empty.
      if (value == null) {
    throw new NullPointerException();
  }
  
      authorId_ = value;
      onChanged();
      return this;
    }

    /**
     * <pre>
     * Social image author ID.
     * </pre>
     *
     * <code>string author_id = 3;</code>
     */
    public Builder clearAuthorId() {
      
      authorId_ = getDefaultInstance().getAuthorId();
      onChanged();
      return this;
    }

    /**
     * <pre>
     * Social image author ID.
     * </pre>
     *
     * <code>string author_id = 3;</code>
     */
    public Builder setAuthorIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8, so the String getter can always decode them.
  checkByteStringIsUtf8(value);
      
      authorId_ = value;
      onChanged();
      return this;
    }

    /**
     * Starts as the empty default and holds a String or a ByteString.
     */
    private Object sourceFeed_ = "";

    /**
     * <pre>
     * Source feed from where the repaint originated
     * </pre>
     *
     * <code>string source_feed = 4;</code>
     */
    @Override
    public String getSourceFeed() {
      Object ref = sourceFeed_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        sourceFeed_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    /**
     * <pre>
     * Source feed from where the repaint originated
     * </pre>
     *
     * <code>string source_feed = 4;</code>
     */
    @Override
    public ByteString
        getSourceFeedBytes() {
      Object ref = sourceFeed_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        sourceFeed_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * <pre>
     * Source feed from where the repaint originated
     * </pre>
     *
     * <code>string source_feed = 4;</code>
     */
    public Builder setSourceFeed(
        String value) {
      // Rejects null; use clearSourceFeed to reset the field to empty.
      if (value == null) {
    throw new NullPointerException();
  }
  
      sourceFeed_ = value;
      onChanged();
      return this;
    }

    /**
     * <pre>
     * Source feed from where the repaint originated
     * </pre>
     *
     * <code>string source_feed = 4;</code>
     */
    public Builder clearSourceFeed() {
      
      sourceFeed_ = getDefaultInstance().getSourceFeed();
      onChanged();
      return this;
    }

    /**
     * <pre>
     * Source feed from where the repaint originated
     * </pre>
     *
     * <code>string source_feed = 4;</code>
     */
    public Builder setSourceFeedBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8, so the String getter can always decode them.
  checkByteStringIsUtf8(value);
      
      sourceFeed_ = value;
      onChanged();
      return this;
    }

    /**
     * Starts as the empty default and holds a String or a ByteString.
     */
    private Object sortAlgorithm_ = "";

    /**
     * <pre>
     * Sort algorithm used for retrieving the social image.
     * </pre>
     *
     * <code>string sort_algorithm = 5;</code>
     */
    @Override
    public String getSortAlgorithm() {
      Object ref = sortAlgorithm_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        sortAlgorithm_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    /**
     * <pre>
     * Sort algorithm used for retrieving the social image.
     * </pre>
     *
     * <code>string sort_algorithm = 5;</code>
     */
    @Override
    public ByteString
        getSortAlgorithmBytes() {
      Object ref = sortAlgorithm_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        sortAlgorithm_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * <pre>
     * Sort algorithm used for retrieving the social image.
     * </pre>
     *
     * <code>string sort_algorithm = 5;</code>
     */
    public Builder setSortAlgorithm(
        String value) {
      // Rejects null; use clearSortAlgorithm to reset the field to empty.
      if (value == null) {
    throw new NullPointerException();
  }
  
      sortAlgorithm_ = value;
      onChanged();
      return this;
    }

    /**
     * <pre>
     * Sort algorithm used for retrieving the social image.
     * </pre>
     *
     * <code>string sort_algorithm = 5;</code>
     */
    public Builder clearSortAlgorithm() {
      
      sortAlgorithm_ = getDefaultInstance().getSortAlgorithm();
      onChanged();
      return this;
    }

    /**
     * <pre>
     * Sort algorithm used for retrieving the social image.
     * </pre>
     *
     * <code>string sort_algorithm = 5;</code>
     */
    public Builder setSortAlgorithmBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8, so the String getter can always decode them.
  checkByteStringIsUtf8(value);
      
      sortAlgorithm_ = value;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the whole unknown-field set, whereas mergeUnknownFields below combines it with
      // the existing set.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Shared empty message, created in the static block by the no-argument constructor. newBuilder,
   * toBuilder and mergeFrom compare against it by identity to skip needless copying.
   */
  private static final CommunityRepaint DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CommunityRepaint();
  }

  public static CommunityRepaint getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Single parser shared by every parseFrom overload, parser() and getParserForType.
   * parsePartialFrom runs the stream constructor directly, and AbstractParser adds the byte-array,
   * buffer, delimited and initialization-checking variants on top.
   */
  private static final Parser<CommunityRepaint>
      PARSER = new AbstractParser<CommunityRepaint>() {
    @Override
    public CommunityRepaint parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new CommunityRepaint(input, extensionRegistry);
    }
  };

  public static Parser<CommunityRepaint> parser() {
    return PARSER;
  }

  @Override
  public Parser<CommunityRepaint> getParserForType() {
    return PARSER;
  }

  @Override
  public CommunityRepaint getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
