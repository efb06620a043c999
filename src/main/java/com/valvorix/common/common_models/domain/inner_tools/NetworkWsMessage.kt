/*
 * Records one message's id, text, millisecond time and sent flag under the InnerToolsMarker type.
 */
package com.valvorix.common.common_models.domain.inner_tools

data class NetworkWsMessage(
    val id: String,
    val text: String,
    val timeMs: Long,
    val sent: Boolean
) : InnerToolsMarker
