/*
 * In-memory store holding one boolean per regulation, lost when the instance goes away. A later
 * put for the same regulation overwrites the earlier value.
 */
package com.brirarix.libs.ads.core.domain.regulations

class RegulationsConsentStatusRepositoryImplementation: RegulationsConsentStatusRepository {

    private val statuses: MutableMap<Regulation, Boolean> = mutableMapOf()

    override fun get(regulation: Regulation): Boolean? =
        statuses[regulation]

    /**
     * Returns the live mutable map typed as read-only, so later puts show up through it.
     */
    override fun getAll(): Map<Regulation, Boolean> = statuses

    override fun put(regulation: Regulation, consentStatus: Boolean) {
        statuses.put(regulation, consentStatus)
    }

    override fun putAll(statuses: Map<Regulation, Boolean>) {
        for ((regulation, consentStatus) in statuses) {
            this.statuses.put(regulation, consentStatus)
        }
    }
}
