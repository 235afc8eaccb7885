/*
 * Each test seeds the shared server over raw HTTP with paintings, loves, comments, a friendship or
 * a ban. Other users are named in a uid header, and the paintings carry an uploaded orange JPEG.
 * The test then opens a screen the way the app does: a menu page, DialogsManager, the navigation
 * drawer or a tap on a cell. The screens report back through no callback the test can wait on. So
 * the test sleeps for a fixed time, idles the main looper, and then checks adapters, view state
 * and the server's stored JSON. Pictures count as shown when their centre pixel is orange. Some
 * screens would otherwise ask for a Facebook sign-in first, so those tests turn Facebook
 * integration off through the remote-config override preferences.
 */
package com.oblalio.colorfy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.oblalio.colorfy.UI.CommentFragmentCallback;
import com.oblalio.colorfy.UI.LovesDialog;
import com.oblalio.colorfy.UI.LovesFragmentCallback;
import com.oblalio.colorfy.UI.SocialNetworkCommentsFragment;
import com.oblalio.colorfy.UI3.MenuFragment3;
import com.oblalio.colorfy.UI3.SocialNetworkFeedFragment3;
import com.oblalio.colorfy.UI3.SocialNetworkLovedFragment3;
import com.oblalio.colorfy.UI3.SocialNetworkSingleImageFragment3;
import com.oblalio.colorfy.UI3.SocialNotificationsFragment3;
import com.oblalio.colorfy.debug.DebugRcOverrides;
import com.oblalio.colorfy.dsa.BanMessagesFragment;
import com.oblalio.colorfy.dsa.ReportPopupFragment;
import com.oblalio.colorfy.instagram.InstagramItem;
import com.oblalio.colorfy.loopback.SocialServer;
import com.oblalio.colorfy.social.SocialManager;
import com.oblalio.colorfy.socialnetwork.SocialNetworkManager;
import com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserInfo;
import com.oblalio.colorfy.views.FacebookDialog;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The social screens, each opened as the app opens it, showing what the loopback social server holds.
 */
// The app's social managers outlive each test: the notifications are read before another page has asked for them
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "pl.droidsonroids.gif", shadows = SocialScreensTest.ShadowGifInfoHandle.class)
public class SocialScreensTest {
    /**
     * The cards' love animation is a GIF view whose decoder is a native library the test JVM can't load:
     * here it isn't loaded, the GIF is one still pixel (its other native calls answer nothing).
     */
    @Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
    public static class ShadowGifInfoHandle {
        /**
         * An empty static initializer keeps the class from loading its native library the first
         * time it is touched.
         */
        @Implementation
        protected static void __staticInitializer__() {
        }

        /**
         * With width and height both 1, the view sizes the animation as a single pixel.
         */
        @Implementation
        protected static int getWidth(long handle) {
            return 1;
        }

        @Implementation
        protected static int getHeight(long handle) {
            return 1;
        }

        /**
         * Draws nothing into the frame bitmap.
         */
        @Implementation
        protected static long renderFrame(long handle, android.graphics.Bitmap frame) {
            return -1;
        }
    }

    /**
     * Created on the first setup and reused by every later test, so earlier tests' paintings and
     * loves stay on it.
     */
    private static SocialServer server;
    private MainActivity activity;
    private String uid;

    @Before
    public void startServer() throws Exception {
        AppHost.noSubscriptionOffer();
        if (server == null) {
            server = new SocialServer();
            server.start();
            server.useForApp();
        }
    }

    private void start() throws Exception {
        activity = CoreJobsTest.start(null);
        // The social client keeps the context of the class's first test
        uid = UserData.getUserId(SocialNetworkManager.getInstance().getContext());
    }

