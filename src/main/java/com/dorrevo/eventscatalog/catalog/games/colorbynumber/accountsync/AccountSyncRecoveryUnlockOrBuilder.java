package com.dorrevo.eventscatalog.catalog.games.colorbynumber.accountsync;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Declares the same syncId and userId fields as the lock event, so only the message type tells an
 * unlock from a lock.
 */
public interface AccountSyncRecoveryUnlockOrBuilder extends MessageOrBuilder {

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
}
