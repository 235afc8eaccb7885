/*
 * Lists ban notices and tracks which ones the user has opened. Read ids are kept as a JSON string
 * array under "banMessages" in the BanMessages preferences. Binding shows the unread icon when an
 * id is absent, and tapping a row records the id and opens a BanNoticeFragment for that entry.
 */
package com.oblalio.colorfy.dsa;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.NavigationManager;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.dsa.BannedContentApi.ResponseObjects.BanData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BanMessageAdapter extends RecyclerView.Adapter<BanMessageViewHolder> {

    List<BanData> items;

    Context context;
    SharedPreferences prefs;

    public BanMessageAdapter(List<BanData> items, Context context) {
        this.items = items;
        this.context = context;
        this.prefs = context.getSharedPreferences("BanMessages", Context.MODE_PRIVATE);
    }


    /**
     * Parses the stored array on every call; with nothing stored, the default "[]" yields an empty
     * list, so every id starts unseen.
     */
    private boolean isUnseen(String id) {
        String savedJSon = this.prefs.getString("banMessages", "[]");
        Gson gson = new Gson();
        String[] messagesAlreadyRead = gson.fromJson(savedJSon, String[].class);
        List<String> alreadyReadList = new ArrayList<>(Arrays.asList(messagesAlreadyRead));
        return !alreadyReadList.contains(id);
    }

    private void openBanMessage(int position) {

        BanData bd = this.items.get(position);

        BanNoticeFragment frag = BanNoticeFragment.createInstance(bd);

        AppAnalytics.getInstance().onBanMessageOpened(bd);

        NavigationManager.getInstance().addFragment(frag, R.animator.slide_in_right, R.animator.slide_out_left, R.id.container);
    }

    private void markAsSeen(String id) {
        SharedPreferences.Editor editor = prefs.edit();

        String savedJSon = this.prefs.getString("banMessages", "[]");
        Gson gson = new Gson();
        String[] messagesAlreadyRead = gson.fromJson(savedJSon, String[].class);
        List<String> alreadyReadList = new ArrayList<>(Arrays.asList(messagesAlreadyRead));

        // No duplicate check: a second tap appends the id again, which isUnseen's contains test
        // tolerates.
        alreadyReadList.add(id);

        String jsonString = gson.toJson(alreadyReadList);
        editor.putString("banMessages", jsonString);

        // apply writes to disk asynchronously, but the in-memory preferences already hold the new
        // value for the next isUnseen read.
        editor.apply();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BanMessageViewHolder holder, int position) {

        holder.dateView.setText(this.items.get(position).dateText);

        String bannedId = this.items.get(position).id;

        holder.iconView.setVisibility(this.isUnseen(bannedId) ? View.VISIBLE : View.GONE);

        // The listener captures the position and id from bind time. The icon is not refreshed here
        // and updates only when the row is bound again.
        holder.rowView.setOnClickListener(v -> {
            this.markAsSeen(bannedId);
            this.openBanMessage(position);
        });

    }

    @NonNull
    @Override
    public BanMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself.
        View row = inflater.inflate(R.layout.ban_message_view_holder, parent, false);
        return new BanMessageViewHolder(row);
    }
}
