/*
 * Feed item that groups a list of nested feed items under one background style. The style defaults
 * to TOP_ROUNDED when none is given.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

class TableFiltersUIData(
    override val id: String,
    val backgroundMainType: BackgroundMainType = BackgroundMainType.TOP_ROUNDED,
    val items: List<FeedItem>,
) : FeedItem(id) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableFiltersUIData) return false

        if (id != other.id) return false
        if (backgroundMainType != other.backgroundMainType) return false
        // List equality checks size, order and each element's own equals. So the same items in
        // another order make two instances unequal.
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + backgroundMainType.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return "TableFiltersUIData(" +
            "id=$id, " +
            "backgroundMainType=$backgroundMainType, " +
            "items=$items" +
            ")"
    }
}
