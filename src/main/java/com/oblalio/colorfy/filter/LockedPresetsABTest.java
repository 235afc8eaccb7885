package com.oblalio.colorfy.filter;

import android.util.Log;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.abtests.ABTest;
import com.oblalio.colorfy.abtests.ABTestData;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.newfilters.FilterApplierInfo;

/**
 * A/B test of locking filter presets for non-subscribers. Only the TEST group gets locked
 * presets: all but "no preset" and the first three (Blue evening, Dream scene, Vintage). The
 * group is kept in ABTestData under "LockedPresets" with the remote config version it was picked
 * under.
 */
public class LockedPresetsABTest extends ABTest {

    public enum LockedPresetsTestHypothesis {
        OFFLINE,
        BALANCE,
        CONTROL,
        TEST
    }

    /** Presets up to this one stay free in the TEST group. */
    private static final FilterApplierInfo.FilterPresetType LAST_FREE_PRESET = FilterApplierInfo.FilterPresetType.kPresetVintage;

    private ABTestData abTestData;
    private LockedPresetsTestHypothesis hypothesis;
    private boolean resetChecked;

    @Override
    public String getID() {
        return "LockedPresets";
    }

    @Override
    public void init(ABTestData abTestData, boolean newUser) {
        this.abTestData = abTestData;
        if (abTestData.getNewUser(getID()) == -1) {
            abTestData.setNewUser(getID(), newUser);
        }
        this.hypothesis = (LockedPresetsTestHypothesis) abTestData.loadHypothesis(getID(), LockedPresetsTestHypothesis.class);
    }

    private void saveGroup(int version) {
        abTestData.setNewUser(getID(), false);
        abTestData.saveHypothesis(getID(), version, hypothesis);
    }

    /**
     * Subscribers never see a lock; nor does anyone outside the TEST group.
     */
    public boolean isFilterLocked(FilterApplierInfo.FilterPresetType preset) {
        if (preset == null || ContentManager.getInstance().isUserSubscribed()) {
            return false;
        }
        return getCurrentHypothesis() == LockedPresetsTestHypothesis.TEST
                && preset.ordinal() > LAST_FREE_PRESET.ordinal();
    }

    @Override
    public LockedPresetsTestHypothesis getCurrentHypothesis() {
        if (hypothesis == null || (!resetChecked && AppRemoteConfig.getInstance().isOnline())) {
            AppRemoteConfig remoteConfig = AppRemoteConfig.getInstance();
            int dataVersion = abTestData.getHypothesisVersion(getID());
            int remoteVersion = remoteConfig.getLockedPresetsAbTestVersion();

            if (!remoteConfig.isOnline()) {
                hypothesis = LockedPresetsTestHypothesis.OFFLINE;
                Log.d("ABTest", "LockedPresets sorted on group " + hypothesis);
                AppAnalytics.getInstance().onABTest(getID(), 0, dataVersion);
                return hypothesis;
            }

            resetChecked = true;
            float[] percentage = new float[4];
            percentage[LockedPresetsTestHypothesis.OFFLINE.ordinal()] = 0.0f;
            percentage[LockedPresetsTestHypothesis.BALANCE.ordinal()] = remoteConfig.getLockedPresetsAbTestPercentBalance();
            percentage[LockedPresetsTestHypothesis.CONTROL.ordinal()] = remoteConfig.getLockedPresetsAbTestPercentControl();
            percentage[LockedPresetsTestHypothesis.TEST.ordinal()] = remoteConfig.getLockedPresetsAbTestPercentTest();

            if (abTestData.getNewUser(getID()) == 1 || (remoteConfig.getLockedPresetsAbTestReset() && remoteVersion > dataVersion)) {
                hypothesis = (LockedPresetsTestHypothesis) sortGroup(LockedPresetsTestHypothesis.BALANCE.ordinal(), percentage, LockedPresetsTestHypothesis.class, remoteVersion);
                Log.d("ABTest", "LockedPresets sorted on group " + hypothesis);
                saveGroup(remoteVersion);
            }

            // Not saved, so a later run can still sort a real group.
            if (hypothesis == null) {
                hypothesis = LockedPresetsTestHypothesis.OFFLINE;
            }
        }
        return hypothesis;
    }
}
