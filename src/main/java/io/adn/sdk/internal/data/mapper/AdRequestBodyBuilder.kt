/*
 * Assembles the body of an ad request from system, app and privacy data sources plus a
 * caller-supplied token and placement. build reads the screen size once and passes it to both the
 * device and impression sections, so the device type and the video size come from the same
 * reading. Each call draws a fresh random request id and produces exactly one impression. The
 * token is sent only as the user data signal.
 */
package io.adn.sdk.internal.data.mapper

import io.adn.sdk.internal.common.utils.randomUUID
import io.adn.sdk.internal.common.utils.toInt
import io.adn.sdk.internal.data.api.local.AppInfoDataSource
import io.adn.sdk.internal.data.api.local.PrivacyDataSource
import io.adn.sdk.internal.data.api.local.SystemInfoDataSource
import io.adn.sdk.internal.data.dto.AdRequestBody
import io.adn.sdk.internal.data.dto.AppInfoDto
import io.adn.sdk.internal.data.dto.DeviceInfoDto
import io.adn.sdk.internal.data.dto.ImpressionDto
import io.adn.sdk.internal.data.dto.NativeDto
import io.adn.sdk.internal.data.dto.RegsDto
import io.adn.sdk.internal.data.dto.RegsExtDto
import io.adn.sdk.internal.data.dto.UserDataDto
import io.adn.sdk.internal.data.dto.UserDto
import io.adn.sdk.internal.data.dto.VideoDto
import io.adn.sdk.internal.domain.model.metrics.ScreenSize
import io.adn.sdk.publisher.AdnAdPlacement

internal class AdRequestBodyBuilder(
    private val systemInfoDataSource: SystemInfoDataSource,
    private val appInfoDataSource: AppInfoDataSource,
    private val privacyDataSource: PrivacyDataSource,
) {
    fun build(
        token: String,
        placement: AdnAdPlacement,
    ): AdRequestBody {
        val screenSize = systemInfoDataSource.screenSize()

        return AdRequestBody(
            id = randomUUID(),
            app = buildAppInfo(),
            device = buildDeviceInfo(screenSize),
            regs = buildRegs(),
            imp = listOf(buildImpression(placement, screenSize)),
            user = buildUser(token),
        )
    }

    private fun buildAppInfo(): AppInfoDto {
        return AppInfoDto(
            bundle = appInfoDataSource.appBundleId,
            ver = appInfoDataSource.appVersion,
        )
    }

    private fun buildDeviceInfo(screenSize: ScreenSize): DeviceInfoDto {
        return DeviceInfoDto(
            os = "android",
            osv = systemInfoDataSource.getOsVersion(),
            make = systemInfoDataSource.getManufacturer().orEmpty(),
            model = systemInfoDataSource.getModel(),
            language = systemInfoDataSource.locale(),
            type = resolveDeviceType(screenSize),
        )
    }

    private fun buildImpression(
        placement: AdnAdPlacement,
        screenSize: ScreenSize,
    ): ImpressionDto {
        // Only rewarded and interstitial placements request video, sized in dp to the full screen;
        // every other placement leaves video null.
        val video =
            when (placement) {
                AdnAdPlacement.REWARDED,
                AdnAdPlacement.INTERSTITIAL,
                -> VideoDto(
                    mimes = listOf("video/mp4"),
                    w = screenSize.widthDp,
                    h = screenSize.heightDp,
                )

                else -> null
            }

        val native =
            when (placement) {
                // Native placements send a fixed request with an empty asset list.
                AdnAdPlacement.NATIVE -> NativeDto(request = "{\"native\":{\"assets\":[]}}")
                else -> null
            }

        return ImpressionDto(
            id = "1",
            video = video,
            native = native,
            rwdd = if (placement == AdnAdPlacement.REWARDED) 1 else 0,
        )
    }

    private fun buildRegs(): RegsDto {
        return RegsDto(
            ext =
                RegsExtDto(
                    lat = (!privacyDataSource.canUseData()).toInt(),
                ),
        )
    }

    private fun buildUser(token: String): UserDto {
        return UserDto(data = listOf(UserDataDto(signal = token)))
    }

    private fun resolveDeviceType(screenSize: ScreenSize): Int {
        // Taking the shorter side makes the result the same in either orientation: 800x1280 dp
        // gives 800, which is at least 600, so type 5, while 360x640 gives 360, so type 4.
        val shortestSideDp = minOf(screenSize.widthDp, screenSize.heightDp)
        return when {
            shortestSideDp >= 600 -> 5
            else -> 4
        }
    }
}
