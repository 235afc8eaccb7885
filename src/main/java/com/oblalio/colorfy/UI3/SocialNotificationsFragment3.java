/*
 * Shows the current user's social notifications in a pull-to-refresh list, together with a ban
 * notice when their account is banned. onCreateView builds the list and asks the notification
 * manager singleton for notifications. Each successful response, and each visibility change, hands
 * the manager's current list reference to the adapter and hops onto the UI thread through
 * mainActivity to redraw and toggle the empty-state text. The adapter binds rows from that shared
 * list, and tapping a row opens a profile or painting page. Becoming visible records that
 * notifications were seen and fills the ban banner, which needs rootView from onCreateView.
 */
package com.oblalio.colorfy.UI3;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.DialogsManager;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.UI3.menu.MenuPageFragment3;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;
import com.oblalio.colorfy.socialnetwork.SocialNetworkManager;
import com.oblalio.colorfy.socialnetwork.socialnotification.SocialImageNotification;
import com.oblalio.colorfy.socialnetwork.socialnotification.SocialNotification;
import com.oblalio.colorfy.socialnetwork.socialnotification.SocialNotificationResponse;
import com.oblalio.colorfy.socialnetwork.socialuser.BanUserInfo;
import com.oblalio.colorfy.utils.BitmapLoader;
import com.oblalio.colorfy.utils.FontUtil;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SocialNotificationsFragment3 extends MenuPageFragment3 {
    private RecyclerView recyclerView;
    private SocialNotificationRecyclerViewAdapter3 notificationAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Text shown instead of the list when the last loaded notification list is empty.
     */
    private TextView emptyView;

    /**
     * Inflated layout kept for later lookups of the ban views and resources; null until
     * onCreateView runs.
     */
    private View rootView;
    private SwipeRefreshLayout refreshLayout;

    @Override
    public boolean canBack() {
        return false;
    }

    @Override
    public boolean canHeart() {
        return false;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.notifications);
    }

    /**
     * Fills the ban banner from the current user's ban info. The title is re-set in bold from its
     * own existing text, and the message comes from formatBanMessage. The unban_background view is
     * shown only for an active ban, so a null or lifted ban hides it even though the message still
     * gets formatBanMessage's text.
     */
    private void bindBanInfo() {
        BanUserInfo ban = SocialNetworkManager.getInstance().getUserManager().currentUser().getBanInfo();

        TextView title = rootView.findViewById(R.id.notification_name);
        title.setText(FontUtil.boldText(title.getText().toString()));
        TextView message = rootView.findViewById(R.id.notification_text);
        message.setText(formatBanMessage(ban));

        int backgroundVisibility = (ban != null && ban.isBanned()) ? View.VISIBLE : View.GONE;

        View background = rootView.findViewById(R.id.unban_background);
        background.setVisibility(backgroundVisibility);
    }

    /**
     * Builds the ban text: a fixed string for a permanent ban, otherwise the temporary-ban
     * template with the due date filled in and tinted white; a null ban yields a literal English
     * fallback.
     */
    private SpannableString formatBanMessage(BanUserInfo ban) {
        if (ban != null) {
            SpannableString spanString;
            if (ban.isPermanent()) {
                spanString = new SpannableString(getContext().getString(R.string.profile_banned_notification_info));
            }else {
                // The due date is in epoch milliseconds and is formatted as a long date in the
                // default locale.
                long epoch = ban.getBanDueDate();
                Date date = new Date(epoch);
                String formattedDate = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(date);

                String text = String.format(getString(R.string.profile_banned_notification_info_temp), formattedDate);
                spanString = new SpannableString(text);

                // The span covers the first place the formatted date appears in the final text;
                // e.g. with ten characters of lead-in before a 12-character date, the span runs
                // from 10 to 22.
                int startIndex = text.indexOf(formattedDate);
                int endIndex = startIndex + formattedDate.length();

                spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            return spanString;
        } else {
            return new SpannableString("User banned");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.social_notification_center_layout, container, false);
        emptyView = (TextView) rootView.findViewById(R.id.social_notification_empty);
        refreshLayout = rootView.findViewById(R.id.swipe_refresh_notifications);

        // Pull-to-refresh asks the notification manager for a refresh, and every outcome turns the
        // spinner off so it does not keep spinning. Nothing is requested while mainActivity is
        // null.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mainActivity != null) {
                SocialNotificationResponse refreshResponse = new SocialNotificationResponse() {
                    @Override
                    public void noChange() {
                        mainActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                refreshLayout.setRefreshing(false);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(List notifications) {
                        mainActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The adapter is given the manager's full stored list, not the
                                // callback argument, while the empty-state check below uses the
                                // callback argument's size.
                                notificationAdapter.setNotificationList(SocialNetworkManager.getInstance().getNotificationManager().getNotifications());
                                mainActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        notificationAdapter.notifyDataSetChanged();
                                    }
                                });
                                refreshLayout.setRefreshing(false);
                                if (notifications.size() == 0) {
                                    emptyView.setVisibility(View.VISIBLE);
                                } else {
                                    emptyView.setVisibility(View.GONE);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(int error) {
                        mainActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                refreshLayout.setRefreshing(false);
                                // Any refresh failure, whatever its error code, is reported as a
                                // connection error popup.
                                DialogsManager.showPopup(rootView.getResources().getString(R.string.profile_info_connection_error_message), 2000);
                            }
                        });
                        refreshLayout.setRefreshing(false);
                    }
                };
                SocialNetworkManager.getInstance().getNotificationManager().requestRefresh(refreshResponse);
                }
            }
        });

        // Set the adapter
        recyclerView = (RecyclerView) rootView.findViewById(R.id.social_notification_list);
        notificationAdapter = new SocialNotificationRecyclerViewAdapter3();
        layoutManager = new LinearLayoutManager(rootView.getContext());
        recyclerView.setAdapter(notificationAdapter);
        recyclerView.setLayoutManager(layoutManager);
        // Initial load asks the manager for more notifications. Only success is handled, so a
        // failure or no-change result leaves the list and the empty view untouched.
        SocialNetworkManager.getInstance().getNotificationManager().requestMoreNotificationFeedWithCallback(new SocialNotificationResponse() {
            @Override
            public void onSuccess(final List notifications) {
                // The list is swapped in before the UI-thread hop; the redraw and empty-view
                // toggle happen only on the UI thread and only while mainActivity is set.
                notificationAdapter.setNotificationList(SocialNetworkManager.getInstance().getNotificationManager().getNotifications());
                if(mainActivity != null) {
                    mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            notificationAdapter.notifyDataSetChanged();
                            if (notifications.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }

            @Override
            public void noChange() {

            }

            @Override
            public void onFailure(int error) {

            }
        });

        FontUtil.setDefaultLayoutFont(rootView.getContext(),rootView);

        return rootView;
    }


    /**
     * Binds rows from a list of SocialNotification objects. setNotificationList keeps the caller's
     * reference rather than copying it, so callers must call notifyDataSetChanged afterwards for
     * the change to show.
     */
    public class SocialNotificationRecyclerViewAdapter3 extends RecyclerView.Adapter<SocialNotificationRecyclerViewHolder3> {

        /**
         * Raw list; every element is cast to SocialNotification in onBindViewHolder.
         */
        List notifications = new ArrayList();

        SocialNotificationRecyclerViewAdapter3() {
        }

        @Override
        public int getItemCount() {
            return notifications.size();
        }

        public void setNotificationList(List<SocialNotification> notifications){
            this.notifications = notifications;
        }

        @Override
        public void onBindViewHolder(SocialNotificationRecyclerViewHolder3 holder, int position) {

            final SocialNotification notification = (SocialNotification) notifications.get(position);

            // Avatar: the actor's profile picture address is built from their Facebook id and
            // drawn as a circle. With no actor a null path is passed, and Picasso shows only the
            // placeholder.
            Picasso.get().load(notification.getActor() == null ? null : String.format("https://graph.facebook.com/%s/picture", notification.getActor().getFacebookInfo().getFacebookId())).placeholder(R.mipmap.ic_avatar_placeholder)
                    .transform(new BitmapLoader.CircleTransform()).into(holder.avatarView);

            // Only rows with an actor get an avatar tap, which opens that actor's feed page and
            // logs the notification type.
            if(notification.getActor() != null){
                holder.avatarView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SocialNetworkFeedFragment3 fragment = new SocialNetworkFeedFragment3();
                        fragment.setFeedFragment(rootView.getContext(), notification.getActor());
                        getPageContainer().addPage(fragment);
                        AppAnalytics.getInstance().onClickedNotificationProfile(notification.getType());
                    }
                });

            }

            // Notification text is rendered as HTML, so markup in it shows as formatting.
            holder.notificationText.setText(Html.fromHtml(notification.getNotificationText()));

            // Image notifications show a preview, and a row tap opens the single-painting page for
            // their image id.
            if(notification instanceof SocialImageNotification) {

                // A recycled holder may have had its preview hidden
                holder.imagePreview.setVisibility(View.VISIBLE);
                Picasso.get().load(((SocialImageNotification) notification).getImageUrl())
                        .placeholder(R.mipmap.placeholder_image).into(holder.imagePreview);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SocialNetworkSingleImageFragment3 fragment = new SocialNetworkSingleImageFragment3();
                        fragment.setPaintingId(((SocialImageNotification)notification).getImageID());
                        getPageContainer().addPage(fragment);
                        AppAnalytics.getInstance().onClickedNotification(notification.getType());
                    }
                });

            } else {
                // Holders are reused across positions, so a plain notification must hide the
                // preview and drop any row click listener left from an image row.
                holder.imagePreview.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(null);
            }
            FontUtil.setDefaultLayoutFont(rootView.getContext(),holder.itemView);
        }

        @Override
        public SocialNotificationRecyclerViewHolder3 onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.social_notification_element_layout, parent, false);
            return new SocialNotificationRecyclerViewHolder3(view);
        }
    }


    /**
     * Holds the three row views, looked up once per inflated row; the text view is the one with id
     * notification_name.
     */
    public class SocialNotificationRecyclerViewHolder3 extends RecyclerView.ViewHolder {

        ImageView avatarView;

        TextView notificationText;

        ImageView imagePreview;


        SocialNotificationRecyclerViewHolder3(final View itemView) {
            super(itemView);

            this.avatarView = (ImageView) itemView.findViewById(R.id.social_notification_avatar);
            this.notificationText = (TextView) itemView.findViewById(R.id.notification_name);
            this.imagePreview = ((ImageView) itemView.findViewById(R.id.notification_image_preview));


        }

    }

    /**
     * Runs whenever this page's visibility hint changes. While mainActivity is set, it reloads the
     * adapter from the manager's list on every change, shown or hidden, and toggles the empty view
     * by that list's size.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if(mainActivity != null) {
            notificationAdapter.setNotificationList(SocialNetworkManager.getInstance().getNotificationManager().getNotifications());
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notificationAdapter.notifyDataSetChanged();
                    if (SocialNetworkManager.getInstance().getNotificationManager().getNotifications().size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                }
            });
        }

        // Only on becoming visible: logs entry, marks the ban notification as seen, stores the
        // current time as the last-seen time and refreshes the ban banner; bindBanInfo reads
        // rootView, so onCreateView must have run.
        if(isVisibleToUser && mainActivity != null) {
            AppAnalytics.getInstance().onEnterNotificationsCenter();
            SimplePreferencesDataManager.setBannedNotificationSeen(true, getContext());
            SimplePreferencesDataManager.setNotificationLastSeen(System.currentTimeMillis(), getContext());
            bindBanInfo();
        }
    }
}
