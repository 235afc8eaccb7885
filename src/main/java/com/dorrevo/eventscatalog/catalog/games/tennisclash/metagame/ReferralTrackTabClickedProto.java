package com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class ReferralTrackTabClickedProto {
  static final Descriptors.Descriptor referralTrackTabClickedDescriptor;
  static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
  private static Descriptors.FileDescriptor descriptor;

  static {
    String[] descriptorData = new String[]{"\nCcatalog/games/tennisclash/metagame/referral_track_tab_clicked.proto\u0012\"catalog.games.tennisclash.metagame\u001a4catalog/games/tennisclash/metagame/player_info.proto\"d\n\u0017ReferralTrackTabClicked\u0012<\n\u0004info\u0018\u0001 \u0001(\u000b2..catalog.games.tennisclash.metagame.PlayerInfo\u0012\u000b\n\u0003tab\u0018\u0002 \u0001(\tB\u00ed\u0001\n<com.dorrevo.eventscatalog.catalog.games.tennisclash.metagameB\u001cReferralTrackTabClickedProtoP\u0001Zagit.acmecorp.example/eventscatalog/eventscatalog-proto/lang/go/catalog/games/tennisclash/metagame\u00a2\u0002\u0004CGTM\u00aa\u0002\"Catalog.Games.Tennisclash.Metagameb\u0006proto3"};
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{PlayerInfoProto.getDescriptor()});
    referralTrackTabClickedDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    String[] fieldNames = new String[]{"Info", "Tab"};
    fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(referralTrackTabClickedDescriptor,fieldNames);
    PlayerInfoProto.getDescriptor();
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite)registry);
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
