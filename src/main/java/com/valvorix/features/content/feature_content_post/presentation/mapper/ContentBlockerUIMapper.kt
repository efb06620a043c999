/*
 * Sets a blocker flag on chosen blocks of a content item's structured body and returns a new
 * content model with the rebuilt list. The first ImageModel or LinkedImageModel block takes the
 * given showBlocker value, as do all Instagram, YouTube, Twitter and iframe blocks; other blocks
 * pass through unchanged.
 */
package com.valvorix.features.content.feature_content_post.presentation.mapper

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.IframeModel
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.ImageModel
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.InstagramModel
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.LinkedImageModel
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.TwitterModel
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.YoutubeModel
import com.valvorix.features.content.feature_content_core.domain.model.ContentDataModel

class ContentBlockerUIMapper {

    fun markLeadingBlocks(
        contentData: ContentDataModel,
        showBlocker: Boolean,
    ): ContentDataModel {
        // Only the first image block gets the flag; embedded media blocks always do.
        val leadingIndex = contentData.data.indexOfFirst { it is ImageModel || it is LinkedImageModel }
        // With no image block, indexOfFirst returns -1, which no index matches, so only embedded
        // media change. For [other, Image, LinkedImage, Youtube], indexes 1 and 3 get the flag,
        // while index 2 keeps its own value.
        val newData = contentData.data.mapIndexed { index, structuredItem ->
            when {
                structuredItem is ImageModel && index == leadingIndex -> {
                    structuredItem.copy(showBlocker = showBlocker)
                }

                structuredItem is LinkedImageModel && index == leadingIndex -> {
                    structuredItem.copy(showBlocker = showBlocker)
                }

                structuredItem is InstagramModel -> {
                    structuredItem.copy(showBlocker = showBlocker)
                }

                structuredItem is YoutubeModel -> {
                    structuredItem.copy(showBlocker = showBlocker)
                }

                structuredItem is TwitterModel -> {
                    structuredItem.copy(showBlocker = showBlocker)
                }

                structuredItem is IframeModel -> {
                    structuredItem.copy(showBlocker = showBlocker)
                }

                else -> structuredItem
            }
        }
        // Only the body list is replaced; every other field of contentData carries over.
        return contentData.copy(data = newData)
    }

}
