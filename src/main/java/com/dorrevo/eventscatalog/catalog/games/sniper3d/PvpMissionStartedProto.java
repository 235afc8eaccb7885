/*
 * Builds the protobuf file descriptor for the PvpMissionStarted message once, in a static
 * initializer, from an embedded serialized descriptor with no dependency files. It then takes the
 * message's descriptor from that file and wraps it in a field accessor table, which generated
 * message code uses to reach each field reflectively. Both extension registration overloads add
 * nothing.
 */
package com.dorrevo.eventscatalog.catalog.games.sniper3d;

public final class PvpMissionStartedProto {
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the lite overload, so the full-registry overload does the same empty
    // registration.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_catalog_games_sniper3d_PvpMissionStarted_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_catalog_games_sniper3d_PvpMissionStarted_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n0catalog/games/sniper3d/pvp_mission_st" +
      "arted.proto\022\026catalog.games.sniper3d\"\265\001\n\021" +
      "PvpMissionStarted\022\020\n\010match_id\030\001 \001(\t\022\032\n\022is" +
      "_arena_challenge\030\002 \001(\005\022\035\n\025arena_challeng" +
      "e_round\030\003 \001(\003\022\026\n\016arena_event_id\030\004 \001(\t\022\021\n" +
      "\tplayer_mu\030\005 \001(\001\022\024\n\014player_sigma\030\006 \001(\001\022\022" +
      "\n\nplayer_elo\030\007 \001(\003B\302\001\n\060com.dorrevo.e" +
      "ventscatalog.catalog.games.sniper3dB\026Pvp" +
      "MissionStartedProtoP\001ZUrepo.catalog." +
      "example/eventscatalog/eventscatalog-proto/lan" +
      "g/go/catalog/games/sniper3d\242\002\003CGS\252\002\026Cat" +
      "alog.Games.Sniper3db\006proto3"
    };
    // The empty array means no other proto files are linked in while the embedded descriptor is
    // parsed.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // Index 0 relies on PvpMissionStarted being the first message type in the file.
    internal_static_catalog_games_sniper3d_PvpMissionStarted_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // These names must follow the descriptor's field order, since the table pairs each name with
    // the field at the same position to find its accessors.
    internal_static_catalog_games_sniper3d_PvpMissionStarted_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_catalog_games_sniper3d_PvpMissionStarted_descriptor,
        new String[] { "MatchId", "IsArenaChallenge", "ArenaChallengeRound", "ArenaEventId", "PlayerMu", "PlayerSigma", "PlayerElo", });
  }


}
