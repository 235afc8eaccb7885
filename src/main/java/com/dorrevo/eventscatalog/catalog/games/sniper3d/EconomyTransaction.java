/*
 * Holds one immutable record made of ten UTF-8 string fields, two maps from string keys to int64
 * amounts (currency_spent and currency_gained) and an optional google.protobuf.Struct of user
 * properties, and reads and writes it in the protobuf wire format. Input bytes go through PARSER,
 * which runs the private stream constructor and stores each field by its tag. Output goes through
 * writeTo, and getSerializedSize computes the same byte count with the same skip rules. New values
 * are assembled in the nested Builder, whose buildPartial hands its fields to a fresh message and
 * freezes the maps the two then share. Each string is stored as either a String or a UTF-8
 * ByteString and is converted lazily on first access in the other form, with the result cached in
 * the same field.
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
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Struct;
import com.google.protobuf.StructOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.nio.ByteBuffer;
import java.util.Map;

public  final class EconomyTransaction extends
        GeneratedMessageV3 implements
        EconomyTransactionOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use EconomyTransaction.newBuilder() to construct.
    private EconomyTransaction(GeneratedMessageV3.Builder<?> builder) {
        // Only Builder.buildPartial calls this, and it then assigns every field of the new
        // instance itself. The superclass constructor takes the builder's unknown fields.
        super(builder);
    }
    /**
     * Sets every string field to empty, the proto3 default. Both maps stay null and read as empty
     * through internalGetCurrencySpent and internalGetCurrencyGained, and a null userProperties_
     * means the Struct is absent. DEFAULT_INSTANCE, newInstance and the parsing constructor all
     * start from this state.
     */
    private EconomyTransaction() {
        economyTransactionId_ = "";
        transactionCostType_ = "";
        transactionSource_ = "";
        featureName_ = "";
        featureAction_ = "";
        itemReceivedType_ = "";
        itemReceivedName_ = "";
        upgradeReceivedType_ = "";
        upgradeReceivedName_ = "";
        iapTransactionId_ = "";
    }

    /**
     * Returns the fields that parsing met but did not recognize. writeTo emits them again after
     * the known fields, so data outside this schema survives a read-and-write round trip.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Reads one message from the stream. It starts from the defaults through this(), then loops
     * over tags until the input ends or an end-group tag appears, storing known fields and keeping
     * unknown ones. On any failure it throws InvalidProtocolBufferException carrying the partly
     * filled message, which Builder.mergeFrom uses to keep the fields read before the error.
     */
    private EconomyTransaction(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected at once, before any bytes are read, even though no field
        // here reads extensions.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0 records that currencySpent_ was created during this parse and bit 1 does the same
        // for currencyGained_. Each map is therefore allocated once, and later entries add to it
        // instead of replacing it.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is (field number << 3) | wire type. Every field in this message is
                // length-delimited, wire type 2, so field 1 arrives as 10 and field 13 as 106.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    // Java matches a switch by value, so this default only runs for tags that no
                    // case names, even though it is written before them. parseUnknownField stores
                    // such a field in unknownFields and returns false on an end-group tag, which
                    // also stops the loop.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 = (1 << 3) | 2, field 1. readStringRequireUtf8 throws on invalid
                    // UTF-8. A field that appears twice keeps its last value, because the
                    // assignment replaces the earlier one.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        economyTransactionId_ = s;
                        break;
                    }
                    // Tag 18 = (2 << 3) | 2, field 2. The UTF-8 check and the last-value-wins rule
                    // are the same as for field 1.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        transactionCostType_ = s;
                        break;
                    }
                    // Tag 26 = (3 << 3) | 2, field 3.
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        transactionSource_ = s;
                        break;
                    }
                    // Tag 34 = (4 << 3) | 2, field 4.
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        featureName_ = s;
                        break;
                    }
                    // Tag 42 = (5 << 3) | 2, field 5.
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        featureAction_ = s;
                        break;
                    }
                    // Tag 50 = (6 << 3) | 2. Each map entry arrives as its own small
                    // length-delimited message holding a key and a value, and an entry that lacks
                    // either one gets the default recorded in defaultEntry. A key that appears
                    // twice keeps its last value, because put overwrites the earlier one.
                    case 50: {
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                            currencySpent_ = MapField.newMapField(
                                    CurrencySpentEntryHolder.defaultEntry);
                            mutable_bitField0_ |= 0x00000001;
                        }
                        MapEntry<String, Long>
                                currencySpent__ = input.readMessage(
                                CurrencySpentEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                        currencySpent_.getMutableMap().put(
                                currencySpent__.getKey(), currencySpent__.getValue());
                        break;
                    }
                    // Tag 58 = (7 << 3) | 2, the currency_gained map. It is handled exactly like
                    // field 6 but tracked with bit 1 of mutable_bitField0_.
                    case 58: {
                        if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                            currencyGained_ = MapField.newMapField(
                                    CurrencyGainedEntryHolder.defaultEntry);
                            mutable_bitField0_ |= 0x00000002;
                        }
                        MapEntry<String, Long>
                                currencyGained__ = input.readMessage(
                                CurrencyGainedEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                        currencyGained_.getMutableMap().put(
                                currencyGained__.getKey(), currencyGained__.getValue());
                        break;
                    }
                    // Tags 66, 74, 82, 90 and 98 are fields 8 to 12; for example 66 = (8 << 3) |
                    // 2. They follow the same UTF-8 check and last-value-wins rule as fields 1 to
                    // 5.
                    case 66: {
                        String s = input.readStringRequireUtf8();

                        itemReceivedType_ = s;
                        break;
                    }
                    case 74: {
                        String s = input.readStringRequireUtf8();

                        itemReceivedName_ = s;
                        break;
                    }
                    case 82: {
                        String s = input.readStringRequireUtf8();

                        upgradeReceivedType_ = s;
                        break;
                    }
                    case 90: {
                        String s = input.readStringRequireUtf8();

                        upgradeReceivedName_ = s;
                        break;
                    }
                    case 98: {
                        String s = input.readStringRequireUtf8();

                        iapTransactionId_ = s;
                        break;
                    }
                    // Tag 106 = (13 << 3) | 2. If the Struct already appeared earlier in the
                    // input, the new occurrence is merged into the old one instead of replacing
                    // it, so a Struct split across several occurrences comes out combined.
                    case 106: {
                        Struct.Builder subBuilder = null;
                        if (userProperties_ != null) {
                            subBuilder = userProperties_.toBuilder();
                        }
                        userProperties_ = input.readMessage(Struct.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(userProperties_);
                            userProperties_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message, so a caller can recover the fields read before
            // the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Any other I/O failure is wrapped in the protobuf exception type, with the same
            // partial message attached.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even a partial message has its unknown fields
            // set and its extensions frozen.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * Returns the schema descriptor kept by EconomyTransactionProto. Reflection, the accessor
     * table and hashCode all use it.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return EconomyTransactionProto.internal_static_catalog_games_sniper3d_EconomyTransaction_descriptor;
    }

    /**
     * Reflection hook that maps a field number to its map storage. Only 6 and 7 are map fields;
     * any other number throws, since reflection should never ask for one.
     */
    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapField internalGetMapField(
            int number) {
        switch (number) {
            case 6:
                return internalGetCurrencySpent();
            case 7:
                return internalGetCurrencyGained();
            default:
                throw new RuntimeException(
                        "Invalid map field number: " + number);
        }
    }
    /**
     * Binds the reflective accessor table to this class and its Builder.
     * ensureFieldAccessorsInitialized fills the table the first time it is needed.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return EconomyTransactionProto.internal_static_catalog_games_sniper3d_EconomyTransaction_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        EconomyTransaction.class, Builder.class);
    }

    /**
     * The field number constants also serve hashCode, where each one is mixed in before its
     * field's value so that fields with equal values still hash differently.
     */
    public static final int ECONOMY_TRANSACTION_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString of UTF-8. It is volatile so that a conversion cached
     * by a getter is seen by other threads reading the same message.
     */
    private volatile Object economyTransactionId_;
    /**
     * <code>string economy_transaction_id = 1;</code>
     */
    public String getEconomyTransactionId() {
        // After parsing, the field holds bytes. The first call decodes them and stores the String
        // in their place, so later calls skip decoding; the returned value is the same either way.
        Object ref = economyTransactionId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            economyTransactionId_ = s;
            return s;
        }
    }
    /**
     * <code>string economy_transaction_id = 1;</code>
     */
    public ByteString
    getEconomyTransactionIdBytes() {
        // The reverse conversion: a String is encoded to UTF-8 and cached as a ByteString. writeTo
        // and getSerializedSize call this getter to test for emptiness, which also leaves the
        // encoded bytes ready for writing.
        Object ref = economyTransactionId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            economyTransactionId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int TRANSACTION_COST_TYPE_FIELD_NUMBER = 2;
    /**
     * Same String-or-ByteString storage and lazy caching as economyTransactionId_, for field 2
     * (tag 18).
     */
    private volatile Object transactionCostType_;
    /**
     * <code>string transaction_cost_type = 2;</code>
     */
    public String getTransactionCostType() {
        Object ref = transactionCostType_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            transactionCostType_ = s;
            return s;
        }
    }
    /**
     * <code>string transaction_cost_type = 2;</code>
     */
    public ByteString
    getTransactionCostTypeBytes() {
        Object ref = transactionCostType_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            transactionCostType_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int TRANSACTION_SOURCE_FIELD_NUMBER = 3;
    /**
     * Same storage pattern, for field 3 (tag 26).
     */
    private volatile Object transactionSource_;
    /**
     * <code>string transaction_source = 3;</code>
     */
    public String getTransactionSource() {
        Object ref = transactionSource_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            transactionSource_ = s;
            return s;
        }
    }
    /**
     * <code>string transaction_source = 3;</code>
     */
    public ByteString
    getTransactionSourceBytes() {
        Object ref = transactionSource_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            transactionSource_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int FEATURE_NAME_FIELD_NUMBER = 4;
    /**
     * Same storage pattern, for field 4 (tag 34).
     */
    private volatile Object featureName_;
    /**
     * <code>string feature_name = 4;</code>
     */
    public String getFeatureName() {
        Object ref = featureName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            featureName_ = s;
            return s;
        }
    }
    /**
     * <code>string feature_name = 4;</code>
     */
    public ByteString
    getFeatureNameBytes() {
        Object ref = featureName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            featureName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int FEATURE_ACTION_FIELD_NUMBER = 5;
    /**
     * Same storage pattern, for field 5 (tag 42).
     */
    private volatile Object featureAction_;
    /**
     * <code>string feature_action = 5;</code>
     */
    public String getFeatureAction() {
        Object ref = featureAction_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            featureAction_ = s;
            return s;
        }
    }
    /**
     * <code>string feature_action = 5;</code>
     */
    public ByteString
    getFeatureActionBytes() {
        Object ref = featureAction_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            featureAction_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int CURRENCY_SPENT_FIELD_NUMBER = 6;
    /**
     * Holds the prototype entry used to parse, size, write and create the currency_spent map:
     * string keys, int64 values and the defaults given here. As a nested holder class, it is
     * initialized only when first used.
     */
    private static final class CurrencySpentEntryHolder {
        static final MapEntry<
                String, Long> defaultEntry =
                MapEntry
                        .<String, Long>newDefaultInstance(
                                EconomyTransactionProto.internal_static_catalog_games_sniper3d_EconomyTransaction_CurrencySpentEntry_descriptor,
                                WireFormat.FieldType.STRING,
                                "",
                                WireFormat.FieldType.INT64,
                                0L);
    }
    /**
     * Null until parsing or buildPartial supplies a map. Readers go through
     * internalGetCurrencySpent, so a null map reads as empty.
     */
    private MapField<
            String, Long> currencySpent_;
    private MapField<String, Long>
    internalGetCurrencySpent() {
        // Returns a shared empty map field instead of allocating one, so a message without this
        // map allocates nothing for it.
        if (currencySpent_ == null) {
            return MapField.emptyMapField(
                    CurrencySpentEntryHolder.defaultEntry);
        }
        return currencySpent_;
    }

    /**
     * Counts the distinct keys. Since duplicates in the input collapse into one entry, this can be
     * lower than the number of entries that were parsed.
     */
    public int getCurrencySpentCount() {
        return internalGetCurrencySpent().getMap().size();
    }
    /**
     * <code>map&lt;string, int64&gt; currency_spent = 6;</code>
     */

    public boolean containsCurrencySpent(
            String key) {
        // Null keys are rejected up front, since no map here can hold a null key.
        if (key == null) { throw new NullPointerException(); }
        return internalGetCurrencySpent().getMap().containsKey(key);
    }
    /**
     * Use {@link #getCurrencySpentMap()} instead.
     */
    @Deprecated
    public java.util.Map<String, Long> getCurrencySpent() {
        return getCurrencySpentMap();
    }
    /**
     * <code>map&lt;string, int64&gt; currency_spent = 6;</code>
     */

    public java.util.Map<String, Long> getCurrencySpentMap() {
        return internalGetCurrencySpent().getMap();
    }
    /**
     * <code>map&lt;string, int64&gt; currency_spent = 6;</code>
     */

    public long getCurrencySpentOrDefault(
            String key,
            long defaultValue) {
        // Example: with {gold=5}, key gold returns 5, and key gems with default 0 returns 0.
        // containsKey is checked first because a missing key would otherwise unbox a null Long.
        if (key == null) { throw new NullPointerException(); }
        Map<String, Long> map =
                internalGetCurrencySpent().getMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, int64&gt; currency_spent = 6;</code>
     */

    public long getCurrencySpentOrThrow(
            String key) {
        if (key == null) { throw new NullPointerException(); }
        Map<String, Long> map =
                internalGetCurrencySpent().getMap();
        // A missing key throws IllegalArgumentException, whereas getCurrencySpentOrDefault returns
        // the caller's default in that case.
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    public static final int CURRENCY_GAINED_FIELD_NUMBER = 7;
    /**
     * Prototype entry for the currency_gained map, set up like CurrencySpentEntryHolder but bound
     * to its own entry descriptor.
     */
    private static final class CurrencyGainedEntryHolder {
        static final MapEntry<
                String, Long> defaultEntry =
                MapEntry
                        .<String, Long>newDefaultInstance(
                                EconomyTransactionProto.internal_static_catalog_games_sniper3d_EconomyTransaction_CurrencyGainedEntry_descriptor,
                                WireFormat.FieldType.STRING,
                                "",
                                WireFormat.FieldType.INT64,
                                0L);
    }
    /**
     * Null until parsing or buildPartial supplies it; read through internalGetCurrencyGained.
     */
    private MapField<
            String, Long> currencyGained_;
    private MapField<String, Long>
    internalGetCurrencyGained() {
        // Returns the shared empty map field when this message has no currency_gained entries.
        if (currencyGained_ == null) {
            return MapField.emptyMapField(
                    CurrencyGainedEntryHolder.defaultEntry);
        }
        return currencyGained_;
    }

    public int getCurrencyGainedCount() {
        return internalGetCurrencyGained().getMap().size();
    }

    public boolean containsCurrencyGained(
            String key) {
        // Same null-key rule as containsCurrencySpent.
        if (key == null) { throw new NullPointerException(); }
        return internalGetCurrencyGained().getMap().containsKey(key);
    }
    /**
     * Use {@link #getCurrencyGainedMap()} instead.
     */
    @Deprecated
    public java.util.Map<String, Long> getCurrencyGained() {
        return getCurrencyGainedMap();
    }
    public java.util.Map<String, Long> getCurrencyGainedMap() {
        return internalGetCurrencyGained().getMap();
    }
    public long getCurrencyGainedOrDefault(
            String key,
            long defaultValue) {
        // Returns defaultValue when the key is absent. A stored 0 is returned as 0, so a stored
        // zero and a missing key stay distinguishable through containsCurrencyGained.
        if (key == null) { throw new NullPointerException(); }
        Map<String, Long> map =
                internalGetCurrencyGained().getMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    public long getCurrencyGainedOrThrow(
            String key) {
        // Throws IllegalArgumentException for a missing key instead of returning a default.
        if (key == null) { throw new NullPointerException(); }
        Map<String, Long> map =
                internalGetCurrencyGained().getMap();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    public static final int ITEM_RECEIVED_TYPE_FIELD_NUMBER = 8;
    /**
     * Same String-or-ByteString storage, for field 8 (tag 66).
     */
    private volatile Object itemReceivedType_;
    /**
     * <code>string item_received_type = 8;</code>
     */
    public String getItemReceivedType() {
        Object ref = itemReceivedType_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            itemReceivedType_ = s;
            return s;
        }
    }
    /**
     * <code>string item_received_type = 8;</code>
     */
    public ByteString
    getItemReceivedTypeBytes() {
        Object ref = itemReceivedType_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            itemReceivedType_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ITEM_RECEIVED_NAME_FIELD_NUMBER = 9;
    /**
     * Same storage pattern, for field 9 (tag 74).
     */
    private volatile Object itemReceivedName_;
    /**
     * <code>string item_received_name = 9;</code>
     */
    public String getItemReceivedName() {
        Object ref = itemReceivedName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            itemReceivedName_ = s;
            return s;
        }
    }
    /**
     * <code>string item_received_name = 9;</code>
     */
    public ByteString
    getItemReceivedNameBytes() {
        Object ref = itemReceivedName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            itemReceivedName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int UPGRADE_RECEIVED_TYPE_FIELD_NUMBER = 10;
    /**
     * Same storage pattern, for field 10 (tag 82).
     */
    private volatile Object upgradeReceivedType_;
    /**
     * <code>string upgrade_received_type = 10;</code>
     */
    public String getUpgradeReceivedType() {
        Object ref = upgradeReceivedType_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            upgradeReceivedType_ = s;
            return s;
        }
    }
    /**
     * <code>string upgrade_received_type = 10;</code>
     */
    public ByteString
    getUpgradeReceivedTypeBytes() {
        Object ref = upgradeReceivedType_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            upgradeReceivedType_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int UPGRADE_RECEIVED_NAME_FIELD_NUMBER = 11;
    /**
     * Same storage pattern, for field 11 (tag 90).
     */
    private volatile Object upgradeReceivedName_;
    /**
     * <code>string upgrade_received_name = 11;</code>
     */
    public String getUpgradeReceivedName() {
        Object ref = upgradeReceivedName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            upgradeReceivedName_ = s;
            return s;
        }
    }
    /**
     * <code>string upgrade_received_name = 11;</code>
     */
    public ByteString
    getUpgradeReceivedNameBytes() {
        Object ref = upgradeReceivedName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            upgradeReceivedName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int IAP_TRANSACTION_ID_FIELD_NUMBER = 12;
    /**
     * Same storage pattern, for field 12 (tag 98).
     */
    private volatile Object iapTransactionId_;
    /**
     * <code>string iap_transaction_id = 12;</code>
     */
    public String getIapTransactionId() {
        Object ref = iapTransactionId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            iapTransactionId_ = s;
            return s;
        }
    }
    /**
     * <code>string iap_transaction_id = 12;</code>
     */
    public ByteString
    getIapTransactionIdBytes() {
        Object ref = iapTransactionId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            iapTransactionId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int USER_PROPERTIES_FIELD_NUMBER = 13;
    /**
     * Null means the Struct is absent. hasUserProperties can tell absent from present-but-empty;
     * getUserProperties cannot, because it returns the default Struct when this is null.
     */
    private Struct userProperties_;
    /**
     * <code>.google.protobuf.Struct user_properties = 13;</code>
     */
    public boolean hasUserProperties() {
        return userProperties_ != null;
    }
    /**
     * <code>.google.protobuf.Struct user_properties = 13;</code>
     */
    public Struct getUserProperties() {
        return userProperties_ == null ? Struct.getDefaultInstance() : userProperties_;
    }
    /**
     * <code>.google.protobuf.Struct user_properties = 13;</code>
     */
    public StructOrBuilder
    getUserPropertiesOrBuilder() {
        return getUserProperties();
    }

    /**
     * Caches the result of isInitialized: -1 not yet checked, 0 false, 1 true. With no required
     * fields in this message, the check always ends at 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in field-number order. Empty strings are skipped, as proto3 does not write
     * empty strings. The Bytes getters do the emptiness test and also cache the encoded bytes in
     * the field that writeString reads next, so each string is encoded only once.
     */
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        if (!getEconomyTransactionIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, economyTransactionId_);
        }
        if (!getTransactionCostTypeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, transactionCostType_);
        }
        if (!getTransactionSourceBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, transactionSource_);
        }
        if (!getFeatureNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, featureName_);
        }
        if (!getFeatureActionBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, featureAction_);
        }
        // Each map entry is written as its own length-delimited entry message under field 6. An
        // empty map writes nothing.
        GeneratedMessageV3
                .serializeStringMapTo(
                        output,
                        internalGetCurrencySpent(),
                        CurrencySpentEntryHolder.defaultEntry,
                        6);
        // The same for field 7, currency_gained.
        GeneratedMessageV3
                .serializeStringMapTo(
                        output,
                        internalGetCurrencyGained(),
                        CurrencyGainedEntryHolder.defaultEntry,
                        7);
        if (!getItemReceivedTypeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, itemReceivedType_);
        }
        if (!getItemReceivedNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 9, itemReceivedName_);
        }
        if (!getUpgradeReceivedTypeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 10, upgradeReceivedType_);
        }
        if (!getUpgradeReceivedNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 11, upgradeReceivedName_);
        }
        if (!getIapTransactionIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 12, iapTransactionId_);
        }
        // The Struct is written whenever it is present, even with no entries, so an explicitly set
        // empty Struct survives a round trip.
        if (userProperties_ != null) {
            output.writeMessage(13, getUserProperties());
        }
        // Unknown fields are written last, so data from parsing that this schema does not name is
        // passed through.
        unknownFields.writeTo(output);
    }

    /**
     * Computes the exact byte count writeTo will produce and caches it in memoizedSize, where -1
     * means not yet computed. The cache never needs resetting because the message cannot change
     * after it is built.
     */
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!getEconomyTransactionIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, economyTransactionId_);
        }
        if (!getTransactionCostTypeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, transactionCostType_);
        }
        if (!getTransactionSourceBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, transactionSource_);
        }
        if (!getFeatureNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, featureName_);
        }
        if (!getFeatureActionBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, featureAction_);
        }
        // A map entry is sized by building it as an entry message and measuring it. Example: key
        // "ab" with value 1 is 1 tag byte + 1 length byte + 2 bytes for the key, plus 1 tag byte +
        // 1 byte for the value, 6 in all; the field 6 tag and length byte make it 8.
        for (java.util.Map.Entry<String, Long> entry
                : internalGetCurrencySpent().getMap().entrySet()) {
            MapEntry<String, Long>
                    currencySpent__ = CurrencySpentEntryHolder.defaultEntry.newBuilderForType()
                    .setKey(entry.getKey())
                    .setValue(entry.getValue())
                    .build();
            size += CodedOutputStream.computeMessageSize(6, currencySpent__);
        }
        // Same per-entry sizing for currency_gained under field 7.
        for (java.util.Map.Entry<String, Long> entry
                : internalGetCurrencyGained().getMap().entrySet()) {
            MapEntry<String, Long>
                    currencyGained__ = CurrencyGainedEntryHolder.defaultEntry.newBuilderForType()
                    .setKey(entry.getKey())
                    .setValue(entry.getValue())
                    .build();
            size += CodedOutputStream.computeMessageSize(7, currencyGained__);
        }
        if (!getItemReceivedTypeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(8, itemReceivedType_);
        }
        if (!getItemReceivedNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(9, itemReceivedName_);
        }
        if (!getUpgradeReceivedTypeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(10, upgradeReceivedType_);
        }
        if (!getUpgradeReceivedNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(11, upgradeReceivedName_);
        }
        if (!getIapTransactionIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(12, iapTransactionId_);
        }
        // Counted whenever the Struct is present, matching the rule in writeTo.
        if (userProperties_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(13, getUserProperties());
        }
        // Unknown fields count toward the total because writeTo writes them too.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field through the String getters, so a value held as bytes equals the same
     * value held as a String. Objects of other types are handed to super.equals. Unknown fields
     * must match as well.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EconomyTransaction)) {
            return super.equals(obj);
        }
        EconomyTransaction other = (EconomyTransaction) obj;

        if (!getEconomyTransactionId()
                .equals(other.getEconomyTransactionId())) return false;
        if (!getTransactionCostType()
                .equals(other.getTransactionCostType())) return false;
        if (!getTransactionSource()
                .equals(other.getTransactionSource())) return false;
        if (!getFeatureName()
                .equals(other.getFeatureName())) return false;
        if (!getFeatureAction()
                .equals(other.getFeatureAction())) return false;
        // MapField equality compares map contents, so a null map (read as empty) equals an empty
        // one.
        if (!internalGetCurrencySpent().equals(
                other.internalGetCurrencySpent())) return false;
        if (!internalGetCurrencyGained().equals(
                other.internalGetCurrencyGained())) return false;
        if (!getItemReceivedType()
                .equals(other.getItemReceivedType())) return false;
        if (!getItemReceivedName()
                .equals(other.getItemReceivedName())) return false;
        if (!getUpgradeReceivedType()
                .equals(other.getUpgradeReceivedType())) return false;
        if (!getUpgradeReceivedName()
                .equals(other.getUpgradeReceivedName())) return false;
        if (!getIapTransactionId()
                .equals(other.getIapTransactionId())) return false;
        // Presence is compared before the value, so an absent Struct and an empty Struct are not
        // equal.
        if (hasUserProperties() != other.hasUserProperties()) return false;
        if (hasUserProperties()) {
            if (!getUserProperties()
                    .equals(other.getUserProperties())) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * The result is cached in memoizedHashCode, with 0 meaning not yet computed; a hash that
     * really comes out as 0 is recomputed on every call. For each field, the hash is multiplied by
     * 37 and the field number added, then multiplied by 53 and the value's hash added.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ECONOMY_TRANSACTION_ID_FIELD_NUMBER;
        hash = (53 * hash) + getEconomyTransactionId().hashCode();
        hash = (37 * hash) + TRANSACTION_COST_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getTransactionCostType().hashCode();
        hash = (37 * hash) + TRANSACTION_SOURCE_FIELD_NUMBER;
        hash = (53 * hash) + getTransactionSource().hashCode();
        hash = (37 * hash) + FEATURE_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getFeatureName().hashCode();
        hash = (37 * hash) + FEATURE_ACTION_FIELD_NUMBER;
        hash = (53 * hash) + getFeatureAction().hashCode();
        // Empty maps and an absent Struct add nothing. This agrees with equals, which treats an
        // empty map and a missing one as equal.
        if (!internalGetCurrencySpent().getMap().isEmpty()) {
            hash = (37 * hash) + CURRENCY_SPENT_FIELD_NUMBER;
            hash = (53 * hash) + internalGetCurrencySpent().hashCode();
        }
        if (!internalGetCurrencyGained().getMap().isEmpty()) {
            hash = (37 * hash) + CURRENCY_GAINED_FIELD_NUMBER;
            hash = (53 * hash) + internalGetCurrencyGained().hashCode();
        }
        hash = (37 * hash) + ITEM_RECEIVED_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getItemReceivedType().hashCode();
        hash = (37 * hash) + ITEM_RECEIVED_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getItemReceivedName().hashCode();
        hash = (37 * hash) + UPGRADE_RECEIVED_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getUpgradeReceivedType().hashCode();
        hash = (37 * hash) + UPGRADE_RECEIVED_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getUpgradeReceivedName().hashCode();
        hash = (37 * hash) + IAP_TRANSACTION_ID_FIELD_NUMBER;
        hash = (53 * hash) + getIapTransactionId().hashCode();
        if (hasUserProperties()) {
            hash = (37 * hash) + USER_PROPERTIES_FIELD_NUMBER;
            hash = (53 * hash) + getUserProperties().hashCode();
        }
        // Unknown fields are mixed in last, because equals compares them too.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * All parseFrom overloads for in-memory data delegate to PARSER and throw
     * InvalidProtocolBufferException on malformed bytes.
     */
    public static EconomyTransaction parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static EconomyTransaction parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EconomyTransaction parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static EconomyTransaction parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EconomyTransaction parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static EconomyTransaction parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream overloads go through parseWithIOException, so a plain read failure surfaces as
     * IOException instead of being wrapped.
     */
    public static EconomyTransaction parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static EconomyTransaction parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages
     * written one after another can be read from one stream in turn.
     */
    public static EconomyTransaction parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static EconomyTransaction parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * For a CodedInputStream the caller already positioned, parsing reads the message from there.
     */
    public static EconomyTransaction parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static EconomyTransaction parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, whose toBuilder returns an empty Builder without merging
     * anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's set fields into a new Builder through the typed mergeFrom.
     */
    public static Builder newBuilder(EconomyTransaction prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips the merge.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is nested inside another message's builder, so changes made here are
     * reported to that parent.
     */
    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Reflective creation hook; returns a new message with all defaults.
     */
    @Override
    protected Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new EconomyTransaction();
    }

    /**
     * Mutable counterpart holding the same fields. Setters, clears, puts and merges record each
     * change through onChanged, and build or buildPartial produce an immutable EconomyTransaction.
     * Its fields are plain and unsynchronized, unlike the message's volatile strings.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            EconomyTransactionOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return EconomyTransactionProto.internal_static_catalog_games_sniper3d_EconomyTransaction_descriptor;
        }

        /**
         * Read-only map lookup for reflection. It returns the empty shared map when a map has not
         * been created yet.
         */
        @SuppressWarnings({"rawtypes"})
        protected MapField internalGetMapField(
                int number) {
            switch (number) {
                case 6:
                    return internalGetCurrencySpent();
                case 7:
                    return internalGetCurrencyGained();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }
        /**
         * Writable map lookup for reflection. It goes through the mutable accessors, so a frozen
         * map is copied before it is returned.
         */
        @SuppressWarnings({"rawtypes"})
        protected MapField internalGetMutableMapField(
                int number) {
            switch (number) {
                case 6:
                    return internalGetMutableCurrencySpent();
                case 7:
                    return internalGetMutableCurrencyGained();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return EconomyTransactionProto.internal_static_catalog_games_sniper3d_EconomyTransaction_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            EconomyTransaction.class, Builder.class);
        }

        // Construct using com.dorrevo.eventscatalog.catalog.games.sniper3d.EconomyTransaction.newBuilder()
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
        /**
         * Resets every field to its default and returns this for chaining. Maps are emptied
         * through their mutable accessors, which first copy a map still shared with a built
         * message, so that message keeps its entries. The Struct is dropped along with any nested
         * builder.
         */
        public Builder clear() {
            super.clear();
            economyTransactionId_ = "";

            transactionCostType_ = "";

            transactionSource_ = "";

            featureName_ = "";

            featureAction_ = "";

            internalGetMutableCurrencySpent().clear();
            internalGetMutableCurrencyGained().clear();
            itemReceivedType_ = "";

            itemReceivedName_ = "";

            upgradeReceivedType_ = "";

            upgradeReceivedName_ = "";

            iapTransactionId_ = "";

            if (userPropertiesBuilder_ == null) {
                userProperties_ = null;
            } else {
                userProperties_ = null;
                userPropertiesBuilder_ = null;
            }
            return this;
        }

        public Descriptors.Descriptor
        getDescriptorForType() {
            return EconomyTransactionProto.internal_static_catalog_games_sniper3d_EconomyTransaction_descriptor;
        }

        /**
         * The default instance answers type queries, and new builders start from it.
         */
        public EconomyTransaction getDefaultInstanceForType() {
            return EconomyTransaction.getDefaultInstance();
        }

        /**
         * buildPartial followed by the initialization check. With no required fields the check
         * always passes, so this never throws the uninitialized-message exception.
         */
        public EconomyTransaction build() {
            EconomyTransaction result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public EconomyTransaction buildPartial() {
            EconomyTransaction result = new EconomyTransaction(this);
            // Strings are handed over by reference. Both String and ByteString are immutable, so
            // the builder and the message can share them.
            result.economyTransactionId_ = economyTransactionId_;
            result.transactionCostType_ = transactionCostType_;
            result.transactionSource_ = transactionSource_;
            result.featureName_ = featureName_;
            result.featureAction_ = featureAction_;
            // The map field object itself goes to the result and is then frozen. The builder still
            // points to the same object, so its next write sees isMutable false and copies the map
            // first, leaving the built message unchanged.
            result.currencySpent_ = internalGetCurrencySpent();
            result.currencySpent_.makeImmutable();
            result.currencyGained_ = internalGetCurrencyGained();
            result.currencyGained_.makeImmutable();
            result.itemReceivedType_ = itemReceivedType_;
            result.itemReceivedName_ = itemReceivedName_;
            result.upgradeReceivedType_ = upgradeReceivedType_;
            result.upgradeReceivedName_ = upgradeReceivedName_;
            result.iapTransactionId_ = iapTransactionId_;
            // If a nested builder is active, the Struct is built from it; otherwise the stored
            // value is passed on, null included, which keeps the field absent.
            if (userPropertiesBuilder_ == null) {
                result.userProperties_ = userProperties_;
            } else {
                result.userProperties_ = userPropertiesBuilder_.build();
            }
            // Tells the base builder that a build happened, so later changes are reported to a
            // parent again.
            onBuilt();
            return result;
        }

        public Builder clone(
        ) {
            return super.clone();
        }
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        /**
         * Uses the typed merge for instances of this class and falls back to reflective
         * field-by-field merging for any other message type.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof EconomyTransaction) {
                return mergeFrom((EconomyTransaction)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Copies only the values set in other: a non-empty string overwrites, and an empty one
         * leaves this builder's value alone. Example: if this builder has feature name "a" and
         * other's feature name is empty, the result keeps "a".
         */
        public Builder mergeFrom(EconomyTransaction other) {
            // Merging the default instance changes nothing, so it returns before any onChanged
            // call.
            if (other == EconomyTransaction.getDefaultInstance()) return this;
            if (!other.getEconomyTransactionId().isEmpty()) {
                // The raw field is copied, not the getter's result, so whichever form other holds,
                // String or bytes, is shared without converting it.
                economyTransactionId_ = other.economyTransactionId_;
                onChanged();
            }
            if (!other.getTransactionCostType().isEmpty()) {
                transactionCostType_ = other.transactionCostType_;
                onChanged();
            }
            if (!other.getTransactionSource().isEmpty()) {
                transactionSource_ = other.transactionSource_;
                onChanged();
            }
            if (!other.getFeatureName().isEmpty()) {
                featureName_ = other.featureName_;
                onChanged();
            }
            if (!other.getFeatureAction().isEmpty()) {
                featureAction_ = other.featureAction_;
                onChanged();
            }
            // Maps merge key by key: other's keys overwrite matching keys here, and all other keys
            // stay. Example: {gold=5} merged with {gold=2, gems=1} gives {gold=2, gems=1}.
            internalGetMutableCurrencySpent().mergeFrom(
                    other.internalGetCurrencySpent());
            internalGetMutableCurrencyGained().mergeFrom(
                    other.internalGetCurrencyGained());
            if (!other.getItemReceivedType().isEmpty()) {
                itemReceivedType_ = other.itemReceivedType_;
                onChanged();
            }
            if (!other.getItemReceivedName().isEmpty()) {
                itemReceivedName_ = other.itemReceivedName_;
                onChanged();
            }
            if (!other.getUpgradeReceivedType().isEmpty()) {
                upgradeReceivedType_ = other.upgradeReceivedType_;
                onChanged();
            }
            if (!other.getUpgradeReceivedName().isEmpty()) {
                upgradeReceivedName_ = other.upgradeReceivedName_;
                onChanged();
            }
            if (!other.getIapTransactionId().isEmpty()) {
                iapTransactionId_ = other.iapTransactionId_;
                onChanged();
            }
            // When both sides have a Struct they are merged rather than replaced; see
            // mergeUserProperties.
            if (other.hasUserProperties()) {
                mergeUserProperties(other.getUserProperties());
            }
            // Unknown fields from other are merged too, so passing through a builder does not lose
            // them.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * No required fields, so a builder always counts as initialized.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message and merges it in. On a parse error the partly read message is
         * still merged in the finally block before the error propagates, so the fields read before
         * the failure stay in this builder.
         */
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            EconomyTransaction parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (EconomyTransaction) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the error came from
                // the stream itself rather than from malformed data.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder copy of field 1, in the same String-or-ByteString form as the message but as a
         * plain field.
         */
        private Object economyTransactionId_ = "";
        /**
         * <code>string economy_transaction_id = 1;</code>
         */
        public String getEconomyTransactionId() {
            Object ref = economyTransactionId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                economyTransactionId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string economy_transaction_id = 1;</code>
         */
        public ByteString
        getEconomyTransactionIdBytes() {
            Object ref = economyTransactionId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                economyTransactionId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string economy_transaction_id = 1;</code>
         */
        public Builder setEconomyTransactionId(
                String value) {
            // Null is rejected, so the field always holds a String or a ByteString.
            if (value == null) {
                throw new NullPointerException();
            }

            economyTransactionId_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string economy_transaction_id = 1;</code>
         */
        public Builder clearEconomyTransactionId() {

            // Resets to the default instance's value, which is the empty default for strings.
            economyTransactionId_ = getDefaultInstance().getEconomyTransactionId();
            onChanged();
            return this;
        }
        /**
         * <code>string economy_transaction_id = 1;</code>
         */
        public Builder setEconomyTransactionIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected before they are stored, the same check
            // readStringRequireUtf8 makes while parsing.
            checkByteStringIsUtf8(value);

            economyTransactionId_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 2, with the same null and UTF-8 rules as field 1.
         */
        private Object transactionCostType_ = "";
        /**
         * <code>string transaction_cost_type = 2;</code>
         */
        public String getTransactionCostType() {
            Object ref = transactionCostType_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                transactionCostType_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string transaction_cost_type = 2;</code>
         */
        public ByteString
        getTransactionCostTypeBytes() {
            Object ref = transactionCostType_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                transactionCostType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string transaction_cost_type = 2;</code>
         */
        public Builder setTransactionCostType(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            transactionCostType_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string transaction_cost_type = 2;</code>
         */
        public Builder clearTransactionCostType() {

            transactionCostType_ = getDefaultInstance().getTransactionCostType();
            onChanged();
            return this;
        }
        /**
         * <code>string transaction_cost_type = 2;</code>
         */
        public Builder setTransactionCostTypeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            transactionCostType_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 3.
         */
        private Object transactionSource_ = "";
        /**
         * <code>string transaction_source = 3;</code>
         */
        public String getTransactionSource() {
            Object ref = transactionSource_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                transactionSource_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string transaction_source = 3;</code>
         */
        public ByteString
        getTransactionSourceBytes() {
            Object ref = transactionSource_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                transactionSource_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string transaction_source = 3;</code>
         */
        public Builder setTransactionSource(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            transactionSource_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string transaction_source = 3;</code>
         */
        public Builder clearTransactionSource() {

            transactionSource_ = getDefaultInstance().getTransactionSource();
            onChanged();
            return this;
        }
        /**
         * <code>string transaction_source = 3;</code>
         */
        public Builder setTransactionSourceBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            transactionSource_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 4.
         */
        private Object featureName_ = "";
        /**
         * <code>string feature_name = 4;</code>
         */
        public String getFeatureName() {
            Object ref = featureName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                featureName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string feature_name = 4;</code>
         */
        public ByteString
        getFeatureNameBytes() {
            Object ref = featureName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                featureName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string feature_name = 4;</code>
         */
        public Builder setFeatureName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            featureName_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string feature_name = 4;</code>
         */
        public Builder clearFeatureName() {

            featureName_ = getDefaultInstance().getFeatureName();
            onChanged();
            return this;
        }
        /**
         * <code>string feature_name = 4;</code>
         */
        public Builder setFeatureNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            featureName_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 5.
         */
        private Object featureAction_ = "";
        /**
         * <code>string feature_action = 5;</code>
         */
        public String getFeatureAction() {
            Object ref = featureAction_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                featureAction_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string feature_action = 5;</code>
         */
        public ByteString
        getFeatureActionBytes() {
            Object ref = featureAction_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                featureAction_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string feature_action = 5;</code>
         */
        public Builder setFeatureAction(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            featureAction_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string feature_action = 5;</code>
         */
        public Builder clearFeatureAction() {

            featureAction_ = getDefaultInstance().getFeatureAction();
            onChanged();
            return this;
        }
        /**
         * <code>string feature_action = 5;</code>
         */
        public Builder setFeatureActionBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            featureAction_ = value;
            onChanged();
            return this;
        }

        /**
         * Null until the first write. internalGetMutableCurrencySpent creates it, and after
         * buildPartial the same object is shared, frozen, with the built message.
         */
        private MapField<
                String, Long> currencySpent_;
        private MapField<String, Long>
        internalGetCurrencySpent() {
            if (currencySpent_ == null) {
                return MapField.emptyMapField(
                        CurrencySpentEntryHolder.defaultEntry);
            }
            return currencySpent_;
        }
        /**
         * Every write must go through here. It marks the builder changed, creates the map on first
         * use and copies it when it is frozen, so a write never reaches a message that was already
         * built.
         */
        private MapField<String, Long>
        internalGetMutableCurrencySpent() {
            onChanged();;
            if (currencySpent_ == null) {
                currencySpent_ = MapField.newMapField(
                        CurrencySpentEntryHolder.defaultEntry);
            }
            if (!currencySpent_.isMutable()) {
                currencySpent_ = currencySpent_.copy();
            }
            return currencySpent_;
        }

        public int getCurrencySpentCount() {
            return internalGetCurrencySpent().getMap().size();
        }
        /**
         * <code>map&lt;string, int64&gt; currency_spent = 6;</code>
         */

        public boolean containsCurrencySpent(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            return internalGetCurrencySpent().getMap().containsKey(key);
        }
        /**
         * Use {@link #getCurrencySpentMap()} instead.
         */
        @Deprecated
        public java.util.Map<String, Long> getCurrencySpent() {
            return getCurrencySpentMap();
        }
        /**
         * <code>map&lt;string, int64&gt; currency_spent = 6;</code>
         */

        public java.util.Map<String, Long> getCurrencySpentMap() {
            return internalGetCurrencySpent().getMap();
        }
        /**
         * <code>map&lt;string, int64&gt; currency_spent = 6;</code>
         */

        public long getCurrencySpentOrDefault(
                String key,
                long defaultValue) {
            if (key == null) { throw new NullPointerException(); }
            Map<String, Long> map =
                    internalGetCurrencySpent().getMap();
            // Same lookup as the message's version, reading the builder's current entries.
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;string, int64&gt; currency_spent = 6;</code>
         */

        public long getCurrencySpentOrThrow(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            Map<String, Long> map =
                    internalGetCurrencySpent().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }
        /**
         * Empties the map through the mutable accessor, so a map already shared with a built
         * message is copied rather than cleared.
         */
        public Builder clearCurrencySpent() {
            internalGetMutableCurrencySpent().getMutableMap()
                    .clear();
            return this;
        }
        /**
         * <code>map&lt;string, int64&gt; currency_spent = 6;</code>
         */

        public Builder removeCurrencySpent(
                String key) {
            // Removing a key that is absent leaves the map unchanged.
            if (key == null) { throw new NullPointerException(); }
            internalGetMutableCurrencySpent().getMutableMap()
                    .remove(key);
            return this;
        }
        /**
         * Use alternate mutation accessors instead.
         */
        @Deprecated
        public Map<String, Long>
        getMutableCurrencySpent() {
            // Returns the live mutable map; writes to it change this builder directly.
            return internalGetMutableCurrencySpent().getMutableMap();
        }
        /**
         * <code>map&lt;string, int64&gt; currency_spent = 6;</code>
         */
        public Builder putCurrencySpent(
                String key,
                long value) {
            // Null keys are rejected; the value is a primitive long, so it cannot be null. Putting
            // an existing key replaces its value.
            if (key == null) { throw new NullPointerException(); }

            internalGetMutableCurrencySpent().getMutableMap()
                    .put(key, value);
            return this;
        }
        /**
         * <code>map&lt;string, int64&gt; currency_spent = 6;</code>
         */

        public Builder putAllCurrencySpent(
                java.util.Map<String, Long> values) {
            // Copies every entry of values into the map, replacing the values of keys already
            // present.
            internalGetMutableCurrencySpent().getMutableMap()
                    .putAll(values);
            return this;
        }

        /**
         * Builder storage for currency_gained, following the same null, copy-on-write and freeze
         * rules as currencySpent_.
         */
        private MapField<
                String, Long> currencyGained_;
        private MapField<String, Long>
        internalGetCurrencyGained() {
            if (currencyGained_ == null) {
                return MapField.emptyMapField(
                        CurrencyGainedEntryHolder.defaultEntry);
            }
            return currencyGained_;
        }
        /**
         * Marks the builder changed, creates the map on first use and copies it when it is frozen,
         * as for currency_spent.
         */
        private MapField<String, Long>
        internalGetMutableCurrencyGained() {
            onChanged();;
            if (currencyGained_ == null) {
                currencyGained_ = MapField.newMapField(
                        CurrencyGainedEntryHolder.defaultEntry);
            }
            if (!currencyGained_.isMutable()) {
                currencyGained_ = currencyGained_.copy();
            }
            return currencyGained_;
        }

        public int getCurrencyGainedCount() {
            return internalGetCurrencyGained().getMap().size();
        }
        /**
         * <code>map&lt;string, int64&gt; currency_gained = 7;</code>
         */

        public boolean containsCurrencyGained(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            return internalGetCurrencyGained().getMap().containsKey(key);
        }
        /**
         * Use {@link #getCurrencyGainedMap()} instead.
         */
        @Deprecated
        public java.util.Map<String, Long> getCurrencyGained() {
            return getCurrencyGainedMap();
        }
        /**
         * <code>map&lt;string, int64&gt; currency_gained = 7;</code>
         */

        public java.util.Map<String, Long> getCurrencyGainedMap() {
            return internalGetCurrencyGained().getMap();
        }
        /**
         * <code>map&lt;string, int64&gt; currency_gained = 7;</code>
         */

        public long getCurrencyGainedOrDefault(
                String key,
                long defaultValue) {
            if (key == null) { throw new NullPointerException(); }
            Map<String, Long> map =
                    internalGetCurrencyGained().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;string, int64&gt; currency_gained = 7;</code>
         */

        public long getCurrencyGainedOrThrow(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            Map<String, Long> map =
                    internalGetCurrencyGained().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }
        /**
         * Clears through the mutable accessor, so a built message keeps its own entries.
         */
        public Builder clearCurrencyGained() {
            internalGetMutableCurrencyGained().getMutableMap()
                    .clear();
            return this;
        }
        /**
         * <code>map&lt;string, int64&gt; currency_gained = 7;</code>
         */

        public Builder removeCurrencyGained(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            internalGetMutableCurrencyGained().getMutableMap()
                    .remove(key);
            return this;
        }
        /**
         * Use alternate mutation accessors instead.
         */
        @Deprecated
        public Map<String, Long>
        getMutableCurrencyGained() {
            return internalGetMutableCurrencyGained().getMutableMap();
        }
        /**
         * <code>map&lt;string, int64&gt; currency_gained = 7;</code>
         */
        public Builder putCurrencyGained(
                String key,
                long value) {
            // Null keys are rejected; an existing key gets the new value.
            if (key == null) { throw new NullPointerException(); }

            internalGetMutableCurrencyGained().getMutableMap()
                    .put(key, value);
            return this;
        }
        /**
         * <code>map&lt;string, int64&gt; currency_gained = 7;</code>
         */

        public Builder putAllCurrencyGained(
                java.util.Map<String, Long> values) {
            internalGetMutableCurrencyGained().getMutableMap()
                    .putAll(values);
            return this;
        }

        /**
         * Builder copy of field 8.
         */
        private Object itemReceivedType_ = "";
        /**
         * <code>string item_received_type = 8;</code>
         */
        public String getItemReceivedType() {
            Object ref = itemReceivedType_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                itemReceivedType_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string item_received_type = 8;</code>
         */
        public ByteString
        getItemReceivedTypeBytes() {
            Object ref = itemReceivedType_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                itemReceivedType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string item_received_type = 8;</code>
         */
        public Builder setItemReceivedType(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            itemReceivedType_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string item_received_type = 8;</code>
         */
        public Builder clearItemReceivedType() {

            itemReceivedType_ = getDefaultInstance().getItemReceivedType();
            onChanged();
            return this;
        }
        /**
         * <code>string item_received_type = 8;</code>
         */
        public Builder setItemReceivedTypeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            itemReceivedType_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 9.
         */
        private Object itemReceivedName_ = "";
        /**
         * <code>string item_received_name = 9;</code>
         */
        public String getItemReceivedName() {
            Object ref = itemReceivedName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                itemReceivedName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string item_received_name = 9;</code>
         */
        public ByteString
        getItemReceivedNameBytes() {
            Object ref = itemReceivedName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                itemReceivedName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string item_received_name = 9;</code>
         */
        public Builder setItemReceivedName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            itemReceivedName_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string item_received_name = 9;</code>
         */
        public Builder clearItemReceivedName() {

            itemReceivedName_ = getDefaultInstance().getItemReceivedName();
            onChanged();
            return this;
        }
        /**
         * <code>string item_received_name = 9;</code>
         */
        public Builder setItemReceivedNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            itemReceivedName_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 10.
         */
        private Object upgradeReceivedType_ = "";
        /**
         * <code>string upgrade_received_type = 10;</code>
         */
        public String getUpgradeReceivedType() {
            Object ref = upgradeReceivedType_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                upgradeReceivedType_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string upgrade_received_type = 10;</code>
         */
        public ByteString
        getUpgradeReceivedTypeBytes() {
            Object ref = upgradeReceivedType_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                upgradeReceivedType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string upgrade_received_type = 10;</code>
         */
        public Builder setUpgradeReceivedType(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            upgradeReceivedType_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string upgrade_received_type = 10;</code>
         */
        public Builder clearUpgradeReceivedType() {

            upgradeReceivedType_ = getDefaultInstance().getUpgradeReceivedType();
            onChanged();
            return this;
        }
        /**
         * <code>string upgrade_received_type = 10;</code>
         */
        public Builder setUpgradeReceivedTypeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            upgradeReceivedType_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 11.
         */
        private Object upgradeReceivedName_ = "";
        /**
         * <code>string upgrade_received_name = 11;</code>
         */
        public String getUpgradeReceivedName() {
            Object ref = upgradeReceivedName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                upgradeReceivedName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string upgrade_received_name = 11;</code>
         */
        public ByteString
        getUpgradeReceivedNameBytes() {
            Object ref = upgradeReceivedName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                upgradeReceivedName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string upgrade_received_name = 11;</code>
         */
        public Builder setUpgradeReceivedName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            upgradeReceivedName_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string upgrade_received_name = 11;</code>
         */
        public Builder clearUpgradeReceivedName() {

            upgradeReceivedName_ = getDefaultInstance().getUpgradeReceivedName();
            onChanged();
            return this;
        }
        /**
         * <code>string upgrade_received_name = 11;</code>
         */
        public Builder setUpgradeReceivedNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            upgradeReceivedName_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 12.
         */
        private Object iapTransactionId_ = "";
        /**
         * <code>string iap_transaction_id = 12;</code>
         */
        public String getIapTransactionId() {
            Object ref = iapTransactionId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                iapTransactionId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string iap_transaction_id = 12;</code>
         */
        public ByteString
        getIapTransactionIdBytes() {
            Object ref = iapTransactionId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                iapTransactionId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string iap_transaction_id = 12;</code>
         */
        public Builder setIapTransactionId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            iapTransactionId_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string iap_transaction_id = 12;</code>
         */
        public Builder clearIapTransactionId() {

            iapTransactionId_ = getDefaultInstance().getIapTransactionId();
            onChanged();
            return this;
        }
        /**
         * <code>string iap_transaction_id = 12;</code>
         */
        public Builder setIapTransactionIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            iapTransactionId_ = value;
            onChanged();
            return this;
        }

        /**
         * At most one of these holds the Struct. Once getUserPropertiesFieldBuilder creates the
         * nested builder, the value moves into it and userProperties_ is set to null.
         */
        private Struct userProperties_;
        private SingleFieldBuilderV3<
                Struct, Struct.Builder, StructOrBuilder> userPropertiesBuilder_;
        /**
         * <code>.google.protobuf.Struct user_properties = 13;</code>
         */
        public boolean hasUserProperties() {
            // Also true once a nested builder exists, even if nothing was set in it, so calling
            // getUserPropertiesBuilder alone makes the field present.
            return userPropertiesBuilder_ != null || userProperties_ != null;
        }
        /**
         * <code>.google.protobuf.Struct user_properties = 13;</code>
         */
        public Struct getUserProperties() {
            // Reads from the nested builder when there is one; otherwise returns the stored
            // Struct, or the default Struct when none is set.
            if (userPropertiesBuilder_ == null) {
                return userProperties_ == null ? Struct.getDefaultInstance() : userProperties_;
            } else {
                return userPropertiesBuilder_.getMessage();
            }
        }
        /**
         * <code>.google.protobuf.Struct user_properties = 13;</code>
         */
        public Builder setUserProperties(Struct value) {
            // Without a nested builder the value is stored directly and null is rejected. With
            // one, the value goes into the nested builder, which reports its own changes.
            if (userPropertiesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                userProperties_ = value;
                onChanged();
            } else {
                userPropertiesBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Struct user_properties = 13;</code>
         */
        public Builder setUserProperties(
                Struct.Builder builderForValue) {
            // builderForValue is built right away, so later changes to that builder do not affect
            // this one.
            if (userPropertiesBuilder_ == null) {
                userProperties_ = builderForValue.build();
                onChanged();
            } else {
                userPropertiesBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Struct user_properties = 13;</code>
         */
        public Builder mergeUserProperties(Struct value) {
            // If a Struct is already present, the two are merged field by field into a new Struct;
            // otherwise value is taken as it is.
            if (userPropertiesBuilder_ == null) {
                if (userProperties_ != null) {
                    userProperties_ =
                            Struct.newBuilder(userProperties_).mergeFrom(value).buildPartial();
                } else {
                    userProperties_ = value;
                }
                onChanged();
            } else {
                userPropertiesBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Struct user_properties = 13;</code>
         */
        public Builder clearUserProperties() {
            // Drops the value and any nested builder, so hasUserProperties turns false.
            if (userPropertiesBuilder_ == null) {
                userProperties_ = null;
                onChanged();
            } else {
                userProperties_ = null;
                userPropertiesBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.google.protobuf.Struct user_properties = 13;</code>
         */
        public Struct.Builder getUserPropertiesBuilder() {

            // Marks this builder changed and switches the field to nested-builder mode. It returns
            // a Struct.Builder whose edits show up in every later build.
            onChanged();
            return getUserPropertiesFieldBuilder().getBuilder();
        }
        /**
         * <code>.google.protobuf.Struct user_properties = 13;</code>
         */
        public StructOrBuilder
        getUserPropertiesOrBuilder() {
            // Returns the nested builder's live view when there is one, so the caller sees edits
            // that have not been built yet.
            if (userPropertiesBuilder_ != null) {
                return userPropertiesBuilder_.getMessageOrBuilder();
            } else {
                return userProperties_ == null ?
                        Struct.getDefaultInstance() : userProperties_;
            }
        }
        /**
         * <code>.google.protobuf.Struct user_properties = 13;</code>
         */
        private SingleFieldBuilderV3<
                Struct, Struct.Builder, StructOrBuilder>
        getUserPropertiesFieldBuilder() {
            // Created on first need from the current value, or from the default Struct when there
            // is none, with this builder as parent so nested edits call back into onChanged.
            // userProperties_ is set to null because the nested builder now owns the value.
            if (userPropertiesBuilder_ == null) {
                userPropertiesBuilder_ = new SingleFieldBuilderV3<
                        Struct, Struct.Builder, StructOrBuilder>(
                        getUserProperties(),
                        getParentForChildren(),
                        isClean());
                userProperties_ = null;
            }
            return userPropertiesBuilder_;
        }
        /**
         * Narrows the return type to Builder so calls can be chained.
         */
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Shared all-default message, created once when the class loads. getDefaultInstance returns
     * it, new builders start from it, and mergeFrom treats it as the no-op case.
     */
    private static final EconomyTransaction DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new EconomyTransaction();
    }

    public static EconomyTransaction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every parse entry point ends here. parsePartialFrom builds the message with the stream
     * constructor, and AbstractParser's parseFrom adds the initialization check, which always
     * passes for this message.
     */
    private static final Parser<EconomyTransaction>
            PARSER = new AbstractParser<EconomyTransaction>() {
        public EconomyTransaction parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new EconomyTransaction(input, extensionRegistry);
        }
    };

    /**
     * Exposes the single shared parser, which holds no state of its own.
     */
    public static Parser<EconomyTransaction> parser(
    ) {
        return PARSER;
    }

    /**
     * Same parser as parser(), reached through an instance.
     */
    @Override
    public Parser<EconomyTransaction> getParserForType(
    ) {
        return PARSER;
    }

    public EconomyTransaction getDefaultInstanceForType(
    ) {
        return DEFAULT_INSTANCE;
    }

}
