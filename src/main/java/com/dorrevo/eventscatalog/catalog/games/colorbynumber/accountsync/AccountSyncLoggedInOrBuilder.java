package com.dorrevo.eventscatalog.catalog.games.colorbynumber.accountsync;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * The four counts are separate 64-bit fields. Nothing here ties recoverableImagesCount or
 * publishedImagesCount to totalImagesCount, so neither is bounded by it. Without has-methods, an
 * unset count cannot be told from a real zero.
 */
public interface AccountSyncLoggedInOrBuilder extends MessageOrBuilder {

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
   * The number of recoverable images
   * </pre>
   *
   * @return The recoverableImagesCount.
   */
  long getRecoverableImagesCount();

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
   * The number of the user&apos;s published images
   * </pre>
   *
   * @return The publishedImagesCount.
   */
  long getPublishedImagesCount();

  /**
   * <pre>
   * The number of the user&apos;s total images
   * </pre>
   *
   * @return The totalImagesCount.
   */
  long getTotalImagesCount();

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
}
