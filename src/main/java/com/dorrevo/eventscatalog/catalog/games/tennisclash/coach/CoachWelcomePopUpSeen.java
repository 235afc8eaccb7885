/*
 * Defines an immutable protocol buffers message holding a nested PlayerInfo, four 64-bit integers,
 * two strings, a float and a boolean, together with its Builder. Incoming bytes go through the
 * static parse methods to PARSER and into the private parsing constructor, which reads tags until
 * end of input and keeps any fields it does not recognise. Outgoing bytes come from writeTo, which
 * skips each field still at its zero, empty or absent default. Builders start from
 * DEFAULT_INSTANCE, are filled by setters or mergeFrom, and buildPartial copies every builder
 * field into a new message. Both text fields hold either a String or a ByteString and are
 * converted lazily when read.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.coach;

import com.google.protobuf.AbstractMessage;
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
 * Instances are never changed after construction, except for lazy caches: the String/ByteString
 * form of the two text fields and the memoized size, hash and initialization flag.
 */
public final class CoachWelcomePopUpSeen extends GeneratedMessageV3
  implements CoachWelcomePopUpSeenOrBuilder {

  /**
   * Every static parseFrom overload delegates here; parsePartialFrom runs the parsing constructor,
   * so a parse that fails part way still carries the fields read so far through
   * setUnfinishedMessage.
   */
  private static final Parser<CoachWelcomePopUpSeen> PARSER = new AbstractParser<CoachWelcomePopUpSeen>() {
    @Override
    public CoachWelcomePopUpSeen parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return new CoachWelcomePopUpSeen(input, extensionRegistry);
    }
  };

  private static final long serialVersionUID = 0L;
  /**
   * Field numbers used on the wire; each tag in the parsing constructor is the field number
   * shifted left three bits plus a wire type, e.g. field 9 as a varint is 9 << 3 | 0 = 72.
   */
  public static final int CHARACTER_SIGNATURE_MOVE_LEVEL_FIELD_NUMBER = 9;
  public static final int CHARACTER_SIGNATURE_MOVE_UNLOCKED_FIELD_NUMBER = 8;
  public static final int COACH_CHARACTER_FIELD_NUMBER = 4;
  public static final int COACH_SEASON_ID_FIELD_NUMBER = 3;
  public static final int COACH_TICKETS_FIELD_NUMBER = 2;
  public static final int PLAYER_INFO_FIELD_NUMBER = 1;
  public static final int SEASON_COACH_COUNT_FIELD_NUMBER = 5;
  public static final int SIGNATURE_MOVES_PROBABILITY_FIELD_NUMBER = 7;
  public static final int TRIES_LEFT_FOR_PITY_RULE_FIELD_NUMBER = 6;

  /**
   * Shared all-default instance. It is assigned in the static block after PARSER is set up, and
   * newBuilder, toBuilder and mergeFrom compare against it by identity.
   */
  private static final CoachWelcomePopUpSeen DEFAULT_INSTANCE;

  public static Parser<CoachWelcomePopUpSeen> parser() {
    return PARSER;
  }

  public static CoachWelcomePopUpSeen getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    // Because toBuilder special-cases DEFAULT_INSTANCE, this returns a fresh Builder with no merge
    // work.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(CoachWelcomePopUpSeen prototype) {
    // Copies only the non-default fields of prototype, plus its unknown fields, into a fresh
    // builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static CoachWelcomePopUpSeen parseFrom(ByteBuffer data)
    throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static CoachWelcomePopUpSeen parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static CoachWelcomePopUpSeen parseFrom(ByteString data)
    throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static CoachWelcomePopUpSeen parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static CoachWelcomePopUpSeen parseFrom(byte[] data)
    throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static CoachWelcomePopUpSeen parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static CoachWelcomePopUpSeen parseFrom(InputStream input) throws IOException {
    // The IOException variants let stream read errors surface as IOException rather than only as
    // InvalidProtocolBufferException.
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static CoachWelcomePopUpSeen parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static CoachWelcomePopUpSeen parseDelimitedFrom(InputStream input) throws IOException {
    // Expects a varint length prefix before the message bytes, so several messages can be read one
    // after another from the same stream.
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static CoachWelcomePopUpSeen parseDelimitedFrom(InputStream input,
    ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static CoachWelcomePopUpSeen parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static CoachWelcomePopUpSeen parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return CoachWelcomePopUpSeenProto.internal_static_catalog_games_tennisclash_coach_CoachWelcomePopUpSeen_descriptor;
  }

  static {
    DEFAULT_INSTANCE = new CoachWelcomePopUpSeen();
  }

  /**
   * Initialization memo: -1 means not yet checked, 1 means checked and initialized.
   */
  private byte memoizedIsInitialized;
  private long characterSignatureMoveLevel_;
  private boolean characterSignatureMoveUnlocked_;
  /**
   * Holds a String or a ByteString; volatile so a cached conversion written by one thread is seen
   * whole by another.
   */
  private volatile Object coachCharacter_;
  private long coachTickets_;
  private volatile Object coachSeasonId_;
  /**
   * Null means the field is absent; getPlayerInfo substitutes the PlayerInfo default instance,
   * while hasPlayerInfo reports false.
   */
  private PlayerInfo playerInfo_;
  private long seasonCoachCount_;
  private float signatureMovesProbability_;
  private long triesLeftForPityRule_;

  /**
   * Used only by Builder.buildPartial, which assigns every field right after this call.
   */
  private CoachWelcomePopUpSeen(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
    this.memoizedIsInitialized = -1;
  }

  /**
   * Sets both strings to empty so getters never see null on the default instance or on a message
   * still being parsed.
   */
  private CoachWelcomePopUpSeen() {
    memoizedIsInitialized = -1;
    coachSeasonId_ = "";
    coachCharacter_ = "";
  }

  /**
   * Fills fields straight from the stream; a field that appears more than once keeps the last
   * value, except playerInfo, whose occurrences are merged.
   */
  private CoachWelcomePopUpSeen(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
    this();
    // Rejected up front so the nested PlayerInfo parse never receives a null registry.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Collects tags this message does not define so writeTo can emit them again unchanged.
    UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Reset on each pass so a merge builder from an earlier playerInfo occurrence is never
        // reused.
        PlayerInfo.Builder subBuilder = null;
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at end of input, which ends the loop normally.
          case 0: {
            done = true;
            break;
          }
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). If playerInfo was already read, the
          // new occurrence is merged into the old one rather than replacing it.
          case 10: {
            subBuilder = playerInfo_ != null ? playerInfo_.toBuilder() : null;
            playerInfo_ = input.readMessage(PlayerInfo.parser(), extensionRegistry);
            if (subBuilder == null) {
              break;
            }
            subBuilder.mergeFrom(playerInfo_);
            playerInfo_ = subBuilder.buildPartial();
            break;
          }
          case 16: {
            coachTickets_ = input.readInt64();
            break;
          }
          // Tag 26 is field 3, length-delimited; readStringRequireUtf8 fails the parse on invalid
          // UTF-8 instead of storing bad text.
          case 26: {
            String s = input.readStringRequireUtf8();
            coachSeasonId_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();
            coachCharacter_ = s;
            break;
          }
          case 40: {
            seasonCoachCount_ = input.readInt64();
            break;
          }
          case 48: {
            triesLeftForPityRule_ = input.readInt64();
            break;
          }
          // Tag 61 is field 7 with wire type 5 (7 << 3 | 5), the fixed 32-bit encoding a float
          // uses.
          case 61: {
            signatureMovesProbability_ = input.readFloat();
            break;
          }
          // Tag 64 is field 8 as a varint; any nonzero varint reads as true.
          case 64: {
            characterSignatureMoveUnlocked_ = input.readBool();
            break;
          }
          case 72: {
            characterSignatureMoveLevel_ = input.readInt64();
            break;
          }
          // An unknown tag is stored in builder; parseUnknownField returns false on an end-group
          // tag, which also stops the loop.
          default: {
            if (!parseUnknownField(input, builder, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so callers such as Builder.mergeFrom can still use what
      // was read.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is rewrapped so the parser only throws
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on both success and failure, so even an unfinished message has its unknown fields
      // set.
      unknownFields = builder.build();
      makeExtensionsImmutable();
    }
  }

  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return CoachWelcomePopUpSeenProto.internal_static_catalog_games_tennisclash_coach_CoachWelcomePopUpSeen_fieldAccessorTable
      .ensureFieldAccessorsInitialized(
        CoachWelcomePopUpSeen.class, Builder.class);
  }

  public long getCharacterSignatureMoveLevel() {
    return characterSignatureMoveLevel_;
  }

  public boolean getCharacterSignatureMoveUnlocked() {
    return characterSignatureMoveUnlocked_;
  }

  /**
   * A parsed value starts as ByteString; the first call decodes it as UTF-8 and caches the String,
   * so later calls skip the decode.
   */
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
   * The reverse cache: a String is encoded once and stored as ByteString, which writeTo and
   * getSerializedSize then reuse.
   */
  public ByteString getCoachCharacterBytes() {
    Object ref = coachCharacter_;
    if (ref instanceof String) {
      ByteString b =
        ByteString.copyFromUtf8((String) ref);
      coachCharacter_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public String getCoachSeasonId() {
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

  public ByteString getCoachSeasonIdBytes() {
    Object ref = coachSeasonId_;
    if (ref instanceof String) {
      ByteString b =
        ByteString.copyFromUtf8((String) ref);
      coachSeasonId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public long getCoachTickets() {
    return coachTickets_;
  }

  public Parser<CoachWelcomePopUpSeen> getParserForType() {
    return PARSER;
  }

  /**
   * Never returns null, so callers can read nested values without first calling hasPlayerInfo.
   */
  public PlayerInfo getPlayerInfo() {
    return playerInfo_ == null ? PlayerInfo.getDefaultInstance() : playerInfo_;
  }

  public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
    return getPlayerInfo();
  }

  public long getSeasonCoachCount() {
    return seasonCoachCount_;
  }

  public float getSignatureMovesProbability() {
    return signatureMovesProbability_;
  }

  public long getTriesLeftForPityRule() {
    return triesLeftForPityRule_;
  }

  /**
   * Tells an empty PlayerInfo that was set apart from one never set; getPlayerInfo cannot, since
   * it returns the default in both cases.
   */
  public boolean hasPlayerInfo() {
    return playerInfo_ != null;
  }

  /**
   * With no required fields to check, the first call records 1 in the memo and returns true.
   */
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

  protected Object newInstance(UnusedPrivateParameter unused) {
    return new CoachWelcomePopUpSeen();
  }

  public CoachWelcomePopUpSeen getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public Builder toBuilder() {
    // For any other instance, the new builder gets this message's non-default fields through
    // mergeFrom.
    if (this == DEFAULT_INSTANCE) {
      return new Builder();
    } else {
      return new Builder().mergeFrom(this);
    }
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Used when this message is nested in another builder, so edits here reach the parent through
   * onChanged.
   */
  protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  /**
   * Emits fields in field-number order and leaves out default values, so a default message writes
   * only its unknown fields, and with none it writes zero bytes.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    if (playerInfo_ != null) {
      output.writeMessage(1, getPlayerInfo());
    }
    if (coachTickets_ != 0L) {
      output.writeInt64(2, coachTickets_);
    }
    // Calling the Bytes getter here also caches the encoded ByteString, which writeString then
    // writes without encoding again.
    if (!getCoachSeasonIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, coachSeasonId_);
    }
    if (!getCoachCharacterBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, coachCharacter_);
    }
    if (seasonCoachCount_ != 0L) {
      output.writeInt64(5, seasonCoachCount_);
    }
    if (triesLeftForPityRule_ != 0L) {
      output.writeInt64(6, triesLeftForPityRule_);
    }
    // A float of 0.0F is treated as default and not written.
    if (signatureMovesProbability_ != 0.0F) {
      output.writeFloat(7, signatureMovesProbability_);
    }
    if (characterSignatureMoveUnlocked_) {
      output.writeBool(8, characterSignatureMoveUnlocked_);
    }
    if (characterSignatureMoveLevel_ != 0L) {
      output.writeInt64(9, characterSignatureMoveLevel_);
    }
    // Unknown fields from the parse are written last, so re-serializing a parsed message keeps
    // them.
    unknownFields.writeTo(output);
  }

  /**
   * Must test fields exactly as writeTo does, or callers that size a buffer ahead of time will get
   * a wrong length.
   */
  public int getSerializedSize() {
    // -1 means not yet computed; caching is fine because the message is immutable after
    // construction.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (playerInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getPlayerInfo());
    }
    if (coachTickets_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, coachTickets_);
    }
    if (!getCoachSeasonIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, coachSeasonId_);
    }
    if (!getCoachCharacterBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, coachCharacter_);
    }
    if (seasonCoachCount_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(5, seasonCoachCount_);
    }
    if (triesLeftForPityRule_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(6, triesLeftForPityRule_);
    }
    if (signatureMovesProbability_ != 0.0F) {
      size += CodedOutputStream
        .computeFloatSize(7, signatureMovesProbability_);
    }
    if (characterSignatureMoveUnlocked_) {
      size += CodedOutputStream
        .computeBoolSize(8, characterSignatureMoveUnlocked_);
    }
    if (characterSignatureMoveLevel_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(9, characterSignatureMoveLevel_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Compares field by field through the getters, so a String field and a ByteString field holding
   * the same text count as equal.
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof CoachWelcomePopUpSeen)) {
      // Objects of another type go to the base comparison.
      return super.equals(obj);
    }
    CoachWelcomePopUpSeen other = (CoachWelcomePopUpSeen) obj;

    if (hasPlayerInfo() != other.hasPlayerInfo()) {
      return false;
    }
    if (hasPlayerInfo()) {
      if (!getPlayerInfo()
        .equals(other.getPlayerInfo())) {
        return false;
      }
    }
    if (getCoachTickets()
      != other.getCoachTickets()) {
      return false;
    }
    if (!getCoachSeasonId()
      .equals(other.getCoachSeasonId())) {
      return false;
    }
    if (!getCoachCharacter()
      .equals(other.getCoachCharacter())) {
      return false;
    }
    if (getSeasonCoachCount()
      != other.getSeasonCoachCount()) {
      return false;
    }
    if (getTriesLeftForPityRule()
      != other.getTriesLeftForPityRule()) {
      return false;
    }
    // Compares raw bits, so NaN equals NaN while 0.0F and -0.0F differ, unlike the == test used in
    // writeTo.
    if (Float.floatToIntBits(getSignatureMovesProbability())
      != Float
      .floatToIntBits(other.getSignatureMovesProbability())) {
      return false;
    }
    if (getCharacterSignatureMoveUnlocked()
      != other.getCharacterSignatureMoveUnlocked()) {
      return false;
    }
    if (getCharacterSignatureMoveLevel()
      != other.getCharacterSignatureMoveLevel()) {
      return false;
    }
    // Two messages with the same known fields but different unknown fields are not equal.
    if (!unknownFields.equals(other.unknownFields)) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals: the descriptor, each field tagged with its number, and the unknown fields all
   * feed the hash.
   */
  public int hashCode() {
    int hash = memoizedHashCode;
    // 0 means not yet computed; a message whose real hash is 0 is recomputed on every call, with
    // the same result.
    if (hash != 0) {
      return hash;
    }
    hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasPlayerInfo()) {
      // Mixing in the field number keeps equal values in different fields from hashing alike;
      // playerInfo counts only when present.
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getPlayerInfo().hashCode();
    }
    hash = (37 * hash) + 2;
    hash = (53 * hash) + Internal.hashLong(
      getCoachTickets());
    hash = (37 * hash) + 3;
    hash = (53 * hash) + getCoachSeasonId().hashCode();
    hash = (37 * hash) + 4;
    hash = (53 * hash) + getCoachCharacter().hashCode();
    hash = (37 * hash) + 5;
    hash = (53 * hash) + Internal.hashLong(
      getSeasonCoachCount());
    hash = (37 * hash) + 6;
    hash = (53 * hash) + Internal.hashLong(
      getTriesLeftForPityRule());
    hash = (37 * hash) + 7;
    hash = (53 * hash) + Float
      .floatToIntBits(getSignatureMovesProbability());
    hash = (37 * hash) + 8;
    hash = (53 * hash) + Internal.hashBoolean(
      getCharacterSignatureMoveUnlocked());
    hash = (37 * hash) + 9;
    hash = (53 * hash) + Internal.hashLong(
      getCharacterSignatureMoveLevel());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Mutable and not thread-safe; each setter returns this so calls can chain, and build or
   * buildPartial may be called more than once.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder>
    implements CoachWelcomePopUpSeenOrBuilder {

    private long characterSignatureMoveLevel_;
    private boolean characterSignatureMoveUnlocked_;
    private Object coachCharacter_;
    private long coachTickets_;
    private Object coachSeasonId_;
    /**
     * Once created, this owns the nested value and playerInfo_ stays null; before that,
     * playerInfo_ holds it directly.
     */
    private SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> playerInfoBuilder;
    private PlayerInfo playerInfo_;
    private long seasonCoachCount_;
    private float signatureMovesProbability_;
    private long triesLeftForPityRule_;

    /**
     * Matches the message defaults so a builder built with no changes equals DEFAULT_INSTANCE.
     */
    private Builder() {
      coachSeasonId_ = "";
      coachCharacter_ = "";

      maybeForceBuilderInitialization();
    }

    private Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      coachSeasonId_ = "";
      coachCharacter_ = "";

      maybeForceBuilderInitialization();
    }

    /**
     * No field is required, so build never throws for missing fields.
     */
    public final boolean isInitialized() {
      return true;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return CoachWelcomePopUpSeenProto.internal_static_catalog_games_tennisclash_coach_CoachWelcomePopUpSeen_descriptor;
    }

    /**
     * Same result as buildPartial here, since isInitialized on the result is always true.
     */
    public CoachWelcomePopUpSeen build() {
      CoachWelcomePopUpSeen result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * The builder remains usable afterwards; the String or ByteString objects are shared with the
     * new message, which is harmless because both are immutable.
     */
    public CoachWelcomePopUpSeen buildPartial() {
      CoachWelcomePopUpSeen result = new CoachWelcomePopUpSeen(this);
      // Takes the nested value from whichever holder is active; playerInfoBuilder.build produces a
      // PlayerInfo from its current state.
      if (playerInfoBuilder == null) {
        result.playerInfo_ = playerInfo_;
      } else {
        result.playerInfo_ = playerInfoBuilder.build();
      }
      result.coachTickets_ = coachTickets_;
      result.coachSeasonId_ = coachSeasonId_;
      result.coachCharacter_ = coachCharacter_;
      result.seasonCoachCount_ = seasonCoachCount_;
      result.triesLeftForPityRule_ = triesLeftForPityRule_;
      result.signatureMovesProbability_ = signatureMovesProbability_;
      result.characterSignatureMoveUnlocked_ = characterSignatureMoveUnlocked_;
      result.characterSignatureMoveLevel_ = characterSignatureMoveLevel_;
      // Lets the base builder record that a message was built, so later edits trigger parent
      // notification again.
      onBuilt();
      return result;
    }

    /**
     * Resets every field to the values a new Builder has, also dropping the nested PlayerInfo
     * builder so a later getPlayerInfoBuilder starts fresh.
     */
    public Builder clear() {
      super.clear();
      if (playerInfoBuilder == null) {
        playerInfo_ = null;
      } else {
        playerInfo_ = null;
        playerInfoBuilder = null;
      }
      coachTickets_ = 0L;
      coachSeasonId_ = "";
      coachCharacter_ = "";
      seasonCoachCount_ = 0L;
      triesLeftForPityRule_ = 0L;
      signatureMovesProbability_ = 0.0F;
      characterSignatureMoveUnlocked_ = false;
      characterSignatureMoveLevel_ = 0L;
      return this;
    }

    public Builder clearCharacterSignatureMoveLevel() {
      characterSignatureMoveLevel_ = 0L;
      onChanged();
      return this;
    }

    public Builder clearCharacterSignatureMoveUnlocked() {
      characterSignatureMoveUnlocked_ = false;
      onChanged();
      return this;
    }

    public Builder clearCoachCharacter() {
      // Reads the default instance's value, the empty string, rather than a hard-coded literal.
      coachCharacter_ = CoachWelcomePopUpSeen.getDefaultInstance().getCoachCharacter();
      onChanged();
      return this;
    }

    public Builder clearCoachSeasonId() {
      coachSeasonId_ = CoachWelcomePopUpSeen.getDefaultInstance().getCoachSeasonId();
      onChanged();
      return this;
    }

    public Builder clearCoachTickets() {
      coachTickets_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Dropping playerInfoBuilder detaches any PlayerInfo.Builder handed out earlier; later edits
     * through it no longer affect this builder.
     */
    public Builder clearPlayerInfo() {
      if (playerInfoBuilder == null) {
        playerInfo_ = null;
        onChanged();
      } else {
        playerInfo_ = null;
        playerInfoBuilder = null;
      }

      return this;
    }

    public Builder clearSeasonCoachCount() {
      seasonCoachCount_ = 0L;
      onChanged();
      return this;
    }

    public Builder clearSignatureMovesProbability() {
      signatureMovesProbability_ = 0.0F;
      onChanged();
      return this;
    }

    public Builder clearTriesLeftForPityRule() {
      triesLeftForPityRule_ = 0L;
      onChanged();
      return this;
    }

    public Builder clone() {
      return super.clone();
    }

    /**
     * These overrides only narrow the return type to Builder so reflective calls can be chained.
     */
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

    public CoachWelcomePopUpSeen getDefaultInstanceForType() {
      return CoachWelcomePopUpSeen.getDefaultInstance();
    }

    public Descriptors.Descriptor getDescriptorForType() {
      return CoachWelcomePopUpSeenProto.internal_static_catalog_games_tennisclash_coach_CoachWelcomePopUpSeen_descriptor;
    }

    public long getCharacterSignatureMoveLevel() {
      return characterSignatureMoveLevel_;
    }

    public boolean getCharacterSignatureMoveUnlocked() {
      return characterSignatureMoveUnlocked_;
    }

    /**
     * Same lazy decode-and-cache as in the message, but without volatile, since a builder is not
     * meant to be shared across threads.
     */
    public String getCoachCharacter() {
      Object ref = coachCharacter_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        coachCharacter_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    public ByteString getCoachCharacterBytes() {
      Object ref = coachCharacter_;
      if (ref instanceof String) {
        ByteString b =
          ByteString.copyFromUtf8((String) ref);
        coachCharacter_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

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

    public ByteString getCoachSeasonIdBytes() {
      Object ref = coachSeasonId_;
      if (ref instanceof String) {
        ByteString b =
          ByteString.copyFromUtf8((String) ref);
        coachSeasonId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public long getCoachTickets() {
      return coachTickets_;
    }

    /**
     * Returns the field builder's current message when one exists, otherwise the stored value or
     * the PlayerInfo default.
     */
    public PlayerInfo getPlayerInfo() {
      if (playerInfoBuilder == null) {
        return playerInfo_ == null ? PlayerInfo.getDefaultInstance() : playerInfo_;
      } else {
        return playerInfoBuilder.getMessage();
      }
    }

    /**
     * Switches the field to builder mode, so later edits to the returned PlayerInfo.Builder appear
     * in this builder's next build.
     */
    public PlayerInfo.Builder getPlayerInfoBuilder() {
      onChanged();
      return getPlayerInfoFieldBuilder().getBuilder();
    }

    /**
     * Avoids building a message when the field builder is active, returning its live view instead.
     */
    public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
      if (playerInfoBuilder != null) {
        return playerInfoBuilder.getMessageOrBuilder();
      } else {
        return playerInfo_ == null ?
          PlayerInfo.getDefaultInstance() : playerInfo_;
      }
    }

    public long getSeasonCoachCount() {
      return seasonCoachCount_;
    }

    public float getSignatureMovesProbability() {
      return signatureMovesProbability_;
    }

    public long getTriesLeftForPityRule() {
      return triesLeftForPityRule_;
    }

    /**
     * True once getPlayerInfoBuilder was called, even if nothing was set through it.
     */
    public boolean hasPlayerInfo() {
      return playerInfoBuilder != null || playerInfo_ != null;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return CoachWelcomePopUpSeenProto.internal_static_catalog_games_tennisclash_coach_CoachWelcomePopUpSeen_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
          CoachWelcomePopUpSeen.class, Builder.class);
    }

    /**
     * Copies only fields of other that differ from their defaults, so a merge never resets a
     * field: if this holds coachTickets 5 and other holds 0, the result keeps 5.
     */
    public Builder mergeFrom(CoachWelcomePopUpSeen other) {
      // Identity check: merging the shared default changes nothing and skips onChanged.
      if (other == CoachWelcomePopUpSeen.getDefaultInstance()) {
        return this;
      }
      if (other.hasPlayerInfo()) {
        mergePlayerInfo(other.getPlayerInfo());
      }
      if (other.getCoachTickets() != 0L) {
        setCoachTickets(other.getCoachTickets());
      }
      if (!other.getCoachSeasonId().isEmpty()) {
        // Copies the stored object directly, whether String or ByteString, avoiding a conversion.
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
      if (other.getSignatureMovesProbability() != 0.0F) {
        setSignatureMovesProbability(other.getSignatureMovesProbability());
      }
      // Only true is copied, so merging a message where this flag is false leaves an existing true
      // in place.
      if (other.getCharacterSignatureMoveUnlocked()) {
        setCharacterSignatureMoveUnlocked(other.getCharacterSignatureMoveUnlocked());
      }
      if (other.getCharacterSignatureMoveLevel() != 0L) {
        setCharacterSignatureMoveLevel(other.getCharacterSignatureMoveLevel());
      }
      // Unknown fields are merged rather than replaced, keeping those already in this builder.
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * A message of this exact type uses the typed merge above; any other Message goes to the base
     * builder's reflective merge.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof CoachWelcomePopUpSeen) {
        return mergeFrom((CoachWelcomePopUpSeen) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Parses a full message first, then merges it, so fields from the stream follow the same
     * skip-defaults rule as mergeFrom.
     */
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      CoachWelcomePopUpSeen parsedMessage = null;
      try {
        parsedMessage = CoachWelcomePopUpSeen.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The partial message is kept for the finally block, so fields read before the error are
        // still merged before the exception propagates.
        parsedMessage = (CoachWelcomePopUpSeen) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * If a value already exists, fields of value are merged into it field by field; with no
     * existing value, value is adopted as it stands.
     */
    public Builder mergePlayerInfo(PlayerInfo value) {
      if (playerInfoBuilder == null) {
        if (playerInfo_ != null) {
          playerInfo_ =
            PlayerInfo.newBuilder(playerInfo_).mergeFrom(value).buildPartial();
        } else {
          playerInfo_ = value;
        }
        onChanged();
      } else {
        playerInfoBuilder.mergeFrom(value);
      }

      return this;
    }

    public Builder setCharacterSignatureMoveLevel(long value) {

      characterSignatureMoveLevel_ = value;
      onChanged();
      return this;
    }

    public Builder setCharacterSignatureMoveUnlocked(boolean value) {

      characterSignatureMoveUnlocked_ = value;
      onChanged();
      return this;
    }

    /**
     * Null is rejected; to reset the field, use clearCoachCharacter.
     */
    public Builder setCoachCharacter(String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      coachCharacter_ = value;
      onChanged();
      return this;
    }

    public Builder setCoachCharacterBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Rejects bytes that are not valid UTF-8 so getCoachCharacter can always decode them.
      checkByteStringIsUtf8(value);

      coachCharacter_ = value;
      onChanged();
      return this;
    }

    public Builder setCoachSeasonId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      coachSeasonId_ = value;
      onChanged();
      return this;
    }

    public Builder setCoachSeasonIdBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      coachSeasonId_ = value;
      onChanged();
      return this;
    }

    public Builder setCoachTickets(long value) {

      coachTickets_ = value;
      onChanged();
      return this;
    }

    /**
     * In plain mode the value replaces any earlier one outright, unlike mergePlayerInfo.
     */
    public Builder setPlayerInfo(PlayerInfo value) {
      if (playerInfoBuilder == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        playerInfo_ = value;
        onChanged();
      } else {
        playerInfoBuilder.setMessage(value);
      }

      return this;
    }

    /**
     * Builds builderForValue right away, so later changes to it are not seen here.
     */
    public Builder setPlayerInfo(PlayerInfo.Builder builderForValue) {
      if (playerInfoBuilder == null) {
        playerInfo_ = builderForValue.build();
        onChanged();
      } else {
        playerInfoBuilder.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder setSeasonCoachCount(long value) {

      seasonCoachCount_ = value;
      onChanged();
      return this;
    }

    public Builder setSignatureMovesProbability(float value) {

      signatureMovesProbability_ = value;
      onChanged();
      return this;
    }

    public Builder setTriesLeftForPityRule(long value) {

      triesLeftForPityRule_ = value;
      onChanged();
      return this;
    }

    /**
     * Moves the current value, or the default, into a new field builder and clears playerInfo_, so
     * exactly one holder owns the value from then on.
     */
    private SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> getPlayerInfoFieldBuilder() {
      if (playerInfoBuilder == null) {
        playerInfoBuilder = new SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder>(
          getPlayerInfo(),
          getParentForChildren(),
          isClean());
        playerInfo_ = null;
      }
      return playerInfoBuilder;
    }

    private void maybeForceBuilderInitialization() {
      // The player info field builder is only created lazily.
    }

    /**
     * Replaces all unknown fields, whereas mergeUnknownFields below adds to those already present.
     */
    public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }
}
