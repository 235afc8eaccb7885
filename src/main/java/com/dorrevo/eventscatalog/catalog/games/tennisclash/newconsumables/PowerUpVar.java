/*
 * Holds one record of a change to a power-up balance or a player stat, and converts it to and from
 * the protocol buffers wire format. The record has a nested PlayerInfo, seven strings, six int64
 * counters, three floats and two enums. The private parsing constructor reads tagged fields into a
 * fresh instance, and writeTo and getSerializedSize emit only the fields that differ from their
 * defaults. The nested Builder collects values and copies them into a new instance in
 * buildPartial. The shared DEFAULT_INSTANCE seeds newBuilder and stands in for absent values, and
 * PARSER is the single entry point that all parseFrom overloads go through.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.newconsumables;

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
 * Immutable value once constructed, except that string fields may swap between their String and
 * ByteString forms as getters cache conversions; the swap never changes the logical value, so
 * equals and hashCode are unaffected.
 */
public final class PowerUpVar extends
    GeneratedMessageV3 implements
    PowerUpVarOrBuilder {
private static final long serialVersionUID = 0L;
  // Use PowerUpVar.newBuilder() to construct.
  private PowerUpVar(GeneratedMessageV3.Builder<?> builder) {
    // Fields stay at Java defaults here, with string fields null, and Builder.buildPartial assigns
    // every one of them immediately afterwards; an instance made this way must not be read before
    // that copy finishes.
    super(builder);
  }
  /**
   * Gives each string field "" and each enum the raw number 0, so getters never see null; this
   * constructor backs DEFAULT_INSTANCE, newInstance and the start of the parsing constructor.
   */
  private PowerUpVar() {
    source_ = "";
    skuCode_ = "";
    powerupId_ = "";
    powerupName_ = "";
    powerupTier_ = "";
    affectedStat_ = "";
    matchId_ = "";
    matchType_ = 0;
    tournamentLeague_ = 0;
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new PowerUpVar();
  }

  /**
   * Holds fields read from the wire that no case in the parsing switch recognised, such as a field
   * number above 19 or a known number with an unexpected wire type; writeTo appends them so they
   * survive a parse-and-write round trip.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until the end of input, storing each known field; a tag is the field number times 8
   * plus the wire type, so 10 is field 1 length-delimited, 56 is field 7 varint, 93 is field 11
   * fixed 32-bit, and 128 is field 16 varint. When a scalar field appears more than once, the last
   * value read wins.
   */
  private PowerUpVar(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry is checked before any bytes are read, because it is handed to readMessage for
    // the nested PlayerInfo.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
    boolean done = false;
    while (!done) {
      // readTag returns 0 once the input is exhausted, which the case 0 branch turns into loop
      // exit.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          done = true;
          break;
        case 10: {
          // A second occurrence of field 1 is merged into the PlayerInfo read earlier instead of
          // replacing it, so its fields from both occurrences combine, the later ones overriding.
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
        case 18: {
          // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with
          // InvalidProtocolBufferException, which the catch below turns into a partial-message
          // failure.
          String s = input.readStringRequireUtf8();

          source_ = s;
          break;
        }
        case 26: {
          String s = input.readStringRequireUtf8();

          skuCode_ = s;
          break;
        }
        case 34: {
          String s = input.readStringRequireUtf8();

          powerupId_ = s;
          break;
        }
        case 42: {
          String s = input.readStringRequireUtf8();

          powerupName_ = s;
          break;
        }
        case 50: {
          String s = input.readStringRequireUtf8();

          powerupTier_ = s;
          break;
        }
        case 56: {

          // int64 values arrive as varints; a negative value occupies ten bytes on the wire, a
          // small positive one a single byte.
          powerupBalanceBefore_ = input.readInt64();
          break;
        }
        case 64: {

          powerupBalanceAfter_ = input.readInt64();
          break;
        }
        case 72: {

          powerupDelta_ = input.readInt64();
          break;
        }
        case 82: {
          String s = input.readStringRequireUtf8();

          affectedStat_ = s;
          break;
        }
        case 93: {

          // Float fields use the fixed 32-bit wire type, so each value is exactly four bytes after
          // its one-byte tag.
          statBefore_ = input.readFloat();
          break;
        }
        case 101: {

          statAfter_ = input.readFloat();
          break;
        }
        case 109: {

          statDelta_ = input.readFloat();
          break;
        }
        case 114: {
          String s = input.readStringRequireUtf8();

          matchId_ = s;
          break;
        }
        case 120: {
          // The enum number is stored as read, without checking it against MatchType, so numbers
          // the enum does not define are kept and written back unchanged.
          int rawValue = input.readEnum();

          matchType_ = rawValue;
          break;
        }
        case 128: {

          matchTour_ = input.readInt64();
          break;
        }
        case 136: {
          int rawValue = input.readEnum();

          tournamentLeague_ = rawValue;
          break;
        }
        case 144: {

          playerScore_ = input.readInt64();
          break;
        }
        case 152: {

          opponentScore_ = input.readInt64();
          break;
        }
        default: {
          // Anything unmatched is stored in the local unknownFields builder; if parseUnknownField
          // returns false, reading stops as though the input had ended.
          if (!parseUnknownField(
              input, unknownFields, extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
      }
    }
  } catch (InvalidProtocolBufferException e) {
    // Attaching this partially filled instance lets a caller recover the fields read before the
    // failure, which Builder.mergeFrom(CodedInputStream, ...) relies on.
    throw e.setUnfinishedMessage(this);
  } catch (IOException e) {
    // Plain I/O failures are wrapped so callers see one exception type, also carrying the partial
    // message.
    throw new InvalidProtocolBufferException(
        e).setUnfinishedMessage(this);
  } finally {
    // Runs on success and on failure alike, so even a partially parsed instance exposes the
    // unknown fields collected up to the point of failure.
    this.unknownFields = unknownFields.build();
    makeExtensionsImmutable();
  }
}
public static final Descriptors.Descriptor
    getDescriptor() {
  // hashCode mixes this descriptor in first, so messages of different types with equal field
  // values still hash differently.
  return PowerUpVarProto.internal_static_catalog_games_tennisclash_newconsumables_PowerUpVar_descriptor;
}

@Override
protected FieldAccessorTable
    internalGetFieldAccessorTable() {
  // The accessor table backs reflective get and set calls on fields;
  // ensureFieldAccessorsInitialized binds it to this class and its Builder before returning.
  return PowerUpVarProto.internal_static_catalog_games_tennisclash_newconsumables_PowerUpVar_fieldAccessorTable
      .ensureFieldAccessorsInitialized(
          PowerUpVar.class, PowerUpVar.Builder.class);
}

public static final int PLAYER_INFO_FIELD_NUMBER = 1;
/**
 * Null means the field is absent; that is distinct from holding a PlayerInfo whose own fields are
 * all default, and hasPlayerInfo, equals, hashCode and writeTo all respect the difference.
 */
private PlayerInfo playerInfo_;
/**
 * @return Whether the playerInfo field is set.
 */
@Override
public boolean hasPlayerInfo() {
  return playerInfo_ != null;
}
/**
 * @return The playerInfo.
 */
@Override
public PlayerInfo getPlayerInfo() {
  // Never returns null: an absent field reads as the shared default PlayerInfo, so callers must
  // use hasPlayerInfo to tell absent from empty.
  return playerInfo_ == null ? PlayerInfo.getDefaultInstance() : playerInfo_;
}
@Override
public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
  return getPlayerInfo();
}

public static final int SOURCE_FIELD_NUMBER = 2;
/**
 * Holds either a String or a ByteString; the parsing constructor stores a String, while
 * buildPartial may hand over either form, and each getter converts on demand and caches the
 * converted form here. Volatile makes the swapped reference visible to other threads, and
 * concurrent conversions store equal values.
 */
private volatile Object source_;
/**
 * <code>string source = 2;</code>
 * @return The source.
 */
@Override
public String getSource() {
  Object ref = source_;
  // Example: if the field holds a ByteString, the first call decodes it and replaces the field
  // with the String, so later calls return it without decoding.
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    source_ = s;
    return s;
  }
}
/**
 * <code>string source = 2;</code>
 * @return The bytes for source.
 */
@Override
public ByteString
    getSourceBytes() {
  Object ref = source_;
  if (ref instanceof String) {
    // Encodes once and caches the bytes; writeTo and getSerializedSize both call this, so a
    // message that is sized and then written pays for only one encoding.
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    source_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int SKU_CODE_FIELD_NUMBER = 3;
/**
 * Same String/ByteString caching as source_; the default "" encodes to an empty ByteString and is
 * therefore never written.
 */
private volatile Object skuCode_;
/**
 * <code>string sku_code = 3;</code>
 * @return The skuCode.
 */
@Override
public String getSkuCode() {
  Object ref = skuCode_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    skuCode_ = s;
    return s;
  }
}
/**
 * <code>string sku_code = 3;</code>
 * @return The bytes for skuCode.
 */
@Override
public ByteString
    getSkuCodeBytes() {
  Object ref = skuCode_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    skuCode_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int POWERUP_ID_FIELD_NUMBER = 4;
/**
 * Same dual-form storage as source_; its getters follow the same decode-once and encode-once
 * caching.
 */
private volatile Object powerupId_;
/**
 * <code>string powerup_id = 4;</code>
 * @return The powerupId.
 */
@Override
public String getPowerupId() {
  Object ref = powerupId_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    powerupId_ = s;
    return s;
  }
}
/**
 * <code>string powerup_id = 4;</code>
 * @return The bytes for powerupId.
 */
@Override
public ByteString
    getPowerupIdBytes() {
  Object ref = powerupId_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    powerupId_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int POWERUP_NAME_FIELD_NUMBER = 5;
/**
 * Same dual-form storage as source_.
 */
private volatile Object powerupName_;
/**
 * <code>string powerup_name = 5;</code>
 * @return The powerupName.
 */
@Override
public String getPowerupName() {
  Object ref = powerupName_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    powerupName_ = s;
    return s;
  }
}
/**
 * <code>string powerup_name = 5;</code>
 * @return The bytes for powerupName.
 */
@Override
public ByteString
    getPowerupNameBytes() {
  Object ref = powerupName_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    powerupName_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int POWERUP_TIER_FIELD_NUMBER = 6;
/**
 * Same dual-form storage as source_.
 */
private volatile Object powerupTier_;
/**
 * <code>string powerup_tier = 6;</code>
 * @return The powerupTier.
 */
@Override
public String getPowerupTier() {
  Object ref = powerupTier_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    powerupTier_ = s;
    return s;
  }
}
/**
 * <code>string powerup_tier = 6;</code>
 * @return The bytes for powerupTier.
 */
@Override
public ByteString
    getPowerupTierBytes() {
  Object ref = powerupTier_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    powerupTier_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int POWERUP_BALANCE_BEFORE_FIELD_NUMBER = 7;
/**
 * Zero doubles as "unset": a stored 0 is neither written nor merged, so 0 cannot be told apart
 * from absence after a round trip.
 */
private long powerupBalanceBefore_;
/**
 * <code>int64 powerup_balance_before = 7;</code>
 * @return The powerupBalanceBefore.
 */
@Override
public long getPowerupBalanceBefore() {
  return powerupBalanceBefore_;
}

public static final int POWERUP_BALANCE_AFTER_FIELD_NUMBER = 8;
private long powerupBalanceAfter_;
/**
 * <code>int64 powerup_balance_after = 8;</code>
 * @return The powerupBalanceAfter.
 */
@Override
public long getPowerupBalanceAfter() {
  return powerupBalanceAfter_;
}

public static final int POWERUP_DELTA_FIELD_NUMBER = 9;
private long powerupDelta_;
/**
 * <code>int64 powerup_delta = 9;</code>
 * @return The powerupDelta.
 */
@Override
public long getPowerupDelta() {
  return powerupDelta_;
}

public static final int AFFECTED_STAT_FIELD_NUMBER = 10;
/**
 * Same dual-form storage as source_.
 */
private volatile Object affectedStat_;
/**
 * <code>string affected_stat = 10;</code>
 * @return The affectedStat.
 */
@Override
public String getAffectedStat() {
  Object ref = affectedStat_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    affectedStat_ = s;
    return s;
  }
}
/**
 * <code>string affected_stat = 10;</code>
 * @return The bytes for affectedStat.
 */
@Override
public ByteString
    getAffectedStatBytes() {
  Object ref = affectedStat_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    affectedStat_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int STAT_BEFORE_FIELD_NUMBER = 11;
/**
 * As with the int64 fields, 0 means unset; see writeTo for how negative zero and NaN are handled.
 */
private float statBefore_;
/**
 * <code>float stat_before = 11;</code>
 * @return The statBefore.
 */
@Override
public float getStatBefore() {
  return statBefore_;
}

public static final int STAT_AFTER_FIELD_NUMBER = 12;
private float statAfter_;
/**
 * <code>float stat_after = 12;</code>
 * @return The statAfter.
 */
@Override
public float getStatAfter() {
  return statAfter_;
}

public static final int STAT_DELTA_FIELD_NUMBER = 13;
private float statDelta_;
/**
 * <code>float stat_delta = 13;</code>
 * @return The statDelta.
 */
@Override
public float getStatDelta() {
  return statDelta_;
}

public static final int MATCH_ID_FIELD_NUMBER = 14;
/**
 * Same dual-form storage as source_.
 */
private volatile Object matchId_;
/**
 * <code>string match_id = 14;</code>
 * @return The matchId.
 */
@Override
public String getMatchId() {
  Object ref = matchId_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    matchId_ = s;
    return s;
  }
}
/**
 * <code>string match_id = 14;</code>
 * @return The bytes for matchId.
 */
@Override
public ByteString
    getMatchIdBytes() {
  Object ref = matchId_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    matchId_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int MATCH_TYPE_FIELD_NUMBER = 15;
/**
 * Stores the raw wire number rather than a MatchType, so unknown numbers survive;
 * getMatchTypeValue exposes it unchanged.
 */
private int matchType_;
/**
 * @return The enum numeric value on the wire for matchType.
 */
@Override public int getMatchTypeValue() {
  return matchType_;
}
/**
 * @return The matchType.
 */
@Override public MatchType getMatchType() {
  @SuppressWarnings("deprecation")
  MatchType result = MatchType.valueOf(matchType_);
  // When valueOf finds no constant for the stored number it yields null, and UNRECOGNIZED is
  // returned instead, while the raw number stays available through getMatchTypeValue.
  return result == null ? MatchType.UNRECOGNIZED : result;
}

public static final int MATCH_TOUR_FIELD_NUMBER = 16;
private long matchTour_;
/**
 * <code>int64 match_tour = 16;</code>
 * @return The matchTour.
 */
@Override
public long getMatchTour() {
  return matchTour_;
}

public static final int TOURNAMENT_LEAGUE_FIELD_NUMBER = 17;
/**
 * Raw wire number, handled exactly like matchType_, with TournamentLeague.UNRECOGNIZED standing in
 * for unknown numbers.
 */
private int tournamentLeague_;
/**
 * @return The enum numeric value on the wire for tournamentLeague.
 */
@Override public int getTournamentLeagueValue() {
  return tournamentLeague_;
}
/**
 * @return The tournamentLeague.
 */
@Override public TournamentLeague getTournamentLeague() {
  @SuppressWarnings("deprecation")
  TournamentLeague result = TournamentLeague.valueOf(tournamentLeague_);
  return result == null ? TournamentLeague.UNRECOGNIZED : result;
}

public static final int PLAYER_SCORE_FIELD_NUMBER = 18;
private long playerScore_;
/**
 * <code>int64 player_score = 18;</code>
 * @return The playerScore.
 */
@Override
public long getPlayerScore() {
  return playerScore_;
}

public static final int OPPONENT_SCORE_FIELD_NUMBER = 19;
private long opponentScore_;
/**
 * <code>int64 opponent_score = 19;</code>
 * @return The opponentScore.
 */
@Override
public long getOpponentScore() {
  return opponentScore_;
}

/**
 * -1 means not yet computed and 1 means initialized; this class only ever stores 1.
 */
private byte memoizedIsInitialized = -1;
@Override
public final boolean isInitialized() {
  byte isInitialized = memoizedIsInitialized;
  if (isInitialized == 1) {
    return true;
  }
  if (isInitialized == 0) {
    return false;
  }

  // The message has no required fields and checks nothing before storing true, so every instance
  // reports itself initialized.
  memoizedIsInitialized = 1;
  return true;
}

@Override
public void writeTo(CodedOutputStream output)
                    throws IOException {
  // Fields go out in ascending field-number order, each only when it differs from its default.
  // Example: a message whose only non-default field is powerupDelta = 5 writes tag 72 (field 9
  // times 8, varint) and then 5, two bytes in total.
  if (playerInfo_ != null) {
    output.writeMessage(1, getPlayerInfo());
  }
  // Emptiness is tested on the encoded bytes, which also caches them; writeString accepts
  // whichever of String or ByteString the field now holds.
  if (!getSourceBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 2, source_);
  }
  if (!getSkuCodeBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 3, skuCode_);
  }
  if (!getPowerupIdBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 4, powerupId_);
  }
  if (!getPowerupNameBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 5, powerupName_);
  }
  if (!getPowerupTierBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 6, powerupTier_);
  }
  if (powerupBalanceBefore_ != 0L) {
    output.writeInt64(7, powerupBalanceBefore_);
  }
  if (powerupBalanceAfter_ != 0L) {
    output.writeInt64(8, powerupBalanceAfter_);
  }
  if (powerupDelta_ != 0L) {
    output.writeInt64(9, powerupDelta_);
  }
  if (!getAffectedStatBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 10, affectedStat_);
  }
  // The != 0F test treats -0.0F as equal to zero, so negative zero is not written and reads back
  // as +0.0F; NaN compares unequal to zero and is written.
  if (statBefore_ != 0F) {
    output.writeFloat(11, statBefore_);
  }
  if (statAfter_ != 0F) {
    output.writeFloat(12, statAfter_);
  }
  if (statDelta_ != 0F) {
    output.writeFloat(13, statDelta_);
  }
  if (!getMatchIdBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 14, matchId_);
  }
  // The enum is written unless its raw number equals MATCH_TYPE_INVALID's number, so unrecognized
  // raw numbers are still written.
  if (matchType_ != MatchType.MATCH_TYPE_INVALID.getNumber()) {
    output.writeEnum(15, matchType_);
  }
  if (matchTour_ != 0L) {
    // Tags for fields 16 to 19 are 128 and above, so each needs two varint bytes instead of one.
    output.writeInt64(16, matchTour_);
  }
  if (tournamentLeague_ != TournamentLeague.TOURNAMENT_LEAGUE_INVALID.getNumber()) {
    output.writeEnum(17, tournamentLeague_);
  }
  if (playerScore_ != 0L) {
    output.writeInt64(18, playerScore_);
  }
  if (opponentScore_ != 0L) {
    output.writeInt64(19, opponentScore_);
  }
  // Unknown fields go last, after every known field, whatever their field numbers.
  unknownFields.writeTo(output);
}

