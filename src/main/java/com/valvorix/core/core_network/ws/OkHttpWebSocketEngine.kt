/*
 * Wraps Apollo's default engine and hands back a connection that forwards every call to the real
 * one. Along the way it copies each text frame into a shared flow. Binary frames pass through
 * without being recorded, and collectors only see frames emitted after they start collecting.
 */
package com.valvorix.core.core_network.ws

import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.network.ws.DefaultWebSocketEngine
import com.apollographql.apollo.network.ws.WebSocketConnection
import com.apollographql.apollo.network.ws.WebSocketEngine
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.OkHttpClient
import okio.ByteString

/**
 * Apollo's OkHttp web socket engine over the app's HTTP client; every text frame the client sends
 * or receives is also published on messages(), so socket traffic can be logged and reported.
 */
class OkHttpWebSocketEngine(client: OkHttpClient) : WebSocketEngine {

    /** One text frame; sent is true for frames the app wrote, false for frames it received. */
    data class Message(val text: String, val sent: Boolean)

    private val delegate = DefaultWebSocketEngine(client)

    /**
     * With no replay, a 64 frame buffer and DROP_OLDEST, tryEmit never fails or suspends, so
     * recording never holds up socket reads or writes.
     */
    private val frames = MutableSharedFlow<Message>(
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Exposed read-only, so only this engine can emit frames.
     */
    fun messages(): Flow<Message> = frames.asSharedFlow()

    override suspend fun open(url: String, headers: List<HttpHeader>): WebSocketConnection {
        val connection = delegate.open(url, headers)
        return object : WebSocketConnection {
            // also runs only after receive returns, so a receive that throws records nothing.
            override suspend fun receive(): String =
                connection.receive().also { frames.tryEmit(Message(it, sent = false)) }

            override fun send(data: ByteString) = connection.send(data)

            override fun send(string: String) {
                // Recorded before sending, so the frame shows in the flow even if the send fails.
                frames.tryEmit(Message(string, sent = true))
                connection.send(string)
            }

            override fun close() = connection.close()
        }
    }
}
