package com.eldatec.libs.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Class to derive specific network banner implementations in order to put them in our abstraction model for Banners.
 * It takes care of the state of the banner loading (and other common stuff).
 *
 * Abstract methods to be overriden:
 *    1- onLoadAd: when it must start requesting ads.
 *    2- onStopAd: stop ads, paused, etc.
 *    3- onDestroyAd: everything must be destroyed.
 *
 */
public abstract class Banner extends RelativeLayout {

    /*
     * Banner States enum: To control the state of the banner itself
     * */
    private enum State {
        /**
         * NOT_READY means no size has been set yet. READY means the size is set but the ad is not
         * running, and LOADED means the ad is running.
         */
        NOT_READY,
        READY,
        LOADED
    }

    /*
     * Enum sizes of banners, in dp. To be used in derived implementations as needed.
     * */
    public enum BannerSize {
        SMALL(320, 50),
        MEDIUM(468, 60),
        LARGE(728, 90);

        private int width;
        private int height;

        BannerSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }
    };

    // Ordered list of banner sizes
    private static final List<BannerSize> ORDERED_BANNER_SIZE_LIST;
    /**
     * Stays null until the first onSizeChanged finds a size that fits. After that it is never
     * cleared.
     */
    private BannerSize bannerSize;

    protected final String LOG_TAG;

    private String analyticsAcronym;
    private State currentState = State.NOT_READY;
    /**
     * Starts true so the ad loads as soon as a size is set. stopAd clears it, and nothing here
     * sets it back.
     */
    private boolean loadEnabled = true;

    static {
        // The order matters: getBiggestBannerSizeForView stops at the first size that does not
        // fit, so the sizes must grow in both width and height.
        List<BannerSize> tmpList = new ArrayList<>();
        tmpList.add(BannerSize.SMALL);
        tmpList.add(BannerSize.MEDIUM);
        tmpList.add(BannerSize.LARGE);
        ORDERED_BANNER_SIZE_LIST = Collections.unmodifiableList(tmpList);
    }

    public Banner(Activity activity, String analyticsAcronym) {
        super(activity);

        LOG_TAG = getClass().getSimpleName();
        bannerSize = null;
        this.analyticsAcronym = analyticsAcronym;
    }

    /**
     * Converts pixels to dp and returns the largest size that fits in both dimensions, or null if
     * even SMALL does not fit. For example, 1080x200 px at density 3.0 is 360x66 dp: SMALL fits,
     * MEDIUM needs 468 dp wide, so the result is SMALL.
     */
    private static BannerSize getBiggestBannerSizeForView(int width, int height, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float density = metrics.density;
        int heightDp = (int)(height/density);
        int widthDp = (int)(width/density);

        BannerSize result = null;
        for (BannerSize size : ORDERED_BANNER_SIZE_LIST) {
            if (widthDp >= size.width && heightDp >= size.height) {
                result = size;
            } else {
                break;
            }
        }
        return result;
    }

    /**
     * Only moves READY to LOADED or LOADED to READY. In NOT_READY it does nothing, so calling
     * stopAd before sizing only clears loadEnabled.
     */
    private void loadStopAdIfNecessary() {
        if (currentState == State.READY && loadEnabled) {
            onLoadAd();
            currentState = State.LOADED;
        } else if (currentState == State.LOADED && !loadEnabled) {
            onStopAd();
            currentState = State.READY;
        }
    }

    private void setBannerSize(BannerSize bannerSize) {
        // Ignored once a size has been set, so onSetBannerSize runs at most once for each
        // NOT_READY period.
        if (currentState == State.NOT_READY) {
            onSetBannerSize(bannerSize);
            currentState = State.READY;
            loadStopAdIfNecessary();
        }
    }

    public final void destroy() {
        // Stopping first means a loaded ad gets onStopAd before onDestroyAd.
        stopAd();
        onDestroyAd();

        currentState = State.NOT_READY;
    }

    public final String getAnalyticsAcronym() {
        return analyticsAcronym;
    }

    public final void loadAd() {
        // Our load process is delayed until we know the banner size to set
        // Check onSizeChanged
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The size is chosen only once per instance. If the view is too small for SMALL, the check
        // is tried again on the next size change.
        if (bannerSize == null) {
            bannerSize = getBiggestBannerSizeForView(w, h, getContext());
            if (bannerSize != null) {
                // Assumes the parent supplies RelativeLayout.LayoutParams. This pins the layout to
                // the pixel size that was measured.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)getLayoutParams();
                layoutParams.height = h;
                layoutParams.width = w;
                setLayoutParams(layoutParams);

                setBannerSize(bannerSize);
            }
        }
        // TODO: we are not covering the case when the size changes more than once
    }

    /**
     * When necessary to load the ad. It is done after banner size set.
     */
    protected abstract void onLoadAd();

    /**
     * When necessary to stop an ad. It can be called more than once, warranty
     * that the functionality doesn't create problems when called back to back.
     */
    protected abstract void onStopAd();

    /**
     * Everything related to the ad has to be destroyed
     * All resources are being released after this call.
     */
    protected abstract void onDestroyAd();

    /**
     * Method to be overriden by specific network implementations. It is called
     * when the Banner View is initialized and the right banner size is decided.
     *
     * @param bannerSize the maximum banner size value that can be achieved in the current screen.
     */
    protected abstract void onSetBannerSize(BannerSize bannerSize);

    public final void stopAd() {
        loadEnabled = false;
        loadStopAdIfNecessary();
    }
}
