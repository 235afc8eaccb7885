package com.dorrevo.eventscatalog.catalog.games.tennisclash.ticketsrefactor;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto;

public final class BullseyeTicketVarProto {
  private static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new java.lang.String[] {
      "\nCcatalog/games/tennisclash/ticketsrefactor/bullseye_ticket_var.pro"
          + "to\u0012)catalog.games.tennisclash.ticketsrefactor\u001A4catalog/gam"
          + "es/tennisclash/metagame/player_info.proto\"\u0090\u0003\n\u0011Bull"
          + "seyeTicketVar\u0012C\n\u000bplayer_info\u0018\u0001 \u0001(\u000B2.."
          + "catalog.games.tennisclash.metagame.PlayerInfo\u0012\u000E\n\u0006sou"
          + "rce\u0018\u0002 \u0001(\t\u0012\u0010\n\bsku_code\u0018\u0003 \u0001("
          + "\t\u0012\u0010\n\bmatch_id\u0018\u0004 \u0001(\t\u0012\u0010\n\bevent_"
          + "id\u0018\u0005 \u0001(\t\u0012\u0012\n\nentry_type\u0018\u0006 \u0001("
          + "\t\u0012$\n\u001Cfree_bullseye_tickets_before\u0018\u0007 \u0001(\u0003"
          + "\u0012#\n\u001Bfree_bullseye_tickets_after\u0018\b \u0001(\u0003\u0012"
          + "\"\n\u001Afree_bullseye_ticket_delta\u0018\t \u0001(\u0003\u0012$\n\u001C"
          + "paid_bullseye_tickets_before\u0018\n \u0001(\u0003\u0012#\n\u001Bpaid"
          + "_bullseye_tickets_after\u0018\u000B \u0001(\u0003\u0012\"\n\u001Apai"
          + "d_bullseye_ticket_delta\u0018\f \u0001(\u0003B\u00FD\u0001\nHcom.top"
          + "freegames.eventscatalog.catalog.games.tennisclash.ticketsrefactor"
          + "B\u0016BullseyeTicketVarProtoP\u0001Zdgit.studiohq.example/eventsca"
          + "talog/eventscatalog-proto/src/catalog/games/tennisclash/ticketsre"
          + "factor\u00A2\u0002\u0004CGTT\u00AA\u0002)Catalog.Games.Tennisclash.Ti"
          + "cketsrefactorb\u0006proto3"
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
          "MatchId",
          "EventId",
          "EntryType",
          "FreeBullseyeTicketsBefore",
          "FreeBullseyeTicketsAfter",
          "FreeBullseyeTicketDelta",
          "PaidBullseyeTicketsBefore",
          "PaidBullseyeTicketsAfter",
          "PaidBullseyeTicketDelta",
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
