/*
 * Callback contract for a banned-content fetch: success hands back the list view, the empty
 * indicator and the parsed entries, and failure carries the error.
 */
package com.oblalio.colorfy.dsa.BannedContentApi.Callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.colorfy.dsa.BannedContentApi.ResponseObjects.BanData;

import java.util.List;

public interface GetBannedContentCallBack {
   void success(RecyclerView bannedContentList, View emptyIndicator, List<BanData> bannedContent);
    void failure(Throwable exception);
}
