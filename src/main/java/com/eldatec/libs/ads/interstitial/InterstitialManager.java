/*
 * Coordinates a list of interstitial ad providers for one activity. At construction it keeps only
 * the providers that AdsConditions enables, then forwards activity lifecycle calls to them and
 * routes caching and display through a strategy that walks the providers either in priority order
 * or round-robin. The strategy inner classes read and write the manager's currentProvider and
 * providersList, so the last strategy walk decides which provider cacheInterstitial(tag,
 * placement) fetches from. Most public methods go through checkSetup, so onActivityCreate must run
 * before them. Each activity start tries a one-time campaign ad; if none is ready, an AdCacheEvent
 * with a one-time tag that arrives within the configured timeout triggers one retry.
 */
package com.eldatec.libs.ads.interstitial;

import android.app.Activity;

import com.PinkiePie;
import com.eldatec.libs.ads.AdRequestResult;
import com.eldatec.libs.ads.AdType;
import com.eldatec.libs.ads.AdUtils;
import com.eldatec.libs.ads.AdsConditions;
import com.eldatec.libs.ads.AdsController;
import com.eldatec.libs.ads.network.AdCacheEvent;
import com.eldatec.libs.core.EventListener;
import com.eldatec.libs.core.EventManager;
import com.eldatec.libs.core.Logger;

import java.util.ArrayList;
import java.util.List;

public class InterstitialManager implements EventListener {

    /**
     * Placement name for cross-promotion ads; InterstitialProvider.isSupported matches it to
     * switch a provider into cross-promo mode.
     */
    public static final String CROSSPROMO_TAG = "xp_interstitial";
    /**
     * Prefix of one-time ad tags; showOneTimeAd appends "#" and the campaign name.
     */
    public static final String ONE_TIME_TAG = "one_time_ad";
    /**
     * Set only by onActivityCreate; checkSetup rejects calls until it is true.
     */
    private boolean hasCalledActivitySetup;
    private boolean hasCalledSetup;
    /**
     * Provider the strategies are positioned on; cacheInterstitial(tag, placement) fetches only
     * from it, so the strategies move it before calling that method.
     */
    private Interstitial currentProvider;
    private AdsConditions conditions;
    private List<Interstitial> providersList;
    private InterstitialListeners listener;
    private InterstitialProviderStrategy providerStrategy;

    /* One-time ad fields */
    private long timeMillisWhenOneTimeAdCacheWasCalled;
    /**
     * Set when no one-time ad was ready at activity start; cleared by the first matching
     * AdCacheEvent or when showOneTimeAd finds an ad ready.
     */
    private boolean waitingForOneTimeAdCache;

    public InterstitialManager(List<Interstitial> providers, AdsController.SwitchingPolicy policy, int initialProvider,
                               InterstitialListeners listener, AdsConditions conditions) {
        if (providers == null) {
            throw new IllegalArgumentException("List cannot be null!");
        }

        if (conditions == null) {
            throw new IllegalArgumentException("Conditions cannot be null!");
        }

        if (listener == null) {
            throw new IllegalArgumentException("Listener cannot be null!");
        }

        this.conditions = conditions;
        this.providersList = new ArrayList<>();
        // Providers get this wrapper rather than the caller's listener, so their two-argument view
        // callbacks gain an analytics acronym.
        this.listener = new InterstitialManagerListeners(listener, conditions);
        // Any policy other than PRIORITY selects round-robin.
        this.providerStrategy = policy == AdsController.SwitchingPolicy.PRIORITY ? new PriorityListProviderStrategy() : new RoundRobinProviderStrategy();

        for (int i = 0; i < providers.size(); i++) {
            Interstitial provider = providers.get(i);
            // Only the constructor fills providersList, so a provider disabled at this point never
            // takes part in caching, showing or lifecycle calls.
            if (conditions.isProviderEnabled(provider)) {
                provider.setListeners(this.listener);
                providersList.add(provider);
            }
        }

        // With no enabled provider currentProvider stays null, and cacheInterstitial(tag,
        // placement) then returns without fetching.
        if (providersList.size() > 0) {
            currentProvider = providersList.get(0);
        }

        // Registering with EventManager is what lets onEventReceived see AdCacheEvent for the
        // one-time ad retry.
        EventManager.get().unregister(InterstitialManager.class);
        EventManager.get().register(this);
        hasCalledSetup = true;
    }

