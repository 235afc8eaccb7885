/*
 * Builds, once at class initialization, a file descriptor from serialized data that depends on no
 * other files. It exposes the file's first message type together with a field accessor table for
 * that type's Name and Value properties. SinglePlayerProto lists this file as a dependency, and
 * its call to getDescriptor is what runs the initializer here.
 */
package com.dorrevo.eventscatalog.catalog.progression;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class MetagameInfoProto {
    static final Descriptors.Descriptor
            levelIdDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            fieldAccessorTable;
    private static Descriptors.FileDescriptor
            descriptor;

    static {
        String[] descriptorData = {
                "\n\'catalog/progression/metagame_info.pro" +
                        "to\022\023catalog.progression\"&\n\007LevelId\022\014\n\004na" +
                        "me\030\001 \001(\t\022\r\n\005value\030\002 \001(\tB\271\001\n2com.topfreeg" +
                        "ames.eventscatalog.catalog.progressionB\021" +
                        "MetagameInfoProtoP\001ZRcode.acmeltd.example" +
                        "/eventscatalog/eventscatalog-proto/lang/g" +
                        "o/catalog/progression\242\002\003CPX\252\002\023Catalog.Pr" +
                        "ogressionb\006proto3"
        };
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        });
        // Index 0 is the first message type in the serialized data, so this index must follow that
        // order.
        levelIdDescriptor = getDescriptor().getMessageTypes().get(0);
        // The property names, in field order, map to the getter and setter methods that reflection
        // uses.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                levelIdDescriptor,
                new String[] {"Name", "Value"});
    }

    private MetagameInfoProto() {
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Adds nothing to the registry.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
