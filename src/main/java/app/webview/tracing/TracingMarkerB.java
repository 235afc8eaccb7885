package app.webview.tracing;

/** Empty marker class. */
public abstract class TracingMarkerB {}
