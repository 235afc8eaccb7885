/*
 * Holds one palette's name, product SKU, free flag, title and hex color list. It decides whether
 * the palette is usable by combining subscription state, the free flag and a per-name obtained
 * flag in preferences, and unlock sets that flag.
 */
package com.oblalio.colorfy.colors;

import android.content.Context;

import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;

import java.util.List;

/**
 * A bundle of palette colors. Each Color Pack has a product SKU and a palette.
 */
public class ColorPack {

    private String name;
    private List colors;

    private String sku;
    private boolean free;
    private String title;

    public ColorPack(String name, String sku, boolean isFree, List<String> colors, String title) {
        this.name = name;
        this.colors = colors;
        this.sku = sku;
        this.free = isFree;
        this.title = title;
    }

    public boolean containColor(int color) {
        // Drops the alpha byte and formats six upper-case hex digits, e.g. 0xFF1A2B3C becomes
        // "#1A2B3C", so list entries must use exactly that form to match.
        String hex = "#" + String.format("%06X", (0xFFFFFF & color));
        return colors.contains(hex);
    }

    public List<String> getColors() {
        return colors;
    }

    public String getName() {
        return name;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFree() {
        return free;
    }

    public boolean isUnlocked(Context context) {
        return ContentManager.getInstance().isUserSubscribed() || this.free || SimplePreferencesDataManager.getPaletteObtained(getName(),context);
    }

    /**
     * Renaming changes the preference key that isUnlocked and unlock use.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void unlock(Context context) {
        SimplePreferencesDataManager.setPaletteObtained(getName(),true,context);
    }
}
