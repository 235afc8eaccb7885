package com.dorrevo.eventscatalog.catalog.games.tennisclash.ticketsrefactor;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto;

public final class FreeTourMatchTicketVarProto {
  private static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new java.lang.String[] {
      "\nJcatalog/games/tennisclash/ticketsrefactor/free_tour_match_ticke"
          + "t_var.proto\u0012)catalog.games.tennisclash.ticketsrefactor\u001A4ca"
          + "talog/games/tennisclash/metagame/player_info.proto\"\u0088\u0002\n"
          + "\u0016FreeTourMatchTicketVar\u0012C\n\u000bplayer_info\u0018\u0001 \u0001"
          + "(\u000B2..catalog.games.tennisclash.metagame.PlayerInfo\u0012\u000E\n"
          + "\u0006source\u0018\u0002 \u0001(\t\u0012\u0010\n\bmatch_id\u0018\u0003 "
          + "\u0001(\t\u0012\u0012\n\nmatch_tour\u0018\u0004 \u0001(\u0003\u0012&\n\u001E"
          + "free_tour_match_tickets_before\u0018\u0005 \u0001(\u0003\u0012%\n\u001D"
          + "free_tour_match_tickets_after\u0018\u0006 \u0001(\u0003\u0012$\n\u001C"
          + "free_tour_match_ticket_delta\u0018\u0007 \u0001(\u0003B\u00fd\u0001"
          + "\nCcom.dorrevo.eventscatalog.catalog.games.tennisclash.ticke"
          + "tsrefactorB\u001BFreeTourMatchTicketVarProtoP\u0001Zdgit.studiohq.exa"
          + "mple/eventscatalog/eventscatalog-proto/src/catalog/games/tenni"
          + "sclash/ticketsrefactor\u00A2\u0002\u0004CGTT\u00AA\u0002)Catalog.Games"
          + ".Tennisclash.Ticketsrefactorb\u0006proto3"
      }, new Descriptors.FileDescriptor[] {
          PlayerInfoProto.getDescriptor(),
      });
  static final Descriptors.Descriptor messageDescriptor = getDescriptor().getMessageTypes().get(0);
  static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
      messageDescriptor,
      new String[] {
          "PlayerInfo",
          "Source",
          "MatchId",
          "MatchTour",
          "FreeTourMatchTicketsBefore",
          "FreeTourMatchTicketsAfter",
          "FreeTourMatchTicketDelta",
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
