/*
 * Pairs an OMID AdSession with the AdEvents used to signal it. The video variant also carries
 * MediaEvents for playback signals, while the native display variant holds only the session and
 * its ad events.
 */
package io.adn.sdk.internal.thirdparty.omsdk.model

import com.iab.omid.library.voodooio.adsession.AdEvents
import com.iab.omid.library.voodooio.adsession.AdSession
import com.iab.omid.library.voodooio.adsession.media.MediaEvents

sealed interface AdSessionWithEvents {
    val adSession: AdSession
    val adEvents: AdEvents

    data class NativeDisplayAdSessionWithEvents(
        override val adSession: AdSession,
        override val adEvents: AdEvents,
    ) : AdSessionWithEvents

    data class VideoAdSessionWithEvents(
        override val adSession: AdSession,
        override val adEvents: AdEvents,
        val mediaEvents: MediaEvents,
    ) : AdSessionWithEvents
}
