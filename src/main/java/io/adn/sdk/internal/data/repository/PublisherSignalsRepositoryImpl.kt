/*
 * Wraps the publisher signals data source and keeps a lazily parsed JSON copy of the signals
 * context. The context setter clears that copy under the instance lock, and the parse path stores
 * its result under the same lock only if the context it parsed is still current.
 */
package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.data.api.local.PublisherSignalsDataSource
import io.adn.sdk.internal.domain.parser.PublisherSignalsPayloadParser
import io.adn.sdk.internal.domain.repository.PublisherSignalsRepository
import kotlinx.serialization.json.JsonObject

internal class PublisherSignalsRepositoryImpl(
    private val dataSource: PublisherSignalsDataSource,
    private val payloadParser: PublisherSignalsPayloadParser,
) : PublisherSignalsRepository {

    /**
     * Volatile so that a cleared or newly stored value is seen outside the lock; null means not
     * parsed yet or the parse failed.
     */
    @Volatile
    private var cachedContextJson: JsonObject? = null

    override var signalsContext: String?
        get() = dataSource.signalsContext
        set(value) {
            synchronized(this) {
                dataSource.signalsContext = value
                cachedContextJson = null
            }
        }

    override var signalsJson: String? by dataSource::signalsJson

    override fun setSignals(values: Map<String, Any>) = dataSource.setSignals(values)

    override fun signalsContextJson(): JsonObject? {
        cachedContextJson?.let { return it }
        val context = dataSource.signalsContext ?: return null
        // A parse failure becomes null and is stored as null, so the next call parses again.
        val parsed = payloadParser.parse(context).getOrNull()
        synchronized(this) {
            // Skips caching if the setter replaced the context during parsing, so a stale parse
            // never overwrites the cleared cache.
            if (dataSource.signalsContext == context) cachedContextJson = parsed
        }
        return parsed
    }

    override fun signalsMap(): Map<String, Any> = dataSource.signalsMap()
}
