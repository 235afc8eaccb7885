package com.oblalio.colorfy.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * How a stroke is put on the canvas: the path the finger traced, drawn with the stroke's paint.
 */
public interface Drawer {
    void draw(Canvas canvas, Path path, Paint paint);
}
