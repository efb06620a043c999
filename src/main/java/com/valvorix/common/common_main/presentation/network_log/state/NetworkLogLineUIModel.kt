/*
 * Holds one display-ready network log line: text fields the mapper has already formatted, the
 * colour it chose, and timeMs, which it uses to sort lines newest first.
 */
package com.valvorix.common.common_main.presentation.network_log.state

import androidx.compose.ui.graphics.Color

/**
 * For WebSocket lines, requestBody holds the message text in either direction.
 */
data class NetworkLogLineUIModel(
    val id: String,
    val timeMs: Long,
    val url: String,
    val direction: String,
    val color: Color,
    val status: String,
    val requestHeaders: List<String>,
    val responseHeaders: List<String>,
    val startTime: String,
    val duration: String,
    val requestBodyFormatted: String,
    val requestBody: String,
    val responseBody: String,
    val title: String
)

/** The name the network log screen reads its lines by. */
typealias NetworkLogLineUiModel = NetworkLogLineUIModel
