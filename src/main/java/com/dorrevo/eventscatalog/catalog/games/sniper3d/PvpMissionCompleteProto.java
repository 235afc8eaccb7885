/*
 * Builds, when the class loads, the protobuf file descriptor for a match-completion message with
 * 41 fields, and holds it for the generated message class in this package. The descriptor imports
 * a shared common-types file, so that file's descriptor is obtained first and passed in as a
 * dependency. Then the message descriptor is taken from index 0 and bound to a reflection accessor
 * table built from the camel-case field names. All static state is set once during class
 * initialization and is never changed after.
 */
package com.dorrevo.eventscatalog.catalog.games.sniper3d;

public final class PvpMissionCompleteProto {
  /**
   * No extensions are declared in this file, so the registry is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // Casts to the lite registry type and delegates, so both overloads share one behaviour.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Descriptor of the single message type declared in this file.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_catalog_games_sniper3d_PvpMissionComplete_descriptor;
  /**
   * Accessor table for reflection-based access, such as generic field lookup by descriptor on the
   * message and its builder.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_catalog_games_sniper3d_PvpMissionComplete_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized text names two fields, weapon and gear, whose types are messages from the
    // imported common-types file, so they only resolve when that file is supplied as a dependency.
    java.lang.String[] descriptorData = {
      "\n1catalog/games/sniper3d/pvp_mission_com" +
      "plete.proto\022\026catalog.games.sniper3d\032)cat" +
      "alog/games/sniper3d/common_types.proto\"\335" +
      "\t\n\022PvpMissionComplete\022\036\n\026economy_transact" +
      "ion_id\030\001 \001(\t\022\020\n\010match_id\030\002 \001(\t\022\032\n\022is_are" +
      "na_challenge\030\003 \001(\005\022\035\n\025arena_challenge_ro" +
      "und\030\004 \001(\003\022\026\n\016arena_event_id\030\005 \001(\t\0222\n\006wea" +
      "pon\030\006 \001(\0132\".catalog.games.sniper3d.Weapo" +
      "nUsed\022.\n\004gear\030\007 \001(\0132 .catalog.games.snip" +
      "er3d.GearUsed\022\021\n\tplayer_mu\030\010 \001(\001\022\024\n\014play" +
      "er_sigma\030\t \001(\001\022\022\n\nplayer_elo\030\n \001(\003\022 \n\030pl" +
      "ayer_finished_position\030\013 \001(\003\022\027\n\017player_" +
      "trophies\030\014 \001(\003\022\035\n\025player_trophies_delta\030" +
      "\r \001(\003\022\032\n\022player_match_score\030\016 \001(\003\022\033\n\023pla" +
      "yer_delta_points\030\017 \001(\003\022\031\n\021player_arena_r" +
      "ank\030\020 \001(\003\022\031\n\021player_kill_count\030\021 \001(\003\022\032\n\022" +
      "player_death_count\030\022 \001(\003\022\027\n\017head_shot_co" +
      "unt\030\023 \001(\003\022\034\n\024head_shot_kill_count\030\024 \001(\003\022" +
      "\034\n\024average_time_to_seek\030\025 \001(\001\022\037\n\027head_sh" +
      "ot_to_shot_ratio\030\026 \001(\001\022\031\n\021miss_to_hit_ra" +
      "tio\030\027 \001(\001\022\022\n\nmax_streak\030\030 \001(\003\022\026\n\016max_tim" +
      "e_alive\030\031 \001(\002\022\036\n\026max_time_between_kills\030" +
      "\032 \001(\002\022\036\n\026min_time_between_kills\030\033 \001(\002\022\032\n" +
      "\022nemesis_kill_count\030\034 \001(\003\022\032\n\022revenge_kill" +
      "_count\030\035 \001(\003\022\033\n\023opponents_avg_score\030\036 \001(" +
      "\003\022\031\n\021opponents_avg_elo\030\037 \001(\003\022%\n\035opponents" +
      "_highest_gear_rating\030  \001(\001\022!\n\031opponents_" +
      "avg_gear_rating\030! \001(\001\022\'\n\037opponents_highe" +
      "st_weapon_damage\030\" \001(\001\022#\n\033opponents_avg_" +
      "weapon_damage\030# \001(\001\022$\n\034player_premium_re" +
      "spawns_used\030$ \001(\003\022\031\n\021first_spawn_index\030%" +
      " \001(\003\022\036\n\026first_spawn_alive_time\030& \001(\002\022\032\n\022" +
      "time_to_first_kill\030\' \001(\002\022\022\n\nplay_count\030(" +
      " \001(\003\022&\n\036player_total_pvp_matches_count\030) " +
      "\001(\003B\303\001\n\060com.dorrevo.eventscatalog.ca" +
      "talog.games.sniper3dB\027PvpMissionComplete" +
      "ProtoP\001ZUgit.catalogs.example/eventscata" +
      "log/eventscatalog-proto/lang/go/catalog/" +
      "games/sniper3d\242\002\003CGS\252\002\026Catalog.Games.Sn" +
      "iper3db\006proto3"
    };
    // The dependency array must contain the common-types descriptor. Building the file resolves
    // the weapon and gear type names against its dependencies, so leaving this entry out would
    // stop those references from resolving. Calling getDescriptor on that class also runs its
    // static initializer first, if it has not run yet.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.dorrevo.eventscatalog.catalog.games.sniper3d.CommonTypesProto.getDescriptor(),
        });
    // Index 0 is the only entry, since the file declares exactly one message type.
    internal_static_catalog_games_sniper3d_PvpMissionComplete_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The 41 names must stay in the same order as the field numbers in the descriptor. The table
    // matches each name to its field by position, so reordering, adding or dropping a name would
    // attach accessors to the wrong fields.
    internal_static_catalog_games_sniper3d_PvpMissionComplete_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_catalog_games_sniper3d_PvpMissionComplete_descriptor,
        new java.lang.String[] { "EconomyTransactionId", "MatchId", "IsArenaChallenge", "ArenaChallengeRound", "ArenaEventId", "Weapon", "Gear", "PlayerMu", "PlayerSigma", "PlayerElo", "PlayerFinishedPosition", "PlayerTrophies", "PlayerTrophiesDelta", "PlayerMatchScore", "PlayerDeltaPoints", "PlayerArenaRank", "PlayerKillCount", "PlayerDeathCount", "HeadShotCount", "HeadShotKillCount", "AverageTimeToSeek", "HeadShotToShotRatio", "MissToHitRatio", "MaxStreak", "MaxTimeAlive", "MaxTimeBetweenKills", "MinTimeBetweenKills", "NemesisKillCount", "RevengeKillCount", "OpponentsAvgScore", "OpponentsAvgElo", "OpponentsHighestGearRating", "OpponentsAvgGearRating", "OpponentsHighestWeaponDamage", "OpponentsAvgWeaponDamage", "PlayerPremiumRespawnsUsed", "FirstSpawnIndex", "FirstSpawnAliveTime", "TimeToFirstKill", "PlayCount", "PlayerTotalPvpMatchesCount", });
    // Reads the dependency's descriptor once more after building. Because it was already obtained
    // above, the call returns the same initialized descriptor and changes no state here.
    com.dorrevo.eventscatalog.catalog.games.sniper3d.CommonTypesProto.getDescriptor();
  }
}
