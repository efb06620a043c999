/*
 * Feed entry for a titled statistics widget header with a background type. Equality and hash cover
 * the id, title and background type, so changing any one of them yields a different item.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

class PersonStatisticsWidgetHeader(
    override val id: String,
    val title: String,
    val backgroundMainType: BackgroundMainType,
) : FeedItem(id) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonStatisticsWidgetHeader) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (backgroundMainType != other.backgroundMainType) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields fold in declaration order with multiplier 31; when adding a field, add it to both
        // equals and hashCode so they stay consistent.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + backgroundMainType.hashCode()
        return result
    }

    override fun toString(): String {
        return "PersonStatisticsWidgetHeader(id=$id, title=$title, backgroundMainType=$backgroundMainType)"
    }
}
