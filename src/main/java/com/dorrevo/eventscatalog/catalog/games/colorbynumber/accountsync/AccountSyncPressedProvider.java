/*
 * Holds one protobuf message with three string fields (provider as field 1, user id as field 2,
 * sync id as field 3) and converts it to and from the wire format. A mutable Builder collects
 * values, and buildPartial copies them into a new message. Parsing goes through the static parser,
 * which runs the stream constructor to read tags until the input ends. Each string field holds
 * either a String or a ByteString and is converted on first access in the other form, with the
 * result cached back into the same field. An empty string counts as unset, so it is skipped when
 * writing, sizing and merging, and the message memoizes its serialized size and hash code.
 */
package com.dorrevo.eventscatalog.catalog.games.colorbynumber.accountsync;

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

public final class AccountSyncPressedProvider extends GeneratedMessageV3 implements AccountSyncPressedProviderOrBuilder {
    /**
     * Field numbers on the wire; the stream constructor matches tags built as (number << 3) | 2,
     * the length-delimited wire type, so 1 gives 10, 2 gives 18 and 3 gives 26.
     */
    public static final int PROVIDER_FIELD_NUMBER = 1;
    public static final int SYNC_ID_FIELD_NUMBER = 3;
    public static final int USER_ID_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * Shared instance with all three fields empty; mergeFrom returns early when handed it, and
     * toBuilder checks identity against it to skip merging.
     */
    private static final AccountSyncPressedProvider defaultInstance = new AccountSyncPressedProvider();
    /**
     * Delegates to the stream constructor, so any parse failure carries whatever fields were read
     * before it.
     */
    private static final Parser<AccountSyncPressedProvider> parser = new AbstractParser<AccountSyncPressedProvider>() {
        public AccountSyncPressedProvider parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new AccountSyncPressedProvider(input, extensionRegistry);
        }
    };
    /**
     * Tri-state cache: -1 not yet checked, 1 initialized, 0 not initialized; the code here only
     * ever stores -1 or 1.
     */
    private byte memoizedIsInitialized;
    /**
     * Holds a String or a ByteString; volatile so a cached conversion written by one getter is
     * seen by other threads.
     */
    private volatile Object provider;
    private volatile Object syncId;
    private volatile Object userId;

    /**
     * Mutable staging area for the three fields; each setter calls onChanged so a parent builder,
     * if one is attached, learns of the edit.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AccountSyncPressedProviderOrBuilder {
        private Object provider;
        private Object syncId;
        private Object userId;

        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
            return super.addRepeatedField(fieldDescriptor, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
            return super.setField(fieldDescriptor, value);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
            return super.setRepeatedField(fieldDescriptor, index, value);
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }

        public Builder clone() {
            return super.clone();
        }

        /**
         * Returns true unconditionally because no field is required.
         */
        public final boolean isInitialized() {
            return true;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AccountsyncProto.internal_static_catalog_games_colorbynumber_accountsync_AccountSyncPressedProvider_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AccountsyncProto.internal_static_catalog_games_colorbynumber_accountsync_AccountSyncPressedProvider_fieldAccessorTable.ensureFieldAccessorsInitialized(AccountSyncPressedProvider.class, Builder.class);
        }

        /**
         * Starts every field as the empty string, which is the unset value that writeTo skips.
         */
        private Builder() {
            this.provider = "";
            this.userId = "";
            this.syncId = "";
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.provider = "";
            this.userId = "";
            this.syncId = "";
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets the base builder state and puts all three fields back to empty.
         */
        public Builder clear() {
            super.clear();
            this.provider = "";
            this.userId = "";
            this.syncId = "";
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return AccountsyncProto.internal_static_catalog_games_colorbynumber_accountsync_AccountSyncPressedProvider_descriptor;
        }

        public AccountSyncPressedProvider getDefaultInstanceForType() {
            return AccountSyncPressedProvider.getDefaultInstance();
        }

        /**
         * The thrown branch needs isInitialized to fail, and the message's isInitialized has no
         * path that returns false, so build yields the same result as buildPartial.
         */
        public AccountSyncPressedProvider build() {
            AccountSyncPressedProvider result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw newUninitializedMessageException(result);
        }

        /**
         * Copies the field references as they are, String or ByteString, without converting them;
         * onBuilt then tells the base builder the result has been handed out.
         */
        public AccountSyncPressedProvider buildPartial() {
            AccountSyncPressedProvider result = new AccountSyncPressedProvider(this);
            result.provider = this.provider;
            result.userId = this.userId;
            result.syncId = this.syncId;
            onBuilt();
            return result;
        }

        /**
         * Same-type input takes the field-by-field path; any other Message goes through the
         * descriptor-based merge in the superclass.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof AccountSyncPressedProvider) {
                return mergeFrom((AccountSyncPressedProvider) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Only non-empty fields overwrite; for example, a builder holding provider "a" merged with
         * an other whose provider is "" keeps "a". The raw field object is copied, so a ByteString
         * stays undecoded.
         */
        public Builder mergeFrom(AccountSyncPressedProvider other) {
            if (other == AccountSyncPressedProvider.getDefaultInstance()) {
                return this;
            }
            if (!other.getProvider().isEmpty()) {
                this.provider = other.provider;
                onChanged();
            }
            if (!other.getUserId().isEmpty()) {
                this.userId = other.userId;
                onChanged();
            }
            if (!other.getSyncId().isEmpty()) {
                this.syncId = other.syncId;
                onChanged();
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * The finally block merges any partially parsed message into this builder before the
         * exception leaves, so fields read before a failure are kept.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            AccountSyncPressedProvider parsedMessage = null;
            try {
                parsedMessage = AccountSyncPressedProvider.parser.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keep whatever was parsed before the failure
                parsedMessage = (AccountSyncPressedProvider) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the parse error
                // wrapped one, otherwise the parse error itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Decodes a ByteString value as UTF-8 once and stores the String back, so later calls
         * return it directly.
         */
        public String getProvider() {
            Object ref = this.provider;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.provider = s;
            return s;
        }

        /**
         * Encodes a String value as UTF-8 once and caches the ByteString in place of the String.
         */
        public ByteString getProviderBytes() {
            Object ref = this.provider;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.provider = b;
            return b;
        }

        /**
         * A null value is rejected with NullPointerException; use clearProvider to reset the
         * field.
         */
        public Builder setProvider(String value) {
            if (value != null) {
                this.provider = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * checkByteStringIsUtf8 rejects bytes that are not valid UTF-8 before they are stored, so
         * getProvider can always decode them.
         */
        public Builder setProviderBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.provider = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Same lazy String and ByteString caching as getProvider, applied to userId.
         */
        public String getUserId() {
            Object ref = this.userId;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.userId = s;
            return s;
        }

        public ByteString getUserIdBytes() {
            Object ref = this.userId;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.userId = b;
            return b;
        }

        /**
         * Null is rejected with NullPointerException, like the other setters.
         */
        public Builder setUserId(String value) {
            if (value != null) {
                this.userId = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Bytes that are not valid UTF-8 are rejected before storing.
         */
        public Builder setUserIdBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.userId = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Same lazy String and ByteString caching as getProvider, applied to syncId.
         */
        public String getSyncId() {
            Object ref = this.syncId;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.syncId = s;
            return s;
        }

        public ByteString getSyncIdBytes() {
            Object ref = this.syncId;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.syncId = b;
            return b;
        }

        public Builder setSyncId(String value) {
            if (value != null) {
                this.syncId = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Bytes that are not valid UTF-8 are rejected before storing.
         */
        public Builder setSyncIdBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.syncId = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Resets to the default instance's value, the empty string, which writeTo then omits.
         */
        public Builder clearProvider() {
            this.provider = AccountSyncPressedProvider.getDefaultInstance().getProvider();
            onChanged();
            return this;
        }

        public Builder clearUserId() {
            this.userId = AccountSyncPressedProvider.getDefaultInstance().getUserId();
            onChanged();
            return this;
        }

        public Builder clearSyncId() {
            this.syncId = AccountSyncPressedProvider.getDefaultInstance().getSyncId();
            onChanged();
            return this;
        }
    }

    public static AccountSyncPressedProvider getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Leaves the three fields unset here; buildPartial assigns them right after this constructor
     * returns.
     */
    private AccountSyncPressedProvider(GeneratedMessageV3.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Used for the default instance and by newInstance; the empty strings match the builder's
     * starting state.
     */
    private AccountSyncPressedProvider() {
        this.memoizedIsInitialized = -1;
        this.provider = "";
        this.userId = "";
        this.syncId = "";
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until tag 0 (end of input) or an end-group tag; a repeated occurrence of the same
     * field overwrites the earlier value, so the last one wins.
     */
    private AccountSyncPressedProvider(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // The registry must be non-null even though this message has no extensions.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // readStringRequireUtf8 fails on bytes that are not valid UTF-8, so a
                        // stored field always decodes cleanly.
                        this.provider = input.readStringRequireUtf8();
                        break;
                    case 18:
                        this.userId = input.readStringRequireUtf8();
                        break;
                    case 26:
                        this.syncId = input.readStringRequireUtf8();
                        break;
                    default:
                        // Unrecognized fields are kept in unknownFieldsBuilder so they survive a
                        // later writeTo; a false return marks an end-group tag and stops the loop.
                        if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled message so callers such as Builder.mergeFrom can recover
            // the fields read so far.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message carries the unknown
            // fields gathered so far.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return AccountsyncProto.internal_static_catalog_games_colorbynumber_accountsync_AccountSyncPressedProvider_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return AccountsyncProto.internal_static_catalog_games_colorbynumber_accountsync_AccountSyncPressedProvider_fieldAccessorTable.ensureFieldAccessorsInitialized(AccountSyncPressedProvider.class, Builder.class);
    }

    public Parser<AccountSyncPressedProvider> getParserForType() {
        return parser;
    }

    /**
     * Same lazy decode and caching as the builder's getter; concurrent callers may both convert,
     * but each stores an equal value.
     */
    public String getProvider() {
        Object ref = this.provider;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.provider = s;
        return s;
    }

    public ByteString getProviderBytes() {
        Object ref = this.provider;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.provider = b;
        return b;
    }

    public String getUserId() {
        Object ref = this.userId;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.userId = s;
        return s;
    }

    public ByteString getUserIdBytes() {
        Object ref = this.userId;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.userId = b;
        return b;
    }

    public String getSyncId() {
        Object ref = this.syncId;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.syncId = s;
        return s;
    }

    public ByteString getSyncIdBytes() {
        Object ref = this.syncId;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.syncId = b;
        return b;
    }

    /**
     * No field is required, so the first call stores 1 and every call returns true.
     */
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
     * Writes fields in ascending number order and skips empty ones; the getXBytes call in each
     * check also caches the encoded bytes, so the write that follows reuses them.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!getProviderBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.provider);
        }
        if (!getUserIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.userId);
        }
        if (!getSyncIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.syncId);
        }
        this.unknownFields.writeTo(output);
    }

    /**
     * memoizedSize of -1 means not yet computed. Example: provider "ab" alone costs 1 tag byte, 1
     * length byte and 2 data bytes, giving 4 plus the unknown-field size.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!getProviderBytes().isEmpty()) {
            size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.provider);
        }
        if (!getUserIdBytes().isEmpty()) {
            size2 += GeneratedMessageV3.computeStringSize(2, this.userId);
        }
        if (!getSyncIdBytes().isEmpty()) {
            size2 += GeneratedMessageV3.computeStringSize(3, this.syncId);
        }
        int size3 = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSize = size3;
        return size3;
    }

    /**
     * Compares decoded strings, so a String-backed and a ByteString-backed message with the same
     * text are equal; unknown fields must match too.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AccountSyncPressedProvider)) {
            return super.equals(obj);
        }
        AccountSyncPressedProvider other = (AccountSyncPressedProvider) obj;
        if (!getProvider().equals(other.getProvider())) {
            return false;
        }
        if (!getUserId().equals(other.getUserId())) {
            return false;
        }
        if (!getSyncId().equals(other.getSyncId())) {
            return false;
        }
        return this.unknownFields.equals(other.unknownFields);
    }

    /**
     * A memoized value of 0 means not computed, so a hash that happens to be 0 is recomputed on
     * every call.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        // Mixes the descriptor hash, then each field number and value with multipliers 37 and 53,
        // and finally the unknown fields with 29.
        int hash = (19 * 41) + getDescriptor().hashCode();
        hash = (37 * hash) + PROVIDER_FIELD_NUMBER;
        hash = (53 * hash) + getProvider().hashCode();
        hash = (37 * hash) + USER_ID_FIELD_NUMBER;
        hash = (53 * hash) + getUserId().hashCode();
        hash = (37 * hash) + SYNC_ID_FIELD_NUMBER;
        hash = (53 * hash) + getSyncId().hashCode();
        hash = (29 * hash) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * The byte-based overloads hand parse errors back as InvalidProtocolBufferException.
     */
    public static AccountSyncPressedProvider parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static AccountSyncPressedProvider parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static AccountSyncPressedProvider parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static AccountSyncPressedProvider parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static AccountSyncPressedProvider parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static AccountSyncPressedProvider parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads go through parseWithIOException so that a plain IOException from the stream
     * reaches the caller as itself.
     */
    public static AccountSyncPressedProvider parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static AccountSyncPressedProvider parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, so several
     * messages can share one stream.
     */
    public static AccountSyncPressedProvider parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
    }

    public static AccountSyncPressedProvider parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
    }

    public static AccountSyncPressedProvider parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static AccountSyncPressedProvider parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    public static Parser<AccountSyncPressedProvider> parser() {
        return parser;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Because defaultInstance.toBuilder takes the identity branch, this returns a fresh builder
     * with all fields empty.
     */
    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    /**
     * Starts from empty and merges the prototype, so only its non-empty fields and its unknown
     * fields are copied.
     */
    public static Builder newBuilder(AccountSyncPressedProvider prototype) {
        return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance needs no merge since a new Builder already equals it; any other message
     * is merged into a fresh builder.
     */
    public Builder toBuilder() {
        if (this == defaultInstance) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    public AccountSyncPressedProvider getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Builds a child builder that reports changes to the given parent through onChanged.
     */
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Gives the base class a blank message with all fields empty.
     */
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new AccountSyncPressedProvider();
    }
}
