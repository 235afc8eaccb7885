package com.dorrevo.eventscatalog.catalog.clan;

/**
 * Two player ids with opposite roles: getPlayerId is the one who invited and getPlayerIdInvited
 * the one invited. Check hasClanInfo first, because getClanInfo returns the default instance when
 * unset.
 */
public interface InviteOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * The user that invited
   * </pre>
   */
  java.lang.String getPlayerId();
  /**
   * <pre>
   * The user that invited
   * </pre>
   */
  com.google.protobuf.ByteString
      getPlayerIdBytes();

  /**
   * <pre>
   * The user being invited
   * </pre>
   */
  java.lang.String getPlayerIdInvited();
  /**
   * <pre>
   * The user being invited
   * </pre>
   */
  com.google.protobuf.ByteString
      getPlayerIdInvitedBytes();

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
}
