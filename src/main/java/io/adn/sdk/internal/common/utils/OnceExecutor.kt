package io.adn.sdk.internal.common.utils

/**
 * Simple executor that runs an action only once for a given key.
 *
 * Additional runs are ignored.
 */
internal class OnceExecutor<T> {
    private val ranKeys = mutableSetOf<T>()

    fun runOnce(
        key: T,
        block: () -> Unit,
    ) {
        // The key is marked before block runs, so a throwing block still counts as run.
        if (!ranKeys.add(key)) return
        block()
    }

    fun hasRun(key: T): Boolean = ranKeys.contains(key)

    fun reset() {
        ranKeys.clear()
    }
}
