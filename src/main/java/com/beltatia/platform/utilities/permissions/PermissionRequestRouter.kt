package com.beltatia.platform.utilities.permissions

import java.util.HashMap

/**
 * Routes the result of one runtime permission request from the helper activity back to the
 * requester.
 *
 * Each request has its own id in the intent extras of
 * com.beltatia.platform.utilities.permissions.PermissionRequestActivity and this object keeps
 * the pairs of ids and completions until the request is answered or cancelled.
 *
 * All access is synchronized and every completion runs outside of the lock, so a completion may
 * start a new request.
 */
internal object PermissionRequestRouter {

    private val lock = Any()
    /**
     * Ids start at 1, so 0, the helper's NO_REQUEST, is never issued.
     */
    private var nextId = 1
    private val entries = HashMap<Int, Entry>()

    /** Registers a completion and returns the id that goes into the intent extras. */
    fun register(onResult: (PermissionRequestResult) -> Unit): Int = synchronized(lock) {
        val id = nextId++
        entries[id] = Entry(onResult)
        id
    }

    /** Marks the request with this id as taken by the helper activity. False when it is not pending. */
    fun markStarted(id: Int): Boolean = synchronized(lock) {
        val entry = entries[id] ?: return false
        entry.started = true
        true
    }

    /**
     * Takes the completion with this id and runs it. False when the id is not pending anymore or
     * was already answered.
     */
    fun complete(id: Int, result: PermissionRequestResult): Boolean {
        // The entry is removed under the lock, so only one caller gets it and runs its completion;
        // a second call returns false.
        val entry = synchronized(lock) { entries.remove(id) } ?: return false
        entry.onResult(result)
        return true
    }

    /**
     * Removes the completion with this id without running it when the helper activity has not
     * taken the request. True when the completion was removed: the caller decides what to answer.
     */
    fun cancelIfNotStarted(id: Int): Boolean = synchronized(lock) {
        val entry = entries[id] ?: return false
        // A started entry stays. The helper owns the answer, and the launch timeout no longer ends
        // the request.
        if (entry.started) return false
        entries.remove(id)
        true
    }

    private class Entry(val onResult: (PermissionRequestResult) -> Unit) {
        var started = false
    }
}
