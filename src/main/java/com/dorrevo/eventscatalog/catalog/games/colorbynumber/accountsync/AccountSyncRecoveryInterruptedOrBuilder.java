package com.dorrevo.eventscatalog.catalog.games.colorbynumber.accountsync;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Identifier-only event. The two getters for each field return the same text, one as a String and
 * one as a UTF-8 ByteString.
 */
public interface AccountSyncRecoveryInterruptedOrBuilder extends MessageOrBuilder {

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
