/*
 * Defines an immutable protobuf message holding an optional nested PlayerInfo (field 1) and two
 * signed 64-bit values, entered quantity (field 2) and entry fee (field 3). Instances come either
 * from the nested Builder, whose buildPartial copies its fields into a new object, or from the
 * shared parser, which runs the private stream constructor tag by tag and keeps unrecognised
 * fields in unknownFields. writeTo and getSerializedSize visit the same fields in the same order
 * and skip any holding the proto3 default (null message or zero). Serialized size and hash code
 * are cached on the instance, which relies on the message not changing after construction. The
 * descriptor and reflection accessor table come from LuckyCanMachinePopUpSeenProto.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame;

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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Read-only view of the message; all mutation goes through Builder, and the getters here only read
 * fields that were fixed by buildPartial or by the parsing constructor.
 */
public final class LuckyCanMachinePopUpSeen extends GeneratedMessageV3 implements LuckyCanMachinePopUpSeenOrBuilder {
   private static final long serialVersionUID = 0L;
   public static final int PLAYER_INFO_FIELD_NUMBER = 1;
   /**
    * Null means the field is absent; getPlayerInfo substitutes the PlayerInfo default instance, so
    * only hasPlayerInfo can tell absent apart from present-but-empty.
    */
   private PlayerInfo playerInfo;
   public static final int ENTERED_QUANTITY_FIELD_NUMBER = 2;
   /**
    * Plain long with no presence bit, so an explicit zero and an unset value look the same and
    * neither is written to the wire.
    */
   private long enteredQuantity;
   public static final int ENTRY_FEE_FIELD_NUMBER = 3;
   private long entryFee;
   /**
    * Cache for isInitialized: -1 means not yet computed, 1 means true; both constructors start it
    * at -1.
    */
   private byte memoizedIsInitialized;
   /**
    * Shared empty message; toBuilder and Builder.mergeFrom compare against it by identity to skip
    * needless copying.
    */
   private static final LuckyCanMachinePopUpSeen defaultInstance = new LuckyCanMachinePopUpSeen();
   /**
    * Single parser used by every parseFrom overload and by Builder.mergeFrom; parsePartialFrom
    * hands the stream to the private constructor below.
    */
   private static final Parser<LuckyCanMachinePopUpSeen> parserInstance = new AbstractParser<LuckyCanMachinePopUpSeen>() {
      @Override
      public LuckyCanMachinePopUpSeen parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new LuckyCanMachinePopUpSeen(input, extensionRegistry);
      }
   };

   /**
    * Used by buildPartial; the base constructor takes the builder's unknown fields, and
    * buildPartial assigns the three declared fields afterwards.
    */
   private LuckyCanMachinePopUpSeen(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   private LuckyCanMachinePopUpSeen() {
      this.memoizedIsInitialized = -1;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return LuckyCanMachinePopUpSeenProto.messageDescriptor;
   }

   @Override
   protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Reflection accessors are bound lazily on first use, matched by the names listed in
      // LuckyCanMachinePopUpSeenProto's static block.
      return LuckyCanMachinePopUpSeenProto.fieldAccessorTable.ensureFieldAccessorsInitialized(LuckyCanMachinePopUpSeen.class, LuckyCanMachinePopUpSeen.Builder.class);
   }

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   public boolean hasPlayerInfo() {
      return (this.playerInfo != null);
   }

   /**
    * Returning the default instance instead of null lets callers chain getters without a presence
    * check.
    */
   public PlayerInfo getPlayerInfo() {
      return (this.playerInfo == null) ? PlayerInfo.getDefaultInstance() : this.playerInfo;
   }

   public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
      return this.getPlayerInfo();
   }

   public long getEnteredQuantity() {
      return this.enteredQuantity;
   }

   public long getEntryFee() {
      return this.entryFee;
   }

   @Override
   public final boolean isInitialized() {
      // The message has no required fields, so the first call stores 1 in the cache and the method
      // reports true.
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

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Fields go out in ascending field number, then unknown fields. For example, with no player,
      // enteredQuantity 5 and entryFee 0, only the tag byte 16 and the varint 5 are written, two
      // bytes in total.
      if (this.playerInfo != null) {
         output.writeMessage(1, this.getPlayerInfo());
      }

      if (this.enteredQuantity != 0L) {
         output.writeInt64(2, this.enteredQuantity);
      }

      if (this.entryFee != 0L) {
         output.writeInt64(3, this.entryFee);
      }

      this.unknownFields.writeTo(output);
   }

   @Override
   public int getSerializedSize() {
      // A cached -1 means not computed. Each int64 costs one tag byte plus its varint: 5 takes 1
      // byte, giving 2; a negative value always takes 10 varint bytes, giving 11. The same skip
      // rules as writeTo must hold, or length prefixes of enclosing messages would disagree with
      // the bytes written.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.playerInfo != null) {
            size += CodedOutputStream.computeMessageSize(1, this.getPlayerInfo());
         }

         if (this.enteredQuantity != 0L) {
            size += CodedOutputStream.computeInt64Size(2, this.enteredQuantity);
         }

         if (this.entryFee != 0L) {
            size += CodedOutputStream.computeInt64Size(3, this.entryFee);
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   @Override
   public boolean equals(Object obj) {
      // Objects of another type fall through to the generic comparison in the base class. Presence
      // is compared first, so a message with no player differs from one holding an empty
      // PlayerInfo even though both getters return equal values.
      if (obj == this) {
         return true;
      } else if (!(obj instanceof LuckyCanMachinePopUpSeen)) {
         return super.equals(obj);
      } else {
         LuckyCanMachinePopUpSeen other = (LuckyCanMachinePopUpSeen) obj;
         if (this.hasPlayerInfo() != other.hasPlayerInfo()) {
            return false;
         } else if (this.hasPlayerInfo() && !this.getPlayerInfo().equals(other.getPlayerInfo())) {
            return false;
         } else if (this.getEnteredQuantity() != other.getEnteredQuantity()) {
            return false;
         } else if (this.getEntryFee() != other.getEntryFee()) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   @Override
   public int hashCode() {
      // A cached 0 means not computed. Field numbers are mixed in before each value, and the
      // player is included only when present, which keeps the hash consistent with equals.
      int hash = this.memoizedHashCode;
      if (hash != 0) {
         return hash;
      } else {
         hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         if (this.hasPlayerInfo()) {
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getPlayerInfo().hashCode();
         }

         hash = 37 * hash + 2;
         hash = 53 * hash + Internal.hashLong(this.getEnteredQuantity());
         hash = 37 * hash + 3;
         hash = 53 * hash + Internal.hashLong(this.getEntryFee());
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * The in-memory overloads report malformed input as InvalidProtocolBufferException; the stream
    * overloads below go through parseWithIOException, which surfaces stream failures as plain
    * IOException.
    */
   public static LuckyCanMachinePopUpSeen parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parserInstance.parseFrom(data);
   }

   public static LuckyCanMachinePopUpSeen parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parserInstance.parseFrom(data, extensionRegistry);
   }

   public static LuckyCanMachinePopUpSeen parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parserInstance.parseFrom(data);
   }

   public static LuckyCanMachinePopUpSeen parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parserInstance.parseFrom(data, extensionRegistry);
   }

   public static LuckyCanMachinePopUpSeen parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parserInstance.parseFrom(data);
   }

   public static LuckyCanMachinePopUpSeen parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parserInstance.parseFrom(data, extensionRegistry);
   }

   public static LuckyCanMachinePopUpSeen parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(parserInstance, input);
   }

   public static LuckyCanMachinePopUpSeen parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(parserInstance, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first and then exactly that many bytes, so several messages can
    * be read back to back from one stream.
    */
   public static LuckyCanMachinePopUpSeen parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(parserInstance, input);
   }

   public static LuckyCanMachinePopUpSeen parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(parserInstance, input, extensionRegistry);
   }

   public static LuckyCanMachinePopUpSeen parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(parserInstance, input);
   }

   public static LuckyCanMachinePopUpSeen parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(parserInstance, input, extensionRegistry);
   }

   @Override
   public LuckyCanMachinePopUpSeen.Builder newBuilderForType() {
      return newBuilder();
   }

   public static LuckyCanMachinePopUpSeen.Builder newBuilder() {
      // Yields an empty Builder, because toBuilder on the default instance skips the merge.
      return defaultInstance.toBuilder();
   }

   public static LuckyCanMachinePopUpSeen.Builder newBuilder(LuckyCanMachinePopUpSeen prototype) {
      // Copies the prototype's non-default fields into a fresh builder through mergeFrom.
      return defaultInstance.toBuilder().mergeFrom(prototype);
   }

   @Override
   public LuckyCanMachinePopUpSeen.Builder toBuilder() {
      // Merging from the default instance would copy nothing, so that case just returns a new
      // builder.
      return this == defaultInstance ? new LuckyCanMachinePopUpSeen.Builder() : new LuckyCanMachinePopUpSeen.Builder().mergeFrom(this);
   }

   @Override
   protected LuckyCanMachinePopUpSeen.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new LuckyCanMachinePopUpSeen.Builder(parent);
   }

   public static LuckyCanMachinePopUpSeen getDefaultInstance() {
      return defaultInstance;
   }

   public static Parser<LuckyCanMachinePopUpSeen> parser() {
      return parserInstance;
   }

   @Override
   public LuckyCanMachinePopUpSeen getDefaultInstanceForType() {
      return defaultInstance;
   }

   @Override
   protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new LuckyCanMachinePopUpSeen();
   }

   @Override
   public Parser<LuckyCanMachinePopUpSeen> getParserForType() {
      return parserInstance;
   }

   private LuckyCanMachinePopUpSeen(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // Fails with NullPointerException on a null registry before any byte is read.
      extensionRegistry.getClass();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

      try {
         boolean done = false;

         while(!done) {
            int tag = input.readTag();
            // Tags: 10 = player_info, 16 = entered_quantity, 24 = entry_fee
            switch(tag) {
            // readTag returns 0 at end of input, which ends the loop.
            case 0:
               done = true;
               break;
            // Tag 10 is field 1 shifted left by three with wire type 2 (length-delimited); 16 and
            // 24 are fields 2 and 3 with wire type 0 (varint).
            case 10:
               // If player_info occurs more than once, the later occurrence is merged into the
               // earlier one instead of replacing it, following protobuf merge rules.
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
            case 16:
               // For repeated occurrences of a scalar field the last value read wins.
               this.enteredQuantity = input.readInt64();
               break;
            case 24:
               this.entryFee = input.readInt64();
               break;
            default:
               // Unrecognised tags are kept in the unknown-field builder; a false return (an
               // end-group tag) stops the loop.
               if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaching the partly parsed object lets Builder.mergeFrom keep whatever was read before
         // the error.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         // Other read errors are wrapped so callers of the parser only see
         // InvalidProtocolBufferException.
         throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
         // Runs on success and on failure alike, so even an unfinished message carries the unknown
         // fields read so far.
         this.unknownFields = unknownFields.build();
         this.makeExtensionsImmutable();
      }

   }

   /**
    * The player is held either as a plain message in playerInfo or, once getPlayerInfoBuilder has
    * been called, inside playerInfoFieldBuilder; ensurePlayerInfoFieldBuilder nulls playerInfo
    * when switching, so only one of the two is in use.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<LuckyCanMachinePopUpSeen.Builder> implements LuckyCanMachinePopUpSeenOrBuilder {
      private PlayerInfo playerInfo;
      private SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> playerInfoFieldBuilder;
      private long enteredQuantity;
      private long entryFee;

      public static final Descriptors.Descriptor getDescriptor() {
         return LuckyCanMachinePopUpSeenProto.messageDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return LuckyCanMachinePopUpSeenProto.fieldAccessorTable.ensureFieldAccessorsInitialized(LuckyCanMachinePopUpSeen.class, LuckyCanMachinePopUpSeen.Builder.class);
      }

      private Builder() {
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.maybeForceBuilderInitialization();
      }

      /**
       * The body is empty because this message has no nested field that needs a field builder
       * created eagerly.
       */
      private void maybeForceBuilderInitialization() {
         if (GeneratedMessageV3.alwaysUseFieldBuilders) {
         }

      }

      /**
       * Drops the field builder as well as the value, returning the player to the plain-field
       * mode.
       */
      public LuckyCanMachinePopUpSeen.Builder clear() {
         super.clear();
         if (this.playerInfoFieldBuilder == null) {
            this.playerInfo = null;
         } else {
            this.playerInfo = null;
            this.playerInfoFieldBuilder = null;
         }

         this.enteredQuantity = 0L;
         this.entryFee = 0L;
         return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
         return LuckyCanMachinePopUpSeenProto.messageDescriptor;
      }

      public LuckyCanMachinePopUpSeen getDefaultInstanceForType() {
         return LuckyCanMachinePopUpSeen.getDefaultInstance();
      }

      /**
       * Differs from buildPartial only by the initialization check, which passes here because the
       * message has no required fields.
       */
      public LuckyCanMachinePopUpSeen build() {
         LuckyCanMachinePopUpSeen result = this.buildPartial();
         if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      public LuckyCanMachinePopUpSeen buildPartial() {
         // The nested player is taken from whichever storage is in use; onBuilt informs the base
         // class that a message was produced from this builder.
         LuckyCanMachinePopUpSeen result = new LuckyCanMachinePopUpSeen(this);
         if (this.playerInfoFieldBuilder == null) {
            result.playerInfo = this.playerInfo;
         } else {
            result.playerInfo = (PlayerInfo)this.playerInfoFieldBuilder.build();
         }

         result.enteredQuantity = this.enteredQuantity;
         result.entryFee = this.entryFee;
         this.onBuilt();
         return result;
      }

      public LuckyCanMachinePopUpSeen.Builder clone() {
         return super.clone();
      }

      @Override
      public LuckyCanMachinePopUpSeen.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      @Override
      public LuckyCanMachinePopUpSeen.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      @Override
      public LuckyCanMachinePopUpSeen.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      @Override
      public LuckyCanMachinePopUpSeen.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      @Override
      public LuckyCanMachinePopUpSeen.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      @Override
      public LuckyCanMachinePopUpSeen.Builder mergeFrom(Message other) {
         // Same-class input takes the typed merge below; any other message goes through the
         // descriptor-based merge in the base class.
         if (other instanceof LuckyCanMachinePopUpSeen) {
            return this.mergeFrom((LuckyCanMachinePopUpSeen)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      public LuckyCanMachinePopUpSeen.Builder mergeFrom(LuckyCanMachinePopUpSeen other) {
         // Merging the default instance would change nothing, so it returns early without calling
         // onChanged.
         if (other == LuckyCanMachinePopUpSeen.getDefaultInstance()) {
            return this;
         } else {
            // The nested message is merged field by field, but scalars are overwritten only when
            // the incoming value is nonzero: merging entryFee 0 into a builder holding 7 keeps 7.
            if (other.hasPlayerInfo()) {
               this.mergePlayerInfo(other.getPlayerInfo());
            }

            if (other.getEnteredQuantity() != 0L) {
               this.setEnteredQuantity(other.getEnteredQuantity());
            }

            if (other.getEntryFee() != 0L) {
               this.setEntryFee(other.getEntryFee());
            }

            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      @Override
      public final boolean isInitialized() {
         return true;
      }

      @Override
      public LuckyCanMachinePopUpSeen.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         LuckyCanMachinePopUpSeen parsedMessage = null;

         try {
            // Parses into a new message and merges it. On a parse error the unfinished message is
            // pulled from the exception and still merged in the finally block before the error is
            // rethrown.
            parsedMessage = (LuckyCanMachinePopUpSeen)LuckyCanMachinePopUpSeen.parserInstance.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (LuckyCanMachinePopUpSeen)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      @Override
      public boolean hasPlayerInfo() {
         // Becomes true as soon as a field builder exists, even if nothing has been set on the
         // nested builder.
         return this.playerInfoFieldBuilder != null || this.playerInfo != null;
      }

      @Override
      public PlayerInfo getPlayerInfo() {
         if (this.playerInfoFieldBuilder == null) {
            return this.playerInfo == null ? PlayerInfo.getDefaultInstance() : this.playerInfo;
         } else {
            return (PlayerInfo)this.playerInfoFieldBuilder.getMessage();
         }
      }

      public LuckyCanMachinePopUpSeen.Builder setPlayerInfo(PlayerInfo value) {
         if (this.playerInfoFieldBuilder == null) {
            // Rejects null with NullPointerException before storing; in field-builder mode the
            // null check is left to setMessage.
            value.getClass();
            this.playerInfo = value;
            this.onChanged();
         } else {
            this.playerInfoFieldBuilder.setMessage(value);
         }

         return this;
      }

      /**
       * The nested builder is built immediately, so later changes to builderForValue do not reach
       * this message.
       */
      public LuckyCanMachinePopUpSeen.Builder setPlayerInfo(PlayerInfo.Builder builderForValue) {
         if (this.playerInfoFieldBuilder == null) {
            this.playerInfo = builderForValue.build();
            this.onChanged();
         } else {
            this.playerInfoFieldBuilder.setMessage(builderForValue.build());
         }

         return this;
      }

      public LuckyCanMachinePopUpSeen.Builder mergePlayerInfo(PlayerInfo value) {
         if (this.playerInfoFieldBuilder == null) {
            if (this.playerInfo != null) {
               // With an existing value, a copy of it is merged with the incoming one; with none,
               // the incoming message is stored as is.
               this.playerInfo = PlayerInfo.newBuilder(this.playerInfo).mergeFrom(value).buildPartial();
            } else {
               this.playerInfo = value;
            }

            this.onChanged();
         } else {
            this.playerInfoFieldBuilder.mergeFrom(value);
         }

         return this;
      }

      public LuckyCanMachinePopUpSeen.Builder clearPlayerInfo() {
         if (this.playerInfoFieldBuilder == null) {
            this.playerInfo = null;
            this.onChanged();
         } else {
            this.playerInfo = null;
            this.playerInfoFieldBuilder = null;
         }

         return this;
      }

      /**
       * Switches the player to field-builder mode, after which hasPlayerInfo reports true and
       * edits to the returned builder show up in later builds.
       */
      public PlayerInfo.Builder getPlayerInfoBuilder() {
         this.onChanged();
         return (PlayerInfo.Builder)this.ensurePlayerInfoFieldBuilder().getBuilder();
      }

      @Override
      public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
         if (this.playerInfoFieldBuilder != null) {
            return (PlayerInfoOrBuilder)this.playerInfoFieldBuilder.getMessageOrBuilder();
         } else {
            return this.playerInfo == null ? PlayerInfo.getDefaultInstance() : this.playerInfo;
         }
      }

      private SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> ensurePlayerInfoFieldBuilder() {
         if (this.playerInfoFieldBuilder == null) {
            // Seeds the field builder with the current value, or the default instance if absent,
            // and links it to this builder so nested edits propagate change notifications.
            this.playerInfoFieldBuilder = new SingleFieldBuilderV3<>(this.getPlayerInfo(), this.getParentForChildren(), this.isClean());
            this.playerInfo = null;
         }

         return this.playerInfoFieldBuilder;
      }

      @Override
      public long getEnteredQuantity() {
         return this.enteredQuantity;
      }

      /**
       * Accepts any long, negatives included; setting zero has the same wire effect as
       * clearEnteredQuantity.
       */
      public LuckyCanMachinePopUpSeen.Builder setEnteredQuantity(long value) {
         this.enteredQuantity = value;
         this.onChanged();
         return this;
      }

      public LuckyCanMachinePopUpSeen.Builder clearEnteredQuantity() {
         this.enteredQuantity = 0L;
         this.onChanged();
         return this;
      }

      @Override
      public long getEntryFee() {
         return this.entryFee;
      }

      /**
       * Same rules as setEnteredQuantity: any value is stored, and zero is not serialized.
       */
      public LuckyCanMachinePopUpSeen.Builder setEntryFee(long value) {
         this.entryFee = value;
         this.onChanged();
         return this;
      }

      public LuckyCanMachinePopUpSeen.Builder clearEntryFee() {
         this.entryFee = 0L;
         this.onChanged();
         return this;
      }

      @Override
      public final LuckyCanMachinePopUpSeen.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      @Override
      public final LuckyCanMachinePopUpSeen.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }
   }
}
