package com.dorrevo.eventscatalog.catalog.games.colorbynumber.community;

/**
 * Read-only view shared by the message and its builder; the personalized tag map follows the same
 * rules as in the entered-community event.
 */
public interface CommunityOpenExpandedImageOrBuilder extends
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

  /**
   * @return The socialImageId.
   */
  java.lang.String getSocialImageId();
  /**
   * @return The bytes for socialImageId.
   */
  com.google.protobuf.ByteString
      getSocialImageIdBytes();

  /**
   * <pre>
   * The sort algorithm used during the sorting of fetched feeds
   * </pre>
   *
   * @return The sortAlgorithm.
   */
  java.lang.String getSortAlgorithm();
  /**
   * <pre>
   * The sort algorithm used during the sorting of fetched feeds
   * </pre>
   *
   * @return The bytes for sortAlgorithm.
   */
  com.google.protobuf.ByteString
      getSortAlgorithmBytes();

  /**
   * @return The personalizedFeedEnabled.
   */
  boolean getPersonalizedFeedEnabled();

  /**
   * Counts distinct keys; a repeated key keeps one entry.
   */
  int getPersonalizedTrendingTagsCount();
  boolean containsPersonalizedTrendingTags(
      java.lang.String key);
  /**
   * Use {@link #getPersonalizedTrendingTagsMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, java.lang.Long>
  getPersonalizedTrendingTags();
  /**
   * Read-only map; edit it through the builder.
   */
  java.util.Map<java.lang.String, java.lang.Long>
  getPersonalizedTrendingTagsMap();
  /**
   * Returns defaultValue for an absent key.
   */
  long getPersonalizedTrendingTagsOrDefault(
      java.lang.String key,
      long defaultValue);
  /**
   * Throws IllegalArgumentException for an absent key.
   */
  long getPersonalizedTrendingTagsOrThrow(
      java.lang.String key);
}
