/*
 * Builds the protobuf file descriptor for the BuyCoachTicketButtonClicked message once, when the
 * class loads, from serialized descriptor bytes. It links that descriptor to the PlayerInfo file
 * descriptor it depends on. It then extracts the message descriptor and a field accessor table,
 * which reflection-based message code reads through these package-level fields. Callers reach the
 * file descriptor through getDescriptor, and extension registration adds nothing.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.coach;

public final class BuyCoachTicketButtonClickedProto {
  /**
   * Holds only static state, so it is never instantiated.
   */
  private BuyCoachTicketButtonClickedProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the Lite overload; without it this call would resolve to itself and recurse
    // forever.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_catalog_games_tennisclash_coach_BuyCoachTicketButtonClicked_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_catalog_games_tennisclash_coach_BuyCoachTicketButtonClicked_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized descriptor is split into concatenated literals and must stay byte-for-byte
    // intact, or building the descriptor below fails.
    String[] descriptorData = {
      "\nEcatalog/games/tennisclash/coach/buy_coa" +
      "ch_ticket_button_clicked.proto\022\037catalog." +
      "games.tennisclash.coach\0324catalog/games/t" +
      "ennisclash/metagame/player_info.proto\"\224\001" +
      "\n\033BuyCoachTicketButtonClicked\022C\n\013player_i" +
      "nfo\030\001 \001(\0132..catalog.games.tennisclash.me" +
      "tagame.PlayerInfo\022\027\n\017coach_season_id\030\002 " +
      "\001(\t\022\027\n\017coach_character\030\003 \001(\tB\351\001\n>com.top" +
      "freegames.eventscatalog.catalog.games.te" +
      "nnisclash.coachB BuyCoachTicketButtonCli" +
      "ckedProtoP\001ZZgit.vendorco.example/events" +
      "catalog/eventscatalog-proto/src/catalog/g" +
      "ames/tennisclash/coach\242\002\004CGTC\252\002\037Catalog." +
      "Games.Tennisclash.Coachb\006proto3"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto.getDescriptor(),
        });
    internal_static_catalog_games_tennisclash_coach_BuyCoachTicketButtonClicked_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_catalog_games_tennisclash_coach_BuyCoachTicketButtonClicked_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_catalog_games_tennisclash_coach_BuyCoachTicketButtonClicked_descriptor,
        new String[] { "PlayerInfo", "CoachSeasonId", "CoachCharacter", });
    // Calls getDescriptor again and discards the result, which only ensures the dependency's class
    // is initialized.
    com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
