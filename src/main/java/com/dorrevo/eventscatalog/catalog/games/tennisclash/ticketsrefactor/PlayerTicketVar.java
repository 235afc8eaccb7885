/*
 * Holds one immutable protocol buffer record of a player's ticket change: an optional nested
 * PlayerInfo, three text fields and five signed 64-bit counters. Bytes come in through the static
 * parseFrom methods, which hand a CodedInputStream to PARSER and from there to the private parsing
 * constructor. Bytes go out through writeTo, and getSerializedSize applies the same field tests so
 * the computed length matches what is written. New values are assembled in the nested Builder and
 * frozen by build or buildPartial, which copy the builder's fields into a fresh instance. Text
 * fields are kept as either String or ByteString and switched lazily on read. Size, hash and
 * initialization results are memoized because field values never change after construction.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.ticketsrefactor;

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
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Field values are assigned only in the constructors and in Builder.buildPartial, so the memoized
 * size and hash computed later stay valid.
 */
public final class PlayerTicketVar extends GeneratedMessageV3 implements PlayerTicketVarOrBuilder {
    private static final long serialVersionUID = 0L;

    public static final int PLAYER_INFO_FIELD_NUMBER = 1;
    /**
     * Null means absent. getPlayerInfo then returns the PlayerInfo default instance, and only
     * hasPlayerInfo tells absent apart from empty.
     */
    private PlayerInfo playerInfo;

    public static final int SOURCE_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a UTF-8 ByteString. The getters convert on demand and store the
     * converted form back, and volatile makes that swap visible to other threads reading the same
     * message. ticketType and skuCode follow the same scheme.
     */
    private volatile Object source;

    public static final int TICKET_TYPE_FIELD_NUMBER = 3;
    private volatile Object ticketType;

    public static final int SKU_CODE_FIELD_NUMBER = 4;
    private volatile Object skuCode;

    public static final int TICKETS_BEFORE_FIELD_NUMBER = 5;
    /**
     * Plain int64 values: zero is both the default and the value that is never sent, so a real
     * zero cannot be told apart from an absent field. Nothing in this class checks any relation
     * between ticketsBefore, ticketsAfter and ticketDelta.
     */
    private long ticketsBefore;

    public static final int TICKETS_AFTER_FIELD_NUMBER = 6;
    private long ticketsAfter;

    public static final int TICKET_DELTA_FIELD_NUMBER = 7;
    private long ticketDelta;

    public static final int HARD_CURRENCY_DELTA_FIELD_NUMBER = 8;
    private long hardCurrencyDelta;

    public static final int SOFT_CURRENCY_DELTA_FIELD_NUMBER = 9;
    private long softCurrencyDelta;

