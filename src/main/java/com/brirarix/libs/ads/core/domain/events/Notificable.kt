package com.brirarix.libs.ads.core.domain.events

/** A domain event that also tells the client's listeners something. */
interface Notificable : DomainEvent {
    fun toNotificationEvent(): NotificationEvent
}
