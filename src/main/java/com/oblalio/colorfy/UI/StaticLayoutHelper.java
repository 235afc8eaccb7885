/*
 * Builds a StaticLayout that tolerates bad input: null text or paint and non-positive widths are
 * replaced, spacing is clamped, and a failed build falls back to an empty layout or, failing that,
 * to null.
 */
package com.oblalio.colorfy.UI;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class StaticLayoutHelper {

    public static StaticLayout createLayout(
            CharSequence text,
            TextPaint paint,
            int width,
            Layout.Alignment alignment,
            float spacingMultiplier,
            float spacingAdd,
            boolean includePadding
    ) {


        // Null text becomes "", a null paint becomes a new TextPaint, and width is raised to at
        // least 1, e.g. -5 becomes 1.
        if (text == null || paint == null || width <= 0) {
            text = text != null ? text : "";
            paint = paint != null ? paint : new TextPaint();
            width = Math.max(width, 1);
        }
        // Clamps the multiplier to 0.1 to 10 and the extra spacing to -100 to 100, e.g. 12 becomes
        // 10 and 0 becomes 0.1.
        spacingMultiplier = Math.max(0.1f, Math.min(spacingMultiplier, 10.0f));
        spacingAdd = Math.max(-100f, Math.min(spacingAdd, 100f));

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The Builder's setLineSpacing takes the added spacing before the multiplier, the
                // reverse of the constructor's order below.
                return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                        .setAlignment(alignment)
                        .setLineSpacing(spacingAdd, spacingMultiplier)
                        .setIncludePad(includePadding)
                        .build();
            } else {
                return new StaticLayout(
                        text,
                        paint,
                        width,
                        alignment,
                        spacingMultiplier,
                        spacingAdd,
                        includePadding
                );
            }
        } catch (Exception error) {
            // Retries with empty text, default spacing and no padding; if that also throws, null
            // is returned, so callers must handle null.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    return StaticLayout.Builder.obtain("", 0, 0, paint, width)
                            .setAlignment(alignment)
                            .setLineSpacing(0f, 1f)
                            .setIncludePad(false)
                            .build();
                } else {
                    return new StaticLayout("", paint, width, alignment, 1f, 0f, false);
                }
            } catch (Exception error2) {
                return null;
            }
        }
    }
}
