/*
 * A protocol buffer message with two string fields, number 1 (local image id) and number 2
 * (placement), plus a nested Builder for making and changing values. Bytes are read by a private
 * constructor that loops over wire tags, and written by writeTo, with getSerializedSize giving the
 * matching length. Each string field holds either a String or a UTF-8 ByteString, and the getters
 * convert between the two on demand and cache the result in the same field. Builder.buildPartial
 * copies the builder's field references into a new message, while mergeFrom copies only fields
 * that are non-empty. Serialized size and hash code are computed once and then memoized.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class CommunityPublishingImage extends GeneratedMessageV3 implements CommunityPublishingImageOrBuilder {
    public static final int LOCAL_IMAGE_ID_FIELD_NUMBER = 1;
    public static final int PLACEMENT_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Shared instance with both fields empty; toBuilder and Builder.mergeFrom compare against it
     * by identity to skip needless copying.
     */
    private static final CommunityPublishingImage defaultInstance = new CommunityPublishingImage();
    /**
     * Every static parseFrom and parseDelimitedFrom overload ends up here, and this parser
     * delegates to the tag-reading constructor below.
     */
    private static final Parser<CommunityPublishingImage> parser = new AbstractParser() {
        @Override
        public CommunityPublishingImage parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new CommunityPublishingImage(codedInputStream, extensionRegistryLite);
        }
    };
    /**
     * Tri-state cache for isInitialized: -1 means not yet checked, 1 means true and 0 means false.
     * This message has no required fields, so the shown code only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or a ByteString, and a getter may swap one for the other; volatile
     * makes a swap done on one thread visible to other threads.
     */
    private volatile Object localImageId_;
    private volatile Object placement_;

    /**
     * Field values are not taken from the builder here; buildPartial assigns them right after this
     * constructor returns.
     */
    private CommunityPublishingImage(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    /**
     * Starts both fields as empty strings, which is the proto3 default; the default instance,
     * newInstance and the parsing constructor all start from this state.
     */
    private CommunityPublishingImage() {
        this.localImageId_ = "";
        this.placement_ = "";
    }

    public static CommunityPublishingImage getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityPublishingImage_descriptor;
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static CommunityPublishingImage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(parser, inputStream);
    }

    public static CommunityPublishingImage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parser.parseFrom(byteBuffer);
    }

    public static Parser<CommunityPublishingImage> parser() {
        return parser;
    }

    /**
     * Compares decoded strings, so two messages are equal even if one holds a field as ByteString
     * and the other as String. Objects of another class fall back to the reflective comparison in
     * the superclass.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CommunityPublishingImage)) {
            return super.equals(obj);
        }
        CommunityPublishingImage communityPublishingImage = (CommunityPublishingImage) obj;
        return getLocalImageId().equals(communityPublishingImage.getLocalImageId()) && getPlacement().equals(communityPublishingImage.getPlacement()) && this.unknownFields.equals(communityPublishingImage.unknownFields);
    }

    @Override
    public String getLocalImageId() {
        // After parsing, the field holds raw bytes; the first call decodes them as UTF-8 and
        // stores the String back, so later calls return it without decoding again.
        Object obj = this.localImageId_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.localImageId_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getLocalImageIdBytes() {
        // Mirror of getLocalImageId: a String is encoded to UTF-8 once and the ByteString is
        // cached, which lets writeTo and getSerializedSize reuse the bytes.
        Object obj = this.localImageId_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.localImageId_ = copyFromUtf8;
        return copyFromUtf8;
    }

    public Parser<CommunityPublishingImage> getParserForType() {
        return parser;
    }

    @Override
    public String getPlacement() {
        Object obj = this.placement_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.placement_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getPlacementBytes() {
        Object obj = this.placement_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.placement_ = copyFromUtf8;
        return copyFromUtf8;
    }

    public int getSerializedSize() {
        // memoizedSize is -1 until the first call; afterwards the stored value is returned, which
        // assumes the fields do not change after construction.
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Empty strings are skipped entirely, as proto3 does for default values. For example,
        // localImageId "abc" costs 1 tag byte + 1 length byte + 3 data bytes = 5 bytes.
        int size = getLocalImageIdBytes().isEmpty() ? 0 : 0 + GeneratedMessageV3.computeStringSize(1, this.localImageId_);
        if (!getPlacementBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.placement_);
        }
        int serializedSize = size + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public int hashCode() {
        // A stored value of 0 means not yet computed, so a message whose hash really is 0 is
        // recomputed on every call.
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        // Mixes the descriptor hash, each field number and each field value with fixed
        // multipliers, then adds the hash of the unknown fields; the result must stay consistent
        // with equals, which compares the same values.
        int hashCode = this.unknownFields.hashCode() + ((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getLocalImageId().hashCode()) * 37) + 2) * 53) + getPlacement().hashCode()) * 29)));
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityPublishingImage_fieldAccessorTable.ensureFieldAccessorsInitialized(CommunityPublishingImage.class, Builder.class);
    }

    public final boolean isInitialized() {
        // No required fields exist, so the check reduces to filling the cache with 1 and returning
        // true.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new CommunityPublishingImage();
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so a fresh builder is returned; any other
        // message is merged into a new builder.
        return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields are written in number order and skipped when empty, exactly as getSerializedSize
        // counts them; if these two methods disagree, length-prefixed output would be corrupted.
        if (!getLocalImageIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 1, this.localImageId_);
        }
        if (!getPlacementBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 2, this.placement_);
        }
        // Unknown fields kept from parsing are written back unchanged, so data from newer schemas
        // survives a read and rewrite.
        this.unknownFields.writeTo(codedOutputStream);
    }

    public static Builder newBuilder(CommunityPublishingImage communityPublishingImage) {
        // Same as toBuilder on the given message, except that the default instance is the starting
        // point, so a fresh builder is always merged.
        return defaultInstance.toBuilder().mergeFrom(communityPublishingImage);
    }

    public static CommunityPublishingImage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parser.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static CommunityPublishingImage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(parser, inputStream, extensionRegistryLite);
    }

    public static CommunityPublishingImage parseFrom(ByteString value) throws InvalidProtocolBufferException {
        return parser.parseFrom(value);
    }

    @Override
    public CommunityPublishingImage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static CommunityPublishingImage parseFrom(ByteString value, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parser.parseFrom(value, extensionRegistryLite);
    }

    public static CommunityPublishingImage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return parser.parseFrom(bArr);
    }

    public static CommunityPublishingImage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parser.parseFrom(bArr, extensionRegistryLite);
    }

    public static CommunityPublishingImage parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, inputStream);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    public static CommunityPublishingImage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, inputStream, extensionRegistryLite);
    }

    public static CommunityPublishingImage parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, codedInputStream);
    }

    public static CommunityPublishingImage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, codedInputStream, extensionRegistryLite);
    }

    private CommunityPublishingImage(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // Starts from empty defaults so that any field missing from the input stays an empty
        // string.
        this();
        Objects.requireNonNull(extensionRegistryLite);
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // A tag is (field number << 3) | wire type. Tag 10 is field 1 with wire type 2
                    // (length-delimited) and 18 is field 2 with wire type 2; 0 means end of input.
                    int tag = codedInputStream.readTag();
                    if (tag != 0) {
                        if (tag == 10) {
                            // readStringRequireUtf8 fails on invalid UTF-8. If a field appears
                            // more than once, the last value read wins.
                            this.localImageId_ = codedInputStream.readStringRequireUtf8();
                            continue;
                        }
                        if (tag == 18) {
                            this.placement_ = codedInputStream.readStringRequireUtf8();
                            continue;
                        }
                        // Any other tag is kept in the unknown-field set; a false return, as for
                        // an end-group tag, stops the loop.
                        if (parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, tag)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception so that
                    // Builder.mergeFrom can keep the fields read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Plain I/O failures are wrapped so callers see a single exception type that
                    // also carries the partial message.
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // Unknown fields are finalized even when parsing fails, so the unfinished message
                // attached to the exception is in a usable state.
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        this.unknownFields = newBuilder.build();
        makeExtensionsImmutable();
    }

    /**
     * Mutable counterpart of the message, with the same String or ByteString storage per field;
     * setters return this so calls can be chained.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CommunityPublishingImageOrBuilder {
        private Object localImageId_ = "";
        private Object placement_ = "";

        public static final Descriptors.Descriptor getDescriptor() {
            return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityPublishingImage_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                // this message has no nested field builders to create
            }
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
            return super.addRepeatedField(fieldDescriptor, value);
        }

        /**
         * Because isInitialized on this message never yields false in the shown code, this returns
         * the same result as buildPartial and does not reach the throw.
         */
        public CommunityPublishingImage build() {
            CommunityPublishingImage buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        public CommunityPublishingImage buildPartial() {
            // Field references are shared rather than copied, which works because both String and
            // ByteString are immutable.
            CommunityPublishingImage communityPublishingImage = new CommunityPublishingImage(this);
            communityPublishingImage.localImageId_ = this.localImageId_;
            communityPublishingImage.placement_ = this.placement_;
            onBuilt();
            return communityPublishingImage;
        }

        public Builder clearLocalImageId() {
            // Resets to the default instance's value, which is the empty string.
            this.localImageId_ = CommunityPublishingImage.getDefaultInstance().getLocalImageId();
            onChanged();
            return this;
        }

        public Builder clearPlacement() {
            this.placement_ = CommunityPublishingImage.getDefaultInstance().getPlacement();
            onChanged();
            return this;
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        public CommunityPublishingImage getDefaultInstanceForType() {
            return CommunityPublishingImage.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityPublishingImage_descriptor;
        }

        @Override
        public String getLocalImageId() {
            Object obj = this.localImageId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.localImageId_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getLocalImageIdBytes() {
            Object obj = this.localImageId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.localImageId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public String getPlacement() {
            Object obj = this.placement_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.placement_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getPlacementBytes() {
            Object obj = this.placement_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.placement_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityPublishingImage_fieldAccessorTable.ensureFieldAccessorsInitialized(CommunityPublishingImage.class, Builder.class);
        }

        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
            return super.setRepeatedField(fieldDescriptor, index, value);
        }

        public Builder setLocalImageId(String value) {
            // A null value throws NullPointerException; to unset the field, use clearLocalImageId
            // or set an empty string.
            Objects.requireNonNull(value);
            this.localImageId_ = value;
            // onChanged tells any parent builder that this nested builder has changed.
            onChanged();
            return this;
        }

        public Builder setLocalImageIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Bytes that are not valid UTF-8 are rejected here, so getLocalImageId can decode them
            // later without error.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.localImageId_ = value;
            onChanged();
            return this;
        }

        public Builder setPlacement(String value) {
            Objects.requireNonNull(value);
            this.placement_ = value;
            onChanged();
            return this;
        }

        public Builder setPlacementBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Same UTF-8 check as for the local image id, keeping the stored bytes decodable by
            // getPlacement.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.placement_ = value;
            onChanged();
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            // Used when this builder is nested inside another builder, which is then notified
            // through onChanged.
            super(builderParent);
            maybeForceBuilderInitialization();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
            return super.setField(fieldDescriptor, value);
        }

        public Builder clear() {
            // The superclass call clears unknown fields, and the two assignments restore the
            // empty-string defaults.
            super.clear();
            this.localImageId_ = "";
            this.placement_ = "";
            return this;
        }

        @Override
        public Builder mergeFrom(Message message) {
            // A message of this exact class takes the typed, field-by-field path; any other
            // Message goes through the reflective merge in the superclass.
            if (message instanceof CommunityPublishingImage) {
                return mergeFrom((CommunityPublishingImage) message);
            }
            super.mergeFrom(message);
            return this;
        }

        public Builder mergeFrom(CommunityPublishingImage communityPublishingImage) {
            // Merging the default instance would change nothing, so it returns at once without
            // calling onChanged.
            if (communityPublishingImage == CommunityPublishingImage.getDefaultInstance()) {
                return this;
            }
            // Empty source fields never overwrite: a builder with placement "x" merged with a
            // message whose placement is "" keeps "x", so a merge cannot clear a field.
            if (!communityPublishingImage.getLocalImageId().isEmpty()) {
                this.localImageId_ = communityPublishingImage.localImageId_;
                onChanged();
            }
            if (!communityPublishingImage.getPlacement().isEmpty()) {
                this.placement_ = communityPublishingImage.placement_;
                onChanged();
            }
            // Unknown fields from the source are combined with those already in the builder, not
            // replaced.
            mergeUnknownFields(communityPublishingImage.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            CommunityPublishingImage communityPublishingImage = null;
            CommunityPublishingImage communityPublishingImage2;
            try {
                try {
                    // The whole message is parsed first and then merged, so on success the builder
                    // changes in a single step.
                    communityPublishingImage2 = CommunityPublishingImage.parser.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, the partly read message is recovered from the exception so
                    // its fields can still be merged.
                    communityPublishingImage = (CommunityPublishingImage) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying I/O error when there is one;
                    // otherwise the protocol exception itself is thrown.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                if (communityPublishingImage != null) {
                    // Fields read before the failure are merged into this builder before the
                    // exception propagates, so the builder may be partly updated on error.
                    mergeFrom(communityPublishingImage);
                }
                throw th;
            }
            if (communityPublishingImage2 != null) {
                mergeFrom(communityPublishingImage2);
            }
            return this;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }
    }
}
