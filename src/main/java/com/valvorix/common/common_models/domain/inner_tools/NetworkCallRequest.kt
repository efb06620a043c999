/*
 * Records one outgoing call's target, headers, body and millisecond time, keyed by callId under
 * InnerToolsMarker.
 */
package com.valvorix.common.common_models.domain.inner_tools

data class NetworkCallRequest(
    val callId: String,
    val url: String,
    val method: String,
    val headers: Map<String, String>,
    val timeMs: Long,
    val body: String
) : InnerToolsMarker
