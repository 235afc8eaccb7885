/*
 * Holds a receipt record made of three optional nested messages (base information, purchase and
 * transaction) and converts it to and from the protobuf wire format. Reading goes through PARSER,
 * whose parsePartialFrom runs the stream constructor; that constructor loops over tags, merges
 * repeated occurrences of a field and keeps unrecognized fields in unknownFields. A built message
 * never changes, so edits go through the nested Builder, which assembles a new message in
 * buildPartial. Unset fields are stored as null, which is what the hasX methods test, while
 * getters substitute the field type's default instance so callers never receive null. Serialized
 * size and hash code are cached after their first computation, which is valid only because a built
 * message is immutable.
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
 * <pre>
 * Receipt information
 * </pre>
 *
 * Protobuf type {@code InAppReceiptValidated}
 */
public final class InAppReceiptValidated extends
    GeneratedMessageV3 implements
    InAppReceiptValidatedOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use InAppReceiptValidated.newBuilder() to construct.
  private InAppReceiptValidated(GeneratedMessageV3.Builder<?> builder) {
    // The base class takes the builder's unknown fields here; buildPartial then assigns the three
    // message fields directly on the new instance right after this returns.
    super(builder);
  }
  /**
   * Leaves all three fields null, meaning unset; this is the state of DEFAULT_INSTANCE, of
   * newInstance results and of the parsing constructor before it reads anything.
   */
  private InAppReceiptValidated() {
  }

  /**
   * Gives the base class a fresh, empty message whenever it asks for a new instance; the parameter
   * is only a marker type and is ignored.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new InAppReceiptValidated();
  }

  /**
   * Returns the fields that parsing did not recognize or that came from the builder, so they are
   * written back out by writeTo and take part in equals and hashCode.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Parses one message from the stream, reading until tag 0 (end of input) or until
   * parseUnknownField reports that the enclosing group has ended. Fields are filled in place on
   * this new instance, and on failure the partly filled instance travels with the exception.
   */
  private InAppReceiptValidated(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starts from the empty state so that every field absent from the input stays null and reads
    // as unset.
    this();
    // The registry is required even though this message declares no extensions, because it is
    // passed down to every nested readMessage call.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Collects every field whose tag is not 10, 18 or 26; it is turned into unknownFields in the
    // finally block even when parsing fails.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs the field number and wire type as (number << 3) | type, and readTag returns
        // 0 once the input is exhausted.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Field 1 with the length-delimited wire type: (1 << 3) | 2 = 10. If field 1 already
          // appeared earlier in the same input, the new occurrence is merged into the old one
          // instead of replacing it.
          case 10: {
            InAppBaseMetadata.Builder subBuilder = null;
            if (baseInformation != null) {
              subBuilder = baseInformation.toBuilder();
            }
            // Reads the length prefix and then the nested message body using the nested type's own
            // parser.
            baseInformation = input.readMessage(InAppBaseMetadata.parser(), extensionRegistry);
            if (subBuilder != null) {
              // Example: a first occurrence sets one subfield and a second occurrence sets
              // another; after this merge both are present, and a subfield set in both keeps the
              // later value.
              subBuilder.mergeFrom(baseInformation);
              baseInformation = subBuilder.buildPartial();
            }

            break;
          }
          // Field 2: (2 << 3) | 2 = 18, read and merged exactly like field 1.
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
          // Field 3: (3 << 3) | 2 = 26, read and merged exactly like field 1.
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
          // Any other tag, including a known field number sent with a different wire type (for
          // example tag 8, field 1 as a varint), is kept in unknownFields rather than rejected.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches this partly parsed instance so Builder.mergeFrom(CodedInputStream, ...) can still
      // merge whatever was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are wrapped so this constructor only ever throws
      // InvalidProtocolBufferException, again carrying the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on every exit path, so even a message abandoned by an exception carries the unknown
      // fields read up to that point.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * The descriptor is shared with the Builder; hashCode mixes it in and reflective access relies
   * on it.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return InAppReceiptValidationsProto.internal_static_catalog_libs_iap_InAppReceiptValidated_descriptor;
  }

  /**
   * Binds descriptor-based field access to this class and its Builder;
   * ensureFieldAccessorsInitialized sets the table up on first use and returns it.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return InAppReceiptValidationsProto.internal_static_catalog_libs_iap_InAppReceiptValidated_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            InAppReceiptValidated.class, Builder.class);
  }

  /**
   * Wire number of base_information; it corresponds to tag 10 in the parsing constructor and is
   * mixed into hashCode when the field is present.
   */
  public static final int BASE_INFORMATION_FIELD_NUMBER = 1;
  /**
   * Null means unset; presence is decided by this reference alone, not by the content of the
   * nested message.
   */
  private InAppBaseMetadata baseInformation;
  /**
   * <pre>
   * Receipt base info
   * </pre>
   *
   * <code>InAppBaseMetadata base_information = 1;</code>
   * @return Whether the baseInformation field is set.
   */
  @Override
  public boolean hasBaseInformation() {
    return baseInformation != null;
  }
  /**
   * <pre>
   * Receipt base info
   * </pre>
   *
   * <code>InAppBaseMetadata base_information = 1;</code>
   * @return The baseInformation.
   */
  @Override
  public InAppBaseMetadata getBaseInformation() {
    // Never returns null: an unset field reads as the default instance, so hasBaseInformation is
    // the only way to tell unset from set-but-empty.
    return baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : baseInformation;
  }
  /**
   * <pre>
   * Receipt base info
   * </pre>
   *
   * <code>InAppBaseMetadata base_information = 1;</code>
   */
  @Override
  public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
    // An immutable message is its own read view, so this just returns what the getter returns,
    // default instance included.
    return getBaseInformation();
  }

  /**
   * Wire number of purchase, matching tag 18 in the parser.
   */
  public static final int PURCHASE_FIELD_NUMBER = 2;
  /**
   * Null means unset, following the same rule as baseInformation.
   */
  private InAppPurchaseMetadata purchase;
  /**
   * <pre>
   * Receipt purchase metadata
   * </pre>
   *
   * <code>InAppPurchaseMetadata purchase = 2;</code>
   * @return Whether the purchase field is set.
   */
  @Override
  public boolean hasPurchase() {
    return purchase != null;
  }
  /**
   * <pre>
   * Receipt purchase metadata
   * </pre>
   *
   * <code>InAppPurchaseMetadata purchase = 2;</code>
   * @return The purchase.
   */
  @Override
  public InAppPurchaseMetadata getPurchase() {
    // An unset purchase reads as InAppPurchaseMetadata's default instance, never null.
    return purchase == null ? InAppPurchaseMetadata.getDefaultInstance() : purchase;
  }
  /**
   * <pre>
   * Receipt purchase metadata
   * </pre>
   *
   * <code>InAppPurchaseMetadata purchase = 2;</code>
   */
  @Override
  public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
    return getPurchase();
  }

  /**
   * Wire number of transaction, matching tag 26 in the parser.
   */
  public static final int TRANSACTION_FIELD_NUMBER = 3;
  /**
   * Null means unset, following the same rule as baseInformation.
   */
  private InAppTransactionMetadata transaction;
  /**
   * <pre>
   * Receipt transaction metadata
   * </pre>
   *
   * <code>InAppTransactionMetadata transaction = 3;</code>
   * @return Whether the transaction field is set.
   */
  @Override
  public boolean hasTransaction() {
    return transaction != null;
  }
  /**
   * <pre>
   * Receipt transaction metadata
   * </pre>
   *
   * <code>InAppTransactionMetadata transaction = 3;</code>
   * @return The transaction.
   */
  @Override
  public InAppTransactionMetadata getTransaction() {
    // An unset transaction reads as InAppTransactionMetadata's default instance, never null.
    return transaction == null ? InAppTransactionMetadata.getDefaultInstance() : transaction;
  }
  /**
   * <pre>
   * Receipt transaction metadata
   * </pre>
   *
   * <code>InAppTransactionMetadata transaction = 3;</code>
   */
  @Override
  public InAppTransactionMetadataOrBuilder getTransactionOrBuilder() {
    return getTransaction();
  }

  /**
   * Cache of the initialization check: -1 means not yet computed, 1 means initialized and 0 means
   * not initialized.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // No field here has a required check, so the first call caches 1 and the method returns true
    // on every call.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes the present fields in ascending field number and then the unknown fields. An unset
   * field emits no bytes at all, so an empty message with no unknown fields serializes to zero
   * bytes.
   */
  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    if (baseInformation != null) {
      output.writeMessage(1, getBaseInformation());
    }
    if (purchase != null) {
      output.writeMessage(2, getPurchase());
    }
    if (transaction != null) {
      output.writeMessage(3, getTransaction());
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1 until the first computation; reusing the cached value is valid
    // because a built message never changes.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    // Each term has to match what writeTo emits for the same field, namely tag, length prefix and
    // nested body, or length-prefixed framing built on this size would be off.
    size = 0;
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
    // Unknown fields count toward the size because writeTo writes them too.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Identity shortcut that skips all field comparisons.
    if (obj == this) {
     return true;
    }
    // Objects of any other type are handed to the base class's comparison.
    if (!(obj instanceof InAppReceiptValidated)) {
      return super.equals(obj);
    }
    InAppReceiptValidated other = (InAppReceiptValidated) obj;

    // Presence is compared before content. A message whose baseInformation was set to the default
    // instance differs from one where it is unset, even though both getters return equal values.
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
    // Unknown fields take part, so two messages with equal known fields but different unrecognized
    // bytes are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // memoizedHashCode is 0 until computed; a hash that truly comes out as 0 is simply recomputed
    // on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // The descriptor is mixed in first. Then, for each present field, its number and its value's
    // hash are mixed in, so presence changes the hash the same way it changes equals.
    int hash = 41;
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
    // Unknown fields are mixed in last, matching their role in equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom and parseDelimitedFrom overload delegates to PARSER, which ends in the stream
   * constructor. The buffer, ByteString and array forms report bad input as
   * InvalidProtocolBufferException.
   */
  public static InAppReceiptValidated parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InAppReceiptValidated parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InAppReceiptValidated parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InAppReceiptValidated parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InAppReceiptValidated parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InAppReceiptValidated parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream forms go through parseWithIOException so that a genuine read failure surfaces as
   * IOException instead of a parse error.
   */
  public static InAppReceiptValidated parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static InAppReceiptValidated parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages written
   * with their lengths can be read back one after another from one stream.
   */
  public static InAppReceiptValidated parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static InAppReceiptValidated parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Parses from an already open CodedInputStream, where this message's data runs to the end of
   * that input or to the enclosing limit the caller set.
   */
  public static InAppReceiptValidated parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static InAppReceiptValidated parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts every new Builder from the empty default instance, which toBuilder turns into a Builder
   * with nothing set.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies prototype's present fields and unknown fields into a fresh Builder; fields unset in
   * prototype stay unset.
   */
  public static Builder newBuilder(InAppReceiptValidated prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped; any other instance is
    // merged field by field into a fresh Builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Creates a Builder attached to a parent so that edits can be reported upward when this message
   * is being built inside another message's builder.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * Receipt information
   * </pre>
   *
   * Protobuf type {@code InAppReceiptValidated}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      InAppReceiptValidatedOrBuilder {
    /**
     * The Builder keeps mutable state for one message. For each field either the plain value (for
     * example baseInformation) or a SingleFieldBuilderV3 (for example baseInformationBuilder_) is
     * live, never both, and buildPartial reads whichever one is set.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return InAppReceiptValidationsProto.internal_static_catalog_libs_iap_InAppReceiptValidated_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return InAppReceiptValidationsProto.internal_static_catalog_libs_iap_InAppReceiptValidated_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              InAppReceiptValidated.class, Builder.class);
    }

    // Construct using InAppReceiptValidated.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    /**
     * Used by newBuilderForType(BuilderParent); the parent passed here is what onChanged notifies
     * when this builder is edited.
     */
    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets the unknown fields in the base class and drops each field's value and any field
     * builder, so every hasX returns false afterwards. A builder handed out earlier by getXBuilder
     * is detached, and its later edits no longer reach this one.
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
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return InAppReceiptValidationsProto.internal_static_catalog_libs_iap_InAppReceiptValidated_descriptor;
    }

    @Override
    public InAppReceiptValidated getDefaultInstanceForType() {
      return InAppReceiptValidated.getDefaultInstance();
    }

    /**
     * buildPartial followed by the initialization check, which passes for every message of this
     * type because it declares no required fields.
     */
    @Override
    public InAppReceiptValidated build() {
      InAppReceiptValidated result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public InAppReceiptValidated buildPartial() {
      // The new message takes the unknown fields through its constructor. Each field then comes
      // from its field builder if one exists, else from the plain value, which stays null when the
      // field is unset.
      InAppReceiptValidated result = new InAppReceiptValidated(this);
      if (baseInformationBuilder_ == null) {
        result.baseInformation = baseInformation;
      } else {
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
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    /**
     * This and the following reflective overrides only narrow the return type to Builder and leave
     * all behaviour to the base class.
     */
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
    /**
     * Uses the typed merge when the argument is this message type; any other message goes through
     * the base class's descriptor-based merge.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof InAppReceiptValidated) {
        return mergeFrom((InAppReceiptValidated)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merges only the fields present in other. A set field is merged into this one through mergeX,
     * an unset field leaves the current value alone, and other's unknown fields are added to this
     * builder's.
     */
    public Builder mergeFrom(InAppReceiptValidated other) {
      // Merging the default instance would change nothing, so it returns early without signalling
      // a change.
      if (other == InAppReceiptValidated.getDefaultInstance()) return this;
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
      onChanged();
      return this;
    }

    /**
     * No field has a required check, so a builder can be built in any state.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses into a temporary message and then merges it, so fields already set on this builder
     * are combined with the input rather than replaced.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      InAppReceiptValidated parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On failure the partly parsed message is still merged in the finally block before the
        // exception propagates, so the builder keeps every field read before the error.
        parsedMessage = (InAppReceiptValidated) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Plain holder for field 1, used until getBaseInformationFieldBuilder moves the value into
     * baseInformationBuilder_ and nulls this reference.
     */
    private InAppBaseMetadata baseInformation;
    private SingleFieldBuilderV3<
        InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> baseInformationBuilder_;
    /**
     * <pre>
     * Receipt base info
     * </pre>
     *
     * <code>InAppBaseMetadata base_information = 1;</code>
     * @return Whether the baseInformation field is set.
     */
    @Override
    public boolean hasBaseInformation() {
      // Either holder being non-null means set. A field builder counts as set even when nothing
      // has been written into it.
      return baseInformationBuilder_ != null || baseInformation != null;
    }
    /**
     * <pre>
     * Receipt base info
     * </pre>
     *
     * <code>InAppBaseMetadata base_information = 1;</code>
     * @return The baseInformation.
     */
    @Override
    public InAppBaseMetadata getBaseInformation() {
      // With no field builder, the plain value or the default instance is returned; otherwise the
      // field builder produces the current message.
      if (baseInformationBuilder_ == null) {
        return baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : baseInformation;
      } else {
        return baseInformationBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Receipt base info
     * </pre>
     *
     * <code>InAppBaseMetadata base_information = 1;</code>
     */
    public Builder setBaseInformation(InAppBaseMetadata value) {
      // Null is rejected only on the plain path; when a field builder is active, the value is
      // handed to it instead and change notification happens through it.
      if (baseInformationBuilder_ == null) {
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
    /**
     * <pre>
     * Receipt base info
     * </pre>
     *
     * <code>InAppBaseMetadata base_information = 1;</code>
     */
    public Builder setBaseInformation(
        InAppBaseMetadata.Builder builderForValue) {
      if (baseInformationBuilder_ == null) {
        // Stores a snapshot built from builderForValue, so later edits to that builder are not
        // reflected here.
        baseInformation = builderForValue.build();
        onChanged();
      } else {
        baseInformationBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Receipt base info
     * </pre>
     *
     * <code>InAppBaseMetadata base_information = 1;</code>
     */
    public Builder mergeBaseInformation(InAppBaseMetadata value) {
      // If a value is already stored, the two are merged, with fields set in value winning.
      // Otherwise value is stored as is. Example: the stored message has subfield A set and value
      // has subfield B, so the result has both.
      if (baseInformationBuilder_ == null) {
        if (baseInformation != null) {
          baseInformation =
            InAppBaseMetadata.newBuilder(baseInformation).mergeFrom(value).buildPartial();
        } else {
          baseInformation = value;
        }
        onChanged();
      } else {
        baseInformationBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Receipt base info
     * </pre>
     *
     * <code>InAppBaseMetadata base_information = 1;</code>
     */
    public Builder clearBaseInformation() {
      // Dropping the field builder also detaches any builder previously handed out by
      // getBaseInformationBuilder.
      if (baseInformationBuilder_ == null) {
        baseInformation = null;
        onChanged();
      } else {
        baseInformation = null;
        baseInformationBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Receipt base info
     * </pre>
     *
     * <code>InAppBaseMetadata base_information = 1;</code>
     */
    public InAppBaseMetadata.Builder getBaseInformationBuilder() {

      // Calling this marks the field as set even if nothing is changed on the returned builder,
      // because hasBaseInformation then sees a non-null field builder.
      onChanged();
      return getBaseInformationFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Receipt base info
     * </pre>
     *
     * <code>InAppBaseMetadata base_information = 1;</code>
     */
    @Override
    public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
      // Returns a live view while a field builder exists; otherwise it returns the stored message
      // or the default instance.
      if (baseInformationBuilder_ != null) {
        return baseInformationBuilder_.getMessageOrBuilder();
      } else {
        return baseInformation == null ?
            InAppBaseMetadata.getDefaultInstance() : baseInformation;
      }
    }
    /**
     * <pre>
     * Receipt base info
     * </pre>
     *
     * <code>InAppBaseMetadata base_information = 1;</code>
     */
    private SingleFieldBuilderV3<
        InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder>
        getBaseInformationFieldBuilder() {
      // Created lazily and seeded with the current value or the default instance, then linked to
      // this builder for change notices. Afterwards the plain field is nulled so the field builder
      // is the only holder.
      if (baseInformationBuilder_ == null) {
        baseInformationBuilder_ = new SingleFieldBuilderV3<
            InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder>(
                getBaseInformation(),
                getParentForChildren(),
                isClean());
        baseInformation = null;
      }
      return baseInformationBuilder_;
    }

    /**
     * Plain holder for field 2, using the same two-holder scheme as baseInformation.
     */
    private InAppPurchaseMetadata purchase;
    private SingleFieldBuilderV3<
        InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder> purchaseBuilder_;
    /**
     * <pre>
     * Receipt purchase metadata
     * </pre>
     *
     * <code>InAppPurchaseMetadata purchase = 2;</code>
     * @return Whether the purchase field is set.
     */
    @Override
    public boolean hasPurchase() {
      // True as soon as getPurchaseBuilder has been called, even with nothing set on the result.
      return purchaseBuilder_ != null || purchase != null;
    }
    /**
     * <pre>
     * Receipt purchase metadata
     * </pre>
     *
     * <code>InAppPurchaseMetadata purchase = 2;</code>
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
    /**
     * <pre>
     * Receipt purchase metadata
     * </pre>
     *
     * <code>InAppPurchaseMetadata purchase = 2;</code>
     */
    public Builder setPurchase(InAppPurchaseMetadata value) {
      // Null is checked only on the plain path, as in setBaseInformation.
      if (purchaseBuilder_ == null) {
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
    /**
     * <pre>
     * Receipt purchase metadata
     * </pre>
     *
     * <code>InAppPurchaseMetadata purchase = 2;</code>
     */
    public Builder setPurchase(
        InAppPurchaseMetadata.Builder builderForValue) {
      if (purchaseBuilder_ == null) {
        // Builds a snapshot now, so later changes to builderForValue do not reach this field.
        purchase = builderForValue.build();
        onChanged();
      } else {
        purchaseBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Receipt purchase metadata
     * </pre>
     *
     * <code>InAppPurchaseMetadata purchase = 2;</code>
     */
    public Builder mergePurchase(InAppPurchaseMetadata value) {
      // Merges into an existing purchase with value's set fields winning, or takes value unchanged
      // when nothing is stored yet.
      if (purchaseBuilder_ == null) {
        if (purchase != null) {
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
    /**
     * <pre>
     * Receipt purchase metadata
     * </pre>
     *
     * <code>InAppPurchaseMetadata purchase = 2;</code>
     */
    public Builder clearPurchase() {
      // Also discards any field builder, so a previously returned purchase builder stops affecting
      // this one.
      if (purchaseBuilder_ == null) {
        purchase = null;
        onChanged();
      } else {
        purchase = null;
        purchaseBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Receipt purchase metadata
     * </pre>
     *
     * <code>InAppPurchaseMetadata purchase = 2;</code>
     */
    public InAppPurchaseMetadata.Builder getPurchaseBuilder() {

      // Moves any stored purchase into a field builder and returns its editable builder; the field
      // counts as set from now on.
      onChanged();
      return getPurchaseFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Receipt purchase metadata
     * </pre>
     *
     * <code>InAppPurchaseMetadata purchase = 2;</code>
     */
    @Override
    public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
      if (purchaseBuilder_ != null) {
        return purchaseBuilder_.getMessageOrBuilder();
      } else {
        return purchase == null ?
            InAppPurchaseMetadata.getDefaultInstance() : purchase;
      }
    }
    /**
     * <pre>
     * Receipt purchase metadata
     * </pre>
     *
     * <code>InAppPurchaseMetadata purchase = 2;</code>
     */
    private SingleFieldBuilderV3<
        InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder>
        getPurchaseFieldBuilder() {
      // First use copies the current purchase or the default instance into the new field builder
      // and clears the plain reference.
      if (purchaseBuilder_ == null) {
        purchaseBuilder_ = new SingleFieldBuilderV3<
            InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder>(
                getPurchase(),
                getParentForChildren(),
                isClean());
        purchase = null;
      }
      return purchaseBuilder_;
    }

    /**
     * Plain holder for field 3, using the same two-holder scheme as baseInformation.
     */
    private InAppTransactionMetadata transaction;
    private SingleFieldBuilderV3<
        InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder> transactionBuilder_;
    /**
     * <pre>
     * Receipt transaction metadata
     * </pre>
     *
     * <code>InAppTransactionMetadata transaction = 3;</code>
     * @return Whether the transaction field is set.
     */
    @Override
    public boolean hasTransaction() {
      // True as soon as getTransactionBuilder has been called, even with nothing set on the
      // result.
      return transactionBuilder_ != null || transaction != null;
    }
    /**
     * <pre>
     * Receipt transaction metadata
     * </pre>
     *
     * <code>InAppTransactionMetadata transaction = 3;</code>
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
    /**
     * <pre>
     * Receipt transaction metadata
     * </pre>
     *
     * <code>InAppTransactionMetadata transaction = 3;</code>
     */
    public Builder setTransaction(InAppTransactionMetadata value) {
      // Null is checked only on the plain path, as in setBaseInformation.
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
    /**
     * <pre>
     * Receipt transaction metadata
     * </pre>
     *
     * <code>InAppTransactionMetadata transaction = 3;</code>
     */
    public Builder setTransaction(
        InAppTransactionMetadata.Builder builderForValue) {
      if (transactionBuilder_ == null) {
        // Builds a snapshot now, so later changes to builderForValue do not reach this field.
        transaction = builderForValue.build();
        onChanged();
      } else {
        transactionBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Receipt transaction metadata
     * </pre>
     *
     * <code>InAppTransactionMetadata transaction = 3;</code>
     */
    public Builder mergeTransaction(InAppTransactionMetadata value) {
      // Merges into an existing transaction with value's set fields winning, or takes value
      // unchanged when nothing is stored yet.
      if (transactionBuilder_ == null) {
        if (transaction != null) {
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
    /**
     * <pre>
     * Receipt transaction metadata
     * </pre>
     *
     * <code>InAppTransactionMetadata transaction = 3;</code>
     */
    public Builder clearTransaction() {
      // Also discards any field builder, so a previously returned transaction builder stops
      // affecting this one.
      if (transactionBuilder_ == null) {
        transaction = null;
        onChanged();
      } else {
        transaction = null;
        transactionBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Receipt transaction metadata
     * </pre>
     *
     * <code>InAppTransactionMetadata transaction = 3;</code>
     */
    public InAppTransactionMetadata.Builder getTransactionBuilder() {

      // Moves any stored transaction into a field builder and returns its editable builder; the
      // field counts as set from now on.
      onChanged();
      return getTransactionFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Receipt transaction metadata
     * </pre>
     *
     * <code>InAppTransactionMetadata transaction = 3;</code>
     */
    @Override
    public InAppTransactionMetadataOrBuilder getTransactionOrBuilder() {
      if (transactionBuilder_ != null) {
        return transactionBuilder_.getMessageOrBuilder();
      } else {
        return transaction == null ?
            InAppTransactionMetadata.getDefaultInstance() : transaction;
      }
    }
    /**
     * <pre>
     * Receipt transaction metadata
     * </pre>
     *
     * <code>InAppTransactionMetadata transaction = 3;</code>
     */
    private SingleFieldBuilderV3<
        InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder>
        getTransactionFieldBuilder() {
      // First use copies the current transaction or the default instance into the new field
      // builder and clears the plain reference.
      if (transactionBuilder_ == null) {
        transactionBuilder_ = new SingleFieldBuilderV3<
            InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder>(
                getTransaction(),
                getParentForChildren(),
                isClean());
        transaction = null;
      }
      return transactionBuilder_;
    }
    /**
     * Overridden only to narrow the return type; the base class replaces the stored unknown
     * fields.
     */
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    /**
     * Overridden only to narrow the return type; the base class merges the given set into the
     * stored one.
     */
    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * The shared empty message with every field unset. getDefaultInstance returns it, and
   * newBuilder, toBuilder and mergeFrom use it as the baseline.
   */
  private static final InAppReceiptValidated DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new InAppReceiptValidated();
  }

  public static InAppReceiptValidated getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The single entry point for all parsing. parsePartialFrom only builds the message from the
   * stream, and the parseFrom variants of AbstractParser apply the initialization check
   * afterwards.
   */
  private static final Parser<InAppReceiptValidated>
      PARSER = new AbstractParser<InAppReceiptValidated>() {
    @Override
    public InAppReceiptValidated parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new InAppReceiptValidated(input, extensionRegistry);
    }
  };

  /**
   * Exposes the same parser the static parseFrom methods use, for callers that parse this type
   * generically.
   */
  public static Parser<InAppReceiptValidated> parser() {
    return PARSER;
  }

  @Override
  public Parser<InAppReceiptValidated> getParserForType() {
    return PARSER;
  }

  /**
   * Returns the shared empty instance, identical to getDefaultInstance.
   */
  @Override
  public InAppReceiptValidated getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
