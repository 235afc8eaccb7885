/*
 * Assigns the user to one of ten remotely weighted ad groups, or to OFFLINE, and answers ad-policy
 * questions from remote arrays indexed by that group. init must run first: it stores the
 * ABTestData, records the new-user flag once, loads any saved group and starts a 5-second timer.
 * getCurrentHypothesis then picks and caches the group lazily and persists it through saveGroup.
 * Every ad query reads its remote array at the group's ordinal, so OFFLINE reads slot 0 and
 * FREEIMAGES_ADS3 reads slot 3.
 */
package com.oblalio.colorfy.ads;

import android.os.Handler;
import android.util.Log;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.abtests.ABTest;
import com.oblalio.colorfy.abtests.ABTestData;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.content.ContentManager;

import java.util.Arrays;
import java.util.List;

public class FreeImages_AdsABTest extends ABTest {

    /**
     * Declaration order is load-bearing: ordinals index the percentage array and every remote
     * per-group array, OFFLINE must stay at ordinal 0, and sorting starts from FREEIMAGES_ADS1's
     * ordinal 1.
     */
    public enum FreeImages_AdsTestHypothesis {
        OFFLINE, FREEIMAGES_ADS1, FREEIMAGES_ADS2, FREEIMAGES_ADS3, FREEIMAGES_ADS4, FREEIMAGES_ADS5, FREEIMAGES_ADS6, FREEIMAGES_ADS7, FREEIMAGES_ADS8, FREEIMAGES_ADS9, FREEIMAGES_ADS10;
    }

    /**
     * Cached group, null until loaded in init or chosen here; once set, getCurrentHypothesis
     * consults remote config only once more per session, when online, to apply a versioned reset.
     */
    private FreeImages_AdsTestHypothesis hypothesis;
    private boolean resetChecked;
    private ABTestData testData;
    /**
     * Becomes true 5 seconds after init, so a device still offline then settles on a saved OFFLINE
     * group instead of waiting indefinitely.
     */
    private boolean delayElapsed;

    @Override
    public FreeImages_AdsTestHypothesis getCurrentHypothesis() {
        if (hypothesis == null || (!resetChecked && AppRemoteConfig.getInstance().isOnline())) {
            AppRemoteConfig remoteData = AppRemoteConfig.getInstance();
            boolean isOnline = remoteData.isOnline();
            // Before remote config is online and before the delay passes, OFFLINE is returned
            // without caching it, so a later call can still sort the user.
            if (isOnline || delayElapsed) {
                int hypothesisVersion = testData.getHypothesisVersion(getID());
                int remoteVersion = remoteData.getFreeImages_AdsAbTestVersion();
                if (isOnline) {
                    resetChecked = true;
                    boolean reset = remoteData.getFreeImages_AdsAbTestReset();
                    // Eleven slots so that index equals ordinal; slot 0 for OFFLINE is fixed at 0
                    // while slots 1 to 10 hold each FREEIMAGES_ADS group's remote share.
                    float[] percentages = new float[11];
                    percentages[0] = 0;
                    percentages[1] = remoteData.getFreeImages_AdsAbTestPercent1();
                    percentages[2] = remoteData.getFreeImages_AdsAbTestPercent2();
                    percentages[3] = remoteData.getFreeImages_AdsAbTestPercent3();
                    percentages[4] = remoteData.getFreeImages_AdsAbTestPercent4();
                    percentages[5] = remoteData.getFreeImages_AdsAbTestPercent5();
                    percentages[6] = remoteData.getFreeImages_AdsAbTestPercent6();
                    percentages[7] = remoteData.getFreeImages_AdsAbTestPercent7();
                    percentages[8] = remoteData.getFreeImages_AdsAbTestPercent8();
                    percentages[9] = remoteData.getFreeImages_AdsAbTestPercent9();
                    percentages[10] = remoteData.getFreeImages_AdsAbTestPercent10();

                    // Sorts when the user is still flagged new (1), which saveGroup clears so it
                    // happens once, or when remote asks for a reset at a newer version: saved 2,
                    // remote 3 and reset true re-sorts, while remote 3 without reset keeps the
                    // stored group.
                    if ((hypothesis == null && testData.getNewUser(getID()) == 1) || (reset && remoteVersion > hypothesisVersion)) {
                        int start = FreeImages_AdsTestHypothesis.FREEIMAGES_ADS1.ordinal();
                        hypothesis = (FreeImages_AdsTestHypothesis) sortGroup(start, percentages, FreeImages_AdsTestHypothesis.class, remoteVersion);
                        Log.d("ABTest", "FreeImages_Ads sorted on group " + hypothesis);
                        saveGroup(remoteVersion);
                    }
                    // An existing user with no saved group and no reset gets OFFLINE for this
                    // session; it is cached here but not saved.
                    if (hypothesis == null) {
                        Log.d("ABTest", "FreeImages_Ads requested before sort. Returning OFFLINE");
                        hypothesis = FreeImages_AdsTestHypothesis.OFFLINE;
                    }
                } else {
                    // Reached only after the delay while offline; OFFLINE is reported to analytics
                    // as group 0 and saved, which also clears the new-user flag, so later online
                    // sessions re-sort only on a versioned reset.
                    hypothesis = FreeImages_AdsTestHypothesis.OFFLINE;
                    Log.d("ABTest", "FreeImages_Ads sorted on group OFFLINE");
                    AppAnalytics.getInstance().onABTest(getID(), 0, hypothesisVersion);
                    saveGroup(remoteVersion);
                }
            }else{
                return FreeImages_AdsTestHypothesis.OFFLINE;
            }
        }
        return hypothesis;
    }

