package com.dorrevo.eventscatalog.catalog.technicalperformance;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class StartLoadSequenceMarkerProto {
    static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    static final Descriptors.Descriptor messageDescriptor;
    private static Descriptors.FileDescriptor fileDescriptor;

    public static void registerAllExtensions(ExtensionRegistryLite lite) {
    }

    static {
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n=catalog/technicalperformance/start_load_sequence_marker.proto\u0012\u001ccatalog.technicalperformance\"*\n\u0017StartLoadSequenceMarker\u0012\u000f\n\u0007context\u0018\u0001 \u0001(\tB\u00df\u0001\n;com.topfreegames.eventscatalog.catalog.technicalperformanceB\u001cStartLoadSequenceMarkerProtoP\u0001Z[git.vendorco.example/eventscatalog/eventscatalog-proto/lang/go/catalog/technicalperformance\u00a2\u0002\u0003CTX\u00aa\u0002\u001cCatalog.Technicalperformanceb\u0006proto3"}, new Descriptors.FileDescriptor[0]);
        messageDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(messageDescriptor, new String[]{"Context"});
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }
}
