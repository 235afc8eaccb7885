/*
 * Holds an immutable protobuf message with two optional sub-message fields, base information
 * (field 1) and purchase (field 2), plus any unknown fields met while parsing. Every static
 * parseFrom overload routes through PARSER to the private stream constructor, and writeTo and
 * getSerializedSize emit the same present fields in field-number order, then the unknown fields.
 * Fields can only be set through the nested Builder, which holds each field either as a plain
 * message or as a live SingleFieldBuilderV3; buildPartial copies whichever is in use into a new
 * message. Size, hash code and initialization state are cached on the message, which is sound only
 * because it never changes after construction.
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
 * Equality and hashing cover which fields are present, their contents and the unknown fields, so
 * two messages with the same visible values can still differ.
 */
public final class InAppPurchaseStarted extends
        GeneratedMessageV3 implements
        InAppPurchaseStartedOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use InAppPurchaseStarted.newBuilder() to construct.
    private InAppPurchaseStarted(GeneratedMessageV3.Builder<?> builder) {
        // The superclass constructor takes the builder's unknown fields; buildPartial assigns the
        // two field values afterwards.
        super(builder);
    }

    /**
     * Leaves both fields null, which every accessor reads as unset; used for the shared default
     * instance and as the starting point of parsing.
     */
    private InAppPurchaseStarted() {
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Gives the protobuf runtime a fresh message with both fields unset.
        return new InAppPurchaseStarted();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    // Reads the message from the wire, merging repeated occurrences of a message field.
    private InAppPurchaseStarted(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starting from the empty constructor means a field missing from the input stays null and
        // reads as unset.
        this();
        // A null registry is rejected before any bytes are read, not partway through a nested
        // read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Unrecognized tags collect here and are attached in the finally block, so even a parse
        // that fails keeps what it saw.
        UnknownFieldSet.Builder unknownFieldsBuilder =
                UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at the end of the input or of a length-limited region, which
                // ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2. If the
                    // field occurs twice, the second copy is merged into the first instead of
                    // replacing it: a first copy setting one sub-field and a second setting
                    // another gives a result with both.
                    case 10: {
                        InAppBaseMetadata.Builder subBuilder = null;
                        if (baseInformation != null) {
                            subBuilder = baseInformation.toBuilder();
                        }
                        baseInformation = input.readMessage(InAppBaseMetadata.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(baseInformation);
                            baseInformation = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 18 is field 2 with the length-delimited wire type, (2 << 3) | 2, and
                    // gets the same merge-on-repeat handling as field 1.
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
                    default: {
                        // parseUnknownField stores the field in unknownFieldsBuilder and returns
                        // false only on an end-group tag, which stops the loop.
                        if (!parseUnknownField(
                                input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets callers such as Builder.mergeFrom recover
            // the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so the constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so a message never ends up without an
            // unknown-field set.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return InAppPurchaseProto.internal_static_catalog_libs_iap_InAppPurchaseStarted_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Reflective accessors are bound to this class and Builder the first time reflection needs
        // them, then reused.
        return InAppPurchaseProto.internal_static_catalog_libs_iap_InAppPurchaseStarted_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        InAppPurchaseStarted.class, Builder.class);
    }

    /**
     * This field number matches tag 10 in the parsing constructor and the number passed to
     * writeTo, and hashCode mixes it in.
     */
    public static final int BASE_INFORMATION_FIELD_NUMBER = 1;
    /**
     * Null means unset; the getter substitutes the default instance, so callers never receive null
     * and must use hasBaseInformation to tell the cases apart.
     */
    private InAppBaseMetadata baseInformation;

    /**
     * <code>.InAppBaseMetadata base_information = 1;</code>
     *
     * @return Whether the baseInformation field is set.
     */
    @Override
    public boolean hasBaseInformation() {
        // Presence follows null-ness, so a set but empty sub-message still counts as present and
        // is still written out.
        return baseInformation != null;
    }

    /**
     * <code>.InAppBaseMetadata base_information = 1;</code>
     *
     * @return The baseInformation.
     */
    @Override
    public InAppBaseMetadata getBaseInformation() {
        return baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : baseInformation;
    }

    /**
     * <code>.InAppBaseMetadata base_information = 1;</code>
     */
    @Override
    public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
        // An immutable message serves as its own read-only view, so this returns the same object
        // as the plain getter.
        return getBaseInformation();
    }

    public static final int PURCHASE_FIELD_NUMBER = 2;
    /**
     * Follows the same null-means-unset rule as baseInformation, for field 2.
     */
    private InAppPurchaseMetadata purchase;

    /**
     * <code>.InAppPurchaseMetadata purchase = 2;</code>
     *
     * @return Whether the purchase field is set.
     */
    @Override
    public boolean hasPurchase() {
        return purchase != null;
    }

    /**
     * <code>.InAppPurchaseMetadata purchase = 2;</code>
     *
     * @return The purchase.
     */
    @Override
    public InAppPurchaseMetadata getPurchase() {
        // Returns the shared empty instance when unset, as getBaseInformation does.
        return purchase == null ? InAppPurchaseMetadata.getDefaultInstance() : purchase;
    }

    /**
     * <code>.InAppPurchaseMetadata purchase = 2;</code>
     */
    @Override
    public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
        return getPurchase();
    }

    /**
     * -1 means not yet checked, 1 initialized, 0 not initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // With no required fields there is nothing to check, so the first call caches 1 and every
        // later call returns true from the cache.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Only present fields are written, in ascending field number, with unknown fields last.
        // getSerializedSize must count the same pieces under the same conditions, or callers that
        // write a length prefix from it would produce corrupt output.
        if (baseInformation != null) {
            output.writeMessage(1, getBaseInformation());
        }
        if (purchase != null) {
            output.writeMessage(2, getPurchase());
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; caching it is sound because the fields cannot change
        // after construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (baseInformation != null) {
            // computeMessageSize covers the tag, the length prefix and the sub-message body.
            size += CodedOutputStream
                    .computeMessageSize(1, getBaseInformation());
        }
        if (purchase != null) {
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
        if (!(obj instanceof InAppPurchaseStarted)) {
            // Objects of any other type go to the superclass comparison instead of being rejected
            // here.
            return super.equals(obj);
        }
        InAppPurchaseStarted other = (InAppPurchaseStarted) obj;

        // Presence is compared before contents, so an unset field and a set but empty one are
        // unequal even though both getters return equal values.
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
        // Unknown fields take part in equality, so messages differing only in unrecognized data
        // are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks a hash not yet computed; a hash that happens to equal 0 is recomputed on each
        // call but stays correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Fixed multipliers mix in the descriptor, then each present field's number and value,
        // then the unknown fields, in that order. Only present fields contribute, matching the
        // presence checks in equals, so equal messages always hash alike.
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

    public static InAppPurchaseStarted parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // The ByteString, byte array and ByteBuffer overloads hand the data to PARSER, which runs
        // the stream constructor and then checks initialization, throwing
        // InvalidProtocolBufferException on bad input.
        return PARSER.parseFrom(data);
    }

    public static InAppPurchaseStarted parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InAppPurchaseStarted parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static InAppPurchaseStarted parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InAppPurchaseStarted parseFrom(InputStream input)
            throws IOException {
        // The stream overloads go through parseWithIOException so a real read failure surfaces as
        // its original IOException instead of a wrapped parse error.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static InAppPurchaseStarted parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static InAppPurchaseStarted parseDelimitedFrom(InputStream input)
            throws IOException {
        // The delimited form first reads a varint length and parses only that many bytes, so
        // several messages can be read in turn from one stream; it returns null when the stream
        // ends before the length.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static InAppPurchaseStarted parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static InAppPurchaseStarted parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static InAppPurchaseStarted parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static InAppPurchaseStarted parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static InAppPurchaseStarted parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // New builders start from the default instance, which toBuilder turns into an empty
        // Builder without merging.
        return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(InAppPurchaseStarted prototype) {
        // Fields present in the prototype are merged into an empty builder, which copies them.
        return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The identity check skips a pointless merge when there is nothing to copy.
        return this == defaultInstance
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder created with a parent reports its changes upward, so an enclosing builder
        // knows its nested value was edited.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code InAppPurchaseStarted}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            InAppPurchaseStartedOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return InAppPurchaseProto.internal_static_catalog_libs_iap_InAppPurchaseStarted_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return InAppPurchaseProto.internal_static_catalog_libs_iap_InAppPurchaseStarted_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            InAppPurchaseStarted.class, Builder.class);
        }

        // Construct using InAppPurchaseStarted.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // The parent given here receives change notifications through onChanged.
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
            // super.clear resets the unknown fields; both field slots and any nested builders are
            // dropped, so both has methods return false afterwards.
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
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return InAppPurchaseProto.internal_static_catalog_libs_iap_InAppPurchaseStarted_descriptor;
        }

        @Override
        public InAppPurchaseStarted getDefaultInstanceForType() {
            return InAppPurchaseStarted.getDefaultInstance();
        }

        @Override
        public InAppPurchaseStarted build() {
            // Differs from buildPartial only by the initialization check, which never fails for
            // this type since isInitialized always returns true.
            InAppPurchaseStarted result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public InAppPurchaseStarted buildPartial() {
            // The constructor takes the unknown fields from this builder and the fields are copied
            // next. When a nested builder is live its build result is used, so edits made through
            // getBaseInformationBuilder or getPurchaseBuilder show up in the message.
            InAppPurchaseStarted result = new InAppPurchaseStarted(this);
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
            // onBuilt updates the builder's change tracking after a message has been produced.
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
            // Uses the typed merge for an InAppPurchaseStarted and the superclass's
            // descriptor-driven merge for any other message.
            if (other instanceof InAppPurchaseStarted) {
                return mergeFrom((InAppPurchaseStarted) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(InAppPurchaseStarted other) {
            // Merging the default instance changes nothing, so it returns early. Present fields
            // are merged, not replaced: sub-fields set in both take the values from other, while
            // those set only here survive.
            if (other == InAppPurchaseStarted.getDefaultInstance()) return this;
            if (other.hasBaseInformation()) {
                mergeBaseInformation(other.getBaseInformation());
            }
            if (other.hasPurchase()) {
                mergePurchase(other.getPurchase());
            }
            // Unknown fields from other are added to this builder's own.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            InAppPurchaseStarted parsedMessage = null;
            try {
                // parsePartialFrom skips the initialization check. On error, the partly parsed
                // message is still merged in the finally block, so the builder keeps the fields
                // read before the failure, and unwrapIOException rethrows a wrapped I/O error as
                // its original IOException.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (InAppPurchaseStarted) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Only one of baseInformation and baseInformationBuilder is in use at a time: once the
         * field builder exists, baseInformation is nulled and all reads and writes go through the
         * field builder.
         */
        private InAppBaseMetadata baseInformation;
        private SingleFieldBuilderV3<
                InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> baseInformationBuilder;

        /**
         * <code>.InAppBaseMetadata base_information = 1;</code>
         *
         * @return Whether the baseInformation field is set.
         */
        public boolean hasBaseInformation() {
            // Returns true as soon as a field builder exists, so calling getBaseInformationBuilder
            // alone marks the field present.
            return baseInformationBuilder != null || baseInformation != null;
        }

        /**
         * <code>.InAppBaseMetadata base_information = 1;</code>
         *
         * @return The baseInformation.
         */
        public InAppBaseMetadata getBaseInformation() {
            if (baseInformationBuilder == null) {
                return baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : baseInformation;
            } else {
                return baseInformationBuilder.getMessage();
            }
        }

        /**
         * <code>.InAppBaseMetadata base_information = 1;</code>
         */
        public Builder setBaseInformation(InAppBaseMetadata value) {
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

        /**
         * <code>.InAppBaseMetadata base_information = 1;</code>
         */
        public Builder setBaseInformation(
                InAppBaseMetadata.Builder builderForValue) {
            if (baseInformationBuilder == null) {
                // The given builder is built now, so later edits to it do not reach this field.
                baseInformation = builderForValue.build();
                onChanged();
            } else {
                baseInformationBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.InAppBaseMetadata base_information = 1;</code>
         */
        public Builder mergeBaseInformation(InAppBaseMetadata value) {
            // When unset, the value is stored as given; when set, the two are merged with the
            // value's non-default sub-fields winning. Example: existing sub-fields a=1, b=2 merged
            // with b=3 give a=1, b=3.
            if (baseInformationBuilder == null) {
                if (baseInformation != null) {
                    // buildPartial skips the initialization check, in line with how parsing builds
                    // sub-messages.
                    baseInformation =
                            InAppBaseMetadata.newBuilder(baseInformation).mergeFrom(value).buildPartial();
                } else {
                    baseInformation = value;
                }
                onChanged();
            } else {
                baseInformationBuilder.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.InAppBaseMetadata base_information = 1;</code>
         */
        public Builder clearBaseInformation() {
            if (baseInformationBuilder == null) {
                baseInformation = null;
                onChanged();
            } else {
                // Dropping the field builder detaches any builder earlier returned by
                // getBaseInformationBuilder, so later edits to it no longer reach this message.
                baseInformation = null;
                baseInformationBuilder = null;
            }

            return this;
        }

        /**
         * <code>.InAppBaseMetadata base_information = 1;</code>
         */
        public InAppBaseMetadata.Builder getBaseInformationBuilder() {

            // onChanged runs before the builder is handed out because the caller is expected to
            // edit it; from now on the field reads as present.
            onChanged();
            return getBaseInformationFieldBuilder().getBuilder();
        }

        /**
         * <code>.InAppBaseMetadata base_information = 1;</code>
         */
        public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
            if (baseInformationBuilder != null) {
                // While a field builder is live this returns its live view, so reads reflect
                // uncommitted edits without building.
                return baseInformationBuilder.getMessageOrBuilder();
            } else {
                return baseInformation == null ?
                        InAppBaseMetadata.getDefaultInstance() : baseInformation;
            }
        }

        /**
         * <code>.InAppBaseMetadata base_information = 1;</code>
         */
        private SingleFieldBuilderV3<
                InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder>
        getBaseInformationFieldBuilder() {
            if (baseInformationBuilder == null) {
                // The field builder starts from the current value, or the default instance when
                // unset, and is linked to this builder as its parent so its edits are reported
                // here.
                baseInformationBuilder = new SingleFieldBuilderV3< InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder >(
                        getBaseInformation(),
                        getParentForChildren(),
                        isClean());
                // Nulling the plain slot leaves the field builder as the only copy of the value,
                // which is why every accessor checks baseInformationBuilder first.
                baseInformation = null;
            }
            return baseInformationBuilder;
        }

        /**
         * Purchase uses the same two-slot arrangement as baseInformation, for field 2.
         */
        private InAppPurchaseMetadata purchase;
        private SingleFieldBuilderV3<
                InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder> purchaseBuilder;

        /**
         * <code>.InAppPurchaseMetadata purchase = 2;</code>
         *
         * @return Whether the purchase field is set.
         */
        public boolean hasPurchase() {
            // Like hasBaseInformation, this becomes true as soon as getPurchaseBuilder has been
            // called.
            return purchaseBuilder != null || purchase != null;
        }

        /**
         * <code>.InAppPurchaseMetadata purchase = 2;</code>
         *
         * @return The purchase.
         */
        public InAppPurchaseMetadata getPurchase() {
            if (purchaseBuilder == null) {
                return purchase == null ? InAppPurchaseMetadata.getDefaultInstance() : purchase;
            } else {
                return purchaseBuilder.getMessage();
            }
        }

        /**
         * <code>.InAppPurchaseMetadata purchase = 2;</code>
         */
        public Builder setPurchase(InAppPurchaseMetadata value) {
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

        /**
         * <code>.InAppPurchaseMetadata purchase = 2;</code>
         */
        public Builder setPurchase(
                InAppPurchaseMetadata.Builder builderForValue) {
            if (purchaseBuilder == null) {
                // The given builder is built now, so later edits to it do not reach this field.
                purchase = builderForValue.build();
                onChanged();
            } else {
                purchaseBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.InAppPurchaseMetadata purchase = 2;</code>
         */
        public Builder mergePurchase(InAppPurchaseMetadata value) {
            if (purchaseBuilder == null) {
                if (purchase != null) {
                    // When both are set, non-default sub-fields of value overwrite those already
                    // stored and the rest are kept; when unset, value is stored as given.
                    purchase =
                            InAppPurchaseMetadata.newBuilder(purchase).mergeFrom(value).buildPartial();
                } else {
                    purchase = value;
                }
                onChanged();
            } else {
                purchaseBuilder.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.InAppPurchaseMetadata purchase = 2;</code>
         */
        public Builder clearPurchase() {
            if (purchaseBuilder == null) {
                purchase = null;
                onChanged();
            } else {
                purchase = null;
                // Dropping the field builder detaches any builder earlier returned by
                // getPurchaseBuilder from this message.
                purchaseBuilder = null;
            }

            return this;
        }

        /**
         * <code>.InAppPurchaseMetadata purchase = 2;</code>
         */
        public InAppPurchaseMetadata.Builder getPurchaseBuilder() {

            // Marks the builder changed before handing out the nested builder, and the field reads
            // as present from then on.
            onChanged();
            return getPurchaseFieldBuilder().getBuilder();
        }

        /**
         * <code>.InAppPurchaseMetadata purchase = 2;</code>
         */
        public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
            if (purchaseBuilder != null) {
                // Returns the live view while a field builder exists, so uncommitted edits are
                // visible.
                return purchaseBuilder.getMessageOrBuilder();
            } else {
                return purchase == null ?
                        InAppPurchaseMetadata.getDefaultInstance() : purchase;
            }
        }

        /**
         * <code>.InAppPurchaseMetadata purchase = 2;</code>
         */
        private SingleFieldBuilderV3<
                InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder>
        getPurchaseFieldBuilder() {
            if (purchaseBuilder == null) {
                // Seeds the field builder with the current value, or the default instance, and
                // links it to this builder as parent.
                purchaseBuilder = new SingleFieldBuilderV3< InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder >(
                        getPurchase(),
                        getParentForChildren(),
                        isClean());
                // Nulling the plain slot leaves the field builder as the only copy of the purchase
                // value.
                purchase = null;
            }
            return purchaseBuilder;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Overridden so the call returns Builder for chaining; the behaviour is the
            // superclass's.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * The shared empty message is compared by identity in toBuilder and in the typed mergeFrom,
     * and is returned whenever a default instance is asked for.
     */
    private static final InAppPurchaseStarted defaultInstance;

    static {
        // Created once when the class loads, so it exists before any parser or builder touches it.
        defaultInstance = new InAppPurchaseStarted();
    }

    public static InAppPurchaseStarted getDefaultInstance() {
        return defaultInstance;
    }

    private static final Parser<InAppPurchaseStarted>
            PARSER = new AbstractParser<InAppPurchaseStarted>() {
        @Override
        public InAppPurchaseStarted parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new InAppPurchaseStarted(input, extensionRegistry);
        }
    };

    public static Parser<InAppPurchaseStarted> parser() {
        return PARSER;
    }

    @Override
    public Parser<InAppPurchaseStarted> getParserForType() {
        // Returns the same shared parser as parser().
        return PARSER;
    }

    @Override
    public InAppPurchaseStarted getDefaultInstanceForType() {
        // Returns the same shared instance as getDefaultInstance().
        return defaultInstance;
    }

}
