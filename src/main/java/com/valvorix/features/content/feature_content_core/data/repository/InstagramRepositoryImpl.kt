/*
 * Fetches Instagram oEmbed markup from the Graph API's instagram_oembed endpoint and returns a
 * copy of the Instagram item with that markup set as embed. fetchContent builds the request URL
 * itself. requestOembed then runs the request on a new OkHttp client, suspending until the
 * enqueued callback resumes it. Every failure is logged and becomes a null result instead of an
 * exception. Failures are a transport error, a non-success status, a missing body, undecodable
 * JSON, or null or empty html.
 */
package com.valvorix.features.content.feature_content_core.data.repository

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.content.feature_content_core.data.model.OembedResponse
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookShareData
import com.valvorix.features.content.feature_content_core.domain.repository.ContentRepository
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URLEncoder
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class InstagramRepositoryImpl(
    private val facebookDataProvider: FacebookShareData,
    private val json: Json,
) : ContentRepository {
    /**
     * Each call creates a local OkHttp client and wraps its asynchronous callback in a cancellable
     * continuation that resumes exactly once through the isActive guards.
     */
    private suspend fun requestOembed(
        url: String,
        instagramSourceModel: StructuredBodyItem.InstagramModel,
    ): StructuredBodyItem.InstagramModel? =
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
                            // Shuts down the per-request client's dispatcher executor so it takes
                            // no new tasks once this callback runs.
                            okHttpClient.dispatcher.executorService.shutdown()
                            Logger.logError(e)
                            // A network-level IOException yields null; isActive stops a resume
                            // after cancellation or an earlier resume.
                            if (continuation.isActive) continuation.resume(value = null)
                        }

                        override fun onResponse(
                            call: Call,
                            response: Response,
                        ) {
                            okHttpClient.dispatcher.executorService.shutdown()
                            // Non-success HTTP statuses end here with null; the body is not
                            // parsed.
                            if (!response.isSuccessful) {
                                Logger.logInfo(
                                    message = "Instagram Response not successful",
                                )
                                if (continuation.isActive) continuation.resume(value = null)
                                return
                            }
                            try {
                                val stringBuffer = StringBuffer()
                                // A null body makes body!! throw, which the catch turns into null.
                                val reader =
                                    BufferedReader(
                                        InputStreamReader(response.body!!.byteStream()),
                                    )
                                // Lines are concatenated without their terminators; JSON tolerates
                                // this because line breaks only appear between tokens.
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
                                                // An html of null or "" resolves to null. Any other
                                                // value replaces embed on a copy of
                                                // instagramSourceModel.
                                                if (it.isNullOrEmpty()) {
                                                    null
                                                } else {
                                                    instagramSourceModel.copy(embed = it)
                                                }
                                            },
                                    )
                                }
                            } catch (e: Exception) {
                                // Reading, decoding and the body!! check all fall back to a logged
                                // null here.
                                Logger.logError(e)
                                if (continuation.isActive) continuation.resume(value = null)
                            }
                        }
                    },
                )
        }

    /**
     * Unlike the Facebook path, the URL is not checked against patterns. instagramSource.url is
     * inserted URL-encoded.
     */
    override suspend fun fetchContent(instagramSource: StructuredBodyItem.InstagramModel): StructuredBodyItem.InstagramModel? {
        // The Graph API base URL is fixed here rather than taken from OembedUrlBuilder.
        val baseUrl = "https://graph.facebook.com/v15.0/"
        return requestOembed(
            url =
                "${baseUrl}instagram_oembed?url=${URLEncoder.encode(instagramSource.url, "UTF-8")}" +
                    "&access_token=${facebookDataProvider.shareTitle}|${facebookDataProvider.shareUrl}",
            instagramSourceModel = instagramSource,
        )
    }
}
