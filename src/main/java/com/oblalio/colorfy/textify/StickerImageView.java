/*
 * A sticker whose content is an ImageView fitted inside the sticker's square.
 */
package com.oblalio.colorfy.textify;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * A picture sticker.
 */
public class StickerImageView extends StickerView {
    private ImageView imageView;

    public StickerImageView(Context context) {
        super(context);
    }

    @Override
    public View getMainView() {
        // StickerView's constructor calls this before this class's fields are initialised; the
        // field has no initialiser, so the view made then is kept.
        if (imageView == null) {
            imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        return imageView;
    }

    public void setImageResource(int resId) {
        ((ImageView) getMainView()).setImageResource(resId);
    }
}
