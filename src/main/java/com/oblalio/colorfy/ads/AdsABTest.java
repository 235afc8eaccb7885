/*
 * Decides which ads group of the "NewAdsRefactor" test applies to this device and gates the daily
 * image offer on that group. init stores the new-user flag only if none was set, loads any saved
 * group and starts a five-second timer. getCurrentHypothesis answers OFFLINE while remote config
 * is offline and the timer runs, and saves OFFLINE once the timer has run out offline. Once
 * online, it sorts a new user, or re-sorts anyone on a reset with a higher version. Ads are on
 * only in the ADS group.
 */
package com.oblalio.colorfy.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.abtests.ABTest;
import com.oblalio.colorfy.abtests.ABTestData;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;
import com.oblalio.colorfy.utils.NtpTime;

import java.util.Calendar;
import java.util.Date;

public class AdsABTest extends ABTest {
    /**
     * OFFLINE is ordinal 0 and always gets a 0 percentage, so sortGroup never draws it.
     */
    public static enum AdsTestHypothesis {
        OFFLINE,
        DEFAULT_BALANCE,
        DEFAULT,
        ADS
	}
    private ABTestData data;
    private AdsTestHypothesis hypothesis;
    private boolean resetChecked;
    private boolean delayPassed;

    @Override
    public void init(ABTestData data, boolean newUser) {
        this.data = data;

        if(data.getNewUser("NewAdsRefactor")==-1) {
            data.setNewUser("NewAdsRefactor", newUser);
        }

        this.hypothesis = (AdsTestHypothesis) data.loadHypothesis("NewAdsRefactor", AdsTestHypothesis.class);
        this.delayPassed = false;
        // new Handler() binds to the calling thread's Looper, so init must run on a thread that
        // has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                delayPassed = true;
            }
        }, 5000);
    }

    @Override
    public String getID() {
        return "NewAdsRefactor";
    }

    @Override
    public AdsTestHypothesis getCurrentHypothesis() {
        // Re-evaluates when no group is known, or on the first call in this instance that sees
        // config online; otherwise it returns the cached group.
        if(hypothesis==null || (!resetChecked && AppRemoteConfig.getInstance().isOnline())) {
            AppRemoteConfig config = AppRemoteConfig.getInstance();
            boolean online = config.isOnline();

            if(!online && !delayPassed) {
                return AdsTestHypothesis.OFFLINE;
            }

            int oldVersion = data.getHypothesisVersion(getID());
            int newVersion = config.getAdsAbTestVersion();

            // After the delay, an offline user is fixed in OFFLINE and marked not new, so a later
            // online call re-sorts them only through a reset above the saved version.
            if(!online) {
                hypothesis = AdsTestHypothesis.OFFLINE;
                Log.d("ABTest", "NewAdsRefactor sorted on group OFFLINE");
                AppAnalytics.getInstance().onABTest(getID(), 0, oldVersion);
                saveGroup(newVersion);
                return hypothesis;
            }

            resetChecked = true;
            boolean reset = config.getAdsAbTestReset();

            // For example, A=10, B=20, C=30 leave 40 unassigned: a draw of 70 falls through every
            // slot (70, 60, 40 and then 10 left) and lands in DEFAULT_BALANCE.
            float[] groupPercentage = new float[]{
                    0,
                    config.getAdsAbTestPercentA(),
                    config.getAdsAbTestPercentB(),
                    config.getAdsAbTestPercentC()
            };

            // Sorts users still flagged new, or any user when a reset is requested for a higher
            // version (checked once per session, so a saved group is re-sorted too).
            if (((hypothesis==null) && (data.getNewUser(getID()) == ABTestData.NEWUSER_NEW)) || (reset && (newVersion > oldVersion))) {
                hypothesis = (AdsTestHypothesis) sortGroup(AdsTestHypothesis.DEFAULT_BALANCE.ordinal(), groupPercentage, AdsTestHypothesis.class, newVersion);

                Log.d("ABTest", "NewAdsRefactor sorted on group " + hypothesis);
                saveGroup(newVersion);
            }

            // Here the user is online but neither new nor reset, with nothing saved: OFFLINE is
            // cached in memory only, so a later instance can still load or sort.
            if(hypothesis==null) {
                Log.d("ABTest", "NewAdsRefactor requested before sort. Returning OFFLINE");
                hypothesis = AdsTestHypothesis.OFFLINE;
            }
        }

        return hypothesis;
    }

    /**
     * The reset check compares against the version saved here.
     */
    public void saveGroup(int version) {
        data.setNewUser(getID(), false);
        data.saveHypothesis(getID(), version, hypothesis);
    }

    public boolean isAdsEnabled() {
        return getCurrentHypothesis()==AdsTestHypothesis.ADS;
    }

    public void dailyImageAccepted(Context context) {
        long tomorrowTimestamp = tomorrowMidnight();

        SimplePreferencesDataManager.setDailyImageLastSeen(tomorrowTimestamp, context);
    }

    /**
     * Gives local midnight at the start of the next day; any moment on the 4th yields 00:00:00.000
     * on the 5th.
     */
    public long tomorrowMidnight() {
        Calendar tomorrowMidnight = Calendar.getInstance();
        tomorrowMidnight.add(Calendar.DATE, 1);
        tomorrowMidnight.set(Calendar.HOUR_OF_DAY, 0);
        tomorrowMidnight.set(Calendar.MINUTE, 0);
        tomorrowMidnight.set(Calendar.SECOND, 0);
        tomorrowMidnight.set(Calendar.MILLISECOND, 0);

        return tomorrowMidnight.getTimeInMillis();
    }

    public boolean canShowDailyImage(Context context) {
        long lastDailyImageSeen = SimplePreferencesDataManager.getDailyImageLastSeen(context);
        Date dateNow = AppRemoteConfig.getInstance().useLocalTimeOnDailyImageOffer() ? new Date() : NtpTime.nowTimezoned();

        // 1800000 ms is thirty minutes. Since dailyImageAccepted stores the next midnight, the
        // difference stays negative until 00:30 the following day, and a null time gives false.
        boolean moreThanHalfHourPassed = dateNow != null && (dateNow.getTime() - lastDailyImageSeen) > 1800000;

        return isAdsEnabled() && moreThanHalfHourPassed;
    }
}
