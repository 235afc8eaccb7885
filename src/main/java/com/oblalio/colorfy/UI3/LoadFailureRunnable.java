/*
 * Runs on the UI thread after a failed download. It hides the fragment-wide spinner and the row's
 * spinner, shows the row's connection error banner, marks the item as opened and redraws the list.
 */
package com.oblalio.colorfy.UI3;

import android.view.View;

import com.oblalio.colorfy.R;

class LoadFailureRunnable implements Runnable {
    final LoadCallback loadCallback;

    LoadFailureRunnable(LoadCallback loadCallback) { this.loadCallback = loadCallback; }

    @Override
    public void run() {
        loadCallback.fragment.loadingView.setVisibility(View.GONE);
        loadCallback.view.findViewById(R.id.loadingView).setVisibility(View.GONE);
        loadCallback.view.findViewById(R.id.errorConnectionBanner).setVisibility(View.VISIBLE);
        loadCallback.layoutItem.opened = true;
        loadCallback.fragment.adapter.notifyDataSetChanged();
    }
}
