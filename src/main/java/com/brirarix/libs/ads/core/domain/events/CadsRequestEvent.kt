package com.brirarix.libs.ads.core.domain.events

/** Published for each configuration request attempt. */
class CadsRequestEvent : DomainEvent
