/*
 * Holds one completed-city-mission record and converts it to and from the protocol buffers wire
 * format. The record has a transaction id, a nested level message, an energy cost, start and
 * finish time strings, a Result outcome, a nested weapon message, four int64 counters and a float
 * time remaining. Parsing runs from the static PARSER into the private stream constructor, which
 * fills fields tag by tag. writeTo and getSerializedSize visit the same fields in ascending number
 * and skip any field still at its default. The message has no public setters: edits go through the
 * nested Builder, whose buildPartial copies its fields into a fresh instance, and DEFAULT_INSTANCE
 * serves as the shared empty value.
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
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class CityMissionComplete extends
    GeneratedMessageV3 implements
    CityMissionCompleteOrBuilder {
private static final long serialVersionUID = 0L;
  // Use CityMissionComplete.newBuilder() to construct.
  private CityMissionComplete(GeneratedMessageV3.Builder<?> builder) {
    // Only the builder's unknown fields are handed over here; buildPartial copies every declared
    // field itself right after this constructor returns.
    super(builder);
  }
  /**
   * Sets the defaults the wire format assumes: the three string fields hold empty text and the
   * outcome holds 0, which is RESULT_INVALID. The numeric fields keep Java's zero and both message
   * fields stay null, which hasLevel and hasWeapon report as unset. DEFAULT_INSTANCE and the
   * parsing constructor both start from this state.
   */
  private CityMissionComplete() {
    economyTransactionId_ = "";
    missionStartedTime_ = "";
    missionFinishedTime_ = "";
    missionSuccess_ = 0;
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Returns the fields with numbers this class does not know, captured while parsing. writeTo
    // appends them again, so they survive a parse-and-write round trip.
    return this.unknownFields;
  }
  private CityMissionComplete(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starting from the defaults means any field missing from the input simply keeps its default
    // value.
    this();
    // A null registry is rejected up front, before any bytes are read, even though only the two
    // nested message fields pass it on.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Collects every tag that no case below handles; the finally block freezes it into this
    // message whether parsing succeeds or fails.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag packs the field number and the wire type as (number << 3) | type. For example,
        // 10 is field 1 with type 2 (length-delimited) and 24 is field 3 with type 0 (varint).
        // readTag returns 0 at the end of input, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Any tag not matched below is kept in unknownFields, including a known field number
          // arriving with an unexpected wire type. parseUnknownField returns false on an end-group
          // tag, which also stops the loop. The default label sits first, but Java matches switch
          // labels by value, so its position changes nothing.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8, so
            // bad text fails the whole parse instead of being stored.
            String s = input.readStringRequireUtf8();

            economyTransactionId_ = s;
            break;
          }
          case 18: {
            // When field 2 occurs more than once, the later copy is merged into the earlier one
            // rather than replacing it. The existing value is turned into a builder, the new
            // occurrence is read, and its set fields are laid over the old ones.
            CityMissionLevel.Builder subBuilder = null;
            if (level_ != null) {
              subBuilder = level_.toBuilder();
            }
            level_ = input.readMessage(CityMissionLevel.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(level_);
              level_ = subBuilder.buildPartial();
            }

            break;
          }
          case 24: {

            // Repeated occurrences of a scalar field simply overwrite, so the last value on the
            // wire wins.
            energyCost_ = input.readInt64();
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            missionStartedTime_ = s;
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            missionFinishedTime_ = s;
            break;
          }
          case 48: {
            // The raw number is stored without checking it against Result. A value such as 7 is
            // kept: getMissionSuccess reports it as UNRECOGNIZED, getMissionSuccessValue returns
            // 7, and writeTo sends 7 back out.
            int rawValue = input.readEnum();

            missionSuccess_ = rawValue;
            break;
          }
          case 58: {
            // Same merge-on-repeat handling as the level field: a second field-7 occurrence is
            // merged over the first instead of discarding it.
            WeaponUsed.Builder subBuilder = null;
            if (weapon_ != null) {
              subBuilder = weapon_.toBuilder();
            }
            weapon_ = input.readMessage(WeaponUsed.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(weapon_);
              weapon_ = subBuilder.buildPartial();
            }

            break;
          }
          case 64: {

            shotsFired_ = input.readInt64();
            break;
          }
          case 72: {

            missedShots_ = input.readInt64();
            break;
          }
          case 80: {

            headShots_ = input.readInt64();
            break;
          }
          case 88: {

            attempts_ = input.readInt64();
            break;
          }
          // Tag 101 is field 12 ((12 << 3) | 5) with wire type 5, fixed 32 bits, matching the four
          // bytes readFloat consumes.
          case 101: {

            timeRemaining_ = input.readFloat();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so a caller such as Builder.mergeFrom can recover the
      // fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Wraps any other I/O failure so this constructor only ever throws
      // InvalidProtocolBufferException, again carrying the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so even an unfinished message handed out through an
      // exception has its unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Describes the message's fields and nested Result enum for reflection. Result.getDescriptor
   * reads its enum type from this descriptor.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return CityMissionCompleteProto.internal_static_catalog_games_sniper3d_CityMissionComplete_descriptor;
  }

  /**
   * Binds the descriptor's fields to this class's and the Builder's accessor methods on first use;
   * reflective get and set calls go through this table.
   */
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return CityMissionCompleteProto.internal_static_catalog_games_sniper3d_CityMissionComplete_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            CityMissionComplete.class, CityMissionComplete.Builder.class);
  }

  /**
   * Outcome values stored in mission_success. Number 0, RESULT_INVALID, is the default: writeTo
   * never emits it, and merging a message that holds it leaves the target unchanged.
   */
  public enum Result
      implements ProtocolMessageEnum {
    /**
     * <code>RESULT_INVALID = 0;</code>
     */
    RESULT_INVALID(0),
    /**
     * <code>WIN = 1;</code>
     */
    WIN(1),
    /**
     * <code>LOSE = 2;</code>
     */
    LOSE(2),
    /**
     * <code>DID_NOT_COMPLETE = 3;</code>
     */
    DID_NOT_COMPLETE(3),
    /**
     * Stands for any wire number with no named constant. It has no number of its own, so getNumber
     * and getValueDescriptor throw for it, and forNumber never returns it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>RESULT_INVALID = 0;</code>
     */
    public static final int RESULT_INVALID_VALUE = 0;
    /**
     * <code>WIN = 1;</code>
     */
    public static final int WIN_VALUE = 1;
    /**
     * <code>LOSE = 2;</code>
     */
    public static final int LOSE_VALUE = 2;
    /**
     * <code>DID_NOT_COMPLETE = 3;</code>
     */
    public static final int DID_NOT_COMPLETE_VALUE = 3;


    /**
     * Returns the wire number given to the constant. UNRECOGNIZED has no real number, so asking
     * for its number is an error rather than a silent -1.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Result valueOf(int value) {
      // Kept only as an alias that forwards to forNumber; getMissionSuccess still calls it, hence
      // the deprecation suppression there.
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static Result forNumber(int value) {
      // Returns null, not UNRECOGNIZED, for numbers outside 0 to 3. Callers such as
      // getMissionSuccess map that null to UNRECOGNIZED themselves.
      switch (value) {
        case 0: return RESULT_INVALID;
        case 1: return WIN;
        case 2: return LOSE;
        case 3: return DID_NOT_COMPLETE;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<Result>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Number-to-constant lookup handed to the protobuf runtime; it defers to forNumber, so unknown
     * numbers also yield null here.
     */
    private static final Internal.EnumLiteMap<
        Result> internalValueMap =
          new Internal.EnumLiteMap<Result>() {
            public Result findValueByNumber(int number) {
              return Result.forNumber(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // Uses ordinal() as the descriptor index, which holds because the four named constants are
      // declared in descriptor order. UNRECOGNIZED is last and is excluded just above because it
      // has no descriptor entry.
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Result is the first enum type nested in the message descriptor, hence index 0.
      return CityMissionComplete.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached copy of values(), so valueOf(descriptor) does not clone the array on every call.
     */
    private static final Result[] VALUES = values();

    public static Result valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Rejects a value descriptor that belongs to some other enum, which would otherwise index
      // VALUES with a meaningless position.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // A descriptor index of -1 maps to UNRECOGNIZED instead of indexing the array.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // Relies on VALUES listing constants in descriptor order, so index 2 yields LOSE.
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private Result(int value) {
      this.value = value;
    }

  }

  public static final int ECONOMY_TRANSACTION_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a UTF-8 ByteString for the same text. Each getter converts to the
   * form it returns and caches that form back into the field, so repeated calls skip the
   * conversion. volatile makes the swapped reference visible to other threads, and since both
   * forms carry the same text the message's value never changes.
   */
  private volatile Object economyTransactionId_;
  /**
   * <code>string economy_transaction_id = 1;</code>
   * @return The economyTransactionId.
   */
  public String getEconomyTransactionId() {
    // Fast path: the text was already decoded, or was set as a String through the Builder.
    Object ref = economyTransactionId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      // First text access after parsing decodes the bytes once; the decoded String then replaces
      // the ByteString in the field.
      String s = bs.toStringUtf8();
      economyTransactionId_ = s;
      return s;
    }
  }
  /**
   * <code>string economy_transaction_id = 1;</code>
   * @return The bytes for economyTransactionId.
   */
  public ByteString
      getEconomyTransactionIdBytes() {
    // Encodes the String once and caches the result; writeTo and getSerializedSize call this
    // getter, so after either runs the field holds bytes. Example: "ab" becomes a two-byte
    // ByteString.
    Object ref = economyTransactionId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      economyTransactionId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int LEVEL_FIELD_NUMBER = 2;
  /**
   * Null means field 2 is unset. getLevel substitutes the shared default instance, so callers must
   * use hasLevel to tell an unset level from an empty one.
   */
  private CityMissionLevel level_;
  /**
   * <code>CityMissionLevel level = 2;</code>
   * @return Whether the level field is set.
   */
  @Override
  public boolean hasLevel() {
    return level_ != null;
  }
  /**
   * <code>CityMissionLevel level = 2;</code>
   * @return The level.
   */
  @Override
  public CityMissionLevel getLevel() {
    // Never returns null: an unset level comes back as the shared default instance.
    return level_ == null ? CityMissionLevel.getDefaultInstance() : level_;
  }
  /**
   * <code>CityMissionLevel level = 2;</code>
   */
  @Override
  public CityMissionLevelOrBuilder getLevelOrBuilder() {
    return getLevel();
  }

  public static final int ENERGY_COST_FIELD_NUMBER = 3;
  /**
   * Zero means unset on the wire: writeTo skips it, and a parse that lacks field 3 leaves it at 0.
   */
  private long energyCost_;
  /**
   * <code>int64 energy_cost = 3;</code>
   * @return The energyCost.
   */
  @Override
  public long getEnergyCost() {
    return energyCost_;
  }

  public static final int MISSION_STARTED_TIME_FIELD_NUMBER = 4;
  /**
   * Same String-or-ByteString storage and lazy caching as economyTransactionId_.
   */
  private volatile Object missionStartedTime_;
  /**
   * <code>string mission_started_time = 4;</code>
   * @return The missionStartedTime.
   */
  public String getMissionStartedTime() {
    Object ref = missionStartedTime_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      missionStartedTime_ = s;
      return s;
    }
  }
  /**
   * <code>string mission_started_time = 4;</code>
   * @return The bytes for missionStartedTime.
   */
  public ByteString
      getMissionStartedTimeBytes() {
    Object ref = missionStartedTime_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      missionStartedTime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int MISSION_FINISHED_TIME_FIELD_NUMBER = 5;
  /**
   * Same String-or-ByteString storage and lazy caching as economyTransactionId_.
   */
  private volatile Object missionFinishedTime_;
  /**
   * <code>string mission_finished_time = 5;</code>
   * @return The missionFinishedTime.
   */
  public String getMissionFinishedTime() {
    Object ref = missionFinishedTime_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      missionFinishedTime_ = s;
      return s;
    }
  }
  /**
   * <code>string mission_finished_time = 5;</code>
   * @return The bytes for missionFinishedTime.
   */
  public ByteString
      getMissionFinishedTimeBytes() {
    Object ref = missionFinishedTime_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      missionFinishedTime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int MISSION_SUCCESS_FIELD_NUMBER = 6;
  /**
   * Kept as the raw wire number rather than a Result, so numbers with no constant survive a
   * parse-and-write round trip.
   */
  private int missionSuccess_;
  /**
   * <code>CityMissionComplete.Result mission_success = 6;</code>
   * @return The enum numeric value on the wire for missionSuccess.
   */
  @Override public int getMissionSuccessValue() {
    return missionSuccess_;
  }
  /**
   * <code>CityMissionComplete.Result mission_success = 6;</code>
   * @return The missionSuccess.
   */
  @Override public Result getMissionSuccess() {
    // A stored 2 returns LOSE; a stored 9 makes valueOf return null, which becomes UNRECOGNIZED.
    @SuppressWarnings("deprecation")
    Result result = Result.valueOf(missionSuccess_);
    return result == null ? Result.UNRECOGNIZED : result;
  }

  public static final int WEAPON_FIELD_NUMBER = 7;
  /**
   * Null means field 7 is unset; getWeapon then returns the shared default instance instead.
   */
  private WeaponUsed weapon_;
  /**
   * <code>WeaponUsed weapon = 7;</code>
   * @return Whether the weapon field is set.
   */
  @Override
  public boolean hasWeapon() {
    return weapon_ != null;
  }
  /**
   * <code>WeaponUsed weapon = 7;</code>
   * @return The weapon.
   */
  @Override
  public WeaponUsed getWeapon() {
    return weapon_ == null ? WeaponUsed.getDefaultInstance() : weapon_;
  }
  /**
   * <code>WeaponUsed weapon = 7;</code>
   */
  @Override
  public WeaponUsedOrBuilder getWeaponOrBuilder() {
    return getWeapon();
  }

  public static final int SHOTS_FIRED_FIELD_NUMBER = 8;
  /**
   * This and the other three int64 counters accept any long; writeTo omits a counter only when it
   * is exactly 0.
   */
  private long shotsFired_;
  /**
   * <code>int64 shots_fired = 8;</code>
   * @return The shotsFired.
   */
  @Override
  public long getShotsFired() {
    return shotsFired_;
  }

  public static final int MISSED_SHOTS_FIELD_NUMBER = 9;
  private long missedShots_;
  /**
   * <code>int64 missed_shots = 9;</code>
   * @return The missedShots.
   */
  @Override
  public long getMissedShots() {
    return missedShots_;
  }

  public static final int HEAD_SHOTS_FIELD_NUMBER = 10;
  private long headShots_;
  /**
   * <code>int64 head_shots = 10;</code>
   * @return The headShots.
   */
  @Override
  public long getHeadShots() {
    return headShots_;
  }

  public static final int ATTEMPTS_FIELD_NUMBER = 11;
  private long attempts_;
  /**
   * <code>int64 attempts = 11;</code>
   * @return The attempts.
   */
  @Override
  public long getAttempts() {
    return attempts_;
  }

  public static final int TIME_REMAINING_FIELD_NUMBER = 12;
  /**
   * A float field: a value that compares equal to 0F is treated as unset by writeTo and by
   * Builder.mergeFrom.
   */
  private float timeRemaining_;
  /**
   * <code>float time_remaining = 12;</code>
   * @return The timeRemaining.
   */
  @Override
  public float getTimeRemaining() {
    return timeRemaining_;
  }

  /**
   * Memo for isInitialized: -1 means not yet checked and 1 means initialized. This message has no
   * required fields, so the first call stores 1 and every call returns true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Each field is written only when it differs from its default, in ascending field number.
    // Calling the bytes getter for the emptiness test also caches the encoded ByteString, which
    // writeString then writes directly without encoding again.
    if (!getEconomyTransactionIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, economyTransactionId_);
    }
    if (level_ != null) {
      output.writeMessage(2, getLevel());
    }
    if (energyCost_ != 0L) {
      output.writeInt64(3, energyCost_);
    }
    if (!getMissionStartedTimeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, missionStartedTime_);
    }
    if (!getMissionFinishedTimeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, missionFinishedTime_);
    }
    if (missionSuccess_ != Result.RESULT_INVALID.getNumber()) {
      output.writeEnum(6, missionSuccess_);
    }
    if (weapon_ != null) {
      output.writeMessage(7, getWeapon());
    }
    if (shotsFired_ != 0L) {
      output.writeInt64(8, shotsFired_);
    }
    if (missedShots_ != 0L) {
      output.writeInt64(9, missedShots_);
    }
    if (headShots_ != 0L) {
      output.writeInt64(10, headShots_);
    }
    if (attempts_ != 0L) {
      output.writeInt64(11, attempts_);
    }
    // Because -0.0f == 0F is true in Java, negative zero is not written and reads back as 0.0; a
    // NaN is written.
    if (timeRemaining_ != 0F) {
      output.writeFloat(12, timeRemaining_);
    }
    // Unknown fields go out last, after all known fields.
    unknownFields.writeTo(output);
  }

  public int getSerializedSize() {
    // memoizedSize is -1 until the first call; caching is valid because field values never change
    // after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    // Mirrors writeTo condition by condition, and the two must stay in step because an enclosing
    // message uses this size as the length prefix. Example: energyCost 5 adds 2 bytes, one for tag
    // 24 and one for the varint 5, while energyCost -1 adds 11 because a negative int64 varint
    // takes ten bytes.
    size = 0;
    if (!getEconomyTransactionIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, economyTransactionId_);
    }
    if (level_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getLevel());
    }
    if (energyCost_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, energyCost_);
    }
    if (!getMissionStartedTimeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, missionStartedTime_);
    }
    if (!getMissionFinishedTimeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, missionFinishedTime_);
    }
    if (missionSuccess_ != Result.RESULT_INVALID.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(6, missionSuccess_);
    }
    if (weapon_ != null) {
      size += CodedOutputStream
        .computeMessageSize(7, getWeapon());
    }
    if (shotsFired_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(8, shotsFired_);
    }
    if (missedShots_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(9, missedShots_);
    }
    if (headShots_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(10, headShots_);
    }
    if (attempts_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(11, attempts_);
    }
    if (timeRemaining_ != 0F) {
      size += CodedOutputStream
        .computeFloatSize(12, timeRemaining_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Comparison is by field values; getters are used for the string fields, so String and
    // ByteString storage of the same text compare equal.
    if (obj == this) {
     return true;
    }
    // A non-CityMissionComplete argument falls back to the superclass's descriptor-based
    // comparison, which treats messages of different types as unequal.
    if (!(obj instanceof CityMissionComplete)) {
      return super.equals(obj);
    }
    CityMissionComplete other = (CityMissionComplete) obj;

    if (!getEconomyTransactionId()
        .equals(other.getEconomyTransactionId())) return false;
    // Presence is compared first, so an unset level never equals an explicitly set empty one, even
    // though getLevel would return equal values for both.
    if (hasLevel() != other.hasLevel()) return false;
    if (hasLevel()) {
      if (!getLevel()
          .equals(other.getLevel())) return false;
    }
    if (getEnergyCost()
        != other.getEnergyCost()) return false;
    if (!getMissionStartedTime()
        .equals(other.getMissionStartedTime())) return false;
    if (!getMissionFinishedTime()
        .equals(other.getMissionFinishedTime())) return false;
    // Raw numbers are compared, so two different unrecognized outcomes are unequal even though
    // both read as UNRECOGNIZED.
    if (missionSuccess_ != other.missionSuccess_) return false;
    if (hasWeapon() != other.hasWeapon()) return false;
    if (hasWeapon()) {
      if (!getWeapon()
          .equals(other.getWeapon())) return false;
    }
    if (getShotsFired()
        != other.getShotsFired()) return false;
    if (getMissedShots()
        != other.getMissedShots()) return false;
    if (getHeadShots()
        != other.getHeadShots()) return false;
    if (getAttempts()
        != other.getAttempts()) return false;
    // floatToIntBits makes NaN equal to itself and tells 0.0 from -0.0, unlike ==; hashCode uses
    // the same bits, so equal messages hash alike.
    if (Float.floatToIntBits(getTimeRemaining())
        != Float.floatToIntBits(
            other.getTimeRemaining())) return false;
    // Unknown fields count too: two messages with the same known fields but different extra wire
    // data are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // memoizedHashCode is 0 until computed. A hash that really is 0 is simply recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from the descriptor, then for each field mixes in its number (times 37) and its value
    // (times 53). The two message fields contribute only when present, matching how equals treats
    // presence.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ECONOMY_TRANSACTION_ID_FIELD_NUMBER;
    hash = (53 * hash) + getEconomyTransactionId().hashCode();
    if (hasLevel()) {
      hash = (37 * hash) + LEVEL_FIELD_NUMBER;
      hash = (53 * hash) + getLevel().hashCode();
    }
    hash = (37 * hash) + ENERGY_COST_FIELD_NUMBER;
    // Internal.hashLong folds the 64-bit value into an int by XOR-ing its high and low halves; for
    // example, 1L << 32 hashes to 1.
    hash = (53 * hash) + Internal.hashLong(
        getEnergyCost());
    hash = (37 * hash) + MISSION_STARTED_TIME_FIELD_NUMBER;
    hash = (53 * hash) + getMissionStartedTime().hashCode();
    hash = (37 * hash) + MISSION_FINISHED_TIME_FIELD_NUMBER;
    hash = (53 * hash) + getMissionFinishedTime().hashCode();
    hash = (37 * hash) + MISSION_SUCCESS_FIELD_NUMBER;
    hash = (53 * hash) + missionSuccess_;
    if (hasWeapon()) {
      hash = (37 * hash) + WEAPON_FIELD_NUMBER;
      hash = (53 * hash) + getWeapon().hashCode();
    }
    hash = (37 * hash) + SHOTS_FIRED_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getShotsFired());
    hash = (37 * hash) + MISSED_SHOTS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getMissedShots());
    hash = (37 * hash) + HEAD_SHOTS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getHeadShots());
    hash = (37 * hash) + ATTEMPTS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getAttempts());
    hash = (37 * hash) + TIME_REMAINING_FIELD_NUMBER;
    hash = (53 * hash) + Float.floatToIntBits(
        getTimeRemaining());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parse overload hands off to PARSER, which builds a new message from the input. Overloads
   * that read from bytes throw InvalidProtocolBufferException. The stream overloads further down
   * go through parseWithIOException, so an underlying stream failure surfaces as a plain
   * IOException.
   */
  public static CityMissionComplete parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CityMissionComplete parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CityMissionComplete parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CityMissionComplete parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CityMissionComplete parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CityMissionComplete parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CityMissionComplete parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static CityMissionComplete parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length first and then exactly that many bytes, so several messages can be read
   * one after another from one stream.
   */
  public static CityMissionComplete parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static CityMissionComplete parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static CityMissionComplete parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static CityMissionComplete parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder on the default instance returns a fresh empty Builder, so each call yields an
    // independent builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CityMissionComplete prototype) {
    // Merges only the prototype's non-default fields onto an empty builder, which reproduces the
    // prototype's values along with its unknown fields.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // Used when this message is nested inside another builder; the parent is told of edits made
    // through this builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Mutable counterpart holding the same fields. Each setter calls onChanged so that a parent
   * builder holding this one learns of the edit. Each message field lives either as a plain value
   * or, once its nested builder is requested, inside a SingleFieldBuilderV3, and the methods below
   * keep only one of the two in use at a time.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      CityMissionCompleteOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return CityMissionCompleteProto.internal_static_catalog_games_sniper3d_CityMissionComplete_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CityMissionCompleteProto.internal_static_catalog_games_sniper3d_CityMissionComplete_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CityMissionComplete.class, CityMissionComplete.Builder.class);
    }

    // Construct using com.dorrevo.eventscatalog.catalog.games.sniper3d.CityMissionComplete.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // super.clear also drops collected unknown fields; the lines below return every declared
      // field to its default.
      super.clear();
      economyTransactionId_ = "";

      // Dropping the nested field builder detaches any builder earlier returned by
      // getLevelBuilder, so later edits to it no longer reach this message.
      if (levelBuilder_ == null) {
        level_ = null;
      } else {
        level_ = null;
        levelBuilder_ = null;
      }
      energyCost_ = 0L;

      missionStartedTime_ = "";

      missionFinishedTime_ = "";

      missionSuccess_ = 0;

      // Same detaching as for the level field: a builder taken from getWeaponBuilder stops
      // affecting this message.
      if (weaponBuilder_ == null) {
        weapon_ = null;
      } else {
        weapon_ = null;
        weaponBuilder_ = null;
      }
      shotsFired_ = 0L;

      missedShots_ = 0L;

      headShots_ = 0L;

      attempts_ = 0L;

      timeRemaining_ = 0F;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return CityMissionCompleteProto.internal_static_catalog_games_sniper3d_CityMissionComplete_descriptor;
    }

    @Override
    public CityMissionComplete getDefaultInstanceForType() {
      return CityMissionComplete.getDefaultInstance();
    }

    @Override
    public CityMissionComplete build() {
      // Adds only the isInitialized check to buildPartial. This type has no required fields, so
      // that check passes and the exception is never thrown here.
      CityMissionComplete result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public CityMissionComplete buildPartial() {
      // The String-or-ByteString references are shared with the new message rather than
      // re-encoded. Nested builders are built into messages at this moment, so later edits to them
      // do not alter result.
      CityMissionComplete result = new CityMissionComplete(this);
      result.economyTransactionId_ = economyTransactionId_;
      if (levelBuilder_ == null) {
        result.level_ = level_;
      } else {
        result.level_ = levelBuilder_.build();
      }
      result.energyCost_ = energyCost_;
      result.missionStartedTime_ = missionStartedTime_;
      result.missionFinishedTime_ = missionFinishedTime_;
      result.missionSuccess_ = missionSuccess_;
      if (weaponBuilder_ == null) {
        result.weapon_ = weapon_;
      } else {
        result.weapon_ = weaponBuilder_.build();
      }
      result.shotsFired_ = shotsFired_;
      result.missedShots_ = missedShots_;
      result.headShots_ = headShots_;
      result.attempts_ = attempts_;
      result.timeRemaining_ = timeRemaining_;
      // Marks this builder clean, so its next edit again notifies a parent builder.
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
      // A message of this exact type takes the field-by-field merge below; any other message goes
      // through the superclass's reflective merge.
      if (other instanceof CityMissionComplete) {
        return mergeFrom((CityMissionComplete)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(CityMissionComplete other) {
      // Merging the shared default instance would change nothing, so it returns at once.
      if (other == CityMissionComplete.getDefaultInstance()) return this;
      // Only fields that differ from their defaults overwrite this builder, so an empty or zero
      // field in other never clears a value here. Example: merging energyCost 0 into a builder
      // holding 5 leaves 5, and there is no way to reset a field through merging.
      if (!other.getEconomyTransactionId().isEmpty()) {
        economyTransactionId_ = other.economyTransactionId_;
        onChanged();
      }
      // Nested messages are merged field by field rather than replaced, using the same rule one
      // level down.
      if (other.hasLevel()) {
        mergeLevel(other.getLevel());
      }
      if (other.getEnergyCost() != 0L) {
        setEnergyCost(other.getEnergyCost());
      }
      if (!other.getMissionStartedTime().isEmpty()) {
        missionStartedTime_ = other.missionStartedTime_;
        onChanged();
      }
      if (!other.getMissionFinishedTime().isEmpty()) {
        missionFinishedTime_ = other.missionFinishedTime_;
        onChanged();
      }
      // Copies the raw number, so an unrecognized outcome in other carries over unchanged.
      if (other.missionSuccess_ != 0) {
        setMissionSuccessValue(other.getMissionSuccessValue());
      }
      if (other.hasWeapon()) {
        mergeWeapon(other.getWeapon());
      }
      if (other.getShotsFired() != 0L) {
        setShotsFired(other.getShotsFired());
      }
      if (other.getMissedShots() != 0L) {
        setMissedShots(other.getMissedShots());
      }
      if (other.getHeadShots() != 0L) {
        setHeadShots(other.getHeadShots());
      }
      if (other.getAttempts() != 0L) {
        setAttempts(other.getAttempts());
      }
      if (other.getTimeRemaining() != 0F) {
        setTimeRemaining(other.getTimeRemaining());
      }
      // Unknown fields from other are added to this builder's set rather than replacing it.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // Always true because the message declares no required fields; build relies on the same
      // fact.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      CityMissionComplete parsedMessage = null;
      try {
        // parsePartialFrom skips the initialization check; on success the whole parsed message is
        // merged in the finally block.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On failure the partial message is merged in the finally block before the exception
        // propagates, so the builder keeps every field read before the error. unwrapIOException
        // rethrows the original IOException when the failure was an I/O error.
        parsedMessage = (CityMissionComplete) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Same String-or-ByteString storage as the message field, but not volatile.
     */
    private Object economyTransactionId_ = "";
    /**
     * <code>string economy_transaction_id = 1;</code>
     * @return The economyTransactionId.
     */
    public String getEconomyTransactionId() {
      Object ref = economyTransactionId_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        economyTransactionId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string economy_transaction_id = 1;</code>
     * @return The bytes for economyTransactionId.
     */
    public ByteString
        getEconomyTransactionIdBytes() {
      Object ref = economyTransactionId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        economyTransactionId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string economy_transaction_id = 1;</code>
     * @param value The economyTransactionId to set.
     * @return This builder for chaining.
     */
    public Builder setEconomyTransactionId(
        String value) {
      // Null is rejected; use clearEconomyTransactionId to reset the field instead.
      if (value == null) {
    throw new NullPointerException();
  }
  
      economyTransactionId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string economy_transaction_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearEconomyTransactionId() {
      
      // Resets to whatever value the default instance holds for this field, which writeTo then
      // treats as unset.
      economyTransactionId_ = getDefaultInstance().getEconomyTransactionId();
      onChanged();
      return this;
    }
    /**
     * <code>string economy_transaction_id = 1;</code>
     * @param value The bytes for economyTransactionId to set.
     * @return This builder for chaining.
     */
    public Builder setEconomyTransactionIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 with IllegalArgumentException, so
  // getEconomyTransactionId can always decode the field as text.
  checkByteStringIsUtf8(value);
      
      economyTransactionId_ = value;
      onChanged();
      return this;
    }

    private CityMissionLevel level_;
    /**
     * Once created, this nested builder replaces level_ as the only storage for field 2 until
     * clear or clearLevel drops it.
     */
    private SingleFieldBuilderV3<
        CityMissionLevel, CityMissionLevel.Builder, CityMissionLevelOrBuilder> levelBuilder_;
    /**
     * <code>CityMissionLevel level = 2;</code>
     * @return Whether the level field is set.
     */
    public boolean hasLevel() {
      // Either form of storage counts as set. After getLevelBuilder has been called, the field
      // reports set even if nothing was edited through it.
      return levelBuilder_ != null || level_ != null;
    }
    /**
     * <code>CityMissionLevel level = 2;</code>
     * @return The level.
     */
    public CityMissionLevel getLevel() {
      if (levelBuilder_ == null) {
        return level_ == null ? CityMissionLevel.getDefaultInstance() : level_;
      } else {
        return levelBuilder_.getMessage();
      }
    }
    /**
     * <code>CityMissionLevel level = 2;</code>
     */
    public Builder setLevel(CityMissionLevel value) {
      // With a nested builder active, the value is handed to it, and setMessage performs the null
      // check itself.
      if (levelBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        level_ = value;
        onChanged();
      } else {
        levelBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>CityMissionLevel level = 2;</code>
     */
    public Builder setLevel(
        CityMissionLevel.Builder builderForValue) {
      if (levelBuilder_ == null) {
        // The given builder is built at once, so edits made to it afterwards are not seen here.
        level_ = builderForValue.build();
        onChanged();
      } else {
        levelBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>CityMissionLevel level = 2;</code>
     */
    public Builder mergeLevel(CityMissionLevel value) {
      // With a level already present, value is merged over it field by field; otherwise value is
      // adopted as it is.
      if (levelBuilder_ == null) {
        if (level_ != null) {
          level_ =
            CityMissionLevel.newBuilder(level_).mergeFrom(value).buildPartial();
        } else {
          level_ = value;
        }
        onChanged();
      } else {
        levelBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>CityMissionLevel level = 2;</code>
     */
    public Builder clearLevel() {
      if (levelBuilder_ == null) {
        level_ = null;
        onChanged();
      } else {
        level_ = null;
        levelBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>CityMissionLevel level = 2;</code>
     */
    public CityMissionLevel.Builder getLevelBuilder() {
      
      // Marks this builder changed before handing out the nested builder, because the caller is
      // expected to edit the field through it.
      onChanged();
      return getLevelFieldBuilder().getBuilder();
    }
    /**
     * <code>CityMissionLevel level = 2;</code>
     */
    public CityMissionLevelOrBuilder getLevelOrBuilder() {
      if (levelBuilder_ != null) {
        // With a nested builder active, returns a live view that reflects later edits made through
        // it.
        return levelBuilder_.getMessageOrBuilder();
      } else {
        return level_ == null ?
            CityMissionLevel.getDefaultInstance() : level_;
      }
    }
    /**
     * <code>CityMissionLevel level = 2;</code>
     */
    private SingleFieldBuilderV3<
        CityMissionLevel, CityMissionLevel.Builder, CityMissionLevelOrBuilder> 
        getLevelFieldBuilder() {
      if (levelBuilder_ == null) {
        // Created on first need from the current value, or from the default instance when the
        // field is unset. level_ is nulled just after because the nested builder now holds the
        // value, and every other level method checks the builder first. isClean lets the nested
        // builder know whether edits must be reported upward.
        levelBuilder_ = new SingleFieldBuilderV3<
            CityMissionLevel, CityMissionLevel.Builder, CityMissionLevelOrBuilder>(
                getLevel(),
                getParentForChildren(),
                isClean());
        level_ = null;
      }
      return levelBuilder_;
    }

    /**
     * Any long is accepted, negatives included; only 0 is treated as unset.
     */
    private long energyCost_ ;
    /**
     * <code>int64 energy_cost = 3;</code>
     * @return The energyCost.
     */
    @Override
    public long getEnergyCost() {
      return energyCost_;
    }
    /**
     * <code>int64 energy_cost = 3;</code>
     * @param value The energyCost to set.
     * @return This builder for chaining.
     */
    public Builder setEnergyCost(long value) {
      
      energyCost_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 energy_cost = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearEnergyCost() {
      
      energyCost_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Same String-or-ByteString storage as economyTransactionId_ in this builder.
     */
    private Object missionStartedTime_ = "";
    /**
     * <code>string mission_started_time = 4;</code>
     * @return The missionStartedTime.
     */
    public String getMissionStartedTime() {
      Object ref = missionStartedTime_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        missionStartedTime_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string mission_started_time = 4;</code>
     * @return The bytes for missionStartedTime.
     */
    public ByteString
        getMissionStartedTimeBytes() {
      Object ref = missionStartedTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        missionStartedTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string mission_started_time = 4;</code>
     * @param value The missionStartedTime to set.
     * @return This builder for chaining.
     */
    public Builder setMissionStartedTime(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      missionStartedTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string mission_started_time = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearMissionStartedTime() {
      
      missionStartedTime_ = getDefaultInstance().getMissionStartedTime();
      onChanged();
      return this;
    }
    /**
     * <code>string mission_started_time = 4;</code>
     * @param value The bytes for missionStartedTime to set.
     * @return This builder for chaining.
     */
    public Builder setMissionStartedTimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects non-UTF-8 bytes with IllegalArgumentException, as the other bytes setters do.
  checkByteStringIsUtf8(value);
      
      missionStartedTime_ = value;
      onChanged();
      return this;
    }

    /**
     * Same String-or-ByteString storage as economyTransactionId_ in this builder.
     */
    private Object missionFinishedTime_ = "";
    /**
     * <code>string mission_finished_time = 5;</code>
     * @return The missionFinishedTime.
     */
    public String getMissionFinishedTime() {
      Object ref = missionFinishedTime_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        missionFinishedTime_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string mission_finished_time = 5;</code>
     * @return The bytes for missionFinishedTime.
     */
    public ByteString
        getMissionFinishedTimeBytes() {
      Object ref = missionFinishedTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        missionFinishedTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string mission_finished_time = 5;</code>
     * @param value The missionFinishedTime to set.
     * @return This builder for chaining.
     */
    public Builder setMissionFinishedTime(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      missionFinishedTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string mission_finished_time = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearMissionFinishedTime() {
      
      missionFinishedTime_ = getDefaultInstance().getMissionFinishedTime();
      onChanged();
      return this;
    }
    /**
     * <code>string mission_finished_time = 5;</code>
     * @param value The bytes for missionFinishedTime to set.
     * @return This builder for chaining.
     */
    public Builder setMissionFinishedTimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      missionFinishedTime_ = value;
      onChanged();
      return this;
    }

    /**
     * Raw wire number of the outcome; 0 corresponds to RESULT_INVALID.
     */
    private int missionSuccess_ = 0;
    /**
     * <code>CityMissionComplete.Result mission_success = 6;</code>
     * @return The enum numeric value on the wire for missionSuccess.
     */
    @Override public int getMissionSuccessValue() {
      return missionSuccess_;
    }
    /**
     * <code>CityMissionComplete.Result mission_success = 6;</code>
     * @param value The enum numeric value on the wire for missionSuccess to set.
     * @return This builder for chaining.
     */
    public Builder setMissionSuccessValue(int value) {
      // Accepts any int, including numbers with no Result constant; writeTo omits only 0.
      missionSuccess_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>CityMissionComplete.Result mission_success = 6;</code>
     * @return The missionSuccess.
     */
    @Override
    public Result getMissionSuccess() {
      @SuppressWarnings("deprecation")
      Result result = Result.valueOf(missionSuccess_);
      return result == null ? Result.UNRECOGNIZED : result;
    }
    /**
     * <code>CityMissionComplete.Result mission_success = 6;</code>
     * @param value The missionSuccess to set.
     * @return This builder for chaining.
     */
    public Builder setMissionSuccess(Result value) {
      // UNRECOGNIZED is not null and passes this check, but its getNumber then throws
      // IllegalArgumentException, so it cannot be stored this way.
      if (value == null) {
        throw new NullPointerException();
      }
      
      missionSuccess_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>CityMissionComplete.Result mission_success = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearMissionSuccess() {
      
      // 0 is RESULT_INVALID, the value writeTo leaves off the wire.
      missionSuccess_ = 0;
      onChanged();
      return this;
    }

    private WeaponUsed weapon_;
    private SingleFieldBuilderV3<
        WeaponUsed, WeaponUsed.Builder, WeaponUsedOrBuilder> weaponBuilder_;
    /**
     * <code>WeaponUsed weapon = 7;</code>
     * @return Whether the weapon field is set.
     */
    public boolean hasWeapon() {
      // Same rule as hasLevel: a requested nested builder counts as set even if it was never
      // edited.
      return weaponBuilder_ != null || weapon_ != null;
    }
    /**
     * <code>WeaponUsed weapon = 7;</code>
     * @return The weapon.
     */
    public WeaponUsed getWeapon() {
      if (weaponBuilder_ == null) {
        return weapon_ == null ? WeaponUsed.getDefaultInstance() : weapon_;
      } else {
        return weaponBuilder_.getMessage();
      }
    }
    /**
     * <code>WeaponUsed weapon = 7;</code>
     */
    public Builder setWeapon(WeaponUsed value) {
      // Without a nested builder, null is rejected here; with one, setMessage checks for null
      // instead.
      if (weaponBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        weapon_ = value;
        onChanged();
      } else {
        weaponBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>WeaponUsed weapon = 7;</code>
     */
    public Builder setWeapon(
        WeaponUsed.Builder builderForValue) {
      if (weaponBuilder_ == null) {
        // The given builder is built at once, so later edits to it are not seen here.
        weapon_ = builderForValue.build();
        onChanged();
      } else {
        weaponBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>WeaponUsed weapon = 7;</code>
     */
    public Builder mergeWeapon(WeaponUsed value) {
      // With a weapon already present, value is merged over it field by field; otherwise value is
      // adopted as it is.
      if (weaponBuilder_ == null) {
        if (weapon_ != null) {
          weapon_ =
            WeaponUsed.newBuilder(weapon_).mergeFrom(value).buildPartial();
        } else {
          weapon_ = value;
        }
        onChanged();
      } else {
        weaponBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>WeaponUsed weapon = 7;</code>
     */
    public Builder clearWeapon() {
      if (weaponBuilder_ == null) {
        weapon_ = null;
        onChanged();
      } else {
        weapon_ = null;
        weaponBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>WeaponUsed weapon = 7;</code>
     */
    public WeaponUsed.Builder getWeaponBuilder() {
      
      // Marks this builder changed before handing out the nested builder the caller will edit.
      onChanged();
      return getWeaponFieldBuilder().getBuilder();
    }
    /**
     * <code>WeaponUsed weapon = 7;</code>
     */
    public WeaponUsedOrBuilder getWeaponOrBuilder() {
      if (weaponBuilder_ != null) {
        return weaponBuilder_.getMessageOrBuilder();
      } else {
        return weapon_ == null ?
            WeaponUsed.getDefaultInstance() : weapon_;
      }
    }
    /**
     * <code>WeaponUsed weapon = 7;</code>
     */
    private SingleFieldBuilderV3<
        WeaponUsed, WeaponUsed.Builder, WeaponUsedOrBuilder> 
        getWeaponFieldBuilder() {
      if (weaponBuilder_ == null) {
        // Created on first need from the current weapon, or the default instance when unset;
        // weapon_ is then nulled so the nested builder is the only storage.
        weaponBuilder_ = new SingleFieldBuilderV3<
            WeaponUsed, WeaponUsed.Builder, WeaponUsedOrBuilder>(
                getWeapon(),
                getParentForChildren(),
                isClean());
        weapon_ = null;
      }
      return weaponBuilder_;
    }

    /**
     * Like the other int64 counters, no range or consistency check is made against the other
     * counters.
     */
    private long shotsFired_ ;
    /**
     * <code>int64 shots_fired = 8;</code>
     * @return The shotsFired.
     */
    @Override
    public long getShotsFired() {
      return shotsFired_;
    }
    /**
     * <code>int64 shots_fired = 8;</code>
     * @param value The shotsFired to set.
     * @return This builder for chaining.
     */
    public Builder setShotsFired(long value) {
      
      // A negative value is stored as given and costs ten varint bytes when written.
      shotsFired_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 shots_fired = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearShotsFired() {
      
      shotsFired_ = 0L;
      onChanged();
      return this;
    }

    private long missedShots_ ;
    /**
     * <code>int64 missed_shots = 9;</code>
     * @return The missedShots.
     */
    @Override
    public long getMissedShots() {
      return missedShots_;
    }
    /**
     * <code>int64 missed_shots = 9;</code>
     * @param value The missedShots to set.
     * @return This builder for chaining.
     */
    public Builder setMissedShots(long value) {
      
      missedShots_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 missed_shots = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearMissedShots() {
      
      missedShots_ = 0L;
      onChanged();
      return this;
    }

    private long headShots_ ;
    /**
     * <code>int64 head_shots = 10;</code>
     * @return The headShots.
     */
    @Override
    public long getHeadShots() {
      return headShots_;
    }
    /**
     * <code>int64 head_shots = 10;</code>
     * @param value The headShots to set.
     * @return This builder for chaining.
     */
    public Builder setHeadShots(long value) {
      
      headShots_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 head_shots = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearHeadShots() {
      
      headShots_ = 0L;
      onChanged();
      return this;
    }

    private long attempts_ ;
    /**
     * <code>int64 attempts = 11;</code>
     * @return The attempts.
     */
    @Override
    public long getAttempts() {
      return attempts_;
    }
    /**
     * <code>int64 attempts = 11;</code>
     * @param value The attempts to set.
     * @return This builder for chaining.
     */
    public Builder setAttempts(long value) {
      
      attempts_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 attempts = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearAttempts() {
      
      attempts_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Stored as given, NaN and infinities included; writeTo skips a value only when it compares
     * equal to 0F.
     */
    private float timeRemaining_ ;
    /**
     * <code>float time_remaining = 12;</code>
     * @return The timeRemaining.
     */
    @Override
    public float getTimeRemaining() {
      return timeRemaining_;
    }
    /**
     * <code>float time_remaining = 12;</code>
     * @param value The timeRemaining to set.
     * @return This builder for chaining.
     */
    public Builder setTimeRemaining(float value) {
      
      timeRemaining_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>float time_remaining = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearTimeRemaining() {
      
      timeRemaining_ = 0F;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the collected unknown fields outright, unlike mergeUnknownFields, which adds to
      // them.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


  }

  private static final CityMissionComplete DEFAULT_INSTANCE;
  static {
    // Built once from the no-argument constructor; newBuilder, toBuilder and getDefaultInstance
    // all rely on this single empty instance.
    DEFAULT_INSTANCE = new CityMissionComplete();
  }

  /**
   * Returns the one shared empty message; getLevel and getWeapon in other messages use such
   * instances rather than null, and mergeFrom tests against it by identity.
   */
  public static CityMissionComplete getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<CityMissionComplete>
      PARSER = new AbstractParser<CityMissionComplete>() {
    @Override
    public CityMissionComplete parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse creates a new message through the stream constructor. This partial variant does
      // no initialization check, and the base parser adds that check in its parseFrom methods.
      return new CityMissionComplete(input, extensionRegistry);
    }
  };

  /**
   * The nested-field parse code in other messages uses this accessor, as this class's own parsing
   * constructor does with CityMissionLevel.parser() and WeaponUsed.parser().
   */
  public static Parser<CityMissionComplete> parser() {
    return PARSER;
  }

  @Override
  public Parser<CityMissionComplete> getParserForType() {
    return PARSER;
  }

  @Override
  public CityMissionComplete getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
