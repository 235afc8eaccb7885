package com.dorrevo.eventscatalog.catalog.dynamicoffers;

/**
 * <pre>
 * Whenever an offer from a library is displayed to player.
 * </pre>
 */
public interface OfferDisplayedOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * Player identifier that received the offer
   * </pre>
   */
  java.lang.String getPlayerId();
  /**
   * <pre>
   * Player identifier that received the offer
   * </pre>
   */
  com.google.protobuf.ByteString
      getPlayerIdBytes();

  /**
   * <pre>
   * Hash Id of the offer displayed
   * </pre>
   */
  java.lang.String getOfferId();
  /**
   * <pre>
   * Hash Id of the offer displayed
   * </pre>
   */
  com.google.protobuf.ByteString
      getOfferIdBytes();

  /**
   * <pre>
   * The IAP sku
   * examples: com.eldatec.libs.example.product
   * </pre>
   */
  java.lang.String getOfferSku();
  /**
   * <pre>
   * The IAP sku
   * examples: com.eldatec.libs.example.product
   * </pre>
   */
  com.google.protobuf.ByteString
      getOfferSkuBytes();

  /**
   * <pre>
   * Where the offer showed
   * examples: main_menu
   * </pre>
   */
  java.lang.String getLocation();
  /**
   * <pre>
   * Where the offer showed
   * examples: main_menu
   * </pre>
   */
  com.google.protobuf.ByteString
      getLocationBytes();

  /**
   * <pre>
   * Recommendation ID of the offer displayed
   * </pre>
   */
  java.lang.String getRecommendationId();
  /**
   * <pre>
   * Recommendation ID of the offer displayed
   * </pre>
   */
  com.google.protobuf.ByteString
      getRecommendationIdBytes();

  /**
   * <pre>
   * Offer metadata (related to Recommendation ID) containing all offer data
   * </pre>
   */
  boolean hasMetadata();
  /**
   * <pre>
   * Offer metadata (related to Recommendation ID) containing all offer data
   * </pre>
   */
  com.google.protobuf.Struct getMetadata();
  /**
   * <pre>
   * Offer metadata (related to Recommendation ID) containing all offer data
   * </pre>
   */
  com.google.protobuf.StructOrBuilder getMetadataOrBuilder();
}
