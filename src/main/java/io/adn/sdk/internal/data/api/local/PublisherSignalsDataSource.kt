/*
 * Holds publisher signals in memory; setSignals merges entries, overwriting equal keys but never
 * removing old ones.
 */
package io.adn.sdk.internal.data.api.local

class PublisherSignalsDataSource {
    var signalsJson: String? = null
    var signalsContext: String? = null

    private val signals = mutableMapOf<String, Any>()

    fun signalsMap(): Map<String, Any> = signals

    fun setSignals(signals: Map<String, Any>) {
        this.signals.putAll(signals)
    }
}
