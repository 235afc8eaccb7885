/*
 * Holds an in-app payment record as an immutable protobuf message with three optional sub-messages
 * (base information, purchase and transaction) under field numbers 1, 2 and 3. Every static
 * parseFrom overload goes through PARSER, and so through the private stream constructor that reads
 * tags until the input ends. Getters hide absence by returning each sub-message type's default
 * instance, while the has methods test the stored reference for null. Messages are assembled or
 * changed through the nested Builder, which keeps each sub-message either as a plain value or
 * inside a nested field builder, and whose buildPartial copies the chosen values into a new
 * instance.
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
import java.util.Objects;

public final class InAppPaymentProcessing extends GeneratedMessageV3 implements InAppPaymentProcessingOrBuilder {
   /**
    * These numbers match what writeTo emits and what getSerializedSize counts; the parse
    * constructor recognises them through the tags 10, 18 and 26.
    */
   public static final int BASE_INFORMATION_FIELD_NUMBER = 1;
   public static final int PURCHASE_FIELD_NUMBER = 2;
   public static final int TRANSACTION_FIELD_NUMBER = 3;
   private static final long serialVersionUID = 0L;
   /**
    * Shared empty instance with all three sub-messages null; toBuilder and Builder.mergeFrom
    * compare against it by identity to skip work.
    */
   private static final InAppPaymentProcessing defaultInstance = new InAppPaymentProcessing();
   /**
    * AbstractParser's parseFrom methods call parsePartialFrom and then check isInitialized on the
    * result, so every static parse path ends in the private stream constructor.
    */
   private static final Parser<InAppPaymentProcessing> PARSER = new AbstractParser<InAppPaymentProcessing>() {
      @Override
      public InAppPaymentProcessing parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new InAppPaymentProcessing(input, extensionRegistry);
      }
   };
   /**
    * Cache for isInitialized: -1 means not yet computed and 1 means initialized; every constructor
    * starts it at -1.
    */
   private byte memoizedIsInitialized;
   /**
    * A null sub-message field means the field is absent. Getters then return the type's default
    * instance instead of null, so only the has methods reveal presence.
    */
   private InAppTransactionMetadata transaction;
   private InAppPurchaseMetadata purchase;
   private InAppBaseMetadata baseInformation;

   /**
    * Used by Builder.buildPartial, which assigns the three sub-message fields on the result right
    * after this call; the superclass takes over the builder's unknown fields.
    */
   private InAppPaymentProcessing(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   private InAppPaymentProcessing() {
      this.memoizedIsInitialized = -1;
   }

   /**
    * Reads one message from the stream, tag by tag. A tag packs the field number shifted left
    * three bits, or'ed with the wire type, so field 1 with length-delimited type 2 gives (1 << 3)
    * | 2 = 10, field 2 gives 18 and field 3 gives 26. A tag of 0 means the input has ended.
    */
   private InAppPaymentProcessing(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry fails here, before any bytes are consumed.
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      boolean done = false;

      try {
         while(!done) {
            int tag = input.readTag();
            if (tag != 0) {
               InAppBaseMetadata.Builder subBuilder;
               if (tag == 10) {
                  subBuilder = null;
                  // When field 1 occurs more than once, the earlier value becomes a builder so the
                  // later occurrence is merged into it instead of replacing it; two occurrences
                  // that each set a different inner field yield one sub-message with both set.
                  if (this.baseInformation != null) {
                     subBuilder = this.baseInformation.toBuilder();
                  }

                  this.baseInformation = input.readMessage(InAppBaseMetadata.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.baseInformation);
                     this.baseInformation = subBuilder.buildPartial();
                  }
               } else {
                  if (tag == 18) {
                     InAppPurchaseMetadata.Builder subBuilder1 = null;
                     if (this.purchase != null) {
                        subBuilder1 = this.purchase.toBuilder();
                     }

                     this.purchase = input.readMessage(InAppPurchaseMetadata.parser(), extensionRegistry);
                     if (subBuilder1 != null) {
                        subBuilder1.mergeFrom(this.purchase);
                        this.purchase = subBuilder1.buildPartial();
                     }
                  } else if (tag == 26) {
                     InAppTransactionMetadata.Builder subBuilder2 = null;
                     if (this.transaction != null) {
                        subBuilder2 = this.transaction.toBuilder();
                     }

                     this.transaction = input.readMessage(InAppTransactionMetadata.parser(), extensionRegistry);
                     if (subBuilder2 != null) {
                        subBuilder2.mergeFrom(this.transaction);
                        this.transaction = subBuilder2.buildPartial();
                     }
                  } else if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            } else {
               done = true;
            }
         }
      } catch (InvalidProtocolBufferException e) {
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
         this.unknownFields = unknownFields.build();
         this.makeExtensionsImmutable();
      }

   }

   public static final Descriptors.Descriptor getDescriptor() {
      return InAppPaymentProto.internal_static_catalog_libs_iap_InAppPaymentProcessing_descriptor;
   }

   public static InAppPaymentProcessing parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static InAppPaymentProcessing parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static InAppPaymentProcessing parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static InAppPaymentProcessing parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static InAppPaymentProcessing parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static InAppPaymentProcessing parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * Stream overloads go through parseWithIOException so that stream errors reach the caller as
    * IOException rather than wrapped in InvalidProtocolBufferException.
    */
   public static InAppPaymentProcessing parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static InAppPaymentProcessing parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Delimited variants first read a varint length prefix and then parse exactly that many bytes,
    * so several messages can be read one after another from the same stream; at end of stream they
    * return null.
    */
   public static InAppPaymentProcessing parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static InAppPaymentProcessing parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static InAppPaymentProcessing parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static InAppPaymentProcessing parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public static InAppPaymentProcessing getDefaultInstance() {
      return defaultInstance;
   }

   public static Builder newBuilder() {
      return defaultInstance.toBuilder();
   }

   /**
    * Starts from an empty builder and merges the prototype in, so each present sub-message of the
    * prototype is carried into the new builder.
    */
   public static Builder newBuilder(InAppPaymentProcessing prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
   }

   public static Parser<InAppPaymentProcessing> parser() {
      return PARSER;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else {
         if (!(obj instanceof InAppPaymentProcessing)) {
            return super.equals(obj);
         } else {
            InAppPaymentProcessing other = (InAppPaymentProcessing)obj;
            // Presence is compared before content, because an absent field and a present
            // default-valued field return equal getter results yet must not make the messages
            // equal.
            if (this.hasBaseInformation() != other.hasBaseInformation()) {
               return false;
            } else if (this.hasBaseInformation() && !this.getBaseInformation().equals(other.getBaseInformation())) {
               return false;
            } else if (this.hasPurchase() != other.hasPurchase()) {
               return false;
            } else if (this.hasPurchase() && !this.getPurchase().equals(other.getPurchase())) {
               return false;
            } else if (this.hasTransaction() != other.hasTransaction()) {
               return false;
            } else if (this.hasTransaction() && !this.getTransaction().equals(other.getTransaction())) {
               return false;
            } else {
               // Unknown fields count as well: two messages that differ only in fields this class
               // does not recognise are not equal.
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }
   }

   public InAppBaseMetadata getBaseInformation() {
      return this.baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : this.baseInformation;
   }

   public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
      return this.getBaseInformation();
   }

   @Override
   public InAppPaymentProcessing getDefaultInstanceForType() {
      return defaultInstance;
   }

   @Override
   public Parser<InAppPaymentProcessing> getParserForType() {
      return PARSER;
   }

   public InAppPurchaseMetadata getPurchase() {
      return this.purchase == null ? InAppPurchaseMetadata.getDefaultInstance() : this.purchase;
   }

   public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
      return this.getPurchase();
   }

   @Override
   public int getSerializedSize() {
      // memoizedSize holds -1 until the first call; the stored value stays valid because the
      // fields are only assigned while the message is being built.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         // Each present sub-message adds its tag, its length prefix and its body; absent ones add
         // nothing. A message holding only a purchase whose body is 5 bytes costs 1 tag byte, 1
         // length byte and 5 body bytes, 7 bytes in all, plus any unknown fields.
         if (this.baseInformation != null) {
            size += CodedOutputStream.computeMessageSize(1, this.getBaseInformation());
         }

         if (this.purchase != null) {
            size += CodedOutputStream.computeMessageSize(2, this.getPurchase());
         }

         if (this.transaction != null) {
            size += CodedOutputStream.computeMessageSize(3, this.getTransaction());
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   public InAppTransactionMetadata getTransaction() {
      return this.transaction == null ? InAppTransactionMetadata.getDefaultInstance() : this.transaction;
   }

   public InAppTransactionMetadataOrBuilder getTransactionOrBuilder() {
      return this.getTransaction();
   }

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   public boolean hasBaseInformation() {
      return this.baseInformation != null;
   }

   public boolean hasPurchase() {
      return this.purchase != null;
   }

   public boolean hasTransaction() {
      return this.transaction != null;
   }

   @Override
   public int hashCode() {
      // 0 serves as the not-yet-computed marker, so a hash that happens to come out as 0 is
      // recomputed on every call.
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         // Starting from the descriptor's hash keeps different message types apart. Each present
         // field then mixes in its number through 37 and its value through 53, so the same
         // sub-message under a different field gives a different hash.
         int hash = 779 + getDescriptor().hashCode();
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

         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   @Override
   protected FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds the descriptor's fields to this class and its Builder on first use, so reflective
      // calls such as getField and setField can reach the accessors.
      return InAppPaymentProto.internal_static_catalog_libs_iap_InAppPaymentProcessing_fieldAccessorTable.ensureFieldAccessorsInitialized(InAppPaymentProcessing.class, Builder.class);
   }

   @Override
   public final boolean isInitialized() {
      // No path in this class stores 0, so the first call records 1 and every call returns true.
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
   protected Object newInstance(UnusedPrivateParameter unused) {
      // Returns a fresh empty message, not the shared default instance.
      return new InAppPaymentProcessing();
   }

   @Override
   public InAppPaymentProcessing.Builder newBuilderForType() {
      return newBuilder();
   }

   @Override
   protected InAppPaymentProcessing.Builder newBuilderForType(BuilderParent parent) {
      // A builder with a parent reports its edits upward through onChanged, so the enclosing
      // builder learns of changes made here.
      return new InAppPaymentProcessing.Builder(parent);
   }

   @Override
   public InAppPaymentProcessing.Builder toBuilder() {
      // The default instance has nothing to copy, so it gets a bare builder and the merge is
      // skipped.
      return this == defaultInstance ? new InAppPaymentProcessing.Builder() : (new InAppPaymentProcessing.Builder()).mergeFrom(this);
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Fields are written in number order, followed by the unknown fields. What is written here
      // must match what getSerializedSize counts, since callers size their output buffers from
      // that value.
      if (this.baseInformation != null) {
         output.writeMessage(1, this.getBaseInformation());
      }

      if (this.purchase != null) {
         output.writeMessage(2, this.getPurchase());
      }

      if (this.transaction != null) {
         output.writeMessage(3, this.getTransaction());
      }

      this.unknownFields.writeTo(output);
   }

   /**
    * Mutable counterpart used to assemble messages. For each sub-message at most one of two slots
    * holds the value: the plain message field, or a SingleFieldBuilderV3 once a nested builder has
    * been requested. The getters, has methods, clear methods and buildPartial all check which slot
    * is active.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements InAppPaymentProcessingOrBuilder {
      private SingleFieldBuilderV3<InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> baseInformationBuilder;
      private InAppBaseMetadata baseInformation;
      private SingleFieldBuilderV3<InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder> purchaseBuilder;
      private InAppPurchaseMetadata purchase;
      private SingleFieldBuilderV3<InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder> transactionBuilder;
      private InAppTransactionMetadata transaction;

      private Builder() {
         this.maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
         super(parent);
         this.maybeForceBuilderInitialization();
      }

      private SingleFieldBuilderV3<InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> ensureBaseInformationBuilder() {
         // Switches field 1 from the plain slot to a field builder seeded with the current value,
         // or with the default instance when absent, then nulls the plain slot so only one slot
         // holds the value. The parent-for-children link lets edits inside the nested builder mark
         // this builder changed.
         if (this.baseInformationBuilder == null) {
            this.baseInformationBuilder = new SingleFieldBuilderV3(this.getBaseInformation(), this.getParentForChildren(), this.isClean());
            this.baseInformation = null;
         }

         return this.baseInformationBuilder;
      }

      private SingleFieldBuilderV3<InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder> ensurePurchaseBuilder() {
         // Same switch as ensureBaseInformationBuilder, for the purchase field.
         if (this.purchaseBuilder == null) {
            this.purchaseBuilder = new SingleFieldBuilderV3(this.getPurchase(), this.getParentForChildren(), this.isClean());
            this.purchase = null;
         }

         return this.purchaseBuilder;
      }

      private SingleFieldBuilderV3<InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder> ensureTransactionBuilder() {
         // Same switch as ensureBaseInformationBuilder, for the transaction field.
         if (this.transactionBuilder == null) {
            this.transactionBuilder = new SingleFieldBuilderV3(this.getTransaction(), this.getParentForChildren(), this.isClean());
            this.transaction = null;
         }

         return this.transactionBuilder;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return InAppPaymentProto.internal_static_catalog_libs_iap_InAppPaymentProcessing_descriptor;
      }

      private void maybeForceBuilderInitialization() {
         if (GeneratedMessageV3.alwaysUseFieldBuilders) {
         }

      }

      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      @Override
      public InAppPaymentProcessing build() {
         // With the isInitialized defined on the message, a freshly built result records 1 and
         // passes, so this returns what buildPartial gives.
         InAppPaymentProcessing result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      @Override
      public InAppPaymentProcessing buildPartial() {
         // Each field is taken from whichever slot is active: the plain value as it is, or the
         // message built from the field builder. An absent field stays null in the result. onBuilt
         // marks this builder clean, so later edits notify a parent again.
         InAppPaymentProcessing result = new InAppPaymentProcessing(this);
         if (this.baseInformationBuilder == null) {
            result.baseInformation = this.baseInformation;
         } else {
            result.baseInformation = (InAppBaseMetadata)this.baseInformationBuilder.build();
         }

         if (this.purchaseBuilder == null) {
            result.purchase = this.purchase;
         } else {
            result.purchase = (InAppPurchaseMetadata)this.purchaseBuilder.build();
         }

         if (this.transactionBuilder == null) {
            result.transaction = this.transaction;
         } else {
            result.transaction = (InAppTransactionMetadata)this.transactionBuilder.build();
         }

         this.onBuilt();
         return result;
      }

      @Override
      public Builder clear() {
         super.clear();
         // Both slots of each sub-message are emptied. Dropping the field builder means a later
         // get...Builder call starts a fresh one from the default instance.
         if (this.baseInformationBuilder == null) {
            this.baseInformation = null;
         } else {
            this.baseInformation = null;
            this.baseInformationBuilder = null;
         }

         if (this.purchaseBuilder == null) {
            this.purchase = null;
         } else {
            this.purchase = null;
            this.purchaseBuilder = null;
         }

         if (this.transactionBuilder == null) {
            this.transaction = null;
         } else {
            this.transaction = null;
            this.transactionBuilder = null;
         }

         return this;
      }

      @Override
      public Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      @Override
      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      /**
       * Dropping the field builder, and not only the plain value, is what makes hasBaseInformation
       * return false again.
       */
      public Builder clearBaseInformation() {
         if (this.baseInformationBuilder == null) {
            this.baseInformation = null;
            this.onChanged();
         } else {
            this.baseInformation = null;
            this.baseInformationBuilder = null;
         }

         return this;
      }

      public Builder clearPurchase() {
         if (this.purchaseBuilder == null) {
            this.purchase = null;
            this.onChanged();
         } else {
            this.purchase = null;
            this.purchaseBuilder = null;
         }

         return this;
      }

      public Builder clearTransaction() {
         if (this.transactionBuilder == null) {
            this.transaction = null;
            this.onChanged();
         } else {
            this.transaction = null;
            this.transactionBuilder = null;
         }

         return this;
      }

      @Override
      public Builder clone() {
         return super.clone();
      }

      public InAppBaseMetadata getBaseInformation() {
         // While a field builder exists the plain slot is null, so the value must come from the
         // builder; otherwise an absent field reads as the default instance.
         if (this.baseInformationBuilder == null) {
            return this.baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : this.baseInformation;
         } else {
            return (InAppBaseMetadata)this.baseInformationBuilder.getMessage();
         }
      }

      /**
       * Marks the field present: once the field builder exists, hasBaseInformation returns true
       * even if nothing is set through the returned builder. Edits to the returned builder show up
       * in this builder's getBaseInformation and in buildPartial.
       */
      public com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadata.Builder getBaseInformationBuilder() {
         this.onChanged();
         return (com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadata.Builder)this.ensureBaseInformationBuilder().getBuilder();
      }

      public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
         // Unlike getBaseInformation, this may hand back the live nested builder, which avoids
         // building the sub-message just to read it.
         if (this.baseInformationBuilder != null) {
            return (InAppBaseMetadataOrBuilder)this.baseInformationBuilder.getMessageOrBuilder();
         } else {
            return this.baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : this.baseInformation;
         }
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
         return InAppPaymentProto.internal_static_catalog_libs_iap_InAppPaymentProcessing_descriptor;
      }

      @Override
      public InAppPaymentProcessing getDefaultInstanceForType() {
         return InAppPaymentProcessing.getDefaultInstance();
      }

      public InAppPurchaseMetadata getPurchase() {
         if (this.purchaseBuilder == null) {
            return this.purchase == null ? InAppPurchaseMetadata.getDefaultInstance() : this.purchase;
         } else {
            return (InAppPurchaseMetadata)this.purchaseBuilder.getMessage();
         }
      }

      /**
       * Like getBaseInformationBuilder: calling this makes hasPurchase true.
       */
      public com.dorrevo.eventscatalog.catalog.libs.iap.InAppPurchaseMetadata.Builder getPurchaseBuilder() {
         this.onChanged();
         return (com.dorrevo.eventscatalog.catalog.libs.iap.InAppPurchaseMetadata.Builder)this.ensurePurchaseBuilder().getBuilder();
      }

      public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
         if (this.purchaseBuilder != null) {
            return (InAppPurchaseMetadataOrBuilder)this.purchaseBuilder.getMessageOrBuilder();
         } else {
            return this.purchase == null ? InAppPurchaseMetadata.getDefaultInstance() : this.purchase;
         }
      }

      public InAppTransactionMetadata getTransaction() {
         if (this.transactionBuilder == null) {
            return this.transaction == null ? InAppTransactionMetadata.getDefaultInstance() : this.transaction;
         } else {
            return (InAppTransactionMetadata)this.transactionBuilder.getMessage();
         }
      }

      /**
       * Like getBaseInformationBuilder: calling this makes hasTransaction true.
       */
      public com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.Builder getTransactionBuilder() {
         this.onChanged();
         return (com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata.Builder)this.ensureTransactionBuilder().getBuilder();
      }

      public InAppTransactionMetadataOrBuilder getTransactionOrBuilder() {
         if (this.transactionBuilder != null) {
            return (InAppTransactionMetadataOrBuilder)this.transactionBuilder.getMessageOrBuilder();
         } else {
            return this.transaction == null ? InAppTransactionMetadata.getDefaultInstance() : this.transaction;
         }
      }

      /**
       * True when either slot is set, so merely requesting the nested builder counts as presence.
       */
      public boolean hasBaseInformation() {
         return this.baseInformationBuilder != null || this.baseInformation != null;
      }

      public boolean hasPurchase() {
         return this.purchaseBuilder != null || this.purchase != null;
      }

      public boolean hasTransaction() {
         return this.transactionBuilder != null || this.transaction != null;
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return InAppPaymentProto.internal_static_catalog_libs_iap_InAppPaymentProcessing_fieldAccessorTable.ensureFieldAccessorsInitialized(InAppPaymentProcessing.class, Builder.class);
      }

      @Override
      public final boolean isInitialized() {
         return true;
      }

      /**
       * Merges rather than replaces. With a stored plain value, a new message is built from it
       * with value merged on top, so singular fields set in value win and fields unset in value
       * keep their old contents. With nothing stored, value is kept as given, and with an active
       * field builder the merge is delegated to it.
       */
      public Builder mergeBaseInformation(InAppBaseMetadata value) {
         if (this.baseInformationBuilder == null) {
            if (this.baseInformation != null) {
               this.baseInformation = InAppBaseMetadata.newBuilder(this.baseInformation).mergeFrom(value).buildPartial();
            } else {
               this.baseInformation = value;
            }

            this.onChanged();
         } else {
            this.baseInformationBuilder.mergeFrom(value);
         }

         return this;
      }

      @Override
      public Builder mergeFrom(Message other) {
         if (other instanceof InAppPaymentProcessing) {
            return this.mergeFrom((InAppPaymentProcessing)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         InAppPaymentProcessing parsedMessage = null;

         try {
            parsedMessage = InAppPaymentProcessing.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (InAppPaymentProcessing)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      /**
       * Only present sub-messages are merged, each into any existing value rather than replacing
       * it, and unknown fields are merged too. The default instance is skipped by identity because
       * it has nothing to add.
       */
      public Builder mergeFrom(InAppPaymentProcessing other) {
         if (other == InAppPaymentProcessing.getDefaultInstance()) {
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

            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      /**
       * Same merge rules as mergeBaseInformation, applied to the purchase field.
       */
      public Builder mergePurchase(InAppPurchaseMetadata value) {
         if (this.purchaseBuilder == null) {
            if (this.purchase != null) {
               this.purchase = InAppPurchaseMetadata.newBuilder(this.purchase).mergeFrom(value).buildPartial();
            } else {
               this.purchase = value;
            }

            this.onChanged();
         } else {
            this.purchaseBuilder.mergeFrom(value);
         }

         return this;
      }

      /**
       * Same merge rules as mergeBaseInformation, applied to the transaction field.
       */
      public Builder mergeTransaction(InAppTransactionMetadata value) {
         if (this.transactionBuilder == null) {
            if (this.transaction != null) {
               this.transaction = InAppTransactionMetadata.newBuilder(this.transaction).mergeFrom(value).buildPartial();
            } else {
               this.transaction = value;
            }

            this.onChanged();
         } else {
            this.transactionBuilder.mergeFrom(value);
         }

         return this;
      }

      @Override
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }

      /**
       * The given builder is built at once, so later edits to builderForValue do not reach this
       * builder.
       */
      public Builder setBaseInformation(InAppBaseMetadata.Builder builderForValue) {
         if (this.baseInformationBuilder == null) {
            this.baseInformation = builderForValue.build();
            this.onChanged();
         } else {
            this.baseInformationBuilder.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * Replaces any existing value outright, unlike mergeBaseInformation. In the plain-slot path
       * value.getClass() throws NullPointerException for a null value before anything is stored.
       */
      public Builder setBaseInformation(InAppBaseMetadata value) {
         if (this.baseInformationBuilder == null) {
            value.getClass();
            this.baseInformation = value;
            this.onChanged();
         } else {
            this.baseInformationBuilder.setMessage(value);
         }

         return this;
      }

      @Override
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      /**
       * The given builder is built at once, so later edits to builderForValue do not reach this
       * builder.
       */
      public Builder setPurchase(InAppPurchaseMetadata.Builder builderForValue) {
         if (this.purchaseBuilder == null) {
            this.purchase = builderForValue.build();
            this.onChanged();
         } else {
            this.purchaseBuilder.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * Replaces the stored purchase outright; a null value throws NullPointerException in the
       * plain-slot path before anything changes.
       */
      public Builder setPurchase(InAppPurchaseMetadata value) {
         if (this.purchaseBuilder == null) {
            value.getClass();
            this.purchase = value;
            this.onChanged();
         } else {
            this.purchaseBuilder.setMessage(value);
         }

         return this;
      }

      @Override
      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      /**
       * The given builder is built at once, so later edits to builderForValue do not reach this
       * builder.
       */
      public Builder setTransaction(InAppTransactionMetadata.Builder builderForValue) {
         if (this.transactionBuilder == null) {
            this.transaction = builderForValue.build();
            this.onChanged();
         } else {
            this.transactionBuilder.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * Replaces the stored transaction outright; a null value throws NullPointerException in the
       * plain-slot path before anything changes.
       */
      public Builder setTransaction(InAppTransactionMetadata value) {
         if (this.transactionBuilder == null) {
            value.getClass();
            this.transaction = value;
            this.onChanged();
         } else {
            this.transactionBuilder.setMessage(value);
         }

         return this;
      }

      @Override
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }
   }
}
