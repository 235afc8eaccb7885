package app.adservices.measurement;

import android.adservices.measurement.DeletionRequest;

import java.time.Instant;

/** Helper method for applying builder state to framework SDK. */
public abstract class DeletionStartBuilders {

    /**
     * Set the start date for the deletion request.
     *
     * @param start the start date for the data to be deleted.
     */
    public static DeletionRequest.Builder applyStart(DeletionRequest.Builder builder, Instant start) {
        // Sets only the start bound on the given builder and returns it; DeletionEndBuilders sets
        // the end.
        return builder.setStart(start);
    }
}
