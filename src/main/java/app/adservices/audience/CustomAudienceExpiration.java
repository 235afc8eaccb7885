package app.adservices.audience;

import android.adservices.customaudience.CustomAudience;

import java.time.Instant;

/** Helper method for applying builder state to framework SDK. */
public abstract class CustomAudienceExpiration {

    /**
     * Sets the expiration time for a custom audience.
     *
     * @param expirationTime The time when this custom audience will expire.
     * @return The current Builder.
     */
    public static CustomAudience.Builder applyExpirationTime(CustomAudience.Builder builder, Instant expirationTime) {
        // Returns the same builder passed in, with only the expiration changed, so calls can
        // chain.
        return builder.setExpirationTime(expirationTime);
    }
}
