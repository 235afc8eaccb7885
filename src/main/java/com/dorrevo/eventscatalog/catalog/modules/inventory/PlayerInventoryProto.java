package com.dorrevo.eventscatalog.catalog.modules.inventory;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class PlayerInventoryProto {

    static final Descriptors.Descriptor internalDescriptor;
    static final GeneratedMessageV3.FieldAccessorTable internalFieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = new String[]{"\n0catalog/modules/inventory/player_inventory.proto\u0012" +
                "\u0019catalog.modules.inventory\u001a$catalog/modules/invent" +
                "ory/item.proto\"A\n\u000fPlayerInventory\u0012" +
                ".\n\u0005items\u0018\u0001 \u0003(\u000b2\u001f.catalog.module" +
                "s.inventory.ItemB\u00c9\u0001\n\u0033com.dorrevo.eventscatalog" +
                ".catalog.modules.inventoryB\u0014PlayerInventoryProto" +
                "P\u0001ZXgit.acmegame.example/eventscatalog/eventscatalog-p" +
                "roto/lang/go/catalog/modules/inventory\u00a2\u0002" +
                "\u0003CMI\u00aa\u0002\u0019Catalog.Modules.Inventoryb\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
                ItemProto.getDescriptor(),
        });
        internalDescriptor = getDescriptor().getMessageTypes().get(0);
        String[] internalFieldAccessorAttributes = new String[]{"Items",};
        internalFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internalDescriptor, internalFieldAccessorAttributes);
        ItemProto.getDescriptor();
    }

    private PlayerInventoryProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(final ExtensionRegistry ignored) {
        registerAllExtensions((ExtensionRegistryLite) ignored);
    }

    public static void registerAllExtensions(final ExtensionRegistryLite ignored) {
    }
}
