/*
 * Connects Vungle interstitials to the library's interstitial listener. onActivityCreate
 * initializes the network and stores the activity that show requires. show checks that the
 * configured placement can play and starts it with a play callback that turns start, end and error
 * into view, click, close and fail events. The tag given to show is kept in currentTag and echoed
 * in every callback. The placement arguments callers pass are ignored in favour of the one from
 * the network config.
 */
package com.eldatec.libs.ads.networks.vungle;

import android.app.Activity;
import android.util.Log;

import com.PinkiePie;
import com.eldatec.libs.ads.interstitial.Interstitial;
import com.eldatec.libs.ads.interstitial.InterstitialProvider;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class VungleInterstitialAdProvider extends InterstitialProvider<VungleAdNetwork> implements Interstitial
{
    /**
     * Set by onActivityCreate and never cleared. show does nothing while it is null or finishing.
     */
    private Activity activity;
    /**
     * Starts empty and is replaced by each show's tag before playback.
     */
    private String currentTag = "";
    /**
     * At the end of playback a click, if any, is reported before close. Close is sent whether or
     * not the view completed, and the completed flag is only logged.
     */
    private final PlayAdCallback vunglePlayCallback = new PlayAdCallback()
    {
        @Override
        public void onAdStart(String id)
        {
            Log.v(VungleInterstitialAdProvider.this.LOG_TAG, "vunglePlayCallback.onAdStart");
            VungleInterstitialAdProvider.this.interstitialListener.onInterstitialView(VungleInterstitialAdProvider.this, VungleInterstitialAdProvider.this.currentTag);
        }

        @Override
        public void onAdEnd(String id, boolean completed, boolean isCTAClicked)
        {
            Log.v(VungleInterstitialAdProvider.this.LOG_TAG, "vunglePlayCallback.onAdEnd; wasSuccessFulView=" + completed + ", wasCallToActionClicked=" + isCTAClicked);
            if(isCTAClicked)
                VungleInterstitialAdProvider.this.interstitialListener.onInterstitialClick(VungleInterstitialAdProvider.this, VungleInterstitialAdProvider.this.currentTag);

            VungleInterstitialAdProvider.this.interstitialListener.onInterstitialClose(VungleInterstitialAdProvider.this, VungleInterstitialAdProvider.this.currentTag);
        }

        @Override
        public void onError(String id, VungleException exception)
        {
            // Play errors are logged and reported to the listener as a fail.
            Log.v(VungleInterstitialAdProvider.this.LOG_TAG, "vunglePlayCallback.onError: " + exception.getMessage());
            VungleInterstitialAdProvider.this.interstitialListener.onInterstitialFail(VungleInterstitialAdProvider.this, VungleInterstitialAdProvider.this.currentTag);
        }
    };

    /**
     * Reports a successful load as a cache event and a load error as a fail, both under the
     * current tag.
     */
    private final LoadAdCallback vungleLoadCallback = new LoadAdCallback()
    {
        @Override
        public void onAdLoad(String id)
        {
            Log.v(VungleInterstitialAdProvider.this.LOG_TAG, "vungleLoadCallback.onAdLoad");
            VungleInterstitialAdProvider.this.interstitialListener.onInterstitialCache(VungleInterstitialAdProvider.this, VungleInterstitialAdProvider.this.currentTag);
        }

        @Override
        public void onError(String id, VungleException exception)
        {
            Log.v(VungleInterstitialAdProvider.this.LOG_TAG, "vungleLoadCallback.onError: " + exception.getLocalizedMessage());
            VungleInterstitialAdProvider.this.interstitialListener.onInterstitialFail(VungleInterstitialAdProvider.this, VungleInterstitialAdProvider.this.currentTag);
        }
    };


    public VungleInterstitialAdProvider(VungleAdNetwork adNetwork)
    {
        super(adNetwork);
    }

    /**
     * Both arguments are ignored. With interstitial auto-cache enabled, fetch does nothing at all.
     */
    @Override
    public void fetch(String placement, String tag)
    {
        if(!this.adNetwork.isInterstitialAutoCacheEnabled())
        {
            this.adNetwork.getInterstitialPlacement();
            PinkiePie.DianePie();
        }
    }

    @Override
    public boolean isAvailable(String placementID)
    {
        // Needs both an initialized SDK and a playable configured placement; placementID plays no
        // part.
        return Vungle.isInitialized() && Vungle.canPlayAd(this.adNetwork.getInterstitialPlacement());
    }

    @Override
    public boolean onActivityBackPressed()
    {
        // Always false, so this provider never consumes the back press.
        return false;
    }

    @Override
    public void onActivityCreate(Activity activity)
    {
        // A null activity is rejected before init, so the network is never initialized without
        // one.
        if(activity == null)
            throw new IllegalArgumentException("Activity cannot be null!");

        this.adNetwork.init(activity);
        this.activity = activity;
    }

    /**
     * Lifecycle hooks other than create do nothing. Because the stored activity is not cleared on
     * destroy, show relies on isFinishing to skip a dead activity.
     */
    @Override
    public void onActivityDestroy()
    {}

    @Override
    public void onActivityPause()
    {}

    @Override
    public void onActivityResume()
    {}

    @Override
    public void onActivityStart()
    {}

    @Override
    public void onActivityStop()
    {}

    @Override
    public void show(String tag, String placementID)
    {
        // Returns silently, with no listener event, when there is no usable activity or the SDK is
        // not yet initialized.
        if(this.activity == null || this.activity.isFinishing() || !Vungle.isInitialized())  //not context or not initialized
            return;

        this.currentTag = tag;
        // If the placement cannot play, onInterstitialNoShow is sent. Otherwise the request event
        // comes before playAd, which gets a fresh default AdConfig each time.
        if(!Vungle.canPlayAd(this.adNetwork.getInterstitialPlacement()))
            this.interstitialListener.onInterstitialNoShow(this, this.currentTag);
        else
        {
            this.interstitialListener.onInterstitialRequest(this, this.currentTag);
            Vungle.playAd(this.adNetwork.getInterstitialPlacement(), new AdConfig(), this.vunglePlayCallback);
        }
    }
}
