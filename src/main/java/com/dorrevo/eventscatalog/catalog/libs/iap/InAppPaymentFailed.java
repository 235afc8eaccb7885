/*
 * Holds an immutable failed in-app payment record made of four optional nested parts: base
 * information, purchase, transaction and error. It converts that record to and from the protocol
 * buffer wire format. Bytes enter through the static parseFrom methods, which hand them to the
 * shared protoParser and from there to the private stream-reading constructor. Alternatively, the
 * nested Builder collects parts and buildPartial copies them into a new instance. A built instance
 * never changes afterwards, so its serialized size and hash code are computed once and cached. The
 * Builder keeps each part either as a plain message or, once a nested builder is requested, inside
 * a SingleFieldBuilderV3, and each Builder method checks which of the two holds the value.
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
 * Presence of each part is modelled by its field being non-null. The getters substitute the nested
 * type's default instance, so callers never receive null from them.
 */
public final class InAppPaymentFailed extends GeneratedMessageV3 implements InAppPaymentFailedOrBuilder {
  /**
   * Field numbers are both written on the wire and mixed into hashCode. They must stay in step
   * with the tags 10, 18, 26 and 34 handled by the stream constructor.
   */
  public static final int BASE_INFORMATION_FIELD_NUMBER = 1;
  private InAppBaseMetadata baseInformation_;
  public static final int PURCHASE_FIELD_NUMBER = 2;
  private InAppPurchaseMetadata purchase_;
  public static final int TRANSACTION_FIELD_NUMBER = 3;
  private InAppTransactionMetadata transaction_;
  public static final int ERROR_FIELD_NUMBER = 4;
  private InAppErrorMetadata error_;
  /**
   * A value of -1 means not yet checked, 1 means initialized and 0 means not; both constructors
   * start it at -1.
   */
  private byte memoizedIsInitialized;
  /**
   * Returns the schema held by InAppPaymentProto, which hashCode and the reflection-based field
   * access both rely on.
   */
  public static final Descriptors.Descriptor getDescriptor() {
    return InAppPaymentProto.internal_static_catalog_libs_iap_InAppPaymentFailed_descriptor;
  }

