/*
 * Defines a protocol buffer message with two optional sub-message fields: base information (field
 * 1, an InAppBaseMetadata) and purchase (field 2, an InAppPurchaseMetadata). Incoming bytes go
 * through the shared PARSER into the private stream constructor, which fills each field by tag and
 * keeps unrecognised tags as unknown fields. Those unknown fields are written back out on
 * serialization. Instances are changed only through the nested Builder, whose buildPartial copies
 * its current values into a new instance. A field counts as absent when its reference is null, and
 * equals, hashCode, writeTo and getSerializedSize all test that presence before touching a field.
 * Serialized size and hash are cached per instance, and the static DEFAULT_INSTANCE (both fields
 * absent) is compared by identity to skip no-op copies.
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
 * Exposes no setters, so a built instance only changes through its Builder, which produces a fresh
 * instance; this is why size and hash can be cached.
 */
public final class InAppPurchaseCancelled extends
    GeneratedMessageV3 implements
    InAppPurchaseCancelledOrBuilder {
private static final long serialVersionUID = 0L;
  // Use InAppPurchaseCancelled.newBuilder() to construct.
private InAppPurchaseCancelled(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
/**
 * Leaves both fields null, which is the state of the default instance and the starting state for
 * the parsing constructor.
 */
private InAppPurchaseCancelled() {
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Lets the protobuf runtime create an empty instance reflectively.
    return new InAppPurchaseCancelled();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Returns the unrecognised tags kept from parsing or carried over from the builder, so a round
    // trip does not drop them.
    return this.unknownFields;
  }
/**
 * Reads tags until tag 0 (end of input) or until parseUnknownField returns false; a null registry
 * is rejected before any input is read.
 */
private InAppPurchaseCancelled(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs the field number and wire type as number << 3 | type, so 10 is field 1 and
        // 18 is field 2, both length-delimited (1 << 3 | 2 = 10, 2 << 3 | 2 = 18).
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // If field 1 appears more than once, the later copy is merged into the earlier one
            // instead of replacing it; for example, a first copy setting one sub-field and a
            // second setting another yields both set. buildPartial skips the initialization check.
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
          case 18: {
            // Same repeat-and-merge handling as field 1, applied to the purchase field.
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
          default: {
            // Any other tag is stored in unknownFields rather than dropped, so writeTo can emit it
            // again.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so a caller such as Builder.mergeFrom can still recover
      // what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped so callers only see InvalidProtocolBufferException, again
      // carrying the partial message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so unknownFields is always set even on an aborted
      // parse.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * The message and its Builder both return this same descriptor from InAppPurchaseProto.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return InAppPurchaseProto.
        internal_static_catalog_libs_iap_InAppPurchaseCancelled_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective accessors to this class and Builder on first use; later calls reuse the
    // table.
    return InAppPurchaseProto.
        internal_static_catalog_libs_iap_InAppPurchaseCancelled_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            InAppPurchaseCancelled.class, Builder.class);
  }

  public static final int BASE_INFORMATION_FIELD_NUMBER = 1;
  /**
   * Null means the field is absent; the parser and buildPartial are the only places that assign
   * it.
   */
  private InAppBaseMetadata baseInformation_;
  @Override
  public boolean hasBaseInformation() {
    return baseInformation_ != null;
  }
  @Override
  public InAppBaseMetadata getBaseInformation() {
    // Never returns null: an absent field yields the default instance, so only hasBaseInformation
    // can tell absent from present but empty.
    return baseInformation_ == null ? InAppBaseMetadata.getDefaultInstance() : baseInformation_;
  }
  @Override
  public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
    // The message is immutable, so the message itself serves as the read-only view.
    return getBaseInformation();
  }

  public static final int PURCHASE_FIELD_NUMBER = 2;
  private InAppPurchaseMetadata purchase_;
  @Override
  public boolean hasPurchase() {
    return purchase_ != null;
  }
  @Override
  public InAppPurchaseMetadata getPurchase() {
    return purchase_ == null ? InAppPurchaseMetadata.getDefaultInstance() : purchase_;
  }
  @Override
  public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
    return getPurchase();
  }

  /**
   * Holds -1 when not yet computed, 1 for true and 0 for false; there are no required fields, so
   * the only path taken stores 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Writes fields in ascending number order, then the kept unknown fields; an absent field
    // writes nothing at all.
    if (baseInformation_ != null) {
      output.writeMessage(1, getBaseInformation());
    }
    if (purchase_ != null) {
      output.writeMessage(2, getPurchase());
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; after the first call the stored value is returned,
    // since the fields never change.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (baseInformation_ != null) {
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
    // Objects of another type fall back to the base class comparison.
    if (!(obj instanceof InAppPurchaseCancelled)) {
      return super.equals(obj);
    }
    InAppPurchaseCancelled other = (InAppPurchaseCancelled) obj;

    // Presence is compared before value, so a message with no base information differs from one
    // holding an empty InAppBaseMetadata even though both getters return equal values.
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
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero marks the hash as not yet computed, so a message whose hash works out to 0 recomputes
    // it on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes in the descriptor, then each present field's number and value, then the unknown
    // fields, with the same presence rule as equals so equal messages hash alike.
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

  public static InAppPurchaseCancelled parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload delegates to PARSER, which builds through the stream constructor.
    return PARSER.parseFrom(data);
  }
  public static InAppPurchaseCancelled parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InAppPurchaseCancelled parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InAppPurchaseCancelled parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InAppPurchaseCancelled parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InAppPurchaseCancelled parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InAppPurchaseCancelled parseFrom(InputStream input)
      throws IOException {
    // The stream overloads go through parseWithIOException and so declare IOException instead of
    // only InvalidProtocolBufferException.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static InAppPurchaseCancelled parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static InAppPurchaseCancelled parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix before the message, so several messages can be read one after
    // another from a single stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static InAppPurchaseCancelled parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static InAppPurchaseCancelled parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static InAppPurchaseCancelled parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from the default instance gives an empty Builder through the shortcut in toBuilder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(InAppPurchaseCancelled prototype) {
    // Only the fields the prototype actually has are copied, following the presence rules of
    // mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // For the default instance the merge would copy nothing, so a bare Builder is returned.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is told when this builder changes, which lets an enclosing builder track nested
    // edits.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Keeps each field either as a plain message or inside a SingleFieldBuilderV3, never both: once
   * a field builder exists, the plain reference is set to null.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      InAppPurchaseCancelledOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return InAppPurchaseProto.
          internal_static_catalog_libs_iap_InAppPurchaseCancelled_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return InAppPurchaseProto.
          internal_static_catalog_libs_iap_InAppPurchaseCancelled_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              InAppPurchaseCancelled.class, Builder.class);
    }

    // Construct using com.dorrevo.eventscatalog.catalog.libs.iap.InAppPurchaseCancelled.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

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
    @Override
    public Builder clear() {
      // Besides resetting the fields, drops any field builders so later edits start from an empty
      // value.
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
      return InAppPurchaseProto.
          internal_static_catalog_libs_iap_InAppPurchaseCancelled_descriptor;
    }

    @Override
    public InAppPurchaseCancelled getDefaultInstanceForType() {
      return InAppPurchaseCancelled.getDefaultInstance();
    }

    @Override
    public InAppPurchaseCancelled build() {
      // The result's isInitialized always returns true, so this never throws and behaves like
      // buildPartial.
      InAppPurchaseCancelled result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public InAppPurchaseCancelled buildPartial() {
      InAppPurchaseCancelled result = new InAppPurchaseCancelled(this);
      // Takes each value from the field builder when one exists, otherwise from the plain
      // reference, which may be null to keep the field absent.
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
      // A message of this exact type uses the typed merge; any other message falls back to
      // reflective merging by the base class.
      if (other instanceof InAppPurchaseCancelled) {
        return mergeFrom((InAppPurchaseCancelled)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(InAppPurchaseCancelled other) {
      // Merging the default instance is skipped by identity; otherwise only present fields are
      // merged, sub-messages recursively, and unknown fields are appended.
      if (other == InAppPurchaseCancelled.getDefaultInstance()) return this;
      if (other.hasBaseInformation()) {
        mergeBaseInformation(other.getBaseInformation());
      }
      if (other.hasPurchase()) {
        mergePurchase(other.getPurchase());
      }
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
      // Parses into a separate message first, then merges it in.
      InAppPurchaseCancelled parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The partly parsed message is still merged in the finally block before the exception
        // propagates, so the builder keeps whatever was read.
        parsedMessage = (InAppPurchaseCancelled) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Null together with a null baseInformationBuilder_ means the field is absent.
     */
    private InAppBaseMetadata baseInformation_;
    private SingleFieldBuilderV3<
        InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> baseInformationBuilder_;
    public boolean hasBaseInformation() {
      // True while either storage form is in use, so calling getBaseInformationBuilder alone marks
      // the field present.
      return baseInformationBuilder_ != null || baseInformation_ != null;
    }
    public InAppBaseMetadata getBaseInformation() {
      if (baseInformationBuilder_ == null) {
        return baseInformation_ == null ? InAppBaseMetadata.getDefaultInstance() : baseInformation_;
      } else {
        return baseInformationBuilder_.getMessage();
      }
    }
    public Builder setBaseInformation(InAppBaseMetadata value) {
      if (baseInformationBuilder_ == null) {
        // The null check only guards the plain-field path; when a field builder exists the value
        // is handed straight to setMessage.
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
        // The given builder is built immediately, so later edits to it do not reach this message.
        baseInformation_ = builderForValue.build();
        onChanged();
      } else {
        baseInformationBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergeBaseInformation(InAppBaseMetadata value) {
      if (baseInformationBuilder_ == null) {
        // An existing value is merged with the new one, field by field, into a fresh copy. With
        // nothing set yet, the given value is taken as it is.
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
        // On the field-builder path both forms are dropped, which makes the field absent again.
        baseInformation_ = null;
        baseInformationBuilder_ = null;
      }

      return this;
    }
    public InAppBaseMetadata.Builder getBaseInformationBuilder() {

      // Switches the field into builder mode; edits made through the returned builder appear in
      // the next build.
      onChanged();
      return getBaseInformationFieldBuilder().getBuilder();
    }
    public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
      if (baseInformationBuilder_ != null) {
        return baseInformationBuilder_.getMessageOrBuilder();
      } else {
        // Gives the live builder view when one exists, else the stored or default message, so it
        // never returns null.
        return baseInformation_ == null ?
            InAppBaseMetadata.getDefaultInstance() : baseInformation_;
      }
    }
    private SingleFieldBuilderV3<
        InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder>
        getBaseInformationFieldBuilder() {
      if (baseInformationBuilder_ == null) {
        // Seeds the field builder with the current value, including the default instance when the
        // field is absent.
        baseInformationBuilder_ = new SingleFieldBuilderV3<
            InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder>(
                getBaseInformation(),
                getParentForChildren(),
                isClean());
        // Clears the plain reference to keep the rule that only one storage form is in use.
        baseInformation_ = null;
      }
      return baseInformationBuilder_;
    }

    /**
     * Stored the same way as base information: null with a null purchaseBuilder_ means absent.
     */
    private InAppPurchaseMetadata purchase_;
    private SingleFieldBuilderV3<
        InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder> purchaseBuilder_;
    public boolean hasPurchase() {
      // Purchase accessors mirror the base information ones, including the either-form presence
      // test.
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
      if (purchaseBuilder_ == null) {
        // As with base information, only the plain-field path rejects null here.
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
      if (purchaseBuilder_ == null) {
        // Merges into an existing purchase the same way mergeBaseInformation does, and otherwise
        // takes the value unchanged.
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

      onChanged();
      // Moves the purchase field into builder mode and marks it present.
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
        // Seeds the purchase field builder with the current value, then nulls purchase_ so only
        // one form holds it.
        purchaseBuilder_ = new SingleFieldBuilderV3<
            InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder>(
                getPurchase(),
                getParentForChildren(),
                isClean());
        purchase_ = null;
      }
      return purchaseBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Passes straight to the base class; declared final so the type cannot be overridden
      // further.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Both fields are absent here; mergeFrom and toBuilder recognise it by identity.
   */
  private static final InAppPurchaseCancelled DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new InAppPurchaseCancelled();
  }

  public static InAppPurchaseCancelled getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<InAppPurchaseCancelled>
      PARSER = new AbstractParser<InAppPurchaseCancelled>() {
    @Override
    public InAppPurchaseCancelled parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new InAppPurchaseCancelled(input, extensionRegistry);
    }
  };

  public static Parser<InAppPurchaseCancelled> parser() {
    // Gives callers the shared parser, the same one used by every parseFrom overload.
    return PARSER;
  }

  @Override
  public Parser<InAppPurchaseCancelled> getParserForType() {
    return PARSER;
  }

  @Override
  public InAppPurchaseCancelled getDefaultInstanceForType() {
    // Returns the shared empty instance, the same one getDefaultInstance gives.
    return DEFAULT_INSTANCE;
  }

}
