/*
 * Runs a callback when the screen's lifecycle reaches a given event. An observer is registered on
 * the composition's LifecycleOwner while the composable is shown, it reads the newest lambda on
 * each event, and it is removed when the composable leaves or the owner changes.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** Runs onPause each time the screen's lifecycle reaches ON_PAUSE, with the latest lambda. */
@Composable
fun ObserveLifecycle(onPause: () -> Unit) = OnLifecycleEvent(Lifecycle.Event.ON_PAUSE, onPause)

/** Runs action each time the screen's lifecycle reaches lifecycleEvent, with the latest lambda. */
@Composable
internal fun OnLifecycleEvent(lifecycleEvent: Lifecycle.Event, action: () -> Unit) {
    // The owner is read from the composition, so a composable inside a fragment follows that
    // fragment's lifecycle.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Wrapping the action lets the observer, which is registered once, always call the lambda of
    // the latest recomposition without being registered again.
    val currentAction = rememberUpdatedState(action)
    // Keyed on the owner: when the owner changes, the old observer is removed and a new one is
    // added to the new lifecycle.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == lifecycleEvent) currentAction.value.invoke()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops events reaching a composable that has left the
        // composition.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
