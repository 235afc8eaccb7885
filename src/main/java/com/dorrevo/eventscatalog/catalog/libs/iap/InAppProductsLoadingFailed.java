/*
 * Holds a message with two optional sub-messages, base information (field 1) and error metadata
 * (field 2), plus any unrecognized fields, and converts it to and from the protobuf wire format.
 * Parsing goes through the static PARSER, which calls the stream constructor to read tags until
 * the input ends. Serialization writes the same two fields in field-number order and then appends
 * the unknown fields. Instances never change after construction and cache their size and hash;
 * edits go through the nested Builder, which holds each sub-message either as a plain value or
 * inside a SingleFieldBuilderV3, and buildPartial copies whichever one is active into a new
 * instance.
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

/**
 * Protobuf type {@code com.dorrevo.eventscatalog.catalog.libs.iap.InAppProductsLoadingFailed}
 */
public final class InAppProductsLoadingFailed extends com.google.protobuf.GeneratedMessageV3 implements InAppProductsLoadingFailedOrBuilder {
private static final long serialVersionUID = 0L;
public static final int BASE_INFORMATION_FIELD_NUMBER = 1;
/**
 * Null means field 1 is unset; the getters substitute the sub-message's default instance, so
 * callers never see null.
 */
private InAppBaseMetadata baseInformation;
public static final int ERROR_FIELD_NUMBER = 2;
private InAppErrorMetadata error;
/**
 * Tri-state cache for isInitialized: -1 not yet computed, 1 initialized, 0 not initialized.
 */
private byte memoizedIsInitialized = -1;
private static final InAppProductsLoadingFailed DEFAULT_INSTANCE;
private static final Parser<InAppProductsLoadingFailed> PARSER;

/**
 * Reads tags one by one and fills the two fields in place; reaching the end of input, or an
 * end-group tag reported by parseUnknownField, stops the loop.
 */
private InAppProductsLoadingFailed(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any bytes are consumed.
        if (extensionRegistry == null) {
        throw new NullPointerException();
        }
        // Collects every field whose tag is neither 10 nor 18, so those bytes survive a parse and
        // re-serialize round trip.
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
        boolean done = false;
        while (!done) {
        // A tag is the field number shifted left three bits, OR'd with the wire type; readTag
        // returns 0 once the input is exhausted.
        int tag = stream.readTag();
        switch (tag) {
        case 0:
        done = true;
        break;
        // 10 = (1 << 3) | 2, which is field 1 encoded as a length-delimited sub-message.
        case 10: {
        InAppBaseMetadata.Builder subBuilder = null;
        // If field 1 already appeared earlier in the same input, the new occurrence is merged into
        // the old one rather than replacing it.
        if (this.baseInformation != null) {
        subBuilder = this.baseInformation.toBuilder();
        }
        this.baseInformation = stream.readMessage(InAppBaseMetadata.parser(), extensionRegistry);
        if (subBuilder != null) {
        subBuilder.mergeFrom(this.baseInformation);
        this.baseInformation = subBuilder.buildPartial();
        }
        break;
        }
        // 18 = (2 << 3) | 2, which is field 2 as a length-delimited sub-message; the same
        // merge-on-repeat rule applies.
        case 18: {
        InAppErrorMetadata.Builder subBuilder = null;
        if (this.error != null) {
        subBuilder = this.error.toBuilder();
        }
        this.error = stream.readMessage(InAppErrorMetadata.parser(), extensionRegistry);
        if (subBuilder != null) {
        subBuilder.mergeFrom(this.error);
        this.error = subBuilder.buildPartial();
        }
        break;
        }
        default:
        if (!parseUnknownField(stream, unknownFieldsBuilder, extensionRegistry, tag)) {
        done = true;
        }
        break;
        }
        }
        } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so a caller such as Builder.mergeFrom can still
        // recover what was read before the error.
        throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
        // Other I/O failures are wrapped, so callers of the parser only see
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
        // Runs on success and on failure alike, so even an unfinished message carries the unknown
        // fields read so far.
        this.unknownFields = unknownFieldsBuilder.build();
        this.makeExtensionsImmutable();
        }
        }

/**
 * Used by buildPartial, which assigns both fields right after this call.
 */
private InAppProductsLoadingFailed(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        }

/**
 * Leaves both fields null; used for the default instance and by newInstance.
 */
private InAppProductsLoadingFailed() {
}

