/*
 * Holds a message with one enum field, camera (field number 1), kept as a raw int so numbers with
 * no CameraType constant survive parsing, equality and re-serialization. Every static parseFrom
 * goes through PARSER into the private stream constructor, which fills cameraValue and collects
 * unrecognized fields. Builder holds its own cameraValue and copies it into a new message in
 * buildPartial. Writing and size computation both omit the value 0, so the two must keep the same
 * rule.
 */
package com.dorrevo.eventscatalog.catalog.games.colorbynumber.importrevamp;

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

public final class CameraRotated extends GeneratedMessageV3 implements CameraRotatedOrBuilder {
   private static final long serialVersionUID = 0L;
   public static final int CAMERA_FIELD_NUMBER = 1;
   /**
    * Raw wire number of the camera field; may hold a number that CameraType.forNumber maps to
    * null.
    */
   private int cameraValue;
   /**
    * Cache for isInitialized: -1 means not yet checked, 1 means initialized.
    */
   private byte memoizedIsInitialized;
   /**
    * Shared empty message; toBuilder and Builder.mergeFrom compare against it by identity to skip
    * needless copying.
    */
   private static final CameraRotated DEFAULT_INSTANCE = new CameraRotated();
   /**
    * Single parsing entry point: each parseFrom overload and Builder.mergeFrom(CodedInputStream,
    * ...) ends up in the stream constructor through this parser.
    */
   private static final Parser<CameraRotated> PARSER = new AbstractParser<CameraRotated>() {
      public CameraRotated parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new CameraRotated(input, extensionRegistry);
      }
   };

   private CameraRotated(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   private CameraRotated() {
      this.memoizedIsInitialized = -1;
      this.cameraValue = 0;
   }

   protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new CameraRotated();
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads tags until tag 0 (end of input) or until parseUnknownField reports an end-group tag.
    * Tag 8 is field 1 with varint wire type ((1 << 3) | 0 = 8). Any other tag is kept in
    * unknownFields so it is written back out unchanged. A null registry throws
    * NullPointerException before anything is read.
    */
   private CameraRotated(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
               case 8:
                  this.cameraValue = input.readEnum();
                  break;
               default:
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaching this partly filled message lets Builder.mergeFrom recover fields read
            // before the error.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            // Runs on failure too, so an unfinished message handed out with an exception still has
            // its unknown fields set.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return ImportRevampProto.internal_static_catalog_games_colorbynumber_importrevamp_CameraRotated_descriptor;
   }

   protected FieldAccessorTable internalGetFieldAccessorTable() {
      return ImportRevampProto.internal_static_catalog_games_colorbynumber_importrevamp_CameraRotated_fieldAccessorTable.ensureFieldAccessorsInitialized(CameraRotated.class, CameraRotated.Builder.class);
   }

   public int getCameraValue() {
      return this.cameraValue;
   }

   /**
    * Maps the raw number to a constant. For example, cameraValue 7 gives null from valueOf, so
    * this returns UNRECOGNIZED while getCameraValue still returns 7.
    */
   public CameraType getCamera() {
      CameraType result = CameraType.valueOf(this.cameraValue);
      return result == null ? CameraType.UNRECOGNIZED : result;
   }

   /**
    * The message has no required fields, so the first call stores 1 and every later call returns
    * true from the cache.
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
    * Value 0 (CAMERA_TYPE_INVALID) is the field's default and is not written, so it reads back as
    * 0 anyway. Unknown fields are appended after the known field.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.cameraValue != CameraType.CAMERA_TYPE_INVALID.getNumber()) {
         output.writeEnum(1, this.cameraValue);
      }

      this.unknownFields.writeTo(output);
   }

   /**
    * memoizedSize of -1 means the size is not yet computed. For example, cameraValue 2 costs one
    * tag byte plus one varint byte, 2 bytes in total, plus whatever the unknown fields take.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.cameraValue != CameraType.CAMERA_TYPE_INVALID.getNumber()) {
            size += CodedOutputStream.computeEnumSize(1, this.cameraValue);
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares raw numbers, so two messages holding the same unrecognized number are equal. Objects
    * of another type fall through to the superclass comparison.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof CameraRotated)) {
         return super.equals(obj);
      } else {
         CameraRotated other = (CameraRotated)obj;
         if (this.cameraValue != other.cameraValue) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   /**
    * A cached value of 0 counts as not computed, so a hash that happens to equal 0 is recomputed
    * on each call. It mixes the descriptor, field number 1, the raw value and the unknown fields,
    * the same inputs equals compares.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.cameraValue;
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   public static CameraRotated parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static CameraRotated parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static CameraRotated parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static CameraRotated parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * Stream variants unwrap parse errors so callers see plain IOException where the stream itself
    * failed.
    */
   public static CameraRotated parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static CameraRotated parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first and parses only that many bytes, so several messages can
    * follow one another on one stream.
    */
   public static CameraRotated parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static CameraRotated parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static CameraRotated parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static CameraRotated parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public static CameraRotated parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(byteBuffer);
   }

   public static CameraRotated parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(byteBuffer, extensionRegistry);
   }

   public CameraRotated.Builder newBuilderForType() {
      return newBuilder();
   }

   public static CameraRotated.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Starts from an empty builder and merges the prototype, so its value 0 is not copied over (see
    * mergeFrom).
    */
   public static CameraRotated.Builder newBuilder(CameraRotated prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   /**
    * The default instance has nothing to copy, so it gets a fresh builder without a merge.
    */
   public CameraRotated.Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new CameraRotated.Builder() : (new CameraRotated.Builder()).mergeFrom(this);
   }

   /**
    * Builder tied to a parent builder, which onChanged notifies when this one is modified.
    */
   protected CameraRotated.Builder newBuilderForType(BuilderParent parent) {
      CameraRotated.Builder builder = new CameraRotated.Builder(parent);
      return builder;
   }

   public static CameraRotated getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<CameraRotated> parser() {
      return PARSER;
   }

   public Parser<CameraRotated> getParserForType() {
      return PARSER;
   }

   public CameraRotated getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Mutable holder for cameraValue; each setter calls onChanged so a parent builder, if any,
    * learns of the change.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<CameraRotated.Builder> implements CameraRotatedOrBuilder {
      private int cameraValue;

      public static final Descriptors.Descriptor getDescriptor() {
         return ImportRevampProto.internal_static_catalog_games_colorbynumber_importrevamp_CameraRotated_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return ImportRevampProto.internal_static_catalog_games_colorbynumber_importrevamp_CameraRotated_fieldAccessorTable.ensureFieldAccessorsInitialized(CameraRotated.class, CameraRotated.Builder.class);
      }

      private Builder() {
         this.cameraValue = 0;
         this.maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
         super(parent);
         this.cameraValue = 0;
         this.maybeForceBuilderInitialization();
      }

      /**
       * The message has no sub-message fields, so the flag check has nothing to set up.
       */
      private void maybeForceBuilderInitialization() {
         if (CameraRotated.alwaysUseFieldBuilders) {
            ;
         }

      }

      public CameraRotated.Builder clear() {
         super.clear();
         this.cameraValue = 0;
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return ImportRevampProto.internal_static_catalog_games_colorbynumber_importrevamp_CameraRotated_descriptor;
      }

      public CameraRotated getDefaultInstanceForType() {
         return CameraRotated.getDefaultInstance();
      }

      /**
       * Throws only if the built message reports itself uninitialized, which with no required
       * fields it does not.
       */
      public CameraRotated build() {
         CameraRotated result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Copies the int into a new message, so later changes to this builder do not reach messages
       * already built.
       */
      public CameraRotated buildPartial() {
         CameraRotated result = new CameraRotated(this);
         result.cameraValue = this.cameraValue;
         this.onBuilt();
         return result;
      }

      public CameraRotated.Builder clone() {
         return super.clone();
      }

      public CameraRotated.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public CameraRotated.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public CameraRotated.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public CameraRotated.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public CameraRotated.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      /**
       * Takes the typed merge path for CameraRotated and the reflective superclass merge for any
       * other message.
       */
      public CameraRotated.Builder mergeFrom(Message other) {
         if (other instanceof CameraRotated) {
            return this.mergeFrom((CameraRotated)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * A nonzero value overwrites this builder's value; 0 leaves it alone. For example, a builder
       * holding 1 merged with other 0 keeps 1, and with other 2 becomes 2. Unknown fields are
       * merged, not replaced.
       */
      public CameraRotated.Builder mergeFrom(CameraRotated other) {
         if (other == CameraRotated.getDefaultInstance()) {
            return this;
         } else {
            if (other.cameraValue != 0) {
               this.setCameraValue(other.getCameraValue());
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
       * On a parse error the fields read so far are still merged in the finally block before the
       * underlying IOException is rethrown.
       */
      public CameraRotated.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         CameraRotated parsedMessage = null;

         try {
            parsedMessage = CameraRotated.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (CameraRotated)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      public int getCameraValue() {
         return this.cameraValue;
      }

      /**
       * Accepts any int, including numbers with no CameraType constant; getCamera then reports
       * UNRECOGNIZED.
       */
      public CameraRotated.Builder setCameraValue(int value) {
         this.cameraValue = value;
         this.onChanged();
         return this;
      }

      public CameraType getCamera() {
         CameraType result = CameraType.valueOf(this.cameraValue);
         return result == null ? CameraType.UNRECOGNIZED : result;
      }

      /**
       * Null throws NullPointerException, and UNRECOGNIZED throws IllegalArgumentException from
       * getNumber, so neither changes the builder.
       */
      public CameraRotated.Builder setCamera(CameraType value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.cameraValue = value.getNumber();
            this.onChanged();
            return this;
         }
      }

      /**
       * Resets to 0, which writeTo then omits from the output.
       */
      public CameraRotated.Builder clearCamera() {
         this.cameraValue = 0;
         this.onChanged();
         return this;
      }

      public final CameraRotated.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      public final CameraRotated.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }
   }
}
