package com.dorrevo.eventscatalog.catalog.modules.rewardstrack;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class TrackSetInstanceProto {
    static final Descriptors.Descriptor trackSetInstanceDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    private static FileDescriptor fileDescriptor;

    static {
        // Built from the serialized track_set_instance.proto descriptor.
        fileDescriptor = FileDescriptor.internalBuildGeneratedFileFrom(
                new String[]{"\n5catalog/modules/rewardstrack/track_set_instance.proto\u0012\u001ccatal"
                        + "og.modules.rewardstrack\u001a1catalog/modules/rewardstrack/track"
                        + "_instance.proto\"\u00a4\u0001\n\u0010TrackSetInstance\u0012\n\n\u0002id\u0018\u0001"
                        + " \u0001(\t\u0012\u0012\n\naccount_id\u0018\u0002 \u0001(\t\u0012\u0014\n\ftrack_se"
                        + "t_id\u0018\u0003 \u0001(\t\u0012\u0014\n\fplayer_score\u0018\u0004 \u0001(\u0003\u0012D"
                        + "\n\u000ftrack_instances\u0018\u0005 \u0003(\u000b2+.catalog.modules"
                        + ".rewardstrack.TrackInstanceB\u00d8\u0001\n;com.topfreegam"
                        + "es.eventscatalog.catalog.modules.rewardstrackB\u0015TrackS"
                        + "etInstanceProtoP"
                        + "\u0001Z[git"
                        + ".acmecorp"
                        + ".example/eventscatalog/eventscatalog-proto/lang/go/"
                        + "catalog/modules/rewardstrack\u00a2\u0002\u0003CMR\u00aa\u0002\u001cCatalog."
                        + "M"
                        + "odules.Rewardstrackb\u0006proto3"},
                new FileDescriptor[]{TrackInstanceProto.getDescriptor(),});
        trackSetInstanceDescriptor = (Descriptors.Descriptor) getDescriptor()
                .getMessageTypes()
                .get(0);
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(trackSetInstanceDescriptor,
                new String[]{"Id", "AccountId", "TrackSetId", "PlayerScore", "TrackInstances",});
        TrackInstanceProto.getDescriptor();
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
