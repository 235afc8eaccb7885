package com.dorrevo.eventscatalog.catalog.liveops;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class ScheduledEventPointsScoredProto {

  static final Descriptors.Descriptor descriptor;
  static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
  private static Descriptors.FileDescriptor fileDescriptor;

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }

  static {
    String[] descriptorData = new String[]{"\n3catalog/liveops/scheduled_event_points_scored.proto\u0012\u000fcatalog.liveops\"\u0093\u0001\n\u001AScheduledEventPointsScored\u0012\u0010\n\bevent_id\u0018\u0001 \u0001(\u0003\u0012\u000F\n\u0007user_id\u0018\u0002 \u0001(\t\u0012\u0015\n\rscored_points\u0018\u0003 \u0001(\u0003\u0012\u0014\n\ftotal_points\u0018\u0004 \u0001(\u0003\u0012\u0018\n\u0010ranking_position\u0018\u0005 \u0001(\u0003\u0012\u000B\n\u0003tag\u0018\u0006 \u0001(\tB»\u0001\n.com.topfreegames.eventscatalog.catalog.liveopsB\u001FScheduledEventPointsScoredProtoP\u0001ZNgit.studiohq.example/eventscatalog/eventscatalog-proto/lang/go/catalog/liveops¢\u0002\u0003CLXª\u0002\u000FCatalog.Liveopsb\u0006proto3"};
    fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
    descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    String[] fieldNames = new String[]{"EventId", "UserId", "ScoredPoints", "TotalPoints", "RankingPosition", "Tag"};
    fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, fieldNames);
  }
}
