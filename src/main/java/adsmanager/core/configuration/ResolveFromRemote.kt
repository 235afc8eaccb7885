package adsmanager.core.configuration

internal class ResolveFromRemote(private val controller: AdsConfigController) {

    /**
     * Invoked like a function; suspends while the controller's configuration manager fetches
     * WildAdsConfig.
     */
    suspend operator fun invoke(): WildAdsConfig {
        return controller.configurationManager.fetchConfig(WildAdsConfig::class.java)
    }

}
