/*
 * Holds the provider name strings that serve as keys in the provider map built by ProviderFactory.
 */
package com.brirarix.libs.ads.core.infrastructure.providers

/**
 * defaultProviders uses these constants as names, so changing one changes the key its provider is
 * stored under.
 */
object ProvidersData {
    const val ADCOLONY = "adcolony"
    const val ADMOB = "admob"
    const val APPLOVIN = "applovin"
    const val APPLOVIN_MEDIATION = "applovinmediation"
    const val CHARTBOOST = "chartboost"
    const val FACEBOOK = "facebook"
    const val FYBER = "fyber"
    const val HYPRMX = "hyprmx"
    const val INMOBI = "inmobi"
    const val IRONSOURCE = "ironsource"
    const val MAIO = "maio"
    const val MINTEGRAL = "mintegral"
    const val MYTARGET = "mytarget"
    const val OGURY = "ogury"
    const val SMAATO = "smaato"
    const val TIKTOK = "tiktok"
    const val UNITYADS = "unityads"
    const val VUNGLE = "vungle"
    const val YANDEX = "yandex"
    const val DUMMY = "dummy"
}
