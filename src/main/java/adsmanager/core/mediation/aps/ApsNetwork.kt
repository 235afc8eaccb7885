package adsmanager.core.mediation.aps

/**
 * The mediation network an APS bid request is made for.
 */
enum class ApsNetwork {
    /**
     * Taken from the binding's apsNetwork; without a binding no bid is requested.
     */
    MAX,
    ADMOB,
    GOOGLE_AD_MANAGER,
    CUSTOM_MEDIATION,
}
