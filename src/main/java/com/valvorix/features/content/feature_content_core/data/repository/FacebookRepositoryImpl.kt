/*
 * Fetches Facebook oEmbed markup for an iframe item and returns a copy of that item with the
 * markup set as embed. fetchBody builds the Graph API URL with OembedUrlBuilder. requestOembed
 * then sends it through a new OkHttp client and suspends until the enqueued callback resumes it.
 * Every failure path logs and resumes with null, so callers get null rather than an exception.
 * These paths are a transport error, a non-success status, a missing body, undecodable JSON, or
 * null or empty html.
 */
package com.valvorix.features.content.feature_content_core.data.repository

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.content.feature_content_core.data.OembedUrlBuilder
import com.valvorix.features.content.feature_content_core.data.model.OembedResponse
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookShareData
import com.valvorix.features.content.feature_content_core.domain.repository.StructuredBodyRepository
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class FacebookRepositoryImpl(
    private val facebookDataProvider: FacebookShareData,
    private val json: Json,
) :
    StructuredBodyRepository {
    /**
     * Turns OkHttp's callback API into a suspend call; each request builds its own local client
     * instead of sharing one.
     */
    private suspend fun requestOembed(
        url: String,
        facebookSourceModel: StructuredBodyItem.IframeModel,
    ): StructuredBodyItem.IframeModel? =
        suspendCancellableCoroutine { continuation ->
            val okHttpClient = OkHttpClient()
            val request =
                Request.Builder()
                    .url(url)
                    .build()
            okHttpClient.newCall(request)
                .enqueue(
                    object : Callback {
                        override fun onFailure(
                            call: Call,
                            e: IOException,
                        ) {
                            // Shuts down this one-off client's dispatcher executor so it accepts
                            // no further work; both callbacks do this before anything else.
                            okHttpClient.dispatcher.executorService.shutdown()
                            Logger.logError(e)
                            // The isActive guard skips resuming a continuation that was already
                            // cancelled or resumed, since resuming twice would throw.
                            if (continuation.isActive) continuation.resume(value = null)
                        }

                        override fun onResponse(
                            call: Call,
                            response: Response,
                        ) {
                            okHttpClient.dispatcher.executorService.shutdown()
                            // A non-2xx status resolves to null without reading the body.
                            if (!response.isSuccessful) {
                                Logger.logInfo(
                                    message = "Facebook Response not successful",
                                )
                                if (continuation.isActive) continuation.resume(value = null)
                                return
                            }
                            try {
                                val stringBuffer = StringBuffer()
                                // body!! throws when the response has no body; the catch below
                                // turns that into a null result.
                                val reader =
                                    BufferedReader(
                                        InputStreamReader(response.body!!.byteStream()),
                                    )
                                // readLine strips line breaks, so a body split over two lines as
                                // {"html": and "<p>x</p>"} is joined into one string. JSON still
                                // parses because the breaks only separated tokens.
                                var line: String? = reader.readLine()
                                while (line != null) {
                                    stringBuffer.append(line)
                                    line = reader.readLine()
                                }
                                reader.close()
                                val facebookResponse =
                                    json.decodeFromString<OembedResponse>(
                                        string = stringBuffer.toString(),
                                    )
                                if (continuation.isActive) {
                                    continuation.resume(
                                        value =
                                            facebookResponse.html.let {
                                                // Null or empty html gives null. Otherwise, html
                                                // such as "<div>x</div>" gives a copy of the source
                                                // model with embed set to it and its other fields
                                                // unchanged.
                                                if (it.isNullOrEmpty()) {
                                                    null
                                                } else {
                                                    facebookSourceModel.copy(embed = it)
                                                }
                                            },
                                    )
                                }
                            } catch (e: Exception) {
                                // Any exception while reading or decoding lands here, including
                                // malformed JSON or whatever the injected Json configuration
                                // rejects. It is logged and resolved as null.
                                Logger.logError(e)
                                if (continuation.isActive) continuation.resume(value = null)
                            }
                        }
                    },
                )
        }

    override suspend fun fetchBody(facebookSource: StructuredBodyItem.IframeModel): StructuredBodyItem.IframeModel? {
        // The two access-token parts are shareTitle and shareUrl from facebookDataProvider, which
        // the builder joins with "|".
        val url =
            OembedUrlBuilder.buildOembedUrl(
                facebookSource = facebookSource,
                appId = facebookDataProvider.shareTitle,
                clientToken = facebookDataProvider.shareUrl,
            )
        return requestOembed(url, facebookSource)
    }
}