    /**
     * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used only by Builder.buildPartial, which fills every field right after this call. The
     * superclass takes the builder's unknown fields.
     */
    private PlayerTicketVar(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the three text fields to empty strings, while the longs start at zero and playerInfo at
     * null. It serves both the shared default instance and the parsing constructor, which starts
     * from these defaults and overwrites only the fields present in the input.
     */
    private PlayerTicketVar() {
        source = "";
        ticketType = "";
        skuCode = "";
    }

    /**
     * Each tag packs the field number and wire type as (number << 3) | type. So case 10 is field 1
     * length-delimited (1<<3|2), case 18 is field 2 length-delimited, and case 40 is field 5
     * varint (5<<3|0). The order of the case labels does not matter in a Java switch.
     */
    private PlayerTicketVar(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected up front rather than failing later inside nested message or
        // unknown-field parsing.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects every tag that matches no case below, so that writeTo can emit it again and
        // equals and hashCode can take it into account.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        // parseUnknownField stores the field and returns false only on an
                        // end-group tag, which also stops parsing.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    case 10:
                        // When field 1 appears more than once, the occurrences are merged rather
                        // than replaced, as protobuf requires for embedded messages. The earlier
                        // value becomes a builder and the new one is merged on top of it.
                        PlayerInfo.Builder subBuilder = null;
                        if (playerInfo != null) {
                            subBuilder = playerInfo.toBuilder();
                        }
                        playerInfo = input.readMessage(PlayerInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(playerInfo);
                            playerInfo = subBuilder.buildPartial();
                        }
                        break;
                    case 18:
                        // For text, the last occurrence wins. readStringRequireUtf8 throws
                        // InvalidProtocolBufferException on invalid UTF-8, so after parsing these
                        // fields hold only valid text, already as a String.
                        source = input.readStringRequireUtf8();
                        break;
                    case 26:
                        ticketType = input.readStringRequireUtf8();
                        break;
                    case 34:
                        skuCode = input.readStringRequireUtf8();
                        break;
                    case 40:
                        // int64 values arrive as varints. A negative number such as -1 takes the
                        // full 10 bytes on the wire.
                        ticketsBefore = input.readInt64();
                        break;
                    case 48:
                        ticketsAfter = input.readInt64();
                        break;
                    case 56:
                        ticketDelta = input.readInt64();
                        break;
                    case 64:
                        hardCurrencyDelta = input.readInt64();
                        break;
                    case 72:
                        softCurrencyDelta = input.readInt64();
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so Builder.mergeFrom can still
            // merge whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped, so the parser's callers see only
            // InvalidProtocolBufferException from here.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs even on failure, so the unfinished message still carries the unknown fields
            // read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Fields whose tag matched no case while parsing, or that were carried over from a
        // builder.
        return unknownFields;
    }

    /**
     * Static schema that reflection-based access, such as Builder.setField, relies on.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return PlayerTicketVarProto.messageDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // On first use, binds the shared accessor table to this class and its Builder so that
        // reflective getters and setters find the methods below.
        return PlayerTicketVarProto.fieldAccessorTable.ensureFieldAccessorsInitialized(PlayerTicketVar.class, PlayerTicketVar.Builder.class);
    }

    public boolean hasPlayerInfo() {
        // Only the message field tracks presence; the text and number fields have no has-method.
        return playerInfo != null;
    }

    public PlayerInfo getPlayerInfo() {
        // Never returns null: an absent field reads as the empty default instance, so use
        // hasPlayerInfo to tell absent from empty.
        return playerInfo == null ? PlayerInfo.getDefaultInstance() : playerInfo;
    }

    public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
        return getPlayerInfo();
    }

    /**
     * A parsed message already holds a String here. A ByteString appears only when the value came
     * from Builder.setSourceBytes or after getSourceBytes cached one. The decoded String then
     * replaces it, so later calls skip the decoding.
     */
    public String getSource() {
        Object ref = source;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            source = s;
            return s;
        }
    }

    /**
     * Counterpart of getSource: it encodes a String once and caches the bytes. Only the last form
     * requested is kept, so calls that alternate between the two getters convert every time.
     */
    public ByteString getSourceBytes() {
        Object ref = source;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            source = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Same lazy String/ByteString swap as getSource, applied to ticketType.
     */
    public String getTicketType() {
        Object ref = ticketType;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            ticketType = s;
            return s;
        }
    }

    public ByteString getTicketTypeBytes() {
        Object ref = ticketType;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            ticketType = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Same lazy swap as getSource, applied to skuCode.
     */
    public String getSkuCode() {
        Object ref = skuCode;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            skuCode = s;
            return s;
        }
    }

