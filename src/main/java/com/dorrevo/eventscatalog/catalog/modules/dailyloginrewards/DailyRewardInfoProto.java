package com.dorrevo.eventscatalog.catalog.modules.dailyloginrewards;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class DailyRewardInfoProto {

    static final Descriptors.Descriptor dailyRewardInfoDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable dailyRewardInfoFieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n9catalog/modules/dailyloginrewards/daily_reward_info.proto\u0012!catalog.modules.dailyloginrewards\u001a,catalog/modules/wallet/wallet_currency.proto\"v\n\u000fDailyRewardInfo\u0012\u000b\n\u0003day\u0018\u0001 \u0001(\r\u0012@\n\u0010currency_rewards\u0018\u0002 \u0003(\u000b2&.catalog.modules.wallet.WalletCurrency\u0012\u0014\n\fitem_rewards\u0018\u0003 \u0003(\tB\u00e6\u0001\n@com.topfreegames.eventscatalog.catalog.modules.dailyloginrewardsB\u0014DailyRewardInfoProtoP\u0001Z`git.topfreegames.com/eventscatalog/eventscatalog-proto/lang/go/catalog/modules/dailyloginrewards\u00a2\u0002\u0003CMD\u00aa\u0002!Catalog.Modules.Dailyloginrewardsb\u0006proto3"}, new Descriptors.FileDescriptor[]{com.dorrevo.eventscatalog.catalog.modules.wallet.WalletCurrencyProto.getDescriptor()});
        dailyRewardInfoDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        dailyRewardInfoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(dailyRewardInfoDescriptor, new String[]{"Day", "CurrencyRewards", "ItemRewards"});
        com.dorrevo.eventscatalog.catalog.modules.wallet.WalletCurrencyProto.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }
}
