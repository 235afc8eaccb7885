/*
 * Builds the library page: a vertical list with one row per child gallery of the current gallery,
 * each row holding a horizontal carousel of painting cards, above which sits a header with an art
 * banner, a discount banner and a holiday banner. Tapping a card downloads the image if needed
 * (ImageLoadCallback posts SuccessRunnable, which repeats the click), offers a purchase when the
 * image is locked, or opens the painting or its version options; in picker layout a tap records
 * the chosen image instead. setGallery, and setPickerLayout if used, must run before onCreateView,
 * because the adapter built there reads both. Broadcast receivers registered in onCreateView and
 * removed in onDestroy either rebuild the adapter or refresh the header flags.
 */
package com.oblalio.colorfy.UI3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.AppState;
import com.oblalio.colorfy.DialogsManager;
import com.oblalio.colorfy.NavigationManager;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.UI.PaintingFragmentOpen;
import com.oblalio.colorfy.UI3.menu.MenuPageFragment3;
import com.oblalio.colorfy.abtests.ABTestManager;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.ads.AdsABTest;
import com.oblalio.colorfy.ads.AdsManager;
import com.oblalio.colorfy.billing.AppPurchase;
import com.oblalio.colorfy.billing.PurchaseOutcome;
import com.oblalio.colorfy.content.ChurnManager;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.content.Gallery;
import com.oblalio.colorfy.content.PaintingImage;
import com.oblalio.colorfy.content.PaintingVersion;
import com.oblalio.colorfy.content.Volume;
import com.oblalio.colorfy.content.WeeklyGallery;
import com.oblalio.colorfy.content.featuredBanner.FeaturedArtInfo;
import com.oblalio.colorfy.content.remote.ImageDataProxy;
import com.oblalio.colorfy.crosspromo.CrossPromoManager;
import com.oblalio.colorfy.crosspromo.MidasMergeFragment;
import com.oblalio.colorfy.gdpr.GDPRManager;
import com.oblalio.colorfy.holidayoffer.HolidayOfferManager;
import com.oblalio.colorfy.painting.PaintingSnapshotManager;
import com.oblalio.colorfy.preferences.ImageManager;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;
import com.oblalio.colorfy.recyclerview.AlphaScaleInAnimationAdapter;
import com.oblalio.colorfy.recyclerview.HeaderRecyclerViewAdapter;
import com.oblalio.colorfy.recyclerview.SpacesItemDecoration3;
import com.oblalio.colorfy.recyclerview.VerticalItemDecoraton;
import com.oblalio.colorfy.resources.ResourcesManager;
import com.oblalio.colorfy.services.Billing;
import com.oblalio.colorfy.subscription.DiscountABTest;
import com.oblalio.colorfy.utils.FontUtil;
import com.oblalio.colorfy.utils.TextFitTextView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

public class LibraryFragment3 extends MenuPageFragment3 {

    /**
     * Inflated in onCreateView and used as the Context source throughout, including in onDestroy,
     * so the adapter and receivers depend on the view having been created.
     */
    private View rootView;
    private RecyclerView recyclerView;
    private RVAdapter adapter;
    private RecyclerView.ItemDecoration itemDecoration;
    private RecyclerView.ItemDecoration headerItemDecoration;
    /**
     * Gallery whose child galleries become the rows of the list. initHeaderState swaps it for the
     * ContentManager root instance when the ids match.
     */
    private Gallery currentGallery;
    /**
     * When true, onCreateView adds a toolbar and a one-column grid, the header is dropped, and a
     * card tap stores the picked image and pops back instead of opening it.
     */
    private boolean pickerLayout = false;
    /**
     * Set when a painting fragment is opened and cleared in onStart, so until the page starts
     * again every later openPaintingOnce call from this instance does nothing.
     */
    private boolean openingPainting = false;
    /**
     * Passed to openDrawing as the selected painting index, and used by FailureRunnable as the
     * item position it asks the carousel adapter to rebind.
     */
    Integer position = 0;
    /**
     * Page-wide loading overlay. handleItemClick shows it before a download, and SuccessRunnable
     * or FailureRunnable hides it.
     */
    View loadingView;

    /**
     * Wraps the current RVAdapter. The header refresh methods notify this wrapper rather than the
     * inner adapter, so the wrapper is the one attached to the list.
     */
    private AlphaScaleInAnimationAdapter animationAdapter;

    /**
     * Each call creates a fresh RVAdapter, so header flags and decorations are recomputed from
     * scratch. setFirstOnly(true) limits the scale-in animation to the first appearance of each
     * row, not to rows that scroll back into view.
     */
    private void setupAdapter() {
        adapter = new RVAdapter(this.currentGallery);
        this.animationAdapter = new AlphaScaleInAnimationAdapter(adapter);
        animationAdapter.setFirstOnly(true);
        animationAdapter.setDuration(500);
        animationAdapter.setInterpolator(new OvershootInterpolator(.5f));
        recyclerView.setAdapter(animationAdapter);
    }

    /**
     * Used by the refresh and subscription receivers, which call it only while the root gallery is
     * shown. It re-reads the root gallery so the rebuilt adapter sees new content.
     */
    private void reloadRootGallery() {
        this.currentGallery = ContentManager.getInstance().getRootGallery();
        setupAdapter();
    }

    @Override
    public boolean canHeart() {
        return false;
    }

    /**
     * Top-level adapter. Its basic items are the child galleries of currentGallery, and outside
     * picker layout a single header item comes before them, which the refresh methods address as
     * position 0.
     */
    public class RVAdapter extends HeaderRecyclerViewAdapter {

        boolean showArtHeader = false;
        boolean showSubscriptionHeader = false;
        boolean showHolidayHeader = false;
        Gallery weeklyRootGallery;
        Gallery rootGallery;

        /**
         * initHeaderState runs first so the art flag and decorations are set before binding. The
         * two refresh calls start from false flags, so a flag that turns true posts a header
         * rebind; because that rebind is posted, it reads animationAdapter after setupAdapter has
         * assigned the new wrapper.
         */
        public RVAdapter(Gallery gallery) {
            super();
            initHeaderState();
            this.refreshDiscountHeader();
            this.refreshHolidayHeader();
        }

        /**
         * The art header is allowed only outside picker layout and only when the current gallery
         * has the root gallery's id. The condition short-circuits, so checkNew on the first weekly
         * gallery runs only when neither art info exists. Any exception, such as get(0) on an
         * empty weekly gallery list, is swallowed and leaves showArtHeader at false on a fresh
         * adapter.
         */
        private void initHeaderState() {
            rootGallery = ContentManager.getInstance().getRootGallery();
            weeklyRootGallery = ContentManager.getInstance().getWeeklyRootGallery();
            if (!pickerLayout && currentGallery.getId().equals(this.rootGallery.getId())) {
                // Replaces the caller's gallery object with the ContentManager root instance, so
                // later reads of getGalleries use the current root contents.
                currentGallery = this.rootGallery;
                try {
                    showArtHeader =
                            ContentManager.getInstance().getInfluencersArtInfo() != null ||
                                    ContentManager.getInstance().getFeaturedArtInfo() != null ||
                                    ImageManager.checkNew(weeklyRootGallery.getGalleries().get(0), rootView.getContext());
                } catch (Exception e) {
                }
            } else {
                showArtHeader = false;
            }

            updateItemDecoration();
        }

