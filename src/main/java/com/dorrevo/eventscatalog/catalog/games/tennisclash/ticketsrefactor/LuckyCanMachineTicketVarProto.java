package com.dorrevo.eventscatalog.catalog.games.tennisclash.ticketsrefactor;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto;

public final class LuckyCanMachineTicketVarProto {
  private static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new java.lang.String[] {
      "\nLcatalog/games/tennisclash/ticketsrefactor/lucky_can_machine_ti"
          + "cket_var.proto\u0012)catalog.games.tennisclash.ticketsrefactor\u001A4"
          + "catalog/games/tennisclash/metagame/player_info.proto\"\u00FC\u0001"
          + "\n\u0018LuckyCanMachineTicketVar\u0012C\n\u000bplayer_info\u0018\u0001"
          + " \u0001(\u000B2..catalog.games.tennisclash.metagame.PlayerInfo\u0012"
          + "\u000E\n\u0006source\u0018\u0002 \u0001(\t\u0012\u0010\n\bsku_code\u0018"
          + "\u0003 \u0001(\t\u0012(\n lucky_can_machine_tickets_before\u0018\u0004 \u0001"
          + "(\u0003\u0012\'\n\u001Flucky_can_machine_tickets_after\u0018\u0005 \u0001"
          + "(\u0003\u0012&\n\u001Elucky_can_machine_ticket_delta\u0018\u0006 \u0001"
          + "(\u0003B\u0084\u0002\nHcom.topfreegames.eventscatalog.catalog.game"
          + "s.tennisclash.ticketsrefactorB\u001DLuckyCanMachineTicketVarProtoP"
          + "\u0001Zdgit.studiohq.example/eventscatalog/eventscatalog-proto/src"
          + "/catalog/games/tennisclash/ticketsrefactor\u00A2\u0002\u0004CGTT\u00AA"
          + "\u0002)Catalog.Games.Tennisclash.Ticketsrefactorb\u0006proto3"
      }, new Descriptors.FileDescriptor[] {
          PlayerInfoProto.getDescriptor(),
      });
  static final Descriptors.Descriptor messageDescriptor = getDescriptor().getMessageTypes().get(0);
  static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
      messageDescriptor,
      new String[] {
          "PlayerInfo",
          "Source",
          "SkuCode",
          "LuckyCanMachineTicketsBefore",
          "LuckyCanMachineTicketsAfter",
          "LuckyCanMachineTicketDelta",
      });

  static {
    PlayerInfoProto.getDescriptor();
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite)registry);
  }
}
