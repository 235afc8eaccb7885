/*
 * Models a message with two optional nested messages, base_information (field 1,
 * InAppBaseMetadata) and purchase (field 2, InAppPurchaseMetadata), and converts it to and from
 * the protobuf binary format. Incoming bytes go from any parseFrom overload through the shared
 * PARSER into the private stream constructor. That constructor reads tags to the end of the input
 * and keeps any it does not recognise. Outgoing messages are assembled in the nested Builder,
 * whose buildPartial copies either a plain value or a nested builder's result into a new instance.
 * Instances never change once built, so size and hash are cached, and the empty DEFAULT_INSTANCE
 * seeds every new builder.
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
 * Protobuf type {@code InAppConsumeRequested}
 */
public  final class InAppConsumeRequested extends GeneratedMessageV3 implements
        InAppConsumeRequestedOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use InAppConsumeRequested.newBuilder() to construct.
    private InAppConsumeRequested(GeneratedMessageV3.Builder<?> builder) {
        // The base constructor takes over the builder's unknown fields; buildPartial assigns the
        // two message fields right after this returns.
        super(builder);
    }
    /**
     * Leaves both fields null, so hasBaseInformation and hasPurchase report false; used for
     * DEFAULT_INSTANCE, for newInstance and as the first step of stream parsing.
     */
    private InAppConsumeRequested() {
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Gives the protobuf runtime an empty instance of this exact class when it needs to create
        // one reflectively.
        return new InAppConsumeRequested();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Holds fields whose tags this type does not know; the stream constructor fills them and
        // writeTo emits them again, so unknown data survives a parse and reserialise round trip.
        return this.unknownFields;
    }
    private InAppConsumeRequested(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Checked up front so a null registry fails before any bytes are read, since it is passed
        // on to parseUnknownField and to the nested message parsers.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            // Reads one tag per pass; a tag packs the field number and wire type as number * 8 +
            // type, so field 1 length-delimited gives 1 * 8 + 2 = 10 and field 2 gives 2 * 8 + 2 =
            // 18.
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any other tag is stored in unknownFields; parseUnknownField returns
                        // false on an end-group tag, which also stops the loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // If field 1 already appeared earlier in the same input, the new
                        // occurrence is merged into the old one instead of replacing it, as
                        // protobuf requires for a singular message field; two chunks setting
                        // different subfields therefore end up combined.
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
                        // Same merge-on-duplicate handling as field 1, applied to the purchase
                        // message.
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
            // Builder.mergeFrom can still keep the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped into the protocol exception type, so callers of this
            // constructor deal with a single checked exception.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so the unknown fields collected so far are always
            // attached, including to an unfinished message carried by an exception.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        // Descriptor held by InAppConsumptionProto; hashCode mixes its hash in, and
        // reflection-based access uses it to find fields by number.
        return InAppConsumptionProto.internal_static_catalog_libs_iap_InAppConsumeRequested_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective accessor table to this class and its Builder on first use, so
        // generic calls like getField and setField resolve to the methods here.
        return InAppConsumptionProto.internal_static_catalog_libs_iap_InAppConsumeRequested_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        InAppConsumeRequested.class, InAppConsumeRequested.Builder.class);
    }

    /**
     * Wire field numbers; they must agree with the numbers used in writeTo, getSerializedSize and
     * the parse tags 10 and 18.
     */
    public static final int BASE_INFORMATION_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent; the getter substitutes the nested default instance, so
     * callers must use hasBaseInformation to tell unset from set-to-default.
     */
    private InAppBaseMetadata baseInformation_;
    /**
     * <code>.InAppBaseMetadata base_information = 1;</code>
     */
    public boolean hasBaseInformation() {
        return baseInformation_ != null;
    }
    /**
     * <code>.InAppBaseMetadata base_information = 1;</code>
     */
    public InAppBaseMetadata getBaseInformation() {
        // Never returns null: an absent field reads as InAppBaseMetadata's default instance.
        return baseInformation_ == null ? InAppBaseMetadata.getDefaultInstance() : baseInformation_;
    }
    /**
     * <code>.InAppBaseMetadata base_information = 1;</code>
     */
    public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
        return getBaseInformation();
    }

    public static final int PURCHASE_FIELD_NUMBER = 2;
    /**
     * Same null-means-absent rule as baseInformation_.
     */
    private InAppPurchaseMetadata purchase_;
    /**
     * <code>.InAppPurchaseMetadata purchase = 2;</code>
     */
    public boolean hasPurchase() {
        return purchase_ != null;
    }
    /**
     * <code>.InAppPurchaseMetadata purchase = 2;</code>
     */
    public InAppPurchaseMetadata getPurchase() {
        // Never returns null; an absent purchase reads as InAppPurchaseMetadata's default
        // instance.
        return purchase_ == null ? InAppPurchaseMetadata.getDefaultInstance() : purchase_;
    }
    /**
     * <code>.InAppPurchaseMetadata purchase = 2;</code>
     */
    public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
        return getPurchase();
    }

    /**
     * Cache of the initialization check: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // This type has no required fields to check, so the first call stores 1 and every call
        // returns true.
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in ascending number order and only when present, so a message with neither
        // field set and no unknown fields serializes to zero bytes.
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
        // memoizedSize is -1 until first computed; caching holds because the message cannot change
        // after construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (baseInformation_ != null) {
            // computeMessageSize counts the one-byte tag, the varint length and the nested bytes,
            // so a 5-byte nested message adds 1 + 1 + 5 = 7.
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
        if (!(obj instanceof InAppConsumeRequested)) {
            // Objects of other types fall back to the base class comparison rather than returning
            // false here.
            return super.equals(obj);
        }
        InAppConsumeRequested other = (InAppConsumeRequested) obj;

        // Presence is compared before content, so a field set to the default instance is not equal
        // to the same field left unset, even though both getters return equal values.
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
        // Zero means not yet computed; the cache holds because fields never change after
        // construction.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each present field mixes in its field number as well as its value, so the same nested
        // value in field 1 versus field 2 hashes differently; an empty message yields 29 * (19 *
        // 41 + descriptor hash) + unknown fields hash, in wrapping int arithmetic.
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

    public static InAppConsumeRequested parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every byte-based overload delegates to PARSER, which builds through the stream
        // constructor and fails with InvalidProtocolBufferException on malformed input.
        return PARSER.parseFrom(data);
    }
    public static InAppConsumeRequested parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static InAppConsumeRequested parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static InAppConsumeRequested parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static InAppConsumeRequested parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static InAppConsumeRequested parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static InAppConsumeRequested parseFrom(InputStream input)
            throws IOException {
        // Stream overloads go through parseWithIOException, which rethrows the underlying
        // IOException rather than the wrapping protocol exception.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static InAppConsumeRequested parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static InAppConsumeRequested parseDelimitedFrom(InputStream input)
            throws IOException {
        // Delimited variants first read a varint length prefix and then parse exactly that many
        // bytes, so several messages can follow one another on one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static InAppConsumeRequested parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static InAppConsumeRequested parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static InAppConsumeRequested parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Starting from DEFAULT_INSTANCE.toBuilder() yields an empty builder without a merge step.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(InAppConsumeRequested prototype) {
        // Copies only the present fields and the unknown fields of prototype into a fresh builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips mergeFrom; any other instance is
        // merged field by field into a new builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder created with a parent reports its changes to that parent through onChanged,
        // which is how nesting inside another builder stays in sync.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code InAppConsumeRequested}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            InAppConsumeRequestedOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return InAppConsumptionProto.internal_static_catalog_libs_iap_InAppConsumeRequested_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return InAppConsumptionProto.internal_static_catalog_libs_iap_InAppConsumeRequested_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            InAppConsumeRequested.class, InAppConsumeRequested.Builder.class);
        }

        // Construct using InAppConsumeRequested.newBuilder()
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
            // super.clear resets the unknown fields; both branches then drop the value and any
            // nested builder, so getters go back to default instances.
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
            return InAppConsumptionProto.internal_static_catalog_libs_iap_InAppConsumeRequested_descriptor;
        }

        @Override
        public InAppConsumeRequested getDefaultInstanceForType() {
            return InAppConsumeRequested.getDefaultInstance();
        }

        @Override
        public InAppConsumeRequested build() {
            // isInitialized always returns true for this type, so build never throws and behaves
            // like buildPartial.
            InAppConsumeRequested result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public InAppConsumeRequested buildPartial() {
            // The new message shares references with the builder's plain values; a nested field
            // builder is instead asked for a finished message.
            InAppConsumeRequested result = new InAppConsumeRequested(this);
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
            // onBuilt marks the builder clean so that the next change is reported to a parent
            // builder again.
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
            // These reflective mutators delegate unchanged to the base class, which routes by
            // descriptor through the accessor table.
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
            // Same-type messages use the field-aware merge below; anything else goes through the
            // base class's descriptor-based merge.
            if (other instanceof InAppConsumeRequested) {
                return mergeFrom((InAppConsumeRequested)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(InAppConsumeRequested other) {
            // Merging the default instance changes nothing, so it returns early without calling
            // onChanged.
            if (other == InAppConsumeRequested.getDefaultInstance()) return this;
            // Only present fields are merged, and nested messages combine field by field rather
            // than replacing the current value.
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
            // No required fields exist, so a builder is always considered complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            InAppConsumeRequested parsedMessage = null;
            try {
                // parsePartialFrom runs the private stream constructor; on failure the unfinished
                // message is taken from the exception and still merged in the finally block, so
                // fields read before the error remain in this builder when the IOException is
                // rethrown.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (InAppConsumeRequested) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Holds the field while no nested builder exists; once getBaseInformationFieldBuilder
         * runs, baseInformationBuilder_ owns the value and this is set to null, so every accessor
         * checks the builder first.
         */
        private InAppBaseMetadata baseInformation_;
        private SingleFieldBuilderV3<
                InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> baseInformationBuilder_;
        /**
         * <code>.InAppBaseMetadata base_information = 1;</code>
         */
        public boolean hasBaseInformation() {
            // Present if either form holds a value; an existing nested builder counts as present
            // even if nothing was set through it.
            return baseInformationBuilder_ != null || baseInformation_ != null;
        }
        /**
         * <code>.InAppBaseMetadata base_information = 1;</code>
         */
        public InAppBaseMetadata getBaseInformation() {
            if (baseInformationBuilder_ == null) {
                return baseInformation_ == null ? InAppBaseMetadata.getDefaultInstance() : baseInformation_;
            } else {
                return baseInformationBuilder_.getMessage();
            }
        }
        /**
         * <code>.InAppBaseMetadata base_information = 1;</code>
         */
        public Builder setBaseInformation(InAppBaseMetadata value) {
            // In plain mode a null value is rejected here; in builder mode the value goes to the
            // nested builder's setMessage.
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
         * <code>.InAppBaseMetadata base_information = 1;</code>
         */
        public Builder setBaseInformation(
                InAppBaseMetadata.Builder builderForValue) {
            if (baseInformationBuilder_ == null) {
                // The passed builder is built immediately, so later changes to it do not affect
                // this field.
                baseInformation_ = builderForValue.build();
                onChanged();
            } else {
                baseInformationBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.InAppBaseMetadata base_information = 1;</code>
         */
        public Builder mergeBaseInformation(InAppBaseMetadata value) {
            // With an existing value the two are combined field by field through a temporary
            // builder; with none, value is stored as it is.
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
         * <code>.InAppBaseMetadata base_information = 1;</code>
         */
        public Builder clearBaseInformation() {
            // Both branches leave the field absent and drop any nested builder, so a builder
            // handed out earlier by getBaseInformationBuilder no longer feeds into this field.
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
         * <code>.InAppBaseMetadata base_information = 1;</code>
         */
        public InAppBaseMetadata.Builder getBaseInformationBuilder() {

            // Switches to builder mode and returns a live nested builder whose edits appear in the
            // next buildPartial, which is why onChanged is raised up front.
            onChanged();
            return getBaseInformationFieldBuilder().getBuilder();
        }
        /**
         * <code>.InAppBaseMetadata base_information = 1;</code>
         */
        public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
            if (baseInformationBuilder_ != null) {
                // Returns the nested builder's view without building it, avoiding a copy when only
                // reading.
                return baseInformationBuilder_.getMessageOrBuilder();
            } else {
                return baseInformation_ == null ?
                        InAppBaseMetadata.getDefaultInstance() : baseInformation_;
            }
        }
        /**
         * <code>.InAppBaseMetadata base_information = 1;</code>
         */
        private SingleFieldBuilderV3<
                InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder>
        getBaseInformationFieldBuilder() {
            if (baseInformationBuilder_ == null) {
                // Created lazily, seeded with the current value or the default instance and linked
                // to this builder as parent so nested edits mark it dirty; the plain field is
                // cleared because the nested builder now owns the value.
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
         * Same two-form storage as baseInformation_, with purchaseBuilder_ owning the value once
         * created.
         */
        private InAppPurchaseMetadata purchase_;
        private SingleFieldBuilderV3<
                InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder> purchaseBuilder_;
        /**
         * <code>.InAppPurchaseMetadata purchase = 2;</code>
         */
        public boolean hasPurchase() {
            return purchaseBuilder_ != null || purchase_ != null;
        }
        /**
         * <code>.InAppPurchaseMetadata purchase = 2;</code>
         */
        public InAppPurchaseMetadata getPurchase() {
            if (purchaseBuilder_ == null) {
                return purchase_ == null ? InAppPurchaseMetadata.getDefaultInstance() : purchase_;
            } else {
                return purchaseBuilder_.getMessage();
            }
        }
        /**
         * <code>.InAppPurchaseMetadata purchase = 2;</code>
         */
        public Builder setPurchase(InAppPurchaseMetadata value) {
            // Null is rejected in plain mode; in builder mode the value is handed to the nested
            // builder.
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
         * <code>.InAppPurchaseMetadata purchase = 2;</code>
         */
        public Builder setPurchase(
                InAppPurchaseMetadata.Builder builderForValue) {
            if (purchaseBuilder_ == null) {
                // builderForValue is built at once, so later edits to it are not seen here.
                purchase_ = builderForValue.build();
                onChanged();
            } else {
                purchaseBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.InAppPurchaseMetadata purchase = 2;</code>
         */
        public Builder mergePurchase(InAppPurchaseMetadata value) {
            // Existing purchase data is combined field by field with value; without existing data,
            // value is stored directly.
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
         * <code>.InAppPurchaseMetadata purchase = 2;</code>
         */
        public Builder clearPurchase() {
            // Leaves purchase absent and discards any nested builder obtained earlier.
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
         * <code>.InAppPurchaseMetadata purchase = 2;</code>
         */
        public InAppPurchaseMetadata.Builder getPurchaseBuilder() {

            // Raises onChanged and moves purchase into builder mode, returning a builder whose
            // edits show up in the next buildPartial.
            onChanged();
            return getPurchaseFieldBuilder().getBuilder();
        }
        /**
         * <code>.InAppPurchaseMetadata purchase = 2;</code>
         */
        public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
            if (purchaseBuilder_ != null) {
                return purchaseBuilder_.getMessageOrBuilder();
            } else {
                return purchase_ == null ?
                        InAppPurchaseMetadata.getDefaultInstance() : purchase_;
            }
        }
        /**
         * <code>.InAppPurchaseMetadata purchase = 2;</code>
         */
        private SingleFieldBuilderV3<
                InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder>
        getPurchaseFieldBuilder() {
            if (purchaseBuilder_ == null) {
                // Seeded from getPurchase, so an absent field starts from the default instance,
                // yet hasPurchase turns true from then on because the nested builder exists.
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
            // Delegates to the base class, replacing the unknown fields that buildPartial later
            // carries into the message; mergeUnknownFields below combines instead of replacing.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    private static final InAppConsumeRequested DEFAULT_INSTANCE;
    static {
        // Built with the no-argument constructor, so both fields are absent; newBuilder, toBuilder
        // and the early return in Builder.mergeFrom all rely on this single shared instance.
        DEFAULT_INSTANCE = new InAppConsumeRequested();
    }

    public static InAppConsumeRequested getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<InAppConsumeRequested>
            PARSER = new AbstractParser<InAppConsumeRequested>() {
        @Override
        public InAppConsumeRequested parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Every parse path ends here; the initialization check that the parseFrom wrappers
            // apply afterwards cannot fail, since isInitialized always returns true.
            return new InAppConsumeRequested(input, extensionRegistry);
        }
    };

    public static Parser<InAppConsumeRequested> parser() {
        return PARSER;
    }

    @Override
    public Parser<InAppConsumeRequested> getParserForType() {
        // Returns the same shared parser, letting generic code parse this type without naming the
        // class.
        return PARSER;
    }

    @Override
    public InAppConsumeRequested getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
