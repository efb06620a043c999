/*
 * Records a reply's status, error flag, headers, body and millisecond time, matched to a request
 * by callId.
 */
package com.valvorix.common.common_models.domain.inner_tools

data class NetworkCallResponse(
    val callId: String,
    val statusCode: Int,
    val hasError: Boolean,
    val headers: Map<String, String>,
    val timeMs: Long,
    val body: String
) : InnerToolsMarker
