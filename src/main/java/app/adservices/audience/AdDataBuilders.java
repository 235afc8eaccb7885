package app.adservices.audience;

import android.adservices.common.AdData;

/** Factory method for construction of builder from framework SDK. */
public abstract class AdDataBuilders {

    /**
     * Create a new builder for constructing an immutable {@link AdData}.
     */
    public static AdData.Builder newBuilder() {
        // Each call returns a fresh builder, so callers never share state.
        return new AdData.Builder();
    }
}
