/*
 * Mirrors each WebSocket message from the engine's flow into debug logs and republishes it through
 * the event mediator as a domain event. Nothing happens until init starts the collector inside
 * this class's own scope.
 */
package com.valvorix.core.core_network.ws

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class WebSocketMessageInterceptor(
    private val webSocketEngine: OkHttpWebSocketEngine,
    private val eventMediator: EventMediator,
    dispatcherProvider: DispatcherProvider,
) {

    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.defaultDispatcher)

    fun init() {
        scope.launch {
            webSocketEngine.messages()
                .collect {
                    // The sent flag only picks the log wording; both directions are forwarded
                    // alike under one event name.
                    if (it.sent) {
                        Logger.logDebug("Websocket message sent: ${it.text}")
                    } else {
                        Logger.logDebug("Websocket message received: ${it.text}")
                    }
                    eventMediator.emit(DomainEvent("network_ws_message", it))
                }
        }
    }
}
