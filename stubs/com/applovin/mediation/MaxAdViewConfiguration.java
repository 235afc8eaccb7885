/*
 * Stand-in for the AppLovin MAX SDK, which is not served: only the members the adsmanager MAX
 * adapter calls. It loads and shows nothing real; it answers each call through the listeners on
 * the main thread as the SDK does (loads end in no fill, shows fail).
 */
package com.applovin.mediation;

public final class MaxAdViewConfiguration {
    public enum AdaptiveType { NONE, ANCHORED, INLINE }

    private final AdaptiveType adaptiveType;
    private final int adaptiveWidth;

    private MaxAdViewConfiguration(Builder builder) {
        this.adaptiveType = builder.adaptiveType;
        this.adaptiveWidth = builder.adaptiveWidth;
    }

    public AdaptiveType getAdaptiveType() { return adaptiveType; }

    /** The pinned adaptive width in dp, or -1. */
    public int getAdaptiveWidth() { return adaptiveWidth; }

    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        private AdaptiveType adaptiveType = AdaptiveType.NONE;
        private int adaptiveWidth = -1;

        public Builder setAdaptiveType(AdaptiveType type) { this.adaptiveType = type; return this; }

        public Builder setAdaptiveWidth(int widthDp) { this.adaptiveWidth = widthDp; return this; }

        public MaxAdViewConfiguration build() { return new MaxAdViewConfiguration(this); }
    }
}
