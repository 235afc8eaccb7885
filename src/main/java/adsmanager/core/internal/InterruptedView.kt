package adsmanager.core.internal

import kotlinx.serialization.Serializable

/**
 * Serializable record of an interrupted view session.
 *
 * @param viewParams Field map of the view at session start.
 * @param runtimeId Session identity.
 * @param viewStartMs [System.currentTimeMillis] at session start.
 * @param signal What interrupted the session; defaults to "FOREGROUND".
 * @param leftForegroundMs When the user left the foreground, if known.
 */
@Serializable
internal data class InterruptedView(
  val viewParams: Map<String, String>,
  val runtimeId: String,
  val viewStartMs: Long,
  val signal: String = "FOREGROUND",
  val leftForegroundMs: Long? = null,
)
