/*
 * Holds an immutable protobuf message with eight fields: four id or error strings, a source feed
 * string, two boolean flags and a signed 64-bit count. Bytes come in through the static parseFrom
 * overloads, which all go through PARSER into the private stream constructor. Values set from code
 * come from a Builder, whose buildPartial copies its fields into a new message. writeTo and
 * getSerializedSize emit only fields holding non-default values, in field-number order, followed
 * by any unknown fields kept from parsing. String fields are stored as either String or ByteString
 * and converted lazily on first access.
 */
package com.dorrevo.eventscatalog.catalog.games.colorbynumber.community;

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
 * Instances do not change once built or parsed, apart from the lazy String/ByteString caches and
 * the memoized size, hash and initialized flag. Code that wants to set fields goes through the
 * Builder below.
 */
public final class CommunityToggleLove extends GeneratedMessageV3 implements CommunityToggleLoveOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * These are the field numbers used on the wire. Each parse tag is the number shifted left three
    * bits plus a wire type, so field 1 with length-delimited type 2 gives tag 10, and field 2 with
    * varint type 0 gives tag 16.
    */
   public static final int SOCIAL_IMAGE_ID_FIELD_NUMBER = 1;
   public static final int BEING_LOVED_FIELD_NUMBER = 2;
   public static final int TOTAL_NUMBER_OF_LOVES_FIELD_NUMBER = 3;
   public static final int AUTHOR_ID_FIELD_NUMBER = 4;
   public static final int SOURCE_FEED_FIELD_NUMBER = 5;
   public static final int SUCCEEDED_FIELD_NUMBER = 6;
   public static final int ERROR_DOMAIN_FIELD_NUMBER = 7;
   public static final int ERROR_CODE_FIELD_NUMBER = 8;
   /**
    * Each string field holds either a String or a ByteString with its UTF-8 encoding. The getters
    * replace one form with the other and cache the result, and volatile makes that cached value
    * visible to other threads. Two threads converting at once only store equal values.
    */
   private volatile Object socialImageId;
   private boolean beingLoved;
   private long totalNumberOfLoves;
   private volatile Object authorId;
   private volatile Object sourceFeed;
   private boolean succeeded;
   private volatile Object errorDomain;
   private volatile Object errorCode;
   /**
    * Memo for isInitialized: -1 means not yet checked, 1 means true and 0 means false.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * Shared empty message with every string empty, both flags false and the count zero.
    * getDefaultInstance, newBuilder and toBuilder all start from it.
    */
   private static final CommunityToggleLove DEFAULT_INSTANCE = new CommunityToggleLove();
   /**
    * Assigned in the static block at the end of the class, and every parseFrom overload delegates
    * to it.
    */
   private static final Parser<CommunityToggleLove> PARSER;

   /**
    * Used by buildPartial, which then assigns the field values directly.
    */
   private CommunityToggleLove(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

   /**
    * String fields start as empty strings rather than null, so the getters never cast a null, and
    * writeTo treats them as defaults and skips them.
    */
   private CommunityToggleLove() {
      this.socialImageId = "";
      this.authorId = "";
      this.sourceFeed = "";
      this.errorDomain = "";
      this.errorCode = "";
   }

   /**
    * Lets the protobuf runtime obtain a fresh empty instance without reaching the private
    * constructor directly.
    */
   protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new CommunityToggleLove();
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Parses one message from the stream, reading tags until readTag returns 0 at the end of input.
    * A field that appears twice on the wire overwrites its earlier value, so the last occurrence
    * wins. Tags not listed here are kept in unknownFields rather than dropped. A null extension
    * registry is rejected before any bytes are read.
    */
   private CommunityToggleLove(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               // Tag 10 is field 1 with wire type 2. readStringRequireUtf8 fails the parse with
               // InvalidProtocolBufferException on bytes that are not valid UTF-8.
               case 10:
                  this.socialImageId = input.readStringRequireUtf8();
                  break;
               // Tag 16 is field 2 as a varint; any nonzero varint reads as true.
               case 16:
                  this.beingLoved = input.readBool();
                  break;
               // Tag 24 is field 3 as a varint, read as a signed 64-bit value. A negative count
               // therefore arrives as a ten-byte varint.
               case 24:
                  this.totalNumberOfLoves = input.readInt64();
                  break;
               // Tags 34, 42, 58 and 66 are fields 4, 5, 7 and 8, all length-delimited strings.
               // Tag 48 is field 6 as a varint.
               case 34:
                  this.authorId = input.readStringRequireUtf8();
                  break;
               case 42:
                  this.sourceFeed = input.readStringRequireUtf8();
                  break;
               case 48:
                  this.succeeded = input.readBool();
                  break;
               case 58:
                  this.errorDomain = input.readStringRequireUtf8();
                  break;
               case 66:
                  this.errorCode = input.readStringRequireUtf8();
                  break;
               default:
                  // parseUnknownField stores the field and returns true. It returns false for an
                  // end-group tag, which also ends the loop.
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaching this partly filled message lets callers such as Builder.mergeFrom keep the
            // fields that were read before the failure.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Plain I/O errors are wrapped, so every failure reaches callers as
            // InvalidProtocolBufferException carrying the partial message.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            // Runs on success and on failure alike, so even a partial message has its unknown
            // fields set.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }
   }

   /**
    * Schema descriptor held by CommunityProto. It is used for reflective field access and is also
    * mixed into hashCode.
    */
   public static final Descriptors.Descriptor getDescriptor() {
      return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityToggleLove_descriptor;
   }

   protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds the descriptor's fields to this class's and the Builder's accessor methods for
      // reflective get and set.
      return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityToggleLove_fieldAccessorTable.ensureFieldAccessorsInitialized(CommunityToggleLove.class, Builder.class);
   }

   /**
    * Returns the String form. If the field holds bytes from parsing, it decodes them as UTF-8 once
    * and caches the String, so later calls skip decoding.
    */
   public String getSocialImageId() {
      Object ref = this.socialImageId;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         String s = ((ByteString)ref).toStringUtf8();
         this.socialImageId = s;
         return s;
      }
   }

   /**
    * Returns the UTF-8 bytes, encoding and caching them when the field holds a String. writeTo and
    * getSerializedSize call this to test whether the field is empty.
    */
   public ByteString getSocialImageIdBytes() {
      Object ref = this.socialImageId;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.socialImageId = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public boolean getBeingLoved() {
      return this.beingLoved;
   }

   public long getTotalNumberOfLoves() {
      return this.totalNumberOfLoves;
   }

   /**
    * As with the other string getters, the first call after parsing replaces the stored ByteString
    * with its decoded String.
    */
   public String getAuthorId() {
      Object ref = this.authorId;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         String s = ((ByteString)ref).toStringUtf8();
         this.authorId = s;
         return s;
      }
   }

   public ByteString getAuthorIdBytes() {
      Object ref = this.authorId;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.authorId = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public String getSourceFeed() {
      Object ref = this.sourceFeed;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         String s = ((ByteString)ref).toStringUtf8();
         this.sourceFeed = s;
         return s;
      }
   }

   public ByteString getSourceFeedBytes() {
      Object ref = this.sourceFeed;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.sourceFeed = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public boolean getSucceeded() {
      return this.succeeded;
   }

   public String getErrorDomain() {
      Object ref = this.errorDomain;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         String s = ((ByteString)ref).toStringUtf8();
         this.errorDomain = s;
         return s;
      }
   }

   public ByteString getErrorDomainBytes() {
      Object ref = this.errorDomain;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.errorDomain = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public String getErrorCode() {
      Object ref = this.errorCode;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         String s = ((ByteString)ref).toStringUtf8();
         this.errorCode = s;
         return s;
      }
   }

   public ByteString getErrorCodeBytes() {
      Object ref = this.errorCode;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.errorCode = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * No field is required, so the first call stores 1 and returns true. The 0 branch is taken only
    * if the memo already holds false.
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
    * Writes fields in ascending field-number order and omits any that hold the default (an empty
    * string, false or zero). A field explicitly set to its default therefore cannot be told apart
    * from an unset one after a round trip.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      // Calling the Bytes getter caches the UTF-8 form in the field, so writeString on the next
      // line writes those cached bytes without encoding again.
      if (!this.getSocialImageIdBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 1, this.socialImageId);
      }

      if (this.beingLoved) {
         output.writeBool(2, this.beingLoved);
      }

      // Only a count of 0 is omitted; every other value is written, negative ones included.
      if (this.totalNumberOfLoves != 0L) {
         output.writeInt64(3, this.totalNumberOfLoves);
      }

      if (!this.getAuthorIdBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 4, this.authorId);
      }

      if (!this.getSourceFeedBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 5, this.sourceFeed);
      }

      if (this.succeeded) {
         output.writeBool(6, this.succeeded);
      }

      if (!this.getErrorDomainBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 7, this.errorDomain);
      }

      if (!this.getErrorCodeBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 8, this.errorCode);
      }

      // Re-emits the fields this schema does not declare, so a parse-then-write cycle keeps them.
      this.unknownFields.writeTo(output);
   }

   /**
    * Caches the byte count in memoizedSize, where -1 means not yet computed. Each included field
    * adds its tag size plus its value size. For example, socialImageId "abc" adds 1 tag byte, 1
    * length byte and 3 data bytes for 5, and beingLoved true adds 2.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (!this.getSocialImageIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, this.socialImageId);
         }

         if (this.beingLoved) {
            size += CodedOutputStream.computeBoolSize(2, this.beingLoved);
         }

         // An int64 varint takes 1 to 10 bytes. With its tag, a count of 5 adds 2 bytes, while any
         // negative count adds 11.
         if (this.totalNumberOfLoves != 0L) {
            size += CodedOutputStream.computeInt64Size(3, this.totalNumberOfLoves);
         }

         if (!this.getAuthorIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, this.authorId);
         }

         if (!this.getSourceFeedBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, this.sourceFeed);
         }

         if (this.succeeded) {
            size += CodedOutputStream.computeBoolSize(6, this.succeeded);
         }

         if (!this.getErrorDomainBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, this.errorDomain);
         }

         if (!this.getErrorCodeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(8, this.errorCode);
         }

         // Unknown fields are counted too, matching what writeTo emits after the declared fields.
         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares field by field through the String getters, so one side holding a String and the
    * other a ByteString still compare equal. Objects of other types are passed to the superclass's
    * equals. The unknown fields must also match.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof CommunityToggleLove)) {
         return super.equals(obj);
      } else {
         CommunityToggleLove other = (CommunityToggleLove)obj;
         if (!this.getSocialImageId().equals(other.getSocialImageId())) {
            return false;
         } else if (this.getBeingLoved() != other.getBeingLoved()) {
            return false;
         } else if (this.getTotalNumberOfLoves() != other.getTotalNumberOfLoves()) {
            return false;
         } else if (!this.getAuthorId().equals(other.getAuthorId())) {
            return false;
         } else if (!this.getSourceFeed().equals(other.getSourceFeed())) {
            return false;
         } else if (this.getSucceeded() != other.getSucceeded()) {
            return false;
         } else if (!this.getErrorDomain().equals(other.getErrorDomain())) {
            return false;
         } else if (!this.getErrorCode().equals(other.getErrorCode())) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   /**
    * Caches the hash in memoizedHashCode, where 0 means not yet computed. Starting from the
    * descriptor's hash, each field mixes in its number with factor 37 and then its value with
    * factor 53. The unknown fields are mixed in last, so messages that are equal under equals get
    * equal hashes.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getSocialImageId().hashCode();
         hash = 37 * hash + 2;
         hash = 53 * hash + Internal.hashBoolean(this.getBeingLoved());
         hash = 37 * hash + 3;
         // hashLong XORs the upper and lower 32 bits, so counts of 1L<<32 and 1 both contribute 1.
         hash = 53 * hash + Internal.hashLong(this.getTotalNumberOfLoves());
         hash = 37 * hash + 4;
         hash = 53 * hash + this.getAuthorId().hashCode();
         hash = 37 * hash + 5;
         hash = 53 * hash + this.getSourceFeed().hashCode();
         hash = 37 * hash + 6;
         hash = 53 * hash + Internal.hashBoolean(this.getSucceeded());
         hash = 37 * hash + 7;
         hash = 53 * hash + this.getErrorDomain().hashCode();
         hash = 37 * hash + 8;
         hash = 53 * hash + this.getErrorCode().hashCode();
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * The ByteBuffer, ByteString and byte-array overloads throw InvalidProtocolBufferException on
    * malformed data, including invalid UTF-8 in any string field.
    */
   public static CommunityToggleLove parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static CommunityToggleLove parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static CommunityToggleLove parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static CommunityToggleLove parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static CommunityToggleLove parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static CommunityToggleLove parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * The stream overloads use parseWithIOException, which rethrows an underlying I/O failure as an
    * IOException instead of a wrapped protocol error.
    */
   public static CommunityToggleLove parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static CommunityToggleLove parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix and then exactly that many bytes, so several messages can be
    * read one after another from one stream.
    */
   public static CommunityToggleLove parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static CommunityToggleLove parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static CommunityToggleLove parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static CommunityToggleLove parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public Builder newBuilderForType() {
      return newBuilder();
   }

   public static Builder newBuilder() {
      // Starts from the default instance, which toBuilder turns into a plain empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static Builder newBuilder(CommunityToggleLove prototype) {
      // Copies only the prototype's non-default fields and its unknown fields, through mergeFrom.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public Builder toBuilder() {
      // The default instance has nothing to merge, so it skips mergeFrom. Any other instance is
      // copied into the new Builder.
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
   }

   protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      // Returns a builder tied to a parent builder, which onChanged then notifies of each edit.
      Builder builder = new Builder(parent);
      return builder;
   }

   public static CommunityToggleLove getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<CommunityToggleLove> parser() {
      return PARSER;
   }

   public Parser<CommunityToggleLove> getParserForType() {
      return PARSER;
   }

   public CommunityToggleLove getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   static {
      // Each parse creates a new message through the private stream constructor, so on failure the
      // exception carries that partial message.
      PARSER = new AbstractParser<CommunityToggleLove>() {
         public CommunityToggleLove parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new CommunityToggleLove(input, extensionRegistry);
         }
      };
   }

   /**
    * Mutable counterpart with the same eight fields and defaults. The set methods reject null, the
    * clear methods restore defaults, and build or buildPartial copy the current values into a new
    * message.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CommunityToggleLoveOrBuilder {
      /**
       * String fields use the same String-or-ByteString scheme as the message, and buildPartial
       * hands the stored object over as it is.
       */
      private Object socialImageId = "";
      private boolean beingLoved;
      private long totalNumberOfLoves;
      private Object authorId = "";
      private Object sourceFeed = "";
      private boolean succeeded;
      private Object errorDomain = "";
      private Object errorCode = "";

      public static final Descriptors.Descriptor getDescriptor() {
         return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityToggleLove_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityToggleLove_fieldAccessorTable.ensureFieldAccessorsInitialized(CommunityToggleLove.class, Builder.class);
      }

      private Builder() {
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
      }

      /**
       * Lets the superclass clear its own state, such as unknown fields, then resets every field
       * to the same defaults the no-argument message constructor uses.
       */
      public Builder clear() {
         super.clear();
         this.socialImageId = "";
         this.beingLoved = false;
         this.totalNumberOfLoves = 0L;
         this.authorId = "";
         this.sourceFeed = "";
         this.succeeded = false;
         this.errorDomain = "";
         this.errorCode = "";
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return CommunityProto.internal_static_catalog_games_colorbynumber_community_CommunityToggleLove_descriptor;
      }

      public CommunityToggleLove getDefaultInstanceForType() {
         return CommunityToggleLove.getDefaultInstance();
      }

      public CommunityToggleLove build() {
         CommunityToggleLove result = this.buildPartial();
         // isInitialized on the result returns true, so this returns the same message that
         // buildPartial produced.
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      public CommunityToggleLove buildPartial() {
         // Copies each field reference into a new message. The setters replace references instead
         // of changing objects, so later edits to this builder do not alter the built message.
         CommunityToggleLove result = new CommunityToggleLove(this);
         result.socialImageId = this.socialImageId;
         result.beingLoved = this.beingLoved;
         result.totalNumberOfLoves = this.totalNumberOfLoves;
         result.authorId = this.authorId;
         result.sourceFeed = this.sourceFeed;
         result.succeeded = this.succeeded;
         result.errorDomain = this.errorDomain;
         result.errorCode = this.errorCode;
         this.onBuilt();
         return result;
      }

      public Builder clone() {
         return super.clone();
      }

      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      public Builder mergeFrom(Message other) {
         // Messages of this class take the typed path below. Any other message is merged field by
         // field through descriptors by the superclass.
         if (other instanceof CommunityToggleLove) {
            return this.mergeFrom((CommunityToggleLove)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Overwrites only the fields that are non-default in other. If this builder holds beingLoved
       * true and other holds false, beingLoved stays true; likewise an empty authorId in other
       * leaves this builder's authorId alone. Merging can therefore never reset a field to its
       * default, which is what the clear methods are for. Unknown fields are merged as well.
       */
      public Builder mergeFrom(CommunityToggleLove other) {
         if (other == CommunityToggleLove.getDefaultInstance()) {
            return this;
         } else {
            if (!other.getSocialImageId().isEmpty()) {
               // Reads the field directly, after the getter in the test above has cached its
               // String form in other.
               this.socialImageId = other.socialImageId;
               this.onChanged();
            }

            if (other.getBeingLoved()) {
               this.setBeingLoved(other.getBeingLoved());
            }

            if (other.getTotalNumberOfLoves() != 0L) {
               this.setTotalNumberOfLoves(other.getTotalNumberOfLoves());
            }

            if (!other.getAuthorId().isEmpty()) {
               this.authorId = other.authorId;
               this.onChanged();
            }

            if (!other.getSourceFeed().isEmpty()) {
               this.sourceFeed = other.sourceFeed;
               this.onChanged();
            }

            if (other.getSucceeded()) {
               this.setSucceeded(other.getSucceeded());
            }

            if (!other.getErrorDomain().isEmpty()) {
               this.errorDomain = other.errorDomain;
               this.onChanged();
            }

            if (!other.getErrorCode().isEmpty()) {
               this.errorCode = other.errorCode;
               this.onChanged();
            }

            // Combines other's unknown fields with the ones already held, rather than replacing
            // them.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      public final boolean isInitialized() {
         // No field is required, so a builder is always ready to build.
         return true;
      }

      /**
       * Parses the stream into a temporary message and merges it in. If parsing fails, the finally
       * block still merges the fields that were read before the error, and then the exception
       * propagates.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         CommunityToggleLove parsedMessage = null;

         try {
            parsedMessage = CommunityToggleLove.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (CommunityToggleLove)e.getUnfinishedMessage();
            // Rethrows the underlying IOException when the protocol error wraps one; otherwise the
            // protocol error itself is thrown.
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      public String getSocialImageId() {
         Object ref = this.socialImageId;
         if (!(ref instanceof String)) {
            String s = ((ByteString)ref).toStringUtf8();
            this.socialImageId = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getSocialImageIdBytes() {
         Object ref = this.socialImageId;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.socialImageId = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Rejects null with NullPointerException. An empty string is accepted and leaves the field
       * at its default, so writeTo will omit it.
       */
      public Builder setSocialImageId(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.socialImageId = value;
            this.onChanged();
            return this;
         }
      }

      public Builder clearSocialImageId() {
         // Restores the default instance's value, the empty string.
         this.socialImageId = CommunityToggleLove.getDefaultInstance().getSocialImageId();
         this.onChanged();
         return this;
      }

      /**
       * Checks that the bytes decode as UTF-8 before storing them, so a value set here passes
       * readStringRequireUtf8 when it is parsed back.
       */
      public Builder setSocialImageIdBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.socialImageId = value;
            this.onChanged();
            return this;
         }
      }

      public boolean getBeingLoved() {
         return this.beingLoved;
      }

      public Builder setBeingLoved(boolean value) {
         this.beingLoved = value;
         this.onChanged();
         return this;
      }

      public Builder clearBeingLoved() {
         this.beingLoved = false;
         this.onChanged();
         return this;
      }

      public long getTotalNumberOfLoves() {
         return this.totalNumberOfLoves;
      }

      public Builder setTotalNumberOfLoves(long value) {
         // Any long is accepted; 0 is the default and is not serialized.
         this.totalNumberOfLoves = value;
         this.onChanged();
         return this;
      }

      public Builder clearTotalNumberOfLoves() {
         this.totalNumberOfLoves = 0L;
         this.onChanged();
         return this;
      }

      public String getAuthorId() {
         Object ref = this.authorId;
         if (!(ref instanceof String)) {
            String s = ((ByteString)ref).toStringUtf8();
            this.authorId = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getAuthorIdBytes() {
         Object ref = this.authorId;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.authorId = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Same null rule as setSocialImageId. The String is kept until a Bytes getter or writeTo
       * encodes it.
       */
      public Builder setAuthorId(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.authorId = value;
            this.onChanged();
            return this;
         }
      }

      public Builder clearAuthorId() {
         this.authorId = CommunityToggleLove.getDefaultInstance().getAuthorId();
         this.onChanged();
         return this;
      }

      /**
       * Same UTF-8 check as setSocialImageIdBytes before the bytes are stored.
       */
      public Builder setAuthorIdBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.authorId = value;
            this.onChanged();
            return this;
         }
      }

      public String getSourceFeed() {
         Object ref = this.sourceFeed;
         if (!(ref instanceof String)) {
            String s = ((ByteString)ref).toStringUtf8();
            this.sourceFeed = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getSourceFeedBytes() {
         Object ref = this.sourceFeed;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.sourceFeed = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public Builder setSourceFeed(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.sourceFeed = value;
            this.onChanged();
            return this;
         }
      }

      public Builder clearSourceFeed() {
         this.sourceFeed = CommunityToggleLove.getDefaultInstance().getSourceFeed();
         this.onChanged();
         return this;
      }

      public Builder setSourceFeedBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.sourceFeed = value;
            this.onChanged();
            return this;
         }
      }

      public boolean getSucceeded() {
         return this.succeeded;
      }

      /**
       * Setting false has the same effect as clearSucceeded, since both leave the field at its
       * default and writeTo omits it.
       */
      public Builder setSucceeded(boolean value) {
         this.succeeded = value;
         this.onChanged();
         return this;
      }

      public Builder clearSucceeded() {
         this.succeeded = false;
         this.onChanged();
         return this;
      }

      public String getErrorDomain() {
         Object ref = this.errorDomain;
         if (!(ref instanceof String)) {
            String s = ((ByteString)ref).toStringUtf8();
            this.errorDomain = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getErrorDomainBytes() {
         Object ref = this.errorDomain;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.errorDomain = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Null is rejected here too. An empty domain is indistinguishable from an unset one once
       * serialized.
       */
      public Builder setErrorDomain(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.errorDomain = value;
            this.onChanged();
            return this;
         }
      }

      public Builder clearErrorDomain() {
         this.errorDomain = CommunityToggleLove.getDefaultInstance().getErrorDomain();
         this.onChanged();
         return this;
      }

      public Builder setErrorDomainBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.errorDomain = value;
            this.onChanged();
            return this;
         }
      }

      public String getErrorCode() {
         Object ref = this.errorCode;
         if (!(ref instanceof String)) {
            String s = ((ByteString)ref).toStringUtf8();
            this.errorCode = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getErrorCodeBytes() {
         Object ref = this.errorCode;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.errorCode = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Null is rejected. The value is stored as given and encoded only when its bytes are first
       * needed.
       */
      public Builder setErrorCode(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.errorCode = value;
            this.onChanged();
            return this;
         }
      }

      public Builder clearErrorCode() {
         this.errorCode = CommunityToggleLove.getDefaultInstance().getErrorCode();
         this.onChanged();
         return this;
      }

      /**
       * Same UTF-8 check as the other Bytes setters.
       */
      public Builder setErrorCodeBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.errorCode = value;
            this.onChanged();
            return this;
         }
      }

      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
         // Replaces the unknown fields wholesale; the next built message carries whatever set is
         // held here.
         return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         // Merges with the unknown fields already held; mergeFrom(CommunityToggleLove) relies on
         // this to keep both sides' unknown fields.
         return super.mergeUnknownFields(unknownFields);
      }
   }
}
