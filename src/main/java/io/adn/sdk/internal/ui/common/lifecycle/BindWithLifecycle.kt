/*
 * Ties a composable to the current LifecycleOwner: ON_RESUME runs onForeground, ON_PAUSE runs
 * onBackground, and leaving composition or switching owner removes the observer and runs
 * onDispose. The callbacks are held in rememberUpdatedState, so lambdas passed on recomposition
 * replace the ones invoked without registering the observer again.
 */
package io.adn.sdk.internal.ui.common.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
internal fun ObserveLifecycle(
    onForeground: () -> Unit,
    onBackground: () -> Unit,
    onDispose: () -> Unit,
) {
    // The effect is keyed on this owner's current value, so a new owner disposes the old observer,
    // running onDispose, and attaches a fresh one.
    val lifecycleOwner = rememberUpdatedState(newValue = LocalLifecycleOwner.current)

    val onForegroundState = rememberUpdatedState(newValue = onForeground)
    val onBackgroundState = rememberUpdatedState(newValue = onBackground)
    val onDisposeState = rememberUpdatedState(newValue = onDispose)

    // The keys are State holders kept by rememberUpdatedState, so they stay the same across
    // recompositions and this lambda is built once.
    val effect: DisposableEffectScope.() -> DisposableEffectResult = remember(lifecycleOwner, onForegroundState, onBackgroundState, onDisposeState) {
        {
            observeAndDispose(
                lifecycleOwnerState = lifecycleOwner,
                onForegroundState = onForegroundState,
                onBackgroundState = onBackgroundState,
                onDisposeState = onDisposeState,
            )
        }
    }

    DisposableEffect(key1 = lifecycleOwner.value, effect)
}

private fun DisposableEffectScope.observeAndDispose(
    lifecycleOwnerState: State<LifecycleOwner>,
    onForegroundState: State<() -> Unit>,
    onBackgroundState: State<() -> Unit>,
    onDisposeState: State<() -> Unit>,
): DisposableEffectResult {
    // The lifecycle is captured when the effect starts, so dispose removes the observer from that
    // same lifecycle even if the owner state later changes.
    val lifecycle = lifecycleOwnerState.value.lifecycle
    val observer = LifecycleEventObserver { owner, event ->
        handleLifecycleEvent(onForegroundState, onBackgroundState, owner, event)
    }
    lifecycle.addObserver(observer)
    return object : DisposableEffectResult {
        override fun dispose() {
            lifecycle.removeObserver(observer)
            // The observer is removed before onDispose runs, so this observer cannot deliver
            // ON_RESUME or ON_PAUSE after onDispose.
            onDisposeState.unwrapOnDispose().invoke()
        }
    }
}

private fun handleLifecycleEvent(
    onForegroundState: State<() -> Unit>,
    onBackgroundState: State<() -> Unit>,
    owner: LifecycleOwner,
    event: Lifecycle.Event,
) = when (event) {
    // The value is read when the event arrives, so the newest lambda runs; every other event, and
    // the owner, are ignored.
    Lifecycle.Event.ON_RESUME -> onForegroundState.unwrapOnForeground().invoke()
    Lifecycle.Event.ON_PAUSE -> onBackgroundState.unwrapOnBackground().invoke()
    else -> {}
}

private fun State<() -> Unit>.unwrapOnForeground() = value
private fun State<() -> Unit>.unwrapOnBackground() = value

internal fun State<() -> Unit>.unwrapOnDispose() = value
