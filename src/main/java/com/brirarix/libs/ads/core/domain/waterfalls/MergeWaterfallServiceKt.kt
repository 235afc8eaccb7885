/*
 * Serializes cached providers with the shared Gson instance into a JSON array, in list order. Each
 * element is an object with providerId, placementId and the type's tracking value.
 */
@file:JvmName("MergeWaterfallServiceKt")

package com.brirarix.libs.ads.core.domain.waterfalls

import com.brirarix.libs.ads.core.infrastructure.json.GsonProvider

internal fun List<CachedProvider>.toTrackingValue(): String =
    this.map {
        mapOf(
            "providerId" to it.providerId,
            "placementId" to it.placementId,
            "providerType" to it.providerType.toTrackingValue()
        )
    }.let { GsonProvider.gsonInstance.toJson(it) }
