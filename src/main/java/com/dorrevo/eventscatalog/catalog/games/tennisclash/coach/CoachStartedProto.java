/*
 * Builds and holds the protobuf descriptor for one message type with eleven accessor names,
 * including ticket counts before and after, season coach count, pity-rule tries and the character
 * signature-move state. The static initializer parses the embedded descriptor, links it to the
 * PlayerInfoProto descriptor, then caches the first message type and a field accessor table keyed
 * by the eleven names. Because everything is set during class initialization, getDescriptor and
 * the cached statics are ready as soon as the class is first touched.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.coach;

public final class CoachStartedProto {
  /**
   * The body is empty, so nothing is added to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast routes this call to the Lite overload; without it the method would call itself.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_catalog_games_tennisclash_coach_CoachStarted_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_catalog_games_tennisclash_coach_CoachStarted_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The concatenated literals form one serialized descriptor; its bytes must be kept exact for
    // the parse below to succeed.
    java.lang.String[] descriptorData = {
      "\n3catalog/games/tennisclash/coach/coach_s" +
      "tarted.proto\022\037catalog.games.tennisclash." +
      "coach\0324catalog/games/tennisclash/metagam" +
      "e/player_info.proto\"\224\003\n\014CoachStarted\022C\n\013" +
      "player_info\030\001 \001(\0132..catalog.games.tennis" +
      "clash.metagame.PlayerInfo\022\034\n\024coach_ticke" +
      "ts_before\030\002 \001(\003\022\033\n\023coach_tickets_after\030\003" +
      " \001(\003\022\027\n\017coach_season_id\030\004 \001(\t\022\027\n\017coach_c" +
      "haracter\030\005 \001(\t\022\032\n\022season_coach_count\030\006 \001" +
      "(\003\022 \n\030tries_left_for_pity_rule\030\007 \001(\003\022#\n\033" +
      "signature_moves_probability\030\010 \001(\002\022)\n!cha" +
      "racter_signature_move_unlocked\030\t \001(\010\022&\n\036" +
      "character_signature_move_level\030\n \001(\003\022\034\n\024" +
      "coach_interaction_id\030\013 \001(\tB\332\001\n>com.topfr" +
      "eegames.eventscatalog.catalog.games.tenn" +
      "isclash.coachB\021CoachStartedProtoP\001ZZgit.a" +
      "cmecorp.example/eventscatalog/eventscata" +
      "log-proto/src/catalog/games/tennisclash/" +
      "coach\242\002\004CGTC\252\002\037Catalog.Games.Tennisclash" +
      ".Coachb\006proto3"
    };
    // This assignment has to precede the two lookups below, since they reach it through
    // getDescriptor.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto.getDescriptor(),
        });
    // The index 0 is the first message type in the parsed file.
    internal_static_catalog_games_tennisclash_coach_CoachStarted_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The eleven names are paired with the descriptor's fields by position, so their order must
    // match field order exactly.
    internal_static_catalog_games_tennisclash_coach_CoachStarted_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_catalog_games_tennisclash_coach_CoachStarted_descriptor,
        new java.lang.String[] { "PlayerInfo", "CoachTicketsBefore", "CoachTicketsAfter", "CoachSeasonId", "CoachCharacter", "SeasonCoachCount", "TriesLeftForPityRule", "SignatureMovesProbability", "CharacterSignatureMoveUnlocked", "CharacterSignatureMoveLevel", "CoachInteractionId", });
    // The result is unused; the call only ensures PlayerInfoProto is initialized.
    com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto.getDescriptor();
  }
}
