/*
 * Maps a network log line to its id, typed as Any so it fits a key-selector slot.
 */
package com.valvorix.common.common_main.presentation.network_log.compose

import com.valvorix.common.common_main.presentation.network_log.state.NetworkLogLineUiModel

internal object NetworkLogScreenContentClosure1x2x1 : (NetworkLogLineUiModel) -> Any {
    override fun invoke(line: NetworkLogLineUiModel): Any = line.id
}
