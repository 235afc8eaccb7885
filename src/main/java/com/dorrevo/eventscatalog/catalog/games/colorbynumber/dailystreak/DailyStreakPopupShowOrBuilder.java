package com.dorrevo.eventscatalog.catalog.games.colorbynumber.dailystreak;

/**
 * Single placement string; an unset placement reads as its default.
 */
public interface DailyStreakPopupShowOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return The placement.
   */
  java.lang.String getPlacement();
  /**
   * @return The bytes for placement.
   */
  com.google.protobuf.ByteString
      getPlacementBytes();
}
