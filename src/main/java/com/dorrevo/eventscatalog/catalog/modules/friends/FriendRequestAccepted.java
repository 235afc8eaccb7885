/*
 * Holds a message with two string fields, numbers 1 and 2, plus any unknown fields kept from the
 * wire. The static parser calls the stream constructor, which reads tags until end of input;
 * getSerializedSize and writeTo go the other way and skip empty strings. Each string field lives
 * in one slot that holds either a String or a UTF-8 ByteString, and each getter swaps the slot to
 * the form it was last asked for. New values go through the nested Builder, whose buildPartial
 * copies its two slots into a fresh message. Descriptors and the reflection accessor table come
 * from FriendRequestAcceptedProto.
 */
package com.dorrevo.eventscatalog.catalog.modules.friends;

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

/**
 * Field values never change after construction. The only writes are the String/ByteString swaps in
 * the getters and the memoized size, hash and init flag.
 */
public final class FriendRequestAccepted extends GeneratedMessageV3 implements FriendRequestAcceptedOrBuilder {
    /**
     * Tags on the wire are these numbers shifted left by three, with wire type 2
     * (length-delimited) in the low bits: 1<<3|2 = 10 and 2<<3|2 = 18, which are the tags the
     * stream constructor matches.
     */
    public static final int FROM_ACCOUNT_ID_FIELD_NUMBER = 1;
    public static final int TO_ACCOUNT_ID_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message. newBuilder starts from it, and toBuilder and Builder.mergeFrom compare
     * against it by identity to skip copying.
     */
    private static final FriendRequestAccepted defaultInstance;
    private static final Parser<FriendRequestAccepted> parser;

