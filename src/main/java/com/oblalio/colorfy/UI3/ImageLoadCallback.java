/*
 * Carries the result of a painting download back to the library page. It keeps the fragment,
 * carousel adapter, dataset item and card holder that started the download, and on success or
 * failure it posts SuccessRunnable or FailureRunnable to the UI thread. When the fragment's
 * activity is null, the result is dropped.
 */
package com.oblalio.colorfy.UI3;

import com.oblalio.colorfy.content.UICallback;

class ImageLoadCallback implements UICallback {
    final LibraryFragment3 fragment;
    final LibraryFragment3.RVAdapterImage adapter;
    final LibraryFragment3.DatasetItem item;
    final LibraryFragment3.CardViewHolder holder;

    ImageLoadCallback(LibraryFragment3 fragment, LibraryFragment3.RVAdapterImage adapter, LibraryFragment3.DatasetItem item, LibraryFragment3.CardViewHolder holder) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        if (fragment.mainActivity!= null) fragment.mainActivity.runOnUiThread(new SuccessRunnable(this));
    }

    @Override
    public void onFailure() {
        if (fragment.mainActivity != null) fragment.mainActivity.runOnUiThread(new FailureRunnable(this));
    }


}