  /**
   * All parseFrom overloads delegate to protoParser, which ends in the private stream constructor.
   * The InputStream and CodedInputStream forms go through parseWithIOException, so a plain I/O
   * failure surfaces as IOException instead of staying wrapped.
   */
  public static InAppPaymentFailed parseFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(protoParser, input);
  }

  public static InAppPaymentFailed parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(protoParser, input, extensionRegistry);
  }

  /**
   * The ByteBuffer, ByteString and byte array forms report malformed input as
   * InvalidProtocolBufferException.
   */
  public static InAppPaymentFailed parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return (InAppPaymentFailed) protoParser.parseFrom(data);
  }

  public static InAppPaymentFailed parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (InAppPaymentFailed) protoParser.parseFrom(data, extensionRegistry);
  }

  public static InAppPaymentFailed parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return (InAppPaymentFailed) protoParser.parseFrom(data);
  }

  public static InAppPaymentFailed parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (InAppPaymentFailed) protoParser.parseFrom(data, extensionRegistry);
  }

  public static InAppPaymentFailed parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return (InAppPaymentFailed) protoParser.parseFrom(data);
  }

  public static InAppPaymentFailed parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (InAppPaymentFailed) protoParser.parseFrom(data, extensionRegistry);
  }

  public static InAppPaymentFailed parseFrom(CodedInputStream input) throws IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(protoParser, input);
  }

  public static InAppPaymentFailed parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(protoParser, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can be read
   * back to back from one stream; at a clean end of stream it returns null.
   */
  public static InAppPaymentFailed parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(protoParser, input);
  }

  public static InAppPaymentFailed parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(protoParser, input, extensionRegistry);
  }

  public static Parser<InAppPaymentFailed> parser() {
    return protoParser;
  }

  /**
   * One shared empty instance exists. toBuilder and Builder.mergeFrom compare against it by
   * identity to skip work that would change nothing.
   */
  public static InAppPaymentFailed getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public InAppPaymentFailed getDefaultInstanceForType() {
    return defaultInstance;
  }

  public Parser<InAppPaymentFailed> getParserForType() {
    return protoParser;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Builds the reflection accessors lazily on first use, binding the descriptor's fields to this
    // class's and the Builder's accessors.
    return InAppPaymentProto.internal_static_catalog_libs_iap_InAppPaymentFailed_fieldAccessorTable.ensureFieldAccessorsInitialized(InAppPaymentFailed.class, Builder.class);
  }


  /**
   * Used by Builder.buildPartial, which assigns the four part fields after this returns.
   */
  private InAppPaymentFailed(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
    this.memoizedIsInitialized = -1;
  }

  /**
   * Leaves all four parts null, which is exactly the state of the default instance.
   */
  private InAppPaymentFailed() {
    this.memoizedIsInitialized = -1;
  }

  @Override
  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new InAppPaymentFailed();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Reads fields until tag 0 or an end-group tag. A part that appears more than once in the input
   * is merged with its earlier value rather than replaced.
   */
  private InAppPaymentFailed(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any bytes are consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFieldsBuilder =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs field number and wire type as number * 8 + type. For example, field 1 with
        // the length-delimited type 2 gives 1 * 8 + 2 = 10, and fields 2, 3 and 4 give 18, 26 and
        // 34.
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of input, which ends the loop normally.
          case 0:
            done = true;
            break;
          case 10: {
            // If field 1 already appeared earlier in the same input, the old value becomes a
            // builder and the freshly read message is merged over it. buildPartial then skips any
            // required-field check, so partial nested data survives.
            InAppBaseMetadata.Builder subBuilder_ = null;
            if (this.baseInformation_ != null) {
              subBuilder_ = this.baseInformation_.toBuilder();
            }
            this.baseInformation_ = (InAppBaseMetadata)input.readMessage(InAppBaseMetadata.parser(), extensionRegistry);
            if (subBuilder_ != null) {
              subBuilder_.mergeFrom(this.baseInformation_);
              this.baseInformation_ = subBuilder_.buildPartial();
            }
            break;
          }
          case 18: {
            // Same repeat-merge handling as field 1, applied to the purchase part.
            InAppPurchaseMetadata.Builder subBuilder_ = null;
            if (this.purchase_ != null) {
              subBuilder_ = this.purchase_.toBuilder();
            }
            this.purchase_ = (InAppPurchaseMetadata)input.readMessage(InAppPurchaseMetadata.parser(), extensionRegistry);
            if (subBuilder_ != null) {
              subBuilder_.mergeFrom(this.purchase_);
              this.purchase_ = subBuilder_.buildPartial();
            }
            break;
          }
          case 26: {
            // Same repeat-merge handling, applied to the transaction part.
            InAppTransactionMetadata.Builder subBuilder_ = null;
            if (this.transaction_ != null) {
              subBuilder_ = this.transaction_.toBuilder();
            }
            this.transaction_ = (InAppTransactionMetadata)input.readMessage(InAppTransactionMetadata.parser(), extensionRegistry);
            if (subBuilder_ != null) {
              subBuilder_.mergeFrom(this.transaction_);
              this.transaction_ = subBuilder_.buildPartial();
            }
            break;
          }
          case 34: {
            // Same repeat-merge handling, applied to the error part.
            InAppErrorMetadata.Builder subBuilder_ = null;
            if (this.error_ != null) {
              subBuilder_ = this.error_.toBuilder();
            }
            this.error_ = (InAppErrorMetadata)input.readMessage(InAppErrorMetadata.parser(), extensionRegistry);
            if (subBuilder_ != null) {
              subBuilder_.mergeFrom(this.error_);
              this.error_ = subBuilder_.buildPartial();
            }
            break;
          }
          default: {
            // Unrecognised fields are kept in unknownFieldsBuilder so writeTo emits them again.
            // parseUnknownField returns false on an end-group tag, which stops reading.
            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached so callers such as Builder.mergeFrom can recover the
      // fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O error is wrapped, so this constructor only ever throws
      // InvalidProtocolBufferException, matching the parsePartialFrom signature.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so an unfinished message attached to an exception still
      // carries the unknown fields read so far.
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }

  @Override
  public final boolean isInitialized() {
    // No field is required, so the first call always stores 1 and later calls return from the
    // cache; this class never sets the value to 0.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Presence means the reference is non-null. A part set to an empty message still counts as
   * present and is serialized as a zero-length entry, unlike a part left unset.
   */
  public boolean hasBaseInformation() {
    return baseInformation_ != null;
  }
  /**
   * Never returns null: an absent part reads as the default instance, so use hasBaseInformation to
   * tell absent from empty.
   */
  public InAppBaseMetadata getBaseInformation() {
    return baseInformation_ == null ? InAppBaseMetadata.getDefaultInstance() : baseInformation_;
  }
  /**
   * On an immutable message, the message itself serves as its read-only view.
   */
  public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
    return getBaseInformation();
  }

  /**
   * Purchase presence and reading follow the same null-reference rule as base information.
   */
  public boolean hasPurchase() {
    return purchase_ != null;
  }
  public InAppPurchaseMetadata getPurchase() {
    return purchase_ == null ? InAppPurchaseMetadata.getDefaultInstance() : purchase_;
  }
  public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
    return getPurchase();
  }

  /**
   * Transaction presence and reading follow the same rule.
   */
  public boolean hasTransaction() {
    return transaction_ != null;
  }
  public InAppTransactionMetadata getTransaction() {
    return transaction_ == null ? InAppTransactionMetadata.getDefaultInstance() : transaction_;
  }
  public InAppTransactionMetadataOrBuilder getTransactionOrBuilder() {
    return getTransaction();
  }

  /**
   * Error presence and reading follow the same rule.
   */
  public boolean hasError() {
    return error_ != null;
  }
  public InAppErrorMetadata getError() {
    return error_ == null ? InAppErrorMetadata.getDefaultInstance() : error_;
  }
  public InAppErrorMetadataOrBuilder getErrorOrBuilder() {
    return getError();
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    // Present parts are written in field-number order, followed by the preserved unknown fields.
    // The byte count must match getSerializedSize, which sums the same items.
    if (baseInformation_ != null) {
      output.writeMessage(1, getBaseInformation());
    }
    if (purchase_ != null) {
      output.writeMessage(2, getPurchase());
    }
    if (transaction_ != null) {
      output.writeMessage(3, getTransaction());
    }
    if (error_ != null) {
      output.writeMessage(4, getError());
    }
    unknownFields.writeTo(output);
  }

  public int getSerializedSize() {
    int size = memoizedSize;
    // A cached value of -1 means not yet computed. Caching is sound because no field changes after
    // construction.
    if (size != -1) return size;

    size = 0;
    if (baseInformation_ != null) {
      // computeMessageSize counts the tag, the varint length prefix and the nested body. For a
      // 5-byte nested body under field 1, that is 1 + 1 + 5 = 7 bytes.
      size += CodedOutputStream.computeMessageSize(1, getBaseInformation());
    }
    if (purchase_ != null) {
      size += CodedOutputStream.computeMessageSize(2, getPurchase());
    }
    if (transaction_ != null) {
      size += CodedOutputStream.computeMessageSize(3, getTransaction());
    }
    if (error_ != null) {
      size += CodedOutputStream.computeMessageSize(4, getError());
    }
    // Unknown fields add their own size, matching the unknownFields.writeTo call in writeTo.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof InAppPaymentFailed)) {
      // An object of another type falls back to the base class comparison instead of returning
      // false outright.
      return super.equals(obj);
    }
    InAppPaymentFailed other = (InAppPaymentFailed) obj;

    boolean result = true;
    // Presence is compared before content. An absent part and a present empty part therefore make
    // two messages unequal, even though their getters return equal values.
    result = result && (hasBaseInformation() == other.hasBaseInformation());
    if (hasBaseInformation()) {
      result = result && getBaseInformation()
          .equals(other.getBaseInformation());
    }
    result = result && (hasPurchase() == other.hasPurchase());
    if (hasPurchase()) {
      result = result && getPurchase()
          .equals(other.getPurchase());
    }
    result = result && (hasTransaction() == other.hasTransaction());
    if (hasTransaction()) {
      result = result && getTransaction()
          .equals(other.getTransaction());
    }
    result = result && (hasError() == other.hasError());
    if (hasError()) {
      result = result && getError()
          .equals(other.getError());
    }
    // Unknown fields count too, so messages parsed from inputs that differ only in unrecognised
    // fields are not equal.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not computed. If the computed hash happens to be 0, it is
    // recomputed on every call, which gives the same answer without caching.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Each present part mixes in its field number and then its value's hash, so the same nested
    // value under a different field changes the result. Absent parts add nothing, which keeps
    // hashCode consistent with equals.
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasBaseInformation()) {
      hash = (37 * hash) + BASE_INFORMATION_FIELD_NUMBER;
      hash = (53 * hash) + getBaseInformation().hashCode();
    }
    if (hasPurchase()) {
      hash = (37 * hash) + PURCHASE_FIELD_NUMBER;
      hash = (53 * hash) + getPurchase().hashCode();
    }
    if (hasTransaction()) {
      hash = (37 * hash) + TRANSACTION_FIELD_NUMBER;
      hash = (53 * hash) + getTransaction().hashCode();
    }
    if (hasError()) {
      hash = (37 * hash) + ERROR_FIELD_NUMBER;
      hash = (53 * hash) + getError().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    // Starts from the default instance, which toBuilder turns into a plain empty Builder.
    return defaultInstance.toBuilder();
  }

  public static Builder newBuilder(InAppPaymentFailed copyFrom) {
    // Copies every present part and the unknown fields of copyFrom into a fresh Builder.
    return defaultInstance.toBuilder().mergeFrom(copyFrom);
  }

  public Builder toBuilder() {
    // The default instance has nothing to copy, so a bare Builder is returned without a merge.
    return this == defaultInstance
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // Used when this message is edited as a nested field of another builder; the parent link lets
    // changes here mark the outer builder as changed.
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Mutable counterpart that accumulates parts before build or buildPartial. Each part lives
   * either in its plain field or, once its nested builder has been requested, in the matching
   * SingleFieldBuilderV3 with the plain field null; every method here keeps the two from both
   * holding a value.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements InAppPaymentFailedOrBuilder {
    private InAppBaseMetadata baseInformation_;
    private SingleFieldBuilderV3<
        InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> baseInformationBuilder_;
    private InAppPurchaseMetadata purchase_;
    private SingleFieldBuilderV3<
        InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder> purchaseBuilder_;
    private InAppTransactionMetadata transaction_;
    private SingleFieldBuilderV3<
        InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder> transactionBuilder_;
    private InAppErrorMetadata error_;
    private SingleFieldBuilderV3<
        InAppErrorMetadata, InAppErrorMetadata.Builder, InAppErrorMetadataOrBuilder> errorBuilder_;

    public static final Descriptors.Descriptor getDescriptor() {
      return InAppPaymentProto.internal_static_catalog_libs_iap_InAppPaymentFailed_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return InAppPaymentProto.internal_static_catalog_libs_iap_InAppPaymentFailed_fieldAccessorTable.ensureFieldAccessorsInitialized(InAppPaymentFailed.class, Builder.class);
    }


    /**
     * A top-level builder with no parent to notify.
     */
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // Field builders of the singular message fields are created lazily.
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    public Builder clear() {
      // super.clear resets the unknown fields. Both storage forms of each part are then dropped,
      // so a discarded nested builder no longer feeds this one.
      super.clear();
      if (baseInformationBuilder_ == null) {
        baseInformation_ = null;
      } else {
        baseInformation_ = null;
        baseInformationBuilder_ = null;
      }
      if (purchaseBuilder_ == null) {
        purchase_ = null;
      } else {
        purchase_ = null;
        purchaseBuilder_ = null;
      }
      if (transactionBuilder_ == null) {
        transaction_ = null;
      } else {
        transaction_ = null;
        transactionBuilder_ = null;
      }
      if (errorBuilder_ == null) {
        error_ = null;
      } else {
        error_ = null;
        errorBuilder_ = null;
      }
      return this;
    }

    public Descriptors.Descriptor getDescriptorForType() {
      return InAppPaymentProto.internal_static_catalog_libs_iap_InAppPaymentFailed_descriptor;
    }

    public InAppPaymentFailed getDefaultInstanceForType() {
      return InAppPaymentFailed.getDefaultInstance();
    }

    public InAppPaymentFailed build() {
      // Since isInitialized is always true for this message, build never throws here and returns
      // the same result as buildPartial.
      InAppPaymentFailed result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public InAppPaymentFailed buildPartial() {
      // Takes each part from whichever storage currently owns it. A nested builder is built at
      // this moment, and the returned message is immutable, so later edits to that nested builder
      // do not reach it.
      InAppPaymentFailed result = new InAppPaymentFailed(this);
      if (baseInformationBuilder_ == null) {
        result.baseInformation_ = baseInformation_;
      } else {
        result.baseInformation_ = baseInformationBuilder_.build();
      }
      if (purchaseBuilder_ == null) {
        result.purchase_ = purchase_;
      } else {
        result.purchase_ = purchaseBuilder_.build();
      }
      if (transactionBuilder_ == null) {
        result.transaction_ = transaction_;
      } else {
        result.transaction_ = transactionBuilder_.build();
      }
      if (errorBuilder_ == null) {
        result.error_ = error_;
      } else {
        result.error_ = errorBuilder_.build();
      }
      // Marks the builder clean, so the next change again notifies any parent builder.
      onBuilt();
      return result;
    }

    public Builder clone() {
      // The overrides from here to addRepeatedField only narrow the return type to Builder, so
      // calls can be chained.
      return super.clone();
    }
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    public Builder mergeFrom(Message other) {
      // A message of this exact type takes the field-by-field path; any other Message goes through
      // the base class's descriptor-driven merge.
      if (other instanceof InAppPaymentFailed) {
        return mergeFrom((InAppPaymentFailed) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Present parts of other are merged into this builder's parts rather than replacing them, and
     * absent parts leave this builder's parts unchanged.
     */
    public Builder mergeFrom(InAppPaymentFailed other) {
      if (other == InAppPaymentFailed.getDefaultInstance()) return this;
      if (other.hasBaseInformation()) {
        mergeBaseInformation(other.getBaseInformation());
      }
      if (other.hasPurchase()) {
        mergePurchase(other.getPurchase());
      }
      if (other.hasTransaction()) {
        mergeTransaction(other.getTransaction());
      }
      if (other.hasError()) {
        mergeError(other.getError());
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * No part is required, so a builder is always ready to build.
     */
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message from the stream and merges it in. On failure, the finally block still
     * merges the partly read message before the error is rethrown, so fields read before a
     * truncation stay in this builder.
     */
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      InAppPaymentFailed parsedMessage = null;
      try {
        parsedMessage = (InAppPaymentFailed) InAppPaymentFailed.protoParser.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (InAppPaymentFailed) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException if one caused the failure, and
        // otherwise the parse exception itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    public boolean hasBaseInformation() {
      // True when either storage form exists. Calling getBaseInformationBuilder therefore makes
      // the part present even if nothing is set on the returned builder.
      return baseInformationBuilder_ != null || baseInformation_ != null;
    }
    public InAppBaseMetadata getBaseInformation() {
      // Reads from the nested builder once it exists, otherwise from the plain field, substituting
      // the default instance when the part is absent.
      if (baseInformationBuilder_ == null) {
        return baseInformation_ == null ? InAppBaseMetadata.getDefaultInstance() : baseInformation_;
      } else {
        return baseInformationBuilder_.getMessage();
      }
    }
    public Builder setBaseInformation(InAppBaseMetadata value) {
      // Null is rejected here only on the plain-field path; when a nested builder exists, the
      // value is passed to its setMessage.
      if (baseInformationBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        baseInformation_ = value;
        onChanged();
      } else {
        baseInformationBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setBaseInformation(
        InAppBaseMetadata.Builder builderForValue) {
      // The given builder is built at once, so later changes to builderForValue are not seen by
      // this builder.
      if (baseInformationBuilder_ == null) {
        baseInformation_ = builderForValue.build();
        onChanged();
      } else {
        baseInformationBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergeBaseInformation(InAppBaseMetadata value) {
      // With no current value, the argument is stored as is. With a current value, a new message
      // is formed by merging value over a copy of it, and neither input message is modified.
      if (baseInformationBuilder_ == null) {
        if (baseInformation_ != null) {
          baseInformation_ =
            InAppBaseMetadata.newBuilder(baseInformation_).mergeFrom(value).buildPartial();
        } else {
          baseInformation_ = value;
        }
        onChanged();
      } else {
        baseInformationBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearBaseInformation() {
      // Returns the part to absent by clearing both storage forms.
      if (baseInformationBuilder_ == null) {
        baseInformation_ = null;
        onChanged();
      } else {
        baseInformation_ = null;
        baseInformationBuilder_ = null;
      }

      return this;
    }
    public InAppBaseMetadata.Builder getBaseInformationBuilder() {

      // Marks this builder changed and switches the part to nested-builder storage; edits made
      // through the returned builder flow into this one.
      onChanged();
      return getBaseInformationFieldBuilder().getBuilder();
    }
    public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
      // Gives a read view without forcing a nested builder into existence.
      if (baseInformationBuilder_ != null) {
        return baseInformationBuilder_.getMessageOrBuilder();
      } else {
        return baseInformation_ == null ?
            InAppBaseMetadata.getDefaultInstance() : baseInformation_;
      }
    }
    private SingleFieldBuilderV3<
        InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder>
        getBaseInformationFieldBuilder() {
      // Creates the nested builder on first use, seeded with the current value or the default
      // instance. isClean tells it whether this builder still has changes to report. The plain
      // field is then nulled so the nested builder is the single owner from here on.
      if (baseInformationBuilder_ == null) {
        baseInformationBuilder_ = new SingleFieldBuilderV3<
            InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder>(
                getBaseInformation(),
                getParentForChildren(),
                isClean());
        baseInformation_ = null;
      }
      return baseInformationBuilder_;
    }

    public boolean hasPurchase() {
      // Purchase uses the same plain-or-nested storage as base information, and these methods keep
      // that split the same way.
      return purchaseBuilder_ != null || purchase_ != null;
    }
    public InAppPurchaseMetadata getPurchase() {
      if (purchaseBuilder_ == null) {
        return purchase_ == null ? InAppPurchaseMetadata.getDefaultInstance() : purchase_;
      } else {
        return purchaseBuilder_.getMessage();
      }
    }
    public Builder setPurchase(InAppPurchaseMetadata value) {
      // As with base information, null is refused only while no nested builder exists.
      if (purchaseBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        purchase_ = value;
        onChanged();
      } else {
        purchaseBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setPurchase(
        InAppPurchaseMetadata.Builder builderForValue) {
      if (purchaseBuilder_ == null) {
        purchase_ = builderForValue.build();
        onChanged();
      } else {
        purchaseBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergePurchase(InAppPurchaseMetadata value) {
      // For example, if purchase_ is null, purchase_ simply becomes value. If it already holds a
      // message, a merged copy built with buildPartial replaces it, so no required-field check
      // runs during the merge.
      if (purchaseBuilder_ == null) {
        if (purchase_ != null) {
          purchase_ =
            InAppPurchaseMetadata.newBuilder(purchase_).mergeFrom(value).buildPartial();
        } else {
          purchase_ = value;
        }
        onChanged();
      } else {
        purchaseBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearPurchase() {
      if (purchaseBuilder_ == null) {
        purchase_ = null;
        onChanged();
      } else {
        purchase_ = null;
        purchaseBuilder_ = null;
      }

      return this;
    }
    public InAppPurchaseMetadata.Builder getPurchaseBuilder() {

      // After this call hasPurchase stays true until clearPurchase or clear drops
      // purchaseBuilder_.
      onChanged();
      return getPurchaseFieldBuilder().getBuilder();
    }
    public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
      if (purchaseBuilder_ != null) {
        return purchaseBuilder_.getMessageOrBuilder();
      } else {
        return purchase_ == null ?
            InAppPurchaseMetadata.getDefaultInstance() : purchase_;
      }
    }
    private SingleFieldBuilderV3<
        InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder>
        getPurchaseFieldBuilder() {
      if (purchaseBuilder_ == null) {
        // From here on purchase_ stays null while purchaseBuilder_ exists; clearPurchase and clear
        // are the only ways back to plain storage.
        purchaseBuilder_ = new SingleFieldBuilderV3<
            InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder>(
                getPurchase(),
                getParentForChildren(),
                isClean());
        purchase_ = null;
      }
      return purchaseBuilder_;
    }

    public boolean hasTransaction() {
      // Transaction uses the same scheme, so hasTransaction is true whenever transactionBuilder_
      // exists, even if it holds only the default message.
      return transactionBuilder_ != null || transaction_ != null;
    }
    public InAppTransactionMetadata getTransaction() {
      if (transactionBuilder_ == null) {
        return transaction_ == null ? InAppTransactionMetadata.getDefaultInstance() : transaction_;
      } else {
        return transactionBuilder_.getMessage();
      }
    }
    public Builder setTransaction(InAppTransactionMetadata value) {
      if (transactionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        transaction_ = value;
        onChanged();
      } else {
        transactionBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setTransaction(
        InAppTransactionMetadata.Builder builderForValue) {
      // The builder is built immediately; a null builderForValue fails on the build call in either
      // branch.
      if (transactionBuilder_ == null) {
        transaction_ = builderForValue.build();
        onChanged();
      } else {
        transactionBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergeTransaction(InAppTransactionMetadata value) {
      // With a nested builder present, the merge is applied inside it instead of replacing
      // transaction_.
      if (transactionBuilder_ == null) {
        if (transaction_ != null) {
          transaction_ =
            InAppTransactionMetadata.newBuilder(transaction_).mergeFrom(value).buildPartial();
        } else {
          transaction_ = value;
        }
        onChanged();
      } else {
        transactionBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearTransaction() {
      if (transactionBuilder_ == null) {
        transaction_ = null;
        onChanged();
      } else {
        transaction_ = null;
        transactionBuilder_ = null;
      }

      return this;
    }
    public InAppTransactionMetadata.Builder getTransactionBuilder() {

      // Even a call made only to read through the returned builder makes hasTransaction true
      // afterwards.
      onChanged();
      return getTransactionFieldBuilder().getBuilder();
    }
    public InAppTransactionMetadataOrBuilder getTransactionOrBuilder() {
      if (transactionBuilder_ != null) {
        return transactionBuilder_.getMessageOrBuilder();
      } else {
        return transaction_ == null ?
            InAppTransactionMetadata.getDefaultInstance() : transaction_;
      }
    }
    private SingleFieldBuilderV3<
        InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder>
        getTransactionFieldBuilder() {
      if (transactionBuilder_ == null) {
        // Seeds the nested builder from getTransaction, which still reads the plain field because
        // transactionBuilder_ is null at that point.
        transactionBuilder_ = new SingleFieldBuilderV3<
            InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder>(
                getTransaction(),
                getParentForChildren(),
                isClean());
        transaction_ = null;
      }
      return transactionBuilder_;
    }

    public boolean hasError() {
      // The error part follows the same rules; getError never returns null and falls back to the
      // default error instance.
      return errorBuilder_ != null || error_ != null;
    }
    public InAppErrorMetadata getError() {
      if (errorBuilder_ == null) {
        return error_ == null ? InAppErrorMetadata.getDefaultInstance() : error_;
      } else {
        return errorBuilder_.getMessage();
      }
    }
    public Builder setError(InAppErrorMetadata value) {
      if (errorBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        error_ = value;
        onChanged();
      } else {
        errorBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setError(
        InAppErrorMetadata.Builder builderForValue) {
      if (errorBuilder_ == null) {
        error_ = builderForValue.build();
        onChanged();
      } else {
        errorBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergeError(InAppErrorMetadata value) {
      // When error_ is null the argument is stored directly, so this builder then refers to the
      // same immutable message as the caller.
      if (errorBuilder_ == null) {
        if (error_ != null) {
          error_ =
            InAppErrorMetadata.newBuilder(error_).mergeFrom(value).buildPartial();
        } else {
          error_ = value;
        }
        onChanged();
      } else {
        errorBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearError() {
      // Clearing removes both the plain value and any nested builder, making hasError false.
      if (errorBuilder_ == null) {
        error_ = null;
        onChanged();
      } else {
        error_ = null;
        errorBuilder_ = null;
      }

      return this;
    }
    public InAppErrorMetadata.Builder getErrorBuilder() {

      // Marks the builder changed before handing out the nested error builder.
      onChanged();
      return getErrorFieldBuilder().getBuilder();
    }
    public InAppErrorMetadataOrBuilder getErrorOrBuilder() {
      if (errorBuilder_ != null) {
        return errorBuilder_.getMessageOrBuilder();
      } else {
        return error_ == null ?
            InAppErrorMetadata.getDefaultInstance() : error_;
      }
    }
    private SingleFieldBuilderV3<
        InAppErrorMetadata, InAppErrorMetadata.Builder, InAppErrorMetadataOrBuilder>
        getErrorFieldBuilder() {
      if (errorBuilder_ == null) {
        // Nulls error_ after seeding, so reads switch to errorBuilder_ from then on.
        errorBuilder_ = new SingleFieldBuilderV3<
            InAppErrorMetadata, InAppErrorMetadata.Builder, InAppErrorMetadataOrBuilder>(
                getError(),
                getParentForChildren(),
                isClean());
        error_ = null;
      }
      return errorBuilder_;
    }
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the unknown fields wholesale, whereas mergeUnknownFields below combines them with
      // those already held, as mergeFrom(InAppPaymentFailed) does.
      return super.setUnknownFields(unknownFields);
    }

    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }

  private static final long serialVersionUID = 0L;
  /**
   * The shared empty instance is created during class initialization, with all parts null.
   */
  private static final InAppPaymentFailed defaultInstance = new InAppPaymentFailed();
  /**
   * Every parse path funnels through parsePartialFrom, which runs the stream constructor. The
   * inherited parseFrom methods add an initialization check that always passes for this message.
   */
  private static final Parser<InAppPaymentFailed> protoParser = new AbstractParser<InAppPaymentFailed>() {
    @Override
    public InAppPaymentFailed parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new InAppPaymentFailed(input, extensionRegistry);
    }
  };

}