    static {
        defaultInstance = new FriendRequestAccepted();
        // Every parseFrom overload and Builder.mergeFrom go through this parser. Partial means no
        // initialization check is run on the result.
        parser = new AbstractParser<FriendRequestAccepted>() {
            public FriendRequestAccepted parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FriendRequestAccepted(input, extensionRegistry);
            }
        };
    }

    /**
     * -1 means not yet computed and 1 means initialized; isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * The slot holds a String or a ByteString. It is volatile so that the form a getter writes
     * back is seen by other threads; the other id slot works the same way.
     */
    private volatile Object fromAccountId;

    private volatile Object toAccountId;

    /**
     * Gives the default instance and the start of stream parsing empty ids, so a field absent on
     * the wire reads as empty rather than null.
     */
    private FriendRequestAccepted() {
        this.fromAccountId = "";
        this.toAccountId = "";
    }

    /**
     * Used by Builder.buildPartial. The superclass takes the unknown fields from the builder, and
     * the caller then copies the two id slots itself.
     */
    private FriendRequestAccepted(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Fills the fields from the stream in tag order. On any read error it still attaches the
     * partly filled message to the exception.
     */
    private FriendRequestAccepted(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // getClass throws NullPointerException for a null registry before any byte is read.
        extensionRegistry.getClass();
        com.google.protobuf.UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at the end of input or at the current limit, which ends the
                // loop normally.
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    // readStringRequireUtf8 throws on invalid UTF-8. If a tag appears more than
                    // once, the later value overwrites the earlier one, so the last occurrence
                    // wins.
                    this.fromAccountId = input.readStringRequireUtf8();
                } else if (tag == 18) {
                    this.toAccountId = input.readStringRequireUtf8();
                } else if (!parseUnknownField(input, builder, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            // The partly filled message travels with the exception, so Builder.mergeFrom can keep
            // the fields read before the failure.
            throw invalidProtocolBufferException.setUnfinishedMessage(this);
        } catch (IOException iOException) {
            // Plain I/O failures are wrapped so callers see one exception type, and the partial
            // message is attached here as well.
            throw (new InvalidProtocolBufferException(iOException)).setUnfinishedMessage(this);
        } finally {
            // The finally block runs on success and on failure, so an attached unfinished message
            // also has its unknown fields set.
            this.unknownFields = builder.build();
            makeExtensionsImmutable();
        }
    }

    public static FriendRequestAccepted getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return FriendRequestAcceptedProto.messageDescriptor;
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(FriendRequestAccepted prototype) {
        // Copies only the non-empty ids and the unknown fields of the argument into a fresh
        // builder.
        return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    public static FriendRequestAccepted parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first, then exactly that many bytes as one message.
        return GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
    }

    public static FriendRequestAccepted parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
    }

    public static FriendRequestAccepted parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static FriendRequestAccepted parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static FriendRequestAccepted parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static FriendRequestAccepted parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    public static FriendRequestAccepted parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static FriendRequestAccepted parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    public static FriendRequestAccepted parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static FriendRequestAccepted parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static FriendRequestAccepted parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static FriendRequestAccepted parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static Parser<FriendRequestAccepted> parser() {
        return parser;
    }

    /**
     * Compares the decoded strings, not the storage form, so a copy holding a String and one
     * holding the same text as a ByteString are equal. A non-matching type falls back to the
     * superclass comparison.
     */
    public boolean equals(Object obj) {
        boolean result = true;
        if (obj == this)
            return true;
        if (!(obj instanceof FriendRequestAccepted))
            return super.equals(obj);
        if (!getFromAccountId().equals(((FriendRequestAccepted)obj).getFromAccountId()) || !getToAccountId().equals(((FriendRequestAccepted)obj).getToAccountId()) || !this.unknownFields.equals(((FriendRequestAccepted)obj).unknownFields))
            result = false;
        return result;
    }

    public FriendRequestAccepted getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Decodes a ByteString slot once and stores the String back, so later calls skip decoding. The
     * cast holds because every writer puts only a String or a ByteString here.
     */
    public String getFromAccountId() {
        Object object = this.fromAccountId;
        if (object instanceof String)
            return (String)object;
        object = ((ByteString)object).toStringUtf8();
        this.fromAccountId = object;
        return (String)object;
    }

    /**
     * The reverse of getFromAccountId: it encodes a String slot to UTF-8 once and stores the bytes
     * back for writeTo and size computation.
     */
    public ByteString getFromAccountIdBytes() {
        Object object = this.fromAccountId;
        if (object instanceof String) {
            object = ByteString.copyFromUtf8((String)object);
            this.fromAccountId = object;
            return (ByteString)object;
        }
        return (ByteString)object;
    }

    public Parser<FriendRequestAccepted> getParserForType() {
        return parser;
    }

    /**
     * -1 means the size is not yet computed. Empty ids add nothing because they are not written.
     * For example, fromAccountId "abc" alone gives 1 tag byte + 1 length byte + 3 = 5.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1)
            return size;
        size = 0;
        // The emptiness check also turns the slot into a ByteString, so computeStringSize reuses
        // those bytes instead of encoding again.
        if (!getFromAccountIdBytes().isEmpty())
            size += GeneratedMessageV3.computeStringSize(1, this.fromAccountId);
        if (!getToAccountIdBytes().isEmpty())
            size += GeneratedMessageV3.computeStringSize(2, this.toAccountId);
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    public String getToAccountId() {
        Object object = this.toAccountId;
        if (object instanceof String)
            return (String)object;
        object = ((ByteString)object).toStringUtf8();
        this.toAccountId = object;
        return (String)object;
    }

    public ByteString getToAccountIdBytes() {
        Object object = this.toAccountId;
        if (object instanceof String) {
            object = ByteString.copyFromUtf8((String)object);
            this.toAccountId = object;
            return (ByteString)object;
        }
        return (ByteString)object;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * 0 means not yet computed, so a hash that really is 0 is recomputed on every call. The
     * descriptor, each field number with its value, and the unknown fields are mixed in, matching
     * what equals compares.
     */
    public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0)
            return hash;
        hash = ((((((((779 + getDescriptor().hashCode()) * 37 + FROM_ACCOUNT_ID_FIELD_NUMBER) * 53) + getFromAccountId().hashCode()) * 37 + TO_ACCOUNT_ID_FIELD_NUMBER) * 53) + getToAccountId().hashCode()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return FriendRequestAcceptedProto.fieldAccessorTable
                .ensureFieldAccessorsInitialized(FriendRequestAccepted.class, Builder.class);
    }

    /**
     * This type has no required fields, so the result is always true once computed.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;
        this.memoizedIsInitialized = 1;
        return true;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new FriendRequestAccepted();
    }

    /**
     * The default instance has nothing to copy, so it gets a bare builder and the merge is
     * skipped.
     */
    public Builder toBuilder() {
        return (this == defaultInstance) ? new Builder() : (new Builder()).mergeFrom(this);
    }

    /**
     * Writes field 1, then field 2, then unknown fields, skipping empty ids. The bytes must add up
     * to getSerializedSize, which callers use to size buffers.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!getFromAccountIdBytes().isEmpty())
            GeneratedMessageV3.writeString(output, 1, this.fromAccountId);
        if (!getToAccountIdBytes().isEmpty())
            GeneratedMessageV3.writeString(output, 2, this.toAccountId);
        this.unknownFields.writeTo(output);
    }

    /**
     * Mutable counterpart of the message, with the same String-or-ByteString slots. build copies
     * the slot objects by reference into the new message.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FriendRequestAcceptedOrBuilder {
        private Object fromAccountId = "";

        private Object toAccountId = "";

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return FriendRequestAcceptedProto.messageDescriptor;
        }

        private void maybeForceBuilderInitialization() {
            boolean bool = FriendRequestAccepted.alwaysUseFieldBuilders;
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * isInitialized always returns true here, so build returns the same as buildPartial and
         * never throws for this type.
         */
        public FriendRequestAccepted build() {
            FriendRequestAccepted friendRequestAccepted = buildPartial();
            if (friendRequestAccepted.isInitialized())
                return friendRequestAccepted;
            throw newUninitializedMessageException(friendRequestAccepted);
        }

        /**
         * Each call makes a new message from the current slots, so the builder can be changed and
         * built again without affecting earlier results.
         */
        public FriendRequestAccepted buildPartial() {
            FriendRequestAccepted friendRequestAccepted = new FriendRequestAccepted(this);
            friendRequestAccepted.fromAccountId = this.fromAccountId;
            friendRequestAccepted.toAccountId = this.toAccountId;
            onBuilt();
            return friendRequestAccepted;
        }

        /**
         * Resets the unknown fields through super.clear and empties both ids.
         */
        public Builder clear() {
            super.clear();
            this.fromAccountId = "";
            this.toAccountId = "";
            return this;
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearFromAccountId() {
            // Resets to the default instance's value, which is empty, so writeTo will then skip
            // the field.
            this.fromAccountId = FriendRequestAccepted.getDefaultInstance().getFromAccountId();
            onChanged();
            return this;
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder clearToAccountId() {
            this.toAccountId = FriendRequestAccepted.getDefaultInstance().getToAccountId();
            onChanged();
            return this;
        }

        public Builder clone() {
            return super.clone();
        }

        public FriendRequestAccepted getDefaultInstanceForType() {
            return FriendRequestAccepted.getDefaultInstance();
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return FriendRequestAcceptedProto.messageDescriptor;
        }

        public String getFromAccountId() {
            Object object = this.fromAccountId;
            if (!(object instanceof String)) {
                object = ((ByteString)object).toStringUtf8();
                this.fromAccountId = object;
                return (String)object;
            }
            return (String)object;
        }

        public ByteString getFromAccountIdBytes() {
            Object object = this.fromAccountId;
            if (object instanceof String) {
                object = ByteString.copyFromUtf8((String)object);
                this.fromAccountId = object;
                return (ByteString)object;
            }
            return (ByteString)object;
        }

        public String getToAccountId() {
            Object object = this.toAccountId;
            if (!(object instanceof String)) {
                object = ((ByteString)object).toStringUtf8();
                this.toAccountId = object;
                return (String)object;
            }
            return (String)object;
        }

        public ByteString getToAccountIdBytes() {
            Object object = this.toAccountId;
            if (object instanceof String) {
                object = ByteString.copyFromUtf8((String)object);
                this.toAccountId = object;
                return (ByteString)object;
            }
            return (ByteString)object;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return FriendRequestAcceptedProto.fieldAccessorTable
                    .ensureFieldAccessorsInitialized(FriendRequestAccepted.class, Builder.class);
        }

        public final boolean isInitialized() {
            // Fixed to true because no field is required.
            return true;
        }

        /**
         * Parses a whole message from the stream, then merges it with the non-empty-wins rule of
         * mergeFrom(FriendRequestAccepted).
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            FriendRequestAccepted parsedMessage = null;
            try {
                parsedMessage = FriendRequestAccepted.parser.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                // keep whatever was read before the failure
                parsedMessage = (FriendRequestAccepted)invalidProtocolBufferException.getUnfinishedMessage();
                // Rethrows the underlying IOException if the parse error wrapped one; the finally
                // block still merges the partial message first.
                throw invalidProtocolBufferException.unwrapIOException();
            } finally {
                if (parsedMessage != null)
                    mergeFrom(parsedMessage);
            }
            return this;
        }

        /**
         * Same-type messages take the typed path. Other messages go through the superclass, which
         * merges by descriptor.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof FriendRequestAccepted)
                return mergeFrom((FriendRequestAccepted)other);
            super.mergeFrom(other);
            return this;
        }

        /**
         * Only non-empty ids overwrite. For example, a builder holding "a" merged with a source
         * whose id is empty keeps "a". Unknown fields are added to the existing ones, not
         * replaced.
         */
        public Builder mergeFrom(FriendRequestAccepted other) {
            if (other == FriendRequestAccepted.getDefaultInstance())
                return this;
            if (!other.getFromAccountId().isEmpty()) {
                // Copies the raw slot rather than the decoded string, so whichever form the source
                // holds is shared.
                this.fromAccountId = other.fromAccountId;
                onChanged();
            }
            if (!other.getToAccountId().isEmpty()) {
                this.toAccountId = other.toAccountId;
                onChanged();
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder setFromAccountId(String value) {
            // getClass throws NullPointerException for null, so a slot never holds null. A Java
            // String needs no UTF-8 check.
            value.getClass();
            this.fromAccountId = value;
            onChanged();
            return this;
        }

        public Builder setFromAccountIdBytes(ByteString value) {
            value.getClass();
            // Rejects bytes that are not valid UTF-8. This keeps the getters' UTF-8 decode
            // consistent with the parser's RequireUtf8 rule.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.fromAccountId = value;
            onChanged();
            return this;
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder setToAccountId(String value) {
            value.getClass();
            this.toAccountId = value;
            onChanged();
            return this;
        }

        public Builder setToAccountIdBytes(ByteString value) {
            value.getClass();
            // Same UTF-8 check as for the from id, for the same reason.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.toAccountId = value;
            onChanged();
            return this;
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }
    }
}
