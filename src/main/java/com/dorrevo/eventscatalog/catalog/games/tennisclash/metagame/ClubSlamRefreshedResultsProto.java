package com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class ClubSlamRefreshedResultsProto {

   private static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\nDcatalog/games/tennisclash/metagame/club_slam_refreshed_results.proto\u0012\"catalog.games.tennisclash.metagame\u001a7catalog/games/tennisclash/metagame/club_slam_info.proto\u001a4catalog/games/tennisclash/metagame/player_info.proto\"\u00a8\u0001\n\u0018ClubSlamRefreshedResults\u0012C\n\u000bplayer_info\u0018\u0001 \u0001(\u000b2..catalog.games.tennisclash.metagame.PlayerInfo\u0012G\n\rclubslam_info\u0018\u0002 \u0001(\u000b20.catalog.games.tennisclash.metagame.ClubSlamInfoB\u00ee\u0001\n<com.dorrevo.eventscatalog.catalog.games.tennisclash.metagameB\u001dClubSlamRefreshedResultsProtoP\u0001Zacode.studios.example/eventscatalog/eventscatalog-proto/lang/go/catalog/games/tennisclash/metagame\u00a2\u0002\u0004CGTM\u00aa\u0002\"Catalog.Games.Tennisclash.Metagameb\u0006proto3"}, new Descriptors.FileDescriptor[]{ClubSlamInfoProto.getDescriptor(), PlayerInfoProto.getDescriptor()});
   static final Descriptors.Descriptor clubSlamRefreshedResultsDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
   static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;


   public static Descriptors.FileDescriptor getDescriptor() {
      return fileDescriptor;
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {}

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   static {
      fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(clubSlamRefreshedResultsDescriptor, new String[]{"PlayerInfo", "ClubslamInfo"});
      ClubSlamInfoProto.getDescriptor();
      PlayerInfoProto.getDescriptor();
   }
}
