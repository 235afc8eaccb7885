/*
 * Holds the protobuf descriptor for one message type whose fields are exposed as PlayerInfo,
 * ClubslamInfo and PlayerDeck. The static initializer parses the embedded descriptor bytes, links
 * them to the descriptors of three dependency classes, and then derives the message descriptor and
 * its reflection accessor table. All state is static and is set once, when the class is first
 * initialized.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame;

public final class ClubSlamCharacterSelectedProto {
  private ClubSlamCharacterSelectedProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the ExtensionRegistryLite overload; without it this call would resolve to
    // itself and recurse without end.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_catalog_games_tennisclash_metagame_ClubSlamCharacterSelected_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_catalog_games_tennisclash_metagame_ClubSlamCharacterSelected_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }
      
      private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;
  static {
    // Serialized file descriptor, split into concatenated literals; its embedded length prefixes
    // must agree with the bytes that follow, so editing the text by hand breaks parsing.
    java.lang.String[] descriptorData = {
      "\n" +
  "Ecatalog/games/tennisclash/metagame/club_slam_character_selected.pro" +
  "to\022\"catalog.games.tennisclash.metagame\0327ca" +
  "talog/games/tennisclash/metagame/club_sla" +
  "m_info.proto\0324catalog/games/tennisclash/m" +
  "etagame/player_deck.proto\0324catalog/games" +
  "/tennisclash/metagame/player_info.proto\"\356" +
  "\001\n" +
  "\031ClubSlamCharacterSelected\022C\n" +
  "\013player_info\030\001 \001(\0132.." +
  "catalog.games.tennisclash.metagame.Player" +
  "Info\022G\n" +
  "\rclubslam_info\030\002 \001(\01320.catalog" +
  ".games.tennisclash.metagame.ClubSlamInfo\022" +
  "C\n" +
  "\013player_deck\030\003 \001(\0132..catalog." +
  "games.tennisclash.metagame.PlayerDeckB\357\001\n" +
  "<com.dorrevo.eventscatalog.catalog.g" +
  "ames.tennisclash.metagameB\036ClubSlamCharac" +
  "terSelectedProtoP\001Zagit.codebase.example/" +
  "eventscatalog/eventscatalog-proto/lang/go" +
  "/catalog/games/tennisclash/metagame\242\002\004CG" +
  "TM\252\002\"Catalog.Games.Tennisclash.Metagameb\006proto3"
    };
    // The dependency descriptors are passed so that the type references inside the bytes can be
    // resolved, and each getDescriptor() call first initializes that class.
    fileDescriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamInfoProto.getDescriptor(),
          com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerDeckProto.getDescriptor(),
          com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto.getDescriptor(),
        });
    // Must run after fileDescriptor is assigned, or getDescriptor() would return null; index 0 is
    // the only message type this file declares.
    internal_static_catalog_games_tennisclash_metagame_ClubSlamCharacterSelected_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names match the descriptor's fields by position and are used to find the message class's
    // accessors, so their order must follow field numbers 1, 2, 3.
    internal_static_catalog_games_tennisclash_metagame_ClubSlamCharacterSelected_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_catalog_games_tennisclash_metagame_ClubSlamCharacterSelected_descriptor,
        new java.lang.String[] { "PlayerInfo", "ClubslamInfo", "PlayerDeck", });
    // These repeat calls made while building the dependency array, so here they only ensure that
    // those classes are initialized.
    com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamInfoProto.getDescriptor();
    com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerDeckProto.getDescriptor();
    com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto.getDescriptor();
  }
}
