package com.oblalio.colorfy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.oblalio.colorfy.UI3.dialogs.GenericDialog3;
import com.oblalio.colorfy.UI3.CreateFragment3;
import com.oblalio.colorfy.UI3.MenuFragment3;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.paywall.PaywallFragmentCBN;
import com.oblalio.colorfy.mandalafy.MandalafyFilterFragment3;
import com.oblalio.colorfy.mandalafy.MandalafyImageFragment3;
import com.oblalio.colorfy.textify.TextifyBackgroundFragment3;
import com.oblalio.colorfy.textify.StickerTextView;
import com.oblalio.colorfy.textify.TextifyEnterTextFragment3;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The create tools, each from the Create tab of MainActivity's menu as the app routes it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateFlowsTest {
    private ActivityController<MainActivity> app;
    private MainActivity activity;
    private CreateFragment3 create;

    private void openCreateTab() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        AppHost.noSubscriptionOffer();
        AppHost.startProviders();
        app = Robolectric.buildActivity(MainActivity.class).setup();
        activity = app.get();
        CoreJobsTest.idle();
        CoreJobsTest.openMenuPage(MenuFragment3.CREATE_PAGE);
        create = CoreJobsTest.find(activity.getSupportFragmentManager(), CreateFragment3.class);
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.navigation_manager);
    }

    private void tap(View root, int id) {
        root.findViewById(id).performClick();
        CoreJobsTest.idle();
    }

    /** Saving runs a GL filter (not in this host): this checks the sticker the text becomes on the new painting's canvas. */
    @Test
    @Config(qualifiers = CoreJobsTest.PHONE)
    public void textTypedInTextifyBecomesATextStickerInTheChosenFont() throws Exception {
        openCreateTab();
        tap(create.getView(), R.id.textifyContainer);
        TextifyBackgroundFragment3 textify = (TextifyBackgroundFragment3) shown();
        // The backgrounds row opens with its header: a picture from the library or from Mandalafy
        AppHost.layOut(activity, "textify_backgrounds_header");
        View header = ((ViewGroup) textify.getView().findViewById(R.id.recyclerBackgrounds)).getChildAt(0);
        TextView library = header.findViewById(R.id.button);
        TextView mandalafy = header.findViewById(R.id.button3);
        assertEquals(activity.getString(R.string.library_title), library.getText().toString());
        assertEquals(activity.getString(R.string.mandalafy_title), mandalafy.getText().toString());
        CoreJobsTest.assertOnScreen("library", library);
        CoreJobsTest.assertOnScreen("mandalafy", mandalafy);
        CoreJobsTest.assertReadable("library", library);
        CoreJobsTest.assertReadable("mandalafy", mandalafy);
        tap(textify.getView(), R.id.tabStickersTextify);
        tap(textify.getView(), R.id.typographyButton);

        TextifyEnterTextFragment3 enter = (TextifyEnterTextFragment3) shown();
        LinearLayout fonts = enter.getView().findViewById(R.id.fonts_linear_layout);
        fonts.getChildAt(0).performClick();
        Typeface chosen = ((TextView) fonts.getChildAt(0).findViewById(R.id.txt_font)).getTypeface();
        EditText field = enter.getView().findViewById(R.id.et_editText);
        // The user taps the field (Robolectric's activity reports focus only when told).
        field.requestFocus();
        shadowOf(activity).setCurrentFocus(field);
        // Enter commits the text with the chosen font and goes back to the background screen.
        field.setText("Hello\n");
        CoreJobsTest.idle();
        assertEquals(textify, shown());

        ViewGroup canvas = textify.getView().findViewById(R.id.textifyStickersOverlay);
        assertEquals(1, canvas.getChildCount());
        StickerTextView sticker = (StickerTextView) canvas.getChildAt(0);
        assertEquals("Hello", sticker.getText());
        assertEquals(chosen, ((TextView) sticker.getMainView()).getTypeface());
    }

    @Test
    @Config(qualifiers = CoreJobsTest.PHONE)
    public void backFromTheTextScreenWithNothingFocusedReturnsToTextify() throws Exception {
        openCreateTab();
        tap(create.getView(), R.id.textifyContainer);
        TextifyBackgroundFragment3 textify = (TextifyBackgroundFragment3) shown();
        tap(textify.getView(), R.id.tabStickersTextify);
        tap(textify.getView(), R.id.typographyButton);
        assertTrue(String.valueOf(shown()), shown() instanceof TextifyEnterTextFragment3);
        // The field was never tapped, so the activity has no focused view when the screen stops
        activity.onBackPressed();
        CoreJobsTest.idle();
        assertEquals(textify, shown());
    }

    // Native decoding of a file needs java.io opened to Robolectric, which the test JVM does not do.
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    @Test
    public void picturePickedAndCroppedInMandalafyOpensTheFilterScreen() throws Exception {
        openCreateTab();
        tap(create.getView(), R.id.mandalafyContainer);
        pickAndCrop((MandalafyImageFragment3) shown());

        assertTrue(String.valueOf(shown()), shown() instanceof MandalafyFilterFragment3);
    }

    /** Textify's background from Mandalafy: the filter screen it opens on top is shown once, however often the app resumes. */
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    @Test
    public void mandalafyPickerShowsItsFilterScreenOnceAcrossAResume() throws Exception {
        openCreateTab();
        tap(create.getView(), R.id.textifyContainer);
        AppHost.fit(activity);
        ViewGroup header = (ViewGroup) ((ViewGroup) shown().getView().findViewById(R.id.recyclerBackgrounds)).getChildAt(0);
        tap(header, R.id.button3);
        pickAndCrop((MandalafyImageFragment3) shown());
        MandalafyFilterFragment3 filter = (MandalafyFilterFragment3) shown();

        app.pause().resume();
        CoreJobsTest.idle();
        assertEquals(filter, shown());
    }

    /** Picks a picture from the gallery on the Mandalafy screen, and the crop screen answers with it. */
    private void pickAndCrop(MandalafyImageFragment3 mandalafy) throws Exception {
        tap(mandalafy.getView(), R.id.cameraroll);

        File picture = new File(activity.getCacheDir(), "picked.png");
        Bitmap red = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The camera permission was asked first; the gallery pick follows.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        while (!Intent.ACTION_GET_CONTENT.equals(pick.intent.getAction())) {
            pick = shadowOf(activity).getNextStartedActivityForResult();
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The crop screen (the library's) is asked to write into the app's file; it answers with it.
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(new File(activity.getCacheDir(), "cropped").getPath(), output.getPath());
        assertTrue(picture.renameTo(new File(output.getPath())));
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));
        CoreJobsTest.idle();
    }

    /** Saving a drawing runs a GL filter (not in this host), so this stops where the app decides whether to save. */
    @Test
    public void aBlankMandalaAsksForADrawingAndADrawnOneAsksAnUnpaidUserToSubscribe() throws Exception {
        openCreateTab();
        tap(create.getView(), R.id.drawMandalaContainer);
        Fragment draw = shown();
        int before = ContentManager.getInstance().getPaintings().size();
        tap(draw.getView(), R.id.create_button);
        assertTrue(dialog() instanceof GenericDialog3);
        NavigationManager.getInstance().popFragment();
        CoreJobsTest.idle();

        View canvas = draw.getView().findViewById(R.id.draw_view);
        long now = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, actions[i], 50 + 40 * i, 60, 0));
        }
        tap(draw.getView(), R.id.create_button);
        assertTrue(String.valueOf(dialog()), dialog() instanceof PaywallFragmentCBN);
        tap(dialog().getView(), R.id.purchaseLayout);
        assertEquals(draw, shown());
        assertEquals(before, ContentManager.getInstance().getPaintings().size());
    }

    private Fragment dialog() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.dialog_container);
    }
}
