package app.adservices.audience;

import android.adservices.customaudience.LeaveCustomAudienceRequest;

/** Factory method for construction of builder from framework SDK. */
public abstract class LeaveAudienceRequestBuilders {

    /**
     * Creates a {@link LeaveCustomAudienceRequest.Builder} that can create instances of an {@link LeaveCustomAudienceRequest} after being built.
     */
    public static LeaveCustomAudienceRequest.Builder newBuilder() {
        // Each call returns a new builder; a request exists only once the caller builds it.
        return new LeaveCustomAudienceRequest.Builder();
    }
}
