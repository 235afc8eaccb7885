package com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame;

/**
 * Quantity is readable even when hasBike is false. So check hasBike before treating the reward as
 * a bike.
 */
public interface ChestRewardOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * Bike Reward
   * </pre>
   */
  boolean hasBike();
  /**
   * <pre>
   * Bike Reward
   * </pre>
   */
  BikeInfo getBike();
  /**
   * <pre>
   * Bike Reward
   * </pre>
   */
  BikeInfoOrBuilder getBikeOrBuilder();

  /**
   * <pre>
   * Quantity of the reward
   * </pre>
   */
  long getQuantity();
}
