package com.oblalio.colorfy.ads;

import adsmanager.core.api.WildAdsDevice;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.oblalio.colorfy.abtests.AppRemoteConfig;

/**
 * Helpers for the dual side-by-side banners shown on tablets when enabled by remote config.
 */
abstract class BannerHelper {

    /**
     * A missing or unparseable remote value yields white instead of throwing.
     */
    private static int parseBannerBandColor() {
        String value = AppRemoteConfig.getInstance().getBannerBandColor();
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException | NullPointerException e) {
            // White when the configured value is missing or invalid.
            return Color.WHITE;
        }
    }

    /**
     * Both a tablet form factor and the remote flag are required.
     */
    static boolean shouldShowDualBanners(Context context) {
        return "tablet".equals(WildAdsDevice.formFactor(context))
                && AppRemoteConfig.getInstance().isDualBannersOnTablets();
    }

    static boolean isDualBannerPlacement(String placementKey) {
        return "tablet_banner_left".equals(placementKey)
                || "tablet_banner_right".equals(placementKey);
    }

    private static FrameLayout createBannerSlot(Context context) {
        FrameLayout slot = new FrameLayout(context);
        // 5dp margin on each side, converted to pixels. At density 2.0 that is 10px per side, so
        // 20px between the two slots.
        int horizontalPadding = Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 5f, context.getResources().getDisplayMetrics()));
        // Zero width with weight 1 makes the two slots split the row width equally.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        layoutParams.setMarginStart(horizontalPadding);
        layoutParams.setMarginEnd(horizontalPadding);
        slot.setLayoutParams(layoutParams);
        return slot;
    }

    /**
     * Ensures the container holds a horizontal row with two equal-width banner slots and
     * returns those slots.
     */
    static ViewGroup[] prepareDualBannerContainers(ViewGroup container) {
        // The tag lets repeated calls reuse the existing row instead of stacking new ones. Slot
        // order, left then right, is fixed when the row is created.
        LinearLayout row = container.findViewWithTag("dual_banner_row");
        if (row == null) {
            Context context = container.getContext();
            row = new LinearLayout(context);
            row.setTag("dual_banner_row");
            row.setOrientation(LinearLayout.HORIZONTAL);

            row.addView(createBannerSlot(context));
            row.addView(createBannerSlot(context));
            container.addView(row, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // The background color comes from remote config and is applied on every call.
        container.setBackgroundColor(parseBannerBandColor());
        return new ViewGroup[]{(ViewGroup) row.getChildAt(0), (ViewGroup) row.getChildAt(1)};
    }
}
