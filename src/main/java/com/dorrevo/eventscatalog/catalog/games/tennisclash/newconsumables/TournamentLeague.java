/*
 * Maps each tournament league to its protobuf number 0–4 and back, with UNRECOGNIZED (stored as
 * -1) for numbers it has no constant for. The deprecated valueOf(int) and the internal value map
 * both call forNumber. Descriptor lookups use the second enum type of PowerUpVarProto's file
 * descriptor and pair constants with descriptor values by position.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.newconsumables;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum TournamentLeague implements ProtocolMessageEnum {
  TOURNAMENT_LEAGUE_INVALID(0),
  ROOKIE(1),
  JUNIOR(2),
  CHALLENGER(3),
  MASTER(4),
  UNRECOGNIZED(-1);

  public static final int TOURNAMENT_LEAGUE_INVALID_VALUE = 0;
  public static final int ROOKIE_VALUE = 1;
  public static final int JUNIOR_VALUE = 2;
  public static final int CHALLENGER_VALUE = 3;
  public static final int MASTER_VALUE = 4;
  private static final Internal.EnumLiteMap<TournamentLeague> internalValueMap = new Internal.EnumLiteMap<TournamentLeague>() {
    public TournamentLeague findValueByNumber(int number) {
      return TournamentLeague.forNumber(number);
    }
  };
  private static final TournamentLeague[] VALUES = values();
  private final int value;

  public final int getNumber() {
    // UNRECOGNIZED has no real protobuf number, so its stored -1 is never returned.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException( "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  @Deprecated
  public static TournamentLeague valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Any number outside 0–4 gives null, not UNRECOGNIZED: forNumber(5) returns null, so callers
   * must check for it.
   */
  public static TournamentLeague forNumber(int value) {
    switch(value) {
      case 0: return TOURNAMENT_LEAGUE_INVALID;
      case 1: return ROOKIE;
      case 2: return JUNIOR;
      case 3: return CHALLENGER;
      case 4: return MASTER;
    }
    return null;
  }

  public static Internal.EnumLiteMap<TournamentLeague> internalGetValueMap() {
    return internalValueMap;
  }

  public final Descriptors.EnumValueDescriptor getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
    }
    // ordinal() indexes the descriptor's value list, so constants must keep the same order as that
    // list; CHALLENGER, ordinal 3, gets the value at position 3.
    return getDescriptor().getValues().get(ordinal());
  }
  public final Descriptors.EnumDescriptor getDescriptorForType() {
    return getDescriptor();
  }

  public static final Descriptors.EnumDescriptor getDescriptor() {
    return PowerUpVarProto.getDescriptor().getEnumTypes().get(1);
  }

  public static TournamentLeague valueOf(Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    // A descriptor index of -1 maps to UNRECOGNIZED, so VALUES is never indexed with -1.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    return VALUES[desc.getIndex()];
  }

  private TournamentLeague(int value) {
    this.value = value;
  }
}
