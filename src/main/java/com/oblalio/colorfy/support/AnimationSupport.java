/*
 * Static helpers for button backgrounds and animations: a ripple over a rounded colour mask, a
 * state list that tints pressed, focused or activated states with a translucent colour, an
 * animation loader, and a shortcut that reuses one enter/exit pair for fragment pops.
 */
package com.oblalio.colorfy.support;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentTransaction;

import java.util.Arrays;

public final class AnimationSupport {


    /**
     * Eight radii, an x and a y for each corner, all 3 pixels, give evenly rounded corners filled
     * with the given colour.
     */
    private static Drawable createRoundedColorDrawable(int color){
        float[] arr = new float[8];
        Arrays.fill(arr, 3.0f);
        RoundRectShape roundRectShape = new RoundRectShape(arr, null, null);

        ShapeDrawable returnedDrawable = new ShapeDrawable(roundRectShape);
        returnedDrawable.getPaint().setColor(color);

        return returnedDrawable;
    }

    public static Drawable getAdaptiveRippleDrawable(int normalColor, int pressedColor) {
        final ColorStateList pressedState = ColorStateList.valueOf(pressedColor);
        // normalColor only shapes the rounded mask, so the drawable stays clear until pressed;
        // pressedColor is the ripple colour.
        return new RippleDrawable(pressedState, null, createRoundedColorDrawable(normalColor));
    }

    public static Animation getAlphaAnimation(Context context, int animation) {
        return AnimationUtils.loadAnimation(context, animation);
    }

    public static StateListDrawable getStateListDrawable(int normalColor, int pressedColor) {
        // Keeps red, green and blue but ANDs the alpha byte with 0x44, so 0xFF336699 becomes
        // 0x44336699 and a fully transparent colour stays transparent.
        int alpha = (pressedColor >> 24) & 0x44;
        pressedColor =  ((pressedColor >> 16) & 0xFF) << 16 |
                ((alpha & 0xFF)) << 24 |
                (((pressedColor >> 8) & 0xFF)) << 8 |
                ((pressedColor >> 0) & 0xFF);

        StateListDrawable slDrawable = new StateListDrawable();
        slDrawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressedColor));
        slDrawable.addState(new int[]{android.R.attr.state_focused}, new ColorDrawable(pressedColor));
        slDrawable.addState(new int[]{android.R.attr.state_activated}, new ColorDrawable(pressedColor));
        // The empty state set matches any state, so it must stay last or it would shadow the three
        // entries above.
        slDrawable.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
        return slDrawable;
    }

    public static void setFragmentCustomAnimation(FragmentTransaction ft, int animOpen, int animClose) {
            ft.setCustomAnimations(animOpen, animClose, animOpen, animClose);
    }
}
