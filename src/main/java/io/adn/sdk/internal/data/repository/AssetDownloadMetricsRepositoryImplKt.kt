/*
 * Upper bound on download records kept by the metrics repository.
 */
package io.adn.sdk.internal.data.repository

internal const val MAX_DOWNLOAD_INFOS = 10
