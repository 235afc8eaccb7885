/*
 * Loads and shows Facebook interstitials one ad at a time and relays SDK callbacks to
 * interstitialListener with the most recent tag. fetch returns early while an ad is loading,
 * displaying or already loaded. Otherwise it marks loading and builds a new InterstitialAd on the
 * main thread. The SDK listener clears isLoading on load or error and clears isDisplaying on
 * dismiss. show reports NoShow when no usable ad is loaded. Otherwise it reports a request, marks
 * displaying and posts to the main thread. Only the create and destroy lifecycle hooks do work.
 */
package com.eldatec.libs.ads.networks.facebook;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.PinkiePie;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.eldatec.libs.ads.interstitial.Interstitial;
import com.eldatec.libs.ads.interstitial.InterstitialProvider;
import com.eldatec.libs.core.Logger;

public class FacebookInterstitialAdProvider extends InterstitialProvider<FacebookAdNetwork> implements Interstitial {

    /**
     * Single ad instance read by isAvailable and destroy. It is replaced by each fetch that gets
     * past its guard and by setInterstitialNetwork.
     */
    private InterstitialAd interstitialAd;

    private Activity currentActivity;

    /**
     * Tag of the last accepted fetch or any show. Every callback reports this field, not the tag
     * in force when the request started.
     */
    private String currentTag;

    /**
     * One listener object is attached to every ad this provider creates, so all SDK events update
     * the same flags and tag.
     */
    private InterstitialAdListener adListener = new InterstitialAdListener() {
        @Override
        public void onError(Ad ad, AdError error) {
            // Interstitial ad failed to load
            Logger.log(LOG_TAG, "Facebook Interstitial ad failed to load: " + error.getErrorMessage());
            // Clearing the flag on error lets the next fetch try again instead of returning early.
            isLoading = false;
            interstitialListener.onInterstitialFail(FacebookInterstitialAdProvider.this, currentTag);
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Interstitial ad is loaded and ready to be displayed
            Logger.log(LOG_TAG, "interstitialAdListener.onAdLoaded: " + currentTag);
            isLoading = false;
            // The cache event fires when the ad is loaded; from then on isAvailable is true and
            // further fetches are skipped.
            interstitialListener.onInterstitialCache(FacebookInterstitialAdProvider.this, currentTag);
        }

        @Override
        public void onAdClicked(Ad ad) {
            // Interstitial ad is clicked
            Logger.log(LOG_TAG, "interstitialAdListener.onAdClicked: " + currentTag);
            interstitialListener.onInterstitialClick(FacebookInterstitialAdProvider.this, currentTag);
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            // Interstitial ad impression
            Logger.log(LOG_TAG, "interstitialAdListener.onInterstitialDisplayed: " + currentTag);
            interstitialListener.onInterstitialView(FacebookInterstitialAdProvider.this, currentTag);
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            // Interstitial dismissed callback
            Logger.log(LOG_TAG, "interstitialAdListener.onInterstitialDismissed: " + currentTag);
            // Clearing isDisplaying after dismissal lets fetch load a new ad; until then fetch
            // returns early.
            isDisplaying = false;
            interstitialListener.onInterstitialClose(FacebookInterstitialAdProvider.this, currentTag);
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            // Logged only. The view event sent to listeners comes from onInterstitialDisplayed.
            Logger.log(LOG_TAG, "interstitialAdListener.onLoggingImpression: " + currentTag);
        }
    };

    private boolean isDisplaying = false;
    private boolean isLoading = false;

    public FacebookInterstitialAdProvider(FacebookAdNetwork adNetwork) {
        super(adNetwork);
    }

    @Override
    public void onActivityCreate(Activity activity) {
        if (activity==null){
            throw new IllegalArgumentException("Activity cannot be null!");
        }
        // The activity is stored before init because fetch later uses it as the context for new
        // ads. A fetch before any create passes null.
        this.currentActivity = activity;
        adNetwork.init(activity);
    }

    @Override
    public void onActivityStart() {
        //Nothing to do
    }

    @Override
    public void onActivityResume() {
        //Nothing to do
    }

    @Override
    public void onActivityPause() {
        //Nothing to do
    }

    @Override
    public void onActivityStop() {
        //Nothing to do
    }

    @Override
    public void onActivityDestroy() {
        if(interstitialAd != null){
            // The ad is destroyed but the field is not reset to null.
            interstitialAd.destroy();
        }
    }

    @Override
    public boolean onActivityBackPressed() {
        // Always false; back presses are never passed to the SDK.
        return false;
    }

    @Override
    public void fetch(String tag, String position) {
        // An ignored call leaves currentTag unchanged, so later callbacks still report the tag of
        // the earlier request.
        if(isDisplaying || isLoading || isAvailable(position))
            return;

        currentTag = tag;
        // isLoading is set before posting, so a second fetch that arrives before the runnable runs
        // is dropped.
        isLoading = true;

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The position string is used as the Facebook placement ID. The ad is built on the
                // main looper and replaces any previous instance.
                interstitialAd = new InterstitialAd(currentActivity, position);
                interstitialAd.setAdListener(adListener);
                PinkiePie.DianePie();
            }
        });
    }

    @Override
    public void show(String tag, String position) {
        currentTag = tag;
        // currentTag is updated even when nothing is shown, so later callbacks from an ad that is
        // still loading carry this tag.
        if(!isAvailable(position)){
            interstitialListener.onInterstitialNoShow(this, tag);
            return;
        }

        interstitialListener.onInterstitialRequest(this, currentTag);


        // The flag is set before posting, so a fetch made before the show runs returns early and
        // does not replace the ad about to be shown.
        isDisplaying = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                PinkiePie.DianePieNull();
            }
        });
    }

    @Override
    public boolean isAvailable(String position) {
        // True only when an ad exists, has finished loading and has not been invalidated by the
        // SDK; before any fetch this is false.
        return interstitialAd != null
                && interstitialAd.isAdLoaded()
                && !interstitialAd.isAdInvalidated();
    }


    /**
     * Takes an externally built ad and attaches this provider's listener so its events update the
     * flags. A null argument throws at setAdListener, and isLoading is left unchanged.
     */
    public void setInterstitialNetwork(InterstitialAd network) {
        this.interstitialAd = network;

        this.interstitialAd.setAdListener(adListener);
    }
}
