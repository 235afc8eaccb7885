package app.adservices.audience;

import android.adservices.customaudience.CustomAudience;

import java.time.Instant;

/** Helper method for applying builder state to framework SDK. */
public abstract class CustomAudienceActivation {

    /**
     * Sets the activation time for the custom audience associated with this builder.
     *
     * @param activationTime The time when this custom audience is eligible for ad selection.
     * @return The current Builder.
     */
    public static CustomAudience.Builder applyActivationTime(CustomAudience.Builder builder, Instant activationTime) {
        // Returns what the framework setter returns, the same builder passed in, so calls can be
        // chained.
        return builder.setActivationTime(activationTime);
    }
}
