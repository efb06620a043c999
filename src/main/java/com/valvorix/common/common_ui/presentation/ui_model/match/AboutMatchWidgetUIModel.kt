/*
 * Feed item bundling one status model with an optional referees model under a feed id; equality
 * covers the id and both nested models, using their own equals.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem

class AboutMatchWidgetUIModel(
    id: String,
    val statusUIModel: AboutMatchStatusUIModel,
    val refereesUIModel: AboutMatchRefereesUIModel?,
) : FeedItem(id) {

    /**
     * The id constructor parameter is not a property, so this private copy is what equals,
     * hashCode and toString read.
     */
    private val widgetId: String = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AboutMatchWidgetUIModel) return false
        return widgetId == other.widgetId &&
                statusUIModel == other.statusUIModel &&
                refereesUIModel == other.refereesUIModel
    }

    override fun hashCode(): Int {
        var result = widgetId.hashCode()
        result = 31 * result + statusUIModel.hashCode()
        result = 31 * result + (refereesUIModel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AboutMatchWidgetUIModel(id=$widgetId, statusUIModel=$statusUIModel, refereesUIModel=$refereesUIModel)"
    }
}
