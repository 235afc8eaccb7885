package com.beltatia.platform.services.analytics

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.eldatec.libs.core.Logger
import com.eldatec.libs.analytics.AnalyticsManager

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Forwards app foreground/background transitions to the analytics manager.
 *
 * The tracker watches the process lifecycle and emits explicit foreground/background events,
 * plus opens/closes the manager session.
 *
 * @param analyticsManager Manager that receives the lifecycle events.
 * @param applicationContext Android application context handed to manager callbacks.
 * @param backgroundThreadExecutor Executor that runs the manager callbacks off the main
 *   thread (defaults to a single named worker thread).
 */
internal class AnalyticsLifecycleTracker(
  private val analyticsManager: AnalyticsManager,
  private val applicationContext: Context,
  private val backgroundThreadExecutor: Executor =
    Executors.newSingleThreadExecutor { runnable ->
      Thread(runnable, "AnalyticsLifecycleTrackerExecutor")
    },
) : LifecycleEventObserver {

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
      // Events from ProcessLifecycleOwner are app-wide, not per activity. The single-thread
      // executor runs jobs in submission order, so a start and the following stop never overlap.
      Lifecycle.Event.ON_START -> {
        // App entered foreground
        backgroundThreadExecutor.execute {
          Logger.log(this, "App entered foreground - opening session")
          // Open the session first so the foreground event is recorded inside the new session.
          analyticsManager.startSession(applicationContext)
          analyticsManager.sendEvent("catalog.libs.analytics.AppEnteredForeground")
        }
      }
      Lifecycle.Event.ON_STOP -> {
        // App entered background
        backgroundThreadExecutor.execute {
          Logger.log(this, "App entered background - closing session")
          // Send the background event before closing, so it still belongs to the ending session.
          analyticsManager.sendEvent("catalog.libs.analytics.AppEnteredBackground")
          analyticsManager.endSession(applicationContext)
        }
      }
      else -> {
        // Ignore other lifecycle events (ON_CREATE, ON_RESUME, ON_PAUSE, ON_DESTROY)
      }
    }
  }

  /** Adds this tracker to the process-wide lifecycle owner. */
  fun register() {
    // When added, an observer is brought up to the current state, so registering while the app is
    // already started delivers ON_START immediately.
    ProcessLifecycleOwner.get().lifecycle.addObserver(this)
  }

  /** Removes this tracker from the process-wide lifecycle owner. */
  fun unregister() {
    ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
  }
}
