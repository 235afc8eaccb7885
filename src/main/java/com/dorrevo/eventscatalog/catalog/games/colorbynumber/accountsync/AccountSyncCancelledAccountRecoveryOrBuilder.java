package com.dorrevo.eventscatalog.catalog.games.colorbynumber.accountsync;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the message and its builder, so code taking this type accepts either. With
 * no has-methods, an unset syncId, userId or path reads the same as an empty one.
 */
public interface AccountSyncCancelledAccountRecoveryOrBuilder extends MessageOrBuilder {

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
   * The flow path taken before cancelling recovery
   * </pre>
   *
   * @return The path.
   */
  String getPath();

  /**
   * <pre>
   * The flow path taken before cancelling recovery
   * </pre>
   *
   * @return The bytes for path.
   */
  ByteString getPathBytes();
}
