package com.dorrevo.eventscatalog.catalog.games.colorbynumber.community;

/**
 * Read-only view shared by the message and its builder. succeeded and beingLoved are independent
 * booleans that default to false, so an unset message reads as not succeeded and not loved.
 * errorCode and errorDomain are free strings.
 */
public interface CommunityToggleLoveOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return The succeeded.
   */
  boolean getSucceeded();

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
   * @return The beingLoved.
   */
  boolean getBeingLoved();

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
   * @return The totalNumberOfLoves.
   */
  long getTotalNumberOfLoves();

  /**
   * @return The errorCode.
   */
  java.lang.String getErrorCode();
  /**
   * @return The bytes for errorCode.
   */
  com.google.protobuf.ByteString
      getErrorCodeBytes();

  /**
   * @return The errorDomain.
   */
  java.lang.String getErrorDomain();
  /**
   * @return The bytes for errorDomain.
   */
  com.google.protobuf.ByteString
      getErrorDomainBytes();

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
