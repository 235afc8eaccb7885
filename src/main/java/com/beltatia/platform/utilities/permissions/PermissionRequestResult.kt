package com.beltatia.platform.utilities.permissions

/**
 * The result of the core runtime permission API.
 *
 * POST_NOTIFICATIONS granted implicitly below Android 13 is reported as [GRANTED].
 */
enum class PermissionRequestResult {
    /** The permission is granted. */
    GRANTED,

    /** The permission is denied; it may be requested again. */
    DENIED,

    /** The permission is denied and must be changed in the application settings. */
    DENIED_DONT_ASK_AGAIN,

    /** The system request could not be completed; it may be requested again. */
    NOT_ANSWERED
}
