package com.oblalio.colorfy;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.oblalio.colorfy.content.Gallery;
import com.oblalio.colorfy.content.PaintingImage;
import com.oblalio.colorfy.textify.TextifyConfig;
import com.oblalio.colorfy.textify.TextifyFont;

import java.util.Random;

/**
 * Process-wide state handed between screens: the colouring palette (index 0 is the current
 * colour, then the ones used before it), the filter screen's slider values and preset, the textify
 * draft, and what a picker screen chose (image, bitmap, gallery and row).
 */
public class AppState {
    /** Number of recent colours kept; index 0 is the current colour. */
    public static final int NUM_COLORS = 3;
    /** Neutral slider position: sliders open at 0.5 after a reset. */
    public static final float FILTER_DEFAULT_VALUE = 0.5f;

    private static AppState instance;

    public final TextifyConfig textifyConfig = new TextifyConfig();

    private final int[] colors = new int[NUM_COLORS];
    private final Random random = new Random();

    private float filterVignette;
    private float filterBrightness;
    private float filterSaturation;
    private float filterContrast;
    private float filterTiltShift;
    private float filterTemperature;
    private float filterFade;
    private int filterPreset;
    private int filterTexture;

    private String composeText;
    private TextifyFont composeFont;

    private PaintingImage imagePicked;
    private Bitmap bitmapPicked;
    private Gallery paintingGallery;
    private int selectedPaintingIndex = -1;

    public static synchronized AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    private AppState() {
        randomizeColors();
        resetFilterValues();
    }

    public int getColors(int index) {
        return colors[index];
    }

    /**
     * Makes the colour current. A colour already in the list moves to the front; otherwise the
     * oldest one drops out.
     */
    public void changeSelectedColor(int color) {
        int at = colors.length - 1;
        for (int i = 0; i < colors.length; i++) {
            if (colors[i] == color) {
                at = i;
                break;
            }
        }
        System.arraycopy(colors, 0, colors, 1, at);
        colors[0] = color;
    }

    /** Each colour in turn, so the last one given ends up current. */
    public void changeSelectedColor(int[] newColors) {
        for (int color : newColors) {
            changeSelectedColor(color);
        }
    }

    /** Fills the recent colours with distinct opaque random hues. */
    public void randomizeColors() {
        float start = random.nextFloat() * 360f;
        for (int i = 0; i < colors.length; i++) {
            float hue = (start + i * 360f / colors.length) % 360f;
            colors[i] = Color.HSVToColor(new float[]{hue, 0.7f, 0.9f});
        }
    }

    public float getFilterVignette() {
        return filterVignette;
    }

    public void setFilterVignette(float value) {
        filterVignette = value;
    }

    public float getFilterBrightness() {
        return filterBrightness;
    }

    public void setFilterBrightness(float value) {
        filterBrightness = value;
    }

    public float getFilterSaturation() {
        return filterSaturation;
    }

    public void setFilterSaturation(float value) {
        filterSaturation = value;
    }

    public float getFilterContrast() {
        return filterContrast;
    }

    public void setFilterContrast(float value) {
        filterContrast = value;
    }

    public float getFilterTiltShift() {
        return filterTiltShift;
    }

    public int getFilterPreset() {
        return filterPreset;
    }

    public void setFilterPreset(int preset) {
        filterPreset = preset;
    }

    public void setFilterTexture(int texture) {
        filterTexture = texture;
    }

    public void setFilterTiltShift(float value) {
        filterTiltShift = value;
    }

    public float getFilterTemperature() {
        return filterTemperature;
    }

    public void setFilterTemperature(float value) {
        filterTemperature = value;
    }

    public float getFilterFade() {
        return filterFade;
    }

    public void setFilterFade(float value) {
        filterFade = value;
    }

    /**
     * Sliders back to the neutral chain FilterFragment3 builds (contrast 1.0 is slider 0.25,
     * tilt-shift off is 0), no preset (-1) and no texture (-1).
     */
    public void resetFilterValues() {
        filterVignette = FILTER_DEFAULT_VALUE;
        filterBrightness = FILTER_DEFAULT_VALUE;
        filterSaturation = FILTER_DEFAULT_VALUE;
        filterContrast = 0.25f;
        filterTiltShift = 0f;
        filterTemperature = FILTER_DEFAULT_VALUE;
        filterFade = FILTER_DEFAULT_VALUE;
        filterPreset = -1;
        filterTexture = -1;
    }

    public String getComposeText() {
        return composeText;
    }

    public void setComposeText(String text) {
        composeText = text;
    }

    public TextifyFont getComposeFont() {
        return composeFont;
    }

    public void setComposeFont(TextifyFont font) {
        composeFont = font;
    }

    public PaintingImage getImagePicked() {
        return imagePicked;
    }

    public void setImagePicked(PaintingImage image) {
        imagePicked = image;
    }

    public Bitmap getBitmapPicked() {
        return bitmapPicked;
    }

    public void setBitmapPicked(Bitmap bitmap) {
        bitmapPicked = bitmap;
    }

    public void setPaintingGallery(Gallery gallery) {
        paintingGallery = gallery;
    }

    public int getSelectedPaintingIndex() {
        return selectedPaintingIndex;
    }

    public void setSelectedPaintingIndex(int index) {
        selectedPaintingIndex = index;
    }
}
