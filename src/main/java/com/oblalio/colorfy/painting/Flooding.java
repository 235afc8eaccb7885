/*
 * Builds a region map from a line-art bitmap. Each connected area of pixels with alpha below half
 * gets its own number, stored as that pixel's RGB value. Opaque pixels that no fill reaches are
 * cleared to fully transparent. loadOrFlood first tries a cached copy (a bundled asset, then the
 * private "fr" directory); otherwise it scans the image with fillAllRegions, which calls floodFill
 * once per region, and then saves the result. floodAsync and generateAll both go through
 * floodAndRecycle, which recycles the input bitmap when done.
 */
package com.oblalio.colorfy.painting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.content.PaintingImage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Stack;

public class Flooding {

	/**
	 * floodAsync calls this from its worker thread, not from the main thread.
	 */
	public static interface OnFloodingFinishedListener {
		public void onFloodingFinished (FloodResult floodResult);
	}

	/**
	 * Holds the region map bitmap, whether it was decoded from a cached file or computed.
	 */
	static class FloodResult {
		public Bitmap bitmap;

		public FloodResult(Bitmap outBmp) {
			bitmap = outBmp;
		}
	}

	private static class FloodPoint {
		public int x = 0;
		public int y = 0;

		public FloodPoint setPosition(int x, int y) {
			this.x = x;
			this.y = y;
			return this;
		}

	}

	/**
	 * Reuses FloodPoint objects to cut allocations during a fill. It starts with 100 and creates
	 * new ones once the pool is empty.
	 */
	private static class PixelPool {
		private final static int POOL_SIZE = 100;
		private final Stack<FloodPoint> stack;

		public PixelPool() {
			stack = new Stack<FloodPoint>();
			for (int i = 0; i < POOL_SIZE; i++) {
				stack.push(new FloodPoint());
			}
		}

		public FloodPoint obtain() {
			if (stack.size() > 0) {
				return stack.pop();
			}

			return new FloodPoint();
		}

		/**
		 * The pool is not capped, so after a large fill it keeps every point that was returned to
		 * it.
		 */
		public void recycle(FloodPoint point) {
			stack.push(point);
		}
	}

	/* Runs on a background thread; fills one transparent region with fillColor */
	private static void floodFill(int x, int y, Bitmap transparencyBitmap, int[] bitmapPixels, int width, int height, 
			LinkedList stack, final int fillColor, PixelPool pixelPool) {
		// Depth-first fill with an explicit stack instead of recursion, so a large region cannot
		// overflow the call stack.
		FloodPoint point = pixelPool.obtain();
		point = point.setPosition(x, y);
		stack.push(point);

		while (stack.size() > 0) {
			point = (FloodPoint)stack.pop();

			// check if already filled
			if (isFilled(bitmapPixels, point.x, point.y, width)) {
				// Several neighbours can push the same pixel before it is painted, so these
				// duplicates are dropped here.
				pixelPool.recycle(point);
				continue;
			}

			// create region
			paintPixel (bitmapPixels, point.x, point.y, width, fillColor);
			
			// Every popped unfilled pixel is painted, but only a transparent one spreads further.
			// Opaque pixels bordering a region therefore take its number and stop the fill there.
			if (isTransparentAt(transparencyBitmap, point.x, point.y) == false) { 
				pixelPool.recycle(point);
				continue;
			}
			
			// west
			int currentX = point.x - 1;
			int currentY = point.y;
			// Each in-bounds neighbour that is not yet filled is pushed. The bounds checks keep
			// the row-major index inside the width*height array.
			if (currentX >= 0 && isFilled(bitmapPixels, currentX, currentY, width) == false) {
				if(isTransparentAt(transparencyBitmap, point.x, point.y)) {
					FloodPoint neighbor = pixelPool.obtain();
					neighbor.setPosition(currentX, currentY);
					stack.push(neighbor);
				} else {
					paintPixel(bitmapPixels, currentX, currentY, width, fillColor);
				}
			}
			
			// east
			currentX = point.x + 1;
			currentY = point.y;
			if (currentX <= width - 1 && isFilled(bitmapPixels, currentX, currentY, width) == false) {
				if (isTransparentAt(transparencyBitmap, point.x, point.y)) {
					FloodPoint neighbor = pixelPool.obtain();
					neighbor.setPosition(currentX, currentY);
					stack.push (neighbor);
				} else {
					paintPixel(bitmapPixels, currentX, currentY, width, fillColor);
				}
			}
			
			// north
			currentX = point.x;
			currentY = point.y - 1;
			if(currentY >= 0 && isFilled(bitmapPixels, currentX, currentY, width) == false) {
				if(isTransparentAt(transparencyBitmap, point.x, point.y)) {
					FloodPoint neighbor = pixelPool.obtain();
					neighbor.setPosition(currentX, currentY);
					stack.push(neighbor);
				} else {
					paintPixel(bitmapPixels, currentX, currentY, width, fillColor);
				}
			}
			
			// south
			currentX = point.x;
			currentY = point.y + 1;
			if(currentY <= height - 1 && isFilled(bitmapPixels, currentX, currentY, width) == false) {
				if(isTransparentAt(transparencyBitmap, point.x, point.y)) {
					FloodPoint neighbor = pixelPool.obtain();
					neighbor.setPosition(currentX, currentY);
					stack.push(neighbor);
				} else {
					paintPixel(bitmapPixels, currentX, currentY, width, fillColor);
				}
			}
			pixelPool.recycle(point);
		}
	}

