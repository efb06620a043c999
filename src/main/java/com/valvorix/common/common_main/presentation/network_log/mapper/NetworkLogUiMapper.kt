/*
 * Turns the network log screen state into display lines. map keeps only HTTP request and WebSocket
 * message events, converts each to a NetworkLogLineUIModel, and sorts them newest first. A request
 * line looks up its response in the state's responseMap by call id, and that response decides the
 * status text, duration, response fields and colour. Bodies pass through prettyPrint, which
 * indents JSON and sends any embedded query to indentBraces. The injected DateParser formats all
 * times.
 */
package com.valvorix.common.common_main.presentation.network_log.mapper

import androidx.compose.ui.graphics.Color
import com.valvorix.common.common_main.presentation.network_log.state.NetworkLogLineUIModel
import com.valvorix.common.common_main.presentation.network_log.state.NetworkLogScreenState
import com.valvorix.common.common_models.domain.inner_tools.NetworkCallRequest
import com.valvorix.common.common_models.domain.inner_tools.NetworkWsMessage
import com.valvorix.common.common_utils.date.DateParser
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

class NetworkLogUiMapper(
    private val dateFormat: DateParser
) {
    private companion object

    // Puts every curly brace of a query on its own line, indented by nesting depth.
    private fun indentBraces(input: String): String {
        val clean = input.replace("\\s", "")
        val sb = StringBuilder()
        var depth = 0

        // Each nesting level adds five spaces, and a depth of zero or below appends nothing.
        fun Int.spaces() = repeat(this) { sb.append("     ") }

        // Returns the first non-whitespace character after start, or null at the end of the text,
        // so a closing brace followed directly by another closing brace gets no extra line break.
        fun nextNonSpaceChar(start: Int): Char? {
            var i = start + 1
            while (i < clean.length) {
                val c = clean[i]
                if (!c.isWhitespace()) return c
                i++
            }
            return null
        }

        var i = 0
        while (i < clean.length) {
            val c = clean[i]
            when (c) {
                '{' -> {
                    depth++
                    sb.append(c)
                    sb.appendLine()
                    depth.spaces()
                }
                '}' -> {
                    // For "a{b}c" the output is "a{" followed by "b", "}" and "c" on separate
                    // lines, each indented five spaces: the closing brace and the text after it
                    // keep the inner level's indent because depth drops only afterwards.
                    sb.appendLine()
                    depth.spaces()
                    sb.append(c)
                    val next = nextNonSpaceChar(i)
                    if (next != null && next != '}') {
                        sb.appendLine()
                        depth.spaces()
                    }
                    depth--
                }
                else -> sb.append(c)
            }
            i++
        }

        return sb.toString()
    }

    private fun prettyPrint(raw: String): String {
        if (raw.isEmpty()) return raw
        // Malformed JSON makes JSONTokener throw JSONException; such text is shown unformatted.
        // Non-JSON scalars fall through to the raw text.
        return try {
            // nextValue reads only the first value, and its type picks the branch; the object and
            // array branches then parse raw again.
            val json = JSONTokener(raw).nextValue()
            when (json) {
                is JSONObject -> {
                    val js = raw
                    formatJsonObject(js)
                }
                is JSONArray -> JSONArray(raw).toString(4)
                else -> return raw
            }
        } catch (e: JSONException) {
            // This catch also covers formatJsonObject, where a "payload" that is not an object
            // makes getJSONObject throw.
            raw
        }
    }

    // Indents the JSON and additionally formats the embedded "query" text, if any.
    private fun formatJsonObject(js: String): String{
        val json = JSONObject(js)
        // A top-level "query" wins over one nested in "payload", and optString gives an empty
        // string when payload has none, which skips the brace formatting.
        val query = when {
            json.has("query") -> json.getString("query")
            json.has("payload") -> json.getJSONObject("payload").optString("query")
            else -> ""
        }
        return if (query.isNotEmpty()) {
            // String.replace swaps every literal occurrence of the query in the serialized text,
            // so if serialization escapes characters in it, nothing matches and the plain indented
            // JSON comes back; the inserted line breaks make the result display text, not
            // parseable JSON.
            json.toString(4).replace(query, indentBraces(query))
        } else json.toString(4)
    }

    private fun toRequestLine(
        marker: NetworkCallRequest,
        screenState: NetworkLogScreenState
    ): NetworkLogLineUIModel {
        // A request whose response is not in responseMap yet gets empty status, duration and
        // response fields and is coloured yellow.
        val resp = screenState.responseMap[marker.callId]
        val time = dateFormat.formatTime(marker.timeMs, "HH:mm:ss.SSS")
        val previewBody = marker.body.take(500)
        // The title shows at most 500 body characters and falls back to the URL when the request
        // body is empty.
        val body = if (previewBody.isEmpty()) marker.url else previewBody
        // Duration is the response time minus this request's time, so a request at 1500 ms
        // answered at 1730 ms gives "Duration 230 ms".
        return NetworkLogLineUIModel(
            title = "$time : $body",
            id = marker.callId,
            timeMs = marker.timeMs,
            url = marker.url,
            direction = "",
            status = if (resp != null) "Response code: ${resp.statusCode}" else "",
            color = when {
                // The checks run in order, with the error flag first and a missing response
                // second: status 204 is white, 101 with an empty request body is cyan, and 404, or
                // 101 with a body, falls through to red.
                resp != null && resp.hasError -> Color.Red
                resp == null -> Color.Yellow
                resp.statusCode in 200..399 -> Color.White
                resp.statusCode in 0..199 && marker.body.isEmpty() -> Color.Cyan
                else -> Color.Red
            },
            requestHeaders = marker.headers.map { (k, v) -> "$k : $v" },
            startTime = "Time :$time",
            responseHeaders = resp?.headers?.map { (k, v) -> "$k : $v" }.orEmpty(),
            duration = resp?.let { "Duration ${it.timeMs - marker.timeMs} ms" }.orEmpty(),
            requestBody = marker.body,
            requestBodyFormatted = prettyPrint(marker.body),
            responseBody = resp?.body.orEmpty()
        )
    }

    private fun toWebSocketLine(marker: NetworkWsMessage): NetworkLogLineUIModel {
        val time = dateFormat.formatTime(marker.timeMs, "HH:mm:ss.SSS")
        // The message text fills the request body fields for both directions, while the header and
        // response fields stay empty.
        val direction = if (marker.sent) "Sent" else "Received"
        return NetworkLogLineUIModel(
            title = "$time : ws -> $direction :${marker.text.take(500)}",
            id = marker.id,
            timeMs = marker.timeMs,
            url = "",
            direction = direction,
            status = "",
            color = Color.LightGray,
            requestHeaders = emptyList(),
            startTime = "Time :$time",
            responseHeaders = emptyList(),
            duration = "",
            requestBody = marker.text,
            requestBodyFormatted = prettyPrint(marker.text),
            responseBody = ""
        )
    }

    /**
     * sortedWith is stable, so lines with equal timeMs keep their order from the events list.
     */
    fun map(state: NetworkLogScreenState): List<NetworkLogLineUIModel> {
        // Events of any other marker type return null and mapNotNull drops them.
        return state.events.mapNotNull { marker ->
            when (marker) {
                is NetworkCallRequest -> toRequestLine(marker, state)
                is NetworkWsMessage -> toWebSocketLine(marker)
                else -> return@mapNotNull null
            }
        }.sortedWith(RecentFirstComparator())
    }

    class RecentFirstComparator : Comparator<NetworkLogLineUIModel> {
        override fun compare(
            lhs: NetworkLogLineUIModel,
            rhs: NetworkLogLineUIModel
        ): Int {
            // The arguments are swapped so that larger timestamps come first; for example, 2000 ms
            // sorts before 1000 ms.
            return compareValues(rhs.timeMs, lhs.timeMs)
        }
    }
}
