package com.eldatec.libs.billing.google.verifier

/**
 * Outcome of one verification request: valid, refused, or worth asking again later.
 */
enum class VerifierResultCode {
    SUCCESS,
    KEEP_TRYING,
    FAILURE,
}
