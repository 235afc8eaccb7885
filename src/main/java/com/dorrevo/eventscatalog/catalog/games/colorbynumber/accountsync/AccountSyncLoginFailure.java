/*
 * Holds a login-failure record with three UTF-8 text fields (error code, user id, sync id) as a
 * protocol buffers message and converts it to and from the wire format. Reading goes through the
 * shared parser, whose stream constructor matches each tag to a field and keeps any other tag as
 * an unknown field. Writing goes through writeTo and getSerializedSize, which both skip empty
 * strings. Messages are built through the nested Builder, which hands its field values over in
 * buildPartial and merges other messages field by field. Both classes hold each text field as
 * either a String or a ByteString and cache whichever form was last asked for.
 */
package com.dorrevo.eventscatalog.catalog.games.colorbynumber.accountsync;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AccountSyncLoginFailure extends GeneratedMessageV3 implements AccountSyncLoginFailureOrBuilder {
   /**
    * Shared empty message with all three fields set to "". Builders, clear methods and merge
    * checks compare against this one instance.
    */
   private static final AccountSyncLoginFailure defaultInstance = new AccountSyncLoginFailure();
   /**
    * Every static parseFrom and parseDelimitedFrom overload ends up here. parsePartialFrom hands
    * the stream to the private stream constructor, so tag matching lives in one place.
    */
   private static final Parser<AccountSyncLoginFailure> parser = new AbstractParser<AccountSyncLoginFailure>() {
      @Override
      public AccountSyncLoginFailure parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
         return new AccountSyncLoginFailure(stream, extensionRegistry);
      }
   };
   /**
    * Wire field numbers. They do not follow declaration order: sync id is 3 and user id is 2, and
    * the serializers write in number order 1, 2, 3.
    */
   public static final int ERROR_CODE_FIELD_NUMBER = 1;
   public static final int SYNC_ID_FIELD_NUMBER = 3;
   public static final int USER_ID_FIELD_NUMBER = 2;
   private static final long serialVersionUID = 0L;
   /**
    * Holds either a String or a ByteString; the getters replace it with the form they return. It
    * is volatile so a cached conversion made on one thread is seen by others.
    */
   private volatile Object errorCode;
   /**
    * -1 means not yet computed; isInitialized caches 1 here on its first call.
    */
   private byte memoizedIsInitialized;
   private volatile Object syncId;
   private volatile Object userId;

   /**
    * Used for the default instance and as the base for parsing. Empty strings are the defaults
    * that serialization leaves out.
    */
   private AccountSyncLoginFailure() {
      this.memoizedIsInitialized = -1;
      this.errorCode = "";
      this.userId = "";
      this.syncId = "";
   }

   /**
    * Reads fields until the end of input, tag 0. A repeated tag overwrites the earlier value, so
    * the last occurrence wins.
    */
   private AccountSyncLoginFailure(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // Calling getClass forces a NullPointerException when no registry is passed, before any
      // bytes are read.
      extensionRegistry.getClass();
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      boolean done = false;

      try {
         while(!done) {
            int tag = stream.readTag();
            if (tag != 0) {
               // A tag is the field number shifted left by three, plus wire type 2 for
               // length-delimited data: field 1 gives 8+2=10, field 2 gives 18 and field 3 gives
               // 26.
               if (tag == 10) {
                  // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with
                  // InvalidProtocolBufferException, so a parsed message only ever holds decodable
                  // text.
                  this.errorCode = stream.readStringRequireUtf8();
                  continue;
               }

               if (tag == 18) {
                  this.userId = stream.readStringRequireUtf8();
                  continue;
               }

               if (tag == 26) {
                  this.syncId = stream.readStringRequireUtf8();
                  continue;
               }

               // Any other tag is kept in unknownFieldsBuilder so it survives re-serialization.
               // When parseUnknownField returns false, as it does for an end-group tag, the loop
               // stops.
               if (this.parseUnknownField(stream, unknownFieldsBuilder, extensionRegistry, tag)) {
                  continue;
               }
            }

            done = true;
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaching this partly read message lets Builder.mergeFrom keep whatever fields were
         // read before the error.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         // Plain I/O failures are wrapped so that callers see a single exception type, which also
         // carries the partial message.
         throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
         // This runs in finally so that even a failed parse leaves unknownFields set on the
         // partial message.
         this.unknownFields = unknownFieldsBuilder.build();
         this.makeExtensionsImmutable();
      }

   }

   /**
    * Takes unknown fields from the builder through super. The text fields are assigned afterwards
    * by Builder.buildPartial.
    */
   private AccountSyncLoginFailure(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   public static AccountSyncLoginFailure getDefaultInstance() {
      return defaultInstance;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return AccountsyncProto.internal_static_catalog_games_colorbynumber_accountsync_AccountSyncLoginFailure_descriptor;
   }

   public static Builder newBuilder() {
      // For the default instance, toBuilder returns a fresh Builder without copying anything.
      return defaultInstance.toBuilder();
   }

   public static Builder newBuilder(AccountSyncLoginFailure prototype) {
      // The prototype's non-empty fields and its unknown fields are merged into a fresh builder.
      return defaultInstance.toBuilder().mergeFrom(prototype);
   }

   public static AccountSyncLoginFailure parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
   }

   public static AccountSyncLoginFailure parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
   }

   public static AccountSyncLoginFailure parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parser.parseFrom(data);
   }

   public static AccountSyncLoginFailure parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
   }

   public static AccountSyncLoginFailure parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(parser, input);
   }

   public static AccountSyncLoginFailure parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
   }

   public static AccountSyncLoginFailure parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(parser, input);
   }

   public static AccountSyncLoginFailure parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
   }

   public static AccountSyncLoginFailure parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parser.parseFrom(data);
   }

   public static AccountSyncLoginFailure parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
   }

   public static AccountSyncLoginFailure parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parser.parseFrom(data);
   }

   public static AccountSyncLoginFailure parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
   }

   public static Parser<AccountSyncLoginFailure> parser() {
      return parser;
   }

   /**
    * Compares all three strings and the unknown fields by value. An object of another class is
    * passed to the superclass equals.
    */
   public boolean equals(final Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof AccountSyncLoginFailure)) {
         return super.equals(obj);
      } else {
         AccountSyncLoginFailure other = (AccountSyncLoginFailure)obj;
         if (!this.getErrorCode().equals(other.getErrorCode())) {
            return false;
         } else if (!this.getUserId().equals(other.getUserId())) {
            return false;
         } else if (!this.getSyncId().equals(other.getSyncId())) {
            return false;
         } else {
            return !this.unknownFields.equals(other.unknownFields) ? false : true;
         }
      }
   }

   public AccountSyncLoginFailure getDefaultInstanceForType() {
      return defaultInstance;
   }

   /**
    * If the field holds bytes, they are decoded once as UTF-8 and the String replaces them, so
    * later calls skip decoding.
    */
   public String getErrorCode() {
      Object ref = this.errorCode;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         String value = ((ByteString)ref).toStringUtf8();
         this.errorCode = value;
         return value;
      }
   }

   /**
    * The reverse of getErrorCode: a String is encoded once, and the ByteString is cached for
    * writeTo and getSerializedSize.
    */
   public ByteString getErrorCodeBytes() {
      Object ref = this.errorCode;
      if (ref instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)ref);
         this.errorCode = bytes;
         return bytes;
      } else {
         return (ByteString)ref;
      }
   }

   public Parser<AccountSyncLoginFailure> getParserForType() {
      return parser;
   }

   /**
    * The result is cached in memoizedSize, where -1 means not yet computed. This works because the
    * message cannot change after it is built.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         // Empty strings add nothing, matching writeTo. For errorCode "E1" the size is 1 tag byte
         // + 1 length byte + 2 bytes = 4.
         if (!this.getErrorCodeBytes().isEmpty()) {
            size = 0 + GeneratedMessageV3.computeStringSize(1, this.errorCode);
         }

         int withUserId = size;
         if (!this.getUserIdBytes().isEmpty()) {
            withUserId = size + GeneratedMessageV3.computeStringSize(2, this.userId);
         }

         size = withUserId;
         if (!this.getSyncIdBytes().isEmpty()) {
            size = withUserId + GeneratedMessageV3.computeStringSize(3, this.syncId);
         }

         // Unknown fields are counted too, because writeTo writes them back out.
         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   public String getSyncId() {
      Object ref = this.syncId;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         String value = ((ByteString)ref).toStringUtf8();
         this.syncId = value;
         return value;
      }
   }

   public ByteString getSyncIdBytes() {
      Object ref = this.syncId;
      if (ref instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)ref);
         this.syncId = bytes;
         return bytes;
      } else {
         return (ByteString)ref;
      }
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   public String getUserId() {
      Object ref = this.userId;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         String value = ((ByteString)ref).toStringUtf8();
         this.userId = value;
         return value;
      }
   }

   public ByteString getUserIdBytes() {
      Object ref = this.userId;
      if (ref instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)ref);
         this.userId = bytes;
         return bytes;
      } else {
         return (ByteString)ref;
      }
   }

   public int hashCode() {
      int hash = this.memoizedHashCode;
      if (hash != 0) {
         return hash;
      } else {
         // Mixes in the descriptor and, for each field, its number and its string value. It reads
         // the String getters, so a field cached as bytes is decoded here.
         hash = ((((((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + this.getErrorCode().hashCode()) * 37 + 2) * 53 + this.getUserId().hashCode()) * 37 + 3) * 53 + this.getSyncId().hashCode();
         hash = hash * 29 + this.unknownFields.hashCode();
         // A hash that comes out as 0 is not told apart from "not computed", so in that case it is
         // recomputed on every call.
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   protected FieldAccessorTable internalGetFieldAccessorTable() {
      return AccountsyncProto.internal_static_catalog_games_colorbynumber_accountsync_AccountSyncLoginFailure_fieldAccessorTable.ensureFieldAccessorsInitialized(AccountSyncLoginFailure.class, Builder.class);
   }

   /**
    * With no required fields, the first call stores 1 and returns true.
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

   public Builder newBuilderForType() {
      return newBuilder();
   }

   protected Builder newBuilderForType(BuilderParent parent) {
      return new Builder(parent);
   }

   /**
    * Called by the runtime when it needs a new empty instance; this returns the same kind of
    * all-empty message as the default.
    */
   protected Object newInstance(UnusedPrivateParameter unused) {
      return new AccountSyncLoginFailure();
   }

   /**
    * Skipping mergeFrom for the default instance saves copying fields that are all empty anyway.
    */
   public Builder toBuilder() {
      Builder builder;
      if (this == defaultInstance) {
         builder = new Builder();
      } else {
         builder = (new Builder()).mergeFrom(this);
      }

      return builder;
   }

   /**
    * Writes fields in number order and leaves out empty strings, so an all-empty message with no
    * unknown fields writes zero bytes.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (!this.getErrorCodeBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 1, this.errorCode);
      }

      if (!this.getUserIdBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 2, this.userId);
      }

      if (!this.getSyncIdBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 3, this.syncId);
      }

      // Unknown fields kept from parsing are written back out after the known ones.
      this.unknownFields.writeTo(output);
   }

   /**
    * Mutable builder for the message. It keeps each text field as a String or a ByteString, like
    * the message does, and hands those references to the message in buildPartial.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AccountSyncLoginFailureOrBuilder {
      private Object errorCode;
      private Object syncId;
      private Object userId;

      private Builder() {
         // With no parent, changes are not reported to any enclosing builder.
         super((BuilderParent)null);
         this.errorCode = "";
         this.userId = "";
         this.syncId = "";
         this.maybeForceBuilderInitialization();
      }

      /**
       * Used by newBuilderForType(parent) so that onChanged reaches the parent builder when this
       * one is nested.
       */
      private Builder(BuilderParent parent) {
         super(parent);
         this.errorCode = "";
         this.userId = "";
         this.syncId = "";
         this.maybeForceBuilderInitialization();
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return AccountsyncProto.internal_static_catalog_games_colorbynumber_accountsync_AccountSyncLoginFailure_descriptor;
      }

      private void maybeForceBuilderInitialization() {
         if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            ;
         }

      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      /**
       * The isInitialized check always passes here, so build returns the same result as
       * buildPartial.
       */
      public AccountSyncLoginFailure build() {
         AccountSyncLoginFailure result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Copies the field references, not their contents. Strings and ByteStrings cannot change, so
       * later setter calls on this builder do not affect the built message.
       */
      public AccountSyncLoginFailure buildPartial() {
         AccountSyncLoginFailure result = new AccountSyncLoginFailure(this);
         result.errorCode = this.errorCode;
         result.userId = this.userId;
         result.syncId = this.syncId;
         this.onBuilt();
         return result;
      }

      /**
       * Resets the three fields to "" after super.clear has reset the unknown fields.
       */
      public Builder clear() {
         super.clear();
         this.errorCode = "";
         this.userId = "";
         this.syncId = "";
         return this;
      }

      public Builder clearErrorCode() {
         // Sets the field to the default instance's value, which is the empty string.
         this.errorCode = AccountSyncLoginFailure.getDefaultInstance().getErrorCode();
         this.onChanged();
         return this;
      }

      public Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public Builder clearSyncId() {
         this.syncId = AccountSyncLoginFailure.getDefaultInstance().getSyncId();
         this.onChanged();
         return this;
      }

      public Builder clearUserId() {
         this.userId = AccountSyncLoginFailure.getDefaultInstance().getUserId();
         this.onChanged();
         return this;
      }

      public Builder clone() {
         return super.clone();
      }

      public AccountSyncLoginFailure getDefaultInstanceForType() {
         return AccountSyncLoginFailure.getDefaultInstance();
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return AccountsyncProto.internal_static_catalog_games_colorbynumber_accountsync_AccountSyncLoginFailure_descriptor;
      }

      /**
       * Same decode-once caching as the message getter, but on the builder's own field.
       */
      public String getErrorCode() {
         Object ref = this.errorCode;
         if (!(ref instanceof String)) {
            ByteString bytes = (ByteString)ref;
            String value = bytes.toStringUtf8();
            this.errorCode = value;
            return value;
         } else {
            return (String)ref;
         }
      }

      public ByteString getErrorCodeBytes() {
         Object ref = this.errorCode;
         if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.errorCode = bytes;
            return bytes;
         } else {
            return (ByteString)ref;
         }
      }

      public String getSyncId() {
         Object ref = this.syncId;
         if (!(ref instanceof String)) {
            ByteString bytes = (ByteString)ref;
            String value = bytes.toStringUtf8();
            this.syncId = value;
            return value;
         } else {
            return (String)ref;
         }
      }

      public ByteString getSyncIdBytes() {
         Object ref = this.syncId;
         if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.syncId = bytes;
            return bytes;
         } else {
            return (ByteString)ref;
         }
      }

      public String getUserId() {
         Object ref = this.userId;
         if (!(ref instanceof String)) {
            ByteString bytes = (ByteString)ref;
            String value = bytes.toStringUtf8();
            this.userId = value;
            return value;
         } else {
            return (String)ref;
         }
      }

      public ByteString getUserIdBytes() {
         Object ref = this.userId;
         if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.userId = bytes;
            return bytes;
         } else {
            return (ByteString)ref;
         }
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return AccountsyncProto.internal_static_catalog_games_colorbynumber_accountsync_AccountSyncLoginFailure_fieldAccessorTable.ensureFieldAccessorsInitialized(AccountSyncLoginFailure.class, Builder.class);
      }

      public final boolean isInitialized() {
         return true;
      }

      /**
       * Parses a full message and merges it in. If the parse fails, the finally block still merges
       * the partial message taken from the exception, and then the underlying IOException is
       * rethrown.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         AccountSyncLoginFailure parsedMessage = null;

         try {
            parsedMessage = AccountSyncLoginFailure.parser.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (AccountSyncLoginFailure)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      /**
       * A message of this type takes the typed field-by-field merge. Any other Message goes
       * through the superclass's reflective merge.
       */
      public Builder mergeFrom(Message other) {
         if (other instanceof AccountSyncLoginFailure) {
            return this.mergeFrom((AccountSyncLoginFailure)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      public Builder mergeFrom(AccountSyncLoginFailure other) {
         // Merging the default instance changes nothing, so it returns at once.
         if (other == AccountSyncLoginFailure.getDefaultInstance()) {
            return this;
         } else {
            // Only non-empty values overwrite: merging a message whose errorCode is "" keeps this
            // builder's errorCode. A merge therefore cannot clear a field; use clearErrorCode for
            // that.
            if (!other.getErrorCode().isEmpty()) {
               this.errorCode = other.errorCode;
               this.onChanged();
            }

            if (!other.getUserId().isEmpty()) {
               this.userId = other.userId;
               this.onChanged();
            }

            if (!other.getSyncId().isEmpty()) {
               this.syncId = other.syncId;
               this.onChanged();
            }

            // Unknown fields are combined with this builder's own, not replaced.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }

      public Builder setErrorCode(String value) {
         // getClass throws NullPointerException on null, so a null can never be stored.
         value.getClass();
         this.errorCode = value;
         this.onChanged();
         return this;
      }

      public Builder setErrorCodeBytes(ByteString value) {
         value.getClass();
         // Invalid UTF-8 is rejected here, so later getErrorCode decoding and writeTo work on
         // valid text.
         AbstractMessageLite.checkByteStringIsUtf8(value);
         this.errorCode = value;
         this.onChanged();
         return this;
      }

      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      /**
       * Same null check and change notice as setErrorCode, for field 3.
       */
      public Builder setSyncId(String value) {
         value.getClass();
         this.syncId = value;
         this.onChanged();
         return this;
      }

      /**
       * Accepts only valid UTF-8 bytes, like setErrorCodeBytes.
       */
      public Builder setSyncIdBytes(ByteString value) {
         value.getClass();
         AbstractMessageLite.checkByteStringIsUtf8(value);
         this.syncId = value;
         this.onChanged();
         return this;
      }

      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      /**
       * Same null check and change notice as setErrorCode, for field 2.
       */
      public Builder setUserId(String value) {
         value.getClass();
         this.userId = value;
         this.onChanged();
         return this;
      }

      /**
       * Accepts only valid UTF-8 bytes, like setErrorCodeBytes.
       */
      public Builder setUserIdBytes(ByteString value) {
         value.getClass();
         AbstractMessageLite.checkByteStringIsUtf8(value);
         this.userId = value;
         this.onChanged();
         return this;
      }
   }
}
