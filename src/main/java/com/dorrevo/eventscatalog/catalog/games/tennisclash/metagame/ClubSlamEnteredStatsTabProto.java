/*
 * Supplies the protobuf descriptor for one message type with three fields, exposed as PlayerInfo,
 * ClubslamInfo and Tab, and it depends only on the ClubSlamInfoProto and PlayerInfoProto
 * descriptors. A static block parses the serialized bytes, links them to those two files, and then
 * derives the message descriptor and accessor table once, at class initialization.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame;

public final class ClubSlamEnteredStatsTabProto {
  private ClubSlamEnteredStatsTabProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // Without the cast, overload resolution would pick this same method and recurse indefinitely.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_catalog_games_tennisclash_metagame_ClubSlamEnteredStatsTab_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_catalog_games_tennisclash_metagame_ClubSlamEnteredStatsTab_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }
      
      private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;
  static {
    // Serialized descriptor bytes whose internal length prefixes must match their content, so the
    // literals are not meant to be edited by hand.
    java.lang.String[] descriptorData = {
      "\n" +
  "Dcatalog/games/tennisclash/metagame/club_slam_entered_stats_tab.pr" +
  "oto\022\"catalog.games.tennisclash.metagame\0327" +
  "catalog/games/tennisclash/metagame/club_s" +
  "lam_info.proto\0324catalog/games/tennisclash" +
  "/metagame/player_info.proto\"\264\001\n" +
  "\027ClubSlamEnteredStatsTab\022C\n" +
  "\013player_info\030\001 \001(\0132.." +
  "catalog.games.tennisclash.metagame.Player" +
  "Info\022G\n" +
  "\rclubslam_info\030\002 \001(\01320.catalog" +
  ".games.tennisclash.metagame.ClubSlamInfo\022" +
  "\013\n" +
  "\003tab\030\003 \001(\tB\355\001\n" +
  "<com.dorrevo.eventscatalog.catalog.g" +
  "ames.tennisclash.metagameB\034ClubSlamEnteredS" +
  "tatsTabProtoP\001Zagit.codebase.example/even" +
  "tscatalog/eventscatalog-proto/lang/go/cat" +
  "alog/games/tennisclash/metagame\242\002\004CGTM\252\002\"" +
  "Catalog.Games.Tennisclash.Metagameb\006proto3"
    };
    // Only two dependency descriptors are needed here, and each call initializes its class before
    // parsing resolves the field types.
    fileDescriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamInfoProto.getDescriptor(),
          com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto.getDescriptor(),
        });
    // Index 0 is the single declared message; this read depends on fileDescriptor having already
    // been set.
    internal_static_catalog_games_tennisclash_metagame_ClubSlamEnteredStatsTab_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The three names map by position to field numbers 1, 2, 3 and locate the message class's
    // accessors, so their order must not change.
    internal_static_catalog_games_tennisclash_metagame_ClubSlamEnteredStatsTab_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_catalog_games_tennisclash_metagame_ClubSlamEnteredStatsTab_descriptor,
        new java.lang.String[] { "PlayerInfo", "ClubslamInfo", "Tab", });
    // These repeat the dependency calls above, so they only ensure that both classes are
    // initialized.
    com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamInfoProto.getDescriptor();
    com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto.getDescriptor();
  }
}
