/*
 * Builds a composing screen that places a square base image under a layer of movable picture and
 * text stickers, then saves the result as a new painting and opens it. The base comes from one of
 * four sources: a built-in background picked in a horizontal list, a PaintingImage (downloaded
 * first if needed), a SocialPainting fetched by URL through Picasso, or a Bitmap handed over
 * through AppState. The fields paintingImage, socialPainting and pickedBitmap are kept mutually
 * exclusive by the setters, selectBackground and refreshAppstate, and loadUI reads them only once,
 * when the view is created. Text to add and images picked on other screens arrive through AppState
 * and are consumed in viewDidAppear. The compose button goes through a subscription check before
 * ContentManager renders the preview and sticker canvas into a PaintingVersion.
 */
package com.oblalio.colorfy.textify;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.AppState;
import com.oblalio.colorfy.CustomBaseFragment;
import com.oblalio.colorfy.DialogsManager;
import com.oblalio.colorfy.NavigationManager;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.UI.PaintingFragmentOpen;
import com.oblalio.colorfy.UI3.LibraryFragment3;
import com.oblalio.colorfy.billing.AppPurchase;
import com.oblalio.colorfy.billing.PurchaseOutcome;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.content.PaintingImage;
import com.oblalio.colorfy.content.PaintingVersion;
import com.oblalio.colorfy.content.UICallback;
import com.oblalio.colorfy.mandalafy.MandalafyImageFragment3;
import com.oblalio.colorfy.recyclerview.HeaderRecyclerViewAdapter;
import com.oblalio.colorfy.resources.ResourcesManager;
import com.oblalio.colorfy.services.Billing;
import com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting;
import com.oblalio.colorfy.utils.FontUtil;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TextifyBackgroundFragment3 extends CustomBaseFragment {

    //Core
    private View rootView;
    /**
     * Stored by onCreateView so that loadUI can inflate the layout into the same parent.
     */
    private LayoutInflater inflater;
    private ViewGroup container;
    /**
     * Source of the built-in background and sticker lists that both adapters index into; created
     * in onCreateView before loadUI.
     */
    private TextifyManager manager;
    private ActionBar actionBar;

    /**
     * Built-in background shown in the preview, or null when there is none or an external base is
     * in use; the adapters compare it by identity to decide which item is highlighted.
     */
    private TextifyBackground selectedBackground;
    /**
     * The sticker whose controls are visible; at most one at a time, and null after a tap on the
     * background or a background change.
     */
    private StickerView selectedSticker = null;
    /**
     * Every sticker view added to the canvas is appended here by addStickerView.
     */
    private List<StickerView> addedStickers;

    /**
     * External base images; at most one of these three is non-null after any setter,
     * selectBackground or refreshAppstate call.
     */
    private PaintingImage paintingImage;
    private SocialPainting socialPainting;
    private Bitmap pickedBitmap;

    //UI
    private ImageView backgroundPreview;
    /**
     * Holds the stickers; it is passed with backgroundPreview to createNewTextify, so everything
     * added here ends up in the saved image.
     */
    private FrameLayout canvasLayout;
    /**
     * Emptied in saveAndOpenPainting before rendering.
     */
    private FrameLayout overlayLayout;
    private TextView composeButton;
    private LinearLayout bottomLayout;
    private ProgressBar progressBar;

    /**
     * Both lists use a one-span horizontal grid, so each shows a single scrolling row.
     */
    private RecyclerView backgroundRecycler;
    private GridLayoutManager backgroundLayoutManager;
    private RVAdapter backgroundAdapter;

    private RecyclerView stickerRecycler;
    private GridLayoutManager stickerLayoutManager;
    private RVAdapterStickers stickerAdapter;

    /**
     * Inflates the layout, wires the tabs, lists and compose button, and fills the preview from
     * whichever external base was set before the view was created. It needs inflater, container
     * and mainActivity to be ready and sets rootView, which every later method relies on.
     */
    private void loadUI(){
        rootView = inflater.inflate(R.layout.fragment_textify_background, container, false);
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        mainActivity.setSupportActionBar(toolbar);
        actionBar = mainActivity.getSupportActionBar();

        actionBar.setTitle(R.string.create_textify);
        actionBar.setDisplayHomeAsUpEnabled(true);

        overlayLayout = rootView.findViewById(R.id.frame_layout_text);
        backgroundPreview = rootView.findViewById(R.id.textifyPreview);
        canvasLayout = rootView.findViewById(R.id.textifyStickersOverlay);

        // The preview and the canvas are forced to the same square of screen width, for example
        // 1080 x 1080 on a 1080-pixel-wide screen, so sticker positions line up with the base
        // image.
        int screenWidth = ResourcesManager.getInstance().getScreenSize().x;
        backgroundPreview.setLayoutParams(new FrameLayout.LayoutParams(screenWidth,screenWidth));
        canvasLayout.setLayoutParams(new FrameLayout.LayoutParams(screenWidth,screenWidth));

        backgroundRecycler = rootView.findViewById(R.id.recyclerBackgrounds);
        backgroundLayoutManager = new GridLayoutManager(rootView.getContext(),1);
        backgroundLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        backgroundLayoutManager.setSpanCount(1);
        backgroundRecycler.setLayoutManager(backgroundLayoutManager);
        backgroundAdapter = new RVAdapter();
        backgroundRecycler.setAdapter(backgroundAdapter);

        stickerRecycler = rootView.findViewById(R.id.recyclerStickers);
        stickerLayoutManager = new GridLayoutManager(rootView.getContext(),1);
        stickerLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        stickerLayoutManager.setSpanCount(1);
        stickerRecycler.setLayoutManager(stickerLayoutManager);
        stickerAdapter = new RVAdapterStickers();
        stickerRecycler.setAdapter(stickerAdapter);

        // A new list on each view creation, so stickers from an earlier view are not tracked.
        addedStickers = new ArrayList<StickerView>();

        // A tap on the bare base image clears the sticker selection and hides its controls.
        backgroundPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectedSticker != null){
                    selectedSticker.setControlItemsHidden(true);
                    selectedSticker = null;
                }
            }
        });

        progressBar = rootView.findViewById(R.id.progressBarTextify);

        final TextView backgroundTab = rootView.findViewById(R.id.tabBackgroundTextify);
        final TextView stickerTab = rootView.findViewById(R.id.tabStickersTextify);
        final ViewGroup stickerContainer = rootView.findViewById(R.id.textifyStickerContainer);
        final ViewGroup backgroundContainer = rootView.findViewById(R.id.textifyBackgroundContainer);

        // Initial colors mark the stickers tab as the active one.
        backgroundTab.setTextColor(rootView.getResources().getColor(R.color.textify_unselected_text));
        stickerTab.setTextColor(rootView.getResources().getColor(R.color.textify_selected));

        backgroundTab.setText(FontUtil.boldText(rootView.getResources().getString(R.string.textify_tab_backgrounds)));
        stickerTab.setText(FontUtil.boldText(rootView.getResources().getString(R.string.textify_tab_stickers)));

        // The active tab gets color textify_selected and the other textify_unselected_text. Each
        // handler also shows only its own container.
        backgroundTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundTab.setTextColor(rootView.getResources().getColor(R.color.textify_selected));
                stickerTab.setTextColor(rootView.getResources().getColor(R.color.textify_unselected_text));
                backgroundContainer.setVisibility(View.VISIBLE);
                stickerContainer.setVisibility(View.GONE);
                AppAnalytics.getInstance().onTextifyClickBG();
            }
        });

        stickerTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundTab.setTextColor(rootView.getResources().getColor(R.color.textify_unselected_text));
                stickerTab.setTextColor(rootView.getResources().getColor(R.color.textify_selected));
                backgroundContainer.setVisibility(View.GONE);
                stickerContainer.setVisibility(View.VISIBLE);
                AppAnalytics.getInstance().onTextifyClickSticker();
            }
        });

        composeButton = rootView.findViewById(R.id.composeButtonTextify);
        composeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSubscriptionAndOpen();
            }
        });

        // An external base hides the backgrounds tab, because picking a built-in background would
        // replace it.
        if(socialPainting != null){
            backgroundTab.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            // The progress bar is hidden on success and on error alike; on error the preview stays
            // as it was.
            Picasso.get().load(socialPainting.getBaseImageUrl()).into(backgroundPreview, new Callback() {
                @Override
                public void onSuccess() {
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    progressBar.setVisibility(View.GONE);
                }
            });
        }else if (paintingImage!=null) {
            // A painting already downloaded is shown at once; otherwise the preview is cleared and
            // filled when the download callback succeeds.
            if(paintingImage.isDownloaded()){
                backgroundTab.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                backgroundPreview.setImageBitmap(paintingImage.getImgBitmap());
            }else{
                backgroundTab.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                backgroundPreview.setImageBitmap(null);
                paintingImage.download(new UICallback() {
                    @Override
                    public void onSuccess() {
                        progressBar.setVisibility(View.GONE);
                        backgroundPreview.setImageBitmap(paintingImage.getImgBitmap());
                    }

                    @Override
                    public void onFailure() {
                        progressBar.setVisibility(View.GONE);
                        backgroundPreview.setImageBitmap(null);
                    }
                });
            }
        }else{
            // With no external base the backgrounds tab is offered; onCreateView then selects the
            // first built-in background.
            backgroundTab.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }

        FontUtil.setDefaultLayoutFont(rootView.getContext(),rootView);

        // Text waiting in AppState is added only when both text and font are set, and both are
        // cleared at once so the same text is not added again by refreshAppstate.
        if(AppState.getInstance().getComposeFont() != null && AppState.getInstance().getComposeText() != null){
            addText(AppState.getInstance().getComposeText(), AppState.getInstance().getComposeFont());
            AppState.getInstance().setComposeFont(null);
            AppState.getInstance().setComposeText(null);
        }
    }


    /**
     * position is an index into manager.getStickers(), already corrected for the list header; each
     * call creates a fresh view, so the same sticker can be added many times.
     */
    private void addSticker(int position){
        final TextifySticker textifySticker =manager.getStickers().get(position);

        //Create the sticker object
        StickerImageView sticker = new StickerImageView(rootView.getContext());
        sticker.setImageResource(textifySticker.getResId());

        addStickerView(sticker);
        AppAnalytics.getInstance().onTextifyAddSticker(textifySticker.getName());
    }

    /**
     * The text becomes a sticker on the canvas like any image sticker, using the typeface of the
     * given font.
     */
    private void addText(String text, TextifyFont font){
        StickerTextView sticker = new StickerTextView(rootView.getContext());
        sticker.setText(text);
        sticker.setTypeface(font.getTypeface());

        addStickerView(sticker);
        AppAnalytics.getInstance().onRemixAddText();
    }

    /**
     * Places a new sticker at a random offset, adds selection-on-tap handling on top of the
     * sticker's own touch handling, makes it the current selection and puts it on the canvas.
     */
    private void addStickerView(final StickerView sticker){
        //Positioning the sticker
        Random r = new Random();
        // Offset range is 30% of the screen width, e.g. 1080 gives 324, so each margin is
        // nextInt(324) - 162, anywhere from -162 to 161.
        int stickerSize = (int) (ResourcesManager.getInstance().getScreenSize().x*0.3f);
        // The cast needs the sticker to carry FrameLayout layout params before it is added; the
        // margins are set on that same object.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) sticker.getLayoutParams();
        params.setMargins(r.nextInt(stickerSize) - stickerSize/2,r.nextInt(stickerSize) - stickerSize/2,0,0);


        //A tap with little movement selects the sticker; every touch is passed on to the sticker's own listener
        float dpx = 5;

        // The listener goes on the sticker's main view, and dpx is a threshold of 5 in the raw
        // MotionEvent coordinates.
        sticker.getMainView().setOnTouchListener(new View.OnTouchListener() {
            private float touchDownX;
            private float touchDownY;

            // A touch counts as a tap when neither axis moved more than dpx; because of Math.abs
            // the order of start and current arguments does not matter. Down at (100,100), up at
            // (104,97) gives 4 and 3, a tap; up at (106,100) gives 6, a drag.
            private boolean isTap(float currentX,float startX,float currentY,float startY) {
                float differenceX = Math.abs(currentX - startX);
                float differenceY = Math.abs(currentY - startY);
                if (differenceX > dpx || differenceY > dpx) {

                    return false;
                }
                return true;
            }

            @Override
            public boolean onTouch(final View view, MotionEvent motionEvent) {
                // Only DOWN and UP are looked at; MOVE and other actions pass straight through to
                // the sticker's own listener.
                switch (motionEvent.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        touchDownX = motionEvent.getX();
                        touchDownY = motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        float x = motionEvent.getX();
                        float y = motionEvent.getY();
                        // Selection happens on release, so a drag never changes which sticker is
                        // selected.
                        if(isTap(touchDownX,x,touchDownY,y)) {

                            //User tapped, simply select the sticker.

                            if(selectedSticker != null){
                                selectedSticker.setControlItemsHidden(true);
                            }
                            selectedSticker = sticker;
                            selectedSticker.setControlItemsHidden(false);
                            selectedSticker.bringToFront();
                            AppAnalytics.getInstance().onTextifyReSelectedSticker();
                        }
                        break;
                }
                // Every event is forwarded, and its result returned, so the sticker's own move and
                // resize handling keeps working.
                return sticker.getTouchListener().onTouch(view,motionEvent);
            }
        });

        //We have a new sticker added, so we deselect the previous one
        if(selectedSticker != null){
            selectedSticker.setControlItemsHidden(true);
        }
        // The new sticker becomes the selection and is added last, which puts it on top of earlier
        // stickers.
        selectedSticker = sticker;

        //Add the sticker to the canvas and track it in our list
        canvasLayout.addView(sticker);
        addedStickers.add(sticker);
    }



    /**
     * An index inside the built-in list shows that background; any other index, such as the footer
     * item after the last background or 0 on an empty list, clears the preview with resource 0.
     * Both branches drop every external base, so the built-in choice replaces it.
     */
    private void selectBackground(int position, View view){
        if(manager.getBackgrounds().size() > position){
            selectedBackground = manager.getBackgrounds().get(position);
            backgroundPreview.setImageResource(selectedBackground.getImage());
            AppAnalytics.getInstance().onTextifySelectBG(selectedBackground.getName());
            pickedBitmap=null;
            socialPainting=null;
            paintingImage = null;
        }else{
            selectedBackground=null;
            backgroundPreview.setImageResource(0);
            pickedBitmap=null;
            socialPainting=null;
            paintingImage = null;
        }
    }


    /**
     * Subscribers always save. For others the base decides: a social image or a picked bitmap
     * always needs a subscription, a painting image only when it is not unlocked, and a built-in
     * background or no base saves at once.
     */
    private void checkSubscriptionAndOpen(){
        if(ContentManager.getInstance().isUserSubscribed())
        {
            //is subscribed user
            saveAndOpenPainting();
        }else{
            // is not subscribed
            if(socialPainting != null){
                // Showing the dialog ends this call; saving then happens only if one of the three
                // subscribe listeners succeeds.
                DialogsManager.showSubscriptionCompose(subscribeWeekListener,subscribeMonthListener,subscribeYearListener);
                return;
            }
            if(paintingImage != null && !paintingImage.isUnlocked(rootView.getContext())){
                DialogsManager.showSubscriptionCompose(subscribeWeekListener,subscribeMonthListener,subscribeYearListener);
                return;
            }
            if(pickedBitmap != null){
                DialogsManager.showSubscriptionCompose(subscribeWeekListener,subscribeMonthListener,subscribeYearListener);
                return;
            }

            //not subscribed, but no locked base image is used, so we save the painting
            saveAndOpenPainting();
        }
    }

    /**
     * Each of the three listeners requests a different subscription period; success saves and
     * opens the painting, and failure does nothing, leaving the user on this screen.
     */
    View.OnClickListener subscribeWeekListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ContentManager.getInstance().requestSubscription(ContentManager.getInstance().getSubscriptionSku(ContentManager.SUBSCRIPTION_TYPE.SUBSCRIPTION_WEEK, false), true, new Billing.PurchaseListener() {
                @Override
                public void onPurchaseSuccess(AppPurchase purchase, PurchaseOutcome outcome) {
                    saveAndOpenPainting();
                }

                @Override
                public void onPurchaseFailed(AppPurchase purchase, PurchaseOutcome outcome) {

                }
            });
        }
    };

    View.OnClickListener subscribeMonthListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ContentManager.getInstance().requestSubscription(ContentManager.getInstance().getSubscriptionSku(ContentManager.SUBSCRIPTION_TYPE.SUBSCRIPTION_MONTH, false), true, new Billing.PurchaseListener() {
                @Override
                public void onPurchaseSuccess(AppPurchase purchase, PurchaseOutcome outcome) {
                    saveAndOpenPainting();
                }

                @Override
                public void onPurchaseFailed(AppPurchase purchase, PurchaseOutcome outcome) {

                }
            });
        }
    };

    View.OnClickListener subscribeYearListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ContentManager.getInstance().requestSubscription(ContentManager.getInstance().getSubscriptionSku(ContentManager.SUBSCRIPTION_TYPE.SUBSCRIPTION_YEAR, false), true, new Billing.PurchaseListener() {
                @Override
                public void onPurchaseSuccess(AppPurchase purchase, PurchaseOutcome outcome) {
                    saveAndOpenPainting();
                }

                @Override
                public void onPurchaseFailed(AppPurchase purchase, PurchaseOutcome outcome) {

                }
            });
        }
    };

    /**
     * Hides sticker controls and clears the overlay so neither is rendered into the image, then
     * has ContentManager build a PaintingVersion from the preview and the canvas. A null result
     * re-enables the button and keeps the user here; otherwise the new painting opens with a push
     * animation.
     */
    private void saveAndOpenPainting(){
        // Disabled first so repeated taps cannot create several paintings; it is re-enabled only
        // on the null path.
        composeButton.setEnabled(false);

        if(selectedSticker!=null){
            selectedSticker.setControlItemsHidden(true);
        }
        overlayLayout.removeAllViews();//removing overlays before saving.

        PaintingVersion paintingVersion = ContentManager.getInstance().createNewTextify(backgroundPreview, canvasLayout);
        if (paintingVersion == null) {
            composeButton.setEnabled(true);
            return;
        }

        Fragment fragment = new PaintingFragmentOpen();

        Bundle args = new Bundle();
        // The image file name and version number go to PaintingFragmentOpen under these argument
        // keys.
        args.putString("painting_img_name", paintingVersion.getImgFileName());
        args.putInt("painting_version", paintingVersion.getVersion());
        fragment.setArguments(args);

        NavigationManager.getInstance().goToFragment(fragment, R.anim.nav_push_enter, R.anim.nav_push_exit);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // inflater and container must be stored before loadUI, which reads them.
        this.inflater = inflater;
        this.container = container;
        manager = new TextifyManager(inflater.getContext());
        loadUI();
        // Looked up after loadUI, because rootView only exists from that call on.
        bottomLayout = rootView.findViewById(R.id.bottomLayoutTextify);

        // Only with no external base is the first built-in background chosen; otherwise the base
        // loaded by loadUI would be cleared.
        if (paintingImage == null && socialPainting == null) {
            selectBackground(0, null);

        }

        // Run 50 ms later on the view's queue, so the soft keyboard is hidden once the view has a
        // window token.
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
            }
        },50);

        AppAnalytics.getInstance().onEnterRemix();

        return rootView;
    }

    /**
     * Pairs the exit event with onEnterRemix from onCreateView.
     */
    @Override
    public void onStop() {
        AppAnalytics.getInstance().onExitRemix();
        super.onStop();
    }



    /**
     * Consumes the three AppState handoffs: text to add, a picked PaintingImage and a picked
     * Bitmap. Each is cleared after use, so it is applied once. A picked image or bitmap clears
     * the built-in selection and rebinds the list so the footer item shows as selected. When an
     * image and a bitmap are both waiting, the bitmap is handled last and becomes the base.
     */
    public void refreshAppstate() {
        if (AppState.getInstance().getComposeFont() != null && AppState.getInstance().getComposeText() != null) {
            addText(AppState.getInstance().getComposeText(), AppState.getInstance().getComposeFont());
            AppState.getInstance().setComposeFont(null);
            AppState.getInstance().setComposeText(null);
        }
        if (AppState.getInstance().getImagePicked() != null) {
            selectedBackground = null;
            backgroundAdapter.notifyDataSetChanged();
            socialPainting=null;
            pickedBitmap=null;
            paintingImage = AppState.getInstance().getImagePicked();
            backgroundPreview.setImageBitmap(paintingImage.getImgBitmap());
            AppState.getInstance().setImagePicked(null);

        }
        if (AppState.getInstance().getBitmapPicked() != null) {
            selectedBackground = null;
            backgroundAdapter.notifyDataSetChanged();
            paintingImage =null;
            socialPainting = null;
            pickedBitmap = AppState.getInstance().getBitmapPicked();
            backgroundPreview.setImageBitmap(pickedBitmap);
            AppState.getInstance().setBitmapPicked(null);
        }

    }

    /**
     * Runs the AppState refresh each time the screen appears again, for example after returning
     * from the text or picker screens.
     */
    @Override
    public void viewDidAppear(){
        super.viewDidAppear();
        refreshAppstate();
    }

    /**
     * Meant to be called before the view is created: loadUI reads the base only then, and this
     * method does not update the preview itself.
     */
    public void setPaintingImageBase(PaintingImage img){
        paintingImage = img;
        pickedBitmap = null;
        socialPainting=null;

    }

    /**
     * Same rule as setPaintingImageBase: loadUI loads the social image by URL only when the view
     * is created.
     */
    public void setSocialImageBase(SocialPainting social){
        socialPainting = social;
        paintingImage = null;
        pickedBitmap=null;
    }


    /**
     * Background list: a header with buttons to pick a base from the library or create one, one
     * item per built-in background, and a footer item that selects no background.
     */
    public class RVAdapter extends HeaderRecyclerViewAdapter {

        /**
         * Shared by the background items and the footer; the footer's index is at or past the list
         * size, so selectBackground clears the base.
         */
        class BackgroundItemClickListener implements View.OnClickListener{
            @Override
            public void onClick(View v) {
                int position = backgroundRecycler.getChildLayoutPosition(v) - 1; //-1 because of the header showing
                selectBackground(position,v);
                if(selectedSticker != null){
                    selectedSticker.setControlItemsHidden(true);
                    selectedSticker = null;
                }
                // Rebinds every item so the highlight follows the new selectedBackground.
                notifyDataSetChanged();
            }
        }


        @Override
        public int getBasicItemCount() {
            return manager.getBackgrounds().size();
        }

        @Override
        public int getBasicItemType(int position) {
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup viewGroup, int viewType) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.textify_item, viewGroup, false);
            v.setOnClickListener(new RVAdapter.BackgroundItemClickListener());
            return new ButtonHolder(v);
        }

        @Override
        public void onBindBasicItemView(RecyclerView.ViewHolder viewHolder, int position) {
            ButtonHolder holder = (ButtonHolder) viewHolder;
            TextifyBackground background = manager.getBackgrounds().get(position);

            Picasso.get().load(background.getThumbnailRev()).fit().into(holder.image);

            // Identity check on the shared instance from manager; only one item, or else the
            // footer, is highlighted at a time.
            if(selectedBackground == background)
                viewHolder.itemView.setBackgroundResource(R.color.textify_selected);
            else viewHolder.itemView.setBackgroundResource(R.color.textify_item_background);
        }

        @Override
        public boolean useHeader() {
            return true;
        }

        /**
         * Header title and subtitle are set from string resources in bold.
         */
        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup, int viewType) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.textify_backgrounds_header, viewGroup, false);
            ((TextView)v.findViewById(R.id.title)).setText(FontUtil.boldText(rootView.getResources().getString(R.string.create_mandalafy)));
            ((TextView)v.findViewById(R.id.textify_header_subtitle)).setText(FontUtil.boldText(rootView.getResources().getString(R.string.textify_backgrounds_subtitle)));
            RecyclerView.ViewHolder vh = new RecyclerView.ViewHolder(v) {
            };
            FontUtil.setDefaultLayoutFont(viewGroup.getContext(), v);
            return vh;
        }

        @Override
        public void onBindHeaderView(RecyclerView.ViewHolder viewHolder, int position) {
            // Both pickers are added on top with addFragment, unlike the final screen, which is
            // opened with goToFragment.
            viewHolder.itemView.findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppAnalytics.getInstance().onRemixBgFromLibraryButton();
                    LibraryFragment3 libraryFragment = new LibraryFragment3();
                    libraryFragment.setPickerLayout(true);
                    libraryFragment.setGallery(ContentManager.getInstance().getRootGallery());
                    NavigationManager.getInstance().addFragment(libraryFragment);
                }
            });
            viewHolder.itemView.findViewById(R.id.button3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppAnalytics.getInstance().onRemixBgFromCreateButton();
                    MandalafyImageFragment3 mandalafyFragment = new MandalafyImageFragment3();
                    mandalafyFragment.setPickerLayout(true);
                    NavigationManager.getInstance().addFragment(mandalafyFragment);
                }
            });
        }

        @Override
        public boolean useFooter() {
            return true;
        }

        /**
         * Uses the same item layout and click listener as a background, but its image gets a plain
         * color.
         */
        @Override
        public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup viewGroup, int viewType) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.textify_item, viewGroup, false);

            v.setOnClickListener(new RVAdapter.BackgroundItemClickListener());

            return new ButtonHolder(v);
        }

        @Override
        public void onBindFooterView(RecyclerView.ViewHolder viewHolder, int position) {
            ButtonHolder holder = (ButtonHolder) viewHolder;
            holder.image.setBackgroundResource(R.color.textify_footer_image_background);
            // The footer shows as selected whenever no built-in background is chosen, including
            // when an external base is in use.
            if(selectedBackground == null)
                viewHolder.itemView.setBackgroundResource(R.color.textify_selected);
            else viewHolder.itemView.setBackgroundResource(R.color.textify_item_background);
        }

    }

    /**
     * Sticker list: a header with a button to enter text, then one item per sticker; no footer is
     * used.
     */
    public class RVAdapterStickers extends HeaderRecyclerViewAdapter {

        class StickerItemClickListener implements View.OnClickListener{
            @Override
            public void onClick(View v) {
                // Subtracting 1 for the header turns the layout position into an index into
                // manager.getStickers(); each tap adds a new sticker.
                int position = stickerRecycler.getChildLayoutPosition(v) - 1; //-1 because of the header showing
                addSticker(position);
            }
        }


        @Override
        public int getBasicItemCount() {
            return manager.getStickers().size();
        }

        @Override
        public int getBasicItemType(int position) {
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup viewGroup, int viewType) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.textify_sticker_item, viewGroup, false);
            v.setOnClickListener(new RVAdapterStickers.StickerItemClickListener());
            return new StickerHolder(v);
        }

        @Override
        public void onBindBasicItemView(RecyclerView.ViewHolder viewHolder, int position) {
            StickerHolder holder = (StickerHolder) viewHolder;
            TextifySticker sticker = manager.getStickers().get(position);

            // Thumbnails come from the same drawable resource the sticker uses, scaled to fit
            // inside the item.
            Picasso.get().load(sticker.getResId()).fit().centerInside().into(holder.image);
        }

        @Override
        public boolean useHeader() {
            return true;
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup, int viewType) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.textify_stickers_header, viewGroup, false);
            ((TextView)v.findViewById(R.id.textify_header_subtitle)).setText(FontUtil.boldText(rootView.getResources().getString(R.string.textify_stickers_subtitle)));
            RecyclerView.ViewHolder vh = new RecyclerView.ViewHolder(v) {
            };
            FontUtil.setDefaultLayoutFont(viewGroup.getContext(), v);
            return vh;
        }

        @Override
        public void onBindHeaderView(RecyclerView.ViewHolder viewHolder, int position) {
            // Opens the text entry screen flagged as coming from here; typed text and font return
            // through AppState and are added by refreshAppstate.
            viewHolder.itemView.findViewById(R.id.typographyButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppAnalytics.getInstance().onRemixAddTextButton();
                    TextifyEnterTextFragment3 textifyFragment = new TextifyEnterTextFragment3();
                    textifyFragment.setFromTextifyBG(true);
                    NavigationManager.getInstance().addFragment(textifyFragment);
                }
            });
        }

        /**
         * With no footer, the footer methods below build and bind nothing.
         */
        @Override
        public boolean useFooter() {
            return false;
        }

        @Override
        public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup viewGroup, int viewType) {
            return null;
        }

        @Override
        public void onBindFooterView(RecyclerView.ViewHolder viewHolder, int position) { }


     }

    /**
     * Holds the image view of a background item or the footer, both inflated from textify_item.
     */
    public class ButtonHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ButtonHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.item_image);
        }
    }

    /**
     * Holds the image view of a sticker item from textify_sticker_item.
     */
    public class StickerHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public StickerHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_image);

        }
    }

}
