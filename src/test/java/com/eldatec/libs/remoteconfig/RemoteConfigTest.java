/*
 * Runs the remote config against a local server and checks how downloaded JSON is merged with the
 * defaults defined in setUp. Each update reports its outcome to the listener, which appends one
 * word per finished, failed or unnecessary update to updates. awaitUpdate polls that list while
 * draining the main looper. The tests cover values converted to the default's type, fallback on
 * values that cannot be converted, a callback refusing the payload, extra query parameters, and
 * skipping a second download inside the update interval.
 */
package com.eldatec.libs.remoteconfig;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.eldatec.libs.loopback.RemoteConfigServer;
import com.eldatec.libs.notifications.NotificationConfig;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    private RemoteConfigServer server;
    private RemoteConfig config;
    private final List<String> updates = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new RemoteConfigServer();
        // Requests reach the local server under the path "config" even though the builder below is
        // given another base URL, so this property takes precedence.
        System.setProperty(RemoteConfig.URL_PROPERTY, server.url() + "config");
        Context context = RuntimeEnvironment.getApplication();
        // A version name with a suffix lets the first test check that only "1.2.3" is sent as
        // game_v.
        shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName()).versionName = "1.2.3-beta";
        config = RemoteConfig.init(context)
                .withUpdateInterval(60_000)
                .withBaseUrl("https://config.example/config")
                .withUpdateListener(new UpdateListener() {
                    @Override public void onUpdateStarted() { }
                    // onUpdateStarted records nothing, so updates gets exactly one entry per
                    // completed update.
                    @Override public void onUpdateFinished() { updates.add("finished"); }
                    @Override public void onUpdateFailed() { updates.add("failed"); }
                    @Override public void onUpdateUnnecessary() { updates.add("unnecessary"); }
                })
                .build();
        config.defineDefaultValue("Count", 2);
        config.defineDefaultValue("Title", "default");
        config.defineDefaultValue("Days", new int[]{1, 3});
        // A structured default: downloaded fields merge into it, so a payload setting only enabled
        // keeps the app name "app".
        config.defineDefaultValue("TFGNotifications", new NotificationConfig().setGcmAppName("app").setEnabled(true));
    }

    @After
    public void tearDown() {
        System.clearProperty(RemoteConfig.URL_PROPERTY);
        server.close();
    }

    @Test
    public void downloadedValuesTakeTheDefaultsTypesAndMergeIntoStructuredDefaults() throws Exception {
        assertEquals(2, (int) config.<Integer>getData("Count"));
        // Count and Days match the defaults' Integer and int array; Title is a number while its
        // default is a String, so it reads back as "7".
        server.setPayload("{\"Count\":5,\"Days\":[2,4,8],\"Title\":7,"
                + "\"TFGNotifications\":{\"enabled\":false}}");
        // The map returned here is added to the download query, where the server sees scope_name.
        config.registerCallback(new UpdateCallback() {
            @Override
            public Map<String, String> retrieveAdditionalParams() {
                return Collections.singletonMap("scope_name", "client-config");
            }
        });

        // The first onStart downloads because no update has happened yet.
        config.onStart();
        awaitUpdate();

        assertEquals(Collections.singletonList("finished"), updates);
        assertEquals(5, (int) config.<Integer>getData("Count"));
        assertEquals("7", config.getData("Title"));
        assertArrayEquals(new int[]{2, 4, 8}, config.getData("Days"));
        NotificationConfig notifications = config.getData("TFGNotifications");
        assertFalse(notifications.isEnabled());
        assertEquals("app", notifications.getGcmAppName());
        assertEquals("client-config", server.queries().get(0).get("scope_name"));
        assertEquals("1.2.3", server.queries().get(0).get("game_v"));

        // Within the update interval nothing is downloaded again
        config.onStart();
        // No download starts, so draining the looper once is enough to deliver the unnecessary
        // outcome.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("unnecessary", updates.get(1));
        assertEquals(1, server.queries().size());
    }

    @Test
    public void aValueOfTheWrongTypeFallsBackToItsDefault() throws Exception {
        // Neither value can become the default's Integer or int array, yet the update still
        // reports finished.
        server.setPayload("{\"Count\":\"many\",\"Days\":\"none\"}");
        config.forceUpdate();
        awaitUpdate();
        assertEquals(Collections.singletonList("finished"), updates);

        assertEquals(2, (int) config.<Integer>getData("Count"));
        assertArrayEquals(new int[]{1, 3}, config.getData("Days"));
    }

    @Test
    public void aRefusedConfigFailsTheUpdateAndKeepsTheOldValues() throws Exception {
        server.setPayload("{\"Count\":9}");
        config.registerCallback(new UpdateCallback() {
            @Override
            public boolean shouldAcceptConfig(JSONObject received) {
                return !received.has("Count");
            }
        });
        config.forceUpdate();
        awaitUpdate();

        assertEquals(Collections.singletonList("failed"), updates);
        assertEquals(2, (int) config.<Integer>getData("Count"));
    }

    private void awaitUpdate() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // Polls every 20 ms for up to 10 seconds, draining the main looper each round because the
        // listener calls are delivered there.
        while (updates.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no update reported", !updates.isEmpty());
    }
}
