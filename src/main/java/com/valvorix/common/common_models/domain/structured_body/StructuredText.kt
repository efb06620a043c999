/*
 * Inline text runs inside paragraphs and subtitles; the private constructor limits them to plain
 * text and links, each optionally styled.
 */
package com.valvorix.common.common_models.domain.structured_body

sealed class StructuredText private constructor() {
    data class TextModel(
        val text: String,
        val textStyle: TextStyleModel? = null
    ) : StructuredText()

    data class LinkModel(
        val text: String,
        val url: String,
        val textStyle: TextStyleModel?
    ) : StructuredText()
}
