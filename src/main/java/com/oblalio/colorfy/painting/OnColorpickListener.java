/*
 * Callback for a colour picked at a point, with gradient and brush.
 */
package com.oblalio.colorfy.painting;

public interface OnColorpickListener {
	public void onColorpicked (int color, int x, int y, UserAction.GradientType gradientType, UserAction.BrushType brushType);
}
