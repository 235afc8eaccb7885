package app.adservices.measurement;

import android.adservices.measurement.WebSourceParams;
import android.net.Uri;

/** Factory method for construction of builder from framework SDK. */
public abstract class WebSourceParamsBuilders {

    public static WebSourceParams.Builder newBuilder(Uri registrationUrl) {
        // The registration Uri is required when the builder is created and passed straight
        // through.
        return new WebSourceParams.Builder(registrationUrl);
    }
}
