package com.beltatia.platform.services.platform.builder.composers

import com.beltatia.platform.services.analytics.AnalyticsInternal
import com.eldatec.libs.analytics.AnalyticsManager as IAnalyticsManager

///
/// The analytics service together with the engine it reports through.

internal data class AnalyticsComposition(
    val service: AnalyticsInternal,
    val engine: IAnalyticsManager
)
