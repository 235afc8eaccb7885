/*
 * Exposes device identifiers, hardware and SoC values, region settings and installed catalog apps,
 * all read through the seams in `dependencies`. Language, country, time zone offset and Play
 * Services availability are cached together in one volatile snapshot, taken at construction and
 * replaced on each foreground event until `dispose` cancels the subscription. Total memory is read
 * lazily once, and the GPU name is cached after its first non-empty read. Other getters query the
 * system source on every access. `sendAnalytics` merges caller or engine fields with Android-only
 * fields into one `DeviceParameters` event.
 */
package com.beltatia.platform.services.deviceinfo

import android.os.Build
import com.beltatia.platform.api.deviceinfo.PlatformType
import com.beltatia.platform.api.deviceinfo.RegionInfo
import com.beltatia.platform.api.deviceinfo.SystemInfo
import com.beltatia.platform.api.deviceinfo.WildlifeApp
import java.util.Locale
import kotlin.math.abs

/**
 * Device information computed from [dependencies]: identifiers, hardware and SoC values,
 * region values that are re-read whenever the app comes to the foreground, and the
 * `DeviceParameters` analytics payload.
 */
internal class DeviceInfoImpl(private val dependencies: DeviceInfoDependencies) : DeviceInfoInternal {

    private val systemSource = dependencies.system
    private val memory = dependencies.memory
    private val installedAppsSource = dependencies.installedApps
    private val catalog = dependencies.catalog
    private val analyticsManager = dependencies.analyticsManager

    /**
     * Replaced only as a whole object, so a reader holding one instance sees the four values from
     * the same read.
     */
    private data class MutableValues(
        val languageCode: String,
        val countryCode: String,
        val timeZoneOffset: String,
        val isGooglePlayServicesAvailable: Boolean,
    )

    /**
     * Initializers run in declaration order, so `systemSource` above must already be set before
     * this first read.
     */
    @Volatile private var mutable = readMutableValues()
    /**
     * The whole snapshot is reassigned on each foreground event; the returned unsubscriber is kept
     * for `dispose`.
     */
    private var unsubscribeForeground: (() -> Unit)? =
        dependencies.lifecycle.subscribeForeground { mutable = readMutableValues() }

    /**
     * Stays null until a non-empty GPU name has been read.
     */
    @Volatile private var readGpuName: String? = null

    // Read once, on first use.
    private val totalMemorySize: Int by lazy { memory.totalMemoryMB() }

    private val gpuName: String
        get() {
            var name = readGpuName
            if (name == null) {
                // An empty name is returned but not cached, so the next access asks the GPU source
                // again.
                name = dependencies.gpu.gpuName()
                if (name.isNotEmpty()) readGpuName = name
            }
            return name
        }

    override val androidId: String
        get() {
            val raw = systemSource.androidId()
            // A null value, or one whose lowercase form equals `INVALID_ANDROID_ID`, becomes `""`.
            return if (raw != null && raw.lowercase(Locale.getDefault()) != INVALID_ANDROID_ID) raw else ""
        }

    override val apiLevel: Int get() = systemSource.sdkInt()
    override val brand: String get() = systemSource.brand() ?: "UNDEFINED"
    override val device: String get() = systemSource.device() ?: "UNDEFINED"
    override val hardware: String get() = systemSource.hardware() ?: "UNDEFINED"
    override val model: String? get() = systemSource.deviceModel()
    override val systemVersion: String? get() = systemSource.systemVersion()
    override val languageCode: String get() = mutable.languageCode
    override val countryCode: String get() = mutable.countryCode
    override val timeZoneOffset: String get() = mutable.timeZoneOffset
    override val isGooglePlayServicesAvailable: Boolean
        get() = mutable.isGooglePlayServicesAvailable

    /**
     * Clearing the reference makes a second call a no-op.
     */
    override fun dispose() {
        unsubscribeForeground?.invoke()
        unsubscribeForeground = null
    }

    /**
     * A new object is built on each access; only the snapshot, lazy memory and cached GPU name
     * avoid fresh source reads.
     */
    override val system: SystemInfo
        get() = SystemInfo(
            platform = PlatformType.ANDROID,
            version = systemVersion,
            totalMemorySize = totalMemorySize,
            gpuName = gpuName,
            apiLevel = apiLevel,
            brand = brand,
            device = device,
            isGooglePlayServicesAvailable = isGooglePlayServicesAvailable,
            androidId = androidId,
            socManufacturer = socManufacturer,
            socModel = socModel,
            hardware = hardware,
        )

    override val socManufacturer: String get() = socValue { systemSource.rawSocManufacturer() }

    override val socModel: String get() = socValue { systemSource.rawSocModel() }

    /**
     * `let` reads the volatile field once, so all three values come from the same snapshot.
     */
    override val region: RegionInfo
        get() = mutable.let { RegionInfo(it.countryCode, it.languageCode, it.timeZoneOffset) }

