package com.dorrevo.eventscatalog.catalog.games.colorbynumber.comments;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Counterpart of the add-text event, with charactersRemoved instead of charactersAdded; all other
 * fields match by name. The counts are separate longs, so charactersRemoved is not checked against
 * charactersLimit or any earlier added count.
 */
public interface RemoveTextOrBuilder extends MessageOrBuilder {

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
   * Id of the text field
   * </pre>
   *
   * @return The textId.
   */
  String getTextId();

  /**
   * <pre>
   * Id of the text field
   * </pre>
   *
   * @return The bytes for textId.
   */
  ByteString getTextIdBytes();

  /**
   * <pre>
   * Maximum limit of characters for this text field
   * </pre>
   *
   * @return The charactersLimit.
   */
  long getCharactersLimit();

  /**
   * <pre>
   * User&apos;s app language
   * </pre>
   *
   * @return The appLanguage.
   */
  String getAppLanguage();

  /**
   * <pre>
   * User&apos;s app language
   * </pre>
   *
   * @return The bytes for appLanguage.
   */
  ByteString getAppLanguageBytes();

  /**
   * <pre>
   * Number of texts
   * </pre>
   *
   * @return The textCount.
   */
  long getTextCount();

  /**
   * <pre>
   * Number of characters removed
   * </pre>
   *
   * @return The charactersRemoved.
   */
  long getCharactersRemoved();
}
