package com.dorrevo.eventscatalog.catalog.games.colorbynumber.comments;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * errorCode is free text identifying the failure. An empty value cannot be told apart from a
 * missing one through this view.
 */
public interface SendingFailedOrBuilder extends MessageOrBuilder {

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
   * Identifier for the error
   * </pre>
   *
   * @return The errorCode.
   */
  String getErrorCode();

  /**
   * <pre>
   * Identifier for the error
   * </pre>
   *
   * @return The bytes for errorCode.
   */
  ByteString getErrorCodeBytes();
}
