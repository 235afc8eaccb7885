/*
 * Top-level factory that builds a BidTokenHandler from a placement, a callback and an
 * SdkInitializer. The JvmName annotation names the file's Java class AdFactoryModuleKt.
 */
@file:JvmName("AdFactoryModuleKt")

package io.adn.sdk.internal.di.modules

import io.adn.sdk.internal.domain.handler.BidTokenHandler
import io.adn.sdk.internal.domain.management.SdkInitializer
import io.adn.sdk.publisher.AdnAdPlacement
import io.adn.sdk.publisher.AdnBidTokenCallback

internal fun bidTokenHandler(
    placement: AdnAdPlacement,
    callback: AdnBidTokenCallback,
    sdkInitializer: SdkInitializer
): BidTokenHandler {
    return BidTokenHandler(
        placement = placement,
        callback = callback,
        sdkInitializer = sdkInitializer
    )
}
