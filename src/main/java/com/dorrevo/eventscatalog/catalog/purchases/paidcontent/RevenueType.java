/*
 * Provides Java constants for the RevenueType wire numbers 0 to 3, plus an UNRECOGNIZED constant
 * built with -1 for numbers this code does not know. Number lookups all go through forNumber.
 * Descriptor lookups use the enum type at index 1 of ImpressionMetadataProto's file and assume the
 * constants follow the descriptor's value order.
 */
package com.dorrevo.eventscatalog.catalog.purchases.paidcontent;

/**
 * Protobuf enum {@code catalog.purchases.paidcontent.RevenueType}
 */
@SuppressWarnings({"all"})
public enum RevenueType
        implements com.google.protobuf.ProtocolMessageEnum {
    // Declaration order matters because ordinal() is used as the index into the descriptor's
    // values, so REVENUE_TYPE_INVALID must stay first and UNRECOGNIZED last.
    REVENUE_TYPE_INVALID(0),
    IAP(1),
    SUB(2),
    BUNDLE(3),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>REVENUE_TYPE_INVALID = 0;</code>
     */
    public static final int REVENUE_TYPE_INVALID_VALUE = 0;
    /**
     * <code>IAP = 1;</code>
     */
    public static final int IAP_VALUE = 1;
    /**
     * <code>SUB = 2;</code>
     */
    public static final int SUB_VALUE = 2;
    /**
     * <code>BUNDLE = 3;</code>
     */
    public static final int BUNDLE_VALUE = 3;
    // Delegates to forNumber, so an unknown number here maps to null, not UNRECOGNIZED.
    private static final com.google.protobuf.Internal.EnumLiteMap
            internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<RevenueType>() {
                @java.lang.Override
                public RevenueType findValueByNumber(int number) {
                    return RevenueType.forNumber(number);
                }
            };
    // Cached because every call to values() allocates a fresh array; valueOf(desc) reads from it.
    private static final RevenueType[] VALUES = values();
    // Wire number of the constant; -1 for UNRECOGNIZED.
    private final int value;

    private RevenueType(int value) {
        this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static RevenueType valueOf(int value) {
        // Deprecated alias; it returns exactly what forNumber returns.
        return forNumber(value);
    }

    public static RevenueType forNumber(int value) {
        switch (value) {
            case 0:
                return REVENUE_TYPE_INVALID;
            case 1:
                return IAP;
            case 2:
                return SUB;
            case 3:
                return BUNDLE;
            default:
                // forNumber(3) yields BUNDLE, while 4, -1 or any other unlisted number yields
                // null, so callers must handle null.
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<RevenueType>
    internalGetValueMap() {
        return internalValueMap;
    }

    public static final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptor() {
        // Index 1, the second enum in that file after ImpressionKind.
        return com.dorrevo.eventscatalog.catalog.purchases.paidcontent.ImpressionMetadataProto.getDescriptor().getEnumTypes().get(1);
    }

    public final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }

    public final int getNumber() {
        // UNRECOGNIZED has no real number, so this throws instead of returning -1.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
    getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalStateException(
                    "Can't get the descriptor of an unrecognized enum value.");
        }
        // The ordinal picks the value descriptor: SUB, ordinal 2, gets the value at index 2.
        return getDescriptor().getValues().get(ordinal());
    }

    public static RevenueType valueOf(
            com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // Checked by identity, so a descriptor from any other enum type is rejected even if it has
        // the same values.
        if (desc.getType() != getDescriptor()) {
            throw new java.lang.IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
        }
        // Index -1 marks a value outside the declared list.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        // For declared values the index equals the ordinal, so index 3 returns BUNDLE.
        return VALUES[desc.getIndex()];
    }
}
