/*
 * Shows a painting through a GPU filter graph, previews it in a square view, and exports the
 * filtered image. The graph has two image inputs. The saved snapshot runs through a fixed chain of
 * adjustment stages, and the painting's line layer is recoloured. The two are merged, optionally
 * over a texture, and the result passes through a swappable preset stage between presetInputFilter
 * and presetOutputFilter. Each slider move, preset, texture or line-colour change rewires part of
 * the graph and then requests a render. Replaced nodes go to the pipeline's destroy queue, and
 * every node a preset creates is kept in presetFilterList so the next preset can tear it down.
 * Holding a finger on the preview swaps in an unfiltered merge until release.
 */
package com.oblalio.colorfy.UI3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.AppState;
import com.oblalio.colorfy.CustomBaseFragment;
import com.oblalio.colorfy.NavigationManager;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.UI.PaintingFragmentOpen;
import com.oblalio.colorfy.abtests.ABTestManager;
import com.oblalio.colorfy.billing.AppPurchase;
import com.oblalio.colorfy.billing.PurchaseOutcome;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.content.PaintingVersion;
import com.oblalio.colorfy.filter.FilterPagerFragment;
import com.oblalio.colorfy.filter.LockedPresetsABTest;
import com.oblalio.colorfy.newfilters.FilterApplierInfo;
import com.oblalio.colorfy.newfilters.imagefilters.ColorChangeFilter;
import com.oblalio.colorfy.newfilters.imagefilters.ColorSubtractFilter;
import com.oblalio.colorfy.newfilters.imagefilters.GPUImageToneCurveFilter;
import com.oblalio.colorfy.newfilters.imagefilters.MaskAlphaFilter;
import com.oblalio.colorfy.newfilters.imagefilters.PatternMultiplyFilter;
import com.oblalio.colorfy.newfilters.imagefilters.PerlinNoiseFilter;
import com.oblalio.colorfy.newfilters.imagefilters.RGBDilationFilter;
import com.oblalio.colorfy.newfilters.imagefilters.RippleFilter;
import com.oblalio.colorfy.newfilters.imagefilters.SolidColorGenerator;
import com.oblalio.colorfy.newfilters.imagefilters.VibranceFilter;
import com.oblalio.colorfy.newfilters.imagefilters.WhiteBalanceFilter;
import com.oblalio.colorfy.painting.PaintingSnapshotManager;
import com.oblalio.colorfy.painting.UserAction;
import com.oblalio.colorfy.resources.LocalizationString;
import com.oblalio.colorfy.resources.ResourcesManager;
import com.oblalio.colorfy.services.Billing;
import com.oblalio.colorfy.utils.BitmapLoader;
import com.oblalio.colorfy.utils.FontUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Random;

import project.android.imageprocessing.FastImageProcessingPipeline;
import project.android.imageprocessing.FastImageProcessingView;
import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.filter.GenericFilter;
import project.android.imageprocessing.filter.blend.AddBlendFilter;
import project.android.imageprocessing.filter.blend.AlphaBlendFilter;
import project.android.imageprocessing.filter.blend.DarkenBlendFilter;
import project.android.imageprocessing.filter.blend.HardLightBlendFilter;
import project.android.imageprocessing.filter.blend.HueBlendFilter;
import project.android.imageprocessing.filter.blend.LightenBlendFilter;
import project.android.imageprocessing.filter.blend.MaskFilter;
import project.android.imageprocessing.filter.blend.MultiplyBlendFilter;
import project.android.imageprocessing.filter.blend.NormalBlendFilter;
import project.android.imageprocessing.filter.blend.OverlayBlendFilter;
import project.android.imageprocessing.filter.blend.ScreenBlendFilter;
import project.android.imageprocessing.filter.blend.SoftLightBlendFilter;
import project.android.imageprocessing.filter.colour.BrightnessFilter;
import project.android.imageprocessing.filter.colour.ColourInvertFilter;
import project.android.imageprocessing.filter.colour.ContrastFilter;
import project.android.imageprocessing.filter.colour.ExposureFilter;
import project.android.imageprocessing.filter.colour.FalseColourFilter;
import project.android.imageprocessing.filter.colour.OpacityFilter;
import project.android.imageprocessing.filter.colour.RGBFilter;
import project.android.imageprocessing.filter.colour.SaturationFilter;
import project.android.imageprocessing.filter.effect.HalftoneFilter;
import project.android.imageprocessing.filter.effect.VignetteFilter;
import project.android.imageprocessing.filter.processing.CropFilter;
import project.android.imageprocessing.filter.processing.GaussianBlurFilter;
import project.android.imageprocessing.filter.processing.MedianFilter;
import project.android.imageprocessing.filter.processing.TiltShiftFilter;
import project.android.imageprocessing.filter.processing.TransformFilter;
import project.android.imageprocessing.input.GLTextureOutputRenderer;
import project.android.imageprocessing.input.ImageResourceInput;
import project.android.imageprocessing.output.BitmapOutput;
import project.android.imageprocessing.output.ScreenEndpoint;

/**
 * Every graph node is held in a field because sliders, presets and textures each rewire specific
 * nodes in place. Before a field is overwritten, its old node must be detached from its source and
 * passed to addFilterToDestroy, or the old node stays connected to the graph.
 */
public class FilterFragment3 extends CustomBaseFragment{
    /**
     * Created in onCreateView before loadUI, which adds it to canvasContainer and squares it once
     * its size is measured.
     */
    private FastImageProcessingView imageProcessingView;
    /**
     * Holds the root renderers. changePreset removes them all and re-adds snapshotInput,
     * paintingInput and any preset image inputs. changeTexture adds and removes its own texture
     * input.
     */
    private FastImageProcessingPipeline processingPipeline;
    /**
     * Fed by endGenericFilter in normal use and by touchBlendFilter while the preview is held
     * down.
     */
    private ScreenEndpoint screenEndpoint;
    private TextView backButton;
    private TextView applyButton;
    /**
     * Its progress is divided by 100 in applySliderValue, so progress 37 becomes the value 0.37.
     */
    private AppCompatSeekBar sliderBar;
    private LayoutInflater layoutInflater;
    private View rootView;
    private ViewGroup rootContainer;
    private TextView editMenuButton;
    private FrameLayout canvasContainer;
    /**
     * Can be set through setPaintingVersion before onCreateView runs; otherwise onCreateView looks
     * it up from the fragment arguments.
     */
    public PaintingVersion paintingVersion;
    /**
     * Holds pairs of first and second duotone colours in insertion order. The keySet and values
     * arrays are read at the same duotoneIndex, which keeps each pair together.
     */
    private Map duotoneColorMap;
    /**
     * Points at the duotone pair used last. It is incremented before use, so the first Duotone
     * selection reads pair 1, not pair 0.
     */
    private int duotoneIndex;
    /**
     * Decoded from the saved snapshot file. It enters the adjustment chain through
     * inputGenericFilter.
     */
    private ImageResourceInput snapshotInput;
    /**
     * Carries the painting's line bitmap into colorChangeFilter. The Rippled, Pop Art and Neon
     * presets attach extra targets to it.
     */
    private ImageResourceInput paintingInput;
    private Bitmap snapshotBitmap;

    //used for presets
    private ImageResourceInput presetInput1;
    /**
     * Replaced by the Glitch, Bokeh and Brittofy presets; Watercolor also replaces presetInput1.
     * randomTextureInput reads whichever inputs were assigned last.
     */
    private ImageResourceInput presetInput2;
    private ImageResourceInput presetInput3;
    private ImageResourceInput presetInput4;

    /**
     * Stores every node a preset or the glitter texture creates. changePreset casts each element
     * to GLTextureOutputRenderer, detaches it and queues it for destruction, so anything stored
     * here must be such a renderer. The contrast slider scans this list for a HalftoneFilter.
     */
    private ArrayList presetFilterList;

    public ActionBar actionBar;
    private View subMenuView;
    private View mainMenuView;
    /**
     * All four lists are built once in onCreateView. When a submenu is cancelled, textureArray and
     * lineColorArray are indexed with previousItemSelected.
     */
    public ArrayList<FilterApplierInfo> editArray;
    public ArrayList<FilterApplierInfo> textureArray;
    public ArrayList<FilterApplierInfo> presetArray;
    public ArrayList<FilterApplierInfo> lineColorArray;
    /**
     * exportImage checks this against the locked-preset test to decide whether to export or to
     * show the subscription dialog.
     */
    public FilterApplierInfo.FilterPresetType currentSelectedPreset;
    public int presetSelectedIndex;
    public int editSelectedIndex;
    /**
     * textureSelectedIndex and lineSelectedIndex are copied into previousItemSelected when their
     * submenu opens, and are restored from it when the submenu is cancelled.
     */
    public int textureSelectedIndex;
    public int lineSelectedIndex;
    /**
     * Slider progress captured when a slider submenu opens. cancelSubMenu reapplies it to undo any
     * drag made since.
     */
    public int previousSliderValue;
    public int previousItemSelected;
    public FilterApplierInfo.FilterTextureType currentSelectedTexture;
    /**
     * Starts as FILTERS_MENU. The slider listener and the back button both act on whichever menu
     * this names.
     */
    public FilterApplierInfo.FilterApplierMenuType currentSelectedMenu;
    /**
     * Taken from the go_to_menu argument. After an export, true navigates to MenuFragment3 and
     * false navigates to SharePaintingFragment3.
     */
    boolean goToMenuFlag;
    /**
     * The value 1 means no colour is saved. Crispy stores the current line colour here, and the
     * next changePreset restores that colour and resets this field to 1. Because the field starts
     * as Color.BLACK, the first changePreset call sets the line colour to black.
     */
    public int colorBeforePreset;
    /**
     * Holds the line colours offered in the line-colour tab, in display order, without duplicates.
     * Brittofy also builds one subtract-and-pattern branch per entry.
     */
    public LinkedHashSet<Integer> lineColorSet;
    /**
     * Set to true when an export starts. It is set back to false at the end of the bitmap
     * callback, after navigation has been posted.
     */
    public boolean exportingImage = false;
    /**
     * The last colour passed to changeLineColor. Crispy copies it into colorBeforePreset before
     * forcing the colour to 0.
     */
    private int savedLineColor;

    // blends the snapshot and the painting while the preview is touched
    private NormalBlendFilter touchBlendFilter;

    /**
     * Recolours the painting's lines to a single RGBA colour. setupFilterChain creates it as
     * opaque black.
     */
    private ColorChangeFilter colorChangeFilter;

    /**
     * These five pass-through nodes are fixed junctions, so stages can be swapped without touching
     * their neighbours. inputGenericFilter follows the snapshot, contrastOutputFilter ends the
     * adjustment chain, presetInputFilter and presetOutputFilter bracket the preset stage, and
     * endGenericFilter feeds the screen and export outputs.
     */
    private GenericFilter inputGenericFilter;
    private GenericFilter contrastOutputFilter;
    private GenericFilter presetInputFilter;
    private GenericFilter presetOutputFilter;
    private GenericFilter endGenericFilter;


    // filters buffer
    private ImageResourceInput nanquinInput;

    /**
     * Both are non-null only while Rippled is active. rippleFilter1 sits between paintingInput and
     * colorChangeFilter, and rippleFilter2 sits between contrastFilter and contrastOutputFilter.
     */
    private RippleFilter rippleFilter1;
    private RippleFilter rippleFilter2;

    // tail of the rendering chain

    private BasicFilter chainTailRenderer;

    // effects

    private VignetteFilter vignetteFilter;
    /**
     * The adjustment stages run in this order: vignette, brightness, saturation, vibrance, white
     * balance, tilt-shift, contrast. applyMenuValue replaces one stage at a time by naming its
     * source and its target, so this order must match the wiring there and in setupFilterChain.
     */
    private BrightnessFilter brightnessFilter;
    private ContrastFilter contrastFilter;
    private VibranceFilter vibranceFilter;
    private SaturationFilter saturationFilter;
    private WhiteBalanceFilter whiteBalanceFilter;
    private TiltShiftFilter tiltShiftFilter;

