package com.dorrevo.eventscatalog.catalog.modules.rewardstrack;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class TrackInstanceProto {
    private static Descriptors.FileDescriptor fileDescriptor;
    static final Descriptors.Descriptor trackInstanceDescriptor;

    static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;


    static {
        // Built from the serialized track_instance.proto descriptor.
        fileDescriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(new String[]{
                                "\n1catalog/modules/rewardstrack/track_instance.proto\u0012\u001ccatalog.m"
                                        + "odules.rewardstrack\u001a5catalog/modules/rewardstrack/milesto"
                                        + "ne_instance.proto\"\u00ad\u0001\n\rTrackInstance\u0012\n\n\u0002id\u0018\u0001 "
                                        + "\u0001(\t\u0012\u001d\n\u0015track_set_instance_id\u0018\u0002 \u0001(\t\u0012"
                                        + "\u0010\n\btrack_id\u0018\u0003 \u0001(\t\u0012\u0011\n\tis_locked\u0018\u0004 "
                                        + "\u0001(\b\u0012L\n\u0013milestone_instances\u0018\u0005 \u0003(\u000b2/."
                                        + "catalog.modules.rewardstrack.MilestoneInstanceB\u00d0\u0001\n\u0036co"
                                        + "m.dorrevo.eventscatalog.catalog.modules.rewardstrac"
                                        + "kB\u0012TrackInstanceProtoP"
                                        + "\u0001Z[git"
                                        + ".acmecorp"
                                        + ".example/eventscatalog/eventscatalog-proto/lang/go/"
                                        + "catalog/modules/rewardstrack\u00a2\u0002\u0003CMR\u00aa\u0002\u001cCatalo"
                                        + "g.Modules.Rewardstrackb"
                                        + "\u0006proto3",},
                        new Descriptors.FileDescriptor[]{MilestoneInstanceProto.getDescriptor(),});
        trackInstanceDescriptor = (Descriptors.Descriptor) getDescriptor()
                .getMessageTypes()
                .get(0);
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(trackInstanceDescriptor,
                new String[]{"Id", "TrackSetInstanceId", "TrackId", "IsLocked", "MilestoneInstances",});

        MilestoneInstanceProto.getDescriptor();
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

}
