package adsmanager.core

// Continues only when the stop flag is not set.
private val initializeMediationSuspendNegate: suspend (Boolean) -> Boolean = { stopChain -> !stopChain }
