/*
 * Failure and success callback that callers pass to PaintingImage.download.
 */
package com.oblalio.colorfy.content;

public interface UICallback {
    void onFailure();
    void onSuccess();
}
