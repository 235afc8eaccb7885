/*
 * Pairs an exported bitmap with the Uri of its image file. Both are set in the constructor, and
 * the class only offers getters for them.
 */
package com.oblalio.colorfy.painting;

import android.graphics.Bitmap;
import android.net.Uri;

public class PaintingExportedSnapshot {
	private Bitmap exportedBitmap;
	private Uri exportedImageUri;
	
	public PaintingExportedSnapshot(Bitmap bmp, Uri uri) {
		exportedBitmap = bmp;
		exportedImageUri = uri;
	}
	
	public Bitmap getExportedBitmap() {
		return exportedBitmap;
	}
	public Uri getExportedImageUri() {
		return exportedImageUri;
	}
}
