package com.dorrevo.eventscatalog.catalog.games.colorbynumber.community;

/**
 * Read-only view shared by the message and its builder. imageTags is an ordered list that may hold
 * repeats; getImageTags throws IndexOutOfBoundsException for an index outside zero to count minus
 * one.
 */
public interface CommunityPublishedImageOrBuilder extends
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
   * @return A list containing the imageTags.
   */
  java.util.List<java.lang.String>
      getImageTagsList();
  /**
   * @return The count of imageTags.
   */
  int getImageTagsCount();
  /**
   * @param index The index of the element to return.
   * @return The imageTags at the given index.
   */
  java.lang.String getImageTags(int index);
  /**
   * @param index The index of the value to return.
   * @return The bytes of the imageTags at the given index.
   */
  com.google.protobuf.ByteString
      getImageTagsBytes(int index);
}
