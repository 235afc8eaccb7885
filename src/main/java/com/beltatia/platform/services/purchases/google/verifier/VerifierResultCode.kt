/*
 * These are the outcomes of a verification call: SUCCESS and FAILURE end the flow, and KEEP_TRYING
 * asks for a retry.
 */
package com.beltatia.platform.services.purchases.google.verifier

enum class VerifierResultCode {
    SUCCESS,
    KEEP_TRYING,
    FAILURE
}
