/*
 * Models the rows of the transfer filter list: fixed toggle and clear rows plus selectable period,
 * direction and team rows. Every row exposes an id that identifies it in the list.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter

import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.common.common_models.domain.transfers.TransfersDirection

sealed interface TransferFilterItem {

    val id: String

    object ToggleFilterItem : TransferFilterItem {
        /**
         * The id is built from the object's simple name, which makes it constant and different
         * from ClearFilterItem's id.
         */
        private val itemId = "${ToggleFilterItem::class.simpleName}_item_id"
        override val id: String
            get() = itemId
    }

    /**
     * The year and window identify the period; selected marks whether this row is the current
     * choice.
     */
    data class PeriodSelection(
        override val id: String,
        val title: String,
        val selected: Boolean,
        val year: Int,
        val window: TransferWindowType,
    ) : TransferFilterItem

    data class DirectionSelection(
        override val id: String,
        val title: String,
        val selected: Boolean,
        val type: TransfersDirection,
    ) : TransferFilterItem

    /**
     * tagId identifies the team itself and is kept separate from the row id.
     */
    data class TeamSelection(
        override val id: String,
        val title: String,
        val selected: Boolean,
        val tagId: String,
    ) : TransferFilterItem

    object ClearFilterItem : TransferFilterItem {
        /**
         * Uses the same naming scheme as ToggleFilterItem to get its own constant id.
         */
        private val itemId = "${ClearFilterItem::class.simpleName}_item_id"
        override val id: String
            get() = itemId
    }
}
