/*
 * Cross-fades an array of drawables in a loop by redrawing itself on every frame. startTransition
 * clamps the timings and records the start time, and draw works out from the elapsed time which
 * layer is fully shown and how far the next one has faded in. Before startTransition is called, or
 * with only one layer, draw shows just the first layer.
 */
package com.oblalio.colorfy.utils;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.SystemClock;

/**
 * Cross-fades through its drawables in order and back to the first, for ever: each one is held
 * for the pause, then fades into the next over the transition time.
 */
public class CyclicTransitionDrawable extends LayerDrawable {

    private final Drawable[] drawables;
    private int transitionMs;
    private int pauseMs;
    private long startTime = -1;

    public CyclicTransitionDrawable(Drawable[] drawables) {
        super(drawables);
        this.drawables = drawables;
    }

    public void startTransition(int transitionMs, int pauseMs) {
        // The transition is kept at 1 ms or more, so the period in draw is never zero and the
        // alpha division never divides by zero.
        this.transitionMs = Math.max(1, transitionMs);
        this.pauseMs = Math.max(0, pauseMs);
        this.startTime = SystemClock.uptimeMillis();
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawables.length == 0) {
            return;
        }
        if (startTime < 0 || drawables.length == 1) {
            drawLayer(canvas, 0, 255);
            return;
        }
        long period = pauseMs + transitionMs;
        long elapsed = SystemClock.uptimeMillis() - startTime;
        int current = (int) ((elapsed / period) % drawables.length);
        int next = (current + 1) % drawables.length;
        long inStep = elapsed % period;
        drawLayer(canvas, current, 255);
        if (inStep > pauseMs) {
            // Example: pauseMs 1000, transitionMs 500, three layers and elapsed 2750 give period
            // 1500, current 1, next 2, inStep 1250 and alpha 255 * 250 / 500 = 127.
            int alpha = (int) (255 * (inStep - pauseMs) / transitionMs);
            drawLayer(canvas, next, Math.min(255, alpha));
        }
        invalidateSelf();
    }

    private void drawLayer(Canvas canvas, int index, int alpha) {
        Drawable d = drawables[index];
        if (d == null) {
            return;
        }
        d.setBounds(getBounds());
        d.setAlpha(alpha);
        d.draw(canvas);
    }
}