        /**
         * Both decorations are removed before one is added, so repeated calls leave exactly one
         * attached instead of stacking spacing.
         */
        private void updateItemDecoration() {
            recyclerView.removeItemDecoration(headerItemDecoration);
            recyclerView.removeItemDecoration(itemDecoration);

            if (showArtHeader)
                recyclerView.addItemDecoration(headerItemDecoration);
            else
                recyclerView.addItemDecoration(itemDecoration);
        }

        /**
         * Flattens a gallery into carousel items, with viewType 1 for header labels and 0 for
         * painting cards. Paintings appear in the iteration order of each volume's painting map.
         * For "dates", every volume gets a header followed by its cards, and index is the volume
         * index. For "authors" and "weekly", every child gallery gets a header, and index is a
         * running painting count: with author A holding 2 paintings and author B holding 1, the
         * items are H(0), C(1), C(2), H(2), C(3). Any other id yields cards only, indexed by
         * volume.
         */
        public List<DatasetItem> generateDataset(Gallery gallery) {
            List<Volume> volumes = gallery.getVolumes();
            List<DatasetItem> dataset = new ArrayList<>();
            int paintingIndex = 0;
            if (gallery.getId().equals("dates")) {
                for (int i = 0; i < volumes.size(); i++) {
                    dataset.add(new DatasetItem(1, i, volumes.get(i)));
                    for (PaintingImage paintingImage : volumes.get(i).getPaintings().values()) {
                        dataset.add(new DatasetItem(0, paintingImage, i, volumes.get(i), null));
                    }
                }
            } else if (gallery.getId().equals("authors")) {
                for (Gallery galleryAuthor : gallery.getGalleries()) {
                    dataset.add(new DatasetItem(1, paintingIndex, galleryAuthor));
                    List<Volume> volumesAuthor = galleryAuthor.getVolumes();
                    for (int k = 0; k < volumesAuthor.size(); k++) {
                        for (PaintingImage paintingImage : volumesAuthor.get(k).getPaintings().values()) {
                            paintingIndex += 1;
                            dataset.add(new DatasetItem(0, paintingImage, paintingIndex, volumesAuthor.get(k), null));
                        }
                    }
                }
            } else if (gallery.getId().equals("weekly")) {
                for (Gallery galleryAuthor : gallery.getGalleries()) {
                    dataset.add(new DatasetItem(1, paintingIndex, galleryAuthor));
                    List<Volume> volumesAuthor = galleryAuthor.getVolumes();
                    for (int k = 0; k < volumesAuthor.size(); k++) {
                        for (PaintingImage paintingImage : volumesAuthor.get(k).getPaintings().values()) {
                            paintingIndex += 1;
                            // Unlike the authors case, weekly cards also carry their weekly
                            // gallery, so DatasetItem takes their color from the weekly cover
                            // color instead of the volume's parent.
                            dataset.add(new DatasetItem(0, paintingImage, paintingIndex, volumesAuthor.get(k), galleryAuthor));
                        }
                    }
                }
            } else {
                for (int i = 0; i < volumes.size(); i++) {
                    for (PaintingImage paintingImage : volumes.get(i).getPaintings().values()) {
                        dataset.add(new DatasetItem(0, paintingImage, i, volumes.get(i), null));
                    }
                }
            }


            return dataset;
        }

        @Override
        public int getBasicItemCount() {
            // One row per child gallery, hidden ones included. Hidden rows are collapsed to height
            // 0 at bind time, so adapter positions keep matching getGalleries() indices.
            return currentGallery.getGalleries().size();
        }

        @Override
        public int getBasicItemType(int position) {
            return 0;
        }

        @Override
        public boolean useHeader() {
            // The header exists only outside picker layout, which is why the picker never shows
            // the art, discount or holiday banners.
            return !pickerLayout;
        }

        @Override
        public boolean useFooter() {
            return false;
        }

        /**
         * Every bind rebuilds the carousel: it makes a new dataset, adapter and layout manager. As
         * a result, painting versions, download state and lock state are read fresh whenever a row
         * is bound or the data set is changed.
         */
        @Override
        public void onBindBasicItemView(RecyclerView.ViewHolder holder, int position) {
            CollectionHolder collectionHolder = (CollectionHolder) holder;

            ViewGroup.LayoutParams layoutParams = collectionHolder.itemView.getLayoutParams();
            // A gallery marked hidden on the library still occupies a position but gets zero
            // height, so it takes no space.
            layoutParams.height = (currentGallery.getGalleries().get(position).isHiddenOnLibrary()) ? 0 : ResourcesManager.getInstance().getSizeInPixels(R.dimen.collection_view_item_height);
            collectionHolder.itemView.setLayoutParams(layoutParams);

            Gallery gallery = currentGallery.getGalleries().get(position);
            // The cover image is looked up by the key "ui3_ico_cover_" plus the gallery id, with
            // no placeholder (0).
            ImageDataProxy.loadImageIntoView(mainActivity, "ui3_ico_cover_" + currentGallery.getGalleries().get(position).getId(), collectionHolder.coverView, 0);
            collectionHolder.titleView.setText(Html.fromHtml("<b>" + currentGallery.getGalleries().get(position).getTitle().toUpperCase() + "</b>"));
            collectionHolder.titleView.setTextColor(currentGallery.getGalleries().get(position).getTitleColorRev());
            List<DatasetItem> dataset = generateDataset(gallery);
            collectionHolder.imageAdapter = new RVAdapterImage(dataset);
            // A one-span grid laid out horizontally gives a single scrolling row.
            // onCreateViewHolder casts card params to GridLayoutManager.LayoutParams, which relies
            // on this layout manager.
            collectionHolder.layoutManager = new GridLayoutManager(collectionHolder.itemView.getContext(), 1);
            collectionHolder.layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
            collectionHolder.recyclerView.setLayoutManager(collectionHolder.layoutManager);
            collectionHolder.recyclerView.setAdapter(collectionHolder.imageAdapter);
        }

