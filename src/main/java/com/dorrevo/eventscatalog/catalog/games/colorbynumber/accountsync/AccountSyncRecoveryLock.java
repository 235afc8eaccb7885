/*
 * Holds two UTF-8 strings, a user id as field 1 and a sync id as field 2, as a protobuf message
 * with a companion Builder and parse and serialize methods. Values enter either through the
 * Builder's setters followed by build or buildPartial, or through the shared parser, which calls
 * the private stream constructor to read tags; the Builder's stream mergeFrom runs that same
 * parser and then merges the result. Each field is an Object holding either a String or a
 * ByteString, converted on first request in the other form and cached back. Empty strings count as
 * unset: they are not written and do not overwrite on merge.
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

/**
 * Protobuf message holding the user id and sync id of an account sync recovery lock.
 */
public final class AccountSyncRecoveryLock extends GeneratedMessageV3 implements AccountSyncRecoveryLockOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared message with both fields set to "". toBuilder and the Builder's mergeFrom compare
     * against it by identity to skip needless merging.
     */
    private static final AccountSyncRecoveryLock defaultInstance = new AccountSyncRecoveryLock();
    public static final int SYNC_ID_FIELD_NUMBER = 2;
    public static final int USER_ID_FIELD_NUMBER = 1;
    /**
     * Cache of the initialization check: -1 means not yet computed and 1 means true. Nothing in
     * this class assigns 0.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or a ByteString; the getters swap in whichever form was last converted
     * to. Being volatile, a cached conversion written by one thread is seen by others.
     */
    private volatile Object syncId;
    private volatile Object userId;
    /**
     * Returns a message built directly by the stream constructor. As a partial parse, it skips the
     * initialization check.
     */
    private static final Parser parser = new AbstractParser() {
        public AccountSyncRecoveryLock parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new AccountSyncRecoveryLock(input, extensionRegistryLite);
        }
    };

    /**
     * Mutable holder for both fields. Fields start as "" and keep the same String-or-ByteString
     * dual form as the message.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<AccountSyncRecoveryLock.Builder> implements AccountSyncRecoveryLockOrBuilder {
        private Object syncId = "";
        private Object userId = "";

        public static final Descriptors.Descriptor getDescriptor() {
            return AccountsyncProto.internal_static_catalog_games_colorbynumber_accountsync_AccountSyncRecoveryLock_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AccountsyncProto.internal_static_catalog_games_colorbynumber_accountsync_AccountSyncRecoveryLock_fieldAccessorTable.ensureFieldAccessorsInitialized(AccountSyncRecoveryLock.class, AccountSyncRecoveryLock.Builder.class);
        }

        public final boolean isInitialized() {
            return true;
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        /**
         * Used for a nested builder, so that onChanged calls reach the parent builder.
         */
        private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets both fields to "" after the base clear drops any unknown fields.
         */
        public AccountSyncRecoveryLock.Builder clear() {
            super.clear();
            this.userId = "";
            this.syncId = "";
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return AccountsyncProto.internal_static_catalog_games_colorbynumber_accountsync_AccountSyncRecoveryLock_descriptor;
        }

        public AccountSyncRecoveryLock getDefaultInstanceForType() {
            return AccountSyncRecoveryLock.getDefaultInstance();
        }

        /**
         * Because the message's isInitialized, as written, returns true, this returns
         * buildPartial's result. The exception path is not taken.
         */
        public AccountSyncRecoveryLock build() {
            AccountSyncRecoveryLock result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw newUninitializedMessageException(result);
        }

        /**
         * Copies the field references, which are immutable String or ByteString values, into a new
         * message. Later setters on this builder replace the builder's own reference and leave the
         * built message as it was.
         */
        public AccountSyncRecoveryLock buildPartial() {
            AccountSyncRecoveryLock result = new AccountSyncRecoveryLock(this);
            result.userId = this.userId;
            result.syncId = this.syncId;
            onBuilt();
            return result;
        }

        public AccountSyncRecoveryLock.Builder clone() {
            return super.clone();
        }

        public AccountSyncRecoveryLock.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
            return super.setField(fieldDescriptor, value);
        }

        public AccountSyncRecoveryLock.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        public AccountSyncRecoveryLock.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        public AccountSyncRecoveryLock.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
            return super.setRepeatedField(fieldDescriptor, index, value);
        }

        public AccountSyncRecoveryLock.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
            return super.addRepeatedField(fieldDescriptor, value);
        }

        /**
         * Takes the typed path when the argument is this message type. Any other message is merged
         * field by field through the base class's descriptor-based merge.
         */
        public AccountSyncRecoveryLock.Builder mergeFrom(Message other) {
            if (other instanceof AccountSyncRecoveryLock) {
                return mergeFrom((AccountSyncRecoveryLock) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Only non-empty values overwrite. For example, with builder userId "a" and other.userId
         * "", the result stays "a". A merge therefore can never clear a field to "". other's
         * unknown fields are merged in as well.
         */
        public AccountSyncRecoveryLock.Builder mergeFrom(AccountSyncRecoveryLock other) {
            if (other == AccountSyncRecoveryLock.getDefaultInstance()) {
                return this;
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

        public AccountSyncRecoveryLock.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            AccountSyncRecoveryLock parsedMessage = null;
            try {
                // parsePartialFrom returns the message even if it lacks required data; only
                // malformed input throws.
                parsedMessage = (AccountSyncRecoveryLock) AccountSyncRecoveryLock.parser.parsePartialFrom(input, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // keep whatever was read before the failure
                parsedMessage = (AccountSyncRecoveryLock) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException if the parse failure
                // wrapped one. The finally block still merges the partial message before the
                // exception leaves.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * If the field holds bytes, decodes them as UTF-8 and stores the String back, so later
         * calls skip decoding.
         */
        public String getUserId() {
            Object ref = this.userId;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.userId = s;
            return s;
        }

        /**
         * Encodes a String field to UTF-8 once and caches the ByteString. Serialization uses this
         * form.
         */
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
         * Null is rejected here, so both fields always hold a non-null value.
         */
        public AccountSyncRecoveryLock.Builder setUserId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.userId = value;
            onChanged();
            return this;
        }

        /**
         * Resets to the default instance's value, which is "" per the message's no-arg
         * constructor.
         */
        public AccountSyncRecoveryLock.Builder clearUserId() {
            this.userId = AccountSyncRecoveryLock.getDefaultInstance().getUserId();
            onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8. Bytes that are
         * stored can therefore always be decoded by getUserId.
         */
        public AccountSyncRecoveryLock.Builder setUserIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.userId = value;
            onChanged();
            return this;
        }

        public String getSyncId() {
            Object ref = this.syncId;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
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

        public AccountSyncRecoveryLock.Builder setSyncId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.syncId = value;
            onChanged();
            return this;
        }

        public AccountSyncRecoveryLock.Builder clearSyncId() {
            this.syncId = AccountSyncRecoveryLock.getDefaultInstance().getSyncId();
            onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setUserIdBytes. Invalid bytes are rejected before the field changes.
         */
        public AccountSyncRecoveryLock.Builder setSyncIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.syncId = value;
            onChanged();
            return this;
        }

        public final AccountSyncRecoveryLock.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final AccountSyncRecoveryLock.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Produces an empty builder, since toBuilder on the default instance skips merging.
     */
    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    /**
     * Starts from an empty builder and copies only the prototype's non-empty fields and unknown
     * fields.
     */
    public static Builder newBuilder(AccountSyncRecoveryLock prototype) {
        return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return AccountsyncProto.internal_static_catalog_games_colorbynumber_accountsync_AccountSyncRecoveryLock_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return AccountsyncProto.internal_static_catalog_games_colorbynumber_accountsync_AccountSyncRecoveryLock_fieldAccessorTable.ensureFieldAccessorsInitialized(AccountSyncRecoveryLock.class, Builder.class);
    }

    public Parser<AccountSyncRecoveryLock> getParserForType() {
        return parser;
    }

    /**
     * Computes true on first call and caches 1, because this message has no required fields to
     * check.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * Writes field 1, then field 2, then any unknown fields read during parsing. The Bytes getters
     * run first, so writeString receives the cached ByteString form. Empty fields are omitted.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!getUserIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.userId);
        }
        if (!getSyncIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.syncId);
        }
        this.unknownFields.writeTo(output);
    }

    /**
     * memoizedSize of -1 means not yet computed. For example, userId "u1" with syncId "" gives 1
     * tag byte + 1 length byte + 2 data bytes = 4, plus the unknown fields' size.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!getUserIdBytes().isEmpty()) {
            size = GeneratedMessageV3.computeStringSize(1, this.userId);
        }
        if (!getSyncIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.syncId);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    /**
     * The default instance yields a fresh builder directly. Any other message is copied in through
     * mergeFrom, so its empty fields stay "".
     */
    public AccountSyncRecoveryLock.Builder toBuilder() {
        return this == defaultInstance ? new AccountSyncRecoveryLock.Builder() : new AccountSyncRecoveryLock.Builder().mergeFrom(this);
    }

    /**
     * Compares the decoded strings and the unknown fields. A non-AccountSyncRecoveryLock argument
     * is handed to the base class comparison.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AccountSyncRecoveryLock)) {
            return super.equals(obj);
        }
        AccountSyncRecoveryLock other = (AccountSyncRecoveryLock) obj;
        return (getUserId().equals(other.getUserId()) && getSyncId().equals(other.getSyncId())) && this.unknownFields.equals(other.unknownFields);
    }

    /**
     * memoizedHashCode of 0 means not yet computed. The formula mixes the descriptor, each field
     * number times 37, each value hash times 53, and the unknown fields times 29. A hash that
     * happens to be 0 is recomputed on every call.
     */
    public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        hash = ((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getUserId().hashCode()) * 37) + 2) * 53) + getSyncId().hashCode()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    private AccountSyncRecoveryLock(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets both fields to "" so that the default instance and parsed messages begin unset.
     */
    private AccountSyncRecoveryLock() {
        this.userId = "";
        this.syncId = "";
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the end of input (tag 0) or until parseUnknownField returns false, such as
     * on an end-group tag. A repeated tag for the same field overwrites the earlier value. A null
     * registry throws NullPointerException before anything is read.
     */
    private AccountSyncRecoveryLock(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistryLite == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                // tag 10 is field 1 (user id), tag 18 is field 2 (sync id)
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid
                    // UTF-8. That exception reaches the catch below with this message attached as
                    // unfinished.
                    this.userId = input.readStringRequireUtf8();
                } else if (tag == 18) {
                    this.syncId = input.readStringRequireUtf8();
                } else if (!parseUnknownField(input, unknownFields, extensionRegistryLite, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // A plain IOException is wrapped so callers see one exception type, still carrying the
            // partial message.
            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
        } finally {
            // Runs even on failure, so the unfinished message attached above has its unknown
            // fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Same lazy UTF-8 decode and cache as the Builder's getter. Parsed messages start with String
     * values from readStringRequireUtf8.
     */
    public String getUserId() {
        Object ref = this.userId;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.userId = s;
        return s;
    }

    /**
     * Caches the encoded ByteString. This is why writeTo and getSerializedSize call it before
     * writeString and computeStringSize.
     */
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
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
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
     * Returns a message with both fields "", the same state as the default instance.
     */
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new AccountSyncRecoveryLock();
    }

    public AccountSyncRecoveryLock getDefaultInstanceForType() {
        return defaultInstance;
    }

    public AccountSyncRecoveryLock.Builder newBuilderForType() {
        return newBuilder();
    }

    public static AccountSyncRecoveryLock getDefaultInstance() {
        return defaultInstance;
    }

    protected AccountSyncRecoveryLock.Builder newBuilderForType(BuilderParent parent) {
        return new AccountSyncRecoveryLock.Builder(parent);
    }

    public static Parser<AccountSyncRecoveryLock> parser() {
        return parser;
    }

    /**
     * The ByteString, byte[] and ByteBuffer overloads report malformed data as
     * InvalidProtocolBufferException. The unfinished message is available from that exception.
     */
    public static AccountSyncRecoveryLock parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (AccountSyncRecoveryLock) parser.parseFrom(data);
    }

    public static AccountSyncRecoveryLock parseFrom(ByteString data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AccountSyncRecoveryLock) parser.parseFrom(data, extensionRegistryLite);
    }

    public static AccountSyncRecoveryLock parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AccountSyncRecoveryLock) parser.parseFrom(data);
    }

    public static AccountSyncRecoveryLock parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AccountSyncRecoveryLock) parser.parseFrom(data, extensionRegistryLite);
    }

    /**
     * The stream overloads go through parseWithIOException, which rethrows an underlying I/O
     * failure as IOException instead of the wrapped protobuf exception.
     */
    public static AccountSyncRecoveryLock parseFrom(InputStream input) throws IOException {
        return (AccountSyncRecoveryLock) GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static AccountSyncRecoveryLock parseFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (AccountSyncRecoveryLock) GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream. It returns null when the stream is already at its end.
     */
    public static AccountSyncRecoveryLock parseDelimitedFrom(InputStream input) throws IOException {
        return (AccountSyncRecoveryLock) GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
    }

    public static AccountSyncRecoveryLock parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (AccountSyncRecoveryLock) GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistryLite);
    }

    /**
     * Reads from the CodedInputStream until end of input or an end-group tag.
     */
    public static AccountSyncRecoveryLock parseFrom(CodedInputStream input) throws IOException {
        return (AccountSyncRecoveryLock) GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static AccountSyncRecoveryLock parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (AccountSyncRecoveryLock) GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistryLite);
    }

    public static AccountSyncRecoveryLock parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (AccountSyncRecoveryLock) parser.parseFrom(data);
    }

    public static AccountSyncRecoveryLock parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AccountSyncRecoveryLock) parser.parseFrom(data, extensionRegistryLite);
    }
}
