package com.dorrevo.eventscatalog.catalog.games.bikerace2.gameplay;

import com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame.BikeInfo;
import com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame.BikeInfoOrBuilder;
import com.dorrevo.eventscatalog.catalog.progression.LevelId;
import com.dorrevo.eventscatalog.catalog.progression.LevelIdOrBuilder;

/**
 * levelId is a repeated field despite its singular description. An unset list is empty, and
 * getLevelId(index) throws IndexOutOfBoundsException outside 0..getLevelIdCount()-1. Check hasBike
 * before reading getBike, which otherwise returns the default instance. The reason is a free
 * string. Score, lives and timesUsedInLevel read as 0 when unset.
 */
public interface PlayerKilledOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * Bike Info
   * </pre>
   */
  boolean hasBike();
  /**
   * <pre>
   * Bike Info
   * </pre>
   */
  BikeInfo getBike();
  /**
   * <pre>
   * Bike Info
   * </pre>
   */
  BikeInfoOrBuilder getBikeOrBuilder();

  /**
   * <pre>
   * Current levelId
   * </pre>
   */
  java.util.List<LevelId> 
      getLevelIdList();
  /**
   * <pre>
   * Current levelId
   * </pre>
   */
  LevelId getLevelId(int index);
  /**
   * <pre>
   * Current levelId
   * </pre>
   */
  int getLevelIdCount();
  /**
   * <pre>
   * Current levelId
   * </pre>
   */
  java.util.List<? extends LevelIdOrBuilder> 
      getLevelIdOrBuilderList();
  /**
   * <pre>
   * Current levelId
   * </pre>
   */
  LevelIdOrBuilder getLevelIdOrBuilder(
      int index);

  /**
   * <pre>
   * Amount of seconds passed from game start
   * </pre>
   */
  long getSecondsSinceStart();

  /**
   * <pre>
   * Amount of skill used in the current level
   * </pre>
   */
  long getTimesUsedInLevel();

  /**
   * <pre>
   * The player's score when the action occurred
   * </pre>
   */
  long getScore();

  /**
   * <pre>
   * The player's lives when the action occurred
   * </pre>
   */
  long getLives();

  /**
   * <pre>
   * The reason why the player died
   * </pre>
   */
  java.lang.String getReason();
  /**
   * <pre>
   * The reason why the player died
   * </pre>
   */
  com.google.protobuf.ByteString
      getReasonBytes();
}
