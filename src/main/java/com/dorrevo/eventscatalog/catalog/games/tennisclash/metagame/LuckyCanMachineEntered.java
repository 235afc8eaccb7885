/*
 * Holds one immutable protobuf message with a nested player record, a string id, two int64 counts
 * (entered quantity and entry fee), a payment type and a SKU code, and converts it to and from the
 * wire format. Instances come either from the private parsing constructor, reached through PARSER
 * and the static parseFrom and parseDelimitedFrom overloads, or from the nested Builder, whose
 * buildPartial copies its fields into a new message. Serialization runs through getSerializedSize
 * and writeTo, which skip fields still at their default and then append any unknown fields kept
 * from parsing. Each of the three string fields is stored as either a String or a UTF-8 ByteString
 * and switches form lazily on access, while size and hash code are cached after the first
 * computation.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * There are no public setters; values change only by copying them into a Builder through toBuilder
 * or newBuilder and building a new message.
 */
public final class LuckyCanMachineEntered extends GeneratedMessageV3 implements LuckyCanMachineEnteredOrBuilder {

    /**
     * Wire field numbers. Each tag the parsing constructor matches is the field number shifted
     * left three bits plus the wire type: ID is field 2 with length-delimited type 2, giving 2*8+2
     * = 18.
     */
    public static final int ENTERED_QUANTITY_FIELD_NUMBER = 3;
    public static final int ENTRY_FEE_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 2;
    public static final int PAYMENT_TYPE_FIELD_NUMBER = 5;
    public static final int PLAYER_INFO_FIELD_NUMBER = 1;
    public static final int SKU_CODE_FIELD_NUMBER = 6;

