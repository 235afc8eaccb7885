/*
 * Brings a finished download back to the view. On failure it sets the placeholder resource
 * directly. On success it posts an ImageLoadRunnable to the activity's UI thread, which reads the
 * cached file again. The fields are package-visible so that runnable can read them.
 */
package com.oblalio.colorfy.content.remote;

import android.app.Activity;
import android.widget.ImageView;

import com.oblalio.colorfy.content.SimpleCallback;

class ImageLoadCallback implements SimpleCallback {
    final Activity activity;
    final String imageName;
    final ImageView view;
    final int placeholderResource;

    ImageLoadCallback(Activity activity, String imageName, ImageView view, int placeholderResource) {
        this.activity = activity;
        this.imageName = imageName;
        this.view = view;
        this.placeholderResource = placeholderResource;
    }

    @Override
    public void onFailure() {
        view.setImageResource(placeholderResource);
    }

    @Override
    public void onSuccess() {
        if (this.activity != null) {
            activity.runOnUiThread(new ImageLoadRunnable(this));
        }
    }
}