    /**
     * A null uid sends no header, which is how the paintings themselves are registered. The parsed
     * response body is returned, and painting() reads its "id" from it.
     */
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
        // The body is read only after the 201 check has passed.
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** A painting whose picture (orange) is uploaded where the server says, as the app publishes one. */
    private static String painting(String author) throws Exception {
        // First asks the server where to upload an image. The picture is sent there with PUT, and
        // then the painting record is registered with everything before the first '?' of that URL.
        // The upload URL must contain a '?', because with none indexOf returns -1 and substring(0,
        // -1) throws.
        String upload = new JSONObject(new String(new URL(server.url() + "/images/put_url?type=image").openStream().readAllBytes(), StandardCharsets.UTF_8)).getString("url");
        HttpURLConnection put = (HttpURLConnection) new URL(upload).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        // A 400×400 fill of AWT orange (255, 200, 0). Its red stays above 200 and its blue below
        // 100 even after JPEG compression, which is what showsThePicture checks.
        BufferedImage picture = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(java.awt.Color.ORANGE);
        g.fillRect(0, 0, 400, 400);
        try (OutputStream out = put.getOutputStream()) {
            ImageIO.write(picture, "jpg", out);
        }
        assertEquals(200, put.getResponseCode());
        return send("/images", null, new JSONObject().put("imageUrl", upload.substring(0, upload.indexOf('?'))).put("authorId", author).put("authorName", "Ann")).getString("id");
    }

    /** True once Picasso has put the served (orange) picture in the view, waited for as CoreJobsTest.myWorksListsAPaintedPicture does. */
    private static boolean showsThePicture(ImageView view) throws Exception {
        // Polls up to 100 times with 50 ms sleeps, about five seconds in all. Each round idles the
        // main looper so that loader results posted there reach the view.
        for (int i = 0; i < 100; i++) {
            if (view.getDrawable() instanceof BitmapDrawable) {
                Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
                // Samples the centre pixel. A placeholder or a picture that is not orange keeps
                // the loop waiting instead of passing.
                int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
                if (Color.red(pixel) > 200 && Color.blue(pixel) < 100) {
                    return true;
                }
            }
            Thread.sleep(50);
            CoreJobsTest.idle();
        }
        return false;
    }

