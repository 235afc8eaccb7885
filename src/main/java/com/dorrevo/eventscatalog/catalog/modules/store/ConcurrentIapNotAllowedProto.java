/*
 * Builds the protobuf file descriptor for ConcurrentIAPNotAllowed once, when the class loads, from
 * its serialized text. It also exposes that message's descriptor and a reflection accessor table,
 * which ConcurrentIAPNotAllowed and its Builder read directly.
 */
package com.dorrevo.eventscatalog.catalog.modules.store;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class ConcurrentIapNotAllowedProto {

  static final Descriptors.Descriptor descriptor;
  static final GeneratedMessageV3
      .FieldAccessorTable fieldAccessorTable;
  private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;

  static {
    // FieldAccessorTable matches these names to the descriptor's fields by position, so this order
    // must follow field numbers 1 and 2.
    String[] names = {
        "ProductId",
        "Sku"
    };
    String[] strings = {
        "\n6catalog/modules/store/concurrent_iap_not_allowed.proto\022"
            + "\025catalog.modules.store\":\n\027ConcurrentIAPNo"
            + "tAllowed\022\022\n\nproduct_id\030\001 \001(\t\022\013\n\003sku\030\002 \001(\t"
            + "B\305\001\n\057com.dorrevo.eventscatalog.catal"
            + "og.modules.storeB\034ConcurrentIapNotAllowe"
            + "dProtoP\001ZTcode.studios.example/eventscat"
            + "alog/eventscatalog-proto/lang/go/catalog"
            + "/modules/store\242\002\003CMS\252\002\025Catalog.Modules.Sto"
            + "reb\006proto3"
    };
    // An empty dependency array is passed, so the file descriptor is built on its own, without
    // references to other proto files.
    fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strings, new Descriptors.FileDescriptor[] {});
    // get(0) depends on ConcurrentIAPNotAllowed being the first message type declared in the
    // serialized file.
    descriptor = getDescriptor().getMessageTypes().get(0);
    fieldAccessorTable = new GeneratedMessageV3
        .FieldAccessorTable(descriptor, names);
  }

  static public Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // Delegates to the lite overload, whose body is empty, so neither overload registers any
    // extensions.
    registerAllExtensions((ExtensionRegistryLite) registry);
  }
}
