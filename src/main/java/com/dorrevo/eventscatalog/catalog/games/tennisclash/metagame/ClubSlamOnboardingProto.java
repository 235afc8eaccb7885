/*
 * Builds the protobuf file descriptor for a message with player info, club slam info and step
 * fields once, when the class is first loaded, and hands it out through getDescriptor. The static
 * block links the serialized descriptor against the descriptors from ClubSlamInfoProto and
 * PlayerInfoProto. It then takes the message type out of the descriptor and builds the reflection
 * accessor table for it.
 */
package com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class ClubSlamOnboardingProto {

  /**
   * No extensions are declared, so there is nothing to add to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast selects the lite overload, so both registry kinds end up in the same place.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  static final Descriptors.Descriptor
      clubSlamOnboardingDescriptor;
  static final
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          clubSlamOnboardingFieldAccessorTable;

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  private static  Descriptors.FileDescriptor descriptor;

  static {
    // Serialized descriptor bytes, split into string literals that are joined and parsed as one
    // buffer.
    String[] descriptorData = {
      "\n=catalog/games/tennisclash/metagame/clu" +
      "b_slam_onboarding.proto\022\"catalog.games.t" +
      "ennisclash.metagame\0327catalog/games/tenni" +
      "sclash/metagame/club_slam_info.proto\0324ca" +
      "talog/games/tennisclash/metagame/player_i" +
      "nfo.proto\"\260\001\n\022ClubSlamOnboarding\022C\n\013play" +
      "er_info\030\001 \001(\0132..catalog.games.tennisclas" +
      "h.metagame.PlayerInfo\022G\n\rclubslam_info\030\002" +
      " \001(\0132" +
      "0.catalog.games.tennisclash.metagame.C" +
      "lubSlamInfo\022\014\n\004step\030\003 \001(\tB\355\001\nAcom.topfr",
      "eegames.eventscatalog.catalog.games.tenni" +
      "sclash.metagameB\027ClubSlamOnboardingProtoP" +
      "\001Zagit.eventsco.example/eventscatalog/ev" +
      "entscatalog-proto/lang/go/catalog/games/" +
      "tennisclash/metagame\242\002\004CGTM\252\002\"Catalog.Ga" +
      "mes.Tennisclash.Metagameb\006proto3"
    };
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          ClubSlamInfoProto.getDescriptor(),
          PlayerInfoProto.getDescriptor(),
        });
    clubSlamOnboardingDescriptor = getDescriptor().getMessageTypes().get(0);
    // Property names are given in field-number order, and reflection resolves each one to its
    // accessor methods, so they must track the message's fields.
    clubSlamOnboardingFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(clubSlamOnboardingDescriptor,
        new String[] { "PlayerInfo", "ClubslamInfo", "Step", });
    ClubSlamInfoProto.getDescriptor();
    PlayerInfoProto.getDescriptor();
  }

}
