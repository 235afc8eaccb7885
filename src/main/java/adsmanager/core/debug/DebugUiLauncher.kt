package adsmanager.core.debug

import adsmanager.core.WildlifeAdsManager
import android.app.Activity

/**
 * Entry point of the debug UI artifact, found through java.util.ServiceLoader; absent from
 * release builds.
 */
interface DebugUiLauncher {
    /** Opens the debug console over [activity]. */
    fun show(activity: Activity, manager: WildlifeAdsManager)

    /** Called once the SDK has initialized. */
    fun onSdkInitialized(manager: WildlifeAdsManager) {}
}
