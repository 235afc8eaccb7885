/*
 * Builds and holds the protobuf descriptor for one message type whose fields are reached as
 * PlayerInfo, CoachTickets, Local, CoachSeasonId and CoachCharacter. On class initialization, the
 * static block parses the embedded descriptor against the PlayerInfoProto descriptor. It then
 * stores the first message type and a reflection accessor table for it. Other classes in the
 * package read those statics, and getDescriptor returns the file-level descriptor.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.coach;

public final class CoachTicketsBundlePopUpSeenProto {
  /**
   * The body is empty, so this overload registers nothing.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast makes the call resolve to the Lite overload rather than to this method.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_catalog_games_tennisclash_coach_CoachTicketsBundlePopUpSeen_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_catalog_games_tennisclash_coach_CoachTicketsBundlePopUpSeen_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The literals concatenate into a single serialized descriptor that the call below parses, so
    // they must not be altered byte for byte.
    java.lang.String[] descriptorData = {
      "\nFcatalog/games/tennisclash/coach/coach_t" +
      "ickets_bundle_pop_up_seen.proto\022\037catalog" +
      ".games.tennisclash.coach\0324catalog/games" +
      "/tennisclash/metagame/player_info.proto\"" +
      "\272\001\n\033CoachTicketsBundlePopUpSeen\022C\n\013playe" +
      "r_info\030\001 \001(\0132..catalog.games.tennisclash" +
      ".metagame.PlayerInfo\022\025\n\rcoach_tickets\030\002 " +
      "\001(\003\022\r\n\005local\030\003 \001(\t\022\027\n\017coach_season_id\030\004 " +
      "\001(\t\022\027\n\017coach_character\030\005 \001(\tB\351\001\n>com.top" +
      "freegames.eventscatalog.catalog.games.te" +
      "nnisclash.coachB CoachTicketsBundlePopUp" +
      "SeenProtoP\001ZZgit.acmecorp.example/events" +
      "catalog/eventscatalog-proto/src/catalog/" +
      "games/tennisclash/coach\242\002\004CGTC\252\002\037Catalo" +
      "g.Games.Tennisclash.Coachb\006proto3"
    };
    // The descriptor is set before the lines below run, because they read it back through
    // getDescriptor.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto.getDescriptor(),
        });
    internal_static_catalog_games_tennisclash_coach_CoachTicketsBundlePopUpSeen_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The five names map by position onto the descriptor's fields, so their order must match field
    // order.
    internal_static_catalog_games_tennisclash_coach_CoachTicketsBundlePopUpSeen_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_catalog_games_tennisclash_coach_CoachTicketsBundlePopUpSeen_descriptor,
        new java.lang.String[] { "PlayerInfo", "CoachTickets", "Local", "CoachSeasonId", "CoachCharacter", });
    // The result is discarded; the call exists only to make sure PlayerInfoProto is initialized.
    com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto.getDescriptor();
  }
}
