/*
 * Holds one message with four text fields: purchase id (field 1), product id (2), placement (3)
 * and reason (4), together with a mutable Builder that creates it. Values come in through the
 * Builder's setters and merges and are fixed by buildPartial, or they come from wire bytes through
 * PARSER, which runs the stream-reading constructor; writeTo and getSerializedSize send them back
 * out. Each text field is kept as an Object holding either a String or a UTF-8 ByteString, and the
 * getters swap that form in place, so a conversion happens once and is reused. Descriptors and
 * reflective access come from BuyProductFailedProto. An empty string counts as unset: it is never
 * written and never overrides a value during a merge.
 */
package com.dorrevo.eventscatalog.catalog.modules.store;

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

/**
 * The value cannot change once construction finishes, but the getters may still replace a field's
 * stored form. The fields are volatile so that a swap made by one thread is seen as a whole by
 * others.
 */
public final class BuyProductFailed extends GeneratedMessageV3 implements BuyProductFailedOrBuilder {
  /**
   * The shared all-empty instance, assigned in the static block at the end of the class.
   * newBuilder starts from it, and toBuilder and Builder.mergeFrom compare against it by identity
   * to skip copying.
   */
  private static final BuyProductFailed DEFAULT_INSTANCE;
  private static final long serialVersionUID = 0L;
  /**
   * The wire tag is (field number << 3) | 2, because strings are length-delimited: placement 3
   * gives 26, product id 2 gives 18, purchase id 1 gives 10, and reason 4 gives 34. These are the
   * case labels in the parsing constructor.
   */
  public static final int PLACEMENT_FIELD_NUMBER = 3;
  public static final int PRODUCT_ID_FIELD_NUMBER = 2;
  public static final int PURCHASE_ID_FIELD_NUMBER = 1;
  public static final int REASON_FIELD_NUMBER = 4;
  /**
   * Every static parseFrom and parseDelimitedFrom overload, and
   * Builder.mergeFrom(CodedInputStream, ...), comes through this parser. parsePartialFrom only
   * runs the stream constructor and adds no field checks of its own.
   */
  private static final Parser<BuyProductFailed> PARSER = new AbstractParser<BuyProductFailed>() {
      public BuyProductFailed parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new BuyProductFailed(input, extensionRegistry);
      }
   };
   /**
    * -1 means not yet checked, 1 means initialized and 0 means not. There are no required fields,
    * so the first check stores 1.
    */
   private byte memoizedIsInitialized;
   /**
    * Holds a String or a ByteString, never null. Each accessor pair below converts between the two
    * forms and caches the result.
    */
   private volatile Object placement;
   private volatile Object productId;
   private volatile Object purchaseId;
   private volatile Object reason;

   /**
    * Only the base builder state, such as unknown fields, is taken here. buildPartial assigns the
    * four text fields right after this constructor returns.
    */
   private BuyProductFailed(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = (byte)-1;
   }

   /**
    * All four fields start as empty strings. This gives the default instance and newInstance their
    * values, and the parsing constructor starts here too, so any field missing from the input
    * reads back as "".
    */
   private BuyProductFailed() {
      this.memoizedIsInitialized = (byte)-1;
      this.purchaseId = "";
      this.productId = "";
      this.placement = "";
      this.reason = "";
   }

   /**
    * Lets the base class create a fresh, empty message when it needs one through reflection.
    */
   protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new BuyProductFailed();
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads tags until the end of input, or until parseUnknownField reports an end-group tag. A
    * field that appears twice keeps the value it was given last, because each read overwrites the
    * one before.
    */
   private BuyProductFailed(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any bytes are read.
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         // Unrecognized fields are gathered here and stay with the message, so writeTo writes them
         // again and equals and hashCode take them into account.
         com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            // Neither loop has a condition. The only way out is the return once done is set, or an
            // exception.
            while(true) {
               while(true) {
                  if (done) {
                     return;
                  }

                  // readTag returns 0 when the input is exhausted. That is case 0, which ends the
                  // loop.
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  // Tag 10 is (1 << 3) | 2, the purchase id encoded as a length-delimited string.
                  case 10:
                     // readStringRequireUtf8 throws InvalidProtocolBufferException when the bytes
                     // are not valid UTF-8, so only valid text is stored.
                     this.purchaseId = input.readStringRequireUtf8();
                     break;
                  case 18:
                     this.productId = input.readStringRequireUtf8();
                     break;
                  case 26:
                     this.placement = input.readStringRequireUtf8();
                     break;
                  case 34:
                     this.reason = input.readStringRequireUtf8();
                     break;
                  // Any other tag, for example 40 (field 5 as a varint), is stored as an unknown
                  // field. A false result marks an end-group tag, and parsing stops there.
                  default:
                     if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so that Builder.mergeFrom can still merge the
            // fields read before the failure.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Plain I/O errors are wrapped so that parsing fails with one exception type that also
            // carries the unfinished message.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            // Runs on success and on failure alike, so even a message rejected partway through has
            // its unknown fields fixed before it is handed out.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }
   }

   /**
    * Comes from the static state of BuyProductFailedProto, which is built when that class loads.
    */
   public static final Descriptors.Descriptor getDescriptor() {
      return BuyProductFailedProto.descriptor;
   }

   /**
    * Binds the reflective field names to this class's accessors on first use. Later calls reuse
    * that setup.
    */
   protected FieldAccessorTable internalGetFieldAccessorTable() {
      return BuyProductFailedProto.fieldAccessorTable.ensureFieldAccessorsInitialized(BuyProductFailed.class, BuyProductFailed.Builder.class);
   }

   /**
    * Returns the String form. If the field holds bytes, as it does after getPurchaseIdBytes or a
    * Builder byte setter, it decodes them as UTF-8 once and stores the String for later calls.
    */
   public String getPurchaseId() {
      Object ref = this.purchaseId;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.purchaseId = s;
         return s;
      }
   }

   /**
    * Encodes the String to UTF-8 once and caches it. writeTo and getSerializedSize call this, so
    * after serializing, the field holds bytes and the next getPurchaseId decodes again.
    */
   public ByteString getPurchaseIdBytes() {
      Object ref = this.purchaseId;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.purchaseId = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Works the same way as getPurchaseId, for field 2.
    */
   public String getProductId() {
      Object ref = this.productId;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.productId = s;
         return s;
      }
   }

   /**
    * Works the same way as getPurchaseIdBytes. Serialization leaves this field in byte form.
    */
   public ByteString getProductIdBytes() {
      Object ref = this.productId;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.productId = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Works the same way as getPurchaseId, for field 3.
    */
   public String getPlacement() {
      Object ref = this.placement;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.placement = s;
         return s;
      }
   }

   /**
    * Byte form of placement, cached the same way as the other byte accessors.
    */
   public ByteString getPlacementBytes() {
      Object ref = this.placement;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.placement = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Works the same way as getPurchaseId, for field 4.
    */
   public String getReason() {
      Object ref = this.reason;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.reason = s;
         return s;
      }
   }

   /**
    * Byte form of reason. Its emptiness decides whether writeTo writes field 4.
    */
   public ByteString getReasonBytes() {
      Object ref = this.reason;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.reason = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Only the -1 branch is ever reached first, and it stores 1, so this method always returns true
    * for this type.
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
    * Writes fields in number order from 1 to 4 and skips any that are empty. writeString accepts
    * either stored form, String or ByteString. Unknown fields come last.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (!this.getPurchaseIdBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 1, this.purchaseId);
      }

      if (!this.getProductIdBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 2, this.productId);
      }

      if (!this.getPlacementBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 3, this.placement);
      }

      if (!this.getReasonBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 4, this.reason);
      }

      // Appending unknown fields keeps fields this class does not recognize when a message is
      // passed through unchanged.
      this.unknownFields.writeTo(output);
   }

   /**
    * memoizedSize is -1 until first computed. The cache holds because the message's content does
    * not change. For example, a purchase id of "abc" costs 1 tag byte, 1 length byte and 3 data
    * bytes, which is 5 bytes.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (!this.getPurchaseIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, this.purchaseId);
         }

         if (!this.getProductIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.productId);
         }

         if (!this.getPlacementBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, this.placement);
         }

         if (!this.getReasonBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, this.reason);
         }

         // Includes the unknown fields, so the size matches exactly what writeTo produces.
         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares decoded String values, so two messages are equal whether each field is stored as
    * text or as bytes. Any object that is not a BuyProductFailed is left to the base class
    * comparison.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof BuyProductFailed)) {
         return super.equals(obj);
      } else {
         BuyProductFailed other = (BuyProductFailed)obj;
         // Checks purchase id, product id, placement and reason in that order, stops at the first
         // difference, and compares unknown fields last.
         return !this.getPurchaseId().equals(other.getPurchaseId()) ? false : (!this.getProductId().equals(other.getProductId()) ? false : (!this.getPlacement().equals(other.getPlacement()) ? false : (!this.getReason().equals(other.getReason()) ? false : this.unknownFields.equals(other.unknownFields))));
      }
   }

   /**
    * 0 means not yet computed. A hash that happens to come out as 0 is therefore recomputed on
    * every call.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         // Mixes in the descriptor, then each field number followed by its value. Because of the
         // numbers, equal strings in different fields change the hash differently.
         hash = 19 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getPurchaseId().hashCode();
         hash = 37 * hash + 2;
         hash = 53 * hash + this.getProductId().hashCode();
         hash = 37 * hash + 3;
         hash = 53 * hash + this.getPlacement().hashCode();
         hash = 37 * hash + 4;
         hash = 53 * hash + this.getReason().hashCode();
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * The overloads that take buffers, ByteStrings or arrays report bad input as
    * InvalidProtocolBufferException.
    */
   public static BuyProductFailed parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static BuyProductFailed parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static BuyProductFailed parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static BuyProductFailed parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static BuyProductFailed parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static BuyProductFailed parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * The stream overloads go through parseWithIOException, which turns a wrapped I/O failure back
    * into the IOException underneath.
    */
   public static BuyProductFailed parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static BuyProductFailed parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
    * one another in a single stream.
    */
   public static BuyProductFailed parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static BuyProductFailed parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static BuyProductFailed parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static BuyProductFailed parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Converting the default instance gives an empty Builder.
    */
   public static com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Starts empty and merges the prototype, so it copies only the prototype's non-empty fields and
    * its unknown fields.
    */
   public static com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder newBuilder(BuyProductFailed prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   /**
    * The default instance has nothing to copy, so it gets a bare Builder. Any other instance is
    * merged into a new one.
    */
   public com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder() : (new com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder()).mergeFrom(this);
   }

   /**
    * Used when this message is built inside a parent builder. The parent is then told about
    * changes through onChanged.
    */
   protected com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder newBuilderForType(BuilderParent parent) {
      com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder builder = new com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder(parent);
      return builder;
   }

   public static BuyProductFailed getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<BuyProductFailed> parser() {
      return PARSER;
   }

   public Parser<BuyProductFailed> getParserForType() {
      return PARSER;
   }

   public BuyProductFailed getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   static {
      // Runs when the class loads, after PARSER has been assigned above, and before any caller can
      // reach getDefaultInstance or newBuilder.
      DEFAULT_INSTANCE = new BuyProductFailed();
   }

   /**
    * Mutable counterpart of the message. Its fields use the same String-or-ByteString scheme but
    * are not volatile, and every setter returns this so calls can be chained.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder> implements BuyProductFailedOrBuilder {
      private Object placement;
      private Object productId;
      private Object purchaseId;
      private Object reason;

      /**
       * Resets placement to the default instance's value, the empty string, which writeTo then
       * skips.
       */
      public Builder clearPlacement() {
         this.placement = BuyProductFailed.getDefaultInstance().getPlacement();
         this.onChanged();
         return this;
      }

      /**
       * Rejects null, then rejects bytes that are not valid UTF-8 before storing them. This keeps
       * the later String conversion in the getters lossless.
       */
      public Builder setPlacementBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.placement = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Resets product id to the empty string.
       */
      public Builder clearProductId() {
         this.productId = BuyProductFailed.getDefaultInstance().getProductId();
         this.onChanged();
         return this;
      }

      /**
       * Has the same null and UTF-8 checks as setPlacementBytes, for product id.
       */
      public Builder setProductIdBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.productId = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Resets purchase id to the empty string.
       */
      public Builder clearPurchaseId() {
         this.purchaseId = BuyProductFailed.getDefaultInstance().getPurchaseId();
         this.onChanged();
         return this;
      }

      /**
       * Stores the bytes unchanged once they pass the UTF-8 check. getPurchaseId decodes them
       * later.
       */
      public Builder setPurchaseIdBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.purchaseId = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Resets reason to the empty string.
       */
      public Builder clearReason() {
         this.reason = BuyProductFailed.getDefaultInstance().getReason();
         this.onChanged();
         return this;
      }

      /**
       * Has the same checks as the other byte setters, for reason.
       */
      public Builder setReasonBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.reason = value;
            this.onChanged();
            return this;
         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return BuyProductFailedProto.descriptor;
      }

      /**
       * Binds to the Builder class rather than the message class, so reflective setField and
       * clearField reach this Builder's methods.
       */
      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return BuyProductFailedProto.fieldAccessorTable.ensureFieldAccessorsInitialized(BuyProductFailed.class, com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder.class);
      }

      /**
       * Starts with all four fields empty, the same as the default instance.
       */
      private Builder() {
         this.purchaseId = "";
         this.productId = "";
         this.placement = "";
         this.reason = "";
         this.maybeForceBuilderInitialization();
      }

      /**
       * The same as the no-argument constructor, but tied to a parent builder that is notified of
       * changes.
       */
      private Builder(BuilderParent parent) {
         super(parent);
         this.purchaseId = "";
         this.productId = "";
         this.placement = "";
         this.reason = "";
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         if (GeneratedMessageV3.alwaysUseFieldBuilders) {
         }

      }

      /**
       * super.clear resets the base state, including unknown fields. Each text field then goes
       * back to "".
       */
      public com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder clear() {
         super.clear();
         this.purchaseId = "";
         this.productId = "";
         this.placement = "";
         this.reason = "";
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return BuyProductFailedProto.descriptor;
      }

      public BuyProductFailed getDefaultInstanceForType() {
         return BuyProductFailed.getDefaultInstance();
      }

      /**
       * Since isInitialized always succeeds for this type, this returns the same result as
       * buildPartial and never throws.
       */
      public BuyProductFailed build() {
         BuyProductFailed result = this.buildPartial();
         if (result.isInitialized()) {
            return result;
         } else {
            throw newUninitializedMessageException(result);
         }
      }

      /**
       * Copies the current field objects into the new message. Strings and ByteStrings cannot be
       * changed, so setting new values on this builder later does not affect the built message.
       */
      public BuyProductFailed buildPartial() {
         BuyProductFailed result = new BuyProductFailed(this);
         result.purchaseId = this.purchaseId;
         result.productId = this.productId;
         result.placement = this.placement;
         result.reason = this.reason;
         // onBuilt updates the base builder's state after each build.
         this.onBuilt();
         return result;
      }

      /**
       * The casts here and below keep the concrete Builder type, so chained calls can still use
       * the typed setters.
       */
      public com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder clone() {
         return (com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder)super.clone();
      }

      public com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return (com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder)super.setField(field, value);
      }

      public com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder clearField(Descriptors.FieldDescriptor field) {
         return (com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder)super.clearField(field);
      }

      public com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return (com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder)super.clearOneof(oneof);
      }

      public com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return (com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder)super.setRepeatedField(field, index, value);
      }

      public com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return (com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder)super.addRepeatedField(field, value);
      }

      /**
       * A message of the same type takes the typed merge below. Any other message is merged
       * reflectively by the base class.
       */
      public com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder mergeFrom(Message other) {
         if (other instanceof BuyProductFailed) {
            return this.mergeFrom((BuyProductFailed)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * A non-empty field in other overwrites this builder's value, and an empty one leaves it
       * alone. For example, with builder reason "timeout", other reason "" and other product id
       * "p1", the reason stays "timeout" and the product id becomes "p1".
       */
      public com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder mergeFrom(BuyProductFailed other) {
         if (other == BuyProductFailed.getDefaultInstance()) {
            return this;
         } else {
            if (!other.getPurchaseId().isEmpty()) {
               // Copies the raw field object, so the value keeps whichever form, String or bytes,
               // other holds after the emptiness check.
               this.purchaseId = other.purchaseId;
               this.onChanged();
            }

            if (!other.getProductId().isEmpty()) {
               this.productId = other.productId;
               this.onChanged();
            }

            if (!other.getPlacement().isEmpty()) {
               this.placement = other.placement;
               this.onChanged();
            }

            if (!other.getReason().isEmpty()) {
               this.reason = other.reason;
               this.onChanged();
            }

            // Unknown fields are merged rather than replaced, so fields from both sides are kept.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      /**
       * There are no required fields, so a builder is always ready to build.
       */
      public final boolean isInitialized() {
         return true;
      }

      /**
       * Parses into a temporary message and then merges it. If parsing fails, the finally block
       * still merges the fields read before the error, and then the exception propagates.
       */
      public com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         BuyProductFailed parsedMessage = null;

         try {
            parsedMessage = BuyProductFailed.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (BuyProductFailed)e.getUnfinishedMessage();
            // unwrapIOException hands back the original IOException when the parse error only
            // wrapped one. Otherwise it returns the parse error itself.
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      /**
       * Decodes a stored ByteString once and caches the String. This is the same scheme the
       * message uses.
       */
      public String getPurchaseId() {
         Object ref = this.purchaseId;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.purchaseId = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      /**
       * Encodes the String once and caches the ByteString form.
       */
      public ByteString getPurchaseIdBytes() {
         Object ref = this.purchaseId;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.purchaseId = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Null is rejected. A String needs no UTF-8 check, unlike setPurchaseIdBytes.
       */
      public com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder setPurchaseId(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.purchaseId = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Builder-side product id getter with the same caching.
       */
      public String getProductId() {
         Object ref = this.productId;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.productId = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getProductIdBytes() {
         Object ref = this.productId;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.productId = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Sets product id. Null is rejected, and the empty string means unset.
       */
      public com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder setProductId(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.productId = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Builder-side placement getter with the same caching.
       */
      public String getPlacement() {
         Object ref = this.placement;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.placement = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getPlacementBytes() {
         Object ref = this.placement;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.placement = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Sets placement. An empty value is not written on serialization and does not override a
       * value when merged.
       */
      public com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder setPlacement(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.placement = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Builder-side reason getter with the same caching.
       */
      public String getReason() {
         Object ref = this.reason;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.reason = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getReasonBytes() {
         Object ref = this.reason;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.reason = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Sets reason. Null is rejected, and onChanged notifies any parent builder.
       */
      public com.dorrevo.eventscatalog.catalog.modules.store.BuyProductFailed.Builder setReason(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.reason = value;
            this.onChanged();
            return this;
         }
      }
   }
}
