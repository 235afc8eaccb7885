/*
 * Holds the views of one painting card. They are looked up once, when the holder is created, so
 * binding code reaches them through final fields without searching the layout again.
 */
package com.oblalio.colorfy.recyclerview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.colorfy.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * The views of one social painting card (layout social_painting_card_recyclerview3): the painting
 * and its love animation, the author line, the love badge and the card's buttons.
 */
public class SocialPaintingsRecyclerViewHolder3 extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final GifImageView gifImage;
    public final View container;
    public final View frame;
    public final View overlay;
    public final ImageView badge;
    /**
     * icon holds the view under the comment-icon id; likeIcon and moreIcon are the card's other
     * two buttons.
     */
    public final ImageView icon;
    public final ImageView likeIcon;
    public final ImageView moreIcon;
    public final TextView title;
    public final TextView subtitle;
    public final ViewGroup infoLayout;

    /**
     * Each lookup returns null if the layout has no view with that id. If the view found is not of
     * the field's declared type, the assignment throws a ClassCastException.
     */
    public SocialPaintingsRecyclerViewHolder3(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.painting_image);
        gifImage = itemView.findViewById(R.id.animation);
        container = itemView.findViewById(R.id.painting_card_container);
        frame = itemView.findViewById(R.id.painting_card_frame);
        overlay = itemView.findViewById(R.id.painting_card_overlay);
        badge = itemView.findViewById(R.id.painting_card_badge);
        icon = itemView.findViewById(R.id.painting_card_comment_icon);
        likeIcon = itemView.findViewById(R.id.painting_card_like_icon);
        moreIcon = itemView.findViewById(R.id.painting_card_more_icon);
        title = itemView.findViewById(R.id.painting_card_title);
        subtitle = itemView.findViewById(R.id.painting_card_subtitle);
        infoLayout = itemView.findViewById(R.id.painting_card_info_layout);
    }
}
