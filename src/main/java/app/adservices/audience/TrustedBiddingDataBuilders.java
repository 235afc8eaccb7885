package app.adservices.audience;

import android.adservices.customaudience.TrustedBiddingData;

/** Factory method for construction of builder from framework SDK. */
public abstract class TrustedBiddingDataBuilders {

    /**
     * Creates a {@link TrustedBiddingData.Builder} that can create instances of an {@link TrustedBiddingData} after being built.
     */
    public static TrustedBiddingData.Builder newBuilder() {
        // Returns a new, empty builder on each call, so nothing is shared between callers.
        return new TrustedBiddingData.Builder();
    }
}