    private static final long serialVersionUID = 0;
    /**
     * Shared empty message with empty strings, zero longs and no player record; toBuilder and
     * Builder.mergeFrom compare against it by identity to skip work.
     */
    private static final LuckyCanMachineEntered defaultInstance = new LuckyCanMachineEntered();
    /**
     * Used by every static parse method and by Builder.mergeFrom; it delegates to the private
     * constructor that reads the input tag by tag.
     */
    private static final Parser<LuckyCanMachineEntered> PARSER = new AbstractParser<LuckyCanMachineEntered>() {
        public LuckyCanMachineEntered parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new LuckyCanMachineEntered(input, extensionRegistry);
        }
    };

    /**
     * -1 means not yet computed and 1 means initialized; the message has no required fields, so
     * isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Each holds either a String or a ByteString with the same UTF-8 text; volatile so the form
     * cached by one getter is visible to other threads, and a thread that still reads the older
     * form gets equivalent text.
     */
    private volatile Object id;
    private volatile Object paymentType;
    private volatile Object skuCode;
    /**
     * Zero means unset: neither long is written to the wire while it is 0.
     */
    private long enteredQuantity;
    private long entryFee;
    /**
     * null means absent; getPlayerInfo then returns the PlayerInfo default instance while
     * hasPlayerInfo reports false.
     */
    private PlayerInfo playerInfo;


    /**
     * Used by Builder.buildPartial, which assigns the fields after this returns; the superclass
     * takes the builder's unknown fields.
     */
    private LuckyCanMachineEntered(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    /**
     * Starts every string as empty so getters never see null; the parsing constructor calls this
     * first and then overwrites only the fields it finds.
     */
    private LuckyCanMachineEntered() {
        id = "";
        paymentType = "";
        skuCode = "";
    }

    public static LuckyCanMachineEntered getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return LuckyCanMachineEnteredProto.internal_static_catalog_games_tennisclash_metagame_LuckyCanMachineEntered_descriptor;
    }

    public static LuckyCanMachineEntered.Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static LuckyCanMachineEntered parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static LuckyCanMachineEntered parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Parser<LuckyCanMachineEntered> parser() {
        return PARSER;
    }

    /**
     * Checks player record presence before content, then each scalar, then unknown fields, so two
     * messages with equal known values but different unrecognized data are unequal. An unset
     * string and an empty one, or an unset long and 0, cannot be told apart and compare equal.
     * Objects of another type fall to the superclass comparison.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof LuckyCanMachineEntered)) {
            return super.equals(obj);
        } else {
            LuckyCanMachineEntered other = (LuckyCanMachineEntered)obj;
            if (this.hasPlayerInfo() != other.hasPlayerInfo()) {
                return false;
            } else if (this.hasPlayerInfo() && !this.getPlayerInfo().equals(other.getPlayerInfo())) {
                return false;
            } else if (!this.getId().equals(other.getId())) {
                return false;
            } else if (this.getEnteredQuantity() != other.getEnteredQuantity()) {
                return false;
            } else if (this.getEntryFee() != other.getEntryFee()) {
                return false;
            } else if (!this.getPaymentType().equals(other.getPaymentType())) {
                return false;
            } else if (!this.getSkuCode().equals(other.getSkuCode())) {
                return false;
            } else {
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    public long getEnteredQuantity() {
        return this.enteredQuantity;
    }

    public long getEntryFee() {
        return this.entryFee;
    }

    /**
     * Decodes a ByteString held from parsing once and replaces the field with the String, so later
     * calls skip the decode; the parser and setIdBytes already required the bytes to be valid
     * UTF-8.
     */
    public String getId() {
        Object ref = this.id;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.id = s;
            return s;
        }
    }

    /**
     * Inverse of getId: encodes and caches the bytes, so writeTo and getSerializedSize, which call
     * this to test for emptiness, leave the field in ByteString form.
     */
    public ByteString getIdBytes() {
        Object ref = this.id;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.id = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public Parser<LuckyCanMachineEntered> getParserForType() {
        return PARSER;
    }

    /**
     * Same lazy String caching as getId, applied to the payment type.
     */
    public String getPaymentType() {
        Object ref = this.paymentType;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.paymentType = s;
            return s;
        }
    }

    /**
     * Same lazy ByteString caching as getIdBytes, applied to the payment type.
     */
    public ByteString getPaymentTypeBytes() {
        Object ref = this.paymentType;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.paymentType = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public PlayerInfo getPlayerInfo() {
        return this.playerInfo == null ? PlayerInfo.getDefaultInstance() : this.playerInfo;
    }

    public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
        return this.getPlayerInfo();
    }

    /**
     * Cached in memoizedSize, which starts at -1; caching holds because the message never changes
     * after construction. Its conditions must mirror writeTo exactly. Example: with only
     * enteredQuantity = 5 set, one tag byte plus one varint byte gives 2; a negative long always
     * takes 10 varint bytes, so entryFee = -1 adds 11.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // Field 1 is the first one counted, so the size starts from 0 here rather than being
            // added to.
            if (this.playerInfo != null) {
                size = 0 + CodedOutputStream.computeMessageSize(1, this.getPlayerInfo());
            }

            // Empty strings, like zero longs below, are skipped, matching writeTo so the computed
            // size equals the bytes written.
            if (!this.getIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.id);
            }

            if (this.enteredQuantity != 0L) {
                size += CodedOutputStream.computeInt64Size(3, this.enteredQuantity);
            }

            if (this.entryFee != 0L) {
                size += CodedOutputStream.computeInt64Size(4, this.entryFee);
            }

            if (!this.getPaymentTypeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, this.paymentType);
            }

            if (!this.getSkuCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, this.skuCode);
            }

            // Unknown fields kept from parsing add their own encoded length.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Same lazy String caching as getId, applied to the SKU code.
     */
    public String getSkuCode() {
        Object ref = this.skuCode;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.skuCode = s;
            return s;
        }
    }

    /**
     * Same lazy ByteString caching as getIdBytes, applied to the SKU code.
     */
    public ByteString getSkuCodeBytes() {
        Object ref = this.skuCode;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.skuCode = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public boolean hasPlayerInfo() {
        return this.playerInfo != null;
    }

    /**
     * Cached in memoizedHashCode with 0 meaning not computed. Starts from the descriptor's hash,
     * then folds each field's number with 37 and its value with 53, and finally unknown fields
     * with 29; the player record enters only when present, matching how equals treats it, while
     * strings and longs always enter.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 779 + getDescriptor().hashCode();
            if (this.hasPlayerInfo()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getPlayerInfo().hashCode();
            }

            hash = 37 * hash + 2;
            hash = 53 * hash + this.getId().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + Internal.hashLong(this.getEnteredQuantity());
            hash = 37 * hash + 4;
            hash = 53 * hash + Internal.hashLong(this.getEntryFee());
            hash = 37 * hash + 5;
            hash = 53 * hash + this.getPaymentType().hashCode();
            hash = 37 * hash + 6;
            hash = 53 * hash + this.getSkuCode().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Binds reflective field access to this class and its Builder; ensureFieldAccessorsInitialized
     * sets the shared table up on first use.
     */
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return LuckyCanMachineEnteredProto.internal_static_catalog_games_tennisclash_metagame_LuckyCanMachineEntered_fieldAccessorTable.ensureFieldAccessorsInitialized(LuckyCanMachineEntered.class, LuckyCanMachineEntered.Builder.class);
    }

    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new LuckyCanMachineEntered();
    }

    /**
     * Writes fields in ascending field number, each only when present or non-default, and then the
     * unknown fields, so unrecognized data from parsing survives a round trip. Callers that size a
     * buffer with getSerializedSize depend on both methods using the same conditions.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.playerInfo != null) {
            output.writeMessage(1, this.getPlayerInfo());
        }

        if (!this.getIdBytes().isEmpty()) {
            // writeString accepts the Object form, so either the String or the cached ByteString
            // is written without another conversion.
            GeneratedMessageV3.writeString(output, 2, this.id);
        }

        if (this.enteredQuantity != 0L) {
            output.writeInt64(3, this.enteredQuantity);
        }

        if (this.entryFee != 0L) {
            output.writeInt64(4, this.entryFee);
        }

        if (!this.getPaymentTypeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, this.paymentType);
        }

        if (!this.getSkuCodeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, this.skuCode);
        }

        this.unknownFields.writeTo(output);
    }


    /**
     * Starts from an empty Builder and merges prototype into it, so only its non-default values
     * are copied.
     */
    public static LuckyCanMachineEntered.Builder newBuilder(LuckyCanMachineEntered prototype) {
        return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    public static LuckyCanMachineEntered parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LuckyCanMachineEntered parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static LuckyCanMachineEntered parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public LuckyCanMachineEntered getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * The default instance gets a fresh Builder directly, since merging it would copy nothing.
     */
    public LuckyCanMachineEntered.Builder toBuilder() {
        if (this == defaultInstance) {
            return new LuckyCanMachineEntered.Builder();
        } else {
            return new LuckyCanMachineEntered.Builder().mergeFrom(this);
        }
    }

    public static LuckyCanMachineEntered parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public LuckyCanMachineEntered.Builder newBuilderForType() {
        return newBuilder();
    }

    public static LuckyCanMachineEntered parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * Creates a Builder tied to a parent builder, so edits made to this message while nested
     * inside another are reported to that parent through onChanged.
     */
    protected LuckyCanMachineEntered.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new LuckyCanMachineEntered.Builder(parent);
    }

    public static LuckyCanMachineEntered parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LuckyCanMachineEntered parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static LuckyCanMachineEntered parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads tags until the end of input (tag 0) or an end-group tag that parseUnknownField
     * rejects. A repeated scalar field replaces the earlier value, while a repeated player record
     * is merged. A null registry throws before anything is read.
     */
    private LuckyCanMachineEntered(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    // Example: tag 24 is field 3 with varint wire type 0, so it selects
                    // enteredQuantity; tag 42 is field 5, length-delimited, so it selects
                    // paymentType.
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // a repeated occurrence of the message field is merged into the earlier one
                        PlayerInfo.Builder subBuilder = null;
                        if (this.playerInfo != null) {
                            subBuilder = this.playerInfo.toBuilder();
                        }

                        this.playerInfo = input.readMessage(PlayerInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.playerInfo);
                            this.playerInfo = subBuilder.buildPartial();
                        }
                    } else if (tag == 18) {
                        // readStringRequireUtf8 fails the parse on invalid UTF-8, so every String
                        // later decoded from this field is valid text.
                        this.id = input.readStringRequireUtf8();
                    } else if (tag == 24) {
                        // int64 is read as a plain varint, so negative values arrive as 10-byte
                        // encodings.
                        this.enteredQuantity = input.readInt64();
                    } else if (tag == 32) {
                        this.entryFee = input.readInt64();
                    } else if (tag == 42) {
                        this.paymentType = input.readStringRequireUtf8();
                    } else if (tag == 50) {
                        this.skuCode = input.readStringRequireUtf8();
                    } else if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so callers such as Builder.mergeFrom can keep
                // what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped the same way, so callers see one exception type
                // carrying the partial message.
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even an unfinished message carries the
                // unknown fields read so far.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }
    }

    public static LuckyCanMachineEntered parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static LuckyCanMachineEntered parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Mutable counterpart of the message; each setter calls onChanged so that a parent builder
     * owning this one learns of the edit.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<LuckyCanMachineEntered.Builder>
        implements LuckyCanMachineEnteredOrBuilder {

        /**
         * Created on first use by getPlayerInfoFieldBuilder; from then on it owns the player
         * record and the plain playerInfo field stays null, which is why every player accessor
         * checks this first.
         */
        private SingleFieldBuilderV3 playerInfoFieldBuilder;

        /**
         * Same String-or-ByteString storage as the message's fields; buildPartial hands whichever
         * form is held straight to the new message.
         */
        private Object id = "";
        private Object paymentType = "";
        private Object skuCode = "";
        private long enteredQuantity;
        private long entryFee;
        private PlayerInfo playerInfo;

        private Builder() {
            this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
        }

        /**
         * Moves the current player value into a new field builder registered with this Builder as
         * parent, then clears the plain field, switching the Builder into its second storage mode
         * for the player record.
         */
        private SingleFieldBuilderV3 getPlayerInfoFieldBuilder() {
            if (this.playerInfoFieldBuilder == null) {
                this.playerInfoFieldBuilder = new SingleFieldBuilderV3(this.getPlayerInfo(),
                    this.getParentForChildren(), this.isClean());
                this.playerInfo = null;
            }

            return this.playerInfoFieldBuilder;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LuckyCanMachineEnteredProto.internal_static_catalog_games_tennisclash_metagame_LuckyCanMachineEntered_descriptor;
        }

        /**
         * Has no body, so constructors create no field builder up front and the player field
         * builder appears only lazily.
         */
        private void maybeForceBuilderInitialization() {
        }

        public LuckyCanMachineEntered.Builder clearEnteredQuantity() {
            this.enteredQuantity = 0L;
            this.onChanged();
            return this;
        }

        public LuckyCanMachineEntered.Builder clearEntryFee() {
            this.entryFee = 0L;
            this.onChanged();
            return this;
        }

        /**
         * Resets to the default instance's value, an empty string, never to null.
         */
        public LuckyCanMachineEntered.Builder clearId() {
            this.id = LuckyCanMachineEntered.getDefaultInstance().getId();
            this.onChanged();
            return this;
        }

        public LuckyCanMachineEntered.Builder clearPaymentType() {
            this.paymentType = LuckyCanMachineEntered.getDefaultInstance().getPaymentType();
            this.onChanged();
            return this;
        }

        /**
         * Dropping the field builder returns the Builder to plain-field mode, so a later
         * getPlayerInfoBuilder starts again from the default record.
         */
        public LuckyCanMachineEntered.Builder clearPlayerInfo() {
            if (this.playerInfoFieldBuilder == null) {
                this.playerInfo = null;
                this.onChanged();
            } else {
                this.playerInfo = null;
                this.playerInfoFieldBuilder = null;
            }

            return this;
        }

        public LuckyCanMachineEntered.Builder clearSkuCode() {
            this.skuCode = LuckyCanMachineEntered.getDefaultInstance().getSkuCode();
            this.onChanged();
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return LuckyCanMachineEnteredProto.internal_static_catalog_games_tennisclash_metagame_LuckyCanMachineEntered_descriptor;
        }

        public long getEnteredQuantity() {
            return this.enteredQuantity;
        }

        public long getEntryFee() {
            return this.entryFee;
        }

        public String getId() {
            Object ref = this.id;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.id = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getIdBytes() {
            Object ref = this.id;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.id = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getPaymentType() {
            Object ref = this.paymentType;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.paymentType = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getPaymentTypeBytes() {
            Object ref = this.paymentType;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.paymentType = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * In field-builder mode getMessage builds the nested builder's current state; otherwise
         * the stored value or the default record is returned.
         */
        public PlayerInfo getPlayerInfo() {
            return this.playerInfoFieldBuilder == null ? (this.playerInfo == null ? PlayerInfo.getDefaultInstance() : this.playerInfo) : (PlayerInfo)this.playerInfoFieldBuilder.getMessage();
        }

        /**
         * Forces field-builder mode, so hasPlayerInfo turns true even if the returned builder is
         * never edited, and the built message then carries a player record that may be empty.
         */
        public PlayerInfo.Builder getPlayerInfoBuilder() {
            this.onChanged();
            return (PlayerInfo.Builder)this.getPlayerInfoFieldBuilder().getBuilder();
        }

        /**
         * Returns the live nested builder in field-builder mode, letting callers read pending
         * edits without building.
         */
        public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
            if (this.playerInfoFieldBuilder != null) {
                return (PlayerInfoOrBuilder)this.playerInfoFieldBuilder.getMessageOrBuilder();
            } else {
                return this.playerInfo == null ? PlayerInfo.getDefaultInstance() : this.playerInfo;
            }
        }

        public String getSkuCode() {
            Object ref = this.skuCode;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.skuCode = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getSkuCodeBytes() {
            Object ref = this.skuCode;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.skuCode = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * True in field-builder mode even when the nested builder holds only defaults.
         */
        public boolean hasPlayerInfo() {
            return this.playerInfoFieldBuilder != null || this.playerInfo != null;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return LuckyCanMachineEnteredProto.internal_static_catalog_games_tennisclash_metagame_LuckyCanMachineEntered_fieldAccessorTable.ensureFieldAccessorsInitialized(LuckyCanMachineEntered.class, LuckyCanMachineEntered.Builder.class);
        }

        public final boolean isInitialized() {
            return true;
        }

        public LuckyCanMachineEntered.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        /**
         * With an existing record, PlayerInfo's own merge combines value into it; with none, value
         * is taken as it is. In field-builder mode the merge goes to the nested builder, which
         * tracks changes itself.
         */
        public LuckyCanMachineEntered.Builder mergePlayerInfo(PlayerInfo value) {
            if (this.playerInfoFieldBuilder == null) {
                if (this.playerInfo != null) {
                    this.playerInfo = PlayerInfo.newBuilder(this.playerInfo).mergeFrom(value).buildPartial();
                } else {
                    this.playerInfo = value;
                }

                this.onChanged();
            } else {
                this.playerInfoFieldBuilder.mergeFrom(value);
            }

            return this;
        }

        /**
         * Any long is accepted; 0 has the same effect as clearEnteredQuantity, since zero is never
         * serialized.
         */
        public LuckyCanMachineEntered.Builder setEnteredQuantity(long value) {
            this.enteredQuantity = value;
            this.onChanged();
            return this;
        }

        /**
         * Same rule as setEnteredQuantity: 0 leaves the entry fee out of the wire form.
         */
        public LuckyCanMachineEntered.Builder setEntryFee(long value) {
            this.entryFee = value;
            this.onChanged();
            return this;
        }

        /**
         * null is rejected; an empty string is accepted but, like clearId, keeps the field off the
         * wire.
         */
        public LuckyCanMachineEntered.Builder setId(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.id = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Rejects bytes that are not valid UTF-8, the same rule the parser enforces, so getId can
         * later decode them.
         */
        public LuckyCanMachineEntered.Builder setIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.id = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Same null rule as setId, applied to the payment type.
         */
        public LuckyCanMachineEntered.Builder setPaymentType(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.paymentType = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Same UTF-8 check as setIdBytes, applied to the payment type.
         */
        public LuckyCanMachineEntered.Builder setPaymentTypeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.paymentType = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * In plain mode null throws here; in field-builder mode the value is handed to setMessage,
         * replacing whatever the nested builder held.
         */
        public LuckyCanMachineEntered.Builder setPlayerInfo(PlayerInfo value) {
            if (this.playerInfoFieldBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.playerInfo = value;
                this.onChanged();
            } else {
                this.playerInfoFieldBuilder.setMessage(value);
            }

            return this;
        }

        /**
         * Builds builderForValue immediately, so later edits to that builder do not reach this
         * one.
         */
        public LuckyCanMachineEntered.Builder setPlayerInfo(PlayerInfo.Builder builderForValue) {
            if (this.playerInfoFieldBuilder == null) {
                this.playerInfo = builderForValue.build();
                this.onChanged();
            } else {
                this.playerInfoFieldBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Same null rule as setId, applied to the SKU code.
         */
        public LuckyCanMachineEntered.Builder setSkuCode(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.skuCode = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Same UTF-8 check as setIdBytes, applied to the SKU code.
         */
        public LuckyCanMachineEntered.Builder setSkuCodeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.skuCode = value;
                this.onChanged();
                return this;
            }
        }

        public LuckyCanMachineEntered.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * The result's isInitialized always returns true, so this behaves like buildPartial and
         * never throws for missing fields.
         */
        public LuckyCanMachineEntered build() {
            LuckyCanMachineEntered result = this.buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Copies each field into a new message; in field-builder mode the nested builder is built
         * first. The Builder keeps its values, so it can be edited and built again.
         */
        public LuckyCanMachineEntered buildPartial() {
            LuckyCanMachineEntered result = new LuckyCanMachineEntered(this);
            if (this.playerInfoFieldBuilder == null) {
                result.playerInfo = this.playerInfo;
            } else {
                result.playerInfo = (PlayerInfo)this.playerInfoFieldBuilder.build();
            }

            result.id = this.id;
            result.enteredQuantity = this.enteredQuantity;
            result.entryFee = this.entryFee;
            result.paymentType = this.paymentType;
            result.skuCode = this.skuCode;
            this.onBuilt();
            return result;
        }

        /**
         * Returns every field to its default and drops any field builder; super.clear also resets
         * the unknown fields.
         */
        public LuckyCanMachineEntered.Builder clear() {
            super.clear();
            if (this.playerInfoFieldBuilder == null) {
                this.playerInfo = null;
            } else {
                this.playerInfo = null;
                this.playerInfoFieldBuilder = null;
            }

            this.id = "";
            this.enteredQuantity = 0L;
            this.entryFee = 0L;
            this.paymentType = "";
            this.skuCode = "";
            return this;
        }

        public LuckyCanMachineEntered.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public LuckyCanMachineEntered.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public LuckyCanMachineEntered.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public final LuckyCanMachineEntered.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final LuckyCanMachineEntered.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * Parses a whole message and merges it in. On a parse error the partly read message is
         * still merged in the finally block before the underlying IOException is rethrown, so the
         * Builder can hold partial data after a failure.
         */
        public LuckyCanMachineEntered.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            LuckyCanMachineEntered parsedMessage = null;

            try {
                parsedMessage = LuckyCanMachineEntered.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (LuckyCanMachineEntered)e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        public LuckyCanMachineEntered.Builder clone() {
            return super.clone();
        }

        public LuckyCanMachineEntered getDefaultInstanceForType() {
            return LuckyCanMachineEntered.getDefaultInstance();
        }

        /**
         * A message of this type takes the typed merge below; any other message goes through the
         * superclass's reflective merge.
         */
        public LuckyCanMachineEntered.Builder mergeFrom(Message other) {
            if (other instanceof LuckyCanMachineEntered) {
                return this.mergeFrom((LuckyCanMachineEntered)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Only non-default values in other overwrite this Builder, so merging can never clear a
         * field. Example: Builder holds id "a" and entryFee 10; merging other with id "" and
         * entryFee 3 leaves id "a" and sets entryFee to 3. The player record merges field by
         * field, and unknown fields are combined.
         */
        public LuckyCanMachineEntered.Builder mergeFrom(LuckyCanMachineEntered other) {
            if (other == LuckyCanMachineEntered.getDefaultInstance()) {
                return this;
            } else {
                if (other.hasPlayerInfo()) {
                    this.mergePlayerInfo(other.getPlayerInfo());
                }

                if (!other.getId().isEmpty()) {
                    // Copies the raw field, String or ByteString, so no encoding or decoding
                    // happens during the merge.
                    this.id = other.id;
                    this.onChanged();
                }

                if (other.getEnteredQuantity() != 0L) {
                    this.setEnteredQuantity(other.getEnteredQuantity());
                }

                if (other.getEntryFee() != 0L) {
                    this.setEntryFee(other.getEntryFee());
                }

                if (!other.getPaymentType().isEmpty()) {
                    this.paymentType = other.paymentType;
                    this.onChanged();
                }

                if (!other.getSkuCode().isEmpty()) {
                    this.skuCode = other.skuCode;
                    this.onChanged();
                }

                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }


    }
}
