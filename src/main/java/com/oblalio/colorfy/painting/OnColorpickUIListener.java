/*
 * UI callback for a picked colour at screen coordinates, plus show and hide.
 */
package com.oblalio.colorfy.painting;

public interface OnColorpickUIListener {
	public void onColorpicked(int color, UserAction.GradientType gradientType, UserAction.BrushType brushType,
			int xScreen, int yScreen, boolean save);
	public void show();
	public void hide();
}
