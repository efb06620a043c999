/*
 * Holds a list of position entries and a background type as a single feed row. Every instance gets
 * the same id, and equality is based on content.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

internal class PositionsFieldUIModel(
    val positions: List<PositionUIModel>,
    val background: BackgroundMainType,
) : FeedItem(
    id = PositionsFieldUIModel::class.simpleName.toString(),
) {
    /**
     * Compares only positions and background, because the id is identical for every instance and
     * would never tell two rows apart.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PositionsFieldUIModel) return false

        if (positions != other.positions) return false
        if (background != other.background) return false

        return true
    }

    override fun hashCode(): Int {
        var result = positions.hashCode()
        result = 31 * result + background.hashCode()
        return result
    }

    override fun toString(): String {
        return "PositionsFieldUIModel(positions=$positions, background=$background)"
    }
}
