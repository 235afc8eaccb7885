package com.dorrevo.eventscatalog.catalog.clan;

/**
 * The reason is a free string; VOLUNTARILY and SCRIPT_DECISION are expected, but nothing enforces
 * them. reasonInfo only makes sense alongside the reason. Since getClanInfo returns the default
 * instance when unset, check hasClanInfo before reading the clan id or name.
 */
public interface LeaveClanOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * The user that left the clan
   * </pre>
   */
  java.lang.String getPlayerId();
  /**
   * <pre>
   * The user that left the clan
   * </pre>
   */
  com.google.protobuf.ByteString
      getPlayerIdBytes();

  /**
   * <pre>
   * Information regarding the clan
   * </pre>
   */
  boolean hasClanInfo();
  /**
   * <pre>
   * Information regarding the clan
   * </pre>
   */
  ClanInfo getClanInfo();
  /**
   * <pre>
   * Information regarding the clan
   * </pre>
   */
  ClanInfoOrBuilder getClanInfoOrBuilder();

  /**
   * <pre>
   * Reason to leave a clan
   * *) VOLUNTARILY: user decided to leave the clan
   * *) SCRIPT_DECISION: Automatic actions from the server
   * </pre>
   */
  java.lang.String getReason();
  /**
   * <pre>
   * Reason to leave a clan
   * *) VOLUNTARILY: user decided to leave the clan
   * *) SCRIPT_DECISION: Automatic actions from the server
   * </pre>
   */
  com.google.protobuf.ByteString
      getReasonBytes();

  /**
   * <pre>
   * Additional information regarding the leaving intent, depending on the reason
   * </pre>
   */
  java.lang.String getReasonInfo();
  /**
   * <pre>
   * Additional information regarding the leaving intent, depending on the reason
   * </pre>
   */
  com.google.protobuf.ByteString
      getReasonInfoBytes();
}
