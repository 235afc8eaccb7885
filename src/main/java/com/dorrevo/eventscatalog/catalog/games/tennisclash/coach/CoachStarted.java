/*
 * Holds one coach-start event as an immutable protocol buffer message and converts it to and from
 * the binary wire format. It carries a nested PlayerInfo, six 64-bit counters, a float, a boolean
 * and three UTF-8 strings. Bytes come in through the static parseFrom methods, which hand them to
 * PARSER; its parsePartialFrom runs the private stream constructor, which reads tags into the
 * fields. writeTo and getSerializedSize walk the same fields in field-number order to produce
 * bytes again. New values are assembled in the nested Builder, whose buildPartial copies its
 * fields into a fresh message. Strings are held as either String or ByteString and swapped lazily,
 * while size and hash are memoized because a built message never changes.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.coach;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoOrBuilder;

import java.io.IOException;

/**
 * Immutable once built: fields are written only by the constructors or by Builder.buildPartial
 * before the object is handed out, which is what keeps the memoized size, hash and initialization
 * flag valid for the object's whole lifetime.
 */
public final class CoachStarted extends
    GeneratedMessageV3 implements
    CoachStartedOrBuilder {
private static final long serialVersionUID = 0L;
  // Use CoachStarted.newBuilder() to construct.
  private CoachStarted(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets the three strings to empty so a message built without input reports empty text rather
   * than null. Numeric fields keep Java's zero defaults, and playerInfo_ stays null, meaning "not
   * set". DEFAULT_INSTANCE is created through this constructor.
   */
  private CoachStarted() {
    coachSeasonId_ = "";
    coachCharacter_ = "";
    coachInteractionId_ = "";
  }

  /**
   * Reads fields until tag 0 (end of input) or until parseUnknownField reports an end-group tag.
   * Each tag is (field number << 3) | wire type: 10 = (1 << 3) | 2 is field 1, length-delimited;
   * 16 = (2 << 3) | 0 is field 2 as a varint; 90 = (11 << 3) | 2 is field 11.
   */
  private CoachStarted(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is refused before any byte is consumed, so no partial message exists in that
    // case.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // If player_info occurs more than once in the input, the later copy is merged into the
          // earlier one rather than replacing it; fields present only in the first occurrence
          // survive.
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
          case 16: {
            coachTicketsBefore_ = input.readInt64();
            break;
          }
          case 24: {
            coachTicketsAfter_ = input.readInt64();
            break;
          }
          case 34: {
            // readStringRequireUtf8 fails the parse on malformed UTF-8, so a parsed message never
            // holds invalid text in any of the three string fields.
            coachSeasonId_ = input.readStringRequireUtf8();
            break;
          }
          case 42: {
            coachCharacter_ = input.readStringRequireUtf8();
            break;
          }
          case 48: {
            seasonCoachCount_ = input.readInt64();
            break;
          }
          case 56: {
            triesLeftForPityRule_ = input.readInt64();
            break;
          }
          // Tag 69 is (8 << 3) | 5, the fixed 32-bit wire type, so this float is read as four raw
          // bytes rather than as a varint.
          case 69: {
            signatureMovesProbability_ = input.readFloat();
            break;
          }
          case 72: {
            characterSignatureMoveUnlocked_ = input.readBool();
            break;
          }
          case 80: {
            characterSignatureMoveLevel_ = input.readInt64();
            break;
          }
          case 90: {
            coachInteractionId_ = input.readStringRequireUtf8();
            break;
          }
          // Field numbers not listed above are kept in unknownFields, so they survive a
          // parse-then-write round trip unchanged. A false return means an end-group tag was
          // reached, which ends this message.
          default: {
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching this partly filled object lets the caller recover every field read before the
      // failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped so that callers see a single exception type, again carrying
      // the partial message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even an unfinished message ends up with a built
      // unknown-field set instead of a null one.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  @Override
  @SuppressWarnings("unused")
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Produces an empty message through the no-arg constructor, so its strings start empty and
    // player_info starts unset.
    return new CoachStarted();
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return CoachStartedProto.internal_static_catalog_games_tennisclash_coach_CoachStarted_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return CoachStartedProto.internal_static_catalog_games_tennisclash_coach_CoachStarted_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            CoachStarted.class, CoachStarted.Builder.class);
  }

  public static final int PLAYER_INFO_FIELD_NUMBER = 1;
  /**
   * Null means player_info is absent. hasPlayerInfo tests exactly this, and getPlayerInfo
   * substitutes PlayerInfo's default instance so callers never receive null.
   */
  private PlayerInfo playerInfo_;
  /**
   * <code>PlayerInfo player_info = 1;</code>
   * @return Whether the playerInfo field is set.
   */
  @Override
  public boolean hasPlayerInfo() {
    return playerInfo_ != null;
  }
  /**
   * <code>PlayerInfo player_info = 1;</code>
   * @return The playerInfo.
   */
  @Override
  public PlayerInfo getPlayerInfo() {
    return playerInfo_ == null ? PlayerInfo.getDefaultInstance() : playerInfo_;
  }
  /**
   * <code>PlayerInfo player_info = 1;</code>
   */
  @Override
  public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
    // The message is immutable, so the stored PlayerInfo itself serves as the read-only view.
    return getPlayerInfo();
  }

  public static final int COACH_TICKETS_BEFORE_FIELD_NUMBER = 2;
  private long coachTicketsBefore_;
  /**
   * <code>int64 coach_tickets_before = 2;</code>
   * @return The coachTicketsBefore.
   */
  @Override
  public long getCoachTicketsBefore() {
    return coachTicketsBefore_;
  }

  public static final int COACH_TICKETS_AFTER_FIELD_NUMBER = 3;
  private long coachTicketsAfter_;
  /**
   * <code>int64 coach_tickets_after = 3;</code>
   * @return The coachTicketsAfter.
   */
  @Override
  public long getCoachTicketsAfter() {
    return coachTicketsAfter_;
  }

  public static final int COACH_SEASON_ID_FIELD_NUMBER = 4;
  /**
   * Holds either a String or the ByteString read from the wire. Each getter below converts on
   * demand and stores the converted form back, so repeated calls of one kind convert only once.
   * The field is volatile so a replaced value is seen whole by other threads. Two racing threads
   * may both convert, but they store equal values.
   */
  private volatile Object coachSeasonId_;
  /**
   * <code>string coach_season_id = 4;</code>
   * @return The coachSeasonId.
   */
  @Override
  public String getCoachSeasonId() {
    // Text reaching this field has passed a UTF-8 check, either in the parser or in the builder's
    // bytes setter, so the conversion to String never meets malformed bytes.
    Object ref = coachSeasonId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      coachSeasonId_ = s;
      return s;
    }
  }
  /**
   * <code>string coach_season_id = 4;</code>
   * @return The bytes for coachSeasonId.
   */
  @Override
  public ByteString
      getCoachSeasonIdBytes() {
    // writeTo and getSerializedSize call this to test for emptiness. Afterwards the field holds
    // the encoded bytes, and a later getCoachSeasonId converts it back to a String.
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

  public static final int COACH_CHARACTER_FIELD_NUMBER = 5;
  /**
   * Same lazy String-or-ByteString caching as coachSeasonId_, with its own pair of converting
   * getters below.
   */
  private volatile Object coachCharacter_;
  /**
   * <code>string coach_character = 5;</code>
   * @return The coachCharacter.
   */
  @Override
  public String getCoachCharacter() {
    Object ref = coachCharacter_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      coachCharacter_ = s;
      return s;
    }
  }
  /**
   * <code>string coach_character = 5;</code>
   * @return The bytes for coachCharacter.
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

  public static final int SEASON_COACH_COUNT_FIELD_NUMBER = 6;
  private long seasonCoachCount_;
  /**
   * <code>int64 season_coach_count = 6;</code>
   * @return The seasonCoachCount.
   */
  @Override
  public long getSeasonCoachCount() {
    return seasonCoachCount_;
  }

  public static final int TRIES_LEFT_FOR_PITY_RULE_FIELD_NUMBER = 7;
  private long triesLeftForPityRule_;
  /**
   * <code>int64 tries_left_for_pity_rule = 7;</code>
   * @return The triesLeftForPityRule.
   */
  @Override
  public long getTriesLeftForPityRule() {
    return triesLeftForPityRule_;
  }

  public static final int SIGNATURE_MOVES_PROBABILITY_FIELD_NUMBER = 8;
  private float signatureMovesProbability_;
  /**
   * <code>float signature_moves_probability = 8;</code>
   * @return The signatureMovesProbability.
   */
  @Override
  public float getSignatureMovesProbability() {
    return signatureMovesProbability_;
  }

  public static final int CHARACTER_SIGNATURE_MOVE_UNLOCKED_FIELD_NUMBER = 9;
  private boolean characterSignatureMoveUnlocked_;
  /**
   * <code>bool character_signature_move_unlocked = 9;</code>
   * @return The characterSignatureMoveUnlocked.
   */
  @Override
  public boolean getCharacterSignatureMoveUnlocked() {
    return characterSignatureMoveUnlocked_;
  }

  public static final int CHARACTER_SIGNATURE_MOVE_LEVEL_FIELD_NUMBER = 10;
  private long characterSignatureMoveLevel_;
  /**
   * <code>int64 character_signature_move_level = 10;</code>
   * @return The characterSignatureMoveLevel.
   */
  @Override
  public long getCharacterSignatureMoveLevel() {
    return characterSignatureMoveLevel_;
  }

  public static final int COACH_INTERACTION_ID_FIELD_NUMBER = 11;
  /**
   * Same lazy String-or-ByteString caching as coachSeasonId_.
   */
  private volatile Object coachInteractionId_;
  /**
   * <code>string coach_interaction_id = 11;</code>
   * @return The coachInteractionId.
   */
  @Override
  public String getCoachInteractionId() {
    Object ref = coachInteractionId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      coachInteractionId_ = s;
      return s;
    }
  }
  /**
   * <code>string coach_interaction_id = 11;</code>
   * @return The bytes for coachInteractionId.
   */
  @Override
  public ByteString
      getCoachInteractionIdBytes() {
    Object ref = coachInteractionId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      coachInteractionId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Caches the initialization check: -1 means not yet checked, 0 means false and 1 means true.
   * With no required fields there is nothing to test, so the first call stores 1 and every call
   * returns true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Each field is written only when it carries information. player_info is written only when
    // set, and each scalar only when it differs from its zero value. A counter set to 0, a false
    // flag or an empty string therefore produces no bytes and reads back as the default. Fields go
    // out in ascending field number.
    if (playerInfo_ != null) {
      output.writeMessage(1, getPlayerInfo());
    }
    if (coachTicketsBefore_ != 0L) {
      output.writeInt64(2, coachTicketsBefore_);
    }
    if (coachTicketsAfter_ != 0L) {
      output.writeInt64(3, coachTicketsAfter_);
    }
    // Testing the encoded bytes leaves a cached ByteString in the field, which writeString can
    // then write without encoding the text a second time.
    if (!getCoachSeasonIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, coachSeasonId_);
    }
    if (!getCoachCharacterBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, coachCharacter_);
    }
    if (seasonCoachCount_ != 0L) {
      output.writeInt64(6, seasonCoachCount_);
    }
    if (triesLeftForPityRule_ != 0L) {
      output.writeInt64(7, triesLeftForPityRule_);
    }
    // A value of -0.0 compares equal to 0F here, so it is omitted just like 0.0. NaN is not equal
    // to 0F, so NaN is written.
    if (signatureMovesProbability_ != 0F) {
      output.writeFloat(8, signatureMovesProbability_);
    }
    if (characterSignatureMoveUnlocked_ != false) {
      output.writeBool(9, characterSignatureMoveUnlocked_);
    }
    if (characterSignatureMoveLevel_ != 0L) {
      output.writeInt64(10, characterSignatureMoveLevel_);
    }
    if (!getCoachInteractionIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 11, coachInteractionId_);
    }
    // Unknown fields kept from parsing are appended after all known fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 marks "not yet computed". Once stored, the total never needs recomputing, because the
    // message cannot change.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each condition mirrors the matching one in writeTo exactly. If they disagree, a length
    // prefix computed from this size will not match the bytes actually written when this message
    // is nested or written delimited.
    if (playerInfo_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getPlayerInfo());
    }
    if (coachTicketsBefore_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, coachTicketsBefore_);
    }
    if (coachTicketsAfter_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(3, coachTicketsAfter_);
    }
    if (!getCoachSeasonIdBytes().isEmpty()) {
      // computeStringSize counts the tag, the length prefix and the UTF-8 bytes. For example, a
      // 5-byte id in field 4 costs 1 + 1 + 5 = 7 bytes, since both tag 34 and length 5 fit in one
      // varint byte.
      size += GeneratedMessageV3.computeStringSize(4, coachSeasonId_);
    }
    if (!getCoachCharacterBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, coachCharacter_);
    }
    if (seasonCoachCount_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(6, seasonCoachCount_);
    }
    if (triesLeftForPityRule_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(7, triesLeftForPityRule_);
    }
    if (signatureMovesProbability_ != 0F) {
      size += com.google.protobuf.CodedOutputStream
        .computeFloatSize(8, signatureMovesProbability_);
    }
    if (characterSignatureMoveUnlocked_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(9, characterSignatureMoveUnlocked_);
    }
    if (characterSignatureMoveLevel_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(10, characterSignatureMoveLevel_);
    }
    if (!getCoachInteractionIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(11, coachInteractionId_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Compares through the getters, so a copy holding a String and one holding the same text as a
    // ByteString compare equal. Unknown fields must match as well.
    if (obj == this) {
     return true;
    }
    // Objects of another type fall back to the base class comparison instead of returning false
    // outright.
    if (!(obj instanceof CoachStarted)) {
      return super.equals(obj);
    }
    CoachStarted other = (CoachStarted) obj;

    // Presence is compared first. An unset player_info therefore differs from one explicitly set
    // to an empty PlayerInfo, even though both getters return equal default-valued messages.
    if (hasPlayerInfo() != other.hasPlayerInfo()) return false;
    if (hasPlayerInfo()) {
      if (!getPlayerInfo()
          .equals(other.getPlayerInfo())) return false;
    }
    if (getCoachTicketsBefore()
        != other.getCoachTicketsBefore()) return false;
    if (getCoachTicketsAfter()
        != other.getCoachTicketsAfter()) return false;
    if (!getCoachSeasonId()
        .equals(other.getCoachSeasonId())) return false;
    if (!getCoachCharacter()
        .equals(other.getCoachCharacter())) return false;
    if (getSeasonCoachCount()
        != other.getSeasonCoachCount()) return false;
    if (getTriesLeftForPityRule()
        != other.getTriesLeftForPityRule()) return false;
    // Comparing bit patterns makes NaN equal to NaN and tells 0.0 apart from -0.0, unlike ==.
    // hashCode uses the same bits, so messages that are equal always hash alike.
    if (Float.floatToIntBits(getSignatureMovesProbability())
        != Float.floatToIntBits(
            other.getSignatureMovesProbability())) return false;
    if (getCharacterSignatureMoveUnlocked()
        != other.getCharacterSignatureMoveUnlocked()) return false;
    if (getCharacterSignatureMoveLevel()
        != other.getCharacterSignatureMoveLevel()) return false;
    if (!getCoachInteractionId()
        .equals(other.getCoachInteractionId())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means "not yet computed". A hash that genuinely comes out as 0 is simply recomputed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor's hash keeps messages of different types with identical field
    // values from colliding.
    hash = (19 * hash) + getDescriptor().hashCode();
    // Each field adds its number and then its value with fixed prime multipliers. player_info is
    // mixed in only when set, matching equals. Scalars and strings are always mixed in, because
    // equals always compares them.
    if (hasPlayerInfo()) {
      hash = (37 * hash) + PLAYER_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getPlayerInfo().hashCode();
    }
    hash = (37 * hash) + COACH_TICKETS_BEFORE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getCoachTicketsBefore());
    hash = (37 * hash) + COACH_TICKETS_AFTER_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getCoachTicketsAfter());
    hash = (37 * hash) + COACH_SEASON_ID_FIELD_NUMBER;
    hash = (53 * hash) + getCoachSeasonId().hashCode();
    hash = (37 * hash) + COACH_CHARACTER_FIELD_NUMBER;
    hash = (53 * hash) + getCoachCharacter().hashCode();
    hash = (37 * hash) + SEASON_COACH_COUNT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getSeasonCoachCount());
    hash = (37 * hash) + TRIES_LEFT_FOR_PITY_RULE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getTriesLeftForPityRule());
    hash = (37 * hash) + SIGNATURE_MOVES_PROBABILITY_FIELD_NUMBER;
    hash = (53 * hash) + Float.floatToIntBits(
        getSignatureMovesProbability());
    hash = (37 * hash) + CHARACTER_SIGNATURE_MOVE_UNLOCKED_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getCharacterSignatureMoveUnlocked());
    hash = (37 * hash) + CHARACTER_SIGNATURE_MOVE_LEVEL_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getCharacterSignatureMoveLevel());
    hash = (37 * hash) + COACH_INTERACTION_ID_FIELD_NUMBER;
    hash = (53 * hash) + getCoachInteractionId().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload delegates to PARSER, which builds the message through the stream
   * constructor. The byte-array, ByteString and ByteBuffer forms report bad input as
   * InvalidProtocolBufferException.
   */
  public static CoachStarted parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CoachStarted parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CoachStarted parseFrom(
      ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CoachStarted parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CoachStarted parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CoachStarted parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream forms go through parseWithIOException, so a genuine read failure surfaces as
   * IOException rather than as a protocol error.
   */
  public static CoachStarted parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static CoachStarted parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages written one
   * after another can be read back from one stream.
   */
  public static CoachStarted parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static CoachStarted parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static CoachStarted parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static CoachStarted parseFrom(
      CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from the default instance, which toBuilder turns into a fresh empty Builder without any
   * merge.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * The new builder receives every non-default field of prototype. Fields holding their zero value
   * are not copied, which leaves them at zero anyway.
   */
  public static Builder newBuilder(CoachStarted prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped; any other message is
    // copied through the typed mergeFrom(CoachStarted).
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // Used when this message is edited inside an enclosing builder; the parent passed in is told
    // about changes made through this builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Mutable counterpart of CoachStarted with the same fields. player_info lives either as a plain
   * message in playerInfo_ or inside playerInfoBuilder_, never in both at once. Every setter calls
   * onChanged so that an enclosing builder, when there is one, learns of the edit.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      CoachStartedOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return CoachStartedProto.internal_static_catalog_games_tennisclash_coach_CoachStarted_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CoachStartedProto.internal_static_catalog_games_tennisclash_coach_CoachStarted_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CoachStarted.class, CoachStarted.Builder.class);
    }

    // Construct using CoachStarted.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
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
      // Dropping playerInfoBuilder_ rather than clearing it detaches any PlayerInfo.Builder handed
      // out earlier; later edits to that old builder no longer reach this one.
      super.clear();
      if (playerInfoBuilder_ == null) {
        playerInfo_ = null;
      } else {
        playerInfo_ = null;
        playerInfoBuilder_ = null;
      }
      coachTicketsBefore_ = 0L;

      coachTicketsAfter_ = 0L;

      // Strings go back to empty, the same value the default instance holds, so the next build
      // writes none of them.
      coachSeasonId_ = "";

      coachCharacter_ = "";

      seasonCoachCount_ = 0L;

      triesLeftForPityRule_ = 0L;

      signatureMovesProbability_ = 0F;

      characterSignatureMoveUnlocked_ = false;

      characterSignatureMoveLevel_ = 0L;

      coachInteractionId_ = "";

      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return CoachStartedProto.internal_static_catalog_games_tennisclash_coach_CoachStarted_descriptor;
    }

    @Override
    public CoachStarted getDefaultInstanceForType() {
      return CoachStarted.getDefaultInstance();
    }

    @Override
    public CoachStarted build() {
      // With no required fields, isInitialized is always true, so this never throws and gives the
      // same result as buildPartial.
      CoachStarted result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public CoachStarted buildPartial() {
      // The new message takes the builder's values as they stand; each string field passes on
      // whichever form, String or ByteString, the builder holds at that moment.
      CoachStarted result = new CoachStarted(this);
      // When a nested builder exists it holds the current value, so its state is built into the
      // message; otherwise the plain field is used, null meaning unset.
      if (playerInfoBuilder_ == null) {
        result.playerInfo_ = playerInfo_;
      } else {
        result.playerInfo_ = playerInfoBuilder_.build();
      }
      result.coachTicketsBefore_ = coachTicketsBefore_;
      result.coachTicketsAfter_ = coachTicketsAfter_;
      result.coachSeasonId_ = coachSeasonId_;
      result.coachCharacter_ = coachCharacter_;
      result.seasonCoachCount_ = seasonCoachCount_;
      result.triesLeftForPityRule_ = triesLeftForPityRule_;
      result.signatureMovesProbability_ = signatureMovesProbability_;
      result.characterSignatureMoveUnlocked_ = characterSignatureMoveUnlocked_;
      result.characterSignatureMoveLevel_ = characterSignatureMoveLevel_;
      result.coachInteractionId_ = coachInteractionId_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // A message of this exact type takes the typed, field-by-field path. Any other Message goes
      // through the base class's reflective merge.
      if (other instanceof CoachStarted) {
        return mergeFrom((CoachStarted)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(CoachStarted other) {
      // Merging the default instance would change nothing, so the method returns at once.
      if (other == CoachStarted.getDefaultInstance()) return this;
      // player_info is merged recursively instead of replaced, so fields set only in this
      // builder's PlayerInfo survive the merge.
      if (other.hasPlayerInfo()) {
        mergePlayerInfo(other.getPlayerInfo());
      }
      // Only non-default values are copied. Merging a message whose coach_tickets_before is 0 into
      // a builder holding 5 leaves 5 in place, so a merge can never reset a field to its default.
      if (other.getCoachTicketsBefore() != 0L) {
        setCoachTicketsBefore(other.getCoachTicketsBefore());
      }
      if (other.getCoachTicketsAfter() != 0L) {
        setCoachTicketsAfter(other.getCoachTicketsAfter());
      }
      if (!other.getCoachSeasonId().isEmpty()) {
        // Copies the raw field, String or ByteString, so the text is not converted again; the
        // emptiness test above has already turned other's value into a String.
        coachSeasonId_ = other.coachSeasonId_;
        onChanged();
      }
      if (!other.getCoachCharacter().isEmpty()) {
        coachCharacter_ = other.coachCharacter_;
        onChanged();
      }
      if (other.getSeasonCoachCount() != 0L) {
        setSeasonCoachCount(other.getSeasonCoachCount());
      }
      if (other.getTriesLeftForPityRule() != 0L) {
        setTriesLeftForPityRule(other.getTriesLeftForPityRule());
      }
      if (other.getSignatureMovesProbability() != 0F) {
        setSignatureMovesProbability(other.getSignatureMovesProbability());
      }
      if (other.getCharacterSignatureMoveUnlocked() != false) {
        setCharacterSignatureMoveUnlocked(other.getCharacterSignatureMoveUnlocked());
      }
      if (other.getCharacterSignatureMoveLevel() != 0L) {
        setCharacterSignatureMoveLevel(other.getCharacterSignatureMoveLevel());
      }
      if (!other.getCoachInteractionId().isEmpty()) {
        coachInteractionId_ = other.coachInteractionId_;
        onChanged();
      }
      // Unknown fields are merged last, and one final onChanged covers the whole merge.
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
      // Parses a complete new message and then merges it, so values already in this builder
      // survive unless the input carries non-default values for the same fields.
      CoachStarted parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // keep whatever was parsed before the failure
        parsedMessage = (CoachStarted) e.getUnfinishedMessage();
        // Any underlying I/O failure is rethrown as a plain IOException. The finally block still
        // runs first and merges whatever partial message was recovered.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private PlayerInfo playerInfo_;
    private com.google.protobuf.SingleFieldBuilderV3<
            PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> playerInfoBuilder_;
    /**
     * <code>PlayerInfo player_info = 1;</code>
     * @return Whether the playerInfo field is set.
     */
    public boolean hasPlayerInfo() {
      // Either representation counts as set. Because getPlayerInfoBuilder creates the nested
      // builder, merely asking for it makes the field present, even if nothing is then changed.
      return playerInfoBuilder_ != null || playerInfo_ != null;
    }
    /**
     * <code>PlayerInfo player_info = 1;</code>
     * @return The playerInfo.
     */
    public PlayerInfo getPlayerInfo() {
      if (playerInfoBuilder_ == null) {
        return playerInfo_ == null ? PlayerInfo.getDefaultInstance() : playerInfo_;
      } else {
        // The nested builder owns the value here, so its current message is returned; playerInfo_
        // is null in this state.
        return playerInfoBuilder_.getMessage();
      }
    }
    /**
     * <code>PlayerInfo player_info = 1;</code>
     */
    public Builder setPlayerInfo(PlayerInfo value) {
      // Without a nested builder, the value is stored directly and null is refused here. With one,
      // the value replaces the nested builder's content.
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
     * <code>PlayerInfo player_info = 1;</code>
     */
    public Builder setPlayerInfo(
        PlayerInfo.Builder builderForValue) {
      if (playerInfoBuilder_ == null) {
        // The given builder is built immediately, so later edits to it do not affect this field.
        playerInfo_ = builderForValue.build();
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
        // An existing value is merged with value's non-default fields laid on top. With no
        // existing value, value is taken as it is.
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
     * <code>PlayerInfo player_info = 1;</code>
     */
    public Builder clearPlayerInfo() {
      // Both branches leave the field unset. The nested builder is discarded rather than emptied,
      // which detaches any earlier handle to it.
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
     * <code>PlayerInfo player_info = 1;</code>
     */
    public PlayerInfo.Builder getPlayerInfoBuilder() {
      
      // Marks the field present, because the nested builder is created and hasPlayerInfo then sees
      // it. Edits made through the returned builder are picked up when this builder is built.
      onChanged();
      return getPlayerInfoFieldBuilder().getBuilder();
    }
    /**
     * <code>PlayerInfo player_info = 1;</code>
     */
    public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
      if (playerInfoBuilder_ != null) {
        // Returns a live view of the nested builder's state, so the result can change as that
        // builder is edited.
        return playerInfoBuilder_.getMessageOrBuilder();
      } else {
        return playerInfo_ == null ?
            PlayerInfo.getDefaultInstance() : playerInfo_;
      }
    }
    /**
     * <code>PlayerInfo player_info = 1;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder>
        getPlayerInfoFieldBuilder() {
      // Created lazily on first use and seeded with the current value, or with PlayerInfo's
      // default when unset. playerInfo_ is then nulled, so from here on the nested builder is the
      // value's only holder.
      if (playerInfoBuilder_ == null) {
        playerInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder>(
                getPlayerInfo(),
                getParentForChildren(),
                isClean());
        playerInfo_ = null;
      }
      return playerInfoBuilder_;
    }

    private long coachTicketsBefore_ ;
    /**
     * <code>int64 coach_tickets_before = 2;</code>
     * @return The coachTicketsBefore.
     */
    @Override
    public long getCoachTicketsBefore() {
      return coachTicketsBefore_;
    }
    /**
     * <code>int64 coach_tickets_before = 2;</code>
     * @param value The coachTicketsBefore to set.
     * @return This builder for chaining.
     */
    public Builder setCoachTicketsBefore(long value) {
      
      // Any long is accepted, including 0, which is stored but then omitted from the serialized
      // bytes.
      coachTicketsBefore_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 coach_tickets_before = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearCoachTicketsBefore() {
      
      coachTicketsBefore_ = 0L;
      onChanged();
      return this;
    }

    private long coachTicketsAfter_ ;
    /**
     * <code>int64 coach_tickets_after = 3;</code>
     * @return The coachTicketsAfter.
     */
    @Override
    public long getCoachTicketsAfter() {
      return coachTicketsAfter_;
    }
    /**
     * <code>int64 coach_tickets_after = 3;</code>
     * @param value The coachTicketsAfter to set.
     * @return This builder for chaining.
     */
    public Builder setCoachTicketsAfter(long value) {
      
      coachTicketsAfter_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 coach_tickets_after = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearCoachTicketsAfter() {
      
      coachTicketsAfter_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Starts empty, matching the message default. It holds a String after setCoachSeasonId, and a
     * ByteString after setCoachSeasonIdBytes or after getCoachSeasonIdBytes converts it.
     */
    private Object coachSeasonId_ = "";
    /**
     * <code>string coach_season_id = 4;</code>
     * @return The coachSeasonId.
     */
    public String getCoachSeasonId() {
      Object ref = coachSeasonId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        coachSeasonId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string coach_season_id = 4;</code>
     * @return The bytes for coachSeasonId.
     */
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
     * <code>string coach_season_id = 4;</code>
     * @param value The coachSeasonId to set.
     * @return This builder for chaining.
     */
    public Builder setCoachSeasonId(
        String value) {
      // Null is refused; clearCoachSeasonId is the way back to the default.
      if (value == null) {
    throw new NullPointerException();
  }
  
      coachSeasonId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string coach_season_id = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearCoachSeasonId() {
      
      // Takes the default instance's value, the empty string set by the message's no-arg
      // constructor, so the field is omitted on the next write.
      coachSeasonId_ = getDefaultInstance().getCoachSeasonId();
      onChanged();
      return this;
    }
    /**
     * <code>string coach_season_id = 4;</code>
     * @param value The bytes for coachSeasonId to set.
     * @return This builder for chaining.
     */
    public Builder setCoachSeasonIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected with an exception here, so the builder never holds
  // text that the parser itself would refuse.
  checkByteStringIsUtf8(value);
      
      coachSeasonId_ = value;
      onChanged();
      return this;
    }

    /**
     * Same String-or-ByteString caching as coachSeasonId_, starting empty.
     */
    private Object coachCharacter_ = "";
    /**
     * <code>string coach_character = 5;</code>
     * @return The coachCharacter.
     */
    public String getCoachCharacter() {
      Object ref = coachCharacter_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        coachCharacter_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string coach_character = 5;</code>
     * @return The bytes for coachCharacter.
     */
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
     * <code>string coach_character = 5;</code>
     * @param value The coachCharacter to set.
     * @return This builder for chaining.
     */
    public Builder setCoachCharacter(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Stored as given. An empty string is accepted but counts as the default, so it produces no
      // bytes when written.
      coachCharacter_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string coach_character = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearCoachCharacter() {
      
      coachCharacter_ = getDefaultInstance().getCoachCharacter();
      onChanged();
      return this;
    }
    /**
     * <code>string coach_character = 5;</code>
     * @param value The bytes for coachCharacter to set.
     * @return This builder for chaining.
     */
    public Builder setCoachCharacterBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setCoachSeasonIdBytes; invalid bytes never reach the field.
  checkByteStringIsUtf8(value);
      
      coachCharacter_ = value;
      onChanged();
      return this;
    }

    private long seasonCoachCount_ ;
    /**
     * <code>int64 season_coach_count = 6;</code>
     * @return The seasonCoachCount.
     */
    @Override
    public long getSeasonCoachCount() {
      return seasonCoachCount_;
    }
    /**
     * <code>int64 season_coach_count = 6;</code>
     * @param value The seasonCoachCount to set.
     * @return This builder for chaining.
     */
    public Builder setSeasonCoachCount(long value) {
      
      // Any long is accepted, including negatives. Only 0 is treated as "absent" by writeTo and by
      // mergeFrom.
      seasonCoachCount_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 season_coach_count = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearSeasonCoachCount() {
      
      seasonCoachCount_ = 0L;
      onChanged();
      return this;
    }

    private long triesLeftForPityRule_ ;
    /**
     * <code>int64 tries_left_for_pity_rule = 7;</code>
     * @return The triesLeftForPityRule.
     */
    @Override
    public long getTriesLeftForPityRule() {
      return triesLeftForPityRule_;
    }
    /**
     * <code>int64 tries_left_for_pity_rule = 7;</code>
     * @param value The triesLeftForPityRule to set.
     * @return This builder for chaining.
     */
    public Builder setTriesLeftForPityRule(long value) {
      
      // Stored as given. A value of 0 is written nowhere and is not copied by mergeFrom.
      triesLeftForPityRule_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 tries_left_for_pity_rule = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearTriesLeftForPityRule() {
      
      triesLeftForPityRule_ = 0L;
      onChanged();
      return this;
    }

    private float signatureMovesProbability_ ;
    /**
     * <code>float signature_moves_probability = 8;</code>
     * @return The signatureMovesProbability.
     */
    @Override
    public float getSignatureMovesProbability() {
      return signatureMovesProbability_;
    }
    /**
     * <code>float signature_moves_probability = 8;</code>
     * @param value The signatureMovesProbability to set.
     * @return This builder for chaining.
     */
    public Builder setSignatureMovesProbability(float value) {
      
      // Accepts any float. NaN is written and copied by merges, because it is not equal to 0F,
      // while 0.0 and -0.0 are both treated as absent.
      signatureMovesProbability_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>float signature_moves_probability = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearSignatureMovesProbability() {
      
      signatureMovesProbability_ = 0F;
      onChanged();
      return this;
    }

    private boolean characterSignatureMoveUnlocked_ ;
    /**
     * <code>bool character_signature_move_unlocked = 9;</code>
     * @return The characterSignatureMoveUnlocked.
     */
    @Override
    public boolean getCharacterSignatureMoveUnlocked() {
      return characterSignatureMoveUnlocked_;
    }
    /**
     * <code>bool character_signature_move_unlocked = 9;</code>
     * @param value The characterSignatureMoveUnlocked to set.
     * @return This builder for chaining.
     */
    public Builder setCharacterSignatureMoveUnlocked(boolean value) {
      
      // Setting false stores the default, so the field is omitted on the wire and a merge cannot
      // carry it over.
      characterSignatureMoveUnlocked_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool character_signature_move_unlocked = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearCharacterSignatureMoveUnlocked() {
      
      characterSignatureMoveUnlocked_ = false;
      onChanged();
      return this;
    }

    private long characterSignatureMoveLevel_ ;
    /**
     * <code>int64 character_signature_move_level = 10;</code>
     * @return The characterSignatureMoveLevel.
     */
    @Override
    public long getCharacterSignatureMoveLevel() {
      return characterSignatureMoveLevel_;
    }
    /**
     * <code>int64 character_signature_move_level = 10;</code>
     * @param value The characterSignatureMoveLevel to set.
     * @return This builder for chaining.
     */
    public Builder setCharacterSignatureMoveLevel(long value) {
      
      // Stored as given. As with the other counters, 0 is indistinguishable from "never set" once
      // the message is written.
      characterSignatureMoveLevel_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 character_signature_move_level = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearCharacterSignatureMoveLevel() {
      
      characterSignatureMoveLevel_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Same String-or-ByteString caching as coachSeasonId_, starting empty.
     */
    private Object coachInteractionId_ = "";
    /**
     * <code>string coach_interaction_id = 11;</code>
     * @return The coachInteractionId.
     */
    public String getCoachInteractionId() {
      Object ref = coachInteractionId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        coachInteractionId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string coach_interaction_id = 11;</code>
     * @return The bytes for coachInteractionId.
     */
    public ByteString
        getCoachInteractionIdBytes() {
      Object ref = coachInteractionId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        coachInteractionId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string coach_interaction_id = 11;</code>
     * @param value The coachInteractionId to set.
     * @return This builder for chaining.
     */
    public Builder setCoachInteractionId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Null is refused above; clearCoachInteractionId restores the empty default.
      coachInteractionId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string coach_interaction_id = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearCoachInteractionId() {
      
      coachInteractionId_ = getDefaultInstance().getCoachInteractionId();
      onChanged();
      return this;
    }
    /**
     * <code>string coach_interaction_id = 11;</code>
     * @param value The bytes for coachInteractionId to set.
     * @return This builder for chaining.
     */
    public Builder setCoachInteractionIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as the other bytes setters, so invalid input throws before the field changes.
  checkByteStringIsUtf8(value);
      
      coachInteractionId_ = value;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // These two overrides only narrow the return type to Builder for chaining, and are declared
      // final.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Shared empty message returned by getDefaultInstance. It is created in a static block through
   * the no-arg constructor, so its strings are empty, its numbers zero and player_info unset.
   * toBuilder and mergeFrom compare against it by identity to skip needless work.
   */
  private static final CoachStarted DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CoachStarted();
  }

  public static CoachStarted getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Shared by every parse method and returned by parser() and getParserForType(). It keeps no
   * state of its own; each call builds a fresh message through the stream constructor.
   */
  private static final com.google.protobuf.Parser<CoachStarted>
      PARSER = new com.google.protobuf.AbstractParser<CoachStarted>() {
    @Override
    public CoachStarted parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // A failure inside the constructor carries the partly read message, which Builder.mergeFrom
      // recovers from the exception.
      return new CoachStarted(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<CoachStarted> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<CoachStarted> getParserForType() {
    return PARSER;
  }

  @Override
  public CoachStarted getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
