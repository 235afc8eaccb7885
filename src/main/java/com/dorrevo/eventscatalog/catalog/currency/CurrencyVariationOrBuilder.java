package com.dorrevo.eventscatalog.catalog.currency;

public interface CurrencyVariationOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * Change in value of "soft" currency
   * </pre>
   */
  boolean hasSoft();
  /**
   * <pre>
   * Change in value of "soft" currency
   * </pre>
   */
  CurrencyVariationDetails getSoft();
  /**
   * <pre>
   * Change in value of "soft" currency
   * </pre>
   */
  CurrencyVariationDetailsOrBuilder getSoftOrBuilder();

  /**
   * <pre>
   * Change in value of "hard" currency
   * </pre>
   */
  boolean hasHard();
  /**
   * <pre>
   * Change in value of "hard" currency
   * </pre>
   */
  CurrencyVariationDetails getHard();
  /**
   * <pre>
   * Change in value of "hard" currency
   * </pre>
   */
  CurrencyVariationDetailsOrBuilder getHardOrBuilder();

  /**
   * <pre>
   * Change in values of any other currencies not belonging to soft or hard (see
   * above) (examples: glory, bike parts)
   * Key represents a unique currency id, used for unique identifying each of
   * them (example: the catalog id)
   * </pre>
   */
  int getAdditionalCurrencyVariationCount();
  /**
   * <pre>
   * Change in values of any other currencies not belonging to soft or hard (see
   * above) (examples: glory, bike parts)
   * Key represents a unique currency id, used for unique identifying each of
   * them (example: the catalog id)
   * </pre>
   */
  boolean containsAdditionalCurrencyVariation(
      java.lang.String key);
  /**
   * Use {@link #getAdditionalCurrencyVariationMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, CurrencyVariationDetails>
  getAdditionalCurrencyVariation();
  /**
   * <pre>
   * Change in values of any other currencies not belonging to soft or hard (see
   * above) (examples: glory, bike parts)
   * Key represents a unique currency id, used for unique identifying each of
   * them (example: the catalog id)
   * </pre>
   */
  java.util.Map<java.lang.String, CurrencyVariationDetails>
  getAdditionalCurrencyVariationMap();
  /**
   * <pre>
   * Change in values of any other currencies not belonging to soft or hard (see
   * above) (examples: glory, bike parts)
   * Key represents a unique currency id, used for unique identifying each of
   * them (example: the catalog id)
   * </pre>
   */

  CurrencyVariationDetails getAdditionalCurrencyVariationOrDefault(
      java.lang.String key,
      CurrencyVariationDetails defaultValue);
  /**
   * <pre>
   * Change in values of any other currencies not belonging to soft or hard (see
   * above) (examples: glory, bike parts)
   * Key represents a unique currency id, used for unique identifying each of
   * them (example: the catalog id)
   * </pre>
   */

  CurrencyVariationDetails getAdditionalCurrencyVariationOrThrow(
      java.lang.String key);

  /**
   * <pre>
   * Contextual details on what user was currently doing in game (map,
   * player/session level)
   * Examples: MAP
   * </pre>
   */
  java.lang.String getLocation();
  /**
   * <pre>
   * Contextual details on what user was currently doing in game (map,
   * player/session level)
   * Examples: MAP
   * </pre>
   */
  com.google.protobuf.ByteString
      getLocationBytes();

  /**
   * <pre>
   * Id that uniquely identifies the specific entity that was interacted with, if there was one
   * (examples: building id, monster id, valley id, sale id. If the purchase
   * originated from a shop without more details, no id is needed)
   * </pre>
   */
  java.lang.String getInteractionId();
  /**
   * <pre>
   * Id that uniquely identifies the specific entity that was interacted with, if there was one
   * (examples: building id, monster id, valley id, sale id. If the purchase
   * originated from a shop without more details, no id is needed)
   * </pre>
   */
  com.google.protobuf.ByteString
      getInteractionIdBytes();

  /**
   * <pre>
   * Category of reason, specific enough yet flexible to allow detail without additional
   * fields
   * (examples: PURCHASED)
   * </pre>
   */
  java.lang.String getReason();
  /**
   * <pre>
   * Category of reason, specific enough yet flexible to allow detail without additional
   * fields
   * (examples: PURCHASED)
   * </pre>
   */
  com.google.protobuf.ByteString
      getReasonBytes();

  /**
   * <pre>
   * Id used to specifically determine the reason why the currency variation happened. Should be used to
   * allow for any additional specific info that is not contained in the reason.
   * (examples: IAP, OFFSET)
   * </pre>
   */
  java.lang.String getReasonId();
  /**
   * <pre>
   * Id used to specifically determine the reason why the currency variation happened. Should be used to
   * allow for any additional specific info that is not contained in the reason.
   * (examples: IAP, OFFSET)
   * </pre>
   */
  com.google.protobuf.ByteString
      getReasonIdBytes();

  /**
   * <pre>
   * Code for the transaction used to track any external relationship with
   * third-party info on the transaction (examples: Apple/Google
   * purchase transaction - in the case of IAP)
   * </pre>
   */
  java.lang.String getTransactionId();
  /**
   * <pre>
   * Code for the transaction used to track any external relationship with
   * third-party info on the transaction (examples: Apple/Google
   * purchase transaction - in the case of IAP)
   * </pre>
   */
  com.google.protobuf.ByteString
      getTransactionIdBytes();

  /**
   * <pre>
   * Information captured from user. To be used only for non-payment purchases,
   * to avoid duplicating the data from the transaction.
   * (examples: The action methodName)
   * </pre>
   */
  int getUserInformationCount();
  /**
   * <pre>
   * Information captured from user. To be used only for non-payment purchases,
   * to avoid duplicating the data from the transaction.
   * (examples: The action methodName)
   * </pre>
   */
  boolean containsUserInformation(
      java.lang.String key);
  /**
   * Use {@link #getUserInformationMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, java.lang.String>
  getUserInformation();
  /**
   * <pre>
   * Information captured from user. To be used only for non-payment purchases,
   * to avoid duplicating the data from the transaction.
   * (examples: The action methodName)
   * </pre>
   */
  java.util.Map<java.lang.String, java.lang.String>
  getUserInformationMap();
  /**
   * <pre>
   * Information captured from user. To be used only for non-payment purchases,
   * to avoid duplicating the data from the transaction.
   * (examples: The action methodName)
   * </pre>
   */

  java.lang.String getUserInformationOrDefault(
      java.lang.String key,
      java.lang.String defaultValue);
  /**
   * <pre>
   * Information captured from user. To be used only for non-payment purchases,
   * to avoid duplicating the data from the transaction.
   * (examples: The action methodName)
   * </pre>
   */

  java.lang.String getUserInformationOrThrow(
      java.lang.String key);

  /**
   * <pre>
   * Identifier of the player that triggered the currency variation
   * </pre>
   */
  java.lang.String getPlayerId();
  /**
   * <pre>
   * Identifier of the player that triggered the currency variation
   * </pre>
   */
  com.google.protobuf.ByteString
      getPlayerIdBytes();
}
