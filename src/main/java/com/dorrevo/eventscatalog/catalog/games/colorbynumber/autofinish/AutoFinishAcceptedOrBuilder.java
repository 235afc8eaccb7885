package com.dorrevo.eventscatalog.catalog.games.colorbynumber.autofinish;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Placement is free text naming where the popup fired. The accepted, rejected and triggered events
 * all share this field.
 */
public interface AutoFinishAcceptedOrBuilder extends MessageOrBuilder {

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
