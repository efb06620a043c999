/*
 * Holds the screen's raw events and its responses keyed by call id, which the mapper matches to
 * request events; a data-class copy shares both mutable collections.
 */
package com.valvorix.common.common_main.presentation.network_log.state

import com.valvorix.common.common_models.domain.inner_tools.InnerToolsMarker
import com.valvorix.common.common_models.domain.inner_tools.NetworkCallResponse

data class NetworkLogScreenState(
    val events: MutableList<InnerToolsMarker> = mutableListOf(),
    val responseMap: MutableMap<String, NetworkCallResponse> = mutableMapOf(),
    val renderItems: List<NetworkLogLineUIModel> = emptyList()
)
