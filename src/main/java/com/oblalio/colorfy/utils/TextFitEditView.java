/*
 * EditText that changes its pixel text size so the wrapped text fills its content area. Its first
 * layout records the area inside the compound padding; each later layout and text change measures
 * the text with a StaticLayout at a candidate size and steps the size by 2 pixels, shrinking while
 * the text is too tall or growing while it is shorter. textSize is the state shared by all of
 * this, starting at 100 and applied with setTextSize at the end of each resize.
 */
package com.oblalio.colorfy.utils;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

import com.oblalio.colorfy.UI.StaticLayoutHelper;

public class TextFitEditView extends EditText {

    /**
     * A maxTextSize of 0 means growth has no upper bound in resizeText.
     */
    public static final float MAX_TEXT_SIZE = 0;
    public static final float MIN_TEXT_SIZE = 10;

    private float textSize = 100;
    private float minTextSize = MIN_TEXT_SIZE;
    private float maxTextSize = MAX_TEXT_SIZE;

    private float lineSpacingMultiplier = 1.0f;
    private float lineSpacingExtra = 0.0f;

    private int viewHeight;
    private int viewWidth;


    public TextFitEditView(Context context) {
        super(context);
    }

    public TextFitEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextFitEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private int measureTextHeight(final CharSequence text,
                                  final TextPaint paint,
                                  int width,
                                  float textSize) {
        if (width <= 0) {
            return 0;
        }

        // Measures with a copy of the paint so trying a size never changes the size the view draws
        // with.
        final TextPaint localPaint = new TextPaint(paint);
        localPaint.setTextSize(textSize);

        final StaticLayout myStaticLayout = StaticLayoutHelper.createLayout(
                text,
                localPaint,
                width,
                Layout.Alignment.ALIGN_NORMAL,
                lineSpacingMultiplier,
                lineSpacingExtra,
                true
        );
        return myStaticLayout.getHeight();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The content size is captured on the first layout that gives a non-zero width or height,
        // and those values are then kept for every later layout.
        if (viewWidth == 0 && viewHeight == 0) {
            viewWidth = right - left - this.getCompoundPaddingLeft()
                    - this.getCompoundPaddingRight();
            viewHeight = bottom - top - this.getCompoundPaddingBottom()
                    - this.getCompoundPaddingTop();
        }
        CharSequence charSequence = this.getText();
        int h = measureTextHeight(charSequence,
                this.getPaint(),
                this.viewWidth,
                this.textSize);
        if (h < this.viewHeight) {
            this.resizeText(false);
        } else {
            this.resizeText(true);
        }

        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Edits that keep or add length take the shrink path, except when the new span is exactly
        // one character; deletions and single-character insertions take the grow path.
        if (lengthBefore <= lengthAfter && lengthAfter != 1){
            this.resizeText(true);
        }
        else {
            this.resizeText(false);
        }

    }

    public void resizeText(boolean toSmaller) {

        final CharSequence text = this.getText();

        // No resizing until the content area is known, and never with a text size of 0.
        if (text == null || text.length() == 0 || viewHeight <= 0 || this.viewWidth <= 0 || this.textSize == 0) {
            return;
        }

        final TextPaint paint = this.getPaint();

        int height = measureTextHeight(text,
                paint,
                this.viewWidth,
                this.textSize);

        if (toSmaller) {
            // E.g. from 100 with the minimum of 10, too-tall text steps through 98, 96 and so on,
            // stopping at the first size that fits or at 10.
            while (height > viewHeight && this.textSize > this.minTextSize) {
                this.textSize = Math.max(this.textSize - 2, this.minTextSize);

                height = measureTextHeight(text,
                        paint,
                        this.viewWidth,
                        this.textSize);
            }
        } else {
            if (this.maxTextSize != 0) {
                while (height < viewHeight && this.textSize <= this.maxTextSize) {
                    this.textSize = this.textSize + 2;

                    height = measureTextHeight(text,
                            paint,
                            this.viewWidth,
                            this.textSize);
                }
            } else {
                while (height < viewHeight) {
                    this.textSize = this.textSize + 2;

                    height = measureTextHeight(text,
                            paint,
                            this.viewWidth,
                            this.textSize);
                }
            }

            // Growth ends on the first size whose text is taller than the area, so that last step
            // of 2 is undone here.
            this.textSize = height > viewHeight ? this.textSize - 2 : this.textSize;

        }

        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
        setLineSpacing(this.lineSpacingExtra, this.lineSpacingMultiplier);
    }
}
