package com.dorrevo.eventscatalog.catalog.games.colorbynumber.accountsync;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Has the same three string fields as the login failure event. errorCode is carried as text rather
 * than an enumerated value, so any string, including an empty one, is possible.
 */
public interface AccountSyncRecoverFailureOrBuilder extends MessageOrBuilder {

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
   * The user id of the failed recovery attempt
   * </pre>
   *
   * @return The userId.
   */
  String getUserId();

  /**
   * <pre>
   * The user id of the failed recovery attempt
   * </pre>
   *
   * @return The bytes for userId.
   */
  ByteString getUserIdBytes();

  /**
   * <pre>
   * The error code associated with the failure
   * </pre>
   *
   * @return The errorCode.
   */
  String getErrorCode();

  /**
   * <pre>
   * The error code associated with the failure
   * </pre>
   *
   * @return The bytes for errorCode.
   */
  ByteString getErrorCodeBytes();
}
