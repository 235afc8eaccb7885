package com.eldatec.libs.ads;

import android.app.Activity;
import android.content.Context;

import com.PinkiePie;
import com.eldatec.libs.ads.banner.BannerConditions;
import com.eldatec.libs.ads.banner.BannerContainerView;
import com.eldatec.libs.ads.banner.BannerEventListener;
import com.eldatec.libs.ads.banner.BannerManager;
import com.eldatec.libs.ads.interstitial.Interstitial;
import com.eldatec.libs.ads.interstitial.InterstitialConditions;
import com.eldatec.libs.ads.interstitial.InterstitialListeners;
import com.eldatec.libs.ads.interstitial.InterstitialManager;
import com.eldatec.libs.ads.network.AdNetwork;
import com.eldatec.libs.ads.network.AdNetworkManager;
import com.eldatec.libs.ads.videoad.VideoAd;
import com.eldatec.libs.ads.videoad.VideoAdConditions;
import com.eldatec.libs.ads.videoad.VideoAdListeners;
import com.eldatec.libs.ads.videoad.VideoAdManager;
import com.eldatec.libs.ads.videoad.VideoAdRewardDialogs;
import com.eldatec.libs.analytics.AnalyticsManager;
import com.eldatec.libs.core.Logger;
import com.eldatec.libs.gdpr.GDPRHelper;
import com.eldatec.libs.gdpr.OnConsentResolvedCallback;
import com.eldatec.libs.remoteconfig.RemoteConfig;
import com.eldatec.libs.remoteconfig.UpdateListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class AdsController {
    public static final String ADSCONFIG_KEY = "TFGAds";
    /**
     * This value is passed as-is to every InterstitialManager this controller creates.
     */
    private static final int INTERSTITIAL_MAX_RETRIES = 2;

    private final boolean debug;

    private boolean enable;
    private Activity activity;
    private GDPRHelper gdprHelper;
    private boolean resumedCalled;
    private boolean startedCalled;
    private boolean createdCalled;
    private Activity previousActivity;

    private BannerManager bannerManager;
    private VideoAdManager videoManager;
    private InterstitialManager interstitialManager;

    private String remoteConfigKey;
    private AdsListener listener;
    private RemoteConfig remoteConfig;
    private AdNetworkManager adNetworkManager;
    private AdsConditions adsConditions;
    private AdsConfig adsConfig;

    private AdsController(List<AdNetwork> bannerNetworks,
                          SwitchingPolicy bannerSwitchingPolicy,
                          List<AdNetwork> interstitialNetworks,
                          SwitchingPolicy interstitialSwitchingPolicy,
                          List<AdNetwork> videoAdNetworks,
                          SwitchingPolicy videoAdSwitchingPolicy,
                          GDPRHelper gdprHelper,
                          RemoteConfig remoteConfig,
                          String remoteConfigKey,
                          AdsConditions adsConditions,
                          AdsListener listener,
                          boolean debug) {
        this.remoteConfig = remoteConfig;
        this.remoteConfigKey = remoteConfigKey;
        this.adNetworkManager = new AdNetworkManager();
        this.adsConditions = adsConditions;
        this.listener = listener;
        this.debug = debug;

        // The controller starts disabled while consent still has to be asked. The lifecycle flags
        // below are recorded even while disabled, so the consent callback can replay the calls
        // that were skipped.
        enable = !gdprHelper.shouldAskForConsent();
        this.gdprHelper = gdprHelper;
        createdCalled = false;
        startedCalled = false;
        resumedCalled = false;
        this.gdprHelper.addOnConsentResolvedCallback(new OnConsentResolvedCallback() {
            @Override
            public void onConsentResolved(GDPRHelper.ConsentStatus status) {
                // Any consent resolution turns a disabled controller on, whatever the status is.
                // If the controller is already enabled, nothing is replayed.
                if (!AdsController.this.enable) {
                    AdsController.this.enable = true;
                    /* Replay the lifecycle calls that were skipped while disabled, on the ui thread */
                    if (AdsController.this.activity != null) {
                        AdsController.this.activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The replay keeps Android's order of create, start and resume,
                                // because the managers expect to be created before they are
                                // started or resumed. Pause and stop are not recorded, and these
                                // flags are only ever set to true here, so a replay after a pause
                                // still calls resume.
                                if (AdsController.this.createdCalled) {
                                    AdsController.this.onActivityCreate(AdsController.this.activity);
                                }
                                if (AdsController.this.startedCalled) {
                                    AdsController.this.onActivityStart();
                                }
                                if (AdsController.this.resumedCalled) {
                                    AdsController.this.onActivityResume();
                                }
                            }
                        });
                    }
                }
            }
        });

        // The listener is registered before the config is read. Its onUpdateFinished calls
        // restart, which does nothing until an activity has been stored.
        this.remoteConfig.registerListener(this.remoteConfigListener);
        // When the remote config already holds a default for this key, that config is used. In
        // that case the networks and policies passed in from the builder are ignored completely.
        if (this.remoteConfig.hasDefaultValue(this.remoteConfigKey)) {
            adsConfig = (AdsConfig) this.remoteConfig.getData(this.remoteConfigKey);
        } else {
            // The provider names follow the priority order produced by the builder's
            // getOrderedList, with the lowest number first.
            adsConfig = new AdsConfig(interstitialSwitchingPolicy, bannerSwitchingPolicy, videoAdSwitchingPolicy, getProviderNames(interstitialNetworks),
                    getProviderNames(bannerNetworks), getProviderNames(videoAdNetworks));
            for (AdNetwork network : bannerNetworks) {
                adsConfig.setProviderSetup(network);
            }

            for (AdNetwork network : interstitialNetworks) {
                adsConfig.setProviderSetup(network);
            }

            for (AdNetwork network : videoAdNetworks) {
                adsConfig.setProviderSetup(network);
            }
            // The config built from the builder becomes the default, so a later call to getData
            // for this key returns it until a remote update replaces it.
            this.remoteConfig.defineDefaultValue(remoteConfigKey, adsConfig);
        }

        // init depends on adsConfig, so it must run after adsConfig has been set by one of the two
        // branches above.
        init();
    }

    private List<String> getProviderNames(List<AdNetwork> networks) {
        List<String> res = new ArrayList<>();
        for (int i = 0; i < networks.size(); i++) {
            res.add(networks.get(i).getProviderName());
        }
        return res;
    }

    /**
     * init runs again on every restart. The banner manager is kept and set up again, so existing
     * banner containers keep their manager. The video and interstitial managers are replaced by
     * new instances.
     */
    private void init () {
        AnalyticsManager analytics = listener.getAnalytics().getAnalyticsManager();
        adNetworkManager.init(adsConfig, analytics, gdprHelper);
        adsConditions.updateAdsConfig(adsConfig);

        /* The banner manager is reused and only set up again if it already exists */
        if (this.bannerManager == null) {
            this.bannerManager = new BannerManager(adNetworkManager.getBannerExtensions(),
                    adsConfig.getBannerSwitchingPolicy(),
                    listener,
                    adsConditions);
        } else {
            this.bannerManager.setup(
                    adNetworkManager.getBannerExtensions(),
                    adsConfig.getBannerSwitchingPolicy(),
                    listener,
                    adsConditions
            );
        }

        videoManager = new VideoAdManager(
                adNetworkManager.getVideoExtensions(),
                adsConfig.getVideoAdSwitchingPolicy(),
                listener,
                adsConditions
        );

        interstitialManager = new InterstitialManager(
                adNetworkManager.getInterstitialExtensions(),
                adsConfig.getInterstitialSwitchingPolicy(),
                INTERSTITIAL_MAX_RETRIES,
                listener, adsConditions);

        // The listener must point at the video manager created by the latest init, otherwise it
        // would keep referring to the replaced one.
        listener.setVideoAdManager(videoManager);
    }

    public boolean areVideoAdsEnabled () {
        return adsConditions.areVideoAdsEnabled();
    }

    /**
     * To be used when something is supposed to show a interstitial, but for any reason we dont want
     * to show the next interstitial call
     */
    public void blockOneTimeAd () {
        Logger.log(this, "Blocking one time ad from now on");
        this.interstitialManager.blockOneTimeAd();
    }

    /**
     * External method to load interstitials
     */
    public void cacheAllInterstitials(String actionName) {
        // While disabled, the cache calls are silent no-ops.
        if (!enable) {
            return;
        }
        try {
            interstitialManager.cacheAllInterstitials(actionName);
        } catch (Exception e) {
            // In debug mode, failures from the managers are rethrown wrapped in a
            // RuntimeException. Otherwise they are only logged, and the call returns normally.
            if (debug) {
                throw new RuntimeException(e);
            }
            Logger.warn(this, e);
        }
    }

    /**
     * Cache an interstitial for the given action
     */
    public void cacheInsterstitial(String actionName) {
        if (!enable) {
            return;
        }
        try {
            interstitialManager.cacheInterstitial(actionName);
        } catch (Exception e) {
            if (debug) {
                throw new RuntimeException(e);
            }
            Logger.warn(this, e);
        }
    }

    /**
     * Cache a video ad for the given {@code actionName}
     * @param actionName the action name to cache the video for
     * @param important whether the ad is cached as important
     */
    public void cacheVideoAds(String actionName, boolean important) {
        if (!enable) {
            return;
        }
        try {
            videoManager.cacheVideoAd(actionName, important);
        } catch (Exception e) {
            if (debug) {
                throw new RuntimeException(e);
            }
            Logger.warn(this, e);
        }
    }

    /**
     * Returns the current ads config
     * @return the current ads config
     */
    public AdsConfig getAdsConfig () {
        return adsConfig;
    }

    /**
     * Check if there is an interstitial available for a given actionName
     * @param actionName the actionName
     * @return true if the controller is enabled and an interstitial is ready to show
     */
    public boolean isInterstitialReadyToShow(String actionName) {
        // enable is checked first, so the manager is not consulted while disabled.
        return enable && interstitialManager.isInterstitialReadyToShow(actionName);
    }


    /**
     * Checks if there is a video ad available
     * @param actionName The actionName to show a video ad for
     * @param checkBlocks whether blocked actions are taken into account
     */
    public boolean isVideoAdReadyToShow(String actionName, boolean checkBlocks) {
        return enable && videoManager.isVideoAdReadyToShow(actionName, checkBlocks);
    }

    /**
     * External method to store an analytics event for a new opportunity to show a ad.
     */
    public void logOpportunityEvent(String actionName, AdType adType) {
        // This is tracked even while the controller is disabled.
        listener.getAnalytics().track(AdsAnalytics.Action.OPPORTUNITY, adType, "any", actionName);
    }

    /**
     * a Special method used to handle the press on the button back
     *
     * @return the interstitial manager's result for the back press, false when disabled
     */
    public boolean onActivityBackPressed() {
        if (!enable) {
            return false;
        }
        return interstitialManager.onActivityBackPressed();
    }

    /**
     * Stores the activity and forwards the creation to the interstitial and video managers
     *
     * @param activity the activity to be used as context for the ad creation
     */
    public void onActivityCreate(Activity activity) {
        // previousActivity keeps the activity that was replaced. If a new activity is created
        // before the old one's destroy arrives, that destroy still has an activity to check
        // against.
        this.previousActivity = this.activity;
        this.activity = activity;
        // This is recorded before the enable check so that consent resolution can replay the
        // create.
        this.createdCalled = true;
        // A null activity is still stored, which clears the current one, but nothing is forwarded.
        // The managers are always called on the UI thread of the given activity.
        if (activity != null && enable) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    interstitialManager.onActivityCreate(activity);
                    videoManager.onActivityCreate(activity);
                }
            });
        }
    }

    /**
     * Forwards the destruction to the interstitial and video managers
     */
    public void onActivityDestroy () {
        if (!enable) {
            return;
        }
        try {
            // The destroy is only forwarded if some activity has been seen. Clearing
            // previousActivity makes the next destroy fall back to the current activity.
            Activity aux = previousActivity == null ? activity : previousActivity;
            if (aux != null) {
                interstitialManager.onActivityDestroy();
                videoManager.onActivityDestroy();
                previousActivity = null;
            }
        } catch (Exception e) {
            if (debug) {
                throw new RuntimeException(e);
            }
            Logger.warn(this, e);
        }
    }

    /**
     * Forwards the pause to the interstitial and video managers
     */
    public void onActivityPause() {
        // Pause is not recorded, so it is never replayed after consent resolves.
        if (!enable) {
            return;
        }
        interstitialManager.onActivityPause();
        videoManager.onActivityPause();
    }

    /**
     * Forwards the resume to the interstitial and video managers
     */
    public void onActivityResume() {
        // This is recorded before the enable check so the resume can be replayed after consent
        // resolves.
        resumedCalled = true;
        if (!enable) {
            return;
        }
        interstitialManager.onActivityResume();
        videoManager.onActivityResume();
    }

    /**
     * Forwards the start to the interstitial and video managers
     */
    public void onActivityStart() {
        // This is recorded before the enable check so the start can be replayed after consent
        // resolves.
        startedCalled = true;
        if (!enable) {
            return;
        }
        interstitialManager.onActivityStart();
        videoManager.onActivityStart();
    }

    /**
     * This method should be called every time an activity goes in background
     */
    public void onActivityStop() {
        if (!enable) {
            return;
        }
        interstitialManager.onActivityStop();
        videoManager.onActivityStop();
    }

    /**
     * This method should be called every time that a fragment is created
     */
    public void onFragmentCreated(Activity context, BannerContainerView container) {
        if (!enable) {
            return;
        }
        bannerManager.createAdView(context, container);
    }

    /**
     * This method should be called every time that a fragment is destroyed
     */
    public void onFragmentDestroy(BannerContainerView container) {
        // Unlike create and resume, banner destroy is not gated by enable. Views created while
        // enabled are therefore still released after the controller is disabled.
        bannerManager.destroyAdView(container);
    }

    /**
     * This method should be called every time that a fragment goes in background
     */
    public void onFragmentPause(BannerContainerView container) {
        // Banner pause is not gated by enable either, matching destroy.
        bannerManager.pauseAdView(container);
    }

    /**
     * This method should be called every time that a fragment goes in foreground
     */
    public void onFragmentResume(final BannerContainerView container) {
        if (!enable) {
            return;
        }
        bannerManager.resumeAdView(container);
    }

    /**
     * Reloads the ads config from the remote config and initializes the managers again on the ui thread
     */
    public void restart() {
        // restart needs a stored activity to reach the UI thread. Without one, the restart is
        // dropped, and the updated config is not read until the next restart.
        final Activity activityAux = activity;
        if (activityAux != null) {
            activityAux.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activityAux != null) {
                        // The old managers are stopped and destroyed before init replaces them.
                        // Both calls respect enable, so while disabled the old managers are not
                        // stopped or destroyed.
                        AdsController.this.onActivityStop();
                        AdsController.this.onActivityDestroy();
                    }

                    // The config is read again from the remote config, which now holds the
                    // downloaded value or the default.
                    adsConfig = (AdsConfig) AdsController.this.remoteConfig.getData(remoteConfigKey);
                    adsConditions.updateAdsConfig(adsConfig);
                    AdsController.this.init();

                    if (activityAux != null) {
                        // Only create and start are replayed on the new managers. Resume is not
                        // called here. onActivityCreate also moves the same activity into
                        // previousActivity.
                        AdsController.this.onActivityCreate(activityAux);
                        AdsController.this.onActivityStart();
                    }
                }
            });
        }
    }

    /**
     * Set if the ads controller is enable
     */
    public void setEnable (boolean enable) {
        // Unlike consent resolution, enabling here does not replay the lifecycle calls that were
        // skipped while disabled.
        this.enable = enable;
    }

    /**
     * Sets the external flag that enables the one time ad
     */
    public void setEnableCrossPromoOpeningOneTimeAd (boolean enable) {
        adsConditions.setOneTimeAdEnabledExternalValue(enable);
    }

    /**
     * Logs the banner request and hands it to PinkiePie
     */
    public void showBanner(boolean show, BannerContainerView container) {
        if (!enable) {
            return;
        }
        Logger.log(this, "Show banner called");
        if (show && adsConfig.isEnabled()) {
        }
        PinkiePie.DianePie();
    }

    /**
     * Call this method to show a Interstitial.
     * @param actionName The name of the action that calls the method
     */
    public AdRequestResult showInterstitial(String actionName) {
        if (!enable) {
            return AdRequestResult.ERROR;
        }
        try {
            Logger.log(this, "Show interstitial called for tag: %s", actionName);
            return interstitialManager.showInterstitial(actionName);
        } catch (Exception e) {
            if (debug) {
                throw new RuntimeException(e);
            }
            Logger.warn(this, e);
            return AdRequestResult.ERROR;
        }
    }

    /**
     * Shows the one time ad
     */
    public void showOneTimeAd () {
        if (!enable) {
            return;
        }
        try {
            Logger.log(this, "Show one time ad called");
            interstitialManager.showOneTimeAd(true);
        } catch (Exception e) {
            if (debug) {
                throw new RuntimeException(e);
            }
            Logger.warn(this, e);
        }
    }

    /**
     * This method should be called any time someone wants to show a video ad. This is the equivalent to the show
     * interstitial method but for video ads, with default values for the other parameters
     *
     * @param actionName the actionName name to get stored ad
     * @return AdRequestResult
     */
    public AdRequestResult showVideoAd(String actionName) {
        if (!enable) {
            return AdRequestResult.ERROR;
        }
        // The defaults are forceCacheIfFail true, no blocked-action check, not on demand, and no
        // reward dialogs.
        return showVideoAd(actionName, true, false, false, null);
    }

    /**
     * This method should be called any time someone wants to show a video ad. This is the equivalent to the show
     * interstitial method but for video ads
     *
     * @param actionName         The actionName name to get stored ad
     * @param forceCacheIfFail   passed on to the video manager
     * @param checkBlockedAction passed on to the video manager
     * @param showOnDemand       passed on to the video manager
     * @param listener           the reward dialogs, may be null
     * @return                   AdRequestResult, the result of the call
     */
    public AdRequestResult showVideoAd(String actionName, boolean forceCacheIfFail, boolean checkBlockedAction,
                                       boolean showOnDemand, VideoAdRewardDialogs listener) {
        if (!enable) {
            return AdRequestResult.ERROR;
        }
        try {
            Logger.log(this, "Show video called for tag: %s", actionName);
            return videoManager.showVideoAd(actionName, forceCacheIfFail, checkBlockedAction, showOnDemand, listener);
        } catch (Exception e) {
            if (debug) {
                throw new RuntimeException(e);
            }
            Logger.warn(this, e);
            return AdRequestResult.ERROR;
        }
    }

    /**
     * This listener is used to get notifications about remote config changes. It will just restart the AdsController if the remote config
     * of the ads is updated
     */
    private UpdateListener remoteConfigListener = new UpdateListener() {
        @Override
        public void onUpdateFailed() {
            Logger.log(AdsController.this, "Remote config download failed");
        }

        @Override
        public void onUpdateFinished() {
            Logger.log(AdsController.this, "Remote config download finished");
            // Every finished download restarts the controller, whether or not the ads key changed.
            AdsController.this.restart();
        }

        @Override
        public void onUpdateStarted() {
            Logger.log(AdsController.this, "Remote config download started");
        }

        @Override
        public void onUpdateUnnecessary() {
            Logger.log(AdsController.this, "Remote config download unnecessary");
        }
    };

    public static class Builder {
        private boolean debug;
        private boolean payingUser;

        private String remoteConfigKey;

        private GDPRHelper gdprHelper;
        private RemoteConfig remoteConfig;
        private AdsAnalytics adsAnalytics;
        private AnalyticsManager analyticsManager;

        private Context context;

        private SwitchingPolicy bannerPolicy;
        private SwitchingPolicy interstitialPolicy;
        private SwitchingPolicy videoAdPolicy;

        private InterstitialListeners interstitialListener;
        private BannerEventListener bannerListener;
        private VideoAdListeners videoAdListener;

        private Map<AdNetwork, Integer> bannerMap;
        private Map<AdNetwork, Integer> interstitialMap;
        private Map<AdNetwork, Integer> videoAdMap;

        private InterstitialConditions defaultInterstitialConditions;
        private VideoAdConditions defaultVideoAdConditions;
        private BannerConditions defaultBannerConditions;

        /**
         * All three policies default to PRIORITY, and all default conditions allow everything.
         * Only the application context is kept, so the builder holds no activity.
         */
        public Builder(Context context, AnalyticsManager analyticsManager, RemoteConfig remoteConfig, GDPRHelper gdprHelper) {
            bannerPolicy = SwitchingPolicy.PRIORITY;
            interstitialPolicy = SwitchingPolicy.PRIORITY;
            videoAdPolicy = SwitchingPolicy.PRIORITY;
            remoteConfigKey = ADSCONFIG_KEY;

            bannerMap = new HashMap<>();
            interstitialMap = new HashMap<>();
            videoAdMap = new HashMap<>();

            defaultInterstitialConditions = new InterstitialConditions() {
                @Override
                public boolean areInterstitialsEnabled(String actionName) {
                    return true;
                }

                @Override
                public boolean isProviderEnabled(Interstitial interstitial) {
                    return true;
                }

                @Override
                public boolean shouldShowInterstitial(String actionName) {
                    return true;
                }
            };

            defaultVideoAdConditions = new VideoAdConditions() {
                @Override
                public boolean areVideoAdsEnabled() {
                    return true;
                }

                @Override
                public boolean isProviderEnabled(VideoAd videoAd) {
                    return true;
                }

                @Override
                public boolean shouldShowVideoAd(String actionName) {
                    return true;
                }
            };

            defaultBannerConditions = new BannerConditions() {
                @Override
                public boolean shouldShowBanner() {
                    return true;
                }
            };
            
            // The nulls are checked after the defaults are assigned. A null argument still fails
            // before any field taken from the arguments is set.
            if (analyticsManager == null || remoteConfig == null || context == null || gdprHelper == null) {
                throw new IllegalStateException("The parameters of this constructor cannot be null");
            }
            this.remoteConfig = remoteConfig;
            this.gdprHelper = gdprHelper;
            this.analyticsManager = analyticsManager;
            this.adsAnalytics = new AdsAnalytics(analyticsManager);
            this.context = context.getApplicationContext();
        }

        /**
         * This builds a list sorted by ascending priority using insertion. For example, {A=2, B=1,
         * C=3} becomes [B, A, C]. The result is empty for an empty map.
         */
        private List<AdNetwork> getOrderedList(Map<AdNetwork, Integer> map) {
            List<AdNetwork> res = new LinkedList<>();
            for (AdNetwork network : map.keySet()) {
                // The keys come from keySet, so get never returns null here and unboxing is safe.
                int value = map.get(network);

                boolean isAdded = false;
                for (int i = 0; i < res.size(); i++) {
                    // Using <= inserts a network ahead of existing networks with the same
                    // priority. Order among equal priorities therefore depends on the HashMap's
                    // iteration order.
                    if (value <= map.get(res.get(i))) {
                        res.add(i, network);
                        isAdded = true;
                        break;
                    }
                }

                if (!isAdded) {
                    res.add(network);
                }
            }
            return res;
        }

        public AdsController build () {
            List<AdNetwork> bannerList = getOrderedList(bannerMap);
            List<AdNetwork> interstitialList = getOrderedList(interstitialMap);
            List<AdNetwork> videoAdList = getOrderedList(videoAdMap);
            // Listeners whose setters were never called are passed as null.
            AdsListener listener = new AdsListener(adsAnalytics, interstitialListener, bannerListener, videoAdListener);
            AdsConditions adsConditions = new AdsConditions(context, analyticsManager,
                    defaultBannerConditions, defaultInterstitialConditions, defaultVideoAdConditions,
                    listener, payingUser);
            // Each call builds a new controller, with its own listener and conditions, from the
            // builder's current state.
            return new AdsController(bannerList, bannerPolicy, interstitialList, interstitialPolicy, videoAdList, videoAdPolicy,
                    gdprHelper, remoteConfig, remoteConfigKey, adsConditions, listener, debug);
        }

        public Builder setBannerConditions(BannerConditions bannerConditions) {
            if (bannerConditions == null) {
                throw new IllegalStateException("Banner Conditions cannot be null");
            }
            defaultBannerConditions = bannerConditions;
            return this;
        }

        public Builder setBannerListener(BannerEventListener listener) {
            if (listener == null) {
                throw new IllegalStateException("Banner listener cannot be null");
            }
            bannerListener = listener;
            return this;
        }

        public Builder setBannerSwitchingPolicy(SwitchingPolicy policy) {
            if (policy == null) {
                throw new IllegalStateException("Banner switching policy cannot be null");
            }
            bannerPolicy = policy;
            return this;
        }

        /**
         * A null key is rejected. The default key is ADSCONFIG_KEY.
         */
        public Builder setCustomRemoteConfigKey(String remoteConfigKey) {
            if (remoteConfigKey == null) {
                throw new NullPointerException();
            }
            this.remoteConfigKey = remoteConfigKey;
            return this;
        }

        /**
         * When set, caught exceptions are rethrown instead of only being logged
         */
        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setInterstitialConditions(InterstitialConditions interstitialConditions) {
            if (interstitialConditions == null) {
                throw new IllegalStateException("Interstitial Conditions cannot be null");
            }
            defaultInterstitialConditions = interstitialConditions;
            return this;
        }

        public Builder setInterstitialListener(InterstitialListeners listener) {
            if (listener == null) {
                throw new IllegalStateException("Interstitial listener cannot be null");
            }
            interstitialListener = listener;
            return this;
        }

        public Builder setInterstitialSwitchingPolicy(SwitchingPolicy policy) {
            if (policy == null) {
                throw new IllegalStateException("Interstitial switching policy cannot be null");
            }
            interstitialPolicy = policy;
            return this;
        }

        public Builder setPayingUser (boolean payingUser) {
            this.payingUser = payingUser;
            return this;
        }

        public Builder setVideoAdConditions (VideoAdConditions conditions) {
            if (conditions == null) {
                throw new IllegalStateException("VideoAd Conditions cannot be null");
            }
            defaultVideoAdConditions = conditions;
            return this;
        }

        public Builder setVideoAdListener(VideoAdListeners listener) {
            if (listener == null) {
                throw new IllegalStateException("VideoAd listener cannot be null");
            }
            videoAdListener = listener;
            return this;
        }

        public Builder setVideoAdSwitchingPolicy(SwitchingPolicy policy) {
            if (policy == null) {
                throw new IllegalStateException("VideoAd switching policy cannot be null");
            }
            videoAdPolicy = policy;
            return this;
        }

        /**
         * The priority must be at least 1, and lower values come first. Adding a network that is
         * already in the map replaces its priority. A null network fails on hasBanner.
         */
        public Builder useBannerNetwork(AdNetwork network, int prio) {
            if (!network.hasBanner()) {
                throw new IllegalStateException("Your network doesnt support banner");
            }
            if (prio < 1) {
                throw new IllegalStateException("Order value cannot be smaller than one");
            }
            bannerMap.put(network, prio);
            return this;
        }

        /**
         * The same rules apply as for banner networks: the priority must be at least 1, and
         * re-adding a network replaces its priority.
         */
        public Builder useInterstitialNetwork(AdNetwork network, int prio) {
            if (!network.hasInterstitial()) {
                throw new IllegalStateException("Your network doesnt support interstitial");
            }
            if (prio < 1) {
                throw new IllegalStateException("Order value cannot be smaller than one");
            }
            interstitialMap.put(network, prio);
            return this;
        }

        /**
         * The same rules apply as for banner networks: the priority must be at least 1, and
         * re-adding a network replaces its priority.
         */
        public Builder useVideoAdNetwork(AdNetwork network, int prio) {
            if (!network.hasVideoAd()) {
                throw new IllegalStateException("Your network doesnt support video ad");
            }
            if (prio < 1) {
                throw new IllegalStateException("Order value cannot be smaller than one");
            }
            videoAdMap.put(network, prio);
            return this;
        }
    }

    /**
     * Types of rotation policy available in the ads module
     */
    public enum SwitchingPolicy {
        PRIORITY,
        ROUND_ROBIN
    }
}
