/*
 * Holds the protobuf schema for play_academy_button_clicked, whose one message,
 * PlayAcademyButtonClicked, records player_info, academy_tickets, season data, pity-rule counters,
 * the buy-tickets button flag, the signature-move list, academy_level and
 * academy_level_draw_count. When the class initializes, its static block parses the schema with
 * the PlayerInfo and SignatureMove descriptors as dependencies. It then takes the message
 * descriptor and builds its accessor table. getDescriptor exposes the file descriptor built there.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.academy;

public final class PlayAcademyButtonClickedProto {
  /**
   * Package-private so classes in this package can read the PlayAcademyButtonClicked descriptor
   * once the static block has set it.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_catalog_games_tennisclash_academy_PlayAcademyButtonClicked_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_catalog_games_tennisclash_academy_PlayAcademyButtonClicked_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // One element holds the serialized schema across joined literals. Its readable parts list the
    // file path, the package, the two imports and the ten fields in order.
    String[] descriptorData = {
      "\nCcatalog/games/tennisclash/academy/play_" +
      "academy_button_clicked.proto\022!catalog.ga" +
      "mes.tennisclash.academy\0324catalog/games/t" +
      "ennisclash/metagame/player_info.proto\0327c" +
      "atalog/games/tennisclash/metagame/signat" +
      "ure_move.proto\"\263\003\n\030PlayAcademyButtonClic" +
      "ked\022C\n\013player_info\030\001 \001(\0132..catalog.games" +
      ".tennisclash.metagame.PlayerInfo\022\027\n\017acad" +
      "emy_tickets\030\002 \001(\003\022\031\n\021academy_season_id\030\003" +
      " \001(\t\022\"\n\032academy_featured_character\030\004 \001(\t\022" +
      "\034\n\024season_academy_count\030\005 \001(\003\022 \n\030tries_l" +
      "eft_for_pity_rule\030\006 \001(\003\022*\n\"academy_buy_t" +
      "ickets_button_enabled\030\007 \001(\010\022U\n\032all_playe" +
      "r_signature_moves\030\010 \003(\01321.catalog.games." +
      "tennisclash.metagame.SignatureMove\022\025\n\rac" +
      "ademy_level\030\t \001(\003\022 \n\030academy_level_draw_c" +
      "ount\030\n \001(\003B\353\001\n;com.dorrevo.eventscat" +
      "alog.catalog.games.tennisclash.academyB\035" +
      "PlayAcademyButtonClickedProtoP\001Z`git.ven" +
      "dorco.example/eventscatalog/eventscatalo" +
      "g-proto/lang/go/catalog/games/tennisclas" +
      "h/academy\242\002\004CGTA\252\002!Catalog.Games.Tennisc" +
      "lash.Academyb\006proto3"
    };
    // Passing both dependency descriptors initializes their classes first. That lets the
    // references to metagame.PlayerInfo and metagame.SignatureMove link, and any failure is thrown
    // while this class initializes.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[]{
          com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto.getDescriptor(),
          com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMoveProto.getDescriptor(),
        });
    // Index 0 is the single message declared here, and it can only be read after descriptor has
    // been assigned above.
    internal_static_catalog_games_tennisclash_academy_PlayAcademyButtonClicked_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // There are ten names for ten fields, paired by position: index 4 is season_academy_count,
    // index 6 is academy_buy_tickets_button_enabled and index 9 is academy_level_draw_count. Keep
    // them in the schema's declaration order.
    internal_static_catalog_games_tennisclash_academy_PlayAcademyButtonClicked_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_catalog_games_tennisclash_academy_PlayAcademyButtonClicked_descriptor,
        new String[]{ "PlayerInfo", "AcademyTickets", "AcademySeasonId", "AcademyFeaturedCharacter", "SeasonAcademyCount", "TriesLeftForPityRule", "AcademyBuyTicketsButtonEnabled", "AllPlayerSignatureMoves", "AcademyLevel", "AcademyLevelDrawCount", });
      com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto.getDescriptor();
      com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMoveProto.getDescriptor();
  }

  /**
   * The empty body leaves the registry untouched.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast directs the call to the Lite overload; without it, this method would call itself
    // again and again.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
}
