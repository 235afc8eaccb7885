package com.dorrevo.eventscatalog.catalog.games.colorbynumber.accountsync;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of the confirm event. getUserId and getUserIdBytes return the same value, the
 * second as UTF-8 bytes.
 */
public interface AccountSyncConfirmAccountRecoverOrBuilder extends MessageOrBuilder {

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
   * The user id of the recovered account
   * </pre>
   *
   * @return The userId.
   */
  String getUserId();

  /**
   * <pre>
   * The user id of the recovered account
   * </pre>
   *
   * @return The bytes for userId.
   */
  ByteString getUserIdBytes();
}
