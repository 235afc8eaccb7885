/*
 * The top-level push body, which serializes the PushNotification under a "notification" key.
 */
package com.eldatec.libs.notifications.network

class PushRequest(private val notification: PushNotification)
