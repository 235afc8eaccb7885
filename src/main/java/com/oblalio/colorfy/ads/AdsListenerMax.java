/*
 * Receives AppLovin MAX callbacks for banner, interstitial and rewarded ads and reports each one
 * to the analytics manager as an event carrying ad type, placement and SDK version. Interstitial
 * callbacks are passed on to a weakly held MaxAdListener, and rewards go to a weakly held
 * VideoRewardListener. The ad type comes from the ad's format label, or on a load failure from
 * matching the ad unit id against string resources. Failed interstitial and rewarded loads are
 * retried with exponential backoff, and each counter is reset by the next successful load of that
 * type. The ad objects must be set through the setters, because loads and retries skip
 * PinkiePie.DianePie() while the matching field is null.
 */
package com.oblalio.colorfy.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.PinkiePie;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.utils.NotNullMap;
import com.eldatec.libs.analytics.AnalyticsManager;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AdsListenerMax implements MaxAdViewAdListener, MaxAdListener, MaxRewardedAdListener, MaxAdRevenueListener {

    private static final String TAG = "AdsListenerMax";

    /**
     * Both listeners are held weakly, so the caller must keep its own strong reference or
     * callbacks silently stop reaching it.
     */
    WeakReference<VideoRewardListener> rewardListener;
    WeakReference<MaxAdListener> interstitialListener;

    MaxAdView bannerAd;
    MaxInterstitialAd interstitialAd;
    MaxRewardedAd rewardedAd;
    AnalyticsManager analyticsManager;
    Context context;
    /**
     * Backoff attempt counters, one per retried ad type. Both start at zero, this one by default
     * field initialisation.
     */
    int interstitialRetryCount;
    int rewardedRetryCount = 0;

    /**
     * The analytics manager is fetched once here, so every event goes to the instance that exists
     * at construction time.
     */
    public AdsListenerMax(Context context) {
        this.analyticsManager = AppAnalytics.getInstance().getAnalyticsManager();
        this.context = context;
    }

    /**
     * Adds "Max-" followed by AppLovinSdk.VERSION under the sdkVersion key, so each event records
     * which MAX SDK produced it.
     */
    private void addSdkVersion(NotNullMap param) {
        String adsSDKVersion = "Max-" + AppLovinSdk.VERSION;
        param.put(AdsEventParams.SDK_VERSION.getAdEventParams(), adsSDKVersion);
    }

    /**
     * The delay is 2 to the power of the attempt count, capped at 2^6, in seconds. The first
     * failure waits 2 s, the third waits 8 s, and the sixth and every later one waits 64 s.
     * Banners get no retry here, and an empty or unknown type matches no branch.
     */
    private void scheduleRetry(String adType) {
        // Both sides are lower-cased, so "rewardedVideo" and "rewardedvideo" select the same
        // branch.
        if (adType.toLowerCase(Locale.ROOT).equals(AdsListenerMax.AdType.BANNER.getAdTypeLowerCase())) {
            // nothing
        } else if (adType.toLowerCase(Locale.ROOT).equals(AdType.INTERSTITIAL.getAdTypeLowerCase())) {

            // Increment the retry attempt
            interstitialRetryCount++;

            // Calculate exponential delay (in milliseconds)
            long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, interstitialRetryCount)));

            // Schedule the retry
            new Handler().postDelayed(new Runnable() {
                // new Handler() binds to the Looper of the thread that runs the callback, so the
                // Runnable runs on that thread after the delay.
                @Override
                public void run() {
                    // The field is read when the Runnable fires, not when it is posted, so a
                    // setter called in between is seen and a null ad skips the retry.
                    if (interstitialAd != null) {
                        PinkiePie.DianePie();
                    }
                }
            }, delayMillis);

        } else if (adType.toLowerCase(Locale.ROOT).equals(AdType.REWARDED_VIDEO.getAdTypeLowerCase())) {
            // Increment the retry attempt
            rewardedRetryCount++;

            // Calculate exponential delay (in milliseconds)
            long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, rewardedRetryCount)));

            // Schedule the retry
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (rewardedAd != null) {
                        PinkiePie.DianePie();
                    }
                }
            }, delayMillis);
        }
    }

    /**
     * Maps the MAX format label to this class's type strings. "banner" and "leader" both count as
     * banner, so leaderboards are reported and handled as banners.
     */
    private String getAdTypeFromAd(MaxAd ad) {
        switch (ad.getFormat().getLabel().toLowerCase(Locale.ROOT)) {
            case "banner":
            case "leader":
                return AdType.BANNER.getAdType();
            case "inter":
                return AdType.INTERSTITIAL.getAdType();
            case "rewarded":
                return AdType.REWARDED_VIDEO.getAdType();
            // Any other format gives an empty string. That string matches no branch in
            // scheduleRetry or resetRetryCount, and it is sent as the type in events unchanged.
            default:
                return "";
        }
    }

    /**
     * Called on every successful load, so the next failure of that type starts again from a 2 s
     * delay. Banner and unknown types leave both counters alone.
     */
    private void resetRetryCount(String adType) {
        if (adType.toLowerCase(Locale.ROOT).equals(AdType.INTERSTITIAL.getAdTypeLowerCase())) {
            interstitialRetryCount = 0;
        } else if (adType.toLowerCase(Locale.ROOT).equals(AdType.REWARDED_VIDEO.getAdTypeLowerCase())) {
            rewardedRetryCount = 0;
        }
    }

    public MaxAdListener getInterstitialListener() {
        try {
            // If no listener was ever registered, the field is null and .get() throws a
            // NullPointerException, which is caught here and turned into null. A collected
            // referent also gives null, so callers only need a null check.
            return interstitialListener.get();
        } catch (Exception ex) {
            return null;
        }
    }

    public VideoRewardListener getRewardListener() {
        try {
            return rewardListener.get();
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * A public entry point for the same per-type load that the retry Runnables run, guarded by the
     * same null checks. Banners do nothing here.
     */
    public void loadAd(String adType) {
        if (adType.toLowerCase(Locale.ROOT).equals(AdsListenerMax.AdType.BANNER.getAdTypeLowerCase())) {
            // nothing
        } else if (adType.toLowerCase(Locale.ROOT).equals(AdType.INTERSTITIAL.getAdTypeLowerCase())) {
            if (interstitialAd != null) {
                PinkiePie.DianePie();
            }
        } else if (adType.toLowerCase(Locale.ROOT).equals(AdType.REWARDED_VIDEO.getAdTypeLowerCase())) {
            if (rewardedAd != null) {
                PinkiePie.DianePie();
            }
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        String adType = getAdTypeFromAd(ad);

        // Only interstitial clicks are forwarded. The analytics event below is sent for every ad
        // type.
        if (adType.equals(AdType.INTERSTITIAL.getAdType())) {
            MaxAdListener interstitialListener = getInterstitialListener();
            if (interstitialListener != null) {
                interstitialListener.onAdClicked(ad);
            }
        }
        NotNullMap param = new NotNullMap();
        param.put(AdsEventParams.AD_TYPE.getAdEventParams(), adType);
        param.put(AdsEventParams.PLACAMENT.getAdEventParams(), ad.getPlacement());
        addSdkVersion(param);
        analyticsManager.sendEvent(AdsEventType.VIEW_CLICK.getAdEvent(), param);
        Log.d(TAG, "onAdClicked " + param);
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        Log.d(TAG, "onAdCollapsed " + ad.getPlacement());
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        String adType = getAdTypeFromAd(ad);
        // PinkiePie.DianePie() runs before the type check, so it runs for every format whose
        // display fails.
        PinkiePie.DianePie();

        if (adType.equals(AdType.INTERSTITIAL.getAdType())) {
            MaxAdListener interstitialListener = getInterstitialListener();
            if (interstitialListener != null) {
                interstitialListener.onAdDisplayFailed(ad, error);
            }
        }
        // The MAX error message goes under the error key, which separates these events from
        // onNotReady's "not-ready" failures of the same event type.
        NotNullMap param = new NotNullMap();
        param.put(AdsEventParams.AD_TYPE.getAdEventParams(), adType);
        param.put(AdsEventParams.PLACAMENT.getAdEventParams(), ad.getPlacement());
        param.put(AdsEventParams.ERROR.getAdEventParams(), error.getMessage());
        addSdkVersion(param);
        analyticsManager.sendEvent(AdsEventType.DISPLAY_FAILED.getAdEvent(), param);
        Log.d(TAG, "onAdDisplayFailed " + param);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        String adType = getAdTypeFromAd(ad);
        // Only the interstitial path with a live listener calls PinkiePie.DianePie(). No analytics
        // event is sent for a display.
        if (adType.equals(AdType.INTERSTITIAL.getAdType())) {
            MaxAdListener interstitialListener = getInterstitialListener();
            if (interstitialListener != null) {
                PinkiePie.DianePie();
            }
        }
        Log.d(TAG, "onAdDisplayed ");
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
        Log.d(TAG, "onAdExpanded " + ad.getPlacement());
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        String adType = getAdTypeFromAd(ad);
        // The listener is told about the close first, and PinkiePie.DianePie() then runs for every
        // ad type.
        if (adType.equals(AdType.INTERSTITIAL.getAdType())) {
            MaxAdListener interstitialListener = getInterstitialListener();
            if (interstitialListener != null) {
                interstitialListener.onAdHidden(ad);
            }
        }
        PinkiePie.DianePie();
        Log.d(TAG, "onAdHidden ");
    }

    /**
     * No MaxAd is available on a load failure, so the type is found by comparing the ad unit id
     * with the three ad unit ids stored as string resources.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        NotNullMap param = new NotNullMap();

        // Stays empty when context is null or the id matches none of the three resources. The
        // failure is then still reported, but nothing is forwarded and no retry is scheduled.
        String adType = "";
        if (context != null) {
            if (adUnitId.equals(context.getString(R.string.maxBannerAdUnitId))) {
                adType = AdType.BANNER.getAdType();
            } else if (adUnitId.equals(context.getString(R.string.maxInterstitialAdUnitId))) {
                adType = AdType.INTERSTITIAL.getAdType();
            } else if (adUnitId.equals(context.getString(R.string.maxRewardedAdUnitId))) {
                adType = AdType.REWARDED_VIDEO.getAdType();
            }
        }

        // Forwarding happens before the retry is scheduled, so the listener sees the failure even
        // though a reload is already pending.
        if (adType.equals(AdType.INTERSTITIAL.getAdType())) {
            MaxAdListener interstitialListener = getInterstitialListener();
            if (interstitialListener != null) {
                interstitialListener.onAdLoadFailed(adUnitId, error);
            }
        }

        // delayed retry
        scheduleRetry(adType);

        // Unlike the other events, the cache-fail event has no placement, because only the ad unit
        // id is known.
        param.put(AdsEventParams.AD_TYPE.getAdEventParams(), adType);
        addSdkVersion(param);
        analyticsManager.sendEvent(AdsEventType.CACHE_FAIL.getAdEvent(), param);
        Log.d(TAG, "onAdLoadFailed " + param);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        String adType = getAdTypeFromAd(ad);

        // Resetting before anything else means a success always clears the backoff, even if the
        // listener lookup below returns null.
        resetRetryCount(adType);
        if (adType.equals(AdType.INTERSTITIAL.getAdType())) {
            MaxAdListener interstitialListener = getInterstitialListener();
            if (interstitialListener != null) {
                PinkiePie.DianePie();
            }
        }

        NotNullMap param = new NotNullMap();
        param.put(AdsEventParams.AD_TYPE.getAdEventParams(), adType);
        param.put(AdsEventParams.PLACAMENT.getAdEventParams(), ad.getPlacement());
        addSdkVersion(param);
        analyticsManager.sendEvent(AdsEventType.CACHE_SUCCESS.getAdEvent(), param);
        Log.d(TAG, "onAdLoaded " + param);
    }

    /**
     * Revenue callbacks are reported under the view-start event type, carrying network, ad unit,
     * placements and revenue.
     */
    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        String adType = getAdTypeFromAd(ad);
        NotNullMap param = new NotNullMap();
        param.put(AdsEventParams.AD_TYPE.getAdEventParams(), adType);
        param.put(AdsEventParams.AD_NETWORK.getAdEventParams(), ad.getNetworkName());
        param.put(AdsEventParams.AD_UNIT.getAdEventParams(), ad.getAdUnitId());
        param.put(AdsEventParams.PLACAMENT.getAdEventParams(), ad.getPlacement());
        param.put(AdsEventParams.PROVIDER_PLACEMENT.getAdEventParams(), ad.getNetworkPlacement());
        // The revenue is turned into a string with String.valueOf, so it is sent as text.
        param.put(AdsEventParams.REVENUE.getAdEventParams(), String.valueOf(ad.getRevenue()));
        addSdkVersion(param);
        analyticsManager.sendEvent(AdsEventType.VIEW_START.getAdEvent(), param);
        Log.d(TAG, "onAdRevenuePaid " + param);
    }

    /**
     * Called by outside code when an ad was asked for but none was ready. It logs a display-failed
     * event with the fixed error "not-ready" and writes no log line.
     */
    public void onNotReady(String adType, String placement) {
        NotNullMap param = new NotNullMap();
        param.put(AdsEventParams.AD_TYPE.getAdEventParams(), adType);
        param.put(AdsEventParams.PLACAMENT.getAdEventParams(), placement);
        param.put(AdsEventParams.ERROR.getAdEventParams(), "not-ready");
        addSdkVersion(param);
        analyticsManager.sendEvent(AdsEventType.DISPLAY_FAILED.getAdEvent(), param);

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    /**
     * The reward listener gets only the placement. Reward label and amount are sent only in the
     * analytics event below.
     */
    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        VideoRewardListener rewardListener = getRewardListener();
        if (rewardListener != null) {
            rewardListener.reward(ad.getPlacement());
        }

        NotNullMap param = new NotNullMap();
        // The type is taken from the ad's format, so a rewarded ad is normally reported as
        // "rewardedVideo".
        param.put(AdsEventParams.AD_TYPE.getAdEventParams(), getAdTypeFromAd(ad));
        param.put(AdsEventParams.PLACAMENT.getAdEventParams(), ad.getPlacement());
        param.put(AdsEventParams.REWARD_NAME.getAdEventParams(), reward.getLabel());
        param.put(AdsEventParams.REWARD_AMOUNT.getAdEventParams(), String.valueOf(reward.getAmount()));
        addSdkVersion(param);
        analyticsManager.sendEvent(AdsEventType.VIEW_REWARD.getAdEvent(), param);
        Log.d(TAG, "onUserRewarded " + param);
    }

    /**
     * Records that a placement could have shown an ad. The flag chooses interstitial or
     * rewarded-video type and the matching ad unit id, and the ad unit is left out when context is
     * null.
     */
    public void onViewOpportunity(String placement, boolean interstitial) {
        NotNullMap param = new NotNullMap();
        if (interstitial) {
            param.put(AdsEventParams.AD_TYPE.getAdEventParams(), AdType.INTERSTITIAL.getAdType());
            if (context != null) {
                param.put(AdsEventParams.AD_UNIT.getAdEventParams(), context.getString(R.string.maxInterstitialAdUnitId));
            }
        } else {
            param.put(AdsEventParams.AD_TYPE.getAdEventParams(), AdType.REWARDED_VIDEO.getAdType());
            if (context != null) {
                param.put(AdsEventParams.AD_UNIT.getAdEventParams(), context.getString(R.string.maxRewardedAdUnitId));
            }
        }
        param.put(AdsEventParams.PLACAMENT.getAdEventParams(), placement);
        addSdkVersion(param);
        analyticsManager.sendEvent(AdsEventType.VIEW_OPPORTUNITY.getAdEvent(), param);
    }

    /**
     * Replaces any earlier registration. Only one interstitial listener is held at a time.
     */
    public void registerInterstitialListener(MaxAdListener listener) {
        interstitialListener = new WeakReference<>(listener);
    }

    /**
     * Replaces any earlier registration. Only one reward listener is held at a time.
     */
    public void registerVideoRewardListener(VideoRewardListener listener) {
        rewardListener = new WeakReference<>(listener);
    }

    /**
     * The banner view is stored, but no method here reads it.
     */
    public void setBannerAd(MaxAdView bannerAd) {
        this.bannerAd = bannerAd;
    }

    /**
     * Required before interstitial loads or retries do anything. Passing null turns them off.
     */
    public void setInstertitialAd(MaxInterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    /**
     * Required before rewarded loads or retries do anything. Passing null turns them off.
     */
    public void setRewardedAd(MaxRewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    /**
     * The key names used in the analytics event maps. Only some of them are filled in by this
     * class.
     */
    public enum AdsEventParams {
        AB("ab"),
        AD_NETWORK("provider"),
        AD_TYPE("type"),
        AD_UNIT("provider_placement_id"),
        ADS_TIMESTAMP("adsTimestamp"),
        CONNECTION_TYPE("connectionType"),
        COUNTRY("country"),
        ERROR("error"),
        LIFETIME_REVENUE("lifetimeRevenue"),
        IS_RTB("isRTB"),
        /**
         * The constant's name is spelled this way, and the key it produces is "placement".
         */
        PLACAMENT("placement"),
        PROVIDER_PLACEMENT("provider_placement"),
        PRECISION("precision"),
        REVENUE("revenue"),
        REWARD_AMOUNT("rewardAmount"),
        REWARD_NAME("rewardName"),
        SDK_PROVIDER("sdkProvider"),
        SDK_VERSION("sdkVersion");

        private final String value;

        AdsEventParams(String value) {
            this.value = value;
        }

        public String getAdEventParams() {
            return value;
        }
    }

    /**
     * The analytics event names. Each callback above picks one, and CACHE_REQUEST and VIEW_CLOSE
     * are not sent from this class.
     */
    public enum AdsEventType {
        CACHE_REQUEST("ads:cache-request"),
        CACHE_FAIL("ads:cache-fail"),
        CACHE_SUCCESS("ads:cache-success"),
        DISPLAY_FAILED("ads:display-failed"),
        VIEW_CLICK("ads:view-click"),
        VIEW_CLOSE("ads:view-close"),
        VIEW_REWARD("ads:view-reward"),
        VIEW_START("ads:view-start"),
        VIEW_OPPORTUNITY("ads:view-opportunity");

        private final String value;

        AdsEventType(String value) {
            this.value = value;
        }

        public String getAdEvent() {
            return value;
        }
    }

    /**
     * Type strings sent in events and compared in the retry logic. getAdType gives the exact-case
     * form that getAdTypeFromAd returns.
     */
    public enum AdType {
        REWARDED_VIDEO("rewardedVideo"),
        INTERSTITIAL("interstitial"),
        BANNER("banner");

        private final String value;

        AdType(String value) {
            this.value = value;
        }

        public String getAdType() {
            return value;
        }

        /**
         * Gives "rewardedvideo" for REWARDED_VIDEO, which lets the string matching in loadAd,
         * scheduleRetry and resetRetryCount ignore case.
         */
        public String getAdTypeLowerCase() {
            return value.toLowerCase(Locale.ROOT);
        }
    }

}
