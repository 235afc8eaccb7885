package com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class ClubSlamPressedPlayMatchProto {
  public static Descriptors.FileDescriptor getDescriptor() {
    return ClubSlamPressedPlayMatchProto.fileDescriptor;
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite)registry);
  }

  private static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {"\nEcatalog/games/tennisclash/metagame/club_slam_pressed_play_match.proto\u0012\"catalog.games.tennisclash.metagame\u001a7catalog/games/tennisclash/metagame/club_slam_info.proto\u001a4catalog/games/tennisclash/metagame/player_deck.proto\u001a4catalog/games/tennisclash/metagame/player_info.proto\"\u00CF\u0002\n\u0018ClubSlamPressedPlayMatch\u0012C\n\u000Bplayer_info\u0018\u0001 \u0001(\u000B2..catalog.games.tennisclash.metagame.PlayerInfo\u0012G\n\rclubslam_info\u0018\u0002 \u0001(\u000B20.catalog.games.tennisclash.metagame.ClubSlamInfo\u0012\r\n\u0005court\u0018\u0003 \u0001(\t\u0012\u0014\n\fis_try_again\u0018\u0004 \u0001(\u0003\u0012\u0018\n\u0010try_again_number\u0018\u0005 \u0001(\u0003\u0012\r\n\u0005price\u0018\u0006 \u0001(\u0003\u0012\u0012\n\nsuccessful\u0018\u0007 \u0001(\u0003\u0012C\n\u000Bplayer_deck\u0018\b \u0001(\u000B2..catalog.games.tennisclash.metagame.PlayerDeckB\u00F3\u0001\nAcom.topfreegames.eventscatalog.catalog.games.tennisclash.metagameB\u001DClubSlamPressedPlayMatchProtoP\u0001Zagit.eventhub.example/eventscatalog/eventscatalog-proto/lang/go/catalog/games/tennisclash/metagame\u00A2\u0002\u0004CGTM\u00AA\u0002\"Catalog.Games.Tennisclash.Metagameb\u0006proto3"}, new Descriptors.FileDescriptor[] { ClubSlamInfoProto.getDescriptor(), PlayerDeckProto.getDescriptor(), PlayerInfoProto.getDescriptor() });

  static final Descriptors.Descriptor messageDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);

  static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(messageDescriptor, new String[] {"PlayerInfo", "ClubslamInfo", "Court", "IsTryAgain", "TryAgainNumber", "Price", "Successful", "PlayerDeck"});

  static {
    ClubSlamInfoProto.getDescriptor();
    PlayerDeckProto.getDescriptor();
    PlayerInfoProto.getDescriptor();
  }
}
