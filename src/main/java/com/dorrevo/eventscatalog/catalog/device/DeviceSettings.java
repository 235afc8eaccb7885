/*
 * Stores a message of 26 scalar fields, which are text, int32 and boolean values describing a
 * device's model, memory, processor and graphics features, and converts it to and from the
 * protobuf wire format. Bytes come in through the static parseFrom methods or PARSER, which run
 * the private stream constructor to fill fields tag by tag. Bytes go out through writeTo, whose
 * byte count getSerializedSize computes and caches. The nested Builder keeps a mutable copy of
 * every field, and buildPartial copies those values into a new message. String fields are stored
 * either as String or as UTF-8 ByteString and switch form lazily on whichever getter is called.
 * Zero, false and empty values are never written to the wire.
 */
package com.dorrevo.eventscatalog.catalog.device;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.nio.ByteBuffer;

/**
 * Every constructor is private, so instances come only from DEFAULT_INSTANCE, PARSER, newInstance
 * and Builder.buildPartial. After construction no field value changes. Only cached forms change:
 * the String/ByteString form of the text fields, the memoized size and hash, and the
 * initialization flag.
 */
public final class DeviceSettings extends GeneratedMessageV3
    implements DeviceSettingsOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use DeviceSettings.newBuilder() to construct.
  private DeviceSettings(GeneratedMessageV3.Builder<?> builder) {
    // Only buildPartial calls this, and it assigns every field right after. The base constructor
    // takes the builder's unknown fields, so they carry over without extra code here.
    super(builder);
  }
  private DeviceSettings() {
    // Every string field starts as the empty string, the proto3 default, so no getter ever returns
    // null. Numeric and boolean fields keep Java's 0 and false. DEFAULT_INSTANCE and the parsing
    // constructor both start from this state.
    deviceModel_ = "";
    operatingSystem_ = "";
    processorType_ = "";
    graphicsDeviceName_ = "";
    graphicsDeviceVendor_ = "";
    graphicsDeviceType_ = "";
    graphicsDeviceVersion_ = "";
    textureRenderSupportedFormats_ = "";
    textureSupportedFormats_ = "";
  }

  @Override
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Gives the base class a blank instance with every field at its default, the same state as
    // DEFAULT_INSTANCE.
    return new DeviceSettings();
  }

  @java.lang.Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Holds fields whose tags the parsing switch did not recognise. writeTo re-emits them and
    // equals and hashCode include them, so unrecognised data survives a parse-and-write round
    // trip.
    return this.unknownFields;
  }
  /**
   * Each tag is (field number << 3) | wire type. For example, 10 = 1<<3|2 is field 1,
   * length-delimited, and 24 = 3<<3|0 is field 3 as a varint. A field that appears twice keeps its
   * last value, because each case simply overwrites the previous one. Fields may arrive in any
   * order.
   */
  private DeviceSettings(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starting from the no-arg defaults means any field missing from the input reads as empty, 0
    // or false instead of null.
    this();
    // A null registry fails fast with NullPointerException before any bytes are consumed, because
    // parseUnknownField needs it further down.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Gathers every field whose tag has no case below. The set is built in the finally block so it
    // exists even when parsing fails.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the input, and case 0 turns that into the loop exit.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Unknown tags are handed to parseUnknownField, which returns false for an end-group
          // tag; that also ends this message. Placing default before the numbered cases does not
          // affect which case matches.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            // readStringRequireUtf8 rejects invalid UTF-8 with InvalidProtocolBufferException, so
            // every parsed string field holds valid text. The decoded String is stored directly,
            // so the String getters need no conversion afterwards.
            String s = input.readStringRequireUtf8();

            deviceModel_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            operatingSystem_ = s;
            break;
          }
          case 24: {

            // readInt32 decodes a varint into a 32-bit int. Negative values take ten bytes on the
            // wire but still come back as the original int.
            systemMemorySizeInMb_ = input.readInt32();
            break;
          }
          case 32: {

            // Tag 32 = 4<<3|0 is field 4 as a varint. No range check is applied, so zero or
            // negative frequencies are kept as they arrive.
            processorFrequencyInMhz_ = input.readInt32();
            break;
          }
          case 40: {

            processorCount_ = input.readInt32();
            break;
          }
          case 50: {
            // Tag 50 = 6<<3|2 is field 6, length-delimited, with the same UTF-8 requirement as the
            // other string cases.
            String s = input.readStringRequireUtf8();

            processorType_ = s;
            break;
          }
          case 58: {
            String s = input.readStringRequireUtf8();

            graphicsDeviceName_ = s;
            break;
          }
          case 66: {
            String s = input.readStringRequireUtf8();

            graphicsDeviceVendor_ = s;
            break;
          }
          case 74: {
            String s = input.readStringRequireUtf8();

            graphicsDeviceType_ = s;
            break;
          }
          case 82: {
            String s = input.readStringRequireUtf8();

            graphicsDeviceVersion_ = s;
            break;
          }
          case 88: {

            graphicsMemorySizeInMb_ = input.readInt32();
            break;
          }
          case 96: {

            // Tag 96 = 12<<3|0. readBool treats any non-zero varint as true, so values other than
            // 0 and 1 on the wire still give a plain boolean.
            graphicsMultiThreaded_ = input.readBool();
            break;
          }
          case 104: {

            graphicsShaderLevel_ = input.readInt32();
            break;
          }
          case 112: {

            supportsComputeShaders_ = input.readBool();
            break;
          }
          case 120: {

            supportsShadows_ = input.readBool();
            break;
          }
          case 128: {

            // From field 16 upward, the tag needs two varint bytes: 16<<3 = 128 does not fit in
            // the seven bits one byte carries.
            cubemapArrayTexturesSupport_ = input.readBool();
            break;
          }
          case 136: {

            cubemapMaxSizeInPixels_ = input.readInt32();
            break;
          }
          case 144: {

            texture3DSupport_ = input.readBool();
            break;
          }
          case 152: {

            texture3DRenderSupport_ = input.readBool();
            break;
          }
          case 160: {

            texture2DArraySupport_ = input.readBool();
            break;
          }
          // Tag 170 = 21<<3|2 is the length-delimited form of field 21. Its value is kept as one
          // opaque string, and nothing here splits or checks its contents.
          case 170: {
            String s = input.readStringRequireUtf8();

            textureRenderSupportedFormats_ = s;
            break;
          }
          case 176: {

            textureMaxSizeInPixels_ = input.readInt32();
            break;
          }
          case 186: {
            String s = input.readStringRequireUtf8();

            textureSupportedFormats_ = s;
            break;
          }
          case 192: {

            renderTargetsSupportCount_ = input.readInt32();
            break;
          }
          case 200: {

            renderTargetsSeparatedBlendSupport_ = input.readBool();
            break;
          }
          case 208: {

            instancingSupport_ = input.readBool();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception, so a caller such as Builder.mergeFrom
      // can still recover the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Other I/O failures are wrapped, so the constructor throws only
      // InvalidProtocolBufferException, again carrying the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike. Even a partial message therefore ends with a built,
      // immutable unknown-field set instead of a half-filled builder.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // Returns the schema descriptor held by DeviceSettingsProto. hashCode mixes it in, and
    // Builder.getDescriptorForType returns the same object.
    return DeviceSettingsProto.internal_static_catalog_device_DeviceSettings_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds reflective field access to this class and Builder. ensureFieldAccessorsInitialized
    // does the binding on first use and returns the same table afterwards.
    return DeviceSettingsProto.internal_static_catalog_device_DeviceSettings_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            DeviceSettings.class, Builder.class);
  }

  /**
   * These field numbers match the tags read by the parsing constructor and written by writeTo.
   * hashCode also mixes these constants in, so renumbering a field changes hashes as well as the
   * wire format.
   */
  public static final int DEVICE_MODEL_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a UTF-8 ByteString. Each getter swaps in the form it was last asked
   * for, and volatile makes that swap visible to other threads. Both forms hold the same text, so
   * a race between two getters only repeats a conversion.
   */
  private volatile Object deviceModel_;
  /**
   * <code>string device_model = 1;</code>
   * @return The deviceModel.
   */
  @Override
  public String getDeviceModel() {
    // Reads the field once into a local, so the instanceof test and the cast see the same object
    // even if another thread swaps the form in between.
    final Object deviceModel_ref = deviceModel_;
    if (deviceModel_ref instanceof String) {
      return (String) deviceModel_ref;
    } else {
      final ByteString bs = (ByteString) deviceModel_ref;
      final String s = bs.toStringUtf8();
      // Caches the decoded String so later calls skip decoding. The bytes were checked as UTF-8
      // when parsed or set through the builder, so decoding loses nothing.
      deviceModel_ = s;
      return s;
    }
  }
  /**
   * <code>string device_model = 1;</code>
   * @return The bytes for deviceModel.
   */
  @Override
  public ByteString
      getDeviceModelBytes() {
    // writeTo and getSerializedSize call this before using the field directly. By then the field
    // holds the encoded ByteString, and writing it needs no second encoding.
    final Object ref = deviceModel_;
    if (ref instanceof String) {
      final ByteString b =
          ByteString.copyFromUtf8((String) ref);
      // Caching the bytes means a message that is serialized repeatedly encodes each string to
      // UTF-8 only once.
      deviceModel_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public static final int OPERATING_SYSTEM_FIELD_NUMBER = 2;
  /**
   * Uses the same String-or-ByteString storage and lazy swapping as deviceModel_. The parser fills
   * it from tag 18 = 2<<3|2.
   */
  private volatile Object operatingSystem_;
  /**
   * <code>string operating_system = 2;</code>
   * @return The operatingSystem.
   */
  @Override
  public String getOperatingSystem() {
    final Object operatingSystem_ref = operatingSystem_;
    if (operatingSystem_ref instanceof String) {
      return (String) operatingSystem_ref;
    } else {
      final ByteString bs = (ByteString) operatingSystem_ref;
      final String s = bs.toStringUtf8();
      operatingSystem_ = s;
      return s;
    }
  }
  /**
   * <code>string operating_system = 2;</code>
   * @return The bytes for operatingSystem.
   */
  @Override
  public ByteString
      getOperatingSystemBytes() {
    final Object ref = operatingSystem_;
    if (ref instanceof String) {
      final ByteString b =
          ByteString.copyFromUtf8((String) ref);
      operatingSystem_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public static final int SYSTEM_MEMORY_SIZE_IN_MB_FIELD_NUMBER = 3;
  /**
   * A plain int that is 0 when absent. Because 0 is never written, a stored 0 and a missing field
   * look the same after a round trip.
   */
  private int systemMemorySizeInMb_;
  /**
   * <code>int32 system_memory_size_in_mb = 3;</code>
   * @return The systemMemorySizeInMb.
   */
  @Override
  public int getSystemMemorySizeInMb() {
    return systemMemorySizeInMb_;
  }

  public static final int PROCESSOR_FREQUENCY_IN_MHZ_FIELD_NUMBER = 4;
  /**
   * Negative values are allowed by the type. Each one costs ten varint bytes plus the tag when
   * serialized.
   */
  private int processorFrequencyInMhz_;
  /**
   * <code>int32 processor_frequency_in_mhz = 4;</code>
   * @return The processorFrequencyInMhz.
   */
  @Override
  public int getProcessorFrequencyInMhz() {
    return processorFrequencyInMhz_;
  }

  public static final int PROCESSOR_COUNT_FIELD_NUMBER = 5;
  /**
   * Any int is accepted. Nothing on the parse or the set path checks that the count is positive.
   */
  private int processorCount_;
  /**
   * <code>int32 processor_count = 5;</code>
   * @return The processorCount.
   */
  @Override
  public int getProcessorCount() {
    return processorCount_;
  }

  public static final int PROCESSOR_TYPE_FIELD_NUMBER = 6;
  /**
   * String field 6, stored in the same dual form as the other text fields.
   */
  private volatile Object processorType_;
  /**
   * <code>string processor_type = 6;</code>
   * @return The processorType.
   */
  @Override
  public String getProcessorType() {
    final Object processorType_ref = processorType_;
    if (processorType_ref instanceof String) {
      return (String) processorType_ref;
    } else {
      final ByteString bs = (ByteString) processorType_ref;
      final String s = bs.toStringUtf8();
      // As in getDeviceModel, the decoded form replaces the stored bytes, so a later call to
      // getProcessorTypeBytes encodes again if it is asked for.
      processorType_ = s;
      return s;
    }
  }
  /**
   * <code>string processor_type = 6;</code>
   * @return The bytes for processorType.
   */
  @Override
  public ByteString
      getProcessorTypeBytes() {
    final Object ref = processorType_;
    if (ref instanceof String) {
      final ByteString b =
          ByteString.copyFromUtf8((String) ref);
      processorType_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public static final int GRAPHICS_DEVICE_NAME_FIELD_NUMBER = 7;
  /**
   * Text field 7, read from tag 58 = 7<<3|2. It stays the empty string when the input lacks it.
   */
  private volatile Object graphicsDeviceName_;
  /**
   * <code>string graphics_device_name = 7;</code>
   * @return The graphicsDeviceName.
   */
  @Override
  public String getGraphicsDeviceName() {
    final Object graphicsDeviceName_ref = graphicsDeviceName_;
    if (graphicsDeviceName_ref instanceof String) {
      return (String) graphicsDeviceName_ref;
    } else {
      final ByteString bs = (ByteString) graphicsDeviceName_ref;
      final String s = bs.toStringUtf8();
      graphicsDeviceName_ = s;
      return s;
    }
  }
  /**
   * <code>string graphics_device_name = 7;</code>
   * @return The bytes for graphicsDeviceName.
   */
  @Override
  public ByteString
      getGraphicsDeviceNameBytes() {
    final Object ref = graphicsDeviceName_;
    if (ref instanceof String) {
      final ByteString b =
          ByteString.copyFromUtf8((String) ref);
      graphicsDeviceName_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public static final int GRAPHICS_DEVICE_VENDOR_FIELD_NUMBER = 8;
  /**
   * Text field 8, read from tag 66; it keeps the usual lazy String/ByteString swapping.
   */
  private volatile Object graphicsDeviceVendor_;
  /**
   * <code>string graphics_device_vendor = 8;</code>
   * @return The graphicsDeviceVendor.
   */
  @Override
  public String getGraphicsDeviceVendor() {
    final Object graphicsDeviceVendor_ref = graphicsDeviceVendor_;
    if (graphicsDeviceVendor_ref instanceof String) {
      return (String) graphicsDeviceVendor_ref;
    } else {
      final ByteString bs = (ByteString) graphicsDeviceVendor_ref;
      final String s = bs.toStringUtf8();
      graphicsDeviceVendor_ = s;
      return s;
    }
  }
  /**
   * <code>string graphics_device_vendor = 8;</code>
   * @return The bytes for graphicsDeviceVendor.
   */
  @Override
  public ByteString
      getGraphicsDeviceVendorBytes() {
    final Object ref = graphicsDeviceVendor_;
    if (ref instanceof String) {
      final ByteString b =
          ByteString.copyFromUtf8((String) ref);
      graphicsDeviceVendor_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public static final int GRAPHICS_DEVICE_TYPE_FIELD_NUMBER = 9;
  /**
   * Text field 9, read from tag 74.
   */
  private volatile Object graphicsDeviceType_;
  /**
   * <code>string graphics_device_type = 9;</code>
   * @return The graphicsDeviceType.
   */
  @Override
  public String getGraphicsDeviceType() {
    final Object graphicsDeviceType_ref = graphicsDeviceType_;
    if (graphicsDeviceType_ref instanceof String) {
      return (String) graphicsDeviceType_ref;
    } else {
      final ByteString bs = (ByteString) graphicsDeviceType_ref;
      final String s = bs.toStringUtf8();
      graphicsDeviceType_ = s;
      return s;
    }
  }
  /**
   * <code>string graphics_device_type = 9;</code>
   * @return The bytes for graphicsDeviceType.
   */
  @Override
  public ByteString
      getGraphicsDeviceTypeBytes() {
    final Object ref = graphicsDeviceType_;
    if (ref instanceof String) {
      final ByteString b =
          ByteString.copyFromUtf8((String) ref);
      graphicsDeviceType_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public static final int GRAPHICS_DEVICE_VERSION_FIELD_NUMBER = 10;
  /**
   * Text field 10, read from tag 82. Its contents are kept as given, with no parsing into version
   * parts.
   */
  private volatile Object graphicsDeviceVersion_;
  /**
   * <code>string graphics_device_version = 10;</code>
   * @return The graphicsDeviceVersion.
   */
  @Override
  public String getGraphicsDeviceVersion() {
    final Object graphicsDeviceVersion_ref = graphicsDeviceVersion_;
    if (graphicsDeviceVersion_ref instanceof String) {
      return (String) graphicsDeviceVersion_ref;
    } else {
      final ByteString bs = (ByteString) graphicsDeviceVersion_ref;
      final String s = bs.toStringUtf8();
      graphicsDeviceVersion_ = s;
      return s;
    }
  }
  /**
   * <code>string graphics_device_version = 10;</code>
   * @return The bytes for graphicsDeviceVersion.
   */
  @Override
  public ByteString
      getGraphicsDeviceVersionBytes() {
    final Object ref = graphicsDeviceVersion_;
    if (ref instanceof String) {
      final ByteString b =
          ByteString.copyFromUtf8((String) ref);
      graphicsDeviceVersion_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public static final int GRAPHICS_MEMORY_SIZE_IN_MB_FIELD_NUMBER = 11;
  /**
   * Int32 field 11, read from tag 88. It is left out of the output whenever it is 0.
   */
  private int graphicsMemorySizeInMb_;
  /**
   * <code>int32 graphics_memory_size_in_mb = 11;</code>
   * @return The graphicsMemorySizeInMb.
   */
  @Override
  public int getGraphicsMemorySizeInMb() {
    return graphicsMemorySizeInMb_;
  }

  public static final int GRAPHICS_MULTI_THREADED_FIELD_NUMBER = 12;
  /**
   * Booleans default to false and are written only when true, so false and absent cannot be told
   * apart on the wire.
   */
  private boolean graphicsMultiThreaded_;
  /**
   * <code>bool graphics_multi_threaded = 12;</code>
   * @return The graphicsMultiThreaded.
   */
  @Override
  public boolean getGraphicsMultiThreaded() {
    return graphicsMultiThreaded_;
  }

  public static final int GRAPHICS_SHADER_LEVEL_FIELD_NUMBER = 13;
  /**
   * Int32 field 13, read from tag 104. Its value is kept as a raw number with no mapping to named
   * levels.
   */
  private int graphicsShaderLevel_;
  /**
   * <code>int32 graphics_shader_level = 13;</code>
   * @return The graphicsShaderLevel.
   */
  @Override
  public int getGraphicsShaderLevel() {
    return graphicsShaderLevel_;
  }

  public static final int SUPPORTS_COMPUTE_SHADERS_FIELD_NUMBER = 14;
  /**
   * Boolean field 14, tag 112, written only when true.
   */
  private boolean supportsComputeShaders_;
  /**
   * <code>bool supports_compute_shaders = 14;</code>
   * @return The supportsComputeShaders.
   */
  @Override
  public boolean getSupportsComputeShaders() {
    return supportsComputeShaders_;
  }

  public static final int SUPPORTS_SHADOWS_FIELD_NUMBER = 15;
  /**
   * Boolean field 15, tag 120.
   */
  private boolean supportsShadows_;
  /**
   * <code>bool supports_shadows = 15;</code>
   * @return The supportsShadows.
   */
  @Override
  public boolean getSupportsShadows() {
    return supportsShadows_;
  }

  public static final int CUBEMAP_ARRAY_TEXTURES_SUPPORT_FIELD_NUMBER = 16;
  /**
   * Boolean field 16. Its tag is 128, the first one that needs two bytes.
   */
  private boolean cubemapArrayTexturesSupport_;
  /**
   * <code>bool cubemap_array_textures_support = 16;</code>
   * @return The cubemapArrayTexturesSupport.
   */
  @Override
  public boolean getCubemapArrayTexturesSupport() {
    return cubemapArrayTexturesSupport_;
  }

  public static final int CUBEMAP_MAX_SIZE_IN_PIXELS_FIELD_NUMBER = 17;
  /**
   * Int32 field 17, tag 136. As with the other ints, 0 doubles as "not reported".
   */
  private int cubemapMaxSizeInPixels_;
  /**
   * <code>int32 cubemap_max_size_in_pixels = 17;</code>
   * @return The cubemapMaxSizeInPixels.
   */
  @Override
  public int getCubemapMaxSizeInPixels() {
    return cubemapMaxSizeInPixels_;
  }

  public static final int TEXTURE_3D_SUPPORT_FIELD_NUMBER = 18;
  /**
   * Boolean field 18, tag 144.
   */
  private boolean texture3DSupport_;
  /**
   * <code>bool texture3_d_support = 18;</code>
   * @return The texture3DSupport.
   */
  @Override
  public boolean getTexture3DSupport() {
    return texture3DSupport_;
  }

  public static final int TEXTURE_3D_RENDER_SUPPORT_FIELD_NUMBER = 19;
  /**
   * Boolean field 19, tag 152.
   */
  private boolean texture3DRenderSupport_;
  /**
   * <code>bool texture3_d_render_support = 19;</code>
   * @return The texture3DRenderSupport.
   */
  @Override
  public boolean getTexture3DRenderSupport() {
    return texture3DRenderSupport_;
  }

  public static final int TEXTURE_2D_ARRAY_SUPPORT_FIELD_NUMBER = 20;
  /**
   * Boolean field 20, tag 160.
   */
  private boolean texture2DArraySupport_;
  /**
   * <code>bool texture_2d_array_support = 20;</code>
   * @return The texture2DArraySupport.
   */
  @Override
  public boolean getTexture2DArraySupport() {
    return texture2DArraySupport_;
  }

  public static final int TEXTURE_RENDER_SUPPORTED_FORMATS_FIELD_NUMBER = 21;
  /**
   * Text field 21, stored as one string. Callers must split it themselves if it lists several
   * items, since no separator is applied here.
   */
  private volatile Object textureRenderSupportedFormats_;
  /**
   * <code>string texture_render_supported_formats = 21;</code>
   * @return The textureRenderSupportedFormats.
   */
  @Override
  public String getTextureRenderSupportedFormats() {
    final Object textureRenderSupportedFormats_ref = textureRenderSupportedFormats_;
    if (textureRenderSupportedFormats_ref instanceof String) {
      return (String) textureRenderSupportedFormats_ref;
    } else {
      final ByteString bs = (ByteString) textureRenderSupportedFormats_ref;
      final String s = bs.toStringUtf8();
      textureRenderSupportedFormats_ = s;
      return s;
    }
  }
  /**
   * <code>string texture_render_supported_formats = 21;</code>
   * @return The bytes for textureRenderSupportedFormats.
   */
  @Override
  public ByteString
      getTextureRenderSupportedFormatsBytes() {
    final Object ref = textureRenderSupportedFormats_;
    if (ref instanceof String) {
      final ByteString b =
          ByteString.copyFromUtf8((String) ref);
      textureRenderSupportedFormats_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public static final int TEXTURE_MAX_SIZE_IN_PIXELS_FIELD_NUMBER = 22;
  /**
   * Int32 field 22, tag 176.
   */
  private int textureMaxSizeInPixels_;
  /**
   * <code>int32 texture_max_size_in_pixels = 22;</code>
   * @return The textureMaxSizeInPixels.
   */
  @Override
  public int getTextureMaxSizeInPixels() {
    return textureMaxSizeInPixels_;
  }

  public static final int TEXTURE_SUPPORTED_FORMATS_FIELD_NUMBER = 23;
  /**
   * Text field 23, read from tag 186 = 23<<3|2, with the same lazy conversions.
   */
  private volatile Object textureSupportedFormats_;
  /**
   * <code>string texture_supported_formats = 23;</code>
   * @return The textureSupportedFormats.
   */
  @Override
  public String getTextureSupportedFormats() {
    final Object textureSupportedFormats_ref = textureSupportedFormats_;
    if (textureSupportedFormats_ref instanceof String) {
      return (String) textureSupportedFormats_ref;
    } else {
      final ByteString bs = (ByteString) textureSupportedFormats_ref;
      final String s = bs.toStringUtf8();
      textureSupportedFormats_ = s;
      return s;
    }
  }
  /**
   * <code>string texture_supported_formats = 23;</code>
   * @return The bytes for textureSupportedFormats.
   */
  @Override
  public ByteString
      getTextureSupportedFormatsBytes() {
    final Object ref = textureSupportedFormats_;
    if (ref instanceof String) {
      final ByteString b =
          ByteString.copyFromUtf8((String) ref);
      textureSupportedFormats_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public static final int RENDER_TARGETS_SUPPORT_COUNT_FIELD_NUMBER = 24;
  /**
   * Int32 field 24, tag 192. It is kept as any int, with no lower or upper bound.
   */
  private int renderTargetsSupportCount_;
  /**
   * <code>int32 render_targets_support_count = 24;</code>
   * @return The renderTargetsSupportCount.
   */
  @Override
  public int getRenderTargetsSupportCount() {
    return renderTargetsSupportCount_;
  }

  public static final int RENDER_TARGETS_SEPARATED_BLEND_SUPPORT_FIELD_NUMBER = 25;
  /**
   * Boolean field 25, tag 200.
   */
  private boolean renderTargetsSeparatedBlendSupport_;
  /**
   * <code>bool render_targets_separated_blend_support = 25;</code>
   * @return The renderTargetsSeparatedBlendSupport.
   */
  @Override
  public boolean getRenderTargetsSeparatedBlendSupport() {
    return renderTargetsSeparatedBlendSupport_;
  }

  public static final int INSTANCING_SUPPORT_FIELD_NUMBER = 26;
  /**
   * Boolean field 26, tag 208, the highest field number this message reads or writes.
   */
  private boolean instancingSupport_;
  /**
   * <code>bool instancing_support = 26;</code>
   * @return The instancingSupport.
   */
  @Override
  public boolean getInstancingSupport() {
    return instancingSupport_;
  }

  /**
   * -1 means the check has not run yet and 1 means initialized. Only 1 is ever stored, because the
   * message has no required fields.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    // After the first call the cached 1 short-circuits. Builder.build and the non-partial parse
    // methods reach this path.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending field-number order, skipping every value equal to its default, then
   * appends the unknown fields. The skip tests must stay identical to those in getSerializedSize,
   * or the cached size would not match the bytes written.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // The Bytes getter both tests for emptiness and leaves deviceModel_ holding a ByteString, so
    // writeString can copy bytes without encoding them again.
    if (!getDeviceModelBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, deviceModel_);
    }
    if (!getOperatingSystemBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, operatingSystem_);
    }
    // An int32 of 0 is skipped. A value such as 4096 is written as tag byte 24 followed by its
    // varint.
    if (systemMemorySizeInMb_ != 0) {
      output.writeInt32(3, systemMemorySizeInMb_);
    }
    if (processorFrequencyInMhz_ != 0) {
      output.writeInt32(4, processorFrequencyInMhz_);
    }
    if (processorCount_ != 0) {
      output.writeInt32(5, processorCount_);
    }
    if (!getProcessorTypeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 6, processorType_);
    }
    if (!getGraphicsDeviceNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 7, graphicsDeviceName_);
    }
    if (!getGraphicsDeviceVendorBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 8, graphicsDeviceVendor_);
    }
    if (!getGraphicsDeviceTypeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 9, graphicsDeviceType_);
    }
    if (!getGraphicsDeviceVersionBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 10, graphicsDeviceVersion_);
    }
    if (graphicsMemorySizeInMb_ != 0) {
      output.writeInt32(11, graphicsMemorySizeInMb_);
    }
    // A boolean is written only when true, as tag 96 followed by one byte.
    if (graphicsMultiThreaded_ != false) {
      output.writeBool(12, graphicsMultiThreaded_);
    }
    if (graphicsShaderLevel_ != 0) {
      output.writeInt32(13, graphicsShaderLevel_);
    }
    if (supportsComputeShaders_ != false) {
      output.writeBool(14, supportsComputeShaders_);
    }
    if (supportsShadows_ != false) {
      output.writeBool(15, supportsShadows_);
    }
    if (cubemapArrayTexturesSupport_ != false) {
      output.writeBool(16, cubemapArrayTexturesSupport_);
    }
    if (cubemapMaxSizeInPixels_ != 0) {
      output.writeInt32(17, cubemapMaxSizeInPixels_);
    }
    if (texture3DSupport_ != false) {
      output.writeBool(18, texture3DSupport_);
    }
    if (texture3DRenderSupport_ != false) {
      output.writeBool(19, texture3DRenderSupport_);
    }
    if (texture2DArraySupport_ != false) {
      output.writeBool(20, texture2DArraySupport_);
    }
    // As with the other text fields, the emptiness check is done on the encoded bytes. An empty
    // string and a missing field produce the same output.
    if (!getTextureRenderSupportedFormatsBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 21, textureRenderSupportedFormats_);
    }
    if (textureMaxSizeInPixels_ != 0) {
      output.writeInt32(22, textureMaxSizeInPixels_);
    }
    if (!getTextureSupportedFormatsBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 23, textureSupportedFormats_);
    }
    if (renderTargetsSupportCount_ != 0) {
      output.writeInt32(24, renderTargetsSupportCount_);
    }
    if (renderTargetsSeparatedBlendSupport_ != false) {
      output.writeBool(25, renderTargetsSeparatedBlendSupport_);
    }
    if (instancingSupport_ != false) {
      output.writeBool(26, instancingSupport_);
    }
    // Unknown fields go last, after all known ones. If they were interleaved with known fields in
    // the input, they come out in a different position.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1 in the base class. The first call sums the per-field sizes and
    // stores the total. The cache cannot go stale because no field value changes after
    // construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getDeviceModelBytes().isEmpty()) {
      // computeStringSize counts the tag, the length prefix and the UTF-8 bytes. A 5-byte model
      // string costs 1 + 1 + 5 = 7 bytes.
      size += GeneratedMessageV3.computeStringSize(1, deviceModel_);
    }
    if (!getOperatingSystemBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, operatingSystem_);
    }
    if (systemMemorySizeInMb_ != 0) {
      // computeInt32Size(3, 2048) is 1 tag byte plus 2 varint bytes, since 2048 needs 12 bits at 7
      // per byte, giving 3. Any negative value costs 1 + 10 = 11.
      size += CodedOutputStream
        .computeInt32Size(3, systemMemorySizeInMb_);
    }
    if (processorFrequencyInMhz_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, processorFrequencyInMhz_);
    }
    if (processorCount_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, processorCount_);
    }
    if (!getProcessorTypeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(6, processorType_);
    }
    if (!getGraphicsDeviceNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(7, graphicsDeviceName_);
    }
    if (!getGraphicsDeviceVendorBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(8, graphicsDeviceVendor_);
    }
    if (!getGraphicsDeviceTypeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(9, graphicsDeviceType_);
    }
    if (!getGraphicsDeviceVersionBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(10, graphicsDeviceVersion_);
    }
    if (graphicsMemorySizeInMb_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(11, graphicsMemorySizeInMb_);
    }
    // A true boolean at field 12 costs 1 tag byte plus 1 value byte, 2 in all.
    if (graphicsMultiThreaded_ != false) {
      size += CodedOutputStream
        .computeBoolSize(12, graphicsMultiThreaded_);
    }
    if (graphicsShaderLevel_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(13, graphicsShaderLevel_);
    }
    if (supportsComputeShaders_ != false) {
      size += CodedOutputStream
        .computeBoolSize(14, supportsComputeShaders_);
    }
    if (supportsShadows_ != false) {
      size += CodedOutputStream
        .computeBoolSize(15, supportsShadows_);
    }
    if (cubemapArrayTexturesSupport_ != false) {
      // Field 16 and above need two tag bytes, so computeBoolSize(16, true) is 2 + 1 = 3 bytes,
      // against 2 for field 12.
      size += CodedOutputStream
        .computeBoolSize(16, cubemapArrayTexturesSupport_);
    }
    if (cubemapMaxSizeInPixels_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(17, cubemapMaxSizeInPixels_);
    }
    if (texture3DSupport_ != false) {
      size += CodedOutputStream
        .computeBoolSize(18, texture3DSupport_);
    }
    if (texture3DRenderSupport_ != false) {
      size += CodedOutputStream
        .computeBoolSize(19, texture3DRenderSupport_);
    }
    if (texture2DArraySupport_ != false) {
      size += CodedOutputStream
        .computeBoolSize(20, texture2DArraySupport_);
    }
    if (!getTextureRenderSupportedFormatsBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(21, textureRenderSupportedFormats_);
    }
    if (textureMaxSizeInPixels_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(22, textureMaxSizeInPixels_);
    }
    if (!getTextureSupportedFormatsBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(23, textureSupportedFormats_);
    }
    if (renderTargetsSupportCount_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(24, renderTargetsSupportCount_);
    }
    if (renderTargetsSeparatedBlendSupport_ != false) {
      size += CodedOutputStream
        .computeBoolSize(25, renderTargetsSeparatedBlendSupport_);
    }
    if (instancingSupport_ != false) {
      size += CodedOutputStream
        .computeBoolSize(26, instancingSupport_);
    }
    // Adds the retained unknown fields, so the total matches what writeTo emits byte for byte.
    size += unknownFields.getSerializedSize();
    // The cached total is returned as-is by every later call. Any change to the skip rules above
    // must therefore be mirrored in writeTo.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of another type are not rejected outright but fall back to the base class
    // comparison.
    if (!(obj instanceof DeviceSettings)) {
      return super.equals(obj);
    }
    DeviceSettings other = (DeviceSettings) obj;

    // The String getters decode any cached ByteString first. This changes the stored form of this
    // object and of other as a side effect, but never the value.
    if (!getDeviceModel()
        .equals(other.getDeviceModel())) return false;
    if (!getOperatingSystem()
        .equals(other.getOperatingSystem())) return false;
    if (getSystemMemorySizeInMb()
        != other.getSystemMemorySizeInMb()) return false;
    if (getProcessorFrequencyInMhz()
        != other.getProcessorFrequencyInMhz()) return false;
    if (getProcessorCount()
        != other.getProcessorCount()) return false;
    if (!getProcessorType()
        .equals(other.getProcessorType())) return false;
    if (!getGraphicsDeviceName()
        .equals(other.getGraphicsDeviceName())) return false;
    if (!getGraphicsDeviceVendor()
        .equals(other.getGraphicsDeviceVendor())) return false;
    if (!getGraphicsDeviceType()
        .equals(other.getGraphicsDeviceType())) return false;
    if (!getGraphicsDeviceVersion()
        .equals(other.getGraphicsDeviceVersion())) return false;
    if (getGraphicsMemorySizeInMb()
        != other.getGraphicsMemorySizeInMb()) return false;
    if (getGraphicsMultiThreaded()
        != other.getGraphicsMultiThreaded()) return false;
    if (getGraphicsShaderLevel()
        != other.getGraphicsShaderLevel()) return false;
    if (getSupportsComputeShaders()
        != other.getSupportsComputeShaders()) return false;
    if (getSupportsShadows()
        != other.getSupportsShadows()) return false;
    if (getCubemapArrayTexturesSupport()
        != other.getCubemapArrayTexturesSupport()) return false;
    if (getCubemapMaxSizeInPixels()
        != other.getCubemapMaxSizeInPixels()) return false;
    if (getTexture3DSupport()
        != other.getTexture3DSupport()) return false;
    if (getTexture3DRenderSupport()
        != other.getTexture3DRenderSupport()) return false;
    if (getTexture2DArraySupport()
        != other.getTexture2DArraySupport()) return false;
    if (!getTextureRenderSupportedFormats()
        .equals(other.getTextureRenderSupportedFormats())) return false;
    if (getTextureMaxSizeInPixels()
        != other.getTextureMaxSizeInPixels()) return false;
    if (!getTextureSupportedFormats()
        .equals(other.getTextureSupportedFormats())) return false;
    if (getRenderTargetsSupportCount()
        != other.getRenderTargetsSupportCount()) return false;
    if (getRenderTargetsSeparatedBlendSupport()
        != other.getRenderTargetsSeparatedBlendSupport()) return false;
    if (getInstancingSupport()
        != other.getInstancingSupport()) return false;
    // Two messages with identical known fields but different retained unknown fields are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Cached in memoizedHashCode, where 0 means not yet computed. A hash that works out to exactly
    // 0 is recomputed on every call, but yields the same value each time.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from 41 and mixes in the descriptor. For each field it then multiplies by 37 and adds
    // the field number, then multiplies by 53 and adds the value's hash. It hashes exactly the
    // values equals compares, so equal messages get equal hashes.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + DEVICE_MODEL_FIELD_NUMBER;
    hash = (53 * hash) + getDeviceModel().hashCode();
    hash = (37 * hash) + OPERATING_SYSTEM_FIELD_NUMBER;
    hash = (53 * hash) + getOperatingSystem().hashCode();
    hash = (37 * hash) + SYSTEM_MEMORY_SIZE_IN_MB_FIELD_NUMBER;
    hash = (53 * hash) + getSystemMemorySizeInMb();
    hash = (37 * hash) + PROCESSOR_FREQUENCY_IN_MHZ_FIELD_NUMBER;
    hash = (53 * hash) + getProcessorFrequencyInMhz();
    hash = (37 * hash) + PROCESSOR_COUNT_FIELD_NUMBER;
    hash = (53 * hash) + getProcessorCount();
    hash = (37 * hash) + PROCESSOR_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + getProcessorType().hashCode();
    hash = (37 * hash) + GRAPHICS_DEVICE_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getGraphicsDeviceName().hashCode();
    hash = (37 * hash) + GRAPHICS_DEVICE_VENDOR_FIELD_NUMBER;
    hash = (53 * hash) + getGraphicsDeviceVendor().hashCode();
    hash = (37 * hash) + GRAPHICS_DEVICE_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + getGraphicsDeviceType().hashCode();
    hash = (37 * hash) + GRAPHICS_DEVICE_VERSION_FIELD_NUMBER;
    hash = (53 * hash) + getGraphicsDeviceVersion().hashCode();
    hash = (37 * hash) + GRAPHICS_MEMORY_SIZE_IN_MB_FIELD_NUMBER;
    hash = (53 * hash) + getGraphicsMemorySizeInMb();
    hash = (37 * hash) + GRAPHICS_MULTI_THREADED_FIELD_NUMBER;
    // Booleans go through Internal.hashBoolean, which maps true and false to fixed ints before
    // they are mixed in.
    hash = (53 * hash) + Internal.hashBoolean(
        getGraphicsMultiThreaded());
    hash = (37 * hash) + GRAPHICS_SHADER_LEVEL_FIELD_NUMBER;
    hash = (53 * hash) + getGraphicsShaderLevel();
    hash = (37 * hash) + SUPPORTS_COMPUTE_SHADERS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getSupportsComputeShaders());
    hash = (37 * hash) + SUPPORTS_SHADOWS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getSupportsShadows());
    hash = (37 * hash) + CUBEMAP_ARRAY_TEXTURES_SUPPORT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getCubemapArrayTexturesSupport());
    hash = (37 * hash) + CUBEMAP_MAX_SIZE_IN_PIXELS_FIELD_NUMBER;
    hash = (53 * hash) + getCubemapMaxSizeInPixels();
    hash = (37 * hash) + TEXTURE_3D_SUPPORT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getTexture3DSupport());
    hash = (37 * hash) + TEXTURE_3D_RENDER_SUPPORT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getTexture3DRenderSupport());
    hash = (37 * hash) + TEXTURE_2D_ARRAY_SUPPORT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getTexture2DArraySupport());
    hash = (37 * hash) + TEXTURE_RENDER_SUPPORTED_FORMATS_FIELD_NUMBER;
    hash = (53 * hash) + getTextureRenderSupportedFormats().hashCode();
    hash = (37 * hash) + TEXTURE_MAX_SIZE_IN_PIXELS_FIELD_NUMBER;
    hash = (53 * hash) + getTextureMaxSizeInPixels();
    hash = (37 * hash) + TEXTURE_SUPPORTED_FORMATS_FIELD_NUMBER;
    hash = (53 * hash) + getTextureSupportedFormats().hashCode();
    hash = (37 * hash) + RENDER_TARGETS_SUPPORT_COUNT_FIELD_NUMBER;
    hash = (53 * hash) + getRenderTargetsSupportCount();
    hash = (37 * hash) + RENDER_TARGETS_SEPARATED_BLEND_SUPPORT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getRenderTargetsSeparatedBlendSupport());
    hash = (37 * hash) + INSTANCING_SUPPORT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getInstancingSupport());
    // Unknown fields are mixed in last, matching their inclusion in equals.
    hash = (29 * hash) + unknownFields.hashCode();
    // Caching is possible because the fields never change. The int arithmetic may overflow and
    // wrap, which only scrambles the hash further.
    memoizedHashCode = hash;
    return hash;
  }

  public static DeviceSettings parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // The ByteBuffer, ByteString and byte-array overloads all go to PARSER. Malformed input
    // surfaces as InvalidProtocolBufferException, and the parser's initialization check always
    // passes for this type.
    return PARSER.parseFrom(data);
  }
  public static DeviceSettings parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DeviceSettings parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DeviceSettings parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DeviceSettings parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    // Expects the array to hold exactly one message. A trailing second message would be read as
    // more fields of the same one, with later values winning.
    return PARSER.parseFrom(data);
  }
  public static DeviceSettings parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DeviceSettings parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The stream overloads go through parseWithIOException, so a plain read failure surfaces as
    // IOException rather than as a protocol error.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static DeviceSettings parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static DeviceSettings parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can be
    // read in turn from one stream. Returns null if the stream is already at its end.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static DeviceSettings parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static DeviceSettings parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    // Reads from an already-positioned CodedInputStream up to the end of its input or an end-group
    // tag.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static DeviceSettings parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Every builder starts from DEFAULT_INSTANCE, so all its fields begin at their defaults.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(DeviceSettings prototype) {
    // The prototype is merged with Builder.mergeFrom, which copies only non-default fields. On a
    // fresh builder that reproduces the prototype's values exactly.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy and skips the merge. Any other instance is copied
    // field by field through mergeFrom.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // Builds a builder tied to a parent builder, for when this message is edited as part of an
    // enclosing builder. Its changes are reported to that parent.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code DeviceSettings}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      DeviceSettingsOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Returns the same descriptor as the message class, so reflective code sees one schema for
      // message and builder.
      return DeviceSettingsProto.internal_static_catalog_device_DeviceSettings_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Uses the same accessor table the message binds, keyed on both classes, so reflective get
      // and set go to these builder fields.
      return DeviceSettingsProto.internal_static_catalog_device_DeviceSettings_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DeviceSettings.class, Builder.class);
    }

    // Construct using DeviceSettings.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // Registers the parent, so onChanged can notify it when this builder's fields change.
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets the unknown fields through the base class, then sets every field back to the
      // defaults the message's no-arg constructor uses.
      super.clear();
      deviceModel_ = "";

      operatingSystem_ = "";

      systemMemorySizeInMb_ = 0;

      processorFrequencyInMhz_ = 0;

      processorCount_ = 0;

      processorType_ = "";

      graphicsDeviceName_ = "";

      graphicsDeviceVendor_ = "";

      graphicsDeviceType_ = "";

      graphicsDeviceVersion_ = "";

      graphicsMemorySizeInMb_ = 0;

      graphicsMultiThreaded_ = false;

      graphicsShaderLevel_ = 0;

      supportsComputeShaders_ = false;

      supportsShadows_ = false;

      cubemapArrayTexturesSupport_ = false;

      cubemapMaxSizeInPixels_ = 0;

      texture3DSupport_ = false;

      texture3DRenderSupport_ = false;

      texture2DArraySupport_ = false;

      textureRenderSupportedFormats_ = "";

      textureMaxSizeInPixels_ = 0;

      textureSupportedFormats_ = "";

      renderTargetsSupportCount_ = 0;

      renderTargetsSeparatedBlendSupport_ = false;

      instancingSupport_ = false;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      // Matches the message's getDescriptor, so reflective merges know the schema without an
      // instance.
      return DeviceSettingsProto.internal_static_catalog_device_DeviceSettings_descriptor;
    }

    @Override
    public DeviceSettings getDefaultInstanceForType() {
      // Returns the shared all-default message, not a copy, so callers must not rely on getting a
      // distinct object.
      return DeviceSettings.getDefaultInstance();
    }

    @Override
    public DeviceSettings build() {
      // isInitialized always returns true for this type, so build never throws and behaves like
      // buildPartial.
      DeviceSettings result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public DeviceSettings buildPartial() {
      // Copies the stored values, not the builder, into a new message. Every later builder setter
      // replaces a reference, so later edits never reach the returned message.
      DeviceSettings result = new DeviceSettings(this);
      // The string fields are copied in whatever form they are held, String or ByteString. The
      // message's own getters convert later as needed.
      result.deviceModel_ = deviceModel_;
      result.operatingSystem_ = operatingSystem_;
      result.systemMemorySizeInMb_ = systemMemorySizeInMb_;
      result.processorFrequencyInMhz_ = processorFrequencyInMhz_;
      result.processorCount_ = processorCount_;
      result.processorType_ = processorType_;
      result.graphicsDeviceName_ = graphicsDeviceName_;
      result.graphicsDeviceVendor_ = graphicsDeviceVendor_;
      result.graphicsDeviceType_ = graphicsDeviceType_;
      result.graphicsDeviceVersion_ = graphicsDeviceVersion_;
      result.graphicsMemorySizeInMb_ = graphicsMemorySizeInMb_;
      result.graphicsMultiThreaded_ = graphicsMultiThreaded_;
      result.graphicsShaderLevel_ = graphicsShaderLevel_;
      result.supportsComputeShaders_ = supportsComputeShaders_;
      result.supportsShadows_ = supportsShadows_;
      result.cubemapArrayTexturesSupport_ = cubemapArrayTexturesSupport_;
      result.cubemapMaxSizeInPixels_ = cubemapMaxSizeInPixels_;
      result.texture3DSupport_ = texture3DSupport_;
      result.texture3DRenderSupport_ = texture3DRenderSupport_;
      result.texture2DArraySupport_ = texture2DArraySupport_;
      result.textureRenderSupportedFormats_ = textureRenderSupportedFormats_;
      result.textureMaxSizeInPixels_ = textureMaxSizeInPixels_;
      result.textureSupportedFormats_ = textureSupportedFormats_;
      result.renderTargetsSupportCount_ = renderTargetsSupportCount_;
      result.renderTargetsSeparatedBlendSupport_ = renderTargetsSeparatedBlendSupport_;
      result.instancingSupport_ = instancingSupport_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    /**
     * These overrides only narrow the return type to Builder for chaining. The reflective
     * behaviour is the base class's.
     */
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      // A message of this same type takes the typed path below. Any other message is merged
      // reflectively by descriptor in the base class.
      if (other instanceof DeviceSettings) {
        return mergeFrom((DeviceSettings)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * A proto3 merge: each field of other overwrites this builder's value only when that field
     * differs from its default, so merging can set a field but never clear it. For example, a
     * builder with processorCount 8 merged with other at 0 keeps 8; merged with other at 4, it
     * gets 4.
     */
    public Builder mergeFrom(DeviceSettings other) {
      // Merging the default instance changes nothing, so it returns at once without calling
      // onChanged.
      if (other == DeviceSettings.getDefaultInstance()) return this;
      if (!other.getDeviceModel().isEmpty()) {
        // Copies the stored object directly. The getDeviceModel call in the test has already left
        // other's field as a String, so the builder receives decoded text.
        deviceModel_ = other.deviceModel_;
        onChanged();
      }
      if (!other.getOperatingSystem().isEmpty()) {
        operatingSystem_ = other.operatingSystem_;
        onChanged();
      }
      if (other.getSystemMemorySizeInMb() != 0) {
        // Scalar fields go through their setters, which also call onChanged.
        setSystemMemorySizeInMb(other.getSystemMemorySizeInMb());
      }
      if (other.getProcessorFrequencyInMhz() != 0) {
        setProcessorFrequencyInMhz(other.getProcessorFrequencyInMhz());
      }
      if (other.getProcessorCount() != 0) {
        setProcessorCount(other.getProcessorCount());
      }
      if (!other.getProcessorType().isEmpty()) {
        processorType_ = other.processorType_;
        onChanged();
      }
      if (!other.getGraphicsDeviceName().isEmpty()) {
        graphicsDeviceName_ = other.graphicsDeviceName_;
        onChanged();
      }
      if (!other.getGraphicsDeviceVendor().isEmpty()) {
        graphicsDeviceVendor_ = other.graphicsDeviceVendor_;
        onChanged();
      }
      if (!other.getGraphicsDeviceType().isEmpty()) {
        graphicsDeviceType_ = other.graphicsDeviceType_;
        onChanged();
      }
      if (!other.getGraphicsDeviceVersion().isEmpty()) {
        graphicsDeviceVersion_ = other.graphicsDeviceVersion_;
        onChanged();
      }
      if (other.getGraphicsMemorySizeInMb() != 0) {
        setGraphicsMemorySizeInMb(other.getGraphicsMemorySizeInMb());
      }
      if (other.getGraphicsMultiThreaded() != false) {
        setGraphicsMultiThreaded(other.getGraphicsMultiThreaded());
      }
      if (other.getGraphicsShaderLevel() != 0) {
        setGraphicsShaderLevel(other.getGraphicsShaderLevel());
      }
      if (other.getSupportsComputeShaders() != false) {
        setSupportsComputeShaders(other.getSupportsComputeShaders());
      }
      if (other.getSupportsShadows() != false) {
        setSupportsShadows(other.getSupportsShadows());
      }
      if (other.getCubemapArrayTexturesSupport() != false) {
        setCubemapArrayTexturesSupport(other.getCubemapArrayTexturesSupport());
      }
      if (other.getCubemapMaxSizeInPixels() != 0) {
        setCubemapMaxSizeInPixels(other.getCubemapMaxSizeInPixels());
      }
      if (other.getTexture3DSupport() != false) {
        setTexture3DSupport(other.getTexture3DSupport());
      }
      if (other.getTexture3DRenderSupport() != false) {
        setTexture3DRenderSupport(other.getTexture3DRenderSupport());
      }
      if (other.getTexture2DArraySupport() != false) {
        setTexture2DArraySupport(other.getTexture2DArraySupport());
      }
      if (!other.getTextureRenderSupportedFormats().isEmpty()) {
        textureRenderSupportedFormats_ = other.textureRenderSupportedFormats_;
        onChanged();
      }
      if (other.getTextureMaxSizeInPixels() != 0) {
        setTextureMaxSizeInPixels(other.getTextureMaxSizeInPixels());
      }
      if (!other.getTextureSupportedFormats().isEmpty()) {
        textureSupportedFormats_ = other.textureSupportedFormats_;
        onChanged();
      }
      if (other.getRenderTargetsSupportCount() != 0) {
        setRenderTargetsSupportCount(other.getRenderTargetsSupportCount());
      }
      if (other.getRenderTargetsSeparatedBlendSupport() != false) {
        setRenderTargetsSeparatedBlendSupport(other.getRenderTargetsSeparatedBlendSupport());
      }
      if (other.getInstancingSupport() != false) {
        setInstancingSupport(other.getInstancingSupport());
      }
      // Unknown fields from other are added to this builder's set rather than replacing it.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // With no required fields, every builder state is buildable.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // Parses a whole message first and merges it afterwards. On a parse error the finally block
      // still merges whatever was read before the error and the exception is then rethrown, so the
      // builder can end up partly updated.
      DeviceSettings parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (DeviceSettings) e.getUnfinishedMessage();
        // unwrapIOException turns a wrapped I/O failure back into its original IOException; a
        // protocol error is rethrown unchanged.
        throw e.unwrapIOException();
      } finally {
        // parsedMessage is null when parsing failed with something other than
        // InvalidProtocolBufferException. In that case nothing is merged.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * The builder's own copy of field 1. It holds a String or a ByteString like the message field,
     * starts empty and is never null.
     */
    private Object deviceModel_ = "";
    /**
     * <code>string device_model = 1;</code>
     * @return The deviceModel.
     */
    @Override
    public String getDeviceModel() {
      Object ref = deviceModel_;
      // A stored ByteString comes from setDeviceModelBytes or from a merged message. It is decoded
      // once here and then kept as a String.
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        deviceModel_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string device_model = 1;</code>
     * @return The bytes for deviceModel.
     */
    @Override
    public ByteString
        getDeviceModelBytes() {
      Object ref = deviceModel_;
      // Encodes and caches the bytes. After setDeviceModelBytes the field already holds bytes, and
      // this branch is skipped.
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        deviceModel_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string device_model = 1;</code>
     * @param value The deviceModel to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceModel(
        String value) {
      // Null is rejected. Use clearDeviceModel to return to the empty default.
      if (value == null) {
        throw new NullPointerException();
      }
      
      deviceModel_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string device_model = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearDeviceModel() {
      
      // The default instance's value is the empty string set by the message's no-arg constructor.
      deviceModel_ = getDefaultInstance().getDeviceModel();
      onChanged();
      return this;
    }
    /**
     * <code>string device_model = 1;</code>
     * @param value The bytes for deviceModel to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceModelBytes(
        ByteString value) {
      if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 is rejected here, so the built message decodes cleanly in toStringUtf8 and its
    // output passes readStringRequireUtf8 when read back.
    checkByteStringIsUtf8(value);
      
      deviceModel_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 2, with the same dual storage and null and UTF-8 checks as
     * deviceModel_.
     */
    private Object operatingSystem_ = "";
    /**
     * <code>string operating_system = 2;</code>
     * @return The operatingSystem.
     */
    @Override
    public String getOperatingSystem() {
      Object ref = operatingSystem_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        operatingSystem_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string operating_system = 2;</code>
     * @return The bytes for operatingSystem.
     */
    @Override
    public ByteString
        getOperatingSystemBytes() {
      Object ref = operatingSystem_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        operatingSystem_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string operating_system = 2;</code>
     * @param value The operatingSystem to set.
     * @return This builder for chaining.
     */
    public Builder setOperatingSystem(
        String value) {
      // Same null rule as setDeviceModel. The empty string is allowed and is treated as unset when
      // serialized or merged.
      if (value == null) {
        throw new NullPointerException();
      }
      
      operatingSystem_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string operating_system = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearOperatingSystem() {
      
      operatingSystem_ = getDefaultInstance().getOperatingSystem();
      onChanged();
      return this;
    }
    /**
     * <code>string operating_system = 2;</code>
     * @param value The bytes for operatingSystem to set.
     * @return This builder for chaining.
     */
    public Builder setOperatingSystemBytes(
        ByteString value) {
      if (value == null) {
      throw new NullPointerException();
    }
    // Bytes are checked as UTF-8 before they are stored, the same as for the other string fields.
    checkByteStringIsUtf8(value);
      
      operatingSystem_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 3, 0 until set. A value set to 0 cannot be told from unset once built
     * and serialized.
     */
    private int systemMemorySizeInMb_ ;
    /**
     * <code>int32 system_memory_size_in_mb = 3;</code>
     * @return The systemMemorySizeInMb.
     */
    @Override
    public int getSystemMemorySizeInMb() {
      return systemMemorySizeInMb_;
    }
    /**
     * <code>int32 system_memory_size_in_mb = 3;</code>
     * @param value The systemMemorySizeInMb to set.
     * @return This builder for chaining.
     */
    public Builder setSystemMemorySizeInMb(int value) {

      // No range check: any int, including a negative one, is stored and later written.
      systemMemorySizeInMb_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 system_memory_size_in_mb = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearSystemMemorySizeInMb() {

      // Clearing writes 0, the default, after which writeTo leaves the field out.
      systemMemorySizeInMb_ = 0;
      onChanged();
      return this;
    }

    private int processorFrequencyInMhz_ ;
    /**
     * <code>int32 processor_frequency_in_mhz = 4;</code>
     * @return The processorFrequencyInMhz.
     */
    @Override
    public int getProcessorFrequencyInMhz() {
      return processorFrequencyInMhz_;
    }
    /**
     * <code>int32 processor_frequency_in_mhz = 4;</code>
     * @param value The processorFrequencyInMhz to set.
     * @return This builder for chaining.
     */
    public Builder setProcessorFrequencyInMhz(int value) {

      // Stored unchecked, like every int field in this builder.
      processorFrequencyInMhz_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 processor_frequency_in_mhz = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearProcessorFrequencyInMhz() {

      processorFrequencyInMhz_ = 0;
      onChanged();
      return this;
    }

    private int processorCount_ ;
    /**
     * <code>int32 processor_count = 5;</code>
     * @return The processorCount.
     */
    @Override
    public int getProcessorCount() {
      return processorCount_;
    }
    /**
     * <code>int32 processor_count = 5;</code>
     * @param value The processorCount to set.
     * @return This builder for chaining.
     */
    public Builder setProcessorCount(int value) {

      // Accepts zero and negative counts. Only mergeFrom treats 0 specially, as meaning "do not
      // overwrite".
      processorCount_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 processor_count = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearProcessorCount() {

      processorCount_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 6. Like the other text fields, it is never null.
     */
    private Object processorType_ = "";
    /**
     * <code>string processor_type = 6;</code>
     * @return The processorType.
     */
    @Override
    public String getProcessorType() {
      Object ref = processorType_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        processorType_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string processor_type = 6;</code>
     * @return The bytes for processorType.
     */
    @Override
    public ByteString
        getProcessorTypeBytes() {
      Object ref = processorType_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        processorType_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string processor_type = 6;</code>
     * @param value The processorType to set.
     * @return This builder for chaining.
     */
    public Builder setProcessorType(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      processorType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string processor_type = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearProcessorType() {
      
      // Resets to the default instance's empty string rather than to null.
      processorType_ = getDefaultInstance().getProcessorType();
      onChanged();
      return this;
    }
    /**
     * <code>string processor_type = 6;</code>
     * @param value The bytes for processorType to set.
     * @return This builder for chaining.
     */
    public Builder setProcessorTypeBytes(
        ByteString value) {
      if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
      
      processorType_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 7.
     */
    private Object graphicsDeviceName_ = "";
    /**
     * <code>string graphics_device_name = 7;</code>
     * @return The graphicsDeviceName.
     */
    @Override
    public String getGraphicsDeviceName() {
      Object ref = graphicsDeviceName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        graphicsDeviceName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string graphics_device_name = 7;</code>
     * @return The bytes for graphicsDeviceName.
     */
    @Override
    public ByteString
        getGraphicsDeviceNameBytes() {
      Object ref = graphicsDeviceName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        graphicsDeviceName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string graphics_device_name = 7;</code>
     * @param value The graphicsDeviceName to set.
     * @return This builder for chaining.
     */
    public Builder setGraphicsDeviceName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      graphicsDeviceName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string graphics_device_name = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearGraphicsDeviceName() {
      
      graphicsDeviceName_ = getDefaultInstance().getGraphicsDeviceName();
      onChanged();
      return this;
    }
    /**
     * <code>string graphics_device_name = 7;</code>
     * @param value The bytes for graphicsDeviceName to set.
     * @return This builder for chaining.
     */
    public Builder setGraphicsDeviceNameBytes(
        ByteString value) {
      if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
      
      graphicsDeviceName_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 8.
     */
    private Object graphicsDeviceVendor_ = "";
    /**
     * <code>string graphics_device_vendor = 8;</code>
     * @return The graphicsDeviceVendor.
     */
    @Override
    public String getGraphicsDeviceVendor() {
      Object ref = graphicsDeviceVendor_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        graphicsDeviceVendor_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string graphics_device_vendor = 8;</code>
     * @return The bytes for graphicsDeviceVendor.
     */
    @Override
    public ByteString
        getGraphicsDeviceVendorBytes() {
      Object ref = graphicsDeviceVendor_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        graphicsDeviceVendor_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string graphics_device_vendor = 8;</code>
     * @param value The graphicsDeviceVendor to set.
     * @return This builder for chaining.
     */
    public Builder setGraphicsDeviceVendor(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      graphicsDeviceVendor_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string graphics_device_vendor = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearGraphicsDeviceVendor() {
      
      graphicsDeviceVendor_ = getDefaultInstance().getGraphicsDeviceVendor();
      onChanged();
      return this;
    }
    /**
     * <code>string graphics_device_vendor = 8;</code>
     * @param value The bytes for graphicsDeviceVendor to set.
     * @return This builder for chaining.
     */
    public Builder setGraphicsDeviceVendorBytes(
        ByteString value) {
      if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
      
      graphicsDeviceVendor_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 9.
     */
    private Object graphicsDeviceType_ = "";
    /**
     * <code>string graphics_device_type = 9;</code>
     * @return The graphicsDeviceType.
     */
    @Override
    public String getGraphicsDeviceType() {
      Object ref = graphicsDeviceType_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        graphicsDeviceType_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string graphics_device_type = 9;</code>
     * @return The bytes for graphicsDeviceType.
     */
    @Override
    public ByteString
        getGraphicsDeviceTypeBytes() {
      Object ref = graphicsDeviceType_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        graphicsDeviceType_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string graphics_device_type = 9;</code>
     * @param value The graphicsDeviceType to set.
     * @return This builder for chaining.
     */
    public Builder setGraphicsDeviceType(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      graphicsDeviceType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string graphics_device_type = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearGraphicsDeviceType() {
      
      graphicsDeviceType_ = getDefaultInstance().getGraphicsDeviceType();
      onChanged();
      return this;
    }
    /**
     * <code>string graphics_device_type = 9;</code>
     * @param value The bytes for graphicsDeviceType to set.
     * @return This builder for chaining.
     */
    public Builder setGraphicsDeviceTypeBytes(
        ByteString value) {
      if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
      
      graphicsDeviceType_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 10.
     */
    private Object graphicsDeviceVersion_ = "";
    /**
     * <code>string graphics_device_version = 10;</code>
     * @return The graphicsDeviceVersion.
     */
    @Override
    public String getGraphicsDeviceVersion() {
      Object ref = graphicsDeviceVersion_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        graphicsDeviceVersion_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string graphics_device_version = 10;</code>
     * @return The bytes for graphicsDeviceVersion.
     */
    @Override
    public ByteString
        getGraphicsDeviceVersionBytes() {
      Object ref = graphicsDeviceVersion_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        graphicsDeviceVersion_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string graphics_device_version = 10;</code>
     * @param value The graphicsDeviceVersion to set.
     * @return This builder for chaining.
     */
    public Builder setGraphicsDeviceVersion(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      graphicsDeviceVersion_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string graphics_device_version = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearGraphicsDeviceVersion() {
      
      graphicsDeviceVersion_ = getDefaultInstance().getGraphicsDeviceVersion();
      onChanged();
      return this;
    }
    /**
     * <code>string graphics_device_version = 10;</code>
     * @param value The bytes for graphicsDeviceVersion to set.
     * @return This builder for chaining.
     */
    public Builder setGraphicsDeviceVersionBytes(
        ByteString value) {
      if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
      
      graphicsDeviceVersion_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 11, 0 until set.
     */
    private int graphicsMemorySizeInMb_ ;
    /**
     * <code>int32 graphics_memory_size_in_mb = 11;</code>
     * @return The graphicsMemorySizeInMb.
     */
    @Override
    public int getGraphicsMemorySizeInMb() {
      return graphicsMemorySizeInMb_;
    }
    /**
     * <code>int32 graphics_memory_size_in_mb = 11;</code>
     * @param value The graphicsMemorySizeInMb to set.
     * @return This builder for chaining.
     */
    public Builder setGraphicsMemorySizeInMb(int value) {

      graphicsMemorySizeInMb_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 graphics_memory_size_in_mb = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearGraphicsMemorySizeInMb() {

      graphicsMemorySizeInMb_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 12. A value of false is never serialized, and a merge of a message
     * with false leaves this value unchanged.
     */
    private boolean graphicsMultiThreaded_ ;
    /**
     * <code>bool graphics_multi_threaded = 12;</code>
     * @return The graphicsMultiThreaded.
     */
    @Override
    public boolean getGraphicsMultiThreaded() {
      return graphicsMultiThreaded_;
    }
    /**
     * <code>bool graphics_multi_threaded = 12;</code>
     * @param value The graphicsMultiThreaded to set.
     * @return This builder for chaining.
     */
    public Builder setGraphicsMultiThreaded(boolean value) {

      // Setting false is allowed here, but a later mergeFrom cannot set it back to false from
      // another message.
      graphicsMultiThreaded_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool graphics_multi_threaded = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearGraphicsMultiThreaded() {

      graphicsMultiThreaded_ = false;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 13.
     */
    private int graphicsShaderLevel_ ;
    /**
     * <code>int32 graphics_shader_level = 13;</code>
     * @return The graphicsShaderLevel.
     */
    @Override
    public int getGraphicsShaderLevel() {
      return graphicsShaderLevel_;
    }
    /**
     * <code>int32 graphics_shader_level = 13;</code>
     * @param value The graphicsShaderLevel to set.
     * @return This builder for chaining.
     */
    public Builder setGraphicsShaderLevel(int value) {

      graphicsShaderLevel_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 graphics_shader_level = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearGraphicsShaderLevel() {

      graphicsShaderLevel_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 14, false until set.
     */
    private boolean supportsComputeShaders_ ;
    /**
     * <code>bool supports_compute_shaders = 14;</code>
     * @return The supportsComputeShaders.
     */
    @Override
    public boolean getSupportsComputeShaders() {
      return supportsComputeShaders_;
    }
    /**
     * <code>bool supports_compute_shaders = 14;</code>
     * @param value The supportsComputeShaders to set.
     * @return This builder for chaining.
     */
    public Builder setSupportsComputeShaders(boolean value) {

      supportsComputeShaders_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool supports_compute_shaders = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearSupportsComputeShaders() {

      supportsComputeShaders_ = false;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 15.
     */
    private boolean supportsShadows_ ;
    /**
     * <code>bool supports_shadows = 15;</code>
     * @return The supportsShadows.
     */
    @Override
    public boolean getSupportsShadows() {
      return supportsShadows_;
    }
    /**
     * <code>bool supports_shadows = 15;</code>
     * @param value The supportsShadows to set.
     * @return This builder for chaining.
     */
    public Builder setSupportsShadows(boolean value) {

      supportsShadows_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool supports_shadows = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearSupportsShadows() {

      supportsShadows_ = false;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 16.
     */
    private boolean cubemapArrayTexturesSupport_ ;
    /**
     * <code>bool cubemap_array_textures_support = 16;</code>
     * @return The cubemapArrayTexturesSupport.
     */
    @Override
    public boolean getCubemapArrayTexturesSupport() {
      return cubemapArrayTexturesSupport_;
    }
    /**
     * <code>bool cubemap_array_textures_support = 16;</code>
     * @param value The cubemapArrayTexturesSupport to set.
     * @return This builder for chaining.
     */
    public Builder setCubemapArrayTexturesSupport(boolean value) {

      cubemapArrayTexturesSupport_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool cubemap_array_textures_support = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearCubemapArrayTexturesSupport() {

      cubemapArrayTexturesSupport_ = false;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 17.
     */
    private int cubemapMaxSizeInPixels_ ;
    /**
     * <code>int32 cubemap_max_size_in_pixels = 17;</code>
     * @return The cubemapMaxSizeInPixels.
     */
    @Override
    public int getCubemapMaxSizeInPixels() {
      return cubemapMaxSizeInPixels_;
    }
    /**
     * <code>int32 cubemap_max_size_in_pixels = 17;</code>
     * @param value The cubemapMaxSizeInPixels to set.
     * @return This builder for chaining.
     */
    public Builder setCubemapMaxSizeInPixels(int value) {

      cubemapMaxSizeInPixels_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 cubemap_max_size_in_pixels = 17;</code>
     * @return This builder for chaining.
     */
    public Builder clearCubemapMaxSizeInPixels() {

      cubemapMaxSizeInPixels_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 18.
     */
    private boolean texture3DSupport_ ;
    /**
     * <code>bool texture3_d_support = 18;</code>
     * @return The texture3DSupport.
     */
    @Override
    public boolean getTexture3DSupport() {
      return texture3DSupport_;
    }
    /**
     * <code>bool texture3_d_support = 18;</code>
     * @param value The texture3DSupport to set.
     * @return This builder for chaining.
     */
    public Builder setTexture3DSupport(boolean value) {

      texture3DSupport_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool texture3_d_support = 18;</code>
     * @return This builder for chaining.
     */
    public Builder clearTexture3DSupport() {

      texture3DSupport_ = false;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 19.
     */
    private boolean texture3DRenderSupport_ ;
    /**
     * <code>bool texture3_d_render_support = 19;</code>
     * @return The texture3DRenderSupport.
     */
    @Override
    public boolean getTexture3DRenderSupport() {
      return texture3DRenderSupport_;
    }
    /**
     * <code>bool texture3_d_render_support = 19;</code>
     * @param value The texture3DRenderSupport to set.
     * @return This builder for chaining.
     */
    public Builder setTexture3DRenderSupport(boolean value) {

      texture3DRenderSupport_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool texture3_d_render_support = 19;</code>
     * @return This builder for chaining.
     */
    public Builder clearTexture3DRenderSupport() {

      texture3DRenderSupport_ = false;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 20.
     */
    private boolean texture2DArraySupport_ ;
    /**
     * <code>bool texture_2d_array_support = 20;</code>
     * @return The texture2DArraySupport.
     */
    @Override
    public boolean getTexture2DArraySupport() {
      return texture2DArraySupport_;
    }
    /**
     * <code>bool texture_2d_array_support = 20;</code>
     * @param value The texture2DArraySupport to set.
     * @return This builder for chaining.
     */
    public Builder setTexture2DArraySupport(boolean value) {

      texture2DArraySupport_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool texture_2d_array_support = 20;</code>
     * @return This builder for chaining.
     */
    public Builder clearTexture2DArraySupport() {

      texture2DArraySupport_ = false;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 21, kept as one opaque string.
     */
    private Object textureRenderSupportedFormats_ = "";
    /**
     * <code>string texture_render_supported_formats = 21;</code>
     * @return The textureRenderSupportedFormats.
     */
    @Override
    public String getTextureRenderSupportedFormats() {
      Object ref = textureRenderSupportedFormats_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        textureRenderSupportedFormats_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string texture_render_supported_formats = 21;</code>
     * @return The bytes for textureRenderSupportedFormats.
     */
    @Override
    public ByteString
        getTextureRenderSupportedFormatsBytes() {
      Object ref = textureRenderSupportedFormats_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        textureRenderSupportedFormats_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string texture_render_supported_formats = 21;</code>
     * @param value The textureRenderSupportedFormats to set.
     * @return This builder for chaining.
     */
    public Builder setTextureRenderSupportedFormats(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      textureRenderSupportedFormats_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string texture_render_supported_formats = 21;</code>
     * @return This builder for chaining.
     */
    public Builder clearTextureRenderSupportedFormats() {
      
      textureRenderSupportedFormats_ = getDefaultInstance().getTextureRenderSupportedFormats();
      onChanged();
      return this;
    }
    /**
     * <code>string texture_render_supported_formats = 21;</code>
     * @param value The bytes for textureRenderSupportedFormats to set.
     * @return This builder for chaining.
     */
    public Builder setTextureRenderSupportedFormatsBytes(
        ByteString value) {
      if (value == null) {
      throw new NullPointerException();
    }
    // The same UTF-8 gate as the other Bytes setters applies before the value is kept.
    checkByteStringIsUtf8(value);
      
      textureRenderSupportedFormats_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 22.
     */
    private int textureMaxSizeInPixels_ ;
    /**
     * <code>int32 texture_max_size_in_pixels = 22;</code>
     * @return The textureMaxSizeInPixels.
     */
    @Override
    public int getTextureMaxSizeInPixels() {
      return textureMaxSizeInPixels_;
    }
    /**
     * <code>int32 texture_max_size_in_pixels = 22;</code>
     * @param value The textureMaxSizeInPixels to set.
     * @return This builder for chaining.
     */
    public Builder setTextureMaxSizeInPixels(int value) {

      textureMaxSizeInPixels_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 texture_max_size_in_pixels = 22;</code>
     * @return This builder for chaining.
     */
    public Builder clearTextureMaxSizeInPixels() {

      textureMaxSizeInPixels_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 23.
     */
    private Object textureSupportedFormats_ = "";
    /**
     * <code>string texture_supported_formats = 23;</code>
     * @return The textureSupportedFormats.
     */
    @Override
    public String getTextureSupportedFormats() {
      Object ref = textureSupportedFormats_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        textureSupportedFormats_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string texture_supported_formats = 23;</code>
     * @return The bytes for textureSupportedFormats.
     */
    @Override
    public ByteString
        getTextureSupportedFormatsBytes() {
      Object ref = textureSupportedFormats_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        textureSupportedFormats_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string texture_supported_formats = 23;</code>
     * @param value The textureSupportedFormats to set.
     * @return This builder for chaining.
     */
    public Builder setTextureSupportedFormats(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      textureSupportedFormats_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string texture_supported_formats = 23;</code>
     * @return This builder for chaining.
     */
    public Builder clearTextureSupportedFormats() {
      
      textureSupportedFormats_ = getDefaultInstance().getTextureSupportedFormats();
      onChanged();
      return this;
    }
    /**
     * <code>string texture_supported_formats = 23;</code>
     * @param value The bytes for textureSupportedFormats to set.
     * @return This builder for chaining.
     */
    public Builder setTextureSupportedFormatsBytes(
        ByteString value) {
      if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
      
      textureSupportedFormats_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 24.
     */
    private int renderTargetsSupportCount_ ;
    /**
     * <code>int32 render_targets_support_count = 24;</code>
     * @return The renderTargetsSupportCount.
     */
    @Override
    public int getRenderTargetsSupportCount() {
      return renderTargetsSupportCount_;
    }
    /**
     * <code>int32 render_targets_support_count = 24;</code>
     * @param value The renderTargetsSupportCount to set.
     * @return This builder for chaining.
     */
    public Builder setRenderTargetsSupportCount(int value) {

      renderTargetsSupportCount_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 render_targets_support_count = 24;</code>
     * @return This builder for chaining.
     */
    public Builder clearRenderTargetsSupportCount() {

      renderTargetsSupportCount_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 25.
     */
    private boolean renderTargetsSeparatedBlendSupport_ ;
    /**
     * <code>bool render_targets_separated_blend_support = 25;</code>
     * @return The renderTargetsSeparatedBlendSupport.
     */
    @Override
    public boolean getRenderTargetsSeparatedBlendSupport() {
      return renderTargetsSeparatedBlendSupport_;
    }
    /**
     * <code>bool render_targets_separated_blend_support = 25;</code>
     * @param value The renderTargetsSeparatedBlendSupport to set.
     * @return This builder for chaining.
     */
    public Builder setRenderTargetsSeparatedBlendSupport(boolean value) {

      renderTargetsSeparatedBlendSupport_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool render_targets_separated_blend_support = 25;</code>
     * @return This builder for chaining.
     */
    public Builder clearRenderTargetsSeparatedBlendSupport() {

      renderTargetsSeparatedBlendSupport_ = false;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 26, the last field in the wire order.
     */
    private boolean instancingSupport_ ;
    /**
     * <code>bool instancing_support = 26;</code>
     * @return The instancingSupport.
     */
    @Override
    public boolean getInstancingSupport() {
      return instancingSupport_;
    }
    /**
     * <code>bool instancing_support = 26;</code>
     * @param value The instancingSupport to set.
     * @return This builder for chaining.
     */
    public Builder setInstancingSupport(boolean value) {

      instancingSupport_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool instancing_support = 26;</code>
     * @return This builder for chaining.
     */
    public Builder clearInstancingSupport() {

      instancingSupport_ = false;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the whole unknown-field set. mergeUnknownFields below adds to it instead.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Adds to the current unknown fields; mergeFrom(DeviceSettings) uses this to carry over
      // another message's unrecognised data.
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * A single all-default message built at class load. toBuilder compares against it by identity,
   * and Builder.mergeFrom returns early for it.
   */
  private static final DeviceSettings DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DeviceSettings();
  }

  public static DeviceSettings getDefaultInstance() {
    // Every call returns this same object. Builder clear methods for strings read their defaults
    // from it.
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parse path ends here. parsePartialFrom runs the stream constructor without the
   * initialization check, and the base AbstractParser's non-partial methods add that check on top.
   */
  private static final Parser<DeviceSettings>
      PARSER = new AbstractParser<DeviceSettings>() {
    @Override
    public DeviceSettings parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each call builds a fresh message, and a failure inside it carries the partial message on
      // the exception.
      return new DeviceSettings(input, extensionRegistry);
    }
  };

  public static Parser<DeviceSettings> parser() {
    // Exposes the shared parser, so callers can parse without going through the static helpers.
    return PARSER;
  }

  @Override
  public Parser<DeviceSettings> getParserForType() {
    // Returns the same PARSER instance for reflective and generic code.
    return PARSER;
  }

  @Override
  public DeviceSettings getDefaultInstanceForType() {
    // Returns the same shared default as getDefaultInstance.
    return DEFAULT_INSTANCE;
  }

}
