package com.dorrevo.eventscatalog.catalog.games.colorbynumber.autofinish;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Shares its single placement field with the accepted and rejected events, so outcomes can be
 * grouped by placement.
 */
public interface AutoFinishPopupTriggeredOrBuilder extends MessageOrBuilder {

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
