/*
 * Runs on the UI thread after a successful download. It hides the fragment spinner, then repeats
 * the row click, which now finds the painting downloaded, and hides the row spinner.
 */
package com.oblalio.colorfy.UI3;

import android.view.View;

import com.oblalio.colorfy.R;

class LoadSuccessRunnable implements Runnable {
    final LoadCallback loadCallback;

    LoadSuccessRunnable(LoadCallback loadCallback) { this.loadCallback = loadCallback; }

    @Override
    public void run() {
        loadCallback.fragment.loadingView.setVisibility(View.GONE);

        loadCallback.fragment.onPaintingItemClick(loadCallback.position, loadCallback.view);

        loadCallback.view.findViewById(R.id.loadingView).setVisibility(View.GONE);
    }
}
