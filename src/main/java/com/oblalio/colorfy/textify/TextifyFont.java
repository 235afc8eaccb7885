package com.oblalio.colorfy.textify;

import android.graphics.Typeface;

/**
 * A font offered for textify text, with the factors that fit it to the others: text size and
 * line spacing (1 keeps the default).
 */
public class TextifyFont {
    private final String name;
    private final Typeface typeface;
    private final float sizeFactor;
    private final float lineSpacingFactor;

    public TextifyFont(String name, Typeface typeface, float sizeFactor, float lineSpacingFactor) {
        this.name = name;
        this.typeface = typeface;
        this.sizeFactor = sizeFactor;
        this.lineSpacingFactor = lineSpacingFactor;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
