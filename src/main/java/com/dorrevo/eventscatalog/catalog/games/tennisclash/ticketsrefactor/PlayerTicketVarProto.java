package com.dorrevo.eventscatalog.catalog.games.tennisclash.ticketsrefactor;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto;

public final class PlayerTicketVarProto {
  private static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new java.lang.String[] {
      "\nAcatalog/games/tennisclash/ticketsrefactor/player_ticket_var.pro"
          + "to\u0012)catalog.games.tennisclash.ticketsrefactor\u001A4catalog/gam"
          + "es/tennisclash/metagame/player_info.proto\"\u008C\u0002\n\u000FPla"
          + "yerTicketVar\u0012C\n\u000bplayer_info\u0018\u0001 \u0001(\u000B2.."
          + "catalog.games.tennisclash.metagame.PlayerInfo\u0012\u000E\n\u0006sou"
          + "rce\u0018\u0002 \u0001(\t\u0012\u0013\n\u000Bticket_type\u0018\u0003 \u0001"
          + "(\t\u0012\u0010\n\bsku_code\u0018\u0004 \u0001(\t\u0012\u0016\n\u000Eti"
          + "ckets_before\u0018\u0005 \u0001(\u0003\u0012\u0015\n\rtickets_after"
          + "\u0018\u0006 \u0001(\u0003\u0012\u0014\n\fticket_delta\u0018\u0007 \u0001"
          + "(\u0003\u0012\u001B\n\u0013hard_currency_delta\u0018\b \u0001(\u0003\u0012"
          + "\u001B\n\u0013soft_currency_delta\u0018\t \u0001(\u0003B\u00f6\u0001\n"
          + "Ccom.dorrevo.eventscatalog.catalog.games.tennisclash.ticket"
          + "srefactorB\u0014PlayerTicketVarProtoP\u0001Zdgit.studiohq.example/"
          + "eventscatalog/eventscatalog-proto/src/catalog/games/tennisclash/t"
          + "icketsrefactor\u00A2\u0002\u0004CGTT\u00AA\u0002)Catalog.Games.Tennis"
          + "clash.Ticketsrefactorb\u0006proto3"
      }, new Descriptors.FileDescriptor[] {
          PlayerInfoProto.getDescriptor(),
      });
  static final Descriptors.Descriptor messageDescriptor = getDescriptor().getMessageTypes().get(0);
  static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
      messageDescriptor,
      new String[] {
          "PlayerInfo",
          "Source",
          "TicketType",
          "SkuCode",
          "TicketsBefore",
          "TicketsAfter",
          "TicketDelta",
          "HardCurrencyDelta",
          "SoftCurrencyDelta",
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
