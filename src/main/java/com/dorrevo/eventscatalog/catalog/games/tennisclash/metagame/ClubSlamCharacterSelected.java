/*
 * Holds an immutable protobuf message with three optional sub-messages (player info, club slam
 * info, player deck) and reads and writes it in the protobuf wire format. Incoming bytes go
 * through the static PARSER into the private stream constructor, which fills the three fields and
 * keeps any unrecognised fields in unknownFields. Outgoing bytes come from writeTo, whose output
 * must match what getSerializedSize reports. The nested Builder is the only way to assemble a
 * message field by field: its setters and merge methods update builder state, and buildPartial
 * copies that state into a new message. Callers must therefore build before reading a finished,
 * immutable message.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ClubSlamCharacterSelected extends GeneratedMessageV3 implements ClubSlamCharacterSelectedOrBuilder {
   /**
    * Shared empty message: every field unset and no unknown fields. Getters fall back to it,
    * newBuilder starts from it, and mergeFrom uses it as a fast path.
    */
   private static final ClubSlamCharacterSelected DEFAULT_INSTANCE;
   /**
    * Field numbers are the keys used on the wire; each matches the tag handled in the stream
    * constructor, for example (2 << 3) | 2 = 18 for this field.
    */
   public static final int CLUBSLAM_INFO_FIELD_NUMBER = 2;
   private static final Parser<ClubSlamCharacterSelected> PARSER;
   public static final int PLAYER_DECK_FIELD_NUMBER = 3;
   public static final int PLAYER_INFO_FIELD_NUMBER = 1;
   private static final long serialVersionUID = 0L;
   /**
    * A null field means the field is absent; getters never return null but substitute the type's
    * default instance, so presence must be checked with the has methods.
    */
   private ClubSlamInfo clubslamInfo_;
   /**
    * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false.
    */
   private byte memoizedIsInitialized;
   private PlayerDeck playerDeck_;
   private PlayerInfo playerInfo_;

   static {
      // Every parse entry point goes through this parser, which runs the stream constructor;
      // AbstractParser's parseFrom variants then reject messages that report themselves
      // uninitialized.
      PARSER = new AbstractParser<ClubSlamCharacterSelected>() {
         @Override
         public ClubSlamCharacterSelected parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ClubSlamCharacterSelected(input, extensionRegistry);
         }
      };
      // Built with the no-argument constructor, so all three fields stay null and this instance
      // counts as empty.
      DEFAULT_INSTANCE = new ClubSlamCharacterSelected();
   }

   /**
    * Used for the default instance and by newInstance; the fields stay null and the initialization
    * check starts out uncomputed.
    */
   private ClubSlamCharacterSelected() {
      memoizedIsInitialized = -1;
   }

   /**
    * Takes the unknown fields from the builder through the superclass; the three message fields
    * are assigned afterwards by buildPartial.
    */
   private ClubSlamCharacterSelected(GeneratedMessageV3.Builder builder) {
      super(builder);
      memoizedIsInitialized = -1;
   }

   /**
    * Reads tags until end of input, assigning each known field and saving anything else as an
    * unknown field, so data written by a newer schema survives a round trip.
    */
   private ClubSlamCharacterSelected(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // Fails with NullPointerException before any input is consumed if the registry is null.
      extensionRegistry.getClass();
      // Collects unrecognised fields locally and attaches them in the finally block, even when
      // parsing fails part way.
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      boolean done = false;

      try {
         while (!done) {
            // A tag packs field number and wire type: tag = (field << 3) | wireType. All three
            // known fields are length-delimited (wire type 2), which gives 10, 18 and 26.
            int tag = input.readTag();
            switch (tag) {
               // readTag returns 0 at the end of the input, which ends the loop normally.
               case 0:
                  done = true;
                  break;
               // Field 1. If it appears more than once, the new occurrence is merged into the
               // earlier value rather than replacing it, following protobuf rules for repeated
               // non-repeated message fields.
               case 10: {
                  PlayerInfo.Builder subBuilder = null;
                  // A builder is taken only when an earlier occurrence exists; on the first
                  // occurrence the parsed message is stored directly.
                  if (this.playerInfo_ != null) {
                     subBuilder = this.playerInfo_.toBuilder();
                  }

                  // readMessage reads the length prefix and parses exactly that many bytes as a
                  // PlayerInfo.
                  this.playerInfo_ = input.readMessage(PlayerInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.playerInfo_);
                     this.playerInfo_ = subBuilder.buildPartial();
                  }
                  continue;
               }
               // Field 2, tag 18 = (2 << 3) | 2; a repeated occurrence is merged into the earlier
               // ClubSlamInfo in the same way as field 1.
               case 18: {
                  ClubSlamInfo.Builder subBuilder = null;
                  if (this.clubslamInfo_ != null) {
                     subBuilder = this.clubslamInfo_.toBuilder();
                  }

                  this.clubslamInfo_ = input.readMessage(ClubSlamInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.clubslamInfo_);
                     this.clubslamInfo_ = subBuilder.buildPartial();
                  }
                  continue;
               }
               // Field 3, tag 26 = (3 << 3) | 2; a repeated occurrence is merged into the earlier
               // PlayerDeck.
               case 26: {
                  PlayerDeck.Builder subBuilder = null;
                  if (this.playerDeck_ != null) {
                     subBuilder = this.playerDeck_.toBuilder();
                  }

                  this.playerDeck_ = input.readMessage(PlayerDeck.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.playerDeck_);
                     this.playerDeck_ = subBuilder.buildPartial();
                  }
                  continue;
               }
               // Any other tag, including a known field number with an unexpected wire type, is
               // stored in unknownFields; parseUnknownField returns false on an end-group tag,
               // which also stops the loop.
               default:
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaches the partly filled message so callers such as Builder.mergeFrom can still use
         // what was read before the error.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         // Plain I/O failures are wrapped so every parse error reaches the caller as
         // InvalidProtocolBufferException carrying the partial message.
         throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
         // Runs on success and on failure alike, so the partial message attached to an exception
         // also keeps the unknown fields read so far.
         this.unknownFields = unknownFields.build();
         this.makeExtensionsImmutable();
      }

   }

   /**
    * Returns the shared empty message; all three has methods on it return false.
    */
   public static ClubSlamCharacterSelected getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return ClubSlamCharacterSelectedProto.internal_static_catalog_games_tennisclash_metagame_ClubSlamCharacterSelected_descriptor;
   }

   /**
    * Because toBuilder special-cases the default instance, this yields a fresh empty Builder
    * without a merge.
    */
   public static ClubSlamCharacterSelected.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Starts empty and merges the prototype, so only the fields set on the prototype are copied
    * into the builder.
    */
   public static ClubSlamCharacterSelected.Builder newBuilder(ClubSlamCharacterSelected prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   /**
    * Reads a varint length prefix first and then exactly that many bytes, which allows several
    * messages to follow one another on one stream.
    */
   public static ClubSlamCharacterSelected parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static ClubSlamCharacterSelected parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * The byte-oriented overloads below all use the same parser; they differ only in input type and
    * in whether an extension registry is passed.
    */
   public static ClubSlamCharacterSelected parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static ClubSlamCharacterSelected parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static ClubSlamCharacterSelected parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static ClubSlamCharacterSelected parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public static ClubSlamCharacterSelected parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static ClubSlamCharacterSelected parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public static ClubSlamCharacterSelected parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static ClubSlamCharacterSelected parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static ClubSlamCharacterSelected parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static ClubSlamCharacterSelected parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Parser<ClubSlamCharacterSelected> parser() {
      return PARSER;
   }

   /**
    * Two messages are equal when each field has the same presence and, where present, equal
    * values, and their unknown fields are equal; objects of another type are passed to the
    * superclass comparison.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof ClubSlamCharacterSelected)) {
         return super.equals(obj);
      } else {
         ClubSlamCharacterSelected other = (ClubSlamCharacterSelected)obj;
         // Presence is compared before values because an unset field and a field set to its
         // default instance read back the same through the getter yet are not equal.
         if (this.hasPlayerInfo() != other.hasPlayerInfo()) {
            return false;
         } else if (this.hasPlayerInfo() && !this.getPlayerInfo().equals(other.getPlayerInfo())) {
            return false;
         } else if (this.hasClubslamInfo() != other.hasClubslamInfo()) {
            return false;
         } else if (this.hasClubslamInfo() && !this.getClubslamInfo().equals(other.getClubslamInfo())) {
            return false;
         } else if (this.hasPlayerDeck() != other.hasPlayerDeck()) {
            return false;
         } else if (this.hasPlayerDeck() && !this.getPlayerDeck().equals(other.getPlayerDeck())) {
            return false;
         } else {
            // Unknown fields take part too, so two messages with the same known fields but
            // different unrecognised data are unequal.
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   /**
    * Returns the default ClubSlamInfo when the field is unset, so callers never see null; use
    * hasClubslamInfo to tell the two cases apart.
    */
   public ClubSlamInfo getClubslamInfo() {
      return this.clubslamInfo_ == null ? ClubSlamInfo.getDefaultInstance() : this.clubslamInfo_;
   }

   public ClubSlamInfoOrBuilder getClubslamInfoOrBuilder() {
      return this.getClubslamInfo();
   }

   public ClubSlamCharacterSelected getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public Parser<ClubSlamCharacterSelected> getParserForType() {
      return PARSER;
   }

   public PlayerDeck getPlayerDeck() {
      return this.playerDeck_ == null ? PlayerDeck.getDefaultInstance() : this.playerDeck_;
   }

   public PlayerDeckOrBuilder getPlayerDeckOrBuilder() {
      return this.getPlayerDeck();
   }

   public PlayerInfo getPlayerInfo() {
      return this.playerInfo_ == null ? PlayerInfo.getDefaultInstance() : this.playerInfo_;
   }

   public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
      return this.getPlayerInfo();
   }

   /**
    * The size is computed once and cached in memoizedSize (-1 means not yet computed); this is
    * only valid because the message cannot change after it is built.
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

         if (this.clubslamInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(2, this.getClubslamInfo());
         }

         if (this.playerDeck_ != null) {
            size += CodedOutputStream.computeMessageSize(3, this.getPlayerDeck());
         }

         // Unknown fields are counted as well, because writeTo writes them after the known fields.
         size += this.unknownFields.getSerializedSize();
         // writeTo relies on this figure matching its output byte for byte, so any new field must
         // be added both here and in writeTo.
         this.memoizedSize = size;
         return size;
      }
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   public boolean hasClubslamInfo() {
      return this.clubslamInfo_ != null;
   }

   public boolean hasPlayerDeck() {
      return this.playerDeck_ != null;
   }

   public boolean hasPlayerInfo() {
      return this.playerInfo_ != null;
   }

   /**
    * The hash is cached in memoizedHashCode, where 0 means not yet computed; a hash that really
    * comes out as 0 is simply recomputed on each call.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         // Starts from the descriptor's hash so messages of different types with the same content
         // are unlikely to collide.
         int hash = 779 + getDescriptor().hashCode();
         if (this.hasPlayerInfo()) {
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getPlayerInfo().hashCode();
         }

         if (this.hasClubslamInfo()) {
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getClubslamInfo().hashCode();
         }

         if (this.hasPlayerDeck()) {
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getPlayerDeck().hashCode();
         }

         // Each present field first mixes in its field number (factor 37) and then its value
         // (factor 53), so the same sub-message under a different field number gives a different
         // hash; unknown fields are mixed in last with factor 29.
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return ClubSlamCharacterSelectedProto.internal_static_catalog_games_tennisclash_metagame_ClubSlamCharacterSelected_fieldAccessorTable.ensureFieldAccessorsInitialized(ClubSlamCharacterSelected.class, ClubSlamCharacterSelected.Builder.class);
   }

   /**
    * The message declares no required fields, so the check always succeeds; the first call moves
    * the cache from -1 to 1.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = (byte)1;
         return true;
      }
   }

   protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new ClubSlamCharacterSelected();
   }

   public ClubSlamCharacterSelected.Builder newBuilderForType() {
      return newBuilder();
   }

   protected ClubSlamCharacterSelected.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new ClubSlamCharacterSelected.Builder(parent);
   }

   /**
    * The default instance gives a plain empty Builder; any other message is copied in through
    * mergeFrom, so only its present fields are set on the builder.
    */
   public ClubSlamCharacterSelected.Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new ClubSlamCharacterSelected.Builder() : (new ClubSlamCharacterSelected.Builder()).mergeFrom(this);
   }

   /**
    * Writes fields in field-number order, skipping unset ones, then the unknown fields; the total
    * must equal getSerializedSize.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.playerInfo_ != null) {
         output.writeMessage(1, this.getPlayerInfo());
      }

      if (this.clubslamInfo_ != null) {
         output.writeMessage(2, this.getClubslamInfo());
      }

      if (this.playerDeck_ != null) {
         output.writeMessage(3, this.getPlayerDeck());
      }

      // Unknown fields are written back unchanged, so fields this class does not recognise survive
      // a parse and re-serialize round trip.
      this.unknownFields.writeTo(output);
   }

   /**
    * Mutable counterpart of the message. Each field lives either as a plain message in the x_
    * field or, once a nested builder has been requested, inside the matching SingleFieldBuilderV3,
    * which then owns the value while the plain field stays null.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<ClubSlamCharacterSelected.Builder> implements ClubSlamCharacterSelectedOrBuilder {
      /**
       * Created lazily by the get...FieldBuilder method; while it is non-null it is the only place
       * the field's value is held.
       */
      private SingleFieldBuilderV3<ClubSlamInfo, ClubSlamInfo.Builder, ClubSlamInfoOrBuilder> clubslamInfoBuilder_;
      private ClubSlamInfo clubslamInfo_;
      private SingleFieldBuilderV3<PlayerDeck, PlayerDeck.Builder, PlayerDeckOrBuilder> playerDeckBuilder_;
      private PlayerDeck playerDeck_;
      private SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> playerInfoBuilder_;
      private PlayerInfo playerInfo_;

      private Builder() {
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.maybeForceBuilderInitialization();
      }

      /**
       * On first use, moves the current value (or the default instance) into a new
       * SingleFieldBuilderV3 and nulls the plain field, so the value has exactly one owner; the
       * parent link lets edits to the nested builder notify this builder.
       */
      private SingleFieldBuilderV3<ClubSlamInfo, ClubSlamInfo.Builder, ClubSlamInfoOrBuilder> getClubslamInfoFieldBuilder() {
         if (this.clubslamInfoBuilder_ == null) {
            this.clubslamInfoBuilder_ = new SingleFieldBuilderV3<ClubSlamInfo, ClubSlamInfo.Builder, ClubSlamInfoOrBuilder>(this.getClubslamInfo(), this.getParentForChildren(), this.isClean());
            // Cleared so that later reads go through the field builder and a stale copy cannot be
            // used by buildPartial.
            this.clubslamInfo_ = null;
         }

         return this.clubslamInfoBuilder_;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return ClubSlamCharacterSelectedProto.internal_static_catalog_games_tennisclash_metagame_ClubSlamCharacterSelected_descriptor;
      }

      private SingleFieldBuilderV3<PlayerDeck, PlayerDeck.Builder, PlayerDeckOrBuilder> getPlayerDeckFieldBuilder() {
         if (this.playerDeckBuilder_ == null) {
            this.playerDeckBuilder_ = new SingleFieldBuilderV3<PlayerDeck, PlayerDeck.Builder, PlayerDeckOrBuilder>(this.getPlayerDeck(), this.getParentForChildren(), this.isClean());
            this.playerDeck_ = null;
         }

         return this.playerDeckBuilder_;
      }

      private SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> getPlayerInfoFieldBuilder() {
         if (this.playerInfoBuilder_ == null) {
            this.playerInfoBuilder_ = new SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder>(this.getPlayerInfo(), this.getParentForChildren(), this.isClean());
            this.playerInfo_ = null;
         }

         return this.playerInfoBuilder_;
      }

      /**
       * Intentionally empty; field builders are only created when a nested builder is requested.
       */
      private void maybeForceBuilderInitialization() {
         // Field builders are created lazily on first access.
      }

      public ClubSlamCharacterSelected.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      /**
       * Same as buildPartial, but throws if the result reports itself uninitialized; with no
       * required fields that check always passes here.
       */
      public ClubSlamCharacterSelected build() {
         ClubSlamCharacterSelected result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * For each field, takes the plain value or builds the nested builder's current state, so
       * edits made through a get...Builder handle are included; onBuilt then tells the superclass
       * a message has been produced from this builder.
       */
      public ClubSlamCharacterSelected buildPartial() {
         ClubSlamCharacterSelected result = new ClubSlamCharacterSelected(this);
         if (this.playerInfoBuilder_ == null) {
            result.playerInfo_ = this.playerInfo_;
         } else {
            result.playerInfo_ = (PlayerInfo)this.playerInfoBuilder_.build();
         }

         if (this.clubslamInfoBuilder_ == null) {
            result.clubslamInfo_ = this.clubslamInfo_;
         } else {
            result.clubslamInfo_ = (ClubSlamInfo)this.clubslamInfoBuilder_.build();
         }

         if (this.playerDeckBuilder_ == null) {
            result.playerDeck_ = this.playerDeck_;
         } else {
            result.playerDeck_ = (PlayerDeck)this.playerDeckBuilder_.build();
         }

         this.onBuilt();
         return result;
      }

      /**
       * Resets unknown fields through the superclass, then drops both the plain value and any
       * nested builder for all three fields, so a nested builder handed out earlier no longer
       * affects this builder.
       */
      public ClubSlamCharacterSelected.Builder clear() {
         super.clear();
         if (this.playerInfoBuilder_ == null) {
            this.playerInfo_ = null;
         } else {
            this.playerInfo_ = null;
            this.playerInfoBuilder_ = null;
         }

         if (this.clubslamInfoBuilder_ == null) {
            this.clubslamInfo_ = null;
         } else {
            this.clubslamInfo_ = null;
            this.clubslamInfoBuilder_ = null;
         }

         if (this.playerDeckBuilder_ == null) {
            this.playerDeck_ = null;
         } else {
            this.playerDeck_ = null;
            this.playerDeckBuilder_ = null;
         }

         return this;
      }

      /**
       * Dropping the nested builder detaches any handle obtained from getClubslamInfoBuilder;
       * later edits through that handle are not reflected here.
       */
      public ClubSlamCharacterSelected.Builder clearClubslamInfo() {
         if (this.clubslamInfoBuilder_ == null) {
            this.clubslamInfo_ = null;
            this.onChanged();
         } else {
            this.clubslamInfo_ = null;
            this.clubslamInfoBuilder_ = null;
         }

         return this;
      }

      public ClubSlamCharacterSelected.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public ClubSlamCharacterSelected.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public ClubSlamCharacterSelected.Builder clearPlayerDeck() {
         if (this.playerDeckBuilder_ == null) {
            this.playerDeck_ = null;
            this.onChanged();
         } else {
            this.playerDeck_ = null;
            this.playerDeckBuilder_ = null;
         }

         return this;
      }

      public ClubSlamCharacterSelected.Builder clearPlayerInfo() {
         if (this.playerInfoBuilder_ == null) {
            this.playerInfo_ = null;
            this.onChanged();
         } else {
            this.playerInfo_ = null;
            this.playerInfoBuilder_ = null;
         }

         return this;
      }

      public ClubSlamCharacterSelected.Builder clone() {
         return super.clone();
      }

      /**
       * Reads from whichever form currently holds the value; an unset field yields the default
       * instance, not null.
       */
      public ClubSlamInfo getClubslamInfo() {
         if (this.clubslamInfoBuilder_ == null) {
            return this.clubslamInfo_ == null ? ClubSlamInfo.getDefaultInstance() : this.clubslamInfo_;
         } else {
            return (ClubSlamInfo)this.clubslamInfoBuilder_.getMessage();
         }
      }

      /**
       * Marks the builder changed and hands out a mutable nested builder. After this call
       * hasClubslamInfo is true even if nothing is edited, and buildPartial will include the
       * field.
       */
      public ClubSlamInfo.Builder getClubslamInfoBuilder() {
         this.onChanged();
         return (ClubSlamInfo.Builder)this.getClubslamInfoFieldBuilder().getBuilder();
      }

      /**
       * Returns a read-only view without building anything: the nested builder's live state if one
       * exists, otherwise the stored message or the default instance.
       */
      public ClubSlamInfoOrBuilder getClubslamInfoOrBuilder() {
         if (this.clubslamInfoBuilder_ != null) {
            return (ClubSlamInfoOrBuilder)this.clubslamInfoBuilder_.getMessageOrBuilder();
         } else {
            return this.clubslamInfo_ == null ? ClubSlamInfo.getDefaultInstance() : this.clubslamInfo_;
         }
      }

      public ClubSlamCharacterSelected getDefaultInstanceForType() {
         return ClubSlamCharacterSelected.getDefaultInstance();
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return ClubSlamCharacterSelectedProto.internal_static_catalog_games_tennisclash_metagame_ClubSlamCharacterSelected_descriptor;
      }

      public PlayerDeck getPlayerDeck() {
         if (this.playerDeckBuilder_ == null) {
            return this.playerDeck_ == null ? PlayerDeck.getDefaultInstance() : this.playerDeck_;
         } else {
            return (PlayerDeck)this.playerDeckBuilder_.getMessage();
         }
      }

      public PlayerDeck.Builder getPlayerDeckBuilder() {
         this.onChanged();
         return (PlayerDeck.Builder)this.getPlayerDeckFieldBuilder().getBuilder();
      }

      public PlayerDeckOrBuilder getPlayerDeckOrBuilder() {
         if (this.playerDeckBuilder_ != null) {
            return (PlayerDeckOrBuilder)this.playerDeckBuilder_.getMessageOrBuilder();
         } else {
            return this.playerDeck_ == null ? PlayerDeck.getDefaultInstance() : this.playerDeck_;
         }
      }

      public PlayerInfo getPlayerInfo() {
         if (this.playerInfoBuilder_ == null) {
            return this.playerInfo_ == null ? PlayerInfo.getDefaultInstance() : this.playerInfo_;
         } else {
            return (PlayerInfo)this.playerInfoBuilder_.getMessage();
         }
      }

      public PlayerInfo.Builder getPlayerInfoBuilder() {
         this.onChanged();
         return (PlayerInfo.Builder)this.getPlayerInfoFieldBuilder().getBuilder();
      }

      public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
         if (this.playerInfoBuilder_ != null) {
            return (PlayerInfoOrBuilder)this.playerInfoBuilder_.getMessageOrBuilder();
         } else {
            return this.playerInfo_ == null ? PlayerInfo.getDefaultInstance() : this.playerInfo_;
         }
      }

      /**
       * Presence is true whenever a nested builder exists, even one that still holds only default
       * values.
       */
      public boolean hasClubslamInfo() {
         return this.clubslamInfoBuilder_ != null || this.clubslamInfo_ != null;
      }

      public boolean hasPlayerDeck() {
         return this.playerDeckBuilder_ != null || this.playerDeck_ != null;
      }

      public boolean hasPlayerInfo() {
         return this.playerInfoBuilder_ != null || this.playerInfo_ != null;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return ClubSlamCharacterSelectedProto.internal_static_catalog_games_tennisclash_metagame_ClubSlamCharacterSelected_fieldAccessorTable.ensureFieldAccessorsInitialized(ClubSlamCharacterSelected.class, ClubSlamCharacterSelected.Builder.class);
      }

      /**
       * Always true because the message has no required fields, so build never throws for missing
       * data.
       */
      public final boolean isInitialized() {
         return true;
      }

      /**
       * Merges field by field into an existing value; with no existing value the argument is
       * stored as is. For example, merging a value with only some of its fields set over a stored
       * value keeps the stored value's other fields.
       */
      public ClubSlamCharacterSelected.Builder mergeClubslamInfo(ClubSlamInfo value) {
         if (this.clubslamInfoBuilder_ == null) {
            if (this.clubslamInfo_ != null) {
               // Existing values are combined through a new builder, because stored messages
               // cannot be changed in place.
               this.clubslamInfo_ = ClubSlamInfo.newBuilder(this.clubslamInfo_).mergeFrom(value).buildPartial();
            } else {
               this.clubslamInfo_ = value;
            }

            this.onChanged();
         } else {
            this.clubslamInfoBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * A message of this same type takes the typed path below; any other Message goes through the
       * superclass's descriptor-based merge.
       */
      public ClubSlamCharacterSelected.Builder mergeFrom(Message other) {
         if (other instanceof ClubSlamCharacterSelected) {
            return this.mergeFrom((ClubSlamCharacterSelected)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Merges only the fields present on the other message, so unset fields there never clear
       * values already set here.
       */
      public ClubSlamCharacterSelected.Builder mergeFrom(ClubSlamCharacterSelected other) {
         // Merging the empty default instance would change nothing, so it returns early, even
         // before onChanged.
         if (other == ClubSlamCharacterSelected.getDefaultInstance()) {
            return this;
         } else {
            if (other.hasPlayerInfo()) {
               this.mergePlayerInfo(other.getPlayerInfo());
            }

            if (other.hasClubslamInfo()) {
               this.mergeClubslamInfo(other.getClubslamInfo());
            }

            if (other.hasPlayerDeck()) {
               this.mergePlayerDeck(other.getPlayerDeck());
            }

            // Unknown fields are combined as well, which keeps unrecognised data from both
            // messages.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      /**
       * Parses a whole message from the stream and then merges it in, so fields read from the
       * stream override or merge into what the builder already holds.
       */
      public ClubSlamCharacterSelected.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         ClubSlamCharacterSelected parsedMessage = null;

         try {
            parsedMessage = ClubSlamCharacterSelected.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            // On a parse error the partly read message is still merged in the finally block before
            // the error is rethrown; unwrapIOException rethrows the original IOException when the
            // error wraps one.
            parsedMessage = (ClubSlamCharacterSelected)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            // Null only when parsing failed before any message object existed, in which case
            // nothing is merged.
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      public ClubSlamCharacterSelected.Builder mergePlayerDeck(PlayerDeck value) {
         if (this.playerDeckBuilder_ == null) {
            if (this.playerDeck_ != null) {
               this.playerDeck_ = PlayerDeck.newBuilder(this.playerDeck_).mergeFrom(value).buildPartial();
            } else {
               this.playerDeck_ = value;
            }

            this.onChanged();
         } else {
            this.playerDeckBuilder_.mergeFrom(value);
         }

         return this;
      }

      public ClubSlamCharacterSelected.Builder mergePlayerInfo(PlayerInfo value) {
         if (this.playerInfoBuilder_ == null) {
            if (this.playerInfo_ != null) {
               this.playerInfo_ = PlayerInfo.newBuilder(this.playerInfo_).mergeFrom(value).buildPartial();
            } else {
               this.playerInfo_ = value;
            }

            this.onChanged();
         } else {
            this.playerInfoBuilder_.mergeFrom(value);
         }

         return this;
      }

      public final ClubSlamCharacterSelected.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }

      /**
       * Replaces the field outright instead of merging into it; in the plain branch a null value
       * throws NullPointerException before any state changes.
       */
      public ClubSlamCharacterSelected.Builder setClubslamInfo(ClubSlamInfo value) {
         if (this.clubslamInfoBuilder_ == null) {
            value.getClass();
            this.clubslamInfo_ = value;
            this.onChanged();
         } else {
            this.clubslamInfoBuilder_.setMessage(value);
         }

         return this;
      }

      /**
       * Builds the given builder immediately, so later changes to that builder do not affect this
       * one.
       */
      public ClubSlamCharacterSelected.Builder setClubslamInfo(ClubSlamInfo.Builder builderForValue) {
         if (this.clubslamInfoBuilder_ == null) {
            this.clubslamInfo_ = builderForValue.build();
            this.onChanged();
         } else {
            this.clubslamInfoBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * This override and the other pass-through overrides only narrow the return type to this
       * Builder, so calls can be chained.
       */
      public ClubSlamCharacterSelected.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public ClubSlamCharacterSelected.Builder setPlayerDeck(PlayerDeck value) {
         if (this.playerDeckBuilder_ == null) {
            value.getClass();
            this.playerDeck_ = value;
            this.onChanged();
         } else {
            this.playerDeckBuilder_.setMessage(value);
         }

         return this;
      }

      public ClubSlamCharacterSelected.Builder setPlayerDeck(PlayerDeck.Builder builderForValue) {
         if (this.playerDeckBuilder_ == null) {
            this.playerDeck_ = builderForValue.build();
            this.onChanged();
         } else {
            this.playerDeckBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      public ClubSlamCharacterSelected.Builder setPlayerInfo(PlayerInfo value) {
         if (this.playerInfoBuilder_ == null) {
            value.getClass();
            this.playerInfo_ = value;
            this.onChanged();
         } else {
            this.playerInfoBuilder_.setMessage(value);
         }

         return this;
      }

      public ClubSlamCharacterSelected.Builder setPlayerInfo(PlayerInfo.Builder builderForValue) {
         if (this.playerInfoBuilder_ == null) {
            this.playerInfo_ = builderForValue.build();
            this.onChanged();
         } else {
            this.playerInfoBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      public ClubSlamCharacterSelected.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public final ClubSlamCharacterSelected.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }
   }
}
