/*
 * Callbacks reporting that an export finished, failed or was already running.
 */
package com.oblalio.colorfy.painting;

public interface OnExportFinishedListener {
	public void onExportFinished ();
	public void onExportFailed();
	public void onExportAlreadyRunning();
	
}
