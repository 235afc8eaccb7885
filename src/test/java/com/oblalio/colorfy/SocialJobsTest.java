/*
 * Every test builds a fresh MainActivity, then drives one of the managers held by
 * SocialNetworkManager and waits for its answer. Each answer comes back through a callback that
 * counts down a CountDownLatch. The test blocks on the latch for at most ten seconds and records
 * any failure code or exception in a one-element array, which the callback can write to. After
 * that it checks the client's cached lists and the JSON the server stored. The server is created
 * and seeded with 25 paintings only in the first test's setup, so later tests see what earlier
 * ones left behind.
 */
package com.oblalio.colorfy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.colorfy.dsa.BannedContentApi.Callbacks.GetBannedContentCallBack;
import com.oblalio.colorfy.dsa.BannedContentApi.Callbacks.ReportContentCallback;
import com.oblalio.colorfy.dsa.BannedContentApi.RequestObjects.ReportRequestBody;
import com.oblalio.colorfy.dsa.BannedContentApi.ResponseObjects.BanData;
import com.oblalio.colorfy.dsa.BannedContentManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.oblalio.colorfy.loopback.SocialServer;
import com.oblalio.colorfy.socialnetwork.FacebookManager;
import com.oblalio.colorfy.socialnetwork.SocialNetworkManager;
import com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialFeedManager;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialUIResponse;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The app's social client, started by MainActivity, against the loopback social server.
 */
