package com.brirarix.ads

/** Receives the rewarded-video callbacks; the tag names the placement and may be null. */
interface RewardedEventListener {
    fun onRewardedClick(tag: String?)
    fun onRewardedFail(tag: String?)
    fun onRewardedFailedToLoad()
    fun onRewardedFinishWithNoReward(tag: String?)
    fun onRewardedFinishWithReward(tag: String?)
    fun onRewardedReady()
    fun onRewardedViewStart(tag: String?)
}
