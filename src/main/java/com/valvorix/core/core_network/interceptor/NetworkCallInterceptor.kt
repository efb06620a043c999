/*
 * An OkHttp interceptor that reports each call as two domain events, one for the request and one
 * for the response, sent through the event mediator and linked by a random call id. Before the
 * chain proceeds, it rebuilds the request with a copied body so the bytes stay readable for
 * reporting. Afterwards, it peeks the response body through its source buffer without consuming
 * it. Payload building and emission run on a background coroutine scope, and a failed emission is
 * only logged. A response body that parses as a JSON object with a top-level "errors" key is
 * flagged as an error.
 */
package com.valvorix.core.core_network.interceptor

import android.util.Pair
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.inner_tools.NetworkCallRequest
import com.valvorix.common.common_models.domain.inner_tools.NetworkCallResponse
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import java.util.UUID

class NetworkCallInterceptor(
    private val eventMediator: EventMediator,
    dispatcherProvider: DispatcherProvider,
) : Interceptor {

    /**
     * The SupervisorJob stops one failed launch from cancelling the scope for later calls.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.defaultDispatcher)

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // Writing the body into a buffer can consume it, so the request is replaced by one with a
        // fresh body; the second element is the copy kept for the event.
        val requestWithClonedBody = cloneRequestBody(request)
        request = requestWithClonedBody.first

        // The same id goes into both events so that a listener can pair each request with its
        // response.
        val requestId = UUID.randomUUID().toString()
        launchInScope {
            eventMediator.emit(
                DomainEvent(
                    type = "network_call_request",
                    payload = buildRequestInfo(request, requestWithClonedBody.second, requestId)
                )
            )
        }

        // The chain must proceed with the rebuilt request, because the original body may already
        // have been read.
        val response = chain.proceed(request)

        // The copy is taken here, before the response is returned, because the caller reads the
        // body afterwards.
        val responseBodyBuffer = cloneResponseBody(response)
        launchInScope {
            eventMediator.emit(
                DomainEvent(
                    type = "network_call_response",
                    payload = buildResponseInfo(response, responseBodyBuffer, requestId),
                )
            )
        }

        return response
    }

    /**
     * Exceptions from the block are caught and logged inside the coroutine, so a payload or
     * emission failure does not affect the network call.
     */
    private fun launchInScope(block: suspend () -> Unit) {
        scope.launch {
            try {
                block()
            } catch (e: Exception) {
                Logger.logError(e)
            }
        }
    }

    // Rebuilds the request with a fresh body so a copy of the original body can be kept for reporting
    private fun cloneRequestBody(request: Request): Pair<Request, Buffer?> {
        return if (request.body != null) {
            val newRequestBuilder = request.newBuilder()
            val contentType: MediaType? = request.body?.contentType()
            val buffer = Buffer()
            request.body?.writeTo(buffer)

            // The clone must come before readByteString, which drains the buffer; without it the
            // reported copy would be empty.
            val bufferClone = buffer.clone()

            val newBody = buffer.readByteString().toRequestBody(contentType)
            Pair(
                newRequestBuilder.method(
                    method = request.method,
                    body = newBody
                ).build(),
                bufferClone
            )
        } else {
            Pair(request, null)
        }
    }

    private fun cloneResponseBody(response: Response): Buffer? {
        return if (response.body?.source() != null && response.body?.source()?.buffer != null) {
            // This buffers up to MAX_BODY_BYTES (10 * 1024 * 1024 = 10,485,760 bytes) from the
            // source without consuming it, so the caller still receives the whole body; only what
            // was buffered gets cloned.
            response.body?.source()?.request(MAX_BODY_BYTES)
            response.body?.source()?.buffer?.clone()
        } else {
            null
        }
    }

    private fun buildRequestInfo(
        request: Request,
        bodyBuffer: Buffer?,
        requestId: String
    ): NetworkCallRequest {
        val headersMap = headersToMap(request.headers)
        return NetworkCallRequest(
            callId = requestId,
            url = request.url.toString(),
            method = request.method,
            headers = headersMap,
            timeMs = System.currentTimeMillis(),
            body = if (bodyBuffer != null) readBody(bodyBuffer) else EMPTY_STRING
        )
    }

    private fun buildResponseInfo(
        response: Response,
        bodyBuffer: Buffer?,
        requestId: String
    ): NetworkCallResponse {
        val headersMap = headersToMap(response.headers)
        val body = if (bodyBuffer != null) readBody(bodyBuffer) else EMPTY_STRING
        // A body that is not a JSON object, such as a top-level array or plain text, makes
        // JSONObject throw, and that case is treated as no error.
        val hasGraphQLErrors = if (body.isNotEmpty()) {
            try {
                JSONObject(body).has(JSON_KEY_ERRORS)
            } catch (_: Exception) {
                false
            }
        } else {
            false
        }
        return NetworkCallResponse(
            callId = requestId,
            statusCode = response.code,
            hasError = hasGraphQLErrors,
            headers = headersMap,
            timeMs = response.receivedResponseAtMillis,
            body = body
        )
    }

    private fun headersToMap(headers: Headers): Map<String, String> {
        val map = mutableMapOf<String, String>()
        headers.names().forEach { name ->
            map[name] = headers[name].orEmpty()
        }
        return map
    }

    private fun readBody(buffer: Buffer): String {
        // For example, a 12 MiB buffer yields only its first 10,485,760 bytes; the buffer is then
        // closed because each clone is read exactly once.
        val byteCount = minOf(buffer.size, MAX_BODY_BYTES)
        val body = buffer.readByteArray(byteCount).toString(Charsets.UTF_8)
        buffer.close()
        return body
    }

    private companion object {
        const val MAX_BODY_BYTES = 10 * 1024 * 1024L
        const val JSON_KEY_ERRORS = "errors"
        const val EMPTY_STRING = ""
    }
}
