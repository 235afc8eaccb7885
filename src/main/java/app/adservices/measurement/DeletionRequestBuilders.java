package app.adservices.measurement;

import android.adservices.measurement.DeletionRequest;

/** Factory method for construction of builder from framework SDK. */
public abstract class DeletionRequestBuilders {

    /** Unbuilt {@link DeletionRequest} builder. */
    public static DeletionRequest.Builder newBuilder() {
        // Returns an empty builder; its bounds can be set through DeletionStartBuilders and
        // DeletionEndBuilders.
        return new DeletionRequest.Builder();
    }
}
