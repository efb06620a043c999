/*
 * Represents a legend feed item identified by id and carrying a background style.
 */
package com.valvorix.common.common_ui.presentation.ui_model.team

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

class TeamPopularLineupLegendUIModel(
    override val id: String,
    val backgroundMainType: BackgroundMainType = BackgroundMainType.BOTTOM_ROUNDED,
) : FeedItem(
    id,
) {

    /**
     * backgroundMainType defaults to BOTTOM_ROUNDED and takes part in equality. Two legends with
     * the same id but different backgrounds are therefore unequal and, in general, hash
     * differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TeamPopularLineupLegendUIModel) return false

        if (id != other.id) return false
        if (backgroundMainType != other.backgroundMainType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + backgroundMainType.hashCode()
        return result
    }

    override fun toString(): String {
        return "TeamPopularLineupLegendUIModel(id=$id, backgroundMainType=$backgroundMainType)"
    }
}
