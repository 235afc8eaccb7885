/*
 * Holds the latest ads configuration carried by domain events of type b, and reports per ad format
 * whether it is enabled. Until start has run and such an event arrives, config stays null and
 * every query returns false.
 */
package com.eldatec.libs.wildlifeads.core

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.c0.b
import com.brirarix.libs.ads.core.domain.c0.j_2
import com.brirarix.libs.ads.core.domain.configuration.e_2

import i.b.m_2

import java.util.concurrent.Callable

class ConfigurationService(
    private val domainEventsObservable: m_2<j_2>
) {
    private var config: e_2? = null

    fun areBannersEnabled(): Boolean = config?.c(AdType.BANNER) ?: false

    fun areInterstitialsEnabled(): Boolean = config?.c(AdType.INTERSTITIAL) ?: false

    fun areRewardedsEnabled(): Boolean = config?.c(AdType.REWARDED_VIDEO) ?: false

    // Keeps the latest ads configuration published on the domain events stream
    fun start() {
        domainEventsObservable.r { event ->
            if (event is b) {
                // Only events of type b replace config. Any other event leaves the last stored
                // value in place.
                i.b.b.m(Callable {
                    config = event.a()
                    this@ConfigurationService
                })
            } else {
                i.b.b.e()
            }
        }.p()
    }
}
