/*
 * Holds one lucky can machine continuation record and converts it to and from the protobuf wire
 * format. The record has an optional nested PlayerInfo, three strings (id, payment type, SKU code)
 * and six 64-bit counters. Bytes enter through PARSER, whose parsePartialFrom runs the private
 * parsing constructor, and every static parseFrom overload routes there. Instances expose only
 * getters; values are collected in the nested Builder, whose buildPartial copies them into a new
 * instance. String fields are stored as either String or ByteString and converted lazily on first
 * access in the other form, while serialized size and hash code are cached after the first
 * computation.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LuckyCanMachineContinued extends GeneratedMessageV3 implements LuckyCanMachineContinuedOrBuilder {
   private static final long serialVersionUID;
   public static final int PLAYER_INFO_FIELD_NUMBER = 1;
   /**
    * Null means field 1 is absent; getPlayerInfo substitutes PlayerInfo's default instance and
    * hasPlayerInfo reports this null check.
    */
   private PlayerInfo playerInfo;
   public static final int ID_FIELD_NUMBER = 2;
   /**
    * Holds either a String or a UTF-8 ByteString; getId and getIdBytes replace it with whichever
    * form was last requested, and volatile makes that replacement visible to other threads reading
    * the same instance.
    */
   private volatile Object id;
   public static final int ENTERED_QUANTITY_FIELD_NUMBER = 3;
   private long enteredQuantity;
   public static final int LEVEL_FIELD_NUMBER = 4;
   private long level;
   public static final int LEVELS_TO_NEXT_JACKPOT_FIELD_NUMBER = 5;
   private long levelsToNextJackpot;
   public static final int LEVELS_TO_NEXT_SUPER_JACKPOT_FIELD_NUMBER = 6;
   private long levelsToNextSuperJackpot;
   public static final int PRICE_FIELD_NUMBER = 7;
   private long price;
   public static final int CONTINUE_COUNT_FIELD_NUMBER = 8;
   private long continueCount;
   public static final int PAYMENT_TYPE_FIELD_NUMBER = 9;
   /**
    * Same String-or-ByteString storage as id, converted by getPaymentType and getPaymentTypeBytes.
    */
   private volatile Object paymentType;
   public static final int SKU_CODE_FIELD_NUMBER = 10;
   /**
    * Same String-or-ByteString storage as id, converted by getSkuCode and getSkuCodeBytes.
    */
   private volatile Object skuCode;
   /**
    * Cache for isInitialized: -1 means not yet checked and 1 means checked; nothing in this class
    * writes 0.
    */
   private byte memoizedIsInitialized;
   /**
    * Shared all-defaults instance; newBuilder starts from it, and toBuilder compares against it by
    * reference.
    */
   private static final LuckyCanMachineContinued DEFAULT_INSTANCE;
   /**
    * Single parser shared by every static parse method and by Builder.mergeFrom(CodedInputStream,
    * ...).
    */
   private static final Parser<LuckyCanMachineContinued> PARSER;

   /**
    * Used by Builder.buildPartial, which then assigns every field directly; the super call takes
    * the builder's unknown fields.
    */
   private LuckyCanMachineContinued(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   /**
    * Sets the proto3 defaults: empty strings, zero for the longs through Java's defaults, and a
    * null (absent) playerInfo.
    */
   private LuckyCanMachineContinued() {
      this.memoizedIsInitialized = -1;
      this.id = "";
      this.paymentType = "";
      this.skuCode = "";
   }

   /**
    * Lets the protobuf runtime obtain a blank instance with the same defaults as DEFAULT_INSTANCE.
    */
   protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new LuckyCanMachineContinued();
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads tag/value pairs until readTag returns 0 at end of input or an end-group tag is met.
    * Each tag is fieldNumber << 3 | wireType: 10 is field 1 with wire type 2 (length-delimited),
    * 24 is field 3 with wire type 0 (varint), and 82 is field 10 with wire type 2. A later
    * occurrence of a number or string overwrites an earlier one; fields with other numbers are
    * kept in unknownFields so they survive re-serialization.
    */
   private LuckyCanMachineContinued(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected here, before any bytes are read.
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  // If field 1 appears more than once in the input, the later copy is merged into
                  // the earlier one instead of replacing it, so subfields set only in the first
                  // copy survive.
                  PlayerInfo.Builder subBuilder = null;
                  if (this.playerInfo != null) {
                     subBuilder = this.playerInfo.toBuilder();
                  }

                  this.playerInfo = (PlayerInfo)input.readMessage(PlayerInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.playerInfo);
                     this.playerInfo = subBuilder.buildPartial();
                  }
                  break;
               case 18:
                  // Bytes that are not valid UTF-8 raise InvalidProtocolBufferException, so after
                  // a successful parse id holds a String.
                  this.id = input.readStringRequireUtf8();
                  break;
               case 24:
                  // int64 is a plain varint, so negative values arrive as ten-byte encodings and
                  // are accepted as they are.
                  this.enteredQuantity = input.readInt64();
                  break;
               case 32:
                  this.level = input.readInt64();
                  break;
               case 40:
                  this.levelsToNextJackpot = input.readInt64();
                  break;
               case 48:
                  this.levelsToNextSuperJackpot = input.readInt64();
                  break;
               case 56:
                  this.price = input.readInt64();
                  break;
               case 64:
                  this.continueCount = input.readInt64();
                  break;
               case 74:
                  this.paymentType = input.readStringRequireUtf8();
                  break;
               case 82:
                  this.skuCode = input.readStringRequireUtf8();
                  break;
               default:
                  // parseUnknownField returns false on an end-group tag, which ends this message;
                  // otherwise the field is stored in unknownFields and the loop continues.
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaching this partly filled instance lets callers such as Builder.mergeFrom recover
            // the fields read before the failure.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Stream failures are wrapped so callers see one exception type that also carries the
            // unfinished message.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            // Runs on success and on failure, so an unfinished message handed out by the catch
            // blocks still has a usable unknown-field set.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }
   }

   /**
    * The descriptor and the accessor table below both come from LuckyCanMachineContinuedProto and
    * drive reflection-based field access.
    */
   public static final Descriptors.Descriptor getDescriptor() {
      return LuckyCanMachineContinuedProto.internal_static_catalog_games_tennisclash_metagame_LuckyCanMachineContinued_descriptor;
   }

   protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return LuckyCanMachineContinuedProto.internal_static_catalog_games_tennisclash_metagame_LuckyCanMachineContinued_fieldAccessorTable.ensureFieldAccessorsInitialized(LuckyCanMachineContinued.class, LuckyCanMachineContinued.Builder.class);
   }

   /**
    * Only the message field has presence; for the strings and numbers, unset and default cannot be
    * told apart.
    */
   public boolean hasPlayerInfo() {
      return this.playerInfo != null;
   }

   /**
    * Never returns null: an absent field reads as PlayerInfo's default instance, so callers need
    * hasPlayerInfo to tell absent from empty.
    */
   public PlayerInfo getPlayerInfo() {
      return this.playerInfo == null ? PlayerInfo.getDefaultInstance() : this.playerInfo;
   }

   public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
      return this.getPlayerInfo();
   }

   /**
    * Decodes a ByteString once and stores the String back into id, so repeated calls skip UTF-8
    * decoding until getIdBytes switches the form again.
    */
   public String getId() {
      Object ref = this.id;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.id = s;
         return s;
      }
   }

   /**
    * Encodes and stores the UTF-8 bytes; writeTo and getSerializedSize call this first, so after
    * serializing, id holds a ByteString.
    */
   public ByteString getIdBytes() {
      Object ref = this.id;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.id = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public long getEnteredQuantity() {
      return this.enteredQuantity;
   }

   public long getLevel() {
      return this.level;
   }

   public long getLevelsToNextJackpot() {
      return this.levelsToNextJackpot;
   }

   public long getLevelsToNextSuperJackpot() {
      return this.levelsToNextSuperJackpot;
   }

   public long getPrice() {
      return this.price;
   }

   public long getContinueCount() {
      return this.continueCount;
   }

   /**
    * Same lazy caching as getId, applied to paymentType.
    */
   public String getPaymentType() {
      Object ref = this.paymentType;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.paymentType = s;
         return s;
      }
   }

   /**
    * Same lazy caching as getIdBytes, applied to paymentType.
    */
   public ByteString getPaymentTypeBytes() {
      Object ref = this.paymentType;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.paymentType = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Same lazy caching as getId, applied to skuCode.
    */
   public String getSkuCode() {
      Object ref = this.skuCode;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.skuCode = s;
         return s;
      }
   }

   /**
    * Same lazy caching as getIdBytes, applied to skuCode.
    */
   public ByteString getSkuCodeBytes() {
      Object ref = this.skuCode;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.skuCode = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * No field of this message is required, so the first check stores 1 and every call returns
    * true; the cache only skips repeating the branch.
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
    * Writes fields in ascending number order and omits each one that holds its default (absent
    * message, empty string, zero), so an all-default message writes only its unknown fields.
    * Example: with only level = 5 set, the output is the tag byte 32 followed by the varint 5, two
    * bytes in all.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.playerInfo != null) {
         output.writeMessage(1, this.getPlayerInfo());
      }

      // Testing the byte form stores a ByteString in id, so writeString below can emit it without
      // encoding again.
      if (!this.getIdBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 2, this.id);
      }

      if (this.enteredQuantity != 0L) {
         output.writeInt64(3, this.enteredQuantity);
      }

      if (this.level != 0L) {
         output.writeInt64(4, this.level);
      }

      if (this.levelsToNextJackpot != 0L) {
         output.writeInt64(5, this.levelsToNextJackpot);
      }

      if (this.levelsToNextSuperJackpot != 0L) {
         output.writeInt64(6, this.levelsToNextSuperJackpot);
      }

      if (this.price != 0L) {
         output.writeInt64(7, this.price);
      }

      if (this.continueCount != 0L) {
         output.writeInt64(8, this.continueCount);
      }

      if (!this.getPaymentTypeBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 9, this.paymentType);
      }

      if (!this.getSkuCodeBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 10, this.skuCode);
      }

      // Unknown fields kept from parsing are written last, after all known fields.
      this.unknownFields.writeTo(output);
   }

   /**
    * Mirrors writeTo field by field and stores the total in memoizedSize, where -1 means not yet
    * computed. Example: level = 5 costs 2 bytes (tag and one-byte varint), while price = -1 costs
    * 11 bytes (tag plus a ten-byte varint for the negative int64), giving 13 for those two fields.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.playerInfo != null) {
            size += CodedOutputStream.computeMessageSize(1, this.getPlayerInfo());
         }

         if (!this.getIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.id);
         }

         if (this.enteredQuantity != 0L) {
            size += CodedOutputStream.computeInt64Size(3, this.enteredQuantity);
         }

         if (this.level != 0L) {
            size += CodedOutputStream.computeInt64Size(4, this.level);
         }

         if (this.levelsToNextJackpot != 0L) {
            size += CodedOutputStream.computeInt64Size(5, this.levelsToNextJackpot);
         }

         if (this.levelsToNextSuperJackpot != 0L) {
            size += CodedOutputStream.computeInt64Size(6, this.levelsToNextSuperJackpot);
         }

         if (this.price != 0L) {
            size += CodedOutputStream.computeInt64Size(7, this.price);
         }

         if (this.continueCount != 0L) {
            size += CodedOutputStream.computeInt64Size(8, this.continueCount);
         }

         if (!this.getPaymentTypeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(9, this.paymentType);
         }

         if (!this.getSkuCodeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(10, this.skuCode);
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares through the decoded getters, so a String-held id equals a ByteString-held id with
    * the same text. Objects of other types fall to the superclass comparison; playerInfo presence
    * must match before its contents are compared, and unknown fields must match as well.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof LuckyCanMachineContinued)) {
         return super.equals(obj);
      } else {
         LuckyCanMachineContinued other = (LuckyCanMachineContinued)obj;
         if (this.hasPlayerInfo() != other.hasPlayerInfo()) {
            return false;
         } else if (this.hasPlayerInfo() && !this.getPlayerInfo().equals(other.getPlayerInfo())) {
            return false;
         } else if (!this.getId().equals(other.getId())) {
            return false;
         } else if (this.getEnteredQuantity() != other.getEnteredQuantity()) {
            return false;
         } else if (this.getLevel() != other.getLevel()) {
            return false;
         } else if (this.getLevelsToNextJackpot() != other.getLevelsToNextJackpot()) {
            return false;
         } else if (this.getLevelsToNextSuperJackpot() != other.getLevelsToNextSuperJackpot()) {
            return false;
         } else if (this.getPrice() != other.getPrice()) {
            return false;
         } else if (this.getContinueCount() != other.getContinueCount()) {
            return false;
         } else if (!this.getPaymentType().equals(other.getPaymentType())) {
            return false;
         } else if (!this.getSkuCode().equals(other.getSkuCode())) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   /**
    * Cached in memoizedHashCode, with 0 meaning not yet computed, so a hash that happens to equal
    * 0 is recomputed on every call. The descriptor seeds the value, then each field mixes in its
    * number (times 37) and its value (times 53); playerInfo contributes only when present,
    * matching equals.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         if (this.hasPlayerInfo()) {
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getPlayerInfo().hashCode();
         }

         hash = 37 * hash + 2;
         hash = 53 * hash + this.getId().hashCode();
         hash = 37 * hash + 3;
         hash = 53 * hash + Internal.hashLong(this.getEnteredQuantity());
         hash = 37 * hash + 4;
         hash = 53 * hash + Internal.hashLong(this.getLevel());
         hash = 37 * hash + 5;
         hash = 53 * hash + Internal.hashLong(this.getLevelsToNextJackpot());
         hash = 37 * hash + 6;
         hash = 53 * hash + Internal.hashLong(this.getLevelsToNextSuperJackpot());
         hash = 37 * hash + 7;
         hash = 53 * hash + Internal.hashLong(this.getPrice());
         hash = 37 * hash + 8;
         hash = 53 * hash + Internal.hashLong(this.getContinueCount());
         hash = 37 * hash + 9;
         hash = 53 * hash + this.getPaymentType().hashCode();
         hash = 37 * hash + 10;
         hash = 53 * hash + this.getSkuCode().hashCode();
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * Every byte-based overload delegates to PARSER, which builds through the parsing constructor
    * and then checks isInitialized; malformed input surfaces as InvalidProtocolBufferException.
    */
   public static LuckyCanMachineContinued parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static LuckyCanMachineContinued parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static LuckyCanMachineContinued parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static LuckyCanMachineContinued parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static LuckyCanMachineContinued parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static LuckyCanMachineContinued parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * InputStream variants go through parseWithIOException, which reports failures of the stream
    * itself as IOException instead of a wrapped parse error.
    */
   public static LuckyCanMachineContinued parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static LuckyCanMachineContinued parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix and then exactly that many bytes, so several messages can be
    * read one after another from the same stream.
    */
   public static LuckyCanMachineContinued parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static LuckyCanMachineContinued parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static LuckyCanMachineContinued parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static LuckyCanMachineContinued parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public LuckyCanMachineContinued.Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Starts from DEFAULT_INSTANCE, whose toBuilder returns an empty Builder without any merge.
    */
   public static LuckyCanMachineContinued.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Copies every non-default field of prototype into a fresh builder through mergeFrom.
    */
   public static LuckyCanMachineContinued.Builder newBuilder(LuckyCanMachineContinued prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   /**
    * Merging the default instance would change nothing, so that case skips the merge.
    */
   public LuckyCanMachineContinued.Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new LuckyCanMachineContinued.Builder() : (new LuckyCanMachineContinued.Builder()).mergeFrom(this);
   }

   /**
    * Used when this message is nested inside another builder; the parent is passed so that changes
    * here are reported to it.
    */
   protected LuckyCanMachineContinued.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      LuckyCanMachineContinued.Builder builder = new LuckyCanMachineContinued.Builder(parent);
      return builder;
   }

   public static LuckyCanMachineContinued getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<LuckyCanMachineContinued> parser() {
      return PARSER;
   }

   public Parser<LuckyCanMachineContinued> getParserForType() {
      return PARSER;
   }

   public LuckyCanMachineContinued getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   static {
      // DEFAULT_INSTANCE is created before PARSER, and both are shared by all callers.
      serialVersionUID = 0L;
      DEFAULT_INSTANCE = new LuckyCanMachineContinued();
      // parsePartialFrom skips the initialization check; the public parse methods add that check
      // on top of it.
      PARSER = new AbstractParser<LuckyCanMachineContinued>() {
         public LuckyCanMachineContinued parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new LuckyCanMachineContinued(input, extensionRegistry);
         }
      };
   }

   /**
    * Mutable holder of every field; buildPartial copies its values into a new message. playerInfo
    * lives in at most one place at a time: the plain playerInfo field, or playerInfoBuilder_ once
    * getPlayerInfoFieldBuilder has created it, after which playerInfo is null.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<LuckyCanMachineContinued.Builder> implements LuckyCanMachineContinuedOrBuilder {
      private PlayerInfo playerInfo;
      /**
       * Once created, this is the only home of the nested value, and every PlayerInfo accessor
       * checks it first.
       */
      private SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> playerInfoBuilder_;
      /**
       * The strings start empty and, like the message's own fields, hold either a String or a
       * ByteString.
       */
      private Object id_ = "";
      private long enteredQuantity;
      private long level;
      private long levelsToNextJackpot;
      private long levelsToNextSuperJackpot;
      private long price;
      private long continueCount;
      private Object paymentType_ = "";
      private Object skuCode_ = "";

      public static final Descriptors.Descriptor getDescriptor() {
         return LuckyCanMachineContinuedProto.internal_static_catalog_games_tennisclash_metagame_LuckyCanMachineContinued_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return LuckyCanMachineContinuedProto.internal_static_catalog_games_tennisclash_metagame_LuckyCanMachineContinued_fieldAccessorTable.ensureFieldAccessorsInitialized(LuckyCanMachineContinued.class, LuckyCanMachineContinued.Builder.class);
      }

      private Builder() {
         this.maybeForceBuilderInitialization();
      }

      /**
       * Used for nested builders; the parent receives change notifications through onChanged.
       */
      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         if (LuckyCanMachineContinued.alwaysUseFieldBuilders) {
         }

      }

      /**
       * Resets every field to its default and drops any nested PlayerInfo builder, so later edits
       * to a builder obtained earlier from getPlayerInfoBuilder no longer reach this one.
       */
      public LuckyCanMachineContinued.Builder clear() {
         super.clear();
         if (this.playerInfoBuilder_ == null) {
            this.playerInfo = null;
         } else {
            this.playerInfo = null;
            this.playerInfoBuilder_ = null;
         }

         this.id_ = "";
         this.enteredQuantity = 0L;
         this.level = 0L;
         this.levelsToNextJackpot = 0L;
         this.levelsToNextSuperJackpot = 0L;
         this.price = 0L;
         this.continueCount = 0L;
         this.paymentType_ = "";
         this.skuCode_ = "";
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return LuckyCanMachineContinuedProto.internal_static_catalog_games_tennisclash_metagame_LuckyCanMachineContinued_descriptor;
      }

      public LuckyCanMachineContinued getDefaultInstanceForType() {
         return LuckyCanMachineContinued.getDefaultInstance();
      }

      /**
       * isInitialized always returns true for this message, so the exception branch is never taken
       * and build yields the same result as buildPartial.
       */
      public LuckyCanMachineContinued build() {
         LuckyCanMachineContinued result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Copies values as they are, including whichever String or ByteString form each string
       * holds, so no encoding happens here. When a nested builder exists, its current PlayerInfo
       * is built and stored; onBuilt then marks this builder as clean for its change tracking.
       */
      public LuckyCanMachineContinued buildPartial() {
         LuckyCanMachineContinued result = new LuckyCanMachineContinued(this);
         if (this.playerInfoBuilder_ == null) {
            result.playerInfo = this.playerInfo;
         } else {
            result.playerInfo = (PlayerInfo)this.playerInfoBuilder_.build();
         }

         result.id = this.id_;
         result.enteredQuantity = this.enteredQuantity;
         result.level = this.level;
         result.levelsToNextJackpot = this.levelsToNextJackpot;
         result.levelsToNextSuperJackpot = this.levelsToNextSuperJackpot;
         result.price = this.price;
         result.continueCount = this.continueCount;
         result.paymentType = this.paymentType_;
         result.skuCode = this.skuCode_;
         this.onBuilt();
         return result;
      }

      public LuckyCanMachineContinued.Builder clone() {
         return super.clone();
      }

      public LuckyCanMachineContinued.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public LuckyCanMachineContinued.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public LuckyCanMachineContinued.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public LuckyCanMachineContinued.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public LuckyCanMachineContinued.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      /**
       * Takes the typed path for this message class; any other Message is merged field by field
       * through descriptors in the superclass.
       */
      public LuckyCanMachineContinued.Builder mergeFrom(Message other) {
         if (other instanceof LuckyCanMachineContinued) {
            return this.mergeFrom((LuckyCanMachineContinued)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Applies proto3 merge rules: a present playerInfo is merged recursively, each non-empty
       * string and non-zero number overwrites the builder's value, and unknown fields are
       * appended. Default values in other never clear anything, so the clear methods are the only
       * way to reset a field. Example: a builder with level 3 merged with other having level 0 and
       * price 9 ends with level 3 and price 9.
       */
      public LuckyCanMachineContinued.Builder mergeFrom(LuckyCanMachineContinued other) {
         if (other == LuckyCanMachineContinued.getDefaultInstance()) {
            return this;
         } else {
            if (other.hasPlayerInfo()) {
               this.mergePlayerInfo(other.getPlayerInfo());
            }

            if (!other.getId().isEmpty()) {
               // Copies the raw stored form, String or ByteString, so no conversion is needed.
               this.id_ = other.id;
               this.onChanged();
            }

            if (other.getEnteredQuantity() != 0L) {
               this.setEnteredQuantity(other.getEnteredQuantity());
            }

            if (other.getLevel() != 0L) {
               this.setLevel(other.getLevel());
            }

            if (other.getLevelsToNextJackpot() != 0L) {
               this.setLevelsToNextJackpot(other.getLevelsToNextJackpot());
            }

            if (other.getLevelsToNextSuperJackpot() != 0L) {
               this.setLevelsToNextSuperJackpot(other.getLevelsToNextSuperJackpot());
            }

            if (other.getPrice() != 0L) {
               this.setPrice(other.getPrice());
            }

            if (other.getContinueCount() != 0L) {
               this.setContinueCount(other.getContinueCount());
            }

            if (!other.getPaymentType().isEmpty()) {
               this.paymentType_ = other.paymentType;
               this.onChanged();
            }

            if (!other.getSkuCode().isEmpty()) {
               this.skuCode_ = other.skuCode;
               this.onChanged();
            }

            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      public final boolean isInitialized() {
         return true;
      }

      /**
       * If parsing fails partway, the finally block still merges the partial message before the
       * exception leaves, so the builder keeps every field read so far.
       */
      public LuckyCanMachineContinued.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         LuckyCanMachineContinued parsedMessage = null;

         try {
            parsedMessage = LuckyCanMachineContinued.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (LuckyCanMachineContinued)e.getUnfinishedMessage();
            // unwrapIOException rethrows the underlying IOException when the failure came from the
            // stream rather than from malformed data.
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      /**
       * Also true when a nested builder exists, even if nothing was ever set through it.
       */
      public boolean hasPlayerInfo() {
         return this.playerInfoBuilder_ != null || this.playerInfo != null;
      }

      public PlayerInfo getPlayerInfo() {
         if (this.playerInfoBuilder_ == null) {
            return this.playerInfo == null ? PlayerInfo.getDefaultInstance() : this.playerInfo;
         } else {
            return (PlayerInfo)this.playerInfoBuilder_.getMessage();
         }
      }

      /**
       * In plain mode a null value raises NullPointerException; in builder mode the value is
       * handed to the nested builder.
       */
      public LuckyCanMachineContinued.Builder setPlayerInfo(PlayerInfo value) {
         if (this.playerInfoBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.playerInfo = value;
            this.onChanged();
         } else {
            this.playerInfoBuilder_.setMessage(value);
         }

         return this;
      }

      /**
       * builderForValue is built immediately, so later edits to it do not reach this builder.
       */
      public LuckyCanMachineContinued.Builder setPlayerInfo(PlayerInfo.Builder builderForValue) {
         if (this.playerInfoBuilder_ == null) {
            this.playerInfo = builderForValue.build();
            this.onChanged();
         } else {
            this.playerInfoBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * When a value is already present, the two are merged field by field so subfields left at
       * default in value keep their current settings; otherwise value is stored as is.
       */
      public LuckyCanMachineContinued.Builder mergePlayerInfo(PlayerInfo value) {
         if (this.playerInfoBuilder_ == null) {
            if (this.playerInfo != null) {
               this.playerInfo = PlayerInfo.newBuilder(this.playerInfo).mergeFrom(value).buildPartial();
            } else {
               this.playerInfo = value;
            }

            this.onChanged();
         } else {
            this.playerInfoBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * In builder mode the nested builder is dropped, detaching any PlayerInfo.Builder handed out
       * earlier.
       */
      public LuckyCanMachineContinued.Builder clearPlayerInfo() {
         if (this.playerInfoBuilder_ == null) {
            this.playerInfo = null;
            this.onChanged();
         } else {
            this.playerInfo = null;
            this.playerInfoBuilder_ = null;
         }

         return this;
      }

      /**
       * Switches to builder mode and returns the nested builder; edits made through it appear in
       * this builder's later buildPartial results.
       */
      public PlayerInfo.Builder getPlayerInfoBuilder() {
         this.onChanged();
         return (PlayerInfo.Builder)this.getPlayerInfoFieldBuilder().getBuilder();
      }

      public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
         if (this.playerInfoBuilder_ != null) {
            return (PlayerInfoOrBuilder)this.playerInfoBuilder_.getMessageOrBuilder();
         } else {
            return this.playerInfo == null ? PlayerInfo.getDefaultInstance() : this.playerInfo;
         }
      }

      /**
       * Created lazily, seeded with the current value or the default and with this builder's
       * parent for change notifications; playerInfo is then nulled so the nested builder holds the
       * only copy.
       */
      private SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> getPlayerInfoFieldBuilder() {
         if (this.playerInfoBuilder_ == null) {
            this.playerInfoBuilder_ = new SingleFieldBuilderV3<>(this.getPlayerInfo(), this.getParentForChildren(), this.isClean());
            this.playerInfo = null;
         }

         return this.playerInfoBuilder_;
      }

      /**
       * Same lazy caching as the message's getId, applied to the builder's own id_.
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
       * Null is rejected; an empty string is accepted and means the field is left out on
       * serialization.
       */
      public LuckyCanMachineContinued.Builder setId(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.id_ = value;
            this.onChanged();
            return this;
         }
      }

      public LuckyCanMachineContinued.Builder clearId() {
         // Resets to the default instance's value, the empty string.
         this.id_ = LuckyCanMachineContinued.getDefaultInstance().getId();
         this.onChanged();
         return this;
      }

      /**
       * Validates UTF-8 first and throws IllegalArgumentException on invalid bytes, so getId can
       * always decode what is stored.
       */
      public LuckyCanMachineContinued.Builder setIdBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.id_ = value;
            this.onChanged();
            return this;
         }
      }

      public long getEnteredQuantity() {
         return this.enteredQuantity;
      }

      /**
       * Any long is accepted, negatives included; zero is the default and is not written on
       * serialization.
       */
      public LuckyCanMachineContinued.Builder setEnteredQuantity(long value) {
         this.enteredQuantity = value;
         this.onChanged();
         return this;
      }

      public LuckyCanMachineContinued.Builder clearEnteredQuantity() {
         this.enteredQuantity = 0L;
         this.onChanged();
         return this;
      }

      public long getLevel() {
         return this.level;
      }

      /**
       * Same rule as setEnteredQuantity: any long, with zero left out when writing.
       */
      public LuckyCanMachineContinued.Builder setLevel(long value) {
         this.level = value;
         this.onChanged();
         return this;
      }

      public LuckyCanMachineContinued.Builder clearLevel() {
         this.level = 0L;
         this.onChanged();
         return this;
      }

      public long getLevelsToNextJackpot() {
         return this.levelsToNextJackpot;
      }

      /**
       * Same rule as setEnteredQuantity: any long, with zero left out when writing.
       */
      public LuckyCanMachineContinued.Builder setLevelsToNextJackpot(long value) {
         this.levelsToNextJackpot = value;
         this.onChanged();
         return this;
      }

      public LuckyCanMachineContinued.Builder clearLevelsToNextJackpot() {
         this.levelsToNextJackpot = 0L;
         this.onChanged();
         return this;
      }

      public long getLevelsToNextSuperJackpot() {
         return this.levelsToNextSuperJackpot;
      }

      /**
       * Same rule as setEnteredQuantity: any long, with zero left out when writing.
       */
      public LuckyCanMachineContinued.Builder setLevelsToNextSuperJackpot(long value) {
         this.levelsToNextSuperJackpot = value;
         this.onChanged();
         return this;
      }

      public LuckyCanMachineContinued.Builder clearLevelsToNextSuperJackpot() {
         this.levelsToNextSuperJackpot = 0L;
         this.onChanged();
         return this;
      }

      public long getPrice() {
         return this.price;
      }

      /**
       * Same rule as setEnteredQuantity: any long, with zero left out when writing.
       */
      public LuckyCanMachineContinued.Builder setPrice(long value) {
         this.price = value;
         this.onChanged();
         return this;
      }

      public LuckyCanMachineContinued.Builder clearPrice() {
         this.price = 0L;
         this.onChanged();
         return this;
      }

      public long getContinueCount() {
         return this.continueCount;
      }

      /**
       * Same rule as setEnteredQuantity: any long, with zero left out when writing.
       */
      public LuckyCanMachineContinued.Builder setContinueCount(long value) {
         this.continueCount = value;
         this.onChanged();
         return this;
      }

      public LuckyCanMachineContinued.Builder clearContinueCount() {
         this.continueCount = 0L;
         this.onChanged();
         return this;
      }

      /**
       * Same lazy caching as getId, applied to paymentType_.
       */
      public String getPaymentType() {
         Object ref = this.paymentType_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.paymentType_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getPaymentTypeBytes() {
         Object ref = this.paymentType_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.paymentType_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Null is rejected; an empty string means the field is left out on serialization.
       */
      public LuckyCanMachineContinued.Builder setPaymentType(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.paymentType_ = value;
            this.onChanged();
            return this;
         }
      }

      public LuckyCanMachineContinued.Builder clearPaymentType() {
         this.paymentType_ = LuckyCanMachineContinued.getDefaultInstance().getPaymentType();
         this.onChanged();
         return this;
      }

      /**
       * Checks UTF-8 like setIdBytes before storing the bytes.
       */
      public LuckyCanMachineContinued.Builder setPaymentTypeBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.paymentType_ = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Same lazy caching as getId, applied to skuCode_.
       */
      public String getSkuCode() {
         Object ref = this.skuCode_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.skuCode_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getSkuCodeBytes() {
         Object ref = this.skuCode_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.skuCode_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Null is rejected; an empty string means the field is left out on serialization.
       */
      public LuckyCanMachineContinued.Builder setSkuCode(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.skuCode_ = value;
            this.onChanged();
            return this;
         }
      }

      public LuckyCanMachineContinued.Builder clearSkuCode() {
         this.skuCode_ = LuckyCanMachineContinued.getDefaultInstance().getSkuCode();
         this.onChanged();
         return this;
      }

      /**
       * Checks UTF-8 like setIdBytes before storing the bytes.
       */
      public LuckyCanMachineContinued.Builder setSkuCodeBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.skuCode_ = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Replaces, rather than merges, the unknown fields kept for re-serialization.
       */
      public final LuckyCanMachineContinued.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      /**
       * Appends to the existing unknown fields; mergeFrom(LuckyCanMachineContinued) relies on this
       * to carry over fields it does not know.
       */
      public final LuckyCanMachineContinued.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }
   }
}
