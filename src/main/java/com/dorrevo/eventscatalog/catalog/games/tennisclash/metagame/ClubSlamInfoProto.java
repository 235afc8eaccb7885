/*
 * Builds the protocol buffer file descriptor for the ClubSlamInfo message once, when the class
 * loads, along with the reflection table that maps its eleven fields to accessor names. The static
 * block parses an embedded serialized descriptor and links it to the imported podium and player
 * deck descriptors. It then selects the message type and wires the accessor table, which other
 * code reaches through getDescriptor and the two package-private fields.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame;

public final class ClubSlamInfoProto {
  /**
   * The schema registers no extensions, so this body is empty.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the lite overload; without it this call would invoke itself.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_catalog_games_tennisclash_metagame_ClubSlamInfo_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_catalog_games_tennisclash_metagame_ClubSlamInfo_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Set in the static block, which runs before any caller can reach this method.
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
      // Serialized schema split over literals; its escaped bytes must stay exactly as written or
      // parsing fails.
      String messageString =
      "\n7catalog/games/tennisclash/metagame/club_slam_info.proto" +
"\022\"catalog.games.tennisclash.metagame\0329catalog/" +
"games/tennisclash/metagame/club_slam_podiu" +
"m.proto\0324catalog/games/tennisclash/metaga" +
"me/player_deck.proto\"\356\002\n\014ClubSlamInfo\022\032\n\022c" +
"lub_slam_cycle_id\030\001 \001(\t\022\022\n\nstart_time\030\002 \001" +
"(\003\022\020\n\010end_time\030\003 \001(\003\022\026\n\016remaining_time\030\004 " +
"\001(\003\022#\n\033cycle_time_progress_percent\030\005 \001(\003\022" +
"\016\n\006status\030\006 \001(\t\022H\n\020all_player_decks\030\007 \003(\013" +
"2..catalog.games.tennisclash.metagame.Pla" +
"yerDeck\022\020\n\010cooldown\030\010 \001(\003\022\023\n\013slam_points\030" +
"\t \001(\003\022\032\n\022club_slam_group_id\030\n \001(\t\022B\n\006podi" +
"um\030\013 \003(\0132" +
"2.catalog.games.tennisclash.metagame.Club" +
"SlamPodiumB\342\001\n" +
"<com.dorrevo.eventscatalog.catalog.g" +
"ames.tennisclash.metagameB\021ClubSlamInfoPr" +
"otoP\001Zagit.vendorco.example/eventscatalog" +
"/eventscatalog-proto/lang/go/catalog/game" +
"s/tennisclash/metagame\242\002\004CGTM\252\002\"Catalog.G" +
"ames.Tennisclash.Metagameb\006proto3"
      ;
    // Passing the imported files' descriptors lets references to PlayerDeck and ClubSlamPodium
    // resolve.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(new String[] {messageString}, new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamPodiumProto.getDescriptor(),
          com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerDeckProto.getDescriptor()
      });
    
    // Takes the first message type declared in the file.
    internal_static_catalog_games_tennisclash_metagame_ClubSlamInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The accessor stems line up by position with the descriptor's fields, so their order must not
    // change.
    internal_static_catalog_games_tennisclash_metagame_ClubSlamInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_catalog_games_tennisclash_metagame_ClubSlamInfo_descriptor,
        new String[] { "ClubSlamCycleId", "StartTime", "EndTime", "RemainingTime", "CycleTimeProgressPercent", "Status", "AllPlayerDecks", "Cooldown", "SlamPoints", "ClubSlamGroupId", "Podium", });
    // Result is discarded; the calls make sure the imported descriptor classes are initialized.
    com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamPodiumProto.getDescriptor();
    com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerDeckProto.getDescriptor();
  }
}
