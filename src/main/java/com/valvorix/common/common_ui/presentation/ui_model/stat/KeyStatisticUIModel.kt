/*
 * Holds the texts of a key-statistics block as a feed item: a head title, three title/subtitle
 * pairs and a visibility flag. Equality and hashing cover every one of those fields but leave out
 * the id. So two blocks with the same texts compare equal even though each got its own random id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.stat

import com.valvorix.common.common_models.domain.FeedItem
import java.util.UUID

/**
 * Each construction passes a fresh random UUID string to FeedItem, so no two instances share an id
 * even when all their texts match.
 */
class KeyStatisticUIModel(
    val headTitle: String,
    val title1: String,
    val title2: String,
    val title3: String,
    val subtitle1: String,
    val subtitle2: String,
    val subtitle3: String,
    val showStatistic: Boolean
) : FeedItem(id = UUID.randomUUID().toString()) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyStatisticUIModel) return false

        if (headTitle != other.headTitle) return false
        if (title1 != other.title1) return false
        if (title2 != other.title2) return false
        if (title3 != other.title3) return false
        if (subtitle1 != other.subtitle1) return false
        if (subtitle2 != other.subtitle2) return false
        if (subtitle3 != other.subtitle3) return false
        if (showStatistic != other.showStatistic) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and Int overflow wraps silently.
     * showStatistic adds the Boolean hash, 1231 for true or 1237 for false.
     */
    override fun hashCode(): Int {
        var result = headTitle.hashCode()
        result = 31 * result + title1.hashCode()
        result = 31 * result + title2.hashCode()
        result = 31 * result + title3.hashCode()
        result = 31 * result + subtitle1.hashCode()
        result = 31 * result + subtitle2.hashCode()
        result = 31 * result + subtitle3.hashCode()
        result = 31 * result + showStatistic.hashCode()
        return result
    }

    override fun toString(): String {
        return "KeyStatisticUIModel(" +
            "headTitle=$headTitle, " +
            "title1=$title1, " +
            "title2=$title2, " +
            "title3=$title3, " +
            "subtitle1=$subtitle1, " +
            "subtitle2=$subtitle2, " +
            "subtitle3=$subtitle3, " +
            "showStatistic=$showStatistic" +
            ")"
    }
}
