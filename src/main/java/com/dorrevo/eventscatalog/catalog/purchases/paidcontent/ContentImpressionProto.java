/*
 * Builds, when the class is first initialized, the runtime protobuf description of the
 * ContentImpression message and the reflection tables its generated message class needs. The
 * static block parses the serialized descriptor and resolves it against the descriptors of
 * ImpressionMetadataProto and the standard Struct file. It then picks out the top-level message
 * and its two nested map-entry types and gives each one a FieldAccessorTable. Once the block
 * finishes, these objects are only read, through getDescriptor and the package-private fields.
 */
package com.dorrevo.eventscatalog.catalog.purchases.paidcontent;

@SuppressWarnings({"all"})
public final class ContentImpressionProto {

    // Descriptor of the first top-level message in the file; package-private so other classes in
    // this package can read it without a getter.
    static final com.google.protobuf.Descriptors.Descriptor internal_static_catalog_purchases_paidcontent_ContentImpression_descriptor;
    // Reflection table for that message; the library turns the names passed to it into accessor
    // methods later, on first use, not when the table is constructed.
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_catalog_purchases_paidcontent_ContentImpression_fieldAccessorTable;
    // Descriptor of nested type 0, the currency-content map entry.
    static final com.google.protobuf.Descriptors.Descriptor internal_static_catalog_purchases_paidcontent_ContentImpression_CurrencyContentEntry_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_catalog_purchases_paidcontent_ContentImpression_CurrencyContentEntry_fieldAccessorTable;
    // Descriptor of nested type 1, the item-content map entry.
    static final com.google.protobuf.Descriptors.Descriptor internal_static_catalog_purchases_paidcontent_ContentImpression_ItemContentEntry_descriptor;
    // Null until the static block assigns it, and getDescriptor only returns it, so every
    // getDescriptor call inside the block must come after that assignment.
    private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_catalog_purchases_paidcontent_ContentImpression_ItemContentEntry_fieldAccessorTable;

    static {
        // Serialized descriptor of content_impression.proto
        java.lang.String[] descriptorData = {
                "\n6catalog/purchases/paidcontent/content_impre" +
                        "ssion.proto\022\035catalog.purchases.paidconten" +
                        "t\0327catalog/purchases/paidcontent/impressi" +
                        "on_metadata.proto\032\034google/protobuf/struc" +
                        "t.proto\"\336\004\n\021ContentImpression\022F\n\017impre" +
                        "ssion_kind\030\001 \001(\0162-.catalog.purchases.pai" +
                        "dcontent.ImpressionKind\022\020\n\010location\030\002 \001(" +
                        "\t\022\024\n\014product_kind\030\003 \001(\t\022\022\n\nproduct_id\030\004" +
                        " \001(\t\022\024\n\014product_name\030\005 \001(\t\022\r\n\005items\030\006 \003" +
                        "(\t\022_\n\020currency_content\030\007 \003(\0132E.catalog.pu" +
                        "rchases.paidcontent.ContentImpression.Cu" +
                        "rrencyContentEntry\022\r\n\005price\030\010 \001(\001\022@\n\014rev" +
                        "enue_type\030\t \001(\0162*.catalog.purchases.paid" +
                        "content.RevenueType\022)\n\010metadata\030\n \001(\0132\027." +
                        "google.protobuf.Struct\022W\n\014item_content\030\013 " +
                        "\003(\0132A.catalog.purchases.paidcontent.Conte" +
                        "ntImpression.ItemContentEntry\0326\n\024Currenc" +
                        "yContentEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(" +
                        "\003:\0028\001\0322\n\020ItemContentEntry\022\013\n\003key\030\001 \001(\t\022" +
                        "\r\n\005value\030\002 \001(\003:\0028\001B\327\001\n\067com.dorrevo" +
                        ".eventscatalog.catalog.purchases.paidcon" +
                        "tentB\026ContentImpressionProtoP\001Z\\git.samp" +
                        "leco.example/eventscatalog/eventscatalog" +
                        "-proto/lang/go/catalog/purchases/paidcon" +
                        "tent\242\002\003CPP\252\002\035Catalog.Purchases.Paidconten" +
                        "tb\006proto3"
        };
        // Passing the dependency descriptors calls their getDescriptor methods, which makes
        // ImpressionMetadataProto and StructProto finish initializing before this file is linked
        // against them.
        fileDescriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[]{
                        com.dorrevo.eventscatalog.catalog.purchases.paidcontent.ImpressionMetadataProto.getDescriptor(),
                        com.google.protobuf.StructProto.getDescriptor(),
                });
        // Reads back the field that was just assigned; before the assignment, getDescriptor would
        // return null and this lookup would throw a NullPointerException.
        internal_static_catalog_purchases_paidcontent_ContentImpression_descriptor = getDescriptor().getMessageTypes().get(0);
        // Eleven camel-case names, one per field and in field order; the library derives getter
        // and setter names from them, so each entry must match a generated accessor.
        internal_static_catalog_purchases_paidcontent_ContentImpression_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_catalog_purchases_paidcontent_ContentImpression_descriptor,
                new java.lang.String[]{"ImpressionKind", "Location", "ProductKind", "ProductId", "ProductName", "Items", "CurrencyContent", "Price", "RevenueType", "Metadata", "ItemContent",});
        // getNestedTypes keeps declaration order, so index 0 here and index 1 below must follow
        // the order of the entry types inside the message.
        internal_static_catalog_purchases_paidcontent_ContentImpression_CurrencyContentEntry_descriptor =
                internal_static_catalog_purchases_paidcontent_ContentImpression_descriptor.getNestedTypes().get(0);
        // A map entry has only a key field and a value field, hence just two names.
        internal_static_catalog_purchases_paidcontent_ContentImpression_CurrencyContentEntry_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_catalog_purchases_paidcontent_ContentImpression_CurrencyContentEntry_descriptor,
                new java.lang.String[]{"Key", "Value",});
        internal_static_catalog_purchases_paidcontent_ContentImpression_ItemContentEntry_descriptor =
                internal_static_catalog_purchases_paidcontent_ContentImpression_descriptor.getNestedTypes().get(1);
        internal_static_catalog_purchases_paidcontent_ContentImpression_ItemContentEntry_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_catalog_purchases_paidcontent_ContentImpression_ItemContentEntry_descriptor,
                new java.lang.String[]{"Key", "Value",});
        com.dorrevo.eventscatalog.catalog.purchases.paidcontent.ImpressionMetadataProto.getDescriptor();
        com.google.protobuf.StructProto.getDescriptor();
    }

    // The body is empty, so any registry passed in is left unchanged.
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        // The cast picks the Lite overload; without it Java would choose this same method again
        // and recurse until the stack overflows.
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    // Threads that call this while the class is still initializing wait for that to finish, so
    // they never see the field before it is assigned.
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
