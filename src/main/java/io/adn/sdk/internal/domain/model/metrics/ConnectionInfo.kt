/*
 * Pairs a connection's type with whether that network is metered.
 */
package io.adn.sdk.internal.domain.model.metrics

class ConnectionInfo(val isMetered: Boolean, val type: ConnectionType)
