/* Stand-in for the IAB Open Measurement SDK (OMID, voodooio build), which is not served: a plain
 * in-process stand-in that keeps session state and measures nothing. */
package com.iab.omid.library.voodooio.adsession;

import com.iab.omid.library.voodooio.adsession.media.VastProperties;

public final class AdEvents {
    private final AdSession adSession;
    private boolean loaded;
    private boolean impressionOccurred;

    private AdEvents(AdSession adSession) {
        this.adSession = adSession;
    }

    public static AdEvents createAdEvents(AdSession adSession) {
        if (adSession == null) throw new IllegalArgumentException("AdSession is null");
        if (adSession.adEvents != null) throw new IllegalStateException("AdEvents already exists for AdSession");
        adSession.checkRunning();
        AdEvents events = new AdEvents(adSession);
        adSession.adEvents = events;
        return events;
    }

    public void impressionOccurred() {
        adSession.checkRunning();
        if (!adSession.isStarted()) throw new IllegalStateException("AdSession is not started");
        impressionOccurred = true;
    }

    public void loaded() {
        adSession.checkRunning();
        loaded = true;
    }

    public void loaded(VastProperties vastProperties) {
        if (vastProperties == null) throw new IllegalArgumentException("VastProperties is null");
        loaded();
    }

    /**
     * isLoaded and hasImpression exist only in this stub, to read back the flags, and the OM SDK's
     * AdEvents has no such getters.
     */
    public boolean isLoaded() { return loaded; }

    public boolean hasImpression() { return impressionOccurred; }
}
