/*
 * Holds an immutable protocol buffers message with three optional sub-messages: base information
 * (field 1), purchase (field 2) and transaction (field 3), plus any unknown fields read from the
 * wire. Every parseFrom overload ends in PARSER, which calls the stream constructor; that
 * constructor loops over tags and merges repeated occurrences of the same field. writeTo and
 * getSerializedSize work the other way, emitting only fields whose reference is non-null, in
 * field-number order, then the unknown fields. The nested Builder keeps each field either as a
 * plain message or, once a nested builder is requested, inside a SingleFieldBuilderV3, and
 * buildPartial copies whichever slot is in use into a fresh message.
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

public final class InAppTransactionRestored extends
    GeneratedMessageV3 implements
    InAppTransactionRestoredOrBuilder {
private static final long serialVersionUID = 0L;
  // Use InAppTransactionRestored.newBuilder() to construct.
  private InAppTransactionRestored(GeneratedMessageV3.Builder<?> builder) {
    // The superclass takes the builder's unknown fields; the three field values are assigned
    // afterwards by buildPartial, not here.
    super(builder);
  }
  /**
   * Leaves all three fields null, meaning absent; this is the state of DEFAULT_INSTANCE and the
   * starting point of the parsing constructor.
   */
  private InAppTransactionRestored() {
  }

  /**
   * Called by the protobuf runtime to obtain a fresh empty instance; the parameter only limits who
   * can call it.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new InAppTransactionRestored();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads fields one tag at a time until tag 0 (end of input) or an end-group tag. A tag is the
   * field number shifted left by 3 with the wire type in the low bits, so field 1 as a
   * length-delimited message is (1 << 3) | 2 = 10, field 2 is 18 and field 3 is 26.
   */
  private InAppTransactionRestored(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry is required even though this message declares no extensions; a null one fails
    // before any bytes are read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            InAppBaseMetadata.Builder subBuilder = null;
            // If field 1 appears twice in the input, the second copy is merged into the first
            // rather than replacing it: subBuilder holds the earlier value and mergeFrom overlays
            // the newly read one.
            if (baseInformation_ != null) {
              subBuilder = baseInformation_.toBuilder();
            }
            baseInformation_ = input.readMessage(InAppBaseMetadata.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(baseInformation_);
              // buildPartial is used so the merged value is not checked for required fields during
              // parsing.
              baseInformation_ = subBuilder.buildPartial();
            }

            break;
          }
          case 18: {
            InAppPurchaseMetadata.Builder subBuilder = null;
            // Same merge-on-repeat rule as field 1, applied to the purchase sub-message.
            if (purchase_ != null) {
              subBuilder = purchase_.toBuilder();
            }
            purchase_ = input.readMessage(InAppPurchaseMetadata.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(purchase_);
              purchase_ = subBuilder.buildPartial();
            }

            break;
          }
          case 26: {
            InAppTransactionMetadata.Builder subBuilder = null;
            // Same merge-on-repeat rule, applied to the transaction sub-message.
            if (transaction_ != null) {
              subBuilder = transaction_.toBuilder();
            }
            transaction_ = input.readMessage(InAppTransactionMetadata.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(transaction_);
              transaction_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // Any other tag, including fields this schema does not know, is kept in unknownFields
            // so writeTo emits it again unchanged; a false result means an end-group tag, which
            // stops the loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message rides on the exception so callers such as Builder.mergeFrom can
      // keep the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain IO failures are wrapped so this constructor throws only
      // InvalidProtocolBufferException, still carrying the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so a partial message attached to an exception also has
      // its unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor is defined in InAppTransactionProto; hashCode mixes it in and reflective
    // access relies on it.
    return InAppTransactionProto.transactionRestoredDescriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the shared accessor table to this class and its Builder on first use; reflective
    // getField and setField calls go through it.
    return InAppTransactionProto.transactionRestoredFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            InAppTransactionRestored.class, InAppTransactionRestored.Builder.class);
  }

  /**
   * Wire number of base information; also folded into hashCode so equal values in different fields
   * hash differently.
   */
  public static final int BASE_INFORMATION_FIELD_NUMBER = 1;
  private InAppBaseMetadata baseInformation_;
  /**
   * Presence is a non-null reference: a field set to an empty sub-message still counts as present
   * and is written, while an absent one is not.
   */
  public boolean hasBaseInformation() {
    return baseInformation_ != null;
  }
  public InAppBaseMetadata getBaseInformation() {
    // Never returns null; an absent field yields the shared default instance, so only
    // hasBaseInformation tells absent from empty.
    return baseInformation_ == null ? InAppBaseMetadata.getDefaultInstance() : baseInformation_;
  }
  public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
    // On the immutable message the value itself serves as the OrBuilder view.
    return getBaseInformation();
  }

  /**
   * Wire number of the purchase field, used in writeTo, getSerializedSize and hashCode.
   */
  public static final int PURCHASE_FIELD_NUMBER = 2;
  private InAppPurchaseMetadata purchase_;
  /**
   * Present only when a purchase value was parsed or set; an empty value still counts.
   */
  public boolean hasPurchase() {
    return purchase_ != null;
  }
  public InAppPurchaseMetadata getPurchase() {
    // Absent purchase reads as the default instance, never null.
    return purchase_ == null ? InAppPurchaseMetadata.getDefaultInstance() : purchase_;
  }
  public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
    return getPurchase();
  }

  /**
   * Wire number of the transaction field, used in writeTo, getSerializedSize and hashCode.
   */
  public static final int TRANSACTION_FIELD_NUMBER = 3;
  private InAppTransactionMetadata transaction_;
  public boolean hasTransaction() {
    return transaction_ != null;
  }
  public InAppTransactionMetadata getTransaction() {
    // Absent transaction reads as the default instance, never null.
    return transaction_ == null ? InAppTransactionMetadata.getDefaultInstance() : transaction_;
  }
  public InAppTransactionMetadataOrBuilder getTransactionOrBuilder() {
    return getTransaction();
  }

  /**
   * Cache for isInitialized: -1 not yet checked, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field here is required, so the first check always stores and returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields go out in ascending field number and only when present, followed by unknown fields
    // kept from parsing; a default instance writes nothing but its unknown fields.
    if (baseInformation_ != null) {
      output.writeMessage(1, getBaseInformation());
    }
    if (purchase_ != null) {
      output.writeMessage(2, getPurchase());
    }
    if (transaction_ != null) {
      output.writeMessage(3, getTransaction());
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1 in the superclass and then caches the result, which holds because
    // the message never changes after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (baseInformation_ != null) {
      // computeMessageSize counts the tag, the length prefix and the sub-message body.
      size += CodedOutputStream
        .computeMessageSize(1, getBaseInformation());
    }
    if (purchase_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getPurchase());
    }
    if (transaction_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getTransaction());
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // A different message type falls back to the superclass comparison instead of returning false
    // directly.
    if (!(obj instanceof InAppTransactionRestored)) {
      return super.equals(obj);
    }
    InAppTransactionRestored other = (InAppTransactionRestored) obj;

    // Presence must match before values are compared, so a set-but-empty field never equals an
    // absent one.
    if (hasBaseInformation() != other.hasBaseInformation()) return false;
    if (hasBaseInformation()) {
      if (!getBaseInformation()
          .equals(other.getBaseInformation())) return false;
    }
    if (hasPurchase() != other.hasPurchase()) return false;
    if (hasPurchase()) {
      if (!getPurchase()
          .equals(other.getPurchase())) return false;
    }
    if (hasTransaction() != other.hasTransaction()) return false;
    if (hasTransaction()) {
      if (!getTransaction()
          .equals(other.getTransaction())) return false;
    }
    // Unknown fields count too: two messages with the same known fields but different retained
    // extra data are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // memoizedHashCode 0 means not yet computed; a hash that truly comes out as 0 is recomputed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // The descriptor, then each present field's number and value, are folded in with distinct
    // prime multipliers; absent fields add nothing.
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
    // Unknown fields are included so hashCode stays consistent with equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static InAppTransactionRestored parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // The in-memory overloads go straight to PARSER and report malformed bytes as
    // InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static InAppTransactionRestored parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InAppTransactionRestored parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InAppTransactionRestored parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InAppTransactionRestored parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InAppTransactionRestored parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InAppTransactionRestored parseFrom(InputStream input)
      throws IOException {
    // Stream overloads use parseWithIOException so a read failure surfaces as IOException rather
    // than a wrapped protobuf error.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static InAppTransactionRestored parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static InAppTransactionRestored parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then exactly that many bytes, which lets several
    // messages sit back to back on one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static InAppTransactionRestored parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static InAppTransactionRestored parseFrom(
      CodedInputStream input)
      throws IOException {
    // A CodedInputStream is read in place; the call consumes the rest of its input unless a limit
    // was pushed on it.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static InAppTransactionRestored parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance's toBuilder returns a bare Builder, so every new builder starts with
    // all fields absent.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(InAppTransactionRestored prototype) {
    // Copies the prototype's present fields and unknown fields into a fresh builder; sub-messages
    // are merged, not shared builders.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // For the default instance there is nothing to copy, so the merge is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent receives change notifications when this builder sits inside another message's
    // builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Mutable counterpart of the message. Each field has two slots, a plain message and a lazily
   * created SingleFieldBuilderV3; at most one is in use, because creating the field builder moves
   * the plain value into it and nulls the plain slot.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      InAppTransactionRestoredOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return InAppTransactionProto.transactionRestoredDescriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return InAppTransactionProto.transactionRestoredFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              InAppTransactionRestored.class, InAppTransactionRestored.Builder.class);
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // The flag test has an empty body, so nothing is created here; field builders still appear
      // only on demand.
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // super.clear resets unknown fields; the lines below drop both slots of every field so each
      // hasX returns false afterwards.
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
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return InAppTransactionProto.transactionRestoredDescriptor;
    }

    @Override
    public InAppTransactionRestored getDefaultInstanceForType() {
      return InAppTransactionRestored.getDefaultInstance();
    }

    @Override
    public InAppTransactionRestored build() {
      // With no required fields isInitialized is always true, so build never throws here and acts
      // like buildPartial.
      InAppTransactionRestored result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public InAppTransactionRestored buildPartial() {
      InAppTransactionRestored result = new InAppTransactionRestored(this);
      // Each field comes from its field builder when one exists, otherwise from the plain slot,
      // where null carries over as absent.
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
      // onBuilt lets the base builder record that its current state has been built, before the
      // result is handed back.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      // Same-type messages use the field-by-field merge below; any other message goes through the
      // superclass's reflective merge.
      if (other instanceof InAppTransactionRestored) {
        return mergeFrom((InAppTransactionRestored)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(InAppTransactionRestored other) {
      // Merging the default instance is a no-op; the identity check skips the field walk and the
      // onChanged call.
      if (other == InAppTransactionRestored.getDefaultInstance()) return this;
      // Present sub-messages are merged recursively, so a field already set here keeps any
      // sub-fields that other leaves unset.
      if (other.hasBaseInformation()) {
        mergeBaseInformation(other.getBaseInformation());
      }
      if (other.hasPurchase()) {
        mergePurchase(other.getPurchase());
      }
      if (other.hasTransaction()) {
        mergeTransaction(other.getTransaction());
      }
      this.mergeUnknownFields(other.unknownFields);
      // Notifies a parent builder, if any, that this builder changed.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // Always true because this message declares no required fields.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      InAppTransactionRestored parsedMessage = null;
      try {
        // parsePartialFrom reads without a required-field check; the result is merged into this
        // builder, not assigned.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Keeps whatever was read before the failure; the finally block merges it, so the builder
        // may be partly updated when the IO cause is rethrown.
        parsedMessage = (InAppTransactionRestored) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Plain slot for base information; null means absent unless the field builder below holds the
     * value.
     */
    private InAppBaseMetadata baseInformation_;
    /**
     * Created only by getBaseInformationFieldBuilder; while non-null it owns the value and the
     * plain slot stays null.
     */
    private SingleFieldBuilderV3<
        InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> baseInformationBuilder_;
    public boolean hasBaseInformation() {
      // Either slot counts, so after getBaseInformationBuilder the field is present even if
      // nothing was set on it.
      return baseInformationBuilder_ != null || baseInformation_ != null;
    }
    public InAppBaseMetadata getBaseInformation() {
      if (baseInformationBuilder_ == null) {
        return baseInformation_ == null ? InAppBaseMetadata.getDefaultInstance() : baseInformation_;
      } else {
        // getMessage builds the nested builder's current state on each call.
        return baseInformationBuilder_.getMessage();
      }
    }
    /**
     * Replaces any earlier value, unlike mergeBaseInformation, which combines them.
     */
    public Builder setBaseInformation(InAppBaseMetadata value) {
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
      if (baseInformationBuilder_ == null) {
        // The given builder is built now, so later edits to builderForValue do not reach this
        // field.
        baseInformation_ = builderForValue.build();
        onChanged();
      } else {
        baseInformationBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergeBaseInformation(InAppBaseMetadata value) {
      // With a value already present, the two are merged through a temporary builder; otherwise
      // value is stored as given.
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
    /**
     * Drops both slots; the next getBaseInformationBuilder call starts again from the default
     * instance.
     */
    public Builder clearBaseInformation() {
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
      
      // Marking the field changed here is needed because edits through the returned builder may
      // follow at any time.
      onChanged();
      // Switches the field to field-builder mode for good; edits through the returned builder show
      // up in this builder's later results.
      return getBaseInformationFieldBuilder().getBuilder();
    }
    public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
      if (baseInformationBuilder_ != null) {
        // Returns the live nested builder view when one exists, avoiding a build.
        return baseInformationBuilder_.getMessageOrBuilder();
      } else {
        return baseInformation_ == null ?
            InAppBaseMetadata.getDefaultInstance() : baseInformation_;
      }
    }
    /**
     * Creates the field builder once, seeded with the current value or the default instance, then
     * nulls the plain slot so only one slot holds the value.
     */
    private SingleFieldBuilderV3<
        InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder>
        getBaseInformationFieldBuilder() {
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

    /**
     * Plain slot for purchase; works like the base information pair above.
     */
    private InAppPurchaseMetadata purchase_;
    private SingleFieldBuilderV3<
        InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder> purchaseBuilder_;
    public boolean hasPurchase() {
      // Present once either slot is in use, including after getPurchaseBuilder alone.
      return purchaseBuilder_ != null || purchase_ != null;
    }
    public InAppPurchaseMetadata getPurchase() {
      if (purchaseBuilder_ == null) {
        return purchase_ == null ? InAppPurchaseMetadata.getDefaultInstance() : purchase_;
      } else {
        return purchaseBuilder_.getMessage();
      }
    }
    /**
     * Replaces any earlier purchase value; mergePurchase combines instead.
     */
    public Builder setPurchase(InAppPurchaseMetadata value) {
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
    /**
     * Merges field by field into an existing value, or stores value as given when none was set.
     */
    public Builder mergePurchase(InAppPurchaseMetadata value) {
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
    /**
     * Moves purchase into field-builder mode and returns a live builder; the field counts as
     * present from then on.
     */
    public InAppPurchaseMetadata.Builder getPurchaseBuilder() {
      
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
    /**
     * Seeds the nested builder with the current purchase value and clears the plain slot so only
     * one slot is used.
     */
    private SingleFieldBuilderV3<
        InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder>
        getPurchaseFieldBuilder() {
      if (purchaseBuilder_ == null) {
        purchaseBuilder_ = new SingleFieldBuilderV3<
            InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder>(
                getPurchase(),
                getParentForChildren(),
                isClean());
        purchase_ = null;
      }
      return purchaseBuilder_;
    }

    /**
     * Plain slot for transaction; works like the base information pair above.
     */
    private InAppTransactionMetadata transaction_;
    private SingleFieldBuilderV3<
        InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder> transactionBuilder_;
    public boolean hasTransaction() {
      // Present once either slot is in use, including after getTransactionBuilder alone.
      return transactionBuilder_ != null || transaction_ != null;
    }
    public InAppTransactionMetadata getTransaction() {
      if (transactionBuilder_ == null) {
        return transaction_ == null ? InAppTransactionMetadata.getDefaultInstance() : transaction_;
      } else {
        return transactionBuilder_.getMessage();
      }
    }
    /**
     * Replaces any earlier transaction value; mergeTransaction combines instead.
     */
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
      if (transactionBuilder_ == null) {
        transaction_ = builderForValue.build();
        onChanged();
      } else {
        transactionBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * Merges field by field into an existing value, or stores value as given when none was set.
     */
    public Builder mergeTransaction(InAppTransactionMetadata value) {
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
    /**
     * Moves transaction into field-builder mode and returns a live builder; the field counts as
     * present from then on.
     */
    public InAppTransactionMetadata.Builder getTransactionBuilder() {
      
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
    /**
     * Seeds the nested builder with the current transaction value and clears the plain slot so
     * only one slot is used.
     */
    private SingleFieldBuilderV3<
        InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder>
        getTransactionFieldBuilder() {
      if (transactionBuilder_ == null) {
        transactionBuilder_ = new SingleFieldBuilderV3<
            InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder>(
                getTransaction(),
                getParentForChildren(),
                isClean());
        transaction_ = null;
      }
      return transactionBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Overridden only to return this Builder type; behaviour is the superclass's.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Shared empty message with every field absent; newBuilder starts from it and mergeFrom skips it
   * by identity.
   */
  private static final InAppTransactionRestored DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new InAppTransactionRestored();
  }

  public static InAppTransactionRestored getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<InAppTransactionRestored>
      PARSER = new AbstractParser<InAppTransactionRestored>() {
    @Override
    public InAppTransactionRestored parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new InAppTransactionRestored(input, extensionRegistry);
    }
  };

  public static Parser<InAppTransactionRestored> parser() {
    return PARSER;
  }

  @Override
  public Parser<InAppTransactionRestored> getParserForType() {
    // Returns the same shared parser as parser(), so instance and static parsing behave
    // identically.
    return PARSER;
  }

  @Override
  public InAppTransactionRestored getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
