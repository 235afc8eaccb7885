/*
 * Holds a message with two optional nested blocks: base information as field 1 and purchase
 * details as field 2. It also keeps any fields it does not recognise, so they are written back out
 * unchanged. The static parseFrom and parseDelimitedFrom overloads hand input to PARSER, which
 * runs the stream constructor; that constructor reads tags until the input ends. The nested
 * Builder stores each field either as a plain message or inside a SingleFieldBuilderV3, and
 * buildPartial copies whichever form is live into a new instance. Serialized size and hash code
 * are cached in inherited fields after the first computation, because fields are set only during
 * parsing or building.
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

public final class InAppConsumeSucceeded extends GeneratedMessageV3 implements InAppConsumeSucceededOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use InAppConsumeSucceeded.newBuilder() to construct.
  private InAppConsumeSucceeded(GeneratedMessageV3.Builder<?> builder) {
    // Called from Builder.buildPartial, which assigns both field slots directly on the result
    // right after this constructor returns.
    super(builder);
  }
  /**
   * Leaves both fields null, so both has-methods report false; this empty form backs
   * DEFAULT_INSTANCE, newInstance and the start of the parsing constructor.
   */
  private InAppConsumeSucceeded() {
  }

  /**
   * Returns a fresh empty message for the runtime; the parameter is ignored and only restricts who
   * can call this overload.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new InAppConsumeSucceeded();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Builds a message straight from the wire, reading tag after tag until tag 0 (end of input) or
   * until parseUnknownField returns false, which ends the loop early.
   */
  private InAppConsumeSucceeded(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry is rejected here, before any reading, so the nested readMessage calls never
    // receive null.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs field number and wire type as (number << 3) | type; length-delimited is type
        // 2, so field 1 gives 8 + 2 = 10 and field 2 gives 16 + 2 = 18.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Placing default first does not change matching; any tag other than 0, 10 or 18 is
          // stored in unknownFields so it survives re-serialisation.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            InAppBaseMetadata.Builder subBuilder = null;
            // If field 1 occurs more than once, the earlier value becomes a builder and the new
            // one is merged into it, so a later occurrence overrides only the sub-fields it
            // carries; buildPartial skips initialization checks.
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
            InAppPurchaseMetadata.Builder subBuilder = null;
            // Same merge-on-repeat rule as field 1: a second purchase block is merged into the
            // first rather than replacing it.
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
      // Attaches the partly read message so a caller such as Builder.mergeFrom can recover the
      // fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Any other I/O failure is wrapped in the protobuf exception type, carrying the same
      // unfinished message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even an unfinished message gets its unknown
      // fields fixed in place.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return InAppConsumptionProto.internal_static_catalog_libs_iap_InAppConsumeSucceeded_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table is initialised on first use and lets reflective calls that take field
    // descriptors reach the typed getters of this class and its Builder.
    return InAppConsumptionProto.internal_static_catalog_libs_iap_InAppConsumeSucceeded_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            InAppConsumeSucceeded.class, InAppConsumeSucceeded.Builder.class);
  }

  /**
   * Field numbers are also mixed into hashCode so that equal values held in different fields hash
   * differently.
   */
  public static final int BASE_INFORMATION_FIELD_NUMBER = 1;
  private InAppBaseMetadata baseInformation_;
  /**
   * Presence is tracked by null, so a field explicitly set to an empty nested message still counts
   * as present and is written out.
   */
  public boolean hasBaseInformation() {
    return baseInformation_ != null;
  }
  public InAppBaseMetadata getBaseInformation() {
    // Never returns null; an absent field reads as the nested type's default instance, so use
    // hasBaseInformation to tell absent from empty.
    return baseInformation_ == null ? InAppBaseMetadata.getDefaultInstance() : baseInformation_;
  }
  public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
    return getBaseInformation();
  }

  public static final int PURCHASE_FIELD_NUMBER = 2;
  private InAppPurchaseMetadata purchase_;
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
   * Cache with -1 for not yet checked, 1 for initialized and 0 for not; with no checks in
   * isInitialized the value becomes 1 on the first call.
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
    // Writes only present fields, in field-number order, then the retained unknown fields;
    // getSerializedSize must count exactly this same set.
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
    // -1 marks the size as not yet computed; once stored it is reused, since the fields do not
    // change after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (baseInformation_ != null) {
      // computeMessageSize counts the tag, the length prefix and the nested body, matching what
      // writeMessage emits.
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
    if (!(obj instanceof InAppConsumeSucceeded)) {
      // Objects of any other type are handed to the base class comparison rather than rejected
      // here.
      return super.equals(obj);
    }
    InAppConsumeSucceeded other = (InAppConsumeSucceeded) obj;

    // Presence is compared before values, so an absent field and a present-but-empty field make
    // two messages unequal even though their getters return equal defaults.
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
    // 0 means not yet computed; a hash whose true value is 0 is simply recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor makes messages of different types with matching fields hash
    // differently; 37 and 53 then fold in each present field's number and value.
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

  /**
   * Every parseFrom overload delegates to PARSER; the in-memory ones throw
   * InvalidProtocolBufferException, while the stream ones throw IOException.
   */
  public static InAppConsumeSucceeded parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InAppConsumeSucceeded parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InAppConsumeSucceeded parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InAppConsumeSucceeded parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InAppConsumeSucceeded parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InAppConsumeSucceeded parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InAppConsumeSucceeded parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static InAppConsumeSucceeded parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * be read one after another from one stream.
   */
  public static InAppConsumeSucceeded parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static InAppConsumeSucceeded parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static InAppConsumeSucceeded parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static InAppConsumeSucceeded parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from DEFAULT_INSTANCE yields an empty Builder, because toBuilder skips the merge
    // for the default instance.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(InAppConsumeSucceeded prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so a bare Builder is returned; any other instance
    // has its fields merged into the new Builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A Builder with a parent reports its changes upward, which is how this message stays in sync
    // while being edited inside an enclosing builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Mutable counterpart used to assemble a message; nothing is shared with built results except
   * nested messages, which are themselves unchangeable.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      InAppConsumeSucceededOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return InAppConsumptionProto.internal_static_catalog_libs_iap_InAppConsumeSucceeded_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return InAppConsumptionProto.internal_static_catalog_libs_iap_InAppConsumeSucceeded_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              InAppConsumeSucceeded.class, InAppConsumeSucceeded.Builder.class);
    }

    // Construct using com.dorrevo.eventscatalog.catalog.libs.iap.InAppConsumeSucceeded.newBuilder()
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
      // Drops both values and any nested field builders, so afterwards both has-methods return
      // false and getters return defaults.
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
      return InAppConsumptionProto.internal_static_catalog_libs_iap_InAppConsumeSucceeded_descriptor;
    }

    @Override
    public InAppConsumeSucceeded getDefaultInstanceForType() {
      return InAppConsumeSucceeded.getDefaultInstance();
    }

    @Override
    public InAppConsumeSucceeded build() {
      // The initialization check here never fails, because the message's isInitialized always ends
      // up returning true.
      InAppConsumeSucceeded result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public InAppConsumeSucceeded buildPartial() {
      InAppConsumeSucceeded result = new InAppConsumeSucceeded(this);
      // Whichever holder is live supplies the value; when a nested builder exists it is built now,
      // so later edits to it do not reach this result.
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
      // A message of this same type goes to the typed merge; any other Message is merged field by
      // field through the descriptor-based base class.
      if (other instanceof InAppConsumeSucceeded) {
        return mergeFrom((InAppConsumeSucceeded)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(InAppConsumeSucceeded other) {
      // Identity check against the shared empty instance skips the work when there is nothing to
      // merge.
      if (other == InAppConsumeSucceeded.getDefaultInstance()) return this;
      // Only fields present in other are merged, and nested values are merged into the existing
      // ones rather than replacing them.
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
      // If parsing fails, the finally block still merges whatever was read before the error, so
      // the Builder can hold partial data when the exception propagates.
      InAppConsumeSucceeded parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (InAppConsumeSucceeded) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * The field lives in exactly one of two places: baseInformation_ while plain, or
     * baseInformationBuilder_ once created; every accessor checks the builder first.
     */
    private InAppBaseMetadata baseInformation_;
    private SingleFieldBuilderV3<
        InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> baseInformationBuilder_;
    public boolean hasBaseInformation() {
      return baseInformationBuilder_ != null || baseInformation_ != null;
    }
    public InAppBaseMetadata getBaseInformation() {
      if (baseInformationBuilder_ == null) {
        return baseInformation_ == null ? InAppBaseMetadata.getDefaultInstance() : baseInformation_;
      } else {
        return baseInformationBuilder_.getMessage();
      }
    }
    /**
     * Null is rejected only on the plain path; once a field builder exists, setMessage handles the
     * value instead.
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
        // The passed builder is built here, so later changes to builderForValue are not seen by
        // this Builder.
        baseInformation_ = builderForValue.build();
        onChanged();
      } else {
        baseInformationBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * Merge example: current value has sub-field a set and value has sub-field b set, so the
     * result carries both; if nothing is held yet, value is taken as is.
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
    /**
     * With a field builder present, the builder itself is discarded, so a nested builder obtained
     * earlier no longer affects this Builder.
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
    /**
     * Asking for the nested builder switches the field to builder form for good, and
     * hasBaseInformation then reports true even if nothing is ever set on it.
     */
    public InAppBaseMetadata.Builder getBaseInformationBuilder() {

      onChanged();
      return getBaseInformationFieldBuilder().getBuilder();
    }
    public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
      if (baseInformationBuilder_ != null) {
        return baseInformationBuilder_.getMessageOrBuilder();
      } else {
        return baseInformation_ == null ?
            InAppBaseMetadata.getDefaultInstance() : baseInformation_;
      }
    }
    // Lazily creates the field builder, moving the current value into it.
    private SingleFieldBuilderV3<
        InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder>
        getBaseInformationFieldBuilder() {
      if (baseInformationBuilder_ == null) {
        baseInformationBuilder_ = new SingleFieldBuilderV3<
            InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder>(
                getBaseInformation(),
                getParentForChildren(),
                isClean());
        // The plain slot is emptied once its value has moved into the field builder, keeping the
        // one-holder rule that the accessors rely on.
        baseInformation_ = null;
      }
      return baseInformationBuilder_;
    }

    /**
     * Purchase field uses the same two-holder scheme as base information: a plain value in
     * purchase_ or a live purchaseBuilder_, never both.
     */
    private InAppPurchaseMetadata purchase_;
    private SingleFieldBuilderV3<
        InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder> purchaseBuilder_;
    public boolean hasPurchase() {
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
     * As with base information, null is refused only while no field builder exists.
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
     * Combines sub-fields with any current purchase; with none held, value is stored directly.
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
    /**
     * Removes the field builder too, so any purchase builder handed out earlier is detached from
     * this Builder.
     */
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
     * Moves the purchase into builder form, after which hasPurchase reports true even if the
     * returned builder is left untouched.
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
    // Lazily creates the field builder, moving the current value into it.
    private SingleFieldBuilderV3<
        InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder>
        getPurchaseFieldBuilder() {
      if (purchaseBuilder_ == null) {
        purchaseBuilder_ = new SingleFieldBuilderV3<
            InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder>(
                getPurchase(),
                getParentForChildren(),
                isClean());
        // Emptying the plain slot keeps purchase_ and purchaseBuilder_ from both holding a value.
        purchase_ = null;
      }
      return purchaseBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Shared empty message, used by newBuilder, by toBuilder's shortcut and by the identity check in
   * the typed mergeFrom.
   */
  private static final InAppConsumeSucceeded DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new InAppConsumeSucceeded();
  }

  public static InAppConsumeSucceeded getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<InAppConsumeSucceeded>
      PARSER = new AbstractParser<InAppConsumeSucceeded>() {
    @Override
    public InAppConsumeSucceeded parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new InAppConsumeSucceeded(input, extensionRegistry);
    }
  };

  /**
   * Exposes the same single PARSER that the static parseFrom methods use, for code that reads this
   * type through the Parser interface.
   */
  public static Parser<InAppConsumeSucceeded> parser() {
    return PARSER;
  }

  @Override
  public Parser<InAppConsumeSucceeded> getParserForType() {
    return PARSER;
  }

  @Override
  public InAppConsumeSucceeded getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
