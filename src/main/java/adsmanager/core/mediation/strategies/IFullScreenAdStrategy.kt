package adsmanager.core.mediation.strategies

import adsmanager.core.analytics.AdOpportunityParams
import adsmanager.core.configuration.IConfigObserver

/** One show strategy: evaluated on every full-screen opportunity, StrategySelector picks among them. */
interface IFullScreenAdStrategy : IConfigObserver {
    val NAME: AdStrategy

    fun evaluateStrategy(adOpportunity: AdOpportunityParams): StrategyDecision
}
