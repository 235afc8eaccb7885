/*
 * Maps each match kind to its protobuf number 0–4 and back, with UNRECOGNIZED (stored as -1) for
 * numbers it has no constant for. The deprecated valueOf(int) and the internal value map both call
 * forNumber. Descriptor lookups use the first enum type of PowerUpVarProto's file descriptor and
 * pair constants with descriptor values by position.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.newconsumables;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum MatchType implements ProtocolMessageEnum {
  MATCH_TYPE_INVALID(0),
  BET_MATCH(1),
  TOURNAMENT_MATCH(2),
  FRIEND_MATCH(3),
  CLUB_SLAM_MATCH(4),
  UNRECOGNIZED(-1);

  public static final int MATCH_TYPE_INVALID_VALUE = 0;
  public static final int BET_MATCH_VALUE = 1;
  public static final int TOURNAMENT_MATCH_VALUE = 2;
  public static final int FRIEND_MATCH_VALUE = 3;
  public static final int CLUB_SLAM_MATCH_VALUE = 4;
  private static final Internal.EnumLiteMap<MatchType> internalValueMap = new Internal.EnumLiteMap<MatchType>() {
    public MatchType findValueByNumber(int number) {
      return MatchType.forNumber(number);
    }
  };
  private static final MatchType[] VALUES = values();
  private final int value;

  public final int getNumber() {
    // UNRECOGNIZED has no real protobuf number, so its stored -1 is never returned.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException( "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  @Deprecated
  public static MatchType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Any number outside 0–4 gives null, not UNRECOGNIZED: forNumber(7) returns null, so callers
   * must check for it.
   */
  public static MatchType forNumber(int value) {
    switch(value) {
      case 0: return MATCH_TYPE_INVALID;
      case 1: return BET_MATCH;
      case 2: return TOURNAMENT_MATCH;
      case 3: return FRIEND_MATCH;
      case 4: return CLUB_SLAM_MATCH;
    }
    return null;
  }

  public static Internal.EnumLiteMap<MatchType> internalGetValueMap() {
    return internalValueMap;
  }

  public final Descriptors.EnumValueDescriptor getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
    }
    // ordinal() indexes the descriptor's value list, so constants must keep the same order as that
    // list; BET_MATCH, ordinal 1, gets the value at position 1.
    return getDescriptor().getValues().get(ordinal());
  }
  public final Descriptors.EnumDescriptor getDescriptorForType() {
    return getDescriptor();
  }

  public static final Descriptors.EnumDescriptor getDescriptor() {
    return PowerUpVarProto.getDescriptor().getEnumTypes().get(0);
  }

  public static MatchType valueOf(Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    // A descriptor index of -1 maps to UNRECOGNIZED, so VALUES is never indexed with -1.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    return VALUES[desc.getIndex()];
  }

  private MatchType(int value) {
    this.value = value;
  }
}
