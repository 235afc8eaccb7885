package com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class LuckyCanMachinePopUpSeenProto {
   private static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\nFcatalog/games/tennisclash/metagame/lucky_can_machine_pop_up_seen.proto\u0012\"catalog.games.tennisclash.metagame\u001a4catalog/games/tennisclash/metagame/player_info.proto\"\u008c\u0001\n\u0018LuckyCanMachinePopUpSeen\u0012C\n\u000bplayer_info\u0018\u0001 \u0001(\u000b2..catalog.games.tennisclash.metagame.PlayerInfo\u0012\u0018\n\u0010entered_quantity\u0018\u0002 \u0001(\u0003\u0012\u0011\n\tentry_fee\u0018\u0003 \u0001(\u0003B\u00f3\u0001\nAcom.topfreegames.eventscatalog.catalog.games.tennisclash.metagameB\u001dLuckyCanMachinePopUpSeenProtoP\u0001Zagit.eventhub.example/eventscatalog/eventscatalog-proto/lang/go/catalog/games/tennisclash/metagame\u00a2\u0002\u0004CGTM\u00aa\u0002\"Catalog.Games.Tennisclash.Metagameb\u0006proto3"}, new Descriptors.FileDescriptor[]{PlayerInfoProto.getDescriptor()});
   static final Descriptors.Descriptor messageDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
   static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

   public static Descriptors.FileDescriptor getDescriptor() {
      return fileDescriptor;
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   static {
      fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(messageDescriptor, new String[]{"PlayerInfo", "EnteredQuantity", "EntryFee"});
      PlayerInfoProto.getDescriptor();
   }
}
