package com.dorrevo.eventscatalog.catalog.games.colorbynumber.community;

/**
 * Read-only view shared by the message and its builder. No has-methods exist, so an unset field
 * reads the same as its default.
 */
public interface CommunityEnteredCommunityOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return The highlightImageDays.
   */
  long getHighlightImageDays();

  /**
   * @return The lastSharedImageId.
   */
  java.lang.String getLastSharedImageId();
  /**
   * @return The bytes for lastSharedImageId.
   */
  com.google.protobuf.ByteString
      getLastSharedImageIdBytes();

  /**
   * @return The highlightImageEnabled.
   */
  boolean getHighlightImageEnabled();

  /**
   * @return The lastSharedImageDate.
   */
  java.lang.String getLastSharedImageDate();
  /**
   * @return The bytes for lastSharedImageDate.
   */
  com.google.protobuf.ByteString
      getLastSharedImageDateBytes();

  /**
   * @return The personalizedFeedEnabled.
   */
  boolean getPersonalizedFeedEnabled();

  /**
   * Counts distinct keys; each key appears at most once in the map.
   */
  int getPersonalizedTrendingTagsCount();
  /**
   * A null key throws NullPointerException rather than returning false.
   */
  boolean containsPersonalizedTrendingTags(
      java.lang.String key);
  /**
   * Use {@link #getPersonalizedTrendingTagsMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, java.lang.Long>
  getPersonalizedTrendingTags();
  /**
   * The returned map is read-only; change entries through the builder.
   */
  java.util.Map<java.lang.String, java.lang.Long>
  getPersonalizedTrendingTagsMap();
  /**
   * Returns defaultValue when the key is absent instead of throwing.
   */
  long getPersonalizedTrendingTagsOrDefault(
      java.lang.String key,
      long defaultValue);
  /**
   * Throws IllegalArgumentException when the key is absent; use the OrDefault form when absence is
   * expected.
   */
  long getPersonalizedTrendingTagsOrThrow(
      java.lang.String key);
}
