package app.adservices.measurement;

/** Empty marker class. */
public abstract class MeasurementMarkerC {}