    @Override
    public String getID() {
        return "FreeImages_Ads";
    }

    /**
     * Falls back to 0 when the remote array is missing or too short; ordinal 3 needs a length of
     * at least 4.
     */
    public int getMaxInterstitialsPerSession() {
        int[] remoteData = AppRemoteConfig.getInstance().getFreeImages_AdsMaxInterstitialsPerSession();
        int hypothesisId = getCurrentHypothesis().ordinal();
        if (remoteData == null || remoteData.length <= hypothesisId) {
            return 0;
        }
        return remoteData[hypothesisId];
    }

    public int getMinInterstitialsInterval() {
        int[] remoteData = AppRemoteConfig.getInstance().getFreeImages_AdsMinInterstitialsInterval();
        int hypothesisId = getCurrentHypothesis().ordinal();
        if (remoteData == null || remoteData.length <= hypothesisId) {
            return 0;
        }
        // The remote value is in seconds and is returned in milliseconds: 30 becomes 30000.
        return remoteData[hypothesisId]*1000;
    }

    @Override
    public void init(ABTestData inputTestData, boolean isNewUser) {
        this.testData = inputTestData;
        // -1 means no flag stored yet, so only the first init records isNewUser and later sessions
        // keep it.
        if (inputTestData.getNewUser(getID()) == -1) {
            inputTestData.setNewUser(getID(), isNewUser);
        }
        hypothesis = (FreeImages_AdsTestHypothesis) inputTestData.loadHypothesis(getID(), FreeImages_AdsTestHypothesis.class);
        delayElapsed = false;
        resetChecked = false;
        // A Handler created this way binds to the calling thread's Looper, so init must run on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                delayElapsed = true;
            }
        }, 5000);
    }

    public boolean isAdsEnabled() {
        boolean[] remoteData = AppRemoteConfig.getInstance().getFreeImages_AdsIsAdsEnabled();
        int hypothesisId = getCurrentHypothesis().ordinal();
        boolean result;
        if (remoteData == null || remoteData.length <= hypothesisId) {
            result = false;
        }else{
        	result = remoteData[hypothesisId];
        }
        // Subscribed users always get false, whatever their group's remote setting.
        return !ContentManager.getInstance().isUserSubscribed() && result;
    }

    public boolean isImageFree(String imageName) {
        int hypothesisId = getCurrentHypothesis().ordinal();
        List<String> imgList = Arrays.asList(AppRemoteConfig.getInstance().getFreeImages_AdsFreeImages(hypothesisId));
        // Membership uses exact string equality against the group's list.
        return imgList.contains(imageName);
    }

    public boolean isPlacementHard() {
        boolean[] remoteData = AppRemoteConfig.getInstance().getFreeImages_AdsIsPlacementHard();
        int hypothesisId = getCurrentHypothesis().ordinal();
        if (remoteData == null || remoteData.length <= hypothesisId) {
            return false;
        }
        return remoteData[hypothesisId];
    }

    public boolean isPlacementSoft() {
        boolean[] remoteData = AppRemoteConfig.getInstance().getFreeImages_AdsIsPlacementSoft();
        int hypothesisId = getCurrentHypothesis().ordinal();
        if (remoteData == null || remoteData.length <= hypothesisId) {
            return false;
        }
        return remoteData[hypothesisId];
    }

    /**
     * Clears the new-user flag and stores the current group under remoteVersion, which later reset
     * checks compare against.
     */
    public void saveGroup(int remoteVersion) {
        testData.setNewUser(getID(), false);
        testData.saveHypothesis(getID(), remoteVersion, hypothesis);
    }

}
