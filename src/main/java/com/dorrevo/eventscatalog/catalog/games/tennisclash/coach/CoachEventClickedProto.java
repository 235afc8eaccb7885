/*
 * Builds and holds the protobuf descriptor for one message type whose fields are reached by the
 * names PlayerInfo, CoachTickets, PlayerHasTickets, CoachSeasonId and CoachCharacter. The static
 * initializer parses the embedded descriptor data and links it against the PlayerInfoProto
 * descriptor it depends on. It then caches the first message type and a reflection accessor table
 * built from that type, and getDescriptor hands out the result once class initialization has
 * finished.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.coach;

public final class CoachEventClickedProto {
  /**
   * The body is empty, so calling this adds nothing to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the Lite overload above instead of recursing into this method.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_catalog_games_tennisclash_coach_CoachEventClicked_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_catalog_games_tennisclash_coach_CoachEventClicked_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n9catalog/games/tennisclash/coach/coach_" +
      "event_clicked.proto\022\037catalog.games.tenni" +
      "sclash.coach\0324catalog/games/tennisclash/" +
      "metagame/player_info.proto\"\275\001\n\021CoachEven" +
      "tClicked\022C\n\013player_info\030\001 \001(\0132..catalog" +
      ".games.tennisclash.metagame.PlayerInfo\022\025" +
      "\n\rcoach_tickets\030\002 \001(\003\022\032\n\022player_has_tick" +
      "ets\030\003 \001(\010\022\027\n\017coach_season_id\030\004 \001(\t\022\027\n\017c" +
      "oach_character\030\005 \001(\tB\337\001\n>com.topfreegame" +
      "s.eventscatalog.catalog.games.tennisclas" +
      "h.coachB\026CoachEventClickedProtoP\001ZZgit.ac" +
      "mecorp.example/eventscatalog/eventscatal" +
      "og-proto/src/catalog/games/tennisclash/c" +
      "oach\242\002\004CGTC\252\002\037Catalog.Games.Tennisclash" +
      ".Coachb\006proto3"
    };
    // This must be assigned before the lookups below, because getDescriptor only returns this
    // field and would give null until it is set.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto.getDescriptor(),
        });
    internal_static_catalog_games_tennisclash_coach_CoachEventClicked_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The five names follow field order and are matched to the descriptor's fields by position, so
    // reordering them would pair accessors with the wrong fields.
    internal_static_catalog_games_tennisclash_coach_CoachEventClicked_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_catalog_games_tennisclash_coach_CoachEventClicked_descriptor,
        new java.lang.String[] { "PlayerInfo", "CoachTickets", "PlayerHasTickets", "CoachSeasonId", "CoachCharacter", });
    // The result is discarded; the call only makes sure the dependency class has been initialized.
    com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto.getDescriptor();
  }
}
