/*
 * Renders a JSON string as a collapsible, indented tree in Compose. JsTreeView parses the string
 * and keeps the root object or array in remembered state, then hands it to JsonObject or
 * JsonArray. Those call JsonElement for each child, which sends nested containers back to them and
 * scalars to JsonKeyValueView, which draws one row. Each container keeps its own expanded flag and
 * draws its children only while expanded, with indentation growing at each level of depth.
 */
package com.valvorix.common.common_main.presentation.network_log.compose

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valvorix.common.common_ui.presentation.compose.common.horizontalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.withClickHandler

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

@Composable
fun JsTreeView(jsonString: String, color: Color) {
    // An empty string draws nothing at all, not even the plain-text fallback.
    if (jsonString.isEmpty()) {
        return
    }
    // Parse failures become null, so malformed input falls through to the plain-text branch below
    // instead of throwing during composition.
    val jsonElement = try {
        JSONTokener(jsonString).nextValue()
    } catch (e: Exception) {
        null
    }
    val jsonRootState = when (jsonElement) {
        is JSONObject -> remember { mutableStateOf(JSONObject(jsonString)) }
        is JSONArray -> remember { mutableStateOf(JSONArray(jsonString)) }
        else -> {
            // Content that is not a JSON object or array is shown as plain text
            SelectionContainer {
                Text(text = jsonString, color = color, fontSize = 14.sp)
            }
            return
        }
    }

    val scrollState = rememberScrollState()
    // Horizontal scrolling lets deeply indented or long rows run past the screen width instead of
    // wrapping.
    Row(modifier = Modifier.horizontalScroll(scrollState)) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The root gets zero indent and an empty key, which makes it start expanded and draw
            // with no key label.
            when (val de = jsonRootState.value) {
                is JSONObject -> JsonObject(0.dp, "", de, color)
                is JSONArray -> JsonArray(0.dp, "", de, color)
            }
        }
    }
}

@Composable
private fun JsonObject(offset: Dp, elementKey: String, jsonObject: JSONObject, color: Color) {
    // Only an empty key starts expanded, which covers the root, so nested containers start
    // collapsed. rememberSaveable keeps the flag across configuration changes.
    var expanded by rememberSaveable {
        mutableStateOf(elementKey.isEmpty())
    }
    // When collapsed, the row previews the compact JSON text, cut to its first 100 characters plus
    // "...". A 150-character object shows 100 characters followed by the ellipsis.
    val jsonString = if (expanded) {
        "{"
    } else {
        val js = jsonObject.toString()
        if (js.length > 100) "${js.take(100)}..." else js
    }
    JsonKeyValueView(offset, elementKey, jsonString, color) {
        expanded = !expanded
    }
    if (expanded) {
        val keys = jsonObject.keys()
        // Children are drawn in the order keys() yields them. JsonElement adds another 16dp on top
        // of this one, so each level sits 32dp right of its parent, for example 0dp, then 32dp,
        // then 64dp.
        while (keys.hasNext()) {
            val currentKey = keys.next()
            jsonObject.opt(currentKey).let { element ->
                JsonElement(offset + 16.dp, currentKey, element, color)
            }
        }
        Row {
            horizontalSpace(offset)
            Text(text = "}", color = color, fontSize = 16.sp)
        }
    }
}

@Composable
private fun JsonArray(offset: Dp, elementKey: String, jsonArray: JSONArray, color: Color) {
    var expanded by rememberSaveable {
        mutableStateOf(elementKey.isEmpty())
    }
    // The collapsed preview starts with the element count, so [1,2,3] shows as "[3] -> [1,2,3]".
    val jsonString = if (expanded) {
        "["
    } else {
        val js = jsonArray.toString()
        val count = jsonArray.length()
        "[$count] -> " + if (js.length > 100) "${js.take(100)}..." else js
    }
    JsonKeyValueView(offset, elementKey, jsonString, color) {
        // Empty arrays ignore clicks, so they stay collapsed and show "[0] -> []".
        if (jsonArray.length() > 0) {
            expanded = !expanded
        }
    }
    if (expanded) {
        val length = jsonArray.length()
        for (i in 0 until length) {
            val element = jsonArray[i]
            // Array indices serve as keys, so every element row is labelled, and any nested
            // container starts collapsed.
            JsonElement(offset + 16.dp, "$i", element, color)
        }
        Row {
            horizontalSpace(offset)
            Text(text = "]", color = color, fontSize = 16.sp)
        }
    }
}

@Composable
private fun JsonElement(
    offset: Dp,
    key: String,
    element: Any?,
    color: Color
) {
    // Each branch adds the same 16dp, so scalar rows line up with nested container headers at the
    // same depth.
    when (element) {
        is JSONObject -> JsonObject(offset + 16.dp, key, element, color)
        is JSONArray -> JsonArray(offset + 16.dp, key, element, color)
        is String -> JsonKeyValueView(offset + 16.dp, key, element, color)
        is Boolean -> JsonKeyValueView(offset + 16.dp, key, element, color)
        is Double -> JsonKeyValueView(offset + 16.dp, key, element, color)
        is Int -> JsonKeyValueView(offset + 16.dp, key, element, color)
        is Long -> JsonKeyValueView(offset + 16.dp, key, element, color)
        // JSONObject.NULL is not Kotlin null, so an explicit JSON null and a missing value are
        // both matched here and rendered as "null".
        null, JSONObject.NULL -> JsonKeyValueView(offset + 16.dp, key, "null", color)
    }
}

@Composable
private fun JsonKeyValueView(
    offset: Dp,
    key: String,
    value: Any,
    color: Color,
    onClick: (() -> Unit)? = null
) {
    // The click handler is attached to every row, but leaf rows pass no onClick, so tapping them
    // does nothing.
    Row(
        modifier = Modifier.defaultMinSize(minHeight = 24.dp).fillMaxWidth().withClickHandler(
            onClick = {
                onClick?.invoke()
            }
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        horizontalSpace(offset)
        // The root has an empty key, so its row shows only the bracket, with no label or colon.
        if (key.isNotEmpty()) {
            SelectionContainer {
                Text(
                    text = key,
                    modifier = Modifier.defaultMinSize(minWidth = 25.dp),
                    color = color,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Start
                )
            }
            Text(
                text = ":",
                modifier = Modifier.padding(horizontal = 8.dp),
                color = color,
                fontSize = 16.sp
            )
        }
        // The value is turned into text by the string template, so Booleans and numbers print as
        // their toString form. Key and value sit in separate selection containers.
        SelectionContainer {
            Text(text = "$value", color = color, fontSize = 16.sp)
        }
    }
}
