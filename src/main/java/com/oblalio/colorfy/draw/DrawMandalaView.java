/*
 * Renders radially symmetric drawings: each applied history step is replayed once per slice around
 * the view centre, and non-sticker steps are also mirrored, so one stroke becomes a ring of
 * copies. A selected sticker gets a dashed oval and two corner handles. A GestureDetector uses the
 * bottom-right handle to scale and rotate the sticker and the top-left handle to delete it, while
 * other touches fall through to CanvasView.
 */
package com.oblalio.colorfy.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.oblalio.colorfy.R;
import com.oblalio.colorfy.resources.ResourcesManager;

import java.util.HashSet;
import java.util.Set;

public class DrawMandalaView extends CanvasView {

    private boolean drawGuides = true;
    /**
     * Rotational copy count; onDraw turns by 360 / slices degrees per copy, so 20 gives 18° steps.
     */
    private float slices = 20;
    private Paint selectionFillPaint;
    private Paint selectionStrokePaint;
    private Paint guidePaint = new Paint();
    /**
     * Set by onDown when a press hits the bottom-right handle; it gates onScroll's transform and
     * keeps onTouchEvent consuming the gesture.
     */
    private boolean handleTouched;

    private Bitmap topLeftHandle;
    private Bitmap bottomRightHandle;

    private GestureDetector gestureDetector;

    public DrawMandalaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        guidePaint.setAlpha(30);
        guidePaint.setStrokeWidth(2);
        selectionFillPaint = new Paint();
        selectionFillPaint.setColor(Color.parseColor("#20050505"));
        selectionFillPaint.setStyle(Paint.Style.FILL);

        selectionStrokePaint = new Paint();
        selectionStrokePaint.setStrokeWidth(8);

        selectionStrokePaint.setColor(context.getResources().getColor(R.color.selectionColor));
        selectionStrokePaint.setStyle(Paint.Style.STROKE);

        selectionStrokePaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));

        topLeftHandle = BitmapFactory.decodeResource(context.getResources(), R.drawable.xsticker);
        bottomRightHandle = BitmapFactory.decodeResource(context.getResources(), R.drawable.rotate_scalesticker);
        gestureDetector = new GestureDetector(context, new GestureHandler());
        handleTouched = false;


    }

    /**
     * Builds a square of sticker_handle_size at the top-left or bottom-right corner of the
     * selection rect; returns null when nothing is selected.
     */
    private RectF getHandleRect(boolean topLesft) {
        if (selectedSticker == null) {
            return null;
        }
        RectF r = selectedSticker.getSelectionRect();
        if (topLesft) {
            r.set(r.left, r.top, r.left + ResourcesManager.getInstance().getSizeInPixels(R.dimen.sticker_handle_size), r.top + ResourcesManager.getInstance().getSizeInPixels(R.dimen.sticker_handle_size));
        } else {
            r.set(r.right - ResourcesManager.getInstance().getSizeInPixels(R.dimen.sticker_handle_size), r.bottom - ResourcesManager.getInstance().getSizeInPixels(R.dimen.sticker_handle_size), r.right, r.bottom);
        }
        return r;
    }

    /**
     * Counts distinct bitmaps among applied sticker steps; steps at or past historyPointer are
     * skipped, and repeats of one bitmap count once.
     */
    public int getDifferentStickersUsed() {
        Set<Object> differentStickers = new HashSet<>();
        for (int i = 0; i < historyPointer; i++) {
            HistoryStep hs = historySteps.get(i);
            if (hs instanceof StickerStep) {
                differentStickers.add(((StickerStep) hs).getBitmap());
            }
        }
        return differentStickers.size();
    }

    @Override
    public Bitmap getScaleBitmap(int scaledWidth, int scaledHeight) {
        setMode(Mode.DRAW);
        selectedSticker = null;
        drawGuides = false;
        invalidate();
        // Toggling the cache drops any old frame, so getDrawingCache redraws without guides or
        // selection.
        setDrawingCacheEnabled(false);
        setDrawingCacheEnabled(true);
        Bitmap result = Bitmap.createScaledBitmap(getDrawingCache(), scaledWidth, scaledHeight, true);
        drawGuides = true;
        return result;
    }

    public float getSlices() {
        return slices;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float screenCenterX = getWidth() / 2.0f, screenCenterY = getHeight() / 2.0f;
        // slices turns of 360 / slices add up to a full circle (20 × 18° = 360°), which returns
        // the canvas to its starting orientation before the next loop.
        float angle = 360 / slices;
        for (int i = 0; i < slices; i++) {
            canvas.rotate(angle, screenCenterX, screenCenterY);
            if (drawGuides) {
                canvas.drawLine(-canvas.getWidth(), canvas.getHeight() / 2.0f - 2, canvas.getWidth() / 2.0f, canvas.getHeight() / 2.0f, guidePaint);
            }
        }
        for (int j = 0; j < historyPointer; j++) {
            HistoryStep hs = historySteps.get(j);
            // Each applied step is drawn once per slice; with 20 slices a stroke appears 20 times,
            // or 40 with its mirror.
            for (int i = 0; i < slices; i++) {
                canvas.rotate(angle, screenCenterX, screenCenterY);
                hs.drawStep(canvas);
                // Strokes are also reflected about the vertical line through the centre, while
                // stickers are only rotated. The second scale undoes the first before the next
                // rotation.
                if (!(hs instanceof StickerStep)) {
                    canvas.scale(-1, 1, screenCenterX, screenCenterY);
                    hs.drawStep(canvas);
                    canvas.scale(-1, 1, screenCenterX, screenCenterY);
                }
            }
        }
        getCurrentStep().drawStep(canvas);
        if (selectedSticker != null) {
            // Other stickers are redrawn over the ring, then the oval and handles, and the
            // selected sticker last so it sits on top.
            for (int j = 0; j < historyPointer; j++) {
                HistoryStep hs = historySteps.get(j);
                if (hs instanceof StickerStep) {
                    if (hs != selectedSticker) {
                        ((StickerStep) hs).drawStickerParent(canvas);
                    }
                }
            }
            RectF selectionRect = selectedSticker.getSelectionRect();
            canvas.drawOval(selectionRect, selectionFillPaint);
            canvas.drawOval(selectionRect, selectionStrokePaint);
            canvas.drawBitmap(topLeftHandle, null, getHandleRect(true), null);
            canvas.drawBitmap(bottomRightHandle, null, getHandleRect(false), null);
            selectedSticker.drawStickerParent(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first. The event is then consumed if it lands on the
        // delete handle or a handle drag is active, and only otherwise reaches CanvasView.
        return gestureDetector.onTouchEvent(event) || (selectedSticker != null && getHandleRect(true).contains(event.getX(), event.getY())) || handleTouched || super.onTouchEvent(event);
    }

    public void setSlices(float slices) {
        this.slices = slices;
        invalidate();
    }

    public void setSticker(Drawer drawer) {
        setMode(Mode.DRAW);
        setDrawer(drawer);
    }

    private class GestureHandler extends GestureDetector.SimpleOnGestureListener {

        /**
         * Radians and pixels from the previous scroll; 0 means no scroll since onDown, so the
         * first move only sets the baseline.
         */
        private float previousAngle;
        private float previousDistance;

        public boolean onDown(MotionEvent event) {

            handleTouched = false;
            // Returning true lets onTouchEvent consume the down event, so the rest of the drag
            // reaches this view.
            if (selectedSticker != null && getHandleRect(false).contains(event.getX(), event.getY())) {
                handleTouched = true;
                previousDistance = previousAngle = 0;
                return true;
            }
            return super.onDown(event);

        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (handleTouched && selectedSticker != null) {
                // Scale follows the change in finger distance from the sticker centre: moving from
                // 100 px to 130 px away passes +30.
                float distance = (float) Math.sqrt(Math.pow(e2.getX() - selectedSticker.getCenter().x, 2) + Math.pow(e2.getY() - selectedSticker.getCenter().y, 2));
                if (previousDistance == 0) {
                    previousDistance = distance;
                }
                float deltaScale = (distance - previousDistance);
                selectedSticker.changeAditionalScale(deltaScale);
                previousDistance = distance;


                // Negated atan2 of the centre-to-finger offset gives an angle in radians; the
                // change since the last event is applied as rotation.
                float newAngle = (float) -Math.atan2(selectedSticker.getCenter().y - e2.getY(), selectedSticker.getCenter().x - e2.getX());
                if (previousAngle == 0) {
                    previousAngle = newAngle;
                }
                selectedSticker.changeAditionalRotation(newAngle - previousAngle);
                previousAngle = newAngle;
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (selectedSticker != null) {
                // Selection is cleared before removal so onDraw stops outlining the removed step.
                if (getHandleRect(true).contains(e.getX(), e.getY())) {
                    StickerStep sStep = selectedSticker;
                    selectedSticker = null;
                    removeSticker(sStep);
                    return true;
                }
            }
            return false;
        }
    }

}
