/*
 * Publishes domain events through an RxJava PublishSubject, so subscribers receive only events
 * sent after they subscribe.
 */
package com.brirarix.libs.ads.core.domain.events

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class EventBus : DomainEventNotifier {

  private val subject: PublishSubject<DomainEvent> = PublishSubject.create()

  fun asObservable(): Observable<DomainEvent> = subject

  override fun onNext(event: DomainEvent) = subject.onNext(event)
}
