/*
 * Reads device, display, storage, audio, power, network and carrier state from Android system
 * services, Build fields and the file system, each through its own public getter. Nearly every
 * getter wraps its query in runCatching, so a thrown exception becomes a fixed fallback: -1 for
 * most Int results, an empty string or list, null, 0f, false, a zeroed ScreenSize or
 * CellularNetworkInfo.UNKNOWN. Many yes/no answers are turned into Int results through toInt.
 * Pixel density and boot time are captured once at construction, and the rest are queried on each
 * call, so the getters share no mutable state and need no call order.
 */
package io.adn.sdk.internal.data.api.local

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.PowerManager
import android.os.StatFs
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import io.adn.sdk.internal.common.utils.pixelsToDp
import io.adn.sdk.internal.common.utils.toInt
import io.adn.sdk.internal.data.service.CellularNetworkInfo
import io.adn.sdk.internal.domain.model.metrics.ScreenSize
import java.io.File

internal class SystemInfoDataSource(
    val context: Context,
) {
    /**
     * Read once when the object is created, so getPpi does not see later density changes.
     */
    private val ppi: Int = context.resources.displayMetrics.densityDpi

    /**
     * Used by openGlVersion; as? makes it null instead of throwing when the service is missing.
     */
    private val activityManager: ActivityManager? =
        context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

    /**
     * Wall-clock time at which the device booted.
     *
     * */
    private val bootTime: Long = System.currentTimeMillis() - SystemClock.elapsedRealtime()

    fun getOsVersion(): String = Build.VERSION.SDK_INT.toString()

    fun getModel(): String = Build.MODEL

    fun getManufacturer(): String? = Build.MANUFACTURER

    fun getPpi(): Int = ppi

    /**
     * Takes the first locale in the configuration's list; a null entry or any exception yields an
     * empty string.
     */
    fun locale(): String = runCatching {
        context.resources.configuration.locales.get(0)?.toString().orEmpty()
    }.getOrDefault("")

    fun orientation(): String = runCatching {
        // Any value other than landscape, including an undefined orientation, is reported as
        // portrait.
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait"
    }.getOrDefault("")

    /**
     * From API 30 the size is the current window's bounds, and earlier releases read the real
     * display metrics; dp values come from pixelsToDp, and any failure gives all four values as 0.
     */
    fun screenSize(): ScreenSize = runCatching {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val widthPx: Int
        val heightPx: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = wm.currentWindowMetrics.bounds
            widthPx = bounds.width()
            heightPx = bounds.height()
        } else {
            @Suppress("DEPRECATION")
            val displayMetrics = android.util.DisplayMetrics()
            @Suppress("DEPRECATION")
            wm.defaultDisplay.getRealMetrics(displayMetrics)
            widthPx = displayMetrics.widthPixels
            heightPx = displayMetrics.heightPixels
        }
        ScreenSize(
            widthPixels = widthPx,
            heightPixels = heightPx,
            widthDp = context.pixelsToDp(widthPx),
            heightDp = context.pixelsToDp(heightPx),
        )
    }.getOrDefault(ScreenSize(0, 0, 0, 0))

    /**
     * Both RAM getters truncate bytes to whole MiB, e.g. 3,221,225,472 bytes becomes 3072; they
     * return -1 when memory info cannot be read.
     */
    fun freeRamInMB(): Int = getMemoryInfo()?.availMem?.bytesToMb() ?: -1

    fun totalRamInMB(): Int = getMemoryInfo()?.totalMem?.bytesToMb() ?: -1

    /**
     * Available disk space on `Data` partition.
     *
     * */
    fun availableDiskSpaceInMB(): Int = runCatching {
        val stat = StatFs(Environment.getDataDirectory().path)
        // The Long product is formed before dividing, e.g. 1,000,000 blocks of 4096 bytes gives
        // 4,096,000,000 bytes, which truncates to 3906 MB.
        val availableMBytes: Long =
            stat.availableBlocksLong * stat.blockSizeLong / (1024 * 1024)
        availableMBytes.toInt()
    }.getOrDefault(-1)

    /**
     * Total disk space on `Data` partition.
     *
     * */
    fun totalDiskSpaceInMB(): Int = runCatching {
        val stat = StatFs(Environment.getDataDirectory().path)
        val totalMBytes: Long =
            stat.blockCountLong * stat.blockSizeLong / (1024 * 1024)
        totalMBytes.toInt()
    }.getOrDefault(-1)

    /**
     * Returns the OpenGL ES version supported by the device, or `null` if unavailable.
     *
     * */
    fun openGlVersion(): String? = runCatching {
        activityManager?.deviceConfigurationInfo?.glEsVersion
    }.getOrNull()

    /**
     * Returns the music stream volume as a fraction of its maximum, e.g. 7 of 15 gives about 0.47;
     * the bare return 0f leaves the whole function when the service is missing.
     */
    fun currentVolume(): Float = runCatching {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            ?: return 0f

        val current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        current.toFloat() / max.toFloat()
    }.getOrDefault(0f)

    /**
     * Number of available CPU cores.
     *
     * */
    fun cpuCount(): Int = runCatching {
        /**
         * CPU specs directory.
         *
         * */
        val cpuInfoPath = "/sys/devices/system/cpu/"
        val coresDir = File(cpuInfoPath)

        // Counts entries named cpu plus digits, such as cpu0 to cpu7; a null or empty listing
        // falls back to the JVM's available processor count.
        coresDir.listFiles { file ->
            file.name.matches(cpuCoreRegex)
        }?.size?.takeIf { it > 0 } ?: Runtime.getRuntime().availableProcessors()
    }.getOrDefault(-1)

    /**
     * Any single matching Build marker counts as an emulator; && binds tighter than ||, so BRAND
     * and DEVICE must both start with generic for that pair to match.
     */
    fun isEmulator(): Int = runCatching {
        (Build.FINGERPRINT.startsWith("generic") ||
                    Build.FINGERPRINT.startsWith("unknown") ||
                    Build.MODEL.contains("google_sdk") ||
                    Build.MODEL.contains("Emulator") ||
                    Build.MODEL.contains("Android SDK built for x86") ||
                    Build.MANUFACTURER.contains("Genymotion") ||
                    Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic") ||
                    "google_sdk" == Build.PRODUCT ||
                    Build.HARDWARE.contains("goldfish") ||
                    Build.HARDWARE.contains("ranchu")).toInt()
    }.getOrDefault(-1)

    /**
     * Either a su binary at a listed path or a test-keys build tag counts as rooted.
     */
    fun isRooted(): Int = runCatching {
        (hasSuBinary() || hasTestKeys()).toInt()
    }.getOrDefault(-1)

    fun isVpnActive(): Boolean = runCatching {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only the active network is checked; no active network or no capabilities gives false.
        val network = cm.activeNetwork ?: return@runCatching false
        val caps = cm.getNetworkCapabilities(network) ?: return@runCatching false
        caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }.getOrDefault(false)

    /**
     * A nonzero value counts as enabled, and the default 0 applies when the setting is absent.
     */
    fun isAirplaneModeEnabled(): Int = runCatching {
        (Settings.System.getInt(
                context.contentResolver,
                Settings.Global.AIRPLANE_MODE_ON,
                0,
            ) != 0).toInt()
    }.getOrDefault(-1)

    fun isBluetoothEnabled(): Int = 0

    fun isSoundEnabled(): Int = runCatching {
        // Only RINGER_MODE_NORMAL counts as sound on, so silent and vibrate both give the false
        // value; a missing audio service gives 0 rather than -1.
        val ringerMode = (context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)
            ?.ringerMode
            ?: return@runCatching 0
        (ringerMode == AudioManager.RINGER_MODE_NORMAL).toInt()
    }.getOrDefault(-1)

    fun isNightModeEnabled(): Int = runCatching {
        // Masking keeps only the night bits of uiMode, so an undefined night mode also reports 0.
        val mode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (mode == Configuration.UI_MODE_NIGHT_YES) 1 else 0
    }.getOrDefault(-1)

    fun isBatterySaverEnabled(): Int = runCatching {
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        pm.isPowerSaveMode.toInt()
    }.getOrDefault(-1)

    fun batteryLevel(): Int? = runCatching {
        val bm = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val level = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        // A capacity outside 0..100 becomes null, as does any exception.
        if (level !in 0..100) null else level
    }.getOrNull()

    fun isBatteryCharging(): Int = runCatching {
        // Registering a null receiver for the sticky battery broadcast only returns its last
        // Intent without subscribing; a null intent leaves plugged null, which matches no plug
        // type.
        val intent = context.registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED),
        )

        val plugged = intent?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)

        (plugged == BatteryManager.BATTERY_PLUGGED_AC ||
                plugged == BatteryManager.BATTERY_PLUGGED_USB ||
                plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS).toInt()
    }.getOrDefault(-1)

    /**
     * At most one language is reported, from the current input method subtype; a missing service,
     * a missing subtype or an empty locale gives an empty list.
     */
    fun keyboardLanguages(): List<String> = runCatching {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            ?: return@runCatching emptyList()

        @Suppress("DEPRECATION")
        val subtype = imm.getCurrentInputMethodSubtype()

        val language = subtype?.locale?.takeIf { it.isNotEmpty() } ?: return@runCatching emptyList()

        listOf(language)
    }.getOrDefault(emptyList())

    fun hasHeadset(): Int = runCatching {
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            ?: return@runCatching 0

        val devices = audio.getDevices(AudioManager.GET_DEVICES_OUTPUTS)

        // Wired headsets, wired headphones and Bluetooth A2DP or SCO outputs all count.
        val hasHeadset = devices.any {
            it.type == AudioDeviceInfo.TYPE_WIRED_HEADSET || it.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
        }

        hasHeadset.toInt()
    }.getOrDefault(-1)

    fun doNotDisturbStatus(): Int = runCatching {
        // Without a default, getInt throws when the setting is absent, which gives -1; any nonzero
        // mode counts as Do Not Disturb.
        val mode = Settings.Global.getInt(context.contentResolver, "zen_mode")

        (mode != 0).toInt()
    }.getOrDefault(-1)

    fun isWalking(): Int = 0

    fun webViewVersion(): String? = runCatching {
        // Null when no WebView provider package is found or the call fails.
        WebView.getCurrentWebViewPackage()?.versionName
    }.getOrNull()

    /**
     * Computed at construction as wall time minus elapsed realtime, so later clock changes are not
     * reflected.
     */
    fun getBootTime(): Long = bootTime

    /**
     * Returns carrier information.
     */
    fun getCellularNetworkInfo(): CellularNetworkInfo = runCatching {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            ?: return@runCatching CellularNetworkInfo.UNKNOWN

        // The operator string is the MCC followed by the MNC, e.g. 310260 splits into 310 and 260;
        // if splitting fails both codes are null, but the carrier name is still trimmed and
        // lowercased.
        val numericNetworkOperator = telephonyManager.networkOperator.orEmpty()
        val codes = splitDigitPair(numericNetworkOperator)
        CellularNetworkInfo(
            carrierName = telephonyManager.networkOperatorName?.trim()?.lowercase().orEmpty(),
            mcc = codes?.first,
            mnc = codes?.second,
        )
    }.getOrDefault(CellularNetworkInfo.UNKNOWN)

    private fun hasTestKeys(): Boolean = Build.TAGS?.contains("test-keys") == true

    /**
     * Checks well-known locations of the `su` binary.
     *
     * */
    private fun hasSuBinary(): Boolean {
        val paths = arrayOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su",
        )
        // The first existing path ends the search.
        for (path in paths) {
            if (File(path).exists()) {
                return true
            }
        }
        return false
    }

    private fun Long.bytesToMb(): Int = (this / (1024L * 1024L)).toInt()

    /**
     * Looks up its own ActivityManager; a failed cast or an exception yields null, which the RAM
     * getters map to -1.
     */
    private fun getMemoryInfo(): ActivityManager.MemoryInfo? = runCatching {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val info = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(info)
        info
    }.getOrNull()
}

/**
 * Regex.matches needs the whole name to match, so names such as cpufreq are excluded.
 */
internal val cpuCoreRegex = Regex("cpu[0-9]+")

internal fun splitDigitPair(operator: String): Pair<Int, Int>? {
    // Accepts only 5 or 6 digit characters, with the first three as MCC and the rest as MNC, e.g.
    // 23415 gives 234 and 15; a leading zero is lost, so 310026 gives 310 and 26.
    if (!(5 <= operator.length && operator.length < 7) || operator.any { !it.isDigit() }) return null

    val mcc = operator.take(3).toIntOrNull()
    val mnc = operator.substring(3).toIntOrNull()

    return if (mcc == null || mnc == null) null else mcc to mnc
}
