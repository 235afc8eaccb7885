/*
 * Builds and holds the protobuf descriptor for the LiveEventEnd message and its nested InfoEntry
 * type. A static initializer parses embedded descriptor data once, resolving it against the
 * LiveEventTypesProto descriptor. It then fills the package-private descriptor and
 * field-accessor-table fields in a fixed order. getDescriptor exposes the resulting file
 * descriptor.
 */
package com.dorrevo.eventscatalog.catalog.games.sniper3d;

public final class LiveEventEndProto {
  private LiveEventEndProto() {}
  /**
   * Empty body, so nothing is added to a lite registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast routes the full registry to the lite overload, so both overloads register the same
    // nothing.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_catalog_games_sniper3d_LiveEventEnd_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_catalog_games_sniper3d_LiveEventEnd_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_catalog_games_sniper3d_LiveEventEnd_InfoEntry_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_catalog_games_sniper3d_LiveEventEnd_InfoEntry_fieldAccessorTable;

  /**
   * Returns the file descriptor assigned in the static block, which runs before any caller can
   * reach this method.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n+catalog/games/sniper3d/live_event_end.p" +
      "roto\022\026catalog.games.sniper3d\032-catalog/ga" +
      "mes/sniper3d/live_event_types.proto\"\357\002\n\014L" +
      "iveEventEnd\0226\n\005event\030\001 \001(\0132\'.catalog.ga" +
      "mes.sniper3d.LiveEventIdData\022\024\n\014total_po" +
      "ints\030\002 \001(\003\022\027\n\017player_position\030\003 \001(\003\022\032\n\022t" +
      "otal_points_delta\030\004 \001(\003\022\030\n\020milestone_nu" +
      "mber\030\005 \001(\003\022=\n\004clan\030\006 \001(\0132/.catalog.games" +
      ".sniper3d.LiveEventClanResultData\022\030\n\020lea" +
      "derboard_tier\030\007 \001(\003\022<\n\004info\030\010 \003(\0132..cata" +
      "log.games.sniper3d.LiveEventEnd.InfoEntr" +
      "y\032+\n\tInfoEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001" +
      "(\t:\0028\001B\275\001\n\060com.dorrevo.eventscatalo" +
      "g.catalog.games.sniper3dB\021LiveEventEndPr" +
      "otoP\001ZUgit.acmeplay.example/eventscatalo" +
      "g/eventscatalog-proto/lang/go/catalog/ga" +
      "mes/sniper3d\242\002\003CGS\252\002\026Catalog.Games.Snip" +
      "er3db\006proto3"
    };
    // The dependency array supplies the imported LiveEventTypesProto descriptor so that references
    // in the data can be resolved while the file is built.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.dorrevo.eventscatalog.catalog.games.sniper3d.LiveEventTypesProto.getDescriptor(),
        });
    // Index 0 relies on LiveEventEnd being the first message type declared in the descriptor data.
    internal_static_catalog_games_sniper3d_LiveEventEnd_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The eight names are the message's fields in declaration order, camel-cased; reflection pairs
    // each name with its generated accessors.
    internal_static_catalog_games_sniper3d_LiveEventEnd_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_catalog_games_sniper3d_LiveEventEnd_descriptor,
        new String[] { "Event", "TotalPoints", "PlayerPosition", "TotalPointsDelta", "MilestoneNumber", "Clan", "LeaderboardTier", "Info", });
    // InfoEntry is looked up as nested type 0 of LiveEventEnd, so the parent descriptor must be
    // assigned first.
    internal_static_catalog_games_sniper3d_LiveEventEnd_InfoEntry_descriptor =
      internal_static_catalog_games_sniper3d_LiveEventEnd_descriptor.getNestedTypes().get(0);
    internal_static_catalog_games_sniper3d_LiveEventEnd_InfoEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_catalog_games_sniper3d_LiveEventEnd_InfoEntry_descriptor,
        new String[] { "Key", "Value", });
    // The result is discarded; the call only ensures the dependency class is initialized.
    com.dorrevo.eventscatalog.catalog.games.sniper3d.LiveEventTypesProto.getDescriptor();
  }


}
