package com.oblalio.colorfy.UI3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.DialogsManager;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.UI3.menu.MenuPageFragment3;
import com.oblalio.colorfy.recyclerview.SocialPaintingsRecyclerViewAdapter3;
import com.oblalio.colorfy.social.SocialManager;
import com.oblalio.colorfy.socialnetwork.SocialNetworkManager;
import com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialUIResponse;
import com.oblalio.colorfy.socialnetwork.socialloves.SocialLovesManager;
import com.oblalio.colorfy.socialnetwork.socialthingsilove.SocialThingsILoveManager;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserInfo;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserResponse;
import com.oblalio.colorfy.utils.FontUtil;
import com.timehop.stickyheadersrecyclerview.ItemVisibilityAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class SocialNetworkLovedFragment3 extends MenuPageFragment3 {
    private View rootView;

    /**
     * Filled with SocialPainting objects copied in order from thingsILoveManager.mediaArray() by
     * updateData. It is cleared and refilled but never reassigned, so it stays the same object
     * that was given to the adapter.
     */
    private List paintings;
    /**
     * Filled by loadLovedItems with the loved items from SocialManager in reverse order. Its size
     * also moves the paging threshold in the scroll listener.
     */
    private List lovedItems;
    private SocialPaintingsRecyclerViewAdapter3 adapter;

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private SwipeRefreshLayout swipeRefreshLayout;
    private SocialThingsILoveManager thingsILoveManager;
    private SocialLovesManager lovesManager;
    private TextView emptyView;
    private ProgressBar progressBar;

    /**
     * Both managers come from the SocialNetworkManager singleton. The lists are created here,
     * before onCreateView runs, so the adapter always receives non-null lists.
     */
    public SocialNetworkLovedFragment3(){
        this.thingsILoveManager = SocialNetworkManager.getInstance().getThingsILoveManager();
        this.lovesManager = SocialNetworkManager.getInstance().getLovesManager();
        this.paintings = new ArrayList();
        this.lovedItems = new ArrayList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.social_network_feed_fragment3, container,false);
        this.progressBar = rootView.findViewById(R.id.social_network_feed_fragment_progress_bar);
        this.emptyView = rootView.findViewById(R.id.social_network_empty_view);
        // Ignores a null user. Otherwise it builds a feed fragment set up for that user and adds
        // it on top of this page in the page container.
        SocialUserResponse profileCallback = new SocialUserResponse() {
            @Override
            public void onCallback(SocialUserInfo userInfo) {
                if (userInfo != null) {
                    SocialNetworkFeedFragment3 socialNetworkFragment = new SocialNetworkFeedFragment3();
                    socialNetworkFragment.setFeedFragment(rootView.getContext(), userInfo);
                    getPageContainer().addPage(socialNetworkFragment);
                }
            }
        };
        this.recyclerView = rootView.findViewById(R.id.my_recycler_view);
        this.swipeRefreshLayout = rootView.findViewById(R.id.swipeRefresh);
        this.adapter = new SocialPaintingsRecyclerViewAdapter3(rootView.getContext(), this.getFragmentManager(), mainActivity, thingsILoveManager, lovesManager ,paintings, lovedItems);
        this.layoutManager = new LinearLayoutManager(rootView.getContext());

        recyclerView.setAdapter(this.adapter);
        recyclerView.setLayoutManager(layoutManager);
        // Loads more items as the user scrolls near the end of the list. Any onScrolled event can
        // start a request, so the conditions below guard against duplicates and against loading
        // while the list is at the top.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Asks for more only when an activity exists, no feed request is already running,
                // and the first visible row is not row 0. The last fully visible row must also be
                // past itemCount - 15 - lovedItems.size(). Example: with 60 items and 5 loved
                // items the limit is 40, so the request starts once row 41 is fully visible.
                if(mainActivity!= null && !thingsILoveManager.isRequestingGlobalFeed() && layoutManager.findFirstVisibleItemPosition() != 0 && layoutManager.findLastCompletelyVisibleItemPosition() > adapter.getItemCount() - 15 - lovedItems.size()){
                    thingsILoveManager.requestMoreSocialFeedWithCallback(new SocialUIResponse() {
                        @Override
                        public void onSuccess() {
                            // The list and the adapter are changed only on the UI thread, because
                            // a RecyclerView adapter must not change its data from a background
                            // thread.
                            mainActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    updateData();
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }

                        // A page with no new items needs no UI update, so the list stays as it is.
                        @Override
                        public void noChange() {

                        }

                        // A failed page request leaves the current list unchanged and shows no
                        // message.
                        @Override
                        public void onFailure(int errorCode) {

                        }
                    });
                }
            }
        });
        final StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter, new ItemVisibilityAdapter() {
            @Override
            public boolean isPositionVisible(int position) {
                // A position counts as visible if it lies between the first and last visible rows,
                // both ends included. Partly visible rows therefore count too.
                if (layoutManager.findFirstVisibleItemPosition() <= position && layoutManager.findLastVisibleItemPosition() >= position) {
                    return true;
                }
                return false;
            }
        });

        // Add the sticky headers decoration
        recyclerView.addItemDecoration(headersDecor);
        StickyRecyclerHeadersTouchListener touchListener;

        touchListener = new StickyRecyclerHeadersTouchListener(recyclerView, headersDecor);
        touchListener.setOnHeaderClickListener(
                new StickyRecyclerHeadersTouchListener.OnHeaderClickListener() {
                    @Override
                    public void onHeaderClick(View header, int position, long headerId) {
                        // The header position is used as an index into paintings. A new
                        // SocialUserInfo is built from the painting owner's user id and Facebook
                        // name and id, then passed to profileCallback, which opens that user's
                        // feed.
                        SocialPainting painting = (SocialPainting) paintings.get(position);
                        SocialUserInfo userInfo = new SocialUserInfo(painting.getSocialUserInfo().getUserId(), painting.getSocialUserInfo().getFacebookInfo().getName(), painting.getSocialUserInfo().getFacebookInfo().getFacebookId());
                        profileCallback.onCallback(userInfo);
                    }
                });
        recyclerView.addOnItemTouchListener(touchListener);
        // Register decoration to UI updates on adapter's dataset change
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Cached header views are dropped so that the sticky headers match the new data
                // after each notifyDataSetChanged.
                headersDecor.invalidateHeaders();
            }
        });
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefresh);
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (mainActivity != null) {
                            // Refresh callback. Success and no-change both reload the lists from
                            // the managers and stop the spinner. Failure only stops the spinner
                            // and shows a popup, so the list keeps its old contents.
                            SocialUIResponse callback = new SocialUIResponse() {

                                @Override
                                public void onSuccess() {
                                    mainActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            updateData();
                                            // This check runs after updateData. loadLovedItems may
                                            // already have hidden the empty view, but here it is
                                            // set from paintings alone: visible when there are no
                                            // paintings, even if loved items exist.
                                            if(paintings.size() == 0){
                                                emptyView.setVisibility(View.VISIBLE);
                                            }else{
                                                emptyView.setVisibility(View.GONE);
                                            }
                                            adapter.notifyDataSetChanged();
                                            progressBar.setVisibility(View.GONE);
                                            swipeRefreshLayout.setRefreshing(false);
                                        }
                                    });
                                }

                                @Override
                                public void noChange() {
                                    mainActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            updateData();
                                            if(paintings.size() == 0){
                                                emptyView.setVisibility(View.VISIBLE);
                                            }else{
                                                emptyView.setVisibility(View.GONE);
                                            }
                                            adapter.notifyDataSetChanged();
                                            progressBar.setVisibility(View.GONE);
                                        }
                                    });

                                    swipeRefreshLayout.setRefreshing(false);
                                }

                                @Override
                                public void onFailure(int errorCode) {
                                    mainActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            progressBar.setVisibility(View.GONE);
                                            swipeRefreshLayout.setRefreshing(false);
                                            // Shows the cant_download string for 2000 units passed
                                            // to DialogsManager.showPopup.
                                            DialogsManager.showPopup(rootView.getResources().getString(R.string.cant_download), 2000);
                                        }
                                    });
                                }

                            };
                            // Refresh is sent through the things-I-love manager, the same source
                            // that updateData reads from.
                            thingsILoveManager.requestRefresh(callback);
                        }
                    }
                });
        // First load for this view. With no activity, no request is sent, and nothing in this
        // fragment hides progressBar.
        if (mainActivity != null) {
            SocialUIResponse callback = new SocialUIResponse() {

                @Override
                public void onSuccess() {
                    mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateData();
                            if(paintings.size() == 0){
                                emptyView.setVisibility(View.VISIBLE);
                            }else{
                                emptyView.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                            progressBar.setVisibility(View.GONE);
                        }
                    });
                }

                @Override
                public void noChange() {
                    mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateData();
                            if(paintings.size() == 0){
                                emptyView.setVisibility(View.VISIBLE);
                            }else{
                                emptyView.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                            progressBar.setVisibility(View.GONE);
                        }
                    });
                }

                @Override
                public void onFailure(int errorCode) {
                    mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setVisibility(View.GONE);
                            DialogsManager.showPopup(rootView.getResources().getString(R.string.cant_download), 2000);
                            // On a failed first load the empty view is hidden, so the user sees
                            // only the popup and not the empty message.
                            emptyView.setVisibility(View.GONE);
                        }
                    });
                }

            };
            // Asks the manager for a page of the feed, with null as the first argument. The
            // callback handles no-change the same way as success, but does not touch the swipe
            // spinner, since no pull gesture started this request.
            thingsILoveManager.getPageOfGlobalFeed(null, callback);
        }

        // Applied after all views are found and set up, so the default font reaches every view
        // under rootView.
        FontUtil.setDefaultLayoutFont(rootView.getContext(),rootView);
        return this.rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Entry into this screen is logged only when the fragment is visible. setUserVisibleHint
        // below logs again when the fragment becomes visible while attached to an activity.
        if(isFragmentVisible()) {
            AppAnalytics.getInstance().onEnterThingsILove();
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible && mainActivity != null) {
            AppAnalytics.getInstance().onEnterThingsILove();
        }
    }

    /**
     * Copies the manager's media array into paintings in iteration order, then reloads the loved
     * items. Callers run it on the UI thread and call notifyDataSetChanged afterwards.
     */
    public void updateData(){
        SocialPainting p;
        Iterator socialPaintingIterator = this.thingsILoveManager.mediaArray().iterator();
        this.paintings.clear();
        while(socialPaintingIterator.hasNext()){
            p = (SocialPainting)socialPaintingIterator.next();
            this.paintings.add(p);
        }
        this.loadLovedItems();
    }

    /**
     * Stores a reversed copy, so the last item in the SocialManager list comes first. If that list
     * is empty, lovedItems is left empty and the empty view is not changed.
     */
    private void loadLovedItems(){
        this.lovedItems.clear();
        if(!SocialManager.getInstance().getLovedItems().isEmpty()){
            this.emptyView.setVisibility(View.GONE);
            // The list is copied before reversing, so SocialManager's own list keeps its order.
            // Example: [a, b, c] is stored here as [c, b, a].
            ArrayList reversedItems = new ArrayList(SocialManager.getInstance().getLovedItems());
            Collections.reverse(reversedItems);
            this.lovedItems.clear();
            this.lovedItems.addAll(reversedItems);
        }
    }

    @Override
    public boolean canBack() {
        // This is a top-level page, so there is no back step from it.
        return false;
    }

    @Override
    public boolean canHeart() {
        return true;
    }

    @Override
    public boolean onHeartPressed() {
       // The heart press is reported as handled without any action, since this page already shows
       // loved items.
       return true;
    }

    @Override
    public boolean onButton2Pressed() {
        // Opens a new SocialNetworkFeedFragment3 with the from-right enter and exit animations.
        // The return value still comes from the base class.
        getPageContainer().goToPage(new SocialNetworkFeedFragment3(), R.anim.from_right_enter, R.anim.from_right_exit);
        return super.onButton2Pressed();
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.Things_I_Love);
    }

}
