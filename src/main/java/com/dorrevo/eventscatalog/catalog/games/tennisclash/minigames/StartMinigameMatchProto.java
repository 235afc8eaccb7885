package com.dorrevo.eventscatalog.catalog.games.tennisclash.minigames;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto;

public final class StartMinigameMatchProto {
  private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n>catalog/games/tennisclash/minigames/start_minigame_match.proto\u0012#catalog.games.tennisclash.minigames\u001a4catalog/games/tennisclash/metagame/player_info.proto\"\u0087\u0002\n\u0012StartMinigameMatch\u0012C\n\u000bplayer_info\u0018\u0001 \u0001(\u000b2..catalog.games.tennisclash.metagame.PlayerInfo\u0012\u0015\n\rminigame_type\u0018\u0002 \u0001(\t\u0012\u0012\n\nentry_type\u0018\u0003 \u0001(\t\u0012\u0010\n\bsku_code\u0018\u0004 \u0001(\t\u0012\u001a\n\u0012hard_currency_cost\u0018\u0005 \u0001(\u0003\u0012\u001a\n\u0012soft_currency_cost\u0018\u0006 \u0001(\u0003\u0012\u0010\n\bmatch_id\u0018\u0007 \u0001(\t\u0012\u0010\n\bevent_id\u0018\b \u0001(\t\u0012\u0013\n\u000bmatch_count\u0018\t \u0001(\u0003B\u00ec\u0001\nBcom.topfreegames.eventscatalog.catalog.games.tennisclash.minigamesB\u0017StartMinigameMatchProtoP\u0001Z^git.eventhub.example/eventscatalog/eventscatalog-proto/src/catalog/games/tennisclash/minigames\u00a2\u0002\u0004CGTM\u00aa\u0002#Catalog.Games.Tennisclash.Minigamesb\u0006proto3"},
      new Descriptors.FileDescriptor[]{PlayerInfoProto.getDescriptor()});
  static final com.google.protobuf.Descriptors.Descriptor internal_static_catalog_games_tennisclash_minigames_StartMinigameMatch_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_catalog_games_tennisclash_minigames_StartMinigameMatch_fieldAccessorTable;

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
  }

  public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
  }

  static {
    internal_static_catalog_games_tennisclash_minigames_StartMinigameMatch_descriptor = getDescriptor().getMessageTypes().get(0);
    internal_static_catalog_games_tennisclash_minigames_StartMinigameMatch_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_catalog_games_tennisclash_minigames_StartMinigameMatch_descriptor, new String[]{ "PlayerInfo", "MinigameType", "EntryType", "SkuCode", "HardCurrencyCost", "SoftCurrencyCost", "MatchId", "EventId", "MatchCount" });
    PlayerInfoProto.getDescriptor();
  }
}
