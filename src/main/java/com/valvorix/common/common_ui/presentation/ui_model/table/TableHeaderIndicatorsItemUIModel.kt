/*
 * Feed item for a table header row built from an ordered list of indicator cells. Each cell holds
 * text, a kind (Number or LastResults) and an active flag. The outer equals compares the id and
 * the whole list, and the list comparison calls each cell's own equals in order.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.FeedItem

class TableHeaderIndicatorsItemUIModel(
    override val id: String,
    val indicators: List<IndicatorItemUIModel>
) : FeedItem(id) {

    /**
     * The defaults make a plain inactive Number cell when only text is given.
     */
    class IndicatorItemUIModel(
        val text: String,
        val type: Type = Type.Number,
        val isActive: Boolean = false
    ) {
        enum class Type {
            Number,
            LastResults
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IndicatorItemUIModel) return false

            if (text != other.text) return false
            if (type != other.type) return false
            if (isActive != other.isActive) return false

            return true
        }

        override fun hashCode(): Int {
            var result = text.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + isActive.hashCode()
            // isActive adds 1231 for true or 1237 for false, so cells differing only in the flag
            // usually hash differently.
            return result
        }

        override fun toString(): String {
            return "IndicatorItemUIModel(" +
                "text=$text, " +
                "type=$type, " +
                "isActive=$isActive" +
                ")"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableHeaderIndicatorsItemUIModel) return false

        if (id != other.id) return false
        // Order matters: the same cells in a different order compare unequal.
        if (indicators != other.indicators) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + indicators.hashCode()
        return result
    }

    override fun toString(): String {
        return "TableHeaderIndicatorsItemUIModel(" +
            "id=$id, " +
            "indicators=$indicators" +
            ")"
    }
}
