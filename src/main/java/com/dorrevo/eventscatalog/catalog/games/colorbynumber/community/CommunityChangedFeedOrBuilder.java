package com.dorrevo.eventscatalog.catalog.games.colorbynumber.community;

/**
 * Read-only view shared by the message and its builder, so code taking this type accepts either.
 * With no has-methods, a tab, date or id that was never set reads the same as one set to its
 * default.
 */
public interface CommunityChangedFeedOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return The toTab.
   */
  java.lang.String getToTab();
  /**
   * @return The bytes for toTab.
   */
  com.google.protobuf.ByteString
      getToTabBytes();

  /**
   * <pre>
   * The tab before the change
   * </pre>
   *
   * @return The fromTab.
   */
  java.lang.String getFromTab();
  /**
   * <pre>
   * The tab before the change
   * </pre>
   *
   * @return The bytes for fromTab.
   */
  com.google.protobuf.ByteString
      getFromTabBytes();

  /**
   * @return The highlightImageDays.
   */
  long getHighlightImageDays();

  /**
   * @return The lastSharedImageDate.
   */
  java.lang.String getLastSharedImageDate();
  /**
   * @return The bytes for lastSharedImageDate.
   */
  com.google.protobuf.ByteString
      getLastSharedImageDateBytes();

  /**
   * @return The lastSharedImageId.
   */
  java.lang.String getLastSharedImageId();
  /**
   * @return The bytes for lastSharedImageId.
   */
  com.google.protobuf.ByteString
      getLastSharedImageIdBytes();

  /**
   * @return The highlightImageEnabled.
   */
  boolean getHighlightImageEnabled();
}
