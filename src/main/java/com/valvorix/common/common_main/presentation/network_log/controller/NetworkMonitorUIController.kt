/*
 * Shows a live log of network call requests, their responses and websocket messages, fed by events
 * from the event mediator. init starts three collectors on a private scope, and each one folds its
 * typed payload into one shared state flow through reduce, then rebuilds the render items with the
 * mapper. The Compose content reads that flow and stores its coroutine scope and list state in
 * fields, so collectors can ask the list to stay pinned to the top. reset clears the log and
 * cancels the collectors' scope.
 */
package com.valvorix.common.common_main.presentation.network_log.controller

import android.view.View
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import com.valvorix.common.common_main.presentation.network_log.compose.NetworkLogScreen
import com.valvorix.common.common_main.presentation.network_log.mapper.NetworkLogUiMapper
import com.valvorix.common.common_main.presentation.network_log.state.NetworkLogScreenState
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.inner_tools.NetworkCallRequest
import com.valvorix.common.common_models.domain.inner_tools.NetworkCallResponse
import com.valvorix.common.common_models.domain.inner_tools.NetworkWsMessage
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class NetworkMonitorUIController(
    private val eventMediator: EventMediator,
    private val networkLogScreenMapper: NetworkLogUiMapper,
    dispatcherProvider: DispatcherProvider,
) {
    /**
     * The SupervisorJob keeps a failure in one collector from cancelling the other two.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.appThreadDispatcher)
    private val uiState = MutableStateFlow(NetworkLogScreenState())
    /**
     * Both fields stay null until the content first composes, and any scroll request made before
     * then does nothing.
     */
    private var composeScope: CoroutineScope? = null
    private var listState: LazyListState? = null

    fun init(view: ComposeView) {
        // Visibility serves as the run-once guard: a second call on an already visible view
        // returns before starting duplicate collectors.
        if (view.visibility == View.VISIBLE) return
        collectRequests()
        collectResponses()
        collectWsMessages()
        view.visibility = View.VISIBLE
        view.setContent {
            val state = uiState.collectAsState().value
            // This runs on every recomposition, but remember returns the same scope and list state
            // each time, so the fields stay stable.
            composeScope = rememberCoroutineScope()
            listState = rememberLazyListState()
            NetworkLogScreen(scrollState = listState!!, state = state) {
                // The screen's clear action drops all events, responses and render items at once.
                uiState.value = NetworkLogScreenState()
            }
        }
    }

    fun reset() {
        uiState.value = NetworkLogScreenState()
        // Cancelling the scope stops all three event collectors.
        scope.cancel()
    }

    private fun collectRequests() {
        scope.launch {
            eventMediator
                .observeEvents(
                    "network_call_request",
                ).collect { event ->
                    val request = (event as? DomainEvent)
                        ?.payload as? NetworkCallRequest ?: return@collect
                    // The scroll check runs later in the Compose scope, so it sees the list as it
                    // is when that coroutine runs.
                    scheduleScrollTopOptional()
                    reduce { state ->
                        state.events += request
                        // The log keeps at most 100 entries
                        if (state.events.size > 100) {
                            // Adding the 101st entry drops the oldest one. If that entry was a
                            // request, its response is removed too, so responseMap only holds
                            // calls whose request is still shown.
                            val removed = state.events.removeFirst()
                            if (removed is NetworkCallRequest) {
                                state.responseMap.remove(removed.callId)
                            }
                        }
                        // The mapper runs after trimming, so the render items always match the
                        // capped events and responses.
                        state.copy(
                            renderItems = networkLogScreenMapper.map(state),
                        )
                    }
                }
        }
    }

    private fun collectResponses() {
        scope.launch {
            eventMediator
                .observeEvents(
                    "network_call_response",
                ).collect { event ->
                    val response = (event as? DomainEvent)
                        ?.payload as? NetworkCallResponse ?: return@collect
                    reduce { state ->
                        // Only keep responses whose request is still in the log
                        state.events
                            .filterIsInstance<NetworkCallRequest>()
                            .find { it.callId == response.callId }
                            ?.let {
                                // A response for an unknown or already trimmed callId is dropped.
                                // A second response with the same callId replaces the first.
                                state.responseMap[response.callId] = response
                            }
                        state.copy(
                            renderItems = networkLogScreenMapper.map(state),
                        )
                    }
                }
        }
    }

    private fun collectWsMessages() {
        scope.launch {
            eventMediator
                .observeEvents(
                    "network_ws_message",
                ).collect { event ->
                    val message = (event as? DomainEvent)
                        ?.payload as? NetworkWsMessage ?: return@collect
                    // Websocket messages count toward the same 100-entry cap but have no
                    // responses, so trimming only cleans responseMap when the removed entry is a
                    // request.
                    scheduleScrollTopOptional()
                    reduce { state ->
                        state.events += message
                        if (state.events.size > 100) {
                            val removed = state.events.removeFirst()
                            if (removed is NetworkCallRequest) {
                                state.responseMap.remove(removed.callId)
                            }
                        }
                        state.copy(
                            renderItems = networkLogScreenMapper.map(state),
                        )
                    }
                }
        }
    }

    // Keeps the list pinned to the top when new entries arrive while it is already at the top
    private fun scheduleScrollTopOptional() {
        composeScope?.launch {
            val state = listState ?: return@launch
            // If the user has scrolled away from the top, their position is left alone.
            if (state.firstVisibleItemIndex != 0) return@launch
            // Scrolling waits 300 ms so the new state can reach the list first.
            delay(300)
            listState?.scrollToItem(0)
        }
    }

    /**
     * The lambda receives the current state and may change its collections before returning the
     * copy that replaces it.
     */
    private fun reduce(newState: (NetworkLogScreenState) -> NetworkLogScreenState) {
        uiState.value = newState(uiState.value)
    }
}
