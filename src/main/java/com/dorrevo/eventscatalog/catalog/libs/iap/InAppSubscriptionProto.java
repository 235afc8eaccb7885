/*
 * Builds, once at class load, the protobuf file descriptor for a message whose four fields are
 * BaseInformation, Purchase, Transaction and ExpirationDate, along with the reflection table that
 * reaches those fields by name. The static block parses the embedded descriptor against
 * InAppBaseProto's descriptor. Only after that can the field initializers below read message type
 * 0 from it, because static initializers run in textual order.
 */
package com.dorrevo.eventscatalog.catalog.libs.iap;

public final class InAppSubscriptionProto {
    /**
     * Declares no extensions, so the registry is left unchanged.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        // The cast selects the empty overload above instead of calling this one again.
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;
    static {
        String[] descriptorData = {"\n*catalog/libs/iap/in_app_subscription."
                + "proto\022\020catalog.libs.iap\032\"catalog/libs/"
                + "iap/in_app_base.proto\"\374\001\n&InAppSubscripti"
                + "onExpirationDateUpdated\022=\n\020base_informa"
                + "tion\030\001 \001(\0132#.catalog.libs.iap.InAppBaseM"
                + "etadata\0229\n\010purchase\030\002 \001(\0132\'.catalog.libs"
                + ".iap.InAppPurchaseMetadata\022?\n\013transactio"
                + "n\030\003 \001(\0132*.catalog.libs.iap.InAppTransact"
                + "ionMetadata\022\027\n\017expiration_date\030\004 \001(\tB\260\001\n"
                + "\052com.dorrevo.eventscatalog.catalog."
                + "libs.iapB\026InAppSubscriptionProtoP\001ZOgit.e"
                + "venthub.example/eventscatalog/eventscata"
                + "log-proto/lang/go/catalog/libs/iap\242\002\003CLI"
                + "\252\002\020Catalog.Libs.Iapb\006proto3"};
        // Passing InAppBaseProto's descriptor as a dependency lets the message-typed fields
        // resolve their types from it.
        fileDescriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                                InAppBaseProto.getDescriptor(),
                        });
    }

    static final com.google.protobuf.Descriptors.Descriptor
            messageDescriptor = getDescriptor().getMessageTypes().get(0);
    /**
     * These names are matched by position to the fields in the descriptor. On first use,
     * ensureFieldAccessorsInitialized binds them to the get and set methods of the message and
     * builder classes.
     */
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            messageDescriptor,
            new java.lang.String[]{"BaseInformation", "Purchase", "Transaction", "ExpirationDate",});

    static {
        InAppBaseProto.getDescriptor();
    }

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return fileDescriptor;
    }

    // @@protoc_insertion_point(outer_class_scope)
}
