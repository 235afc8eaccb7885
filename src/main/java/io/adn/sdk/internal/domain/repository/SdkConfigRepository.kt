/*
 * Declares mutable test-mode, mute and mediation-type settings, a read-only self-attribution flag,
 * getters for the non-null init config and the TCF mode, and a generic key-value setter.
 */
package io.adn.sdk.internal.domain.repository

import io.adn.sdk.internal.domain.model.config.RemoteInitConfig
import io.adn.sdk.internal.domain.model.config.TcfMode
import io.adn.sdk.publisher.AdnMediationType

internal interface SdkConfigRepository {
    var isTestMode: Boolean
    var isAdsMuted: Boolean

    var mediationType: AdnMediationType

    val isSelfAttributionTrackingEnabled: Boolean

    fun getInitConfig(): RemoteInitConfig

    fun getTcfMode(): TcfMode

    fun setParameter(key: String, value: Any)
}
