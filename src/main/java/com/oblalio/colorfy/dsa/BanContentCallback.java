/*
 * Bridges the banned-content request back to BanMessagesFragment. Both results are posted to the
 * fragment's main-thread handler: success installs a BanMessageAdapter on the given list, and
 * failure shows a short snackbar.
 */
package com.oblalio.colorfy.dsa;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.colorfy.R;
import com.oblalio.colorfy.dsa.BannedContentApi.Callbacks.GetBannedContentCallBack;
import com.oblalio.colorfy.dsa.BannedContentApi.ResponseObjects.BanData;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

class BanContentCallback implements GetBannedContentCallBack {

    final BanMessagesFragment fragment;

    BanContentCallback(BanMessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void failure(Throwable t) {
        t.printStackTrace();
        fragment.mainHandler.post(() -> {
            // The fragment may be detached before the posted runnable runs, and without a view
            // there is nothing to anchor the snackbar to.
            if (fragment.isAdded() && fragment.getView() != null) {
                Snackbar.make(fragment.getView(), R.string.something_went_wrong, Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void success(RecyclerView recyclerView, View rootView, List<BanData> banDataList) {
        Runnable updateUI = () -> {
            BanMessageAdapter messageAdapter = new BanMessageAdapter(banDataList, rootView.getContext());
            recyclerView.setAdapter(messageAdapter);
        };

        fragment.mainHandler.post(updateUI);
    }
};
