/*
 * Holds a Boolean per Regulation; get returns a nullable value, so callers must handle a missing
 * one.
 */
package com.brirarix.libs.ads.core.domain.regulations

interface RegulationsConsentStatusRepository {
    fun get(regulation: Regulation): Boolean?
    fun getAll(): Map<Regulation, Boolean>
    fun put(regulation: Regulation, consentStatus: Boolean)
    fun putAll(statuses: Map<Regulation, Boolean>)
}
