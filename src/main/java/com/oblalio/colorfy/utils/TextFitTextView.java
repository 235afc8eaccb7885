/*
 * A TextView that changes its own text size so the text fills the area it had at first layout. It
 * shrinks in 2-pixel steps down to a minimum, or grows in 2-pixel steps up to an optional maximum,
 * and can cut overflowing text so it ends in an ellipsis. onLayout, onTextChanged and setText all
 * lead into resizeText, which tests candidate sizes with measureTextHeight on a copied paint. The
 * resizing flag stops the text and size changes made inside resizeText from starting another
 * resize. currentTextSize mirrors the pixel size and is refreshed by both setTextSize overrides.
 */
package com.oblalio.colorfy.utils;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.UI.StaticLayoutHelper;

public class TextFitTextView extends TextView {

    // Minimum text size for this text view
    public static final float MIN_TEXT_SIZE = 10;

    // Max text size
    public static final float MAX_TEXT_SIZE = 0;

    // Our ellipse string
    private static final String mEllipsis = "...";

    // Lower bounds for text size
    private float mMinTextSize = MIN_TEXT_SIZE;

    // Upper bounds for text size, 0 means no limit
    private float mMaxTextSize = MAX_TEXT_SIZE;

    // Determines whether to add ellipsis to text squeezed into the minimum text size
    private boolean mAddEllipsis = true;

    // Text view line spacing multiplier
    private float mSpacingMult = 1.0f;

    // Text view additional line spacing
    private float mSpacingAdd = 0.0f;

    /**
     * The content area in pixels. onLayout records it only while both values are still zero, so
     * later size changes of the view are not picked up.
     */
    private int mAvailableWidth;
    private int mAvailableHeight;

    /**
     * Set for the whole of resizeText. setText, onTextChanged and resizeText check it, so the
     * setText and setTextSize calls made during a resize do not recurse.
     */
    private boolean resizing = false;
    /**
     * Text size in pixels, as returned by getTextSize. A value of zero makes resizeText return
     * without changing anything.
     */
    private float currentTextSize;

    public TextFitTextView(Context context) {
        this(context, null);
    }

