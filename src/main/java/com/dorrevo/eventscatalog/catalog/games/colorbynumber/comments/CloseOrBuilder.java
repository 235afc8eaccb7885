package com.dorrevo.eventscatalog.catalog.games.colorbynumber.comments;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * timeElapsed is a bare long, and this type gives no unit for it. A value of 0 also stands for
 * unset.
 */
public interface CloseOrBuilder extends MessageOrBuilder {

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

  /**
   * <pre>
   * Time elapsed
   * </pre>
   *
   * @return The timeElapsed.
   */
  long getTimeElapsed();
}
