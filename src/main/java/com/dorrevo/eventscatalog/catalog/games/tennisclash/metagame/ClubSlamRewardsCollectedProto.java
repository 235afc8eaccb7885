/*
 * Builds, once at class load, the protobuf file descriptor for a single message, reusing the
 * descriptors of three dependency files. The static block first resolves those dependencies and
 * parses the serialized descriptor data against them. It then selects the first message type and
 * creates a reflection accessor table for its nine fields. The shared fields and getDescriptor
 * expose the result to the rest of the package. Static initialization finishes before any of them
 * can be read.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class ClubSlamRewardsCollectedProto {
  /**
   * Empty body; the ExtensionRegistry overload casts and forwards here, so neither registers
   * anything.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  static final com.google.protobuf.Descriptors.Descriptor messageDescriptor;

  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

  private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;

  static {
    // Descriptor data as escaped byte literals joined into one string; the parser reads it byte
    // for byte.
    String[] descriptions = {
        "\n"
            + "Dcatalog/games/tennisclash/metagame/club_slam_rewards_collected.proto\022\"catalog.games"
            + ".tennisclash.metagame\0327catalog/games/tennisclash/metagame/club_slam_info.proto\0324c"
            + "atalog/games/tennisclash/metagame/player_info.proto\0324catalog/games/tennisclash/met"
            + "agame/reward_item.proto\"\347\002\n"
            + "\030ClubSlamRewardsCollected\022C\n"
            + "\013player_info\030\001 \001(\0132..catalog.games.tennisclash.metagame.PlayerInfo\022G\n\r"
            + "clubslam_info\030\002 \001(\0132"
            + "0.catalog.games.tennisclash.metagame.ClubSlamInfo\022D\n"
            + "\014reward_items\030\003 \003(\0132..catalog.games.tennisclash.metagame.RewardItem\022\016\n"
            + "\006result\030\004 \001(\t\022\020\n"
            + "\bbag_type\030\005 \001(\t\022\025\n\r"
            + "soft_currency\030\006 \001(\003\022\025\n\r"
            + "hard_currency\030\007 \001(\003\022\017\n"
            + "\007tour_id\030\010 \001(\t\022\026\n"
            + "\016club_slam_rank\030\t \001(\003B\356\001\n"
            + "<com.dorrevo.eventscatalog.catalog.games.tennisclash.metagameB\035ClubSlamRewards"
            + "CollectedProtoP\001Zagit.sampleco.example/eventscatalog/eventscatalog-proto/lang/go/c"
            + "atalog/games/tennisclash/metagame\242\002\004CGTM\252\002\"Catalog.Games.Tennisclash."
            + "Metagameb\006proto3"
    };
    // The dependency array lists three descriptors, one per imported file the data refers to;
    // leaving one out means a referenced message type cannot be resolved during the build.
    fileDescriptor =
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptions,
            new com.google.protobuf.Descriptors.FileDescriptor[] {
              com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamInfoProto
                  .getDescriptor(),
              com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto
                  .getDescriptor(),
              com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.RewardItemProto
                  .getDescriptor(),
            });
    // Index 0 selects the first declared message type; adding a message ahead of it in the data
    // would shift this lookup.
    messageDescriptor = getDescriptor().getMessageTypes().get(0);
    // The nine names map by index onto the fields in declaration order, for example index 2,
    // "RewardItems", to the third, repeated field. Reordering the names would bind accessors to
    // the wrong fields.
    fieldAccessorTable =
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            messageDescriptor,
            new String[] {
              "PlayerInfo",
              "ClubslamInfo",
              "RewardItems",
              "Result",
              "BagType",
              "SoftCurrency",
              "HardCurrency",
              "TourId",
              "ClubSlamRank",
            });
    // Standalone calls whose return values are ignored; they re-touch each dependency class after
    // the accessor table exists.
    com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.ClubSlamInfoProto
        .getDescriptor();
    com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.PlayerInfoProto
        .getDescriptor();
    com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame.RewardItemProto
        .getDescriptor();
  }

  /**
   * Hands back the descriptor built in the static initializer; if that block throws, the class
   * fails to load and this is never reached.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }
}
