package com.dorrevo.eventscatalog.catalog.modules.rewardstrack;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.dorrevo.eventscatalog.catalog.modules.wallet.WalletCurrencyProto;

public final class ContentProto {

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    static final Descriptors.Descriptor contentDescriptor;

    static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    private static Descriptors.FileDescriptor fileDescriptor;

    static {
        // Built from the serialized content.proto descriptor.
        fileDescriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(new String[]{
                                "\n*catalog/modules/rewardstrack/content.proto\u0012\u001ccatalog.modules"
                                        + ".rewardstrack\u001a,catalog/modules/wallet/wallet_currency.proto"
                                        + "\"a\n\u0007Content\u0012@\n\u0010currency_rewards\u0018\u0001 \u0003(\u000b2"
                                        + "&.catalog.modules.wallet.WalletCurrency\u0012\u0014\n\fitem_reward"
                                        + "s\u0018\u0002 \u0003(\tB\u00cf\u0001\n;com.topfreegames.eventscatalog."
                                        + "catalog.modules.rewardstrackB\fContentProtoP\u0001Z[git"
                                        + ".acmecorp"
                                        + ".example/eventscatalog/eventscatalog-proto/lang/go/"
                                        + "catalog/modules/rewardstrack\u00a2\u0002\u0003CMR\u00aa\u0002\u001cC"
                                        + "atalog.M"
                                        + "odules.Rewardstrackb\u0006proto3",},
                        new Descriptors.FileDescriptor[]{WalletCurrencyProto.getDescriptor(),});
        contentDescriptor = (Descriptors.Descriptor) getDescriptor()
                .getMessageTypes()
                .get(0);
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(contentDescriptor,
                new String[]{"CurrencyRewards", "ItemRewards",});
        WalletCurrencyProto.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

}
