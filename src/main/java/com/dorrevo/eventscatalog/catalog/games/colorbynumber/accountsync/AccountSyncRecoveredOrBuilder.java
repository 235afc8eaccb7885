package com.dorrevo.eventscatalog.catalog.games.colorbynumber.accountsync;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Has the same counts as the recovery start event, without cause. A long can hold a negative value
 * and nothing here rejects one. Without has-methods, a missing count and 0 read the same.
 */
public interface AccountSyncRecoveredOrBuilder extends MessageOrBuilder {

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
   * The number of user&apos;s followers
   * </pre>
   *
   * @return The followersCount.
   */
  long getFollowersCount();

  /**
   * <pre>
   * The number of recoverable images
   * </pre>
   *
   * @return The recoverableImagesCount.
   */
  long getRecoverableImagesCount();

  /**
   * <pre>
   * The number of user&apos;s published images
   * </pre>
   *
   * @return The publishedImagesCount.
   */
  long getPublishedImagesCount();

  /**
   * <pre>
   * The number of user&apos;s total images
   * </pre>
   *
   * @return The totalImagesCount.
   */
  long getTotalImagesCount();
}
