/*
 * Binds a feed of social paintings followed by Instagram items to card rows, and gives each
 * painting row a sticky header with the author's picture and name. All painting positions come
 * first in the adapter, and Instagram positions follow them, so every position below
 * paintings.size() reads from the painting list and the rest read from instagramItems after
 * subtracting that size. Taps, double taps and dialogs lead to love toggles, comment and lover
 * dialogs, repaint navigation, reporting and unpublishing. The gesture detectors read the
 * touchedHolder and touchedPosition fields, which each touch listener writes just before passing
 * the event on.
 */
package com.oblalio.colorfy.recyclerview;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.DialogsManager;
import com.oblalio.colorfy.NavigationManager;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.UI.CommentFragmentCallback;
import com.oblalio.colorfy.UI.LovesFragmentCallback;
import com.oblalio.colorfy.UI.SafeTextView;
import com.oblalio.colorfy.UserData;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.content.PaintingImage;
import com.oblalio.colorfy.dsa.ReportPopupFragment;
import com.oblalio.colorfy.instagram.InstagramItem;
import com.oblalio.colorfy.resources.ResourcesManager;
import com.oblalio.colorfy.social.SocialManager;
import com.oblalio.colorfy.socialnetwork.SocialNetworkManager;
import com.oblalio.colorfy.socialnetwork.socialcomments.SocialComment;
import com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting;
import com.oblalio.colorfy.socialnetwork.socialfeed.SocialUIResponse;
import com.oblalio.colorfy.socialnetwork.socialloves.SocialLovesManager;
import com.oblalio.colorfy.socialnetwork.socialthingsilove.SocialThingsILoveManager;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserInfo;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserResponse;
import com.oblalio.colorfy.textify.TextifyBackgroundFragment3;
import com.oblalio.colorfy.utils.BitmapLoader;
import com.oblalio.colorfy.utils.FontUtil;
import com.oblalio.colorfy.utils.ReportUtil;
import com.oblalio.colorfy.utils.TextFitTextView;
import com.squareup.picasso.Picasso;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Rows are one view type; onBindViewHolder picks the painting or Instagram branch by position
 * alone.
 */
