package app.adservices.audience;

import android.adservices.customaudience.CustomAudience;

/** Factory method for construction of builder from framework SDK. */
public abstract class CustomAudienceBuilders {

    /**
     * Create a new builder for constructing an immutable {@link CustomAudience}.
     */
    public static CustomAudience.Builder newBuilder() {
        // Each call returns a fresh builder, so state set on one never reaches another.
        return new CustomAudience.Builder();
    }
}
