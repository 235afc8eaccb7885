/*
 * Holds the protobuf schema for the academy_finished file, whose one message, AcademyFinished,
 * carries player_info, ticket counts before and after, pity-rule counters, reward fields and
 * signature-move progress. A static initializer parses the embedded schema, links it to the
 * PlayerInfo and SignatureMove file descriptors, then takes the message descriptor out of it and
 * builds the reflection accessor table. All of this runs once when the class is initialized;
 * getDescriptor only hands back the stored result.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.academy;

public final class AcademyFinishedProto {
  /**
   * Package-private so classes in this package can read the AcademyFinished message descriptor; it
   * is assigned exactly once, in the static block.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_catalog_games_tennisclash_academy_AcademyFinished_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_catalog_games_tennisclash_academy_AcademyFinished_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Class initialization runs the static block before this returns, so callers outside a
    // circular initialization see the built descriptor.
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The concatenated literals form a single element: the serialized schema with its file path,
    // package, two imports and the message definition. The escapes are raw bytes, so the pieces
    // must not be reformatted.
    String[] descriptorData = {
      "\n8catalog/games/tennisclash/academy/aca" +
      "demy_finished.proto\022!catalog.games.tenni" +
      "sclash.academy\0324catalog/games/tennisclas" +
      "h/metagame/player_info.proto\0327catalog/ga" +
      "mes/tennisclash/metagame/signature_move." +
      "proto\"\313\005\n\017AcademyFinished\022C\n\013player_info" +
      "\030\001 \001(\0132..catalog.games.tennisclash.metag" +
      "ame.PlayerInfo\022\036\n\026academy_tickets_before" +
      "\030\002 \001(\003\022\035\n\025academy_tickets_after\030\003 \001(\003\022\031" +
      "\n\021academy_season_id\030\004 \001(\t\022\"\n\032academy_fea" +
      "tured_character\030\005 \001(\t\022\034\n\024season_academy_" +
      "count\030\006 \001(\003\022 \n\030tries_left_for_pity_rule\030" +
      "\007 \001(\003\022\036\n\026academy_interaction_id\030\010 \001(\t\022\024\n" +
      "\014is_pity_rule\030\t \001(\010\022\023\n\013reward_tier\030\n \001(\t" +
      "\022\021\n\treward_id\030\013 \001(\t\022\027\n\017reward_quantity\030\014" +
      " \001(\003\022\020\n\010bag_tour\030\r \001(\t\022U\n\032all_player_sig" +
      "nature_moves\030\016 \003(\01321.catalog.games.tenni" +
      "sclash.metagame.SignatureMove\022\035\n\025signatu" +
      "re_move_earned\030\017 \001(\010\022\037\n\027signature_move_u" +
      "nlocked\030\020 \001(\010\022#\n\033signature_move_level_be" +
      "fore\030\021 \001(\003\022\"\n\032signature_move_level_after" +
      "\030\022 \001(\003\022\025\n\racademy_level\030\023 \001(\003\022\023\n\013rows_lo" +
      "cked\030\024 \001(\003\022 \n\030academy_level_draw_count\030\025" +
      " \001(\003B\342\001\n;com.dorrevo.eventscatalog.c" +
      "atalog.games.tennisclash.academyB\024Academ" +
      "yFinishedProtoP\001Z`git.vendorco.example/e" +
      "ventscatalog/eventscatalog-proto/lang/go" +
      "/catalog/games/tennisclash/academy\242\002\004CGT" +
      "A\252\002!Catalog.Games.Tennisclash.Academyb\006p" +
      "roto3"
    };
    // Calling getDescriptor on both imported classes initializes them first, so the names
    // metagame.PlayerInfo and metagame.SignatureMove inside the data can be resolved. A parse or
    // link failure is thrown during class initialization.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[]{
          com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto.getDescriptor(),
          com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMoveProto.getDescriptor(),
        });
    // Index 0 is the only message in this schema. This line must run after descriptor is assigned,
    // because getDescriptor reads that field.
    internal_static_catalog_games_tennisclash_academy_AcademyFinished_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names are paired with the descriptor's fields by position, in declaration order. There are
    // 21 names for 21 fields, so index 0 pairs with player_info and index 20 with
    // academy_level_draw_count. A missing or reordered name binds reflective access to the wrong
    // accessor.
    internal_static_catalog_games_tennisclash_academy_AcademyFinished_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_catalog_games_tennisclash_academy_AcademyFinished_descriptor,
        new String[]{ "PlayerInfo", "AcademyTicketsBefore", "AcademyTicketsAfter", "AcademySeasonId", "AcademyFeaturedCharacter", "SeasonAcademyCount", "TriesLeftForPityRule", "AcademyInteractionId", "IsPityRule", "RewardTier", "RewardId", "RewardQuantity", "BagTour", "AllPlayerSignatureMoves", "SignatureMoveEarned", "SignatureMoveUnlocked", "SignatureMoveLevelBefore", "SignatureMoveLevelAfter", "AcademyLevel", "RowsLocked", "AcademyLevelDrawCount", });
      com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto.getDescriptor();
      com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.SignatureMoveProto.getDescriptor();
  }

  /**
   * The body is empty, so the registry is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the Lite overload. Without it, overload resolution would choose this method
    // again and recurse until the stack overflows.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
}
