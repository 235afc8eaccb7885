/*
 * Defines an immutable protocol buffer message and its mutable Builder. The message carries a
 * nested PlayerInfo, a UTF-8 string id, four signed 64-bit counters, an ordered list of RewardItem
 * messages, one separate RewardItem and a boolean. Bytes come in through the static parseFrom
 * methods, which all go through PARSER into the stream constructor; bytes go out through writeTo,
 * whose field checks getSerializedSize must mirror. The Builder collects values, and buildPartial
 * copies them into a new message, handing over the card list after wrapping it read-only. Each
 * sub-message and list field in the Builder lives either as a plain value or, once a nested
 * builder is requested, inside a lazily created field builder, and every accessor checks which
 * form is active.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Instances never change after construction, which is what lets the serialized size and hash code
 * be cached. Default values (zero longs, empty id, false, absent sub-messages, empty list) are
 * never written to the wire, so a reader cannot tell an unset field from one set to its default,
 * except for the two sub-messages, whose presence is kept as a null check.
 */
@SuppressWarnings("serial")
final public class LuckyCanMachineCardClicked extends GeneratedMessageV3 implements
        LuckyCanMachineCardClickedOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use LuckyCanMachineCardClicked.newBuilder() to construct.
  private LuckyCanMachineCardClicked(GeneratedMessageV3.Builder<?> builder) {
    // The base constructor takes the builder's unknown fields; buildPartial assigns every declared
    // field right after this returns.
    super(builder);
  }

  /**
   * Sets the non-primitive defaults; the longs and the boolean keep Java's zero and false, and
   * both sub-message fields stay null, meaning absent. DEFAULT_INSTANCE, newInstance and the
   * parsing constructor all start from this state.
   */
  private LuckyCanMachineCardClicked() {
    id_ = "";
    showedCards_ = Collections.emptyList();
  }

  @Override
  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
    // The library calls this to obtain an empty instance of the type; it returns a new object, not
    // DEFAULT_INSTANCE.
    return new LuckyCanMachineCardClicked();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Holds any tags this type does not declare, so they are kept and written back out unchanged
    // by writeTo.
    return unknownFields;
  }

  // Reads the fields tag by tag until the end of the input.
  private LuckyCanMachineCardClicked(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any bytes are consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x1 records whether showedCards_ has already been replaced by a private ArrayList during
    // this parse; until then it is the shared empty list from the no-argument constructor.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs the field number and wire type as (number << 3) | type, so 10 is field 1
        // length-delimited, 24 is field 3 varint, and 58 is field 7 length-delimited.
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 is what readTag returns at the end of the input, so this ends the loop normally.
          case 0:
            done = true;
            break;
          default: {
            // Unrecognized tags are copied into the unknown-field set; parseUnknownField returns
            // false on an end-group tag, which also stops reading.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // If field 1 appears more than once, each later occurrence is merged into the earlier
          // value rather than replacing it: set fields of the new copy overwrite, unset ones keep
          // the old values.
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
          case 18: {
            // Invalid UTF-8 here throws InvalidProtocolBufferException, which is then caught below
            // and given the partial message.
            String s = input.readStringRequireUtf8();

            id_ = s;
            break;
          }
          case 24: {

            // int64 is read as a plain varint, so a negative value arrives as a ten-byte encoding
            // and is restored exactly.
            enteredQuantity_ = input.readInt64();
            break;
          }
          case 32: {

            level_ = input.readInt64();
            break;
          }
          case 40: {

            levelsToNextJackpot_ = input.readInt64();
            break;
          }
          case 48: {

            levelsToNextSuperJackpot_ = input.readInt64();
            break;
          }
          case 58: {
            // The first card swaps the shared empty list for a new ArrayList; later cards append
            // to it, so the list keeps wire order and duplicates are kept.
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              showedCards_ = new ArrayList<RewardItem>();
              mutable_bitField0_ |= 0x00000001;
            }
            showedCards_.add(input.readMessage(RewardItem.parser(), extensionRegistry));
            break;
          }
          // Field 8 follows the same merge-on-repeat rule as field 1, although it shares the
          // RewardItem type with the repeated field 7.
          case 66: {
            RewardItem.Builder subBuilder = null;
            if (selectedCard_ != null) {
              subBuilder = selectedCard_.toBuilder();
            }
            selectedCard_ = input.readMessage(RewardItem.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(selectedCard_);
              selectedCard_ = subBuilder.buildPartial();
            }

            break;
          }
          case 72: {

            // Any nonzero varint reads as true.
            isFirstClick_ = input.readBool();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception, so a caller such as
      // Builder.mergeFrom can still keep the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Other I/O failures are wrapped so this constructor only ever throws
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even an unfinished message gets a read-only card
      // list and a built unknown-field set before anyone sees it.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        showedCards_ = java.util.Collections.unmodifiableList(showedCards_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return LuckyCanMachineCardClickedProto.internal_static_catalog_games_tennisclash_metagame_LuckyCanMachineCardClicked_descriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    // Supplies reflection access to the fields; ensureFieldAccessorsInitialized fills the table on
    // first use and returns the same table afterwards.
    return LuckyCanMachineCardClickedProto.internal_static_catalog_games_tennisclash_metagame_LuckyCanMachineCardClicked_fieldAccessorTable.ensureFieldAccessorsInitialized(
        LuckyCanMachineCardClicked.class, LuckyCanMachineCardClicked.Builder.class);
  }

  /**
   * Each constant equals the number inside the matching tag value used in parsing and is also
   * mixed into hashCode.
   */
  public static final int PLAYER_INFO_FIELD_NUMBER = 1;
  private PlayerInfo playerInfo_;
  /**
   * Presence is exactly a non-null check, so a PlayerInfo explicitly set to its default instance
   * still counts as present.
   */
  public boolean hasPlayerInfo() {
    return playerInfo_ != null;
  }
  /**
   * Never returns null; an absent value reads as PlayerInfo's default instance, so callers must
   * use hasPlayerInfo to tell absent from empty.
   */
  public PlayerInfo getPlayerInfo() {
    return playerInfo_ == null ? PlayerInfo.getDefaultInstance() : playerInfo_;
  }
  public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
    return getPlayerInfo();
  }

  public static final int ID_FIELD_NUMBER = 2;
  /**
   * Holds either a String or its UTF-8 ByteString; each getter converts on demand and stores the
   * converted form back here, and volatile makes that swap visible to other threads.
   */
  private volatile Object id_;
  /**
   * A ByteString left by parsing or by setIdBytes is decoded once and replaced by the String, so
   * later calls skip the decoding.
   */
  public String getId() {
    Object ref = id_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      id_ = s;
      return s;
    }
  }
  /**
   * The reverse of getId: a String is encoded once and replaced by the bytes, so alternating calls
   * to the two getters keep converting back and forth.
   */
  public ByteString getIdBytes() {
    Object ref = id_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      id_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ENTERED_QUANTITY_FIELD_NUMBER = 3;
  private long enteredQuantity_;
  public long getEnteredQuantity() {
    return enteredQuantity_;
  }

  public static final int LEVEL_FIELD_NUMBER = 4;
  private long level_;
  public long getLevel() {
    return level_;
  }

  public static final int LEVELS_TO_NEXT_JACKPOT_FIELD_NUMBER = 5;
  private long levelsToNextJackpot_;
  public long getLevelsToNextJackpot() {
    return levelsToNextJackpot_;
  }

  public static final int LEVELS_TO_NEXT_SUPER_JACKPOT_FIELD_NUMBER = 6;
  private long levelsToNextSuperJackpot_;
  public long getLevelsToNextSuperJackpot() {
    return levelsToNextSuperJackpot_;
  }

  public static final int SHOWED_CARDS_FIELD_NUMBER = 7;
  private List<RewardItem> showedCards_;
  /**
   * Returns the stored list itself with no copy; outside parsing it is either the shared empty
   * list, a read-only wrapper, or a list produced by the builder.
   */
  public List<RewardItem> getShowedCardsList() {
    return showedCards_;
  }
  public List<? extends RewardItemOrBuilder> getShowedCardsOrBuilderList() {
    return showedCards_;
  }
  public int getShowedCardsCount() {
    return showedCards_.size();
  }
  /**
   * An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
   */
  public RewardItem getShowedCards(int index) {
    return showedCards_.get(index);
  }
  public RewardItemOrBuilder getShowedCardsOrBuilder(
      int index) {
    return showedCards_.get(index);
  }

  public static final int SELECTED_CARD_FIELD_NUMBER = 8;
  private RewardItem selectedCard_;
  public boolean hasSelectedCard() {
    return selectedCard_ != null;
  }
  public RewardItem getSelectedCard() {
    return selectedCard_ == null ? RewardItem.getDefaultInstance() : selectedCard_;
  }
  public RewardItemOrBuilder getSelectedCardOrBuilder() {
    return getSelectedCard();
  }

  public static final int IS_FIRST_CLICK_FIELD_NUMBER = 9;
  private boolean isFirstClick_;
  public boolean getIsFirstClick() {
    return isFirstClick_;
  }

  /**
   * Cache with -1 meaning not yet checked, 0 false and 1 true; the message declares no required
   * fields, so the check always settles on 1.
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
    // Fields are written in ascending field number and only when they differ from their defaults,
    // so a message with every field at its default writes only its unknown fields.
    if (playerInfo_ != null) {
      output.writeMessage(1, getPlayerInfo());
    }
    // getIdBytes caches the encoded form in id_, so the write below reuses the bytes instead of
    // encoding the string a second time.
    if (!getIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, id_);
    }
    if (enteredQuantity_ != 0L) {
      output.writeInt64(3, enteredQuantity_);
    }
    if (level_ != 0L) {
      output.writeInt64(4, level_);
    }
    if (levelsToNextJackpot_ != 0L) {
      output.writeInt64(5, levelsToNextJackpot_);
    }
    if (levelsToNextSuperJackpot_ != 0L) {
      output.writeInt64(6, levelsToNextSuperJackpot_);
    }
    // Each card is written as its own tag-7 record, one after another, which is what lets the
    // parser append them in the same order.
    for (int i = 0; i < showedCards_.size(); i++) {
      output.writeMessage(7, showedCards_.get(i));
    }
    if (selectedCard_ != null) {
      output.writeMessage(8, getSelectedCard());
    }
    if (isFirstClick_ != false) {
      output.writeBool(9, isFirstClick_);
    }
    // Unknown fields go last, after all declared fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until computed; caching is valid only because the message never changes.
    int size = memoizedSize;
    if (size != -1) return size;

    // Every condition below must match writeTo exactly, or the length prefix that an enclosing
    // message writes would disagree with the bytes. Example: level_ = 1 costs 2 bytes (one tag
    // byte plus one varint byte), while level_ = -1 costs 11 bytes because negative int64 values
    // use a ten-byte varint.
    size = 0;
    if (playerInfo_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getPlayerInfo());
    }
    if (!getIdBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, id_);
    }
    if (enteredQuantity_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(3, enteredQuantity_);
    }
    if (level_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(4, level_);
    }
    if (levelsToNextJackpot_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(5, levelsToNextJackpot_);
    }
    if (levelsToNextSuperJackpot_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(6, levelsToNextSuperJackpot_);
    }
    for (int i = 0; i < showedCards_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(7, showedCards_.get(i));
    }
    if (selectedCard_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(8, getSelectedCard());
    }
    if (isFirstClick_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(9, isFirstClick_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // For any other type the comparison is left to the base class instead of returning false
    // outright.
    if (!(obj instanceof LuckyCanMachineCardClicked)) {
      return super.equals(obj);
    }
    LuckyCanMachineCardClicked other = (LuckyCanMachineCardClicked) obj;

    boolean result = true;
    // Presence is compared before content, so a message with PlayerInfo absent and one with
    // PlayerInfo set to its default instance are unequal.
    result = result && (hasPlayerInfo() == other.hasPlayerInfo());
    if (hasPlayerInfo()) {
      result = result && getPlayerInfo()
          .equals(other.getPlayerInfo());
    }
    // Comparing through getId makes a String id and a ByteString id with the same text compare
    // equal.
    result = result && getId()
        .equals(other.getId());
    result = result && (getEnteredQuantity()
        == other.getEnteredQuantity());
    result = result && (getLevel()
        == other.getLevel());
    result = result && (getLevelsToNextJackpot()
        == other.getLevelsToNextJackpot());
    result = result && (getLevelsToNextSuperJackpot()
        == other.getLevelsToNextSuperJackpot());
    // List equality is element by element in order, so the same cards in another order make the
    // messages unequal.
    result = result && getShowedCardsList()
        .equals(other.getShowedCardsList());
    result = result && (hasSelectedCard() == other.hasSelectedCard());
    if (hasSelectedCard()) {
      result = result && getSelectedCard()
          .equals(other.getSelectedCard());
    }
    result = result && (getIsFirstClick()
        == other.getIsFirstClick());
    // Two messages that agree on every declared field still differ if their unknown fields differ.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // memoizedHashCode is 0 until computed, and the cached value is reused because the message is
    // immutable.
    int hash = memoizedHashCode;
    if (hash != 0) {
      return hash;
    }
    // Starts from the type's descriptor, then for each field mixes in its number and its value.
    // Absent sub-messages and an empty card list are skipped while scalars are always mixed, which
    // keeps equal messages hashing equally.
    hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasPlayerInfo()) {
      hash = (37 * hash) + PLAYER_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getPlayerInfo().hashCode();
    }
    hash = (37 * hash) + ID_FIELD_NUMBER;
    hash = (53 * hash) + getId().hashCode();
    hash = (37 * hash) + ENTERED_QUANTITY_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getEnteredQuantity());
    hash = (37 * hash) + LEVEL_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getLevel());
    hash = (37 * hash) + LEVELS_TO_NEXT_JACKPOT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getLevelsToNextJackpot());
    hash = (37 * hash) + LEVELS_TO_NEXT_SUPER_JACKPOT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getLevelsToNextSuperJackpot());
    if (getShowedCardsCount() > 0) {
      hash = (37 * hash) + SHOWED_CARDS_FIELD_NUMBER;
      hash = (53 * hash) + getShowedCardsList().hashCode();
    }
    if (hasSelectedCard()) {
      hash = (37 * hash) + SELECTED_CARD_FIELD_NUMBER;
      hash = (53 * hash) + getSelectedCard().hashCode();
    }
    hash = (37 * hash) + IS_FIRST_CLICK_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getIsFirstClick());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static LuckyCanMachineCardClicked parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // All parseFrom overloads go through PARSER, which checks that the result is initialized;
    // since nothing is required, that check never fails here.
    return PARSER.parseFrom(data);
  }
  public static LuckyCanMachineCardClicked parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static LuckyCanMachineCardClicked parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static LuckyCanMachineCardClicked parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static LuckyCanMachineCardClicked parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static LuckyCanMachineCardClicked parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static LuckyCanMachineCardClicked parseFrom(InputStream input)
      throws IOException {
    // Unlike the byte-array overloads, the stream overloads let a plain IOException from the
    // stream propagate as it is instead of wrapping it.
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static LuckyCanMachineCardClicked parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static LuckyCanMachineCardClicked parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // be read one after another from one stream.
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static LuckyCanMachineCardClicked parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static LuckyCanMachineCardClicked parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static LuckyCanMachineCardClicked parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the default instance, which toBuilder turns into an empty Builder without
    // merging anything.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(LuckyCanMachineCardClicked prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Any other message is copied into the new builder through mergeFrom, so later edits to the
    // builder never touch this message.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its changes to that parent through onChanged, so a parent
    // builder holding this one as a nested field learns it changed.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Mutable counterpart of the message. Single sub-message fields and the card list are each held
   * either as a plain field or inside a field builder, never both: when a field builder is created
   * the plain field is set to null, and each accessor checks which form is live.
   */
  public final static class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      LuckyCanMachineCardClickedOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return LuckyCanMachineCardClickedProto.internal_static_catalog_games_tennisclash_metagame_LuckyCanMachineCardClicked_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return LuckyCanMachineCardClickedProto.internal_static_catalog_games_tennisclash_metagame_LuckyCanMachineCardClicked_fieldAccessorTable.ensureFieldAccessorsInitialized(
          LuckyCanMachineCardClicked.class, LuckyCanMachineCardClicked.Builder.class);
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
     * alwaysUseFieldBuilders is a library-wide flag; when it is set the card list goes straight
     * into builder form at construction.
     */
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getShowedCardsFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // The single sub-message field builders are dropped entirely, while the card field builder
      // is cleared in place and kept.
      super.clear();
      if (playerInfoBuilder_ == null) {
        playerInfo_ = null;
      } else {
        playerInfo_ = null;
        playerInfoBuilder_ = null;
      }
      id_ = "";

      enteredQuantity_ = 0L;

      level_ = 0L;

      levelsToNextJackpot_ = 0L;

      levelsToNextSuperJackpot_ = 0L;

      if (showedCardsBuilder_ == null) {
        showedCards_ = java.util.Collections.emptyList();
        // Clearing the ownership bit matters because the empty list is shared and must be copied
        // before any later add.
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        showedCardsBuilder_.clear();
      }
      if (selectedCardBuilder_ == null) {
        selectedCard_ = null;
      } else {
        selectedCard_ = null;
        selectedCardBuilder_ = null;
      }
      isFirstClick_ = false;

      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return LuckyCanMachineCardClickedProto.internal_static_catalog_games_tennisclash_metagame_LuckyCanMachineCardClicked_descriptor;
    }

    @Override
    public LuckyCanMachineCardClicked getDefaultInstanceForType() {
      return LuckyCanMachineCardClicked.getDefaultInstance();
    }

    @Override
    public LuckyCanMachineCardClicked build() {
      // Throws only when isInitialized is false, which never happens for this type, so build and
      // buildPartial give the same result.
      LuckyCanMachineCardClicked result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public LuckyCanMachineCardClicked buildPartial() {
      // Scalars and the id are copied as they stand; field builders, where present, are built into
      // plain values for the new message.
      LuckyCanMachineCardClicked result = new LuckyCanMachineCardClicked(this);
      if (playerInfoBuilder_ == null) {
        result.playerInfo_ = playerInfo_;
      } else {
        result.playerInfo_ = playerInfoBuilder_.build();
      }
      result.id_ = id_;
      result.enteredQuantity_ = enteredQuantity_;
      result.level_ = level_;
      result.levelsToNextJackpot_ = levelsToNextJackpot_;
      result.levelsToNextSuperJackpot_ = levelsToNextSuperJackpot_;
      if (showedCardsBuilder_ == null) {
        // When the builder owns a mutable list it is wrapped read-only and the bit is cleared, so
        // the new message and the builder now share one list, and the next edit through the
        // builder copies it first instead of changing the built message.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          showedCards_ = java.util.Collections.unmodifiableList(showedCards_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.showedCards_ = showedCards_;
      } else {
        result.showedCards_ = showedCardsBuilder_.build();
      }
      if (selectedCardBuilder_ == null) {
        result.selectedCard_ = selectedCard_;
      } else {
        result.selectedCard_ = selectedCardBuilder_.build();
      }
      result.isFirstClick_ = isFirstClick_;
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
      // A message of this exact type takes the typed path below; any other message is merged field
      // by field through reflection in the base class.
      if (other instanceof LuckyCanMachineCardClicked) {
        return mergeFrom((LuckyCanMachineCardClicked)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(LuckyCanMachineCardClicked other) {
      // Merging the default instance changes nothing, so it returns at once.
      if (other == LuckyCanMachineCardClicked.getDefaultInstance()) return this;
      if (other.hasPlayerInfo()) {
        mergePlayerInfo(other.getPlayerInfo());
      }
      // Scalars are copied only when non-default in the other message, so a merge can never reset
      // a field: with this level 5 and other level 0 the level stays 5. The raw id representation
      // is taken as is, whether String or ByteString.
      if (!other.getId().isEmpty()) {
        id_ = other.id_;
        onChanged();
      }
      if (other.getEnteredQuantity() != 0L) {
        setEnteredQuantity(other.getEnteredQuantity());
      }
      if (other.getLevel() != 0L) {
        setLevel(other.getLevel());
      }
      if (other.getLevelsToNextJackpot() != 0L) {
        setLevelsToNextJackpot(other.getLevelsToNextJackpot());
      }
      if (other.getLevelsToNextSuperJackpot() != 0L) {
        setLevelsToNextSuperJackpot(other.getLevelsToNextSuperJackpot());
      }
      if (showedCardsBuilder_ == null) {
        if (!other.showedCards_.isEmpty()) {
          // When this list is empty, the other message's list is adopted by reference and the
          // ownership bit is cleared, so the first later edit copies it and the other message is
          // never changed. Otherwise the cards are appended: [a] merged with [b, c] gives [a, b,
          // c].
          if (showedCards_.isEmpty()) {
            showedCards_ = other.showedCards_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureShowedCardsIsMutable();
            showedCards_.addAll(other.showedCards_);
          }
          onChanged();
        }
      } else {
        if (!other.showedCards_.isEmpty()) {
          // An empty field builder is thrown away in favour of the other message's list, and is
          // created again only when alwaysUseFieldBuilders is set.
          if (showedCardsBuilder_.isEmpty()) {
            showedCardsBuilder_.dispose();
            showedCardsBuilder_ = null;
            showedCards_ = other.showedCards_;
            bitField0_ = (bitField0_ & ~0x00000001);
            showedCardsBuilder_ = 
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getShowedCardsFieldBuilder() : null;
          } else {
            showedCardsBuilder_.addAllMessages(other.showedCards_);
          }
        }
      }
      // Sub-messages are merged recursively rather than replaced, and isFirstClick can only be
      // turned on by a merge, never off.
      if (other.hasSelectedCard()) {
        mergeSelectedCard(other.getSelectedCard());
      }
      if (other.getIsFirstClick() != false) {
        setIsFirstClick(other.getIsFirstClick());
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // There are no required fields, so a builder is valid in every state.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Bytes are parsed into a new message and then merged into this builder. On a parse error
      // the fields read before the failure are still merged by the finally block, so the builder
      // may hold partial data when the exception reaches the caller.
      LuckyCanMachineCardClicked parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (LuckyCanMachineCardClicked) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 is set while showedCards_ is a private ArrayList that this builder may change; when
     * clear, the list may be shared and must be copied before any edit.
     */
    private int bitField0_;

    private PlayerInfo playerInfo_;
    /**
     * Null until getPlayerInfoBuilder or a similar call creates it; after that it holds the value
     * and playerInfo_ stays null.
     */
    private SingleFieldBuilderV3<
        PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> playerInfoBuilder_;
    public boolean hasPlayerInfo() {
      // Once the field builder exists the field counts as present, even if nothing was ever set
      // through it.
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
     * In plain form a null value throws NullPointerException; in builder form the value is handed
     * to the field builder.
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
    /**
     * The given builder is built at once, so later changes to it are not seen by this builder.
     */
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
     * With an existing value, the set fields of the argument overwrite it; with none, the argument
     * is stored as it is.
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
     * Dropping the field builder detaches any PlayerInfo.Builder handed out earlier, so edits made
     * through it no longer reach this builder.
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
     * Switches the field into builder form for the rest of this builder's life and marks it
     * present.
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
        // Seeded with the current value, or the default instance when absent; isClean tells the
        // new field builder whether changes must be reported upward at once.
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
     * Same dual String or ByteString representation as the message field, converted and stored
     * back by the two getters below.
     */
    private Object id_ = "";
    public String getId() {
      Object ref = id_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        id_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString getIdBytes() {
      Object ref = id_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        id_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      id_ = value;
      onChanged();
      return this;
    }
    public Builder clearId() {
      
      // Resets to the default instance's id, which is the empty string assigned by the no-argument
      // constructor.
      id_ = getDefaultInstance().getId();
      onChanged();
      return this;
    }
    public Builder setIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected here, so the string read back by getId always
  // matches these bytes.
  checkByteStringIsUtf8(value);
      
      id_ = value;
      onChanged();
      return this;
    }

    private long enteredQuantity_ ;
    public long getEnteredQuantity() {
      return enteredQuantity_;
    }
    /**
     * Any long is accepted, negatives included; setting 0 has the same effect as
     * clearEnteredQuantity, since 0 is never serialized.
     */
    public Builder setEnteredQuantity(long value) {
      
      enteredQuantity_ = value;
      onChanged();
      return this;
    }
    public Builder clearEnteredQuantity() {
      
      enteredQuantity_ = 0L;
      onChanged();
      return this;
    }

    private long level_ ;
    public long getLevel() {
      return level_;
    }
    public Builder setLevel(long value) {
      
      level_ = value;
      onChanged();
      return this;
    }
    public Builder clearLevel() {
      
      level_ = 0L;
      onChanged();
      return this;
    }

    private long levelsToNextJackpot_ ;
    public long getLevelsToNextJackpot() {
      return levelsToNextJackpot_;
    }
    public Builder setLevelsToNextJackpot(long value) {
      
      levelsToNextJackpot_ = value;
      onChanged();
      return this;
    }
    public Builder clearLevelsToNextJackpot() {
      
      levelsToNextJackpot_ = 0L;
      onChanged();
      return this;
    }

    private long levelsToNextSuperJackpot_ ;
    public long getLevelsToNextSuperJackpot() {
      return levelsToNextSuperJackpot_;
    }
    public Builder setLevelsToNextSuperJackpot(long value) {
      
      levelsToNextSuperJackpot_ = value;
      onChanged();
      return this;
    }
    public Builder clearLevelsToNextSuperJackpot() {
      
      levelsToNextSuperJackpot_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared immutable empty list, and the ownership bit stays clear until the first
     * edit makes a private copy.
     */
    private List<RewardItem> showedCards_ =
      java.util.Collections.emptyList();
    // Copies the list before the first change so that a shared list is never modified.
    private void ensureShowedCardsIsMutable() {
      if (!((bitField0_ & 0x00000001) == 0x00000001)) {
        showedCards_ = new ArrayList<RewardItem>(showedCards_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Null until a builder-returning accessor (getShowedCardsBuilder, addShowedCardsBuilder,
     * getShowedCardsBuilderList) or alwaysUseFieldBuilders creates it.
     */
    private RepeatedFieldBuilderV3<
        RewardItem, RewardItem.Builder, RewardItemOrBuilder> showedCardsBuilder_;

    public List<RewardItem> getShowedCardsList() {
      if (showedCardsBuilder_ == null) {
        // A read-only view, so callers cannot change the list without going through
        // ensureShowedCardsIsMutable.
        return java.util.Collections.unmodifiableList(showedCards_);
      } else {
        return showedCardsBuilder_.getMessageList();
      }
    }
    public int getShowedCardsCount() {
      if (showedCardsBuilder_ == null) {
        return showedCards_.size();
      } else {
        return showedCardsBuilder_.getCount();
      }
    }
    public RewardItem getShowedCards(int index) {
      if (showedCardsBuilder_ == null) {
        return showedCards_.get(index);
      } else {
        return showedCardsBuilder_.getMessage(index);
      }
    }
    /**
     * The index must already exist; anything outside 0 to count minus 1 throws
     * IndexOutOfBoundsException.
     */
    public Builder setShowedCards(
        int index, RewardItem value) {
      if (showedCardsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureShowedCardsIsMutable();
        showedCards_.set(index, value);
        onChanged();
      } else {
        showedCardsBuilder_.setMessage(index, value);
      }
      return this;
    }
    public Builder setShowedCards(
        int index, RewardItem.Builder builderForValue) {
      if (showedCardsBuilder_ == null) {
        ensureShowedCardsIsMutable();
        showedCards_.set(index, builderForValue.build());
        onChanged();
      } else {
        showedCardsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addShowedCards(RewardItem value) {
      if (showedCardsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureShowedCardsIsMutable();
        showedCards_.add(value);
        onChanged();
      } else {
        showedCardsBuilder_.addMessage(value);
      }
      return this;
    }
    public Builder addShowedCards(
        int index, RewardItem value) {
      if (showedCardsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureShowedCardsIsMutable();
        // Inserting shifts later elements right: [a, b] with x added at index 1 gives [a, x, b].
        showedCards_.add(index, value);
        onChanged();
      } else {
        showedCardsBuilder_.addMessage(index, value);
      }
      return this;
    }
    public Builder addShowedCards(
        RewardItem.Builder builderForValue) {
      if (showedCardsBuilder_ == null) {
        ensureShowedCardsIsMutable();
        showedCards_.add(builderForValue.build());
        onChanged();
      } else {
        showedCardsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public Builder addShowedCards(
        int index, RewardItem.Builder builderForValue) {
      if (showedCardsBuilder_ == null) {
        ensureShowedCardsIsMutable();
        showedCards_.add(index, builderForValue.build());
        onChanged();
      } else {
        showedCardsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addAllShowedCards(
        Iterable<? extends RewardItem> values) {
      if (showedCardsBuilder_ == null) {
        ensureShowedCardsIsMutable();
        // Values are appended in iteration order after any existing cards.
        AbstractMessageLite.Builder.addAll(
            values, showedCards_);
        onChanged();
      } else {
        showedCardsBuilder_.addAllMessages(values);
      }
      return this;
    }
    public Builder clearShowedCards() {
      if (showedCardsBuilder_ == null) {
        // Swaps back to the shared empty list instead of clearing in place, because the current
        // list may be shared with a built message.
        showedCards_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        showedCardsBuilder_.clear();
      }
      return this;
    }
    public Builder removeShowedCards(int index) {
      if (showedCardsBuilder_ == null) {
        ensureShowedCardsIsMutable();
        showedCards_.remove(index);
        onChanged();
      } else {
        showedCardsBuilder_.remove(index);
      }
      return this;
    }
    public RewardItem.Builder getShowedCardsBuilder(
        int index) {
      // Switches the list into builder form for good; later reads and edits then go through
      // showedCardsBuilder_.
      return getShowedCardsFieldBuilder().getBuilder(index);
    }
    public RewardItemOrBuilder getShowedCardsOrBuilder(
        int index) {
      if (showedCardsBuilder_ == null) {
        return showedCards_.get(index);  } else {
        return showedCardsBuilder_.getMessageOrBuilder(index);
      }
    }
    public List<? extends RewardItemOrBuilder>
         getShowedCardsOrBuilderList() {
      if (showedCardsBuilder_ != null) {
        return showedCardsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(showedCards_);
      }
    }
    /**
     * Appends a default RewardItem and returns its builder; edits made through that builder show
     * up in this list.
     */
    public RewardItem.Builder addShowedCardsBuilder() {
      return getShowedCardsFieldBuilder().addBuilder(
          RewardItem.getDefaultInstance());
    }
    public RewardItem.Builder addShowedCardsBuilder(
        int index) {
      return getShowedCardsFieldBuilder().addBuilder(
          index, RewardItem.getDefaultInstance());
    }
    public List<RewardItem.Builder>
         getShowedCardsBuilderList() {
      return getShowedCardsFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        RewardItem, RewardItem.Builder, RewardItemOrBuilder>
        getShowedCardsFieldBuilder() {
      if (showedCardsBuilder_ == null) {
        // The ownership flag tells the field builder whether it may change the list directly or
        // must copy it first; afterwards showedCards_ is null and only the field builder holds the
        // cards.
        showedCardsBuilder_ = new RepeatedFieldBuilderV3<
            RewardItem, RewardItem.Builder, RewardItemOrBuilder>(
                showedCards_,
                ((bitField0_ & 0x00000001) == 0x00000001),
                getParentForChildren(),
                isClean());
        showedCards_ = null;
      }
      return showedCardsBuilder_;
    }

    private RewardItem selectedCard_;
    private SingleFieldBuilderV3<
        RewardItem, RewardItem.Builder, RewardItemOrBuilder> selectedCardBuilder_;
    /**
     * Same rule as hasPlayerInfo: present once a value was set or its field builder exists.
     */
    public boolean hasSelectedCard() {
      return selectedCardBuilder_ != null || selectedCard_ != null;
    }
    public RewardItem getSelectedCard() {
      if (selectedCardBuilder_ == null) {
        return selectedCard_ == null ? RewardItem.getDefaultInstance() : selectedCard_;
      } else {
        return selectedCardBuilder_.getMessage();
      }
    }
    public Builder setSelectedCard(RewardItem value) {
      if (selectedCardBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        selectedCard_ = value;
        onChanged();
      } else {
        selectedCardBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setSelectedCard(
        RewardItem.Builder builderForValue) {
      if (selectedCardBuilder_ == null) {
        selectedCard_ = builderForValue.build();
        onChanged();
      } else {
        selectedCardBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * Merges into an existing card by field, or stores the argument as it is when none was set.
     */
    public Builder mergeSelectedCard(RewardItem value) {
      if (selectedCardBuilder_ == null) {
        if (selectedCard_ != null) {
          selectedCard_ =
            RewardItem.newBuilder(selectedCard_).mergeFrom(value).buildPartial();
        } else {
          selectedCard_ = value;
        }
        onChanged();
      } else {
        selectedCardBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearSelectedCard() {
      if (selectedCardBuilder_ == null) {
        selectedCard_ = null;
        onChanged();
      } else {
        selectedCard_ = null;
        selectedCardBuilder_ = null;
      }

      return this;
    }
    /**
     * Marks the field present and moves it into builder form, so later reads go through
     * selectedCardBuilder_.
     */
    public RewardItem.Builder getSelectedCardBuilder() {
      
      onChanged();
      return getSelectedCardFieldBuilder().getBuilder();
    }
    public RewardItemOrBuilder getSelectedCardOrBuilder() {
      if (selectedCardBuilder_ != null) {
        return selectedCardBuilder_.getMessageOrBuilder();
      } else {
        return selectedCard_ == null ?
            RewardItem.getDefaultInstance() : selectedCard_;
      }
    }
    private SingleFieldBuilderV3<
        RewardItem, RewardItem.Builder, RewardItemOrBuilder>
        getSelectedCardFieldBuilder() {
      if (selectedCardBuilder_ == null) {
        // Seeded with the current card, or RewardItem's default instance when absent, and then the
        // plain field is set to null.
        selectedCardBuilder_ = new SingleFieldBuilderV3<
            RewardItem, RewardItem.Builder, RewardItemOrBuilder>(
                getSelectedCard(),
                getParentForChildren(),
                isClean());
        selectedCard_ = null;
      }
      return selectedCardBuilder_;
    }

    private boolean isFirstClick_ ;
    public boolean getIsFirstClick() {
      return isFirstClick_;
    }
    /**
     * false is the default and is never serialized, so setting it equals clearing it.
     */
    public Builder setIsFirstClick(boolean value) {
      
      isFirstClick_ = value;
      onChanged();
      return this;
    }
    public Builder clearIsFirstClick() {
      
      isFirstClick_ = false;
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
   * Every field holds its default; parent messages return it for an absent sub-message, and
   * newBuilder starts from it.
   */
  private static final LuckyCanMachineCardClicked DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new LuckyCanMachineCardClicked();
  }

  public static LuckyCanMachineCardClicked getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parseFrom and parseDelimitedFrom above ends here, and parsePartialFrom runs the stream
   * constructor, which reads until tag 0.
   */
  private static final Parser<LuckyCanMachineCardClicked>
      PARSER = new AbstractParser<LuckyCanMachineCardClicked>() {
    @Override
    public LuckyCanMachineCardClicked parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new LuckyCanMachineCardClicked(input, extensionRegistry);
    }
  };

  public static Parser<LuckyCanMachineCardClicked> parser() {
    return PARSER;
  }

  @Override
  public Parser<LuckyCanMachineCardClicked> getParserForType() {
    // Returns the same shared parser as parser(), so reflective and direct parsing behave the
    // same.
    return PARSER;
  }

  @Override
  public LuckyCanMachineCardClicked getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
