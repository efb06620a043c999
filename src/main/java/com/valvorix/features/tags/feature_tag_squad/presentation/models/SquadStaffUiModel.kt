/*
 * Holds the staff list shown as one feed entry, with value equality over its background type and
 * list, so two instances built from the same data compare equal.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

class SquadStaffUiModel(
    val backgroundMainType: BackgroundMainType = BackgroundMainType.BOTTOM_ROUNDED,
    val staff: List<StaffUiModel>
): FeedItem("line_up_staff_item_id") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SquadStaffUiModel) return false

        if (backgroundMainType != other.backgroundMainType) return false
        // List equality is element by element and depends on order, using StaffUiModel's own
        // equals for each entry.
        if (staff != other.staff) return false

        return true
    }

    override fun hashCode(): Int {
        var result = backgroundMainType.hashCode()
        result = 31 * result + staff.hashCode()
        return result
    }

    override fun toString(): String = "SquadStaffUIModel(backgroundMainType=$backgroundMainType, staff=$staff)"
}
