/*
 * Builds, once at class initialization, the file descriptor for four message types: StartLevel,
 * EndLevel with its nested MetadataEntry, and LevelStatistics. It exposes each type's descriptor
 * and field accessor table to the message classes, for example LevelStatistics. The serialized
 * data refers to types in OptionsProto, PlayerStatusProto and MetagameInfoProto, and calling their
 * getDescriptor forces those classes to initialize first. The initializer then picks message types
 * by position and builds the accessor tables. Finally it reparses options against a registry that
 * holds the custom option extension. All fields are set during class initialization, so callers
 * only read them.
 */
package com.dorrevo.eventscatalog.catalog.progression;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.dorrevo.eventscatalog.catalog.metadata.OptionsProto;
import com.dorrevo.eventscatalog.catalog.player.PlayerStatusProto;

public final class SinglePlayerProto {
    static final Descriptors.Descriptor
            startLevelDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            startLevelFieldAccessorTable;
    static final Descriptors.Descriptor
            endLevelDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            endLevelFieldAccessorTable;
    static final Descriptors.Descriptor
            metadataEntryDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            metadataEntryFieldAccessorTable;
    static final Descriptors.Descriptor
            levelStatisticsDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            levelStatisticsFieldAccessorTable;
    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized file descriptor, split into string pieces that the library joins and parses.
        String[] descriptorData = {
                "\n\'catalog/progression/single_player.proto" +
                        "\022\023catalog.progression\032\036catalog/metadata/o" +
                        "ptions.proto\032\"catalog/player/player_statu" +
                        "s.proto\032\'catalog/progression/metagame_inf" +
                        "o.proto\"\233\002\n\nStartLevel\022.\n\010level_id\030\001 \003(\013" +
                        "2\034.catalog.progression.LevelId\022\021\n\tgame_mo" +
                        "de\030\002 \001(\t\0224\n\nstatistics\030\003 \003(\0132 .catalog.p" +
                        "layer.PlayerStatistics\022(\n\004info\030\004 \003(\0132\032.ca" +
                        "talog.player.PlayerInfo\0226\n\013progression\030\005 " +
                        "\003(\0132!.catalog.player.PlayerProgression\0222\n\t" +
                        "inventory\030\006 \003(\0132\037.catalog.player.PlayerIn" +
                        "ventory\"\277\004\n\010EndLevel\022.\n\010level_id\030\001 \003(\0132\034" +
                        ".catalog.progression.LevelId\022\021\n\tgame_mod" +
                        "e\030\002 \001(\t\0220\n\006result\030\003 \001(\0162 .catalog.progre" +
                        "ssion.LevelResult\022\r\n\005score\030\004 \001(\003\022\036\n\026secon" +
                        "ds_spent_in_level\030\005 \001(\003\022>\n\020level_statist" +
                        "ics\030\006 \003(\0132$.catalog.progression.LevelStat" +
                        "istics\022I\n\nstatistics\030\007 \003(\0132 .catalog.play" +
                        "er.PlayerStatisticsB\023\352\371%\017\n\ruser_property\022" +
                        "(\n\004info\030\010 \003(\0132\032.catalog.player.PlayerInfo" +
                        "\0226\n\013progression\030\t \003(\0132!.catalog.player.Pl" +
                        "ayerProgression\0222\n\tinventory\030\n \003(\0132\037.cata" +
                        "log.player.PlayerInventory\022=\n\010metadata\030\013" +
                        " \003(\0132+.catalog.progression.EndLevel.Metad" +
                        "ataEntry\032/\n\rMetadataEntry\022\013\n\003key\030\001 \001(\t\022\r" +
                        "\n\005value\030\002 \001(\t:\0028\001\".\n\017LevelStatistics\022\014\n\004" +
                        "name\030\001 \001(\t\022\r\n\005value\030\002 \001(\001*D\n\013LevelResult\022" +
                        "\030\n\024LEVEL_RESULT_INVALID\020\000\022\007\n\003WIN\020\001\022\010\n\004LO" +
                        "SE\020\002\022\010\n\004DRAW\020\003B\264\001\n\055com.dorrevo.even" +
                        "tscatalog.catalog.progressionB\021SinglePla" +
                        "yerProtoP\001ZRcode.acmeltd.example/eventsc" +
                        "atalog/eventscatalog-proto/lang/go/catalo" +
                        "g/progression\242\002\003CPX\252\002\023Catalog.Progressi" +
                        "onb\006proto3"
        };
        // The dependency array must supply every file that the serialized data depends on, or the
        // descriptor cannot be built.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                OptionsProto.getDescriptor(),
                                PlayerStatusProto.getDescriptor(),
                                MetagameInfoProto.getDescriptor(),
                        });
        // Positions 0, 1 and 2 follow the order of the message types in the serialized data.
        // Changing an index would bind the wrong descriptor to a message class.
        startLevelDescriptor = getDescriptor().getMessageTypes().get(0);
        // The property names are in field-number order, and each one is looked up as a getter and
        // setter on the message and builder classes. They must match those method names exactly.
        startLevelFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                startLevelDescriptor,
                new String[] {"LevelId", "GameMode", "Statistics", "Info", "Progression",
                        "Inventory",});
        endLevelDescriptor = getDescriptor().getMessageTypes().get(1);
        endLevelFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                endLevelDescriptor,
                new String[] {"LevelId", "GameMode", "Result", "Score", "SecondsSpentInLevel",
                        "LevelStatistics", "Statistics", "Info", "Progression", "Inventory", "Metadata",});
        // MetadataEntry is nested inside EndLevel, so it comes from that type's nested list rather
        // than from the file's top level.
        metadataEntryDescriptor =
                endLevelDescriptor.getNestedTypes().get(0);
        metadataEntryFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                metadataEntryDescriptor,
                new String[] {"Key", "Value"});
        // LevelStatistics.getDescriptor and its internalGetFieldAccessorTable read these two
        // fields.
        levelStatisticsDescriptor = getDescriptor().getMessageTypes().get(2);
        levelStatisticsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                levelStatisticsDescriptor,
                new String[] {"Name", "Value"});
        // Options in the serialized data that use the custom extension from OptionsProto stay as
        // unknown fields until the descriptor is updated with a registry that knows that
        // extension.
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(OptionsProto.field);
        Descriptors.FileDescriptor
                .internalUpdateFileDescriptor(descriptor, registry);
        OptionsProto.getDescriptor();
        PlayerStatusProto.getDescriptor();
        MetagameInfoProto.getDescriptor();
    }

    private SinglePlayerProto() {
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
