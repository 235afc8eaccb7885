/*
 * Defines an immutable protobuf message for a coach ticket button click with three fields: a
 * nested PlayerInfo (field 1) and two UTF-8 text fields, coach season id (field 2) and coach
 * character (field 3). Bytes come in through PARSER, which runs the stream constructor, and go out
 * through writeTo, which skips empty strings and an absent player info. Each text field is held as
 * an Object that is either a String or a ByteString, and the getters convert it on demand and
 * store the converted form back. The nested Builder is the mutable side; buildPartial copies its
 * slots into a new message, and size and hash are cached after first use.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.coach;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BuyCoachTicketButtonClicked extends GeneratedMessageV3 implements BuyCoachTicketButtonClickedOrBuilder {
    /**
     * Shared empty message with empty strings and no player info; newBuilder, toBuilder and
     * Builder.mergeFrom compare against it by identity to skip copying.
     */
    private static final BuyCoachTicketButtonClicked DEFAULT_INSTANCE = new BuyCoachTicketButtonClicked();
    /**
     * Field numbers used by writeTo, getSerializedSize and hashCode; each is combined with wire
     * type 2 (length-delimited) to form the tags 10, 18 and 26 that the stream constructor
     * matches.
     */
    public static final int PLAYER_INFO_FIELD_NUMBER = 1;
    public static final int COACH_SEASON_ID_FIELD_NUMBER = 2;
    public static final int COACH_CHARACTER_FIELD_NUMBER = 3;
    /**
     * Every parseFrom overload and Builder.mergeFrom(CodedInputStream) end up here, and each parse
     * builds a fresh message through the stream constructor.
     */
    private static final Parser<BuyCoachTicketButtonClicked> PARSER = new AbstractParser<BuyCoachTicketButtonClicked>() {
        @Override
        public BuyCoachTicketButtonClicked parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new BuyCoachTicketButtonClicked(input, extensionRegistry);
        }
    };
    private static final long serialVersionUID = 0L;
    private PlayerInfo playerInfo;
    /**
     * Holds either a String or a ByteString of the same text; the getters swap in the converted
     * form, and volatile makes that swap visible to other threads reading the same message.
     */
    private volatile Object coachSeasonId;
    private volatile Object coachCharacter;
    /**
     * -1 means not yet computed; isInitialized replaces it with 1 on first call.
     */
    private byte memoizedIsInitialized;

    /**
     * Both strings start empty so the getters never meet null; playerInfo stays null, which
     * hasPlayerInfo reports as absent.
     */
    private BuyCoachTicketButtonClicked() {
        this.coachSeasonId = "";
        this.coachCharacter = "";
        this.memoizedIsInitialized = -1;
    }

    /**
     * Reads tag after tag until readTag returns 0 at end of input or parseUnknownField returns
     * false, filling this instance in place.
     */
    private BuyCoachTicketButtonClicked(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while(!done) {
                    PlayerInfo.Builder subBuilder;
                    // A tag is field number shifted left 3 bits OR the wire type; for field 2 as
                    // length-delimited that is 2 << 3 | 2 = 18, and for field 3 it is 26.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // When field 1 occurs more than once, the earlier value is kept in
                            // subBuilder and the newly read one merged over it, so repeated
                            // occurrences combine instead of the last one replacing the first.
                            subBuilder = this.playerInfo != null ? this.playerInfo.toBuilder() : null;
                            this.playerInfo = input.readMessage(PlayerInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.playerInfo);
                                this.playerInfo = subBuilder.buildPartial();
                            }
                            break;
                        case 18:
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // invalid UTF-8; a repeated field 2 simply overwrites, so the last
                            // value wins.
                            this.coachSeasonId = input.readStringRequireUtf8();
                            break;
                        case 26:
                            this.coachCharacter = input.readStringRequireUtf8();
                            break;
                        default:
                            // Unrecognised tags are stored in unknownFields so writeTo emits them
                            // again and a round trip keeps them.
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly filled message lets Builder.mergeFrom(CodedInputStream)
                // recover whatever fields were read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so the unfinished message attached to an
                // exception still has its unknown fields set.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }
    }

    /**
     * Only sets up the base state from the builder; buildPartial assigns the three field values
     * right after this constructor returns.
     */
    private BuyCoachTicketButtonClicked(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BuyCoachTicketButtonClickedProto.internal_static_catalog_games_tennisclash_coach_BuyCoachTicketButtonClicked_descriptor;
    }

    public static BuyCoachTicketButtonClicked getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * DEFAULT_INSTANCE.toBuilder returns a fresh empty Builder without any merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static BuyCoachTicketButtonClicked parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BuyCoachTicketButtonClicked parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BuyCoachTicketButtonClicked parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BuyCoachTicketButtonClicked parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BuyCoachTicketButtonClicked parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BuyCoachTicketButtonClicked parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BuyCoachTicketButtonClicked parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BuyCoachTicketButtonClicked parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BuyCoachTicketButtonClicked parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static BuyCoachTicketButtonClicked parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BuyCoachTicketButtonClicked parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BuyCoachTicketButtonClicked parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Starts from an empty Builder and merges prototype in, so only its non-empty strings, a
     * present player info and its unknown fields are copied.
     */
    public static Builder newBuilder(BuyCoachTicketButtonClicked prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public Builder toBuilder() {
        // The identity check avoids a pointless merge of the empty default; any other message is
        // copied into a new Builder through mergeFrom.
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    /**
     * Used when this message is edited as a nested field of another builder; parent receives
     * change notifications.
     */
    protected Builder newBuilderForType(BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    public static Parser<BuyCoachTicketButtonClicked> parser() {
        return PARSER;
    }

    public Parser<BuyCoachTicketButtonClicked> getParserForType() {
        return PARSER;
    }

    public BuyCoachTicketButtonClicked getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasPlayerInfo() {
        return this.playerInfo != null;
    }

    public PlayerInfo getPlayerInfo() {
        // Never returns null: an absent player info reads as the PlayerInfo default instance, so
        // callers must use hasPlayerInfo to tell absent from empty.
        return this.playerInfo == null ? PlayerInfo.getDefaultInstance() : this.playerInfo;
    }

    public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
        return this.getPlayerInfo();
    }

    /**
     * After parsing, the field holds a ByteString; the first call decodes it as UTF-8 and stores
     * the String back, so later calls return it without decoding again.
     */
    public String getCoachSeasonId() {
        Object ref = this.coachSeasonId;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.coachSeasonId = s;
            return s;
        }
    }

    /**
     * Inverse of getCoachSeasonId: a String is encoded to UTF-8 once and the ByteString stored
     * back; the field flips between forms depending on which getter ran last, but the text stays
     * the same.
     */
    public ByteString getCoachSeasonIdBytes() {
        Object ref = this.coachSeasonId;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.coachSeasonId = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * Same lazy decode-and-store scheme as getCoachSeasonId, applied to field 3.
     */
    public String getCoachCharacter() {
        Object ref = this.coachCharacter;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.coachCharacter = s;
            return s;
        }
    }

    /**
     * Same encode-and-store scheme as getCoachSeasonIdBytes, applied to field 3.
     */
    public ByteString getCoachCharacterBytes() {
        Object ref = this.coachCharacter;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.coachCharacter = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * The message has no required fields, so the first call stores 1 and every later call returns
     * true from the cached byte.
     */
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

    /**
     * Writes fields in number order and leaves out defaults, so a message whose coach season id
     * was set to "" serializes exactly like one that never set it; unknown fields follow last.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.playerInfo != null) {
            output.writeMessage(1, this.getPlayerInfo());
        }

        // Checking emptiness through the Bytes getter also stores the ByteString form, and
        // writeString accepts either form of the stored Object.
        if (!this.getCoachSeasonIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.coachSeasonId);
        }

        if (!this.getCoachCharacterBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.coachCharacter);
        }

        this.unknownFields.writeTo(output);
    }

    /**
     * memoizedSize of -1 means not yet computed; the total is computed once and reused, which
     * holds because the message never changes after construction.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // Mirrors writeTo field for field; any change to which fields writeTo emits must be
            // made here too, or the length prefixes written for this message will be wrong.
            if (this.playerInfo != null) {
                size += CodedOutputStream.computeMessageSize(1, this.getPlayerInfo());
            }

            if (!this.getCoachSeasonIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.coachSeasonId);
            }

            if (!this.getCoachCharacterBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.coachCharacter);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * A message of another type falls through to the superclass comparison; an absent player info
     * never equals a present but empty one, and strings are compared by decoded text, not by
     * stored form.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof BuyCoachTicketButtonClicked)) {
            return super.equals(obj);
        } else {
            BuyCoachTicketButtonClicked other = (BuyCoachTicketButtonClicked)obj;
            if (this.hasPlayerInfo() != other.hasPlayerInfo()) {
                return false;
            } else if (this.hasPlayerInfo() && !this.getPlayerInfo().equals(other.getPlayerInfo())) {
                return false;
            } else if (!this.getCoachSeasonId().equals(other.getCoachSeasonId())) {
                return false;
            } else if (!this.getCoachCharacter().equals(other.getCoachCharacter())) {
                return false;
            } else {
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    /**
     * memoizedHashCode of 0 means not cached, so a hash that happens to come out as 0 is
     * recomputed on each call.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            // Player info adds to the hash only when present, matching equals; both strings are
            // always mixed in, even when empty, with each field number folded in before its value.
            if (this.hasPlayerInfo()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getPlayerInfo().hashCode();
            }

            hash = 37 * hash + 2;
            hash = 53 * hash + this.getCoachSeasonId().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getCoachCharacter().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return BuyCoachTicketButtonClickedProto.internal_static_catalog_games_tennisclash_coach_BuyCoachTicketButtonClicked_fieldAccessorTable.ensureFieldAccessorsInitialized(BuyCoachTicketButtonClicked.class, Builder.class);
    }

    /**
     * Returns a new empty message whose strings are "" and whose player info is absent.
     */
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new BuyCoachTicketButtonClicked();
    }

    /**
     * Mutable counterpart of the message; player info lives in exactly one slot at a time, either
     * plainly in playerInfo or inside playerInfoBuilder once getPlayerInfoBuilder has been called.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements BuyCoachTicketButtonClickedOrBuilder {
        private Object coachSeasonId;
        private Object coachCharacter;
        private PlayerInfo playerInfo;
        private SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> playerInfoBuilder;

        private Builder() {
            this.coachSeasonId = "";
            this.coachCharacter = "";
            this.maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            this.coachSeasonId = "";
            this.coachCharacter = "";
            this.maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return BuyCoachTicketButtonClickedProto.internal_static_catalog_games_tennisclash_coach_BuyCoachTicketButtonClicked_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return BuyCoachTicketButtonClickedProto.internal_static_catalog_games_tennisclash_coach_BuyCoachTicketButtonClicked_fieldAccessorTable.ensureFieldAccessorsInitialized(BuyCoachTicketButtonClicked.class, Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            boolean useFieldBuilders = BuyCoachTicketButtonClicked.alwaysUseFieldBuilders;
        }

        /**
         * Resets all three fields to defaults and drops any nested player-info builder, so
         * hasPlayerInfo then returns false.
         */
        public Builder clear() {
            super.clear();
            if (this.playerInfoBuilder == null) {
                this.playerInfo = null;
            } else {
                this.playerInfo = null;
                this.playerInfoBuilder = null;
            }

            this.coachSeasonId = "";
            this.coachCharacter = "";
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return BuyCoachTicketButtonClickedProto.internal_static_catalog_games_tennisclash_coach_BuyCoachTicketButtonClicked_descriptor;
        }

        public BuyCoachTicketButtonClicked getDefaultInstanceForType() {
            return BuyCoachTicketButtonClicked.getDefaultInstance();
        }

        /**
         * Since isInitialized on the message always returns true, this throws only if buildPartial
         * itself fails.
         */
        public BuyCoachTicketButtonClicked build() {
            BuyCoachTicketButtonClicked result = this.buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Takes player info from whichever slot is active, building it from the nested builder
         * when one exists.
         */
        public BuyCoachTicketButtonClicked buildPartial() {
            BuyCoachTicketButtonClicked result = new BuyCoachTicketButtonClicked(this);
            if (this.playerInfoBuilder == null) {
                result.playerInfo = this.playerInfo;
            } else {
                result.playerInfo = (PlayerInfo)this.playerInfoBuilder.build();
            }

            // The stored String or ByteString is shared as-is; both are immutable, so the builder
            // and the new message can hold the same object.
            result.coachSeasonId = this.coachSeasonId;
            result.coachCharacter = this.coachCharacter;
            this.onBuilt();
            return result;
        }

        public Builder clone() {
            return super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * A message of this exact type takes the typed merge below; anything else goes through the
         * superclass's descriptor-based merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof BuyCoachTicketButtonClicked) {
                return this.mergeFrom((BuyCoachTicketButtonClicked)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merge rules: player info is merged field by field into any existing value, and each
         * string overwrites only when the other's is non-empty, so merging a message with an empty
         * coach character keeps the builder's current one; unknown fields are combined.
         */
        public Builder mergeFrom(BuyCoachTicketButtonClicked other) {
            if (other == BuyCoachTicketButtonClicked.getDefaultInstance()) {
                return this;
            } else {
                if (other.hasPlayerInfo()) {
                    this.mergePlayerInfo(other.getPlayerInfo());
                }

                if (!other.getCoachSeasonId().isEmpty()) {
                    // Copies the raw stored Object, String or ByteString, without converting it.
                    this.coachSeasonId = other.coachSeasonId;
                    this.onChanged();
                }

                if (!other.getCoachCharacter().isEmpty()) {
                    this.coachCharacter = other.coachCharacter;
                    this.onChanged();
                }

                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * If parsing fails, the partly read message is still merged in the finally block before
         * the exception propagates, so fields decoded before the error stay in this builder.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            BuyCoachTicketButtonClicked parsedMessage = null;

            try {
                parsedMessage = BuyCoachTicketButtonClicked.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BuyCoachTicketButtonClicked)e.getUnfinishedMessage();
                // unwrapIOException hands back the underlying IOException when the parse error
                // wrapped one, otherwise the parse exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        public boolean hasPlayerInfo() {
            // Either slot counts, so merely calling getPlayerInfoBuilder marks player info present
            // even if nothing was set on it.
            return this.playerInfoBuilder != null || this.playerInfo != null;
        }

        public PlayerInfo getPlayerInfo() {
            if (this.playerInfoBuilder == null) {
                return this.playerInfo == null ? PlayerInfo.getDefaultInstance() : this.playerInfo;
            } else {
                return (PlayerInfo)this.playerInfoBuilder.getMessage();
            }
        }

        /**
         * Null is rejected here only when no nested builder exists; otherwise the value is handed
         * to playerInfoBuilder.setMessage.
         */
        public Builder setPlayerInfo(PlayerInfo value) {
            if (this.playerInfoBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.playerInfo = value;
                this.onChanged();
            } else {
                this.playerInfoBuilder.setMessage(value);
            }

            return this;
        }

        /**
         * Builds builderForValue at call time, so later edits to builderForValue do not reach this
         * builder.
         */
        public Builder setPlayerInfo(PlayerInfo.Builder builderForValue) {
            if (this.playerInfoBuilder == null) {
                this.playerInfo = builderForValue.build();
                this.onChanged();
            } else {
                this.playerInfoBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * With nothing stored, value is taken as is; otherwise the stored and incoming messages
         * are merged with buildPartial, so fields set in either end up in the result, with value's
         * non-default fields winning.
         */
        public Builder mergePlayerInfo(PlayerInfo value) {
            if (this.playerInfoBuilder == null) {
                if (this.playerInfo != null) {
                    this.playerInfo = PlayerInfo.newBuilder(this.playerInfo).mergeFrom(value).buildPartial();
                } else {
                    this.playerInfo = value;
                }

                this.onChanged();
            } else {
                this.playerInfoBuilder.mergeFrom(value);
            }

            return this;
        }

        /**
         * Dropping the nested builder as well makes hasPlayerInfo false again.
         */
        public Builder clearPlayerInfo() {
            if (this.playerInfoBuilder == null) {
                this.playerInfo = null;
                this.onChanged();
            } else {
                this.playerInfo = null;
                this.playerInfoBuilder = null;
            }

            return this;
        }

        /**
         * Switches player info to builder mode; edits through the returned builder show up in this
         * builder and in what buildPartial produces.
         */
        public PlayerInfo.Builder getPlayerInfoBuilder() {
            this.onChanged();
            return (PlayerInfo.Builder)this.getPlayerInfoFieldBuilder().getBuilder();
        }

        public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
            if (this.playerInfoBuilder != null) {
                return (PlayerInfoOrBuilder)this.playerInfoBuilder.getMessageOrBuilder();
            } else {
                return this.playerInfo == null ? PlayerInfo.getDefaultInstance() : this.playerInfo;
            }
        }

        /**
         * Seeds the field builder with the current value, or the default instance when absent,
         * links it to this builder as parent, and nulls playerInfo so the value lives in only one
         * slot.
         */
        private SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> getPlayerInfoFieldBuilder() {
            if (this.playerInfoBuilder == null) {
                this.playerInfoBuilder = new SingleFieldBuilderV3<>(this.getPlayerInfo(), this.getParentForChildren(), this.isClean());
                this.playerInfo = null;
            }

            return this.playerInfoBuilder;
        }

        /**
         * Same lazy decode-and-store scheme as the message's getter, working on the builder's own
         * slot.
         */
        public String getCoachSeasonId() {
            Object ref = this.coachSeasonId;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.coachSeasonId = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getCoachSeasonIdBytes() {
            Object ref = this.coachSeasonId;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.coachSeasonId = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public Builder setCoachSeasonId(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.coachSeasonId = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * checkByteStringIsUtf8 throws on bytes that are not valid UTF-8, so invalid text cannot
         * enter the builder this way.
         */
        public Builder setCoachSeasonIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.coachSeasonId = value;
                this.onChanged();
                return this;
            }
        }

        public Builder clearCoachSeasonId() {
            // Resets to the default instance's value, the empty string, which writeTo then omits.
            this.coachSeasonId = BuyCoachTicketButtonClicked.getDefaultInstance().getCoachSeasonId();
            this.onChanged();
            return this;
        }

        public String getCoachCharacter() {
            Object ref = this.coachCharacter;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.coachCharacter = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getCoachCharacterBytes() {
            Object ref = this.coachCharacter;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.coachCharacter = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public Builder setCoachCharacter(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.coachCharacter = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Same UTF-8 check as setCoachSeasonIdBytes, applied to field 3.
         */
        public Builder setCoachCharacterBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.coachCharacter = value;
                this.onChanged();
                return this;
            }
        }

        public Builder clearCoachCharacter() {
            this.coachCharacter = BuyCoachTicketButtonClicked.getDefaultInstance().getCoachCharacter();
            this.onChanged();
            return this;
        }

        /**
         * Both overrides only pass through to the superclass and narrow the return type to this
         * Builder for call chaining.
         */
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
