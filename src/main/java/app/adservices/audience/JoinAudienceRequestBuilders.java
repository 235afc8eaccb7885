package app.adservices.audience;

import android.adservices.customaudience.JoinCustomAudienceRequest;

/** Factory method for construction of builder from framework SDK. */
public abstract class JoinAudienceRequestBuilders {

    /**
     * Creates a {@link JoinCustomAudienceRequest.Builder} that can create instances of an {@link JoinCustomAudienceRequest} after being built.
     */
    public static JoinCustomAudienceRequest.Builder newBuilder() {
        // Each call returns a new builder; a request exists only once the caller builds it.
        return new JoinCustomAudienceRequest.Builder();
    }
}
