/*
 * Holds one event record (a nested PlayerInfo message, a 64-bit ticket count and three text
 * fields) and converts it to and from the protobuf binary format. Parsing runs through PARSER into
 * the private stream constructor, which reads tags until end of input and keeps any unrecognised
 * fields. Building runs through the nested Builder: its setters fill its own fields, and
 * buildPartial copies them into a new instance that offers no setters. getSerializedSize and
 * writeTo apply the same skip rules to zero, empty and absent fields, so the two must be changed
 * together. String fields hold either a String or a ByteString and cache whichever form a getter
 * last converted to.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.coach;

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
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 *
 *
 * <pre>
 * seen
 * description: event fired when a player have seen a coach tickets bundle
 * </pre>
 *
 * Protobuf type {@code com.dorrevo.eventscatalog.catalog.games.tennisclash.coach.CoachTicketsBundlePopUpSeen}
 */
public  final class CoachTicketsBundlePopUpSeen extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.dorrevo.eventscatalog.catalog.games.tennisclash.coach.CoachTicketsBundlePopUpSeen)
        CoachTicketsBundlePopUpSeenOrBuilder {

    /**
     * Used only by Builder.buildPartial; the superclass takes over the builder's unknown fields,
     * and buildPartial then assigns every declared field itself.
     */
    private CoachTicketsBundlePopUpSeen(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    /**
     * Sets the default values that unset fields report, 0 and empty strings, so getters never see
     * null text. It runs for DEFAULT_INSTANCE, for newInstance, and first inside the parse
     * constructor, which then overwrites only the fields it finds on the wire.
     */
    private CoachTicketsBundlePopUpSeen() {
        coachTickets_ = 0L;
        local_ = "";
        coachSeasonId_ = "";
        coachCharacter_ = "";
    }

    /**
     *
     *
     * <pre>
     * player ID
     * </pre>
     * <p>
     * <code>.com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo PlayerInfo = 1;</code>
     */
    public static final int PLAYER_INFO_FIELD_NUMBER = 1;
    /**
     * A field number combined with its wire type gives the tag the parser switches on: number
     * times 8 plus type, so field 2 as a varint (type 0) gives 2*8+0 = 16, and field 3 as
     * length-delimited (type 2) gives 3*8+2 = 26.
     */
    public static final int COACH_TICKETS_FIELD_NUMBER = 2;
    public static final int LOCAL_FIELD_NUMBER = 3;
    public static final int COACH_SEASON_ID_FIELD_NUMBER = 4;
    // @@protoc_insertion_point(class_scope:com.dorrevo.eventscatalog.catalog.games.tennisclash.coach.CoachTicketsBundlePopUpSeen)
    private static final CoachTicketsBundlePopUpSeen DEFAULT_INSTANCE = new CoachTicketsBundlePopUpSeen();
    public static final int COACH_CHARACTER_FIELD_NUMBER = 5;
    /**
     * <code>int64 CoachTickets = 2;</code>
     */
    private long coachTickets_;
    /**
     * <code>string Local = 3;</code>
     */
    private volatile Object local_;
    /**
     * Every parse call runs the stream constructor on a new object. The public parseFrom methods
     * go through AbstractParser, which adds the isInitialized check on top of parsePartialFrom.
     */
    private static final Parser<CoachTicketsBundlePopUpSeen> PARSER = new AbstractParser<CoachTicketsBundlePopUpSeen>() {
        @Override
        public CoachTicketsBundlePopUpSeen parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new CoachTicketsBundlePopUpSeen(input, extensionRegistry);
        }
    };
    /**
     * <code>string CoachSeasonId = 4;</code>
     */
    private volatile Object coachSeasonId_;
    /**
     * <code>string coachCharacter = 5;</code>
     */
    private volatile Object coachCharacter_;
    /**
     *
     *
     * <pre>
     * player ID
     * </pre>
     * <p>
     * <code>.com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo PlayerInfo = 1;</code>
     */
    private PlayerInfo playerInfo_;
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means true. Nothing in this class
     * sets it to 0.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Reads fields in whatever order they arrive on the wire. A repeated scalar or string field
     * keeps its last value, while a repeated PlayerInfo is merged into the earlier one.
     */
    private CoachTicketsBundlePopUpSeen(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // The registry is required even though this message declares no extensions, because it is
        // passed on to parseUnknownField and to the nested PlayerInfo parser.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Fields with numbers this message does not declare are collected here, so writeTo can
        // emit them again and a round trip loses no data.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag of 0 means the input has ended, and it ends the loop in case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // parseUnknownField returns false for an end-group tag, which also ends
                        // this message; any other unknown tag is stored in unknownFields and the
                        // loop continues.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1, length-delimited. If an earlier PlayerInfo was already
                    // read, the new one is merged over a builder of the old one; for example, a
                    // second occurrence that sets only some subfields keeps the first occurrence's
                    // other subfields.
                    case 10: {
                        PlayerInfo.Builder subBuilder = null;
                        if (playerInfo_ != null) {
                            subBuilder = playerInfo_.toBuilder();
                        }
                        playerInfo_ = input.readMessage(PlayerInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(playerInfo_);
                            playerInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 16 is field 2 as a varint; a later occurrence simply overwrites the
                    // earlier value.
                    case 16: {

                        coachTickets_ = input.readInt64();
                        break;
                    }
                    case 26: {
                        // Invalid UTF-8 makes this call throw, which aborts the parse. The value
                        // is stored as a String, so the first getLocal call needs no conversion.
                        String s = input.readStringRequireUtf8();

                        local_ = s;
                        break;
                    }

                    // Tag 34 is field 4, length-delimited, decoded under the same UTF-8 rule as
                    // Local.
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        coachSeasonId_ = s;
                        break;
                    }
                    // Tag 42 is field 5, length-delimited, decoded under the same UTF-8 rule.
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        coachCharacter_ = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the half-read message so a caller, such as Builder.mergeFrom below, can
            // recover the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other read failure is wrapped into the protobuf exception type, so callers of
            // parsePartialFrom handle a single exception type.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // This runs in finally so the unknown fields and the immutable extension state are set
            // even when parsing failed, leaving the unfinished message attached above in a usable
            // state.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static CoachTicketsBundlePopUpSeen getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return CoachTicketsBundlePopUpSeenProto.internal_static_catalog_games_tennisclash_coach_CoachTicketsBundlePopUpSeen_descriptor;
    }

    /**
     * Each parseFrom overload hands the whole input to PARSER and rejects the result if it is not
     * initialized; the overloads differ only in the input type and in whether an extension
     * registry is supplied.
     */
    public static CoachTicketsBundlePopUpSeen parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CoachTicketsBundlePopUpSeen parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CoachTicketsBundlePopUpSeen parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CoachTicketsBundlePopUpSeen parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CoachTicketsBundlePopUpSeen parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CoachTicketsBundlePopUpSeen parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads rethrow stream failures as a plain IOException rather than wrapping them in
     * the protobuf exception.
     */
    public static CoachTicketsBundlePopUpSeen parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static CoachTicketsBundlePopUpSeen parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, so several
     * messages can be read one after another from the same stream.
     */
    public static CoachTicketsBundlePopUpSeen parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static CoachTicketsBundlePopUpSeen parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static CoachTicketsBundlePopUpSeen parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static CoachTicketsBundlePopUpSeen parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Goes through toBuilder on DEFAULT_INSTANCE, which takes the identity shortcut and returns an
     * empty Builder without merging.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype, which copies only its non-default
     * fields and its unknown fields.
     */
    public static Builder newBuilder(CoachTicketsBundlePopUpSeen prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static Parser<CoachTicketsBundlePopUpSeen> parser() {
        return PARSER;
    }

    /**
     * Compares field by field, and also compares unknown fields, so two messages with equal
     * declared fields but different unknown data are not equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CoachTicketsBundlePopUpSeen)) {
            // Objects of other types are left to the superclass comparison.
            return super.equals(obj);
        }
        CoachTicketsBundlePopUpSeen other = (CoachTicketsBundlePopUpSeen) obj;

        // Presence is compared first, so an absent PlayerInfo and one set to an all-default
        // PlayerInfo count as different.
        if (hasPlayerInfo() != other.hasPlayerInfo()) return false;
        if (hasPlayerInfo()) {
            if (!getPlayerInfo()
                    .equals(other.getPlayerInfo())) return false;
        }
        if (getCoachTickets()
                != other.getCoachTickets()) return false;
        if (!getLocal()
                .equals(other.getLocal())) return false;
        if (!getCoachSeasonId()
                .equals(other.getCoachSeasonId())) return false;
        if (!getCoachCharacter()
                .equals(other.getCoachCharacter())) return false;
        // Unknown fields take part in equality, matching their part in hashCode.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     *
     *
     * <pre>
     * player ID
     * </pre>
     * <p>
     * <code>.com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo PlayerInfo = 1;</code>
     */
    public boolean hasPlayerInfo() {
        // Presence is tracked by null: only parsing or a builder that set the field leaves it
        // non-null.
        return playerInfo_ != null;
    }

    /**
     *
     *
     * <pre>
     * player ID
     * </pre>
     * <p>
     * <code>.com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo PlayerInfo = 1;</code>
     */
    public PlayerInfo getPlayerInfo() {
        // Never returns null; an absent field reads as PlayerInfo's default instance, so callers
        // must use hasPlayerInfo to tell it apart from one that is present.
        return playerInfo_ == null ? PlayerInfo.getDefaultInstance() : playerInfo_;
    }

    /**
     *
     *
     * <pre>
     * player ID
     * </pre>
     * <p>
     * <code>.com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo PlayerInfo = 1;</code>
     */
    public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
        // The message cannot be edited, so the read-only view is the message itself.
        return getPlayerInfo();
    }

    @Override
    public Parser<CoachTicketsBundlePopUpSeen> getParserForType() {
        return PARSER;
    }

    /**
     * <code>int64 CoachTickets = 2;</code>
     */
    @Override
    public long getCoachTickets() {
        return coachTickets_;
    }

    /**
     * <code>string Local = 3;</code>
     */
    @Override
    public String getLocal() {
        // The field holds either a String or a ByteString. A ByteString is decoded once and the
        // String is cached back into the volatile field, so later calls, and other threads, get
        // the String without decoding again.
        Object ref = local_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            local_ = s;
            return s;
        }
    }

    /**
     * <code>string Local = 3;</code>
     */
    @Override
    public ByteString
    getLocalBytes() {
        // The opposite conversion: a String is encoded to UTF-8 once and the ByteString is cached
        // in its place. Alternating calls to getLocal and getLocalBytes therefore switch the
        // cached form each time.
        Object ref = local_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            local_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>string CoachSeasonId = 4;</code>
     */
    @Override
    public String getCoachSeasonId() {
        // Same lazy String caching as getLocal, applied to the season id.
        Object ref = coachSeasonId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            coachSeasonId_ = s;
            return s;
        }
    }

    /**
     * <code>string CoachSeasonId = 4;</code>
     */
    @Override
    public ByteString
    getCoachSeasonIdBytes() {
        // Same lazy ByteString caching as getLocalBytes; used by getSerializedSize and writeTo to
        // test for emptiness.
        Object ref = coachSeasonId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            coachSeasonId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>string coachCharacter = 5;</code>
     */
    @Override
    public String getCoachCharacter() {
        // Same lazy String caching as getLocal, applied to the character field.
        Object ref = coachCharacter_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            coachCharacter_ = s;
            return s;
        }
    }

    /**
     * <code>string coachCharacter = 5;</code>
     */
    @Override
    public ByteString
    getCoachCharacterBytes() {
        // Same lazy ByteString caching as getLocalBytes.
        Object ref = coachCharacter_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            coachCharacter_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize holds -1 until the first call; after that the stored total is returned,
        // which is sound because no field of this object changes once it is built.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (playerInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getPlayerInfo());
        }
        // Zero is the default and is not written. For example, coachTickets_ = 5 adds 1 tag byte
        // plus 1 varint byte = 2, while any negative value takes a 10-byte varint, 11 bytes in
        // all.
        if (coachTickets_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, coachTickets_);
        }
        // Empty strings are skipped, under the same test writeTo uses, so the size always matches
        // what writeTo emits.
        if (!getLocalBytes().isEmpty()) {
            size += computeStringSize(3, local_);
        }
        if (!getCoachSeasonIdBytes().isEmpty()) {
            size += computeStringSize(4, coachSeasonId_);
        }
        if (!getCoachCharacterBytes().isEmpty()) {
            size += computeStringSize(5, coachCharacter_);
        }
        // Unknown fields kept from parsing are counted too, because writeTo writes them after the
        // declared fields.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        // 0 marks "not yet computed", so a message whose hash really is 0 recomputes it on every
        // call, though with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // The descriptor's hash is mixed in first, so messages of different types with equal field
        // values are unlikely to collide.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // PlayerInfo counts only when present, in line with equals; the other fields always count,
        // even at their defaults.
        if (hasPlayerInfo()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getPlayerInfo().hashCode();
        }
        hash = (37 * hash) + 2;
        hash = (53 * hash) + Internal.hashLong(
                getCoachTickets());
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getLocal().hashCode();
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getCoachSeasonId().hashCode();
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getCoachCharacter().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return CoachTicketsBundlePopUpSeenProto.internal_static_catalog_games_tennisclash_coach_CoachTicketsBundlePopUpSeen_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        CoachTicketsBundlePopUpSeen.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // The message declares no required fields, so the first call stores 1 and reports true,
        // and later calls return the cached result.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in ascending number order, skipping defaults under the same conditions as
        // getSerializedSize; changing one of the two without the other breaks length-prefixed
        // nesting.
        if (playerInfo_ != null) {
            output.writeMessage(1, getPlayerInfo());
        }
        if (coachTickets_ != 0L) {
            output.writeInt64(2, coachTickets_);
        }
        // getLocalBytes may swap the cached String for a ByteString here, and writeString accepts
        // either form stored in local_.
        if (!getLocalBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, local_);
        }
        if (!getCoachSeasonIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, coachSeasonId_);
        }
        if (!getCoachCharacterBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, coachCharacter_);
        }
        // Unknown fields are written last, unchanged from how they were parsed.
        unknownFields.writeTo(output);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder created this way reports its changes to the parent builder that owns it.
        return new Builder(parent);
    }

    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Gives a blank instance with defaults; the argument exists only to set this overload
        // apart from the public API.
        return new CoachTicketsBundlePopUpSeen();
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so a fresh builder is returned without running
        // mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public CoachTicketsBundlePopUpSeen getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     *
     *
     * <pre>
     * seen
     * description: event fired when a player have seen a coach tickets bundle
     * </pre>
     * <p>
     * Protobuf type {@code com.dorrevo.eventscatalog.catalog.games.tennisclash.coach.CoachTicketsBundlePopUpSeen}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.dorrevo.eventscatalog.catalog.games.tennisclash.coach.CoachTicketsBundlePopUpSeen)
            CoachTicketsBundlePopUpSeenOrBuilder {

        /**
         * Builder copies of the message fields. The strings start as "" to match the message
         * defaults, and playerInfo_ is used only while playerInfoBuilder_ is null.
         */
        private PlayerInfo playerInfo_;
        private long coachTickets_;
        private Object local_ = "";
        private Object coachSeasonId_ = "";
        private Object coachCharacter_ = "";
        /**
         *
         *
         * <pre>
         * player ID
         * </pre>
         * <p>
         * <code>.com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo PlayerInfo = 1;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> playerInfoBuilder_;

        // Construct using com.dorrevo.eventscatalog.catalog.games.tennisclash.coach.CoachTicketsBundlePopUpSeen.newBuilder()
        private Builder() {
            // No builder for a nested field is made eagerly; getPlayerInfoFieldBuilder creates one
            // on first need.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CoachTicketsBundlePopUpSeenProto.internal_static_catalog_games_tennisclash_coach_CoachTicketsBundlePopUpSeen_descriptor;
        }

        /**
         * Intentionally empty; the PlayerInfo field builder is made lazily instead.
         */
        private void maybeForceBuilderInitialization() {
            // The PlayerInfo field builder is only created on demand.
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public CoachTicketsBundlePopUpSeen build() {
            // Checks initialization after building; since the message's isInitialized as shown
            // returns true, this amounts to buildPartial.
            CoachTicketsBundlePopUpSeen result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public CoachTicketsBundlePopUpSeen buildPartial() {
            // The new message shares this builder's string objects, whether String or ByteString.
            // That is sound because the message offers no way to change them.
            CoachTicketsBundlePopUpSeen result = new CoachTicketsBundlePopUpSeen(this);
            // When a field builder exists it owns the current PlayerInfo value and playerInfo_ is
            // null, so the value must be taken from the field builder.
            if (playerInfoBuilder_ == null) {
                result.playerInfo_ = playerInfo_;
            } else {
                result.playerInfo_ = playerInfoBuilder_.build();
            }
            result.coachTickets_ = coachTickets_;
            result.local_ = local_;
            result.coachSeasonId_ = coachSeasonId_;
            result.coachCharacter_ = coachCharacter_;
            // Marks the builder as built, so the superclass knows to notify the parent when this
            // builder is next changed.
            onBuilt();
            return result;
        }

        @Override
        public Builder clear() {
            // Resets every field to the same defaults as the message's no-arg constructor.
            // Dropping the field builder returns PlayerInfo to plain-field storage.
            super.clear();
            if (playerInfoBuilder_ == null) {
                playerInfo_ = null;
            } else {
                playerInfo_ = null;
                playerInfoBuilder_ = null;
            }
            coachTickets_ = 0L;

            local_ = "";

            coachSeasonId_ = "";

            coachCharacter_ = "";

            return this;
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
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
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
        public Descriptors.Descriptor
        getDescriptorForType() {
            return CoachTicketsBundlePopUpSeenProto.internal_static_catalog_games_tennisclash_coach_CoachTicketsBundlePopUpSeen_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return CoachTicketsBundlePopUpSeenProto.internal_static_catalog_games_tennisclash_coach_CoachTicketsBundlePopUpSeen_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CoachTicketsBundlePopUpSeen.class, Builder.class);
        }

        /**
         * <code>string coachCharacter = 5;</code>
         */
        @Override
        public String getCoachCharacter() {
            Object ref = coachCharacter_;
            // Same lazy conversion as the message getter, with the test inverted; a ByteString set
            // through setCoachCharacterBytes is decoded here and cached.
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                coachCharacter_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string coachCharacter = 5;</code>
         */
        @Override
        public ByteString
        getCoachCharacterBytes() {
            Object ref = coachCharacter_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                coachCharacter_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string Local = 3;</code>
         */
        @Override
        public String getLocal() {
            Object ref = local_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                local_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string Local = 3;</code>
         */
        @Override
        public ByteString
        getLocalBytes() {
            Object ref = local_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                local_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string Local = 3;</code>
         */
        public Builder setLocal(
                String value) {
            // A null is rejected before any state changes; an empty string is accepted and makes
            // the field read as unset.
            if (value == null) {
                throw new NullPointerException();
            }

            local_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string Local = 3;</code>
         */
        public Builder clearLocal() {

            // Resets to the default instance's value, the empty string set by the no-arg
            // constructor, which writeTo then skips.
            local_ = getDefaultInstance().getLocal();
            onChanged();
            return this;
        }

        /**
         * <code>string Local = 3;</code>
         */
        public Builder setLocalBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected here, matching the check the parser
            // makes when reading this field.
            checkByteStringIsUtf8(value);

            local_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string CoachSeasonId = 4;</code>
         */
        @Override
        public String getCoachSeasonId() {
            Object ref = coachSeasonId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                coachSeasonId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string CoachSeasonId = 4;</code>
         */
        @Override
        public ByteString
        getCoachSeasonIdBytes() {
            Object ref = coachSeasonId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                coachSeasonId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string CoachSeasonId = 4;</code>
         */
        public Builder setCoachSeasonId(
                String value) {
            // Same null check as setLocal, and onChanged tells any parent builder about the
            // change.
            if (value == null) {
                throw new NullPointerException();
            }

            coachSeasonId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string CoachSeasonId = 4;</code>
         */
        public Builder clearCoachSeasonId() {

            // Resets to the default empty string, so the field is then omitted from output.
            coachSeasonId_ = getDefaultInstance().getCoachSeasonId();
            onChanged();
            return this;
        }

        /**
         * <code>string CoachSeasonId = 4;</code>
         */
        public Builder setCoachSeasonIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected before they are stored.
            checkByteStringIsUtf8(value);

            coachSeasonId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string coachCharacter = 5;</code>
         */
        public Builder setCoachCharacter(
                String value) {
            // Same null check as setLocal.
            if (value == null) {
                throw new NullPointerException();
            }

            coachCharacter_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string coachCharacter = 5;</code>
         */
        public Builder clearCoachCharacter() {

            // Resets to the default empty string.
            coachCharacter_ = getDefaultInstance().getCoachCharacter();
            onChanged();
            return this;
        }

        /**
         * <code>string coachCharacter = 5;</code>
         */
        public Builder setCoachCharacterBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected before they are stored.
            checkByteStringIsUtf8(value);

            coachCharacter_ = value;
            onChanged();
            return this;
        }

        @Override
        public CoachTicketsBundlePopUpSeen getDefaultInstanceForType() {
            return CoachTicketsBundlePopUpSeen.getDefaultInstance();
        }

        @Override
        public final boolean isInitialized() {
            // With no required fields in this message, any builder state is acceptable to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                Message other) {
            // A message of this same type takes the typed merge below; anything else goes to the
            // superclass, which merges field by field through descriptors.
            if (other instanceof CoachTicketsBundlePopUpSeen) {
                return mergeFrom((CoachTicketsBundlePopUpSeen) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(CoachTicketsBundlePopUpSeen other) {
            // Merging the shared default would change nothing, so identity with it returns at
            // once.
            if (other == CoachTicketsBundlePopUpSeen.getDefaultInstance()) return this;
            // PlayerInfo is merged subfield by subfield instead of replaced, through
            // mergePlayerInfo.
            if (other.hasPlayerInfo()) {
                mergePlayerInfo(other.getPlayerInfo());
            }
            // Only non-zero values are copied, so a merge can never reset a field to zero; for
            // example, a builder holding 7 keeps 7 after merging a message whose CoachTickets is
            // 0.
            if (other.getCoachTickets() != 0L) {
                setCoachTickets(other.getCoachTickets());
            }
            if (!other.getLocal()
                    .isEmpty()) {
                // The stored reference is copied in whatever form it now holds; the getLocal call
                // just above has already turned it into a String.
                local_ = other.local_;
                onChanged();
            }
            if (!other.getCoachSeasonId()
                    .isEmpty()) {
                coachSeasonId_ = other.coachSeasonId_;
                onChanged();
            }
            if (!other.getCoachCharacter()
                    .isEmpty()) {
                coachCharacter_ = other.coachCharacter_;
                onChanged();
            }
            // Unknown fields are combined rather than replaced, so data from both sources is kept.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         *
         *
         * <pre>
         * player ID
         * </pre>
         * <p>
         * <code>.com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo PlayerInfo = 1;</code>
         */
        @Override
        public boolean hasPlayerInfo() {
            // True once a field builder exists, even if no value was ever set; for example,
            // calling getPlayerInfoBuilder alone makes this true and makes build emit a default
            // PlayerInfo.
            return playerInfoBuilder_ != null || playerInfo_ != null;
        }

        /**
         *
         *
         * <pre>
         * player ID
         * </pre>
         * <p>
         * <code>.com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo PlayerInfo = 1;</code>
         */
        @Override
        public PlayerInfo getPlayerInfo() {
            // Reads from whichever storage currently owns the value, and returns PlayerInfo's
            // default instance rather than null when neither holds one.
            if (playerInfoBuilder_ == null) {
                return playerInfo_ == null ? PlayerInfo.getDefaultInstance() : playerInfo_;
            } else {
                return playerInfoBuilder_.getMessage();
            }
        }

        /**
         *
         *
         * <pre>
         * player ID
         * </pre>
         * <p>
         * <code>.com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo PlayerInfo = 1;</code>
         */
        public Builder setPlayerInfo(PlayerInfo value) {
            // With no field builder the value is stored directly; otherwise the field builder
            // takes it, so the two stores never hold different values.
            if (playerInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                playerInfo_ = value;
                onChanged();
            } else {
                playerInfoBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         *
         *
         * <pre>
         * player ID
         * </pre>
         * <p>
         * <code>.com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo PlayerInfo = 1;</code>
         */
        public Builder setPlayerInfo(
                PlayerInfo.Builder builderForValue) {
            // The given builder is built right away, so later edits to it do not reach this
            // builder.
            if (playerInfoBuilder_ == null) {
                playerInfo_ = builderForValue.build();
                onChanged();
            } else {
                playerInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         *
         *
         * <pre>
         * player ID
         * </pre>
         * <p>
         * <code>.com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo PlayerInfo = 1;</code>
         */
        public Builder mergePlayerInfo(PlayerInfo value) {
            // An existing value is combined with the new one through a PlayerInfo builder, with
            // fields set in value winning; with no existing value, value is stored as it is.
            if (playerInfoBuilder_ == null) {
                if (playerInfo_ != null) {
                    playerInfo_ =
                            PlayerInfo.newBuilder(playerInfo_).mergeFrom(value).buildPartial();
                } else {
                    playerInfo_ = value;
                }
                onChanged();
            } else {
                playerInfoBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         *
         *
         * <pre>
         * player ID
         * </pre>
         * <p>
         * <code>.com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo PlayerInfo = 1;</code>
         */
        public Builder clearPlayerInfo() {
            // Dropping the field builder as well returns the field to the absent state that
            // hasPlayerInfo reports as false.
            if (playerInfoBuilder_ == null) {
                playerInfo_ = null;
                onChanged();
            } else {
                playerInfo_ = null;
                playerInfoBuilder_ = null;
            }

            return this;
        }

        /**
         *
         *
         * <pre>
         * player ID
         * </pre>
         * <p>
         * <code>.com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo PlayerInfo = 1;</code>
         */
        public PlayerInfo.Builder getPlayerInfoBuilder() {

            // Returns a live nested builder; edits made through it later are seen by buildPartial,
            // because the field builder becomes the owner of the value.
            onChanged();
            return getPlayerInfoFieldBuilder().getBuilder();
        }

        /**
         *
         *
         * <pre>
         * player ID
         * </pre>
         * <p>
         * <code>.com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo PlayerInfo = 1;</code>
         */
        @Override
        public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
            // Prefers the field builder's view so that pending edits made through
            // getPlayerInfoBuilder are visible.
            if (playerInfoBuilder_ != null) {
                return playerInfoBuilder_.getMessageOrBuilder();
            } else {
                return playerInfo_ == null ?
                        PlayerInfo.getDefaultInstance() : playerInfo_;
            }
        }

        /**
         * <code>int64 CoachTickets = 2;</code>
         */
        @Override
        public long getCoachTickets() {
            return coachTickets_;
        }

        /**
         * <code>int64 CoachTickets = 2;</code>
         */
        public Builder setCoachTickets(long value) {

            // Any long is accepted; only 0 is treated as unset when writing and merging.
            coachTickets_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 CoachTickets = 2;</code>
         */
        public Builder clearCoachTickets() {

            // Zero is the default, so after this call the field is left out of output and skipped
            // by merges.
            coachTickets_ = 0L;
            onChanged();
            return this;
        }

        /**
         *
         *
         * <pre>
         * player ID
         * </pre>
         * <p>
         * <code>.com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo PlayerInfo = 1;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder>
        getPlayerInfoFieldBuilder() {
            // Created on first use, seeded with the current value (or the default instance), and
            // linked to this builder as its parent so nested edits mark this builder changed.
            if (playerInfoBuilder_ == null) {
                playerInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder>(
                        getPlayerInfo(),
                        getParentForChildren(),
                        isClean());
                // From here on the field builder alone owns the value; clearing playerInfo_ keeps
                // buildPartial and the getters from reading a stale copy.
                playerInfo_ = null;
            }
            return playerInfoBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            CoachTicketsBundlePopUpSeen parsedMessage = null;
            try {
                // Parses a whole message from the stream and merges it in the finally block below,
                // so fields already set in this builder are kept unless the input overrides them.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse failure the fields read before the error are recovered from the
                // exception, and the error is still passed on to the caller.
                parsedMessage = (CoachTicketsBundlePopUpSeen) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // The merge runs on success and on failure alike, so partial input still updates
                // this builder before any exception reaches the caller.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
    }
}
