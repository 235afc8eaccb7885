package com.brirarix.libs.ads.core.domain.events

/** What a notification tells a client listener. */
enum class NotificationEventType {
    ready, notReady, viewStart, viewClick, viewClose, viewCompleted, viewFail, videoRewarded,
    videoNotRewarded, notValidType
}
