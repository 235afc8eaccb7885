/*
 * Models one click on the play academy button as an immutable protocol buffer message: a nested
 * PlayerInfo, five int64 counters, two UTF-8 strings, a bool and an ordered list of SignatureMove.
 * Bytes enter through PARSER, whose parsePartialFrom runs the stream constructor; that constructor
 * reads tagged fields until the end of input. The nested Builder collects values one setter at a
 * time, and buildPartial copies them into a new message. writeTo and getSerializedSize walk the
 * fields in the same number order and leave out any field that still holds its default. Strings
 * are cached as either String or ByteString and converted on first use of the other form.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.academy;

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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoOrBuilder;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMoveOrBuilder;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable once built; every field is assigned only by a constructor or by Builder.buildPartial,
 * which is what lets the size and hash caches below stay valid.
 */
public final class PlayAcademyButtonClicked extends
        GeneratedMessageV3 implements
        PlayAcademyButtonClickedOrBuilder {

    private static final long serialVersionUID = 0L;

    // Use PlayAcademyButtonClicked.newBuilder() to construct.
    private PlayAcademyButtonClicked(GeneratedMessageV3.Builder<?> builder) {
        // Only sets up base-class state such as unknown fields; Builder.buildPartial assigns every
        // field value right after this call returns.
        super(builder);
    }

    /**
     * Sets the defaults that an unset field reports: empty strings and the shared empty list. The
     * numeric fields keep Java's zero and player_info stays null, which reads as not set.
     */
    private PlayAcademyButtonClicked() {
        academySeasonId_ = "";
        academyFeaturedCharacter_ = "";
        allPlayerSignatureMoves_ = Collections.emptyList();
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Lets the base class create a blank instance with the same defaults as the no-argument
        // constructor.
        return new PlayAcademyButtonClicked();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Holds the fields whose numbers this class does not handle, collected during parsing, so
        // that writeTo can send them back out unchanged.
        return unknownFields;
    }

    private PlayAcademyButtonClicked(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the default constructor first, so any field missing from the stream keeps its
        // default value rather than staying unassigned.
        this();
        // A null registry is rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 records whether the signature-move list has already been swapped for a private
        // ArrayList during this parse; until then the field still points at the shared immutable
        // empty list.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which the first case turns into loop
                // exit.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Placed before the numbered cases but only taken for tags they do not match.
                    // parseUnknownField stores the field in unknownFields and returns false only
                    // on an end-group tag, which also stops the loop.
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 shifted left by 3 with wire type 2, length-delimited. If
                    // player_info appears twice in the stream, the second copy is merged into the
                    // first rather than replacing it.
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
                    // Tag 16 is field 2 with wire type 0, a varint, so the value is read as a
                    // signed 64-bit integer.
                    case 16: {

                        academyTickets_ = input.readInt64();
                        break;
                    }
                    case 26: {
                        // readStringRequireUtf8 fails the whole parse on bytes that are not valid
                        // UTF-8, so a parsed string field always holds a decoded String.
                        String s = input.readStringRequireUtf8();

                        academySeasonId_ = s;
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        academyFeaturedCharacter_ = s;
                        break;
                    }
                    // Tag 40 is field 5 as a varint; a repeated occurrence simply overwrites the
                    // earlier value, as with every scalar case here.
                    case 40: {

                        seasonAcademyCount_ = input.readInt64();
                        break;
                    }
                    case 48: {

                        triesLeftForPityRule_ = input.readInt64();
                        break;
                    }
                    case 56: {

                        // Tag 56 is field 7 as a varint, read as a boolean.
                        academyBuyTicketsButtonEnabled_ = input.readBool();
                        break;
                    }
                    // Tag 66 is field 8, length-delimited. Each occurrence appends one
                    // SignatureMove, so wire order becomes list order; the first one replaces the
                    // shared empty list with a fresh ArrayList.
                    case 66: {
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            allPlayerSignatureMoves_ = new ArrayList<SignatureMove>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        allPlayerSignatureMoves_.add(
                                input.readMessage(SignatureMove.parser(), extensionRegistry));
                        break;
                    }
                    case 72: {

                        academyLevel_ = input.readInt64();
                        break;
                    }
                    case 80: {

                        academyLevelDrawCount_ = input.readInt64();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled message to the exception, so callers such as
            // Builder.mergeFrom can still recover the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is wrapped into the same exception type, also carrying the
            // partial message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message ends up with a
            // read-only list and a built unknown-field set.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                allPlayerSignatureMoves_ = Collections.unmodifiableList(allPlayerSignatureMoves_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final
    Descriptors.Descriptor
    getDescriptor() {
        // Returns the descriptor kept in PlayAcademyButtonClickedProto; the Builder's
        // getDescriptor and getDescriptorForType hand back the same object.
        return PlayAcademyButtonClickedProto.internal_static_catalog_games_tennisclash_academy_PlayAcademyButtonClicked_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class and its Builder before returning the
        // table; the Builder returns the same table.
        return PlayAcademyButtonClickedProto.internal_static_catalog_games_tennisclash_academy_PlayAcademyButtonClicked_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PlayAcademyButtonClicked.class, Builder.class);
    }

    /**
     * Field numbers are public so callers can refer to them, and hashCode mixes them in to keep
     * fields with equal values apart.
     */
    public static final int PLAYER_INFO_FIELD_NUMBER = 1;
    /**
     * Null means the field is not set; this message-typed field, unlike the scalars, keeps
     * set-to-default apart from unset.
     */
    private PlayerInfo playerInfo_;

    /**
     * <code>PlayerInfo player_info = 1;</code>
     */
    public boolean hasPlayerInfo() {
        // Presence is judged only by the reference, so a PlayerInfo equal to the default instance
        // still counts as present.
        return playerInfo_ != null;
    }

    /**
     * <code>PlayerInfo player_info = 1;</code>
     */
    public PlayerInfo getPlayerInfo() {
        // Never returns null: an unset field reads as PlayerInfo's default instance, so check
        // hasPlayerInfo to tell the two cases apart.
        return playerInfo_ == null ? PlayerInfo.getDefaultInstance() : playerInfo_;
    }

    /**
     * <code>PlayerInfo player_info = 1;</code>
     */
    public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
        // The message itself serves as its read-only view, so this returns the same object as
        // getPlayerInfo.
        return getPlayerInfo();
    }

    public static final int ACADEMY_TICKETS_FIELD_NUMBER = 2;
    /**
     * Zero means not set; writeTo and getSerializedSize leave a zero value out entirely.
     */
    private long academyTickets_;

    /**
     * <code>int64 academy_tickets = 2;</code>
     */
    public long getAcademyTickets() {
        return academyTickets_;
    }

    public static final int ACADEMY_SEASON_ID_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a UTF-8 ByteString. The getters below replace it with the other
     * form after converting, and volatile makes the swapped reference visible to other threads.
     */
    private volatile Object academySeasonId_;

    /**
     * <code>string academy_season_id = 3;</code>
     */
    public String getAcademySeasonId() {
        // A ByteString arrives here when the Builder was given bytes through
        // setAcademySeasonIdBytes; it is decoded once, and the String is cached for later calls.
        Object ref = academySeasonId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            academySeasonId_ = s;
            return s;
        }
    }

    /**
     * <code>string academy_season_id = 3;</code>
     */
    public ByteString
    getAcademySeasonIdBytes() {
        // Encodes and caches the bytes, so writeTo and getSerializedSize, which both call this,
        // encode the string once rather than each time.
        Object ref = academySeasonId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            academySeasonId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ACADEMY_FEATURED_CHARACTER_FIELD_NUMBER = 4;
    /**
     * Same String-or-ByteString cache as the season id, with the same lazy swap in both getters.
     */
    private volatile Object academyFeaturedCharacter_;

    /**
     * <code>string academy_featured_character = 4;</code>
     */
    public String getAcademyFeaturedCharacter() {
        // Decodes a ByteString on first read and stores the String in its place.
        Object ref = academyFeaturedCharacter_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            academyFeaturedCharacter_ = s;
            return s;
        }
    }

    /**
     * <code>string academy_featured_character = 4;</code>
     */
    public ByteString
    getAcademyFeaturedCharacterBytes() {
        // Encodes a String on first request and stores the ByteString in its place.
        Object ref = academyFeaturedCharacter_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            academyFeaturedCharacter_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int SEASON_ACADEMY_COUNT_FIELD_NUMBER = 5;
    /**
     * Zero means not set and is left off the wire, just like the other int64 fields.
     */
    private long seasonAcademyCount_;

    /**
     * <pre>
     *  The number of times the player went to the academy during a season
     * </pre>
     * <p>
     * <code>int64 season_academy_count = 5;</code>
     */
    public long getSeasonAcademyCount() {
        return seasonAcademyCount_;
    }

    public static final int TRIES_LEFT_FOR_PITY_RULE_FIELD_NUMBER = 6;
    /**
     * Stored as a plain int64; zero is the default and is not written.
     */
    private long triesLeftForPityRule_;

    /**
     * <code>int64 tries_left_for_pity_rule = 6;</code>
     */
    public long getTriesLeftForPityRule() {
        return triesLeftForPityRule_;
    }

    public static final int ACADEMY_BUY_TICKETS_BUTTON_ENABLED_FIELD_NUMBER = 7;
    /**
     * False is the default and is never written, so a reader cannot tell false from missing.
     */
    private boolean academyBuyTicketsButtonEnabled_;

    /**
     * <code>bool academy_buy_tickets_button_enabled = 7;</code>
     */
    public boolean getAcademyBuyTicketsButtonEnabled() {
        return academyBuyTicketsButtonEnabled_;
    }

    public static final int ALL_PLAYER_SIGNATURE_MOVES_FIELD_NUMBER = 8;
    /**
     * After construction this is either the shared empty list or a read-only list, so the getters
     * can hand it out without copying.
     */
    private List<SignatureMove> allPlayerSignatureMoves_;

    /**
     * <pre>
     *  All the signature moves the player has
     * </pre>
     * <p>
     * <code>repeated SignatureMove all_player_signature_moves = 8;</code>
     */
    public List<SignatureMove> getAllPlayerSignatureMovesList() {
        // Returns the stored list itself; it is read-only, so callers cannot change the message
        // through it.
        return allPlayerSignatureMoves_;
    }

    /**
     * <pre>
     *  All the signature moves the player has
     * </pre>
     * <p>
     * <code>repeated SignatureMove all_player_signature_moves = 8;</code>
     */
    public List<? extends SignatureMoveOrBuilder>
    getAllPlayerSignatureMovesOrBuilderList() {
        // The same list, typed as read-only views, since each SignatureMove is its own view.
        return allPlayerSignatureMoves_;
    }

    /**
     * <pre>
     *  All the signature moves the player has
     * </pre>
     * <p>
     * <code>repeated SignatureMove all_player_signature_moves = 8;</code>
     */
    public int getAllPlayerSignatureMovesCount() {
        // Counts elements as parsed, so duplicates in the stream are counted separately.
        return allPlayerSignatureMoves_.size();
    }

    /**
     * <pre>
     *  All the signature moves the player has
     * </pre>
     * <p>
     * <code>repeated SignatureMove all_player_signature_moves = 8;</code>
     */
    public SignatureMove getAllPlayerSignatureMoves(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
        return allPlayerSignatureMoves_.get(index);
    }

    /**
     * <pre>
     *  All the signature moves the player has
     * </pre>
     * <p>
     * <code>repeated SignatureMove all_player_signature_moves = 8;</code>
     */
    public SignatureMoveOrBuilder getAllPlayerSignatureMovesOrBuilder(
            int index) {
        return allPlayerSignatureMoves_.get(index);
    }

    public static final int ACADEMY_LEVEL_FIELD_NUMBER = 9;
    private long academyLevel_;

    /**
     * <code>int64 academy_level = 9;</code>
     */
    public long getAcademyLevel() {
        return academyLevel_;
    }

    public static final int ACADEMY_LEVEL_DRAW_COUNT_FIELD_NUMBER = 10;
    private long academyLevelDrawCount_;

    /**
     * <code>int64 academy_level_draw_count = 10;</code>
     */
    public long getAcademyLevelDrawCount() {
        return academyLevelDrawCount_;
    }

    /**
     * Caches the isInitialized answer: -1 not yet checked, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // No field of this message is required, so the first call stores 1 and every call returns
        // true; the 0 branch is never reached from here.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in number order, 1 to 10, and skips each one holding its default. For
        // example, academyTickets 0 and seasonAcademyCount 4 produce only field 5.
        if (playerInfo_ != null) {
            output.writeMessage(1, getPlayerInfo());
        }
        if (academyTickets_ != 0L) {
            output.writeInt64(2, academyTickets_);
        }
        // Checks emptiness on the bytes form, which also caches the ByteString that writeString
        // then uses.
        if (!getAcademySeasonIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, academySeasonId_);
        }
        if (!getAcademyFeaturedCharacterBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, academyFeaturedCharacter_);
        }
        if (seasonAcademyCount_ != 0L) {
            output.writeInt64(5, seasonAcademyCount_);
        }
        if (triesLeftForPityRule_ != 0L) {
            output.writeInt64(6, triesLeftForPityRule_);
        }
        // Only true is written; false matches the default and takes no bytes.
        if (academyBuyTicketsButtonEnabled_ != false) {
            output.writeBool(7, academyBuyTicketsButtonEnabled_);
        }
        // Each element is written as its own field-8 record, in list order, which the parse loop
        // reads back as separate appends.
        for (int i = 0; i < allPlayerSignatureMoves_.size(); i++) {
            output.writeMessage(8, allPlayerSignatureMoves_.get(i));
        }
        if (academyLevel_ != 0L) {
            output.writeInt64(9, academyLevel_);
        }
        if (academyLevelDrawCount_ != 0L) {
            output.writeInt64(10, academyLevelDrawCount_);
        }
        // Unknown fields kept from parsing go last, so a read-then-write round trip keeps them.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been worked out yet; after the first call the cached total is
        // returned, which holds because no field changes after construction.
        int size = memoizedSize;
        if (size != -1) return size;

        // Adds the same fields that writeTo writes, under the same default checks, so the total
        // matches the bytes produced.
        size = 0;
        if (playerInfo_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getPlayerInfo());
        }
        if (academyTickets_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, academyTickets_);
        }
        // Sized from the cached string form, with the same empty check writeTo uses.
        if (!getAcademySeasonIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, academySeasonId_);
        }
        if (!getAcademyFeaturedCharacterBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, academyFeaturedCharacter_);
        }
        if (seasonAcademyCount_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(5, seasonAcademyCount_);
        }
        if (triesLeftForPityRule_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(6, triesLeftForPityRule_);
        }
        if (academyBuyTicketsButtonEnabled_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(7, academyBuyTicketsButtonEnabled_);
        }
        // Each element adds its own tag, length prefix and body, so the list's cost grows per
        // element.
        for (int i = 0; i < allPlayerSignatureMoves_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(8, allPlayerSignatureMoves_.get(i));
        }
        if (academyLevel_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(9, academyLevel_);
        }
        if (academyLevelDrawCount_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(10, academyLevelDrawCount_);
        }
        // Adds the bytes of preserved unknown fields, which writeTo also emits.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity gives a quick true before any field is compared.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PlayAcademyButtonClicked)) {
            // Any object of another type is left to the base class comparison.
            return super.equals(obj);
        }
        PlayAcademyButtonClicked other = (PlayAcademyButtonClicked) obj;

        // Presence is compared first, so an unset player_info never equals one set to the default
        // instance.
        if (hasPlayerInfo() != other.hasPlayerInfo()) return false;
        if (hasPlayerInfo()) {
            if (!getPlayerInfo()
                    .equals(other.getPlayerInfo())) return false;
        }
        if (getAcademyTickets()
                != other.getAcademyTickets()) return false;
        // Compares decoded text, so a String form and a ByteString form of the same value count as
        // equal.
        if (!getAcademySeasonId()
                .equals(other.getAcademySeasonId())) return false;
        if (!getAcademyFeaturedCharacter()
                .equals(other.getAcademyFeaturedCharacter())) return false;
        if (getSeasonAcademyCount()
                != other.getSeasonAcademyCount()) return false;
        if (getTriesLeftForPityRule()
                != other.getTriesLeftForPityRule()) return false;
        if (getAcademyBuyTicketsButtonEnabled()
                != other.getAcademyBuyTicketsButtonEnabled()) return false;
        // List equality is order-sensitive: the same moves in a different order make the messages
        // unequal.
        if (!getAllPlayerSignatureMovesList()
                .equals(other.getAllPlayerSignatureMovesList())) return false;
        if (getAcademyLevel()
                != other.getAcademyLevel()) return false;
        if (getAcademyLevelDrawCount()
                != other.getAcademyLevelDrawCount()) return false;
        // Unknown fields take part too, so two messages with equal known fields can still differ.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero marks the hash as not computed; a hash that really comes out as zero is simply
        // recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from 41 and the descriptor hash, then for each field multiplies by 37 and adds
        // the field number, then multiplies by 53 and adds the value's hash.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // player_info and the list are mixed in only when present or non-empty, while the scalar
        // fields are always included.
        if (hasPlayerInfo()) {
            hash = (37 * hash) + PLAYER_INFO_FIELD_NUMBER;
            hash = (53 * hash) + getPlayerInfo().hashCode();
        }
        hash = (37 * hash) + ACADEMY_TICKETS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getAcademyTickets());
        hash = (37 * hash) + ACADEMY_SEASON_ID_FIELD_NUMBER;
        hash = (53 * hash) + getAcademySeasonId().hashCode();
        hash = (37 * hash) + ACADEMY_FEATURED_CHARACTER_FIELD_NUMBER;
        hash = (53 * hash) + getAcademyFeaturedCharacter().hashCode();
        hash = (37 * hash) + SEASON_ACADEMY_COUNT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getSeasonAcademyCount());
        hash = (37 * hash) + TRIES_LEFT_FOR_PITY_RULE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getTriesLeftForPityRule());
        hash = (37 * hash) + ACADEMY_BUY_TICKETS_BUTTON_ENABLED_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getAcademyBuyTicketsButtonEnabled());
        if (getAllPlayerSignatureMovesCount() > 0) {
            hash = (37 * hash) + ALL_PLAYER_SIGNATURE_MOVES_FIELD_NUMBER;
            hash = (53 * hash) + getAllPlayerSignatureMovesList().hashCode();
        }
        hash = (37 * hash) + ACADEMY_LEVEL_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getAcademyLevel());
        hash = (37 * hash) + ACADEMY_LEVEL_DRAW_COUNT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getAcademyLevelDrawCount());
        hash = (29 * hash) + unknownFields.hashCode();
        // The cached value stays correct because the fields this hash reads never change after
        // construction.
        memoizedHashCode = hash;
        return hash;
    }

    public static PlayAcademyButtonClicked parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload hands the input to PARSER and throws
        // InvalidProtocolBufferException on malformed bytes.
        return PARSER.parseFrom(data);
    }

    public static PlayAcademyButtonClicked parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PlayAcademyButtonClicked parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PlayAcademyButtonClicked parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PlayAcademyButtonClicked parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PlayAcademyButtonClicked parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PlayAcademyButtonClicked parseFrom(java.io.InputStream input)
            throws IOException {
        // Stream overloads go through parseWithIOException, so a failing stream surfaces as an
        // IOException rather than a wrapped protocol error.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static PlayAcademyButtonClicked parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static PlayAcademyButtonClicked parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can follow one another in one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static PlayAcademyButtonClicked parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static PlayAcademyButtonClicked parseFrom(
            CodedInputStream input)
            throws IOException {
        // Takes an already positioned CodedInputStream and reads one message from it.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static PlayAcademyButtonClicked parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Returns an empty builder, the same as the static newBuilder.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Built from the default instance, which makes toBuilder take its cheap branch and return
        // a blank Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PlayAcademyButtonClicked prototype) {
        // Starts from a blank builder, then copies in every non-default field of prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips mergeFrom; any other message is
        // merged into a new builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Creates a builder tied to a parent, so edits to a nested builder can mark its parent as
        // changed.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * <pre>
     **
     * Play academy button clicked event.
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            PlayAcademyButtonClickedOrBuilder {
        public static final
        Descriptors.Descriptor
        getDescriptor() {
            // Returns the same descriptor as the message class.
            return PlayAcademyButtonClickedProto.internal_static_catalog_games_tennisclash_academy_PlayAcademyButtonClicked_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PlayAcademyButtonClickedProto.internal_static_catalog_games_tennisclash_academy_PlayAcademyButtonClicked_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PlayAcademyButtonClicked.class, Builder.class);
        }

        // Construct using PlayAcademyButtonClicked.newBuilder()
        private Builder() {
            // May create the list field builder at once; otherwise it is made only on first
            // builder-style access.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // alwaysUseFieldBuilders is a GeneratedMessageV3 flag; when it is set the list starts
            // in field-builder mode right away.
            if (alwaysUseFieldBuilders) {
                getAllPlayerSignatureMovesFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Returns every field to its default while keeping this builder object, so it can be
            // reused for a new event.
            super.clear();
            // Both branches null the value, and the second also drops the nested field builder, so
            // the next access starts from a plain null.
            if (playerInfoBuilder == null) {
                playerInfo = null;
            } else {
                playerInfo = null;
                playerInfoBuilder = null;
            }
            academyTickets = 0L;

            academySeasonId = "";

            academyFeaturedCharacter = "";

            seasonAcademyCount = 0L;

            triesLeftForPityRule = 0L;

            academyBuyTicketsButtonEnabled = false;

            // Without a field builder the list goes back to the shared empty list and the
            // ownership bit is cleared; with one, the field builder empties itself.
            if (allPlayerSignatureMovesBuilder == null) {
                allPlayerSignatureMoves_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                allPlayerSignatureMovesBuilder.clear();
            }
            academyLevel = 0L;

            academyLevelDrawCount = 0L;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return PlayAcademyButtonClickedProto.internal_static_catalog_games_tennisclash_academy_PlayAcademyButtonClicked_descriptor;
        }

        @Override
        public PlayAcademyButtonClicked getDefaultInstanceForType() {
            return PlayAcademyButtonClicked.getDefaultInstance();
        }

        @Override
        public PlayAcademyButtonClicked build() {
            // Since isInitialized always returns true, this never throws and acts like
            // buildPartial.
            PlayAcademyButtonClicked result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public PlayAcademyButtonClicked buildPartial() {
            // Copies each builder field into a new message; the builder stays usable afterward.
            PlayAcademyButtonClicked result = new PlayAcademyButtonClicked(this);
            // A nested field builder, if present, holds the current value and is built here;
            // otherwise the plain reference, possibly null, is passed on.
            if (playerInfoBuilder == null) {
                result.playerInfo_ = playerInfo;
            } else {
                result.playerInfo_ = playerInfoBuilder.build();
            }
            result.academyTickets_ = academyTickets;
            result.academySeasonId_ = academySeasonId;
            result.academyFeaturedCharacter_ = academyFeaturedCharacter;
            result.seasonAcademyCount_ = seasonAcademyCount;
            result.triesLeftForPityRule_ = triesLeftForPityRule;
            result.academyBuyTicketsButtonEnabled_ = academyBuyTicketsButtonEnabled;
            if (allPlayerSignatureMovesBuilder == null) {
                // If the builder owns a mutable ArrayList, it is wrapped read-only and the bit
                // cleared. The next builder edit then copies into a fresh list instead of changing
                // the one the built message now shares.
                if (((bitField0_ & 0x00000001) != 0)) {
                    allPlayerSignatureMoves_ = Collections.unmodifiableList(allPlayerSignatureMoves_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.allPlayerSignatureMoves_ = allPlayerSignatureMoves_;
            } else {
                result.allPlayerSignatureMoves_ = allPlayerSignatureMovesBuilder.build();
            }
            result.academyLevel_ = academyLevel;
            result.academyLevelDrawCount_ = academyLevelDrawCount;
            // Lets the base class know a message was built, so later edits report changes to a
            // parent again.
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
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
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
            // Takes the typed path for messages of this class and the generic, reflective merge
            // for anything else.
            if (other instanceof PlayAcademyButtonClicked) {
                return mergeFrom((PlayAcademyButtonClicked) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(PlayAcademyButtonClicked other) {
            // Compared by identity: merging the default instance changes nothing, so it returns at
            // once.
            if (other == PlayAcademyButtonClicked.getDefaultInstance()) return this;
            // Merge rules: each scalar overwrites only when the source is non-zero, non-empty or
            // true; player_info merges field by field; the list appends. For example, tickets 5
            // merged with tickets 0 stays 5, but with 3 becomes 3.
            if (other.hasPlayerInfo()) {
                mergePlayerInfo(other.getPlayerInfo());
            }
            if (other.getAcademyTickets() != 0L) {
                setAcademyTickets(other.getAcademyTickets());
            }
            if (!other.getAcademySeasonId().isEmpty()) {
                // Copies the stored String or ByteString as is, without decoding it.
                academySeasonId = other.academySeasonId_;
                onChanged();
            }
            if (!other.getAcademyFeaturedCharacter().isEmpty()) {
                academyFeaturedCharacter = other.academyFeaturedCharacter_;
                onChanged();
            }
            if (other.getSeasonAcademyCount() != 0L) {
                setSeasonAcademyCount(other.getSeasonAcademyCount());
            }
            if (other.getTriesLeftForPityRule() != 0L) {
                setTriesLeftForPityRule(other.getTriesLeftForPityRule());
            }
            if (other.getAcademyBuyTicketsButtonEnabled() != false) {
                setAcademyBuyTicketsButtonEnabled(other.getAcademyBuyTicketsButtonEnabled());
            }
            if (allPlayerSignatureMovesBuilder == null) {
                // With no field builder, an empty source list is ignored.
                if (!other.allPlayerSignatureMoves_.isEmpty()) {
                    if (allPlayerSignatureMoves_.isEmpty()) {
                        // If this list is empty, the source's read-only list is shared rather than
                        // copied, and the bit is cleared so the next edit copies it first.
                        allPlayerSignatureMoves_ = other.allPlayerSignatureMoves_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise makes sure this builder owns a mutable list before appending
                        // the source elements after its own.
                        ensureAllPlayerSignatureMovesIsMutable();
                        allPlayerSignatureMoves_.addAll(other.allPlayerSignatureMoves_);
                    }
                    onChanged();
                }
            } else {
                if (!other.allPlayerSignatureMoves_.isEmpty()) {
                    // An empty field builder is discarded and replaced by sharing the source list,
                    // then rebuilt only when alwaysUseFieldBuilders is set.
                    if (allPlayerSignatureMovesBuilder.isEmpty()) {
                        allPlayerSignatureMovesBuilder.dispose();
                        allPlayerSignatureMovesBuilder = null;
                        allPlayerSignatureMoves_ = other.allPlayerSignatureMoves_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        allPlayerSignatureMovesBuilder =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getAllPlayerSignatureMovesFieldBuilder() : null;
                    } else {
                        // A non-empty field builder appends the source messages after its existing
                        // elements.
                        allPlayerSignatureMovesBuilder.addAllMessages(other.allPlayerSignatureMoves_);
                    }
                }
            }
            if (other.getAcademyLevel() != 0L) {
                setAcademyLevel(other.getAcademyLevel());
            }
            if (other.getAcademyLevelDrawCount() != 0L) {
                setAcademyLevelDrawCount(other.getAcademyLevelDrawCount());
            }
            // Unknown fields are merged in as well, so a message kept through a merge keeps them.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses a whole message from the stream and then merges it in, following the same
            // rules as merging a message.
            PlayAcademyButtonClicked parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse failure the fields read so far are still merged in the finally block
                // before the original exception is rethrown.
                parsedMessage = (PlayAcademyButtonClicked) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0x1 set means allPlayerSignatureMoves_ is a private ArrayList owned by this builder
         * and can be changed in place.
         */
        private int bitField0_;

        /**
         * At most one of playerInfo and playerInfoBuilder holds the value at a time; once the
         * field builder exists, playerInfo is nulled.
         */
        private PlayerInfo playerInfo;
        private SingleFieldBuilderV3<
                PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder>
                playerInfoBuilder;

        /**
         * <code>PlayerInfo player_info = 1;</code>
         */
        public boolean hasPlayerInfo() {
            // Present if either the plain value or the nested field builder exists, so calling
            // getPlayerInfoBuilder alone marks the field as set.
            return playerInfoBuilder != null || playerInfo != null;
        }

        /**
         * <code>PlayerInfo player_info = 1;</code>
         */
        public PlayerInfo getPlayerInfo() {
            // Reads from whichever of the two holders is active and falls back to PlayerInfo's
            // default instance.
            if (playerInfoBuilder == null) {
                return playerInfo == null ? PlayerInfo.getDefaultInstance() : playerInfo;
            } else {
                return playerInfoBuilder.getMessage();
            }
        }

        /**
         * <code>PlayerInfo player_info = 1;</code>
         */
        public Builder setPlayerInfo(PlayerInfo value) {
            // On the plain path a null value throws NullPointerException; in builder mode the
            // value is passed to the field builder's setMessage.
            if (playerInfoBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                playerInfo = value;
                onChanged();
            } else {
                playerInfoBuilder.setMessage(value);
            }

            return this;
        }

        /**
         * <code>PlayerInfo player_info = 1;</code>
         */
        public Builder setPlayerInfo(
                PlayerInfo.Builder builderForValue) {
            if (playerInfoBuilder == null) {
                // Builds the given builder at once; later changes to builderForValue do not reach
                // this field.
                playerInfo = builderForValue.build();
                onChanged();
            } else {
                playerInfoBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>PlayerInfo player_info = 1;</code>
         */
        public Builder mergePlayerInfo(PlayerInfo value) {
            // An existing value is merged with the new one through a temporary PlayerInfo builder;
            // an unset field simply takes the given value.
            if (playerInfoBuilder == null) {
                if (playerInfo != null) {
                    playerInfo =
                            PlayerInfo.newBuilder(playerInfo).mergeFrom(value).buildPartial();
                } else {
                    playerInfo = value;
                }
                onChanged();
            } else {
                playerInfoBuilder.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>PlayerInfo player_info = 1;</code>
         */
        public Builder clearPlayerInfo() {
            // Clears either holder; in builder mode the nested builder is dropped, so a later
            // getPlayerInfoBuilder starts fresh.
            if (playerInfoBuilder == null) {
                playerInfo = null;
                onChanged();
            } else {
                playerInfo = null;
                playerInfoBuilder = null;
            }

            return this;
        }

        /**
         * <code>PlayerInfo player_info = 1;</code>
         */
        public PlayerInfo.Builder getPlayerInfoBuilder() {

            // Marks the builder changed first, then switches the field to builder mode; from then
            // on, edits to the returned builder are the field's value.
            onChanged();
            return getPlayerInfoFieldBuilder().getBuilder();
        }

        /**
         * <code>PlayerInfo player_info = 1;</code>
         */
        public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
            // In builder mode returns the nested builder's live view; otherwise the stored message
            // or the default instance.
            if (playerInfoBuilder != null) {
                return playerInfoBuilder.getMessageOrBuilder();
            } else {
                return playerInfo == null ?
                        PlayerInfo.getDefaultInstance() : playerInfo;
            }
        }

        /**
         * <code>PlayerInfo player_info = 1;</code>
         */
        private SingleFieldBuilderV3<
                PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder>
        getPlayerInfoFieldBuilder() {
            if (playerInfoBuilder == null) {
                // The field builder is seeded with the current value, and the plain reference is
                // nulled so the field builder is the only holder afterward.
                playerInfoBuilder = new SingleFieldBuilderV3<
                        PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder>(
                        getPlayerInfo(),
                        getParentForChildren(),
                        isClean());
                playerInfo = null;
            }
            return playerInfoBuilder;
        }

        /**
         * Default 0, which buildPartial copies and writeTo then leaves out.
         */
        private long academyTickets;

        /**
         * <code>int64 academy_tickets = 2;</code>
         */
        public long getAcademyTickets() {
            return academyTickets;
        }

        /**
         * <code>int64 academy_tickets = 2;</code>
         */
        public Builder setAcademyTickets(long value) {

            // Any long is accepted, negatives included; they are still written as ten-byte
            // varints.
            academyTickets = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 academy_tickets = 2;</code>
         */
        public Builder clearAcademyTickets() {

            academyTickets = 0L;
            onChanged();
            return this;
        }

        /**
         * Holds a String or a ByteString, depending on which setter was used last; both getters
         * convert and cache.
         */
        private Object academySeasonId = "";

        /**
         * <code>string academy_season_id = 3;</code>
         */
        public String getAcademySeasonId() {
            Object ref = academySeasonId;
            // Decodes a ByteString once and keeps the String for later reads.
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                academySeasonId = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string academy_season_id = 3;</code>
         */
        public ByteString
        getAcademySeasonIdBytes() {
            Object ref = academySeasonId;
            // Encodes a String once and keeps the ByteString for later reads.
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                academySeasonId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string academy_season_id = 3;</code>
         */
        public Builder setAcademySeasonId(
                String value) {
            // Null is rejected; use clearAcademySeasonId to reset the field.
            if (value == null) {
                throw new NullPointerException();
            }

            academySeasonId = value;
            onChanged();
            return this;
        }

        /**
         * <code>string academy_season_id = 3;</code>
         */
        public Builder clearAcademySeasonId() {

            // Resets to the default instance's value, so the field is again left out of the
            // output.
            academySeasonId = getDefaultInstance().getAcademySeasonId();
            onChanged();
            return this;
        }

        /**
         * <code>string academy_season_id = 3;</code>
         */
        public Builder setAcademySeasonIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected before they are stored, so the string
            // getters can always decode them.
            checkByteStringIsUtf8(value);

            academySeasonId = value;
            onChanged();
            return this;
        }

        /**
         * Same String-or-ByteString holder as the season id.
         */
        private Object academyFeaturedCharacter = "";

        /**
         * <code>string academy_featured_character = 4;</code>
         */
        public String getAcademyFeaturedCharacter() {
            Object ref = academyFeaturedCharacter;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                academyFeaturedCharacter = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string academy_featured_character = 4;</code>
         */
        public ByteString
        getAcademyFeaturedCharacterBytes() {
            Object ref = academyFeaturedCharacter;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                academyFeaturedCharacter = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string academy_featured_character = 4;</code>
         */
        public Builder setAcademyFeaturedCharacter(
                String value) {
            // Null is rejected here as well.
            if (value == null) {
                throw new NullPointerException();
            }

            academyFeaturedCharacter = value;
            onChanged();
            return this;
        }

        /**
         * <code>string academy_featured_character = 4;</code>
         */
        public Builder clearAcademyFeaturedCharacter() {

            // Resets to the default instance's value, which writeTo skips.
            academyFeaturedCharacter = getDefaultInstance().getAcademyFeaturedCharacter();
            onChanged();
            return this;
        }

        /**
         * <code>string academy_featured_character = 4;</code>
         */
        public Builder setAcademyFeaturedCharacterBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validates UTF-8 before storing, as for the season id bytes.
            checkByteStringIsUtf8(value);

            academyFeaturedCharacter = value;
            onChanged();
            return this;
        }

        /**
         * Default 0; any long value is accepted.
         */
        private long seasonAcademyCount;

        /**
         * <pre>
         *  The number of times the player went to the academy during a season
         * </pre>
         * <p>
         * <code>int64 season_academy_count = 5;</code>
         */
        public long getSeasonAcademyCount() {
            return seasonAcademyCount;
        }

        /**
         * <pre>
         *  The number of times the player went to the academy during a season
         * </pre>
         * <p>
         * <code>int64 season_academy_count = 5;</code>
         */
        public Builder setSeasonAcademyCount(long value) {

            // Stores the value as given with no range check.
            seasonAcademyCount = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *  The number of times the player went to the academy during a season
         * </pre>
         * <p>
         * <code>int64 season_academy_count = 5;</code>
         */
        public Builder clearSeasonAcademyCount() {

            seasonAcademyCount = 0L;
            onChanged();
            return this;
        }

        /**
         * Default 0; stored as is and written only when non-zero.
         */
        private long triesLeftForPityRule;

        /**
         * <code>int64 tries_left_for_pity_rule = 6;</code>
         */
        public long getTriesLeftForPityRule() {
            return triesLeftForPityRule;
        }

        /**
         * <code>int64 tries_left_for_pity_rule = 6;</code>
         */
        public Builder setTriesLeftForPityRule(long value) {

            triesLeftForPityRule = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 tries_left_for_pity_rule = 6;</code>
         */
        public Builder clearTriesLeftForPityRule() {

            triesLeftForPityRule = 0L;
            onChanged();
            return this;
        }

        /**
         * Default false, which is never written out.
         */
        private boolean academyBuyTicketsButtonEnabled;

        /**
         * <code>bool academy_buy_tickets_button_enabled = 7;</code>
         */
        public boolean getAcademyBuyTicketsButtonEnabled() {
            return academyBuyTicketsButtonEnabled;
        }

        /**
         * <code>bool academy_buy_tickets_button_enabled = 7;</code>
         */
        public Builder setAcademyBuyTicketsButtonEnabled(boolean value) {

            academyBuyTicketsButtonEnabled = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool academy_buy_tickets_button_enabled = 7;</code>
         */
        public Builder clearAcademyBuyTicketsButtonEnabled() {

            academyBuyTicketsButtonEnabled = false;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty list; the first edit replaces it with a private
         * copy through ensureAllPlayerSignatureMovesIsMutable.
         */
        private List<SignatureMove> allPlayerSignatureMoves_ =
                Collections.emptyList();

        /**
         * Copies the current elements into a new ArrayList only when the bit is clear. For
         * example, after mergeFrom shared a three-element list, the first add copies those three,
         * so the source message is left untouched.
         */
        private void ensureAllPlayerSignatureMovesIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                allPlayerSignatureMoves_ = new ArrayList<SignatureMove>(allPlayerSignatureMoves_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Once created, this field builder owns the list; every list method then takes its builder
         * branch and allPlayerSignatureMoves_ stays null.
         */
        private RepeatedFieldBuilderV3<
                SignatureMove, SignatureMove.Builder, SignatureMoveOrBuilder> allPlayerSignatureMovesBuilder;

        /**
         * <pre>
         *  All the signature moves the player has
         * </pre>
         * <p>
         * <code>repeated SignatureMove all_player_signature_moves = 8;</code>
         */
        public List<SignatureMove> getAllPlayerSignatureMovesList() {
            if (allPlayerSignatureMovesBuilder == null) {
                // Returns a read-only view; it can show later edits made in place while the
                // builder owns its list.
                return java.util.Collections.unmodifiableList(allPlayerSignatureMoves_);
            } else {
                return allPlayerSignatureMovesBuilder.getMessageList();
            }
        }

        /**
         * <pre>
         *  All the signature moves the player has
         * </pre>
         * <p>
         * <code>repeated SignatureMove all_player_signature_moves = 8;</code>
         */
        public int getAllPlayerSignatureMovesCount() {
            if (allPlayerSignatureMovesBuilder == null) {
                // Reads from whichever holder is active, the plain list or the field builder.
                return allPlayerSignatureMoves_.size();
            } else {
                return allPlayerSignatureMovesBuilder.getCount();
            }
        }

        /**
         * <pre>
         *  All the signature moves the player has
         * </pre>
         * <p>
         * <code>repeated SignatureMove all_player_signature_moves = 8;</code>
         */
        public SignatureMove getAllPlayerSignatureMoves(int index) {
            if (allPlayerSignatureMovesBuilder == null) {
                return allPlayerSignatureMoves_.get(index);
            } else {
                return allPlayerSignatureMovesBuilder.getMessage(index);
            }
        }

        /**
         * <pre>
         *  All the signature moves the player has
         * </pre>
         * <p>
         * <code>repeated SignatureMove all_player_signature_moves = 8;</code>
         */
        public Builder setAllPlayerSignatureMoves(
                int index, SignatureMove value) {
            // Replaces the element at index and throws IndexOutOfBoundsException if none exists
            // there; null is rejected on the plain path.
            if (allPlayerSignatureMovesBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAllPlayerSignatureMovesIsMutable();
                allPlayerSignatureMoves_.set(index, value);
                onChanged();
            } else {
                allPlayerSignatureMovesBuilder.setMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         *  All the signature moves the player has
         * </pre>
         * <p>
         * <code>repeated SignatureMove all_player_signature_moves = 8;</code>
         */
        public Builder setAllPlayerSignatureMoves(
                int index, SignatureMove.Builder builderForValue) {
            if (allPlayerSignatureMovesBuilder == null) {
                ensureAllPlayerSignatureMovesIsMutable();
                // Builds the given builder now, so later changes to it are not seen here.
                allPlayerSignatureMoves_.set(index, builderForValue.build());
                onChanged();
            } else {
                allPlayerSignatureMovesBuilder.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         *  All the signature moves the player has
         * </pre>
         * <p>
         * <code>repeated SignatureMove all_player_signature_moves = 8;</code>
         */
        public Builder addAllPlayerSignatureMoves(SignatureMove value) {
            // Appends to the end; null is rejected on the plain path before the list is copied.
            if (allPlayerSignatureMovesBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAllPlayerSignatureMovesIsMutable();
                allPlayerSignatureMoves_.add(value);
                onChanged();
            } else {
                allPlayerSignatureMovesBuilder.addMessage(value);
            }
            return this;
        }

        /**
         * <pre>
         *  All the signature moves the player has
         * </pre>
         * <p>
         * <code>repeated SignatureMove all_player_signature_moves = 8;</code>
         */
        public Builder addAllPlayerSignatureMoves(
                int index, SignatureMove value) {
            // Inserts at index, shifting later elements right; index may equal the count to
            // append.
            if (allPlayerSignatureMovesBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAllPlayerSignatureMovesIsMutable();
                allPlayerSignatureMoves_.add(index, value);
                onChanged();
            } else {
                allPlayerSignatureMovesBuilder.addMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         *  All the signature moves the player has
         * </pre>
         * <p>
         * <code>repeated SignatureMove all_player_signature_moves = 8;</code>
         */
        public Builder addAllPlayerSignatureMoves(
                SignatureMove.Builder builderForValue) {
            // Appends the built message, not the builder itself.
            if (allPlayerSignatureMovesBuilder == null) {
                ensureAllPlayerSignatureMovesIsMutable();
                allPlayerSignatureMoves_.add(builderForValue.build());
                onChanged();
            } else {
                allPlayerSignatureMovesBuilder.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         *  All the signature moves the player has
         * </pre>
         * <p>
         * <code>repeated SignatureMove all_player_signature_moves = 8;</code>
         */
        public Builder addAllPlayerSignatureMoves(
                int index, SignatureMove.Builder builderForValue) {
            // Inserts the built message at index, shifting the rest right.
            if (allPlayerSignatureMovesBuilder == null) {
                ensureAllPlayerSignatureMovesIsMutable();
                allPlayerSignatureMoves_.add(index, builderForValue.build());
                onChanged();
            } else {
                allPlayerSignatureMovesBuilder.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         *  All the signature moves the player has
         * </pre>
         * <p>
         * <code>repeated SignatureMove all_player_signature_moves = 8;</code>
         */
        public Builder addAllAllPlayerSignatureMoves(
                Iterable<? extends SignatureMove> values) {
            if (allPlayerSignatureMovesBuilder == null) {
                ensureAllPlayerSignatureMovesIsMutable();
                // Appends every element of values in iteration order to this builder's own list.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, allPlayerSignatureMoves_);
                onChanged();
            } else {
                allPlayerSignatureMovesBuilder.addAllMessages(values);
            }
            return this;
        }

        /**
         * <pre>
         *  All the signature moves the player has
         * </pre>
         * <p>
         * <code>repeated SignatureMove all_player_signature_moves = 8;</code>
         */
        public Builder clearAllPlayerSignatureMoves() {
            // Without a field builder, goes back to the shared empty list and clears the ownership
            // bit, so the next add copies again.
            if (allPlayerSignatureMovesBuilder == null) {
                allPlayerSignatureMoves_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                allPlayerSignatureMovesBuilder.clear();
            }
            return this;
        }

        /**
         * <pre>
         *  All the signature moves the player has
         * </pre>
         * <p>
         * <code>repeated SignatureMove all_player_signature_moves = 8;</code>
         */
        public Builder removeAllPlayerSignatureMoves(int index) {
            // Removes the element at index and shifts later ones left; copies a shared list first
            // so its owner is untouched.
            if (allPlayerSignatureMovesBuilder == null) {
                ensureAllPlayerSignatureMovesIsMutable();
                allPlayerSignatureMoves_.remove(index);
                onChanged();
            } else {
                allPlayerSignatureMovesBuilder.remove(index);
            }
            return this;
        }

        /**
         * <pre>
         *  All the signature moves the player has
         * </pre>
         * <p>
         * <code>repeated SignatureMove all_player_signature_moves = 8;</code>
         */
        public SignatureMove.Builder getAllPlayerSignatureMovesBuilder(
                int index) {
            // Switches the list to field-builder mode for good and returns a live builder for one
            // element.
            return getAllPlayerSignatureMovesFieldBuilder().getBuilder(index);
        }

        /**
         * <pre>
         *  All the signature moves the player has
         * </pre>
         * <p>
         * <code>repeated SignatureMove all_player_signature_moves = 8;</code>
         */
        public SignatureMoveOrBuilder getAllPlayerSignatureMovesOrBuilder(
                int index) {
            // Reads from whichever holder is active without switching modes.
            if (allPlayerSignatureMovesBuilder == null) {
                return allPlayerSignatureMoves_.get(index);
            } else {
                return allPlayerSignatureMovesBuilder.getMessageOrBuilder(index);
            }
        }

        /**
         * <pre>
         *  All the signature moves the player has
         * </pre>
         * <p>
         * <code>repeated SignatureMove all_player_signature_moves = 8;</code>
         */
        public List<? extends SignatureMoveOrBuilder>
        getAllPlayerSignatureMovesOrBuilderList() {
            // In builder mode returns views that follow the live element builders; otherwise a
            // read-only view of the plain list.
            if (allPlayerSignatureMovesBuilder != null) {
                return allPlayerSignatureMovesBuilder.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(allPlayerSignatureMoves_);
            }
        }

        /**
         * <pre>
         *  All the signature moves the player has
         * </pre>
         * <p>
         * <code>repeated SignatureMove all_player_signature_moves = 8;</code>
         */
        public SignatureMove.Builder addAllPlayerSignatureMovesBuilder() {
            // Appends a new element that starts as SignatureMove's default and returns its live
            // builder.
            return getAllPlayerSignatureMovesFieldBuilder().addBuilder(
                    SignatureMove.getDefaultInstance());
        }

        /**
         * <pre>
         *  All the signature moves the player has
         * </pre>
         * <p>
         * <code>repeated SignatureMove all_player_signature_moves = 8;</code>
         */
        public SignatureMove.Builder addAllPlayerSignatureMovesBuilder(
                int index) {
            // Inserts a default element at index and returns its builder.
            return getAllPlayerSignatureMovesFieldBuilder().addBuilder(
                    index, SignatureMove.getDefaultInstance());
        }

        /**
         * <pre>
         *  All the signature moves the player has
         * </pre>
         * <p>
         * <code>repeated SignatureMove all_player_signature_moves = 8;</code>
         */
        public List<SignatureMove.Builder>
        getAllPlayerSignatureMovesBuilderList() {
            // Gives live builders for every element, switching to field-builder mode if not
            // already in it.
            return getAllPlayerSignatureMovesFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                SignatureMove, SignatureMove.Builder, SignatureMoveOrBuilder>
        getAllPlayerSignatureMovesFieldBuilder() {
            if (allPlayerSignatureMovesBuilder == null) {
                // The field builder takes the current list and the ownership bit, so it knows
                // whether it must copy before changing the list; the plain reference is then
                // nulled.
                allPlayerSignatureMovesBuilder = new RepeatedFieldBuilderV3<
                        SignatureMove, SignatureMove.Builder, SignatureMoveOrBuilder>(
                        allPlayerSignatureMoves_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                allPlayerSignatureMoves_ = null;
            }
            return allPlayerSignatureMovesBuilder;
        }

        /**
         * Default 0; written only when non-zero.
         */
        private long academyLevel;

        /**
         * <code>int64 academy_level = 9;</code>
         */
        public long getAcademyLevel() {
            return academyLevel;
        }

        /**
         * <code>int64 academy_level = 9;</code>
         */
        public Builder setAcademyLevel(long value) {

            academyLevel = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 academy_level = 9;</code>
         */
        public Builder clearAcademyLevel() {

            academyLevel = 0L;
            onChanged();
            return this;
        }

        /**
         * Default 0; stored without range checks.
         */
        private long academyLevelDrawCount;

        /**
         * <code>int64 academy_level_draw_count = 10;</code>
         */
        public long getAcademyLevelDrawCount() {
            return academyLevelDrawCount;
        }

        /**
         * <code>int64 academy_level_draw_count = 10;</code>
         */
        public Builder setAcademyLevelDrawCount(long value) {

            academyLevelDrawCount = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 academy_level_draw_count = 10;</code>
         */
        public Builder clearAcademyLevelDrawCount() {

            academyLevelDrawCount = 0L;
            onChanged();
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Kept only to narrow the return type to this Builder; the base class does the
            // merging.
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

    }

    /**
     * Shared, immutable instance with every field at its default; newBuilder, merge checks and the
     * Builder all use it.
     */
    private static final PlayAcademyButtonClicked DEFAULT_INSTANCE;

    static {
        // Built once when the class loads, using the default constructor.
        DEFAULT_INSTANCE = new PlayAcademyButtonClicked();
    }

    public static PlayAcademyButtonClicked getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Single shared parser; each call creates a new message through the stream constructor.
     */
    private static final Parser<PlayAcademyButtonClicked>
            PARSER = new AbstractParser<PlayAcademyButtonClicked>() {
        @Override
        public PlayAcademyButtonClicked parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Returns the message or throws with a partial message attached, as the stream
            // constructor sets up.
            return new PlayAcademyButtonClicked(input, extensionRegistry);
        }
    };

    /**
     * Same parser that every static parseFrom overload uses.
     */
    public static Parser<PlayAcademyButtonClicked> parser() {
        return PARSER;
    }

    @Override
    public Parser<PlayAcademyButtonClicked> getParserForType() {
        return PARSER;
    }

    @Override
    public PlayAcademyButtonClicked getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
