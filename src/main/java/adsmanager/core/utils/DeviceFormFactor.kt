package adsmanager.core.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build

/**
 * Classifies the device the SDK is running on into a fixed, low-cardinality
 * label.
 *
 * The classifier relies entirely on cheap [PackageManager] / [Configuration]
 * lookups — no third-party API, no permissions.
 *
 * ### Output values
 *
 * | Label        | Triggered by                                                       |
 * |--------------|--------------------------------------------------------------------|
 * | `phone`      | Default fallback.                                                  |
 * | `tablet`     | Screen layout size `LARGE` or `XLARGE`.                            |
 * | `tv`         | `UI_MODE_TYPE_TELEVISION` or `FEATURE_LEANBACK`.                   |
 * | `foldable`   | `FEATURE_SENSOR_HINGE_ANGLE` (API 30+).                            |
 * | `chromebook` | `org.chromium.arc` system feature.                                 |
 */
internal object DeviceFormFactor {

    /** Fallback value for [label] when classification fails. */
    const val UNKNOWN = "unknown"

    /**
     * Snapshot the classifier's view of the running device.
     */
    fun label(context: Context): String {
        val appContext = context.applicationContext
        // Any exception from these queries lands in the fallback below. The fallback cannot detect
        // a TV, a Chromebook or a foldable, so such a device reports tablet or phone.
        return runCatching {
            val pm = appContext.packageManager
            classify(
                isTelevision = isTelevision(appContext, pm),
                isChromebook = pm.hasSystemFeature(CHROME_OS_FEATURE),
                isFoldable = isFoldable(pm),
                isTablet = isTablet(appContext),
            )
        }.getOrElse {
            // If the full lookup fails, fall back to the tablet check alone,
            // then to UNKNOWN.
            runCatching { classify(isTablet = isTablet(appContext)) }
                .getOrDefault(UNKNOWN)
        }
    }

    /**
     * Pure classifier — input-in, label-out, no Android surface.
     *
     * Order matters: TV, then chromebook, then foldable, then tablet;
     * phone otherwise.
     */
    fun classify(
        isTelevision: Boolean = false,
        isChromebook: Boolean = false,
        isFoldable: Boolean = false,
        isTablet: Boolean = false,
    ): String = when {
        // The first match wins. A TV with a large screen layout reports "tv", and a large foldable
        // reports "foldable", not "tablet".
        isTelevision -> "tv"
        isChromebook -> "chromebook"
        isFoldable -> "foldable"
        isTablet -> "tablet"
        else -> "phone"
    }

    /**
     * The version check short-circuits, so below API 30 (R) the hinge feature is never queried and
     * the result is false.
     */
    private fun isFoldable(pm: PackageManager): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && pm.hasSystemFeature(
        PackageManager.FEATURE_SENSOR_HINGE_ANGLE,
    )

    private fun isTablet(context: Context): Boolean {
        // screenLayout packs other flags with the size, so only the masked size bits are compared.
        val layout = context.resources.configuration.screenLayout and
            Configuration.SCREENLAYOUT_SIZE_MASK
        return layout == Configuration.SCREENLAYOUT_SIZE_LARGE ||
            layout == Configuration.SCREENLAYOUT_SIZE_XLARGE
    }

    private fun isTelevision(context: Context, pm: PackageManager): Boolean {
        // uiMode also carries night-mode bits, so only the masked type bits are compared.
        val uiMode = context.resources.configuration.uiMode and
            Configuration.UI_MODE_TYPE_MASK
        return uiMode == Configuration.UI_MODE_TYPE_TELEVISION ||
            pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
    }

    private const val CHROME_OS_FEATURE = "org.chromium.arc"
}
