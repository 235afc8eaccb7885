/*
 * Draws its text as a cutout with an outline: a first pass paints the glyphs with DST_OUT,
 * removing whatever is already on the canvas under them, and a second pass strokes a black outline
 * around the same glyphs. Between the passes, onDraw changes the paint, colour, shadow and
 * compound drawables, and those changes would normally request a redraw or layout. freeze blocks
 * those requests and pins compound padding to cached values, so both passes place the text the
 * same way. disablePorterDuff makes the first pass an ordinary draw.
 */
package com.oblalio.colorfy.textify;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextifyExportTextView extends TextView {
    /**
     * Compound padding captured by freeze, in the order left, right, top, bottom.
     */
    private int[] cachedPaddings;
    private boolean dstOutEnabled = true;
    /**
     * While true, the padding getters return cachedPaddings, and every invalidate, postInvalidate
     * and requestLayout override does nothing.
     */
    private boolean frozen = false;

    public TextifyExportTextView(Context context) {
        super(context);
    }

    public TextifyExportTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void disablePorterDuff() {
        dstOutEnabled = false;
    }

    public void freeze() {
        // The array is filled before frozen is set, so the getters called here still return live
        // values.
        cachedPaddings = new int[]{this.getCompoundPaddingLeft(), this.getCompoundPaddingRight(), this.getCompoundPaddingTop(), this.getCompoundPaddingBottom()};
        this.frozen = true;
    }

    public int getCompoundPaddingBottom() {
        if (!this.frozen) {
            return super.getCompoundPaddingBottom();
        }
        return cachedPaddings[3];
    }

    public int getCompoundPaddingLeft() {
        if (!this.frozen) {
            return super.getCompoundPaddingLeft();
        }
        return this.cachedPaddings[0];
    }

    public int getCompoundPaddingRight() {
        if (!this.frozen) {
            return super.getCompoundPaddingRight();
        }
        return this.cachedPaddings[1];
    }

    public int getCompoundPaddingTop() {
        if (!this.frozen) {
            return super.getCompoundPaddingTop();
        }
        return this.cachedPaddings[2];
    }

    /**
     * Suppressed while frozen, so the state changes made inside onDraw do not schedule another
     * draw.
     */
    public void invalidate() {
        if (!this.frozen) {
            super.invalidate();
        }
    }

    protected void onDraw(Canvas canvas) {
        // Outline width scales with text size and view width: 6 per 200 units of text size when
        // the view is 850 px wide. Example: text size 100 and width 1700 give 100 / 200 * 6 * 2 =
        // 6.
        float strokeWidth = this.getTextSize() / 200.0f * 6.0f * ((float)this.getMeasuredWidth() / 850.0f);
        Paint.Join join = Paint.Join.MITER;
        int textColor = this.getCurrentTextColor();
        Paint paint = this.getPaint();
        // DST_OUT removes existing canvas pixels wherever a glyph falls instead of painting the
        // text colour.
        if (this.dstOutEnabled) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        }
        super.onDraw(canvas);
        this.freeze();
        paint.setXfermode(null);
        // Compound drawables and the shadow are removed for good and are not restored after the
        // outline pass; the frozen padding keeps the text where the first pass put it.
        this.setCompoundDrawables(null, null, null, null);
        this.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
        this.setTextColor(textColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(10.0f);
        paint.setAntiAlias(true);
        // The outline is black whatever the text colour is; the original colour is put back after
        // the stroke pass.
        this.setTextColor(Color.BLACK);
        paint.setStrokeWidth(strokeWidth);
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        this.setTextColor(textColor);
        this.unfreeze();
    }

    public void postInvalidate() {
        if (!this.frozen) {
            super.postInvalidate();
        }
    }

    public void requestLayout() {
        if (!this.frozen) {
            super.requestLayout();
        }
    }

    public void unfreeze() {
        this.frozen = false;
    }

    public void invalidate(Rect rect) {
        if (!this.frozen) {
            super.invalidate(rect);
        }
    }

    public void invalidate(int left, int top, int right, int bottom) {
        if (!this.frozen) {
            super.invalidate(left, top, right, bottom);
        }
    }

    public void postInvalidate(int left, int top, int right, int bottom) {
        if (!this.frozen) {
            super.postInvalidate(left, top, right, bottom);
        }
    }
}
