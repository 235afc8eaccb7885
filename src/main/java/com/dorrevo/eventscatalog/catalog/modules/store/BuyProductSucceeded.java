/*
 * Holds one purchase-success event as a protocol buffer message with five string fields and one
 * boolean, plus a mutable Builder used to assemble it. Bytes come in through the static parseFrom
 * and parseDelimitedFrom methods. These hand the bytes to PARSER, which runs the stream
 * constructor; that constructor reads tags until the end of input and keeps unrecognized fields in
 * unknownFields. Bytes go out through writeTo, sized ahead by getSerializedSize, and both skip any
 * field still at its default. Each string field is stored as an Object holding either a String or
 * a UTF-8 ByteString, converted lazily and cached by whichever getter asks for the other form.
 */
package com.dorrevo.eventscatalog.catalog.modules.store;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * The message offers no public setters, so changes go through Builder, and toBuilder copies the
 * current values into a fresh one. The field descriptors used for reflection come from
 * BuyProductSucceededProto.
 */
public  final class BuyProductSucceeded extends
        GeneratedMessageV3 implements
        BuyProductSucceededOrBuilder {
private static final long serialVersionUID = 0L;
    // Use BuyProductSucceeded.newBuilder() to construct.
    private BuyProductSucceeded(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Used for DEFAULT_INSTANCE, for newInstance and at the start of parsing. Every string field
     * begins as the empty string and convertedCurrencies begins as false; writeTo treats exactly
     * these values as absent.
     */
    private BuyProductSucceeded() {
        purchaseId_ = "";
        orderId_ = "";
        productId_ = "";
        placement_ = "";
        suplimentaryIapProductId_ = "";
    }

    /**
     * Returns a new blank message with all fields at their defaults. The parameter is never read;
     * it only fits the base-class signature.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new BuyProductSucceeded();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Holds fields whose numbers this message does not recognize, as collected by the stream
        // constructor, so writeTo can emit them again.
        return this.unknownFields;
    }
    private BuyProductSucceeded(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Calls the no-argument constructor first, so any field missing from the input keeps its
        // empty or false default.
        this();
        // A null registry is rejected before any bytes are consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Unknown fields are gathered into this builder and only turned into the immutable set in
        // the finally block, so a failed parse still leaves them attached.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag packs the field number and wire type as (number << 3) | type. For
                // example, 10 is field 1 with type 2 (length-delimited) and 40 is field 5 with
                // type 0 (varint). A field that appears twice in the input is assigned again, so
                // its last occurrence wins.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any tag not listed here goes to unknownFields, including a known field
                        // number sent with an unexpected wire type, because the switch matches the
                        // whole tag. parseUnknownField returns false on an end-group tag, which
                        // also stops the loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with
                        // InvalidProtocolBufferException, so parsing stores these fields as
                        // decoded Strings.
                        String s = input.readStringRequireUtf8();

                        purchaseId_ = s;
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        orderId_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        productId_ = s;
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        placement_ = s;
                        break;
                    }
                    case 40: {

                        // Tag 40 carries a varint; any nonzero value reads as true.
                        convertedCurrencies_ = input.readBool();
                        break;
                    }
                    case 50: {
                        String s = input.readStringRequireUtf8();

                        suplimentaryIapProductId_ = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled message so callers can recover the fields read before
            // the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped, so every failure leaves here as
            // InvalidProtocolBufferException carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so the partial message handed out with an
            // exception also has a usable unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * The schema descriptor shared by the message and its Builder. hashCode also mixes the
     * descriptor's hash into every message hash.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return BuyProductSucceededProto.internal_static_catalog_modules_store_BuyProductSucceeded_descriptor;
    }

    /**
     * Binds the descriptor's fields to this class and its Builder for reflective get and set. The
     * table is initialized on first request.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return BuyProductSucceededProto.internal_static_catalog_modules_store_BuyProductSucceeded_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BuyProductSucceeded.class, BuyProductSucceeded.Builder.class);
    }

    /**
     * The field numbers match the wire tags read in the stream constructor (tag = number << 3 |
     * wire type) and are also mixed into hashCode.
     */
    public static final int PURCHASE_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. It is volatile, so a cached conversion written by one
     * thread is visible to others.
     */
    private volatile Object purchaseId_;
    /**
     * <code>string purchase_id = 1;</code>
     * @return The purchaseId.
     */
    @Override
    public String getPurchaseId() {
        // If parsing or a bytes setter left a ByteString here, it is decoded once and the String
        // replaces it. Later calls then return the cached String without decoding again.
        Object ref = purchaseId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            purchaseId_ = s;
            return s;
        }
    }
    /**
     * <code>string purchase_id = 1;</code>
     * @return The bytes for purchaseId.
     */
    @Override
    public ByteString
    getPurchaseIdBytes() {
        // Mirror of getPurchaseId: a String is encoded to UTF-8 once and the ByteString is cached
        // in its place. writeTo and getSerializedSize call this form, so after serializing, the
        // field holds bytes until the String getter converts it back.
        Object ref = purchaseId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            purchaseId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ORDER_ID_FIELD_NUMBER = 2;
    /**
     * Uses the same String-or-ByteString storage and two-way caching as purchaseId_, as do
     * productId_ and placement_ below.
     */
    private volatile Object orderId_;
    /**
     * <code>string order_id = 2;</code>
     * @return The orderId.
     */
    @Override
    public String getOrderId() {
        Object ref = orderId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            orderId_ = s;
            return s;
        }
    }
    /**
     * <code>string order_id = 2;</code>
     * @return The bytes for orderId.
     */
    @Override
    public ByteString
    getOrderIdBytes() {
        Object ref = orderId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            orderId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int PRODUCT_ID_FIELD_NUMBER = 3;
    private volatile Object productId_;
    /**
     * <code>string product_id = 3;</code>
     * @return The productId.
     */
    @Override
    public String getProductId() {
        Object ref = productId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            productId_ = s;
            return s;
        }
    }
    /**
     * <code>string product_id = 3;</code>
     * @return The bytes for productId.
     */
    @Override
    public ByteString
    getProductIdBytes() {
        Object ref = productId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            productId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int PLACEMENT_FIELD_NUMBER = 4;
    private volatile Object placement_;
    /**
     * <code>string placement = 4;</code>
     * @return The placement.
     */
    @Override
    public String getPlacement() {
        Object ref = placement_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            placement_ = s;
            return s;
        }
    }
    /**
     * <code>string placement = 4;</code>
     * @return The bytes for placement.
     */
    @Override
    public ByteString
    getPlacementBytes() {
        Object ref = placement_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            placement_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int CONVERTED_CURRENCIES_FIELD_NUMBER = 5;
    /**
     * A plain boolean needs no conversion; false is the default and is left off the wire.
     */
    private boolean convertedCurrencies_;
    /**
     * <code>bool converted_currencies = 5;</code>
     * @return The convertedCurrencies.
     */
    @Override
    public boolean getConvertedCurrencies() {
        return convertedCurrencies_;
    }

    public static final int SUPLIMENTARY_IAP_PRODUCT_ID_FIELD_NUMBER = 6;
    /**
     * Stored and cached like the other string fields; field 6 travels under tag 50 (6 << 3 | 2).
     */
    private volatile Object suplimentaryIapProductId_;
    /**
     * <code>string suplimentary_iap_product_id = 6;</code>
     * @return The suplimentaryIapProductId.
     */
    @Override
    public String getSuplimentaryIapProductId() {
        Object ref = suplimentaryIapProductId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            suplimentaryIapProductId_ = s;
            return s;
        }
    }
    /**
     * <code>string suplimentary_iap_product_id = 6;</code>
     * @return The bytes for suplimentaryIapProductId.
     */
    @Override
    public ByteString
    getSuplimentaryIapProductIdBytes() {
        Object ref = suplimentaryIapProductId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            suplimentaryIapProductId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * -1 means not yet checked, 1 means true and 0 means false. The message has no required
     * fields, so the check always ends by storing 1 and returning true.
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
        // Fields equal to their defaults (empty string or false) are skipped, so a default message
        // writes only its unknown fields. Known fields are written in ascending field-number
        // order.
        if (!getPurchaseIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, purchaseId_);
        }
        if (!getOrderIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, orderId_);
        }
        if (!getProductIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, productId_);
        }
        if (!getPlacementBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, placement_);
        }
        // For true, this writes tag 40 followed by the single byte 1.
        if (convertedCurrencies_ != false) {
            output.writeBool(5, convertedCurrencies_);
        }
        if (!getSuplimentaryIapProductIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, suplimentaryIapProductId_);
        }
        // Unknown fields come after the known ones, so anything the parser did not recognize is
        // written out again.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. Once computed, the total is cached; the message
        // exposes no setters, so the cached value stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        // Each string costs a tag, a length prefix and its UTF-8 bytes. For example, a purchaseId
        // of "abc" adds 1 + 1 + 3 = 5 bytes, and a true convertedCurrencies adds 1 + 1 = 2 bytes.
        size = 0;
        if (!getPurchaseIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, purchaseId_);
        }
        if (!getOrderIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, orderId_);
        }
        if (!getProductIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, productId_);
        }
        if (!getPlacementBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, placement_);
        }
        if (convertedCurrencies_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(5, convertedCurrencies_);
        }
        if (!getSuplimentaryIapProductIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, suplimentaryIapProductId_);
        }
        size += unknownFields.getSerializedSize();
        // Caching lets callers ask for the size repeatedly, for example before writeTo, without
        // walking the fields again.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity shortcut. After it, an object that is not a BuyProductSucceeded is left to the
        // base-class comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BuyProductSucceeded)) {
            return super.equals(obj);
        }
        BuyProductSucceeded other = (BuyProductSucceeded) obj;

        // Compares decoded String values, so one side holding a String and the other a ByteString
        // of the same text still counts as equal.
        if (!getPurchaseId()
                .equals(other.getPurchaseId())) return false;
        if (!getOrderId()
                .equals(other.getOrderId())) return false;
        if (!getProductId()
                .equals(other.getProductId())) return false;
        if (!getPlacement()
                .equals(other.getPlacement())) return false;
        if (getConvertedCurrencies()
                != other.getConvertedCurrencies()) return false;
        if (!getSuplimentaryIapProductId()
                .equals(other.getSuplimentaryIapProductId())) return false;
        // Unknown fields take part too, so two messages with the same known fields but different
        // unrecognized data are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks a hash not yet computed. A hash that really comes out as 0 is therefore
        // recomputed on every call; the result is the same, only slower.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from the descriptor hash, then mixes in each field number (times 37) followed by
        // its value (times 53); int overflow just wraps. The first step gives 19 * 41 = 779 plus
        // the descriptor's hash.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + PURCHASE_ID_FIELD_NUMBER;
        hash = (53 * hash) + getPurchaseId().hashCode();
        hash = (37 * hash) + ORDER_ID_FIELD_NUMBER;
        hash = (53 * hash) + getOrderId().hashCode();
        hash = (37 * hash) + PRODUCT_ID_FIELD_NUMBER;
        hash = (53 * hash) + getProductId().hashCode();
        hash = (37 * hash) + PLACEMENT_FIELD_NUMBER;
        hash = (53 * hash) + getPlacement().hashCode();
        hash = (37 * hash) + CONVERTED_CURRENCIES_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getConvertedCurrencies());
        hash = (37 * hash) + SUPLIMENTARY_IAP_PRODUCT_ID_FIELD_NUMBER;
        hash = (53 * hash) + getSuplimentaryIapProductId().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The byte-array, ByteString and ByteBuffer overloads report malformed data as
     * InvalidProtocolBufferException. The stream overloads below can also throw a plain
     * IOException.
     */
    public static BuyProductSucceeded parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BuyProductSucceeded parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BuyProductSucceeded parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BuyProductSucceeded parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BuyProductSucceeded parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BuyProductSucceeded parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the whole stream as one message, so the stream must end where the message ends.
     */
    public static BuyProductSucceeded parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static BuyProductSucceeded parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length first and then only that many bytes, so several messages can sit back
     * to back in one stream.
     */
    public static BuyProductSucceeded parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static BuyProductSucceeded parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static BuyProductSucceeded parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static BuyProductSucceeded parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Callers going through the Message interface get a fresh empty Builder, the same as from
     * newBuilder().
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starting from DEFAULT_INSTANCE makes toBuilder return an empty Builder without running a
     * merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merging into an empty builder copies every non-default field of prototype, plus its unknown
     * fields.
     */
    public static Builder newBuilder(BuyProductSucceeded prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips mergeFrom. Any other message is
        // merged into a fresh Builder, which copies only its non-default fields.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Creates a Builder tied to a parent, which the base class uses when this message is built
        // inside another builder.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Mutable counterpart that holds the same six fields with the same String-or-ByteString
     * storage. Setters check their input, call onChanged and return this for chaining;
     * buildPartial then copies the fields into a new message.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            BuyProductSucceededOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return BuyProductSucceededProto.internal_static_catalog_modules_store_BuyProductSucceeded_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BuyProductSucceededProto.internal_static_catalog_modules_store_BuyProductSucceeded_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BuyProductSucceeded.class, BuyProductSucceeded.Builder.class);
        }

        // Construct using com.dorrevo.eventscatalog.catalog.modules.store.BuyProductSucceeded.newBuilder()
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
            // Resets every field to the defaults used by the message's no-argument constructor,
            // after the base-class clear.
            super.clear();
            purchaseId_ = "";

            orderId_ = "";

            productId_ = "";

            placement_ = "";

            convertedCurrencies_ = false;

            suplimentaryIapProductId_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return BuyProductSucceededProto.internal_static_catalog_modules_store_BuyProductSucceeded_descriptor;
        }

        @Override
        public BuyProductSucceeded getDefaultInstanceForType() {
            return BuyProductSucceeded.getDefaultInstance();
        }

        @Override
        public BuyProductSucceeded build() {
            // No field is required, so isInitialized always returns true and this never throws;
            // build and buildPartial give the same result here.
            BuyProductSucceeded result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BuyProductSucceeded buildPartial() {
            // Field objects are copied by reference. Strings and ByteStrings cannot change, so
            // later setter calls only replace the builder's own reference and leave the built
            // message untouched.
            BuyProductSucceeded result = new BuyProductSucceeded(this);
            result.purchaseId_ = purchaseId_;
            result.orderId_ = orderId_;
            result.productId_ = productId_;
            result.placement_ = placement_;
            result.convertedCurrencies_ = convertedCurrencies_;
            result.suplimentaryIapProductId_ = suplimentaryIapProductId_;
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
            // A message of this exact type takes the typed merge below; any other Message goes
            // through the descriptor-driven merge in the base class.
            if (other instanceof BuyProductSucceeded) {
                return mergeFrom((BuyProductSucceeded)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(BuyProductSucceeded other) {
            // Merging the shared default instance would change nothing, so it returns at once.
            if (other == BuyProductSucceeded.getDefaultInstance()) return this;
            // Only non-empty strings and a true flag overwrite, so a field that is empty or false
            // in other can never clear a value already set here. For example, if this builder has
            // orderId "A" and other has orderId "", orderId stays "A".
            if (!other.getPurchaseId().isEmpty()) {
                purchaseId_ = other.purchaseId_;
                onChanged();
            }
            if (!other.getOrderId().isEmpty()) {
                orderId_ = other.orderId_;
                onChanged();
            }
            if (!other.getProductId().isEmpty()) {
                productId_ = other.productId_;
                onChanged();
            }
            if (!other.getPlacement().isEmpty()) {
                placement_ = other.placement_;
                onChanged();
            }
            // Goes through the setter, which also calls onChanged.
            if (other.getConvertedCurrencies() != false) {
                setConvertedCurrencies(other.getConvertedCurrencies());
            }
            if (!other.getSuplimentaryIapProductId().isEmpty()) {
                suplimentaryIapProductId_ = other.suplimentaryIapProductId_;
                onChanged();
            }
            // Unknown fields are merged rather than replaced, and onChanged runs even when no
            // known field changed.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Always true, because the message declares no required fields.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses into a separate message and merges it afterwards, rather than writing fields
            // straight into the builder.
            BuyProductSucceeded parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On malformed input the partly read message is kept, so the finally block still
                // merges the fields read before the error. The exception is then rethrown,
                // unwrapped to its underlying IOException when there is one.
                parsedMessage = (BuyProductSucceeded) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    // Runs on success and on failure, so the builder can hold a partial result
                    // when this method throws.
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Starts as the empty default. setPurchaseIdBytes or a merge can leave a ByteString here,
         * and the two getters below convert between the forms and cache the result, just as in the
         * message.
         */
        private Object purchaseId_ = "";
        /**
         * <code>string purchase_id = 1;</code>
         * @return The purchaseId.
         */
        @Override
        public String getPurchaseId() {
            Object ref = purchaseId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                purchaseId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string purchase_id = 1;</code>
         * @return The bytes for purchaseId.
         */
        @Override
        public ByteString
        getPurchaseIdBytes() {
            Object ref = purchaseId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                purchaseId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string purchase_id = 1;</code>
         * @param value The purchaseId to set.
         * @return This builder for chaining.
         */
        public Builder setPurchaseId(
                String value) {
            // Null is rejected. An empty string is accepted and has the same effect as clearing,
            // because writeTo omits empty fields.
            if (value == null) {
        throw new NullPointerException();
    }

            purchaseId_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string purchase_id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearPurchaseId() {

            // Resets the field to the default instance's value, which is the empty string.
            purchaseId_ = getDefaultInstance().getPurchaseId();
            onChanged();
            return this;
        }
        /**
         * <code>string purchase_id = 1;</code>
         * @param value The bytes for purchaseId to set.
         * @return This builder for chaining.
         */
        public Builder setPurchaseIdBytes(
                ByteString value) {
            if (value == null) {
        throw new NullPointerException();
    }
            // Bytes that are not valid UTF-8 are rejected here, so getPurchaseId can always decode
            // the stored value.
            checkByteStringIsUtf8(value);

            purchaseId_ = value;
            onChanged();
            return this;
        }

        /**
         * Same storage and conversion rules as purchaseId_. setOrderId rejects null and
         * setOrderIdBytes rejects invalid UTF-8.
         */
        private Object orderId_ = "";
        /**
         * <code>string order_id = 2;</code>
         * @return The orderId.
         */
        @Override
        public String getOrderId() {
            Object ref = orderId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                orderId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string order_id = 2;</code>
         * @return The bytes for orderId.
         */
        @Override
        public ByteString
        getOrderIdBytes() {
            Object ref = orderId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                orderId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string order_id = 2;</code>
         * @param value The orderId to set.
         * @return This builder for chaining.
         */
        public Builder setOrderId(
                String value) {
            if (value == null) {
        throw new NullPointerException();
    }

            orderId_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string order_id = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearOrderId() {

            orderId_ = getDefaultInstance().getOrderId();
            onChanged();
            return this;
        }
        /**
         * <code>string order_id = 2;</code>
         * @param value The bytes for orderId to set.
         * @return This builder for chaining.
         */
        public Builder setOrderIdBytes(
                ByteString value) {
            if (value == null) {
        throw new NullPointerException();
    }
            checkByteStringIsUtf8(value);

            orderId_ = value;
            onChanged();
            return this;
        }

        /**
         * Same storage and checks as purchaseId_, for field 3.
         */
        private Object productId_ = "";
        /**
         * <code>string product_id = 3;</code>
         * @return The productId.
         */
        @Override
        public String getProductId() {
            Object ref = productId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                productId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string product_id = 3;</code>
         * @return The bytes for productId.
         */
        @Override
        public ByteString
        getProductIdBytes() {
            Object ref = productId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                productId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string product_id = 3;</code>
         * @param value The productId to set.
         * @return This builder for chaining.
         */
        public Builder setProductId(
                String value) {
            if (value == null) {
        throw new NullPointerException();
    }

            productId_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string product_id = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearProductId() {

            productId_ = getDefaultInstance().getProductId();
            onChanged();
            return this;
        }
        /**
         * <code>string product_id = 3;</code>
         * @param value The bytes for productId to set.
         * @return This builder for chaining.
         */
        public Builder setProductIdBytes(
                ByteString value) {
            if (value == null) {
        throw new NullPointerException();
    }
            checkByteStringIsUtf8(value);

            productId_ = value;
            onChanged();
            return this;
        }

        /**
         * Same storage and checks as purchaseId_, for field 4.
         */
        private Object placement_ = "";
        /**
         * <code>string placement = 4;</code>
         * @return The placement.
         */
        @Override
        public String getPlacement() {
            Object ref = placement_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                placement_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string placement = 4;</code>
         * @return The bytes for placement.
         */
        @Override
        public ByteString
        getPlacementBytes() {
            Object ref = placement_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                placement_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string placement = 4;</code>
         * @param value The placement to set.
         * @return This builder for chaining.
         */
        public Builder setPlacement(
                String value) {
            if (value == null) {
        throw new NullPointerException();
    }

            placement_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string placement = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearPlacement() {

            placement_ = getDefaultInstance().getPlacement();
            onChanged();
            return this;
        }
        /**
         * <code>string placement = 4;</code>
         * @param value The bytes for placement to set.
         * @return This builder for chaining.
         */
        public Builder setPlacementBytes(
                ByteString value) {
            if (value == null) {
        throw new NullPointerException();
    }
            checkByteStringIsUtf8(value);

            placement_ = value;
            onChanged();
            return this;
        }

        /**
         * Defaults to false through Java field initialization, and clearConvertedCurrencies
         * restores that value.
         */
        private boolean convertedCurrencies_ ;
        /**
         * <code>bool converted_currencies = 5;</code>
         * @return The convertedCurrencies.
         */
        @Override
        public boolean getConvertedCurrencies() {
            return convertedCurrencies_;
        }
        /**
         * <code>bool converted_currencies = 5;</code>
         * @param value The convertedCurrencies to set.
         * @return This builder for chaining.
         */
        public Builder setConvertedCurrencies(boolean value) {

            // A primitive needs no null check. Setting false has the same effect as clearing,
            // since false is never written.
            convertedCurrencies_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bool converted_currencies = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearConvertedCurrencies() {

            convertedCurrencies_ = false;
            onChanged();
            return this;
        }

        /**
         * Same storage and checks as purchaseId_, for field 6.
         */
        private Object suplimentaryIapProductId_ = "";
        /**
         * <code>string suplimentary_iap_product_id = 6;</code>
         * @return The suplimentaryIapProductId.
         */
        @Override
        public String getSuplimentaryIapProductId() {
            Object ref = suplimentaryIapProductId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                suplimentaryIapProductId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string suplimentary_iap_product_id = 6;</code>
         * @return The bytes for suplimentaryIapProductId.
         */
        @Override
        public ByteString
        getSuplimentaryIapProductIdBytes() {
            Object ref = suplimentaryIapProductId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                suplimentaryIapProductId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string suplimentary_iap_product_id = 6;</code>
         * @param value The suplimentaryIapProductId to set.
         * @return This builder for chaining.
         */
        public Builder setSuplimentaryIapProductId(
                String value) {
            if (value == null) {
        throw new NullPointerException();
    }

            suplimentaryIapProductId_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string suplimentary_iap_product_id = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearSuplimentaryIapProductId() {

            suplimentaryIapProductId_ = getDefaultInstance().getSuplimentaryIapProductId();
            onChanged();
            return this;
        }
        /**
         * <code>string suplimentary_iap_product_id = 6;</code>
         * @param value The bytes for suplimentaryIapProductId to set.
         * @return This builder for chaining.
         */
        public Builder setSuplimentaryIapProductIdBytes(
                ByteString value) {
            if (value == null) {
        throw new NullPointerException();
    }
            checkByteStringIsUtf8(value);

            suplimentaryIapProductId_ = value;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the builder's unknown fields entirely, unlike mergeUnknownFields below,
            // which combines them.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Adds to the unknown fields already present; the typed mergeFrom goes through this
            // path.
            return super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * Shared message with every field at its default. newBuilder, toBuilder and mergeFrom compare
     * against it, and the clear methods read their defaults from it.
     */
    private static final BuyProductSucceeded DEFAULT_INSTANCE;
    static {
        // Created in a static initializer with the no-argument constructor, so it exists before
        // any parse or builder call.
        DEFAULT_INSTANCE = new BuyProductSucceeded();
    }

    public static BuyProductSucceeded getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A single parser instance serves every static parseFrom overload; each parse builds a new
     * message from the stream.
     */
    private static final Parser<BuyProductSucceeded>
            PARSER = new AbstractParser<BuyProductSucceeded>() {
        @Override
        public BuyProductSucceeded parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // With no required fields declared, a partial parse and a full parse give the same
            // message.
            return new BuyProductSucceeded(input, extensionRegistry);
        }
    };

    /**
     * Exposes the same parser to callers that accept a Parser instead of calling parseFrom
     * directly.
     */
    public static Parser<BuyProductSucceeded> parser() {
        return PARSER;
    }

    @Override
    public Parser<BuyProductSucceeded> getParserForType() {
        return PARSER;
    }

    @Override
    public BuyProductSucceeded getDefaultInstanceForType() {
        // Instance-level access to the same shared default, reached through the Message interface.
        return DEFAULT_INSTANCE;
    }

}