    public ByteString getSkuCodeBytes() {
        Object ref = skuCode;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            skuCode = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public long getTicketsBefore() {
        return ticketsBefore;
    }

    public long getTicketsAfter() {
        return ticketsAfter;
    }

    /**
     * Returned as stored; nothing checks that it equals getTicketsAfter minus getTicketsBefore.
     */
    public long getTicketDelta() {
        return ticketDelta;
    }

    public long getHardCurrencyDelta() {
        return hardCurrencyDelta;
    }

    public long getSoftCurrencyDelta() {
        return softCurrencyDelta;
    }

    /**
     * No field is required, so the first call stores 1 and every later call returns true from the
     * cache.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in field-number order and skips any text field that is empty and any number
     * that is zero; the reader treats a missing field as that same default. getSourceBytes is
     * called for its emptiness test and also leaves source as a ByteString, so writeString
     * receives bytes that are already encoded.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (playerInfo != null) {
            output.writeMessage(1, getPlayerInfo());
        }
        if (!getSourceBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, source);
        }
        if (!getTicketTypeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, ticketType);
        }
        if (!getSkuCodeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, skuCode);
        }
        if (ticketsBefore != 0L) {
            output.writeInt64(5, ticketsBefore);
        }
        if (ticketsAfter != 0L) {
            output.writeInt64(6, ticketsAfter);
        }
        if (ticketDelta != 0L) {
            output.writeInt64(7, ticketDelta);
        }
        if (hardCurrencyDelta != 0L) {
            output.writeInt64(8, hardCurrencyDelta);
        }
        if (softCurrencyDelta != 0L) {
            output.writeInt64(9, softCurrencyDelta);
        }
        // Unknown fields from parsing are written last, so fields this class does not recognise
        // survive a parse followed by a re-write.
        unknownFields.writeTo(output);
    }

    /**
     * Must use exactly the same skip conditions as writeTo, or the length prefixes for nested and
     * delimited messages would disagree with the bytes actually written. Example: with only
     * ticketDelta = -5 set, computeInt64Size(7, -5) = 1 tag byte + 10 varint bytes = 11, plus any
     * unknown fields.
     */
    public int getSerializedSize() {
        // memoizedSize comes from the superclass and stays -1 until the first computation.
        int size = memoizedSize;
        if (size != -1)
            return size;

        size = 0;
        if (playerInfo != null) {
            size += CodedOutputStream.computeMessageSize(1, getPlayerInfo());
        }
        if (!getSourceBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, source);
        }
        if (!getTicketTypeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, ticketType);
        }
        if (!getSkuCodeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, skuCode);
        }
        if (ticketsBefore != 0L) {
            size += CodedOutputStream.computeInt64Size(5, ticketsBefore);
        }
        if (ticketsAfter != 0L) {
            size += CodedOutputStream.computeInt64Size(6, ticketsAfter);
        }
        if (ticketDelta != 0L) {
            size += CodedOutputStream.computeInt64Size(7, ticketDelta);
        }
        if (hardCurrencyDelta != 0L) {
            size += CodedOutputStream.computeInt64Size(8, hardCurrencyDelta);
        }
        if (softCurrencyDelta != 0L) {
            size += CodedOutputStream.computeInt64Size(9, softCurrencyDelta);
        }
        size += unknownFields.getSerializedSize();
        // Cached without a lock. A race can at worst compute the same value twice.
        return memoizedSize = size;
    }

    @Override
    public boolean equals(final Object obj) {
        // An object of another type is left to the superclass's descriptor-based comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PlayerTicketVar)) {
            return super.equals(obj);
        }
        PlayerTicketVar other = (PlayerTicketVar) obj;

        // An absent PlayerInfo and a present but empty one compare unequal, even though
        // getPlayerInfo returns equal values for both.
        if (hasPlayerInfo() != other.hasPlayerInfo()) {
            return false;
        }
        if (hasPlayerInfo()) {
            if (!getPlayerInfo().equals(other.getPlayerInfo())) {
                return false;
            }
        }
        // Compares decoded text, so the same text held as a String in one message and as a
        // ByteString in the other compares equal. The call may also convert and cache the field.
        if (!getSource().equals(other.getSource())) {
            return false;
        }
        if (!getTicketType().equals(other.getTicketType())) {
            return false;
        }
        if (!getSkuCode().equals(other.getSkuCode())) {
            return false;
        }
        if (getTicketsBefore() != other.getTicketsBefore()) {
            return false;
        }
        if (getTicketsAfter() != other.getTicketsAfter()) {
            return false;
        }
        if (getTicketDelta() != other.getTicketDelta()) {
            return false;
        }
        if (getHardCurrencyDelta() != other.getHardCurrencyDelta()) {
            return false;
        }
        if (getSoftCurrencyDelta() != other.getSoftCurrencyDelta()) {
            return false;
        }
        // Unknown fields count too, so two messages with equal known fields can still differ.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // memoizedHashCode is 0 until computed. A hash that happens to be 0 is recomputed on every
        // call but is still correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, then each field number followed by its value, using the same
        // fields as equals so that equal messages hash alike. PlayerInfo is mixed in only when
        // present, matching the presence test in equals; the other fields are mixed in even at
        // their defaults.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasPlayerInfo()) {
            hash = (37 * hash) + PLAYER_INFO_FIELD_NUMBER;
            hash = (53 * hash) + getPlayerInfo().hashCode();
        }
        hash = (37 * hash) + SOURCE_FIELD_NUMBER;
        hash = (53 * hash) + getSource().hashCode();
        hash = (37 * hash) + TICKET_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getTicketType().hashCode();
        hash = (37 * hash) + SKU_CODE_FIELD_NUMBER;
        hash = (53 * hash) + getSkuCode().hashCode();
        hash = (37 * hash) + TICKETS_BEFORE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getTicketsBefore());
        hash = (37 * hash) + TICKETS_AFTER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getTicketsAfter());
        hash = (37 * hash) + TICKET_DELTA_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getTicketDelta());
        hash = (37 * hash) + HARD_CURRENCY_DELTA_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getHardCurrencyDelta());
        hash = (37 * hash) + SOFT_CURRENCY_DELTA_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getSoftCurrencyDelta());
        hash = (29 * hash) + unknownFields.hashCode();
        return memoizedHashCode = hash;
    }

    /**
     * All byte-source overloads go through PARSER, whose parseFrom also rejects an uninitialized
     * result. With no required fields, that check always passes here.
     */
    public static PlayerTicketVar parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PlayerTicketVar parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PlayerTicketVar parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PlayerTicketVar parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PlayerTicketVar parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PlayerTicketVar parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream variants rethrow the underlying IOException instead of leaving it wrapped in
     * InvalidProtocolBufferException.
     */
    public static PlayerTicketVar parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static PlayerTicketVar parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static PlayerTicketVar parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static PlayerTicketVar parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * share one stream. A stream already at its end yields null.
     */
    public static PlayerTicketVar parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static PlayerTicketVar parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance skips merging, so this is simply an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PlayerTicketVar prototype) {
        // Copies every non-default field of prototype into a fresh builder, using the merge rules
        // of mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // The default instance holds nothing to copy, so merging is skipped for it.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        // Creates a builder nested under parent, which is notified of changes. This is used when
        // this message sits inside another message's builder.
        return new Builder(parent);
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Hook the protobuf runtime uses to create a blank instance.
        return new PlayerTicketVar();
    }

    /**
     * Mutable counterpart of the message, with no synchronization. Every setter calls onChanged so
     * that a parent builder holding this one as a nested field learns it must rebuild.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PlayerTicketVarOrBuilder {
        /**
         * At most one of playerInfo and playerInfoFieldBuilder holds the value. Once the field
         * builder exists, playerInfo is set to null and the field builder is the only source.
         */
        private PlayerInfo playerInfo;
        private SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> playerInfoFieldBuilder;
        /**
         * Text fields start as empty strings and may later hold a ByteString from the matching
         * Bytes setter or from mergeFrom.
         */
        private Object source = "";
        private Object ticketType = "";
        private Object skuCode = "";
        private long ticketsBefore;
        private long ticketsAfter;
        private long ticketDelta;
        private long hardCurrencyDelta;
        private long softCurrencyDelta;

        public static final Descriptors.Descriptor
        getDescriptor() {
            return PlayerTicketVarProto.messageDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return PlayerTicketVarProto.fieldAccessorTable.ensureFieldAccessorsInitialized(PlayerTicketVar.class, Builder.class);
        }

        private Builder() {
            initFields();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            initFields();
        }

        private void initFields() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // super.clear drops the unknown fields. Both forms of playerInfo are dropped too, so a
            // PlayerInfo.Builder handed out earlier by getPlayerInfoBuilder is no longer connected
            // to this builder.
            super.clear();
            if (playerInfoFieldBuilder == null) {
                playerInfo = null;
            } else {
                playerInfo = null;
                playerInfoFieldBuilder = null;
            }
            source = "";
            ticketType = "";
            skuCode = "";
            ticketsBefore = 0L;
            ticketsAfter = 0L;
            ticketDelta = 0L;
            hardCurrencyDelta = 0L;
            softCurrencyDelta = 0L;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return PlayerTicketVarProto.messageDescriptor;
        }

        @Override
        public PlayerTicketVar
        getDefaultInstanceForType() {
            return PlayerTicketVar.getDefaultInstance();
        }

        @Override
        public PlayerTicketVar build() {
            // No field is required, so this check always passes and build returns the same result
            // as buildPartial.
            PlayerTicketVar result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public PlayerTicketVar buildPartial() {
            // Copies references, not contents, and each text field passes on whichever String or
            // ByteString form it holds. If a field builder is active, its current PlayerInfo is
            // built here.
            PlayerTicketVar result = new PlayerTicketVar(this);
            if (playerInfoFieldBuilder == null) {
                result.playerInfo = playerInfo;
            } else {
                result.playerInfo = playerInfoFieldBuilder.build();
            }
            result.source = source;
            result.ticketType = ticketType;
            result.skuCode = skuCode;
            result.ticketsBefore = ticketsBefore;
            result.ticketsAfter = ticketsAfter;
            result.ticketDelta = ticketDelta;
            result.hardCurrencyDelta = hardCurrencyDelta;
            result.softCurrencyDelta = softCurrencyDelta;
            // Marks this builder clean, so its next onChanged call notifies a parent builder
            // again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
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
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of the same type takes the typed merge below; any other Message goes
            // through the superclass's descriptor-based merge.
            if (other instanceof PlayerTicketVar) {
                return mergeFrom((PlayerTicketVar) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(PlayerTicketVar other) {
            // Merging the default instance would change nothing, so this returns at once.
            if (other == PlayerTicketVar.getDefaultInstance()) return this;
            // The nested message merges field by field, while a text or number field is
            // overwritten only when other's value is non-default. Example: with ticketDelta 3
            // here, other's ticketDelta 0 keeps 3, while other's ticketDelta 7 gives 7. A default
            // in other therefore never clears a value here.
            if (other.hasPlayerInfo()) {
                mergePlayerInfo(other.getPlayerInfo());
            }
            if (!other.getSource().isEmpty()) {
                // Copies other's raw field, whether String or ByteString, after getSource has
                // decoded it for the emptiness test.
                source = other.source;
                onChanged();
            }
            if (!other.getTicketType().isEmpty()) {
                ticketType = other.ticketType;
                onChanged();
            }
            if (!other.getSkuCode().isEmpty()) {
                skuCode = other.skuCode;
                onChanged();
            }
            if (other.getTicketsBefore() != 0L) {
                setTicketsBefore(other.getTicketsBefore());
            }
            if (other.getTicketsAfter() != 0L) {
                setTicketsAfter(other.getTicketsAfter());
            }
            if (other.getTicketDelta() != 0L) {
                setTicketDelta(other.getTicketDelta());
            }
            if (other.getHardCurrencyDelta() != 0L) {
                setHardCurrencyDelta(other.getHardCurrencyDelta());
            }
            if (other.getSoftCurrencyDelta() != 0L) {
                setSoftCurrencyDelta(other.getSoftCurrencyDelta());
            }
            // Unknown fields are merged into the existing set, not substituted for it.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Matches the message: no required fields, so a builder is always complete.
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            PlayerTicketVar parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (PlayerTicketVar) e.getUnfinishedMessage();
                // Throws the original IOException when the parse error wrapped one, and otherwise
                // the parse error itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        public boolean hasPlayerInfo() {
            // True as soon as a field builder exists, even one created by getPlayerInfoBuilder and
            // never filled. buildPartial then produces a present but empty PlayerInfo, which
            // serializes as a tag byte plus a zero length byte, 2 bytes in all.
            return playerInfoFieldBuilder != null || playerInfo != null;
        }

        public PlayerInfo getPlayerInfo() {
            if (playerInfoFieldBuilder == null) {
                return playerInfo == null ? PlayerInfo.getDefaultInstance() : playerInfo;
            } else {
                // getMessage builds the value from the nested builder when one is in use.
                return playerInfoFieldBuilder.getMessage();
            }
        }

        /**
         * In plain mode the value is stored as given, replacing any earlier PlayerInfo instead of
         * merging with it.
         */
        public Builder setPlayerInfo(PlayerInfo value) {
            if (playerInfoFieldBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                playerInfo = value;
                onChanged();
            } else {
                playerInfoFieldBuilder.setMessage(value);
            }

            return this;
        }

        /**
         * Builds builderForValue at once, so changes made to that builder afterwards do not reach
         * this one.
         */
        public Builder setPlayerInfo(PlayerInfo.Builder builderForValue) {
            if (playerInfoFieldBuilder == null) {
                playerInfo = builderForValue.build();
                onChanged();
            } else {
                playerInfoFieldBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Puts this field into builder mode until clear or clearPlayerInfo and marks it present.
         * Edits on the returned builder appear in the next build.
         */
        public PlayerInfo.Builder getPlayerInfoBuilder() {
            onChanged();
            return getPlayerInfoFieldBuilder().getBuilder();
        }

        /**
         * Read-only view that avoids building the nested message while a field builder is active.
         */
        public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
            if (playerInfoFieldBuilder != null) {
                return playerInfoFieldBuilder.getMessageOrBuilder();
            } else {
                return playerInfo == null ?
                        PlayerInfo.getDefaultInstance() : playerInfo;
            }
        }

        private SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder>
        getPlayerInfoFieldBuilder() {
            if (playerInfoFieldBuilder == null) {
                // Seeds the field builder with the current value, or the empty default if there is
                // none, then nulls playerInfo so the value lives in one place only.
                playerInfoFieldBuilder = new SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder>(getPlayerInfo(), getParentForChildren(), isClean());
                playerInfo = null;
            }
            return playerInfoFieldBuilder;
        }

        /**
         * Merges value field by field into any existing PlayerInfo; with none present, value is
         * stored as given. buildPartial skips required-field checks on the merged result.
         */
        public Builder mergePlayerInfo(PlayerInfo value) {
            if (playerInfoFieldBuilder == null) {
                if (playerInfo != null) {
                    playerInfo = PlayerInfo.newBuilder(playerInfo).mergeFrom(value).buildPartial();
                } else {
                    playerInfo = value;
                }
                onChanged();
            } else {
                playerInfoFieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Both branches end with no PlayerInfo and no field builder, so hasPlayerInfo becomes
         * false.
         */
        public Builder clearPlayerInfo() {
            if (playerInfoFieldBuilder == null) {
                playerInfo = null;
                onChanged();
            } else {
                playerInfo = null;
                playerInfoFieldBuilder = null;
            }

            return this;
        }

        /**
         * Same lazy conversion as the message's getSource. A ByteString here came from
         * setSourceBytes, from mergeFrom copying a raw field, or from getSourceBytes.
         */
        public String getSource() {
            Object ref = source;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                source = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getSourceBytes() {
            Object ref = source;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                source = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Rejects null. Any Java String encodes to valid UTF-8, so no text check is needed.
         */
        public Builder setSource(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            source = value;
            onChanged();
            return this;
        }

        public Builder clearSource() {

            // The default instance's source is the empty string set by its private constructor.
            source = getDefaultInstance().getSource();
            onChanged();
            return this;
        }

        public Builder setSourceBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8, keeping the same rule the parser enforces on input.
            checkByteStringIsUtf8(value);

            source = value;
            onChanged();
            return this;
        }

        public String getTicketType() {
            Object ref = ticketType;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                ticketType = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getTicketTypeBytes() {
            Object ref = ticketType;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                ticketType = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same null rule as setSource.
         */
        public Builder setTicketType(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            ticketType = value;
            onChanged();
            return this;
        }

        public Builder clearTicketType() {

            ticketType = getDefaultInstance().getTicketType();
            onChanged();
            return this;
        }

        /**
         * Same null and UTF-8 checks as setSourceBytes.
         */
        public Builder setTicketTypeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            ticketType = value;
            onChanged();
            return this;
        }

        public String getSkuCode() {
            Object ref = skuCode;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                skuCode = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getSkuCodeBytes() {
            Object ref = skuCode;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                skuCode = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same null rule as setSource.
         */
        public Builder setSkuCode(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            skuCode = value;
            onChanged();
            return this;
        }

        public Builder clearSkuCode() {

            skuCode = getDefaultInstance().getSkuCode();
            onChanged();
            return this;
        }

        /**
         * Same null and UTF-8 checks as setSourceBytes.
         */
        public Builder setSkuCodeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            skuCode = value;
            onChanged();
            return this;
        }

        public long getTicketsBefore()  {
            return ticketsBefore;
        }

        /**
         * Accepts any long, including negatives. Once serialized, setting 0 looks the same as
         * clearTicketsBefore.
         */
        public Builder setTicketsBefore(long value) {

            ticketsBefore = value;
            onChanged();
            return this;
        }

        public Builder clearTicketsBefore() {

            ticketsBefore = 0L;
            onChanged();
            return this;
        }

        public long getTicketsAfter()  {
            return ticketsAfter;
        }

        public Builder setTicketsAfter(long value) {

            ticketsAfter = value;
            onChanged();
            return this;
        }

        public Builder clearTicketsAfter() {

            ticketsAfter = 0L;
            onChanged();
            return this;
        }

        public long getTicketDelta()  {
            return ticketDelta;
        }

        /**
         * Stored as given; no check ties it to ticketsBefore or ticketsAfter.
         */
        public Builder setTicketDelta(long value) {

            ticketDelta = value;
            onChanged();
            return this;
        }

        public Builder clearTicketDelta() {

            ticketDelta = 0L;
            onChanged();
            return this;
        }

        public long getHardCurrencyDelta()  {
            return hardCurrencyDelta;
        }

        /**
         * Accepts any sign. 0 is the default and is never written out.
         */
        public Builder setHardCurrencyDelta(long value) {

            hardCurrencyDelta = value;
            onChanged();
            return this;
        }

        public Builder clearHardCurrencyDelta() {

            hardCurrencyDelta = 0L;
            onChanged();
            return this;
        }

        public long getSoftCurrencyDelta()  {
            return softCurrencyDelta;
        }

        /**
         * Accepts any sign. 0 is the default and is never written out.
         */
        public Builder setSoftCurrencyDelta(long value) {

            softCurrencyDelta = value;
            onChanged();
            return this;
        }

        public Builder clearSoftCurrencyDelta() {

            softCurrencyDelta = 0L;
            onChanged();
            return this;
        }
    }

    /**
     * Shared empty instance with no PlayerInfo, empty text and zero numbers. newBuilder,
     * clearSource and the merge shortcut all compare against or read from it.
     */
    private static final PlayerTicketVar DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new PlayerTicketVar();
    }

    public static PlayerTicketVar getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stateless parser shared by every parseFrom overload and by Builder.mergeFrom.
     * parsePartialFrom just runs the parsing constructor.
     */
    private static final Parser<PlayerTicketVar>
            PARSER = new AbstractParser<PlayerTicketVar>() {
        public PlayerTicketVar parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new PlayerTicketVar(input, extensionRegistry);
        }
    };

    /**
     * Lets other messages that hold this type as a field parse it with the same parser.
     */
    public static Parser<PlayerTicketVar> parser() {
        return PARSER;
    }

    @Override
    public Parser<PlayerTicketVar> getParserForType() {
        return PARSER;
    }

    @Override
    public PlayerTicketVar getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
