/*
 * Collects publisher signals event JSON strings and streams them in batches to the remote data
 * source. Until initialize runs, submitted strings are held in the pending queue; initialize sets
 * the flag once and replays them. Each accepted payload is parsed on the scope, turned into an
 * event and handed to the batching dispatcher, while parse failures go to the diagnostic reporter.
 * When data use is refused, the dispatcher is cleared instead.
 */
package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.data.api.local.PrivacyDataSource
import io.adn.sdk.internal.data.api.remote.RemoteDataSource
import io.adn.sdk.internal.data.mapper.PublisherSignalsEventBodyBuilder
import io.adn.sdk.internal.data.queue.EventQueueDispatcher
import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdJsonParseException
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEventBuilder
import io.adn.sdk.internal.domain.model.analytics.PublisherSignalsEvent
import io.adn.sdk.internal.domain.model.analytics.PublisherSignalsEventFactory
import io.adn.sdk.internal.domain.parser.PublisherSignalsPayloadParser
import io.adn.sdk.internal.domain.repository.PendingPublisherSignalsQueue
import io.adn.sdk.internal.domain.repository.PublisherSignalsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

internal class PublisherSignalsTrackerImpl(
    remoteDataSource: RemoteDataSource,
    eventBodyBuilder: PublisherSignalsEventBodyBuilder,
    private val privacyDataSource: PrivacyDataSource,
    private val payloadParser: PublisherSignalsPayloadParser,
    private val eventFactory: PublisherSignalsEventFactory,
    private val diagnosticReporter: DiagnosticReporter,
    private val pendingQueue: PendingPublisherSignalsQueue,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
) : PublisherSignalsTracker {

    /**
     * Read and set while holding this object's lock, together with the pending queue, so no event
     * is enqueued after the queue has been drained.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * The batch handler maps each event to a body and sends all bodies of a batch in one stream
     * call.
     */
    private val dispatcher = EventQueueDispatcher<PublisherSignalsEvent>(
        6,
        scope,
        { events ->
            val bodies = events.map { eventBodyBuilder.build(it) }
            // Avoids a network call for an empty batch.
            if (bodies.isNotEmpty()) {
                remoteDataSource.sendStreamEvents(bodies)
            }
        },
    )

    override fun initialize() {
        // The drain happens under the same lock as enqueueing, so a concurrent submit either lands
        // in the queue before the drain or sees the flag set; a second call returns without
        // draining.
        val pending = synchronized(initialized) {
            if (!initialized.compareAndSet(false, true)) return
            pendingQueue.drain()
        }
        // Replay runs outside the lock and goes through submit, so the privacy check applies to
        // queued events at replay time.
        pending.forEach(::submit)
    }

    override fun submit(eventJson: String) {
        if (!shouldProcessEvent(eventJson)) return
        processPayload(eventJson)
    }

    private fun shouldProcessEvent(eventJson: String): Boolean {
        synchronized(initialized) {
            if (!initialized.get()) {
                pendingQueue.enqueue(eventJson)
                return false
            }
        }
        // Checked on every submit; a refusal drops this event and clears events already waiting in
        // the dispatcher.
        if (!privacyDataSource.canUseData()) {
            dispatcher.clear()
            return false
        }
        return true
    }

    private fun processPayload(payload: String) {
        // submit returns before the payload is parsed or queued.
        scope.launch {
            payloadParser.parse(payload)
                .fold(
                    onSuccess = { payloadJson ->
                        dispatcher.submit(eventFactory.fromPayload(payloadJson))
                    },
                    onFailure = { reportParseFailure(payload, it) },
                )
        }
    }

    /**
     * Wraps the failure with the raw payload and the publisher signals parse error.
     */
    private fun reportParseFailure(eventJson: String, throwable: Throwable) {
        diagnosticReporter.reportFailure(
            DiagnosticEventBuilder.PublisherSignalsStream(),
            AdJsonParseException(
                throwable.message,
                eventJson,
                AdError.PublisherSignalsParseError,
            ),
        )
    }
}
