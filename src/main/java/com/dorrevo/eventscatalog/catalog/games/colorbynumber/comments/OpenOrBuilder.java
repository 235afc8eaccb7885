package com.dorrevo.eventscatalog.catalog.games.colorbynumber.comments;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * The smallest comments event: only the image id, readable as a String or as UTF-8 bytes.
 */
public interface OpenOrBuilder extends MessageOrBuilder {

  /**
   * <pre>
   * Id of the image
   * </pre>
   *
   * @return The imageId.
   */
  String getImageId();

  /**
   * <pre>
   * Id of the image
   * </pre>
   *
   * @return The bytes for imageId.
   */
  ByteString getImageIdBytes();
}
