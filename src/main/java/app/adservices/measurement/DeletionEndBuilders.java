package app.adservices.measurement;

import android.adservices.measurement.DeletionRequest;

import java.time.Instant;

/** Helper method for applying builder state to framework SDK. */
public abstract class DeletionEndBuilders {

    /**
     * Set the end date for the deletion request.
     *
     * @param end the end date for the data to be deleted.
     */
    public static DeletionRequest.Builder applyEnd(DeletionRequest.Builder builder, Instant end) {
        // Sets only the end bound on the given builder and returns it; DeletionStartBuilders sets
        // the start.
        return builder.setEnd(end);
    }
}
