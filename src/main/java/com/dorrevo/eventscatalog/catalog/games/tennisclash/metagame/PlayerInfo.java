/*
 * Holds one immutable player snapshot of nine scalar fields (five signed 64-bit counters and four
 * UTF-8 strings) and converts it to and from the protocol buffer wire format. Bytes come in
 * through PARSER, which runs the streaming constructor, and go out through writeTo, whose output
 * length getSerializedSize predicts. Changes go through the nested Builder: toBuilder or
 * newBuilder copies the values in, setters edit them, and build copies them back into a fresh
 * message. Fields at their default (0 or empty) are never written and never override anything on
 * merge, so a default and an absent field look the same.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame;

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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Instances are never changed after construction, apart from lazy caches: the String/ByteString
 * form of each text field, the memoized size, the hash and the initialization flag.
 */
public final class PlayerInfo extends GeneratedMessageV3 implements PlayerInfoOrBuilder {
  private static final long serialVersionUID = 0L;
  private PlayerInfo(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Starts every text field as an empty String, so the text getters never return null, even on
   * DEFAULT_INSTANCE or when the wire data has no such field.
   */
  private PlayerInfo() {
    playerLeague_ = "";
    playerTrophies_ = "";
    clubId_ = "";
    clubLeague_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new PlayerInfo();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until end of input or an end-group tag and stores each known field as it arrives. A
   * field number that repeats keeps its last value. Anything else is kept in the unknown set, so
   * it is written back out unchanged.
   */
  private PlayerInfo(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // An explicit null check, so a missing registry fails at once rather than only when an unknown
    // field is first met.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag is (field number << 3) | wire type, so field 1 as a varint is (1 << 3) | 0 = 8
        // and field 5 as length-delimited bytes is (5 << 3) | 2 = 42; readTag returns 0 once the
        // input is used up.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Any tag not matched below, including a known field number sent with an unexpected wire
          // type, goes to the unknown set; parseUnknownField returns false on an end-group tag,
          // which also ends this message.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {

            highestUnlockedTour_ = input.readInt64();
            break;
          }
          case 16: {

            playerHardCurrency_ = input.readInt64();
            break;
          }
          case 24: {

            playerSoftCurrency_ = input.readInt64();
            break;
          }
          case 32: {

            isSubscriber_ = input.readInt64();
            break;
          }
          // Text fields are checked for valid UTF-8 here, so bad bytes fail the whole parse
          // instead of producing a broken String later.
          case 42: {
            String s = input.readStringRequireUtf8();

            playerLeague_ = s;
            break;
          }
          case 50: {
            String s = input.readStringRequireUtf8();

            playerTrophies_ = s;
            break;
          }
          case 58: {
            String s = input.readStringRequireUtf8();

            clubId_ = s;
            break;
          }
          case 66: {
            String s = input.readStringRequireUtf8();

            clubLeague_ = s;
            break;
          }
          case 72: {

            grossLifetimeSpend_ = input.readInt64();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the fields read so far to the exception, so callers such as Builder.mergeFrom can
      // still get a partial result.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so the unfinished message handed out with an
      // exception also has its unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return PlayerInfoProto.internal_static_catalog_games_tennisclash_metagame_PlayerInfo_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return PlayerInfoProto.internal_static_catalog_games_tennisclash_metagame_PlayerInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            PlayerInfo.class, Builder.class);
  }

  /**
   * These numbers are the wire field numbers used by the parser, writeTo, getSerializedSize and
   * hashCode, and they must stay in step with the tag cases in the parsing constructor.
   */
  public static final int HIGHEST_UNLOCKED_TOUR_FIELD_NUMBER = 1;
  private long highestUnlockedTour_;
  
  public long getHighestUnlockedTour() {
    return highestUnlockedTour_;
  }

  public static final int PLAYER_HARD_CURRENCY_FIELD_NUMBER = 2;
  private long playerHardCurrency_;
  
  public long getPlayerHardCurrency() {
    return playerHardCurrency_;
  }

  public static final int PLAYER_SOFT_CURRENCY_FIELD_NUMBER = 3;
  private long playerSoftCurrency_;
  
  public long getPlayerSoftCurrency() {
    return playerSoftCurrency_;
  }

  public static final int IS_SUBSCRIBER_FIELD_NUMBER = 4;
  private long isSubscriber_;
  
  public long getIsSubscriber() {
    return isSubscriber_;
  }

  public static final int PLAYER_LEAGUE_FIELD_NUMBER = 5;
  /**
   * Holds either a String or a ByteString and is swapped between them on demand by the two
   * getters. It is volatile so that a cached swap done by one thread is fully visible to others;
   * either form decodes to the same text.
   */
  private volatile Object playerLeague_;
  
  /**
   * If the field holds bytes, decodes them once as UTF-8 and caches the String, so later calls
   * skip the decoding.
   */
  public String getPlayerLeague() {
    Object ref = playerLeague_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      playerLeague_ = s;
      return s;
    }
  }
  
  /**
   * Encodes the String once and caches the ByteString. writeTo and getSerializedSize call this
   * first, so serializing leaves the field in byte form.
   */
  public ByteString
      getPlayerLeagueBytes() {
    Object ref = playerLeague_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      playerLeague_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PLAYER_TROPHIES_FIELD_NUMBER = 6;
  private volatile Object playerTrophies_;
  
  public String getPlayerTrophies() {
    Object ref = playerTrophies_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      playerTrophies_ = s;
      return s;
    }
  }
  
  public ByteString
      getPlayerTrophiesBytes() {
    Object ref = playerTrophies_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      playerTrophies_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int CLUB_ID_FIELD_NUMBER = 7;
  private volatile Object clubId_;
  
  public String getClubId() {
    Object ref = clubId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      clubId_ = s;
      return s;
    }
  }
  
  public ByteString
      getClubIdBytes() {
    Object ref = clubId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      clubId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int CLUB_LEAGUE_FIELD_NUMBER = 8;
  private volatile Object clubLeague_;
  
  public String getClubLeague() {
    Object ref = clubLeague_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      clubLeague_ = s;
      return s;
    }
  }
  
  public ByteString
      getClubLeagueBytes() {
    Object ref = clubLeague_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      clubLeague_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int GROSS_LIFETIME_SPEND_FIELD_NUMBER = 9;
  private long grossLifetimeSpend_;
  
  public long getGrossLifetimeSpend() {
    return grossLifetimeSpend_;
  }

  /**
   * -1 means not yet computed, 1 true, 0 false; this message has no required fields, so the first
   * check always stores 1.
   */
  private byte memoizedIsInitialized = -1;
  
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  
  /**
   * Writes fields in ascending field number and leaves out any field equal to 0 or an empty
   * string, then copies the unknown fields. getSerializedSize must apply exactly the same
   * conditions or the length it predicts will be wrong.
   */
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    if (highestUnlockedTour_ != 0L) {
      output.writeInt64(1, highestUnlockedTour_);
    }
    if (playerHardCurrency_ != 0L) {
      output.writeInt64(2, playerHardCurrency_);
    }
    if (playerSoftCurrency_ != 0L) {
      output.writeInt64(3, playerSoftCurrency_);
    }
    if (isSubscriber_ != 0L) {
      output.writeInt64(4, isSubscriber_);
    }
    // The emptiness test uses the byte form, which also caches it in playerLeague_. writeString
    // then gets that cached ByteString and writes it without encoding again.
    if (!getPlayerLeagueBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, playerLeague_);
    }
    if (!getPlayerTrophiesBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 6, playerTrophies_);
    }
    if (!getClubIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 7, clubId_);
    }
    if (!getClubLeagueBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 8, clubLeague_);
    }
    if (grossLifetimeSpend_ != 0L) {
      output.writeInt64(9, grossLifetimeSpend_);
    }
    unknownFields.writeTo(output);
  }

  
  /**
   * Caches the total in memoizedSize, which is -1 until the first call. This is fine because the
   * fields never change after construction.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each field adds its tag plus a varint payload, so a value of 300 in field 1 costs 1 tag byte
    // + 2 payload bytes = 3. A negative int64 always takes 10 payload bytes.
    if (highestUnlockedTour_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, highestUnlockedTour_);
    }
    if (playerHardCurrency_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, playerHardCurrency_);
    }
    if (playerSoftCurrency_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, playerSoftCurrency_);
    }
    if (isSubscriber_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(4, isSubscriber_);
    }
    if (!getPlayerLeagueBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, playerLeague_);
    }
    if (!getPlayerTrophiesBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(6, playerTrophies_);
    }
    if (!getClubIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(7, clubId_);
    }
    if (!getClubLeagueBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(8, clubLeague_);
    }
    if (grossLifetimeSpend_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(9, grossLifetimeSpend_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Compares values through the getters, so a field cached as a String in one message and as a
   * ByteString in the other still counts as equal; unknown fields must match as well.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Any other kind of object is left to the superclass comparison, which can still match a
    // different Message with the same descriptor and values.
    if (!(obj instanceof PlayerInfo)) {
      return super.equals(obj);
    }
    PlayerInfo other = (PlayerInfo) obj;

    if (getHighestUnlockedTour()
        != other.getHighestUnlockedTour()) return false;
    if (getPlayerHardCurrency()
        != other.getPlayerHardCurrency()) return false;
    if (getPlayerSoftCurrency()
        != other.getPlayerSoftCurrency()) return false;
    if (getIsSubscriber()
        != other.getIsSubscriber()) return false;
    if (!getPlayerLeague()
        .equals(other.getPlayerLeague())) return false;
    if (!getPlayerTrophies()
        .equals(other.getPlayerTrophies())) return false;
    if (!getClubId()
        .equals(other.getClubId())) return false;
    if (!getClubLeague()
        .equals(other.getClubLeague())) return false;
    if (getGrossLifetimeSpend()
        != other.getGrossLifetimeSpend()) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  /**
   * 0 stands for "not yet computed", so in the rare case where the real hash is 0 it is worked out
   * again on every call.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor, then each field number with its value, so equal values in different
    // fields push the hash differently. The multipliers have to match equals: anything compared
    // there is hashed here.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + HIGHEST_UNLOCKED_TOUR_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getHighestUnlockedTour());
    hash = (37 * hash) + PLAYER_HARD_CURRENCY_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getPlayerHardCurrency());
    hash = (37 * hash) + PLAYER_SOFT_CURRENCY_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getPlayerSoftCurrency());
    hash = (37 * hash) + IS_SUBSCRIBER_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getIsSubscriber());
    hash = (37 * hash) + PLAYER_LEAGUE_FIELD_NUMBER;
    hash = (53 * hash) + getPlayerLeague().hashCode();
    hash = (37 * hash) + PLAYER_TROPHIES_FIELD_NUMBER;
    hash = (53 * hash) + getPlayerTrophies().hashCode();
    hash = (37 * hash) + CLUB_ID_FIELD_NUMBER;
    hash = (53 * hash) + getClubId().hashCode();
    hash = (37 * hash) + CLUB_LEAGUE_FIELD_NUMBER;
    hash = (53 * hash) + getClubLeague().hashCode();
    hash = (37 * hash) + GROSS_LIFETIME_SPEND_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getGrossLifetimeSpend());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * All parseFrom overloads hand off to PARSER, whose parseFrom also checks isInitialized on the
   * result (always true here) and turns partial-parse failures into
   * InvalidProtocolBufferException.
   */
  public static PlayerInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PlayerInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PlayerInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PlayerInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PlayerInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PlayerInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream overloads unwrap the parser's exception so that real I/O failures surface as plain
   * IOException.
   */
  public static PlayerInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static PlayerInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and parses only that many bytes, so several messages can be
   * read one after another from the same stream.
   */
  public static PlayerInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static PlayerInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static PlayerInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static PlayerInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Because DEFAULT_INSTANCE is the receiver, toBuilder takes its cheap branch and returns an
   * empty Builder with nothing to merge.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(PlayerInfo prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * Any other message is copied into the new Builder through mergeFrom. Values equal to 0 or ""
   * are skipped, which changes nothing because the new Builder already holds those defaults.
   */
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Builds a Builder attached to a parent builder, so that its onChanged calls reach that parent.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  
  /**
   * Mutable, single-thread copy of the message's fields with the same defaults. It keeps the same
   * String-or-ByteString trick for text fields, but without volatile.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      
      PlayerInfoOrBuilder {
    private long highestUnlockedTour_ ;
    private long playerHardCurrency_ ;

    private long playerSoftCurrency_ ;

    private long isSubscriber_ ;

    private Object playerLeague_ = "";

    private Object playerTrophies_ = "";

    private Object clubId_ = "";

    private Object clubLeague_ = "";

    private long grossLifetimeSpend_ ;

    public static final Descriptors.Descriptor
        getDescriptor() {
      return PlayerInfoProto.internal_static_catalog_games_tennisclash_metagame_PlayerInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PlayerInfoProto.internal_static_catalog_games_tennisclash_metagame_PlayerInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PlayerInfo.class, Builder.class);
    }

    
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }
    
    /**
     * Resets every field to its default and clears the unknown fields through super.clear, leaving
     * the Builder as newBuilder() would return it.
     */
    public Builder clear() {
      super.clear();
      highestUnlockedTour_ = 0L;

      playerHardCurrency_ = 0L;

      playerSoftCurrency_ = 0L;

      isSubscriber_ = 0L;

      playerLeague_ = "";

      playerTrophies_ = "";

      clubId_ = "";

      clubLeague_ = "";

      grossLifetimeSpend_ = 0L;

      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return PlayerInfoProto.internal_static_catalog_games_tennisclash_metagame_PlayerInfo_descriptor;
    }

    
    public PlayerInfo getDefaultInstanceForType() {
      return PlayerInfo.getDefaultInstance();
    }

    
    /**
     * Throws only when isInitialized is false, which never happens for this type, so build and
     * buildPartial always give the same result.
     */
    public PlayerInfo build() {
      PlayerInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    
    /**
     * Copies each field into a new message. Text fields are copied by reference in whichever form
     * they are held, so a ByteString given to setPlayerLeagueBytes reaches the message unchanged.
     * The Builder stays usable for further builds.
     */
    public PlayerInfo buildPartial() {
      PlayerInfo result = new PlayerInfo(this);
      result.highestUnlockedTour_ = highestUnlockedTour_;
      result.playerHardCurrency_ = playerHardCurrency_;
      result.playerSoftCurrency_ = playerSoftCurrency_;
      result.isSubscriber_ = isSubscriber_;
      result.playerLeague_ = playerLeague_;
      result.playerTrophies_ = playerTrophies_;
      result.clubId_ = clubId_;
      result.clubLeague_ = clubLeague_;
      result.grossLifetimeSpend_ = grossLifetimeSpend_;
      onBuilt();
      return result;
    }

    
    public Builder clone() {
      return super.clone();
    }
    
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    /**
     * Uses the typed fast path when other is a PlayerInfo and otherwise falls back to the
     * superclass's merge by field descriptor.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof PlayerInfo) {
        return mergeFrom((PlayerInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Copies only fields of other that are nonzero or non-empty. If this Builder holds
     * playerSoftCurrency 500 and other has 0, it keeps 500, so a merge can never reset a field to
     * its default; use the clear methods for that.
     */
    public Builder mergeFrom(PlayerInfo other) {
      // Shortcut by identity: the default instance has nothing to contribute, so the call returns
      // without firing onChanged.
      if (other == PlayerInfo.getDefaultInstance()) return this;
      if (other.getHighestUnlockedTour() != 0L) {
        setHighestUnlockedTour(other.getHighestUnlockedTour());
      }
      if (other.getPlayerHardCurrency() != 0L) {
        setPlayerHardCurrency(other.getPlayerHardCurrency());
      }
      if (other.getPlayerSoftCurrency() != 0L) {
        setPlayerSoftCurrency(other.getPlayerSoftCurrency());
      }
      if (other.getIsSubscriber() != 0L) {
        setIsSubscriber(other.getIsSubscriber());
      }
      // Copies the raw field, String or ByteString, without going through setPlayerLeague, so it
      // skips the null check and the second UTF-8 check. The message's field is never null and was
      // checked when it was set.
      if (!other.getPlayerLeague().isEmpty()) {
        playerLeague_ = other.playerLeague_;
        onChanged();
      }
      if (!other.getPlayerTrophies().isEmpty()) {
        playerTrophies_ = other.playerTrophies_;
        onChanged();
      }
      if (!other.getClubId().isEmpty()) {
        clubId_ = other.clubId_;
        onChanged();
      }
      if (!other.getClubLeague().isEmpty()) {
        clubLeague_ = other.clubLeague_;
        onChanged();
      }
      if (other.getGrossLifetimeSpend() != 0L) {
        setGrossLifetimeSpend(other.getGrossLifetimeSpend());
      }
      // Unknown fields from other are added to those already present, not put in their place.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    
    /**
     * Parses a whole message first and then merges it. If parsing fails, the finally block still
     * merges the fields read before the error, so the Builder may be partly updated when the
     * exception is thrown.
     */
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      PlayerInfo parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Pulls out the partial message attached by the parsing constructor and rethrows the
        // underlying IOException if there was one.
        parsedMessage = (PlayerInfo) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    
    public long getHighestUnlockedTour() {
      return highestUnlockedTour_;
    }
    
    /**
     * Any long is accepted, negatives included. onChanged tells a parent builder, if one is
     * attached, that this Builder has changed.
     */
    public Builder setHighestUnlockedTour(long value) {
      
      highestUnlockedTour_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearHighestUnlockedTour() {
      
      highestUnlockedTour_ = 0L;
      onChanged();
      return this;
    }

    
    public long getPlayerHardCurrency() {
      return playerHardCurrency_;
    }
    
    public Builder setPlayerHardCurrency(long value) {
      
      playerHardCurrency_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearPlayerHardCurrency() {
      
      playerHardCurrency_ = 0L;
      onChanged();
      return this;
    }

    
    public long getPlayerSoftCurrency() {
      return playerSoftCurrency_;
    }
    
    public Builder setPlayerSoftCurrency(long value) {
      
      playerSoftCurrency_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearPlayerSoftCurrency() {
      
      playerSoftCurrency_ = 0L;
      onChanged();
      return this;
    }

    
    public long getIsSubscriber() {
      return isSubscriber_;
    }
    
    public Builder setIsSubscriber(long value) {
      
      isSubscriber_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearIsSubscriber() {
      
      isSubscriber_ = 0L;
      onChanged();
      return this;
    }

    
    public String getPlayerLeague() {
      Object ref = playerLeague_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        playerLeague_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    
    public ByteString
        getPlayerLeagueBytes() {
      Object ref = playerLeague_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        playerLeague_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    /**
     * Null is rejected with NullPointerException; an empty string is allowed and stands for
     * "unset", so it is left out on write.
     */
    public Builder setPlayerLeague(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      playerLeague_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearPlayerLeague() {
      
      // Resets to the default instance's value, which the private constructor makes an empty
      // string.
      playerLeague_ = getDefaultInstance().getPlayerLeague();
      onChanged();
      return this;
    }
    
    /**
     * Rejects bytes that are not valid UTF-8, which keeps getPlayerLeague's later decoding
     * lossless.
     */
    public Builder setPlayerLeagueBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      playerLeague_ = value;
      onChanged();
      return this;
    }

    
    public String getPlayerTrophies() {
      Object ref = playerTrophies_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        playerTrophies_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    
    public ByteString
        getPlayerTrophiesBytes() {
      Object ref = playerTrophies_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        playerTrophies_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    public Builder setPlayerTrophies(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      playerTrophies_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearPlayerTrophies() {
      
      playerTrophies_ = getDefaultInstance().getPlayerTrophies();
      onChanged();
      return this;
    }
    
    public Builder setPlayerTrophiesBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      playerTrophies_ = value;
      onChanged();
      return this;
    }

    
    public String getClubId() {
      Object ref = clubId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        clubId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    
    public ByteString
        getClubIdBytes() {
      Object ref = clubId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        clubId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    public Builder setClubId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      clubId_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearClubId() {
      
      clubId_ = getDefaultInstance().getClubId();
      onChanged();
      return this;
    }
    
    public Builder setClubIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      clubId_ = value;
      onChanged();
      return this;
    }

    
    public String getClubLeague() {
      Object ref = clubLeague_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        clubLeague_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    
    public ByteString
        getClubLeagueBytes() {
      Object ref = clubLeague_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        clubLeague_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    public Builder setClubLeague(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      clubLeague_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearClubLeague() {
      
      clubLeague_ = getDefaultInstance().getClubLeague();
      onChanged();
      return this;
    }
    
    public Builder setClubLeagueBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      clubLeague_ = value;
      onChanged();
      return this;
    }

    
    public long getGrossLifetimeSpend() {
      return grossLifetimeSpend_;
    }
    
    public Builder setGrossLifetimeSpend(long value) {
      
      grossLifetimeSpend_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearGrossLifetimeSpend() {
      
      grossLifetimeSpend_ = 0L;
      onChanged();
      return this;
    }
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    
  }

  
  /**
   * Shared empty message with every field at its default. newBuilder, the clear methods for text
   * fields and the mergeFrom identity check all rely on it.
   */
  private static final PlayerInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PlayerInfo();
  }

  public static PlayerInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The only place that runs the streaming constructor. parsePartialFrom does no initialization
   * check, which is why Builder.mergeFrom uses it.
   */
  private static final Parser<PlayerInfo>
      PARSER = new AbstractParser<PlayerInfo>() {
    public PlayerInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return new PlayerInfo(input, extensionRegistry);
    }
  };

  public static Parser<PlayerInfo> parser() {
    return PARSER;
  }

  @Override
  public Parser<PlayerInfo> getParserForType() {
    return PARSER;
  }

  public PlayerInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
