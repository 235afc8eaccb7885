/*
 * Holds six UTF-8 text fields, numbered 1 to 6 on the wire, as an immutable message, plus a
 * mutable Builder that assembles or merges such messages. Bytes come in through the static parser,
 * whose stream constructor reads tags until the input ends and keeps unrecognised tags as unknown
 * fields. Bytes go out through writeTo, which must agree field by field with getSerializedSize.
 * Each field slot holds either a String or a ByteString of the same text, and the getters swap one
 * form for the other on demand and cache it. Builders hand their field references to a new message
 * in buildPartial, and they merge other messages by taking only non-empty fields.
 */
package com.dorrevo.eventscatalog.catalog.games.sniper3d;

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
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Once constructed, the only writes an instance makes to itself are the getters' cached
 * String/ByteString swaps and the memoized size, hash and initialization flag, so callers see
 * stable values.
 */
public final class IapCanceled extends GeneratedMessageV3 implements IapCanceledOrBuilder {

    /**
     * The parse switch uses these same numbers as tags, and so do getSerializedSize and writeTo. A
     * change here must be mirrored in all three places, or encoded bytes will no longer match the
     * declared numbers.
     */
    public static final int ECONOMY_TRANSACTION_ID_FIELD_NUMBER = 1;
    public static final int PRODUCT_ID_FIELD_NUMBER = 3;
    public static final int PRODUCT_NAME_FIELD_NUMBER = 4;
    public static final int PRODUCT_PLACEMENT_FIELD_NUMBER = 6;
    public static final int PRODUCT_SKU_FIELD_NUMBER = 2;
    public static final int PRODUCT_TYPE_FIELD_NUMBER = 5;
    /**
     * Every field is the empty string and there are no unknown fields. toBuilder and
     * Builder.mergeFrom compare against this exact object by identity to skip work.
     */
    private static final IapCanceled defaultInstance;
    private static final long serialVersionUID = 0L;
    /**
     * The static parseFrom and parseDelimitedFrom helpers, getParserForType and Builder.mergeFrom
     * all route through this single parser, which builds a message with the stream constructor.
     */
    private static final Parser<IapCanceled> parser = new AbstractParser<IapCanceled>() {
        public IapCanceled parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new IapCanceled(input, extensionRegistry);
        }
    };

    static {
        // Built with the no-argument constructor, so all six fields start as empty strings.
        defaultInstance = new IapCanceled();
    }

    /**
     * Each of these slots holds either a String or a ByteString carrying the same text. They are
     * volatile so that a reference swapped in by one thread's getter is seen as a whole object by
     * another thread.
     */
    private volatile Object economyTransactionId_;
    private volatile Object productId_;
    private volatile Object productName_;
    private volatile Object productPlacement_;
    private volatile Object productSku_;
    private volatile Object productType_;
    /**
     * -1 means not yet checked and 1 means initialized. isInitialized fills this in on its first
     * call.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used only by buildPartial, which assigns the six fields right after this call.
     */
    private IapCanceled(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets every field to "" so that a field absent from the input, or never set, reads as empty
     * rather than null.
     */
    private IapCanceled() {
        this.economyTransactionId_ = "";
        this.productSku_ = "";
        this.productId_ = "";
        this.productName_ = "";
        this.productType_ = "";
        this.productPlacement_ = "";
    }

    /**
     * Reads one message from the stream until the end of input or an end-group tag. If the same
     * field appears twice, the later value overwrites the earlier one.
     */
    private IapCanceled(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any byte is consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        } else {
            // Tags outside fields 1 to 6 are collected here instead of being dropped, so that
            // writeTo can emit them again.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            boolean done;
            int tag;
            done = false;

            try {
                while(!done) {
                    // readTag returns 0 once the input is exhausted, which the first case below
                    // turns into the end of the loop.
                    tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Each tag is the field number shifted left by three, OR'd with wire type 2
                    // (length-delimited). For example, field 1 gives 1<<3|2 = 10 and field 6 gives
                    // 6<<3|2 = 50.
                    case 10:
                            // readStringRequireUtf8 throws InvalidProtocolBufferException for
                            // bytes that are not valid UTF-8, so a stored value is always proper
                            // text.
                            this.economyTransactionId_ = input.readStringRequireUtf8();
                        break;
                    case 18:
                            this.productSku_ = input.readStringRequireUtf8();
                        break;
                    case 26:
                            this.productId_ = input.readStringRequireUtf8();
                        break;
                    case 34:
                            this.productName_ = input.readStringRequireUtf8();
                        break;
                    case 42:
                            this.productType_ = input.readStringRequireUtf8();
                        break;
                    case 50:
                            this.productPlacement_ = input.readStringRequireUtf8();
                        break;
                    default:
                        // parseUnknownField stores the tag and its payload, and it returns false
                        // on an end-group tag, which ends this message.
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message rides along with the exception, so that
                // Builder.mergeFrom can keep whatever was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped so that this constructor only ever throws
                // InvalidProtocolBufferException, still carrying the partial message.
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even an unfinished message carries the
                // unknown fields seen so far.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }
    }

    public static IapCanceled getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return IapCanceledProto.internal_static_catalog_games_sniper3d_IapCanceled_descriptor;
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance returns a fresh empty Builder, so nothing is merged
        // here.
        return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(IapCanceled prototype) {
        // Starts from an empty Builder and copies every non-empty field and the unknown fields of
        // prototype.
        return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, which lets several messages
     * share one stream.
     */
    public static IapCanceled parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedWithIOException(parser, input);
    }

    public static IapCanceled parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedWithIOException(parser, input, extensionRegistry);
    }

    /**
     * The variants that read from byte data report malformed input as
     * InvalidProtocolBufferException.
     */
    public static IapCanceled parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static IapCanceled parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    /**
     * The parseWithIOException variants let I/O errors from the stream surface as IOException
     * rather than wrapping them.
     */
    public static IapCanceled parseFrom(CodedInputStream input)
            throws IOException {
        return parseWithIOException(parser, input);
    }

    public static IapCanceled parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseWithIOException(parser, input, extensionRegistry);
    }

    public static IapCanceled parseFrom(InputStream input)
            throws IOException {
        return parseWithIOException(parser, input);
    }

    public static IapCanceled parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseWithIOException(parser, input, extensionRegistry);
    }

    public static IapCanceled parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static IapCanceled parseFrom(ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static IapCanceled parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static IapCanceled parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static Parser<IapCanceled> parser() {
        return parser;
    }

    /**
     * Two messages are equal when all six strings and the unknown fields match. A non-IapCanceled
     * argument is passed on to the base-class comparison.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof IapCanceled)) {
            return super.equals(obj);
        } else {
            IapCanceled other = (IapCanceled)obj;
            boolean result = true;
            // Comparison goes through the String getters, so a field stored as a ByteString is
            // decoded and cached on both sides as a side effect.
            result = result && this.getEconomyTransactionId().equals(other.getEconomyTransactionId());
            result = result && this.getProductSku().equals(other.getProductSku());
            result = result && this.getProductId().equals(other.getProductId());
            result = result && this.getProductName().equals(other.getProductName());
            result = result && this.getProductType().equals(other.getProductType());
            result = result && this.getProductPlacement().equals(other.getProductPlacement());
            // Unknown fields count as well, so two messages with identical known fields but
            // different unrecognised data are not equal.
            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
        }
    }

    /**
     * A parsed or built value may be a ByteString. Its first read decodes it as UTF-8 and stores
     * the String back, so later reads return that String directly.
     */
    public String getEconomyTransactionId() {
        Object ref = this.economyTransactionId_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.economyTransactionId_ = s;
            return s;
        }
    }

    /**
     * The reverse swap: the String is encoded once and the ByteString replaces it. Alternating
     * String and bytes reads therefore convert each time.
     */
    public ByteString getEconomyTransactionIdBytes() {
        Object ref = this.economyTransactionId_;
        ByteString b;
        if (ref instanceof String) {
            b = ByteString.copyFromUtf8((String)ref);
            this.economyTransactionId_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public IapCanceled getDefaultInstanceForType() {
        return defaultInstance;
    }

    public Parser<IapCanceled> getParserForType() {
        return parser;
    }

    /**
     * Same lazy decode-and-cache as getEconomyTransactionId, for field 3.
     */
    public String getProductId() {
        Object ref = this.productId_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.productId_ = s;
            return s;
        }
    }

    /**
     * Encodes and caches the UTF-8 bytes of field 3 in place of the String.
     */
    public ByteString getProductIdBytes() {
        Object ref = this.productId_;
        ByteString b;
        if (ref instanceof String) {
            b = ByteString.copyFromUtf8((String)ref);
            this.productId_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public String getProductName() {
        Object ref = this.productName_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.productName_ = s;
            return s;
        }
    }

    public ByteString getProductNameBytes() {
        Object ref = this.productName_;
        ByteString b;
        if (ref instanceof String) {
            b = ByteString.copyFromUtf8((String)ref);
            this.productName_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public String getProductPlacement() {
        Object ref = this.productPlacement_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.productPlacement_ = s;
            return s;
        }
    }

    public ByteString getProductPlacementBytes() {
        Object ref = this.productPlacement_;
        ByteString b;
        if (ref instanceof String) {
            b = ByteString.copyFromUtf8((String)ref);
            this.productPlacement_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public String getProductSku() {
        Object ref = this.productSku_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.productSku_ = s;
            return s;
        }
    }

    public ByteString getProductSkuBytes() {
        Object ref = this.productSku_;
        ByteString b;
        if (ref instanceof String) {
            b = ByteString.copyFromUtf8((String)ref);
            this.productSku_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public String getProductType() {
        Object ref = this.productType_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.productType_ = s;
            return s;
        }
    }

    public ByteString getProductTypeBytes() {
        Object ref = this.productType_;
        ByteString b;
        if (ref instanceof String) {
            b = ByteString.copyFromUtf8((String)ref);
            this.productType_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * memoizedSize starts at -1 in the base class. Because the message cannot change, the first
     * computed total is reused on every later call.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // Empty strings are left out entirely. A non-empty one costs one tag byte, plus a
            // varint length, plus its bytes; for example, "abc" in field 2 costs 1 + 1 + 3 = 5.
            // Calling the bytes getter first also caches the ByteString that computeStringSize and
            // writeTo then reuse.
            if (!this.getEconomyTransactionIdBytes().isEmpty()) {
                 size += computeStringSize(1, this.economyTransactionId_);
            }

            if (!this.getProductSkuBytes().isEmpty()) {
                 size += computeStringSize(2, this.productSku_);
            }

            if (!this.getProductIdBytes().isEmpty()) {
                 size += computeStringSize(3, this.productId_);
            }

            if (!this.getProductNameBytes().isEmpty()) {
                 size += computeStringSize(4, this.productName_);
            }

            if (!this.getProductTypeBytes().isEmpty()) {
                 size += computeStringSize(5, this.productType_);
            }

            if (!this.getProductPlacementBytes().isEmpty()) {
                 size += computeStringSize(6, this.productPlacement_);
            }

             // Unknown fields are re-emitted by writeTo, so their bytes are part of the total.
             size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * A stored 0 means not yet computed. A hash that actually works out to 0 is therefore
     * recomputed on every call, though the result is the same.
     */
    public int hashCode() {
        int memoizedHashCode = this.memoizedHashCode;
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        } else {
            // Mixes the descriptor's hash, then for each field multiplies by 37 and adds the field
            // number, then multiplies by 53 and adds the value's hash. Integer overflow simply
            // wraps, which does no harm to a hash.
            int hash = 779;
            hash = hash + getDescriptor().hashCode();
            hash = hash * 37 + 1;
            hash = hash * 53 + this.getEconomyTransactionId().hashCode();
            hash = hash * 37 + 2;
            hash = hash * 53 + this.getProductSku().hashCode();
            hash = hash * 37 + 3;
            hash = hash * 53 + this.getProductId().hashCode();
            hash = hash * 37 + 4;
            hash = hash * 53 + this.getProductName().hashCode();
            hash = hash * 37 + 5;
            hash = hash * 53 + this.getProductType().hashCode();
            hash = hash * 37 + 6;
            hash = hash * 53 + this.getProductPlacement().hashCode();
            // Unknown fields are included so that hashCode stays consistent with equals, which
            // compares them too.
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * The reflection accessor table is shared with the Builder and is filled lazily on first use.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return IapCanceledProto.internal_static_catalog_games_sniper3d_IapCanceled_fieldAccessorTable.ensureFieldAccessorsInitialized(IapCanceled.class, IapCanceled.Builder.class);
    }

    /**
     * There are no required fields, so the first call records 1 and every later call returns true
     * from the memo.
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

    protected Object newInstance(UnusedPrivateParameter unused) {
        // Produces an empty message through the no-argument constructor, with all fields set to
        // "".
        return new IapCanceled();
    }

    /**
     * Fields are written in field-number order, and empty strings are skipped exactly as
     * getSerializedSize skips them. A change to one method must be made in the other, or a length
     * prefix computed from the size would not match the bytes written.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.getEconomyTransactionIdBytes().isEmpty()) {
            writeString(output, 1, this.economyTransactionId_);
        }

        if (!this.getProductSkuBytes().isEmpty()) {
            writeString(output, 2, this.productSku_);
        }

        if (!this.getProductIdBytes().isEmpty()) {
            writeString(output, 3, this.productId_);
        }

        if (!this.getProductNameBytes().isEmpty()) {
            writeString(output, 4, this.productName_);
        }

        if (!this.getProductTypeBytes().isEmpty()) {
            writeString(output, 5, this.productType_);
        }

        if (!this.getProductPlacementBytes().isEmpty()) {
            writeString(output, 6, this.productPlacement_);
        }

        // Any tags kept from parsing are written back after the known fields.
        this.unknownFields.writeTo(output);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        // The Builder returned here reports its edits to parent through onChanged, so an enclosing
        // builder learns when this one changes.
        return new Builder(parent);
    }

    public Builder toBuilder() {
        // For the default instance there is nothing to copy. For any other message, merging copies
        // only non-empty fields, which is all a message can differ in.
        return this == defaultInstance ? new Builder() : (new Builder()).mergeFrom(this);
    }

    /**
     * A mutable counterpart to the message. Each setter and clear method returns the same Builder
     * so calls can be chained, and build or buildPartial produce an immutable IapCanceled.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IapCanceledOrBuilder {

        /**
         * Same String-or-ByteString scheme as the message fields, but not volatile.
         */
        private Object economyTransactionId_;
        private Object productId_;
        private Object productName_;
        private Object productPlacement_;
        private Object productSku_;
        private Object productType_;

        /**
         * Every field starts as "", matching the default instance.
         */
        private Builder() {
            this.economyTransactionId_ = "";
            this.productSku_ = "";
            this.productId_ = "";
            this.productName_ = "";
            this.productType_ = "";
            this.productPlacement_ = "";
            this.maybeForceBuilderInitialization();
        }

        /**
         * Used by newBuilderForType(parent), so that onChanged calls reach the parent builder.
         */
        private Builder(BuilderParent parent) {
            super(parent);
            this.economyTransactionId_ = "";
            this.productSku_ = "";
            this.productId_ = "";
            this.productName_ = "";
            this.productType_ = "";
            this.productPlacement_ = "";
            this.maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IapCanceledProto.internal_static_catalog_games_sniper3d_IapCanceled_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            // The message has no sub-message fields, so there is nothing to create even when the
            // library asks for eager field builders.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                // no nested message fields to initialize
            }
        }

        /**
         * Resets to the default instance's value, which is "", and notifies any parent builder
         * through onChanged.
         */
        public Builder clearEconomyTransactionId() {
            this.economyTransactionId_ = getDefaultInstance().getEconomyTransactionId();
            this.onChanged();
            return this;
        }

        public Builder clearProductId() {
            this.productId_ = getDefaultInstance().getProductId();
            this.onChanged();
            return this;
        }

        public Builder clearProductName() {
            this.productName_ = getDefaultInstance().getProductName();
            this.onChanged();
            return this;
        }

        public Builder clearProductPlacement() {
            this.productPlacement_ = getDefaultInstance().getProductPlacement();
            this.onChanged();
            return this;
        }

        public Builder clearProductSku() {
            this.productSku_ = getDefaultInstance().getProductSku();
            this.onChanged();
            return this;
        }

        public Builder clearProductType() {
            this.productType_ = getDefaultInstance().getProductType();
            this.onChanged();
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return IapCanceledProto.internal_static_catalog_games_sniper3d_IapCanceled_descriptor;
        }

        /**
         * Decodes a stored ByteString once and caches the String, as the message getters do; the
         * only difference is the order of the branches.
         */
        public String getEconomyTransactionId() {
            Object ref = this.economyTransactionId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.economyTransactionId_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        /**
         * Replaces the stored String with its UTF-8 bytes, so the next String read decodes again.
         */
        public ByteString getEconomyTransactionIdBytes() {
            Object ref = this.economyTransactionId_;
            ByteString b;
            if (ref instanceof String) {
                b = ByteString.copyFromUtf8((String)ref);
                this.economyTransactionId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getProductId() {
            Object ref = this.productId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.productId_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getProductIdBytes() {
            Object ref = this.productId_;
            ByteString b;
            if (ref instanceof String) {
                b = ByteString.copyFromUtf8((String)ref);
                this.productId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getProductName() {
            Object ref = this.productName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.productName_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getProductNameBytes() {
            Object ref = this.productName_;
            ByteString b;
            if (ref instanceof String) {
                b = ByteString.copyFromUtf8((String)ref);
                this.productName_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getProductPlacement() {
            Object ref = this.productPlacement_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.productPlacement_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getProductPlacementBytes() {
            Object ref = this.productPlacement_;
            ByteString b;
            if (ref instanceof String) {
                b = ByteString.copyFromUtf8((String)ref);
                this.productPlacement_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getProductSku() {
            Object ref = this.productSku_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.productSku_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getProductSkuBytes() {
            Object ref = this.productSku_;
            ByteString b;
            if (ref instanceof String) {
                b = ByteString.copyFromUtf8((String)ref);
                this.productSku_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getProductType() {
            Object ref = this.productType_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.productType_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getProductTypeBytes() {
            Object ref = this.productType_;
            ByteString b;
            if (ref instanceof String) {
                b = ByteString.copyFromUtf8((String)ref);
                this.productType_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // Uses the same accessor table as the message, registered for this Builder class.
            return IapCanceledProto.internal_static_catalog_games_sniper3d_IapCanceled_fieldAccessorTable.ensureFieldAccessorsInitialized(IapCanceled.class, Builder.class);
        }

        /**
         * Rejects null with NullPointerException and stores the String unchanged; it is encoded
         * only when bytes are first needed.
         */
        public Builder setEconomyTransactionId(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.economyTransactionId_ = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Bytes that are not valid UTF-8 are rejected before they are stored, which keeps every
         * value decodable as text.
         */
        public Builder setEconomyTransactionIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.economyTransactionId_ = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Same null check and store as setEconomyTransactionId, for field 3.
         */
        public Builder setProductId(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.productId_ = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Same UTF-8 check as setEconomyTransactionIdBytes before the bytes are stored for field
         * 3.
         */
        public Builder setProductIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.productId_ = value;
                this.onChanged();
                return this;
            }
        }

        public Builder setProductName(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.productName_ = value;
                this.onChanged();
                return this;
            }
        }

        public Builder setProductNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.productName_ = value;
                this.onChanged();
                return this;
            }
        }

        public Builder setProductPlacement(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.productPlacement_ = value;
                this.onChanged();
                return this;
            }
        }

        public Builder setProductPlacementBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.productPlacement_ = value;
                this.onChanged();
                return this;
            }
        }

        public Builder setProductSku(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.productSku_ = value;
                this.onChanged();
                return this;
            }
        }

        public Builder setProductSkuBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.productSku_ = value;
                this.onChanged();
                return this;
            }
        }

        public Builder setProductType(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.productType_ = value;
                this.onChanged();
                return this;
            }
        }

        public Builder setProductTypeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.productType_ = value;
                this.onChanged();
                return this;
            }
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            // This override and the other one-line overrides below only forward to the base class,
            // narrowing the return type to Builder so calls can be chained.
            return super.addRepeatedField(field, value);
        }

        /**
         * The result has no required fields, so the check passes and build returns the same object
         * as buildPartial.
         */
        public IapCanceled build() {
            IapCanceled result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        public IapCanceled buildPartial() {
            // The field references are handed over as they are, String or ByteString. This is
            // harmless because both types are immutable and the Builder can go on being edited
            // afterwards.
            IapCanceled result = new IapCanceled(this);
            result.economyTransactionId_ = this.economyTransactionId_;
            result.productSku_ = this.productSku_;
            result.productId_ = this.productId_;
            result.productName_ = this.productName_;
            result.productType_ = this.productType_;
            result.productPlacement_ = this.productPlacement_;
            // Tells the base class that a message was built from this Builder.
            this.onBuilt();
            return result;
        }

        public Builder clear() {
            // The base clear handles state kept by the superclass, such as unknown fields, and the
            // lines below reset the six strings to "".
            super.clear();
            this.economyTransactionId_ = "";
            this.productSku_ = "";
            this.productId_ = "";
            this.productName_ = "";
            this.productType_ = "";
            this.productPlacement_ = "";
            return this;
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder clone() {
            return super.clone();
        }

        public IapCanceled getDefaultInstanceForType() {
            return IapCanceled.getDefaultInstance();
        }

        public final boolean isInitialized() {
            // Always true because the message declares no required fields.
            return true;
        }

        /**
         * Parses one message from the stream and merges it into this Builder with the same
         * non-empty-wins rule as mergeFrom(IapCanceled).
         */
        public Builder mergeFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            IapCanceled parsedMessage = null;

            try {
                parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                 // Whatever was read before the failure is kept, so that the finally block can
                 // still merge it.
                 parsedMessage = (IapCanceled)e.getUnfinishedMessage();
                // unwrapIOException rethrows the original IOException if the parse failure came
                // from one, rather than the wrapper.
                throw e.unwrapIOException();
            } finally {
                // Runs both after a clean parse and after a failure that carried a partial
                // message, so fields read before an error are not lost.
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        public Builder mergeFrom(Message other) {
            // Only another IapCanceled takes the typed path below. Any other message falls back to
            // the base-class merge.
            if (other instanceof IapCanceled) {
                return this.mergeFrom((IapCanceled)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(IapCanceled other) {
            // Merging the default instance would change nothing, so the identity check returns at
            // once.
            if (other == IapCanceled.getDefaultInstance()) {
                return this;
            } else {
                // Only non-empty values overwrite, so a merge can never clear a field. For
                // example, if this Builder holds SKU "a", merging a message whose SKU is "" leaves
                // "a" in place.
                if (!other.getEconomyTransactionId().isEmpty()) {
                    // The raw reference is taken, keeping whichever form, String or ByteString,
                    // the other message currently holds.
                    this.economyTransactionId_ = other.economyTransactionId_;
                    this.onChanged();
                }

                if (!other.getProductSku().isEmpty()) {
                    this.productSku_ = other.productSku_;
                    this.onChanged();
                }

                if (!other.getProductId().isEmpty()) {
                    this.productId_ = other.productId_;
                    this.onChanged();
                }

                if (!other.getProductName().isEmpty()) {
                    this.productName_ = other.productName_;
                    this.onChanged();
                }

                if (!other.getProductType().isEmpty()) {
                    this.productType_ = other.productType_;
                    this.onChanged();
                }

                if (!other.getProductPlacement().isEmpty()) {
                    this.productPlacement_ = other.productPlacement_;
                    this.onChanged();
                }

                // Unknown fields from the other message are merged into this Builder's set rather
                // than replacing it.
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            // Declared final, like setUnknownFields, so subclasses cannot change how unknown
            // fields are handled.
            return super.mergeUnknownFields(unknownFields);
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }
    }
}
