package com.beltatia.platform.api

/**
 * Result of a platform call: [Success] holds the value, [Failure] the error.
 */
public sealed class Outcome<out T, out E> {
    public data class Success<out T>(val value: T) : Outcome<T, Nothing>()

    public data class Failure<out E>(val error: E) : Outcome<Nothing, E>()

    /** Runs [action] on the error of a failure; returns this outcome. */
    public fun onFailure(action: (E) -> Unit): Outcome<T, E> {
        if (this is Failure) action(error)
        return this
    }
}
