/*
 * Holds an immutable record of six proto3 fields (four int64 counts for total, recoverable and
 * published images and for followers, plus the two UTF-8 strings user id and sync id) and converts
 * it to and from the protobuf wire format. Every static parseFrom overload goes through PARSER,
 * which calls the stream constructor; that constructor reads tags until the input ends. The nested
 * Builder collects values, and buildPartial copies them into a new instance. Each string is held
 * as an Object, cached as either a String or its UTF-8 ByteString and swapped lazily when the
 * other form is asked for. Serialization skips fields equal to their defaults, and the size and
 * hash are memoized after the first computation.
 */
package com.dorrevo.eventscatalog.catalog.games.colorbynumber.accountsync;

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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AccountSyncPressedLogin extends
        GeneratedMessageV3 implements
        AccountSyncPressedLoginOrBuilder {
    /**
     * Field numbers from the schema, used when mixing the hash; on the wire each is combined with
     * a wire type into the tag values that the stream constructor switches on.
     */
    public static final int TOTAL_IMAGES_COUNT_FIELD_NUMBER = 1;
    public static final int RECOVERABLE_IMAGES_COUNT_FIELD_NUMBER = 2;
    public static final int PUBLISHED_IMAGES_COUNT_FIELD_NUMBER = 3;
    public static final int USER_ID_FIELD_NUMBER = 4;
    public static final int FOLLOWERS_COUNT_FIELD_NUMBER = 5;
    public static final int SYNC_ID_FIELD_NUMBER = 6;
    private static final long serialVersionUID = 0L;
    /**
     * Shared instance with every count 0 and both strings empty; getDefaultInstance, newBuilder,
     * toBuilder and Builder.mergeFrom compare against it by identity to skip work.
     */
    private static final AccountSyncPressedLogin DEFAULT_INSTANCE = new AccountSyncPressedLogin();
    /**
     * Single parser behind every static parse method; parsePartialFrom only runs the stream
     * constructor and leaves the initialization check to the library's parseFrom paths.
     */
    private static final Parser<AccountSyncPressedLogin> PARSER = new AbstractParser<AccountSyncPressedLogin>() {
        @java.lang.Override
        public AccountSyncPressedLogin parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new AccountSyncPressedLogin(input, extensionRegistry);
        }
    };
    /**
     * Proto3 scalars with no presence tracking: 0 means both "absent on the wire" and "explicitly
     * zero", and the two cannot be told apart.
     */
    private long totalImagesCount_;
    private long recoverableImagesCount_;
    private long publishedImagesCount_;
    /**
     * Holds either a String or a ByteString; volatile so that a conversion cached by one getter
     * call is visible to other threads, and both forms carry the same text.
     */
    private volatile Object userId_;
    private long followersCount_;
    private volatile Object syncId_;
    /**
     * Tri-state cache for isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    // Use AccountSyncPressedLogin.newBuilder() to construct.
    private AccountSyncPressedLogin(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Starts both strings as empty so getters never meet null; the long fields already default to
     * 0.
     */
    private AccountSyncPressedLogin() {
        userId_ = "";
        syncId_ = "";
    }

    /**
     * Decodes one message from a stream; this() runs first so any field missing from the input
     * keeps its default.
     */
    private AccountSyncPressedLogin(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Rejects a null registry up front, although this message declares no extensions.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects unrecognized tags so that writeTo can emit them again and they survive a parse
        // and reserialize round trip.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 once the input is exhausted, which ends the loop through case
                // 0.
                int tag = input.readTag();
                // Each tag is (field number << 3) | wire type, for example 8 = field 1 as a varint
                // and 34 = (4 << 3) | 2, field 4 length-delimited; the default branch sits first
                // but still runs only for tags that no case matches.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // parseUnknownField stores the field and returns true, or returns false on
                        // an end-group tag, which stops the loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {

                        // When a field appears more than once in the input, each read overwrites
                        // the previous one, so the last occurrence wins.
                        totalImagesCount_ = input.readInt64();
                        break;
                    }
                    case 16: {

                        recoverableImagesCount_ = input.readInt64();
                        break;
                    }
                    case 24: {

                        publishedImagesCount_ = input.readInt64();
                        break;
                    }
                    case 34: {

                        // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                        // UTF-8, so a parsed userId_ is always a decoded String.
                        userId_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 40: {

                        followersCount_ = input.readInt64();
                        break;
                    }
                    case 50: {

                        syncId_ = input.readStringRequireUtf8();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so that a caller such as Builder.mergeFrom can
            // keep the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Wraps any other I/O failure so that the constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs in finally so that the unknown fields are frozen even when parsing fails,
            // keeping the attached unfinished message consistent.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static AccountSyncPressedLogin getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Schema descriptor shared with the Builder; reflection uses it, and hashCode mixes it in.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return AccountsyncProto.internal_static_catalog_games_colorbynumber_accountsync_AccountSyncPressedLogin_descriptor;
    }

    public static Parser<AccountSyncPressedLogin> parser() {
        return PARSER;
    }

    @java.lang.Override
    public Parser<AccountSyncPressedLogin> getParserForType() {
        return PARSER;
    }

    /**
     * toBuilder on the default instance returns a fresh empty Builder without a merge.
     */
    public static AccountSyncPressedLogin.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and copies only the prototype's non-default fields and its
     * unknown fields.
     */
    public static AccountSyncPressedLogin.Builder newBuilder(AccountSyncPressedLogin prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The parser's parseFrom also checks initialization, which always passes here because
     * isInitialized never reports false.
     */
    public static AccountSyncPressedLogin parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AccountSyncPressedLogin parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AccountSyncPressedLogin parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AccountSyncPressedLogin parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AccountSyncPressedLogin parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AccountSyncPressedLogin parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * parseWithIOException unwraps parse failures caused by stream errors so that the caller sees
     * the underlying IOException.
     */
    public static AccountSyncPressedLogin parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static AccountSyncPressedLogin parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from the same stream.
     */
    public static AccountSyncPressedLogin parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static AccountSyncPressedLogin parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static AccountSyncPressedLogin parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static AccountSyncPressedLogin parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public AccountSyncPressedLogin.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Builder tied to a parent, which is told of changes through onChanged when this message is
     * nested in another builder.
     */
    @java.lang.Override
    protected AccountSyncPressedLogin.Builder newBuilderForType(
            BuilderParent parent) {
        AccountSyncPressedLogin.Builder builder = new AccountSyncPressedLogin.Builder(parent);
        return builder;
    }

    @java.lang.Override
    public AccountSyncPressedLogin getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <code>int64 total_images_count = 1;</code>
     */
    public long getTotalImagesCount() {
        // Returns 0 when the field was absent from the parsed input or never set.
        return totalImagesCount_;
    }

    /**
     * <code>int64 recoverable_images_count = 2;</code>
     */
    public long getRecoverableImagesCount() {
        return recoverableImagesCount_;
    }

    /**
     * <code>int64 published_images_count = 3;</code>
     */
    public long getPublishedImagesCount() {
        return publishedImagesCount_;
    }

    /**
     * <code>string user_id = 4;</code>
     */
    public String getUserId() {
        // If the value is cached as a ByteString (after parsing through the Bytes getter, or from
        // setUserIdBytes), it is decoded once and the String replaces the cache; later calls
        // return it directly.
        Object ref = userId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            userId_ = s;
            return s;
        }
    }

    /**
     * <code>string user_id = 4;</code>
     */
    public ByteString
    getUserIdBytes() {
        // Reverse conversion: encodes the String once and caches the ByteString. writeTo and
        // getSerializedSize call this to test emptiness, so after serialization the field holds
        // bytes.
        Object ref = userId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            userId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>int64 followers_count = 5;</code>
     */
    public long getFollowersCount() {
        return followersCount_;
    }

    /**
     * <code>string sync_id = 6;</code>
     */
    public String getSyncId() {
        Object ref = syncId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            syncId_ = s;
            return s;
        }
    }

    /**
     * <code>string sync_id = 6;</code>
     */
    public ByteString
    getSyncIdBytes() {
        Object ref = syncId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            syncId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * No field is required, so the cache is set to 1 and the result is always true.
     */
    @java.lang.Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field-number order and omits defaults; for example a message
     * whose only non-zero field is followersCount = 3 writes tag 40 then the varint 3, two bytes,
     * followed by any unknown fields.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // int64 is not zigzag-encoded, so a negative count takes the full 10-byte varint.
        if (totalImagesCount_ != 0L) {
            output.writeInt64(1, totalImagesCount_);
        }
        if (recoverableImagesCount_ != 0L) {
            output.writeInt64(2, recoverableImagesCount_);
        }
        if (publishedImagesCount_ != 0L) {
            output.writeInt64(3, publishedImagesCount_);
        }
        // The emptiness test goes through getUserIdBytes, which leaves userId_ as a ByteString
        // that writeString can emit without encoding again.
        if (!getUserIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, userId_);
        }
        if (followersCount_ != 0L) {
            output.writeInt64(5, followersCount_);
        }
        if (!getSyncIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, syncId_);
        }
        unknownFields.writeTo(output);
    }

    /**
     * memoizedSize stays -1 until the first call; the cached value holds because fields are not
     * reassigned after construction, apart from the String/ByteString swap, which leaves the byte
     * length unchanged.
     */
    @java.lang.Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (totalImagesCount_ != 0L) {
            // Counts the tag as well as the value; for example 300 in field 1 is 1 tag byte plus a
            // 2-byte varint, 3 bytes in total.
            size += CodedOutputStream
                    .computeInt64Size(1, totalImagesCount_);
        }
        if (recoverableImagesCount_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, recoverableImagesCount_);
        }
        if (publishedImagesCount_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, publishedImagesCount_);
        }
        if (!getUserIdBytes().isEmpty()) {
            // Tag, length varint and UTF-8 bytes; "abc" in field 4 costs 1 + 1 + 3 = 5 bytes.
            size += GeneratedMessageV3.computeStringSize(4, userId_);
        }
        if (followersCount_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(5, followersCount_);
        }
        if (!getSyncIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, syncId_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares every field and the unknown fields; strings are compared as decoded Strings, so
     * copies cached in different forms still match. An object of another type is passed to the
     * superclass comparison.
     */
    @java.lang.Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AccountSyncPressedLogin)) {
            return super.equals(obj);
        }
        AccountSyncPressedLogin other = (AccountSyncPressedLogin) obj;

        if (getTotalImagesCount()
                != other.getTotalImagesCount()) return false;
        if (getRecoverableImagesCount()
                != other.getRecoverableImagesCount()) return false;
        if (getPublishedImagesCount()
                != other.getPublishedImagesCount()) return false;
        if (!getUserId()
                .equals(other.getUserId())) return false;
        if (getFollowersCount()
                != other.getFollowersCount()) return false;
        if (!getSyncId()
                .equals(other.getSyncId())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * A memoized value of 0 means "not computed", so a hash that really comes out as 0 is
     * recomputed on every call. Starts at 41, mixes in the descriptor with factor 19, then each
     * field number with 37 and its value with 53, and finally the unknown fields with 29; defaults
     * are mixed in as well, which keeps it consistent with equals.
     */
    @java.lang.Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + TOTAL_IMAGES_COUNT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getTotalImagesCount());
        hash = (37 * hash) + RECOVERABLE_IMAGES_COUNT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getRecoverableImagesCount());
        hash = (37 * hash) + PUBLISHED_IMAGES_COUNT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getPublishedImagesCount());
        hash = (37 * hash) + USER_ID_FIELD_NUMBER;
        hash = (53 * hash) + getUserId().hashCode();
        hash = (37 * hash) + FOLLOWERS_COUNT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getFollowersCount());
        hash = (37 * hash) + SYNC_ID_FIELD_NUMBER;
        hash = (53 * hash) + getSyncId().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Binds the descriptor's fields to this class and its Builder on first use, so that reflective
     * get and set calls resolve to the accessors here.
     */
    @java.lang.Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return AccountsyncProto.internal_static_catalog_games_colorbynumber_accountsync_AccountSyncPressedLogin_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        AccountSyncPressedLogin.class, AccountSyncPressedLogin.Builder.class);
    }

    /**
     * Lets the runtime create a new empty instance through the no-arg constructor.
     */
    @java.lang.Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new AccountSyncPressedLogin();
    }

    /**
     * The default instance has nothing to copy, so a plain new Builder is returned; any other
     * instance has its non-default fields merged in.
     */
    @java.lang.Override
    public AccountSyncPressedLogin.Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new AccountSyncPressedLogin.Builder() : new AccountSyncPressedLogin.Builder().mergeFrom(this);
    }

    /**
     * Mutable counterpart of the message, using the same String-or-ByteString scheme for the two
     * strings. Every mutator calls onChanged so a parent builder learns of the edit, and the
     * builder stays usable after build.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            AccountSyncPressedLoginOrBuilder {
        private long totalImagesCount_;
        private long recoverableImagesCount_;
        private long publishedImagesCount_;
        /**
         * Starts as empty strings to match the message defaults, so that clear and a fresh builder
         * agree.
         */
        private Object userId_ = "";
        private long followersCount_;
        private Object syncId_ = "";

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return AccountsyncProto.internal_static_catalog_games_colorbynumber_accountsync_AccountSyncPressedLogin_descriptor;
        }

        @java.lang.Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return AccountsyncProto.internal_static_catalog_games_colorbynumber_accountsync_AccountSyncPressedLogin_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AccountSyncPressedLogin.class, AccountSyncPressedLogin.Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        /**
         * super.clear also discards accumulated unknown fields; each field then returns to the
         * value the default instance holds.
         */
        @java.lang.Override
        public Builder clear() {
            super.clear();
            totalImagesCount_ = 0L;

            recoverableImagesCount_ = 0L;

            publishedImagesCount_ = 0L;

            userId_ = "";

            followersCount_ = 0L;

            syncId_ = "";

            return this;
        }

        @java.lang.Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return AccountsyncProto.internal_static_catalog_games_colorbynumber_accountsync_AccountSyncPressedLogin_descriptor;
        }

        @java.lang.Override
        public AccountSyncPressedLogin getDefaultInstanceForType() {
            return AccountSyncPressedLogin.getDefaultInstance();
        }

        /**
         * isInitialized never fails for this message, so in practice this behaves the same as
         * buildPartial.
         */
        @java.lang.Override
        public AccountSyncPressedLogin build() {
            AccountSyncPressedLogin result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies each field into a new message built from this builder, which also carries over
         * the unknown fields, then calls onBuilt.
         */
        @java.lang.Override
        public AccountSyncPressedLogin buildPartial() {
            AccountSyncPressedLogin result = new AccountSyncPressedLogin(this);
            result.totalImagesCount_ = totalImagesCount_;
            result.recoverableImagesCount_ = recoverableImagesCount_;
            result.publishedImagesCount_ = publishedImagesCount_;
            // Shares the same String or ByteString object; both are immutable, and a later setter
            // only reassigns the builder's reference, so the built message does not change.
            result.userId_ = userId_;
            result.followersCount_ = followersCount_;
            result.syncId_ = syncId_;
            onBuilt();
            return result;
        }

        @java.lang.Override
        public Builder clone() {
            return super.clone();
        }

        @java.lang.Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @java.lang.Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @java.lang.Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @java.lang.Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @java.lang.Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * A message of the same type takes the typed, field-by-field path; any other message is
         * merged reflectively by descriptor.
         */
        @java.lang.Override
        public Builder mergeFrom(Message other) {
            if (other instanceof AccountSyncPressedLogin) {
                return mergeFrom((AccountSyncPressedLogin) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Proto3 merge rule: only non-default fields of other overwrite this builder. For example,
         * with followers 5 here and other holding followers 0 and totalImages 7, the result has
         * followers 5 and totalImages 7. Merging the default instance returns immediately.
         */
        public Builder mergeFrom(AccountSyncPressedLogin other) {
            if (other == AccountSyncPressedLogin.getDefaultInstance()) return this;
            if (other.getTotalImagesCount() != 0L) {
                setTotalImagesCount(other.getTotalImagesCount());
            }
            if (other.getRecoverableImagesCount() != 0L) {
                setRecoverableImagesCount(other.getRecoverableImagesCount());
            }
            if (other.getPublishedImagesCount() != 0L) {
                setPublishedImagesCount(other.getPublishedImagesCount());
            }
            if (!other.getUserId().isEmpty()) {
                // Copies the raw cached object, avoiding a second UTF-8 check; the text was
                // already validated when parsed or set.
                userId_ = other.userId_;
                onChanged();
            }
            if (other.getFollowersCount() != 0L) {
                setFollowersCount(other.getFollowersCount());
            }
            if (!other.getSyncId().isEmpty()) {
                syncId_ = other.syncId_;
                onChanged();
            }
            // Unknown fields are combined with existing ones rather than replaced, then one final
            // onChanged is sent.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @java.lang.Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a complete message and then merges it. If parsing fails, the finally block still
         * merges the partial message taken from the exception, so the fields read before the error
         * remain in the builder when the IOException is rethrown.
         */
        @java.lang.Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            AccountSyncPressedLogin parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (AccountSyncPressedLogin) e.getUnfinishedMessage();
                // Gives back the original IOException when the parse error only wrapped a stream
                // failure; otherwise the parse exception itself is thrown.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * <code>int64 total_images_count = 1;</code>
         */
        public long getTotalImagesCount() {
            return totalImagesCount_;
        }

        /**
         * <code>int64 total_images_count = 1;</code>
         */
        public Builder setTotalImagesCount(long value) {

            // Any long is accepted, including negatives; setting 0 makes the field
            // indistinguishable from unset and leaves it out of the output.
            totalImagesCount_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 total_images_count = 1;</code>
         */
        public Builder clearTotalImagesCount() {

            totalImagesCount_ = 0L;
            onChanged();
            return this;
        }

        /**
         * <code>int64 recoverable_images_count = 2;</code>
         */
        public long getRecoverableImagesCount() {
            return recoverableImagesCount_;
        }

        /**
         * <code>int64 recoverable_images_count = 2;</code>
         */
        public Builder setRecoverableImagesCount(long value) {

            recoverableImagesCount_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 recoverable_images_count = 2;</code>
         */
        public Builder clearRecoverableImagesCount() {

            recoverableImagesCount_ = 0L;
            onChanged();
            return this;
        }

        /**
         * <code>int64 published_images_count = 3;</code>
         */
        public long getPublishedImagesCount() {
            return publishedImagesCount_;
        }

        /**
         * <code>int64 published_images_count = 3;</code>
         */
        public Builder setPublishedImagesCount(long value) {

            publishedImagesCount_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 published_images_count = 3;</code>
         */
        public Builder clearPublishedImagesCount() {

            publishedImagesCount_ = 0L;
            onChanged();
            return this;
        }

        /**
         * <code>string user_id = 4;</code>
         */
        public String getUserId() {
            // Same lazy swap as the message getter: a ByteString is decoded once and the String is
            // cached in its place.
            Object ref = userId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                userId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string user_id = 4;</code>
         */
        public ByteString
        getUserIdBytes() {
            Object ref = userId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                userId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string user_id = 4;</code>
         */
        public Builder setUserId(
                String value) {
            // Null is rejected; clearUserId or setUserId("") is the way to unset the field.
            if (value == null) {
                throw new NullPointerException();
            }

            userId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string user_id = 4;</code>
         */
        public Builder clearUserId() {

            // Takes the default from the default instance, which is the empty string.
            userId_ = getDefaultInstance().getUserId();
            onChanged();
            return this;
        }

        /**
         * <code>string user_id = 4;</code>
         */
        public Builder setUserIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Malformed UTF-8 is rejected with an exception here, so a stored ByteString always
            // decodes cleanly in getUserId.
            checkByteStringIsUtf8(value);

            userId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 followers_count = 5;</code>
         */
        public long getFollowersCount() {
            return followersCount_;
        }

        /**
         * <code>int64 followers_count = 5;</code>
         */
        public Builder setFollowersCount(long value) {

            followersCount_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 followers_count = 5;</code>
         */
        public Builder clearFollowersCount() {

            followersCount_ = 0L;
            onChanged();
            return this;
        }

        /**
         * <code>string sync_id = 6;</code>
         */
        public String getSyncId() {
            // Builder copy of the lazy decode for sync id; after the first call the String is
            // cached.
            Object ref = syncId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                syncId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string sync_id = 6;</code>
         */
        public ByteString
        getSyncIdBytes() {
            Object ref = syncId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                syncId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string sync_id = 6;</code>
         */
        public Builder setSyncId(
                String value) {
            // Same null rule as setUserId; clearSyncId restores the empty default.
            if (value == null) {
                throw new NullPointerException();
            }

            syncId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string sync_id = 6;</code>
         */
        public Builder clearSyncId() {

            syncId_ = getDefaultInstance().getSyncId();
            onChanged();
            return this;
        }

        /**
         * <code>string sync_id = 6;</code>
         */
        public Builder setSyncIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validates UTF-8 before storing so that later decoding in getSyncId always succeeds.
            checkByteStringIsUtf8(value);

            syncId_ = value;
            onChanged();
            return this;
        }

        /**
         * setUnknownFields replaces the whole set, whereas mergeUnknownFields below combines the
         * given fields with those already held.
         */
        @java.lang.Override
        public final Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @java.lang.Override
        public final Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

}
