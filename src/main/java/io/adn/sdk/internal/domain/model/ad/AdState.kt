package io.adn.sdk.internal.domain.model.ad

/**
 * Defines the various states an ad can be in during its lifecycle.
 */
enum class AdState {
    /** Ad does not exist yet */
    None,
    /** Ad is in the process of loading */
    Loading,
    /** Ad has successfully loaded and is ready to be shown */
    LoadSuccess,
    /** Ad failed to load */
    LoadFailure,
    /** Ad is currently being shown to the user */
    Showing,
    /** Ad is no longer active */
    Destroyed
}
