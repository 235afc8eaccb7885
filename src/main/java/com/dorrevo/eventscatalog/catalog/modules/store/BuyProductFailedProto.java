package com.dorrevo.eventscatalog.catalog.modules.store;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class BuyProductFailedProto {
   static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
   private static Descriptors.FileDescriptor fileDescriptor;
   static final Descriptors.Descriptor descriptor;

   public static Descriptors.FileDescriptor getDescriptor() {
      return fileDescriptor;
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   static {
      String[] descriptorData = new String[]{"\n.catalog/modules/store/buy_product_failed.proto\u0012\u0015catalog.modules.store\"^\n\u0010BuyProductFailed\u0012\u0013\n\u000bpurchase_id\u0018\u0001 \u0001(\t\u0012\u0012\n\nproduct_id\u0018\u0002 \u0001(\t\u0012\u0011\n\tplacement\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006reason\u0018\u0004 \u0001(\tB\u00c3\u0001\n4com.topfreegames.eventscatalog.catalog.modules.storeB\u0015BuyProductFailedProtoP\u0001ZTgit.devteams.example/eventscatalog/eventscatalog-proto/lang/go/catalog/modules/store\u00a2\u0002\u0003CMS\u00aa\u0002\u0015Catalog.Modules.Storeb\u0006proto3"};
      fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
      descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
      fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, new String[]{"PurchaseId", "ProductId", "Placement", "Reason"});
   }
}
