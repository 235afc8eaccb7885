/*
 * Volume with the fixed id "textify" and the "textify_compose" localized title, holding the given
 * images under a parent gallery.
 */
package com.oblalio.colorfy.content;

import android.content.Context;

import java.util.HashMap;

public class TextifyVolume extends Volume {
    public static final String ID = "textify";

    public TextifyVolume(Context context, HashMap<String, PaintingImage> images, Gallery parent) {
        super(ID, "Compose","textify_compose", 1, 1, null, images, parent);
    }
}
