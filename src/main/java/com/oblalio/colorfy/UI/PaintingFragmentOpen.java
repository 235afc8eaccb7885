/*
 * Runs the open-color painting screen: it loads a saved painting version, hosts the PaintingView,
 * and connects it to a color carousel, a pager of palettes, a pager of effects (gradients and
 * brushes), tutorials, ads and the device orientation. The flow runs onAttach, then onCreate
 * (builds the PaintingView and seeds the colors), then onCreateView/initUI (inflates and wires the
 * views), then onViewCreated (banner), so initUI relies on the PaintingView that onCreate made.
 * Colors chosen from the palettes, the carousel or color-picking on the canvas all go through the
 * AppState color list; each path then refreshes the view, the carousel and the effect pages from
 * that list. Leaving the screen exports the painting first and only then navigates to the menu,
 * filter or share screen.
 */
package com.oblalio.colorfy.UI;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.AppState;
import com.oblalio.colorfy.CustomBaseFragment;
import com.oblalio.colorfy.DialogsManager;
import com.oblalio.colorfy.NavigationManager;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.UAAnalyticsManager;
import com.oblalio.colorfy.UI3.FilterFragment3;
import com.oblalio.colorfy.UI3.MenuFragment3;
import com.oblalio.colorfy.UI3.SharePaintingFragment3;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.ads.AdsManager;
import com.oblalio.colorfy.billing.AppPurchase;
import com.oblalio.colorfy.billing.PurchaseOutcome;
import com.oblalio.colorfy.colors.ColorPack;
import com.oblalio.colorfy.colors.OpenAllColorsFragment;
import com.oblalio.colorfy.colors.OpenPaletteBase;
import com.oblalio.colorfy.colors.OpenPaletteFragment;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.content.PaintingImage;
import com.oblalio.colorfy.content.PaintingVersion;
import com.oblalio.colorfy.dailyPalette.OpenDailyPaletteFragment;
import com.oblalio.colorfy.effects.BrushFragment;
import com.oblalio.colorfy.effects.GradientFragment;
import com.oblalio.colorfy.painting.OnColorpickUIListener;
import com.oblalio.colorfy.painting.OnExportFinishedListener;
import com.oblalio.colorfy.painting.OnPaintingEventListener;
import com.oblalio.colorfy.painting.PaintingSnapshotManager;
import com.oblalio.colorfy.painting.PaintingView;
import com.oblalio.colorfy.painting.UserAction;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;
import com.oblalio.colorfy.resources.ResourcesManager;
import com.oblalio.colorfy.services.Billing;
import com.oblalio.colorfy.subscription.SubscriptionOfferManager;
import com.oblalio.colorfy.support.TabletSupport;
import com.oblalio.colorfy.utils.FontUtil;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PaintingFragmentOpen extends CustomBaseFragment
        implements AdsManager.BannerVisibilityListener, AdsManager.InterstitialDisplayListener {
    /**
     * Placement key passed to showInterstitial and matched in onInterstitialDisplayed; both must
     * use the same string or the image is never marked as having shown ads.
     */
    private static final String INTERSTITIAL_PLACEMENT = "paintingViewInterstitial";

    /**
     * Painting being edited; it is looked up in onCreate and read by nearly every method, so most
     * of the screen needs it to be non-null.
     */
    private PaintingVersion paintingVersion;
    /**
     * Angle in degrees last passed to rotateUi (0, 90 or -90 as OrientationListener drives it);
     * rotateUi animates from it, and ColorpickUIController uses it to choose the indicator offset.
     */
    private int currentRotation = 0;

    private Activity activity;
    private View rootView, previousPaletteButton, nextPaletteButton;
    private ImageView backButton, undoButton;
    private TextView doneButton;
    public ImageView paletteLockView;
    private TextView paletteTitle;
    private ViewPager palettePager, effectsPager;
    private PalettePagerAdapter paletteAdapter;
    private EffectsPagerAdapter effectsAdapter;
    private View paletteContainer;
    /**
     * Color packs collected through addFreeColorPacks; note that building a PalettePagerAdapter
     * replaces this list with a new empty one, so packs added before initUI runs are dropped.
     */
    private List freeColorPacks;
    private ViewGroup loadingContainer;
    private PaintingView paintingView;
    private ImageView colorPickerIndicator;
    private ImageView mainColorView, secondColorView, thirdColorView;
    private OrientationListener orientationListener;
    /**
     * Set by the arrow buttons just before setCurrentItem, read and reset in updatePalette so each
     * page change is logged once as BUTTON or SWIPE.
     */
    private boolean paletteSwitchedByButton = false; //it helps tracking when the palette was switched by swipe or pressing button (help tracking from analytics)

    private RelativeLayout tutorialOverlay;
    private View gradientTutorialView;
    private AnimationDrawable gradientTutorialAnimation;
    private View tapTutorialView;
    private AnimationDrawable tapTutorialAnimation;
    private View colorpickTutorialView;
    private AnimationDrawable colorpickTutorialAnimation;
    private TextView tutorialText;

    private View effectsPanel;
    /**
     * Intended state of the effects panel, flipped at the start of toggleEffectsPanel, while the
     * view itself only goes GONE when the slide-out animation ends.
     */
    private boolean effectsPanelVisible;
    private FrameLayout bannerContainer;
    /**
     * Decided once in onViewCreated; onResume, onPause, onDestroy and onBannerVisibilityChanged
     * all check it, so no banner work happens when the placement is off.
     */
    private boolean bannerEnabled;
    /**
     * True when the arguments lack a "freeTrial" key or hold true; onStart uses it to gate the
     * subscription offer and the entered-images counter.
     */
    private boolean freeTrial;
    /**
     * Meaningful actions already in the history when the screen opened, so exitScreen can measure
     * how many were added in this session.
     */
    private int initialActionCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String nameImg = getArguments().getString("painting_img_name");
        int version = getArguments().getInt("painting_version");
        // A missing key counts as true, so only an explicit false turns the trial behavior off.
        freeTrial = !getArguments().containsKey("freeTrial") || getArguments().getBoolean("freeTrial");

        // Returns null when no such image/version pair is known; the null case is routed to the
        // menu here and again after the PaintingView is built.
        paintingVersion = ContentManager.getInstance().getPainting(nameImg, version);
        if (paintingVersion == null) {
            Fragment fragment = new MenuFragment3();
            Bundle args = new Bundle();
            args.putBoolean("fromPaintingFragment", true);
            fragment.setArguments(args);
            NavigationManager.getInstance().goToFragment(fragment, R.anim.screen_slide_in_right, R.anim.screen_slide_out_left);
        }
        // Created here rather than in initUI so the view exists before onCreateView adds it to the
        // layout; activity is already set because onAttach runs before onCreate.
        paintingView = new PaintingView(activity,
                paintingVersion,
                new OnPaintingEventListener() {
                    @Override
                    public void onReadyToPaint() {
                        if (mainActivity != null) {
                            loadingContainer.setVisibility(View.GONE);
                            scheduleTapTutorial();

                            AppAnalytics.getInstance().onEnterDrawing(paintingVersion.getImgFileName(), SimplePreferencesDataManager.getSharingProcessesInitialized(getActivity()), 0, 0);
                        }

                        // The interstitial is requested one second after painting is ready, and
                        // not at all when this screen was reached back from the filter screen.
                        if (!getArguments().getBoolean("cameFromFilter")) {
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    AdsManager.getInstance().showInterstitial(INTERSTITIAL_PLACEMENT, PaintingFragmentOpen.this);
                                }
                            }, 1000);
                        }
                    }

                    @Override
                    public void onUserPaintedRegion(int regionCount) {
                        hideTapTutorial();
                        AppAnalytics.getInstance().onDrawingPaintedArea(paintingVersion.getImgFileName());

                        // Both tutorials fire on an exact count, so each can trigger only on the
                        // call that reaches that number; for example, with a remote value of 3,
                        // only the third painted region shows the gradient tutorial.
                        if (regionCount == AppRemoteConfig.getInstance().getTutorialTouches()) {
                            showGradientTutorial();
                        }

                        // The color-pick tutorial needs the 20th painted region and more than one
                        // image entered; onStart raises that counter in trial mode, so a first
                        // image never qualifies.
                        if (regionCount == 20
                                && SimplePreferencesDataManager.getImagesEntered(rootView.getContext()) > 1
                        ) {
                            showColorpickTutorial();
                        }
                    }

                    @Override
                    public void onZoomChanged() {
                        hideGradientTutorial();
                    }

                    @Override
                    public void onUserScrolled() {
                        showTapTutorial(false);
                    }
                },
                new ColorpickUIController()
        );

        AppState instance = AppState.getInstance();
        // Colors are randomized first and then each last-used color from the history is fed back
        // through changeSelectedColor, so a painting with history starts from its own recent
        // colors.
        instance.randomizeColors();

        if (paintingVersion == null) {
            hideLoading();
            goToMenu();
            AppAnalytics.getInstance().onError("PaintingFragmentOpen:onCreate", "paintingVersion is null. img: " +
                    nameImg + "; version: " + version);
            return;
        }

        for (int lastUsedColors : paintingVersion.getHistory().getLastUsedColors()) {
            AppState.getInstance().changeSelectedColor(lastUsedColors);
        }
        // Index 0 of the AppState colors is the active one; the view starts with it, no gradient
        // and the default brush.
        paintingView.setSelectedColor(instance.getColors(0));
        paintingView.setSelectedGradient(UserAction.GradientType.NONE);
        paintingView.setSelectedBrush(UserAction.BrushType.DEFAULT);

        freeColorPacks = new ArrayList<ColorPack>();

        // Baseline for exitScreen: the difference from this count decides whether the session
        // counts as a painted drawing.
        initialActionCount = paintingVersion.getHistory().countMeaningfulActions();

        hideLoading();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is created in onCreateView, so this depends on the view having been created
        // before onStart, which the fragment lifecycle ensures.
        orientationListener.enable();
        if (activity != null && freeTrial) {
            // In trial mode each start may show the subscription offer and adds one to the stored
            // count of images entered.
            SubscriptionOfferManager.displaySubscriptionOfferIfNecessary(activity, null, true);
            SimplePreferencesDataManager.setImagesEntered(
                    SimplePreferencesDataManager.getImagesEntered(activity) + 1,
                    activity);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        orientationListener.disable();
    }

    @Override
    public void onResume() {
        super.onResume();
        paintingView.onResume();
        if (bannerEnabled) {
            AdsManager.getInstance().startBannerAutoRefresh();
        }
        // Clears any text left in the shared textify configuration each time this screen resumes.
        AppState.getInstance().textifyConfig.textifyText = "";
    }

    @Override
    public void onInterstitialDisplayed(String placement) {
        // Only the placement this screen requested is handled; the image is marked as having shown
        // ads once, and later displays leave the flag as it is.
        if (INTERSTITIAL_PLACEMENT.equals(placement)) {
            Context context = getContext();
            if (context != null && paintingVersion != null) {
                PaintingImage paintingImage = paintingVersion.getPaintingImage();
                if (paintingImage != null && !paintingImage.isShownAds(context)) {
                    paintingImage.setShownAds(context);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initUI does all the view work; the orientation listener is created afterwards from the
        // inflated view's context and is enabled or disabled by onStart and onStop.
        View view = initUI(inflater, container, null);

        orientationListener = new OrientationListener(view.getContext());
        return view;
    }

    /**
     * Builds the whole screen from the layout; it expects paintingView to have been created in
     * onCreate, since it is added to the painting container here.
     */
    public View initUI(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.painting_fragment_open, container, false);

        // Runs after rootView is inflated, because setupAdLoadingPanel does nothing while rootView
        // is null.
        setupAdLoadingPanel();

        tutorialOverlay = (RelativeLayout) rootView.findViewById(R.id.tutorial_overlay);
        gradientTutorialView = rootView.findViewById(R.id.zoom_tutorial);
        tapTutorialView = rootView.findViewById(R.id.tap_tutorial);
        colorpickTutorialView = rootView.findViewById(R.id.colorpick_tutorial);
        tutorialText = (TextView) rootView.findViewById(R.id.tutorial_text);

        ((ViewGroup) rootView.findViewById(R.id.painting_view)).addView(paintingView);

        backButton = (ImageView) rootView.findViewById(R.id.back_button_layout);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitScreen(true);
            }
        });

        doneButton = (TextView) rootView.findViewById(R.id.done_button);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitScreen(false);
            }
        });
        // The label comes from localized resources and is made bold through FontUtil.
        doneButton.setText(FontUtil.boldText(ResourcesManager.getInstance().getLocalizedText("done_button")));

        undoButton = (ImageView) rootView.findViewById(R.id.undoButtonLayout);
        undoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppAnalytics.getInstance().onUndoButtonPressed(AppAnalytics.PaletteType.OPEN);
                paintingView.undo();
            }
        });

        rootView.findViewById(R.id.effects_button_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleEffectsPanel();
            }
        });
        effectsPanel = rootView.findViewById(R.id.effects_panel);
        // Uses the child fragment manager so the effect pages live inside this fragment; the panel
        // starts hidden without animation.
        effectsAdapter = new EffectsPagerAdapter(getChildFragmentManager());
        effectsPager = (ViewPager) rootView.findViewById(R.id.effects_pager);
        effectsPager.setAdapter(effectsAdapter);
        setEffectsPanelVisible(false);

        //The Palette
        paletteLockView = (ImageView) rootView.findViewById(R.id.palette_lock);

        paletteTitle = (TextView) rootView.findViewById(R.id.palette_title);
        paletteContainer = rootView.findViewById(R.id.palette_pager_container);

        // Palette pages use the child fragment manager and are not applied as masks; building this
        // adapter also resets freeColorPacks.
        paletteAdapter = new PalettePagerAdapter(getChildFragmentManager(), false);
        palettePager = (ViewPager) rootView.findViewById(R.id.palette_pager);
        palettePager.setAdapter(paletteAdapter);
        previousPaletteButton = rootView.findViewById(R.id.palette_previous);
        previousPaletteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No bounds check is needed here, since updatePalette hides this button on the
                // first page and the next button on the last.
                palettePager.setCurrentItem(palettePager.getCurrentItem() - 1);
                paletteSwitchedByButton = true;
            }
        });
        nextPaletteButton = rootView.findViewById(R.id.palette_next);
        nextPaletteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                palettePager.setCurrentItem(palettePager.getCurrentItem() + 1);
                paletteSwitchedByButton = true;
            }
        });

        // access the colorpicker indicator
        colorPickerIndicator = (ImageView) rootView.findViewById(R.id.color_picker_indicator);

        palettePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every page change, from a swipe, an arrow button or selectPaletteForColor, goes
                // through updatePalette for title, lock, arrows and analytics.
                updatePalette(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        //Carousel
        mainColorView = (ImageView) rootView.findViewById(R.id.main_carousel_view);
        secondColorView = (ImageView) rootView.findViewById(R.id.second_carousel_view);
        thirdColorView = (ImageView) rootView.findViewById(R.id.third_carousel_view);

        // Carousel taps promote the second or third color to the active one through changedColor;
        // the main view has no click handler.
        secondColorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changedColor(AppState.getInstance().getColors(1));
            }
        });
        thirdColorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changedColor(AppState.getInstance().getColors(2));
            }
        });

        loadingContainer = (ViewGroup) rootView.findViewById(R.id.loading_container);

        // make sure to populate first load everywhere
        colorPickerIndicator.bringToFront();
        // The color picker indicator and then the loading cover are raised, so the loading cover
        // ends up above it while the painting loads.
        loadingContainer.bringToFront();
        updateCarousel();
        // Fills the carousel tints and the first palette page by hand, since no page-change event
        // fires for the initial page.
        updatePalette(0);

        FontUtil.setDefaultLayoutFont(getActivity(), rootView);

        return rootView;
    }

    public List<ColorPack> getFreeColorPacks() {
        return freeColorPacks;
    }

    /**
     * Adds to the list that the palette adapter's constructor created; duplicates are not checked.
     */
    public void addFreeColorPacks(ColorPack freeColorPack) {
        freeColorPacks.add(freeColorPack);
    }

    /**
     * Single path for a color picked from a palette or the carousel: AppState reorders its colors,
     * the view takes the new index 0, and the carousel and gradient page redraw from it.
     */
    public void changedColor(int color) {
        AppState.getInstance().changeSelectedColor(color);
        paintingView.setSelectedColor(AppState.getInstance().getColors(0));
        updateCarousel();
        effectsAdapter.refreshGradient();
    }

    /**
     * isMenu true means the back button (menu), false means Done (filter or share). The
     * meaningful-action count is read before any export so the blank-drawing check uses the
     * current history.
     */
    public void exitScreen(final boolean isMenu) {
        final int meaningfulActions = paintingVersion.getHistory().countMeaningfulActions();
        final File snapshotFile = PaintingSnapshotManager.getInstance().getFileReference(paintingVersion.getVersionImgFileName(), false);
        // Drops Picasso's cached image for the snapshot file so later screens load the snapshot
        // written by the export instead of a stale one.
        Picasso.get().invalidate(snapshotFile);

        if (isMenu) {
            AppAnalytics.getInstance().onExitDrawing(paintingVersion.getImgFileName(), SimplePreferencesDataManager.getSharingProcessesInitialized(getActivity()), 0, 0);
        } else {
            AppAnalytics.getInstance().onAtelierNext(paintingVersion.getImgFileName(), SimplePreferencesDataManager.getSharingProcessesInitialized(getActivity()), 0, 0);
        }

        // A painting with no meaningful actions is never exported: Back deletes its snapshot and
        // returns to the menu, while Done only shows a popup for 2000 ms and stays here.
        if (meaningfulActions == 0) {
            if (isMenu) {
                if (snapshotFile.exists()) {
                    snapshotFile.delete();
                }
                // Versions whose image name contains "drawmandala" are also removed from storage
                // and from the ContentManager version map when left blank.
                if (paintingVersion.getImgFileName().contains("drawmandala")) {
                    PaintingSnapshotManager.getInstance().deletePaintingVersion(paintingVersion, mainActivity);
                    ContentManager.getInstance().getPaintingVersions().remove(paintingVersion.getVersionImgFileName());
                }
                goToMenu();
            } else {
                DialogsManager.showPopup(ResourcesManager.getInstance().getLocalizedText("blankdrawing_popup_next"), 2000);
            }
            return;
        }

        final OnExportFinishedListener exportFinishedListener = new OnExportFinishedListener() {
            @Override
            public void onExportFinished() {
                // Counts only actions added in this session; for example, 5 at open and 15 at exit
                // gives 10, so the drawing counts, and the very first such drawing also reports
                // onPaintedFirstDrawing.
                if (meaningfulActions - initialActionCount >= 10) {
                    if (SimplePreferencesDataManager.getPaintedDrawingsMoreThan10Regions(getActivity()) == 0) {
                        UAAnalyticsManager.getInstance().onPaintedFirstDrawing();
                    }
                    SimplePreferencesDataManager.setPaintedDrawingsMoreThan10Regions(SimplePreferencesDataManager.getPaintedDrawingsMoreThan10Regions(getActivity()) + 1, getActivity());
                }

                if (isMenu) {
                    goToMenu();
                } else {
                    goToFilter();
                }
            }

            @Override
            public void onExportFailed() {
                hideLoading();
            }

            @Override
            public void onExportAlreadyRunning() {
                hideLoading();
            }
        };

        // keep the screen blocked while the export runs
        mainActivity.showLoading();
        paintingView.requestExport(exportFinishedListener);
    }

    public void showSubscription() {
        // Logged as a GRADIENT tap even when reached from chooseBrush, because both locked paths
        // call this method.
        AppAnalytics.getInstance().onTapBlockedContent(AppAnalytics.Content.EFFECT, "GRADIENT");
        ContentManager.getInstance().showSubscriptionOptionsDialog(false, new Billing.PurchaseListener() {
            @Override
            public void onPurchaseSuccess(AppPurchase appPurchase, PurchaseOutcome purchaseOutcome) {

            }

            @Override
            public void onPurchaseFailed(AppPurchase appPurchase, PurchaseOutcome purchaseOutcome) {

            }
        });
    }

    public void goToFilter() {
        paintingVersion.getHistory().countMeaningfulActions();

        // Devices that pass TabletSupport.canUseFilters go to the filter screen with go_to_menu
        // false; the rest go straight to sharing with from_filter true.
        if (TabletSupport.canUseFilters(rootView.getContext())) {
            FilterFragment3 fragment = new FilterFragment3();
            fragment.setPaintingVersion(paintingVersion);
            Bundle bundle = new Bundle();
            bundle.putString("painting_img_name", paintingVersion.getImgFileName());
            bundle.putInt("painting_version", paintingVersion.getVersion());
            bundle.putBoolean("go_to_menu", false);
            fragment.setArguments(bundle);
            NavigationManager.getInstance().goToFragment(fragment, R.anim.screen_slide_in_right, R.anim.screen_slide_out_left);
            return;
        }

        Fragment fragment = new SharePaintingFragment3();
        Bundle bundle = new Bundle();
        bundle.putString("painting_img_name", paintingVersion.getImgFileName());
        bundle.putInt("painting_version", paintingVersion.getVersion());
        bundle.putBoolean("from_filter", true);
        fragment.setArguments(bundle);

        NavigationManager.getInstance().goToFragment(fragment, R.anim.screen_slide_in_right, R.anim.screen_slide_out_left);
    }

    public void goToMenu() {
        Fragment fragment = new MenuFragment3();
        Bundle args = new Bundle();
        args.putBoolean("fromPaintingFragment", true);
        fragment.setArguments(args);
        NavigationManager.getInstance().goToFragment(fragment, R.anim.screen_slide_in_right, R.anim.screen_slide_out_left);
    }

    public void updateCarousel() {
        // OR-ing in 0xFF000000 forces the alpha to full, so a stored color such as 0x00FF0000 is
        // applied as opaque 0xFFFF0000; mutate keeps the tint from spreading to other users of the
        // same drawable.
        mainColorView.getDrawable().mutate().setColorFilter(0xFF000000 | AppState.getInstance().getColors(0), PorterDuff.Mode.MULTIPLY);
        secondColorView.getDrawable().mutate().setColorFilter(0xFF000000 | AppState.getInstance().getColors(1), PorterDuff.Mode.MULTIPLY);
        thirdColorView.getDrawable().mutate().setColorFilter(0xFF000000 | AppState.getInstance().getColors(2), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Sets panel and pager together; making the panel clickable only while it is shown stops taps
     * from reaching the canvas behind it.
     */
    private void setEffectsPanelVisible(boolean visible) {
        effectsPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
        effectsPager.setVisibility(visible ? View.VISIBLE : View.GONE);
        effectsPanel.setClickable(visible); // prevent click through
    }

    private void toggleEffectsPanel() {
        Animation animation;
        // Hiding slides the panel out and sets GONE only when the animation ends, so the slide
        // stays visible; showing makes it VISIBLE at animation start, then refreshes the gradient
        // page for the current color.
        if (effectsPanelVisible) {
            animation = AnimationUtils.loadAnimation(rootView.getContext(), R.anim.slide_out_bottom);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    setEffectsPanelVisible(false);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            effectsPanel.startAnimation(animation);
            effectsPanelVisible = false;
            return;
        }

        animation = AnimationUtils.loadAnimation(rootView.getContext(), R.anim.slide_in_bottom);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                setEffectsPanelVisible(true);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        effectsPanel.startAnimation(animation);
        effectsPanelVisible = true;
        effectsAdapter.refreshGradient();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for the palette fragments, the PaintingView and runOnUiThread in
        // ColorpickUIController; onDetach sets it back to null.
        this.activity = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    /**
     * Two fixed pages, gradients at 0 and brushes at 1. FragmentPagerAdapter calls getItem only
     * when it has to create a page, so the stored references stay null until that page is built,
     * and the three helper methods do nothing until then.
     */
    private class EffectsPagerAdapter extends FragmentPagerAdapter {

        private GradientFragment gradientFragment;
        private BrushFragment brushFragment;

        private EffectsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    gradientFragment = new GradientFragment();
                    gradientFragment.setPaintingFragmentOpen(PaintingFragmentOpen.this);
                    return gradientFragment;
                case 1:
                default:
                    brushFragment = new BrushFragment();
                    brushFragment.setPaintingFragmentOpen(PaintingFragmentOpen.this);
                    return brushFragment;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int pos) {
            switch (pos) {
                case 0:
                    return ResourcesManager.getInstance().getLocalizedText("gradients_text");
                case 1:
                default:
                    // Any position other than 0 gets the brush page title, mirroring the
                    // fallthrough in getItem.
                    return ResourcesManager.getInstance().getLocalizedText("whats_new_2_10_title_2");
            }
        }

        public void refreshGradient() {
            if (gradientFragment != null) {
                gradientFragment.updateSelectedGradient();
            }
        }

        public void changeGradient(UserAction.GradientType gradientType) {
            if (gradientFragment != null) {
                gradientFragment.changeSelectedGradient(gradientType);
            }
        }

        public void changeBrush(UserAction.BrushType brushType) {
            if (brushFragment != null) {
                brushFragment.changeSelectedBrush(brushType);
            }
        }
    }

    /**
     * Pages are built in order: one OpenPaletteFragment per ContentManager color pack, then a
     * daily palette inserted at a remotely configured index for users who are not subscribed, then
     * the all-colors page, which is always last.
     */
    private class PalettePagerAdapter extends FragmentPagerAdapter {
        private List paletteFragments;

        public PalettePagerAdapter(FragmentManager fm, boolean applyAsMask) {
            super(fm);

            freeColorPacks = new ArrayList<ColorPack>();

            paletteFragments = new ArrayList<>();
            for (int i = 0; i < ContentManager.getInstance().getColorPacks().size(); i++) {
                OpenPaletteFragment openPaletteFragment = new OpenPaletteFragment();
                openPaletteFragment.setOpenPaletteFragment(activity, ContentManager.getInstance().getColorPacks().get(i), PaintingFragmentOpen.this, applyAsMask);
                paletteFragments.add(openPaletteFragment);
            }

            if (!ContentManager.getInstance().isUserSubscribed()) {
                OpenDailyPaletteFragment openDailyPaletteFragment = new OpenDailyPaletteFragment();
                openDailyPaletteFragment.setPaintingFragment(activity, PaintingFragmentOpen.this, applyAsMask);
                // Inserting at the remote index shifts later packs right; the index must lie
                // between 0 and the pack count, or List.add throws IndexOutOfBoundsException.
                paletteFragments.add(AppRemoteConfig.getInstance().getDailyPalettePosition(), openDailyPaletteFragment);
            }

            OpenAllColorsFragment openAllColorsFragment = new OpenAllColorsFragment();
            openAllColorsFragment.setPaintingFragment(activity, PaintingFragmentOpen.this, applyAsMask);
            paletteFragments.add(openAllColorsFragment);
        }

        /**
         * Each page gets the view that matches the color, which can be null as
         * selectPaletteForColor shows, so the selection on every page follows the active color.
         */
        public void updateSelectedColor(int colorToCheck) {
            for (Object paletteFragment : paletteFragments) {
                OpenPaletteBase fragment = (OpenPaletteBase) paletteFragment;
                fragment.setSelectedColorView(fragment.getColorView(colorToCheck));
            }
        }

        /**
         * Scans pages in pager order and stops at the first one with a view for the color,
         * selecting it and moving the pager there; with no match the pager stays put.
         */
        public void selectPaletteForColor(int colorToCheck) {
            for (Object paletteFragment : paletteFragments) {
                OpenPaletteBase fragment = (OpenPaletteBase) paletteFragment;

                ImageView colorView = fragment.getColorView(colorToCheck);
                if (colorView != null) {
                    fragment.setSelectedColorView(colorView);
                    // This setCurrentItem fires updatePalette when the page changes, and since
                    // paletteSwitchedByButton is false here it is logged as a swipe.
                    palettePager.setCurrentItem(paletteFragments.indexOf(fragment));
                    return;
                }
            }
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) paletteFragments.get(position);
        }

        @Override
        public int getCount() {
            return paletteFragments.size();
        }
    }

    private Handler adHandler;
    private Runnable adLoadingRunnable;
    private View adLoadingView;

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the pending ad loading runnable and the banner listener so neither calls into
        // this fragment after it is destroyed.
        if (adHandler != null && adLoadingRunnable != null) {
            adHandler.removeCallbacks(adLoadingRunnable);
        }
        if (bannerEnabled) {
            AdsManager.getInstance().removeBannerVisibilityListener(this);
        }
    }

    /**
     * Keeps the runnable returned for the loading panel and a main-looper handler so onDestroy can
     * cancel it; any earlier runnable is cancelled before the handler is replaced.
     */
    private void setupAdLoadingPanel() {
        if (rootView != null) {
            adLoadingView = rootView.findViewById(R.id.ad_painting_grid_loading_panel);

            if (adHandler != null && adLoadingRunnable != null) {
                adHandler.removeCallbacks(adLoadingRunnable);
            }
            adHandler = new Handler(Looper.getMainLooper());
            adLoadingRunnable = AdLoadingPanel.setupAdLoadingPanel(adLoadingView);
        }
    }

    /**
     * Rotates the undo button about its centre from currentRotation to the new angle over 500 ms,
     * and turns the painting content the opposite way by calling rotateContent(-i).
     */
    private void rotateUi(int i) {
        // Setup an animation for the button
        RotateAnimation animation = new RotateAnimation(currentRotation, i,
                Animation.ABSOLUTE, undoButton.getWidth() / 2,
                Animation.ABSOLUTE, undoButton.getHeight() / 2);
        animation.setDuration(500);
        // keeps the animation result
        animation.setFillAfter(true);
        undoButton.startAnimation(animation);

        // ensure the painting view is transformed as well
        paintingView.rotateContent(-i);

        currentRotation = i;
    }

    public class OrientationListener extends OrientationEventListener {
        /**
         * Milliseconds an orientation reading must stay unchanged before it is applied.
         */
        public final long TIME_OFFSET_TO_ROTATE = 200;
        /**
         * Internal codes 1 to 4 for the four orientations; 0 means no rotation detected and
         * matches nothing in applyRotation.
         */
        public final int ROTATION_0 = 1;
        public final int ROTATION_90 = 2;
        public final int ROTATION_180 = 3;
        public final int ROTATION_270 = 4;

        /**
         * The debounce works with three fields: pendingRotation is the latest reading,
         * pendingRotationTime is when it first appeared, and lastAppliedRotation is the last code
         * passed to applyRotation.
         */
        private int lastAppliedRotation = 0;
        private int pendingRotation = 0;
        private long pendingRotationTime = 0;
        private ContentResolver contentResolver;
        private boolean autoRotateEnabled;
        /**
         * Degrees the display is already rotated, added to sensor readings so bands are measured
         * from the current screen orientation; for example, Surface.ROTATION_90 gives 90.
         */
        private int displayRotationOffset = 0;

        public OrientationListener(Context context) {
            super(context);

            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            int rotation = display.getRotation();
            switch (rotation) {
                case Surface.ROTATION_0:
                    displayRotationOffset = 0;
                    break;
                case Surface.ROTATION_90:
                    displayRotationOffset = 90;
                    break;
                case Surface.ROTATION_180:
                    displayRotationOffset = 180;
                    break;
                case Surface.ROTATION_270:
                    displayRotationOffset = 270;
                    break;
            }

            contentResolver = context.getContentResolver();
            // The system auto-rotate setting reads 1 when on; a missing value falls back to 0,
            // meaning off.
            autoRotateEnabled = Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
        }

        private void applyRotation(int appliedRotation) {
            // Only ROTATION_270, ROTATION_90 and ROTATION_0 move the UI. Any other code,
            // ROTATION_180 included, leaves the current rotation in place.
            switch (appliedRotation) {
                case ROTATION_270:
                    rotateUi(-90);
                    break;
                case ROTATION_90:
                    rotateUi(90);
                    break;
                case ROTATION_0:
                    rotateUi(0);
                    break;
            }
        }

        /**
         * Called by the sensor framework with degrees 0 to 359, or -1 when the device lies flat;
         * -1 plus an offset of 0 stays below 35 and maps to ROTATION_0.
         */
        @Override
        public void onOrientationChanged(int orientation) {
            // Check if auto-rotate is enabled
            boolean isAutoRotateEnabled = Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1;

            // if system rotate lock has just changed true -> false
            if (autoRotateEnabled && !isAutoRotateEnabled) {
                // When auto-rotate has just been turned off, the UI is put back upright once
                // through ROTATION_0.
                this.autoRotateEnabled = isAutoRotateEnabled;
                applyRotation(ROTATION_0);
            } else {

                // When auto-rotate was off, only the flag is updated, so rotation tracking resumes
                // from the next callback after it is turned on.
                if (!autoRotateEnabled) {
                    this.autoRotateEnabled = isAutoRotateEnabled;
                } else {

                    // add in rotation offset to the orientation
                    int adjustedOrientation = orientation + displayRotationOffset;
                    // Wraps readings past 360; for example, 300 with an offset of 90 gives 390,
                    // which becomes 30 and so falls in the upright band.
                    if (adjustedOrientation > 360) adjustedOrientation = adjustedOrientation - 360;  // take off 360 if it's over!

                    int newOrientationIfStableForLongEnough = 0; // no rotation detected

                    // Bands with dead zones in between: below 35 or above 325 is upright, 146 to
                    // 214 is ROTATION_180, 56 to 124 is ROTATION_270 and 236 to 304 is
                    // ROTATION_90; readings such as 40 or 130 map to 0.
                    if (adjustedOrientation >= 35 && adjustedOrientation <= 325) {
                        if (adjustedOrientation > 145 && adjustedOrientation < 215) {
                            newOrientationIfStableForLongEnough = ROTATION_180;

                        } else if (adjustedOrientation > 55 && adjustedOrientation < 125) {
                            newOrientationIfStableForLongEnough = ROTATION_270;

                        } else if (adjustedOrientation > 235 && adjustedOrientation < 305) {
                            newOrientationIfStableForLongEnough = ROTATION_90;
                        }
                    } else {
                        newOrientationIfStableForLongEnough = ROTATION_0;
                    }

                    // record down when orientation changed
                    if (newOrientationIfStableForLongEnough != pendingRotation) {
                        // Any new reading restarts the timer, so a change is applied only once the
                        // same reading has held for more than 200 ms.
                        pendingRotationTime = System.currentTimeMillis();
                        pendingRotation = newOrientationIfStableForLongEnough;
                    }

                    // The timer was not restarted on this call, so the new reading equals
                    // pendingRotation at this point.
                    if (System.currentTimeMillis() - pendingRotationTime > TIME_OFFSET_TO_ROTATE) {

                        // the newRotation has been stable for long enough!
                        if (pendingRotation != lastAppliedRotation) {

                            // actually detected a change in rotation that is new!
                            lastAppliedRotation = newOrientationIfStableForLongEnough;
                            // lastAppliedRotation also takes codes that move nothing (0 and
                            // ROTATION_180), so going back to the previously applied angle counts
                            // as a change and rotates again.
                            applyRotation(newOrientationIfStableForLongEnough);
                        }
                    }

                }

            }

        }

    }

    /**
     * Gets callbacks from the PaintingView's color picking, which may arrive off the main thread,
     * so each one posts its view work to the UI thread through the attached activity.
     */
    private class ColorpickUIController implements OnColorpickUIListener {

        @Override
        public void onColorpicked(final int colorId, final UserAction.GradientType gradient, final UserAction.BrushType brush, final int x, final int y, final boolean changeCurrentColor) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideColorpickTutorial();

                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) colorPickerIndicator.getLayoutParams();

                    float dp = 14;
                    // 14 dp converted to pixels; at a density of 2 that is 28 px, so the default
                    // case places the indicator 28 px right of and above the touch, and the -90
                    // case 84 px left and 56 px above.
                    float fpixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
                    int pixels = (int) fpixels;

                    switch (currentRotation) {
                        case -90:
                            params.leftMargin = x - (int) (3 * fpixels);
                            params.topMargin = y - (int) (2 * fpixels);
                            break;
                        case 90:
                            params.leftMargin = x + pixels;
                            params.topMargin = y - pixels;
                            break;
                        default:
                            params.leftMargin = x + pixels;
                            params.topMargin = y - pixels;
                            break;
                    }

                    colorPickerIndicator.setLayoutParams(params);

                    // OR with 0xff000000 makes the tint opaque whatever alpha the picked color
                    // carries.
                    colorPickerIndicator.getDrawable().setColorFilter(colorId | 0xff000000, PorterDuff.Mode.MULTIPLY);

                    if (changeCurrentColor) {
                        AppState.getInstance().changeSelectedColor(colorId);
                        paintingView.setSelectedColor(colorId);
                        applyGradient(gradient, false);
                        applyBrush(brush, false);
                        // Shows the palette page holding the picked color, if any page has it,
                        // before the carousel is repainted from AppState.
                        paletteAdapter.selectPaletteForColor(colorId);
                        updateCarousel();
                    }
                }
            });
        }

        @Override
        public void show() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs only from INVISIBLE, so repeated calls while shown do not restart the
                    // grow animation; it grows from the view's bottom-left corner and ends at 200
                    // ms, since setDuration is called last.
                    if (colorPickerIndicator.getVisibility() == View.INVISIBLE) {
                        colorPickerIndicator.setVisibility(View.VISIBLE);
                        ScaleAnimation anim = new ScaleAnimation(
                                0, 1f, 0, 1f,
                                Animation.RELATIVE_TO_SELF, 0f,
                                Animation.RELATIVE_TO_SELF, 1f
                        );
                        anim.scaleCurrentDuration(6000f);
                        anim.setDuration(200);
                        colorPickerIndicator.startAnimation(anim);
                    }
                }
            });
        }

        @Override
        public void hide() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs only while VISIBLE and sets INVISIBLE when the 300 ms shrink ends,
                    // which is the state show() checks for.
                    if (colorPickerIndicator.getVisibility() == View.VISIBLE) {
                        ScaleAnimation anim = new ScaleAnimation(
                                1f, 0f, 1f, 0f,
                                Animation.RELATIVE_TO_PARENT, 0f,
                                Animation.RELATIVE_TO_PARENT, 0.7f
                        );
                        anim.scaleCurrentDuration(6000f);
                        anim.setDuration(300);
                        anim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                colorPickerIndicator.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        colorPickerIndicator.startAnimation(anim);
                    }
                }
            });
        }
    }

    /**
     * Refreshes everything tied to the current palette page: title, fade-in, the selected color on
     * all pages, the lock icon and the arrows, then logs the change and clears the button flag.
     */
    private void updatePalette(int position) {
        String paletteName = ((OpenPaletteBase) paletteAdapter.getItem(position)).getTitle();
        boolean isUnlocked = ((OpenPaletteBase) paletteAdapter.getItem(position)).isUnlocked();

        Animation animation = AnimationUtils.loadAnimation(rootView.getContext(), R.anim.fade_in);
        paletteContainer.startAnimation(animation);
        paletteTitle.setText(paletteName);
        paletteAdapter.updateSelectedColor(AppState.getInstance().getColors(0));

        if (isUnlocked) {
            paletteLockView.setVisibility(View.GONE);
        } else {
            paletteLockView.setVisibility(View.VISIBLE);
        }

        // The previous arrow is hidden on the first page and the next arrow on the last; for
        // example, with 6 pages, position 5 hides next.
        if (position == 0) {
            previousPaletteButton.setVisibility(View.INVISIBLE);
            nextPaletteButton.setVisibility(View.VISIBLE);
        } else if (position == palettePager.getAdapter().getCount() - 1) {
            nextPaletteButton.setVisibility(View.INVISIBLE);
            previousPaletteButton.setVisibility(View.VISIBLE);
        } else {
            previousPaletteButton.setVisibility(View.VISIBLE);
            nextPaletteButton.setVisibility(View.VISIBLE);
        }

        AppAnalytics.PaletteSwitchType switchType;
        if (paletteSwitchedByButton) {
            switchType = AppAnalytics.PaletteSwitchType.BUTTON;
        } else {
            switchType = AppAnalytics.PaletteSwitchType.SWIPE;
        }

        AppAnalytics.getInstance().onPaletteChange(AppAnalytics.PaletteType.OPEN, switchType, position);
        paletteSwitchedByButton = false;
    }

    public void chooseGradient(UserAction.GradientType gradientType) {
        // NONE is free for everyone; other gradients need a subscription, otherwise the
        // subscription dialog opens. A choice made here always closes the panel.
        if (ContentManager.getInstance().isUserSubscribed() || gradientType == UserAction.GradientType.NONE) {
            applyGradient(gradientType, true);
        } else {
            showSubscription();
        }
    }

    /**
     * closePanel is true from the panel's own choices and false when a color pick brings a
     * gradient along, so the panel is not toggled then.
     */
    private void applyGradient(UserAction.GradientType gradientType, boolean closePanel) {
        paintingView.setSelectedGradient(gradientType);
        effectsAdapter.changeGradient(gradientType);

        if (closePanel) {
            toggleEffectsPanel();
        }
    }

    public void chooseBrush(UserAction.BrushType brushType) {
        // Same gating as gradients: the DEFAULT brush is free and other brushes need a
        // subscription.
        if (ContentManager.getInstance().isUserSubscribed() || brushType == UserAction.BrushType.DEFAULT) {
            applyBrush(brushType, true);
        } else {
            showSubscription();
        }
    }

    private void applyBrush(UserAction.BrushType brushType, boolean closePanel) {
        paintingView.setSelectedBrush(brushType);
        effectsAdapter.changeBrush(brushType);

        if (closePanel) {
            toggleEffectsPanel();
        }
    }

    private void showColorpickTutorial() {
        // Shown at most once: the preference is set as soon as it appears, and the tutorial
        // auto-hides after 5000 ms or on the next color pick.
        if (!SimplePreferencesDataManager.getShowedColorpickerTutorial(getActivity())) {
            colorpickTutorialView.setVisibility(View.VISIBLE);
            tutorialOverlay.setVisibility(View.VISIBLE);
            tutorialOverlay.bringToFront();
            colorpickTutorialView.setBackgroundResource(R.drawable.anim_tutorial_colorpick);
            colorpickTutorialAnimation = (AnimationDrawable) colorpickTutorialView.getBackground();
            colorpickTutorialAnimation.start();

            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideColorpickTutorial();
                }
            }, 5000);

            tutorialText.setText(R.string.tutorial_colorpick);

            SimplePreferencesDataManager.setShowedColorpickerTutorial(true, getActivity());
        }
    }

    private void hideColorpickTutorial() {
        // Marks the tutorial as seen even when it was never shown, so a color pick before the 20th
        // region prevents it from appearing later.
        SimplePreferencesDataManager.setShowedColorpickerTutorial(true, getActivity());
        if (colorpickTutorialView.getVisibility() == View.VISIBLE) {
            AppAnalytics.getInstance().onTutorialZoom();
            colorpickTutorialView.setVisibility(View.GONE);
            tutorialOverlay.setVisibility(View.GONE);
        }
    }

    private void hideTapTutorial() {
        // Painting a region also marks the tap tutorial as seen, so the timer in
        // scheduleTapTutorial shows nothing if the user painted first.
        SimplePreferencesDataManager.setShowedTapTutorial(true, getActivity());
        if (tapTutorialView.getVisibility() == View.VISIBLE) {
            AppAnalytics.getInstance().onTutorialTapHide(paintingVersion.getImgFileName());
            tapTutorialView.setVisibility(View.GONE);
            tutorialOverlay.setVisibility(View.GONE);
        }
    }

    private void showTapTutorial(boolean triggeredByTimer) {
        // Guards against the scheduled run firing after the fragment has left its activity.
        if (getActivity() != null) {
            if (!SimplePreferencesDataManager.getShowedTapTutorial(getActivity())) {
                // The analytics origin tells the timer path (TIME) apart from the scroll path
                // (SLIDE).
                if (triggeredByTimer) {
                    AppAnalytics.getInstance().onTutorialTapShow(paintingVersion.getImgFileName(), AppAnalytics.TutorialTapOrigin.TIME);
                } else {
                    AppAnalytics.getInstance().onTutorialTapShow(paintingVersion.getImgFileName(), AppAnalytics.TutorialTapOrigin.SLIDE);
                }
                tapTutorialView.setVisibility(View.VISIBLE);
                tutorialOverlay.setVisibility(View.VISIBLE);
                tutorialOverlay.bringToFront();
                tapTutorialView.setBackgroundResource(R.drawable.anim_tutorial_tap);
                tapTutorialAnimation = (AnimationDrawable) tapTutorialView.getBackground();
                tapTutorialAnimation.start();

                tutorialText.setText(R.string.tutorial_tap);

                SimplePreferencesDataManager.setShowedTapTutorial(true, getActivity());
            }
        }
    }

    private void showGradientTutorial() {
        // Uses the shared tutorial preference, which hideGradientTutorial also sets on the first
        // zoom, so zooming early stops it from appearing.
        if (!SimplePreferencesDataManager.getShowedTutorial(getActivity())) {
            gradientTutorialView.setVisibility(View.VISIBLE);
            tutorialOverlay.setVisibility(View.VISIBLE);
            tutorialOverlay.bringToFront();
            gradientTutorialView.setBackgroundResource(R.drawable.anim_tutorial_gradient);
            gradientTutorialAnimation = (AnimationDrawable) rootView.findViewById(R.id.zoom_tutorial).getBackground();
            gradientTutorialAnimation.start();

            tutorialText.setText(R.string.tutorial_gradient);

            SimplePreferencesDataManager.setShowedTutorial(true, getActivity());
        }
    }

    private void hideGradientTutorial() {
        SimplePreferencesDataManager.setShowedTutorial(true, getActivity());
        if (gradientTutorialView.getVisibility() == View.VISIBLE) {
            AppAnalytics.getInstance().onTutorialZoom();
            gradientTutorialView.setVisibility(View.GONE);
            tutorialOverlay.setVisibility(View.GONE);
        }
    }

    /**
     * Queues the tap tutorial after a remotely configured delay only if it has not been seen; the
     * handler uses the calling thread's looper, here the main thread of onReadyToPaint.
     */
    private void scheduleTapTutorial() {
        if (!SimplePreferencesDataManager.getShowedTapTutorial(getActivity())) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    showTapTutorial(true);
                }
            };

            Handler handler = new Handler();
            handler.postDelayed(runnable, AppRemoteConfig.getInstance().getTutorialTapMilliseconds());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bannerContainer = (FrameLayout) view.findViewById(R.id.ad_view_container);
        // The decision is made once per view; when it is off the container is hidden and no banner
        // listener is registered.
        bannerEnabled = AdsManager.getInstance().shouldShowBanner(AdsManager.BannerPlacement.atelierPlacement);
        if (bannerEnabled) {
            AdsManager.getInstance().addBannerAdToView("PaintingOpenLocation", bannerContainer);
            AdsManager.getInstance().addBannerVisibilityListener(this);
            // Applies the current banner state at once, since the listener only reports later
            // changes.
            onBannerVisibilityChanged(AdsManager.getInstance().isBannerOnScreen());
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing starts an export with no listener and saves the painting data before the view
        // pauses, so progress is kept even if the screen is never left through exitScreen.
        paintingView.requestExport(null);
        paintingView.saveData();
        paintingView.onPause();
        if (bannerEnabled) {
            AdsManager.getInstance().stopBannerAutoRefresh();
        }
    }

    @Override
    public void onBannerVisibilityChanged(boolean visible) {
        if (bannerEnabled && bannerContainer != null && getView() != null) {
            // The container takes its full height only while a banner is on screen and collapses
            // to 0 and GONE otherwise; layout params are only reset when the height actually
            // changes.
            int bannerHeight = visible ? getResources().getDimensionPixelSize(R.dimen.adViewContainerHeight) : 0;
            bannerContainer.setVisibility(bannerHeight > 0 ? View.VISIBLE : View.GONE);
            ViewGroup.LayoutParams layoutParams = bannerContainer.getLayoutParams();
            if (layoutParams.height != bannerHeight) {
                layoutParams.height = bannerHeight;
                bannerContainer.setLayoutParams(layoutParams);
            }
        }
    }
}
