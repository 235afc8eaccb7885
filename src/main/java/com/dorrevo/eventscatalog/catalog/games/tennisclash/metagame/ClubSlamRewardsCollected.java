/*
 * Defines one immutable Protocol Buffers message with fields numbered 1 to 9: two optional
 * submessages (player info and club-slam info), a repeated list of reward items, three strings
 * (result, bag type, tour id) and three 64-bit integers (soft currency, hard currency, club slam
 * rank). Bytes come in through the static parseFrom overloads, which all go through PARSER to the
 * private stream constructor. They go out through writeTo, whose length getSerializedSize computes
 * once and caches. Values are built up in the nested Builder, and buildPartial copies them into a
 * new message; toBuilder and mergeFrom copy the other way. Zero or empty scalars and strings are
 * never written, so they read back the same as unset.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame;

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

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Once constructed, an instance never changes its field values. The only later writes cache
 * another form of a string, the computed size or the hash code.
 */
public final class ClubSlamRewardsCollected extends GeneratedMessageV3 implements ClubSlamRewardsCollectedOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Each field number is combined with a wire type to form the tag read in the parsing switch, as
   * field << 3 | type.
   */
  public static final int PLAYER_INFO_FIELD_NUMBER = 1;
  /**
   * Null means the field is absent. hasPlayerInfo tests for null, and getPlayerInfo returns the
   * default instance in its place.
   */
  private PlayerInfo playerInfo_;
  public static final int CLUBSLAM_INFO_FIELD_NUMBER = 2;
  private ClubSlamInfo clubslamInfo_;
  public static final int REWARD_ITEMS_FIELD_NUMBER = 3;
  /**
   * The no-argument constructor makes this the shared empty list, and the parsing constructor
   * wraps it as unmodifiable, so reads never see null.
   */
  private List<RewardItem> rewardItems_;
  public static final int RESULT_FIELD_NUMBER = 4;
  /**
   * Holds either a String or a ByteString. Each getter converts on demand and stores the converted
   * form back. The field is volatile, so a swapped form written by one thread is fully visible to
   * another.
   */
  private volatile Object result_;
  public static final int BAG_TYPE_FIELD_NUMBER = 5;
  private volatile Object bagType_;
  public static final int SOFT_CURRENCY_FIELD_NUMBER = 6;
  private long softCurrency_;
  public static final int HARD_CURRENCY_FIELD_NUMBER = 7;
  private long hardCurrency_;
  public static final int TOUR_ID_FIELD_NUMBER = 8;
  private volatile Object tourId_;
  public static final int CLUB_SLAM_RANK_FIELD_NUMBER = 9;
  private long clubSlamRank_;
  /**
   * -1 means not yet checked and 1 means checked and true. No shown path stores 0.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Only passes the builder to the base class. buildPartial assigns every field value afterwards.
   */
  private ClubSlamRewardsCollected(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets the empty defaults used by DEFAULT_INSTANCE and by newInstance. The parsing constructor
   * starts from here through this() and then overwrites whatever it reads.
   */
  private ClubSlamRewardsCollected() {
    rewardItems_ = java.util.Collections.emptyList();
    result_ = "";
    bagType_ = "";
    tourId_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new ClubSlamRewardsCollected();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until the input ends, decoding each known field into the instance being built and
   * keeping every other field in unknownFields, so nothing is lost on a later write.
   */
  private ClubSlamRewardsCollected(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any input is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x1 is set once rewardItems_ has been swapped for a private ArrayList during this parse.
    // The finally block uses it to decide whether to freeze the list.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input. Otherwise the tag is field number times 8 plus wire
        // type: for example 10 = 1*8+2 is field 1, length-delimited.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Any tag without a case is stored in unknownFields. parseUnknownField returns false
            // on an end-group tag, and that ends the loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Field 1 (tag 10 = 1*8+2). If the field occurs more than once, the new value is merged
          // into the earlier one through a builder rather than replacing it, as the wire format
          // requires for submessages.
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
          // Field 2 (tag 18 = 2*8+2). Repeated occurrences are merged the same way as field 1.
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
          // Field 3 (tag 26 = 3*8+2). Each occurrence appends one element. Only the first replaces
          // the shared empty list with an ArrayList; without the bit check, every element would
          // start a new list and discard the earlier ones.
          case 26: {
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              rewardItems_ = new ArrayList<RewardItem>();
              mutable_bitField0_ |= 0x00000001;
            }
            rewardItems_.add(
                input.readMessage(RewardItem.parser(), extensionRegistry));
            break;
          }
          // Field 4 (tag 34 = 4*8+2). readStringRequireUtf8 throws on invalid UTF-8, and a later
          // occurrence overwrites an earlier one.
          case 34: {
            String s = input.readStringRequireUtf8();

            result_ = s;
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            bagType_ = s;
            break;
          }
          // Field 6 (tag 48 = 6*8+0, varint). As with the other scalars, the last occurrence wins.
          case 48: {

            softCurrency_ = input.readInt64();
            break;
          }
          case 56: {

            hardCurrency_ = input.readInt64();
            break;
          }
          // Field 8 (tag 66 = 8*8+2) is a UTF-8 string, read and overwritten like field 4.
          case 66: {
            String s = input.readStringRequireUtf8();

            tourId_ = s;
            break;
          }
          // Field 9 (tag 72 = 9*8+0) is a varint read as a signed 64-bit value.
          case 72: {

            clubSlamRank_ = input.readInt64();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled instance to the exception, so a caller such as
      // Builder.mergeFrom can still use what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are wrapped in the protocol exception type, with the partial instance
      // attached the same way.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even a partial message ends up with an
      // unmodifiable list and built unknown fields.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        rewardItems_ = java.util.Collections.unmodifiableList(rewardItems_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Comes from the companion ClubSlamRewardsCollectedProto class, which describes this message's
   * fields for reflection.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return ClubSlamRewardsCollectedProto.messageDescriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table maps descriptor fields to this class's and Builder's getters, and it is
    // filled in on first use.
    return ClubSlamRewardsCollectedProto.fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ClubSlamRewardsCollected.class, Builder.class);
  }

  public boolean hasPlayerInfo() {
    return playerInfo_ != null;
  }

  /**
   * Never returns null. An absent submessage reads as PlayerInfo's default instance, so callers
   * who need to tell absent from default must use hasPlayerInfo.
   */
  public PlayerInfo getPlayerInfo() {
    return playerInfo_ == null ? PlayerInfo.getDefaultInstance() : playerInfo_;
  }

  public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
    return getPlayerInfo();
  }

  public boolean hasClubslamInfo() {
    return clubslamInfo_ != null;
  }

  public ClubSlamInfo getClubslamInfo() {
    return clubslamInfo_ == null ? ClubSlamInfo.getDefaultInstance() : clubslamInfo_;
  }

  public ClubSlamInfoOrBuilder getClubslamInfoOrBuilder() {
    return getClubslamInfo();
  }

  /**
   * Returns the stored list itself rather than a copy.
   */
  public List<RewardItem> getRewardItemsList() {
    return rewardItems_;
  }

  public List<? extends RewardItemOrBuilder>
      getRewardItemsOrBuilderList() {
    return rewardItems_;
  }

  public int getRewardItemsCount() {
    return rewardItems_.size();
  }

  /**
   * Indexes straight into the list, so an index outside 0 to count-1 throws
   * IndexOutOfBoundsException.
   */
  public RewardItem getRewardItems(int index) {
    return rewardItems_.get(index);
  }

  public RewardItemOrBuilder getRewardItemsOrBuilder(
      int index) {
    return rewardItems_.get(index);
  }

  /**
   * The parser stores a String, but writeTo and getSerializedSize call getResultBytes, which swaps
   * the field to a ByteString. This getter decodes it back and caches the String again.
   */
  public String getResult() {
    Object ref = result_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      result_ = s;
      return s;
    }
  }

  /**
   * Encodes the String once and caches the bytes, so repeated serialization of the same message
   * does not re-encode it.
   */
  public ByteString getResultBytes() {
    Object ref = result_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      result_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public String getBagType() {
    Object ref = bagType_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      bagType_ = s;
      return s;
    }
  }

  public ByteString getBagTypeBytes() {
    Object ref = bagType_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      bagType_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public long getSoftCurrency() {
    return softCurrency_;
  }

  public long getHardCurrency() {
    return hardCurrency_;
  }

  public String getTourId() {
    Object ref = tourId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      tourId_ = s;
      return s;
    }
  }

  public ByteString getTourIdBytes() {
    Object ref = tourId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      tourId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public long getClubSlamRank() {
    return clubSlamRank_;
  }

  /**
   * Nothing in this message is required, so the first call stores 1 and every call returns true.
   */
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes the fields in ascending number order. Submessages are written only if present and
   * scalars only if nonzero or nonempty. Each list element gets its own field 3 tag, and unknown
   * fields go last, so fields this class does not know survive a round trip.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (playerInfo_ != null) {
      output.writeMessage(1, getPlayerInfo());
    }
    if (clubslamInfo_ != null) {
      output.writeMessage(2, getClubslamInfo());
    }
    for (int i = 0; i < rewardItems_.size(); i++) {
      output.writeMessage(3, rewardItems_.get(i));
    }
    // The emptiness test also leaves a ByteString cached in result_, so writeString writes those
    // bytes without encoding again.
    if (!getResultBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, result_);
    }
    if (!getBagTypeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, bagType_);
    }
    if (softCurrency_ != 0L) {
      output.writeInt64(6, softCurrency_);
    }
    if (hardCurrency_ != 0L) {
      output.writeInt64(7, hardCurrency_);
    }
    if (!getTourIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 8, tourId_);
    }
    if (clubSlamRank_ != 0L) {
      output.writeInt64(9, clubSlamRank_);
    }
    // Fields that were read but not recognized are written back unchanged after the known ones.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1. The field values never change after construction, so the first
    // computed size stays valid for every later call.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (playerInfo_ != null) {
      // computeMessageSize counts the tag, the length prefix and the nested message body.
      size += CodedOutputStream
        .computeMessageSize(1, getPlayerInfo());
    }
    if (clubslamInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getClubslamInfo());
    }
    // Each element costs its own tag plus length, matching the per-element loop in writeTo.
    for (int i = 0; i < rewardItems_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, rewardItems_.get(i));
    }
    if (!getResultBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, result_);
    }
    if (!getBagTypeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, bagType_);
    }
    if (softCurrency_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(6, softCurrency_);
    }
    if (hardCurrency_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(7, hardCurrency_);
    }
    if (!getTourIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(8, tourId_);
    }
    if (clubSlamRank_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(9, clubSlamRank_);
    }
    // Unknown fields count toward the size because writeTo always appends them.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Another object of a different type falls back to the base comparison. For this type, every
   * field is compared, and strings are compared as decoded Strings, so a String and a ByteString
   * holding the same text count as equal.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof ClubSlamRewardsCollected)) {
      return super.equals(obj);
    }
    ClubSlamRewardsCollected other = (ClubSlamRewardsCollected) obj;

    // Presence is compared first, so a submessage set to its default value is not equal to an
    // absent one.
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
    // List equality checks order and each element, so the same items in a different order are
    // unequal.
    if (!getRewardItemsList()
        .equals(other.getRewardItemsList())) return false;
    if (!getResult()
        .equals(other.getResult())) return false;
    if (!getBagType()
        .equals(other.getBagType())) return false;
    if (getSoftCurrency()
        != other.getSoftCurrency()) return false;
    if (getHardCurrency()
        != other.getHardCurrency()) return false;
    if (!getTourId()
        .equals(other.getTourId())) return false;
    if (getClubSlamRank()
        != other.getClubSlamRank()) return false;
    // Two messages with identical known fields still differ if they carry different unknown
    // fields.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  /**
   * A memoized value of 0 means not yet computed, so a hash that really is 0 is recomputed on
   * every call. Submessages and the list only contribute when present or nonempty, which matches
   * how equals treats them.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor's hash keeps messages of other types with the same field values
    // from hashing alike.
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasPlayerInfo()) {
      hash = (37 * hash) + PLAYER_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getPlayerInfo().hashCode();
    }
    if (hasClubslamInfo()) {
      hash = (37 * hash) + CLUBSLAM_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getClubslamInfo().hashCode();
    }
    // An empty list adds nothing, the same as a field that was never set.
    if (getRewardItemsCount() > 0) {
      hash = (37 * hash) + REWARD_ITEMS_FIELD_NUMBER;
      hash = (53 * hash) + getRewardItemsList().hashCode();
    }
    hash = (37 * hash) + RESULT_FIELD_NUMBER;
    hash = (53 * hash) + getResult().hashCode();
    hash = (37 * hash) + BAG_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + getBagType().hashCode();
    hash = (37 * hash) + SOFT_CURRENCY_FIELD_NUMBER;
    // Internal.hashLong folds the 64-bit value down to an int, so values that differ only in the
    // high 32 bits still hash differently.
    hash = (53 * hash) + Internal.hashLong(
        getSoftCurrency());
    hash = (37 * hash) + HARD_CURRENCY_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getHardCurrency());
    hash = (37 * hash) + TOUR_ID_FIELD_NUMBER;
    hash = (53 * hash) + getTourId().hashCode();
    hash = (37 * hash) + CLUB_SLAM_RANK_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getClubSlamRank());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload hands off to PARSER. The byte, ByteString and ByteBuffer forms throw
   * InvalidProtocolBufferException, and the stream forms throw IOException.
   */
  public static ClubSlamRewardsCollected parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ClubSlamRewardsCollected parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ClubSlamRewardsCollected parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ClubSlamRewardsCollected parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ClubSlamRewardsCollected parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ClubSlamRewardsCollected parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * parseWithIOException unwraps a parse exception that only wraps an underlying IOException, so
   * callers see the original I/O error.
   */
  public static ClubSlamRewardsCollected parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ClubSlamRewardsCollected parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages written
   * back-to-back on one stream can be read one at a time.
   */
  public static ClubSlamRewardsCollected parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ClubSlamRewardsCollected parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ClubSlamRewardsCollected parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ClubSlamRewardsCollected parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starting from the default instance gives an empty Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ClubSlamRewardsCollected prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it gets a fresh Builder without a merge. Any
    // other instance is copied field by field through mergeFrom.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Used when this message is edited as a field of another builder. The parent is then told about
   * changes made here.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Mutable counterpart of the message. Each submessage or list field is held either as a plain
   * value or through a lazily created field builder. Once the field builder exists, the plain
   * field is set to null and every accessor goes through the builder.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      ClubSlamRewardsCollectedOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ClubSlamRewardsCollectedProto.messageDescriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ClubSlamRewardsCollectedProto.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ClubSlamRewardsCollected.class, Builder.class);
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * alwaysUseFieldBuilders is a library switch. When it is on, the repeated field builder is
     * created at once instead of on first nested edit.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        getRewardItemsFieldBuilder();
      }
    }
    /**
     * Resets every field to its default. The submessage field builders are dropped, but an
     * existing list field builder is kept and only emptied.
     */
    @Override
    public Builder clear() {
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
      if (rewardItemsBuilder_ == null) {
        rewardItems_ = java.util.Collections.emptyList();
        // Clearing the bit records that the list is the shared empty list again, so the next add
        // copies it into a private ArrayList first.
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        rewardItemsBuilder_.clear();
      }
      result_ = "";

      bagType_ = "";

      softCurrency_ = 0L;

      hardCurrency_ = 0L;

      tourId_ = "";

      clubSlamRank_ = 0L;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ClubSlamRewardsCollectedProto.messageDescriptor;
    }

    @Override
    public ClubSlamRewardsCollected getDefaultInstanceForType() {
      return ClubSlamRewardsCollected.getDefaultInstance();
    }

    /**
     * isInitialized is always true here, so build never throws, and it returns the same result as
     * buildPartial.
     */
    @Override
    public ClubSlamRewardsCollected build() {
      ClubSlamRewardsCollected result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies the builder's values into a new message. Submessage field builders are built into
     * their messages. The list is handed over without copying, so ownership is settled below.
     */
    @Override
    public ClubSlamRewardsCollected buildPartial() {
      ClubSlamRewardsCollected result = new ClubSlamRewardsCollected(this);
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
      if (rewardItemsBuilder_ == null) {
        // If the builder owns a mutable ArrayList, it is frozen and the bit cleared, so the
        // message keeps a list the builder will not touch again. For example, add two items,
        // build, then add a third: the third goes into a new ArrayList of three, and the built
        // message still holds two.
        if (((bitField0_ & 0x00000001) != 0)) {
          rewardItems_ = java.util.Collections.unmodifiableList(rewardItems_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.rewardItems_ = rewardItems_;
      } else {
        result.rewardItems_ = rewardItemsBuilder_.build();
      }
      result.result_ = result_;
      result.bagType_ = bagType_;
      result.softCurrency_ = softCurrency_;
      result.hardCurrency_ = hardCurrency_;
      result.tourId_ = tourId_;
      result.clubSlamRank_ = clubSlamRank_;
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
    /**
     * Same-type messages take the typed merge below. Any other Message goes through the base
     * class's descriptor-based merge.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof ClubSlamRewardsCollected) {
        return mergeFrom((ClubSlamRewardsCollected)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Submessages present in other are merged recursively, and other's list items are appended
     * after this one's. Strings and numbers are overwritten only when other's value is not the
     * default. For example, softCurrency 5 merged with 0 stays 5, while merged with 7 it becomes
     * 7.
     */
    public Builder mergeFrom(ClubSlamRewardsCollected other) {
      // Merging the default instance would change nothing, so it returns early.
      if (other == ClubSlamRewardsCollected.getDefaultInstance()) return this;
      if (other.hasPlayerInfo()) {
        mergePlayerInfo(other.getPlayerInfo());
      }
      if (other.hasClubslamInfo()) {
        mergeClubslamInfo(other.getClubslamInfo());
      }
      if (rewardItemsBuilder_ == null) {
        if (!other.rewardItems_.isEmpty()) {
          // If this list is empty, it takes other's list by reference instead of copying it. The
          // cleared bit makes any later edit copy the list first, so other is never modified.
          if (rewardItems_.isEmpty()) {
            rewardItems_ = other.rewardItems_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureRewardItemsIsMutable();
            rewardItems_.addAll(other.rewardItems_);
          }
          onChanged();
        }
      } else {
        if (!other.rewardItems_.isEmpty()) {
          // An empty field builder is thrown away so the list can be adopted by reference too. It
          // is recreated only when the library switch requires field builders.
          if (rewardItemsBuilder_.isEmpty()) {
            rewardItemsBuilder_.dispose();
            rewardItemsBuilder_ = null;
            rewardItems_ = other.rewardItems_;
            bitField0_ = (bitField0_ & ~0x00000001);
            rewardItemsBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getRewardItemsFieldBuilder() : null;
          } else {
            rewardItemsBuilder_.addAllMessages(other.rewardItems_);
          }
        }
      }
      // Copies the raw field, which may be a String or a ByteString, so no encoding or decoding
      // happens during the merge.
      if (!other.getResult().isEmpty()) {
        result_ = other.result_;
        onChanged();
      }
      if (!other.getBagType().isEmpty()) {
        bagType_ = other.bagType_;
        onChanged();
      }
      if (other.getSoftCurrency() != 0L) {
        setSoftCurrency(other.getSoftCurrency());
      }
      if (other.getHardCurrency() != 0L) {
        setHardCurrency(other.getHardCurrency());
      }
      if (!other.getTourId().isEmpty()) {
        tourId_ = other.tourId_;
        onChanged();
      }
      if (other.getClubSlamRank() != 0L) {
        setClubSlamRank(other.getClubSlamRank());
      }
      // Unknown fields from other are combined with this builder's own.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses into a separate message and then merges it in. If parsing fails, the part read so far
     * is still merged in the finally block before the original IOException is rethrown.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      ClubSlamRewardsCollected parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ClubSlamRewardsCollected) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 is set only while rewardItems_ is an ArrayList this builder owns and may change in
     * place. It is clear while the list is the shared empty list or one also held by a message.
     */
    private int bitField0_;

    private PlayerInfo playerInfo_;
    private SingleFieldBuilderV3<
        PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> playerInfoBuilder_;

    /**
     * A field builder counts as present even when its value is still the default.
     */
    public boolean hasPlayerInfo() {
      return playerInfoBuilder_ != null || playerInfo_ != null;
    }

    public PlayerInfo getPlayerInfo() {
      if (playerInfoBuilder_ == null) {
        return playerInfo_ == null ? PlayerInfo.getDefaultInstance() : playerInfo_;
      } else {
        return playerInfoBuilder_.getMessage();
      }
    }

    /**
     * On the plain path a null value throws at once. Once a field builder exists, the value goes
     * to it instead.
     */
    public Builder setPlayerInfo(PlayerInfo value) {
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
        playerInfo_ = builderForValue.build();
        onChanged();
      } else {
        playerInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * If a value is already set, the new value is merged into it through a temporary builder.
     * Otherwise the given message is stored as it is.
     */
    public Builder mergePlayerInfo(PlayerInfo value) {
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
     * Drops any field builder as well, so a later getPlayerInfoBuilder starts a new one from the
     * default value.
     */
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
     * Switches this field to field-builder mode for good. Edits made to the returned nested
     * builder show up in this builder's later reads and builds.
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

    /**
     * Created on first request and seeded with the current value. After that, playerInfo_ stays
     * null and every accessor reads from the field builder.
     */
    private SingleFieldBuilderV3<
        PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder>
        getPlayerInfoFieldBuilder() {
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
     * Same rule as mergePlayerInfo: an existing value is merged with the argument, and an unset
     * field just stores it.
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

    /**
     * Like getPlayerInfoBuilder, this moves the field into field-builder mode for good.
     */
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

    /**
     * Seeds the field builder from the current value and then sets the plain field to null, so the
     * two never hold the value at the same time.
     */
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
     * Starts as the shared immutable empty list. ensureRewardItemsIsMutable copies it before any
     * in-place change.
     */
    private List<RewardItem> rewardItems_ = java.util.Collections.emptyList();
    /**
     * Copy-on-write: with the bit clear, the current list may be shared or immutable, so it is
     * copied into a new ArrayList and the bit is set. Later changes then edit that copy directly.
     */
    private void ensureRewardItemsIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        rewardItems_ = new ArrayList<RewardItem>(rewardItems_);
        bitField0_ |= 0x00000001;
       }
    }

    private RepeatedFieldBuilderV3<
        RewardItem, RewardItem.Builder, RewardItemOrBuilder> rewardItemsBuilder_;

    /**
     * On the plain path, returns a read-only view of the live list, so later builder changes show
     * through it.
     */
    public List<RewardItem> getRewardItemsList() {
      if (rewardItemsBuilder_ == null) {
        return java.util.Collections.unmodifiableList(rewardItems_);
      } else {
        return rewardItemsBuilder_.getMessageList();
      }
    }

    public int getRewardItemsCount() {
      if (rewardItemsBuilder_ == null) {
        return rewardItems_.size();
      } else {
        return rewardItemsBuilder_.getCount();
      }
    }

    public RewardItem getRewardItems(int index) {
      if (rewardItemsBuilder_ == null) {
        return rewardItems_.get(index);
      } else {
        return rewardItemsBuilder_.getMessage(index);
      }
    }

    /**
     * Replaces the element at index, which must already exist, or List.set throws
     * IndexOutOfBoundsException.
     */
    public Builder setRewardItems(
        int index, RewardItem value) {
      if (rewardItemsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRewardItemsIsMutable();
        rewardItems_.set(index, value);
        onChanged();
      } else {
        rewardItemsBuilder_.setMessage(index, value);
      }
      return this;
    }

    public Builder setRewardItems(
        int index, RewardItem.Builder builderForValue) {
      if (rewardItemsBuilder_ == null) {
        ensureRewardItemsIsMutable();
        rewardItems_.set(index, builderForValue.build());
        onChanged();
      } else {
        rewardItemsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }

    public Builder addRewardItems(RewardItem value) {
      if (rewardItemsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRewardItemsIsMutable();
        rewardItems_.add(value);
        onChanged();
      } else {
        rewardItemsBuilder_.addMessage(value);
      }
      return this;
    }

    /**
     * Inserts at index and moves later elements up by one. An index of count appends.
     */
    public Builder addRewardItems(
        int index, RewardItem value) {
      if (rewardItemsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRewardItemsIsMutable();
        rewardItems_.add(index, value);
        onChanged();
      } else {
        rewardItemsBuilder_.addMessage(index, value);
      }
      return this;
    }

    /**
     * The nested builder is built at the moment of the call, so later edits to it do not reach
     * this list.
     */
    public Builder addRewardItems(
        RewardItem.Builder builderForValue) {
      if (rewardItemsBuilder_ == null) {
        ensureRewardItemsIsMutable();
        rewardItems_.add(builderForValue.build());
        onChanged();
      } else {
        rewardItemsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }

    public Builder addRewardItems(
        int index, RewardItem.Builder builderForValue) {
      if (rewardItemsBuilder_ == null) {
        ensureRewardItemsIsMutable();
        rewardItems_.add(index, builderForValue.build());
        onChanged();
      } else {
        rewardItemsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }

    public Builder addAllRewardItems(
        Iterable<? extends RewardItem> values) {
      if (rewardItemsBuilder_ == null) {
        ensureRewardItemsIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, rewardItems_);
        onChanged();
      } else {
        rewardItemsBuilder_.addAllMessages(values);
      }
      return this;
    }

    /**
     * Restores the shared empty list, which is cheaper than emptying the copied ArrayList. The
     * field builder path clears that builder instead.
     */
    public Builder clearRewardItems() {
      if (rewardItemsBuilder_ == null) {
        rewardItems_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        rewardItemsBuilder_.clear();
      }
      return this;
    }

    public Builder removeRewardItems(int index) {
      if (rewardItemsBuilder_ == null) {
        ensureRewardItemsIsMutable();
        rewardItems_.remove(index);
        onChanged();
      } else {
        rewardItemsBuilder_.remove(index);
      }
      return this;
    }

    /**
     * Moves the list into field-builder mode for good, and returns a builder whose edits are read
     * back live.
     */
    public RewardItem.Builder getRewardItemsBuilder(
        int index) {
      return getRewardItemsFieldBuilder().getBuilder(index);
    }

    public RewardItemOrBuilder getRewardItemsOrBuilder(
        int index) {
      if (rewardItemsBuilder_ == null) {
        return rewardItems_.get(index);  } else {
        return rewardItemsBuilder_.getMessageOrBuilder(index);
      }
    }

    public List<? extends RewardItemOrBuilder>
         getRewardItemsOrBuilderList() {
      if (rewardItemsBuilder_ != null) {
        return rewardItemsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(rewardItems_);
      }
    }

    /**
     * Appends a default element and returns its builder for editing in place.
     */
    public RewardItem.Builder addRewardItemsBuilder() {
      return getRewardItemsFieldBuilder().addBuilder(
          RewardItem.getDefaultInstance());
    }

    public RewardItem.Builder addRewardItemsBuilder(
        int index) {
      return getRewardItemsFieldBuilder().addBuilder(
          index, RewardItem.getDefaultInstance());
    }

    public List<RewardItem.Builder>
         getRewardItemsBuilderList() {
      return getRewardItemsFieldBuilder().getBuilderList();
    }
    /**
     * Passes the ownership bit so the field builder knows whether it may change the list in place
     * or must copy it first. The plain list is then set to null, since the field builder now holds
     * it.
     */
    private RepeatedFieldBuilderV3<
        RewardItem, RewardItem.Builder, RewardItemOrBuilder>
        getRewardItemsFieldBuilder() {
      if (rewardItemsBuilder_ == null) {
        rewardItemsBuilder_ = new RepeatedFieldBuilderV3<
            RewardItem, RewardItem.Builder, RewardItemOrBuilder>(
                rewardItems_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        rewardItems_ = null;
      }
      return rewardItemsBuilder_;
    }

    private Object result_ = "";

    public String getResult() {
      Object ref = result_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        result_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    public ByteString getResultBytes() {
      Object ref = result_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        result_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Stores the String as it is, and it is converted to UTF-8 bytes only when bytes are
     * requested.
     */
    public Builder setResult(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      result_ = value;
      onChanged();
      return this;
    }

    /**
     * Resets to the default instance's empty string. Because writeTo skips empty strings, the
     * field is then left out of the output.
     */
    public Builder clearResult() {

      result_ = getDefaultInstance().getResult();
      onChanged();
      return this;
    }

    /**
     * The bytes are checked for valid UTF-8 before they are stored, so invalid input throws
     * instead of producing a message that would fail later.
     */
    public Builder setResultBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  AbstractMessageLite.checkByteStringIsUtf8(value);

      result_ = value;
      onChanged();
      return this;
    }

    private Object bagType_ = "";

    public String getBagType() {
      Object ref = bagType_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        bagType_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    public ByteString getBagTypeBytes() {
      Object ref = bagType_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        bagType_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public Builder setBagType(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      bagType_ = value;
      onChanged();
      return this;
    }

    public Builder clearBagType() {

      bagType_ = getDefaultInstance().getBagType();
      onChanged();
      return this;
    }

    public Builder setBagTypeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  AbstractMessageLite.checkByteStringIsUtf8(value);

      bagType_ = value;
      onChanged();
      return this;
    }

    private long softCurrency_ ;

    public long getSoftCurrency() {
      return softCurrency_;
    }

    /**
     * Setting 0 is the same as clearing, because writeTo leaves out zero values.
     */
    public Builder setSoftCurrency(long value) {

      softCurrency_ = value;
      onChanged();
      return this;
    }

    public Builder clearSoftCurrency() {

      softCurrency_ = 0L;
      onChanged();
      return this;
    }

    private long hardCurrency_ ;

    public long getHardCurrency() {
      return hardCurrency_;
    }

    /**
     * As with softCurrency, any long is accepted, and 0 reads back the same as unset.
     */
    public Builder setHardCurrency(long value) {

      hardCurrency_ = value;
      onChanged();
      return this;
    }

    public Builder clearHardCurrency() {

      hardCurrency_ = 0L;
      onChanged();
      return this;
    }

    private Object tourId_ = "";

    public String getTourId() {
      Object ref = tourId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        tourId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    public ByteString getTourIdBytes() {
      Object ref = tourId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        tourId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public Builder setTourId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      tourId_ = value;
      onChanged();
      return this;
    }

    public Builder clearTourId() {

      tourId_ = getDefaultInstance().getTourId();
      onChanged();
      return this;
    }

    public Builder setTourIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  AbstractMessageLite.checkByteStringIsUtf8(value);

      tourId_ = value;
      onChanged();
      return this;
    }

    private long clubSlamRank_ ;

    public long getClubSlamRank() {
      return clubSlamRank_;
    }

    /**
     * Stored as given. Negative values are allowed, and on the wire an int64 varint uses ten bytes
     * for them.
     */
    public Builder setClubSlamRank(long value) {

      clubSlamRank_ = value;
      onChanged();
      return this;
    }

    public Builder clearClubSlamRank() {

      clubSlamRank_ = 0L;
      onChanged();
      return this;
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

  }

  /**
   * One shared empty instance, returned for defaults and used as the start point for every
   * newBuilder call.
   */
  private static final ClubSlamRewardsCollected DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ClubSlamRewardsCollected();
  }

  public static ClubSlamRewardsCollected getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * parsePartialFrom runs the stream constructor. AbstractParser's parseFrom adds an isInitialized
   * check, which always passes for this message.
   */
  private static final Parser<ClubSlamRewardsCollected>
      PARSER = new AbstractParser<ClubSlamRewardsCollected>() {
    @Override
    public ClubSlamRewardsCollected parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return new ClubSlamRewardsCollected(input, extensionRegistry);
    }
  };

  /**
   * Gives other messages and generic code the same parser used by the static parseFrom methods.
   */
  public static Parser<ClubSlamRewardsCollected> parser() {
    return PARSER;
  }

  @Override
  public Parser<ClubSlamRewardsCollected> getParserForType() {
    return PARSER;
  }

  @Override
  public ClubSlamRewardsCollected getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
