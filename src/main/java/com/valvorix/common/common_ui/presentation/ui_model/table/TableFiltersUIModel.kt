/*
 * Feed item for one filter control. It holds the option list, the selected value as a plain
 * string, and a private payload that only affects equality, hashing and toString.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.FeedItem

class TableFiltersUIModel(
    override val id: String,
    val items: List<TableFilterItemUIModel>,
    val selectedItem: String,
    private val payload: Any? = null,
) : FeedItem(id) {

    /**
     * Returns option names in list order, and an empty items list gives an empty list.
     */
    fun getItemNames() = items.map { it.name }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableFiltersUIModel) return false

        if (id != other.id) return false
        // Compares options element by element through TableFilterItemUIModel.equals, which
        // includes each option's payload.
        if (items != other.items) return false
        if (selectedItem != other.selectedItem) return false
        if (payload != other.payload) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + selectedItem.hashCode()
        result = 31 * result + (payload?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TableFiltersUIModel(" +
            "id=$id, " +
            "items=$items, " +
            "selectedItem=$selectedItem, " +
            "payload=$payload" +
            ")"
    }
}
