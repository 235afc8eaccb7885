/*
 * Builds, once when the class loads, the protobuf file descriptor for one message describing
 * device hardware and graphics capabilities, and exposes it along with a reflection accessor table
 * for that message. The static initializer parses the serialized descriptor text, takes its first
 * message type, and pairs it with an ordered list of property names. The two package-private
 * static fields are read by other code in the package, so they are usable only after this class
 * has initialized.
 */
package com.dorrevo.eventscatalog.catalog.device;

public final class DeviceSettingsProto {

  /**
   * The body is empty, so this call leaves the registry unchanged; the two overloads let a caller
   * holding either registry type make the same call.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {}

  /**
   * The cast routes this overload to the empty lite overload, so it adds nothing to the registry
   * either.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * Returns the descriptor that the static initializer assigns.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

  static {
    // The fragments joined with + form a single serialized descriptor whose characters stand for
    // raw bytes, so changing any character can make parsing fail.
    String[] descriptorData = {
      "\n$catalog/device/device_settings.proto\022\016c"
          + "atalog.device\"\344\006\n\016DeviceSettings\022\024\n\014devic"
          + "e_model\030\001 \001(\t\022\030\n\020operating_system\030\002 \001(\t"
          + "\022 \n\030system_memory_size_in_mb\030\003 \001(\005\022\"\n\032pr"
          + "ocessor_frequency_in_mhz\030\004 \001(\005\022\027\n\017proces"
          + "sor_count\030\005 \001(\005\022\026\n\016processor_type\030\006 \001(\t"
          + "\022\034\n\024graphics_device_name\030\007 \001(\t\022\036\n\026graphi"
          + "cs_device_vendor\030\010 \001(\t\022\034\n\024graphics_device"
          + "_type\030\t \001(\t\022\037\n\027graphics_device_version\030\n"
          + " \001(\t\022\"\n\032graphics_memory_size_in_mb\030\013 \001(\005"
          + "\022\037\n\027graphics_multi_threaded\030\014 \001(\010\022\035\n\025graph"
          + "ics_shader_level\030\r \001(\005\022 \n\030supports_compu"
          + "te_shaders\030\016 \001(\010\022\030\n\020supports_shadows\030\017 \001"
          + "(\010\022&\n\036cubemap_array_textures_support\030\020 \001"
          + "(\010\022\"\n\032cubemap_max_size_in_pixels\030\021 \001(\005\022\032"
          + "\n\022texture_3d_support\030\022 \001(\010\022!\n\031texture_3d_"
          + "render_support\030\023 \001(\010\022 \n\030texture_2d_array"
          + "_support\030\024 \001(\010\022(\n texture_render_support"
          + "ed_formats\030\025 \001(\t\022\"\n\032texture_max_size_in_p"
          + "ixels\030\026 \001(\005\022!\n\031texture_supported_formats\030"
          + "\027 \001(\t\022$\n\034render_targets_support_count\030\030 "
          + "\001(\005\022.\n&render_targets_separated_blend_sup"
          + "port\030\031 \001(\010\022\032\n\022instancing_support\030\032 \001(\010B\247"
          + "\001\n(com.dorrevo.eventscatalog.catalog"
          + ".deviceB\023DeviceSettingsProtoP\001ZMcode.company"
          + ".example/eventscatalog/eventscatalog"
          + "-proto/lang/go/catalog/device\242\002\003CDX\252\002\016Ca"
          + "talog.Deviceb\006proto3"
    };
    // The empty array means this descriptor is built with no other file descriptors to resolve
    // types against.
    descriptor =
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {});
    // Index 0 is the first message type in declaration order; the accessor table below is built
    // against this descriptor.
    internal_static_catalog_device_DeviceSettings_descriptor =
        getDescriptor().getMessageTypes().get(0);
    // The accessor table matches these CamelCase names to fields by position, so the 26 names must
    // stay in the descriptor's field order; it uses them to find accessor methods on the message
    // class and builder by reflection.
    internal_static_catalog_device_DeviceSettings_fieldAccessorTable =
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            DeviceSettingsProto.internal_static_catalog_device_DeviceSettings_descriptor,
            new java.lang.String[] {
              "DeviceModel",
              "OperatingSystem",
              "SystemMemorySizeInMb",
              "ProcessorFrequencyInMhz",
              "ProcessorCount",
              "ProcessorType",
              "GraphicsDeviceName",
              "GraphicsDeviceVendor",
              "GraphicsDeviceType",
              "GraphicsDeviceVersion",
              "GraphicsMemorySizeInMb",
              "GraphicsMultiThreaded",
              "GraphicsShaderLevel",
              "SupportsComputeShaders",
              "SupportsShadows",
              "CubemapArrayTexturesSupport",
              "CubemapMaxSizeInPixels",
              "Texture3DSupport",
              "Texture3DRenderSupport",
              "Texture2DArraySupport",
              "TextureRenderSupportedFormats",
              "TextureMaxSizeInPixels",
              "TextureSupportedFormats",
              "RenderTargetsSupportCount",
              "RenderTargetsSeparatedBlendSupport",
              "InstancingSupport",
            });
  }

  /**
   * Package-private and final, assigned once in the static block so code in the same package can
   * use it.
   */
  static final com.google.protobuf.Descriptors.Descriptor
      internal_static_catalog_device_DeviceSettings_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_catalog_device_DeviceSettings_fieldAccessorTable;
}
