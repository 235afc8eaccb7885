package com.beltatia.platform.utilities.permissions

/**
 * The core runtime permission API.
 *
 * request() does not answer during the call: the completion receives the
 * com.beltatia.platform.utilities.permissions.PermissionRequestResult later.
 */
interface RuntimePermissions {

    /** True when the permission is granted. */
    fun isGranted(permission: String): Boolean

    /**
     * Requests the permission. completion is called on the main thread of the application.
     */
    fun request(permission: String, completion: (PermissionRequestResult) -> Unit)
}
