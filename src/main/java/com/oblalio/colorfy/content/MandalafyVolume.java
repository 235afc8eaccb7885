/*
 * Volume with the fixed id "mandalafy" and the "create_button" localized title, holding the given
 * images under a parent gallery.
 */
package com.oblalio.colorfy.content;

import android.content.Context;

import java.util.HashMap;

public class MandalafyVolume extends Volume {
    public static final String ID = "mandalafy";

    public MandalafyVolume(Context context, HashMap<String, PaintingImage> images, Gallery parent) {
        super(ID, "Create","create_button", 2, 2, null, images, parent);
    }
}
