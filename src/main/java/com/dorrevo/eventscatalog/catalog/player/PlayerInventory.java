/*
 * Holds one inventory record as an immutable protobuf message and provides a mutable Builder that
 * produces it. The record has four fields: kind, name and id as UTF-8 strings, and amount as a
 * 64-bit integer. Incoming bytes go through the shared parser to the stream constructor, which
 * reads tagged fields until end of input and keeps unrecognized tags as unknown fields. Each
 * string field is stored as either a String or a ByteString and is converted lazily in whichever
 * direction a getter asks for, with the converted form cached. Serialization, size, equality and
 * merging all treat the empty string and zero as unset, and the serialized size and hash are
 * memoized per instance.
 */
package com.dorrevo.eventscatalog.catalog.player;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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
 * Protobuf message holding an inventory entry: kind, name, id and amount.
 */
public final class PlayerInventory extends GeneratedMessageV3 implements PlayerInventoryOrBuilder {
    /**
     * These are the schema field numbers. Each wire tag is the field number shifted left three
     * bits plus the wire type, so kind (field 1, length-delimited type 2) is read as tag 10 and
     * amount (field 4, varint type 0) as tag 32.
     */
    public static final int AMOUNT_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 3;
    public static final int KIND_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    /**
     * A shared empty message with all strings empty and amount zero; toBuilder and
     * Builder.mergeFrom compare against it by identity to skip work.
     */
    private static final PlayerInventory defaultInstance = new PlayerInventory();
    /**
     * The single parser is used by every parseFrom overload and by Builder.mergeFrom. It delegates
     * to the stream constructor, so any parse failure carries the partly filled message.
     */
    private static final Parser<PlayerInventory> parser = new AbstractParser<PlayerInventory>() {
        @Override
        public PlayerInventory parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new PlayerInventory(input, extensionRegistry);
        }
    };
    private long amount;
    /**
     * Each string field holds either a String or a ByteString, and a getter may swap one form for
     * the other. Volatile makes that cached swap visible to other threads.
     */
    private volatile Object id;
    private volatile Object kind;
    /**
     * The value is -1 until isInitialized first runs and 1 after that.
     */
    private byte memoizedIsInitialized;
    private volatile Object name;

    /**
     * Used by buildPartial, which assigns the four field values after this call. The superclass
     * constructor takes the builder's unknown fields.
     */
    private PlayerInventory(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Produces the default state of empty strings and, by Java default, amount zero. The stream
     * constructor also starts from this state before reading.
     */
    private PlayerInventory() {
        this.memoizedIsInitialized = -1;
        this.kind = "";
        this.name = "";
        this.id = "";
    }

    public static PlayerInventory getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public PlayerInventory getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Reads tags until the stream reports tag 0, which marks end of input. A field that appears
     * twice is overwritten, so its last occurrence wins.
     */
    private PlayerInventory(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Tags 10, 18 and 26 are the length-delimited strings for fields 1 to 3, each
                // required to be valid UTF-8. Tag 32 is the varint for field 4. Any other tag goes
                // to the unknown-field set.
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    this.kind = input.readStringRequireUtf8();
                } else if (tag == 18) {
                    this.name = input.readStringRequireUtf8();
                } else if (tag == 26) {
                    this.id = input.readStringRequireUtf8();
                } else if (tag == 32) {
                    this.amount = input.readInt64();
                } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The exception carries this partly filled instance, so Builder.mergeFrom can keep the
            // fields read before the failure. Plain IO errors are wrapped and carry it in the same
            // way.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // This runs on failure as well as success, so even an unfinished message has its
            // unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return PlayerStatusProto.internal_static_catalog_player_PlayerInventory_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return PlayerStatusProto.internal_static_catalog_player_PlayerInventory_fieldAccessorTable.ensureFieldAccessorsInitialized(PlayerInventory.class, Builder.class);
    }

    @Override
    public Parser<PlayerInventory> getParserForType() {
        return parser;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public String getKind() {
        // Returns the String form. A stored ByteString is decoded once and the String is cached in
        // its place, so later calls skip decoding.
        Object ref = this.kind;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.kind = s;
        return s;
    }

    @Override
    public ByteString getKindBytes() {
        // Works in the opposite direction to getKind: a String is encoded to UTF-8 once and the
        // ByteString is cached, so writeTo and getSerializedSize can reuse it.
        Object ref = this.kind;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.kind = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public String getName() {
        // Uses the same caching as getKind. If getName and getNameBytes are called alternately,
        // the stored form flips back and forth between String and ByteString.
        Object ref = this.name;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.name = s;
        return s;
    }

    @Override
    public ByteString getNameBytes() {
        Object ref = this.name;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.name = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public String getId() {
        // Uses the same String/ByteString caching as getKind and getKindBytes.
        Object ref = this.id;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.id = s;
        return s;
    }

    @Override
    public ByteString getIdBytes() {
        Object ref = this.id;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.id = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public long getAmount() {
        return this.amount;
    }

    @Override
    public final boolean isInitialized() {
        // No field is checked, so the first call stores 1 and returns true, and later calls return
        // the cached 1.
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

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields at their defaults (empty string, zero amount) are left out, and the rest are
        // written in field-number order, followed by unknown fields kept from parsing. Calling
        // getKindBytes first leaves a ByteString stored, so writeString gets the encoded bytes.
        if (!getKindBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.kind);
        }
        if (!getNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.name);
        }
        if (!getIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.id);
        }
        long amount = this.amount;
        if (amount != 0) {
            output.writeInt64(4, amount);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call. The message never changes after it is built, so
        // the cached total stays valid.
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (!getKindBytes().isEmpty()) {
            // Uses the same skip rules as writeTo, so the computed size matches the bytes written.
            // For example, kind "gem" costs one tag byte, one length byte and three data bytes, 5
            // bytes in all.
            size = 0 + GeneratedMessageV3.computeStringSize(1, this.kind);
        }
        if (!getNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.name);
        }
        if (!getIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, this.id);
        }
        long amount = this.amount;
        // Negative amounts are sign-extended to a ten-byte varint, so amount -1 costs 11 bytes
        // with its tag, while amount 100 costs 2.
        if (amount != 0) {
            size += CodedOutputStream.computeInt64Size(4, amount);
        }
        int totalSize = size + this.unknownFields.getSerializedSize();
        this.memoizedSize = totalSize;
        return totalSize;
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new PlayerInventory();
    }

    @Override
    public boolean equals(Object obj) {
        // Identity is checked first. An argument that is not a PlayerInventory falls through to
        // the superclass comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PlayerInventory)) {
            return super.equals(obj);
        }
        PlayerInventory other = (PlayerInventory) obj;
        // Comparison goes through the String getters, so one side holding a ByteString and the
        // other a String with the same text still compare equal. The unknown fields must match
        // too.
        boolean sameKind = getKind().equals(other.getKind());
        if (!sameKind) {
            return false;
        }
        boolean sameName = getName().equals(other.getName());
        if (!sameName) {
            return false;
        }
        boolean sameId = getId().equals(other.getId());
        if (!sameId) {
            return false;
        }
        boolean sameAmount = getAmount() == other.getAmount();
        if (!sameAmount) {
            return false;
        }
        if (!this.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means not yet computed, so a hash that really is 0 is recomputed on
        // every call.
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        // Mixes in the descriptor, then each field number followed by its value's hash, then the
        // unknown fields. Messages that are equal under equals therefore get equal hashes.
        int hash = ((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getKind().hashCode()) * 37) + 2) * 53) + getName().hashCode()) * 37) + 3) * 53) + getId().hashCode()) * 37) + 4) * 53) + Internal.hashLong(getAmount())) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads delegate to the shared parser and report bad
     * input as InvalidProtocolBufferException.
     */
    public static PlayerInventory parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static PlayerInventory parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static PlayerInventory parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static PlayerInventory parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static PlayerInventory parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static PlayerInventory parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads go through parseWithIOException, so a read failure reaches the caller
     * as a plain IOException.
     */
    public static PlayerInventory parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static PlayerInventory parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static PlayerInventory parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
    }

    public static PlayerInventory parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
    }

    public static PlayerInventory parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static PlayerInventory parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    public static Parser<PlayerInventory> parser() {
        return parser;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Every new builder starts from the default instance, which toBuilder turns into an empty
        // Builder without merging.
        return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(PlayerInventory prototype) {
        // Copies only the prototype's non-default fields and its unknown fields into a fresh
        // builder.
        return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to merge, so a plain new Builder is returned.
        if (this == defaultInstance) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // Creates a builder attached to a parent builder, which the superclass notifies when
        // onChanged runs.
        return new Builder(parent);
    }

    /**
     * A mutable counterpart that stores strings the same way as the message. Setters reject null
     * and call onChanged after each change.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PlayerInventoryOrBuilder {
        private long amount;
        private Object id;
        private Object kind;
        private Object name;

        public static final Descriptors.Descriptor getDescriptor() {
            return PlayerStatusProto.internal_static_catalog_player_PlayerInventory_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PlayerStatusProto.internal_static_catalog_player_PlayerInventory_fieldAccessorTable.ensureFieldAccessorsInitialized(PlayerInventory.class, Builder.class);
        }

        private Builder() {
            this.kind = "";
            this.name = "";
            this.id = "";
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.kind = "";
            this.name = "";
            this.id = "";
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // This message has no nested message fields, so there are no field builders to create.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // The superclass clears the unknown fields, and this method then resets the four
            // fields to their defaults.
            super.clear();
            this.kind = "";
            this.name = "";
            this.id = "";
            this.amount = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return PlayerStatusProto.internal_static_catalog_player_PlayerInventory_descriptor;
        }

        @Override
        public PlayerInventory getDefaultInstanceForType() {
            return PlayerInventory.getDefaultInstance();
        }

        @Override
        public PlayerInventory build() {
            // Builds the message and then checks isInitialized, which always passes for this
            // message type, so the result is returned.
            PlayerInventory result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public PlayerInventory buildPartial() {
            // Copies the stored references as they are, String or ByteString. Later setter calls
            // assign new references to the builder, so an already built message stays unchanged.
            PlayerInventory result = new PlayerInventory(this);
            result.kind = this.kind;
            result.name = this.name;
            result.id = this.id;
            result.amount = this.amount;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            // These reflective overrides only narrow the return type to Builder so calls can be
            // chained; the superclass does the work.
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public String getKind() {
            Object ref = this.kind;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.kind = s;
            return s;
        }

        @Override
        public ByteString getKindBytes() {
            Object ref = this.kind;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.kind = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setKind(String value) {
            // getClass throws NullPointerException on null, so a null value is rejected before the
            // field changes.
            value.getClass();
            this.kind = value;
            onChanged();
            return this;
        }

        public Builder clearKind() {
            // Restores the default instance's value, an empty string.
            this.kind = PlayerInventory.getDefaultInstance().getKind();
            onChanged();
            return this;
        }

        public Builder setKindBytes(ByteString value) {
            value.getClass();
            // Bytes that are not valid UTF-8 are rejected here, when the value is set, rather than
            // when the message is written.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.kind = value;
            onChanged();
            return this;
        }

        @Override
        public String getName() {
            Object ref = this.name;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.name = s;
            return s;
        }

        @Override
        public ByteString getNameBytes() {
            Object ref = this.name;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.name = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setName(String value) {
            // Uses the same null check and change notification as setKind.
            value.getClass();
            this.name = value;
            onChanged();
            return this;
        }

        public Builder clearName() {
            this.name = PlayerInventory.getDefaultInstance().getName();
            onChanged();
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            value.getClass();
            // Uses the same UTF-8 check as setKindBytes.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.name = value;
            onChanged();
            return this;
        }

        @Override
        public String getId() {
            Object ref = this.id;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.id = s;
            return s;
        }

        @Override
        public ByteString getIdBytes() {
            Object ref = this.id;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.id = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setId(String value) {
            value.getClass();
            this.id = value;
            onChanged();
            return this;
        }

        public Builder clearId() {
            this.id = PlayerInventory.getDefaultInstance().getId();
            onChanged();
            return this;
        }

        public Builder setIdBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.id = value;
            onChanged();
            return this;
        }

        @Override
        public long getAmount() {
            return this.amount;
        }

        public Builder setAmount(long value) {
            // Any long is accepted. Zero equals the default, so it is not written out, and
            // mergeFrom ignores a zero amount in the other message.
            this.amount = value;
            onChanged();
            return this;
        }

        public Builder clearAmount() {
            this.amount = 0;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final boolean isInitialized() {
            // No field has a required check, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            PlayerInventory parsedMessage = null;
            try {
                // Parses a whole message from the stream and then merges it field by field into
                // this builder, instead of replacing the builder's contents.
                parsedMessage = PlayerInventory.parser.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keep whatever was read before the failure
                parsedMessage = (PlayerInventory) e.getUnfinishedMessage();
                // The finally block merges the partial message before this exception leaves, so
                // the builder keeps the fields read before the failure. unwrapIOException hands
                // back an underlying IOException when there is one.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public Builder mergeFrom(PlayerInventory other) {
            // Only non-default values overwrite. For example, merging kind "" and amount 0 into a
            // builder holding kind "gem" and amount 5 leaves both unchanged, while an amount of 7
            // would replace the 5.
            if (other == PlayerInventory.getDefaultInstance()) {
                return this;
            }
            if (!other.getKind().isEmpty()) {
                // Copies the raw reference, keeping whichever String or ByteString form the other
                // message holds.
                this.kind = other.kind;
                onChanged();
            }
            if (!other.getName().isEmpty()) {
                this.name = other.name;
                onChanged();
            }
            if (!other.getId().isEmpty()) {
                this.id = other.id;
                onChanged();
            }
            if (other.getAmount() != 0) {
                setAmount(other.getAmount());
            }
            // Unknown fields are merged with the builder's existing ones rather than replacing
            // them.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Other message types go through the superclass's reflective, descriptor-based merge.
            if (other instanceof PlayerInventory) {
                return mergeFrom((PlayerInventory) other);
            }
            super.mergeFrom(other);
            return this;
        }
    }
}