    /**
     * Texture branch built by changeTexture. textureInput feeds textureOpacityFilter, whose output
     * is blended with textureBlendFilter's output by multiply (or overlay for glitter) and sent
     * into presetInputFilter.
     */
    private OpacityFilter textureOpacityFilter;
    private MultiplyBlendFilter textureMultiplyFilter;
    /**
     * Merges the adjusted snapshot from contrastOutputFilter with the recoloured lines from
     * colorChangeFilter. changeTexture replaces its only downstream target.
     */
    private NormalBlendFilter textureBlendFilter;
    private ImageResourceInput textureInput;
    /**
     * The fifth image input, set by the Bokeh and Brittofy presets. It is the default branch of
     * randomTextureInput.
     */
    private ImageResourceInput textureInput5;

    /**
     * Only Brittofy calls this, right after assigning all five inputs, so each call returns one of
     * that preset's images.
     */
    private ImageResourceInput randomTextureInput() {
        Random rand = new Random();
        // nextInt(5) returns 0 to 4 with equal chance, and 4 falls through to the default branch.
        int i = rand.nextInt(5);
        switch (i) {
            case 0:
                return presetInput1;
            case 1:
                return presetInput2;
            case 2:
                return presetInput3;
            case 3:
                return presetInput4;
            default:
                return textureInput5;
        }
    }

    /**
     * Returns the stored 0..1 value a slider opens at. Menus without a stored value open at 0.5,
     * which is progress 50.
     */
    private float sliderValueFor(FilterApplierInfo.FilterApplierMenuType type){
        switch (type){
            case VIGNETTE_MENU:
                return AppState.getInstance().getFilterVignette();
            case BRIGHTNESS_MENU:
                return AppState.getInstance().getFilterBrightness();
            case SATURATION_MENU:
                return AppState.getInstance().getFilterSaturation();
            case TILT_SHIFT_MENU:
                return AppState.getInstance().getFilterTiltShift();
            case CONTRAST_MENU:
                return AppState.getInstance().getFilterContrast();
            case TEMPERATURE_MENU:
                return AppState.getInstance().getFilterTemperature();
            case FADE_MENU:
                return AppState.getInstance().getFilterFade();
        }
        return 0.5f;
    }

    /**
     * Returns to the edit level; pressedMenuButton handles EDIT_MENU the same way as FILTERS_MENU.
     */
    private void showEditMenu(){
        pressedMenuButton(FilterApplierInfo.FilterApplierMenuType.EDIT_MENU);
    }

