/*
 * Shows a gallery's volumes as one scrolling list in which each volume header is followed by its
 * paintings. From that list the user can pick, unlock, download, open, duplicate or share a
 * painting. A gallery, or a volume whose parent gallery is then used, must be set before onCreate,
 * which flattens the volumes into layoutItems; the adapter renders those rows by view type. Row
 * taps go through onPaintingItemClick, which may start a download whose LoadCallback re-enters the
 * same method once the painting is present. In picker mode a tap records the chosen image and
 * closes navigation instead of opening the painter.
 */
package com.oblalio.colorfy.UI3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.AppState;
import com.oblalio.colorfy.DialogsManager;
import com.oblalio.colorfy.NavigationManager;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.RatingPopupManager;
import com.oblalio.colorfy.UI.PaintingFragmentOpen;
import com.oblalio.colorfy.UI.PinnedSectionListView;
import com.oblalio.colorfy.UI3.menu.MenuPageFragment3;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.ads.AdsManager;
import com.oblalio.colorfy.billing.AppPurchase;
import com.oblalio.colorfy.billing.PurchaseOutcome;
import com.oblalio.colorfy.content.BookGallery;
import com.oblalio.colorfy.content.BookInfo;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.content.Gallery;
import com.oblalio.colorfy.content.MessageGallery;
import com.oblalio.colorfy.content.PaintingImage;
import com.oblalio.colorfy.content.PaintingVersion;
import com.oblalio.colorfy.content.Volume;
import com.oblalio.colorfy.content.WeeklyGallery;
import com.oblalio.colorfy.content.remote.ImageDataProxy;
import com.oblalio.colorfy.painting.PaintingSnapshotManager;
import com.oblalio.colorfy.preferences.ImageManager;
import com.oblalio.colorfy.services.Billing;
import com.oblalio.colorfy.utils.FontUtil;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VolumeFragment3 extends MenuPageFragment3 {

    private View rootView;
    /**
     * Created in onCreateView. The load runnables, the purchase listener and the subscription
     * receiver all redraw the list through it.
     */
    VolumeAdapter adapter;
    /**
     * Raw list of Volume objects taken from the gallery. LayoutItem.volumeIndex indexes into it,
     * and entries are cast back to Volume when used.
     */
    private List volumes;

    private ListView listView;

    /**
     * Flat rows built by generateDataset. Adapter positions index straight into this list, after
     * the click listener subtracts headerCount.
     */
    public List<LayoutItem> layoutItems;
    private Gallery gallery;
    /**
     * Volume to scroll to when the view is created. When null, the list starts at its top or at a
     * restored selection.
     */
    private Volume volume;

    /**
     * Number of list header views placed above the adapter rows. It is reset to 0 for each new
     * view and is incremented only when the influencer banner is placed on top.
     */
    private int headerCount = 0;

    /**
     * Rows that already showed the new badge in this view. This keeps the badge visible after
     * ImageManager has been told the painting is no longer new.
     */
    private List newPositions;

    /**
     * When true, the fragment only picks an image. It shows its own toolbar, uses stock
     * thumbnails, and back pops the navigation stack.
     */
    private boolean pickerLayout = false;
    private boolean openingPainting = false;

    /**
     * Fragment-wide spinner, distinct from the per-row spinners that share its id inside each row
     * view. The LoadCallback runnables hide it through the fragment.
     */
    View loadingView;

    /**
     * Redraws the rows when a local subscriptionUpdated broadcast arrives, so lock icons follow
     * the new unlock state. It is registered in onCreateView and unregistered in onDestroy.
     */
    private BroadcastReceiver subscriptionReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (adapter != null)
                adapter.notifyDataSetChanged();

        }
    };

    /**
     * Drops Picasso's cached copy of the filtered preview file, so the next load of that file
     * reads it again. Any exception is swallowed, so opening the painting goes on regardless.
     */
    private void invalidateCachedPreview(PaintingVersion version) {
        try {
            if (PaintingSnapshotManager.getInstance().hasPaintingVersionWithFilter(version)) {
                File currentPreviewImage = PaintingSnapshotManager.getInstance().getFileReferenceWithFilter(version.getVersionImgFileName(), false);
                Picasso.get().invalidate(currentPreviewImage);
            }
        } catch (Exception e) {
        }
    }

    /**
     * openingPainting is set before navigating and cleared when the view is created again. Repeated
     * taps or dialog clicks therefore push at most one PaintingFragmentOpen per view.
     */
    private void openPaintingOnce(PaintingVersion versionToOpen) {
        if (!openingPainting) {
            openingPainting = true;
            openPainting(versionToOpen, false);
        }
    }

    /**
     * Passes the painting's image name and version number to a new PaintingFragmentOpen and
     * navigates to it with a slide animation.
     */
    private void openPainting(PaintingVersion versionToOpen, boolean freeTrial) {
        Fragment fragment = new PaintingFragmentOpen();
        Bundle args = new Bundle();
        args.putString("painting_img_name", versionToOpen.getImgFileName());
        args.putInt("painting_version", versionToOpen.getVersion());
        args.putBoolean("freeTrial", !freeTrial);
        fragment.setArguments(args);
        NavigationManager.getInstance().goToFragment(fragment, R.anim.slide_in_right, R.anim.slide_in_left);
    }

    /**
     * Shows the loading overlay and records the share entry in analytics with the my-works source.
     * It then navigates to the share screen with the painting's image name and version.
     */
    private void sharePainting(final PaintingVersion versionToShare) {
        showLoading();
        Fragment f = new SharePaintingFragment3();
        Bundle args = new Bundle();
        args.putString("painting_img_name", versionToShare.getImgFileName());
        args.putInt("painting_version", versionToShare.getVersion());
        AppAnalytics.getInstance().onEnterShare(versionToShare.getImgFileName(), AppAnalytics.ShareSource.MYWORKS);
        f.setArguments(args);
        NavigationManager.getInstance().goToFragment(f, R.anim.abc_popup_enter, R.anim.abc_popup_exit);
    }

    /**
     * Chooses the thumbnail source. A painted version outside picker mode shows its own snapshot
     * at full opacity; anything else shows the stock image at half opacity.
     */
    private void loadPreview(PaintingImage paintingImage, PaintingVersion paintingVersion, ImageView imageView){

        if (paintingVersion != null && paintingVersion.isPainted() && !pickerLayout){
            File previewWithFilter = PaintingSnapshotManager.getInstance().getFileReferenceWithFilter(paintingVersion.getVersionImgFileName());
            File currentImage = PaintingSnapshotManager.getInstance().getFileReference(paintingVersion.getVersionImgFileName(), false);

            // The filtered preview is used only when it exists and is at least as new as the plain
            // snapshot. For example, a preview last modified before the latest save fails the
            // lastModified test, and the plain snapshot is shown instead.
            if (PaintingSnapshotManager.getInstance().hasPaintingVersionWithFilter(paintingVersion) && previewWithFilter != null && currentImage != null &&  previewWithFilter.exists() && currentImage.exists() && previewWithFilter.lastModified() >= currentImage.lastModified()) {
                File currentPreviewImage = PaintingSnapshotManager.getInstance().getFileReferenceWithFilter(paintingVersion.getVersionImgFileName(), false);
                Picasso.get().load(currentPreviewImage).fit().centerInside().into(imageView);
                imageView.setAlpha(1f);
            } else if (PaintingSnapshotManager.getInstance().hasPaintingVersion(paintingVersion)) {
                File currentImages = PaintingSnapshotManager.getInstance().getFileReference(paintingVersion.getVersionImgFileName(), false);
                Picasso.get().load(currentImages).fit().centerInside().into(imageView);
                imageView.setAlpha(1f);
            }
        } else {

            imageView.setAlpha(0.5f);
            // Looks up a bundled drawable named after the image file. getIdentifier returns 0 when
            // there is none, and the image's URI is loaded instead.
            int id = rootView.getContext().getResources().getIdentifier(paintingImage.getImgFileName(), "drawable", rootView.getContext().getPackageName());
            if (id != 0) {
                Picasso.get().load(id).fit().centerInside().into(imageView);
            } else {
                android.net.Uri imgUri = paintingImage.getImgUri();
                Picasso.get().load(imgUri).fit().centerInside().into(imageView);
            }
        }
    }

    /**
     * Fills a painting row with its preview and its shared, lock and new badges, applies the font,
     * and finally hides the row spinner. It returns the same view for getView to hand back.
     */
    private View bindPaintingItem(View view, int position) {
        LayoutItem layoutItem = layoutItems.get(position);

        // Downloaded paintings are drawn from local snapshots or stock images; the others show the
        // remote thumbnail URL.
        if(layoutItem.painting.isDownloaded()){
            view.findViewById(R.id.paintingPreviewContainer).setVisibility(View.VISIBLE);
            final ImageView imageView = (ImageView) view.findViewById(R.id.paintingPreview);
            // Clearing the image first keeps a recycled row from showing the previous painting
            // while the new one loads.
            imageView.setImageResource(0);
            loadPreview(layoutItem.painting, layoutItem.version, imageView);

        } else{
            view.findViewById(R.id.paintingPreviewContainer).setVisibility(View.VISIBLE);
            Picasso.get().load(layoutItem.painting.getThumbnailURL()).fit().centerInside().into((ImageView) view.findViewById(R.id.paintingPreview));

        }

        if (layoutItem.version != null && layoutItem.version.getSocialPaintingID() != null) {
            view.findViewById(R.id.sharedIcon).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.sharedIcon).setVisibility(View.GONE);
        }


        // The lock icon is hidden when the painting is unlocked or when isShownAds reports true
        // for it.
        if (layoutItem.painting.isUnlocked(rootView.getContext()) || layoutItem.painting.isShownAds(rootView.getContext())) {
            view.findViewById(R.id.lockIcon).setVisibility(View.GONE);
        }else{
            view.findViewById(R.id.lockIcon).setVisibility(View.VISIBLE);
        }
        // The badge shows for a painting that ImageManager still flags as new, and that flag is
        // cleared at once. Recording the position keeps the badge on that row for as long as this
        // view lives, since newPositions is rebuilt only in onCreateView.
        if ((newPositions != null && newPositions.contains(position)) || ImageManager.checkNew(layoutItem.painting, view.getContext())) {
            view.findViewById(R.id.newIcon).setVisibility(View.VISIBLE);
            ImageManager.setNotNew(layoutItem.painting, view.getContext());
            if (!newPositions.contains(position))
                newPositions.add(position);
        } else {
            view.findViewById(R.id.newIcon).setVisibility(View.GONE);
        }

        FontUtil.setDefaultLayoutFont(view.getContext(), view);

        view.findViewById(R.id.loadingView).setVisibility(View.GONE);
        return view;
    }

    /**
     * Handles a tap on an adapter row; header rows (view type 1) are ignored. LoadSuccessRunnable
     * also calls it again after a download, with the same position and row view.
     */
    final void onPaintingItemClick(int position, View view) {
        final LayoutItem layoutItem = layoutItems.get(position);

        if (layoutItem.viewType == 0) {
            view.findViewById(R.id.errorConnectionBanner).setVisibility(View.GONE);

            final int pos = position;
            // An undownloaded painting shows both spinners and starts a download. The callback
            // later hides them and, on success, re-runs this method, which then takes the
            // downloaded branch.
            if(layoutItem.painting.isDownloaded()){
                PaintingImage paintingImage = layoutItem.painting;
                if(pickerLayout){
                    AppState.getInstance().setImagePicked(paintingImage);
                    NavigationManager.getInstance().popAllFragments();
                }else{
                    if (paintingImage.isUnlocked(rootView.getContext())) {

                        // The offline notice is only informational: startPainting runs right after
                        // it is shown.
                        if(AppRemoteConfig.getInstance().isInterstitialEnabled() && !AdsManager.getInstance().isOnline())
                            DialogsManager.showDialog(rootView.getContext().getResources().getString(R.string.error_no_interstitial_dialog_title), rootView.getContext().getResources().getString(R.string.error_no_interstitial_dialog_message), rootView.getContext().getResources().getString(R.string.error_ok), null);
                        startPainting(position, paintingImage, layoutItem.version);
                    } else {
                        // A locked painting starts the unlock or purchase flow for its volume
                        // instead of opening.
                        unlockVolume(layoutItem.volume);
                    }
                }
            } else {
                loadingView.setVisibility(View.VISIBLE);
                view.findViewById(R.id.loadingView).setVisibility(View.VISIBLE);
                AppState.getInstance().setPaintingGallery(gallery);
                layoutItem.painting.download(new LoadCallback(this, pos, view, layoutItem));
            }
        }
    }

    /**
     * Stores the row index, which onCreateView uses to restore the selection on return, and the
     * gallery for the painter. A painted version gets the options dialog; otherwise a new version
     * opens at once.
     */
    private void startPainting(int position, PaintingImage paintingImage, PaintingVersion paintingVersion) {
        AppState.getInstance().setSelectedPaintingIndex(position);
        AppState.getInstance().setPaintingGallery(gallery);
        if (paintingVersion != null && paintingVersion.isPainted()) {
            showVersionOptions(paintingVersion);
        } else {
            AppAnalytics.getInstance().setDrawingSource(AppAnalytics.EnterDrawingSource.LIBRARY);
            AppAnalytics.getInstance().setDrawingType(AppAnalytics.EnterDrawingType.FIRSTTIME);
            openPaintingOnce(ContentManager.getInstance().createNewPaintingVersion(paintingImage));
        }
    }

    /**
     * Asks ContentManager to unlock the volume. On success the list is redrawn on the UI thread so
     * lock icons update; a failed purchase leaves it unchanged.
     */
    private void unlockVolume(Volume volume) {
        ContentManager.getInstance().requestPaintingImage(volume, new Billing.PurchaseListener() {
            @Override
            public void onPurchaseSuccess(AppPurchase appPurchase, PurchaseOutcome purchaseOutcome) {
                if (mainActivity != null) {
                    mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.notifyDataSetChanged();

                        }
                    });
                }
            }

            @Override
            public void onPurchaseFailed(AppPurchase appPurchase, PurchaseOutcome purchaseOutcome) {

            }

        });
    }

    /**
     * Builds the options dialog from two lists kept in step by index: options[i] is handled by
     * listeners[i]. Adding a label without its listener would shift every action after it.
     */
    private void showVersionOptions(final PaintingVersion paintingVersion) {
        List<String> options = new ArrayList<>();
        List<View.OnClickListener> listeners = new ArrayList<>();
        // Continue is offered only for versions without a social painting ID, the same ones that
        // show no shared icon. All versions get duplicate, start over and share.
        if (paintingVersion.getSocialPaintingID() == null) {
            options.add("<b>" + getString(R.string.dialog_painting_option_continue) + "</b>");
            listeners.add(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                     invalidateCachedPreview(paintingVersion);
                     AppAnalytics.getInstance().setDrawingSource(AppAnalytics.EnterDrawingSource.LIBRARY);
                     AppAnalytics.getInstance().setDrawingType(AppAnalytics.EnterDrawingType.CONTINUE);
                     openPaintingOnce(paintingVersion);
                 }
             }
            );
        }
        options.add(getString(R.string.dialog_painting_option_duplicate_noun));
        listeners.add(new View.OnClickListener() {
                          @Override
                          public void onClick(View view) {
                              AppAnalytics.getInstance().setDrawingSource(AppAnalytics.EnterDrawingSource.LIBRARY);
                              AppAnalytics.getInstance().setDrawingType(AppAnalytics.EnterDrawingType.DUPLICATE);
                              openPaintingOnce(ContentManager.getInstance().duplicatePaintingVersion(paintingVersion));
                          }
                      }
        );
        options.add(getString(R.string.dialog_painting_option_start_over));
        listeners.add(new View.OnClickListener() {
                          @Override
                          public void onClick(View view) {
                              AppAnalytics.getInstance().setDrawingSource(AppAnalytics.EnterDrawingSource.LIBRARY);
                              AppAnalytics.getInstance().setDrawingType(AppAnalytics.EnterDrawingType.START_NEW);
                              // Start over opens a fresh version of the same image instead of the
                              // existing one.
                              openPaintingOnce(ContentManager.getInstance().createNewPaintingVersion(paintingVersion.getPaintingImage()));
                          }
                      }
        );
        options.add(getString(R.string.dialog_painting_option_share));
        listeners.add(new View.OnClickListener() {
                          @Override
                          public void onClick(View view) {
                              // Sharing goes ahead only when the version's image file exists in
                              // internal storage; otherwise the tap does nothing.
                              if (PaintingSnapshotManager.getInstance().checkIfInternalFileExists(paintingVersion.getVersionImgFileName()))
                                  sharePainting(paintingVersion);
                          }
                      }
        );
        DialogsManager.showOptionsDialog(options, listeners);
    }

    /**
     * Flattens the volumes into rows: one header (type 1) per volume, followed by a type 0 row for
     * each of its paintings in the order of the paintings map's values. For example, volumes of 3
     * and 2 paintings give 7 rows: H P P P H P P.
     */
    public void generateDataset() {

        layoutItems = new ArrayList<>();
        for (int i = 0; i < volumes.size(); i++) {

            if (volumes.size() > 0) {
                layoutItems.add(new LayoutItem(1, i));
            }

            for (PaintingImage paintingImage : ((Volume) volumes.get(i)).getPaintings().values()) {
                layoutItems.add(new LayoutItem(0, paintingImage, i, (Volume) volumes.get(i)));
            }
        }
    }

    @Override
    public String getImageTitle() {
        return gallery.getCoverImgFileNameRev();
    }

    @Override
    public boolean canBack() {
        return true;
    }

    @Override
    public boolean canHeart() {
        return false;
    }

    @Override
    public String getTitle(Context ctx) {
        // Weekly galleries show their title and description joined by a dash; other galleries show
        // their title alone.
        if(gallery instanceof WeeklyGallery){
            WeeklyGallery weeklyGallery = (WeeklyGallery) gallery;
            return weeklyGallery.getTitle()+ " - "+weeklyGallery.getDescription();
        }
        return this.gallery.getTitle();
    }

    @Override
    public boolean onBackPressed() {
        // In picker mode, back pops the navigation stack; otherwise the page removes itself from
        // its container. Either way, the back press counts as handled.
        if(this.pickerLayout){
            NavigationManager.getInstance().popFragment();
            return true;
        }
        getPageContainer().removePage(this, R.anim.enter_from_left, R.anim.exit_to_right);
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // gallery must already be set by setGallery or setVolume, since it is dereferenced here.
        this.volumes = gallery.getVolumes();
        generateDataset();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_volume, container, false);
        // Per-view state is reset each time the view is built: the new badges, the open-once guard
        // and the header count.
        newPositions = new ArrayList<>();
        openingPainting = false;
        headerCount = 0;

        // Picker mode uses the layout's own toolbar as the action bar, with the drawings title and
        // an up arrow.
        if(this.pickerLayout){
            Toolbar toolbar = rootView.findViewById(R.id.app_bar);
            toolbar.setVisibility(View.VISIBLE);
            mainActivity.setSupportActionBar(toolbar);
            ActionBar supportActionBar = mainActivity.getSupportActionBar();
            supportActionBar.setTitle(R.string.my_drawings_title);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        listView = (ListView) rootView.findViewById(R.id.volumesList);

        adapter = new VolumeAdapter();
        // Book galleries get a footer linking to the book's URL. The influencer gallery named by
        // remote config gets a similar banner, which may sit on top as a header.
        if (gallery instanceof BookGallery) {
            final BookInfo book = ((BookGallery) gallery).getBook();
            View footerView = inflater.inflate(R.layout.volume_book_footer, null, false);
            footerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppAnalytics.getInstance().onFooterClick(book.getTitle());
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(book.getUrl()));
                    startActivity(browserIntent);

                }
            });
            ((TextView) footerView.findViewById(R.id.volumeBookTitle)).setText(book.getTitle());
            ((TextView) footerView.findViewById(R.id.volumeBookDescription)).setText(FontUtil.boldText(book.getDescription()));
            ImageView imageView = (ImageView) footerView.findViewById(R.id.volumeBookImage);
            ImageDataProxy.loadImageIntoView(mainActivity, book.getCover_img_path_rev(), imageView);
            FontUtil.setDefaultLayoutFont(footerView.getContext(), footerView);
            listView.addFooterView(footerView, null, false);
        } else if (!(gallery instanceof MessageGallery) && AppRemoteConfig.getInstance().getInfluencersFeaturedGallery() != null && gallery.getId() != null && gallery.getId().equals(AppRemoteConfig.getInstance().getInfluencersFeaturedGallery())) {
            View footerView = inflater.inflate(R.layout.volume_book_footer, null, false);
            footerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppAnalytics.getInstance().onFooterClick(AppRemoteConfig.getInstance().getInfluencersTitle());
                    // With an empty influencer URL the banner stays tappable and the click is
                    // still logged, but nothing opens.
                    if (!AppRemoteConfig.getInstance().getInfluencersUrl().isEmpty()) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppRemoteConfig.getInstance().getInfluencersUrl()));
                        startActivity(browserIntent);
                    }
                }
            });
            ((TextView) footerView.findViewById(R.id.volumeBookTitle)).setText(AppRemoteConfig.getInstance().getInfluencersTitle());
            ((TextView) footerView.findViewById(R.id.volumeBookDescription)).setText(AppRemoteConfig.getInstance().getInfluencersName());
            ((TextView) footerView.findViewById(R.id.buyNow)).setText(AppRemoteConfig.getInstance().getInfluencersAction());
            ImageView imageView = (ImageView) footerView.findViewById(R.id.volumeBookImage);
            if (!AppRemoteConfig.getInstance().getInfluencersPictureUrl().isEmpty()) {
                Picasso.get().load("http://cdn.coloring-app.example/v2/android/galleries/images/" + AppRemoteConfig.getInstance().getInfluencersPictureUrl() + ".png").into(imageView);
            }
            FontUtil.setDefaultLayoutFont(footerView.getContext(), footerView);
            // Only the top placement counts toward headerCount; a footer does not move any row.
            if (AppRemoteConfig.getInstance().getInfluencersPositionTop()) {
                listView.addHeaderView(footerView, null, false);
                headerCount++;
            } else {
                listView.addFooterView(footerView, null, false);
            }
        }
        listView.setAdapter(adapter);

        // A value of -1 means there is no row to restore. A stored index, set by startPainting, is
        // applied once and then cleared.
        if(AppState.getInstance().getSelectedPaintingIndex() != -1){
            listView.setSelection(AppState.getInstance().getSelectedPaintingIndex());
            AppState.getInstance().setSelectedPaintingIndex(-1);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // Header views shift the list positions, so their count is subtracted before the item lookup.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.handleItemClick(position - headerCount, view);
            }
        });
        RatingPopupManager.displayRatingIfNecessary(rootView.getContext());

        // Scrolls to the first painting of the requested volume. position starts just past that
        // volume's header and adds each earlier volume's paintings plus its header. For example,
        // with earlier volumes of 3 and 4 paintings, volumeIndex 2 gives 1 + 4 + 5 = 10.
        if (volume != null) {
            int volumeIndex = volumes.indexOf(volume);
            int position = 1;
            for (int i = 0; i < volumeIndex; i++) {
                position += ((Volume) volumes.get(i)).getPaintings().size() + 1;
            }
            final int targetPosition = position;
            // Posting defers the smooth scroll until the list has processed its adapter and laid
            // out its rows.
            listView.post(new Runnable() {
                @Override
                public void run() {
                    listView.smoothScrollToPosition(targetPosition);
                }
            });
        }

        FontUtil.setDefaultLayoutFont(mainActivity, rootView);

        loadingView = rootView.findViewById(R.id.loadingView);

        // Registered on every view creation, so the rows refresh on subscription changes while
        // this fragment is alive.
        LocalBroadcastManager.getInstance(rootView.getContext()).registerReceiver(subscriptionReceiver, new IntentFilter("subscriptionUpdated"));

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Unregisters only if a view was ever created, since the receiver is registered in
        // onCreateView.
        if (rootView != null) {
            LocalBroadcastManager.getInstance(rootView.getContext()).unregisterReceiver(subscriptionReceiver);
        }
        super.onDestroy();
    }

    /**
     * One row of the list. Type 0 rows carry a painting, its last version and its volume; type 1
     * header rows carry only the volume index. opened is set by LoadFailureRunnable after a failed
     * download.
     */
    static class LayoutItem {
        public int viewType;
        public PaintingImage painting;
        public PaintingVersion version;
        public int volumeIndex;
        public Volume volume;
        public boolean opened;

        LayoutItem(int viewType, PaintingImage painting, int volumeIndex, Volume volume) {
            this.viewType = viewType;
            this.painting = painting;
            this.version = painting.getLastPaintingVersion();
            this.volumeIndex = volumeIndex;
            this.volume = volume;
            this.opened = false;

        }

        LayoutItem(int viewType, int volumeIndex) {
            this.viewType = viewType;
            this.volumeIndex = volumeIndex;
        }
    }

    public void setGallery(Gallery gallery) {
        this.gallery = gallery;
    }

    /**
     * Opens the volume's original parent gallery and remembers the volume so onCreateView scrolls
     * to it.
     */
    public void setVolume(Volume volume) {
        this.gallery = volume.getOriginalParent();
        this.volume = volume;
    }

    public void setPickerLayout(boolean pickerLayout) {
        this.pickerLayout = pickerLayout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Logs entry into the gallery only when the page becomes visible while an activity and
        // gallery are present.
        if (isVisibleToUser) {
            if (mainActivity != null && gallery != null) {
                AppAnalytics.getInstance().onEnterVolume(gallery.getId());
            }
        }
    }

    /**
     * Renders layoutItems with two view types. It holds no items of its own and reads the
     * fragment's lists directly, with getCount overridden to match.
     */
    class VolumeAdapter extends ArrayAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

        /**
         * Highest position animated so far; only rows beyond it animate, so scrolling back does
         * not replay the entrance animation. For example, after rows 0 to 5 have appeared, showing
         * row 3 again is static and row 6 animates.
         */
        private int lastAnimatedPosition = -1;

        public VolumeAdapter() {
            super(mainActivity, R.layout.list_item_painting_thumbnail);
        }

        public void handleItemClick(int position, View view) {
            onPaintingItemClick(position, view);
        }

        @Override
        public int getCount() {
            return layoutItems.size();
        }

        @Override
        public boolean isItemViewTypePinned(int position) {
            return position == 1;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return layoutItems.get(position).viewType;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = convertView;
            LayoutItem layoutItem = layoutItems.get(position);
            Animation animation = null;
            if (position > lastAnimatedPosition) {
                animation = AnimationUtils.loadAnimation(getContext(), R.anim.list_item_anim);
                lastAnimatedPosition = position;
            }
            if (layoutItem.viewType == 1) {
                // The view is inflated again when there is no recycled view or when the recycled
                // one lacks the header title.
                if (view == null || view.findViewById(R.id.volumeTitle) == null) {
                    view = inflater.inflate(R.layout.list_item_painting_header, parent, false);
                }
                TextView titleTextView = (TextView) view.findViewById(R.id.volumeTitle);

                if (gallery instanceof WeeklyGallery) {
                    // In a weekly gallery, the header shows the volume's original parent title
                    // before the volume title, both upper-cased, for example PARENT - VOLUME.
                    titleTextView.setText(((Volume) volumes.get(layoutItem.volumeIndex)).getOriginalParent().getTitle().toUpperCase() + " - " + ((Volume) volumes.get(layoutItem.volumeIndex)).getTitle().toUpperCase());
                } else {
                    titleTextView.setText(((Volume) volumes.get(layoutItem.volumeIndex)).getTitle().toUpperCase());
                }
                FontUtil.setDefaultLayoutFont(view.getContext(), view);
                if (animation != null)
                    view.startAnimation(animation);
                return view;
            } else {
                // Fresh painting rows get a square preview and overlay as wide as the display, for
                // example 1080 by 1080 on a screen 1080 pixels wide.
                if (view == null || view.findViewById(R.id.paintingPreview) == null) {
                    view = inflater.inflate(R.layout.list_item_painting_thumbnail, parent, false);
                    WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
                    Display display = wm.getDefaultDisplay();
                    Point size = new Point();
                    display.getSize(size);
                    int width = size.x;
                    view.findViewById(R.id.paintingPreviewContainer).setLayoutParams(new LinearLayout.LayoutParams(width, width));
                    view.findViewById(R.id.paintingPreviewOverlay).setLayoutParams(new LinearLayout.LayoutParams(width, width));
                }

                LayoutItem nextItem = null;
                // Reading past the end throws for the last row; the exception is caught and leaves
                // nextItem null. As a result, the last row and any row just before a header hide
                // their divider.
                try {
                    nextItem = layoutItems.get(position + 1);
                } catch (Exception e) {
                }
                if (nextItem == null || nextItem.viewType == 1) {
                    view.findViewById(R.id.paintingLineDivider).setVisibility(View.GONE);
                } else {
                    view.findViewById(R.id.paintingLineDivider).setVisibility(View.VISIBLE);
                }
                if (animation != null)
                    view.startAnimation(animation);
                // The overlay and spinner are reset before binding, so a recycled row does not
                // keep a previous row's loading state.
                view.findViewById(R.id.loadingView).setVisibility(View.GONE);
                view.findViewById(R.id.paintingPreviewOverlay).setVisibility(View.GONE);
                return bindPaintingItem(view, position);
            }
        }
    }


}
