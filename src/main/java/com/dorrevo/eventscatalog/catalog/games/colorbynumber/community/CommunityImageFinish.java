/*
 * Holds one record of six scalar fields (two image id strings, the int64 counts totalRegions and
 * totalColors, and the sortAlgorithm and sourceFeed strings) and converts it to and from the
 * protocol buffer wire format. Bytes enter through the static parseFrom and parseDelimitedFrom
 * methods, which all route to PARSER and then to the private parsing constructor. New values are
 * set on the nested Builder, and buildPartial copies them into a fresh instance. writeTo and
 * getSerializedSize turn an instance back into bytes, skipping fields that hold their default.
 * Each string field holds either a String or a ByteString and switches form on demand, while size
 * and hash results are memoized on the instance.
 */
package com.dorrevo.eventscatalog.catalog.games.colorbynumber.community;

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
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Instances have no setters and are only filled by the parsing constructor or by
 * Builder.buildPartial. Change values by calling toBuilder, editing the builder and building a new
 * instance.
 */
public final class CommunityImageFinish extends
        GeneratedMessageV3 implements
        CommunityImageFinishOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use CommunityImageFinish.newBuilder() to construct.
    private CommunityImageFinish(GeneratedMessageV3.Builder<?> builder) {
        // The superclass takes the builder's unknown fields here; buildPartial assigns the six
        // field values right after this call returns.
        super(builder);
    }

    /**
     * Starts every string at the empty string, so a field that never appears in parsed input reads
     * as "" instead of null. This no-argument form also creates DEFAULT_INSTANCE.
     */
    private CommunityImageFinish() {
        socialImageId_ = "";
        localImageId_ = "";
        sortAlgorithm_ = "";
        sourceFeed_ = "";
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Lets the protobuf runtime create a blank instance reflectively; it goes through the
        // no-argument constructor, so the string defaults hold.
        return new CommunityImageFinish();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Returns the fields with numbers outside 1 to 6 that were kept during parsing; writeTo
        // writes them back after the known fields, so they survive a parse and write round trip.
        return this.unknownFields;
    }

    /**
     * Reads tags until the end of input and stores each recognized field. A field that appears
     * twice keeps the last value read, because each case simply overwrites the field.
     */
    private CommunityImageFinish(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the default constructor first, so absent fields stay at their defaults ("" or 0).
        this();
        // A null registry is rejected up front rather than later inside parseUnknownField.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs the field number and wire type as (number << 3) | type; readTag
                // returns 0 once the input is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Any tag not listed below is passed to parseUnknownField, which stores it in
                    // unknownFields; a false return, such as for an end-group tag, stops the loop.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                    // readStringRequireUtf8 throws InvalidProtocolBufferException if the bytes are
                    // not valid UTF-8.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        socialImageId_ = s;
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        localImageId_ = s;
                        break;
                    }
                    // Tag 24 is field 3 with wire type 0 (varint): (3 << 3) | 0 = 24. Tag 32 below
                    // is field 4 the same way.
                    case 24: {

                        totalRegions_ = input.readInt64();
                        break;
                    }
                    case 32: {

                        totalColors_ = input.readInt64();
                        break;
                    }
                    // Tags 42 and 50 are fields 5 and 6, both length-delimited: (5 << 3) | 2 = 42
                    // and (6 << 3) | 2 = 50.
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        sortAlgorithm_ = s;
                        break;
                    }
                    case 50: {
                        String s = input.readStringRequireUtf8();

                        sourceFeed_ = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled instance to the exception so callers such as
            // Builder.mergeFrom can recover the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so that callers of this constructor only see
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even an unfinished message carries the
            // unknown fields collected so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Describes the message's schema; reflection-based calls such as setField on the builder
        // look fields up through it.
        return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityImageFinish_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the schema's fields to this class's and Builder's accessors for reflective get and
        // set; ensureFieldAccessorsInitialized prepares the table before it is returned.
        return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityImageFinish_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        CommunityImageFinish.class, Builder.class);
    }

    public static final int SOCIAL_IMAGE_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. The two getters below convert between the forms and
     * cache the result, and volatile makes the swapped reference visible to other threads reading
     * the same instance.
     */
    private volatile Object socialImageId_;
    /**
     * <code>string social_image_id = 1;</code>
     */
    public String getSocialImageId() {
        // On first String access after parsing from a ByteString, the value is decoded as UTF-8
        // and stored back, so later calls skip the decode.
        final Object ref = socialImageId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            final ByteString bs = (ByteString) ref;
            final String s = bs.toStringUtf8();
            socialImageId_ = s;
            return s;
        }
    }
    /**
     * <code>string social_image_id = 1;</code>
     */
    public ByteString
    getSocialImageIdBytes() {
        // The reverse direction: a String is encoded to UTF-8 once and the ByteString replaces it.
        // writeTo and getSerializedSize call this form to test for emptiness.
        final Object ref = socialImageId_;
        if (ref instanceof String) {
            final ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            socialImageId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int LOCAL_IMAGE_ID_FIELD_NUMBER = 2;
    private volatile Object localImageId_;
    /**
     * <code>string local_image_id = 2;</code>
     */
    public String getLocalImageId() {
        final Object ref = localImageId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            final ByteString bs = (ByteString) ref;
            final String s = bs.toStringUtf8();
            localImageId_ = s;
            return s;
        }
    }
    /**
     * <code>string local_image_id = 2;</code>
     */
    public ByteString
    getLocalImageIdBytes() {
        final Object ref = localImageId_;
        if (ref instanceof String) {
            final ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            localImageId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int TOTAL_REGIONS_FIELD_NUMBER = 3;
    /**
     * Any long is accepted, including negatives; the value 0 is never written to the wire, so a
     * zero and an absent field are indistinguishable after a round trip.
     */
    private long totalRegions_;
    /**
     * <code>int64 total_regions = 3;</code>
     */
    public long getTotalRegions() {
        return totalRegions_;
    }

    public static final int TOTAL_COLORS_FIELD_NUMBER = 4;
    private long totalColors_;
    /**
     * <code>int64 total_colors = 4;</code>
     */
    public long getTotalColors() {
        return totalColors_;
    }

    public static final int SORT_ALGORITHM_FIELD_NUMBER = 5;
    private volatile Object sortAlgorithm_;
    /**
     * <code>string sort_algorithm = 5;</code>
     */
    public String getSortAlgorithm() {
        final Object ref = sortAlgorithm_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            final ByteString bs = (ByteString) ref;
            final String s = bs.toStringUtf8();
            sortAlgorithm_ = s;
            return s;
        }
    }
    /**
     * <code>string sort_algorithm = 5;</code>
     */
    public ByteString
    getSortAlgorithmBytes() {
        final Object ref = sortAlgorithm_;
        if (ref instanceof String) {
            final ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            sortAlgorithm_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int SOURCE_FEED_FIELD_NUMBER = 6;
    private volatile Object sourceFeed_;
    /**
     * <code>string source_feed = 6;</code>
     */
    public String getSourceFeed() {
        final Object ref = sourceFeed_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            final ByteString bs = (ByteString) ref;
            final String s = bs.toStringUtf8();
            sourceFeed_ = s;
            return s;
        }
    }
    /**
     * <code>string source_feed = 6;</code>
     */
    public ByteString
    getSourceFeedBytes() {
        final Object ref = sourceFeed_;
        if (ref instanceof String) {
            final ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            sourceFeed_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Every parseFrom overload delegates to PARSER; the versions with an ExtensionRegistryLite
     * pass it through to the parsing constructor.
     */
    public static CommunityImageFinish parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static CommunityImageFinish parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistry);
    }

    /**
     * -1 means not yet computed, 1 means initialized and 0 means not initialized.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        final byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // There are no required fields to check, so the first call stores 1 and every later call
        // returns true straight from the cached byte.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes the fields in number order 1 to 6, then the unknown fields. Any string that is empty
     * and any number that is 0 is left out, matching proto3 default handling.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The Bytes getter converts a String to a ByteString once, so the writeString call that
        // follows reuses the cached bytes.
        if (!getSocialImageIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, socialImageId_);
        }
        if (!getLocalImageIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, localImageId_);
        }
        if (totalRegions_ != 0L) {
            output.writeInt64(3, totalRegions_);
        }
        if (totalColors_ != 0L) {
            output.writeInt64(4, totalColors_);
        }
        if (!getSortAlgorithmBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, sortAlgorithm_);
        }
        if (!getSourceFeedBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, sourceFeed_);
        }
        // Unknown fields go last, so fields kept from a newer schema are written back unchanged.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1; once computed, the size is cached because the instance cannot
        // change afterward.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!getSocialImageIdBytes().isEmpty()) {
            // A string costs one tag byte plus a varint length plus its UTF-8 bytes: for "abc" in
            // field 1 that is 1 + 1 + 3 = 5 bytes.
            size += GeneratedMessageV3.computeStringSize(1, socialImageId_);
        }
        if (!getLocalImageIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, localImageId_);
        }
        if (totalRegions_ != 0L) {
            // An int64 costs a tag byte plus its varint: 300 in field 3 takes 1 + 2 = 3 bytes,
            // while any negative value such as -1 takes 1 + 10 = 11 bytes.
            size += CodedOutputStream
                    .computeInt64Size(3, totalRegions_);
        }
        if (totalColors_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, totalColors_);
        }
        if (!getSortAlgorithmBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, sortAlgorithm_);
        }
        if (!getSourceFeedBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, sourceFeed_);
        }
        // Must stay in step with writeTo, because length-prefixed writes depend on this size being
        // exact.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * The shared parser is stateless apart from creating new instances, so every caller can reuse
     * the same object.
     */
    public static Parser<CommunityImageFinish> parser() {
        return PARSER;
    }

    @Override
    public Parser<CommunityImageFinish> getParserForType() {
        return PARSER;
    }

    @Override
    public CommunityImageFinish getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The single shared empty instance: all strings are "" and both counts are 0.
     */
    public static CommunityImageFinish getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    public static CommunityImageFinish parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CommunityImageFinish parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CommunityImageFinish parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CommunityImageFinish parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Built through the no-argument constructor before PARSER is assigned; toBuilder and
     * Builder.mergeFrom compare against it by identity to skip needless work.
     */
    private static final CommunityImageFinish DEFAULT_INSTANCE = new CommunityImageFinish();
    /**
     * Only parsePartialFrom is defined here; AbstractParser's parseFrom variants call it and then
     * check isInitialized.
     */
    private static final Parser<CommunityImageFinish> PARSER = new AbstractParser<CommunityImageFinish>() {
        @Override
        public CommunityImageFinish parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each call builds a new instance directly from the stream via the private parsing
            // constructor.
            return new CommunityImageFinish(input, extensionRegistry);
        }
    };

    /**
     * Starts from the default instance, which toBuilder turns into a blank Builder without any
     * merge.
     */
    public static CommunityImageFinish.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's non-default fields and its unknown fields into a new builder; see
     * Builder.mergeFrom for which values carry over.
     */
    public static CommunityImageFinish.Builder newBuilder(CommunityImageFinish prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public CommunityImageFinish.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public CommunityImageFinish.Builder toBuilder() {
        // The identity test skips the merge for the empty instance; for any other instance the
        // builder starts blank and then takes this message's values.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected CommunityImageFinish.Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is handed to the Builder so that the builder's onChanged calls notify it.
        CommunityImageFinish.Builder builder = new CommunityImageFinish.Builder(parent);
        return builder;
    }

    public static CommunityImageFinish parseFrom(
            CodedInputStream input)
            throws IOException {
        // These helpers run PARSER and rethrow an underlying IOException as itself, not wrapped in
        // InvalidProtocolBufferException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static CommunityImageFinish parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static CommunityImageFinish parseDelimitedFrom(InputStream input)
            throws IOException {
        // The delimited forms first read a varint length and then parse exactly that many bytes,
        // so several messages can be read back to back from one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static CommunityImageFinish parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static CommunityImageFinish parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static CommunityImageFinish parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public boolean equals(final Object obj) {
        // Two instances are equal when all six field values and the unknown fields match; the
        // String or ByteString form each field is stored in does not matter.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CommunityImageFinish)) {
            // For any other type, the superclass's descriptor-based comparison decides.
            return super.equals(obj);
        }
        CommunityImageFinish other = (CommunityImageFinish) obj;

        // Comparing the decoded strings turns the ByteString form into a String on both sides,
        // changing the cached form but not the value.
        if (!getSocialImageId()
                .equals(other.getSocialImageId())) return false;
        if (!getLocalImageId()
                .equals(other.getLocalImageId())) return false;
        if (getTotalRegions()
                != other.getTotalRegions()) return false;
        if (getTotalColors()
                != other.getTotalColors()) return false;
        if (!getSortAlgorithm()
                .equals(other.getSortAlgorithm())) return false;
        if (!getSourceFeed()
                .equals(other.getSourceFeed())) return false;
        // Unknown fields take part, so two messages with the same known fields but different extra
        // bytes are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 stands for not yet computed; a hash that really works out to 0 is recomputed on every
        // call but gives the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Folds in the descriptor, then each field number and value in order with fixed
        // multipliers, so equal messages produce equal hashes as equals requires.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + SOCIAL_IMAGE_ID_FIELD_NUMBER;
        hash = (53 * hash) + getSocialImageId().hashCode();
        hash = (37 * hash) + LOCAL_IMAGE_ID_FIELD_NUMBER;
        hash = (53 * hash) + getLocalImageId().hashCode();
        hash = (37 * hash) + TOTAL_REGIONS_FIELD_NUMBER;
        // Internal.hashLong folds the 64-bit value into an int by combining its upper and lower
        // halves.
        hash = (53 * hash) + Internal.hashLong(
                getTotalRegions());
        hash = (37 * hash) + TOTAL_COLORS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getTotalColors());
        hash = (37 * hash) + SORT_ALGORITHM_FIELD_NUMBER;
        hash = (53 * hash) + getSortAlgorithm().hashCode();
        hash = (37 * hash) + SOURCE_FEED_FIELD_NUMBER;
        hash = (53 * hash) + getSourceFeed().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * A mutable holder of the same six fields. Setters and merges update it in place and chain by
     * returning this, and build or buildPartial copy its current values into a new immutable
     * message. Its fields are plain, not volatile.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            CommunityImageFinishOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityImageFinish_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityImageFinish_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CommunityImageFinish.class, Builder.class);
        }

        // Construct using CommunityImageFinish.newBuilder()
        private Builder() {
            // Both constructors run this hook, which creates nothing because there are no
            // message-typed fields needing sub-builders.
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
            // Resets every field to the same defaults used by the default instance; the superclass
            // clear drops the unknown fields.
            super.clear();
            socialImageId_ = "";

            localImageId_ = "";

            totalRegions_ = 0L;

            totalColors_ = 0L;

            sortAlgorithm_ = "";

            sourceFeed_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityImageFinish_descriptor;
        }

        @Override
        public CommunityImageFinish getDefaultInstanceForType() {
            return CommunityImageFinish.getDefaultInstance();
        }

        @Override
        public CommunityImageFinish build() {
            // Never throws here, because isInitialized on the message returns true; the check is
            // the standard build contract.
            CommunityImageFinish result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public CommunityImageFinish buildPartial() {
            // The builder keeps its values after building, so it can be changed and built again,
            // and each build yields an independent message.
            CommunityImageFinish result = new CommunityImageFinish(this);
            result.socialImageId_ = socialImageId_;
            result.localImageId_ = localImageId_;
            result.totalRegions_ = totalRegions_;
            result.totalColors_ = totalColors_;
            result.sortAlgorithm_ = sortAlgorithm_;
            result.sourceFeed_ = sourceFeed_;
            // Notifies the superclass that a message was produced from this builder.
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
        public final Builder setUnknownFields(
                UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of the same class takes the field-by-field path below; any other Message
            // is merged reflectively by the superclass.
            if (other instanceof CommunityImageFinish) {
                return mergeFrom((CommunityImageFinish) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(CommunityImageFinish other) {
            // An identity shortcut: merging the default instance changes nothing, so it returns at
            // once.
            if (other == CommunityImageFinish.getDefaultInstance())
                return this;
            // Only non-empty strings and non-zero numbers overwrite; a merge can therefore never
            // reset a field to "" or 0, so use the clear methods for that. The stored reference is
            // copied in whichever form it is held.
            if (!other.getSocialImageId().isEmpty()) {
                socialImageId_ = other.socialImageId_;
                onChanged();
            }
            if (!other.getLocalImageId().isEmpty()) {
                localImageId_ = other.localImageId_;
                onChanged();
            }
            if (other.getTotalRegions() != 0L) {
                // Going through the setter also fires onChanged for this field.
                setTotalRegions(other.getTotalRegions());
            }
            if (other.getTotalColors() != 0L) {
                setTotalColors(other.getTotalColors());
            }
            if (!other.getSortAlgorithm().isEmpty()) {
                sortAlgorithm_ = other.sortAlgorithm_;
                onChanged();
            }
            if (!other.getSourceFeed().isEmpty()) {
                sourceFeed_ = other.sourceFeed_;
                onChanged();
            }
            // Unknown fields from the other message are merged into this builder's set.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses a full message from the stream and merges it in. If parsing fails, the
            // finally block still merges whatever was read before the error, so the builder may
            // hold partial data when the exception propagates.
            CommunityImageFinish parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Recovers the partial message that the parsing constructor attached via
                // setUnfinishedMessage.
                parsedMessage = (CommunityImageFinish) e.getUnfinishedMessage();
                // unwrapIOException rethrows the original IOException if one caused the failure,
                // otherwise the parse exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Like the message's field, this holds either a String or a ByteString, and the getters
         * below swap the form and cache it.
         */
        private Object socialImageId_ = "";
        /**
         * <code>string social_image_id = 1;</code>
         */
        public String getSocialImageId() {
            final Object ref = socialImageId_;
            if (!(ref instanceof String)) {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                socialImageId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string social_image_id = 1;</code>
         */
        public ByteString
        getSocialImageIdBytes() {
            final Object ref = socialImageId_;
            // Encodes to UTF-8 once and keeps the ByteString, so repeated calls return the same
            // bytes without encoding again.
            if (ref instanceof String) {
                final ByteString b =
                        ByteString.copyFromUtf8(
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
            // A null value is rejected; use clearSocialImageId to reset the field to empty.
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

            // Reads the default instance's value, which is "", rather than hardcoding it.
            socialImageId_ = getDefaultInstance()
                    .getSocialImageId();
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
            // Throws IllegalArgumentException if the bytes are not valid UTF-8, so the builder
            // never holds a string field that cannot be decoded.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            socialImageId_ = value;
            onChanged();
            return this;
        }

        private Object localImageId_ = "";
        /**
         * <code>string local_image_id = 2;</code>
         */
        public String getLocalImageId() {
            final Object ref = localImageId_;
            if (!(ref instanceof String)) {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                localImageId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string local_image_id = 2;</code>
         */
        public ByteString
        getLocalImageIdBytes() {
            final Object ref = localImageId_;
            if (ref instanceof String) {
                final ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                localImageId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string local_image_id = 2;</code>
         * @param value The localImageId to set.
         * @return This builder for chaining.
         */
        public Builder setLocalImageId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            localImageId_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string local_image_id = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearLocalImageId() {

            localImageId_ = getDefaultInstance()
                    .getLocalImageId();
            onChanged();
            return this;
        }
        /**
         * <code>string local_image_id = 2;</code>
         * @param value The bytes for localImageId to set.
         * @return This builder for chaining.
         */
        public Builder setLocalImageIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            localImageId_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts at 0; setTotalRegions takes any long, and clearTotalRegions restores 0, which
         * writeTo then leaves off the wire.
         */
        private long totalRegions_;
        /**
         * <code>int64 total_regions = 3;</code>
         * @return The totalRegions.
         */
        public long getTotalRegions() {
            return totalRegions_;
        }
        /**
         * <code>int64 total_regions = 3;</code>
         * @param value The totalRegions to set.
         * @return This builder for chaining.
         */
        public Builder setTotalRegions(long value) {

            // No range check is made, so negative values are stored as given.
            totalRegions_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int64 total_regions = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearTotalRegions() {

            // 0 is the proto3 default, so after building, the field will not be serialized.
            totalRegions_ = 0L;
            onChanged();
            return this;
        }

        private long totalColors_;
        /**
         * <code>int64 total_colors = 4;</code>
         * @return The totalColors.
         */
        public long getTotalColors() {
            return totalColors_;
        }
        /**
         * <code>int64 total_colors = 4;</code>
         * @param value The totalColors to set.
         * @return This builder for chaining.
         */
        public Builder setTotalColors(long value) {

            totalColors_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>int64 total_colors = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearTotalColors() {

            totalColors_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Same dual String or ByteString storage and caching rules as the other string fields in
         * this builder.
         */
        private Object sortAlgorithm_ = "";
        /**
         * <code>string sort_algorithm = 5;</code>
         * @return The sortAlgorithm.
         */
        public String getSortAlgorithm() {
            final Object ref = sortAlgorithm_;
            if (!(ref instanceof String)) {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                sortAlgorithm_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string sort_algorithm = 5;</code>
         * @return The bytes for sortAlgorithm.
         */
        public ByteString
        getSortAlgorithmBytes() {
            final Object ref = sortAlgorithm_;
            if (ref instanceof String) {
                final ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                sortAlgorithm_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string sort_algorithm = 5;</code>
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
         * <code>string sort_algorithm = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearSortAlgorithm() {

            sortAlgorithm_ = getDefaultInstance()
                    .getSortAlgorithm();
            onChanged();
            return this;
        }
        /**
         * <code>string sort_algorithm = 5;</code>
         * @param value The bytes for sortAlgorithm to set.
         * @return This builder for chaining.
         */
        public Builder setSortAlgorithmBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as the other Bytes setters; invalid input leaves the field
            // unchanged because the check throws before the assignment.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            sortAlgorithm_ = value;
            onChanged();
            return this;
        }

        /**
         * The last string field; it starts at "", and its setters and clear follow the same null
         * and UTF-8 rules as the fields above.
         */
        private Object sourceFeed_ = "";
        /**
         * <code>string source_feed = 6;</code>
         * @return The sourceFeed.
         */
        public String getSourceFeed() {
            final Object ref = sourceFeed_;
            if (!(ref instanceof String)) {
                final ByteString bs = (ByteString) ref;
                final String s = bs.toStringUtf8();
                sourceFeed_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string source_feed = 6;</code>
         * @return The bytes for sourceFeed.
         */
        public ByteString
        getSourceFeedBytes() {
            final Object ref = sourceFeed_;
            if (ref instanceof String) {
                final ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                sourceFeed_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string source_feed = 6;</code>
         * @param value The sourceFeed to set.
         * @return This builder for chaining.
         */
        public Builder setSourceFeed(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            sourceFeed_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string source_feed = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearSourceFeed() {

            // Resets to the default instance's empty value and notifies listeners through
            // onChanged, like the other clear methods.
            sourceFeed_ = getDefaultInstance()
                    .getSourceFeed();
            onChanged();
            return this;
        }
        /**
         * <code>string source_feed = 6;</code>
         * @param value The bytes for sourceFeed to set.
         * @return This builder for chaining.
         */
        public Builder setSourceFeedBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validates before storing, so getSourceFeed can later decode these bytes with
            // toStringUtf8.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            sourceFeed_ = value;
            onChanged();
            return this;
        }
    }
}
