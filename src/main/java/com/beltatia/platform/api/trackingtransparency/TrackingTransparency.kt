package com.beltatia.platform.api.trackingtransparency

import com.beltatia.platform.api.Event

/** Whether the player allows tracking, and the advertising id it allows. */
public interface TrackingTransparency {
    /** The current status; [TrackingTransparencyStatus.PENDING] until resolved. */
    public val status: TrackingTransparencyStatus

    /** The advertising id, or [ZEROED_ADVERTISING_ID] when there is none. */
    public val advertisementId: String

    /** Emitted when the status is resolved. */
    public val statusResolvedEvent: Event<TrackingTransparencyStatus>

    public companion object {
        /** The advertising id reported when tracking is not allowed or the id is unknown. */
        public const val ZEROED_ADVERTISING_ID: String = "00000000-0000-0000-0000-000000000000"
    }
}
