/*
 * Holds one immutable record of six values: an on/off flag, two tab strings, a 64-bit day count,
 * and the id and date text of the last shared image. All parseFrom variants route bytes through
 * PARSER into the private stream constructor, which fills the fields tag by tag; the Builder
 * collects values and buildPartial copies them into a new instance. writeTo and getSerializedSize
 * emit only fields that differ from their defaults, followed by any unknown fields. Each string
 * field holds either a String or its UTF-8 ByteString and switches form lazily, so the getters and
 * the byte getters rewrite the stored object.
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
 * Implements the same read interface as Builder, so code that only reads these fields can take
 * either an instance or a builder in progress.
 */
public  final class CommunityChangedFeed extends
        GeneratedMessageV3 implements
        CommunityChangedFeedOrBuilder {
private static final long serialVersionUID = 0L;
    /**
     * Used only by Builder.buildPartial; the base constructor takes the builder's unknown fields,
     * and buildPartial then copies the six field values in.
     */
    private CommunityChangedFeed(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Starts every string field at "" so no getter ever returns null; the flag and the day count
     * keep the Java defaults false and 0.
     */
    private CommunityChangedFeed() {
        fromTab_ = "";
        toTab_ = "";
        lastSharedImageId_ = "";
        lastSharedImageDate_ = "";
    }

    /**
     * Lets the base class make a blank instance without calling the private constructors itself.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new CommunityChangedFeed();
    }

    /**
     * Fields read from input whose numbers this message doesn't declare; they are kept so that
     * writing the message back out preserves them.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Reads tags until readTag returns 0 at end of input, or until parseUnknownField reports an
     * end-group tag. Each tag is the field number shifted left by three bits, ORed with the wire
     * type, so 18 is field 2 (2<<3) with wire type 2 (length-delimited). If a field number appears
     * more than once, the last value read wins. The default label is matched only when no case
     * matches, even though it is listed first.
     */
    private CommunityChangedFeed(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any bytes are consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 is what readTag returns once the input is exhausted.
                    case 0:
                        done = true;
                        break;
                    // Unknown numbers are stored in the unknownFields builder rather than dropped;
                    // a false return means an end-group tag, which also ends this message.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // 8 = field 1 (1<<3) with wire type 0 (varint), decoded as a boolean.
                    case 8: {

                        highlightImageEnabled_ = input.readBool();
                        break;
                    }
                    // 18 = field 2, length-delimited; readStringRequireUtf8 fails on invalid UTF-8
                    // instead of substituting characters.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        fromTab_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        toTab_ = s;
                        break;
                    }
                    // 32 = field 4 (4<<3) with wire type 0, read as a signed 64-bit varint.
                    case 32: {

                        highlightImageDays_ = input.readInt64();
                        break;
                    }
                    // 42 = field 5 (5<<3 | 2), a length-delimited UTF-8 string.
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        lastSharedImageId_ = s;
                        break;
                    }
                    // 50 = field 6 (6<<3 | 2), a length-delimited UTF-8 string.
                    case 50: {
                        String s = input.readStringRequireUtf8();

                        lastSharedImageDate_ = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so a caller such as
            // Builder.mergeFrom can keep the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so that callers see a single exception type that also
            // carries the unfinished message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the unfinished message attached above still has a usable
            // unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * The schema description that reflection-based access, equals and hashCode rely on.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityChangedFeed_descriptor;
    }

    /**
     * Maps descriptor fields to this class's getters for reflective reads; the table initializes
     * itself on first use.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityChangedFeed_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        CommunityChangedFeed.class, CommunityChangedFeed.Builder.class);
    }

    /**
     * Field numbers match the wire tags in the parsing constructor (tag = number << 3 | wire type)
     * and are mixed into hashCode.
     */
    public static final int HIGHLIGHT_IMAGE_ENABLED_FIELD_NUMBER = 1;
    private boolean highlightImageEnabled_;
    @Override
    public boolean getHighlightImageEnabled() {
        return highlightImageEnabled_;
    }

    public static final int FROM_TAB_FIELD_NUMBER = 2;
    // String fields hold either a String or its UTF-8 ByteString, converted lazily on access.
    private volatile Object fromTab_;
    /**
     * A ByteString left by parsing is decoded once and the String is stored back in its place, so
     * later calls return it without decoding again.
     */
    @Override
    public String getFromTab() {
        Object ref = fromTab_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            fromTab_ = s;
            return s;
        }
    }
    /**
     * Encodes and stores the bytes in place of the String; writeTo and getSerializedSize call this
     * for their emptiness checks, so serializing leaves the field in byte form.
     */
    @Override
    public ByteString
    getFromTabBytes() {
        Object ref = fromTab_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            fromTab_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Follows the same String/ByteString switching as fromTab_, through getToTab and
     * getToTabBytes.
     */
    public static final int TO_TAB_FIELD_NUMBER = 3;
    private volatile Object toTab_;
    @Override
    public String getToTab() {
        Object ref = toTab_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            toTab_ = s;
            return s;
        }
    }
    @Override
    public ByteString
    getToTabBytes() {
        Object ref = toTab_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            toTab_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }



    /**
     * Any long is kept as is; 0 is the default and is left out of the output.
     */
    public static final int HIGHLIGHT_IMAGE_DAYS_FIELD_NUMBER = 4;
    private long highlightImageDays_;
    @Override
    public long getHighlightImageDays() {
        return highlightImageDays_;
    }

    /**
     * Stored and switched between String and ByteString the same way as the tab fields.
     */
    public static final int LAST_SHARED_IMAGE_ID_FIELD_NUMBER = 5;
    private volatile Object lastSharedImageId_;
    @Override
    public String getLastSharedImageId() {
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
    @Override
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
     * Stored as text with the same lazy String/ByteString handling; the parser checks only that
     * the bytes are valid UTF-8, not that they form a date.
     */
    public static final int LAST_SHARED_IMAGE_DATE_FIELD_NUMBER = 6;
    private volatile Object lastSharedImageDate_;
    @Override
    public String getLastSharedImageDate() {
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
    @Override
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
     * Cache for isInitialized: -1 means not yet checked, 1 means initialized. The message declares
     * no required fields, so only 1 is ever stored and the check always passes.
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

    /**
     * Writes fields in ascending number order and leaves out any at its default (false, empty,
     * 0L). For example, a message with only highlightImageDays = 7 writes tag byte 32 and then
     * varint 7, two bytes in all. Unknown fields follow last.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (highlightImageEnabled_ != false) {
            output.writeBool(1, highlightImageEnabled_);
        }
        if (!getFromTabBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, fromTab_);
        }
        if (!getToTabBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, toTab_);
        }
        if (highlightImageDays_ != 0L) {
            output.writeInt64(4, highlightImageDays_);
        }
        if (!getLastSharedImageIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, lastSharedImageId_);
        }
        if (!getLastSharedImageDateBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, lastSharedImageDate_);
        }
        unknownFields.writeTo(output);
    }

    /**
     * Memoized in memoizedSize, where -1 means not yet computed; the conditions must match writeTo
     * exactly or the length prefixes that callers write would be wrong. For example, fromTab =
     * "ab" alone gives 1 tag byte + 1 length byte + 2 data bytes = 4.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (highlightImageEnabled_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(1, highlightImageEnabled_);
        }
        if (!getFromTabBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, fromTab_);
        }
        if (!getToTabBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, toTab_);
        }
        if (highlightImageDays_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, highlightImageDays_);
        }
        if (!getLastSharedImageIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, lastSharedImageId_);
        }
        if (!getLastSharedImageDateBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, lastSharedImageDate_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Objects of other types go to the base class comparison. Strings are compared through the
     * String getters, so one side holding a ByteString and the other a String doesn't matter.
     * Unknown fields must match as well.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CommunityChangedFeed)) {
            return super.equals(obj);
        }
        CommunityChangedFeed other = (CommunityChangedFeed) obj;

        if (getHighlightImageEnabled()
                != other.getHighlightImageEnabled()) return false;
        if (!getFromTab()
                .equals(other.getFromTab())) return false;
        if (!getToTab()
                .equals(other.getToTab())) return false;
        if (getHighlightImageDays()
                != other.getHighlightImageDays()) return false;
        if (!getLastSharedImageId()
                .equals(other.getLastSharedImageId())) return false;
        if (!getLastSharedImageDate()
                .equals(other.getLastSharedImageDate())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * Cached in memoizedHashCode with 0 meaning not computed, so a hash that really comes out as 0
     * is recomputed on every call. It mixes the descriptor, each field number with its value, and
     * the unknown fields, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + HIGHLIGHT_IMAGE_ENABLED_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getHighlightImageEnabled());
        hash = (37 * hash) + FROM_TAB_FIELD_NUMBER;
        hash = (53 * hash) + getFromTab().hashCode();
        hash = (37 * hash) + TO_TAB_FIELD_NUMBER;
        hash = (53 * hash) + getToTab().hashCode();
        hash = (37 * hash) + HIGHLIGHT_IMAGE_DAYS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getHighlightImageDays());
        hash = (37 * hash) + LAST_SHARED_IMAGE_ID_FIELD_NUMBER;
        hash = (53 * hash) + getLastSharedImageId().hashCode();
        hash = (37 * hash) + LAST_SHARED_IMAGE_DATE_FIELD_NUMBER;
        hash = (53 * hash) + getLastSharedImageDate().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload hands the input to PARSER; the byte-array, ByteString and ByteBuffer
     * forms fail with InvalidProtocolBufferException when the data is malformed.
     */
    public static CommunityChangedFeed parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static CommunityChangedFeed parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CommunityChangedFeed parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static CommunityChangedFeed parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CommunityChangedFeed parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static CommunityChangedFeed parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream forms go through parseWithIOException, so I/O failures of the stream surface as
     * IOException rather than staying wrapped.
     */
    public static CommunityChangedFeed parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static CommunityChangedFeed parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, so several
     * messages can follow one another on the same stream.
     */
    public static CommunityChangedFeed parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static CommunityChangedFeed parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static CommunityChangedFeed parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static CommunityChangedFeed parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Goes through the default instance's toBuilder, which returns a fresh, empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * The new builder gets the prototype's non-default fields and unknown fields, following
     * Builder.mergeFrom's rules.
     */
    public static Builder newBuilder(CommunityChangedFeed prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Merging the default instance would copy nothing, so that case skips the merge.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is nested inside another builder; the parent is told about edits
     * through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Mutable counterpart of the message, with the same fields and the same lazy String/ByteString
     * storage. Every setter and clearer calls onChanged, so a parent builder is told about the
     * edit. build and buildPartial copy the current values into a new message.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            CommunityChangedFeedOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityChangedFeed_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityChangedFeed_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CommunityChangedFeed.class, CommunityChangedFeed.Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        /**
         * The message has no message-typed fields, so there are no nested field builders for this
         * step to create.
         */
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        /**
         * Resets to the same values the no-argument message constructor uses; super.clear also
         * drops the collected unknown fields.
         */
        @Override
        public Builder clear() {
            super.clear();
            highlightImageEnabled_ = false;

            fromTab_ = "";

            toTab_ = "";

            highlightImageDays_ = 0L;

            lastSharedImageId_ = "";

            lastSharedImageDate_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityChangedFeed_descriptor;
        }

        @Override
        public CommunityChangedFeed getDefaultInstanceForType() {
            return CommunityChangedFeed.getDefaultInstance();
        }

        /**
         * isInitialized always reports true for this type, so build never throws here and returns
         * the same result as buildPartial.
         */
        @Override
        public CommunityChangedFeed build() {
            CommunityChangedFeed result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies the field references as they are; String and ByteString are immutable, so the
         * builder and the message can share them even if the builder is edited afterwards.
         */
        @Override
        public CommunityChangedFeed buildPartial() {
            CommunityChangedFeed result = new CommunityChangedFeed(this);
            result.highlightImageEnabled_ = highlightImageEnabled_;
            result.fromTab_ = fromTab_;
            result.toTab_ = toTab_;
            result.highlightImageDays_ = highlightImageDays_;
            result.lastSharedImageId_ = lastSharedImageId_;
            result.lastSharedImageDate_ = lastSharedImageDate_;
            onBuilt();
            return result;
        }

        /**
         * These overrides call the base versions and return Builder, so calls can be chained
         * without casts.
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
         * A message of this same type takes the typed merge below; any other Message is merged
         * field by field through the base class using descriptors.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof CommunityChangedFeed) {
                return mergeFrom((CommunityChangedFeed)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Only fields of other that differ from the default overwrite this builder. For example,
         * if this has fromTab "a" and highlightImageDays 3, and other has fromTab "" and
         * highlightImageDays 5, the result is "a" and 5; a merge can never clear a value. String
         * fields copy the stored object, so no conversion happens.
         */
        public Builder mergeFrom(CommunityChangedFeed other) {
            // The default instance has every field at its default, so merging it would change
            // nothing.
            if (other == CommunityChangedFeed.getDefaultInstance()) return this;
            if (other.getHighlightImageEnabled() != false) {
                setHighlightImageEnabled(other.getHighlightImageEnabled());
            }
            if (!other.getFromTab().isEmpty()) {
                fromTab_ = other.fromTab_;
                onChanged();
            }
            if (!other.getToTab().isEmpty()) {
                toTab_ = other.toTab_;
                onChanged();
            }
            if (other.getHighlightImageDays() != 0L) {
                setHighlightImageDays(other.getHighlightImageDays());
            }
            if (!other.getLastSharedImageId().isEmpty()) {
                lastSharedImageId_ = other.lastSharedImageId_;
                onChanged();
            }
            if (!other.getLastSharedImageDate().isEmpty()) {
                lastSharedImageDate_ = other.lastSharedImageDate_;
                onChanged();
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * No required fields, so any state of the builder counts as complete.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message from the stream and then merges it in. On failure the finally
         * block still merges the unfinished message taken from the exception, so fields read
         * before the error remain in the builder when the IOException is rethrown.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            CommunityChangedFeed parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (CommunityChangedFeed) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder-side copy of the flag; it starts false and is copied as is by buildPartial.
         */
        private boolean highlightImageEnabled_ ;
        @Override
        public boolean getHighlightImageEnabled() {
            return highlightImageEnabled_;
        }
        public Builder setHighlightImageEnabled(boolean value) {

            highlightImageEnabled_ = value;
            onChanged();
            return this;
        }
        public Builder clearHighlightImageEnabled() {

            highlightImageEnabled_ = false;
            onChanged();
            return this;
        }

        /**
         * Starts as ""; holds a String or a ByteString, converted lazily as in the message.
         */
        private Object fromTab_ = "";
        @Override
        public String getFromTab() {
            Object ref = fromTab_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                fromTab_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        @Override
        public ByteString
        getFromTabBytes() {
            Object ref = fromTab_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                fromTab_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * null is rejected; the value is stored as a String and encoded only if the bytes are
         * requested.
         */
        public Builder setFromTab(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            fromTab_ = value;
            onChanged();
            return this;
        }
        /**
         * Resets to the default instance's value, which is "".
         */
        public Builder clearFromTab() {

            fromTab_ = getDefaultInstance().getFromTab();
            onChanged();
            return this;
        }
        /**
         * Rejects bytes that aren't valid UTF-8, so a later toStringUtf8 can't produce replacement
         * characters and the value can be parsed back.
         */
        public Builder setFromTabBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            fromTab_ = value;
            onChanged();
            return this;
        }

        /**
         * Same storage and conversion rules as fromTab_ above.
         */
        private Object toTab_ = "";
        @Override
        public String getToTab() {
            Object ref = toTab_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                toTab_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        @Override
        public ByteString
        getToTabBytes() {
            Object ref = toTab_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                toTab_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * Same null check and String storage as setFromTab.
         */
        public Builder setToTab(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            toTab_ = value;
            onChanged();
            return this;
        }
        /**
         * Resets toTab to the default instance's value, "".
         */
        public Builder clearToTab() {

            toTab_ = getDefaultInstance().getToTab();
            onChanged();
            return this;
        }
        /**
         * Accepts only valid UTF-8, as setFromTabBytes does.
         */
        public Builder setToTabBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            toTab_ = value;
            onChanged();
            return this;
        }

        /**
         * Any long is accepted; a negative value is written as a 10-byte varint, while 0 is not
         * written at all.
         */
        private long highlightImageDays_ ;
        @Override
        public long getHighlightImageDays() {
            return highlightImageDays_;
        }
        public Builder setHighlightImageDays(long value) {

            highlightImageDays_ = value;
            onChanged();
            return this;
        }
        /**
         * Sets the value back to 0L, which writeTo then leaves out.
         */
        public Builder clearHighlightImageDays() {

            highlightImageDays_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Same lazy String/ByteString handling as the tab fields.
         */
        private Object lastSharedImageId_ = "";
        @Override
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
        @Override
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
         * Rejects null; any other text is stored without checks on its format.
         */
        public Builder setLastSharedImageId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            lastSharedImageId_ = value;
            onChanged();
            return this;
        }
        /**
         * Resets to the default instance's value, "".
         */
        public Builder clearLastSharedImageId() {

            lastSharedImageId_ = getDefaultInstance().getLastSharedImageId();
            onChanged();
            return this;
        }
        /**
         * Checks UTF-8 validity before storing the raw bytes.
         */
        public Builder setLastSharedImageIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            lastSharedImageId_ = value;
            onChanged();
            return this;
        }

        /**
         * Same lazy String/ByteString handling; no date format is checked.
         */
        private Object lastSharedImageDate_ = "";
        @Override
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
        @Override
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
         * Rejects null; the text is stored unparsed.
         */
        public Builder setLastSharedImageDate(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            lastSharedImageDate_ = value;
            onChanged();
            return this;
        }
        /**
         * Resets the date text to the default instance's value, "".
         */
        public Builder clearLastSharedImageDate() {

            lastSharedImageDate_ = getDefaultInstance().getLastSharedImageDate();
            onChanged();
            return this;
        }
        /**
         * The bytes must be valid UTF-8, as in the other byte setters.
         */
        public Builder setLastSharedImageDateBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            lastSharedImageDate_ = value;
            onChanged();
            return this;
        }
        /**
         * Both unknown-field overrides call the base versions and are final, so subclasses can't
         * change how unknown fields are stored.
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
     * A single instance with every field at its default; newBuilder, toBuilder and the clear
     * methods compare against it or read from it. The static block runs before PARSER is assigned,
     * because static initializers run in source order.
     */
    private static final CommunityChangedFeed DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new CommunityChangedFeed();
    }

    public static CommunityChangedFeed getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom builds the message through the stream constructor; AbstractParser supplies
     * the parseFrom variants for bytes, buffers and streams on top of it.
     */
    private static final Parser<CommunityChangedFeed>
            PARSER = new AbstractParser<CommunityChangedFeed>() {
        @Override
        public CommunityChangedFeed parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new CommunityChangedFeed(input, extensionRegistry);
        }
    };

    /**
     * Returns the same shared parser that all parseFrom methods use.
     */
    public static Parser<CommunityChangedFeed> parser() {
        return PARSER;
    }

    /**
     * Lets generic code that holds only an instance find the parser for this type.
     */
    @Override
    public Parser<CommunityChangedFeed> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the shared default instance, the same object as getDefaultInstance.
     */
    @Override
    public CommunityChangedFeed getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
