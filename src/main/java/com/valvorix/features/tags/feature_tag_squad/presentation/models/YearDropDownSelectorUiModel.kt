/*
 * Mirrors the tournament selector model for the year drop-down. It is a feed entry with a constant
 * id, and its equality and hash combine only the background type and the selector.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorUIModel

class YearDropDownSelectorUiModel(
    val backgroundMainType: BackgroundMainType = BackgroundMainType.FLAT,
    val selector: SelectorUIModel
): FeedItem("squad_year_drop_down_selector") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is YearDropDownSelectorUiModel) return false

        if (backgroundMainType != other.backgroundMainType) return false
        if (selector != other.selector) return false

        return true
    }

    /**
     * Starts from the background type and mixes in the selector with a factor of 31, matching the
     * two fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = backgroundMainType.hashCode()
        result = 31 * result + selector.hashCode()
        return result
    }

    override fun toString(): String =
        "YearDropDownSelectorUIModel(backgroundMainType=$backgroundMainType, selector=$selector)"
}
