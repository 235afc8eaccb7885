package com.dorrevo.eventscatalog.catalog.device;

/**
 * Every field is a scalar with no has-method. So 0, false or an empty string cannot be told apart
 * from a value the device never reported. For example, getSupportsShadows false may mean either.
 * Units sit in the names: 1400 for getProcessorFrequencyInMhz is 1.4 GHz, 450 for
 * getSystemMemorySizeInMb is 450 MB, and 8192 for the max sizes is in pixels. These are 32-bit
 * ints. Both format lists are one comma-separated string, and the example ends with a trailing
 * space, so trim each entry after splitting.
 */
public interface DeviceSettingsOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * Operating system information, e.g. "iPhone OS 9.2.1"
   * </pre>
   */
  java.lang.String getOperatingSystem();
  /**
   * <pre>
   * Operating system information, e.g. "iPhone OS 9.2.1"
   * </pre>
   */
  com.google.protobuf.ByteString
      getOperatingSystemBytes();

  /**
   * <pre>
   * Processor information, e.g. "ARMv7 VFPv3 NEON"
   * </pre>
   */
  java.lang.String getProcessorType();
  /**
   * <pre>
   * Processor information, e.g. "ARMv7 VFPv3 NEON"
   * </pre>
   */
  com.google.protobuf.ByteString
      getProcessorTypeBytes();

  /**
   * <pre>
   * Processor information, e.g. 2
   * </pre>
   */
  int getProcessorCount();

  /**
   * <pre>
   * Processor information, e.g. 1400
   * </pre>
   */
  int getProcessorFrequencyInMhz();

  /**
   * <pre>
   * Device Model, e.g. iPad2,4
   * </pre>
   */
  java.lang.String getDeviceModel();
  /**
   * <pre>
   * Device Model, e.g. iPad2,4
   * </pre>
   */
  com.google.protobuf.ByteString
      getDeviceModelBytes();

  /**
   * <pre>
   * System memory information, e.g. 450
   * </pre>
   */
  int getSystemMemorySizeInMb();

  /**
   * <pre>
   * Graphics information, e.g. "PowerVR SGX543"
   * </pre>
   */
  java.lang.String getGraphicsDeviceName();
  /**
   * <pre>
   * Graphics information, e.g. "PowerVR SGX543"
   * </pre>
   */
  com.google.protobuf.ByteString
      getGraphicsDeviceNameBytes();

  /**
   * <pre>
   * Graphics information, e.g. Apple
   * </pre>
   */
  java.lang.String getGraphicsDeviceVendor();
  /**
   * <pre>
   * Graphics information, e.g. Apple
   * </pre>
   */
  com.google.protobuf.ByteString
      getGraphicsDeviceVendorBytes();

  /**
   * <pre>
   * Graphics information, e.g. Direct3D 11.0 [level 11.0]
   * </pre>
   */
  java.lang.String getGraphicsDeviceVersion();
  /**
   * <pre>
   * Graphics information, e.g. Direct3D 11.0 [level 11.0]
   * </pre>
   */
  com.google.protobuf.ByteString
      getGraphicsDeviceVersionBytes();

  /**
   * <pre>
   * Graphics information, e.g. 48
   * </pre>
   */
  int getGraphicsMemorySizeInMb();

  /**
   * <pre>
   * Graphics information, e.g. True
   * </pre>
   */
  boolean getGraphicsMultiThreaded();

  /**
   * <pre>
   * Graphics information, e.g. Metal
   * </pre>
   */
  java.lang.String getGraphicsDeviceType();
  /**
   * <pre>
   * Graphics information, e.g. Metal
   * </pre>
   */
  com.google.protobuf.ByteString
      getGraphicsDeviceTypeBytes();

  /**
   * <pre>
   * Graphics information, e.g. 35
   * </pre>
   */
  int getGraphicsShaderLevel();

  /**
   * <pre>
   * Graphics information, e.g. True
   * </pre>
   */
  boolean getSupportsShadows();

  /**
   * <pre>
   * Graphics information, e.g. False
   * </pre>
   */
  boolean getSupportsComputeShaders();

  /**
   * <pre>
   * Graphics information, e.g. False
   * </pre>
   */
  boolean getRenderTargetsSeparatedBlendSupport();

  /**
   * <pre>
   * Graphics information, e.g. 4
   * </pre>
   */
  int getRenderTargetsSupportCount();

  /**
   * <pre>
   * Graphics information, e.g. True
   * </pre>
   */
  boolean getTexture3DSupport();

  /**
   * <pre>
   * Graphics information, e.g. False
   * </pre>
   */
  boolean getCubemapArrayTexturesSupport();

  /**
   * <pre>
   * Graphics information, e.g. True
   * </pre>
   */
  boolean getTexture3DRenderSupport();

  /**
   * <pre>
   * Graphics information, e.g. False
   * </pre>
   */
  boolean getTexture2DArraySupport();

  /**
   * <pre>
   * Graphics information, e.g. True
   * </pre>
   */
  boolean getInstancingSupport();

  /**
   * <pre>
   * Graphics information, e.g. 8192
   * </pre>
   */
  int getCubemapMaxSizeInPixels();

  /**
   * <pre>
   * Graphics information, e.g. 8192
   * </pre>
   */
  int getTextureMaxSizeInPixels();

  /**
   * <pre>
   * Graphics information, e.g. "A8R8G8B8, A16B16G16R16F, R16F "
   * </pre>
   */
  java.lang.String getTextureRenderSupportedFormats();
  /**
   * <pre>
   * Graphics information, e.g. "A8R8G8B8, A16B16G16R16F, R16F "
   * </pre>
   */
  com.google.protobuf.ByteString
      getTextureRenderSupportedFormatsBytes();

  /**
   * <pre>
   * Graphics information, e.g. "A8R8G8B8, A16B16G16R16F, R16F "
   * </pre>
   */
  java.lang.String getTextureSupportedFormats();
  /**
   * <pre>
   * Graphics information, e.g. "A8R8G8B8, A16B16G16R16F, R16F "
   * </pre>
   */
  com.google.protobuf.ByteString
      getTextureSupportedFormatsBytes();
}
