/*
 * Builds and holds the protobuf descriptor for one message type with sixteen accessor names, among
 * them the before and after ticket counts, pity-rule tries, reward fields and signature-move level
 * before and after. All setup happens once in the static initializer. It turns the embedded
 * descriptor data into a FileDescriptor that depends on PlayerInfoProto, then derives the message
 * descriptor and its field accessor table in that order. The package-private statics are read by
 * classes in the same package, while getDescriptor exposes the file-level descriptor.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.coach;

public final class CoachFinishedProto {
  /**
   * The body is empty, so nothing is registered by either overload.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // Without the cast, overload resolution would pick this same method and recurse without end.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_catalog_games_tennisclash_coach_CoachFinished_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_catalog_games_tennisclash_coach_CoachFinished_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The pieces join into one serialized descriptor, so any edit must keep its bytes exact or the
    // parse in the call below fails.
    java.lang.String[] descriptorData = {
      "\n4catalog/games/tennisclash/coach/coach_f" +
      "inished.proto\022\037catalog.games.tennisclash" +
      ".coach\0324catalog/games/tennisclash/metaga" +
      "me/player_info.proto\"\214\004\n\rCoachFinished\022C" +
      "\n\013player_info\030\001 \001(\0132..catalog.games.tenn" +
      "isclash.metagame.PlayerInfo\022\034\n\024coach_tic" +
      "kets_before\030\002 \001(\003\022\033\n\023coach_tickets_after" +
      "\030\003 \001(\003\022\027\n\017coach_season_id\030\004 \001(\t\022\027\n\017coach" +
      "_character\030\005 \001(\t\022\032\n\022season_coach_count\030\006" +
      " \001(\003\022 \n\030tries_left_for_pity_rule\030\007 \001(\003\022#" +
      "\n\033signature_moves_probability\030\010 \001(\002\022\034\n\024c" +
      "oach_interaction_id\030\t \001(\t\022\023\n\013reward_tier" +
      "\030\n \001(\t\022\021\n\treward_id\030\013 \001(\t\022\027\n\017reward_quan" +
      "tity\030\014 \001(\003\022\035\n\025signature_move_earned\030\r \001(" +
      "\010\022\037\n\027signature_move_unlocked\030\016 \001(\010\022#\n\033si" +
      "gnature_move_level_before\030\017 \001(\003\022\"\n\032signa" +
      "ture_move_level_after\030\020 \001(\003B\333\001\n>com.topf" +
      "reegames.eventscatalog.catalog.games.ten" +
      "nisclash.coachB\022CoachFinishedProtoP\001ZZgit" +
      ".acmecorp.example/eventscatalog/eventsca" +
      "talog-proto/src/catalog/games/tennisclas" +
      "h/coach\242\002\004CGTC\252\002\037Catalog.Games.Tennisclas" +
      "h.Coachb\006proto3"
    };
    // The dependency array must hold the descriptor for each imported file; the parsed data refers
    // to PlayerInfo by name and is resolved against it.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto.getDescriptor(),
        });
    // The index 0 picks the first message type in the parsed file; it reads the descriptor field
    // through getDescriptor, which is why that field is set first.
    internal_static_catalog_games_tennisclash_coach_CoachFinished_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The sixteen names must stay in the same order as the descriptor's fields, because the table
    // pairs each name with the field at the same position.
    internal_static_catalog_games_tennisclash_coach_CoachFinished_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_catalog_games_tennisclash_coach_CoachFinished_descriptor,
        new java.lang.String[] { "PlayerInfo", "CoachTicketsBefore", "CoachTicketsAfter", "CoachSeasonId", "CoachCharacter", "SeasonCoachCount", "TriesLeftForPityRule", "SignatureMovesProbability", "CoachInteractionId", "RewardTier", "RewardId", "RewardQuantity", "SignatureMoveEarned", "SignatureMoveUnlocked", "SignatureMoveLevelBefore", "SignatureMoveLevelAfter", });
    // The returned value is ignored; only the side effect of initializing PlayerInfoProto matters.
    com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto.getDescriptor();
  }
}
