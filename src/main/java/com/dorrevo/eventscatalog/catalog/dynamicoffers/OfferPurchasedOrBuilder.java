package com.dorrevo.eventscatalog.catalog.dynamicoffers;

/**
 * <pre>
 * Whenever an offer is purchased from a library.
 * </pre>
 */
public interface OfferPurchasedOrBuilder extends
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
   * Hash Id of the offer that purchased
   * </pre>
   */
  java.lang.String getOfferId();
  /**
   * <pre>
   * Hash Id of the offer that purchased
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
   * ID of the transaction that purchased the offer
   * </pre>
   */
  java.lang.String getTransactionId();
  /**
   * <pre>
   * ID of the transaction that purchased the offer
   * </pre>
   */
  com.google.protobuf.ByteString
      getTransactionIdBytes();

  /**
   * <pre>
   * Recommendation ID of the offer that purchased
   * </pre>
   */
  java.lang.String getRecommendationId();
  /**
   * <pre>
   * Recommendation ID of the offer that purchased
   * </pre>
   */
  com.google.protobuf.ByteString
      getRecommendationIdBytes();
}
