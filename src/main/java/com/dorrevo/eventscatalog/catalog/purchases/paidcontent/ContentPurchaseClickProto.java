/*
 * Sets up the protobuf runtime metadata for the ContentPurchaseClick message once, inside the
 * static initializer. The serialized descriptor is linked against the ImpressionMetadataProto and
 * Struct file descriptors, the top-level message is taken from the result, and the two nested
 * map-entry types are taken from that message. Each descriptor is paired with a FieldAccessorTable
 * that the generated message code uses for reflective field access. After initialization the
 * descriptors and tables are only read.
 */
package com.dorrevo.eventscatalog.catalog.purchases.paidcontent;

@SuppressWarnings({"all"})
public final class ContentPurchaseClickProto {

    // Top-level message descriptor, found at index 0 of the file's message types; left
    // package-private so code in this package can read it directly.
    static final com.google.protobuf.Descriptors.Descriptor internal_static_catalog_purchases_paidcontent_ContentPurchaseClick_descriptor;
    // Accessor table for the message; reflective access resolves the named methods lazily, on the
    // first call that needs them.
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_catalog_purchases_paidcontent_ContentPurchaseClick_fieldAccessorTable;
    // Descriptor of the currency-content map entry type, the first type nested in the message.
    static final com.google.protobuf.Descriptors.Descriptor internal_static_catalog_purchases_paidcontent_ContentPurchaseClick_CurrencyContentEntry_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_catalog_purchases_paidcontent_ContentPurchaseClick_CurrencyContentEntry_fieldAccessorTable;
    // Descriptor of the item-content map entry type, the second type nested in the message.
    static final com.google.protobuf.Descriptors.Descriptor internal_static_catalog_purchases_paidcontent_ContentPurchaseClick_ItemContentEntry_descriptor;
    // Assigned once, at the start of the static initialization, and returned as-is by
    // getDescriptor; it reads as null if that method is called before the assignment.
    private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_catalog_purchases_paidcontent_ContentPurchaseClick_ItemContentEntry_fieldAccessorTable;

    static {
        // Serialized descriptor of content_purchase_click.proto
        java.lang.String[] descriptorData = {
                "\n:catalog/purchases/paidcontent/content_purc" +
                        "hase_click.proto\022\035catalog.purchases.paid" +
                        "content\0327catalog/purchases/paidcontent/im" +
                        "pression_metadata.proto\032\034google/protobuf" +
                        "/struct.proto\"\347\004\n\024ContentPurchaseClick\022F" +
                        "\n\017impression_kind\030\001 \001(\0162-.catalog.purcha" +
                        "ses.paidcontent.ImpressionKind\022\020\n\010locati" +
                        "on\030\002 \001(\t\022\024\n\014product_kind\030\003 \001(\t\022\022\n\nproduc" +
                        "t_id\030\004 \001(\t\022\024\n\014product_name\030\005 \001(\t\022\r\n\005item" +
                        "s\030\006 \003(\t\022b\n\020currency_content\030\007 \003(\0132H.cata" +
                        "log.purchases.paidcontent.ContentPurchas" +
                        "eClick.CurrencyContentEntry\022\r\n\005price\030\010 \001" +
                        "(\001\022@\n\014revenue_type\030\t \001(\0162*.catalog.purch" +
                        "ases.paidcontent.RevenueType\022)\n\010metadata" +
                        "\030\n \001(\0132\027.google.protobuf.Struct\022Z\n\014item_" +
                        "content\030\013 \003(\0132D.catalog.purchases.paidco" +
                        "ntent.ContentPurchaseClick.ItemContentEn" +
                        "try\0326\n\024CurrencyContentEntry\022\013\n\003key\030\001 \001(\t\022\r" +
                        "\n\005value\030\002 \001(\003:\0028\001\0322\n\020ItemContentEntry\022\013\n\003" +
                        "key\030\001 \001(\t\022\r\n\005value\030\002 \001(\003:\0028\001B\337\001\n<com.top" +
                        "freegames.eventscatalog.catalog.purchase" +
                        "s.paidcontentB\031ContentPurchaseClickProtoP" +
                        "\001Z\\git.sampleco.example/eventscatalog/eve" +
                        "ntscatalog-proto/lang/go/catalog/purchas" +
                        "es/paidcontent\242\002\003CPP\252\002\035Catalog.Purchases." +
                        "Paidcontentb\006proto3"
        };
        // Each listed dependency is fetched through its own getDescriptor, which initializes that
        // class first; the builder needs these descriptors to resolve the types the file imports.
        fileDescriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[]{
                        com.dorrevo.eventscatalog.catalog.purchases.paidcontent.ImpressionMetadataProto.getDescriptor(),
                        com.google.protobuf.StructProto.getDescriptor(),
                });
        // This relies on fileDescriptor having been set just above; moving the line earlier would
        // leave getDescriptor returning null.
        internal_static_catalog_purchases_paidcontent_ContentPurchaseClick_descriptor = getDescriptor().getMessageTypes().get(0);
        // Eleven names, one per message field in field order; the table maps each one to the
        // generated accessor methods whose names are derived from it.
        internal_static_catalog_purchases_paidcontent_ContentPurchaseClick_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_catalog_purchases_paidcontent_ContentPurchaseClick_descriptor,
                new java.lang.String[]{"ImpressionKind", "Location", "ProductKind", "ProductId", "ProductName", "Items", "CurrencyContent", "Price", "RevenueType", "Metadata", "ItemContent",});
        // Nested types are returned in declaration order: index 0 is the currency-content entry,
        // index 1 the item-content entry.
        internal_static_catalog_purchases_paidcontent_ContentPurchaseClick_CurrencyContentEntry_descriptor =
                internal_static_catalog_purchases_paidcontent_ContentPurchaseClick_descriptor.getNestedTypes().get(0);
        // Map entry messages carry only a key and a value, so two names suffice.
        internal_static_catalog_purchases_paidcontent_ContentPurchaseClick_CurrencyContentEntry_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_catalog_purchases_paidcontent_ContentPurchaseClick_CurrencyContentEntry_descriptor,
                new java.lang.String[]{"Key", "Value",});
        // Index 1 must stay in step with the position of the item-content entry among the nested
        // types.
        internal_static_catalog_purchases_paidcontent_ContentPurchaseClick_ItemContentEntry_descriptor =
                internal_static_catalog_purchases_paidcontent_ContentPurchaseClick_descriptor.getNestedTypes().get(1);
        internal_static_catalog_purchases_paidcontent_ContentPurchaseClick_ItemContentEntry_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_catalog_purchases_paidcontent_ContentPurchaseClick_ItemContentEntry_descriptor,
                new java.lang.String[]{"Key", "Value",});
        com.dorrevo.eventscatalog.catalog.purchases.paidcontent.ImpressionMetadataProto.getDescriptor();
        com.google.protobuf.StructProto.getDescriptor();
    }

    // Nothing is added; the empty body leaves the given registry as it was.
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        // Without the cast, overload resolution would pick this ExtensionRegistry version again
        // and call itself without end; the cast routes the call to the Lite overload.
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    // Because JVM class initialization completes before another thread can run a static method,
    // callers always receive the fully built descriptor.
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