    /**
     * The block is lifted again on the next onActivityStart, because showOneTimeAd(true) resets
     * it.
     */
    public void blockOneTimeAd() {
        conditions.setOneTimeAdBlocked(true);
    }

    /**
     * Loads all interstitials from all providers, if possible.
     *
     * @param tag is a string key that identifies the request location.
     */
    public void cacheAllInterstitials(String tag) throws Exception {
        checkSetup();

        if (providersList.size() < 1) return;
        if (!conditions.areInterstitialsEnabled(tag)) return;

        // In cross-promo mode every provider is checked and fetched against the cross-promo
        // placement, while the listener and fetch still receive the caller's tag.
        String placement = conditions.isCrossPromoModeEnabled(AdType.INTERSTITIAL) ? CROSSPROMO_TAG : tag;

        for (int i = 0; i < providersList.size(); i++) {
            Interstitial provider = providersList.get(i);
            if (provider == null) continue;

            // Only providers without an ad for this placement are fetched, so repeated calls don't
            // re-request loaded ads.
            if (!provider.isAvailable(placement)) {
                listener.onInterstitialRequest(provider, tag);
                provider.fetch(tag, placement);
            }
        }
    }

    public void cacheInterstitial(String tag) throws Exception {
        // The tag doubles as the placement.
        cacheInterstitial(tag, tag);
    }

    /**
     * Loads a new interstitial, if possible. Keep in mind that by the end of the caching call,
     * a interstitial might not have finished loading on the device.
     *
     * @param tag is a string key that identifies the request location.
     */
    public void cacheInterstitial(String tag, String placement) throws Exception {
        Logger.log(this, "Caching interstitial; tag=" + tag + ", placement=" + placement);
        checkSetup();

        if (providersList.size() < 1) return;
        if (currentProvider == null) return;
        if (!conditions.areInterstitialsEnabled(tag)) return;

        // Which provider fetches depends on where the last strategy walk left currentProvider.
        if (!currentProvider.isAvailable(placement)) {
            listener.onInterstitialRequest(currentProvider, tag);
            currentProvider.fetch(tag, placement);
        }
    }

    protected void checkSetup() {
        // Throws IllegalStateException unless onActivityCreate has already run.
        if (!hasCalledSetup) throw new IllegalStateException("Call setup() first!");
        else if (!hasCalledActivitySetup) throw new IllegalStateException("Call setActivity() first!");
    }

    public boolean isInterstitialReadyToShow(String tag) {
        // Never throws: any exception, including a failed setup check, is logged and reported as
        // false.
        try {
            checkSetup();

            if (!conditions.areInterstitialsEnabled(tag)) {
                return false;
            }

            // In cross-promo mode only the cross-promo placement counts; otherwise the tag's own
            // placement is tried first with cross-promo as fallback. Each strategy call may start
            // caching on providers it finds supported but not loaded.
            if (conditions.isCrossPromoModeEnabled(AdType.INTERSTITIAL)) {
                return providerStrategy.isReadyToShow(tag, CROSSPROMO_TAG);
            } else {
                return providerStrategy.isReadyToShow(tag, tag) || providerStrategy.isReadyToShow(tag, CROSSPROMO_TAG);
            }
        } catch (Exception e) {
            Logger.warn(this, e);
            return false;
        }
    }

