/*
 * Defines an immutable protocol buffer message that carries two optional sub-messages: an
 * InAppBaseMetadata under field 1 and an InAppPurchaseMetadata under field 2. Bytes enter through
 * the static parseFrom overloads, which all go through PARSER to the private stream constructor;
 * that constructor fills the two fields and keeps any tags it does not recognize as unknown
 * fields. A field counts as present only when its reference is non-null, and the getters return
 * the sub-type's default instance when it is absent. The nested Builder is the only way to
 * assemble an instance by hand: it holds each field either as a plain message or as a nested field
 * builder, and buildPartial copies whichever one is active into a new instance.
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

public final class InAppPurchaseAlreadyProcessing extends
        GeneratedMessageV3 implements
        InAppPurchaseAlreadyProcessingOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use InAppPurchaseAlreadyProcessing.newBuilder() to construct.
    private InAppPurchaseAlreadyProcessing(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Leaves both fields null, so a message made this way reports neither field as present;
     * DEFAULT_INSTANCE and newInstance use this.
     */
    private InAppPurchaseAlreadyProcessing() {
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Reads tag after tag until the end of input, a zero tag or an end-group tag, and assigns
     * fields as they arrive; a null registry is rejected up front with a NullPointerException.
     */
    private InAppPurchaseAlreadyProcessing(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects tags other than 10 and 18 so they are written back unchanged by writeTo and
        // counted in equals and hashCode.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // parseUnknownField returns false when it meets an end-group tag, which
                        // also ends this message.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (1 shifted left by 3, or 2), meaning a
                    // length-prefixed sub-message.
                    case 10: {
                        InAppBaseMetadata.Builder subBuilder = null;
                        // If field 1 occurs more than once in the input, the later copy is merged
                        // into the earlier one rather than replacing it; for example, a first copy
                        // that sets only one sub-field followed by a second that sets only another
                        // yields a message with both set.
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
                    // Tag 18 is field 2 with wire type 2 (2 shifted left by 3, or 2); repeats are
                    // merged the same way as field 1.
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
            // Attaches the partly filled message to the exception so a caller such as
            // Builder.mergeFrom can recover what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Any other I/O failure is wrapped so callers only see InvalidProtocolBufferException,
            // again carrying the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so the partial message attached to an exception
            // still holds the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return InAppPurchaseProto.internal_static_catalog_libs_iap_InAppPurchaseAlreadyProcessing_descriptor;
    }

    /**
     * Shared empty instance with both fields absent; toBuilder and Builder.mergeFrom compare
     * against it by identity to skip work.
     */
    public static InAppPurchaseAlreadyProcessing getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every parseFrom overload hands its input to PARSER, so all of them end in the stream
     * constructor and share its merge and unknown-field rules.
     */
    public static InAppPurchaseAlreadyProcessing parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static InAppPurchaseAlreadyProcessing parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InAppPurchaseAlreadyProcessing parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static InAppPurchaseAlreadyProcessing parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InAppPurchaseAlreadyProcessing parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static InAppPurchaseAlreadyProcessing parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads go through parseWithIOException so that plain I/O errors reach the caller
     * as IOException rather than wrapped.
     */
    public static InAppPurchaseAlreadyProcessing parseFrom(InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static InAppPurchaseAlreadyProcessing parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The delimited form first reads a varint length and then parses only that many bytes, which
     * lets several messages follow one another in one stream.
     */
    public static InAppPurchaseAlreadyProcessing parseDelimitedFrom(InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static InAppPurchaseAlreadyProcessing parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static InAppPurchaseAlreadyProcessing parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static InAppPurchaseAlreadyProcessing parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<InAppPurchaseAlreadyProcessing> parser() {
        return PARSER;
    }

    /**
     * Returns a fresh Builder each time, because toBuilder on the default instance creates a new
     * empty Builder without merging.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty Builder and merges the prototype into it, so only the prototype's
     * present fields and its unknown fields are copied.
     */
    public static Builder newBuilder(InAppPurchaseAlreadyProcessing prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wire field numbers written by writeTo and computeMessageSize and mixed into hashCode.
     */
    public static final int BASE_INFORMATION_FIELD_NUMBER = 1;
    public static final int PURCHASE_FIELD_NUMBER = 2;
    private static final InAppPurchaseAlreadyProcessing DEFAULT_INSTANCE;
    /**
     * Parses partial messages only; the full-message checks of the base parser call isInitialized,
     * which always returns true here.
     */
    private static final Parser<InAppPurchaseAlreadyProcessing> PARSER =
            new AbstractParser<InAppPurchaseAlreadyProcessing>() {
                @Override
                public InAppPurchaseAlreadyProcessing parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new InAppPurchaseAlreadyProcessing(input, extensionRegistry);
                }
            };
    static {
        // Assigned in the static block after PARSER is set, so both exist before any parse method
        // can be called.
        DEFAULT_INSTANCE = new InAppPurchaseAlreadyProcessing();
    }

    /**
     * Null means field 1 is absent; the stream constructor and Builder.buildPartial are the only
     * places shown that assign it.
     */
    private InAppBaseMetadata baseInformation_;
    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means checked and valid.
     */
    private byte memoizedIsInitialized = -1;
    private InAppPurchaseMetadata purchase_;

    /**
     * Presence is tracked by the reference alone, so a field set to an empty sub-message still
     * counts as present and is still written.
     */
    @Override
    public boolean hasBaseInformation() {
        return baseInformation_ != null;
    }

    /**
     * Never returns null: an absent field yields the InAppBaseMetadata default instance, so
     * callers must use hasBaseInformation to tell empty from absent.
     */
    @Override
    public InAppBaseMetadata getBaseInformation() {
        return baseInformation_ == null ? InAppBaseMetadata.getDefaultInstance() : baseInformation_;
    }

    /**
     * The message is immutable, so the OrBuilder view is just the message itself.
     */
    @Override
    public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
        return getBaseInformation();
    }

    @Override
    public boolean hasPurchase() {
        return purchase_ != null;
    }

    /**
     * Like getBaseInformation, falls back to the InAppPurchaseMetadata default instance when field
     * 2 is absent.
     */
    @Override
    public InAppPurchaseMetadata getPurchase() {
        return purchase_ == null ? InAppPurchaseMetadata.getDefaultInstance() : purchase_;
    }

    @Override
    public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
        return getPurchase();
    }

    /**
     * This message has no required fields and the check does not look into the sub-messages, so
     * the first call stores 1 and every call returns true.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes field 1 and then field 2, each only when present, followed by the unknown fields in
     * the order they were kept.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        if (baseInformation_ != null) {
            output.writeMessage(1, getBaseInformation());
        }
        if (purchase_ != null) {
            output.writeMessage(2, getPurchase());
        }
        unknownFields.writeTo(output);
    }

    /**
     * computeMessageSize counts the tag, the length prefix and the sub-message body, so the result
     * matches the bytes writeTo produces.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // -1 marks the size as not yet computed; the cached value stays valid because the fields
        // are not changed after the instance is handed out.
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

    /**
     * Two messages are equal when they agree on which fields are present, on the present fields'
     * values and on their unknown fields; an absent field never equals a present empty one.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of another type are passed to the base class comparison instead of returning
        // false at once.
        if (!(obj instanceof InAppPurchaseAlreadyProcessing)) {
            return super.equals(obj);
        }
        InAppPurchaseAlreadyProcessing other = (InAppPurchaseAlreadyProcessing) obj;

        boolean result = true;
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
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    /**
     * Result is cached in memoizedHashCode, with 0 meaning not yet computed; a hash that happens
     * to be 0 is simply recomputed on each call.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each present field adds its field number times 37 and then its value's hash times 53, so
        // the same value in field 1 or field 2 gives a different hash.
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

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Pairs the message and Builder classes with the shared accessor table, which the
        // reflective setField and clearField paths in the base classes rely on.
        return InAppPurchaseProto.internal_static_catalog_libs_iap_InAppPurchaseAlreadyProcessing_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        InAppPurchaseAlreadyProcessing.class, InAppPurchaseAlreadyProcessing.Builder.class);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * The default instance gets an empty Builder directly; any other instance is copied into a new
     * Builder with mergeFrom.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Object
    newInstance(UnusedPrivateParameter unused) {
        return new InAppPurchaseAlreadyProcessing();
    }

    @Override
    public InAppPurchaseAlreadyProcessing getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<InAppPurchaseAlreadyProcessing> getParserForType() {
        return PARSER;
    }

    /**
     * Mutable counterpart of the message; each field lives either in its plain reference or in its
     * nested field builder, and once the field builder exists the plain reference is kept null.
     */
    public static final class Builder
            extends GeneratedMessageV3.Builder<Builder> implements
            InAppPurchaseAlreadyProcessingOrBuilder {

        /**
         * Created lazily by getBaseInformationFieldBuilder; while null, baseInformation_ holds the
         * field value.
         */
        private SingleFieldBuilderV3<InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder>
                baseInformationBuilder_;
        private InAppBaseMetadata baseInformation_;

        private SingleFieldBuilderV3<InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder>
                purchaseBuilder_;
        private InAppPurchaseMetadata purchase_;

        // Construct using InAppPurchaseAlreadyProcessing.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return InAppPurchaseProto.internal_static_catalog_libs_iap_InAppPurchaseAlreadyProcessing_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return InAppPurchaseProto.internal_static_catalog_libs_iap_InAppPurchaseAlreadyProcessing_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            InAppPurchaseAlreadyProcessing.class, InAppPurchaseAlreadyProcessing.Builder.class);
        }

        /**
         * Switches field 1 to builder mode: the current value, or the default instance if absent,
         * seeds the field builder and the plain reference is nulled so only one copy stays live.
         */
        private SingleFieldBuilderV3<InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder>
        getBaseInformationFieldBuilder() {
            if (baseInformationBuilder_ == null) {
                baseInformationBuilder_ = new SingleFieldBuilderV3<>(
                        getBaseInformation(),
                        getParentForChildren(),
                        isClean());
                // Nulling here keeps the rule that at most one of baseInformation_ and
                // baseInformationBuilder_ carries the value.
                baseInformation_ = null;
            }
            return baseInformationBuilder_;
        }

        /**
         * Same switch for field 2, seeded from getPurchase and nulling purchase_ afterwards.
         */
        private SingleFieldBuilderV3<InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder>
        getPurchaseFieldBuilder() {
            if (purchaseBuilder_ == null) {
                purchaseBuilder_ = new SingleFieldBuilderV3<>(
                        getPurchase(),
                        getParentForChildren(),
                        isClean());
                purchase_ = null;
            }
            return purchaseBuilder_;
        }

        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        /**
         * Both branches drop the value, and in builder mode the field builder is discarded too, so
         * the Builder returns to plain mode with both fields absent.
         */
        @Override
        public Builder clear() {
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
            return InAppPurchaseProto.internal_static_catalog_libs_iap_InAppPurchaseAlreadyProcessing_descriptor;
        }

        @Override
        public InAppPurchaseAlreadyProcessing getDefaultInstanceForType() {
            return InAppPurchaseAlreadyProcessing.getDefaultInstance();
        }

        /**
         * Same as buildPartial followed by the initialization check; because isInitialized always
         * returns true, the exception branch is never taken here.
         */
        @Override
        public InAppPurchaseAlreadyProcessing build() {
            InAppPurchaseAlreadyProcessing result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Reads each field from whichever form is active, so changes made through
         * getBaseInformationBuilder or getPurchaseBuilder are included.
         */
        @Override
        public InAppPurchaseAlreadyProcessing buildPartial() {
            InAppPurchaseAlreadyProcessing result = new InAppPurchaseAlreadyProcessing(this);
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
            // Tells the base Builder a message has been built, so later changes go through
            // onChanged and notify any parent.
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

        /**
         * Messages of this exact type take the typed merge below; any other message goes through
         * the base class's descriptor-driven merge.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof InAppPurchaseAlreadyProcessing) {
                return mergeFrom((InAppPurchaseAlreadyProcessing) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(InAppPurchaseAlreadyProcessing other) {
            // Merging the shared empty instance would change nothing, so it returns at once and
            // skips onChanged.
            if (other == InAppPurchaseAlreadyProcessing.getDefaultInstance()) return this;
            // Present sub-messages are merged into existing values rather than replacing them,
            // matching how the stream constructor treats repeated occurrences.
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

        /**
         * Parses into a separate message and merges it in the finally block, so even when parsing
         * fails the fields read before the error end up in this Builder before the exception is
         * rethrown as an IOException.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            InAppPurchaseAlreadyProcessing parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (InAppPurchaseAlreadyProcessing) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Field 1 counts as present if either form is set; once the field builder exists it
         * reports present even if it only holds the default value.
         */
        @Override
        public boolean hasBaseInformation() {
            return baseInformationBuilder_ != null || baseInformation_ != null;
        }

        @Override
        public InAppBaseMetadata getBaseInformation() {
            if (baseInformationBuilder_ == null) {
                return baseInformation_ == null ? InAppBaseMetadata.getDefaultInstance() : baseInformation_;
            } else {
                return baseInformationBuilder_.getMessage();
            }
        }

        /**
         * In plain mode a null value is rejected with NullPointerException; in builder mode the
         * value is handed to the field builder.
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

        /**
         * Builds the given sub-builder immediately, so later changes to that sub-builder do not
         * affect this field.
         */
        public Builder setBaseInformation(
                InAppBaseMetadata.Builder builderForValue) {
            if (baseInformationBuilder_ == null) {
                baseInformation_ = builderForValue.build();
                onChanged();
            } else {
                baseInformationBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * If field 1 is already set, the incoming value is merged into a copy of it; for example,
         * an existing value with one sub-field set merged with a value setting another keeps both.
         * If the field is absent, the incoming value is taken as it is.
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
         * Clearing in builder mode drops the field builder, so a sub-builder obtained earlier from
         * getBaseInformationBuilder no longer affects this Builder.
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
         * Moves field 1 into builder mode and returns a sub-builder whose edits appear in the next
         * buildPartial; merely calling it makes hasBaseInformation return true.
         */
        public InAppBaseMetadata.Builder getBaseInformationBuilder() {

            onChanged();
            return getBaseInformationFieldBuilder().getBuilder();
        }

        /**
         * Avoids building a message when in builder mode by returning the field builder's live
         * view; in plain mode it falls back to the default instance when absent.
         */
        @Override
        public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
            if (baseInformationBuilder_ != null) {
                return baseInformationBuilder_.getMessageOrBuilder();
            } else {
                return baseInformation_ == null ?
                        InAppBaseMetadata.getDefaultInstance() : baseInformation_;
            }
        }

        /**
         * Same presence rule as hasBaseInformation, applied to field 2.
         */
        @Override
        public boolean hasPurchase() {
            return purchaseBuilder_ != null || purchase_ != null;
        }

        @Override
        public InAppPurchaseMetadata getPurchase() {
            if (purchaseBuilder_ == null) {
                return purchase_ == null ? InAppPurchaseMetadata.getDefaultInstance() : purchase_;
            } else {
                return purchaseBuilder_.getMessage();
            }
        }

        /**
         * Null is rejected in plain mode only; in builder mode the value goes to the field
         * builder.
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

        /**
         * The given sub-builder is built at once, so its later changes are not seen here.
         */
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
         * Merges into an existing field 2 value, or takes the value as it is when the field is
         * absent.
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
         * Discards the field builder as well as the value, returning field 2 to plain mode and
         * absent.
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
         * Puts field 2 into builder mode and marks it present; edits to the returned sub-builder
         * show up in the next built message.
         */
        public InAppPurchaseMetadata.Builder getPurchaseBuilder() {

            onChanged();
            return getPurchaseFieldBuilder().getBuilder();
        }

        /**
         * Returns the live field builder view in builder mode, otherwise the stored value or the
         * default instance.
         */
        @Override
        public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
            if (purchaseBuilder_ != null) {
                return purchaseBuilder_.getMessageOrBuilder();
            } else {
                return purchase_ == null ?
                        InAppPurchaseMetadata.getDefaultInstance() : purchase_;
            }
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces all unknown fields held by this Builder; the mergeUnknownFields override
            // below adds to them instead.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

}
