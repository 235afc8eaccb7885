/*
 * Names every analytics event type. Constants are in lower camel case, and each maps to a private
 * wire name with the "ads:" prefix, exposed only through getLongName. Most wire names are the
 * constant name in kebab case, but several are not.
 */
package com.brirarix.libs.ads.core.domain.analytics

enum class EventType(private val eventName: String) {
    lifeCycleEvent("ads:lifecycle-event"),
    cacheRoutineStart("ads:cache-routine-start"),
    cacheRoutineFinished("ads:cache-routine-finished"),
    cacheRoutineError("ads:cache-routine-error"),
    cacheRequest("ads:cache-request"),
    cacheSuccess("ads:cache-success"),
    cacheFail("ads:cache-fail"),
    /**
     * The wire name drops the cache part: "ads:timeout".
     */
    cacheTimeout("ads:timeout"),
    viewStart("ads:view-start"),
    viewClose("ads:view-close"),
    viewRequest("ads:view-request"),
    viewError("ads:view-error"),
    viewClick("ads:view-click"),
    /**
     * The wire name is shortened to "ads:cview".
     */
    viewCompleted("ads:cview"),
    auctionRoutineStart("ads:auction-routine-start"),
    auctionRequest("ads:auction-request"),
    exchangeLatency("ads:exchange-latency"),
    exchangeDisabled("ads:exchange-disabled"),
    auctionRoutineFinished("ads:auction-routine-finished"),
    /**
     * Both reward events use the view prefix on the wire, not video.
     */
    videoRewarded("ads:view-reward"),
    videoNotRewarded("ads:view-no-reward"),
    viewOpportunity("ads:view-opportunity"),
    missedOpportunity("ads:missed-opportunity"),
    displayFailed("ads:display-failed"),
    bidRequest("ads:bid-request"),
    bidLatency("ads:bid-latency"),
    cadsRequest("ads:cads-request"),
    cadsLatency("ads:cads-latency"),
    exception("ads:exception"),
    providerInitializationRoutineStart("ads:provider-initialization-routine-start"),
    providerInitializationRoutineFinished("ads:provider-initialization-routine-finished"),
    initializationRoutineStart("ads:initialization-routine-start"),
    initializationRoutineFinished("ads:initialization-routine-finished"),
    providerInitializationStart("ads:provider-initialization-start"),
    providerInitializationFinished("ads:provider-initialization-finished"),
    bannerPreloadRoutineStart("ads:banner-preload-routine-start"),
    bannerPreloadRoutineFinished("ads:banner-preload-routine-finished"),
    adsNotReady("ads:ads-not-ready");

    /**
     * Gives the wire string, such as "ads:view-start". The built-in name() gives the constant
     * name, such as viewStart.
     */
    fun getLongName() = eventName
}
