/*
 * Tests a publish the painting through the my-works manager and keep it in a static field. Tests b
 * and c then act on that same painting, and test d adds another author's painting and reads that
 * author's gallery. The app's own actions go through the managers of SocialNetworkManager and are
 * waited for with SocialJobsTest's latch helpers. Another user's actions are sent straight to the
 * server with HttpURLConnection, naming that user in a uid header. Each check looks at both the
 * client's cached data and the server's stored JSON.
 */
package com.oblalio.colorfy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.content.PaintingVersion;
import com.oblalio.colorfy.loopback.SocialServer;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;
import com.oblalio.colorfy.socialnetwork.SocialNetworkManager;
import com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting;
import com.oblalio.colorfy.socialnetwork.socialloves.SocialUsersResponse;
import com.oblalio.colorfy.socialnetwork.socialmyworks.SocialMyWorksManager;
import com.oblalio.colorfy.socialnetwork.socialnotification.SocialNotification;
import com.oblalio.colorfy.socialnetwork.socialnotification.SocialNotificationResponse;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserInfo;
import com.oblalio.colorfy.socialnetwork.socialusergallery.SocialUserGalleryManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Publishing a painting and what others do with it, through the app's social client against the
 * loopback social server: the published painting, its comments, and another user's love reaching
 * the author's notifications and the painting's lovers; one user's profile.
 */
