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
            public FriendRequestAccepted parsePartialFrom(CodedInputStream param1, ExtensionRegistryLite param2) throws InvalidProtocolBufferException {
                return new FriendRequestAccepted(param1, param2);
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
    private FriendRequestAccepted(GeneratedMessageV3.Builder<?> paramBuilder) {
        super(paramBuilder);
    }

    /**
     * Fills the fields from the stream in tag order. On any read error it still attaches the
     * partly filled message to the exception.
     */
    private FriendRequestAccepted(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        // getClass throws NullPointerException for a null registry before any byte is read.
        paramExtensionRegistryLite.getClass();
        com.google.protobuf.UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at the end of input or at the current limit, which ends the
                // loop normally.
                int j = paramCodedInputStream.readTag();
                if (j == 0) {
                    done = true;
                } else if (j == 10) {
                    // readStringRequireUtf8 throws on invalid UTF-8. If a tag appears more than
                    // once, the later value overwrites the earlier one, so the last occurrence
                    // wins.
                    this.fromAccountId = paramCodedInputStream.readStringRequireUtf8();
                } else if (j == 18) {
                    this.toAccountId = paramCodedInputStream.readStringRequireUtf8();
                } else if (!parseUnknownField(paramCodedInputStream, builder, paramExtensionRegistryLite, j)) {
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

    public static Builder newBuilder(FriendRequestAccepted paramFriendRequestAccepted) {
        // Copies only the non-empty ids and the unknown fields of the argument into a fresh
        // builder.
        return defaultInstance.toBuilder().mergeFrom(paramFriendRequestAccepted);
    }

    public static FriendRequestAccepted parseDelimitedFrom(InputStream paramInputStream) throws IOException {
        // Reads a varint length prefix first, then exactly that many bytes as one message.
        return (FriendRequestAccepted) GeneratedMessageV3.parseDelimitedWithIOException(parser, paramInputStream);
    }

    public static FriendRequestAccepted parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
        return (FriendRequestAccepted) GeneratedMessageV3.parseDelimitedWithIOException(parser, paramInputStream, paramExtensionRegistryLite);
    }

    public static FriendRequestAccepted parseFrom(ByteString paramByteString) throws InvalidProtocolBufferException {
        return parser.parseFrom(paramByteString);
    }

    public static FriendRequestAccepted parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
        return parser.parseFrom(paramByteString, paramExtensionRegistryLite);
    }

    public static FriendRequestAccepted parseFrom(CodedInputStream paramCodedInputStream) throws IOException {
        return (FriendRequestAccepted) GeneratedMessageV3.parseWithIOException(parser, paramCodedInputStream);
    }

    public static FriendRequestAccepted parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
        return (FriendRequestAccepted) GeneratedMessageV3.parseWithIOException(parser, paramCodedInputStream, paramExtensionRegistryLite);
    }

    public static FriendRequestAccepted parseFrom(InputStream paramInputStream) throws IOException {
        return (FriendRequestAccepted) GeneratedMessageV3.parseWithIOException(parser, paramInputStream);
    }

    public static FriendRequestAccepted parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
        return (FriendRequestAccepted) GeneratedMessageV3.parseWithIOException(parser, paramInputStream, paramExtensionRegistryLite);
    }

    public static FriendRequestAccepted parseFrom(ByteBuffer paramByteBuffer) throws InvalidProtocolBufferException {
        return parser.parseFrom(paramByteBuffer);
    }

    public static FriendRequestAccepted parseFrom(ByteBuffer paramByteBuffer, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
        return parser.parseFrom(paramByteBuffer, paramExtensionRegistryLite);
    }

    public static FriendRequestAccepted parseFrom(byte[] paramArrayOfbyte) throws InvalidProtocolBufferException {
        return parser.parseFrom(paramArrayOfbyte);
    }

    public static FriendRequestAccepted parseFrom(byte[] paramArrayOfbyte, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
        return parser.parseFrom(paramArrayOfbyte, paramExtensionRegistryLite);
    }

    public static Parser<FriendRequestAccepted> parser() {
        return parser;
    }

    /**
     * Compares the decoded strings, not the storage form, so a copy holding a String and one
     * holding the same text as a ByteString are equal. A non-matching type falls back to the
     * superclass comparison.
     */
    public boolean equals(Object paramObject) {
        boolean bool = true;
        if (paramObject == this)
            return true;
        if (!(paramObject instanceof FriendRequestAccepted))
            return super.equals(paramObject);
        if (!getFromAccountId().equals(((FriendRequestAccepted)paramObject).getFromAccountId()) || !getToAccountId().equals(((FriendRequestAccepted)paramObject).getToAccountId()) || !this.unknownFields.equals(((FriendRequestAccepted)paramObject).unknownFields))
            bool = false;
        return bool;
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
        int j = this.memoizedSize;
        if (j != -1)
            return j;
        int i = 0;
        // The emptiness check also turns the slot into a ByteString, so computeStringSize reuses
        // those bytes instead of encoding again.
        if (!getFromAccountIdBytes().isEmpty())
            i = 0 + GeneratedMessageV3.computeStringSize(1, this.fromAccountId);
        j = i;
        if (!getToAccountIdBytes().isEmpty())
            j = i + GeneratedMessageV3.computeStringSize(2, this.toAccountId);
        i = j + this.unknownFields.getSerializedSize();
        this.memoizedSize = i;
        return i;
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
        int j = this.memoizedHashCode;
        if (j != 0)
            return j;
        j = ((((((((779 + getDescriptor().hashCode()) * 37 + 1) * 53) + getFromAccountId().hashCode()) * 37 + 2) * 53) + getToAccountId().hashCode()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = j;
        return j;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return FriendRequestAcceptedProto.fieldAccessorTable
                .ensureFieldAccessorsInitialized(FriendRequestAccepted.class, Builder.class);
    }

    /**
     * This type has no required fields, so the result is always true once computed.
     */
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1)
            return true;
        if (b == 0)
            return false;
        this.memoizedIsInitialized = (byte)1;
        return true;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent paramBuilderParent) {
        return new Builder(paramBuilderParent);
    }

    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter paramUnusedPrivateParameter) {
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
    public void writeTo(CodedOutputStream paramCodedOutputStream) throws IOException {
        if (!getFromAccountIdBytes().isEmpty())
            GeneratedMessageV3.writeString(paramCodedOutputStream, 1, this.fromAccountId);
        if (!getToAccountIdBytes().isEmpty())
            GeneratedMessageV3.writeString(paramCodedOutputStream, 2, this.toAccountId);
        this.unknownFields.writeTo(paramCodedOutputStream);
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

        private Builder(GeneratedMessageV3.BuilderParent param1BuilderParent) {
            super(param1BuilderParent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return FriendRequestAcceptedProto.messageDescriptor;
        }

        private void maybeForceBuilderInitialization() {
            boolean bool = FriendRequestAccepted.alwaysUseFieldBuilders;
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor param1FieldDescriptor, Object param1Object) {
            return (Builder)super.addRepeatedField(param1FieldDescriptor, param1Object);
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

        public Builder clearField(Descriptors.FieldDescriptor param1FieldDescriptor) {
            return (Builder)super.clearField(param1FieldDescriptor);
        }

        public Builder clearFromAccountId() {
            // Resets to the default instance's value, which is empty, so writeTo will then skip
            // the field.
            this.fromAccountId = FriendRequestAccepted.getDefaultInstance().getFromAccountId();
            onChanged();
            return this;
        }

        public Builder clearOneof(Descriptors.OneofDescriptor param1OneofDescriptor) {
            return (Builder)super.clearOneof(param1OneofDescriptor);
        }

        public Builder clearToAccountId() {
            this.toAccountId = FriendRequestAccepted.getDefaultInstance().getToAccountId();
            onChanged();
            return this;
        }

        public Builder clone() {
            return (Builder)super.clone();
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
        public Builder mergeFrom(CodedInputStream param1CodedInputStream, ExtensionRegistryLite param1ExtensionRegistryLite) throws IOException {
            FriendRequestAccepted friendRequestAccepted1 = null;
            try {
                friendRequestAccepted1 = FriendRequestAccepted.parser.parsePartialFrom(param1CodedInputStream, param1ExtensionRegistryLite);
            } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                // keep whatever was read before the failure
                friendRequestAccepted1 = (FriendRequestAccepted)invalidProtocolBufferException.getUnfinishedMessage();
                // Rethrows the underlying IOException if the parse error wrapped one; the finally
                // block still merges the partial message first.
                throw invalidProtocolBufferException.unwrapIOException();
            } finally {
                if (friendRequestAccepted1 != null)
                    mergeFrom(friendRequestAccepted1);
            }
            return this;
        }

        /**
         * Same-type messages take the typed path. Other messages go through the superclass, which
         * merges by descriptor.
         */
        public Builder mergeFrom(Message param1Message) {
            if (param1Message instanceof FriendRequestAccepted)
                return mergeFrom((FriendRequestAccepted)param1Message);
            super.mergeFrom(param1Message);
            return this;
        }

        /**
         * Only non-empty ids overwrite. For example, a builder holding "a" merged with a source
         * whose id is empty keeps "a". Unknown fields are added to the existing ones, not
         * replaced.
         */
        public Builder mergeFrom(FriendRequestAccepted param1FriendRequestAccepted) {
            if (param1FriendRequestAccepted == FriendRequestAccepted.getDefaultInstance())
                return this;
            if (!param1FriendRequestAccepted.getFromAccountId().isEmpty()) {
                // Copies the raw slot rather than the decoded string, so whichever form the source
                // holds is shared.
                this.fromAccountId = param1FriendRequestAccepted.fromAccountId;
                onChanged();
            }
            if (!param1FriendRequestAccepted.getToAccountId().isEmpty()) {
                this.toAccountId = param1FriendRequestAccepted.toAccountId;
                onChanged();
            }
            mergeUnknownFields(param1FriendRequestAccepted.unknownFields);
            onChanged();
            return this;
        }

        public final Builder mergeUnknownFields(UnknownFieldSet param1UnknownFieldSet) {
            return (Builder)super.mergeUnknownFields(param1UnknownFieldSet);
        }

        public Builder setField(Descriptors.FieldDescriptor param1FieldDescriptor, Object param1Object) {
            return (Builder)super.setField(param1FieldDescriptor, param1Object);
        }

        public Builder setFromAccountId(String param1String) {
            // getClass throws NullPointerException for null, so a slot never holds null. A Java
            // String needs no UTF-8 check.
            param1String.getClass();
            this.fromAccountId = param1String;
            onChanged();
            return this;
        }

        public Builder setFromAccountIdBytes(ByteString param1ByteString) {
            param1ByteString.getClass();
            // Rejects bytes that are not valid UTF-8. This keeps the getters' UTF-8 decode
            // consistent with the parser's RequireUtf8 rule.
            AbstractMessageLite.checkByteStringIsUtf8(param1ByteString);
            this.fromAccountId = param1ByteString;
            onChanged();
            return this;
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor param1FieldDescriptor, int param1Int, Object param1Object) {
            return (Builder)super.setRepeatedField(param1FieldDescriptor, param1Int, param1Object);
        }

        public Builder setToAccountId(String param1String) {
            param1String.getClass();
            this.toAccountId = param1String;
            onChanged();
            return this;
        }

        public Builder setToAccountIdBytes(ByteString param1ByteString) {
            param1ByteString.getClass();
            // Same UTF-8 check as for the from id, for the same reason.
            AbstractMessageLite.checkByteStringIsUtf8(param1ByteString);
            this.toAccountId = param1ByteString;
            onChanged();
            return this;
        }

        public final Builder setUnknownFields(UnknownFieldSet param1UnknownFieldSet) {
            return (Builder)super.setUnknownFields(param1UnknownFieldSet);
        }
    }
}