    public boolean onActivityBackPressed() {
        checkSetup();

        // Starts true and is ANDed with every provider's answer; &= evaluates both sides, so each
        // provider sees the press. The result is true only if all consume it, and true for an
        // empty list.
        boolean backPressConsumed = true;

        for (int i = 0, size = providersList.size(); i < size; i++) {
            backPressConsumed &= providersList.get(i).onActivityBackPressed();
        }
        return backPressConsumed;
    }

    /**
     * Notification that the associated activity was created.
     *
     * @param activity The created activity.
     */
    public void onActivityCreate(Activity activity) {
        // No checkSetup here, since this call completes setup.
        if (activity == null) throw new IllegalArgumentException("activity cannot be null!");
        for (int i = 0, size = providersList.size(); i < size; i++) {
            Interstitial provider = providersList.get(i);
            // Conditions are checked again, so a provider disabled after construction misses this
            // call but still gets the other lifecycle calls.
            if (conditions.isProviderEnabled(provider)) {
                provider.onActivityCreate(activity);
            }
        }
        hasCalledActivitySetup = true;
    }

    /**
     * Notification that the associated activity was destroyed.
     */
    public void onActivityDestroy() {
        checkSetup();
        for (int i = 0, size = providersList.size(); i < size; i++) {
            providersList.get(i).onActivityDestroy();
        }
    }

    /**
     * Notification that the associated activity was paused.
     */
    public void onActivityPause() {
        checkSetup();
        for (int i = 0, size = providersList.size(); i < size; i++) {
            providersList.get(i).onActivityPause();
        }
    }

    /**
     * Notification that the associated activity was resumed.
     */
    public void onActivityResume() {
        checkSetup();
        for (int i = 0, size = providersList.size(); i < size; i++) {
            providersList.get(i).onActivityResume();
        }
    }

    public void onActivityStart() {
        checkSetup();

        for (int i = 0, size = providersList.size(); i < size; i++) {
            providersList.get(i).onActivityStart();
        }

        // One-time ad errors are logged rather than thrown, so they cannot interrupt the activity
        // start.
        try {
            showOneTimeAd(true);
        } catch (Exception e) {
            Logger.warn(this, e);
        }
    }

    public void onActivityStop() {
        checkSetup();
        for (int i = 0, size = providersList.size(); i < size; i++) {
            providersList.get(i).onActivityStop();
        }
    }

