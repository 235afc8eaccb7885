package com.dorrevo.eventscatalog.catalog.games.colorbynumber.accountsync;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Declares the same four counts as the logged-in event, but in a different order. The getter order
 * carries no meaning, so map between the two events by field name, not by position.
 */
public interface AccountSyncPressedLoginOrBuilder extends MessageOrBuilder {

  /**
   * <pre>
   * The sync id for this flow
   * </pre>
   *
   * @return The syncId.
   */
  String getSyncId();

  /**
   * <pre>
   * The sync id for this flow
   * </pre>
   *
   * @return The bytes for syncId.
   */
  ByteString getSyncIdBytes();

  /**
   * <pre>
   * The user account id
   * </pre>
   *
   * @return The userId.
   */
  String getUserId();

  /**
   * <pre>
   * The user account id
   * </pre>
   *
   * @return The bytes for userId.
   */
  ByteString getUserIdBytes();

  /**
   * <pre>
   * The followersCount
   * </pre>
   *
   * @return The followersCount.
   */
  long getFollowersCount();

  /**
   * <pre>
   * The publishedImagesCount
   * </pre>
   *
   * @return The publishedImagesCount.
   */
  long getPublishedImagesCount();

  /**
   * <pre>
   * The recoverableImagesCount
   * </pre>
   *
   * @return The recoverableImagesCount.
   */
  long getRecoverableImagesCount();

  /**
   * <pre>
   * The totalImagesCount
   * </pre>
   *
   * @return The totalImagesCount.
   */
  long getTotalImagesCount();
}
