package com.dorrevo.eventscatalog.catalog.games.colorbynumber.community;

/**
 * Read-only view shared by the message and its builder. errorCode and sortAlgorithm are free
 * strings, not enums, so their values are not checked against any fixed set.
 */
public interface CommunityEventRegisterFailedOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return The eventId.
   */
  java.lang.String getEventId();
  /**
   * @return The bytes for eventId.
   */
  com.google.protobuf.ByteString
      getEventIdBytes();

  /**
   * @return The socialImageId.
   */
  java.lang.String getSocialImageId();
  /**
   * @return The bytes for socialImageId.
   */
  com.google.protobuf.ByteString
      getSocialImageIdBytes();

  /**
   * @return The errorCode.
   */
  java.lang.String getErrorCode();
  /**
   * @return The bytes for errorCode.
   */
  com.google.protobuf.ByteString
      getErrorCodeBytes();

  /**
   * @return The sortAlgorithm.
   */
  java.lang.String getSortAlgorithm();
  /**
   * @return The bytes for sortAlgorithm.
   */
  com.google.protobuf.ByteString
      getSortAlgorithmBytes();
}
