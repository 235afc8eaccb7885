/*
 * Read view for message and builder, exposing only a long streak value.
 */
package com.dorrevo.eventscatalog.catalog.games.colorbynumber.dailystreak;

public interface DailyStreakIncreasedOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return The streak.
   */
  long getStreak();
}
