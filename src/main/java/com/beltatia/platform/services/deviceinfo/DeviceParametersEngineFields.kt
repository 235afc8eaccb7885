package com.beltatia.platform.services.deviceinfo

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import java.io.File

/**
 * Builds the engine-specific `engine_fields` block of the device parameters from the shared graphics,
 * memory, screen and processor values.
 *
 * Booleans are emitted as `"True"`/`"False"` strings. `graphicsDeviceType` reports `OpenGLES3`/`OpenGLES2`/`Null`,
 * and the shader level is a fixed constant chosen by the GLES version. Fields without a GLES source are
 * emitted as an empty string.
 */
internal class DeviceParametersEngineFields(
    private val context: Context,
    private val gpu: DeviceInfoGpuSource,
    private val memory: DeviceInfoMemorySource,
) {
    /** Composes the engine fields from live device state, reading the maximum processor frequency from SysFS. */
    fun compose(): Map<String, String> = compose(
        gpu.graphics(),
        memory.totalMemoryMB(),
        screenMetrics(),
        maxProcessorFrequencyMHz(),
    )

    companion object {
        private val GL_VERSION = Regex("""OpenGL ES (\d+)\.(\d+)""")
        private const val KHZ_PER_MHZ = 1_000

        fun compose(
            graphics: DeviceInfoGraphics,
            totalMemoryMB: Int,
            screen: DisplayMetrics,
            processorFrequencyMHz: Int,
        ): Map<String, String> {
            // An unparseable or empty version, as from a failed GPU query, gives 0 and 0. Every
            // version-gated field then reports False and the shader level is 0.
            val (esMajor, esMinor) = glVersion(graphics.version)
            // Major and minor are compared together, so a 4.x version still counts as 3.1-or-newer
            // and 3.2-or-newer.
            val es31OrNewer = esMajor > 3 || (esMajor == 3 && esMinor >= 1)
            val es32OrNewer = esMajor > 3 || (esMajor == 3 && esMinor >= 2)
            return mapOf(
                "deviceModel" to "${Build.MANUFACTURER} ${Build.MODEL}",
                "operatingSystem" to "Android OS ${Build.VERSION.RELEASE} / API-${Build.VERSION.SDK_INT} " +
                    "(${Build.ID}/${Build.VERSION.INCREMENTAL})",
                "systemMemorySize" to totalMemoryMB.toString(),
                "processorCount" to Runtime.getRuntime().availableProcessors().toString(),
                "processorFrequency" to processorFrequencyMHz.toString(),
                "processorType" to processorType(),
                "supportsInstancing" to flag(esMajor >= 3),
                "supportsShadows" to flag(esMajor >= 3 || "GL_OES_depth_texture" in graphics.extensions),
                "graphicsDeviceType" to graphicsDeviceType(graphics, esMajor),
                "graphicsDeviceName" to graphics.renderer,
                "graphicsDeviceVendor" to graphics.vendor,
                "graphicsDeviceVersion" to graphics.version,
                // Graphics memory is not readable through GLES, so it is always reported as 0.
                "graphicsMemorySize" to "0",
                "graphicsMultiThreaded" to flag(false),
                "graphicsShaderLevel" to shaderLevel(esMajor, es31OrNewer, es32OrNewer).toString(),
                "maxTextureSize" to graphics.maxTextureSize.toString(),
                "maxCubemapSize" to graphics.maxCubemapSize.toString(),
                "screenDPI" to invariant(screen.densityDpi.toFloat()),
                "screenHeight" to screen.heightPixels.toString(),
                "screenWidth" to screen.widthPixels.toString(),
                "supports2DArrayTextures" to flag(esMajor >= 3),
                "supports3DRenderTextures" to flag(esMajor >= 3),
                "supports3DTextures" to flag(esMajor >= 3 || "GL_OES_texture_3D" in graphics.extensions),
                "supportedRenderTargetCount" to graphics.maxDrawBuffers.toString(),
                "supportsComputeShaders" to flag(es31OrNewer),
                "supportsCubemapArrayTextures" to flag(
                    es32OrNewer ||
                        "GL_EXT_texture_cube_map_array" in graphics.extensions ||
                        "GL_OES_texture_cube_map_array" in graphics.extensions,
                ),
                "supportsSeparatedRenderTargetsBlend" to flag(
                    es32OrNewer ||
                        "GL_EXT_draw_buffers_indexed" in graphics.extensions ||
                        "GL_OES_draw_buffers_indexed" in graphics.extensions,
                ),
                "supportsSetConstantBuffer" to flag(esMajor >= 3),
                // No GLES source for the supported texture/render-texture format lists.
                "supportedTextureFormat" to "",
                "supportedRenderTextureFormat" to "",
            )
        }

        private fun flag(value: Boolean): String = if (value) "True" else "False"

        /** Maps the GLES version to a fixed shader-model level. */
        private fun shaderLevel(esMajor: Int, es31OrNewer: Boolean, es32OrNewer: Boolean): Int = when {
            // Branches are checked from newest to oldest and the first match wins. For example,
            // 3.2 gives 50, 3.1 gives 45, 3.0 gives 35 and 2.0 gives 25.
            es32OrNewer -> 50
            es31OrNewer -> 45
            esMajor >= 3 -> 35
            esMajor == 2 -> 25
            else -> 0
        }

        // A non-empty renderer with a major below 3 reports OpenGLES2, even when the version could
        // not be parsed. An empty renderer means no context was created.
        private fun graphicsDeviceType(graphics: DeviceInfoGraphics, esMajor: Int): String = when {
            esMajor >= 3 -> "OpenGLES3"
            graphics.renderer.isNotEmpty() -> "OpenGLES2"
            else -> "Null"
        }

        private fun glVersion(version: String): Pair<Int, Int> {
            val match = GL_VERSION.find(version) ?: return 0 to 0
            return match.groupValues[1].toInt() to match.groupValues[2].toInt()
        }

        /** "34" for whole values, "2.5" otherwise. */
        private fun invariant(value: Float): String =
            if (value % 1f == 0f) value.toInt().toString() else value.toString()

        // The first supported ABI is the preferred one. ABIs not listed pass through unchanged,
        // and an empty ABI list gives an empty string.
        private fun processorType(): String = when (Build.SUPPORTED_ABIS.firstOrNull()) {
            "arm64-v8a" -> "ARM64"
            "armeabi-v7a" -> "ARMv7"
            "x86_64" -> "x86-64"
            else -> Build.SUPPORTED_ABIS.firstOrNull().orEmpty()
        }
    }

    /** The maximum processor frequency in MHz, read from SysFS, or 0 when unreadable. */
    @Suppress("TooGenericExceptionCaught")
    private fun maxProcessorFrequencyMHz(): Int =
        (0 until Runtime.getRuntime().availableProcessors()).maxOfOrNull { cpu ->
            try {
                // cpuinfo_max_freq is in kHz and the division truncates. For example, 2841600
                // becomes 2841 MHz.
                File("/sys/devices/system/cpu/cpu$cpu/cpufreq/cpuinfo_max_freq")
                    .readText().trim().toInt() / KHZ_PER_MHZ
            } catch (_: Exception) {
                // A missing or unreadable file, such as for an offline core, counts as 0, so the
                // result is the maximum over the readable cores.
                0
            }
        } ?: 0

    /** The default display's size and density, or the context's display metrics when that display is unavailable. */
    private fun screenMetrics(): DisplayMetrics {
        // A fresh instance is filled so the caller never receives the resources' own
        // DisplayMetrics object.
        val metrics = DisplayMetrics()
        val display = context.getSystemService(DisplayManager::class.java)?.getDisplay(Display.DEFAULT_DISPLAY)
        if (display != null) {
            // getRealMetrics reports the full display size without subtracting window decor. The
            // resources fallback may report a smaller area.
            display.getRealMetrics(metrics)
        } else {
            metrics.setTo(context.resources.displayMetrics)
        }
        return metrics
    }
}
