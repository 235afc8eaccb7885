/*
 * Holds one immutable message made of three UTF-8 strings, a boolean and a map from string keys to
 * long values, along with a mutable Builder that assembles it field by field. Incoming bytes go
 * through PARSER into the stream constructor, which reads tags until the end of input. Outgoing
 * bytes come from writeTo and getSerializedSize, and both skip any field still at its default.
 * Each string field holds either a String or a ByteString and is converted lazily in whichever
 * direction a getter asks for, with the result cached back into the field. A built message and its
 * builder share one map field until the builder next writes to it, at which point the builder
 * takes a private copy.
 */
package com.dorrevo.eventscatalog.catalog.games.colorbynumber.community;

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
import java.util.Set;

/**
 * Protobuf type {@code CommunityOpenExpandedImage}
 */
public final class CommunityOpenExpandedImage extends
        GeneratedMessageV3 implements
        CommunityOpenExpandedImageOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use CommunityOpenExpandedImage.newBuilder() to construct.
  private CommunityOpenExpandedImage(GeneratedMessageV3.Builder<?> builder) {
    // Only hands the builder to the superclass; buildPartial assigns every field on the new
    // instance as soon as this returns.
    super(builder);
  }
  /**
   * Starts each string at "" so the getters never meet null; the boolean stays false and the map
   * stays null, which internalGetPersonalizedTrendingTags treats as empty.
   */
  private CommunityOpenExpandedImage() {
    socialImageId_ = "";
    sortAlgorithm_ = "";
    placement_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Gives base-class code a fresh empty instance of this type through the no-arg constructor.
    return new CommunityOpenExpandedImage();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Holds the set built in the finally block of the stream constructor, or whatever the builder
    // carried in.
    return this.unknownFields;
  }
  /**
   * Reads one message from the stream by looping over tags; fields may arrive in any order, and a
   * repeated scalar field simply overwrites the value read before it.
   */
  private CommunityOpenExpandedImage(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any reading; the registry is later passed on to the
    // parser of each map entry.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0 records whether the map field has been created during this parse, so the first field-6
    // entry allocates it and later entries add to it.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input; otherwise the tag is the field number shifted
        // left 3 bits ORed with the wire type, e.g. 10 = (1 << 3) | 2 for length-delimited field 1
        // and 40 = (5 << 3) | 0 for varint field 5.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // readStringRequireUtf8 throws on bytes that are not valid UTF-8, so a string that
            // parses is always decodable text.
            String s = input.readStringRequireUtf8();

            socialImageId_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            sortAlgorithm_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            placement_ = s;
            break;
          }
          case 40: {

            // Any non-zero varint reads as true.
            personalizedFeedEnabled_ = input.readBool();
            break;
          }
          // Tag 50 = (6 << 3) | 2: each map pair arrives as its own small length-delimited message
          // holding a key and a value.
          case 50: {
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              personalizedTrendingTags_ = MapField.newMapField(
                  PersonalizedTrendingTagsDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000001;
            }
            MapEntry<String, Long>
            personalizedTrendingTags__ = input.readMessage(
                PersonalizedTrendingTagsDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            // A later pair with the same key replaces the earlier one, e.g. ("a", 3) followed by
            // ("a", 7) leaves a mapped to 7.
            personalizedTrendingTags_.getMutableMap().put(
                personalizedTrendingTags__.getKey(), personalizedTrendingTags__.getValue());
            break;
          }
          default: {
            // Tags this class does not know, including any for field 4, are kept in unknownFields
            // so writeTo can emit them again; a false return marks an end-group tag and stops the
            // loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so Builder.mergeFrom can still merge the fields read
      // before the error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Other I/O failures are wrapped so callers see a single exception type that still carries
      // the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even a partial message has its unknown fields
      // set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
  getDescriptor() {
    return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityOpenExpandedImage_descriptor;
  }

  @SuppressWarnings({"rawtypes"})
  @Override
  protected MapField internalGetMapField(
      int number) {
    // Reflection-based map access asks for a map by field number; 6 is the only map here and any
    // other number throws.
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
    // Links this class and its Builder to the reflection table on first use, so reflective get and
    // set calls reach the accessors below.
    return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityOpenExpandedImage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            CommunityOpenExpandedImage.class, Builder.class);
  }

  public static final int SOCIAL_IMAGE_ID_FIELD_NUMBER = 1;
  /**
   * Holds a String or a ByteString for the same text; volatile so a conversion cached by one
   * thread is seen by others, and a race only repeats the conversion.
   */
  private volatile Object socialImageId_;
  /**
   * <code>string social_image_id = 1;</code>
   * @return The socialImageId.
   */
  @Override
  public String getSocialImageId() {
    // Decodes a ByteString once and caches the String in its place, so later calls return it
    // directly.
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
   * <code>string social_image_id = 1;</code>
   * @return The bytes for socialImageId.
   */
  @Override
  public ByteString
  getSocialImageIdBytes() {
    // Encodes to UTF-8 once and caches the ByteString; writeTo and getSerializedSize call this, so
    // serializing leaves the field holding bytes.
    Object ref = socialImageId_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      socialImageId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SORT_ALGORITHM_FIELD_NUMBER = 2;
  /**
   * Same String-or-ByteString caching as socialImageId_.
   */
  private volatile Object sortAlgorithm_;
  /**
   * <code>string sort_algorithm = 2;</code>
   * @return The sortAlgorithm.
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
   * <code>string sort_algorithm = 2;</code>
   * @return The bytes for sortAlgorithm.
   */
  @Override
  public ByteString
  getSortAlgorithmBytes() {
    Object ref = sortAlgorithm_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      sortAlgorithm_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PLACEMENT_FIELD_NUMBER = 3;
  /**
   * Same String-or-ByteString caching as socialImageId_.
   */
  private volatile Object placement_;
  /**
   * <code>string placement = 3;</code>
   * @return The placement.
   */
  @Override
  public String getPlacement() {
    Object ref = placement_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      placement_ = s;
      return s;
    }
  }
  /**
   * <code>string placement = 3;</code>
   * @return The bytes for placement.
   */
  @Override
  public ByteString
  getPlacementBytes() {
    Object ref = placement_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      placement_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PERSONALIZED_FEED_ENABLED_FIELD_NUMBER = 5;
  /**
   * false is the default and is never written to the wire.
   */
  private boolean personalizedFeedEnabled_;
  /**
   * <code>bool personalized_feed_enabled = 5;</code>
   * @return The personalizedFeedEnabled.
   */
  @Override
  public boolean getPersonalizedFeedEnabled() {
    return personalizedFeedEnabled_;
  }

  public static final int PERSONALIZED_TRENDING_TAGS_FIELD_NUMBER = 6;
  /**
   * Being a nested class, this holder is initialized only on first access; defaultEntry is the
   * prototype pair (key "", value 0L) that supplies the entry parser, the entry builder used for
   * sizing, and the key and value wire types.
   */
  private abstract static class PersonalizedTrendingTagsDefaultEntryHolder {
    static final MapEntry<
        String, Long> defaultEntry =
            MapEntry.<String, Long>newDefaultInstance(
                CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityOpenExpandedImage_PersonalizedTrendingTagsEntry_descriptor,
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.INT64,
                0L);
  }
  /**
   * Stays null until the parser reads a field-6 pair or buildPartial assigns the builder's map
   * field; every read goes through the accessor below.
   */
  private MapField<
      String, Long> personalizedTrendingTags_;
  private MapField<String, Long>
  internalGetPersonalizedTrendingTags() {
    // A null field means no entries, so a shared empty map field is returned instead of allocating
    // one.
    if (personalizedTrendingTags_ == null) {
      return MapField.emptyMapField(
          PersonalizedTrendingTagsDefaultEntryHolder.defaultEntry);
    }
    return personalizedTrendingTags_;
  }

  public int getPersonalizedTrendingTagsCount() {
    return internalGetPersonalizedTrendingTags().getMap().size();
  }
  /**
   * <code>map&lt;string, int64&gt; personalized_trending_tags = 6;</code>
   */

  @Override
  public boolean containsPersonalizedTrendingTags(
      String key) {
    // A null key throws rather than returning false, because a protobuf map can never hold a null
    // key.
    if (key == null) { throw new NullPointerException(); }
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
   * <code>map&lt;string, int64&gt; personalized_trending_tags = 6;</code>
   */
  @Override

  public Map<String, Long> getPersonalizedTrendingTagsMap() {
    return internalGetPersonalizedTrendingTags().getMap();
  }
  /**
   * <code>map&lt;string, int64&gt; personalized_trending_tags = 6;</code>
   */
  @Override

  public long getPersonalizedTrendingTagsOrDefault(
      String key,
      long defaultValue) {
    if (key == null) { throw new NullPointerException(); }
    Map<String, Long> map =
        internalGetPersonalizedTrendingTags().getMap();
    // map.get is reached only after containsKey succeeds, so it returns a stored Long; e.g. an
    // absent key with defaultValue 5 returns 5.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, int64&gt; personalized_trending_tags = 6;</code>
   */
  @Override

  public long getPersonalizedTrendingTagsOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException(); }
    Map<String, Long> map =
        internalGetPersonalizedTrendingTags().getMap();
    if (!map.containsKey(key)) {
      // An absent key throws without a message, unlike getPersonalizedTrendingTagsOrDefault, which
      // falls back.
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  /**
   * -1 means not yet checked, 1 initialized, 0 not initialized.
   */
  private byte memoizedInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message declares no required fields, so the first check always settles on 1.
    memoizedInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws java.io.IOException {
    // Each string is written only when its UTF-8 bytes are non-empty, so "" costs nothing on the
    // wire; the call also caches the bytes that writeString then reads from the field.
    if (!getSocialImageIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, socialImageId_);
    }
    if (!getSortAlgorithmBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, sortAlgorithm_);
    }
    if (!getPlacementBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, placement_);
    }
    if (personalizedFeedEnabled_ != false) {
      output.writeBool(5, personalizedFeedEnabled_);
    }
    // Writes each map pair as a separate field-6 message, the same form the parsing constructor
    // reads back.
    GeneratedMessageV3
      .serializeStringMapTo(
        output,
        internalGetPersonalizedTrendingTags(),
        PersonalizedTrendingTagsDefaultEntryHolder.defaultEntry,
        6);
    // Unknown fields go last, so data under unrecognised tags is preserved when the message is
    // written out again.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; the message never changes after construction, so the cached size
    // stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getSocialImageIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, socialImageId_);
    }
    if (!getSortAlgorithmBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, sortAlgorithm_);
    }
    if (!getPlacementBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, placement_);
    }
    if (personalizedFeedEnabled_ != false) {
      size += CodedOutputStream
        .computeBoolSize(5, personalizedFeedEnabled_);
    }
    // Sizes each pair by building a temporary entry; e.g. key "ab" and value 3 give an entry body
    // of 4 + 2 = 6 bytes, plus 1 tag byte and 1 length byte, so 8 bytes in all.
    for (Map.Entry<String, Long> entry
         : internalGetPersonalizedTrendingTags().getMap().entrySet()) {
      MapEntry<String, Long>
      personalizedTrendingTags__ = PersonalizedTrendingTagsDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(6, personalizedTrendingTags__);
    }
    // Adds the bytes of the preserved unknown fields, which writeTo also emits last.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof CommunityOpenExpandedImage)) {
      // Any other type falls back to the superclass comparison.
      return super.equals(obj);
    }
    CommunityOpenExpandedImage other = (CommunityOpenExpandedImage) obj;

    // Compares through the getters, so a field held as a String in one message and as a ByteString
    // in the other still matches.
    if (!getSocialImageId()
        .equals(other.getSocialImageId())) return false;
    if (!getSortAlgorithm()
        .equals(other.getSortAlgorithm())) return false;
    if (!getPlacement()
        .equals(other.getPlacement())) return false;
    if (getPersonalizedFeedEnabled()
        != other.getPersonalizedFeedEnabled()) return false;
    if (!internalGetPersonalizedTrendingTags().equals(
        other.internalGetPersonalizedTrendingTags())) return false;
    // Messages with equal known fields but different preserved unknown data compare unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; a hash that really comes out as 0 is simply recomputed on each
    // call with the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes in the descriptor first, then each field's number followed by its value.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + SOCIAL_IMAGE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getSocialImageId().hashCode();
    hash = (37 * hash) + SORT_ALGORITHM_FIELD_NUMBER;
    hash = (53 * hash) + getSortAlgorithm().hashCode();
    hash = (37 * hash) + PLACEMENT_FIELD_NUMBER;
    hash = (53 * hash) + getPlacement().hashCode();
    hash = (37 * hash) + PERSONALIZED_FEED_ENABLED_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getPersonalizedFeedEnabled());
    // An empty map adds nothing, so a message whose map is null and one whose map is empty hash
    // alike.
    if (!internalGetPersonalizedTrendingTags().getMap().isEmpty()) {
      hash = (37 * hash) + PERSONALIZED_TRENDING_TAGS_FIELD_NUMBER;
      hash = (53 * hash) + internalGetPersonalizedTrendingTags().hashCode();
    }
    // Unknown fields feed the hash as well, matching equals, which also compares them.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static CommunityOpenExpandedImage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload hands the bytes to PARSER, which runs the stream constructor.
    return PARSER.parseFrom(data);
  }
  public static CommunityOpenExpandedImage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CommunityOpenExpandedImage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CommunityOpenExpandedImage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CommunityOpenExpandedImage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CommunityOpenExpandedImage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CommunityOpenExpandedImage parseFrom(InputStream input)
      throws IOException {
    // The InputStream and CodedInputStream overloads unwrap the parse exception so callers receive
    // the underlying IOException instead.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static CommunityOpenExpandedImage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static CommunityOpenExpandedImage parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can be
    // stored back to back in one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static CommunityOpenExpandedImage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static CommunityOpenExpandedImage parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static CommunityOpenExpandedImage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the default instance, which toBuilder turns into an empty Builder without
    // merging.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CommunityOpenExpandedImage prototype) {
    // Copies only the prototype's non-default fields into a fresh Builder, following the rules of
    // mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // The parent is notified through onChanged whenever this nested builder changes.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code CommunityOpenExpandedImage}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      CommunityOpenExpandedImageOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Builder is the mutable side of the message: setters and mergeFrom change its fields, and
      // build or buildPartial copy them into a new immutable message.
      return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityOpenExpandedImage_descriptor;
    }

    @SuppressWarnings({"rawtypes"})
    protected MapField internalGetMapField(
        int number) {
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
      // Unlike internalGetMapField, this path may copy the map first so that writes never reach a
      // built message.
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
      return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityOpenExpandedImage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CommunityOpenExpandedImage.class, Builder.class);
    }

    // Construct using CommunityOpenExpandedImage.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets each field to its default; the map is cleared through the mutable accessor, which
     * first copies it if a built message still shares it, so that message keeps its entries.
     */
    @Override
    public Builder clear() {
      super.clear();
      socialImageId_ = "";

      sortAlgorithm_ = "";

      placement_ = "";

      personalizedFeedEnabled_ = false;

      internalGetMutablePersonalizedTrendingTags().clear();
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityOpenExpandedImage_descriptor;
    }

    @Override
    public CommunityOpenExpandedImage getDefaultInstanceForType() {
      return CommunityOpenExpandedImage.getDefaultInstance();
    }

    @Override
    public CommunityOpenExpandedImage build() {
      // Builder.isInitialized always returns true here, so build never throws and gives the same
      // result as buildPartial.
      CommunityOpenExpandedImage result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public CommunityOpenExpandedImage buildPartial() {
      // Strings and ByteStrings are immutable, so they are shared with the new message by
      // reference.
      CommunityOpenExpandedImage result = new CommunityOpenExpandedImage(this);
      result.socialImageId_ = socialImageId_;
      result.sortAlgorithm_ = sortAlgorithm_;
      result.placement_ = placement_;
      result.personalizedFeedEnabled_ = personalizedFeedEnabled_;
      // The builder's own map field is handed over and frozen; the builder still holds it, and its
      // next write sees it immutable and copies it first.
      result.personalizedTrendingTags_ = internalGetPersonalizedTrendingTags();
      result.personalizedTrendingTags_.makeImmutable();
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
        int index,
        Object value) {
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
      // Messages of this same type take the typed fast path; anything else is merged field by
      // field through reflection.
      if (other instanceof CommunityOpenExpandedImage) {
        return mergeFrom((CommunityOpenExpandedImage)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Strings overwrite only when the other value is non-empty, the boolean only when it is true,
     * and map pairs are added with the other's keys winning, e.g. {a:1, b:2} merged with {b:5}
     * gives {a:1, b:5}.
     */
    public Builder mergeFrom(CommunityOpenExpandedImage other) {
      if (other == CommunityOpenExpandedImage.getDefaultInstance()) return this;
      if (!other.getSocialImageId().isEmpty()) {
        // Copies the raw field, String or ByteString, so no conversion happens during the merge.
        socialImageId_ = other.socialImageId_;
        onChanged();
      }
      if (!other.getSortAlgorithm().isEmpty()) {
        sortAlgorithm_ = other.sortAlgorithm_;
        onChanged();
      }
      if (!other.getPlacement().isEmpty()) {
        placement_ = other.placement_;
        onChanged();
      }
      // Merging a message whose flag is false never clears a true flag already set here.
      if (other.getPersonalizedFeedEnabled() != false) {
        setPersonalizedFeedEnabled(other.getPersonalizedFeedEnabled());
      }
      internalGetMutablePersonalizedTrendingTags().mergeFrom(
          other.internalGetPersonalizedTrendingTags());
      // Unknown fields of both messages are combined rather than replaced.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field of this message is required, so a builder is always complete.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      CommunityOpenExpandedImage parsedMessage = null;
      try {
        // Parses into a separate message first, so the fields are applied here only through
        // mergeFrom.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On failure the partly read message is taken from the exception, and the finally block
        // still merges it before the original IOException propagates.
        parsedMessage = (CommunityOpenExpandedImage) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Same String-or-ByteString scheme as the message field, starting at "".
     */
    private Object socialImageId_ = "";
    /**
     * <code>string social_image_id = 1;</code>
     * @return The socialImageId.
     */
    public String getSocialImageId() {
      Object ref = socialImageId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        socialImageId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string social_image_id = 1;</code>
     * @return The bytes for socialImageId.
     */
    public ByteString
        getSocialImageIdBytes() {
      Object ref = socialImageId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        socialImageId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string social_image_id = 1;</code>
     * @param value The socialImageId to set.
     * @return This builder for chaining.
     */
    public Builder setSocialImageId(
        String value) {
      // Protobuf strings cannot be null, so null is rejected instead of being stored.
      if (value == null) {
    throw new NullPointerException();
  }

      socialImageId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string social_image_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearSocialImageId() {

      // Takes the default instance's value, which is "".
      socialImageId_ = getDefaultInstance().getSocialImageId();
      onChanged();
      return this;
    }
    /**
     * <code>string social_image_id = 1;</code>
     * @param value The bytes for socialImageId to set.
     * @return This builder for chaining.
     */
    public Builder setSocialImageIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected here, so getSocialImageId can later decode them
  // without loss.
  checkByteStringIsUtf8(value);

      socialImageId_ = value;
      onChanged();
      return this;
    }

    /**
     * Same String-or-ByteString scheme as socialImageId_.
     */
    private Object sortAlgorithm_ = "";
    /**
     * <code>string sort_algorithm = 2;</code>
     * @return The sortAlgorithm.
     */
    public String getSortAlgorithm() {
      Object ref = sortAlgorithm_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        sortAlgorithm_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string sort_algorithm = 2;</code>
     * @return The bytes for sortAlgorithm.
     */
    public ByteString
        getSortAlgorithmBytes() {
      Object ref = sortAlgorithm_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        sortAlgorithm_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string sort_algorithm = 2;</code>
     * @param value The sortAlgorithm to set.
     * @return This builder for chaining.
     */
    public Builder setSortAlgorithm(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      sortAlgorithm_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string sort_algorithm = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearSortAlgorithm() {

      // Takes the default instance's value, which is "".
      sortAlgorithm_ = getDefaultInstance().getSortAlgorithm();
      onChanged();
      return this;
    }
    /**
     * <code>string sort_algorithm = 2;</code>
     * @param value The bytes for sortAlgorithm to set.
     * @return This builder for chaining.
     */
    public Builder setSortAlgorithmBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setSocialImageIdBytes.
  checkByteStringIsUtf8(value);

      sortAlgorithm_ = value;
      onChanged();
      return this;
    }

    /**
     * Same String-or-ByteString scheme as socialImageId_.
     */
    private Object placement_ = "";
    /**
     * <code>string placement = 3;</code>
     * @return The placement.
     */
    public String getPlacement() {
      Object ref = placement_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        placement_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string placement = 3;</code>
     * @return The bytes for placement.
     */
    public ByteString
        getPlacementBytes() {
      Object ref = placement_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        placement_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string placement = 3;</code>
     * @param value The placement to set.
     * @return This builder for chaining.
     */
    public Builder setPlacement(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      placement_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string placement = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearPlacement() {

      // Takes the default instance's value, which is "".
      placement_ = getDefaultInstance().getPlacement();
      onChanged();
      return this;
    }
    /**
     * <code>string placement = 3;</code>
     * @param value The bytes for placement to set.
     * @return This builder for chaining.
     */
    public Builder setPlacementBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setSocialImageIdBytes.
  checkByteStringIsUtf8(value);

      placement_ = value;
      onChanged();
      return this;
    }

    private boolean personalizedFeedEnabled_ ;
    /**
     * <code>bool personalized_feed_enabled = 5;</code>
     * @return The personalizedFeedEnabled.
     */
    @Override
    public boolean getPersonalizedFeedEnabled() {
      return personalizedFeedEnabled_;
    }
    /**
     * <code>bool personalized_feed_enabled = 5;</code>
     * @param value The personalizedFeedEnabled to set.
     * @return This builder for chaining.
     */
    public Builder setPersonalizedFeedEnabled(boolean value) {

      // Setting false has the same wire effect as clearing, since false is not serialized.
      personalizedFeedEnabled_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool personalized_feed_enabled = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearPersonalizedFeedEnabled() {

      personalizedFeedEnabled_ = false;
      onChanged();
      return this;
    }

    /**
     * Null until the first write; readers go through internalGetPersonalizedTrendingTags, which
     * substitutes an empty map.
     */
    private MapField<
        String, Long> personalizedTrendingTags_;
    private MapField<String, Long>
        internalGetPersonalizedTrendingTags() {
      if (personalizedTrendingTags_ == null) {
        return MapField.emptyMapField(
            PersonalizedTrendingTagsDefaultEntryHolder.defaultEntry);
      }
      return personalizedTrendingTags_;
    }
    private MapField<String, Long>
        internalGetMutablePersonalizedTrendingTags() {
      // Every mutable access counts as a change for the parent builder, even when the caller then
      // writes nothing.
      onChanged();;
      if (personalizedTrendingTags_ == null) {
        personalizedTrendingTags_ = MapField.newMapField(
            PersonalizedTrendingTagsDefaultEntryHolder.defaultEntry);
      }
      // After buildPartial has frozen the shared field, the builder takes its own copy so the
      // built message is left untouched.
      if (!personalizedTrendingTags_.isMutable()) {
        personalizedTrendingTags_ = personalizedTrendingTags_.copy();
      }
      return personalizedTrendingTags_;
    }

    public int getPersonalizedTrendingTagsCount() {
      return internalGetPersonalizedTrendingTags().getMap().size();
    }
    /**
     * <code>map&lt;string, int64&gt; personalized_trending_tags = 6;</code>
     */

    @Override
    public boolean containsPersonalizedTrendingTags(
        String key) {
      if (key == null) { throw new NullPointerException(); }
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
     * <code>map&lt;string, int64&gt; personalized_trending_tags = 6;</code>
     */
    @Override

    public Map<String, Long> getPersonalizedTrendingTagsMap() {
      return internalGetPersonalizedTrendingTags().getMap();
    }
    /**
     * <code>map&lt;string, int64&gt; personalized_trending_tags = 6;</code>
     */
    @Override

    public long getPersonalizedTrendingTagsOrDefault(
        String key,
        long defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      Map<String, Long> map =
          internalGetPersonalizedTrendingTags().getMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, int64&gt; personalized_trending_tags = 6;</code>
     */
    @Override

    public long getPersonalizedTrendingTagsOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      Map<String, Long> map =
          internalGetPersonalizedTrendingTags().getMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    public Builder clearPersonalizedTrendingTags() {
      // Goes through the mutable accessor, so a map still shared with a built message is copied
      // before it is cleared.
      internalGetMutablePersonalizedTrendingTags().getMutableMap()
          .clear();
      return this;
    }
    /**
     * <code>map&lt;string, int64&gt; personalized_trending_tags = 6;</code>
     */

    public Builder removePersonalizedTrendingTags(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      // Removing a key that is not present leaves the map unchanged.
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
      // Returns the builder's own map after any copy, so writes through it change this builder
      // directly.
      return internalGetMutablePersonalizedTrendingTags().getMutableMap();
    }
    /**
     * <code>map&lt;string, int64&gt; personalized_trending_tags = 6;</code>
     */
    public Builder putPersonalizedTrendingTags(
        String key,
        long value) {
      // Only the key needs a null check, because the value is a primitive long; an existing key
      // has its value replaced.
      if (key == null) { throw new NullPointerException(); }

      internalGetMutablePersonalizedTrendingTags().getMutableMap()
          .put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, int64&gt; personalized_trending_tags = 6;</code>
     */

    public Builder putAllPersonalizedTrendingTags(
        Map<String, Long> values) {
      // Each pair in values replaces any existing pair with the same key.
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

  /**
   * Holds every field at its default; newBuilder starts from it and mergeFrom recognises it by
   * identity to skip work.
   */
  private static final CommunityOpenExpandedImage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CommunityOpenExpandedImage();
  }

  public static CommunityOpenExpandedImage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Shared by all parseFrom overloads and by Builder.mergeFrom; parsePartialFrom simply runs the
   * stream constructor.
   */
  private static final Parser<CommunityOpenExpandedImage>
      PARSER = new AbstractParser<CommunityOpenExpandedImage>() {
    @Override
    public CommunityOpenExpandedImage parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // A failed parse surfaces as the exception thrown by the constructor, carrying the partly
      // read message.
      return new CommunityOpenExpandedImage(input, extensionRegistry);
    }
  };

  public static Parser<CommunityOpenExpandedImage> parser() {
    return PARSER;
  }

  @Override
  public Parser<CommunityOpenExpandedImage> getParserForType() {
    return PARSER;
  }

  @Override
  public CommunityOpenExpandedImage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
