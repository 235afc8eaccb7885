package app.adservices.measurement;

import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;

import java.util.List;

/** Factory method for construction of builder from framework SDK. */
public abstract class WebSourceRegistrationBuilders {

    public static WebSourceRegistrationRequest.Builder newBuilder(List<WebSourceParams> sourceParams, Uri topOriginUri) {
        // The source list and top origin go to the framework constructor exactly as given,
        // unchanged here.
        return new WebSourceRegistrationRequest.Builder(sourceParams, topOriginUri);
    }
}
