/*
 * Holds a protocol buffer message with two optional submessages: base metadata at field 1 and
 * error metadata at field 2, plus any unknown fields read from the input. Every static parse
 * method routes to PARSER, which uses the stream-reading constructor. Output goes through writeTo
 * and getSerializedSize, and both emit only the fields that are set. The nested Builder is the
 * mutable side. It keeps each submessage either as a plain reference or inside a lazily created
 * SingleFieldBuilderV3, never both, and buildPartial copies whichever one is active. Reflective
 * access depends on the descriptor and accessor table held by InAppPaymentProto.
 */
package com.dorrevo.eventscatalog.catalog.libs.iap;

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

/**
 * Once a message is built or parsed, its two submessage references stay fixed. Only the cached
 * size, hash and initialization flag are written later, so instances can be shared freely.
 */
public final class InAppRestoreFailed extends GeneratedMessageV3 implements InAppRestoreFailedOrBuilder {
   private static final long serialVersionUID = 0L;
   public static final int BASE_INFORMATION_FIELD_NUMBER = 1;
   /**
    * A null value means the field is unset. Getters substitute the default instance, so
    * hasBaseInformation is the only way to tell an unset field from one set to an empty
    * submessage.
    */
   private InAppBaseMetadata baseInformation;
   public static final int ERROR_FIELD_NUMBER = 2;
   private InAppErrorMetadata error;
   /**
    * The value -1 means not yet computed. isInitialized stores 1 here on its first call.
    */
   private byte memoizedIsInitialized;
   /**
    * This is the shared empty message with both fields null. toBuilder and Builder.mergeFrom
    * compare against it by identity so they can skip copying.
    */
   private static final InAppRestoreFailed DEFAULT_INSTANCE = new InAppRestoreFailed();
   /**
    * Every parse entry point ends here. parsePartialFrom runs the stream constructor and does not
    * check isInitialized; the base parser's non-partial methods do that check.
    */
   private static final Parser<InAppRestoreFailed> PARSER = new AbstractParser<InAppRestoreFailed>() {
      public InAppRestoreFailed parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new InAppRestoreFailed(input, extensionRegistry);
      }
   };

   /**
    * Used only by Builder.buildPartial, which assigns the two fields right after this constructor
    * returns.
    */
   private InAppRestoreFailed(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = (byte)-1;
   }

   private InAppRestoreFailed() {
      this.memoizedIsInitialized = (byte)-1;
   }

   /**
    * Gives the base class a fresh message with both fields unset.
    */
   protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new InAppRestoreFailed();
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads tags until readTag returns 0 at the end of input, or until parseUnknownField declines a
    * tag. A null registry is rejected before any bytes are read.
    */
   private InAppRestoreFailed(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
         boolean done = false;

         try {
            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               // Tag 10 is field number 1 shifted left three bits plus wire type 2
               // (length-delimited): 1*8+2 = 10.
               case 10: {
                  InAppBaseMetadata.Builder subBuilder = null;
                  // If field 1 occurs more than once in the input, the later copy is merged into
                  // the earlier one instead of replacing it. Fields set in the later copy win.
                  if (this.baseInformation != null) {
                     subBuilder = this.baseInformation.toBuilder();
                  }

                  this.baseInformation = (InAppBaseMetadata)input.readMessage(InAppBaseMetadata.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.baseInformation);
                     this.baseInformation = subBuilder.buildPartial();
                  }
                  break;
               }
               // Tag 18 is field 2 with wire type 2: 2*8+2 = 18. Repeats of the field are merged
               // in the same way as field 1.
               case 18: {
                  InAppErrorMetadata.Builder subBuilder = null;
                  if (this.error != null) {
                     subBuilder = this.error.toBuilder();
                  }

                  this.error = (InAppErrorMetadata)input.readMessage(InAppErrorMetadata.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.error);
                     this.error = subBuilder.buildPartial();
                  }
                  break;
               }
               default:
                  // Unrecognized tags are kept in unknownFields so that writeTo emits them again.
                  // A false return, as for an end-group tag, stops the loop.
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets callers such as Builder.mergeFrom keep
            // whatever was read before the error.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Plain I/O failures are wrapped so that they also carry the unfinished message.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            // This runs on both success and failure, so even a partial message gets a built
            // unknown-field set and immutable extensions.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return InAppPaymentProto.internal_static_catalog_libs_iap_InAppRestoreFailed_descriptor;
   }

   protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return InAppPaymentProto.internal_static_catalog_libs_iap_InAppRestoreFailed_fieldAccessorTable.ensureFieldAccessorsInitialized(InAppRestoreFailed.class, InAppRestoreFailed.Builder.class);
   }

   public boolean hasBaseInformation() {
      return this.baseInformation != null;
   }

   /**
    * Never returns null. An unset field reads as the empty default instance.
    */
   public InAppBaseMetadata getBaseInformation() {
      return this.baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : this.baseInformation;
   }

   public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
      return this.getBaseInformation();
   }

   public boolean hasError() {
      return this.error != null;
   }

   public InAppErrorMetadata getError() {
      return this.error == null ? InAppErrorMetadata.getDefaultInstance() : this.error;
   }

   public InAppErrorMetadataOrBuilder getErrorOrBuilder() {
      return this.getError();
   }

   /**
    * No field is required, so the check always ends with 1 cached and true returned.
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
    * Fields are written in number order, followed by the unknown fields. Any change here must be
    * matched in getSerializedSize, or the length prefixes written by callers will be wrong.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.baseInformation != null) {
         output.writeMessage(1, this.getBaseInformation());
      }

      if (this.error != null) {
         output.writeMessage(2, this.getError());
      }

      this.unknownFields.writeTo(output);
   }

   /**
    * A cached value of -1 means not computed. Because the fields never change after construction,
    * the first result is reused for the life of the message.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.baseInformation != null) {
            // computeMessageSize counts the tag, the length varint and the nested body.
            size += CodedOutputStream.computeMessageSize(1, this.getBaseInformation());
         }

         if (this.error != null) {
            size += CodedOutputStream.computeMessageSize(2, this.getError());
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Presence is compared before content, so an unset field is never equal to a field set to an
    * empty default instance. Objects of other types fall back to the base comparison.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof InAppRestoreFailed)) {
         return super.equals(obj);
      } else {
         InAppRestoreFailed other = (InAppRestoreFailed)obj;
         if (this.hasBaseInformation() != other.hasBaseInformation()) {
            return false;
         } else if (this.hasBaseInformation() && !this.getBaseInformation().equals(other.getBaseInformation())) {
            return false;
         } else if (this.hasError() != other.hasError()) {
            return false;
         } else if (this.hasError() && !this.getError().equals(other.getError())) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   /**
    * A cached 0 means not computed. If the mixed hash itself comes out as 0, it is simply
    * recomputed on every call.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         // The descriptor hash is mixed in first, and each present field adds its number before
         // its value. This keeps presence significant, just as it is in equals.
         hash = 19 * hash + getDescriptor().hashCode();
         if (this.hasBaseInformation()) {
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getBaseInformation().hashCode();
         }

         if (this.hasError()) {
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getError().hashCode();
         }

         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * The byte-source overloads throw InvalidProtocolBufferException on malformed data. The stream
    * overloads further down report failures as IOException.
    */
   public static InAppRestoreFailed parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static InAppRestoreFailed parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static InAppRestoreFailed parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static InAppRestoreFailed parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static InAppRestoreFailed parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static InAppRestoreFailed parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static InAppRestoreFailed parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static InAppRestoreFailed parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first and then exactly that many bytes, so several messages can
    * be read one after another from the same stream.
    */
   public static InAppRestoreFailed parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static InAppRestoreFailed parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static InAppRestoreFailed parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static InAppRestoreFailed parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Starts from the default instance, so the builder begins with both fields unset.
    */
   public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Copies only the fields set in prototype. Its unknown fields are appended as well.
    */
   public static Builder newBuilder(InAppRestoreFailed prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public Builder toBuilder() {
      // The default instance has nothing to copy, so the merge is skipped for it.
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
   }

   /**
    * The parent passed in is handed to the base builder, which uses it to report edits back to an
    * enclosing builder.
    */
   protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
   }

   public static InAppRestoreFailed getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<InAppRestoreFailed> parser() {
      return PARSER;
   }

   public Parser<InAppRestoreFailed> getParserForType() {
      return PARSER;
   }

   public InAppRestoreFailed getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Each field is in one of two modes. In plain mode the field builder is null and the reference
    * holds the value. In nested mode the SingleFieldBuilderV3 holds the value and the plain
    * reference is null. Every accessor checks the field builder first, so that rule must hold
    * after any change.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements InAppRestoreFailedOrBuilder {
      private InAppBaseMetadata baseInformation;
      private SingleFieldBuilderV3<InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> baseInformationBuilder_;
      private InAppErrorMetadata error;
      private SingleFieldBuilderV3<InAppErrorMetadata, InAppErrorMetadata.Builder, InAppErrorMetadataOrBuilder> errorBuilder_;

      public static final Descriptors.Descriptor getDescriptor() {
         return InAppPaymentProto.internal_static_catalog_libs_iap_InAppRestoreFailed_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return InAppPaymentProto.internal_static_catalog_libs_iap_InAppRestoreFailed_fieldAccessorTable.ensureFieldAccessorsInitialized(InAppRestoreFailed.class, Builder.class);
      }

      private Builder() {
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         if (InAppRestoreFailed.alwaysUseFieldBuilders) {
         }

      }

      /**
       * The field builders are dropped as well, so a later get…Builder call starts again from the
       * default instance and is not tied to an old nested builder.
       */
      public Builder clear() {
         super.clear();
         if (this.baseInformationBuilder_ == null) {
            this.baseInformation = null;
         } else {
            this.baseInformation = null;
            this.baseInformationBuilder_ = null;
         }

         if (this.errorBuilder_ == null) {
            this.error = null;
         } else {
            this.error = null;
            this.errorBuilder_ = null;
         }

         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return InAppPaymentProto.internal_static_catalog_libs_iap_InAppRestoreFailed_descriptor;
      }

      public InAppRestoreFailed getDefaultInstanceForType() {
         return InAppRestoreFailed.getDefaultInstance();
      }

      /**
       * Because isInitialized always returns true for this message, build never throws and yields
       * the same result as buildPartial.
       */
      public InAppRestoreFailed build() {
         InAppRestoreFailed result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * In plain mode the result takes the builder's reference directly. Later set and merge calls
       * assign a new object rather than changing that one, so a message that was already built
       * stays the same.
       */
      public InAppRestoreFailed buildPartial() {
         InAppRestoreFailed result = new InAppRestoreFailed(this);
         if (this.baseInformationBuilder_ == null) {
            result.baseInformation = this.baseInformation;
         } else {
            result.baseInformation = (InAppBaseMetadata)this.baseInformationBuilder_.build();
         }

         if (this.errorBuilder_ == null) {
            result.error = this.error;
         } else {
            result.error = (InAppErrorMetadata)this.errorBuilder_.build();
         }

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

      /**
       * A message of the same type takes the typed merge. Any other message goes through the
       * reflective merge in the base class.
       */
      public Builder mergeFrom(Message other) {
         if (other instanceof InAppRestoreFailed) {
            return this.mergeFrom((InAppRestoreFailed)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      public Builder mergeFrom(InAppRestoreFailed other) {
         // The identity check against the default instance skips the work when there is nothing to
         // merge.
         if (other == InAppRestoreFailed.getDefaultInstance()) {
            return this;
         } else {
            // Only fields set in other are merged, so merging can never clear a field that this
            // builder already has. Unknown fields are appended.
            if (other.hasBaseInformation()) {
               this.mergeBaseInformation(other.getBaseInformation());
            }

            if (other.hasError()) {
               this.mergeError(other.getError());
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
       * If parsing fails partway, the finally block still merges the part that was read before the
       * exception is rethrown. unwrapIOException restores the original IOException if one was
       * wrapped.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         InAppRestoreFailed parsedMessage = null;

         try {
            parsedMessage = InAppRestoreFailed.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (InAppRestoreFailed)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      public boolean hasBaseInformation() {
         // Returns true as soon as nested mode is entered, even if nothing was set on the nested
         // builder. Calling getBaseInformationBuilder therefore marks the field as present.
         return this.baseInformationBuilder_ != null || this.baseInformation != null;
      }

      public InAppBaseMetadata getBaseInformation() {
         if (this.baseInformationBuilder_ == null) {
            return this.baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : this.baseInformation;
         } else {
            return (InAppBaseMetadata)this.baseInformationBuilder_.getMessage();
         }
      }

      /**
       * Null is rejected here only in plain mode. In nested mode the value is passed straight to
       * setMessage.
       */
      public Builder setBaseInformation(InAppBaseMetadata value) {
         if (this.baseInformationBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.baseInformation = value;
            this.onChanged();
         } else {
            this.baseInformationBuilder_.setMessage(value);
         }

         return this;
      }

      /**
       * The given builder is built immediately, so later edits to it do not reach this message.
       */
      public Builder setBaseInformation(InAppBaseMetadata.Builder builderForValue) {
         if (this.baseInformationBuilder_ == null) {
            this.baseInformation = builderForValue.build();
            this.onChanged();
         } else {
            this.baseInformationBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * If the field is unset, value is adopted as it is. Otherwise a copy is merged. For example,
       * if the current value sets field a and value sets a and b, the result has value's a and b.
       */
      public Builder mergeBaseInformation(InAppBaseMetadata value) {
         if (this.baseInformationBuilder_ == null) {
            if (this.baseInformation != null) {
               this.baseInformation = InAppBaseMetadata.newBuilder(this.baseInformation).mergeFrom(value).buildPartial();
            } else {
               this.baseInformation = value;
            }

            this.onChanged();
         } else {
            this.baseInformationBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * Dropping the field builder detaches any nested builder handed out earlier. Its later edits
       * will no longer show up in buildPartial.
       */
      public Builder clearBaseInformation() {
         if (this.baseInformationBuilder_ == null) {
            this.baseInformation = null;
            this.onChanged();
         } else {
            this.baseInformation = null;
            this.baseInformationBuilder_ = null;
         }

         return this;
      }

      /**
       * Switches the field to nested mode. Edits made through the returned builder appear in the
       * next buildPartial.
       */
      public InAppBaseMetadata.Builder getBaseInformationBuilder() {
         this.onChanged();
         return (InAppBaseMetadata.Builder)this.getBaseInformationFieldBuilder().getBuilder();
      }

      public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
         if (this.baseInformationBuilder_ != null) {
            return (InAppBaseMetadataOrBuilder)this.baseInformationBuilder_.getMessageOrBuilder();
         } else {
            return this.baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : this.baseInformation;
         }
      }

      /**
       * Created lazily and seeded with the current value, or the default instance if the field is
       * unset. The plain reference is then nulled so that only one copy of the value exists.
       */
      private SingleFieldBuilderV3<InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> getBaseInformationFieldBuilder() {
         if (this.baseInformationBuilder_ == null) {
            this.baseInformationBuilder_ = new SingleFieldBuilderV3<>(this.getBaseInformation(), this.getParentForChildren(), this.isClean());
            this.baseInformation = null;
         }

         return this.baseInformationBuilder_;
      }

      public boolean hasError() {
         return this.errorBuilder_ != null || this.error != null;
      }

      /**
       * Works like getBaseInformation: the field builder's message is returned if one exists,
       * otherwise the plain value or the default instance.
       */
      public InAppErrorMetadata getError() {
         if (this.errorBuilder_ == null) {
            return this.error == null ? InAppErrorMetadata.getDefaultInstance() : this.error;
         } else {
            return (InAppErrorMetadata)this.errorBuilder_.getMessage();
         }
      }

      /**
       * As with base information, null is rejected only in plain mode.
       */
      public Builder setError(InAppErrorMetadata value) {
         if (this.errorBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.error = value;
            this.onChanged();
         } else {
            this.errorBuilder_.setMessage(value);
         }

         return this;
      }

      /**
       * The supplied builder is snapshotted through build, so later edits to it do not reach this
       * message.
       */
      public Builder setError(InAppErrorMetadata.Builder builderForValue) {
         if (this.errorBuilder_ == null) {
            this.error = builderForValue.build();
            this.onChanged();
         } else {
            this.errorBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * Merging follows the same rule as mergeBaseInformation: an unset field adopts value, and a
       * set field is merged so that value's set fields win.
       */
      public Builder mergeError(InAppErrorMetadata value) {
         if (this.errorBuilder_ == null) {
            if (this.error != null) {
               this.error = InAppErrorMetadata.newBuilder(this.error).mergeFrom(value).buildPartial();
            } else {
               this.error = value;
            }

            this.onChanged();
         } else {
            this.errorBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * Also discards errorBuilder_, which detaches any nested builder returned earlier by
       * getErrorBuilder.
       */
      public Builder clearError() {
         if (this.errorBuilder_ == null) {
            this.error = null;
            this.onChanged();
         } else {
            this.error = null;
            this.errorBuilder_ = null;
         }

         return this;
      }

      /**
       * Puts the error field into nested mode, and hasError reports true from then on.
       */
      public InAppErrorMetadata.Builder getErrorBuilder() {
         this.onChanged();
         return (InAppErrorMetadata.Builder)this.getErrorFieldBuilder().getBuilder();
      }

      public InAppErrorMetadataOrBuilder getErrorOrBuilder() {
         if (this.errorBuilder_ != null) {
            return (InAppErrorMetadataOrBuilder)this.errorBuilder_.getMessageOrBuilder();
         } else {
            return this.error == null ? InAppErrorMetadata.getDefaultInstance() : this.error;
         }
      }

      /**
       * Seeds the new field builder with the current error value or its default, then nulls the
       * plain reference so that only one copy of the value exists.
       */
      private SingleFieldBuilderV3<InAppErrorMetadata, InAppErrorMetadata.Builder, InAppErrorMetadataOrBuilder> getErrorFieldBuilder() {
         if (this.errorBuilder_ == null) {
            this.errorBuilder_ = new SingleFieldBuilderV3<>(this.getError(), this.getParentForChildren(), this.isClean());
            this.error = null;
         }

         return this.errorBuilder_;
      }

      /**
       * Overridden only to narrow the return type, so that calls can be chained on Builder.
       */
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }
   }
}
