package adsmanager.core.mediation

import adsmanager.core.analytics.AdOpportunityParams
import adsmanager.core.analytics.IAnalyticsReporter
import adsmanager.core.api.AdError
import adsmanager.core.api.AdNetwork
import adsmanager.core.api.AdOpportunityData
import adsmanager.core.api.AdType
import adsmanager.core.api.IAdsDelegate
import adsmanager.core.configuration.WildAdsConfig
import adsmanager.core.mediation.forceclose.ForceCloseController
import adsmanager.core.mediation.strategies.ShowPlan

import android.app.Activity
import android.content.Context

/**
 * Presents the ads a [ShowPlan] resolves to, reporting the view metrics of this presentation stage
 * and routing the reward/close callbacks.
 *
 * - [ShowPlan.Single] — show the single [IWildFullScreenAd]; its [ad events][IWildFullScreenAdListener]
 *   are mapped to view metrics and forwarded to the delegate.
 * - [ShowPlan.Chain] — present the [chain][ShowPlan.Chain.ads] back-to-back behind an
 *   [underlay][IAdUnderlayController].
 *
 * Reward/close are forwarded to the [IAdsDelegate] and the finished opportunity is reported via
 * [IAnalyticsReporter.viewOpportunitySuccess]. The `onAdDisplayed` callback of [show] receives a
 * non-null error if the opportunity fails to display (after `viewFail`).
 *
 * When [forceCloseController] is wired and the placement config allows it, the presented ad gets a
 * force-close "x" button so the user can dismiss it early. The button is cancelled on every terminal
 * event (completion, display failure, or user close). With the default (null) controller no overlay
 * is created.
 */
