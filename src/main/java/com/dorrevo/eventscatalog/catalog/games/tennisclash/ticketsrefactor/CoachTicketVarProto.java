package com.dorrevo.eventscatalog.catalog.games.tennisclash.ticketsrefactor;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto;

public final class CoachTicketVarProto {
  private static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new java.lang.String[] {
      "\n@catalog/games/tennisclash/ticketsrefactor/coach_ticket_var.pro"
          + "to\u0012)catalog.games.tennisclash.ticketsrefactor\u001A4catalog/gam"
          + "es/tennisclash/metagame/player_info.proto\"\u00CE\u0001\n\u000ECoac"
          + "hTicketVar\u0012C\n\u000bplayer_info\u0018\u0001 \u0001(\u000B2..cat"
          + "alog.games.tennisclash.metagame.PlayerInfo\u0012\u000E\n\u0006sourc"
          + "e\u0018\u0002 \u0001(\t\u0012\u0010\n\bsku_code\u0018\u0003 \u0001(\t"
          + "\u0012\u001C\n\u0014coach_tickets_before\u0018\u0004 \u0001(\u0003\u0012\u001B"
          + "\n\u0013coach_tickets_after\u0018\u0005 \u0001(\u0003\u0012\u001A\n\u0012"
          + "coach_ticket_delta\u0018\u0006 \u0001(\u0003B\u00FA\u0001\nHcom.topf"
          + "reegames.eventscatalog.catalog.games.tennisclash.ticketsrefactorB"
          + "\u0013CoachTicketVarProtoP\u0001Zdgit.studiohq.example/eventscatalo"
          + "g/eventscatalog-proto/src/catalog/games/tennisclash/ticketsrefact"
          + "or\u00A2\u0002\u0004CGTT\u00AA\u0002)Catalog.Games.Tennisclash.Ticket"
          + "srefactorb\u0006proto3"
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
          "CoachTicketsBefore",
          "CoachTicketsAfter",
          "CoachTicketDelta",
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
