package app.media;

/** Empty marker class. */
public abstract class MediaMarkerP0 {}