public static final Descriptors.Descriptor getDescriptor() {
        return InAppProductsLoadingProto.internal_static_catalog_libs_iap_InAppProductsLoadingFailed_descriptor;
        }

/**
 * Binds the reflection accessors to this class and its Builder the first time they are needed.
 */
protected FieldAccessorTable internalGetFieldAccessorTable() {
        return InAppProductsLoadingProto.internal_static_catalog_libs_iap_InAppProductsLoadingFailed_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
        InAppProductsLoadingFailed.class, Builder.class);
        }

public boolean hasBaseInformation() {
        return this.baseInformation != null;
        }

/**
 * Returns the default InAppBaseMetadata when unset, so use hasBaseInformation to tell unset from
 * an empty sub-message.
 */
public InAppBaseMetadata getBaseInformation() {
        return this.baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : this.baseInformation;
        }

/**
 * The immutable message itself serves as the read-only view.
 */
public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
        return this.getBaseInformation();
        }

public boolean hasError() {
        return this.error != null;
        }

public InAppErrorMetadata getError() {
        return this.error == null ? InAppErrorMetadata.getDefaultInstance() : this.error;
        }

public InAppErrorMetadataOrBuilder getErrorOrBuilder() {
        return this.getError();
        }

/**
 * No field here is required, so the check always ends in true; the first call stores 1 and later
 * calls return it directly.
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
 * Unset fields are omitted entirely, while a field set to an empty sub-message is still written as
 * a tag with a zero length.
 */
public void writeTo(CodedOutputStream output) throws IOException {
        if (this.baseInformation != null) {
        output.writeMessage(1, this.getBaseInformation());
        }

        if (this.error != null) {
        output.writeMessage(2, this.getError());
        }

        this.unknownFields.writeTo(output);
        }

/**
 * The size is cached in memoizedSize, where -1 means not yet computed; the cache stays valid
 * because the fields never change after construction.
 */
public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
        return size;
        } else {
        size = 0;
        // computeMessageSize counts the tag, the length prefix and the sub-message bytes.
        if (this.baseInformation != null) {
        size += CodedOutputStream.computeMessageSize(1, this.getBaseInformation());
        }

        if (this.error != null) {
        size += CodedOutputStream.computeMessageSize(2, this.getError());
        }

        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
        }
        }

/**
 * Two messages are equal only when both fields have the same presence and value and the unknown
 * fields match.
 */
public boolean equals(final Object obj) {
        if (obj == this) {
        return true;
        } else if (!(obj instanceof InAppProductsLoadingFailed)) {
        // Objects of other types go to the superclass comparison.
        return super.equals(obj);
        } else {
        InAppProductsLoadingFailed other = (InAppProductsLoadingFailed)obj;
        // Presence is compared before value, so an unset field and a field set to the default
        // sub-message compare unequal.
        if (this.hasBaseInformation() != other.hasBaseInformation()) {
        return false;
        } else if (this.hasBaseInformation() && !this.getBaseInformation().equals(other.getBaseInformation())) {
        return false;
        } else if (this.hasError() != other.hasError()) {
        return false;
        } else if (this.hasError() && !this.getError().equals(other.getError())) {
        return false;
        } else {
        return this.unknownFields.equals(other.unknownFields);
        }
        }
        }

/**
 * A cached value of 0 means not computed, so a hash that really is 0 is recomputed on every call.
 */
public int hashCode() {
        if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
        } else {
        int hash = 41;
        // Mixing in the descriptor hash separates this type from other message types with the same
        // field contents.
        hash = 19 * hash + getDescriptor().hashCode();
        if (this.hasBaseInformation()) {
        // The field number is mixed in before the value, so the same sub-message content hashes
        // differently depending on which field holds it.
        hash = 37 * hash + 1;
        hash = 53 * hash + this.getBaseInformation().hashCode();
        }

        if (this.hasError()) {
        hash = 37 * hash + 2;
        hash = 53 * hash + this.getError().hashCode();
        }

        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
        }
        }

/**
 * The byte-based overloads report bad input as InvalidProtocolBufferException; the stream
 * overloads below pass I/O errors through as IOException via parseWithIOException.
 */
public static InAppProductsLoadingFailed parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
        }

public static InAppProductsLoadingFailed parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
        }

public static InAppProductsLoadingFailed parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
        }

public static InAppProductsLoadingFailed parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
        }

public static InAppProductsLoadingFailed parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
        }

public static InAppProductsLoadingFailed parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
        }

