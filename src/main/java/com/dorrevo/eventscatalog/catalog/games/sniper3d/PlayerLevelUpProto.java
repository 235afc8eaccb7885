/*
 * Builds, when the class loads, the protobuf file descriptor for one message type with two fields,
 * and holds it for the generated message class in this package. The static initializer parses the
 * serialized descriptor text, takes the first message type from it, and binds a reflection
 * accessor table to that type using the listed field names. Everything is set once during class
 * initialization, so the static fields are ready before any caller can read them.
 */
package com.dorrevo.eventscatalog.catalog.games.sniper3d;

public final class PlayerLevelUpProto {
  /**
   * The file declares no extensions, so this method adds nothing to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The full-registry overload casts and forwards to the lite version, so both overloads behave
    // the same.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Descriptor of the file's only message type, read from index 0 of the file's message types.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_catalog_games_sniper3d_PlayerLevelUp_descriptor;
  /**
   * Reflection table that pairs each listed name, in field order, with the generated message's
   * accessor methods.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_catalog_games_sniper3d_PlayerLevelUp_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n,catalog/games/sniper3d/player_level_up" +
      ".proto\022\026catalog.games.sniper3d\"E\n\rPlayer" +
      "LevelUp\022\036\n\026economy_transaction_id\030\001 \001(\t\022" +
      "\024\n\014player_level\030\002 \001(\003B\303\001\n5com.topfreegam" +
      "es.eventscatalog.catalog.games.sniper3dB" +
      "\022PlayerLevelUpProtoP\001ZUgit.catalogs." +
      "example/eventscatalog/eventscatalog-proto/la" +
      "ng/go/catalog/games/sniper3d\242\002\003CGS\252\002\026Ca" +
      "talog.Games.Sniper3db\006proto3"
    };
    // The dependency array is empty because this descriptor imports no other proto file.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    internal_static_catalog_games_sniper3d_PlayerLevelUp_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_catalog_games_sniper3d_PlayerLevelUp_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_catalog_games_sniper3d_PlayerLevelUp_descriptor,
        new java.lang.String[] { "EconomyTransactionId", "PlayerLevel", });
  }
}
