/*
 * Builds, once when the class loads, the protobuf file descriptor for one message about an offer
 * shown to a player, and exposes it along with a reflection accessor table. The static initializer
 * parses the serialized descriptor against the Struct file's descriptor, takes the first message
 * type, and pairs it with its property names.
 */
package com.dorrevo.eventscatalog.catalog.dynamicoffers;

public final class OfferDisplayedProto {

  /**
   * The body is empty, so this call leaves the registry unchanged.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {}

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
  }

  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

  static {
    String[] descriptorData = {
      "\n+catalog/dynamicoffers/offer_displayed"
          + ".proto\022\025catalog.dynamicoffers\032\034google/pr"
          + "otobuf/struct.proto\"\240\001\n\016OfferDisplayed\022\021"
          + "\n\tplayer_id\030\001 \001(\t\022\020\n\010offer_id\030\002 \001(\t\022\021\n\to"
          + "ffer_sku\030\003 \001(\t\022\020\n\blocation\030\004 \001(\t\022)\n\bmeta"
          + "data\030\005 \001(\0132\027.google.protobuf.Struct\022\031\n\021re"
          + "commendation_id\030\006 \001(\tB\301\001\n4com.topfreegam"
          + "es.eventscatalog.catalog.dynamicoffersB\023"
          + "OfferDisplayedProtoP\001ZTcode.company."
          + "example/eventscatalog/eventscatalog-proto/lan"
          + "g/go/catalog/dynamicoffers\242\002\003CDX\252\002\025Catal"
          + "og.Dynamicoffersb\006proto3"
    };
    // Passing StructProto's descriptor lets the parsed file resolve its references into
    // google/protobuf/struct.proto; without it the build would fail.
    descriptor =
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData,
            new com.google.protobuf.Descriptors.FileDescriptor[] {
              com.google.protobuf.StructProto.getDescriptor(),
            });
    internal_static_catalog_dynamicoffers_OfferDisplayed_descriptor =
        getDescriptor().getMessageTypes().get(0);
    // Six names, matched to fields by position, so their order must follow the descriptor's field
    // order.
    internal_static_catalog_dynamicoffers_OfferDisplayed_fieldAccessorTable =
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            OfferDisplayedProto.internal_static_catalog_dynamicoffers_OfferDisplayed_descriptor,
            new java.lang.String[] {
              "PlayerId", "OfferId", "OfferSku", "Location", "Metadata", "RecommendationId",
            });
    // The returned value is discarded; the call only ensures that StructProto has been
    // initialized.
    com.google.protobuf.StructProto.getDescriptor();
  }

  /**
   * Package-private and final, assigned once in the static block for use by code in this package.
   */
  static final com.google.protobuf.Descriptors.Descriptor
      internal_static_catalog_dynamicoffers_OfferDisplayed_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_catalog_dynamicoffers_OfferDisplayed_fieldAccessorTable;
}
