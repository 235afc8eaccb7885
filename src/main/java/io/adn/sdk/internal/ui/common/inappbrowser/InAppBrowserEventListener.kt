/*
 * A single-callback listener for browser events; because it is a fun interface, a lambda can
 * implement it.
 */
package io.adn.sdk.internal.ui.common.inappbrowser

internal fun interface InAppBrowserEventListener {
  fun onEvent(event: InAppBrowserEvent)
}
