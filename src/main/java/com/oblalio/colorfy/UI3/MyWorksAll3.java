/*
 * Shows the user's painted versions as a two-column grid of square cards, newest first, and opens
 * the action chosen for each card. onCreateView builds the paintings list from ContentManager's
 * versions, keeping only painted ones and sorting them with CustomComparator. RVAdapter binds each
 * card from that list. A tap either opens an options dialog or starts a purchase. The options
 * dialog continues, duplicates, starts anew, shares or deletes a version, and the delete action
 * shrinks the same list the adapter reads. onResume refreshes the user's published images and
 * rebinds the grid so the social icons match.
 */
package com.oblalio.colorfy.UI3;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.CustomBaseFragment;
import com.oblalio.colorfy.DialogsManager;
import com.oblalio.colorfy.NavigationManager;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.UI.PaintingFragmentOpen;
import com.oblalio.colorfy.billing.AppPurchase;
import com.oblalio.colorfy.billing.PurchaseOutcome;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.content.PaintingImage;
import com.oblalio.colorfy.content.PaintingVersion;
import com.oblalio.colorfy.painting.PaintingSnapshotManager;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;
import com.oblalio.colorfy.recyclerview.SpacesItemDecoration3;
import com.oblalio.colorfy.resources.ResourcesManager;
import com.oblalio.colorfy.services.Billing;
import com.oblalio.colorfy.socialnetwork.SocialNetworkManager;
import com.oblalio.colorfy.socialnetwork.socialmyworks.SocialMyWorksDataManager;
import com.oblalio.colorfy.support.AnimationSupport;
import com.oblalio.colorfy.utils.FontUtil;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MyWorksAll3 extends CustomBaseFragment {
    protected View rootView;
    private RecyclerView recyclerView;
    RVAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Painted versions shown in the grid, held in a raw List and cast to PaintingVersion on each
     * read. The adapter, the click listener and the delete action all index into this one list, so
     * its order must match the adapter positions.
     */
    List paintings;

    /**
     * Caches the card's image, lock badge and social badge so binding does not repeat the view
     * lookups.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView lockIcon;
        ImageView socialIcon;


        CardViewHolder(View itemView) {
            super(itemView);
            imageView= (ImageView) itemView.findViewById(R.id.painting_card_image2);
            lockIcon = (ImageView) itemView.findViewById(R.id.lockIcon);
            socialIcon = (ImageView) itemView.findViewById(R.id.socialIcon);
        }
    }

    /**
     * Orders versions by descending last-modified time. For example, o1 at 200 and o2 at 100
     * returns -1, so o1 is placed before o2.
     */
    public class CustomComparator implements Comparator<PaintingVersion> {
        @Override
        public int compare(PaintingVersion o1, PaintingVersion o2) {
            // Reads the times through rootView's context, so sorting must happen after rootView is
            // inflated, as onCreateView does.
            if (o2.getHistory().getLastModified(MyWorksAll3.this.rootView.getContext()) < o1.getHistory().getLastModified(MyWorksAll3.this.rootView.getContext())){
                return  -1;
            }else if (o2.getHistory().getLastModified(MyWorksAll3.this.rootView.getContext()) > o1.getHistory().getLastModified(MyWorksAll3.this.rootView.getContext())) {
                return  1;
            }else {
                return 0;
            }
        }
    }

        /**
         * Reads the outer paintings list directly for item count and binding, so any change to
         * that list needs a matching notify call.
         */
        public class RVAdapter extends RecyclerView.Adapter<MyWorksAll3.CardViewHolder> {

            @Override
            public MyWorksAll3.CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_works_card3, viewGroup, false);
                v.setOnClickListener(new MyWorksAll3.RVAdapter.CardClickListener());
                // Makes each image a square half the screen width, for example 540x540 on a
                // 1080-pixel screen, to fill one of the grid's two columns.
                int width = ResourcesManager.getInstance().getScreenSize().x/2;
                ImageView image =(ImageView) v.findViewById(R.id.painting_card_image2);
                image.setLayoutParams(new FrameLayout.LayoutParams(width, width));
                FontUtil.setDefaultLayoutFont(viewGroup.getContext(), v);
                return new MyWorksAll3.CardViewHolder(v);
            }

            @Override
            public void onBindViewHolder(MyWorksAll3.CardViewHolder cardViewHolder, int i) {
                PaintingVersion painting = (PaintingVersion) MyWorksAll3.this.paintings.get(i);
                FrameLayout current_card = (FrameLayout) cardViewHolder.itemView;
                // Gives the card a ripple foreground on each bind, so recycled cards keep the
                // touch feedback.
                current_card.setForeground(AnimationSupport.getAdaptiveRippleDrawable(Color.DKGRAY, Color.DKGRAY));

                // A version that has a social painting ID has been published and shows the social
                // badge.
                if (painting.getSocialPaintingID() != null) {
                    cardViewHolder.socialIcon.setVisibility(View.VISIBLE);
                } else {
                    cardViewHolder.socialIcon.setVisibility(View.GONE);
                }

                // The lock badge is hidden when the version is unlocked or its image reports ads
                // as shown. Otherwise it stays visible.
                if (painting.isUnlocked() || painting.getPaintingImage().isShownAds(MyWorksAll3.this.rootView.getContext())) {
                    cardViewHolder.lockIcon.setVisibility(View.GONE);
                } else {
                    cardViewHolder.lockIcon.setVisibility(View.VISIBLE);
                }

                // Prefers the filtered snapshot file, then the plain snapshot file, and falls back
                // to the version's in-memory bitmap when neither file exists.
                if (PaintingSnapshotManager.getInstance().hasPaintingVersionWithFilter(painting)) {
                    File image = PaintingSnapshotManager.getInstance().getFileReferenceWithFilter(painting.getVersionImgFileName());
                    // The filtered image skips Picasso's memory cache for both reading and
                    // storing, so each bind decodes the file as it is now on disk.
                    Picasso.get().load(image).fit().centerInside().memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(cardViewHolder.imageView);
                } else if (PaintingSnapshotManager.getInstance().hasPaintingVersion(painting)) {
                    File image = PaintingSnapshotManager.getInstance().getFileReference(painting.getVersionImgFileName(), false);
                    Picasso.get().load(image).fit().centerInside().into(cardViewHolder.imageView);
                } else {
                    cardViewHolder.imageView.setImageBitmap(painting.getImgBitmap());
                }
            }

        /**
         * Resolves the tapped card's position at click time instead of at bind time, so each view
         * needs only one listener, set in onCreateViewHolder.
         */
        class CardClickListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                int pos = recyclerView.getChildLayoutPosition(v);
                PaintingVersion version = (PaintingVersion) paintings.get(pos);

                // Checks whether the painting image is unlocked for this context. A locked image
                // starts a purchase instead of opening.
                if ((version.getPaintingImage().isUnlocked(MyWorksAll3.this.rootView.getContext()))) {
                    openVersion(pos, version);
                } else {
                    purchaseImage(version.getPaintingImage());
                }
            }
        }

        @Override
        public int getItemCount() {
            return paintings.size();
        }

        /**
         * Shows the options of a painted version, otherwise starts a new version of its image.
         *
         * @param pos
         * @param version
         */
        private void openVersion(int pos, PaintingVersion version) {
            // A painted version offers the options dialog. Any other version gets a fresh version
            // of its image, recorded in analytics as a first-time library entry.
            if (version != null && version.isPainted()) {
                showOptions(version, pos);
            } else {
                AppAnalytics.getInstance().setDrawingSource(AppAnalytics.EnterDrawingSource.LIBRARY);
                AppAnalytics.getInstance().setDrawingType(AppAnalytics.EnterDrawingType.FIRSTTIME);
                openPainting(ContentManager.getInstance().createNewPaintingVersion(version.getPaintingImage()));
            }
        }

        /**
         * Requests the painting image and refreshes the list on success.
         *
         * @param image
         */
        private void purchaseImage(PaintingImage image) {
            // On success it rebinds the whole grid on the UI thread so the lock badges reflect the
            // purchase. On failure it leaves the grid as it is.
            ContentManager.getInstance().requestPaintingImage(image, new Billing.PurchaseListener() {
                @Override
                public void onPurchaseSuccess(AppPurchase purchase, PurchaseOutcome outcome) {
                    // No refresh happens when mainActivity is null, because the runnable has no
                    // thread to post to.
                    if (MyWorksAll3.this.mainActivity != null) {
                        MyWorksAll3.this.mainActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                }

                @Override
                public void onPurchaseFailed(AppPurchase purchase, PurchaseOutcome outcome) {

                }
            });
        }

    }

    /**
     * Passes the image file name, the version number and a gallery position of 0 to
     * PaintingFragmentOpen, then navigates with a bottom-in animation.
     */
    private void openPainting(PaintingVersion pv) {
        Fragment fragment = new PaintingFragmentOpen();
        Bundle bundle = new Bundle();
        String imgFileName = pv.getImgFileName();
        bundle.putString("painting_img_name", imgFileName);
        int version = pv.getVersion();
        bundle.putInt("painting_version", version);
        bundle.putInt("galleryPos", 0);
        fragment.setArguments(bundle);
        NavigationManager.getInstance().goToFragment(fragment, R.anim.fragment_bottom_in, R.anim.fragment_stay);
    }

    /**
     * Shows a loading indicator and records the share entry in analytics, then navigates to
     * SharePaintingFragment3 with the same name and version keys that openPainting uses.
     */
    private void shareVersion(PaintingVersion version) {
        showLoading();
        Fragment fragment = new SharePaintingFragment3();
        Bundle bundle = new Bundle();
        String imgFileName = version.getImgFileName();
        bundle.putString("painting_img_name", imgFileName);
        int version_int = version.getVersion();
        bundle.putInt("painting_version", version_int);
        AppAnalytics.getInstance().onEnterShare(version.getImgFileName(), AppAnalytics.ShareSource.MYWORKS);
        fragment.setArguments(bundle);
        NavigationManager.getInstance().goToFragment(fragment, R.anim.fragment_bottom_in, R.anim.fragment_stay);
    }

    private void showOptions(final PaintingVersion painting, final int position) {
        // Labels and listeners are parallel lists, so the label at index i runs the listener at
        // index i. They must always be added in pairs.
        List<String> opts = new ArrayList<>();
        List<View.OnClickListener> listeners= new ArrayList<>();
        // The bold Continue entry is offered only for unpublished versions. A published version
        // therefore gets four options instead of five.
        if (painting.getSocialPaintingID() == null) {
            opts.add("<b>"+getString(R.string.my_works_GENERIC_continue)+"</b>");
            listeners.add(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppAnalytics.getInstance().setDrawingSource(AppAnalytics.EnterDrawingSource.LIBRARY);
                    AppAnalytics.getInstance().setDrawingType(AppAnalytics.EnterDrawingType.CONTINUE);
                    openPainting(painting);
                }
            });
        }
        opts.add(getString(R.string.my_works_GENERIC_duplicate));
        listeners.add(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppAnalytics.getInstance().setDrawingSource(AppAnalytics.EnterDrawingSource.LIBRARY);
                AppAnalytics.getInstance().setDrawingType(AppAnalytics.EnterDrawingType.DUPLICATE);
                // Duplicates the version through ContentManager and opens the copy, leaving the
                // original unchanged.
                openPainting(ContentManager.getInstance().duplicatePaintingVersion(painting));
            }
        });
        opts.add(getString(R.string.my_works_GENERIC_startNew));
        listeners.add(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppAnalytics.getInstance().setDrawingSource(AppAnalytics.EnterDrawingSource.LIBRARY);
                AppAnalytics.getInstance().setDrawingType(AppAnalytics.EnterDrawingType.START_NEW);
                openPainting(ContentManager.getInstance().createNewPaintingVersion(painting.getPaintingImage()));
            }
        });
        opts.add(getString(R.string.my_works_GENERIC_share));
        listeners.add(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens sharing only when the version's internal image file exists. Otherwise the
                // tap does nothing.
                if(PaintingSnapshotManager.getInstance().checkIfInternalFileExists(painting.getVersionImgFileName())) {
                    shareVersion(painting);
                }
            }
        });
        opts.add(getString(R.string.my_works_GENERIC_delete));
        listeners.add(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation first. Only the yes button carries a listener that runs
                // the deletion.
                DialogsManager.showDialog(getString(R.string.my_works_DELETE_title).toUpperCase(), getString(R.string.my_works_DELETE_body), getString(R.string.my_works_DELETE_no), null, getString(R.string.my_works_DELETE_yes), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppAnalytics.getInstance().onDeleteDrawing(painting.getImgFileName());
                        PaintingSnapshotManager instance = PaintingSnapshotManager.getInstance();
                        // Deletes the stored snapshot, then removes the version from this grid's
                        // list, Picasso's cache for the filtered file, ContentManager's version
                        // map (keyed by the version image file name) and the saved social painting
                        // ID.
                        instance.deletePaintingVersion(painting, mainActivity);
                        paintings.remove(painting);
                        File file = PaintingSnapshotManager.getInstance().getFileReferenceWithFilter(painting.getVersionImgFileName(), false);
                        Picasso.get().invalidate(file);
                        ContentManager.getInstance().getPaintingVersions().remove(painting.getVersionImgFileName());
                        SimplePreferencesDataManager.removeSocialPaintingId(painting, rootView.getContext());
                        // Uses the position captured when the options dialog opened to animate
                        // removal of that card.
                        adapter.notifyItemRemoved(position);
                        // Shows the empty view once the last work is deleted.
                        if(paintings.isEmpty()) {
                            rootView.findViewById(R.id.myWorksAllEmptyView).setVisibility(View.VISIBLE);
                        } else {
                            rootView.findViewById(R.id.myWorksAllEmptyView).setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
        DialogsManager.showOptionsDialog(opts,listeners);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.my_works_all3, container, false);

        // Copies the map's values so filtering and sorting never touch ContentManager's own
        // collection.
        ArrayList<PaintingVersion> allVersions = new ArrayList<>(ContentManager.getInstance().getPaintingVersions().values());
        paintings = new ArrayList<>();

        for (PaintingVersion painting : allVersions) {
            // Only painted versions are listed. Unpainted versions from the map are left out of
            // the grid.
            if (painting.isPainted()) {
                paintings.add(painting);
            }
        }

        if (paintings.isEmpty()) {
            rootView.findViewById(R.id.myWorksAllEmptyView).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.myWorksAllEmptyView).setVisibility(View.GONE);
        }

        // Sorts before the adapter is created, so the first bind already shows the newest work
        // first.
        Collections.sort(paintings, new CustomComparator());
        int pixelDiff = this.getResources().getDimensionPixelSize(R.dimen.my_work_card_space2);
        SpacesItemDecoration3 itemDecoration = new SpacesItemDecoration3(pixelDiff);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.card_recycler_view2);

        // A vertical grid with 2 columns, matching the half-screen card width set in
        // onCreateViewHolder.
        gridLayoutManager = new GridLayoutManager(rootView.getContext(), 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setLayoutManager(gridLayoutManager);

        adapter = new RVAdapter();
        recyclerView.setAdapter(adapter);
        FontUtil.setDefaultLayoutFont(rootView.getContext(), rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the user's published images. On success it rebinds every card so the social
        // badges follow any new social painting IDs. The callback's own list parameter shadows the
        // field and is not used.
        SocialNetworkManager.getInstance().getMyWorksManager().initializeMyPublishedImages(new SocialMyWorksDataManager.SocialPaintingsResponse() {

            @Override
            public void onSuccess(List paintings) {
                if(MyWorksAll3.this.mainActivity!= null) {
                    MyWorksAll3.this.mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The adapter is null only if onCreateView has not yet run. In that
                            // case there is nothing to rebind.
                            if(adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode) {

            }
        });
    }
}
