package com.oblalio.colorfy.painting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.oblalio.colorfy.content.PaintingImage;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The colouring rule PaintingRenderer rests on (it draws through GL, which Robolectric can't run): the line art's
 * transparent areas become numbered regions, a tap on a region is recorded as a paint, and undo gives back the
 * region's colour from before; the history survives save and load.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FloodingHistoryTest {

    /** Line art: transparent, with an opaque vertical line at x == 3 that splits it in two. */
    private static Bitmap lineArt(int width, int height) {
        Bitmap art = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++) {
            art.setPixel(3, y, Color.BLACK);
        }
        return art;
    }

    @Test
    public void tapFillsItsRegionAndUndoRestoresIt() {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap regions = Flooding.floodAndRecycle("core_square", lineArt(8, 8), context, PaintingImage.FileType.PNG).bitmap;

        assertEquals(Color.rgb(0, 0, 1), regions.getPixel(0, 7));
        assertEquals(Color.rgb(0, 0, 2), regions.getPixel(7, 0));
        assertEquals(regions.getPixel(4, 4), regions.getPixel(7, 7));

        History history = new History("core_square", 0);
        history.load(context);
        history.record(UserAction.paint(Color.RED, Color.WHITE, 1, 0, 1, 0,
                UserAction.GradientType.NONE, UserAction.GradientType.NONE,
                UserAction.BrushType.DEFAULT, UserAction.BrushType.DEFAULT));
        assertEquals(Color.WHITE, history.getLastValidPaintAction().getColorFrom());
        history.record(UserAction.undo());
        assertNull(history.getLastValidPaintAction());
        history.save(context);

        History reread = new History("core_square", 0);
        reread.load(context);
        assertEquals(0, reread.countMeaningfulActions());
        assertEquals(2, countAll(reread));
    }

    @Test
    public void aWidePictureGetsRegionsRowByRow() {
        Bitmap regions = Flooding.floodAndRecycle("core_wide", lineArt(8, 4), RuntimeEnvironment.getApplication(),
                PaintingImage.FileType.PNG).bitmap;

        assertEquals(Color.rgb(0, 0, 1), regions.getPixel(0, 3));
        assertEquals(Color.rgb(0, 0, 2), regions.getPixel(7, 3));
    }

    /** An SVG picture's region map, saved on its first open, is read back on the next; one downloaded as a plain PNG too. */
    @Test
    public void anSvgPicturesRegionsLoadBackFromDisk() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap regions = Flooding.floodAndRecycle("core_svg", lineArt(8, 8), context, PaintingImage.FileType.SVG).bitmap;
        assertEquals(Color.rgb(0, 0, 2), Flooding.loadFromDisk("core_svg", context, PaintingImage.FileType.SVG).bitmap.getPixel(7, 0));

        // as ContentProvider stores floodPNGs/<name>.png
        try (FileOutputStream out = new FileOutputStream(Flooding.getFile("core_svg_served", context, ".png"))) {
            regions.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(Color.rgb(0, 0, 2), Flooding.loadFromDisk("core_svg_served", context, PaintingImage.FileType.SVG).bitmap.getPixel(7, 0));
    }

    private static int countAll(History history) {
        int n = 0;
        for (java.util.Iterator<UserAction> it = history.iterateAllHistory(); it.hasNext(); it.next()) {
            n++;
        }
        return n;
    }
}
