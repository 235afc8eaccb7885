/*
 * Builds the runtime protobuf descriptor for the ContentPurchased message, together with the
 * reflection tables its generated message class uses, when this class is first initialized. The
 * static initializer links the serialized file against the ImpressionMetadataProto and Struct
 * descriptors. It then takes the message descriptor and its two nested map-entry descriptors from
 * the linked file and pairs each with a FieldAccessorTable. Unlike the impression and click
 * variants, this message's table lists twelve fields, adding TransactionId.
 */
package com.dorrevo.eventscatalog.catalog.purchases.paidcontent;

@SuppressWarnings({"all"})
public final class ContentPurchasedProto {

    // Descriptor of the file's first top-level message, kept package-private for direct access
    // from this package.
    static final com.google.protobuf.Descriptors.Descriptor internal_static_catalog_purchases_paidcontent_ContentPurchased_descriptor;
    // Table used for reflective get, set and clear on the message; method lookup from the names
    // happens when the table is first used, not here.
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_catalog_purchases_paidcontent_ContentPurchased_fieldAccessorTable;
    // Descriptor of the currency-content map entry, nested type 0 of the message.
    static final com.google.protobuf.Descriptors.Descriptor internal_static_catalog_purchases_paidcontent_ContentPurchased_CurrencyContentEntry_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_catalog_purchases_paidcontent_ContentPurchased_CurrencyContentEntry_fieldAccessorTable;
    // Descriptor of the item-content map entry, nested type 1 of the message.
    static final com.google.protobuf.Descriptors.Descriptor internal_static_catalog_purchases_paidcontent_ContentPurchased_ItemContentEntry_descriptor;
    // Set exactly once, in the static initializer; getDescriptor returns whatever this holds,
    // which is null before the assignment.
    private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_catalog_purchases_paidcontent_ContentPurchased_ItemContentEntry_fieldAccessorTable;

    static {
        // Serialized descriptor of content_purchased.proto
        java.lang.String[] descriptorData = {
                "\n5catalog/purchases/paidcontent/content_purc" +
                        "hased.proto\022\035catalog.purchases.paidconte" +
                        "nt\0327catalog/purchases/paidcontent/impress" +
                        "ion_metadata.proto\032\034google/protobuf/stru" +
                        "ct.proto\"\363\004\n\020ContentPurchased\022F\n\017impress" +
                        "ion_kind\030\001 \001(\0162-.catalog.purchases.paidco" +
                        "ntent.ImpressionKind\022\020\n\010location\030\002 \001(\t\022\024" +
                        "\n\014product_kind\030\003 \001(\t\022\022\n\nproduct_id\030\004 \001(\t" +
                        "\022\024\n\014product_name\030\005 \001(\t\022\r\n\005items\030\006 \003(\t\022^\n" +
                        "\020currency_content\030\007 \003(\0132D.catalog.purcha" +
                        "ses.paidcontent.ContentPurchased.Currenc" +
                        "yContentEntry\022\r\n\005price\030\010 \001(\001\022@\n\014revenue_" +
                        "type\030\t \001(\0162*.catalog.purchases.paidconten" +
                        "t.RevenueType\022\026\n\016transaction_id\030\n \001(\t\022)\n" +
                        "\010metadata\030\013 \001(\0132\027.google.protobuf.Struct\022" +
                        "V\n\014item_content\030\014 \003(\0132@.catalog.purchase" +
                        "s.paidcontent.ContentPurchased.ItemConte" +
                        "ntEntry\0326\n\024CurrencyContentEntry\022\013\n\003key\030\001 " +
                        "\001(\t\022\r\n\005value\030\002 \001(\003:\0028\001\0322\n\020ItemContentEntr" +
                        "y\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\003:\0028\001B\326\001\n\067com" +
                        ".dorrevo.eventscatalog.catalog.purc" +
                        "hases.paidcontentB\025ContentPurchasedProto" +
                        "P\001Z\\git.sampleco.example/eventscatalog/ev" +
                        "entscatalog-proto/lang/go/catalog/purcha" +
                        "ses/paidcontent\242\002\003CPP\252\002\035Catalog.Purchases" +
                        ".Paidcontentb\006proto3"
        };
        // Supplying the dependency descriptors forces ImpressionMetadataProto and StructProto to
        // initialize first, so the imported types can be resolved while this file is linked.
        fileDescriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[]{
                        com.dorrevo.eventscatalog.catalog.purchases.paidcontent.ImpressionMetadataProto.getDescriptor(),
                        com.google.protobuf.StructProto.getDescriptor(),
                });
        // Has to follow the fileDescriptor assignment, because getDescriptor only returns that
        // field.
        internal_static_catalog_purchases_paidcontent_ContentPurchased_descriptor = getDescriptor().getMessageTypes().get(0);
        // Twelve names in field order, with TransactionId placed between RevenueType and Metadata;
        // the library builds accessor method names from each entry, so every name must match a
        // generated accessor.
        internal_static_catalog_purchases_paidcontent_ContentPurchased_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_catalog_purchases_paidcontent_ContentPurchased_descriptor,
                new java.lang.String[]{"ImpressionKind", "Location", "ProductKind", "ProductId", "ProductName", "Items", "CurrencyContent", "Price", "RevenueType", "TransactionId", "Metadata", "ItemContent",});
        // Nested-type indices follow declaration order within the message, so 0 selects the
        // currency-content entry.
        internal_static_catalog_purchases_paidcontent_ContentPurchased_CurrencyContentEntry_descriptor =
                internal_static_catalog_purchases_paidcontent_ContentPurchased_descriptor.getNestedTypes().get(0);
        // Each map entry exposes only its key and value fields, hence two names.
        internal_static_catalog_purchases_paidcontent_ContentPurchased_CurrencyContentEntry_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_catalog_purchases_paidcontent_ContentPurchased_CurrencyContentEntry_descriptor,
                new java.lang.String[]{"Key", "Value",});
        // Index 1 selects the item-content entry; swapping the indices would pair each entry
        // descriptor with the wrong map field.
        internal_static_catalog_purchases_paidcontent_ContentPurchased_ItemContentEntry_descriptor =
                internal_static_catalog_purchases_paidcontent_ContentPurchased_descriptor.getNestedTypes().get(1);
        internal_static_catalog_purchases_paidcontent_ContentPurchased_ItemContentEntry_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_catalog_purchases_paidcontent_ContentPurchased_ItemContentEntry_descriptor,
                new java.lang.String[]{"Key", "Value",});
        com.dorrevo.eventscatalog.catalog.purchases.paidcontent.ImpressionMetadataProto.getDescriptor();
        com.google.protobuf.StructProto.getDescriptor();
    }

    // An empty body, so the registry passed in gains no entries.
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        // Casting makes Java bind to the Lite overload; an uncast call would bind to this method
        // itself and recurse until the stack overflows.
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    // Class initialization finishes before any thread can run this, so the returned descriptor is
    // always the fully linked one.
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
