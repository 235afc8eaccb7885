/*
 * Builds the map of ad provider services keyed by provider name, once and on first access. The
 * provider list comes from DeliveryContext.providersResource when it is set, and from the built-in
 * defaultProviders table otherwise. Each entry's class name is passed to the ClassResolver, and
 * entries that fail to instantiate are logged and left out. A GenericProvider is always added
 * afterwards, so the map is never empty. Because the list is read lazily,
 * DeliveryContext.providersResource must be in place before providers is first read.
 */
package com.brirarix.libs.ads.core.infrastructure.providers

import com.brirarix.libs.ads.core.domain.providers.ProviderService
import com.brirarix.libs.ads.core.generic.GenericProvider
import com.brirarix.libs.ads.core.infrastructure.context.DeliveryContext
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage

/**
 * Fallback list used when no providers resource is configured; the name field becomes the map key,
 * so names must stay unique or a later entry replaces an earlier one.
 */
internal val defaultProviders =
        ProvidersResource(
                providers = listOf(
                    ProviderDescription(ProvidersData.ADCOLONY, "com.brirarix.libs.ads.adnets.adcolony.AdColonyProvider", "ac"),
                    ProviderDescription(ProvidersData.ADMOB, "com.brirarix.libs.ads.adnets.admob.AdmobProvider", "am"),
                    ProviderDescription(ProvidersData.APPLOVIN, "com.brirarix.libs.ads.adnets.applovin.AppLovinProvider", "al"),
                    ProviderDescription(ProvidersData.APPLOVIN_MEDIATION, "com.brirarix.libs.ads.adnets.applovinmediation.AppLovinMediationProvider", "al_mediation"),
                    ProviderDescription(ProvidersData.CHARTBOOST, "com.brirarix.libs.ads.adnets.chartboost.ChartboostProvider", "cb"),
                    ProviderDescription(ProvidersData.FACEBOOK, "com.brirarix.libs.ads.adnets.facebook.FacebookProvider", "fb"),
                    ProviderDescription(ProvidersData.FYBER, "com.brirarix.libs.ads.adnets.fyber.FyberProvider", "fy"),
                    ProviderDescription(ProvidersData.HYPRMX, "com.brirarix.libs.ads.adnets.hyprmx.HyprMXProvider", "hy"),
                    ProviderDescription(ProvidersData.INMOBI, "com.brirarix.libs.ads.adnets.inmobi.InmobiProvider", "im"),
                    ProviderDescription(ProvidersData.IRONSOURCE, "com.brirarix.libs.ads.adnets.ironsource.IronsourceProvider", "is"),
                    ProviderDescription(ProvidersData.MAIO, "com.brirarix.libs.ads.adnets.maio.MaioProvider", "ma"),
                    ProviderDescription(ProvidersData.MINTEGRAL, "com.brirarix.libs.ads.adnets.mintegral.MintegralProvider", "mi"),
                    ProviderDescription(ProvidersData.MYTARGET, "com.brirarix.libs.ads.adnets.mytarget.MyTargetProvider", "mt"),
                    ProviderDescription(ProvidersData.OGURY, "com.brirarix.libs.ads.adnets.ogury.OguryProvider", "og"),
                    ProviderDescription(ProvidersData.SMAATO, "com.brirarix.libs.ads.adnets.smaato.SmaatoProvider", "sm"),
                    ProviderDescription(ProvidersData.TIKTOK, "com.brirarix.libs.ads.adnets.tiktok.TiktokProvider", "tt"),
                    ProviderDescription(ProvidersData.UNITYADS, "com.brirarix.libs.ads.adnets.unityads.UnityAdsProvider", "un"),
                    ProviderDescription(ProvidersData.VUNGLE, "com.brirarix.libs.ads.adnets.vungle.VungleProvider", "vu"),
                    ProviderDescription(ProvidersData.YANDEX, "com.brirarix.libs.ads.adnets.yandex.YandexProvider", "yx"),
                    ProviderDescription(ProvidersData.DUMMY, "com.brirarix.libs.ads.utils.DummyProvider", "du")
                )
        )

class ProviderFactory constructor(
    private val classResolver: ClassResolver
) {

    val logger = Logger(ProviderFactory::class, LoggingPackage.SETUP)

    // Kotlin's default lazy is synchronized, so concurrent first reads of providers share one
    // build of the map. Once built, it is never rebuilt, so later changes to DeliveryContext are
    // not seen.
    private val providersLazy = lazy {
        mutableMapOf<String, ProviderService>().let { providers ->

            val providersList = DeliveryContext.providersResource?.providers ?: defaultProviders.providers

            providersList.forEach {
                // A resolver failure and a failed cast below both land in this catch, so one
                // missing adapter does not stop the remaining providers from loading.
                try {
                    val instance = classResolver.newInstanceForClassName(it.classname)
                    logger.info(
                            "Provider ${it.name} created. Ready to be initialized",
                            mapOf("type" to LogType.SETUP, "provider" to it.name)
                    )
                    // Keyed by name, so a duplicate name overwrites the earlier instance.
                    providers[it.name] = instance as ProviderService
                } catch (e: Exception) {
                    logger.warning(
                            "Can not create ${it.name} provider, class  ${it.classname} not found, probably because the app does not have the adapter bundled.",
                            mapOf(
                                    "type" to LogType.SETUP,
                                    "provider" to it.name,
                                    "message" to e
                            )
                    )
                }
            }

            // Added after the loop, so it replaces any listed provider whose name equals
            // GenericProvider.providerId.
            providers[GenericProvider.providerId] = GenericProvider()

            providers
        }
    }
    // Reading this triggers the lazy build above, and every read returns that same mutable map.
    val providers
        get() = providersLazy.value
}
