/*
 * Parses the source at construction; a non-empty source that is not a JSON object makes the
 * constructor throw JSONException.
 */
package com.velvovik.mediation

import org.json.JSONObject

/**
 * A network's settings as the remote configuration gives them: a JSON object, read when the
 * settings are first asked for. An empty string gives no settings.
 */
class NetworkSettings(source: String) {
    val values: JSONObject = if (source.isEmpty()) JSONObject() else JSONObject(source)
}
