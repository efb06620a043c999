/*
 * Watches network call events from the event mediator and reports problems to Firebase. Requests
 * are cached by call id so a later response with the same id can be matched to its request body
 * and headers. Responses then drive Crashlytics exception records and Analytics events. Nothing is
 * tracked until refresh starts both collectors, and each call launches another pair on the same
 * scope.
 */
package com.valvorix.common.common_utils.network

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.valvorix.common.common_models.domain.errors.IllegalNetworkCallWithoutHeadersException
import com.valvorix.common.common_models.domain.errors.NetworkCallException
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.inner_tools.NetworkCallRequest
import com.valvorix.common.common_models.domain.inner_tools.NetworkCallResponse
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class NetworkErrorRemoteLoggerImpl(
    private val eventMediator: EventMediator,
    private val dispatcherProvider: DispatcherProvider,
) : NetworkListener {

    /**
     * The SupervisorJob keeps a failure in one collector from cancelling the other.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.getAppThreadDispatcher())
    private val crashlytics: FirebaseCrashlytics = Firebase.crashlytics
    private val analytics: FirebaseAnalytics = Firebase.analytics
    /**
     * This map is keyed by callId and shared by both collectors. mutableMapOf keeps insertion
     * order, so the oldest entry is evicted first.
     */
    private val requestMap = mutableMapOf<String, NetworkCallRequest>()

    private fun checkUserAgentHeader(request: NetworkCallRequest) {
        // The exception is only recorded with Crashlytics, never thrown.
        if (!request.headers.containsKey("User-Agent")) {
            crashlytics.recordException(
                IllegalNetworkCallWithoutHeadersException("Network call without User-Agent header,\nrequest: $request")
            )
        }
    }

    private fun collectRequests() {
        scope.launch {
            eventMediator.observeEvents("network_call_request")
                .collect { event ->
                    if (event is DomainEvent) {
                        (event.payload as? NetworkCallRequest)?.let { request ->
                            requestMap[request.callId] = request
                            // Drop the oldest tracked request once more than 100 are kept
                            if (requestMap.size > 100) {
                                // keys.first() is the earliest inserted call id. With 101 entries,
                                // that first id is removed, leaving 100.
                                requestMap.remove(requestMap.keys.first())
                            }
                            checkUserAgentHeader(request)
                        }
                    }
                }
        }
    }

    private fun collectResponses() {
        scope.launch {
            eventMediator.observeEvents("network_call_response")
                .collect { event ->
                    if (event is DomainEvent) {
                        (event.payload as? NetworkCallResponse)?.let { response ->
                            val request = requestMap[response.callId]
                            // A status above 399 means 400 and up. For example, a 404 is reported
                            // to Crashlytics and logged as "network_error", while a 200 with
                            // hasError only logs "network_error".
                            if (response.statusCode > 399) {
                                reportFailedResponse(request, response)
                            }
                            if (response.hasError || response.statusCode > 399) {
                                logNetworkError(request, response.statusCode)
                            }
                            // Logged for every response whose request is known and carries an
                            // operation-name header, whatever the status.
                            logGraphqlOperation(request, response.statusCode)
                            // Removing the entry limits the map to calls still awaiting a
                            // response. A response without a matching request is still reported
                            // above.
                            requestMap.remove(response.callId)
                        }
                    }
                }
        }
    }

    private fun reportFailedResponse(request: NetworkCallRequest?, response: NetworkCallResponse) {
        // Only the first 200 characters of the request body go into the message. A missing request
        // or body prints as "null".
        val requestSnippet = request?.body?.take(200)
        val message = "request: $requestSnippet..., \nresponse: ${response.statusCode} \n ${response.body}"
        crashlytics.recordException(NetworkCallException(message))
    }

    private fun logNetworkError(request: NetworkCallRequest?, statusCode: Int) {
        val params = Bundle().apply {
            putString("code", statusCode.toString())
            // The operation name is added only when the request is known, and the header value
            // itself may be null.
            if (request != null) {
                putString("operation_name", request.headers["X-APOLLO-OPERATION-NAME"])
            }
        }
        analytics.logEvent("network_error", params)
    }

    private fun logGraphqlOperation(request: NetworkCallRequest?, statusCode: Int) {
        // Returns without logging when the request or its operation-name header is missing.
        val operationName = request?.headers?.get("X-APOLLO-OPERATION-NAME") ?: return
        val params = Bundle().apply {
            putString("code", statusCode.toString())
            putString("operation_name", operationName)
        }
        analytics.logEvent("graphql_operation", params)
    }

    override fun refresh() {
        // Both collectors share a scope that this class never cancels.
        collectRequests()
        collectResponses()
    }
}
