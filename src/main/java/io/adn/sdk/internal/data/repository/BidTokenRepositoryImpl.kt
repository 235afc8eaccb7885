/*
 * Builds the bid token string for an ad placement. Each call first takes a process-wide token
 * index and a per-placement index from in-memory counters. It then assembles a JSONObject of base,
 * consent-gated and privacy fields, and hands it to the token codec. The codec encrypts the object
 * when the remote init config enables token encryption and otherwise only encodes it. The counters
 * are the only state kept between calls, and they start again from zero whenever a new instance is
 * created.
 */
package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.common.utils.mergeWith
import io.adn.sdk.internal.common.utils.now
import io.adn.sdk.internal.common.utils.putIfNotNull
import io.adn.sdk.internal.common.utils.toInt
import io.adn.sdk.internal.common.utils.toPercentage
import io.adn.sdk.internal.common.utils.utcNow
import io.adn.sdk.internal.data.api.local.AdvertisingIdsDataSource
import io.adn.sdk.internal.data.api.local.AppInfoDataSource
import io.adn.sdk.internal.data.api.local.NeftaDetector
import io.adn.sdk.internal.data.api.local.PrivacyDataSource
import io.adn.sdk.internal.data.api.local.PublisherSignalsDataSource
import io.adn.sdk.internal.data.api.local.SystemInfoDataSource
import io.adn.sdk.internal.data.service.NetworkStatusService
import io.adn.sdk.internal.di.modules.sdkConfigsDataSource
import io.adn.sdk.internal.domain.model.config.RemoteInitConfig
import io.adn.sdk.internal.domain.model.privacy.authorizationStatus
import io.adn.sdk.internal.domain.repository.AssetDownloadMetricsRepository
import io.adn.sdk.internal.domain.repository.BidTokenCodec
import io.adn.sdk.internal.domain.repository.BidTokenRepository
import io.adn.sdk.internal.domain.repository.DeviceMetricsRepository
import io.adn.sdk.internal.domain.repository.SdkSessionRepository
import io.adn.sdk.publisher.AdnAdPlacement
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicInteger

internal class BidTokenRepositoryImpl(
    private val advertisingIdsDataSource: AdvertisingIdsDataSource,
    private val systemInfoDataSource: SystemInfoDataSource,
    private val appInfoDataSource: AppInfoDataSource,
    private val publisherSignalsDataSource: PublisherSignalsDataSource,
    private val privacyDataSource: PrivacyDataSource,
    private val neftaDetector: NeftaDetector,
    private val initConfig: RemoteInitConfig,
    private val networkStatusService: NetworkStatusService,
    private val sdkSessionRepository: SdkSessionRepository,
    private val assetDownloadMetricsRepository: AssetDownloadMetricsRepository,
    private val deviceMetricsRepository: DeviceMetricsRepository,
    private val tokenCodec: BidTokenCodec
) : BidTokenRepository {

    /**
     * Incremented once per built token, so the first token gets index 1; AtomicInteger keeps
     * indices distinct when several coroutines build tokens at once.
     */
    private val globalTokenCounter = AtomicInteger(0)
    /**
     * One counter per placement, and each token advances exactly one of them. Example:
     * interstitial, rewarded, interstitial gives global_token_index 1, 2, 3 and token_index 1, 1,
     * 2.
     */
    private val interstitialCounter = AtomicInteger(0)
    private val rewardedCounter = AtomicInteger(0)
    private val nativeCounter = AtomicInteger(0)

    // --- Token index ---

    private fun nextGlobalIndex(): Int = globalTokenCounter.incrementAndGet()

    /**
     * The when has no else branch, so it must cover every placement value; adding a placement
     * requires adding a counter here.
     */
    private fun nextPlacementIndex(placement: AdnAdPlacement): Int = when (placement) {
        AdnAdPlacement.INTERSTITIAL -> interstitialCounter.incrementAndGet()
        AdnAdPlacement.REWARDED -> rewardedCounter.incrementAndGet()
        AdnAdPlacement.NATIVE -> nativeCounter.incrementAndGet()
    }

    // --- Main orchestrator ---

    override suspend fun buildBidToken(placement: AdnAdPlacement): String {
        // The two increments are separate atomic operations, so concurrent calls can interleave
        // between them. Both indices still stay unique within their own sequence.
        val globalIndex = nextGlobalIndex()
        val placementIndex = nextPlacementIndex(placement)

        val jsonObject = createTokenJSONObject(globalIndex, placementIndex)

        // Logs the full JSON before the codec runs, so the log shows the token in readable form.
        Logger.internal("BidTokenRepository", "Bid Token: $jsonObject")

        // The encryption flag is read on every call, so the config value in force at build time
        // decides the format.
        return if (initConfig.tokenEncryptionEnabled) {
            tokenCodec.encrypt(jsonObject)
        } else {
            tokenCodec.encode(jsonObject)
        }
    }

    /**
     * Consent-gated fields are added only when canUseData() is true. Privacy flags,
     * limit-ad-tracking, authorization status and app set scope are added in every case.
     * Advertising info is fetched separately by up to three helpers per token.
     */
    private suspend fun createTokenJSONObject(globalIndex: Int, placementIndex: Int): JSONObject {
        val jsonObject = createBaseJSONObject(globalIndex, placementIndex)
        if (privacyDataSource.canUseData()) {
            addConsentBasedData(jsonObject)
        }
        addPrivacyInfo(jsonObject)
        addLimitAdTracking(jsonObject)
        addAppSetIdScope(jsonObject)
        return jsonObject
    }

    /**
     * Present in every token regardless of consent; the SDK version is a literal here and must be
     * updated by hand.
     */
    private fun createBaseJSONObject(globalIndex: Int, placementIndex: Int): JSONObject {
        return JSONObject().apply {
            put("global_token_index", globalIndex)
            put("token_index", placementIndex)
            put("utc_date", utcNow())
            put("local_date", now())
            put("sdk_version", "4.30.0")
            put("app_version", appInfoDataSource.appVersion)
            // Booleans pass through toInt before being stored, so the token carries numeric flags
            // for these keys; is_emulator and is_rooted are stored as returned.
            put("test_mode", sdkConfigsDataSource.isTestMode.toInt())
            put("orientation", systemInfoDataSource.orientation())
            put("device_model", systemInfoDataSource.getModel())
            put("device_manufacturer", systemInfoDataSource.getManufacturer())
            put("is_emulator", systemInfoDataSource.isEmulator())
            put("is_rooted", systemInfoDataSource.isRooted())
        }
    }

    // --- Data collection ---

    private fun addPrivacyInfo(jsonObject: JSONObject) {
        // Written even when data use is not allowed, so the receiver can always see the opt-out
        // and consent state.
        val privacyInfo = privacyDataSource.privacyInfo
        jsonObject.put("do_not_sell", privacyInfo.doNotSell.toInt())
        jsonObject.put("ads_consent_given", privacyInfo.hasUserConsent.toInt())
    }

    private suspend fun addAdvertisingInfo(jsonObject: JSONObject) {
        val advertisingIds = advertisingIdsDataSource.getAdvertisingInfo()
        // If getAdvertisingInfo returns null or a field is null, putIfNotNull leaves that key out
        // rather than writing a null.
        jsonObject.putIfNotNull("gaid", advertisingIds?.advertisingId)
        jsonObject.putIfNotNull("appset_id", advertisingIds?.appSetId)
    }

    private suspend fun addLimitAdTracking(jsonObject: JSONObject) {
        val advertisingIds = advertisingIdsDataSource.getAdvertisingInfo()
        // The safe calls make this null when info or the flag is missing, and the key is then
        // omitted.
        val limitAdTracking = advertisingIds?.limitAdTrackingEnabled?.toInt()
        jsonObject.putIfNotNull("limit_ad_tracking", limitAdTracking)
        // authorizationStatus is called on the nullable value itself, so this key is written even
        // when advertising info is null.
        jsonObject.put("idfa_authorization_status", advertisingIds.authorizationStatus())
    }

    private suspend fun addAppSetIdScope(jsonObject: JSONObject) {
        val advertisingIds = advertisingIdsDataSource.getAdvertisingInfo()
        jsonObject.putIfNotNull("appset_id_scope", advertisingIds?.appSetIdScope)
    }

    private suspend fun addSystemInfo(jsonObject: JSONObject) {
        // Reads screen size once up front; its width and height are used near the end of this
        // method.
        val screenSize = systemInfoDataSource.screenSize()
        jsonObject.put("airplane_mode_enable", systemInfoDataSource.isAirplaneModeEnabled())
        jsonObject.put("connectivity", networkStatusService.currentConnectionType())
        jsonObject.put("vpn_active", systemInfoDataSource.isVpnActive().toInt())

        val cellularInfo = systemInfoDataSource.getCellularNetworkInfo()
        // JSONObject.put with a null value removes the key, so carrier_name is absent when no
        // carrier name is known.
        jsonObject.put("carrier_name", cellularInfo.carrierName)
        // putOpt skips null values, so mcc and mnc appear only when available.
        jsonObject.putOpt("mcc", cellularInfo.mcc)
        jsonObject.putOpt("mnc", cellularInfo.mnc)

        jsonObject.putIfNotNull("battery", systemInfoDataSource.batteryLevel())
        jsonObject.put("battery_saver_enable", systemInfoDataSource.isBatterySaverEnabled())
        jsonObject.put("batt_charge", systemInfoDataSource.isBatteryCharging())
        jsonObject.put("bluetooth", systemInfoDataSource.isBluetoothEnabled())
        jsonObject.put("dark_mode_enable", systemInfoDataSource.isNightModeEnabled())
        jsonObject.put("available_disk_space", systemInfoDataSource.availableDiskSpaceInMB())
        jsonObject.put("total_disk_space", systemInfoDataSource.totalDiskSpaceInMB())
        jsonObject.put("free_ram", systemInfoDataSource.freeRamInMB())
        jsonObject.put("total_ram", systemInfoDataSource.totalRamInMB())
        jsonObject.put("do_not_dist", systemInfoDataSource.doNotDisturbStatus())
        jsonObject.put("headset", systemInfoDataSource.hasHeadset())
        jsonObject.put("sound_enable", systemInfoDataSource.isSoundEnabled())
        // The raw volume is converted with toPercentage before being stored.
        jsonObject.put("volume_level", systemInfoDataSource.currentVolume().toPercentage())
        jsonObject.put("ppi", systemInfoDataSource.getPpi())
        jsonObject.put("screen_width", screenSize.widthPixels)
        jsonObject.put("screen_height", screenSize.heightPixels)
        jsonObject.put("is_walking", systemInfoDataSource.isWalking())
        jsonObject.putIfNotNull("opengl_version", systemInfoDataSource.openGlVersion())
        jsonObject.put("cpu_count", systemInfoDataSource.cpuCount())
        jsonObject.putIfNotNull("webview_version", systemInfoDataSource.webViewVersion())
        // Boot time is sent only when the remote config turns it on.
        if (initConfig.bootTimeEnabled) {
            jsonObject.put("boot_time", systemInfoDataSource.getBootTime())
        }
        addKeyboardLanguages(jsonObject, systemInfoDataSource.keyboardLanguages())
    }

    private fun parsePublisherSignals(publisherSignalsJson: String?): JSONObject {
        // A null string yields an empty object; a malformed string throws JSONException, which the
        // runCatching in addPublisherSignals absorbs.
        return publisherSignalsJson?.let { JSONObject(it) } ?: JSONObject()
    }

    private fun addSignalsMap(jsonObject: JSONObject, signalsMap: Map<String, Any?>?) {
        // A null map does nothing. Entries are put after the parsed JSON, so a key in both sources
        // takes the map's value.
        signalsMap?.forEach { (key, value) -> jsonObject.put(key, value) }
    }

    /**
     * runCatching keeps a bad signals payload from aborting token creation. The caller ignores the
     * Result, so a failure simply leaves the signals out.
     */
    private fun addPublisherSignals(jsonObject: JSONObject) = runCatching {
        val publisherSignals = parsePublisherSignals(publisherSignalsDataSource.signalsJson)
        addSignalsMap(publisherSignals, publisherSignalsDataSource.signalsMap())
        jsonObject.mergeWith(publisherSignals)
    }

    private fun addNeftaInfo(jsonObject: JSONObject) {
        jsonObject.put("is_nefta_included", neftaDetector.isIncluded(initConfig.neftaClassNames))
    }

    private fun addSessionInfo(jsonObject: JSONObject) {
        // Install date and previous session start are optional and omitted when null; the counts,
        // open date and total time are always written.
        sdkSessionRepository.installDate?.let { jsonObject.put("native_app_install_date_v2", it) }
        jsonObject.put("native_app_open_count_since_install_v2", sdkSessionRepository.appOpenCount)
        jsonObject.put("native_session_count_since_install_v2", sdkSessionRepository.sessionCount)
        jsonObject.put("native_app_open_date_v2", sdkSessionRepository.appOpenDate)
        sdkSessionRepository.previousSessionStartDate?.let { jsonObject.put("native_previous_app_open_date_v2", it) }
        jsonObject.put("native_total_time_v2", sdkSessionRepository.sessionDuration)
    }

    private fun addAssetDownloadsInfo(jsonObject: JSONObject) {
        // The array is always written, even when empty, with entries in the order the metrics
        // repository returns them.
        val jsonArray = JSONArray()
        assetDownloadMetricsRepository.getAllDownloadInfo().forEach { assetDownloadInfo ->
            val downloadInfoObject = JSONObject().apply {
                put("date", assetDownloadInfo.date)
                put("download_success", assetDownloadInfo.downloadSuccess)
                put("downloaded_size", assetDownloadInfo.downloadedSize)
                put("download_duration", assetDownloadInfo.downloadDuration)
            }
            jsonArray.put(downloadInfoObject)
        }
        jsonObject.put("last_x_assets_downloads_info", jsonArray)
    }

    private fun addKeyboardLanguages(jsonObject: JSONObject, languages: List<String>) {
        // An empty language list produces an empty array rather than dropping the key.
        jsonObject.put("keyboard_lang", JSONArray(languages))
    }

    private fun addThermalInfo(jsonObject: JSONObject) {
        // Both thermal fields are omitted when the device metrics repository returns null; the
        // memory warning flag is stored as an int.
        jsonObject.putIfNotNull("thermal_state", deviceMetricsRepository.getCurrentThermalState())
        jsonObject.putIfNotNull("has_memory_warning", deviceMetricsRepository.hasMemoryWarning()?.toInt())
    }

    private suspend fun addConsentBasedData(jsonObject: JSONObject) {
        // Publisher signals are merged before session, system, thermal, advertising and download
        // fields. If a signal key matches one of those names, the later put replaces the signal's
        // value.
        addNeftaInfo(jsonObject)
        addPublisherSignals(jsonObject)
        addSessionInfo(jsonObject)
        addSystemInfo(jsonObject)
        addThermalInfo(jsonObject)
        addAdvertisingInfo(jsonObject)
        addAssetDownloadsInfo(jsonObject)
    }
}