public static InAppProductsLoadingFailed parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

public static InAppProductsLoadingFailed parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

/**
 * Expects a varint length before the message bytes, so several messages can be read one after
 * another from one stream.
 */
public static InAppProductsLoadingFailed parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

public static InAppProductsLoadingFailed parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

public static InAppProductsLoadingFailed parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

public static InAppProductsLoadingFailed parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

public Builder newBuilderForType() {
        return newBuilder();
        }

public static Builder newBuilder() {
        // Starting from the default instance gives an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
        }

public static Builder newBuilder(InAppProductsLoadingFailed prototype) {
        // Copies every set field and the unknown fields of prototype into a fresh Builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

/**
 * The parent receives change notifications when this message is edited as a nested builder.
 */
protected Builder newBuilderForType(BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
        }

public static InAppProductsLoadingFailed getDefaultInstance() {
        return DEFAULT_INSTANCE;
        }

public InAppProductsLoadingFailed getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
        }

public static Parser<InAppProductsLoadingFailed> parser() {
        return PARSER;
        }

/**
 * Lets the protobuf runtime create a blank instance without going through the parser.
 */
protected Object newInstance(UnusedPrivateParameter unused) {
        return new InAppProductsLoadingFailed();
        }

public Parser<InAppProductsLoadingFailed> getParserForType() {
        return PARSER;
        }

public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
        }

static {
        // Both fields stay null here, so every getter on the default instance returns the
        // sub-messages' defaults.
        DEFAULT_INSTANCE = new InAppProductsLoadingFailed();
        // Each parse builds a new message through the stream constructor; the parse methods of
        // AbstractParser go through this method.
        PARSER = new AbstractParser<InAppProductsLoadingFailed>() {
public InAppProductsLoadingFailed parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new InAppProductsLoadingFailed(input, extensionRegistry);
        }
        };
        }

/**
 * Mutable counterpart of the message; for each sub-message, at most one of the plain field and its
 * SingleFieldBuilderV3 is non-null, because creating the field builder clears the plain field.
 */
public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements InAppProductsLoadingFailedOrBuilder {
private InAppBaseMetadata baseInformation;
private SingleFieldBuilderV3<InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> baseInformationBuilder;
private InAppErrorMetadata error;
private SingleFieldBuilderV3<InAppErrorMetadata, InAppErrorMetadata.Builder, InAppErrorMetadataOrBuilder> errorBuilder;

public static final Descriptors.Descriptor getDescriptor() {
        return InAppProductsLoadingProto.internal_static_catalog_libs_iap_InAppProductsLoadingFailed_descriptor;
        }

protected FieldAccessorTable internalGetFieldAccessorTable() {
        return InAppProductsLoadingProto.internal_static_catalog_libs_iap_InAppProductsLoadingFailed_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
        InAppProductsLoadingFailed.class, InAppProductsLoadingFailed.Builder.class);
        }

private Builder() {
        this.maybeForceBuilderInitialization();
        }

private Builder(BuilderParent parent) {
        super(parent);
        this.maybeForceBuilderInitialization();
        }

private void maybeForceBuilderInitialization() {
        if (InAppProductsLoadingFailed.alwaysUseFieldBuilders) {
        // field builders are created lazily
        }

        }

/**
 * Drops both the plain values and any nested field builders, so the Builder returns to plain-value
 * mode with both fields unset.
 */
public Builder clear() {
        super.clear();
        if (this.baseInformationBuilder == null) {
        this.baseInformation = null;
        } else {
        this.baseInformation = null;
        this.baseInformationBuilder = null;
        }

        if (this.errorBuilder == null) {
        this.error = null;
        } else {
        this.error = null;
        this.errorBuilder = null;
        }

        return this;
        }

public Descriptors.Descriptor getDescriptorForType() {
        return InAppProductsLoadingProto.internal_static_catalog_libs_iap_InAppProductsLoadingFailed_descriptor;
        }

public InAppProductsLoadingFailed getDefaultInstanceForType() {
        return InAppProductsLoadingFailed.getDefaultInstance();
        }

/**
 * isInitialized on this message always returns true, so the exception branch is not reached for
 * this type.
 */
public InAppProductsLoadingFailed build() {
        InAppProductsLoadingFailed result = this.buildPartial();
        if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
        } else {
        return result;
        }
        }

/**
 * Takes each field from whichever storage is active; a nested field builder is built into an
 * immutable sub-message at this point.
 */
