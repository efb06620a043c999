package com.valvorix.common.common_ui.presentation.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost

fun <S : Any, SE : Any> ContainerHost<S, SE>.observeWithDistinctState(
    lifecycleOwner: LifecycleOwner,
    state: (suspend (S) -> Unit)? = null,
    sideEffect: (suspend (SE) -> Unit)? = null
) {
    var lastState: Any? = null
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            if (state != null) {
                launch {
                    container.stateFlow.collect {
                        // Only deliver states that differ from the last delivered one
                        if (lastState != it) {
                            lastState = it
                            state(it)
                        }
                    }
                }
            }

            if (sideEffect != null) {
                launch {
                    container.sideEffectFlow.collect {
                        sideEffect(it)
                    }
                }
            }
        }
    }
}
