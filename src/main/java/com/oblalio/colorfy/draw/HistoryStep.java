package com.oblalio.colorfy.draw;

import android.graphics.Canvas;

/**
 * One undoable step of a drawing: it draws itself on the canvas as the canvas is transformed.
 */
public abstract class HistoryStep {
    public abstract void drawStep(Canvas canvas);
}