public class SocialPaintingsRecyclerViewAdapter3 extends RecyclerView.Adapter<SocialPaintingsRecyclerViewHolder3> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * Used for resources, strings and the gesture detectors; also handed to report and dialog
     * helpers.
     */
    Context context;
    private FragmentManager fragmentManager;
    /**
     * Its runOnUiThread is where every network callback below moves its view changes.
     */
    Activity activity;
    private SocialThingsILoveManager thingsILoveManager;
    private SocialLovesManager lovesManager;
    private GestureDetector paintingGestureDetector;
    private GestureDetector instagramGestureDetector;
    /**
     * Raw list cast to InstagramItem on each read; may be null, in which case getItemCount counts
     * paintings only.
     */
    private List instagramItems;
    /**
     * When true, binding hides the loves frame, the comment preview and the comment subtitle; it
     * is only read at bind time, so it changes rows on their next bind.
     */
    private boolean landscape;
    /**
     * Written by the touch listener just before each event reaches a gesture detector, so
     * onDoubleTap acts on the row the touch came from.
     */
    private SocialPaintingsRecyclerViewHolder3 touchedHolder;
    /**
     * Adapter position taken from the holder at touch time; may be RecyclerView.NO_POSITION (-1),
     * which the toggle methods reject.
     */
    private int touchedPosition;
    /**
     * The list passed in; a successful unpublish removes the painting from this same list object
     * before notifying removal.
     */
    List paintings;

    /**
     * Receives the user picked in the comments or loves dialog; set through setProfileCallback.
     */
    SocialUserResponse profileCallback;

    public SocialPaintingsRecyclerViewAdapter3(Context context, FragmentManager fragmentManager, Activity activity,
                                               SocialThingsILoveManager socialThingsILoveManager, SocialLovesManager socialLovesManager,
                                               List<SocialPainting> paintings, List<InstagramItem> instagramItems) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        this.thingsILoveManager = socialThingsILoveManager;
        this.lovesManager = socialLovesManager;
        this.paintings = paintings;
        this.instagramItems = instagramItems;

        // A double tap on a painting always asks for love only (onlyLove true), so it can add a
        // love but never remove one.
        final GestureDetector.SimpleOnGestureListener gestureListener =
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDoubleTap(MotionEvent event) {
                        // Reads the shared fields the touch listener wrote for this same gesture.
                        toggleLove(touchedPosition, touchedHolder, true);
                        return true;
                    }
                    @Override
                    public boolean onDown(MotionEvent event) {
                        return true;
                    }
                };
        paintingGestureDetector = new GestureDetector(context, gestureListener);

        final GestureDetector.SimpleOnGestureListener instagramGestureListener =
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDoubleTap(MotionEvent event) {
                        // Instagram items follow the paintings in the adapter positions
                        toggleInstagramLove(touchedPosition-SocialPaintingsRecyclerViewAdapter3.this.paintings.size(), touchedHolder);
                        return true;
                    }
                    @Override
                    public boolean onDown(MotionEvent event) {
                        return true;
                    }
                };
        instagramGestureDetector = new GestureDetector(context, instagramGestureListener);

    }

    /**
     * Empty title; every report path ends here, whatever the server answers.
     */
    private static void showReportThanks(Context context) {
        DialogsManager.showDialog("", context.getString(R.string.report_thanks), context.getString(R.string.ok_string), null);
    }

    /**
     * position is an index into instagramItems, not an adapter position; callers subtract
     * paintings.size().
     */
    private void toggleInstagramLove(int position, SocialPaintingsRecyclerViewHolder3 holder) {
        // A row being removed has no position any more, and nothing to toggle.
        if (position < 0) return;

        // Loved items are un-loved and the whole list is rebound; un-loved items are loved and
        // only this holder is updated in place, with the GIF left showing.
        if (SocialManager.getInstance().isItemLoved((InstagramItem)instagramItems.get(position))) {
            holder.title.setTextColor(context.getResources().getColor(R.color.gray_4));
            holder.badge.setImageResource(R.drawable.love_icon_light_small);
            holder.gifImage.setVisibility(View.GONE);
            SocialManager.getInstance().removeLovedItem((InstagramItem)instagramItems.get(position));
            notifyDataSetChanged();
        } else {
            holder.title.setTextColor(context.getResources().getColor(R.color.gray_2));
            holder.badge.setImageResource(R.drawable.love_icon_dark_small);
            holder.gifImage.setVisibility(View.VISIBLE);
            SocialManager.getInstance().addLovedItem((InstagramItem)instagramItems.get(position));
        }
    }

    /**
     * onlyLove true (double tap) never un-loves; onlyLove false (badge click) un-loves a loved
     * painting and loves an un-loved one.
     */
    private void toggleLove(int position, SocialPaintingsRecyclerViewHolder3 holder, boolean onlyLove) {
        // A row being removed has no position any more, and nothing to toggle.
        if (position < 0) return;
        // loved is true only for a badge click on a painting already loved, which takes the
        // un-love branch.
        boolean loved = (((SocialPainting)paintings.get(position)).isLovedByCurrentUser() && !onlyLove);
        if (loved) {

            // The badge and GIF change only after the manager reports success; a failure passes
            // null, so nothing on screen changes then.
            Runnable successCallback = new Runnable() {
                @Override
                public void run() {

                    // View changes are posted with runOnUiThread so they run on the UI thread
                    // whatever thread the manager calls back on.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            holder.badge.setImageResource(R.drawable.love_icon_light_small);

                            GifDrawable gifDrawable = (GifDrawable) holder.gifImage.getDrawable();
                            holder.gifImage.setVisibility(View.GONE);
                            notifyDataSetChanged();
                        }
                    });
                }
            };
            thingsILoveManager.toggleLoveForSocialPainting((SocialPainting)paintings.get(position), successCallback, null);
        } else {
            // Every love attempt plays the heart GIF, even a double tap on an already loved
            // painting, which sends no request.
            GifDrawable gifDrawable = (GifDrawable) holder.gifImage.getDrawable();
            // start then reset replays the animation from its first frame on each tap.
            gifDrawable.start();
            gifDrawable.reset();
            holder.gifImage.setVisibility(View.VISIBLE);

            // Guards the double-tap case: a painting already loved would otherwise be toggled back
            // to un-loved.
            if (!((SocialPainting)paintings.get(position)).isLovedByCurrentUser()) {
                Runnable successCallback = new Runnable() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Dark badge plus an overshoot animation marks the new love;
                                // notifyDataSetChanged then rebinds the title and frame from the
                                // painting's updated state.
                                holder.badge.setImageResource(R.drawable.love_icon_dark_small);

                                Animation anim =  AnimationUtils.loadAnimation(context, R.anim.anim_over_shoot);
                                holder.badge.startAnimation(anim);
                                notifyDataSetChanged();
                            }
                        });
                    }
                };
                thingsILoveManager.toggleLoveForSocialPainting((SocialPainting)paintings.get(position), successCallback, null);
            }
        }
    }

    /**
     * Fills the comment preview for a painting row; when the remote config hides comments, the
     * icon, preview and subtitle are all hidden and no listeners are set.
     */
    private void bindComments(SocialPaintingsRecyclerViewHolder3 holder, int position) {
        if (!AppRemoteConfig.getInstance().shouldShowComments()) {
            holder.icon.setVisibility(View.GONE);
            holder.infoLayout.setVisibility(View.GONE);
            holder.subtitle.setVisibility(View.GONE);
            return;
        }
        final SocialPainting painting = (SocialPainting)paintings.get(position);
        // The icon and subtitle share one listener that opens the comment dialog for this
        // painting.
        View.OnClickListener showCommentClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogsManager.showComment(painting, new CommentFragmentCallback() {
                    @Override
                    public void onCommentsLoaded() {
                        // Rebinds this row so the loaded comments appear. The row is found by its
                        // painting, wherever earlier removals have moved it.
                        notifyItemChanged(paintings.indexOf(painting));
                    }

                    @Override
                    public void onProfileClicked(SocialUserInfo socialUserInfo) {
                        // Both the user and the callback must be present; otherwise the click is
                        // dropped.
                        if (socialUserInfo != null && profileCallback != null) profileCallback.onCallback(socialUserInfo);
                    }
                });
            }
        };
        // Clearing first keeps a recycled holder from stacking the previous row's comment views
        // under these.
        holder.infoLayout.removeAllViews();
        holder.icon.setOnClickListener(showCommentClickListener);
        holder.subtitle.setOnClickListener(showCommentClickListener);

        if (painting.getPreviewComments() != null && !landscape) {
            holder.infoLayout.setVisibility(View.VISIBLE);

            // Each view is inserted at index 0, so the comments end up in reverse list order: with
            // comments A, B, C the layout shows C, B, A.
            for (SocialComment comment : painting.getPreviewComments()) {

                SafeTextView customFontTextView = new SafeTextView(context);
                customFontTextView.setEllipsize(TextUtils.TruncateAt.END);
                customFontTextView.setMaxLines(3);
                // user supplied names and texts are escaped so they are shown as plain text
                if (comment.getCommenter().getFacebookInfo().getName() == null || comment.getCommenter().getFacebookInfo().getName().equalsIgnoreCase("null")){
                    customFontTextView.setText(Html.fromHtml("<b>" + TextUtils.htmlEncode(String.valueOf(comment.getCommenter().getSocialName())) + "</b> " + TextUtils.htmlEncode(String.valueOf(comment.getText()))));
                }else {
                    customFontTextView.setText(Html.fromHtml("<b>" + TextUtils.htmlEncode(String.valueOf(comment.getCommenter().getFacebookInfo().getName())) + "</b> " + TextUtils.htmlEncode(String.valueOf(comment.getText()))));

                }
                customFontTextView.setTextColor(context.getResources().getColor(R.color.gray_50));
                holder.infoLayout.addView(customFontTextView, 0);
                // COMPLEX_UNIT_PX is used because getDimension already returns pixels.
                customFontTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.social_feed_comment_font_size));
            }
        } else {
            holder.infoLayout.setVisibility(View.GONE);
        }

        // Shown from the third comment on: a total of 3 shows the subtitle, 2 hides it.
        if (painting.getTotalNumberOfComments() > 2 && !landscape) {
            holder.subtitle.setVisibility(View.VISIBLE);
        } else {
            holder.subtitle.setVisibility(View.GONE);
        }
    }

    /**
     * Two flows, chosen by the remote config flag: a report form, or a fixed list of four options.
     */
    private void showReportOptions(final SocialPainting painting) {
        if (AppRemoteConfig.getInstance().getDSAEnabled()) {
            ReportPopupFragment reportPopupFragment = new ReportPopupFragment();
            // On submit the report goes out twice, through ReportUtil with the reason and through
            // the painting manager, and every outcome of the latter shows the thanks dialog.
            reportPopupFragment.setReportListener(new ReportPopupFragment.OnReportCallback() {
                @Override
                public void onReport(String reason, String imageId, String fromAnalytics, boolean isNudity) {
                    ReportUtil.makeReportRequest(context, painting.getSocialUserInfo().getUserId(), painting.getImageId(), reason, "image", imageId, fromAnalytics, isNudity);
                    SocialNetworkManager.getInstance().getPaintingManager().reportImage(painting, new SocialUIResponse() {
                        @Override
                        public void noChange() {
                            showReportThanks(context);
                        }

                        @Override
                        public void onFailure(int err) {
                            showReportThanks(context);
                        }

                        @Override
                        public void onSuccess() {
                            showReportThanks(context);
                        }
                    });

                }
            });
            // Pops the current fragment before adding the report form to the editor container.
            DialogsManager.showOptionsDialog(context.getString(R.string.report_issue), (view) -> {
                NavigationManager.getInstance().popFragment();
                NavigationManager.getInstance().addFragment(reportPopupFragment, R.anim.fade_in, R.anim.fade_out, R.id.editor_container);
            });
        } else {
            // The first option only thanks the user and sends nothing; the next two both send the
            // same reportImage request; the last logs an analytics event and shows the image id.
            DialogsManager.showOptionsDialog(context.getString(R.string.social_painting_previous_version),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showReportThanks(context);
                        }
                    },
                    context.getString(R.string.social_painting_illegal_content),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SocialNetworkManager.getInstance().getPaintingManager().reportImage(painting, new SocialUIResponse() {
                                @Override
                                public void noChange() {
                                    showReportThanks(context);
                                }

                                @Override
                                public void onFailure(int err) {
                                    showReportThanks(context);

                                }

                                @Override
                                public void onSuccess() {
                                    showReportThanks(context);
                                }
                            });

                        }
                    }, context.getString(R.string.report_issue), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SocialNetworkManager.getInstance().getPaintingManager().reportImage(painting, new SocialUIResponse() {
                                @Override
                                public void noChange() {
                                    showReportThanks(context);
                                }

                                @Override
                                public void onFailure(int err) {
                                    showReportThanks(context);

                                }

                                @Override
                                public void onSuccess() {
                                    showReportThanks(context);
                                }
                            });

                        }
                    }, context.getString(R.string.details_string).toUpperCase(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AppAnalytics.getInstance().onImageReported(AppAnalytics.ReportType.IMAGEID, painting);
                            DialogsManager.showImageId(painting.getImageId());
                        }
                    }
            );
        }

    }

    @Override
    public long getHeaderId(int position) {
        // Each painting gets its own header id from its hashCode, so two paintings with equal
        // hashes would share a header. abs keeps the id non-negative; an Instagram position
        // answers -1, no header.
        return position < paintings.size() ? Math.abs(((SocialPainting)paintings.get(position)).hashCode()) : -1;
    }

    @Override
    public int getItemCount() {
        // For example, 10 paintings and 3 Instagram items give 13 rows, positions 0 to 9 paintings
        // and 10 to 12 Instagram items.
        return this.instagramItems != null ? this.paintings.size() + this.instagramItems.size() : this.paintings.size();
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (position < SocialPaintingsRecyclerViewAdapter3.this.paintings.size()) {
            SocialPainting painting = (SocialPainting) SocialPaintingsRecyclerViewAdapter3.this.paintings.get(position);

            ImageView thumb = (ImageView) holder.itemView.findViewById(R.id.socialnetwork_post_thumbnail);
            // Without an id the static logo is shown; otherwise the author's picture is loaded
            // from the public graph picture endpoint, cropped to a circle, with the logo as
            // placeholder.
            if (painting.getSocialUserInfo().getFacebookInfo().getFacebookId() == null) {
                thumb.setImageResource(R.drawable.ic_fb_logo);
            }else {
                Picasso.get().load(String.format("https://graph.facebook.com/%s/picture", painting.getSocialUserInfo().getFacebookInfo().getFacebookId())).placeholder(R.drawable.ic_fb_logo)
                        .transform(new BitmapLoader.CircleTransform())
                        .into(thumb);
            }

            TextFitTextView title = (TextFitTextView) holder.itemView.findViewById(R.id.socialnetwork_post_name);
            title.setText(FontUtil.boldText(painting.getSocialUserInfo().getSocialName()));
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.social_feed_post_header, parent, false);
        FontUtil.setDefaultLayoutFont(view.getContext(), view);

        // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated header.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /**
     * true for landscape; see the landscape field for what it hides.
     */
    public void setOrientation(boolean landscape) {
        this.landscape = landscape;
    }

    public void setProfileCallback(SocialUserResponse profileCallback) {
        this.profileCallback = profileCallback;
    }

    /**
     * A listener that acts on its row reads the row's position from the holder, or finds it by its
     * painting, when it fires, so a removal above the row does not shift what it acts on.
     */
    @Override
    public void onBindViewHolder(final SocialPaintingsRecyclerViewHolder3 holder, final int position) {

        if (position < paintings.size()) {
            final SocialPainting painting = (SocialPainting) paintings.get(position);

            // The loves frame appears only when the painting has at least one love and the screen
            // is not landscape.
            if (painting.getTotalNumberOfLoves() > 0 && !landscape) {
                holder.frame.setVisibility(View.VISIBLE);
            } else {
                holder.frame.setVisibility(View.GONE);
            }

            // Title color is reset here because toggleInstagramLove may have recolored this
            // recycled holder.
            holder.title.setText(SocialPainting.formatLoversNameSocialUser(painting.getLovers(), painting.getTotalNumberOfLoves()));
            holder.title.setTextColor(context.getResources().getColor(R.color.gray_4));

            bindComments(holder, position);

            // The image container is a square as wide as the screen.
            LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(ResourcesManager.getInstance().getScreenSize().x, ResourcesManager.getInstance().getScreenSize().x);
            holder.container.setLayoutParams(imageLayoutParams);

            String url = painting.urlWithResolution(SocialPainting.SocialPaintingResolutionType.SocialPaintingImageResolutionTypeStandard);
            // URLs with this marker are fitted whole inside the view; others go through the crop
            // transformation with the factors shown.
            if (url.contains("colorfy-nb-")) {
                Picasso.get().load(url).fit().centerInside().placeholder(R.drawable.placeholder_image_bottombar).into(holder.image);
            } else {
                Picasso.get().load(url).transform(new BitmapLoader.CropTransformation(0.78f,0.78f)).placeholder(R.drawable.placeholder_image_bottombar).into(holder.image);
            }

            // Warms Picasso's cache with the painting two rows ahead: with 5 paintings, binding
            // position 2 fetches index 4, while position 3 fetches nothing since 5 > 5 is false.
            if(paintings.size() > position + 2) {
                SocialPainting nextPainting = (SocialPainting) paintings.get(position+2);
                Picasso.get().load(nextPainting.urlWithResolution(SocialPainting.SocialPaintingResolutionType.SocialPaintingImageResolutionTypeStandard)).fetch();
            }

            if (painting.isLovedByCurrentUser()) {
                holder.badge.setImageResource(R.drawable.love_icon_dark_small);
            } else {
                holder.badge.setImageResource(R.drawable.love_icon_light_small);
            }

            holder.badge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when clicked, not captured at bind time, so it stays
                    // right after removals above the row.
                    toggleLove(holder.getBindingAdapterPosition(), holder, false);
                }
            });
            // A locked painting, or one with no base image, can only be repainted from the local
            // painting its metadata names; if that painting is not in the content manager, the
            // repaint icon is hidden.
            if (painting.isRepaintLock() || painting.getBaseImageUrl() == null) {
                if (painting.getMetadata() != null && painting.getMetadata().getPaintingId() != null) {
                    final PaintingImage paintingImage = ContentManager.getInstance().getPaintings().get(painting.getMetadata().getPaintingId());
                    if (paintingImage != null) {
                        holder.moreIcon.setVisibility(View.VISIBLE);
                        holder.moreIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AppAnalytics.getInstance().onClickedRepaint();
                                TextifyBackgroundFragment3 textifyFragment = new TextifyBackgroundFragment3();
                                textifyFragment.setPaintingImageBase(paintingImage);
                                NavigationManager.getInstance().goToFragment(textifyFragment, R.anim.nav_push_enter, R.anim.nav_push_exit);
                            }
                        });
                    } else {
                        holder.moreIcon.setVisibility(View.GONE);
                    }
                } else {
                    holder.moreIcon.setVisibility(View.GONE);
                }
            } else {
                // Otherwise the social painting itself is the repaint base.
                holder.moreIcon.setVisibility(View.VISIBLE);
                holder.moreIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppAnalytics.getInstance().onClickedRepaint();
                        TextifyBackgroundFragment3 textifyFragment = new TextifyBackgroundFragment3();
                        textifyFragment.setSocialImageBase(painting);
                        NavigationManager.getInstance().goToFragment(textifyFragment, R.anim.nav_push_enter, R.anim.nav_push_exit);
                    }
                });
            }


            holder.frame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogsManager.showLoves(painting, new LovesFragmentCallback() {
                        @Override
                        public void onLovesLoaded(List<SocialUserInfo> lovers, int numberOfLoves) {
                            // A null result from the formatter shows the fixed text "Love"
                            // instead.
                            final String string = SocialPainting.formatLoversNameFacebookUser(lovers, numberOfLoves);
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (string == null) {
                                        holder.title.setText("Love");
                                    } else {
                                        holder.title.setText(string);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onProfileClicked(SocialUserInfo userInfo) {
                            profileCallback.onCallback(userInfo);
                        }

                        @Override
                        public void onLogin() {

                        }
                    });
                }
            });

            // Stores the holder and its current position before feeding the detector; onDoubleTap
            // reads them, so this order must stay.
            holder.image.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    touchedHolder = holder;
                    touchedPosition = holder.getBindingAdapterPosition();
                    return paintingGestureDetector.onTouchEvent(motionEvent);
                }
            });
            // The author sees an unpublish flow on this icon; everyone else sees the report
            // options.
            if (painting.getSocialUserInfo().getUserId().equals(UserData.getUserId(context))) {
                holder.likeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogsManager.showOptionsDialog(context.getString(R.string.unpublish_dialog_title).toUpperCase(),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // A second confirmation dialog stands between the options
                                        // dialog and the delete request.
                                        DialogsManager.showDialog(context.getString(R.string.unpublish_dialog_title).toUpperCase(), context.getString(R.string.private_social_painting_message), context.getString(R.string.keep_string), null, context.getString(R.string.unpublish_dialog_title).toUpperCase(), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                AppAnalytics.getInstance().onPaintingUnpublished();
                                                // Built as a runnable so it can run either at once
                                                // or after the login popup completes.
                                                Runnable afterLogin = new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        SocialNetworkManager.getInstance().getPaintingManager().deleteSocialPaintingWithId(painting, new SocialUIResponse() {
                                                            @Override
                                                            public void noChange() {
                                                                activity.runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        // No change from the server only rebinds the list.
                                                                        notifyDataSetChanged();
                                                                    }
                                                                });
                                                            }

                                                            @Override
                                                            public void onFailure(int err) {
                                                                activity.runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        DialogsManager.showPopup(context.getString(R.string.toast_error_server), 2000);
                                                                    }
                                                                });
                                                            }

                                                            @Override
                                                            public void onSuccess() {
                                                                activity.runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        // The index is looked up again at success time
                                                                        // because earlier removals may have moved the
                                                                        // painting; it is read before remove so
                                                                        // notifyItemRemoved gets the old slot.
                                                                        int removed = paintings.indexOf(painting);
                                                                        paintings.remove(painting);
                                                                        notifyItemRemoved(removed);
                                                                    }
                                                                });
                                                            }
                                                        });
                                                    }
                                                };
                                                // With the integration disabled the delete runs at
                                                // once; otherwise it waits on the login popup.
                                                if (AppRemoteConfig.getInstance().isFacebookIntegrationDisabled()) {
                                                    afterLogin.run();
                                                } else {
                                                    DialogsManager.showFacebookLoginPopup(ResourcesManager.getInstance().getLocalizedText("delete_needs_fb"), afterLogin);
                                                }


                                            }
                                        }, true);
                                    }
                                }, context.getString(R.string.details_string).toUpperCase(), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        AppAnalytics.getInstance().onImageReported(AppAnalytics.ReportType.IMAGEID, painting);
                                        DialogsManager.showImageId(painting.getImageId());
                                    }
                                }
                        );
                    }
                });
            } else {
                holder.likeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showReportOptions(painting);
                    }
                });
            }
        } else {
            // A holder last bound to a painting keeps that painting's listeners and comment
            // preview; an Instagram row has none of them.
            holder.badge.setOnClickListener(null);
            // The Instagram branch sets only the overlay and image listeners, so the rest are
            // cleared here.
            holder.frame.setOnClickListener(null);
            holder.likeIcon.setOnClickListener(null);
            holder.moreIcon.setOnClickListener(null);
            holder.icon.setOnClickListener(null);
            holder.subtitle.setOnClickListener(null);
            holder.infoLayout.removeAllViews();

            // The Instagram title is fixed text; only its color tracks the loved state.
            holder.title.setText(" LOVE");

            // position - paintings.size() maps the adapter position to the Instagram index, e.g.
            // position 12 with 10 paintings reads item 2.
            Picasso.get().load((((InstagramItem)instagramItems.get(position-paintings.size())).getSdResolution())).fit().centerInside().placeholder(R.drawable.placeholder_image_popular).into(holder.image);

            if (SocialManager.getInstance().isItemLoved((InstagramItem)instagramItems.get(position-paintings.size()))) {
                holder.title.setTextColor(context.getResources().getColor(R.color.gray_1));
                holder.badge.setImageResource(R.drawable.love_icon_dark_small);
            } else {
                holder.title.setTextColor(context.getResources().getColor(R.color.gray_50));
                holder.badge.setImageResource(R.drawable.love_icon_light_small);
            }

            holder.overlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION (-1) minus the painting count is negative, which
                    // toggleInstagramLove rejects.
                    toggleInstagramLove(holder.getBindingAdapterPosition()-paintings.size(), holder);
                }
            });
            holder.image.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    touchedHolder = holder;
                    touchedPosition = holder.getBindingAdapterPosition();
                    return instagramGestureDetector.onTouchEvent(motionEvent);
                }
            });
        }



        // Applied after both branches so every row, including newly added comment views, gets the
        // default font.
        FontUtil.setDefaultLayoutFont(context, holder.itemView);

    }

    @Override
    public SocialPaintingsRecyclerViewHolder3 onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same card layout; viewType is not read.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.social_painting_card_recyclerview3, parent, false);

        ResourcesManager resManager = ResourcesManager.getInstance();
        int imageSize = resManager.getScreenSize().x;

        ImageView image = (ImageView) v.findViewById(R.id.painting_image);
        GifImageView gifImage = (GifImageView) v.findViewById(R.id.animation);

        // The painting image and the GIF overlay share one square as wide as the screen, so the
        // heart animation covers the image exactly.
        image.setLayoutParams(new RelativeLayout.LayoutParams(imageSize, imageSize));
        gifImage.setLayoutParams(new RelativeLayout.LayoutParams(imageSize, imageSize));

        SocialPaintingsRecyclerViewHolder3 holder = new SocialPaintingsRecyclerViewHolder3(v);

        return holder;
    }

}
