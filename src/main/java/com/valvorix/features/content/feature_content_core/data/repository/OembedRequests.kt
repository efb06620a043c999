/*
 * Turns OkHttp's callback-based enqueue into a suspend function. The coroutine suspends until one
 * of the two callbacks resumes it with the body text or with null. Each call builds its own client
 * and shuts down that client's dispatcher executor once an answer arrives, since the client is
 * never used again.
 */
package com.valvorix.features.content.feature_content_core.data.repository

import com.valvorix.common.common_utils.logger.Logger
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Reads the body of an oEmbed request as text. Never throws: a network error, a non-2xx status or
 * a missing body resume with null.
 */
internal suspend fun requestOembedBody(url: String): String? =
    suspendCancellableCoroutine { continuation ->
        val okHttpClient = OkHttpClient()
        val request = Request.Builder().url(url).build()
        okHttpClient.newCall(request).enqueue(
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Shutting down lets this client's worker threads end. The client is local, so
                    // no later request depends on it.
                    okHttpClient.dispatcher.executorService.shutdown()
                    Logger.logError(e)
                    // The isActive check skips the resume when the caller has already been
                    // cancelled.
                    if (continuation.isActive) continuation.resume(null)
                }

                override fun onResponse(call: Call, response: Response) {
                    okHttpClient.dispatcher.executorService.shutdown()
                    val body = try {
                        // string() reads the whole body and can throw IOException while reading,
                        // which the catch below handles. A non-2xx status gives null without
                        // reading the body.
                        if (response.isSuccessful) response.body?.string() else null
                    } catch (e: IOException) {
                        Logger.logError(e)
                        null
                    }
                    // Null here covers a non-2xx status, a missing body and a read failure alike,
                    // so one info line is logged for any of them.
                    if (body == null) Logger.logInfo("oEmbed response not successful: $url")
                    if (continuation.isActive) continuation.resume(body)
                }
            },
        )
    }
