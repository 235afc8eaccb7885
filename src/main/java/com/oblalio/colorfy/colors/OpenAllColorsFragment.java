/*
 * Builds a row or column of daily palettes, each inflated from an item layout and bound to colors
 * fetched by offset from DailyPaletteManager. setPaintingFragment must run before the view is
 * created, because onCreateView reads landscape and getTitle reads context. Every color view is
 * registered in colorViews and marks itself selected when it matches the current color. Taps
 * select a color only for subscribers and otherwise open the subscription dialog.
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
import android.widget.LinearLayout;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.AppState;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.UI.PaintingFragmentOpen;
import com.oblalio.colorfy.billing.AppPurchase;
import com.oblalio.colorfy.billing.PurchaseOutcome;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.dailyPalette.DailyPaletteManager;
import com.oblalio.colorfy.services.Billing;
import com.oblalio.colorfy.utils.FontUtil;

public class OpenAllColorsFragment extends OpenPaletteBase {
    DailyPaletteManager paletteManager;
    /**
     * Maps each display index to the offset passed to getPalettebyOffset; onCreateView reads
     * palettePositions[i] for every i below palettesCount(), so the manager must report no more
     * than ten palettes.
     */
    static int[] palettePositions = {3, 2, 1, 9, 8, 4, 5, 6, 7, 0};
    /**
     * There are nine slots, so bindPalette needs palettes of at most nine colors or the index runs
     * past the array.
     */
    private static int[] imageViewIds = {
            R.id.colorView0,
            R.id.colorView1,
            R.id.colorView2,
            R.id.colorView3,
            R.id.colorView4,
            R.id.colorView5,
            R.id.colorView6,
            R.id.colorView7,
            R.id.colorView8,
    };


    private Context context;
    private View rootView;

    void bindPalette(View paletteView, int paletteOffsetForCalculation) {
        String[] palette = paletteManager.getPalettebyOffset(paletteOffsetForCalculation);
        for (int i = 0; i < palette.length; i++) {
            final ImageView imageView = (ImageView) paletteView.findViewById(imageViewIds[i]);
            int color = Color.parseColor(palette[i]);
            // slot 0 holds the currently selected coloring color
            if (AppState.getInstance().getColors(0) == color) {
                setSelectedColorView(imageView);
            }

            imageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            // The hex string is kept as the tag and parsed again on click, so the click uses the
            // color exactly as stored in the palette.
            imageView.setTag(palette[i]);
            // Later palettes overwrite earlier entries with the same color, so getColorView
            // returns the last bound view for that color.
            colorViews.put(color, imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Subscription is checked on each tap rather than when the palette is bound.
                    if (ContentManager.getInstance().isUserSubscribed()) {
                        changedColor(Color.parseColor(imageView.getTag().toString()),
                                (ImageView) v);
                    } else {
                        showSubscription();
                    }
                }
            });
        }
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public String getTitle() {
        return context.getString(R.string.paintingFragment_colors_category_allDailyPalettes);
    }

    @Override
    public boolean isUnlocked() {
        return ContentManager.getInstance().isUserSubscribed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (landscape) {
            rootView = inflater.inflate(R.layout.fragment_all_colors_view_landscape, container, false);
        } else {
            rootView = inflater.inflate(R.layout.fragment_all_colors_view_portrait, container, false);
        }

        LinearLayout rootLayout = rootView.findViewById(R.id.root_layout);
        // The manager is created on each view creation and must exist before the first bindPalette
        // call.
        paletteManager = new DailyPaletteManager(getFragmentManager());
        View paletteView;
        if (landscape) {
            paletteView = inflater.inflate(R.layout.palette_item_landscape, rootLayout, false);
        } else {
            paletteView = inflater.inflate(R.layout.palette_item_portrait, rootLayout, false);
        }
        // The first palette keeps its layout margins unchanged; only the later ones get the
        // spacing set below.
        bindPalette(paletteView, palettePositions[0]);
        rootLayout.addView(paletteView);
        int marginLeftPx = getResources().getDimensionPixelSize(R.dimen.daily_palette_margin_left);
        int marginTopPx = getResources().getDimensionPixelSize(R.dimen.daily_palette_margin_top);
        for (int i = 1; i < paletteManager.palettesCount(); i++) {
            if (landscape) {
                paletteView = inflater.inflate(R.layout.palette_item_landscape, rootLayout, false);
            } else {
                paletteView = inflater.inflate(R.layout.palette_item_portrait, rootLayout, false);
            }
            bindPalette(paletteView, palettePositions[i]);
            LinearLayout.LayoutParams layoutParams =
                    (LinearLayout.LayoutParams) paletteView.getLayoutParams();
            // Odd indices get spacing on a second side. In landscape, i=1 gets left and bottom
            // margins while i=2 gets only the left margin. In portrait the same dimens become a
            // top margin, plus a left margin for odd i.
            if (i % 2 == 1) {
                if (landscape) {
                    layoutParams.setMargins(marginLeftPx, 0, 0, marginTopPx);
                } else {
                    layoutParams.setMargins(marginTopPx, marginLeftPx, 0, 0);
                }
                paletteView.setLayoutParams(layoutParams);
            } else {
                if (landscape) {
                    layoutParams.setMargins(marginLeftPx, 0, 0, 0);
                } else {
                    layoutParams.setMargins(0, marginLeftPx, 0, 0);
                }
                paletteView.setLayoutParams(layoutParams);
            }
            rootLayout.addView(paletteView);
        }

        FontUtil.setDefaultLayoutFont(rootView.getContext(), rootView);
        return rootView;
    }

    public void setPaintingFragment(Context context, PaintingFragmentOpen paintingFragment, boolean landscape) {
        this.context = context;
        this.paintingFragment = paintingFragment;
        this.landscape = landscape;
    }

    public void showSubscription() {
        // Logs the blocked tap before the dialog opens; the listener ignores both outcomes, so
        // nothing here reacts to a finished purchase.
        AppAnalytics.getInstance().onTapBlockedContent(AppAnalytics.Content.PALETTE, "AllDaily");
        ContentManager.getInstance().showSubscriptionOptionsDialog(true, new Billing.PurchaseListener() {
            @Override
            public void onPurchaseSuccess(AppPurchase purchase, PurchaseOutcome outcome) {
            }

            @Override
            public void onPurchaseFailed(AppPurchase purchase, PurchaseOutcome outcome) {
            }
        });
    }
}
