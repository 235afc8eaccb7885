package com.beltatia.platform.services.deviceinfo

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES20
import android.opengl.GLES30
import android.os.Looper
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Reads the GPU's renderer strings and graphics limits from a short-lived off-screen (pbuffer) EGL context,
 * without keeping the context alive.
 *
 * The query starts on its own daemon thread when this class is constructed and its result is kept in a
 * [FutureTask], so EGL/GL calls never run on the caller's thread. Reads from the main thread return
 * [NO_GRAPHICS] immediately while the query is still running; [whenRead] lets the caller re-read once the
 * value is ready. Other waits are bounded by [TIMEOUT_MILLISECONDS].
 *
 * If no GL context can be created, [NO_GRAPHICS] is reported.
 */
internal class EglDeviceInfoGpuSource : DeviceInfoGpuSource {
    /**
     * The FutureTask runs once. Later get() calls return the cached result or rethrow its failure
     * wrapped in ExecutionException.
     */
    private val renderer = FutureTask { readGraphics() }

    init {
        Thread(renderer, THREAD_NAME).apply {
            // Daemon, so a hung driver call cannot keep the process from exiting.
            isDaemon = true
            start()
        }
    }

    /**
     * ES2 is tried only when an ES3 context cannot be made. In that case maxDrawBuffers is fixed
     * at 1.
     */
    private fun readGraphics(): DeviceInfoGraphics =
        readGraphics(OPENGL_ES3_BIT, 3) ?: readGraphics(EGL14.EGL_OPENGL_ES2_BIT, 2) ?: NO_GRAPHICS

    override fun gpuName(): String = graphics().renderer

    override fun graphics(): DeviceInfoGraphics = try {
        when {
            renderer.isDone -> renderer.get()
            // The main thread never blocks on the driver. Until the query finishes, it gets the
            // empty result.
            Looper.myLooper() == Looper.getMainLooper() -> NO_GRAPHICS
            else -> renderer.get(TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS)
        }
    } catch (e: TimeoutException) {
        DeviceInfoLog.w("The GPU name was not read in time; reporting none.", e)
        NO_GRAPHICS
    } catch (e: ExecutionException) {
        DeviceInfoLog.w("Failed to read the GPU name; reporting none.", e)
        NO_GRAPHICS
    } catch (e: InterruptedException) {
        // Restores the interrupt flag so callers further up still see the interruption.
        Thread.currentThread().interrupt()
        DeviceInfoLog.w("Interrupted while reading the GPU name; reporting none.", e)
        NO_GRAPHICS
    }

    override fun whenRead(callback: () -> Unit) {
        if (renderer.isDone) {
            callback()
        } else {
            // The wait runs on its own thread so the caller returns at once. The callback then
            // runs on that thread, not the caller's.
            Thread({
                try {
                    renderer.get(TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS)
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                    DeviceInfoLog.w("Interrupted while waiting for the GPU name; continuing without it.", e)
                } catch (e: Exception) {
                    DeviceInfoLog.w("The GPU name was not read in time; continuing without it.", e)
                }
                // Runs even after a timeout or failure, so the callback cannot assume graphics are
                // available.
                callback()
            }, WAIT_THREAD_NAME).apply { isDaemon = true }.start()
        }
    }

    /** Creates a minimal off-screen context at [renderableType]/[clientVersion] to query the renderer and limits. */
    private fun readGraphics(renderableType: Int, clientVersion: Int): DeviceInfoGraphics? {
        val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        if (display == EGL14.EGL_NO_DISPLAY) return null

        val version = IntArray(2)
        // EGL writes its major and minor version into the array. Only success is checked here.
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) return null

        val attributes = intArrayOf(
            EGL14.EGL_RENDERABLE_TYPE, renderableType,
            EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
            EGL14.EGL_NONE,
        )
        val configs = arrayOfNulls<EGLConfig>(1)
        val numConfigs = IntArray(1)
        // Only one config is requested. Zero matches means this renderable type is unsupported.
        if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, numConfigs, 0) || numConfigs[0] == 0) {
            return null
        }
        val config = configs[0] ?: return null

        val context = EGL14.eglCreateContext(
            display,
            config,
            EGL14.EGL_NO_CONTEXT,
            intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, clientVersion, EGL14.EGL_NONE),
            0,
        )
        // A 1x1 pbuffer is only needed to make the context current; nothing is drawn to it.
        val surface = EGL14.eglCreatePbufferSurface(
            display,
            config,
            intArrayOf(EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE),
            0,
        )
        if (context == EGL14.EGL_NO_CONTEXT) {
            // The surface is created before the context check, so it must be released on this path
            // too.
            EGL14.eglDestroySurface(display, surface)
            return null
        }

        return try {
            // Returning from inside try still runs the finally block, which releases the surface
            // and context.
            if (!EGL14.eglMakeCurrent(display, surface, surface, context)) return null
            DeviceInfoGraphics(
                renderer = GLES20.glGetString(GLES20.GL_RENDERER) ?: "",
                vendor = GLES20.glGetString(GLES20.GL_VENDOR) ?: "",
                version = GLES20.glGetString(GLES20.GL_VERSION) ?: "",
                maxTextureSize = glInteger(GLES20.GL_MAX_TEXTURE_SIZE),
                maxCubemapSize = glInteger(GLES20.GL_MAX_CUBE_MAP_TEXTURE_SIZE),
                maxDrawBuffers = if (clientVersion >= 3) glInteger(GLES30.GL_MAX_DRAW_BUFFERS) else 1,
                extensions = (GLES20.glGetString(GLES20.GL_EXTENSIONS) ?: "")
                    .split(' ').filter { it.isNotEmpty() }.toSet(),
            )
        } finally {
            // The context is unbound from this thread before it is destroyed.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            EGL14.eglDestroySurface(display, surface)
            EGL14.eglDestroyContext(display, context)
        }
    }

    private companion object {
        const val TIMEOUT_MILLISECONDS = 500L
        const val OPENGL_ES3_BIT = 0x0040 // EGL_OPENGL_ES3_BIT_KHR
        const val THREAD_NAME = "WLPDeviceInfoGpu"
        const val WAIT_THREAD_NAME = "WLPDeviceInfoGpuWait"

        /** Reported when no GL context is available. */
        val NO_GRAPHICS = DeviceInfoGraphics()

        /**
         * glGetIntegerv writes into the array and requires a current GL context.
         */
        fun glInteger(name: Int): Int = IntArray(1).also { GLES20.glGetIntegerv(name, it, 0) }[0]
    }
}
