/*
 * A ViewError show event that carries its reason, which equality ignores.
 */
package com.brirarix.libs.ads.core.domain.providers

class AdShowFailedEvent(val reason: String) : AdShowEvent(AdShowEventName.ViewError)
