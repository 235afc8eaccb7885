package com.eldatec.libs.ads.videoad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.PinkiePie;
import com.eldatec.libs.ads.AdRequestResult;
import com.eldatec.libs.ads.AdType;
import com.eldatec.libs.ads.AdsConditions;
import com.eldatec.libs.ads.AdsController;
import com.eldatec.libs.core.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to handle video ads from multiple providers. It automatically decides which provider is
 * ready to be shown and notifies to interested parties.
 * <p/>
 * Use:
 * 1) Call {@link #onActivityCreate(android.app.Activity)} with the current Activity for your app.
 * 2) Make your activity notify the lifecycle events to the VideoAdManager ({@link #onActivityPause()}, ...).
 * This manager won't refresh its state automatically on the background, try to notify the changes as soon as possible.
 * 3) Use {@link #isVideoAdReadyToShow(String, boolean)} to know if you can show a video ad,
 * for example displaying or hiding a button.
 * 4) Use {@link #showVideoAd(String, boolean, boolean, boolean, com.eldatec.libs.ads.videoad.VideoAdRewardDialogs)} to show a video ad.
 */
public class VideoAdManager {

    /**
     * tag to be used instead of a placement for Cross Promo.
     */
    public static final String CROSSPROMO_TAG = "xp_video";

    /**
     * Set only at the end of the constructor, after providers are filtered; checkSetup() relies on
     * it.
     */
    private boolean hasCalledSetup;
    /**
     * Set by onActivityCreate(); until then every lifecycle call and showVideoAd() throws
     * IllegalStateException.
     */
    private boolean hasCalledActivitySetup;

    /**
     * List of available ad providers.
     */
    private List<VideoAd> providersList;
    private VideoProviderStrategy providerStrategy;
    private VideoAd currentProvider;

    /**
     * These flags and videoAdRewardDialogs hold the options of the latest showVideoAd() call; the
     * strategies and showRewardResultsDialog() read them.
     */
    private boolean useReward = false;
    private boolean useRewardConfirmationDialog = false;
    private boolean useRewardResultsDialog = false;
    private VideoAdRewardDialogs videoAdRewardDialogs;
    /**
     * Manager for listeners.
     */
    private VideoAdListeners listener;
    private AdsConditions conditions;

    /**
     * Class constructor.
     *
     * @param providers      the providers to use as list
     * @param policy         the provider switching policy
     * @param sharedListener the shared listener to use. It will be used by each VideoAd.
     * @param conditions     the business logic to decide when to show an ad
     */
    public VideoAdManager(List<VideoAd> providers, AdsController.SwitchingPolicy policy,
                          VideoAdListeners sharedListener, AdsConditions conditions) {
        hasCalledActivitySetup = false;
        hasCalledSetup = false;
        if (providers == null) throw new IllegalArgumentException("List cannot be null!");
        if (sharedListener == null)
            throw new IllegalArgumentException("Listener cannot be null!");
        this.conditions = conditions;
        providersList = new ArrayList<VideoAd>();
        listener = sharedListener;

        // A null policy throws NullPointerException here.
        switch (policy) {
            case PRIORITY: {
                providerStrategy = new PriorityListProviderStrategy();
                break;
            }
            case ROUND_ROBIN: {
                providerStrategy = new RoundRobinProviderStrategy();
            }
        }
        // keep only the enabled providers
        for (int i = 0; i < providers.size(); i++) {
            VideoAd ad = providers.get(i);
            if (this.conditions.isProviderEnabled(ad)) {
                // Configure video ad provider
                ad.setListeners(listener);
                // Add provider to its list
                providersList.add(ad);
            }
        }
        // Taken from the filtered providersList, so it is always an enabled provider.
        if (providersList.size() > 0)
            currentProvider = providersList.get(0);
        hasCalledSetup = true;
    }

    /**
     * The placement is passed as both placement and provider tag, so only the regular tag is
     * cached here, not CROSSPROMO_TAG.
     */
    public void cacheVideoAd(String placement, boolean useReward) {
        for (VideoAd video : providersList) {
            video.cache(placement, placement, useReward);
        }
    }

    /**
     * Both flags are needed: the first is set by the constructor, the second by
     * onActivityCreate().
     */
    protected void checkSetup() {
        if (!hasCalledSetup)
            throw new IllegalStateException("Call setup() first!");
        if (!hasCalledActivitySetup)
            throw new IllegalStateException("Call setActivity() first!");
    }

    /**
     * Returns if any video ad is ready to be shown.
     *
     * @param placement the placement
     * @return if any video ad is ready to be shown.
     */
    public boolean isVideoAdReadyToShow(String placement, boolean useReward) {
        // Any exception, including a failed setup check, is logged and reported as "not ready"
        // instead of propagating.
        try {
            checkSetup();
            if (!conditions.areVideoAdsEnabled())
                return false;
            // In cross promo mode only the cross promo tag is checked. Otherwise the placement's
            // own tag is tried first and cross promo is the fallback.
            if (conditions.isCrossPromoModeEnabled(AdType.VIDEO))
                return providerStrategy.isReadyToShow(placement, CROSSPROMO_TAG, useReward);
            // The strategies cache on every unavailable provider they pass, so this check can
            // start loads as a side effect.
            return providerStrategy.isReadyToShow(placement, placement, useReward)
                    || providerStrategy.isReadyToShow(placement, CROSSPROMO_TAG, useReward);
        } catch (Exception e) {
            Logger.warn(this, e);
        }
        return false;
    }

    /**
     * Sets the activity to be used for showing ads. Used to configure
     * the ad providers.
     */
    public void onActivityCreate(Activity activity) {
        // This method does not call checkSetup(), because it is what sets hasCalledActivitySetup.
        if (activity == null)
            throw new IllegalArgumentException("activity cannot be null!");
        int providerCount = providersList.size();
        for (int i = 0; i < providerCount; i++) {
            VideoAd ad = providersList.get(i);
            if (!conditions.isProviderEnabled(ad))
                continue;
            ad.onActivityCreate(activity);
        }

        hasCalledActivitySetup = true;
    }

    /**
     * Call when current activity is destroyed.
     */
    public void onActivityDestroy() {
        checkSetup();
        int size = providersList.size();
        for (int i = 0; i < size; i++) {
            providersList.get(i).onActivityDestroy();
        }
    }

    /**
     * Call when current activity is paused.
     */
    public void onActivityPause() {
        checkSetup();
        int size = providersList.size();
        for (int i = 0; i < size; i++) {
            providersList.get(i).onActivityPause();

        }
    }

    /**
     * Call when current activity is resumed.
     */
    public void onActivityResume() {
        checkSetup();
        int size = providersList.size();
        for (int i = 0; i < size; i++) {
            providersList.get(i).onActivityResume();
        }
    }

    /**
     * Call when current activity is started.
     */
    public void onActivityStart() {
        checkSetup();
        int size = providersList.size();
        for (int i = 0; i < size; i++) {
            providersList.get(i).onActivityStart();
        }
    }

    /**
     * Call when current activity is stopped.
     */
    public void onActivityStop() {
        checkSetup();
        int size = providersList.size();
        for (int i = 0; i < size; i++) {
            providersList.get(i).onActivityStop();
        }
    }

    public void releaseRewardsDialog() {
        videoAdRewardDialogs = null;
    }

    /**
     * The dialog is shown on the main thread. runAd is handed to the dialog rather than run here.
     */
    public void showRewardConfirmationDialog(final VideoAd provider, final String tag, final String placement) {
        final Runnable runAd = new Runnable() {
            @Override
            public void run() {
                PinkiePie.DianePie();
            }
        };

        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                videoAdRewardDialogs.showConfirmationDialog(provider, tag, runAd);
            }
        });

    }

    /**
     * Shown only when both flags were set by the latest showVideoAd(). The dialogs are released
     * after showing, so each showVideoAd() gets at most one results dialog.
     */
    public void showRewardResultsDialog(final VideoAd provider, final String tag) {
        if (useReward && useRewardResultsDialog) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    videoAdRewardDialogs.showResultsDialog(provider, tag);
                    releaseRewardsDialog();
                }
            });
        }
    }

    /**
     * Requests ad to be shown.
     *
     * @param placement                 the placement
     * @param reward                    uses reward video ads
     * @param rewardConfirmationDialog  if a confirmation dialog is shown when the user wants to watch the video in reward mode
     * @param rewardResultsDialog       if a result dialog is shown if VideoAdReadyListener is called when using reward mode
     *                                  you can combine this parameters to decide which dialogs to show
     * @param videoAdRewardDialogs      the implementation for how these alerts will be shown
     * @return the result of the request.
     */
    public AdRequestResult showVideoAd(String placement, boolean reward, boolean rewardConfirmationDialog, boolean rewardResultsDialog, VideoAdRewardDialogs videoAdRewardDialogs) throws Exception {
        // Throws IllegalStateException before onActivityCreate(); unlike isVideoAdReadyToShow()
        // this method lets exceptions propagate.
        checkSetup();

        // Stored before the checks below, so the options persist even when this call returns
        // early.
        useReward = reward;
        useRewardConfirmationDialog = rewardConfirmationDialog;
        useRewardResultsDialog = rewardResultsDialog;
        this.videoAdRewardDialogs = videoAdRewardDialogs;

        // The order of these checks decides which result is reported, e.g. disabled ads give
        // DISABLED even with an empty provider list.
        if (!conditions.areVideoAdsEnabled()) {
            Logger.warn(this, "Won't show video: feature disabled");
            return AdRequestResult.DISABLED;
        }
        if (providersList.isEmpty()) {
            Logger.warn(this, "Won't show video: no provider available");
            return AdRequestResult.MISSING_PROVIDER;
        }
        if (!conditions.shouldShowVideoAd(placement)) {
            Logger.warn(this, "Won't show video: conditions unmet");
            return AdRequestResult.DENIED;
        }
        if (conditions.isCrossPromoModeEnabled(AdType.VIDEO)) {
            if (!providerStrategy.showVideoAd(placement, CROSSPROMO_TAG)) {
                Logger.warn(this, "Won't show video: no data available");
                return AdRequestResult.UNAVAILABLE;
            }
        } else {
            if (!providerStrategy.showVideoAd(placement, placement)
                    && !providerStrategy.showVideoAd(placement, CROSSPROMO_TAG)) {
                Logger.warn(this, "Won't show video: no data available");
                return AdRequestResult.UNAVAILABLE;
            }
        }
        Logger.log(this, "Video to be displayed");
        return AdRequestResult.SUCCESS;
    }

    /**
     * Rotates through providersList. The position is kept across calls, so each show starts from
     * the provider after the last one used.
     */
    private class RoundRobinProviderStrategy implements VideoProviderStrategy {
        private int currentProviderIndex;

        {
            currentProviderIndex = 0;
        }

        /**
         * Wraps around the list; with 3 providers, index 2 becomes 3 % 3 = 0. An empty list would
         * divide by zero, which showVideoAd() rules out beforehand.
         */
        private VideoAd nextProvider() throws Exception {
            currentProviderIndex++;
            currentProviderIndex = currentProviderIndex % providersList.size();
            return providersList.get(currentProviderIndex);
        }

        @Override
        public boolean isReadyToShow(String placement, String providerTag, boolean useRewarded) throws Exception {
            if (currentProvider == null) {
                currentProvider = nextProvider();
            }
            int providerCount = providersList.size();
            // Visits each provider at most once per call, leaving currentProvider advanced past
            // every one tried.
            for (int i = 0; i < providerCount; i++) {
                if (currentProvider.isSupported(providerTag)) {
                    // There is a video, show it; fail callback will be called if it
                    // did not load
                    if (currentProvider.isAvailable(providerTag, useRewarded)) {
                        return conditions.shouldShowVideoAd(placement);
                    } else
                        // No video, let's try to fetch one for next time
                        currentProvider.cache(placement, providerTag, useRewarded);
                }
                currentProvider = nextProvider();
            }
            return false;
        }

        @Override
        public boolean showVideoAd(String placement, String providerTag) throws Exception {
            if (currentProvider == null) {
                currentProvider = nextProvider();
            }
            int providerCount = providersList.size();
            for (int i = 0; i < providerCount; i++) {
                // Enablement is checked again at show time, not only at construction.
                if (conditions.isProviderEnabled(currentProvider)) {
                    if (currentProvider.isSupported(providerTag)) {
                        // There is a video, show it; fail callback will be called if it
                        // did not load
                        if (currentProvider.isAvailable(providerTag, useReward)) {
                            if (!conditions.shouldShowVideoAd(placement))
                                return false;
                            if (useReward && useRewardConfirmationDialog) {
                                showRewardConfirmationDialog(currentProvider, placement, providerTag);
                            } else {
                                PinkiePie.DianePie();
                            }
                            // Advance after a successful show so the next request starts with
                            // another provider.
                            currentProvider = nextProvider();
                            return true;
                        } else {
                            // No video, let's try to fetch one for next time
                            currentProvider.cache(placement, providerTag, useReward);
                            // The failure is reported only when the conditions would have allowed
                            // a show.
                            if (conditions.shouldShowVideoAd(placement)) {
                                // need to notify it failed
                                listener.onVideoAdFail(currentProvider, placement);
                            }
                        }
                    }
                }
                currentProvider = nextProvider();
            }
            return false;
        }
    }

    /**
     * Always restarts from the first enabled provider, so earlier entries in the list win whenever
     * they have an ad.
     */
    private class PriorityListProviderStrategy implements VideoProviderStrategy {

        /**
         * Current provider position in the list.
         */
        private int currentProviderIndex;

        {
            currentProviderIndex = 0;
        }

        /**
         * gets the first available provider (from the beginning of the list).
         *
         * @return the first available provider.
         */
        private VideoAd firstProvider() {
            return nextProvider_internal(0);
        }

        /**
         * Gets the next available provider (from the next item in the list).
         *
         * @return the next available provider.
         */
        private VideoAd nextProvider() {
            currentProviderIndex++;
            return nextProvider_internal(currentProviderIndex);
        }

        /**
         * Gets an available provider from the offset of the list.
         *
         * @param offset the offset to start to search.
         * @return the provider that was available.
         */
        private VideoAd nextProvider_internal(int offset) {
            int providerCount = providersList.size();
            // The loop variable is the field itself, so on return it points at the provider found
            // and nextProvider() resumes just after it.
            for (currentProviderIndex = offset; currentProviderIndex < providerCount; currentProviderIndex++) {
                VideoAd provider = providersList.get(currentProviderIndex);
                if (conditions.isProviderEnabled(provider)) {
                    return provider;
                }
            }
            // Null marks the end of the list and stops the strategy loops.
            return null;
        }

        @Override
        public boolean isReadyToShow(String placement, String providerTag, boolean useRewarded) throws Exception {
            // Every call restarts the search from the front of the list.
            currentProvider = firstProvider();
            while (currentProvider != null) {
                if (currentProvider.isSupported(providerTag)) {
                    // There is a video, show it; fail callback will be called if it
                    // did not load
                    if (currentProvider.isAvailable(providerTag, useRewarded)) {
                        return conditions.shouldShowVideoAd(placement);
                    } else
                        // No video, let's try to fetch one for next time
                        currentProvider.cache(placement, providerTag, useRewarded);
                }
                currentProvider = nextProvider();
            }
            return false;
        }

        @Override
        public boolean showVideoAd(String placement, String providerTag) throws Exception {
            currentProvider = firstProvider();
            while (currentProvider != null) {
                if (currentProvider.isSupported(providerTag)) {
                    // There is a video, show it; fail callback will be called if it
                    // did not load
                    if (currentProvider.isAvailable(providerTag, useReward)) {
                        if (!conditions.shouldShowVideoAd(placement))
                            return false;
                        if (useReward && useRewardConfirmationDialog) {
                            showRewardConfirmationDialog(currentProvider, placement, providerTag);
                        } else {
                            PinkiePie.DianePie();
                        }
                        // Unlike the round robin strategy, the position is not advanced, since the
                        // next call restarts from the front anyway.
                        return true;
                    } else {
                        // No video, let's try to fetch one for next time
                        currentProvider.cache(placement, providerTag, useReward);
                        if (conditions.shouldShowVideoAd(placement)) {
                            // need to notify it failed
                            listener.onVideoAdFail(currentProvider, placement);
                        }
                    }
                }
                currentProvider = nextProvider();
            }
            return false;
        }
    }
}
