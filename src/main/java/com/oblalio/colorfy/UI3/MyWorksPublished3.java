/*
 * Lists the user's published paintings in a vertical list and opens a user's feed page when a
 * profile is chosen. onCreateView asks the my-works manager for the published works. When the
 * answer arrives, the works are copied into publishedWorks, the same list instance handed to the
 * adapter, and the empty view is shown or hidden. The profile callback builds a
 * SocialNetworkFeedFragment3 and adds it to the page container, so setPageContainer must be called
 * before a profile is chosen.
 */
package com.oblalio.colorfy.UI3;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.colorfy.R;
import com.oblalio.colorfy.UI3.menu.MenuPageContainerFragment3;
import com.oblalio.colorfy.recyclerview.SocialPaintingsRecyclerViewAdapter3;
import com.oblalio.colorfy.socialnetwork.SocialNetworkManager;
import com.oblalio.colorfy.socialnetwork.socialloves.SocialLovesManager;
import com.oblalio.colorfy.socialnetwork.socialmyworks.SocialMyWorksDataManager;
import com.oblalio.colorfy.socialnetwork.socialthingsilove.SocialThingsILoveManager;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserInfo;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserResponse;
import com.oblalio.colorfy.utils.FontUtil;

import java.util.ArrayList;
import java.util.List;

public class MyWorksPublished3 extends Fragment {
    protected View rootView;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    private SocialLovesManager lovesManager;
    /**
     * Fetched from the social network manager when the fragment object is constructed, before any
     * view exists.
     */
    private SocialThingsILoveManager thingsILoveManager = SocialNetworkManager.getInstance().getThingsILoveManager();

    private SocialPaintingsRecyclerViewAdapter3 adapter;
    private MenuPageContainerFragment3 pageContainer;

    /**
     * Passed by reference to the adapter, so it is only cleared and refilled in place. Replacing
     * it would leave the adapter showing the old list.
     */
    private List publishedWorks = new ArrayList();
    private List feedItems = new ArrayList();
    private TextView emptyView;

    public void setPageContainer(MenuPageContainerFragment3 pageContainer) {
        this.pageContainer = pageContainer;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.my_works_published_3, container, false);

        // Looked up before the request starts, because a cached answer can run the UI runnable at
        // once, during this method.
        emptyView = (TextView) rootView.findViewById(R.id.myWorksPublishedEmptyView);

        SocialNetworkManager.getInstance().getMyWorksManager().getMyPublishedWorksWithSuccess(new SocialMyWorksDataManager.SocialPaintingsResponse() {
            @Override
            public void onSuccess(final List paintings) {
                // A fetch answers on its network thread; a cached result comes at once.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Copies the result into the list the adapter holds. An empty result shows the empty
                        // view and a non-empty one hides it. onFailure leaves the view as it was.
                        publishedWorks.clear();
                        publishedWorks.addAll(paintings);
                        // A cached answer can arrive before the adapter is created below. The null
                        // check covers that case, and the adapter later picks up the already
                        // filled list.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        if (publishedWorks.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            public void onFailure(int statusCode) {
                return;
            }
        });

        recyclerView = (RecyclerView)rootView.findViewById(R.id.card_recycler_view2);
        // Receives the shared publishedWorks and feedItems lists along with the love managers used
        // by its cards.
        adapter = new SocialPaintingsRecyclerViewAdapter3(rootView.getContext(), getFragmentManager(), getActivity(), thingsILoveManager, lovesManager, publishedWorks, feedItems);
        layoutManager = new LinearLayoutManager(rootView.getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

        adapter.setProfileCallback(new SocialUserResponse() {
            @Override
            public void onCallback(SocialUserInfo user) {
                // A null user opens nothing. Otherwise a feed page for that user is pushed onto
                // the page container set by setPageContainer.
                if (user != null) {
                    SocialNetworkFeedFragment3 fragment = new SocialNetworkFeedFragment3();
                    fragment.setFeedFragment(rootView.getContext(), user);
                    MyWorksPublished3.this.pageContainer.addPage(fragment);
                }
            }
        });

        FontUtil.setDefaultLayoutFont(rootView.getContext(), rootView);
        return rootView;
    }
}