    /**
     * For each catalog entry, a non-null process name is mapped to the first catalog entry with
     * that package name; entries with no match are dropped.
     */
    override fun installedApps(): List<WildlifeApp> =
        catalog.mapNotNull { app ->
            val running = installedAppsSource.installedProcessName(app.packageName)
            if (running != null) catalog.firstOrNull { it.packageName == running } else null
        }

    override fun availableMemoryMB(): Long = memory.availableMemoryMB()

    override fun fetchInstalledWildlifeApps(callback: (List<WildlifeApp>) -> Unit) {
        // The callback runs synchronously on the caller's thread.
        callback(installedApps())
    }

    override fun sendAnalytics(extraParameters: Map<String, String>): Boolean {
        // `analyticsManager` is invoked on every call, so availability is checked each time.
        val analytics = analyticsManager() ?: run {
            DeviceInfoLog.w("No analytics pipe available; DeviceParameters not sent natively")
            return false
        }
        analytics.sendEvent(
            DEVICE_PARAMETERS_EVENT,
            (extraParameters.ifEmpty { dependencies.engineFields() }) + androidFields(),
        )
        return true
    }

    override fun whenGpuNameRead(callback: () -> Unit) {
        dependencies.gpu.whenRead(callback)
    }

    private fun readMutableValues() = MutableValues(
        languageCode = composeLanguageCode(),
        countryCode = composeCountryCode(),
        timeZoneOffset = composeTimeZoneOffset(),
        isGooglePlayServicesAvailable = systemSource.isGooglePlayServicesAvailable(),
    )

    /** The Android-specific `DeviceParameters` fields. */
    private fun androidFields(): Map<String, String> = mapOf(
        "androidDeviceGroupName" to "$brand $device",
        "systemOnChip" to (systemOnChip() ?: "UNDEFINED"),
        "hardware" to hardware,
    )

    private fun systemOnChip(): String? {
        // An empty model yields null, which `androidFields` reports as `"UNDEFINED"`. Manufacturer
        // `"X"` with model `"Y"` gives `"X Y"`.
        val model = socValue { systemSource.rawSocModel() }
        if (model.isEmpty()) return null
        val manufacturer = socValue { systemSource.rawSocManufacturer() }
        return if (manufacturer.isEmpty()) model else "$manufacturer $model"
    }

    /**
     * Below `SOC_MIN_API` the raw value is never read and `""` is returned. A value of
     * `"unknown"`, in any case, also becomes `""`.
     */
    private fun socValue(raw: () -> String): String =
        if (systemSource.sdkInt() >= SOC_MIN_API) raw().takeIf { !it.equals("unknown", ignoreCase = true) }.orEmpty()
        else ""

    /**
     * SIM country ISO, else (non-CDMA only) network country ISO, else the default
     * country, validated as two letters then uppercased; invalid → `"US"`.
     */
    private fun composeCountryCode(): String {
        // SIM country is preferred. Network country is used only when the SIM value is empty and
        // the phone is not CDMA. A thrown exception falls through to the default country.
        var code: String? = try {
            val sim = systemSource.simCountryIso()
            if (sim.isNullOrEmpty()) {
                val network = systemSource.networkCountryIso()
                if (!systemSource.isCdmaPhone() && !network.isNullOrEmpty()) network else null
            } else {
                sim
            }
        } catch (e: Exception) {
            DeviceInfoLog.w("Telephony region read failed", e)
            null
        }
        if (code == null) code = systemSource.defaultCountry()
        // `"de"` becomes `"DE"`, while `"USA"` or `"1A"` falls back to `"US"`.
        if (!isTwoLetters(code)) {
            DeviceInfoLog.w("Illegal region code '$code'")
            return "US"
        }
        return code.uppercase(Locale.US)
    }

    /** Device language, validated as two letters and lowercased; else `"en"`. */
    private fun composeLanguageCode(): String {
        val code = systemSource.defaultLanguage()
        if (!isTwoLetters(code)) {
            DeviceInfoLog.w("Illegal language code '$code'")
            return "en"
        }
        return code.lowercase(Locale.US)
    }

    /** `±HHMM` formatted from the time zone offset in millis, US locale. */
    private fun composeTimeZoneOffset(): String {
        // Integer division truncates toward zero, so both parts share the offset's sign and are
        // made positive by `abs`. -12_600_000 ms gives hours 3 and minutes (-210 % 60) = -30, so
        // `"-0330"`. 19_800_000 ms gives `"+0530"`.
        val offsetMillis = systemSource.timeZoneOffsetMillis()
        return String.format(
            Locale.US,
            "%s%02d%02d",
            if (offsetMillis >= 0) "+" else "-",
            abs(offsetMillis / 3_600_000),
            abs((offsetMillis / 60_000) % 60),
        )
    }

    /** Exactly two characters, both letters. */
    private fun isTwoLetters(value: String): Boolean =
        value.length == 2 && value[0].isLetter() && value[1].isLetter()

    private companion object {
        const val DEVICE_PARAMETERS_EVENT = "DeviceParameters"
        const val INVALID_ANDROID_ID = "9774d56d682e549c"

        /** API level from which SoC values are read. */
        const val SOC_MIN_API = Build.VERSION_CODES.S
    }
}
