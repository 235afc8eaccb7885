/*
 * Lists network connection categories, each paired with a fixed string value, such as "wifi" for
 * WIFI.
 */
package io.adn.sdk.internal.domain.model.metrics

enum class ConnectionType(val value: String) {
    Mobile2g("2g"),
    Mobile3g("3g"),
    Mobile4g("4g"),
    Mobile5g("5g"),
    MobileUnknown("cellularUnknown"),
    WIFI("wifi"),
    Ethernet("ethernet"),
    Unknown("unknown")
}
