package com.dorrevo.eventscatalog.catalog.games.bikerace2.gameplay;

import com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame.BikeInfo;
import com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame.BikeInfoOrBuilder;
import com.dorrevo.eventscatalog.catalog.progression.LevelId;
import com.dorrevo.eventscatalog.catalog.progression.LevelIdOrBuilder;

/**
 * levelId is repeated, so read it through getLevelIdCount. getLevelId(index) throws
 * IndexOutOfBoundsException for an index at or past the count. hasBike tells an unset bike from a
 * default one. Score and lives are the values at the moment the skill fired, and unset numbers
 * read as 0.
 */
public interface SkillUsedOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * Currently used bike
   * </pre>
   */
  boolean hasBike();
  /**
   * <pre>
   * Currently used bike
   * </pre>
   */
  BikeInfo getBike();
  /**
   * <pre>
   * Currently used bike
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
}
