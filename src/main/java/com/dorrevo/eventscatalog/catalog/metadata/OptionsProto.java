package com.dorrevo.eventscatalog.catalog.metadata;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Outer class for catalog/metadata/options.proto: the descriptors of its
 * messages and the {@code field} and {@code message} option extensions.
 */
public final class OptionsProto {
  public static final int FIELD_FIELD_NUMBER = 77725;
  public static final int MESSAGE_FIELD_NUMBER = 77725;
  public static final GeneratedMessage.GeneratedExtension<DescriptorProtos.FieldOptions, FieldOptions> field = GeneratedMessage.newFileScopedGeneratedExtension(FieldOptions.class, FieldOptions.getDefaultInstance());
  public static final GeneratedMessage.GeneratedExtension<DescriptorProtos.MessageOptions, MessageOptions> message = GeneratedMessage.newFileScopedGeneratedExtension(MessageOptions.class, MessageOptions.getDefaultInstance());
  private static Descriptors.FileDescriptor descriptor;
  static final Descriptors.Descriptor fieldOptionsDescriptor;
  static final GeneratedMessageV3.FieldAccessorTable fieldOptionsFieldAccessorTable;
  static final Descriptors.Descriptor messageOptionsDescriptor;
  static final GeneratedMessageV3.FieldAccessorTable messageOptionsFieldAccessorTable;

  static {
    String[] descriptorData = {"\n\u001ecatalog/metadata/options.proto\u0012\u0010catalog.metadata\u001a google/protobuf/descriptor.proto\"\u001c\n\fFieldOptions\u0012\f\n\u0004tags\u0018\u0001 \u0003(\t\"\u001e\n\u000eMessageOptions\u0012\f\n\u0004tags\u0018\u0001 \u0003(\t:N\n\u0005field\u0012\u001d." +
      "google.protobuf.FieldOptions\u0018\u009d\u00df\u0004 \u0001(\u000b2\u001e.catalog.metadata." +
      "FieldOptions:T\n\u0007message\u0012\u001f.google.protobuf.MessageOptions\u0018\u009d" +
      "\u00df\u0004 \u0001(\u000b2 .catalog.metadata.MessageOptionsB\u00ab\u0001\n/com.topfreeg" +
      "ames.eventscatalog.catalog.metadataB\fOptionsProtoP\u0001ZOgit.codehubs.exampl" +
      "e/eventscatalog/eventscatalog-proto/lang/go/catalog/metadata\u00a2\u0002\u0003CMX\u00aa\u0002" +
      "\u0010Catalog.Metadatab\u0006proto3"};
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[]{
        DescriptorProtos.getDescriptor(),
      });
    fieldOptionsDescriptor =
      getDescriptor().getMessageTypes().get(0);
    fieldOptionsFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
      fieldOptionsDescriptor,
      new String[]{"Tags",});
    messageOptionsDescriptor =
      getDescriptor().getMessageTypes().get(1);
    messageOptionsFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
      messageOptionsDescriptor,
      new String[]{"Tags",});
    field.internalInit(descriptor.getExtensions().get(0));
    message.internalInit(descriptor.getExtensions().get(1));
    DescriptorProtos.getDescriptor();
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    extensionRegistryLite.add(field);
    extensionRegistryLite.add(message);
  }

  public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
  }
}
