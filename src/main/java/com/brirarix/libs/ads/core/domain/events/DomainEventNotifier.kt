package com.brirarix.libs.ads.core.domain.events

/** Publishes domain events to whoever listens on the bus. */
interface DomainEventNotifier {
    fun onNext(event: DomainEvent)
}
