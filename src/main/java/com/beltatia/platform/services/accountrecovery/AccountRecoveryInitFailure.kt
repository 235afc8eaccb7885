/*
 * Carries an initialization failure's message and, optionally, the throwable behind it.
 */
package com.beltatia.platform.services.accountrecovery

data class AccountRecoveryInitFailure(
    val message: String,
    val cause: Throwable? = null,
)