        @Override
        public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType) {
            View v =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection_3, parent, false);
            FontUtil.setDefaultLayoutFont(v.getContext(), v);
            return new CollectionHolder(v);
        }

        /**
         * Fills one header view with three independent sections, each shown or hidden by its own
         * flag. For the art section, influencer art info takes priority over featured art info.
         * When neither exists, the section falls back to the first volume of the first weekly
         * gallery, which needs the weekly gallery, its first volume and that volume's original
         * parent all to be non-null.
         */
        @Override
        public void onBindHeaderView(RecyclerView.ViewHolder holder, int position) {

            if (showArtHeader) {
                FeaturedArtInfo artInfo = ContentManager.getInstance().getInfluencersArtInfo();
                if (artInfo == null)
                    artInfo = ContentManager.getInstance().getFeaturedArtInfo();

                if (artInfo != null) {
                    TextFitTextView headerTitle = holder.itemView.findViewById(R.id.headerTilte);
                    headerTitle.setText(FontUtil.boldText(artInfo.getTitle().toUpperCase()));
                    TextFitTextView headerSubtitle = holder.itemView.findViewById(R.id.headerSubtitle);
                    headerSubtitle.setText(artInfo.getSubtitle().toUpperCase());
                    holder.itemView.findViewById(R.id.imgPrev).setBackgroundColor(artInfo.getColor());
                    ((TextView) holder.itemView.findViewById(R.id.confirm_text)).setTextColor(artInfo.getColor());
                    ((TextView) holder.itemView.findViewById(R.id.confirm_text)).setText(artInfo.getAction().toUpperCase());
                    View headerButton = holder.itemView.findViewById(R.id.headerButton);
                    // A volume target takes priority over a gallery target. When the art info has
                    // neither, the button gets no new listener and no header image is loaded.
                    if (artInfo.getVolume() != null) {
                        // artInfo is assigned twice above, so it is not effectively final and
                        // cannot be captured by the anonymous listener; this copy can.
                        final FeaturedArtInfo capturedArt = artInfo;
                        headerButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppAnalytics.getInstance().onBannerClick(capturedArt.getVolume().getId());
                                VolumeFragment3 volumeFragment = new VolumeFragment3();
                                volumeFragment.setVolume(capturedArt.getVolume());
                                getPageContainer().addPage(volumeFragment, R.anim.fragment_slide_left_enter, R.anim.fragment_slide_right_exit);
                            }
                        });
                        // The header image is the first painting from the volume's painting map
                        // iterator. An empty volume would make next() throw
                        // NoSuchElementException.
                        ImageDataProxy.loadImageIntoView(mainActivity, artInfo.getVolume().getPaintings().values().iterator().next().getImgFileName(), (ImageView) holder.itemView.findViewById(R.id.headerImage), R.drawable.square_noborder_bg);
                    } else if (artInfo.getGallery() != null) {
                        final FeaturedArtInfo capturedArt = artInfo;
                        headerButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppAnalytics.getInstance().onBannerClick(capturedArt.getGallery().getId());
                                VolumeFragment3 volumeFragment = new VolumeFragment3();
                                volumeFragment.setGallery(capturedArt.getGallery());
                                getPageContainer().addPage(volumeFragment, R.anim.fragment_slide_left_enter, R.anim.fragment_slide_right_exit);
                            }
                        });
                        ImageDataProxy.loadImageIntoView(mainActivity, artInfo.getGallery().getCoverImgFileNameRev(), (ImageView) holder.itemView.findViewById(R.id.headerImage), R.drawable.square_noborder_bg);
                    }
                } else {
                    Volume volume = null;
                    WeeklyGallery gallery = null;
                    Gallery galleryFather = null;
                    // Any failure here, such as no weekly gallery, no volume or a failed cast, is
                    // swallowed. The null check below then skips the section, even if some locals
                    // were already assigned before the failure.
                    try {
                        gallery = (WeeklyGallery) weeklyRootGallery.getGalleries().get(0);
                        volume = gallery.getVolumes().get(0);
                        galleryFather = volume.getOriginalParent();
                    } catch (Exception e) {
                    }
                    if (gallery != null && volume != null && galleryFather != null) {
                        // gallery is reassigned inside the try block, so the listener needs this
                        // effectively final copy.
                        WeeklyGallery weeklyGallery = gallery;
                        TextFitTextView headerTitle = holder.itemView.findViewById(R.id.headerTilte);
                        headerTitle.setText(FontUtil.boldText(rootView.getContext().getString(R.string.library_online_images)));
                        TextFitTextView headerSubtitle = holder.itemView.findViewById(R.id.headerSubtitle);
                        headerSubtitle.setText(galleryFather.getTitle() + " - " + volume.getTitle().toUpperCase());
                        holder.itemView.findViewById(R.id.imgPrev).setBackgroundColor(Color.parseColor(gallery.getCoverColor()));
                        ((TextView) holder.itemView.findViewById(R.id.confirm_text)).setTextColor(Color.parseColor(gallery.getCoverColor()));
                        holder.itemView.findViewById(R.id.headerButton).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VolumeFragment3 volumeFragment = new VolumeFragment3();
                                volumeFragment.setGallery(weeklyGallery);
                                getPageContainer().addPage(volumeFragment, R.anim.fragment_slide_left_enter, R.anim.fragment_slide_right_exit);
                            }
                        });
                        ImageDataProxy.loadImageIntoView(mainActivity, gallery.getCoverImgFileNameRev(), (ImageView) holder.itemView.findViewById(R.id.headerImage), R.drawable.square_noborder_bg);
                    }
                }
            } else {
                // Without an art header only imgPrev is hidden. The other art views keep their
                // layout defaults.
                holder.itemView.findViewById(R.id.imgPrev).setVisibility(View.GONE);
            }
            // The discount banner opens the subscription options dialog. A successful purchase
            // re-evaluates the flag on the UI thread, and for a subscribed user the flag turns
            // false, which rebinds the header and hides the banner.
            if (showSubscriptionHeader) {
                View headerButton = holder.itemView.findViewById(R.id.discountHeaderButtonLayout);
                headerButton.setVisibility(View.VISIBLE);
                TextFitTextView title = holder.itemView.findViewById(R.id.discountHeaderTitle);
                title.setText(FontUtil.boldText(String.format("%s - %s", getString(R.string.onboarding_offer_title), getString(R.string.header_discount_title))));
                TextFitTextView button = holder.itemView.findViewById(R.id.discountHeaderButton);
                button.setText(FontUtil.boldText(getString(R.string.upsell_howto_discount_button)));
                headerButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ContentManager cm = ContentManager.getInstance();
                        cm.showSubscriptionOptionsDialog(false, new Billing.PurchaseListener() {
                            @Override
                            public void onPurchaseSuccess(AppPurchase product, PurchaseOutcome outcome) {
                                if (null != mainActivity) {
                                    mainActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            refreshDiscountHeader();
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onPurchaseFailed(AppPurchase product, PurchaseOutcome outcome) {

                            }
                        });
                    }
                });
            } else {
                holder.itemView.findViewById(R.id.discountHeaderButtonLayout).setVisibility(View.GONE);
            }
            // The holiday banner builds its own subscription dialog from the holiday SKUs. The
            // prices are passed as week, month, year and then month again, and each of the three
            // buttons logs START and requests its SKU with the shared purchaseListener.
            if (showHolidayHeader) {
                ContentManager cm = ContentManager.getInstance();
                View headerButton = holder.itemView.findViewById(R.id.holidayHeaderButtonLayout);
                headerButton.setVisibility(View.VISIBLE);
                TextFitTextView title = holder.itemView.findViewById(R.id.holidayHeaderTitle);
                title.setText(FontUtil.boldText(String.format("%s - %s", HolidayOfferManager.getHolidayName(getActivity()), getString(R.string.header_discount_title))));
                TextFitTextView button = holder.itemView.findViewById(R.id.holidayHeaderButton);
                button.setText(FontUtil.boldText(getString(R.string.upsell_howto_discount_button)));
                headerButton.setBackgroundColor(HolidayOfferManager.getHolidayColor());
                headerButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Billing.PurchaseListener purchaseListener = new Billing.PurchaseListener() {
                            @Override
                            public void onPurchaseSuccess(AppPurchase product, PurchaseOutcome outcome) {
                                if (null != mainActivity) {
                                    mainActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // After a holiday purchase, the flag is recomputed and
                                            // the fragment's current adapter is fully rebound, so
                                            // the row lock icons update as well.
                                            refreshHolidayHeader();
                                            adapter.notifyDataSetChanged();
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onPurchaseFailed(AppPurchase product, PurchaseOutcome outcome) {

                            }
                        };
                        // The SHOW event is logged before the dialog opens, and each button logs
                        // START just before its subscription request.
                        AppAnalytics.getInstance().onSubscriptionOptions(AppAnalytics.SubscriptionEventType.SHOW, null, null, null, null);
                        DialogsManager.showSubscriptionOptions(cm.getPriceFromSku(cm.requestHolidaySKU(ContentManager.SUBSCRIPTION_TYPE.SUBSCRIPTION_WEEK)),
                                cm.getPriceFromSku(cm.requestHolidaySKU(ContentManager.SUBSCRIPTION_TYPE.SUBSCRIPTION_MONTH)),
                                cm.getPriceFromSku(cm.requestHolidaySKU(ContentManager.SUBSCRIPTION_TYPE.SUBSCRIPTION_YEAR)),
                                cm.getPriceFromSku(cm.requestHolidaySKU(ContentManager.SUBSCRIPTION_TYPE.SUBSCRIPTION_MONTH)),
                                SimplePreferencesDataManager.getUserWasSubscribed(getContext()),
                                false,
                                false,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AppAnalytics.getInstance().onSubscriptionOptions(AppAnalytics.SubscriptionEventType.START,
                                                cm.requestHolidaySKU(ContentManager.SUBSCRIPTION_TYPE.SUBSCRIPTION_WEEK), null, null, null);
                                        cm.requestSubscription(cm.requestHolidaySKU(ContentManager.SUBSCRIPTION_TYPE.SUBSCRIPTION_WEEK), false, purchaseListener);
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AppAnalytics.getInstance().onSubscriptionOptions(AppAnalytics.SubscriptionEventType.START,
                                                cm.requestHolidaySKU(ContentManager.SUBSCRIPTION_TYPE.SUBSCRIPTION_MONTH), null, null, null);
                                        cm.requestSubscription(cm.requestHolidaySKU(ContentManager.SUBSCRIPTION_TYPE.SUBSCRIPTION_MONTH), false, purchaseListener);
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AppAnalytics.getInstance().onSubscriptionOptions(AppAnalytics.SubscriptionEventType.START,
                                                cm.requestHolidaySKU(ContentManager.SUBSCRIPTION_TYPE.SUBSCRIPTION_YEAR), null, null, null);
                                        cm.requestSubscription(cm.requestHolidaySKU(ContentManager.SUBSCRIPTION_TYPE.SUBSCRIPTION_YEAR), false, purchaseListener);
                                    }
                                });
                    }
                });
            } else {
                holder.itemView.findViewById(R.id.holidayHeaderButtonLayout).setVisibility(View.GONE);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
            View v =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.header_layout, parent, false);
            FontUtil.setDefaultLayoutFont(v.getContext(), v);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used to hold
            // the header view.
            return new RecyclerView.ViewHolder(v) {
            };
        }

        @Override
        public void onBindFooterView(RecyclerView.ViewHolder holder, int position) {

        }

        @Override
        public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
            return null;
        }

        /**
         * Recomputes the discount flag: shown only when the user is not subscribed and the
         * discount test is active. The header rebind is posted to the main looper and only sent
         * when the flag changes, so this can be called from receivers or purchase callbacks on any
         * thread. Example: with the flag false, an unsubscribed user and an active discount, the
         * flag becomes true and item 0 is rebound.
         */
        public void refreshDiscountHeader() {
            boolean prevShowSubscriptionHeader = showSubscriptionHeader;

            boolean show = !ContentManager.getInstance().isUserSubscribed() && DiscountABTest.isDiscountActive();
            showSubscriptionHeader = show;

            if (prevShowSubscriptionHeader != showSubscriptionHeader) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        animationAdapter.notifyItemChanged(0);
                    }
                });
            }
        }

        /**
         * Re-runs the art header test from initHeaderState but without the picker and root checks.
         * Item decorations are left as initHeaderState attached them, and an exception keeps the
         * previous flag.
         */
        public void refreshHeader() {
            boolean prevShowArtHeader = showArtHeader;
            try {
                showArtHeader =
                        ContentManager.getInstance().getInfluencersArtInfo() != null ||
                                ContentManager.getInstance().getFeaturedArtInfo() != null ||
                                ImageManager.checkNew(weeklyRootGallery.getGalleries().get(0), rootView.getContext());
            } catch (Exception e) {
            }

            if (prevShowArtHeader != showArtHeader) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        animationAdapter.notifyItemChanged(0);
                    }
                });
            }
        }

        /**
         * Takes the holiday flag straight from HolidayOfferManager and, as with the other flags,
         * posts a header rebind only when the value changes.
         */
        public void refreshHolidayHeader() {

            boolean prevShowHolidayHeader = showHolidayHeader;

            showHolidayHeader = HolidayOfferManager.holidayOfferEnabled();

            if (prevShowHolidayHeader != showHolidayHeader) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        animationAdapter.notifyItemChanged(0);
                    }
                });
            }
        }
    }

    /**
     * Holder for one collection row. imageAdapter and layoutManager are replaced on every bind by
     * onBindBasicItemView.
     */
    public class CollectionHolder extends RecyclerView.ViewHolder {

        ImageView coverView;
        TextView titleView;
        RecyclerView recyclerView;

        RVAdapterImage imageAdapter;
        GridLayoutManager layoutManager;

        public CollectionHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.coverView);
            titleView = itemView.findViewById(R.id.titleView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }

    /**
     * Holder for one painting card. progressView is visible while the card's download runs, and
     * overlayView is hidden on click and shown again by FailureRunnable.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        ImageView coverView;
        ImageView lockView;
        ImageView socialView;
        View progressView;
        View overlayView;

        CardViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.coverView);
            lockView = itemView.findViewById(R.id.lockView);
            socialView = itemView.findViewById(R.id.social_support_view);
            progressView = itemView.findViewById(R.id.progressView);
            overlayView = itemView.findViewById(R.id.overlayView);
        }
    }

    /**
     * Holder for a label item inside a carousel (viewType 1), filled and colored by
     * bindHeaderView.
     */
    public class CardHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView countView;
        TextView badgeView;
        View colorBar;

        CardHeaderViewHolder(View itemView) {
            super(itemView);
            badgeView = itemView.findViewById(R.id.date_view_badge);
            titleView = itemView.findViewById(R.id.date_view_month);
            countView = itemView.findViewById(R.id.date_view_count);
            colorBar = itemView.findViewById(R.id.colorBar);
        }
    }


    /**
     * Carousel adapter over a raw list of DatasetItem, mixing cards (viewType 0) and labels
     * (viewType 1). A new instance is created for each row bind.
     */
    public class RVAdapterImage extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List items;
        /**
         * Adapter positions (boxed Integers) whose new badge was shown. ImageManager.setNotNew
         * clears the stored flag on first display, so this list keeps the badge visible on later
         * rebinds for as long as this adapter lives.
         */
        private List newBadgeShown;

        RVAdapterImage(List items) {
            this.items = items;
            this.newBadgeShown = new ArrayList();
        }

        @Override
        public int getItemViewType(int position) {
            DatasetItem item = (DatasetItem) items.get(position);
            return item.viewType;
        }

        /**
         * Sizes every item from the carousel's measured height h. Cards are h by h with a right
         * margin of 10h/146, and the lock and social icons are 0.15h and the new label 0.3h.
         * Example: for h = 292, the margin is 20, the icons are 43 (43.8 truncated) and the label
         * is 87. Label items keep their inflated width and get only the height and margin. An
         * unmeasured parent (h = 0) gives zero sizes.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            if (viewType == 0) {
                View v =
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_view_3, viewGroup, false);
                RecyclerView.ViewHolder holder = new CardViewHolder(v);

                GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                float margin = 10.0f * (viewGroup.getMeasuredHeight()) / 146.0f;
                lp.rightMargin = ((int) margin);
                Log.d("", String.valueOf(lp.rightMargin));
                lp.width = viewGroup.getMeasuredHeight();
                lp.height = viewGroup.getMeasuredHeight();
                holder.itemView.setLayoutParams(lp);
                RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) holder.itemView.findViewById(R.id.lockView).getLayoutParams();
                lp1.width = ((int) (viewGroup.getMeasuredHeight() * 0.15));
                lp1.height = ((int) (viewGroup.getMeasuredHeight() * 0.15));
                holder.itemView.findViewById(R.id.lockView).setLayoutParams(lp1);
                RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) holder.itemView.findViewById(R.id.social_support_view).getLayoutParams();
                lp2.width = ((int) (viewGroup.getMeasuredHeight() * 0.15));
                lp2.height = ((int) (viewGroup.getMeasuredHeight() * 0.15));
                holder.itemView.findViewById(R.id.social_support_view).setLayoutParams(lp2);
                RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) holder.itemView.findViewById(R.id.new_label).getLayoutParams();
                lp3.width = ((int) (viewGroup.getMeasuredHeight() * 0.3));
                lp3.height = ((int) (viewGroup.getMeasuredHeight() * 0.3));
                holder.itemView.findViewById(R.id.new_label).setLayoutParams(lp3);
                return holder;
            } else {
                View v =
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_header_view, viewGroup, false);
                RecyclerView.ViewHolder holder = new CardHeaderViewHolder(v);
                GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                float margin = 10.0f * (viewGroup.getMeasuredHeight()) / 146.0f;
                lp.rightMargin = ((int) margin);
                lp.height = viewGroup.getMeasuredHeight();
                holder.itemView.setLayoutParams(lp);
                return holder;
            }
        }

        /**
         * Shows the page loading view before navigating. The share page receives the image name
         * and version number under the same bundle keys that the painting page uses.
         */
        private void sharePainting(PaintingVersion paintingVersion) {
            LibraryFragment3.this.showLoading();
            Fragment fragment = new SharePaintingFragment3();

            Bundle bundle = new Bundle();
            bundle.putString("painting_img_name", paintingVersion.getImgFileName());
            bundle.putInt("painting_version", paintingVersion.getVersion());
            AppAnalytics.getInstance().onEnterShare(paintingVersion.getImgFileName(), AppAnalytics.ShareSource.MYWORKS);
            fragment.setArguments(bundle);

            NavigationManager.getInstance().goToFragment(fragment, R.anim.nav_library_enter, R.anim.nav_library_exit);
        }

        /**
         * For a painted version outside picker layout, the filtered snapshot is used when both
         * files exist and the filtered one is at least as new as the unfiltered one. Otherwise the
         * unfiltered snapshot is used if it is recorded, and if neither applies nothing is loaded.
         * Unpainted images, and all images in picker layout, are drawn at half alpha from a
         * bundled drawable named after the image file, or from the image URI when no such drawable
         * exists.
         */
        private void loadThumbnail(PaintingImage paintingImage, PaintingVersion paintingVersion, ImageView imageView) {
            if (paintingVersion != null && paintingVersion.isPainted() && !pickerLayout) {
                File fWithFilter = PaintingSnapshotManager.getInstance().getFileReferenceWithFilter(paintingVersion.getVersionImgFileName());
                File fWithoutFilter = PaintingSnapshotManager.getInstance().getFileReference(paintingVersion.getVersionImgFileName(), false);
                if (PaintingSnapshotManager.getInstance().hasPaintingVersionWithFilter(paintingVersion) && fWithFilter != null && fWithoutFilter != null &&
                        fWithFilter.exists() && fWithoutFilter.exists() && (fWithFilter.lastModified() >= fWithoutFilter.lastModified())) {
                    File file = PaintingSnapshotManager.getInstance().getFileReferenceWithFilter(paintingVersion.getVersionImgFileName(), false);
                    Picasso.get().load(file).fit().centerInside().into(imageView);
                    imageView.setAlpha(1f);
                } else if (PaintingSnapshotManager.getInstance().hasPaintingVersion(paintingVersion)) {
                    File file = PaintingSnapshotManager.getInstance().getFileReference(paintingVersion.getVersionImgFileName(), false);
                    Picasso.get().load(file).fit().centerInside().into(imageView);
                    imageView.setAlpha(1f);
                }
            } else {
                imageView.setAlpha(0.5f);
                // getIdentifier returns 0 when no drawable has that name, which selects the URI
                // branch below.
                int resID = rootView.getContext().getResources().getIdentifier(paintingImage.getImgFileName(), "drawable", rootView.getContext().getPackageName());
                if (resID != 0) {
                    Picasso.get().load(resID).fit().centerInside().into(imageView);
                } else {
                    Uri uri = paintingImage.getImgUri();
                    Picasso.get().load(uri).fit().centerInside().into(imageView);
                }
            }
        }

        /**
         * openingPainting is set before navigating and cleared only in onStart. Quick repeated
         * taps, or a second option chosen before the page restarts, therefore open at most one
         * painting fragment.
         */
        private void openPaintingOnce(PaintingVersion paintingVersion) {
            if (!openingPainting) {
                openingPainting = true;
                openPaintingFragment(paintingVersion, false);
            }
        }

        /**
         * The only caller passes isSub = false, so freeTrial is true in every bundle built here.
         */
        private void openPaintingFragment(PaintingVersion paintingVersion, boolean isSub) {
            Fragment fragment;
            fragment = new PaintingFragmentOpen();

            Bundle bundle = new Bundle();
            bundle.putString("painting_img_name", paintingVersion.getImgFileName());
            bundle.putInt("painting_version", paintingVersion.getVersion());
            bundle.putBoolean("freeTrial", !isSub);
            fragment.setArguments(bundle);

            NavigationManager.getInstance().goToFragment(fragment, R.anim.painting_enter, R.anim.painting_exit);
        }


        /**
         * Evicts Picasso's cached copy of the filtered snapshot before the user continues
         * painting, so the next thumbnail load reads the file again. Errors are ignored.
         */
        private void invalidateThumbnail(PaintingVersion paintingVersion) {
            try {
                if (PaintingSnapshotManager.getInstance().hasPaintingVersionWithFilter(paintingVersion)) {
                    File file = PaintingSnapshotManager.getInstance().getFileReferenceWithFilter(paintingVersion.getVersionImgFileName(), false);
                    Picasso.get().invalidate(file);
                }
            } catch (Exception e) {
            }
        }

        /**
         * Volume labels are filled only when the volume's original parent is the "dates" gallery.
         * Weekly labels use the description plus the release date of the last volume iterated, and
         * other galleries use their title; both sum the painting counts across volumes, so volumes
         * with 3 and 4 paintings give 7. Coloring is then applied from item.color in every case.
         */
        private void bindHeaderView(CardHeaderViewHolder holder, int position) {
            DatasetItem item = (DatasetItem) items.get(position);
            if (item.volume != null) {
                Volume volume = item.volume;
                if (volume.getOriginalParent().getId().equals("dates")) {
                    holder.titleView.setText(volume.getTitle());
                    holder.countView.setText(String.format(rootView.getResources().getString(R.string.x_paintings), volume.getPaintings().size()));
                }
            } else if (item.gallery != null) {
                Gallery gallery = item.gallery;
                if (gallery instanceof WeeklyGallery) {
                    int count = 0;
                    String date = "";
                    for (Volume volume : gallery.getVolumes()) {
                        count += volume.getPaintings().size();
                        date = DateFormat.getDateInstance().format(volume.getReleasedAtDate());
                    }
                    holder.titleView.setText(((WeeklyGallery) gallery).getDescription() + " " + date);
                    holder.countView.setText(String.format(rootView.getResources().getString(R.string.x_paintings), count));
                } else {
                    holder.titleView.setText(gallery.getTitle());
                    int count = 0;
                    for (Volume volume : gallery.getVolumes()) {
                        count += volume.getPaintings().size();
                    }
                    holder.countView.setText(String.format(rootView.getResources().getString(R.string.x_paintings), count));
                }
            }

            // mutate() gives this view its own drawable state, so changing the stroke or fill does
            // not alter other views that use the same resource.
            Drawable drawable = ContextCompat.getDrawable(rootView.getContext(), R.drawable.rounded_filters_bg).mutate();
            if (drawable instanceof GradientDrawable)
                ((GradientDrawable) drawable).setStroke(ResourcesManager.getInstance().getSizeInPixels(R.dimen.carousel_category_button_border), item.color);
            holder.itemView.findViewById(R.id.newBadgeLayout).setBackground(drawable);

            drawable = ContextCompat.getDrawable(rootView.getContext(), R.drawable.oval_bg).mutate();
            if (drawable instanceof GradientDrawable)
                ((GradientDrawable) drawable).setColor(item.color);
            holder.itemView.findViewById(R.id.date_view_badge).setBackground(drawable);
            holder.titleView.setTextColor(item.color);
            holder.colorBar.setBackgroundColor(item.color);
            holder.countView.setTextColor(item.color);
        }

        /**
         * Called both by a card tap and by SuccessRunnable after a download; on the second call
         * the image is downloaded, so the call continues past the download branch. The checks run
         * in this order: cross-promo item, download state, picker layout, lock, then opening. In
         * the offline interstitial case the dialog is shown and the drawing is still opened.
         */
        final void handleItemClick(DatasetItem item, CardViewHolder holder) {
            if (item.viewType == 0) {
                holder.overlayView.setVisibility(View.GONE);
                Context context = rootView.getContext();
                // The cross-promo check comes before the download check, so promo cards open their
                // page even when the image is not downloaded.
                if (isMidasMergeItem(context, item)) {
                    CrossPromoManager.onMidasMergeImageClicked(context);
                    MidasMergeFragment fragment = new MidasMergeFragment();
                    NavigationManager.getInstance().addFragment(fragment, R.anim.activity_slide_up, R.anim.activity_slide_instant, R.id.container_fragment_menu);
                    return;
                }
                if (item.image.isDownloaded()) {
                    final PaintingImage paintingImage = item.image;
                    boolean pickerLayout = LibraryFragment3.this.pickerLayout;
                    if (pickerLayout) {
                        AppState.getInstance().setImagePicked(paintingImage);
                        NavigationManager.getInstance().popAllFragments();
                    } else {
                        if (!paintingImage.isUnlocked(rootView.getContext()) && !item.image.isShownAds(rootView.getContext())) { //Locked image that can't be unlocked by ads
                            unlockVolume(item.volume);
                        } else {
                            if (AppRemoteConfig.getInstance().isInterstitialEnabled() && !AdsManager.getInstance().isOnline()) { //Interstitials enabled but offline
                                DialogsManager.showDialog(context.getResources().getString(R.string.youGotIt),
                                        context.getResources().getString(R.string.interstitialMessage),
                                        context.getResources().getString(R.string.okOne), null);
                            }
                            openDrawing(LibraryFragment3.this.position, paintingImage, item.version);
                        }
                    }
                } else {
                    // Spinners go up before the download starts. The gallery is stored in AppState
                    // so the opened painting knows its gallery, and the callback carries this
                    // adapter, item and holder so the result can update this exact card.
                    loadingView.setVisibility(View.VISIBLE);
                    holder.progressView.setVisibility(View.VISIBLE);
                    AppState.getInstance().setPaintingGallery(LibraryFragment3.this.currentGallery);
                    item.image.download(new ImageLoadCallback(LibraryFragment3.this, this, item, holder));
                }
            }
        }

        /**
         * Saves the first fully visible list row so that onCreateView can scroll back when the
         * page is recreated. The cast works in both layouts because GridLayoutManager extends
         * LinearLayoutManager. A painted version offers the version options; otherwise a new
         * version is created and opened.
         */
        private void openDrawing(int position, final PaintingImage paintingImage, PaintingVersion paintingVersion) {
            SimplePreferencesDataManager.setIntInfoForKey("lastLibraryPosition", ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition(), rootView.getContext());
            AppState.getInstance().setSelectedPaintingIndex(position);
            AppState.getInstance().setPaintingGallery(LibraryFragment3.this.currentGallery);
            if (paintingVersion != null && paintingVersion.isPainted()) {
                showVersionOptions(paintingVersion);
            } else {
                AppAnalytics.getInstance().setDrawingSource(AppAnalytics.EnterDrawingSource.LIBRARY);
                AppAnalytics.getInstance().setDrawingType(AppAnalytics.EnterDrawingType.FIRSTTIME);
                openPaintingOnce(ContentManager.getInstance().createNewPaintingVersion(paintingImage));
            }
        }

        /**
         * Starts the purchase flow for the locked volume. On success, the fragment's current
         * adapter is fully rebound on the UI thread, so rows rebuild their datasets and the lock
         * icons update.
         */
        private void unlockVolume(Volume volume) {
            ContentManager.getInstance().requestPaintingImage(volume, new Billing.PurchaseListener() {
                @Override
                public void onPurchaseSuccess(AppPurchase product, PurchaseOutcome outcome) {
                    if (null != mainActivity) {
                        mainActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                }

                @Override
                public void onPurchaseFailed(AppPurchase product, PurchaseOutcome outcome) {

                }
            });
        }

        /**
         * Matches any volume whose id contains "midas_merge", and only until the user has clicked
         * to install. After that, such cards behave like ordinary paintings.
         */
        private boolean isMidasMergeItem(Context context, DatasetItem item) {
            return item != null && item.volume != null && item.volume.getId() != null && item.volume.getId().contains("midas_merge")
                    && !CrossPromoManager.didClickToInstall(context);
        }

        /**
         * A downloaded image first has the recycled bitmap cleared and then loads a local
         * thumbnail; an image that is not downloaded loads its remote thumbnail URL. The lock
         * shows only when the image is neither unlocked nor available through ads. The card's
         * progress view is hidden at the end of every bind.
         */
        private void bindCardView(CardViewHolder holder, int position) {
            DatasetItem item = (DatasetItem) items.get(position);
            if (item.image.isDownloaded()) {
                holder.itemView.findViewById(R.id.card_loader).setVisibility(View.VISIBLE);
                ImageView v = holder.itemView.findViewById(R.id.coverView);
                v.setImageResource(0);
                loadThumbnail(item.image, item.version, v);
            } else {
                holder.itemView.findViewById(R.id.card_loader).setVisibility(View.VISIBLE);
                Picasso.get().load(item.image.getThumbnailURL()).fit().centerInside().into(holder.coverView);
            }
            if (item.version != null && item.version.getSocialPaintingID() != null) {
                holder.itemView.findViewById(R.id.social_support_view).setVisibility(View.VISIBLE);
            } else {
                holder.itemView.findViewById(R.id.social_support_view).setVisibility(View.GONE);
            }
            if (item.image.isUnlocked(rootView.getContext()) || item.image.isShownAds(rootView.getContext())) {
                holder.itemView.findViewById(R.id.lockView).setVisibility(View.GONE);
            } else {
                holder.itemView.findViewById(R.id.lockView).setVisibility(View.VISIBLE);
            }

            // The badge shows when the remote cheat flag is on, when this position already showed
            // it, or when the image is still new. Showing it marks the image as not new, and the
            // position is recorded once so the badge survives rebinds.
            if (AppRemoteConfig.getInstance().getCheatForceNewBadgeEnabled() || (newBadgeShown != null && newBadgeShown.contains(position)) || ImageManager.checkNew(item.image, holder.itemView.getContext())) {
                holder.itemView.findViewById(R.id.new_label).setVisibility(View.VISIBLE);
                ImageManager.setNotNew(item.image, holder.itemView.getContext());
                if (!newBadgeShown.contains(position)) {
                    newBadgeShown.add(position);
                }
            } else {
                holder.itemView.findViewById(R.id.new_label).setVisibility(View.GONE);
            }

            FontUtil.setDefaultLayoutFont(holder.itemView.getContext(), holder.itemView);

            Drawable drawable = ContextCompat.getDrawable(rootView.getContext(), R.drawable.rounded_filters_bg).mutate();
            if (drawable instanceof GradientDrawable)
                ((GradientDrawable) drawable).setStroke(ResourcesManager.getInstance().getSizeInPixels(R.dimen.carousel_image_button_border), item.color);
            holder.itemView.findViewById(R.id.coverLayout).setBackground(drawable);

            ((CardView) holder.itemView.findViewById(R.id.cardView)).setRadius(((float) ResourcesManager.getInstance().getSizeInPixels(R.dimen.radius_cards)));

            holder.progressView.setVisibility(View.GONE);
        }

        /**
         * Looks up the item at the layout position supplied by CardClickListener and passes it to
         * handleItemClick.
         */
        private void onCardClicked(int position, CardViewHolder holder) {
            DatasetItem item = (DatasetItem) items.get(position);
            handleItemClick(item, holder);
        }

        /**
         * opts and listeners are parallel lists, so each label must be added together with its
         * listener at the same index. Continue is offered only for versions without a social
         * painting id. Duplicate and new always create a version before opening it, and share
         * proceeds only if the snapshot file exists internally.
         */
        private void showVersionOptions(PaintingVersion paintingVersion) {
            List<String> opts = new ArrayList<>();
            List<View.OnClickListener> listeners = new ArrayList<>();
            if (paintingVersion.getSocialPaintingID() == null) {
                opts.add("<b>" + rootView.getContext().getString(R.string.painting_version_option_continue) + "</b>");
                listeners.add(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        invalidateThumbnail(paintingVersion);
                        AppAnalytics.getInstance().setDrawingSource(AppAnalytics.EnterDrawingSource.LIBRARY);
                        AppAnalytics.getInstance().setDrawingType(AppAnalytics.EnterDrawingType.CONTINUE);
                        openPaintingOnce(paintingVersion);
                    }
                });
            }
            opts.add(rootView.getContext().getString(R.string.painting_version_option_duplicate));
            listeners.add(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppAnalytics.getInstance().setDrawingSource(AppAnalytics.EnterDrawingSource.LIBRARY);
                    AppAnalytics.getInstance().setDrawingType(AppAnalytics.EnterDrawingType.DUPLICATE);
                    openPaintingOnce(ContentManager.getInstance().duplicatePaintingVersion(paintingVersion));
                }
            });
            opts.add(rootView.getContext().getString(R.string.painting_version_option_new));
            listeners.add(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppAnalytics.getInstance().setDrawingSource(AppAnalytics.EnterDrawingSource.LIBRARY);
                    AppAnalytics.getInstance().setDrawingType(AppAnalytics.EnterDrawingType.START_NEW);
                    openPaintingOnce(ContentManager.getInstance().createNewPaintingVersion(paintingVersion.getPaintingImage()));
                }
            });
            opts.add(rootView.getContext().getString(R.string.painting_version_option_share));
            listeners.add(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PaintingSnapshotManager.getInstance().checkIfInternalFileExists(paintingVersion.getVersionImgFileName())) {
                        sharePainting(paintingVersion);
                    }
                }
            });
            DialogsManager.showOptionsDialog(opts, listeners);
        }

        /**
         * Label items (viewType 1) get no click listener. Cards get a new listener on every bind,
         * which replaces any listener from an earlier bind of the recycled view.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DatasetItem item = (DatasetItem) items.get(position);
            if (item.viewType == 1) {
                bindHeaderView((CardHeaderViewHolder) holder, position);
            } else {
                bindCardView((CardViewHolder) holder, position);
                holder.itemView.setOnClickListener(new CardClickListener((CardViewHolder) holder));
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Reads the card's layout position when clicked instead of keeping the position from bind
         * time, so the lookup follows the item if positions change after binding.
         */
        class CardClickListener implements View.OnClickListener {
            CardViewHolder holder;

            public CardClickListener(CardViewHolder holder) {
                this.holder = holder;
            }

            @Override
            public void onClick(View v) {
                int position = recyclerView.getChildLayoutPosition(v);
                onCardClicked(position, holder);
            }
        }
    }

    @Override
    public String getTitle(Context c) {
        return currentGallery.getTitle();
    }

    /**
     * Top-level galleries have no title image. When a nested gallery has no cover, the first
     * volume's painting stored under key 0 is used; any failure there is swallowed and the method
     * returns the null cover name.
     */
    @Override
    public String getImageTitle() {
        if (currentGallery.getParent() == null) {
            return null;
        }
        if (currentGallery.getCoverImgFileNameRev() == null) {
            try {
                return currentGallery.getVolumes().get(0).getPaintings().get(0).getImgFileName();
            } catch (Exception e) {
            }
        }
        return currentGallery.getCoverImgFileNameRev();
    }

    @Override
    public boolean canBack() {
        return currentGallery.getParent() != null;
    }

    /**
     * In picker layout the whole navigation fragment is popped. A nested gallery removes its own
     * page. At the root, false lets the caller handle back.
     */
    @Override
    public boolean onBackPressed() {
        if (pickerLayout) {
            NavigationManager.getInstance().popFragment();
            return true;
        } else if (currentGallery.getParent() != null) {
            getPageContainer().removePage(this, R.anim.fragment_slide_left_enter, R.anim.fragment_slide_right_exit);
            return true;
        } else
            return false;
    }

    /**
     * One carousel entry. viewType 0 is a painting card and 1 is a label, index means different
     * things depending on generateDataset's branch, and downloadComplete is set by
     * FailureRunnable.
     */
    static class DatasetItem {
        public int viewType;
        public PaintingImage image;
        public PaintingVersion version;
        public Volume volume;
        public Gallery gallery;
        public int index;
        public boolean downloadComplete;
        /**
         * Accent color for strokes, badges and text. It comes from the weekly cover color string,
         * the gallery's title color, or the volume's original parent title color, in that order of
         * preference.
         */
        public int color;

        DatasetItem(int viewType, PaintingImage image, int index, Volume volume, Gallery gallery) {
            this.viewType = viewType;
            this.image = image;
            // The version is taken once, at dataset creation. It is refreshed only when a row
            // rebind regenerates the dataset.
            this.version = image.getLastPaintingVersion();
            this.index = index;
            this.volume = volume;
            this.downloadComplete = false;
            this.gallery = gallery;
            if (gallery != null) {
                if (gallery instanceof WeeklyGallery) {
                    this.color = Color.parseColor(((WeeklyGallery) gallery).getCoverColor());
                } else {
                    this.color = gallery.getTitleColorRev();
                }
            } else {
                this.color = volume.getOriginalParent().getTitleColorRev();
            }
        }

        /**
         * Label for a child gallery. image and version stay null, so these items must go through
         * bindHeaderView, which the shown callers ensure by using viewType 1.
         */
        DatasetItem(int viewType, int index, Gallery gallery) {
            this.viewType = viewType;
            this.index = index;
            this.gallery = gallery;
            if (gallery instanceof WeeklyGallery) {
                this.color = Color.parseColor(((WeeklyGallery) gallery).getCoverColor());
            } else {
                this.color = gallery.getTitleColorRev();
            }
        }

        /**
         * Label for a dated volume. It is colored by the volume's original parent, which must be
         * non-null.
         */
        DatasetItem(int viewType, int index, Volume volume) {
            this.viewType = viewType;
            this.index = index;
            this.volume = volume;
            this.color = volume.getOriginalParent().getTitleColorRev();
        }
    }

    /**
     * Builds the layout, then the adapter, then registers the receivers. setupAdapter has to come
     * after the recyclerView, layout manager and both decorations are set, because the RVAdapter
     * constructor calls updateItemDecoration.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_library_3, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        int spacing = getResources().getDimensionPixelSize(R.dimen.space_item_library_3);
        if (pickerLayout) {
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            toolbar.setVisibility(View.VISIBLE);
            mainActivity.setSupportActionBar(toolbar);
            ActionBar actionBar = mainActivity.getSupportActionBar();
            actionBar.setTitle(R.string.title_select_image);
            actionBar.setDisplayHomeAsUpEnabled(true);
            GridLayoutManager layoutManager = new GridLayoutManager(rootView.getContext(), 1);
            recyclerView.setLayoutManager(layoutManager);
            FontUtil.setDefaultLayoutFont(rootView.getContext(), rootView);
            itemDecoration = new SpacesItemDecoration3(spacing);
            headerItemDecoration = new SpacesItemDecoration3(spacing);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(rootView.getContext());
            recyclerView.setLayoutManager(layoutManager);
            // Restores the row saved by openDrawing, offset by half the library line spacing. The
            // delayed task below resets the saved value to 0 after three seconds, so a later
            // recreation starts at the top unless another painting was opened.
            layoutManager.scrollToPositionWithOffset(SimplePreferencesDataManager.getIntInfoForKey("lastLibraryPosition", 0, rootView.getContext()), (rootView.getContext().getResources().getDimensionPixelOffset(R.dimen.space_line_library) / 2));
            itemDecoration = new VerticalItemDecoraton(0, true);
            headerItemDecoration = new VerticalItemDecoraton(0, false);
        }
        setupAdapter();
        LocalBroadcastManager.getInstance(rootView.getContext()).registerReceiver(libraryRefreshReceiver, new IntentFilter("refreshLibrary"));
        LocalBroadcastManager.getInstance(rootView.getContext()).registerReceiver(remoteContentReceiver,
                new IntentFilter("refreshRemoteContent"));
        LocalBroadcastManager.getInstance(rootView.getContext()).registerReceiver(productsReceiver,
                new IntentFilter("productsUpdated"));
        LocalBroadcastManager.getInstance(rootView.getContext()).registerReceiver(subscriptionReceiver,
                new IntentFilter("subscriptionUpdated"));
        // Runs three seconds after view creation. It clears the saved scroll position and shows
        // the daily image popup only when both the ads test and a rewarded ad for
        // "dailyImagesRewarded" allow it.
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                SimplePreferencesDataManager.setIntInfoForKey("lastLibraryPosition", 0, rootView.getContext());
                if (((AdsABTest) ABTestManager.getInstance().getTest(AdsABTest.class)).canShowDailyImage(rootView.getContext()) && (AdsManager.getInstance().canShowRewarded("dailyImagesRewarded"))) {
                    DialogsManager.showDailyImagePopup();
                }
            }
        }, 3000);

        // Assigned last. A download callback reads it only after a tap, so it is set by the time
        // any card can be clicked.
        loadingView = rootView.findViewById(R.id.loading_layout);

        return rootView;
    }

    /**
     * Unregisters the four receivers registered in onCreateView, using the same rootView context
     * to reach the LocalBroadcastManager.
     */
    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(rootView.getContext()).unregisterReceiver(libraryRefreshReceiver);
        LocalBroadcastManager.getInstance(rootView.getContext()).unregisterReceiver(remoteContentReceiver);
        LocalBroadcastManager.getInstance(rootView.getContext()).unregisterReceiver(productsReceiver);
        LocalBroadcastManager.getInstance(rootView.getContext()).unregisterReceiver(subscriptionReceiver);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-enables openPaintingOnce when the page becomes visible again after a painting
        // fragment.
        openingPainting = false;
        // The grace period dialog is skipped while GDPR consent still has to be asked, so the two
        // dialogs do not compete.
        if (!GDPRManager.getInstance().getGdprHelper().shouldAskForConsent()) {
            ChurnManager.getInstance().showGracePeriodDialogIfNeeded();
        }
    }

    /**
     * Rebuilds the adapter only when the root gallery is shown. Nested gallery pages ignore the
     * refresh broadcast.
     */
    private BroadcastReceiver libraryRefreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("broadcast", "refreshLibrary");
            if (currentGallery.getId().equals("root"))
                reloadRootGallery();
        }
    };

    private BroadcastReceiver remoteContentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("broadcast", "refreshRemoteContent");
            // Each refresh call compares against its previous flag and posts a header rebind only
            // on change, so three calls can cause up to three rebinds of item 0.
            adapter.refreshDiscountHeader();
            adapter.refreshHeader();
            adapter.refreshHolidayHeader();
        }
    };

    private BroadcastReceiver productsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("broadcast", "productsUpdated");
            // The art header is not refreshed here, only the flags that depend on products and
            // prices.
            adapter.refreshDiscountHeader();
            adapter.refreshHolidayHeader();
        }
    };

    private BroadcastReceiver subscriptionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Like the library refresh, this rebuilds the root page, which recomputes every header
            // flag and the row lock states.
            if (currentGallery.getId().equals("root"))
                reloadRootGallery();
        }
    };

    /**
     * Must be called before onCreateView, because setupAdapter and the RVAdapter constructor read
     * currentGallery immediately.
     */
    public void setGallery(Gallery gallery) {
        this.currentGallery = gallery;
    }

    /**
     * Takes effect only if set before onCreateView, which chooses the toolbar, layout manager and
     * decorations from it.
     */
    public void setPickerLayout(boolean pickerLayout) {
        this.pickerLayout = pickerLayout;
    }

    /**
     * Stored for openDrawing's selected painting index and for FailureRunnable's item rebind.
     */
    public void setPosition(Integer position) {
        this.position = position;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Library entry is logged only when the page becomes visible while an activity is
        // attached.
        if (isVisibleToUser) {
            if (mainActivity != null) {
                AppAnalytics.getInstance().onEnterLibrary();
            }
        }
    }
}
