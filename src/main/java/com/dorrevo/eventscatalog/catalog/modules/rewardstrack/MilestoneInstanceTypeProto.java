package com.dorrevo.eventscatalog.catalog.modules.rewardstrack;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class MilestoneInstanceTypeProto {

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private static Descriptors.FileDescriptor fileDescriptor;


    public static FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // Built from the serialized milestone_instance_type.proto descriptor.
        fileDescriptor = FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
                        "\n:catalog/modules/rewardstrack/milestone_instance_type.proto\u0012\u001ccatal"
                                + "og.modules.rewardstrack*S\n\u0015MilestoneInstanceType\u0012#\n\u001fMIL"
                                + "ESTONE_INSTANCE_TYPE_INVALID\u0010\u0000\u0012\u000b\n\u0007REGULAR\u0010\u0001\u0012"
                                + "\b\n\u0004LOOP\u0010\u0002B\u00dd\u0001\n;com.topfreegames.eventscatalog.catalo"
                                + "g.modules.rewardstrackB\u001aMilestoneInstanceTypeProtoP\u0001"
                                + "Z[git.acmecorp.example/eventscatalog/eventscatalog-proto/lang/go"
                                + "/catalog/modules/rewardstrack\u00a2\u0002\u0003CMR\u00aa\u0002\u001cCatalog.Mod"
                                + "ules.Rewardstrackb\u0006proto3",},
                new FileDescriptor[0]);
    }

}
