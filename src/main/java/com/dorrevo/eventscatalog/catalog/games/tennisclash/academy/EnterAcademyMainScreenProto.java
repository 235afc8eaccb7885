/*
 * Holds the protobuf schema for enter_academy_main_screen and its one message,
 * EnterAcademyMainScreen, with player_info, academy_tickets, academy_buy_tickets_button_enabled,
 * season id, featured character and the signature-move list. The static block parses the schema,
 * links it to the PlayerInfo and SignatureMove file descriptors, takes out the message descriptor
 * and builds the reflection accessor table. Each of these is computed once at class
 * initialization.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.academy;

public final class EnterAcademyMainScreenProto {
  /**
   * Read by classes in this package; it holds the EnterAcademyMainScreen message descriptor set in
   * the static block.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_catalog_games_tennisclash_academy_EnterAcademyMainScreen_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_catalog_games_tennisclash_academy_EnterAcademyMainScreen_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The literals concatenate into one serialized schema. Its readable parts name the file, the
    // package, the two imports and each field, and the escapes carry raw bytes.
    String[] descriptorData = {
      "\nAcatalog/games/tennisclash/academy/enter_a" +
      "cademy_main_screen.proto\022!catalog.games." +
      "tennisclash.academy\0324catalog/games/tenni" +
      "sclash/metagame/player_info.proto\0327catal" +
      "og/games/tennisclash/metagame/signature_" +
      "move.proto\"\270\002\n\026EnterAcademyMainScreen\022C\n" +
      "\013player_info\030\001 \001(\0132..catalog.games.tenni" +
      "sclash.metagame.PlayerInfo\022\027\n\017academy_ti" +
      "ckets\030\002 \001(\003\022*\n\"academy_buy_tickets_butto" +
      "n_enabled\030\003 \001(\010\022\031\n\021academy_season_id\030\004 \001" +
      "(\t\022\"\n\032academy_featured_character\030\005 \001(\t\022U\n" +
      "\032all_player_signature_moves\030\006 \003(\01321.catal" +
      "og.games.tennisclash.metagame.SignatureM" +
      "oveB\351\001\n;com.dorrevo.eventscatalog.ca" +
      "talog.games.tennisclash.academyB\033EnterAc" +
      "ademyMainScreenProtoP\001Z`git.vendorco" +
      ".example/eventscatalog/eventscatalog-proto/l" +
      "ang/go/catalog/games/tennisclash/academy" +
      "\242\002\004CGTA\252\002!Catalog.Games.Tennisclash.Acad" +
      "emyb\006proto3"
    };
    // The dependencies must match the schema's imports. Calling getDescriptor on each one
    // initializes that class, so the PlayerInfo and SignatureMove references can be resolved
    // during this call.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[]{
          com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto.getDescriptor(),
          com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMoveProto.getDescriptor(),
        });
    // This runs after descriptor is assigned; index 0 is the schema's only message.
    internal_static_catalog_games_tennisclash_academy_EnterAcademyMainScreen_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Positional pairing over six fields: index 0 is player_info, index 2 is
    // academy_buy_tickets_button_enabled and index 5 is all_player_signature_moves. Reflective
    // getters and setters rely on this alignment.
    internal_static_catalog_games_tennisclash_academy_EnterAcademyMainScreen_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_catalog_games_tennisclash_academy_EnterAcademyMainScreen_descriptor,
        new String[]{ "PlayerInfo", "AcademyTickets", "AcademyBuyTicketsButtonEnabled", "AcademySeasonId", "AcademyFeaturedCharacter", "AllPlayerSignatureMoves", });
      com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto.getDescriptor();
      com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMoveProto.getDescriptor();
  }

  /**
   * Nothing is added to the registry; the body is empty.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast makes overload resolution pick the Lite version rather than this method, which
    // would otherwise recurse.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
}
