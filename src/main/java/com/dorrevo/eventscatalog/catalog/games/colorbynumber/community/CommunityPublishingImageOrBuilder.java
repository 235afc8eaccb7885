package com.dorrevo.eventscatalog.catalog.games.colorbynumber.community;

/**
 * Same two fields as the publish-failed event, and like it there is no social image id.
 */
public interface CommunityPublishingImageOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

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
   * @return The placement.
   */
  java.lang.String getPlacement();
  /**
   * @return The bytes for placement.
   */
  com.google.protobuf.ByteString
      getPlacementBytes();
}
