package com.oblalio.colorfy.draw;

import android.content.Context;
import android.util.Log;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.abtests.ABTest;
import com.oblalio.colorfy.abtests.ABTestData;
import com.oblalio.colorfy.abtests.ABTestManager;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;

/**
 * A/B testing helper class for drawing mandalas feature.
 */
public class DrawMandalaABTest extends ABTest {
    private ABTestData abTestData;
    private DrawMandalaTestHypothesis hypothesis;

    /**
     * Ordinals index the percentages array and are sent to analytics, so reordering these values
     * changes both.
     */
    public enum DrawMandalaTestHypothesis {
        OFFLINE, // 0
        BALANCE, // 1
        CONTROL, // 2
        THREE    // 3
    }

    /**
     * Checks if the current user is allowed to access the drawing mandala feature.
     * Drawing mandala feature can be used by subscribed users or by A/B testing users in the
     * THREE group, who are limited to three free uses of this function.
     *
     * @return Whether this feature can be used
     */
    public static boolean canUse(Context context) {
        if (ContentManager.getInstance().isUserSubscribed())
            return true;

        // Unsubscribed users in any other group, OFFLINE included, are always refused.
        if (ABTestManager.getInstance().getTest(DrawMandalaABTest.class).getCurrentHypothesis() != DrawMandalaTestHypothesis.THREE)
            return false;

        int freeUses = SimplePreferencesDataManager.getDrawMandalaFreeUses(context);
        // Each allowed call uses up one free use: stored counts 0, 1 and 2 pass, so the fourth
        // call is refused.
        if (freeUses < 3) {
            SimplePreferencesDataManager.setDrawMandalaFreeUses(freeUses+1, context);
            return true;
        } else {
            return false;
        }
    }

    /**
     * @see ABTest#getID()
     */
    @Override
    public String getID() {
        return "DrawMandalaUses";
    }

    /**
     * @see ABTest#init(ABTestData, boolean)
     */
    @Override
    public void init(ABTestData data, boolean newUser) {
        this.abTestData = data;

        // -1 means this user was never configured, so only the first init records whether they are
        // new.
        if (abTestData.getNewUser("DrawMandalaUses") == -1) { //Never configured for this user
            abTestData.setNewUser("DrawMandalaUses", newUser);
        }

        hypothesis = (DrawMandalaTestHypothesis) abTestData.loadHypothesis("DrawMandalaUses", DrawMandalaTestHypothesis.class);
    }

    /**
     * Stores the current hypothesis for the given version and marks the user as no longer new.
     */
    public void saveGroup(int version) {
        abTestData.setNewUser(getID(), false);
        abTestData.saveHypothesis(getID(), version, hypothesis);
    }

    /**
     * @see  ABTest#getCurrentHypothesis()
     */
    @Override
    public DrawMandalaTestHypothesis getCurrentHypothesis() { //Sort this test if necessary and return it's hypothesis
        // The result is cached in the field, so sorting happens at most once per instance.
        if (hypothesis == null) {
            AppRemoteConfig configs = AppRemoteConfig.getInstance();
            int oldVersion = abTestData.getHypothesisVersion(getID());
            int currentVersion = configs.getDrawMandalaAbTestVersion();

            // Saving while offline also marks the user as not new, so later online runs re-sort
            // only on a reset to a newer version.
            if (!configs.isOnline()) { //We are currently offline
                hypothesis = DrawMandalaTestHypothesis.OFFLINE;
                Log.d("ABTest", "DrawMandalaUses sorted on group OFFLINE");

                AppAnalytics.getInstance().onABTest(getID(), hypothesis.ordinal(), currentVersion);
                saveGroup(currentVersion);
                return hypothesis;
            }

            boolean reset = configs.getDrawMandalaAbTestReset();
            // OFFLINE gets 0 so an online sort never picks it.
            float[] percentages = new float[4];
            percentages[DrawMandalaTestHypothesis.OFFLINE.ordinal()] = 0;
            percentages[DrawMandalaTestHypothesis.BALANCE.ordinal()] = configs.getDrawMandalaAbTestPercentA();
            percentages[DrawMandalaTestHypothesis.CONTROL.ordinal()] = configs.getDrawMandalaAbTestPercentB();
            percentages[DrawMandalaTestHypothesis.THREE.ordinal()] = configs.getDrawMandalaAbTestPercentC();

            if ((hypothesis == null && abTestData.getNewUser(getID()) == 1) || (reset && currentVersion > oldVersion)) { // First sort, or a reset to a newer version
                hypothesis = (DrawMandalaTestHypothesis) sortGroup(DrawMandalaTestHypothesis.BALANCE.ordinal(), percentages, DrawMandalaTestHypothesis.class, currentVersion);
                Log.d("ABTest", "DrawMandalaUses sorted on group " + hypothesis);

                saveGroup(currentVersion);
            }

            // This OFFLINE fallback is not saved, so a later session can still sort.
            if (hypothesis == null) {
                Log.d("ABTest", "DrawMandalaUses requested before sort. Returning OFFLINE");
                hypothesis = DrawMandalaTestHypothesis.OFFLINE;
            }
        }

        return hypothesis;
    }
}
