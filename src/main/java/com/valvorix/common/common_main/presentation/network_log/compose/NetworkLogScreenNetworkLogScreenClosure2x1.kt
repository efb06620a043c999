/*
 * A composable lambda that renders the network log content. It forwards the list scroll state, the
 * screen state, the shared expanded flag and the clear callback to Content. These four values are
 * fixed when the lambda is created and are passed unchanged on every call. Trace events bracket
 * the call only while tracing is active.
 */
package com.valvorix.common.common_main.presentation.network_log.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.valvorix.common.common_main.presentation.network_log.state.NetworkLogScreenState

internal class NetworkLogScreenNetworkLogScreenClosure2x1(
    private val scrollState: LazyListState,
    private val state: NetworkLogScreenState,
    private val expandedState: MutableState<Boolean>,
    private val onClearClick: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // If the composer can skip and the flags show no change, the previous content is reused
        // and Content is not called.
        if ((changed and 0x0b) == 0x02 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1456639166,
                changed,
                -1,
                "com.valvorix.common.common_main.presentation.network_log.compose.NetworkLogScreen.<anonymous>.<anonymous> (NetworkLogScreen.kt:70)",
            )
        }
        Content(
            scrollState,
            state,
            expandedState,
            onClearClick,
            composer,
            448,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
