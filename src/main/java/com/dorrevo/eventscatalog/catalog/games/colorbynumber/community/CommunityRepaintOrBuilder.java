package com.dorrevo.eventscatalog.catalog.games.colorbynumber.community;

/**
 * Read-only view shared by the message and its builder. totalNumberOfLoves is a 64-bit count where
 * zero is both the default and a real value, so an unset count reads as no loves.
 */
public interface CommunityRepaintOrBuilder extends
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
   * @return The sortAlgorithm.
   */
  java.lang.String getSortAlgorithm();
  /**
   * @return The bytes for sortAlgorithm.
   */
  com.google.protobuf.ByteString
      getSortAlgorithmBytes();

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
