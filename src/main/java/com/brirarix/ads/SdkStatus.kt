package com.brirarix.ads

/** The state of the SDK as the app sees it. */
enum class SdkStatus {
    NOT_INITIALIZED, INITIALIZING, INITIALIZED, ADS_DISABLED
}
