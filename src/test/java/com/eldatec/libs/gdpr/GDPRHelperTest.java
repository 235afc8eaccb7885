/*
 * Chooses the consent region from the JVM default Locale. With France or Germany, GDPRHelper asks
 * for consent. With the US, consent resolves as NotApplicable. The tests record the helper's
 * listener calls and resolved callbacks in order, and one checks that AnalyticsManager posts a
 * UserDataConsent event only once consent is granted. The default Locale is JVM-wide, so it is
 * captured on construction and restored after every test.
 */
package com.eldatec.libs.gdpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.eldatec.libs.analytics.AnalyticsListener;
import com.eldatec.libs.analytics.AnalyticsManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GDPRHelperTest {
    private final Locale original = Locale.getDefault();
    private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();
    private final List<Object> calls = new ArrayList<>();

    @After
    public void restoreLocale() {
        Locale.setDefault(original);
    }

    private GDPRHelper build() {
        // Both listener methods write into one list, so the order of should-ask updates and status
        // updates can be checked together.
        return new GDPRHelper.Builder(activity).addListener(new OnShouldAskForConsentListener() {
            @Override
            public void shouldAskForConsentUpdated(boolean shouldAsk) {
                calls.add(shouldAsk);
            }

            @Override
            public void gdprConsentStatusUpdated(GDPRHelper.ConsentStatus status) {
                calls.add(status);
            }
        }).build();
    }

    @Test
    public void analyticsReportsTheGrantOnly() {
        Locale.setDefault(Locale.FRANCE);
        GDPRHelper helper = build();
        // The analytics manager is built on this helper, so it can react to the helper's consent
        // changes.
        AnalyticsManager analytics = AnalyticsManager.init(activity, helper).finishInit();
        List<String> posted = new ArrayList<>();
        analytics.addListener(new AnalyticsListener() {
            @Override
            public void onEventPosted(String eventName, Map<String, String> params, boolean unique) {
                posted.add(eventName + ":" + params.get("type"));
            }

            @Override
            public void onSessionStarted() {
            }

            @Override
            public void onSessionEnded() {
            }
        });

        // Starting the activity inside the region posts nothing to analytics.
        helper.onActivityStart(activity);
        assertTrue(posted.isEmpty());
        helper.grantConsent();
        // Granting posts exactly one event, UserDataConsent, with type
        // AdvertisingIDForTargetedAds.
        assertEquals(List.of("UserDataConsent:AdvertisingIDForTargetedAds"), posted);
    }

    @Test
    public void outsideTheGdprRegionsConsentResolvesAsNotApplicable() {
        Locale.setDefault(Locale.US);
        GDPRHelper helper = build();
        List<GDPRHelper.ConsentStatus> resolved = new ArrayList<>();
        helper.addOnConsentResolvedCallback(resolved::add);

        // Outside the region, shouldAskForConsent is already false before the activity starts.
        assertFalse(helper.shouldAskForConsent());
        helper.onActivityStart(activity);

        assertEquals(GDPRHelper.ConsentStatus.NotApplicable, helper.getCurrentConsent());
        // Starting the activity resolves consent exactly once.
        assertEquals(1, resolved.size());
    }

    @Test
    public void insideTheGdprRegionsConsentIsAskedUntilGrantedAndTheGrantIsKept() {
        Locale.setDefault(Locale.GERMANY);
        GDPRHelper helper = build();
        List<GDPRHelper.ConsentStatus> resolved = new ArrayList<>();
        helper.addOnConsentResolvedCallback(resolved::add);

        helper.onActivityStart(activity);
        assertTrue(helper.shouldAskForConsent());
        // Inside the region, consent stays unresolved until the user answers.
        assertTrue(resolved.isEmpty());

        helper.grantConsent();
        assertEquals(GDPRHelper.ConsentStatus.Granted, helper.getCurrentConsent());
        // The sequence is: should ask becomes true on start, the status changes to Granted, then
        // should ask becomes false.
        assertEquals(List.of(true, GDPRHelper.ConsentStatus.Granted, false), calls);
        assertEquals(List.of(GDPRHelper.ConsentStatus.Granted), resolved);

        // A second helper built afterwards already reports Granted and does not ask, so the grant
        // outlives the first instance.
        GDPRHelper restarted = build();
        assertFalse(restarted.shouldAskForConsent());
        assertEquals(GDPRHelper.ConsentStatus.Granted, restarted.getCurrentConsent());
    }
}
