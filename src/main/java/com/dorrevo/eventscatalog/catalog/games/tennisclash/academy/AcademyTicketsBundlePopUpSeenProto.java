/*
 * Holds the protobuf schema for the academy_tickets_bundle_pop_up_seen file and its one message,
 * AcademyTicketsBundlePopUpSeen, with player_info, academy_tickets, Local, season id, featured
 * character and the signature-move list. The static block builds the file descriptor against the
 * PlayerInfo and SignatureMove descriptors, takes out the message descriptor and wraps it in an
 * accessor table. These are built once during class initialization and read afterwards.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.academy;

public final class AcademyTicketsBundlePopUpSeenProto {
  /**
   * Visible within the package so message code there can reach this descriptor after the static
   * block sets it.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_catalog_games_tennisclash_academy_AcademyTicketsBundlePopUpSeen_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_catalog_games_tennisclash_academy_AcademyTicketsBundlePopUpSeen_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // One element holds the whole serialized schema, split across literals only for length. The
    // embedded type names must match the two dependency files passed below.
    String[] descriptorData = {
      "\nJcatalog/games/tennisclash/academy/acad" +
      "emy_tickets_bundle_pop_up_seen.proto\022!cat" +
      "alog.games.tennisclash.academy\0324catalog/" +
      "games/tennisclash/metagame/player_info.pr" +
      "oto\0327catalog/games/tennisclash/metagame/" +
      "signature_move.proto\"\242\002\n\035AcademyTickets" +
      "BundlePopUpSeen\022C\n\013player_info\030\001 \001(\0132..ca" +
      "talog.games.tennisclash.metagame.PlayerI" +
      "nfo\022\027\n\017academy_tickets\030\002 \001(\003\022\r\n\005local\030\003 " +
      "\001(\t\022\031\n\021academy_season_id\030\004 \001(\t\022\"\n\032academ" +
      "y_featured_character\030\005 \001(\t\022U\n\032all_player" +
      "_signature_moves\030\006 \003(\01321.catalog.games.t" +
      "ennisclash.metagame.SignatureMoveB\360\001\n;co" +
      "m.dorrevo.eventscatalog.catalog.gam" +
      "es.tennisclash.academyB\"AcademyTicketsBun" +
      "dlePopUpSeenProtoP\001Z`git.vendorco.exampl" +
      "e/eventscatalog/eventscatalog-proto/lang" +
      "/go/catalog/games/tennisclash/academy\242\002\004" +
      "CGTA\252\002!Catalog.Games.Tennisclash.Academy" +
      "b\006proto3"
    };
    // The order of the dependency array follows the schema's two imports, player_info first and
    // signature_move second. Each getDescriptor call initializes that class before parsing starts.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[]{
          com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto.getDescriptor(),
          com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMoveProto.getDescriptor(),
        });
    // get(0) is valid because the schema declares exactly one message; declaring another one ahead
    // of it would shift this index.
    internal_static_catalog_games_tennisclash_academy_AcademyTicketsBundlePopUpSeen_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // There are six names, one per field in declaration order: index 0 is player_info, index 2 is
    // Local and index 5 is all_player_signature_moves. The names must stay aligned with the
    // descriptor for reflective access to reach the right field.
    internal_static_catalog_games_tennisclash_academy_AcademyTicketsBundlePopUpSeen_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_catalog_games_tennisclash_academy_AcademyTicketsBundlePopUpSeen_descriptor,
        new String[]{ "PlayerInfo", "AcademyTickets", "Local", "AcademySeasonId", "AcademyFeaturedCharacter", "AllPlayerSignatureMoves", });
      com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto.getDescriptor();
      com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMoveProto.getDescriptor();
  }

  /**
   * The body is empty, so nothing is added to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast to ExtensionRegistryLite picks the other overload; without it, this call would
    // invoke itself with no end.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
}
