/*
 * Holds one immutable scoring record for a live event and converts it to and from the protocol
 * buffer wire format. The record has an optional nested event identity message, int64 point
 * counters, float multipliers, an enum outcome, a string-to-string info map and a clan total.
 * Bytes enter through the static parse methods or PARSER, which run the stream constructor one tag
 * at a time. Values leave through getSerializedSize and writeTo, which emit only fields that
 * differ from their defaults, in field-number order. New instances are assembled in the nested
 * Builder, whose buildPartial copies every field across and freezes the info map it shares with
 * the result. Size and hash results are cached on each instance; this works because no method here
 * changes a built instance's fields.
 */
package com.dorrevo.eventscatalog.catalog.games.sniper3d;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * Each getter reads a field directly, and an absent value reads as its zero default, so a getter
 * alone cannot tell unset from explicitly zero; only the nested event has a separate presence
 * check.
 */
public final class LiveEventPointsScored extends GeneratedMessageV3 implements LiveEventPointsScoredOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * These are field numbers from the schema. Each is combined with a wire type as (number << 3)
     * | type to form the tags matched in the parsing constructor; for example, 14 with type 5
     * (32-bit) gives 117.
     */
    public static final int BONUS_GEAR_MULTIPLIER_FIELD_NUMBER = 14;

    public static final int BONUS_GEAR_POINTS_FIELD_NUMBER = 13;

    public static final int BONUS_WEAPON_MULTIPLIER_FIELD_NUMBER = 12;

    public static final int BONUS_WEAPON_POINTS_FIELD_NUMBER = 11;

    public static final int EVENT_FIELD_NUMBER = 1;

    public static final int INFO_FIELD_NUMBER = 15;

    public static final int LEADERBOARD_TIER_FIELD_NUMBER = 7;

    public static final int LEAGUE_MULTIPLIER_FIELD_NUMBER = 9;

    public static final int MISSION_COUNT_FIELD_NUMBER = 6;

    public static final int MISSION_SUCCESS_FIELD_NUMBER = 5;

    public static final int NORMAL_POINTS_FIELD_NUMBER = 10;

    public static final int POINTS_SCORED_FIELD_NUMBER = 3;

    public static final int TOTAL_CLAN_POINTS_FIELD_NUMBER = 16;

    public static final int TOTAL_POINTS_FIELD_NUMBER = 2;

    public static final int WIN_STREAK_LEVEL_FIELD_NUMBER = 4;

    public static final int WIN_STREAK_MULTIPLIER_FIELD_NUMBER = 8;

    /**
     * Shared all-default instance returned by getDefaultInstance; toBuilder and Builder.mergeFrom
     * compare against it by reference to skip work that would copy nothing.
     */
    private static final LiveEventPointsScored DEFAULT_INSTANCE = new LiveEventPointsScored();

    /**
     * Every static parse method funnels through this parser; parsePartialFrom only runs the stream
     * constructor, and AbstractParser's parseFrom variants add the initialization check
     * afterwards.
     */
    private static final Parser<LiveEventPointsScored> PARSER = new AbstractParser<LiveEventPointsScored>() {
        @Override
        public LiveEventPointsScored parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            return new LiveEventPointsScored(input, extensionRegistry);
        }
    };

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized;

    private float bonusGearMultiplier_;

    private long bonusGearPoints_;

    private float bonusWeaponMultiplier_;

    private long bonusWeaponPoints_;

    /**
     * Nested message for field 1; null means absent, which hasEvent reports and getEvent hides by
     * returning the default instance.
     */
    private LiveEventIdData event_;

    /**
     * Backing store for map field 15. It stays null until the parser sees a first entry, and
     * internalGetInfo substitutes an empty map for null so readers need no null check.
     */
    private MapField<String, String> info_;

    private long leaderboardTier_;

    private float leagueMultiplier_;

    private long missionCount_;

    /**
     * Raw enum number for field 5, kept as an int so that numbers with no Result constant survive
     * parsing and re-serialization unchanged; getMissionSuccess maps such numbers to UNRECOGNIZED.
     */
    private int missionSuccess_;

    private long normalPoints_;

    private long pointsScored_;

    private long totalClanPoints_;

    private long totalPoints_;

    private long winStreakLevel_;

    private float winStreakMultiplier_;

    public static LiveEventPointsScored getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return LiveEventPointsScoredProto.internal_static_catalog_games_sniper3d_LiveEventPointsScored_descriptor;
    }

    /**
     * Starts from the default instance, for which toBuilder skips the merge and returns an empty
     * Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies every non-default field of prototype into a fresh builder through mergeFrom, so a
     * later build yields an equal but separate message.
     */
    public static Builder newBuilder(LiveEventPointsScored prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static Parser<LiveEventPointsScored> parser() {
        return PARSER;
    }

    /**
     * Returns an empty map field when no entry was ever parsed or built, so equals, hashCode,
     * getSerializedSize and the info getters always get a non-null map.
     */
    private MapField<String, String> internalGetInfo() {
        if (this.info_ == null)
            return MapField.emptyMapField(InfoDefaultEntryHolder.defaultEntry);
        return this.info_;
    }

    @Override
    protected MapField<String, String> internalGetMapField(int number) {
        // Reflection hook: only field 15 is a map here, so any other number is a caller error and
        // raises a RuntimeException that names the number.
        switch (number) {
            case 15: 
                return this.internalGetInfo();
        }
        throw new RuntimeException("Invalid map field number: " + number);
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection accessor table to this class and its Builder; the accessors are set
        // up on the first call, and later calls return the same table.
        return LiveEventPointsScoredProto.internal_static_catalog_games_sniper3d_LiveEventPointsScored_fieldAccessorTable.ensureFieldAccessorsInitialized(LiveEventPointsScored.class, LiveEventPointsScored.Builder.class);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be stored back to back in one stream; a clean end of stream before the prefix yields null.
     */
    public static LiveEventPointsScored parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static LiveEventPointsScored parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The byte-array, buffer and ByteString forms report malformed input as
     * InvalidProtocolBufferException, while the stream forms can also surface plain IOException
     * from the underlying stream.
     */
    public static LiveEventPointsScored parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LiveEventPointsScored parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LiveEventPointsScored parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LiveEventPointsScored parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LiveEventPointsScored parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LiveEventPointsScored parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LiveEventPointsScored parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static LiveEventPointsScored parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static LiveEventPointsScored parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Used by buildPartial. The superclass takes the builder's unknown fields, and the caller
     * assigns the field values right after this returns.
     */
    private LiveEventPointsScored(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Reads tags until the end of input (tag 0) or until the unknown-field parser stops at an
     * end-group tag. Each case label is a tag: the field number shifted left three bits plus the
     * wire type. For example, 16 is field 2 as a varint and 69 is field 8 as a fixed32 float.
     */
    private LiveEventPointsScored(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        this();
        try {
            // A null registry fails up front, before any byte is consumed.
            if (extensionRegistry == null)
                throw new NullPointerException();
            // Fields whose numbers are not listed below are collected here so that writeTo can
            // emit them again unchanged.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            int done = 0;
            // Records whether info_ has been given a fresh mutable map during this parse; the
            // first map entry triggers the allocation.
            int infoCreated = 0;
            while (done == 0) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = 1;
                                break;
                            // Field 1 can occur more than once on the wire. A later occurrence is
                            // merged into the earlier one rather than replacing it, so fields set
                            // only in the first copy survive.
                            case 10: {
                                LiveEventIdData.Builder subBuilder = null;
                                if (this.event_ != null)
                                    subBuilder = this.event_.toBuilder();
                                this.event_ = input.readMessage(LiveEventIdData.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.event_);
                                    this.event_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 16:
                                this.totalPoints_ = input.readInt64();
                                break;
                            case 24:
                                this.pointsScored_ = input.readInt64();
                                break;
                            case 32:
                                this.winStreakLevel_ = input.readInt64();
                                break;
                            case 40:
                                // readEnum returns the raw number without checking it against
                                // Result; for example, 9 is stored as 9.
                                this.missionSuccess_ = input.readEnum();
                                break;
                            case 48:
                                this.missionCount_ = input.readInt64();
                                break;
                            case 56:
                                this.leaderboardTier_ = input.readInt64();
                                break;
                            // Float fields use wire type 5, four little-endian bytes, hence tags
                            // 69, 77, 101 and 117 rather than multiples of eight.
                            case 69:
                                this.winStreakMultiplier_ = input.readFloat();
                                break;
                            case 77:
                                this.leagueMultiplier_ = input.readFloat();
                                break;
                            case 80:
                                this.normalPoints_ = input.readInt64();
                                break;
                            case 88:
                                this.bonusWeaponPoints_ = input.readInt64();
                                break;
                            case 101:
                                this.bonusWeaponMultiplier_ = input.readFloat();
                                break;
                            case 104:
                                this.bonusGearPoints_ = input.readInt64();
                                break;
                            case 117:
                                this.bonusGearMultiplier_ = input.readFloat();
                                break;
                            // Each map entry arrives as its own key/value sub-message under tag
                            // 122. A repeated key overwrites the earlier value, so the last entry
                            // on the wire wins.
                            case 122: {
                                if (infoCreated == 0) {
                                    this.info_ = MapField.newMapField(InfoDefaultEntryHolder.defaultEntry);
                                    infoCreated = 1;
                                }
                                MapEntry<String, String> infoEntry = input.readMessage(InfoDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                                this.info_.getMutableMap().put(infoEntry.getKey(), infoEntry.getValue());
                                break;
                            }
                            // Field 16 shifted by three is 128, the first tag in this message that
                            // needs two varint bytes.
                            case 128:
                                this.totalClanPoints_ = input.readInt64();
                                break;
                            default:
                                // parseUnknownField stores the field in unknownFields and returns
                                // false for an end-group tag, which ends this message.
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                    done = 1;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled instance so that callers such as
                        // Builder.mergeFrom can still keep what was read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // A plain stream failure is wrapped into the protocol exception type, with
                        // the same partial message attached.
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // Even on failure, the collected unknown fields are frozen into the partial
                    // instance before the error propagates.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        } catch (Throwable throwable) {
            // Rethrows whatever was caught unchanged, including a checked IOException, although
            // the constructor declares no exceptions.
            throw sneakyRethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave a method without a throws clause; the
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }

    @Override
    public boolean containsInfo(String key) {
        // A null key is rejected with NullPointerException rather than answered with false.
        if (key == null)
            throw new NullPointerException();
        return internalGetInfo().getMap().containsKey(key);
    }

    /**
     * Compares every field, the info map and the unknown fields; an argument of any other type
     * falls back to the superclass comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof LiveEventPointsScored))
            return super.equals(obj);
        LiveEventPointsScored other = (LiveEventPointsScored)obj;
        // Presence of field 1 is compared before its content, so an absent event differs from an
        // explicitly set default event.
        if (hasEvent() != other.hasEvent())
            return false;
        if (hasEvent() && !getEvent().equals(other.getEvent()))
            return false;
        if (getTotalPoints() != other.getTotalPoints())
            return false;
        if (getPointsScored() != other.getPointsScored())
            return false;
        if (getWinStreakLevel() != other.getWinStreakLevel())
            return false;
        // Raw enum numbers are compared, so two different unrecognized values are unequal even
        // though both read as UNRECOGNIZED.
        if (this.missionSuccess_ != other.missionSuccess_)
            return false;
        if (getMissionCount() != other.getMissionCount())
            return false;
        if (getLeaderboardTier() != other.getLeaderboardTier())
            return false;
        // Floats are compared by bit pattern: NaN equals NaN, while 0.0F and -0.0F differ, unlike
        // with ==.
        if (Float.floatToIntBits(getWinStreakMultiplier()) != Float.floatToIntBits(other.getWinStreakMultiplier()))
            return false;
        if (Float.floatToIntBits(getLeagueMultiplier()) != Float.floatToIntBits(other.getLeagueMultiplier()))
            return false;
        if (getNormalPoints() != other.getNormalPoints())
            return false;
        if (getBonusWeaponPoints() != other.getBonusWeaponPoints())
            return false;
        if (Float.floatToIntBits(getBonusWeaponMultiplier()) != Float.floatToIntBits(other.getBonusWeaponMultiplier()))
            return false;
        if (getBonusGearPoints() != other.getBonusGearPoints())
            return false;
        if (Float.floatToIntBits(getBonusGearMultiplier()) != Float.floatToIntBits(other.getBonusGearMultiplier()))
            return false;
        if (!internalGetInfo().equals(other.internalGetInfo()))
            return false;
        if (getTotalClanPoints() != other.getTotalClanPoints())
            return false;
        if (!this.unknownFields.equals(other.unknownFields))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero doubles as "not yet computed", so a message whose hash really is zero recomputes it
        // on every call.
        if (this.memoizedHashCode != 0)
            return this.memoizedHashCode;
        int hash = 41;
        // Each field adds 37 times the running hash plus its field number, then 53 times that plus
        // its value hash. Starting from 41 and mixing in the descriptor's hash separates this type
        // from other types with equal values.
        hash = 19 * hash + getDescriptor().hashCode();
        // Field 1 contributes only when present and the map only when non-empty; every other field
        // is mixed in even at its default value.
        if (hasEvent()) {
            hash = 37 * hash + 1;
            hash = 53 * hash + getEvent().hashCode();
        }
        hash = 37 * hash + 2;
        // Internal.hashLong folds the high and low 32 bits together with XOR; for example, 1L <<
        // 32 hashes to 1, the same as 1L.
        hash = 53 * hash + Internal.hashLong(getTotalPoints());
        hash = 37 * hash + 3;
        hash = 53 * hash + Internal.hashLong(getPointsScored());
        hash = 37 * hash + 4;
        hash = 53 * hash + Internal.hashLong(getWinStreakLevel());
        hash = 37 * hash + 5;
        hash = 53 * hash + this.missionSuccess_;
        hash = 37 * hash + 6;
        hash = 53 * hash + Internal.hashLong(getMissionCount());
        hash = 37 * hash + 7;
        hash = 53 * hash + Internal.hashLong(getLeaderboardTier());
        hash = 37 * hash + 8;
        hash = 53 * hash + Float.floatToIntBits(getWinStreakMultiplier());
        hash = 37 * hash + 9;
        hash = 53 * hash + Float.floatToIntBits(getLeagueMultiplier());
        hash = 37 * hash + 10;
        hash = 53 * hash + Internal.hashLong(getNormalPoints());
        hash = 37 * hash + 11;
        hash = 53 * hash + Internal.hashLong(getBonusWeaponPoints());
        hash = 37 * hash + 12;
        hash = 53 * hash + Float.floatToIntBits(getBonusWeaponMultiplier());
        hash = 37 * hash + 13;
        hash = 53 * hash + Internal.hashLong(getBonusGearPoints());
        hash = 37 * hash + 14;
        hash = 53 * hash + Float.floatToIntBits(getBonusGearMultiplier());
        if (!internalGetInfo().getMap().isEmpty()) {
            hash = 37 * hash + 15;
            hash = 53 * hash + internalGetInfo().hashCode();
        }
        hash = 37 * hash + 16;
        hash = 53 * hash + Internal.hashLong(getTotalClanPoints());
        // Unknown fields are folded in last, with multiplier 29, so two messages differing only in
        // unknown fields usually hash differently.
        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    @Override
    public int getSerializedSize() {
        // The cached size starts at -1, meaning not yet computed; because the instance never
        // changes, the first computed value stays valid.
        int size = this.memoizedSize;
        if (size != -1)
            return size;
        size = 0;
        // Each field is counted only when it differs from its default, mirroring the skips in
        // writeTo; the two must stay in step or the reported size and the written length disagree.
        // For example, totalPoints_ = 300 costs one tag byte plus two varint bytes, 3 in all,
        // while a negative int64 costs ten varint bytes.
        if (this.event_ != null)
            size += CodedOutputStream.computeMessageSize(1, getEvent());
        if (this.totalPoints_ != 0L)
            size += CodedOutputStream.computeInt64Size(2, this.totalPoints_);
        if (this.pointsScored_ != 0L)
            size += CodedOutputStream.computeInt64Size(3, this.pointsScored_);
        if (this.winStreakLevel_ != 0L)
            size += CodedOutputStream.computeInt64Size(4, this.winStreakLevel_);
        // The enum is skipped when it holds RESULT_INVALID's number 0, the same zero default that
        // the other scalars use.
        if (this.missionSuccess_ != Result.RESULT_INVALID.getNumber())
            size += CodedOutputStream.computeEnumSize(5, this.missionSuccess_);
        if (this.missionCount_ != 0L)
            size += CodedOutputStream.computeInt64Size(6, this.missionCount_);
        if (this.leaderboardTier_ != 0L)
            size += CodedOutputStream.computeInt64Size(7, this.leaderboardTier_);
        // A float counts when it is != 0.0F, so -0.0F is dropped like 0.0F and reads back as
        // positive zero, while NaN is kept. Each float written costs one tag byte plus four; for
        // example, 1.5F takes 5 bytes.
        if (this.winStreakMultiplier_ != 0.0F)
            size += CodedOutputStream.computeFloatSize(8, this.winStreakMultiplier_);
        if (this.leagueMultiplier_ != 0.0F)
            size += CodedOutputStream.computeFloatSize(9, this.leagueMultiplier_);
        if (this.normalPoints_ != 0L)
            size += CodedOutputStream.computeInt64Size(10, this.normalPoints_);
        if (this.bonusWeaponPoints_ != 0L)
            size += CodedOutputStream.computeInt64Size(11, this.bonusWeaponPoints_);
        if (this.bonusWeaponMultiplier_ != 0.0F)
            size += CodedOutputStream.computeFloatSize(12, this.bonusWeaponMultiplier_);
        if (this.bonusGearPoints_ != 0L)
            size += CodedOutputStream.computeInt64Size(13, this.bonusGearPoints_);
        if (this.bonusGearMultiplier_ != 0.0F)
            size += CodedOutputStream.computeFloatSize(14, this.bonusGearMultiplier_);
        // Each map pair is sized as a separate key/value message under field 15, so the total
        // grows with the number of entries; an empty map adds nothing.
        for (Map.Entry<String, String> entry : internalGetInfo().getMap().entrySet()) {
            MapEntry<String, String> infoEntry = InfoDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build();
            size += CodedOutputStream.computeMessageSize(15, infoEntry);
        }
        // Field 16's tag takes two bytes, so totalClanPoints_ = 1 costs 3 bytes in all.
        if (this.totalClanPoints_ != 0L)
            size += CodedOutputStream.computeInt64Size(16, this.totalClanPoints_);
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in ascending field-number order with the same default skips as
        // getSerializedSize; unknown fields are appended last, as they were parsed.
        if (this.event_ != null)
            output.writeMessage(1, getEvent());
        if (this.totalPoints_ != 0L)
            output.writeInt64(2, this.totalPoints_);
        if (this.pointsScored_ != 0L)
            output.writeInt64(3, this.pointsScored_);
        if (this.winStreakLevel_ != 0L)
            output.writeInt64(4, this.winStreakLevel_);
        if (this.missionSuccess_ != Result.RESULT_INVALID.getNumber())
            output.writeEnum(5, this.missionSuccess_);
        if (this.missionCount_ != 0L)
            output.writeInt64(6, this.missionCount_);
        if (this.leaderboardTier_ != 0L)
            output.writeInt64(7, this.leaderboardTier_);
        if (this.winStreakMultiplier_ != 0.0F)
            output.writeFloat(8, this.winStreakMultiplier_);
        if (this.leagueMultiplier_ != 0.0F)
            output.writeFloat(9, this.leagueMultiplier_);
        if (this.normalPoints_ != 0L)
            output.writeInt64(10, this.normalPoints_);
        if (this.bonusWeaponPoints_ != 0L)
            output.writeInt64(11, this.bonusWeaponPoints_);
        if (this.bonusWeaponMultiplier_ != 0.0F)
            output.writeFloat(12, this.bonusWeaponMultiplier_);
        if (this.bonusGearPoints_ != 0L)
            output.writeInt64(13, this.bonusGearPoints_);
        if (this.bonusGearMultiplier_ != 0.0F)
            output.writeFloat(14, this.bonusGearMultiplier_);
        // The map helper writes one key/value entry per map pair under field 15, placing the map
        // between fields 14 and 16, and writes nothing for an empty map.
        GeneratedMessageV3.serializeStringMapTo(output, internalGetInfo(), InfoDefaultEntryHolder.defaultEntry, 15);
        if (this.totalClanPoints_ != 0L)
            output.writeInt64(16, this.totalClanPoints_);
        this.unknownFields.writeTo(output);
    }

    @Override
    public final boolean isInitialized() {
        // The schema has no required fields, so the first call records 1 and every later call
        // returns true from the cache.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Reflection hook that returns a fresh all-default instance; the unused parameter only selects
     * this overload.
     */
    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new LiveEventPointsScored();
    }

    @Override
    public LiveEventPointsScored getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Builder toBuilder() {
        // The default instance gets a plain new Builder, skipping a merge that would copy nothing.
        if (this == DEFAULT_INSTANCE)
            return new Builder();
        return new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // Creates a builder attached to a parent builder, so edits made through it mark the parent
        // as changed.
        return new Builder(parent);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public boolean hasEvent() {
        return this.event_ != null;
    }

    @Override
    public LiveEventIdData getEvent() {
        // Never returns null: an absent event reads as LiveEventIdData's default instance, so use
        // hasEvent to tell an absent event from an empty one.
        return this.event_ == null ? LiveEventIdData.getDefaultInstance() : this.event_;
    }

    @Override
    public LiveEventIdDataOrBuilder getEventOrBuilder() {
        return getEvent();
    }

    @Override
    public float getLeagueMultiplier() {
        return this.leagueMultiplier_;
    }

    /**
     * Initializes the shared default instance and each parse target: numeric fields start at zero
     * and missionSuccess_ at RESULT_INVALID's number.
     */
    private LiveEventPointsScored() {
        this.memoizedIsInitialized = -1;
        this.missionSuccess_ = 0;
    }

    public static LiveEventPointsScored parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    /**
     * Mutable staging area for one message. Setters record values and call onChanged so that a
     * parent builder holding this one learns of the edit, and buildPartial copies the values into
     * a new immutable instance. The builder can be reused after building, because the map it
     * shares with the built message is copied before the next edit.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements LiveEventPointsScoredOrBuilder {
        /**
         * Nested builder for field 1, created only by getEventBuilder. From then on it holds the
         * value and event_ stays null, so every event accessor checks eventBuilder_ first.
         */
        private SingleFieldBuilderV3<LiveEventIdData, LiveEventIdData.Builder, LiveEventIdDataOrBuilder> eventBuilder_;

        private LiveEventIdData event_;

        private long totalPoints_;

        private long pointsScored_;

        private long winStreakLevel_;

        /**
         * Raw enum number, 0 by default, which is RESULT_INVALID and is not serialized.
         */
        private int missionSuccess_ = 0;

        private long missionCount_;

        private long leaderboardTier_;

        private float winStreakMultiplier_;

        private float leagueMultiplier_;

        private long normalPoints_;

        private long bonusWeaponPoints_;

        private float bonusWeaponMultiplier_;

        private long bonusGearPoints_;

        private float bonusGearMultiplier_;

        /**
         * Null until the first mutation. It may point at a map frozen by buildPartial, which
         * internalGetMutableInfo replaces with a copy before changing it.
         */
        private MapField<String, String> info_;

        private long totalClanPoints_;

        public static final Descriptors.Descriptor getDescriptor() {
            return LiveEventPointsScoredProto.internal_static_catalog_games_sniper3d_LiveEventPointsScored_descriptor;
        }

        @Override
        protected MapField<String, String> internalGetMapField(int number) {
            switch (number) {
                case 15: 
                    return this.internalGetInfo();
            }
            throw new RuntimeException("Invalid map field number: " + number);
        }

        @Override
        protected MapField<String, String> internalGetMutableMapField(int number) {
            // Reflection hook for writes: as with the read hook, only field 15 is valid, and the
            // map returned has already been made writable.
            switch (number) {
                case 15: 
                    return this.internalGetMutableInfo();
            }
            throw new RuntimeException("Invalid map field number: " + number);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return LiveEventPointsScoredProto.internal_static_catalog_games_sniper3d_LiveEventPointsScored_fieldAccessorTable.ensureFieldAccessorsInitialized(LiveEventPointsScored.class, Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        public Builder clearBonusGearMultiplier() {
            this.bonusGearMultiplier_ = 0.0F;
            onChanged();
            return this;
        }

        public Builder clearBonusGearPoints() {
            this.bonusGearPoints_ = 0L;
            onChanged();
            return this;
        }

        public Builder clearBonusWeaponMultiplier() {
            this.bonusWeaponMultiplier_ = 0.0F;
            onChanged();
            return this;
        }

        public Builder clearBonusWeaponPoints() {
            this.bonusWeaponPoints_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Also drops the nested builder, so a later getEventBuilder starts from the default event
         * rather than the old one.
         */
        public Builder clearEvent() {
            if (this.eventBuilder_ == null) {
                this.event_ = null;
                onChanged();
            } else {
                this.event_ = null;
                this.eventBuilder_ = null;
            }
            return this;
        }

        public Builder clearInfo() {
            // Clearing goes through the mutable accessor, which first copies a map frozen by an
            // earlier build, so the built message keeps its entries.
            this.internalGetMutableInfo().getMutableMap().clear();
            return this;
        }

        public Builder clearLeaderboardTier() {
            this.leaderboardTier_ = 0L;
            onChanged();
            return this;
        }

        public Builder clearLeagueMultiplier() {
            this.leagueMultiplier_ = 0.0F;
            onChanged();
            return this;
        }

        public Builder clearMissionCount() {
            this.missionCount_ = 0L;
            onChanged();
            return this;
        }

        public Builder clearMissionSuccess() {
            this.missionSuccess_ = 0;
            onChanged();
            return this;
        }

        public Builder clearNormalPoints() {
            this.normalPoints_ = 0L;
            onChanged();
            return this;
        }

        public Builder clearPointsScored() {
            this.pointsScored_ = 0L;
            onChanged();
            return this;
        }

        public Builder clearTotalClanPoints() {
            this.totalClanPoints_ = 0L;
            onChanged();
            return this;
        }

        public Builder clearTotalPoints() {
            this.totalPoints_ = 0L;
            onChanged();
            return this;
        }

        public Builder clearWinStreakLevel() {
            this.winStreakLevel_ = 0L;
            onChanged();
            return this;
        }

        public Builder clearWinStreakMultiplier() {
            this.winStreakMultiplier_ = 0.0F;
            onChanged();
            return this;
        }

        @Override
        public boolean containsInfo(String key) {
            if (key == null)
                throw new NullPointerException();
            return (internalGetInfo().getMap().containsKey(key));
        }

        @Override
        public float getBonusGearMultiplier() {
            return this.bonusGearMultiplier_;
        }

        @Override
        public long getBonusGearPoints() {
            return this.bonusGearPoints_;
        }

        @Override
        public float getBonusWeaponMultiplier() {
            return this.bonusWeaponMultiplier_;
        }

        @Override
        public long getBonusWeaponPoints() {
            return this.bonusWeaponPoints_;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return LiveEventPointsScoredProto.internal_static_catalog_games_sniper3d_LiveEventPointsScored_descriptor;
        }

        @Override
        public LiveEventIdData getEvent() {
            // Reads the nested builder's current message when that builder exists; otherwise reads
            // event_, falling back to the default instance.
            if (this.eventBuilder_ == null)
                return (this.event_ == null) ? LiveEventIdData.getDefaultInstance() : this.event_;
            return (LiveEventIdData)this.eventBuilder_.getMessage();
        }

        /**
         * Switches field 1 into nested-builder mode and returns that builder; edits made to it are
         * picked up by this builder's next build.
         */
        public LiveEventIdData.Builder getEventBuilder() {
            onChanged();
            return (LiveEventIdData.Builder)getEventFieldBuilder().getBuilder();
        }

        @Override
        public LiveEventIdDataOrBuilder getEventOrBuilder() {
            // Returns the nested builder itself when it is active, avoiding a build just to read a
            // value.
            if (this.eventBuilder_ != null)
                return (LiveEventIdDataOrBuilder)this.eventBuilder_.getMessageOrBuilder();
            return (this.event_ == null) ? LiveEventIdData.getDefaultInstance() : this.event_;
        }

        @Override
        @Deprecated
        public Map<String, String> getInfo() {
            return getInfoMap();
        }

        @Override
        public int getInfoCount() {
            return (internalGetInfo().getMap()).size();
        }

        @Override
        public Map<String, String> getInfoMap() {
            return internalGetInfo().getMap();
        }

        @Override
        public String getInfoOrDefault(String key, String defaultValue) {
            // defaultValue is returned only when the key is absent, and it is passed back as
            // given, even if null.
            if (key == null)
                throw new NullPointerException();
            Map<String, String> map = internalGetInfo().getMap();
            return map.containsKey(key) ? (String)map.get(key) : defaultValue;
        }

        @Override
        public String getInfoOrThrow(String key) {
            if (key == null)
                throw new NullPointerException();
            Map<String, String> map = internalGetInfo().getMap();
            // A missing key raises IllegalArgumentException with no message.
            if (!map.containsKey(key))
                throw new IllegalArgumentException();
            return (String)map.get(key);
        }

        @Override
        public long getLeaderboardTier() {
            return this.leaderboardTier_;
        }

        @Override
        public float getLeagueMultiplier() {
            return this.leagueMultiplier_;
        }

        @Override
        public long getMissionCount() {
            return this.missionCount_;
        }

        @Override
        public LiveEventPointsScored.Result getMissionSuccess() {
            // Numbers outside 0 to 3 have no Result constant, so forNumber returns null and this
            // method maps the null to UNRECOGNIZED. For example, a stored 7 reads as UNRECOGNIZED
            // here, while getMissionSuccessValue still returns 7.
            LiveEventPointsScored.Result result = LiveEventPointsScored.Result.valueOf(this.missionSuccess_);
            return (result == null) ? LiveEventPointsScored.Result.UNRECOGNIZED : result;
        }

        @Override
        public int getMissionSuccessValue() {
            return this.missionSuccess_;
        }

        /**
         * Returns the live map, so changes made through it reach this builder without further
         * calls; onChanged fires once when the map is fetched, not for each change.
         */
        @Deprecated
        public Map<String, String> getMutableInfo() {
            return internalGetMutableInfo().getMutableMap();
        }

        @Override
        public long getNormalPoints() {
            return this.normalPoints_;
        }

        @Override
        public long getPointsScored() {
            return this.pointsScored_;
        }

        @Override
        public long getTotalClanPoints() {
            return this.totalClanPoints_;
        }

        @Override
        public long getTotalPoints() {
            return this.totalPoints_;
        }

        @Override
        public long getWinStreakLevel() {
            return this.winStreakLevel_;
        }

        @Override
        public float getWinStreakMultiplier() {
            return this.winStreakMultiplier_;
        }

        @Override
        public boolean hasEvent() {
            // True in nested-builder mode even if nothing was set in that builder, because calling
            // getEventBuilder alone marks the field present.
            return this.eventBuilder_ != null || this.event_ != null;
        }

        private MapField<String, String> internalGetInfo() {
            if (this.info_ == null)
                return MapField.emptyMapField(InfoDefaultEntryHolder.defaultEntry);
            return this.info_;
        }

        private MapField<String, String> internalGetMutableInfo() {
            // Copy-on-write: a null map becomes a new empty one, and a map frozen by buildPartial
            // is replaced by a mutable copy so the built message is untouched. onChanged runs on
            // every call, even when no entry ends up changing.
            onChanged();
            if (this.info_ == null) {
                this.info_ = MapField.newMapField(InfoDefaultEntryHolder.defaultEntry);
            } else if (!this.info_.isMutable()) {
                this.info_ = this.info_.copy();
            } 
            return this.info_;
        }

        private SingleFieldBuilderV3<LiveEventIdData, LiveEventIdData.Builder, LiveEventIdDataOrBuilder> getEventFieldBuilder() {
            if (this.eventBuilder_ == null) {
                // Moves the current event, or the default event, into a new SingleFieldBuilderV3
                // tied to this builder's parent link, then clears event_ so that exactly one of
                // the two holds the value.
                this.eventBuilder_ = new SingleFieldBuilderV3<>(getEvent(), getParentForChildren(), isClean());
                this.event_ = null;
            } 
            return this.eventBuilder_;
        }

        /**
         * With an event already present, fields set in value overwrite the existing ones and the
         * rest are kept, since only value's non-default fields are copied. With no event present,
         * value is stored as it is.
         */
        public Builder mergeEvent(LiveEventIdData value) {
            if (this.eventBuilder_ == null) {
                if (this.event_ != null) {
                    this.event_ = LiveEventIdData.newBuilder(this.event_).mergeFrom(value).buildPartial();
                } else {
                    this.event_ = value;
                } 
                onChanged();
            } else {
                this.eventBuilder_.mergeFrom(value);
            } 
            return this;
        }

        public Builder putAllInfo(Map<String, String> values) {
            // Keys already present take the new values; the other existing entries are kept.
            internalGetMutableInfo().getMutableMap().putAll(values);
            return this;
        }

        public Builder putInfo(String key, String value) {
            // Both key and value must be non-null; an existing key is overwritten.
            if (key == null)
                throw new NullPointerException(); 
            if (value == null)
                throw new NullPointerException(); 
            internalGetMutableInfo().getMutableMap().put(key, value);
            return this;
        }

        public Builder removeInfo(String key) {
            if (key == null)
                throw new NullPointerException();
            internalGetMutableInfo().getMutableMap().remove(key);
            return this;
        }

        public Builder setBonusGearMultiplier(float value) {
            this.bonusGearMultiplier_ = value;
            onChanged();
            return this;
        }

        public Builder setBonusGearPoints(long value) {
            this.bonusGearPoints_ = value;
            onChanged();
            return this;
        }

        public Builder setBonusWeaponMultiplier(float value) {
            this.bonusWeaponMultiplier_ = value;
            onChanged();
            return this;
        }

        public Builder setBonusWeaponPoints(long value) {
            this.bonusWeaponPoints_ = value;
            onChanged();
            return this;
        }

        /**
         * Replaces rather than merges. In nested-builder mode the replacement goes into the nested
         * builder, so anyone still holding that builder sees the new message.
         */
        public Builder setEvent(LiveEventIdData value) {
            if (this.eventBuilder_ == null) {
                if (value == null)
                    throw new NullPointerException(); 
                this.event_ = value;
                onChanged();
            } else {
                this.eventBuilder_.setMessage(value);
            } 
            return this;
        }

        public Builder setLeaderboardTier(long value) {
            this.leaderboardTier_ = value;
            onChanged();
            return this;
        }

        public Builder setLeagueMultiplier(float value) {
            this.leagueMultiplier_ = value;
            onChanged();
            return this;
        }

        public Builder setMissionCount(long value) {
            this.missionCount_ = value;
            onChanged();
            return this;
        }

        public Builder setMissionSuccess(LiveEventPointsScored.Result value) {
            // UNRECOGNIZED cannot be stored this way, because its getNumber throws
            // IllegalArgumentException; use setMissionSuccessValue to store a raw number.
            if (value == null)
                throw new NullPointerException(); 
            this.missionSuccess_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * Accepts any int, including numbers with no Result constant, and such numbers round-trip
         * through serialization.
         */
        public Builder setMissionSuccessValue(int value) {
            this.missionSuccess_ = value;
            onChanged();
            return this;
        }

        public Builder setNormalPoints(long value) {
            this.normalPoints_ = value;
            onChanged();
            return this;
        }

        public Builder setPointsScored(long value) {
            this.pointsScored_ = value;
            onChanged();
            return this;
        }

        public Builder setTotalClanPoints(long value) {
            this.totalClanPoints_ = value;
            onChanged();
            return this;
        }

        public Builder setTotalPoints(long value) {
            this.totalPoints_ = value;
            onChanged();
            return this;
        }

        public Builder setWinStreakLevel(long value) {
            this.winStreakLevel_ = value;
            onChanged();
            return this;
        }

        public Builder setWinStreakMultiplier(float value) {
            this.winStreakMultiplier_ = value;
            onChanged();
            return this;
        }

        /**
         * Top-level builder with no parent, reached through newBuilder and toBuilder.
         */
        private Builder() {
            this.missionSuccess_ = 0;
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            // The parent passed here is the one that onChanged notifies.
            super(parent);
            this.missionSuccess_ = 0;
            maybeForceBuilderInitialization();
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public LiveEventPointsScored build() {
            // Because isInitialized always returns true for this type, build never throws the
            // uninitialized exception here and behaves like buildPartial.
            LiveEventPointsScored result = buildPartial();
            if (!result.isInitialized())
                throw newUninitializedMessageException(result); 
            return result;
        }

        @Override
        public LiveEventPointsScored buildPartial() {
            // The message constructor takes the unknown fields from this builder through the
            // superclass; the named fields are copied below.
            LiveEventPointsScored result = new LiveEventPointsScored(this);
            // In nested-builder mode the nested event is built now, so later edits to that builder
            // do not reach this result.
            if (this.eventBuilder_ == null) {
                result.event_ = this.event_;
            } else {
                result.event_ = (LiveEventIdData)this.eventBuilder_.build();
            } 
            result.totalPoints_ = this.totalPoints_;
            result.pointsScored_ = this.pointsScored_;
            result.winStreakLevel_ = this.winStreakLevel_;
            result.missionSuccess_ = this.missionSuccess_;
            result.missionCount_ = this.missionCount_;
            result.leaderboardTier_ = this.leaderboardTier_;
            result.winStreakMultiplier_ = this.winStreakMultiplier_;
            result.leagueMultiplier_ = this.leagueMultiplier_;
            result.normalPoints_ = this.normalPoints_;
            result.bonusWeaponPoints_ = this.bonusWeaponPoints_;
            result.bonusWeaponMultiplier_ = this.bonusWeaponMultiplier_;
            result.bonusGearPoints_ = this.bonusGearPoints_;
            result.bonusGearMultiplier_ = this.bonusGearMultiplier_;
            // The map field is shared with the result and then frozen; the builder's next map edit
            // copies it through internalGetMutableInfo, so this result stays unchanged.
            result.info_ = internalGetInfo();
            result.info_.makeImmutable();
            result.totalClanPoints_ = this.totalClanPoints_;
            // onBuilt marks this builder clean so that its next edit notifies the parent again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public LiveEventPointsScored getDefaultInstanceForType() {
            return LiveEventPointsScored.getDefaultInstance();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder clear() {
            // super.clear discards the unknown fields; the lines below reset every field to its
            // default, drop any nested event builder and empty the map.
            super.clear();
            if (this.eventBuilder_ == null) {
                this.event_ = null;
            } else {
                this.event_ = null;
                this.eventBuilder_ = null;
            } 
            this.totalPoints_ = 0L;
            this.pointsScored_ = 0L;
            this.winStreakLevel_ = 0L;
            this.missionSuccess_ = 0;
            this.missionCount_ = 0L;
            this.leaderboardTier_ = 0L;
            this.winStreakMultiplier_ = 0.0F;
            this.leagueMultiplier_ = 0.0F;
            this.normalPoints_ = 0L;
            this.bonusWeaponPoints_ = 0L;
            this.bonusWeaponMultiplier_ = 0.0F;
            this.bonusGearPoints_ = 0L;
            this.bonusGearMultiplier_ = 0.0F;
            internalGetMutableInfo().clear();
            this.totalClanPoints_ = 0L;
            return this;
        }

        public Builder setEvent(LiveEventIdData.Builder builderForValue) {
            if (this.eventBuilder_ == null) {
                // Builds the given builder immediately, so later changes to builderForValue are
                // not reflected here.
                this.event_ = builderForValue.build();
                onChanged();
            } else {
                this.eventBuilder_.setMessage(builderForValue.build());
            } 
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of this same type takes the typed path below; any other message goes
            // through descriptor-based merging in the superclass.
            if (other instanceof LiveEventPointsScored)
                return mergeFrom((LiveEventPointsScored)other); 
            super.mergeFrom(other);
            return this;
        }

        /**
         * A scalar in other overwrites only when it is non-default, so a zero in other never
         * clears a value here; for example, merging totalPoints 0 into a builder holding 5 leaves
         * 5. The event merges field by field, and map entries overwrite by key.
         */
        public Builder mergeFrom(LiveEventPointsScored other) {
            if (other == LiveEventPointsScored.getDefaultInstance())
                return this; 
            if (other.hasEvent())
                mergeEvent(other.getEvent()); 
            if (other.getTotalPoints() != 0L)
                setTotalPoints(other.getTotalPoints()); 
            if (other.getPointsScored() != 0L)
                setPointsScored(other.getPointsScored()); 
            if (other.getWinStreakLevel() != 0L)
                setWinStreakLevel(other.getWinStreakLevel()); 
            // Compares the raw number, so an unrecognized enum value is carried over as well.
            if (other.missionSuccess_ != 0)
                setMissionSuccessValue(other.getMissionSuccessValue()); 
            if (other.getMissionCount() != 0L)
                setMissionCount(other.getMissionCount()); 
            if (other.getLeaderboardTier() != 0L)
                setLeaderboardTier(other.getLeaderboardTier()); 
            if (other.getWinStreakMultiplier() != 0.0F)
                setWinStreakMultiplier(other.getWinStreakMultiplier()); 
            if (other.getLeagueMultiplier() != 0.0F)
                setLeagueMultiplier(other.getLeagueMultiplier()); 
            if (other.getNormalPoints() != 0L)
                setNormalPoints(other.getNormalPoints()); 
            if (other.getBonusWeaponPoints() != 0L)
                setBonusWeaponPoints(other.getBonusWeaponPoints()); 
            if (other.getBonusWeaponMultiplier() != 0.0F)
                setBonusWeaponMultiplier(other.getBonusWeaponMultiplier()); 
            if (other.getBonusGearPoints() != 0L)
                setBonusGearPoints(other.getBonusGearPoints()); 
            if (other.getBonusGearMultiplier() != 0.0F)
                setBonusGearMultiplier(other.getBonusGearMultiplier()); 
            // Entries from other overwrite the same keys here, after the mutable accessor has
            // copied any frozen map.
            internalGetMutableInfo().mergeFrom(other.internalGetInfo());
            if (other.getTotalClanPoints() != 0L)
                setTotalClanPoints(other.getTotalClanPoints()); 
            // Unknown fields are merged rather than replaced, so those from both sides are kept.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Parses a whole message first and then merges it. On a parse error the partial
            // message is still merged in the finally block before the unwrapped IOException
            // leaves, so the builder keeps whatever was read.
            LiveEventPointsScored parsedMessage = null;
            try {
                parsedMessage = LiveEventPointsScored.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (LiveEventPointsScored)e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null)
                    mergeFrom(parsedMessage); 
            } 
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }
    }

    @Override
    public Parser<LiveEventPointsScored> getParserForType() {
        return PARSER;
    }

    @Override
    public long getTotalPoints() {
        return this.totalPoints_;
    }

    @Override
    public long getPointsScored() {
        return this.pointsScored_;
    }

    @Override
    public long getWinStreakLevel() {
        return this.winStreakLevel_;
    }

    @Override
    public int getMissionSuccessValue() {
        return this.missionSuccess_;
    }

    @Override
    public LiveEventPointsScored.Result getMissionSuccess() {
        LiveEventPointsScored.Result result = LiveEventPointsScored.Result.valueOf(this.missionSuccess_);
        return (result == null) ? LiveEventPointsScored.Result.UNRECOGNIZED : result;
    }

    @Override
    public long getMissionCount() {
        return this.missionCount_;
    }

    @Override
    public long getLeaderboardTier() {
        return this.leaderboardTier_;
    }

    @Override
    public float getWinStreakMultiplier() {
        return this.winStreakMultiplier_;
    }

    @Override
    public long getNormalPoints() {
        return this.normalPoints_;
    }

    @Override
    public long getBonusWeaponPoints() {
        return this.bonusWeaponPoints_;
    }

    @Override
    public float getBonusWeaponMultiplier() {
        return this.bonusWeaponMultiplier_;
    }

    @Override
    public long getBonusGearPoints() {
        return this.bonusGearPoints_;
    }

    @Override
    public float getBonusGearMultiplier() {
        return this.bonusGearMultiplier_;
    }

    @Override
    public long getTotalClanPoints() {
        return this.totalClanPoints_;
    }

    /**
     * The static field is set when this holder is first used. It gives every map operation the
     * shared prototype entry, with string key and value types, that drives parsing, sizing and
     * writing of field 15.
     */
    private abstract static class InfoDefaultEntryHolder {
        static final MapEntry<String, String> defaultEntry = MapEntry.newDefaultInstance(LiveEventPointsScoredProto.internal_static_catalog_games_sniper3d_LiveEventPointsScored_InfoEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }

    /**
     * Outcome values for field 5. UNRECOGNIZED, with number -1, stands for any wire number outside
     * 0 to 3 and has neither a number nor a descriptor of its own.
     */
    public enum Result implements ProtocolMessageEnum {
        RESULT_INVALID(0),
        WIN(1),
        LOSE(2),
        DID_NOT_COMPLETE(3),
        UNRECOGNIZED(-1);

        public static final int DID_NOT_COMPLETE_VALUE = 3;

        public static final int LOSE_VALUE = 2;

        public static final int RESULT_INVALID_VALUE = 0;

        public static final int WIN_VALUE = 1;

        private final int value;

        @Override
        public final int getNumber() {
            // Throws for UNRECOGNIZED, so code holding that constant must use the message's raw
            // value getter instead.
            if (this == UNRECOGNIZED)
                throw new IllegalArgumentException("Can't get the number of an unknown enum value."); 
            return this.value;
        }

        /**
         * Lookup used by the library's enum handling; like forNumber, it returns null for unknown
         * numbers.
         */
        private static final Internal.EnumLiteMap<Result> internalValueMap = new Internal.EnumLiteMap<Result>() {
            @Override
            public LiveEventPointsScored.Result findValueByNumber(int number) {
                return LiveEventPointsScored.Result.forNumber(number);
            }
        };

        /**
         * Copy of values() indexed by descriptor index; valueOf(desc) relies on the declaration
         * order matching the schema's order.
         */
        private static final Result[] VALUES = values();

        @Deprecated
        public static Result valueOf(int value) {
            return forNumber(value);
        }

        public static Result valueOf(Descriptors.EnumValueDescriptor desc) {
            // Descriptors of other enum types are rejected; index -1 marks an unknown value and
            // maps to UNRECOGNIZED.
            if (desc.getType() != getDescriptor())
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type."); 
            if (desc.getIndex() == -1)
                return UNRECOGNIZED; 
            return VALUES[desc.getIndex()];
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this == UNRECOGNIZED)
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value."); 
            // The ordinal indexes the descriptor's value list, which lines up because constants 0
            // to 3 are declared in the schema's order.
            return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static Internal.EnumLiteMap<Result> internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // Resolves to the first enum type nested in this message's descriptor.
            return LiveEventPointsScored.getDescriptor().getEnumTypes().get(0);
        }

        public static Result forNumber(int value) {
            // Maps 0 to 3 to their constants and anything else, including -1, to null.
            switch (value) {
                case 0:
                    return RESULT_INVALID;
                case 1:
                    return WIN;
                case 2:
                    return LOSE;
                case 3:
                    return DID_NOT_COMPLETE;
            }
            return null;
        }

        Result(int value) {
            this.value = value;
        }
    }

    @Override
    public int getInfoCount() {
        // An unset map counts as zero entries.
        return internalGetInfo().getMap().size();
    }

    @Override
    @Deprecated
    public Map<String, String> getInfo() {
        return getInfoMap();
    }

    @Override
    public Map<String, String> getInfoMap() {
        // An unset map reads as an empty map, never null.
        return internalGetInfo().getMap();
    }

    @Override
    public String getInfoOrDefault(String key, String defaultValue) {
        // defaultValue is returned only when the key is absent; a null key raises
        // NullPointerException.
        if (key == null)
            throw new NullPointerException();
        Map<String, String> map = internalGetInfo().getMap();
        return map.containsKey(key) ? (String)map.get(key) : defaultValue;
    }

    @Override
    public String getInfoOrThrow(String key) {
        if (key == null)
            throw new NullPointerException();
        Map<String, String> map = internalGetInfo().getMap();
        // A missing key raises IllegalArgumentException with no message, which lets callers tell
        // an absent key apart from getInfoOrDefault's fallback value.
        if (!map.containsKey(key))
            throw new IllegalArgumentException();
        return (String)map.get(key);
    }
}
