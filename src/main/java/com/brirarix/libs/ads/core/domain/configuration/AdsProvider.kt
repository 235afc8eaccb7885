/*
 * Lists ad networks as enum constants, each built with an integer code and given a fixed lowercase
 * name by toString.
 */
package com.brirarix.libs.ads.core.domain.configuration

import androidx.annotation.Keep

@Keep enum class AdsProvider(provider: Int) {
    INVALID(0),
    ADCOLONY(1),
    ADMOB(2),
    AMAZON(4),
    APPLOVIN(5),
    APPLOVIN_MEDIATION(6),
    CHARTBOOST(7),
    FACEBOOK(8),
    FYBER(9),
    INMOBI(10),
    IRONSOURCE(11),
    MINTEGRAL(12),
    MYTARGET(15),
    SMAATO(16),
    TAPJOY(17),
    TIKTOK(18),
    UNITYADS(19),
    VUNGLE(20),
    MAIO(21),
    YANDEX(22),
    HYPRMX(23),
    OGURY(24),

    DUMMY(1_000);

    /**
     * This when must cover every constant, so each new one needs a branch; APPLOVIN_MEDIATION
     * yields applovinmediation.
     */
    override fun toString(): String = when (this) {
        INVALID -> "invalid"
        ADCOLONY -> "adcolony"
        ADMOB -> "admob"
        AMAZON -> "amazon"
        APPLOVIN -> "applovin"
        APPLOVIN_MEDIATION -> "applovinmediation"
        CHARTBOOST -> "chartboost"
        FACEBOOK -> "facebook"
        HYPRMX -> "hyprmx"
        IRONSOURCE -> "ironsource"
        MINTEGRAL -> "mintegral"
        MYTARGET -> "mytarget"
        SMAATO -> "smaato"
        TAPJOY -> "tapjoy"
        TIKTOK -> "tiktok"
        UNITYADS -> "unityads"
        VUNGLE -> "vungle"
        YANDEX -> "yandex"
        OGURY -> "ogury"
        DUMMY -> "dummy"
        INMOBI -> "inmobi"
        FYBER -> "fyber"
        MAIO -> "maio"
    }
}
