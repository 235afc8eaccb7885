/*
 * Maps the rewards-track milestone instance type numbers 0, 1 and 2 to enum constants and links
 * each constant to its value in the first enum type of MilestoneInstanceTypeProto's file
 * descriptor. Number lookups go through forNumber, and descriptor lookups go through a cached
 * values() array indexed by descriptor position. UNRECOGNIZED stands outside the descriptor, so
 * its number and descriptor accessors throw.
 */
package com.dorrevo.eventscatalog.catalog.modules.rewardstrack;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum MilestoneInstanceType
        implements ProtocolMessageEnum {
    MILESTONE_INSTANCE_TYPE_INVALID(0),
    REGULAR(1),
    LOOP(2),
    UNRECOGNIZED(-1);

    public static final int LOOP_VALUE = 2;
    public static final int MILESTONE_INSTANCE_TYPE_INVALID_VALUE = 0;
    public static final int REGULAR_VALUE = 1;
    /**
     * Delegates to forNumber, so lookups through this map also give null for any number other than
     * 0, 1 or 2.
     */
    private static final Internal.EnumLiteMap<MilestoneInstanceType> valueMap = new Internal.EnumLiteMap<MilestoneInstanceType>() {

        @Override
        public MilestoneInstanceType findValueByNumber(int number) {
            return MilestoneInstanceType.forNumber(number);
        }
    };

    static {
        // Caches declaration order so valueOf(descriptor) can use a descriptor index directly as
        // an array index.
        milestoneInstanceTypeValues = values();
    }

    private final int number;

    MilestoneInstanceType(int value) {
        number = value;
    }

    /**
     * Unknown numbers give null, not UNRECOGNIZED: forNumber(3) and forNumber(-1) both return
     * null.
     */
    public static MilestoneInstanceType forNumber(int value) {
        if (value == 0) {
            return MILESTONE_INSTANCE_TYPE_INVALID;
        }
        if (value == 1) {
            return REGULAR;
        }
        if (value != 2) {
            return null;
        }
        return LOOP;
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        return MilestoneInstanceTypeProto.getDescriptor().getEnumTypes().get(0);
    }

    public static Internal.EnumLiteMap<MilestoneInstanceType> internalGetValueMap() {
        return valueMap;
    }

    @Deprecated
    public static MilestoneInstanceType valueOf(int value) {
        return forNumber(value);
    }

    public static MilestoneInstanceType valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() == getDescriptor()) {
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return milestoneInstanceTypeValues[desc.getIndex()];
        }
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED's stored -1 is never handed out; callers get an exception instead.
        if (this != UNRECOGNIZED) {
            return number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        if (this != UNRECOGNIZED) {
            // The ordinal serves as the descriptor value index, which matches for the three real
            // constants because UNRECOGNIZED, declared last, is excluded above.
            return getDescriptor().getValues().get(ordinal());
        }
        throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
    }

    private static final MilestoneInstanceType[] milestoneInstanceTypeValues;

}
