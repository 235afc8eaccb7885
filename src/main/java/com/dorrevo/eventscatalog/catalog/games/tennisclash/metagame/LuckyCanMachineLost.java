/*
 * Holds one protocol buffers record: a nested PlayerInfo, two UTF-8 strings, five int64 counters
 * and a repeated list of RewardItem, with a Builder to assemble it. Bytes come in through PARSER,
 * whose parsePartialFrom runs the streaming constructor, and every static parseFrom overload
 * routes through PARSER. Output goes back through writeTo and getSerializedSize, which skip fields
 * still at their zero, empty or absent default and cache the computed size. Builders start from
 * defaultInstance via toBuilder and keep values in plain fields or in nested field builders.
 * buildPartial then hands those values to a new message that is not changed afterward.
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
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is set either by the parsing constructor or by Builder.buildPartial, and callers
 * only get getters. The two string fields are typed Object so each can hold a String or its UTF-8
 * ByteString, converted lazily on demand.
 */
public final class LuckyCanMachineLost extends GeneratedMessageV3 implements LuckyCanMachineLostOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * These numbers match the wire tags in the parsing constructor: tag = number << 3 | wire type,
    * so field 1 with length-delimited type 2 gives 8 + 2 = 10.
    */
   public static final int PLAYER_INFO_FIELD_NUMBER = 1;
   private PlayerInfo playerInfo_;
   public static final int ID_FIELD_NUMBER = 2;
   /**
    * Holds either a String or a ByteString of the same text; volatile so the form cached by getId
    * or getIdBytes is seen by other threads reading this message.
    */
   private volatile Object id_;
   public static final int ENTERED_QUANTITY_FIELD_NUMBER = 3;
   private long enteredQuantity_;
   public static final int LEVELS_TO_NEXT_JACKPOT_FIELD_NUMBER = 4;
   private long levelsToNextJackpot_;
   public static final int LEVELS_TO_NEXT_SUPER_JACKPOT_FIELD_NUMBER = 5;
   private long levelsToNextSuperJackpot_;
   public static final int HIGHEST_LEVEL_PLAYED_FIELD_NUMBER = 6;
   private long highestLevelPlayed_;
   public static final int REWARDS_LOST_FIELD_NUMBER = 7;
   /**
    * This class never modifies the list after construction; builders that share it copy it before
    * any edit (see Builder.ensureRewardsLostIsMutable).
    */
   private List<RewardItem> rewardsLost_;
   public static final int NUMBER_OF_CONTINUES_FIELD_NUMBER = 8;
   private long numberOfContinues_;
   public static final int ENTRY_PAYMENT_TYPE_FIELD_NUMBER = 9;
   private volatile Object entryPaymentType_;
   /**
    * Caches isInitialized: -1 means not yet checked and 1 means checked and true; both
    * constructors start it at -1.
    */
   private byte memoizedIsInitialized;

   /**
    * Used by Builder.buildPartial, which assigns every field right after; the superclass
    * constructor takes the builder's unknown fields.
    */
   private LuckyCanMachineLost(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   /**
    * Sets the non-null defaults that getters and writeTo depend on: empty strings and an empty
    * immutable list. Numeric fields keep Java's zero and playerInfo_ stays null, which reads as
    * absent.
    */
   private LuckyCanMachineLost() {
      this.memoizedIsInitialized = -1;
      this.id_ = "";
      this.rewardsLost_ = Collections.emptyList();
      this.entryPaymentType_ = "";
   }

   protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new LuckyCanMachineLost();
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads tags until end of input or an end-group tag, storing each known field and keeping
    * everything else in unknownFields so writeTo emits it again unchanged. A null registry throws
    * NullPointerException before any input is read.
    */
   private LuckyCanMachineLost(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // Runs the no-arg constructor first so every field missing from the input keeps its default.
      this();
      if (extensionRegistry != null) {
         // bit 0 marks that rewardsLost_ has been replaced by a mutable list
         int mutableBitField0 = 0;
         UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while (!done) {
               // readTag returns 0 at end of input; every other value is the field number shifted
               // left three bits, ORed with the wire type.
               int tag = input.readTag();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  // Tag 10 is field 1 as a length-delimited message. If field 1 occurs twice, the
                  // later copy is merged into the earlier one instead of replacing it: the earlier
                  // value becomes a builder, the new message is read, then merged on top, so
                  // fields set in the later copy win and the rest carry over.
                  case 10:
                     GeneratedMessageV3.Builder builder = this.playerInfo_ != null ? this.playerInfo_.toBuilder() : null;
                     this.playerInfo_ = (PlayerInfo)input.readMessage(PlayerInfo.parser(), extensionRegistry);
                     if (builder != null) {
                        ((PlayerInfo.Builder)builder).mergeFrom(this.playerInfo_);
                        this.playerInfo_ = ((PlayerInfo.Builder)builder).buildPartial();
                     }
                     break;
                  case 18:
                     // Tag 18 is field 2; readStringRequireUtf8 rejects invalid UTF-8 with
                     // InvalidProtocolBufferException, so a parsed id is always a valid String.
                     this.id_ = input.readStringRequireUtf8();
                     break;
                  // Tags 24, 32, 40 and 48 are fields 3 to 6 with varint wire type 0, e.g. 3 << 3
                  // | 0 = 24. A repeated occurrence of a scalar overwrites, so the last one wins.
                  case 24:
                     this.enteredQuantity_ = input.readInt64();
                     break;
                  case 32:
                     this.levelsToNextJackpot_ = input.readInt64();
                     break;
                  case 40:
                     this.levelsToNextSuperJackpot_ = input.readInt64();
                     break;
                  case 48:
                     this.highestLevelPlayed_ = input.readInt64();
                     break;
                  // Tag 58 is field 7, length-delimited; each occurrence appends one RewardItem,
                  // so wire order becomes list order. The first hit swaps the shared empty list
                  // for a private ArrayList.
                  case 58:
                     if ((mutableBitField0 & 1) == 0) {
                        this.rewardsLost_ = new ArrayList<>();
                        mutableBitField0 |= 1;
                     }

                     this.rewardsLost_.add(
                             (RewardItem)input.readMessage(RewardItem.parser(), extensionRegistry)
                     );
                     break;
                  // Tag 64 is field 8 as a varint; tag 74 below is field 9 as a UTF-8 string.
                  case 64:
                     this.numberOfContinues_ = input.readInt64();
                     break;
                  case 74:
                     this.entryPaymentType_ = input.readStringRequireUtf8();
                     break;
                  // parseUnknownField stores the field in unknownFields and returns false only for
                  // a tag that ends a group, which also ends this message.
                  default:
                     if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaching this object lets callers recover the fields read before the failure, as
            // Builder.mergeFrom(CodedInputStream) does.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Plain I/O errors are wrapped so this constructor only ever throws
            // InvalidProtocolBufferException.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            if ((mutableBitField0 & 1) != 0) {
               this.rewardsLost_ = Collections.unmodifiableList(this.rewardsLost_);
            }

            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }
      } else {
         throw new NullPointerException();
      }
   }

   /**
    * Schema descriptor held by LuckyCanMachineLostProto; descriptor-based access such as
    * Builder.setField works through it.
    */
   public static final Descriptors.Descriptor getDescriptor() {
      return LuckyCanMachineLostProto.internal_static_catalog_games_tennisclash_metagame_LuckyCanMachineLost_descriptor;
   }

   /**
    * Binds the descriptor's fields to the accessor methods of this class and its Builder;
    * ensureFieldAccessorsInitialized fills the table on first use.
    */
   protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return LuckyCanMachineLostProto.internal_static_catalog_games_tennisclash_metagame_LuckyCanMachineLost_fieldAccessorTable.ensureFieldAccessorsInitialized(LuckyCanMachineLost.class, LuckyCanMachineLost.Builder.class);
   }

   /**
    * Only the message field tracks presence, by a null reference; the string and long fields have
    * no separate has-check.
    */
   public boolean hasPlayerInfo() {
      return this.playerInfo_ != null;
   }

   /**
    * Never returns null: an absent field reads as the PlayerInfo default instance, so use
    * hasPlayerInfo to tell absence from an empty value.
    */
   public PlayerInfo getPlayerInfo() {
      return this.playerInfo_ == null ? PlayerInfo.getDefaultInstance() : this.playerInfo_;
   }

   public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
      return this.getPlayerInfo();
   }

   /**
    * Decodes a ByteString held in id_ once and caches the String, so later calls skip the decode.
    */
   public String getId() {
      Object ref = this.id_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.id_ = s;
         return s;
      }
   }

   /**
    * The reverse cache: encodes the String as UTF-8 once and keeps the bytes, which writeTo and
    * getSerializedSize use for their emptiness test. The two getters may flip id_ between forms,
    * and both forms hold the same text.
    */
   public ByteString getIdBytes() {
      Object ref = this.id_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.id_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public long getEnteredQuantity() {
      return this.enteredQuantity_;
   }

   public long getLevelsToNextJackpot() {
      return this.levelsToNextJackpot_;
   }

   public long getLevelsToNextSuperJackpot() {
      return this.levelsToNextSuperJackpot_;
   }

   public long getHighestLevelPlayed() {
      return this.highestLevelPlayed_;
   }

   /**
    * Returns the stored list itself, not a copy.
    */
   public List<RewardItem> getRewardsLostList() {
      return this.rewardsLost_;
   }

   public List<? extends RewardItemOrBuilder> getRewardsLostOrBuilderList() {
      return this.rewardsLost_;
   }

   public int getRewardsLostCount() {
      return this.rewardsLost_.size();
   }

   /**
    * Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
    */
   public RewardItem getRewardsLost(int index) {
      return this.rewardsLost_.get(index);
   }

   public RewardItemOrBuilder getRewardsLostOrBuilder(int index) {
      return this.rewardsLost_.get(index);
   }

   public long getNumberOfContinues() {
      return this.numberOfContinues_;
   }

   /**
    * Same lazy String/ByteString caching as getId, applied to field 9.
    */
   public String getEntryPaymentType() {
      Object ref = this.entryPaymentType_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.entryPaymentType_ = s;
         return s;
      }
   }

   public ByteString getEntryPaymentTypeBytes() {
      Object ref = this.entryPaymentType_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.entryPaymentType_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * No field is required, so the check always succeeds; the first call records 1 and later calls
    * return from the cache.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * Writes fields in ascending number order and skips any holding its default: absent message,
    * empty string, zero long. A message with only enteredQuantity = 5 emits tag 24 then varint 5,
    * two bytes in all. Unknown fields from parsing are written last.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.playerInfo_ != null) {
         output.writeMessage(1, this.getPlayerInfo());
      }

      // Testing through getIdBytes also caches the UTF-8 bytes, which writeString then reuses from
      // id_.
      if (!this.getIdBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 2, this.id_);
      }

      if (this.enteredQuantity_ != 0L) {
         output.writeInt64(3, this.enteredQuantity_);
      }

      if (this.levelsToNextJackpot_ != 0L) {
         output.writeInt64(4, this.levelsToNextJackpot_);
      }

      if (this.levelsToNextSuperJackpot_ != 0L) {
         output.writeInt64(5, this.levelsToNextSuperJackpot_);
      }

      if (this.highestLevelPlayed_ != 0L) {
         output.writeInt64(6, this.highestLevelPlayed_);
      }

      // A repeated field has no default to skip: each element is written as its own tag-7 record,
      // in list order.
      for(int i = 0; i < this.rewardsLost_.size(); ++i) {
         output.writeMessage(7, this.rewardsLost_.get(i));
      }

      if (this.numberOfContinues_ != 0L) {
         output.writeInt64(8, this.numberOfContinues_);
      }

      // Same skip rule as id; field 9 follows the repeated field because output keeps field-number
      // order.
      if (!this.getEntryPaymentTypeBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 9, this.entryPaymentType_);
      }

      this.unknownFields.writeTo(output);
   }

   /**
    * memoizedSize is -1 until first computed, then the cached total is returned; this relies on
    * the message never changing. The sum mirrors writeTo branch for branch, so both must change
    * together or length prefixes will be wrong. Example: enteredQuantity = 5 costs 1 tag byte + 1
    * varint byte = 2, while -1 costs 1 + 10 = 11.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.playerInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(1, this.getPlayerInfo());
         }

         if (!this.getIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.id_);
         }

         if (this.enteredQuantity_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, this.enteredQuantity_);
         }

         if (this.levelsToNextJackpot_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, this.levelsToNextJackpot_);
         }

         if (this.levelsToNextSuperJackpot_ != 0L) {
            size += CodedOutputStream.computeInt64Size(5, this.levelsToNextSuperJackpot_);
         }

         if (this.highestLevelPlayed_ != 0L) {
            size += CodedOutputStream.computeInt64Size(6, this.highestLevelPlayed_);
         }

         for(int i = 0; i < this.rewardsLost_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(7, this.rewardsLost_.get(i));
         }

         if (this.numberOfContinues_ != 0L) {
            size += CodedOutputStream.computeInt64Size(8, this.numberOfContinues_);
         }

         if (!this.getEntryPaymentTypeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(9, this.entryPaymentType_);
         }

         // Unknown fields count toward the size because writeTo emits them.
         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares through the getters, so a String and a ByteString holding the same text are equal.
    * Objects of another class go to the superclass equals. An absent playerInfo and a set but
    * empty one are unequal, and unknown fields are compared as well.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof LuckyCanMachineLost)) {
         return super.equals(obj);
      } else {
         LuckyCanMachineLost other = (LuckyCanMachineLost)obj;
         if (this.hasPlayerInfo() != other.hasPlayerInfo()) {
            return false;
         } else if (this.hasPlayerInfo() && !this.getPlayerInfo().equals(other.getPlayerInfo())) {
            return false;
         } else if (!this.getId().equals(other.getId())) {
            return false;
         } else if (this.getEnteredQuantity() != other.getEnteredQuantity()) {
            return false;
         } else if (this.getLevelsToNextJackpot() != other.getLevelsToNextJackpot()) {
            return false;
         } else if (this.getLevelsToNextSuperJackpot() != other.getLevelsToNextSuperJackpot()) {
            return false;
         } else if (this.getHighestLevelPlayed() != other.getHighestLevelPlayed()) {
            return false;
         } else if (!this.getRewardsLostList().equals(other.getRewardsLostList())) {
            return false;
         } else if (this.getNumberOfContinues() != other.getNumberOfContinues()) {
            return false;
         } else if (!this.getEntryPaymentType().equals(other.getEntryPaymentType())) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   /**
    * memoizedHashCode 0 means not yet computed, so a hash that works out to 0 is recomputed on
    * each call. Each field mixes in 37 times the hash plus its number, then 53 times that plus its
    * value hash; playerInfo counts only when present and rewardsLost only when non-empty.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         // The descriptor's hash is mixed in first, so two message types holding equal field
         // values do not simply share a hash.
         hash = 19 * hash + getDescriptor().hashCode();
         if (this.hasPlayerInfo()) {
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getPlayerInfo().hashCode();
         }

         hash = 37 * hash + 2;
         hash = 53 * hash + this.getId().hashCode();
         hash = 37 * hash + 3;
         // Internal.hashLong folds the 64-bit value into an int by XORing its upper and lower
         // halves.
         hash = 53 * hash + Internal.hashLong(this.getEnteredQuantity());
         hash = 37 * hash + 4;
         hash = 53 * hash + Internal.hashLong(this.getLevelsToNextJackpot());
         hash = 37 * hash + 5;
         hash = 53 * hash + Internal.hashLong(this.getLevelsToNextSuperJackpot());
         hash = 37 * hash + 6;
         hash = 53 * hash + Internal.hashLong(this.getHighestLevelPlayed());
         if (this.getRewardsLostCount() > 0) {
            hash = 37 * hash + 7;
            hash = 53 * hash + this.getRewardsLostList().hashCode();
         }

         hash = 37 * hash + 8;
         hash = 53 * hash + Internal.hashLong(this.getNumberOfContinues());
         hash = 37 * hash + 9;
         hash = 53 * hash + this.getEntryPaymentType().hashCode();
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * Every parseFrom overload delegates to PARSER, which builds through the streaming constructor;
    * the byte-based ones throw only InvalidProtocolBufferException, the stream-based ones may also
    * throw plain IOException.
    */
   public static LuckyCanMachineLost parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static LuckyCanMachineLost parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static LuckyCanMachineLost parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static LuckyCanMachineLost parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static LuckyCanMachineLost parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static LuckyCanMachineLost parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static LuckyCanMachineLost parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static LuckyCanMachineLost parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix, then exactly that many bytes, so several messages can sit back
    * to back in one stream; returns null if the stream is already at its end.
    */
   public static LuckyCanMachineLost parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static LuckyCanMachineLost parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static LuckyCanMachineLost parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static LuckyCanMachineLost parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public LuckyCanMachineLost.Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Starts from defaultInstance, whose toBuilder returns a fresh empty Builder without merging
    * anything.
    */
   public static LuckyCanMachineLost.Builder newBuilder() {
      return defaultInstance.toBuilder();
   }

   /**
    * Copies the non-default fields of prototype into a fresh builder via mergeFrom.
    */
   public static LuckyCanMachineLost.Builder newBuilder(LuckyCanMachineLost prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
   }

   public LuckyCanMachineLost.Builder toBuilder() {
      // The default instance needs no merge, so it gets a bare Builder; any other instance is
      // merged into a new one, which takes over its list and nested message by reference rather
      // than deep-copying them.
      return this == defaultInstance ? new LuckyCanMachineLost.Builder() : (new LuckyCanMachineLost.Builder()).mergeFrom(this);
   }

   /**
    * Builder meant to sit inside a parent builder; its changes are reported to that parent.
    */
   protected LuckyCanMachineLost.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      LuckyCanMachineLost.Builder builder = new LuckyCanMachineLost.Builder(parent);
      return builder;
   }

   public LuckyCanMachineLost getDefaultInstanceForType() {
      return defaultInstance;
   }

   public static LuckyCanMachineLost getDefaultInstance() {
      return defaultInstance;
   }

   public static Parser<LuckyCanMachineLost> parser() {
      return PARSER;
   }

   public Parser<LuckyCanMachineLost> getParserForType() {
      return PARSER;
   }

   /**
    * Created before PARSER during class initialization and returned by every getDefaultInstance
    * call; Builder.mergeFrom compares against it by identity.
    */
   private static final LuckyCanMachineLost defaultInstance = new LuckyCanMachineLost();
   /**
    * Only parsePartialFrom is supplied; AbstractParser builds the other parse methods on it and
    * checks isInitialized, which never fails here.
    */
   private static final Parser<LuckyCanMachineLost> PARSER = new AbstractParser<LuckyCanMachineLost>() {
      public LuckyCanMachineLost parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new LuckyCanMachineLost(input, extensionRegistry);
      }
   };

   /**
    * The nested and the repeated field each live in one of two places: a plain value (playerInfo_,
    * rewardsLost_) or a field builder (playerInfoBuilder, rewardsLostBuilder). Once a field
    * builder exists the plain value is set to null and all access goes through the builder.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<LuckyCanMachineLost.Builder> implements LuckyCanMachineLostOrBuilder {
      /**
       * Bit 0 set means rewardsLost_ is a private ArrayList this builder may change in place;
       * clear means it may be shared or immutable and must be copied before any edit.
       */
      private int bitField0;
      private PlayerInfo playerInfo_;
      private SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> playerInfoBuilder;
      private Object id_;
      private long enteredQuantity_;
      private long levelsToNextJackpot_;
      private long levelsToNextSuperJackpot_;
      private long highestLevelPlayed_;
      private List<RewardItem> rewardsLost_;
      private RepeatedFieldBuilderV3<RewardItem, RewardItem.Builder, RewardItemOrBuilder> rewardsLostBuilder;
      private long numberOfContinues_;
      private Object entryPaymentType_;

      public static final Descriptors.Descriptor getDescriptor() {
         return LuckyCanMachineLostProto.internal_static_catalog_games_tennisclash_metagame_LuckyCanMachineLost_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return LuckyCanMachineLostProto.internal_static_catalog_games_tennisclash_metagame_LuckyCanMachineLost_fieldAccessorTable.ensureFieldAccessorsInitialized(LuckyCanMachineLost.class, LuckyCanMachineLost.Builder.class);
      }

      /**
       * Starts in list mode with the same defaults as the message's no-arg constructor;
       * playerInfo_ stays null, meaning absent.
       */
      private Builder() {
         this.id_ = "";
         this.rewardsLost_ = Collections.emptyList();
         this.entryPaymentType_ = "";
         this.maybeForceBuilderInitialization();
      }

      /**
       * Nested inside a parent builder, which onChanged calls notify.
       */
      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.id_ = "";
         this.rewardsLost_ = Collections.emptyList();
         this.entryPaymentType_ = "";
         this.maybeForceBuilderInitialization();
      }

      /**
       * When the library-wide alwaysUseFieldBuilders flag is on, the repeated field starts in
       * field-builder mode.
       */
      private void maybeForceBuilderInitialization() {
         if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            this.getRewardsLostFieldBuilder();
         }

      }

      /**
       * Resets every field to its default. A playerInfo field builder is dropped, while a
       * rewardsLost field builder is kept and emptied. &= -2 clears only bit 0, since -2 is all
       * ones except the lowest bit: 3 & -2 = 2.
       */
      public LuckyCanMachineLost.Builder clear() {
         super.clear();
         if (this.playerInfoBuilder == null) {
            this.playerInfo_ = null;
         } else {
            this.playerInfo_ = null;
            this.playerInfoBuilder = null;
         }

         this.id_ = "";
         this.enteredQuantity_ = 0L;
         this.levelsToNextJackpot_ = 0L;
         this.levelsToNextSuperJackpot_ = 0L;
         this.highestLevelPlayed_ = 0L;
         if (this.rewardsLostBuilder == null) {
            this.rewardsLost_ = Collections.emptyList();
            this.bitField0 &= -2;
         } else {
            this.rewardsLostBuilder.clear();
         }

         this.numberOfContinues_ = 0L;
         this.entryPaymentType_ = "";
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return LuckyCanMachineLostProto.internal_static_catalog_games_tennisclash_metagame_LuckyCanMachineLost_descriptor;
      }

      public LuckyCanMachineLost getDefaultInstanceForType() {
         return LuckyCanMachineLost.getDefaultInstance();
      }

      /**
       * Same as buildPartial plus an isInitialized check, which never fails here as no field is
       * required.
       */
      public LuckyCanMachineLost build() {
         LuckyCanMachineLost result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Hands current values to a new message without copying. The list is wrapped as unmodifiable
       * and bit 0 cleared first, so message and builder share it and any later edit through the
       * builder copies it instead of changing the built message. onBuilt lets the next change be
       * reported to a parent builder again.
       */
      public LuckyCanMachineLost buildPartial() {
         LuckyCanMachineLost result = new LuckyCanMachineLost(this);
         // In field-builder mode the value comes from playerInfoBuilder.build; otherwise the
         // stored reference, null when absent, is shared.
         if (this.playerInfoBuilder == null) {
            result.playerInfo_ = this.playerInfo_;
         } else {
            result.playerInfo_ = (PlayerInfo)this.playerInfoBuilder.build();
         }

         result.id_ = this.id_;
         result.enteredQuantity_ = this.enteredQuantity_;
         result.levelsToNextJackpot_ = this.levelsToNextJackpot_;
         result.levelsToNextSuperJackpot_ = this.levelsToNextSuperJackpot_;
         result.highestLevelPlayed_ = this.highestLevelPlayed_;
         if (this.rewardsLostBuilder == null) {
            if ((this.bitField0 & 1) != 0) {
               this.rewardsLost_ = Collections.unmodifiableList(this.rewardsLost_);
               this.bitField0 &= -2;
            }

            result.rewardsLost_ = this.rewardsLost_;
         } else {
            result.rewardsLost_ = this.rewardsLostBuilder.build();
         }

         result.numberOfContinues_ = this.numberOfContinues_;
         result.entryPaymentType_ = this.entryPaymentType_;
         this.onBuilt();
         return result;
      }

      public LuckyCanMachineLost.Builder clone() {
         return super.clone();
      }

      /**
       * Descriptor-based setters delegate to the superclass, which reaches the typed setters here
       * through the accessor table.
       */
      public LuckyCanMachineLost.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public LuckyCanMachineLost.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public LuckyCanMachineLost.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public LuckyCanMachineLost.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public LuckyCanMachineLost.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      /**
       * Takes the typed path for this class; any other Message goes through the superclass's
       * descriptor-based merge.
       */
      public LuckyCanMachineLost.Builder mergeFrom(Message other) {
         if (other instanceof LuckyCanMachineLost) {
            return this.mergeFrom((LuckyCanMachineLost)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Strings and longs from other overwrite only when non-default, so merging enteredQuantity 0
       * keeps this builder's value; playerInfo is merged field by field; rewardsLost items are
       * appended after the existing ones. Merging the default instance changes nothing.
       */
      public LuckyCanMachineLost.Builder mergeFrom(LuckyCanMachineLost other) {
         if (other == LuckyCanMachineLost.getDefaultInstance()) {
            return this;
         } else {
            if (other.hasPlayerInfo()) {
               this.mergePlayerInfo(other.getPlayerInfo());
            }

            if (!other.getId().isEmpty()) {
               // Copies the raw Object, so a ByteString form carries over without decoding.
               this.id_ = other.id_;
               this.onChanged();
            }

            if (other.getEnteredQuantity() != 0L) {
               this.setEnteredQuantity(other.getEnteredQuantity());
            }

            if (other.getLevelsToNextJackpot() != 0L) {
               this.setLevelsToNextJackpot(other.getLevelsToNextJackpot());
            }

            if (other.getLevelsToNextSuperJackpot() != 0L) {
               this.setLevelsToNextSuperJackpot(other.getLevelsToNextSuperJackpot());
            }

            if (other.getHighestLevelPlayed() != 0L) {
               this.setHighestLevelPlayed(other.getHighestLevelPlayed());
            }

            // List mode: when this list is empty, other's list is adopted as is and bit 0 cleared
            // so a later add copies it; otherwise the list is made private and other's items
            // appended, e.g. [a] merged with [b, c] gives [a, b, c].
            if (this.rewardsLostBuilder == null) {
               if (!other.rewardsLost_.isEmpty()) {
                  if (this.rewardsLost_.isEmpty()) {
                     this.rewardsLost_ = other.rewardsLost_;
                     this.bitField0 &= -2;
                  } else {
                     this.ensureRewardsLostIsMutable();
                     this.rewardsLost_.addAll(other.rewardsLost_);
                  }

                  this.onChanged();
               }
            } else if (!other.rewardsLost_.isEmpty()) {
               if (this.rewardsLostBuilder.isEmpty()) {
                  this.rewardsLostBuilder.dispose();
                  this.rewardsLostBuilder = null;
                  this.rewardsLost_ = other.rewardsLost_;
                  this.bitField0 &= -2;
                  this.rewardsLostBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getRewardsLostFieldBuilder() : null;
               } else {
                  this.rewardsLostBuilder.addAllMessages(other.rewardsLost_);
               }
            }

            if (other.getNumberOfContinues() != 0L) {
               this.setNumberOfContinues(other.getNumberOfContinues());
            }

            if (!other.getEntryPaymentType().isEmpty()) {
               this.entryPaymentType_ = other.entryPaymentType_;
               this.onChanged();
            }

            // Unknown fields are combined with those already held, not replaced; the final
            // onChanged runs unconditionally.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
        }
      }

      /**
       * Always true, as the message has no required fields.
       */
      public final boolean isInitialized() {
         return true;
      }

      /**
       * Parses a whole message from input, then merges it. If parsing fails, the part read before
       * the error is still merged in the finally block before the exception is rethrown, unwrapped
       * to its IOException cause where it has one, so the builder may hold partial data afterward.
       */
      public LuckyCanMachineLost.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         LuckyCanMachineLost parsedMessage = null;

         try {
            parsedMessage = LuckyCanMachineLost.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            // The partial message attached by the streaming constructor is taken out here; the
            // finally block guards against it being null.
            parsedMessage = (LuckyCanMachineLost)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      /**
       * Present if a field builder exists or a value is stored, so calling getPlayerInfoBuilder
       * alone marks the field present even when nothing is set in it.
       */
      public boolean hasPlayerInfo() {
         return this.playerInfoBuilder != null || this.playerInfo_ != null;
      }

      public PlayerInfo getPlayerInfo() {
         if (this.playerInfoBuilder == null) {
            return this.playerInfo_ == null ? PlayerInfo.getDefaultInstance() : this.playerInfo_;
         } else {
            return (PlayerInfo)this.playerInfoBuilder.getMessage();
         }
      }

      /**
       * In value mode a null value throws NullPointerException; in field-builder mode the value is
       * handed to the field builder.
       */
      public LuckyCanMachineLost.Builder setPlayerInfo(PlayerInfo value) {
         if (this.playerInfoBuilder == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.playerInfo_ = value;
            this.onChanged();
         } else {
            this.playerInfoBuilder.setMessage(value);
         }

         return this;
      }

      /**
       * Builds builderForValue right away, so later edits to that builder are not seen here.
       */
      public LuckyCanMachineLost.Builder setPlayerInfo(PlayerInfo.Builder builderForValue) {
         if (this.playerInfoBuilder == null) {
            this.playerInfo_ = ((PlayerInfo.Builder)builderForValue).build();
            this.onChanged();
         } else {
            this.playerInfoBuilder.setMessage(((PlayerInfo.Builder)builderForValue).build());
         }

         return this;
      }

      /**
       * If a value is already stored, the set fields of value are merged over it through a
       * temporary PlayerInfo builder; if none is stored, value is adopted as is. In field-builder
       * mode the merge happens inside the field builder.
       */
      public LuckyCanMachineLost.Builder mergePlayerInfo(PlayerInfo value) {
         if (this.playerInfoBuilder == null) {
            if (this.playerInfo_ != null) {
               this.playerInfo_ = PlayerInfo.newBuilder(this.playerInfo_).mergeFrom(value).buildPartial();
            } else {
               this.playerInfo_ = value;
            }

            this.onChanged();
         } else {
            this.playerInfoBuilder.mergeFrom(value);
         }

         return this;
      }

      /**
       * A field builder is dropped rather than emptied, so hasPlayerInfo becomes false in both
       * modes.
       */
      public LuckyCanMachineLost.Builder clearPlayerInfo() {
         if (this.playerInfoBuilder == null) {
            this.playerInfo_ = null;
            this.onChanged();
         } else {
            this.playerInfo_ = null;
            this.playerInfoBuilder = null;
         }

         return this;
      }

      /**
       * Switches playerInfo to field-builder mode and returns a live builder whose edits appear in
       * the next buildPartial; onChanged fires because the field now counts as present.
       */
      public PlayerInfo.Builder getPlayerInfoBuilder() {
         this.onChanged();
         return (PlayerInfo.Builder)this.getPlayerInfoFieldBuilder().getBuilder();
      }

      public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
         if (this.playerInfoBuilder != null) {
            return (PlayerInfoOrBuilder)this.playerInfoBuilder.getMessageOrBuilder();
         } else {
            return this.playerInfo_ == null ? PlayerInfo.getDefaultInstance() : this.playerInfo_;
         }
      }

      /**
       * Creates the field builder once, seeded with the current value or the default instance, and
       * nulls playerInfo_ so from then on playerInfoBuilder is the only holder.
       */
      private SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> getPlayerInfoFieldBuilder() {
         if (this.playerInfoBuilder == null) {
            this.playerInfoBuilder = new SingleFieldBuilderV3(this.getPlayerInfo(), this.getParentForChildren(), this.isClean());
            this.playerInfo_ = null;
         }

         return this.playerInfoBuilder;
      }

      /**
       * Same lazy String/ByteString caching as the message's getId.
       */
      public String getId() {
         Object ref = this.id_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.id_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getIdBytes() {
         Object ref = this.id_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.id_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Rejects null; the String is stored as given and encoded lazily by getIdBytes.
       */
      public LuckyCanMachineLost.Builder setId(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.id_ = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Resets to the default instance's id, so the two cannot drift apart.
       */
      public LuckyCanMachineLost.Builder clearId() {
         this.id_ = LuckyCanMachineLost.getDefaultInstance().getId();
         this.onChanged();
         return this;
      }

      /**
       * Throws IllegalArgumentException for bytes that are not valid UTF-8, keeping the guarantee
       * a parsed id has.
       */
      public LuckyCanMachineLost.Builder setIdBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.id_ = value;
            this.onChanged();
            return this;
         }
      }

      public long getEnteredQuantity() {
         return this.enteredQuantity_;
      }

      /**
       * Any long is accepted; zero is the default and is not written on output, while a negative
       * value costs ten varint bytes.
       */
      public LuckyCanMachineLost.Builder setEnteredQuantity(long value) {
         this.enteredQuantity_ = value;
         this.onChanged();
         return this;
      }

      public LuckyCanMachineLost.Builder clearEnteredQuantity() {
         this.enteredQuantity_ = 0L;
         this.onChanged();
         return this;
      }

      public long getLevelsToNextJackpot() {
         return this.levelsToNextJackpot_;
      }

      public LuckyCanMachineLost.Builder setLevelsToNextJackpot(long value) {
         this.levelsToNextJackpot_ = value;
         this.onChanged();
         return this;
      }

      public LuckyCanMachineLost.Builder clearLevelsToNextJackpot() {
         this.levelsToNextJackpot_ = 0L;
         this.onChanged();
         return this;
      }

      public long getLevelsToNextSuperJackpot() {
         return this.levelsToNextSuperJackpot_;
      }

      public LuckyCanMachineLost.Builder setLevelsToNextSuperJackpot(long value) {
         this.levelsToNextSuperJackpot_ = value;
         this.onChanged();
         return this;
      }

      public LuckyCanMachineLost.Builder clearLevelsToNextSuperJackpot() {
         this.levelsToNextSuperJackpot_ = 0L;
         this.onChanged();
         return this;
      }

      public long getHighestLevelPlayed() {
         return this.highestLevelPlayed_;
      }

      public LuckyCanMachineLost.Builder setHighestLevelPlayed(long value) {
         this.highestLevelPlayed_ = value;
         this.onChanged();
         return this;
      }

      public LuckyCanMachineLost.Builder clearHighestLevelPlayed() {
         this.highestLevelPlayed_ = 0L;
         this.onChanged();
         return this;
      }

      /**
       * Copy-on-write: with bit 0 clear the list may be the shared empty list, another message's
       * list from mergeFrom or one already handed to a built message, so it is copied into a new
       * ArrayList and bit 0 set; later calls then edit in place.
       */
      private void ensureRewardsLostIsMutable() {
         if ((this.bitField0 & 1) == 0) {
            this.rewardsLost_ = new ArrayList<>(this.rewardsLost_);
            this.bitField0 |= 1;
         }

      }

      /**
       * List mode returns a read-only view, so callers cannot edit the list without going through
       * ensureRewardsLostIsMutable.
       */
      public List<RewardItem> getRewardsLostList() {
         return this.rewardsLostBuilder == null ? Collections.unmodifiableList(this.rewardsLost_) : this.rewardsLostBuilder.getMessageList();
      }

      public int getRewardsLostCount() {
         return this.rewardsLostBuilder == null ? this.rewardsLost_.size() : this.rewardsLostBuilder.getCount();
      }

      public RewardItem getRewardsLost(int index) {
         return this.rewardsLostBuilder == null ? this.rewardsLost_.get(index) : (RewardItem)this.rewardsLostBuilder.getMessage(index);
      }

      /**
       * Replaces an existing item; ArrayList.set throws IndexOutOfBoundsException for an index
       * outside 0 to count minus 1. A null value is rejected in list mode.
       */
      public LuckyCanMachineLost.Builder setRewardsLost(int index, RewardItem value) {
         if (this.rewardsLostBuilder == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureRewardsLostIsMutable();
            this.rewardsLost_.set(index, value);
            this.onChanged();
         } else {
            this.rewardsLostBuilder.setMessage(index, value);
         }

         return this;
      }

      public LuckyCanMachineLost.Builder setRewardsLost(int index, RewardItem.Builder builderForValue) {
         if (this.rewardsLostBuilder == null) {
            this.ensureRewardsLostIsMutable();
            this.rewardsLost_.set(index, ((RewardItem.Builder)builderForValue).build());
            this.onChanged();
         } else {
            this.rewardsLostBuilder.setMessage(index, ((RewardItem.Builder)builderForValue).build());
         }

         return this;
      }

      public LuckyCanMachineLost.Builder addRewardsLost(RewardItem value) {
         if (this.rewardsLostBuilder == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureRewardsLostIsMutable();
            this.rewardsLost_.add(value);
            this.onChanged();
         } else {
            this.rewardsLostBuilder.addMessage(value);
         }

         return this;
      }

      /**
       * Inserts at an index from 0 to count inclusive, shifting later items right: adding x at 1
       * to [a, b] gives [a, x, b].
       */
      public LuckyCanMachineLost.Builder addRewardsLost(int index, RewardItem value) {
         if (this.rewardsLostBuilder == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureRewardsLostIsMutable();
            this.rewardsLost_.add(index, value);
            this.onChanged();
         } else {
            this.rewardsLostBuilder.addMessage(index, value);
         }

         return this;
      }

      public LuckyCanMachineLost.Builder addRewardsLost(RewardItem.Builder builderForValue) {
         if (this.rewardsLostBuilder == null) {
            this.ensureRewardsLostIsMutable();
            this.rewardsLost_.add(((RewardItem.Builder)builderForValue).build());
            this.onChanged();
         } else {
            this.rewardsLostBuilder.addMessage(((RewardItem.Builder)builderForValue).build());
         }

         return this;
      }

      public LuckyCanMachineLost.Builder addRewardsLost(int index, RewardItem.Builder builderForValue) {
         if (this.rewardsLostBuilder == null) {
            this.ensureRewardsLostIsMutable();
            this.rewardsLost_.add(index, ((RewardItem.Builder)builderForValue).build());
            this.onChanged();
         } else {
            this.rewardsLostBuilder.addMessage(index, ((RewardItem.Builder)builderForValue).build());
         }

         return this;
      }

      /**
       * Appends values in iteration order after the current items.
       */
      public LuckyCanMachineLost.Builder addAllRewardsLost(Iterable<? extends RewardItem> values) {
         if (this.rewardsLostBuilder == null) {
            this.ensureRewardsLostIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.rewardsLost_);
            this.onChanged();
         } else {
            this.rewardsLostBuilder.addAllMessages(values);
         }

         return this;
      }

      /**
       * List mode swaps in the shared empty list and clears bit 0 so the next add allocates;
       * field-builder mode keeps the builder and empties it.
       */
      public LuckyCanMachineLost.Builder clearRewardsLost() {
         if (this.rewardsLostBuilder == null) {
            this.rewardsLost_ = Collections.emptyList();
            this.bitField0 &= -2;
            this.onChanged();
         } else {
            this.rewardsLostBuilder.clear();
         }

         return this;
      }

      /**
       * Removes one item and shifts later ones left; an index past the end throws
       * IndexOutOfBoundsException.
       */
      public LuckyCanMachineLost.Builder removeRewardsLost(int index) {
         if (this.rewardsLostBuilder == null) {
            this.ensureRewardsLostIsMutable();
            this.rewardsLost_.remove(index);
            this.onChanged();
         } else {
            this.rewardsLostBuilder.remove(index);
         }

         return this;
      }

      /**
       * Forces field-builder mode for the whole list and returns a live builder for one item;
       * edits through it show up in the next buildPartial.
       */
      public RewardItem.Builder getRewardsLostBuilder(int index) {
         return (RewardItem.Builder)this.getRewardsLostFieldBuilder().getBuilder(index);
      }

      public RewardItemOrBuilder getRewardsLostOrBuilder(int index) {
         return this.rewardsLostBuilder == null ? this.rewardsLost_.get(index) : (RewardItemOrBuilder)this.rewardsLostBuilder.getMessageOrBuilder(index);
      }

      public List<? extends RewardItemOrBuilder> getRewardsLostOrBuilderList() {
         return this.rewardsLostBuilder != null ? this.rewardsLostBuilder.getMessageOrBuilderList() : Collections.unmodifiableList(this.rewardsLost_);
      }

      /**
       * Appends a new item starting from the RewardItem default and returns its builder for
       * filling in.
       */
      public RewardItem.Builder addRewardsLostBuilder() {
         return (RewardItem.Builder)this.getRewardsLostFieldBuilder().addBuilder(RewardItem.getDefaultInstance());
      }

      public RewardItem.Builder addRewardsLostBuilder(int index) {
         return (RewardItem.Builder)this.getRewardsLostFieldBuilder().addBuilder(index, RewardItem.getDefaultInstance());
      }

      public List<RewardItem.Builder> getRewardsLostBuilderList() {
         return this.getRewardsLostFieldBuilder().getBuilderList();
      }

      /**
       * Converts list mode to field-builder mode once: the current list and whether this builder
       * owns it (bit 0) go to RepeatedFieldBuilderV3, which copies before changing a list it does
       * not own. rewardsLost_ is then nulled, so every path that reads it must check
       * rewardsLostBuilder first.
       */
      private RepeatedFieldBuilderV3<RewardItem, RewardItem.Builder, RewardItemOrBuilder> getRewardsLostFieldBuilder() {
         if (this.rewardsLostBuilder == null) {
            this.rewardsLostBuilder = new RepeatedFieldBuilderV3<>(
                    this.rewardsLost_, (this.bitField0 & 1) != 0, this.getParentForChildren(), this.isClean()
            );
            this.rewardsLost_ = null;
         }

         return this.rewardsLostBuilder;
      }

      public long getNumberOfContinues() {
         return this.numberOfContinues_;
      }

      public LuckyCanMachineLost.Builder setNumberOfContinues(long value) {
         this.numberOfContinues_ = value;
         this.onChanged();
         return this;
      }

      public LuckyCanMachineLost.Builder clearNumberOfContinues() {
         this.numberOfContinues_ = 0L;
         this.onChanged();
         return this;
      }

      /**
       * Same lazy caching as getId, applied to field 9.
       */
      public String getEntryPaymentType() {
         Object ref = this.entryPaymentType_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.entryPaymentType_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getEntryPaymentTypeBytes() {
         Object ref = this.entryPaymentType_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.entryPaymentType_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Rejects null; clearEntryPaymentType resets to the default instance's value.
       */
      public LuckyCanMachineLost.Builder setEntryPaymentType(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.entryPaymentType_ = value;
            this.onChanged();
            return this;
         }
      }

      public LuckyCanMachineLost.Builder clearEntryPaymentType() {
         this.entryPaymentType_ = LuckyCanMachineLost.getDefaultInstance().getEntryPaymentType();
         this.onChanged();
         return this;
      }

      /**
       * Like setIdBytes, bytes that are not valid UTF-8 throw IllegalArgumentException.
       */
      public LuckyCanMachineLost.Builder setEntryPaymentTypeBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.entryPaymentType_ = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Replaces the held unknown fields outright, while mergeUnknownFields below combines them
       * with those already held.
       */
      public final LuckyCanMachineLost.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      public final LuckyCanMachineLost.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }
   }
}
