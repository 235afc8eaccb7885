package com.dorrevo.eventscatalog.catalog.games.colorbynumber.comments;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * isImageAuthor is a boolean without presence, so false covers both a non-author and an unset
 * flag. commenterId is a separate string from the image id.
 */
public interface PressedCreateOrBuilder extends MessageOrBuilder {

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
