/*
 * Lists the lifecycle transitions reported to analytics, each paired with the exact string sent as
 * the event's name parameter.
 */
package com.brirarix.libs.ads.core.domain.events

enum class LifeCycleState(val value: String) {
    willInitialize(value = "sdk-will-initialize"),
    willEnterForeground(value = "app-will-enter-foreground"),
    willEnterBackground(value = "app-entered-background"),
    willTerminate(value = "app-will-terminate"),
}
