/*
 * Builds RegulationConsentServiceImplementation with UNKNOWN GDPR and COPPA start values, a
 * locator that returns the same providers for both of its queries, and a status repository. The
 * providers are JDK dynamic proxies that either record the first argument of each consent setter
 * or throw. Tests cover three cases: a throwing provider does not stop delivery to the next one,
 * "COPPA" applies only to CHILD_TREATMENT_TRUE and matching is case-sensitive, and the
 * can't-give-consent flag starts false and appears in analytics data as 0 or 1.
 */
package com.brirarix.libs.ads.core.domain.regulations

import com.brirarix.libs.ads.core.domain.providers.ProviderService
import com.brirarix.libs.ads.core.domain.providers.ProviderServiceLocator
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegulationConsentServiceImplementationTest {

    /** A provider that records consent writes, or throws on them. */
    private fun provider(received: MutableList<Any?>, throws: Boolean): ProviderService =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProviderService::class.java)) { _, method, args ->
            when (method.name) {
                "getProviderId" -> if (throws) "broken" else "working"
                "setGdprConsent", "setCoppaStatus", "setRegulationStatus" -> {
                    // In the first test the throwing proxy is listed first, so a working proxy
                    // that still receives both values shows the service carried on past each
                    // exception.
                    if (throws) throw IllegalStateException("provider failure")
                    // args is null for calls with no arguments; for the consent setters, first()
                    // is the consent or status value that was passed in.
                    received.add(args?.first())
                    null
                }
                else -> null
            }
        } as ProviderService

    private fun service(vararg providers: ProviderService) = RegulationConsentServiceImplementation(
        GDPRConsent.UNKNOWN,
        CoppaStatus.UNKNOWN,
        object : ProviderServiceLocator {
            // Both return the same list, so the tests do not depend on which of the two the
            // service reads.
            override fun getAll() = providers.toList()
            override fun getConfiguredProviders() = providers.toList()
        },
        RegulationsConsentStatusRepositoryImplementation()
    )

    @Test
    fun aFailingProviderDoesNotStopTheOthersFromGettingTheConsent() {
        val received = mutableListOf<Any?>()
        val service = service(provider(mutableListOf(), throws = true), provider(received, throws = false))

        service.gdprConsent = GDPRConsent.GRANTED
        service.coppaStatus = CoppaStatus.CHILD_TREATMENT_TRUE

        assertEquals(listOf<Any?>(GDPRConsent.GRANTED, CoppaStatus.CHILD_TREATMENT_TRUE), received)
    }

    @Test
    fun coppaRegulationAppliesOnlyToChildTreatment() {
        val service = service()

        service.coppaStatus = CoppaStatus.CHILD_TREATMENT_FALSE
        assertFalse(service.hasUserRegulation("COPPA"))
        service.coppaStatus = CoppaStatus.CHILD_TREATMENT_TRUE
        assertTrue(service.hasUserRegulation("COPPA"))
        // Lowercase "coppa" reads false while "COPPA" reads true, so regulation names are matched
        // case-sensitively.
        assertFalse(service.hasUserRegulation("coppa"))
    }

    @Test
    fun anUnsetCantGiveConsentFlagReadsAsFalseAndIsReportedAsZero() {
        val service = service()

        assertFalse(service.userCantGiveGDPRConsent)
        // Keyed by the enum constant's name; the unset flag is reported as the integer 0, not
        // false, and becomes 1 once set.
        assertEquals(0, service.getAnalyticsData()[Regulation.isUserCantGiveGDPRConsent.name])
        service.userCantGiveGDPRConsent = true
        assertEquals(1, service.getAnalyticsData()[Regulation.isUserCantGiveGDPRConsent.name])
    }
}
