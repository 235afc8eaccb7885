/*
 * Declares an empty class with no members, state or behavior.
 */
package io.adn.sdk.internal.domain.usecase

internal class TrackAttributionUseCaseKt {
}
