/*
 * Runs on the UI thread after a painting download fails: it hides the page and card spinners,
 * shows the card overlay again, marks the item as finished and asks the carousel adapter to rebind
 * the item at the fragment's position.
 */
package com.oblalio.colorfy.UI3;

import android.view.View;

class FailureRunnable implements Runnable {
    final ImageLoadCallback callback;

    FailureRunnable(ImageLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.loadingView.setVisibility(View.GONE);
        callback.holder.progressView.setVisibility(View.GONE);
        callback.holder.overlayView.setVisibility(View.VISIBLE);
        callback.item.downloadComplete = true;
        callback.adapter.notifyItemChanged(callback.fragment.position);

    }
}
