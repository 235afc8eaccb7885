/*
 * Lets the user draw into a DrawMandalaView split into a chosen number of slices, with a bottom
 * slider panel whose three tabs set the pencil stroke width, set the slice count, or add stickers
 * from a horizontal strip. The fragment keeps the chosen tab, slice count and stroke width in its
 * own fields and pushes each change into the drawing view, which holds the actual drawing state. A
 * first-time tutorial overlay with its own pager appears the first time the stickers tab opens.
 * The create button checks that something was drawn and whether the feature may be used, offering
 * a subscription dialog if not, then renders the drawing into a new painting version and navigates
 * to it. Back asks for confirmation before returning to the menu.
 */
package com.oblalio.colorfy.draw;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.CustomBaseFragment;
import com.oblalio.colorfy.DialogsManager;
import com.oblalio.colorfy.NavigationManager;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.UI.PaintingFragmentOpen;
import com.oblalio.colorfy.UI3.MenuFragment3;
import com.oblalio.colorfy.billing.AppPurchase;
import com.oblalio.colorfy.billing.PurchaseOutcome;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.content.PaintingVersion;
import com.oblalio.colorfy.mandalafy.MandalafyImageFragment3;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;
import com.oblalio.colorfy.resources.ResourcesManager;
import com.oblalio.colorfy.services.Billing;
import com.oblalio.colorfy.support.AnimationSupport;
import com.oblalio.colorfy.utils.BitmapLoader;
import com.oblalio.colorfy.utils.FontUtil;
import com.oblalio.colorfy.utils.InfiniteViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Every view field is assigned in onCreateView, and the click handlers and helpers read them
 * directly, so they all assume the view has already been created.
 */
public class DrawMandalaFragment extends CustomBaseFragment {

    /**
     * Which tab's options are open; applySliderStatus maps each value to one visible options
     * group, a drawing mode and one highlighted tab button.
     */
    enum SliderStatus {PENCIL, SLICES, STICKERS}

    private View rootView;
    private DrawMandalaView drawView;
    private View sliderHolder;
    private View pencilOptions, slicesOptions, stickersOptions;

    private SeekBar strokeWidthSeekBar, sliceCountSeekBar;
    private View stickersButton, pencilButton, slicesButton;
    private View createButton;

    /**
     * The last chosen tab; hideSliderHolder leaves it unchanged, so the tab listeners compare
     * against it to decide between closing the panel and switching tabs.
     */
    private SliderStatus sliderStatus = SliderStatus.SLICES;
    /**
     * User-facing slice count; the seek bar stores it as progress = sliceCount - 4, so the default
     * of 8 sits at progress 4 and progress 0 means 4 slices.
     */
    private int sliceCount = 8;
    /**
     * User-facing stroke level; the seek bar stores it as progress = strokeWidth - 1, and the
     * drawing view receives twice this value, so the default 2 becomes progress 1 and a paint
     * width of 4.
     */
    private int strokeWidth = 2;

    private RecyclerView stickersRecyclerView;
    private LinearLayoutManager stickersLayoutManager;
    private RVAdapterStickers stickersAdapter;
    /**
     * Decoded sticker bitmaps in strip order; adapter positions index it directly, and because the
     * list is raw every read casts back to Bitmap.
     */
    private List stickerBitmaps;

    private InfiniteViewPager tutorialPager;
    private TutorialPagerAdapter tutorialAdapter;

