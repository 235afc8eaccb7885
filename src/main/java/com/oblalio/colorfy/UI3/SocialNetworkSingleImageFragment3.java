/*
 * Shows the feed for a single painting, chosen by setPaintingId. setPaintingId must run before the
 * page appears, because it creates feedManager, which the refresh listener, getFeedUI and
 * updateData all read. When the page appears, getFeedUI either asks feedManager for a refresh when
 * it has no media yet, or shows what it already has. Either way the outcome goes through
 * handleFeedResult on the UI thread. Only the paintings list is shown, and Back removes this page
 * from its container.
 */
package com.oblalio.colorfy.UI3;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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
import com.oblalio.colorfy.socialnetwork.SocialNetworkManager;
import com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting;
import com.oblalio.colorfy.socialnetwork.socialfeed.FeedManager;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialUIResponse;
import com.oblalio.colorfy.socialnetwork.socialloves.SocialLovesManager;
import com.oblalio.colorfy.socialnetwork.socialpainting.SocialPaintingFeedManager;
import com.oblalio.colorfy.socialnetwork.socialthingsilove.SocialThingsILoveManager;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserInfo;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserResponse;
import com.oblalio.colorfy.utils.FontUtil;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SocialNetworkSingleImageFragment3 extends MenuPageFragment3 {
    private View rootView;

    /**
     * Created anew in onCreateView and passed to the adapter made there. updateData clears and
     * refills it rather than replacing it.
     */
    List paintings;
    private SocialPaintingsRecyclerViewAdapter3 adapter;

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private SwipeRefreshLayout swipeRefreshLayout;
    private String paintingId;
    private SocialThingsILoveManager thingsILoveManager;
    private SocialLovesManager lovesManager;
    /**
     * Stays null until setPaintingId is called.
     */
    private FeedManager feedManager;

    private TextView emptyView;
    private ProgressBar progressBar;

    public SocialNetworkSingleImageFragment3(){
        thingsILoveManager = SocialNetworkManager.getInstance().getThingsILoveManager();
        lovesManager = SocialNetworkManager.getInstance().getLovesManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.single_image_fragment3, container,false);
        this.progressBar = rootView.findViewById(R.id.social_network_feed_fragment_progress_bar);
        this.emptyView = rootView.findViewById(R.id.empty_view);
        this.paintings = new ArrayList();
        this.recyclerView = rootView.findViewById(R.id.single_image_feed_recycler_view);;
        this.swipeRefreshLayout = rootView.findViewById(R.id.swipeRefresh);
        // Null is passed for the loved-items list, so this adapter receives only paintings.
        this.adapter = new SocialPaintingsRecyclerViewAdapter3(rootView.getContext(), this.getFragmentManager(), mainActivity, this.thingsILoveManager, this.lovesManager ,this.paintings, null);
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
        // The adapter receives the callback that opens a user's feed, and the header click
        // listener below uses the same callback.
        this.adapter.setProfileCallback(profileCallback);
        this.layoutManager = new LinearLayoutManager(rootView.getContext());
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        swipeRefreshLayout.setEnabled(true);
        adapter.setOrientation(false);
        // Add the sticky headers decoration
        final StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        recyclerView.addItemDecoration(headersDecor);
        StickyRecyclerHeadersTouchListener touchListener;

        touchListener = new StickyRecyclerHeadersTouchListener(recyclerView, headersDecor);
        touchListener.setOnHeaderClickListener(
                new StickyRecyclerHeadersTouchListener.OnHeaderClickListener() {
                    @Override
                    public void onHeaderClick(View header, int position, long headerId) {
                        Log.d("HeaderClick","HeaderClick: "+position+ " HeaderId: "+headerId + " Header: "+header.toString());
                        // The header position is used as an index into paintings. The painting
                        // owner's user id and Facebook name and id are copied into a new
                        // SocialUserInfo, which opens that user's feed.
                        SocialPainting painting = (SocialPainting) paintings.get(position);
                        SocialUserInfo userInfo = new SocialUserInfo(painting.getSocialUserInfo().getUserId(), painting.getSocialUserInfo().getFacebookInfo().getName(), painting.getSocialUserInfo().getFacebookInfo().getFacebookId());
                        profileCallback.onCallback(userInfo);
                    }
                });
        recyclerView.addOnItemTouchListener(touchListener);
        // Register decoration to UI updates on adapter's dataset change
        this.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Cached header views are dropped after every full data change, so that the sticky
                // headers stay in step with paintings.
                headersDecor.invalidateHeaders();
            }
        });
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefresh);
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (mainActivity != null) {
                            // On success the list is reloaded and the spinner stops. On no-change
                            // only the spinner stops and the current list stays. On failure the
                            // spinner stops and the cant_download popup appears, with the list
                            // unchanged.
                            SocialUIResponse callback = new SocialUIResponse() {

                                @Override
                                public void onSuccess() {
                                    mainActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            updateData();
                                            adapter.notifyDataSetChanged();
                                            swipeRefreshLayout.setRefreshing(false);
                                        }
                                    });
                                }

                                @Override
                                public void noChange() {
                                    mainActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            swipeRefreshLayout.setRefreshing(false);
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(int errorCode) {
                                    mainActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            swipeRefreshLayout.setRefreshing(false);
                                            DialogsManager.showPopup(rootView.getResources().getString(R.string.cant_download), 2000);
                                        }
                                    });
                                }

                            };
                            // feedManager must already be set by setPaintingId, or this refresh
                            // cannot run.
                            feedManager.requestRefresh(callback);
                        }
                    }
                });

        FontUtil.setDefaultLayoutFont(rootView.getContext(),rootView);
        return this.rootView;
    }

    @Override
    public String getTitle(Context context) {
        // The title is a fixed string, not a resource, so the context is not used.
        return "IMAGE";
    }

    @Override
    public boolean canBack() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // The page removes itself from the container. Returning true marks the back press as
        // handled.
        getPageContainer().removePage(this);
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible && mainActivity != null) {
            // Entry into the image info screen is logged only when the fragment becomes visible
            // while attached to an activity.
            AppAnalytics.getInstance().onEnterImageInfo();
        }
    }

    /**
     * Each call builds a new SocialPaintingFeedManager for the given id from the singleton's
     * context and data proxy. Any media loaded by an earlier manager is no longer reachable from
     * this fragment.
     */
    public void setPaintingId(String id){
        this.paintingId = id;
        this.feedManager = new SocialPaintingFeedManager(SocialNetworkManager.getInstance().getContext(), SocialNetworkManager.getInstance().getDataProxy(), id);
    }

    @Override
    public boolean canHeart() {
        return false;
    }

    public void getFeedUI(){
        // A null media array means nothing has been loaded yet, so a refresh is requested.
        // Otherwise the data already held is shown at once, without a network call.
        if (feedManager.mediaArray() == null) {
            SocialUIResponse callback = new SocialUIResponse() {
                @Override
                public void onSuccess() {
                    mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            handleFeedResult(true);
                        }
                    });

                }

                // No change is treated as success, so whatever the manager already holds is still
                // shown.
                @Override
                public void noChange() {
                    mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            handleFeedResult(true);
                        }
                    });
                }

                @Override
                public void onFailure(int errorCode) {
                    mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            handleFeedResult(false);
                        }
                    });
                }
            };
            feedManager.requestRefresh(callback);
        }
        else{
            // Runs on the calling thread. viewDidAppear is the caller in this file.
            handleFeedResult(true);
        }
    }

    /**
     * Both the progress bar and the swipe spinner are always stopped first. On success the list is
     * reloaded and the adapter notified. On failure the popup is shown and the empty view made
     * visible, while paintings keeps its old contents.
     */
    private void handleFeedResult(boolean success){
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        if(success){
            updateData();
            adapter.notifyDataSetChanged();
        }
        else{
            DialogsManager.showPopup(rootView.getResources().getString(R.string.cant_download), 2000);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies feedManager's media array into paintings in order. The empty view is hidden on every
     * call, whatever the count, so only a failed load in handleFeedResult shows it.
     */
    public void updateData(){
        SocialPainting p;
        Iterator socialPaintingIterator = this.feedManager.mediaArray().iterator();
        this.paintings.clear();
        while(socialPaintingIterator.hasNext()){
            p = (SocialPainting)socialPaintingIterator.next();
            this.paintings.add(p);
        }
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void viewDidAppear() {
        super.viewDidAppear();
        // Runs on each appearance. Once the first load has filled the manager's media array, later
        // appearances show the cached data without a new request.
        getFeedUI();
    }

}