	private static int pixelAt(int[] pixels, int x, int y, int pitch) {
		// Row-major index, for example (3, 2) with pitch 100 gives 3 + 200 = 203.
		return pixels[ x + y * pitch];
	}

	private static FloodResult loadOrFlood(String name, Bitmap bmpIn, Context context, PaintingImage.FileType fileType) { 
		// A cached result skips the whole flood, which allocates one int per pixel (4 MB for a
		// 1000x1000 image).
		FloodResult floodResult = loadFromDisk(name, context, fileType);

		if(floodResult == null) {
			int width = bmpIn.getWidth();
			int height = bmpIn.getHeight();

			//integer array is our workspace for the flood fill; Integer.MAX_VALUE marks unfilled pixels
			int[] fillColors = new int[width * height];
			// The marker 0x7FFFFFFF never equals a painted value, whose alpha is 0xFF, or a
			// cleared one, which is 0.
			Arrays.fill(fillColors, Integer.MAX_VALUE);

			LinkedList stack = new LinkedList();

			// The returned count is one past the last region number and is not needed here.
			fillAllRegions(bmpIn, fillColors, width, height, stack);

			Bitmap outBmp = Bitmap.createBitmap(fillColors, width, height, Bitmap.Config.ARGB_8888);
			floodResult = new FloodResult(outBmp);

			// A failed save is only reported, so the computed result is still returned.
			saveToDisk(name, floodResult, context, fileType);
		}

		return floodResult;
	}

	static void floodAsync(final String name, final Bitmap bmpToFlood, final Context context, final OnFloodingFinishedListener listener, final PaintingImage.FileType fileType) {		
		// The listener runs on this background thread, so UI work in it must be posted to the main
		// thread.
		Thread bgThread = new Thread(new Runnable() {
				@Override
				public void run() {
					FloodResult result = floodAndRecycle(name, bmpToFlood, context, fileType);

					if (listener != null) {
						listener.onFloodingFinished(result);
					}
				}
			});
		// NORM_PRIORITY - 1 is 4, so the flood yields slightly to normal-priority threads.
		bgThread.setPriority(Thread.NORM_PRIORITY - 1);
		bgThread.start();	
	}

	public static void deleteResult(String name, Context context, PaintingImage.FileType fileType) {
		// Only the copy in "fr" is removed; a bundled asset of the same name would still be loaded
		// by loadFromDisk.
		File dir = context.getDir("fr", Context.MODE_PRIVATE);
		File file = new File (dir, name + suffixForFiletype(fileType));
		if (file.exists ()) {
			file.delete ();
		}
	}

	static FloodResult floodAndRecycle(String name, Bitmap bmpToFlood, Context context, PaintingImage.FileType fileType) {
		FloodResult floodResult = loadOrFlood(name, bmpToFlood, context, fileType);

		// The input bitmap is recycled here, so callers must not draw or read it after this call.
		if(bmpToFlood != null && !bmpToFlood.isRecycled()) {
			bmpToFlood.recycle();
			System.gc();
		}

		return floodResult;
	}

	private static boolean isTransparentAt(Bitmap bmp, int x, int y) {
		int pixel = bmp.getPixel(x, y);
		// Alpha 0 to 127 counts as transparent; 128 to 255 counts as opaque.
		return Color.alpha(pixel) < 127.5f;
	}

	private static boolean isFilled(int[] bitmapPixels, int x, int y, int pitch) {
		return pixelAt(bitmapPixels, x, y, pitch) != Integer.MAX_VALUE;
	}
	private static void paintPixel(int[] pixelBuffer, int x, int y, int width, int fillColor) {

		int r, g, b;
		r = Color.red(fillColor);
		g = Color.green(fillColor);
		b = Color.blue(fillColor);
		// Only the low 24 bits of the region number are kept, with full alpha. Region 3, for
		// example, becomes 0xFF000003.
		pixelBuffer[x + y * width] = Color.rgb(r, g, b );
	}

	private static void clearPixel(int[] pixelBuffer, int x, int y, int width) {
		// Opaque pixels that no region reached end up as 0, meaning no region.
		pixelBuffer[x + y * width] = Color.argb(0, 0, 0, 0);
	}

