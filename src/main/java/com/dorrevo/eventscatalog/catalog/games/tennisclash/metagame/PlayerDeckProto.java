package com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame;

public final class PlayerDeckProto {

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static  com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static final com.google.protobuf.Descriptors.Descriptor internal_static_catalog_games_tennisclash_metagame_PlayerDeck_descriptor
            ;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_catalog_games_tennisclash_metagame_PlayerDeck_fieldAccessorTable
            ;

    static {
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(new String[]{
                        "\n4catalog/games/tennisclash/metagame/player_deck.proto\u0012\"catalog.games.tennisclash.metagame\"\u0098\u0001\n\nPlayerDeck\u0012\u0011\n\tcharacter\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006racket\u0018\u0002 \u0001(\t\u0012\r\n\u0005shoes\u0018\u0003 \u0001(\t\u0012\f\n\u0004grip\u0018\u0004 \u0001(\t\u0012\u0011\n\twristband\u0018\u0005 \u0001(\t\u0012\u000f\n\u0007trainer\u0018\u0006 \u0001(\t\u0012\u000f\n\u0007workout\u0018\u0007 \u0001(\t\u0012\u0015\n\rracket_string\u0018\b \u0001(\tB\u00e5\u0001\nAcom.topfreegames.eventscatalog.catalog.games.tennisclash.metagameB\u000fPlayerDeckProtoP\u0001Zasrc.studiohq.example/eventscatalog/eventscatalog-proto/lang/go/catalog/games/tennisclash/metagame\u00a2\u0002\u0004CGTM\u00aa\u0002\"Catalog.Games.Tennisclash.Metagameb\u0006proto3"
                },
                new com.google.protobuf.Descriptors.FileDescriptor[]{
                });
        internal_static_catalog_games_tennisclash_metagame_PlayerDeck_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_catalog_games_tennisclash_metagame_PlayerDeck_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_catalog_games_tennisclash_metagame_PlayerDeck_descriptor,
                new String[]{"Character", "Racket", "Shoes", "Grip", "Wristband", "Trainer", "Workout",
                        "RacketString",});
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
