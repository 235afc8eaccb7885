/*
 * Holds one immutable record of six values and converts it to and from the protocol buffer wire
 * format. The record has text at fields 1, 2, 3, 5 and 6 and a 64-bit integer at field 4. Bytes
 * come in through the static parseFrom overloads or through Builder.mergeFrom, and both reach the
 * stream-reading constructor through PARSER. Builder setters collect values, and buildPartial
 * copies them into a fresh instance. Each text field is stored as an Object holding either a
 * String or a UTF-8 ByteString, and the getters swap between the two forms on demand. Serialized
 * size and hash code are each computed once and cached.
 */
package com.dorrevo.eventscatalog.catalog.games.sniper3d;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Has no setters, so values are fixed once the stream constructor or Builder.buildPartial has
 * filled them. The only later writes are the getters' swaps between String and ByteString, which
 * keep the logical value the same.
 */
public final class LiveEventIdData extends GeneratedMessageV3 implements LiveEventIdDataOrBuilder {
   private static final long serialVersionUID = 0L;
   public static final int ID_FIELD_NUMBER = 1;
   /**
    * Holds a String or a ByteString, and each getter replaces it with whichever form it last
    * produced. Being volatile, the swapped reference is visible to other threads reading the same
    * instance.
    */
   private volatile Object id;
   public static final int TYPE_FIELD_NUMBER = 2;
   private volatile Object type;
   public static final int NAME_FIELD_NUMBER = 3;
   private volatile Object name;
   public static final int CLAN_EVENT_FIELD_NUMBER = 4;
   /**
    * A value of zero counts as unset, so it is left out when writing.
    */
   private long clanEvent;
   public static final int START_DATE_FIELD_NUMBER = 5;
   private volatile Object startDate;
   public static final int END_DATE_FIELD_NUMBER = 6;
   private volatile Object endDate;
   /**
    * A value of -1 means not yet checked and 1 means initialized; isInitialized only ever stores 1
    * here.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * Empty shared instance with all text empty and clanEvent zero. newBuilder starts from it, and
    * toBuilder and Builder.mergeFrom recognise it by identity to skip work.
    */
   private static final LiveEventIdData DEFAULT_INSTANCE = new LiveEventIdData();
   /**
    * Every static parseFrom overload delegates here. Parsing goes through the stream constructor,
    * so a partly read message travels with any exception it throws.
    */
   private static final Parser<LiveEventIdData> PARSER = new AbstractParser<LiveEventIdData>() {
      public LiveEventIdData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new LiveEventIdData(input, extensionRegistry);
      }
   };

   /**
    * Called only from Builder.buildPartial, which assigns the six field values right after this
    * returns.
    */
   private LiveEventIdData(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

   /**
    * Starts text fields as empty strings rather than null, so getters and writeTo never meet null;
    * clanEvent keeps Java's default of 0.
    */
   private LiveEventIdData() {
      this.id = "";
      this.type = "";
      this.name = "";
      this.startDate = "";
      this.endDate = "";
   }

   /**
    * Returns a new blank object on each call rather than sharing DEFAULT_INSTANCE.
    */
   protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new LiveEventIdData();
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads tags until the end of input (tag 0) or until parseUnknownField returns false. A tag
    * packs the field number shifted left by three, with the wire type in the low three bits. For
    * example 10 = 1<<3|2 is field 1 as length-delimited bytes, and 32 = 4<<3|0 is field 4 as a
    * varint. When a field number repeats, the later value overwrites the earlier one.
    */
   private LiveEventIdData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // Seeds the empty-string defaults first, so fields missing from the input stay empty rather
      // than null.
      this();
      // A null registry is rejected before any bytes are consumed.
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         boolean done = false;
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                  // UTF-8, so a String stored here is valid text.
                  this.id = input.readStringRequireUtf8();
                  break;
               case 18:
                  this.type = input.readStringRequireUtf8();
                  break;
               case 26:
                  this.name = input.readStringRequireUtf8();
                  break;
               case 32:
                  // Read as a signed int64 varint; a negative value occupies ten bytes on the
                  // wire.
                  this.clanEvent = input.readInt64();
                  break;
               case 42:
                  this.startDate = input.readStringRequireUtf8();
                  break;
               case 50:
                  this.endDate = input.readStringRequireUtf8();
                  break;
               // Any other tag is kept in unknownFields so it can be written back out, for example
               // tag 56 (field 7, varint). This includes a known field number arriving with an
               // unexpected wire type, such as tag 8 (field 1, varint).
               default:
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaches the half-filled message, so a caller such as Builder.mergeFrom can still
            // recover what was read before the error.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Wraps other I/O failures, so this constructor throws only
            // InvalidProtocolBufferException, still carrying the partial message.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            // Runs on success and on failure alike, so the partial message attached to an
            // exception also has its unknown fields set.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }
   }

   /**
    * The schema description held by LiveEventTypesProto; it drives reflection and is mixed into
    * hashCode.
    */
   public static final Descriptors.Descriptor getDescriptor() {
      return LiveEventTypesProto.internal_static_catalog_games_sniper3d_LiveEventIdData_descriptor;
   }

   /**
    * Binds the reflective field accessors to this class and its Builder on first use.
    */
   protected FieldAccessorTable internalGetFieldAccessorTable() {
      return LiveEventTypesProto.internal_static_catalog_games_sniper3d_LiveEventIdData_fieldAccessorTable.ensureFieldAccessorsInitialized(LiveEventIdData.class, LiveEventIdData.Builder.class);
   }

   /**
    * A ByteString can be held here after getIdBytes or Builder.setIdBytes. It is decoded once, and
    * the String is stored so later calls skip the decoding.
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
    * The reverse of getId: it encodes the String to UTF-8 and caches the ByteString. writeTo and
    * getSerializedSize both call this, so the text is encoded once, not twice; "abc", for example,
    * becomes a 3-byte ByteString.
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

   /**
    * Same decode-and-cache as getId, applied to field 2.
    */
   public String getType() {
      Object ref = this.type;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.type = s;
         return s;
      }
   }

   /**
    * Same encode-and-cache as getIdBytes; writeTo and getSerializedSize test whether this result
    * is empty to decide whether field 2 appears.
    */
   public ByteString getTypeBytes() {
      Object ref = this.type;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.type = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Same decode-and-cache as getId, applied to field 3.
    */
   public String getName() {
      Object ref = this.name;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.name = s;
         return s;
      }
   }

   /**
    * Same encode-and-cache as getIdBytes, for field 3.
    */
   public ByteString getNameBytes() {
      Object ref = this.name;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.name = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Returns 0 both for an explicit zero and for an absent field, because the wire format never
    * carries a zero here.
    */
   public long getClanEvent() {
      return this.clanEvent;
   }

   /**
    * Same decode-and-cache as getId, applied to field 5.
    */
   public String getStartDate() {
      Object ref = this.startDate;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.startDate = s;
         return s;
      }
   }

   /**
    * Same encode-and-cache as getIdBytes, for field 5.
    */
   public ByteString getStartDateBytes() {
      Object ref = this.startDate;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.startDate = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Same decode-and-cache as getId, applied to field 6.
    */
   public String getEndDate() {
      Object ref = this.endDate;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.endDate = s;
         return s;
      }
   }

   /**
    * Same encode-and-cache as getIdBytes, for field 6.
    */
   public ByteString getEndDateBytes() {
      Object ref = this.endDate;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.endDate = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * No field is required, so the first call records 1 and every call returns true.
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
    * Writes fields in ascending number order, skipping each empty text field and a zero clanEvent,
    * and then writes the preserved unknown fields. Each getXBytes check leaves the field holding a
    * ByteString, so writeString then writes those cached bytes without encoding again.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (!this.getIdBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 1, this.id);
      }

      if (!this.getTypeBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 2, this.type);
      }

      if (!this.getNameBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 3, this.name);
      }

      // Zero is the default, so it produces no bytes; a reader gets 0 back anyway.
      if (this.clanEvent != 0L) {
         output.writeInt64(4, this.clanEvent);
      }

      if (!this.getStartDateBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 5, this.startDate);
      }

      if (!this.getEndDateBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 6, this.endDate);
      }

      // Bytes from unrecognised tags survive a parse-and-write round trip, though they now come
      // after all known fields.
      this.unknownFields.writeTo(output);
   }

   /**
    * Cached in memoizedSize and never cleared, which depends on the values not changing after
    * construction. For example, a message with only id "abc" set measures 1 tag byte + 1 length
    * byte + 3 data bytes = 5.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         // Uses the same skip conditions as writeTo, so the size computed here matches the bytes
         // written there.
         if (!this.getIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, this.id);
         }

         if (!this.getTypeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.type);
         }

         if (!this.getNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, this.name);
         }

         if (this.clanEvent != 0L) {
            // Counts the tag plus the varint: clanEvent 1 gives 2 bytes, and any negative value
            // gives 11.
            size += CodedOutputStream.computeInt64Size(4, this.clanEvent);
         }

         if (!this.getStartDateBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, this.startDate);
         }

         if (!this.getEndDateBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, this.endDate);
         }

         // Includes the preserved unknown fields, which writeTo also emits.
         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares by value: the six fields, then unknown fields, in the same order as writeTo. Text is
    * compared as decoded Strings, so one side holding a ByteString and the other a String still
    * compare equal. An argument that is not a LiveEventIdData falls back to the superclass
    * comparison.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof LiveEventIdData)) {
         return super.equals(obj);
      } else {
         LiveEventIdData other = (LiveEventIdData)obj;
         if (!this.getId().equals(other.getId())) {
            return false;
         } else if (!this.getType().equals(other.getType())) {
            return false;
         } else if (!this.getName().equals(other.getName())) {
            return false;
         } else if (this.getClanEvent() != other.getClanEvent()) {
            return false;
         } else if (!this.getStartDate().equals(other.getStartDate())) {
            return false;
         } else if (!this.getEndDate().equals(other.getEndDate())) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   /**
    * Cached in memoizedHashCode, which stays 0 until first computed. Each field mixes in its
    * number and then its value, using the same decoded Strings, clanEvent and unknownFields as
    * equals, so equal messages hash alike.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         // Mixing in the descriptor makes other message types with matching field values tend to
         // hash differently.
         hash = 19 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getId().hashCode();
         hash = 37 * hash + 2;
         hash = 53 * hash + this.getType().hashCode();
         hash = 37 * hash + 3;
         hash = 53 * hash + this.getName().hashCode();
         hash = 37 * hash + 4;
         // Internal.hashLong folds the 64-bit value into an int.
         hash = 53 * hash + Internal.hashLong(this.getClanEvent());
         hash = 37 * hash + 5;
         hash = 53 * hash + this.getStartDate().hashCode();
         hash = 37 * hash + 6;
         hash = 53 * hash + this.getEndDate().hashCode();
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * Reads the whole remaining buffer as one message; malformed bytes raise
    * InvalidProtocolBufferException.
    */
   public static LiveEventIdData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static LiveEventIdData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static LiveEventIdData parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static LiveEventIdData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static LiveEventIdData parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static LiveEventIdData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * parseWithIOException rethrows an I/O failure from the stream as that IOException, not as a
    * protocol error.
    */
   public static LiveEventIdData parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static LiveEventIdData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix and then exactly that many bytes, so several messages can be
    * read from one stream in turn. Returns null when the stream is already at its end.
    */
   public static LiveEventIdData parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static LiveEventIdData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * For callers that already hold a CodedInputStream, such as one shared across several reads.
    */
   public static LiveEventIdData parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static LiveEventIdData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public LiveEventIdData.Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Starts from DEFAULT_INSTANCE, whose toBuilder returns an empty Builder without merging
    * anything.
    */
   public static LiveEventIdData.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Copies only the prototype's non-empty text and non-zero clanEvent, plus its unknown fields;
    * fields left uncopied keep the Builder's matching defaults.
    */
   public static LiveEventIdData.Builder newBuilder(LiveEventIdData prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   /**
    * The identity check on DEFAULT_INSTANCE skips merging an all-default message.
    */
   public LiveEventIdData.Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new LiveEventIdData.Builder() : (new LiveEventIdData.Builder()).mergeFrom(this);
   }

   /**
    * Used when this message sits inside another builder; the parent is then notified through
    * onChanged.
    */
   protected LiveEventIdData.Builder newBuilderForType(BuilderParent parent) {
      LiveEventIdData.Builder builder = new LiveEventIdData.Builder(parent);
      return builder;
   }

   public static LiveEventIdData getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<LiveEventIdData> parser() {
      return PARSER;
   }

   public Parser<LiveEventIdData> getParserForType() {
      return PARSER;
   }

   public LiveEventIdData getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Mutable counterpart that keeps text in the same String-or-ByteString form as the message,
    * with every setter calling onChanged. buildPartial copies references to immutable values. As a
    * result, further changes to a Builder never alter a message it has already built.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<LiveEventIdData.Builder> implements LiveEventIdDataOrBuilder {
      private Object id;
      private Object type;
      private Object name;
      private long clanEvent;
      private Object startDate;
      private Object endDate;

      public static final Descriptors.Descriptor getDescriptor() {
         return LiveEventTypesProto.internal_static_catalog_games_sniper3d_LiveEventIdData_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return LiveEventTypesProto.internal_static_catalog_games_sniper3d_LiveEventIdData_fieldAccessorTable.ensureFieldAccessorsInitialized(LiveEventIdData.class, LiveEventIdData.Builder.class);
      }

      /**
       * Same empty-string defaults as the message constructor, so a fresh Builder builds a message
       * equal to DEFAULT_INSTANCE.
       */
      private Builder() {
         this.id = "";
         this.type = "";
         this.name = "";
         this.startDate = "";
         this.endDate = "";
         this.maybeForceBuilderInitialization();
      }

      /**
       * Ties the Builder to a parent builder, which onChanged then notifies of each change.
       */
      private Builder(BuilderParent parent) {
         super(parent);
         this.id = "";
         this.type = "";
         this.name = "";
         this.startDate = "";
         this.endDate = "";
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         if (LiveEventIdData.alwaysUseFieldBuilders) {
         }

      }

      /**
       * Resets every field to its default, and super.clear also drops unknown fields.
       */
      public LiveEventIdData.Builder clear() {
         super.clear();
         this.id = "";
         this.type = "";
         this.name = "";
         this.clanEvent = 0L;
         this.startDate = "";
         this.endDate = "";
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return LiveEventTypesProto.internal_static_catalog_games_sniper3d_LiveEventIdData_descriptor;
      }

      public LiveEventIdData getDefaultInstanceForType() {
         return LiveEventIdData.getDefaultInstance();
      }

      /**
       * The built message's isInitialized always returns true, so this never throws and returns
       * the same result as buildPartial.
       */
      public LiveEventIdData build() {
         LiveEventIdData result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Copies stored references directly, so a field held as a ByteString stays one in the result
       * until read as a String. onBuilt tells the builder machinery that a message has been
       * produced.
       */
      public LiveEventIdData buildPartial() {
         LiveEventIdData result = new LiveEventIdData(this);
         result.id = this.id;
         result.type = this.type;
         result.name = this.name;
         result.clanEvent = this.clanEvent;
         result.startDate = this.startDate;
         result.endDate = this.endDate;
         this.onBuilt();
         return result;
      }

      public LiveEventIdData.Builder clone() {
         return super.clone();
      }

      public LiveEventIdData.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public LiveEventIdData.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public LiveEventIdData.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public LiveEventIdData.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public LiveEventIdData.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      /**
       * Uses the typed overload for this class; any other Message is merged field by field by the
       * superclass through its descriptor.
       */
      public LiveEventIdData.Builder mergeFrom(Message other) {
         if (other instanceof LiveEventIdData) {
            return this.mergeFrom((LiveEventIdData)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * A field from other replaces this Builder's value only if it is non-empty or non-zero. For
       * example, merging {name="a", clanEvent=0} into {name="b", clanEvent=7} gives name "a" and
       * clanEvent 7. Unknown fields are merged into the existing set, and merging DEFAULT_INSTANCE
       * returns at once.
       */
      public LiveEventIdData.Builder mergeFrom(LiveEventIdData other) {
         if (other == LiveEventIdData.getDefaultInstance()) {
            return this;
         } else {
            if (!other.getId().isEmpty()) {
               // Copies the raw reference, String or ByteString, so no re-encoding happens.
               this.id = other.id;
               this.onChanged();
            }

            if (!other.getType().isEmpty()) {
               this.type = other.type;
               this.onChanged();
            }

            if (!other.getName().isEmpty()) {
               this.name = other.name;
               this.onChanged();
            }

            if (other.getClanEvent() != 0L) {
               // Goes through setClanEvent, which also calls onChanged.
               this.setClanEvent(other.getClanEvent());
            }

            if (!other.getStartDate().isEmpty()) {
               this.startDate = other.startDate;
               this.onChanged();
            }

            if (!other.getEndDate().isEmpty()) {
               this.endDate = other.endDate;
               this.onChanged();
            }

            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      /**
       * No field is required, so a Builder can always build.
       */
      public final boolean isInitialized() {
         return true;
      }

      /**
       * The finally block merges whatever was parsed before a failure, taken from the partial
       * message on the exception, and then the error is rethrown. An underlying IOException is
       * rethrown as itself. A failed read can therefore leave this Builder holding some of the new
       * fields.
       */
      public LiveEventIdData.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         LiveEventIdData parsedMessage = null;

         try {
            parsedMessage = LiveEventIdData.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (LiveEventIdData)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      /**
       * Same decode-and-cache as the message's getId, storing the String in this Builder.
       */
      public String getId() {
         Object ref = this.id;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.id = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      /**
       * Encodes and caches the UTF-8 bytes in this Builder; buildPartial then passes them on as
       * they are.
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

      /**
       * Null is rejected. An empty string is accepted but counts as unset, so the built message
       * leaves it out when written.
       */
      public LiveEventIdData.Builder setId(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.id = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Resets to the default instance's value, the empty string.
       */
      public LiveEventIdData.Builder clearId() {
         this.id = LiveEventIdData.getDefaultInstance().getId();
         this.onChanged();
         return this;
      }

      /**
       * checkByteStringIsUtf8 throws IllegalArgumentException on malformed UTF-8, so stored bytes
       * always decode to text later.
       */
      public LiveEventIdData.Builder setIdBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.id = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Same decode-and-cache as getId, applied to type.
       */
      public String getType() {
         Object ref = this.type;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.type = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getTypeBytes() {
         Object ref = this.type;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.type = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Null is rejected; an empty string means unset and is not written.
       */
      public LiveEventIdData.Builder setType(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.type = value;
            this.onChanged();
            return this;
         }
      }

      public LiveEventIdData.Builder clearType() {
         this.type = LiveEventIdData.getDefaultInstance().getType();
         this.onChanged();
         return this;
      }

      /**
       * Validates UTF-8 first, like setIdBytes.
       */
      public LiveEventIdData.Builder setTypeBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.type = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Same decode-and-cache as getId, applied to name.
       */
      public String getName() {
         Object ref = this.name;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.name = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getNameBytes() {
         Object ref = this.name;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.name = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Null is rejected; an empty string means unset and is not written.
       */
      public LiveEventIdData.Builder setName(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.name = value;
            this.onChanged();
            return this;
         }
      }

      public LiveEventIdData.Builder clearName() {
         this.name = LiveEventIdData.getDefaultInstance().getName();
         this.onChanged();
         return this;
      }

      /**
       * Validates UTF-8 first, like setIdBytes.
       */
      public LiveEventIdData.Builder setNameBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.name = value;
            this.onChanged();
            return this;
         }
      }

      public long getClanEvent() {
         return this.clanEvent;
      }

      /**
       * Stores any value, negative ones included; zero is simply omitted when the built message is
       * written.
       */
      public LiveEventIdData.Builder setClanEvent(long value) {
         this.clanEvent = value;
         this.onChanged();
         return this;
      }

      /**
       * Zero is the default, so the built message leaves field 4 out.
       */
      public LiveEventIdData.Builder clearClanEvent() {
         this.clanEvent = 0L;
         this.onChanged();
         return this;
      }

      /**
       * Same decode-and-cache as getId, applied to startDate.
       */
      public String getStartDate() {
         Object ref = this.startDate;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.startDate = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getStartDateBytes() {
         Object ref = this.startDate;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.startDate = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Null is rejected; the text is stored as given, with no format check.
       */
      public LiveEventIdData.Builder setStartDate(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.startDate = value;
            this.onChanged();
            return this;
         }
      }

      public LiveEventIdData.Builder clearStartDate() {
         this.startDate = LiveEventIdData.getDefaultInstance().getStartDate();
         this.onChanged();
         return this;
      }

      /**
       * Validates UTF-8 first, like setIdBytes.
       */
      public LiveEventIdData.Builder setStartDateBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.startDate = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Same decode-and-cache as getId, applied to endDate.
       */
      public String getEndDate() {
         Object ref = this.endDate;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.endDate = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getEndDateBytes() {
         Object ref = this.endDate;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.endDate = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Null is rejected; the text is stored as given, with no format check and no comparison with
       * startDate.
       */
      public LiveEventIdData.Builder setEndDate(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.endDate = value;
            this.onChanged();
            return this;
         }
      }

      public LiveEventIdData.Builder clearEndDate() {
         this.endDate = LiveEventIdData.getDefaultInstance().getEndDate();
         this.onChanged();
         return this;
      }

      /**
       * Validates UTF-8 first, like setIdBytes.
       */
      public LiveEventIdData.Builder setEndDateBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.endDate = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Replaces the whole unknown field set rather than adding to it.
       */
      public final LiveEventIdData.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      /**
       * Adds to the current unknown fields; Builder.mergeFrom relies on this to carry over another
       * message's unrecognised tags.
       */
      public final LiveEventIdData.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }
   }
}