	public static void generateAll(Context context){
		try {
			// Paintings are processed one after another on the calling thread. An exception from
			// one stops all the later ones.
			Collection<PaintingImage> paintingsList = 
				ContentManager.getInstance().getPaintings().values();

			if (paintingsList != null) {
				for (PaintingImage pi : paintingsList) {
					Log.d("DEBUG", pi.getImgFileName());
					Flooding.floodAndRecycle(pi.getImgFileName(), pi.getImgBitmap(), context, pi.getFileType());
					System.gc();
				}
			}
		} catch (Exception e) {
			Log.e("Flooding", "Error generating all flood groups", e);
		}
	}

	/**
	 * Builds the path in "fr" without checking that the file exists.
	 */
	public static File getFile(String name, Context context, String suffix) {
		File dir = context.getDir("fr", Context.MODE_PRIVATE);
		return new File (dir, name + suffix);
	}

	public static String suffixForFiletype(PaintingImage.FileType fileType) {
		// Non-SVG results get ".amr" and start with a 32-byte header, so they are not plain PNG
		// files.
		if(fileType == PaintingImage.FileType.SVG) {
			return ".png";
		} else {
			return ".amr";
		}
	}

	/**
	 * Tries a bundled asset first, then the "fr" directory. Returns null when neither exists or
	 * the file does not decode; other errors are reported and also give null.
	 */
	static FloodResult loadFromDisk(String name, Context context, PaintingImage.FileType fileType) {
		FloodResult floodResult = null;

		FileInputStream fisIn = null;
		try {
			// The bundled asset is checked first; a missing asset falls through to the private
			// directory.
			fisIn = context.getAssets().openFd(name + Flooding.suffixForFiletype(fileType)).createInputStream();
		} catch (FileNotFoundException fnf) {

		} catch (Exception e) {
			AppAnalytics.getInstance().onException(e);
		}

		try {
			if (fisIn == null) {
				File dir = context.getDir("fr", Context.MODE_PRIVATE);
				File file = new File(dir, name+ Flooding.suffixForFiletype(fileType));

				fisIn = new FileInputStream(file);
			}

			byte[] readByteArray = new byte[32];

			int headerSize = 32;
			// Non-SVG files begin with the 32-byte header that saveToDisk writes. It is read past
			// so that the decoder starts at the PNG data.
			if(fileType != PaintingImage.FileType.SVG) {
				fisIn.read(readByteArray, 0, headerSize);

				ByteBuffer byteBuffer = ByteBuffer.wrap(readByteArray);

				byteBuffer.getInt();
			}

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			Bitmap bitmapCreate = BitmapFactory.decodeStream(fisIn, null, options);

			// A file that does not decode (such as one saved with a header before) is flooded again.
			if (bitmapCreate != null) {
				floodResult = new FloodResult(bitmapCreate);
			}
			fisIn.close();

		} catch (FileNotFoundException fnf) {

		} catch (Exception e) {
			AppAnalytics.getInstance().onException(e);
		}

		return floodResult;
	}

	private static void saveToDisk(String name, FloodResult floodResult, 
			Context context, PaintingImage.FileType fileType) {

		try {

			File dir = context.getDir("fr", Context.MODE_PRIVATE);
			File file = new File (dir, name+ Flooding.suffixForFiletype(fileType));
			// Any earlier result of the same name is overwritten.
			FileOutputStream fosOut = new FileOutputStream(file);
			try {

			int headerSize = 32;
			int length = 0;

			byte[] bHeader = new byte[headerSize];
			ByteBuffer bb = ByteBuffer.wrap(bHeader);
			// Header is 32 bytes: a big-endian int 0 (ByteBuffer default order), then zeros,
			// followed by the PNG data. SVG results are plain PNGs, as loadFromDisk reads them.
			bb.putInt(length);
			if(fileType != PaintingImage.FileType.SVG) {
				fosOut.write(bHeader);
			}

			// PNG is lossless, so the quality argument of 100 has no effect on the output.
			floodResult.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fosOut);

			} finally {
				fosOut.close();
			}

		} catch(Exception e) {
			AppAnalytics.getInstance().onException(e);
			e.printStackTrace();

		}
	}

	/**
	 * Scans row by row and numbers regions from 1 in the order their first pixel is met.
	 */
	private static int fillAllRegions(Bitmap transparencyBitmap, int[] fillColors, int width, int height, LinkedList stack) {
		int numRegions = 1;

		PixelPool pixelPool = new PixelPool();

		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x ++) {
				if (!isFilled(fillColors, x, y, width)) {
					// Only a transparent pixel can start a region; an unfilled opaque pixel is
					// cleared instead.
					if (isTransparentAt(transparencyBitmap, x, y)) {
						floodFill(x, y, transparencyBitmap, fillColors, width, height, stack, numRegions, pixelPool);
						++numRegions;
					} else
						clearPixel(fillColors, x, y, width);
				}
			}
		}
		return numRegions;
	}
}
