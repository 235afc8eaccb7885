package com.dorrevo.eventscatalog.catalog.games.colorbynumber.community;

/**
 * Carries only the local image id and placement; unlike the published event, there is no social
 * image id here.
 */
public interface CommunityImagePublishFailedOrBuilder extends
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
