package com.dorrevo.eventscatalog.catalog.games.colorbynumber.autofinish;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Single-field view. An unset placement reads as an empty string, and there is no has-method to
 * tell otherwise.
 */
public interface AutoFinishRejectedOrBuilder extends MessageOrBuilder {

  /**
   * <pre>
   * The placement in which the auto finish popup was triggered.
   * </pre>
   *
   * @return The placement.
   */
  String getPlacement();

  /**
   * <pre>
   * The placement in which the auto finish popup was triggered.
   * </pre>
   *
   * @return The bytes for placement.
   */
  ByteString getPlacementBytes();
}
