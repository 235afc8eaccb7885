package com.dorrevo.eventscatalog.catalog.libs.notifications;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class NotificationPermissionStatusProto {

    static final Descriptors.Descriptor messageDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    private NotificationPermissionStatusProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        NotificationPermissionStatusProto.registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return NotificationPermissionStatusProto.descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
        return;
    }

    static {
        String[] descriptorData = {"\n?catalog/libs/notifications/notification" + "_permission_status.proto\u0012\u001acatalog.libs.no" + "tifications\"\u009d\u0001\n\u001cNotificationPerm" + "issionStatus\u0012<\n" + "\u0006status\u0018\u0001 \u0001(\u000e2,.catalog.libs.notifications.Permi" + "ssionStatus\u0012?\n" + "\u000bpermissions\u0018\u0002 \u0003(\u000e2*.catalog.libs.not" + "ifications.PermissionType*O\n" + "\u0010PermissionStatus\u0012\u001d\n" + "\u0019PERMISSION_STATUS_INVALID\u0010\u0000\u0012\u000f\n" + "\u000bNOT_GRANTED\u0010\u0001\u0012\u000b\n" + "\u0007GRANTED\u0010\u0002*]\n" + "\u000ePermissionType\u0012\u001b\n" + "\u0017PERMISSION_TYPE_INVALID\u0010\u0000\u0012\u000e\n\n" + "ALERT_TYPE\u0010\u0001\u0012\u000e\n\n" + "BADGE_TYPE\u0010\u0002\u0012\u000e\n\n" + "SOUND_TYPE\u0010\u0003B\u00d9\u0001\n" + "\u0034com.dorrevo.eventscatalog.catalog." + "libs.notificationsB!NotificationPermissio" + "nStatusProtoP\u0001ZYgit.acmecorp.example/eventscatalog/eventscatalog-p" + "roto/lang/go/catalog/libs/notifications\u00a2" + "\u0002\u0003CLN\u00aa\u0002\u001aCatalog.Libs.Notificationsb\u0006proto3"};

        NotificationPermissionStatusProto.descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData,
                new Descriptors.FileDescriptor[]{
                }
        );

        messageDescriptor = NotificationPermissionStatusProto.getDescriptor().getMessageTypes().get(0);

        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                NotificationPermissionStatusProto.messageDescriptor,
                new String[]{"Status", "Permissions",}
        );
    }
}
