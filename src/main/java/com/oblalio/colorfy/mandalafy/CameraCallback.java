/*
 * Receives a processed camera bitmap or a failure signal.
 */
package com.oblalio.colorfy.mandalafy;

import android.graphics.Bitmap;

public interface CameraCallback {
    void onSuccess(Bitmap bitmap);
    void onError();
}