    /**
     * Needs imageProcessingView and screenEndpoint to exist already, because it adds the view to
     * the layout and its layout listener resizes the endpoint. onCreateView creates both before
     * calling it.
     */
    private void loadUI(){

        //Root view
        rootView = layoutInflater.inflate(R.layout.app_screen_filter_3, rootContainer,false);
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        // The toolbar must be installed as the support action bar before getSupportActionBar
        // returns the wrapper that the title calls below use.
        mainActivity.setSupportActionBar(toolbar);
        actionBar = mainActivity.getSupportActionBar();

        // Views
        sliderBar = (AppCompatSeekBar) rootView.findViewById(R.id.filter_slider_bar);
        subMenuView = rootView.findViewById(R.id.sub_menu_view);
        mainMenuView = rootView.findViewById(R.id.main_menu_view);
        applyButton = (TextView) rootView.findViewById(R.id.top_menu_button_right_button);
        backButton = (TextView) rootView.findViewById(R.id.top_menu_button_left_button);
        editMenuButton = (TextView) rootView.findViewById(R.id.filter_edit_menu_button);
        canvasContainer = (FrameLayout) rootView.findViewById(R.id.review_layout);

        actionBar.setTitle(R.string.filters_text);
        actionBar.setDisplayHomeAsUpEnabled(true);

        setHasOptionsMenu(true);

        editMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditMenu();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's left button reverts the open submenu instead of leaving the
                // screen; exitScreen does the same when a submenu is visible.
                cancelSubMenu(currentSelectedMenu);
            }
        });

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exportImage();
            }
        });

        canvasContainer = (FrameLayout) rootView.findViewById(R.id.review_layout);
        canvasContainer.addView(imageProcessingView);
        // The measured size is only known after layout, so squaring the preview has to wait for
        // this callback.
        imageProcessingView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the squaring runs only once.
                imageProcessingView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int height = imageProcessingView.getMeasuredHeight();
                int width = imageProcessingView.getMeasuredWidth();
                // Uses the shorter side for both edges, so a 1080 by 1500 view becomes 1080 by
                // 1080, centred in the container.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(Math.min(height, width),Math.min(height, width));
                params.gravity = Gravity.CENTER;

                // The endpoint's render size is set to the same square, replacing the
                // display-based size set in onCreateView.
                screenEndpoint.forceRenderSize(Math.min(height, width),Math.min(height, width));
                imageProcessingView.setLayoutParams(params);
            }
        });

        sliderBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Starts at -1 so the first real progress value is always applied. After that,
            // repeated callbacks with the same progress are ignored and do not rebuild a filter.
            int lastProgress = -1;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(lastProgress != progress) {
                    applySliderValue(progress, currentSelectedMenu);
                    lastProgress = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //ViewPager Code

        TabsPagerAdapter tabsAdapter = new TabsPagerAdapter(getChildFragmentManager());
        // The pager's four pages come from TabsPagerAdapter and use the child fragment manager, so
        // they belong to this fragment.
        ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.pager);
        viewPager.setAdapter(tabsAdapter);


    }

    /**
     * Undoes the current submenu's change, then always returns to the edit level. For FILTERS_MENU
     * or EDIT_MENU no case matches and nothing is reverted.
     */
    private void cancelSubMenu(FilterApplierInfo.FilterApplierMenuType type){

        switch (type){
            case TEXTURE_MENU: {
                // Rebuilds the texture that was selected when the submenu opened. Passing its
                // index also writes that index back to AppState.
                changeTexture(textureArray.get(previousItemSelected).textureType, previousItemSelected);
                textureSelectedIndex = previousItemSelected;
                break;
            }
            case LINE_COLOR_MENU: {
                changeLineColor(lineColorArray.get(previousItemSelected).color);
                lineSelectedIndex = previousItemSelected;
                break;
            }
            case VIGNETTE_MENU:
            case BRIGHTNESS_MENU:
            case SATURATION_MENU:
            case TILT_SHIFT_MENU:
            case CONTRAST_MENU:
            case TEMPERATURE_MENU:
            case FADE_MENU: {
                // Reapplies the captured progress, which rebuilds the stage and stores the old
                // value in AppState again.
                applySliderValue(previousSliderValue, type);
                requestRender();
                break;
            }
        }
        // Returns to the edit level, which hides the submenu and the slider.
        pressedMenuButton(FilterApplierInfo.FilterApplierMenuType.EDIT_MENU);
    }

    private void showFiltersMenu(){
        pressedMenuButton(FilterApplierInfo.FilterApplierMenuType.FILTERS_MENU);
    }

    /**
     * Exports only when the current preset is not locked by the A/B test. The export attaches a
     * BitmapOutput to endGenericFilter and lets the next render produce the bitmap.
     */
    private void exportImage(){

        LockedPresetsABTest filterPurchaseABTest = (LockedPresetsABTest) ABTestManager.getInstance().getTest(LockedPresetsABTest.class);

        // For a locked preset only the subscription dialog opens. Both purchase callbacks are
        // empty, so nothing here continues after the dialog closes.
        if (filterPurchaseABTest.isFilterLocked(currentSelectedPreset)){
            ContentManager.getInstance().showSubscriptionOptionsDialog(true, new Billing.PurchaseListener() {
                @Override
                public void onPurchaseFailed(AppPurchase purchase, PurchaseOutcome outcome) {
                }

                @Override
                public void onPurchaseSuccess(AppPurchase purchase, PurchaseOutcome outcome) {
                }
            });
        } else {
            exportingImage = true;

            // The callback saves the bitmap, logs the event, then navigates on.
            BitmapOutput bitmapOutput = new BitmapOutput(new BitmapOutput.BitmapOutputCallback() {
                @Override
                public void bitmapCreated(final Bitmap bitmap) {

                    // With no bitmap the callback returns at once, so exportingImage stays true.
                    if(bitmap == null) return;

                    // Resizes and crops the output to 850, the same size forced on Pop Art's crop
                    // and on the Neon and Glitch transforms.
                    Bitmap resizedBitmap = BitmapLoader.resizeAndCropCenter(bitmap,850);

                    PaintingSnapshotManager.getInstance().createFileFromBitmapWithFilter(paintingVersion.getVersionImgFileName(), resizedBitmap);
                    // The resized copy is recycled right after the file is written, because
                    // nothing else here holds it.
                    resizedBitmap.recycle();

                    AppAnalytics.getInstance().clickedAddFilter(paintingVersion.getImgFileName());

                    // Navigation is wrapped in runOnUiThread so the fragment switch runs on the
                    // main thread, whichever thread delivers the bitmap.
                    if(goToMenuFlag) {
                        mainActivity.runOnUiThread(new Runnable() {
                            public void run() {
                                Fragment fragment = new MenuFragment3();
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("fromPaintingFragment",true);
                                fragment.setArguments(bundle);
                                NavigationManager.getInstance().goToFragment(fragment, R.anim.nav_push_enter, R.anim.nav_push_exit);
                            }
                        });
                    }
                    else {
                        mainActivity.runOnUiThread(new Runnable() {
                            public void run() {
                                Fragment fragment = new SharePaintingFragment3();
                                Bundle bundle = new Bundle();
                                bundle.putString("painting_img_name", paintingVersion.getImgFileName());
                                bundle.putInt("painting_version", paintingVersion.getVersion());
                                bundle.putBoolean("from_filter", true);
                                fragment.setArguments(bundle);
                                NavigationManager.getInstance().goToFragment(fragment, R.anim.nav_push_enter, R.anim.nav_push_exit);
                            }
                        });
                    }
                    exportingImage = false;
                }
            });
            // The export output sits beside the screen endpoint on endGenericFilter, and the
            // render request drives a frame through both.
            endGenericFilter.addTarget(bitmapOutput);
            requestRender();
        }
    }

    private void requestRender(){
        imageProcessingView.requestRender();
    }


    /**
     * Each case saves the 0 to 1 value in AppState, detaches the old stage from its source, queues
     * it for destruction, builds a new stage with the mapped parameter, and reconnects the source
     * and the next stage. The old stage's own targets are not cleared here, so it must be queued
     * for destruction.
     */
    private void applyMenuValue(float value,  FilterApplierInfo.FilterApplierMenuType type){
        switch (type){
            case VIGNETTE_MENU: {

                AppState.getInstance().setFilterVignette(value);

                // Measures distance from the midpoint. At value 0.2, threshold is -0.42, so the
                // colour is white and alpha is 0.58. At 0.8 the colour is black and alpha is again
                // 0.58. At 0.5 the signum is 0, which gives black with alpha 1, the same vignette
                // setupFilterChain builds.
                float threshold = (float)(value-0.5)*1.4f;
                float signum = Math.signum(value-0.5f);

                float color[];
                if (signum < 0){

                    color = new float[] {1,1,1 } ;

                } else {

                    color = new float[] {0,0,0} ;
                }
                float alpha = 1.0f - Math.abs(threshold);
                // The vignette is detached from both of its possible sources, because Brittofy
                // moves its source from inputGenericFilter to the last blend in chainTailRenderer.
                inputGenericFilter.removeTarget(vignetteFilter);
                if (chainTailRenderer != null){
                    chainTailRenderer.removeTarget(vignetteFilter);
                }
                processingPipeline.addFilterToDestroy(vignetteFilter);
                vignetteFilter = new VignetteFilter( new PointF(0.5f, 0.5f), color, alpha, 1.0f);

                // While Brittofy is active, the new vignette must hang off the chain tail;
                // otherwise the pattern branches would be bypassed.
                if (chainTailRenderer != null){
                    chainTailRenderer.addTarget(vignetteFilter);
                } else {
                    inputGenericFilter.addTarget(vignetteFilter);
                }
                // Only the forward link is rebuilt; brightnessFilter itself is kept.
                vignetteFilter.addTarget(brightnessFilter);

                break;
            }
            case BRIGHTNESS_MENU: {
                AppState.getInstance().setFilterBrightness(value);
                vignetteFilter.removeTarget(brightnessFilter);
                processingPipeline.addFilterToDestroy(brightnessFilter);
                // Progress 75 gives 0.75, which maps to 0.125, and progress 50 gives 0, the
                // neutral value set in setupFilterChain.
                brightnessFilter = new BrightnessFilter((value-0.5f)/2.0f); //(-0.25 ; 0.25)
                vignetteFilter.addTarget(brightnessFilter);
                brightnessFilter.addTarget(saturationFilter);
                break;
            }
            case SATURATION_MENU: {
                AppState.getInstance().setFilterSaturation(value);
                brightnessFilter.removeTarget(saturationFilter);
                processingPipeline.addFilterToDestroy(saturationFilter);
                // Value 0.5 maps to 1.0, the neutral saturation used in setupFilterChain.
                saturationFilter = new SaturationFilter(value*2.0f);  // (0;2)
                brightnessFilter.addTarget(saturationFilter);
                saturationFilter.addTarget(vibranceFilter);
                break;
            }
            case TILT_SHIFT_MENU: {
                AppState.getInstance().setFilterTiltShift(value);
                whiteBalanceFilter.removeTarget(tiltShiftFilter);
                processingPipeline.addFilterToDestroy(tiltShiftFilter);
                // Value 0.3 maps to a blur setting of 3.0. The other three arguments are the same
                // as the defaults in setupFilterChain.
                tiltShiftFilter = new TiltShiftFilter(value * 10.0f, 0.4f, 0.6f, 0.2f); //(0;10)
                whiteBalanceFilter.addTarget(tiltShiftFilter);
                tiltShiftFilter.addTarget(contrastFilter);
                break;
            }
            case CONTRAST_MENU: {
                AppState.getInstance().setFilterContrast(value);
                tiltShiftFilter.removeTarget(contrastFilter);
                processingPipeline.addFilterToDestroy(contrastFilter);
                // Value 0.25 maps to 1.0, the contrast built in setupFilterChain, and 0.5 maps to
                // 1.5.
                contrastFilter = new ContrastFilter ( value * 2.0f + 0.5f ); //(0.5;2.5)
                tiltShiftFilter.addTarget(contrastFilter);

                // During Rippled the new contrast stage must feed rippleFilter2, which then feeds
                // contrastOutputFilter; otherwise it links straight to contrastOutputFilter.
                if (rippleFilter2 != null){
                    contrastFilter.addTarget(rippleFilter2);
                } else {
                    contrastFilter.addTarget(contrastOutputFilter);
                }

                // While Pop Art is active, its halftone filter also takes the contrast output.
                for (Object presetFilter : presetFilterList) {
                    if (presetFilter instanceof HalftoneFilter) {
                        contrastFilter.addTarget((HalftoneFilter) presetFilter);
                    }
                }

                break;
            }
            case TEMPERATURE_MENU: {
                AppState.getInstance().setFilterTemperature(value);
                vibranceFilter.removeTarget(whiteBalanceFilter);
                processingPipeline.addFilterToDestroy(whiteBalanceFilter);
                // Value 0.5 maps to 0, the neutral white balance set in setupFilterChain.
                whiteBalanceFilter = new WhiteBalanceFilter(value - 0.5f); //(-0.5;0.5)
                vibranceFilter.addTarget(whiteBalanceFilter);
                whiteBalanceFilter.addTarget(tiltShiftFilter);
                break;
            }
            case FADE_MENU: {
                AppState.getInstance().setFilterFade(value);
                saturationFilter.removeTarget(vibranceFilter);
                processingPipeline.addFilterToDestroy(vibranceFilter);
                // The Fade slider rebuilds the vibrance stage. Value 0.5 maps to 0, its starting
                // value.
                vibranceFilter = new VibranceFilter((value - 0.5f) / 2.0f); //(-0.25;0.25)
                saturationFilter.addTarget(vibranceFilter);
                vibranceFilter.addTarget(whiteBalanceFilter);
                break;
            }
        }
    }

    /**
     * Undoes showOriginalPreview: it tears down the blend built by the preceding ACTION_DOWN and
     * reconnects the filtered output to the screen.
     */
    private void showFilteredPreview(){
        touchBlendFilter.removeAllTargets();
        snapshotInput.removeTarget(touchBlendFilter);
        paintingInput.removeTarget(touchBlendFilter);
        // The blend is queued for destruction here and rebuilt on every press, so each press gets
        // a new node.
        processingPipeline.addFilterToDestroy(touchBlendFilter);
        endGenericFilter.addTarget(screenEndpoint);
        requestRender();
    }

    /**
     * While the preview is pressed, the screen shows a plain blend of snapshot and lines, and the
     * filtered output is detached from the screen.
     */
    private void showOriginalPreview(){
        touchBlendFilter = new NormalBlendFilter();
        snapshotInput.addTarget(touchBlendFilter);
        paintingInput.addTarget(touchBlendFilter);
        touchBlendFilter.addTarget(screenEndpoint);
        endGenericFilter.removeTarget(screenEndpoint);
        requestRender();
    }

    /**
     * Converts slider progress to a value, for example 37 to 0.37, applies it, and renders.
     */
    private void applySliderValue(int value, FilterApplierInfo.FilterApplierMenuType type){
        float newValue = (float)value/100.0f;
        applyMenuValue(newValue,type);
        requestRender();
    }

    /**
     * Divides each channel by 255, so 0xFF666666 gives about 0.4 for red, green and blue and 1.0
     * for alpha. passValues pushes the new values to the filter.
     */
    public void changeLineColor(int color){
        colorChangeFilter.r = Color.red(color) / 255.0f;
        colorChangeFilter.g = Color.green(color) / 255.0f;
        colorChangeFilter.b = Color.blue(color) / 255.0f;
        colorChangeFilter.a = Color.alpha(color) / 255.0f;
        colorChangeFilter.passValues();
        savedLineColor = color;
        requestRender();
    }

    /**
     * Rebuilds the whole graph for a preset. It clears old preset nodes and extra roots, restores
     * the default wiring, builds the chosen preset between presetInputFilter and
     * presetOutputFilter (or changes the main chain), then re-adds the texture branch.
     */
    public void changePreset(FilterApplierInfo.FilterPresetType filterPresetType, int presetIndex){

        // Re-selecting the stored index does nothing, except for Duotone, Rippled and Brittofy.
        // Those three pick new colours or random parameters on each build, so re-selecting them
        // rebuilds with a new look.
        if (AppState.getInstance().getFilterPreset() == presetIndex
                && filterPresetType != FilterApplierInfo.FilterPresetType.kPresetDuotone
                && filterPresetType != FilterApplierInfo.FilterPresetType.kPresetRippled
                && filterPresetType != FilterApplierInfo.FilterPresetType.kPresetBrittofy ){
            return;
        }

        // The index is stored before building, so the early return above compares against the
        // newest selection.
        AppState.getInstance().setFilterPreset(presetIndex);

        // All roots are removed, including any texture or preset image inputs. The roots needed
        // are added back below and by changeTexture.
        processingPipeline.removeAllRootRenderers();


        // Restores the line colour that Crispy replaced, then clears the marker so the restore
        // runs only once.
        if (colorBeforePreset != 1){
            changeLineColor(colorBeforePreset);
            colorBeforePreset = 1;
        }

        // Each old preset node loses its targets before being queued for destruction, so no
        // surviving node still feeds it.
        for (Iterator iterator = presetFilterList.iterator(); iterator.hasNext();) {
            GLTextureOutputRenderer filterToRemove = (GLTextureOutputRenderer)iterator.next();
            filterToRemove.removeAllTargets();
            processingPipeline.addFilterToDestroy(filterToRemove);
        }

        presetFilterList.clear();

        /**
         * Reset main render chain
         */

        presetInputFilter.removeAllTargets();

        // Undoes links from earlier presets on contrastFilter (Pop Art's halftone, Rippled's
        // rippleFilter2) and puts back the default single target.
        contrastFilter.removeAllTargets();
        contrastFilter.addTarget(contrastOutputFilter);

        // Undoes Brittofy's chain, which hung its blends off inputGenericFilter.
        inputGenericFilter.removeAllTargets();
        inputGenericFilter.addTarget(vignetteFilter);

        // Undoes Pop Art's extra link from colorChangeFilter to one of its blends.
        colorChangeFilter.removeAllTargets();
        colorChangeFilter.addTarget(textureBlendFilter);

        // Both ripple filters are set and cleared together, so testing rippleFilter1 alone is
        // enough.
        if (rippleFilter1 != null){
            rippleFilter1.removeAllTargets();
            rippleFilter1 = null;
            rippleFilter2.removeAllTargets();
            rippleFilter2 = null;
        }

        // Removes the links added by Rippled, Pop Art and Neon, and reconnects the lines to
        // colorChangeFilter.
        paintingInput.removeAllTargets();
        paintingInput.addTarget(colorChangeFilter);

        if (chainTailRenderer != null) {
            chainTailRenderer.removeAllTargets();
            chainTailRenderer = null;
        }

        if (chainTailRenderer != null){
            nanquinInput.removeAllTargets();
            nanquinInput = null;
        }

        // These two inputs must be roots again before any preset adds its own image inputs.
        processingPipeline.addRootRenderer(snapshotInput);
        processingPipeline.addRootRenderer(paintingInput);


        /**
         * Create preset effect
         */
        switch (filterPresetType) {
            case kPresetBlueEvening: {

                // A two-colour map of the merged image is soft-light blended over it and mixed
                // back in at 0.4, then passed through two tone curves read from raw resources.
                int firstColor = Color.parseColor("#290a59");
                int secondColor = Color.parseColor("#fe7f06");

                // Colour channels are scaled to 0 to 1, in the order red, green, blue, alpha.
                float[] firstColorV3 = new float[] { Color.red(firstColor) / 255.0f, Color.green(firstColor) / 255.0f, Color.blue(firstColor) / 255.0f, Color.alpha(firstColor) / 255.0f };
                float[] secondColorV3 = new float[] { Color.red(secondColor) / 255.0f, Color.green(secondColor) / 255.0f, Color.blue(secondColor) / 255.0f, Color.alpha(secondColor) / 255.0f };



                FalseColourFilter falseColourTwoToneFilter = new FalseColourFilter(firstColorV3, secondColorV3);
                presetFilterList.add(falseColourTwoToneFilter);
                presetInputFilter.addTarget(falseColourTwoToneFilter);

                SoftLightBlendFilter softLightBlendFilter = new SoftLightBlendFilter();
                presetFilterList.add(softLightBlendFilter);
                presetInputFilter.addTarget(softLightBlendFilter);
                falseColourTwoToneFilter.addTarget(softLightBlendFilter);


                AlphaBlendFilter alphaBlendFilter = new AlphaBlendFilter(0.4f);
                presetFilterList.add(alphaBlendFilter);
                presetInputFilter.addTarget(alphaBlendFilter);
                softLightBlendFilter.addTarget(alphaBlendFilter);

                // The tone-curve filter reads its curve from the raw resource stream, which is
                // opened here.
                InputStream toneCurveCameraInputStream = getResources().openRawResource(R.raw.camera);
                GPUImageToneCurveFilter gpuImageToneCurveFilter = new GPUImageToneCurveFilter();
                gpuImageToneCurveFilter.setFromCurveFileInputStream(toneCurveCameraInputStream);

                presetFilterList.add(gpuImageToneCurveFilter);
                alphaBlendFilter.addTarget(gpuImageToneCurveFilter);

                InputStream toneCurveColorInputStream = getResources().openRawResource(R.raw.color);
                GPUImageToneCurveFilter gpuToneCurveFilterColor = new GPUImageToneCurveFilter();
                gpuToneCurveFilterColor.setFromCurveFileInputStream(toneCurveColorInputStream);

                presetFilterList.add(gpuToneCurveFilterColor);
                gpuImageToneCurveFilter.addTarget(gpuToneCurveFilterColor);
                gpuToneCurveFilterColor.addTarget(presetOutputFilter);

                break;
            }
            // Lowers saturation to 0.5, then applies a tone curve, contrast 0.9 and exposure 0.3
            // in sequence.
            case kPresetDreamScene: {

                SaturationFilter saturationFilter = new SaturationFilter(0.5f);
                presetInputFilter.addTarget(saturationFilter);
                presetFilterList.add(saturationFilter);

                InputStream toneCurveContrastInputStream = getResources().openRawResource(R.raw.rgb_contrast);
                GPUImageToneCurveFilter gpuImageToneCurveFilterContrast = new GPUImageToneCurveFilter();
                gpuImageToneCurveFilterContrast.setFromCurveFileInputStream(toneCurveContrastInputStream);
                saturationFilter.addTarget(gpuImageToneCurveFilterContrast);
                presetFilterList.add(gpuImageToneCurveFilterContrast);

                ContrastFilter contrastFilter = new ContrastFilter(0.9f);
                gpuImageToneCurveFilterContrast.addTarget(contrastFilter);
                presetFilterList.add(contrastFilter);

                ExposureFilter exposureFilter = new ExposureFilter(0.3f);
                contrastFilter.addTarget(exposureFilter);
                presetFilterList.add(exposureFilter);

                exposureFilter.addTarget(presetOutputFilter);


                break;
            }
            // Applies a tinted vignette, then a tone curve. The curved image is hue-blended with a
            // generated solid colour.
            case kPresetVintage: {

                VignetteFilter vignetteFilterPreset = new VignetteFilter( new PointF(0.5f, 0.5f), new float[] {0.54f, 0.07f, 0.07f}, 0.0f, 2.0f);
                presetFilterList.add(vignetteFilterPreset);

                presetInputFilter.addTarget(vignetteFilterPreset);

                InputStream toneCurvePlateInputStream = getResources().openRawResource(R.raw.vintage);
                GPUImageToneCurveFilter gpuImageToneCurveFilterPlate = new GPUImageToneCurveFilter();
                gpuImageToneCurveFilterPlate.setFromCurveFileInputStream(toneCurvePlateInputStream);
                presetFilterList.add(gpuImageToneCurveFilterPlate);

                vignetteFilterPreset.addTarget(gpuImageToneCurveFilterPlate);

                // The generator is fed by the tone-curve output. Its colour is given directly as
                // four 0 to 1 channel values.
                SolidColorGenerator solidColorGenerator = new SolidColorGenerator(0.58f,0.435f,0.4f,0.78f);
                presetFilterList.add(solidColorGenerator);

                gpuImageToneCurveFilterPlate.addTarget(solidColorGenerator);

                HueBlendFilter hueBlendFilter = new HueBlendFilter();
                presetFilterList.add(hueBlendFilter);

                gpuImageToneCurveFilterPlate.addTarget(hueBlendFilter);
                solidColorGenerator.addTarget(hueBlendFilter);

                hueBlendFilter.addTarget(presetOutputFilter);


                break;
            }
            // Maps the image onto the next colour pair from duotoneColorMap.
            case kPresetDuotone: {

                // The index wraps to 0 when it reaches the map's size, so with five pairs the
                // picks run 1, 2, 3, 4, 0, 1, and so on.
                duotoneIndex++;
                if (duotoneColorMap.values().size() == duotoneIndex){
                    duotoneIndex = 0;
                }

                // Both toArray calls follow the LinkedHashMap insertion order, so the same index
                // gives a matching key and value.
                Object firstColorObject = duotoneColorMap.keySet().toArray()[duotoneIndex];
                Object secondColorObject = duotoneColorMap.values().toArray()[duotoneIndex];

                Integer firstColorInteger =  Integer.class.cast(firstColorObject);
                Integer secondColorInteger =  Integer.class.cast(secondColorObject);

                int firstColor = firstColorInteger;
                int secondColor = secondColorInteger;

                float[] firstColorV3 = new float[] { Color.red(firstColor) / 255.0f, Color.green(firstColor) / 255.0f, Color.blue(firstColor) / 255.0f, Color.alpha(firstColor) / 255.0f };
                float[] secondColorV3 = new float[] { Color.red(secondColor) / 255.0f, Color.green(secondColor) / 255.0f, Color.blue(secondColor) / 255.0f, Color.alpha(secondColor) / 255.0f };

                FalseColourFilter falseColourTwoToneFilter = new FalseColourFilter(firstColorV3, secondColorV3);
                presetFilterList.add(falseColourTwoToneFilter);
                presetInputFilter.addTarget(falseColourTwoToneFilter);
                falseColourTwoToneFilter.addTarget(presetOutputFilter);

                break;
            }
            // Makes the image grey with saturation 0, then applies brightness 0.12, contrast 0.8,
            // two median passes and a tone curve. The result is multiplied with the nanquin image.
            case kPresetNanquin: {

                SaturationFilter saturationFilterPreset = new SaturationFilter(0.0f);
                presetFilterList.add(saturationFilterPreset);
                presetInputFilter.addTarget(saturationFilterPreset);

                BrightnessFilter brightnessFilterPreset = new BrightnessFilter(0.12f);
                presetFilterList.add(brightnessFilterPreset);
                saturationFilterPreset.addTarget(brightnessFilterPreset);

                ContrastFilter contrastFilterPreset = new ContrastFilter(0.8f);
                presetFilterList.add(contrastFilterPreset);
                brightnessFilterPreset.addTarget(contrastFilterPreset);

                MedianFilter medianFilter1 = new MedianFilter();
                presetFilterList.add(medianFilter1);

                contrastFilterPreset.addTarget(medianFilter1);

                MedianFilter medianFilter2 = new MedianFilter();
                presetFilterList.add(medianFilter2);

                medianFilter1.addTarget(medianFilter2);

                InputStream toneCurveContrastInputStreamPreset = getResources().openRawResource(R.raw.nanquin);
                GPUImageToneCurveFilter gpuImageToneCurveFilterContrastPreset = new GPUImageToneCurveFilter();
                gpuImageToneCurveFilterContrastPreset.setFromCurveFileInputStream(toneCurveContrastInputStreamPreset);
                medianFilter2.addTarget(gpuImageToneCurveFilterContrastPreset);
                presetFilterList.add(gpuImageToneCurveFilterContrastPreset);

                // The overlay image is an extra root, and it is also stored in presetFilterList so
                // the next preset destroys it.
                nanquinInput = new ImageResourceInput(imageProcessingView, imageProcessingView.getContext(), R.drawable.nanquin );
                presetFilterList.add(nanquinInput);
                processingPipeline.addRootRenderer(nanquinInput);

                MultiplyBlendFilter multiplyBlendFilter = new MultiplyBlendFilter();
                presetFilterList.add(multiplyBlendFilter);

                gpuImageToneCurveFilterContrastPreset.addTarget(multiplyBlendFilter);
                nanquinInput.addTarget(multiplyBlendFilter);

                multiplyBlendFilter.addTarget(presetOutputFilter);

                break;
            }
            // A contrast-boosted noise layer (scale 600) is multiplied with a cropped copy and
            // lightened against the input. A second noise layer (scale 850) is overlaid on that
            // result, and the two are mixed at 0.5. The line colour is also forced to transparent.
            case kPresetCrispy: {
                PerlinNoiseFilter perlinNoiseFilter1 = new PerlinNoiseFilter(600);
                presetFilterList.add(perlinNoiseFilter1);
                presetInputFilter.addTarget(perlinNoiseFilter1);

                ContrastFilter contrastFilter = new ContrastFilter(4.0f);
                presetFilterList.add(contrastFilter);
                perlinNoiseFilter1.addTarget(contrastFilter);

                CropFilter cropFilter = new CropFilter(0.01F, 0.01F, 0.99F, 0.99F);
                presetFilterList.add(cropFilter);
                presetInputFilter.addTarget(cropFilter);

                MultiplyBlendFilter multiplyBlendFilter1 = new MultiplyBlendFilter();
                presetFilterList.add(multiplyBlendFilter1);
                cropFilter.addTarget(multiplyBlendFilter1);
                contrastFilter.addTarget(multiplyBlendFilter1);

                LightenBlendFilter lightenBlendFilter = new LightenBlendFilter();
                presetFilterList.add(lightenBlendFilter);
                presetInputFilter.addTarget(lightenBlendFilter);
                multiplyBlendFilter1.addTarget(lightenBlendFilter);

                PerlinNoiseFilter perlinNoiseFilter2 = new PerlinNoiseFilter(850);
                presetFilterList.add(perlinNoiseFilter2);
                lightenBlendFilter.addTarget(perlinNoiseFilter2);

                OverlayBlendFilter overlayBlendFilter = new OverlayBlendFilter();
                presetFilterList.add(overlayBlendFilter);
                lightenBlendFilter.addTarget(overlayBlendFilter);
                perlinNoiseFilter2.addTarget(overlayBlendFilter);

                AlphaBlendFilter alphaBlendFilter1 = new AlphaBlendFilter(0.5f);
                presetFilterList.add(alphaBlendFilter1);
                lightenBlendFilter.addTarget(alphaBlendFilter1);
                overlayBlendFilter.addTarget(alphaBlendFilter1);

                alphaBlendFilter1.addTarget(presetOutputFilter);

                // The line colour is saved first, so the next changePreset can restore it through
                // colorBeforePreset.
                colorBeforePreset = savedLineColor;
                changeLineColor(0);

                break;
            }
            // A halftone of the adjusted snapshot is multiplied into the merged image and mixed in
            // at 0.2, then saturated to 1.25. The white-recoloured lines, cropped slightly, are
            // laid over that, and the main recoloured lines are added last.
            case kPresetPopArt: {
                HalftoneFilter halftoneFilter = new HalftoneFilter(0.03f, 1.0f);
                presetFilterList.add(halftoneFilter);
                // The halftone takes its input from contrastFilter, before the texture merge. The
                // contrast slider re-adds this link when it rebuilds contrastFilter.
                contrastFilter.addTarget(halftoneFilter);

                MultiplyBlendFilter multiplyBlendFilter1 = new MultiplyBlendFilter();
                presetFilterList.add(multiplyBlendFilter1);
                presetInputFilter.addTarget(multiplyBlendFilter1);
                halftoneFilter.addTarget(multiplyBlendFilter1);


                AlphaBlendFilter alphaBlendFilter1 = new AlphaBlendFilter(0.2f);
                presetFilterList.add(alphaBlendFilter1);
                presetInputFilter.addTarget(alphaBlendFilter1);
                multiplyBlendFilter1.addTarget(alphaBlendFilter1);

                SaturationFilter saturationFilter1 = new SaturationFilter(1.25f);
                presetFilterList.add(saturationFilter1);
                alphaBlendFilter1.addTarget(saturationFilter1);

                // A second recolour of the raw lines to opaque white, separate from the user's
                // line colour.
                ColorChangeFilter colorChangeFilter1 = new ColorChangeFilter(1.0f,1.0f,1.0f,1.0f);
                presetFilterList.add(colorChangeFilter1);
                paintingInput.addTarget(colorChangeFilter1);

                // The crop output is forced to 850 by 850.
                CropFilter cropFilter1 = new CropFilter(0.002f, 0.002f, 1.002f, 1.002f);
                presetFilterList.add(cropFilter1);
                cropFilter1.forceRenderSize(850,850);

                colorChangeFilter1.addTarget(cropFilter1);

                NormalBlendFilter normalBlendFilter1 = new NormalBlendFilter();
                presetFilterList.add(normalBlendFilter1);
                saturationFilter1.addTarget(normalBlendFilter1);
                cropFilter1.addTarget(normalBlendFilter1);

                NormalBlendFilter normalBlendFilter2 = new NormalBlendFilter();
                presetFilterList.add(normalBlendFilter2);
                normalBlendFilter1.addTarget(normalBlendFilter2);
                colorChangeFilter.addTarget(normalBlendFilter2);

                normalBlendFilter2.addTarget(presetOutputFilter);

                break;
            }
            // The merged image is blurred and mixed back at 0.8, screen-blended, and mixed at
            // 0.76. It is then multiplied with a masked copy and mixed at 0.5.
            case kPresetWatercolor: {

                ImageResourceInput watercolorImageMask = new ImageResourceInput(imageProcessingView, imageProcessingView.getContext(), R.drawable.watercolor_mask_0);
                presetFilterList.add(watercolorImageMask);
                // The mask image also becomes presetInput1, so the field points at this preset's
                // input.
                presetInput1 = watercolorImageMask;
                processingPipeline.addRootRenderer(presetInput1);

                //BLUR FILTER -> FIRST STEP

                GaussianBlurFilter gaussianBlurFilter1 = new GaussianBlurFilter(2.0f);
                presetFilterList.add(gaussianBlurFilter1);
                presetInputFilter.addTarget(gaussianBlurFilter1);

                AlphaBlendFilter blendBlur1 = new AlphaBlendFilter(0.8f);
                presetFilterList.add(blendBlur1);
                presetInputFilter.addTarget(blendBlur1);
                gaussianBlurFilter1.addTarget(blendBlur1);

                // BLEND FILTER -> SECOND STEP

                ScreenBlendFilter blendScreenFilter1 = new ScreenBlendFilter();
                presetFilterList.add(blendScreenFilter1);
                blendBlur1.addTarget(blendScreenFilter1);
                presetInputFilter.addTarget(blendScreenFilter1);

                AlphaBlendFilter blendScreenFilter2 = new AlphaBlendFilter(0.76f);
                presetFilterList.add(blendScreenFilter2);
                blendBlur1.addTarget(blendScreenFilter2);
                blendScreenFilter1.addTarget(blendScreenFilter2);

                MaskFilter maskFilter1 = new MaskFilter();
                presetFilterList.add(maskFilter1);
                blendBlur1.addTarget(maskFilter1);
                watercolorImageMask.addTarget(maskFilter1);

                MultiplyBlendFilter multiplyBlendFilter1 = new MultiplyBlendFilter();
                presetFilterList.add(multiplyBlendFilter1);
                blendScreenFilter2.addTarget(multiplyBlendFilter1);
                maskFilter1.addTarget(multiplyBlendFilter1);

                AlphaBlendFilter blendMultiplyFilter1 = new AlphaBlendFilter(0.5f);
                presetFilterList.add(blendMultiplyFilter1);
                blendScreenFilter2.addTarget(blendMultiplyFilter1);
                multiplyBlendFilter1.addTarget(blendMultiplyFilter1);

                blendMultiplyFilter1.addTarget(presetOutputFilter);

                break;
            }
            // The merged image is blurred three times and multiplied with a fixed grey.
            // Separately, the lines are dilated, put on white, inverted, masked and blurred, then
            // mixed in at 0.15. The final output darkens the masked result with an offset, blurred
            // copy of the lines.
            case kPresetNeon: {

                GaussianBlurFilter gaussianBlurFilter1 = new GaussianBlurFilter(10.0f);
                presetFilterList.add(gaussianBlurFilter1);
                presetInputFilter.addTarget(gaussianBlurFilter1);

                GaussianBlurFilter gaussianBlurFilter2 = new GaussianBlurFilter(10.0f);
                presetFilterList.add(gaussianBlurFilter2);
                gaussianBlurFilter1.addTarget(gaussianBlurFilter2);


                GaussianBlurFilter gaussianBlurFilter3 = new GaussianBlurFilter(5.0f);
                presetFilterList.add(gaussianBlurFilter3);
                gaussianBlurFilter2.addTarget(gaussianBlurFilter3);

                // The grey generator takes gaussianBlurFilter3 as its source and is then
                // multiplied with that same blur.
                SolidColorGenerator solidColor1 = new SolidColorGenerator(0.27450982f,0.27450982f,0.27450982f,1.0f);
                presetFilterList.add(solidColor1);
                gaussianBlurFilter3.addTarget(solidColor1);

                MultiplyBlendFilter multiplyBlendFilter1 = new MultiplyBlendFilter();
                presetFilterList.add(multiplyBlendFilter1);
                solidColor1.addTarget(multiplyBlendFilter1);
                gaussianBlurFilter3.addTarget(multiplyBlendFilter1);

                // Eight dilation passes are chained on the raw line layer; each one feeds the
                // next.
                RGBDilationFilter rgbDilationFilter1 = new RGBDilationFilter();
                presetFilterList.add(rgbDilationFilter1);
                paintingInput.addTarget(rgbDilationFilter1);

                RGBDilationFilter rgbDilationFilter2 = new RGBDilationFilter();
                presetFilterList.add(rgbDilationFilter2);
                rgbDilationFilter1.addTarget(rgbDilationFilter2);

                RGBDilationFilter rgbDilationFilter3 = new RGBDilationFilter();
                presetFilterList.add(rgbDilationFilter3);
                rgbDilationFilter2.addTarget(rgbDilationFilter3);

                RGBDilationFilter rgbDilationFilter4 = new RGBDilationFilter();
                presetFilterList.add(rgbDilationFilter4);
                rgbDilationFilter3.addTarget(rgbDilationFilter4);

                RGBDilationFilter rgbDilationFilter5 = new RGBDilationFilter();
                presetFilterList.add(rgbDilationFilter5);
                rgbDilationFilter4.addTarget(rgbDilationFilter5);

                RGBDilationFilter rgbDilationFilter6 = new RGBDilationFilter();
                presetFilterList.add(rgbDilationFilter6);
                rgbDilationFilter5.addTarget(rgbDilationFilter6);

                RGBDilationFilter rgbDilationFilter7 = new RGBDilationFilter();
                presetFilterList.add(rgbDilationFilter7);
                rgbDilationFilter6.addTarget(rgbDilationFilter7);

                RGBDilationFilter rgbDilationFilter8 = new RGBDilationFilter();
                presetFilterList.add(rgbDilationFilter8);
                rgbDilationFilter7.addTarget(rgbDilationFilter8);

                SolidColorGenerator solidColor2 = new SolidColorGenerator(1.0f,1.0f,1.0f,1.0f);
                presetFilterList.add(solidColor2);
                paintingInput.addTarget(solidColor2);


                NormalBlendFilter normalBlendFilter1 = new NormalBlendFilter();
                presetFilterList.add(normalBlendFilter1);
                solidColor2.addTarget(normalBlendFilter1);
                rgbDilationFilter8.addTarget(normalBlendFilter1);

                ColourInvertFilter colourInvertFilter1 = new ColourInvertFilter();
                presetFilterList.add(colourInvertFilter1);
                normalBlendFilter1.addTarget(colourInvertFilter1);

                // The mask takes the third blur and the inverted dilated lines.
                MaskFilter maskFilter1 = new MaskFilter();
                presetFilterList.add(maskFilter1);
                gaussianBlurFilter3.addTarget(maskFilter1);
                colourInvertFilter1.addTarget(maskFilter1);

                GaussianBlurFilter gaussianBlurFilter4 = new GaussianBlurFilter(2.0f);
                presetFilterList.add(gaussianBlurFilter4);
                maskFilter1.addTarget(gaussianBlurFilter4);

                GaussianBlurFilter gaussianBlurFilter5 = new GaussianBlurFilter(2.0f);
                presetFilterList.add(gaussianBlurFilter5);
                gaussianBlurFilter4.addTarget(gaussianBlurFilter5);

                GaussianBlurFilter gaussianBlurFilter6 = new GaussianBlurFilter(2.0f);
                presetFilterList.add(gaussianBlurFilter6);
                gaussianBlurFilter5.addTarget(gaussianBlurFilter6);

                GaussianBlurFilter gaussianBlurFilter7 = new GaussianBlurFilter(1.0f);
                presetFilterList.add(gaussianBlurFilter7);
                gaussianBlurFilter6.addTarget(gaussianBlurFilter7);

                GaussianBlurFilter gaussianBlurFilter8 = new GaussianBlurFilter(1.0f);
                presetFilterList.add(gaussianBlurFilter8);
                gaussianBlurFilter7.addTarget(gaussianBlurFilter8);

                GaussianBlurFilter gaussianBlurFilter9 = new GaussianBlurFilter(1.0f);
                presetFilterList.add(gaussianBlurFilter9);
                gaussianBlurFilter8.addTarget(gaussianBlurFilter9);

                // multiplyBlendFilter1 feeds both this mix and normalBlendFilter3 below.
                AlphaBlendFilter alphaBlendFilter1 = new AlphaBlendFilter(0.15f);
                presetFilterList.add(alphaBlendFilter1);
                multiplyBlendFilter1.addTarget(alphaBlendFilter1);
                gaussianBlurFilter9.addTarget(alphaBlendFilter1);


                // A single dilation of the lines drives the alpha mask over the third blur.
                RGBDilationFilter rgbDilationFilter10 = new RGBDilationFilter();
                presetFilterList.add(rgbDilationFilter10);
                paintingInput.addTarget(rgbDilationFilter10);


                MaskAlphaFilter maskAlphaFilter1 = new MaskAlphaFilter();
                presetFilterList.add(maskAlphaFilter1);
                gaussianBlurFilter3.addTarget(maskAlphaFilter1);
                rgbDilationFilter10.addTarget(maskAlphaFilter1);


                // This matrix differs from the identity only in the first entry of its last row,
                // and the output is forced to 850 by 850.
                TransformFilter transformFilter1 = new TransformFilter(new float[]{1f,0,0,0,
                        0,1f,0,0,
                        0,0,1f,0,
                        0.006722689f,0,0,1f},
                        false,
                        false);
                presetFilterList.add(transformFilter1);
                transformFilter1.setRenderSize(850,850);

                paintingInput.addTarget(transformFilter1);


                NormalBlendFilter normalBlendFilter2 = new NormalBlendFilter();
                presetFilterList.add(normalBlendFilter2);
                solidColor2.addTarget(normalBlendFilter2);
                transformFilter1.addTarget(normalBlendFilter2);

                GaussianBlurFilter gaussianBlurFilter10 = new GaussianBlurFilter(3.0f);
                presetFilterList.add(gaussianBlurFilter10);
                normalBlendFilter2.addTarget(gaussianBlurFilter10);

                NormalBlendFilter normalBlendFilter3 = new NormalBlendFilter();
                presetFilterList.add(normalBlendFilter3);
                multiplyBlendFilter1.addTarget(normalBlendFilter3);
                maskAlphaFilter1.addTarget(normalBlendFilter3);

                // The darken blend combines the masked glow with the blurred, offset lines, and it
                // is the only node feeding presetOutputFilter in this preset.
                DarkenBlendFilter darkenBlendFilter = new DarkenBlendFilter();
                presetFilterList.add(darkenBlendFilter);

                normalBlendFilter3.addTarget(darkenBlendFilter);
                gaussianBlurFilter10.addTarget(darkenBlendFilter);

                darkenBlendFilter.addTarget(presetOutputFilter);

                break;
            }
            // The preset stage is a pass-through. The ripples are inserted into the main chain
            // instead, one after contrastFilter and one before colorChangeFilter.
            case kPresetRippled: {

                presetInputFilter.addTarget(presetOutputFilter);

                // The default links made just above in the reset must be removed before the ripple
                // filters go between them.
                contrastFilter.removeAllTargets();
                paintingInput.removeTarget(colorChangeFilter);

                // The first argument is 50 to 199 for the snapshot ripple and 5 to 19 for the line
                // ripple. Both third arguments are 20 to 99, so each rebuild looks different.
                rippleFilter2 = new RippleFilter(new Random().nextInt(150) + 50,2.0f,new Random().nextInt(80) + 20);
                presetFilterList.add(rippleFilter2);
                rippleFilter1 = new RippleFilter(new Random().nextInt(15) + 5,2.0f,new Random().nextInt(80) + 20);
                presetFilterList.add(rippleFilter1);
                contrastFilter.addTarget(rippleFilter2);
                paintingInput.addTarget(rippleFilter1);
                rippleFilter2.addTarget(contrastOutputFilter);
                rippleFilter1.addTarget(colorChangeFilter);

                break;
            }
            // Splits the merged image into red, green and blue. Blue and green are shifted apart
            // and added back to red, then four overlay images are layered on with hard light,
            // overlay, normal and overlay blends.
            case kPresetGlitch: {

                presetInput1 = new ImageResourceInput(imageProcessingView, imageProcessingView.getContext(), R.drawable.error1);
                presetFilterList.add(presetInput1);

                presetInput2 = new ImageResourceInput(imageProcessingView, imageProcessingView.getContext(), R.drawable.error2);
                presetFilterList.add(presetInput2);

                presetInput3 = new ImageResourceInput(imageProcessingView, imageProcessingView.getContext(), R.drawable.error3);
                presetFilterList.add(presetInput3);

                presetInput4 = new ImageResourceInput(imageProcessingView, imageProcessingView.getContext(), R.drawable.error4);
                presetFilterList.add(presetInput4);

                processingPipeline.addRootRenderer(presetInput1);
                processingPipeline.addRootRenderer(presetInput2);
                processingPipeline.addRootRenderer(presetInput3);
                processingPipeline.addRootRenderer(presetInput4);

                // Each channel filter is rendered at 892 by 892; the transforms after them render
                // at 850 by 850.
                RGBFilter rgbFilterR = new RGBFilter(1.0f,0f,0f);
                presetFilterList.add(rgbFilterR);
                rgbFilterR.setRenderSize(892,892);

                RGBFilter rgbFilterG = new RGBFilter(0f,1.0f,0f);
                presetFilterList.add(rgbFilterG);
                rgbFilterG.setRenderSize(892,892);

                RGBFilter rgbFilterB = new RGBFilter(0f,0f,1.0f);
                presetFilterList.add(rgbFilterB);
                rgbFilterB.setRenderSize(892,892);

                presetInputFilter.addTarget(rgbFilterR);
                presetInputFilter.addTarget(rgbFilterG);
                presetInputFilter.addTarget(rgbFilterB);


                // The blue and green transforms use the same matrix with the last row's first
                // entry negated.
                TransformFilter transformFilterB = new TransformFilter(new float[]{1f,0,0,0,
                        0,1f,0,0,
                        0,0,1f,0,
                        0.011204482f,0,0,1f},
                        false,
                        false);
                presetFilterList.add(transformFilterB);
                transformFilterB.setRenderSize(850,850);

                rgbFilterB.addTarget(transformFilterB);


                TransformFilter transformFilterG = new TransformFilter(new float[]{1f,0,0,0,
                        0,1f,0,0,
                        0,0,1f,0,
                        -0.011204482f,0,0,1f},
                        false,
                        false);
                presetFilterList.add(transformFilterG);
                transformFilterG.setRenderSize(850,850);

                rgbFilterG.addTarget(transformFilterG);

                // The first add blend combines red and shifted blue; the second adds shifted
                // green.
                AddBlendFilter addBlendFilter1 = new AddBlendFilter();
                presetFilterList.add(addBlendFilter1);
                rgbFilterR.addTarget(addBlendFilter1);
                transformFilterB.addTarget(addBlendFilter1);

                AddBlendFilter addBlendFilter2 = new AddBlendFilter();
                presetFilterList.add(addBlendFilter2);
                addBlendFilter1.addTarget(addBlendFilter2);
                transformFilterG.addTarget(addBlendFilter2);

                HardLightBlendFilter blendFilter1 = new HardLightBlendFilter();
                presetFilterList.add(blendFilter1);
                addBlendFilter2.addTarget(blendFilter1);
                presetInput1.addTarget(blendFilter1);

                OverlayBlendFilter overlayBlendFilter1 = new OverlayBlendFilter();
                presetFilterList.add(overlayBlendFilter1);
                presetInput2.addTarget(overlayBlendFilter1);
                blendFilter1.addTarget(overlayBlendFilter1);

                NormalBlendFilter normalBlendFilter1 = new NormalBlendFilter();
                presetFilterList.add(normalBlendFilter1);
                overlayBlendFilter1.addTarget(normalBlendFilter1);
                presetInput3.addTarget(normalBlendFilter1);

                OverlayBlendFilter overlayBlendFilter2 = new OverlayBlendFilter();
                presetFilterList.add(overlayBlendFilter2);
                normalBlendFilter1.addTarget(overlayBlendFilter2);
                presetInput4.addTarget(overlayBlendFilter2);

                overlayBlendFilter2.addTarget(presetOutputFilter);

                break;
            }
            // The merged image is blurred, alpha-masked by the first bokeh image and mixed back at
            // 0.8. Images two to five are then screen-blended over it, followed by saturation 1.3
            // and brightness 0.1.
            case kPresetBokeh: {

                presetInput1 = new ImageResourceInput(imageProcessingView, imageProcessingView.getContext(), R.drawable.bokeh_texture_1);
                presetFilterList.add(presetInput1);

                presetInput2 = new ImageResourceInput(imageProcessingView, imageProcessingView.getContext(), R.drawable.bokeh_texture_2);
                presetFilterList.add(presetInput2);

                presetInput3 = new ImageResourceInput(imageProcessingView, imageProcessingView.getContext(), R.drawable.bokeh_texture_3);
                presetFilterList.add(presetInput3);

                presetInput4 = new ImageResourceInput(imageProcessingView, imageProcessingView.getContext(), R.drawable.bokeh_texture_4);
                presetFilterList.add(presetInput4);

                textureInput5 = new ImageResourceInput(imageProcessingView, imageProcessingView.getContext(), R.drawable.bokeh_texture_5);
                presetFilterList.add(textureInput5);

                processingPipeline.addRootRenderer(presetInput1);
                processingPipeline.addRootRenderer(presetInput2);
                processingPipeline.addRootRenderer(presetInput3);
                processingPipeline.addRootRenderer(presetInput4);
                processingPipeline.addRootRenderer(textureInput5);

                GaussianBlurFilter gaussianBlurFilter1 = new GaussianBlurFilter(2.0f);
                presetFilterList.add(gaussianBlurFilter1);
                presetInputFilter.addTarget(gaussianBlurFilter1);

                // The mask alpha takes the blurred image and the first bokeh image.
                MaskAlphaFilter maskAlphaFilter1 = new MaskAlphaFilter();
                presetFilterList.add(maskAlphaFilter1);
                gaussianBlurFilter1.addTarget(maskAlphaFilter1);
                presetInput1.addTarget(maskAlphaFilter1);

                AlphaBlendFilter alphaBlendFilter1 = new AlphaBlendFilter(0.8f);
                presetFilterList.add(alphaBlendFilter1);
                presetInputFilter.addTarget(alphaBlendFilter1);
                maskAlphaFilter1.addTarget(alphaBlendFilter1);

                // The screens are chained, so each image is screened onto the previous result.
                ScreenBlendFilter screenBlendFilter1 = new ScreenBlendFilter();
                presetFilterList.add(screenBlendFilter1);
                alphaBlendFilter1.addTarget(screenBlendFilter1);
                presetInput2.addTarget(screenBlendFilter1);

                ScreenBlendFilter screenBlendFilter2 = new ScreenBlendFilter();
                presetFilterList.add(screenBlendFilter2);
                screenBlendFilter1.addTarget(screenBlendFilter2);
                presetInput3.addTarget(screenBlendFilter2);

                ScreenBlendFilter screenBlendFilter3 = new ScreenBlendFilter();
                presetFilterList.add(screenBlendFilter3);
                screenBlendFilter2.addTarget(screenBlendFilter3);
                presetInput4.addTarget(screenBlendFilter3);

                ScreenBlendFilter screenBlendFilter4 = new ScreenBlendFilter();
                presetFilterList.add(screenBlendFilter4);
                screenBlendFilter3.addTarget(screenBlendFilter4);
                textureInput5.addTarget(screenBlendFilter4);

                SaturationFilter saturationFilterPreset = new SaturationFilter(1.3f);
                presetFilterList.add(saturationFilterPreset);
                screenBlendFilter4.addTarget(saturationFilterPreset);

                BrightnessFilter brightnessFilterPreset = new BrightnessFilter(0.1f);
                presetFilterList.add(brightnessFilterPreset);
                saturationFilterPreset.addTarget(brightnessFilterPreset);

                brightnessFilterPreset.addTarget(presetOutputFilter);

                break;
            }
            // The preset stage is a pass-through. The snapshot chain gains one branch per entry in
            // lineColorSet; each branch subtracts that colour, multiplies a random pattern with a
            // random image, and blends the result over the running tail.
            case kPresetBrittofy: {

                presetInput1 = new ImageResourceInput(imageProcessingView, imageProcessingView.getContext(), R.drawable.a_umbrella);
                presetFilterList.add(presetInput1);

                presetInput2 = new ImageResourceInput(imageProcessingView, imageProcessingView.getContext(), R.drawable.a_sadflower);
                presetFilterList.add(presetInput2);

                presetInput3 = new ImageResourceInput(imageProcessingView, imageProcessingView.getContext(), R.drawable.a_jam);
                presetFilterList.add(presetInput3);

                presetInput4 = new ImageResourceInput(imageProcessingView, imageProcessingView.getContext(), R.drawable.a_handss);
                presetFilterList.add(presetInput4);

                textureInput5 = new ImageResourceInput(imageProcessingView, imageProcessingView.getContext(), R.drawable.brittofy_texture);
                presetFilterList.add(textureInput5);

                processingPipeline.addRootRenderer(presetInput1);
                processingPipeline.addRootRenderer(presetInput2);
                processingPipeline.addRootRenderer(presetInput3);
                processingPipeline.addRootRenderer(presetInput4);
                processingPipeline.addRootRenderer(textureInput5);

                // All the work happens in the main chain, so the preset stage simply passes
                // through.
                presetInputFilter.addTarget(presetOutputFilter);

                /**
                 * Change main chain
                 */

                inputGenericFilter.removeAllTargets();

                // chainTailRenderer stays non-null after this preset, so the vignette slider
                // reattaches to the last blend.
                chainTailRenderer = inputGenericFilter;

                Iterator<Integer> colorIterator = lineColorSet.iterator();

                // With the four built-in colours plus two colours used in the painting, six
                // subtract, pattern and blend groups are chained one after another.
                while (colorIterator.hasNext()) {

                    int greyColor = colorIterator.next();

                    ColorSubtractFilter colorSubtractFilter = new ColorSubtractFilter(
                            Color.red(greyColor) / 255.0f,
                            Color.green(greyColor) / 255.0f,
                            Color.blue(greyColor) / 255.0f);

                    chainTailRenderer.addTarget(colorSubtractFilter);
                    presetFilterList.add(colorSubtractFilter);

                    // nextInt(3) picks pattern 0, 1 or 2 for each colour.
                    PatternMultiplyFilter patternMultiplyFilter = new PatternMultiplyFilter(new Random().nextInt(3));
                    presetFilterList.add(patternMultiplyFilter);
                    colorSubtractFilter.addTarget(patternMultiplyFilter);

                    // The texture input is one of the five images assigned above; one input can
                    // feed several branches.
                    ImageResourceInput imageResourceInput = randomTextureInput();
                    imageResourceInput.addTarget(patternMultiplyFilter);

                    NormalBlendFilter normalBlendFilter1 = new NormalBlendFilter();
                    presetFilterList.add(normalBlendFilter1);

                    chainTailRenderer.addTarget(normalBlendFilter1);
                    patternMultiplyFilter.addTarget(normalBlendFilter1);

                    // The tail moves to this blend, so the next colour's branch and finally the
                    // vignette read from it.
                    chainTailRenderer = normalBlendFilter1;
                }

                // The vignette is reconnected to the end of the colour chain, which restores the
                // path to the brightness stage.
                chainTailRenderer.addTarget(vignetteFilter);

                break;
            }
            // kNoPreset and any other unlisted type link the preset stage straight through.
            default: {
                presetInputFilter.addTarget(presetOutputFilter);
            }
        }

        // The texture is rebuilt last because removeAllRootRenderers dropped its input. The -1
        // index keeps the saved texture index.
        changeTexture(currentSelectedTexture,-1);
        requestRender();
    }

    /**
     * Sets the texture between textureBlendFilter and presetInputFilter. With kNoFilter the blend
     * output goes straight into the preset stage; otherwise a new texture input at the chosen
     * opacity is blended in.
     */
    public void changeTexture(FilterApplierInfo.FilterTextureType filterTextureType, int textureIndex){

        currentSelectedTexture = filterTextureType;

        // A textureIndex of -1 rebuilds the texture without saving an index; changePreset uses it.
        if (textureIndex != -1) {
            AppState.getInstance().setFilterTexture(textureIndex);
        }

        String textureName = null;
        // The 0.2 default is never used, because every case with a texture sets its own opacity.
        float alpha = 0.2f;


        switch (filterTextureType){
            case kNoFilter: {
                textureName = null;
                break;
            }
            case kTextureBrush: {
                textureName = "filter_image_brush";
                alpha = 0.65f;
                break;
            }
            case kTextureJeans: {
                textureName = "filter_image_jeans";
                alpha = 0.4f;
                break;
            }
            case kTextureLeather: {
                textureName = "filter_image_leather";
                alpha = 0.8f;
                break;
            }
            case kTextureWool: {
                textureName = "filter_image_wool";
                alpha = 0.35f;
                break;
            }
            case kTexturePaper: {
                textureName = "filter_image_paper";
                alpha = 0.5f;
                break;
            }
            case kTextureWood: {
                textureName = "filter_image_wood";
                alpha = 0.6f;
                break;
            }
            case kTextureBrick: {
                textureName = "filter_image_brick";
                alpha = 0.4f;
                break;
            }
            case kTextureGlitter: {
                textureName = "filter_image_glitter";
                alpha = 1.0f;
                break;
            }
            case kTextureWheatpaste: {
                textureName = "filter_image_wheatpaste";
                alpha = 1.0f;
                break;
            }
            case kTextureSilk: {
                textureName = "filter_image_silk";
                alpha = 0.75f;
                break;
            }
            case kTextureOldPaper: {
                textureName = "filter_image_old_paper";
                alpha = 1.0f;
                break;
            }
            case kTextureSequin: {
                textureName = "filter_image_sequin";
                alpha = 0.63f;
                break;
            }
        }

        // Cuts textureBlendFilter's old downstream link so only the branch built below feeds
        // presetInputFilter.
        textureBlendFilter.removeAllTargets();
        //Remove previous render

        if (textureName != null){

            // The previous texture nodes are queued for destruction before their fields are
            // reassigned below.
            if (textureOpacityFilter != null) {
                processingPipeline.addFilterToDestroy(textureOpacityFilter);
            }

            if (textureInput != null) {
                processingPipeline.removeRootRenderer(textureInput);
                processingPipeline.addFilterToDestroy(textureInput);
            }

            if (textureMultiplyFilter != null) {
                processingPipeline.addFilterToDestroy(textureMultiplyFilter);
            }

            switch (filterTextureType) {
                // Glitter is overlay-blended rather than multiplied. Its blend node goes into
                // presetFilterList, so the next changePreset destroys it.
                case kTextureGlitter: {
                    textureInput = new ImageResourceInput(imageProcessingView,imageProcessingView.getContext(),ResourcesManager.getInstance().getImageResourceForName(textureName));
                    processingPipeline.addRootRenderer(textureInput);
                    textureOpacityFilter = new OpacityFilter(alpha);
                    textureInput.addTarget(textureOpacityFilter);

                    OverlayBlendFilter overlayBlendFilter = new OverlayBlendFilter();
                    presetFilterList.add(overlayBlendFilter);

                    textureBlendFilter.addTarget(overlayBlendFilter);
                    textureOpacityFilter.addTarget(overlayBlendFilter);
                    overlayBlendFilter.addTarget(presetInputFilter);
                    break;
                }
                // Every other texture is multiplied over the merged image at its own opacity.
                default: {
                    textureInput = new ImageResourceInput(imageProcessingView,imageProcessingView.getContext(),ResourcesManager.getInstance().getImageResourceForName(textureName));
                    processingPipeline.addRootRenderer(textureInput);
                    textureOpacityFilter = new OpacityFilter(alpha);
                    textureInput.addTarget(textureOpacityFilter);
                    textureMultiplyFilter = new MultiplyBlendFilter();
                    textureBlendFilter.addTarget(textureMultiplyFilter);
                    textureOpacityFilter.addTarget(textureMultiplyFilter);
                    textureMultiplyFilter.addTarget(presetInputFilter);
                    break;
                }
            }

        } else {

            // With no texture, the input and opacity nodes are queued for destruction and their
            // fields are cleared, so the next texture does not queue them again.
            if (textureInput != null) {
                processingPipeline.removeRootRenderer(textureInput);
                processingPipeline.addFilterToDestroy(textureInput);
            }
            if (textureOpacityFilter != null) {
                processingPipeline.addFilterToDestroy(textureOpacityFilter);
            }
            textureInput = null;
            textureOpacityFilter = null;

            // The pass-through link that is used when no texture is selected.
            textureBlendFilter.addTarget(presetInputFilter);
        }

        requestRender();
    }

    /**
     * Reverts an open submenu if one is visible; otherwise it returns to the painting screen with
     * cameFromFilter set.
     */
    public void exitScreen(){

        if (subMenuView.getVisibility() == View.VISIBLE) {
            cancelSubMenu(currentSelectedMenu);
        } else {
            mainActivity.runOnUiThread(new Runnable() {
                public void run() {
                    Fragment fragment = new PaintingFragmentOpen();
                    Bundle bundle = new Bundle();
                    bundle.putString("painting_img_name", paintingVersion.getImgFileName());
                    bundle.putInt("painting_version", paintingVersion.getVersion());
                    bundle.putBoolean("cameFromFilter", true);
                    fragment.setArguments(bundle);
                    NavigationManager.getInstance().goToFragment(fragment, 0, R.anim.nav_push_exit);
                }
            });
        }
    }


    /**
     * Requires arguments: go_to_menu, plus painting_img_name and painting_version when
     * paintingVersion was not set beforehand. Steps run in order: build the menu lists, create the
     * view and pipeline, load the UI, reset the saved filter values, then build the default graph.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

        // save variables for further init
        layoutInflater = inflater;
        rootContainer = container;

        // receive painting or another parameters
        goToMenuFlag = getArguments().getBoolean("go_to_menu");

        // A version set through setPaintingVersion takes priority over the arguments.
        if (paintingVersion == null) {
            String imgName = getArguments().getString("painting_img_name");
            int paintingVersionInt = getArguments().getInt("painting_version");
            paintingVersion = ContentManager.getInstance().getPainting(imgName, paintingVersionInt);
        }


        // Created before any preset can run, because changePreset and the contrast slider both go
        // through this list.
        presetFilterList = new ArrayList<>();

        editArray = new ArrayList<>();
        editArray.add(new FilterApplierInfo("filters_vignette", "ico_shr_vignete",FilterApplierInfo.FilterApplierMenuType.VIGNETTE_MENU));
        editArray.add(new FilterApplierInfo("saturation_text", "ico_shr_saturation",FilterApplierInfo.FilterApplierMenuType.SATURATION_MENU));
        editArray.add(new FilterApplierInfo("contrast_text", "ico_shr_contrast",FilterApplierInfo.FilterApplierMenuType.CONTRAST_MENU));
        editArray.add(new FilterApplierInfo("brightness_text", "ico_shr_brightness",FilterApplierInfo.FilterApplierMenuType.BRIGHTNESS_MENU));
        editArray.add(new FilterApplierInfo("tiltshift_text", "ico_shr_tiltshift",FilterApplierInfo.FilterApplierMenuType.TILT_SHIFT_MENU));
        editArray.add(new FilterApplierInfo("temperature_text", "ico_shr_temperature",FilterApplierInfo.FilterApplierMenuType.TEMPERATURE_MENU));
        editArray.add(new FilterApplierInfo("fade_text", "ico_shr_fade",FilterApplierInfo.FilterApplierMenuType.FADE_MENU));

        textureArray = new ArrayList<>();
        textureArray.add(new FilterApplierInfo(FilterApplierInfo.FilterTextureType.kNoFilter));
        textureArray.add(new FilterApplierInfo(FilterApplierInfo.FilterTextureType.kTexturePaper));
        textureArray.add(new FilterApplierInfo(FilterApplierInfo.FilterTextureType.kTextureWool));
        textureArray.add(new FilterApplierInfo(FilterApplierInfo.FilterTextureType.kTextureBrick));
        textureArray.add(new FilterApplierInfo(FilterApplierInfo.FilterTextureType.kTextureLeather));
        textureArray.add(new FilterApplierInfo(FilterApplierInfo.FilterTextureType.kTextureWood));
        textureArray.add(new FilterApplierInfo(FilterApplierInfo.FilterTextureType.kTextureBrush));
        textureArray.add(new FilterApplierInfo(FilterApplierInfo.FilterTextureType.kTextureJeans));
        textureArray.add(new FilterApplierInfo(FilterApplierInfo.FilterTextureType.kTextureGlitter));
        textureArray.add(new FilterApplierInfo(FilterApplierInfo.FilterTextureType.kTextureWheatpaste));
        textureArray.add(new FilterApplierInfo(FilterApplierInfo.FilterTextureType.kTextureSilk));
        textureArray.add(new FilterApplierInfo(FilterApplierInfo.FilterTextureType.kTextureOldPaper));
        textureArray.add(new FilterApplierInfo(FilterApplierInfo.FilterTextureType.kTextureSequin));


        //Check if painting has no meaningfull actions in the paintingHistory
        // wasUsedForQuickSave stays true when no action uses a gradient or a brush texture.
        boolean wasUsedForQuickSave = true;

        // Any single action with a gradient or a non-default brush is enough to clear the flag.
        Iterator<UserAction> iterator = paintingVersion.getHistory().iterateMeaningfullHistory();
        while(iterator.hasNext())
        {
            UserAction userAction=iterator.next();
            if( userAction.getGradientTo() != UserAction.GradientType.NONE ||  userAction.getGradientFrom() != UserAction.GradientType.NONE // Check if there is a gradient
                    || userAction.getBrushTo() != UserAction.BrushType.DEFAULT || userAction.getBrushFrom() != UserAction.BrushType.DEFAULT //Check if there is a texture
                    )
                wasUsedForQuickSave = false;
        }

        presetArray = new ArrayList<>();


        presetArray.add(new FilterApplierInfo(FilterApplierInfo.FilterPresetType.kPresetBlueEvening));
        presetArray.add(new FilterApplierInfo(FilterApplierInfo.FilterPresetType.kPresetDreamScene));
        presetArray.add(new FilterApplierInfo(FilterApplierInfo.FilterPresetType.kPresetVintage));
        presetArray.add(new FilterApplierInfo(FilterApplierInfo.FilterPresetType.kPresetDuotone));
        presetArray.add(new FilterApplierInfo(FilterApplierInfo.FilterPresetType.kPresetNanquin));
        presetArray.add(new FilterApplierInfo(FilterApplierInfo.FilterPresetType.kPresetRippled));
        presetArray.add(new FilterApplierInfo(FilterApplierInfo.FilterPresetType.kPresetPopArt));
        presetArray.add(new FilterApplierInfo(FilterApplierInfo.FilterPresetType.kPresetGlitch));
        presetArray.add(new FilterApplierInfo(FilterApplierInfo.FilterPresetType.kPresetBokeh));
        presetArray.add(new FilterApplierInfo(FilterApplierInfo.FilterPresetType.kPresetWatercolor));
        presetArray.add(new FilterApplierInfo(FilterApplierInfo.FilterPresetType.kPresetNeon));

        // Brittofy is offered only when the history has no gradient or brush actions.
        if (wasUsedForQuickSave) {
            presetArray.add(new FilterApplierInfo(FilterApplierInfo.FilterPresetType.kPresetBrittofy));
        }

        presetArray.add(new FilterApplierInfo(FilterApplierInfo.FilterPresetType.kPresetCrispy));

        long seed = System.nanoTime();
        // Shuffling with a time-based seed changes the preset order on each visit.
        Collections.shuffle(presetArray, new Random(seed));

        // No Preset is inserted after the shuffle, so it always stays first.
        presetArray.add(0, new FilterApplierInfo(FilterApplierInfo.FilterPresetType.kNoPreset));

        // Five colour pairs kept in insertion order so duotoneIndex maps to a fixed pair.
        duotoneColorMap = new LinkedHashMap();
        duotoneColorMap.put(Color.parseColor("#580690"),Color.parseColor("#86f8d2"));
        duotoneColorMap.put(Color.parseColor("#252173"),Color.parseColor("#73d970"));
        duotoneColorMap.put(Color.parseColor("#9c0b0b"),Color.parseColor("#eff3a8"));
        duotoneColorMap.put(Color.parseColor("#120a54"),Color.parseColor("#f0bdaf"));
        duotoneColorMap.put(Color.parseColor("#9d0712"),Color.parseColor("#78ecb1"));

        duotoneIndex = 0;

        lineColorSet = new LinkedHashSet<>();
        ArrayList<Integer> sortedArrayColors = new ArrayList<>();


        // When the history has no colour list, only the four built-in colours are offered.
        if ( paintingVersion.getHistory().getAllUsedColors()!= null ) {
            sortedArrayColors.addAll(paintingVersion.getHistory().getAllUsedColors());
        }
        // Colours are compared as ARGB ints. Opaque colours are negative numbers, so black
        // (0xFF000000) sorts before white (0xFFFFFFFF).
        Collections.sort(sortedArrayColors);


        // The four built-in colours come first. A used colour that matches one of them keeps its
        // earlier place in the set and is not added twice.
        lineColorSet.add(Color.TRANSPARENT);
        lineColorSet.add(Color.BLACK);
        lineColorSet.add(0xFF666666);
        lineColorSet.add(Color.WHITE);
        lineColorSet.addAll(sortedArrayColors);

        lineColorArray = new ArrayList<>();

        // Makes the first changePreset set the line colour to black, the same colour
        // setupFilterChain uses.
        colorBeforePreset = Color.BLACK;

        // lineColorArray follows the set order, so an index into one is an index into the other.
        for (Iterator<Integer> iter = lineColorSet.iterator(); iter.hasNext(); ) {
            int color = iter.next();
            lineColorArray.add(new FilterApplierInfo(color));
        }

        // Create the image processing view and pipeline
        imageProcessingView = new FastImageProcessingView(container.getContext());
        processingPipeline = new FastImageProcessingPipeline();

        imageProcessingView.setPipeline(processingPipeline);
        // Continuous mode redraws every frame; the requestRender calls elsewhere add explicit
        // redraws on top of it.
        imageProcessingView.setRenderMode(FastImageProcessingView.RENDERMODE_CONTINUOUSLY);

        screenEndpoint = new ScreenEndpoint(processingPipeline);
        // Reads the saved snapshot for this version from disk; that bitmap becomes the snapshot
        // input.
        snapshotBitmap = BitmapFactory.decodeFile(PaintingSnapshotManager.getInstance()
                .getFileReference(paintingVersion.getVersionImgFileName(),false).getPath());
        snapshotInput = new ImageResourceInput(imageProcessingView,snapshotBitmap);
        paintingInput =  new ImageResourceInput(imageProcessingView, paintingVersion.getImgBitmap());

        currentSelectedTexture = FilterApplierInfo.FilterTextureType.kNoFilter;
        currentSelectedMenu = FilterApplierInfo.FilterApplierMenuType.FILTERS_MENU;

        // Both inputs are registered as roots before setupFilterChain connects them.
        processingPipeline.addRootRenderer(snapshotInput);
        processingPipeline.addRootRenderer(paintingInput);


        // Runs after the view and endpoint exist, because loadUI uses both.
        loadUI();

        DisplayMetrics metrics = new DisplayMetrics();
        mainActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;

        // Sets a first square size from the display's shorter side; the layout listener in loadUI
        // later replaces it with the view's measured square.
        screenEndpoint.forceRenderSize(Math.min(height, width),Math.min(height, width));

        // Stored slider values are reset before the chain is built, so sliders open at the
        // AppState defaults.
        AppState.getInstance().resetFilterValues();
        setupFilterChain();


        // While the preview is held down it shows the unfiltered blend, and releasing restores the
        // filtered image.
        imageProcessingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {


                // ACTION_CANCEL and other actions are ignored here.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        showOriginalPreview();
                        break;

                    case MotionEvent.ACTION_UP:
                        showFilteredPreview();
                        break;
                }
                // Returning true means we handled this, and false means the event isn't handled.
                return true;
            }

        });

        // Opens on the main menu with the slider hidden.
        showFiltersMenu();

        FontUtil.setDefaultLayoutFont(rootView.getContext(),rootView);

        return rootView;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the loading indicator once the fragment resumes.
        mainActivity.hideLoading();
    }


    /**
     * Shows the views for the chosen menu and records the state needed to cancel it.
     * currentSelectedMenu is assigned last, so a slider callback fired from setProgress below
     * still sees the previous menu.
     */
    public void pressedMenuButton(FilterApplierInfo.FilterApplierMenuType type){

        switch (type){
            // FILTERS_MENU and EDIT_MENU produce the same view state.
            case FILTERS_MENU:
                actionBar.setTitle(new LocalizationString("choose_filter").getString());

                subMenuView.setVisibility(View.GONE);
                mainMenuView.setVisibility(View.VISIBLE);
                sliderBar.setVisibility(View.GONE);
                break;

            case EDIT_MENU:
                actionBar.setTitle(new LocalizationString("choose_filter").getString());

                subMenuView.setVisibility(View.GONE);
                mainMenuView.setVisibility(View.VISIBLE);
                sliderBar.setVisibility(View.GONE);
                break;

            case TEXTURE_MENU:

                subMenuView.setVisibility(View.VISIBLE);
                mainMenuView.setVisibility(View.GONE);
                sliderBar.setVisibility(View.GONE);
                // The selection is captured on entry, so cancelSubMenu can restore it.
                previousItemSelected = textureSelectedIndex;
                break;

            case LINE_COLOR_MENU:

                subMenuView.setVisibility(View.VISIBLE);
                mainMenuView.setVisibility(View.GONE);
                sliderBar.setVisibility(View.GONE);
                previousItemSelected = lineSelectedIndex;
                break;

            case VIGNETTE_MENU:
            case BRIGHTNESS_MENU:
            case SATURATION_MENU:
            case TILT_SHIFT_MENU:
            case CONTRAST_MENU:
            case TEMPERATURE_MENU:
            case FADE_MENU:

                subMenuView.setVisibility(View.VISIBLE);
                mainMenuView.setVisibility(View.GONE);
                sliderBar.setVisibility(View.VISIBLE);

                // A stored value of 0.37 opens the slider at progress 37, and menus without a
                // stored value open at 50.
                sliderBar.setProgress((int)(sliderValueFor(type)*100));

                // The position is read back after setting it, so cancelling restores the exact
                // progress the slider showed.
                previousSliderValue = sliderBar.getProgress();

                break;

        }

        currentSelectedMenu = type;
    }

    /**
     * Builds the default graph. The snapshot runs through the input junction and the seven
     * adjustment stages to contrastOutputFilter. There it is blended with the recoloured lines and
     * passed through the empty preset stage to endGenericFilter and the screen. Each stage starts
     * at its neutral value.
     */
    void setupFilterChain(){

        // Lines start as opaque black, and colorChangeFilter is also one of the two inputs of
        // textureBlendFilter.
        colorChangeFilter = new ColorChangeFilter(0.0f,0.0f,0.0f,1.0f);
        paintingInput.addTarget(colorChangeFilter);

        inputGenericFilter = new GenericFilter();
        snapshotInput.addTarget(inputGenericFilter);

        vignetteFilter = new VignetteFilter( new PointF(0.5f, 0.5f), new float[] {0f,0f,0f}, 1f, 1.0f);

        inputGenericFilter.addTarget(vignetteFilter);

        brightnessFilter = new BrightnessFilter(0.0f);
        vignetteFilter.addTarget(brightnessFilter);

        saturationFilter   = new SaturationFilter(1.0f);
        brightnessFilter.addTarget(saturationFilter);

        vibranceFilter = new VibranceFilter(0.0f);
        saturationFilter.addTarget(vibranceFilter);

        whiteBalanceFilter = new WhiteBalanceFilter(0.0f);
        vibranceFilter.addTarget(whiteBalanceFilter);

        tiltShiftFilter = new TiltShiftFilter(0.0f, 0.4f, 0.6f, 0.2f);
        whiteBalanceFilter.addTarget(tiltShiftFilter);

        contrastFilter = new ContrastFilter(1.0f);
        tiltShiftFilter.addTarget(contrastFilter);

        contrastOutputFilter = new GenericFilter();
        contrastFilter.addTarget(contrastOutputFilter);

        // textureBlendFilter merges the adjusted snapshot with the recoloured lines. changeTexture
        // later inserts a texture branch after it.
        textureBlendFilter = new NormalBlendFilter();
        contrastOutputFilter.addTarget(textureBlendFilter);
        colorChangeFilter.addTarget(textureBlendFilter);

        presetInputFilter = new GenericFilter();
        textureBlendFilter.addTarget(presetInputFilter);

        presetOutputFilter = new GenericFilter();
        presetInputFilter.addTarget(presetOutputFilter);

        endGenericFilter = new GenericFilter();
        presetOutputFilter.addTarget(endGenericFilter);

        endGenericFilter.addTarget(screenEndpoint);
        // Rendering starts only after the whole default graph is connected.
        processingPipeline.startRendering();

    }


    /**
     * Supplies four pages: filters, edit, texture and line colour.
     */
    public class TabsPagerAdapter extends FragmentPagerAdapter {

        public TabsPagerAdapter(FragmentManager fragmentManager){
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets this fragment so it can reach the public lists and the change
            // methods.
            return FilterPagerFragment.newInstance(position,FilterFragment3.this);
        }

        /**
         * The fixed count of four must match the titles below; any position from 3 upward gets the
         * line-colour title.
         */
        @Override
        public int getCount(){ return 4; }


        @Override
        public CharSequence getPageTitle(int position) {

            switch (position) {
                case 0:
                    return ResourcesManager.getInstance().getLocalizedText("filters_text");
                case 1:
                    return ResourcesManager.getInstance().getLocalizedText("edit_text");
                case 2:
                    return ResourcesManager.getInstance().getLocalizedText("texture_text");
                default:
                    return ResourcesManager.getInstance().getLocalizedText("line_color_text");

            }
        }
    }


    /**
     * Must be called before onCreateView runs, or the arguments-based lookup is used instead.
     */
    public void setPaintingVersion(PaintingVersion paintingVersion) {
        this.paintingVersion = paintingVersion;
    }


}
