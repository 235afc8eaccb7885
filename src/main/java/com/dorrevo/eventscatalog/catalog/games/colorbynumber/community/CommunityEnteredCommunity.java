/*
 * Holds one protobuf message with two boolean flags, an int64 count, two UTF-8 strings and a map
 * from string keys to int64 values, and converts it to and from the protobuf wire format. Parsing
 * goes through PARSER into the stream constructor, which reads tags until input ends and fills the
 * matching fields, keeping every unrecognised field in an UnknownFieldSet so it survives
 * re-serialization. The message exposes no setters, so changes go through the nested Builder,
 * whose buildPartial hands its field values and map to a new message and freezes that map. Each
 * string field holds either a String or a ByteString and converts lazily on demand, caching the
 * converted form in place. Serialization skips fields at their default value, and the serialized
 * size and hash code are memoized after the first call.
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
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

public final  class CommunityEnteredCommunity extends
        GeneratedMessageV3 implements
        CommunityEnteredCommunityOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use CommunityEnteredCommunity.newBuilder() to construct.
  private CommunityEnteredCommunity(GeneratedMessageV3.Builder<?> builder) {
    // The superclass takes its state from the builder; the field values themselves are copied in
    // afterwards by Builder.buildPartial.
    super(builder);
  }
  /**
   * Strings start as "" so their getters never see null; the booleans and the long keep Java
   * defaults of false and 0, and the map stays null, which internalGetPersonalizedTrendingTags
   * reads as empty.
   */
  private CommunityEnteredCommunity() {
    lastSharedImageId_ = "";
    lastSharedImageDate_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new CommunityEnteredCommunity();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private CommunityEnteredCommunity(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-arg constructor first so that a payload without field 3 or 4 still leaves those
    // strings as "" rather than null.
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x20 records whether the map field has been created during this parse, so the first map
    // entry allocates a fresh MapField and later entries add to that same one.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by three, ORed with the wire type: 8 is field 1
        // as a varint, 16 field 2 varint, 26 is 3<<3|2 (field 3, length-delimited), 34 field 4, 40
        // field 5 varint, and 50 is 6<<3|2 for one map entry.
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input, which ends the loop normally.
          case 0:
            done = true;
            break;
          default: {
            // Unrecognised tags are stored in unknownFields instead of being dropped; a false
            // result means an end-group tag was read, which also stops this message.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {

            // If a field number appears more than once in the input, each read overwrites the
            // last, so the final occurrence wins.
            highlightImageEnabled_ = input.readBool();
            break;
          }
          case 16: {

            highlightImageDays_ = input.readInt64();
            break;
          }
          case 26: {
            // Invalid UTF-8 here makes the read throw InvalidProtocolBufferException rather than
            // store garbled text.
            String s = input.readStringRequireUtf8();

            lastSharedImageId_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            lastSharedImageDate_ = s;
            break;
          }
          case 40: {

            personalizedFeedEnabled_ = input.readBool();
            break;
          }
          case 50: {
            // Only the first map entry in the payload creates the MapField; the bit keeps later
            // entries from replacing it and losing earlier ones.
            if (!((mutable_bitField0_ & 0x00000020) != 0)) {
              personalizedTrendingTags_ = MapField.newMapField(
                  PersonalizedTrendingTagsDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000020;
            }
            // Each map entry arrives as a small nested message with the key and value; a missing
            // key or value takes the default from defaultEntry, "" or 0L. The put overwrites on
            // duplicate keys, so entries ("a",3) then ("a",5) leave a mapped to 5.
            MapEntry<String, Long>
                personalizedTrendingTags__ = input.readMessage(
                    PersonalizedTrendingTagsDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            personalizedTrendingTags_.getMutableMap().put(
                personalizedTrendingTags__.getKey(), personalizedTrendingTags__.getValue());
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so a caller such as Builder.mergeFrom can still use the
      // fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped so callers only need to handle
      // InvalidProtocolBufferException, with the partial message attached the same way.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so even a partial message carries the unknown fields
      // collected so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
  getDescriptor() {
    // The same descriptor is returned by the Builder, so reflection on the message and on its
    // builder sees one field layout.
    return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityEnteredCommunity_descriptor;
  }

  @SuppressWarnings({"rawtypes"})
  @Override
  protected MapField internalGetMapField(
      int number) {
    // Reflection hook for map fields; number 6 is the only map in this message, and any other
    // number throws.
    switch (number) {
      case 6:
        return internalGetPersonalizedTrendingTags();
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }
  @Override
  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    // Binds the descriptor's fields to this class and its Builder on first use so reflective get
    // and set calls work.
    return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityEnteredCommunity_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            CommunityEnteredCommunity.class, Builder.class);
  }

  /**
   * The field-number constants are also mixed into hashCode, one before each field's value.
   */
  public static final int HIGHLIGHT_IMAGE_ENABLED_FIELD_NUMBER = 1;
  private boolean highlightImageEnabled_;
  /**
   * <code>bool highlight_image_enabled = 1;</code>
   */
  public boolean getHighlightImageEnabled() {
    return highlightImageEnabled_;
  }

  public static final int HIGHLIGHT_IMAGE_DAYS_FIELD_NUMBER = 2;
  private long highlightImageDays_;
  /**
   * <code>int64 highlight_image_days = 2;</code>
   */
  public long getHighlightImageDays() {
    return highlightImageDays_;
  }

  public static final int LAST_SHARED_IMAGE_ID_FIELD_NUMBER = 3;
  /**
   * Holds either a String or a ByteString of the same text; volatile so a form cached by one
   * thread is seen whole by others.
   */
  private volatile Object lastSharedImageId_;
  /**
   * <code>string last_shared_image_id = 3;</code>
   */
  public String getLastSharedImageId() {
    // A parsed message already holds a String; a ByteString gets here when a builder was filled
    // through setLastSharedImageIdBytes, and it is decoded once and cached as a String.
    Object ref = lastSharedImageId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      lastSharedImageId_ = s;
      return s;
    }
  }
  /**
   * <code>string last_shared_image_id = 3;</code>
   */
  public ByteString
  getLastSharedImageIdBytes() {
    // Mirror of the String getter: encodes once and caches the ByteString. Both forms hold the
    // same text, so flipping between them does not change equals or hashCode, which read through
    // the String getter.
    Object ref = lastSharedImageId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      lastSharedImageId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int LAST_SHARED_IMAGE_DATE_FIELD_NUMBER = 4;
  /**
   * Same dual String or ByteString storage and lazy caching as lastSharedImageId_.
   */
  private volatile Object lastSharedImageDate_;
  /**
   * <code>string last_shared_image_date = 4;</code>
   */
  public String getLastSharedImageDate() {
    // Decodes a ByteString once and keeps the String, so repeated reads do no more work.
    Object ref = lastSharedImageDate_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      lastSharedImageDate_ = s;
      return s;
    }
  }
  /**
   * <code>string last_shared_image_date = 4;</code>
   */
  public ByteString
  getLastSharedImageDateBytes() {
    // Encodes a String once and keeps the ByteString, which writeTo and getSerializedSize then
    // reuse.
    Object ref = lastSharedImageDate_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      lastSharedImageDate_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PERSONALIZED_FEED_ENABLED_FIELD_NUMBER = 5;
  private boolean personalizedFeedEnabled_;
  /**
   * <pre>
   * Feed is personalized
   * </pre>
   *
   * <code>bool personalized_feed_enabled = 5;</code>
   */
  public boolean getPersonalizedFeedEnabled() {
    return personalizedFeedEnabled_;
  }

  public static final int PERSONALIZED_TRENDING_TAGS_FIELD_NUMBER = 6;
  /**
   * The prototype entry for field 6: a string key defaulting to "" and an int64 value defaulting
   * to 0L. It is used to parse entries, to serialize them and to create MapFields, and as a nested
   * class it is only initialised when first touched.
   */
  private abstract static class PersonalizedTrendingTagsDefaultEntryHolder {
    static final MapEntry<
        String, Long> defaultEntry =
        MapEntry
            .<String, Long>newDefaultInstance(
                CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityEnteredCommunity_PersonalizedTrendingTagsEntry_descriptor,
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.INT64,
                0L);
  }
  /**
   * Stays null until a parse reads a map entry or buildPartial assigns the builder's map.
   */
  private MapField<
      String, Long> personalizedTrendingTags_;
  private MapField<String, Long>
  internalGetPersonalizedTrendingTags() {
    // Null means no entries; a shared empty MapField is returned instead of allocating one, so
    // readers never need a null check.
    if (personalizedTrendingTags_ == null) {
      return MapField.emptyMapField(
          PersonalizedTrendingTagsDefaultEntryHolder.defaultEntry);
    }
    return personalizedTrendingTags_;
  }

  public int getPersonalizedTrendingTagsCount() {
    // Counts the entries in the map view, giving 0 when the field is still null.
    return internalGetPersonalizedTrendingTags().getMap().size();
  }
  /**
   * <pre>
   * Personalized trending tags
   * </pre>
   *
   * <code>map&lt;string, int64&gt; personalized_trending_tags = 6;</code>
   */

  @Override
  public boolean containsPersonalizedTrendingTags(
      String key) {
    // Map keys cannot be null, so a null lookup is rejected instead of answering false.
    if (key == null) { throw new NullPointerException(); }
    return internalGetPersonalizedTrendingTags().getMap().containsKey(key);
  }
  /**
   * Use {@link #getPersonalizedTrendingTagsMap()} instead.
   */
  @Override
  @Deprecated
  public Map<String, Long> getPersonalizedTrendingTags() {
    // Kept only as an alias; it returns the same view as getPersonalizedTrendingTagsMap.
    return getPersonalizedTrendingTagsMap();
  }
  /**
   * <pre>
   * Personalized trending tags
   * </pre>
   *
   * <code>map&lt;string, int64&gt; personalized_trending_tags = 6;</code>
   */

  @Override
  public Map<String, Long> getPersonalizedTrendingTagsMap() {
    // Returns the map view of the entries, which is empty when no entries were set or parsed.
    return internalGetPersonalizedTrendingTags().getMap();
  }
  /**
   * <pre>
   * Personalized trending tags
   * </pre>
   *
   * <code>map&lt;string, int64&gt; personalized_trending_tags = 6;</code>
   */

  @Override
  public long getPersonalizedTrendingTagsOrDefault(
      String key,
      long defaultValue) {
    if (key == null) { throw new NullPointerException(); }
    Map<String, Long> map =
        internalGetPersonalizedTrendingTags().getMap();
    // Absent keys fall back to the caller's value: for a map {"x":4}, key "y" with default 7
    // returns 7, while key "x" returns 4.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <pre>
   * Personalized trending tags
   * </pre>
   *
   * <code>map&lt;string, int64&gt; personalized_trending_tags = 6;</code>
   */

  @Override
  public long getPersonalizedTrendingTagsOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException(); }
    Map<String, Long> map =
        internalGetPersonalizedTrendingTags().getMap();
    // Unlike the OrDefault form, an absent key is an error here rather than 0, so a missing key
    // and a stored 0 can be told apart.
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  /**
   * -1 means not yet checked, 1 initialized, 0 not. This message has no required fields, so the
   * first call stores 1 and every call returns true.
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
    // Fields at their default (false, 0, empty string, empty map) are not written, so a message
    // with only defaults serializes to its unknown fields alone.
    if (highlightImageEnabled_ != false) {
      output.writeBool(1, highlightImageEnabled_);
    }
    if (highlightImageDays_ != 0L) {
      output.writeInt64(2, highlightImageDays_);
    }
    // The emptiness check goes through the bytes getter, which also leaves the field cached as a
    // ByteString that writeString then writes out.
    if (!getLastSharedImageIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, lastSharedImageId_);
    }
    if (!getLastSharedImageDateBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, lastSharedImageDate_);
    }
    if (personalizedFeedEnabled_ != false) {
      output.writeBool(5, personalizedFeedEnabled_);
    }
    // Each map entry is written as its own field-6 nested message with a key and a value; an empty
    // map writes nothing.
    GeneratedMessageV3
        .serializeStringMapTo(
            output,
            internalGetPersonalizedTrendingTags(),
            PersonalizedTrendingTagsDefaultEntryHolder.defaultEntry,
            6);
    // Unknown fields come last, so fields this class does not recognise round-trip unchanged.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not computed yet; the message has no setters, so the first result is cached and
    // reused.
    int size = memoizedSize;
    if (size != -1) return size;

    // Must skip exactly the same default fields as writeTo, or the size would not match the bytes
    // actually written.
    size = 0;
    if (highlightImageEnabled_ != false) {
      size += CodedOutputStream
          .computeBoolSize(1, highlightImageEnabled_);
    }
    if (highlightImageDays_ != 0L) {
      size += CodedOutputStream
          .computeInt64Size(2, highlightImageDays_);
    }
    if (!getLastSharedImageIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, lastSharedImageId_);
    }
    if (!getLastSharedImageDateBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, lastSharedImageDate_);
    }
    if (personalizedFeedEnabled_ != false) {
      size += CodedOutputStream
          .computeBoolSize(5, personalizedFeedEnabled_);
    }
    for (Map.Entry<String, Long> entry
        : internalGetPersonalizedTrendingTags().getMap().entrySet()) {
      // A throwaway entry is built for each map item only to measure its encoded length; with n
      // entries that is n small allocations, paid once thanks to the memo.
      com.google.protobuf.MapEntry<String, Long>
          personalizedTrendingTags__ = PersonalizedTrendingTagsDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(6, personalizedTrendingTags__);
    }
    // Unknown fields count toward the size because writeTo writes them too.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // An object of another type is handed to the superclass's equality check.
    if (!(obj instanceof CommunityEnteredCommunity)) {
      return super.equals(obj);
    }
    CommunityEnteredCommunity other = (CommunityEnteredCommunity) obj;

    // Compares each scalar, the strings in decoded form, the map contents and the unknown fields,
    // so two messages that differ only in unknown fields are not equal.
    if (getHighlightImageEnabled()
        != other.getHighlightImageEnabled()) return false;
    if (getHighlightImageDays()
        != other.getHighlightImageDays()) return false;
    if (!getLastSharedImageId()
        .equals(other.getLastSharedImageId())) return false;
    if (!getLastSharedImageDate()
        .equals(other.getLastSharedImageDate())) return false;
    if (getPersonalizedFeedEnabled()
        != other.getPersonalizedFeedEnabled()) return false;
    if (!internalGetPersonalizedTrendingTags().equals(
        other.internalGetPersonalizedTrendingTags())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 stands for not computed, so a hash that really works out to 0 is recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field mixes in its field number (times 37) then its value (times 53). The map is only
    // mixed in when non-empty, so an empty map and a never-set map hash alike, matching equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + HIGHLIGHT_IMAGE_ENABLED_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getHighlightImageEnabled());
    hash = (37 * hash) + HIGHLIGHT_IMAGE_DAYS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getHighlightImageDays());
    hash = (37 * hash) + LAST_SHARED_IMAGE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getLastSharedImageId().hashCode();
    hash = (37 * hash) + LAST_SHARED_IMAGE_DATE_FIELD_NUMBER;
    hash = (53 * hash) + getLastSharedImageDate().hashCode();
    hash = (37 * hash) + PERSONALIZED_FEED_ENABLED_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getPersonalizedFeedEnabled());
    if (!internalGetPersonalizedTrendingTags().getMap().isEmpty()) {
      hash = (37 * hash) + PERSONALIZED_TRENDING_TAGS_FIELD_NUMBER;
      hash = (53 * hash) + internalGetPersonalizedTrendingTags().hashCode();
    }
    // Unknown fields take part in the hash just as they do in equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The in-memory forms (ByteBuffer, ByteString, byte[]) all go through PARSER, treat the whole
   * input as one message and report bad data as InvalidProtocolBufferException.
   */
  public static CommunityEnteredCommunity parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CommunityEnteredCommunity parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CommunityEnteredCommunity parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CommunityEnteredCommunity parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CommunityEnteredCommunity parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CommunityEnteredCommunity parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Reads until the stream ends, so the stream must hold exactly one message; failures surface as
   * IOException.
   */
  public static CommunityEnteredCommunity parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static CommunityEnteredCommunity parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes, so several messages can be
   * read one after another from a single stream.
   */
  public static CommunityEnteredCommunity parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static CommunityEnteredCommunity parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Parses from a stream that is already coded, reporting errors as IOException rather than the
   * wrapped form.
   */
  public static CommunityEnteredCommunity parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static CommunityEnteredCommunity parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from the default instance, so this yields a builder with every field at its default.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CommunityEnteredCommunity prototype) {
    // Merging uses mergeFrom, so only the prototype's non-default fields and its map entries are
    // copied into the new builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance skips the merge, since there would be nothing to copy.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent builder is notified when this builder changes, for use when this message is
    // nested in another builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Mutable counterpart of the message, holding the same six fields. Each setter and clear calls
   * onChanged, and buildPartial copies the values out into a new message.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      CommunityEnteredCommunityOrBuilder {
    public static final Descriptors.Descriptor
    getDescriptor() {
      return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityEnteredCommunity_descriptor;
    }

    @SuppressWarnings({"rawtypes"})
    protected MapField internalGetMapField(
        int number) {
      // Read-only reflection access to the map; like the message, only field number 6 is accepted.
      switch (number) {
        case 6:
          return internalGetPersonalizedTrendingTags();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @SuppressWarnings({"rawtypes"})
    protected MapField internalGetMutableMapField(
        int number) {
      // Reflection access for writes; goes through the copy-on-write accessor so a frozen map is
      // copied before it is changed.
      switch (number) {
        case 6:
          return internalGetMutablePersonalizedTrendingTags();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityEnteredCommunity_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CommunityEnteredCommunity.class, Builder.class);
    }

    /**
     * Builders are only created through newBuilder, toBuilder and newBuilderForType.
     */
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
      // Resets every field to its default; the superclass clear runs first and also drops the
      // unknown fields.
      super.clear();
      highlightImageEnabled_ = false;

      highlightImageDays_ = 0L;

      lastSharedImageId_ = "";

      lastSharedImageDate_ = "";

      personalizedFeedEnabled_ = false;

      // Goes through the mutable accessor so that a map already handed to a built message is
      // copied, not cleared under that message.
      internalGetMutablePersonalizedTrendingTags().clear();
      return this;
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
      return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityEnteredCommunity_descriptor;
    }

    @Override
    public CommunityEnteredCommunity getDefaultInstanceForType() {
      return CommunityEnteredCommunity.getDefaultInstance();
    }

    @Override
    public CommunityEnteredCommunity build() {
      // isInitialized on this message always returns true, so build never throws here and behaves
      // like buildPartial.
      CommunityEnteredCommunity result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public CommunityEnteredCommunity buildPartial() {
      // Scalars and strings are copied as they are. The MapField object itself is handed over and
      // frozen, so the next change to this builder's map sees it is immutable and copies it, and
      // the built message keeps its entries.
      CommunityEnteredCommunity result = new CommunityEnteredCommunity(this);
      result.highlightImageEnabled_ = highlightImageEnabled_;
      result.highlightImageDays_ = highlightImageDays_;
      result.lastSharedImageId_ = lastSharedImageId_;
      result.lastSharedImageDate_ = lastSharedImageDate_;
      result.personalizedFeedEnabled_ = personalizedFeedEnabled_;
      // When the builder never touched the map, this is the shared empty MapField, which is frozen
      // as well.
      result.personalizedTrendingTags_ = internalGetPersonalizedTrendingTags();
      result.personalizedTrendingTags_.makeImmutable();
      // Notifies the superclass that a message was built from this builder.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // Delegates to the superclass, narrowing the return type to this Builder so calls can be
      // chained.
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      // Reflective set and clear calls go through the field accessor table above.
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
      // A message of this type takes the typed merge below; any other message is merged by the
      // superclass through reflection.
      if (other instanceof CommunityEnteredCommunity) {
        return mergeFrom((CommunityEnteredCommunity)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(CommunityEnteredCommunity other) {
      // Merging the default instance changes nothing, so it returns early without calling
      // onChanged.
      if (other == CommunityEnteredCommunity.getDefaultInstance()) {
        return this;
      }
      // Only non-default scalars overwrite: merging a message whose highlight_image_days is 0 into
      // a builder holding 5 leaves 5, because 0 cannot be told apart from unset.
      if (other.getHighlightImageEnabled() != false) {
        setHighlightImageEnabled(other.getHighlightImageEnabled());
      }
      if (other.getHighlightImageDays() != 0L) {
        setHighlightImageDays(other.getHighlightImageDays());
      }
      if (!other.getLastSharedImageId().isEmpty()) {
        // Takes the other message's stored object, String or ByteString, as it is, with no decode
        // or encode.
        lastSharedImageId_ = other.lastSharedImageId_;
        onChanged();
      }
      if (!other.getLastSharedImageDate().isEmpty()) {
        lastSharedImageDate_ = other.lastSharedImageDate_;
        onChanged();
      }
      if (other.getPersonalizedFeedEnabled() != false) {
        setPersonalizedFeedEnabled(other.getPersonalizedFeedEnabled());
      }
      // Map entries are merged key by key: {"a":1,"b":2} merged with {"b":9} gives {"a":1,"b":9};
      // keys only in this builder stay.
      internalGetMutablePersonalizedTrendingTags().mergeFrom(
          other.internalGetPersonalizedTrendingTags());
      // Unknown fields from the other message are merged into the builder's own set.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // There are no required fields, so a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // The finally block merges whatever was parsed, so on failure the builder still receives the
      // fields read before the error and the exception is then rethrown.
      CommunityEnteredCommunity parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (CommunityEnteredCommunity) e.getUnfinishedMessage();
        // If the failure began as an IOException it is rethrown as that IOException rather than
        // the wrapper.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private boolean highlightImageEnabled_ ;
    /**
     * <code>bool highlight_image_enabled = 1;</code>
     */
    public boolean getHighlightImageEnabled() {
      return highlightImageEnabled_;
    }
    /**
     * <code>bool highlight_image_enabled = 1;</code>
     */
    public Builder setHighlightImageEnabled(boolean value) {

      // Any long is accepted, including negative values; setting 0 means the field is not written
      // on serialization.
      highlightImageEnabled_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool highlight_image_enabled = 1;</code>
     */
    public Builder clearHighlightImageEnabled() {

      highlightImageEnabled_ = false;
      onChanged();
      return this;
    }

    private long highlightImageDays_ ;
    /**
     * <code>int64 highlight_image_days = 2;</code>
     */
    public long getHighlightImageDays() {
      return highlightImageDays_;
    }
    /**
     * <code>int64 highlight_image_days = 2;</code>
     */
    public Builder setHighlightImageDays(long value) {

      highlightImageDays_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 highlight_image_days = 2;</code>
     */
    public Builder clearHighlightImageDays() {

      highlightImageDays_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Starts as the empty string, matching the message's default.
     */
    private Object lastSharedImageId_ = "";
    /**
     * <code>string last_shared_image_id = 3;</code>
     */
    public String getLastSharedImageId() {
      Object ref = lastSharedImageId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        lastSharedImageId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string last_shared_image_id = 3;</code>
     */
    public ByteString
    getLastSharedImageIdBytes() {
      Object ref = lastSharedImageId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        lastSharedImageId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string last_shared_image_id = 3;</code>
     */
    public Builder setLastSharedImageId(
        String value) {
      // Null is rejected; an empty string is accepted and acts like clear, since empty strings are
      // not serialized.
      if (value == null) {
        throw new NullPointerException();
      }

      lastSharedImageId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string last_shared_image_id = 3;</code>
     */
    public Builder clearLastSharedImageId() {

      // Resets to the default instance's value, the empty string.
      lastSharedImageId_ = getDefaultInstance().getLastSharedImageId();
      onChanged();
      return this;
    }
    /**
     * <code>string last_shared_image_id = 3;</code>
     */
    public Builder setLastSharedImageIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Rejects bytes that are not valid UTF-8, so the string getter can always decode what is
      // stored here.
      checkByteStringIsUtf8(value);

      lastSharedImageId_ = value;
      onChanged();
      return this;
    }

    /**
     * Same String or ByteString storage and lazy conversion as lastSharedImageId_.
     */
    private Object lastSharedImageDate_ = "";
    /**
     * <code>string last_shared_image_date = 4;</code>
     */
    public String getLastSharedImageDate() {
      Object ref = lastSharedImageDate_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        lastSharedImageDate_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string last_shared_image_date = 4;</code>
     */
    public ByteString
    getLastSharedImageDateBytes() {
      Object ref = lastSharedImageDate_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        lastSharedImageDate_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string last_shared_image_date = 4;</code>
     */
    public Builder setLastSharedImageDate(
        String value) {
      // Null is rejected; "" is the default and is not serialized.
      if (value == null) {
        throw new NullPointerException();
      }

      lastSharedImageDate_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string last_shared_image_date = 4;</code>
     */
    public Builder clearLastSharedImageDate() {

      lastSharedImageDate_ = getDefaultInstance().getLastSharedImageDate();
      onChanged();
      return this;
    }
    /**
     * <code>string last_shared_image_date = 4;</code>
     */
    public Builder setLastSharedImageDateBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Same UTF-8 check as setLastSharedImageIdBytes.
      checkByteStringIsUtf8(value);

      lastSharedImageDate_ = value;
      onChanged();
      return this;
    }

    private boolean personalizedFeedEnabled_ ;
    /**
     * <pre>
     * Feed is personalized
     * </pre>
     *
     * <code>bool personalized_feed_enabled = 5;</code>
     */
    public boolean getPersonalizedFeedEnabled() {
      return personalizedFeedEnabled_;
    }
    /**
     * <pre>
     * Feed is personalized
     * </pre>
     *
     * <code>bool personalized_feed_enabled = 5;</code>
     */
    public Builder setPersonalizedFeedEnabled(boolean value) {

      // Stored as given; false is the default and is not written on serialization.
      personalizedFeedEnabled_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Feed is personalized
     * </pre>
     *
     * <code>bool personalized_feed_enabled = 5;</code>
     */
    public Builder clearPersonalizedFeedEnabled() {

      personalizedFeedEnabled_ = false;
      onChanged();
      return this;
    }

    /**
     * Null until first written; it may also point to a MapField frozen by an earlier buildPartial.
     */
    private MapField<
        String, Long> personalizedTrendingTags_;
    private MapField<String, Long>
    internalGetPersonalizedTrendingTags() {
      // Read path only: returns the shared empty map instead of creating one, so reads never
      // allocate or mark the builder changed.
      if (personalizedTrendingTags_ == null) {
        return MapField.emptyMapField(
            PersonalizedTrendingTagsDefaultEntryHolder.defaultEntry);
      }
      return personalizedTrendingTags_;
    }
    private MapField<String, Long>
    internalGetMutablePersonalizedTrendingTags() {
      // Callers get this map to change it, so the change is signalled up front even if the call
      // leaves the map as it was.
      onChanged();;
      if (personalizedTrendingTags_ == null) {
        personalizedTrendingTags_ = MapField.newMapField(
            PersonalizedTrendingTagsDefaultEntryHolder.defaultEntry);
      }
      // Copy-on-write: a MapField frozen by buildPartial is copied before the first change, so the
      // built message keeps its own entries.
      if (!personalizedTrendingTags_.isMutable()) {
        personalizedTrendingTags_ = personalizedTrendingTags_.copy();
      }
      return personalizedTrendingTags_;
    }

    public int getPersonalizedTrendingTagsCount() {
      // Reads without allocating, giving 0 when the builder has no map yet.
      return internalGetPersonalizedTrendingTags().getMap().size();
    }
    /**
     * <pre>
     * Personalized trending tags
     * </pre>
     *
     * <code>map&lt;string, int64&gt; personalized_trending_tags = 6;</code>
     */

    @Override
    public boolean containsPersonalizedTrendingTags(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      // Null keys are rejected as in the message; lookups use the read-only path.
      return internalGetPersonalizedTrendingTags().getMap().containsKey(key);
    }
    /**
     * Use {@link #getPersonalizedTrendingTagsMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, Long> getPersonalizedTrendingTags() {
      return getPersonalizedTrendingTagsMap();
    }
    /**
     * <pre>
     * Personalized trending tags
     * </pre>
     *
     * <code>map&lt;string, int64&gt; personalized_trending_tags = 6;</code>
     */

    @Override
    public Map<String, Long> getPersonalizedTrendingTagsMap() {
      return internalGetPersonalizedTrendingTags().getMap();
    }
    /**
     * <pre>
     * Personalized trending tags
     * </pre>
     *
     * <code>map&lt;string, int64&gt; personalized_trending_tags = 6;</code>
     */

    @Override
    public long getPersonalizedTrendingTagsOrDefault(
        String key,
        long defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      Map<String, Long> map =
          internalGetPersonalizedTrendingTags().getMap();
      // Same fallback as the message: an absent key yields the caller's default value.
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     * Personalized trending tags
     * </pre>
     *
     * <code>map&lt;string, int64&gt; personalized_trending_tags = 6;</code>
     */

    @Override
    public long getPersonalizedTrendingTagsOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      Map<String, Long> map =
          internalGetPersonalizedTrendingTags().getMap();
      // An absent key throws IllegalArgumentException rather than returning 0.
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder clearPersonalizedTrendingTags() {
      // Clearing through the mutable accessor copies a frozen map first, so a message built
      // earlier keeps its entries.
      internalGetMutablePersonalizedTrendingTags().getMutableMap()
          .clear();
      return this;
    }
    /**
     * <pre>
     * Personalized trending tags
     * </pre>
     *
     * <code>map&lt;string, int64&gt; personalized_trending_tags = 6;</code>
     */

    public Builder removePersonalizedTrendingTags(
        String key) {
      // Removing a key that is not present changes nothing in the map, though the builder is still
      // marked as changed.
      if (key == null) { throw new NullPointerException(); }
      internalGetMutablePersonalizedTrendingTags().getMutableMap()
          .remove(key);
      return this;
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @Deprecated
    public Map<String, Long>
    getMutablePersonalizedTrendingTags() {
      // The returned map is live, so writes to it land in this builder directly, bypassing the
      // typed put methods.
      return internalGetMutablePersonalizedTrendingTags().getMutableMap();
    }
    /**
     * <pre>
     * Personalized trending tags
     * </pre>
     *
     * <code>map&lt;string, int64&gt; personalized_trending_tags = 6;</code>
     */
    public Builder putPersonalizedTrendingTags(
        String key,
        long value) {
      // A key already present has its value replaced, so putting ("a",1) then ("a",2) leaves a
      // mapped to 2.
      if (key == null) { throw new NullPointerException(); }

      internalGetMutablePersonalizedTrendingTags().getMutableMap()
          .put(key, value);
      return this;
    }
    /**
     * <pre>
     * Personalized trending tags
     * </pre>
     *
     * <code>map&lt;string, int64&gt; personalized_trending_tags = 6;</code>
     */

    public Builder putAllPersonalizedTrendingTags(
        Map<String, Long> values) {
      // Every entry of values is copied in; for keys already present the new value replaces the
      // old one.
      internalGetMutablePersonalizedTrendingTags().getMutableMap()
          .putAll(values);
      return this;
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

  private static final CommunityEnteredCommunity DEFAULT_INSTANCE;
  static {
    // Built with the no-arg constructor, so every field is at its default; newBuilder, toBuilder
    // and mergeFrom use this single instance.
    DEFAULT_INSTANCE = new CommunityEnteredCommunity();
  }

  public static CommunityEnteredCommunity getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<CommunityEnteredCommunity>
      PARSER = new AbstractParser<CommunityEnteredCommunity>() {
    @Override
    public CommunityEnteredCommunity parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new CommunityEnteredCommunity(input, extensionRegistry);
    }
  };

  public static Parser<CommunityEnteredCommunity> parser() {
    // Exposes the single shared parser used by every parseFrom overload.
    return PARSER;
  }

  @Override
  public Parser<CommunityEnteredCommunity> getParserForType() {
    return PARSER;
  }

  @Override
  public CommunityEnteredCommunity getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
