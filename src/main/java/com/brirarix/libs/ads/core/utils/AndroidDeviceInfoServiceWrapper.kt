/*
 * Wraps another device-info source and replaces its advertising id and bundle id with the values
 * under "gaid" and "bundleId" in overrideParams, keeping the source's own value for any key the
 * map lacks.
 */
package com.brirarix.libs.ads.core.utils

import com.brirarix.libs.ads.core.infrastructure.device.AndroidDeviceInfoService
import com.brirarix.libs.ads.core.infrastructure.device.DeviceInfo
import com.brirarix.libs.ads.core.infrastructure.device.DeviceInfoService
import io.reactivex.Single

class AndroidDeviceInfoServiceWrapper(
    private val androidDeviceInfoService: AndroidDeviceInfoService,
    private val overrideParams: Map<String, String> = emptyMap()
) : DeviceInfoService {

    override fun get(): Single<DeviceInfo> =
        androidDeviceInfoService
            .get()
            .map {
                // copy keeps every other field as is; for example, mapOf("gaid" to "x") changes
                // only idForAdvertiser.
                it.copy(
                    idForAdvertiser = overrideParams["gaid"] ?: it.idForAdvertiser,
                    bundleId = overrideParams["bundleId"] ?: it.bundleId
                )
            }
}