@Override
public int getSerializedSize() {
  // Cached in memoizedSize, where -1 means not computed; the conditions below must mirror writeTo
  // one for one, or a length prefix computed from this size will disagree with the bytes actually
  // written.
  int size = memoizedSize;
  if (size != -1) return size;

  size = 0;
  if (playerInfo_ != null) {
    size += CodedOutputStream
      .computeMessageSize(1, getPlayerInfo());
  }
  if (!getSourceBytes().isEmpty()) {
    // Example: source "abc" adds 5 bytes: one tag byte (18), one length byte (3) and three content
    // bytes.
    size += GeneratedMessageV3.computeStringSize(2, source_);
  }
  if (!getSkuCodeBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(3, skuCode_);
  }
  if (!getPowerupIdBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(4, powerupId_);
  }
  if (!getPowerupNameBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(5, powerupName_);
  }
  if (!getPowerupTierBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(6, powerupTier_);
  }
  if (powerupBalanceBefore_ != 0L) {
    size += CodedOutputStream
      .computeInt64Size(7, powerupBalanceBefore_);
  }
  if (powerupBalanceAfter_ != 0L) {
    size += CodedOutputStream
      .computeInt64Size(8, powerupBalanceAfter_);
  }
  if (powerupDelta_ != 0L) {
    size += CodedOutputStream
      .computeInt64Size(9, powerupDelta_);
  }
  if (!getAffectedStatBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(10, affectedStat_);
  }
  if (statBefore_ != 0F) {
    // Each non-default float costs 5 bytes: one tag byte plus four fixed bytes.
    size += CodedOutputStream
      .computeFloatSize(11, statBefore_);
  }
  if (statAfter_ != 0F) {
    size += CodedOutputStream
      .computeFloatSize(12, statAfter_);
  }
  if (statDelta_ != 0F) {
    size += CodedOutputStream
      .computeFloatSize(13, statDelta_);
  }
  if (!getMatchIdBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(14, matchId_);
  }
  if (matchType_ != MatchType.MATCH_TYPE_INVALID.getNumber()) {
    size += CodedOutputStream
      .computeEnumSize(15, matchType_);
  }
  if (matchTour_ != 0L) {
    size += CodedOutputStream
      .computeInt64Size(16, matchTour_);
  }
  if (tournamentLeague_ != TournamentLeague.TOURNAMENT_LEAGUE_INVALID.getNumber()) {
    size += CodedOutputStream
      .computeEnumSize(17, tournamentLeague_);
  }
  if (playerScore_ != 0L) {
    size += CodedOutputStream
      .computeInt64Size(18, playerScore_);
  }
  if (opponentScore_ != 0L) {
    size += CodedOutputStream
      .computeInt64Size(19, opponentScore_);
  }
  size += unknownFields.getSerializedSize();
  // Caching is only valid because the instance's values never change after construction.
  memoizedSize = size;
  return size;
}

