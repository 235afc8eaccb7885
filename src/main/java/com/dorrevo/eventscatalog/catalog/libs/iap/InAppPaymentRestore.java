/*
 * Holds an in-app payment restore record made of three optional nested messages: base information
 * (field 1), purchase (field 2) and transaction (field 3). It converts that record to and from the
 * protocol buffer wire format. Every static parse method goes through one shared parser, whose
 * only job is to call the stream-reading constructor; that constructor fills the three fields and
 * keeps unrecognised fields so they are written back out. Built instances never change: edits go
 * through the nested Builder, and buildPartial copies the Builder's live values into a new
 * instance. Serialized size and hash code are computed once and cached on the instance.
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
 * An absent nested field is stored as a null reference. The getters substitute the nested type's
 * default instance, so callers never receive null and use the has methods to tell absent from
 * empty.
 */
public final class InAppPaymentRestore extends GeneratedMessageV3 implements
    InAppPaymentRestoreOrBuilder {

  /**
   * Shared empty message with all three fields null. toBuilder and Builder.mergeFrom compare
   * against it by identity to skip needless work.
   */
  private static final InAppPaymentRestore defaultInstance = new InAppPaymentRestore();
  /**
   * Wire field numbers. Each is combined with wire type 2 (length-delimited) to form the tags read
   * in the parsing constructor; for example (1 << 3) | 2 = 10, and likewise 18 and 26 for fields 2
   * and 3.
   */
  public static final int BASE_INFORMATION_FIELD_NUMBER = 1;
  public static final int PURCHASE_FIELD_NUMBER = 2;
  public static final int TRANSACTION_FIELD_NUMBER = 3;
  /**
   * Single parser used by all static parse methods and by Builder.mergeFrom. parsePartialFrom does
   * no initialization check and leaves that to its caller.
   */
  private static final Parser<InAppPaymentRestore> parserInstance = new AbstractParser<InAppPaymentRestore>() {

    public InAppPaymentRestore parsePartialFrom(CodedInputStream codedInputStream,
        ExtensionRegistryLite extensionRegistryLite)
        throws InvalidProtocolBufferException {
      return new InAppPaymentRestore(codedInputStream, extensionRegistryLite);
    }

  };
  private static final long serialVersionUID = 0L;
  /**
   * Null means the field is absent. Any non-null value, even an empty message, counts as present
   * and is serialized.
   */
  private InAppBaseMetadata baseInformation_;
  /**
   * Cache for isInitialized: -1 means not yet computed and 1 means initialized.
   */
  private byte memoizedIsInitialized;
  private InAppPurchaseMetadata purchase_;
  private InAppTransactionMetadata transaction_;

  /**
   * Starting point for the default instance and for the parsing constructor; all fields stay null.
   */
  private InAppPaymentRestore() {
    memoizedIsInitialized = -1;
  }

  /**
   * The superclass takes the builder's unknown fields; buildPartial then assigns the three message
   * fields directly.
   */
  private InAppPaymentRestore(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
    memoizedIsInitialized = -1;
  }

  /**
   * Reads tag and value pairs until the end of input or an end-group tag. Each pair either fills
   * one of the three fields or lands in the unknown-field set.
   */
  private InAppPaymentRestore(CodedInputStream codedInputStream,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    this();
    if (extensionRegistryLite == null) {
      throw new NullPointerException();
    }
    // Collects fields whose tags are not 10, 18 or 26, so they survive a later writeTo.
    UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
    boolean done = false;
    try {
      while (!done) {
        // readTag returns 0 at end of input, which ends the loop through case 0.
        int tag = codedInputStream.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;

          case 10:
            // A field that appears more than once is merged rather than replaced: the earlier
            // value becomes a builder, the newly read value is merged on top, and the result is
            // rebuilt. If two field-1 records each set a different subfield, both subfields are
            // kept; a scalar subfield set in both keeps the later value.
            InAppBaseMetadata.Builder builder1 = null;
            if (baseInformation_ != null) {
              builder1 = baseInformation_.toBuilder();
            }
            baseInformation_ = (InAppBaseMetadata) codedInputStream
                .readMessage(InAppBaseMetadata.parser(), extensionRegistryLite);
            if (builder1 != null) {
              builder1.mergeFrom(baseInformation_);
              baseInformation_ = builder1.buildPartial();
            }
            break;

          case 18:
            // Same merge-on-repeat rule as field 1, applied to the purchase message.
            InAppPurchaseMetadata.Builder builder2 = null;
            if (purchase_ != null) {
              builder2 = purchase_.toBuilder();
            }
            purchase_ = (InAppPurchaseMetadata) codedInputStream
                .readMessage(InAppPurchaseMetadata.parser(), extensionRegistryLite);
            if (builder2 != null) {
              builder2.mergeFrom(purchase_);
              purchase_ = builder2.buildPartial();
            }
            break;

          case 26:
            // Same merge-on-repeat rule as field 1, applied to the transaction message.
            InAppTransactionMetadata.Builder builder3 = null;
            if (transaction_ != null) {
              builder3 = transaction_.toBuilder();
            }
            transaction_ = (InAppTransactionMetadata) codedInputStream
                .readMessage(InAppTransactionMetadata.parser(), extensionRegistryLite);
            if (builder3 != null) {
              builder3.mergeFrom(transaction_);
              transaction_ = builder3.buildPartial();
            }
            break;

          default:
            // Unrecognised tags are stored in the unknown-field builder. A false return signals an
            // end-group tag, which ends this message.
            if (!parseUnknownField(codedInputStream, builder, extensionRegistryLite, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly parsed message, so Builder.mergeFrom can still merge what was read
      // before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException ioexception) {
      // Plain I/O failures are wrapped so callers see one exception type, which also carries the
      // partial message.
      throw (new InvalidProtocolBufferException(ioexception))
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so even an unfinished message leaves with its unknown
      // fields set and its extensions made immutable.
      unknownFields = builder.build();
      makeExtensionsImmutable();
    }
  }

  public static InAppPaymentRestore getDefaultInstance() {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return InAppPaymentProto.internal_static_catalog_libs_iap_InAppPaymentRestore_descriptor;
  }

  /**
   * Starts from the default instance, which toBuilder turns into an empty Builder without any
   * merge.
   */
  public static Builder newBuilder() {
    return defaultInstance.toBuilder();
  }

  /**
   * Copies every present field of the given message into a fresh builder.
   */
  public static Builder newBuilder(InAppPaymentRestore prototype) {
    return defaultInstance.toBuilder().mergeFrom(prototype);
  }

  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * follow one another on the same stream.
   */
  public static InAppPaymentRestore parseDelimitedFrom(InputStream inputStream)
      throws IOException {
    return parseDelimitedWithIOException(parserInstance, inputStream);
  }

  public static InAppPaymentRestore parseDelimitedFrom(InputStream inputStream,
      ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return parseDelimitedWithIOException(parserInstance, inputStream, extensionRegistryLite);
  }

  /**
   * In-memory sources report malformed input as InvalidProtocolBufferException. The stream
   * overloads below go through parseWithIOException, so they can also throw a plain IOException.
   */
  public static InAppPaymentRestore parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parserInstance.parseFrom(data);
  }

  public static InAppPaymentRestore parseFrom(ByteString data,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return parserInstance.parseFrom(data, extensionRegistryLite);
  }

  public static InAppPaymentRestore parseFrom(CodedInputStream codedInputStream)
      throws IOException {
    return parseWithIOException(parserInstance, codedInputStream);
  }

  public static InAppPaymentRestore parseFrom(CodedInputStream codedInputStream,
      ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return parseWithIOException(parserInstance, codedInputStream, extensionRegistryLite);
  }

  public static InAppPaymentRestore parseFrom(InputStream inputStream) throws IOException {
    return parseWithIOException(parserInstance, inputStream);
  }

  public static InAppPaymentRestore parseFrom(InputStream inputStream,
      ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return parseWithIOException(parserInstance, inputStream, extensionRegistryLite);
  }

  public static InAppPaymentRestore parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parserInstance.parseFrom(data);
  }

  public static InAppPaymentRestore parseFrom(ByteBuffer data,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return parserInstance.parseFrom(data, extensionRegistryLite);
  }

  public static InAppPaymentRestore parseFrom(byte data[])
      throws InvalidProtocolBufferException {
    return parserInstance.parseFrom(data);
  }

  public static InAppPaymentRestore parseFrom(byte data[],
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return parserInstance.parseFrom(data, extensionRegistryLite);
  }

  public static Parser<InAppPaymentRestore> parser() {
    return parserInstance;
  }

  /**
   * Objects of another type are handed to the superclass comparison. Two instances are equal only
   * if each field has the same presence on both sides and equal values where present. Unknown
   * fields are compared last. Because result stays false when any presence check fails, an instance
   * with an empty purchase set never equals one with no purchase.
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof InAppPaymentRestore)) {
      return super.equals(obj);
    }
    InAppPaymentRestore other = (InAppPaymentRestore) obj;
    boolean sameBaseInformation = hasBaseInformation() == other.hasBaseInformation();
    boolean result = false;
    if (sameBaseInformation) {
      if (hasBaseInformation() &&
          !getBaseInformation().equals(other.getBaseInformation())) {
        return false;
      }
      boolean samePurchase = hasPurchase() == other.hasPurchase();
      result = false;
      if (samePurchase) {
        if (hasPurchase() && !getPurchase().equals(other.getPurchase())) {
          return false;
        }
        boolean sameTransaction = hasTransaction() == other.hasTransaction();
        result = false;
        if (sameTransaction) {
          if (hasTransaction() &&
              !getTransaction().equals(other.getTransaction())) {
            return false;
          }
          result = unknownFields.equals(other.unknownFields);
        }
      }
    }
    return result;
  }

  /**
   * Returns the nested default instance when unset, so subfields can be read without a null check;
   * hasBaseInformation tells absent from empty.
   */
  public InAppBaseMetadata getBaseInformation() {
    if (baseInformation_ == null) {
      return InAppBaseMetadata.getDefaultInstance();
    } else {
      return baseInformation_;
    }
  }

  /**
   * The stored message is immutable, so it also serves as the read-only view.
   */
  public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
    return getBaseInformation();
  }

  public InAppPaymentRestore getDefaultInstanceForType() {
    return defaultInstance;
  }

  public Parser<InAppPaymentRestore> getParserForType() {
    return parserInstance;
  }

  public InAppPurchaseMetadata getPurchase() {
    if (purchase_ == null) {
      return InAppPurchaseMetadata.getDefaultInstance();
    } else {
      return purchase_;
    }
  }

  public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
    return getPurchase();
  }

  /**
   * Cached in memoizedSize, where -1 means not yet computed. The instance never changes, so the
   * cache never goes stale. Each present field adds its tag, a length varint and its body, and
   * unknown fields add their own size. writeTo writes exactly these fields, and the two must stay
   * in step.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (baseInformation_ != null) {
      size = 0 + CodedOutputStream
          .computeMessageSize(1, getBaseInformation());
    }
    if (purchase_ != null) {
      size += CodedOutputStream.computeMessageSize(2, getPurchase());
    }
    if (transaction_ != null) {
      size += CodedOutputStream.computeMessageSize(3, getTransaction());
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  public InAppTransactionMetadata getTransaction() {
    if (transaction_ == null) {
      return InAppTransactionMetadata.getDefaultInstance();
    } else {
      return transaction_;
    }
  }

  public InAppTransactionMetadataOrBuilder getTransactionOrBuilder() {
    return getTransaction();
  }

  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public boolean hasBaseInformation() {
    return baseInformation_ != null;
  }

  public boolean hasPurchase() {
    return purchase_ != null;
  }

  public boolean hasTransaction() {
    return transaction_ != null;
  }

  /**
   * Cached in memoizedHashCode, where 0 means not computed, so a hash that happens to be 0 is
   * recomputed on every call. Each present field folds in its number and then its value. With only
   * purchase set, the result is 29 * (53 * ((779 + d) * 37 + 2) + p) + u, where d, p and u are the
   * hashes of the descriptor, the purchase and the unknown fields.
   */
  public int hashCode() {
    int hash = memoizedHashCode;
    if (hash != 0) {
      return hash;
    }
    hash = 779 + getDescriptor().hashCode();
    if (hasBaseInformation()) {
      hash = hash * 37 + BASE_INFORMATION_FIELD_NUMBER;
      hash = 53 * hash + getBaseInformation().hashCode();
    }
    if (hasPurchase()) {
      hash = hash * 37 + PURCHASE_FIELD_NUMBER;
      hash = 53 * hash + getPurchase().hashCode();
    }
    if (hasTransaction()) {
      hash = hash * 37 + TRANSACTION_FIELD_NUMBER;
      hash = 53 * hash + getTransaction().hashCode();
    }
    hash = 29 * hash + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Binds reflective field access to this class and its Builder; the table is initialized on first
   * use.
   */
  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return InAppPaymentProto.internal_static_catalog_libs_iap_InAppPaymentRestore_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.dorrevo.eventscatalog.catalog.libs.iap.InAppPaymentRestore.class,
            com.dorrevo.eventscatalog.catalog.libs.iap.InAppPaymentRestore.Builder.class);
  }

  /**
   * No fields are checked: when the cache holds -1, it is set to 1 and true is returned.
   */
  public final boolean isInitialized() {
    byte initialized = memoizedIsInitialized;
    if (initialized == 1) {
      return true;
    }
    if (initialized == 0) {
      return false;
    } else {
      memoizedIsInitialized = 1;
      return true;
    }
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Used when this message is edited inside a parent builder; the new builder reports its changes
   * to that parent.
   */
  protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }

  protected Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new InAppPaymentRestore();
  }

  /**
   * The default instance has nothing to copy, so it skips mergeFrom and returns an empty builder.
   */
  public Builder toBuilder() {
    if (this == defaultInstance) {
      return new Builder();
    } else {
      return (new Builder()).mergeFrom(this);
    }
  }

  /**
   * Writes fields in number order 1, 2, 3, each only when non-null, followed by the stored unknown
   * fields unchanged.
   */
  public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
    if (baseInformation_ != null) {
      codedOutputStream.writeMessage(1, getBaseInformation());
    }
    if (purchase_ != null) {
      codedOutputStream.writeMessage(2, getPurchase());
    }
    if (transaction_ != null) {
      codedOutputStream.writeMessage(3, getTransaction());
    }
    unknownFields.writeTo(codedOutputStream);
  }

  /**
   * Mutable counterpart of the message. For each field, either the plain reference (such as
   * baseInformation_) or the field builder (such as baseInformationBuilder) holds the value. Once
   * the field builder exists, the plain reference is nulled, and all reads and writes go through
   * the field builder until a clear drops it.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder>
      implements
      InAppPaymentRestoreOrBuilder {

    /**
     * Created only on demand by getBaseInformationFieldBuilder; while non-null it owns the base
     * information value.
     */
    private SingleFieldBuilderV3<InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> baseInformationBuilder;
    private InAppBaseMetadata baseInformation_;

    private SingleFieldBuilderV3<InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder> purchaseBuilder;

    private InAppPurchaseMetadata purchase_;

    private SingleFieldBuilderV3<InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder> transactionBuilder;

    private InAppTransactionMetadata transaction_;

    /**
     * All three fields start absent.
     */
    private Builder() {
      baseInformation_ = null;
      purchase_ = null;
      transaction_ = null;
      maybeForceBuilderInitialization();
    }

    /**
     * Child-builder form: changes are reported to the given parent.
     */
    private Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      baseInformation_ = null;
      purchase_ = null;
      transaction_ = null;
      maybeForceBuilderInitialization();
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return InAppPaymentProto.internal_static_catalog_libs_iap_InAppPaymentRestore_descriptor;
    }

    /**
     * Wraps the current value, or the default instance, in a field builder that has this builder
     * as its parent. It then nulls the plain reference, so the field builder becomes the only
     * owner of the value.
     */
    private SingleFieldBuilderV3<InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> getBaseInformationFieldBuilder() {
      if (baseInformationBuilder == null) {
        baseInformationBuilder = new SingleFieldBuilderV3<InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder>(
            getBaseInformation(), getParentForChildren(), isClean());
        baseInformation_ = null;
      }
      return baseInformationBuilder;
    }

    private SingleFieldBuilderV3<InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder> getPurchaseFieldBuilder() {
      if (purchaseBuilder == null) {
        purchaseBuilder = new SingleFieldBuilderV3<InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder>(
            getPurchase(), getParentForChildren(), isClean());
        purchase_ = null;
      }
      return purchaseBuilder;
    }

    private SingleFieldBuilderV3<InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder> getTransactionFieldBuilder() {
      if (transactionBuilder == null) {
        transactionBuilder = new SingleFieldBuilderV3<InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder>(
            getTransaction(), getParentForChildren(), isClean());
        transaction_ = null;
      }
      return transactionBuilder;
    }

    private void maybeForceBuilderInitialization() {
      if (com.dorrevo.eventscatalog.catalog.libs.iap.InAppPaymentRestore.alwaysUseFieldBuilders) {
      }
    }

    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
    }

    /**
     * Same as buildPartial, but rejects a result that fails isInitialized; a fresh instance's
     * cache is -1, so that check passes.
     */
    public InAppPaymentRestore build() {
      InAppPaymentRestore result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      } else {
        return result;
      }
    }

    /**
     * Copies each field from whichever store is live. A field builder's current state is built
     * into a message, so later edits through that builder do not reach the returned instance.
     * onBuilt tells the superclass that a message was produced.
     */
    public InAppPaymentRestore buildPartial() {
      InAppPaymentRestore result = new InAppPaymentRestore(this);
      if (baseInformationBuilder == null) {
        result.baseInformation_ = baseInformation_;
      } else {
        result.baseInformation_ = (InAppBaseMetadata) baseInformationBuilder
            .build();
      }
      if (purchaseBuilder == null) {
        result.purchase_ = purchase_;
      } else {
        result.purchase_ = (InAppPurchaseMetadata) purchaseBuilder.build();
      }
      if (transactionBuilder == null) {
        result.transaction_ = transaction_;
      } else {
        result.transaction_ = (InAppTransactionMetadata) transactionBuilder
            .build();
      }
      onBuilt();
      return result;
    }

    /**
     * Resets superclass state, including unknown fields, and drops both stores of every field, so
     * all three has methods return false afterwards.
     */
    public Builder clear() {
      super.clear();
      if (baseInformationBuilder == null) {
        baseInformation_ = null;
      } else {
        baseInformation_ = null;
        baseInformationBuilder = null;
      }
      if (purchaseBuilder == null) {
        purchase_ = null;
      } else {
        purchase_ = null;
        purchaseBuilder = null;
      }
      if (transactionBuilder == null) {
        transaction_ = null;
      } else {
        transaction_ = null;
        transactionBuilder = null;
      }
      return this;
    }

    /**
     * In builder mode this also drops the field builder, so a nested builder obtained earlier from
     * getBaseInformationBuilder no longer affects this builder.
     */
    public Builder clearBaseInformation() {
      if (baseInformationBuilder == null) {
        baseInformation_ = null;
        onChanged();
      } else {
        baseInformation_ = null;
        baseInformationBuilder = null;
      }
      return this;
    }

    public Builder clearField(Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    public Builder clearPurchase() {
      if (purchaseBuilder == null) {
        purchase_ = null;
        onChanged();
      } else {
        purchase_ = null;
        purchaseBuilder = null;
      }
      return this;
    }

    public Builder clearTransaction() {
      if (transactionBuilder == null) {
        transaction_ = null;
        onChanged();
      } else {
        transaction_ = null;
        transactionBuilder = null;
      }
      return this;
    }

    public Builder clone() {
      return super.clone();
    }

    /**
     * Reads through the field builder when it exists, otherwise the plain reference, otherwise the
     * default instance.
     */
    public InAppBaseMetadata getBaseInformation() {
      if (baseInformationBuilder == null) {
        if (baseInformation_ == null) {
          return InAppBaseMetadata.getDefaultInstance();
        } else {
          return baseInformation_;
        }
      } else {
        return (InAppBaseMetadata) baseInformationBuilder.getMessage();
      }
    }

    /**
     * Switches this field to builder mode and returns a mutable nested builder whose edits appear
     * in later builds. The call alone marks the field present, even if nothing is then set.
     */
    public InAppBaseMetadata.Builder getBaseInformationBuilder() {
      onChanged();
      return (InAppBaseMetadata.Builder) getBaseInformationFieldBuilder().getBuilder();
    }

    /**
     * Returns the field builder's live view instead of building a message.
     */
    public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
      if (baseInformationBuilder != null) {
        return (InAppBaseMetadataOrBuilder) baseInformationBuilder
            .getMessageOrBuilder();
      } else {
        return (InAppBaseMetadataOrBuilder) (baseInformation_ != null ? baseInformation_
            : InAppBaseMetadata.getDefaultInstance());
      }
    }

    public InAppPaymentRestore getDefaultInstanceForType() {
      return InAppPaymentRestore.getDefaultInstance();
    }

    public Descriptors.Descriptor getDescriptorForType() {
      return InAppPaymentProto.internal_static_catalog_libs_iap_InAppPaymentRestore_descriptor;
    }

    public InAppPurchaseMetadata getPurchase() {
      if (purchaseBuilder == null) {
        if (purchase_ == null) {
          return InAppPurchaseMetadata.getDefaultInstance();
        } else {
          return purchase_;
        }
      } else {
        return (InAppPurchaseMetadata) purchaseBuilder.getMessage();
      }
    }

    public InAppPurchaseMetadata.Builder getPurchaseBuilder() {
      onChanged();
      return (InAppPurchaseMetadata.Builder) getPurchaseFieldBuilder().getBuilder();
    }

    public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
      if (purchaseBuilder != null) {
        return (InAppPurchaseMetadataOrBuilder) purchaseBuilder.getMessageOrBuilder();
      } else {
        return (InAppPurchaseMetadataOrBuilder) (purchase_ != null ? purchase_
            : InAppPurchaseMetadata.getDefaultInstance());
      }
    }

    public InAppTransactionMetadata getTransaction() {
      if (transactionBuilder == null) {
        if (transaction_ == null) {
          return InAppTransactionMetadata.getDefaultInstance();
        } else {
          return transaction_;
        }
      } else {
        return (InAppTransactionMetadata) transactionBuilder.getMessage();
      }
    }

    public InAppTransactionMetadata.Builder getTransactionBuilder() {
      onChanged();
      return (InAppTransactionMetadata.Builder) getTransactionFieldBuilder()
          .getBuilder();
    }

    public InAppTransactionMetadataOrBuilder getTransactionOrBuilder() {
      if (transactionBuilder != null) {
        return (InAppTransactionMetadataOrBuilder) transactionBuilder
            .getMessageOrBuilder();
      } else {
        return (InAppTransactionMetadataOrBuilder) (transaction_ != null ? transaction_
            : InAppTransactionMetadata.getDefaultInstance());
      }
    }

    /**
     * A field is present when either store is set; an existing field builder counts even if
     * nothing was written to it.
     */
    public boolean hasBaseInformation() {
      return baseInformationBuilder != null || baseInformation_ != null;
    }

    public boolean hasPurchase() {
      return purchaseBuilder != null || purchase_ != null;
    }

    public boolean hasTransaction() {
      return transactionBuilder != null || transaction_ != null;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return InAppPaymentProto.internal_static_catalog_libs_iap_InAppPaymentRestore_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.dorrevo.eventscatalog.catalog.libs.iap.InAppPaymentRestore.class,
              com.dorrevo.eventscatalog.catalog.libs.iap.InAppPaymentRestore.Builder.class);
    }

    /**
     * Always true, so build never throws for missing fields.
     */
    public final boolean isInitialized() {
      return true;
    }

    /**
     * With an existing value, merges field by field into a new copy; with none, adopts the
     * argument as is. So merging into an unset field stores the given object itself, while merging
     * into a set field yields a new object.
     */
    public Builder mergeBaseInformation(InAppBaseMetadata value) {
      if (baseInformationBuilder == null) {
        if (baseInformation_ != null) {
          baseInformation_ =
              InAppBaseMetadata.newBuilder(baseInformation_)
                  .mergeFrom(value)
                  .buildPartial();
        } else {
          baseInformation_ = value;
        }
        onChanged();
      } else {
        baseInformationBuilder.mergeFrom(value);
      }
      return this;
    }

    /**
     * Parses one whole message from the stream and merges it in. If parsing fails, the finally
     * block still merges the part read before the error. The exception is then rethrown as its
     * underlying IOException when there is one.
     */
    public Builder mergeFrom(CodedInputStream codedInputStream,
        ExtensionRegistryLite extensionRegistryLite) throws IOException {
      InAppPaymentRestore parsedMessage = null;
      try {
        parsedMessage = (InAppPaymentRestore) InAppPaymentRestore.parserInstance
            .parsePartialFrom(codedInputStream, extensionRegistryLite);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (InAppPaymentRestore) e
            .getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Messages of another type fall back to the superclass's descriptor-based merge.
     */
    public Builder mergeFrom(Message message) {
      if (message instanceof InAppPaymentRestore) {
        return mergeFrom((InAppPaymentRestore) message);
      } else {
        super.mergeFrom(message);
        return this;
      }
    }

    /**
     * The identity check against the default instance skips an empty merge. Only present fields
     * are merged, so a field absent from the argument never clears one here. Unknown fields are
     * appended.
     */
    public Builder mergeFrom(InAppPaymentRestore other) {
      if (other == com.dorrevo.eventscatalog.catalog.libs.iap.InAppPaymentRestore.getDefaultInstance()) {
        return this;
      }
      if (other.hasBaseInformation()) {
        mergeBaseInformation(other.getBaseInformation());
      }
      if (other.hasPurchase()) {
        mergePurchase(other.getPurchase());
      }
      if (other.hasTransaction()) {
        mergeTransaction(other.getTransaction());
      }
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * Same rules as mergeBaseInformation, applied to purchase.
     */
    public Builder mergePurchase(InAppPurchaseMetadata value) {
      if (purchaseBuilder == null) {
        if (purchase_ != null) {
          purchase_ =
              InAppPurchaseMetadata.newBuilder(purchase_)
                  .mergeFrom(value)
                  .buildPartial();
        } else {
          purchase_ = value;
        }
        onChanged();
      } else {
        purchaseBuilder.mergeFrom(value);
      }
      return this;
    }

    /**
     * Same rules as mergeBaseInformation, applied to transaction.
     */
    public Builder mergeTransaction(InAppTransactionMetadata value) {
      if (transactionBuilder == null) {
        if (transaction_ != null) {
          transaction_ =
              InAppTransactionMetadata.newBuilder(transaction_)
                  .mergeFrom(value)
                  .buildPartial();
        } else {
          transaction_ = value;
        }
        onChanged();
      } else {
        transactionBuilder.mergeFrom(value);
      }
      return this;
    }

    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    /**
     * Builds the given nested builder immediately, so later edits to that builder are not seen
     * here.
     */
    public Builder setBaseInformation(InAppBaseMetadata.Builder builder) {
      if (baseInformationBuilder == null) {
        baseInformation_ = (InAppBaseMetadata) builder.build();
        onChanged();
      } else {
        baseInformationBuilder.setMessage((InAppBaseMetadata) builder.build());
      }
      return this;
    }

    /**
     * In plain mode a null argument throws NullPointerException; in builder mode the value is
     * handed to the field builder.
     */
    public Builder setBaseInformation(InAppBaseMetadata value) {
      if (baseInformationBuilder == null) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          baseInformation_ = value;
          onChanged();
        }
      } else {
        baseInformationBuilder.setMessage(value);
      }
      return this;
    }

    public Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return super.setField(field, value);
    }

    /**
     * Builds the given nested builder immediately, so later edits to it are not seen here.
     */
    public Builder setPurchase(InAppPurchaseMetadata.Builder builder) {
      if (purchaseBuilder == null) {
        purchase_ = (InAppPurchaseMetadata) builder.build();
        onChanged();
      } else {
        purchaseBuilder.setMessage((InAppPurchaseMetadata) builder.build());
      }
      return this;
    }

    /**
     * Replaces the purchase value outright rather than merging; a null argument in plain mode
     * throws NullPointerException.
     */
    public Builder setPurchase(InAppPurchaseMetadata value) {
      if (purchaseBuilder == null) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          purchase_ = value;
          onChanged();
        }
      } else {
        purchaseBuilder.setMessage(value);
      }
      return this;
    }

    public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index,
        Object value) {
      return super.setRepeatedField(field, index, value);
    }

    /**
     * Builds the given nested builder immediately, so later edits to it are not seen here.
     */
    public Builder setTransaction(InAppTransactionMetadata.Builder builder) {
      if (transactionBuilder == null) {
        transaction_ = (InAppTransactionMetadata) builder.build();
        onChanged();
      } else {
        transactionBuilder.setMessage((InAppTransactionMetadata) builder.build());
      }
      return this;
    }

    /**
     * Replaces the transaction value outright rather than merging; a null argument in plain mode
     * throws NullPointerException.
     */
    public Builder setTransaction(InAppTransactionMetadata value) {
      if (transactionBuilder == null) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          transaction_ = value;
          onChanged();
        }
      } else {
        transactionBuilder.setMessage(value);
      }
      return this;
    }

    public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }
  }
}
