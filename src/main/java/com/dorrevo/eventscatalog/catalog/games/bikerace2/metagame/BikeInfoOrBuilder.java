package com.dorrevo.eventscatalog.catalog.games.bikerace2.metagame;

/**
 * The level is a long that reads as 0 when unset; the name reads as empty.
 */
public interface BikeInfoOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * Name of bike
   * </pre>
   */
  java.lang.String getName();
  /**
   * <pre>
   * Name of bike
   * </pre>
   */
  com.google.protobuf.ByteString
      getNameBytes();

  /**
   * <pre>
   * Current level of the bike
   * </pre>
   */
  long getLevel();
}
