package com.dorrevo.eventscatalog.catalog.games.colorbynumber.community;

/**
 * Single-field view; an image id that was never set reads as its default.
 */
public interface CommunityExpandedFailedLoadImageOrBuilder extends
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
}
