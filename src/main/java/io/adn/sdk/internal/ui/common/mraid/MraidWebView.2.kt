package io.adn.sdk.internal.ui.common.mraid

/**
 * Host entries treated as wildcards; holds only "*".
 */
private val wildcardHosts = setOf("*")
