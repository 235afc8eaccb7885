/*
 * Holds the fields of one in-app purchase start record as a protobuf message of seven UTF-8 string
 * fields, and handles its parsing, serialization, equality and building. Incoming bytes go through
 * the parsing constructor, which fills fields by tag and keeps unrecognized tags in unknownFields.
 * writeTo and getSerializedSize walk the same seven fields in field-number order, and both skip
 * empty ones. Each string field holds either a String or a ByteString, and its getters convert it
 * lazily and cache the converted form back into the field. New messages come from newBuilder or
 * toBuilder: values are set on the Builder, then build or buildPartial hands them to a fresh
 * message.
 */
package com.dorrevo.eventscatalog.catalog.games.sniper3d;

import com.google.protobuf.AbstractMessageLite;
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

public final class IapStart extends
        GeneratedMessageV3 implements
        IapStartOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Wire field numbers of the seven string fields. They do not follow declaration order:
     * processor is 7 and productSku is 2. These numbers, not the field order, decide which tag the
     * parsing constructor maps to each field and the order writeTo emits them in.
     */
    public static final int ECONOMY_TRANSACTION_ID_FIELD_NUMBER = 1;
    public static final int PROCESSOR_FIELD_NUMBER = 7;
    public static final int PRODUCT_ID_FIELD_NUMBER = 3;
    public static final int PRODUCT_NAME_FIELD_NUMBER = 4;
    public static final int PRODUCT_PLACEMENT_FIELD_NUMBER = 6;
    public static final int PRODUCT_SKU_FIELD_NUMBER = 2;
    public static final int PRODUCT_TYPE_FIELD_NUMBER = 5;
    /**
     * Shared empty message whose seven fields are all the empty string; getDefaultInstance,
     * newBuilder, toBuilder and the Builder's clear methods all read from it.
     */
    private static final IapStart DEFAULT_INSTANCE;
    private static final Parser<IapStart> PARSER;
    /**
     * Each of these holds either a String or a ByteString. The getter pairs below swap in
     * whichever form was last requested, and volatile makes that cached replacement visible to
     * other threads reading the same message.
     */
    private volatile Object economyTransactionId;
    private volatile Object processor;
    private volatile Object productId;
    private volatile Object productName;
    private volatile Object productPlacement;
    private volatile Object productSku;
    private volatile Object productType;
    /**
     * Cached result of isInitialized: -1 means not yet computed and 1 means initialized.
     */
    private byte initState = -1;

    static {
        // Built with the no-argument constructor, so every field starts as the empty string.
        DEFAULT_INSTANCE = new IapStart();
        PARSER = new AbstractParser<IapStart>() {
            @Override
            public IapStart parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Every parse entry point ends here: the parsing constructor reads the stream into
                // a fresh message.
                return new IapStart(input, extensionRegistry);
            }
        };
    }

    // Use IapStart.newBuilder() to construct.
    private IapStart(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    /**
     * Sets each field to the empty string, the protobuf default for strings, so a field absent
     * from the input reads as empty rather than null.
     */
    private IapStart() {
        economyTransactionId = "";
        productSku = "";
        productId = "";
        productName = "";
        productType = "";
        productPlacement = "";
        processor = "";
    }

    private IapStart(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-argument constructor first, so fields missing from the stream keep their
        // empty-string defaults.
        this();

        // A null registry is rejected before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;

            // Reads tags until the input ends or an end-group tag stops the loop. A field that
            // appears twice is overwritten, so its last occurrence wins.
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the loop.
                    case 0:
                        done = true;
                        break;
                    // Each tag is the field number shifted left three bits plus wire type 2
                    // (length-delimited): field 1 gives 1*8+2 = 10, and field 7 gives 7*8+2 = 58.
                    // readStringRequireUtf8 throws on invalid UTF-8, so a malformed string aborts
                    // the parse.
                    case 10: {
                        economyTransactionId = input.readStringRequireUtf8();
                        break;
                    }
                    case 18: {
                        productSku = input.readStringRequireUtf8();
                        break;
                    }
                    case 26: {
                        productId = input.readStringRequireUtf8();
                        break;
                    }
                    case 34: {
                        productName = input.readStringRequireUtf8();
                        break;
                    }
                    case 42: {
                        productType = input.readStringRequireUtf8();
                        break;
                    }
                    case 50: {
                        productPlacement = input.readStringRequireUtf8();
                        break;
                    }
                    case 58: {
                        processor = input.readStringRequireUtf8();
                        break;
                    }
                    // Any other tag is kept in unknownFields so that writeTo emits it again,
                    // including a known field number sent with a different wire type, such as
                    // field 1 as a varint with tag 8. parseUnknownField returns false for an
                    // end-group tag, which ends the loop.
                    default: {
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
            // Plain I/O failures are wrapped so that every failure path carries the partial
            // message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so the partial message handed out with an exception
            // still has its unknown fields set.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Returns the shared empty message; compare against it with == to detect an untouched default,
     * as toBuilder and Builder.mergeFrom do.
     */
    public static IapStart getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The stream-based overloads go through parseWithIOException, so a plain IOException from the
     * stream reaches the caller unwrapped.
     */
    public static IapStart parseFrom(CodedInputStream input) throws IOException {
        return (IapStart) parseWithIOException(PARSER, input);
    }

    public static IapStart parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (IapStart) parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The in-memory overloads call PARSER directly and report malformed bytes as
     * InvalidProtocolBufferException.
     */
    public static IapStart parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IapStart parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IapStart parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IapStart parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IapStart parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IapStart parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IapStart parseFrom(InputStream input) throws IOException {
        return (IapStart) parseWithIOException(PARSER, input);
    }

    public static IapStart parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (IapStart) parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Returns the descriptor held by IapStartProto; reflection, hashCode and the field accessor
     * table all use it.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return IapStartProto.internal_static_catalog_games_sniper3d_IapStart_descriptor;
    }

    /**
     * Starts from the default instance, so toBuilder returns a fresh empty Builder without copying
     * anything.
     */
    public static IapStart.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the non-empty fields and the unknown fields of prototype into a new Builder;
     * Builder.mergeFrom explains how empty fields are treated.
     */
    public static IapStart.Builder newBuilder(IapStart prototype) {
        return getDefaultInstance().toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix first, then parses exactly that many bytes, so several messages
     * can be read one after another from one stream.
     */
    public static IapStart parseDelimitedFrom(InputStream input) throws IOException {
        return (IapStart) parseDelimitedWithIOException(PARSER, input);
    }

    public static IapStart parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (IapStart) parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The same parser instance that getParserForType returns and that all parseFrom overloads use.
     */
    public static Parser<IapStart> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof IapStart)) {
            return super.equals(obj);
        } else {
            IapStart other1 = (IapStart) obj;
            return !this.getEconomyTransactionId().equals(other1.getEconomyTransactionId())
                    ? false
                    : (!this.getProductSku().equals(other1.getProductSku()) ? false
                            : (!this.getProductId().equals(other1.getProductId()) ? false
                                    : (!this.getProductName().equals(other1.getProductName()) ? false
                                            : (!this.getProductType().equals(other1.getProductType()) ? false
                                                    : (!this.getProductPlacement()
                                                            .equals(other1.getProductPlacement()) ? false
                                                                    : (!this.getProcessor().equals(other1.getProcessor())
                                                                            ? false
                                                                            : this.unknownFields.equals(
                                                                                    other1.unknownFields)))))));
        }
    }

    @Override
    public String getEconomyTransactionId() {
        Object ref = this.economyTransactionId;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.economyTransactionId = s;
            return s;
        }
    }

    @Override
    public ByteString getEconomyTransactionIdBytes() {
        Object ref = this.economyTransactionId;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        } else {
            String s = (String) ref;
            ByteString b = ByteString.copyFromUtf8(s);
            this.economyTransactionId = b;
            return b;
        }
    }

    @Override
    public Parser<IapStart> getParserForType() {
        return PARSER;
    }

    @Override
    public String getProcessor() {
        Object ref = this.processor;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.processor = s;
            return s;
        }
    }

    @Override
    public ByteString getProcessorBytes() {
        Object ref = this.processor;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        } else {
            String s = (String) ref;
            ByteString b = ByteString.copyFromUtf8(s);
            this.processor = b;
            return b;
        }
    }

    @Override
    public String getProductId() {
        Object ref = this.productId;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.productId = s;
            return s;
        }
    }

    @Override
    public ByteString getProductIdBytes() {
        Object ref = this.productId;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        } else {
            String s = (String) ref;
            ByteString b = ByteString.copyFromUtf8(s);
            this.productId = b;
            return b;
        }
    }

    @Override
    public String getProductName() {
        Object ref = this.productName;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.productName = s;
            return s;
        }
    }

    @Override
    public ByteString getProductNameBytes() {
        Object ref = this.productName;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        } else {
            String s = (String) ref;
            ByteString b = ByteString.copyFromUtf8(s);
            this.productName = b;
            return b;
        }
    }

    @Override
    public String getProductPlacement() {
        Object ref = this.productPlacement;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.productPlacement = s;
            return s;
        }
    }

    @Override
    public ByteString getProductPlacementBytes() {
        Object ref = this.productPlacement;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        } else {
            String s = (String) ref;
            ByteString b = ByteString.copyFromUtf8(s);
            this.productPlacement = b;
            return b;
        }
    }

    @Override
    public String getProductSku() {
        Object ref = this.productSku;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.productSku = s;
            return s;
        }
    }

    @Override
    public ByteString getProductSkuBytes() {
        Object ref = this.productSku;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        } else {
            String s = (String) ref;
            ByteString b = ByteString.copyFromUtf8(s);
            this.productSku = b;
            return b;
        }
    }

    @Override
    public String getProductType() {
        Object ref = this.productType;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.productType = s;
            return s;
        }
    }

    @Override
    public ByteString getProductTypeBytes() {
        Object ref = this.productType;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        } else {
            String s = (String) ref;
            ByteString b = ByteString.copyFromUtf8(s);
            this.productType = b;
            return b;
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // Calling the Bytes getter caches the ByteString form, so computeStringSize and a
            // later writeTo reuse the encoded bytes instead of encoding again.
            if (!this.getEconomyTransactionIdBytes().isEmpty()) {
                size += computeStringSize(1, this.economyTransactionId);
            }

            if (!this.getProductSkuBytes().isEmpty()) {
                size += computeStringSize(2, this.productSku);
            }

            if (!this.getProductIdBytes().isEmpty()) {
                size += computeStringSize(3, this.productId);
            }

            if (!this.getProductNameBytes().isEmpty()) {
                size += computeStringSize(4, this.productName);
            }

            if (!this.getProductTypeBytes().isEmpty()) {
                size += computeStringSize(5, this.productType);
            }

            if (!this.getProductPlacementBytes().isEmpty()) {
                size += computeStringSize(6, this.productPlacement);
            }

            if (!this.getProcessorBytes().isEmpty()) {
                size += computeStringSize(7, this.processor);
            }

            // Unknown fields kept from parsing are counted too, because writeTo emits them.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public int hashCode() {
        int size = this.memoizedHashCode;
        if (size != 0) {
            return size;
        } else {
            size = 41;
            size = 19 * size + getDescriptor().hashCode();
            size = 37 * size + 1;
            size = 53 * size + this.getEconomyTransactionId().hashCode();
            size = 37 * size + 2;
            size = 53 * size + this.getProductSku().hashCode();
            size = 37 * size + 3;
            size = 53 * size + this.getProductId().hashCode();
            size = 37 * size + 4;
            size = 53 * size + this.getProductName().hashCode();
            size = 37 * size + 5;
            size = 53 * size + this.getProductType().hashCode();
            size = 37 * size + 6;
            size = 53 * size + this.getProductPlacement().hashCode();
            size = 37 * size + 7;
            size = 53 * size + this.getProcessor().hashCode();
            size = 29 * size + this.unknownFields.hashCode();
            this.memoizedHashCode = size;
            return size;
        }
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return IapStartProto.internal_static_catalog_games_sniper3d_IapStart_fieldAccessorTable.ensureFieldAccessorsInitialized(
            IapStart.class, IapStart.Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.initState;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.initState = 1;
            return true;
        }
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new IapStart();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.getEconomyTransactionIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.economyTransactionId);
        }

        if (!this.getProductSkuBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.productSku);
        }

        if (!this.getProductIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.productId);
        }

        if (!this.getProductNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, this.productName);
        }

        if (!this.getProductTypeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, this.productType);
        }

        if (!this.getProductPlacementBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, this.productPlacement);
        }

        if (!this.getProcessorBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 7, this.processor);
        }

        this.unknownFields.writeTo(output);
    }

    @Override
    public IapStart getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public IapStart.Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new IapStart.Builder() : (new IapStart.Builder()).mergeFrom(this);
    }

    @Override
    public IapStart.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected IapStart.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new IapStart.Builder(parent);
    }

    /**
     * Mutable holder for the same seven fields: setters check their input, clear methods restore
     * the empty default, and buildPartial hands the current values to a new message. As in the
     * message, each field holds a String or a ByteString and converts lazily; here the fields are
     * not volatile.
     */
    public static final class Builder
            extends GeneratedMessageV3.Builder<Builder>
            implements IapStartOrBuilder {

        private Object economyTransactionId;
        private Object processor;
        private Object productId;
        private Object productName;
        private Object productPlacement;
        private Object productSku;
        private Object productType;

        /**
         * Same descriptor as IapStart.getDescriptor, reachable from the Builder class.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return IapStartProto.internal_static_catalog_games_sniper3d_IapStart_descriptor;
        }

        /**
         * Starts with every field empty, matching the default message.
         */
        private Builder() {
            this.economyTransactionId = "";
            this.productSku = "";
            this.productId = "";
            this.productName = "";
            this.productType = "";
            this.productPlacement = "";
            this.processor = "";
            this.maybeForceBuilderInitialization();
        }

        /**
         * Same defaults as the no-argument constructor, with parent passed to the superclass so
         * changes are reported to it.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.economyTransactionId = "";
            this.productSku = "";
            this.productId = "";
            this.productName = "";
            this.productType = "";
            this.productPlacement = "";
            this.processor = "";
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }

        }

        /**
         * This override and the similar ones below delegate to the superclass and only narrow the
         * return type to this Builder.
         */
        @Override
        public IapStart.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public IapStart build() {
            IapStart result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        @Override
        public IapStart buildPartial() {
            IapStart result = new IapStart(this);
            result.economyTransactionId = this.economyTransactionId;
            result.productSku = this.productSku;
            result.productId = this.productId;
            result.productName = this.productName;
            result.productType = this.productType;
            result.productPlacement = this.productPlacement;
            result.processor = this.processor;
            this.onBuilt();
            return result;
        }

        @Override
        public Builder clear() {
            super.clear();
            this.economyTransactionId = "";
            this.productSku = "";
            this.productId = "";
            this.productName = "";
            this.productType = "";
            this.productPlacement = "";
            this.processor = "";
            return this;
        }

        public IapStart.Builder clearEconomyTransactionId() {
            // Restores the default value, the empty string read from the default instance, and
            // notifies any parent builder through onChanged.
            this.economyTransactionId = getDefaultInstance().getEconomyTransactionId();
            this.onChanged();
            return this;
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public IapStart.Builder clearProcessor() {
            // Like clearEconomyTransactionId, for field 7; the other clear methods follow the same
            // pattern for their own fields.
            this.processor = getDefaultInstance().getProcessor();
            this.onChanged();
            return this;
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder clearProductId() {
            this.productId = getDefaultInstance().getProductId();
            this.onChanged();
            return this;
        }

        public Builder clearProductName() {
            this.productName = getDefaultInstance().getProductName();
            this.onChanged();
            return this;
        }

        public IapStart.Builder clearProductPlacement() {
            this.productPlacement = getDefaultInstance().getProductPlacement();
            this.onChanged();
            return this;
        }

        public IapStart.Builder clearProductSku() {
            this.productSku = getDefaultInstance().getProductSku();
            this.onChanged();
            return this;
        }

        public IapStart.Builder clearProductType() {
            this.productType = getDefaultInstance().getProductType();
            this.onChanged();
            return this;
        }

        @Override
        public IapStart.Builder clone() {
            return super.clone();
        }

        @Override
        public IapStart getDefaultInstanceForType() {
            return IapStart.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return IapStartProto.internal_static_catalog_games_sniper3d_IapStart_descriptor;
        }

        @Override
        public String getEconomyTransactionId() {
            final Object ref = this.economyTransactionId;
            if (!(ref instanceof String)) {
                final ByteString b = (ByteString) ref;
                final String s = b.toStringUtf8();
                this.economyTransactionId = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public ByteString getEconomyTransactionIdBytes() {
            final Object ref = this.economyTransactionId;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                this.economyTransactionId = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getProcessor() {
            final Object ref = this.processor;
            if (!(ref instanceof String)) {
                final ByteString b = (ByteString) ref;
                final String s = b.toStringUtf8();
                this.processor = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public ByteString getProcessorBytes() {
            final Object ref = this.processor;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                this.processor = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getProductId() {
            final Object ref = this.productId;
            if (!(ref instanceof String)) {
                final ByteString b = (ByteString) ref;
                final String s = b.toStringUtf8();
                this.productId = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public ByteString getProductIdBytes() {
            final Object ref = this.productId;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                this.productId = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getProductName() {
            final Object ref = this.productName;
            if (!(ref instanceof String)) {
                final ByteString b = (ByteString) ref;
                final String s = b.toStringUtf8();
                this.productName = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public ByteString getProductNameBytes() {
            final Object ref = this.productName;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                this.productName = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getProductPlacement() {
            final Object ref = this.productPlacement;
            if (!(ref instanceof String)) {
                final ByteString b = (ByteString) ref;
                final String s = b.toStringUtf8();
                this.productPlacement = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public ByteString getProductPlacementBytes() {
            final Object ref = this.productPlacement;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                this.productPlacement = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getProductSku() {
            Object ref = this.productSku;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.productSku = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getProductSkuBytes() {
            Object ref = this.productSku;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.productSku = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getProductType() {
            final Object ref = this.productType;
            if (!(ref instanceof String)) {
                final ByteString b = (ByteString) ref;
                final String s = b.toStringUtf8();
                this.productType = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public ByteString getProductTypeBytes() {
            final Object ref = this.productType;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                this.productType = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IapStartProto.internal_static_catalog_games_sniper3d_IapStart_fieldAccessorTable.ensureFieldAccessorsInitialized(
                IapStart.class, IapStart.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public IapStart.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            IapStart value = null;

            try {
                value = IapStart.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                value = (IapStart) e.getUnfinishedMessage();
                // unwrapIOException returns the underlying IOException when the parse failed on
                // I/O, and otherwise the exception itself.
                throw e.unwrapIOException();
            } finally {
                if (value != null) {
                    this.mergeFrom(value);
                }

            }

            return this;
        }

        @Override
        public IapStart.Builder mergeFrom(Message other) {
            if (other instanceof IapStart) {
                return this.mergeFrom((IapStart) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Only the non-empty fields of other overwrite this Builder. An empty field in other keeps
         * the current value, so merging can never clear a field. For example, a Builder with
         * productSku "a" merged with a message whose productSku is empty keeps "a", while a
         * productSku of "b" replaces it. Unknown fields are merged, not replaced.
         */
        public IapStart.Builder mergeFrom(IapStart other) {
            // Merging the default instance would change nothing, so the method returns at once.
            if (other == IapStart.getDefaultInstance()) {
                return this;
            }
            if (!other.getEconomyTransactionId().isEmpty()) {
                // The isEmpty check above went through the getter, which leaves the field holding
                // a String, so this line copies that cached String.
                this.economyTransactionId = other.economyTransactionId;
                this.onChanged();
            }
            if (!other.getProductSku().isEmpty()) {
                this.productSku = other.productSku;
                this.onChanged();
            }
            if (!other.getProductId().isEmpty()) {
                this.productId = other.productId;
                this.onChanged();
            }
            if (!other.getProductName().isEmpty()) {
                this.productName = other.productName;
                this.onChanged();
            }
            if (!other.getProductType().isEmpty()) {
                this.productType = other.productType;
                this.onChanged();
            }
            if (!other.getProductPlacement().isEmpty()) {
                this.productPlacement = other.productPlacement;
                this.onChanged();
            }
            if (!other.getProcessor().isEmpty()) {
                this.processor = other.processor;
                this.onChanged();
            }
            // Unknown fields are combined with the ones already held; onChanged runs even when
            // nothing else changed.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
        }

        @Override
        public final IapStart.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * Rejects null with NullPointerException and otherwise stores any String as it is;
         * onChanged notifies a parent builder.
         */
        public IapStart.Builder setEconomyTransactionId(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.economyTransactionId = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Accepts raw bytes only if they are valid UTF-8, so the stored value meets the same rule
         * that the parsing constructor applies through readStringRequireUtf8.
         */
        public IapStart.Builder setEconomyTransactionIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.economyTransactionId = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Same null check as setEconomyTransactionId; the remaining String setters follow the same
         * pattern.
         */
        public IapStart.Builder setProcessor(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.processor = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Same UTF-8 check as setEconomyTransactionIdBytes; each remaining Bytes setter applies it
         * to its own field before storing.
         */
        public IapStart.Builder setProcessorBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.processor = value;
                this.onChanged();
                return this;
            }
        }

        public IapStart.Builder setProductId(String value1) {
            if (value1 == null) {
                throw new NullPointerException();
            } else {
                this.productId = value1;
                this.onChanged();
                return this;
            }
        }

        public IapStart.Builder setProductIdBytes(ByteString value1) {
            if (value1 == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value1);
                this.productId = value1;
                this.onChanged();
                return this;
            }
        }

        public IapStart.Builder setProductName(String value1) {
            if (value1 == null) {
                throw new NullPointerException();
            } else {
                this.productName = value1;
                this.onChanged();
                return this;
            }
        }

        public IapStart.Builder setProductNameBytes(ByteString value1) {
            if (value1 == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value1);
                this.productName = value1;
                this.onChanged();
                return this;
            }
        }

        public IapStart.Builder setProductPlacement(String value1) {
            if (value1 == null) {
                throw new NullPointerException();
            } else {
                this.productPlacement = value1;
                this.onChanged();
                return this;
            }
        }

        public IapStart.Builder setProductPlacementBytes(ByteString value1) {
            if (value1 == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value1);
                this.productPlacement = value1;
                this.onChanged();
                return this;
            }
        }

        public IapStart.Builder setProductSku(String value1) {
            if (value1 == null) {
                throw new NullPointerException();
            } else {
                this.productSku = value1;
                this.onChanged();
                return this;
            }
        }

        public IapStart.Builder setProductSkuBytes(ByteString value1) {
            if (value1 == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value1);
                this.productSku = value1;
                this.onChanged();
                return this;
            }
        }

        public IapStart.Builder setProductType(String value1) {
            if (value1 == null) {
                throw new NullPointerException();
            } else {
                this.productType = value1;
                this.onChanged();
                return this;
            }
        }

        public IapStart.Builder setProductTypeBytes(ByteString value1) {
            if (value1 == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value1);
                this.productType = value1;
                this.onChanged();
                return this;
            }
        }

        /**
         * Delegates to the superclass, where descriptor-based writes land; for these plain string
         * fields the accessor table routes them to the matching fields.
         */
        @Override
        public IapStart.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value1) {
            return super.setRepeatedField(field, index, value1);
        }

        @Override
        public IapStart.Builder setField(Descriptors.FieldDescriptor field, Object value1) {
            return super.setField(field, value1);
        }

        @Override
        public final IapStart.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }
    }
}
