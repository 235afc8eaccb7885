/*
 * Runs the screen where the user either takes a square photo with the live camera preview or picks
 * a gallery image to crop, then passes the resulting bitmap to a new MandalafyFilterFragment3.
 * loadUI builds the views, wires the buttons and the three-page tutorial pager, and starts the
 * camera at once if permission is already granted; otherwise a delayed check in onStart requests
 * it, and onRequestPermissionsResult starts the camera or explains the refusal and leaves the
 * screen. Gallery images go through a pick then crop round trip in onActivityResult, while camera
 * shots come back through a CameraCallback; both end in showFilter. The pickerLayout flag switches
 * between adding the filter on top and removing this page, or navigating normally, and also hides
 * the options menu.
 */
package com.oblalio.colorfy.mandalafy;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.CustomBaseFragment;
import com.oblalio.colorfy.DialogsManager;
import com.oblalio.colorfy.NavigationManager;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;
import com.oblalio.colorfy.resources.ResourcesManager;
import com.oblalio.colorfy.utils.BitmapLoader;
import com.oblalio.colorfy.utils.FontUtil;
import com.oblalio.colorfy.utils.InfiniteViewPager;
import com.soundcloud.android.crop.Crop;

import java.io.File;

/**
 * Lifecycle callbacks and button handlers share rootView, cameraHelper and mFilterFragment, so
 * loadUI must have run in onCreateView before any of them use those fields.
 */
public class MandalafyImageFragment3 extends CustomBaseFragment {

    /**
     * Tutorial pager; showTutorial rewinds it to page 0 and a page tap moves it forward.
     */
    private InfiniteViewPager viewPager;
    /**
     * Parent passed to onCreateView, kept only so loadUI can inflate the root layout against it
     * without attaching.
     */
    private ViewGroup container;
    private LayoutInflater inflater;
    private ViewGroup footer;

    // TUTORIAL
    private View tutorialOverlay;

    // CAMERA
    private FrameLayout cameraFrame;
    private PreviewView previewView;
    /**
     * Built in loadUI from the preview's surface provider; both the permission result handler and
     * takePhoto go through it.
     */
    private CameraHelper cameraHelper;

    // FILTERS
    private MandalafyFilterFragment3 mFilterFragment;
    /**
     * True when this screen is opened as a picker; read by the menu, backPressed, showFilter and
     * onResume, so setPickerLayout must be called before those run.
     */
    private boolean pickerLayout = false;
    private View rootView;

    /**
     * One constant per tutorial page; declaration order is page order, and the pager reads
     * values() by index, so reordering the constants reorders the pages.
     */
    public enum CustomPagerEnum {

        /**
         * All three pages share one layout resource and differ only in title string and image.
         */
        DRAW(R.string.draw_tutorial_title, R.layout.mandalafy_tutorial_screen_template, R.drawable.tutorial_circles_1),
        TAKEPHOTO(R.string.take_photo, R.layout.mandalafy_tutorial_screen_template, R.drawable.tutorial_circles_2),
        COLOR(R.string.tutorial_filter_mention, R.layout.mandalafy_tutorial_screen_template, R.drawable.tutorial_circles_3);

        private int titleResId;
        private int layoutResId;
        private int drawableResId;

        CustomPagerEnum(int titleResId, int layoutResId, int drawableResId) {
            this.titleResId = titleResId;
            this.layoutResId = layoutResId;
            this.drawableResId = drawableResId;
        }

        public int getLayoutResId() {
            return layoutResId;
        }

        public int getTitleResId() {
            return titleResId;
        }

        public int getDrawableResId() {
            return drawableResId;
        }
    }

    /**
     * Supplies the three tutorial pages, each inflated from its enum constant and added to the
     * pager's parent by hand.
     */
    private class CustomPagerAdapter extends PagerAdapter {

        private Context context;