@Override
public boolean equals(final Object obj) {
  if (obj == this) {
   return true;
  }
  if (!(obj instanceof PowerUpVar)) {
    // Objects of another class are handed to the superclass comparison instead of being rejected
    // here.
    return super.equals(obj);
  }
  PowerUpVar other = (PowerUpVar) obj;

  // Presence is compared before content so that an absent PlayerInfo and a present but empty one
  // are unequal.
  if (hasPlayerInfo() != other.hasPlayerInfo()) return false;
  if (hasPlayerInfo()) {
    if (!getPlayerInfo()
        .equals(other.getPlayerInfo())) return false;
  }
  // Strings are compared in decoded form, so a String-holding field and a ByteString-holding field
  // with the same text are equal.
  if (!getSource()
      .equals(other.getSource())) return false;
  if (!getSkuCode()
      .equals(other.getSkuCode())) return false;
  if (!getPowerupId()
      .equals(other.getPowerupId())) return false;
  if (!getPowerupName()
      .equals(other.getPowerupName())) return false;
  if (!getPowerupTier()
      .equals(other.getPowerupTier())) return false;
  if (getPowerupBalanceBefore()
      != other.getPowerupBalanceBefore()) return false;
  if (getPowerupBalanceAfter()
      != other.getPowerupBalanceAfter()) return false;
  if (getPowerupDelta()
      != other.getPowerupDelta()) return false;
  if (!getAffectedStat()
      .equals(other.getAffectedStat())) return false;
  // Bit-pattern comparison makes NaN equal to NaN and 0.0F unequal to -0.0F, keeping equals
  // consistent with the floatToIntBits values used in hashCode.
  if (Float.floatToIntBits(getStatBefore())
      != Float.floatToIntBits(
          other.getStatBefore())) return false;
  if (Float.floatToIntBits(getStatAfter())
      != Float.floatToIntBits(
          other.getStatAfter())) return false;
  if (Float.floatToIntBits(getStatDelta())
      != Float.floatToIntBits(
          other.getStatDelta())) return false;
  if (!getMatchId()
      .equals(other.getMatchId())) return false;
  // Raw numbers are compared, so two different unrecognized enum numbers make the messages unequal
  // even though both getters return UNRECOGNIZED.
  if (matchType_ != other.matchType_) return false;
  if (getMatchTour()
      != other.getMatchTour()) return false;
  if (tournamentLeague_ != other.tournamentLeague_) return false;
  if (getPlayerScore()
      != other.getPlayerScore()) return false;
  if (getOpponentScore()
      != other.getOpponentScore()) return false;
  // Unknown fields take part, so two messages with equal known fields but different unknown ones
  // are unequal.
  if (!unknownFields.equals(other.unknownFields)) return false;
  return true;
}

