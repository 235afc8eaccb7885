package com.brirarix.libs.ads.core.domain.events

/** Anything published on the SDK's event bus. */
interface DomainEvent
