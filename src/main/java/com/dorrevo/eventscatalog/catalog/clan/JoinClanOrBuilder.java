package com.dorrevo.eventscatalog.catalog.clan;

/**
 * The reason is a plain string, not an enum, so nothing rejects values other than APPLICATION,
 * INVITE or SCRIPT_DECISION. Compare it exactly. Read reasonInfo only together with the reason.
 * Use hasClanInfo to tell an absent clan from an empty default one.
 */
public interface JoinClanOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * Joining user id
   * </pre>
   */
  java.lang.String getPlayerId();
  /**
   * <pre>
   * Joining user id
   * </pre>
   */
  com.google.protobuf.ByteString
      getPlayerIdBytes();

  /**
   * <pre>
   * Reason to join a clan
   * *) APPLICATION: user applied for the clan
   * *) INVITE: user was invited
   * *) SCRIPT_DECISION: Automatic actions from the server
   * </pre>
   */
  java.lang.String getReason();
  /**
   * <pre>
   * Reason to join a clan
   * *) APPLICATION: user applied for the clan
   * *) INVITE: user was invited
   * *) SCRIPT_DECISION: Automatic actions from the server
   * </pre>
   */
  com.google.protobuf.ByteString
      getReasonBytes();

  /**
   * <pre>
   * Additional information regarding the join intent, depending on the reason
   * </pre>
   */
  java.lang.String getReasonInfo();
  /**
   * <pre>
   * Additional information regarding the join intent, depending on the reason
   * </pre>
   */
  com.google.protobuf.ByteString
      getReasonInfoBytes();

  /**
   * <pre>
   * Everything about the clan: id, name and statistics
   * </pre>
   */
  boolean hasClanInfo();
  /**
   * <pre>
   * Everything about the clan: id, name and statistics
   * </pre>
   */
  ClanInfo getClanInfo();
  /**
   * <pre>
   * Everything about the clan: id, name and statistics
   * </pre>
   */
  ClanInfoOrBuilder getClanInfoOrBuilder();
}
