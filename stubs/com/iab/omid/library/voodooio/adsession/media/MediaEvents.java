/* Stand-in for the IAB Open Measurement SDK (OMID, voodooio build), which is not served: a plain
 * in-process stand-in that keeps session state and measures nothing. */
package com.iab.omid.library.voodooio.adsession.media;

import com.iab.omid.library.voodooio.adsession.AdSession;

public final class MediaEvents {
    private final AdSession adSession;
    private float duration;
    private float volume = 1f;
    private String lastEvent;

    private MediaEvents(AdSession adSession) {
        this.adSession = adSession;
    }

    public static MediaEvents createMediaEvents(AdSession adSession) {
        if (adSession == null) throw new IllegalArgumentException("AdSession is null");
        if (!adSession.getConfiguration().isNativeMediaEventsOwner()) {
            throw new IllegalStateException("Cannot create MediaEvents for JavaScript AdSession");
        }
        adSession.checkRunning();
        MediaEvents events = new MediaEvents(adSession);
        adSession.setMediaEventsSlot(events);
        return events;
    }

    private void record(String event) {
        adSession.checkRunning();
        lastEvent = event;
    }

    public void start(float duration, float mediaPlayerVolume) {
        // mediaPlayerVolume is stored without the 0 to 1 check that volumeChange makes, whereas
        // the OM SDK's start throws IllegalArgumentException for it too.
        if (duration <= 0) throw new IllegalArgumentException("Invalid Media duration");
        this.duration = duration;
        this.volume = mediaPlayerVolume;
        record("start");
    }

    public void firstQuartile() { record("firstQuartile"); }

    public void midpoint() { record("midpoint"); }

    public void thirdQuartile() { record("thirdQuartile"); }

    public void complete() { record("complete"); }

    public void pause() { record("pause"); }

    public void resume() { record("resume"); }

    public void volumeChange(float volume) {
        if (volume < 0f || volume > 1f) throw new IllegalArgumentException("Invalid Media volume");
        this.volume = volume;
        record("volumeChange");
    }

    public void adUserInteraction(InteractionType interactionType) {
        if (interactionType == null) throw new IllegalArgumentException("InteractionType is null");
        record("adUserInteraction");
    }

    /**
     * These getters exist only in this stub, and the OM SDK's MediaEvents has none.
     */
    public String getLastEvent() { return lastEvent; }

    public float getDuration() { return duration; }

    public float getVolume() { return volume; }
}
