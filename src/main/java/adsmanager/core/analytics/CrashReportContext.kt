package adsmanager.core.analytics

/** Where the SDK leaves breadcrumbs, errors and session keys for crash reports. */
interface CrashReportContext {
    fun logError(errorCode: String, message: String)
    fun logEvent(eventName: String, params: Map<String, String>)
    fun setSessionKeys(keys: SdkSessionKeys)
}
