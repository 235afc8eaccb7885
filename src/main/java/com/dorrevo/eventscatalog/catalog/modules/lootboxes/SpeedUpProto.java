package com.dorrevo.eventscatalog.catalog.modules.lootboxes;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class SpeedUpProto {
  private static Descriptors.FileDescriptor
      fileDescriptor;
  static final Descriptors.Descriptor speedUpDescriptor;
  static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
  static {
    String[] descriptorData = {
      "\n(catalog/modules/lootboxes/speed_up.proto\u0012\031catalog.modu" +
      "les.lootboxes\u001a\'catalog/modules/lootbo" +
      "xes/lootbox.proto\u001a,catalog/modules/wal" +
      "let/wallet_currency.proto\"\u00dc\u0001\n\007Spee" +
      "dUp\u00123\n\007lootbox\u0018\u0001 \u0001(\u000b2\".catal" +
      "og.modules.lootboxes.LootBox\u0012\u0010\n\blo" +
      "cation\u0018\u0002 \u0001(\t\u0012\u0014\n\ftime_to_op" +
      "en\u0018\u0003 \u0001(\u0003\u0012\u0014\n\felapsed_ti" +
      "me\u0018\u0004 \u0001(\u0003\u0012\u000e\n\u0006reason\u0018" +
      "\u0005 \u0001(\t\u0012\u0017\n\u000fspeed_up_amount" +
      "\u0018\u0006 \u0001(\u0003\u00125\n\u0005price\u0018\u0007" +
       " \u0001(\u000b2&.catalog.modules.wallet.W" +
      "alletCurrencyB\u00c6\u0001\n8com.topfreegame" +
      "s.eventscatalog.catalog.modules.lootboxes" +
      "B\fSpeedUpProtoP\u0001ZXgit.internal.exam" +
      "ple/eventscatalog/eventscatalog-proto/lang" +
      "/go/catalog/modules/lootboxes\u00a2\u0002\003CML\u00aa" +
      "\u0002\031Catalog.Modules.Lootboxesb\006proto3"
    };
    fileDescriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          com.dorrevo.eventscatalog.catalog.modules.lootboxes.LootboxProto.getDescriptor(),
          com.dorrevo.eventscatalog.catalog.modules.wallet.WalletCurrencyProto.getDescriptor(),
        });
    speedUpDescriptor = getDescriptor().getMessageTypes().get(0);
    fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        speedUpDescriptor,
        new String[] { "Lootbox", "Location", "TimeToOpen", "ElapsedTime", "Reason", "SpeedUpAmount", "Price", });
    com.dorrevo.eventscatalog.catalog.modules.lootboxes.LootboxProto.getDescriptor();
    com.dorrevo.eventscatalog.catalog.modules.wallet.WalletCurrencyProto.getDescriptor();
  }

  public static Descriptors.FileDescriptor
  getDescriptor() {
    return fileDescriptor;
  }
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
}
