package com.dorrevo.eventscatalog.catalog.games.colorbynumber.importrevamp;

import com.google.protobuf.MessageOrBuilder;
import com.dorrevo.eventscatalog.catalog.games.colorbynumber.ImageOrigin;

/**
 * An unset imageOrigin reads as enum number 0. getImageOriginValue keeps numbers that ImageOrigin
 * has no constant for.
 */
public interface PaintStartPressedOrBuilder extends MessageOrBuilder {

  /**
   * <pre>
   * Origin of the image
   * </pre>
   *
   * @return The enum numeric value on the wire for imageOrigin.
   */
  int getImageOriginValue();
  /**
   * <pre>
   * Origin of the image
   * </pre>
   *
   * @return The imageOrigin.
   */
  ImageOrigin getImageOrigin();
}
