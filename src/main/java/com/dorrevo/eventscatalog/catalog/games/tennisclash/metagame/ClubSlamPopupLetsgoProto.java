package com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class ClubSlamPopupLetsgoProto {
    private ClubSlamPopupLetsgoProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    private static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        new String[]{"\n?catalog/games/tennisclash/metagame/club_slam_popup_letsgo.proto\u0012\"catalog.games.tennisclash.metagame\u001a7catalog/games/tennisclash/metagame/club_slam_info.proto\u001a4catalog/games/tennisclash/metagame/player_info.proto\"£\u0001\n\u0013ClubSlamPopupLetsgo\u0012C\n\u000bplayer_info\u0018\u0001 \u0001(\u000b2..catalog.games.tennisclash.metagame.PlayerInfo\u0012G\n\rclubslam_info\u0018\u0002 \u0001(\u000b20.catalog.games.tennisclash.metagame.ClubSlamInfoB\u00e9\u0001\n<com.dorrevo.eventscatalog.catalog.games.tennisclash.metagameB\u0018ClubSlamPopupLetsgoProtoP\u0001Zagit.codehost.example/eventscatalog/eventscatalog-proto/lang/go/catalog/games/tennisclash/metagame¢\u0002\u0004CGTMª\u0002\"Catalog.Games.Tennisclash.Metagameb\u0006proto3"},
        new Descriptors.FileDescriptor[]{ClubSlamInfoProto.getDescriptor(), PlayerInfoProto.getDescriptor(),});

    static final Descriptors.Descriptor clubSlamPopupLetsgoDescriptor = getDescriptor().getMessageTypes().get(0);

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        clubSlamPopupLetsgoDescriptor,
        new String[]{"PlayerInfo", "ClubslamInfo"});

    static {
        ClubSlamInfoProto.getDescriptor();
        PlayerInfoProto.getDescriptor();
    }
}
