/*
 * Turns a TikTok iframe model into the same model with embed filled in. The item's URL is
 * percent-encoded into the oEmbed query, the body is fetched through requestOembedBody, and the
 * html field of its JSON becomes embed.
 */
package com.valvorix.features.content.feature_content_core.data.repository

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.content.feature_content_core.data.model.OembedResponse
import com.valvorix.features.content.feature_content_core.domain.repository.TikTokRepository
import kotlinx.serialization.json.Json
import java.net.URLEncoder

/**
 * Fetches a TikTok video's oEmbed HTML and returns a copy of the iframe model with embed set, or
 * null when nothing could be fetched.
 */
class TikTokRepositoryImpl(
    private val json: Json,
) : TikTokRepository {

    override suspend fun fetchTikTokContent(item: StructuredBodyItem.IframeModel): FeedItem? {
        // Encoding keeps characters such as & and ? in the video URL from splitting the outer
        // query string.
        val body = requestOembedBody("https://www.tiktok.com/oembed?url=${URLEncoder.encode(item.url, "UTF-8")}") ?: return null
        return try {
            val html = json.decodeFromString<OembedResponse>(body).html
            // Null or empty html gives null, and so does a decode failure in the catch below, so
            // callers only ever get a filled FeedItem or null.
            if (html.isNullOrEmpty()) null else item.copy(embed = html)
        } catch (e: Exception) {
            Logger.logError(e)
            null
        }
    }
}