    @Override
    public boolean onEventReceived(Object event) {
        // Acts only on interstitial cache events with a one-time tag while a one-time ad is
        // pending; the flag is cleared first, so one event causes at most one retry. The method
        // always returns false.
        if (event instanceof AdCacheEvent) {
            AdCacheEvent adCacheEvent = (AdCacheEvent) event;
            if (adCacheEvent.adType == AdType.INTERSTITIAL) {
                if (AdUtils.isOneTimeAdTag(adCacheEvent.tag)) {
                    if (waitingForOneTimeAdCache) {
                        waitingForOneTimeAdCache = false;
                        // Milliseconds are compared with the timeout in seconds times 1000: with a
                        // 5-second timeout, a cache event 3200 ms after the wait began retries
                        // with showOneTimeAd(false), while one at 5000 ms only logs the timeout.
                        float elapsed = System.currentTimeMillis() - timeMillisWhenOneTimeAdCacheWasCalled;
                        if (elapsed < conditions.getCrossPromoOpeningOneTimeAdTimeoutInSec() * 1000.0F) {
                            try {
                                showOneTimeAd(false);
                            } catch (Exception e) {
                                Logger.warn(this, e);
                            }
                        } else {
                            Logger.log(this, "OneTimeAdCacheAndShow timeout");
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Requests the display of a interstitial, if possible.
     *
     * @param tag is a string key that identifies the request location.
     * @return the outcome of the request.
     */
    public AdRequestResult showInterstitial(String tag) throws Exception {
        checkSetup();

        // Checks run in order, so a disabled feature reports DISABLED even when no provider
        // exists.
        if (!this.conditions.areInterstitialsEnabled(tag)) {
            Logger.warn(this, "Won't show interstitial: feature disabled");
            return AdRequestResult.DISABLED;
        }

        if (providersList.isEmpty()) {
            Logger.warn(this, "Won't show interstitial: no provider available");
            return AdRequestResult.MISSING_PROVIDER;
        }

        // A false result from PinkiePie.DianePieNull() ends the request as DENIED.
        boolean canShow = PinkiePie.DianePieNull();
        if (!canShow) {
            Logger.warn(this, "Won't show interstitial: conditions unmet");
            return AdRequestResult.DENIED;
        }

        boolean hasInterstitialReady = false;
        // Cross-promo mode takes one check; otherwise the second check runs only when the first
        // returns false.
        if (this.conditions.isCrossPromoModeEnabled(AdType.INTERSTITIAL)) {
            hasInterstitialReady = PinkiePie.DianePieNull();
        } else {
            hasInterstitialReady |= PinkiePie.DianePieNull();
            if (!hasInterstitialReady) {
                hasInterstitialReady |= PinkiePie.DianePieNull();
            }
        }

        if (hasInterstitialReady) {
            Logger.log(this, "Interstitial to be displayed");
            return AdRequestResult.SUCCESS;
        }

        Logger.warn(this, "Won't show interstitial: no data available");
        return AdRequestResult.UNAVAILABLE;
    }

    public void showOneTimeAd(boolean activityStart) throws Exception {
        // Only onActivityStart passes true, which lifts a block set by blockOneTimeAd and lets a
        // missing ad start the wait; the retry from onEventReceived passes false, so it cannot
        // restart the wait.
        if (activityStart) {
            conditions.setOneTimeAdBlocked(false);
        }

        if (!conditions.isOneTimeAdEnabled()) {
            return;
        }

        // A campaign named "summer" gives the tag "one_time_ad#summer".
        String oneTimeAdTag = ONE_TIME_TAG + "#" + conditions.getOneTimeCampaignName();
        // One-time ads are checked only against the cross-promo placement.
        if (providerStrategy.isReadyToShow(oneTimeAdTag, CROSSPROMO_TAG)) {
            Logger.log(this, "Displaying one time ad now");
            waitingForOneTimeAdCache = false;
            // The campaign is marked displayed only when this result is true.
            if (PinkiePie.DianePieNull()) {
                conditions.notifyOneTimeCampaignDisplayed();
            }
        } else if (activityStart) {
            Logger.log(this, "No one time ad available, waiting for cache");
            timeMillisWhenOneTimeAdCacheWasCalled = System.currentTimeMillis();
            waitingForOneTimeAdCache = true;
        }
    }

    /**
     * Each walk restarts at index 0 and skips providers that conditions disable, so the first
     * enabled provider in list order is always tried first.
     */
    private class PriorityListProviderStrategy implements InterstitialProviderStrategy {

        /**
         * Index of currentProvider in providersList; after a walk finds nothing it equals the list
         * size.
         */
        private int currentProviderIndex = 0;

        private PriorityListProviderStrategy() {
        }

        private Interstitial firstProvider() {
            return nextProvider_internal(0);
        }

        private Interstitial nextProvider() {
            return nextProvider_internal(currentProviderIndex + 1);
        }

        private Interstitial nextProvider_internal(int nextProviderIndex) {
            int nProviders = providersList.size();

            // The loop writes the field itself, so the returned provider's index is kept for
            // nextProvider. With three providers where index 1 is disabled: firstProvider returns
            // index 0, nextProvider skips 1 and returns 2, then the next call returns null.
            for (currentProviderIndex = nextProviderIndex; currentProviderIndex < nProviders; currentProviderIndex++) {
                Interstitial p = providersList.get(currentProviderIndex);

                if (conditions.isProviderEnabled(p)) {
                    return p;
                }
            }

            return null;
        }

        @Override
        public boolean isReadyToShow(String tag, String placement) throws Exception {
            // A supported provider with no ad is asked to cache through currentProvider and the
            // walk moves on; the first supported provider with an ad decides the result, even when
            // that result is false.
            currentProvider = firstProvider();
            while (currentProvider != null) {
                if (currentProvider.isSupported(placement)) {
                    if (currentProvider.isAvailable(placement)) {
                        return PinkiePie.DianePieNull();
                    } else {
                        cacheInterstitial(tag, placement);
                    }
                }
                currentProvider = nextProvider();
            }
            return false;
        }

        @Override
        public boolean showInterstitial(String tag, String placement) throws Exception {
            // After a show the same placement is cached again on currentProvider, refilling the
            // provider that just showed. A supported provider without an ad may trigger a fail
            // callback, is asked to cache, and the walk continues.
            currentProvider = firstProvider();
            while (currentProvider != null) {
                if (currentProvider.isSupported(placement)) {
                    if (currentProvider.isAvailable(placement)) {
                        if (PinkiePie.DianePieNull()) {
                            PinkiePie.DianePie();
                            cacheInterstitial(tag, placement);
                            return true;
                        }
                        return false;
                    } else {
                        if (PinkiePie.DianePieNull()) {
                            // Send fail event
                            listener.onInterstitialFail(currentProvider, tag);
                        }
                        cacheInterstitial(tag, placement);
                    }
                }
                currentProvider = nextProvider();
            }

            return false;
        }
    }

    /**
     * Keeps its position between calls: each walk starts at currentProvider and advances with
     * wrap-around, so successive shows rotate through the providers.
     */
    private class RoundRobinProviderStrategy implements InterstitialProviderStrategy {

        private int currentProviderIndex = 0;

        private RoundRobinProviderStrategy() {
        }

        private Interstitial nextProvider() throws Exception {
            int providersCount = providersList.size();

            // With 3 providers, index 2 wraps to 0; an empty list makes this modulo throw
            // ArithmeticException.
            currentProviderIndex = (currentProviderIndex + 1) % providersCount;
            return providersList.get(currentProviderIndex);
        }

        @Override
        public boolean isReadyToShow(String tag, String placement) throws Exception {
            if (currentProvider == null) {
                currentProvider = nextProvider();
            }

            int providersCount = providersList.size();

            // At most providersCount providers are tried, so each gets one chance per call
            // starting from the current one.
            for (int i = 0; i < providersCount; i++) {
                if (currentProvider.isSupported(placement)) {
                    if (currentProvider.isAvailable(placement)) {
                        return PinkiePie.DianePieNull();
                    } else {
                        cacheInterstitial(tag, placement);
                    }
                }
                currentProvider = nextProvider();
            }

            return false;
        }

        @Override
        public boolean showInterstitial(String tag, String placement) throws Exception {
            if (currentProvider == null) {
                currentProvider = nextProvider();
            }

            int providersCount = providersList.size();

            for (int i = 0; i < providersCount; i++) {
                // Unlike isReadyToShow, this also skips providers that conditions now disable.
                if (conditions.isProviderEnabled(currentProvider)) {
                    if (currentProvider.isSupported(placement)) {
                        if (currentProvider.isAvailable(placement)) {
                            if (PinkiePie.DianePieNull()) {
                                PinkiePie.DianePie();
                                cacheInterstitial(tag, placement);
                                // Moves past the provider that just showed, so the next show
                                // starts with the following one.
                                currentProvider = nextProvider();
                                return true;
                            }
                            return false;
                        } else {
                            if (PinkiePie.DianePieNull()) {
                                // Send fail event
                                listener.onInterstitialFail(currentProvider, tag);
                            }
                            cacheInterstitial(tag, placement);
                        }
                    }
                }
                currentProvider = nextProvider();
            }

            return false;
        }
    }
}
