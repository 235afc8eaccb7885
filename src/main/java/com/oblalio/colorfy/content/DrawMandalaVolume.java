package com.oblalio.colorfy.content;

import android.content.Context;

import java.util.HashMap;

/**
 * Fixed drawing volume; isUserCreated() matches paintings by this ID.
 */
public class DrawMandalaVolume extends Volume {

    public static final String ID = "drawmandala";

    public DrawMandalaVolume(Context context, HashMap<String, PaintingImage> images, Gallery parent) {
        super(ID, "DrawMandala","draw_mandala_title", 3, 3, null, images, parent);
    }
}
