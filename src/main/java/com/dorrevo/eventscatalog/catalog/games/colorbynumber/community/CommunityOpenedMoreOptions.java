/*
 * Holds one optional text field, the social image id, and converts it to and from the protobuf
 * wire format. The parsing constructor reads field 1 and keeps every other field as unknown data.
 * writeTo and getSerializedSize write back or measure what was read. The nested Builder collects
 * values and produces immutable instances through buildPartial. Both the message and the builder
 * store the id as either a String or a UTF-8 ByteString and cache whichever form was last asked
 * for. Serialized size and hash code are computed once per instance and then reused.
 */
package com.dorrevo.eventscatalog.catalog.games.colorbynumber.community;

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

public final class CommunityOpenedMoreOptions
extends GeneratedMessageV3
implements CommunityOpenedMoreOptionsOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int SOCIAL_IMAGE_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the getters swap in the other form on demand, and
     * volatile makes that swap visible to other threads reading the same instance.
     */
    private volatile Object socialImageId;
    /**
     * Tri-state cache: -1 means not yet checked, 1 means initialized; nothing in this class ever
     * stores 0.
     */
    private byte memoizedIsInitialized = (byte)-1;
    /**
     * Shared empty message with the id set to ""; builders and merges compare against this exact
     * reference to skip work.
     */
    private static final CommunityOpenedMoreOptions DEFAULT_INSTANCE = new CommunityOpenedMoreOptions();
    /**
     * Every static parseFrom overload delegates here, so all parsing paths go through the stream
     * constructor below.
     */
    private static final Parser<CommunityOpenedMoreOptions> PARSER = new AbstractParser<CommunityOpenedMoreOptions>(){

        @Override
        public CommunityOpenedMoreOptions parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new CommunityOpenedMoreOptions(codedInputStream, extensionRegistryLite);
        }
    };

    /**
     * Used only by Builder.buildPartial, which copies the field in right after this call returns.
     */
    private CommunityOpenedMoreOptions(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private CommunityOpenedMoreOptions() {
        // Empty string is the proto3 default, so an unset id reads back as "" rather than null.
        this.socialImageId = "";
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new CommunityOpenedMoreOptions();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until end of input (tag 0) or until parseUnknownField reports a group end,
     * filling socialImageId and collecting everything else into the unknown-field set.
     */
    private CommunityOpenedMoreOptions(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistryLite == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        try {
            boolean bl = false;
            while (!bl) {
                int tag = codedInputStream.readTag();
                switch (tag) {
                    case 0: {
                        bl = true;
                        break;
                    }
                    // Tag 10 is field number 1 with wire type 2, length-delimited: (1 << 3) | 2 =
                    // 10. Invalid UTF-8 makes the read throw instead of storing bad text.
                    case 10: {
                        this.socialImageId = codedInputStream.readStringRequireUtf8();
                        break;
                    }
                    // Unrecognized tags are kept so a later writeTo can emit them again unchanged.
                    default: {
                        if (!this.parseUnknownField(codedInputStream, builder, extensionRegistryLite, tag)) {
                            bl = true;
                        }
                        break;
                    }
                }
            }
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            // Attaches the partly filled message so callers such as Builder.mergeFrom can still
            // recover what was read before the error.
            throw invalidProtocolBufferException.setUnfinishedMessage(this);
        }
        catch (IOException iOException) {
            // Plain I/O failures are wrapped so every parse error reaches callers as
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(iOException).setUnfinishedMessage(this);
        }
        finally {
            // Runs on success and on failure, so a partial message handed out by the catch blocks
            // still carries the unknown fields seen so far.
            this.unknownFields = builder.build();
            this.makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityOpenedMoreOptions_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityOpenedMoreOptions_fieldAccessorTable.ensureFieldAccessorsInitialized(CommunityOpenedMoreOptions.class, Builder.class);
    }

    /**
     * If the field holds bytes, decodes them once and caches the String, so repeated calls do not
     * decode again.
     */
    @Override
    public String getSocialImageId() {
        Object object = this.socialImageId;
        if (object instanceof String) {
            return (String)object;
        }
        ByteString byteString = (ByteString)object;
        String string = byteString.toStringUtf8();
        this.socialImageId = string;
        return string;
    }

    /**
     * The reverse conversion: encodes a stored String to UTF-8 once and caches the bytes, which
     * writeTo and getSerializedSize rely on for their emptiness check.
     */
    @Override
    public ByteString getSocialImageIdBytes() {
        Object object = this.socialImageId;
        if (object instanceof String) {
            ByteString byteString = ByteString.copyFromUtf8((String)object);
            this.socialImageId = byteString;
            return byteString;
        }
        return (ByteString)object;
    }

    /**
     * The message has no checks to fail here, so the first call stores 1 and every call returns
     * true.
     */
    @Override
    public final boolean isInitialized() {
        byte by = this.memoizedIsInitialized;
        if (by == 1) {
            return true;
        }
        if (by == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte)1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // An empty id is skipped entirely, so a default message serializes to nothing but its
        // unknown fields.
        if (!this.getSocialImageIdBytes().isEmpty()) {
            CommunityOpenedMoreOptions.writeString(codedOutputStream, 1, this.socialImageId);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * The result is cached in memoizedSize, with -1 meaning not yet computed. For example, the id
     * "abc" costs 1 tag byte + 1 length byte + 3 data bytes = 5 bytes, plus the size of any
     * unknown fields.
     */
    @Override
    public int getSerializedSize() {
        int n = this.memoizedSize;
        if (n != -1) {
            return n;
        }
        n = 0;
        if (!this.getSocialImageIdBytes().isEmpty()) {
            n += CommunityOpenedMoreOptions.computeStringSize(1, this.socialImageId);
        }
        this.memoizedSize = n += this.unknownFields.getSerializedSize();
        return n;
    }

    /**
     * Compares the decoded id text and the unknown fields, so two instances are equal even if one
     * stores a String and the other a ByteString. Objects of another type fall through to the
     * superclass comparison.
     */
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof CommunityOpenedMoreOptions)) {
            return super.equals(object);
        }
        CommunityOpenedMoreOptions communityOpenedMoreOptions = (CommunityOpenedMoreOptions)object;
        if (!this.getSocialImageId().equals(communityOpenedMoreOptions.getSocialImageId())) {
            return false;
        }
        return this.unknownFields.equals(communityOpenedMoreOptions.unknownFields);
    }

    /**
     * Mixes in the descriptor, the field number 1, the id text and the unknown fields. The result
     * is cached in memoizedHashCode, with 0 meaning not yet computed.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        int n = 41;
        n = 19 * n + CommunityOpenedMoreOptions.getDescriptor().hashCode();
        n = 37 * n + 1;
        n = 53 * n + this.getSocialImageId().hashCode();
        n = 29 * n + this.unknownFields.hashCode();
        this.memoizedHashCode = n;
        return n;
    }

    public static CommunityOpenedMoreOptions parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static CommunityOpenedMoreOptions parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static CommunityOpenedMoreOptions parseFrom(ByteString value) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(value);
    }

    public static CommunityOpenedMoreOptions parseFrom(ByteString value, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(value, extensionRegistryLite);
    }

    public static CommunityOpenedMoreOptions parseFrom(byte[] arrby) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(arrby);
    }

    public static CommunityOpenedMoreOptions parseFrom(byte[] arrby, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(arrby, extensionRegistryLite);
    }

    /**
     * Stream overloads go through parseWithIOException, so plain I/O errors reach the caller as
     * IOException instead of being wrapped.
     */
    public static CommunityOpenedMoreOptions parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static CommunityOpenedMoreOptions parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can share one stream.
     */
    public static CommunityOpenedMoreOptions parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static CommunityOpenedMoreOptions parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static CommunityOpenedMoreOptions parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static CommunityOpenedMoreOptions parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    @Override
    public Builder newBuilderForType() {
        return CommunityOpenedMoreOptions.newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and copies the given message's non-empty id and unknown fields
     * into it.
     */
    public static Builder newBuilder(CommunityOpenedMoreOptions communityOpenedMoreOptions) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(communityOpenedMoreOptions);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing worth copying, so it gets a fresh builder without a
        // merge.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        Builder builder = new Builder(builderParent);
        return builder;
    }

    public static CommunityOpenedMoreOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CommunityOpenedMoreOptions> parser() {
        return PARSER;
    }

    @Override
    public Parser<CommunityOpenedMoreOptions> getParserForType() {
        return PARSER;
    }

    @Override
    public CommunityOpenedMoreOptions getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart of the message. Setters change socialImageId and call onChanged, and
     * build or buildPartial copy the current value into a new immutable message.
     */
    public static final class Builder
    extends GeneratedMessageV3.Builder<Builder>
    implements CommunityOpenedMoreOptionsOrBuilder {
        /**
         * Same String-or-ByteString representation as the message field, starting empty like the
         * default instance.
         */
        private Object socialImageId = "";

        public static final Descriptors.Descriptor getDescriptor() {
            return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityOpenedMoreOptions_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityOpenedMoreOptions_fieldAccessorTable.ensureFieldAccessorsInitialized(CommunityOpenedMoreOptions.class, Builder.class);
        }

        private Builder() {
            this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets inherited state, such as unknown fields, through super.clear, then restores the
         * empty id.
         */
        @Override
        public Builder clear() {
            super.clear();
            this.socialImageId = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityOpenedMoreOptions_descriptor;
        }

        @Override
        public CommunityOpenedMoreOptions getDefaultInstanceForType() {
            return CommunityOpenedMoreOptions.getDefaultInstance();
        }

        /**
         * Same as buildPartial plus an initialization check; since isInitialized always returns
         * true here, the exception path is not reached.
         */
        @Override
        public CommunityOpenedMoreOptions build() {
            CommunityOpenedMoreOptions communityOpenedMoreOptions = this.buildPartial();
            if (!communityOpenedMoreOptions.isInitialized()) {
                throw Builder.newUninitializedMessageException(communityOpenedMoreOptions);
            }
            return communityOpenedMoreOptions;
        }

        @Override
        public CommunityOpenedMoreOptions buildPartial() {
            // Passes the builder's field object across directly without copying; both String and
            // ByteString are immutable, so later builder changes do not affect the built message.
            CommunityOpenedMoreOptions communityOpenedMoreOptions = new CommunityOpenedMoreOptions(this);
            communityOpenedMoreOptions.socialImageId = this.socialImageId;
            this.onBuilt();
            return communityOpenedMoreOptions;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
            return super.setField(fieldDescriptor, object);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int n, Object object) {
            return super.setRepeatedField(fieldDescriptor, n, object);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
            return super.addRepeatedField(fieldDescriptor, object);
        }

        /**
         * Uses the typed merge for this message type and falls back to descriptor-based merging
         * for any other Message.
         */
        @Override
        public Builder mergeFrom(Message message) {
            if (message instanceof CommunityOpenedMoreOptions) {
                return this.mergeFrom((CommunityOpenedMoreOptions)message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * Proto3 merge rules apply: an empty id in the source leaves this builder's id alone. For
         * example, a builder holding "x" merged with a message holding "" still holds "x", while
         * merging with "y" gives "y". Unknown fields are always appended.
         */
        public Builder mergeFrom(CommunityOpenedMoreOptions communityOpenedMoreOptions) {
            if (communityOpenedMoreOptions == CommunityOpenedMoreOptions.getDefaultInstance()) {
                return this;
            }
            // Copies the source's stored object, String or ByteString, rather than a converted
            // one.
            if (!communityOpenedMoreOptions.getSocialImageId().isEmpty()) {
                this.socialImageId = communityOpenedMoreOptions.socialImageId;
                this.onChanged();
            }
            this.mergeUnknownFields(communityOpenedMoreOptions.unknownFields);
            this.onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message from the stream, then merges it in the finally block. On a parse
         * error it first takes the partial message so the fields read before the failure still get
         * merged, and then it rethrows.
         */
        @Override
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            CommunityOpenedMoreOptions communityOpenedMoreOptions = null;
            try {
                communityOpenedMoreOptions = PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            }
            catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                communityOpenedMoreOptions = (CommunityOpenedMoreOptions)invalidProtocolBufferException.getUnfinishedMessage();
                // unwrapIOException surfaces an underlying I/O error as its original IOException
                // rather than the protobuf wrapper.
                throw invalidProtocolBufferException.unwrapIOException();
            }
            finally {
                if (communityOpenedMoreOptions != null) {
                    this.mergeFrom(communityOpenedMoreOptions);
                }
            }
            return this;
        }

        @Override
        public String getSocialImageId() {
            Object object = this.socialImageId;
            if (!(object instanceof String)) {
                ByteString byteString = (ByteString)object;
                String string = byteString.toStringUtf8();
                this.socialImageId = string;
                return string;
            }
            return (String)object;
        }

        @Override
        public ByteString getSocialImageIdBytes() {
            Object object = this.socialImageId;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)object);
                this.socialImageId = byteString;
                return byteString;
            }
            return (ByteString)object;
        }

        /**
         * Null is rejected here, so the field never holds null and the getters' casts stay valid.
         */
        public Builder setSocialImageId(String string) {
            if (string == null) {
                throw new NullPointerException();
            }
            this.socialImageId = string;
            this.onChanged();
            return this;
        }

        public Builder clearSocialImageId() {
            // Takes the default instance's value, which is "", rather than repeating the literal.
            this.socialImageId = CommunityOpenedMoreOptions.getDefaultInstance().getSocialImageId();
            this.onChanged();
            return this;
        }

        /**
         * Bytes are checked for valid UTF-8 before being stored, which keeps getSocialImageId able
         * to decode any value set through this path.
         */
        public Builder setSocialImageIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            CommunityOpenedMoreOptions.checkByteStringIsUtf8(value);
            this.socialImageId = value;
            this.onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }
    }

}
