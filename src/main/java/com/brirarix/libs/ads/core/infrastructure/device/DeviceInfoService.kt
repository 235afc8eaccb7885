package com.brirarix.libs.ads.core.infrastructure.device

import io.reactivex.Single

/** Collects the device's information for requests and analytics. */
interface DeviceInfoService {
    fun get(): Single<DeviceInfo>
}
