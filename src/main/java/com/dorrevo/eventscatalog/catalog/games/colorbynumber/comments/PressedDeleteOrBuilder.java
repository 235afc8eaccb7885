package com.dorrevo.eventscatalog.catalog.games.colorbynumber.comments;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * The two author flags are independent booleans, so a commenter may be image author, comment
 * author, both or neither. Unset flags read as false, so false does not prove the field was
 * written.
 */
public interface PressedDeleteOrBuilder extends MessageOrBuilder {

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
   * Is the commenter the comment author
   * </pre>
   *
   * @return The isCommentAuthor.
   */
  boolean getIsCommentAuthor();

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
