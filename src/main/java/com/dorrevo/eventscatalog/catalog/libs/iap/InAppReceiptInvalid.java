/*
 * Immutable message type with four optional nested message fields (base information, purchase,
 * transaction, error) plus a Builder for assembling one. Every parse path goes from the static
 * parseFrom overloads through PARSER into the private stream constructor, which reads tags until
 * the input ends and keeps unrecognised fields in an UnknownFieldSet. A field is null when unset,
 * and each getter substitutes that type's default instance, so presence must be tested with the
 * has methods. The Builder holds each field either as a plain message or, once a nested builder is
 * requested, inside a SingleFieldBuilderV3. buildPartial copies whichever form is active into a
 * new message.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Protobuf type {@code com.dorrevo.eventscatalog.catalog.libs.iap.InAppReceiptInvalid}
 */
public final class InAppReceiptInvalid extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.dorrevo.eventscatalog.catalog.libs.iap.InAppReceiptInvalid)
        InAppReceiptInvalidOrBuilder {
private static final long serialVersionUID = 0L;
    // Use InAppReceiptInvalid.newBuilder() to construct.
    private InAppReceiptInvalid(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Leaves all four fields null, which is the state of DEFAULT_INSTANCE and the starting state
     * of the stream constructor.
     */
    private InAppReceiptInvalid() {

    }

    @Override
    protected Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Gives the library a fresh empty instance with every field unset, the same state as
        // DEFAULT_INSTANCE but a distinct object.
        return new InAppReceiptInvalid();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    private InAppReceiptInvalid(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-argument constructor first so all fields start null; a field only becomes
        // non-null if its tag appears in the input.
        this();
        // A null registry is rejected before any byte is read, so no partial message is produced
        // in that case.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Unrecognised tags are collected here, not dropped, so writeTo can emit them again and a
        // round trip keeps them.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
        boolean done = false;
        while (!done) {
            // A tag packs the field number and wire type as (number << 3) | type; readTag returns
            // 0 at end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    done = true;
                    break;
                // Tag 10 is (1 << 3) | 2: field 1, length-delimited. The nested message is read
                // with the caller's registry.
                case 10: {
                    // If field 1 occurs more than once in the stream, the later copy is merged
                    // into the earlier one instead of replacing it. For example, a first
                    // occurrence that sets some subfields and a second that sets others leaves a
                    // single message with both sets.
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
                // Tag 18 is (2 << 3) | 2, the purchase field, handled with the same
                // merge-on-repeat steps as field 1.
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
                // Tag 26 is (3 << 3) | 2, the transaction field; a repeated occurrence is merged
                // into the earlier value through subBuilder.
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
                // Tag 34 is (4 << 3) | 2, the error field, following the same read-then-merge
                // pattern.
                case 34: {
                    InAppErrorMetadata.Builder subBuilder = null;
                    if (error != null) {
                        subBuilder = error.toBuilder();
                    }
                    error = input.readMessage(InAppErrorMetadata.parser(), extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom(error);
                        error = subBuilder.buildPartial();
                    }

                    break;
                }
                // Any other tag, including a known field number with an unexpected wire type, goes
                // to parseUnknownField. A false return (an end-group tag) stops parsing at that
                // point.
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
            // The partly filled message is attached to the exception so a caller such as
            // Builder.mergeFrom(CodedInputStream, ...) can still merge what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped so callers only see InvalidProtocolBufferException,
            // again with the unfinished message attached.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message carries the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        // The Builder's getDescriptor and getDescriptorForType return the same object, and
        // hashCode mixes its hash in, so these must stay in agreement.
        return InAppReceiptValidationsProto.internal_static_catalog_libs_iap_InAppReceiptInvalid_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and its Builder on first use; the reflective
        // setField, clearField and mergeFrom(Message) paths in the Builder depend on it.
        return InAppReceiptValidationsProto.internal_static_catalog_libs_iap_InAppReceiptInvalid_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        InAppReceiptInvalid.class, Builder.class);
    }

    /**
     * Field numbers match the tags read by the stream constructor (1 → 10, 2 → 18, 3 → 26, 4 → 34)
     * and are mixed into hashCode.
     */
    public static final int BASE_INFORMATION_FIELD_NUMBER = 1;
    /**
     * Null means unset. It is assigned only by the stream constructor and by buildPartial, never
     * after construction.
     */
    private InAppBaseMetadata baseInformation;
    /**
     * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadata base_information = 1;</code>
     * @return Whether the baseInformation field is set.
     */
    @Override
    public boolean hasBaseInformation() {
        return baseInformation != null;
    }
    /**
     * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadata base_information = 1;</code>
     * @return The baseInformation.
     */
    @Override
    public InAppBaseMetadata getBaseInformation() {
        // Never returns null; an unset field reads as the default instance, which looks the same
        // as an explicitly set empty message, so use hasBaseInformation to tell them apart.
        return baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : baseInformation;
    }
    /**
     * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadata base_information = 1;</code>
     */
    @Override
    public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
        // The message is immutable, so the read-only view is simply the message itself.
        return getBaseInformation();
    }

    public static final int PURCHASE_FIELD_NUMBER = 2;
    /**
     * Null when unset; filled by tag 18 during parsing or by buildPartial.
     */
    private InAppPurchaseMetadata purchase;
    /**
     * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppPurchaseMetadata purchase = 2;</code>
     * @return Whether the purchase field is set.
     */
    @Override
    public boolean hasPurchase() {
        return purchase != null;
    }
    /**
     * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppPurchaseMetadata purchase = 2;</code>
     * @return The purchase.
     */
    @Override
    public InAppPurchaseMetadata getPurchase() {
        // Falls back to the default instance, so callers can chain getters without null checks.
        return purchase == null ? InAppPurchaseMetadata.getDefaultInstance() : purchase;
    }
    /**
     * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppPurchaseMetadata purchase = 2;</code>
     */
    @Override
    public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
        return getPurchase();
    }

    public static final int TRANSACTION_FIELD_NUMBER = 3;
    /**
     * Null when unset; filled by tag 26 during parsing or by buildPartial.
     */
    private InAppTransactionMetadata transaction;
    /**
     * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata transaction = 3;</code>
     * @return Whether the transaction field is set.
     */
    @Override
    public boolean hasTransaction() {
        return transaction != null;
    }
    /**
     * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata transaction = 3;</code>
     * @return The transaction.
     */
    @Override
    public InAppTransactionMetadata getTransaction() {
        // Returns the stored message or the default instance; presence is known only through
        // hasTransaction.
        return transaction == null ? InAppTransactionMetadata.getDefaultInstance() : transaction;
    }
    /**
     * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata transaction = 3;</code>
     */
    @Override
    public InAppTransactionMetadataOrBuilder getTransactionOrBuilder() {
        return getTransaction();
    }

    public static final int ERROR_FIELD_NUMBER = 4;
    /**
     * Null when unset; filled by tag 34 during parsing or by buildPartial.
     */
    private InAppErrorMetadata error;
    /**
     * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppErrorMetadata error = 4;</code>
     * @return Whether the error field is set.
     */
    @Override
    public boolean hasError() {
        return error != null;
    }
    /**
     * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppErrorMetadata error = 4;</code>
     * @return The error.
     */
    @Override
    public InAppErrorMetadata getError() {
        // An unset error and an empty one both return an empty message here; hasError is the only
        // way to tell them apart.
        return error == null ? InAppErrorMetadata.getDefaultInstance() : error;
    }
    /**
     * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppErrorMetadata error = 4;</code>
     */
    @Override
    public InAppErrorMetadataOrBuilder getErrorOrBuilder() {
        return getError();
    }

    /**
     * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field checks run before this point, so the first call stores 1 and every call returns
        // true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
        // Fields are written in ascending number order, and only when non-null. A field set to an
        // empty message still costs two bytes (tag 10 and length 0), while an unset one costs
        // nothing.
        if (baseInformation != null) {
            output.writeMessage(1, getBaseInformation());
        }
        if (purchase != null) {
            output.writeMessage(2, getPurchase());
        }
        if (transaction != null) {
            output.writeMessage(3, getTransaction());
        }
        if (error != null) {
            output.writeMessage(4, getError());
        }
        // Unknown fields kept from parsing go out last, after the known fields.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call. Caching is valid because the message never
        // changes after construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (baseInformation != null) {
            // computeMessageSize counts tag, length prefix and body. An empty submessage adds 2
            // bytes, so a message with only an empty field 1 set has size 2.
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
        if (error != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getError());
        }
        // Unknown fields are counted too, so the size matches exactly what writeTo emits.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity short-circuits before any field comparison.
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof InAppReceiptInvalid)) {
            // Any other type is left to the superclass comparison.
            return super.equals(obj);
        }
        InAppReceiptInvalid other = (InAppReceiptInvalid) obj;

        // Presence is compared before value, so an unset field and a field set to an empty message
        // make two messages unequal even though their getters return equal values.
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
        if (hasError() != other.hasError()) return false;
        if (hasError()) {
            if (!getError()
                    .equals(other.getError())) return false;
        }
        // Unknown fields take part in equality, so two messages differing only in unrecognised
        // data are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
        }

    @Override
    public int hashCode() {
        // Zero means not yet computed. If the mix below happens to produce 0, it is recomputed on
        // each call but the result is the same.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor keeps messages of other types with the same field layout from
        // hashing alike by construction.
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasBaseInformation()) {
            // Each present field adds its number and its value's hash. With nothing set, the
            // result is 29 * (19 * 41 + descriptor hash) + unknown-fields hash.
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
        if (hasError()) {
            hash = (37 * hash) + ERROR_FIELD_NUMBER;
            hash = (53 * hash) + getError().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static InAppReceiptInvalid parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        // All byte-based overloads delegate to PARSER. Those without a registry parse with an
        // empty extension registry, and malformed input raises InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }
    public static InAppReceiptInvalid parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static InAppReceiptInvalid parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static InAppReceiptInvalid parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static InAppReceiptInvalid parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static InAppReceiptInvalid parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static InAppReceiptInvalid parseFrom(java.io.InputStream input)
            throws IOException {
        // The stream overloads go through parseWithIOException, so genuine I/O errors surface as
        // IOException rather than wrapped parse errors.
        return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
    }
    public static InAppReceiptInvalid parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static InAppReceiptInvalid parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // share one stream. It returns null if the stream is already at its end.
        return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
    }
    public static InAppReceiptInvalid parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static InAppReceiptInvalid parseFrom(
            CodedInputStream input)
            throws IOException {
        // A CodedInputStream is read from its current position; the parse runs through the stream
        // constructor until tag 0 or an end-group tag.
        return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
    }
    public static InAppReceiptInvalid parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, whose toBuilder takes the shortcut and returns an empty
     * Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(InAppReceiptInvalid prototype) {
        // The prototype is merged field by field into an empty builder, so the result starts equal
        // to it.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped; any other message is
        // merged into a fresh Builder.
        return this == DEFAULT_INSTANCE
                     ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder created with a parent reports its changes to that parent, which lets it serve
        // as a nested field builder inside another message's builder.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.dorrevo.eventscatalog.catalog.libs.iap.InAppReceiptInvalid}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.dorrevo.eventscatalog.catalog.libs.iap.InAppReceiptInvalid)
            InAppReceiptInvalidOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Same descriptor as the message class's getDescriptor; the two must stay identical
            // for reflection to match.
            return InAppReceiptValidationsProto.internal_static_catalog_libs_iap_InAppReceiptInvalid_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The Builder uses the same accessor binding as the message, keyed by both classes.
            return InAppReceiptValidationsProto.internal_static_catalog_libs_iap_InAppReceiptInvalid_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            InAppReceiptInvalid.class, Builder.class);
        }
        // Construct using com.dorrevo.eventscatalog.catalog.libs.iap.InAppReceiptInvalid.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // Registers the parent so onChanged calls in this builder propagate upward.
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
            // super.clear resets the unknown fields. Then each field and any active field builder
            // is dropped, so every has method returns false afterwards.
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
            if (transactionBuilder == null) {
                transaction = null;
            } else {
                transaction = null;
                transactionBuilder = null;
            }
            if (errorBuilder == null) {
                error = null;
            } else {
                error = null;
                errorBuilder = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            // Builder and message report the same descriptor, so reflective code treats them as
            // one type.
            return InAppReceiptValidationsProto.internal_static_catalog_libs_iap_InAppReceiptInvalid_descriptor;
        }

        @Override
        public InAppReceiptInvalid getDefaultInstanceForType() {
            // Returns the shared DEFAULT_INSTANCE, the empty message with all fields unset.
            return InAppReceiptInvalid.getDefaultInstance();
        }

        @Override
        public InAppReceiptInvalid build() {
            // Builds first, then checks initialization on the built message, throwing if the check
            // fails.
            InAppReceiptInvalid result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public InAppReceiptInvalid buildPartial() {
            // The new message gets its unknown fields from this builder through the builder
            // constructor; the four fields are copied below.
            InAppReceiptInvalid result = new InAppReceiptInvalid(this);
            // When a field builder is active it holds the current value and the plain field is
            // null, so build() is taken from it. Otherwise the plain field, possibly null, is
            // copied as is.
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
            if (transactionBuilder == null) {
                result.transaction = transaction;
            } else {
                result.transaction = transactionBuilder.build();
            }
            if (errorBuilder == null) {
                result.error = error;
            } else {
                result.error = errorBuilder.build();
            }
            // Marks the builder as built so that later edits notify the parent again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // Delegates to the library, so the clone has this builder's type.
            return super.clone();
        }
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // Reflective setters go through the accessor table bound in
            // internalGetFieldAccessorTable, ending at the typed setters below.
            return super.setField(field, value);
        }
        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            // Reflective clear of one field; for these message fields the effect is the same as
            // the matching typed clear method.
            return super.clearField(field);
        }
        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            // Passed to the superclass unchanged.
            return super.clearOneof(oneof);
        }
        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            // Passed to the superclass unchanged; all four fields here are singular.
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // Passed to the superclass unchanged.
            return super.addRepeatedField(field, value);
        }
        @Override
        public Builder mergeFrom(Message other) {
            // A message of this exact type takes the typed merge path. Any other message is merged
            // reflectively by the superclass using descriptors.
            if (other instanceof InAppReceiptInvalid) {
                return mergeFrom((InAppReceiptInvalid)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(InAppReceiptInvalid other) {
            // Merging the default instance changes nothing, so it returns early without firing
            // onChanged.
            if (other == InAppReceiptInvalid.getDefaultInstance()) return this;
            // Only fields present in other are merged, and each is merged into the existing value
            // rather than replacing it. If both sides have purchase set, the subfields set in
            // other overwrite ours and the rest are kept.
            if (other.hasBaseInformation()) {
                mergeBaseInformation(other.getBaseInformation());
            }
            if (other.hasPurchase()) {
                mergePurchase(other.getPurchase());
            }
            if (other.hasTransaction()) {
                mergeTransaction(other.getTransaction());
            }
            if (other.hasError()) {
                mergeError(other.getError());
            }
            // Unknown fields from other are merged into this builder's own set.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field of this type is checked, so a builder always counts as initialized.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            InAppReceiptInvalid parsedMessage = null;
            try {
                // parsePartialFrom runs the stream constructor without an initialization check, so
                // the result is merged even if incomplete.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse failure, the part read before the error is recovered from the
                // exception, and unwrapIOException rethrows the underlying I/O error if there is
                // one.
                parsedMessage = (InAppReceiptInvalid) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Runs on success and on failure, so data read before an error is still merged
                // into this builder before the exception leaves.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Each message field has two stores: a plain message value, and a SingleFieldBuilderV3
         * created lazily when a nested builder is requested. While the field builder exists, the
         * plain value is kept null and the field builder is the only source of truth.
         */
        private InAppBaseMetadata baseInformation;
        private com.google.protobuf.SingleFieldBuilderV3<
                InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder> baseInformationBuilder;
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadata base_information = 1;</code>
         * @return Whether the baseInformation field is set.
         */
        public boolean hasBaseInformation() {
            // An existing field builder counts as set even if it holds an empty message, so
            // calling getBaseInformationBuilder alone makes the field present.
            return baseInformationBuilder != null || baseInformation != null;
        }
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadata base_information = 1;</code>
         * @return The baseInformation.
         */
        public InAppBaseMetadata getBaseInformation() {
            // Reads the plain value when no field builder exists, using the default instance if it
            // is null; otherwise the field builder's current message.
            if (baseInformationBuilder == null) {
                return baseInformation == null ? InAppBaseMetadata.getDefaultInstance() : baseInformation;
            } else {
                return baseInformationBuilder.getMessage();
            }
        }
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadata base_information = 1;</code>
         */
        public Builder setBaseInformation(InAppBaseMetadata value) {
            if (baseInformationBuilder == null) {
                // Null is rejected on the plain path before assignment; on the field-builder path
                // the value goes to setMessage.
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
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadata base_information = 1;</code>
         */
        public Builder setBaseInformation(
                InAppBaseMetadata.Builder builderForValue) {
            if (baseInformationBuilder == null) {
                // The passed builder is built immediately, so later changes to it do not reach
                // this field.
                baseInformation = builderForValue.build();
                onChanged();
            } else {
                baseInformationBuilder.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadata base_information = 1;</code>
         */
        public Builder mergeBaseInformation(InAppBaseMetadata value) {
            if (baseInformationBuilder == null) {
                // With an existing value, a new builder combines both, with value's set subfields
                // taking precedence; with no value yet, value is stored directly without copying.
                if (baseInformation != null) {
                    baseInformation =
                            InAppBaseMetadata.newBuilder(baseInformation).mergeFrom(value).buildPartial();
                } else {
                    baseInformation = value;
                }
                // onChanged is called only on the plain path; on the other path the field builder
                // notifies through its parent link.
                onChanged();
            } else {
                baseInformationBuilder.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadata base_information = 1;</code>
         */
        public Builder clearBaseInformation() {
            if (baseInformationBuilder == null) {
                baseInformation = null;
                onChanged();
            } else {
                // Both stores are dropped, so the next getBaseInformationBuilder starts from an
                // empty message, not the old one.
                baseInformation = null;
                baseInformationBuilder = null;
            }

            return this;
        }
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadata base_information = 1;</code>
         */
        public InAppBaseMetadata.Builder getBaseInformationBuilder() {

            // Switches the field to field-builder mode. From here on, hasBaseInformation is true
            // and edits through the returned builder show up in buildPartial.
            onChanged();
            return getBaseInformationFieldBuilder().getBuilder();
        }
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadata base_information = 1;</code>
         */
        public InAppBaseMetadataOrBuilder getBaseInformationOrBuilder() {
            // Returns a live view while a field builder exists, otherwise the stored message or
            // the default instance.
            if (baseInformationBuilder != null) {
                return baseInformationBuilder.getMessageOrBuilder();
            } else {
                return baseInformation == null ?
                        InAppBaseMetadata.getDefaultInstance() : baseInformation;
            }
        }
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseMetadata base_information = 1;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder>
                getBaseInformationFieldBuilder() {
            // Created lazily and seeded with the current value (the default instance if unset). It
            // is linked to this builder as parent and told whether this builder is clean so change
            // notices reach the top.
            if (baseInformationBuilder == null) {
                baseInformationBuilder = new com.google.protobuf.SingleFieldBuilderV3<
                        InAppBaseMetadata, InAppBaseMetadata.Builder, InAppBaseMetadataOrBuilder>(
                        getBaseInformation(),
                        getParentForChildren(),
                        isClean());
                // Clearing the plain value keeps the rule that only one store is active at a time.
                baseInformation = null;
            }
            return baseInformationBuilder;
        }

        private InAppPurchaseMetadata purchase;
        private com.google.protobuf.SingleFieldBuilderV3<
                InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder> purchaseBuilder;
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppPurchaseMetadata purchase = 2;</code>
         * @return Whether the purchase field is set.
         */
        public boolean hasPurchase() {
            // True when either a field builder or a plain value exists.
            return purchaseBuilder != null || purchase != null;
        }
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppPurchaseMetadata purchase = 2;</code>
         * @return The purchase.
         */
        public InAppPurchaseMetadata getPurchase() {
            // Prefers the field builder's current message; with neither store set, the default
            // instance is returned.
            if (purchaseBuilder == null) {
                return purchase == null ? InAppPurchaseMetadata.getDefaultInstance() : purchase;
            } else {
                return purchaseBuilder.getMessage();
            }
        }
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppPurchaseMetadata purchase = 2;</code>
         */
        public Builder setPurchase(InAppPurchaseMetadata value) {
            if (purchaseBuilder == null) {
                // The plain path refuses null; setting an empty message is done by passing the
                // default instance.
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
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppPurchaseMetadata purchase = 2;</code>
         */
        public Builder setPurchase(
                InAppPurchaseMetadata.Builder builderForValue) {
            if (purchaseBuilder == null) {
                // Snapshot of the given builder at call time.
                purchase = builderForValue.build();
                onChanged();
            } else {
                purchaseBuilder.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppPurchaseMetadata purchase = 2;</code>
         */
        public Builder mergePurchase(InAppPurchaseMetadata value) {
            if (purchaseBuilder == null) {
                // Merges into an existing purchase or adopts value when none is set, following the
                // same rules as mergeBaseInformation.
                if (purchase != null) {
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
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppPurchaseMetadata purchase = 2;</code>
         */
        public Builder clearPurchase() {
            if (purchaseBuilder == null) {
                purchase = null;
                onChanged();
            } else {
                // In field-builder mode, dropping the builder and the plain value makes
                // hasPurchase false again.
                purchase = null;
                purchaseBuilder = null;
            }

            return this;
        }
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppPurchaseMetadata purchase = 2;</code>
         */
        public InAppPurchaseMetadata.Builder getPurchaseBuilder() {

            // After this call the field counts as present even if nothing is set on the returned
            // builder.
            onChanged();
            return getPurchaseFieldBuilder().getBuilder();
        }
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppPurchaseMetadata purchase = 2;</code>
         */
        public InAppPurchaseMetadataOrBuilder getPurchaseOrBuilder() {
            // Live view of the nested builder when one exists, avoiding a build.
            if (purchaseBuilder != null) {
                return purchaseBuilder.getMessageOrBuilder();
            } else {
                return purchase == null ?
                        InAppPurchaseMetadata.getDefaultInstance() : purchase;
            }
        }
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppPurchaseMetadata purchase = 2;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder>
                getPurchaseFieldBuilder() {
            if (purchaseBuilder == null) {
                // Seeded with getPurchase, so an unset field starts as an empty builder. The plain
                // value is nulled right after to keep one active store.
                purchaseBuilder = new com.google.protobuf.SingleFieldBuilderV3<
                        InAppPurchaseMetadata, InAppPurchaseMetadata.Builder, InAppPurchaseMetadataOrBuilder>(
                        getPurchase(),
                        getParentForChildren(),
                        isClean());
                purchase = null;
            }
            return purchaseBuilder;
        }

        private InAppTransactionMetadata transaction;
        private com.google.protobuf.SingleFieldBuilderV3<
                InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder> transactionBuilder;
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata transaction = 3;</code>
         * @return Whether the transaction field is set.
         */
        public boolean hasTransaction() {
            // A requested nested builder makes the transaction present even while empty.
            return transactionBuilder != null || transaction != null;
        }
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata transaction = 3;</code>
         * @return The transaction.
         */
        public InAppTransactionMetadata getTransaction() {
            // Uses the field builder when it exists; otherwise returns the plain value or the
            // default instance.
            if (transactionBuilder == null) {
                return transaction == null ? InAppTransactionMetadata.getDefaultInstance() : transaction;
            } else {
                return transactionBuilder.getMessage();
            }
        }
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata transaction = 3;</code>
         */
        public Builder setTransaction(InAppTransactionMetadata value) {
            if (transactionBuilder == null) {
                // Null is refused only on the plain path, before the field is touched.
                if (value == null) {
                    throw new NullPointerException();
                }
                transaction = value;
                onChanged();
            } else {
                transactionBuilder.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata transaction = 3;</code>
         */
        public Builder setTransaction(
                InAppTransactionMetadata.Builder builderForValue) {
            if (transactionBuilder == null) {
                // Builds the given builder now; later edits to it are not seen.
                transaction = builderForValue.build();
                onChanged();
            } else {
                transactionBuilder.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata transaction = 3;</code>
         */
        public Builder mergeTransaction(InAppTransactionMetadata value) {
            if (transactionBuilder == null) {
                // When a transaction is already stored, the two are combined with value's set
                // subfields winning; otherwise value is stored as is.
                if (transaction != null) {
                    transaction =
                            InAppTransactionMetadata.newBuilder(transaction).mergeFrom(value).buildPartial();
                } else {
                    transaction = value;
                }
                onChanged();
            } else {
                transactionBuilder.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata transaction = 3;</code>
         */
        public Builder clearTransaction() {
            if (transactionBuilder == null) {
                transaction = null;
                onChanged();
            } else {
                // Removes both stores so the field reads as unset and a later nested builder
                // starts empty.
                transaction = null;
                transactionBuilder = null;
            }

            return this;
        }
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata transaction = 3;</code>
         */
        public InAppTransactionMetadata.Builder getTransactionBuilder() {

            // Moves the field into field-builder mode and marks this builder changed.
            onChanged();
            return getTransactionFieldBuilder().getBuilder();
        }
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata transaction = 3;</code>
         */
        public InAppTransactionMetadataOrBuilder getTransactionOrBuilder() {
            // Gives a read-only view without forcing a build of the nested builder.
            if (transactionBuilder != null) {
                return transactionBuilder.getMessageOrBuilder();
            } else {
                return transaction == null ?
                        InAppTransactionMetadata.getDefaultInstance() : transaction;
            }
        }
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppTransactionMetadata transaction = 3;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder>
                getTransactionFieldBuilder() {
            if (transactionBuilder == null) {
                // Lazily created from the current value, with this builder as parent; the plain
                // field is cleared right after so only the field builder holds the value.
                transactionBuilder = new com.google.protobuf.SingleFieldBuilderV3<
                        InAppTransactionMetadata, InAppTransactionMetadata.Builder, InAppTransactionMetadataOrBuilder>(
                        getTransaction(),
                        getParentForChildren(),
                        isClean());
                transaction = null;
            }
            return transactionBuilder;
        }

        private InAppErrorMetadata error;
        private com.google.protobuf.SingleFieldBuilderV3<
                InAppErrorMetadata, InAppErrorMetadata.Builder, InAppErrorMetadataOrBuilder> errorBuilder;
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppErrorMetadata error = 4;</code>
         * @return Whether the error field is set.
         */
        public boolean hasError() {
            // True once either store holds something, including an untouched nested builder from
            // getErrorBuilder.
            return errorBuilder != null || error != null;
        }
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppErrorMetadata error = 4;</code>
         * @return The error.
         */
        public InAppErrorMetadata getError() {
            // Plain value or default instance when no field builder exists, else the field
            // builder's message.
            if (errorBuilder == null) {
                return error == null ? InAppErrorMetadata.getDefaultInstance() : error;
            } else {
                return errorBuilder.getMessage();
            }
        }
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppErrorMetadata error = 4;</code>
         */
        public Builder setError(InAppErrorMetadata value) {
            if (errorBuilder == null) {
                // Plain-path null check; the field keeps its old value when this throws.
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
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppErrorMetadata error = 4;</code>
         */
        public Builder setError(
                InAppErrorMetadata.Builder builderForValue) {
            if (errorBuilder == null) {
                // The given builder is built at call time and its result stored.
                error = builderForValue.build();
                onChanged();
            } else {
                errorBuilder.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppErrorMetadata error = 4;</code>
         */
        public Builder mergeError(InAppErrorMetadata value) {
            if (errorBuilder == null) {
                // Existing error is merged with value, value's set subfields taking precedence;
                // with none set, value itself is stored.
                if (error != null) {
                    error =
                            InAppErrorMetadata.newBuilder(error).mergeFrom(value).buildPartial();
                } else {
                    error = value;
                }
                onChanged();
            } else {
                errorBuilder.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppErrorMetadata error = 4;</code>
         */
        public Builder clearError() {
            if (errorBuilder == null) {
                error = null;
                onChanged();
            } else {
                // Dropping the field builder as well makes hasError false and detaches any builder
                // handed out earlier.
                error = null;
                errorBuilder = null;
            }

            return this;
        }
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppErrorMetadata error = 4;</code>
         */
        public InAppErrorMetadata.Builder getErrorBuilder() {

            // The returned builder stays attached, so edits to it appear in the next buildPartial.
            onChanged();
            return getErrorFieldBuilder().getBuilder();
        }
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppErrorMetadata error = 4;</code>
         */
        public InAppErrorMetadataOrBuilder getErrorOrBuilder() {
            // Avoids building: returns the field builder's view or the stored message.
            if (errorBuilder != null) {
                return errorBuilder.getMessageOrBuilder();
            } else {
                return error == null ?
                        InAppErrorMetadata.getDefaultInstance() : error;
            }
        }
        /**
         * <code>.com.dorrevo.eventscatalog.catalog.libs.iap.InAppErrorMetadata error = 4;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                InAppErrorMetadata, InAppErrorMetadata.Builder, InAppErrorMetadataOrBuilder>
                getErrorFieldBuilder() {
            if (errorBuilder == null) {
                // Seeded with getError, so an unset field starts as an empty builder; the plain
                // field is cleared next so only one store is active.
                errorBuilder = new com.google.protobuf.SingleFieldBuilderV3<
                        InAppErrorMetadata, InAppErrorMetadata.Builder, InAppErrorMetadataOrBuilder>(
                        getError(),
                        getParentForChildren(),
                        isClean());
                error = null;
            }
            return errorBuilder;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the builder's unknown fields entirely; buildPartial passes them to the new
            // message.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Merges the given unknown fields into the builder's current set; used by the typed
            // mergeFrom.
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.dorrevo.eventscatalog.catalog.libs.iap.InAppReceiptInvalid)
    }

    // @@protoc_insertion_point(class_scope:com.dorrevo.eventscatalog.catalog.libs.iap.InAppReceiptInvalid)
    private static final InAppReceiptInvalid DEFAULT_INSTANCE;
    static {
        // Holds all fields null. It is shared by every getDefaultInstance call, by newBuilder, and
        // by the identity checks in toBuilder and the typed mergeFrom.
        DEFAULT_INSTANCE = new InAppReceiptInvalid();
    }

    public static InAppReceiptInvalid getDefaultInstance() {
        // Always the same object, so comparing with == against it (as the typed mergeFrom does) is
        // reliable.
        return DEFAULT_INSTANCE;
    }

    private static final Parser<InAppReceiptInvalid>
            PARSER = new AbstractParser<InAppReceiptInvalid>() {
        @Override
        public InAppReceiptInvalid parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Every parse path ends here in the stream constructor; no initialization check is
            // done, so partial results reach the caller.
            return new InAppReceiptInvalid(input, extensionRegistry);
        }
    };

    public static Parser<InAppReceiptInvalid> parser() {
        // Exposes the single shared PARSER instance.
        return PARSER;
    }

    @Override
    public Parser<InAppReceiptInvalid> getParserForType() {
        // Same PARSER as parser(), returned through the instance method the library uses.
        return PARSER;
    }

    @Override
    public InAppReceiptInvalid getDefaultInstanceForType() {
        // The default instance of this type, identical to getDefaultInstance().
        return DEFAULT_INSTANCE;
    }

}
