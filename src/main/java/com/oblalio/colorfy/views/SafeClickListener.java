package com.oblalio.colorfy.views;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores clicks coming sooner than the interval after the last one it
 * passed on, so a double tap does not buy or close twice.
 */
public abstract class SafeClickListener implements View.OnClickListener {
    public static final long DEFAULT_INTERVAL_MS = 600L;

    private final long intervalMs;
    private long lastClickTime;
    private boolean clicked;

    public SafeClickListener() {
        this(DEFAULT_INTERVAL_MS);
    }

    public SafeClickListener(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (clicked && now - lastClickTime < intervalMs) {
            return;
        }
        clicked = true;
        lastClickTime = now;
        onSafeClick(v);
    }

    public abstract void onSafeClick(View v);
}
