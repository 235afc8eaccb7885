/*
 * Wraps the framework constructor so a WebTriggerRegistrationRequest.Builder comes from one static
 * call.
 */
package app.adservices.measurement;

import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

/** Factory method for construction of builder from framework SDK. */
public abstract class WebTriggerRegistrationBuilders {

    public static WebTriggerRegistrationRequest.Builder newBuilder(List<WebTriggerParams> triggerParams, Uri destination) {
        // Both arguments pass through unchanged; checks on the list or destination are left to the
        // framework builder.
        return new WebTriggerRegistrationRequest.Builder(triggerParams, destination);
    }
}
