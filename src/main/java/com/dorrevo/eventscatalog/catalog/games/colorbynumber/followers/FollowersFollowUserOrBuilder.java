package com.dorrevo.eventscatalog.catalog.games.colorbynumber.followers;

/**
 * Read-only view shared by the message and its builder. Both user ids and followView are plain
 * strings with no has-methods, so an unset id reads as its default.
 */
public interface FollowersFollowUserOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return The userFollowing.
   */
  java.lang.String getUserFollowing();
  /**
   * @return The bytes for userFollowing.
   */
  com.google.protobuf.ByteString
      getUserFollowingBytes();

  /**
   * @return The userFollowed.
   */
  java.lang.String getUserFollowed();
  /**
   * @return The bytes for userFollowed.
   */
  com.google.protobuf.ByteString
      getUserFollowedBytes();

  /**
   * @return The followView.
   */
  java.lang.String getFollowView();
  /**
   * @return The bytes for followView.
   */
  com.google.protobuf.ByteString
      getFollowViewBytes();
}
