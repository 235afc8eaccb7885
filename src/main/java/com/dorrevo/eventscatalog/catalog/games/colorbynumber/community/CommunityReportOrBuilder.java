package com.dorrevo.eventscatalog.catalog.games.colorbynumber.community;

/**
 * Same identity and love-count fields as the repaint event, but with no sortAlgorithm. An unset
 * count reads as zero.
 */
public interface CommunityReportOrBuilder extends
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
   * @return The totalNumberOfLoves.
   */
  long getTotalNumberOfLoves();

  /**
   * @return The authorId.
   */
  java.lang.String getAuthorId();
  /**
   * @return The bytes for authorId.
   */
  com.google.protobuf.ByteString
      getAuthorIdBytes();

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
