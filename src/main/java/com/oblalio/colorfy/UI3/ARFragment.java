/*
 * Builds a viewer screen in code that shows the user's most recently modified painted work, full
 * screen on black, and closes itself on a tap. First it asks ARCore whether the device can run it.
 * On a settled "unsupported" answer it shows an error dialog, pops itself off the navigation stack
 * and returns the bare frame. Otherwise latestPaintedVersion scans every painting version in
 * ContentManager for the newest painted one, and the image is loaded from that version's snapshot
 * file.
 */
package com.oblalio.colorfy.UI3;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.ar.core.ArCoreApk;
import com.oblalio.colorfy.CustomBaseFragment;
import com.oblalio.colorfy.DialogsManager;
import com.oblalio.colorfy.NavigationManager;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.content.PaintingVersion;
import com.oblalio.colorfy.painting.PaintingSnapshotManager;
import com.oblalio.colorfy.resources.ResourcesManager;

/**
 * The AR viewer opened from My Works: it shows the user's latest painted work over the scene.
 * The device must support ARCore; otherwise an error is shown and the screen closes. A tap closes
 * it.
 */
public class ARFragment extends CustomBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        // Clickable so touches land on this frame and trigger its tap-to-close listener rather
        // than passing through to views beneath it.
        root.setClickable(true);

        ArCoreApk.Availability availability = ArCoreApk.getInstance().checkAvailability(inflater.getContext());
        // A transient answer (still checking) is let through, so only a definite unsupported
        // result closes the screen.
        if (!availability.isTransient() && !availability.isSupported()) {
            DialogsManager.showDialog(ResourcesManager.getInstance().getLocalizedTextRes(R.string.error),
                    ResourcesManager.getInstance().getLocalizedTextRes(R.string.errorDownloadGallery), "OK", null);
            NavigationManager.getInstance().popFragment();
            return root;
        }

        ImageView paintingView = new ImageView(inflater.getContext());
        paintingView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        PaintingVersion latest = latestPaintedVersion();
        // The image is set only when a painted version exists and its snapshot file is present;
        // otherwise the view stays empty on the black frame.
        if (latest != null && PaintingSnapshotManager.getInstance().hasPaintingVersion(latest)) {
            paintingView.setImageURI(android.net.Uri.fromFile(
                    PaintingSnapshotManager.getInstance().getFileReference(latest.getVersionImgFileName(), false)));
        }
        root.addView(paintingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationManager.getInstance().popFragment();
            }
        });
        return root;
    }

    /** The painted version saved last, or null when nothing is painted. */
    private PaintingVersion latestPaintedVersion() {
        PaintingVersion latest = null;
        // Starting from Long.MIN_VALUE together with the latest == null test makes the first
        // painted version seen the initial pick whatever its time.
        long latestTime = Long.MIN_VALUE;
        for (PaintingVersion version : ContentManager.getInstance().getPaintingVersions().values()) {
            if (!version.isPainted()) {
                continue;
            }
            long time = version.getHistory().getLastModified(getContext());
            // Strictly greater keeps the earlier-iterated version on equal modification times.
            if (latest == null || time > latestTime) {
                latest = version;
                latestTime = time;
            }
        }
        return latest;
    }
}
