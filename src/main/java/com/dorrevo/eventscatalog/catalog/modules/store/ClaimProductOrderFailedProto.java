/*
 * Builds, once when the class loads, the protobuf file descriptor for one message type and the
 * reflection accessor table for its six fields, then hands the descriptor to callers through
 * getDescriptor. The static block runs in a fixed order: file descriptor first, then the message
 * descriptor read from it, then the accessor table built on that descriptor, since each step needs
 * the one before it. No extensions are registered.
 */
package com.dorrevo.eventscatalog.catalog.modules.store;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class ClaimProductOrderFailedProto {

  private static Descriptors.FileDescriptor fileDescriptor;
  static final Descriptors.Descriptor claimProductOrderFailedDescriptor;
  static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

  static {
    // Serialized descriptor data, handed unchanged to the descriptor builder, so its bytes must
    // not be edited.
    final String[] descriptorData = {
            "\n6catalog/modules/store/claim_product_order_failed.proto\022\025cata"
                    + "log.modules.store\"\216\001\n\027ClaimProductOrderFailed\022"
                    + "\020\n\border_id\030\001 \001(\t\022\026\n\016transaction_id\030\002 \001(\t"
                    + "\022\022\n\nproduct_id\030\003 \001(\t\022\013\n\003sku\030\004 \001(\t\022\024\n\ferror"
                    + "_reason\030\005 \001(\t\022\022\n\nerror_code\030\006 \001(\tB\305\001\n\057com"
                    + ".dorrevo.eventscatalog.catalog.modu"
                    + "les.storeB\034ClaimProductOrderFailedProtoP"
                    + "\001ZTcode.company.example/eventscatalog/ev"
                    + "entscatalog-proto/lang/go/catalog/module"
                    + "s/store\242\002\003CMS\252\002\025Catalog.Modules.Storeb\006p"
                    + "roto3"};
    fileDescriptor =
            Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                    descriptorData, new Descriptors.FileDescriptor[]{});
    claimProductOrderFailedDescriptor =
            getDescriptor().getMessageTypes().get(0);
    fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(
                    claimProductOrderFailedDescriptor,
                    new String[]{
                            "OrderId",
                            "TransactionId",
                            "ProductId",
                            "Sku",
                            "ErrorReason",
                            "ErrorCode",
                    });
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    // The cast routes to the lite overload, so both overloads share one empty body.
    registerAllExtensions((ExtensionRegistryLite) registry);
  }
}
