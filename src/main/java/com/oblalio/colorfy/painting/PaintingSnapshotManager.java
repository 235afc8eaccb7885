/*
 * Singleton that stores painting snapshots as PNG files. init must run before getInstance. Each
 * file lives at a base directory, then a subdirectory ("cfgg" for plain images, "filter" for
 * filtered ones, "temp" for sharing), then the name plus ".png". The base is the app's files
 * directory, or external storage when the sharing location is wanted. Subdirectories are created
 * the first time they are looked up.
 */
package com.oblalio.colorfy.painting;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.content.PaintingVersion;

import java.io.File;
import java.io.FileOutputStream;

public class PaintingSnapshotManager
{
	
	private static PaintingSnapshotManager instance;
	private File baseDir;
	
	public enum ImageType {		
		DEFAULT, FILTER, SHARING;
	}
	
	
	public static void init(Context c) {
		synchronized (PaintingSnapshotManager.class) {
			// A later call replaces the instance, and with it the base directory.
			instance = new PaintingSnapshotManager(c.getFilesDir());
		}
	}
	
	public static PaintingSnapshotManager getInstance() {
		synchronized (PaintingSnapshotManager.class) {
			if (instance == null)
				throw new IllegalStateException("Call init() first");
			return instance;
		}
	}
	
	
	private PaintingSnapshotManager(File dir) {
		baseDir = dir;
	}
	
	private boolean fileExists(String fileName, boolean wantsSharingDir) 
	{
		return getFileReference(fileName, wantsSharingDir).exists();
		
	}
	
	private boolean filterFileExists(String fileName, boolean wantsSharingDir)
	{
		return getFileReferenceWithFilter(fileName, wantsSharingDir).exists();
	}
	
	/**
	 * Sharing images also go to the internal "cfgg" directory, the same as DEFAULT.
	 */
	private File writeBitmap(String fileName, Bitmap b, ImageType type) 
	{
		File f = null;
		switch (type) {
			case DEFAULT:
				f = getFileReference(fileName, false);
				break;
			case FILTER:
				f = getFileReferenceWithFilter(fileName);
				break;
			default:
				f = getFileReference(fileName, false);
				break;
		}
		
		
		try
		{
			FileOutputStream fosOutputStream = new FileOutputStream(f);
			boolean written = b.compress(Bitmap.CompressFormat.PNG, 100, fosOutputStream);
			fosOutputStream.close();
			// A partly written file is deleted, and null is returned instead.
			if (!written)
			{
				f.delete();
				return null;
			}
		}
		catch (Exception e)
		{
			AppAnalytics.getInstance().onException(e);
			Log.d("PaintingSnapshotManager","createFileFromBitmap", e);
			f.delete();
			return null;
		}
		
		// Returns null when writing failed.
		return f;
	}
	
	private void deleteVersionFile(PaintingVersion paintingVersion, Context context, String dirName)
	{

		try {
			// Only the internal copy is deleted; a copy under external storage is left in place.
			File file = getFileIn(paintingVersion.getVersionImgFileName(), dirName, false);
			file.delete();
		} catch(Exception e) {
			AppAnalytics.getInstance().onException(e);
			e.printStackTrace();
		}
	}
	
	private void deleteFilterFile(PaintingVersion paintingVersion, Context context)
	{
		deleteVersionFile(paintingVersion, context, "filter");
	}
	
	private void deleteCfgFile(PaintingVersion paintingVersion, Context context)
	{
		deleteVersionFile(paintingVersion, context, "cfgg");
	}
	
	private File getDirectory(String dirName, boolean wantsSharingDir) 
	{
		File dirBaseSD = baseDir;
		
		// External storage is also used when no files directory was given.
		if(wantsSharingDir || dirBaseSD == null)
		{
			dirBaseSD = Environment.getExternalStorageDirectory();
		}
		
		File dir = new File(dirBaseSD + File.separator + dirName);
		// mkdir creates only the last level, so the base directory must already exist.
		if (!dir.exists())
			dir.mkdir();
		return dir;
	}
	
	private File getFileIn(String fileName, String dirName, boolean wantsSharingDir)
	{
		File dir = getDirectory(dirName, wantsSharingDir); 
		// Callers pass names without an extension; ".png" is added here.
		return new File(dir, fileName + ".png"); 
	}
	
	public boolean checkIfInternalFileExists(String fileName) 
	{
		return fileExists(fileName, false);
	}
	
	public File createFileFromBitmap(String fileName, Bitmap b) 
	{
		return writeBitmap(fileName, b, ImageType.DEFAULT);
	}
	
	public File createFileFromBitmapWithFilter(String fileName, Bitmap b) 
	{
		return writeBitmap(fileName, b, ImageType.FILTER);
	}
	
	public void deletePaintingVersion(PaintingVersion paintingVersion, Context context)
	{
		// Removes the history file and the plain and filtered PNGs stored under the version's
		// image name.
		paintingVersion.getHistory().delete(context);
		deleteCfgFile(paintingVersion, context);
		deleteFilterFile(paintingVersion, context);
	}
	
	public void eraseSharingFiles()
	{
		// Deletes the files inside the external "temp" directory. A subdirectory that is not empty
		// survives, because File.delete fails on it.
		File sharingDirectory = getDirectory("temp", true);
		if (sharingDirectory != null && sharingDirectory.exists() && sharingDirectory.isDirectory()) {
			String fileList[] = sharingDirectory.list();
			if (fileList != null) {
				for (int i = 0; i < fileList.length; ++i) {
					File file = new File (sharingDirectory, fileList[i]);
					file.delete();
				}
			}
		}
	}
	
	public File getFileReference(String fileName, boolean wantsSharingDir) 
	{
		return getFileIn(fileName, "cfgg", wantsSharingDir);
	}
	
	public File getFileReferenceForSharing(String fileName) 
	{
		return getFileIn(fileName, "temp", true);
	}
	
	public File getFileReferenceWithFilter(String fileName, boolean wantsSharingDir) 
	{
		return getFileIn(fileName, "filter", wantsSharingDir);
	}
	
	public File getFileReferenceWithFilter(String fileName) 
	{
		return getFileIn(fileName, "filter", false);
	}
	
	public Uri getFileURIReference(String fileName, boolean wantsSharingDir) 
	{
		// Points at the "cfgg" copy, internal or external depending on the flag.
		return Uri.fromFile(getFileReference(fileName, wantsSharingDir));
	}

	public boolean hasPaintingHistory(PaintingVersion paintingVersion) {
		// isEmpty reads the loaded action list, so the version's history must be loaded before
		// these checks.
		return !paintingVersion.getHistory().isEmpty(); 
	}

	public boolean hasPaintingImage(PaintingVersion paintingVersion) {
		// The image counts if it exists in either the internal or the external "cfgg" directory.
		return !paintingVersion.getHistory().isEmpty() &&
			(fileExists(paintingVersion.getImgFileName(), false) ||
			fileExists(paintingVersion.getImgFileName(), true));
	}
        
	public boolean hasPaintingVersion(PaintingVersion paintingVersion) {
		return !paintingVersion.getHistory().isEmpty() && 
			(fileExists(paintingVersion.getVersionImgFileName(), false) ||
			fileExists(paintingVersion.getVersionImgFileName(), true));
	}
        
	public boolean hasPaintingVersionWithFilter(PaintingVersion paintingVersion) {
		return !paintingVersion.getHistory().isEmpty() && 
			(filterFileExists(paintingVersion.getVersionImgFileName(), false) ||
			filterFileExists(paintingVersion.getVersionImgFileName(), true));
	}
	
}
