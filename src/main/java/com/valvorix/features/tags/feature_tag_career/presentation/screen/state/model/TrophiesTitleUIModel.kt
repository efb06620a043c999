/*
 * Header row for the trophies list holding a title and an indicator string. Its id is constant, so
 * equality and hash use only those two strings.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.FeedItem

internal class TrophiesTitleUIModel(
    val title: String,
    val indicator: String,
) : FeedItem(
    id = "trophies_title_item_id",
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrophiesTitleUIModel) return false

        // With the id fixed, a different title or indicator is the only way two instances can
        // differ.
        if (title != other.title) return false
        if (indicator != other.indicator) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + indicator.hashCode()
        return result
    }

    override fun toString(): String {
        return "TrophiesTitleUIModel(title=$title, indicator=$indicator)"
    }
}
