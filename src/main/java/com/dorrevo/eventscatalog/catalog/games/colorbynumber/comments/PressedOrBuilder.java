package com.dorrevo.eventscatalog.catalog.games.colorbynumber.comments;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Has the same fields as the delete-press event except isCommentAuthor, which this type lacks.
 * isImageAuthor reads false both when unset and when the commenter is not the author.
 */
public interface PressedOrBuilder extends MessageOrBuilder {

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
   * Is the commenter the image author
   * </pre>
   *
   * @return The isImageAuthor.
   */
  boolean getIsImageAuthor();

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