// The published painting is shared by the tests, in name order.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class SocialPublishingTest {
    /**
     * Created on the first setup only, so every test in the class works against the same stored
     * data.
     */
    private static SocialServer server;
    /**
     * Set only by test a. Tests b and c dereference it, so they need a to have run first in the
     * same class run.
     */
    private static SocialPainting published;
    private SocialNetworkManager social;
    private MainActivity activity;

    @Before
    public void startApp() throws Exception {
        if (server == null) {
            server = new SocialServer();
            server.start();
            server.useForApp();
        }
        // A fresh MainActivity for every test. The social singleton is re-read after it starts.
        activity = CoreJobsTest.start(null);
        social = SocialNetworkManager.getInstance();
    }

    @Test
    public void a_publishedPaintingIsStoredWithItsUploadAndListedInMyWorks() throws Exception {
        // A 64×64 solid blue bitmap gives both the version object the post call needs and the JPEG
        // that is uploaded.
        Bitmap art = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        art.eraseColor(Color.BLUE);
        PaintingVersion version = ContentManager.getInstance().createNewMandalafy(art);
        // The JPEG is written at quality 90 to the cache directory, and its file Uri is what gets
        // uploaded.
        File snapshot = new File(activity.getCacheDir(), "snapshot.jpg");
        try (FileOutputStream out = new FileOutputStream(snapshot)) {
            art.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Holds a SocialPainting on success or an Integer status on failure. The assertion prints
        // it, so a failure shows the status code.
        final Object[] outcome = {null};
        CountDownLatch done = new CountDownLatch(1);
        social.getMyWorksManager().postPaintingOnColorfyNetwork(Uri.fromFile(snapshot), version, true, new SocialMyWorksManager.SocialPaintingResponse() {
            @Override
            public void onSuccess(SocialPainting painting) {
                outcome[0] = painting;
                done.countDown();
            }

            @Override
            public void onFailure(int statusCode) {
                outcome[0] = statusCode;
                done.countDown();
            }
        });
        SocialJobsTest.await(done);
        assertTrue(String.valueOf(outcome[0]), outcome[0] instanceof SocialPainting);
        published = (SocialPainting) outcome[0];

        JSONObject stored = server.image(published.getImageId());
        // The stored author id must be this app's user id, which shows the post went out as this
        // user.
        assertEquals(UserData.getUserId(activity), stored.getString("_authorId"));
        // Fetching the stored imageUrl with a 200 answer shows the picture bytes were uploaded,
        // not only the record.
        HttpURLConnection upload = (HttpURLConnection) new URL(stored.getString("imageUrl")).openConnection();
        assertEquals(200, upload.getResponseCode());
        // After publishing, the painting version is linked to the social id in preferences, and
        // the my-works cache returns the same painting for that id.
        assertEquals(published.getImageId(), SimplePreferencesDataManager.getSocialPaintingId(version, activity));
        assertEquals(published, social.getMyWorksManager().mySocialPaintingWithId(published.getImageId()));
    }

    @Test
    public void b_commentIsStoredAndComesBackWithThePainting() throws Exception {
        // The comments screen loads the painting's comments before the user can add one.
        CountDownLatch opened = new CountDownLatch(1);
        // The failure array is a throwaway. Only the countdown matters, and the comment count
        // below shows whether the load worked.
        social.getCommentManager().loadComments(published.getImageId(), SocialJobsTest.counting(opened, new int[1]));
        SocialJobsTest.await(opened);
        assertEquals(0, social.getCommentManager().getComments().size());

        CountDownLatch sent = new CountDownLatch(1);
        social.getCommentManager().commentPainting(published, "Lovely blues", SocialJobsTest.counting(sent, new int[1]));
        SocialJobsTest.await(sent);
        // The server keeps this as the painting's first comment, at index 0.
        assertEquals("Lovely blues", server.image(published.getImageId()).getJSONArray("comments").getJSONObject(0).getString("text"));

        // The comment list is reloaded from the server, not taken from the client's send, so the
        // count of 1 proves a round trip.
        CountDownLatch loaded = new CountDownLatch(1);
        social.getCommentManager().loadComments(published.getImageId(), SocialJobsTest.counting(loaded, new int[1]));
        SocialJobsTest.await(loaded);
        assertEquals(1, social.getCommentManager().getComments().size());
        assertEquals("Lovely blues", social.getCommentManager().getComments().get(0).getText());
    }

    @Test
    public void c_anotherUsersLoveReachesTheAuthorsNotificationsAndTheLovers() throws Exception {
        // This love comes from user "fan-1" through the uid header and not through the app, so it
        // counts as someone else's love on the author's painting.
        HttpURLConnection love = (HttpURLConnection) new URL(server.url() + "/images/" + published.getImageId() + "/loves").openConnection();
        love.setRequestMethod("POST");
        love.setRequestProperty("uid", "fan-1");
        love.setDoOutput(true);
        try (OutputStream out = love.getOutputStream()) {
            out.write(new JSONObject().put("loverName", "Bea").toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(201, love.getResponseCode());

        // noChange and onFailure also count down but add nothing. The size check then catches them
        // as an empty list.
        final List<SocialNotification> notifications = new ArrayList<>();
        CountDownLatch fetched = new CountDownLatch(1);
        social.getNotificationManager().requestRefresh(new SocialNotificationResponse() {
            @Override
            public void onSuccess(List<SocialNotification> list) {
                notifications.addAll(list);
                fetched.countDown();
            }

            @Override
            public void noChange() {
                fetched.countDown();
            }

            @Override
            public void onFailure(int errorCode) {
                fetched.countDown();
            }
        });
        SocialJobsTest.await(fetched);
        assertEquals(1, notifications.size());
        // The notification's actor is the fan, not the author.
        assertEquals("fan-1", notifications.get(0).getActor().getUserId());

        final List<SocialUserInfo> lovers = new ArrayList<>();
        CountDownLatch listed = new CountDownLatch(1);
        // Asks the loves manager for the painting's lovers.
        social.getLovesManager().getLoversList(published.getImageId(), new SocialUsersResponse() {
            @Override
            public void noChange() {
                listed.countDown();
            }

            @Override
            public void onFailure(int errorCode) {
                listed.countDown();
            }

            @Override
            public void onSuccess(List<SocialUserInfo> list) {
                lovers.addAll(list);
                listed.countDown();
            }
        });
        SocialJobsTest.await(listed);
        assertEquals(1, lovers.size());
        // Only checks that a name is present, not its value.
        assertNotNull(lovers.get(0).getSocialName());
        assertEquals("fan-1", lovers.get(0).getUserId());
    }

    @Test
    public void d_oneUsersProfileShowsOnlyThatUsersPaintings() throws Exception {
        // Another author's painting. The only other painting on this class's server belongs to the
        // app's user, so the "artist" gallery should hold exactly this one.
        HttpURLConnection post = (HttpURLConnection) new URL(server.url() + "/images").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(new JSONObject().put("imageUrl", "http://x/a.png").put("authorId", "artist").put("authorName", "Ann")
                    .toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(201, post.getResponseCode());

        // The gallery manager is built directly for user "artist" rather than taken from
        // SocialNetworkManager.
        SocialUserGalleryManager profile = new SocialUserGalleryManager(activity, new SocialUserInfo("artist"));
        CountDownLatch loaded = new CountDownLatch(1);
        // requestRefresh loads that user's first page, and its result is read from
        // profile.mediaArray() below.
        profile.requestRefresh(SocialJobsTest.counting(loaded, new int[1]));
        SocialJobsTest.await(loaded);
        assertEquals(1, profile.mediaArray().size());
        assertEquals("artist", profile.mediaArray().iterator().next().getSocialUserInfo().getUserId());
    }
}
