/*
 * Checks CanvasView's undo history with no activity around it. Each test gets a new 200x200
 * canvas, feeds it synthetic touches and reads pixels back through getScaleBitmap. The history
 * pointer counts a base step for the blank page, so two strokes give 3, and three undos from 3
 * leave 1 with the page still there.
 */
package com.oblalio.colorfy;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.oblalio.colorfy.draw.CanvasView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The drawing canvas's history: strokes and stickers as steps, undo, and a new step after an undo.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateToolsTest {
    private CanvasView canvas;

    @Before
    public void layOut() {
        canvas = new CanvasView(RuntimeEnvironment.getApplication(), null);
        // layout gives the view its 200x200 size without a parent. With width 10, a horizontal
        // stroke at y covers about y-5 to y+5, so pixel(100, y) lands on it.
        canvas.layout(0, 0, 200, 200);
        canvas.setPaintStrokeWidth(10);
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        canvas.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * Down at x 20, a move to 100, up at 180: the line crosses x 100, where every check reads.
     */
    private void stroke(float y) {
        touch(MotionEvent.ACTION_DOWN, 20, y);
        touch(MotionEvent.ACTION_MOVE, 100, y);
        touch(MotionEvent.ACTION_UP, 180, y);
    }

    private int pixel(int x, int y) {
        return canvas.getScaleBitmap(200, 200).getPixel(x, y);
    }

    @Test
    public void undoTakesBackStrokesButKeepsThePageAndANewStrokeDropsTheUndone() {
        stroke(40);
        stroke(100);
        assertEquals(3, canvas.getHistoryPointer());
        assertEquals(Color.BLACK, pixel(100, 100));

        canvas.undo();
        assertEquals(Color.WHITE, pixel(100, 100));
        assertEquals(Color.BLACK, pixel(100, 40));

        // A new stroke after an undo drops the undone one: the pointer is 3 again, and y 100 stays
        // white.
        stroke(160);
        assertEquals(3, canvas.getHistoryPointer());
        assertEquals(Color.WHITE, pixel(100, 100));
        assertEquals(Color.BLACK, pixel(100, 160));

        canvas.undo();
        canvas.undo();
        canvas.undo();
        assertEquals(1, canvas.getHistoryPointer());
        assertEquals(Color.WHITE, pixel(100, 40));
    }

    @Test
    public void stickerIsAStepThatUndoRemoves() {
        Bitmap red = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        stroke(40);
        canvas.addSticker(red);
        assertEquals(3, canvas.getHistoryPointer());
        // The sticker counts as one step and covers the centre pixel; undo brings back the
        // stroke-only page.
        assertEquals(Color.RED, pixel(100, 100));

        canvas.undo();
        assertEquals(2, canvas.getHistoryPointer());
        assertEquals(Color.WHITE, pixel(100, 100));
        assertEquals(Color.BLACK, pixel(100, 40));
    }
}