internal class FullScreenShowExecutor(
    private val context: Context,
    @Volatile private var adsConfig: WildAdsConfig,
    private val adsAnalytics: IAnalyticsReporter,
    private val adsDelegate: IAdsDelegate?,
    private val underlayController: IAdUnderlayController = AdUnderlayController(),
    private val forceCloseController: ForceCloseController? = null,
    private val determineFullscreenAdActivity: () -> Activity? = { null }
) {

    /**
     * Replace the configuration used for the force-close decisions of subsequently presented ads.
     */
    fun onConfigurationChanged(newConfig: WildAdsConfig) {
        // Read again when each ad displays (setupForceCloseOverlay / setupForceClose), so a change
        // also affects a show already started but not yet displayed.
        adsConfig = newConfig
    }

    /**
     * Present [plan]; [onAdRewarded] fires once this stage earns the reward, [onAdClosed] once it
     * finishes, and [onAdDisplayed] (with a non-null error on failure) once the display resolves.
     */
    fun show(
        plan: ShowPlan,
        determinePresentingActivity: () -> Activity?,
        adOpportunity: AdOpportunityParams,
        onAdRewarded: ((AdOpportunityData) -> Unit)?,
        onAdClosed: ((AdOpportunityData) -> Unit)?,
        onAdDisplayed: (AdError?, AdOpportunityParams) -> Unit
    ) {
        when (plan) {
            is ShowPlan.Single -> showSingle(
                plan.ad,
                determinePresentingActivity,
                adOpportunity,
                onAdRewarded,
                onAdClosed,
                onAdDisplayed
            )

            is ShowPlan.Chain -> ChainShow(
                plan,
                determinePresentingActivity,
                adOpportunity,
                onAdRewarded,
                onAdClosed,
                onAdDisplayed
            ).start()
        }
    }

    /** Present a single loaded [adToShow] and map its events to view metrics + delegate callbacks. */
    private fun showSingle(
        adToShow: IWildFullScreenAd,
        determinePresentingActivity: () -> Activity?,
        adOpportunity: AdOpportunityParams,
        onAdRewarded: ((AdOpportunityData) -> Unit)?,
        onAdClosed: ((AdOpportunityData) -> Unit)?,
        onAdDisplayed: (AdError?, AdOpportunityParams) -> Unit
    ) {
        // The attempt is reported before show, so a synchronous display failure still follows a
        // viewAttempt.
        adsAnalytics.viewAttempt(
            adOpportunity.getAdsViewParams(
                adToShow.adInfo
            )
        )

        // A single ad is reported as a chain of one, and reportClose moves the position to 1 to
        // match.
        adOpportunity.totalAdsToBeShown = 1

        // Latches that keep reward and close to a single report each, because both the SDK close
        // and the force-close "x" can reach reportClose and grantReward.
        var armedThisShow = false
        var rewardGranted = false
        var closeAlreadyReported = false

        fun snapshotForceClose() {
            // Null unless the "x" was armed for this show, so a controller summary is never
            // attached to a show that had no button.
            adOpportunity.forceClose =
                if (armedThisShow) forceCloseController?.summary() else null
        }

        fun grantReward(info: WildAdInfo) {
            if (!rewardGranted) {
                rewardGranted = true
                // Snapshot before viewReward so the reported params carry the current force-close
                // state.
                snapshotForceClose()

                adsAnalytics.viewReward(
                    adOpportunity,
                    info
                )

                adsDelegate?.adRewarded(
                    adOpportunity.adOpportunityData
                )

                onAdRewarded?.invoke(adOpportunity.adOpportunityData)
            }
        }

        fun reportClose(info: WildAdInfo) {
            if (!closeAlreadyReported) {
                closeAlreadyReported = true

                // Marks the only ad as done, the same end state as a chain whose position equals
                // totalAdsToBeShown.
                adOpportunity.currentAdPosition = 1

                snapshotForceClose()

                adsAnalytics.viewClose(
                    adOpportunity,
                    info
                )

                adsAnalytics.viewOpportunitySuccess(
                    adOpportunity
                )

                // A rewarded placement served by an interstitial ad grants the reward on close.
                if (adOpportunity.placementAdType == AdType.REWARDED &&
                    info.adType == AdType.INTERSTITIAL
                ) {
                    // Runs after viewOpportunitySuccess but before adClosed, so the delegate sees
                    // adRewarded first. The rewardGranted latch stops a second grant when
                    // onAdRewarded already fired.
                    grantReward(info)
                }

                adsDelegate?.adClosed(
                    adOpportunity.adOpportunityData
                )

                onAdClosed?.invoke(adOpportunity.adOpportunityData)

                // Idempotent: a user close normally lands here; cancel() still tears down the button.
                forceCloseController?.cancel()
            }
        }

        // Arm the force-close "x" for this ad when its network allows it. A late trigger is harmless:
        // reportClose re-checks `closeAlreadyReported`. Skipped when no controller is wired.
        fun setupForceCloseOverlay(info: WildAdInfo) {
            val controller = forceCloseController ?: return

            val fullScreenAdPlacementConfig = adsConfig.getFullscreenSpecificConfig(
                placement = adOpportunity.placementId,
                adType = adOpportunity.placementAdType
            )

            val forceCloseEnabled = fullScreenAdPlacementConfig.isForceCloseAllowed(info.adNetwork)

            // Applied even when disabled, so the controller also receives the disabled state
            // before the early return.
            controller.applyConfig(
                isEnabled = forceCloseEnabled,
                delaySeconds = fullScreenAdPlacementConfig.forceCloseDelaySeconds
            )

            if (forceCloseEnabled.not()) return

            // Set before arm, so a close triggered by the button snapshots the controller summary.
            armedThisShow = true
            controller.arm(
                determinePresentingActivity = determineFullscreenAdActivity,
                onClose = {
                    // A forced close of a rewarded placement still grants the reward.
                    if (adOpportunity.placementAdType == AdType.REWARDED) {
                        // Granted before reportClose so adRewarded precedes adClosed. reportClose
                        // cannot grant again because of the latch.
                        grantReward(info)
                    }

                    reportClose(
                        info
                    )

                    // Force-close must dismiss the ad activity; failures are ignored.
                    runCatching {
                        // With the default activity provider this returns null and nothing is
                        // finished.
                        determineFullscreenAdActivity()?.finish()
                    }
                }
            )
        }

        adToShow.show(
            listener = object : IWildFullScreenAdListener {
                override fun onAdLoaded(adInfo: WildAdInfo) {
                }

                override fun onAdClicked(adInfo: WildAdInfo) {
                    adsAnalytics.viewClick(
                        adOpportunity,
                        adInfo
                    )

                    adsDelegate?.adClicked(
                        adOpportunity.adOpportunityData
                    )
                }

                override fun onAdRewarded(adInfo: WildAdInfo) {
                    if (adOpportunity.placementAdType == AdType.REWARDED) {
                        grantReward(adInfo)
                    }
                }

                override fun onAdClosed(adInfo: WildAdInfo) {
                    reportClose(
                        adInfo
                    )
                }

                override fun onAdDisplayed(adInfo: WildAdInfo, paidImpressionPending: Boolean) {
                    adOpportunity.recordAdImpression(adInfo)

                    // With a pending paid impression, viewDisplay is sent now and viewStart later
                    // from onAdImpressionPaid. Otherwise viewStart is sent immediately.
                    if (paidImpressionPending) adsAnalytics.viewDisplay(adOpportunity, adInfo)
                    else adsAnalytics.viewStart(adOpportunity, adInfo)

                    adsDelegate?.adDisplayed(
                        adOpportunity.adOpportunityData
                    )

                    adsDelegate?.adImpression(
                        adInfo,
                        adOpportunity.placementId
                    )

                    // The opportunity resolves before the "x" is set up, so force-close setup
                    // never delays onAdDisplayed.
                    onAdDisplayed.invoke(null, adOpportunity)

                    // Start the force-close "x" only once the ad is actually displayed.
                    setupForceCloseOverlay(
                        adInfo
                    )
                }

                override fun onAdImpressionPaid(adInfo: WildAdInfo) {
                    adsAnalytics.viewStart(
                        adOpportunity,
                        adInfo
                    )
                }

                override fun onExpiredAdReloaded(
                    reload: ExpiredAdReload
                ) {
                    super.onExpiredAdReloaded(
                        reload
                    )
                }

                // Failure: hide the "x", report the failure and resolve the opportunity with the error.
                override fun onAdDisplayFailed(error: AdError, adInfo: WildAdInfo) {
                    // The button is hidden before the failure is reported. No close is reported,
                    // and the error goes only to onAdDisplayed.
                    forceCloseController?.cancel()

                    adsAnalytics.viewFail(
                        error,
                        adOpportunity,
                        adInfo
                    )

                    onAdDisplayed.invoke(
                        error,
                        adOpportunity
                    )
                }
            },
            placementId = adOpportunity.placementId,
            activity = determinePresentingActivity() ?: context as Activity
        )
    }

    /**
     * Present a [ShowPlan.Chain] back-to-back behind an [IAdUnderlayController]; the next ad is shown
     * after the previous one closes. Reward + delegate close callbacks fire once, when the chain ends.
     *
     * One instance is created per shown chain and holds its state ([forceCloseTerminated] and the
     * per-ad `handedOff` latch of the listeners), which makes callbacks arriving after termination
     * or hand-off no-ops.
     */
    private inner class ChainShow(
        private val plan: ShowPlan.Chain,
        private val determinePresentingActivity: () -> Activity?,
        private val adOpportunity: AdOpportunityParams,
        private val onAdRewarded: ((AdOpportunityData) -> Unit)?,
        private val onAdClosed: ((AdOpportunityData) -> Unit)?,
        private val onAdDisplayed: (AdError?, AdOpportunityParams) -> Unit
    ) {
        // True once the chain's "x" was actually armed (config allowed). Gates whether
        // snapshotForceClose() reports a summary.
        @Volatile private var forceCloseArmedThisChain = false

        // Set when the "x" fires the force-close sequence. Once true, listener callbacks for this chain
        // are ignored, so late SDK callbacks cannot re-enter terminal handling.
        @Volatile private var forceCloseTerminated = false

        /** Rewarded placements earn the reward once at least one chain ad was displayed. */
        private fun earnsChainReward() = (adOpportunity.placementAdType == AdType.REWARDED &&
            adOpportunity.displayedAdInfos.isNotEmpty())

        /**
         * Force-close sequence (fires once, via the "x"):
         *  1) set [forceCloseTerminated] so later callbacks are ignored;
         *  2) finish the ad activity (best effort);
         *  3) cancel the underlay fallbacks and close the underlay;
         *  4) snapshot → viewClose + viewOpportunitySuccess with the position at the chain end;
         *  5) reward, if earned;
         *  6) delegate adClosed + onAdClosed;
         *  7) cancel() → hide the "x".
         */
        private fun forceCloseSequence(info: WildAdInfo) {
            // Together with the next line this makes the sequence run at most once, even if the
            // "x" fires again.
            if (forceCloseTerminated) return
            forceCloseTerminated = true

            // Best-effort dismiss of the presented ad; failures are ignored.
            runCatching {
                determineFullscreenAdActivity()?.finish()
            }

            underlayController.cancelFallbacks()
            underlayController.close()
            // Jumps the position to the chain end so viewClose reports the whole chain as
            // finished. A 3-ad chain force-closed during its second ad (position 1) is reported at
            // position 3.
            adOpportunity.currentAdPosition = adOpportunity.totalAdsToBeShown
            snapshotForceClose()

            adsAnalytics.viewClose(
                adOpportunity,
                info
            )

            adsAnalytics.viewOpportunitySuccess(
                adOpportunity
            )

            // The reward is reported only when at least one chain ad was displayed; a force-close
            // before any display grants nothing.
            if (earnsChainReward()) {
                adsAnalytics.viewReward(
                    adOpportunity,
                    info
                )
                adsDelegate?.adRewarded(
                    adOpportunity.adOpportunityData
                )
                onAdRewarded?.invoke(adOpportunity.adOpportunityData)
            }

            adsDelegate?.adClosed(
                adOpportunity.adOpportunityData
            )

            onAdClosed?.invoke(adOpportunity.adOpportunityData)

            // Idempotent.
            forceCloseController?.cancel()
        }

        val chainLength get() = plan.ads.size

        /**
         * Shared end path for the last close and for a failure after a display. The force-close
         * path repeats these steps itself, after its own viewClose.
         */
        fun rewardAndClose(info: WildAdInfo) {
            if (earnsChainReward()) {
                // Only the reward branch refreshes the snapshot; the close path already took one
                // before the last viewClose.
                snapshotForceClose()

                adsAnalytics.viewReward(
                    adOpportunity,
                    info
                )

                adsDelegate?.adRewarded(
                    adOpportunity.adOpportunityData
                )

                onAdRewarded?.invoke(adOpportunity.adOpportunityData)
            }

            adsDelegate?.adClosed(
                adOpportunity.adOpportunityData
            )

            onAdClosed?.invoke(adOpportunity.adOpportunityData)
        }

        // Arm the "x" for the whole chain only if EVERY ad's network allows force-close; an empty
        // chain is never armed.
        fun setupForceClose(info: WildAdInfo) {
            val controller = forceCloseController ?: return

            val fullScreenAdPlacementConfig = adsConfig.getFullscreenSpecificConfig(
                placement = adOpportunity.placementId,
                adType = adOpportunity.placementAdType
            )

            // An ad without adInfo is checked as AdNetwork.UNKNOWN, so the placement config
            // decides whether it may be force-closed.
            val forceCloseEnabled = plan.ads.isNotEmpty() && plan.ads.all { ad ->
                val network = ad.adInfo?.adNetwork ?: AdNetwork.UNKNOWN
                fullScreenAdPlacementConfig.isForceCloseAllowed(network)
            }

            // Unlike a single show, the delay comes from the plan, not from the placement config.
            controller.applyConfig(
                isEnabled = forceCloseEnabled,
                delaySeconds = plan.forceCloseDelaySeconds
            )

            if (forceCloseEnabled.not()) return

            // Set before arm so forceCloseSequence's snapshot reports the controller summary.
            forceCloseArmedThisChain = true
            controller.arm(
                determinePresentingActivity = determineFullscreenAdActivity,
                onClose = { forceCloseSequence(info) }
            )
        }

        fun showCurrentAd() {
            // Called before every chain ad, including those reached by a hand-off.
            adOpportunity.awaitNextAdImpression()

            // currentAdPosition is the 0-based index of the ad being shown and must stay below
            // chainLength. For a chain of 2, the first close moves it to 1 and shows ads[1]; the
            // second close makes it 2, which ends the chain.
            val ad = plan.ads[adOpportunity.currentAdPosition]

            adsAnalytics.viewAttempt(
                adOpportunity.getAdsViewParams(
                    ad.adInfo
                )
            )

            ad.show(
                object : IWildFullScreenAdListener {
                    // Set once this listener handed the chain off to the next ad after a display
                    // failure; later callbacks of this ad are then ignored.
                    private var handedOff = false

                    /** Callbacks are ignored after hand-off or after the chain was force-closed. */
                    private fun shouldIgnoreCallbacks() = handedOff || forceCloseTerminated

                    override fun onAdLoaded(adInfo: WildAdInfo) {
                    }

                    override fun onAdClicked(adInfo: WildAdInfo) {
                        adsAnalytics.viewClick(
                            adOpportunity,
                            adInfo
                        )
                        adsDelegate?.adClicked(adOpportunity.adOpportunityData)
                    }

                    override fun onAdRewarded(adInfo: WildAdInfo) {
                    }

                    override fun onAdClosed(adInfo: WildAdInfo) {
                        if (shouldIgnoreCallbacks()) return

                        // Incremented before viewClose, so the reported position counts the ads
                        // closed so far.
                        adOpportunity.currentAdPosition += 1
                        snapshotForceClose()
                        adsAnalytics.viewClose(
                            adOpportunity,
                            adInfo
                        )

                        if (adOpportunity.currentAdPosition == chainLength) {
                            // Last ad done — only now dismiss the underlay.
                            forceCloseController?.cancel()
                            underlayController.cancelFallbacks()
                            underlayController.close()
                            underlayController.startCountdown()
                            adsAnalytics.viewOpportunitySuccess(
                                adOpportunity
                            )
                            rewardAndClose(
                                adInfo
                            )
                        } else {
                            // The first-ad-end fallback is scheduled only between the first and
                            // second ad.
                            if (adOpportunity.currentAdPosition == 1) underlayController.scheduleFirstAdEndFallback()
                            showCurrentAd()
                        }
                    }

                    override fun onAdDisplayed(adInfo: WildAdInfo, paidImpressionPending: Boolean) {
                        if (shouldIgnoreCallbacks()) {
                            return
                        }

                        adOpportunity.recordAdImpression(adInfo)

                        if (paidImpressionPending) adsAnalytics.viewDisplay(adOpportunity, adInfo)
                        else adsAnalytics.viewStart(adOpportunity, adInfo)
                        adsDelegate?.adImpression(
                            adInfo = adInfo,
                            placementId = adOpportunity.placementId
                        )

                        // Only the first displayed ad of the chain fires adDisplayed, resolves
                        // onAdDisplayed and arms the "x". Later ads just record impressions.
                        if (adOpportunity.displayedAdInfos.size == 1) {
                            adsDelegate?.adDisplayed(adOpportunity.adOpportunityData)
                            onAdDisplayed.invoke(null, adOpportunity) // The opportunity succeeded.

                            // Start the "x" countdown only now, once an ad is actually displayed.
                            setupForceClose(adInfo)
                        }

                        // Fires when the ad at index 1 displays, including when it was reached by
                        // a hand-off from a failed first ad.
                        if (adOpportunity.currentAdPosition == 1) {
                            underlayController.scheduleSecondAdStartFallback()
                        }
                    }

                    override fun onAdImpressionPaid(adInfo: WildAdInfo) {
                        if (shouldIgnoreCallbacks()) return
                        adsAnalytics.viewStart(
                            adOpportunity,
                            adInfo
                        )
                    }

                    override fun onExpiredAdReloaded(
                        reload: ExpiredAdReload
                    ) {
                        super.onExpiredAdReloaded(
                            reload
                        )
                    }

                    override fun onAdDisplayFailed(
                        error: AdError,
                        adInfo: WildAdInfo
                    ) {
                        if (shouldIgnoreCallbacks()) return

                        // The "x" is only armed after the first display, and once something is
                        // displayed a failure always ends the chain. So cancelling here never
                        // removes the button from a chain that keeps running.
                        forceCloseController?.cancel()
                        adsAnalytics.viewFail(
                            error,
                            adOpportunity,
                            adInfo
                        )

                        // Nothing displayed yet: present the next chain ad in the same (still open)
                        // underlay session rather than closing now.
                        if (adOpportunity.displayedAdInfos.isEmpty() && adOpportunity.currentAdPosition + 1 < chainLength) {
                            // Latched before showCurrentAd so that further callbacks from this
                            // failed ad cannot advance the position a second time.
                            handedOff = true
                            adOpportunity.currentAdPosition += 1
                            underlayController.scheduleFirstAdEndFallback()
                            showCurrentAd()
                        } else {
                            // Otherwise close the session and resolve the opportunity.
                            underlayController.cancelFallbacks()
                            underlayController.close()
                            underlayController.startCountdown()

                            // With nothing displayed this is a display failure: no
                            // viewOpportunitySuccess and no close callbacks. Otherwise the ads
                            // already shown make it a success, with reward if earned.
                            if (adOpportunity.displayedAdInfos.isEmpty()) {
                                onAdDisplayed.invoke(error, adOpportunity)
                            } else {
                                adsAnalytics.viewOpportunitySuccess(
                                    adOpportunity
                                )
                                rewardAndClose(adInfo)
                            }
                        }
                    }
                },
                placementId = adOpportunity.placementId,
                activity = determinePresentingActivity() ?: context as Activity
            )
        }

        fun snapshotForceClose() {
            adOpportunity.forceClose =
                if (forceCloseArmedThisChain) forceCloseController?.summary() else null
        }

        fun start() {
            // Set before the underlay opens, because showCurrentAd runs from the underlay's
            // callback and reads the chain length through the position checks.
            adOpportunity.totalAdsToBeShown = chainLength
            underlayController.open(context, plan.secondsToSkip, ::showCurrentAd) {
                adsAnalytics.adUnderlaySkipped(adOpportunity)
            }
        }
    }
}