    /** The painting as the feed shows it. */
    private static SocialPainting fromFeed(String id) throws Exception {
        // Returns the instance held by the feed manager, so screens get the same object the feed
        // shows. Only the page the refresh loaded is searched, and a missing id fails the test.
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

    /** The remote config's overrides, which keep the first app's preferences of the test run. */
    static SharedPreferences remoteConfigOverrides() throws Exception {
        // Reads a private static field by reflection, so the get target is null. If the field is
        // renamed, this throws NoSuchFieldException.
        Field held = DebugRcOverrides.class.getDeclaredField("preferences");
        held.setAccessible(true);
        return (SharedPreferences) held.get(null);
    }

    /** Turns Facebook integration off as the remote config's overrides do. */
    private static void withoutFacebook() throws Exception {
        // commit() writes synchronously, so the flag is in place before the next screen reads it.
        // It also stays in those shared preferences for the tests that run afterwards.
        remoteConfigOverrides().edit().putBoolean("disableFacebookIntegration", true).commit();
    }

    /** Waits for the screen's answer from the server, then runs what it posted to the main thread. */
    private static void settle() throws Exception {
        // A fixed half-second wait, because these screens give the test no callback. A slower
        // server reply would make the following checks fail.
        Thread.sleep(500);
        CoreJobsTest.idle();
    }

    /**
     * A callback that ignores everything, for screens that demand one.
     */
    private static final CommentFragmentCallback NO_COMMENT_CALLBACK = new CommentFragmentCallback() {
        @Override
        public void onCommentsLoaded() {
        }

        @Override
        public void onProfileClicked(SocialUserInfo user) {
        }
    };

    /** The Loved page, opened from the Get inspired menu, laid out in the phone's window. */
    private RecyclerView lovedCards() throws Exception {
        // Opens the Get inspired page, and onButton1Pressed switches it to the Loved page, as test
        // e does step by step. fit then lays out the list so its view holders exist.
        CoreJobsTest.openMenuPage(MenuFragment3.GET_INSPIRED_PAGE);
        CoreJobsTest.find(activity.getSupportFragmentManager(), MenuFragment3.class).onButton1Pressed();
        settle();
        AppHost.fit(activity);
        return CoreJobsTest.find(activity.getSupportFragmentManager(), SocialNetworkLovedFragment3.class).getView().findViewById(R.id.my_recycler_view);
    }

    /** Starts with a painting and an Instagram item loved; the caller unloves the item it returns. */
    private InstagramItem startWithALovedPaintingAndInstagramItem() throws Exception {
        // start() runs first so that uid is set. The painting is loved as this user, so it lands
        // on the Loved page. The Instagram item is stored through SocialManager, which outlives
        // the test, and that is why callers remove it in a finally block.
        start();
        send("/images/" + painting("artist") + "/loves", uid, new JSONObject().put("loverName", "Me"));
        InstagramItem item = new InstagramItem("", "", server.url() + "/uploads/insta.jpg", "Ann");
        SocialManager.getInstance().addLovedItem(item);
        return item;
    }

    private Fragment dialog() {
        // Dialogs appear in dialog_container, so null here means none is showing.
        return activity.getSupportFragmentManager().findFragmentById(R.id.dialog_container);
    }

    @Test
    @Config(qualifiers = CoreJobsTest.PHONE)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void c_commentsListTheStoredOnesAndSendAddsOne() throws Exception {
        start();
        String id = painting("artist");
        // One stored comment from "fan-1" already exists, so the list starts with 1 row and the
        // app's comment becomes index 1 on the server.
        send("/images/" + id + "/comments", "fan-1", new JSONObject().put("text", "Nice").put("commenterName", "Bea"));
        // Without this, the login popup would come first, as test b shows.
        withoutFacebook();
        DialogsManager.showComment(fromFeed(id), NO_COMMENT_CALLBACK);
        settle();
        assertTrue(String.valueOf(dialog()), dialog() instanceof SocialNetworkCommentsFragment);
        ListView list = dialog().getView().findViewById(R.id.commentsListView);
        assertEquals(1, list.getAdapter().getCount());

        ((EditText) dialog().getView().findViewById(R.id.sn_comments_et)).setText("Lovely blues");
        View sendButton = dialog().getView().findViewById(R.id.sn_comments_send_button);
        AppHost.layOut(activity, "social_comments");
        CoreJobsTest.assertOnScreen("send", sendButton);
        // 48 dp converted to pixels. For example, at density 2.0 the send button must be at least
        // 96 px in each direction.
        float tapTarget = 48 * activity.getResources().getDisplayMetrics().density;
        assertTrue(sendButton.getWidth() + "x" + sendButton.getHeight(), sendButton.getWidth() >= tapTarget && sendButton.getHeight() >= tapTarget);
        sendButton.performClick();
        settle();
        // Besides the text, the server stored this app's user as the commenter, and the open list
        // grew to 2 rows without being reopened.
        assertEquals("Lovely blues", server.image(id).getJSONArray("comments").getJSONObject(1).getString("text"));
        assertEquals(uid, server.image(id).getJSONArray("comments").getJSONObject(1).getString("_commenterId"));
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void d_lovesListTheLoversAndANameOpensTheProfile() throws Exception {
        start();
        String id = painting("artist");
        send("/images/" + id + "/loves", "fan-1", new JSONObject().put("loverName", "Bea"));
        withoutFacebook();
        final SocialUserInfo[] profile = {null};
        // Only onProfileClicked records anything. The list contents are checked on the dialog's
        // views instead.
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
        // The adapter builds a row detached from the list, and clicking its name still goes
        // through the row's click handler.
        TextView name = list.getAdapter().getView(0, null, list).findViewById(R.id.commentItem);
        assertEquals("Bea", name.getText().toString());

        name.performClick();
        CoreJobsTest.idle();
        assertEquals("fan-1", profile[0].getUserId());
        // Choosing a lover hands the user to the callback and closes the dialog.
        assertNull(dialog());
    }

    /**
     * Facebook integration is not turned off here. This relies on running before c_, whose
     * override stays in the shared preferences.
     */
    @Test
    public void b_withoutFacebookTheLoginPopupComesFirstAndCancelLeavesIt() throws Exception {
        start();
        String id = painting("artist");
        DialogsManager.showComment(fromFeed(id), NO_COMMENT_CALLBACK);
        CoreJobsTest.idle();
        assertTrue(String.valueOf(dialog()), dialog() instanceof FacebookDialog);

        dialog().getView().findViewById(R.id.cancelButton).performClick();
        CoreJobsTest.idle();
        assertNull(dialog());
    }

    @Test
    public void a_notificationRowOpensItsPainting() throws Exception {
        // The app asks for the notifications when it starts (a later one shows on a pull to refresh)
        String id = painting(UserData.getUserId(RuntimeEnvironment.getApplication()));
        send("/images/" + id + "/loves", "fan-1", new JSONObject().put("loverName", "Bea"));
        start();
        CoreJobsTest.openMenuPage(MenuFragment3.NOTIFICATIONS_PAGE);
        settle();
        SocialNotificationsFragment3 page = CoreJobsTest.find(activity.getSupportFragmentManager(), SocialNotificationsFragment3.class);
        assertNotNull(page);
        RecyclerView list = page.getView().findViewById(R.id.social_notification_list);
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // Without a Facebook sign-in the lover's name stays hidden
        String text = ((TextView) row.itemView.findViewById(R.id.notification_name)).getText().toString();
        assertTrue(text, text.contains("Someone") && !text.contains("Bea"));

        // Tapping the row opens a single-image page holding just that painting's one card.
        row.itemView.performClick();
        settle();
        SocialNetworkSingleImageFragment3 image = CoreJobsTest.find(activity.getSupportFragmentManager(), SocialNetworkSingleImageFragment3.class);
        assertNotNull(image);
        RecyclerView cards = image.getView().findViewById(R.id.single_image_feed_recycler_view);
        assertEquals(1, cards.getAdapter().getItemCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void e_theLovedPageListsWhatTheUserLovesAndItsHeartUnloves() throws Exception {
        start();
        // An unloved painting next to the loved one: the Loved page must list only the one loved
        // as this user.
        painting("artist");
        String loved = painting("artist");
        // The uid header makes this love come from the app's own user.
        send("/images/" + loved + "/loves", uid, new JSONObject().put("loverName", "Me"));
        CoreJobsTest.openMenuPage(MenuFragment3.GET_INSPIRED_PAGE);
        MenuFragment3 menu = CoreJobsTest.find(activity.getSupportFragmentManager(), MenuFragment3.class);
        menu.onButton1Pressed();
        settle();
        SocialNetworkLovedFragment3 page = CoreJobsTest.find(activity.getSupportFragmentManager(), SocialNetworkLovedFragment3.class);
        assertNotNull(page);
        RecyclerView cards = page.getView().findViewById(R.id.my_recycler_view);
        assertEquals(1, cards.getAdapter().getItemCount());
        assertTrue(showsThePicture(cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.painting_image)));

        // The card's heart takes the love back
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.painting_card_badge).performClick();
        // The server's count dropping to 0 shows the heart's tap sent the unlove.
        settle();
        assertEquals(0, server.image(loved).getInt("lovesCount"));
    }

    @Test
    @Config(qualifiers = CoreJobsTest.PHONE)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void f_aFeedCellOpensItsCardAndTheCardReportsThePainting() throws Exception {
        start();
        // The friendship is stored on the server before the feed loads, so the friend's painting
        // can carry the badge.
        server.befriend(uid, "friend");
        painting("friend");
        // Another's painting: the user's own gets other options
        String id = painting("artist");
        send("/images/" + id + "/comments", "fan-1", new JSONObject().put("text", "Nice").put("commenterName", "Bea"));
        // Loads the feed and fails early if the painting is not in it.
        fromFeed(id);
        // Reports pile up on the shared server, so success is measured against this starting
        // count.
        int reports = server.reports().size();
        CoreJobsTest.openMenuPage(MenuFragment3.GET_INSPIRED_PAGE);
        settle();
        SocialNetworkFeedFragment3 feed = CoreJobsTest.find(activity.getSupportFragmentManager(), SocialNetworkFeedFragment3.class);
        RecyclerView grid = feed.getView().findViewById(R.id.recyclerview_grid);
        // Only the friend's paintings carry the friend star
        List<SocialPainting> shown = new ArrayList<>(SocialNetworkManager.getInstance().getFeedManager().mediaArray());
        // Stays -1 only if the painting is missing, which fromFeed has already ruled out.
        int at = -1;
        for (int i = 0; i < shown.size(); i++) {
            // Each position is scrolled to and laid out so its view holder exists. The badge must
            // be VISIBLE for author "friend" and GONE for any other author, and the assertion
            // message names the author.
            grid.scrollToPosition(i);
            AppHost.fit(activity);
            View badge = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.network_list_item_friend_badge);
            String author = shown.get(i).getSocialUserInfo().getUserId();
            assertEquals(author, author.equals("friend") ? View.VISIBLE : View.GONE, badge.getVisibility());
            at = shown.get(i).getImageId().equals(id) ? i : at;
        }
        grid.scrollToPosition(at);
        AppHost.fit(activity);
        // Every cell laid out around the target must show the orange picture.
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertTrue(showsThePicture(grid.getChildAt(i).findViewById(R.id.network_feed_img)));
        }
        View cell = grid.findViewHolderForAdapterPosition(at).itemView;
        AppHost.layOut(activity, "social_feed");
        CoreJobsTest.assertOnScreen("feed cell", cell);
        // Tapping a cell switches the same feed fragment to its list of cards, and the card at the
        // same adapter position is read from recyclerview_list.
        cell.performClick();
        settle();
        RecyclerView cards = feed.getView().findViewById(R.id.recyclerview_list);
        // The comment preview's near-white text lies on the card's dark info band
        ViewGroup info = cards.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.painting_card_info_layout);
        TextView preview = (TextView) info.getChildAt(0);
        AppHost.layOut(activity, "social_feed_card");
        CoreJobsTest.assertOnScreen("comment preview", preview);
        CoreJobsTest.assertReadable("comment preview", preview);
        // Tapping this view on the card opens the options dialog.
        View options = cards.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.painting_card_like_icon);
        CoreJobsTest.assertOnScreen("card options", options);
        options.performClick();
        CoreJobsTest.idle();
        // The first option's inner container is the entry that opens the report form.
        ViewGroup choices = dialog().getView().findViewById(R.id.options_dialog_options_container);
        View report = choices.getChildAt(0).findViewById(R.id.options_dialog_options_container);
        CoreJobsTest.assertOnScreen("report", report);
        report.performClick();
        CoreJobsTest.idle();
        // Back closes the form (its own callback takes it) and asks nothing; the form opens again
        activity.onBackPressed(); // as Android calls it for the Back key
        CoreJobsTest.idle();
        assertNull(CoreJobsTest.find(activity.getSupportFragmentManager(), ReportPopupFragment.class));
        assertNull(dialog());
        // Reopens the options and the form, showing that closing with Back did not leave them
        // stuck.
        options.performClick();
        CoreJobsTest.idle();
        ((ViewGroup) dialog().getView().findViewById(R.id.options_dialog_options_container)).getChildAt(0)
                .findViewById(R.id.options_dialog_options_container).performClick();
        CoreJobsTest.idle();

        View form = CoreJobsTest.find(activity.getSupportFragmentManager(), ReportPopupFragment.class).getView();
        ((Spinner) form.findViewById(R.id.reason_spinner)).setSelection(2);
        ((EditText) form.findViewById(R.id.report_description_input)).setText("A copy of someone else's work");
        ((EditText) form.findViewById(R.id.extra_info_input)).setText("Seen before");
        View confirm = form.findViewById(R.id.confirm_report_checkbox);
        CoreJobsTest.assertOnScreen("confirm", confirm);
        confirm.performClick();
        View submit = form.findViewById(R.id.report_submit);
        CoreJobsTest.assertOnScreen("submit", submit);
        // Clicking confirm first ticks the checkbox the form asks for before it sends.
        submit.performClick();
        settle();
        List<JSONObject> sent = server.reports();
        // The newest stored report must mention the painting id somewhere in its JSON.
        assertTrue(sent.size() > reports && sent.get(sent.size() - 1).toString().contains(id));

        // Past the thanks, the card's header, its author, opens the author's profile, whose cells show the pictures too
        dialog().getView().findViewById(R.id.generic_dialog_ok_button).performClick();
        CoreJobsTest.idle();
        // Down and up at the list's horizontal centre, 10 px from its top where the card header
        // sits. The events are 10 ms apart, so they form a tap.
        cards.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, cards.getWidth() / 2f, 10, 0));
        cards.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, cards.getWidth() / 2f, 10, 0));
        settle();
        SocialNetworkFeedFragment3 profile = null;
        // Keeps the last feed fragment that is in profile mode. If there is none, profile stays
        // null and the test fails at getView.
        for (Fragment page : feed.getParentFragmentManager().getFragments()) {
            profile = page instanceof SocialNetworkFeedFragment3 && ((SocialNetworkFeedFragment3) page).isProfile() ? (SocialNetworkFeedFragment3) page : profile;
        }
        RecyclerView profileGrid = profile.getView().findViewById(R.id.recyclerview_grid);
        for (int i = 0; i < profileGrid.getChildCount(); i++) {
            assertTrue(showsThePicture(profileGrid.getChildAt(i).findViewById(R.id.network_feed_img)));
        }
        AppHost.layOut(activity, "social_profile");
    }

    @Test
    @Config(qualifiers = CoreJobsTest.PHONE)
    public void g_banMessagesFromTheMenuListTheUsersBansAndClose() throws Exception {
        start();
        server.ban(uid, "img-9", "http://x/9", "image");
        MenuFragment3 menu = CoreJobsTest.find(activity.getSupportFragmentManager(), MenuFragment3.class);
        ((NavigationView) menu.getView().findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.dsaBanMessages, 0);
        settle();
        BanMessagesFragment page = CoreJobsTest.find(activity.getSupportFragmentManager(), BanMessagesFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.message_list);
        // One ban was stored for this user, so exactly one message row is expected.
        assertEquals(1, list.getAdapter().getItemCount());
        CoreJobsTest.assertOnScreen("ban message", list.getChildAt(0));

        View close = page.getView().findViewById(R.id.ban_messages_close_button);
        CoreJobsTest.assertOnScreen("close", close);
        close.performClick();
        CoreJobsTest.idle();
        assertNull(CoreJobsTest.find(activity.getSupportFragmentManager(), BanMessagesFragment.class));

        // Back closes it too (its own callback takes it) instead of asking to leave the app
        ((NavigationView) menu.getView().findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.dsaBanMessages, 0);
        settle();
        activity.onBackPressed(); // as Android calls it for the Back key
        CoreJobsTest.idle();
        assertNull(CoreJobsTest.find(activity.getSupportFragmentManager(), BanMessagesFragment.class));
        assertNull(dialog());
    }

    @Test
    @Config(qualifiers = CoreJobsTest.PHONE)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void h_aLovedInstagramItemIsListedAfterThePaintings() throws Exception {
        InstagramItem item = startWithALovedPaintingAndInstagramItem();
        try {
            // The Loved page lists the painting first and the Instagram item last.
            RecyclerView cards = lovedCards();
            // The sticky headers ask each row laid out for its header, the Instagram one too
            int last = cards.getAdapter().getItemCount() - 1;
            // Scrolling to the last row and laying it out makes the sticky-header code ask about
            // that row. A null holder would mean it was never laid out.
            cards.scrollToPosition(last);
            AppHost.fit(activity);
            assertNotNull(cards.findViewHolderForAdapterPosition(last));
        } finally {
            // Removed even when an assertion fails, so the stored item does not reach later tests.
            SocialManager.getInstance().removeLovedItem(item);
        }
    }

    @Test
    @Config(qualifiers = CoreJobsTest.PHONE)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @SuppressWarnings("unchecked")
    public void i_aCardRecycledForAnInstagramItemLeavesItsPaintingsLove() throws Exception {
        InstagramItem item = startWithALovedPaintingAndInstagramItem();
        try {
            RecyclerView cards = lovedCards();
            // The painting comes first in the Loved list, and its server count before the tap is
            // the baseline.
            String first = SocialNetworkManager.getInstance().getThingsILoveManager().mediaArray().iterator().next().getImageId();
            int loves = server.image(first).getInt("lovesCount");
            // The first painting's card, bound again for the Instagram row as the list recycles it
            RecyclerView.ViewHolder card = cards.findViewHolderForAdapterPosition(0);
            ((RecyclerView.Adapter) cards.getAdapter()).bindViewHolder(card, cards.getAdapter().getItemCount() - 1);
            card.itemView.findViewById(R.id.painting_card_badge).performClick();
            settle();
            // After rebinding, tapping the heart must leave the painting's server count unchanged.
            assertEquals(loves, server.image(first).getInt("lovesCount"));
        } finally {
            SocialManager.getInstance().removeLovedItem(item);
        }
    }
}
