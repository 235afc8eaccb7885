package adsmanager.core.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementation of [IWildAdsDeviceInfo] that collects device and application information
 * using Android framework APIs.
 *
 * This class handles the retrieval of hardware IDs, network status, and application
 * metadata.
 */
internal class WildAdsDeviceInfo private constructor(
    private val context: Context
) : IWildAdsDeviceInfo {

    /**
     * Lazily retrieved package information for the application, or null if it cannot be read.
     */
    private val packageInfo by lazy {
        // Flags 0 requests no optional fields. A failure is cached as null for the object's
        // lifetime, so the version getters fall back to their defaults.
        try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Advertising ID (GAID) for targeted advertising.
     *
     * Requires Google Play Services.
     */
    override fun advertisingId(): String {
        return try {
            // This call blocks and throws on the main thread. That failure, or missing Play
            // Services, yields an empty string instead of an exception.
            AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: ""
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * Build number of the application.
     *
     * Uses [PackageInfo.longVersionCode] on Android Pie+ and [versionCode] on earlier versions.
     */
    override fun appBuildNumber(): String {
        // longVersionCode carries versionCodeMajor in its upper 32 bits, so it can exceed the int
        // versionCode.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo?.longVersionCode?.toString() ?: "0"
        } else {
            packageInfo?.versionCode?.toString() ?: "0"
        }
    }

    /**
     * Package name of the application.
     */
    override fun appBundle(): String {
        return context.packageName
    }

    /**
     * Version name of the application.
     */
    override fun appVersion(): String {
        return packageInfo?.versionName ?: ""
    }

    /**
     * Combined version and build number of the application.
     *
     * Format: "Version (Build Number)" e.g. "1.0 (1)"
     */
    override fun appVersionWithBuildNumber(): String {
        val version = appVersion()
        val build = appBuildNumber()

        // Example: version "1.0" with build "1" gives "1.0 (1)", while version "5" with build "5"
        // gives just "5".
        return when {
            build.isEmpty() -> version
            build == version -> version
            else -> "$version ($build)"
        }
    }

    /**
     * Network connection type (wifi, cellular, offline).
     *
     * Ethernet is reported as "wifi".
     * Note: This is an asynchronous operation handled on the IO dispatcher.
     */
    override suspend fun connectionType(): String = withContext(Dispatchers.IO) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return@withContext "offline"

        val network = connectivityManager.activeNetwork
            ?: return@withContext "offline"

        val capabilities = connectivityManager.getNetworkCapabilities(network)
            ?: return@withContext "offline"

        // Order matters: a network with both Wi-Fi and cellular transports reports "wifi".
        when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "wifi"
            else -> "offline"
        }
    }

    /**
     * Model of the device (e.g. "Pixel 6", "SM-S901B").
     */
    override fun deviceModel(): String = Build.MODEL

    /**
     * Device manufacturer (e.g. "Google", "Samsung").
     */
    override fun deviceType(): String = Build.MANUFACTURER

    /**
     * Status of Limited Ad Tracking.
     *
     * @return true if the user has opted out of ad tracking or the status cannot be read,
     * false otherwise.
     */
    override fun isLATEnabled(): Boolean {
        return try {
            // This is a separate Play Services lookup from advertisingId(). A failure returns
            // true, so an unreadable status is treated as opted out.
            AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled
        } catch (_: Exception) {
            true
        }
    }

    /**
     * Language code for the device's locale (e.g. "en", "zh-Hans").
     *
     * For Chinese, the script is appended when present.
     */
    override fun languageCode(): String {
        val locale = Locale.getDefault()
        val lang = locale.language
        val script = locale.script

        // Only Chinese keeps its script: "zh" with "Hant" gives "zh-Hant", but "sr" with "Latn"
        // gives plain "sr".
        return if (lang == "zh" && script.isNotEmpty()) {
            "$lang-$script"
        } else {
            lang
        }
    }

    /**
     * Region code for the device's locale.
     *
     * Defaults to "US" if unavailable.
     */
    override fun regionCode(): String {
        val country = Locale.getDefault().country
        // A language-only locale such as "en" has an empty country and reports "US".
        return country.ifEmpty { "US" }
    }

    /**
     * Operating system version of the device (e.g. "13", "14").
     */
    override fun systemVersion(): String = Build.VERSION.RELEASE

    /**
     * Current time zone identifier (e.g. "America/New_York").
     */
    override fun timeZoneName(): String = TimeZone.getDefault().id

    /**
     * Vendor-specific identifier (ANDROID_ID).
     *
     * This identifier is specific to the user, app, and device combination.
     */
    override fun vendorIdentifier(): String {
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        ) ?: ""
    }

    companion object {
        @Volatile
        private var instance: WildAdsDeviceInfo? = null

        /**
         * Retrieves the singleton instance of [WildAdsDeviceInfo].
         *
         * @param context Application context.
         */
        fun getInstance(context: Context): WildAdsDeviceInfo {
            // Double-checked locking: @Volatile makes the published instance visible to other
            // threads, and the second null check inside the lock stops two threads each creating
            // an instance.
            return instance ?: synchronized(this) {
                instance ?: run {
                    // The application context is kept so that a passed Activity is not held for
                    // the process lifetime.
                    val appContext = context.applicationContext
                    WildAdsDeviceInfo(appContext).also { instance = it }
                }
            }
        }
    }
}