    private View tutorialOverlay;
    private TextView tutorialNextButton;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_draw_mandala, container, false);

        // Screen size in pixels, read only to size the drawing area as a square.
        Display display = ((WindowManager) rootView.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.my_toolbar);
        // The toolbar must be installed as the support action bar before getSupportActionBar is
        // called, so that the title and up arrow below apply to this toolbar.
        mainActivity.setSupportActionBar(toolbar);
        ActionBar actionBar = mainActivity.getSupportActionBar();
        actionBar.setTitle(R.string.draw_mandala_title);
        actionBar.setDisplayHomeAsUpEnabled(true);

        drawView = (DrawMandalaView) rootView.findViewById(R.id.draw_view);
        View drawViewHolder = rootView.findViewById(R.id.drawing_holder);
        // Square side is the shorter screen edge, e.g. a 1080 x 1920 screen gives a 1080 x 1080
        // holder placed below the toolbar.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Math.min(width, height), Math.min(width, height));
        params.addRule(RelativeLayout.BELOW, toolbar.getId());
        drawViewHolder.setLayoutParams(params);

        // Registers this fragment with the drawing view before any touch or button can reach it.
        drawView.setDrawMandalaFragment(this);

        rootView.findViewById(R.id.undo_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawView.undo();
            }
        });

        stickersButton = rootView.findViewById(R.id.stickers_button);
        pencilButton = rootView.findViewById(R.id.pencil_button);
        slicesButton = rootView.findViewById(R.id.slices_button);

        // Each tab button toggles: tapping the tab whose options are already showing closes the
        // panel, any other tap switches to that tab. sliderHolder is assigned further down, which
        // is fine because these listeners only run after onCreateView has returned.
        pencilButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sliderHolder.getVisibility() == View.VISIBLE && sliderStatus == SliderStatus.PENCIL) {
                    hideSliderHolder();
                } else {
                    sliderStatus = SliderStatus.PENCIL;
                    applySliderStatus();
                }
            }
        });

        stickersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sliderHolder.getVisibility() == View.VISIBLE && sliderStatus == SliderStatus.STICKERS) {
                    hideSliderHolder();
                } else {
                    // Asks the view to select its last sticker before the mode switches to STICKER
                    // in applySliderStatus.
                    drawView.selectLastSticker();
                    sliderStatus = SliderStatus.STICKERS;
                    applySliderStatus();
                }
            }
        });

        slicesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sliderHolder.getVisibility() == View.VISIBLE && sliderStatus == SliderStatus.SLICES) {
                    hideSliderHolder();
                } else {
                    sliderStatus = SliderStatus.SLICES;
                    applySliderStatus();
                }
            }
        });


        strokeWidthSeekBar = (SeekBar) rootView.findViewById(R.id.stroke_seek_bar);
        // setProgress runs before the listener is attached, so no callback fires here; the initial
        // values reach the drawing view through the explicit setSliceCount and setStrokeWidth
        // calls further down.
        strokeWidthSeekBar.setProgress(strokeWidth - 1);
        strokeWidthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Inverse of the progress mapping: progress 0 gives stroke level 1, which
                // setStrokeWidth turns into a paint width of 2.
                strokeWidth = progress + 1;
                setStrokeWidth(strokeWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        sliceCountSeekBar = (SeekBar) rootView.findViewById(R.id.slice_count_seek_bar);
        // The default 8 slices maps to progress 4.
        sliceCountSeekBar.setProgress(sliceCount - 4);
        sliceCountSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Inverse mapping, so progress 0 gives the minimum of 4 slices and each step adds
                // one slice.
                sliceCount = progress + 4;
                setSliceCount(sliceCount);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        createButton = rootView.findViewById(R.id.create_button);
        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tryCreatePainting();
            }
        });


        // The panel starts hidden; the first tab tap shows it through applySliderStatus.
        sliderHolder = rootView.findViewById(R.id.slider_holder);
        sliderHolder.setVisibility(View.GONE);

        pencilOptions = rootView.findViewById(R.id.pencil_options);
        slicesOptions = rootView.findViewById(R.id.slice_count_options);
        stickersOptions = rootView.findViewById(R.id.stickers_options);

        // Each label may be absent from the layout, so every lookup is null-checked and a missing
        // label is simply skipped.
        TextView tv = (TextView) rootView.findViewById(R.id.tutorial_title);
        if (tv != null) {
            tv.setText(FontUtil.boldText(rootView.getResources().getString(R.string.draw_tutorial_header)));
        }
        tv = (TextView) rootView.findViewById(R.id.stroke_width_text);
        if (tv != null) {
            tv.setText(FontUtil.boldText(rootView.getResources().getString(R.string.draw_stroke_width)));
        }
        tv = (TextView) rootView.findViewById(R.id.pencil_text);
        if (tv != null) {
            tv.setText(FontUtil.boldText(rootView.getResources().getString(R.string.draw_pencil)));
        }
        tv = (TextView) rootView.findViewById(R.id.slices_text);
        if (tv != null) {
            tv.setText(FontUtil.boldText(rootView.getResources().getString(R.string.draw_slices)));
        }
        tv = (TextView) rootView.findViewById(R.id.stickers_text);
        if (tv != null) {
            tv.setText(FontUtil.boldText(rootView.getResources().getString(R.string.draw_stickers)));
        }

        // All 22 stickers are decoded, each requested at 300 x 300, every time the view is
        // created; the order of these calls is the order shown in the strip and the index used on
        // click.
        stickerBitmaps = new ArrayList<>();
        stickerBitmaps.add(BitmapLoader.decodeSampledBitmapFromResource(getResources(), R.drawable.draw_sticker_06, 300, 300));
        stickerBitmaps.add(BitmapLoader.decodeSampledBitmapFromResource(getResources(), R.drawable.draw_sticker_05, 300, 300));
        stickerBitmaps.add(BitmapLoader.decodeSampledBitmapFromResource(getResources(), R.drawable.draw_sticker_02, 300, 300));
        stickerBitmaps.add(BitmapLoader.decodeSampledBitmapFromResource(getResources(), R.drawable.draw_sticker_15, 300, 300));
        stickerBitmaps.add(BitmapLoader.decodeSampledBitmapFromResource(getResources(), R.drawable.draw_sticker_04, 300, 300));
        stickerBitmaps.add(BitmapLoader.decodeSampledBitmapFromResource(getResources(), R.drawable.draw_sticker_11, 300, 300));
        stickerBitmaps.add(BitmapLoader.decodeSampledBitmapFromResource(getResources(), R.drawable.draw_sticker_19, 300, 300));
        stickerBitmaps.add(BitmapLoader.decodeSampledBitmapFromResource(getResources(), R.drawable.draw_sticker_12, 300, 300));
        stickerBitmaps.add(BitmapLoader.decodeSampledBitmapFromResource(getResources(), R.drawable.draw_sticker_16, 300, 300));
        stickerBitmaps.add(BitmapLoader.decodeSampledBitmapFromResource(getResources(), R.drawable.draw_sticker_09, 300, 300));
        stickerBitmaps.add(BitmapLoader.decodeSampledBitmapFromResource(getResources(), R.drawable.draw_sticker_10, 300, 300));
        stickerBitmaps.add(BitmapLoader.decodeSampledBitmapFromResource(getResources(), R.drawable.draw_sticker_21, 300, 300));
        stickerBitmaps.add(BitmapLoader.decodeSampledBitmapFromResource(getResources(), R.drawable.draw_sticker_13, 300, 300));
        stickerBitmaps.add(BitmapLoader.decodeSampledBitmapFromResource(getResources(), R.drawable.draw_sticker_20, 300, 300));
        stickerBitmaps.add(BitmapLoader.decodeSampledBitmapFromResource(getResources(), R.drawable.draw_sticker_14, 300, 300));
        stickerBitmaps.add(BitmapLoader.decodeSampledBitmapFromResource(getResources(), R.drawable.draw_sticker_18, 300, 300));
        stickerBitmaps.add(BitmapLoader.decodeSampledBitmapFromResource(getResources(), R.drawable.draw_sticker_17, 300, 300));
        stickerBitmaps.add(BitmapLoader.decodeSampledBitmapFromResource(getResources(), R.drawable.draw_sticker_08, 300, 300));
        stickerBitmaps.add(BitmapLoader.decodeSampledBitmapFromResource(getResources(), R.drawable.draw_sticker_07, 300, 300));
        stickerBitmaps.add(BitmapLoader.decodeSampledBitmapFromResource(getResources(), R.drawable.draw_sticker_00, 300, 300));
        stickerBitmaps.add(BitmapLoader.decodeSampledBitmapFromResource(getResources(), R.drawable.draw_sticker_03, 300, 300));
        stickerBitmaps.add(BitmapLoader.decodeSampledBitmapFromResource(getResources(), R.drawable.draw_sticker_01, 300, 300));

        stickersRecyclerView = (RecyclerView) rootView.findViewById(R.id.stickers_recycler_view);

        // Horizontal strip, so the item width set in onCreateViewHolder decides how many stickers
        // fit across.
        stickersLayoutManager = new LinearLayoutManager(rootView.getContext());
        stickersLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        stickersRecyclerView.setLayoutManager(stickersLayoutManager);
        stickersAdapter = new RVAdapterStickers();
        stickersRecyclerView.setAdapter(stickersAdapter);

        // Pushes the starting slice count and stroke width into the drawing view, since the seek
        // bar setup above did not trigger the listeners.
        setSliceCount(sliceCount);
        setStrokeWidth(strokeWidth);

        tutorialPager = (InfiniteViewPager) rootView.findViewById(R.id.tutorial_viewpager);
        tutorialAdapter = new TutorialPagerAdapter(rootView.getContext());
        tutorialPager.setAdapter(tutorialAdapter);

        tutorialOverlay = rootView.findViewById(R.id.tutorial_overlay);

        tutorialNextButton = (TextView) rootView.findViewById(R.id.next_button);
        // Two-step button: on page 0 it moves to page 1 and relabels itself as the confirmation;
        // on page 1 it hides the overlay. Any other current page is ignored.
        tutorialNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tutorialPager.getCurrentItem() == 0) {
                    tutorialPager.setCurrentItem(1, true);
                    tutorialNextButton.setText(R.string.draw_tutorial_got_it);
                } else if (tutorialPager.getCurrentItem() == 1) {
                    toggleTutorialVisibility();
                }
            }
        });


        // Runs last so every view inflated above gets the default font.
        FontUtil.setDefaultLayoutFont(rootView);
        return rootView;
    }

    /**
     * Refuses to continue when the view's history pointer is 1 or less, treating that as a blank
     * drawing and showing a notice. Otherwise, if DrawMandalaABTest does not allow use, it shows
     * the subscription options. Only a successful purchase opens the painting, and a failed
     * purchase leaves the user on this screen. The draw-start analytics event, with the count of
     * distinct stickers, fires only on the allowed path.
     */
    private void tryCreatePainting() {

        if (drawView.getHistoryPointer() <= 1) {
            DialogsManager.showDialog(
                    ResourcesManager.getInstance().getLocalizedText("blankdrawing_popup_title"),
                    ResourcesManager.getInstance().getLocalizedText("please_draw_something_text"),
                    ResourcesManager.getInstance().getLocalizedText("okay_text"), null);
        } else {

            if (!DrawMandalaABTest.canUse(rootView.getContext())) {
                ContentManager.getInstance().showSubscriptionOptionsDialog(false, new Billing.PurchaseListener() {
                    @Override
                    public void onPurchaseSuccess(AppPurchase purchase, PurchaseOutcome outcome) {
                        // runOnUiThread makes openCreatedPainting run on the main thread whatever
                        // thread delivers the purchase callback, since it touches views and
                        // navigation.
                        mainActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                openCreatedPainting();
                            }
                        });
                    }

                    @Override
                    public void onPurchaseFailed(AppPurchase purchase, PurchaseOutcome outcome) {
                    }
                });
            } else {
                AppAnalytics.getInstance().onDrawMandalaStart(drawView.getDifferentStickersUsed());
                openCreatedPainting();
            }
        }
    }

    /**
     * Disables the create button and shows loading so a second tap cannot start another creation.
     * It then renders the drawing scaled to 850 x 850 and asks ContentManager for a new painting
     * version. A null result restores the button and hides loading; otherwise the image file name
     * and version number are passed as arguments to PaintingFragmentOpen, which is pushed with the
     * navigation animations.
     */
    private void openCreatedPainting() {
        createButton.setEnabled(false);
        showLoading();
        PaintingVersion newVersion = ContentManager.getInstance().createNewDrawMandala(drawView.getScaleBitmap(850, 850));
        if (newVersion == null) {
            hideLoading();
            createButton.setEnabled(true);
            return;
        }
        Fragment fragment = new PaintingFragmentOpen();
        Bundle bundle = new Bundle();
        bundle.putString("painting_img_name", newVersion.getImgFileName());
        bundle.putInt("painting_version", newVersion.getVersion());
        fragment.setArguments(bundle);
        NavigationManager.getInstance().goToFragment(fragment, R.anim.nav_push_enter, R.anim.nav_push_exit);
    }

    /**
     * Records the level and hands the view double its value as the paint stroke width, e.g. level
     * 3 gives 6.
     */
    private void setStrokeWidth(int width) {
        this.strokeWidth = width;
        drawView.setPaintStrokeWidth(strokeWidth * 2);
    }

    /**
     * Records the count and forwards it unchanged to the drawing view.
     */
    private void setSliceCount(int count) {
        this.sliceCount = count;
        drawView.setSlices(sliceCount);
    }

    /**
     * Shows the panel and applies sliderStatus: exactly one options group becomes visible and only
     * the matching tab gets the selected background. SLICES and PENCIL both clear any selected
     * sticker and return the view to DRAW mode, while STICKERS switches it to STICKER mode. The
     * closing invalidate redraws the canvas so a cleared sticker selection disappears at once.
     */
    private void applySliderStatus() {
        sliderHolder.setVisibility(View.VISIBLE);
        switch (sliderStatus) {
            case SLICES:
                drawView.selectedSticker = null;
                pencilOptions.setVisibility(View.GONE);
                slicesOptions.setVisibility(View.VISIBLE);
                stickersOptions.setVisibility(View.GONE);

                drawView.setMode(CanvasView.Mode.DRAW);

                stickersButton.setBackgroundResource(R.drawable.draw_tab_background);
                pencilButton.setBackgroundResource(R.drawable.draw_tab_background);
                slicesButton.setBackgroundResource(R.drawable.draw_tab_background_selected);
                break;
            case PENCIL:
                drawView.selectedSticker = null;
                pencilOptions.setVisibility(View.VISIBLE);
                slicesOptions.setVisibility(View.GONE);
                stickersOptions.setVisibility(View.GONE);

                drawView.setMode(CanvasView.Mode.DRAW);

                stickersButton.setBackgroundResource(R.drawable.draw_tab_background);
                pencilButton.setBackgroundResource(R.drawable.draw_tab_background_selected);
                slicesButton.setBackgroundResource(R.drawable.draw_tab_background);
                break;
            case STICKERS:

                // The stickers analytics event fires on every switch into the stickers tab, not
                // only the first.
                AppAnalytics.getInstance().onDrawMandalaShapesPressed();

                // The preference flag is written before the overlay is shown, so the tutorial
                // appears only on the first stickers visit, even if the user leaves before
                // dismissing it.
                if (!SimplePreferencesDataManager.getShowedDrawMandalaStickersTutorial(rootView.getContext())) {
                    SimplePreferencesDataManager.setShowedDrawMandalaStickersTutorial(true, rootView.getContext());
                    toggleTutorialVisibility();
                }

                pencilOptions.setVisibility(View.GONE);
                slicesOptions.setVisibility(View.GONE);
                stickersOptions.setVisibility(View.VISIBLE);
                drawView.setMode(CanvasView.Mode.STICKER);
                stickersButton.setBackgroundResource(R.drawable.draw_tab_background_selected);
                pencilButton.setBackgroundResource(R.drawable.draw_tab_background);
                slicesButton.setBackgroundResource(R.drawable.draw_tab_background);
                break;

            default:
                break;
        }
        drawView.invalidate();
    }

    /**
     * Only GONE counts as hidden; any other visibility takes the fade-out branch. Showing sets
     * VISIBLE first and then fades in. Hiding fades out and sets GONE only when the animation
     * ends, so the overlay stays on screen and keeps receiving touches during the fade.
     */
    private void toggleTutorialVisibility() {
        if (tutorialOverlay.getVisibility() == View.GONE) {
            tutorialOverlay.setVisibility(View.VISIBLE);
            Animation showDialogAnimation = AnimationSupport.getAlphaAnimation(rootView.getContext(), R.anim.nav_fade_in);
            tutorialOverlay.startAnimation(showDialogAnimation);
        } else {
            Animation showDialogAnimation = AnimationSupport.getAlphaAnimation(rootView.getContext(), R.anim.nav_fade_out);
            showDialogAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tutorialOverlay.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            tutorialOverlay.startAnimation(showDialogAnimation);
        }
    }


    /**
     * Routes the base fragment's back handling to the quit confirmation dialog.
     */
    @Override
    protected void backPressed() {
        onBackPressed();
    }

    /**
     * Closes the panel, clears any selected sticker, returns the view to DRAW mode and
     * unhighlights all three tabs. sliderStatus is kept, so reopening the same tab switches back
     * to it instead of toggling.
     */
    public void hideSliderHolder() {
        drawView.selectedSticker = null;
        sliderHolder.setVisibility(View.GONE);

        drawView.setMode(CanvasView.Mode.DRAW);

        stickersButton.setBackgroundResource(R.drawable.draw_tab_background);
        pencilButton.setBackgroundResource(R.drawable.draw_tab_background);
        slicesButton.setBackgroundResource(R.drawable.draw_tab_background);

        drawView.invalidate();

    }

    /**
     * Confirms quitting. The cancel button has no listener, and the okay button logs the exit,
     * then opens MenuFragment3 with initPage 1 inside the R.id.navigation_manager container.
     */
    public void onBackPressed() {
        DialogsManager.showDialog(ResourcesManager.getInstance().getLocalizedText("draw_mandala_title"),
                ResourcesManager.getInstance().getLocalizedText("quit_popup_body"),
                ResourcesManager.getInstance().getLocalizedText("quit_popup_cancel"),
                null,
                ResourcesManager.getInstance().getLocalizedText("okay_text"),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Fragment fragment = new MenuFragment3();
                        Bundle bundle = new Bundle();
                        bundle.putInt("initPage", 1);
                        fragment.setArguments(bundle);
                        AppAnalytics.getInstance().onMandalafyExitCreate();
                        NavigationManager.getInstance().goToFragment(fragment, R.anim.nav_push_enter, R.anim.nav_push_exit, R.id.navigation_manager);
                    }
                });
    }

    /**
     * Shows one item per entry in stickerBitmaps, binding each position to the bitmap at the same
     * index.
     */
    public class RVAdapterStickers extends RecyclerView.Adapter<StickerHolder> {

        @Override
        public int getItemCount() {
            return stickerBitmaps.size();
        }

        @Override
        public void onBindViewHolder(StickerHolder holder, int position) {
            Bitmap bm = (Bitmap) stickerBitmaps.get(position);
            holder.imageView.setImageBitmap(bm);
        }

        @Override
        public StickerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_draw_sticker, parent, false);
            // Each item is one 6.6th of the full screen width, e.g. 1080 px gives (int) 163.6 =
            // 163 px, so about six and a half stickers fit across the screen.
            int width = Resources.getSystem().getDisplayMetrics().widthPixels;
            // The cast relies on the item having been inflated with the RecyclerView as parent,
            // which gives it RecyclerView layout params.
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            params.width = (int) (width / 6.6f);
            itemView.setLayoutParams(params);
            // The listener is attached once per created view and does not store a position; the
            // position is looked up when the click happens.
            itemView.setOnClickListener(new StickerClickListener());
            return new StickerHolder(itemView);
        }

        class StickerClickListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                // Resolving the position from the clicked view at click time keeps recycled item
                // views pointing at the sticker they currently show.
                int itemPosition = stickersRecyclerView.getChildLayoutPosition(v);
                Bitmap item = (Bitmap) stickerBitmaps.get(itemPosition);
                // The bitmap is handed to the view, and a shape-added analytics event is sent for
                // every tap.
                drawView.addSticker(item);
                AppAnalytics.getInstance().onDrawMandalaAddedShape();
            }
        }
    }

    /**
     * Caches the item's ImageView (id image) so binding does not search the layout again.
     */
    public class StickerHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public StickerHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image);
        }
    }

    /**
     * Tutorial pages in order, so a page's ordinal is its pager position. Each holds a title,
     * subtitle, layout and icon resource id, and all three use the same page layout.
     */
    private enum TutorialPagerEnum {
        DRAW(R.string.draw_tutorial_draw_title, R.string.draw_tutorial_draw_text, R.layout.tutorial_page_draw, R.drawable.tutorial_draw_icon),
        TAKEPHOTO(R.string.draw_tutorial_photo_title, R.string.draw_tutorial_photo_text, R.layout.tutorial_page_draw, R.drawable.tutorial_photo_icon),
        TAKEPHOTO2(R.string.draw_tutorial_photo_title, R.string.draw_tutorial_photo_text2, R.layout.tutorial_page_draw, R.drawable.tutorial_photo_icon);

        private int titleResId;
        private int subtitleResId;
        private int layoutResId;
        private int drawableResId;


        TutorialPagerEnum(int titleResId, int subTitleResId, int layoutResId, int drawableResId) {
            this.titleResId = titleResId;
            this.subtitleResId = subTitleResId;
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

        public int getSubtitleResId() {
            return subtitleResId;
        }
    }

    /**
     * Builds tutorial pages from TutorialPagerEnum by position, while the page count and page
     * titles come from MandalafyImageFragment3.CustomPagerEnum. Because instantiateItem indexes
     * TutorialPagerEnum.values() by position, every position below getCount must also be a valid
     * TutorialPagerEnum index.
     */
    private class TutorialPagerAdapter extends PagerAdapter {

        private Context context;

        public TutorialPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public Object instantiateItem(final ViewGroup collection, final int position) {
            // The pager position is used directly as the enum ordinal.
            TutorialPagerEnum customPagerEnum = TutorialPagerEnum.values()[position];
            LayoutInflater inflater = LayoutInflater.from(context);
            ViewGroup layout = (ViewGroup) inflater.inflate(customPagerEnum.getLayoutResId(), collection, false);
            TextView textView = (TextView) layout.findViewById(R.id.text);
            // Title and subtitle are upper-cased before display; the subtitle goes into the view
            // with id padding.
            textView.setText(context.getString(customPagerEnum.getTitleResId()).toUpperCase());

            TextView subTitleView = (TextView) layout.findViewById(R.id.padding);
            subTitleView.setText(context.getString(customPagerEnum.getSubtitleResId()).toUpperCase());

            ImageView iconView = (ImageView) layout.findViewById(R.id.icon);
            iconView.setImageResource(customPagerEnum.getDrawableResId());
            collection.addView(layout);

            // Uses position parity: odd pages close the overlay, and even pages jump to item
            // (position % 2) + 1, which is always item 1. For example, page 0 goes to 1, page 1
            // closes and page 2 also goes to 1. The analytics call receives the same parity.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppAnalytics.getInstance().onMandalafyTutorial(position % 2, true);
                    if (position % 2 == 1) {
                        toggleTutorialVisibility();
                    } else {
                        tutorialPager.setCurrentItem((position % 2) + 1);
                    }
                }
            });
            // Applies the default font to each page as it is created, since pages are inflated
            // after onCreateView's own font pass.
            FontUtil.setDefaultLayoutFont(layout.getContext(), layout);
            return layout;
        }

        /**
         * Removes the view added in instantiateItem, which is also the page's key object.
         */
        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            return MandalafyImageFragment3.CustomPagerEnum.values().length;
        }

        /**
         * The page key returned by instantiateItem is the page view itself, so identity comparison
         * is enough.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


        /**
         * The title comes from MandalafyImageFragment3.CustomPagerEnum at the same position, and
         * is not upper-cased the way the on-page title is.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            MandalafyImageFragment3.CustomPagerEnum customPagerEnum = MandalafyImageFragment3.CustomPagerEnum.values()[position];
            return context.getString(customPagerEnum.getTitleResId());
        }

    }

}
