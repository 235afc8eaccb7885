/*
 * Forwards Android lifecycle callbacks to LifecycleListener instances and a domain event stream,
 * running each callback's work inside RxUtils.executeOnIO. Pause and resume first publish a
 * willEnterBackground or willEnterForeground LifeCycleEvent, then call the listeners in list
 * order. Start and stop only reach the listeners.
 */
package com.brirarix.libs.ads.core.domain.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.brirarix.libs.ads.core.domain.events.DomainEventNotifier
import com.brirarix.libs.ads.core.domain.events.LifeCycleEvent
import com.brirarix.libs.ads.core.domain.events.LifeCycleState
import com.brirarix.libs.ads.core.utils.RxUtils

/**
 * The handlers are called by the lifecycle library through their annotations, never directly, so
 * they look unused.
 */
@Suppress("unused")
class LifecycleNotifier(
  private val listeners: List<LifecycleListener>,
  private val domainEventsNotifier: DomainEventNotifier
) : LifecycleObserver {

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun onActivityPause() {
    RxUtils.executeOnIO {
      // The event is published before any listener runs.
      domainEventsNotifier.onNext(LifeCycleEvent(LifeCycleState.willEnterBackground))
      listeners.forEach { it.onActivityPause() }
    }
  }


  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onActivityResume() {
    RxUtils.executeOnIO {
      domainEventsNotifier.onNext(LifeCycleEvent(LifeCycleState.willEnterForeground))
      listeners.forEach { it.onActivityResume() }
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onActivityStart() {
    RxUtils.executeOnIO {
      listeners.forEach { it.onActivityStart() }
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun onActivityStop() {
    RxUtils.executeOnIO {
      listeners.forEach { it.onActivityStop() }
    }
  }
}
