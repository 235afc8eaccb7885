/*
 * Builds a request describing the app, the SDK and the user's privacy choices, posts it to the
 * remote init-config endpoint, and saves the response in the local cache, which
 * getCachedInitConfig later reads with no network access. refreshInitConfig reads privacy info
 * first because it decides which request variant gets built. Device details and advertising ids
 * are added only when consent is given and do-not-sell is off.
 */
package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.data.api.local.AdvertisingIdsDataSource
import io.adn.sdk.internal.data.api.local.AppInfoDataSource
import io.adn.sdk.internal.data.api.local.RemoteInitConfigCacheDataSource
import io.adn.sdk.internal.data.api.local.SystemInfoDataSource
import io.adn.sdk.internal.data.api.remote.RemoteDataSource
import io.adn.sdk.internal.data.dto.RemoteInitConfigRequest
import io.adn.sdk.internal.domain.model.config.RemoteInitConfig
import io.adn.sdk.internal.domain.model.privacy.PrivacyInfo
import io.adn.sdk.internal.domain.repository.PrivacyRepository
import io.adn.sdk.internal.domain.repository.RemoteInitConfigRepository

internal class RemoteInitConfigRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
    private val cacheDataSource: RemoteInitConfigCacheDataSource,
    private val appInfoDataSource: AppInfoDataSource,
    private val systemInfoDataSource: SystemInfoDataSource,
    private val advertisingIdsDataSource: AdvertisingIdsDataSource,
    private val privacyRepository: PrivacyRepository,
) : RemoteInitConfigRepository {
    companion object {
        private const val SDK_VERSION = "4.30.0"
        private const val PLATFORM = "android"
        private const val REMOTE_CONFIG_URL = "https://sdk-remote-config.ads.example/v1/init"
    }

    /**
     * Reads only the local cache and never starts a fetch.
     */
    override fun getCachedInitConfig(): RemoteInitConfig? {
        return cacheDataSource.getCachedConfig()
    }

    override suspend fun refreshInitConfig() {
        val privacyInfo = privacyRepository.getPrivacyInfo()
        val request = createRemoteInitConfigRequest(privacyInfo)
        val response = remoteDataSource.fetchRemoteInitConfig(REMOTE_CONFIG_URL, request)

        // Saving happens only after the fetch returns, so an exception from the remote call skips
        // it and this call leaves the cache unchanged.
        cacheDataSource.save(response)
    }

    private suspend fun createRemoteInitConfigRequest(
        privacyInfo: PrivacyInfo,
    ): RemoteInitConfigRequest {
        val hasUserConsent = privacyInfo.hasUserConsent
        val doNotSell = privacyInfo.doNotSell
        val bundleId = appInfoDataSource.appBundleId
        val appVersion = appInfoDataSource.appVersion

        // Example: consent true with doNotSell false gives WithConsent. Consent true with
        // doNotSell true, or no consent at all, gives WithoutConsent, which carries no OS, device
        // or advertising fields.
        return if (hasUserConsent && !doNotSell) {
            // Advertising info is looked up only on the consent path. If it comes back null, gaid
            // and appSetId are sent as null.
            val advertisingInfo = advertisingIdsDataSource.getAdvertisingInfo()

            RemoteInitConfigRequest.WithConsent(
                appBundleId = bundleId,
                sdkVersion = SDK_VERSION,
                appVersion = appVersion,
                platform = PLATFORM,
                gdprConsent = hasUserConsent,
                doNotSell = doNotSell,
                osVersion = systemInfoDataSource.getOsVersion(),
                deviceManufacturer = systemInfoDataSource.getManufacturer(),
                deviceModel = systemInfoDataSource.getModel(),
                gaid = advertisingInfo?.advertisingId,
                appSetId = advertisingInfo?.appSetId,
            )
        } else {
            RemoteInitConfigRequest.WithoutConsent(
                appBundleId = bundleId,
                sdkVersion = SDK_VERSION,
                appVersion = appVersion,
                platform = PLATFORM,
                gdprConsent = hasUserConsent,
                doNotSell = doNotSell,
            )
        }
    }
}
