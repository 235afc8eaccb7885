package com.dorrevo.eventscatalog.catalog.modules.rewardstrack;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class MilestoneInstanceProto {

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private static FileDescriptor fileDescriptor;
    static final Descriptor milestoneInstanceDescriptor;

    static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;


    static {
        // Built from the serialized milestone_instance.proto descriptor.
        fileDescriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(new String[]{
                                "\n5catalog/modules/rewardstrack/milestone_instance.proto\u0012\u001ccatal"
                                        + "og.modules.rewardstrack\u001a:catalog/modules/rewardstrack/milest"
                                        + "one_instance_type.proto\u001a$catalog/modules/shared/content."
                                        + "proto\"\u00f1\u0001\n\u0011MilestoneInstance\u0012\n\n\u0002id\u0018\u0001 \u0001(\t\u0012"
                                        + "\u0019\n\u0011track_instance_id\u0018\u0002 \u0001(\t\u0012\u0014\n\fmiles"
                                        + "tone_id\u0018\u0003 \u0001(\t\u0012\u0016\n\u000erequired_score\u0018\u0004 \u0001"
                                        + "(\u0003\u00120\n\u0007rewards\u0018\u0005 \u0001(\u000b2\u001f.catalog.modules"
                                        + ".shared.Content\u0012A\n\u0004type\u0018\u0006 \u0001(\u000e23.catalog"
                                        + ".modules.rewardstrack.MilestoneInstanceType\u0012\u0012\n\nis_c"
                                        + "laimed\u0018\u0007 \u0001(\bB\u00d9\u0001\n;com.topfreegames.eventscatalo"
                                        + "g.catalog.modules.rewardstrackB\u0016MilestoneInstanceProtoP"
                                        + "\u0001Z[git.a"
                                        + "cmecorp"
                                        + ".example/eventscatalog/eventscatalog-proto/lang/go/"
                                        + "catalog/modules/rewardstrack\u00a2\u0002\u0003CMR\u00aa\u0002\u001cCatalog"
                                        + ".Modules.Rewardstrackb"
                                        + "\u0006proto3",},
                        new FileDescriptor[]{MilestoneInstanceTypeProto.getDescriptor(),
                                com.dorrevo.eventscatalog.catalog.modules.shared.ContentProto.getDescriptor(),});
        milestoneInstanceDescriptor = (Descriptor) getDescriptor()
                .getMessageTypes()
                .get(0);
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(milestoneInstanceDescriptor,
                new String[]{"Id", "TrackInstanceId", "MilestoneId", "RequiredScore", "Rewards", "Type",
                        "IsClaimed",});
        MilestoneInstanceTypeProto.getDescriptor();
        com.dorrevo.eventscatalog.catalog.modules.shared.ContentProto.getDescriptor();
    }

    public static FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

}
