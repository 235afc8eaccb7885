package com.dorrevo.eventscatalog.catalog.games.colorbynumber.comments;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Carries the image, comment and commenter ids but no visibility flag. That flag appears on the
 * slide end event instead.
 */
public interface SlideStartOrBuilder extends MessageOrBuilder {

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

  /**
   * <pre>
   * Id of the commenter
   * </pre>
   *
   * @return The commenterId.
   */
  String getCommenterId();

  /**
   * <pre>
   * Id of the commenter
   * </pre>
   *
   * @return The bytes for commenterId.
   */
  ByteString getCommenterIdBytes();
}
