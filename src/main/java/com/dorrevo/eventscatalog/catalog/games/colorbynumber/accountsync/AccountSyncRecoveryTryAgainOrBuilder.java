package com.dorrevo.eventscatalog.catalog.games.colorbynumber.accountsync;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Has the same two identifiers as the recovery lock and unlock events. Absent and empty strings
 * cannot be told apart through these getters.
 */
public interface AccountSyncRecoveryTryAgainOrBuilder extends MessageOrBuilder {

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
