package com.beltatia.platform.services.singular

import android.content.Context

/** The calls the service makes on the Singular SDK. */
interface SingularSdk {
    fun start(context: Context, config: SingularSdkConfig): Boolean
    fun event(name: String, attributes: Map<String, Any?>?)
    fun customRevenue(eventName: String, currency: String, amount: Double, attributes: Map<String, Any?>?)
    fun setCustomUserId(userId: String)
    fun unsetCustomUserId()
    fun setGlobalProperty(key: String, value: String, overrideExisting: Boolean): Boolean
    fun unsetGlobalProperty(key: String)
    fun clearGlobalProperties()
    fun globalProperties(): Map<String, String>
}

/** The static entry points of the Singular SDK. */
interface SingularEntryPoint {
    fun start(context: Context, config: SingularSdkConfig, globalProperties: Map<String, String>): Boolean
    fun setCustomUserId(userId: String)
    fun unsetCustomUserId()
    fun setGlobalProperty(key: String, value: String, overrideExisting: Boolean): Boolean
    fun unsetGlobalProperty(key: String)
    fun clearGlobalProperties()
    fun globalProperties(): Map<String, String>
    fun event(name: String, attributes: Map<String, Any?>?)
    fun customRevenue(eventName: String, currency: String, amount: Double, attributes: Map<String, Any?>?)
}

/** The Facebook ids Singular attributes with. */
interface SingularFacebookIdSource {
    fun anonymousId(context: Context): String?
    fun applicationId(context: Context): String?
}

/**
 * The SDK starts once per process: the gate remembers the start and the configuration it ran
 * with, across every service built in the process.
 */
class SingularStartGate {
    @Volatile
    var startedFingerprint: String? = null
        private set

    val hasStarted: Boolean get() = startedFingerprint != null

    fun markStarted(fingerprint: String) {
        startedFingerprint = fingerprint
    }

    companion object {
        /** The gate of this process. */
        val shared = SingularStartGate()
    }
}
