package com.dorrevo.eventscatalog.catalog.games.tennisclash.signaturemoves;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto;

public final class SignatureMoveLevelVarProto {
  private static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new java.lang.String[] {
      "\nGcatalog/games/tennisclash/signaturemoves/signature_move_level_var.p"
          + "roto\u0012(catalog.games.tennisclash.signaturemoves\u001a4catalog/gam"
          + "es/tennisclash/metagame/player_info.proto\"\u00AE\u0002\n\u0015Signa"
          + "tureMoveLevelVar\u0012C\n\u000bplayer_info\u0018\u0001 \u0001(\u000B2"
          + "..catalog.games.tennisclash.metagame.PlayerInfo\u0012\u0017\n\u000Fco"
          + "ach_season_id\u0018\u0002 \u0001(\t\u0012\u001C\n\u0014coach_interaction_id"
          + "\u0018\u0003 \u0001(\t\u0012\u0019\n\u0011signature_move_id\u0018\u0004 "
          + "\u0001(\t\u0012\u0014\n\fcharacter_id\u0018\u0005 \u0001(\t\u0012\u001F"
          + "\n\u0017signature_move_unlocked\u0018\u0006 \u0001(\b\u0012#\n\u001Bsig"
          + "nature_move_level_before\u0018\u0007 \u0001(\u0003\u0012\"\n\u001Asignat"
          + "ure_move_level_after\u0018\b \u0001(\u0003B\u00FE\u0001\nGcom.topfreega"
          + "mes.eventscatalog.catalog.games.tennisclash.signaturemovesB\u001AS"
          + "ignatureMoveLevelVarProtoP\u0001Zcgit.studiohq.example/eventscatal"
          + "og/eventscatalog-proto/src/catalog/games/tennisclash/signaturemov"
          + "es\u00A2\u0002\u0004CGTS\u00AA\u0002(Catalog.Games.Tennisclash.Signat"
          + "uremovesb\u0006proto3"
      }, new Descriptors.FileDescriptor[] {
          PlayerInfoProto.getDescriptor(),
      });
  static final Descriptors.Descriptor messageDescriptor = getDescriptor().getMessageTypes().get(0);
  static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
      messageDescriptor,
      new String[] {
          "PlayerInfo",
          "CoachSeasonId",
          "CoachInteractionId",
          "SignatureMoveId",
          "CharacterId",
          "SignatureMoveUnlocked",
          "SignatureMoveLevelBefore",
          "SignatureMoveLevelAfter",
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
