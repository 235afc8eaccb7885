package com.dorrevo.eventscatalog.catalog.clan;

/**
 * Read-only view shared by the ClanInfo message and its builder. There is no has-method for id or
 * name, so an unset value reads as an empty string and cannot be told apart from one set to "". In
 * both maps, the OrThrow getters throw IllegalArgumentException for an absent key, while OrDefault
 * returns the caller's fallback. Statistics are doubles, so a trophy count of 1200 comes back as
 * 1200.0.
 */
public interface ClanInfoOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * Clan id
   * </pre>
   */
  java.lang.String getId();
  /**
   * <pre>
   * Clan id
   * </pre>
   */
  com.google.protobuf.ByteString
      getIdBytes();

  /**
   * <pre>
   * Clan name
   * </pre>
   */
  java.lang.String getName();
  /**
   * <pre>
   * Clan name
   * </pre>
   */
  com.google.protobuf.ByteString
      getNameBytes();

  /**
   * <pre>
   * Network information: one entry per each network
   * </pre>
   */
  int getMetadataCount();
  /**
   * <pre>
   * Network information: one entry per each network
   * </pre>
   */
  boolean containsMetadata(
      java.lang.String key);
  /**
   * Use {@link #getMetadataMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, java.lang.String>
  getMetadata();
  /**
   * <pre>
   * Network information: one entry per each network
   * </pre>
   */
  java.util.Map<java.lang.String, java.lang.String>
  getMetadataMap();
  /**
   * <pre>
   * Network information: one entry per each network
   * </pre>
   */

  java.lang.String getMetadataOrDefault(
      java.lang.String key,
      java.lang.String defaultValue);
  /**
   * <pre>
   * Network information: one entry per each network
   * </pre>
   */

  java.lang.String getMetadataOrThrow(
      java.lang.String key);

  /**
   * <pre>
   * Clan statistics: one entry per each field to store
   * For instance: trophies, power, kills, etc
   * </pre>
   */
  int getClanStatisticsCount();
  /**
   * <pre>
   * Clan statistics: one entry per each field to store
   * For instance: trophies, power, kills, etc
   * </pre>
   */
  boolean containsClanStatistics(
      java.lang.String key);
  /**
   * Use {@link #getClanStatisticsMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, java.lang.Double>
  getClanStatistics();
  /**
   * <pre>
   * Clan statistics: one entry per each field to store
   * For instance: trophies, power, kills, etc
   * </pre>
   */
  java.util.Map<java.lang.String, java.lang.Double>
  getClanStatisticsMap();
  /**
   * <pre>
   * Clan statistics: one entry per each field to store
   * For instance: trophies, power, kills, etc
   * </pre>
   */

  double getClanStatisticsOrDefault(
      java.lang.String key,
      double defaultValue);
  /**
   * <pre>
   * Clan statistics: one entry per each field to store
   * For instance: trophies, power, kills, etc
   * </pre>
   */

  double getClanStatisticsOrThrow(
      java.lang.String key);
}
