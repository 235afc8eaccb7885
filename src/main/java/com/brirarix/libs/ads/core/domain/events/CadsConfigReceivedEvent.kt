/*
 * Domain event wrapping an AdsConfig that has been received.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.configuration.AdsConfig

data class CadsConfigReceivedEvent(
        val config: AdsConfig) : DomainEvent
