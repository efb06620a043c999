package com.valvorix.core.core_network.ws

import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.network.ws.DefaultWebSocketEngine
import com.apollographql.apollo.network.ws.WebSocketConnection
import com.apollographql.apollo.network.ws.WebSocketEngine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.OkHttpClient
import okio.ByteString

/**
 * Apollo's OkHttp web socket engine on the app's client, so socket traffic goes through the same
 * interceptors as HTTP. Every frame sent or received on any opened connection is also published on
 * messages(), marked by direction; frames are dropped from that stream when nobody keeps up with
 * it, never held back from the socket.
 */
class OkHttpWebSocketEngine(client: OkHttpClient) : WebSocketEngine {

    private val delegate = DefaultWebSocketEngine(client)

    private val frames = MutableSharedFlow<Message>(extraBufferCapacity = BUFFERED_FRAMES)

    fun messages(): Flow<Message> = frames.asSharedFlow()

    override suspend fun open(url: String, headers: List<HttpHeader>): WebSocketConnection {
        val connection = delegate.open(url, headers)
        return object : WebSocketConnection {
            override suspend fun receive(): String =
                connection.receive().also { frames.tryEmit(Message(text = it, sent = false)) }

            override fun send(data: ByteString) {
                connection.send(data)
                frames.tryEmit(Message(text = data.utf8(), sent = true))
            }

            override fun send(string: String) {
                connection.send(string)
                frames.tryEmit(Message(text = string, sent = true))
            }

            override fun close() = connection.close()
        }
    }

    /** One web socket frame as text; sent is true for frames the app sent. */
    data class Message(val text: String, val sent: Boolean)

    private companion object {
        const val BUFFERED_FRAMES = 64
    }
}
