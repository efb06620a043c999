/*
 * Gives the screens their own names for a remembered size state, a lazy-list state and a stop-time
 * callback; each one only forwards to a helper of this package.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle

/*
 * The names the screens use for the state and lifecycle helpers of this package.
 */

@Composable
fun rememberIntSizeState(): MutableState<IntSize> = rememberSizeMutableState()

/**
 * Same as rememberIntSizeState, under the other name the screens use.
 */
@Composable
fun rememberSizeState(): MutableState<IntSize> = rememberSizeMutableState()

/**
 * Forwards to rememberSavableLazyListState; callers get back the list state it returns.
 */
@Composable
fun rememberCommonLazyListState(): LazyListState = rememberSavableLazyListState()

/** Runs onStop each time the screen's lifecycle reaches ON_STOP, with the latest lambda. */
@Composable
fun onSaveStateOnStop(onStop: () -> Unit) = OnLifecycleEvent(Lifecycle.Event.ON_STOP, onStop)
