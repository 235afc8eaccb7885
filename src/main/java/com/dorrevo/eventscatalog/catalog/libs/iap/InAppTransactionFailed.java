/*
 * Defines an immutable protocol-buffer message holding four optional nested messages (base
 * information, purchase, transaction and error) plus any unrecognised fields, together with its
 * mutable Builder. Bytes come in through the static parseFrom methods, which hand off to PARSER,
 * whose parsePartialFrom runs the private stream constructor; that constructor decodes tags one by
 * one into the four fields. Going the other way, writeTo and getSerializedSize emit the same four
 * fields in ascending field-number order. Builders start from DEFAULT_INSTANCE. buildPartial
 * copies each field out of the builder, taking it either from a plain stored message or from a
 * lazily created nested field builder.
 */
package com.dorrevo.eventscatalog.catalog.libs.iap;

import com.google.protobuf.AbstractParser;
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

/**
 * Every field is an optional sub-message held as a nullable reference, where null means unset.
 * Getters replace null with the nested type's default instance, so callers never receive null.
 */
public final class InAppTransactionFailed extends GeneratedMessageV3 implements
    InAppTransactionFailedOrBuilder {

  private static final long serialVersionUID = 0L;

  // Use InAppTransactionFailed.newBuilder() to construct.
  private InAppTransactionFailed(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Leaves all four fields null. This is the state of DEFAULT_INSTANCE and of a fresh object
   * before the stream constructor fills it.
   */
  private InAppTransactionFailed() {
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new InAppTransactionFailed();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Reads fields until end of input or an end-group tag and keeps any unrecognised tags in
   * unknownFields. A field that appears more than once is merged into the earlier value rather
   * than replacing it.
   */
  private InAppTransactionFailed(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Null is rejected up front because the registry is passed to every nested readMessage and to
    // parseUnknownField.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Collects tags that none of the cases handle. The result is assigned in the finally block, so
    // a partly parsed message still carries them.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
    boolean done = false;
    while (!done) {
      // A protobuf tag is (fieldNumber << 3) | wireType. Nested messages use wire type 2, so field
      // 1 gives 10, field 2 gives 18, field 3 gives 26 and field 4 gives 34.
      int tag = input.readTag();
      switch (tag) {
        // readTag returns 0 at the end of the input, which ends the loop normally.
        case 0:
          done = true;
          break;
        // A case label's position does not matter in a Java switch, so this branch catches only
        // tags other than 0, 10, 18, 26 and 34. parseUnknownField returns false on an end-group
        // tag, which also stops the loop.
        default: {
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
        // Merging keeps repeated occurrences additive. If field 1 arrives twice, subBuilder starts
        // from the first value and mergeFrom overlays the second. Fields set in the second win,
        // and fields unset there keep the first's values.
        case 10: {
          InAppBaseMetadata.Builder subBuilder = null;
          if (baseInformation != null) {
            subBuilder = baseInformation.toBuilder();
          }
          // The new occurrence is read on its own first, then folded into the builder copied from
          // the earlier value. Reading straight into the field would lose the earlier data.
          baseInformation = input.readMessage(InAppBaseMetadata.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(baseInformation);
            baseInformation = subBuilder.buildPartial();
          }

          break;
        }
        // Same merge-on-repeat handling as field 1, applied to purchase with tag 18 (field 2, wire
        // type 2).
        case 18: {
          InAppPurchaseMetadata.Builder subBuilder = null;
          if (purchase != null) {
            subBuilder = purchase.toBuilder();
          }
          purchase = input.readMessage(InAppPurchaseMetadata.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(purchase);
            purchase = subBuilder.buildPartial();
          }

          break;
        }
        // Same merge-on-repeat handling, applied to transaction with tag 26 (field 3).
        case 26: {
          InAppTransactionMetadata.Builder subBuilder = null;
          if (transaction != null) {
            subBuilder = transaction.toBuilder();
          }
          transaction = input.readMessage(InAppTransactionMetadata.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(transaction);
            transaction = subBuilder.buildPartial();
          }

          break;
        }
        // Same merge-on-repeat handling, applied to error with tag 34 (field 4).
        case 34: {
          InAppErrorMetadata.Builder subBuilder = null;
          if (error != null) {
            subBuilder = error.toBuilder();
          }
          error = input.readMessage(InAppErrorMetadata.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(error);
            error = subBuilder.buildPartial();
          }

          break;
        }
      }
    }
  } catch (InvalidProtocolBufferException e) {
    // Attaches this half-filled object to the exception. Builder.mergeFrom can then recover it
    // through getUnfinishedMessage and still merge what was read.
    throw e.setUnfinishedMessage(this);
  } catch (IOException e) {
    // A plain I/O failure is wrapped so that callers of the parser see only
    // InvalidProtocolBufferException, with the partial message attached.
    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
  } finally {
    // Runs on success and on failure alike, so the object is never left with a null unknownFields.
    this.unknownFields = unknownFields.build();
    makeExtensionsImmutable();
  }
}

/**
 * Returns the descriptor held by InAppTransactionProto, which reflection-based APIs use to find
 * this message's fields.
 */
public static final Descriptors.Descriptor
getDescriptor() {
  return InAppTransactionProto.transactionFailedDescriptor;
}

/**
 * ensureFieldAccessorsInitialized binds the table to this class and its Builder on first use.
 * Reflective get and set calls depend on that binding.
 */
@Override
protected FieldAccessorTable
internalGetFieldAccessorTable() {
  return InAppTransactionProto.transactionFailedFieldAccessorTable
      .ensureFieldAccessorsInitialized(
          InAppTransactionFailed.class, InAppTransactionFailed.Builder.class);
}

/**
 * These field-number constants must match the numbers used in writeTo, getSerializedSize and
 * hashCode, and the tags in the parsing switch.
 */
public static final int BASE_INFORMATION_FIELD_NUMBER = 1;
private InAppBaseMetadata baseInformation;
/**
 * @return Whether the baseInformation field is set.
 */
@Override
public boolean hasBaseInformation() {
  // Presence is tracked only by nullness. A field explicitly set to an empty default instance
  // still counts as present.
  return baseInformation != null;
}
/**
 * @return The baseInformation.
 */
@Override
public InAppBaseMetadata getBaseInformation() {
  // Never returns null. An unset field reads as InAppBaseMetadata's default instance, so check
  // hasBaseInformation to tell unset from empty.
  return baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : baseInformation;
}
@Override
public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
  // The immutable message is its own OrBuilder view, so this is the same object getBaseInformation
  // returns.
  return getBaseInformation();
}

public static final int PURCHASE_FIELD_NUMBER = 2;
private InAppPurchaseMetadata purchase;
/**
 * @return Whether the purchase field is set.
 */
@Override
public boolean hasPurchase() {
  return purchase != null;
}
/**
 * @return The purchase.
 */
@Override
public InAppPurchaseMetadata getPurchase() {
  // Never returns null. An unset purchase reads as the default instance.
  return purchase == null ? InAppPurchaseMetadata.getDefaultInstance() : purchase;
}
@Override
public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
  return getPurchase();
}

public static final int TRANSACTION_FIELD_NUMBER = 3;
private InAppTransactionMetadata transaction;
/**
 * @return Whether the transaction field is set.
 */
@Override
public boolean hasTransaction() {
  return transaction != null;
}
/**
 * @return The transaction.
 */
@Override
public InAppTransactionMetadata getTransaction() {
  // Never returns null. An unset transaction reads as the default instance.
  return transaction == null ? InAppTransactionMetadata.getDefaultInstance() : transaction;
}
@Override
public InAppTransactionMetadataOrBuilder getTransactionOrBuilder() {
  return getTransaction();
}

public static final int ERROR_FIELD_NUMBER = 4;
private InAppErrorMetadata error;
/**
 * @return Whether the error field is set.
 */
@Override
public boolean hasError() {
  return error != null;
}
/**
 * @return The error.
 */
@Override
public InAppErrorMetadata getError() {
  // Never returns null. An unset error reads as the default instance.
  return error == null ? InAppErrorMetadata.getDefaultInstance() : error;
}
@Override
public InAppErrorMetadataOrBuilder getErrorOrBuilder() {
  return getError();
}

/**
 * Cache for isInitialized: -1 means not yet computed and 1 means true. Nothing in this class
 * assigns 0.
 */
private byte memoizedIsInitialized = -1;
@Override
public final boolean isInitialized() {
  // Copied into a local so that the field is read once per call.
  byte isInitialized = memoizedIsInitialized;
  if (isInitialized == 1) return true;
  if (isInitialized == 0) return false;

  // The message declares no required fields of its own, so the answer is always true once
  // computed.
  memoizedIsInitialized = 1;
  return true;
}

@Override
public void writeTo(CodedOutputStream output)
                    throws IOException {
  // Unset fields are skipped entirely and write no bytes. Fields go out in ascending number order,
  // followed by the unknown fields kept from parsing.
  if (baseInformation != null) {
    output.writeMessage(1, getBaseInformation());
  }
  if (purchase != null) {
    output.writeMessage(2, getPurchase());
  }
  if (transaction != null) {
    output.writeMessage(3, getTransaction());
  }
  if (error != null) {
    output.writeMessage(4, getError());
  }
  // Writing the unknown fields back out preserves data from newer senders through a parse and
  // re-serialise round trip.
  unknownFields.writeTo(output);
}

@Override
public int getSerializedSize() {
  // memoizedSize starts at -1 in the base class. The message is immutable, so the first computed
  // size is reused.
  int size = memoizedSize;
  if (size != -1) return size;

  size = 0;
  // This method must add the same fields under the same conditions as writeTo, or length prefixes
  // written by enclosing messages would not match the bytes produced.
  if (baseInformation != null) {
    size += CodedOutputStream
      .computeMessageSize(1, getBaseInformation());
  }
  if (purchase != null) {
    size += CodedOutputStream
      .computeMessageSize(2, getPurchase());
  }
  if (transaction != null) {
    size += CodedOutputStream
      .computeMessageSize(3, getTransaction());
  }
  if (error != null) {
    size += CodedOutputStream
      .computeMessageSize(4, getError());
  }
  // Unknown fields count toward the size exactly as writeTo emits them.
  size += unknownFields.getSerializedSize();
  memoizedSize = size;
  return size;
}

@Override
public boolean equals(final Object obj) {
  if (obj == this) {
   return true;
  }
  // Objects of another type are handed to the superclass's equality check instead of simply
  // returning false.
  if (!(obj instanceof InAppTransactionFailed)) {
    return super.equals(obj);
  }
  InAppTransactionFailed other = (InAppTransactionFailed) obj;

  // Presence is compared before contents. One side unset and the other set to an empty default
  // instance are therefore unequal.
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
  if (hasError() != other.hasError()) return false;
  if (hasError()) {
    if (!getError()
        .equals(other.getError())) return false;
  }
  // Unknown fields take part in equality, so two messages with the same known fields can still
  // differ.
  if (!unknownFields.equals(other.unknownFields)) return false;
  return true;
}

@Override
public int hashCode() {
  // Zero means not yet computed. A hash that happens to come out as 0 is recomputed on each call.
  if (memoizedHashCode != 0) {
    return memoizedHashCode;
  }
  // Each set field mixes in its number and then its value. With only base information set, hash =
  // 53*(37*(19*41 + d) + 1) + b, where d is the descriptor's hash and b is the nested message's
  // hash.
  int hash = 41;
  // Including the descriptor's hash keeps messages of different types with identical contents
  // apart.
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
  // Unknown fields are folded in last, matching their part in equals.
  hash = (29 * hash) + unknownFields.hashCode();
  memoizedHashCode = hash;
  return hash;
}

/**
 * All parseFrom overloads delegate to PARSER. PARSER throws InvalidProtocolBufferException if the
 * input is malformed.
 */
public static InAppTransactionFailed parseFrom(
    java.nio.ByteBuffer data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static InAppTransactionFailed parseFrom(
    java.nio.ByteBuffer data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static InAppTransactionFailed parseFrom(
    com.google.protobuf.ByteString data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static InAppTransactionFailed parseFrom(
    com.google.protobuf.ByteString data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static InAppTransactionFailed parseFrom(byte[] data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static InAppTransactionFailed parseFrom(
    byte[] data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
/**
 * The stream variants go through parseWithIOException, which reports a stream's own I/O failures
 * as IOException rather than as a protocol exception.
 */
public static InAppTransactionFailed parseFrom(InputStream input)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static InAppTransactionFailed parseFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}
/**
 * Reads a varint length prefix first and then exactly that many bytes, so several messages can be
 * read one after another from one stream.
 */
public static InAppTransactionFailed parseDelimitedFrom(InputStream input)
    throws IOException {
  return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input);
}
public static InAppTransactionFailed parseDelimitedFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
}
public static InAppTransactionFailed parseFrom(
    CodedInputStream input)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static InAppTransactionFailed parseFrom(
    CodedInputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}

@Override
public Builder newBuilderForType() { return newBuilder(); }
public static Builder newBuilder() {
  // DEFAULT_INSTANCE.toBuilder takes the empty-Builder branch of toBuilder, so nothing is copied.
  return DEFAULT_INSTANCE.toBuilder();
}
public static Builder newBuilder(InAppTransactionFailed prototype) {
  // Starts from an empty builder and merges the prototype in, which copies only the fields the
  // prototype has set.
  return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
}
@Override
public Builder toBuilder() {
  // Skipping the merge for the default instance avoids pointless work, since merging an empty
  // message changes nothing.
  return this == DEFAULT_INSTANCE
      ? new Builder() : new Builder().mergeFrom(this);
}

@Override
protected Builder newBuilderForType(
    BuilderParent parent) {
  // A builder made with a parent reports its changes to that parent through onChanged, which is
  // how nested builders propagate edits upward.
  Builder builder = new Builder(parent);
  return builder;
}
/**
 * Each field lives in one of two places: a plain message reference, or a SingleFieldBuilderV3 once
 * a nested builder has been requested. When the field builder exists it owns the value and the
 * plain reference is kept null.
 */
public static final class Builder extends
    GeneratedMessageV3.Builder<Builder> implements
    InAppTransactionFailedOrBuilder {
  /**
   * The builder reports the same descriptor as the message, so reflective edits on either resolve
   * the same fields.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return InAppTransactionProto.transactionFailedDescriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return InAppTransactionProto.transactionFailedFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            InAppTransactionFailed.class, InAppTransactionFailed.Builder.class);
  }

  // Construct using InAppTransactionFailed.newBuilder()
  private Builder() {
    maybeForceBuilderInitialization();
  }

  private Builder(
      BuilderParent parent) {
    super(parent);
    maybeForceBuilderInitialization();
  }
  /**
   * The condition only tests alwaysUseFieldBuilders; the empty body creates no field builders, so
   * they are still made lazily by the get*FieldBuilder methods.
   */
  private void maybeForceBuilderInitialization() {
    if (com.google.protobuf.GeneratedMessageV3
            .alwaysUseFieldBuilders) {
    }
  }
  /**
   * super.clear also resets the unknown fields. Both branches null the plain reference, and the
   * builder branch additionally drops the field builder so that hasX turns false.
   */
  @Override
  public Builder clear() {
    super.clear();
    if (baseInformationBuilder_ == null) {
      baseInformation = null;
    } else {
      baseInformation = null;
      baseInformationBuilder_ = null;
    }
    if (purchaseBuilder_ == null) {
      purchase = null;
    } else {
      purchase = null;
      purchaseBuilder_ = null;
    }
    if (transactionBuilder_ == null) {
      transaction = null;
    } else {
      transaction = null;
      transactionBuilder_ = null;
    }
    if (errorBuilder_ == null) {
      error = null;
    } else {
      error = null;
      errorBuilder_ = null;
    }
    return this;
  }

  @Override
  public Descriptors.Descriptor
      getDescriptorForType() {
    return InAppTransactionProto.transactionFailedDescriptor;
  }

  @Override
  public InAppTransactionFailed getDefaultInstanceForType() {
    return InAppTransactionFailed.getDefaultInstance();
  }

  /**
   * isInitialized is always true for this message, so the exception branch is never taken by the
   * shown code.
   */
  @Override
  public InAppTransactionFailed build() {
    InAppTransactionFailed result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public InAppTransactionFailed buildPartial() {
    // The new message takes its field values from whichever storage each field currently uses.
    // Fields never set stay null and read as defaults.
    InAppTransactionFailed result = new InAppTransactionFailed(this);
    if (baseInformationBuilder_ == null) {
      result.baseInformation = baseInformation;
    } else {
      // build on the field builder gives an immutable snapshot. Later edits through the nested
      // builder do not change this result.
      result.baseInformation = baseInformationBuilder_.build();
    }
    if (purchaseBuilder_ == null) {
      result.purchase = purchase;
    } else {
      result.purchase = purchaseBuilder_.build();
    }
    if (transactionBuilder_ == null) {
      result.transaction = transaction;
    } else {
      result.transaction = transactionBuilder_.build();
    }
    if (errorBuilder_ == null) {
      result.error = error;
    } else {
      result.error = errorBuilder_.build();
    }
    // onBuilt tells the base builder that a message has been produced from its current state.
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
    if (other instanceof InAppTransactionFailed) {
      return mergeFrom((InAppTransactionFailed)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Builder mergeFrom(InAppTransactionFailed other) {
    // Merging the shared empty instance is a no-op, so it returns early without calling onChanged.
    if (other == InAppTransactionFailed.getDefaultInstance()) return this;
    // Only fields set on the other message are merged, and each is merged into the existing value
    // rather than replacing it.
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
    // Unknown fields are merged as well, so no data is lost when combining messages.
    this.mergeUnknownFields(other.unknownFields);
    onChanged();
    return this;
  }

  /**
   * The message has no required fields, so a builder is always ready to build.
   */
  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Parsing is partial, and whatever was read is merged in the finally block even when an
    // exception follows. A failed parse can therefore leave some fields already merged into this
    // builder.
    InAppTransactionFailed parsedMessage = null;
    try {
      parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // getUnfinishedMessage returns the object the stream constructor attached before throwing.
      parsedMessage = (InAppTransactionFailed) e.getUnfinishedMessage();
      // unwrapIOException rethrows the underlying IOException when the failure came from the
      // stream, and the protocol exception otherwise.
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  /**
   * Holds the value only while baseInformationBuilder_ is null. Once the field builder exists,
   * this reference is set to null and the builder holds the data.
   */
  private InAppBaseMetadata baseInformation;
  private com.google.protobuf.SingleFieldBuilderV3<
      InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> baseInformationBuilder_;
  /**
   * @return Whether the baseInformation field is set.
   */
  @Override
  public boolean hasBaseInformation() {
    // The field counts as set as soon as a field builder exists, so calling
    // getBaseInformationBuilder alone makes hasBaseInformation true.
    return baseInformationBuilder_ != null || baseInformation != null;
  }
  /**
   * @return The baseInformation.
   */
  @Override
  public InAppBaseMetadata getBaseInformation() {
    if (baseInformationBuilder_ == null) {
      return baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : baseInformation;
    } else {
      // Builds the current state of the nested builder, so the result reflects edits made through
      // getBaseInformationBuilder.
      return baseInformationBuilder_.getMessage();
    }
  }
  public Builder setBaseInformation(InAppBaseMetadata value) {
    if (baseInformationBuilder_ == null) {
      // Null is rejected only on this path. On the other path setMessage receives the value
      // directly.
      if (value == null) {
        throw new NullPointerException();
      }
      baseInformation = value;
      onChanged();
    } else {
      baseInformationBuilder_.setMessage(value);
    }

    return this;
  }
  public Builder setBaseInformation(
      InAppBaseMetadata.Builder builderForValue) {
    if (baseInformationBuilder_ == null) {
      // The given builder is built immediately, so later changes to it do not affect this field.
      baseInformation = builderForValue.build();
      onChanged();
    } else {
      baseInformationBuilder_.setMessage(builderForValue.build());
    }

    return this;
  }
  public Builder mergeBaseInformation(InAppBaseMetadata value) {
    if (baseInformationBuilder_ == null) {
      // With an existing value, the incoming message is overlaid on it: fields set in value win
      // and the rest keep their old contents. With no existing value, value is stored as is.
      if (baseInformation != null) {
        baseInformation =
          InAppBaseMetadata.newBuilder(baseInformation).mergeFrom(value).buildPartial();
      } else {
        baseInformation = value;
      }
      onChanged();
    } else {
      // The field builder performs the same overlay merge on its own state.
      baseInformationBuilder_.mergeFrom(value);
    }

    return this;
  }
  public Builder clearBaseInformation() {
    if (baseInformationBuilder_ == null) {
      baseInformation = null;
      onChanged();
    } else {
      // Dropping the field builder is what makes hasBaseInformation return false, because the
      // builder counts as presence.
      baseInformation = null;
      baseInformationBuilder_ = null;
    }

    return this;
  }
  public InAppBaseMetadata.Builder getBaseInformationBuilder() {

    // Returns a mutable nested builder tied to this one, so edits to it show up in later get and
    // build calls here. Obtaining it also marks the field as present.
    onChanged();
    return getBaseInformationFieldBuilder().getBuilder();
  }
  @Override
  public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
    if (baseInformationBuilder_ != null) {
      // Returns the live nested builder view when one exists, otherwise the stored message or the
      // default instance.
      return baseInformationBuilder_.getMessageOrBuilder();
    } else {
      return baseInformation == null ?
          InAppBaseMetadata.getDefaultInstance() : baseInformation;
    }
  }
  private com.google.protobuf.SingleFieldBuilderV3<
      InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder>
      getBaseInformationFieldBuilder() {
    if (baseInformationBuilder_ == null) {
      // The field builder is seeded with the current value, or the default instance when unset,
      // and given this builder as parent so that nested edits mark this builder changed.
      baseInformationBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
          InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder>(
              getBaseInformation(),
              getParentForChildren(),
              isClean());
      // Ownership moves to the field builder. Clearing the plain reference keeps the field stored
      // in exactly one place.
      baseInformation = null;
    }
    return baseInformationBuilder_;
  }

  private InAppPurchaseMetadata purchase;
  private com.google.protobuf.SingleFieldBuilderV3<
      InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder> purchaseBuilder_;
  /**
   * @return Whether the purchase field is set.
   */
  @Override
  public boolean hasPurchase() {
    // Counts as set once a purchase field builder exists, even if nothing has been edited through
    // it.
    return purchaseBuilder_ != null || purchase != null;
  }
  /**
   * @return The purchase.
   */
  @Override
  public InAppPurchaseMetadata getPurchase() {
    if (purchaseBuilder_ == null) {
      return purchase == null ? InAppPurchaseMetadata.getDefaultInstance() : purchase;
    } else {
      return purchaseBuilder_.getMessage();
    }
  }
  public Builder setPurchase(InAppPurchaseMetadata value) {
    if (purchaseBuilder_ == null) {
      // Null is rejected only when no field builder exists. With a field builder the value goes to
      // setMessage unchecked here.
      if (value == null) {
        throw new NullPointerException();
      }
      purchase = value;
      onChanged();
    } else {
      purchaseBuilder_.setMessage(value);
    }

    return this;
  }
  public Builder setPurchase(
      InAppPurchaseMetadata.Builder builderForValue) {
    if (purchaseBuilder_ == null) {
      purchase = builderForValue.build();
      onChanged();
    } else {
      purchaseBuilder_.setMessage(builderForValue.build());
    }

    return this;
  }
  public Builder mergePurchase(InAppPurchaseMetadata value) {
    if (purchaseBuilder_ == null) {
      if (purchase != null) {
        // Overlays value on the existing purchase: set fields in value win and the others keep
        // their old contents.
        purchase =
          InAppPurchaseMetadata.newBuilder(purchase).mergeFrom(value).buildPartial();
      } else {
        purchase = value;
      }
      onChanged();
    } else {
      purchaseBuilder_.mergeFrom(value);
    }

    return this;
  }
  public Builder clearPurchase() {
    if (purchaseBuilder_ == null) {
      purchase = null;
      onChanged();
    } else {
      purchase = null;
      // Dropping purchaseBuilder_ is what makes hasPurchase false again.
      purchaseBuilder_ = null;
    }

    return this;
  }
  public InAppPurchaseMetadata.Builder getPurchaseBuilder() {

    // Requesting the nested builder creates the field builder if needed, which makes hasPurchase
    // true from then on.
    onChanged();
    return getPurchaseFieldBuilder().getBuilder();
  }
  @Override
  public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
    if (purchaseBuilder_ != null) {
      return purchaseBuilder_.getMessageOrBuilder();
    } else {
      return purchase == null ?
          InAppPurchaseMetadata.getDefaultInstance() : purchase;
    }
  }
  private com.google.protobuf.SingleFieldBuilderV3<
      InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder>
      getPurchaseFieldBuilder() {
    if (purchaseBuilder_ == null) {
      purchaseBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
          InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder>(
              getPurchase(),
              getParentForChildren(),
              isClean());
      purchase = null;
    }
    return purchaseBuilder_;
  }

  private InAppTransactionMetadata transaction;
  private com.google.protobuf.SingleFieldBuilderV3<
      InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder> transactionBuilder_;
  /**
   * @return Whether the transaction field is set.
   */
  @Override
  public boolean hasTransaction() {
    // Counts as set once a transaction field builder exists, even if nothing has been edited
    // through it.
    return transactionBuilder_ != null || transaction != null;
  }
  /**
   * @return The transaction.
   */
  @Override
  public InAppTransactionMetadata getTransaction() {
    if (transactionBuilder_ == null) {
      return transaction == null ? InAppTransactionMetadata.getDefaultInstance() : transaction;
    } else {
      return transactionBuilder_.getMessage();
    }
  }
  public Builder setTransaction(InAppTransactionMetadata value) {
    if (transactionBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      transaction = value;
      onChanged();
    } else {
      transactionBuilder_.setMessage(value);
    }

    return this;
  }
  public Builder setTransaction(
      InAppTransactionMetadata.Builder builderForValue) {
    if (transactionBuilder_ == null) {
      // Builds the given builder at once, so later edits to it are not reflected in this field.
      transaction = builderForValue.build();
      onChanged();
    } else {
      transactionBuilder_.setMessage(builderForValue.build());
    }

    return this;
  }
  public Builder mergeTransaction(InAppTransactionMetadata value) {
    if (transactionBuilder_ == null) {
      if (transaction != null) {
        // Overlays value on the existing transaction, so set fields in value take precedence over
        // the old contents.
        transaction =
          InAppTransactionMetadata.newBuilder(transaction).mergeFrom(value).buildPartial();
      } else {
        transaction = value;
      }
      onChanged();
    } else {
      transactionBuilder_.mergeFrom(value);
    }

    return this;
  }
  public Builder clearTransaction() {
    if (transactionBuilder_ == null) {
      transaction = null;
      onChanged();
    } else {
      transaction = null;
      // Clearing the field builder, not only the value, is required for hasTransaction to return
      // false.
      transactionBuilder_ = null;
    }

    return this;
  }
  public InAppTransactionMetadata.Builder getTransactionBuilder() {

    // Creating the nested builder marks the transaction as present even before any edit is made.
    onChanged();
    return getTransactionFieldBuilder().getBuilder();
  }
  @Override
  public InAppTransactionMetadataOrBuilder getTransactionOrBuilder() {
    if (transactionBuilder_ != null) {
      return transactionBuilder_.getMessageOrBuilder();
    } else {
      return transaction == null ?
          InAppTransactionMetadata.getDefaultInstance() : transaction;
    }
  }
  private com.google.protobuf.SingleFieldBuilderV3<
      InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder>
      getTransactionFieldBuilder() {
    if (transactionBuilder_ == null) {
      transactionBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
          InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder>(
              getTransaction(),
              getParentForChildren(),
              isClean());
      transaction = null;
    }
    return transactionBuilder_;
  }

  private InAppErrorMetadata error;
  private com.google.protobuf.SingleFieldBuilderV3<
      InAppErrorMetadata, InAppErrorMetadata.Builder, InAppErrorMetadataOrBuilder> errorBuilder_;
  /**
   * @return Whether the error field is set.
   */
  @Override
  public boolean hasError() {
    // Counts as set once an error field builder exists, even if nothing has been edited through
    // it.
    return errorBuilder_ != null || error != null;
  }
  /**
   * @return The error.
   */
  @Override
  public InAppErrorMetadata getError() {
    if (errorBuilder_ == null) {
      return error == null ? InAppErrorMetadata.getDefaultInstance() : error;
    } else {
      return errorBuilder_.getMessage();
    }
  }
  public Builder setError(InAppErrorMetadata value) {
    if (errorBuilder_ == null) {
      // The null check guards only the plain-reference path. With a field builder the value goes
      // to setMessage.
      if (value == null) {
        throw new NullPointerException();
      }
      error = value;
      onChanged();
    } else {
      errorBuilder_.setMessage(value);
    }

    return this;
  }
  public Builder setError(
      InAppErrorMetadata.Builder builderForValue) {
    if (errorBuilder_ == null) {
      error = builderForValue.build();
      onChanged();
    } else {
      errorBuilder_.setMessage(builderForValue.build());
    }

    return this;
  }
  public Builder mergeError(InAppErrorMetadata value) {
    if (errorBuilder_ == null) {
      if (error != null) {
        // Overlays value on the existing error, so fields set in value win and the rest keep their
        // old contents.
        error =
          InAppErrorMetadata.newBuilder(error).mergeFrom(value).buildPartial();
      } else {
        error = value;
      }
      onChanged();
    } else {
      errorBuilder_.mergeFrom(value);
    }

    return this;
  }
  public Builder clearError() {
    if (errorBuilder_ == null) {
      error = null;
      onChanged();
    } else {
      error = null;
      // Dropping errorBuilder_ is needed for hasError to return false.
      errorBuilder_ = null;
    }

    return this;
  }
  public InAppErrorMetadata.Builder getErrorBuilder() {

    // Creating the nested builder marks the error as present even before any edit is made.
    onChanged();
    return getErrorFieldBuilder().getBuilder();
  }
  @Override
  public InAppErrorMetadataOrBuilder getErrorOrBuilder() {
    if (errorBuilder_ != null) {
      return errorBuilder_.getMessageOrBuilder();
    } else {
      return error == null ?
          InAppErrorMetadata.getDefaultInstance() : error;
    }
  }
  private com.google.protobuf.SingleFieldBuilderV3<
      InAppErrorMetadata, InAppErrorMetadata.Builder, InAppErrorMetadataOrBuilder>
      getErrorFieldBuilder() {
    if (errorBuilder_ == null) {
      errorBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
          InAppErrorMetadata, InAppErrorMetadata.Builder, InAppErrorMetadataOrBuilder>(
              getError(),
              getParentForChildren(),
              isClean());
      error = null;
    }
    return errorBuilder_;
  }
  @Override
  public final Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    // Replaces the builder's unknown fields entirely, whereas mergeUnknownFields below combines
    // them with the existing set.
    return super.setUnknownFields(unknownFields);
  }

  @Override
  public final Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return super.mergeUnknownFields(unknownFields);
  }

}

/**
 * A single shared empty instance. newBuilder, toBuilder and mergeFrom compare against it by
 * identity to skip work.
 */
private static final InAppTransactionFailed DEFAULT_INSTANCE;
static {
  DEFAULT_INSTANCE = new InAppTransactionFailed();
}

public static InAppTransactionFailed getDefaultInstance() {
  return DEFAULT_INSTANCE;
}

/**
 * Every parse entry point ends here. parsePartialFrom runs the stream constructor, and the base
 * parser's parseFrom then checks isInitialized, which always passes for this message.
 */
private static final Parser<InAppTransactionFailed>
    PARSER = new AbstractParser<InAppTransactionFailed>() {
  @Override
  public InAppTransactionFailed parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new InAppTransactionFailed(input, extensionRegistry);
  }
};

/**
 * Exposed so that enclosing messages and generic code can parse this type without reflection.
 */
public static Parser<InAppTransactionFailed> parser() {
  return PARSER;
}

@Override
public Parser<InAppTransactionFailed> getParserForType() {
  return PARSER;
}

@Override
public InAppTransactionFailed getDefaultInstanceForType() {
  return DEFAULT_INSTANCE;
}

}
