/*
 * Holds the protobuf schema for academy_tickets_button_clicked, whose single message,
 * AcademyTicketsButtonClicked, carries player_info, season id, featured character, the
 * signature-move list and academy_tickets. The static initializer parses the schema with the
 * PlayerInfo and SignatureMove descriptors as dependencies, then derives the message descriptor
 * and its field accessor table. Callers reach the result through getDescriptor once initialization
 * has run.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.academy;

public final class AcademyTicketsButtonClickedProto {
  /**
   * Package-private handle on the AcademyTicketsButtonClicked descriptor, filled in by the static
   * block.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_catalog_games_tennisclash_academy_AcademyTicketsButtonClicked_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_catalog_games_tennisclash_academy_AcademyTicketsButtonClicked_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized schema declares its file path, its package and its two imports in readable
    // text. The escaped bytes between them must stay exactly as written.
    String[] descriptorData = {
      "\nFcatalog/games/tennisclash/academy/acade" +
      "my_tickets_button_clicked.proto\022!catalog." +
      "games.tennisclash.academy\0324catalog/games" +
      "/tennisclash/metagame/player_info.proto\032" +
      "7catalog/games/tennisclash/metagame/sign" +
      "ature_move.proto\"\221\002\n\033AcademyTicketsButto" +
      "nClicked\022C\n\013player_info\030\001 \001(\0132..catalog." +
      "games.tennisclash.metagame.PlayerInfo\022\031\n" +
      "\021academy_season_id\030\002 \001(\t\022\"\n\032academy_featu" +
      "red_character\030\003 \001(\t\022U\n\032all_player_signat" +
      "ure_moves\030\004 \003(\01321.catalog.games.tennisc" +
      "lash.metagame.SignatureMove\022\027\n\017academy_t" +
      "ickets\030\005 \001(\003B\356\001\n;com.dorrevo.events" +
      "catalog.catalog.games.tennisclash.academy" +
      "B AcademyTicketsButtonClickedProtoP\001Z`gi" +
      "t.vendorco.example/eventscatalog/events" +
      "catalog-proto/lang/go/catalog/games/tenn" +
      "isclash/academy\242\002\004CGTA\252\002!Catalog.Games." +
      "Tennisclash.Academyb\006proto3"
    };
    // Both dependencies are passed already built, because calling their getDescriptor initializes
    // those classes. The metagame type references inside the data are linked against them.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[]{
          com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto.getDescriptor(),
          com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMoveProto.getDescriptor(),
        });
    // Taken only after descriptor exists; index 0 is this schema's single message.
    internal_static_catalog_games_tennisclash_academy_AcademyTicketsButtonClicked_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // There are five names for five fields, matched by position: index 0 is player_info and index
    // 4 is academy_tickets, the last field declared. Any change in order or count here has to
    // match the schema.
    internal_static_catalog_games_tennisclash_academy_AcademyTicketsButtonClicked_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_catalog_games_tennisclash_academy_AcademyTicketsButtonClicked_descriptor,
        new String[]{ "PlayerInfo", "AcademySeasonId", "AcademyFeaturedCharacter", "AllPlayerSignatureMoves", "AcademyTickets", });
      com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto.getDescriptor();
      com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMoveProto.getDescriptor();
  }

  /**
   * The body is empty and nothing is registered.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast chooses the Lite overload, which avoids calling this same method again.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
}
