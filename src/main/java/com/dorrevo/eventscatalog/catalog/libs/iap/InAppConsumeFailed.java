/*
 * Holds an immutable protobuf message for a failed in-app consumption, carrying three optional
 * nested messages: base information, purchase and error metadata. A Builder is provided for
 * constructing it. Bytes enter through the static parser, which runs the private stream
 * constructor. Bytes leave through getSerializedSize and writeTo, which both emit fields 1, 2, 3
 * in that order and then the unknown fields. A nested field counts as present only when its
 * reference is non-null, and getters return the nested type's default instance when it is absent.
 * The Builder keeps each field either as a plain message or, once a nested builder is asked for,
 * inside a SingleFieldBuilderV3, and buildPartial reads whichever slot is in use.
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
 * Instances never change after construction, which is what lets the serialized size and the hash
 * code be cached on first use.
 */
public final class InAppConsumeFailed extends GeneratedMessageV3
    implements
        InAppConsumeFailedOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * These field numbers determine the wire tags read in the stream constructor: a
     * length-delimited field has tag (number << 3) | 2, so field 1 gives 10, field 2 gives 18 and
     * field 3 gives 26. hashCode also mixes these numbers in.
     */
    public static final int BASE_INFORMATION_FIELD_NUMBER = 1;
    public static final int PURCHASE_FIELD_NUMBER = 2;
    public static final int ERROR_FIELD_NUMBER = 3;
    /**
     * Has all three fields null. newBuilder starts from it, toBuilder tests identity against it,
     * and Builder.mergeFrom(InAppConsumeFailed) returns early when handed it.
     */
    private static final InAppConsumeFailed DEFAULT_INSTANCE = new InAppConsumeFailed();
    /**
     * Every static parseFrom and parseDelimitedFrom overload, and
     * Builder.mergeFrom(CodedInputStream), routes through this one instance, so all parsing ends
     * up in the private stream constructor.
     */
    private static final Parser<InAppConsumeFailed> parser =
            new AbstractParser<InAppConsumeFailed>() {
                @Override
                public InAppConsumeFailed parsePartialFrom(
                        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new InAppConsumeFailed(input, extensionRegistry);
                }
            };
    /**
     * Tri-state cache for isInitialized: -1 not yet computed, 1 true, 0 false. The code shown only
     * ever writes 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * A null reference means the field is absent. These fields are assigned only by the stream
     * constructor or by Builder.buildPartial.
     */
    private InAppBaseMetadata baseInformation;
    private InAppPurchaseMetadata purchase;
    private InAppErrorMetadata error;

    // Use InAppConsumeFailed.newBuilder() to construct.
    private InAppConsumeFailed(GeneratedMessageV3.Builder<?> builder) {
        // The superclass takes the builder's unknown fields. buildPartial assigns the three
        // message fields straight after this call.
        super(builder);
    }

    /**
     * Leaves every field null. It serves DEFAULT_INSTANCE and newInstance.
     */
    private InAppConsumeFailed() {}

    /**
     * Reads tags until readTag returns 0, meaning end of input, or until parseUnknownField reports
     * an end-group tag. Each known tag fills its field and everything else goes into
     * unknownFields.
     */
    private InAppConsumeFailed(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any byte is read, so the stream is never partly
        // consumed in that case.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Field 1, base information, is length-delimited: (1 << 3) | 2 = 10.
                    case 10:
                        {
                            InAppBaseMetadata.Builder subBuilder =
                                    null;
                            // When field 1 occurs more than once in the stream, the later
                            // occurrence is merged into the earlier one instead of replacing it.
                            // For example, if the first occurrence sets one sub-field and the
                            // second sets another, the result carries both.
                            if (baseInformation != null) {
                                subBuilder = baseInformation.toBuilder();
                            }
                            baseInformation =
                                    input.readMessage(InAppBaseMetadata.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(baseInformation);
                                baseInformation = subBuilder.buildPartial();
                            }

                            break;
                        }
                    // Field 2, purchase: (2 << 3) | 2 = 18. A repeated occurrence is merged the
                    // same way as field 1.
                    case 18:
                        {
                            InAppPurchaseMetadata.Builder subBuilder = null;
                            if (purchase != null) {
                                subBuilder = purchase.toBuilder();
                            }
                            purchase =
                                    input.readMessage(InAppPurchaseMetadata.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(purchase);
                                purchase = subBuilder.buildPartial();
                            }

                            break;
                        }
                    // Field 3, error: (3 << 3) | 2 = 26. A repeated occurrence is merged the same
                    // way as field 1.
                    case 26:
                        {
                            InAppErrorMetadata.Builder subBuilder = null;
                            if (error != null) {
                                subBuilder = error.toBuilder();
                            }
                            error =
                                    input.readMessage(InAppErrorMetadata.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(error);
                                error = subBuilder.buildPartial();
                            }

                            break;
                        }
                    // Unrecognised tags are kept in unknownFields, so writeTo re-emits them and
                    // equals compares them. A false return marks an end-group tag and stops the
                    // loop.
                    default:
                        {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly built message lets Builder.mergeFrom(CodedInputStream) recover
            // whatever fields were read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is wrapped so callers see one exception type, still carrying
            // the unfinished message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partly parsed message ends up with
            // its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static InAppConsumeFailed getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return InAppConsumptionProto.internal_static_catalog_libs_iap_InAppConsumeFailed_descriptor;
    }

    /**
     * toBuilder on the default instance skips merging, so this returns an empty Builder.
     */
    public static InAppConsumeFailed.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static InAppConsumeFailed.Builder newBuilder(
            InAppConsumeFailed prototype) {
        // Only fields present in prototype are merged in. A null prototype fails in mergeFrom when
        // its presence methods are called.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static InAppConsumeFailed parseDelimitedFrom(InputStream inputStream)
            throws IOException {
        // Reads a varint length prefix first, then exactly that many bytes as the message. This
        // allows several messages to be stored back to back in one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(parser, inputStream);
    }

    public static InAppConsumeFailed parseDelimitedFrom(
            InputStream inputStream, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(
                parser, inputStream, extensionRegistry);
    }

    public static InAppConsumeFailed parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException on malformed bytes instead of returning a partial
        // message.
        return parser.parseFrom(data);
    }

    public static InAppConsumeFailed parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static InAppConsumeFailed parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static InAppConsumeFailed parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    public static InAppConsumeFailed parseFrom(InputStream inputStream)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, inputStream);
    }

    public static InAppConsumeFailed parseFrom(
            InputStream inputStream, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, inputStream, extensionRegistry);
    }

    public static InAppConsumeFailed parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static InAppConsumeFailed parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static InAppConsumeFailed parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static InAppConsumeFailed parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static Parser<InAppConsumeFailed> parser() {
        return parser;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InAppConsumeFailed)) {
            return super.equals(obj);
        }
        InAppConsumeFailed other = (InAppConsumeFailed) obj;

        if (hasBaseInformation() != other.hasBaseInformation()) return false;
        if (hasBaseInformation()) {
            if (!getBaseInformation().equals(other.getBaseInformation())) return false;
        }
        if (hasPurchase() != other.hasPurchase()) return false;
        if (hasPurchase()) {
            if (!getPurchase().equals(other.getPurchase())) return false;
        }
        if (hasError() != other.hasError()) return false;
        if (hasError()) {
            if (!getError().equals(other.getError())) return false;
        }
        // Unknown fields take part in equality, so two messages with identical known fields but
        // different unrecognised data are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public InAppBaseMetadata getBaseInformation() {
        return baseInformation == null
                ? InAppBaseMetadata.getDefaultInstance()
                : baseInformation;
    }

    @Override
    public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
        return getBaseInformation();
    }

    @Override
    public InAppConsumeFailed getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public InAppErrorMetadata getError() {
        return error == null ? InAppErrorMetadata.getDefaultInstance() : error;
    }

    @Override
    public InAppErrorMetadataOrBuilder getErrorOrBuilder() {
        return getError();
    }

    @Override
    public Parser<InAppConsumeFailed> getParserForType() {
        return parser;
    }

    @Override
    public InAppPurchaseMetadata getPurchase() {
        return purchase == null ? InAppPurchaseMetadata.getDefaultInstance() : purchase;
    }

    @Override
    public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
        return getPurchase();
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Presence is tested on the raw references, not the getters, so an absent field adds zero
        // bytes rather than the size of a default instance.
        if (baseInformation != null) {
            size +=
                    com.google.protobuf.CodedOutputStream
                            .computeMessageSize(1, getBaseInformation());
        }
        if (purchase != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getPurchase());
        }
        if (error != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, getError());
        }
        // Unknown fields are counted too, because writeTo re-emits them.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public boolean hasBaseInformation() {
        return baseInformation != null;
    }

    @Override
    public boolean hasError() {
        return error != null;
    }

    @Override
    public boolean hasPurchase() {
        return purchase != null;
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // With no fields present, the hash reduces to 29 * (19 * 41 + descriptorHash) +
        // unknownFieldsHash. Each present field adds steps of 37 * hash + number and 53 * hash +
        // valueHash.
        if (hasBaseInformation()) {
            hash = (37 * hash) + BASE_INFORMATION_FIELD_NUMBER;
            hash = (53 * hash) + getBaseInformation().hashCode();
        }
        if (hasPurchase()) {
            hash = (37 * hash) + PURCHASE_FIELD_NUMBER;
            hash = (53 * hash) + getPurchase().hashCode();
        }
        if (hasError()) {
            hash = (37 * hash) + ERROR_FIELD_NUMBER;
            hash = (53 * hash) + getError().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return InAppConsumptionProto.internal_static_catalog_libs_iap_InAppConsumeFailed_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        InAppConsumeFailed.class,
                        InAppConsumeFailed.Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public InAppConsumeFailed.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected InAppConsumeFailed.Builder newBuilderForType(BuilderParent parent) {
        return new InAppConsumeFailed.Builder(parent);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new InAppConsumeFailed();
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a fresh Builder without a merge.
        return this == DEFAULT_INSTANCE
                ? new Builder()
                : new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (baseInformation != null) {
            output.writeMessage(1, getBaseInformation());
        }
        if (purchase != null) {
            output.writeMessage(2, getPurchase());
        }
        if (error != null) {
            output.writeMessage(3, getError());
        }
        unknownFields.writeTo(output);
    }

    /**
     * Each field has two slots: a plain message and a lazily created SingleFieldBuilderV3. Once
     * the field builder exists, the plain slot is null and the builder holds the value.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder>
            implements
            InAppConsumeFailedOrBuilder {
        private InAppBaseMetadata baseInformation;
        private SingleFieldBuilderV3<
                        InAppBaseMetadata,
                        InAppBaseMetadata.Builder,
                        InAppBaseMetadataOrBuilder>
                baseInformationBuilder;
        private InAppPurchaseMetadata purchase;
        private SingleFieldBuilderV3<
                        InAppPurchaseMetadata,
                        InAppPurchaseMetadata.Builder,
                        InAppPurchaseMetadataOrBuilder>
                purchaseBuilder;
        private InAppErrorMetadata error;
        private SingleFieldBuilderV3<
                        InAppErrorMetadata,
                        InAppErrorMetadata.Builder,
                        InAppErrorMetadataOrBuilder>
                errorBuilder;

        // Construct using InAppConsumeFailed.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return InAppConsumptionProto.internal_static_catalog_libs_iap_InAppConsumeFailed_descriptor;
        }

        /**
         * Creates the field builder on first use, seeded with the current value or the default
         * instance, linked to the parent for change notification. The plain slot is then nulled so
         * the value is never read from two places.
         */
        private SingleFieldBuilderV3<
                        InAppBaseMetadata,
                        InAppBaseMetadata.Builder,
                        InAppBaseMetadataOrBuilder>
                getBaseInformationFieldBuilder() {
            if (baseInformationBuilder == null) {
                baseInformationBuilder =
                        new SingleFieldBuilderV3<
                                InAppBaseMetadata,
                                InAppBaseMetadata.Builder,
                                InAppBaseMetadataOrBuilder>(
                                getBaseInformation(), getParentForChildren(), isClean());
                baseInformation = null;
            }
            return baseInformationBuilder;
        }

        /**
         * Same lazy hand-off as for base information, applied to the error field.
         */
        private SingleFieldBuilderV3<
                        InAppErrorMetadata,
                        InAppErrorMetadata.Builder,
                        InAppErrorMetadataOrBuilder>
                getErrorFieldBuilder() {
            if (errorBuilder == null) {
                errorBuilder =
                        new SingleFieldBuilderV3<
                                InAppErrorMetadata,
                                InAppErrorMetadata.Builder,
                                InAppErrorMetadataOrBuilder>(
                                getError(), getParentForChildren(), isClean());
                error = null;
            }
            return errorBuilder;
        }

        /**
         * Same lazy hand-off as for base information, applied to the purchase field.
         */
        private SingleFieldBuilderV3<
                        InAppPurchaseMetadata,
                        InAppPurchaseMetadata.Builder,
                        InAppPurchaseMetadataOrBuilder>
                getPurchaseFieldBuilder() {
            if (purchaseBuilder == null) {
                purchaseBuilder =
                        new SingleFieldBuilderV3<
                                InAppPurchaseMetadata,
                                InAppPurchaseMetadata.Builder,
                                InAppPurchaseMetadataOrBuilder>(
                                getPurchase(), getParentForChildren(), isClean());
                purchase = null;
            }
            return purchaseBuilder;
        }

        private void maybeForceBuilderInitialization() {
            // Singular message fields create their field builders lazily.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public InAppConsumeFailed.Builder addRepeatedField(
                Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public InAppConsumeFailed build() {
            InAppConsumeFailed result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public InAppConsumeFailed buildPartial() {
            InAppConsumeFailed result = new InAppConsumeFailed(this);
            if (baseInformationBuilder == null) {
                result.baseInformation = baseInformation;
            } else {
                result.baseInformation = baseInformationBuilder.build();
            }
            if (purchaseBuilder == null) {
                result.purchase = purchase;
            } else {
                result.purchase = purchaseBuilder.build();
            }
            if (errorBuilder == null) {
                result.error = error;
            } else {
                result.error = errorBuilder.build();
            }
            // Marks the builder clean, so later edits trigger fresh change notifications to a
            // parent.
            onBuilt();
            return result;
        }

        @Override
        public InAppConsumeFailed.Builder clear() {
            super.clear();
            if (baseInformationBuilder == null) {
                baseInformation = null;
            } else {
                baseInformation = null;
                baseInformationBuilder = null;
            }
            if (purchaseBuilder == null) {
                purchase = null;
            } else {
                purchase = null;
                purchaseBuilder = null;
            }
            if (errorBuilder == null) {
                error = null;
            } else {
                error = null;
                errorBuilder = null;
            }
            return this;
        }

        public InAppConsumeFailed.Builder clearBaseInformation() {
            // Afterwards hasBaseInformation returns false, because both slots are null.
            if (baseInformationBuilder == null) {
                baseInformation = null;
                onChanged();
            } else {
                baseInformation = null;
                baseInformationBuilder = null;
            }

            return this;
        }

        public InAppConsumeFailed.Builder clearError() {
            // Afterwards hasError returns false, because both slots are null.
            if (errorBuilder == null) {
                error = null;
                onChanged();
            } else {
                error = null;
                errorBuilder = null;
            }

            return this;
        }

        @Override
        public InAppConsumeFailed.Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public InAppConsumeFailed.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public InAppConsumeFailed.Builder clearPurchase() {
            // Afterwards hasPurchase returns false, because both slots are null.
            if (purchaseBuilder == null) {
                purchase = null;
                onChanged();
            } else {
                purchase = null;
                purchaseBuilder = null;
            }

            return this;
        }

        @Override
        public InAppConsumeFailed.Builder clone() {
            return super.clone();
        }

        @Override
        public InAppBaseMetadata getBaseInformation() {
            if (baseInformationBuilder == null) {
                return baseInformation == null
                        ? InAppBaseMetadata.getDefaultInstance()
                        : baseInformation;
            } else {
                return baseInformationBuilder.getMessage();
            }
        }

        public InAppBaseMetadata.Builder getBaseInformationBuilder() {

            onChanged();
            return getBaseInformationFieldBuilder().getBuilder();
        }

        @Override
        public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
            if (baseInformationBuilder != null) {
                return baseInformationBuilder.getMessageOrBuilder();
            } else {
                return baseInformation == null
                        ? InAppBaseMetadata.getDefaultInstance()
                        : baseInformation;
            }
        }

        @Override
        public InAppConsumeFailed getDefaultInstanceForType() {
            return InAppConsumeFailed.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return InAppConsumptionProto.internal_static_catalog_libs_iap_InAppConsumeFailed_descriptor;
        }

        @Override
        public InAppErrorMetadata getError() {
            if (errorBuilder == null) {
                return error == null ? InAppErrorMetadata.getDefaultInstance() : error;
            } else {
                return errorBuilder.getMessage();
            }
        }

        public InAppErrorMetadata.Builder getErrorBuilder() {

            onChanged();
            return getErrorFieldBuilder().getBuilder();
        }

        @Override
        public InAppErrorMetadataOrBuilder getErrorOrBuilder() {
            if (errorBuilder != null) {
                return errorBuilder.getMessageOrBuilder();
            } else {
                return error == null ? InAppErrorMetadata.getDefaultInstance() : error;
            }
        }

        @Override
        public InAppPurchaseMetadata getPurchase() {
            if (purchaseBuilder == null) {
                return purchase == null
                        ? InAppPurchaseMetadata.getDefaultInstance()
                        : purchase;
            } else {
                return purchaseBuilder.getMessage();
            }
        }

        public InAppPurchaseMetadata.Builder getPurchaseBuilder() {

            onChanged();
            return getPurchaseFieldBuilder().getBuilder();
        }

        @Override
        public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
            if (purchaseBuilder != null) {
                return purchaseBuilder.getMessageOrBuilder();
            } else {
                return purchase == null
                        ? InAppPurchaseMetadata.getDefaultInstance()
                        : purchase;
            }
        }

        @Override
        public boolean hasBaseInformation() {
            return baseInformationBuilder != null || baseInformation != null;
        }

        @Override
        public boolean hasError() {
            return errorBuilder != null || error != null;
        }

        @Override
        public boolean hasPurchase() {
            return purchaseBuilder != null || purchase != null;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return InAppConsumptionProto.internal_static_catalog_libs_iap_InAppConsumeFailed_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            InAppConsumeFailed.class,
                            InAppConsumeFailed.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        public InAppConsumeFailed.Builder mergeBaseInformation(
                InAppBaseMetadata value) {
            if (baseInformationBuilder == null) {
                if (baseInformation != null) {
                    baseInformation =
                            InAppBaseMetadata.newBuilder(baseInformation)
                                    .mergeFrom(value)
                                    .buildPartial();
                } else {
                    baseInformation = value;
                }
                onChanged();
            } else {
                baseInformationBuilder.mergeFrom(value);
            }

            return this;
        }

        public InAppConsumeFailed.Builder mergeError(InAppErrorMetadata value) {
            // Same combine-or-adopt rule as mergeBaseInformation, for the error field.
            if (errorBuilder == null) {
                if (error != null) {
                    error = InAppErrorMetadata.newBuilder(error)
                            .mergeFrom(value)
                            .buildPartial();
                } else {
                    error = value;
                }
                onChanged();
            } else {
                errorBuilder.mergeFrom(value);
            }

            return this;
        }

        @Override
        public InAppConsumeFailed.Builder mergeFrom(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            InAppConsumeFailed parsedMessage =
                    null;
            try {
                parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (InAppConsumeFailed)
                        e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public InAppConsumeFailed.Builder mergeFrom(Message other) {
            if (other instanceof InAppConsumeFailed) {
                return mergeFrom((InAppConsumeFailed) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public InAppConsumeFailed.Builder mergeFrom(
                InAppConsumeFailed other) {
            if (other == InAppConsumeFailed.getDefaultInstance()) return this;
            if (other.hasBaseInformation()) {
                mergeBaseInformation(other.getBaseInformation());
            }
            if (other.hasPurchase()) {
                mergePurchase(other.getPurchase());
            }
            if (other.hasError()) {
                mergeError(other.getError());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public InAppConsumeFailed.Builder mergePurchase(InAppPurchaseMetadata value) {
            // Same combine-or-adopt rule as mergeBaseInformation, for the purchase field.
            if (purchaseBuilder == null) {
                if (purchase != null) {
                    purchase = InAppPurchaseMetadata.newBuilder(purchase)
                            .mergeFrom(value)
                            .buildPartial();
                } else {
                    purchase = value;
                }
                onChanged();
            } else {
                purchaseBuilder.mergeFrom(value);
            }

            return this;
        }

        @Override
        public final InAppConsumeFailed.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        public InAppConsumeFailed.Builder setBaseInformation(
                InAppBaseMetadata.Builder builderForValue) {
            if (baseInformationBuilder == null) {
                baseInformation = builderForValue.build();
                onChanged();
            } else {
                baseInformationBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        public InAppConsumeFailed.Builder setBaseInformation(
                InAppBaseMetadata value) {
            if (baseInformationBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                baseInformation = value;
                onChanged();
            } else {
                baseInformationBuilder.setMessage(value);
            }

            return this;
        }

        public InAppConsumeFailed.Builder setError(
                InAppErrorMetadata.Builder builderForValue) {
            if (errorBuilder == null) {
                error = builderForValue.build();
                onChanged();
            } else {
                errorBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        public InAppConsumeFailed.Builder setError(InAppErrorMetadata value) {
            // Replaces any existing error value outright, unlike mergeError.
            if (errorBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                error = value;
                onChanged();
            } else {
                errorBuilder.setMessage(value);
            }

            return this;
        }

        @Override
        public InAppConsumeFailed.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public InAppConsumeFailed.Builder setPurchase(
                InAppPurchaseMetadata.Builder builderForValue) {
            if (purchaseBuilder == null) {
                purchase = builderForValue.build();
                onChanged();
            } else {
                purchaseBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        public InAppConsumeFailed.Builder setPurchase(InAppPurchaseMetadata value) {
            // Replaces any existing purchase value outright, unlike mergePurchase.
            if (purchaseBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                purchase = value;
                onChanged();
            } else {
                purchaseBuilder.setMessage(value);
            }

            return this;
        }

        @Override
        public InAppConsumeFailed.Builder setRepeatedField(
                Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public final InAppConsumeFailed.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }
    }
}
