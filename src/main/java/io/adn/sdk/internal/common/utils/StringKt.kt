/*
 * Applies a regex replacement only when a replacement value is given.
 */
package io.adn.sdk.internal.common.utils

import kotlin.text.Regex

internal const val EMPTY_STRING = ""

internal fun String.replaceIfNotNull(regex: Regex, value: String?): String =
    if (value != null) regex.replace(this, value) else this
