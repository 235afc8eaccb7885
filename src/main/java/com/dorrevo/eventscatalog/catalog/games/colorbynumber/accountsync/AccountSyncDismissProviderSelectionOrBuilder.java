package com.dorrevo.eventscatalog.catalog.games.colorbynumber.accountsync;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Accepts either the built message or a builder still being filled. Path records where the
 * dismissal came from. With no has-method, an absent path cannot be told apart from an empty
 * string.
 */
public interface AccountSyncDismissProviderSelectionOrBuilder extends MessageOrBuilder {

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
   * The flow path the dismissal was coming from
   * </pre>
   *
   * @return The path.
   */
  String getPath();

  /**
   * <pre>
   * The flow path the dismissal was coming from
   * </pre>
   *
   * @return The bytes for path.
   */
  ByteString getPathBytes();
}
