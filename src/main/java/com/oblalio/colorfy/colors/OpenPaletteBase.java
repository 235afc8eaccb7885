/*
 * Shared base for palette fragments. Subclasses fill colorViews with one view per color and call
 * setSelectedColorView, which keeps one view marked selected and restores the previous one's ring
 * drawable. changedColor forwards the picked color to the painting fragment. The landscape flag
 * picks small or big drawables and must be set before views are bound.
 */
package com.oblalio.colorfy.colors;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.oblalio.colorfy.R;
import com.oblalio.colorfy.UI.PaintingFragmentOpen;

import java.util.HashMap;

public class OpenPaletteBase extends Fragment {
    /**
     * Keyed by int color, so two views with the same color leave only the last one registered.
     */
    protected HashMap<Integer, ImageView> colorViews = new HashMap<>();
    protected PaintingFragmentOpen paintingFragment;
    protected boolean landscape;
    private ImageView selectedColorView;

    public void changedColor(int color, ImageView colorView) {
        setSelectedColorView(colorView);
        paintingFragment.changedColor(color);
    }

    public ImageView getColorView(int color) {
        return colorViews.get(color);
    }

    public String getTitle() {
        return "";
    }

    public void setSelectedColorView(ImageView colorView) {
        if (selectedColorView != null) {
            // A tag whose string form is "-1" is opaque white stored as an int tag; it gets the
            // bordered square ring instead of the dark ring.
            if (selectedColorView.getTag().toString().equals("-1")) {
                if (landscape)
                    selectedColorView.setImageResource(R.drawable.ic_colors_circuloblancocuadrado);
                else
                    selectedColorView.setImageResource(R.drawable.ic_colors_circuloblancocuadrado_big);
            } else {
                if (landscape)
                    selectedColorView.setImageResource(R.drawable.ic_colors_circuloblancooscuro);
                else
                    selectedColorView.setImageResource(R.drawable.ic_colors_circuloblancooscuro_big);
            }
        }

        selectedColorView = colorView;

        if (selectedColorView != null) {
            if (landscape)
                selectedColorView.setImageResource(R.drawable.ic_colors_circuloselected_1);
            else
                selectedColorView.setImageResource(R.drawable.ic_colors_circuloselected_1_big);
        }

    }


    public boolean isUnlocked() {
        return false;
    }
}
