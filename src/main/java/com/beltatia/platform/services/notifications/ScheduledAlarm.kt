/*
 * Holds one scheduled alarm notification as an immutable value: id, channel, text, icons, color,
 * style, big-picture details, fire time and intent data.
 */
package com.beltatia.platform.services.notifications

/**
 * Omitting delivered leaves it false, so a new alarm starts undelivered.
 */
data class ScheduledAlarm(
        val id: Int,
        val channelId:String?,
        val title: String,
        val text: String,
        val smallIcon: String,
        val largeIcon: String?,
        val color:Int,
        val style:Int,
        val bigPicture: String?,
        val bigSummaryText: String?,
        val fireTimeMillis: Long,
        val intentData: String,
        val delivered:Boolean = false
)
