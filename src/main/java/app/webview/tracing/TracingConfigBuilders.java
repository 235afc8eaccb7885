package app.webview.tracing;

import android.webkit.TracingConfig;

/** Factory method for construction of the tracing config builder. */
public abstract class TracingConfigBuilders {

    /** Constructs new instance of {@code TracingConfig.Builder}. */
    public static TracingConfig.Builder newBuilder() {
        // Each call returns a fresh builder, so configurations never share state.
        return new TracingConfig.Builder();
    }
}
