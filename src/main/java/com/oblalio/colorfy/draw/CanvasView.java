/*
 * Keeps strokes and stickers as HistoryStep objects in one ordered list and redraws the applied
 * prefix on every onDraw. In DRAW mode, touches build a smoothed Path wrapped in a PathStep; it is
 * previewed as currentStep and added to the history only on ACTION_UP. In STICKER mode, touches
 * hit-test StickerStep entries and move them in place. Undo lowers historyPointer, and the next
 * commitStep discards every step past it. The lastX/lastY fields are shared by both touch paths.
 */
package com.oblalio.colorfy.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A drawing surface with undo: each finger stroke (DRAW mode) or added sticker becomes a history
 * step. historySteps[0, historyPointer) are the applied steps; the first is the white page, so a
 * drawing with historyPointer 1 is blank. In STICKER mode a touch selects the sticker under the
 * finger and drags it.
 */
public class CanvasView extends View {

    public enum Mode {
        DRAW,
        STICKER
    }

    protected final List<HistoryStep> historySteps = new ArrayList<>();
    protected int historyPointer;
    protected StickerStep selectedSticker;

    private Mode mode = Mode.DRAW;
    /**
     * The default drawer strokes the path as it is; setDrawer affects only later strokes, since
     * each PathStep keeps the drawer it was created with.
     */
    private Drawer drawer = new Drawer() {
        @Override
        public void draw(Canvas canvas, Path path, Paint paint) {
            canvas.drawPath(path, paint);
        }
    };
    private float strokeWidth = 6f;
    private int paintColor = Color.BLACK;
    /**
     * A placeholder that draws nothing, so onDraw can always draw currentStep without a null
     * check.
     */
    private HistoryStep currentStep = new HistoryStep() {
        @Override
        public void drawStep(Canvas canvas) {
        }
    };
    private Path currentPath;
    private float lastX;
    private float lastY;
    private DrawMandalaFragment drawMandalaFragment;

