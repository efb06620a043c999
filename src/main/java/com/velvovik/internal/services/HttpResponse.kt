package com.velvovik.internal.services

import org.json.JSONObject

/**
 * The answer to one of the SDK's requests: the JSON body when one came, else the error and the
 * HTTP status code (0 when no connection was made).
 */
class HttpResponse(val json: JSONObject?, val error: Throwable?, val statusCode: Int)
