package com.dorrevo.eventscatalog.catalog.games.colorbynumber.comments;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * textArray is a repeated string. getTextArrayCount gives its size, and getTextArray(index)
 * accepts 0 to count minus 1; other indices throw. textCount is a separate field and need not
 * match the list, for example 3 against a list of 2.
 */
public interface SendRequiredOrBuilder extends MessageOrBuilder {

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
   * @return A list containing the textArray.
   */
  List<String>
      getTextArrayList();
  /**
   * @return The count of textArray.
   */
  int getTextArrayCount();
  /**
   * @param index The index of the element to return.
   * @return The textArray at the given index.
   */
  String getTextArray(int index);
  /**
   * @param index The index of the value to return.
   * @return The bytes of the textArray at the given index.
   */
  ByteString
      getTextArrayBytes(int index);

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
   * Number of characters
   * </pre>
   *
   * @return The charactersCount.
   */
  long getCharactersCount();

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
}