// The server and its paintings are shared by the tests: the feed is read before the others change it
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class SocialJobsTest {
    /**
     * Static, so it survives across test instances, because JUnit makes a new instance for each
     * test method. Only the first setup creates it, starts it and points the app at it.
     */
    private static SocialServer server;
    private SocialNetworkManager social;
    private MainActivity activity;

    @Before
    public void startApp() throws Exception {
        // Seeding runs once for the class. A second round would double the paintings and break the
        // counts of 20 and 25 that the feed test expects.
        if (server == null) {
            server = new SocialServer();
            server.start();
            server.useForApp();
            // Twenty-five paintings, all by the same author id. The feed test expects a first page
            // of 20 and a second page holding the remaining 5.
            for (int i = 0; i < 25; i++) {
                post("/images", new JSONObject().put("imageUrl", "http://x/" + i + ".png").put("authorId", "artist").put("authorName", "Ann"));
            }
        }
        AppHost.startProviders();
        // setup() takes the activity through create, start and resume. Idling the main looper then
        // runs whatever it posted during startup, before a test touches the social managers.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        social = SocialNetworkManager.getInstance();
    }

    /**
     * Sends the body as UTF-8 JSON without a uid header. It asserts 201, so a seeding failure
     * stops the test in setup instead of showing up later as wrong counts.
     */
    private static void post(String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The stream is closed before getResponseCode(), which is the call that sends the request
        // and reads the status.
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(201, c.getResponseCode());
    }

    /**
     * Also used by the other social test classes. latch.await returns false on timeout, and that
     * becomes a failure with the message "no answer" instead of a hang.
     */
    static void await(CountDownLatch latch) throws InterruptedException {
        assertTrue("no answer", latch.await(10, TimeUnit.SECONDS));
    }

    /**
     * Turns a latch into a SocialUIResponse. All three outcomes count down, so a failing request
     * releases the test at once. Only onFailure writes failure[0], so it stays 0 after onSuccess
     * or noChange, and the tests read that 0 as no failure.
     */
    static SocialUIResponse counting(final CountDownLatch latch, final int[] failure) {
        return new SocialUIResponse() {
            @Override
            public void onSuccess() {
                latch.countDown();
            }

            @Override
            public void noChange() {
                latch.countDown();
            }

            @Override
            public void onFailure(int code) {
                failure[0] = code;
                latch.countDown();
            }
        };
    }

    /**
     * After the refresh, 20 items are expected. After the next page, 25 items with 25 distinct ids
     * are expected. For example, a second page that repeated one painting would give 25 ids but a
     * set of only 24.
     */
    @Test
    public void feedPagesThroughTheServerWithoutRepeats() throws Exception {
        SocialFeedManager feed = social.getFeedManager();
        int[] failure = {0};
        CountDownLatch first = new CountDownLatch(1);
        feed.requestRefresh(counting(first, failure));
        await(first);
        assertEquals(0, failure[0]);
        assertEquals(20, feed.mediaArray().size());

        CountDownLatch second = new CountDownLatch(1);
        feed.requestMoreSocialFeedWithCallback(counting(second, failure));
        await(second);
        assertEquals(0, failure[0]);
        List<String> ids = new ArrayList<>();
        for (SocialPainting painting : feed.mediaArray()) {
            ids.add(painting.getImageId());
        }
        assertEquals(25, ids.size());
        assertEquals(25, new HashSet<>(ids).size());
    }

    /**
     * The next-page request is started and never waited for. The test only checks that the later
     * refresh succeeds and leaves exactly a first page of 20, not 20 plus the second page.
     */
    @Test
    public void feedRefreshWhileANextPageIsOutStartsOver() throws Exception {
        SocialFeedManager feed = social.getFeedManager();
        int[] failure = {0};
        CountDownLatch loaded = new CountDownLatch(1);
        feed.requestRefresh(counting(loaded, failure));
        await(loaded);

        // This latch is thrown away. It shares the failure array, so a failure from this request
        // would show up in failure[0] only if it arrives before the assertion.
        feed.requestMoreSocialFeedWithCallback(counting(new CountDownLatch(1), failure));
        CountDownLatch refreshed = new CountDownLatch(1);
        feed.requestRefresh(counting(refreshed, failure));
        await(refreshed);
        assertEquals(0, failure[0]);
        assertEquals(20, feed.mediaArray().size());
    }

    @Test
    public void loveThenUnloveReachesTheServerAndThePainting() throws Exception {
        int[] failure = {0};
        CountDownLatch loaded = new CountDownLatch(1);
        social.getFeedManager().requestRefresh(counting(loaded, failure));
        await(loaded);
        // The first painting of a fresh feed. Only this test loves anything here, so it starts
        // with no loves and the count after one toggle is 1.
        SocialPainting painting = social.getFeedManager().mediaArray().iterator().next();
        String uid = UserData.getUserId(social.getContext());

        CountDownLatch loved = new CountDownLatch(1);
        // The success and failure arguments both count down. The assertions that follow tell the
        // two apart.
        social.getThingsILoveManager().toggleLoveForSocialPainting(painting, loved::countDown, loved::countDown);
        await(loved);
        assertTrue(painting.isLovedByCurrentUser());
        assertEquals(1, painting.getTotalNumberOfLoves());
        // Checks the server's own record: one love, and the lovers array holds this app's user id
        // under _loverId.
        JSONObject stored = server.image(painting.getImageId());
        assertEquals(1, stored.getInt("lovesCount"));
        assertEquals(uid, stored.getJSONArray("lovers").getJSONObject(0).getString("_loverId"));

        // Refreshes the Things I Love list. The loved painting must come back as its first item,
        // compared with SocialPainting's equals.
        CountDownLatch lovedPage = new CountDownLatch(1);
        social.getThingsILoveManager().requestRefresh(counting(lovedPage, failure));
        await(lovedPage);
        assertEquals(painting, social.getThingsILoveManager().mediaArray().iterator().next());

        // A second toggle on the same painting object takes the love back, both locally and on the
        // server.
        CountDownLatch unloved = new CountDownLatch(1);
        social.getThingsILoveManager().toggleLoveForSocialPainting(painting, unloved::countDown, unloved::countDown);
        await(unloved);
        assertFalse(painting.isLovedByCurrentUser());
        assertEquals(0, painting.getTotalNumberOfLoves());
        assertEquals(0, server.image(painting.getImageId()).getInt("lovesCount"));
    }

    @Test
    public void reportIsStoredAndBannedContentComesBack() throws Exception {
        final Throwable[] error = {null};
        CountDownLatch reported = new CountDownLatch(1);
        // The last constructor argument is an address-like string, yet the report stored on the
        // server must have no "email" field.
        BannedContentManager.createReport(new ReportRequestBody("artist", "img-1", "spam", "looks copied", "image",
                "v1", "Colorfy Android", "a@b.c"), new ReportContentCallback() {
            @Override
            public void success() {
                reported.countDown();
            }

            @Override
            public void failure(Throwable exception) {
                error[0] = exception;
                reported.countDown();
            }
        });
        await(reported);
        assertEquals(null, error[0]);
        // The newest report is the last one in the server's list.
        JSONObject report = server.reports().get(server.reports().size() - 1);
        assertEquals("img-1", report.getString("reportedContentId"));
        assertEquals("spam", report.getString("reason"));
        assertFalse(report.has("email"));

        String uid = UserData.getUserId(social.getContext());
        // Bans content img-1 for this user on the server. getBannedContent is given null for its
        // list and empty-view arguments, and the callback passes them back alongside the bans.
        // Only the bans are read here.
        server.ban(uid, "img-1", "http://x/1", "image");
        final List<BanData> bans = new ArrayList<>();
        CountDownLatch fetched = new CountDownLatch(1);
        BannedContentManager.getBannedContent(null, null, new GetBannedContentCallBack() {
            @Override
            public void success(RecyclerView list, View empty, List<BanData> bannedContent) {
                bans.addAll(bannedContent);
                fetched.countDown();
            }

            @Override
            public void failure(Throwable exception) {
                error[0] = exception;
                fetched.countDown();
            }
        });
        await(fetched);
        assertEquals(null, error[0]);
        assertEquals(1, bans.size());
        assertEquals("img-1", bans.get(0).id);
    }

    /**
     * Sign-in can't succeed here: Facebook's login screen ends with an error (under Robolectric the
     * INTERNET permission is not granted, so its web login refuses), which comes back through
     * MainActivity's result to the caller's onError, and the user stays signed out.
     */
    @Test
    public void facebookLoginErrorReachesTheCaller() throws Exception {
        // Holds whatever the callback that ran received: a LoginResult, the string "cancel" or a
        // FacebookException. The type check below tells which one ran.
        final Object[] outcome = {null};
        FacebookManager.getInstance().loginFrom(AppAnalytics.Source.FACEBOOKPOPUP, activity, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                outcome[0] = result;
            }

            @Override
            public void onCancel() {
                outcome[0] = "cancel";
            }

            @Override
            public void onError(FacebookException error) {
                outcome[0] = error;
            }
        });
        // Robolectric records the login activity that loginFrom started for a result instead of
        // launching it, so the test builds that FacebookActivity itself from the recorded intent.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        ActivityController<FacebookActivity> login = Robolectric.buildActivity(FacebookActivity.class, started.intent);
        // Without a calling activity the login screen would have nowhere to send its result.
        shadowOf(login.get()).setCallingActivity(activity.getComponentName());
        login.setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The login screen finished on its own, which is what produces a result to hand back.
        assertTrue(login.get().isFinishing());

        // Delivers the login screen's result code and intent to MainActivity the way the system
        // would, which reaches the FacebookManager callback.
        shadowOf(activity).receiveResult(started.intent, shadowOf(login.get()).getResultCode(), shadowOf(login.get()).getResultIntent());
        assertTrue(String.valueOf(outcome[0]), outcome[0] instanceof FacebookException);
        assertFalse(FacebookManager.getInstance().isConnected());
    }
}
