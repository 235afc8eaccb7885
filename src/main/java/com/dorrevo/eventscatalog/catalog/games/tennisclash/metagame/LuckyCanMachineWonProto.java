package com.dorrevo.eventscatalog.catalog.games.tennisclash.metagame;

public final class LuckyCanMachineWonProto {

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static  com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static final com.google.protobuf.Descriptors.Descriptor internal_static_catalog_games_tennisclash_metagame_LuckyCanMachineWon_descriptor
            ;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_catalog_games_tennisclash_metagame_LuckyCanMachineWon_fieldAccessorTable
            ;

    static {
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(new String[]{
                        "\n>catalog/games/tennisclash/metagame/lucky_can_machine_won.proto\u0012\"catalog.games.tennisclash.metagame\u001a4catalog/games/tennisclash/metagame/player_info.proto\u001a4catalog/games/tennisclash/metagame/reward_item.proto\"\u00fe\u0002\n\u0012LuckyCanMachineWon\u0012C\n\u000bplayer_info\u0018\u0001 \u0001(\u000b2..catalog.games.tennisclash.metagame.PlayerInfo\u0012\n\n\u0002id\u0018\u0002 \u0001(\t\u0012\u0018\n\u0010entered_quantity\u0018\u0003 \u0001(\u0003\u0012\u001e\n\u0016levels_to_next_jackpot\u0018\u0004 \u0001(\u0003\u0012$\n\u001clevels_to_next_super_jackpot\u0018\u0005 \u0001(\u0003\u0012\u001c\n\u0014highest_level_played\u0018\u0006 \u0001(\u0003\u0012C\n\u000brewards_won\u0018\u0007 \u0003(\u000b2..catalog.games.tennisclash.metagame.RewardItem\u0012\u001b\n\u0013number_of_continues\u0018\b \u0001(\u0003\u0012\u001a\n\u0012entry_payment_type\u0018\t \u0001(\t\u0012\u001b\n\u0013final_level_reached\u0018\n \u0001(\bB\u00ed\u0001\nAcom.topfreegames.eventscatalog.catalog.games.tennisclash.metagameB\u0017LuckyCanMachineWonProtoP\u0001Zasrc.studiohq.example/eventscatalog/eventscatalog-proto/lang/go/catalog/games/tennisclash/metagame\u00a2\u0002\u0004CGTM\u00aa\u0002\"Catalog.Games.Tennisclash.Metagameb\u0006proto3",
                },
                new com.google.protobuf.Descriptors.FileDescriptor[]{
                        PlayerInfoProto.getDescriptor(),
                        RewardItemProto.getDescriptor(),
                });
        internal_static_catalog_games_tennisclash_metagame_LuckyCanMachineWon_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_catalog_games_tennisclash_metagame_LuckyCanMachineWon_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_catalog_games_tennisclash_metagame_LuckyCanMachineWon_descriptor,
                new String[]{"PlayerInfo", "Id", "EnteredQuantity", "LevelsToNextJackpot", "LevelsToNextSuperJackpot",
                        "HighestLevelPlayed", "RewardsWon", "NumberOfContinues", "EntryPaymentType",
                        "FinalLevelReached",});
        PlayerInfoProto.getDescriptor();
        RewardItemProto.getDescriptor();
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
