/*
 * Keeps a process-wide list of loved items loaded from preferences and writes the whole list back
 * to preferences after each add or remove. init must run before getInstance, which otherwise
 * throws IllegalStateException; only the first init call creates the instance.
 */
package com.oblalio.colorfy.social;

import android.app.Activity;

import com.oblalio.colorfy.instagram.InstagramItem;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;

import java.util.ArrayList;
import java.util.List;

public class SocialManager {

    private List lovedItemList;
    public List<InstagramItem> loadedItems;
    public String nextUrl;
    /**
     * The Activity passed to the first init is kept for the lifetime of the singleton and used for
     * every preference write.
     */
    private Activity activity;
    private static SocialManager instance;

    private SocialManager(Activity context) {
        activity = context;
        lovedItemList=SimplePreferencesDataManager.getPaintingsLoved(activity);
        loadedItems=new ArrayList<>();
    }

    private void saveLovedItems(){
        SimplePreferencesDataManager.setPaintingsLoved(lovedItemList,activity);
    }

    public static SocialManager getInstance() {
        synchronized (SocialManager.class) {
            if (instance == null) {
                throw new IllegalStateException("Call init() first");
            }

            return instance;

        }
    }

    public static void init(Activity context) {
        synchronized (SocialManager.class) {

            if (instance == null) {
                instance = new SocialManager(context);
            }
        }
    }

    /**
     * No duplicate check is made, so adding an item that is already loved stores it a second time.
     */
    public void addLovedItem(InstagramItem mediaItem) {
        lovedItemList.add(mediaItem);
        saveLovedItems();
    }

    public List<InstagramItem> getLovedItems() {
        return lovedItemList;
    }

    /**
     * Uses the list's contains, so whether an item counts as loved depends on InstagramItem's
     * equals.
     */
    public boolean isItemLoved(InstagramItem item) {
        return lovedItemList.contains(item);
    }

    public void removeLovedItem(InstagramItem item) {
        lovedItemList.remove(item);
        saveLovedItems();
    }
}
