/*
 * Holds one immutable protocol buffer record: a player-info submessage, two UTF-8 strings and
 * three 64-bit ticket counts (before, after, delta), plus a mutable Builder that produces it.
 * Bytes come in through the static parseFrom overloads, which all go to PARSER, whose
 * parsePartialFrom runs the private stream constructor; the Builder's stream mergeFrom reuses that
 * path and merges the result. Bytes go out through writeTo and getSerializedSize, which skip any
 * field at its default (zero, empty string, unset submessage). Each string field holds either a
 * String or a ByteString and converts lazily to the other form on first access. Descriptor and
 * reflection tables come from CoachTicketVarProto.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.ticketsrefactor;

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
 * Instances are not changed through the public API once built; all edits go through Builder, and
 * parsing fills a fresh instance through the private stream constructor.
 */
public final class CoachTicketVar extends GeneratedMessageV3 implements CoachTicketVarOrBuilder {
    private static final long serialVersionUID = 0L;
    private CoachTicketVar(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Strings start as "" so the getters never see null; the longs default to 0 and playerInfo
     * stays null, which means unset. DEFAULT_INSTANCE and every parse start from this state.
     */
    private CoachTicketVar() {
        source = "";
        skuCode = "";
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new CoachTicketVar();
    }

    @java.lang.Override
    public final UnknownFieldSet getUnknownFields() {
        // Holds fields read during parsing whose numbers are not 1 to 6, so writeTo can emit them
        // again unchanged.
        return unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return CoachTicketVarProto.messageDescriptor;
    }

    /**
     * Reads tags until end of input. Each tag is the field number shifted left three bits, OR'd
     * with the wire type. For example, 32 = 4<<3 | 0 is field 4 as a varint, and 10 = 1<<3 | 2 is
     * field 1 as length-delimited bytes.
     */
    private CoachTicketVar(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }

        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at end of input, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    // If player_info appears twice in the input, the second copy is merged into
                    // the first rather than replacing it. Fields set in the later copy win; the
                    // others are kept.
                    case 10:
                        {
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
                        }
                    case 18:
                        {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // malformed UTF-8. A repeated string field keeps the last value read.
                            source = input.readStringRequireUtf8();
                            break;
                        }
                    case 26:
                        {
                            skuCode = input.readStringRequireUtf8();
                            break;
                        }
                    case 32:
                        {
                            // int64 is a plain varint, so a negative count takes 10 bytes on the
                            // wire and 1 takes a single byte.
                            coachTicketsBefore_ = input.readInt64();
                            break;
                        }
                    case 40:
                        {
                            coachTicketsAfter_ = input.readInt64();
                            break;
                        }
                    case 48:
                        {
                            coachTicketDelta_ = input.readInt64();
                            break;
                        }
                    default:
                        {
                            // parseUnknownField keeps fields it does not recognise in the local
                            // set. It returns false on an end-group tag, which stops the loop as
                            // if input had ended.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }

                            break;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception so Builder.mergeFrom can still
            // merge what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped in the same exception type and carry the same partial
            // message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so unknownFields is never left null, even on a
            // message handed back through an exception.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @java.lang.Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the descriptor's fields to the getters and setters of this class and Builder, so
        // reflective calls such as setField work. The table is filled on the first call.
        return CoachTicketVarProto.fieldAccessorTable.ensureFieldAccessorsInitialized(CoachTicketVar.class, Builder.class);
    }

    /**
     * The field numbers here match the tags in the parser and are also mixed into hashCode.
     */
    public static final int PLAYER_INFO_FIELD_NUMBER = 1;
    private PlayerInfo playerInfo;

    /**
     * <code>PlayerInfo player_info = 1;</code>
     *
     * @return Whether the playerInfo field is set.
     */
    public boolean hasPlayerInfo() {
        // Only the submessage tracks presence. For the strings and longs, the default value and
        // absence look the same.
        return playerInfo != null;
    }

    /**
     * <code>PlayerInfo player_info = 1;</code>
     *
     * @return The playerInfo.
     */
    public PlayerInfo getPlayerInfo() {
        // Never returns null; when unset it returns the shared empty PlayerInfo.
        return playerInfo == null ? PlayerInfo.getDefaultInstance() : playerInfo;
    }

    /**
     * <code>PlayerInfo player_info = 1;</code>
     */
    public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
        return getPlayerInfo();
    }

