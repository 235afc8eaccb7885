package app.adservices.measurement;

import android.adservices.measurement.WebTriggerParams;
import android.net.Uri;

/** Factory method for construction of builder from framework SDK. */
public abstract class WebTriggerParamsBuilders {

    /**
     * Create a new builder for constructing an immutable {@link WebTriggerParams}
     *
     * @param triggerUri The trigger {@link Uri}
     */
    public static WebTriggerParams.Builder newBuilder(Uri triggerUri) {
        // The trigger Uri goes into the framework builder's constructor, so it is required up
        // front.
        return new WebTriggerParams.Builder(triggerUri);
    }
}
