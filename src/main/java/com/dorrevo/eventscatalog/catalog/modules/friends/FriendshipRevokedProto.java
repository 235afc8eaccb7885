package com.dorrevo.eventscatalog.catalog.modules.friends;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class FriendshipRevokedProto {
    static final Descriptors.Descriptor friendshipRevokedDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        Descriptors.FileDescriptor[] deps = {};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]
                {"\n0catalog/modules/friends/friendship_revoked.proto\u0012\u0017catalog.modules.friends\"C\n\u0011FriendshipRevoked\u0012\u0017\n\u000ffrom_account_id\u0018\u0001 \u0001(\t\u0012\u0015\n\rto_account_id\u0018\u0002 \u0001(\tB\u00ca\u0001\n6com.topfreegames.eventscatalog.catalog.modules.friendsB\u0016FriendshipRevokedProtoP\u0001ZVgit.acmecorp.example/eventscatalog/eventscatalog-proto/lang/go/catalog/modules/friends\u00A2\u0002\u0003CMF\u00AA\u0002\u0017Catalog.Modules.Friendsb\u0006proto3"}, deps);
        friendshipRevokedDescriptor = getDescriptor().getMessageTypes().get(0);
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                friendshipRevokedDescriptor,
                new String[]{"FromAccountId", "ToAccountId",});
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }
}
