/*
 * A sticker whose content is a TextFitTextView, created on first request and reached through
 * getMainView by every accessor.
 */
package com.oblalio.colorfy.textify;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;

import com.oblalio.colorfy.utils.TextFitTextView;

/**
 * A text sticker: black text fitted into the sticker's square, up to TextifyManager.MAX_LINES
 * lines.
 */
public class StickerTextView extends StickerView {
    private TextFitTextView textView;

    public StickerTextView(Context context) {
        super(context);
    }

    @Override
    public View getMainView() {
        // Created here rather than in a field initialiser, because StickerView's constructor asks
        // for the view before this class's fields are set.
        if (textView == null) {
            textView = new TextFitTextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.BLACK);
            textView.setMaxLines(TextifyManager.MAX_LINES);
            // Size 200 is in scaled pixels, TextView's default unit.
            textView.setTextSize(200);
        }
        return textView;
    }

    public void setText(String text) {
        ((TextFitTextView) getMainView()).setText(text);
    }

    public String getText() {
        CharSequence text = ((TextFitTextView) getMainView()).getText();
        // A null CharSequence gives null; any other value gives its String form.
        return text == null ? null : text.toString();
    }

    public void setTypeface(Typeface typeface) {
        ((TextFitTextView) getMainView()).setTypeface(typeface);
    }
}
