package adsmanager.core

import adsmanager.core.analytics.IAnalyticsReporter
import adsmanager.core.api.AdType
import adsmanager.core.api.IPlatformWrapper
import adsmanager.core.configuration.MemoryConfig
import adsmanager.core.configuration.WildAdsConfig
import adsmanager.core.internal.IMemoryMonitor
import java.lang.reflect.Proxy

/** The analytics stack of a test: fixed install facts, events kept in [events]. */
class RecordingPlatformWrapper(private val firstSession: Boolean = false) : IPlatformWrapper {
    val events = mutableListOf<Pair<String, Map<String, String>>>()
    override fun getSessionCount(): Int = 3
    override fun setSessionCount(count: Int) {}
    override fun getActivateDateTimestamp(): Int = 1_577_836_800
    override fun setActivateDateTimestamp(timestamp: Int) {}
    override fun isFirstSession(): Boolean = firstSession
    override fun getFirstInstallId(): String = "5c6f0e1e-2f4e-4a53-9a0e-0d7b8a9a1b2c"
    override fun setFirstInstallId(firstInstallId: String) {}
    override fun sendAnalyticsEvent(name: String, parameters: Map<String, String>) {
        events += name to parameters
    }
}

/** A device with plenty of memory. */
class RoomyMemoryMonitor : IMemoryMonitor {
    override fun isMemoryLimitInitReached(): Boolean = false
    override fun getMemoryLimitInitThreshold(): Int = 0
    override fun getUsedMemoryPercentage(): Double = 10.0
    override fun getDeviceUsedMemoryMB(): Long = 400
    override fun getDeviceFreeMemoryMB(): Long = 3600
    override fun getDeviceRoundedMemoryMB(): Long = 4096
    override fun getDeviceMemoryMB(): Triple<Long, Long, Long> = Triple(400, 3600, 4096)
    override fun getMemoryLimitShowAdThreshold(adType: AdType): Int = 100
    override fun isMemoryLimitShowForAdTypeReached(adType: AdType): Boolean = false
    override fun isTotalMemoryBelowInitMinimum(memoryConfig: MemoryConfig): Boolean = false
    override fun onConfigurationChanged(newConfig: WildAdsConfig) {}
}

/** An analytics reporter that records the names of the calls it receives. */
fun recordingAnalytics(calls: MutableList<String> = mutableListOf()): IAnalyticsReporter =
    Proxy.newProxyInstance(
        IAnalyticsReporter::class.java.classLoader,
        arrayOf(IAnalyticsReporter::class.java),
    ) { _, method, _ ->
        calls += method.name
        when (method.returnType) {
            java.lang.Boolean.TYPE -> false
            java.lang.Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            java.lang.Double.TYPE -> 0.0
            else -> null
        }
    } as IAnalyticsReporter

/**
 * One loopback back end for the whole test run: the SDK reads the endpoint properties once per
 * process, so every test shares this port.
 */
object SharedBackend {
    val backend: adsmanager.backend.LoopbackAdsBackend by lazy {
        adsmanager.backend.LoopbackAdsBackend.start().pointSdkHere()
    }
}
