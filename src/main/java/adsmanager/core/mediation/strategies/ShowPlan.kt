package adsmanager.core.mediation.strategies

import adsmanager.core.mediation.IWildFullScreenAd

sealed interface ShowPlan {
    // The ads to show, in order.
    val ads: List<IWildFullScreenAd>

    // A single ad.
    data class Single(
        val ad: IWildFullScreenAd
    ) : ShowPlan {
        // A Single plan exposes its ad as a one-element list.
        override val ads: List<IWildFullScreenAd> get() = listOf(ad)
    }

    // Several ads shown back to back.
    data class Chain(
        override val ads: List<IWildFullScreenAd>,
        val secondsToSkip: Int,
        val forceCloseDelaySeconds: Int
    ) : ShowPlan
}
