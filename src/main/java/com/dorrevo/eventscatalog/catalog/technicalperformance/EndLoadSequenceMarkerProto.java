/*
 * Builds the protobuf file descriptor for the context message from an embedded serialized
 * descriptor when the class loads. It exposes the message descriptor and the reflection table that
 * EndLoadSequenceMarker and its Builder read. The file depends on no other files and defines no
 * extensions, so the registration methods add nothing.
 */
package com.dorrevo.eventscatalog.catalog.technicalperformance;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class EndLoadSequenceMarkerProto {
    static final Descriptors.Descriptor
            messageDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            fieldAccessorTable;
    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized descriptor of the schema file, split into string pieces that
        // internalBuildGeneratedFileFrom joins and parses.
        String[] descriptorData = {
                "\n;catalog/technicalperformance/end_load_sequence_m"
                        + "arker.proto\022\034catalog.technicalperformance\""
                        + "(\n\025EndLoadSequenceMarker\022\017\n\007context\030\001 \001(\t"
                        + "B\330\001\n\066com.dorrevo.eventscatalog.catal"
                        + "og.technicalperformanceB\032EndLoadSequenceM"
                        + "arkerProtoP\001Z[git.vendorco.example/event"
                        + "scatalog/eventscatalog-proto/lang/go/cata"
                        + "log/technicalperformance\242\002\003CTX\252\002\034Catalog"
                        + ".Technicalperformanceb\006proto3"
        };
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        });
        // The file defines exactly one message type, so index 0 is this message.
        messageDescriptor =
                getDescriptor().getMessageTypes().get(0);
        // "Context" is matched by reflection to the getContext and setContext accessors, so it
        // must track those method names.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                messageDescriptor,
                new String[]{"Context",});
    }

    private EndLoadSequenceMarkerProto() {
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Widens the full registry to the lite type and delegates; neither overload registers
     * anything.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
