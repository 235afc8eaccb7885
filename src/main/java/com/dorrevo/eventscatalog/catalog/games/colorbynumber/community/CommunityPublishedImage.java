/*
 * Holds one published community image record as a protocol buffer message: three single string
 * fields (local image id, social image id, placement) and a repeated list of image tag strings.
 * Messages come either from the parser, which reads wire tags in the private stream constructor,
 * or from the nested Builder, whose buildPartial hands its field values to a new instance. Both
 * sides take the descriptor and accessor table from CommunityProto. Each string is stored as a
 * String or a UTF-8 ByteString and converted on demand by paired getters that cache the converted
 * form. writeTo emits fields in number order and skips empty strings, and the size and hash
 * results are memoized on the instance.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Field values are set only by the constructors and by Builder.buildPartial; afterwards the
 * getters change only how a string is stored, never its text.
 */
public final class CommunityPublishedImage extends GeneratedMessageV3 implements CommunityPublishedImageOrBuilder {
    /**
     * Field numbers match the tags the parser tests for: each tag is the field number shifted left
     * three bits and ORed with wire type 2 (length-delimited), so field 3 gives 3 * 8 + 2 = 26.
     */
    public static final int IMAGE_TAGS_FIELD_NUMBER = 3;
    public static final int LOCAL_IMAGE_ID_FIELD_NUMBER = 1;
    public static final int PLACEMENT_FIELD_NUMBER = 4;
    public static final int SOCIAL_IMAGE_ID_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Shared default message with every string empty and no tags; newBuilder, toBuilder and
     * Builder.mergeFrom compare against it by identity.
     */
    private static final CommunityPublishedImage defaultInstance = new CommunityPublishedImage();
    /**
     * Returned by parser() and getParserForType and used by every static parseFrom overload;
     * parsePartialFrom builds through the private stream constructor without any initialization
     * check.
     */
    private static final Parser<CommunityPublishedImage> parser = new AbstractParser<CommunityPublishedImage>() {
        @Override
        public CommunityPublishedImage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new CommunityPublishedImage(input, extensionRegistry);
        }
    };
    /**
     * Memo for isInitialized where -1 means not yet computed and 1 means true; this class never
     * stores 0.
     */
    private byte memoizedIsInitialized;
    /**
     * On a message this is either the shared EMPTY list or a list frozen by the parser or by
     * Builder.buildPartial.
     */
    private LazyStringList imageTags;
    /**
     * Each string field holds a String or a ByteString; volatile because the getters replace the
     * stored form after construction.
     */
    private volatile Object localImageId;
    private volatile Object placement;
    private volatile Object socialImageId;

    /**
     * Used by Builder.buildPartial, which then assigns the field values itself; the superclass
     * takes the builder's unknown fields.
     */
    private CommunityPublishedImage(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Sets the proto3 defaults; the stream constructor starts from here, so fields absent from the
     * input stay empty.
     */
    private CommunityPublishedImage() {
        this.memoizedIsInitialized = -1;
        this.localImageId = "";
        this.socialImageId = "";
        this.imageTags = LazyStringArrayList.EMPTY;
        this.placement = "";
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
        return new CommunityPublishedImage();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * A null extensionRegistry reaches throw null at the end, which raises NullPointerException
     * before any byte is read.
     */
    private CommunityPublishedImage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry != null) {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            // Records whether imageTags has been replaced by a private growable list, so the first
            // tag-3 entry allocates one and later entries append to it.
            boolean mutable_imageTags = false;
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at end of input, which ends the loop.
                    int tag = input.readTag();
                    if (tag != 0) {
                        // Tag 10 is field 1 as a length-delimited string; if field 1 appears
                        // twice, the later value overwrites the earlier, so the last one wins.
                        if (tag == 10) {
                            this.localImageId = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.socialImageId = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            // Each tag-26 entry appends one element, so tags keep their wire order
                            // and duplicates are kept.
                            String s = input.readStringRequireUtf8();
                            if (!mutable_imageTags) {
                                this.imageTags = new LazyStringArrayList();
                                mutable_imageTags = true;
                            }
                            this.imageTags.add(s);
                        } else if (tag == 34) {
                            this.placement = input.readStringRequireUtf8();
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                if (mutable_imageTags) {
                    this.imageTags = this.imageTags.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
            return;
        }
        throw null;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityPublishedImage_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityPublishedImage_fieldAccessorTable.ensureFieldAccessorsInitialized(CommunityPublishedImage.class, Builder.class);
    }

    /**
     * Returns the String form; when the field holds a ByteString read from the wire, it decodes it
     * once and caches the String for later calls.
     */
    @Override
    public String getLocalImageId() {
        Object ref = this.localImageId;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.localImageId = s;
        return s;
    }

    /**
     * Encodes a stored String as UTF-8 once and caches the ByteString, which writeTo and
     * getSerializedSize use for their emptiness checks.
     */
    @Override
    public ByteString getLocalImageIdBytes() {
        Object ref = this.localImageId;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.localImageId = b;
        return b;
    }

    /**
     * Same caching as getLocalImageId, applied to field 2.
     */
    @Override
    public String getSocialImageId() {
        Object ref = this.socialImageId;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.socialImageId = s;
        return s;
    }

    @Override
    public ByteString getSocialImageIdBytes() {
        Object ref = this.socialImageId;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.socialImageId = b;
        return b;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    @Override
    public ProtocolStringList getImageTagsList() {
        return this.imageTags;
    }

    @Override
    public int getImageTagsCount() {
        return this.imageTags.size();
    }

    /**
     * index must lie between 0 and getImageTagsCount() - 1; the list throws otherwise.
     */
    @Override
    public String getImageTags(int index) {
        return this.imageTags.get(index);
    }

    @Override
    public ByteString getImageTagsBytes(int index) {
        return this.imageTags.getByteString(index);
    }

    /**
     * Same caching as getLocalImageId, applied to field 4.
     */
    @Override
    public String getPlacement() {
        Object ref = this.placement;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.placement = s;
        return s;
    }

    @Override
    public ByteString getPlacementBytes() {
        Object ref = this.placement;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.placement = b;
        return b;
    }

    /**
     * An empty string equals the proto3 default and is left out, so the default message writes
     * only its unknown fields; tag entries have no such check, so an empty tag is still written.
     * The Bytes getters here switch the stored form to ByteString as a side effect.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!getLocalImageIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.localImageId);
        }
        if (!getSocialImageIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.socialImageId);
        }
        for (int i = 0; i < this.imageTags.size(); i++) {
            // getRaw passes the stored String or ByteString without converting it.
            GeneratedMessageV3.writeString(output, 3, this.imageTags.getRaw(i));
        }
        if (!getPlacementBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, this.placement);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int dataSize;
        // Cached in memoizedSize, where -1 means not yet computed; field values do not change
        // after construction, so the cached size stays valid.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        if (getLocalImageIdBytes().isEmpty()) {
            dataSize = 0;
        } else {
            // computeStringSize counts the tag byte, the length varint and the UTF-8 bytes, e.g.
            // "ab" gives 1 + 1 + 2 = 4.
            dataSize = 0 + GeneratedMessageV3.computeStringSize(1, this.localImageId);
        }
        if (!getSocialImageIdBytes().isEmpty()) {
            dataSize += GeneratedMessageV3.computeStringSize(2, this.socialImageId);
        }
        int dataSize2 = 0;
        // These sizes leave out tags, e.g. tags "x" and "yz" give 2 + 3 = 5 here and 7 once the
        // next line adds two tag bytes.
        for (int i = 0; i < this.imageTags.size(); i++) {
            dataSize2 += GeneratedMessageV3.computeStringSizeNoTag(this.imageTags.getRaw(i));
        }
        // One tag byte per image tag entry.
        int size2 = dataSize + dataSize2 + getImageTagsList().size();
        if (!getPlacementBytes().isEmpty()) {
            size2 += GeneratedMessageV3.computeStringSize(4, this.placement);
        }
        // Unknown fields kept from parsing are counted too, matching what writeTo emits.
        int size3 = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSize = size3;
        return size3;
    }

    /**
     * Compares through the String getters, so a field held as a ByteString equals the same text
     * held as a String; unknown fields must match as well, and objects of other types go to the
     * superclass comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CommunityPublishedImage)) {
            return super.equals(obj);
        }
        CommunityPublishedImage other = (CommunityPublishedImage) obj;
        if (!getLocalImageId().equals(other.getLocalImageId()) || !getSocialImageId().equals(other.getSocialImageId()) || !getImageTagsList().equals(other.getImageTagsList()) || !getPlacement().equals(other.getPlacement()) || !this.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Cached in memoizedHashCode where 0 means not computed, so a hash that works out to 0 is
        // recomputed on every call.
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        // Starts from the descriptor hash, then mixes each field number with multiplier 37 and
        // each value hash with 53.
        int hash = (((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getLocalImageId().hashCode()) * 37) + 2) * 53 + getSocialImageId().hashCode();
        // The tag list enters the hash only when non-empty, so an empty list adds nothing.
        if (getImageTagsCount() > 0) {
            hash = (((hash * 37) + 3) * 53) + getImageTagsList().hashCode();
        }
        hash = (((((hash * 37) + 4) * 53) + getPlacement().hashCode()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * The buffer, ByteString and byte array overloads report malformed input as
     * InvalidProtocolBufferException.
     */
    public static CommunityPublishedImage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static CommunityPublishedImage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static CommunityPublishedImage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static CommunityPublishedImage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static CommunityPublishedImage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static CommunityPublishedImage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads go through parseWithIOException, which passes read failures from the
     * stream on as IOException.
     */
    public static CommunityPublishedImage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static CommunityPublishedImage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static CommunityPublishedImage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
    }

    public static CommunityPublishedImage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
    }

    public static CommunityPublishedImage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static CommunityPublishedImage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from the default message, which toBuilder turns into a blank Builder; the prototype
     * overload then merges in the prototype's non-empty fields.
     */
    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(CommunityPublishedImage prototype) {
        return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Merging the default message would change nothing, so a plain new Builder is returned;
        // any other message is copied in through mergeFrom.
        if (this == defaultInstance) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static CommunityPublishedImage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public CommunityPublishedImage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Parser<CommunityPublishedImage> parser() {
        return parser;
    }

    @Override
    public Parser<CommunityPublishedImage> getParserForType() {
        return parser;
    }

    /**
     * No field is required, so the first call stores 1 and every call returns true.
     */
    @Override
    public final boolean isInitialized() {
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

    /**
     * Mutable counterpart of the message: setters store values and call onChanged, and
     * buildPartial copies them into a new message.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CommunityPublishedImageOrBuilder {
        /**
         * Bit 0 set means imageTags is a private list this builder may change; cleared means it is
         * EMPTY, a frozen view or a list shared with a message, so it must be copied first.
         * Masking with -2 clears only bit 0.
         */
        private int bitField;
        private LazyStringList imageTags;
        private Object localImageId;
        private Object placement;
        private Object socialImageId;

        public static final Descriptors.Descriptor getDescriptor() {
            return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityPublishedImage_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityPublishedImage_fieldAccessorTable.ensureFieldAccessorsInitialized(CommunityPublishedImage.class, Builder.class);
        }

        /**
         * Starts from the same defaults as the default message.
         */
        private Builder() {
            this.localImageId = "";
            this.socialImageId = "";
            this.imageTags = LazyStringArrayList.EMPTY;
            this.placement = "";
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.localImageId = "";
            this.socialImageId = "";
            this.imageTags = LazyStringArrayList.EMPTY;
            this.placement = "";
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                // This message has no nested field builders to initialize.
            }
        }

        /**
         * Also clears bit 0, so the next tag change allocates a new list instead of editing EMPTY.
         */
        public Builder clear() {
            super.clear();
            this.localImageId = "";
            this.socialImageId = "";
            this.imageTags = LazyStringArrayList.EMPTY;
            this.bitField &= -2;
            this.placement = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityPublishedImage_descriptor;
        }

        @Override
        public CommunityPublishedImage getDefaultInstanceForType() {
            return CommunityPublishedImage.getDefaultInstance();
        }

        /**
         * Differs from buildPartial only by the initialization check, which always passes here.
         */
        public CommunityPublishedImage build() {
            CommunityPublishedImage result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        /**
         * Freezes the builder's own list and clears bit 0 before handing it over, so message and
         * builder share one read-only list and a later tag edit copies it instead of changing the
         * built message; strings pass in their stored form.
         */
        public CommunityPublishedImage buildPartial() {
            CommunityPublishedImage result = new CommunityPublishedImage(this);
            result.localImageId = this.localImageId;
            result.socialImageId = this.socialImageId;
            if ((this.bitField & 1) != 0) {
                this.imageTags = this.imageTags.getUnmodifiableView();
                this.bitField &= -2;
            }
            result.imageTags = this.imageTags;
            result.placement = this.placement;
            onBuilt();
            return result;
        }

        /**
         * Copy-on-write guard: the first tag change after construction, clear, buildPartial or a
         * shared merge copies the list into a new LazyStringArrayList and sets bit 0, and later
         * changes reuse that copy.
         */
        private void ensureImageTagsIsMutable() {
            if ((this.bitField & 1) == 0) {
                this.imageTags = new LazyStringArrayList(this.imageTags);
                this.bitField |= 1;
            }
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * Uses the typed overload when possible; other message types merge through the
         * descriptor-based superclass path.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof CommunityPublishedImage) {
                return mergeFrom((CommunityPublishedImage) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Merges in proto3 style: a non-empty string in other overwrites the builder's value, an
         * empty one leaves it, and tags are appended after existing ones.
         */
        public Builder mergeFrom(CommunityPublishedImage other) {
            if (other == CommunityPublishedImage.getDefaultInstance()) {
                return this;
            }
            if (!other.getLocalImageId().isEmpty()) {
                this.localImageId = other.localImageId;
                onChanged();
            }
            if (!other.getSocialImageId().isEmpty()) {
                this.socialImageId = other.socialImageId;
                onChanged();
            }
            if (!other.imageTags.isEmpty()) {
                // With no tags of its own, the builder adopts other's list without copying and
                // clears bit 0, so a later edit copies it first and other stays unchanged.
                if (this.imageTags.isEmpty()) {
                    this.imageTags = other.imageTags;
                    this.bitField &= -2;
                } else {
                    ensureImageTagsIsMutable();
                    this.imageTags.addAll(other.imageTags);
                }
                onChanged();
            }
            if (!other.getPlacement().isEmpty()) {
                this.placement = other.placement;
                onChanged();
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * On a parse error, the fields read before the failure are still merged in the finally
         * block, and then the exception is rethrown with any wrapped IOException unwrapped.
         */
        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            CommunityPublishedImage parsedMessage = null;
            try {
                parsedMessage = CommunityPublishedImage.parser.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (CommunityPublishedImage) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public String getLocalImageId() {
            Object ref = this.localImageId;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.localImageId = s;
            return s;
        }

        @Override
        public ByteString getLocalImageIdBytes() {
            Object ref = this.localImageId;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.localImageId = b;
            return b;
        }

        /**
         * A null value reaches throw null, which raises NullPointerException and leaves the
         * builder unchanged; the other setters here behave the same.
         */
        public Builder setLocalImageId(String value) {
            if (value != null) {
                this.localImageId = value;
                onChanged();
                return this;
            }
            throw null;
        }

        /**
         * Resets to the default message's value, the empty string, which writeTo then leaves out.
         */
        public Builder clearLocalImageId() {
            this.localImageId = CommunityPublishedImage.getDefaultInstance().getLocalImageId();
            onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 throws before anything is stored if the bytes are not valid UTF-8,
         * so the String getter can decode them later.
         */
        public Builder setLocalImageIdBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.localImageId = value;
                onChanged();
                return this;
            }
            throw null;
        }

        @Override
        public String getSocialImageId() {
            Object ref = this.socialImageId;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.socialImageId = s;
            return s;
        }

        @Override
        public ByteString getSocialImageIdBytes() {
            Object ref = this.socialImageId;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.socialImageId = b;
            return b;
        }

        public Builder setSocialImageId(String value) {
            if (value != null) {
                this.socialImageId = value;
                onChanged();
                return this;
            }
            throw null;
        }

        public Builder clearSocialImageId() {
            this.socialImageId = CommunityPublishedImage.getDefaultInstance().getSocialImageId();
            onChanged();
            return this;
        }

        public Builder setSocialImageIdBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.socialImageId = value;
                onChanged();
                return this;
            }
            throw null;
        }

        /**
         * Returns a read-only view, so changes must go through the set and add methods, which call
         * ensureImageTagsIsMutable.
         */
        @Override
        public ProtocolStringList getImageTagsList() {
            return this.imageTags.getUnmodifiableView();
        }

        @Override
        public int getImageTagsCount() {
            return this.imageTags.size();
        }

        @Override
        public String getImageTags(int index) {
            return this.imageTags.get(index);
        }

        @Override
        public ByteString getImageTagsBytes(int index) {
            return this.imageTags.getByteString(index);
        }

        /**
         * Replaces an existing element, so index must be within the current count.
         */
        public Builder setImageTags(int index, String value) {
            if (value != null) {
                ensureImageTagsIsMutable();
                this.imageTags.set(index, value);
                onChanged();
                return this;
            }
            throw null;
        }

        public Builder addImageTags(String value) {
            if (value != null) {
                ensureImageTagsIsMutable();
                this.imageTags.add(value);
                onChanged();
                return this;
            }
            throw null;
        }

        /**
         * Makes the list private before appending each element of values.
         */
        public Builder addAllImageTags(Iterable<String> values) {
            ensureImageTagsIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.imageTags);
            onChanged();
            return this;
        }

        /**
         * Goes back to the shared EMPTY list rather than clearing in place, because the current
         * list may be shared with a built message.
         */
        public Builder clearImageTags() {
            this.imageTags = LazyStringArrayList.EMPTY;
            this.bitField &= -2;
            onChanged();
            return this;
        }

        /**
         * The validated bytes are stored as they are; getImageTags decodes them when asked.
         */
        public Builder addImageTagsBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                ensureImageTagsIsMutable();
                this.imageTags.add(value);
                onChanged();
                return this;
            }
            throw null;
        }

        @Override
        public String getPlacement() {
            Object ref = this.placement;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.placement = s;
            return s;
        }

        @Override
        public ByteString getPlacementBytes() {
            Object ref = this.placement;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.placement = b;
            return b;
        }

        /**
         * Setting the empty string acts like clearPlacement, since writeTo and mergeFrom treat
         * empty as unset.
         */
        public Builder setPlacement(String value) {
            if (value != null) {
                this.placement = value;
                onChanged();
                return this;
            }
            throw null;
        }

        public Builder clearPlacement() {
            this.placement = CommunityPublishedImage.getDefaultInstance().getPlacement();
            onChanged();
            return this;
        }

        public Builder setPlacementBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.placement = value;
                onChanged();
                return this;
            }
            throw null;
        }

        /**
         * No field is required, so build never fails for a missing value.
         */
        public final boolean isInitialized() {
            return true;
        }
    }
}
