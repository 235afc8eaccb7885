/*
 * Shows a picked or captured photo through a GPU filter chain that turns it into line art, with a
 * slider that controls line density. The image source has to be set before onCreateView runs, and
 * it builds the processing view, pipeline and chain. loadUI builds the screen around that view.
 * Saving reroutes the chain into a white-to-transparency filter and a BitmapOutput, and the first
 * bitmap produced is either returned to a picker or turned into a new painting that counts as a
 * Mandalafy use.
 */
package com.oblalio.colorfy.mandalafy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.AppState;
import com.oblalio.colorfy.CustomBaseFragment;
import com.oblalio.colorfy.NavigationManager;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.UI.PaintingFragmentOpen;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.content.PaintingVersion;
import com.oblalio.colorfy.mandalafy.customfilters.WhiteToTransparencyFilter;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;
import com.oblalio.colorfy.utils.BitmapLoader;
import com.oblalio.colorfy.utils.FontUtil;
import com.oblalio.colorfy.utils.NtpTime;

import project.android.imageprocessing.FastImageProcessingPipeline;
import project.android.imageprocessing.FastImageProcessingView;
import project.android.imageprocessing.filter.colour.AdaptiveThresholdFilter;
import project.android.imageprocessing.filter.colour.ColourInvertFilter;
import project.android.imageprocessing.filter.colour.LuminanceThresholdFilter;
import project.android.imageprocessing.filter.processing.GaussianBlurFilter;
import project.android.imageprocessing.input.GLTextureOutputRenderer;
import project.android.imageprocessing.input.ImageResourceInput;
import project.android.imageprocessing.output.BitmapOutput;
import project.android.imageprocessing.output.GLTextureInputRenderer;
import project.android.imageprocessing.output.ScreenEndpoint;

public class MandalafyFilterFragment3 extends CustomBaseFragment {
    private View rootView;

    private ViewGroup contentLayout;
    /**
     * Holds the processing view; loadUI clears it before inflating again, so the view is never
     * added to two parents.
     */
    public ViewGroup imageLayout;
    private LayoutInflater layoutInflater;
    private ViewGroup container;

    private FastImageProcessingView imageView;
    private FastImageProcessingPipeline processingPipeline;
    private ImageResourceInput imageInput;
    private ScreenEndpoint screenEndpoint;

    private Bitmap imageBitmap;
    private Uri imageUri;

    private AppAnalytics.ImgSource imgSource;

    /**
     * Filter parameters are fixed here; only the luminance threshold is changed later, by the seek
     * bar.
     */
    private AdaptiveThresholdFilter adaptiveThresholdFilter = new AdaptiveThresholdFilter(45);
    private GaussianBlurFilter gaussianBlurFilter = new GaussianBlurFilter(0.51F);
    private LuminanceThresholdFilter luminanceThresholdFilter = new LuminanceThresholdFilter(0.35F);
    private ColourInvertFilter firstColourInvertFilter = new ColourInvertFilter();
    private ColourInvertFilter secondColourInvertFilter = new ColourInvertFilter();
    private WhiteToTransparencyFilter whiteToTransparencyFilter = new WhiteToTransparencyFilter();

    private SeekBar thresholdSeekBar;

    /**
     * When true, the result goes back to a caller through AppState instead of opening the painting
     * screen.
     */
    private boolean pickerLayout = false;

    private BitmapOutput bitmapOutput;

