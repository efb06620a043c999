/*
 * Feed row for a positions heading that carries an id, text, background, colour and top margin. It
 * compares all five values, so two headings with the same content count as equal.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

internal class PositionsTitleUIModel(
    override val id: String,
    val text: String,
    val background: BackgroundMainType,
    val color: Int,
    val topMargin: Int = 0,
) : FeedItem(
    id = id,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PositionsTitleUIModel) return false

        if (id != other.id) return false
        if (text != other.text) return false
        if (background != other.background) return false
        if (color != other.color) return false
        if (topMargin != other.topMargin) return false

        return true
    }

    /**
     * Combines the fields in the same order equals checks them, each step multiplying the running
     * value by 31, so objects equal under equals always produce the same hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + background.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + topMargin.hashCode()
        return result
    }

    override fun toString(): String {
        return "PositionsTitleUIModel(id=$id, text=$text, background=$background, color=$color, topMargin=$topMargin)"
    }
}
