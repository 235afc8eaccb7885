/*
 * Defines an immutable protocol-buffer message with three optional sub-message fields (base
 * information, purchase and transaction), numbered 1, 2 and 3, plus any unknown fields kept from
 * the wire. Bytes enter through the static parseFrom and parseDelimitedFrom helpers, which all go
 * through the shared defaultParser, and that parser runs the private stream constructor to fill
 * the fields tag by tag. Output goes through writeTo and getSerializedSize, which both emit fields
 * in number order. The nested Builder holds each sub-message either as a plain value or inside a
 * lazily created SingleFieldBuilderV3, never both, and buildPartial copies whichever is live into
 * a new message.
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

public final class InAppIllegalStateProcessPaymentQueue extends GeneratedMessageV3 implements InAppIllegalStateProcessPaymentQueueOrBuilder {
  /**
   * Shared empty message; it is created in the static block before defaultParser, and toBuilder,
   * newBuilder and mergeFrom compare against it by identity.
   */
  private static final InAppIllegalStateProcessPaymentQueue defaultInstance;
  private static final long serialVersionUID = 0L;
  public static final int BASE_INFORMATION_FIELD_NUMBER = 1;
  public static final int PURCHASE_FIELD_NUMBER = 2;
  public static final int TRANSACTION_FIELD_NUMBER = 3;
  private static final Parser<InAppIllegalStateProcessPaymentQueue> defaultParser;
  private InAppBaseMetadata baseInformation;
  private InAppPurchaseMetadata purchase;
  private InAppTransactionMetadata transaction;
  /**
   * Caches the isInitialized answer: -1 means not yet computed and 1 means initialized; the shown
   * code never stores 0.
   */
  private byte memoizedIsInitialized;
  
  private InAppIllegalStateProcessPaymentQueue(GeneratedMessageV3.Builder<?> builder) { super(builder); this.memoizedIsInitialized = -1; }
  
  private InAppIllegalStateProcessPaymentQueue() { this.memoizedIsInitialized = -1; }
  
  /**
   * Reads tags until the end of input or an end-group tag, so a field that appears more than once
   * is merged into the earlier value instead of replacing it.
   */
  private InAppIllegalStateProcessPaymentQueue(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { this();
    // A null registry raises NullPointerException before anything is read from the stream.
    if (extensionRegistry == null) throw null;  
    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    boolean done = false;
    try {
      while (!done) {
        // A tag packs the field number and wire type as number * 8 + type, so field 1 as a
        // length-delimited message is 1 * 8 + 2 = 10, field 2 is 18 and field 3 is 26.
        int tag = input.readTag();
        InAppBaseMetadata.Builder baseInformationBuilder;

        switch (tag) {
          default: 
            // parseUnknownField keeps unrecognised fields in unknownFieldsBuilder so they survive
            // a round trip; it returns false on an end-group tag, which stops the loop.
            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
              done = true;
            }
            break;
          // readTag returns 0 when the input is exhausted, which ends a top-level parse normally.
          case 0: 
            done = true;
            break;
          case 10: 
            // When base information was already seen, the old value is turned into a builder so
            // the newly read copy can be merged into it; on a first occurrence this stays null and
            // the new message is used as it is.
            baseInformationBuilder = this.baseInformation != null ? this.baseInformation.toBuilder() : null;
            this.baseInformation = ((InAppBaseMetadata)input.readMessage(InAppBaseMetadata.parser(), extensionRegistry));
            if (baseInformationBuilder != null) {
              baseInformationBuilder.mergeFrom(this.baseInformation);
              // buildPartial is used because a merged sub-message need not be checked for
              // initialization at this point.
              this.baseInformation = baseInformationBuilder.buildPartial();
            }
            break;

          case 18: 
            InAppPurchaseMetadata.Builder purchaseBuilder = this.purchase != null ? this.purchase.toBuilder() : null;
            this.purchase = ((InAppPurchaseMetadata)input.readMessage(InAppPurchaseMetadata.parser(), extensionRegistry));
            if (purchaseBuilder != null) {
              purchaseBuilder.mergeFrom(this.purchase);
              this.purchase = purchaseBuilder.buildPartial();
            }
            break;

          case 26: 
            InAppTransactionMetadata.Builder transactionBuilder = this.transaction != null ? this.transaction.toBuilder() : null;
            this.transaction = ((InAppTransactionMetadata)input.readMessage(InAppTransactionMetadata.parser(), extensionRegistry));
            if (transactionBuilder != null) {
              transactionBuilder.mergeFrom(this.transaction);
              this.transaction = transactionBuilder.buildPartial();
            }
            break;
        }
      }
    }
    catch (InvalidProtocolBufferException e) {
      // Attaching the partly filled message lets Builder.mergeFrom keep whatever fields were read
      // before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped so callers only need to handle
      // InvalidProtocolBufferException, again carrying the partial message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so unknown fields read so far are always attached and the
      // message is frozen even when parsing throws.
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    } 
  }
  
  public static final Descriptors.Descriptor getDescriptor() { return InAppPaymentProto.internal_static_catalog_libs_iap_InAppIllegalStateProcessPaymentQueue_descriptor; }
  
  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() { return InAppPaymentProto.internal_static_catalog_libs_iap_InAppIllegalStateProcessPaymentQueue_fieldAccessorTable.ensureFieldAccessorsInitialized(InAppIllegalStateProcessPaymentQueue.class, Builder.class); }
  
  public final UnknownFieldSet getUnknownFields() { return this.unknownFields; }
  
  public boolean hasBaseInformation() { return this.baseInformation != null; }
  
  /**
   * An absent field reads as the sub-message's default instance, never null; use
   * hasBaseInformation to tell absent from empty.
   */
  public InAppBaseMetadata getBaseInformation() { return this.baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : this.baseInformation; }
  
  public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() { return getBaseInformation(); }
  
  public boolean hasPurchase() { return this.purchase != null; }
  
  public InAppPurchaseMetadata getPurchase() { return this.purchase == null ? InAppPurchaseMetadata.getDefaultInstance() : this.purchase; }
  
  public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() { return getPurchase(); }
  
  public boolean hasTransaction() { return this.transaction != null; }
  
  public InAppTransactionMetadata getTransaction() { return this.transaction == null ? InAppTransactionMetadata.getDefaultInstance() : this.transaction; }
  
  public InAppTransactionMetadataOrBuilder getTransactionOrBuilder() { return getTransaction(); }
  
  /**
   * There are no required fields, so the first call stores 1 and every later call returns true
   * from the cache.
   */
  public final boolean isInitialized() { byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true; }
  
  /**
   * A field is written only when it was set, in field-number order, and unknown fields are
   * appended last so they survive re-serialization.
   */
  public void writeTo(CodedOutputStream output) throws IOException { if (this.baseInformation != null) {
      output.writeMessage(1, getBaseInformation());
    }
    if (this.purchase != null) {
      output.writeMessage(2, getPurchase());
    }
    if (this.transaction != null) {
      output.writeMessage(3, getTransaction());
    }
    this.unknownFields.writeTo(output);
  }
  
  /**
   * The size is computed once and cached in memoizedSize, which is valid because the message is
   * immutable after construction; -1 marks it as not yet computed.
   */
  public int getSerializedSize() {
    int size = this.memoizedSize;
    if (size != -1) { return size;
    }
    size = 0;
    if (this.baseInformation != null) {
      // computeMessageSize counts the tag, the length prefix and the nested message bytes for the
      // given field number.
      size += CodedOutputStream.computeMessageSize(1, getBaseInformation());
    }
    if (this.purchase != null) {
      size += CodedOutputStream.computeMessageSize(2, getPurchase());
    }
    if (this.transaction != null) {
      size += CodedOutputStream.computeMessageSize(3, getTransaction());
    }
    size += this.unknownFields.getSerializedSize();
    this.memoizedSize = size;
    return size;
  }
  
  /**
   * Two messages are equal only when each field has the same presence and, when present, equal
   * content, and their unknown fields match; an object of another type is passed on to the
   * superclass.
   */
  public boolean equals(Object obj) { if (obj == this) {
      return true;
    }
    if (!(obj instanceof InAppIllegalStateProcessPaymentQueue)) {
      return super.equals(obj);
    }
    InAppIllegalStateProcessPaymentQueue other = (InAppIllegalStateProcessPaymentQueue)obj;
    boolean result = true;
    result = (result) && (hasBaseInformation() == other.hasBaseInformation());
    if (hasBaseInformation()) {
      result = (result) && (getBaseInformation().equals(other.getBaseInformation()));
    }
    result = (result) && (hasPurchase() == other.hasPurchase());
    if (hasPurchase()) {
      result = (result) && (getPurchase().equals(other.getPurchase()));
    }
    result = (result) && (hasTransaction() == other.hasTransaction());
    if (hasTransaction()) {
      result = (result) && (getTransaction().equals(other.getTransaction()));
    }
    result = (result) && (this.unknownFields.equals(other.unknownFields));
    return result;
  }
  
  /**
   * The hash is cached in memoizedHashCode with 0 meaning not computed, so a message whose hash
   * comes out as exactly 0 is recomputed on each call.
   */
  public int hashCode() { if (this.memoizedHashCode != 0) {
      return this.memoizedHashCode;
    }
    // Seeding with the descriptor hash keeps messages of different types with the same field
    // values from colliding too easily.
    int hash = 779 + getDescriptor().hashCode();
    if (hasBaseInformation()) {
      // Mixing in the field number before the value makes the same sub-message in different fields
      // hash differently.
      hash = 37 * hash + 1;
      hash = 53 * hash + getBaseInformation().hashCode();
    }
    if (hasPurchase()) {
      hash = 37 * hash + 2;
      hash = 53 * hash + getPurchase().hashCode();
    }
    if (hasTransaction()) {
      hash = 37 * hash + 3;
      hash = 53 * hash + getTransaction().hashCode();
    }
    hash = 29 * hash + this.unknownFields.hashCode();
    this.memoizedHashCode = hash;
    return hash;
  }
  
  /**
   * Every parseFrom overload goes through defaultParser, which rejects a message that fails
   * isInitialized; here that check always passes.
   */
  public static InAppIllegalStateProcessPaymentQueue parseFrom(ByteBuffer data) throws InvalidProtocolBufferException { return (InAppIllegalStateProcessPaymentQueue)defaultParser.parseFrom(data); }
  
  public static InAppIllegalStateProcessPaymentQueue parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return (InAppIllegalStateProcessPaymentQueue)defaultParser.parseFrom(data, extensionRegistry); }
  
  public static InAppIllegalStateProcessPaymentQueue parseFrom(ByteString data) throws InvalidProtocolBufferException { return (InAppIllegalStateProcessPaymentQueue)defaultParser.parseFrom(data); }
  
  public static InAppIllegalStateProcessPaymentQueue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return (InAppIllegalStateProcessPaymentQueue)defaultParser.parseFrom(data, extensionRegistry); }
  
  public static InAppIllegalStateProcessPaymentQueue parseFrom(byte[] data) throws InvalidProtocolBufferException { return (InAppIllegalStateProcessPaymentQueue)defaultParser.parseFrom(data); }
  
  public static InAppIllegalStateProcessPaymentQueue parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return (InAppIllegalStateProcessPaymentQueue)defaultParser.parseFrom(data, extensionRegistry); }
  
  /**
   * The stream variants use parseWithIOException so an underlying I/O failure is rethrown as a
   * plain IOException rather than wrapped.
   */
  public static InAppIllegalStateProcessPaymentQueue parseFrom(InputStream input) throws IOException { return GeneratedMessageV3.parseWithIOException(defaultParser, input); }
  
  public static InAppIllegalStateProcessPaymentQueue parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return GeneratedMessageV3.parseWithIOException(defaultParser, input, extensionRegistry); }
  
  /**
   * Reads a varint length prefix first and then only that many bytes, so several messages can be
   * read one after another from one stream.
   */
  public static InAppIllegalStateProcessPaymentQueue parseDelimitedFrom(InputStream input) throws IOException { return GeneratedMessageV3.parseDelimitedWithIOException(defaultParser, input); }
  
  public static InAppIllegalStateProcessPaymentQueue parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return GeneratedMessageV3.parseDelimitedWithIOException(defaultParser, input, extensionRegistry); }
  
  public static InAppIllegalStateProcessPaymentQueue parseFrom(CodedInputStream input) throws IOException { return GeneratedMessageV3.parseWithIOException(defaultParser, input); }
  
  public static InAppIllegalStateProcessPaymentQueue parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return GeneratedMessageV3.parseWithIOException(defaultParser, input, extensionRegistry); }
  
  public Builder newBuilderForType() { return newBuilder(); }
  
  /**
   * Starts from the shared empty message, so a new builder has no fields set.
   */
  public static Builder newBuilder() { return defaultInstance.toBuilder(); }
  
  public static Builder newBuilder(InAppIllegalStateProcessPaymentQueue prototype) { return defaultInstance.toBuilder().mergeFrom(prototype); }
  
  /**
   * The default instance has nothing to copy, so it gets a fresh Builder without a merge; any
   * other message is merged into a new builder field by field.
   */
  public Builder toBuilder() { return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this); }
  
  /**
   * Used when this message is nested inside another builder, so edits made here notify the parent.
   */
  protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) { return new Builder(parent); }
  
  public InAppIllegalStateProcessPaymentQueue getDefaultInstanceForType() { return defaultInstance; }
  
  public static InAppIllegalStateProcessPaymentQueue getDefaultInstance() { return defaultInstance; }
  
  public static Parser<InAppIllegalStateProcessPaymentQueue> parser() { return defaultParser; }
  
  public Parser<InAppIllegalStateProcessPaymentQueue> getParserForType() { return defaultParser; }
  
  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) { return new InAppIllegalStateProcessPaymentQueue(); }
  
  static  { defaultInstance = new InAppIllegalStateProcessPaymentQueue();
    defaultParser = new AbstractParser<InAppIllegalStateProcessPaymentQueue>()
    {
      // parsePartialFrom skips the initialization check; the public parse methods add that check
      // on top of it.
      public InAppIllegalStateProcessPaymentQueue parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
      {
        return new InAppIllegalStateProcessPaymentQueue(input, extensionRegistry);
      }
    };
  }
  
  /**
   * Mutable counterpart of the message; each sub-message field is held in the plain field until a
   * nested builder is requested, after which only the matching SingleFieldBuilderV3 holds it.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements InAppIllegalStateProcessPaymentQueueOrBuilder {
    private InAppBaseMetadata baseInformation;
    /**
     * Created only by getBaseInformationFieldBuilder; while it is non-null the plain
     * baseInformation field is kept null and all reads and writes go through it.
     */
    private SingleFieldBuilderV3<InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> baseInformationBuilder_;
    private InAppPurchaseMetadata purchase;
    private SingleFieldBuilderV3<InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder> purchaseBuilder_;
    private InAppTransactionMetadata transaction;
    private SingleFieldBuilderV3<InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder> transactionBuilder_;
    
    public static final Descriptors.Descriptor getDescriptor() { return InAppPaymentProto.internal_static_catalog_libs_iap_InAppIllegalStateProcessPaymentQueue_descriptor; }
    
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() { return InAppPaymentProto.internal_static_catalog_libs_iap_InAppIllegalStateProcessPaymentQueue_fieldAccessorTable.ensureFieldAccessorsInitialized(InAppIllegalStateProcessPaymentQueue.class, Builder.class); }
    
    private Builder() { maybeForceBuilderInitialization(); }
    
    private Builder(GeneratedMessageV3.BuilderParent parent) { super(parent);
      maybeForceBuilderInitialization();
    }
    
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {}
    }
    
    /**
     * Both the plain value and any nested field builder are dropped, so the next build produces a
     * message with all three fields absent.
     */
    public Builder clear() { super.clear();
      if (this.baseInformationBuilder_ == null) {
        this.baseInformation = null;
      } else {
        this.baseInformation = null;
        this.baseInformationBuilder_ = null;
      }
      if (this.purchaseBuilder_ == null) {
        this.purchase = null;
      } else {
        this.purchase = null;
        this.purchaseBuilder_ = null;
      }
      if (this.transactionBuilder_ == null) {
        this.transaction = null;
      } else {
        this.transaction = null;
        this.transactionBuilder_ = null;
      }
      return this;
    }
    
    public Descriptors.Descriptor getDescriptorForType() { return InAppPaymentProto.internal_static_catalog_libs_iap_InAppIllegalStateProcessPaymentQueue_descriptor; }
    
    public InAppIllegalStateProcessPaymentQueue getDefaultInstanceForType() { return InAppIllegalStateProcessPaymentQueue.getDefaultInstance(); }
    
    /**
     * Throws if the built message is not initialized; with no required fields this check never
     * fails in the shown code.
     */
    public InAppIllegalStateProcessPaymentQueue build() { InAppIllegalStateProcessPaymentQueue result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }
    
    /**
     * Each field is taken from its field builder when one exists, otherwise from the plain value,
     * which may be null for an absent field.
     */
    public InAppIllegalStateProcessPaymentQueue buildPartial() { InAppIllegalStateProcessPaymentQueue result = new InAppIllegalStateProcessPaymentQueue(this);
      if (this.baseInformationBuilder_ == null) {
        result.baseInformation = this.baseInformation;
      } else {
        result.baseInformation = ((InAppBaseMetadata)this.baseInformationBuilder_.build());
      }
      if (this.purchaseBuilder_ == null) {
        result.purchase = this.purchase;
      } else {
        result.purchase = ((InAppPurchaseMetadata)this.purchaseBuilder_.build());
      }
      if (this.transactionBuilder_ == null) {
        result.transaction = this.transaction;
      } else {
        result.transaction = ((InAppTransactionMetadata)this.transactionBuilder_.build());
      }
      // onBuilt marks the builder clean so later edits notify a parent builder again.
      onBuilt();
      return result;
    }
    
    public Builder clone() { return super.clone(); }
    
    public Builder setField(Descriptors.FieldDescriptor field, Object value) { return super.setField(field, value); }
    
    public Builder clearField(Descriptors.FieldDescriptor field) { return super.clearField(field); }
    
    public Builder clearOneof(Descriptors.OneofDescriptor oneof) { return super.clearOneof(oneof); }
    
    public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) { return super.setRepeatedField(field, index, value); }
    
    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) { return super.addRepeatedField(field, value); }
    
    /**
     * Messages of this exact type use the typed field-by-field merge; any other Message falls back
     * to the reflective merge in the superclass.
     */
    public Builder mergeFrom(Message other) { if ((other instanceof InAppIllegalStateProcessPaymentQueue)) {
        return mergeFrom((InAppIllegalStateProcessPaymentQueue)other);
      }
      super.mergeFrom(other);
      return this;
    }
    
    public Builder mergeFrom(InAppIllegalStateProcessPaymentQueue other)
    {
      // Merging the shared empty message would change nothing, so it returns early without calling
      // onChanged.
      if (other == InAppIllegalStateProcessPaymentQueue.getDefaultInstance()) {
        return this;
      }
      // Only fields present in the other message are merged, so absent fields there never clear
      // values already set here.
      if (other.hasBaseInformation()) {
        mergeBaseInformation(other.getBaseInformation());
      }
      if (other.hasPurchase()) {
        mergePurchase(other.getPurchase());
      }
      if (other.hasTransaction()) {
        mergeTransaction(other.getTransaction());
      }
      // Unknown fields from both messages are combined, not replaced.
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }
    
    public final boolean isInitialized() { return true; }
    
    /**
     * Parses a whole message from the stream and then merges it into this builder.
     */
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      InAppIllegalStateProcessPaymentQueue parsedMessage = null;
      try {
        parsedMessage = (InAppIllegalStateProcessPaymentQueue)InAppIllegalStateProcessPaymentQueue.defaultParser.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the partly read message is recovered so the finally block can still
        // merge the fields read before the failure, and then the underlying IOException is
        // rethrown.
        parsedMessage = (InAppIllegalStateProcessPaymentQueue)e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    
    public boolean hasBaseInformation() {
      // A field counts as set when either the nested builder exists or the plain value is
      // non-null.
      return (this.baseInformationBuilder_ != null) || (this.baseInformation != null);
    }
    
    /**
     * Reads through the nested builder when one exists, so edits made through
     * getBaseInformationBuilder are visible here.
     */
    public InAppBaseMetadata getBaseInformation() {
      if (this.baseInformationBuilder_ == null) {
        return this.baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : this.baseInformation;
      }
      return (InAppBaseMetadata)this.baseInformationBuilder_.getMessage();
    }
    
    public Builder setBaseInformation(InAppBaseMetadata value) {
      if (this.baseInformationBuilder_ == null) {
        // Null is rejected with NullPointerException; use clearBaseInformation to unset the field.
        if (value == null) {
          throw new NullPointerException();
        }
        this.baseInformation = value;
        onChanged();
      } else {
        this.baseInformationBuilder_.setMessage(value);
      }
      return this;
    }
    
    /**
     * The given builder is built right away, so later changes to builderForValue do not reach this
     * message.
     */
    public Builder setBaseInformation(InAppBaseMetadata.Builder builderForValue) { if (this.baseInformationBuilder_ == null) {
        this.baseInformation = builderForValue.build();
        onChanged();
      } else {
        this.baseInformationBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    
    /**
     * With an existing value, the incoming one is merged into a copy of it, so set sub-fields in
     * value win and unset ones keep their old values; with no existing value, value is adopted as
     * it is.
     */
    public Builder mergeBaseInformation(InAppBaseMetadata value) { if (this.baseInformationBuilder_ == null) {
        if (this.baseInformation != null) {
          this.baseInformation = InAppBaseMetadata.newBuilder(this.baseInformation).mergeFrom(value).buildPartial();
        } else {
          this.baseInformation = value;
        }
        onChanged();
      } else {
        this.baseInformationBuilder_.mergeFrom(value);
      }
      return this;
    }
    
    /**
     * With a nested builder in use, the builder is discarded as well so that hasBaseInformation
     * returns false afterwards.
     */
    public Builder clearBaseInformation() { if (this.baseInformationBuilder_ == null) {
        this.baseInformation = null;
        onChanged();
      } else {
        this.baseInformation = null;
        this.baseInformationBuilder_ = null;
      }
      return this;
    }
    
    /**
     * Switches the field into nested-builder mode; the returned builder edits this field in place
     * and is read back by buildPartial.
     */
    public InAppBaseMetadata.Builder getBaseInformationBuilder() { onChanged();
      return (InAppBaseMetadata.Builder)getBaseInformationFieldBuilder().getBuilder(); }
    
    public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
      if (this.baseInformationBuilder_ != null) {
        return (InAppBaseMetadataOrBuilder)this.baseInformationBuilder_.getMessageOrBuilder();
      }
      return this.baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : this.baseInformation;
    }
    
    /**
     * Moves the current value, or the default instance when absent, into a new field builder and
     * nulls the plain field, so the value lives in only one place; passing getParentForChildren
     * lets nested edits mark this builder changed.
     */
    private SingleFieldBuilderV3<InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> getBaseInformationFieldBuilder() {
      if (this.baseInformationBuilder_ == null) {
        this.baseInformationBuilder_ = new SingleFieldBuilderV3<>(getBaseInformation(), getParentForChildren(), isClean());
        this.baseInformation = null;
      }
      return this.baseInformationBuilder_;
    }
    
    /**
     * Same presence rule as base information: set when either the nested builder or the plain
     * value exists.
     */
    public boolean hasPurchase() {
      return (this.purchaseBuilder_ != null) || (this.purchase != null);
    }
    
    public InAppPurchaseMetadata getPurchase() {
      if (this.purchaseBuilder_ == null) {
        return this.purchase == null ? InAppPurchaseMetadata.getDefaultInstance() : this.purchase;
      }
      return (InAppPurchaseMetadata)this.purchaseBuilder_.getMessage();
    }
    
    public Builder setPurchase(InAppPurchaseMetadata value) {
      if (this.purchaseBuilder_ == null) {
        // Null is rejected here; clearPurchase is the way to remove the field.
        if (value == null) {
          throw new NullPointerException();
        }
        this.purchase = value;
        onChanged();
      } else {
        this.purchaseBuilder_.setMessage(value);
      }
      return this;
    }
    
    /**
     * Builds builderForValue immediately, so it can be reused or changed afterwards without
     * affecting this builder.
     */
    public Builder setPurchase(InAppPurchaseMetadata.Builder builderForValue) { if (this.purchaseBuilder_ == null) {
        this.purchase = builderForValue.build();
        onChanged();
      } else {
        this.purchaseBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    
    /**
     * Merges value into an existing purchase field by field, or adopts it when the field is unset.
     */
    public Builder mergePurchase(InAppPurchaseMetadata value) { if (this.purchaseBuilder_ == null) {
        if (this.purchase != null) {
          this.purchase = InAppPurchaseMetadata.newBuilder(this.purchase).mergeFrom(value).buildPartial();
        } else {
          this.purchase = value;
        }
        onChanged();
      } else {
        this.purchaseBuilder_.mergeFrom(value);
      }
      return this;
    }
    
    /**
     * Dropping the nested builder along with the value makes hasPurchase false afterwards.
     */
    public Builder clearPurchase() { if (this.purchaseBuilder_ == null) {
        this.purchase = null;
        onChanged();
      } else {
        this.purchase = null;
        this.purchaseBuilder_ = null;
      }
      return this;
    }
    
    /**
     * Returns a builder bound to this field; changes made to it appear in getPurchase and in the
     * next buildPartial.
     */
    public InAppPurchaseMetadata.Builder getPurchaseBuilder() { onChanged();
      return (InAppPurchaseMetadata.Builder)getPurchaseFieldBuilder().getBuilder(); }
    
    public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
      if (this.purchaseBuilder_ != null) {
        return (InAppPurchaseMetadataOrBuilder)this.purchaseBuilder_.getMessageOrBuilder();
      }
      return this.purchase == null ? InAppPurchaseMetadata.getDefaultInstance() : this.purchase;
    }
    
    /**
     * Converts the field to nested-builder mode once, copying the current or default value and
     * nulling the plain field so the two never disagree.
     */
    private SingleFieldBuilderV3<InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder> getPurchaseFieldBuilder() {
      if (this.purchaseBuilder_ == null) {
        this.purchaseBuilder_ = new SingleFieldBuilderV3<>(getPurchase(), getParentForChildren(), isClean());
        
        this.purchase = null;
      }
      return this.purchaseBuilder_;
    }
    
    public boolean hasTransaction() {
      return (this.transactionBuilder_ != null) || (this.transaction != null);
    }
    
    /**
     * Reads the nested builder's message when one exists, otherwise the plain value or the default
     * instance.
     */
    public InAppTransactionMetadata getTransaction() {
      if (this.transactionBuilder_ == null) {
        return this.transaction == null ? InAppTransactionMetadata.getDefaultInstance() : this.transaction;
      }
      return (InAppTransactionMetadata)this.transactionBuilder_.getMessage();
    }
    
    public Builder setTransaction(InAppTransactionMetadata value) {
      if (this.transactionBuilder_ == null) {
        // Null is rejected here; clearTransaction unsets the field instead.
        if (value == null) {
          throw new NullPointerException();
        }
        this.transaction = value;
        onChanged();
      } else {
        this.transactionBuilder_.setMessage(value);
      }
      return this;
    }
    
    /**
     * builderForValue is built at call time, so later edits to it do not reach this field.
     */
    public Builder setTransaction(InAppTransactionMetadata.Builder builderForValue) { if (this.transactionBuilder_ == null) {
        this.transaction = builderForValue.build();
        onChanged();
      } else {
        this.transactionBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    
    /**
     * An existing transaction is combined with value field by field; with none, value is adopted
     * directly.
     */
    public Builder mergeTransaction(InAppTransactionMetadata value) { if (this.transactionBuilder_ == null) {
        if (this.transaction != null) {
          this.transaction =
            InAppTransactionMetadata.newBuilder(this.transaction).mergeFrom(value).buildPartial();
        } else {
          this.transaction = value;
        }
        onChanged();
      } else {
        this.transactionBuilder_.mergeFrom(value);
      }
      return this;
    }
    
    /**
     * The nested builder is discarded along with the value so hasTransaction reports false
     * afterwards.
     */
    public Builder clearTransaction() { if (this.transactionBuilder_ == null) {
        this.transaction = null;
        onChanged();
      } else {
        this.transaction = null;
        this.transactionBuilder_ = null;
      }
      return this;
    }
    
    /**
     * Calling this puts the field into nested-builder mode and returns the live builder that
     * buildPartial reads.
     */
    public InAppTransactionMetadata.Builder getTransactionBuilder() { onChanged();
      return (InAppTransactionMetadata.Builder)getTransactionFieldBuilder().getBuilder(); }
    
    public InAppTransactionMetadataOrBuilder getTransactionOrBuilder() {
      if (this.transactionBuilder_ != null) {
        return (InAppTransactionMetadataOrBuilder)this.transactionBuilder_.getMessageOrBuilder();
      }
      return this.transaction == null ? InAppTransactionMetadata.getDefaultInstance() : this.transaction;
    }
    
    /**
     * Same one-time conversion as the other two fields: the current value moves into the field
     * builder and the plain field becomes null.
     */
    private SingleFieldBuilderV3<InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder> getTransactionFieldBuilder() {
      if (this.transactionBuilder_ == null) {
        this.transactionBuilder_ = new SingleFieldBuilderV3<>(getTransaction(), getParentForChildren(), isClean());
        
        this.transaction = null;
      }
      return this.transactionBuilder_;
    }
    
    /**
     * Replaces all unknown fields rather than merging them, unlike mergeUnknownFields below.
     */
    public final Builder setUnknownFields(UnknownFieldSet fieldSet) { return super.setUnknownFields(fieldSet); }
    
    public final Builder mergeUnknownFields(UnknownFieldSet fieldSet) { return super.mergeUnknownFields(fieldSet); }
  }
}
