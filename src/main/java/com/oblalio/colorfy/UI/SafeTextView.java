/*
 * A TextView that survives exceptions thrown while measuring or setting text. It reports each
 * failure to analytics, then retries with plain text or falls back to empty text, so layout can
 * continue.
 */
package com.oblalio.colorfy.UI;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.oblalio.colorfy.AppAnalytics;

public class SafeTextView extends AppCompatTextView {
    public SafeTextView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Recovery order: for an IndexOutOfBoundsException it logs, sets the same text again as a
        // plain string and measures again. If that also fails, it logs, clears the text and
        // measures. Any other exception logs, clears the text and measures once. The last measure
        // in each path is not guarded.
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (IndexOutOfBoundsException e) {
            AppAnalytics.getInstance().onMeasureError(this, "IndexOutOfBoundsException", e);
            try {
                // toString drops any spans, and the call goes through the overridden setText
                // below.
                setText(this.getText().toString()); //Force setting the text again
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } catch (Exception e2) {
                //Failed retrying, fall back to empty text
                AppAnalytics.getInstance().onMeasureError(this, "ExceptionRetry", e2);
                setText("");
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        } catch (Exception e) {
            AppAnalytics.getInstance().onMeasureError(this, "Exception", e);
            setText("");
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * When the framework throws IndexOutOfBoundsException, this retries once with text.toString(),
     * which loses styling. A second failure is not caught.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        try {
            super.setText(text, type);
        } catch (IndexOutOfBoundsException e) {
            // Retry with the plain string
            super.setText(text.toString(), type);
        }
    }

    public SafeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SafeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
