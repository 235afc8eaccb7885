package adsmanager.core.configuration

/** Receives the new configuration each time it changes. */
interface IConfigObserver {
    fun onConfigurationChanged(newConfig: WildAdsConfig)
}
