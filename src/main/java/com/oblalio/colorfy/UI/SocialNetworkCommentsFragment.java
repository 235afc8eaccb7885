/*
 * Shows and manages the comment thread of one SocialPainting as a dialog. onCreateView asks the
 * shared SocialCommentManager to load comments, and only when that succeeds does it build
 * CommentAdapter over the manager's own list and wire up the send button and swipe menus. Swipe
 * actions open the report or delete flows, sendComment posts new text, and the load-more row
 * fetches further pages; each ends by redrawing the adapter, which copies the last two comments
 * into the painting's preview and notifies CommentFragmentCallback. setSocialPainting must be
 * called before the view is created, and the host must be MainActivity, whose reference the load
 * callbacks check before touching the UI.
 */
package com.oblalio.colorfy.UI;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.DialogsManager;
import com.oblalio.colorfy.MainActivity;
import com.oblalio.colorfy.NavigationManager;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.UserData;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.dsa.ReportPopupFragment;
import com.oblalio.colorfy.socialnetwork.SocialNetworkManager;
import com.oblalio.colorfy.socialnetwork.socialcomments.SocialComment;
import com.oblalio.colorfy.socialnetwork.socialcomments.SocialCommentManager;
import com.oblalio.colorfy.socialnetwork.socialcomments.SocialCommentsResponse;
import com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialUIResponse;
import com.oblalio.colorfy.utils.BitmapLoader;
import com.oblalio.colorfy.utils.FontUtil;
import com.oblalio.colorfy.utils.ReportUtil;
import com.oblalio.colorfy.views.BaseDialogFragment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SocialNetworkCommentsFragment extends BaseDialogFragment {
    private SocialPainting socialPainting;
    private View rootView;
    private SwipeMenuListView commentsListView;
    private EditText commentInput;
    /**
     * Shared manager taken from SocialNetworkManager; its comment list is the adapter's backing
     * list, so changes made through either side show up in both.
     */
    private SocialCommentManager commentManager;
    /**
     * Null until loadComments succeeds; the send button and swipe handlers that read it are
     * attached only in that success path.
     */
    private CommentAdapter commentAdapter;
    /**
     * Set in onAttach and cleared in onDetach; the asynchronous load callbacks treat null here as
     * the sign that the fragment is gone and do nothing.
     */
    private MainActivity mainActivity;
    private View inputBar;
    /**
     * Receives onCommentsLoaded after every preview update and onProfileClicked on name taps;
     * updatePreviewComments calls it without a null check, so it must be set before the adapter is
     * built.
     */
    CommentFragmentCallback commentFragmentCallback;

    /**
     * Every report path ends here, whether the server call succeeded, failed or reported no
     * change, so the user always sees the same notice.
     */
    private static void showReportedDialog(Context context) {
        DialogsManager.showDialog("", context.getString(R.string.notification_reported_comment), context.getString(R.string.ok_button_text), null);
    }

    /**
     * Looks up a framework dimension by name in the "android" package; getIdentifier returns 0
     * when there is none, and then defaultDp is converted with the display density, e.g. 48 dp at
     * density 3.0 gives 144 px.
     */
    private int getSystemDimensionPixelSize(String name, int defaultDp) {
        Resources resources = getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        if (id > 0) {
            return resources.getDimensionPixelSize(id);
        }
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, defaultDp, resources.getDisplayMetrics());
    }

    /**
     * commentIndex is an adapter position; every callback below re-reads the comment by that
     * position when it runs instead of holding the comment object. The branch depends on the
     * remote DSA flag.
     */
    private void showReportDialog(int commentIndex) {
        if (AppRemoteConfig.getInstance().getDSAEnabled()) {
            ReportPopupFragment reportPopup = new ReportPopupFragment();
            // The popup returns reason, description, email and consent; the listener sends them
            // through ReportUtil with the commenter's user id, the comment id and the type
            // "comment", and then also calls reportComment on the manager.
            reportPopup.setReportListener((reason, description, email, consent) -> {
                SocialComment reported = (SocialComment) commentAdapter.getItem(commentIndex);

                ReportUtil.makeReportRequest(getContext(), reported.getCommenter().getUserId(),
                        reported.getId(), reason, "comment", description, email, consent);

                commentManager.reportComment(socialPainting, (SocialComment) commentAdapter.getItem(commentIndex), new SocialUIResponse() {
                    @Override
                    public void onSuccess() {
                        // Analytics are logged only on success and always as SPAM, whatever reason
                        // the popup returned.
                        AppAnalytics.getInstance().onCommentReported(AppAnalytics.ReportType.SPAM, (SocialComment) commentAdapter.getItem(commentIndex), socialPainting);
                        SocialNetworkCommentsFragment.showReportedDialog(rootView.getContext());
                    }

                    @Override
                    public void onFailure(int i) {
                        SocialNetworkCommentsFragment.showReportedDialog(rootView.getContext());
                    }

                    @Override
                    public void noChange() {
                        SocialNetworkCommentsFragment.showReportedDialog(rootView.getContext());
                    }
                });
            });

            // A one-entry options dialog; choosing it calls popFragment and then adds the report
            // popup into R.id.popupParent with fade animations.
            DialogsManager.showOptionsDialog(rootView.getContext().getString(R.string.comments_report_dialog_title), v -> {
                NavigationManager.getInstance().popFragment();
                NavigationManager.getInstance().addFragment(
                        reportPopup,
                        R.anim.fragment_fade_in,
                        R.anim.fragment_fade_out,
                        R.id.popupParent
                );
            });
        }else {
            // Without the flag, three entries are offered: the first listener only logs IDONTLIKE
            // analytics and shows the notice, sending nothing to the server, while the second and
            // third call reportComment and, on success, log SPAM or ABUSIVE respectively.
            DialogsManager.showOptionsDialog(rootView.getContext().getString(R.string.are_you_sure), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppAnalytics.getInstance().onCommentReported(AppAnalytics.ReportType.IDONTLIKE, (SocialComment) commentAdapter.getItem(commentIndex), socialPainting);
                    SocialNetworkCommentsFragment.showReportedDialog(rootView.getContext());
                }
            }, rootView.getContext().getString(R.string.comments_report_dialog_entry_idontlikeit), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    commentManager.reportComment(socialPainting, (SocialComment) commentAdapter.getItem(commentIndex), new SocialUIResponse() {
                        @Override
                        public void onSuccess() {
                            AppAnalytics.getInstance().onCommentReported(AppAnalytics.ReportType.SPAM, (SocialComment) commentAdapter.getItem(commentIndex), socialPainting);
                            SocialNetworkCommentsFragment.showReportedDialog(rootView.getContext());
                        }

                        @Override
                        public void onFailure(int i) {
                            SocialNetworkCommentsFragment.showReportedDialog(rootView.getContext());
                        }

                        @Override
                        public void noChange() {
                            SocialNetworkCommentsFragment.showReportedDialog(rootView.getContext());
                        }
                    });
                }
            }, rootView.getContext().getString(R.string.comments_report_dialog_title), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    commentManager.reportComment(socialPainting, (SocialComment) commentAdapter.getItem(commentIndex), new SocialUIResponse() {
                        @Override
                        public void onSuccess() {
                            AppAnalytics.getInstance().onCommentReported(AppAnalytics.ReportType.ABUSIVE, (SocialComment) commentAdapter.getItem(commentIndex), socialPainting);
                            SocialNetworkCommentsFragment.showReportedDialog(rootView.getContext());
                        }

                        @Override
                        public void onFailure(int i) {
                            SocialNetworkCommentsFragment.showReportedDialog(rootView.getContext());
                        }

                        @Override
                        public void noChange() {
                            SocialNetworkCommentsFragment.showReportedDialog(rootView.getContext());
                        }
                    });
                }
            });
        }
    }

    /**
     * Asks for confirmation before deleting the comment at position index, logging SHOW on open
     * and CANCEL or YES on the answer.
     */
    private void showDeleteDialog(int index) {
        AppAnalytics.getInstance().onCommentDelete(AppAnalytics.CommentDeleteType.SHOW);
        // Falls back to a single space if any step of the commenter and Facebook-info chain
        // throws, so String.format below still gets a name.
        String commmenterName = " ";
        try {
            commmenterName = ((SocialComment) commentAdapter.getItem(index)).getCommenter().getFacebookInfo().getName();
        } catch (Exception e) {
        }
        DialogsManager.showDialog(rootView.getContext().getString(R.string.comments_delete_dialog_title), String.format(rootView.getContext().getString(R.string.comments_report_dialog_entry_delete_content), commmenterName), rootView.getContext().getString(R.string.comments_delete_dialog_cancel_button), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppAnalytics.getInstance().onCommentDelete(AppAnalytics.CommentDeleteType.CANCEL);
            }
        }, rootView.getContext().getString(R.string.yes_button_text), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppAnalytics.getInstance().onCommentDelete(AppAnalytics.CommentDeleteType.YES);
                // The server delete is sent with no callback, and the row is removed locally at
                // once; both lines read getItem(index) before the removal, because removing first
                // would shift the next row into that position.
                commentManager.deleteComment(socialPainting, (SocialComment) commentAdapter.getItem(index), null);
                commentAdapter.removeComment((SocialComment) commentAdapter.getItem(index));
            }
        });
    }

    @Override
    public void dismiss() {
        // Hides the soft keyboard before the dialog goes away, because the comment field may still
        // hold focus.
        InputMethodManager imm = (InputMethodManager) rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        super.dismiss();
    }

    /**
     * Must run before onCreateView: that method reads the painting's image id, and the adapter
     * calls the callback as soon as it is constructed.
     */
    public void setSocialPainting(SocialPainting painting, CommentFragmentCallback callback) {
        socialPainting = painting;
        commentFragmentCallback = callback;
    }

    @Override
    public void onAttach(Activity activity) {
        // The cast throws ClassCastException unless the host is MainActivity; onCreateView needs
        // it for the support action bar, and the load callbacks need it for runOnUiThread.
        mainActivity = (MainActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        mainActivity = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_social_network_comments_popup, container, false);
        final Toolbar toolbarSN = (Toolbar) rootView.findViewById(R.id.toolbar_sn_comments);
        // Makes this dialog's toolbar the activity's action bar, so getSupportActionBar below
        // returns a bar for it.
        mainActivity.setSupportActionBar((toolbarSN));
        ActionBar actionBar = mainActivity.getSupportActionBar();
        actionBar.setTitle(R.string.comments_toolbar_title);
        actionBar.setDisplayHomeAsUpEnabled(true);
        this.setHasOptionsMenu(true);

        commentsListView = rootView.findViewById(R.id.commentsListView);
        commentInput = rootView.findViewById(R.id.sn_comments_et);
        final FrameLayout sendButton = rootView.findViewById(R.id.sn_comments_send_button);
        final ProgressBar loading = rootView.findViewById(R.id.serialization_loading);


        inputBar = rootView.findViewById(R.id.inputBar);
        commentManager = SocialNetworkManager.getInstance().getCommentManager();

        // The callbacks may arrive off the UI thread, so each posts its work through mainActivity
        // and returns early if the fragment has already detached.
        commentManager.loadComments(socialPainting.getImageId(), new SocialUIResponse() {
            @Override
            public void onSuccess() {
                if (mainActivity == null) {
                    return;
                }
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The adapter is created only here, once the manager's list is filled; its
                        // constructor already publishes the preview comments.
                        commentAdapter = new CommentAdapter(rootView.getContext(), R.layout.social_network_comment_item);
                        commentsListView.setAdapter(commentAdapter);
                        loading.setVisibility(View.GONE);
                        commentsListView.setOpenInterpolator(new BounceInterpolator());
                        commentsListView.setCloseInterpolator(new BounceInterpolator());

                        // Sending becomes possible only after this point, since sendComment reads
                        // commentAdapter.
                        sendButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sendComment();
                            }
                        });
                        // Every row gets two items in a fixed order, delete-styled first and
                        // report-styled second. Hidden items get width 0 instead of being left
                        // out, so their indexes stay 0 and 1 for every view type; type 3 matches
                        // no case and keeps both.
                        SwipeMenuCreator creator = new SwipeMenuCreator() {

                            @Override
                            public void create(SwipeMenu menu) {
                                SwipeMenuItem deleteItem = new SwipeMenuItem(
                                        rootView.getContext());
                                deleteItem.setBackground(new ColorDrawable(Color.parseColor("#e74c3c")));
                                deleteItem.setWidth(getResources().getDimensionPixelOffset(R.dimen.swipe_size));
                                deleteItem.setIcon(R.drawable.ic_block_white_24dp);
                                SwipeMenuItem reportItem = new SwipeMenuItem(
                                        rootView.getContext());
                                reportItem.setBackground(new ColorDrawable(Color.parseColor("#c0392b")));
                                reportItem.setWidth(getResources().getDimensionPixelOffset(R.dimen.swipe_size));
                                reportItem.setIcon(R.drawable.ic_warning_white_24dp);

                                // Hide the items that do not apply to this row's view type
                                switch (menu.getViewType()) {
                                    case 0:
                                        deleteItem.setWidth(0);
                                        reportItem.setWidth(0);
                                        break;
                                    case 1:
                                        reportItem.setWidth(0);
                                        break;
                                    case 2:
                                        deleteItem.setWidth(0);
                                        break;
                                }

                                menu.addMenuItem(deleteItem);
                                menu.addMenuItem(reportItem);

                            }
                        };
                        commentsListView.setMenuCreator(creator);
                        commentsListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                                // index is the item's position in the menu built above: 0 (red,
                                // block icon) opens the report flow and 1 (warning icon) opens the
                                // delete confirmation. With the widths set above, another user's
                                // comment on another user's painting (type 1) shows only item 0,
                                // and an own comment (type 2) shows only item 1.
                                switch (index) {
                                    case 0:
                                        showReportDialog(position);
                                        break;
                                    case 1:
                                        showDeleteDialog(position);
                                        break;
                                }
                                return false;
                            }
                        });
                        // Opens the view on the end of the thread, next to the input bar.
                        commentsListView.setSelection(commentAdapter.getCount() - 1);
                        commentsListView.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {
                            @Override
                            public void onSwipeStart(int position) {
                                AppAnalytics.getInstance().onCommentSwiped();
                            }

                            @Override
                            public void onSwipeEnd(int position) {
                            }
                        });
                    }
                });
            }

            @Override
            public void noChange() {
                // An unchanged result is handled exactly like a failure: the popup is shown, the
                // spinner is hidden and no adapter is created.
                onFailure(0);
            }

            @Override
            public void onFailure(int i) {
                if (mainActivity == null) {
                    return;
                }
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The same unlogged-state message is used for every failure status; i is
                        // not read.
                        DialogsManager.showPopup(rootView.getResources().getString(R.string.social_state_unlogged), 2000);
                        loading.setVisibility(View.GONE);
                    }
                });

            }
        });
        AppAnalytics.getInstance().onOpenCommentsView();

        FontUtil.setDefaultLayoutFont(rootView.getContext(), rootView);
        setupImeInsets();
        return rootView;
    }

    // Keeps the input bar above the soft keyboard on API 35+
    private void setupImeInsets() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener (rootView, (v,insets) -> {
                int imeBottom =
                        insets
                                .getInsets(WindowInsetsCompat.Type.ime())
                                .bottom;

                int navigationBarHeight = getSystemDimensionPixelSize("navigation_bar_height", 48);

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) inputBar.getLayoutParams();
                // The IME inset is measured from the window bottom and so includes the navigation
                // bar, whose height is subtracted; e.g. an IME bottom of 900 px with a 126 px bar
                // gives a 774 px margin. With the keyboard hidden the inset is 0, and the margin
                // resets to 0.
                params.bottomMargin = imeBottom > 0 ? (imeBottom - navigationBarHeight) : 0;
                inputBar.setLayoutParams(params);

                // The insets are returned unconsumed, so child views still receive them.
                return insets;
            });
        }
    }

    /**
     * ArrayAdapter over the manager's own comment list, not a copy, so rows the manager adds
     * appear after notifyDataSetChanged, and removing here also removes from the manager's list.
     */
    private class CommentAdapter extends ArrayAdapter {
        private Context context;
        /**
         * The inverse of the manager's end-of-feed flag; it decides whether row 0 shows the
         * load-more link and is refreshed in the constructor and in refreshAfterSend.
         */
        private boolean hasMoreComments = true;

        @Override
        public int getViewTypeCount() {
            // Must be larger than every value getItemViewType returns (0 to 3), because ListView
            // keeps its recycled views in one pool per type.
            return 4;
        }

        public CommentAdapter(Context aContext, int resourceId) {
            super(aContext, resourceId, SocialNetworkManager.getInstance().getCommentManager().getComments());
            context = aContext;
            if (SocialNetworkManager.getInstance().getCommentManager().isEndOfFeed()) {
                this.hasMoreComments = false;
            } else {
                this.hasMoreComments = true;
            }
            updatePreviewComments();
        }

        @Override
        public void remove(Object object) {
            // Routed through removeComment so any removal also refreshes the preview comments.
            removeComment((SocialComment) object);
        }

        public void removeComment(SocialComment object) {
            super.remove(object);
            updatePreviewComments();
        }

        /**
         * Copies the last row and then the one before it into the painting's preview list: no
         * comments give an empty list, one comment gives one entry, and three give rows 2 and 1.
         * The callback is then notified, so this runs at construction and after every removal or
         * redraw.
         */
        public void updatePreviewComments() {
            List<SocialComment> previewComments = new ArrayList<>();
            if (getCount() > 0) {
                previewComments.add((SocialComment) getItem(getCount() - 1));
            }
            if (getCount() > 1) {
                previewComments.add((SocialComment) getItem(getCount() - 2));
            }
            socialPainting.setPreviewComments(previewComments);
            commentFragmentCallback.onCommentsLoaded();
        }

        // 1: others' comment on others' painting, 2: own comment, 3: others' comment on own painting
        @Override
        public int getItemViewType(int position) {
            // Both checks compare against UserData's stored id. Because an own comment forces
            // isMyPainting to true, own comments always give 2 whoever owns the painting; other
            // users' comments give 3 on the user's paintings and 1 otherwise.
            boolean isMyPainting = socialPainting.getSocialUserInfo().getUserId().equals(UserData.getUserId(rootView.getContext()));
            boolean isMyComment = ((SocialComment) getItem(position)).getCommenter().getUserId().equals(UserData.getUserId(rootView.getContext()));

            if (isMyComment) {
                isMyPainting = true;
            }

            if (isMyPainting && !isMyComment) {
                return 3;
            }

            if (isMyPainting) {
                return 2;
            }

            if (!isMyComment) {
                return 1;
            }

            return 0;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            View row = convertView;
            // All view types share one layout; a recycled row is reused only if it contains
            // commenterTV, otherwise a new one is inflated.
            if (row == null || row.findViewById(R.id.commenterTV) == null) {
                row = inflater.inflate(R.layout.social_network_comment_item, parent, false);
            }
            TextView loadMoreButton = row.findViewById(R.id.loadMoreButton);
            // Only the top row carries the load-more link, and only while more pages remain; every
            // other row sets it to GONE, which also clears it on recycled rows.
            if (hasMoreComments & position == 0) {
                loadMoreButton.setVisibility(View.VISIBLE);
                loadMoreButton.setText(Html.fromHtml("<b>" + context.getString(R.string.load_more_comment_next) + "</b>"));
                loadMoreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commentManager.requestMoreCommentFeedWithCallback(new SocialCommentsResponse() {
                            @Override
                            public void onSuccess(List objects) {
                                // After the manager has the new page, refreshAfterSend updates the
                                // flag and redraws, and the list scrolls to the position equal to
                                // the number of comments fetched, e.g. 20 fetched gives position
                                // 20. noChange and failure leave the list as it is.
                                refreshAfterSend();
                                commentsListView.smoothScrollToPosition(objects.size());
                            }

                            @Override
                            public void noChange() {
                            }

                            @Override
                            public void onFailure(int status, String error) {
                            }
                        });
                    }
                });
            } else {
                loadMoreButton.setVisibility(View.GONE);
            }
            SocialComment comment = (SocialComment) getItem(position);
            TextView commenter = row.findViewById(R.id.commenterTV);
            // A missing name, or the literal text "null", falls back to the social name, which
            // String.valueOf also turns into "null" if absent. Either name is HTML-encoded before
            // bolding, so it shows as plain text.
            if (comment.getCommenter().getFacebookInfo().getName() == null || comment.getCommenter().getFacebookInfo().getName().equalsIgnoreCase("null")) {
                commenter.setText(Html.fromHtml("<b>" + TextUtils.htmlEncode(String.valueOf(comment.getCommenter().getSocialName())) + "</b>"));
            } else {
                commenter.setText(Html.fromHtml("<b>" + TextUtils.htmlEncode(comment.getCommenter().getFacebookInfo().getName()) + "</b>"));
            }
            commenter.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            commenter.setBackgroundResource(0);
            commenter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commentFragmentCallback.onProfileClicked(comment.getCommenter());
                    // Hands the commenter to the callback and then closes this dialog.
                    dismiss();
                }
            });
            ImageView commenterImage = row.findViewById(R.id.commenterIV);
            // Loads the commenter's Graph API profile picture by Facebook id, showing the
            // placeholder until it arrives and cropping it to a circle.
            Picasso.get().load(String.format("https://graph.facebook.com/%s/picture", comment.getCommenter().getFacebookInfo().getFacebookId())).placeholder(R.drawable.ic_profile_placeholder).transform(new BitmapLoader.CircleTransform()).into(commenterImage);
            TextView text = row.findViewById(R.id.commentContentTV);
            // Unlike the name, the comment text is parsed as HTML, so tags and entities in it take
            // effect.
            text.setText(Html.fromHtml(comment.getText()));
            FontUtil.setDefaultLayoutFont(row.getContext(), row);
            return row;
        }

        /**
         * Used after a send and after a load-more page. The flag is updated even when detached;
         * the redraw and the preview update are posted to the UI thread only while an activity is
         * attached.
         */
        public void refreshAfterSend() {
            if (commentManager.isEndOfFeed()) {
                this.hasMoreComments = false;
            } else {
                this.hasMoreComments = true;
            }
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                    updatePreviewComments();
                }
            });
        }
    }

    private void sendComment() {
        String text = commentInput.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        // Caps the comment at 2000 characters: a 2500-character text keeps its first 2000, and a
        // 2000-character text is unchanged.
        if (text.length() >= 2000) {
            text = text.substring(0, 2000);
        }
        InputMethodManager imm = (InputMethodManager) rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        // The field is cleared and the keyboard hidden before the request is sent, not after it
        // returns.
        commentInput.setText("");
        commentsListView.setSelection(commentAdapter.getCount() - 1);
        // Only success changes the screen: refreshAfterSend redraws from the manager's list and
        // the list scrolls to the last row. noChange and failure do nothing.
        commentManager.commentPainting(socialPainting, text, new SocialUIResponse() {
            @Override
            public void onSuccess() {
                AppAnalytics.getInstance().onCommentSend();
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        commentAdapter.refreshAfterSend();
                        commentsListView.smoothScrollToPosition(commentAdapter.getCount() - 1);
                    }
                });
            }

            @Override
            public void noChange() {
            }

            @Override
            public void onFailure(int i) {
            }
        });
    }
}
