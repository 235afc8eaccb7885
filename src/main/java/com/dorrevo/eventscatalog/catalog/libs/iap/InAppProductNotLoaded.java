/*
 * Holds an in-app-purchase event record with two optional sub-messages, base metadata (field 1)
 * and purchase metadata (field 2), and converts it to and from the protobuf wire format. All
 * parsing funnels through PARSER into the private stream constructor, which reads tags until end
 * of input and keeps unrecognized fields so they are written back out unchanged. Instances are
 * immutable, so serialized size and hash code are cached after the first computation. Changes go
 * through the nested Builder, which holds each sub-message either as a plain value or, once a
 * nested builder is requested, as a SingleFieldBuilderV3, and produces new instances through
 * buildPartial.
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

public final class InAppProductNotLoaded extends
    GeneratedMessageV3 implements
    InAppProductNotLoadedOrBuilder {
private static final long serialVersionUID = 0L;
  // Use InAppProductNotLoaded.newBuilder() to construct.
  private InAppProductNotLoaded(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Leaves both sub-message fields null, meaning unset; this is the state of DEFAULT_INSTANCE and
   * the starting state of the parsing constructor.
   */
  private InAppProductNotLoaded() {
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Gives the base class a fresh empty message; the unused parameter only keeps this hook's
    // signature apart from other overloads.
    return new InAppProductNotLoaded();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Reads one message from the stream field by field, so a failure partway still leaves a usable
   * partial message attached to the thrown exception.
   */
  private InAppProductNotLoaded(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected at once, even though neither field of this message uses
    // extensions.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    final UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag of 0 means the input is exhausted, which ends the loop normally.
        final int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Fields this schema does not know are copied into unknownFields; a false result comes
            // from an end-group tag and also stops reading.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
          case 10: {
            // A repeated occurrence of the field is merged into the earlier value.
            InAppBaseMetadata.Builder subBuilder = null;
            if (baseInformation_ != null) {
              subBuilder = baseInformation_.toBuilder();
            }
            baseInformation_ = input.readMessage(InAppBaseMetadata.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(baseInformation_);
              baseInformation_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18; a repeated purchase field is
          // merged the same way as base information.
          case 18: {
            InAppPurchaseMetadata.Builder subBuilder = null;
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
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching this partly filled message lets callers such as Builder.mergeFrom recover the
      // fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are rewrapped so every parse error reaches the caller as
      // InvalidProtocolBufferException carrying the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on both success and failure, so unknown fields read so far are always stored and the
      // message is frozen before it escapes.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    // Schema description shared by the message and its Builder, used by the reflection-based
    // methods of the base classes.
    return com.dorrevo.eventscatalog.catalog.libs.iap.InAppPurchaseProto.internal_static_catalog_libs_iap_InAppProductNotLoaded_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table is initialized on first use and backs reflective get/set by field
    // descriptor.
    return com.dorrevo.eventscatalog.catalog.libs.iap.InAppPurchaseProto.internal_static_catalog_libs_iap_InAppProductNotLoaded_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded.class, com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded.Builder.class);
  }

  /**
   * Field number of baseInformation, also mixed into hashCode so that equal sub-messages in
   * different fields hash differently.
   */
  public static final int BASE_INFORMATION_FIELD_NUMBER = 1;
  /**
   * Null means the field was absent; the getter substitutes the default instance instead of
   * returning null.
   */
  private InAppBaseMetadata baseInformation_;
  /**
   * @return Whether the baseInformation field is set.
   */
  @Override
  public boolean hasBaseInformation() {
    return baseInformation_ != null;
  }
  /**
   * @return The baseInformation.
   */
  @Override
  public InAppBaseMetadata getBaseInformation() {
    // Never returns null, so callers must use hasBaseInformation to tell an absent field from one
    // set to an empty value.
    return baseInformation_ == null ? InAppBaseMetadata.getDefaultInstance() : baseInformation_;
  }
  @Override
  public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
    // An immutable message serves as its own read-only view, so the plain getter result is
    // returned.
    return getBaseInformation();
  }

  /**
   * Field number of purchase; the purchase accessors follow the same null-means-unset rule as
   * baseInformation.
   */
  public static final int PURCHASE_FIELD_NUMBER = 2;
  private InAppPurchaseMetadata purchase_;
  /**
   * @return Whether the purchase field is set.
   */
  @Override
  public boolean hasPurchase() {
    return purchase_ != null;
  }
  /**
   * @return The purchase.
   */
  @Override
  public InAppPurchaseMetadata getPurchase() {
    // Never returns null; an unset purchase reads as the default instance.
    return purchase_ == null ? InAppPurchaseMetadata.getDefaultInstance() : purchase_;
  }
  @Override
  public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
    return getPurchase();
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

    // There are no required fields, so the check always succeeds and the answer is cached as 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order and only when present; for example, a message with
    // only purchase set emits tag 18, a length, then the purchase bytes.
    if (baseInformation_ != null) {
      output.writeMessage(1, getBaseInformation());
    }
    if (purchase_ != null) {
      output.writeMessage(2, getPurchase());
    }
    // Unknown fields are written last so that data from a newer schema round-trips without loss.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; caching is possible because the message cannot change after it is
    // built.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (baseInformation_ != null) {
      // computeMessageSize counts the tag, the length prefix and the sub-message body, matching
      // exactly what writeTo emits.
      size += CodedOutputStream
        .computeMessageSize(1, getBaseInformation());
    }
    if (purchase_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getPurchase());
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
    if (!(obj instanceof com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded)) {
      // Objects of another type are handed to the base class comparison instead of simply
      // returning false.
      return super.equals(obj);
    }
    com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded other = (com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded) obj;

    // Presence is compared before content, so an unset field differs from one explicitly set to
    // the default instance.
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
    // Unknown fields take part in equality, so two messages parsed from inputs with different
    // unrecognized data are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks the hash as not yet computed; a hash that really comes out as 0 is simply recomputed
    // on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starting from 41, each present field adds its number (times 37) and its value hash (times
    // 53), so absent fields leave the hash unchanged.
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
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload delegates to PARSER, which builds the message with the stream
    // constructor and rejects malformed input with InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded parseFrom(InputStream input)
      throws IOException {
    // The InputStream and CodedInputStream variants rethrow underlying I/O errors as IOException
    // rather than as a parse exception.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited form first reads a varint length prefix, so several messages can be read one
    // after another from one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Every new builder starts from the default instance, i.e. with both fields unset.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded prototype) {
    // Copies the present fields of prototype into a fresh builder; absent fields stay unset.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so a plain empty builder is returned without a
    // merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its changes to that parent, which lets it be edited as part
    // of an enclosing message.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * For each sub-message the builder keeps either a plain value or a SingleFieldBuilderV3; once
   * the nested builder exists, the plain field is kept null and all reads go through the nested
   * builder.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoadedOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.dorrevo.eventscatalog.catalog.libs.iap.InAppPurchaseProto.internal_static_catalog_libs_iap_InAppProductNotLoaded_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.dorrevo.eventscatalog.catalog.libs.iap.InAppPurchaseProto.internal_static_catalog_libs_iap_InAppProductNotLoaded_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded.class, com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded.Builder.class);
    }

    // Construct using InAppProductNotLoaded.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Both the plain value and any nested builder are dropped, so has* returns false afterwards
      // for both fields.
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
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return com.dorrevo.eventscatalog.catalog.libs.iap.InAppPurchaseProto.internal_static_catalog_libs_iap_InAppProductNotLoaded_descriptor;
    }

    @Override
    public com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded getDefaultInstanceForType() {
      return com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded.getDefaultInstance();
    }

    @Override
    public com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded build() {
      com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded result = buildPartial();
      // The built message's isInitialized always returns true, so this check never throws for this
      // type.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded buildPartial() {
      com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded result = new com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded(this);
      // A field held in a nested builder is built into an immutable message at this moment;
      // otherwise the stored plain value is shared as is.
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
      // A message of this exact type takes the typed merge; any other Message goes through the
      // base class's descriptor-driven merge.
      if (other instanceof com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded) {
        return mergeFrom((com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded other) {
      // Merging the default instance is a no-op, detected by identity to skip the work.
      if (other == com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded.getDefaultInstance()) return this;
      // Only present fields are merged in, so fields absent in other never clear values already in
      // this builder.
      if (other.hasBaseInformation()) {
        mergeBaseInformation(other.getBaseInformation());
      }
      if (other.hasPurchase()) {
        mergePurchase(other.getPurchase());
      }
      // Unknown fields of other are added to this builder's own unknown fields.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded parsedMessage = null;
      try {
        // Parses a whole message first, then merges it in, rather than reading straight into this
        // builder.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Keep whatever was read before the failure.
        parsedMessage = (com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded) e.getUnfinishedMessage();
        // The finally block runs before this exception propagates, so fields read before the
        // failure are already merged into the builder.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Plain-value form of field 1; it is null while baseInformationBuilder_ is in use.
     */
    private InAppBaseMetadata baseInformation_;
    /**
     * Created only by getBaseInformationFieldBuilder; once set, it holds the field's value until
     * the field is cleared.
     */
    private SingleFieldBuilderV3<InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> baseInformationBuilder_;
    /**
     * @return Whether the baseInformation field is set.
     */
    public boolean hasBaseInformation() {
      // True whenever a nested builder exists, even an untouched one: calling
      // getBaseInformationBuilder() on an empty builder makes this return true.
      return baseInformationBuilder_ != null || baseInformation_ != null;
    }
    /**
     * @return The baseInformation.
     */
    public InAppBaseMetadata getBaseInformation() {
      if (baseInformationBuilder_ == null) {
        return baseInformation_ == null ? InAppBaseMetadata.getDefaultInstance() : baseInformation_;
      } else {
        // In nested-builder mode the current value is taken from the nested builder, which
        // reflects edits made through getBaseInformationBuilder.
        return baseInformationBuilder_.getMessage();
      }
    }
    public Builder setBaseInformation(InAppBaseMetadata value) {
      if (baseInformationBuilder_ == null) {
        // Null is rejected; clearBaseInformation is the way to unset the field.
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
        // The builder argument is built immediately, so later edits to builderForValue do not
        // affect this field.
        baseInformation_ = builderForValue.build();
        onChanged();
      } else {
        baseInformationBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * If a value is already present, value is merged into a copy of it, with fields set in value
     * taking precedence; if nothing is present, value is stored as is.
     */
    public Builder mergeBaseInformation(InAppBaseMetadata value) {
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
      if (baseInformationBuilder_ == null) {
        baseInformation_ = null;
        onChanged();
      } else {
        // Dropping the nested builder as well returns the field to plain-value mode, so
        // hasBaseInformation becomes false.
        baseInformation_ = null;
        baseInformationBuilder_ = null;
      }

      return this;
    }
    public InAppBaseMetadata.Builder getBaseInformationBuilder() {

      // Handing out a mutable sub-builder counts as a change, because edits made through it bypass
      // this builder's setters.
      onChanged();
      // The returned builder stays linked to this one, so edits to it appear in the next build of
      // this message.
      return getBaseInformationFieldBuilder().getBuilder();
    }
    public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
      // Returns a live view while a nested builder exists, otherwise the stored value or the
      // default instance.
      if (baseInformationBuilder_ != null) {
        return baseInformationBuilder_.getMessageOrBuilder();
      } else {
        return baseInformation_ == null ?
            InAppBaseMetadata.getDefaultInstance() : baseInformation_;
      }
    }
    // Lazily switches the field over to a nested builder.
    private SingleFieldBuilderV3<
        InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder>
        getBaseInformationFieldBuilder() {
      if (baseInformationBuilder_ == null) {
        // The nested builder is seeded with the current value, or the default instance, and tied
        // to this builder's parent so that its changes are reported upward.
        baseInformationBuilder_ = new SingleFieldBuilderV3<
            InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder>(
                getBaseInformation(),
                getParentForChildren(),
                isClean());
        // Nulling the plain value keeps a single place where the field's value is stored.
        baseInformation_ = null;
      }
      return baseInformationBuilder_;
    }

    /**
     * Plain-value form of field 2; the purchase members mirror the baseInformation ones, with the
     * same switch to purchaseBuilder_.
     */
    private InAppPurchaseMetadata purchase_;
    private SingleFieldBuilderV3<InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder> purchaseBuilder_;
    /**
     * @return Whether the purchase field is set.
     */
    public boolean hasPurchase() {
      // Also true once getPurchaseBuilder has been called, even if nothing was set through it.
      return purchaseBuilder_ != null || purchase_ != null;
    }
    /**
     * @return The purchase.
     */
    public InAppPurchaseMetadata getPurchase() {
      if (purchaseBuilder_ == null) {
        return purchase_ == null ? InAppPurchaseMetadata.getDefaultInstance() : purchase_;
      } else {
        return purchaseBuilder_.getMessage();
      }
    }
    public Builder setPurchase(InAppPurchaseMetadata value) {
      if (purchaseBuilder_ == null) {
        // Null is rejected; clearPurchase is how the field is unset.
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
        // Takes a snapshot of builderForValue; later changes to that builder are not seen here.
        purchase_ = builderForValue.build();
        onChanged();
      } else {
        purchaseBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergePurchase(InAppPurchaseMetadata value) {
      // Merges into an existing purchase value with fields from value taking precedence, or adopts
      // value when none is set.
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
        // Clearing also discards the nested builder, so hasPurchase returns false afterwards.
        purchase_ = null;
        purchaseBuilder_ = null;
      }

      return this;
    }
    public InAppPurchaseMetadata.Builder getPurchaseBuilder() {

      // Counts as a change because the caller may mutate the field through the returned builder.
      onChanged();
      return getPurchaseFieldBuilder().getBuilder();
    }
    public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
      // Prefers the nested builder's live view while it exists, otherwise the stored value or the
      // default.
      if (purchaseBuilder_ != null) {
        return purchaseBuilder_.getMessageOrBuilder();
      } else {
        return purchase_ == null ?
            InAppPurchaseMetadata.getDefaultInstance() : purchase_;
      }
    }
    // Lazily switches the field over to a nested builder.
    private SingleFieldBuilderV3<
        InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder>
        getPurchaseFieldBuilder() {
      if (purchaseBuilder_ == null) {
        // Seeds the nested builder from the current purchase value and hooks it to this builder's
        // parent for change notification.
        purchaseBuilder_ = new SingleFieldBuilderV3<
            InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder>(
                getPurchase(),
                getParentForChildren(),
                isClean());
        // Only one form of the field stays populated once the nested builder takes over.
        purchase_ = null;
      }
      return purchaseBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Declared final so the unknown-field handling of the base builder cannot be replaced by a
      // subclass.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Shared empty message with both fields unset; newBuilder, equality shortcuts and unset getters
   * all rely on it.
   */
  private static final com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded();
  }

  public static com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<InAppProductNotLoaded>
      PARSER = new AbstractParser<InAppProductNotLoaded>() {
    @Override
    public InAppProductNotLoaded parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new InAppProductNotLoaded(input, extensionRegistry);
    }
  };

  public static Parser<InAppProductNotLoaded> parser() {
    // Exposed so that enclosing messages can parse this type as a nested field.
    return PARSER;
  }

  @Override
  public Parser<InAppProductNotLoaded> getParserForType() {
    // Instance-level access to the same shared parser, used by generic message code.
    return PARSER;
  }

  @Override
  public com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductNotLoaded getDefaultInstanceForType() {
    // Same object as getDefaultInstance, reached through an instance for generic code.
    return DEFAULT_INSTANCE;
  }

}
