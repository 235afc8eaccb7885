/*
 * Builds and holds the protobuf file descriptor for two clan analytics message types, along with
 * each message's descriptor and the field accessor table used for reflective field access. A
 * static initializer parses the serialized descriptor data, then picks each message type by index
 * and pairs it with its field names. Both extension-registration overloads end up doing nothing.
 */
package com.dorrevo.eventscatalog.catalog.games.sniper3d;

public final class ClanTypesProto {

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Casts and forwards to the lite overload, so both overloads share its empty body.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_catalog_games_sniper3d_ClanAnalyticsIdData_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_catalog_games_sniper3d_ClanAnalyticsIdData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_catalog_games_sniper3d_ClanAnalyticsWarResultData_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_catalog_games_sniper3d_ClanAnalyticsWarResultData_fieldAccessorTable;

  /**
   * Returns the descriptor built in the static block, so it is already set whenever a caller can
   * reach this method.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized descriptor is split across concatenated literals that join into this single
    // array element.
    java.lang.String[] descriptorData = {
      "\n\'catalog/games/sniper3d/clan_types.prot" +
      "o\022\026catalog.games.sniper3d\"/\n\023ClanAnalyt" +
      "icsIdData\022\n\n\002id\030\001 \001(\t\022\014\n\004name\030\002 \001(\t\"\331\001\n" +
      "\032ClanAnalyticsWarResultData\022\016\n\006result\030\001 " +
      "\001(\003\022\022\n\nclan_score\030\002 \001(\003\022\024\n\014player_score" +
      "\030\003 \001(\003\022 \n\030number_of_active_members\030\004 \001(\003" +
      "\022\033\n\023points_differential\030\005 \001(\003\022B\n\ropponen" +
      "t_clan\030\006 \001(\0132+.catalog.games.sniper3d.Cl" +
      "anAnalyticsIdDataB\272\001\n\060com.dorrevo.e" +
      "ventscatalog.catalog.games.sniper3dB\016Cla" +
      "nTypesProtoP\001ZUrepo.company.example/even" +
      "tscatalog/eventscatalog-proto/lang/go/ca" +
      "talog/games/sniper3d\242\002\003CGS\252\002\026Catalog.Ga" +
      "mes.Sniper3Db\006proto3"
    };
    // Passes an empty dependency array, so every type the descriptor refers to must be declared
    // within it.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // Index 0 depends on message declaration order in the descriptor data; reordering the messages
    // would swap these lookups.
    internal_static_catalog_games_sniper3d_ClanAnalyticsIdData_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The accessor table looks up accessor methods by these camel-case names, listed in field
    // order.
    internal_static_catalog_games_sniper3d_ClanAnalyticsIdData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_catalog_games_sniper3d_ClanAnalyticsIdData_descriptor,
        new java.lang.String[] { "Id", "Name", });
    internal_static_catalog_games_sniper3d_ClanAnalyticsWarResultData_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Six names, one for each field of the second message, in field-number order.
    internal_static_catalog_games_sniper3d_ClanAnalyticsWarResultData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_catalog_games_sniper3d_ClanAnalyticsWarResultData_descriptor,
        new java.lang.String[] { "Result", "ClanScore", "PlayerScore", "NumberOfActiveMembers", "PointsDifferential", "OpponentClan", });
  }
}
