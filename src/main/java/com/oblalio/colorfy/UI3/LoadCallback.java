/*
 * Links a painting download back to the list row that started it. When the download reports
 * success or failure, the callback posts the matching runnable to the UI thread of the fragment's
 * activity.
 */
package com.oblalio.colorfy.UI3;

import android.app.Activity;
import android.view.View;

import com.oblalio.colorfy.content.UICallback;

class LoadCallback implements UICallback {
    final VolumeFragment3 fragment;
    final int position;
    final View view;
    final VolumeFragment3.LayoutItem layoutItem;

    LoadCallback(VolumeFragment3 volumeFragment3, int position, View itemView, VolumeFragment3.LayoutItem item) {
        this.fragment = volumeFragment3;
        this.position = position;
        this.view = itemView;
        this.layoutItem = item;
    }

    @Override
    public void onSuccess() {
        Activity mainActivity = this.fragment.mainActivity;
        // If the fragment no longer has an activity, the result is ignored and nothing on screen
        // changes.
        if (mainActivity != null) {
            mainActivity.runOnUiThread(new LoadSuccessRunnable(this));
        }
    }

    @Override
    public void onFailure() {
        Activity mainActivity = this.fragment.mainActivity;
        if (mainActivity != null) {
            mainActivity.runOnUiThread(new LoadFailureRunnable(this));
        }
    }
}