    public static final int SOURCE_FIELD_NUMBER = 2;
    /**
     * Holds a String or a ByteString. It is volatile so a conversion cached by one thread is seen
     * by others; two threads that race only repeat the same conversion.
     */
    private volatile Object source;

    /**
     * <code>string source = 2;</code>
     *
     * @return The source.
     */
    public String getSource() {
        // The first call after parsing decodes the bytes and caches the String, so later calls
        // return it directly.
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
     * <code>string source = 2;</code>
     *
     * @return The bytes for source.
     */
    public ByteString getSourceBytes() {
        Object ref = source;
        if (ref instanceof String) {
            // Encodes once and caches the bytes. writeTo and getSerializedSize both call this, so
            // after the first serialization the field holds a ByteString.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            source = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int SKU_CODE_FIELD_NUMBER = 3;
    /**
     * Uses the same String/ByteString caching scheme as source.
     */
    private volatile Object skuCode;

    /**
     * <code>string sku_code = 3;</code>
     *
     * @return The skuCode.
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

    /**
     * <code>string sku_code = 3;</code>
     *
     * @return The bytes for skuCode.
     */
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

    public static final int COACH_TICKETS_BEFORE_FIELD_NUMBER = 4;
    /**
     * The three counts are stored exactly as given; this class does not derive any one of them
     * from the other two.
     */
    private long coachTicketsBefore_;

    /**
     * <code>int64 coach_tickets_before = 4;</code>
     *
     * @return The coachTicketsBefore.
     */
    public long getCoachTicketsBefore() {
        return coachTicketsBefore_;
    }

    public static final int COACH_TICKETS_AFTER_FIELD_NUMBER = 5;
    private long coachTicketsAfter_;

    /**
     * <code>int64 coach_tickets_after = 5;</code>
     *
     * @return The coachTicketsAfter.
     */
    public long getCoachTicketsAfter() {
        return coachTicketsAfter_;
    }

    public static final int COACH_TICKET_DELTA_FIELD_NUMBER = 6;
    private long coachTicketDelta_;

    /**
     * <code>int64 coach_ticket_delta = 6;</code>
     *
     * @return The coachTicketDelta.
     */
    public long getCoachTicketDelta() {
        return coachTicketDelta_;
    }

    /**
     * -1 means not yet computed, 1 means true and 0 means false. With no required fields, the
     * first call stores 1 and every call returns true.
     */
    private byte memoizedIsInitialized = -1;

    @java.lang.Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field-number order, and unknown fields come last, after
        // the known ones.
        if (playerInfo != null) {
            output.writeMessage(1, getPlayerInfo());
        }
        // The emptiness check uses the byte form, which also caches it for the writeString call
        // that follows.
        if (!getSourceBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, source);
        }
        if (!getSkuCodeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, skuCode);
        }
        // A zero count is not written at all; a reader gets 0 back anyway, so the encoded message
        // stays shorter.
        if (coachTicketsBefore_ != 0L) {
            output.writeInt64(4, coachTicketsBefore_);
        }
        if (coachTicketsAfter_ != 0L) {
            output.writeInt64(5, coachTicketsAfter_);
        }
        if (coachTicketDelta_ != 0L) {
            output.writeInt64(6, coachTicketDelta_);
        }
        unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 means not computed. The cached size stays valid because the fields do not change
        // after construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (playerInfo != null) {
            // computeMessageSize includes the tag byte and the length prefix as well as the
            // submessage body.
            size += CodedOutputStream.computeMessageSize(1, getPlayerInfo());
        }
        if (!getSourceBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, source);
        }
        if (!getSkuCodeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, skuCode);
        }
        if (coachTicketsBefore_ != 0L) {
            // Example: computeInt64Size(4, 5) is 1 tag byte plus 1 varint byte, giving 2; with the
            // value -1 it is 1 plus 10, giving 11.
            size += CodedOutputStream.computeInt64Size(4, coachTicketsBefore_);
        }
        if (coachTicketsAfter_ != 0L) {
            size += CodedOutputStream.computeInt64Size(5, coachTicketsAfter_);
        }
        if (coachTicketDelta_ != 0L) {
            size += CodedOutputStream.computeInt64Size(6, coachTicketDelta_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @java.lang.Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CoachTicketVar)) {
            // Any other object goes to the superclass comparison; for a non-Message argument that
            // comparison returns false.
            return super.equals(obj);
        }
        CoachTicketVar other = (CoachTicketVar) obj;

        // Presence is compared first, so an unset player_info and one set to an empty PlayerInfo
        // count as different.
        if (hasPlayerInfo() != other.hasPlayerInfo()) return false;
        if (hasPlayerInfo()) {
            if (!getPlayerInfo().equals(other.getPlayerInfo())) return false;
        }
        // Strings are compared as decoded text, so a String held on one side and a ByteString on
        // the other still compare equal.
        if (!getSource().equals(other.getSource())) return false;
        if (!getSkuCode().equals(other.getSkuCode())) return false;
        if (getCoachTicketsBefore() != other.getCoachTicketsBefore()) return false;
        if (getCoachTicketsAfter() != other.getCoachTicketsAfter()) return false;
        if (getCoachTicketDelta() != other.getCoachTicketDelta()) return false;
        // Unknown fields take part in equality, so two messages that differ only in unrecognised
        // fields are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        // 0 means not computed. If the real hash happens to be 0, it is recomputed on each call
        // and gives the same value.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field number is mixed in before its value, so the same value in different fields
        // changes the hash differently. player_info is only included when set, which matches
        // equals.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasPlayerInfo()) {
            hash = (37 * hash) + PLAYER_INFO_FIELD_NUMBER;
            hash = (53 * hash) + getPlayerInfo().hashCode();
        }
        hash = (37 * hash) + SOURCE_FIELD_NUMBER;
        hash = (53 * hash) + getSource().hashCode();
        hash = (37 * hash) + SKU_CODE_FIELD_NUMBER;
        hash = (53 * hash) + getSkuCode().hashCode();
        hash = (37 * hash) + COACH_TICKETS_BEFORE_FIELD_NUMBER;
        // Internal.hashLong folds the 64-bit value into an int by XOR-ing its high and low halves.
        hash = (53 * hash) + Internal.hashLong(getCoachTicketsBefore());
        hash = (37 * hash) + COACH_TICKETS_AFTER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getCoachTicketsAfter());
        hash = (37 * hash) + COACH_TICKET_DELTA_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getCoachTicketDelta());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom goes through PARSER and returns a complete message. The byte-based overloads
     * report bad input as InvalidProtocolBufferException.
     */
    public static CoachTicketVar parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CoachTicketVar parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CoachTicketVar parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CoachTicketVar parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CoachTicketVar parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CoachTicketVar parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CoachTicketVar parseFrom(InputStream input) throws IOException {
        // parseWithIOException unwraps a wrapped stream failure and throws it as the plain
        // IOException.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static CoachTicketVar parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * First reads a varint length prefix, then exactly that many bytes, so several messages can
     * share one stream. It returns null if the stream is already at its end before the prefix.
     */
    public static CoachTicketVar parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static CoachTicketVar parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static CoachTicketVar parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static CoachTicketVar parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starting from the default instance gives an empty Builder with every field at its
        // default.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CoachTicketVar prototype) {
        // Copies only the prototype's non-default fields, following the rules of
        // mergeFrom(CoachTicketVar).
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @java.lang.Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(BuilderParent parent) {
        // The parent is notified through onChanged when this builder is edited while nested inside
        // another message's builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mirrors the message fields in mutable form. player_info lives either in the plain playerInfo
     * field or inside playerInfoBuilder_; once the field builder exists, the plain field is kept
     * null.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CoachTicketVarOrBuilder {
        public static final Descriptors.Descriptor getDescriptor() {
            return CoachTicketVarProto.messageDescriptor;
        }

        @java.lang.Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return CoachTicketVarProto.fieldAccessorTable.ensureFieldAccessorsInitialized(CoachTicketVar.class, Builder.class);
        }

        // Construct using CoachTicketVar.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                // no nested field builder is created eagerly
            }
        }

        @java.lang.Override
        public Builder clear() {
            // Both player_info slots are reset. Dropping the field builder detaches any
            // PlayerInfo.Builder handed out earlier from this builder.
            super.clear();
            if (playerInfoBuilder_ == null) {
                playerInfo = null;
            } else {
                playerInfo = null;
                playerInfoBuilder_ = null;
            }
            source = "";
            skuCode = "";
            coachTicketsBefore_ = 0L;
            coachTicketsAfter_ = 0L;
            coachTicketDelta_ = 0L;
            return this;
        }

        @java.lang.Override
        public Descriptors.Descriptor getDescriptorForType() {
            return CoachTicketVarProto.messageDescriptor;
        }

        @java.lang.Override
        public CoachTicketVar getDefaultInstanceForType() {
            return CoachTicketVar.getDefaultInstance();
        }

        @java.lang.Override
        public CoachTicketVar build() {
            // Since isInitialized is always true for this type, the exception path is never taken
            // and build returns the same as buildPartial.
            CoachTicketVar result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @java.lang.Override
        public CoachTicketVar buildPartial() {
            // The super constructor takes the builder's unknown fields. The values below are then
            // copied across; String and ByteString values are shared, not copied.
            CoachTicketVar result = new CoachTicketVar(this);
            if (playerInfoBuilder_ == null) {
                result.playerInfo = playerInfo;
            } else {
                // Builds the nested builder's current state, so later edits through
                // getPlayerInfoBuilder do not change this result.
                result.playerInfo = playerInfoBuilder_.build();
            }
            result.source = source;
            result.skuCode = skuCode;
            result.coachTicketsBefore_ = coachTicketsBefore_;
            result.coachTicketsAfter_ = coachTicketsAfter_;
            result.coachTicketDelta_ = coachTicketDelta_;
            // onBuilt marks this builder clean, so a parent is not notified again until the next
            // change.
            onBuilt();
            return result;
        }

        @java.lang.Override
        public Builder clone() {
            return super.clone();
        }

        @java.lang.Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @java.lang.Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @java.lang.Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @java.lang.Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @java.lang.Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @java.lang.Override
        public Builder mergeFrom(Message other) {
            // A message of the same type takes the typed merge below. Any other message takes the
            // reflective merge, which throws IllegalArgumentException if the descriptor differs.
            if (other instanceof CoachTicketVar) {
                return mergeFrom((CoachTicketVar) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(CoachTicketVar other) {
            // Merging the default instance changes nothing, so it returns at once.
            if (other == CoachTicketVar.getDefaultInstance()) return this;
            // The submessage is merged field by field rather than replaced.
            if (other.hasPlayerInfo()) {
                mergePlayerInfo(other.getPlayerInfo());
            }
            // Only non-default values overwrite. For example, if the builder holds source "a" and
            // other has "", the builder keeps "a"; clearSource is the only way to empty it.
            if (!other.getSource().isEmpty()) {
                // Copies the raw field, either a String or a ByteString, without converting it.
                source = other.source;
                onChanged();
            }
            if (!other.getSkuCode().isEmpty()) {
                skuCode = other.skuCode;
                onChanged();
            }
            // A zero count never overwrites. For example, a builder holding 7 keeps 7 when merged
            // with a message whose count is 0.
            if (other.getCoachTicketsBefore() != 0L) {
                setCoachTicketsBefore(other.getCoachTicketsBefore());
            }
            if (other.getCoachTicketsAfter() != 0L) {
                setCoachTicketsAfter(other.getCoachTicketsAfter());
            }
            if (other.getCoachTicketDelta() != 0L) {
                setCoachTicketDelta(other.getCoachTicketDelta());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @java.lang.Override
        public final boolean isInitialized() {
            return true;
        }

        @java.lang.Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Parses a whole message, then merges it. On a parse error, the finally block still
            // merges whatever was read, so the builder can be left partly updated when the
            // exception propagates.
            CoachTicketVar parsedMessage = null;
            try {
                parsedMessage = CoachTicketVar.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (CoachTicketVar) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException if the parse failure
                // wrapped one.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private PlayerInfo playerInfo;
        private SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> playerInfoBuilder_;

        /**
         * <code>PlayerInfo player_info = 1;</code>
         *
         * @return Whether the playerInfo field is set.
         */
        public boolean hasPlayerInfo() {
            // Either slot holding a value counts as set. Calling getPlayerInfoBuilder alone
            // therefore makes this true.
            return playerInfoBuilder_ != null || playerInfo != null;
        }

        /**
         * <code>PlayerInfo player_info = 1;</code>
         *
         * @return The playerInfo.
         */
        public PlayerInfo getPlayerInfo() {
            if (playerInfoBuilder_ == null) {
                return playerInfo == null ? PlayerInfo.getDefaultInstance() : playerInfo;
            } else {
                // getMessage builds the nested builder's current state.
                return playerInfoBuilder_.getMessage();
            }
        }

        /**
         * <code>PlayerInfo player_info = 1;</code>
         */
        public Builder setPlayerInfo(PlayerInfo value) {
            if (playerInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                playerInfo = value;
                onChanged();
            } else {
                playerInfoBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * <code>PlayerInfo player_info = 1;</code>
         */
        public Builder setPlayerInfo(PlayerInfo.Builder builderForValue) {
            if (playerInfoBuilder_ == null) {
                // The value is built immediately, so later edits to builderForValue do not reach
                // this builder.
                playerInfo = builderForValue.build();
                onChanged();
            } else {
                playerInfoBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>PlayerInfo player_info = 1;</code>
         */
        public Builder mergePlayerInfo(PlayerInfo value) {
            if (playerInfoBuilder_ == null) {
                if (playerInfo != null) {
                    // An existing value is merged with the new one: fields set in value override,
                    // and the rest are kept.
                    playerInfo = PlayerInfo.newBuilder(playerInfo).mergeFrom(value).buildPartial();
                } else {
                    // With nothing set yet, value is taken as is, without a copy.
                    playerInfo = value;
                }
                onChanged();
            } else {
                playerInfoBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * <code>PlayerInfo player_info = 1;</code>
         */
        public Builder clearPlayerInfo() {
            if (playerInfoBuilder_ == null) {
                playerInfo = null;
                onChanged();
            } else {
                playerInfo = null;
                playerInfoBuilder_ = null;
            }
            return this;
        }

        /**
         * <code>PlayerInfo player_info = 1;</code>
         */
        public PlayerInfo.Builder getPlayerInfoBuilder() {
            // Switches player_info into field-builder mode and returns a live builder. Edits made
            // through it show up in the next build.
            onChanged();
            return getPlayerInfoFieldBuilder().getBuilder();
        }

        /**
         * <code>PlayerInfo player_info = 1;</code>
         */
        public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
            if (playerInfoBuilder_ != null) {
                return playerInfoBuilder_.getMessageOrBuilder();
            } else {
                return playerInfo == null ? PlayerInfo.getDefaultInstance() : playerInfo;
            }
        }

        /**
         * <code>PlayerInfo player_info = 1;</code>
         */
        private SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> getPlayerInfoFieldBuilder() {
            if (playerInfoBuilder_ == null) {
                // Seeds the field builder with the current value (the empty PlayerInfo if unset),
                // this builder's parent link and its clean state. The plain field is then nulled
                // so only one slot holds the value.
                playerInfoBuilder_ = new SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder>(getPlayerInfo(), getParentForChildren(), isClean());
                playerInfo = null;
            }
            return playerInfoBuilder_;
        }

        /**
         * Holds a String or a ByteString, converted lazily the same way as in the message.
         */
        private Object source = "";

        /**
         * <code>string source = 2;</code>
         *
         * @return The source.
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

        /**
         * <code>string source = 2;</code>
         *
         * @return The bytes for source.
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
         * <code>string source = 2;</code>
         *
         * @param value The source to set.
         * @return This builder for chaining.
         */
        public Builder setSource(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            source = value;
            onChanged();
            return this;
        }

        /**
         * <code>string source = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSource() {
            // Resets to the default instance's value, which is "".
            source = getDefaultInstance().getSource();
            onChanged();
            return this;
        }

        /**
         * <code>string source = 2;</code>
         *
         * @param value The bytes for source to set.
         * @return This builder for chaining.
         */
        public Builder setSourceBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8, so only decodable text is stored.
            checkByteStringIsUtf8(value);

            source = value;
            onChanged();
            return this;
        }

        private Object skuCode = "";

        /**
         * <code>string sku_code = 3;</code>
         *
         * @return The skuCode.
         */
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

        /**
         * <code>string sku_code = 3;</code>
         *
         * @return The bytes for skuCode.
         */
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
         * <code>string sku_code = 3;</code>
         *
         * @param value The skuCode to set.
         * @return This builder for chaining.
         */
        public Builder setSkuCode(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            skuCode = value;
            onChanged();
            return this;
        }

        /**
         * <code>string sku_code = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSkuCode() {
            skuCode = getDefaultInstance().getSkuCode();
            onChanged();
            return this;
        }

        /**
         * <code>string sku_code = 3;</code>
         *
         * @param value The bytes for skuCode to set.
         * @return This builder for chaining.
         */
        public Builder setSkuCodeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            skuCode = value;
            onChanged();
            return this;
        }

        private long coachTicketsBefore_;

        /**
         * <code>int64 coach_tickets_before = 4;</code>
         *
         * @return The coachTicketsBefore.
         */
        public long getCoachTicketsBefore() {
            return coachTicketsBefore_;
        }

        /**
         * <code>int64 coach_tickets_before = 4;</code>
         *
         * @param value The coachTicketsBefore to set.
         * @return This builder for chaining.
         */
        public Builder setCoachTicketsBefore(long value) {

            // Any long is accepted, negatives included; no range check is made here.
            coachTicketsBefore_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 coach_tickets_before = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCoachTicketsBefore() {

            // 0 is also the value writeTo skips, so a cleared count is not written.
            coachTicketsBefore_ = 0L;
            onChanged();
            return this;
        }

        private long coachTicketsAfter_;

        /**
         * <code>int64 coach_tickets_after = 5;</code>
         *
         * @return The coachTicketsAfter.
         */
        public long getCoachTicketsAfter() {
            return coachTicketsAfter_;
        }

        /**
         * <code>int64 coach_tickets_after = 5;</code>
         *
         * @param value The coachTicketsAfter to set.
         * @return This builder for chaining.
         */
        public Builder setCoachTicketsAfter(long value) {

            coachTicketsAfter_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 coach_tickets_after = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCoachTicketsAfter() {

            coachTicketsAfter_ = 0L;
            onChanged();
            return this;
        }

        private long coachTicketDelta_;

        /**
         * <code>int64 coach_ticket_delta = 6;</code>
         *
         * @return The coachTicketDelta.
         */
        public long getCoachTicketDelta() {
            return coachTicketDelta_;
        }

        /**
         * <code>int64 coach_ticket_delta = 6;</code>
         *
         * @param value The coachTicketDelta to set.
         * @return This builder for chaining.
         */
        public Builder setCoachTicketDelta(long value) {

            // Stored independently of the before and after counts.
            coachTicketDelta_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 coach_ticket_delta = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCoachTicketDelta() {

            coachTicketDelta_ = 0L;
            onChanged();
            return this;
        }

        @java.lang.Override
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @java.lang.Override
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    @java.lang.Override
    public CoachTicketVar getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The shared empty message. newBuilder and getDefaultInstance use it, and mergeFrom compares
     * against it by identity.
     */
    private static final CoachTicketVar DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CoachTicketVar();
    }

    public static CoachTicketVar getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * One shared parser for all entry points. parsePartialFrom returns the message without an
     * initialization check, while AbstractParser's parseFrom methods add that check.
     */
    private static final Parser<CoachTicketVar> PARSER = new AbstractParser<CoachTicketVar>() {
        @java.lang.Override
        public CoachTicketVar parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Each call creates a fresh message through the stream constructor, so no parse state
            // is shared between calls.
            return new CoachTicketVar(input, extensionRegistry);
        }
    };

    public static Parser<CoachTicketVar> parser() {
        return PARSER;
    }

    @java.lang.Override
    public Parser<CoachTicketVar> getParserForType() {
        return PARSER;
    }
}
