package com.eldatec.libs.notifications

/**
 * Names the running app version. When it gives one, only notifications made for that version
 * ([NotificationInfo.appVersion]) are shown. Created by name with its no-argument constructor.
 */
interface AppVersionIdentifier {
    val appVersion: String?
}
