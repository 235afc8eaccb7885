package com.dorrevo.eventscatalog.catalog.libs.notifications;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class NotificationDismissedProto {

    static final Descriptors.Descriptor messageDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    private NotificationDismissedProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        NotificationDismissedProto.registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return NotificationDismissedProto.descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
        return;
    }

    static {
        String[] descriptorData = {"\n7catalog/libs/notifications/notification_dismissed.proto\u0012" + "\u001acatalog.libs.notifications\u001a4catalog/libs/notifications/no" + "tification_source.proto\"\u00c1\u0001\n\u0015NotificationDismissed\u0012\n" + "\n\u0002id\u0018\u0001 \u0001(\t\u0012\r\n\u0005title\u0018\u0002 \u0001(\t\u0012\f\n\u0004body\u0018\u0003 \u0001(\t" + "\u0012>\n\u0006source\u0018\u0004 \u0001(\u000e2..catalog.libs.notification" + "s.NotificationSource\u0012*\n\"dismissed_time_s" + "econds_since_epoch\u0018\u0005 \u0001(\u0003\u0012\u0013\n\u000bcamp" + "aign_id\u0018\u0006 \u0001(\tB\u00d7\u0001\n9com.topfreegames.eventscatalo" + "g.catalog.libs.notificationsB\u001aNotificatio" + "nDismissedProtoP\u0001ZYgit.acmecorp.example" + "/eventscatalog/eventscatalog-proto/lang/go" + "/catalog/libs/notifications\u00a2\u0002\u0003CLN\u00aa\u0002" + "\u001aCatalog.Libs.Notificationsb\u0006proto3"};

        NotificationDismissedProto.descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData,
                new Descriptors.FileDescriptor[]{NotificationSourceProto.getDescriptor()}
        );

        messageDescriptor = NotificationDismissedProto.getDescriptor().getMessageTypes().get(0);

        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                NotificationDismissedProto.messageDescriptor,
                new String[]{"Id", "Title", "Body", "Source", "DismissedTimeSecondsSinceEpoch",
                        "CampaignId",}
        );

        NotificationSourceProto.getDescriptor();
    }
}
