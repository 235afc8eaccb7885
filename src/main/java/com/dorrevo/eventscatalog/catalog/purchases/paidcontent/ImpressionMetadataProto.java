/*
 * Builds the file descriptor that declares the ImpressionKind and RevenueType enums, which those
 * enum classes read by index 0 and 1. The three content message proto classes list this descriptor
 * as a dependency, so this class initializes before any of them is linked. The file imports
 * nothing, and its dependency array is empty.
 */
package com.dorrevo.eventscatalog.catalog.purchases.paidcontent;

@SuppressWarnings({"all"})
public final class ImpressionMetadataProto {

    // Written only by the static block below; getDescriptor hands out this same instance to every
    // caller.
    private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;

    static {
        // Serialized descriptor of impression_metadata.proto
        java.lang.String[] descriptorData = {
                "\n7catalog/purchases/paidcontent/impression_" +
                        "metadata.proto\022\035catalog.purchases.paidco" +
                        "ntent*^\n\016ImpressionKind\022\033\n\027IMPRESSION_KI" +
                        "ND_INVALID\020\000\022\t\n\005STORE\020\001\022\t\n\005POPUP\020\002\022\t\n\005OT" +
                        "HER\020\003\022\016\n\nHUB_BUTTON\020\004*E\n\013RevenueType\022\030\n\024" +
                        "REVENUE_TYPE_INVALID\020\000\022\007\n\003IAP\020\001\022\007\n\003SUB\020\002" +
                        "\022\n\n\006BUNDLE\020\003B\330\001\n\067com.dorrevo.events" +
                        "catalog.catalog.purchases.paidcontentB\027I" +
                        "mpressionMetadataProtoP\001Z\\git.sampleco.e" +
                        "xample/eventscatalog/eventscatalog-proto" +
                        "/lang/go/catalog/purchases/paidcontent\242\002" +
                        "\003CPP\252\002\035Catalog.Purchases.Paidcontentb\006prot" +
                        "o3"
        };
        // The empty array means no other class needs to initialize before this descriptor can be
        // built.
        fileDescriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[]{
                });
    }

    // The body is empty, so the registry is left unchanged.
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        // The cast is what sends the call to the Lite overload; an uncast call would re-enter this
        // method endlessly.
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    // Enum and message proto classes call this to reach the shared enum types.
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
