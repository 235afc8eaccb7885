/*
 * Builds the protobuf descriptor for a single message type with four fields, exposed as
 * PlayerInfo, ClubslamInfo, PlayerDeck and Location. On first class initialization the static
 * block parses the serialized descriptor, resolves it against the ClubSlamInfoProto,
 * PlayerDeckProto and PlayerInfoProto descriptors, and then fills the package-private descriptor
 * and accessor-table fields that reflection-based message code reads.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame;

public final class ClubSlamDeckCreatedProto {
  private ClubSlamDeckCreatedProto() {}
  /**
   * The body is empty because no extensions are declared here; the overload below forwards to it.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // Casting down to the Lite type is what routes this call to the empty overload instead of back
    // into this method.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_catalog_games_tennisclash_metagame_ClubSlamDeckCreated_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_catalog_games_tennisclash_metagame_ClubSlamDeckCreated_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }
      
      private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;
  static {
    // Descriptor bytes kept as string literals, with length prefixes that must stay consistent
    // with their content, so the text cannot be changed piecemeal.
    java.lang.String[] descriptorData = {
      "\n" +
  "?catalog/games/tennisclash/metagame/club_slam_deck_created.proto\022\"" +
  "catalog.games.tennisclash.metagame\0327catal" +
  "og/games/tennisclash/metagame/club_slam_i" +
  "nfo.proto\0324catalog/games/tennisclash/meta" +
  "game/player_deck.proto\0324catalog/games/ten" +
  "nisclash/metagame/player_info.proto\"\372\001\n" +
  "\023ClubSlamDeckCreated\022C\n" +
  "\013player_info\030\001 \001(\0132.." +
  "catalog.games.tennisclash.metagame.Player" +
  "Info\022G\n" +
  "\rclubslam_info\030\002 \001(\01320.catalog" +
  ".games.tennisclash.metagame.ClubSlamInfo\022" +
  "C\n" +
  "\013player_deck\030\003 \001(\0132..catalog." +
  "games.tennisclash.metagame.PlayerDeck\022\020\n" +
  "\010location\030\004 \001(\tB\351\001\n" +
  "<com.dorrevo.eventscatalog.catalog.g" +
  "ames.tennisclash.metagameB\030ClubSlamDeckCr" +
  "eatedProtoP\001Zagit.codebase.example/events" +
  "catalog/eventscatalog-proto/lang/go/catal" +
  "og/games/tennisclash/metagame\242\002\004CGTM\252\002\"C" +
  "atalog.Games.Tennisclash.Metagameb\006proto3"
    };
    // Order matters: the dependency array must be complete before parsing, because the message's
    // field types refer to messages declared in those three files.
    fileDescriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamInfoProto.getDescriptor(),
          com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerDeckProto.getDescriptor(),
          com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto.getDescriptor(),
        });
    // The sole message type sits at index 0; this relies on fileDescriptor having been assigned on
    // the previous statement.
    internal_static_catalog_games_tennisclash_metagame_ClubSlamDeckCreated_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Four names for four fields, in field-number order 1 to 4; a mismatch in count or order would
    // wire the wrong accessor to a field.
    internal_static_catalog_games_tennisclash_metagame_ClubSlamDeckCreated_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_catalog_games_tennisclash_metagame_ClubSlamDeckCreated_descriptor,
        new java.lang.String[] { "PlayerInfo", "ClubslamInfo", "PlayerDeck", "Location", });
    // These calls duplicate the ones in the dependency array and only guarantee that those classes
    // are loaded.
    com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamInfoProto.getDescriptor();
    com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerDeckProto.getDescriptor();
    com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto.getDescriptor();
  }
}
