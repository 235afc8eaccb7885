/*
 * Holds an immutable protocol-buffer message for an in-app purchase: three UTF-8 strings, a 64-bit
 * quantity, a string-to-string map, a purchase-kind enum and an optional nested
 * SubscriptionMetadata. Instances come either from bytes, through the static PARSER whose
 * parsePartialFrom runs the tag-reading constructor, or from the mutable Builder, whose
 * buildPartial copies its fields into a new instance and freezes the shared map. writeTo and
 * getSerializedSize walk the fields in field-number order and skip strings, quantity and enum at
 * their default values, so the two must stay in step. Each string field holds either a String or a
 * ByteString and is converted lazily by whichever getter needs the other form, caching the result
 * in the same field.
 */
package com.dorrevo.eventscatalog.catalog.libs.iap;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * Read-only to callers; after construction the only writes are the lazy String/ByteString caches
 * and the memoized size, hash and initialization flag, none of which change the message's content.
 */
public final class InAppPurchaseMetadata extends
        GeneratedMessageV3 implements
        InAppPurchaseMetadataOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Built by the no-arg constructor, so all strings are empty, quantity and enum are 0, and the
     * map and subscription are null; toBuilder and mergeFrom compare against this instance by
     * identity to skip needless copying.
     */
    private static final InAppPurchaseMetadata DEFAULT_INSTANCE = new InAppPurchaseMetadata();
    /**
     * Every static parseFrom and parseDelimitedFrom overload goes through this parser;
     * parsePartialFrom runs the stream constructor and does not check initialization, which for
     * this message has nothing to check anyway.
     */
    private static final Parser<InAppPurchaseMetadata>
            PARSER =
            new AbstractParser<InAppPurchaseMetadata>() {
                @Override
                public InAppPurchaseMetadata parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry
                ) throws InvalidProtocolBufferException {
                    return new InAppPurchaseMetadata(input, extensionRegistry);
                }
            };
    /**
     * These numbers fix the wire tags read in the stream constructor: tag = (number << 3) | wire
     * type, so field 1 as length-delimited (type 2) gives 10, field 4 as varint (type 0) gives 32,
     * and field 7 gives 58.
     */
    public static final int PRODUCT_ID_FIELD_NUMBER = 1;
    public static final int OFFER_ID_FIELD_NUMBER = 2;
    public static final int SOURCE_FIELD_NUMBER = 3;
    public static final int QUANTITY_FIELD_NUMBER = 4;
    public static final int CUSTOM_PARAMS_FIELD_NUMBER = 5;
    public static final int PURCHASE_TYPE_FIELD_NUMBER = 6;
    public static final int SUBS_INFORMATION_FIELD_NUMBER = 7;
    /**
     * Tri-state cache: -1 not yet computed, 1 initialized, 0 not initialized; isInitialized only
     * ever stores 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or a ByteString with the same text; volatile so a cached conversion
     * written by one thread is seen whole by others. The same holds for offerId_ and source_.
     */
    private volatile Object productId_;
    private volatile Object offerId_;
    private volatile Object source_;
    private int purchaseType_;
    /**
     * Null means the field is absent; hasSubsInformation tests for null rather than comparing
     * against the default instance, so a present but empty subscription still counts as set.
     */
    private SubscriptionMetadata subsInformation_;
    /**
     * Stays null when no map entry was parsed or set; internalGetCustomParams substitutes an empty
     * map field so readers do not see null.
     */
    private MapField<String, String> customParams_;
    /**
     * Zero is the wire default, so a zero quantity is not written by writeTo.
     */
    private long quantity_;

    // Use InAppPurchaseMetadata.newBuilder() to construct.
    private InAppPurchaseMetadata(GeneratedMessageV3.Builder<?> builder) {
        // The superclass takes the builder's unknown fields; Builder.buildPartial fills in every
        // declared field right after this call.
        super(builder);
    }

    /**
     * Sets only the string defaults and the enum; quantity_, subsInformation_ and customParams_
     * keep their Java defaults of 0 and null. Used for DEFAULT_INSTANCE, newInstance and as the
     * first step of the parsing constructor.
     */
    private InAppPurchaseMetadata() {
        productId_ = "";
        offerId_ = "";
        source_ = "";
        purchaseType_ = 0;
    }

    /**
     * Reads tags until readTag returns 0 at end of input or parseUnknownField reports an end-group
     * tag. A scalar field seen twice keeps the last value, a repeated map key keeps the later
     * value, and a repeated field 7 is merged into the earlier one.
     */
    private InAppPurchaseMetadata(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starting from defaults means any field missing from the input reads back as its default
        // value.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Fields with unrecognized tags are collected here so they are written back unchanged by
        // writeTo.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            // Marks whether this parse has created the map yet; the map field is only allocated on
            // the first entry, so a message with no entries keeps customParams_ null.
            boolean mutable_bitField0_ = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Field 1, wire type 2; readStringRequireUtf8 throws
                    // InvalidProtocolBufferException on malformed UTF-8, so the stored String is
                    // always decoded text. Cases 18 and 26 do the same for fields 2 and 3.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        productId_ = s;
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        offerId_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        source_ = s;
                        break;
                    }
                    // Field 4 as a varint; a negative quantity takes ten bytes on the wire.
                    case 32: {
                        quantity_ = input.readInt64();
                        break;
                    }
                    // Each map entry arrives as its own length-delimited message with key as field
                    // 1 and value as field 2; a missing key or value takes the empty-string
                    // default from DEFAULT_ENTRY.
                    case 42: {
                        if (!mutable_bitField0_) {
                            customParams_ = MapField.newMapField(CustomParamsEntryHolder.DEFAULT_ENTRY);
                            mutable_bitField0_ |= true;
                        }
                        MapEntry<String, String>
                                customParams__ =
                                input.readMessage(CustomParamsEntryHolder.DEFAULT_ENTRY.getParserForType(),
                                        extensionRegistry
                                );
                        // A later entry with the same key replaces the earlier one.
                        customParams_.getMutableMap().put(customParams__.getKey(), customParams__.getValue());
                        break;
                    }
                    // The raw number is stored unchecked, so an unknown value such as 7 survives:
                    // getPurchaseType then reports UNRECOGNIZED while getPurchaseTypeValue returns
                    // 7 and writeTo writes 7 back.
                    case 48: {
                        int rawValue = input.readEnum();

                        purchaseType_ = rawValue;
                        break;
                    }
                    // If field 7 appears more than once, the earlier value is turned into a
                    // builder and the newly read message is merged onto it, following protobuf's
                    // rule for repeated embedded messages.
                    case 58: {
                        SubscriptionMetadata.Builder subBuilder = null;
                        if (subsInformation_ != null) {
                            subBuilder = subsInformation_.toBuilder();
                        }
                        subsInformation_ =
                                input.readMessage(SubscriptionMetadata.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(subsInformation_);
                            subsInformation_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Unrecognized tags go into unknownFields; parseUnknownField returns false
                    // only for an end-group tag, which ends the loop.
                    default: {
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled instance so Builder.mergeFrom(CodedInputStream, ...) can
            // still merge the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so callers of the parser see a single exception type
            // that also carries the unfinished message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message carries the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static InAppPurchaseMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Comes from the InAppBaseProto file descriptor; hashCode mixes it in, and the reflective
     * accessors rely on it.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return InAppBaseProto.internal_static_catalog_libs_iap_InAppPurchaseMetadata_descriptor;
    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads report malformed data as
     * InvalidProtocolBufferException; the stream overloads below go through parseWithIOException,
     * which surfaces read failures as plain IOException.
     */
    public static InAppPurchaseMetadata parseFrom(
            ByteBuffer data
    ) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static InAppPurchaseMetadata parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InAppPurchaseMetadata parseFrom(
            ByteString data
    ) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static InAppPurchaseMetadata parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InAppPurchaseMetadata parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static InAppPurchaseMetadata parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Consumes the stream to its end as a single message, so nothing else may follow it in the
     * same stream.
     */
    public static InAppPurchaseMetadata parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static InAppPurchaseMetadata parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read back to back from one stream; it returns null when the stream is already at its end.
     */
    public static InAppPurchaseMetadata parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static InAppPurchaseMetadata parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static InAppPurchaseMetadata parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static InAppPurchaseMetadata parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder hits the identity check and returns a fresh empty Builder
        // without merging.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(InAppPurchaseMetadata prototype) {
        // Starts empty and merges the prototype, which copies only its non-default fields, its map
        // entries, subscription and unknown fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static Parser<InAppPurchaseMetadata> parser() {
        return PARSER;
    }

    /**
     * A null map field is replaced by a shared empty one, so size, lookups, equals and hashCode
     * work without null checks.
     */
    private MapField<String, String>
    internalGetCustomParams() {
        if (customParams_ == null) {
            return MapField.emptyMapField(CustomParamsEntryHolder.DEFAULT_ENTRY);
        }
        return customParams_;
    }

    @Override
    public boolean containsCustomParams(String key) {
        // Null keys are rejected up front because the map cannot hold them.
        if (key == null) {
            throw new NullPointerException();
        }
        return internalGetCustomParams().getMap().containsKey(key);
    }

    /**
     * Compares through the getters, so a field held as a String in one instance and as a
     * ByteString in the other still compares equal. Objects that are not InAppPurchaseMetadata
     * fall back to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InAppPurchaseMetadata)) {
            return super.equals(obj);
        }
        InAppPurchaseMetadata other = (InAppPurchaseMetadata) obj;

        if (!getProductId().equals(other.getProductId())) {
            return false;
        }
        if (!getOfferId().equals(other.getOfferId())) {
            return false;
        }
        if (!getSource().equals(other.getSource())) {
            return false;
        }
        if (getQuantity() != other.getQuantity()) {
            return false;
        }
        // MapField equality compares the entries regardless of insertion order.
        if (!internalGetCustomParams().equals(other.internalGetCustomParams())) {
            return false;
        }
        // Raw numbers are compared, so two different unrecognized enum values are unequal even
        // though both report UNRECOGNIZED.
        if (purchaseType_ != other.purchaseType_) {
            return false;
        }
        // Presence is checked before content, so an absent subscription differs from a present one
        // that holds only defaults.
        if (hasSubsInformation() != other.hasSubsInformation()) {
            return false;
        }
        if (hasSubsInformation()) {
            if (!getSubsInformation().equals(other.getSubsInformation())) {
                return false;
            }
        }
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    @Deprecated
    public Map<String, String> getCustomParams() {
        // Deprecated alias of getCustomParamsMap.
        return getCustomParamsMap();
    }

    @Override
    public int getCustomParamsCount() {
        return internalGetCustomParams().getMap().size();
    }

    @Override
    public Map<String, String> getCustomParamsMap() {
        return internalGetCustomParams().getMap();
    }

    @Override
    public String getCustomParamsOrDefault(String key, String defaultValue) {
        // Returns defaultValue only when the key is absent, checked with containsKey rather than a
        // null test on get.
        if (key == null) {
            throw new NullPointerException();
        }
        Map<String, String> map = internalGetCustomParams().getMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public String getCustomParamsOrThrow(String key) {
        // An absent key throws IllegalArgumentException, not NullPointerException; only a null key
        // throws the latter.
        if (key == null) {
            throw new NullPointerException();
        }
        Map<String, String> map = internalGetCustomParams().getMap();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    @Override
    public InAppPurchaseMetadata getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parsed messages already hold a String; a ByteString appears after getOfferIdBytes ran or the
     * builder was given bytes. Decoding replaces the cached ByteString with the String, so
     * getOfferId and getOfferIdBytes can flip the field back and forth, each form holding the same
     * text.
     */
    @Override
    public String getOfferId() {
        Object ref = offerId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            offerId_ = s;
            return s;
        }
    }

    @Override
    public ByteString getOfferIdBytes() {
        Object ref = offerId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            offerId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public Parser<InAppPurchaseMetadata> getParserForType() {
        return PARSER;
    }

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

    @Override
    public ByteString getProductIdBytes() {
        Object ref = productId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            productId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public PurchaseType getPurchaseType() {
        PurchaseType result = PurchaseType.valueOf(purchaseType_);
        return result == null ? PurchaseType.UNRECOGNIZED : result;
    }

    @Override
    public int getPurchaseTypeValue() {
        return purchaseType_;
    }

    @Override
    public long getQuantity() {
        return quantity_;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // The emptiness test also caches the ByteString form, which computeStringSize then uses
        // directly.
        if (!getProductIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, productId_);
        }
        if (!getOfferIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, offerId_);
        }
        if (!getSourceBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, source_);
        }
        if (quantity_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, quantity_);
        }
        // Each entry is sized as its own message: key "k" and value "v" give a body of 3 + 3 = 6
        // bytes, plus 1 tag byte and 1 length byte, so 8 bytes for that entry.
        for (Map.Entry<String, String> entry : internalGetCustomParams().getMap().entrySet()) {
            MapEntry<String, String>
                    customParams__ = CustomParamsEntryHolder.DEFAULT_ENTRY.newBuilderForType()
                    .setKey(entry.getKey())
                    .setValue(entry.getValue())
                    .build();
            size += CodedOutputStream.computeMessageSize(5, customParams__);
        }
        // Enum value 0 is the wire default and is skipped, matching writeTo.
        if (purchaseType_ != PurchaseType.PURCHASE_TYPE_INVALID.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(6, purchaseType_);
        }
        // Presence is decided by null, so an empty subscription message still costs 2 bytes: its
        // tag and a zero length.
        if (subsInformation_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(7, getSubsInformation());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public String getSource() {
        Object ref = source_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            source_ = s;
            return s;
        }
    }

    @Override
    public ByteString getSourceBytes() {
        Object ref = source_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            source_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public SubscriptionMetadata getSubsInformation() {
        return subsInformation_ == null ? SubscriptionMetadata.getDefaultInstance() : subsInformation_;
    }

    @Override
    public SubscriptionMetadataOrBuilder getSubsInformationOrBuilder() {
        return getSubsInformation();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public boolean hasSubsInformation() {
        return subsInformation_ != null;
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + PRODUCT_ID_FIELD_NUMBER;
        hash = (53 * hash) + getProductId().hashCode();
        hash = (37 * hash) + OFFER_ID_FIELD_NUMBER;
        hash = (53 * hash) + getOfferId().hashCode();
        hash = (37 * hash) + SOURCE_FIELD_NUMBER;
        hash = (53 * hash) + getSource().hashCode();
        hash = (37 * hash) + QUANTITY_FIELD_NUMBER;
        // Internal.hashLong folds the high and low 32 bits of the quantity into one int.
        hash = (53 * hash) + Internal.hashLong(
                getQuantity());
        if (!internalGetCustomParams().getMap().isEmpty()) {
            hash = (37 * hash) + CUSTOM_PARAMS_FIELD_NUMBER;
            hash = (53 * hash) + internalGetCustomParams().hashCode();
        }
        hash = (37 * hash) + PURCHASE_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + purchaseType_;
        if (hasSubsInformation()) {
            hash = (37 * hash) + SUBS_INFORMATION_FIELD_NUMBER;
            hash = (53 * hash) + getSubsInformation().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected MapField
    internalGetMapField(
            int number
    ) {
        switch (number) {
            case 5:
                return internalGetCustomParams();
            default:
                throw new RuntimeException(
                        "Invalid map field number: " + number);
        }
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return InAppBaseProto.internal_static_catalog_libs_iap_InAppPurchaseMetadata_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        InAppPurchaseMetadata.class, Builder.class);
    }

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

    @Override
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent
    ) {
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused
    ) {
        return new InAppPurchaseMetadata();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!getProductIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, productId_);
        }
        if (!getOfferIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, offerId_);
        }
        if (!getSourceBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, source_);
        }
        if (quantity_ != 0L) {
            output.writeInt64(4, quantity_);
        }
        // Writes each map entry as a separate field-5 message, one per key.
        GeneratedMessageV3
                .serializeStringMapTo(output, internalGetCustomParams(), CustomParamsEntryHolder.DEFAULT_ENTRY,
                        5
                );
        if (purchaseType_ != PurchaseType.PURCHASE_TYPE_INVALID.getNumber()) {
            output.writeEnum(6, purchaseType_);
        }
        if (subsInformation_ != null) {
            output.writeMessage(7, getSubsInformation());
        }
        unknownFields.writeTo(output);
    }

    /**
     * Wire numbers are 0, 1 and 2; UNRECOGNIZED with -1 represents any other number read from the
     * wire and has no number of its own.
     */
    public enum PurchaseType
            implements ProtocolMessageEnum {
        PURCHASE_TYPE_INVALID(0),
        IAP(1),
        SUBS(2),
        UNRECOGNIZED(-1),
        ;

        public static final int IAP_VALUE = 1;
        public static final int PURCHASE_TYPE_INVALID_VALUE = 0;
        public static final int SUBS_VALUE = 2;
        /**
         * Number-to-constant lookup handed to the protobuf runtime; it returns null for numbers
         * without a constant.
         */
        private static final Internal.EnumLiteMap<PurchaseType>
                internalValueMap =
                new Internal.EnumLiteMap<PurchaseType>() {
                    @Override
                    public PurchaseType findValueByNumber(int number) {
                        return PurchaseType.forNumber(number);
                    }
                };
        /**
         * Cached array of constants in declaration order, used by valueOf(EnumValueDescriptor) to
         * turn a descriptor index into a constant.
         */
        private static final PurchaseType[] VALUES = values();
        private final int value;

        PurchaseType(int value) {
            this.value = value;
        }

        @Deprecated
        public static PurchaseType valueOf(int value) {
            return forNumber(value);
        }

        public static PurchaseType forNumber(int value) {
            // Unknown numbers, including -1, give null rather than UNRECOGNIZED; callers such as
            // getPurchaseType map null themselves.
            switch (value) {
                case 0:
                    return PURCHASE_TYPE_INVALID;
                case 1:
                    return IAP;
                case 2:
                    return SUBS;
                default:
                    return null;
            }
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return InAppPurchaseMetadata.getDescriptor().getEnumTypes().get(0);
        }

        public static Internal.EnumLiteMap<PurchaseType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static PurchaseType valueOf(
                Descriptors.EnumValueDescriptor desc
        ) {
            // A descriptor from another enum type is rejected; index -1 marks an unknown value and
            // maps to UNRECOGNIZED.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(ordinal());
        }
    }

    /**
     * Mutable counterpart of the message. The subscription has two storage modes: a plain message
     * in subsInformation_, or, once a nested builder is requested, a SingleFieldBuilderV3 that
     * becomes the source of truth while subsInformation_ is null.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            InAppPurchaseMetadataOrBuilder {
        /**
         * May point at a map already frozen inside a built message; internalGetMutableCustomParams
         * copies it before any write.
         */
        private MapField<String, String> customParams_;
        private Object productId_ = "";
        private Object offerId_ = "";
        private Object source_ = "";
        private long quantity_;
        private int purchaseType_ = 0;
        private SubscriptionMetadata subsInformation_;
        /**
         * Null until getSubsInformationFieldBuilder is called; once set, reads and writes of the
         * subscription go through it.
         */
        private SingleFieldBuilderV3<SubscriptionMetadata, SubscriptionMetadata.Builder, SubscriptionMetadataOrBuilder> subsInformationBuilder_;

        // Construct using com.dorrevo.eventscatalog.catalog.libs.iap.InAppPurchaseMetadata.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            // A builder created with a parent reports its changes to that parent through
            // onChanged.
            super(parent);
            maybeForceBuilderInitialization();
        }

        private MapField<String, String>
        internalGetCustomParams() {
            if (customParams_ == null) {
                return MapField.emptyMapField(CustomParamsEntryHolder.DEFAULT_ENTRY);
            }
            return customParams_;
        }

        private MapField<String, String>
        internalGetMutableCustomParams() {
            onChanged();
            ;
            if (customParams_ == null) {
                customParams_ = MapField.newMapField(CustomParamsEntryHolder.DEFAULT_ENTRY);
            }
            if (!customParams_.isMutable()) {
                customParams_ = customParams_.copy();
            }
            return customParams_;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return InAppBaseProto.internal_static_catalog_libs_iap_InAppPurchaseMetadata_descriptor;
        }

        private SingleFieldBuilderV3<SubscriptionMetadata, SubscriptionMetadata.Builder, SubscriptionMetadataOrBuilder>
        getSubsInformationFieldBuilder() {
            if (subsInformationBuilder_ == null) {
                subsInformationBuilder_ = new
                        SingleFieldBuilderV3<SubscriptionMetadata, SubscriptionMetadata.Builder, SubscriptionMetadataOrBuilder>(
                        getSubsInformation(), getParentForChildren(), isClean());
                subsInformation_ = null;
            }
            return subsInformationBuilder_;
        }

        private void maybeForceBuilderInitialization() {
            // Field builders are created lazily, never up front.
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value
        ) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public InAppPurchaseMetadata build() {
            InAppPurchaseMetadata result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public InAppPurchaseMetadata buildPartial() {
            InAppPurchaseMetadata result = new InAppPurchaseMetadata(this);
            result.productId_ = productId_;
            result.offerId_ = offerId_;
            result.source_ = source_;
            result.quantity_ = quantity_;
            // The map is shared with the message rather than copied, then frozen, which is why
            // later edits in this builder copy it first.
            result.customParams_ = internalGetCustomParams();
            result.customParams_.makeImmutable();
            result.purchaseType_ = purchaseType_;
            if (subsInformationBuilder_ == null) {
                result.subsInformation_ = subsInformation_;
            } else {
                result.subsInformation_ = subsInformationBuilder_.build();
            }
            onBuilt();
            return result;
        }

        @Override
        public Builder clear() {
            super.clear();
            productId_ = "";

            offerId_ = "";

            source_ = "";

            quantity_ = 0L;

            internalGetMutableCustomParams().clear();
            purchaseType_ = 0;

            // A nested subscription builder is dropped rather than cleared, so a builder obtained
            // earlier from getSubsInformationBuilder no longer affects this one.
            if (subsInformationBuilder_ == null) {
                subsInformation_ = null;
            } else {
                subsInformation_ = null;
                subsInformationBuilder_ = null;
            }
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field
        ) {
            return super.clearField(field);
        }

        public Builder clearCustomParams() {
            // The mutable accessor copies a frozen map first, so messages built earlier keep their
            // entries.
            internalGetMutableCustomParams().getMutableMap().clear();
            return this;
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof
        ) {
            return super.clearOneof(oneof);
        }

        public Builder clearOfferId() {

            // Resets to the default instance's value, the empty string, which writeTo then omits.
            offerId_ = getDefaultInstance().getOfferId();
            onChanged();
            return this;
        }

        public Builder clearProductId() {

            productId_ = getDefaultInstance().getProductId();
            onChanged();
            return this;
        }

        public Builder clearPurchaseType() {

            purchaseType_ = 0;
            onChanged();
            return this;
        }

        public Builder clearQuantity() {

            quantity_ = 0L;
            onChanged();
            return this;
        }

        public Builder clearSource() {

            source_ = getDefaultInstance().getSource();
            onChanged();
            return this;
        }

        public Builder clearSubsInformation() {
            // With a nested builder, both the builder and the value are dropped, detaching any
            // previously returned child builder.
            if (subsInformationBuilder_ == null) {
                subsInformation_ = null;
                onChanged();
            } else {
                subsInformation_ = null;
                subsInformationBuilder_ = null;
            }

            return this;
        }

        @Override
        public boolean containsCustomParams(String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            return internalGetCustomParams().getMap().containsKey(key);
        }

        @Override
        @Deprecated
        public Map<String, String> getCustomParams() {
            return getCustomParamsMap();
        }

        @Override
        public int getCustomParamsCount() {
            return internalGetCustomParams().getMap().size();
        }

        @Override
        public Map<String, String> getCustomParamsMap() {
            return internalGetCustomParams().getMap();
        }

        @Override
        public String getCustomParamsOrDefault(String key, String defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, String> map = internalGetCustomParams().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public String getCustomParamsOrThrow(String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, String> map = internalGetCustomParams().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        @Override
        public InAppPurchaseMetadata getDefaultInstanceForType() {
            return InAppPurchaseMetadata.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return InAppBaseProto.internal_static_catalog_libs_iap_InAppPurchaseMetadata_descriptor;
        }

        @Deprecated
        public Map<String, String>
        getMutableCustomParams() {
            return internalGetMutableCustomParams().getMutableMap();
        }

        @Override
        public String getOfferId() {
            Object ref = offerId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                offerId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getOfferIdBytes() {
            Object ref = offerId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                offerId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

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

        @Override
        public ByteString getProductIdBytes() {
            Object ref = productId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                productId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public PurchaseType getPurchaseType() {
            PurchaseType result = PurchaseType.valueOf(purchaseType_);
            return result == null ? PurchaseType.UNRECOGNIZED : result;
        }

        @Override
        public int getPurchaseTypeValue() {
            return purchaseType_;
        }

        @Override
        public long getQuantity() {
            return quantity_;
        }

        @Override
        public String getSource() {
            Object ref = source_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                source_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getSourceBytes() {
            Object ref = source_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                source_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public SubscriptionMetadata getSubsInformation() {
            if (subsInformationBuilder_ == null) {
                return subsInformation_ == null ? SubscriptionMetadata.getDefaultInstance() : subsInformation_;
            } else {
                return subsInformationBuilder_.getMessage();
            }
        }

        public SubscriptionMetadata.Builder getSubsInformationBuilder() {

            onChanged();
            return getSubsInformationFieldBuilder().getBuilder();
        }

        @Override
        public SubscriptionMetadataOrBuilder getSubsInformationOrBuilder() {
            if (subsInformationBuilder_ != null) {
                return subsInformationBuilder_.getMessageOrBuilder();
            } else {
                return subsInformation_ == null ? SubscriptionMetadata.getDefaultInstance() : subsInformation_;
            }
        }

        @Override
        public boolean hasSubsInformation() {
            return subsInformationBuilder_ != null || subsInformation_ != null;
        }

        @Override
        protected MapField
        internalGetMapField(
                int number
        ) {
            switch (number) {
                case 5:
                    return internalGetCustomParams();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @Override
        protected MapField
        internalGetMutableMapField(
                int number
        ) {
            switch (number) {
                case 5:
                    return internalGetMutableCustomParams();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return InAppBaseProto.internal_static_catalog_libs_iap_InAppPurchaseMetadata_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            InAppPurchaseMetadata.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof InAppPurchaseMetadata) {
                return mergeFrom((InAppPurchaseMetadata) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(InAppPurchaseMetadata other) {
            // Proto3 merge rules: only non-empty strings, non-zero quantity and non-zero enum
            // overwrite; map entries are added with the other side winning on duplicate keys; the
            // subscription merges field by field. For example, if this quantity is 5 and the
            // other's is 0 it stays 5, and if the other's is 3 it becomes 3.
            if (other == InAppPurchaseMetadata.getDefaultInstance()) {
                return this;
            }
            if (!other.getProductId().isEmpty()) {
                // Copies the raw cached object, String or ByteString, so no conversion is needed
                // during merging.
                productId_ = other.productId_;
                onChanged();
            }
            if (!other.getOfferId().isEmpty()) {
                offerId_ = other.offerId_;
                onChanged();
            }
            if (!other.getSource().isEmpty()) {
                source_ = other.source_;
                onChanged();
            }
            if (other.getQuantity() != 0L) {
                setQuantity(other.getQuantity());
            }
            internalGetMutableCustomParams().mergeFrom(
                    other.internalGetCustomParams());
            // Compares the raw number, so unrecognized enum values are carried over too.
            if (other.purchaseType_ != 0) {
                setPurchaseTypeValue(other.getPurchaseTypeValue());
            }
            if (other.hasSubsInformation()) {
                mergeSubsInformation(other.getSubsInformation());
            }
            // Unknown fields from the other message are added to this builder's own.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry
        ) throws IOException {
            InAppPurchaseMetadata parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (InAppPurchaseMetadata) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public Builder mergeSubsInformation(SubscriptionMetadata value) {
            // With no current subscription the given message is taken as it is; otherwise it is
            // merged onto the existing value through a temporary builder.
            if (subsInformationBuilder_ == null) {
                if (subsInformation_ != null) {
                    subsInformation_ =
                            SubscriptionMetadata.newBuilder(subsInformation_).mergeFrom(value).buildPartial();
                } else {
                    subsInformation_ = value;
                }
                onChanged();
            } else {
                subsInformationBuilder_.mergeFrom(value);
            }

            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields
        ) {
            return super.mergeUnknownFields(unknownFields);
        }

        public Builder
        putAllCustomParams(
                Map<String, String> values
        ) {
            internalGetMutableCustomParams().getMutableMap()
                    .putAll(values);
            return this;
        }

        public Builder putCustomParams(
                String key,
                String value
        ) {
            // Both key and value must be non-null; an existing key has its value replaced.
            if (key == null) {
                throw new NullPointerException();
            }
            if (value == null) {
                throw new NullPointerException();
            }
            internalGetMutableCustomParams().getMutableMap()
                    .put(key, value);
            return this;
        }

        public Builder removeCustomParams(String key) {
            // Removing an absent key leaves the map unchanged, but the mutable accessor still runs
            // and marks the builder changed.
            if (key == null) {
                throw new NullPointerException();
            }
            internalGetMutableCustomParams().getMutableMap()
                    .remove(key);
            return this;
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value
        ) {
            return super.setField(field, value);
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields
        ) {
            return super.setUnknownFields(unknownFields);
        }

        public Builder setOfferId(
                String value
        ) {
            if (value == null) {
                throw new NullPointerException();
            }

            offerId_ = value;
            onChanged();
            return this;
        }

        public Builder setOfferIdBytes(
                ByteString value
        ) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            offerId_ = value;
            onChanged();
            return this;
        }

        public Builder setProductId(
                String value
        ) {
            if (value == null) {
                throw new NullPointerException();
            }

            productId_ = value;
            onChanged();
            return this;
        }

        public Builder setProductIdBytes(
                ByteString value
        ) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            productId_ = value;
            onChanged();
            return this;
        }

        public Builder setPurchaseType(PurchaseType value) {
            // Stores the constant's number; passing UNRECOGNIZED throws from getNumber.
            if (value == null) {
                throw new NullPointerException();
            }

            purchaseType_ = value.getNumber();
            onChanged();
            return this;
        }

        public Builder setPurchaseTypeValue(int value) {

            purchaseType_ = value;
            onChanged();
            return this;
        }

        public Builder setQuantity(long value) {

            quantity_ = value;
            onChanged();
            return this;
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value
        ) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder setSource(
                String value
        ) {
            if (value == null) {
                throw new NullPointerException();
            }

            source_ = value;
            onChanged();
            return this;
        }

        public Builder setSourceBytes(
                ByteString value
        ) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            source_ = value;
            onChanged();
            return this;
        }

        public Builder setSubsInformation(SubscriptionMetadata value) {
            // The null check applies in plain mode; in builder mode the value goes to setMessage
            // of the field builder.
            if (subsInformationBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                subsInformation_ = value;
                onChanged();
            } else {
                subsInformationBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setSubsInformation(
                SubscriptionMetadata.Builder builderForValue
        ) {
            if (subsInformationBuilder_ == null) {
                subsInformation_ = builderForValue.build();
                onChanged();
            } else {
                subsInformationBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
    }

    /**
     * Holds the prototype map entry with string key and string value, both defaulting to the empty
     * string; the parser, the size calculation and writeTo all use it to encode and decode field-5
     * entries, and the holder class delays its creation until first use.
     */
    static private abstract class CustomParamsEntryHolder {
        static final MapEntry<String, String>
                DEFAULT_ENTRY =
                MapEntry.<String, String>newDefaultInstance(InAppBaseProto.internal_static_catalog_libs_iap_InAppPurchaseMetadata_CustomParamsEntry_descriptor, WireFormat.FieldType.STRING,
                        "",
                        WireFormat.FieldType.STRING,
                        ""
                );
    }
}
