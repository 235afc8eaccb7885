/*
 * Serves a gallery list from a local content server and starts the app while time requests go to a
 * UDP socket that never replies. It checks that a volume with a release date stays unlisted until
 * NtpTime has a value, then points back to the real port and checks that it appears. The app reads
 * the port from the colorfy.ntpPort system property, which the test swaps and restores.
 */
package com.oblalio.colorfy;

import static com.oblalio.colorfy.CoreJobsTest.idle;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.loopback.ContentServer;
import com.oblalio.colorfy.utils.NtpTime;

import java.io.File;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The content a first start downloads, before and after the first server time arrives (in its own
 * class: the server time is kept once per process).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstStartContentTest {
    /**
     * Three galleries: a weekly one hidden from the library, Basics with no release date, and
     * Classics, whose only volume has a past release date.
     */
    private static final String GALLERIES = "{\"id\": \"root\", \"title_localization_default\": \"Library\", \"galleries\": ["
            + "{\"id\": \"weekly\", \"title_localization_default\": \"This week\", \"gallery_type\": \"weekly\", \"hidden_on_library\": true},"
            + "{\"id\": \"basics\", \"title_localization_default\": \"Basics\", \"volumes\": [{\"id\": \"basics_1\", \"free\": true,"
            + " \"paintings\": [{\"img_path\": \"painting_ring\", \"free\": true, \"file_type\": \"png\"}]}]},"
            + "{\"id\": \"classics\", \"title_localization_default\": \"Classics\", \"volumes\": [{\"id\": \"classics_1\", \"free\": true,"
            + " \"released_at_date\": \"2020-03-01 00:00:00\","
            + " \"paintings\": [{\"img_path\": \"painting_ring\", \"free\": true, \"file_type\": \"png\"}]}]}]}";

    @Test
    public void aVolumeReleasedLongAgoIsListedOnceTheServerTimeArrives() throws Exception {
        File root = Files.createTempDirectory("content").toFile();
        Files.writeString(new File(root, "galleries3D.json").toPath(), GALLERIES);
        // An empty trending file is served.
        Files.writeString(new File(root, "trending3D.json").toPath(), "");
        ContentServer server = new ContentServer(root);
        server.start();
        // useForApp points the app's content downloads at this server.
        server.useForApp();
        AppHost.startProviders();
        // Saved so the real port can be restored once the late time is due.
        String ntpPort = System.getProperty("colorfy.ntpPort");
        // The first server time is late: its first request goes to a port that never answers
        try (DatagramSocket silent = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            System.setProperty("colorfy.ntpPort", String.valueOf(silent.getLocalPort()));
            MainActivity activity = CoreJobsTest.start(null);
            // Polls up to 100 times at 50 ms, about 5 s, until the weekly gallery is parsed, which
            // shows the download was read.
            for (int i = 0; i < 100 && ContentManager.getInstance().getWeeklyRootGallery() == null; i++) {
                Thread.sleep(50); // the download is parsed on its own thread
            }
            assertTrue(ContentManager.getInstance().getWeeklyRootGallery() != null);
            // Without a server time, the dated volume's gallery is not shown.
            assertFalse(listed(activity, "Classics"));

            // The next request goes to the real port.
            System.setProperty("colorfy.ntpPort", ntpPort);
            // Up to 20 rounds of idle plus 100 ms of sleep wait for NtpTime to get a value.
            for (int i = 0; i < 20 && NtpTime.now() == null; i++) {
                idle(); // NtpTime asks again after 5 s
                Thread.sleep(100);
            }
            // Runs the library update queued once the time arrived.
            idle();
            assertTrue(listed(activity, "Classics"));
        } finally {
            server.stop();
        }
    }

    private static boolean listed(MainActivity activity, String title) throws Exception {
        // Layout, idle for the entry animation, then layout again, so on-screen checks use the
        // rows' final places.
        AppHost.layOut(activity, "first_start_library");
        idle(); // the rows' entry animation
        AppHost.layOut(activity, "first_start_library");
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        // Only the first view whose text matches is checked.
        return !found.isEmpty() && AppHost.onScreen(found.get(0));
    }
}
