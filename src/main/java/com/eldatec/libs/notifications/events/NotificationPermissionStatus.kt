/*
 * Reports a permission status and the permission types it covers as an analytics event of two
 * string values.
 */
package com.eldatec.libs.notifications.events

class NotificationPermissionStatus : AnalyticsEvent{
    var status: PermissionStatus.Status
    var permissions: List<PermissionStatus.Type>


    constructor(
        status: PermissionStatus.Status,
        permissions: List<PermissionStatus.Type>
    ){
        this.status = status
        this.permissions = permissions

    }


    /**
     * permissions is written with List.toString in a bracketed, comma-separated form, and an empty
     * list gives "[]".
     */
    override val parameters: MutableMap<String, String>
        get() = mutableMapOf(
            "status" to status.toString(),
            "permissions" to permissions.toString()
        )
}
