/*
 * Builds a TwitterModel from a tweet's oEmbed HTML. The argument is placed as the status id in the
 * request URL, and the html field of the fetched JSON becomes embed. A missing body, empty html or
 * decode error each give null.
 */
package com.valvorix.features.content.feature_content_core.data.repository

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.content.feature_content_core.data.model.TwitterOembedResponse
import com.valvorix.features.content.feature_content_core.domain.repository.TwitterRepository
import kotlinx.serialization.json.Json

/**
 * Fetches a tweet's oEmbed HTML by its id and returns a TwitterModel carrying it, or null when
 * nothing could be fetched.
 */
class TwitterRepositoryImpl(
    private val json: Json,
) : TwitterRepository {

    override suspend fun fetchTweet(url: String): FeedItem? {
        // The argument is inserted unencoded as the last path segment of the nested URL, so it
        // must be a bare status id; for example, 123 gives .../i/status/123.
        val body = requestOembedBody("https://publish.twitter.com/oembed?omit_script=true&url=https://twitter.com/i/status/$url")
            ?: return null
        return try {
            val html = json.decodeFromString<TwitterOembedResponse>(body).html
            // html is only checked for emptiness, then stored together with the argument as
            // twitId.
            if (html.isEmpty()) null else StructuredBodyItem.TwitterModel(twitId = url, embed = html)
        } catch (e: Exception) {
            Logger.logError(e)
            null
        }
    }
}
