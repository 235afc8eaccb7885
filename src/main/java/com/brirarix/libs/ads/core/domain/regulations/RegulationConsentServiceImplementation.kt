/*
 * Keeps the current GDPR consent and COPPA status and pushes each change to every provider the
 * locator reports as configured, so these setters do more than store a value. A third flag,
 * whether the user cannot give GDPR consent, lives in the repository rather than in a field. Reads
 * of that flag fall back to false with a warning when nothing was stored. Each provider is updated
 * inside its own try block, so one failing provider is logged and the loop goes on to the rest.
 * start re-sends the current GDPR and COPPA values, which also covers the initial values, because
 * a property initializer never runs its setter.
 */
package com.brirarix.libs.ads.core.domain.regulations

import com.brirarix.libs.ads.core.domain.providers.ProviderServiceLocator
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage

class RegulationConsentServiceImplementation(
    initialGDPRConsent: GDPRConsent,
    initialCoppaStatus: CoppaStatus,
    private val providerServiceLocator: ProviderServiceLocator,
    private val consentStatusRepository: RegulationsConsentStatusRepository
): RegulationConsentService {

    override var gdprConsent: GDPRConsent = initialGDPRConsent
        set(value) {
            // The value is kept even if every provider fails, since propagation only logs errors.
            // Assigning the same value again still calls every provider, because there is no
            // equality check.
            field = value
            propagateGdprConsent(value)
        }

    override var coppaStatus: CoppaStatus = initialCoppaStatus
        set(value) {
            field = value
            propagateCoppaStatus(value)
        }

    private val logger = Logger(RegulationConsentServiceImplementation::class, LoggingPackage.DOMAIN)

    /**
     * A stored false is returned as it is. Only a missing entry gives fallbackValue and logs the
     * warning.
     */
    private fun getConsentStatus(regulation: Regulation, fallbackValue: Boolean): Boolean {
        var consentStatus = consentStatusRepository.get(regulation)
        if (consentStatus != null) return consentStatus

        logger.warning(
            "Could not get a consent status for $regulation. We are returning $fallbackValue as a fallback value",
            mapOf(
                "type" to LogType.UNHANDLED_ERROR
            )
        )
        return fallbackValue
    }

    private fun propagateCoppaStatus(coppaStatus: CoppaStatus) {
        for (configuredProvider in providerServiceLocator.getConfiguredProviders()) {
            try {
                configuredProvider.coppaStatus = coppaStatus
            } catch (e: Throwable) {
                logger.error(
                    "Error setting COPPA status on provider: ${configuredProvider.providerId}",
                    mapOf(
                        "type" to LogType.UNHANDLED_ERROR,
                        "provider_id" to configuredProvider.providerId,
                        "exception" to e::class.simpleName,
                        "error" to e.localizedMessage
                    ),
                    error = e
                )
            }
        }
    }

    private fun propagateGdprConsent(gdprConsent: GDPRConsent) {
        for (configuredProvider in providerServiceLocator.getConfiguredProviders()) {
            try {
                configuredProvider.gdprConsent = gdprConsent
            } catch (e: Throwable) {
                logger.error(
                    "Error setting GDPR consent on provider: ${configuredProvider.providerId}",
                    mapOf(
                        "type" to LogType.UNHANDLED_ERROR,
                        "provider_id" to configuredProvider.providerId,
                        "exception" to e::class.simpleName,
                        "error" to e.localizedMessage
                    ),
                    error = e
                )
            }
        }
    }

    private fun propagateRegulationStatus(regulation: Regulation, newStatus: Boolean) {
        for (configuredProvider in providerServiceLocator.getConfiguredProviders()) {
            try {
                configuredProvider.setRegulationStatus(regulation, newStatus)
            } catch (e: Throwable) {
                logger.error(
                    "Error notifying regulations to provider ${configuredProvider.providerId}",
                    mapOf(
                        "type" to LogType.UNHANDLED_ERROR,
                        "provider_id" to configuredProvider.providerId,
                        "exception" to e::class.simpleName,
                        "error" to e.localizedMessage
                    ),
                    error = e
                )
            }
        }
    }

    /**
     * Example: if nothing is stored for the can't-consent flag, the third entry is 0, and every
     * call logs the repository warning again.
     */
    override fun getAnalyticsData(): Map<String, Any> =
        mapOf(
            "gdprConsent" to gdprConsent.name,
            "coppaStatus" to coppaStatus.name,
            Regulation.isUserCantGiveGDPRConsent.name to userCantGiveGDPRConsent.toInt()
        )

    override var userCantGiveGDPRConsent: Boolean
        get() = getConsentStatus(Regulation.isUserCantGiveGDPRConsent, false)
        set(status) {
            // Stored before propagation, so the getter returns the new status even if a provider
            // throws.
            consentStatusRepository.put(Regulation.isUserCantGiveGDPRConsent, status)
            propagateRegulationStatus(Regulation.isUserCantGiveGDPRConsent, status)
        }

    /**
     * Only the exact string "COPPA" is recognised, and it is true only for CHILD_TREATMENT_TRUE.
     * Any other name, including a GDPR one, gives false.
     */
    override fun hasUserRegulation(regulation: String): Boolean =
        when (regulation) {
            "COPPA" -> coppaStatus == CoppaStatus.CHILD_TREATMENT_TRUE
            else -> false
        }

    override fun start() {
        propagateGdprConsent(gdprConsent)
        propagateCoppaStatus(coppaStatus)
    }
}
