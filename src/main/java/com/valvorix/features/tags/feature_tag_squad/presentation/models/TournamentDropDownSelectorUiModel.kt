/*
 * Wraps the tournament drop-down selector as a feed entry whose id is the same constant for every
 * instance. Equality and hashing cover only the background type and the selector.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorUIModel

class TournamentDropDownSelectorUiModel(
    val backgroundMainType: BackgroundMainType = BackgroundMainType.FLAT,
    val selector: SelectorUIModel
): FeedItem("squad_tournaments_drop_down_selector") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TournamentDropDownSelectorUiModel) return false

        if (backgroundMainType != other.backgroundMainType) return false
        // Uses SelectorUIModel's own equals, so a change inside the selector makes the two models
        // unequal only if that type compares by value.
        if (selector != other.selector) return false

        return true
    }

    override fun hashCode(): Int {
        var result = backgroundMainType.hashCode()
        result = 31 * result + selector.hashCode()
        return result
    }

    override fun toString(): String =
        "TournamentDropDownSelectorUIModel(backgroundMainType=$backgroundMainType, selector=$selector)"
}
