/*
 * Shows a feed of social paintings, either the shared feed or one user's gallery, as a two-column
 * grid and a vertical list that both read the same paintings list. Data comes from a feed manager:
 * viewDidAppear, pull-to-refresh and near-end scrolling issue requests whose callbacks hop to the
 * UI thread through runOnMainActivity. On each successful load, updateData copies the manager's
 * media into paintings and then both adapters are notified. Tapping a grid cell switches to the
 * list at that position, and back returns to the grid or closes a profile page. A repeating timer
 * arms the grid scroll listener, which can then fade in a new-images button on upward scrolling;
 * tapping that button scrolls to the top and refreshes.
 */
package com.oblalio.colorfy.UI3;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.DialogsManager;
import com.oblalio.colorfy.MainActivity;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.UI3.menu.MenuPageFragment3;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.recyclerview.AlphaScaleInAnimationAdapter;
import com.oblalio.colorfy.recyclerview.SocialPaintingsRecyclerViewAdapter3;
import com.oblalio.colorfy.recyclerview.SpacesItemDecoration3;
import com.oblalio.colorfy.resources.LocalizationString;
import com.oblalio.colorfy.resources.ResourcesManager;
import com.oblalio.colorfy.socialnetwork.FacebookManager;
import com.oblalio.colorfy.socialnetwork.SocialNetworkManager;
import com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting;
import com.oblalio.colorfy.socialnetwork.socialfeed.FeedManager;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialUIResponse;
import com.oblalio.colorfy.socialnetwork.socialloves.SocialLovesManager;
import com.oblalio.colorfy.socialnetwork.socialthingsilove.SocialThingsILoveManager;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserInfo;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserResponse;
import com.oblalio.colorfy.socialnetwork.socialusergallery.SocialUserGalleryManager;
import com.oblalio.colorfy.support.AnimationSupport;
import com.oblalio.colorfy.utils.BitmapLoader;
import com.oblalio.colorfy.utils.FontUtil;
import com.squareup.picasso.Picasso;
import com.timehop.stickyheadersrecyclerview.ItemVisibilityAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SocialNetworkFeedFragment3 extends MenuPageFragment3 {
    private RecyclerView gridRecycler;
    private RecyclerView listRecycler;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager listLayoutManager;
    private SocialPaintingsRecyclerViewAdapter3 listAdapter;
    /**
     * Wraps the RVGrid adapter and is the adapter installed on gridRecycler, so grid data changes
     * are notified on this wrapper.
     */
    private AlphaScaleInAnimationAdapter gridAnimationAdapter;
    private SwipeRefreshLayout gridRefresh;
    private SwipeRefreshLayout listRefresh;

    /**
     * True while the grid is the active mode; toggleGridList flips it, and canToggle and canBack
     * read it to decide what back does.
     */
    private boolean isGridMode = true;
    /**
     * One list object read directly by RVGrid and passed to the list adapter; updateData refills
     * it in place rather than replacing it. onCreateView assigns a fresh empty list before either
     * adapter is built.
     */
    List paintings;
    private ScrollListenerGrid gridScrollListener;

    private View rootView;
    private View newImagesButton;
    private SocialUserInfo userInfo;
    private TextView messageText;

    private ProgressBar progressBar;
    /**
     * Defaults to the shared feed; setFeedFragment replaces it with one user's gallery manager.
     */
    private FeedManager feedManager = SocialNetworkManager.getInstance().getFeedManager();
    private SocialThingsILoveManager thingsILoveManager = SocialNetworkManager.getInstance().getThingsILoveManager();
    private SocialLovesManager lovesManager = SocialNetworkManager.getInstance().getLovesManager();
    /**
     * Repeating timer that arms the new-images button; resetTimer rebuilds it and onDestroyView
     * cancels it.
     */
    private Timer refreshTimer;
    private TimerTask refreshTimerTask;
    /**
     * Adapter position of the last tapped grid cell; toggleGridList scrolls the list to it when
     * switching from grid to list.
     */
    private int clickedPosition;

    public SocialNetworkFeedFragment3() {
        super();
    }
    @Override
    public void onAttach(Activity activity){
        // Filled here and cleared in onDetach; refresh listeners, scroll listeners and
        // runOnMainActivity test it for null, so late network callbacks do nothing after detach.
        // The cast fails with ClassCastException if the host is not a MainActivity.
        mainActivity = (MainActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public void onDetach(){
        mainActivity = null;
        super.onDetach();
    }

    /**
     * Posts to the attached activity's UI thread. A request that answers after the page detached
     * (mainActivity null) is dropped.
     */
    private void runOnMainActivity(Runnable runnable) {
        // The field is read once into a local, so the null check and the runOnUiThread call use
        // the same reference even if onDetach runs in between.
        MainActivity activity = mainActivity;
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops ShowButtonTask from touching the scroll listener once the views are gone.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        super.onDestroyView();
    }



    @Override
    public void viewDidAppear() {
        super.viewDidAppear();
        if (!FacebookManager.getInstance().isConnected()) {
            AppAnalytics.getInstance().onEnterInspiredNoLogin();
        } else {
            AppAnalytics.getInstance().onEnterInspiredDidLogin();
        }
        // A null media collection means nothing was loaded yet, so a full refresh runs. With, say,
        // 12 cached paintings the cache is topped up with requestMoreFeed. With 20 or more, the
        // cached data is shown without any request.
        if (feedManager.mediaArray() == null) {
            getFeedUI();
        } else {
            Collection<SocialPainting> medias = feedManager.mediaArray();
            if (medias.size() < 20) {
                requestMoreFeed();
            } else {
                onLoadResult(true);
            }
        }
    }

    private void onLoadResult(boolean success) {
        // Both the progress bar and the list spinner are cleared on either outcome. On failure the
        // paintings list keeps its earlier contents, an error popup is shown for 2000, and the
        // message text is made visible.
        progressBar.setVisibility(View.GONE);
        listRefresh.setRefreshing(false);
        if(success) {
            updateData();
            listAdapter.notifyDataSetChanged();
            gridAnimationAdapter.notifyDataSetChanged();
        } else {
            DialogsManager.showPopup(rootView.getResources().getString(R.string.error), 2000);
            messageText.setVisibility(View.VISIBLE);
        }

    }

    private void requestMoreFeed() {
        // Scroll events fire many times near the end of the feed, so this guard keeps at most one
        // load-more request in flight.
        if (!feedManager.isRequestingFeed()) {
            feedManager.requestMoreSocialFeedWithCallback(new SocialUIResponse() {
                @Override
                public void onFailure(int errorCode) {
                    runOnMainActivity(new Runnable() {
                        @Override
                        public void run() {
                            onLoadResult(false);
                        }
                    });

                }

                @Override
                public void noChange() {
                    runOnMainActivity(new Runnable() {
                        @Override
                        public void run() {
                            onLoadResult(true);
                        }
                    });
                }

                @Override
                public void onSuccess() {
                    runOnMainActivity(new Runnable() {
                        @Override
                        public void run() {
                            onLoadResult(true);
                        }
                    });
                }
            });
        }
    }

    private void setNewImagesVisible(final boolean visible) {
        // Returns early when the button is already in the requested state or an animation is
        // attached to it, so repeated calls from scroll events do not restart a fade halfway
        // through.
        if ((visible && newImagesButton.getVisibility() == View.VISIBLE) ||
                (!visible && newImagesButton.getVisibility() == View.GONE) ||
                newImagesButton.getAnimation() != null) {
            return;
        }

        Animation fade;

        if (visible) {
            fade = new AlphaAnimation(0f, 1f);
            fade.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Made visible when the fade-in starts so the alpha change can be seen; the
                    // button stays visible afterwards.
                    newImagesButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            fade = new AlphaAnimation(1f, 0f);
            fade.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Hidden only when the fade-out ends, so the button stays on screen while it
                    // fades.
                    newImagesButton.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

        fade.setDuration(400);
        newImagesButton.startAnimation(fade);
    }

    @Override
    public boolean onBackPressed() {
        // canToggle returns false when it handled back itself (closing a profile or returning to
        // the grid), so this returns true only in those cases.
        return !canToggle();
    }

    @Override
    public boolean onButton1Pressed() {
        // Navigates to the loved-paintings page with slide animations, then defers to the base
        // class for the return value.
        getPageContainer().goToPage(new SocialNetworkLovedFragment3(), R.anim.slide_in_left, R.anim.slide_out_right);
        return super.onButton1Pressed();
    }

    @Override
    public String getTitle(Context context) {
        // Profile pages use the "me" title; the shared feed uses the localized inspired title.
        if (isProfile()) {
            return context.getString(R.string.title_me);
        } else {
            return LocalizationString.getinspiredLocalized();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Restarts the arming interval for every new view; the first ShowButtonTask run comes a
        // full period later, not at once.
        resetTimer();
        rootView = inflater.inflate(R.layout.fragment_network_feed, container, false);
        newImagesButton = rootView.findViewById(R.id.network_feed_bottom_shadow);
        progressBar = (ProgressBar) rootView.findViewById(R.id.fragment_network_feed_progress);
        messageText = (TextView) rootView.findViewById(R.id.fragment_network_feed_message);
        clickedPosition = 0;
        // Must happen before the adapters below are created so that both of them read this list
        // object.
        paintings = new ArrayList<SocialPainting>();
        View profileView = rootView.findViewById(R.id.fragment_network_feed_header);
        // The header appears only on a profile page whose user has Facebook info; the shared feed
        // hides it.
        if (userInfo != null && userInfo.getFacebookInfo() != null) {
            profileView.setVisibility(View.VISIBLE);
            TextView userName = (TextView) rootView.findViewById(R.id.fragment_network_feed_header_name);
            ImageView userPicture = (ImageView) rootView.findViewById(R.id.fragment_network_feed_header_image);
            userName.setText(userInfo.getSocialName());
            // Loads the user's Facebook Graph profile picture by Facebook id, cropped to a circle,
            // with the avatar drawable shown while it loads.
            Picasso.get()
                    .load(String.format("https://graph.facebook.com/%s/picture", userInfo.getFacebookInfo().getFacebookId()))
                    .placeholder(R.drawable.ic_profile_avatar)
                    .transform(new BitmapLoader.CircleTransform())
                    .into(userPicture);
        } else {
            profileView.setVisibility(View.GONE);
        }

        int spacing = getResources().getDimensionPixelSize(R.dimen.social_loves_grid_spacing);
        SpacesItemDecoration3 decoration = new SpacesItemDecoration3(spacing);

        gridRecycler = (RecyclerView) rootView.findViewById(R.id.recyclerview_grid);
        // GridScrollListener ignores onMoved, so here the listener only drives load-more and the
        // new-images button.
        gridScrollListener = new GridScrollListener(this, rootView.getContext());
        gridRecycler.setOnScrollListener(gridScrollListener);
        gridRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.recycler_view_grid_refresh);
        RVGrid gridAdapter = new RVGrid();
        // Two columns, which matches the half-screen cell width in onCreateViewHolder and the
        // four-ahead prefetch in onBindViewHolder (two rows).
        gridLayoutManager = new GridLayoutManager(rootView.getContext(), 2);
        gridAnimationAdapter = new AlphaScaleInAnimationAdapter(gridAdapter);
        // Animates each item only on its first appearance, for 500, with an overshoot tension of
        // 0.5.
        gridAnimationAdapter.setFirstOnly(true);
        gridAnimationAdapter.setDuration(500);
        gridAnimationAdapter.setInterpolator(new OvershootInterpolator(.5f));
        gridRecycler.setAdapter(gridAnimationAdapter);
        gridRecycler.setLayoutManager(gridLayoutManager);

        gridRecycler.addItemDecoration(decoration);

        final SwipeRefreshLayout.OnRefreshListener listener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Skipped when detached; in that state runOnMainActivity would drop the response
                // anyway.
                if (mainActivity != null) {
                    SocialUIResponse refreshResponse = new SocialUIResponse() {
                        @Override
                        public void onFailure(int errorCode) {
                            runOnMainActivity(new Runnable() {
                                @Override
                                public void run() {
                                    // On failure the grid spinner stops and an error popup
                                    // appears; paintings are left unchanged.
                                    gridRefresh.setRefreshing(false);
                                    DialogsManager.showPopup(rootView.getResources().getString(R.string.error), 2000);
                                }
                            });

                        }

                        @Override
                        public void noChange() {
                            runOnMainActivity(new Runnable() {
                                @Override
                                public void run() {
                                    gridRefresh.setRefreshing(false);
                                }
                            });
                        }

                        @Override
                        public void onSuccess() {
                            runOnMainActivity(new Runnable() {
                                @Override
                                public void run() {
                                    // Copies fresh media into paintings, notifies both adapters
                                    // and stops the spinner. resetTimer then restarts the arming
                                    // interval, so the new-images button can return only after
                                    // another full period.
                                    updateData();
                                    listAdapter.notifyDataSetChanged();
                                    gridAnimationAdapter.notifyDataSetChanged();
                                    gridRefresh.setRefreshing(false);
                                    resetTimer();
                                }
                            });
                        }
                    };
                    feedManager.requestRefresh(refreshResponse);
                }
            }
        };
        gridRefresh.setOnRefreshListener(listener);


        //List
        listRecycler = (RecyclerView) rootView.findViewById(R.id.recyclerview_list);
        listRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.recycler_view_list_refresh);


        // Receives the same paintings object that RVGrid reads, so a single updateData serves both
        // views.
        listAdapter = new SocialPaintingsRecyclerViewAdapter3(rootView.getContext(), this.getFragmentManager(), mainActivity, thingsILoveManager, lovesManager, paintings, null);
        // Opens a new feed fragment as a profile page for the given user; a null user is ignored.
        // Both the adapter's profile taps and sticky-header clicks go through this.
        final SocialUserResponse userResponse = new SocialUserResponse() {
            @Override
            public void onCallback(SocialUserInfo user) {
                if(user != null){
                    SocialNetworkFeedFragment3 feedFragment = new SocialNetworkFeedFragment3();
                    feedFragment.setFeedFragment(rootView.getContext(), user);
                    getPageContainer().addPage(feedFragment);
                }
            }


        };

        listAdapter.setProfileCallback(userResponse);

        listLayoutManager = new LinearLayoutManager(rootView.getContext());
        listRecycler.setAdapter(listAdapter);
        listRecycler.setLayoutManager(listLayoutManager);
        listLayoutManager.setOrientation(RecyclerView.VERTICAL);
        listRefresh.setEnabled(true);
        listAdapter.setOrientation(false);

        final StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(listAdapter, new ItemVisibilityAdapter() {
            @Override
            public boolean isPositionVisible(int position) {
                // A position counts as visible when it lies in the inclusive range from the first
                // to the last visible item; for example, with first 3 and last 6, positions 3
                // through 6 qualify.
                return listLayoutManager.findFirstVisibleItemPosition() <= position && listLayoutManager.findLastVisibleItemPosition() >= position;
            }
        });

        if (!isProfile()) {
            // Sticky headers are only drawn in the main feed, not on a user's profile
            listRecycler.addItemDecoration(headersDecor);
        }
        // The touch listener is attached in both modes, but header clicks can only happen where
        // the decoration was added.
        StickyRecyclerHeadersTouchListener touchListener =
                new StickyRecyclerHeadersTouchListener(listRecycler, headersDecor);
        touchListener.setOnHeaderClickListener(
                new StickyRecyclerHeadersTouchListener.OnHeaderClickListener() {
                    @Override
                    public void onHeaderClick(View header, int position, long headerId) {
                        Log.d("HeaderClick", "HeaderClick: " + position + " HeaderId: " + headerId + " Header: " + header.toString());
                        SocialPainting painting = (SocialPainting) paintings.get(position);
                        // Builds the author's user from the painting's user id, Facebook name and
                        // Facebook id, then opens it as a profile through userResponse. This needs
                        // the author's Facebook info to be non-null.
                        SocialUserInfo user = new SocialUserInfo(painting.getSocialUserInfo().getUserId(), painting.getSocialUserInfo().getFacebookInfo().getName(), painting.getSocialUserInfo().getFacebookInfo().getFacebookId());
                        userResponse.onCallback(user);
                    }
                });
        listRecycler.addOnItemTouchListener(touchListener);
        listAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // notifyDataSetChanged triggers onChanged, and clearing the decoration's header
                // cache here keeps headers from showing authors of earlier data.
                headersDecor.invalidateHeaders();
            }
        });

        // Mirrors the grid refresh listener, except that it stops the list spinner instead of the
        // grid spinner.
        listRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mainActivity != null) {
                    SocialUIResponse refreshResponse = new SocialUIResponse() {
                        @Override
                        public void onFailure(int errorCode) {
                            runOnMainActivity(new Runnable() {
                                @Override
                                public void run() {
                                    listRefresh.setRefreshing(false);
                                    DialogsManager.showPopup(rootView.getResources().getString(R.string.error), 2000);
                                }
                            });

                        }

                        @Override
                        public void noChange() {
                            runOnMainActivity(new Runnable() {
                                @Override
                                public void run() {
                                    listRefresh.setRefreshing(false);
                                }
                            });
                        }

                        @Override
                        public void onSuccess() {
                            runOnMainActivity(new Runnable() {
                                @Override
                                public void run() {
                                    updateData();
                                    listAdapter.notifyDataSetChanged();
                                    gridAnimationAdapter.notifyDataSetChanged();
                                    listRefresh.setRefreshing(false);
                                    resetTimer();
                                }
                            });
                        }
                    };
                    feedManager.requestRefresh(refreshResponse);
                }

            }
        });

        newImagesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppAnalytics.getInstance().onTapNewImages();
                gridRecycler.smoothScrollToPosition(0);
                // Disarms the button until ShowButtonTask runs again, and hides it at once without
                // a fade.
                gridScrollListener.setShowButton(false);
                newImagesButton.setVisibility(View.GONE);
                // setRefreshing(true) does not invoke the OnRefreshListener, so the grid
                // listener's onRefresh is called explicitly to start the request. Posting to the
                // view queues the work behind the scroll that was just started.
                gridRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        gridRefresh.setRefreshing(true);
                        listener.onRefresh();
                    }
                });
            }
        });


        FontUtil.setDefaultLayoutFont(rootView.getContext(), rootView);

        return rootView;
    }


    /**
     * Grid mode on a profile closes the page (false); list mode returns to the grid (false). Grid
     * mode on the shared feed leaves back unhandled (true).
     */
    public boolean canToggle() {
        if (isGridMode) {
            if (isProfile()) {
                getPageContainer().removePage(this);
                return false;
            }
        } else {
            toggleGridList();
            return false;
        }

        return true;
    }

    @Override
    public boolean canBack() {
        // The back button applies on profile pages and in list mode; only the shared-feed grid has
        // nothing to go back to.
        return isProfile()||!isGridMode;
    }

    @Override
    public boolean canHeart() {
        return !isProfile();
    }

    public boolean isProfile() {
        return userInfo != null;
    }



    public void resetTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        // A cancelled Timer cannot be reused, so a new one is created each time.
        refreshTimer = new Timer();

        refreshTimerTask = new ShowButtonTask();
        // Delay and period are both the remote-config value times 60000 ms; for example, a value
        // of 5 gives 300000 ms, so the task first runs after five minutes and then every five
        // minutes. Timer rejects a non-positive period with IllegalArgumentException, so the value
        // must be at least 1.
        refreshTimer.scheduleAtFixedRate(refreshTimerTask, AppRemoteConfig.getInstance().getSocialnetworkFeedShowButton() * 60000, AppRemoteConfig.getInstance().getSocialnetworkFeedShowButton() * 60000);
    }

    class GridItemClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The layout position of the tapped cell matches the list position, because both
            // adapters read the same paintings list.
            clickedPosition = gridRecycler.getChildLayoutPosition(v);
            // Warms Picasso's cache with the standard-resolution image that the list is about to
            // show.
            Picasso.get().load(((SocialPainting) paintings.get(clickedPosition)).urlWithResolution(SocialPainting.SocialPaintingResolutionType.SocialPaintingImageResolutionTypeStandard)).fetch();
            toggleGridList();
        }
    }

    /**
     * Inner non-static class, so it needs an enclosing fragment instance; this is why subclasses
     * call the outer instance's super. maxOffset is the grid navigation height in pixels, and it
     * bounds scrollOffset as well as the scroll distance needed to toggle the button.
     */
    public abstract class ScrollListenerGrid extends RecyclerView.OnScrollListener {
        private int maxOffset;
        private int scrollOffset = 0;
        private int pendingScroll;
        private boolean showButton = false;

        public ScrollListenerGrid(Context context) {
            Resources resources = context.getResources();
            this.maxOffset = resources.getDimensionPixelSize(R.dimen.social_feed_navigation_height);
            this.pendingScroll = 0;
        }


        private void clampScrollOffset() {
            if (scrollOffset > maxOffset) {
                scrollOffset = maxOffset;
            } else if (scrollOffset < 0) {
                scrollOffset = 0;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (mainActivity != null) {
                // Requests more when the last fully visible item is within 20 of the end. For
                // example, with 60 items, position 41 triggers and position 40 does not. A
                // position of 0 is skipped. With fewer than 19 items, even -1 (no fully visible
                // item) exceeds itemCount minus 20.
                if(gridLayoutManager.findLastCompletelyVisibleItemPosition() != 0){
                    if(gridLayoutManager.findLastCompletelyVisibleItemPosition() > gridAnimationAdapter.getItemCount() - 20){
                        requestMoreFeed();
                    }
                }
            }

            // Clamping happens before reporting, so onMoved always gets a value between 0 and
            // maxOffset. For example, with maxOffset 100 and an offset of 90, dy 30 raises it to
            // 120, and the next event clamps that to 100 before onMoved sees it.
            clampScrollOffset();
            onMoved(scrollOffset);

            // Adds dy only when it moves away from the bound already reached; scrolling down past
            // maxOffset, or up past 0, is not accumulated further.
            if (scrollOffset < maxOffset && dy > 0 || scrollOffset > 0 && dy < 0) {
                scrollOffset += dy;
            }

            if (showButton && !isProfile()) {
                // A change of direction discards the distance built up the other way. Once more
                // than maxOffset has been scrolled in one direction, the button is shown for
                // upward scrolling and hidden for downward. For example, with maxOffset 150, three
                // upward steps of -60 reach -180 and show it.
                if ((dy < 0 && pendingScroll > 0) || (dy > 0 && pendingScroll < 0)) {
                    pendingScroll = 0;
                }

                pendingScroll += dy;
                if (Math.abs(pendingScroll) > maxOffset) {
                    setNewImagesVisible(pendingScroll < 0);
                }
            }

        }

        /**
         * Set true by ShowButtonTask and false by a tap on the new-images button.
         */
        public void setShowButton(boolean show) {
            showButton = show;
        }

        public abstract void onMoved(int distance);
    }

    /**
     * List counterpart of ScrollListenerGrid: it has the same load-more threshold and offset
     * tracking, but no new-images button, and maxOffset comes from the list navigation height.
     */
    public abstract class ScrollListenerList extends RecyclerView.OnScrollListener {
        private int maxOffset;
        private int scrollOffset = 0;

        public ScrollListenerList(Context context) {
            Resources resources = context.getResources();
            this.maxOffset = resources.getDimensionPixelSize(R.dimen.social_feed_list_navigation_height);
        }


        private void clampScrollOffset() {
            if (scrollOffset > maxOffset) {
                scrollOffset = maxOffset;
            } else if (scrollOffset < 0) {
                scrollOffset = 0;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (mainActivity != null) {
                if(gridLayoutManager.findLastVisibleItemPosition() != 0){
                    // Requests more when the last fully visible list item is within 20 of the list
                    // adapter's count; for example, with 60 items, position 41 qualifies.
                    if(listLayoutManager.findLastCompletelyVisibleItemPosition() > listAdapter.getItemCount() - 20){
                        requestMoreFeed();
                    }
                }
            }

            // Same clamp-then-report order as the grid listener, so onMoved gets a value between 0
            // and maxOffset.
            clampScrollOffset();
            onMoved(scrollOffset);

            if (scrollOffset < maxOffset && dy > 0 || scrollOffset > 0 && dy < 0) {
                scrollOffset += dy;
            }

        }

        public abstract void onMoved(int distance);
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {
        /**
         * Grid cell views, looked up once per holder so that binding does not repeat findViewById.
         */
        ImageView imageView;
        ImageView friendBadge;

        GridViewHolder(View itemView) {
            super(itemView);

            imageView = (ImageView) itemView.findViewById(R.id.network_feed_img);
            friendBadge = (ImageView) itemView.findViewById(R.id.network_list_item_friend_badge);
        }
    }

    public class RVGrid extends RecyclerView.Adapter<GridViewHolder> {

        @Override
        public int getItemCount() {
            return paintings.size();
        }

        @Override
        public void onBindViewHolder(GridViewHolder holder, int position) {
            // Loads the low-resolution image. URLs that contain the "colorfy-nb-" marker load
            // uncropped; all others get a CropTransformation with factors 0.78 and 0.78. Both
            // paths show a white placeholder until loaded.
            SocialPainting painting = (SocialPainting) paintings.get(position);
            String url = painting.urlWithResolution(SocialPainting.SocialPaintingResolutionType.SocialPaintingImageResolutionTypeLow);
            if(url.contains("colorfy-nb-")){
                Picasso.get().load(url).fit().centerInside().placeholder(R.drawable.white_image).into(holder.imageView);
            } else {
                Picasso.get().load(url).fit().centerInside().transform(new BitmapLoader.CropTransformation(0.78f, 0.78f)).placeholder(R.drawable.white_image).into(holder.imageView);
            }

            // Holders are recycled, so the badge is set explicitly in both cases; setting it only
            // to VISIBLE would leave it showing on non-friend paintings.
            if (((SocialPainting) paintings.get(position)).isAuthorFriendOfCurrentUser()) {
                holder.friendBadge.setVisibility(View.VISIBLE);
            } else {
                holder.friendBadge.setVisibility(View.GONE);

            }

            // Prefetches the painting four positions ahead (two rows in the two-column grid) when
            // it exists. For example, at position 10 with 15 paintings, item 14 is fetched; with
            // 14 paintings, nothing is fetched.
            if (paintings.size() > position + 4) {
                SocialPainting nextPainting = (SocialPainting) paintings.get(position + 4);
                Picasso.get().load(nextPainting.urlWithResolution(SocialPainting.SocialPaintingResolutionType.SocialPaintingImageResolutionTypeLow)).fetch();
            }
        }

        @Override
        public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.network_feed_item_layout, parent, false);

            // Each cell gets its own listener, which reads the cell's position at click time, so
            // recycled views still report the correct item.
            layoutView.setOnClickListener(new GridItemClickListener());

            // Square cells half the screen width; for example, a 1080-pixel-wide screen gives 540
            // by 540 cells.
            int cellSize = ResourcesManager.getInstance().getScreenSize().x / 2;
            ImageView image = layoutView.findViewById(R.id.network_feed_img);
            image.setLayoutParams(new FrameLayout.LayoutParams(cellSize, cellSize));

            ((FrameLayout) layoutView).setForeground(AnimationSupport.getAdaptiveRippleDrawable(Color.DKGRAY, Color.DKGRAY));

            return new GridViewHolder(layoutView);
        }


    }

    /**
     * Must run before onCreateView, since the profile header, isProfile and the data source are
     * read while the view is built. After this, the page shows that user's gallery instead of the
     * shared feed.
     */
    public void setFeedFragment(Context context, SocialUserInfo user) {
        userInfo = user;
        this.feedManager = new SocialUserGalleryManager(context, user);
    }
    public void getFeedUI() {
        // Re-checks, so a caller with cached media gets onLoadResult(true) directly and no request
        // is made.
        if (feedManager.mediaArray() == null) {
            feedManager.requestRefresh(new SocialUIResponse() {
                @Override
                public void onFailure(int errorCode) {
                    runOnMainActivity(new Runnable() {
                        @Override
                        public void run() {
                            onLoadResult(false);
                        }
                    });
                }

                @Override
                public void noChange() {
                    // A refresh that reports no change is treated as a successful load, so the
                    // cached media is still shown.
                    runOnMainActivity(new Runnable() {
                        @Override
                        public void run() {
                            onLoadResult(true);
                        }
                    });
                }

                @Override
                public void onSuccess() {
                    runOnMainActivity(new Runnable() {
                        @Override
                        public void run() {
                            onLoadResult(true);
                        }
                    });
                }
            });
            return;
        }
        onLoadResult(true);
    }
    public void updateData(){
        // Expects mediaArray() to be non-null. The collection's contents replace paintings in
        // iteration order.
        Iterator<SocialPainting> it = feedManager.mediaArray().iterator();
        paintings.clear();
        while (it.hasNext()){
            paintings.add(it.next());

        }
        // Clears the message that a failed load may have shown.
        messageText.setVisibility(View.GONE);
    }
    public void toggleGridList() {
        if (isGridMode) {
            Animation gridAnim = AnimationUtils.loadAnimation(rootView.getContext(), R.anim.fade_out);
            gridAnim.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    gridRefresh.setVisibility(View.GONE);
                    gridRecycler.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            Animation listAnim = AnimationUtils.loadAnimation(rootView.getContext(), R.anim.fade_in);
            // The list is made visible before its fade-in starts so the animation has a visible
            // view to act on.
            listRefresh.setVisibility(View.VISIBLE);
            listRecycler.setVisibility(View.VISIBLE);
            listAnim.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    listRefresh.setVisibility(View.VISIBLE);
                    listRecycler.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            listRefresh.startAnimation(listAnim);
            // Jumps, without smooth scrolling, to the grid cell the user tapped, which is 0 when
            // reached by other paths after a fresh view.
            listLayoutManager.scrollToPosition(clickedPosition);

            ((MainActivity) getActivity()).showMenuBackButton(true);
            // Switches to list mode, so back, canBack and the next toggle now take the
            // list-to-grid path.
            isGridMode = false;

            AppAnalytics.getInstance().onEnterInspiredLikesList();
        } else {
            Animation listAnim = AnimationUtils.loadAnimation(rootView.getContext(), R.anim.fade_out);
            listAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The list is hidden only after its fade-out ends, so the fade can be seen.
                    listRefresh.setVisibility(View.GONE);
                    listRecycler.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            listRefresh.startAnimation(listAnim);

            Animation gridAnim;
            gridAnim = AnimationUtils.loadAnimation(rootView.getContext(), R.anim.fade_in);
            gridAnim.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    gridRefresh.setVisibility(View.VISIBLE);
                    gridRecycler.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            gridRefresh.setVisibility(View.VISIBLE);
            gridRecycler.setVisibility(View.VISIBLE);
            gridRefresh.startAnimation(gridAnim);

            // Profile pages keep the menu back button because back there still closes the page.
            if (!isProfile()) {
                ((MainActivity) getActivity()).showMenuBackButton(false);
            }
            isGridMode = true;
        }
    }

    /**
     * Runs on the Timer's background thread and only flips the scroll listener's flag; the button
     * itself appears on a later upward scroll.
     */
    class ShowButtonTask extends TimerTask {
        @Override
        public void run() {
            gridScrollListener.setShowButton(true);
        }
    }

}
