/*
 * A one-method contract for receiving each logged ad event.
 */
package io.adn.sdk.internal.common.logger

interface CustomAdEventLogger {
    fun log(event: AdLogEvent)
}
