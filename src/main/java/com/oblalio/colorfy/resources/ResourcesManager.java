/*
 * Process-wide holder of one Context that resolves colours, drawables, strings, dimensions and
 * screen size through Android's resource APIs. init must run before getInstance, which otherwise
 * throws. The Context is set once and never replaced. String lookups by name go through
 * getIdentifier and keep a default when the name is unknown; id-based lookups pass straight to
 * Resources.
 */
package com.oblalio.colorfy.resources;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

public class ResourcesManager {
    private static ResourcesManager instance;

    private Context context;

    public static ResourcesManager getInstance() {
        synchronized (ResourcesManager.class) {
            if (instance == null) {
                throw new IllegalStateException("Call init() first");
            }
            return instance;
        }
    }

    public static void init(Activity activity) {
        synchronized (ResourcesManager.class) {
            // Only the first call creates the instance, and the Activity passed to any later call
            // is ignored.
            if (instance == null) {
                instance = new ResourcesManager(activity);
            }
        }
    }

    private ResourcesManager(Context context) {
        this.context = context;
    }


    public int getColor(int colorId) {
        return ContextCompat.getColor(context,colorId);
    }

    public Context getContext() {
        return context;
    }

    /**
     * getIdentifier returns 0 when no drawable has that name, and this method passes that 0 back
     * to the caller.
     */
    public int getImageResourceForName(String imageName) {
        return context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
    }


    /**
     * Starts from the default text and replaces it only when the id names an existing string
     * resource. For example, id "missing_key" with default "Hi" yields "Hi", because getIdentifier
     * returns 0.
     */
    public String getLocalizedText(LocalizationString localizationString){
        String result = localizationString.getText_default();

        if (localizationString.getText_id() != null) {
            int resId = context.getResources().getIdentifier(localizationString.getText_id(), "string", context.getPackageName());
            if (resId != 0) {
                result = context.getString(resId);
            }
        }

        return result;
    }

    public String getLocalizedText(String id){
        // Uses the id itself as the fallback, so an unknown key comes back unchanged instead of
        // empty.
        return getLocalizedText(new LocalizationString(id, id));
    }

    public String getLocalizedTextRes(int res){
        return context.getString(res);
    }

    public Point getScreenSize(){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        android.graphics.Point size = new android.graphics.Point();
        display.getSize(size);
        return size;
    }

    public float getSize(int id){
        return context.getResources().getDimension(id);
    }

    /**
     * Unlike getSize, which returns the raw float, this rounds the dimension to a whole pixel
     * count.
     */
    public int getSizeInPixels(int id){
        return context.getResources().getDimensionPixelSize(id);
    }
}
