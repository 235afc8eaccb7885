/*
 * Caches one ban-message row's date text, unread icon and the row view itself, so the adapter sets
 * them on each bind and attaches the click listener to the whole row.
 */
package com.oblalio.colorfy.dsa;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.colorfy.R;

public class BanMessageViewHolder extends RecyclerView.ViewHolder {

    TextView dateView;
    ImageView iconView;
    View rowView;

    public BanMessageViewHolder(@NonNull View itemView) {
        super(itemView);

        this.dateView = itemView.findViewById(R.id.message_date);
        this.iconView = itemView.findViewById(R.id.message_icon);

        this.rowView = itemView;
    }
}
