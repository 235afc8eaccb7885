/*
 * Holds an immutable protobuf message with one enum status and a repeated list of permission-type
 * enums, both kept as raw ints so that numbers the enums do not define still survive a
 * parse-and-write round trip. Bytes enter through PARSER, whose parsePartialFrom runs the private
 * stream constructor, and every static parseFrom variant funnels into it. Serializing needs
 * getSerializedSize to run before writeTo, because the packed permissions length is cached there.
 * The nested Builder assembles instances around a copy-on-write list guarded by bit 0x1 of
 * bitField0_, and both classes read their descriptor and accessor table from
 * NotificationPermissionStatusProto.
 */
package com.dorrevo.eventscatalog.catalog.libs.notifications;

import com.google.protobuf.AbstractMessage;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NotificationPermissionStatus extends GeneratedMessageV3 implements NotificationPermissionStatusOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Turns a raw list entry into a PermissionType for the typed getters; a number with no
     * matching constant becomes UNRECOGNIZED while the raw int stays in permissions_, so it is
     * still written back out unchanged.
     */
    private static final Internal.ListAdapter.Converter<Integer, PermissionType> permissionTypeConverter = new Internal.ListAdapter.Converter<Integer, PermissionType>() {
        @Override
        public PermissionType convert(Integer from) {
            PermissionType result = PermissionType.valueOf(from);
            return result == null ? PermissionType.UNRECOGNIZED : result;
        }
    };
    public static final int STATUS_FIELD_NUMBER = 1;
    public static final int PERMISSIONS_FIELD_NUMBER = 2;
    /**
     * Shared empty instance returned by getDefaultInstance and used as the starting point of
     * newBuilder; mergeFrom compares against it by identity to skip work.
     */
    private static final NotificationPermissionStatus DEFAULT_INSTANCE = new NotificationPermissionStatus();
    private static final Parser<NotificationPermissionStatus> PARSER = new AbstractParser<NotificationPermissionStatus>() {
        @Override
        public NotificationPermissionStatus parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new NotificationPermissionStatus(input, extensionRegistry);
        }
    };
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Raw enum number, not checked against PermissionStatus, so any int read from the wire or
     * passed to setStatusValue is kept as is.
     */
    private int status_;
    private List<Integer> permissions_;
    /**
     * Byte length of the packed permissions payload, written by getSerializedSize and read by
     * writeTo as the length prefix; it is stale until getSerializedSize has run.
     */
    private int permissionsMemoizedSerializedSize;

    private NotificationPermissionStatus() {
        status_ = 0;
        permissions_ = Collections.emptyList();
    }

    /**
     * Decodes fields until readTag returns 0 at end of input, or until parseUnknownField reports
     * an end-group tag; a repeated status tag simply overwrites, so the last value wins.
     */
    private NotificationPermissionStatus(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 records that permissions_ was swapped from the shared empty list to a fresh
        // ArrayList, so later values append instead of allocating again.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with varint wire type (1 << 3 | 0), the status enum.
                    case 8: {
                        int rawValue = input.readEnum();

                        status_ = rawValue;
                        break;
                    }
                    // Tag 16 is field 2 sent unpacked, one varint per element; readers must accept
                    // this form as well as the packed one below.
                    case 16: {
                        int rawValue = input.readEnum();
                        if ((mutable_bitField0_ & 0x00000001) == 0) {
                            permissions_ = new ArrayList<Integer>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        permissions_.add(rawValue);
                        break;
                    }
                    // Tag 18 is field 2 packed (2 << 3 | 2): a length prefix followed by
                    // back-to-back varints. pushLimit confines reads to that length, and popLimit
                    // restores the outer limit afterwards.
                    case 18: {
                        int length = input.readRawVarint32();
                        int oldLimit = input.pushLimit(length);
                        while (input.getBytesUntilLimit() > 0) {
                            int rawValue = input.readEnum();
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                permissions_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            permissions_.add(rawValue);
                        }
                        input.popLimit(oldLimit);
                        break;
                    }
                    default: {
                        // Unrecognised tags are kept in unknownFields so they are written back out
                        // by writeTo rather than lost.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partially filled message lets the Builder's stream mergeFrom still
            // merge whatever was decoded before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            if ((mutable_bitField0_ & 0x00000001) != 0) {
                permissions_ = Collections.unmodifiableList(permissions_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    private NotificationPermissionStatus(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return NotificationPermissionStatusProto.messageDescriptor;
    }

    public static NotificationPermissionStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NotificationPermissionStatus> parser() {
        return PARSER;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NotificationPermissionStatus prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * All parseFrom overloads delegate to PARSER; the InputStream and CodedInputStream forms go
     * through parseWithIOException so a plain IOException reaches the caller unwrapped.
     */
    public static NotificationPermissionStatus parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NotificationPermissionStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NotificationPermissionStatus parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NotificationPermissionStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NotificationPermissionStatus parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NotificationPermissionStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, which allows several
     * messages to be stored one after another in a single stream.
     */
    public static NotificationPermissionStatus parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static NotificationPermissionStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NotificationPermissionStatus parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NotificationPermissionStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static NotificationPermissionStatus parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static NotificationPermissionStatus parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistry);
    }

    /**
     * The result is cached in memoizedHashCode, with 0 meaning not computed yet. The descriptor
     * hash is mixed in, and permissions only contribute when the list is non-empty, so an empty
     * list hashes like an absent field.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + STATUS_FIELD_NUMBER;
        hash = (53 * hash) + status_;
        if (getPermissionsCount() > 0) {
            hash = (37 * hash) + PERMISSIONS_FIELD_NUMBER;
            hash = (53 * hash) + permissions_.hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Writes status only when it differs from PERMISSION_STATUS_INVALID's number, then the
     * permissions in packed form: tag 18, the cached payload length, then each raw value with no
     * tag.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Called only for its side effect of filling permissionsMemoizedSerializedSize; without it
        // the length prefix below could be wrong.
        getSerializedSize();
        if (this.status_ != PermissionStatus.PERMISSION_STATUS_INVALID.getNumber()) {
            output.writeEnum(STATUS_FIELD_NUMBER, this.status_);
        }
        if (getPermissionsList().size() > 0) {
            output.writeUInt32NoTag(PERMISSIONS_FIELD_NUMBER * 8 + 2);
            output.writeUInt32NoTag(permissionsMemoizedSerializedSize);
        }
        for (int i = 0; i < permissions_.size(); i++) {
            output.writeEnumNoTag(permissions_.get(i));
        }
        unknownFields.writeTo(output);
    }

    /**
     * Worked example: raw status 2 and permissions [1, 3] give 2 bytes for status (tag plus
     * value), dataSize 2 for the two one-byte values, plus 1 tag byte and 1 length byte, for a
     * total of 6 before unknown fields. The result is cached in memoizedSize.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (this.status_ != PermissionStatus.PERMISSION_STATUS_INVALID.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(STATUS_FIELD_NUMBER, this.status_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < permissions_.size(); i++) {
                // A negative raw value is encoded as a sign-extended varint, which takes 10 bytes,
                // so dataSize is not simply the element count.
                dataSize += CodedOutputStream.computeEnumSizeNoTag(permissions_.get(i));
            }
            size += dataSize;
            if (!getPermissionsList().isEmpty()) {
                // The single byte is the packed tag 18, which fits in one varint byte.
                size += 1;
                size += CodedOutputStream
                        .computeUInt32SizeNoTag(dataSize);
            }
            permissionsMemoizedSerializedSize = dataSize;
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares raw ints, so two messages holding different unrecognised numbers are unequal even
     * though both report UNRECOGNIZED; any other object type is passed to the inherited
     * comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NotificationPermissionStatus)) {
            return super.equals(obj);
        }
        NotificationPermissionStatus other = (NotificationPermissionStatus) obj;

        if (status_ != other.status_) return false;
        if (!permissions_.equals(other.permissions_)) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public Parser<NotificationPermissionStatus> getParserForType() {
        return PARSER;
    }

    @Override
    public NotificationPermissionStatus getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The message has no required fields, so the check always ends up true and is cached after the
     * first call.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public PermissionStatus getStatus() {
        PermissionStatus result = PermissionStatus.valueOf(status_);
        return result == null ? PermissionStatus.UNRECOGNIZED : result;
    }

    @Override
    public List<PermissionType> getPermissionsList() {
        // Returns a converting view over the stored list on each call; elements are mapped through
        // permissionTypeConverter as they are read, not copied up front.
        return new Internal.ListAdapter<Integer, PermissionType>(permissions_, permissionTypeConverter);
    }

    @Override
    public int getPermissionsCount() {
        return permissions_.size();
    }

    @Override
    public PermissionType getPermissions(int index) {
        return permissionTypeConverter.convert(permissions_.get(index));
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return NotificationPermissionStatusProto.fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        NotificationPermissionStatus.class, Builder.class
                );
    }

    @Override
    public int getStatusValue() {
        return status_;
    }

    @Override
    public int getPermissionsValue(int index) {
        return permissions_.get(index);
    }

    /**
     * Returns the stored list itself, which is unmodifiable after parsing or buildPartial, or the
     * shared empty list on a default instance.
     */
    @Override
    public List<Integer> getPermissionsValueList() {
        return permissions_;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * The default instance has nothing to copy, so a blank Builder is returned directly.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new NotificationPermissionStatus();
    }

    /**
     * Mutable counterpart of the message, and not synchronised. Bit 0x1 of bitField0_ set means
     * permissions_ is a private ArrayList this builder may edit; clear means the list may be
     * shared with a built message or be the empty singleton, so it has to be copied before any
     * change.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder>
            implements NotificationPermissionStatusOrBuilder {

        private int bitField0_;
        private int status_ = 0;
        private List<Integer> permissions_ = Collections.emptyList();

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return NotificationPermissionStatusProto.messageDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return NotificationPermissionStatusProto.fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NotificationPermissionStatus.class, Builder.class
                    );
        }

        @Override
        public NotificationPermissionStatus build() {
            NotificationPermissionStatus result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies fields into a new message without checks. The list is frozen and the ownership
         * bit cleared, so the built message and this builder share one unmodifiable list, and the
         * builder's next edit makes its own copy rather than changing the message.
         */
        @Override
        public NotificationPermissionStatus buildPartial() {
            NotificationPermissionStatus result = new NotificationPermissionStatus(this);
            result.status_ = status_;
            if (((bitField0_ & 0x00000001) != 0)) {
                permissions_ = Collections.unmodifiableList(permissions_);
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.permissions_ = permissions_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field, Object value) {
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
                Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof NotificationPermissionStatus) {
                return mergeFrom((NotificationPermissionStatus) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        @Override
        public int getStatusValue() {
            return status_;
        }

        /**
         * Stores any int without validation; getStatus later reports UNRECOGNIZED for numbers
         * PermissionStatus does not define.
         */
        public Builder setStatusValue(int value) {

            status_ = value;
            onChanged();
            return this;
        }

        @Override
        public PermissionStatus getStatus() {
            PermissionStatus result = PermissionStatus.valueOf(status_);
            return result == null ? PermissionStatus.UNRECOGNIZED : result;
        }

        public Builder setStatus(PermissionStatus value) {
            if (value == null) {
                throw new NullPointerException();
            }

            status_ = value.getNumber();
            onChanged();
            return this;
        }

        public Builder clearStatus() {

            status_ = 0;
            onChanged();
            return this;
        }

        /**
         * Status is copied only when the other raw value is non-zero. Permissions are appended,
         * not replaced, and duplicates are kept: builder [1] merged with [1, 3] gives [1, 1, 3].
         * Unknown fields are merged as well.
         */
        public Builder mergeFrom(NotificationPermissionStatus other) {
            if (other == NotificationPermissionStatus.getDefaultInstance()) return this;
            if (other.status_ != 0) {
                setStatusValue(other.getStatusValue());
            }
            if (!other.permissions_.isEmpty()) {
                // With an empty list here, the other message's unmodifiable list is adopted
                // without copying. Clearing the bit makes the next edit copy it first.
                if (permissions_.isEmpty()) {
                    permissions_ = other.permissions_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensurePermissionsIsMutable();
                    permissions_.addAll(other.permissions_);
                }
                onChanged();
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * Copy-on-write step every mutator calls before editing permissions_; it copies at most
         * once until the bit is cleared again by buildPartial, clearPermissions, clear or list
         * adoption.
         */
        private void ensurePermissionsIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                permissions_ = new ArrayList<Integer>(permissions_);
                bitField0_ |= 0x00000001;
            }
        }

        @Override
        public List<PermissionType> getPermissionsList() {
            return new Internal.ListAdapter<Integer, PermissionType>(permissions_, permissionTypeConverter);
        }

        @Override
        public int getPermissionsCount() {
            return permissions_.size();
        }

        @Override
        public PermissionType getPermissions(int index) {
            return permissionTypeConverter.convert(permissions_.get(index));
        }

        /**
         * The index must already exist, since List.set throws IndexOutOfBoundsException otherwise;
         * a null value is rejected before the list is copied.
         */
        public Builder setPermissions(
                int index, PermissionType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePermissionsIsMutable();
            permissions_.set(index, value.getNumber());
            onChanged();
            return this;
        }

        public Builder addPermissions(PermissionType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePermissionsIsMutable();
            permissions_.add(value.getNumber());
            onChanged();
            return this;
        }

        /**
         * Each element is converted with getNumber as the loop reaches it, so the values iterable
         * must not contain null elements.
         */
        public Builder addAllPermissions(
                Iterable<? extends PermissionType> values) {
            ensurePermissionsIsMutable();
            for (PermissionType value : values) {
                permissions_.add(value.getNumber());
            }
            onChanged();
            return this;
        }

        public Builder clearPermissions() {
            permissions_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * Read-only wrapper around the builder's current list, so callers cannot bypass
         * ensurePermissionsIsMutable.
         */
        @Override
        public List<Integer>
        getPermissionsValueList() {
            return java.util.Collections.unmodifiableList(permissions_);
        }

        @Override
        public int getPermissionsValue(int index) {
            return permissions_.get(index);
        }

        public Builder setPermissionsValue(
                int index, int value) {
            ensurePermissionsIsMutable();
            permissions_.set(index, value);
            onChanged();
            return this;
        }

        public Builder addPermissionsValue(int value) {
            ensurePermissionsIsMutable();
            permissions_.add(value);
            onChanged();
            return this;
        }

        /**
         * Accepts raw numbers with no range check, including ones PermissionType does not define.
         */
        public Builder addAllPermissionsValue(
                Iterable<Integer> values) {
            ensurePermissionsIsMutable();
            for (int value : values) {
                permissions_.add(value);
            }
            onChanged();
            return this;
        }

        @Override
        public NotificationPermissionStatus getDefaultInstanceForType() {
            return NotificationPermissionStatus.getDefaultInstance();
        }

        /**
         * Resets the fields to their defaults and drops list ownership, so the next add starts
         * from a fresh copy of the empty list.
         */
        @Override
        public NotificationPermissionStatus.Builder clear() {
            super.clear();
            status_ = 0;
            permissions_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return NotificationPermissionStatusProto.messageDescriptor;
        }

        @Override
        public final NotificationPermissionStatus.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final NotificationPermissionStatus.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Even when parsing fails, whatever was decoded before the error is merged into this
         * builder in the finally block, and then the underlying IOException is rethrown.
         */
        @Override
        public NotificationPermissionStatus.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            NotificationPermissionStatus parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (NotificationPermissionStatus) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        /**
         * No field is required, so a builder is always buildable and build never throws the
         * uninitialized-message exception.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }
    }
}
