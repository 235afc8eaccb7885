package com.oblalio.colorfy;

import static com.oblalio.colorfy.CoreJobsTest.idle;
import static com.oblalio.colorfy.CoreJobsTest.newVersion;
import static com.oblalio.colorfy.CoreJobsTest.start;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.oblalio.colorfy.content.PaintingVersion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterShareJobsTest {

    private static Fragment next(MainActivity activity, PaintingVersion version) throws Exception {
        PaintingJobTest.openAndTap(activity, version).getView().findViewById(R.id.done_button).performClick();
        Fragment shown = null;
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(50);
            shown = activity.getSupportFragmentManager().findFragmentById(R.id.navigation_manager);
            if (!(shown instanceof com.oblalio.colorfy.UI.PaintingFragmentOpen)) break;
        }
        return shown;
    }

    @Test
    public void probe() throws Exception {
        MainActivity activity = start(null);
        PaintingVersion version = newVersion();
        Fragment shown = next(activity, version);
        System.out.println("SHOWN " + shown);
        android.view.ViewGroup options = shown.getView().findViewById(R.id.buttonsContainer);
        System.out.println("OPTIONS " + options.getChildCount());
        options.getChildAt(options.getChildCount() - 1).performClick();
        idle();
        android.content.Intent sent = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        System.out.println("SENT " + sent + " " + (sent == null ? null : sent.getExtras()));
        android.database.Cursor c = activity.getContentResolver().query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        System.out.println("MEDIA " + (c == null ? null : c.getCount()));
    }
}
