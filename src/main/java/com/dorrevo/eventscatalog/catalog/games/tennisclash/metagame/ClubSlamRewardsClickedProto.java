/*
 * Builds the protobuf file descriptor for one message type once, when the class loads, and exposes
 * it along with that message's descriptor and reflection accessor table. The static block parses
 * the serialized descriptor data against its two dependency descriptors. It then takes the first
 * message type and binds four accessor names to it. Callers read everything through getDescriptor
 * or the package-level fields.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class ClubSlamRewardsClickedProto {
  /**
   * Registers nothing, and the ExtensionRegistry overload below only widens to this one, so both
   * calls are no-ops.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  static final com.google.protobuf.Descriptors.Descriptor messageDescriptor;

  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

  private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;

  static {
    // Serialized descriptor bytes split over concatenated literals; any edit to them changes what
    // the build call below parses.
    String[] descriptions = {
        "\n"
            + "Bcatalog/games/tennisclash/metagame/club_slam_rewards_clicked.proto\022\"catalog.games."
            + "tennisclash.metagame\0327catalog/games/tennisclash/metagame/club_slam_info.proto\0324ca"
            + "talog/games/tennisclash/metagame/player_info.proto\"\330\001\n"
            + "\026ClubSlamRewardsClicked\022C\n"
            + "\013player_info\030\001 \001(\0132..catalog.games.tennisclash.metagame.PlayerInfo\022G\n"
            + "\r"
            + "clubslam_info\030\002"
            + " \001(\0132"
            + "0.catalog.games.tennisclash.metagame.ClubSlamInfo\022\030\n"
            + "\020ranking_position\030\003 \001(\003\022\026\n"
            + "\016current_result\030\004 \001(\tB\354\001\n"
            + "<com.dorrevo.eventscatalog.catalog.games.tennisclash.metagameB\033ClubSlamRewards"
            + "ClickedProtoP\001Zagit.sampleco.example/eventscatalog/eventscatalog-proto/lang/go/ca"
            + "talog/games/tennisclash/metagame\242\002\004CGTM\252\002\"Catalog.Games.Tennisclash.M"
            + "etagameb\006proto3"
    };
    // Each dependency's getDescriptor call here also forces that class's static initialization to
    // finish before parsing this file.
    fileDescriptor =
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptions,
            new com.google.protobuf.Descriptors.FileDescriptor[] {
              com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamInfoProto
                  .getDescriptor(),
              com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto
                  .getDescriptor()
            });
    // Takes the message type by position, not by name, so it depends on this message being first
    // in the parsed file.
    messageDescriptor = getDescriptor().getMessageTypes().get(0);
    // Accessor names pair with the message's fields by index, so count and order must follow the
    // field order: "RankingPosition" at index 2 serves the third field.
    fieldAccessorTable =
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            messageDescriptor,
            new String[] {
              "PlayerInfo", "ClubslamInfo", "RankingPosition", "CurrentResult",
            });
    // Results are discarded; these calls only touch the dependency classes again after the table
    // is built.
    com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamInfoProto
        .getDescriptor();
    com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto
        .getDescriptor();
  }

  /**
   * Returns the descriptor assigned in the static block, so it is set whenever this method can
   * run.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }
}
