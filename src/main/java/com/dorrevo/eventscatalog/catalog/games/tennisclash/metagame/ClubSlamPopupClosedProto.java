/*
 * Builds the protobuf file descriptor for the ClubSlamPopupClosed message once, when the class
 * loads, and exposes it through getDescriptor. The static block parses the serialized descriptor
 * against the descriptors of ClubSlamInfoProto and PlayerInfoProto, then picks out the message
 * type and builds its reflection accessor table from it. Both fields depend on that block having
 * run first.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame;

public final class ClubSlamPopupClosedProto {
  /**
   * Holds only static state, so it is never instantiated.
   */
  private ClubSlamPopupClosedProto() {}
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_catalog_games_tennisclash_metagame_ClubSlamPopupClosed_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_catalog_games_tennisclash_metagame_ClubSlamPopupClosed_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Set by the static block before any outside caller can reach this method.
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n?catalog/games/tennisclash/metagame/c" +
      "lub_slam_popup_closed.proto\022\"catalog.ga" +
      "mes.tennisclash.metagame\0327catalog/games" +
      "/tennisclash/metagame/club_slam_info.pro" +
      "to\0324catalog/games/tennisclash/metagame/" +
      "player_info.proto\"\243\001\n\023ClubSlamPopupClos" +
      "ed\022C\n\013player_info\030\001 \001(\0132..catalog.games" +
      ".tennisclash.metagame.PlayerInfo\022G\n\rclub" +
      "slam_info\030\002 \001(\0132\060.catalog.games.tenniscl" +
      "ash.metagame.ClubSlamInfoB\356\001\nAcom.topfre" +
      "egames.eventscatalog.catalog.games.tenni" +
      "sclash.metagameB\030ClubSlamPopupClosedProt" +
      "oP\001Zagit.gamecorp.example/eventscatalog/" +
      "eventscatalog-proto/lang/go/catalog/game" +
      "s/tennisclash/metagame\242\002\004CGTM\252\002\"Catalog." +
      "Games.Tennisclash.Metagameb\006proto3"
    };
    // The dependency descriptors are passed in so that field types declared in those other files,
    // such as PlayerInfo, can be resolved.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamInfoProto.getDescriptor(),
          com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto.getDescriptor(),
        });
    // Index 0 is the first message type declared in this file descriptor.
    internal_static_catalog_games_tennisclash_metagame_ClubSlamPopupClosed_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_catalog_games_tennisclash_metagame_ClubSlamPopupClosed_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_catalog_games_tennisclash_metagame_ClubSlamPopupClosed_descriptor,
        new String[] { "PlayerInfo", "ClubslamInfo", });
    // The results are discarded; these calls only make sure the dependency classes are
    // initialized.
    com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamInfoProto.getDescriptor();
    com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto.getDescriptor();
  }

  /**
   * Left empty because this file declares no extensions.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    // The cast picks the Lite overload, so this call does not recurse into itself.
    registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
  }
}
