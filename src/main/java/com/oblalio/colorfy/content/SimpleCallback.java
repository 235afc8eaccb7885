/*
 * Failure and success callback that LocalPaintingImage passes to ContentManager for downloads.
 */
package com.oblalio.colorfy.content;

public interface SimpleCallback {
    void onFailure();
    void onSuccess();
}
