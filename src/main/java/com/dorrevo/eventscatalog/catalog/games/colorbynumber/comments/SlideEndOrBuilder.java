package com.dorrevo.eventscatalog.catalog.games.colorbynumber.comments;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Has the same ids as the slide start event plus areOptionsVisible. That flag has no presence, so
 * false means either the options were hidden or the flag was never set.
 */
public interface SlideEndOrBuilder extends MessageOrBuilder {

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

  /**
   * <pre>
   * Are options visible to the user
   * </pre>
   *
   * @return The areOptionsVisible.
   */
  boolean getAreOptionsVisible();
}