public InAppProductsLoadingFailed buildPartial() {
        InAppProductsLoadingFailed result = new InAppProductsLoadingFailed(this);
        if (this.baseInformationBuilder == null) {
        result.baseInformation = this.baseInformation;
        } else {
        result.baseInformation = (InAppBaseMetadata)this.baseInformationBuilder.build();
        }

        if (this.errorBuilder == null) {
        result.error = this.error;
        } else {
        result.error = (InAppErrorMetadata)this.errorBuilder.build();
        }

        // Marks the Builder clean, so later edits notify the parent again.
        this.onBuilt();
        return result;
        }

public Builder clone() {
        return super.clone();
        }

public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
        }

public Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
        }

public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
        }

public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
        }

public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
        }

/**
 * Messages of this exact type take the typed merge below; any other message goes through the
 * reflection-based merge of the superclass.
 */
public Builder mergeFrom(Message other) {
        if (other instanceof InAppProductsLoadingFailed) {
        return this.mergeFrom((InAppProductsLoadingFailed)other);
        } else {
        super.mergeFrom(other);
        return this;
        }
        }

public Builder mergeFrom(InAppProductsLoadingFailed other) {
        // The identity check skips the work for the shared default instance, which has nothing to
        // merge.
        if (other == InAppProductsLoadingFailed.getDefaultInstance()) {
        return this;
        } else {
        // Only set fields are merged, and each is combined with any existing value instead of
        // overwriting it.
        if (other.hasBaseInformation()) {
        this.mergeBaseInformation(other.getBaseInformation());
        }

        if (other.hasError()) {
        this.mergeError(other.getError());
        }

        this.mergeUnknownFields(other.unknownFields);
        this.onChanged();
        return this;
        }
        }

public final boolean isInitialized() {
        return true;
        }

/**
 * Parses a complete message from the stream and merges it into this Builder.
 */
public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        InAppProductsLoadingFailed parsedMessage = null;

        try {
        parsedMessage = InAppProductsLoadingFailed.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
        // On a parse error, the partial message is still merged in the finally block before the
        // exception is rethrown, so the Builder can keep partial data after a failure.
        parsedMessage = (InAppProductsLoadingFailed)e.getUnfinishedMessage();
        throw e.unwrapIOException();
        } finally {
        if (parsedMessage != null) {
        this.mergeFrom(parsedMessage);
        }

        }

        return this;
        }

public boolean hasBaseInformation() {
        // Checks both storage modes, because in builder mode the plain field is always null.
        return this.baseInformationBuilder != null || this.baseInformation != null;
        }

public InAppBaseMetadata getBaseInformation() {
        if (this.baseInformationBuilder == null) {
        return this.baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : this.baseInformation;
        } else {
        // In builder mode, the current value comes from the nested field builder.
        return (InAppBaseMetadata)this.baseInformationBuilder.getMessage();
        }
        }

public Builder setBaseInformation(InAppBaseMetadata value) {
        if (this.baseInformationBuilder == null) {
        // A null value is rejected before anything changes in plain-value mode.
        if (value == null) {
        throw new NullPointerException();
        }

        this.baseInformation = value;
        this.onChanged();
        } else {
        this.baseInformationBuilder.setMessage(value);
        }

        return this;
        }

public Builder setBaseInformation(InAppBaseMetadata.Builder builderForValue) {
        if (this.baseInformationBuilder == null) {
        // build() on the supplied builder can throw when that sub-message is not initialized.
        this.baseInformation = builderForValue.build();
        this.onChanged();
        } else {
        this.baseInformationBuilder.setMessage(builderForValue.build());
        }

        return this;
        }

/**
 * If field 1 is unset, value is adopted as it is; otherwise the two are combined, with fields set
 * in value taking priority and other existing fields kept.
 */
public Builder mergeBaseInformation(InAppBaseMetadata value) {
        if (this.baseInformationBuilder == null) {
        if (this.baseInformation != null) {
        this.baseInformation = InAppBaseMetadata.newBuilder(this.baseInformation).mergeFrom(value).buildPartial();
        } else {
        this.baseInformation = value;
        }

        this.onChanged();
        } else {
        this.baseInformationBuilder.mergeFrom(value);
        }

        return this;
        }

/**
 * Clearing in builder mode also discards the nested field builder, so the next access starts again
 * in plain-value mode.
 */
