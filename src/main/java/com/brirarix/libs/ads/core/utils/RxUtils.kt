/*
 * Keeps one shared CompositeDisposable that collects subscriptions from the execute helpers and
 * from callers until disposeEverything drops them all. The execute helpers wrap an action in a
 * Completable, schedule it, subscribe and register the subscription, and they return at once;
 * getOnUiThread instead blocks until it has a value. The extension helpers only add subscribeOn
 * and observeOn pairs, and the overloads that take the stream as an argument forward to them.
 */
package com.brirarix.libs.ads.core.utils

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object RxUtils {

    /**
     * disposeEverything reassigns this field, so subscriptions added later go into the new
     * container.
     */
    private var subscriptions = CompositeDisposable()

    fun Disposable.addToSubscriptions() {
        subscriptions.add(this)
    }

    /**
     * clear disposes every subscription tracked so far.
     */
    fun disposeEverything() {
        subscriptions.clear()
        subscriptions = CompositeDisposable()
    }

    /**
     * Returns at once, and action runs later on a computation thread; subscribe() gets no error
     * consumer, so an exception from action goes to RxJava's global error handler.
     */
    fun executeOnComputation(action: () -> Unit) =
        Completable
            .fromCallable { action.invoke() }
            .runOnComputationReturnsOnComputation()
            .subscribe()
            .addToSubscriptions()

    fun executeOnIO(action: () -> Unit) =
        Completable
            .fromCallable { action.invoke() }
            .runOnIOReturnsOnIO()
            .subscribe()
            .addToSubscriptions()

    /**
     * Both scheduler calls use the main thread, so action runs there even when this is called from
     * a background thread.
     */
    fun executeOnUiThread(action: () -> Unit) =
        Completable
            .fromCallable { action.invoke() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
            .addToSubscriptions()

    /**
     * Blocks the caller until action has run on the main thread and returns its value; blockingGet
     * rethrows any exception from action.
     */
    fun <T> getOnUiThread(action: () -> T): T =
        Single
            .fromCallable { action.invoke() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .blockingGet()

    /**
     * subscribeOn puts the upstream work on computation, and observeOn delivers the results there
     * too; swapping the two calls gives the same result.
     */
    fun Completable.runOnComputationReturnsOnComputation() =
        this.observeOn(Schedulers.computation()).subscribeOn(Schedulers.computation())

    fun <T> Observable<T>.runOnComputationReturnsOnComputation() =
        this.observeOn(Schedulers.computation()).subscribeOn(Schedulers.computation())

    fun <T> Single<T>.runOnComputationReturnsOnComputation() =
        this.observeOn(Schedulers.computation()).subscribeOn(Schedulers.computation())

    fun <T> Maybe<T>.runOnComputationReturnsOnComputation() =
        this.observeOn(Schedulers.computation()).subscribeOn(Schedulers.computation())

    fun Completable.runOnIOReturnsOnIO() =
        this.observeOn(Schedulers.io()).subscribeOn(Schedulers.io())

    fun <T> Observable<T>.runOnIOReturnsOnIO() =
        this.observeOn(Schedulers.io()).subscribeOn(Schedulers.io())

    fun <T> Single<T>.runOnIOReturnsOnIO() =
        this.observeOn(Schedulers.io()).subscribeOn(Schedulers.io())

    fun <T> Maybe<T>.runOnIOReturnsOnIO() =
        this.observeOn(Schedulers.io()).subscribeOn(Schedulers.io())

    /**
     * Upstream work starts on the main thread, while results and errors reach downstream on an IO
     * thread.
     */
    fun Completable.runOnMainThreadReturnsOnIO() =
        this.observeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())

    fun <T> Observable<T>.runOnMainThreadReturnsOnIO() =
        this.observeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())

    fun <T> Single<T>.runOnMainThreadReturnsOnIO() =
        this.observeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())

    fun <T> Maybe<T>.runOnMainThreadReturnsOnIO() =
        this.observeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())

    // Callers also pass the stream as an argument: RxUtils.runOnIOReturnsOnIO(single). These give
    // that form the same scheduling as the extension form.
    @JvmName("addToSubscriptionsOf")
    fun addToSubscriptions(disposable: Disposable) = disposable.addToSubscriptions()

    /**
     * Without the JvmName, this overload and the Completable extension would compile to the same
     * JVM method signature.
     */
    @JvmName("runOnIOReturnsOnIOOf")
    fun runOnIOReturnsOnIO(completable: Completable) = completable.runOnIOReturnsOnIO()

    @JvmName("runOnIOReturnsOnIOOf")
    fun <T> runOnIOReturnsOnIO(observable: Observable<T>) = observable.runOnIOReturnsOnIO()

    @JvmName("runOnIOReturnsOnIOOf")
    fun <T> runOnIOReturnsOnIO(single: Single<T>) = single.runOnIOReturnsOnIO()

    @JvmName("runOnMainThreadReturnsOnIOOf")
    fun <T> runOnMainThreadReturnsOnIO(observable: Observable<T>) = observable.runOnMainThreadReturnsOnIO()

    @JvmName("runOnMainThreadReturnsOnIOOf")
    fun <T> runOnMainThreadReturnsOnIO(single: Single<T>) = single.runOnMainThreadReturnsOnIO()

    @JvmName("runOnComputationReturnsOnComputationOf")
    fun <T> runOnComputationReturnsOnComputation(single: Single<T>) = single.runOnComputationReturnsOnComputation()
}
