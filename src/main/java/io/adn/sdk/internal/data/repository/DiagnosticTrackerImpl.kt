/*
 * Forwards diagnostic events to an EventQueueDispatcher, whose callback maps each batch to request
 * bodies and sends them in one remote call.
 */
package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.data.api.remote.RemoteDataSource
import io.adn.sdk.internal.data.mapper.DiagnosticEventBodyBuilder
import io.adn.sdk.internal.data.queue.EventQueueDispatcher
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEvent
import io.adn.sdk.internal.domain.repository.DiagnosticTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The default scope runs on the IO dispatcher with a SupervisorJob, so one failed child coroutine
 * does not cancel the others.
 */
internal class DiagnosticTrackerImpl(
    remoteDataSource: RemoteDataSource,
    eventBodyBuilder: DiagnosticEventBodyBuilder,
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
) : DiagnosticTracker {

    /**
     * The queue is built with maxBatchSize 6; events in a batch are mapped in order before
     * sendDiagnosticEvents is called.
     */
    private val eventQueue =
        EventQueueDispatcher<DiagnosticEvent>(
            maxBatchSize = 6,
            scope = scope,
        ) { events ->
            val bodies = events.map { event -> eventBodyBuilder.build(event) }
            remoteDataSource.sendDiagnosticEvents(bodies)
        }

    override fun trackEvent(diagnosticEvent: DiagnosticEvent) {
        // Does no mapping or sending itself; that work runs in the lambda given to the queue.
        eventQueue.submit(diagnosticEvent)
    }
}
