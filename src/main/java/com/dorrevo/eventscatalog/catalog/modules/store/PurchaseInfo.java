/*
 * Holds one store purchase record as an immutable protocol buffer message: four string
 * identifiers, an optional Content and an optional WalletCurrency sub-message, and a double
 * reference price. The static parseFrom and parseDelimitedFrom methods all pass bytes to one
 * shared parser, which runs the stream constructor; it reads tags until the input ends and keeps
 * any fields it does not recognize. Values are assembled in the nested Builder, whose buildPartial
 * copies its fields into a new instance. String fields are held as either String or ByteString and
 * converted on demand, with the converted form cached back into the field. writeTo and
 * getSerializedSize apply the same rule, skipping any field that holds its default value, so the
 * two must be changed together.
 */
package com.dorrevo.eventscatalog.catalog.modules.store;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.dorrevo.eventscatalog.catalog.modules.shared.Content;
import com.dorrevo.eventscatalog.catalog.modules.shared.ContentOrBuilder;
import com.dorrevo.eventscatalog.catalog.modules.wallet.WalletCurrency;
import com.dorrevo.eventscatalog.catalog.modules.wallet.WalletCurrencyOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Instances never change after construction, which is why equals, hashCode, serialized size and
 * the initialization check can all be computed once and cached.
 */
public final class PurchaseInfo extends GeneratedMessageV3 implements PurchaseInfoOrBuilder {

    /**
     * These numbers are the wire identifiers used in the tags the parser matches and writeTo
     * emits; renumbering one makes previously encoded data decode into the wrong field. hashCode
     * also mixes them in.
     */
    public static final int CONTENT_FIELD_NUMBER = 5;
    public static final int CURRENCY_COST_FIELD_NUMBER = 6;
    public static final int PRODUCT_ID_FIELD_NUMBER = 1;
    public static final int PURCHASE_ID_FIELD_NUMBER = 2;
    public static final int SKU_FIELD_NUMBER = 3;
    public static final int SKU_REFERENCE_PRICE_FIELD_NUMBER = 7;
    public static final int TRANSACTION_ID_FIELD_NUMBER = 4;
    private static final long serialVersionUID = 0L;
    /**
     * The shared empty message has empty strings, null sub-messages and a price of 0.
     * getDefaultInstance returns it, newBuilder starts from it, and toBuilder and
     * Builder.mergeFrom compare against it by identity to take shortcuts.
     */
    private static final PurchaseInfo defaultInstance = new PurchaseInfo();

