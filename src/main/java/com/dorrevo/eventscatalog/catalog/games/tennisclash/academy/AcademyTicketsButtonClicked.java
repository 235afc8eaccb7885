/*
 * Holds one event record with a nested player-info message, two UTF-8 text fields, a repeated list
 * of signature-move messages and a 64-bit ticket count, and converts it to and from the protobuf
 * binary wire format. Every static parse method goes through PARSER, which runs the stream
 * constructor: it reads tags in a loop, fills the matching fields and keeps unrecognised tags for
 * re-serialization. Field values do not change after construction; edits go through the nested
 * Builder, whose buildPartial copies its state into a fresh instance. Text fields are held as
 * either String or ByteString and are switched to whichever form was last requested. Serialized
 * size and hash code are cached on the instance after their first computation.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.academy;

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
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoOrBuilder;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMoveOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the same read-only accessor interface as the nested Builder, so code that only reads
 * fields can accept either a built message or a builder in progress.
 */
public final class AcademyTicketsButtonClicked extends GeneratedMessageV3 implements AcademyTicketsButtonClickedOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * Each field number combines with a wire type to form the tag the parser switches on, computed
    * as (number << 3) | type; for example field 1, length-delimited (type 2), gives 8 + 2 = 10.
    */
   public static final int PLAYER_INFO_FIELD_NUMBER = 1;
   /**
    * Null means the nested message is absent; hasPlayerInfo tests exactly this, and getPlayerInfo
    * substitutes the nested type's default instance so callers never see null.
    */
   private PlayerInfo playerInfo;
   public static final int ACADEMY_SEASON_ID_FIELD_NUMBER = 2;
   /**
    * Holds either a String or a ByteString; each getter stores the form it produced so the next
    * call for the same form needs no conversion, and volatile makes the swapped-in reference
    * visible to other threads reading this instance.
    */
   private volatile Object academySeasonId;
   public static final int ACADEMY_FEATURED_CHARACTER_FIELD_NUMBER = 3;
   private volatile Object academyFeaturedCharacter;
   public static final int ALL_PLAYER_SIGNATURE_MOVES_FIELD_NUMBER = 4;
   /**
    * Starts as the shared empty list; the parsing constructor swaps in an ArrayList on the first
    * element and wraps it unmodifiable when parsing ends.
    */
   private List<SignatureMove> allPlayerSignatureMoves;
   public static final int ACADEMY_TICKETS_FIELD_NUMBER = 5;
   /**
    * Zero is the default and is not written on the wire, so a message with zero tickets serializes
    * the same as one where the count was never set.
    */
   private long academyTickets;
   /**
    * -1 means the initialization check has not run yet; isInitialized stores 1 after its first
    * call.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * All fields at their defaults; returned by getDefaultInstance, used as the starting point of
    * newBuilder, and checked by identity in Builder.mergeFrom to skip merging an empty message.
    */
   private static final AcademyTicketsButtonClicked DEFAULT_INSTANCE = new AcademyTicketsButtonClicked();
   /**
    * parsePartialFrom builds the message directly through the stream constructor; the parseFrom
    * variants inherited from AbstractParser wrap it and are what the static parse methods call.
    */
   private static final Parser<AcademyTicketsButtonClicked> PARSER = new AbstractParser<AcademyTicketsButtonClicked>() {
      public AcademyTicketsButtonClicked parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new AcademyTicketsButtonClicked(input, extensionRegistry);
      }
   };

   /**
    * Used by Builder.buildPartial, which assigns every field on the new instance right after this
    * constructor returns.
    */
   private AcademyTicketsButtonClicked(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

   /**
    * Sets empty strings and an empty list so getters never return null; serves DEFAULT_INSTANCE,
    * newInstance, and the first step of the stream constructor.
    */
   private AcademyTicketsButtonClicked() {
      this.academySeasonId = "";
      this.academyFeaturedCharacter = "";
      this.allPlayerSignatureMoves = Collections.emptyList();
   }

   /**
    * Reads tag after tag until the input ends or an unknown-field handler signals a stop; if a
    * field repeats, strings and the ticket count keep the last value, the player info is merged
    * and moves are appended.
    */
   private AcademyTicketsButtonClicked(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // The registry is rejected up front, before any bytes are consumed, rather than only when a
      // nested message happens to be read.
      if (extensionRegistry == null) {
         throw new NullPointerException();
      }
      // Collects every tag not handled by a case below so writeTo can emit it again unchanged.
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      // Records whether the list was replaced by a private ArrayList; the finally block needs it
      // to know whether there is a list to freeze.
      boolean movesMutable = false;

      try {
         boolean done = false;
         while (!done) {
            // readTag returns 0 once the input is exhausted, which the first case turns into loop
            // exit.
            int tag = input.readTag();
            switch (tag) {
               case 0:
                  done = true;
                  break;
               // Tag 10 is field 1 as a length-delimited message. If the field appears twice, the
               // second copy is merged into the first through a builder instead of replacing it,
               // so fields set only in the first copy survive.
               case 10: {
                  PlayerInfo.Builder subBuilder = null;
                  if (this.playerInfo != null) {
                     subBuilder = this.playerInfo.toBuilder();
                  }

                  this.playerInfo = input.readMessage(PlayerInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.playerInfo);
                     this.playerInfo = subBuilder.buildPartial();
                  }
                  break;
               }
               // Tag 18 is field 2 (2 << 3 | 2). readStringRequireUtf8 throws
               // InvalidProtocolBufferException on bytes that are not valid UTF-8; a later
               // occurrence overwrites an earlier one.
               case 18:
                  this.academySeasonId = input.readStringRequireUtf8();
                  break;
               // Tag 26 is field 3 (3 << 3 | 2), handled the same way as field 2.
               case 26:
                  this.academyFeaturedCharacter = input.readStringRequireUtf8();
                  break;
               // Tag 34 is field 4 (4 << 3 | 2); each occurrence carries one element and is
               // appended, so three records with this tag yield a three-element list in wire
               // order.
               case 34:
                  if (!movesMutable) {
                     this.allPlayerSignatureMoves = new ArrayList<>();
                     movesMutable = true;
                  }

                  this.allPlayerSignatureMoves.add(input.readMessage(SignatureMove.parser(), extensionRegistry));
                  break;
               // Tag 40 is field 5 (5 << 3 | 0), a varint; a negative count is read back as the
               // same signed long.
               case 40:
                  this.academyTickets = input.readInt64();
                  break;
               // parseUnknownField stores the field in unknownFields and returns false on an
               // end-group tag, which ends this message's loop.
               default:
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaches the partly filled message so callers such as Builder.mergeFrom can keep
         // whatever was read before the error.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         // Other I/O failures are wrapped the same way, so callers handle one exception type
         // carrying the partial message.
         throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
         // Runs on success and on failure alike, so even a partial message ends up with a
         // read-only list and its collected unknown fields.
         if (movesMutable) {
            this.allPlayerSignatureMoves = Collections.unmodifiableList(this.allPlayerSignatureMoves);
         }

         this.unknownFields = unknownFields.build();
         this.makeExtensionsImmutable();
      }
   }

   /**
    * The descriptor lives in the companion proto class; hashCode mixes its hash in, and reflective
    * field access is resolved against it.
    */
   public static final Descriptors.Descriptor getDescriptor() {
      return AcademyTicketsButtonClickedProto.internal_static_catalog_games_tennisclash_academy_AcademyTicketsButtonClicked_descriptor;
   }

   /**
    * Binds the reflective accessor table to this class and its Builder on first use; setField,
    * getField and the like in the base classes go through it.
    */
   protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return AcademyTicketsButtonClickedProto.internal_static_catalog_games_tennisclash_academy_AcademyTicketsButtonClicked_fieldAccessorTable.ensureFieldAccessorsInitialized(AcademyTicketsButtonClicked.class, Builder.class);
   }

   /**
    * Presence is tracked only for this message field; the string and number fields have no
    * presence and are judged only against their default values.
    */
   public boolean hasPlayerInfo() {
      return this.playerInfo != null;
   }

   public PlayerInfo getPlayerInfo() {
      return this.playerInfo == null ? com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo.getDefaultInstance() : this.playerInfo;
   }

   public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
      return this.getPlayerInfo();
   }

   /**
    * After getAcademySeasonIdBytes has run, the field holds a ByteString; this decodes it once and
    * stores the String so later String reads skip decoding.
    */
   public String getAcademySeasonId() {
      Object ref = this.academySeasonId;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.academySeasonId = s;
         return s;
      }
   }

   /**
    * writeTo, getSerializedSize and the Builder all call this to test for an empty value, so after
    * serialization the field is typically left in ByteString form. Alternating calls with the
    * String getter convert on each call, because each one replaces the stored form.
    */
   public ByteString getAcademySeasonIdBytes() {
      Object ref = this.academySeasonId;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.academySeasonId = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Same lazy String caching as getAcademySeasonId, applied to field 3.
    */
   public String getAcademyFeaturedCharacter() {
      Object ref = this.academyFeaturedCharacter;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.academyFeaturedCharacter = s;
         return s;
      }
   }

   /**
    * Same lazy ByteString caching as getAcademySeasonIdBytes, applied to field 3.
    */
   public ByteString getAcademyFeaturedCharacterBytes() {
      Object ref = this.academyFeaturedCharacter;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.academyFeaturedCharacter = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Returns the stored list itself without copying; the stream constructor and
    * Builder.buildPartial hand it over as an unmodifiable list or the shared empty list.
    */
   public List<SignatureMove> getAllPlayerSignatureMovesList() {
      return this.allPlayerSignatureMoves;
   }

   /**
    * The same list object, typed for callers that accept either a message or a builder.
    */
   public List<? extends SignatureMoveOrBuilder> getAllPlayerSignatureMovesOrBuilderList() {
      return this.allPlayerSignatureMoves;
   }

   public int getAllPlayerSignatureMovesCount() {
      return this.allPlayerSignatureMoves.size();
   }

   /**
    * An index outside 0 to count-1 throws IndexOutOfBoundsException from List.get.
    */
   public SignatureMove getAllPlayerSignatureMoves(int index) {
      return (SignatureMove)this.allPlayerSignatureMoves.get(index);
   }

   public SignatureMoveOrBuilder getAllPlayerSignatureMovesOrBuilder(int index) {
      return (SignatureMoveOrBuilder)this.allPlayerSignatureMoves.get(index);
   }

   public long getAcademyTickets() {
      return this.academyTickets;
   }

   /**
    * With no required fields to verify, the first call stores 1 and returns true; later calls
    * answer from the stored byte.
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
    * Writes fields in ascending field-number order and skips any field at its default: absent
    * player info, empty strings, an empty list and a zero ticket count. The skip rules must stay
    * identical to getSerializedSize, or the cached size will not match the bytes written.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.playerInfo != null) {
         output.writeMessage(1, this.getPlayerInfo());
      }

      // writeString accepts the field in either stored form, so no String or ByteString conversion
      // is forced here beyond the emptiness test.
      if (!this.getAcademySeasonIdBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 2, this.academySeasonId);
      }

      if (!this.getAcademyFeaturedCharacterBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 3, this.academyFeaturedCharacter);
      }

      // Each element becomes its own length-delimited tag-4 record; an empty list writes nothing
      // at all.
      for(int i = 0; i < this.allPlayerSignatureMoves.size(); ++i) {
         output.writeMessage(4, (MessageLite)this.allPlayerSignatureMoves.get(i));
      }

      if (this.academyTickets != 0L) {
         output.writeInt64(5, this.academyTickets);
      }

      // Appending the unknown fields last lets a message read with unrecognised tags be written
      // back without losing them.
      this.unknownFields.writeTo(output);
   }

   /**
    * memoizedSize of -1 means not yet computed; the result is cached because field values are
    * fixed after construction. Example: only academyTickets = 300 set gives 1 tag byte plus 2
    * varint bytes (0xAC 0x02) = 3; adding season id "abc" adds 1 tag + 1 length + 3 bytes = 5, for
    * 8 in total.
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

         if (!this.getAcademySeasonIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.academySeasonId);
         }

         if (!this.getAcademyFeaturedCharacterBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, this.academyFeaturedCharacter);
         }

         for(int i = 0; i < this.allPlayerSignatureMoves.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(4, (MessageLite)this.allPlayerSignatureMoves.get(i));
         }

         if (this.academyTickets != 0L) {
            size += CodedOutputStream.computeInt64Size(5, this.academyTickets);
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares field by field through the String getters, so two messages whose text is stored as
    * String in one and ByteString in the other still compare equal; objects of other types go to
    * the superclass comparison.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof AcademyTicketsButtonClicked)) {
         return super.equals(obj);
      } else {
         AcademyTicketsButtonClicked other = (AcademyTicketsButtonClicked)obj;
         // Presence must match before values are compared, so an absent player info differs from
         // one explicitly set to the default instance.
         if (this.hasPlayerInfo() != other.hasPlayerInfo()) {
            return false;
         } else if (this.hasPlayerInfo() && !this.getPlayerInfo().equals(other.getPlayerInfo())) {
            return false;
         } else if (!this.getAcademySeasonId().equals(other.getAcademySeasonId())) {
            return false;
         } else if (!this.getAcademyFeaturedCharacter().equals(other.getAcademyFeaturedCharacter())) {
            return false;
         } else if (!this.getAllPlayerSignatureMovesList().equals(other.getAllPlayerSignatureMovesList())) {
            return false;
         } else if (this.getAcademyTickets() != other.getAcademyTickets()) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   /**
    * memoizedHashCode of 0 means not yet computed. Each field mixes in its number (times 37) and
    * then its value (times 53); player info and the moves list contribute only when present or
    * non-empty, matching the fields equals treats as significant.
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
         hash = 53 * hash + this.getAcademySeasonId().hashCode();
         hash = 37 * hash + 3;
         hash = 53 * hash + this.getAcademyFeaturedCharacter().hashCode();
         if (this.getAllPlayerSignatureMovesCount() > 0) {
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getAllPlayerSignatureMovesList().hashCode();
         }

         hash = 37 * hash + 5;
         // Internal.hashLong folds the 64-bit count into an int by XOR-ing its high and low
         // halves.
         hash = 53 * hash + Internal.hashLong(this.getAcademyTickets());
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * The ByteBuffer, ByteString and byte[] variants report malformed data as
    * InvalidProtocolBufferException and check initialization after parsing.
    */
   public static AcademyTicketsButtonClicked parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static AcademyTicketsButtonClicked parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static AcademyTicketsButtonClicked parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static AcademyTicketsButtonClicked parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static AcademyTicketsButtonClicked parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static AcademyTicketsButtonClicked parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * The stream variants go through parseWithIOException, which unwraps an I/O failure wrapped
    * during parsing and rethrows it as the underlying IOException.
    */
   public static AcademyTicketsButtonClicked parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static AcademyTicketsButtonClicked parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix and then exactly that many bytes, so several messages can be
    * read one after another from one stream; returns null when the stream is already at its end.
    */
   public static AcademyTicketsButtonClicked parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static AcademyTicketsButtonClicked parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static AcademyTicketsButtonClicked parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static AcademyTicketsButtonClicked parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Starts from the default instance, whose toBuilder returns a fresh empty Builder without
    * running a merge.
    */
   public static com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Fields left at their defaults in the prototype are not copied, because mergeFrom skips
    * defaults; since the new builder starts empty, the effect is a full copy.
    */
   public static com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder newBuilder(AcademyTicketsButtonClicked prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   /**
    * The default instance has nothing to merge, so it skips straight to an empty Builder; any
    * other instance has its fields merged into a new one.
    */
   public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder() : (new com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder()).mergeFrom(this);
   }

   /**
    * Used when this message is edited as a nested field of another builder; the parent link lets
    * changes here mark the parent as changed.
    */
   protected com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder builder = new com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder(parent);
      return builder;
   }

   public static AcademyTicketsButtonClicked getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<AcademyTicketsButtonClicked> parser() {
      return PARSER;
   }

   public Parser<AcademyTicketsButtonClicked> getParserForType() {
      return PARSER;
   }

   public AcademyTicketsButtonClicked getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Creates a blank instance for the runtime's reflective construction, using the same defaults
    * as the default instance.
    */
   protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new AcademyTicketsButtonClicked();
   }

   /**
    * Mutable counterpart of the message. The player info and the moves list each live either in a
    * plain field or, once a nested builder has been requested, in a field builder; while the field
    * builder exists it owns the value and the plain field is null.
    */
   public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder> implements AcademyTicketsButtonClickedOrBuilder {
      /**
       * Bit 0 (value 1) is set only while allPlayerSignatureMoves is a private ArrayList this
       * builder may change in place; when clear, the list may be shared with a built message or be
       * the empty list and must be copied first. The mask -2 is every bit except bit 0, so &= -2
       * clears just that flag.
       */
      private int bitField0;
      private PlayerInfo playerInfo;
      /**
       * Non-null after getPlayerInfoBuilder or getPlayerInfoOrBuilder paths create it; from then
       * on every read and write of the player info goes through it.
       */
      private SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> playerInfoBuilder;
      private Object academySeasonId;
      private Object academyFeaturedCharacter;
      private List<SignatureMove> allPlayerSignatureMoves;
      /**
       * Non-null once element builders are requested; it then holds the list and
       * allPlayerSignatureMoves is set to null.
       */
      private RepeatedFieldBuilderV3<SignatureMove, com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove.Builder, SignatureMoveOrBuilder> allPlayerSignatureMovesBuilder;
      private long academyTickets;

      public static final Descriptors.Descriptor getDescriptor() {
         return AcademyTicketsButtonClickedProto.internal_static_catalog_games_tennisclash_academy_AcademyTicketsButtonClicked_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return AcademyTicketsButtonClickedProto.internal_static_catalog_games_tennisclash_academy_AcademyTicketsButtonClicked_fieldAccessorTable.ensureFieldAccessorsInitialized(AcademyTicketsButtonClicked.class, com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder.class);
      }

      /**
       * Defaults match the message's default constructor, so an untouched builder builds a message
       * equal to the default instance.
       */
      private Builder() {
         this.academySeasonId = "";
         this.academyFeaturedCharacter = "";
         this.allPlayerSignatureMoves = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      /**
       * Keeps the parent link so changes made here can propagate to an enclosing builder through
       * onChanged.
       */
      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.academySeasonId = "";
         this.academyFeaturedCharacter = "";
         this.allPlayerSignatureMoves = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      /**
       * When the runtime's alwaysUseFieldBuilders flag is set, the repeated-field builder is
       * created at once, so every list operation takes the field-builder path.
       */
      private void maybeForceBuilderInitialization() {
         if (AcademyTicketsButtonClicked.alwaysUseFieldBuilders) {
            this.getAllPlayerSignatureMovesFieldBuilder();
         }

      }

      /**
       * super.clear drops unknown fields. With a live repeated-field builder the list is emptied
       * in place rather than replaced, so the builder object stays attached to this builder.
       */
      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder clear() {
         super.clear();
         if (this.playerInfoBuilder == null) {
            this.playerInfo = null;
         } else {
            this.playerInfo = null;
            this.playerInfoBuilder = null;
         }

         this.academySeasonId = "";
         this.academyFeaturedCharacter = "";
         if (this.allPlayerSignatureMovesBuilder == null) {
            this.allPlayerSignatureMoves = Collections.emptyList();
            this.bitField0 &= -2;
         } else {
            this.allPlayerSignatureMovesBuilder.clear();
         }

         this.academyTickets = 0L;
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return AcademyTicketsButtonClickedProto.internal_static_catalog_games_tennisclash_academy_AcademyTicketsButtonClicked_descriptor;
      }

      public AcademyTicketsButtonClicked getDefaultInstanceForType() {
         return AcademyTicketsButtonClicked.getDefaultInstance();
      }

      /**
       * The initialization check cannot fail for this type, so build returns the same result as
       * buildPartial.
       */
      public AcademyTicketsButtonClicked build() {
         AcademyTicketsButtonClicked result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Copies the builder's current values into a new message. Afterwards the builder and the
       * message can share the same list object, which stays safe because any later change in the
       * builder copies the list first.
       */
      public AcademyTicketsButtonClicked buildPartial() {
         AcademyTicketsButtonClicked result = new AcademyTicketsButtonClicked(this);
         if (this.playerInfoBuilder == null) {
            result.playerInfo = this.playerInfo;
         } else {
            result.playerInfo = (PlayerInfo)this.playerInfoBuilder.build();
         }

         result.academySeasonId = this.academySeasonId;
         result.academyFeaturedCharacter = this.academyFeaturedCharacter;
         if (this.allPlayerSignatureMovesBuilder == null) {
            // Freezing the list and clearing bit 0 hands the message a read-only list; the next
            // add or remove on this builder goes through ensureAllPlayerSignatureMovesIsMutable
            // and copies it, leaving the built message unchanged.
            if ((this.bitField0 & 1) != 0) {
               this.allPlayerSignatureMoves = Collections.unmodifiableList(this.allPlayerSignatureMoves);
               this.bitField0 &= -2;
            }

            result.allPlayerSignatureMoves = this.allPlayerSignatureMoves;
         } else {
            result.allPlayerSignatureMoves = this.allPlayerSignatureMovesBuilder.build();
         }

         result.academyTickets = this.academyTickets;
         // Resets the clean flag that onChanged checks, so the next edit again notifies a parent
         // builder.
         this.onBuilt();
         return result;
      }

      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder clone() {
         return (com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder)super.clone();
      }

      /**
       * These overrides only narrow the return type to this Builder so reflective calls can be
       * chained; the work is done by the superclass through the accessor table.
       */
      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return (com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder)super.setField(field, value);
      }

      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder clearField(Descriptors.FieldDescriptor field) {
         return (com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder)super.clearField(field);
      }

      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return (com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder)super.clearOneof(oneof);
      }

      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return (com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder)super.setRepeatedField(field, index, value);
      }

      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return (com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder)super.addRepeatedField(field, value);
      }

      /**
       * A message of this exact type takes the typed merge below; any other message is merged
       * reflectively by the superclass field by field.
       */
      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder mergeFrom(Message other) {
         if (other instanceof AcademyTicketsButtonClicked) {
            return this.mergeFrom((AcademyTicketsButtonClicked)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Applies the usual merge rules: the player info is merged recursively, non-empty strings
       * and a non-zero ticket count overwrite, and list elements are appended. Example: with
       * academyTickets 5 here, merging a message with 0 leaves 5, while merging one with 7 sets 7.
       */
      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder mergeFrom(AcademyTicketsButtonClicked other) {
         if (other == AcademyTicketsButtonClicked.getDefaultInstance()) {
            return this;
         } else {
            if (other.hasPlayerInfo()) {
               this.mergePlayerInfo(other.getPlayerInfo());
            }

            if (!other.getAcademySeasonId().isEmpty()) {
               // Copies the other message's stored form directly, String or ByteString, without
               // converting it.
               this.academySeasonId = other.academySeasonId;
               this.onChanged();
            }

            if (!other.getAcademyFeaturedCharacter().isEmpty()) {
               this.academyFeaturedCharacter = other.academyFeaturedCharacter;
               this.onChanged();
            }

            if (this.allPlayerSignatureMovesBuilder == null) {
               if (!other.allPlayerSignatureMoves.isEmpty()) {
                  // Adopting the other list by reference avoids a copy; clearing bit 0 marks it as
                  // shared so it is copied before any later change.
                  if (this.allPlayerSignatureMoves.isEmpty()) {
                     this.allPlayerSignatureMoves = other.allPlayerSignatureMoves;
                     this.bitField0 &= -2;
                  } else {
                     this.ensureAllPlayerSignatureMovesIsMutable();
                     this.allPlayerSignatureMoves.addAll(other.allPlayerSignatureMoves);
                  }

                  this.onChanged();
               }
            } else if (!other.allPlayerSignatureMoves.isEmpty()) {
               // An empty field builder is discarded so the other list can be adopted by reference
               // as in the plain path; the field builder is recreated only if the runtime flag
               // forces field builders.
               if (this.allPlayerSignatureMovesBuilder.isEmpty()) {
                  this.allPlayerSignatureMovesBuilder.dispose();
                  this.allPlayerSignatureMovesBuilder = null;
                  this.allPlayerSignatureMoves = other.allPlayerSignatureMoves;
                  this.bitField0 &= -2;
                  this.allPlayerSignatureMovesBuilder = AcademyTicketsButtonClicked.alwaysUseFieldBuilders ? this.getAllPlayerSignatureMovesFieldBuilder() : null;
               } else {
                  this.allPlayerSignatureMovesBuilder.addAllMessages(other.allPlayerSignatureMoves);
               }
            }

            if (other.getAcademyTickets() != 0L) {
               this.setAcademyTickets(other.getAcademyTickets());
            }

            // Unknown fields from the other message are merged as well, so they survive into the
            // built result.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      public final boolean isInitialized() {
         return true;
      }

      /**
       * Parses a complete temporary message and merges it in. On a parse error, the partly read
       * message is still merged in the finally block before the exception propagates, so this
       * builder keeps the fields read before the failure; unwrapIOException rethrows an underlying
       * IOException in its original form.
       */
      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         AcademyTicketsButtonClicked parsedMessage = null;

         try {
            parsedMessage = AcademyTicketsButtonClicked.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (AcademyTicketsButtonClicked)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      /**
       * A live field builder counts as present even if its contents were never changed, so calling
       * getPlayerInfoBuilder alone makes the field present in the built message.
       */
      public boolean hasPlayerInfo() {
         return this.playerInfoBuilder != null || this.playerInfo != null;
      }

      public PlayerInfo getPlayerInfo() {
         if (this.playerInfoBuilder == null) {
            return this.playerInfo == null ? PlayerInfo.getDefaultInstance() : this.playerInfo;
         } else {
            return (PlayerInfo)this.playerInfoBuilder.getMessage();
         }
      }

      /**
       * Replaces the current value entirely, unlike mergePlayerInfo; in plain mode a null value
       * throws before anything changes.
       */
      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder setPlayerInfo(PlayerInfo value) {
         if (this.playerInfoBuilder == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.playerInfo = value;
            this.onChanged();
         } else {
            this.playerInfoBuilder.setMessage(value);
         }

         return this;
      }

      /**
       * The passed builder is built at this moment, so later changes to it are not seen by this
       * builder.
       */
      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder setPlayerInfo(PlayerInfo.Builder builderForValue) {
         if (this.playerInfoBuilder == null) {
            this.playerInfo = builderForValue.build();
            this.onChanged();
         } else {
            this.playerInfoBuilder.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * If a value is already present, the two are combined by merging value into a copy of the
       * current one; otherwise value is adopted as it is. The stored message itself is never
       * changed in place.
       */
      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder mergePlayerInfo(PlayerInfo value) {
         if (this.playerInfoBuilder == null) {
            if (this.playerInfo != null) {
               this.playerInfo = com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfo.newBuilder(this.playerInfo).mergeFrom(value).buildPartial();
            } else {
               this.playerInfo = value;
            }

            this.onChanged();
         } else {
            this.playerInfoBuilder.mergeFrom(value);
         }

         return this;
      }

      /**
       * In field-builder mode the nested builder is dropped, so any PlayerInfo.Builder obtained
       * earlier from getPlayerInfoBuilder no longer affects this builder.
       */
      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder clearPlayerInfo() {
         if (this.playerInfoBuilder == null) {
            this.playerInfo = null;
            this.onChanged();
         } else {
            this.playerInfo = null;
            this.playerInfoBuilder = null;
         }

         return this;
      }

      /**
       * Switches the field into field-builder mode and marks this builder changed; edits made
       * through the returned builder appear in this builder's next build.
       */
      public PlayerInfo.Builder getPlayerInfoBuilder() {
         this.onChanged();
         return (PlayerInfo.Builder)this.getPlayerInfoFieldBuilder().getBuilder();
      }

      public PlayerInfoOrBuilder getPlayerInfoOrBuilder() {
         if (this.playerInfoBuilder != null) {
            return (PlayerInfoOrBuilder)this.playerInfoBuilder.getMessageOrBuilder();
         } else {
            return this.playerInfo == null ? PlayerInfo.getDefaultInstance() : this.playerInfo;
         }
      }

      /**
       * Seeds the field builder with the current value, or the default instance when absent, then
       * nulls the plain field so only one holder remains.
       */
      private SingleFieldBuilderV3<PlayerInfo, PlayerInfo.Builder, PlayerInfoOrBuilder> getPlayerInfoFieldBuilder() {
         if (this.playerInfoBuilder == null) {
            this.playerInfoBuilder = new SingleFieldBuilderV3(this.getPlayerInfo(), this.getParentForChildren(), this.isClean());
            this.playerInfo = null;
         }

         return this.playerInfoBuilder;
      }

      /**
       * Same lazy decoding as the message getter, applied to the builder's own copy of the field.
       */
      public String getAcademySeasonId() {
         Object ref = this.academySeasonId;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.academySeasonId = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getAcademySeasonIdBytes() {
         Object ref = this.academySeasonId;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.academySeasonId = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Rejects null; an empty string is allowed and is treated as unset when the message is
       * written.
       */
      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder setAcademySeasonId(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.academySeasonId = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8, so only valid text
       * is ever stored through this path.
       */
      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder setAcademySeasonIdBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.academySeasonId = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Resets to the default instance's value, the empty string.
       */
      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder clearAcademySeasonId() {
         this.academySeasonId = AcademyTicketsButtonClicked.getDefaultInstance().getAcademySeasonId();
         this.onChanged();
         return this;
      }

      public String getAcademyFeaturedCharacter() {
         Object ref = this.academyFeaturedCharacter;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.academyFeaturedCharacter = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getAcademyFeaturedCharacterBytes() {
         Object ref = this.academyFeaturedCharacter;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.academyFeaturedCharacter = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Rejects null; an empty string is allowed and is treated as unset when the message is
       * written.
       */
      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder setAcademyFeaturedCharacter(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.academyFeaturedCharacter = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Validates UTF-8 as setAcademySeasonIdBytes does, throwing IllegalArgumentException before
       * storing invalid bytes.
       */
      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder setAcademyFeaturedCharacterBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.academyFeaturedCharacter = value;
            this.onChanged();
            return this;
         }
      }

      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder clearAcademyFeaturedCharacter() {
         this.academyFeaturedCharacter = AcademyTicketsButtonClicked.getDefaultInstance().getAcademyFeaturedCharacter();
         this.onChanged();
         return this;
      }

      /**
       * Copy-on-write: the first change after the list was shared copies it into a private
       * ArrayList and sets bit 0; later changes reuse that copy.
       */
      private void ensureAllPlayerSignatureMovesIsMutable() {
         if ((this.bitField0 & 1) == 0) {
            this.allPlayerSignatureMoves = new ArrayList(this.allPlayerSignatureMoves);
            this.bitField0 |= 1;
         }

      }

      /**
       * In plain mode the caller gets a read-only view, so the list cannot be changed except
       * through this builder's methods.
       */
      public List<SignatureMove> getAllPlayerSignatureMovesList() {
         return this.allPlayerSignatureMovesBuilder == null ? Collections.unmodifiableList(this.allPlayerSignatureMoves) : this.allPlayerSignatureMovesBuilder.getMessageList();
      }

      public int getAllPlayerSignatureMovesCount() {
         return this.allPlayerSignatureMovesBuilder == null ? this.allPlayerSignatureMoves.size() : this.allPlayerSignatureMovesBuilder.getCount();
      }

      public SignatureMove getAllPlayerSignatureMoves(int index) {
         return this.allPlayerSignatureMovesBuilder == null ? (SignatureMove)this.allPlayerSignatureMoves.get(index) : (SignatureMove)this.allPlayerSignatureMovesBuilder.getMessage(index);
      }

      /**
       * Replaces the element at index; an out-of-range index throws IndexOutOfBoundsException,
       * after the list has already been copied if it was shared.
       */
      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder setAllPlayerSignatureMoves(int index, SignatureMove value) {
         if (this.allPlayerSignatureMovesBuilder == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureAllPlayerSignatureMovesIsMutable();
            this.allPlayerSignatureMoves.set(index, value);
            this.onChanged();
         } else {
            this.allPlayerSignatureMovesBuilder.setMessage(index, value);
         }

         return this;
      }

      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder setAllPlayerSignatureMoves(int index, com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove.Builder builderForValue) {
         if (this.allPlayerSignatureMovesBuilder == null) {
            this.ensureAllPlayerSignatureMovesIsMutable();
            this.allPlayerSignatureMoves.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.allPlayerSignatureMovesBuilder.setMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Appends one element; a null value is rejected in plain mode before the list is copied.
       */
      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder addAllPlayerSignatureMoves(SignatureMove value) {
         if (this.allPlayerSignatureMovesBuilder == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureAllPlayerSignatureMovesIsMutable();
            this.allPlayerSignatureMoves.add(value);
            this.onChanged();
         } else {
            this.allPlayerSignatureMovesBuilder.addMessage(value);
         }

         return this;
      }

      /**
       * Inserts at index and shifts later elements up by one; an index greater than the count
       * throws IndexOutOfBoundsException.
       */
      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder addAllPlayerSignatureMoves(int index, SignatureMove value) {
         if (this.allPlayerSignatureMovesBuilder == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureAllPlayerSignatureMovesIsMutable();
            this.allPlayerSignatureMoves.add(index, value);
            this.onChanged();
         } else {
            this.allPlayerSignatureMovesBuilder.addMessage(index, value);
         }

         return this;
      }

      /**
       * The passed builder is built at call time, so the appended element is a snapshot of its
       * current state.
       */
      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder addAllPlayerSignatureMoves(com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove.Builder builderForValue) {
         if (this.allPlayerSignatureMovesBuilder == null) {
            this.ensureAllPlayerSignatureMovesIsMutable();
            this.allPlayerSignatureMoves.add(builderForValue.build());
            this.onChanged();
         } else {
            this.allPlayerSignatureMovesBuilder.addMessage(builderForValue.build());
         }

         return this;
      }

      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder addAllPlayerSignatureMoves(int index, com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove.Builder builderForValue) {
         if (this.allPlayerSignatureMovesBuilder == null) {
            this.ensureAllPlayerSignatureMovesIsMutable();
            this.allPlayerSignatureMoves.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.allPlayerSignatureMovesBuilder.addMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * AbstractMessageLite.Builder.addAll rejects null elements with a NullPointerException;
       * elements are appended in iteration order.
       */
      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder addAllAllPlayerSignatureMoves(Iterable<? extends SignatureMove> values) {
         if (this.allPlayerSignatureMovesBuilder == null) {
            this.ensureAllPlayerSignatureMovesIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.allPlayerSignatureMoves);
            this.onChanged();
         } else {
            this.allPlayerSignatureMovesBuilder.addAllMessages(values);
         }

         return this;
      }

      /**
       * In plain mode the list is replaced with the shared empty list and bit 0 cleared, so the
       * next addition allocates a fresh ArrayList.
       */
      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder clearAllPlayerSignatureMoves() {
         if (this.allPlayerSignatureMovesBuilder == null) {
            this.allPlayerSignatureMoves = Collections.emptyList();
            this.bitField0 &= -2;
            this.onChanged();
         } else {
            this.allPlayerSignatureMovesBuilder.clear();
         }

         return this;
      }

      /**
       * Removes the element at index and shifts later elements down by one.
       */
      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder removeAllPlayerSignatureMoves(int index) {
         if (this.allPlayerSignatureMovesBuilder == null) {
            this.ensureAllPlayerSignatureMovesIsMutable();
            this.allPlayerSignatureMoves.remove(index);
            this.onChanged();
         } else {
            this.allPlayerSignatureMovesBuilder.remove(index);
         }

         return this;
      }

      /**
       * Forces the list into field-builder mode; edits through the returned element builder appear
       * in the next build.
       */
      public com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove.Builder getAllPlayerSignatureMovesBuilder(int index) {
         return (com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove.Builder)this.getAllPlayerSignatureMovesFieldBuilder().getBuilder(index);
      }

      public SignatureMoveOrBuilder getAllPlayerSignatureMovesOrBuilder(int index) {
         return this.allPlayerSignatureMovesBuilder == null ? (SignatureMoveOrBuilder)this.allPlayerSignatureMoves.get(index) : (SignatureMoveOrBuilder)this.allPlayerSignatureMovesBuilder.getMessageOrBuilder(index);
      }

      public List<? extends SignatureMoveOrBuilder> getAllPlayerSignatureMovesOrBuilderList() {
         return this.allPlayerSignatureMovesBuilder != null ? this.allPlayerSignatureMovesBuilder.getMessageOrBuilderList() : Collections.unmodifiableList(this.allPlayerSignatureMoves);
      }

      /**
       * Appends a default-valued element and returns its builder, so the new element can be filled
       * in place.
       */
      public com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove.Builder addAllPlayerSignatureMovesBuilder() {
         return (com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove.Builder)this.getAllPlayerSignatureMovesFieldBuilder().addBuilder(com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove.getDefaultInstance());
      }

      public com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove.Builder addAllPlayerSignatureMovesBuilder(int index) {
         return (com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove.Builder)this.getAllPlayerSignatureMovesFieldBuilder().addBuilder(index, com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove.getDefaultInstance());
      }

      public List<com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove.Builder> getAllPlayerSignatureMovesBuilderList() {
         return (List)this.getAllPlayerSignatureMovesFieldBuilder().getBuilderList();
      }

      /**
       * Passes the current list together with whether bit 0 marks it as privately owned, so the
       * field builder knows whether it must copy before changing it; the plain field is then
       * nulled because the field builder now holds the list.
       */
      private RepeatedFieldBuilderV3<SignatureMove, com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMove.Builder, SignatureMoveOrBuilder> getAllPlayerSignatureMovesFieldBuilder() {
         if (this.allPlayerSignatureMovesBuilder == null) {
            this.allPlayerSignatureMovesBuilder = new RepeatedFieldBuilderV3(this.allPlayerSignatureMoves, (this.bitField0 & 1) != 0, this.getParentForChildren(), this.isClean());
            this.allPlayerSignatureMoves = null;
         }

         return this.allPlayerSignatureMovesBuilder;
      }

      public long getAcademyTickets() {
         return this.academyTickets;
      }

      /**
       * Any long is accepted, including negative values; zero is not written on the wire and so
       * reads back the same as unset.
       */
      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder setAcademyTickets(long value) {
         this.academyTickets = value;
         this.onChanged();
         return this;
      }

      public com.dorrevo.eventscatalog.catalog.games.tennisclash.academy.AcademyTicketsButtonClicked.Builder clearAcademyTickets() {
         this.academyTickets = 0L;
         this.onChanged();
         return this;
      }
   }
}
