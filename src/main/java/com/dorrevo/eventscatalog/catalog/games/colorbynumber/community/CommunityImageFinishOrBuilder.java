package com.dorrevo.eventscatalog.catalog.games.colorbynumber.community;

/**
 * Read-only view shared by the message and its builder. totalColors and totalRegions are 64-bit
 * counts where zero is both the default and a real value, so an unset total reads as zero.
 */
public interface CommunityImageFinishOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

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
   * @return The localImageId.
   */
  java.lang.String getLocalImageId();
  /**
   * @return The bytes for localImageId.
   */
  com.google.protobuf.ByteString
      getLocalImageIdBytes();

  /**
   * @return The sortAlgorithm.
   */
  java.lang.String getSortAlgorithm();
  /**
   * @return The bytes for sortAlgorithm.
   */
  com.google.protobuf.ByteString
      getSortAlgorithmBytes();

  /**
   * @return The totalColors.
   */
  long getTotalColors();

  /**
   * @return The totalRegions.
   */
  long getTotalRegions();

  /**
   * @return The sourceFeed.
   */
  java.lang.String getSourceFeed();
  /**
   * @return The bytes for sourceFeed.
   */
  com.google.protobuf.ByteString
      getSourceFeedBytes();
}
