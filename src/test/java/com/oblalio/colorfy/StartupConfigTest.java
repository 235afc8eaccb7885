package com.oblalio.colorfy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.eldatec.libs.loopback.RemoteConfigServer;
import com.eldatec.libs.remoteconfig.RemoteConfig;
import com.oblalio.colorfy.abtests.ABTestManager;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.experiment.ExperimentAssignment;
import com.oblalio.colorfy.paywall.PaywallABTest;
import com.oblalio.colorfy.paywall.PaywallFragment;
import com.oblalio.colorfy.services.AppServices;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What MainActivity's start assigns before the screens read it: the stored experiment arm picks the
 * pillar, remote config is fetched from its server, and a new user is sorted into the A/B groups the
 * remote values weigh (in its own class: all of these are kept once per process).
 */
@RunWith(RobolectricTestRunner.class)
public class StartupConfigTest {
    private RemoteConfigServer server;

    @After
    public void stopServer() {
        System.clearProperty(RemoteConfig.URL_PROPERTY);
        server.close();
    }

    @Test
    public void startAssignsTheStoredArmAndTheRemoteWeightedGroups() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        server = new RemoteConfigServer();
        String payload = "{\"IsOnline\":\"true\",\"ABTestPaywallVersion\":3,\"ABTestPaywallPercentA\":0,\"ABTestPaywallPercentC\":100}";
        server.setPayload(payload);
        // The start sorts the paywall group (to show the intro paywall): an earlier fetch's payload is at hand then
        app.getSharedPreferences("com.eldatec.libs.remoteconfig.RemoteConfig", Context.MODE_PRIVATE).edit().putString("payload", payload).commit();
        System.setProperty(RemoteConfig.URL_PROPERTY, server.url() + "config");
        app.getSharedPreferences("sdk_experiment", Context.MODE_PRIVATE).edit().putString("sdk-experiment:production",
                new JSONObject().put("playerId", UserData.getUserId(app)).put("multiArch", false).toString()).commit();

        MainActivity activity = CoreJobsTest.start(null);
        long end = System.currentTimeMillis() + 10_000;
        while (server.queries().isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            CoreJobsTest.idle();
        }

        ExperimentAssignment arm = AppServices.assignment();
        assertEquals(ExperimentAssignment.SOURCE_CM + " " + ExperimentAssignment.REASON_CACHED, arm.source + " " + arm.reason);
        assertTrue(AppServices.billing() instanceof AppBilling);
        assertTrue(AppRemoteConfig.getInstance().isOnline());

        PaywallABTest paywall = (PaywallABTest) ABTestManager.getInstance().getTest(PaywallABTest.class);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.navigation_manager) instanceof PaywallFragment);
        assertFalse(PaywallFragment.shouldShowPaywall(activity, true)); // once
        assertEquals(PaywallABTest.PaywallTestHypothesis.PAYWALL, paywall.getCurrentHypothesis());
        SharedPreferences groups = app.getSharedPreferences("ABTest", Context.MODE_PRIVATE);
        assertEquals(PaywallABTest.PaywallTestHypothesis.PAYWALL.ordinal(), groups.getInt("ABTest_Paywall", -1));
        assertEquals(3, groups.getInt("ABTestV_Paywall", -1));
    }
}
