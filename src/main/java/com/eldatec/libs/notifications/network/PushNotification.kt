/*
 * Wraps a PushMessage so that it serializes under a "message" key.
 */
package com.eldatec.libs.notifications.network

class PushNotification(private val message: PushMessage)
