package adsmanager.core.mediation.aps

/**
 * APS session state reported in analytics; [value] is the reported string.
 */
enum class ApsSessionState(val value: String) {
    /**
     * Analytics receive value, so changing a string changes reported data.
     */
    INITIALIZED("initialized"),
    MODULE_MISSING("module_missing"),
    BINDING_MISSING("binding_missing"),
    DISABLED("disabled"),
    CONSENT_DENIED("consent_denied"),
    INIT_FAILED("init_failed"),
    ;
}
