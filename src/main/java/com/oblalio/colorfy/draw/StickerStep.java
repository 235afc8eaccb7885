package com.oblalio.colorfy.draw;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * A sticker placed on the drawing: a bitmap at a centre, with a size (its longer side, in pixels)
 * and a rotation the user changes with the handle.
 */
public class StickerStep extends HistoryStep {
    private static final float MIN_SIZE = 20f;

    private final Bitmap bitmap;
    private final PointF center;
    private float size;
    private float rotation;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public StickerStep(Bitmap bitmap, float centerX, float centerY, float size) {
        this.bitmap = bitmap;
        this.center = new PointF(centerX, centerY);
        this.size = size;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public PointF getCenter() {
        return center;
    }

    public void moveBy(float dx, float dy) {
        center.offset(dx, dy);
    }

    /** Grows (or shrinks, for a negative change) the sticker by that many pixels. */
    public void changeAditionalScale(float deltaPixels) {
        size = Math.max(MIN_SIZE, size + deltaPixels);
    }

    /** Turns the sticker by that many radians. */
    public void changeAditionalRotation(float deltaRadians) {
        rotation += deltaRadians;
    }

    /** A new rect around the sticker, wide enough to hold it at any rotation. */
    public RectF getSelectionRect() {
        float half = size * 0.75f;
        return new RectF(center.x - half, center.y - half, center.x + half, center.y + half);
    }

    @Override
    public void drawStep(Canvas canvas) {
        float scale = size / Math.max(bitmap.getWidth(), bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        int saved = canvas.save();
        canvas.rotate((float) Math.toDegrees(rotation), center.x, center.y);
        canvas.drawBitmap(bitmap, null, new RectF(center.x - w / 2, center.y - h / 2, center.x + w / 2, center.y + h / 2), paint);
        canvas.restoreToCount(saved);
    }

    /** The placed sticker itself, drawn once over its mandala copies while it is selected. */
    public void drawStickerParent(Canvas canvas) {
        drawStep(canvas);
    }
}
