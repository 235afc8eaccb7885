/*
 * Holds a protocol buffers message with four optional sub-message fields (base information,
 * purchase, transaction and error, numbered 1 to 4) together with its mutable Builder. Bytes come
 * in through the static parseFrom overloads, which all go through PARSER, whose parsePartialFrom
 * runs the private stream constructor. Bytes go out through writeTo, which getSerializedSize sizes
 * ahead of time. Field values are only assigned in the stream constructor and in
 * Builder.buildPartial, which lets the message cache its size and hash code. The Builder collects
 * values, merges whole messages or partial parses into them, and buildPartial copies them into a
 * new message.
 */
package com.dorrevo.eventscatalog.catalog.libs.iap;

import com.google.protobuf.AbstractMessage;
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

public final class InAppReceiptValidationFailed extends GeneratedMessageV3 implements InAppReceiptValidationFailedOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * These field numbers match the literals passed to writeMessage and computeMessageSize. Shifted
    * left three bits with wire type 2 added, they give the parse tags: field 1 gives (1 << 3) | 2
    * = 10, and field 4 gives 34.
    */
   public static final int BASE_INFORMATION_FIELD_NUMBER = 1;
   public static final int PURCHASE_FIELD_NUMBER = 2;
   public static final int TRANSACTION_FIELD_NUMBER = 3;
   public static final int ERROR_FIELD_NUMBER = 4;
   /**
    * Memo for isInitialized. Both constructors set it to -1, meaning not yet computed, and
    * isInitialized stores 1 once it has answered.
    */
   private byte memoizedIsInitialized;
   /**
    * A null sub-message field means absent. The has methods report that, and the getters return
    * the type's default instance in its place.
    */
   private InAppBaseMetadata baseInformation;
   private InAppPurchaseMetadata purchase;
   private InAppTransactionMetadata transaction;
   private InAppErrorMetadata error;
   /**
    * Shared empty instance returned by getDefaultInstance. newBuilder starts from it, and
    * toBuilder and Builder.mergeFrom recognize it by identity to skip work that would change
    * nothing.
    */
   private static final InAppReceiptValidationFailed DEFAULT_INSTANCE = new InAppReceiptValidationFailed();
   /**
    * Every static parse entry point goes through this parser. parsePartialFrom builds the message
    * through the stream constructor below.
    */
   private static final Parser<InAppReceiptValidationFailed> PARSER = new AbstractParser<InAppReceiptValidationFailed>() {
      public InAppReceiptValidationFailed parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new InAppReceiptValidationFailed(input, extensionRegistry);
      }
   };

   /**
    * Used by Builder.buildPartial. The superclass takes the builder's unknown fields here, and
    * buildPartial assigns the four sub-message fields right after.
    */
   private InAppReceiptValidationFailed(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   /**
    * Creates an empty message. It is used for DEFAULT_INSTANCE and newInstance, and as the first
    * step of the stream constructor so the memo starts at -1 there too.
    */
   private InAppReceiptValidationFailed() {
      this.memoizedIsInitialized = -1;
   }

   protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new InAppReceiptValidationFailed();
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads tags until tag 0 marks the end of input or parseUnknownField returns false. Each known
    * tag is a field number times eight plus wire type 2 for a length-delimited sub-message; for
    * example, transaction is field 3, giving 3 * 8 + 2 = 26. A field may appear more than once,
    * and a later occurrence is merged over the earlier one rather than replacing it.
    */
   private InAppReceiptValidationFailed(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any byte is read.
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         // Tags this class does not recognize are collected here, so they survive a parse followed
         // by writeTo.
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10: {
                  InAppBaseMetadata.Builder subBuilder = null;
                  // If field 1 was already read earlier in the same stream, the old value is
                  // turned into a builder so the new occurrence can be merged into it.
                  if (this.baseInformation != null) {
                     subBuilder = this.baseInformation.toBuilder();
                  }

                  // readMessage reads a length prefix and parses exactly that many bytes with the
                  // sub-message's own parser.
                  this.baseInformation = input.readMessage(InAppBaseMetadata.parser(), extensionRegistry);
                  // The newly read value is merged over the earlier one, and buildPartial skips
                  // any initialization check on the merged result.
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.baseInformation);
                     this.baseInformation = subBuilder.buildPartial();
                  }
                  break;
               }
               case 18: {
                  InAppPurchaseMetadata.Builder subBuilder = null;
                  // Same merge-on-repeat handling as field 1, for purchase (tag 18 = 2 * 8 + 2).
                  if (this.purchase != null) {
                     subBuilder = this.purchase.toBuilder();
                  }

                  this.purchase = input.readMessage(InAppPurchaseMetadata.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.purchase);
                     this.purchase = subBuilder.buildPartial();
                  }
                  break;
               }
               case 26: {
                  InAppTransactionMetadata.Builder subBuilder = null;
                  // Same merge-on-repeat handling, for transaction (tag 26).
                  if (this.transaction != null) {
                     subBuilder = this.transaction.toBuilder();
                  }

                  this.transaction = input.readMessage(InAppTransactionMetadata.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.transaction);
                     this.transaction = subBuilder.buildPartial();
                  }
                  break;
               }
               case 34: {
                  InAppErrorMetadata.Builder subBuilder = null;
                  // Same merge-on-repeat handling, for error (tag 34 = 4 * 8 + 2).
                  if (this.error != null) {
                     subBuilder = this.error.toBuilder();
                  }

                  this.error = input.readMessage(InAppErrorMetadata.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.error);
                     this.error = subBuilder.buildPartial();
                  }
                  break;
               }
               default:
                  // Any other tag is stored in unknownFields. A false return ends the loop.
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so Builder.mergeFrom can
            // still merge whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Plain I/O errors are wrapped the same way, so callers see one exception type that
            // carries the partial message.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            // This runs on both success and failure, so a partial message attached to an exception
            // also carries the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }
   }

   /**
    * The same descriptor is returned by Builder.getDescriptor and Builder.getDescriptorForType.
    * hashCode mixes it into every hash.
    */
   public static final Descriptors.Descriptor getDescriptor() {
      return InAppReceiptValidationsProto.internal_static_catalog_libs_iap_InAppReceiptValidationFailed_descriptor;
   }

   /**
    * Binds reflective field access to this class and its Builder. The Builder uses the same table.
    */
   protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return InAppReceiptValidationsProto.internal_static_catalog_libs_iap_InAppReceiptValidationFailed_fieldAccessorTable.ensureFieldAccessorsInitialized(InAppReceiptValidationFailed.class, InAppReceiptValidationFailed.Builder.class);
   }

   /**
    * Presence is tracked by null, so a field set to an empty sub-message still reports true here.
    */
   public boolean hasBaseInformation() {
      return this.baseInformation != null;
   }

   /**
    * Never returns null: an absent field reads as InAppBaseMetadata's default instance, so use
    * hasBaseInformation to tell absent from empty.
    */
   public InAppBaseMetadata getBaseInformation() {
      return this.baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : this.baseInformation;
   }

   /**
    * On the message, the OrBuilder view is just the stored message, since fields here never hold
    * builders.
    */
   public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
      return this.getBaseInformation();
   }

   /**
    * Null-based presence, as with base information.
    */
   public boolean hasPurchase() {
      return this.purchase != null;
   }

   /**
    * Never returns null; an absent field yields InAppPurchaseMetadata's default instance.
    */
   public InAppPurchaseMetadata getPurchase() {
      return this.purchase == null ? InAppPurchaseMetadata.getDefaultInstance() : this.purchase;
   }

   public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
      return this.getPurchase();
   }

   public boolean hasTransaction() {
      return this.transaction != null;
   }

   /**
    * Never returns null; an absent field yields InAppTransactionMetadata's default instance.
    */
   public InAppTransactionMetadata getTransaction() {
      return this.transaction == null ? InAppTransactionMetadata.getDefaultInstance() : this.transaction;
   }

   public InAppTransactionMetadataOrBuilder getTransactionOrBuilder() {
      return this.getTransaction();
   }

   public boolean hasError() {
      return this.error != null;
   }

   /**
    * Never returns null; an absent field yields InAppErrorMetadata's default instance.
    */
   public InAppErrorMetadata getError() {
      return this.error == null ? InAppErrorMetadata.getDefaultInstance() : this.error;
   }

   public InAppErrorMetadataOrBuilder getErrorOrBuilder() {
      return this.getError();
   }

   /**
    * The memo starts at -1 in both constructors, so the first call stores 1 and returns true, and
    * nothing in this class sets it to 0. The result is that this message always reports itself
    * initialized.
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
    * Writes the present fields in ascending field number, then the preserved unknown fields;
    * absent fields produce no bytes. The presence tests match getSerializedSize, so the byte count
    * written equals the size it reports.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.baseInformation != null) {
         output.writeMessage(1, this.getBaseInformation());
      }

      if (this.purchase != null) {
         output.writeMessage(2, this.getPurchase());
      }

      if (this.transaction != null) {
         output.writeMessage(3, this.getTransaction());
      }

      if (this.error != null) {
         output.writeMessage(4, this.getError());
      }

      this.unknownFields.writeTo(output);
   }

   /**
    * A memoizedSize of -1 means not yet computed. The cached value stays valid because field
    * values are not reassigned after construction. For each present field, computeMessageSize
    * counts the tag, the length prefix and the sub-message body.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.baseInformation != null) {
            size += CodedOutputStream.computeMessageSize(1, this.getBaseInformation());
         }

         if (this.purchase != null) {
            size += CodedOutputStream.computeMessageSize(2, this.getPurchase());
         }

         if (this.transaction != null) {
            size += CodedOutputStream.computeMessageSize(3, this.getTransaction());
         }

         if (this.error != null) {
            size += CodedOutputStream.computeMessageSize(4, this.getError());
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Two messages are equal when every field has the same presence, every present field is equal,
    * and the unknown fields match. An object of another type is passed to the superclass
    * comparison.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof InAppReceiptValidationFailed)) {
         return super.equals(obj);
      } else {
         InAppReceiptValidationFailed other = (InAppReceiptValidationFailed)obj;
         if (this.hasBaseInformation() != other.hasBaseInformation()) {
            return false;
         } else {
            if (this.hasBaseInformation()) {
               if (!this.getBaseInformation().equals(other.getBaseInformation())) {
                  return false;
               }
            }

            if (this.hasPurchase() != other.hasPurchase()) {
               return false;
            } else {
               if (this.hasPurchase()) {
                  if (!this.getPurchase().equals(other.getPurchase())) {
                     return false;
                  }
               }

               if (this.hasTransaction() != other.hasTransaction()) {
                  return false;
               } else {
                  if (this.hasTransaction()) {
                     if (!this.getTransaction().equals(other.getTransaction())) {
                        return false;
                     }
                  }

                  if (this.hasError() != other.hasError()) {
                     return false;
                  } else {
                     if (this.hasError()) {
                        if (!this.getError().equals(other.getError())) {
                           return false;
                        }
                     }

                     return this.unknownFields.equals(other.unknownFields);
                  }
               }
            }
         }
      }
   }

   /**
    * A memo of 0 is treated as not yet computed. The hash mixes the descriptor, then each present
    * field's number and value, then the unknown fields, so presence affects it the same way it
    * affects equals.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         if (this.hasBaseInformation()) {
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getBaseInformation().hashCode();
         }

         if (this.hasPurchase()) {
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getPurchase().hashCode();
         }

         if (this.hasTransaction()) {
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getTransaction().hashCode();
         }

         if (this.hasError()) {
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getError().hashCode();
         }

         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * The ByteBuffer, ByteString and byte[] overloads report bad input as
    * InvalidProtocolBufferException. The stream overloads further down go through
    * parseWithIOException, which surfaces underlying read failures as IOException.
    */
   public static InAppReceiptValidationFailed parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static InAppReceiptValidationFailed parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static InAppReceiptValidationFailed parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static InAppReceiptValidationFailed parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static InAppReceiptValidationFailed parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static InAppReceiptValidationFailed parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static InAppReceiptValidationFailed parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static InAppReceiptValidationFailed parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first and then only that many bytes, so several messages written
    * back to back can be read from one stream.
    */
   public static InAppReceiptValidationFailed parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static InAppReceiptValidationFailed parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static InAppReceiptValidationFailed parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static InAppReceiptValidationFailed parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Returns an empty builder, not one holding this message's fields; use toBuilder for that.
    */
   public InAppReceiptValidationFailed.Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Starts from the default instance, which toBuilder turns into a fresh Builder without merging.
    */
   public static InAppReceiptValidationFailed.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Copies the prototype's present fields and unknown fields into a fresh builder; the prototype
    * itself is not modified.
    */
   public static InAppReceiptValidationFailed.Builder newBuilder(InAppReceiptValidationFailed prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   /**
    * Merging the default instance would add nothing, so it is recognized by identity and the merge
    * is skipped.
    */
   public InAppReceiptValidationFailed.Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new InAppReceiptValidationFailed.Builder() : (new InAppReceiptValidationFailed.Builder()).mergeFrom(this);
   }

   /**
    * Used when this message is nested in another builder: the new builder reports its changes to
    * the given parent.
    */
   protected InAppReceiptValidationFailed.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      InAppReceiptValidationFailed.Builder builder = new InAppReceiptValidationFailed.Builder(parent);
      return builder;
   }

   public static InAppReceiptValidationFailed getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<InAppReceiptValidationFailed> parser() {
      return PARSER;
   }

   public Parser<InAppReceiptValidationFailed> getParserForType() {
      return PARSER;
   }

   public InAppReceiptValidationFailed getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Mutable counterpart of the message. Each sub-message field is kept either as a plain value in
    * the field whose name ends in an underscore or, once a nested builder has been requested,
    * inside its SingleFieldBuilderV3. Whenever the field builder exists, the plain value is null
    * and every accessor reads and writes through the field builder.
    */
   public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<InAppReceiptValidationFailed.Builder> implements InAppReceiptValidationFailedOrBuilder {
      /**
       * Holds the value while baseInformationBuilder_ is null; null here means absent.
       */
      private InAppBaseMetadata baseInformation_;
      /**
       * Created lazily by getBaseInformationFieldBuilder. Once it exists it owns the value until
       * clear or clearBaseInformation drops it.
       */
      private SingleFieldBuilderV3<InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> baseInformationBuilder_;
      private InAppPurchaseMetadata purchase_;
      private SingleFieldBuilderV3<InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder> purchaseBuilder_;
      private InAppTransactionMetadata transaction_;
      private SingleFieldBuilderV3<InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder> transactionBuilder_;
      private InAppErrorMetadata error_;
      private SingleFieldBuilderV3<InAppErrorMetadata, InAppErrorMetadata.Builder, InAppErrorMetadataOrBuilder> errorBuilder_;

      public static final Descriptors.Descriptor getDescriptor() {
         return InAppReceiptValidationsProto.internal_static_catalog_libs_iap_InAppReceiptValidationFailed_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return InAppReceiptValidationsProto.internal_static_catalog_libs_iap_InAppReceiptValidationFailed_fieldAccessorTable.ensureFieldAccessorsInitialized(InAppReceiptValidationFailed.class, InAppReceiptValidationFailed.Builder.class);
      }

      private Builder() {
         this.maybeForceBuilderInitialization();
      }

      /**
       * A builder nested under a parent builder; onChanged passes its changes up to that parent.
       */
      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         if (InAppReceiptValidationFailed.alwaysUseFieldBuilders) {
         }

      }

      /**
       * super.clear resets the unknown fields. Then, for each field, both the plain value and any
       * field builder are dropped, so the next build yields a message with every field absent.
       */
      public InAppReceiptValidationFailed.Builder clear() {
         super.clear();
         if (this.baseInformationBuilder_ == null) {
            this.baseInformation_ = null;
         } else {
            this.baseInformation_ = null;
            this.baseInformationBuilder_ = null;
         }

         if (this.purchaseBuilder_ == null) {
            this.purchase_ = null;
         } else {
            this.purchase_ = null;
            this.purchaseBuilder_ = null;
         }

         if (this.transactionBuilder_ == null) {
            this.transaction_ = null;
         } else {
            this.transaction_ = null;
            this.transactionBuilder_ = null;
         }

         if (this.errorBuilder_ == null) {
            this.error_ = null;
         } else {
            this.error_ = null;
            this.errorBuilder_ = null;
         }

         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return InAppReceiptValidationsProto.internal_static_catalog_libs_iap_InAppReceiptValidationFailed_descriptor;
      }

      public InAppReceiptValidationFailed getDefaultInstanceForType() {
         return InAppReceiptValidationFailed.getDefaultInstance();
      }

      /**
       * The result's isInitialized always returns true, so this returns the same message
       * buildPartial would and never throws.
       */
      public InAppReceiptValidationFailed build() {
         InAppReceiptValidationFailed result = this.buildPartial();
         if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Copies each field into a new message, building any active field builder first. The builder
       * keeps its state and can be changed and built again.
       */
      public InAppReceiptValidationFailed buildPartial() {
         InAppReceiptValidationFailed result = new InAppReceiptValidationFailed(this);
         if (this.baseInformationBuilder_ == null) {
            result.baseInformation = this.baseInformation_;
         } else {
            result.baseInformation = this.baseInformationBuilder_.build();
         }

         if (this.purchaseBuilder_ == null) {
            result.purchase = this.purchase_;
         } else {
            result.purchase = this.purchaseBuilder_.build();
         }

         if (this.transactionBuilder_ == null) {
            result.transaction = this.transaction_;
         } else {
            result.transaction = this.transactionBuilder_.build();
         }

         if (this.errorBuilder_ == null) {
            result.error = this.error_;
         } else {
            result.error = this.errorBuilder_.build();
         }

         this.onBuilt();
         return result;
      }

      public InAppReceiptValidationFailed.Builder clone() {
         return super.clone();
      }

      public InAppReceiptValidationFailed.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public InAppReceiptValidationFailed.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public InAppReceiptValidationFailed.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public InAppReceiptValidationFailed.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public InAppReceiptValidationFailed.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      /**
       * Messages of this exact class take the typed merge below. Any other Message goes through
       * the superclass's reflective merge.
       */
      public InAppReceiptValidationFailed.Builder mergeFrom(Message other) {
         if (other instanceof InAppReceiptValidationFailed) {
            return this.mergeFrom((InAppReceiptValidationFailed)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Only fields present in other are merged; absent ones leave this builder unchanged. For
       * example, if this builder holds purchase and transaction and other holds only error, the
       * result keeps purchase and transaction and gains error.
       */
      public InAppReceiptValidationFailed.Builder mergeFrom(InAppReceiptValidationFailed other) {
         // Merging the default instance changes nothing, so it returns early without calling
         // onChanged.
         if (other == InAppReceiptValidationFailed.getDefaultInstance()) {
            return this;
         } else {
            if (other.hasBaseInformation()) {
               this.mergeBaseInformation(other.getBaseInformation());
            }

            if (other.hasPurchase()) {
               this.mergePurchase(other.getPurchase());
            }

            if (other.hasTransaction()) {
               this.mergeTransaction(other.getTransaction());
            }

            if (other.hasError()) {
               this.mergeError(other.getError());
            }

            // The unknown fields from other are added to this builder's, then onChanged notifies
            // any parent builder.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      /**
       * No required fields are checked, so build never rejects an incomplete builder.
       */
      public final boolean isInitialized() {
         return true;
      }

      /**
       * Parses the stream into a separate message and merges that message into this builder. On a
       * parse error, the finally block merges the partial message taken from the exception before
       * the error propagates, so fields read before the failure stay in the builder.
       */
      public InAppReceiptValidationFailed.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         InAppReceiptValidationFailed parsedMessage = null;

         try {
            parsedMessage = InAppReceiptValidationFailed.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (InAppReceiptValidationFailed)e.getUnfinishedMessage();
            // unwrapIOException rethrows the underlying IOException when the failure came from
            // one, and otherwise the InvalidProtocolBufferException itself.
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      public boolean hasBaseInformation() {
         // An active field builder counts as present even if its message is still the default
         // instance, for example right after getBaseInformationBuilder.
         return this.baseInformationBuilder_ != null || this.baseInformation_ != null;
      }

      /**
       * Reads from the field builder when one exists. Otherwise it reads the plain value,
       * returning the default instance when that value is absent.
       */
      public InAppBaseMetadata getBaseInformation() {
         if (this.baseInformationBuilder_ == null) {
            return this.baseInformation_ == null ? InAppBaseMetadata.getDefaultInstance() : this.baseInformation_;
         } else {
            return this.baseInformationBuilder_.getMessage();
         }
      }

      /**
       * In plain-value mode, a null value is rejected with NullPointerException. In field-builder
       * mode, the value goes to setMessage.
       */
      public InAppReceiptValidationFailed.Builder setBaseInformation(InAppBaseMetadata value) {
         if (this.baseInformationBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.baseInformation_ = value;
            this.onChanged();
         } else {
            this.baseInformationBuilder_.setMessage(value);
         }

         return this;
      }

      /**
       * The given builder is built at once, so later changes to it are not seen by this builder.
       */
      public InAppReceiptValidationFailed.Builder setBaseInformation(InAppBaseMetadata.Builder builderForValue) {
         if (this.baseInformationBuilder_ == null) {
            this.baseInformation_ = builderForValue.build();
            this.onChanged();
         } else {
            this.baseInformationBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * If a value already exists, the fields of value are merged over it through a temporary
       * builder and buildPartial; if none exists, value is adopted as is. For example, existing
       * base information with fields A and B, merged with a value that sets only B, keeps A and
       * takes the new B.
       */
      public InAppReceiptValidationFailed.Builder mergeBaseInformation(InAppBaseMetadata value) {
         if (this.baseInformationBuilder_ == null) {
            if (this.baseInformation_ != null) {
               this.baseInformation_ = InAppBaseMetadata.newBuilder(this.baseInformation_).mergeFrom(value).buildPartial();
            } else {
               this.baseInformation_ = value;
            }

            this.onChanged();
         } else {
            this.baseInformationBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * Dropping the field builder returns the field to plain-value mode. Any nested builder a
       * caller still holds no longer affects this builder.
       */
      public InAppReceiptValidationFailed.Builder clearBaseInformation() {
         if (this.baseInformationBuilder_ == null) {
            this.baseInformation_ = null;
            this.onChanged();
         } else {
            this.baseInformation_ = null;
            this.baseInformationBuilder_ = null;
         }

         return this;
      }

      /**
       * Switches the field to field-builder mode, seeding it with the current value or the default
       * instance, and returns the nested builder. Edits made through that builder appear in the
       * next build.
       */
      public InAppBaseMetadata.Builder getBaseInformationBuilder() {
         this.onChanged();
         return (InAppBaseMetadata.Builder)this.getBaseInformationFieldBuilder().getBuilder();
      }

      /**
       * Returns the live view from the field builder when one exists, so reads see edits still in
       * progress.
       */
      public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
         if (this.baseInformationBuilder_ != null) {
            return this.baseInformationBuilder_.getMessageOrBuilder();
         } else {
            return this.baseInformation_ == null ? InAppBaseMetadata.getDefaultInstance() : this.baseInformation_;
         }
      }

      /**
       * Lazy switch to field-builder mode: the current value seeds the new builder and the plain
       * value is cleared, so only one holder of the field exists at a time.
       */
      private SingleFieldBuilderV3<InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> getBaseInformationFieldBuilder() {
         if (this.baseInformationBuilder_ == null) {
            this.baseInformationBuilder_ = new SingleFieldBuilderV3<>(this.getBaseInformation(), this.getParentForChildren(), this.isClean());
            this.baseInformation_ = null;
         }

         return this.baseInformationBuilder_;
      }

      public boolean hasPurchase() {
         // Counts as present when either holder is set, as with base information.
         return this.purchaseBuilder_ != null || this.purchase_ != null;
      }

      public InAppPurchaseMetadata getPurchase() {
         if (this.purchaseBuilder_ == null) {
            return this.purchase_ == null ? InAppPurchaseMetadata.getDefaultInstance() : this.purchase_;
         } else {
            return this.purchaseBuilder_.getMessage();
         }
      }

      /**
       * Rejects null only in plain-value mode, as setBaseInformation does.
       */
      public InAppReceiptValidationFailed.Builder setPurchase(InAppPurchaseMetadata value) {
         if (this.purchaseBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.purchase_ = value;
            this.onChanged();
         } else {
            this.purchaseBuilder_.setMessage(value);
         }

         return this;
      }

      /**
       * Builds the given builder immediately; later edits to it are not picked up.
       */
      public InAppReceiptValidationFailed.Builder setPurchase(InAppPurchaseMetadata.Builder builderForValue) {
         if (this.purchaseBuilder_ == null) {
            this.purchase_ = builderForValue.build();
            this.onChanged();
         } else {
            this.purchaseBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * Merges over an existing value field by field, or adopts value when none is set.
       */
      public InAppReceiptValidationFailed.Builder mergePurchase(InAppPurchaseMetadata value) {
         if (this.purchaseBuilder_ == null) {
            if (this.purchase_ != null) {
               this.purchase_ = InAppPurchaseMetadata.newBuilder(this.purchase_).mergeFrom(value).buildPartial();
            } else {
               this.purchase_ = value;
            }

            this.onChanged();
         } else {
            this.purchaseBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * Also drops any field builder, detaching nested builders handed out earlier.
       */
      public InAppReceiptValidationFailed.Builder clearPurchase() {
         if (this.purchaseBuilder_ == null) {
            this.purchase_ = null;
            this.onChanged();
         } else {
            this.purchase_ = null;
            this.purchaseBuilder_ = null;
         }

         return this;
      }

      /**
       * Switches purchase to field-builder mode and returns the nested builder.
       */
      public InAppPurchaseMetadata.Builder getPurchaseBuilder() {
         this.onChanged();
         return (InAppPurchaseMetadata.Builder)this.getPurchaseFieldBuilder().getBuilder();
      }

      public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
         if (this.purchaseBuilder_ != null) {
            return this.purchaseBuilder_.getMessageOrBuilder();
         } else {
            return this.purchase_ == null ? InAppPurchaseMetadata.getDefaultInstance() : this.purchase_;
         }
      }

      /**
       * Seeds the field builder from getPurchase and clears purchase_, so the field has one
       * holder.
       */
      private SingleFieldBuilderV3<InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder> getPurchaseFieldBuilder() {
         if (this.purchaseBuilder_ == null) {
            this.purchaseBuilder_ = new SingleFieldBuilderV3<>(this.getPurchase(), this.getParentForChildren(), this.isClean());
            this.purchase_ = null;
         }

         return this.purchaseBuilder_;
      }

      public boolean hasTransaction() {
         // Counts as present when either the plain value or the field builder is set.
         return this.transactionBuilder_ != null || this.transaction_ != null;
      }

      public InAppTransactionMetadata getTransaction() {
         if (this.transactionBuilder_ == null) {
            return this.transaction_ == null ? InAppTransactionMetadata.getDefaultInstance() : this.transaction_;
         } else {
            return this.transactionBuilder_.getMessage();
         }
      }

      /**
       * Rejects null only in plain-value mode; in field-builder mode the value is handed to
       * setMessage.
       */
      public InAppReceiptValidationFailed.Builder setTransaction(InAppTransactionMetadata value) {
         if (this.transactionBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.transaction_ = value;
            this.onChanged();
         } else {
            this.transactionBuilder_.setMessage(value);
         }

         return this;
      }

      /**
       * Builds the given builder immediately; later edits to it are not picked up.
       */
      public InAppReceiptValidationFailed.Builder setTransaction(InAppTransactionMetadata.Builder builderForValue) {
         if (this.transactionBuilder_ == null) {
            this.transaction_ = builderForValue.build();
            this.onChanged();
         } else {
            this.transactionBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * Merges over an existing transaction, or adopts value when none is set.
       */
      public InAppReceiptValidationFailed.Builder mergeTransaction(InAppTransactionMetadata value) {
         if (this.transactionBuilder_ == null) {
            if (this.transaction_ != null) {
               this.transaction_ = InAppTransactionMetadata.newBuilder(this.transaction_).mergeFrom(value).buildPartial();
            } else {
               this.transaction_ = value;
            }

            this.onChanged();
         } else {
            this.transactionBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * Also drops any field builder, detaching nested builders handed out earlier.
       */
      public InAppReceiptValidationFailed.Builder clearTransaction() {
         if (this.transactionBuilder_ == null) {
            this.transaction_ = null;
            this.onChanged();
         } else {
            this.transaction_ = null;
            this.transactionBuilder_ = null;
         }

         return this;
      }

      /**
       * Switches transaction to field-builder mode and returns the nested builder.
       */
      public InAppTransactionMetadata.Builder getTransactionBuilder() {
         this.onChanged();
         return (InAppTransactionMetadata.Builder)this.getTransactionFieldBuilder().getBuilder();
      }

      public InAppTransactionMetadataOrBuilder getTransactionOrBuilder() {
         if (this.transactionBuilder_ != null) {
            return this.transactionBuilder_.getMessageOrBuilder();
         } else {
            return this.transaction_ == null ? InAppTransactionMetadata.getDefaultInstance() : this.transaction_;
         }
      }

      /**
       * Seeds the field builder from getTransaction and clears transaction_, so only one holder
       * remains.
       */
      private SingleFieldBuilderV3<InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder> getTransactionFieldBuilder() {
         if (this.transactionBuilder_ == null) {
            this.transactionBuilder_ = new SingleFieldBuilderV3<>(this.getTransaction(), this.getParentForChildren(), this.isClean());
            this.transaction_ = null;
         }

         return this.transactionBuilder_;
      }

      public boolean hasError() {
         // Counts as present when either the plain value or the field builder is set.
         return this.errorBuilder_ != null || this.error_ != null;
      }

      public InAppErrorMetadata getError() {
         if (this.errorBuilder_ == null) {
            return this.error_ == null ? InAppErrorMetadata.getDefaultInstance() : this.error_;
         } else {
            return this.errorBuilder_.getMessage();
         }
      }

      /**
       * Rejects null only in plain-value mode; in field-builder mode the value is handed to
       * setMessage.
       */
      public InAppReceiptValidationFailed.Builder setError(InAppErrorMetadata value) {
         if (this.errorBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.error_ = value;
            this.onChanged();
         } else {
            this.errorBuilder_.setMessage(value);
         }

         return this;
      }

      /**
       * Builds the given builder immediately; later edits to it are not picked up.
       */
      public InAppReceiptValidationFailed.Builder setError(InAppErrorMetadata.Builder builderForValue) {
         if (this.errorBuilder_ == null) {
            this.error_ = builderForValue.build();
            this.onChanged();
         } else {
            this.errorBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * Merges over an existing error, or adopts value when none is set.
       */
      public InAppReceiptValidationFailed.Builder mergeError(InAppErrorMetadata value) {
         if (this.errorBuilder_ == null) {
            if (this.error_ != null) {
               this.error_ = InAppErrorMetadata.newBuilder(this.error_).mergeFrom(value).buildPartial();
            } else {
               this.error_ = value;
            }

            this.onChanged();
         } else {
            this.errorBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * Also drops any field builder, detaching nested builders handed out earlier.
       */
      public InAppReceiptValidationFailed.Builder clearError() {
         if (this.errorBuilder_ == null) {
            this.error_ = null;
            this.onChanged();
         } else {
            this.error_ = null;
            this.errorBuilder_ = null;
         }

         return this;
      }

      /**
       * Switches error to field-builder mode and returns the nested builder.
       */
      public InAppErrorMetadata.Builder getErrorBuilder() {
         this.onChanged();
         return (InAppErrorMetadata.Builder)this.getErrorFieldBuilder().getBuilder();
      }

      public InAppErrorMetadataOrBuilder getErrorOrBuilder() {
         if (this.errorBuilder_ != null) {
            return this.errorBuilder_.getMessageOrBuilder();
         } else {
            return this.error_ == null ? InAppErrorMetadata.getDefaultInstance() : this.error_;
         }
      }

      /**
       * Seeds the field builder from getError and clears error_, so only one holder remains.
       */
      private SingleFieldBuilderV3<InAppErrorMetadata, InAppErrorMetadata.Builder, InAppErrorMetadataOrBuilder> getErrorFieldBuilder() {
         if (this.errorBuilder_ == null) {
            this.errorBuilder_ = new SingleFieldBuilderV3<>(this.getError(), this.getParentForChildren(), this.isClean());
            this.error_ = null;
         }

         return this.errorBuilder_;
      }

      /**
       * Replaces the whole unknown-field set, unlike mergeUnknownFields below, which adds to it.
       */
      public final InAppReceiptValidationFailed.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      /**
       * Adds the given unknown fields to those already held; Builder.mergeFrom uses this to carry
       * over another message's unknown fields.
       */
      public final InAppReceiptValidationFailed.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }
   }
}
