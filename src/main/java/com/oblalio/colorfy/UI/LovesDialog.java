/*
 * Dialog fragment listing the users who loved a painting. setPainting must be called before the
 * view is created, because onCreateView reads the painting's image id. onCreateView installs a
 * toolbar, shows a spinner and requests the lovers list asynchronously. On success, setLoves sorts
 * the users into Facebook friends, other Facebook users and users without Facebook, and an adapter
 * renders them on the UI thread. The activity field is set on attach and cleared on detach, and
 * responses that arrive after detach skip all UI work.
 */
package com.oblalio.colorfy.UI;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.DialogsManager;
import com.oblalio.colorfy.MainActivity;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.socialnetwork.FacebookManager;
import com.oblalio.colorfy.socialnetwork.SocialNetworkManager;
import com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting;
import com.oblalio.colorfy.socialnetwork.socialloves.SocialLovesManager;
import com.oblalio.colorfy.socialnetwork.socialloves.SocialUsersResponse;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserInfo;
import com.oblalio.colorfy.utils.BitmapLoader;
import com.oblalio.colorfy.utils.FontUtil;
import com.oblalio.colorfy.views.BaseDialogFragment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LovesDialog extends BaseDialogFragment {

    /**
     * Non-null only between onAttach and onDetach; the response handlers check it before posting
     * to the UI thread.
     */
    private MainActivity activity;
    private View rootView;
    private SocialLovesManager lovesManager;
    private SocialPainting painting;
    private ListView listView;
    private LovesFragmentCallback callback;
    /**
     * Written by setLoves on the response thread and read on the UI thread to build the adapter.
     */
    private List loves;
    private ProgressBar progressBar;


    @Override
    public void onAttach(Activity inputActivity) {
        // This cast means the dialog can only attach to a MainActivity; any other host throws
        // ClassCastException.
        activity = (MainActivity) inputActivity;
        super.onAttach(inputActivity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_loves, container, false);
        Toolbar tb = rootView.findViewById(R.id.lovesToolBar);
        // Makes the dialog's toolbar the activity's support action bar, so the next call returns
        // that toolbar's bar.
        activity.setSupportActionBar(tb);
        ActionBar ab = activity.getSupportActionBar();
        ab.setTitle("LOVES");
        ab.setDisplayHomeAsUpEnabled(true);
        setHasOptionsMenu(true);

        listView = rootView.findViewById(R.id.loves_list_view);
        progressBar  = rootView.findViewById(R.id.loversProgressBar);
        lovesManager = SocialNetworkManager.getInstance().getLovesManager();

        // The response may arrive off the UI thread, so each handler wraps its view changes in
        // runOnUiThread.
        lovesManager.getLoversList(painting.getImageId(), new SocialUsersResponse() {
            @Override
            public void noChange() {
                // An unchanged response is treated as a failure: the spinner is hidden and the
                // failure popup shown for 2000 ms.
                onFailure(0);
            }

            @Override
            public void onFailure(int retryAfter) {
                if(activity!=null) {
                    LovesDialog.this.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setVisibility(View.GONE);
                            DialogsManager.showPopup(rootView.getResources().getString(R.string.loves_communication_failed), 2000);
                        }
                    });
                }
            }

            @Override
            public void onSuccess(final List objects) {
                // Sorting runs before the activity check, so loves is filled even if the dialog
                // has already detached.
                LovesDialog.this.setLoves(objects);
                if(activity!=null) {
                    LovesDialog.this.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);
                            listView.setAdapter(new LovesAdapter(listView.getContext(), R.layout.loves_cell, loves));
                        }
                    });
                }
            }
        });


        AppAnalytics.getInstance().onEnterLoversList();
        FontUtil.setDefaultLayoutFont(rootView.getContext(), rootView);

        return rootView;
    }

    @Override
    public void onDetach() {
        // Clearing this makes late responses skip the spinner, list and popup updates.
        activity = null;
        super.onDetach();
    }




    /**
     * Each row shows the user's name in bold, a round Facebook picture when the user has an id,
     * and a badge for friends. Tapping the name or the picture dismisses the dialog and passes the
     * user to the callback.
     */
    private class LovesAdapter extends ArrayAdapter {

        public LovesAdapter(Context context, int resource, List objects) {
            super(context, resource, objects);
        }


        @Override
        public int getCount() {
            return super.getCount();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Rows are recycled, so a reused row still shows the previous user's picture and badge
            // until the resets below.
            if (convertView == null)
                convertView = inflater.inflate(R.layout.loves_cell, parent, false);


            final TextView comment = (TextView) convertView
                    .findViewById(R.id.commentItem);

            final ImageView profilePic = (ImageView) convertView.findViewById(R.id.ownerProfPic);
            final ImageView friendBadge = convertView.findViewById(R.id.friendsBadgeIcon);
            // These resets matter for recycled rows: without them a user with no Facebook id would
            // show the previous row's photo or badge.
            profilePic.setImageResource(R.drawable.profile_picture); //Default avatar.
            comment.setText("");
            friendBadge.setVisibility(View.GONE);
            comment.setTextColor(convertView.getResources().getColor(R.color.defaulttextcolor));
            comment.setText(FontUtil.boldText(((SocialUserInfo) getItem(position)).getSocialName()));
            SocialUserInfo user = (SocialUserInfo) getItem(position);
            //Lovers without Facebook keep the default avatar and no friend badge.
            if (user.getFacebookInfo() != null && user.getFacebookInfo().getFacebookId() != null) {
                if (FacebookManager.getInstance().isMyFacebookFriend(((SocialUserInfo) getItem(position)).getFacebookInfo().getFacebookId())){
                    friendBadge.setVisibility(View.VISIBLE);
                }
                // Picasso puts the id into the Graph picture URL, crops the image to a circle and
                // shows the default avatar while it loads.
                Picasso.get().load(String.format("https://graph.facebook.com/%s/picture",
                        ((SocialUserInfo) getItem(position)).getFacebookInfo().getFacebookId()))
                        .transform(new BitmapLoader.CircleTransform())
                        .placeholder(R.drawable.profile_picture)
                        .into(profilePic);
            }

            comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback is the one given to setPainting.
                    LovesDialog.this.dismiss();
                    LovesDialog.this.callback.onProfileClicked((SocialUserInfo)getItem(position));
                }
            });
            profilePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LovesDialog.this.dismiss();
                    LovesDialog.this.callback.onProfileClicked((SocialUserInfo)getItem(position));
                }
            });
            FontUtil.setDefaultLayoutFont(rootView.getContext(), convertView);

            return convertView;
        }

    }

    /**
     * Splits lovers into three groups with FacebookManager's friend check, then joins them as
     * friends, other Facebook users, then users without Facebook. Example: lovers A (friend), B
     * (no Facebook), C (not a friend), A again gives friends {A} and others {C}, so the result is
     * A, C, B. Duplicates are removed only in the first two groups, through HashSet and
     * SocialUserInfo's equals and hashCode. Within those groups the order becomes the set's
     * iteration order, not the input order. Users without Facebook keep their order and any
     * duplicates.
     */
    public void setLoves(List<SocialUserInfo> loversList) {

        List<SocialUserInfo> allFriends = new ArrayList<>();
        List<SocialUserInfo> nonFriends = new ArrayList<>();
        List<SocialUserInfo> hasNotFB = new ArrayList<>();


        for (SocialUserInfo lover: loversList) {
            // A missing info object and a missing id both count as having no Facebook.
            if (lover.getFacebookInfo() == null || lover.getFacebookInfo().getFacebookId() == null) {
                hasNotFB.add(lover);
            } else if (!FacebookManager.getInstance().isMyFacebookFriend(lover.getFacebookInfo().getFacebookId())) {
                nonFriends.add(lover);
            } else {
                allFriends.add(lover);
            }
        }

        Set<SocialUserInfo> nonFriendsHash = new HashSet<>();
        Set<SocialUserInfo> allFriendsHash = new HashSet<>();
        allFriendsHash.addAll(allFriends);
        nonFriendsHash.addAll(nonFriends);
        // allFriends is reused as the output list: it is emptied and then refilled in group order.
        allFriends.clear();
        allFriends.addAll(allFriendsHash);
        allFriends.addAll(nonFriendsHash);
        allFriends.addAll(hasNotFB);
        loves = allFriends;
    }

    /**
     * Must run before onCreateView. The painting's image id drives the lovers request, and the
     * callback receives profile taps.
     */
    public void setPainting(SocialPainting painting, LovesFragmentCallback callback){
        this.painting = painting;
        this.callback = callback;
    }

}
