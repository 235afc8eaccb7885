/*
 * Runs on the UI thread after a successful download and loads the cached file into the callback's
 * view with Picasso. If the lookup returns null, nothing is loaded and the view keeps its current
 * content.
 */
package com.oblalio.colorfy.content.remote;

import com.squareup.picasso.Picasso;

import java.io.File;

class ImageLoadRunnable implements Runnable{

    final ImageLoadCallback callback;

    ImageLoadRunnable(ImageLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        File file = ImageDataProxy.findCachedFile(this.callback.activity, this.callback.imageName);
        if (file != null) {
            Picasso.get().load(file).into(callback.view);
        }
    }
}
