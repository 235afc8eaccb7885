@file:JvmName("AdvertisingInfoKt")

package io.adn.sdk.internal.domain.model.privacy

/**
 * A null receiver and a null flag both yield "NotDetermined".
 */
fun AdvertisingInfo?.authorizationStatus(): String {
    return when (this?.limitAdTrackingEnabled) {
        true -> { // User actively blocked ads
            "Denied"
        }

        false -> { // User actively allowed ads
            "Authorized"
        }

        null -> { // No selection has been made
            "NotDetermined"
        }
    }
}