    public static PurchaseInfo getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Every static parse method goes through this parser. parsePartialFrom builds the message with
     * the stream constructor and does not itself check isInitialized.
     */
    private static final Parser<PurchaseInfo> parser = new AbstractParser<PurchaseInfo>() {
        @Override
        public PurchaseInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new PurchaseInfo(input, extensionRegistry);
        }
    };

    /**
     * Cached result of isInitialized: -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Each string field holds either a String or a ByteString, and its getters may swap one form
     * for the other. The fields are volatile so another thread reading the same instance sees the
     * swapped value in full.
     */
    private volatile Object productId;
    private volatile Object purchaseId;
    private volatile Object sku;
    private volatile Object transactionId;
    private double skuReferencePrice;
    /**
     * A null reference means the field is unset. Getters return the type's default instance
     * instead, and hasCurrencyCost tests for null.
     */
    private WalletCurrency currencyCost;
    private Content content;

    // Use PurchaseInfo.newBuilder() to construct.
    private PurchaseInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets only the strings. The sub-messages stay null, meaning unset, and the price stays 0.0.
     */
    private PurchaseInfo() {
        productId = "";
        purchaseId = "";
        sku = "";
        transactionId = "";
    }

    /**
     * Starts from the default state through this(), so any field missing from the input keeps its
     * default. A null registry is rejected before any bytes are read.
     */
    private PurchaseInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs the field number and wire type as (number << 3) | type. readTag
                // returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // 10 = (1 << 3) | 2: field 1, length-delimited. If the field appears more than
                    // once, the later value overwrites the earlier one.
                    case 10: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                        // UTF-8, so the stored String always decodes correctly.
                        String s = input.readStringRequireUtf8();
                        productId = s;
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();
                        purchaseId = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();
                        sku = s;
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();
                        transactionId = s;
                        break;
                    }
                    // 42 = (5 << 3) | 2. If Content occurs twice, the second copy is merged into
                    // the first through a builder rather than replacing it, so fields set only in
                    // the first copy survive.
                    case 42: {
                        Content.Builder subBuilder = null;
                        if (content != null) {
                            subBuilder = content.toBuilder();
                        }
                        // readMessage reads the length prefix and parses only that many bytes as a
                        // Content.
                        content = input.readMessage(Content.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(content);
                            content = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // 50 = (6 << 3) | 2. A repeated WalletCurrency is merged into the earlier one,
                    // the same way as Content above.
                    case 50: {
                        WalletCurrency.Builder subBuilder = null;
                        if (currencyCost != null) {
                            subBuilder = currencyCost.toBuilder();
                        }
                        currencyCost = input.readMessage(WalletCurrency.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(currencyCost);
                            currencyCost = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // 57 = (7 << 3) | 1. Wire type 1 is a fixed 64-bit value, so the double is
                    // read as exactly eight bytes.
                    case 57: {

                        skuReferencePrice = input.readDouble();
                        break;
                    }
                    // Tags this type does not know are kept in unknownFields, so re-serializing
                    // the message writes them back out. parseUnknownField returns false on an
                    // end-group tag, which stops the loop.
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        }
        catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception so a caller can still get at the
            // fields read before the error. Builder.mergeFrom relies on this.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e) {
            // Any other I/O failure is wrapped the same way, so callers handle a single exception
            // type and still receive the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        }
        finally {
            // This runs on success and on failure alike, so even an unfinished message carries the
            // unknown fields collected up to that point.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return PurchaseInfoProto.internal_static_catalog_modules_store_PurchaseInfo_descriptor;
    }

    /**
     * toBuilder on the default instance skips merging and returns a fresh, empty Builder.
     */
    public static PurchaseInfo.Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    /**
     * Follows merge rules: a field of the prototype that holds its default (an empty string or a 0
     * price) is not copied, so the result matches the prototype only in its non-default fields.
     */
    public static PurchaseInfo.Builder newBuilder(PurchaseInfo prototype) {
        return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    /**
     * Expects a varint length before the message bytes, so several messages can be read one after
     * another from the same stream. It returns null if the stream is already at its end.
     */
    public static PurchaseInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
    }

    public static PurchaseInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
    }

    /**
     * The ByteString, ByteBuffer and byte[] overloads throw InvalidProtocolBufferException on
     * malformed input. The stream overloads below declare IOException so that read errors from the
     * underlying stream come through unchanged.
     */
    public static PurchaseInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static PurchaseInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static PurchaseInfo parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static PurchaseInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    public static PurchaseInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static PurchaseInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    public static PurchaseInfo parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static PurchaseInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static PurchaseInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static PurchaseInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static Parser<PurchaseInfo> parser() {
        return parser;
    }

    /**
     * Any object that is not a PurchaseInfo is passed to the superclass comparison. Strings are
     * compared as decoded text, so a String form and a ByteString form of the same text are equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PurchaseInfo)) {
            return super.equals(obj);
        }
        PurchaseInfo other = (PurchaseInfo) obj;

        boolean result = true;
        result = result && getProductId()
                .equals(other.getProductId());
        result = result && getPurchaseId()
                .equals(other.getPurchaseId());
        result = result && getSku()
                .equals(other.getSku());
        result = result && getTransactionId()
                .equals(other.getTransactionId());
        // Presence is compared before content. A Content that is set but holds only defaults is
        // therefore not equal to an unset Content, even though both getters return an equal
        // default.
        result = result && (hasContent() == other.hasContent());
        if (hasContent()) {
            result = result && getContent()
                    .equals(other.getContent());
        }
        result = result && (hasCurrencyCost() == other.hasCurrencyCost());
        if (hasCurrencyCost()) {
            result = result && getCurrencyCost()
                    .equals(other.getCurrencyCost());
        }
        // Compares the raw bit patterns, so two NaN prices are equal, but 0.0 and -0.0 are not,
        // because their bit patterns differ in the sign bit.
        result = result && (Double.doubleToLongBits(getSkuReferencePrice()) ==
                Double.doubleToLongBits(other.getSkuReferencePrice()));
        // Fields preserved from parsing also count: two messages with identical known fields
        // differ if one carries extra unknown data.
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    @Override
    public Content getContent() {
        // Never returns null. Callers must use hasContent to tell an unset field from one set to
        // the default.
        return content == null ? Content.getDefaultInstance() : content;
    }

    @Override
    public ContentOrBuilder getContentOrBuilder() {
        return getContent();
    }

    @Override
    public WalletCurrency getCurrencyCost() {
        return currencyCost == null ? WalletCurrency.getDefaultInstance() : currencyCost;
    }

    @Override
    public WalletCurrencyOrBuilder getCurrencyCostOrBuilder() {
        return getCurrencyCost();
    }

    @Override
    public PurchaseInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Parser<PurchaseInfo> getParserForType() {
        return parser;
    }

    @Override
    public String getProductId() {
        // A parsed message stores a String here, while a builder may pass on a ByteString. The
        // first String read decodes the bytes and caches the result in place of the ByteString.
        Object ref = productId;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            productId = s;
            return s;
        }
    }

    @Override
    public ByteString getProductIdBytes() {
        Object ref = productId;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            productId = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public String getPurchaseId() {
        Object ref = purchaseId;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            purchaseId = s;
            return s;
        }
    }

    @Override
    public ByteString getPurchaseIdBytes() {
        Object ref = purchaseId;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            purchaseId = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed. Caching is valid because the fields never
        // change after construction.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Empty strings are never written, so an empty value and an absent one decode the same
        // way. Calling getProductIdBytes here also caches the encoded form that computeStringSize
        // then uses.
        if (!getProductIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, productId);
        }
        if (!getPurchaseIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, purchaseId);
        }
        if (!getSkuBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, sku);
        }
        if (!getTransactionIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, transactionId);
        }
        // A sub-message that is present is counted, and later written, even when its own fields
        // are all defaults. This is what lets hasContent survive a round trip.
        if (content != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, getContent());
        }
        if (currencyCost != null) {
            size += CodedOutputStream
                    .computeMessageSize(6, getCurrencyCost());
        }
        // Because -0.0 != 0D is false, a price of -0.0 is skipped like 0.0 and parses back as 0.0.
        // Example: setSkuReferencePrice(-0.0), serialize, parse, and getSkuReferencePrice returns
        // +0.0.
        if (skuReferencePrice != 0D) {
            size += CodedOutputStream
                    .computeDoubleSize(7, skuReferencePrice);
        }
        // The preserved unknown fields are counted last, matching writeTo, which writes them last.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public String getSku() {
        Object ref = sku;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            sku = s;
            return s;
        }
    }

    @Override
    public ByteString getSkuBytes() {
        Object ref = sku;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            sku = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public double getSkuReferencePrice() {
        return skuReferencePrice;
    }

    @Override
    public String getTransactionId() {
        Object ref = transactionId;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            transactionId = s;
            return s;
        }
    }

    @Override
    public ByteString getTransactionIdBytes() {
        Object ref = transactionId;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            transactionId = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public boolean hasContent() {
        return content != null;
    }

    @Override
    public boolean hasCurrencyCost() {
        return currencyCost != null;
    }

    @Override
    public int hashCode() {
        // 0 doubles as the "not computed" marker. A message whose hash really comes out as 0 is
        // simply rehashed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, then each field's number and value using fixed multipliers. The
        // sub-messages are included only when present, matching equals, so equal messages always
        // hash alike.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + PRODUCT_ID_FIELD_NUMBER;
        hash = (53 * hash) + getProductId().hashCode();
        hash = (37 * hash) + PURCHASE_ID_FIELD_NUMBER;
        hash = (53 * hash) + getPurchaseId().hashCode();
        hash = (37 * hash) + SKU_FIELD_NUMBER;
        hash = (53 * hash) + getSku().hashCode();
        hash = (37 * hash) + TRANSACTION_ID_FIELD_NUMBER;
        hash = (53 * hash) + getTransactionId().hashCode();
        if (hasContent()) {
            hash = (37 * hash) + CONTENT_FIELD_NUMBER;
            hash = (53 * hash) + getContent().hashCode();
        }
        if (hasCurrencyCost()) {
            hash = (37 * hash) + CURRENCY_COST_FIELD_NUMBER;
            hash = (53 * hash) + getCurrencyCost().hashCode();
        }
        hash = (37 * hash) + SKU_REFERENCE_PRICE_FIELD_NUMBER;
        // Hashes the same bit pattern that equals compares, so both treat NaN and signed zero the
        // same way.
        hash = (53 * hash) + Internal.hashLong(
                Double.doubleToLongBits(getSkuReferencePrice()));
        // Unknown fields feed the hash because equals compares them too.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Used when this message sits inside another message's builder; edits made through the
     * returned Builder notify that parent.
     */
    @Override
    protected Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return PurchaseInfoProto.internal_static_catalog_modules_store_PurchaseInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PurchaseInfo.class, Builder.class);
    }

    /**
     * This message has no required fields, and nothing in this class ever stores 0 in the cache.
     * So the method always returns true, caching 1 on the first call.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Lets the protobuf runtime create an empty instance reflectively.
     */
    @Override
    protected Object newInstance(
            final GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new PurchaseInfo();
    }

    @Override
    public Builder toBuilder() {
        return this == defaultInstance
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Writes fields in field-number order and skips defaults under exactly the conditions
     * getSerializedSize uses. Changing a condition in only one of the two makes the precomputed
     * size wrong for the bytes actually written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!getProductIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, productId);
        }
        if (!getPurchaseIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, purchaseId);
        }
        if (!getSkuBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, sku);
        }
        if (!getTransactionIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, transactionId);
        }
        if (content != null) {
            output.writeMessage(5, getContent());
        }
        if (currencyCost != null) {
            output.writeMessage(6, getCurrencyCost());
        }
        if (skuReferencePrice != 0D) {
            output.writeDouble(7, skuReferencePrice);
        }
        unknownFields.writeTo(output);
    }

    /**
     * A mutable builder. Each sub-message lives either as a plain message reference or, once a
     * nested builder has been requested, inside a SingleFieldBuilderV3. Only one of the two holds
     * the value at any time.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            PurchaseInfoOrBuilder {

        /**
         * Stays null until a nested builder is first needed. From then on it owns the Content
         * value, and the plain content field is kept null.
         */
        private SingleFieldBuilderV3<Content, Content.Builder,
                ContentOrBuilder> contentBuilder;
        private SingleFieldBuilderV3<WalletCurrency, WalletCurrency.Builder,
                WalletCurrencyOrBuilder> currencyCostBuilder;
        private Content content;
        private WalletCurrency currencyCost;
        /**
         * The string fields start empty and, like the message's own fields, may hold either a
         * String or a ByteString.
         */
        private Object productId = "";
        private Object purchaseId = "";
        private Object sku = "";
        private double skuReferencePrice;
        private Object transactionId = "";

        // Construct using PurchaseInfo.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            // The parent receives onChanged notifications when this builder is edited.
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PurchaseInfoProto.internal_static_catalog_modules_store_PurchaseInfo_descriptor;
        }

        /**
         * Created lazily and seeded with the current value, or with the default instance if none
         * is set. Clearing content afterwards leaves the field builder as the only holder, and it
         * is told whether this builder is currently clean.
         */
        private SingleFieldBuilderV3<Content, Content.Builder,
                ContentOrBuilder> getContentFieldBuilder() {
            if (contentBuilder == null) {
                contentBuilder = new SingleFieldBuilderV3<>(
                        getContent(),
                        getParentForChildren(),
                        isClean());
                content = null;
            }
            return contentBuilder;
        }

        private SingleFieldBuilderV3<WalletCurrency, WalletCurrency.Builder,
                WalletCurrencyOrBuilder> getCurrencyCostFieldBuilder() {
            if (currencyCostBuilder == null) {
                currencyCostBuilder = new SingleFieldBuilderV3<>(
                        getCurrencyCost(),
                        getParentForChildren(),
                        isClean());
                currencyCost = null;
            }
            return currencyCostBuilder;
        }

        /**
         * The check has an empty body, so no field builder is ever created eagerly here.
         */
        private void maybeForceBuilderInitialization() {
            // No field builders are created eagerly for this message.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder addRepeatedField(
                final Descriptors.FieldDescriptor field,
                final Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * isInitialized is always true for this type, so in practice this returns the same result
         * as buildPartial.
         */
        @Override
        public PurchaseInfo build() {
            PurchaseInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies references only. A field builder that is present is asked to build its message.
         * onBuilt then marks this builder clean, so later edits notify a parent again.
         */
        @Override
        public PurchaseInfo buildPartial() {
            PurchaseInfo result = new PurchaseInfo(this);
            result.productId = productId;
            result.purchaseId = purchaseId;
            result.sku = sku;
            result.transactionId = transactionId;
            if (contentBuilder == null) {
                result.content = content;
            } else {
                result.content = contentBuilder.build();
            }
            if (currencyCostBuilder == null) {
                result.currencyCost = currencyCost;
            } else {
                result.currencyCost = currencyCostBuilder.build();
            }
            result.skuReferencePrice = skuReferencePrice;
            onBuilt();
            return result;
        }

        /**
         * Resets every field and discards both field builders. A Content.Builder or
         * WalletCurrency.Builder handed out earlier is detached, and later edits to it no longer
         * reach this builder.
         */
        @Override
        public Builder clear() {
            super.clear();
            productId = "";

            purchaseId = "";

            sku = "";

            transactionId = "";

            if (contentBuilder == null) {
                content = null;
            } else {
                content = null;
                contentBuilder = null;
            }
            if (currencyCostBuilder == null) {
                currencyCost = null;
            } else {
                currencyCost = null;
                currencyCostBuilder = null;
            }
            skuReferencePrice = 0D;

            return this;
        }

        /**
         * In field-builder mode the nested builder is dropped as well as the value, returning the
         * field to plain mode.
         */
        public Builder clearContent() {
            if (contentBuilder == null) {
                content = null;
                onChanged();
            } else {
                content = null;
                contentBuilder = null;
            }

            return this;
        }

        public Builder clearCurrencyCost() {
            if (currencyCostBuilder == null) {
                currencyCost = null;
                onChanged();
            } else {
                currencyCost = null;
                currencyCostBuilder = null;
            }

            return this;
        }

        @Override
        public Builder clearField(final Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        /**
         * The default instance's productId is the empty string, which writeTo then skips.
         */
        public Builder clearProductId() {

            productId = getDefaultInstance().getProductId();
            onChanged();
            return this;
        }

        public Builder clearPurchaseId() {

            purchaseId = getDefaultInstance().getPurchaseId();
            onChanged();
            return this;
        }

        public Builder clearSku() {

            sku = getDefaultInstance().getSku();
            onChanged();
            return this;
        }

        /**
         * 0.0 is the default, so after this call the price is not serialized.
         */
        public Builder clearSkuReferencePrice() {

            skuReferencePrice = 0D;
            onChanged();
            return this;
        }

        public Builder clearTransactionId() {

            transactionId = getDefaultInstance().getTransactionId();
            onChanged();
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * Reads from whichever holder currently owns the value: the field builder if it exists,
         * otherwise the plain field or the default instance.
         */
        @Override
        public Content getContent() {
            if (contentBuilder == null) {
                return content == null ? Content.getDefaultInstance() : content;
            } else {
                return contentBuilder.getMessage();
            }
        }

        /**
         * Switches the field to builder mode and keeps it there until it is cleared. From that
         * point hasContent is true even if nothing was set. For example, calling
         * getContentBuilder() and then build() yields a message with hasContent true and an empty
         * field 5 in its output.
         */
        public Content.Builder getContentBuilder() {

            onChanged();
            return getContentFieldBuilder().getBuilder();
        }

        /**
         * Returns the live builder view in builder mode, so the caller sees later edits without
         * rebuilding.
         */
        @Override
        public ContentOrBuilder getContentOrBuilder() {
            if (contentBuilder != null) {
                return contentBuilder.getMessageOrBuilder();
            } else {
                return content == null ?
                        Content.getDefaultInstance() : content;
            }
        }

        @Override
        public WalletCurrency getCurrencyCost() {
            if (currencyCostBuilder == null) {
                return currencyCost == null ? WalletCurrency.getDefaultInstance() : currencyCost;
            } else {
                return currencyCostBuilder.getMessage();
            }
        }

        /**
         * Works like getContentBuilder: marks currencyCost as present and keeps it in builder mode
         * until it is cleared.
         */
        public WalletCurrency.Builder getCurrencyCostBuilder() {

            onChanged();
            return getCurrencyCostFieldBuilder().getBuilder();
        }

        @Override
        public WalletCurrencyOrBuilder getCurrencyCostOrBuilder() {
            if (currencyCostBuilder != null) {
                return currencyCostBuilder.getMessageOrBuilder();
            } else {
                return currencyCost == null ?
                        WalletCurrency.getDefaultInstance() : currencyCost;
            }
        }

        @Override
        public PurchaseInfo getDefaultInstanceForType() {
            return PurchaseInfo.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return PurchaseInfoProto.internal_static_catalog_modules_store_PurchaseInfo_descriptor;
        }

        /**
         * Same lazy conversion as the message getter: a stored ByteString is decoded once and
         * replaced by its String.
         */
        @Override
        public String getProductId() {
            Object ref = productId;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                productId = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getProductIdBytes() {
            Object ref = productId;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                productId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Null is rejected. No UTF-8 check is needed because any Java String can be encoded.
         */
        public Builder setProductId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            productId = value;
            onChanged();
            return this;
        }

        @Override
        public String getPurchaseId() {
            Object ref = purchaseId;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                purchaseId = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getPurchaseIdBytes() {
            Object ref = purchaseId;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                purchaseId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setPurchaseId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            purchaseId = value;
            onChanged();
            return this;
        }

        @Override
        public String getSku() {
            Object ref = sku;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                sku = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getSkuBytes() {
            Object ref = sku;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                sku = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setSku(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            sku = value;
            onChanged();
            return this;
        }

        @Override
        public double getSkuReferencePrice() {
            return skuReferencePrice;
        }

        /**
         * Accepts any double, including NaN. Only exact zeros, 0.0 and -0.0, are left out when the
         * built message is serialized.
         */
        public Builder setSkuReferencePrice(double value) {
            skuReferencePrice = value;
            onChanged();
            return this;
        }

        @Override
        public String getTransactionId() {
            Object ref = transactionId;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                transactionId = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getTransactionIdBytes() {
            Object ref = transactionId;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                transactionId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * In builder mode this is true whatever the nested builder holds, which mirrors the
         * message's null check after buildPartial.
         */
        @Override
        public boolean hasContent() {
            return contentBuilder != null || content != null;
        }

        @Override
        public boolean hasCurrencyCost() {
            return currencyCostBuilder != null || currencyCost != null;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PurchaseInfoProto.internal_static_catalog_modules_store_PurchaseInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PurchaseInfo.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * An existing value is merged with the new one field by field through a fresh Content
         * builder, so fields unset in value keep their old contents. When nothing is set yet,
         * value is taken as is.
         */
        public Builder mergeContent(Content value) {
            if (contentBuilder == null) {
                if (content != null) {
                    content =
                            Content.newBuilder(content).mergeFrom(value).buildPartial();
                } else {
                    content = value;
                }
                onChanged();
            } else {
                contentBuilder.mergeFrom(value);
            }

            return this;
        }

        /**
         * Merges like mergeContent: an existing value absorbs the non-default fields of value, and
         * an absent one is replaced outright.
         */
        public Builder mergeCurrencyCost(WalletCurrency value) {
            if (currencyCostBuilder == null) {
                if (currencyCost != null) {
                    currencyCost =
                            WalletCurrency.newBuilder(currencyCost).mergeFrom(value).buildPartial();
                } else {
                    currencyCost = value;
                }
                onChanged();
            } else {
                currencyCostBuilder.mergeFrom(value);
            }

            return this;
        }

        /**
         * If parsing fails, the finally block still merges whatever was read before the error into
         * this builder, then rethrows. unwrapIOException gives back the original IOException when
         * one caused the failure.
         */
        @Override
        public PurchaseInfo.Builder mergeFrom(final CodedInputStream input,
                                              final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            PurchaseInfo parsedMessage = null;
            try {
                parsedMessage = PurchaseInfo.parser.parsePartialFrom(input, extensionRegistry);
            }
            catch (InvalidProtocolBufferException e) {
                parsedMessage = (PurchaseInfo) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
            finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Other message types are merged by the superclass, which matches fields through their
         * descriptors.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof PurchaseInfo) {
                return mergeFrom((PurchaseInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merging the shared default instance changes nothing and returns at once.
         */
        public Builder mergeFrom(PurchaseInfo other) {
            if (other == PurchaseInfo.getDefaultInstance()) {
                return this;
            }
            // A scalar in other overwrites this builder's value only when it is non-default.
            // Example: if this sku is "A" and other's sku is "", the result stays "A"; if other's
            // sku is "B", it becomes "B". An empty string can never clear a value through a merge.
            if (!other.getProductId().isEmpty()) {
                // Copies the stored form, String or ByteString, directly, so no encoding or
                // decoding happens during the merge.
                productId = other.productId;
                onChanged();
            }
            if (!other.getPurchaseId().isEmpty()) {
                purchaseId = other.purchaseId;
                onChanged();
            }
            if (!other.getSku().isEmpty()) {
                sku = other.sku;
                onChanged();
            }
            if (!other.getTransactionId().isEmpty()) {
                transactionId = other.transactionId;
                onChanged();
            }
            // Sub-messages present in other are merged recursively rather than replaced.
            if (other.hasContent()) {
                mergeContent(other.getContent());
            }
            if (other.hasCurrencyCost()) {
                mergeCurrencyCost(other.getCurrencyCost());
            }
            // A zero price in other leaves the current price untouched, so a merge cannot reset
            // the price to 0.
            if (other.getSkuReferencePrice() != 0D) {
                setSkuReferencePrice(other.getSkuReferencePrice());
            }
            // Preserved unknown fields from other are added to this builder's own.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * Builds the given builder immediately and stores the result. Later edits to
         * builderForValue are not seen by this builder.
         */
        public Builder setContent(Content.Builder builderForValue) {
            if (contentBuilder == null) {
                content = builderForValue.build();
                onChanged();
            } else {
                contentBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * The null check runs only in plain mode. In builder mode the value goes straight to the
         * field builder's setMessage.
         */
        public Builder setContent(Content value) {
            if (contentBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                content = value;
                onChanged();
            } else {
                contentBuilder.setMessage(value);
            }

            return this;
        }

        /**
         * Like setContent(Content.Builder): the value is built once here, so later edits to
         * builderForValue have no effect.
         */
        public Builder setCurrencyCost(WalletCurrency.Builder builderForValue) {
            if (currencyCostBuilder == null) {
                currencyCost = builderForValue.build();
                onChanged();
            } else {
                currencyCostBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder setCurrencyCost(WalletCurrency value) {
            if (currencyCostBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                currencyCost = value;
                onChanged();
            } else {
                currencyCostBuilder.setMessage(value);
            }

            return this;
        }

        @Override
        public Builder setField(
                final Descriptors.FieldDescriptor field,
                final Object value) {
            return super.setField(field, value);
        }

        @Override
        public PurchaseInfo.Builder setRepeatedField(
                final Descriptors.FieldDescriptor field,
                final int index,
                final Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
         * UTF-8. A stored ByteString therefore always decodes cleanly in getProductId.
         */
        public Builder setProductIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            productId = value;
            onChanged();
            return this;
        }

        /**
         * Same null and UTF-8 checks as setProductIdBytes. The bytes are kept as given and decoded
         * only when a String is requested.
         */
        public Builder setPurchaseIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            purchaseId = value;
            onChanged();
            return this;
        }

        public Builder setSkuBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            sku = value;
            onChanged();
            return this;
        }

        /**
         * Null is rejected. Storing the String directly defers encoding until a bytes getter or
         * serialization needs it.
         */
        public Builder setTransactionId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            transactionId = value;
            onChanged();
            return this;
        }

        /**
         * Same null and UTF-8 checks as the other bytes setters, so getTransactionId never has to
         * decode invalid data.
         */
        public Builder setTransactionIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            transactionId = value;
            onChanged();
            return this;
        }
    }
}
