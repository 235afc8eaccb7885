package com.dorrevo.eventscatalog.catalog.games.colorbynumber.comments;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Carries the image id and the id of the comment that was sent. Both are strings, and each has a
 * UTF-8 bytes getter.
 */
public interface SentOrBuilder extends MessageOrBuilder {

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
   * Id of the Comment
   * </pre>
   *
   * @return The commentId.
   */
  String getCommentId();

  /**
   * <pre>
   * Id of the Comment
   * </pre>
   *
   * @return The bytes for commentId.
   */
  ByteString getCommentIdBytes();
}
