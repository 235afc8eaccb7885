/*
 * Runs the introductory-price A/B test and decides which group the user belongs to. init() loads
 * any saved group and records once whether the user is new. getCurrentHypothesis() sorts a group
 * from remote percentages, or reports OFFLINE when remote config is not available, and saves the
 * result with the remote version. canShowIntroductoryPrice() combines the group with a USD check
 * on the weekly subscription, so only the three intro-price groups paying in USD see the offer.
 */
package com.oblalio.colorfy.introductoryprice;

import android.util.Log;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.abtests.ABTest;
import com.oblalio.colorfy.abtests.ABTestData;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.services.AppServices;

public class IntroductoryPriceABTest extends ABTest{

    private ABTestData testData;
    private IntroductoryPriceTestHypothesis hypothesis;
    private boolean resetChecked;

    @Override
    public String getID() {
        return "IntroductoryPrice";
    }

    @Override
    public void init(ABTestData testData, boolean isNewUser) {
        this.testData = testData;
        // -1 means no new-user flag is stored yet, so the first init fixes it and later launches
        // keep the original value.
        if(testData.getNewUser(getID()) == -1){
            testData.setNewUser(getID(), isNewUser);
        }
        hypothesis = (IntroductoryPriceTestHypothesis) testData.loadHypothesis(getID(), IntroductoryPriceTestHypothesis.class);
    }

    public void saveGroup(int version){
        // Clearing the new-user flag on every save stops the new-user branch from sorting this
        // user again. Only a versioned reset can re-sort them.
        testData.setNewUser(getID(), false);
        testData.saveHypothesis(getID(), version, hypothesis);
    }

    @Override
    public IntroductoryPriceTestHypothesis getCurrentHypothesis() {
        // The result is cached in the field; once online, the remote config is read once more
        // per instance, so a versioned reset also re-sorts a saved group.
        if (hypothesis == null || (!resetChecked && AppRemoteConfig.getInstance().isOnline())) {
            AppRemoteConfig appRemoteConfig = AppRemoteConfig.getInstance();

            int hypothesisVersion = testData.getHypothesisVersion(getID());
            int appRemoteConfigVersion = appRemoteConfig.getIntroductoryPriceAbTestVersion();

            // Returns before resetChecked is set, so the first call after going online runs this
            // block again. The saved OFFLINE group is then non-null, so only a versioned reset can
            // replace it.
            if(!appRemoteConfig.isOnline()){
                hypothesis = IntroductoryPriceTestHypothesis.OFFLINE;
                Log.d("ABTest", "" + getID() + " sorted on group " + hypothesis);
                AppAnalytics.getInstance().onABTest(this.getID(), 0, hypothesisVersion);
                saveGroup(appRemoteConfigVersion);
                return hypothesis;
            }

            // Six entries, one per enum constant in declaration order. The OFFLINE position gets 0
            // and remote percentages A to E fill ORIGINAL_BALANCE through INTROPRICE_MONTH1.
            float[] percents = {0.0f,
                                (float) appRemoteConfig.getIntroductoryPriceAbTestPercentA(),
                                (float) appRemoteConfig.getIntroductoryPriceAbTestPercentB(),
                                (float) appRemoteConfig.getIntroductoryPriceAbTestPercentC(),
                                (float) appRemoteConfig.getIntroductoryPriceAbTestPercentD(),
                                (float) appRemoteConfig.getIntroductoryPriceAbTestPercentE()};

            // Set before any sort, so later calls on this instance return the cached group without
            // reading remote config.
            resetChecked = true;
            boolean introductoryPriceAbTestReset = appRemoteConfig.getIntroductoryPriceAbTestReset();

            // A sort happens for new users without a group, or when reset is on and the remote
            // version is above the stored one, e.g. remote 3 against stored 2.
            if ((hypothesis == null && testData.getNewUser(getID()) == 1) ||
                    (introductoryPriceAbTestReset && appRemoteConfigVersion > hypothesisVersion)){
                hypothesis = (IntroductoryPriceTestHypothesis) sortGroup(IntroductoryPriceTestHypothesis.ORIGINAL_BALANCE.ordinal(), percents, IntroductoryPriceTestHypothesis.class, appRemoteConfigVersion);
                Log.d("ABTest", "" + getID() + " sorted on group " + hypothesis);
                saveGroup(appRemoteConfigVersion);
            }

            // Covers an online user who is not new and has no saved group. They get OFFLINE
            // without a save, so a later call may still sort them.
            if(hypothesis == null){
                hypothesis = IntroductoryPriceTestHypothesis.OFFLINE;
                Log.d("ABTest", "" + getID() + " requested before sort. Returning OFFLINE");
            }
        }
        return hypothesis;
    }

    public enum IntroductoryPriceTestHypothesis {
        OFFLINE,
        ORIGINAL_BALANCE,
        ORIGINAL,
        INTROPRICE_WEEK1,
        INTROPRICE_WEEK2,
        INTROPRICE_MONTH1
    }

    public boolean canShowIntroductoryPrice() {
        // The currency comes from the regular weekly SKU for every group, even the monthly intro
        // group. getCurrentHypothesis() returns the cached value after its first call, so calling
        // it three times does not re-sort.
        boolean isUSD = (AppServices.billing().getCurrencyCodeFromSku(ContentManager.getInstance().getSubscriptionSku(ContentManager.SUBSCRIPTION_TYPE.SUBSCRIPTION_WEEK, false)).equals("USD"));
        return isUSD &&
                (getCurrentHypothesis() == IntroductoryPriceABTest.IntroductoryPriceTestHypothesis.INTROPRICE_WEEK1 ||
                        getCurrentHypothesis() == IntroductoryPriceABTest.IntroductoryPriceTestHypothesis.INTROPRICE_WEEK2 ||
                        getCurrentHypothesis() == IntroductoryPriceABTest.IntroductoryPriceTestHypothesis.INTROPRICE_MONTH1
                );
    }
}
