/*
 * Builds and exposes the protobuf file descriptor for the in-app products loading schema, plus the
 * descriptor and field accessor table of its first message type. A static block parses the
 * serialized descriptor data against the already-built InAppBaseProto descriptor. The later static
 * fields read from that result, so their declaration order matters.
 */
package com.dorrevo.eventscatalog.catalog.libs.iap;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class InAppProductsLoadingProto {
    private InAppProductsLoadingProto() {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Does nothing, so neither overload adds anything to the registry.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Returns the descriptor that was built once during class initialization.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return fileDescriptor;
    }

    private static Descriptors.FileDescriptor
            fileDescriptor;
    static {
        java.lang.String[] descriptorData = {
                "\n.catalog/libs/iap/in_app_products_loadin" +
                        "g.proto\022\020catalog.libs.iap\032\"catalog/libs/" +
                        "iap/in_app_base.proto\"\220\001\n\032InAppProductsL" +
                        "oadingFailed\022=\n\020base_information\030\001 \001(\0132#" +
                        ".catalog.libs.iap.InAppBaseMetadata\0223\n\005er" +
                        "ror\030\002 \001(\0132$.catalog.libs.iap.InAppErrorM" +
                        "etadataB\263\001\n\052com.dorrevo.eventscatal" +
                        "og.catalog.libs.iapB\031InAppProductsLoadin" +
                        "gProtoP\001ZOgit.acmegame.example/eventscat" +
                        "alog/eventscatalog-proto/lang/go/catalog" +
                        "/libs/iap\242\002\003CLI\252\002\020Catalog.Libs.Iapb\006prot" +
                        "o3"
        };
        // The dependency array supplies InAppBaseProto's descriptor so that references to its
        // message types in the data can be resolved while building.
        fileDescriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseProto.getDescriptor(),
                        });
    }

    /**
     * Index 0 selects the first message type declared in this file.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_catalog_libs_iap_InAppProductsLoadingFailed_descriptor =
            getDescriptor().getMessageTypes().get(0);
    /**
     * The names BaseInformation and Error are matched to the message's fields in order, and
     * reflective field access on this message goes through this table.
     */
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_catalog_libs_iap_InAppProductsLoadingFailed_fieldAccessorTable =
            new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_catalog_libs_iap_InAppProductsLoadingFailed_descriptor,
                    new java.lang.String[] { "BaseInformation", "Error", });
    static {
        // Ensures InAppBaseProto is fully initialized once this class's own setup has finished.
        com.dorrevo.eventscatalog.catalog.libs.iap.InAppBaseProto.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
