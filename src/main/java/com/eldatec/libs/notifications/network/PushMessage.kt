package com.eldatec.libs.notifications.network

/**
 * The message of a push request: the name of the message template and its parameters.
 */
class PushMessage(private val name: String, private val params: Map<String, String>)
