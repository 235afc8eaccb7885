package com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame;

/**
 * Rewards may be an empty list, in which case getRewards(index) throws IndexOutOfBoundsException.
 * The lifetime counters are running totals, not per-event deltas. getUnlockTimeSeconds is in
 * seconds, so 3600 means one hour.
 */
public interface ChestCollectedOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * Chest's type
   * </pre>
   */
  java.lang.String getChestType();
  /**
   * <pre>
   * Chest's type
   * </pre>
   */
  com.google.protobuf.ByteString
      getChestTypeBytes();

  /**
   * <pre>
   * Player's total number of gained chests
   * </pre>
   */
  long getLifetimeGainedChests();

  /**
   * <pre>
   * Player's total number of open chests
   * </pre>
   */
  long getLifetimeOpenChests();

  /**
   * <pre>
   * Chest's unlock time in seconds
   * </pre>
   */
  long getUnlockTimeSeconds();

  /**
   * <pre>
   * Rewards the player got from the chest
   * </pre>
   */
  java.util.List<ChestReward> 
      getRewardsList();
  /**
   * <pre>
   * Rewards the player got from the chest
   * </pre>
   */
  ChestReward getRewards(int index);
  /**
   * <pre>
   * Rewards the player got from the chest
   * </pre>
   */
  int getRewardsCount();
  /**
   * <pre>
   * Rewards the player got from the chest
   * </pre>
   */
  java.util.List<? extends ChestRewardOrBuilder> 
      getRewardsOrBuilderList();
  /**
   * <pre>
   * Rewards the player got from the chest
   * </pre>
   */
  ChestRewardOrBuilder getRewardsOrBuilder(
      int index);

  /**
   * <pre>
   * Chest's id
   * </pre>
   */
  long getChestId();
}
