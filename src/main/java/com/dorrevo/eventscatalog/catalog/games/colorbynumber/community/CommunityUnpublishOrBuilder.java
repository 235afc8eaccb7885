package com.dorrevo.eventscatalog.catalog.games.colorbynumber.community;

/**
 * Same fields as the report event. With no has-methods, a missing authorId or sourceFeed cannot be
 * told apart from one set to its default.
 */
public interface CommunityUnpublishOrBuilder extends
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
