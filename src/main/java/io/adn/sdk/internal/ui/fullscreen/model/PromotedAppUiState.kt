/*
 * Carries a promoted app's nullable display fields; icon() prefers filePath over iconUrl.
 */
package io.adn.sdk.internal.ui.fullscreen.model

data class PromotedAppUiState(val filePath: String?, val iconUrl: String?, val name: String?, val description: String?)
