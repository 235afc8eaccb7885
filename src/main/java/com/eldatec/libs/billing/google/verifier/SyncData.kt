package com.eldatec.libs.billing.google.verifier

/**
 * Shared by the verification tasks of one purchase (one per server address): the first answer
 * finishes them all, and a retry is scheduled once every address has failed.
 */
class SyncData {
    @Volatile
    var finished: Boolean = false
    var failCount: Int = 0
    var secondsToRetry: Int = 1
}
