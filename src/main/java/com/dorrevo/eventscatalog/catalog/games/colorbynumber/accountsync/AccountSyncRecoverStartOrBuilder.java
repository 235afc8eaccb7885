package com.dorrevo.eventscatalog.catalog.games.colorbynumber.accountsync;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * The widest accountsync view: three strings plus four 64-bit counts, with cause as free text. The
 * counts are independent, so for example recoverableImagesCount 5 with totalImagesCount 3 is
 * representable. An unset count is indistinguishable from 0.
 */
public interface AccountSyncRecoverStartOrBuilder extends MessageOrBuilder {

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
   * The user id for the account being affected
   * </pre>
   *
   * @return The userId.
   */
  String getUserId();

  /**
   * <pre>
   * The user id for the account being affected
   * </pre>
   *
   * @return The bytes for userId.
   */
  ByteString getUserIdBytes();

  /**
   * <pre>
   * The cause of the start of recovery
   * </pre>
   *
   * @return The cause.
   */
  String getCause();

  /**
   * <pre>
   * The cause of the start of recovery
   * </pre>
   *
   * @return The bytes for cause.
   */
  ByteString getCauseBytes();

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