@Override
public int hashCode() {
  // 0 means not computed, so a message whose hash happens to be 0 recomputes it on every call,
  // with the same result.
  if (memoizedHashCode != 0) {
    return memoizedHashCode;
  }
  int hash = 41;
  hash = (19 * hash) + getDescriptor().hashCode();
  // playerInfo is mixed in only when present, matching the presence check in equals; every other
  // field is mixed in unconditionally, default or not.
  if (hasPlayerInfo()) {
    // Each field contributes its field number and then its value, so equal values in different
    // fields change the hash differently.
    hash = (37 * hash) + PLAYER_INFO_FIELD_NUMBER;
    hash = (53 * hash) + getPlayerInfo().hashCode();
  }
  hash = (37 * hash) + SOURCE_FIELD_NUMBER;
  hash = (53 * hash) + getSource().hashCode();
  hash = (37 * hash) + SKU_CODE_FIELD_NUMBER;
  hash = (53 * hash) + getSkuCode().hashCode();
  hash = (37 * hash) + POWERUP_ID_FIELD_NUMBER;
  hash = (53 * hash) + getPowerupId().hashCode();
  hash = (37 * hash) + POWERUP_NAME_FIELD_NUMBER;
  hash = (53 * hash) + getPowerupName().hashCode();
  hash = (37 * hash) + POWERUP_TIER_FIELD_NUMBER;
  hash = (53 * hash) + getPowerupTier().hashCode();
  hash = (37 * hash) + POWERUP_BALANCE_BEFORE_FIELD_NUMBER;
  hash = (53 * hash) + Internal.hashLong(
      getPowerupBalanceBefore());
  hash = (37 * hash) + POWERUP_BALANCE_AFTER_FIELD_NUMBER;
  hash = (53 * hash) + Internal.hashLong(
      getPowerupBalanceAfter());
  hash = (37 * hash) + POWERUP_DELTA_FIELD_NUMBER;
  hash = (53 * hash) + Internal.hashLong(
      getPowerupDelta());
  hash = (37 * hash) + AFFECTED_STAT_FIELD_NUMBER;
  hash = (53 * hash) + getAffectedStat().hashCode();
  hash = (37 * hash) + STAT_BEFORE_FIELD_NUMBER;
  // floatToIntBits is used here and in equals alike, so equal floats always produce equal hash
  // contributions.
  hash = (53 * hash) + Float.floatToIntBits(
      getStatBefore());
  hash = (37 * hash) + STAT_AFTER_FIELD_NUMBER;
  hash = (53 * hash) + Float.floatToIntBits(
      getStatAfter());
  hash = (37 * hash) + STAT_DELTA_FIELD_NUMBER;
  hash = (53 * hash) + Float.floatToIntBits(
      getStatDelta());
  hash = (37 * hash) + MATCH_ID_FIELD_NUMBER;
  hash = (53 * hash) + getMatchId().hashCode();
  hash = (37 * hash) + MATCH_TYPE_FIELD_NUMBER;
  hash = (53 * hash) + matchType_;
  hash = (37 * hash) + MATCH_TOUR_FIELD_NUMBER;
  hash = (53 * hash) + Internal.hashLong(
      getMatchTour());
  hash = (37 * hash) + TOURNAMENT_LEAGUE_FIELD_NUMBER;
  hash = (53 * hash) + tournamentLeague_;
  hash = (37 * hash) + PLAYER_SCORE_FIELD_NUMBER;
  hash = (53 * hash) + Internal.hashLong(
      getPlayerScore());
  hash = (37 * hash) + OPPONENT_SCORE_FIELD_NUMBER;
  hash = (53 * hash) + Internal.hashLong(
      getOpponentScore());
  // Unknown fields are mixed in last, consistent with their role in equals.
  hash = (29 * hash) + unknownFields.hashCode();
  memoizedHashCode = hash;
  return hash;
}

