/*
 * Publishes an image as the current user through the local social server's HTTP API before the app
 * starts. It then starts the app and waits until the my-works manager knows that image's id. It
 * opens the menu on the My works page, switches to Published and checks that the list holds that
 * one work and that the empty view is hidden.
 */
package com.oblalio.colorfy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.colorfy.UI3.MenuFragment3;
import com.oblalio.colorfy.UI3.MyWorksFragment3;
import com.oblalio.colorfy.UI3.MyWorksPublished3;
import com.oblalio.colorfy.loopback.SocialServer;
import com.oblalio.colorfy.socialnetwork.SocialNetworkManager;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The user's works published on an earlier run are fetched when the app sets up its social user,
 * and My works' Published page lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWorksPublishedTest {

    @Test
    public void worksPublishedEarlierAreListedOnThePublishedPage() throws Exception {
        SocialServer server = new SocialServer();
        server.start();
        server.useForApp();
        Context context = RuntimeEnvironment.getApplication();
        // POSTs JSON with an image URL and the author id from UserData, so the server stores the
        // work under the user the app later sets up.
        HttpURLConnection post = (HttpURLConnection) new URL(server.url() + "/images").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(new JSONObject().put("imageUrl", "http://x/mine.png").put("authorId", UserData.getUserId(context))
                    .toString().getBytes(StandardCharsets.UTF_8));
        }
        // The server's reply carries the new work's id, used below to wait for the fetch.
        String id = new JSONObject(new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getString("id");

        MainActivity activity = CoreJobsTest.start(null);
        // Polls up to 100 times at 100 ms, about 10 s; it goes on if the work never arrives, and
        // the item count below then fails.
        for (int i = 0; i < 100 && SocialNetworkManager.getInstance().getMyWorksManager().mySocialPaintingWithId(id) == null; i++) {
            Thread.sleep(100);
        }
        // The initPage argument opens the menu on My works.
        MenuFragment3 menu = new MenuFragment3();
        Bundle args = new Bundle();
        args.putInt("initPage", MenuFragment3.MYWORKS_PAGE);
        menu.setArguments(args);
        NavigationManager.getInstance().goToFragment(menu);
        CoreJobsTest.idle();
        // Switches My works to the page that is checked below as Published.
        menu.onButton2Pressed();
        // The list is checked before it lays out its cards: their love animation (a GIF view) needs
        // a native library the test JVM cannot load.
        CoreJobsTest.find(activity.getSupportFragmentManager(), MyWorksFragment3.class).getParentFragmentManager().executePendingTransactions();

        MyWorksPublished3 published = CoreJobsTest.find(activity.getSupportFragmentManager(), MyWorksPublished3.class);
        assertNotNull(published);
        RecyclerView list = published.getView().findViewById(R.id.card_recycler_view2);
        // Exactly one item: the work posted above.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, published.getView().findViewById(R.id.myWorksPublishedEmptyView).getVisibility());
    }
}
