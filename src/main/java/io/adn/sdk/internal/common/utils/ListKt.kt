/*
 * Null-tolerant helpers for lists.
 */
package io.adn.sdk.internal.common.utils

internal fun List<String>.isNotEmptyOrBlank(): Boolean = isNotEmpty() && all { it.isNotBlank() }

/**
 * Always builds a new list; a null receiver or a null argument counts as empty.
 */
internal fun <T> List<T>?.plus(other: List<T>?): List<T> = orEmpty().toMutableList().apply { other?.let { addAll(it) } }

internal fun <T> List<T>?.plus(item: T?): List<T> = item?.let { plus(listOf(it)) } ?: orEmpty()
