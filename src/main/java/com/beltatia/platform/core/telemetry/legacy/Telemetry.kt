/*
 * Bridges instrument calls to one swappable observer, passing tags and histogram bounds as Gson
 * JSON strings. The create methods ask the current observer for an instrument id on the caller's
 * thread and remember it under the instrument's name. The record methods look that id up and pass
 * the value to the observer on the main thread. A value is dropped without error when the observer
 * is unset or its instrument was never created. Setup callbacks can recreate instruments each time
 * the observer changes.
 */
package com.beltatia.platform.core.telemetry.legacy

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/* Legacy bridge that forwards telemetry instruments to the registered
 * IAndroidTelemetryObserver.
 */
object Telemetry: ITelemetry {
    /**
     * Lazy, so the Handler is only built the first time a call arrives off the main thread.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private var telemetryObserver: IAndroidTelemetryObserver? = null
    private val gson = Gson()
    /**
     * An entry exists only after a create call returned a non-null id, and creating the same name
     * again overwrites it.
     */
    private val nameToInstrumentDict = ConcurrentHashMap<String, String>() // instrument name -> instrument id
    /**
     * Copy-on-write, so setObserver can iterate while another thread registers; callbacks are
     * never removed, and registering one twice runs it twice.
     */
    private val setupCallbacks = CopyOnWriteArrayList<() -> Unit>()

    @JvmStatic
    fun registerSetupCallback(callback: () -> Unit) {
        setupCallbacks.add(callback)
        // With an observer already present the callback runs at once on the calling thread;
        // otherwise it first runs inside setObserver.
        if (telemetryObserver != null) {
            callback()
        }
    }

    private fun runOnMainThread(block: () -> Unit) {
        // Main-thread calls run inline and synchronously; other threads only queue the block, so
        // it runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            mainHandler.post(block)
        }
    }

    /**
     * Replacing the observer drops every known instrument id. Every stored setup callback is then
     * run again against the new observer.
     */
    @JvmStatic
    fun setObserver(telemetryObserver: IAndroidTelemetryObserver) {
        this.telemetryObserver = telemetryObserver

        // Clearing before the callbacks stops records from reaching the new observer with ids
        // issued by the old one until the callbacks recreate them.
        nameToInstrumentDict.clear()
        setupCallbacks.forEach { it() }
    }

    override fun addCounter(name: String, value: Int, tags: Map<String, String>?) {
        // Gson turns a null map into the text null.
        val tagsJsonString = gson.toJson(tags)
        val instrumentId = nameToInstrumentDict[name]
        // The local copy keeps a queued block bound to the observer seen at call time, even if
        // setObserver swaps it before the block runs.
        val observer = telemetryObserver
        if (instrumentId == null || observer == null) {
            return
        }

        runOnMainThread {
            observer.addCounter(instrumentId, value, tagsJsonString)
        }
    }

    override fun createCounter(
        name: String,
        description: String,
        unit: String,
        tags: Map<String, String>?
    ) {
        val tagsJsonString = gson.toJson(tags)
        // Runs on the calling thread, unlike recording; a missing observer or a null id leaves the
        // name unmapped.
        val instrumentId = telemetryObserver?.createCounter(name, description, unit, tagsJsonString)
        if (instrumentId == null) {
            return
        }
        nameToInstrumentDict[name] = instrumentId
    }

    override fun createGauge(
        name: String,
        description: String,
        unit: String,
        tags: Map<String, String>?
    ) {
        val tagsJsonString = gson.toJson(tags)
        val instrumentId = telemetryObserver?.createGauge(name, description, unit, tagsJsonString)
        if (instrumentId == null) {
            return
        }
        nameToInstrumentDict[name] = instrumentId
    }

    override fun createHistogram(
        name: String,
        description: String,
        unit: String,
        tags: Map<String, String>?,
        explicitBounds: List<Double>?
    ) {
        val tagsJson = gson.toJson(tags)
        // A null list is also sent as the text null, passed alongside the tags.
        val explicitBoundsAsJson = gson.toJson(explicitBounds)
        val instrumentId = telemetryObserver?.createHistogram(name, description, unit, tagsJson, explicitBoundsAsJson)
        if (instrumentId == null) {
            return
        }
        nameToInstrumentDict[name] = instrumentId
    }

    override fun observeHistogram(name: String, value: Double, tags: ConcurrentHashMap<String, String>?) {
        val tagsJsonString = gson.toJson(tags)
        val instrumentId = nameToInstrumentDict[name]
        val observer = telemetryObserver
        if (instrumentId == null || observer == null) {
            return
        }

        runOnMainThread {
            observer.observeHistogram(instrumentId, value, tagsJsonString)
        }
    }

    override fun setGauge(name: String, value: Int, tags: Map<String, String>?) {
        val tagsJsonString = gson.toJson(tags)
        val instrumentId = nameToInstrumentDict[name]
        val observer = telemetryObserver
        if (instrumentId == null || observer == null) {
            return
        }

        runOnMainThread {
            observer.setGauge(instrumentId, value, tagsJsonString)
        }
    }
}
