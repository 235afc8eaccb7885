package com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame;

/**
 * <pre>
 * Open Map Chest
 * </pre>
 */
public interface OpenMapChestOrBuilder extends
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
   * The chest's position
   * </pre>
   */
  java.lang.String getChestPosition();
  /**
   * <pre>
   * The chest's position
   * </pre>
   */
  com.google.protobuf.ByteString
      getChestPositionBytes();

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
}
