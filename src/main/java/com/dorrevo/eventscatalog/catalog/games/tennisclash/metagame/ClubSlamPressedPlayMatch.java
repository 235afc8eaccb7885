/*
 * Defines an immutable protobuf message with eight fields: three nested messages (numbers 1, 2 and
 * 8), a UTF-8 string court (3) and four int64 values (4 to 7), plus a mutable Builder. Bytes come
 * in through the static parseFrom methods or PARSER, which run the stream-reading constructor.
 * Values go out through writeTo, and getSerializedSize uses the same skip rules so the computed
 * size matches the bytes written. The Builder holds the same fields, assembles a message in
 * buildPartial and merges other messages field by field. Each nested field can also be edited in
 * place through a lazily created SingleFieldBuilderV3, and DEFAULT_INSTANCE, with every field
 * unset, backs absent getters and seeds newBuilder.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * After construction an instance changes only through lazy caches: court_ switches between its
 * String and ByteString forms, and the serialized size, hash code and init state are memoized.
 */
public final class ClubSlamPressedPlayMatch extends
        GeneratedMessageV3 implements
        ClubSlamPressedPlayMatchOrBuilder {
private static final long serialVersionUID = 0L;
  // Use ClubSlamPressedPlayMatch.newBuilder() to construct.
  private ClubSlamPressedPlayMatch(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Produces the all-unset message: court_ starts as an empty String so getCourt never meets null,
   * nested fields stay null and the longs stay 0.
   */
  private ClubSlamPressedPlayMatch() {
    court_ = "";
  }

  @java.lang.Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until readTag returns 0 at end of input or parseUnknownField hits an end-group tag.
   * Each tag is (field number << 3) | wire type, so 10 is field 1 length-delimited, 32 is field 4
   * varint and 66 is field 8 length-delimited. A null registry is rejected before any byte is
   * read.
   */
  private ClubSlamPressedPlayMatch(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Collects fields whose tags match no case below, so they are kept and written back out by
    // writeTo.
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
          case 10: {
            PlayerInfo.Builder subBuilder = null;
            // A nested message that appears more than once is merged, not replaced. If field 1
            // appears twice, the first copy becomes a builder, the second is read, and mergeFrom
            // combines them, so subfields set in the second win and the rest keep the first's
            // values.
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
            ClubSlamInfo.Builder subBuilder = null;
            if (clubslamInfo_ != null) {
              subBuilder = clubslamInfo_.toBuilder();
            }
            clubslamInfo_ = input.readMessage(ClubSlamInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(clubslamInfo_);
              clubslamInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          case 26: {
            // Invalid UTF-8 makes readStringRequireUtf8 throw, which ends the parse. For this
            // string and the int64 fields, a later occurrence simply overwrites an earlier one.
            String s = input.readStringRequireUtf8();

            court_ = s;
            break;
          }
          case 32: {

            // An int64 arrives as a varint; a negative value always takes ten bytes on the wire.
            isTryAgain_ = input.readInt64();
            break;
          }
          case 40: {

            tryAgainNumber_ = input.readInt64();
            break;
          }
          case 48: {

            price_ = input.readInt64();
            break;
          }
          case 56: {

            successful_ = input.readInt64();
            break;
          }
          case 66: {
            PlayerDeck.Builder subBuilder = null;
            if (playerDeck_ != null) {
              subBuilder = playerDeck_.toBuilder();
            }
            playerDeck_ = input.readMessage(PlayerDeck.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(playerDeck_);
              playerDeck_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // parseUnknownField stores the field and returns true, or returns false on an
            // end-group tag, which ends this message.
            if (!parseUnknownField(input, unknownFields,
                extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partly filled instance lets callers such as
      // Builder.mergeFrom(CodedInputStream) keep what was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on failure too, so a partial message still carries the unknown fields read before the
      // error.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * The descriptor comes from the outer proto holder class and is mixed into hashCode.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return ClubSlamPressedPlayMatchProto.messageDescriptor;
  }

  /**
   * Binds the reflective accessors to this class and its Builder on first use; reflective calls
   * such as Builder.setField and clearField go through this table.
   */
  @java.lang.Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ClubSlamPressedPlayMatchProto.fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ClubSlamPressedPlayMatch.class, Builder.class);
  }

  public static final int PLAYER_INFO_FIELD_NUMBER = 1;
  /**
   * Null means absent. hasPlayerInfo reports that, but getPlayerInfo hides it behind the default
   * instance, so an absent PlayerInfo and a present empty one read the same through the getter.
   */
  private PlayerInfo playerInfo_;
  public boolean hasPlayerInfo() {
    return playerInfo_ != null;
  }
  public PlayerInfo getPlayerInfo() {
    return playerInfo_ == null ? PlayerInfo.getDefaultInstance() : playerInfo_;
  }
  public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
    return getPlayerInfo();
  }

  public static final int CLUBSLAM_INFO_FIELD_NUMBER = 2;
  private ClubSlamInfo clubslamInfo_;
  public boolean hasClubslamInfo() {
    return clubslamInfo_ != null;
  }
  public ClubSlamInfo getClubslamInfo() {
    return clubslamInfo_ == null ? ClubSlamInfo.getDefaultInstance() : clubslamInfo_;
  }
  public ClubSlamInfoOrBuilder getClubslamInfoOrBuilder() {
    return getClubslamInfo();
  }

  public static final int COURT_FIELD_NUMBER = 3;
  /**
   * Holds either the String or its UTF-8 ByteString, whichever form was last asked for. Volatile
   * makes the cached swap visible to other threads, and both forms encode the same text, so a race
   * only repeats a conversion.
   */
  private volatile Object court_;
  public String getCourt() {
    Object ref = court_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      // Decodes once and caches the String, so later getCourt calls skip decoding.
      String s = bs.toStringUtf8();
      court_ = s;
      return s;
    }
  }
  public ByteString
      getCourtBytes() {
    Object ref = court_;
    if (ref instanceof String) {
      // Encodes once and caches the bytes; writeTo and getSerializedSize both call this, so only
      // the first of them pays for encoding.
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      court_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int IS_TRY_AGAIN_FIELD_NUMBER = 4;
  /**
   * The int64 fields have no has-method: 0 stands for both unset and explicitly zero, and writeTo
   * omits it.
   */
  private long isTryAgain_;
  public long getIsTryAgain() {
    return isTryAgain_;
  }

  public static final int TRY_AGAIN_NUMBER_FIELD_NUMBER = 5;
  private long tryAgainNumber_;
  public long getTryAgainNumber() {
    return tryAgainNumber_;
  }

  public static final int PRICE_FIELD_NUMBER = 6;
  private long price_;
  public long getPrice() {
    return price_;
  }

  public static final int SUCCESSFUL_FIELD_NUMBER = 7;
  private long successful_;
  public long getSuccessful() {
    return successful_;
  }

  public static final int PLAYER_DECK_FIELD_NUMBER = 8;
  private PlayerDeck playerDeck_;
  public boolean hasPlayerDeck() {
    return playerDeck_ != null;
  }
  public PlayerDeck getPlayerDeck() {
    return playerDeck_ == null ? PlayerDeck.getDefaultInstance() : playerDeck_;
  }
  public PlayerDeckOrBuilder getPlayerDeckOrBuilder() {
    return getPlayerDeck();
  }

  /**
   * -1 means not yet checked and 1 means initialized. No required fields are checked, so the first
   * isInitialized call stores 1 and every call returns true.
   */
  private byte initState = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = initState;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    initState = (byte) 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Fields are written in field-number order: nested messages only when non-null, the string
    // only when non-empty, longs only when nonzero, and unknown fields last. getSerializedSize
    // must test the same conditions, because callers such as toByteArray size their buffers from
    // it.
    if (playerInfo_ != null) {
      output.writeMessage(1, getPlayerInfo());
    }
    if (clubslamInfo_ != null) {
      output.writeMessage(2, getClubslamInfo());
    }
    if (!getCourtBytes().isEmpty()) {
      // Passes court_ as it is, String or ByteString, so a cached ByteString is written without
      // encoding again.
      GeneratedMessageV3.writeString(output, 3, court_);
    }
    if (isTryAgain_ != 0L) {
      output.writeInt64(4, isTryAgain_);
    }
    if (tryAgainNumber_ != 0L) {
      output.writeInt64(5, tryAgainNumber_);
    }
    if (price_ != 0L) {
      output.writeInt64(6, price_);
    }
    if (successful_ != 0L) {
      output.writeInt64(7, successful_);
    }
    if (playerDeck_ != null) {
      output.writeMessage(8, getPlayerDeck());
    }
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means the size has not been computed. For example, with only price_ = 5 set, the size is
    // 1 tag byte (48) plus 1 varint byte, so 2; a price of 300 needs a 2-byte varint, for 3 in
    // total.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (playerInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getPlayerInfo());
    }
    if (clubslamInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getClubslamInfo());
    }
    if (!getCourtBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, court_);
    }
    if (isTryAgain_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(4, isTryAgain_);
    }
    if (tryAgainNumber_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(5, tryAgainNumber_);
    }
    if (price_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(6, price_);
    }
    if (successful_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(7, successful_);
    }
    if (playerDeck_ != null) {
      size += CodedOutputStream
        .computeMessageSize(8, getPlayerDeck());
    }
    size += unknownFields.getSerializedSize();
    // Caching is valid because the message's fields do not change after construction.
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // An argument of another class falls back to the superclass's reflective comparison by
    // descriptor and field values.
    if (!(obj instanceof ClubSlamPressedPlayMatch)) {
      return super.equals(obj);
    }
    ClubSlamPressedPlayMatch other = (ClubSlamPressedPlayMatch) obj;

    // Presence is compared first, so an absent nested message and a present default one are
    // unequal even though their getters return equal values.
    if (hasPlayerInfo() != other.hasPlayerInfo()) return false;
    if (hasPlayerInfo()) {
      if (!getPlayerInfo()
          .equals(other.getPlayerInfo())) return false;
    }
    if (hasClubslamInfo() != other.hasClubslamInfo()) return false;
    if (hasClubslamInfo()) {
      if (!getClubslamInfo()
          .equals(other.getClubslamInfo())) return false;
    }
    // Compares decoded Strings, so the cached form of court_ on either side does not matter.
    if (!getCourt()
        .equals(other.getCourt())) return false;
    if (getIsTryAgain()
        != other.getIsTryAgain()) return false;
    if (getTryAgainNumber()
        != other.getTryAgainNumber()) return false;
    if (getPrice()
        != other.getPrice()) return false;
    if (getSuccessful()
        != other.getSuccessful()) return false;
    if (hasPlayerDeck() != other.hasPlayerDeck()) return false;
    if (hasPlayerDeck()) {
      if (!getPlayerDeck()
          .equals(other.getPlayerDeck())) return false;
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // 0 means not yet computed, so a hash that happens to be 0 is recomputed on every call, with
    // the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor, then for each field its number (times 37) and its value hash (times
    // 53). Scalars always contribute and nested messages only when present, which matches equals,
    // so equal messages hash alike.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasPlayerInfo()) {
      hash = (37 * hash) + PLAYER_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getPlayerInfo().hashCode();
    }
    if (hasClubslamInfo()) {
      hash = (37 * hash) + CLUBSLAM_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getClubslamInfo().hashCode();
    }
    hash = (37 * hash) + COURT_FIELD_NUMBER;
    hash = (53 * hash) + getCourt().hashCode();
    hash = (37 * hash) + IS_TRY_AGAIN_FIELD_NUMBER;
    // Internal.hashLong folds the 64-bit value into an int the way Long.hashCode does, by XOR-ing
    // the high and low halves.
    hash = (53 * hash) + Internal.hashLong(
        getIsTryAgain());
    hash = (37 * hash) + TRY_AGAIN_NUMBER_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getTryAgainNumber());
    hash = (37 * hash) + PRICE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getPrice());
    hash = (37 * hash) + SUCCESSFUL_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getSuccessful());
    if (hasPlayerDeck()) {
      hash = (37 * hash) + PLAYER_DECK_FIELD_NUMBER;
      hash = (53 * hash) + getPlayerDeck().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The in-memory overloads delegate to PARSER, which runs the parsing constructor and then checks
   * isInitialized, throwing InvalidProtocolBufferException on malformed input.
   */
  public static ClubSlamPressedPlayMatch parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ClubSlamPressedPlayMatch parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ClubSlamPressedPlayMatch parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ClubSlamPressedPlayMatch parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ClubSlamPressedPlayMatch parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ClubSlamPressedPlayMatch parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream overloads go through parseWithIOException, so a failed read surfaces as the
   * underlying IOException instead of being wrapped.
   */
  public static ClubSlamPressedPlayMatch parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ClubSlamPressedPlayMatch parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and parses only that many bytes, so several messages can
   * follow one another in a stream. If the stream is already at its end, it returns null.
   */
  public static ClubSlamPressedPlayMatch parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ClubSlamPressedPlayMatch parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ClubSlamPressedPlayMatch parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ClubSlamPressedPlayMatch parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starting from DEFAULT_INSTANCE makes toBuilder return a fresh empty Builder without a merge.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies the prototype using mergeFrom's rules; on a fresh builder these reproduce every set
   * value exactly.
   */
  public static Builder newBuilder(ClubSlamPressedPlayMatch prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Creates a Builder tied to a parent builder, so that edits to it mark the parent as changed
   * when this message is edited as a nested field.
   */
  @java.lang.Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Mutable counterpart of the message. Each nested field lives either in its plain field or in
   * its SingleFieldBuilderV3, never both.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      ClubSlamPressedPlayMatchOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ClubSlamPressedPlayMatchProto.messageDescriptor;
    }

    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ClubSlamPressedPlayMatchProto.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ClubSlamPressedPlayMatch.class, Builder.class);
    }

    // Construct using ClubSlamPressedPlayMatch.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @java.lang.Override
    public Builder clear() {
      // Drops the field builders instead of clearing them, so builders handed out earlier by
      // getPlayerInfoBuilder and its siblings no longer reach messages built from here.
      super.clear();
      if (playerInfoBuilder_ == null) {
        playerInfo_ = null;
      } else {
        playerInfo_ = null;
        playerInfoBuilder_ = null;
      }
      if (clubslamInfoBuilder_ == null) {
        clubslamInfo_ = null;
      } else {
        clubslamInfo_ = null;
        clubslamInfoBuilder_ = null;
      }
      court_ = "";

      isTryAgain_ = 0L;

      tryAgainNumber_ = 0L;

      price_ = 0L;

      successful_ = 0L;

      if (playerDeckBuilder_ == null) {
        playerDeck_ = null;
      } else {
        playerDeck_ = null;
        playerDeckBuilder_ = null;
      }
      return this;
    }

    @java.lang.Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ClubSlamPressedPlayMatchProto.messageDescriptor;
    }

    @java.lang.Override
    public ClubSlamPressedPlayMatch getDefaultInstanceForType() {
      return ClubSlamPressedPlayMatch.getDefaultInstance();
    }

    @java.lang.Override
    public ClubSlamPressedPlayMatch build() {
      // isInitialized always returns true for this message, so build never throws here and returns
      // the same result as buildPartial.
      ClubSlamPressedPlayMatch result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public ClubSlamPressedPlayMatch buildPartial() {
      // Copies each field into a new message, taking nested fields from the field builder when one
      // exists.
      ClubSlamPressedPlayMatch result = new ClubSlamPressedPlayMatch(this);
      if (playerInfoBuilder_ == null) {
        result.playerInfo_ = playerInfo_;
      } else {
        result.playerInfo_ = playerInfoBuilder_.build();
      }
      if (clubslamInfoBuilder_ == null) {
        result.clubslamInfo_ = clubslamInfo_;
      } else {
        result.clubslamInfo_ = clubslamInfoBuilder_.build();
      }
      // court_ is shared as it is; String and ByteString are both immutable, so the builder and
      // the message can hold the same object.
      result.court_ = court_;
      result.isTryAgain_ = isTryAgain_;
      result.tryAgainNumber_ = tryAgainNumber_;
      result.price_ = price_;
      result.successful_ = successful_;
      if (playerDeckBuilder_ == null) {
        result.playerDeck_ = playerDeck_;
      } else {
        result.playerDeck_ = playerDeckBuilder_.build();
      }
      onBuilt();
      return result;
    }

    @java.lang.Override
    public Builder clone() {
      return super.clone();
    }
    @java.lang.Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @java.lang.Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @java.lang.Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @java.lang.Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @java.lang.Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @java.lang.Override
    public Builder mergeFrom(Message other) {
      // A message of this type takes the typed path below; any other message is merged
      // reflectively by the superclass.
      if (other instanceof ClubSlamPressedPlayMatch) {
        return mergeFrom((ClubSlamPressedPlayMatch)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ClubSlamPressedPlayMatch other) {
      if (other == ClubSlamPressedPlayMatch.getDefaultInstance()) return this;
      // Nested messages are merged recursively, while court and the longs are copied only when
      // non-empty or nonzero, so a merge can never reset a value. For example, with this builder's
      // price at 5 and other's at 0, price stays 5.
      if (other.hasPlayerInfo()) {
        mergePlayerInfo(other.getPlayerInfo());
      }
      if (other.hasClubslamInfo()) {
        mergeClubslamInfo(other.getClubslamInfo());
      }
      if (!other.getCourt().isEmpty()) {
        // Copies the raw reference, so whichever form other has cached is reused without
        // conversion.
        court_ = other.court_;
        onChanged();
      }
      if (other.getIsTryAgain() != 0L) {
        setIsTryAgain(other.getIsTryAgain());
      }
      if (other.getTryAgainNumber() != 0L) {
        setTryAgainNumber(other.getTryAgainNumber());
      }
      if (other.getPrice() != 0L) {
        setPrice(other.getPrice());
      }
      if (other.getSuccessful() != 0L) {
        setSuccessful(other.getSuccessful());
      }
      if (other.hasPlayerDeck()) {
        mergePlayerDeck(other.getPlayerDeck());
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      // The message has no required fields, so a builder is always ready to build.
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // If parsing fails, the finally block still merges whatever the unfinished message held, and
      // then the exception propagates; unwrapIOException rethrows an underlying IOException where
      // there was one.
      ClubSlamPressedPlayMatch parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ClubSlamPressedPlayMatch) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Invariant: at most one of playerInfo_ and playerInfoBuilder_ holds the value;
     * getPlayerInfoFieldBuilder moves the value into the field builder and nulls playerInfo_.
     */
    private PlayerInfo playerInfo_;
    private SingleFieldBuilderV3<
        PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> playerInfoBuilder_;
    public boolean hasPlayerInfo() {
      // Once a field builder exists, the field counts as present even if nothing was set in it, so
      // calling getPlayerInfoBuilder alone makes hasPlayerInfo true and causes the field to be
      // written.
      return playerInfoBuilder_ != null || playerInfo_ != null;
    }
    public PlayerInfo getPlayerInfo() {
      if (playerInfoBuilder_ == null) {
        return playerInfo_ == null ? PlayerInfo.getDefaultInstance() : playerInfo_;
      } else {
        return playerInfoBuilder_.getMessage();
      }
    }
    public Builder setPlayerInfo(PlayerInfo value) {
      if (playerInfoBuilder_ == null) {
        // Null is rejected; clearPlayerInfo is the way to unset the field.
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
        // build() takes a snapshot, so later edits to builderForValue are not seen here.
        playerInfo_ = builderForValue.build();
        onChanged();
      } else {
        playerInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergePlayerInfo(PlayerInfo value) {
      // With an existing value, merges value into a copy of it; with none, stores value directly,
      // so merging into an absent field is the same as setting it.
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
     * Edits made through the returned builder show up in getPlayerInfo and buildPartial, because
     * the field builder becomes the only holder of the value.
     */
    public PlayerInfo.Builder getPlayerInfoBuilder() {
      
      onChanged();
      return getPlayerInfoFieldBuilder().getBuilder();
    }
    public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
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
        // Seeded with the current value, or the default instance when unset, and with this
        // builder's isClean state so it knows when to report changes upward.
        playerInfoBuilder_ = new SingleFieldBuilderV3<
            PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder>(
                getPlayerInfo(),
                getParentForChildren(),
                isClean());
        playerInfo_ = null;
      }
      return playerInfoBuilder_;
    }

    /**
     * Uses the same two-slot arrangement as playerInfo_: the plain field is null whenever
     * clubslamInfoBuilder_ exists.
     */
    private ClubSlamInfo clubslamInfo_;
    private SingleFieldBuilderV3<
        ClubSlamInfo, ClubSlamInfo.Builder, ClubSlamInfoOrBuilder> clubslamInfoBuilder_;
    public boolean hasClubslamInfo() {
      return clubslamInfoBuilder_ != null || clubslamInfo_ != null;
    }
    public ClubSlamInfo getClubslamInfo() {
      if (clubslamInfoBuilder_ == null) {
        return clubslamInfo_ == null ? ClubSlamInfo.getDefaultInstance() : clubslamInfo_;
      } else {
        return clubslamInfoBuilder_.getMessage();
      }
    }
    public Builder setClubslamInfo(ClubSlamInfo value) {
      if (clubslamInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        clubslamInfo_ = value;
        onChanged();
      } else {
        clubslamInfoBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setClubslamInfo(
        ClubSlamInfo.Builder builderForValue) {
      if (clubslamInfoBuilder_ == null) {
        clubslamInfo_ = builderForValue.build();
        onChanged();
      } else {
        clubslamInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * Follows the same merge rule as mergePlayerInfo: combine with an existing value, or adopt
     * value when none is set.
     */
    public Builder mergeClubslamInfo(ClubSlamInfo value) {
      if (clubslamInfoBuilder_ == null) {
        if (clubslamInfo_ != null) {
          clubslamInfo_ =
            ClubSlamInfo.newBuilder(clubslamInfo_).mergeFrom(value).buildPartial();
        } else {
          clubslamInfo_ = value;
        }
        onChanged();
      } else {
        clubslamInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearClubslamInfo() {
      if (clubslamInfoBuilder_ == null) {
        clubslamInfo_ = null;
        onChanged();
      } else {
        clubslamInfo_ = null;
        clubslamInfoBuilder_ = null;
      }

      return this;
    }
    public ClubSlamInfo.Builder getClubslamInfoBuilder() {
      
      onChanged();
      return getClubslamInfoFieldBuilder().getBuilder();
    }
    public ClubSlamInfoOrBuilder getClubslamInfoOrBuilder() {
      if (clubslamInfoBuilder_ != null) {
        return clubslamInfoBuilder_.getMessageOrBuilder();
      } else {
        return clubslamInfo_ == null ?
            ClubSlamInfo.getDefaultInstance() : clubslamInfo_;
      }
    }
    private SingleFieldBuilderV3<
        ClubSlamInfo, ClubSlamInfo.Builder, ClubSlamInfoOrBuilder> 
        getClubslamInfoFieldBuilder() {
      if (clubslamInfoBuilder_ == null) {
        clubslamInfoBuilder_ = new SingleFieldBuilderV3<
            ClubSlamInfo, ClubSlamInfo.Builder, ClubSlamInfoOrBuilder>(
                getClubslamInfo(),
                getParentForChildren(),
                isClean());
        clubslamInfo_ = null;
      }
      return clubslamInfoBuilder_;
    }

    /**
     * The builder's copy may also hold either a String or a ByteString; it is not volatile because
     * a builder is not shared across threads.
     */
    private Object court_ = "";
    public String getCourt() {
      Object ref = court_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        court_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getCourtBytes() {
      Object ref = court_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        court_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setCourt(
        String value) {
      // Null is rejected; an empty string is accepted and is left off the wire by writeTo.
      if (value == null) {
    throw new NullPointerException();
  }
  
      court_ = value;
      onChanged();
      return this;
    }
    public Builder clearCourt() {
      
      // Resets to the default instance's value, the empty String set in the no-argument
      // constructor.
      court_ = getDefaultInstance().getCourt();
      onChanged();
      return this;
    }
    public Builder setCourtBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8, so only valid text is
  // stored in either form.
  checkByteStringIsUtf8(value);
      
      court_ = value;
      onChanged();
      return this;
    }

    private long isTryAgain_ ;
    public long getIsTryAgain() {
      return isTryAgain_;
    }
    public Builder setIsTryAgain(long value) {
      
      // Any long is accepted, negatives included; setting 0 has the same effect on output as
      // clearIsTryAgain, since writeTo skips zeros.
      isTryAgain_ = value;
      onChanged();
      return this;
    }
    public Builder clearIsTryAgain() {
      
      isTryAgain_ = 0L;
      onChanged();
      return this;
    }

    private long tryAgainNumber_ ;
    public long getTryAgainNumber() {
      return tryAgainNumber_;
    }
    public Builder setTryAgainNumber(long value) {
      
      tryAgainNumber_ = value;
      onChanged();
      return this;
    }
    public Builder clearTryAgainNumber() {
      
      tryAgainNumber_ = 0L;
      onChanged();
      return this;
    }

    private long price_ ;
    public long getPrice() {
      return price_;
    }
    /**
     * The same zero rule applies: a price of 0 is neither written by writeTo nor copied by
     * mergeFrom.
     */
    public Builder setPrice(long value) {
      
      price_ = value;
      onChanged();
      return this;
    }
    public Builder clearPrice() {
      
      price_ = 0L;
      onChanged();
      return this;
    }

    private long successful_ ;
    public long getSuccessful() {
      return successful_;
    }
    public Builder setSuccessful(long value) {
      
      successful_ = value;
      onChanged();
      return this;
    }
    public Builder clearSuccessful() {
      
      successful_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Same arrangement as playerInfo_: playerDeck_ is nulled once playerDeckBuilder_ is created.
     */
    private PlayerDeck playerDeck_;
    private SingleFieldBuilderV3<
        PlayerDeck, PlayerDeck.Builder, PlayerDeckOrBuilder> playerDeckBuilder_;
    public boolean hasPlayerDeck() {
      return playerDeckBuilder_ != null || playerDeck_ != null;
    }
    public PlayerDeck getPlayerDeck() {
      if (playerDeckBuilder_ == null) {
        return playerDeck_ == null ? PlayerDeck.getDefaultInstance() : playerDeck_;
      } else {
        return playerDeckBuilder_.getMessage();
      }
    }
    public Builder setPlayerDeck(PlayerDeck value) {
      if (playerDeckBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        playerDeck_ = value;
        onChanged();
      } else {
        playerDeckBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setPlayerDeck(
        PlayerDeck.Builder builderForValue) {
      if (playerDeckBuilder_ == null) {
        playerDeck_ = builderForValue.build();
        onChanged();
      } else {
        playerDeckBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergePlayerDeck(PlayerDeck value) {
      if (playerDeckBuilder_ == null) {
        if (playerDeck_ != null) {
          playerDeck_ =
            PlayerDeck.newBuilder(playerDeck_).mergeFrom(value).buildPartial();
        } else {
          playerDeck_ = value;
        }
        onChanged();
      } else {
        playerDeckBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearPlayerDeck() {
      if (playerDeckBuilder_ == null) {
        playerDeck_ = null;
        onChanged();
      } else {
        playerDeck_ = null;
        playerDeckBuilder_ = null;
      }

      return this;
    }
    /**
     * Like getPlayerInfoBuilder, calling this alone makes hasPlayerDeck return true.
     */
    public PlayerDeck.Builder getPlayerDeckBuilder() {
      
      onChanged();
      return getPlayerDeckFieldBuilder().getBuilder();
    }
    public PlayerDeckOrBuilder getPlayerDeckOrBuilder() {
      if (playerDeckBuilder_ != null) {
        return playerDeckBuilder_.getMessageOrBuilder();
      } else {
        return playerDeck_ == null ?
            PlayerDeck.getDefaultInstance() : playerDeck_;
      }
    }
    private SingleFieldBuilderV3<
        PlayerDeck, PlayerDeck.Builder, PlayerDeckOrBuilder> 
        getPlayerDeckFieldBuilder() {
      if (playerDeckBuilder_ == null) {
        playerDeckBuilder_ = new SingleFieldBuilderV3<
            PlayerDeck, PlayerDeck.Builder, PlayerDeckOrBuilder>(
                getPlayerDeck(),
                getParentForChildren(),
                isClean());
        playerDeck_ = null;
      }
      return playerDeckBuilder_;
    }
    @java.lang.Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Built by the no-argument constructor, with court empty, all longs 0 and nested fields null;
   * the getters fall back to this instance and newBuilder starts from it.
   */
  private static final ClubSlamPressedPlayMatch DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ClubSlamPressedPlayMatch();
  }

  public static ClubSlamPressedPlayMatch getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * parsePartialFrom skips the isInitialized check, which AbstractParser's parseFrom methods add
   * on top of it.
   */
  private static final Parser<ClubSlamPressedPlayMatch>
      PARSER = new AbstractParser<ClubSlamPressedPlayMatch>() {
    @java.lang.Override
    public ClubSlamPressedPlayMatch parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new ClubSlamPressedPlayMatch(input, extensionRegistry);
    }
  };

  /**
   * Returns the same shared PARSER that getParserForType returns, for code that parses without
   * first holding an instance.
   */
  public static Parser<ClubSlamPressedPlayMatch> parser() {
    return PARSER;
  }

  @java.lang.Override
  public Parser<ClubSlamPressedPlayMatch> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public ClubSlamPressedPlayMatch getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
