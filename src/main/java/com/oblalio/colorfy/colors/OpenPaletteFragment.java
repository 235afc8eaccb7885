/*
 * Shows one ColorPack as a grid of colored circle views, choosing which layout slots to fill from
 * the pack size. Taps go either to color selection or to a purchase request for the pack.
 * setOpenPaletteFragment must be called before the view is created, since onCreateView, getTitle
 * and isUnlocked read the fields it sets.
 */
package com.oblalio.colorfy.colors;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.AppState;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.UI.PaintingFragmentOpen;
import com.oblalio.colorfy.billing.AppPurchase;
import com.oblalio.colorfy.billing.PurchaseOutcome;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.services.Billing;

public class OpenPaletteFragment extends OpenPaletteBase {
    /**
     * Eighteen ids, used when a pack has exactly 18 colors; they leave out slots 0, 8, 9, 16 to
     * 18, 24 and 25 of the full layout.
     */
    private static int[] colorViewIdsCompact = {
            R.id.colorView1,
            R.id.colorView2,
            R.id.colorView3,
            R.id.colorView4,
            R.id.colorView5,
            R.id.colorView6,
            R.id.colorView7,
            R.id.colorView10,
            R.id.colorView11,
            R.id.colorView12,
            R.id.colorView13,
            R.id.colorView14,
            R.id.colorView15,
            R.id.colorView19,
            R.id.colorView20,
            R.id.colorView21,
            R.id.colorView22,
            R.id.colorView23
    };
    /**
     * Twenty-six ids, one per slot; packs of any size other than 18 fill these in order.
     */
    private static int[] colorViewIdsFull = {
            R.id.colorView0,
            R.id.colorView1,
            R.id.colorView2,
            R.id.colorView3,
            R.id.colorView4,
            R.id.colorView5,
            R.id.colorView6,
            R.id.colorView7,
            R.id.colorView8,
            R.id.colorView9,
            R.id.colorView10,
            R.id.colorView11,
            R.id.colorView12,
            R.id.colorView13,
            R.id.colorView14,
            R.id.colorView15,
            R.id.colorView16,
            R.id.colorView17,
            R.id.colorView18,
            R.id.colorView19,
            R.id.colorView20,
            R.id.colorView21,
            R.id.colorView22,
            R.id.colorView23,
            R.id.colorView24,
            R.id.colorView25,
    };
    private ColorPack colorPack;
    private Context context;
    private View rootView;

    public String getTitle() {
        // The pack title is a string resource name, looked up by name in the app package and then
        // upper-cased.
        return context.getString(context.getResources().getIdentifier(colorPack.getTitle(), "string", context.getPackageName())).toUpperCase();
    }

    public boolean isUnlocked() {
        // Any one of three conditions grants access: a free pack, a pack unlocked through
        // subscription or a stored purchase flag, or a pack the painting fragment lists as free.
        return colorPack.isFree() || colorPack.isUnlocked(context) || paintingFragment.getFreeColorPacks().contains(colorPack);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if (landscape) {
            rootView = inflater.inflate(R.layout.fragment_open_palette_landscape, container, false);
        } else {
            rootView = inflater.inflate(R.layout.fragment_open_palette, container, false);
        }

        for (int i = 0; i < colorPack.getColors().size(); i++) {
            final ImageView imageView;

            // Sizes 18 and 26 map one-to-one onto their id arrays; any other size uses the full
            // array and skips colors past its 26th entry.
            if (colorPack.getColors().size() == 18) {
                imageView = (ImageView) rootView.findViewById(colorViewIdsCompact[i]);
            } else if (colorPack.getColors().size() == 26) {
                imageView = (ImageView) rootView.findViewById(colorViewIdsFull[i]);
            } else {
                if (i < colorViewIdsFull.length) {
                    imageView = (ImageView) rootView.findViewById(colorViewIdsFull[i]);
                } else {
                    continue;
                }
            }

            // Only slots that receive a color are made visible.
            imageView.setVisibility(View.VISIBLE);
            String hexColor = colorPack.getColors().get(i);
            // This one pack color is swapped for #000000 before parsing, so both the filter and
            // the tag use the replacement.
            if (hexColor.equals("#007A85")) hexColor = "#000000";
            int color = Color.parseColor(hexColor);
            // Color.parseColor("#FFFFFF") returns 0xFFFFFFFF, which is -1 as an int, so white gets
            // the bordered square ring.
            if (color == -1) {
                if (landscape)
                    imageView.setImageResource(R.drawable.ic_colors_circuloblancocuadrado);
                else
                    imageView.setImageResource(R.drawable.ic_colors_circuloblancocuadrado_big);
            }

            // slot 0 holds the currently selected coloring color
            if (AppState.getInstance().getColors(0) == color) {
                setSelectedColorView(imageView);
            }

            imageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            // The int color is the tag, and the click handler reads it back with Integer.parseInt
            // on its string form; white, for example, round-trips through "-1", which
            // setSelectedColorView also checks.
            imageView.setTag(color);
            colorViews.put(color, imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlock state is checked on each tap, so the same view either logs and
                    // selects a color or starts a purchase for the pack.
                    if (isUnlocked()) {
                        AppAnalytics.getInstance().onPaletteColorPressed(AppAnalytics.PaletteType.OPEN, Integer.parseInt(imageView.getTag().toString()), colorPack.getName());
                        changedColor(Integer.parseInt(imageView.getTag().toString()), (ImageView) v);
                    } else {
                        ContentManager.getInstance().requestColorPack(colorPack, new Billing.PurchaseListener() {
                            @Override
                            public void onPurchaseSuccess(AppPurchase purchase, PurchaseOutcome outcome) {
                                // Only the lock overlay is hidden on success; the tapped color is
                                // not selected until the next tap.
                                paintingFragment.paletteLockView.setVisibility(View.GONE);
                            }

                            @Override
                            public void onPurchaseFailed(AppPurchase purchase, PurchaseOutcome outcome) {
                            }
                        });
                    }
                }
            });
        }

        return rootView;
    }

    public void setOpenPaletteFragment(Context context, ColorPack colorPack, PaintingFragmentOpen paintingFragment, boolean landscape) {
        this.context = context;
        this.colorPack = colorPack;
        this.paintingFragment = paintingFragment;
        this.landscape = landscape;
    }
}
