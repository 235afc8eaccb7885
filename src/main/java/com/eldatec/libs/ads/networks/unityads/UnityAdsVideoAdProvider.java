/*
 * Connects Unity Ads video playback to the library's video-ad listener. The network passes this
 * provider's UnityAdsListener to UnityMonetization.initialize, so SDK events arrive there and
 * become videoListener calls. show stores the tag and reward mode in fields that the listener
 * reads later, so only one request is tracked at a time and each new show overwrites the last.
 * Availability comes from the global UnityAds.isReady rather than from a placement, and cache does
 * nothing.
 */
package com.eldatec.libs.ads.networks.unityads;

import android.app.Activity;
import android.util.Log;

import com.PinkiePie;
import com.eldatec.libs.ads.videoad.VideoAd;
import com.eldatec.libs.ads.videoad.VideoAdProvider;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.IShowAdListener;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class UnityAdsVideoAdProvider extends VideoAdProvider<UnityAdsAdNetwork> implements VideoAd
{
    /** Listener for the Unity Ads show and monetization callbacks **/
    private UnityAdsListener unityAdsListener = new UnityAdsListener();

    private Activity currentActivity = null;
    /**
     * Tag of the latest show, echoed in every listener callback. It stays null until show is first
     * called, so a content-ready event before any show reports a null tag.
     */
    private String current_tag;
    /**
     * Reward mode of the latest show. onAdFinished uses it to choose between the reward/fail pair
     * and the plain finish event.
     */
    private boolean useReward = false;

    public UnityAdsVideoAdProvider(UnityAdsAdNetwork adNetwork)
    {
        super(adNetwork);
    }

    /**
     * Left empty, so cache requests have no effect for this network.
     */
    @Override
    public void cache(String placement, String tag, boolean useReward)
    {}

    /** It is used at configuration time, with UnityAdsAdNetwork, to initialize and get this Unity Ads listener**/
    public IUnityMonetizationListener getUnityAdsListener(){
        return unityAdsListener;
    }

    /**
     * Both arguments are ignored. The result is the SDK-wide readiness, not the readiness of the
     * requested placement.
     */
    @Override
    public boolean isAvailable(String placementId, boolean placementAutocache)
    {
        return UnityAds.isReady();
    }

    @Override
    public void onActivityCreate(Activity activity)
    {
        // Creating the activity triggers network init, and with it initInternal. The listener it
        // fetches already exists, because field initializers run during construction.
        this.adNetwork.init(activity);

        this.currentActivity = activity;
    }

    @Override
    public void onActivityDestroy()
    {
        this.currentActivity = null;
    }

    @Override
    public void onActivityPause()
    {}

    @Override
    public void show(String tag, String placement, boolean useReward)
    {
        // Tag and reward mode are stored first so that callbacks fired during playback report this
        // request.
        this.current_tag = tag;
        this.useReward = useReward;

        // The request event is sent before readiness is known. If the placement is not ready, only
        // a log line follows and no fail or no-show event is sent.
        this.videoListener.onVideoAdRequest(this, tag);

        String myPlacementId = placement;
        // Only content of type SHOW_AD is acted on. Any other type produces no further event.
        if (UnityMonetization.isReady(myPlacementId)) {
            PlacementContent placementContent = UnityMonetization.getPlacementContent(myPlacementId);
            String type = placementContent.getType();
            if (type.equalsIgnoreCase("SHOW_AD")) {

                ShowAdPlacementContent showAd = (ShowAdPlacementContent) placementContent;

                PinkiePie.DianePie();

            }
        }
        else {
            Log.e(LOG_TAG, "This Placement is not ready!");
        }

    }

    /** Private class to manage the Unity Ads callbacks.
     *  All the callbacks execute their corresponding onVideoAd...-stuff in videoListener to warn **/
    private class UnityAdsListener implements IShowAdListener, IUnityMonetizationListener{

        /**
         * Only COMPLETED counts as rewarded. In reward mode a completed ad gives
         * onVideoAdFinishWithReward and any other state gives onVideoAdFail. Outside reward mode
         * onVideoAdFinish gets the flag, so a skipped ad yields finish(tag, false).
         */
        @Override
        public void onAdFinished(String placementId, UnityAds.FinishState finishState) {

            Log.v(UnityAdsVideoAdProvider.this.LOG_TAG, "unityAdsListener.onAdFinished");
            boolean rewarded = false;
            if (finishState == UnityAds.FinishState.COMPLETED) {
                rewarded = true;
            }

            if (UnityAdsVideoAdProvider.this.useReward) {
                if (rewarded)
                {
                    UnityAdsVideoAdProvider.this.videoListener.onVideoAdFinishWithReward(UnityAdsVideoAdProvider.this, UnityAdsVideoAdProvider.this.current_tag);
                } else {
                    UnityAdsVideoAdProvider.this.videoListener.onVideoAdFail(UnityAdsVideoAdProvider.this, UnityAdsVideoAdProvider.this.current_tag);
                }
            } else {
                UnityAdsVideoAdProvider.this.videoListener.onVideoAdFinish(UnityAdsVideoAdProvider.this, UnityAdsVideoAdProvider.this.current_tag, rewarded);
            }
        }

        @Override
        public void onAdStarted(String placementId) {

            Log.v(UnityAdsVideoAdProvider.this.LOG_TAG, "unityAdsListener.onAdStarted");
            UnityAdsVideoAdProvider.this.videoListener.onVideoAdStart(UnityAdsVideoAdProvider.this, UnityAdsVideoAdProvider.this.current_tag);
        }

        /**
         * placementId is not used, so readiness of any placement is reported as a cache event
         * under the latest shown tag.
         */
        @Override
        public void onPlacementContentReady(String placementId, PlacementContent placementContent) {

            Log.v(UnityAdsVideoAdProvider.this.LOG_TAG, "unityAdsListener.onPlacementContentReady");
            UnityAdsVideoAdProvider.this.videoListener.onVideoAdCache(UnityAdsVideoAdProvider.this, UnityAdsVideoAdProvider.this.current_tag);

        }

        /**
         * Only logged, with just the new state appended to the message.
         */
        @Override
        public void onPlacementContentStateChange(String placementId, PlacementContent placementContent, UnityMonetization.PlacementContentState placementContentState, UnityMonetization.PlacementContentState placementContentState1) {

            Log.v(UnityAdsVideoAdProvider.this.LOG_TAG, "unityAdsListener.onPlacementContentStateChange" + placementContentState1);

        }

        /**
         * Service errors are logged without their message and are not forwarded to videoListener.
         */
        @Override
        public void onUnityServicesError(UnityServices.UnityServicesError unityServicesError, String s) {

            Log.v(UnityAdsVideoAdProvider.this.LOG_TAG, "unityAdsListener.onUnityServicesError");

        }
    }
}
