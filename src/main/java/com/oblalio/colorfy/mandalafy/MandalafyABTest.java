/*
 * Runs the "MandalafyUses" A/B test, which decides how many free Mandalafy uses a non-subscriber
 * gets before being limited. canUse combines subscription status, the current hypothesis and
 * stored usage counts. init loads the stored assignment, and getCurrentHypothesis assigns or
 * reassigns a group from remote-config percentages and saves it with the remote test version.
 */
package com.oblalio.colorfy.mandalafy;

import android.content.Context;

import com.oblalio.colorfy.abtests.ABTest;
import com.oblalio.colorfy.abtests.ABTestData;
import com.oblalio.colorfy.abtests.ABTestManager;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;
import com.oblalio.colorfy.utils.NtpTime;

import java.util.Calendar;
import java.util.Date;

public class MandalafyABTest extends ABTest {
    private ABTestData testData;
    private MandalafyTestHypothesis hypothesis;

    /**
     * The four groups line up in order with the four remote percentages A to D read in
     * getCurrentHypothesis.
     */
    public enum MandalafyTestHypothesis{THREE, SIX, NINE, FREE};

    /**
     * Subscribers and the FREE group always pass. In the other groups, once uses reach 3, 6 or 9,
     * a use is refused only if the last use fell on the same calendar day as now. For example, in
     * THREE with 3 uses the result is true if the last use was yesterday and false if it was
     * earlier today.
     */
    public static boolean canUse( Context context ){
        if( ContentManager.getInstance().isUserSubscribed() ){
            return true;
        }

        if( ABTestManager.getInstance().getTest( MandalafyABTest.class ).getCurrentHypothesis() == MandalafyTestHypothesis.FREE ){
            return true;
        }

        final int uses = SimplePreferencesDataManager.getMandalafyFreeUses( context );
        final long last = SimplePreferencesDataManager.getMandalafyLastUsed( context );

        if( ( ABTestManager.getInstance().getTest( MandalafyABTest.class ).getCurrentHypothesis() == MandalafyTestHypothesis.THREE && uses >= 3 )
        	|| ( ABTestManager.getInstance().getTest( MandalafyABTest.class ).getCurrentHypothesis()  == MandalafyTestHypothesis.SIX && uses >= 6 )
            || ( ABTestManager.getInstance().getTest( MandalafyABTest.class ).getCurrentHypothesis()  == MandalafyTestHypothesis.NINE && uses >= 9 ) ){
            final Calendar calendar = Calendar.getInstance();
            final Calendar lastCalendar = Calendar.getInstance();

            // The current time comes from NtpTime rather than only the device clock, and it is
            // compared by year and day-of-year with the stored last-use time.
            calendar.setTime( NtpTime.nowWithLocalTime() );
            lastCalendar.setTime( new Date( last ) );

            if( calendar.get( Calendar.YEAR ) == lastCalendar.get( Calendar.YEAR ) && calendar.get( Calendar.DAY_OF_YEAR ) == lastCalendar.get( Calendar.DAY_OF_YEAR ) ){
                return false;
            }
        }

        return true;
    }

    @Override
    public String getID() { return "MandalafyUses"; }

    @Override
    public void init(ABTestData data, boolean newUser) {
        testData = data;

        if(data.getNewUser(getID()) == -1) {
            data.setNewUser(getID(), newUser);
        }

        hypothesis = (MandalafyTestHypothesis) testData.loadHypothesis(getID(), MandalafyTestHypothesis.class);
    }

    @Override
    public MandalafyTestHypothesis getCurrentHypothesis() {
        int group, abTestVersion;
        float[] percentages = new float[4];
        AppRemoteConfig remoteConfig = AppRemoteConfig.getInstance();
        abTestVersion = testData.getHypothesisVersion(getID());

        int remoteConfigAbTestVersion = remoteConfig.getMandalafyAbTestVersion();
        boolean reset = remoteConfig.getMandalafyAbTestReset();
        percentages[0] = remoteConfig.getMandalafyAbTestPercentA();
        percentages[1] = remoteConfig.getMandalafyAbTestPercentB();
        percentages[2] = remoteConfig.getMandalafyAbTestPercentC();
        percentages[3] = remoteConfig.getMandalafyAbTestPercentD();

        // A group is drawn when a new user has none yet, or when remote config asks for a reset
        // with a version higher than the saved one. The new-user flag is then cleared so the draw
        // happens only once per version.
        if( (hypothesis == null && testData.getNewUser(getID()) == 1)
                || (reset && remoteConfigAbTestVersion > abTestVersion) ) {
            group = MandalafyTestHypothesis.THREE.ordinal();
            hypothesis = (MandalafyTestHypothesis) sortGroup(group, percentages, MandalafyTestHypothesis.class, remoteConfigAbTestVersion);
            testData.setNewUser(getID(), false);
            testData.saveHypothesis(getID(), remoteConfigAbTestVersion, hypothesis);
        }
        // Users with no saved assignment who were not new when the test started fall back to
        // THREE.
        if( hypothesis == null ) hypothesis = MandalafyTestHypothesis.THREE;
        return hypothesis;
    }
}
