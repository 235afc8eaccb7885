/*
 * Holds one immutable protocol buffer message of eleven fields: an impression kind, four strings,
 * a list of strings, two string-to-long maps, a double price, a revenue type and a Struct of
 * metadata. It converts that message to and from the wire format. Messages come either from the
 * nested Builder, which collects values and then calls build or buildPartial, or from PARSER,
 * which runs the private stream constructor tag by tag; every static parseFrom and
 * parseDelimitedFrom routes through PARSER. After a build, the Builder and the message share the
 * items list and both map fields, and the Builder copies each one before its next change, so a
 * built message never changes. Descriptors and reflection tables come from
 * ContentPurchaseClickProto, and the two map entry prototypes live in lazily loaded holder
 * classes.
 */
package com.dorrevo.eventscatalog.catalog.purchases.paidcontent;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Struct;
import com.google.protobuf.StructOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

public final class ContentPurchaseClick extends GeneratedMessageV3 implements ContentPurchaseClickOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Each *_FIELD_NUMBER is the protobuf field number. The wire tag is that number shifted left
     * three bits and or-ed with the wire type, so field 1, read as a varint enum, arrives as tag
     * 8.
     */
    public static final int IMPRESSION_KIND_FIELD_NUMBER = 1;
    /**
     * Kept as a raw int so that an enum number ImpressionKind does not define still survives a
     * parse and a re-serialize. 0 is the default and is never written.
     */
    private int impressionKindValue;
    public static final int LOCATION_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a UTF-8 ByteString. The getters swap it to whichever form was last
     * asked for, and volatile makes that cached swap visible to other threads reading the same
     * message.
     */
    private volatile Object location;
    public static final int PRODUCT_KIND_FIELD_NUMBER = 3;
    private volatile Object productKind;
    public static final int PRODUCT_ID_FIELD_NUMBER = 4;
    private volatile Object productId;
    public static final int PRODUCT_NAME_FIELD_NUMBER = 5;
    private volatile Object productName;
    public static final int ITEMS_FIELD_NUMBER = 6;
    /**
     * Repeated string field. It is LazyStringArrayList.EMPTY when no item is present, and an
     * unmodifiable view once parsing or building has filled it.
     */
    private LazyStringList items;
    public static final int CURRENCY_CONTENT_FIELD_NUMBER = 7;
    /**
     * Stays null until the first entry is parsed or built in. currencyContentView supplies an
     * empty map field in that case, so readers never meet null.
     */
    private MapField<String, Long> currencyContent;
    public static final int PRICE_FIELD_NUMBER = 8;
    /**
     * Zero doubles as "unset": writeTo and getSerializedSize both skip a price of 0.0.
     */
    private double price;
    public static final int REVENUE_TYPE_FIELD_NUMBER = 9;
    private int revenueTypeValue;
    public static final int METADATA_FIELD_NUMBER = 10;
    /**
     * Only field with presence. Null means absent, which hasMetadata reports, and getMetadata then
     * substitutes the empty default Struct.
     */
    private Struct metadata;
    public static final int ITEM_CONTENT_FIELD_NUMBER = 11;
    private MapField<String, Long> itemContent;
    /**
     * -1 means not yet checked, 1 true and 0 false; only isInitialized reads or writes it.
     */
    private byte memoizedIsInitialized;
    /**
     * Shared all-default message created in the static block. newBuilder starts from it, and
     * Builder.mergeFrom treats it as a source with nothing to copy.
     */
    private static final ContentPurchaseClick defaultInstance;
    private static final Parser<ContentPurchaseClick> PARSER;

    /**
     * Used only by Builder.buildPartial, which then assigns every field directly on the new
     * message.
     */
    private ContentPurchaseClick(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Sets every field to its proto3 default. Used for the default instance, by newInstance, and
     * as the first step of the parsing constructor.
     */
    private ContentPurchaseClick() {
        this.memoizedIsInitialized = -1;
        this.impressionKindValue = 0;
        this.location = "";
        this.productKind = "";
        this.productId = "";
        this.productName = "";
        this.items = LazyStringArrayList.EMPTY;
        this.revenueTypeValue = 0;
    }

    /**
     * Reads fields until tag 0, which marks the end of input, or until an unknown-field read
     * reports false. A field repeated in the stream overwrites scalars and strings, appends to
     * items, replaces by key in the maps and merges into metadata. A null registry is rejected
     * before anything is read.
     */
    private ContentPurchaseClick(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        } else {
            // Bit 1 marks items, bit 2 currencyContent and bit 4 itemContent as already replaced
            // by a fresh container owned by this message. Each container is therefore created
            // once, on its first occurrence in the stream.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while(!done) {
                    int tag = input.readTag();
                    MapEntry<String, Long> entry;
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with wire type 0, a varint: 1 << 3 | 0.
                        case 8:
                            this.impressionKindValue = input.readEnum();
                            break;
                        // Tag 18 is field 2, length-delimited: 2 << 3 | 2. readStringRequireUtf8
                        // fails the parse on bytes that are not valid UTF-8, so the string fields
                        // always hold decodable text.
                        case 18:
                            this.location = input.readStringRequireUtf8();
                            break;
                        case 26:
                            this.productKind = input.readStringRequireUtf8();
                            break;
                        case 34:
                            this.productId = input.readStringRequireUtf8();
                            break;
                        case 42:
                            this.productName = input.readStringRequireUtf8();
                            break;
                        // Tag 50 is field 6. Each occurrence adds one string, so three tags
                        // carrying a, b and c give the list [a, b, c] in stream order.
                        case 50:
                            String s = input.readStringRequireUtf8();
                            // On the first occurrence, the shared empty list is swapped for a
                            // private list before anything is added to it.
                            if ((mutable_bitField0_ & 1) == 0) {
                                this.items = new LazyStringArrayList();
                                mutable_bitField0_ |= 1;
                            }

                            this.items.add(s);
                            break;
                        // Tag 58 is field 7. Every map entry arrives as its own small message
                        // holding a key and a value, and it is parsed with the default entry's
                        // parser.
                        case 58:
                            if ((mutable_bitField0_ & 2) == 0) {
                                this.currencyContent = MapField.newMapField(ContentPurchaseClick.CurrencyContentDefaults.defaultEntry);
                                mutable_bitField0_ |= 2;
                            }

                            entry = input.readMessage(ContentPurchaseClick.CurrencyContentDefaults.defaultEntry.getParserForType(), extensionRegistry);
                            // Because this uses put, a key seen twice keeps the later value:
                            // entries (gold, 5) then (gold, 9) leave gold mapped to 9.
                            this.currencyContent.getMutableMap().put(entry.getKey(), entry.getValue());
                            break;
                        // Tag 65 is field 8 with wire type 1, a fixed eight-byte double: 8 << 3 |
                        // 1.
                        case 65:
                            this.price = input.readDouble();
                            break;
                        // Tag 72 is field 9, a varint. The number is stored even when RevenueType
                        // does not define it.
                        case 72:
                            this.revenueTypeValue = input.readEnum();
                            break;
                        // Tag 82 is field 10. If metadata already appeared earlier in the stream,
                        // the new Struct is merged onto the old one instead of replacing it, so
                        // {a:1} followed by {b:2} yields {a:1, b:2}.
                        case 82:
                            Struct.Builder subBuilder = null;
                            if (this.metadata != null) {
                                subBuilder = this.metadata.toBuilder();
                            }

                            this.metadata = (Struct)input.readMessage(Struct.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.metadata);
                                this.metadata = subBuilder.buildPartial();
                            }
                            break;
                        // Tag 90 is field 11. It is handled exactly like the currency map,
                        // including later values winning for a repeated key.
                        case 90:
                            if ((mutable_bitField0_ & 4) == 0) {
                                this.itemContent = MapField.newMapField(ContentPurchaseClick.ItemContentDefaults.defaultEntry);
                                mutable_bitField0_ |= 4;
                            }

                            entry = input.readMessage(ContentPurchaseClick.ItemContentDefaults.defaultEntry.getParserForType(), extensionRegistry);
                            this.itemContent.getMutableMap().put(entry.getKey(), entry.getValue());
                            break;
                        // Unrecognized tags are kept in unknownFields, so writeTo emits them back
                        // unchanged. A false return ends the loop as if the input had ended.
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly filled message lets a caller recover the fields read before
                // the failure; Builder.mergeFrom relies on this.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 1) != 0) {
                    this.items = this.items.getUnmodifiableView();
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ContentPurchaseClickProto.internal_static_catalog_purchases_paidcontent_ContentPurchaseClick_descriptor;
    }

    /**
     * Reflection table that binds descriptor fields to the accessors of this class and of Builder;
     * it is initialized on its first use.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ContentPurchaseClickProto.internal_static_catalog_purchases_paidcontent_ContentPurchaseClick_fieldAccessorTable.ensureFieldAccessorsInitialized(ContentPurchaseClick.class, ContentPurchaseClick.Builder.class);
    }

    /**
     * Reflection access to the map fields by number: 7 is currencyContent and 11 is itemContent.
     * Any other number throws.
     */
    protected MapField internalGetMapField(int number) {
        switch(number) {
            case 7:
                return this.currencyContentView();
            case 11:
                return this.itemContentView();
            default:
                throw new RuntimeException("Invalid map field number: " + number);
        }
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new ContentPurchaseClick();
    }

    /**
     * Maps the stored number to the enum. A number ImpressionKind does not know yields
     * UNRECOGNIZED, while getImpressionKindValue still returns the raw number.
     */
    public ImpressionKind getImpressionKind() {
        ImpressionKind result = ImpressionKind.valueOf(this.impressionKindValue);
        return result == null ? ImpressionKind.UNRECOGNIZED : result;
    }

    public int getImpressionKindValue() {
        return this.impressionKindValue;
    }

    /**
     * Decodes a ByteString to a String once and caches the String in the field, so later calls do
     * no decoding.
     */
    public String getLocation() {
        Object ref = this.location;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.location = s;
            return s;
        }
    }

    /**
     * The inverse cache: the String is encoded to UTF-8 once and the ByteString is stored, and
     * writeTo and getSerializedSize then reuse it.
     */
    public ByteString getLocationBytes() {
        Object ref = this.location;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.location = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * Uses the same String and ByteString caching as getLocation, applied to field 3.
     */
    public String getProductKind() {
        Object ref = this.productKind;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.productKind = s;
            return s;
        }
    }

    public ByteString getProductKindBytes() {
        Object ref = this.productKind;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.productKind = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * Uses the same caching scheme, applied to field 4.
     */
    public String getProductId() {
        Object ref = this.productId;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.productId = s;
            return s;
        }
    }

    public ByteString getProductIdBytes() {
        Object ref = this.productId;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.productId = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * Uses the same caching scheme, applied to field 5.
     */
    public String getProductName() {
        Object ref = this.productName;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.productName = s;
            return s;
        }
    }

    public ByteString getProductNameBytes() {
        Object ref = this.productName;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.productName = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * Returns the stored list itself. After parsing or building that list is an unmodifiable view,
     * and for the default instance it is the shared empty list.
     */
    public ProtocolStringList getItemsList() {
        return this.items;
    }

    public int getItemsCount() {
        return this.items.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getItemsCount() - 1.
     */
    public String getItems(int index) {
        return this.items.get(index);
    }

    public ByteString getItemsBytes(int index) {
        return this.items.getByteString(index);
    }

    /**
     * Supplies an empty read-only map field when no entry was ever stored, so every reader below
     * works without a null check.
     */
    private MapField<String, Long> currencyContentView() {
        return this.currencyContent == null ? MapField.emptyMapField(ContentPurchaseClick.CurrencyContentDefaults.defaultEntry) : this.currencyContent;
    }

    public int getCurrencyContentCount() {
        return this.currencyContentView().getMap().size();
    }

    /**
     * Rejects a null key with NullPointerException instead of answering false.
     */
    public boolean containsCurrencyContent(String key) {
        if (key == null) {
            throw new NullPointerException();
        } else {
            return this.currencyContentView().getMap().containsKey(key);
        }
    }

    @Deprecated
    public Map<String, Long> getCurrencyContent() {
        return this.getCurrencyContentMap();
    }

    public Map<String, Long> getCurrencyContentMap() {
        return this.currencyContentView().getMap();
    }

    /**
     * Returns defaultValue only when the key is absent. A key present with value 0 returns 0: with
     * {gold: 0}, asking for gold with default 7 gives 0.
     */
    public long getCurrencyContentOrDefault(String key, long defaultValue) {
        if (key == null) {
            throw new NullPointerException();
        } else {
            Map<String, Long> map = this.currencyContentView().getMap();
            return map.containsKey(key) ? (Long)map.get(key) : defaultValue;
        }
    }

    /**
     * Throws IllegalArgumentException for a missing key instead of falling back to a default.
     */
    public long getCurrencyContentOrThrow(String key) {
        if (key == null) {
            throw new NullPointerException();
        } else {
            Map<String, Long> map = this.currencyContentView().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            } else {
                return (Long)map.get(key);
            }
        }
    }

    public double getPrice() {
        return this.price;
    }

    public int getRevenueTypeValue() {
        return this.revenueTypeValue;
    }

    /**
     * Resolves the stored number like getImpressionKind, with UNRECOGNIZED for numbers RevenueType
     * does not define.
     */
    public RevenueType getRevenueType() {
        RevenueType result = RevenueType.valueOf(this.revenueTypeValue);
        return result == null ? RevenueType.UNRECOGNIZED : result;
    }

    /**
     * Metadata is the only field with presence. For the scalar and string fields, unset and
     * default cannot be told apart.
     */
    public boolean hasMetadata() {
        return this.metadata != null;
    }

    /**
     * Never returns null: absent metadata reads as the empty default Struct, so use hasMetadata to
     * tell absent from empty.
     */
    public Struct getMetadata() {
        return this.metadata == null ? Struct.getDefaultInstance() : this.metadata;
    }

    public StructOrBuilder getMetadataOrBuilder() {
        return this.getMetadata();
    }

    private MapField<String, Long> itemContentView() {
        return this.itemContent == null ? MapField.emptyMapField(ContentPurchaseClick.ItemContentDefaults.defaultEntry) : this.itemContent;
    }

    public int getItemContentCount() {
        return this.itemContentView().getMap().size();
    }

    /**
     * Follows the same null-key and lookup rules as the currency map accessors.
     */
    public boolean containsItemContent(String key) {
        if (key == null) {
            throw new NullPointerException();
        } else {
            return this.itemContentView().getMap().containsKey(key);
        }
    }

    @Deprecated
    public Map<String, Long> getItemContent() {
        return this.getItemContentMap();
    }

    public Map<String, Long> getItemContentMap() {
        return this.itemContentView().getMap();
    }

    /**
     * Like getCurrencyContentOrDefault, the default is used only for a missing key, never for a
     * stored 0.
     */
    public long getItemContentOrDefault(String key, long defaultValue) {
        if (key == null) {
            throw new NullPointerException();
        } else {
            Map<String, Long> map = this.itemContentView().getMap();
            return map.containsKey(key) ? (Long)map.get(key) : defaultValue;
        }
    }

    public long getItemContentOrThrow(String key) {
        if (key == null) {
            throw new NullPointerException();
        } else {
            Map<String, Long> map = this.itemContentView().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            } else {
                return (Long)map.get(key);
            }
        }
    }

    /**
     * There are no required fields, so the first call caches 1 and every call returns true.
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

    /**
     * Writes fields in ascending field number and skips each scalar or string that equals its
     * default, so an all-default message writes only its unknown fields. Unknown fields always go
     * last.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.impressionKindValue != ImpressionKind.IMPRESSION_KIND_INVALID.getNumber()) {
            output.writeEnum(1, this.impressionKindValue);
        }

        // The getLocationBytes check also caches the encoded bytes in location, so writeString
        // receives the ByteString and does not encode the text a second time.
        if (!this.getLocationBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.location);
        }

        if (!this.getProductKindBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.productKind);
        }

        if (!this.getProductIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, this.productId);
        }

        if (!this.getProductNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, this.productName);
        }

        // getRaw hands over whichever form is stored, String or ByteString, which avoids a
        // conversion just for writing.
        for(int i = 0; i < this.items.size(); ++i) {
            GeneratedMessageV3.writeString(output, 6, this.items.getRaw(i));
        }

        // Writes each entry as its own nested field-7 message; an empty or absent map writes
        // nothing.
        GeneratedMessageV3.serializeStringMapTo(output, this.currencyContentView(), ContentPurchaseClick.CurrencyContentDefaults.defaultEntry, 7);
        if (this.price != 0.0) {
            output.writeDouble(8, this.price);
        }

        if (this.revenueTypeValue != RevenueType.REVENUE_TYPE_INVALID.getNumber()) {
            output.writeEnum(9, this.revenueTypeValue);
        }

        // Metadata is written whenever it is present, even as an empty Struct, so its presence
        // survives a round trip.
        if (this.metadata != null) {
            output.writeMessage(10, this.getMetadata());
        }

        GeneratedMessageV3.serializeStringMapTo(output, this.itemContentView(), ContentPurchaseClick.ItemContentDefaults.defaultEntry, 11);
        this.unknownFields.writeTo(output);
    }

    /**
     * Caches the total in memoizedSize, where -1 means not yet computed. The message is immutable,
     * so the cached value stays valid. Every branch mirrors a branch of writeTo, so the computed
     * size matches the bytes actually written.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.impressionKindValue != ImpressionKind.IMPRESSION_KIND_INVALID.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, this.impressionKindValue);
            }

            if (!this.getLocationBytes().isEmpty()) {
                // Counts the tag byte, the length prefix and the UTF-8 bytes: a location of abc
                // counts 1 + 1 + 3 = 5.
                size += GeneratedMessageV3.computeStringSize(2, this.location);
            }

            if (!this.getProductKindBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.productKind);
            }

            if (!this.getProductIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, this.productId);
            }

            if (!this.getProductNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, this.productName);
            }

            // Items are first sized without tags, and then one byte per item is added because tag
            // 50 fits in a single varint byte. For items [ab] that is 1 length byte + 2 data bytes
            // + 1 tag byte = 4.
            int dataSize = 0;

            int i;
            for(i = 0; i < this.items.size(); ++i) {
                dataSize += computeStringSizeNoTag(this.items.getRaw(i));
            }

            size += dataSize;
            size += 1 * this.getItemsList().size();

            // Each pair is wrapped in a temporary MapEntry so that its size, including the field-7
            // tag and the length prefix, is computed exactly as serializeStringMapTo writes it.
            for (Map.Entry<String, Long> entry : this.currencyContentView().getMap().entrySet()) {
                com.google.protobuf.MapEntry<String, Long> currencyContent = ContentPurchaseClick.CurrencyContentDefaults.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build();
                size += CodedOutputStream.computeMessageSize(7, currencyContent);
            }

            if (this.price != 0.0) {
                size += CodedOutputStream.computeDoubleSize(8, this.price);
            }

            if (this.revenueTypeValue != RevenueType.REVENUE_TYPE_INVALID.getNumber()) {
                size += CodedOutputStream.computeEnumSize(9, this.revenueTypeValue);
            }

            if (this.metadata != null) {
                size += CodedOutputStream.computeMessageSize(10, this.getMetadata());
            }

            for (Map.Entry<String, Long> entry : this.itemContentView().getMap().entrySet()) {
                com.google.protobuf.MapEntry<String, Long> itemContent = ContentPurchaseClick.ItemContentDefaults.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build();
                size += CodedOutputStream.computeMessageSize(11, itemContent);
            }

            // Unknown fields count toward the size because writeTo emits them after the known
            // fields.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares field by field, in the same field order that hashCode mixes them. Strings compare
     * by decoded text, so a field holding a String equals one holding a ByteString of the same
     * text.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ContentPurchaseClick)) {
            // Objects of another class are left to the superclass comparison.
            return super.equals(obj);
        } else {
            ContentPurchaseClick other = (ContentPurchaseClick)obj;
            if (this.impressionKindValue != other.impressionKindValue) {
                return false;
            } else if (!this.getLocation().equals(other.getLocation())) {
                return false;
            } else if (!this.getProductKind().equals(other.getProductKind())) {
                return false;
            } else if (!this.getProductId().equals(other.getProductId())) {
                return false;
            } else if (!this.getProductName().equals(other.getProductName())) {
                return false;
            } else if (!this.getItemsList().equals(other.getItemsList())) {
                return false;
            } else if (!this.currencyContentView().equals(other.currencyContentView())) {
                // Compares the bit patterns rather than using ==, so two NaN prices are equal
                // while 0.0 and -0.0 are not.
                return false;
            } else if (Double.doubleToLongBits(this.getPrice()) != Double.doubleToLongBits(other.getPrice())) {
                return false;
            } else if (this.revenueTypeValue != other.revenueTypeValue) {
                // Metadata is compared only when both sides have it. One present and one absent
                // are unequal, even if the present one is empty.
                return false;
            } else if (this.hasMetadata() != other.hasMetadata()) {
                return false;
            } else if (this.hasMetadata() && !this.getMetadata().equals(other.getMetadata())) {
                return false;
            } else if (!this.itemContentView().equals(other.itemContentView())) {
                return false;
            } else {
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    /**
     * Memoized in memoizedHashCode, where 0 means not computed. Each field mixes in 37 * hash plus
     * its number and then 53 * hash plus its value. Repeated, map and message fields are mixed
     * only when non-empty or present, which keeps the hash consistent with equals.
     */
    public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        } else {
            hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.impressionKindValue;
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getLocation().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getProductKind().hashCode();
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getProductId().hashCode();
            hash = 37 * hash + 5;
            hash = 53 * hash + this.getProductName().hashCode();
            if (this.getItemsCount() > 0) {
                hash = 37 * hash + 6;
                hash = 53 * hash + this.getItemsList().hashCode();
            }

            if (!this.currencyContentView().getMap().isEmpty()) {
                hash = 37 * hash + 7;
                hash = 53 * hash + this.currencyContentView().hashCode();
            }

            hash = 37 * hash + 8;
            hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getPrice()));
            hash = 37 * hash + 9;
            hash = 53 * hash + this.revenueTypeValue;
            if (this.hasMetadata()) {
                hash = 37 * hash + 10;
                hash = 53 * hash + this.getMetadata().hashCode();
            }

            if (!this.itemContentView().getMap().isEmpty()) {
                hash = 37 * hash + 11;
                hash = 53 * hash + this.itemContentView().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Every parseFrom overload delegates to PARSER, which reports malformed input as
     * InvalidProtocolBufferException.
     */
    public static ContentPurchaseClick parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ContentPurchaseClick parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ContentPurchaseClick parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ContentPurchaseClick parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ContentPurchaseClick parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ContentPurchaseClick parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The InputStream and CodedInputStream variants can also throw IOException raised by the
     * stream itself.
     */
    public static ContentPurchaseClick parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ContentPurchaseClick parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static ContentPurchaseClick parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static ContentPurchaseClick parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static ContentPurchaseClick parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ContentPurchaseClick parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public ContentPurchaseClick.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from the default instance, which toBuilder turns into a fresh, empty Builder.
     */
    public static ContentPurchaseClick.Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    /**
     * Copies the prototype's non-default fields into a new Builder; Builder.mergeFrom decides what
     * carries over.
     */
    public static ContentPurchaseClick.Builder newBuilder(ContentPurchaseClick prototype) {
        return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    public ContentPurchaseClick.Builder toBuilder() {
        // For the default instance there is nothing to copy, so the merge is skipped.
        return this == defaultInstance ? new ContentPurchaseClick.Builder() : (new ContentPurchaseClick.Builder()).mergeFrom(this);
    }

    /**
     * Creates a Builder linked to a parent, used when this message is edited as a nested field of
     * another builder so that changes notify the parent.
     */
    protected ContentPurchaseClick.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        ContentPurchaseClick.Builder builder = new ContentPurchaseClick.Builder(parent);
        return builder;
    }

    public static ContentPurchaseClick getDefaultInstance() {
        return defaultInstance;
    }

    public static Parser<ContentPurchaseClick> parser() {
        return PARSER;
    }

    public Parser<ContentPurchaseClick> getParserForType() {
        return PARSER;
    }

    public ContentPurchaseClick getDefaultInstanceForType() {
        return defaultInstance;
    }

    static {
        // The default instance is created before PARSER. PARSER builds each message through the
        // stream constructor, which is why a partly parsed message can be recovered from a parse
        // exception.
        defaultInstance = new ContentPurchaseClick();
        PARSER = new AbstractParser<ContentPurchaseClick>() {
            public ContentPurchaseClick parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ContentPurchaseClick(input, extensionRegistry);
            }
        };
    }

    /**
     * Holder class whose default entry, with an empty key and the value 0, is created only when
     * itemContent is first touched. That entry is the prototype for parsing, sizing and writing
     * item entries.
     */
    private static final class ItemContentDefaults {
        static final com.google.protobuf.MapEntry<String, Long> defaultEntry;

        private ItemContentDefaults() {
        }

        static {
            defaultEntry = com.google.protobuf.MapEntry.newDefaultInstance(ContentPurchaseClickProto.internal_static_catalog_purchases_paidcontent_ContentPurchaseClick_ItemContentEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT64, Long.valueOf(0L));
        }
    }

    /**
     * Same holder pattern for currencyContent, tied to its own entry descriptor.
     */
    private static final class CurrencyContentDefaults {
        static final com.google.protobuf.MapEntry<String, Long> defaultEntry;

        private CurrencyContentDefaults() {
        }

        static {
            defaultEntry = com.google.protobuf.MapEntry.newDefaultInstance(ContentPurchaseClickProto.internal_static_catalog_purchases_paidcontent_ContentPurchaseClick_CurrencyContentEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT64, Long.valueOf(0L));
        }
    }

    /**
     * Mutable counterpart that holds the same fields. Setters validate their input and call
     * onChanged, and build or buildPartial produce an immutable message that shares containers
     * with this Builder until the Builder next changes them.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<ContentPurchaseClick.Builder> implements ContentPurchaseClickOrBuilder {
        /**
         * When bit 1 is set, items is a private mutable list owned by this Builder. When it is
         * clear, the list may be shared and must be copied before any change.
         */
        private int bitField0_;
        private int impressionKindValue;
        private Object location;
        private Object productKind;
        private Object productId;
        private Object productName;
        private LazyStringList items;
        private MapField<String, Long> currencyContent;
        private double price;
        private int revenueTypeValue;
        private Struct metadata;
        /**
         * When non-null, this owns the metadata value and metadata itself is null. Only one of the
         * two ever holds the value.
         */
        private SingleFieldBuilderV3<Struct, Struct.Builder, StructOrBuilder> metadataBuilder;
        private MapField<String, Long> itemContent;

        public static final Descriptors.Descriptor getDescriptor() {
            return ContentPurchaseClickProto.internal_static_catalog_purchases_paidcontent_ContentPurchaseClick_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ContentPurchaseClickProto.internal_static_catalog_purchases_paidcontent_ContentPurchaseClick_fieldAccessorTable.ensureFieldAccessorsInitialized(ContentPurchaseClick.class, ContentPurchaseClick.Builder.class);
        }

        protected MapField internalGetMapField(int number) {
            switch(number) {
                case 7:
                    return this.currencyContentView();
                case 11:
                    return this.itemContentView();
                default:
                    throw new RuntimeException("Invalid map field number: " + number);
            }
        }

        /**
         * Mutable reflection access. Each call goes through mutableCurrencyContent or
         * mutableItemContent, which copy a shared map before returning it.
         */
        protected MapField internalGetMutableMapField(int number) {
            switch(number) {
                case 7:
                    return this.mutableCurrencyContent();
                case 11:
                    return this.mutableItemContent();
                default:
                    throw new RuntimeException("Invalid map field number: " + number);
            }
        }

        /**
         * The defaults mirror the message's no-argument constructor.
         */
        private Builder() {
            this.impressionKindValue = 0;
            this.location = "";
            this.productKind = "";
            this.productId = "";
            this.productName = "";
            this.items = LazyStringArrayList.EMPTY;
            this.revenueTypeValue = 0;
            this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.impressionKindValue = 0;
            this.location = "";
            this.productKind = "";
            this.productId = "";
            this.productName = "";
            this.items = LazyStringArrayList.EMPTY;
            this.revenueTypeValue = 0;
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                // no field builder is created eagerly
            }

        }

        /**
         * Resets every field to its default. The maps are cleared through their mutable accessors,
         * which first copy a map shared with a built message, so that message keeps its entries.
         */
        public ContentPurchaseClick.Builder clear() {
            super.clear();
            this.impressionKindValue = 0;
            this.location = "";
            this.productKind = "";
            this.productId = "";
            this.productName = "";
            this.items = LazyStringArrayList.EMPTY;
            // -2 clears bit 1, marking items as the shared empty list rather than a private one.
            this.bitField0_ &= -2;
            this.mutableCurrencyContent().clear();
            this.price = 0.0;
            this.revenueTypeValue = 0;
            if (this.metadataBuilder == null) {
                this.metadata = null;
            } else {
                this.metadata = null;
                this.metadataBuilder = null;
            }

            this.mutableItemContent().clear();
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return ContentPurchaseClickProto.internal_static_catalog_purchases_paidcontent_ContentPurchaseClick_descriptor;
        }

        public ContentPurchaseClick getDefaultInstanceForType() {
            return ContentPurchaseClick.getDefaultInstance();
        }

        /**
         * Calls buildPartial and then checks initialization. The message has no required fields,
         * so the exception is never thrown here.
         */
        public ContentPurchaseClick build() {
            ContentPurchaseClick result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Copies the fields into a new message. Strings are shared as immutable values. Items and
         * both maps are handed over as read-only containers, and the Builder keeps its references
         * to them, so its next edit copies first.
         */
        public ContentPurchaseClick buildPartial() {
            ContentPurchaseClick result = new ContentPurchaseClick(this);
            result.impressionKindValue = this.impressionKindValue;
            result.location = this.location;
            result.productKind = this.productKind;
            result.productId = this.productId;
            result.productName = this.productName;
            // Freezes a private items list and clears bit 1, so ensureItemsIsMutable copies the
            // list before the Builder changes it again.
            if ((this.bitField0_ & 1) != 0) {
                this.items = this.items.getUnmodifiableView();
                this.bitField0_ &= -2;
            }

            result.items = this.items;
            result.currencyContent = this.currencyContentView();
            // makeImmutable stops later Builder edits from reaching this message:
            // mutableCurrencyContent then sees isMutable as false and copies the map.
            result.currencyContent.makeImmutable();
            result.price = this.price;
            result.revenueTypeValue = this.revenueTypeValue;
            // A live field builder is built into a Struct at this point; otherwise the plain value
            // is passed on as it is.
            if (this.metadataBuilder == null) {
                result.metadata = this.metadata;
            } else {
                result.metadata = (Struct)this.metadataBuilder.build();
            }

            result.itemContent = this.itemContentView();
            result.itemContent.makeImmutable();
            this.onBuilt();
            return result;
        }

        public ContentPurchaseClick.Builder clone() {
            return super.clone();
        }

        public ContentPurchaseClick.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public ContentPurchaseClick.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public ContentPurchaseClick.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public ContentPurchaseClick.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public ContentPurchaseClick.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * A message of the same type takes the typed path below; any other message goes through
         * descriptor-based merging in the superclass.
         */
        public ContentPurchaseClick.Builder mergeFrom(Message other) {
            if (other instanceof ContentPurchaseClick) {
                return this.mergeFrom((ContentPurchaseClick)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merges with proto3 rules. Scalars and strings overwrite only when the source value is
         * non-default, items are appended, map entries from other replace equal keys, and metadata
         * is merged. Merging a source with price 0.0 into a Builder with price 5.0 leaves 5.0, so
         * a merge can never reset a field to its default.
         */
        public ContentPurchaseClick.Builder mergeFrom(ContentPurchaseClick other) {
            if (other == ContentPurchaseClick.getDefaultInstance()) {
                return this;
            } else {
                if (other.impressionKindValue != 0) {
                    this.setImpressionKindValue(other.getImpressionKindValue());
                }

                if (!other.getLocation().isEmpty()) {
                    // Copies the stored form directly, String or ByteString, without decoding it.
                    this.location = other.location;
                    this.onChanged();
                }

                if (!other.getProductKind().isEmpty()) {
                    this.productKind = other.productKind;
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

                // An empty Builder list adopts the source's list without copying and marks it
                // shared. Otherwise the list is made private and the source items are appended, so
                // [a, b] merged with [c] gives [a, b, c].
                if (!other.items.isEmpty()) {
                    if (this.items.isEmpty()) {
                        this.items = other.items;
                        this.bitField0_ &= -2;
                    } else {
                        this.ensureItemsIsMutable();
                        this.items.addAll(other.items);
                    }

                    this.onChanged();
                }

                // Keys that exist only in this Builder stay; keys in other overwrite the Builder's
                // values for the same key.
                this.mutableCurrencyContent().mergeFrom(other.currencyContentView());
                if (other.getPrice() != 0.0) {
                    this.setPrice(other.getPrice());
                }

                if (other.revenueTypeValue != 0) {
                    this.setRevenueTypeValue(other.getRevenueTypeValue());
                }

                // Metadata is merged rather than replaced, using the key-by-key rules of
                // mergeMetadata.
                if (other.hasMetadata()) {
                    this.mergeMetadata(other.getMetadata());
                }

                this.mutableItemContent().mergeFrom(other.itemContentView());
                // Unknown fields are merged with the Builder's own rather than replacing them.
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message and merges it in. On a parse error, the fields read before the
         * failure are still merged in the finally block, and the exception is then rethrown,
         * unwrapped to its IOException cause where it has one.
         */
        public ContentPurchaseClick.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ContentPurchaseClick parsedMessage = null;

            try {
                parsedMessage = ContentPurchaseClick.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ContentPurchaseClick)e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        public ImpressionKind getImpressionKind() {
            ImpressionKind result = ImpressionKind.valueOf(this.impressionKindValue);
            return result == null ? ImpressionKind.UNRECOGNIZED : result;
        }

        public int getImpressionKindValue() {
            return this.impressionKindValue;
        }

        /**
         * Stores any number, including ones ImpressionKind does not define; getImpressionKind then
         * reports UNRECOGNIZED.
         */
        public ContentPurchaseClick.Builder setImpressionKindValue(int value) {
            this.impressionKindValue = value;
            this.onChanged();
            return this;
        }

        public ContentPurchaseClick.Builder setImpressionKind(ImpressionKind value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.impressionKindValue = value.getNumber();
                this.onChanged();
                return this;
            }
        }

        /**
         * Zero is the default number, so the cleared field is not written.
         */
        public ContentPurchaseClick.Builder clearImpressionKind() {
            this.impressionKindValue = 0;
            this.onChanged();
            return this;
        }

        /**
         * Uses the same String and ByteString caching as the message's getLocation.
         */
        public String getLocation() {
            Object ref = this.location;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.location = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getLocationBytes() {
            Object ref = this.location;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.location = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * A null value is rejected. The String is stored as it is and encoded only when bytes are
         * requested.
         */
        public ContentPurchaseClick.Builder setLocation(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.location = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Restores the default instance's value, which is the empty string.
         */
        public ContentPurchaseClick.Builder clearLocation() {
            this.location = ContentPurchaseClick.getDefaultInstance().getLocation();
            this.onChanged();
            return this;
        }

        /**
         * Rejects bytes that are not valid UTF-8, so only decodable text is stored. The ByteString
         * is kept as it is until getLocation decodes it.
         */
        public ContentPurchaseClick.Builder setLocationBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.location = value;
                this.onChanged();
                return this;
            }
        }

        public String getProductKind() {
            Object ref = this.productKind;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.productKind = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getProductKindBytes() {
            Object ref = this.productKind;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.productKind = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public ContentPurchaseClick.Builder setProductKind(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.productKind = value;
                this.onChanged();
                return this;
            }
        }

        public ContentPurchaseClick.Builder clearProductKind() {
            this.productKind = ContentPurchaseClick.getDefaultInstance().getProductKind();
            this.onChanged();
            return this;
        }

        /**
         * Validates UTF-8 in the same way as setLocationBytes, so later decoding cannot fail.
         */
        public ContentPurchaseClick.Builder setProductKindBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.productKind = value;
                this.onChanged();
                return this;
            }
        }

        public String getProductId() {
            Object ref = this.productId;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.productId = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getProductIdBytes() {
            Object ref = this.productId;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.productId = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public ContentPurchaseClick.Builder setProductId(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.productId = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Restores the empty string taken from the default instance.
         */
        public ContentPurchaseClick.Builder clearProductId() {
            this.productId = ContentPurchaseClick.getDefaultInstance().getProductId();
            this.onChanged();
            return this;
        }

        public ContentPurchaseClick.Builder setProductIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.productId = value;
                this.onChanged();
                return this;
            }
        }

        public String getProductName() {
            Object ref = this.productName;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.productName = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getProductNameBytes() {
            Object ref = this.productName;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.productName = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public ContentPurchaseClick.Builder setProductName(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.productName = value;
                this.onChanged();
                return this;
            }
        }

        public ContentPurchaseClick.Builder clearProductName() {
            this.productName = ContentPurchaseClick.getDefaultInstance().getProductName();
            this.onChanged();
            return this;
        }

        /**
         * Validates UTF-8 in the same way as setLocationBytes.
         */
        public ContentPurchaseClick.Builder setProductNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.productName = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Copy-on-write step: when bit 1 is clear, the list may be shared with a built message or
         * be the shared empty list, so it is copied into a new list and marked private.
         */
        private void ensureItemsIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.items = new LazyStringArrayList(this.items);
                this.bitField0_ |= 1;
            }

        }

        /**
         * Returns a read-only view, so callers cannot change the Builder's list through it.
         */
        public ProtocolStringList getItemsList() {
            return this.items.getUnmodifiableView();
        }

        public int getItemsCount() {
            return this.items.size();
        }

        public String getItems(int index) {
            return this.items.get(index);
        }

        public ByteString getItemsBytes(int index) {
            return this.items.getByteString(index);
        }

        /**
         * Replaces an existing entry only. An index outside the current list throws
         * IndexOutOfBoundsException, because set never grows the list.
         */
        public ContentPurchaseClick.Builder setItems(int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.ensureItemsIsMutable();
                this.items.set(index, value);
                this.onChanged();
                return this;
            }
        }

        public ContentPurchaseClick.Builder addItems(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.ensureItemsIsMutable();
                this.items.add(value);
                this.onChanged();
                return this;
            }
        }

        /**
         * Appends every value in iteration order after making the list private.
         */
        public ContentPurchaseClick.Builder addAllItems(Iterable<String> values) {
            this.ensureItemsIsMutable();
            addAll(values, this.items);
            this.onChanged();
            return this;
        }

        /**
         * Drops back to the shared empty list rather than clearing in place, since the current
         * list may be shared with a built message.
         */
        public ContentPurchaseClick.Builder clearItems() {
            this.items = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -2;
            this.onChanged();
            return this;
        }

        /**
         * Validates UTF-8 before storing, so the list only ever holds decodable bytes.
         */
        public ContentPurchaseClick.Builder addItemsBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.ensureItemsIsMutable();
                this.items.add(value);
                this.onChanged();
                return this;
            }
        }

        private MapField<String, Long> currencyContentView() {
            return this.currencyContent == null ? MapField.emptyMapField(ContentPurchaseClick.CurrencyContentDefaults.defaultEntry) : this.currencyContent;
        }

        /**
         * Every currency-map mutation goes through here. It calls onChanged, creates the map field
         * on first use, and copies it when a built message has made it immutable, so the built
         * message keeps its entries.
         */
        private MapField<String, Long> mutableCurrencyContent() {
            this.onChanged();
            if (this.currencyContent == null) {
                this.currencyContent = MapField.newMapField(ContentPurchaseClick.CurrencyContentDefaults.defaultEntry);
            }

            if (!this.currencyContent.isMutable()) {
                this.currencyContent = this.currencyContent.copy();
            }

            return this.currencyContent;
        }

        public int getCurrencyContentCount() {
            return this.currencyContentView().getMap().size();
        }

        public boolean containsCurrencyContent(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                return this.currencyContentView().getMap().containsKey(key);
            }
        }

        @Deprecated
        public Map<String, Long> getCurrencyContent() {
            return this.getCurrencyContentMap();
        }

        public Map<String, Long> getCurrencyContentMap() {
            return this.currencyContentView().getMap();
        }

        public long getCurrencyContentOrDefault(String key, long defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                Map<String, Long> map = this.currencyContentView().getMap();
                return map.containsKey(key) ? (Long)map.get(key) : defaultValue;
            }
        }

        public long getCurrencyContentOrThrow(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                Map<String, Long> map = this.currencyContentView().getMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                } else {
                    return (Long)map.get(key);
                }
            }
        }

        /**
         * Goes through mutableCurrencyContent, so a map shared with a built message is copied and
         * then cleared instead of being cleared in place.
         */
        public ContentPurchaseClick.Builder clearCurrencyContent() {
            this.mutableCurrencyContent().getMutableMap().clear();
            return this;
        }

        public ContentPurchaseClick.Builder removeCurrencyContent(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                this.mutableCurrencyContent().getMutableMap().remove(key);
                return this;
            }
        }

        /**
         * Returns the Builder's live map after the copy-on-write step; writes through it change
         * this Builder directly.
         */
        @Deprecated
        public Map<String, Long> getMutableCurrencyContent() {
            return this.mutableCurrencyContent().getMutableMap();
        }

        /**
         * An existing key is replaced: putting gold 5 and then gold 9 leaves 9.
         */
        public ContentPurchaseClick.Builder putCurrencyContent(String key, long value) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                this.mutableCurrencyContent().getMutableMap().put(key, value);
                return this;
            }
        }

        /**
         * Entries from values replace existing entries that have the same key.
         */
        public ContentPurchaseClick.Builder putAllCurrencyContent(Map<String, Long> values) {
            this.mutableCurrencyContent().getMutableMap().putAll(values);
            return this;
        }

        public double getPrice() {
            return this.price;
        }

        /**
         * Setting 0.0 has the same effect as clearing, because a zero price is never written.
         */
        public ContentPurchaseClick.Builder setPrice(double value) {
            this.price = value;
            this.onChanged();
            return this;
        }

        public ContentPurchaseClick.Builder clearPrice() {
            this.price = 0.0;
            this.onChanged();
            return this;
        }

        public int getRevenueTypeValue() {
            return this.revenueTypeValue;
        }

        /**
         * Stores any number, including ones RevenueType does not define; getRevenueType then
         * reports UNRECOGNIZED.
         */
        public ContentPurchaseClick.Builder setRevenueTypeValue(int value) {
            this.revenueTypeValue = value;
            this.onChanged();
            return this;
        }

        public RevenueType getRevenueType() {
            RevenueType result = RevenueType.valueOf(this.revenueTypeValue);
            return result == null ? RevenueType.UNRECOGNIZED : result;
        }

        public ContentPurchaseClick.Builder setRevenueType(RevenueType value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.revenueTypeValue = value.getNumber();
                this.onChanged();
                return this;
            }
        }

        public ContentPurchaseClick.Builder clearRevenueType() {
            this.revenueTypeValue = 0;
            this.onChanged();
            return this;
        }

        /**
         * True when either the plain value or the field builder holds metadata.
         */
        public boolean hasMetadata() {
            return this.metadataBuilder != null || this.metadata != null;
        }

        /**
         * Reads from whichever of the two holders is active; absent metadata reads as the empty
         * Struct.
         */
        public Struct getMetadata() {
            if (this.metadataBuilder == null) {
                return this.metadata == null ? Struct.getDefaultInstance() : this.metadata;
            } else {
                return (Struct)this.metadataBuilder.getMessage();
            }
        }

        /**
         * Without a field builder, a null value throws. With a field builder, the value is handed
         * to it, and it reports the change itself.
         */
        public ContentPurchaseClick.Builder setMetadata(Struct value) {
            if (this.metadataBuilder == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.metadata = value;
                this.onChanged();
            } else {
                this.metadataBuilder.setMessage(value);
            }

            return this;
        }

        /**
         * Builds the given Struct builder at once, so later edits to builderForValue do not reach
         * this Builder.
         */
        public ContentPurchaseClick.Builder setMetadata(Struct.Builder builderForValue) {
            if (this.metadataBuilder == null) {
                this.metadata = builderForValue.build();
                this.onChanged();
            } else {
                this.metadataBuilder.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Merges value onto the existing metadata key by key, with value's keys winning, or adopts
         * value when nothing is set yet: {a:1} merged with {a:2, b:3} gives {a:2, b:3}.
         */
        public ContentPurchaseClick.Builder mergeMetadata(Struct value) {
            if (this.metadataBuilder == null) {
                if (this.metadata != null) {
                    this.metadata = Struct.newBuilder(this.metadata).mergeFrom(value).buildPartial();
                } else {
                    this.metadata = value;
                }

                this.onChanged();
            } else {
                this.metadataBuilder.mergeFrom(value);
            }

            return this;
        }

        /**
         * Drops both holders, so hasMetadata turns false.
         */
        public ContentPurchaseClick.Builder clearMetadata() {
            if (this.metadataBuilder == null) {
                this.metadata = null;
                this.onChanged();
            } else {
                this.metadata = null;
                this.metadataBuilder = null;
            }

            return this;
        }

        /**
         * Switches metadata to field-builder mode and returns an editable Struct builder whose
         * edits show up in this Builder. After this call hasMetadata is true, even if the Struct
         * stays empty.
         */
        public Struct.Builder getMetadataBuilder() {
            this.onChanged();
            return (Struct.Builder)this.getMetadataFieldBuilder().getBuilder();
        }

        public StructOrBuilder getMetadataOrBuilder() {
            if (this.metadataBuilder != null) {
                return (StructOrBuilder)this.metadataBuilder.getMessageOrBuilder();
            } else {
                return this.metadata == null ? Struct.getDefaultInstance() : this.metadata;
            }
        }

        /**
         * Creates the field builder once, seeded with the current metadata or the empty Struct,
         * and clears metadata so the field builder is the single owner from then on.
         */
        private SingleFieldBuilderV3<Struct, Struct.Builder, StructOrBuilder> getMetadataFieldBuilder() {
            if (this.metadataBuilder == null) {
                this.metadataBuilder = new SingleFieldBuilderV3(this.getMetadata(), this.getParentForChildren(), this.isClean());
                this.metadata = null;
            }

            return this.metadataBuilder;
        }

        private MapField<String, Long> itemContentView() {
            return this.itemContent == null ? MapField.emptyMapField(ContentPurchaseClick.ItemContentDefaults.defaultEntry) : this.itemContent;
        }

        /**
         * Copy-on-write accessor for itemContent, with the same rules as mutableCurrencyContent.
         */
        private MapField<String, Long> mutableItemContent() {
            this.onChanged();
            if (this.itemContent == null) {
                this.itemContent = MapField.newMapField(ContentPurchaseClick.ItemContentDefaults.defaultEntry);
            }

            if (!this.itemContent.isMutable()) {
                this.itemContent = this.itemContent.copy();
            }

            return this.itemContent;
        }

        public int getItemContentCount() {
            return this.itemContentView().getMap().size();
        }

        public boolean containsItemContent(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                return this.itemContentView().getMap().containsKey(key);
            }
        }

        @Deprecated
        public Map<String, Long> getItemContent() {
            return this.getItemContentMap();
        }

        public Map<String, Long> getItemContentMap() {
            return this.itemContentView().getMap();
        }

        public long getItemContentOrDefault(String key, long defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                Map<String, Long> map = this.itemContentView().getMap();
                return map.containsKey(key) ? (Long)map.get(key) : defaultValue;
            }
        }

        public long getItemContentOrThrow(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                Map<String, Long> map = this.itemContentView().getMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                } else {
                    return (Long)map.get(key);
                }
            }
        }

        /**
         * Copies a shared map before clearing it, so a built message keeps its item entries.
         */
        public ContentPurchaseClick.Builder clearItemContent() {
            this.mutableItemContent().getMutableMap().clear();
            return this;
        }

        public ContentPurchaseClick.Builder removeItemContent(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                this.mutableItemContent().getMutableMap().remove(key);
                return this;
            }
        }

        @Deprecated
        public Map<String, Long> getMutableItemContent() {
            return this.mutableItemContent().getMutableMap();
        }

        /**
         * A null key throws; an existing key has its value replaced.
         */
        public ContentPurchaseClick.Builder putItemContent(String key, long value) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                this.mutableItemContent().getMutableMap().put(key, value);
                return this;
            }
        }

        /**
         * Entries from values replace existing entries that have the same key.
         */
        public ContentPurchaseClick.Builder putAllItemContent(Map<String, Long> values) {
            this.mutableItemContent().getMutableMap().putAll(values);
            return this;
        }

        /**
         * Replaces the unknown fields, which the built message keeps and writes back after its
         * known fields.
         */
        public final ContentPurchaseClick.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Combines the given set with the existing one, as mergeFrom does for a source message's
         * unknown fields.
         */
        public final ContentPurchaseClick.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
