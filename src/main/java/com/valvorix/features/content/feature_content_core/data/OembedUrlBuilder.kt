package com.valvorix.features.content.feature_content_core.data

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import java.net.URLEncoder

/**
 * Builds the Facebook oEmbed API URL for a given content item.
 *
 * The URL pattern depends on the content type:
 * - Video URLs use [oembed_video] (matched against [videoPatterns]).
 * - Post / activity / photo URLs use [oembed_post] (matched against [facebookPatterns]).
 * - Other Facebook URLs use [oembed_page].
 * - Non-Facebook URLs produce an empty segment.
 *
 * Pure function with no I/O.
 */
object OembedUrlBuilder {

    /**
     * Checked only after videoPatterns, so the videos entry here never decides the result.
     * Patterns use containsMatchIn and are not anchored, so a match anywhere in the string counts.
     */
    private val facebookPatterns =
        listOf(
            "https://www\\.facebook\\.com/.+/posts/.+",
            "https://www\\.facebook\\.com/.+/activity/.+",
            "https://www\\.facebook\\.com/photo\\.php\\?fbid=.+",
            "https://www\\.facebook\\.com/photos/.+",
            "https://www\\.facebook\\.com/permalink\\.php\\?story_fbid=.+&id=.+",
            "https://www\\.facebook\\.com/media/set\\?set=.+",
            "https://www\\.facebook\\.com/questions/.+",
            "https://www\\.facebook\\.com/.{1,}/videos/.+",
            "https://www\\.facebook\\.com/notes/.+/.+/.+",
        )

    private val videoPatterns =
        listOf(
            "https://www\\.facebook\\.com/.+\\/videos/.+",
            "https://www\\.facebook\\.com/video\\.php\\?id=.+",
            "https://www\\.facebook\\.com/video\\.php\\?v=.+",
        )

    private fun isFacebookUrl(url: String): Boolean =
        Regex("https://www\\.facebook\\.com/.+")
            .containsMatchIn(input = url)

    /**
     * Compiles each pattern on every call and returns on the first match.
     */
    private fun isPostUrl(url: String): Boolean {
        facebookPatterns.forEach { pattern ->
            val regex = Regex(pattern)
            if (regex.containsMatchIn(input = url)) return true
        }
        return false
    }

    private fun isVideoUrl(url: String): Boolean {
        videoPatterns.forEach { pattern ->
            val regex = Regex(pattern)
            if (regex.containsMatchIn(input = url)) return true
        }
        return false
    }

    /**
     * Constructs the oEmbed URL for [facebookSource].
     *
     * @param facebookSource The Facebook iframe model containing the content URL.
     * @param appId          Facebook app ID used in the access token.
     * @param clientToken    Facebook client token used in the access token.
     */
    fun buildOembedUrl(
        facebookSource: StructuredBodyItem.IframeModel,
        appId: String,
        clientToken: String,
    ): String {
        val baseUrl = "https://graph.facebook.com/v15.0/"
        val oembed =
            when {
                isVideoUrl(facebookSource.url) -> "oembed_video"
                isPostUrl(facebookSource.url) -> "oembed_post"
                isFacebookUrl(facebookSource.url) -> "oembed_page"
                else -> ""
            }
        // The url is query-encoded, and the access token is the two values joined by "|", e.g.
        // "A|B".
        return "$baseUrl$oembed?url=${URLEncoder.encode(facebookSource.url, "UTF-8")}&access_token=$appId|$clientToken"
    }
}
