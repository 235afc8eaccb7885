/*
 * Reuses an existing AdException; other throwables become UnknownError, keeping their message.
 */
@file:JvmName("AdExceptionKt")

package io.adn.sdk.internal.domain.error

fun Throwable.toAdException(): AdException = this as? AdException ?: AdException(AdError.UnknownError, this.message)