    public CanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The white page is step 0, so historyPointer starts at 1 and undo never goes below it.
        commitStep(new HistoryStep() {
            @Override
            public void drawStep(Canvas canvas) {
                canvas.drawColor(Color.WHITE);
            }
        });
    }

    /** A finished stroke: its path, drawn by the drawer with a copy of the paint it had. */
    private static class PathStep extends HistoryStep {
        private final Path path;
        private final Paint paint;
        private final Drawer drawer;

        PathStep(Path path, Paint paint, Drawer drawer) {
            this.path = path;
            this.paint = paint;
            this.drawer = drawer;
        }

        @Override
        public void drawStep(Canvas canvas) {
            drawer.draw(canvas, path, paint);
        }
    }

    public void setDrawMandalaFragment(DrawMandalaFragment fragment) {
        this.drawMandalaFragment = fragment;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setDrawer(Drawer drawer) {
        if (drawer != null) {
            this.drawer = drawer;
        }
    }

    public void setPaintStrokeWidth(float width) {
        this.strokeWidth = width;
    }

    public int getHistoryPointer() {
        return historyPointer;
    }

    /** The stroke being drawn, or an empty step between strokes. */
    public HistoryStep getCurrentStep() {
        return currentStep;
    }

    /** Drops the undone steps, then applies the new one. */
    private void commitStep(HistoryStep step) {
        // Example: five steps with historyPointer 3 removes steps 4 and 5, adds the new step as
        // step 4 and sets the pointer to 4.
        while (historySteps.size() > historyPointer) {
            historySteps.remove(historySteps.size() - 1);
        }
        historySteps.add(step);
        historyPointer = historySteps.size();
    }

    /** Takes back the last step; the white page stays. */
    public void undo() {
        if (historyPointer > 1) {
            historyPointer--;
            // Clears the selection when its sticker is no longer drawn, so a later drag cannot
            // move a hidden sticker.
            if (selectedSticker != null && historySteps.indexOf(selectedSticker) >= historyPointer) {
                selectedSticker = null;
            }
            invalidate();
        }
    }

    /** Places the sticker in the middle, selected, and switches to sticker mode. */
    public void addSticker(Bitmap bitmap) {
        // Size is a fifth of the view width; with width 1000 the sticker is 200 px across at (500,
        // height/2). Math.max keeps the size positive before layout, when the width is 0.
        StickerStep step = new StickerStep(bitmap, getWidth() / 2f, getHeight() / 2f, Math.max(getWidth(), 1) / 5f);
        commitStep(step);
        selectedSticker = step;
        mode = Mode.STICKER;
        invalidate();
    }

    /** Selects the most recent applied sticker, if any. */
    public void selectLastSticker() {
        selectedSticker = null;
        // Scans down from the newest applied step, so an undone sticker is never picked.
        for (int i = historyPointer - 1; i >= 0; i--) {
            if (historySteps.get(i) instanceof StickerStep) {
                selectedSticker = (StickerStep) historySteps.get(i);
                break;
            }
        }
        invalidate();
    }

    public void removeSticker(StickerStep step) {
        int index = historySteps.indexOf(step);
        if (index < 0) {
            return;
        }
        // Removal also works for an undone step; the pointer shifts only when the removed step was
        // applied. Example: [white, sticker, stroke] with pointer 3 loses index 1, and the pointer
        // becomes 2, still covering the stroke.
        historySteps.remove(index);
        if (index < historyPointer) {
            historyPointer--;
        }
        if (selectedSticker == step) {
            selectedSticker = null;
        }
        invalidate();
    }

    /** The drawing as it is shown, scaled to the size asked. */
    public Bitmap getScaleBitmap(int scaledWidth, int scaledHeight) {
        // Bitmap.createBitmap rejects zero sizes, so a view not yet laid out renders at 1x1 before
        // scaling.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < historyPointer; i++) {
            historySteps.get(i).drawStep(canvas);
        }
        // The stroke in progress is drawn last, over all applied steps, before it is committed.
        currentStep.drawStep(canvas);
    }

    private Paint newStrokePaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(paintColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        return paint;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (mode == Mode.STICKER) {
            return onStickerTouch(event, x, y);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (drawMandalaFragment != null) {
                    drawMandalaFragment.hideSliderHolder();
                }
                currentPath = new Path();
                currentPath.moveTo(x, y);
                // The lineTo to the same point gives the path a segment, so a tap without movement
                // still leaves a round-capped dot.
                currentPath.lineTo(x, y);
                // The paint is built now, so colour and width changes made later do not alter this
                // stroke.
                currentStep = new PathStep(currentPath, newStrokePaint(), drawer);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentPath != null) {
                    // Each move ends the curve at the midpoint of the previous and current points,
                    // with the previous point as the control point, which smooths the line.
                    // Example: last (0,0) and now (10,4) ends the segment at (5,2).
                    currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (currentPath != null) {
                    // Closes the curve at the lift point; an UP with no DOWN before it finds
                    // currentPath null and commits nothing.
                    currentPath.lineTo(x, y);
                    commitStep(currentStep);
                }
                // fall through: the stroke in progress ends either way
            case MotionEvent.ACTION_CANCEL:
                // Clearing currentPath makes later MOVE events without a new DOWN do nothing.
                currentPath = null;
                currentStep = new HistoryStep() {
                    @Override
                    public void drawStep(Canvas canvas) {
                    }
                };
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private boolean onStickerTouch(MotionEvent event, float x, float y) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                StickerStep hit = null;
                // Checks from the newest applied step down, so the sticker drawn on top wins when
                // selection rectangles overlap.
                for (int i = historyPointer - 1; i >= 0 && hit == null; i--) {
                    HistoryStep step = historySteps.get(i);
                    if (step instanceof StickerStep && ((StickerStep) step).getSelectionRect().contains(x, y)) {
                        hit = (StickerStep) step;
                    }
                }
                // A touch on empty canvas leaves hit null and clears the selection, so the
                // following drag moves nothing.
                selectedSticker = hit;
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (selectedSticker != null) {
                    // Moves by the change since the last event, so the sticker keeps its offset
                    // from the finger.
                    selectedSticker.moveBy(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;
            default:
                return true;
        }
    }
}
