package com.dorrevo.eventscatalog.catalog.modules.dailyloginrewards;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class ActiveRewardTracksProto {

    static final Descriptors.Descriptor activeRewardTracksDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable activeRewardTracksFieldAccessorTable;
    static final Descriptors.Descriptor rewardTrackDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable rewardTrackFieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n<catalog/modules/dailyloginrewards/active_reward_tracks.proto\u0012!catalog.modules.dailyloginrewards\u001a9catalog/modules/dailyloginrewards/daily_reward_info.proto\u001a\u001fgoogle/protobuf/timestamp.proto\"\u00ac\u0004\n\u0012ActiveRewardTracks\u0012Q\n\u0006tracks\u0018\u0001 \u0003(\u000b2A.catalog.modules.dailyloginrewards.ActiveRewardTracks.RewardTrack\u001a\u00c2\u0003\n\u000bRewardTrack\u0012\u0010\n\btrack_id\u0018\u0001 \u0001(\t\u0012\u001e\n\u0016track_progression_type\u0018\u0002 \u0001(\t\u00123\n\u000fexpiration_time\u0018\u0003 \u0001(\u000b2\u001a.google.protobuf.Timestamp\u0012\u001f\n\u0017has_claimed_all_rewards\u0018\u0004 \u0001(\b\u0012C\n\u001fnext_claim_available_after_time\u0018\u0005 \u0001(\u000b2\u001a.google.protobuf.Timestamp\u0012M\n\u0011collected_rewards\u0018\u0006 \u0003(\u000b22.catalog.modules.dailyloginrewards.DailyRewardInfo\u0012K\n\u000fclaimed_rewards\u0018\u0007 \u0003(\u000b22.catalog.modules.dailyloginrewards.DailyRewardInfo\u0012J\n\u000elocked_rewards\u0018\b \u0003(\u000b22.catalog.modules.dailyloginrewards.DailyRewardInfoB\u00e9\u0001\n@com.topfreegames.eventscatalog.catalog.modules.dailyloginrewardsB\u0017ActiveRewardTracksProtoP\u0001Z`git.topfreegames.com/eventscatalog/eventscatalog-proto/lang/go/catalog/modules/dailyloginrewards\u00a2\u0002\u0003CMD\u00aa\u0002!Catalog.Modules.Dailyloginrewardsb\u0006proto3"}, new Descriptors.FileDescriptor[]{com.dorrevo.eventscatalog.catalog.modules.dailyloginrewards.DailyRewardInfoProto.getDescriptor(), com.google.protobuf.TimestampProto.getDescriptor()});
        activeRewardTracksDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        activeRewardTracksFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(activeRewardTracksDescriptor, new String[]{"Tracks"});
        rewardTrackDescriptor = (Descriptors.Descriptor) activeRewardTracksDescriptor.getNestedTypes().get(0);
        rewardTrackFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(rewardTrackDescriptor, new String[]{"TrackId", "TrackProgressionType", "ExpirationTime", "HasClaimedAllRewards", "NextClaimAvailableAfterTime", "CollectedRewards", "ClaimedRewards", "LockedRewards"});
        com.dorrevo.eventscatalog.catalog.modules.dailyloginrewards.DailyRewardInfoProto.getDescriptor();
        com.google.protobuf.TimestampProto.getDescriptor();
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
