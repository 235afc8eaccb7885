/*
 * Tracks which painting images the user has already been shown, using a private preferences store
 * named "imagemanager" with one key per image file name plus "_new". An image counts as new while
 * its key is absent, and setNotNew writes that key; only the key's presence is checked, never the
 * value stored under it. The store is fetched once and cached in a static field that every method
 * shares.
 */
package com.oblalio.colorfy.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.oblalio.colorfy.content.Gallery;
import com.oblalio.colorfy.content.PaintingImage;
import com.oblalio.colorfy.content.Volume;

import java.util.Collection;

public class ImageManager {

    private static String newSuffix = "_new";

    private static SharedPreferences preferences;
    private static SharedPreferences getPreferences(Context context)
    {
        if (preferences == null)
        {
            preferences = context.getSharedPreferences("imagemanager", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public static boolean checkNew(Gallery gallery, Context context)
    {
        SharedPreferences preferences = getPreferences(context);
        for (Volume v : gallery.getVolumes())
        {
            for (PaintingImage pi : v.getPaintings().values())
            {
                // Returns on the first image with no marker, so a single unmarked image in any
                // volume makes the whole gallery new; a gallery with no volumes or paintings gives
                // false.
                if (!preferences.contains(pi.getImgFileName() + newSuffix))
                {
                    return true;
                }
            }
        }
        return false;
    }

    public static void setNotNew(PaintingImage pi, Context context)
    {
        getPreferences(context).edit().putBoolean(pi.getImgFileName() + newSuffix, false).apply();
    }

    public static void setNotNew(Collection<PaintingImage> paintingImages, Context context)
    {
        if (paintingImages.isEmpty())
            return;
        // One editor and one apply for the whole batch, instead of one write per image.
        SharedPreferences.Editor editor = getPreferences(context).edit();
        for (PaintingImage pi : paintingImages)
        {
            editor.putBoolean(pi.getImgFileName() + newSuffix, false);
        }
        editor.apply();
    }

    public static boolean checkNew(PaintingImage pi, Context context)
    {
        return !getPreferences(context).contains(pi.getImgFileName() + newSuffix);
    }
}
