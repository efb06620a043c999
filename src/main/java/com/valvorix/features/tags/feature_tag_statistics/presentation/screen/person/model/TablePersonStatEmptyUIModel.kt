/*
 * Feed entry for an empty statistics table, holding only an id and a background type. Two entries
 * are equal, and hash alike, exactly when both fields match.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

class TablePersonStatEmptyUIModel(
    override val id: String,
    val backgroundMainType: BackgroundMainType
) : FeedItem(id) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TablePersonStatEmptyUIModel) return false

        if (id != other.id) return false
        return backgroundMainType == other.backgroundMainType
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // For example, an id hashing to 5 gives 5*31 plus the background type's hash.
        result = 31 * result + backgroundMainType.hashCode()
        return result
    }

    override fun toString(): String {
        return "TablePersonStatEmptyUIModel(id=$id, backgroundMainType=$backgroundMainType)"
    }
}
