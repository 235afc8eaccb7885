/*
 * Callbacks for painting readiness, scrolling, zoom changes and painted regions.
 */
package com.oblalio.colorfy.painting;

public interface OnPaintingEventListener {
	public void onReadyToPaint ();

	public void onUserScrolled();

	public void onZoomChanged();

	public void onUserPaintedRegion(int regionIndex);
}
