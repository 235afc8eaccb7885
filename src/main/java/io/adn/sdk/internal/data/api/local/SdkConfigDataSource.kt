/*
 * Holds the SDK's runtime configuration in memory. A RemoteInitConfig starts from built-in
 * defaults until setRemoteInitConfig replaces it. SdkParameters are changed through string keys,
 * alongside plain flags for mediation type, test mode and muting.
 */
package io.adn.sdk.internal.data.api.local

import io.adn.sdk.internal.common.utils.asIntOrNull
import io.adn.sdk.internal.domain.constants.DEFAULT_DIAGNOSTIC_PERCENT_THRESHOLD
import io.adn.sdk.internal.domain.constants.DEFAULT_NEFTA_CLASS_NAMES
import io.adn.sdk.internal.domain.constants.DEFAULT_SESSION_TIMEOUT_SECONDS
import io.adn.sdk.internal.domain.model.config.RemoteInitConfig
import io.adn.sdk.internal.domain.model.config.SdkParameters
import io.adn.sdk.internal.domain.model.config.TcfMode
import io.adn.sdk.publisher.AdnMediationType

import kotlin.random.Random

internal class SdkConfigDataSource(
    private val sdkParameters: SdkParameters = SdkParameters(),
) {
    /**
     * Diagnostics are rolled once per instance. Random.nextInt(100) yields 0..99, and the check is
     * <=, so a threshold T passes (T+1) of 100 outcomes. For example, T=10 enables diagnostics 11
     * times in 100.
     */
    private var remoteInitConfig: RemoteInitConfig =
        RemoteInitConfig(
            diagnosticEnabled = Random.nextInt(100) <= DEFAULT_DIAGNOSTIC_PERCENT_THRESHOLD,
            bootTimeEnabled = true,
            tokenEncryptionEnabled = true,
            sessionInactivityDurationSeconds = DEFAULT_SESSION_TIMEOUT_SECONDS,
            neftaClassNames = DEFAULT_NEFTA_CLASS_NAMES,
        )

    var mediationType: AdnMediationType = AdnMediationType.NONE
    var isTestMode: Boolean = false
    var isAdsMuted: Boolean = false

    val initConfig: RemoteInitConfig
        get() = remoteInitConfig
    val tcfMode: TcfMode
        get() = sdkParameters.tcfMode
    val isDiagnosticEnabled: Boolean
        get() = remoteInitConfig.diagnosticEnabled
    val isSelfAttributionTrackingEnabled: Boolean
        get() = sdkParameters.isSelfAttributionTrackingEnabled

    fun setRemoteInitConfig(config: RemoteInitConfig) {
        remoteInitConfig = config
    }

    /**
     * Unknown keys and wrongly typed values are silently ignored. tcf_mode accepts anything
     * asIntOrNull converts and hands that number to TcfMode.from.
     */
    fun setSdkParameter(
        key: String,
        value: Any,
    ) {
        when (key) {
            "tcf_mode" -> value.asIntOrNull()?.let { sdkParameters.tcfMode = TcfMode.from(it) }
            "enable_self_attribution_tracking" -> (value as? Boolean)?.let {
                sdkParameters.isSelfAttributionTrackingEnabled = it
            }
        }
    }
}