public Builder clearBaseInformation() {
        if (this.baseInformationBuilder == null) {
        this.baseInformation = null;
        this.onChanged();
        } else {
        this.baseInformation = null;
        this.baseInformationBuilder = null;
        }

        return this;
        }

/**
 * Switches field 1 into builder mode; edits made through the returned builder show up in this
 * Builder and in what it builds later.
 */
public InAppBaseMetadata.Builder getBaseInformationBuilder() {
        this.onChanged();
        return (InAppBaseMetadata.Builder)this.getBaseInformationFieldBuilder().getBuilder();
        }

public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
        if (this.baseInformationBuilder != null) {
        return (InAppBaseMetadataOrBuilder)this.baseInformationBuilder.getMessageOrBuilder();
        } else {
        return this.baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : this.baseInformation;
        }
        }

/**
 * Creates the field builder on first use, seeded with the current value (or the default), this
 * Builder as parent and the current clean state; the plain field is then cleared so the field
 * builder is the only source.
 */
private SingleFieldBuilderV3<InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> getBaseInformationFieldBuilder() {
        if (this.baseInformationBuilder == null) {
        this.baseInformationBuilder = new SingleFieldBuilderV3<>(this.getBaseInformation(), this.getParentForChildren(), this.isClean());
        this.baseInformation = null;
        }

        return this.baseInformationBuilder;
        }

public boolean hasError() {
        // Field 2 follows the same two-mode storage rules as field 1.
        return this.errorBuilder != null || this.error != null;
        }

public InAppErrorMetadata getError() {
        if (this.errorBuilder == null) {
        return this.error == null ? InAppErrorMetadata.getDefaultInstance() : this.error;
        } else {
        // In builder mode, the current error value comes from errorBuilder.
        return (InAppErrorMetadata)this.errorBuilder.getMessage();
        }
        }

public Builder setError(InAppErrorMetadata value) {
        if (this.errorBuilder == null) {
        // Only plain-value mode checks for null here.
        if (value == null) {
        throw new NullPointerException();
        }

        this.error = value;
        this.onChanged();
        } else {
        this.errorBuilder.setMessage(value);
        }

        return this;
        }

public Builder setError(InAppErrorMetadata.Builder builderForValue) {
        if (this.errorBuilder == null) {
        this.error = builderForValue.build();
        this.onChanged();
        } else {
        this.errorBuilder.setMessage(builderForValue.build());
        }

        return this;
        }

/**
 * An unset error adopts value directly; a set one is combined with value, and fields set in value
 * win.
 */
public Builder mergeError(InAppErrorMetadata value) {
        if (this.errorBuilder == null) {
        if (this.error != null) {
        this.error = InAppErrorMetadata.newBuilder(this.error).mergeFrom(value).buildPartial();
        } else {
        this.error = value;
        }

        this.onChanged();
        } else {
        this.errorBuilder.mergeFrom(value);
        }

        return this;
        }

/**
 * Removes the value and any nested builder for field 2.
 */
public Builder clearError() {
        if (this.errorBuilder == null) {
        this.error = null;
        this.onChanged();
        } else {
        this.error = null;
        this.errorBuilder = null;
        }

        return this;
        }

/**
 * Calling this puts field 2 into builder mode for the rest of this Builder's life, or until clear
 * or clearError is called.
 */
public InAppErrorMetadata.Builder getErrorBuilder() {
        this.onChanged();
        return (InAppErrorMetadata.Builder)this.getErrorFieldBuilder().getBuilder();
        }

public InAppErrorMetadataOrBuilder getErrorOrBuilder() {
        if (this.errorBuilder != null) {
        return (InAppErrorMetadataOrBuilder)this.errorBuilder.getMessageOrBuilder();
        } else {
        return this.error == null ? InAppErrorMetadata.getDefaultInstance() : this.error;
        }
        }

/**
 * Seeds the field builder from the current error and clears the plain field so the two never both
 * hold a value.
 */
private SingleFieldBuilderV3<InAppErrorMetadata, InAppErrorMetadata.Builder, InAppErrorMetadataOrBuilder> getErrorFieldBuilder() {
        if (this.errorBuilder == null) {
        this.errorBuilder = new SingleFieldBuilderV3<>(this.getError(), this.getParentForChildren(), this.isClean());
        this.error = null;
        }

        return this.errorBuilder;
        }

/**
 * Replaces all unknown fields collected so far.
 */
public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
        }

/**
 * Combines the given unknown fields with those already held.
 */
public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
        }
        }
}
