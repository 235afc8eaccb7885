/*
 * Builds, once at class initialization, the protobuf file descriptor for the ClanInfo message and
 * its two nested entry types, plus a reflection accessor table for each. The static block parses
 * the embedded encoded descriptor, takes message and nested-type descriptors by position, and
 * pairs each with the camel-case field names its generated class exposes. Other descriptor holders
 * such as ClanRecruitmentProto pass getDescriptor() as a dependency, which forces this
 * initialization to finish first.
 */
package com.dorrevo.eventscatalog.catalog.clan;

public final class ClanInfoProto {
  private ClanInfoProto() {}
  /**
   * This file declares no extensions, so the lite overload does nothing and the full-registry
   * overload simply delegates to it.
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
    internal_static_catalog_clan_ClanInfo_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_catalog_clan_ClanInfo_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_catalog_clan_ClanInfo_ClanStatisticsEntry_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_catalog_clan_ClanInfo_ClanStatisticsEntry_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_catalog_clan_ClanInfo_MetadataEntry_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_catalog_clan_ClanInfo_MetadataEntry_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The pieces concatenate into one binary-encoded descriptor written with escapes; changing any
    // character changes the bytes and can make parsing below fail.
    String[] descriptorData = {
      "\n\034catalog/clan/clan_info.proto\022\014catalog." +
      "clan\"\211\002\n\010ClanInfo\022\n\n\002id\030\001 \001(\t\022\014\n\004name\030" +
      "\002 \001(\t\022C\n\017clan_statistics\030\003 \003(\0132*.catalo" +
      "g.clan.ClanInfo.ClanStatisticsEntry\0226\n\010m" +
      "etadata\030\004 \003(\0132$.catalog.clan.ClanInfo.Me" +
      "tadataEntry\0325\n\023ClanStatisticsEntry\022\013\n\003ke" +
      "y\030\001 \001(\t\022\r\n\005value\030\002 \001(\001:\0028\001\032/\n\rMetadataE" +
      "ntry\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\0028\001B\233\001" +
      "\n\046com.dorrevo.eventscatalog.catalog" +
      ".clanB\rClanInfoProtoP\001ZKgit.vendorco" +
      ".example/eventscatalog/eventscatalog-proto/l" +
      "ang/go/catalog/clan\242\002\003CCX\252\002\014Catalog.Clan" +
      "b\006proto3"
    };
    // The empty array means this descriptor depends on no other file; if parsing fails, the
    // failure surfaces as an error initializing this class.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
      });
    // Index 0 is ClanInfo, the only top-level message, in the order fixed by the encoded
    // descriptor.
    internal_static_catalog_clan_ClanInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names must follow the message's field order (Id, Name, ClanStatistics, Metadata) because the
    // table resolves the generated accessors from them reflectively.
    internal_static_catalog_clan_ClanInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_catalog_clan_ClanInfo_descriptor,
        new String[] { "Id", "Name", "ClanStatistics", "Metadata", });
    // Nested types are indexed in declaration order inside ClanInfo: 0 is ClanStatisticsEntry and
    // 1, below, is MetadataEntry.
    internal_static_catalog_clan_ClanInfo_ClanStatisticsEntry_descriptor =
      internal_static_catalog_clan_ClanInfo_descriptor.getNestedTypes().get(0);
    // Both entry tables use the same Key and Value pair, so their field counts must stay in step
    // with the nested descriptors.
    internal_static_catalog_clan_ClanInfo_ClanStatisticsEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_catalog_clan_ClanInfo_ClanStatisticsEntry_descriptor,
        new String[] { "Key", "Value", });
    internal_static_catalog_clan_ClanInfo_MetadataEntry_descriptor =
      internal_static_catalog_clan_ClanInfo_descriptor.getNestedTypes().get(1);
    internal_static_catalog_clan_ClanInfo_MetadataEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_catalog_clan_ClanInfo_MetadataEntry_descriptor,
        new String[] { "Key", "Value", });
  }
}
