// Stand-in for orbit-compose (not served at the version of the served orbit-core 11.0.0): the
// members the code calls, built on the Compose and lifecycle-runtime-compose API.
package org.orbitmvi.orbit.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import org.orbitmvi.orbit.ContainerHost

/** The container's state as Compose state, collected while the lifecycle is at least [lifecycleState]. */
@Composable
fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.collectAsState(
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
): State<STATE> {
    val lifecycleOwner = LocalLifecycleOwner.current
    val flow = remember(container, lifecycleOwner) {
        container.refCountStateFlow.flowWithLifecycle(lifecycleOwner.lifecycle, lifecycleState)
    }
    return flow.collectAsState(container.refCountStateFlow.value)
}

/** Hands each side effect to [sideEffect] while the lifecycle is at least [lifecycleState]. */
@Composable
fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.collectSideEffect(
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    sideEffect: suspend (sideEffect: SIDE_EFFECT) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The lambda from the first composition is kept, since the effect restarts only when the
    // container or lifecycle owner changes, while orbit-compose reads the latest lambda through
    // rememberUpdatedState.
    LaunchedEffect(container, lifecycleOwner) {
        container.refCountSideEffectFlow.flowWithLifecycle(lifecycleOwner.lifecycle, lifecycleState)
            .collect { sideEffect(it) }
    }
}
