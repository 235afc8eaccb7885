/* Stand-in for the IAB Open Measurement SDK (OMID, voodooio build), which is not served: a plain
 * in-process stand-in that keeps session state and measures nothing. */
package com.iab.omid.library.voodooio.adsession;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Holds session state only: after finish, the registered view is cleared, registerAdView and start
 * do nothing, isStarted is false and checkRunning throws. The media events slot accepts a single
 * value.
 */
public class AdSession {
    final AdSessionConfiguration configuration;
    final AdSessionContext context;
    private WeakReference<View> adView = new WeakReference<>(null);
    private boolean started;
    private boolean finished;
    AdEvents adEvents;
    com.iab.omid.library.voodooio.adsession.media.MediaEvents mediaEvents;

    private AdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        this.configuration = configuration;
        this.context = context;
    }

    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        if (!com.iab.omid.library.voodooio.Omid.isActive()) throw new IllegalStateException("Method called before OM SDK activation");
        if (configuration == null || context == null) throw new IllegalArgumentException("Configuration and context are required");
        return new AdSession(configuration, context);
    }

    public void registerAdView(View view) {
        if (finished) return;
        adView = new WeakReference<>(view);
    }

    public void start() {
        if (!finished) started = true;
    }

    public void finish() {
        finished = true;
        adView.clear();
    }

    public View getAdView() { return adView.get(); }

    public boolean isStarted() { return started && !finished; }

    public boolean isFinished() { return finished; }

    public AdSessionConfiguration getConfiguration() { return configuration; }

    /** For the event classes of this stand-in: the session must be running. */
    public void checkRunning() {
        if (finished) throw new IllegalStateException("AdSession is finished");
    }

    public com.iab.omid.library.voodooio.adsession.media.MediaEvents getMediaEventsSlot() { return mediaEvents; }

    public void setMediaEventsSlot(com.iab.omid.library.voodooio.adsession.media.MediaEvents events) {
        if (mediaEvents != null) throw new IllegalStateException("MediaEvents already exists for AdSession");
        mediaEvents = events;
    }
}