        public CustomPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public Object instantiateItem(final ViewGroup parent, int position) {

            // Position indexes values() directly, so it must stay within 0..2, the range getCount
            // reports.
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            final ViewGroup layout = (ViewGroup) layoutInflater.inflate(customPagerEnum.getLayoutResId(), parent, false);

            TextView textView = (TextView) layout.findViewById(R.id.tutorial_text_en);
            // The title is shown upper-cased here, while getPageTitle returns it unchanged.
            textView.setText(context.getString(customPagerEnum.getTitleResId()).toUpperCase());
            ImageView imageView = (ImageView) layout.findViewById(R.id.tutorial_image);
            imageView.setImageResource(customPagerEnum.getDrawableResId());

            // PagerAdapter requires instantiateItem to add the view itself; the returned layout is
            // also the key object checked by isViewFromObject.
            parent.addView(layout);

            // Tapping a page advances the tutorial; the last page closes it
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Analytics gets the 0-based page index with true, whereas onPageSelected
                    // reports 1-based numbers with false; for example, a tap on the second page
                    // sends 1 here.
                    AppAnalytics.getInstance().onMandalafyTutorial(position % 3, true);
                    // The modulo keeps the index within the three pages; page index 2 is the last
                    // one, so it hides the overlay instead of advancing.
                    if (position % 3 == 2) {
                        tutorialOverlay.setVisibility(View.GONE);
                    } else {
                        viewPager.setCurrentItem((position % 3) + 1);
                    }
                }
            });
            FontUtil.setDefaultLayoutFont(layout.getContext(), layout);

            return layout;
        }

        @Override
        public void destroyItem(ViewGroup viewGroup, int position, Object view) {
            // Removes the same view instantiateItem added, keyed by the returned object.
            viewGroup.removeView((View) view);
        }

        @Override
        public int getCount() {
            return CustomPagerEnum.values().length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page view is its own key object, so identity comparison is enough.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CustomPagerEnum customPagerEnum = CustomPagerEnum.values()[position];
            return context.getString(customPagerEnum.getTitleResId());
        }
    }

    // ---------------------- EVENTS ----------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored for loadUI, which reads both fields instead of taking parameters.
        this.inflater = inflater;
        this.container = container;
        loadUI();
        // Looked up after loadUI because rootView only exists once that call returns.
        footer = (ViewGroup) rootView.findViewById(R.id.main_footer_container);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Picker mode shows no tutorial menu item; the home button still works through
        // onOptionsItemSelected.
        if (!pickerLayout) {
            inflater.inflate(R.menu.menu_mandalafy_image_fragment, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_tutorial:
                // Same menu item both opens and closes the tutorial, decided by the overlay's
                // current visibility.
                if (tutorialOverlay.getVisibility() == View.VISIBLE) {
                    hideTutorial();
                } else {
                    showTutorial();
                }
                return true;
            case android.R.id.home:
                // Home routes through backPressed so picker mode removes this page instead of
                // doing the default back handling.
                backPressed();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted to the main looper with a 1200 delay; by then the fragment may be detached, which
        // the null check on mainActivity covers.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Deferred camera permission check and first-run tutorial
                if (mainActivity == null) {
                    return;
                }

                if (!hasCameraPermission()) {
                    requestCameraPermission();
                } else {
                    // The seen flag is written before showing, so the tutorial appears
                    // automatically only on the first run that already has camera permission; a
                    // run that has to ask for permission skips it.
                    if (!SimplePreferencesDataManager.getMandalafyTutorialSeen(rootView.getContext())) {
                        SimplePreferencesDataManager.setMandalafyTutorialSeen(true, rootView.getContext());
                        showTutorial();
                    }
                }

            }
        }, 1200);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A filter fragment created while paused (a crop result arrives before the resume, when
        // addFragment drops it) is shown when this fragment resumes; one already shown is left
        // alone. Picker mode adds it on top, and normal mode navigates to it with the same
        // animations used in showFilter.
        if (mFilterFragment != null && !mFilterFragment.isAdded()) {
            if (!pickerLayout) {
                NavigationManager.getInstance().goToFragment(mFilterFragment, R.anim.animation_fragment_in_from_left, R.anim.animation_fragment_out_shrink);
            } else {
                NavigationManager.getInstance().addFragment(mFilterFragment);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // Only the gallery pick and crop request codes are handled; other codes with RESULT_OK
        // fall through and do nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Crop.REQUEST_PICK) {
                if (mainActivity != null) {
                    Uri uri = intent.getData();
                    // Starts the crop on the activity, writing into a fixed cache file named
                    // cropped, clamped to 1024 by 1024 with a 1:1 aspect, so each crop overwrites
                    // the previous output. With no activity the pick result is dropped.
                    Crop.of(uri, Uri.fromFile(new File(mainActivity.getCacheDir(), "cropped"))).withMaxSize(1024, 1024).withAspect(1, 1).start(mainActivity);
                    return;
                }
            } else if (requestCode == Crop.REQUEST_CROP) {
                Uri outputUri = Crop.getOutput(intent);
                String croppedImagePath = outputUri.getPath();
                // Decoding is sampled down toward 1024 by 1024 and then centre-cropped to a 1024
                // square, so the filter always receives a square bitmap even when the crop output
                // is smaller or not exactly square.
                Bitmap croppedBitmap = BitmapLoader.decodeSampledBitmapFromFile(croppedImagePath, 1024, 1024);
                croppedBitmap = BitmapLoader.resizeAndCropCenter(croppedBitmap, 1024);
                showFilter(croppedBitmap);
                return;
            }
        } else {
            // A cancelled or failed pick or crop shows a short popup and leaves the user on this
            // screen.
            if (requestCode == Crop.REQUEST_CROP || requestCode == Crop.REQUEST_PICK) {
                DialogsManager.showPopup(rootView.getContext().getString(R.string.mandalafy_image_popup), 5000);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // 256 matches the request code passed to requestPermissions in
            // requestCameraPermission; changing one requires changing the other.
            case 256: {
                // An empty grantResults array, as on an interrupted request, is treated as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    cameraHelper.startCamera();
                } else {
                    // Denial handling waits 500 and re-checks mainActivity, since the fragment may
                    // be gone when it runs.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mainActivity == null) {
                                return;
                            }

                            // The choice of dialog follows shouldShowRequestPermissionRationale as
                            // read just after the denial: false gets the title with both
                            // subtitles, true gets the welcome title with one.
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(mainActivity, Manifest.permission.CAMERA)) {
                                DialogsManager.showDialog(rootView.getContext().getString(R.string.mandalafy_camera_permission_title),
                                        rootView.getContext().getString(R.string.mandalafy_camera_permission_subtitle_1) + "\n" +
                                                rootView.getContext().getString(R.string.mandalafy_camera_permission_subtitle_2),
                                        rootView.getContext().getString(R.string.popup_button_ok), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Both dialogs' OK buttons leave the screen after a
                                                // 1000 delay, skipped if the fragment has lost its
                                                // activity by then.
                                                Handler handler = new Handler(Looper.getMainLooper());
                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (mainActivity != null) {
                                                            backPressed();
                                                        }
                                                    }
                                                }, 1000);
                                            }
                                        }, false, true);
                            } else {
                                DialogsManager.showDialog(rootView.getContext().getString(R.string.mandalafy_camera_permission_welcome),
                                        rootView.getContext().getString(R.string.mandalafy_camera_permission_subtitle_1),
                                        rootView.getContext().getString(R.string.popup_button_ok), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Handler handler = new Handler(Looper.getMainLooper());
                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (mainActivity != null) {
                                                            backPressed();
                                                        }
                                                    }
                                                }, 1000);
                                            }
                                        }, false, true);
                            }
                        }
                    }, 500);
                }
                return;
            }
        }
    }

    @Override
    protected void backPressed() {
        // In picker mode this page was put on top by NavigationManager, so it removes itself
        // rather than using the base class behaviour.
        if (pickerLayout) {
            NavigationManager.getInstance().removePage(this);
        } else {
            super.backPressed();
        }
    }

    // ---------------------- PRIVATE METHODS ----------------------

    private void hideTutorial() {
        tutorialOverlay.setVisibility(View.GONE);
    }

    private void loadUI() {

        // Not attached to container here; onCreateView returns rootView and the framework attaches
        // it.
        rootView = inflater.inflate(R.layout.fragment_mandalafy_image, container, false);

        Toolbar toolbar = rootView.findViewById(R.id.my_awesome_toolbar);

        // Toolbar, title, up button and options menu are set up only when the host activity is
        // known; without it the screen has no action bar menu.
        if (mainActivity != null) {
            mainActivity.setSupportActionBar(toolbar);

            ActionBar ab = mainActivity.getSupportActionBar();

            ab.setTitle(R.string.mandalafy_title);
            ab.setDisplayHomeAsUpEnabled(true);

            setHasOptionsMenu(true);
        }

        tutorialOverlay = rootView.findViewById(R.id.mandalafy_tutorial);

        View tutorialGotIt = rootView.findViewById(R.id.got_it);
        tutorialGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppAnalytics.getInstance().onMandalafyTapGotIt();
                hideTutorial();

            }
        });

        final ImageView circle1 = (ImageView) rootView.findViewById(R.id.indicator_circle_1);
        final ImageView circle2 = (ImageView) rootView.findViewById(R.id.indicator_circle_2);
        final ImageView circle3 = (ImageView) rootView.findViewById(R.id.indicator_circle_3);

        // First indicator starts highlighted to match the pager's initial page 0; onPageSelected
        // repaints all three on each page change.
        circle1.setColorFilter(rootView.getResources().getColor(R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);
        circle2.setColorFilter(rootView.getResources().getColor(R.color.colorPrimaryLight), android.graphics.PorterDuff.Mode.MULTIPLY);
        circle3.setColorFilter(rootView.getResources().getColor(R.color.colorPrimaryLight), android.graphics.PorterDuff.Mode.MULTIPLY);

        viewPager = (InfiniteViewPager) rootView.findViewById(R.id.tutorial_pager);
        CustomPagerAdapter adapter = new CustomPagerAdapter(rootView.getContext());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each case highlights exactly one indicator and reports a 1-based page number;
                // for example, landing on the third page colours circle3 and sends 3.
                switch (position % 3) {
                    case 0:
                        AppAnalytics.getInstance().onMandalafyTutorial(1, false);
                        circle1.setColorFilter(rootView.getResources().getColor(R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);
                        circle2.setColorFilter(rootView.getResources().getColor(R.color.colorPrimaryLight), android.graphics.PorterDuff.Mode.MULTIPLY);
                        circle3.setColorFilter(rootView.getResources().getColor(R.color.colorPrimaryLight), android.graphics.PorterDuff.Mode.MULTIPLY);
                        break;
                    case 1:
                        AppAnalytics.getInstance().onMandalafyTutorial(2, false);
                        circle1.setColorFilter(rootView.getResources().getColor(R.color.colorPrimaryLight), android.graphics.PorterDuff.Mode.MULTIPLY);
                        circle2.setColorFilter(rootView.getResources().getColor(R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);
                        circle3.setColorFilter(rootView.getResources().getColor(R.color.colorPrimaryLight), android.graphics.PorterDuff.Mode.MULTIPLY);
                        break;
                    case 2:
                        AppAnalytics.getInstance().onMandalafyTutorial(3, false);
                        circle1.setColorFilter(rootView.getResources().getColor(R.color.colorPrimaryLight), android.graphics.PorterDuff.Mode.MULTIPLY);
                        circle2.setColorFilter(rootView.getResources().getColor(R.color.colorPrimaryLight), android.graphics.PorterDuff.Mode.MULTIPLY);
                        circle3.setColorFilter(rootView.getResources().getColor(R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);
                        break;
                    default:
                        break;
                }
            }
        });

        final ViewGroup takePhotoButton = (ViewGroup) rootView.findViewById(R.id.take_photo_button);
        takePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppAnalytics.getInstance().onMandalafyTookPhoto();
                // Disabled to block repeated taps while a capture runs; only a synchronous
                // exception from takePhoto re-enables it here.
                takePhotoButton.setClickable(false);
                try {
                    takePhoto();
                } catch (final Exception e) {
                    e.printStackTrace();
                    takePhotoButton.setClickable(true);
                }
            }
        });

        View pickFromGalleryButton = rootView.findViewById(R.id.cameraroll);
        pickFromGalleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppAnalytics.getInstance().onMandalafyTapCameraRoll();
                if (mainActivity != null) {
                    // The pick result comes back through onActivityResult with Crop.REQUEST_PICK.
                    Crop.pickImage(mainActivity);
                }
            }
        });

        // CAMERA
        cameraFrame = (FrameLayout) rootView.findViewById(R.id.camera_frame);
        previewView = (PreviewView) rootView.findViewById(R.id.camera_preview);

        // Frame and preview are both sized to screen width in each dimension, making the preview
        // square; the frame's params are LinearLayout ones, so its parent must be a LinearLayout.
        int width = ResourcesManager.getInstance().getScreenSize().x;
        cameraFrame.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        previewView.setLayoutParams(new FrameLayout.LayoutParams(width, width));

        FontUtil.setDefaultLayoutFont(rootView.getContext(), rootView);

        // Camera starts here only if permission is already granted; otherwise it is started from
        // onRequestPermissionsResult after a grant.
        cameraHelper = new CameraHelper(rootView.getContext(), previewView.getSurfaceProvider(), this);
        if (hasCameraPermission()) {
            cameraHelper.startCamera();
        }

    }

    private boolean hasCameraPermission() {
        // Uses rootView's context, so it can only be called after loadUI has set rootView.
        return ContextCompat.checkSelfPermission(rootView.getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestCameraPermission() {
        if (mainActivity == null) {
            return;
        }

        // When a rationale is due, the system prompt is shown only after the user taps OK in the
        // explanation dialog; otherwise it is requested directly. Both paths use request code 256.
        if (ActivityCompat.shouldShowRequestPermissionRationale(mainActivity, Manifest.permission.CAMERA)) {
            DialogsManager.showDialog(rootView.getContext().getString(R.string.mandalafy_camera_permission_welcome),
                    rootView.getContext().getString(R.string.mandalafy_camera_permission_subtitle_1),
                    rootView.getContext().getString(R.string.popup_button_ok),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mainActivity != null) {
                                ActivityCompat.requestPermissions(mainActivity, new String[]{Manifest.permission.CAMERA}, 256);
                            }
                        }
                    }, false, true);
        } else {
            ActivityCompat.requestPermissions(mainActivity, new String[]{Manifest.permission.CAMERA}, 256);
        }
    }

    private void showTutorial() {
        // Always reports page 1 and resets to page 0, so reopening the tutorial never resumes on a
        // later page.
        AppAnalytics.getInstance().onMandalafyTutorial(1, false);
        viewPager.setCurrentItem(0);
        tutorialOverlay.setVisibility(View.VISIBLE);
    }

    private void takePhoto() {

        if (mainActivity == null) {
            return;
        }

        // Current display rotation is passed with the capture request so the camera helper can
        // orient the picture.
        int rotation = mainActivity.getWindowManager().getDefaultDisplay().getRotation();

        cameraHelper.takePicture(rotation, new CameraCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                showFilter(bitmap);
            }

            @Override
            public void onError() {
                // A failed capture leaves the screen through backPressed, honouring picker mode.
                backPressed();
            }
        });
    }

    private void showFilter(Bitmap bitmap) {

        // Picker mode hides the preview, empties the camera frame and adds the filter on top of
        // this page; normal mode navigates to it with slide animations. In both modes the new
        // fragment is kept in mFilterFragment for onResume.
        if (pickerLayout) {
            mFilterFragment = new MandalafyFilterFragment3();
            mFilterFragment.setImageBitmap(bitmap);
            // Passes picker mode on to the filter fragment; normal mode leaves the filter
            // fragment's own default.
            mFilterFragment.setPickerLayout(true);
            previewView.setVisibility(View.GONE);
            cameraFrame.removeAllViews();
            NavigationManager.getInstance().addFragment(mFilterFragment);
        } else {
            mFilterFragment = new MandalafyFilterFragment3();
            mFilterFragment.setImageBitmap(bitmap);
            NavigationManager.getInstance().goToFragment(mFilterFragment, R.anim.animation_fragment_in_from_left, R.anim.animation_fragment_out_shrink);
        }
    }

    /**
     * Only stores the flag; nothing here rebuilds the menu or layout when it changes.
     */
    public void setPickerLayout(boolean pickerLayout) {
        this.pickerLayout = pickerLayout;
    }

}
