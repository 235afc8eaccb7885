/*
 * Defines one immutable protocol buffers message with four int64 counters and two UTF-8 string
 * fields, userId and syncId, plus any unrecognized fields kept from the wire. Instances are made
 * in two ways: the nested Builder collects values and copies them into a new message in
 * buildPartial, or the parser runs the private stream constructor, which reads tags until input
 * ends. Serialization writes only non-zero and non-empty fields, in field-number order. Size and
 * hash code are cached because the values never change after construction. Each string field holds
 * either a String or a ByteString and caches whichever form was last requested.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * The read getters come from AccountSyncLoggedInOrBuilder, which Builder also implements, so
 * callers can read a message or a builder through the same interface.
 */
public final class AccountSyncLoggedIn
        extends
        GeneratedMessageV3
        implements
        AccountSyncLoggedInOrBuilder {
    /**
     * Mutable staging area holding its own copy of the six fields. Every setter and clear method
     * calls onChanged and returns this, so calls can be chained before build or buildPartial.
     */
    public static final class Builder
            extends
            GeneratedMessageV3.Builder<Builder>
            implements
            AccountSyncLoggedInOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return AccountsyncProto.internal_static_catalog_games_colorbynumber_accountsync_AccountSyncLoggedIn_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return AccountsyncProto.internal_static_catalog_games_colorbynumber_accountsync_AccountSyncLoggedIn_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(AccountSyncLoggedIn.class, Builder.class);
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return AccountsyncProto.internal_static_catalog_games_colorbynumber_accountsync_AccountSyncLoggedIn_descriptor;
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        /**
         * Used by newBuilderForType(BuilderParent) when this builder is nested in another builder;
         * onChanged then reports edits to that parent.
         */
        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * The branch is empty because none of the six fields is a message type, so there are no
         * sub-builders to create early.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        public Builder
        addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * The message's isInitialized returns true in every case, because the type has no required
         * fields, so this returns exactly the object buildPartial made.
         */
        public AccountSyncLoggedIn
        build() {
            AccountSyncLoggedIn result = buildPartial();
            if (! result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies each field into a new message without any validation. The string fields are
         * handed over as the same String or ByteString reference the builder holds.
         */
        public AccountSyncLoggedIn
        buildPartial() {
            AccountSyncLoggedIn result = new AccountSyncLoggedIn(this);
            result.totalImagesCount_ = totalImagesCount_;
            result.recoverableImagesCount_ = recoverableImagesCount_;
            result.publishedImagesCount_ = publishedImagesCount_;
            result.userId_ = userId_;
            result.followersCount_ = followersCount_;
            result.syncId_ = syncId_;
            onBuilt();
            return result;
        }

        /**
         * super.clear drops unknown fields. The lines below reset every field to the value the
         * default instance carries: 0 for counters and "" for strings.
         */
        public Builder
        clear() {
            super.clear();
            totalImagesCount_ = 0L;

            recoverableImagesCount_ = 0L;

            publishedImagesCount_ = 0L;

            userId_ = "";

            followersCount_ = 0L;

            syncId_ = "";

            return this;
        }

        @Override
        public Builder
        clone() {
            return super.clone();
        }

        public Builder
        clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public AccountSyncLoggedIn
        getDefaultInstanceForType() {
            return AccountSyncLoggedIn.getDefaultInstance();
        }

        public Builder
        setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        public Builder
        setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public final Builder
        setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public Builder
        clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public final Builder
        mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * A message of this exact type takes the typed field-by-field path below. Any other
         * Message goes through the descriptor-driven merge in the superclass.
         */
        public Builder
        mergeFrom(
                Message other) {
            if (other instanceof AccountSyncLoggedIn) {
                return mergeFrom((AccountSyncLoggedIn)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Uses proto3 merge rules: a zero counter or empty string in other counts as unset and
         * never overwrites the builder. For example, a builder with totalImagesCount 7 merged with
         * other holding 0 keeps 7, while other holding 9 sets it to 9.
         */
        public Builder
        mergeFrom(
                AccountSyncLoggedIn other) {
            // Merging the default instance would change nothing, so the identity check returns
            // early and skips the field checks and the onChanged call.
            if (other == AccountSyncLoggedIn.getDefaultInstance()) {
                return this;
            }
            if (other.getTotalImagesCount() != 0) {
                setTotalImagesCount(other.getTotalImagesCount());
            }
            if (other.getRecoverableImagesCount() != 0) {
                setRecoverableImagesCount(other.getRecoverableImagesCount());
            }
            if (other.getPublishedImagesCount() != 0) {
                setPublishedImagesCount(other.getPublishedImagesCount());
            }
            if (! other.getUserId().isEmpty()) {
                // Assigns the raw field rather than calling setUserId, so a value still in
                // ByteString form is carried over without decoding it to a String.
                userId_ = other.userId_;
                onChanged();
            }
            if (other.getFollowersCount() != 0) {
                setFollowersCount(other.getFollowersCount());
            }
            if (! other.getSyncId().isEmpty()) {
                syncId_ = other.syncId_;
                onChanged();
            }
            // Unknown fields from other are appended, not replaced, so fields this type does not
            // recognize survive a merge and are written out again later.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final boolean
        isInitialized() {
            return true;
        }

        /**
         * Parses a whole message from the stream and then merges it using the same non-zero rules
         * as the typed merge above.
         */
        public Builder
        mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            AccountSyncLoggedIn parsedMessage = null;
            try {
                parsedMessage = AccountSyncLoggedIn.parserInstance.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // When parsing fails, the exception carries the partly read message; the finally
                // block still merges it before the IOException is rethrown. As a result, fields
                // read before the bad bytes stay set in this builder.
                parsedMessage = (AccountSyncLoggedIn) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder-side copy of field 1; it starts at 0 and is copied into the message by
         * buildPartial.
         */
        private long totalImagesCount_;

        /**
         * <code>int64 totalImagesCount = 1;</code>
         * @return The totalImagesCount.
         */
        @Override
        public long
        getTotalImagesCount() {
            return totalImagesCount_;
        }

        /**
         * <code>int64 totalImagesCount = 1;</code>
         * @param value The totalImagesCount to set.
         * @return This builder for chaining.
         */
        public Builder
        setTotalImagesCount(
                long value) {
            totalImagesCount_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 totalImagesCount = 1;</code>
         * @return This builder for chaining.
         */
        public Builder
        clearTotalImagesCount() {
            totalImagesCount_ = 0L;
            onChanged();
            return this;
        }

        private long recoverableImagesCount_;

        /**
         * <code>int64 recoverableImagesCount = 2;</code>
         * @return The recoverableImagesCount.
         */
        @Override
        public long
        getRecoverableImagesCount() {
            return recoverableImagesCount_;
        }

        /**
         * <code>int64 recoverableImagesCount = 2;</code>
         * @param value The recoverableImagesCount to set.
         * @return This builder for chaining.
         */
        public Builder
        setRecoverableImagesCount(
                long value) {
            recoverableImagesCount_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 recoverableImagesCount = 2;</code>
         * @return This builder for chaining.
         */
        public Builder
        clearRecoverableImagesCount() {
            recoverableImagesCount_ = 0L;
            onChanged();
            return this;
        }

        private long publishedImagesCount_;

        /**
         * <code>int64 publishedImagesCount = 3;</code>
         * @return The publishedImagesCount.
         */
        @Override
        public long
        getPublishedImagesCount() {
            return publishedImagesCount_;
        }

        /**
         * <code>int64 publishedImagesCount = 3;</code>
         * @param value The publishedImagesCount to set.
         * @return This builder for chaining.
         */
        public Builder
        setPublishedImagesCount(
                long value) {
            publishedImagesCount_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 publishedImagesCount = 3;</code>
         * @return This builder for chaining.
         */
        public Builder
        clearPublishedImagesCount() {
            publishedImagesCount_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Holds either a String or a ByteString; the two getters below switch the cached form on
         * demand.
         */
        private Object
        userId_ = "";

        /**
         * <code>string userId = 4;</code>
         * @return The userId.
         */
        @Override
        public String
        getUserId() {
            // If the field holds bytes, they are decoded once and the String is stored back, so
            // later calls return it without decoding again.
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
         * <code>string userId = 4;</code>
         * @return The bytes for userId.
         */
        @Override
        public ByteString
        getUserIdBytes() {
            // The reverse conversion encodes the String as UTF-8 and caches the ByteString, so the
            // field keeps whichever form was requested last.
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
         * <code>string userId = 4;</code>
         * @param value The userId to set.
         * @return This builder for chaining.
         */
        public Builder
        setUserId(
                String value) {
            // Rejects null explicitly, because a null stored here would fail later in the
            // instanceof checks and casts of the getters.
            if (value == null) {
                throw new NullPointerException();
            }

            userId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string userId = 4;</code>
         * @return This builder for chaining.
         */
        public Builder
        clearUserId() {
            // Resets to the default instance's value, which is "", rather than to null.
            userId_ = getDefaultInstance().getUserId();
            onChanged();
            return this;
        }

        /**
         * <code>string userId = 4;</code>
         * @param value The bytes for userId to set.
         * @return This builder for chaining.
         */
        public Builder
        setUserIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected before they are stored, so getUserId can
            // always decode what is held.
            checkByteStringIsUtf8(value);

            userId_ = value;
            onChanged();
            return this;
        }

        private long followersCount_;

        /**
         * <code>int64 followersCount = 5;</code>
         * @return The followersCount.
         */
        @Override
        public long
        getFollowersCount() {
            return followersCount_;
        }

        /**
         * <code>int64 followersCount = 5;</code>
         * @param value The followersCount to set.
         * @return This builder for chaining.
         */
        public Builder
        setFollowersCount(
                long value) {
            followersCount_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 followersCount = 5;</code>
         * @return This builder for chaining.
         */
        public Builder
        clearFollowersCount() {
            followersCount_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Same dual String/ByteString storage as userId_, with the same lazy conversion in the
         * getters below.
         */
        private Object
        syncId_ = "";

        /**
         * <code>string syncId = 6;</code>
         * @return The syncId.
         */
        @Override
        public String
        getSyncId() {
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
         * <code>string syncId = 6;</code>
         * @return The bytes for syncId.
         */
        @Override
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
         * <code>string syncId = 6;</code>
         * @param value The syncId to set.
         * @return This builder for chaining.
         */
        public Builder
        setSyncId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            syncId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string syncId = 6;</code>
         * @return This builder for chaining.
         */
        public Builder
        clearSyncId() {
            // Resets to the default instance's value, "".
            syncId_ = getDefaultInstance().getSyncId();
            onChanged();
            return this;
        }

        /**
         * <code>string syncId = 6;</code>
         * @param value The bytes for syncId to set.
         * @return This builder for chaining.
         */
        public Builder
        setSyncIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Applies the same UTF-8 check as setUserIdBytes before storing the bytes.
            checkByteStringIsUtf8(value);

            syncId_ = value;
            onChanged();
            return this;
        }
    }

    /**
     * Shared instance with all counters at 0 and both strings ""; mergeFrom and toBuilder compare
     * against it by identity.
     */
    public static AccountSyncLoggedIn
    getDefaultInstance() {
        return defaultInstance;
    }

    private static final long serialVersionUID = 0L;

    /**
     * Field numbers combine with the wire type to form the tag the stream constructor matches on:
     * tag = number << 3 | wireType. Field 1 as a varint (type 0) gives 8, and field 4 as
     * length-delimited (type 2) gives 34.
     */
    public static final int TOTAL_IMAGES_COUNT_FIELD_NUMBER = 1;

    private long totalImagesCount_;

    /**
     * <code>int64 totalImagesCount = 1;</code>
     * @return The totalImagesCount.
     */
    public long
    getTotalImagesCount() {
        return totalImagesCount_;
    }

    public static final int RECOVERABLE_IMAGES_COUNT_FIELD_NUMBER = 2;

    private long recoverableImagesCount_;

    /**
     * <code>int64 recoverableImagesCount = 2;</code>
     * @return The recoverableImagesCount.
     */
    public long
    getRecoverableImagesCount() {
        return recoverableImagesCount_;
    }

    public static final int PUBLISHED_IMAGES_COUNT_FIELD_NUMBER = 3;

    private long publishedImagesCount_;

    /**
     * <code>int64 publishedImagesCount = 3;</code>
     * @return The publishedImagesCount.
     */
    public long
    getPublishedImagesCount() {
        return publishedImagesCount_;
    }

    public static final int USER_ID_FIELD_NUMBER = 4;

    /**
     * Volatile, because a getter may replace the cached String or ByteString after construction.
     * Another thread then sees a complete reference, and at worst repeats the conversion.
     */
    private volatile Object
            userId_;

    /**
     * <code>string userId = 4;</code>
     * @return The userId.
     */
    public String
    getUserId() {
        // Same lazy decode as the builder getter, but on the message; it writes to the volatile
        // field, so concurrent readers may each decode once.
        Object ref = userId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            userId_ = s;
            return s;
        }
    }

    /**
     * <code>string userId = 4;</code>
     * @return The bytes for userId.
     */
    public ByteString
    getUserIdBytes() {
        // Used by writeTo and getSerializedSize to test for emptiness, so after serialization the
        // field usually holds the ByteString form.
        Object ref = userId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            userId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int FOLLOWERS_COUNT_FIELD_NUMBER = 5;

    private long followersCount_;

    /**
     * <code>int64 followersCount = 5;</code>
     * @return The followersCount.
     */
    public long
    getFollowersCount() {
        return followersCount_;
    }

    public static final int SYNC_ID_FIELD_NUMBER = 6;

    private volatile Object
            syncId_;

    /**
     * <code>string syncId = 6;</code>
     * @return The syncId.
     */
    public String
    getSyncId() {
        Object ref = syncId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            syncId_ = s;
            return s;
        }
    }

    /**
     * <code>string syncId = 6;</code>
     * @return The bytes for syncId.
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
     * Tri-state cache: -1 means not yet checked, 1 means initialized, 0 means not. No branch in
     * this class ever stores 0.
     */
    private byte
    memoizedIsInitialized = -1;

    public final boolean
    isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // With no required fields to check, the first call records 1 and returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Fields equal to their proto3 default (0 or empty) are skipped, so the default instance
     * writes only its unknown fields. Output order follows field numbers 1 to 6.
     */
    public void
    writeTo(
            CodedOutputStream output)
            throws IOException {
        if (totalImagesCount_ != 0L) {
            output.writeInt64(1, totalImagesCount_);
        }
        if (recoverableImagesCount_ != 0L) {
            output.writeInt64(2, recoverableImagesCount_);
        }
        if (publishedImagesCount_ != 0L) {
            output.writeInt64(3, publishedImagesCount_);
        }
        // getUserIdBytes runs first so the emptiness test works on bytes; an empty string writes
        // nothing, even though it is set.
        if (! getUserIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, userId_);
        }
        if (followersCount_ != 0L) {
            output.writeInt64(5, followersCount_);
        }
        if (! getSyncIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, syncId_);
        }
        // Unknown fields kept from parsing are written after all known fields, so they pass
        // through a parse-and-write round trip.
        unknownFields.writeTo(output);
    }

    /**
     * memoizedSize is -1 until first computed. After that the cached total is returned, which is
     * safe because the field values never change.
     */
    public int
    getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (totalImagesCount_ != 0L) {
            // Each entry counts tag bytes plus varint bytes. For example, totalImagesCount 5 costs
            // 1 tag byte and 1 value byte, 2 in all; a negative int64 always takes 10 value bytes.
            size += CodedOutputStream.computeInt64Size(1, totalImagesCount_);
        }
        if (recoverableImagesCount_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, recoverableImagesCount_);
        }
        if (publishedImagesCount_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, publishedImagesCount_);
        }
        if (! getUserIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, userId_);
        }
        if (followersCount_ != 0L) {
            size += CodedOutputStream.computeInt64Size(5, followersCount_);
        }
        if (! getSyncIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, syncId_);
        }
        // The skip rules match writeTo exactly, so the computed size equals the number of bytes
        // writeTo emits.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares through the getters, so a String held by one message and a ByteString held by the
     * other still compare by decoded text.
     */
    public boolean
    equals(
            final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AccountSyncLoggedIn)) {
            // For objects of another class, the superclass decides, using descriptor-based
            // comparison.
            return super.equals(obj);
        }
        AccountSyncLoggedIn other = (AccountSyncLoggedIn) obj;

        if (getTotalImagesCount() != other.getTotalImagesCount()) {
            return false;
        }
        if (getRecoverableImagesCount() != other.getRecoverableImagesCount()) {
            return false;
        }
        if (getPublishedImagesCount() != other.getPublishedImagesCount()) {
            return false;
        }
        if (! getUserId().equals(other.getUserId())) {
            return false;
        }
        if (getFollowersCount() != other.getFollowersCount()) {
            return false;
        }
        if (! getSyncId().equals(other.getSyncId())) {
            return false;
        }
        // Unknown fields count too, so two messages with equal known fields but different
        // unrecognized data are not equal.
        if (! unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    /**
     * memoizedHashCode is 0 until computed; after that the cached value is returned.
     */
    public int
    hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, then each field number followed by its value, using the primes 37
        // and 53 per field and 29 for unknown fields. Every field is mixed in, including zeros, so
        // the result stays consistent with equals.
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
     * The byte-oriented overloads throw InvalidProtocolBufferException on malformed input.
     */
    public static AccountSyncLoggedIn
    parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parserInstance.parseFrom(data);
    }

    public static AccountSyncLoggedIn
    parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parserInstance.parseFrom(data, extensionRegistry);
    }

    public static AccountSyncLoggedIn
    parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parserInstance.parseFrom(data);
    }

    public static AccountSyncLoggedIn
    parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parserInstance.parseFrom(data, extensionRegistry);
    }

    public static AccountSyncLoggedIn
    parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parserInstance.parseFrom(data);
    }

    public static AccountSyncLoggedIn
    parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parserInstance.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads go through parseWithIOException, which reports stream read failures as
     * plain IOException rather than wrapping them.
     */
    public static AccountSyncLoggedIn
    parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(parserInstance, input);
    }

    public static AccountSyncLoggedIn
    parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(parserInstance, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * sit one after another in one stream.
     */
    public static AccountSyncLoggedIn
    parseDelimitedFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(parserInstance, input);
    }

    public static AccountSyncLoggedIn
    parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(parserInstance, input, extensionRegistry);
    }

    public static AccountSyncLoggedIn
    parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(parserInstance, input);
    }

    public static AccountSyncLoggedIn
    parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(parserInstance, input, extensionRegistry);
    }

    public Builder
    newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from the default instance, which leads to a fresh, empty Builder.
     */
    public static Builder
    newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static Builder
    newBuilder(
            AccountSyncLoggedIn prototype) {
        return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance gets a plain new Builder, since merging all-default values would change
     * nothing. Any other instance is copied into the builder through the typed mergeFrom.
     */
    public Builder
    toBuilder() {
        return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder tied to a parent builder, so edits to it are reported upward through
     * onChanged.
     */
    @Override
    protected Builder
    newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    public AccountSyncLoggedIn
    getDefaultInstanceForType() {
        return defaultInstance;
    }

    private static final AccountSyncLoggedIn defaultInstance;

    public static Parser<AccountSyncLoggedIn>
    parser() {
        return parserInstance;
    }

    public Parser<AccountSyncLoggedIn>
    getParserForType() {
        return parserInstance;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return AccountsyncProto.internal_static_catalog_games_colorbynumber_accountsync_AccountSyncLoggedIn_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return AccountsyncProto.internal_static_catalog_games_colorbynumber_accountsync_AccountSyncLoggedIn_fieldAccessorTable
                .ensureFieldAccessorsInitialized(AccountSyncLoggedIn.class, Builder.class);
    }

    /**
     * Single shared parser; every parseFrom overload and the builder's stream merge go through its
     * parsePartialFrom, which runs the private stream constructor.
     */
    private static final Parser<AccountSyncLoggedIn>
            parserInstance = new AbstractParser<AccountSyncLoggedIn>() {

        @Override
        public AccountSyncLoggedIn
        parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new AccountSyncLoggedIn(input, extensionRegistry);
        }
    };

    /**
     * Gives the library a fresh empty instance with strings set to "", without going through a
     * builder.
     */
    @Override
    protected Object
    newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new AccountSyncLoggedIn();
    }

    static {
        // Built with the no-argument constructor, so all counters are 0 and both strings are "".
        defaultInstance = new AccountSyncLoggedIn();
    }

    private AccountSyncLoggedIn(
            GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Strings start as "" rather than null so that getters and writeTo work on an empty message;
     * the long fields default to 0.
     */
    private AccountSyncLoggedIn() {
        userId_ = "";
        syncId_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return unknownFields;
    }

    /**
     * Fills the fields directly from the wire. A field number that appears more than once leaves
     * its last value, because each case simply reassigns.
     */
    private AccountSyncLoggedIn(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // The registry must not be null, even though this type never reads extensions from it.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (! done) {
                // readTag returns 0 at end of input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                case 0 :
                    done = true;
                    break;
                // Unrecognized tags are saved into unknownFields. parseUnknownField returns false
                // on an end-group tag, which also stops the loop.
                default : {
                    if (! parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                    break;
                }
                // Tag 8 is field 1 in varint form; tags 16, 24 and 40 below follow the same number
                // << 3 rule for fields 2, 3 and 5.
                case 8 : {
                    totalImagesCount_ = input.readInt64();
                    break;
                }
                case 16 : {
                    recoverableImagesCount_ = input.readInt64();
                    break;
                }
                case 24 : {
                    publishedImagesCount_ = input.readInt64();
                    break;
                }
                // Tag 34 is field 4, length-delimited; readStringRequireUtf8 rejects bytes that
                // are not valid UTF-8.
                case 34 : {
                    String s = input.readStringRequireUtf8();

                    userId_ = s;
                    break;
                }
                case 40 : {
                    followersCount_ = input.readInt64();
                    break;
                }
                case 50 : {
                    String s = input.readStringRequireUtf8();

                    syncId_ = s;
                    break;
                }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled object, so callers such as Builder.mergeFrom can keep
            // the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other read errors are wrapped into InvalidProtocolBufferException with the same
            // partial message attached.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so the partial message still carries the unknown
            // fields collected so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

}
