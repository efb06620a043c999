/*
 * Holds a season year label with its end date. The end date is private but still part of equals,
 * hashCode and toString, so equal labels with different end dates are unequal.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.models

class YearUiModel(
    val year: String,
    private val endDate: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is YearUiModel) return false

        if (year != other.year) return false
        if (endDate != other.endDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = year.hashCode()
        result = 31 * result + endDate.hashCode()
        return result
    }

    override fun toString(): String = "YearUIModel(year=$year, endDate=$endDate)"
}
