/*
 * Builds, once at class initialization, the protobuf file descriptor for the JoinClan, LeaveClan
 * and Invite messages and one reflection accessor table per message. The static block parses the
 * embedded encoded descriptor against ClanInfoProto's descriptor, because each message holds a
 * ClanInfo field, then takes message descriptors by position and pairs each with its camel-case
 * field names. ClanInfoProto must therefore initialize first, which the dependency array ensures.
 */
package com.dorrevo.eventscatalog.catalog.clan;

public final class ClanRecruitmentProto {
  private ClanRecruitmentProto() {}
  /**
   * No extensions are declared, so the lite overload does nothing and the full-registry overload
   * delegates to it.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_catalog_clan_JoinClan_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_catalog_clan_JoinClan_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_catalog_clan_LeaveClan_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_catalog_clan_LeaveClan_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_catalog_clan_Invite_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_catalog_clan_Invite_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The concatenated pieces form one binary-encoded descriptor; any character change alters its
    // bytes and can break parsing.
    String[] descriptorData = {
      "\n#catalog/clan/clan_recruitment.proto\022\014ca" +
      "talog.clan\032\034catalog/clan/clan_info.proto" +
      "\"m\n\010JoinClan\022\021\n\tplayer_id\030\001 \001(\t\022\016\n\006reaso" +
      "n\030\002 \001(\t\022\023\n\013reason_info\030\003 \001(\t\022)\n\tclan_inf" +
      "o\030\004 \001(\0132\026.catalog.clan.ClanInfo\"n\n\tLeave" +
      "Clan\022\021\n\tplayer_id\030\001 \001(\t\022\016\n\006reason\030\002 \001(\t\022" +
      "\023\n\013reason_info\030\003 \001(\t\022)\n\tclan_info\030\004 \001(\0132" +
      "\026.catalog.clan.ClanInfo\"a\n\006Invite\022\021\n\tpla" +
      "yer_id\030\001 \001(\t\022)\n\tclan_info\030\002 \001(\0132\026.catalo" +
      "g.clan.ClanInfo\022\031\n\021player_id_invited\030\003 \001" +
      "(\tB\242\001\n\046com.dorrevo.eventscatalog.ca" +
      "talog.clanB\024ClanRecruitmentProtoP\001ZKgit." +
      "vendorco.example/eventscatalog/eventscat" +
      "alog-proto/lang/go/catalog/clan\242\002\003CCX\252\002\014" +
      "Catalog.Clanb\006proto3"
    };
    // The dependency array must include ClanInfoProto's descriptor so the ClanInfo fields in all
    // three messages resolve; calling its getDescriptor here also runs ClanInfoProto's static
    // initializer first.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.dorrevo.eventscatalog.catalog.clan.ClanInfoProto.getDescriptor(),
        });
    // Messages are indexed in declaration order: 0 is JoinClan, 1 is LeaveClan, 2 is Invite.
    internal_static_catalog_clan_JoinClan_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // JoinClan and LeaveClan declare the same four fields in the same order, so their tables share
    // one name list.
    internal_static_catalog_clan_JoinClan_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_catalog_clan_JoinClan_descriptor,
        new String[] { "PlayerId", "Reason", "ReasonInfo", "ClanInfo", });
    internal_static_catalog_clan_LeaveClan_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_catalog_clan_LeaveClan_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_catalog_clan_LeaveClan_descriptor,
        new String[] { "PlayerId", "Reason", "ReasonInfo", "ClanInfo", });
    internal_static_catalog_clan_Invite_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Invite's names follow its own field order, with ClanInfo second and PlayerIdInvited third,
    // unlike the other two messages.
    internal_static_catalog_clan_Invite_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_catalog_clan_Invite_descriptor,
        new String[] { "PlayerId", "ClanInfo", "PlayerIdInvited", });
    // The returned descriptor is discarded; the call only ensures ClanInfoProto's class
    // initialization has completed.
    com.dorrevo.eventscatalog.catalog.clan.ClanInfoProto.getDescriptor();
  }
}