public static PowerUpVar parseFrom(
    ByteBuffer data)
    throws InvalidProtocolBufferException {
  // Every byte-source overload below delegates to PARSER, whose parsePartialFrom runs the parsing
  // constructor of this class.
  return PARSER.parseFrom(data);
}
public static PowerUpVar parseFrom(
    ByteBuffer data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static PowerUpVar parseFrom(
    ByteString data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static PowerUpVar parseFrom(
    ByteString data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static PowerUpVar parseFrom(byte[] data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static PowerUpVar parseFrom(
    byte[] data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static PowerUpVar parseFrom(InputStream input)
    throws IOException {
  // parseWithIOException lets the underlying IOException from the stream reach the caller rather
  // than a protocol-buffer exception.
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static PowerUpVar parseFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}
public static PowerUpVar parseDelimitedFrom(InputStream input)
    throws IOException {
  // The delimited form reads a varint length prefix first and then only that many bytes, so
  // several messages can be read one after another from a single stream.
  return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input);
}
public static PowerUpVar parseDelimitedFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
}
public static PowerUpVar parseFrom(
    CodedInputStream input)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static PowerUpVar parseFrom(
    CodedInputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}

@Override
public Builder newBuilderForType() { return newBuilder(); }
public static Builder newBuilder() {
  // DEFAULT_INSTANCE.toBuilder() yields an empty Builder without copying anything.
  return DEFAULT_INSTANCE.toBuilder();
}
public static Builder newBuilder(PowerUpVar prototype) {
  // The prototype's non-default fields are copied into a fresh builder; default fields need no
  // copy because the builder already holds defaults.
  return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
}
@Override
public Builder toBuilder() {
  // The default instance is special-cased to skip a merge that would copy nothing.
  return this == DEFAULT_INSTANCE
      ? new Builder() : new Builder().mergeFrom(this);
}

@Override
protected Builder newBuilderForType(
    BuilderParent parent) {
  // The parent is kept by the superclass, so onChanged calls in this builder can mark the
  // enclosing builder as changed.
  Builder builder = new Builder(parent);
  return builder;
}
/**
 * Mutable counterpart of the message; its fields mirror the message's fields, setters and clearers
 * call onChanged, and buildPartial copies the current values into a new message.
 */
public static final class Builder extends
    GeneratedMessageV3.Builder<Builder> implements
    PowerUpVarOrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    return PowerUpVarProto.internal_static_catalog_games_tennisclash_newconsumables_PowerUpVar_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return PowerUpVarProto.internal_static_catalog_games_tennisclash_newconsumables_PowerUpVar_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            PowerUpVar.class, Builder.class);
  }

  // Construct using PowerUpVar.newBuilder()
  private Builder() {
    maybeForceBuilderInitialization();
  }

  private Builder(
      BuilderParent parent) {
    super(parent);
    maybeForceBuilderInitialization();
  }
  private void maybeForceBuilderInitialization() {
    // The player info field builder is created on first use.
  }
  @Override
  public Builder clear() {
    // Each field returns to the value the message's no-arg constructor gives; an existing
    // PlayerInfo field builder is discarded, so a later getPlayerInfoBuilder starts from an empty
    // value.
    super.clear();
    if (playerInfoBuilder_ == null) {
      playerInfo_ = null;
    } else {
      playerInfo_ = null;
      playerInfoBuilder_ = null;
    }
    source_ = "";

    skuCode_ = "";

    powerupId_ = "";

    powerupName_ = "";

    powerupTier_ = "";

    powerupBalanceBefore_ = 0L;

    powerupBalanceAfter_ = 0L;

    powerupDelta_ = 0L;

    affectedStat_ = "";

    statBefore_ = 0F;

    statAfter_ = 0F;

    statDelta_ = 0F;

    matchId_ = "";

    matchType_ = 0;

    matchTour_ = 0L;

    tournamentLeague_ = 0;

    playerScore_ = 0L;

    opponentScore_ = 0L;

    return this;
  }

  @Override
  public Descriptors.Descriptor
      getDescriptorForType() {
    return PowerUpVarProto.internal_static_catalog_games_tennisclash_newconsumables_PowerUpVar_descriptor;
  }

  @Override
  public PowerUpVar getDefaultInstanceForType() {
    return PowerUpVar.getDefaultInstance();
  }

  @Override
  public PowerUpVar build() {
    // Because isInitialized in this class only ever yields true, this returns the same message
    // buildPartial would and the exception is never thrown.
    PowerUpVar result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public PowerUpVar buildPartial() {
    // The copy leaves this builder usable: later setter calls replace its references and do not
    // reach the message already built.
    PowerUpVar result = new PowerUpVar(this);
    if (playerInfoBuilder_ == null) {
      result.playerInfo_ = playerInfo_;
    } else {
      // When a field builder owns the PlayerInfo, it is built now, so edits made through
      // getPlayerInfoBuilder are included.
      result.playerInfo_ = playerInfoBuilder_.build();
    }
    result.source_ = source_;
    result.skuCode_ = skuCode_;
    result.powerupId_ = powerupId_;
    result.powerupName_ = powerupName_;
    result.powerupTier_ = powerupTier_;
    result.powerupBalanceBefore_ = powerupBalanceBefore_;
    result.powerupBalanceAfter_ = powerupBalanceAfter_;
    result.powerupDelta_ = powerupDelta_;
    result.affectedStat_ = affectedStat_;
    result.statBefore_ = statBefore_;
    result.statAfter_ = statAfter_;
    result.statDelta_ = statDelta_;
    result.matchId_ = matchId_;
    result.matchType_ = matchType_;
    result.matchTour_ = matchTour_;
    result.tournamentLeague_ = tournamentLeague_;
    result.playerScore_ = playerScore_;
    result.opponentScore_ = opponentScore_;
    // Records that a build happened, which the superclass uses in managing its change
    // notifications.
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
    // A PowerUpVar takes the typed merge below; any other Message goes through the superclass's
    // reflective merge.
    if (other instanceof PowerUpVar) {
      return mergeFrom((PowerUpVar)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Copies only non-default values from other, so nothing can be reset through a merge. Example:
   * with this builder's source "shop" and other's source "" but powerupDelta 5, source stays
   * "shop" and powerupDelta becomes 5; PlayerInfo is merged field by field rather than replaced.
   */
  public Builder mergeFrom(PowerUpVar other) {
    // Merging the default instance would change nothing, so it returns before any field is read.
    if (other == PowerUpVar.getDefaultInstance()) return this;
    if (other.hasPlayerInfo()) {
      mergePlayerInfo(other.getPlayerInfo());
    }
    if (!other.getSource().isEmpty()) {
      // getSource() just above has already decoded and cached other's text, so the reference
      // copied here holds that String.
      source_ = other.source_;
      onChanged();
    }
    if (!other.getSkuCode().isEmpty()) {
      skuCode_ = other.skuCode_;
      onChanged();
    }
    if (!other.getPowerupId().isEmpty()) {
      powerupId_ = other.powerupId_;
      onChanged();
    }
    if (!other.getPowerupName().isEmpty()) {
      powerupName_ = other.powerupName_;
      onChanged();
    }
    if (!other.getPowerupTier().isEmpty()) {
      powerupTier_ = other.powerupTier_;
      onChanged();
    }
    if (other.getPowerupBalanceBefore() != 0L) {
      setPowerupBalanceBefore(other.getPowerupBalanceBefore());
    }
    if (other.getPowerupBalanceAfter() != 0L) {
      setPowerupBalanceAfter(other.getPowerupBalanceAfter());
    }
    if (other.getPowerupDelta() != 0L) {
      setPowerupDelta(other.getPowerupDelta());
    }
    if (!other.getAffectedStat().isEmpty()) {
      affectedStat_ = other.affectedStat_;
      onChanged();
    }
    if (other.getStatBefore() != 0F) {
      setStatBefore(other.getStatBefore());
    }
    if (other.getStatAfter() != 0F) {
      setStatAfter(other.getStatAfter());
    }
    if (other.getStatDelta() != 0F) {
      setStatDelta(other.getStatDelta());
    }
    if (!other.getMatchId().isEmpty()) {
      matchId_ = other.matchId_;
      onChanged();
    }
    // The raw number is copied whether or not the enum defines it, so unrecognized values carry
    // over.
    if (other.matchType_ != 0) {
      setMatchTypeValue(other.getMatchTypeValue());
    }
    if (other.getMatchTour() != 0L) {
      setMatchTour(other.getMatchTour());
    }
    if (other.tournamentLeague_ != 0) {
      setTournamentLeagueValue(other.getTournamentLeagueValue());
    }
    if (other.getPlayerScore() != 0L) {
      setPlayerScore(other.getPlayerScore());
    }
    if (other.getOpponentScore() != 0L) {
      setOpponentScore(other.getOpponentScore());
    }
    // Unknown fields from other are added to this builder's own rather than replacing them.
    this.mergeUnknownFields(other.unknownFields);
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PowerUpVar parsedMessage = null;
    try {
      // parsePartialFrom builds a standalone message first, and that message is then merged, so
      // this builder's existing values are kept unless the input overrides them.
      parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On failure the partial message is taken from the exception so that fields read before the
      // error still get merged.
      parsedMessage = (PowerUpVar) e.getUnfinishedMessage();
      // unwrapIOException gives the caller the original I/O exception when one caused the failure.
      throw e.unwrapIOException();
    } finally {
      // Runs on success and failure, so this builder absorbs whatever was parsed either way.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private PlayerInfo playerInfo_;
  /**
   * At most one of the two fields below holds the value: once the field builder exists it owns the
   * PlayerInfo and playerInfo_ stays null until clear or clearPlayerInfo.
   */
  private SingleFieldBuilderV3<
      PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> playerInfoBuilder_;
  /**
   * @return Whether the playerInfo field is set.
   */
  public boolean hasPlayerInfo() {
    // Reports true as soon as a field builder exists, so merely calling getPlayerInfoBuilder makes
    // the field present even if nothing is set through it.
    return playerInfoBuilder_ != null || playerInfo_ != null;
  }
  /**
   * @return The playerInfo.
   */
  public PlayerInfo getPlayerInfo() {
    if (playerInfoBuilder_ == null) {
      return playerInfo_ == null ? PlayerInfo.getDefaultInstance() : playerInfo_;
    } else {
      return playerInfoBuilder_.getMessage();
    }
  }
  public Builder setPlayerInfo(PlayerInfo value) {
    // Null is rejected before storing; the value replaces any previous one without merging.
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
      // The passed builder is built right away, so later changes to it do not reach this field.
      playerInfo_ = builderForValue.build();
      onChanged();
    } else {
      playerInfoBuilder_.setMessage(builderForValue.build());
    }

    return this;
  }
  public Builder mergePlayerInfo(PlayerInfo value) {
    // Example: if the field already holds a PlayerInfo, value's non-default fields are merged over
    // it; if it holds none, value is stored as given.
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
    // Without a field builder the field goes back to null; with one, the field builder is dropped
    // so no earlier edit through it survives.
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

    // The returned builder is live: edits to it are picked up by the next buildPartial without
    // further calls here.
    onChanged();
    return getPlayerInfoFieldBuilder().getBuilder();
  }
  public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
    // Returns a view that may be the live nested builder, so its contents can change after this
    // call.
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
    if (playerInfoBuilder_ == null) {
      // Created lazily and seeded with the current value, or with the default PlayerInfo when none
      // is set; isClean passes this builder's current change state.
      playerInfoBuilder_ = new SingleFieldBuilderV3<>(
              getPlayerInfo(),
              getParentForChildren(),
              isClean());
      // The value now lives in the field builder, so playerInfo_ is cleared to keep a single
      // owner.
      playerInfo_ = null;
    }
    return playerInfoBuilder_;
  }

  /**
   * Holds a String or a validated ByteString; the getters cache conversions in the same way as the
   * message's fields.
   */
  private Object source_ = "";
  /**
   * <code>string source = 2;</code>
   * @return The source.
   */
  public String getSource() {
    Object ref = source_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      source_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>string source = 2;</code>
   * @return The bytes for source.
   */
  public ByteString
      getSourceBytes() {
    Object ref = source_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      source_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>string source = 2;</code>
   * @param value The source to set.
   * @return This builder for chaining.
   */
  public Builder setSource(
      String value) {
    if (value == null) {
      // Null is rejected, since the field must always hold a string; an empty string is how the
      // field is unset.
      throw new NullPointerException();
    }
    
    source_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>string source = 2;</code>
   * @return This builder for chaining.
   */
  public Builder clearSource() {
    
    // The default instance holds "", so this is the same as setting an empty string.
    source_ = getDefaultInstance().getSource();
    onChanged();
    return this;
  }
  /**
   * <code>string source = 2;</code>
   * @param value The bytes for source to set.
   * @return This builder for chaining.
   */
  public Builder setSourceBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected here, so the value can always be decoded later by
  // getSource.
  checkByteStringIsUtf8(value);
    
    source_ = value;
    onChanged();
    return this;
  }

  private Object skuCode_ = "";
  /**
   * <code>string sku_code = 3;</code>
   * @return The skuCode.
   */
  public String getSkuCode() {
    Object ref = skuCode_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      skuCode_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>string sku_code = 3;</code>
   * @return The bytes for skuCode.
   */
  public ByteString
      getSkuCodeBytes() {
    Object ref = skuCode_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      skuCode_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>string sku_code = 3;</code>
   * @param value The skuCode to set.
   * @return This builder for chaining.
   */
  public Builder setSkuCode(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    // Same rule as setSource: null is rejected and "" means unset.
    skuCode_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>string sku_code = 3;</code>
   * @return This builder for chaining.
   */
  public Builder clearSkuCode() {
    
    skuCode_ = getDefaultInstance().getSkuCode();
    onChanged();
    return this;
  }
  /**
   * <code>string sku_code = 3;</code>
   * @param value The bytes for skuCode to set.
   * @return This builder for chaining.
   */
  public Builder setSkuCodeBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    // Stored as bytes after UTF-8 validation and decoded only if getSkuCode is later called.
    skuCode_ = value;
    onChanged();
    return this;
  }

  private Object powerupId_ = "";
  /**
   * <code>string powerup_id = 4;</code>
   * @return The powerupId.
   */
  public String getPowerupId() {
    Object ref = powerupId_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      powerupId_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>string powerup_id = 4;</code>
   * @return The bytes for powerupId.
   */
  public ByteString
      getPowerupIdBytes() {
    Object ref = powerupId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      powerupId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>string powerup_id = 4;</code>
   * @param value The powerupId to set.
   * @return This builder for chaining.
   */
  public Builder setPowerupId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    powerupId_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>string powerup_id = 4;</code>
   * @return This builder for chaining.
   */
  public Builder clearPowerupId() {
    
    powerupId_ = getDefaultInstance().getPowerupId();
    onChanged();
    return this;
  }
  /**
   * <code>string powerup_id = 4;</code>
   * @param value The bytes for powerupId to set.
   * @return This builder for chaining.
   */
  public Builder setPowerupIdBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    // Same UTF-8 check as for source; the bytes are kept and decoded lazily.
    powerupId_ = value;
    onChanged();
    return this;
  }

  private Object powerupName_ = "";
  /**
   * <code>string powerup_name = 5;</code>
   * @return The powerupName.
   */
  public String getPowerupName() {
    Object ref = powerupName_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      powerupName_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>string powerup_name = 5;</code>
   * @return The bytes for powerupName.
   */
  public ByteString
      getPowerupNameBytes() {
    Object ref = powerupName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      powerupName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>string powerup_name = 5;</code>
   * @param value The powerupName to set.
   * @return This builder for chaining.
   */
  public Builder setPowerupName(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    powerupName_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>string powerup_name = 5;</code>
   * @return This builder for chaining.
   */
  public Builder clearPowerupName() {
    
    powerupName_ = getDefaultInstance().getPowerupName();
    onChanged();
    return this;
  }
  /**
   * <code>string powerup_name = 5;</code>
   * @param value The bytes for powerupName to set.
   * @return This builder for chaining.
   */
  public Builder setPowerupNameBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    powerupName_ = value;
    onChanged();
    return this;
  }

  private Object powerupTier_ = "";
  /**
   * <code>string powerup_tier = 6;</code>
   * @return The powerupTier.
   */
  public String getPowerupTier() {
    Object ref = powerupTier_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      powerupTier_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>string powerup_tier = 6;</code>
   * @return The bytes for powerupTier.
   */
  public ByteString
      getPowerupTierBytes() {
    Object ref = powerupTier_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      powerupTier_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>string powerup_tier = 6;</code>
   * @param value The powerupTier to set.
   * @return This builder for chaining.
   */
  public Builder setPowerupTier(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    // Any non-null text is accepted, including the empty string, which writeTo then skips.
    powerupTier_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>string powerup_tier = 6;</code>
   * @return This builder for chaining.
   */
  public Builder clearPowerupTier() {
    
    powerupTier_ = getDefaultInstance().getPowerupTier();
    onChanged();
    return this;
  }
  /**
   * <code>string powerup_tier = 6;</code>
   * @param value The bytes for powerupTier to set.
   * @return This builder for chaining.
   */
  public Builder setPowerupTierBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    powerupTier_ = value;
    onChanged();
    return this;
  }

  private long powerupBalanceBefore_;
  /**
   * <code>int64 powerup_balance_before = 7;</code>
   * @return The powerupBalanceBefore.
   */
  public long getPowerupBalanceBefore() {
    return powerupBalanceBefore_;
  }
  /**
   * <code>int64 powerup_balance_before = 7;</code>
   * @param value The powerupBalanceBefore to set.
   * @return This builder for chaining.
   */
  public Builder setPowerupBalanceBefore(long value) {

    // Any long is accepted; setting 0 is indistinguishable from clearing, because writeTo and
    // mergeFrom skip zero.
    powerupBalanceBefore_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>int64 powerup_balance_before = 7;</code>
   * @return This builder for chaining.
   */
  public Builder clearPowerupBalanceBefore() {

    powerupBalanceBefore_ = 0L;
    onChanged();
    return this;
  }

  private long powerupBalanceAfter_;
  /**
   * <code>int64 powerup_balance_after = 8;</code>
   * @return The powerupBalanceAfter.
   */
  public long getPowerupBalanceAfter() {
    return powerupBalanceAfter_;
  }
  /**
   * <code>int64 powerup_balance_after = 8;</code>
   * @param value The powerupBalanceAfter to set.
   * @return This builder for chaining.
   */
  public Builder setPowerupBalanceAfter(long value) {

    powerupBalanceAfter_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>int64 powerup_balance_after = 8;</code>
   * @return This builder for chaining.
   */
  public Builder clearPowerupBalanceAfter() {

    powerupBalanceAfter_ = 0L;
    onChanged();
    return this;
  }

  private long powerupDelta_;
  /**
   * <code>int64 powerup_delta = 9;</code>
   * @return The powerupDelta.
   */
  public long getPowerupDelta() {
    return powerupDelta_;
  }
  /**
   * <code>int64 powerup_delta = 9;</code>
   * @param value The powerupDelta to set.
   * @return This builder for chaining.
   */
  public Builder setPowerupDelta(long value) {

    // No relation to powerupBalanceBefore_ or powerupBalanceAfter_ is enforced; each of the three
    // values is stored exactly as given.
    powerupDelta_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>int64 powerup_delta = 9;</code>
   * @return This builder for chaining.
   */
  public Builder clearPowerupDelta() {

    powerupDelta_ = 0L;
    onChanged();
    return this;
  }

  private Object affectedStat_ = "";
  /**
   * <code>string affected_stat = 10;</code>
   * @return The affectedStat.
   */
  public String getAffectedStat() {
    Object ref = affectedStat_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      affectedStat_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>string affected_stat = 10;</code>
   * @return The bytes for affectedStat.
   */
  public ByteString
      getAffectedStatBytes() {
    Object ref = affectedStat_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      affectedStat_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>string affected_stat = 10;</code>
   * @param value The affectedStat to set.
   * @return This builder for chaining.
   */
  public Builder setAffectedStat(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    // Same null check as the other string setters.
    affectedStat_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>string affected_stat = 10;</code>
   * @return This builder for chaining.
   */
  public Builder clearAffectedStat() {
    
    affectedStat_ = getDefaultInstance().getAffectedStat();
    onChanged();
    return this;
  }
  /**
   * <code>string affected_stat = 10;</code>
   * @param value The bytes for affectedStat to set.
   * @return This builder for chaining.
   */
  public Builder setAffectedStatBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    affectedStat_ = value;
    onChanged();
    return this;
  }

  private float statBefore_;
  /**
   * <code>float stat_before = 11;</code>
   * @return The statBefore.
   */
  public float getStatBefore() {
    return statBefore_;
  }
  /**
   * <code>float stat_before = 11;</code>
   * @param value The statBefore to set.
   * @return This builder for chaining.
   */
  public Builder setStatBefore(float value) {

    // Any float is accepted, including NaN; see writeTo for why -0.0F does not survive
    // serialization.
    statBefore_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>float stat_before = 11;</code>
   * @return This builder for chaining.
   */
  public Builder clearStatBefore() {

    statBefore_ = 0F;
    onChanged();
    return this;
  }

  private float statAfter_;
  /**
   * <code>float stat_after = 12;</code>
   * @return The statAfter.
   */
  public float getStatAfter() {
    return statAfter_;
  }
  /**
   * <code>float stat_after = 12;</code>
   * @param value The statAfter to set.
   * @return This builder for chaining.
   */
  public Builder setStatAfter(float value) {

    statAfter_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>float stat_after = 12;</code>
   * @return This builder for chaining.
   */
  public Builder clearStatAfter() {

    statAfter_ = 0F;
    onChanged();
    return this;
  }

  private float statDelta_;
  /**
   * <code>float stat_delta = 13;</code>
   * @return The statDelta.
   */
  public float getStatDelta() {
    return statDelta_;
  }
  /**
   * <code>float stat_delta = 13;</code>
   * @param value The statDelta to set.
   * @return This builder for chaining.
   */
  public Builder setStatDelta(float value) {

    // Stored as given, with no check against statBefore_ and statAfter_.
    statDelta_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>float stat_delta = 13;</code>
   * @return This builder for chaining.
   */
  public Builder clearStatDelta() {

    statDelta_ = 0F;
    onChanged();
    return this;
  }

  private Object matchId_ = "";
  /**
   * <code>string match_id = 14;</code>
   * @return The matchId.
   */
  public String getMatchId() {
    Object ref = matchId_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      matchId_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>string match_id = 14;</code>
   * @return The bytes for matchId.
   */
  public ByteString
      getMatchIdBytes() {
    Object ref = matchId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      matchId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>string match_id = 14;</code>
   * @param value The matchId to set.
   * @return This builder for chaining.
   */
  public Builder setMatchId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    // Same null check as the other string setters.
    matchId_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>string match_id = 14;</code>
   * @return This builder for chaining.
   */
  public Builder clearMatchId() {
    
    matchId_ = getDefaultInstance().getMatchId();
    onChanged();
    return this;
  }
  /**
   * <code>string match_id = 14;</code>
   * @param value The bytes for matchId to set.
   * @return This builder for chaining.
   */
  public Builder setMatchIdBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    matchId_ = value;
    onChanged();
    return this;
  }

  private int matchType_ = 0;
  /**
   * @return The enum numeric value on the wire for matchType.
   */
  @Override public int getMatchTypeValue() {
    return matchType_;
  }
  /**
   * @param value The enum numeric value on the wire for matchType to set.
   * @return This builder for chaining.
   */
  public Builder setMatchTypeValue(int value) {

    // Accepts any int without checking it against MatchType; an undefined number reads back from
    // getMatchType as UNRECOGNIZED but is still written unchanged.
    matchType_ = value;
    onChanged();
    return this;
  }
  /**
   * @return The matchType.
   */
  @Override
  public MatchType getMatchType() {
    @SuppressWarnings("deprecation")
    MatchType result = MatchType.valueOf(matchType_);
    // Same fallback as the message's getter: a number with no MatchType constant becomes
    // UNRECOGNIZED.
    return result == null ? MatchType.UNRECOGNIZED : result;
  }
  /**
   * @param value The matchType to set.
   * @return This builder for chaining.
   */
  public Builder setMatchType(MatchType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    // Stores the constant's wire number, so getMatchTypeValue and the serialized form see a plain
    // int.
    matchType_ = value.getNumber();
    onChanged();
    return this;
  }
  /**
   * @return This builder for chaining.
   */
  public Builder clearMatchType() {
    
    // Raw number 0 is the value the message's no-arg constructor also uses.
    matchType_ = 0;
    onChanged();
    return this;
  }

  private long matchTour_;
  /**
   * <code>int64 match_tour = 16;</code>
   * @return The matchTour.
   */
  public long getMatchTour() {
    return matchTour_;
  }
  /**
   * <code>int64 match_tour = 16;</code>
   * @param value The matchTour to set.
   * @return This builder for chaining.
   */
  public Builder setMatchTour(long value) {

    matchTour_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>int64 match_tour = 16;</code>
   * @return This builder for chaining.
   */
  public Builder clearMatchTour() {

    matchTour_ = 0L;
    onChanged();
    return this;
  }

  private int tournamentLeague_ = 0;
  /**
   * @return The enum numeric value on the wire for tournamentLeague.
   */
  @Override public int getTournamentLeagueValue() {
    return tournamentLeague_;
  }
  /**
   * @param value The enum numeric value on the wire for tournamentLeague to set.
   * @return This builder for chaining.
   */
  public Builder setTournamentLeagueValue(int value) {

    // Like setMatchTypeValue, any int is accepted and preserved through serialization.
    tournamentLeague_ = value;
    onChanged();
    return this;
  }
  /**
   * @return The tournamentLeague.
   */
  @Override
  public TournamentLeague getTournamentLeague() {
    @SuppressWarnings("deprecation")
    TournamentLeague result = TournamentLeague.valueOf(tournamentLeague_);
    return result == null ? TournamentLeague.UNRECOGNIZED : result;
  }
  /**
   * @param value The tournamentLeague to set.
   * @return This builder for chaining.
   */
  public Builder setTournamentLeague(TournamentLeague value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    // Stores the wire number of the given constant; null is rejected above.
    tournamentLeague_ = value.getNumber();
    onChanged();
    return this;
  }
  /**
   * @return This builder for chaining.
   */
  public Builder clearTournamentLeague() {
    
    // Resets to raw number 0, matching the message's no-arg constructor.
    tournamentLeague_ = 0;
    onChanged();
    return this;
  }

  private long playerScore_;
  /**
   * <code>int64 player_score = 18;</code>
   * @return The playerScore.
   */
  public long getPlayerScore() {
    return playerScore_;
  }
  /**
   * <code>int64 player_score = 18;</code>
   * @param value The playerScore to set.
   * @return This builder for chaining.
   */
  public Builder setPlayerScore(long value) {

    playerScore_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>int64 player_score = 18;</code>
   * @return This builder for chaining.
   */
  public Builder clearPlayerScore() {

    playerScore_ = 0L;
    onChanged();
    return this;
  }

  private long opponentScore_;
  /**
   * <code>int64 opponent_score = 19;</code>
   * @return The opponentScore.
   */
  public long getOpponentScore() {
    return opponentScore_;
  }
  /**
   * <code>int64 opponent_score = 19;</code>
   * @param value The opponentScore to set.
   * @return This builder for chaining.
   */
  public Builder setOpponentScore(long value) {

    // Any long is stored; there is no ordering or relation enforced between player and opponent
    // scores.
    opponentScore_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>int64 opponent_score = 19;</code>
   * @return This builder for chaining.
   */
  public Builder clearOpponentScore() {

    opponentScore_ = 0L;
    onChanged();
    return this;
  }
  @Override
  public final Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    // Replaces the whole set of unknown fields, unlike mergeUnknownFields, which adds to it.
    return super.setUnknownFields(unknownFields);
  }

  @Override
  public final Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return super.mergeUnknownFields(unknownFields);
  }

}

/**
 * Shared empty instance with every field at its default; it seeds newBuilder, short-circuits
 * toBuilder and mergeFrom, and stands in wherever a default message is needed.
 */
private static final PowerUpVar DEFAULT_INSTANCE;
static {
  DEFAULT_INSTANCE = new PowerUpVar();
}

public static PowerUpVar getDefaultInstance() {
  return DEFAULT_INSTANCE;
}

private static final Parser<PowerUpVar>
    PARSER = new AbstractParser<PowerUpVar>() {
  @Override
  public PowerUpVar parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new PowerUpVar(input, extensionRegistry);
  }
};

public static Parser<PowerUpVar> parser() {
  // Returns the same PARSER instance on every call, so callers can reuse it across threads and
  // parses.
  return PARSER;
}

@Override
public Parser<PowerUpVar> getParserForType() {
  return PARSER;
}

@Override
public PowerUpVar getDefaultInstanceForType() {
  // Returns the shared empty instance, never a new object.
  return DEFAULT_INSTANCE;
}

}
