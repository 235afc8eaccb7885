/*
 * Builds and holds the protobuf descriptor for one message type with nine accessor names: player
 * info, coach tickets, season id, character, season coach count, pity-rule tries, signature-move
 * probability, and whether the character's signature move is unlocked plus its level. The static
 * initializer parses the embedded descriptor data and resolves its PlayerInfo reference through
 * PlayerInfoProto. It then caches the first message type and an accessor table for it.
 * getDescriptor returns the parsed file descriptor after initialization.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.coach;

public final class CoachWelcomePopUpSeenProto {
  /**
   * The body is empty, so nothing is registered here.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast forces the Lite overload; dropping it would make this method call itself forever.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_catalog_games_tennisclash_coach_CoachWelcomePopUpSeen_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_catalog_games_tennisclash_coach_CoachWelcomePopUpSeen_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // These pieces form one serialized descriptor; changing any byte can make the parse below
    // throw during class initialization.
    java.lang.String[] descriptorData = {
      "\n?catalog/games/tennisclash/coach/coach_" +
      "welcome_pop_up_seen.proto\022\037catalog.games" +
      ".tennisclash.coach\0324catalog/games/tennis" +
      "clash/metagame/player_info.proto\"\333\002\n\025Coac" +
      "hWelcomePopUpSeen\022C\n\013player_info\030\001 \001(\0132." +
      ".catalog.games.tennisclash.metagame.Play" +
      "erInfo\022\025\n\rcoach_tickets\030\002 \001(\003\022\027\n\017coach_s" +
      "eason_id\030\003 \001(\t\022\027\n\017coach_character\030\004 \001(\t\022" +
      "\032\n\022season_coach_count\030\005 \001(\003\022 \n\030tries_lef" +
      "t_for_pity_rule\030\006 \001(\003\022#\n\033signature_moves" +
      "_probability\030\007 \001(\002\022)\n!character_signatur" +
      "e_move_unlocked\030\010 \001(\010\022&\n\036character_signa" +
      "ture_move_level\030\t \001(\003B\343\001\n>com.topfreegam" +
      "es.eventscatalog.catalog.games.tennisclas" +
      "h.coachB\032CoachWelcomePopUpSeenProtoP\001ZZgi" +
      "t.acmecorp.example/eventscatalog/events" +
      "catalog-proto/src/catalog/games/tennisclash/coach\242" +
      "\002\004CGTC\252\002\037Catalog.Games.Tennisclash.Coach" +
      "b\006proto3"
    };
    // The FileDescriptor is built first because the next statement obtains it through
    // getDescriptor, which would otherwise return null.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto.getDescriptor(),
        });
    // The index 0 selects the first message type defined in the parsed file.
    internal_static_catalog_games_tennisclash_coach_CoachWelcomePopUpSeen_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The nine names are bound to the descriptor's fields by position, so they must stay in field
    // order.
    internal_static_catalog_games_tennisclash_coach_CoachWelcomePopUpSeen_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_catalog_games_tennisclash_coach_CoachWelcomePopUpSeen_descriptor,
        new java.lang.String[] { "PlayerInfo", "CoachTickets", "CoachSeasonId", "CoachCharacter", "SeasonCoachCount", "TriesLeftForPityRule", "SignatureMovesProbability", "CharacterSignatureMoveUnlocked", "CharacterSignatureMoveLevel", });
    // The returned descriptor is ignored; the call only guarantees that PlayerInfoProto is
    // initialized.
    com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto.getDescriptor();
  }
}
