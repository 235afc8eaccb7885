/*
 * Runs on the UI thread after a painting download succeeds: it hides the page spinner, repeats the
 * card click now that the image is downloaded, then hides the card spinner.
 */
package com.oblalio.colorfy.UI3;

import android.view.View;

class SuccessRunnable implements Runnable {
    final ImageLoadCallback callback;

    SuccessRunnable(ImageLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.loadingView.setVisibility(View.GONE);
        callback.adapter.handleItemClick(callback.item, callback.holder);
        callback.holder.progressView.setVisibility(View.GONE);
    }
}
