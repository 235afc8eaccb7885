package com.dorrevo.eventscatalog.catalog.modules.friends;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class FriendRequestSentProto {

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private static Descriptors.FileDescriptor descriptor;
    
    // >>>> Descriptors
    
    // File
    
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
    
    // <<<< Descriptors
    
    static final Descriptors.Descriptor messageDescriptor;
    
    static final GeneratedMessageV3.FieldAccessorTable accessorTable;
    
    static {
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
            "\n1catalog/modules/friends/friend_request_sent.proto\u0012\u0017catalog.modules.friends\"C\n\u0011FriendRequestSent\u0012\u0017\n\u000ffrom_account_id\u0018\u0001 \u0001(\t\u0012\u0015\n\rto_account_id\u0018\u0002 \u0001(\tB\u00ca\u0001\n6com.topfreegames.eventscatalog.catalog.modules.friendsB\u0016FriendRequestSentProtoP\u0001ZVgit.codehost.example/eventscatalog/eventscatalog-proto/lang/go/catalog/modules/friends\u00a2\u0002\u0003CMF\u00aa\u0002\u0017Catalog.Modules.Friendsb\u0006proto3"
        }, new Descriptors.FileDescriptor[] { });
        
        messageDescriptor = getDescriptor().getMessageTypes().get(0);
        accessorTable = new GeneratedMessageV3.FieldAccessorTable(messageDescriptor, new String[] { "FromAccountId", "ToAccountId" });
    }
}
