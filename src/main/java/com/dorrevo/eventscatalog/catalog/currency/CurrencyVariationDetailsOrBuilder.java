package com.dorrevo.eventscatalog.catalog.currency;

/**
 * Variation is signed. Spending 500 from a balance of 1000 gives variation -500 and balance 500.
 */
public interface CurrencyVariationDetailsOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * Variation of currency, negative when spent (example: -500)
   * </pre>
   */
  long getVariation();

  /**
   * <pre>
   * The currency balance after the transaction has happened (example: 500)
   * </pre>
   */
  long getBalance();
}
