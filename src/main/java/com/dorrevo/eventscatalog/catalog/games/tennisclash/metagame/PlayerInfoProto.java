package com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame;

public final class PlayerInfoProto {

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static  com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static final com.google.protobuf.Descriptors.Descriptor internal_static_catalog_games_tennisclash_metagame_PlayerInfo_descriptor
            ;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_catalog_games_tennisclash_metagame_PlayerInfo_fieldAccessorTable
            ;

    static {
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(new String[]{
                        "\n4catalog/games/tennisclash/metagame/player_info.proto\u0012\"catalog.games.tennisclash.metagame\"\u00f2\u0001\n\nPlayerInfo\u0012\u001d\n\u0015highest_unlocked_tour\u0018\u0001 \u0001(\u0003\u0012\u001c\n\u0014player_hard_currency\u0018\u0002 \u0001(\u0003\u0012\u001c\n\u0014player_soft_currency\u0018\u0003 \u0001(\u0003\u0012\u0015\n\ris_subscriber\u0018\u0004 \u0001(\u0003\u0012\u0015\n\rplayer_league\u0018\u0005 \u0001(\t\u0012\u0017\n\u000fplayer_trophies\u0018\u0006 \u0001(\t\u0012\u000f\n\u0007club_id\u0018\u0007 \u0001(\t\u0012\u0013\n\u000bclub_league\u0018\b \u0001(\t\u0012\u001c\n\u0014gross_lifetime_spend\u0018\t \u0001(\u0003B\u00e5\u0001\nAcom.topfreegames.eventscatalog.catalog.games.tennisclash.metagameB\u000fPlayerInfoProtoP\u0001Zasrc.studiohq.example/eventscatalog/eventscatalog-proto/lang/go/catalog/games/tennisclash/metagame\u00a2\u0002\u0004CGTM\u00aa\u0002\"Catalog.Games.Tennisclash.Metagameb\u0006proto3"
                },
                new com.google.protobuf.Descriptors.FileDescriptor[]{
                });
        internal_static_catalog_games_tennisclash_metagame_PlayerInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_catalog_games_tennisclash_metagame_PlayerInfo_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_catalog_games_tennisclash_metagame_PlayerInfo_descriptor,
                new String[]{"HighestUnlockedTour", "PlayerHardCurrency", "PlayerSoftCurrency", "IsSubscriber",
                        "PlayerLeague", "PlayerTrophies", "ClubId", "ClubLeague", "GrossLifetimeSpend",});
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }
}
