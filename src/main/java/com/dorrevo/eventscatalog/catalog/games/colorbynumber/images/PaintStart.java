/*
 * Defines an immutable message record for the start of a painting session and converts it to and
 * from the protocol buffer wire format. Its fields cover image identity, region and colour totals,
 * where the image came from, community tags, list positions, displayed counters, subscriber and
 * author flags, and an image-origin enum. Instances are only created through the nested Builder,
 * the static parseFrom family, or the shared default instance. Parsing runs through PARSER into
 * the private stream constructor, and building copies the builder's fields into a new message.
 * Serialized size and hash code are cached on the message, so a message must not change after it
 * is published.
 */
package com.dorrevo.eventscatalog.catalog.games.colorbynumber.images;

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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;
import com.dorrevo.eventscatalog.catalog.games.colorbynumber.ImageOrigin;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Immutable message: every field is set once, either by the parsing constructor or by
 * Builder.buildPartial, and is never reassigned afterwards except for the internal
 * String/ByteString caching in the string getters.
 */
public final class PaintStart extends GeneratedMessageV3 implements PaintStartOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Used only by Builder.buildPartial, which assigns every field right after this call, so the
     * fields are not initialized here.
     */
    private PaintStart(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets every field to its empty default: empty strings, zero numbers, false flags, the shared
     * immutable empty tag list and enum number 0. Both DEFAULT_INSTANCE and the parsing
     * constructor start from this state, so a field missing from the input keeps these values.
     */
    private PaintStart() {
        imageId = "";
        sourceFlow = "";
        communityFeed = "";
        libraryCategory = "";
        communityTags = LazyStringArrayList.EMPTY;
        imageSource = "";
        imageOriginValue = 0;
    }

    /**
     * Lets the message base class create a fresh empty instance without calling the private
     * constructor directly.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new PaintStart();
    }

    /**
     * Returns tags the parser did not recognize. They are kept so that re-serializing the message
     * writes them back unchanged.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tag/value pairs until end of input and fills the fields in place. A later occurrence
     * of a singular field overwrites an earlier one, and each occurrence of field 8 appends one
     * more tag.
     */
    private PaintStart(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // The registry is not used for any known field, but it is still required so that
        // unknown-field handling gets a non-null registry.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0 records whether communityTags has been replaced by a private growable list during
        // this parse. The finally block uses it to decide whether to freeze the list.
        int mutable_bitField0_ = 0;
        // Unrecognized fields are gathered here and attached to the message only in the finally
        // block, so a partially read message still carries the ones seen before the failure.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag combines the field number and the wire type as (number << 3) | type.
                // readTag returns 0 at the end of the input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Any tag not listed below, including a known field number arriving with an
                    // unexpected wire type, is stored as an unknown field. parseUnknownField
                    // returns false on an end-group tag, which also stops the loop.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (length-delimited), since (1 << 3) | 2 =
                    // 10. Input that is not valid UTF-8 is rejected with an exception instead of
                    // being stored.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        imageId = s;
                        break;
                    }
                    // Tag 16 is field 2 as a varint, since (2 << 3) | 0 = 16. The remaining
                    // numeric cases follow the same pattern: 24 is field 3, 32 is field 4, and so
                    // on.
                    case 16: {

                        totalRegions = input.readInt64();
                        break;
                    }
                    case 24: {

                        totalColors = input.readInt64();
                        break;
                    }
                    case 32: {

                        fromCommunity = input.readBool();
                        break;
                    }
                    // Tag 42 is field 5 as a length-delimited string, since (5 << 3) | 2 = 42.
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        sourceFlow = s;
                        break;
                    }
                    case 50: {
                        String s = input.readStringRequireUtf8();

                        communityFeed = s;
                        break;
                    }
                    case 58: {
                        String s = input.readStringRequireUtf8();

                        libraryCategory = s;
                        break;
                    }
                    // Tag 66 is field 8, the repeated string. Each occurrence adds one element, so
                    // repeated tags keep their order.
                    case 66: {
                        String s = input.readStringRequireUtf8();
                        // The field starts as the shared immutable EMPTY list, so the first
                        // element forces a new list. After that the bit stops further replacement.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            communityTags = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        communityTags.add(s);
                        break;
                    }
                    // Tag 72 is field 9 as a varint int32. A negative value is read back
                    // correctly, because int32 values are sign-extended to 64 bits on the wire.
                    case 72: {

                        categoryPositionOnLibrary = input.readInt32();
                        break;
                    }
                    case 80: {

                        imagePositionOnFeed = input.readInt32();
                        break;
                    }
                    case 88: {

                        isAuthor = input.readBool();
                        break;
                    }
                    case 96: {

                        totalLovesDisplayed = input.readInt64();
                        break;
                    }
                    case 104: {

                        totalRepaintsDisplayed = input.readInt64();
                        break;
                    }
                    case 112: {

                        isSubscriber = input.readBool();
                        break;
                    }
                    // Tag 122 is field 15 as a length-delimited string, since (15 << 3) | 2 = 122.
                    case 122: {
                        String s = input.readStringRequireUtf8();

                        imageSource = s;
                        break;
                    }
                    // Tag 128 is field 16 as a varint, since 16 << 3 = 128. This is the first tag
                    // that needs two bytes on the wire.
                    case 128: {
                        int rawValue = input.readEnum();

                        // The raw enum number is stored without checking it against ImageOrigin.
                        // An unknown number therefore survives a parse and re-serialize round
                        // trip, and getImageOrigin reports it as UNRECOGNIZED.
                        imageOriginValue = rawValue;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so that this constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike. It freezes the tag list this parse created, so
            // the message stays immutable even when it was only partly read.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                communityTags = communityTags.getUnmodifiableView();
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Schema descriptor for this message type. Reflection-based operations use it together with
     * the accessor table below.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return ImageInteractionProto.internal_static_catalog_games_colorbynumber_images_PaintStart_descriptor;
    }

    /**
     * Links descriptor fields to the getters and setters of this class and its Builder. It is
     * initialized on first use.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ImageInteractionProto.internal_static_catalog_games_colorbynumber_images_PaintStart_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PaintStart.class, PaintStart.Builder.class);
    }

    public static final int IMAGE_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString. Parsing stores a String, while getImageIdBytes
     * and the builder can leave a ByteString here. It is volatile so that a cached conversion done
     * by one thread is fully visible to others.
     */
    private volatile Object imageId;

    /**
     * If the field currently holds bytes, decodes them once and caches the String in the field.
     * Later calls then return the same String without decoding again.
     */
    @Override
    public String getImageId() {
        Object ref = imageId;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            imageId = s;
            return s;
        }
    }

    /**
     * Opposite of getImageId: encodes a String to UTF-8 once and caches the ByteString. writeTo
     * and getSerializedSize call this to test for emptiness, so serializing leaves the field
     * holding bytes.
     */
    @Override
    public ByteString
    getImageIdBytes() {
        Object ref = imageId;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            imageId = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int TOTAL_REGIONS_FIELD_NUMBER = 2;
    /**
     * Written to the wire only when non-zero. Zero and "not set" therefore cannot be told apart
     * after a round trip, and the same holds for every numeric and boolean field here.
     */
    private long totalRegions;

    @Override
    public long getTotalRegions() {
        return totalRegions;
    }

    public static final int TOTAL_COLORS_FIELD_NUMBER = 3;
    private long totalColors;

    @Override
    public long getTotalColors() {
        return totalColors;
    }

    public static final int FROM_COMMUNITY_FIELD_NUMBER = 4;
    private boolean fromCommunity;

    @Override
    public boolean getFromCommunity() {
        return fromCommunity;
    }

    public static final int SOURCE_FLOW_FIELD_NUMBER = 5;
    /**
     * Same String-or-ByteString storage and caching as imageId. An empty value is treated as
     * absent when serializing.
     */
    private volatile Object sourceFlow;

    /**
     * Decodes cached bytes to a String on first access and stores the String back into the field.
     */
    @Override
    public String getSourceFlow() {
        Object ref = sourceFlow;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            sourceFlow = s;
            return s;
        }
    }

    /**
     * Encodes the String to UTF-8 once and caches the ByteString for later emptiness checks and
     * writes.
     */
    @Override
    public ByteString
    getSourceFlowBytes() {
        Object ref = sourceFlow;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            sourceFlow = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int COMMUNITY_FEED_FIELD_NUMBER = 6;
    /**
     * Same String-or-ByteString storage and caching as imageId.
     */
    private volatile Object communityFeed;

    /**
     * Returns the String form, converting and caching bytes on first use.
     */
    @Override
    public String getCommunityFeed() {
        Object ref = communityFeed;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            communityFeed = s;
            return s;
        }
    }

    /**
     * Returns the UTF-8 bytes form, converting and caching a String on first use.
     */
    @Override
    public ByteString
    getCommunityFeedBytes() {
        Object ref = communityFeed;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            communityFeed = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int LIBRARY_CATEGORY_FIELD_NUMBER = 7;
    /**
     * Same String-or-ByteString storage and caching as imageId.
     */
    private volatile Object libraryCategory;

    /**
     * Returns the String form, converting and caching bytes on first use.
     */
    @Override
    public String getLibraryCategory() {
        Object ref = libraryCategory;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            libraryCategory = s;
            return s;
        }
    }

    /**
     * Returns the UTF-8 bytes form, converting and caching a String on first use.
     */
    @Override
    public ByteString
    getLibraryCategoryBytes() {
        Object ref = libraryCategory;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            libraryCategory = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int COMMUNITY_TAGS_FIELD_NUMBER = 8;
    /**
     * Either the shared immutable EMPTY list or an unmodifiable view frozen by the parser or by
     * buildPartial. Elements may be stored internally as String or as bytes.
     */
    private LazyStringList communityTags;

    /**
     * Returns the stored list itself without copying. This is safe to hand out only because the
     * list is never modifiable once it belongs to a message.
     */
    @Override
    public ProtocolStringList
    getCommunityTagsList() {
        return communityTags;
    }

    @Override
    public int getCommunityTagsCount() {
        return communityTags.size();
    }

    /**
     * Indexes straight into the list, so an index outside 0 to count minus 1 throws
     * IndexOutOfBoundsException.
     */
    @Override
    public String getCommunityTags(int index) {
        return communityTags.get(index);
    }

    /**
     * Returns the element at index as UTF-8 bytes. The list can hold either form for each element.
     */
    @Override
    public ByteString
    getCommunityTagsBytes(int index) {
        return communityTags.getByteString(index);
    }

    public static final int CATEGORY_POSITION_ON_LIBRARY_FIELD_NUMBER = 9;
    /**
     * A plain int32 with no range checking. Negative values are allowed and cost ten bytes on the
     * wire.
     */
    private int categoryPositionOnLibrary;

    @Override
    public int getCategoryPositionOnLibrary() {
        return categoryPositionOnLibrary;
    }

    public static final int IMAGE_POSITION_ON_FEED_FIELD_NUMBER = 10;
    private int imagePositionOnFeed;

    @Override
    public int getImagePositionOnFeed() {
        return imagePositionOnFeed;
    }

    public static final int IS_AUTHOR_FIELD_NUMBER = 11;
    private boolean isAuthor;

    @Override
    public boolean getIsAuthor() {
        return isAuthor;
    }

    public static final int TOTAL_LOVES_DISPLAYED_FIELD_NUMBER = 12;
    /**
     * A 64-bit counter. It is omitted from the output when zero, just like the other numeric
     * fields.
     */
    private long totalLovesDisplayed;

    @Override
    public long getTotalLovesDisplayed() {
        return totalLovesDisplayed;
    }

    public static final int TOTAL_REPAINTS_DISPLAYED_FIELD_NUMBER = 13;
    private long totalRepaintsDisplayed;

    @Override
    public long getTotalRepaintsDisplayed() {
        return totalRepaintsDisplayed;
    }

    public static final int IS_SUBSCRIBER_FIELD_NUMBER = 14;
    private boolean isSubscriber;

    @Override
    public boolean getIsSubscriber() {
        return isSubscriber;
    }

    public static final int IMAGE_SOURCE_FIELD_NUMBER = 15;
    /**
     * Same String-or-ByteString storage and caching as imageId.
     */
    private volatile Object imageSource;

    /**
     * Returns the String form, converting and caching bytes on first use.
     */
    @Override
    public String getImageSource() {
        Object ref = imageSource;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            imageSource = s;
            return s;
        }
    }

    /**
     * Returns the UTF-8 bytes form, converting and caching a String on first use.
     */
    @Override
    public ByteString
    getImageSourceBytes() {
        Object ref = imageSource;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            imageSource = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int IMAGE_ORIGIN_FIELD_NUMBER = 16;
    /**
     * Holds the enum as its raw wire number rather than as an ImageOrigin constant, so numbers
     * this build does not know are kept.
     */
    private int imageOriginValue;

    @Override
    public int getImageOriginValue() {
        return imageOriginValue;
    }

    /**
     * Maps the stored number to a constant. valueOf returns null for a number with no constant,
     * and that case is reported as UNRECOGNIZED instead of null.
     */
    @Override
    public ImageOrigin getImageOrigin() {
        ImageOrigin result = ImageOrigin.valueOf(imageOriginValue);
        return result == null ? ImageOrigin.UNRECOGNIZED : result;
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * No field here is required, so the first call records 1 and every call returns true. The
     * branch for 0 is never reached by the shown code.
     */
    @Override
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

    /**
     * Writes fields in ascending field-number order and skips every field still at its default
     * value. Unknown fields are appended last. getSerializedSize must skip exactly the same
     * fields, or the precomputed length will not match the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Emptiness is tested on the byte form, which caches a ByteString in imageId. The write
        // below then passes the raw field, String or bytes.
        if (!getImageIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, imageId);
        }
        if (totalRegions != 0L) {
            output.writeInt64(2, totalRegions);
        }
        if (totalColors != 0L) {
            output.writeInt64(3, totalColors);
        }
        if (fromCommunity != false) {
            output.writeBool(4, fromCommunity);
        }
        if (!getSourceFlowBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, sourceFlow);
        }
        if (!getCommunityFeedBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, communityFeed);
        }
        if (!getLibraryCategoryBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 7, libraryCategory);
        }
        // Every element is written, including empty strings, because only the list as a whole has
        // a default. getRaw hands over the stored form so no conversion happens here.
        for (int i = 0; i < communityTags.size(); i++) {
            GeneratedMessageV3.writeString(output, 8, communityTags.getRaw(i));
        }
        if (categoryPositionOnLibrary != 0) {
            output.writeInt32(9, categoryPositionOnLibrary);
        }
        if (imagePositionOnFeed != 0) {
            output.writeInt32(10, imagePositionOnFeed);
        }
        if (isAuthor != false) {
            output.writeBool(11, isAuthor);
        }
        if (totalLovesDisplayed != 0L) {
            output.writeInt64(12, totalLovesDisplayed);
        }
        if (totalRepaintsDisplayed != 0L) {
            output.writeInt64(13, totalRepaintsDisplayed);
        }
        if (isSubscriber != false) {
            output.writeBool(14, isSubscriber);
        }
        if (!getImageSourceBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 15, imageSource);
        }
        // The enum is omitted only when it equals IMAGE_ORIGIN_INVALID's number. Unknown numbers
        // are still written.
        if (imageOriginValue != ImageOrigin.IMAGE_ORIGIN_INVALID.getNumber()) {
            output.writeEnum(16, imageOriginValue);
        }
        // Appending unknown fields last means a parse-then-write round trip keeps data from newer
        // schemas.
        unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSize, where -1 means not yet computed. Caching is valid only because the
     * message never changes after it is built.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each string contributes tag, length prefix and UTF-8 bytes. An empty string contributes
        // nothing because it is skipped, matching writeTo.
        if (!getImageIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, imageId);
        }
        if (totalRegions != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, totalRegions);
        }
        if (totalColors != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, totalColors);
        }
        if (fromCommunity != false) {
            size += CodedOutputStream
                    .computeBoolSize(4, fromCommunity);
        }
        if (!getSourceFlowBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, sourceFlow);
        }
        if (!getCommunityFeedBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, communityFeed);
        }
        if (!getLibraryCategoryBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, libraryCategory);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < communityTags.size(); i++) {
                dataSize += computeStringSizeNoTag(communityTags.getRaw(i));
            }
            size += dataSize;
            size += 1 * getCommunityTagsList().size();
        }
        if (categoryPositionOnLibrary != 0) {
            size += CodedOutputStream
                    .computeInt32Size(9, categoryPositionOnLibrary);
        }
        if (imagePositionOnFeed != 0) {
            size += CodedOutputStream
                    .computeInt32Size(10, imagePositionOnFeed);
        }
        if (isAuthor != false) {
            size += CodedOutputStream
                    .computeBoolSize(11, isAuthor);
        }
        if (totalLovesDisplayed != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(12, totalLovesDisplayed);
        }
        if (totalRepaintsDisplayed != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(13, totalRepaintsDisplayed);
        }
        if (isSubscriber != false) {
            size += CodedOutputStream
                    .computeBoolSize(14, isSubscriber);
        }
        if (!getImageSourceBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(15, imageSource);
        }
        // Uses the same condition as writeTo, so a value equal to IMAGE_ORIGIN_INVALID's number
        // adds no bytes.
        if (imageOriginValue != ImageOrigin.IMAGE_ORIGIN_INVALID.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(16, imageOriginValue);
        }
        size += unknownFields.getSerializedSize();
        // Stored so later calls, including length-prefixed writes, skip recomputing.
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field through the getters, so a field holding bytes equals one holding the
     * same text as a String. Objects that are not PaintStart fall through to the base class
     * comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PaintStart)) {
            return super.equals(obj);
        }
        PaintStart other = (PaintStart) obj;

        if (!getImageId()
                .equals(other.getImageId())) return false;
        if (getTotalRegions()
                != other.getTotalRegions()) return false;
        if (getTotalColors()
                != other.getTotalColors()) return false;
        if (getFromCommunity()
                != other.getFromCommunity()) return false;
        if (!getSourceFlow()
                .equals(other.getSourceFlow())) return false;
        if (!getCommunityFeed()
                .equals(other.getCommunityFeed())) return false;
        if (!getLibraryCategory()
                .equals(other.getLibraryCategory())) return false;
        if (!getCommunityTagsList()
                .equals(other.getCommunityTagsList())) return false;
        if (getCategoryPositionOnLibrary()
                != other.getCategoryPositionOnLibrary()) return false;
        if (getImagePositionOnFeed()
                != other.getImagePositionOnFeed()) return false;
        if (getIsAuthor()
                != other.getIsAuthor()) return false;
        if (getTotalLovesDisplayed()
                != other.getTotalLovesDisplayed()) return false;
        if (getTotalRepaintsDisplayed()
                != other.getTotalRepaintsDisplayed()) return false;
        if (getIsSubscriber()
                != other.getIsSubscriber()) return false;
        if (!getImageSource()
                .equals(other.getImageSource())) return false;
        // The enum is compared by raw number, so two unrecognized values are equal only when their
        // numbers match.
        if (imageOriginValue != other.imageOriginValue) return false;
        // Unknown fields take part in equality, so two messages that differ only in unrecognized
        // data are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * Cached in memoizedHashCode, where 0 means not yet computed; a hash that happens to come out
     * as 0 is recomputed on every call. Each field mixes its field number and then its value, so
     * equal values in different fields do not cancel out.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + IMAGE_ID_FIELD_NUMBER;
        hash = (53 * hash) + getImageId().hashCode();
        hash = (37 * hash) + TOTAL_REGIONS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getTotalRegions());
        hash = (37 * hash) + TOTAL_COLORS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getTotalColors());
        hash = (37 * hash) + FROM_COMMUNITY_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getFromCommunity());
        hash = (37 * hash) + SOURCE_FLOW_FIELD_NUMBER;
        hash = (53 * hash) + getSourceFlow().hashCode();
        hash = (37 * hash) + COMMUNITY_FEED_FIELD_NUMBER;
        hash = (53 * hash) + getCommunityFeed().hashCode();
        hash = (37 * hash) + LIBRARY_CATEGORY_FIELD_NUMBER;
        hash = (53 * hash) + getLibraryCategory().hashCode();
        // The tag list is mixed in only when non-empty. This keeps an empty list and a missing
        // list hashing the same, which matches equals.
        if (getCommunityTagsCount() > 0) {
            hash = (37 * hash) + COMMUNITY_TAGS_FIELD_NUMBER;
            hash = (53 * hash) + getCommunityTagsList().hashCode();
        }
        hash = (37 * hash) + CATEGORY_POSITION_ON_LIBRARY_FIELD_NUMBER;
        hash = (53 * hash) + getCategoryPositionOnLibrary();
        hash = (37 * hash) + IMAGE_POSITION_ON_FEED_FIELD_NUMBER;
        hash = (53 * hash) + getImagePositionOnFeed();
        hash = (37 * hash) + IS_AUTHOR_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsAuthor());
        hash = (37 * hash) + TOTAL_LOVES_DISPLAYED_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getTotalLovesDisplayed());
        hash = (37 * hash) + TOTAL_REPAINTS_DISPLAYED_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getTotalRepaintsDisplayed());
        hash = (37 * hash) + IS_SUBSCRIBER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsSubscriber());
        hash = (37 * hash) + IMAGE_SOURCE_FIELD_NUMBER;
        hash = (53 * hash) + getImageSource().hashCode();
        hash = (37 * hash) + IMAGE_ORIGIN_FIELD_NUMBER;
        // The raw enum number is used, consistent with equals comparing raw numbers.
        hash = (53 * hash) + imageOriginValue;
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * All parseFrom overloads delegate to PARSER. Parsing is complete only if the message is
     * initialized, and since isInitialized is always true here, any well-formed input parses.
     */
    public static PaintStart parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PaintStart parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PaintStart parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PaintStart parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PaintStart parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PaintStart parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream variants let a plain IOException from the stream pass through as-is, instead of
     * wrapping it in InvalidProtocolBufferException.
     */
    public static PaintStart parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static PaintStart parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static PaintStart parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static PaintStart parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Parses from an already wrapped coded stream. Reading stops at the end of the stream or at an
     * end-group tag.
     */
    public static PaintStart parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static PaintStart parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Called by library code that needs a builder for this type. Like newBuilder, it starts from
     * empty defaults.
     */
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from the default instance, which gives a builder with all fields at their defaults.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Returns a builder pre-filled by merging prototype. Because of merge rules, default-valued
     * fields in prototype contribute nothing.
     */
    public static Builder newBuilder(PaintStart prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance needs no merge since a new Builder already holds defaults. Any other
     * instance is copied in through mergeFrom.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder tied to a parent builder, so edits here can notify the parent through
     * onChanged.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable counterpart of PaintStart with the same fields. Setters return this for chaining,
     * and build or buildPartial copy the current values into a new immutable message. A builder
     * can keep being used after building, because the tag list is copied before any further
     * change.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            PaintStartOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ImageInteractionProto.internal_static_catalog_games_colorbynumber_images_PaintStart_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ImageInteractionProto.internal_static_catalog_games_colorbynumber_images_PaintStart_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PaintStart.class, PaintStart.Builder.class);
        }

        /**
         * A standalone builder whose field initializers already hold the default values.
         */
        private Builder() {

        }

        /**
         * The parent receives change notifications from onChanged.
         */
        private Builder(
                BuilderParent parent) {
            super(parent);

        }

        /**
         * Resets every field to its default. Clearing bit 0 together with the list means the next
         * tag edit makes a fresh private list instead of touching the shared EMPTY one.
         */
        @Override
        public Builder clear() {
            super.clear();
            imageId = "";

            totalRegions = 0L;

            totalColors = 0L;

            fromCommunity = false;

            sourceFlow = "";

            communityFeed = "";

            libraryCategory = "";

            communityTags = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000001);
            categoryPositionOnLibrary = 0;

            imagePositionOnFeed = 0;

            isAuthor = false;

            totalLovesDisplayed = 0L;

            totalRepaintsDisplayed = 0L;

            isSubscriber = false;

            imageSource = "";

            imageOriginValue = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ImageInteractionProto.internal_static_catalog_games_colorbynumber_images_PaintStart_descriptor;
        }

        /**
         * The builder's default is the shared PaintStart default instance.
         */
        @Override
        public PaintStart getDefaultInstanceForType() {
            return PaintStart.getDefaultInstance();
        }

        /**
         * Never throws in this class, because PaintStart.isInitialized always returns true.
         */
        @Override
        public PaintStart build() {
            PaintStart result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies field references into a new message without converting string forms. The tag list
         * is frozen before being shared, so the message never sees later builder edits.
         */
        @Override
        public PaintStart buildPartial() {
            PaintStart result = new PaintStart(this);
            result.imageId = imageId;
            result.totalRegions = totalRegions;
            result.totalColors = totalColors;
            result.fromCommunity = fromCommunity;
            result.sourceFlow = sourceFlow;
            result.communityFeed = communityFeed;
            result.libraryCategory = libraryCategory;
            // Bit 0 set means the builder owns a mutable list. It is wrapped read-only and the bit
            // is cleared, so the next builder mutation copies it first.
            if (((bitField0_ & 0x00000001) != 0)) {
                communityTags = communityTags.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.communityTags = communityTags;
            result.categoryPositionOnLibrary = categoryPositionOnLibrary;
            result.imagePositionOnFeed = imagePositionOnFeed;
            result.isAuthor = isAuthor;
            result.totalLovesDisplayed = totalLovesDisplayed;
            result.totalRepaintsDisplayed = totalRepaintsDisplayed;
            result.isSubscriber = isSubscriber;
            result.imageSource = imageSource;
            result.imageOriginValue = imageOriginValue;
            // Tells the base builder a message was produced, which affects how later changes are
            // reported to a parent.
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
         * Uses the typed merge for PaintStart values and falls back to reflection-based merging
         * for other message types.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof PaintStart) {
                return mergeFrom((PaintStart) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merges other into this builder following proto3 rules: a singular field is overwritten
         * only when other's value is not the default, so a merge can never reset a field to empty
         * or zero. For example, a totalRegions of 5 stays 5 when other has 0, and becomes 7 when
         * other has 7.
         */
        public Builder mergeFrom(PaintStart other) {
            // Merging the default instance cannot change anything, so it returns at once.
            if (other == PaintStart.getDefaultInstance()) return this;
            if (!other.getImageId().isEmpty()) {
                // Copies the raw field object, String or bytes, without converting it.
                imageId = other.imageId;
                onChanged();
            }
            if (other.getTotalRegions() != 0L) {
                setTotalRegions(other.getTotalRegions());
            }
            if (other.getTotalColors() != 0L) {
                setTotalColors(other.getTotalColors());
            }
            if (other.getFromCommunity() != false) {
                setFromCommunity(other.getFromCommunity());
            }
            if (!other.getSourceFlow().isEmpty()) {
                sourceFlow = other.sourceFlow;
                onChanged();
            }
            if (!other.getCommunityFeed().isEmpty()) {
                communityFeed = other.communityFeed;
                onChanged();
            }
            if (!other.getLibraryCategory().isEmpty()) {
                libraryCategory = other.libraryCategory;
                onChanged();
            }
            // Tags from other are appended, never replacing ours. When our list is empty, other's
            // immutable list is shared directly and bit 0 is cleared, so any later edit copies it
            // before changing it.
            if (!other.communityTags.isEmpty()) {
                if (communityTags.isEmpty()) {
                    communityTags = other.communityTags;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensureCommunityTagsIsMutable();
                    communityTags.addAll(other.communityTags);
                }
                onChanged();
            }
            if (other.getCategoryPositionOnLibrary() != 0) {
                setCategoryPositionOnLibrary(other.getCategoryPositionOnLibrary());
            }
            if (other.getImagePositionOnFeed() != 0) {
                setImagePositionOnFeed(other.getImagePositionOnFeed());
            }
            if (other.getIsAuthor() != false) {
                setIsAuthor(other.getIsAuthor());
            }
            if (other.getTotalLovesDisplayed() != 0L) {
                setTotalLovesDisplayed(other.getTotalLovesDisplayed());
            }
            if (other.getTotalRepaintsDisplayed() != 0L) {
                setTotalRepaintsDisplayed(other.getTotalRepaintsDisplayed());
            }
            if (other.getIsSubscriber() != false) {
                setIsSubscriber(other.getIsSubscriber());
            }
            if (!other.getImageSource().isEmpty()) {
                imageSource = other.imageSource;
                onChanged();
            }
            // Tests the raw number against 0 rather than the ImageOrigin constant, so any non-zero
            // number, including unknown ones, is carried over.
            if (other.imageOriginValue != 0) {
                setImageOriginValue(other.getImageOriginValue());
            }
            // Unknown fields from other are merged into this builder's unknown fields instead of
            // replacing them.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * No field is required, so a builder is always ready to build.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Fields parsed before a failure are still merged into this builder, because the finally
         * block runs before the exception leaves. unwrapIOException rethrows the original
         * IOException when the parse error wrapped one.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            PaintStart parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (PaintStart) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0 set means communityTags is a private, modifiable list owned by this builder.
         * Cleared means it may be shared and must be copied before any change.
         */
        private int bitField0_;

        /**
         * Holds a String or a UTF-8 ByteString, the same as the message field. It is not volatile
         * because a builder is meant for use by one thread.
         */
        private Object imageId = "";

        /**
         * Decodes bytes once and caches the String in the builder field.
         */
        @Override
        public String getImageId() {
            Object ref = imageId;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                imageId = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * Encodes a String once and caches the ByteString in the builder field.
         */
        @Override
        public ByteString
        getImageIdBytes() {
            Object ref = imageId;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                imageId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Null is rejected; use clearImageId to return to the empty default.
         */
        public Builder setImageId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            imageId = value;
            onChanged();
            return this;
        }

        /**
         * Restores the default value taken from the default instance, which is the empty string.
         */
        public Builder clearImageId() {

            imageId = getDefaultInstance().getImageId();
            onChanged();
            return this;
        }

        /**
         * The bytes must be valid UTF-8 and are checked here, so a message built from the builder
         * always holds decodable text.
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

        private long totalRegions;

        @Override
        public long getTotalRegions() {
            return totalRegions;
        }

        /**
         * Any long is accepted, including negatives. A value of 0 is stored but omitted when
         * serialized.
         */
        public Builder setTotalRegions(long value) {

            totalRegions = value;
            onChanged();
            return this;
        }

        public Builder clearTotalRegions() {

            totalRegions = 0L;
            onChanged();
            return this;
        }

        private long totalColors;

        @Override
        public long getTotalColors() {
            return totalColors;
        }

        public Builder setTotalColors(long value) {

            totalColors = value;
            onChanged();
            return this;
        }

        public Builder clearTotalColors() {

            totalColors = 0L;
            onChanged();
            return this;
        }

        private boolean fromCommunity;

        @Override
        public boolean getFromCommunity() {
            return fromCommunity;
        }

        /**
         * Setting false has the same effect on the wire as never setting it.
         */
        public Builder setFromCommunity(boolean value) {

            fromCommunity = value;
            onChanged();
            return this;
        }

        public Builder clearFromCommunity() {

            fromCommunity = false;
            onChanged();
            return this;
        }

        /**
         * Holds a String or a UTF-8 ByteString, converted lazily by the two getters below.
         */
        private Object sourceFlow = "";

        @Override
        public String getSourceFlow() {
            Object ref = sourceFlow;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                sourceFlow = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getSourceFlowBytes() {
            Object ref = sourceFlow;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                sourceFlow = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Null is rejected; use clearSourceFlow for the empty default.
         */
        public Builder setSourceFlow(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            sourceFlow = value;
            onChanged();
            return this;
        }

        public Builder clearSourceFlow() {

            sourceFlow = getDefaultInstance().getSourceFlow();
            onChanged();
            return this;
        }

        /**
         * Rejects null and bytes that are not valid UTF-8 before storing them.
         */
        public Builder setSourceFlowBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            sourceFlow = value;
            onChanged();
            return this;
        }

        /**
         * Holds a String or a UTF-8 ByteString, converted lazily by the getters.
         */
        private Object communityFeed = "";

        @Override
        public String getCommunityFeed() {
            Object ref = communityFeed;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                communityFeed = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getCommunityFeedBytes() {
            Object ref = communityFeed;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                communityFeed = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Null is rejected; use clearCommunityFeed for the empty default.
         */
        public Builder setCommunityFeed(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            communityFeed = value;
            onChanged();
            return this;
        }

        public Builder clearCommunityFeed() {

            communityFeed = getDefaultInstance().getCommunityFeed();
            onChanged();
            return this;
        }

        /**
         * Rejects null and bytes that are not valid UTF-8 before storing them.
         */
        public Builder setCommunityFeedBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            communityFeed = value;
            onChanged();
            return this;
        }

        /**
         * Holds a String or a UTF-8 ByteString, converted lazily by the getters.
         */
        private Object libraryCategory = "";

        @Override
        public String getLibraryCategory() {
            Object ref = libraryCategory;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                libraryCategory = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getLibraryCategoryBytes() {
            Object ref = libraryCategory;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                libraryCategory = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Null is rejected; use clearLibraryCategory for the empty default.
         */
        public Builder setLibraryCategory(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            libraryCategory = value;
            onChanged();
            return this;
        }

        public Builder clearLibraryCategory() {

            libraryCategory = getDefaultInstance().getLibraryCategory();
            onChanged();
            return this;
        }

        /**
         * Rejects null and bytes that are not valid UTF-8 before storing them.
         */
        public Builder setLibraryCategoryBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            libraryCategory = value;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable EMPTY list. It is copied into a private list on the first
         * edit.
         */
        private LazyStringList communityTags = LazyStringArrayList.EMPTY;

        /**
         * Copy-on-write step: when the builder does not own the list, it copies the current
         * elements into a new list and sets bit 0. Every mutator calls this first, so shared lists
         * from merges or built messages are never changed in place.
         */
        private void ensureCommunityTagsIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                communityTags = new LazyStringArrayList(communityTags);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Returns a read-only view, so callers cannot change the builder's list without going
         * through the setters.
         */
        @Override
        public ProtocolStringList
        getCommunityTagsList() {
            return communityTags.getUnmodifiableView();
        }

        @Override
        public int getCommunityTagsCount() {
            return communityTags.size();
        }

        @Override
        public String getCommunityTags(int index) {
            return communityTags.get(index);
        }

        @Override
        public ByteString
        getCommunityTagsBytes(int index) {
            return communityTags.getByteString(index);
        }

        /**
         * Replaces an existing element. The index must already exist, so this cannot grow the
         * list, and an out-of-range index throws from the list.
         */
        public Builder setCommunityTags(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCommunityTagsIsMutable();
            communityTags.set(index, value);
            onChanged();
            return this;
        }

        /**
         * Appends one tag after taking private ownership of the list. Null is rejected.
         */
        public Builder addCommunityTags(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCommunityTagsIsMutable();
            communityTags.add(value);
            onChanged();
            return this;
        }

        /**
         * Appends every value in iteration order. The list is made private first so a shared list
         * is never modified.
         */
        public Builder addAllCommunityTags(
                Iterable<String> values) {
            ensureCommunityTagsIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, communityTags);
            onChanged();
            return this;
        }

        /**
         * Puts back the shared EMPTY list and clears bit 0 instead of clearing in place, so a list
         * shared with a built message is left alone.
         */
        public Builder clearCommunityTags() {
            communityTags = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * Stores the element as bytes after checking that they are valid UTF-8. Null is rejected.
         */
        public Builder addCommunityTagsBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            ensureCommunityTagsIsMutable();
            communityTags.add(value);
            onChanged();
            return this;
        }

        /**
         * Any int is accepted, including negatives. A value of 0 is omitted when serialized.
         */
        private int categoryPositionOnLibrary;

        @Override
        public int getCategoryPositionOnLibrary() {
            return categoryPositionOnLibrary;
        }

        public Builder setCategoryPositionOnLibrary(int value) {

            categoryPositionOnLibrary = value;
            onChanged();
            return this;
        }

        public Builder clearCategoryPositionOnLibrary() {

            categoryPositionOnLibrary = 0;
            onChanged();
            return this;
        }

        private int imagePositionOnFeed;

        @Override
        public int getImagePositionOnFeed() {
            return imagePositionOnFeed;
        }

        /**
         * Any int is accepted. A value of 0 is omitted when serialized.
         */
        public Builder setImagePositionOnFeed(int value) {

            imagePositionOnFeed = value;
            onChanged();
            return this;
        }

        public Builder clearImagePositionOnFeed() {

            imagePositionOnFeed = 0;
            onChanged();
            return this;
        }

        private boolean isAuthor;

        @Override
        public boolean getIsAuthor() {
            return isAuthor;
        }

        public Builder setIsAuthor(boolean value) {

            isAuthor = value;
            onChanged();
            return this;
        }

        public Builder clearIsAuthor() {

            isAuthor = false;
            onChanged();
            return this;
        }

        private long totalLovesDisplayed;

        @Override
        public long getTotalLovesDisplayed() {
            return totalLovesDisplayed;
        }

        /**
         * Any long is accepted. A value of 0 is omitted when serialized.
         */
        public Builder setTotalLovesDisplayed(long value) {

            totalLovesDisplayed = value;
            onChanged();
            return this;
        }

        public Builder clearTotalLovesDisplayed() {

            totalLovesDisplayed = 0L;
            onChanged();
            return this;
        }

        private long totalRepaintsDisplayed;

        @Override
        public long getTotalRepaintsDisplayed() {
            return totalRepaintsDisplayed;
        }

        /**
         * Any long is accepted. A value of 0 is omitted when serialized.
         */
        public Builder setTotalRepaintsDisplayed(long value) {

            totalRepaintsDisplayed = value;
            onChanged();
            return this;
        }

        public Builder clearTotalRepaintsDisplayed() {

            totalRepaintsDisplayed = 0L;
            onChanged();
            return this;
        }

        private boolean isSubscriber;

        @Override
        public boolean getIsSubscriber() {
            return isSubscriber;
        }

        public Builder setIsSubscriber(boolean value) {

            isSubscriber = value;
            onChanged();
            return this;
        }

        public Builder clearIsSubscriber() {

            isSubscriber = false;
            onChanged();
            return this;
        }

        /**
         * Holds a String or a UTF-8 ByteString, converted lazily by the getters.
         */
        private Object imageSource = "";

        @Override
        public String getImageSource() {
            Object ref = imageSource;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                imageSource = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getImageSourceBytes() {
            Object ref = imageSource;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                imageSource = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Null is rejected; use clearImageSource for the empty default.
         */
        public Builder setImageSource(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            imageSource = value;
            onChanged();
            return this;
        }

        public Builder clearImageSource() {

            imageSource = getDefaultInstance().getImageSource();
            onChanged();
            return this;
        }

        /**
         * Rejects null and bytes that are not valid UTF-8 before storing them.
         */
        public Builder setImageSourceBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            imageSource = value;
            onChanged();
            return this;
        }

        /**
         * Raw enum number. It starts at 0, the same value clear and clearImageOrigin restore.
         */
        private int imageOriginValue = 0;

        @Override
        public int getImageOriginValue() {
            return imageOriginValue;
        }

        /**
         * Stores any int with no check against ImageOrigin. A number with no constant is kept, and
         * getImageOrigin then returns UNRECOGNIZED for it.
         */
        public Builder setImageOriginValue(int value) {

            imageOriginValue = value;
            onChanged();
            return this;
        }

        /**
         * Maps the raw number to a constant, returning UNRECOGNIZED in place of null for numbers
         * with no constant.
         */
        @Override
        public ImageOrigin getImageOrigin() {
            ImageOrigin result = ImageOrigin.valueOf(imageOriginValue);
            return result == null ? ImageOrigin.UNRECOGNIZED : result;
        }

        /**
         * Stores the constant's wire number. Null is rejected.
         */
        public Builder setImageOrigin(ImageOrigin value) {
            if (value == null) {
                throw new NullPointerException();
            }

            imageOriginValue = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * Sets the raw number back to 0 directly rather than through a constant.
         */
        public Builder clearImageOrigin() {

            imageOriginValue = 0;
            onChanged();
            return this;
        }

        /**
         * Replaces this builder's unknown fields entirely, unlike mergeUnknownFields below, which
         * combines them.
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
     * Shared empty message returned by getDefaultInstance. Builders compare against it by identity
     * to skip needless work.
     */
    private static final PaintStart DEFAULT_INSTANCE;
    /**
     * Single parser instance for this type. Its parsePartialFrom runs the stream constructor, and
     * the static parse methods build on top of it.
     */
    private static final Parser<PaintStart>
            PARSER = new AbstractParser<PaintStart>() {
        @Override
        public PaintStart parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new PaintStart(input, extensionRegistry);
        }
    };

    static {
        // Created once when the class loads, using the constructor that sets every field to its
        // empty default.
        DEFAULT_INSTANCE = new PaintStart();
    }

    /**
     * Always returns the same shared instance, so comparing with == is a reliable test for the
     * default message.
     */
    public static PaintStart getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Exposes the shared parser so callers can parse without going through the static methods.
     */
    public static Parser<PaintStart> parser() {
        return PARSER;
    }

    @Override
    public Parser<PaintStart> getParserForType() {
        return PARSER;
    }

    /**
     * Instance-level access to the shared default, used by library code that only has a message
     * reference.
     */
    @Override
    public PaintStart getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
