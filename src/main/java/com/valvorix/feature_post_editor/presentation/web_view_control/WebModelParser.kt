/*
 * Turns JSON status strings from the editor page into WebEvents, returning null for anything that
 * needs no reaction. Malformed JSON throws JSONException from the JSONObject constructor.
 */
package com.valvorix.feature_post_editor.presentation.web_view_control

import org.json.JSONException
import org.json.JSONObject

internal class WebModelParser {

    @Throws(JSONException::class)
    fun parseWebPageStatus(jsonData: String): WebEvent? {
        val jsonObject = JSONObject(jsonData)

        // Do nothing if there is an `error` field whose id is "WAITING"
        if ("WAITING" == jsonObject.optJSONObject("error")?.optString("id")) {
            return null
        }
        jsonObject.let {
            val isOk = it.optBoolean("isOK")
            val type = it.optString("type")
            // For example, {"type":"GET_POST","isOK":false} gives ShowLoadError, and a missing
            // isOK reads as false.
            return when (type) {
                "REMOVE_POST" -> if (isOk) WebEvent.OnPostRemoved else null
                "GET_POST" -> if (isOk) WebEvent.ShowWebPage else WebEvent.ShowLoadError
                else -> null
            }
        }
    }

    @Throws(JSONException::class)
    fun parsePublishStatus(jsonData: String): WebEvent? {
        val jsonObject = JSONObject(jsonData)
        val isOk = jsonObject.optBoolean("isOK")
        val postStatus = jsonObject.optString("postStatus")
        val articleId = jsonObject.optString("articleID")

        // All three conditions must hold, so a blank articleID gives null even when isOK is true
        // and the status is PUBLISHED.
        return if (isOk && postStatus == "PUBLISHED" && articleId.isNotBlank()) {
            WebEvent.PostPublished(articleId)
        } else {
            null
        }
    }
}
