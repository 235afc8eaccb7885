package com.dorrevo.eventscatalog.catalog.games.colorbynumber.accountsync;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Exposes the sync id and the user id and nothing else. There are no has-methods, so an absent id
 * and an empty id read the same.
 */
public interface AccountSyncPressedTryAgainOrBuilder extends MessageOrBuilder {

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
}
