package com.dorrevo.eventscatalog.catalog.games.colorbynumber.comments;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * charactersLimit, textCount and charactersAdded are independent longs, and nothing here keeps
 * charactersAdded within charactersLimit. appLanguage is a plain string, not a checked locale. The
 * remove-text event has the same fields, with charactersRemoved in place of charactersAdded.
 */
public interface AddTextOrBuilder extends MessageOrBuilder {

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
   * Number of characters added
   * </pre>
   *
   * @return The charactersAdded.
   */
  long getCharactersAdded();
}
