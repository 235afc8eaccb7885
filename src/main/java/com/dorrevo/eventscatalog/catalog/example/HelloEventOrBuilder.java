package com.dorrevo.eventscatalog.catalog.example;

/**
 * The timestamp is an int of seconds, so it cannot hold values above 2147483647.
 * getGreetingKindValue returns the raw number even when it matches no named GreetingKind constant,
 * so use it when unknown kinds must be kept.
 */
public interface HelloEventOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * Name of the person to be saluted
   * </pre>
   */
  java.lang.String getName();
  /**
   * <pre>
   * Name of the person to be saluted
   * </pre>
   */
  com.google.protobuf.ByteString
      getNameBytes();

  /**
   * <pre>
   * Language of the greeting (en-US, es-AR...)
   * </pre>
   */
  java.lang.String getLanguage();
  /**
   * <pre>
   * Language of the greeting (en-US, es-AR...)
   * </pre>
   */
  com.google.protobuf.ByteString
      getLanguageBytes();

  /**
   * <pre>
   * Location where the player was when the greeting happened
   * </pre>
   */
  java.lang.String getLocation();
  /**
   * <pre>
   * Location where the player was when the greeting happened
   * </pre>
   */
  com.google.protobuf.ByteString
      getLocationBytes();

  /**
   * <pre>
   * Timestamp of the greeting in seconds.
   * </pre>
   */
  int getTimestamp();

  /**
   * <pre>
   * The type of greeting ("Hello", "Hola",...)
   * </pre>
   */
  int getGreetingKindValue();
  /**
   * <pre>
   * The type of greeting ("Hello", "Hola",...)
   * </pre>
   */
  GreetingKind getGreetingKind();
}
