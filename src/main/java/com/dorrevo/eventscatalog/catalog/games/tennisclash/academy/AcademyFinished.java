/*
 * Holds one academy-finished event record as an immutable protocol buffer message: a nested
 * PlayerInfo, a repeated list of SignatureMove messages, and int64 counters, bool flags and UTF-8
 * strings. Bytes come in through the static parseFrom methods, which all reach PARSER, whose
 * parsePartialFrom runs the stream constructor until end of input. Bytes go out through writeTo,
 * with the length computed ahead by getSerializedSize under the same field conditions. The nested
 * Builder keeps a mutable copy of every field, and buildPartial copies it into a new instance, so
 * a message does not change after construction. Each string field holds either a String or a UTF-8
 * ByteString and converts lazily, caching the converted form in place, and fields at their default
 * value are not written at all.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.academy;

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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoOrBuilder;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMoveOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fields are filled either by the stream constructor or by Builder.buildPartial before the
 * instance is handed out, and no method changes them afterwards apart from caching the other form
 * of a string. Implementing AcademyFinishedOrBuilder lets read-only code accept either a finished
 * message or a Builder.
 */
public final class AcademyFinished extends GeneratedMessageV3 implements
        AcademyFinishedOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use AcademyFinished.newBuilder() to construct.
    private AcademyFinished(GeneratedMessageV3.Builder<?> builder) {
        // The superclass keeps the builder's unknown fields; Builder.buildPartial assigns every
        // declared field on the new instance right after this returns.
        super(builder);
    }

    /**
     * Seeds every string field with the empty string and the list with the shared immutable empty
     * list, so no getter ever sees null; longs and booleans keep Java's zero defaults. This
     * constructor makes DEFAULT_INSTANCE and also starts the stream constructor, so fields absent
     * from the input end up with exactly these values.
     */
    private AcademyFinished() {
        academySeasonId_ = "";
        academyFeaturedCharacter_ = "";
        academyInteractionId_ = "";
        rewardTier_ = "";
        rewardId_ = "";
        bagTour_ = "";
        allPlayerSignatureMoves_ = Collections.emptyList();
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Reflective hook through which the runtime obtains a blank instance; the parameter is not
        // read.
        return new AcademyFinished();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Holds every tag this class does not declare, collected while parsing so that writeTo can
        // emit those bytes again and equals and hashCode take them into account.
        return this.unknownFields;
    }

    private AcademyFinished(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Decodes one message from input. Each tag is the field number shifted left by three, ORed
        // with the wire type: 10 is field 1 with type 2 (length-delimited) and 16 is field 2 with
        // type 0 (varint). Calling this() first means any field absent from the input keeps its
        // default. When a scalar or string field appears more than once, the last occurrence wins.
        this();
        // A null registry is refused before a single byte is consumed, so the stream position is
        // left untouched in that case.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        boolean done = false;
        // Bit 0 records whether this parse has replaced allPlayerSignatureMoves_ with its own
        // ArrayList; the finally block reads it to decide whether the list needs wrapping.
        int mutable_bitField0_ = 0;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the loop normally
                    // rather than as an error.
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1, since 1 shifted by 3 is 8 and ORed with wire type 2 gives
                    // 10. When player info already arrived earlier in the same input, the new
                    // occurrence is merged into the earlier one instead of replacing it, the
                    // protobuf rule for a singular message field that appears more than once.
                    case 10: {
                        PlayerInfo.Builder subBuilder = null;
                        if (playerInfo_ != null) {
                            subBuilder = playerInfo_.toBuilder();
                        }
                        // readMessage reads a length prefix and then parses a PlayerInfo from
                        // exactly that many bytes, leaving the stream positioned at the next tag.
                        playerInfo_ = input.readMessage(PlayerInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(playerInfo_);
                            playerInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 16 is field 2 with wire type 0, a varint; a negative value arrives as a
                    // ten-byte varint and is still read correctly by readInt64.
                    case 16: {

                        academyTicketsBefore_ = input.readInt64();
                        break;
                    }
                    // Tag 24 is field 3: 3 times 8 plus wire type 0.
                    case 24: {

                        academyTicketsAfter_ = input.readInt64();
                        break;
                    }
                    // Tag 34 is field 4: 4 times 8 plus wire type 2. readStringRequireUtf8 throws
                    // InvalidProtocolBufferException on malformed UTF-8, so a parsed string field
                    // always holds valid text.
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        academySeasonId_ = s;
                        break;
                    }
                    // Tag 42 is field 5: 5 times 8 plus 2.
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        academyFeaturedCharacter_ = s;
                        break;
                    }
                    // Tags 48 and 56 are fields 6 and 7 as plain varints.
                    case 48: {

                        seasonAcademyCount_ = input.readInt64();
                        break;
                    }
                    case 56: {

                        triesLeftForPityRule_ = input.readInt64();
                        break;
                    }
                    // Tag 66 is field 8: 8 times 8 plus 2.
                    case 66: {
                        String s = input.readStringRequireUtf8();

                        academyInteractionId_ = s;
                        break;
                    }
                    // Tag 72 is field 9: 9 times 8 plus 0. readBool treats any nonzero varint as
                    // true, so a sender writing 2 still yields true.
                    case 72: {

                        isPityRule_ = input.readBool();
                        break;
                    }
                    // Tags 82 and 90 are fields 10 and 11, both length-delimited strings.
                    case 82: {
                        String s = input.readStringRequireUtf8();

                        rewardTier_ = s;
                        break;
                    }
                    case 90: {
                        String s = input.readStringRequireUtf8();

                        rewardId_ = s;
                        break;
                    }
                    // Tag 96 is field 12 as a varint; tag 106 below is field 13 as a string.
                    case 96: {

                        rewardQuantity_ = input.readInt64();
                        break;
                    }
                    case 106: {
                        String s = input.readStringRequireUtf8();

                        bagTour_ = s;
                        break;
                    }
                    // Tag 114 is field 14: 14 times 8 plus 2, one SignatureMove per occurrence.
                    // The list starts as the shared immutable empty list, so the first element
                    // swaps in a new ArrayList and sets bit 0; later occurrences append,
                    // preserving the order in which they arrive.
                    case 114: {
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            allPlayerSignatureMoves_ = new ArrayList<SignatureMove>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        allPlayerSignatureMoves_.add(
                                input.readMessage(SignatureMove.parser(), extensionRegistry));
                        break;
                    }
                    // Tags 120 and 128 are bools for fields 15 and 16. From 128 onward the tag
                    // itself no longer fits in one varint byte and takes two.
                    case 120: {

                        signatureMoveEarned_ = input.readBool();
                        break;
                    }
                    case 128: {

                        signatureMoveUnlocked_ = input.readBool();
                        break;
                    }
                    // Tags 136 and 144 are fields 17 and 18, each field number times 8 with varint
                    // wire type.
                    case 136: {

                        signatureMoveLevelBefore_ = input.readInt64();
                        break;
                    }
                    case 144: {

                        signatureMoveLevelAfter_ = input.readInt64();
                        break;
                    }
                    // Tags 152, 160 and 168 are fields 19, 20 and 21, again field number times 8.
                    case 152: {

                        academyLevel_ = input.readInt64();
                        break;
                    }
                    case 160: {

                        rowsLocked_ = input.readInt64();
                        break;
                    }
                    case 168: {

                        academyLevelDrawCount_ = input.readInt64();
                        break;
                    }
                    // Tags for field numbers this class does not declare land here and are stored
                    // in unknownFields. parseUnknownField returns false on an end-group tag, which
                    // also ends the loop.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partially filled object rides along on the exception, which is how
            // Builder.mergeFrom on a stream can still merge the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so that parser callers deal with one exception type,
            // again carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs after success and failure alike. The list is wrapped as unmodifiable only when
            // this parse created it, so it cannot be changed through
            // getAllPlayerSignatureMovesList; otherwise it is still the immutable empty list.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                allPlayerSignatureMoves_ = Collections.unmodifiableList(allPlayerSignatureMoves_);
            }
            // Unknown fields are frozen after the loop, so they include every unrecognized tag
            // read before any failure.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The schema descriptor comes from AcademyFinishedProto; hashCode mixes it in, so equal
        // field values in different message types hash differently.
        return AcademyFinishedProto.internal_static_catalog_games_tennisclash_academy_AcademyFinished_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Reflection table mapping schema fields to the accessors of this class and its Builder;
        // ensureFieldAccessorsInitialized fills it lazily on the first reflective access.
        return AcademyFinishedProto.internal_static_catalog_games_tennisclash_academy_AcademyFinished_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        AcademyFinished.class, AcademyFinished.Builder.class);
    }

    /**
     * Field numbers are public so callers can address fields by number; hashCode mixes each one in
     * before its value, so the same value in two different fields changes the hash differently.
     */
    public static final int PLAYER_INFO_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent. This is the only field here with presence, since a message
     * type can be told apart from an unset one.
     */
    private PlayerInfo playerInfo_;

    public boolean hasPlayerInfo() {
        // Distinguishes an absent player info from one explicitly set to the default instance,
        // which getPlayerInfo alone cannot do.
        return playerInfo_ != null;
    }

    public PlayerInfo getPlayerInfo() {
        // Returns the shared default PlayerInfo when absent, so callers can chain getters without
        // null checks.
        return playerInfo_ == null ? PlayerInfo.getDefaultInstance() : playerInfo_;
    }

    public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
        // A message has no nested builder, so the message value itself serves as the read-only
        // view.
        return getPlayerInfo();
    }

    public static final int ACADEMY_TICKETS_BEFORE_FIELD_NUMBER = 2;
    /**
     * Zero doubles as unset: a value of 0 and a field never sent look the same, and writeTo omits
     * both.
     */
    private long academyTicketsBefore_;

    /**
     * <code>int64 academy_tickets_before = 2;</code>
     */
    public long getAcademyTicketsBefore() {
        return academyTicketsBefore_;
    }

    public static final int ACADEMY_TICKETS_AFTER_FIELD_NUMBER = 3;
    private long academyTicketsAfter_;

    /**
     * <code>int64 academy_tickets_after = 3;</code>
     */
    public long getAcademyTicketsAfter() {
        return academyTicketsAfter_;
    }

    public static final int ACADEMY_SEASON_ID_FIELD_NUMBER = 4;
    /**
     * Holds either a String or a ByteString of UTF-8 bytes. The field is volatile so the cached
     * conversion one thread stores is visible to others; both forms carry the same text, so a race
     * only costs a second conversion.
     */
    private volatile Object academySeasonId_;

    /**
     * <code>string academy_season_id = 4;</code>
     */
    public String getAcademySeasonId() {
        // On first call after parsing the field holds bytes, which are decoded once and stored
        // back as a String so later calls skip the decoding.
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
     * <code>string academy_season_id = 4;</code>
     */
    public ByteString
    getAcademySeasonIdBytes() {
        // Reverse of getAcademySeasonId: the String is encoded once and the bytes cached. writeTo
        // and getSerializedSize call this to test emptiness, so after serialization the field
        // holds the ByteString form.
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

    public static final int ACADEMY_FEATURED_CHARACTER_FIELD_NUMBER = 5;
    /**
     * Same dual String or ByteString storage as academySeasonId_; whichever getter ran last
     * decides which form is cached.
     */
    private volatile Object academyFeaturedCharacter_;

    /**
     * <code>string academy_featured_character = 5;</code>
     */
    public String getAcademyFeaturedCharacter() {
        Object ref = academyFeaturedCharacter_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // toStringUtf8 cannot fail on these bytes, because the parser and the Builder byte
            // setters both refuse invalid UTF-8 before storing.
            String s = bs.toStringUtf8();
            academyFeaturedCharacter_ = s;
            return s;
        }
    }

    /**
     * <code>string academy_featured_character = 5;</code>
     */
    public ByteString
    getAcademyFeaturedCharacterBytes() {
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

    public static final int SEASON_ACADEMY_COUNT_FIELD_NUMBER = 6;
    /**
     * An int64 field, written as a varint. A count of 300 takes two varint bytes, since values
     * from 128 up to 16383 need two.
     */
    private long seasonAcademyCount_;

    /**
     * <code>int64 season_academy_count = 6;</code>
     */
    public long getSeasonAcademyCount() {
        return seasonAcademyCount_;
    }

    public static final int TRIES_LEFT_FOR_PITY_RULE_FIELD_NUMBER = 7;
    /**
     * As with every int64 here, any long is allowed, negatives included, though each negative
     * value costs ten varint bytes on the wire.
     */
    private long triesLeftForPityRule_;

    /**
     * <code>int64 tries_left_for_pity_rule = 7;</code>
     */
    public long getTriesLeftForPityRule() {
        return triesLeftForPityRule_;
    }

    public static final int ACADEMY_INTERACTION_ID_FIELD_NUMBER = 8;
    /**
     * Stored as String or ByteString like the other strings; an empty value is treated exactly
     * like an unset one.
     */
    private volatile Object academyInteractionId_;

    /**
     * <code>string academy_interaction_id = 8;</code>
     */
    public String getAcademyInteractionId() {
        Object ref = academyInteractionId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            academyInteractionId_ = s;
            return s;
        }
    }

    /**
     * <code>string academy_interaction_id = 8;</code>
     */
    public ByteString
    getAcademyInteractionIdBytes() {
        Object ref = academyInteractionId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            academyInteractionId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int IS_PITY_RULE_FIELD_NUMBER = 9;
    /**
     * False is the default, so a false flag is not written and cannot be told apart from one never
     * set.
     */
    private boolean isPityRule_;

    /**
     * <code>bool is_pity_rule = 9;</code>
     */
    public boolean getIsPityRule() {
        return isPityRule_;
    }

    public static final int REWARD_TIER_FIELD_NUMBER = 10;
    /**
     * Stored as String or ByteString; equals compares the decoded text, so the form held does not
     * affect equality.
     */
    private volatile Object rewardTier_;

    /**
     * <code>string reward_tier = 10;</code>
     */
    public String getRewardTier() {
        Object ref = rewardTier_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            rewardTier_ = s;
            return s;
        }
    }

    /**
     * <code>string reward_tier = 10;</code>
     */
    public ByteString
    getRewardTierBytes() {
        Object ref = rewardTier_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            rewardTier_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int REWARD_ID_FIELD_NUMBER = 11;
    /**
     * Same lazy storage; getRewardIdBytes caches bytes for serialization, getRewardId caches text
     * for reading.
     */
    private volatile Object rewardId_;

    /**
     * <code>string reward_id = 11;</code>
     */
    public String getRewardId() {
        Object ref = rewardId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            rewardId_ = s;
            return s;
        }
    }

    /**
     * <code>string reward_id = 11;</code>
     */
    public ByteString
    getRewardIdBytes() {
        Object ref = rewardId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            rewardId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int REWARD_QUANTITY_FIELD_NUMBER = 12;
    /**
     * Zero is the unset value, so a reward quantity of exactly 0 is not written.
     */
    private long rewardQuantity_;

    /**
     * <code>int64 reward_quantity = 12;</code>
     */
    public long getRewardQuantity() {
        return rewardQuantity_;
    }

    public static final int BAG_TOUR_FIELD_NUMBER = 13;
    /**
     * Same lazy String or ByteString storage as the other string fields.
     */
    private volatile Object bagTour_;

    /**
     * <code>string bag_tour = 13;</code>
     */
    public String getBagTour() {
        Object ref = bagTour_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            bagTour_ = s;
            return s;
        }
    }

    /**
     * <code>string bag_tour = 13;</code>
     */
    public ByteString
    getBagTourBytes() {
        Object ref = bagTour_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            bagTour_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ALL_PLAYER_SIGNATURE_MOVES_FIELD_NUMBER = 14;
    /**
     * Either the shared immutable empty list, a list taken over from a Builder, or a parse list
     * wrapped in the stream constructor's finally block. Its order is the order elements were
     * parsed or added.
     */
    private List<SignatureMove> allPlayerSignatureMoves_;

    @Override
    public List<SignatureMove> getAllPlayerSignatureMovesList() {
        // Returns the stored list itself rather than a copy.
        return allPlayerSignatureMoves_;
    }

    @Override
    public List<? extends SignatureMoveOrBuilder>
    getAllPlayerSignatureMovesOrBuilderList() {
        // The same list typed as its read-only view; each SignatureMove serves as its own
        // OrBuilder.
        return allPlayerSignatureMoves_;
    }

    @Override
    public int getAllPlayerSignatureMovesCount() {
        return allPlayerSignatureMoves_.size();
    }

    @Override
    public SignatureMove getAllPlayerSignatureMoves(int index) {
        // An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
        return allPlayerSignatureMoves_.get(index);
    }

    @Override
    public SignatureMoveOrBuilder getAllPlayerSignatureMovesOrBuilder(
            int index) {
        return allPlayerSignatureMoves_.get(index);
    }

    public static final int SIGNATURE_MOVE_EARNED_FIELD_NUMBER = 15;
    /**
     * Bool fields 15 and 16 follow the same default rule: only true is written.
     */
    private boolean signatureMoveEarned_;

    /**
     * <code>bool signature_move_earned = 15;</code>
     */
    public boolean getSignatureMoveEarned() {
        return signatureMoveEarned_;
    }

    public static final int SIGNATURE_MOVE_UNLOCKED_FIELD_NUMBER = 16;
    private boolean signatureMoveUnlocked_;

    /**
     * <code>bool signature_move_unlocked = 16;</code>
     */
    public boolean getSignatureMoveUnlocked() {
        return signatureMoveUnlocked_;
    }

    public static final int SIGNATURE_MOVE_LEVEL_BEFORE_FIELD_NUMBER = 17;
    /**
     * Fields 17 and 18 form a before and after pair of int64 values, each written only when
     * nonzero.
     */
    private long signatureMoveLevelBefore_;

    /**
     * <code>int64 signature_move_level_before = 17;</code>
     */
    public long getSignatureMoveLevelBefore() {
        return signatureMoveLevelBefore_;
    }

    public static final int SIGNATURE_MOVE_LEVEL_AFTER_FIELD_NUMBER = 18;
    private long signatureMoveLevelAfter_;

    /**
     * <code>int64 signature_move_level_after = 18;</code>
     */
    public long getSignatureMoveLevelAfter() {
        return signatureMoveLevelAfter_;
    }

    public static final int ACADEMY_LEVEL_FIELD_NUMBER = 19;
    /**
     * Fields 19 to 21 are plain int64 values written as varints when nonzero.
     */
    private long academyLevel_;

    /**
     * <code>int64 academy_level = 19;</code>
     */
    public long getAcademyLevel() {
        return academyLevel_;
    }

    public static final int ROWS_LOCKED_FIELD_NUMBER = 20;
    private long rowsLocked_;

    /**
     * <code>int64 rows_locked = 20;</code>
     */
    public long getRowsLocked() {
        return rowsLocked_;
    }

    public static final int ACADEMY_LEVEL_DRAW_COUNT_FIELD_NUMBER = 21;
    private long academyLevelDrawCount_;

    /**
     * <code>int64 academy_level_draw_count = 21;</code>
     */
    public long getAcademyLevelDrawCount() {
        return academyLevelDrawCount_;
    }

    /**
     * Cached result of isInitialized: -1 means not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // No field is required, so the check always ends at true; the cache only skips the
        // branches on later calls.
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

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in ascending field-number order, skipping each at its default, with
        // unknown fields last. For example, a message whose only non-default field is
        // academyTicketsBefore_ = 5 writes the bytes 0x10 0x05, the tag 16 followed by the varint
        // 5, then any unknown fields.
        if (playerInfo_ != null) {
            output.writeMessage(1, getPlayerInfo());
        }
        if (academyTicketsBefore_ != 0L) {
            output.writeInt64(2, academyTicketsBefore_);
        }
        if (academyTicketsAfter_ != 0L) {
            output.writeInt64(3, academyTicketsAfter_);
        }
        // Emptiness is tested on the byte form, which also caches it, so writeString then finds a
        // ByteString already stored and writes it without encoding again.
        if (!getAcademySeasonIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, academySeasonId_);
        }
        if (!getAcademyFeaturedCharacterBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, academyFeaturedCharacter_);
        }
        if (seasonAcademyCount_ != 0L) {
            output.writeInt64(6, seasonAcademyCount_);
        }
        if (triesLeftForPityRule_ != 0L) {
            output.writeInt64(7, triesLeftForPityRule_);
        }
        if (!getAcademyInteractionIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, academyInteractionId_);
        }
        // True is the only value written; false stays out as the default.
        if (isPityRule_) {
            output.writeBool(9, isPityRule_);
        }
        if (!getRewardTierBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 10, rewardTier_);
        }
        if (!getRewardIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 11, rewardId_);
        }
        if (rewardQuantity_ != 0L) {
            output.writeInt64(12, rewardQuantity_);
        }
        if (!getBagTourBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 13, bagTour_);
        }
        // Every element is written as its own length-delimited record, even a SignatureMove with
        // all defaults, which still costs a tag and a zero length, so the list length survives a
        // round trip.
        for (int i = 0; i < allPlayerSignatureMoves_.size(); i++) {
            output.writeMessage(14, allPlayerSignatureMoves_.get(i));
        }
        if (signatureMoveEarned_ != false) {
            output.writeBool(15, signatureMoveEarned_);
        }
        if (signatureMoveUnlocked_ != false) {
            output.writeBool(16, signatureMoveUnlocked_);
        }
        if (signatureMoveLevelBefore_ != 0L) {
            output.writeInt64(17, signatureMoveLevelBefore_);
        }
        if (signatureMoveLevelAfter_ != 0L) {
            output.writeInt64(18, signatureMoveLevelAfter_);
        }
        if (academyLevel_ != 0L) {
            output.writeInt64(19, academyLevel_);
        }
        if (rowsLocked_ != 0L) {
            output.writeInt64(20, rowsLocked_);
        }
        if (academyLevelDrawCount_ != 0L) {
            output.writeInt64(21, academyLevelDrawCount_);
        }
        // Unknown fields are appended unchanged, keeping data this class does not understand.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Must mirror writeTo exactly, with the same conditions per field, or length prefixes
        // written by enclosing messages would disagree with the bytes. The size is cached in
        // memoizedSize, which stays valid because the message does not change; -1 means not yet
        // computed.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (playerInfo_ != null) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // size.
            size += CodedOutputStream
                    .computeMessageSize(1, getPlayerInfo());
        }
        if (academyTicketsBefore_ != 0L) {
            // For example, academyTicketsBefore_ = 5 adds 1 tag byte plus 1 varint byte, 2 in all;
            // a value of -1 would add 1 plus 10, giving 11.
            size += CodedOutputStream
                    .computeInt64Size(2, academyTicketsBefore_);
        }
        if (academyTicketsAfter_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, academyTicketsAfter_);
        }
        if (!getAcademySeasonIdBytes().isEmpty()) {
            // computeStringSize works on the cached ByteString that the emptiness test just
            // stored.
            size += GeneratedMessageV3.computeStringSize(4, academySeasonId_);
        }
        if (!getAcademyFeaturedCharacterBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, academyFeaturedCharacter_);
        }
        if (seasonAcademyCount_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(6, seasonAcademyCount_);
        }
        if (triesLeftForPityRule_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(7, triesLeftForPityRule_);
        }
        if (!getAcademyInteractionIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(8, academyInteractionId_);
        }
        if (isPityRule_) {
            size += CodedOutputStream
                    .computeBoolSize(9, isPityRule_);
        }
        if (!getRewardTierBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(10, rewardTier_);
        }
        if (!getRewardIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(11, rewardId_);
        }
        if (rewardQuantity_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(12, rewardQuantity_);
        }
        if (!getBagTourBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(13, bagTour_);
        }
        // Each element adds its tag, length prefix and body, so an empty SignatureMove still adds
        // 2 bytes.
        for (int i = 0; i < allPlayerSignatureMoves_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(14, allPlayerSignatureMoves_.get(i));
        }
        if (signatureMoveEarned_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(15, signatureMoveEarned_);
        }
        if (signatureMoveUnlocked_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(16, signatureMoveUnlocked_);
        }
        if (signatureMoveLevelBefore_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(17, signatureMoveLevelBefore_);
        }
        if (signatureMoveLevelAfter_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(18, signatureMoveLevelAfter_);
        }
        if (academyLevel_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(19, academyLevel_);
        }
        if (rowsLocked_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(20, rowsLocked_);
        }
        if (academyLevelDrawCount_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(21, academyLevelDrawCount_);
        }
        // Unknown fields count toward the size because writeTo emits them too.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Compares field by field through the getters, so a string held as bytes in one message
        // and as a String in the other still compares equal. An argument of another type goes to
        // the superclass comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AcademyFinished)) {
            return super.equals(obj);
        }
        AcademyFinished other = (AcademyFinished) obj;

        // Presence must match: an absent player info does not equal one explicitly set to the
        // default instance.
        if (hasPlayerInfo() != other.hasPlayerInfo()) {
            return false;
        }
        if (hasPlayerInfo()) {
            if (!getPlayerInfo()
                    .equals(other.getPlayerInfo())) return false;
        }
        if (getAcademyTicketsBefore() != other.getAcademyTicketsBefore()) {
            return false;
        }
        if (getAcademyTicketsAfter() != other.getAcademyTicketsAfter()) {
            return false;
        }
        if (!getAcademySeasonId().equals(other.getAcademySeasonId())) {
            return false;
        }
        if (!getAcademyFeaturedCharacter().equals(other.getAcademyFeaturedCharacter())) {
            return false;
        }
        if (getSeasonAcademyCount() != other.getSeasonAcademyCount()) {
            return false;
        }
        if (getTriesLeftForPityRule() != other.getTriesLeftForPityRule()) {
            return false;
        }
        if (!getAcademyInteractionId().equals(other.getAcademyInteractionId())) {
            return false;
        }
        if (getIsPityRule() != other.getIsPityRule()) {
            return false;
        }
        if (!getRewardTier().equals(other.getRewardTier())) {
            return false;
        }
        if (!getRewardId().equals(other.getRewardId())) {
            return false;
        }
        if (getRewardQuantity() != other.getRewardQuantity()) {
            return false;
        }
        if (!getBagTour().equals(other.getBagTour())) {
            return false;
        }
        // List equality is element-wise and order-sensitive, so the same moves in a different
        // order differ.
        if (!getAllPlayerSignatureMovesList().equals(other.getAllPlayerSignatureMovesList())) {
            return false;
        }
        if (getSignatureMoveEarned() != other.getSignatureMoveEarned()) {
            return false;
        }
        if (getSignatureMoveUnlocked() != other.getSignatureMoveUnlocked()) {
            return false;
        }
        if (getSignatureMoveLevelBefore() != other.getSignatureMoveLevelBefore()) {
            return false;
        }
        if (getSignatureMoveLevelAfter() != other.getSignatureMoveLevelAfter()) {
            return false;
        }
        if (getAcademyLevel() != other.getAcademyLevel()) {
            return false;
        }
        if (getRowsLocked() != other.getRowsLocked()) {
            return false;
        }
        if (getAcademyLevelDrawCount() != other.getAcademyLevelDrawCount()) {
            return false;
        }
        // Unknown fields take part, so two messages with identical declared fields differ when
        // their unknown bytes differ.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Cached in memoizedHashCode, where 0 stands for not yet computed; a message whose hash
        // comes out as 0 is therefore recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from 41, mixes in the descriptor, then for each field its number times 37 and its
        // value times 53, and finally the unknown fields times 29, so messages that are equal by
        // equals hash the same.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // Mixed in only when present, matching equals, where absent and set player info differ.
        if (hasPlayerInfo()) {
            hash = (37 * hash) + PLAYER_INFO_FIELD_NUMBER;
            hash = (53 * hash) + getPlayerInfo().hashCode();
        }
        hash = (37 * hash) + ACADEMY_TICKETS_BEFORE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getAcademyTicketsBefore());
        hash = (37 * hash) + ACADEMY_TICKETS_AFTER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getAcademyTicketsAfter());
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
        hash = (37 * hash) + ACADEMY_INTERACTION_ID_FIELD_NUMBER;
        hash = (53 * hash) + getAcademyInteractionId().hashCode();
        hash = (37 * hash) + IS_PITY_RULE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsPityRule());
        hash = (37 * hash) + REWARD_TIER_FIELD_NUMBER;
        hash = (53 * hash) + getRewardTier().hashCode();
        hash = (37 * hash) + REWARD_ID_FIELD_NUMBER;
        hash = (53 * hash) + getRewardId().hashCode();
        hash = (37 * hash) + REWARD_QUANTITY_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getRewardQuantity());
        hash = (37 * hash) + BAG_TOUR_FIELD_NUMBER;
        hash = (53 * hash) + getBagTour().hashCode();
        // An empty list contributes nothing to the hash, the same as if the field were absent.
        if (getAllPlayerSignatureMovesCount() > 0) {
            hash = (37 * hash) + ALL_PLAYER_SIGNATURE_MOVES_FIELD_NUMBER;
            hash = (53 * hash) + getAllPlayerSignatureMovesList().hashCode();
        }
        hash = (37 * hash) + SIGNATURE_MOVE_EARNED_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getSignatureMoveEarned());
        hash = (37 * hash) + SIGNATURE_MOVE_UNLOCKED_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getSignatureMoveUnlocked());
        hash = (37 * hash) + SIGNATURE_MOVE_LEVEL_BEFORE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getSignatureMoveLevelBefore());
        hash = (37 * hash) + SIGNATURE_MOVE_LEVEL_AFTER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getSignatureMoveLevelAfter());
        hash = (37 * hash) + ACADEMY_LEVEL_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getAcademyLevel());
        hash = (37 * hash) + ROWS_LOCKED_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getRowsLocked());
        hash = (37 * hash) + ACADEMY_LEVEL_DRAW_COUNT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getAcademyLevelDrawCount());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload hands its input to PARSER, which runs the stream constructor and
     * throws InvalidProtocolBufferException for malformed bytes or invalid UTF-8 in a string
     * field.
     */
    public static AcademyFinished parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AcademyFinished parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AcademyFinished parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AcademyFinished parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AcademyFinished parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AcademyFinished parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AcademyFinished parseFrom(InputStream input)
            throws IOException {
        // The InputStream overloads go through parseWithIOException, so a failure of the stream
        // itself surfaces as IOException instead of a wrapped protocol error.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static AcademyFinished parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static AcademyFinished parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // follow one another on one stream; returns null when the stream is already at its end.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static AcademyFinished parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static AcademyFinished parseFrom(
            CodedInputStream input)
            throws IOException {
        // The CodedInputStream overloads read from the caller's current position, so the caller
        // controls where the message ends.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static AcademyFinished parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Instance form of newBuilder so reflective code can start a builder from any message.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // For the default instance, toBuilder returns a fresh empty Builder without merging
        // anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AcademyFinished prototype) {
        // Copies only prototype's non-default fields, through mergeFrom, into a new Builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder bound to a parent notifies that parent through onChanged whenever it is edited
        // as a nested field.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable twin of the message. Player info and the list each live either as a plain value or,
     * once a nested builder is asked for, inside a field builder; exactly one form is active at a
     * time, and every accessor branches on whether the field builder is null.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            AcademyFinishedOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return AcademyFinishedProto.internal_static_catalog_games_tennisclash_academy_AcademyFinished_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Same reflection table as the message class; it is registered for both classes at
            // once.
            return AcademyFinishedProto.internal_static_catalog_games_tennisclash_academy_AcademyFinished_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AcademyFinished.class, AcademyFinished.Builder.class);
        }

        private Builder() {
            // Creates the list field builder eagerly only when the runtime flag
            // alwaysUseFieldBuilders is set; otherwise it is made on demand.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getAllPlayerSignatureMovesFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Resets every field to its default. The player info field builder is dropped rather
            // than cleared, which detaches any nested builder handed out earlier, while the list
            // field builder is cleared in place and kept.
            super.clear();
            if (playerInfoBuilder_ == null) {
                playerInfo_ = null;
            } else {
                playerInfo_ = null;
                playerInfoBuilder_ = null;
            }
            academyTicketsBefore_ = 0L;

            academyTicketsAfter_ = 0L;

            academySeasonId_ = "";

            academyFeaturedCharacter_ = "";

            seasonAcademyCount_ = 0L;

            triesLeftForPityRule_ = 0L;

            academyInteractionId_ = "";

            isPityRule_ = false;

            rewardTier_ = "";

            rewardId_ = "";

            rewardQuantity_ = 0L;

            bagTour_ = "";

            // Going back to the shared empty list also clears bit 0, since this builder does not
            // own that list.
            if (allPlayerSignatureMovesBuilder_ == null) {
                allPlayerSignatureMoves_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                allPlayerSignatureMovesBuilder_.clear();
            }
            signatureMoveEarned_ = false;

            signatureMoveUnlocked_ = false;

            signatureMoveLevelBefore_ = 0L;

            signatureMoveLevelAfter_ = 0L;

            academyLevel_ = 0L;

            rowsLocked_ = 0L;

            academyLevelDrawCount_ = 0L;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return AcademyFinishedProto.internal_static_catalog_games_tennisclash_academy_AcademyFinished_descriptor;
        }

        @Override
        public AcademyFinished getDefaultInstanceForType() {
            return AcademyFinished.getDefaultInstance();
        }

        @Override
        public AcademyFinished build() {
            // isInitialized on the result always returns true here, so build yields the same
            // message as buildPartial.
            AcademyFinished result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public AcademyFinished buildPartial() {
            // Copies every field into a new message. Strings pass over in whichever form, String
            // or ByteString, the builder holds.
            AcademyFinished result = new AcademyFinished(this);
            if (playerInfoBuilder_ == null) {
                result.playerInfo_ = playerInfo_;
            } else {
                // A live field builder is built here, freezing its current state into the message.
                result.playerInfo_ = playerInfoBuilder_.build();
            }
            result.academyTicketsBefore_ = academyTicketsBefore_;
            result.academyTicketsAfter_ = academyTicketsAfter_;
            result.academySeasonId_ = academySeasonId_;
            result.academyFeaturedCharacter_ = academyFeaturedCharacter_;
            result.seasonAcademyCount_ = seasonAcademyCount_;
            result.triesLeftForPityRule_ = triesLeftForPityRule_;
            result.academyInteractionId_ = academyInteractionId_;
            result.isPityRule_ = isPityRule_;
            result.rewardTier_ = rewardTier_;
            result.rewardId_ = rewardId_;
            result.rewardQuantity_ = rewardQuantity_;
            result.bagTour_ = bagTour_;
            // When bit 0 shows the builder owns a mutable list, it is wrapped as unmodifiable and
            // the bit cleared, handing the list to the message. A later edit on this builder then
            // copies it through ensureAllPlayerSignatureMovesIsMutable rather than changing the
            // built message.
            if (allPlayerSignatureMovesBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0)) {
                    allPlayerSignatureMoves_ = Collections.unmodifiableList(allPlayerSignatureMoves_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.allPlayerSignatureMoves_ = allPlayerSignatureMoves_;
            } else {
                // The list field builder produces the list from its current elements and builders.
                result.allPlayerSignatureMoves_ = allPlayerSignatureMovesBuilder_.build();
            }
            result.signatureMoveEarned_ = signatureMoveEarned_;
            result.signatureMoveUnlocked_ = signatureMoveUnlocked_;
            result.signatureMoveLevelBefore_ = signatureMoveLevelBefore_;
            result.signatureMoveLevelAfter_ = signatureMoveLevelAfter_;
            result.academyLevel_ = academyLevel_;
            result.rowsLocked_ = rowsLocked_;
            result.academyLevelDrawCount_ = academyLevelDrawCount_;
            // Marks this builder as clean, so the next edit notifies its parent again.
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
            // The reflective setters and clearers defer to the superclass, which reaches the typed
            // accessors through the field accessor table.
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
            // Messages of this type take the typed merge; any other message is merged reflectively
            // field by field in the superclass.
            if (other instanceof AcademyFinished) {
                return mergeFrom((AcademyFinished) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(AcademyFinished other) {
            // Merge follows proto3 rules: scalars and strings are copied only when other's value
            // is not the default, so a merge cannot reset a field to 0, false or empty; player
            // info merges recursively; list elements are appended. For example, with
            // rewardQuantity 3 here and 0 in other the result keeps 3, while 7 in other gives 7.
            // The identity check skips the whole walk for the default instance.
            if (other == AcademyFinished.getDefaultInstance()) return this;
            if (other.hasPlayerInfo()) {
                mergePlayerInfo(other.getPlayerInfo());
            }
            if (other.getAcademyTicketsBefore() != 0L) {
                setAcademyTicketsBefore(other.getAcademyTicketsBefore());
            }
            if (other.getAcademyTicketsAfter() != 0L) {
                setAcademyTicketsAfter(other.getAcademyTicketsAfter());
            }
            if (!other.getAcademySeasonId().isEmpty()) {
                // Copies the raw field, in whichever form other holds it, so no decoding happens
                // during the merge.
                academySeasonId_ = other.academySeasonId_;
                onChanged();
            }
            if (!other.getAcademyFeaturedCharacter().isEmpty()) {
                academyFeaturedCharacter_ = other.academyFeaturedCharacter_;
                onChanged();
            }
            if (other.getSeasonAcademyCount() != 0L) {
                setSeasonAcademyCount(other.getSeasonAcademyCount());
            }
            if (other.getTriesLeftForPityRule() != 0L) {
                setTriesLeftForPityRule(other.getTriesLeftForPityRule());
            }
            if (!other.getAcademyInteractionId().isEmpty()) {
                academyInteractionId_ = other.academyInteractionId_;
                onChanged();
            }
            if (other.getIsPityRule() != false) {
                setIsPityRule(other.getIsPityRule());
            }
            if (!other.getRewardTier().isEmpty()) {
                rewardTier_ = other.rewardTier_;
                onChanged();
            }
            if (!other.getRewardId().isEmpty()) {
                rewardId_ = other.rewardId_;
                onChanged();
            }
            if (other.getRewardQuantity() != 0L) {
                setRewardQuantity(other.getRewardQuantity());
            }
            if (!other.getBagTour().isEmpty()) {
                bagTour_ = other.bagTour_;
                onChanged();
            }
            // Without a list field builder: when this list is empty, other's unmodifiable list is
            // shared directly and bit 0 cleared, deferring any copy until this builder next
            // changes the list; otherwise the list is made mutable and other's elements appended
            // after the existing ones.
            if (allPlayerSignatureMovesBuilder_ == null) {
                if (!other.allPlayerSignatureMoves_.isEmpty()) {
                    if (allPlayerSignatureMoves_.isEmpty()) {
                        allPlayerSignatureMoves_ = other.allPlayerSignatureMoves_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureAllPlayerSignatureMovesIsMutable();
                        allPlayerSignatureMoves_.addAll(other.allPlayerSignatureMoves_);
                    }
                    onChanged();
                }
            } else {
                if (!other.allPlayerSignatureMoves_.isEmpty()) {
                    // With a list field builder that holds no elements, the field builder is
                    // disposed and other's list shared as above, then the field builder is
                    // recreated only if the runtime flag demands it; a non-empty field builder
                    // simply appends.
                    if (allPlayerSignatureMovesBuilder_.isEmpty()) {
                        allPlayerSignatureMovesBuilder_.dispose();
                        allPlayerSignatureMovesBuilder_ = null;
                        allPlayerSignatureMoves_ = other.allPlayerSignatureMoves_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        allPlayerSignatureMovesBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getAllPlayerSignatureMovesFieldBuilder() : null;
                    } else {
                        allPlayerSignatureMovesBuilder_.addAllMessages(other.allPlayerSignatureMoves_);
                    }
                }
            }
            if (other.getSignatureMoveEarned() != false) {
                setSignatureMoveEarned(other.getSignatureMoveEarned());
            }
            if (other.getSignatureMoveUnlocked() != false) {
                setSignatureMoveUnlocked(other.getSignatureMoveUnlocked());
            }
            if (other.getSignatureMoveLevelBefore() != 0L) {
                setSignatureMoveLevelBefore(other.getSignatureMoveLevelBefore());
            }
            if (other.getSignatureMoveLevelAfter() != 0L) {
                setSignatureMoveLevelAfter(other.getSignatureMoveLevelAfter());
            }
            if (other.getAcademyLevel() != 0L) {
                setAcademyLevel(other.getAcademyLevel());
            }
            if (other.getRowsLocked() != 0L) {
                setRowsLocked(other.getRowsLocked());
            }
            if (other.getAcademyLevelDrawCount() != 0L) {
                setAcademyLevelDrawCount(other.getAcademyLevelDrawCount());
            }
            // Unknown fields from other are merged in as well, so data this class does not
            // understand is kept.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so the builder always reports itself complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses a whole message and merges it in. On a parse error the partial message
            // recovered from the exception is still merged in the finally block before the error
            // leaves, so this builder keeps every field read before the failure; unwrapIOException
            // rethrows the underlying IOException when the failure came from I/O.
            AcademyFinished parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (AcademyFinished) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0 (0x1) set means allPlayerSignatureMoves_ is a private ArrayList this builder may
         * change in place; clear means the list may be shared or immutable and must be copied
         * first.
         */
        private int bitField0_;

        /**
         * Player info lives in playerInfo_ until a field builder is requested, after which
         * playerInfoBuilder_ holds it and playerInfo_ is null.
         */
        private PlayerInfo playerInfo_;
        private SingleFieldBuilderV3<
                PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> playerInfoBuilder_;

        public boolean hasPlayerInfo() {
            // Either slot counts as present; once created, the field builder keeps reporting
            // presence until clear or clearPlayerInfo drops it.
            return playerInfoBuilder_ != null || playerInfo_ != null;
        }

        public PlayerInfo getPlayerInfo() {
            if (playerInfoBuilder_ == null) {
                return playerInfo_ == null ? PlayerInfo.getDefaultInstance() : playerInfo_;
            } else {
                // The field builder returns a message built from its current state.
                return playerInfoBuilder_.getMessage();
            }
        }

        public Builder setPlayerInfo(PlayerInfo value) {
            // On the plain path null is refused here; on the field-builder path the value goes
            // straight to setMessage.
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

        public Builder setPlayerInfo(
                PlayerInfo.Builder builderForValue) {
            if (playerInfoBuilder_ == null) {
                // builderForValue is built immediately, so later edits to that builder do not
                // reach this field.
                playerInfo_ = builderForValue.build();
                onChanged();
            } else {
                playerInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergePlayerInfo(PlayerInfo value) {
            // With no current value the argument is taken as it is; otherwise the two are merged
            // field by field with the argument's non-default fields winning, using buildPartial so
            // no initialization check runs.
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

        public Builder clearPlayerInfo() {
            // Drops the field builder entirely instead of clearing it, so a PlayerInfo.Builder
            // handed out earlier no longer affects this builder.
            if (playerInfoBuilder_ == null) {
                playerInfo_ = null;
                onChanged();
            } else {
                playerInfo_ = null;
                playerInfoBuilder_ = null;
            }

            return this;
        }

        public PlayerInfo.Builder getPlayerInfoBuilder() {

            // Switches player info to its field-builder form and returns a live nested builder
            // whose edits show up in getPlayerInfo and buildPartial. onChanged runs first because
            // the returned builder can change this field without passing through any setter here.
            onChanged();
            return getPlayerInfoFieldBuilder().getBuilder();
        }

        public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
            // Returns the live nested builder when one exists, otherwise the stored value or the
            // default instance.
            if (playerInfoBuilder_ != null) {
                return playerInfoBuilder_.getMessageOrBuilder();
            } else {
                return playerInfo_ == null ?
                        PlayerInfo.getDefaultInstance() : playerInfo_;
            }
        }

        private SingleFieldBuilderV3<
                PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder>
        getPlayerInfoFieldBuilder() {
            // Created lazily from the current value, with this builder as parent so nested edits
            // call back into onChanged. playerInfo_ is nulled so the field builder is the single
            // source from then on.
            if (playerInfoBuilder_ == null) {
                playerInfoBuilder_ = new SingleFieldBuilderV3<
                        PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder>(
                        getPlayerInfo(),
                        getParentForChildren(),
                        isClean());
                playerInfo_ = null;
            }
            return playerInfoBuilder_;
        }

        private long academyTicketsBefore_;

        /**
         * <code>int64 academy_tickets_before = 2;</code>
         */
        public long getAcademyTicketsBefore() {
            return academyTicketsBefore_;
        }

        /**
         * <code>int64 academy_tickets_before = 2;</code>
         */
        public Builder setAcademyTicketsBefore(long value) {

            // Every setter calls onChanged so a parent builder learns of the edit. Any long is
            // accepted, negatives included, and setting 0 is the same as clearing.
            academyTicketsBefore_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 academy_tickets_before = 2;</code>
         */
        public Builder clearAcademyTicketsBefore() {

            // Back at 0 the field drops out of the next serialization.
            academyTicketsBefore_ = 0L;
            onChanged();
            return this;
        }

        private long academyTicketsAfter_;

        /**
         * <code>int64 academy_tickets_after = 3;</code>
         */
        public long getAcademyTicketsAfter() {
            return academyTicketsAfter_;
        }

        /**
         * <code>int64 academy_tickets_after = 3;</code>
         */
        public Builder setAcademyTicketsAfter(long value) {

            academyTicketsAfter_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 academy_tickets_after = 3;</code>
         */
        public Builder clearAcademyTicketsAfter() {

            academyTicketsAfter_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Starts as the empty string, the same as the message default, so the getters never meet
         * null.
         */
        private Object academySeasonId_ = "";

        /**
         * <code>string academy_season_id = 4;</code>
         */
        public String getAcademySeasonId() {
            Object ref = academySeasonId_;
            // The same lazy conversion as in the message: bytes are decoded once and the String
            // stored back.
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                academySeasonId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string academy_season_id = 4;</code>
         */
        public ByteString
        getAcademySeasonIdBytes() {
            Object ref = academySeasonId_;
            // The encoded bytes are cached, so buildPartial hands the message the ByteString form.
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

        /**
         * <code>string academy_season_id = 4;</code>
         */
        public Builder setAcademySeasonId(
                String value) {
            // Null is refused; an empty string is accepted and behaves like clearing, because
            // empty strings are not written.
            if (value == null) {
                throw new NullPointerException();
            }

            academySeasonId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string academy_season_id = 4;</code>
         */
        public Builder clearAcademySeasonId() {

            // Resets to the default instance's value, which its constructor set to the empty
            // string.
            academySeasonId_ = getDefaultInstance().getAcademySeasonId();
            onChanged();
            return this;
        }

        /**
         * <code>string academy_season_id = 4;</code>
         */
        public Builder setAcademySeasonIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8, holding the same rule the parser enforces with readStringRequireUtf8.
            checkByteStringIsUtf8(value);

            academySeasonId_ = value;
            onChanged();
            return this;
        }

        /**
         * Same dual String or ByteString storage as academySeasonId_, starting empty.
         */
        private Object academyFeaturedCharacter_ = "";

        /**
         * <code>string academy_featured_character = 5;</code>
         */
        public String getAcademyFeaturedCharacter() {
            Object ref = academyFeaturedCharacter_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                academyFeaturedCharacter_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string academy_featured_character = 5;</code>
         */
        public ByteString
        getAcademyFeaturedCharacterBytes() {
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

        /**
         * <code>string academy_featured_character = 5;</code>
         */
        public Builder setAcademyFeaturedCharacter(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            academyFeaturedCharacter_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string academy_featured_character = 5;</code>
         */
        public Builder clearAcademyFeaturedCharacter() {

            academyFeaturedCharacter_ = getDefaultInstance().getAcademyFeaturedCharacter();
            onChanged();
            return this;
        }

        /**
         * <code>string academy_featured_character = 5;</code>
         */
        public Builder setAcademyFeaturedCharacterBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes pass the same UTF-8 check before they replace the current value.
            checkByteStringIsUtf8(value);

            academyFeaturedCharacter_ = value;
            onChanged();
            return this;
        }

        private long seasonAcademyCount_;

        /**
         * <code>int64 season_academy_count = 6;</code>
         */
        public long getSeasonAcademyCount() {
            return seasonAcademyCount_;
        }

        /**
         * <code>int64 season_academy_count = 6;</code>
         */
        public Builder setSeasonAcademyCount(long value) {

            seasonAcademyCount_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 season_academy_count = 6;</code>
         */
        public Builder clearSeasonAcademyCount() {

            seasonAcademyCount_ = 0L;
            onChanged();
            return this;
        }

        private long triesLeftForPityRule_;

        /**
         * <code>int64 tries_left_for_pity_rule = 7;</code>
         */
        public long getTriesLeftForPityRule() {
            return triesLeftForPityRule_;
        }

        /**
         * <code>int64 tries_left_for_pity_rule = 7;</code>
         */
        public Builder setTriesLeftForPityRule(long value) {

            triesLeftForPityRule_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 tries_left_for_pity_rule = 7;</code>
         */
        public Builder clearTriesLeftForPityRule() {

            triesLeftForPityRule_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Starts empty and follows the same rules as the other builder string fields.
         */
        private Object academyInteractionId_ = "";

        /**
         * <code>string academy_interaction_id = 8;</code>
         */
        public String getAcademyInteractionId() {
            Object ref = academyInteractionId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                academyInteractionId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string academy_interaction_id = 8;</code>
         */
        public ByteString
        getAcademyInteractionIdBytes() {
            Object ref = academyInteractionId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                academyInteractionId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string academy_interaction_id = 8;</code>
         */
        public Builder setAcademyInteractionId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            academyInteractionId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string academy_interaction_id = 8;</code>
         */
        public Builder clearAcademyInteractionId() {

            academyInteractionId_ = getDefaultInstance().getAcademyInteractionId();
            onChanged();
            return this;
        }

        /**
         * <code>string academy_interaction_id = 8;</code>
         */
        public Builder setAcademyInteractionIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            academyInteractionId_ = value;
            onChanged();
            return this;
        }

        /**
         * The builder keeps the flag as a plain boolean; only true is later written by the built
         * message.
         */
        private boolean isPityRule_;

        /**
         * <code>bool is_pity_rule = 9;</code>
         */
        public boolean getIsPityRule() {
            return isPityRule_;
        }

        /**
         * <code>bool is_pity_rule = 9;</code>
         */
        public Builder setIsPityRule(boolean value) {

            isPityRule_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool is_pity_rule = 9;</code>
         */
        public Builder clearIsPityRule() {

            isPityRule_ = false;
            onChanged();
            return this;
        }

        /**
         * Starts empty; a value stored through setRewardTierBytes stays as bytes until
         * getRewardTier decodes it.
         */
        private Object rewardTier_ = "";

        /**
         * <code>string reward_tier = 10;</code>
         */
        public String getRewardTier() {
            Object ref = rewardTier_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                rewardTier_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string reward_tier = 10;</code>
         */
        public ByteString
        getRewardTierBytes() {
            Object ref = rewardTier_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                rewardTier_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string reward_tier = 10;</code>
         */
        public Builder setRewardTier(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            rewardTier_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string reward_tier = 10;</code>
         */
        public Builder clearRewardTier() {

            rewardTier_ = getDefaultInstance().getRewardTier();
            onChanged();
            return this;
        }

        /**
         * <code>string reward_tier = 10;</code>
         */
        public Builder setRewardTierBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            rewardTier_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts empty and follows the same String or ByteString rules.
         */
        private Object rewardId_ = "";

        /**
         * <code>string reward_id = 11;</code>
         */
        public String getRewardId() {
            Object ref = rewardId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                rewardId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string reward_id = 11;</code>
         */
        public ByteString
        getRewardIdBytes() {
            Object ref = rewardId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                rewardId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string reward_id = 11;</code>
         */
        public Builder setRewardId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            rewardId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string reward_id = 11;</code>
         */
        public Builder clearRewardId() {

            rewardId_ = getDefaultInstance().getRewardId();
            onChanged();
            return this;
        }

        /**
         * <code>string reward_id = 11;</code>
         */
        public Builder setRewardIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            rewardId_ = value;
            onChanged();
            return this;
        }

        private long rewardQuantity_;

        /**
         * <code>int64 reward_quantity = 12;</code>
         */
        public long getRewardQuantity() {
            return rewardQuantity_;
        }

        /**
         * <code>int64 reward_quantity = 12;</code>
         */
        public Builder setRewardQuantity(long value) {

            // The setter stores the value without checks; zero is simply not serialized later.
            rewardQuantity_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 reward_quantity = 12;</code>
         */
        public Builder clearRewardQuantity() {

            rewardQuantity_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Starts empty; the same UTF-8 rule applies to its byte setter.
         */
        private Object bagTour_ = "";

        /**
         * <code>string bag_tour = 13;</code>
         */
        public String getBagTour() {
            Object ref = bagTour_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                bagTour_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string bag_tour = 13;</code>
         */
        public ByteString
        getBagTourBytes() {
            Object ref = bagTour_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                bagTour_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string bag_tour = 13;</code>
         */
        public Builder setBagTour(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            bagTour_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string bag_tour = 13;</code>
         */
        public Builder clearBagTour() {

            bagTour_ = getDefaultInstance().getBagTour();
            onChanged();
            return this;
        }

        /**
         * <code>string bag_tour = 13;</code>
         */
        public Builder setBagTourBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            bagTour_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty list with bit 0 clear, so the first add copies it
         * into an ArrayList.
         */
        private List<SignatureMove> allPlayerSignatureMoves_ =
                Collections.emptyList();

        private void ensureAllPlayerSignatureMovesIsMutable() {
            // Copy-on-write step: with bit 0 clear the current list may be shared with a built
            // message or another message, so it is copied into a new ArrayList before any change.
            // For example, after mergeFrom shares another message's 3-element list, the next add
            // copies those 3 and then appends a fourth.
            if (!((bitField0_ & 0x00000001) != 0)) {
                allPlayerSignatureMoves_ = new ArrayList<SignatureMove>(allPlayerSignatureMoves_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Once created, it owns the elements and allPlayerSignatureMoves_ is set to null, which is
         * why every list accessor checks this field first.
         */
        private RepeatedFieldBuilderV3<
                SignatureMove, SignatureMove.Builder, SignatureMoveOrBuilder> allPlayerSignatureMovesBuilder_;

        @Override
        public List<SignatureMove> getAllPlayerSignatureMovesList() {
            if (allPlayerSignatureMovesBuilder_ == null) {
                // Wrapped so callers cannot change the builder's list through the returned view.
                return Collections.unmodifiableList(allPlayerSignatureMoves_);
            } else {
                return allPlayerSignatureMovesBuilder_.getMessageList();
            }
        }

        @Override
        public int getAllPlayerSignatureMovesCount() {
            if (allPlayerSignatureMovesBuilder_ == null) {
                return allPlayerSignatureMoves_.size();
            } else {
                return allPlayerSignatureMovesBuilder_.getCount();
            }
        }

        @Override
        public SignatureMove getAllPlayerSignatureMoves(int index) {
            if (allPlayerSignatureMovesBuilder_ == null) {
                return allPlayerSignatureMoves_.get(index);
            } else {
                return allPlayerSignatureMovesBuilder_.getMessage(index);
            }
        }

        public Builder setAllPlayerSignatureMoves(
                int index, SignatureMove value) {
            // Replaces the element at index; an index outside 0 to count minus 1 throws
            // IndexOutOfBoundsException from the list.
            if (allPlayerSignatureMovesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAllPlayerSignatureMovesIsMutable();
                allPlayerSignatureMoves_.set(index, value);
                onChanged();
            } else {
                allPlayerSignatureMovesBuilder_.setMessage(index, value);
            }

            return this;
        }

        public Builder setAllPlayerSignatureMoves(
                int index, SignatureMove.Builder builderForValue) {
            if (allPlayerSignatureMovesBuilder_ == null) {
                ensureAllPlayerSignatureMovesIsMutable();
                // The nested builder is built at once, so its later edits do not reach the stored
                // element.
                allPlayerSignatureMoves_.set(index, builderForValue.build());
                onChanged();
            } else {
                allPlayerSignatureMovesBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
        }

        public Builder addAllPlayerSignatureMoves(SignatureMove value) {
            // Appends at the end, after making sure the list is owned and mutable.
            if (allPlayerSignatureMovesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAllPlayerSignatureMovesIsMutable();
                allPlayerSignatureMoves_.add(value);
                onChanged();
            } else {
                allPlayerSignatureMovesBuilder_.addMessage(value);
            }

            return this;
        }

        public Builder addAllPlayerSignatureMoves(
                int index, SignatureMove value) {
            // Inserts at index, shifting later elements right; an index equal to the count
            // appends.
            if (allPlayerSignatureMovesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAllPlayerSignatureMovesIsMutable();
                allPlayerSignatureMoves_.add(index, value);
                onChanged();
            } else {
                allPlayerSignatureMovesBuilder_.addMessage(index, value);
            }

            return this;
        }

        public Builder addAllPlayerSignatureMoves(
                SignatureMove.Builder builderForValue) {
            if (allPlayerSignatureMovesBuilder_ == null) {
                ensureAllPlayerSignatureMovesIsMutable();
                allPlayerSignatureMoves_.add(builderForValue.build());
                onChanged();
            } else {
                allPlayerSignatureMovesBuilder_.addMessage(builderForValue.build());
            }

            return this;
        }

        public Builder addAllPlayerSignatureMoves(
                int index, SignatureMove.Builder builderForValue) {
            if (allPlayerSignatureMovesBuilder_ == null) {
                ensureAllPlayerSignatureMovesIsMutable();
                allPlayerSignatureMoves_.add(index, builderForValue.build());
                onChanged();
            } else {
                allPlayerSignatureMovesBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }

        public Builder addAllAllPlayerSignatureMoves(
                Iterable<? extends SignatureMove> values) {
            // AbstractMessageLite.Builder.addAll throws NullPointerException for a null iterable
            // or a null element.
            if (allPlayerSignatureMovesBuilder_ == null) {
                ensureAllPlayerSignatureMovesIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, allPlayerSignatureMoves_);
                onChanged();
            } else {
                allPlayerSignatureMovesBuilder_.addAllMessages(values);
            }

            return this;
        }

        public Builder clearAllPlayerSignatureMoves() {
            // Without a field builder, going back to the shared empty list also clears bit 0, so
            // the next add copies again.
            if (allPlayerSignatureMovesBuilder_ == null) {
                allPlayerSignatureMoves_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                allPlayerSignatureMovesBuilder_.clear();
            }

            return this;
        }

        public Builder removeAllPlayerSignatureMoves(int index) {
            // Removes the element at index and shifts later ones left; the list is made mutable
            // first since it may be shared.
            if (allPlayerSignatureMovesBuilder_ == null) {
                ensureAllPlayerSignatureMovesIsMutable();
                allPlayerSignatureMoves_.remove(index);
                onChanged();
            } else {
                allPlayerSignatureMovesBuilder_.remove(index);
            }

            return this;
        }

        public SignatureMove.Builder getAllPlayerSignatureMovesBuilder(
                int index) {
            // Forces the list into its field-builder form; the returned builder edits that element
            // in place.
            return getAllPlayerSignatureMovesFieldBuilder().getBuilder(index);
        }

        @Override
        public SignatureMoveOrBuilder getAllPlayerSignatureMovesOrBuilder(
                int index) {
            if (allPlayerSignatureMovesBuilder_ == null) {
                return allPlayerSignatureMoves_.get(index);
            } else {
                // With a field builder, the element's live builder is returned if one was handed
                // out, otherwise its message.
                return allPlayerSignatureMovesBuilder_.getMessageOrBuilder(index);
            }
        }

        @Override
        public List<? extends SignatureMoveOrBuilder>
        getAllPlayerSignatureMovesOrBuilderList() {
            if (allPlayerSignatureMovesBuilder_ != null) {
                return allPlayerSignatureMovesBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(allPlayerSignatureMoves_);
            }
        }

        public SignatureMove.Builder addAllPlayerSignatureMovesBuilder() {
            // Appends a default SignatureMove and returns its builder, the way to fill a new
            // element in place.
            return getAllPlayerSignatureMovesFieldBuilder().addBuilder(
                    SignatureMove.getDefaultInstance());
        }

        public SignatureMove.Builder addAllPlayerSignatureMovesBuilder(
                int index) {
            // Inserts a default element at index and returns its builder.
            return getAllPlayerSignatureMovesFieldBuilder().addBuilder(
                    index, SignatureMove.getDefaultInstance());
        }

        public List<SignatureMove.Builder>
        getAllPlayerSignatureMovesBuilderList() {
            // Every element gets a live builder, which can be costly for long lists.
            return getAllPlayerSignatureMovesFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                SignatureMove, SignatureMove.Builder, SignatureMoveOrBuilder>
        getAllPlayerSignatureMovesFieldBuilder() {
            // Created lazily around the current list; the bit 0 flag tells it whether it may take
            // over that list as mutable or must copy it before changing anything.
            // allPlayerSignatureMoves_ is then nulled so the field builder is the single source.
            if (allPlayerSignatureMovesBuilder_ == null) {
                allPlayerSignatureMovesBuilder_ = new RepeatedFieldBuilderV3<
                        SignatureMove, SignatureMove.Builder, SignatureMoveOrBuilder>(
                        allPlayerSignatureMoves_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                allPlayerSignatureMoves_ = null;
            }
            return allPlayerSignatureMovesBuilder_;
        }

        private boolean signatureMoveEarned_;

        /**
         * <code>bool signature_move_earned = 15;</code>
         */
        public boolean getSignatureMoveEarned() {
            // Fields 15 to 21 follow the simple pattern: plain storage, onChanged on each set, and
            // a default that clearing restores.
            return signatureMoveEarned_;
        }

        /**
         * <code>bool signature_move_earned = 15;</code>
         */
        public Builder setSignatureMoveEarned(boolean value) {

            signatureMoveEarned_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool signature_move_earned = 15;</code>
         */
        public Builder clearSignatureMoveEarned() {

            signatureMoveEarned_ = false;
            onChanged();
            return this;
        }

        private boolean signatureMoveUnlocked_;

        /**
         * <code>bool signature_move_unlocked = 16;</code>
         */
        public boolean getSignatureMoveUnlocked() {
            return signatureMoveUnlocked_;
        }

        /**
         * <code>bool signature_move_unlocked = 16;</code>
         */
        public Builder setSignatureMoveUnlocked(boolean value) {

            signatureMoveUnlocked_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool signature_move_unlocked = 16;</code>
         */
        public Builder clearSignatureMoveUnlocked() {

            signatureMoveUnlocked_ = false;
            onChanged();
            return this;
        }

        private long signatureMoveLevelBefore_;

        /**
         * <code>int64 signature_move_level_before = 17;</code>
         */
        public long getSignatureMoveLevelBefore() {
            return signatureMoveLevelBefore_;
        }

        /**
         * <code>int64 signature_move_level_before = 17;</code>
         */
        public Builder setSignatureMoveLevelBefore(long value) {

            signatureMoveLevelBefore_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 signature_move_level_before = 17;</code>
         */
        public Builder clearSignatureMoveLevelBefore() {

            signatureMoveLevelBefore_ = 0L;
            onChanged();
            return this;
        }

        private long signatureMoveLevelAfter_;

        /**
         * <code>int64 signature_move_level_after = 18;</code>
         */
        public long getSignatureMoveLevelAfter() {
            return signatureMoveLevelAfter_;
        }

        /**
         * <code>int64 signature_move_level_after = 18;</code>
         */
        public Builder setSignatureMoveLevelAfter(long value) {

            signatureMoveLevelAfter_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 signature_move_level_after = 18;</code>
         */
        public Builder clearSignatureMoveLevelAfter() {

            signatureMoveLevelAfter_ = 0L;
            onChanged();
            return this;
        }

        private long academyLevel_;

        /**
         * <code>int64 academy_level = 19;</code>
         */
        public long getAcademyLevel() {
            return academyLevel_;
        }

        /**
         * <code>int64 academy_level = 19;</code>
         */
        public Builder setAcademyLevel(long value) {

            academyLevel_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 academy_level = 19;</code>
         */
        public Builder clearAcademyLevel() {

            academyLevel_ = 0L;
            onChanged();
            return this;
        }

        private long rowsLocked_;

        /**
         * <code>int64 rows_locked = 20;</code>
         */
        public long getRowsLocked() {
            return rowsLocked_;
        }

        /**
         * <code>int64 rows_locked = 20;</code>
         */
        public Builder setRowsLocked(long value) {

            rowsLocked_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 rows_locked = 20;</code>
         */
        public Builder clearRowsLocked() {

            rowsLocked_ = 0L;
            onChanged();
            return this;
        }

        private long academyLevelDrawCount_;

        /**
         * <code>int64 academy_level_draw_count = 21;</code>
         */
        public long getAcademyLevelDrawCount() {
            return academyLevelDrawCount_;
        }

        /**
         * <code>int64 academy_level_draw_count = 21;</code>
         */
        public Builder setAcademyLevelDrawCount(long value) {

            academyLevelDrawCount_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 academy_level_draw_count = 21;</code>
         */
        public Builder clearAcademyLevelDrawCount() {

            academyLevelDrawCount_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Unknown fields pass straight to the superclass; buildPartial hands them to the
            // message through the constructor that takes a builder.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Created once when the class loads. getDefaultInstance, newBuilder, toBuilder and the
     * identity check at the start of mergeFrom all rely on it being a single shared instance.
     */
    private static final AcademyFinished DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new AcademyFinished();
    }

    public static AcademyFinished getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every parse path ends in parsePartialFrom here, which runs the stream constructor; the
     * AbstractParser methods around it adapt the input types.
     */
    private static final Parser<AcademyFinished>
            PARSER = new AbstractParser<AcademyFinished>() {
        @Override
        public AcademyFinished parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new AcademyFinished(input, extensionRegistry);
        }
    };

    public static Parser<AcademyFinished> parser() {
        // Exposed so messages containing this one can read it as a nested field, the same way this
        // class uses PlayerInfo.parser and SignatureMove.parser.
        return PARSER;
    }

    @Override
    public Parser<AcademyFinished> getParserForType() {
        // Returns the same shared parser as parser(), for code holding only a message instance.
        return PARSER;
    }

    @Override
    public AcademyFinished getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
