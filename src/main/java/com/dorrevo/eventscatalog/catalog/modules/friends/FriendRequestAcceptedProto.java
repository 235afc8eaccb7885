/*
 * Builds the file descriptor for the message type when the class loads. It exposes that descriptor
 * and the reflection accessor table that FriendRequestAccepted uses for getDescriptor and its
 * field accessors.
 */
package com.dorrevo.eventscatalog.catalog.modules.friends;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class FriendRequestAcceptedProto {
    private static Descriptors.FileDescriptor descriptor;

    static final Descriptors.Descriptor messageDescriptor;

    static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    static {
        String[] descriptorData = {"\n5catalog/modules/friends/friend_request_accepted.proto\022\027catalog.modules.friends\"G\n\025FriendRequestAcc" +
                "epted\022\027\n\017from_account_id\030\001 \001(\t\022\025\n\rto_account_id\030\002 \001(\tB\311\001\n\061co" +
                "m.dorrevo.eventscatalog.catalog.mod" +
                "ules.friendsB\032FriendRequestAcceptedProtoP\001ZVgit.event" +
                "sco.example/eventscatalog/eventscatalog-" +
                "proto/lang/go/catalog/modules/friends\242\002\003CMF\252\002\027Catalog.Modules.Frie" +
                "ndsb\006proto3"};
        // Parses the serialized descriptor with no dependency files. The message type is then the
        // first and only type in it.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
        messageDescriptor = getDescriptor().getMessageTypes().get(0);
        // The accessor names are the camel-case field names in field-number order; the table uses
        // them to find getters and setters by reflection.
        String[] fieldNames = new String[2];
        fieldNames[0] = "FromAccountId";
        fieldNames[1] = "ToAccountId";
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(messageDescriptor, fieldNames);
    }

    private FriendRequestAcceptedProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    /**
     * No extensions are declared, so registering does nothing.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {}
}