    /**
     * The rendered output is resized with BitmapLoader.resizeAndCropCenter to 850, and UI work is
     * moved onto the UI thread.
     */
    private void savePainting(){
        getBitmap(new BitmapOutput.BitmapOutputCallback() {
            private Bitmap resizedBitmap;
            @Override
            public void bitmapCreated(Bitmap bitmap) {
                // Only the first bitmap is handled; any later callbacks from further renders are
                // ignored because resizedBitmap is already set.
                if( resizedBitmap != null ){
                    return;
                }
                resizedBitmap = BitmapLoader.resizeAndCropCenter(bitmap, 850);
                if(pickerLayout){
                    mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AppState.getInstance().setBitmapPicked(resizedBitmap);
                            NavigationManager.getInstance().popAllFragments();
                        }
                    });
                }else{
                    mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PaintingVersion version = ContentManager.getInstance().createNewMandalafy( resizedBitmap );
                            // If no painting version was created, the user stays on this screen
                            // and no use is counted.
                            if( version == null ){
                                return;
                            }
                            Fragment paintFragment = new PaintingFragmentOpen();
                            Bundle args = new Bundle();
                            args.putString("painting_img_name", version.getImgFileName());
                            args.putInt("painting_version", version.getVersion());
                            paintFragment.setArguments(args);

                            // These counters are what MandalafyABTest.canUse reads to limit free
                            // uses.
                            final int numUses = SimplePreferencesDataManager.getMandalafyFreeUses( rootView.getContext() );
                            SimplePreferencesDataManager.setMandalafyFreeUses( numUses + 1, rootView.getContext() );
                            SimplePreferencesDataManager.setMandalafyLastUsed( NtpTime.nowWithLocalTime().getTime(), rootView.getContext() );

                            // Maps the slider to an analytics value: progress 50 gives 1 - (0.5 +
                            // 0.5) = 0, and progress 120 gives -0.7.
                            final float sValue = 1.0f - ( (thresholdSeekBar.getProgress() / 100.0f) + 0.5f );
                            AppAnalytics.getInstance().onMandalafyEnterPaintImage( imgSource, "DrawnLines", "slidername_lines", sValue);

                            NavigationManager.getInstance().goToFragment(paintFragment, R.anim.enter_from_right, R.anim.exit_to_left);
                        }
                    });
                }
            }
        });
    }

    /**
     * The order is input, adaptive threshold, invert, blur, luminance threshold, invert, and then
     * the given target; the same chain feeds both the screen and the saved bitmap.
     */
    private void connectFilterChain(GLTextureOutputRenderer glTextureOutputRenderer, GLTextureInputRenderer glTextureInputRenderer){
        glTextureOutputRenderer.addTarget(adaptiveThresholdFilter);
        adaptiveThresholdFilter.addTarget(firstColourInvertFilter);
        firstColourInvertFilter.addTarget(gaussianBlurFilter);
        gaussianBlurFilter.addTarget(luminanceThresholdFilter);
        luminanceThresholdFilter.addTarget(secondColourInvertFilter);
        secondColourInvertFilter.addTarget(glTextureInputRenderer);
    }

    private void loadUI(){
        // Rendering is paused while the view tree is rebuilt and restarted at the end of the
        // method.
        processingPipeline.pauseRendering();
        if(imageLayout!=null){
            imageLayout.removeAllViews();
        }
        rootView = layoutInflater.inflate(R.layout.activity_mandalafy_filter, container, false);

        Toolbar toolbar = (Toolbar) rootView.findViewById( R.id.toolbar3 );
        mainActivity.setSupportActionBar(toolbar);
        ActionBar ab = mainActivity.getSupportActionBar();
        ab.setTitle(R.string.mandalafy_editing_title);
        ab.setDisplayHomeAsUpEnabled(true);
        TextView saveTextView = (TextView)rootView.findViewById(R.id.toolbarPaintingSaveTextView);
        if (pickerLayout){
            saveTextView.setText(R.string.colorfy_imageposter_bg_selectimage);
        }
        saveTextView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePainting();
            }
        } );
        imageLayout = rootView.findViewById(R.id.filterEffect);
        imageLayout.addView(imageView);

        WindowManager windowManager = (WindowManager) rootView.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);

        int screenWidth = screenSize.x;
        // Both the container and the view are made square at the screen width.
        imageLayout.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, screenWidth));
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, screenWidth));

        thresholdSeekBar = rootView.findViewById(R.id.seekBarEffect);
        // Progress runs from 0 to 120 and starts at 50, which gives a threshold of about 0.433.
        thresholdSeekBar.setMax(120);
        thresholdSeekBar.setProgress(50);
        thresholdSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Integer division means the threshold changes only every 20 steps, giving 7
                // levels: 0 gives 0.6, 60 gives 1 - 3/12 - 0.4 = 0.35, and 120 gives 0.1.
                int increment = i/20;
                luminanceThresholdFilter.setThreshold(1.0f - increment/12.0f - 0.4f);
                imageView.requestRender();
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Removes the loading spinner background after 300 ms, once the first render has had time
        // to appear.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                imageView.setBackgroundResource(0);
            }
        }, 300);
        processingPipeline.startRendering();
        FontUtil.setDefaultLayoutFont(rootView.getContext(), rootView);
    }

    @Override
    protected void backPressed() {
        if(pickerLayout){
            NavigationManager.getInstance().popAllFragments();
        }else {
            // Restores the original photo as the background so the view shows the picture rather
            // than being blank while the fragment leaves.
            imageView.setBackground(new BitmapDrawable(rootView.getResources(), imageBitmap));
            super.backPressed();
        }
    }

    /**
     * Detaches any earlier BitmapOutput so that only the new callback gets the next render, then
     * connects the chain to whiteToTransparencyFilter and requests a render to produce the bitmap.
     */
    public void getBitmap(BitmapOutput.BitmapOutputCallback bitmapOutputCallback) {
        if (bitmapOutput != null) {
            whiteToTransparencyFilter.removeTarget(bitmapOutput);
        }
        connectFilterChain(this.imageInput, whiteToTransparencyFilter);
        bitmapOutput = new BitmapOutput(bitmapOutputCallback);
        whiteToTransparencyFilter.addTarget(bitmapOutput);
        imageView.requestRender();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        this.container = container;

        imageView = new FastImageProcessingView(container.getContext());
        processingPipeline = new FastImageProcessingPipeline();
        imageView.setPipeline(processingPipeline);
        imageView.setBackgroundResource( R.drawable.progress_indeterminate );

        // A bitmap from the camera takes precedence over a gallery URI, and the choice sets the
        // analytics source; with neither, the fragment backs out.
        if(imageBitmap != null){
            imgSource = AppAnalytics.ImgSource.CAMERA;
            AppAnalytics.getInstance().onMandalafyEnterEditImage(imgSource);
            imageInput = new ImageResourceInput(imageView, imageBitmap);
        } else if(imageUri != null){
            imgSource = AppAnalytics.ImgSource.CAMERAROLL;
            AppAnalytics.getInstance().onMandalafyEnterEditImage(imgSource);
            imageInput = new ImageResourceInput(imageView, imageUri.getPath());
        } else {
            backPressed();
        }
        screenEndpoint = new ScreenEndpoint(processingPipeline);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        mainActivity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        // The screen output is forced to a square of the smaller display dimension, for example
        // 1080x1080 on a 1080x1920 display.
        int minDim = displaymetrics.heightPixels <= displaymetrics.widthPixels ? displaymetrics.heightPixels : displaymetrics.widthPixels;
        screenEndpoint.forceRenderSize(minDim, minDim);

        connectFilterChain(imageInput, screenEndpoint);

        // imageInput is the pipeline's root, so both the screen branch and the later bitmap branch
        // are driven from it.
        processingPipeline.addRootRenderer(imageInput);
        loadUI();

        contentLayout = rootView.findViewById(R.id.container);

        return rootView;
    }

    /**
     * This setter, or setImageUri, must be called before the fragment creates its view.
     */
    public void setImageBitmap(Bitmap bitmap){
        imageBitmap = bitmap;
    }

    public void setImageUri(Uri uri){
        imageUri = uri;
    }

    public void setPickerLayout(boolean pickerLayout) {
        this.pickerLayout = pickerLayout;
    }
}
