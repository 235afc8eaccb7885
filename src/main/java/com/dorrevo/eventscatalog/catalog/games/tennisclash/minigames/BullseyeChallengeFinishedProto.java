package com.dorrevo.eventscatalog.catalog.games.tennisclash.minigames;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.RewardItemProto;

public final class BullseyeChallengeFinishedProto {
  private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\nEcatalog/games/tennisclash/minigames/bullseye_challenge_finished.proto\u0012#catalog.games.tennisclash.minigames\u001a4catalog/games/tennisclash/metagame/player_info.proto\u001a4catalog/games/tennisclash/metagame/reward_item.proto\"\u0099\u0005\n\u0019BullseyeChallengeFinished\u0012C\n\u000bplayer_info\u0018\u0001 \u0001(\u000b2..catalog.games.tennisclash.metagame.PlayerInfo\u0012\u0010\n\bmatch_id\u0018\u0002 \u0001(\t\u0012\u0010\n\bevent_id\u0018\u0003 \u0001(\t\u0012\u0013\n\u000bmatch_count\u0018\u0004 \u0001(\u0003\u0012\u0012\n\nentry_type\u0018\u0005 \u0001(\t\u0012\u0013\n\u000bbags_earned\u0018\u0006 \u0001(\u0003\u0012C\n\u000brewards_won\u0018\u0007 \u0003(\u000b2..catalog.games.tennisclash.metagame.RewardItem\u0012\u0014\n\ftotal_rounds\u0018\b \u0001(\u0003\u0012\u0016\n\u000eregular_rounds\u0018\t \u0001(\u0003\u0012\u0016\n\u000epremium_rounds\u0018\n \u0001(\u0003\u0012\u0013\n\u000btotal_score\u0018\u000b \u0001(\u0003\u0012\u0015\n\rregular_score\u0018\f \u0001(\u0003\u0012\u0015\n\rpremium_score\u0018\r \u0001(\u0003\u0012\u0018\n\u0010total_balls_used\u0018\u000e \u0001(\u0003\u0012\u001a\n\u0012regular_balls_used\u0018\u000f \u0001(\u0003\u0012\u001a\n\u0012premium_balls_used\u0018\u0010 \u0001(\u0003\u0012\u0013\n\u000bretry_count\u0018\u0011 \u0001(\u0003\u0012 \n\u0018hard_currency_retry_cost\u0018\u0012 \u0001(\u0003\u0012\u0019\n\u0011score_progression\u0018\u0013 \u0003(\t\u0012\u001e\n\u0016balls_used_progression\u0018\u0014 \u0003(\t\u0012&\n\u001ehard_currency_cost_progression\u0018\u0015 \u0003(\t\u0012\u001b\n\u0013player_disconnected\u0018\u0016 \u0001(\bB\u00f3\u0001\nBcom.topfreegames.eventscatalog.catalog.games.tennisclash.minigamesB\u001eBullseyeChallengeFinishedProtoP\u0001Z^git.eventhub.example/eventscatalog/eventscatalog-proto/src/catalog/games/tennisclash/minigames\u00a2\u0002\u0004CGTM\u00aa\u0002#Catalog.Games.Tennisclash.Minigamesb\u0006proto3"},
      new Descriptors.FileDescriptor[]{PlayerInfoProto.getDescriptor(), RewardItemProto.getDescriptor()});
  static final com.google.protobuf.Descriptors.Descriptor internal_static_catalog_games_tennisclash_minigames_BullseyeChallengeFinished_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_catalog_games_tennisclash_minigames_BullseyeChallengeFinished_fieldAccessorTable;

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
  }

  public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
  }

  static {
    internal_static_catalog_games_tennisclash_minigames_BullseyeChallengeFinished_descriptor = getDescriptor().getMessageTypes().get(0);
    internal_static_catalog_games_tennisclash_minigames_BullseyeChallengeFinished_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_catalog_games_tennisclash_minigames_BullseyeChallengeFinished_descriptor, new String[]{ "PlayerInfo", "MatchId", "EventId", "MatchCount", "EntryType", "BagsEarned", "RewardsWon", "TotalRounds", "RegularRounds", "PremiumRounds", "TotalScore", "RegularScore", "PremiumScore", "TotalBallsUsed", "RegularBallsUsed", "PremiumBallsUsed", "RetryCount", "HardCurrencyRetryCost", "ScoreProgression", "BallsUsedProgression", "HardCurrencyCostProgression", "PlayerDisconnected" });
    PlayerInfoProto.getDescriptor();
    RewardItemProto.getDescriptor();
  }
}