    public TextFitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextFitTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        currentTextSize = getTextSize();
    }

    /**
     * Lays the text out at the trial size on a copy of the paint, so the view's own paint keeps
     * its size. Returns 0 when the width is not positive or no layout is built.
     */
    private int measureTextHeight(final CharSequence text, final TextPaint paint, final int width, final float textSize) {
        if (width <= 0)
            return 0;
        final TextPaint targetPaint = new TextPaint(paint);
        targetPaint.setTextSize(textSize);
        final StaticLayout layout = StaticLayoutHelper.createLayout(text, targetPaint, width, Layout.Alignment.ALIGN_NORMAL, mSpacingMult, mSpacingAdd, true);
        if (layout != null)
            return layout.getHeight();
        return 0;
    }

    /**
     * @return whether to add "..." to text on resize
     */
    public boolean getAddEllipsis() {
        return mAddEllipsis;
    }

    /**
     * @return minimum text size
     */
    public float getMinTextSize() {
        return mMinTextSize;
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        // Compound padding is subtracted, so the area is only the space left for text.
        if (mAvailableWidth == 0 && mAvailableHeight == 0) {

            mAvailableWidth = r - l - getCompoundPaddingLeft() - getCompoundPaddingRight();
            mAvailableHeight = b - t - getCompoundPaddingBottom() - getCompoundPaddingTop();
        }


        // Text shorter than the area tries to grow. Text that fills or overflows the area shrinks.
        if (measureTextHeight(getText(), getPaint(), mAvailableWidth, currentTextSize) < mAvailableHeight) {
            resizeText(false);
        } else {
            resizeText(true);
        }
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int maxWidth, int maxHeight) {
        // If the platform measure throws, the error is reported and measuring is retried once. An
        // IndexOutOfBoundsException retries with the text as a plain string, and any other
        // exception retries with empty text. Each setText here also goes through the override,
        // which runs a shrink pass first.
        try {
            super.onMeasure(maxWidth, maxHeight);
        } catch (IndexOutOfBoundsException e) {
            AppAnalytics.getInstance().onMeasureError(this, "IndexOutOfBoundsException", e);
            setText(getText().toString());
            super.onMeasure(maxWidth, maxHeight);
        } catch (Exception e) {
            AppAnalytics.getInstance().onMeasureError(this, "Exception", e);
            setText("");
            super.onMeasure(maxWidth, maxHeight);
        }
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        if (resizing) {
            return;
        }

        // Example: typing one character (before 0, after 1) or deleting (before 3, after 0) takes
        // the grow path, while inserting five characters (before 0, after 5) shrinks.
        if (before <= after && after != 1) {
            resizeText(true);
        } else {
            resizeText(false);
        }
    }

    /**
     * Resize the text size with the mAddEllipsis option
     */
    public void resizeText(boolean shouldShrink) {
        if (resizing) {
            return;
        }
        resizing = true;
        try {
            // Do not resize if the view does not have dimensions or there is no text or if the text size
            // has not been initialized
            final CharSequence text = getText();
            // While the TextView constructor sets its initial text, currentTextSize and the area
            // are still zero, so this check turns those calls into no-ops.
            if (text == null || text.length() == 0 || mAvailableHeight <= 0 || mAvailableWidth <= 0 || currentTextSize == 0)
                return;

            // Get the text view's paint object
            final TextPaint textPaint = getPaint();

            // Get the required text height
            int textHeight = measureTextHeight(text, textPaint, mAvailableWidth, currentTextSize);
            if (shouldShrink) {
                while (textHeight > mAvailableHeight && currentTextSize > mMinTextSize) {
                    // Example: at 15 px with a minimum of 10, the trial sizes are 13, 11 and then
                    // 10. The loop stops at 10 even if the text still overflows.
                    currentTextSize = Math.max(currentTextSize - 2, mMinTextSize);
                    textHeight = measureTextHeight(text, textPaint, mAvailableWidth, currentTextSize);
                }
            } else {
                if (mMaxTextSize != 0) {
                    // The size is tested before 2 is added, so this loop can step once past the
                    // maximum: at a maximum of 20, a size of 20 becomes 22.
                    while (textHeight < mAvailableHeight && currentTextSize <= mMaxTextSize) {
                        currentTextSize = currentTextSize + 2;
                        textHeight = measureTextHeight(text, textPaint, mAvailableWidth, currentTextSize);
                    }
                } else {
                    while (textHeight < mAvailableHeight) {
                        currentTextSize = currentTextSize + 2;
                        textHeight = measureTextHeight(text, textPaint, mAvailableWidth, currentTextSize);
                    }
                }
                // An overshoot is undone by one step, so text that fits at 18 but overflows at 20
                // ends at 18.
                currentTextSize = textHeight > mAvailableHeight ? currentTextSize - 2 : currentTextSize;
            }

            // Text still doesn't fit at the minimum size, so truncate it and append an ellipsis
            if (mAddEllipsis && currentTextSize == mMinTextSize && textHeight > mAvailableHeight) {
                TextPaint paint = new TextPaint(textPaint);
                StaticLayout layout = StaticLayoutHelper.createLayout(text, paint, mAvailableWidth, Layout.Alignment.ALIGN_NORMAL, mSpacingMult, mSpacingAdd, false);
                if (layout == null || layout.getLineCount() <= 0) {
                    // Do nothing.
                } else {
                    // getLineForVertical gives the line crossing the bottom edge of the area.
                    // Stepping back one line keeps the last line that lies fully inside.
                    int lineIndex = layout.getLineForVertical(mAvailableHeight);
                    if (lineIndex < 0) {
                        setText("");
                        return;
                    } else {
                        lineIndex = Math.max(0, lineIndex - 1);
                        if (lineIndex < 0) {
                            setText("");
                        } else {
                            if (lineIndex >= layout.getLineCount()) lineIndex = layout.getLineCount() - 1;
                            if (lineIndex < 0) {
                                setText("");
                                return;
                            } else {
                                int start = layout.getLineStart(lineIndex);
                                int end = layout.getLineEnd(lineIndex);
                                float lineWidth = layout.getLineWidth(lineIndex);
                                // The ellipsis width is reserved so the kept line plus the dots
                                // fits in mAvailableWidth. The loop below drops one trailing
                                // character per pass and remeasures, and stops at the line start.
                                float ellipseWidth = paint.measureText(mEllipsis);

                                // Trim characters off until we have enough room to draw the ellipsis
                                while (mAvailableWidth < lineWidth + ellipseWidth && end > start) {
                                    lineWidth = paint.measureText(text.subSequence(start, --end + 1).toString());
                                }
                                // All text before the cut point is kept and the ellipsis is
                                // appended. Because resizing is set, this setText does not start
                                // another resize.
                                setText(text.subSequence(0, end) + mEllipsis);
                            }
                        }
                    }
                }
            }

            // Applied in pixel units because currentTextSize comes from getTextSize, which reports
            // pixels.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize);
            // Line spacing is reapplied from the stored values, so the shown layout matches the
            // one that was measured.
            setLineSpacing(mSpacingAdd, mSpacingMult);
        } finally {
            resizing = false;
        }
    }

    /**
     * Set the value whether to add trailing ellipsis to the text if resizing
     */
    public void setAddEllipsis(boolean addEllipsis) {
        this.mAddEllipsis = addEllipsis;
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        // The values are stored so measureTextHeight and the ellipsis layout use the same spacing
        // as the view.
        mSpacingMult = mult;
        mSpacingAdd = add;
    }

    /**
     * Set the lower text size limit and invalidate the view
     */
    public void setMinTextSize(float minTextSize) {
        mMinTextSize = minTextSize;
        // requestLayout leads to onLayout, which runs a resize pass with the new limit.
        requestLayout();
        invalidate();
    }

    @Override
    public void setText(final CharSequence text, final BufferType type) {
        super.setText(text, type);
        // Every outside text change is followed by a shrink pass, so new text that overflows is
        // fitted at once.
        if (!resizing) {
            resizeText(true);
        }
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        // Keeps currentTextSize in pixels, whatever unit the caller used.
        currentTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        currentTextSize = getTextSize();
    }

}
