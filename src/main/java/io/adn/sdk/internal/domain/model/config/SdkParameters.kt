/*
 * Holds mutable SDK parameters, defaulting to the standard diagnostic sampling percentage,
 * self-attribution tracking off and TCF mode Enabled.
 */
package io.adn.sdk.internal.domain.model.config

import io.adn.sdk.internal.domain.constants.DEFAULT_DIAGNOSTIC_PERCENT_THRESHOLD

internal data class SdkParameters(
    var diagnosticSamplingPercentage: Int = DEFAULT_DIAGNOSTIC_PERCENT_THRESHOLD,
    var isSelfAttributionTrackingEnabled: Boolean = false,
    var tcfMode: TcfMode = TcfMode.Enabled,
)
