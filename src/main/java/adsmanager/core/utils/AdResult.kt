package adsmanager.core.utils

import adsmanager.core.api.AdError

/**
 * A minimalist result type used for controlled ad-loading flows.
 *
 * Models success/failure of an operation.
 *
 * @param T The success payload type.
 */
sealed class AdResult<out T> {

    /**
     * Represents a successful outcome.
     *
     * @property value The success payload.
     */
    data class Success<out T>(val value: T) : AdResult<T>()

    /**
     * Represents a failed outcome.
     *
     * @property error The mapped [AdError] describing the failure.
     */
    data class Failure(val error: AdError) : AdResult<Nothing>()

    /**
     * Returns the value or null.
     */
    fun getOrNull(): T? = when (this) {
        is Success -> value
        is Failure -> null
    }

    /**
     * Provides the error if this is a failure.
     */
    fun exceptionOrNull(): AdError? = when (this) {
        is Failure -> error
        is Success -> null
    }

    /**
     * Maps the success value, preserving failure.
     */
    inline fun <R> map(transform: (T) -> R): AdResult<R> = when (this) {
        is Success -> Success(transform(value))
        is Failure -> this
    }

    /**
     * Executes [action] if this is a [Success].
     */
    inline fun onSuccess(action: (T) -> Unit): AdResult<T> {
        // Returns this unchanged so calls can chain, as in onSuccess { }.onFailure { }.
        if (this is Success) action(value)
        return this
    }

    /**
     * Executes [action] if this is a [Failure].
     */
    inline fun onFailure(action: (AdError) -> Unit): AdResult<T> {
        // Failure is AdResult<Nothing>, and because T is declared out it is already an
        // AdResult<T>, so returning this needs no cast.
        if (this is Failure) action(error)
        return this
    }

    /**
     * Transforms the value into another [AdResult] while keeping failure.
     */
    inline fun <R> flatMap(transform: (T) -> AdResult<R>): AdResult<R> = when (this) {
        is Success -> transform(value)
        is Failure -> this
    }

    /**
     * True when this result is a [Success].
     */
    val isSuccess: Boolean get() = this is Success

    /**
     * True when this result is a [Failure].
     */
    val isFailure: Boolean get() = this is Failure

    /**
     * These factories return the AdResult<T> supertype, so a variable first set with success(x)
     * can later be reassigned a failure.
     */
    companion object {

        /**
         * Wraps a success payload.
         */
        fun <T> success(value: T): AdResult<T> = Success(value)

        /**
         * Wraps an [AdError] as the failure branch.
         */
        fun <T> failure(error: AdError): AdResult<T> = Failure(error)
    }
}
