/*
 * Maps the ImpressionKind wire numbers 0 to 4 to Java constants and back, with an extra
 * UNRECOGNIZED constant for numbers this code does not know. Every number lookup, including the
 * deprecated valueOf(int) and the EnumLiteMap, goes through forNumber. Descriptor lookups use the
 * enum type at index 0 of ImpressionMetadataProto's file and depend on the constants being
 * declared in the same order as the descriptor's values.
 */
package com.dorrevo.eventscatalog.catalog.purchases.paidcontent;

/**
 * Protobuf enum {@code catalog.purchases.paidcontent.ImpressionKind}
 */
@SuppressWarnings({"all"})
public enum ImpressionKind
        implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>IMPRESSION_KIND_INVALID = 0;</code>
     */
    IMPRESSION_KIND_INVALID(0),
    /**
     * <code>STORE = 1;</code>
     */
    STORE(1),
    /**
     * <code>POPUP = 2;</code>
     */
    POPUP(2),
    /**
     * <code>OTHER = 3;</code>
     */
    OTHER(3),
    /**
     * <code>HUB_BUTTON = 4;</code>
     */
    HUB_BUTTON(4),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>IMPRESSION_KIND_INVALID = 0;</code>
     */
    public static final int IMPRESSION_KIND_INVALID_VALUE = 0;
    /**
     * <code>STORE = 1;</code>
     */
    public static final int STORE_VALUE = 1;
    /**
     * <code>POPUP = 2;</code>
     */
    public static final int POPUP_VALUE = 2;
    /**
     * <code>OTHER = 3;</code>
     */
    public static final int OTHER_VALUE = 3;
    /**
     * <code>HUB_BUTTON = 4;</code>
     */
    public static final int HUB_BUTTON_VALUE = 4;
    // Lets number-based parsing code map a number to a constant; because it delegates to
    // forNumber, an unknown number such as 9 gives null here, not UNRECOGNIZED.
    private static final com.google.protobuf.Internal.EnumLiteMap
            internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ImpressionKind>() {
                @java.lang.Override
                public ImpressionKind findValueByNumber(int number) {
                    return ImpressionKind.forNumber(number);
                }
            };
    // Cached once because each call to values() allocates a new copy of the array; valueOf(desc)
    // indexes into it.
    private static final ImpressionKind[] VALUES = values();
    // The wire number; UNRECOGNIZED holds -1, which getNumber never returns.
    private final int value;

    private ImpressionKind(int value) {
        this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ImpressionKind valueOf(int value) {
        // Kept only for compatibility and gives the same result as forNumber.
        return forNumber(value);
    }

    public static ImpressionKind forNumber(int value) {
        switch (value) {
            case 0:
                return IMPRESSION_KIND_INVALID;
            case 1:
                return STORE;
            case 2:
                return POPUP;
            case 3:
                return OTHER;
            case 4:
                return HUB_BUTTON;
            default:
                // Any other number, including -1, yields null: forNumber(2) returns POPUP,
                // forNumber(7) returns null.
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ImpressionKind>
    internalGetValueMap() {
        return internalValueMap;
    }

    public static final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptor() {
        // Index 0 because ImpressionKind is the first enum in that file; RevenueType reads index
        // 1.
        return com.dorrevo.eventscatalog.catalog.purchases.paidcontent.ImpressionMetadataProto.getDescriptor().getEnumTypes().get(0);
    }

    public final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }

    public final int getNumber() {
        // UNRECOGNIZED matches no declared number, so asking for one throws instead of exposing
        // -1.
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
        // ordinal() serves as the descriptor index, which only works while the constants stay in
        // descriptor order; HUB_BUTTON, for example, has ordinal 4 and takes value 4.
        return getDescriptor().getValues().get(ordinal());
    }

    public static ImpressionKind valueOf(
            com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // The comparison is by identity, so only value descriptors from this exact enum type are
        // accepted.
        if (desc.getType() != getDescriptor()) {
            throw new java.lang.IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
        }
        // A value descriptor with index -1 is not one of the declared values, so it becomes
        // UNRECOGNIZED rather than indexing VALUES out of range.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        // For declared values the index equals the ordinal, so a descriptor with index 1 returns
        // STORE.
        return VALUES[desc.getIndex()];
    }
}
