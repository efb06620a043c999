/*
 * Converts structured body fragments from the network into StructuredBodyItem models for display.
 * mapBody sends each block to mapBlock, which picks one private mapper by the first non-null
 * variant of the block's value. Paragraph, subtitle and list text goes through mapContentItem into
 * StructuredText, with optional styles from mapWidgetOptions. The nested StringMonitoringUtils
 * object parses video links and builds the HTML or URL passed to iframe items.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.structured_body.IframeType
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.structured_body.StructuredText
import com.valvorix.common.common_models.domain.structured_body.TextStyleModel
import com.valvorix.core.core_network.fragment.ParagraphElement.ParagraphValue
import com.valvorix.core.core_network.fragment.StructuredBodyFragment
import com.valvorix.core.core_network.fragment.StructuredBodyFragment.OnBodyList
import com.valvorix.core.core_network.fragment.StructuredBodyFragment.Element
import com.valvorix.core.core_network.fragment.StructuredBodyFragment.Element2
import com.valvorix.core.core_network.fragment.BodyListContainer.NodeId
import com.valvorix.core.core_network.fragment.BodyListContainer.OnBodyAd
import com.valvorix.core.core_network.fragment.StructuredBodyFragment.OnBodyIframe
import com.valvorix.core.core_network.fragment.BodyImageFragment.OnBodyImage
import com.valvorix.core.core_network.fragment.PostBodyFragment.OnBodyInstagram
import com.valvorix.core.core_network.fragment.BodyContentFragment.OnBodyLinkedImage
import com.valvorix.core.core_network.fragment.StructuredBodyFragment.OnBodyParagraph
import com.valvorix.core.core_network.fragment.StructuredBodyFragment.OnBodySubtitle
import com.valvorix.core.core_network.fragment.StructuredBodyFragment.OnBodyYoutube
import com.valvorix.core.core_network.fragment.TextFormatFragment
import com.valvorix.core.core_network.type.BodyParagraphPlatform

class StructuredBodyMapper {

    fun mapBody(
        body: List<StructuredBodyFragment>
    ): List<StructuredBodyItem> {
        // Null results are dropped, so the output can be shorter than the input while the
        // remaining blocks keep their order.
        return body.mapNotNull { mapBlock(it) }
    }

    fun mapBlock(
        block: StructuredBodyFragment?,
    ): StructuredBodyItem? {
        val value = block?.value
        // Checks run in this order and the first match wins. An ad whose platforms do not include
        // android falls through to the later checks, and a null block or a value with none of
        // these variants gives null.
        return when {
            value?.onBodyAd?.platforms?.contains(BodyParagraphPlatform.android) == true -> mapTextBlock(value.onBodyAd)
            value?.onBodyParagraph != null -> mapQuoteBlock(value.onBodyParagraph)
            value?.onBodyIframe != null -> mapIframeBlock(value.onBodyIframe)
            value?.onBodyImage != null -> mapImageBlock(value.onBodyImage)
            value?.onBodyList != null -> mapListBlock(value.onBodyList)
            value?.onBodySubtitle != null -> mapGroupBlock(value.onBodySubtitle)
            value?.onBodyTwitter != null -> mapHeadingBlock(value.onBodyTwitter)
            value?.onBodyInstagram != null -> mapEmbedBlock(value.onBodyInstagram)
            value?.onBodyYoutube != null -> mapLinkBlock(value.onBodyYoutube)
            value?.onBodyLinkedImage != null -> mapVideoBlock(value.onBodyLinkedImage)
            else -> null
        }
    }

    private fun mapQuoteBlock(block: OnBodyParagraph): StructuredBodyItem? {
        // A paragraph whose elements all map to null yields null instead of an empty
        // ParagraphModel, so mapBody drops it.
        val items = mapInnerBlocks(block.elements).takeIf { it.isNotEmpty() } ?: return null
        return StructuredBodyItem.ParagraphModel(elements = items)
    }

    private fun mapTextBlock(ad: OnBodyAd): StructuredBodyItem {
        return StructuredBodyItem.AdModel(
            name = ad.name ?: ""
        )
    }

    private fun mapListBlock(block: OnBodyList): StructuredBodyItem {
        // Every list item becomes a ParagraphModel even when none of its elements has text, so the
        // number of bullets matches the number of items.
        return StructuredBodyItem.BulletListModel(
            itemList = block.items.map { element ->
                StructuredBodyItem.ParagraphModel(elements = mapInnerBlocks(element.elements))
            }
        )
    }

    private fun mapImageBlock(block: OnBodyImage): StructuredBodyItem {
        // toFloat makes this a float division: width 1600 and height 900 give about 1.78, and a
        // missing width gives 0.
        return StructuredBodyItem.ImageModel(
            url = block.source,
            aspectRatio = (block.width ?: 0) / (block.height?.takeIf { it != 0 } ?: 1).toFloat()
        )
    }

    private fun mapVideoBlock(block: OnBodyLinkedImage): StructuredBodyItem {
        return StructuredBodyItem.LinkedImageModel(
            image = StructuredBodyItem.ImageModel(
                url = block.image.source,
                // a missing or zero height falls back to 1
                aspectRatio = (block.image.width ?: 0) / (block.image.height?.takeIf { it != 0 } ?: 1).toFloat()
            ),
            link = block.href
        )
    }

    private fun mapEmbedBlock(block: OnBodyInstagram): StructuredBodyItem {
        return StructuredBodyItem.InstagramModel(
            url = block.url?.toString() ?: ""
        )
    }

    private fun mapLinkBlock(block: OnBodyYoutube): StructuredBodyItem {
        // The source minus its query part becomes the model's source. For example, abc?start=90
        // gives source abc and start 90, while no start parameter and a null block.start give
        // start 0.
        val videoId = StringMonitoringUtils.removeQuery(block.source)
        // the start parameter in the link takes precedence over the block's own value
        val startTime = StringMonitoringUtils.extractStartSeconds(block.source)
            ?: block.start
            ?: 0
        return StructuredBodyItem.YoutubeModel(
            source = videoId,
            start = startTime
        )
    }

    private fun mapIframeBlock(block: OnBodyIframe): StructuredBodyItem? {
        val iframeType = StringMonitoringUtils.resolveIframeType(block.source)
        return StructuredBodyItem.IframeModel(
            url = StringMonitoringUtils.buildIframeContent(
                source = block.source,
                iframeType = iframeType
            ).takeIf { it.isNotEmpty() } ?: return null,
            iframeType = iframeType
        )
    }

    private fun mapGroupBlock(block: OnBodySubtitle): StructuredBodyItem {
        return StructuredBodyItem.SubtitleModel(
            elements = block.elements.mapNotNull { mapContentItem(it.paragraphElement.value) }
                .takeIf { it.isNotEmpty() }
                ?: listOf(StructuredText.TextModel(text = block.text)),
            level = block.level
        )
    }

    private fun mapHeadingBlock(block: NodeId): StructuredBodyItem {
        return StructuredBodyItem.TwitterModel(
            twitId = block.id
        )
    }

    private fun mapInnerBlocks(elements: List<Element2>): List<StructuredText> {
        return elements.mapNotNull { mapContentItem(it.paragraphElement.value) }
    }

    private fun mapNestedItems(elements: List<Element>): List<StructuredText> {
        return elements.mapNotNull { mapContentItem(it.paragraphElement.value) }
    }

    private fun mapContentItem(
        paragraphElement: ParagraphValue
    ): StructuredText? {
        val link = paragraphElement.onBodyLink
        val text = paragraphElement.onBodyText
        // A link is checked before plain text, and an element with empty text gives null, which
        // the callers' mapNotNull drops.
        return when {
            link != null && link.text.isNotEmpty() -> StructuredText.LinkModel(
                text = link.text,
                url = link.href,
                textStyle = link.format?.textFormat?.mapWidgetOptions()
            )

            text != null && text.text.isNotEmpty() -> StructuredText.TextModel(
                text = text.text,
                textStyle = text.format?.textFormatFragment?.mapWidgetOptions()
            )

            else -> null
        }
    }

    private fun TextFormatFragment.mapWidgetOptions(): TextStyleModel? {
        // A style is built only when at least one of bold, italic or color is set, and unset flags
        // become false. So bold = true alone gives bold true, italic false and color null, and a
        // color that is not a String also becomes null.
        return if (bold != null || italic != null || color != null) {
            TextStyleModel(
                bold = bold ?: false,
                italic = italic ?: false,
                color = color as? String
            )
        } else {
            null
        }
    }

    private object StringMonitoringUtils {

        fun buildIframeContent(
            source: String,
            iframeType: IframeType
        ): String {
            // STREAMABLE and TELEGRAM sources are wrapped in HTML, while any other type returns
            // the source unchanged.
            return when (iframeType) {
                IframeType.STREAMABLE -> buildStreamableHtml(source)
                IframeType.TELEGRAM -> buildTelegramHtml(
                    source = source.substringAfter("t.me/", missingDelimiterValue = "")
                )

                else -> source
            }
        }

        fun resolveIframeType(source: String): IframeType {
            // This is a case-sensitive substring match in this order, so a source containing both
            // streamable and t.me/ resolves to STREAMABLE.
            return when {
                source.contains("streamable") -> IframeType.STREAMABLE
                source.contains("facebook") -> IframeType.FACEBOOK
                source.contains("tiktok") -> IframeType.TIKTOK
                source.contains("t.me/") -> IframeType.TELEGRAM
                else -> IframeType.UNKNOWN
            }
        }

        fun extractStartSeconds(url: String): Int? {
            // The word boundaries stop a match inside longer words such as restart= and reject
            // digits followed by letters. So start=90&t=1 gives 90, start=90s gives null, and
            // digits too large for Int also give null.
            return Regex("""\bstart=(\d+)\b""").find(url)?.groupValues?.getOrNull(1)?.toIntOrNull()
        }

        fun removeQuery(url: String): String {
            // Everything from the first question mark to the end is removed, so abc?start=90&x=1
            // becomes abc, and a string with no question mark is returned as it is.
            return Regex("""\?.*""").replace(url, "")
        }

        fun buildTelegramHtml(source: String): String {
            // The post path is escaped and placed in the data-telegram-post attribute of the
            // widget script tag inside a complete HTML page.
            return """<html><body><div class="container"></div><script async src="https://telegram.org/js/telegram-widget.js?21" data-telegram-post="${escapeHtmlAttribute(source)}" data-width="100%"></script></body></html>"""
        }

        fun buildStreamableHtml(source: String): String {
            // The outer div has zero height and a percentage bottom padding, which CSS resolves
            // against the width. The absolutely positioned iframe therefore fills a box whose
            // height scales with its width.
            return """<div style="width: 100%; height: 0px; position: relative; padding-bottom: 56.389%;"><iframe src="${escapeHtmlAttribute(source)}" frameborder="0" width="100%" height="100%" allowfullscreen style="width: 100%; height: 100%; position: absolute;"></iframe></div>"""
        }

        // keeps the value inside its double-quoted attribute
        private fun escapeHtmlAttribute(value: String): String {
            return value
                .replace("\"", "&quot;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
        }
    }

    private companion object
}
