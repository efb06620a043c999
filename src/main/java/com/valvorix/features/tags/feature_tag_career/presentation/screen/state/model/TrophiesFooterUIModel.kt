/*
 * Footer row for the trophies list, built from styled text chunks. It always uses one constant id,
 * so equality and hash depend only on the chunk list.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.extensions.TextSpan

internal class TrophiesFooterUIModel(
    val textChunks: List<TextSpan>,
) : FeedItem(
    id = "trophies_footer_item_id",
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrophiesFooterUIModel) return false

        // List equality compares chunks pairwise in order, so the same chunks in a different order
        // make the rows unequal.
        if (textChunks != other.textChunks) return false

        return true
    }

    override fun hashCode(): Int {
        return textChunks.hashCode()
    }

    override fun toString(): String {
        return "TrophiesFooterUIModel(textChunks=$textChunks)"
    }
}
