package com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class ClubSlamPopupSeenProto {
  public static Descriptors.FileDescriptor getDescriptor() {
    return ClubSlamPopupSeenProto.fileDescriptor;
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite)registry);
  }

  private static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {"\n=catalog/games/tennisclash/metagame/club_slam_popup_seen.proto\u0012\"catalog.games.tennisclash.metagame\u001a7catalog/games/tennisclash/metagame/club_slam_info.proto\u001a4catalog/games/tennisclash/metagame/player_info.proto\"\u00A1\u0001\n\u0011ClubSlamPopupSeen\u0012C\n\u000Bplayer_info\u0018\u0001 \u0001(\u000B2..catalog.games.tennisclash.metagame.PlayerInfo\u0012G\n\rclubslam_info\u0018\u0002 \u0001(\u000B20.catalog.games.tennisclash.metagame.ClubSlamInfoB\u00e7\u0001\n<com.dorrevo.eventscatalog.catalog.games.tennisclash.metagameB\u0016ClubSlamPopupSeenProtoP\u0001Zagit.eventhub.example/eventscatalog/eventscatalog-proto/lang/go/catalog/games/tennisclash/metagame\u00A2\u0002\u0004CGTM\u00AA\u0002\"Catalog.Games.Tennisclash.Metagameb\u0006proto3"}, new Descriptors.FileDescriptor[] { ClubSlamInfoProto.getDescriptor(), PlayerInfoProto.getDescriptor() });

  static final Descriptors.Descriptor messageDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);

  static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(messageDescriptor, new String[] {"PlayerInfo", "ClubslamInfo"});

  static {
    ClubSlamInfoProto.getDescriptor();
    PlayerInfoProto.getDescriptor();
  }
}
