/*
 * Protocol buffer enum with three known numbers (0, 1 and 2), plus UNRECOGNIZED for numbers read
 * from the wire that match none of them. forNumber maps numbers to constants. The descriptor
 * methods tie each constant by position to the first enum type declared in
 * DeleteAccountButtonClickedOnProfilePageProto.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.accountdeletion;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum FirstConfirmationButtonOptionChosen
        implements ProtocolMessageEnum {
    FIRST_CONFIRMATION_BUTTON_OPTION_CHOSEN_INVALID(0),
    YES(1),
    NO(2),
    /**
     * UNRECOGNIZED has no real number: getNumber and getValueDescriptor throw for it, and
     * forNumber never returns it.
     */
    UNRECOGNIZED(-1);

    public static final int FIRST_CONFIRMATION_BUTTON_OPTION_CHOSEN_INVALID_VALUE = 0;
    public static final int NO_VALUE = 2;
    public static final int YES_VALUE = 1;
    /**
     * Lets protobuf runtime code turn wire numbers into constants through forNumber.
     */
    private static final Internal.EnumLiteMap
            internalValueMap = new Internal.EnumLiteMap() {
        public FirstConfirmationButtonOptionChosen findValueByNumber(int number) {
            return FirstConfirmationButtonOptionChosen.forNumber(number);
        }
    };
    /**
     * Indexed by descriptor index in valueOf, which relies on the declaration order matching the
     * descriptor's value order.
     */
    private static final FirstConfirmationButtonOptionChosen[] VALUES = values();
    private final int value;

    private FirstConfirmationButtonOptionChosen(int value) {
        this.value = value;
    }

    /**
     * Returns null for any number other than 0, 1 or 2; for example, forNumber(3) is null, not
     * UNRECOGNIZED.
     */
    public static FirstConfirmationButtonOptionChosen forNumber(int number) {
        if (number != 0) {
            if (number != 1) {
                if (number != 2) {
                    return null;
                }
                return NO;
            }
            return YES;
        }
        return FIRST_CONFIRMATION_BUTTON_OPTION_CHOSEN_INVALID;
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        return (Descriptors.EnumDescriptor) DeleteAccountButtonClickedOnProfilePageProto.getDescriptor()
                .getEnumTypes().get(0);
    }

    public static Internal.EnumLiteMap<FirstConfirmationButtonOptionChosen> internalGetValueMap() {
        return internalValueMap;
    }

    @Deprecated
    public static FirstConfirmationButtonOptionChosen valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Index -1 maps to UNRECOGNIZED; any other index selects from VALUES, so index 1 gives YES. A
     * descriptor belonging to a different enum type is rejected.
     */
    public static FirstConfirmationButtonOptionChosen valueOf(Descriptors.EnumValueDescriptor evd) {
        if (evd.getType() == getDescriptor()) {
            if (evd.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[evd.getIndex()];
        }
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }

    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return (Descriptors.EnumDescriptor) getDescriptor();
    }

    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Uses ordinal() as the index into the descriptor's values, which lines up because the known
     * constants are declared in descriptor order and UNRECOGNIZED is excluded before the lookup.
     */
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        if (this != UNRECOGNIZED) {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }
        throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
    }
}
