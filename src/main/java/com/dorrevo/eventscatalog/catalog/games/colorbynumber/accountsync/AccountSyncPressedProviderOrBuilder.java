package com.dorrevo.eventscatalog.catalog.games.colorbynumber.accountsync;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Provider is a free-form string rather than an enum, so this type does not fix the set of
 * possible values. Either the message or its builder can be read through this view.
 */
public interface AccountSyncPressedProviderOrBuilder extends MessageOrBuilder {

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
   * The provider the user selected.
   * </pre>
   *
   * @return The provider.
   */
  String getProvider();

  /**
   * <pre>
   * The provider the user selected.
   * </pre>
   *
   * @return The bytes for provider.
   */
  ByteString getProviderBytes();
}
