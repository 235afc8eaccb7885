/*
 * Builds a content server's files in a temporary folder, points the app at that server, and
 * follows a served gallery from the library list through its volume to a downloaded painting.
 * serve writes a catalogue extended with a garden gallery and a weekly one, an empty trending
 * list, the rose's region map, image and thumbnail, and only a thumbnail for the tulip. Each
 * download runs on the app's own threads, so every step waits in waitFor, which lays the window
 * out and idles until its condition holds.
 */
package com.oblalio.colorfy;

import static com.oblalio.colorfy.CoreJobsTest.find;
import static com.oblalio.colorfy.CoreJobsTest.idle;
import static com.oblalio.colorfy.CoreJobsTest.openMenuPage;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.colorfy.UI.PaintingFragmentOpen;
import com.oblalio.colorfy.UI3.LibraryFragment3;
import com.oblalio.colorfy.UI3.VolumeFragment3;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.loopback.ContentServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A gallery the content server adds, from MainActivity: the library lists it, its banner opens the volume, and a
 * tapped painting downloads from the server and opens, or fails as the screen shows when the server lacks its files.
 * A class of its own: the content address is read once, when the app's content first loads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemoteGalleryJobTest {
    /**
     * JUnit gives each test a fresh folder and deletes it afterwards, so the served files never
     * outlive the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aServedGalleryShowsAndItsPaintingsDownload() throws Exception {
        ContentServer server = new ContentServer(serve(folder.getRoot()));
        server.start();
        // Set before CoreJobsTest.start, so the app's first content load already uses this
        // server's address.
        server.useForApp();
        try {
            MainActivity activity = CoreJobsTest.start(null);
            openMenuPage(0);
            LibraryFragment3 library = find(activity.getSupportFragmentManager(), LibraryFragment3.class);
            RecyclerView rows = library.getView().findViewById(R.id.recyclerView);
            // The catalogue titles the gallery Garden; the row is matched on GARDEN, the text the
            // list shows.
            waitFor(activity, () -> row(rows, "GARDEN") != null);
            AppHost.layOut(activity, "remote-library");

            // The first header button under the list opens the volume.
            rows.findViewById(R.id.headerButton).performClick();
            idle();
            VolumeFragment3 volume = find(activity.getSupportFragmentManager(), VolumeFragment3.class);
            ListView paintings = volume.getView().findViewById(R.id.volumesList);
            AppHost.fit(activity);
            // rows: the volume's header, the rose (served), the tulip (its files missing)
            View tulip = paintings.getChildAt(2);
            // The tulip has a thumbnail but no image or region map on the server, so its download
            // fails and its row shows the connection error banner.
            paintings.performItemClick(tulip, 2, paintings.getItemIdAtPosition(2));
            waitFor(activity, () -> tulip.findViewById(R.id.errorConnectionBanner).getVisibility() == View.VISIBLE);
            AppHost.layOut(activity, "remote-volume");

            View rose = paintings.getChildAt(1);
            paintings.performItemClick(rose, 1, paintings.getItemIdAtPosition(1));
            // The rose's files are all served, so its tap ends with the painting screen in the
            // navigation container.
            waitFor(activity, () -> activity.getSupportFragmentManager().findFragmentById(R.id.navigation_manager) instanceof PaintingFragmentOpen);
            PaintingFragmentOpen painting = (PaintingFragmentOpen) activity.getSupportFragmentManager().findFragmentById(R.id.navigation_manager);
            // the downloaded region map colours a tapped region
            assertNotNull(PaintingJobTest.tap(painting, ContentManager.getInstance().getLastPaintingVersion("garden_rose")));
            AppHost.layOut(activity, "remote-painting");
        } finally {
            // The server is stopped in finally, so a failed wait does not leave it running.
            server.stop();
        }
    }

    /** The server's files: the bundled catalogue with a weekly gallery and the garden gallery added, and the rose's. */
    private static File serve(File root) throws Exception {
        // The bundled catalogue is read relative to the working directory, so the test expects to
        // run from the module root.
        JSONObject catalogue = new JSONObject(new String(Files.readAllBytes(new File("src/main/assets/galleries.json").toPath()), StandardCharsets.UTF_8));
        JSONObject volume = new JSONObject().put("id", "garden_1").put("title_localization_default", "Roses and tulips")
                .put("featured_on_banner", new JSONObject().put("title_localization_default", "Garden")
                        .put("description_localization_default", "New today"))
                .put("paintings", new JSONArray().put(painting("garden_rose")).put(painting("garden_tulip")));
        // Appends the garden gallery, with its one volume, and a weekly gallery to the bundled
        // galleries list.
        catalogue.getJSONArray("galleries")
                .put(new JSONObject().put("id", "garden").put("title_localization_default", "Garden")
                        .put("title_color", "#2E7D32").put("title_color_rev", "#FFFFFF").put("volumes", new JSONArray().put(volume)))
                .put(new JSONObject().put("id", "weekly").put("gallery_type", "weekly").put("title_localization_default", "Weekly"));
        write(new File(root, "galleries3D.json"), catalogue.toString().getBytes(StandardCharsets.UTF_8));
        write(new File(root, "trending3D.json"), new JSONObject().put("id", "trending").put("title_localization_default", "Trending")
                .put("title_color", "#F26522").put("title_color_rev", "#FFFFFF").put("paintings", new JSONArray()).toString().getBytes(StandardCharsets.UTF_8));
        // The rose's region map and image reuse the bundled painting_ring files; the tulip gets
        // neither.
        write(new File(root, "floods/garden_rose.amr"), Files.readAllBytes(new File("src/main/assets/painting_ring.amr").toPath()));
        write(new File(root, "images/garden_rose.png"), Files.readAllBytes(new File("src/main/res/drawable-nodpi/painting_ring.png").toPath()));
        thumbnail(new File(root, "thumbnails/garden_rose.jpg"), Color.RED);
        thumbnail(new File(root, "thumbnails/garden_tulip.jpg"), Color.YELLOW);
        return root;
    }

    /**
     * Writes a 64 by 64 JPEG of one colour, at quality 90, creating parent folders first.
     */
    private static void thumbnail(File file, int color) throws Exception {
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    private static JSONObject painting(String name) throws Exception {
        return new JSONObject().put("img_path", name).put("free", true).put("file_type", "png");
    }

    private static void write(File file, byte[] content) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content);
    }

    /**
     * Only rows attached at the moment are searched, and null means the title is not shown yet, so
     * waitFor keeps polling.
     */
    private static View row(RecyclerView rows, String title) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView titleView = rows.getChildAt(i).findViewById(R.id.titleView);
            if (titleView != null && title.equals(titleView.getText().toString())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /** Lays the window out and idles until the condition holds (downloads run on the app's own threads). */
    private static void waitFor(MainActivity activity, BooleanSupplier condition) throws Exception {
        // At most 200 rounds of layout, idle and a 50 ms sleep, roughly 10 s plus idle time; the
        // final assert fails if the condition never held.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            AppHost.fit(activity);
            idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
