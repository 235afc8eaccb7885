package com.oblalio.colorfy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.colorfy.UI.CommentFragmentCallback;
import com.oblalio.colorfy.UI.LovesDialog;
import com.oblalio.colorfy.UI.LovesFragmentCallback;
import com.oblalio.colorfy.UI.SocialNetworkCommentsFragment;
import com.oblalio.colorfy.UI3.MenuFragment3;
import com.oblalio.colorfy.UI3.SocialNetworkLovedFragment3;
import com.oblalio.colorfy.UI3.SocialNetworkSingleImageFragment3;
import com.oblalio.colorfy.UI3.SocialNotificationsFragment3;
import com.oblalio.colorfy.debug.DebugRcOverrides;
import com.oblalio.colorfy.loopback.SocialServer;
import com.oblalio.colorfy.socialnetwork.SocialNetworkManager;
import com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserInfo;
import com.oblalio.colorfy.views.FacebookDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The social screens, each opened as the app opens it, showing what the loopback social server holds.
 * Cards of paintings are counted before they are laid out: their love animation (a GIF view) needs a
 * native library the test JVM cannot load.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialScreensTest {
    private static SocialServer server;
    private MainActivity activity;
    private String uid;

    @Before
    public void startApp() throws Exception {
        if (server == null) {
            server = new SocialServer();
            server.start();
            server.useForApp();
        }
        activity = CoreJobsTest.start(null);
        uid = UserData.getUserId(activity);
    }

    private static JSONObject send(String path, String uid, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        if (uid != null) {
            c.setRequestProperty("uid", uid);
        }
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(201, c.getResponseCode());
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static String painting(String author) throws Exception {
        return send("/images", null, new JSONObject().put("imageUrl", "http://x/p.png").put("authorId", author).put("authorName", "Ann")).getString("id");
    }

    /** The painting as the feed shows it. */
    private static SocialPainting fromFeed(String id) throws Exception {
        CountDownLatch loaded = new CountDownLatch(1);
        SocialNetworkManager.getInstance().getFeedManager().requestRefresh(SocialJobsTest.counting(loaded, new int[1]));
        SocialJobsTest.await(loaded);
        for (SocialPainting p : SocialNetworkManager.getInstance().getFeedManager().mediaArray()) {
            if (p.getImageId().equals(id)) {
                return p;
            }
        }
        throw new AssertionError("not in the feed: " + id);
    }

    private static void withoutFacebook(boolean off) {
        RuntimeEnvironment.getApplication().getSharedPreferences(DebugRcOverrides.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putBoolean("disableFacebookIntegration", off).commit();
    }

    /** Waits for the screen's answer from the server, then runs what it posted to the main thread. */
    private static void settle() throws Exception {
        Thread.sleep(500);
        CoreJobsTest.idle();
    }

    private Fragment dialog() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.dialog_container);
    }

    @Test
    public void commentsListTheStoredOnesAndSendAddsOne() throws Exception {
        String id = painting("artist");
        send("/images/" + id + "/comments", "fan-1", new JSONObject().put("text", "Nice").put("commenterName", "Bea"));
        withoutFacebook(true);
        DialogsManager.showComment(fromFeed(id), new CommentFragmentCallback() {
            @Override
            public void onCommentsLoaded() {
            }

            @Override
            public void onProfileClicked(SocialUserInfo user) {
            }
        });
        settle();
        assertTrue(String.valueOf(dialog()), dialog() instanceof SocialNetworkCommentsFragment);
        ListView list = dialog().getView().findViewById(R.id.commentsListView);
        assertEquals(1, list.getAdapter().getCount());

        ((EditText) dialog().getView().findViewById(R.id.sn_comments_et)).setText("Lovely blues");
        dialog().getView().findViewById(R.id.sn_comments_send_button).performClick();
        settle();
        assertEquals("Lovely blues", server.image(id).getJSONArray("comments").getJSONObject(1).getString("text"));
        assertEquals(uid, server.image(id).getJSONArray("comments").getJSONObject(1).getString("_commenterId"));
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void lovesListTheLoversAndANameOpensTheProfile() throws Exception {
        String id = painting("artist");
        send("/images/" + id + "/loves", "fan-1", new JSONObject().put("loverName", "Bea"));
        withoutFacebook(true);
        final SocialUserInfo[] profile = {null};
        DialogsManager.showLoves(fromFeed(id), new LovesFragmentCallback() {
            @Override
            public void onLovesLoaded(List<SocialUserInfo> loves, int all) {
            }

            @Override
            public void onLogin() {
            }

            @Override
            public void onProfileClicked(SocialUserInfo user) {
                profile[0] = user;
            }
        });
        settle();
        assertTrue(String.valueOf(dialog()), dialog() instanceof LovesDialog);
        ListView list = dialog().getView().findViewById(R.id.loves_list_view);
        assertEquals(1, list.getAdapter().getCount());
        TextView name = list.getAdapter().getView(0, null, list).findViewById(R.id.commentItem);
        assertEquals("Bea", name.getText().toString());

        name.performClick();
        CoreJobsTest.idle();
        assertEquals("fan-1", profile[0].getUserId());
        assertNull(dialog());
    }

    @Test
    public void withoutFacebookTheLoginPopupComesFirstAndCancelLeavesIt() throws Exception {
        String id = painting("artist");
        withoutFacebook(false);
        DialogsManager.showComment(fromFeed(id), null);
        CoreJobsTest.idle();
        assertTrue(String.valueOf(dialog()), dialog() instanceof FacebookDialog);

        dialog().getView().findViewById(R.id.cancelButton).performClick();
        CoreJobsTest.idle();
        assertNull(dialog());
    }

    @Test
    public void aNotificationRowOpensItsPainting() throws Exception {
        String id = painting(uid);
        send("/images/" + id + "/loves", "fan-1", new JSONObject().put("loverName", "Bea"));
        CoreJobsTest.openMenuPage(MenuFragment3.NOTIFICATIONS_PAGE);
        settle();
        SocialNotificationsFragment3 page = CoreJobsTest.find(activity.getSupportFragmentManager(), SocialNotificationsFragment3.class);
        assertNotNull(page);
        RecyclerView list = page.getView().findViewById(R.id.social_notification_list);
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertTrue(((TextView) row.itemView.findViewById(R.id.notification_name)).getText().toString().contains("Bea"));

        row.itemView.performClick();
        settle();
        SocialNetworkSingleImageFragment3 image = CoreJobsTest.find(activity.getSupportFragmentManager(), SocialNetworkSingleImageFragment3.class);
        assertNotNull(image);
        RecyclerView cards = image.getView().findViewById(R.id.single_image_feed_recycler_view);
        assertEquals(1, cards.getAdapter().getItemCount());
    }

    @Test
    public void theLovedPageListsWhatTheUserLoves() throws Exception {
        painting("artist");
        String loved = painting("artist");
        send("/images/" + loved + "/loves", uid, new JSONObject().put("loverName", "Me"));
        CoreJobsTest.openMenuPage(MenuFragment3.GET_INSPIRED_PAGE);
        MenuFragment3 menu = CoreJobsTest.find(activity.getSupportFragmentManager(), MenuFragment3.class);
        menu.onButton1Pressed();
        settle();
        SocialNetworkLovedFragment3 page = CoreJobsTest.find(activity.getSupportFragmentManager(), SocialNetworkLovedFragment3.class);
        assertNotNull(page);
        RecyclerView cards = page.getView().findViewById(R.id.my_recycler_view);
        assertEquals(1, cards.getAdapter().getItemCount());
    }
}
