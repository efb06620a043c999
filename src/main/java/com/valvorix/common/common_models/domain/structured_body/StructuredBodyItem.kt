/*
 * Models the blocks of a structured article body as a sealed family of feed items, so callers can
 * branch exhaustively over paragraphs, subtitles, images, lists, embeds and ads. Each subtype
 * passes a uuid to the FeedItem base, and id exposes it. Most subtypes draw a fresh random UUID on
 * construction. TwitterModel reuses the tweet id and InstagramModel reuses the URL, so the same
 * tweet or post embedded twice gives two items sharing one id.
 */
package com.valvorix.common.common_models.domain.structured_body

import com.valvorix.common.common_models.domain.FeedItem
import java.util.UUID

sealed class StructuredBodyItem(
    uuid: String,
    private val showBlocker: Boolean = false
) : FeedItem(uuid) {

    /**
     * The uuid is not a data-class field of any subtype, so two ParagraphModels with equal
     * elements are equal and share a hashCode yet still have different ids.
     */
    override val id: String = uuid

    data class ParagraphModel(
        val elements: List<StructuredText>
    ) : StructuredBodyItem(
        uuid = UUID.randomUUID().toString()
    )

    data class SubtitleModel(
        val elements: List<StructuredText>,
        val level: Int
    ) : StructuredBodyItem(
        uuid = UUID.randomUUID().toString()
    ) {
        companion object
    }

    data class ImageModel(
        val url: String,
        val aspectRatio: Float,
        val showBlocker: Boolean = false,
        val caption: String? = null,
        val imageTags: List<String> = emptyList()
    ) : StructuredBodyItem(
        uuid = UUID.randomUUID().toString()
    )

    data class BulletListModel(
        val itemList: List<ParagraphModel>
    ) : StructuredBodyItem(
        uuid = UUID.randomUUID().toString()
    )

    data class LinkedImageModel(
        val image: ImageModel,
        val link: String,
        val showBlocker: Boolean = false
    ) : StructuredBodyItem(
        uuid = UUID.randomUUID().toString()
    )

    data class YoutubeModel(
        val source: String,
        val start: Int,
        val showBlocker: Boolean = false
    ) : StructuredBodyItem(
        uuid = UUID.randomUUID().toString()
    ) {
        /**
         * Takes the text after the last slash, so a source ending in "/abc123" gives "abc123"; a
         * source with no slash is returned whole.
         */
        val videoId: String
            get() = source.substringAfterLast("/")
    }

    /**
     * Width and height default to 0, which makes ratio fall back to 0 instead of dividing by zero;
     * with width 640 and height 360 it gives about 1.78.
     */
    data class IframeModel(
        val url: String,
        val width: Int = 0,
        val height: Int = 0,
        val iframeType: IframeType,
        val embed: String = "",
        val showBlocker: Boolean = false,
        val posterUrl: String? = null
    ) : StructuredBodyItem(
        uuid = UUID.randomUUID().toString()
    ) {
        /** Width to height; 0 when the height is unknown. */
        val ratio: Float
            get() = if (height != 0) width / height.toFloat() else 0f
    }

    data class TwitterModel(
        val twitId: String,
        val embed: String = "",
        val showBlocker: Boolean = false
    ) : StructuredBodyItem(
        uuid = twitId
    )

    data class InstagramModel(
        val url: String,
        val embed: String = "",
        val showBlocker: Boolean = false
    ) : StructuredBodyItem(
        uuid = url
    )

    data class AdModel(val name: String) : StructuredBodyItem(
        uuid = UUID.randomUUID().toString()
    )
}
