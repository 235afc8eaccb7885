/*
 * Applies app-wide text styling to view trees: the setDefaultLayout methods walk a layout
 * recursively, setting a shared font or a text color on each TextView inside nested ViewGroups and
 * turning on subpixel text rendering. The font is loaded once from assets into a static field and
 * reused by later calls. Also offers HTML bolding of a string and a vertical scale factor taken
 * from the display height.
 */
package com.oblalio.colorfy.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FontUtil {

    /**
     * Cabin typeface created on first use by setDefaultLayoutFont(Context, View) and shared by all
     * later calls.
     */
    private static Typeface font;

    public static CharSequence boldText(String text){
        // Null gives an empty string rather than the text "null" inside the bold tags.
        if (text == null) return "";
        return Html.fromHtml("<b>"+text+"</b>");
    }

    public static final void setDefaultLayoutFont(View v){
        setDefaultLayoutFont(v.getContext(), v);
    }

    public static final void setDefaultLayoutTextColor(Context c, View v, int color){

        // Only children are styled: if v itself is a TextView and not a ViewGroup, nothing
        // changes.
        if (v instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) v;

            for (int i = 0; i < container.getChildCount(); ++i) {
                View child = container.getChildAt(i);
                if (child instanceof TextView) {
                    TextView tf = ((TextView) child);
                    tf.setTextColor(color);
                    tf.setPaintFlags(tf.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
                } else if (child instanceof ViewGroup) {
                    setDefaultLayoutTextColor(c, child, color);
                }
            }
        }
    }

    public static float yScale(Activity activity){
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Ratio of screen height to 1776 pixels, e.g. a height of 888 pixels gives 0.5.
        return metrics.heightPixels / 1776f;
    }

    public static final void setDefaultLayoutFont(Context c, View v){

        if (FontUtil.font == null){
            FontUtil.font = Typeface.createFromAsset(c.getAssets(), "fonts/Cabin-Regular.ttf");
        }

        if (v instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) v;

            for (int i = 0; i < container.getChildCount(); ++i) {
                View child = container.getChildAt(i);
                if (child instanceof TextView) {
                    TextView tf = ((TextView) child);
                    tf.setTypeface(FontUtil.font);
                    tf.setPaintFlags(tf.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
                } else if (child instanceof ViewGroup) {
                    setDefaultLayoutFont(c, child);
                }
            }
        }
    }

}
