package com.dorrevo.eventscatalog.catalog.games.colorbynumber.accountsync;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * The error code is a string rather than an enum, so any text may appear and it must be matched as
 * text. Its Bytes getter returns the same value as UTF-8.
 */
public interface AccountSyncLoginFailureOrBuilder extends MessageOrBuilder {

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
   * The user id of the failed attempt to log in
   * </pre>
   *
   * @return The userId.
   */
  String getUserId();

  /**
   * <pre>
   * The user id of the failed attempt to log in
   * </pre>
   *
   * @return The bytes for userId.
   */
  ByteString getUserIdBytes();

  /**
   * <pre>
   * The error code of the failed login
   * </pre>
   *
   * @return The errorCode.
   */
  String getErrorCode();

  /**
   * <pre>
   * The error code of the failed login
   * </pre>
   *
   * @return The bytes for errorCode.
   */
  ByteString getErrorCodeBytes();
}
