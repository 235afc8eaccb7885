package com.brirarix.libs.ads.core.domain.events

/** Asks the configuration reloader to fetch the configuration now. */
class CadsConfigForceReload : DomainEvent
