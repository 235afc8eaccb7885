/*
 * Represents a protobuf message with two UTF-8 string fields, numbers 1 and 2, as an immutable
 * object. Every static parseFrom and parseDelimitedFrom entry point hands the bytes to one shared
 * parser. That parser runs the private stream constructor, which reads tags until end of input and
 * keeps unrecognized fields aside. Builder gathers values through setters or merges, and
 * buildPartial copies them into a new message. Each string field is stored as an Object that holds
 * either a String or a ByteString and is swapped lazily by the getters. Serialization, equals and
 * hashCode all read through those getters.
 */
package com.dorrevo.eventscatalog.catalog.modules.friends;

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

public final class FriendRequestSent extends GeneratedMessageV3 implements FriendRequestSentOrBuilder {
    
    /**
     * Each parseFrom overload passes its input to the single parserInstance. Malformed input or
     * non-UTF-8 string data raises InvalidProtocolBufferException.
     */
    public static FriendRequestSent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parserInstance.parseFrom(data);
    }
    
    public static FriendRequestSent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parserInstance.parseFrom(data, extensionRegistry);
    }
    
    public static FriendRequestSent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parserInstance.parseFrom(data);
    }
    
    public static FriendRequestSent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parserInstance.parseFrom(data, extensionRegistry);
    }
    
    public static FriendRequestSent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parserInstance.parseFrom(data);
    }
    
    public static FriendRequestSent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parserInstance.parseFrom(data, extensionRegistry);
    }
    
    /**
     * Stream input goes through parseWithIOException, so an I/O failure reaches the caller as the
     * original IOException rather than wrapped in InvalidProtocolBufferException.
     */
    public static FriendRequestSent parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parserInstance, input);
    }
    
    public static FriendRequestSent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parserInstance, input, extensionRegistry);
    }
    
    public static FriendRequestSent parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parserInstance, input);
    }
    
    public static FriendRequestSent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parserInstance, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and consumes only that many bytes, so several messages
     * can be read one after another from the same stream. Returns null if the stream is already at
     * its end.
     */
    public static FriendRequestSent parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(parserInstance, input);
    }
    
    public static FriendRequestSent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(parserInstance, input, extensionRegistry);
    }

    public static Parser<FriendRequestSent> parser() {
        return parserInstance;
    }
    
    /**
     * Reading messageDescriptor triggers FriendRequestSentProto's static initializer, which builds
     * the file descriptor once.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return FriendRequestSentProto.messageDescriptor;
    }
    
    // >>>> Fields
    
    public final static int FROM_ACCOUNT_ID_FIELD_NUMBER=1;
    // Holds either a String or a UTF-8 ByteString, converted lazily by the getters.
    private volatile Object fromAccountId;
    
    /**
     * Field 2's wire tag is (2 << 3) | 2 = 18, because the low three bits carry wire type 2,
     * length-delimited.
     */
    public final static int TO_ACCOUNT_ID_FIELD_NUMBER=2;
    /**
     * Uses the same String-or-ByteString form as fromAccountId. It starts as "" via the no-arg
     * constructor.
     */
    private volatile Object toAccountId;
    
    /**
     * -1 means not yet computed, 1 means true and 0 means false. Only isInitialized writes it.
     */
    private byte memoizedIsInitialized = -1;
    
    // <<<< Fields
    
    // >>>> SuperClass
    
    private FriendRequestSent(GeneratedMessageV3.Builder builder) {
        // Used by Builder.buildPartial. The superclass takes the builder's unknown fields, and
        // buildPartial assigns both string fields right after this returns.
        super(builder);
    }
    
    private FriendRequestSent() {
        // "" is the proto3 default. The stream constructor calls this first, so a field absent
        // from the input reads as empty rather than null.
        this.fromAccountId="";
        this.toAccountId="";
    }
    
    // <<<< SuperClass
    
    // >>>> Getters
    
    public static FriendRequestSent getDefaultInstance() {
        // The shared empty instance is created in the static block. toBuilder and
        // Builder.mergeFrom compare against it by identity.
        return defaultInstance;
    }
    
    public FriendRequestSent getDefaultInstanceForType() {
        return defaultInstance;
    }
    
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    
    public String getFromAccountId() {
        // A ByteString here comes from a bytes setter or from getFromAccountIdBytes. It is decoded
        // once and the String replaces it, so later calls skip decoding. The field is volatile, so
        // other threads see the swap; two threads racing only repeat an equal conversion.
        Object ref = this.fromAccountId;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            String s = ((ByteString) ref).toStringUtf8();
            this.fromAccountId = s;
            return s;
        }
    }
    
    public ByteString getFromAccountIdBytes() {
        // The reverse cache: the UTF-8 encoding replaces the String. writeTo and getSerializedSize
        // call this on every run, so the encoding happens only once.
        Object ref = this.fromAccountId;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.fromAccountId = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    public String getToAccountId() {
        Object ref = this.toAccountId;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            String s = ((ByteString) ref).toStringUtf8();
            this.toAccountId = s;
            return s;
        }
    }
    
    public ByteString getToAccountIdBytes() {
        Object ref = this.toAccountId;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.toAccountId = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    // <<<< Getters
    
    // >>>> From Data
    
    private FriendRequestSent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // this() runs first so both fields start as "" before any tag is read.
        this();
        
        // A null registry is rejected before any byte is consumed.
        if (extensionRegistry == null) throw new NullPointerException();
        
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        
        boolean done=false;
        try {
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is (1 << 3) | 2: field 1, length-delimited. If field 1 appears twice,
                    // the later value overwrites the earlier one.
                    case 10: {
                        // Invalid UTF-8 makes readStringRequireUtf8 throw
                        // InvalidProtocolBufferException, which the first catch below handles.
                        this.fromAccountId = input.readStringRequireUtf8();
                        break;
                    }
                    case 18: {
                        this.toAccountId = input.readStringRequireUtf8();
                        break;
                    }
                    default: {
                        // Any other tag is kept in builder, including field 1 or 2 sent with a
                        // different wire type, so re-serializing keeps those bytes. A false
                        // return, as for an end-group tag, stops the loop.
                        if (!parseUnknownField(input, builder, extensionRegistry, tag))
                            done = true;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The half-filled message is attached to the exception so a caller such as
            // Builder.mergeFrom(CodedInputStream) can keep the fields read so far.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(e)
                .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even an unfinished message carries the
            // unknown fields gathered before the error.
            this.unknownFields = builder.build();
            this.makeExtensionsImmutable();
        }
    }
    
    // <<<< From Data
    
    // >>>> Descriptor Getters
    
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective accessors from the names FromAccountId and ToAccountId listed in
        // FriendRequestSentProto to the getter and setter methods here and in Builder. Renaming
        // those methods breaks descriptor-based access such as setField.
        return FriendRequestSentProto.accessorTable.ensureFieldAccessorsInitialized(FriendRequestSent.class, Builder.class);
    }
    
    public Parser<FriendRequestSent> getParserForType() {
        return parserInstance;
    }
    
    // <<<< Descriptor Getters
    
    // >>>> Descriptor methods
    
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Called by the base class when it needs a fresh empty object. Both fields start as "".
        return new FriendRequestSent();
    }
    
    /**
     * No field is required, so the first call records 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;
        
        memoizedIsInitialized = 1;
        return true;
    }
    
    /**
     * Empty strings are skipped, as proto3 defaults are not written. The isEmpty check also caches
     * the bytes, so writeString receives a ByteString and encodes nothing again. Unknown fields
     * are written after fields 1 and 2.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.getFromAccountIdBytes().isEmpty())
            GeneratedMessageV3.writeString(output, 1, this.fromAccountId);
        if (!this.getToAccountIdBytes().isEmpty())
            GeneratedMessageV3.writeString(output, 2, this.toAccountId);
        unknownFields.writeTo(output);
    }
    
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call. The message never changes after construction,
        // so the first result is reused.
        int size = memoizedSize;
        if (size != -1) return size;
        
        size = 0;
        if (!this.getFromAccountIdBytes().isEmpty())
            size += GeneratedMessageV3.computeStringSize(1, this.fromAccountId);
        if (!this.getToAccountIdBytes().isEmpty())
            size += GeneratedMessageV3.computeStringSize(2, this.toAccountId);
        size += unknownFields.getSerializedSize();
        
        memoizedSize = size;
        return size;
    }
    
    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // A builder with a parent reports its changes to that parent. This form is used when this
        // message sits inside another message's builder.
        Builder builder = new Builder(parent);
        return builder;
    }
    
    // <<<< Descriptor methods
    
    // >>>> Object methods
    
    public boolean equals(Object object) {
        if (object == this) return true;
        // Any object that is not a FriendRequestSent goes to the superclass comparison.
        if (!(object instanceof FriendRequestSent)) return super.equals(object);
        FriendRequestSent base = (FriendRequestSent) object;
        
        // Compares decoded strings, so a value held as a String in one message and as a ByteString
        // in the other still counts as equal.
        if (!this.getFromAccountId().equals(base.getFromAccountId())) return false;
        if (!this.getToAccountId().equals(base.getToAccountId())) return false;
        if (!unknownFields.equals(base.unknownFields)) return false;
        
        return true;
    }
    
    public int hashCode() {
        int hash = memoizedHashCode;
        // 0 means not yet computed, so a hash that really comes out as 0 is recomputed on every
        // call.
        if (hash != 0) return hash;
        
        // Mixes the descriptor, each field number and each decoded value with distinct primes,
        // then the unknown fields. These are the same inputs equals compares, so equal messages
        // get equal hashes.
        hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + FROM_ACCOUNT_ID_FIELD_NUMBER;
        hash = (53 * hash) +
            this.getFromAccountId().hashCode();
        hash = (37 * hash) + TO_ACCOUNT_ID_FIELD_NUMBER;
        hash = (53 * hash) +
            this.getToAccountId().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        
        memoizedHashCode = hash;
        return hash;
    }
    
    // <<<< Object methods
    
    // >>>> From Builder
    
    public Builder newBuilderForType() {
        return newBuilder();
    }
    
    public static Builder newBuilder() {
        // On the default instance, toBuilder takes the branch that returns a plain empty Builder
        // without merging.
        return defaultInstance.toBuilder();
    }
    
    public static Builder newBuilder(FriendRequestSent base) {
        // Only non-empty fields of base are copied; see Builder.mergeFrom(FriendRequestSent).
        return defaultInstance.toBuilder().mergeFrom(base);
    }
    
    public Builder toBuilder() {
        // The identity check skips a pointless merge of the empty default.
        if (this == defaultInstance) {
            return new Builder();
        } else {
            return new Builder().mergeFrom(this);
        }
    }
    
    // <<<< From Builder
    
    // >>>> Builder
    
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FriendRequestSentOrBuilder {
        
        /**
         * Holds a String or a ByteString like the message field. It starts as "" so an untouched
         * builder builds an empty message.
         */
        private Object fromAccountId = "";
        
        private Object toAccountId = "";
        
        // >>>> Descriptor Getters
        
        public static final Descriptors.Descriptor getDescriptor() {
            return FriendRequestSentProto.messageDescriptor;
        }
        
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return FriendRequestSentProto.accessorTable.ensureFieldAccessorsInitialized(FriendRequestSent.class, Builder.class);
        }
        
        public Descriptors.Descriptor getDescriptorForType() {
            return FriendRequestSentProto.messageDescriptor;
        }
        
        // <<<< Descriptor Getters
        
        // >>>> Getters
        
        public FriendRequestSent getDefaultInstanceForType() {
            return FriendRequestSent.getDefaultInstance();
        }
        
        public String getFromAccountId() {
            Object ref = this.fromAccountId;
            // Same lazy decoding as the message getter, with the test inverted; the result is
            // identical.
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                this.fromAccountId = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        
        public ByteString getFromAccountIdBytes() {
            Object ref = this.fromAccountId;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.fromAccountId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        public String getToAccountId() {
            Object ref = this.toAccountId;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                this.toAccountId = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        
        public ByteString getToAccountIdBytes() {
            Object ref = this.toAccountId;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.toAccountId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        // <<<< Getters
        
        // >>>> Client methods
        
        public final boolean isInitialized() {
            // No field is required, so build never fails for missing values.
            return true;
        }
        
        public Builder clone() {
            return super.clone();
        }
        
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }
        
        public FriendRequestSent build() {
            // The isInitialized check below always passes for this type, so build returns the same
            // object buildPartial made.
            FriendRequestSent result = this.buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }
        
        public FriendRequestSent buildPartial() {
            // Copies references to the current String or ByteString values, which are immutable.
            // Later setter calls replace the builder's field, so an already built message keeps
            // its values. onBuilt marks the builder as clean for parent notification.
            FriendRequestSent base = new FriendRequestSent(this);
            base.fromAccountId = this.fromAccountId;
            base.toAccountId = this.toAccountId;
            this.onBuilt();
            return base;
        }
        
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }
        
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }
        
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
        
        /**
         * super.clear drops the unknown fields, and both strings go back to "".
         */
        public Builder clear() {
            super.clear();
            this.fromAccountId = "";
            this.toAccountId = "";
            return this;
        }
        
        // <<<< Client methods
        
        // >>>> SuperClass Builder
        
        private Builder() {
            maybeForceBuilderInitialization();
        }
        
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }
        
        // <<<< SuperClass Builder
        
        // >>>> Object Methods
        
        public Builder mergeFrom(Message base) {
            // Any other Message implementation goes through the superclass's descriptor-driven
            // merge.
            if (base instanceof FriendRequestSent) {
                return mergeFrom((FriendRequestSent) base);
            }
            super.mergeFrom(base);
            return this;
        }
        
        public Builder mergeFrom(FriendRequestSent base) {
            // The default instance has nothing to contribute.
            if (base == FriendRequestSent.getDefaultInstance()) return this;
            // Merging follows proto3 rules: a non-empty value overwrites and an empty one leaves
            // the builder alone. For example, merging {"a", ""} into {"x", "y"} gives {"a", "y"}.
            // The stored object is shared as is, whether String or ByteString.
            if (!base.getFromAccountId().isEmpty()) {
                this.fromAccountId = base.fromAccountId;
                this.onChanged();
            }
            if (!base.getToAccountId().isEmpty()) {
                this.toAccountId = base.toAccountId;
                this.onChanged();
            }
            // Unknown fields from base are merged into the builder's own, not substituted for
            // them.
            this.mergeUnknownFields(base.unknownFields);
            this.onChanged();
            return this;
        }
        
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            FriendRequestSent base = null;
            try {
                // parsePartialFrom runs the stream constructor through parserInstance.
                base = parserInstance.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure the partial message is recovered so the finally block merges what was
                // read before the rethrow. unwrapIOException throws the underlying IOException if
                // one caused the error.
                base = (FriendRequestSent) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (base != null) {
                    this.mergeFrom(base);
                }
            }
            return this;
        }
        
        // <<<< Object Methods
        
        // >>>> Setters
        
        public Builder setFromAccountId(String value) {
            // Null is rejected. Any Java String is accepted, since it always has a UTF-8 encoding.
            if (value == null) throw new NullPointerException();
            this.fromAccountId = value;
            this.onChanged();
            return this;
        }
        
        public Builder setFromAccountIdBytes(ByteString value) {
            if (value == null) throw new NullPointerException();
            // Throws IllegalArgumentException for bytes that are not valid UTF-8, so the builder
            // never holds a value that readStringRequireUtf8 would reject on re-parse.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.fromAccountId = value;
            this.onChanged();
            return this;
        }
        
        public Builder setToAccountId(String value) {
            if (value == null) throw new NullPointerException();
            this.toAccountId = value;
            this.onChanged();
            return this;
        }
        
        public Builder setToAccountIdBytes(ByteString value) {
            if (value == null) throw new NullPointerException();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.toAccountId = value;
            this.onChanged();
            return this;
        }
        
        // <<<< Setters
        
        // >>>> Clearers
        
        public Builder clearFromAccountId() {
            // The default instance's value is "", so this resets only this field the way clear
            // does.
            this.fromAccountId = FriendRequestSent.getDefaultInstance().getFromAccountId();
            this.onChanged();
            return this;
        }
        
        public Builder clearToAccountId() {
            this.toAccountId = FriendRequestSent.getDefaultInstance().getToAccountId();
            this.onChanged();
            return this;
        }
        
        // <<<< Clearers
    }
    
    // <<<< Builder
    
    // >>>> ClassFields
    
    private static final FriendRequestSent defaultInstance;
    
    private static final Parser<FriendRequestSent> parserInstance;
    
    static {
        // Both static finals are assigned once during class initialization, before any parseFrom,
        // newBuilder or getDefaultInstance call can read them. The default instance comes from the
        // no-arg constructor, so both of its fields are "".
        defaultInstance = new FriendRequestSent();
        parserInstance = new AbstractParser<FriendRequestSent>() {
            public FriendRequestSent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FriendRequestSent(input, extensionRegistry);
            }
        };
    }
    
    private static final long serialVersionUID = 0L;
    
    // <<<< ClassFields
}
