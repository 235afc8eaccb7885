package com.dorrevo.eventscatalog.catalog.modules.playerprofile;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class PlayerProfileProto {
    private static Descriptors.FileDescriptor fileDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    static final Descriptors.Descriptor playerProfileDescriptor;

    static {
        Descriptors.FileDescriptor internalBuildGeneratedFileFrom = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n2catalog/modules/playerprofile/player_profile.proto\u0012\u001dcatalog.modules.playerprofile\"L\n\rPlayerProfile\u0012\u0012\n\naccount_id\u0018\u0001 \u0001(\t\u0012\u0010\n\busername\u0018\u0002 \u0001(\t\u0012\u0015\n\rcustom_fields\u0018\u0003 \u0001(\fB\u00d8\u0001\n<com.topfreegames.eventscatalog.catalog.modules.playerprofileB\u0012PlayerProfileProtoP\u0001Z\\git.vendorco.example/eventscatalog/eventscatalog-proto/lang/go/catalog/modules/playerprofile\u00a2\u0002\u0003CMP\u00aa\u0002\u001dCatalog.Modules.Playerprofileb\u0006proto3"}, new Descriptors.FileDescriptor[0]);
        fileDescriptor = internalBuildGeneratedFileFrom;
        playerProfileDescriptor = internalBuildGeneratedFileFrom.getMessageTypes().get(0);
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(playerProfileDescriptor, new String[]{"AccountId", "Username", "CustomFields"});
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }
}
