/*
 * Divider row for the club matches list. Equality and hashCode depend only on the id, so two
 * dividers with the same id count as the same item.
 */
package com.valvorix.features.clubs.club_matches.presentation.models

import com.valvorix.common.common_models.domain.FeedItem

internal class ClubMatchesHorizontalDivider(
    id: String,
) : FeedItem(id = id) {
    private val itemId: String = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClubMatchesHorizontalDivider) return false
        if (itemId != other.itemId) return false
        return true
    }

    override fun hashCode(): Int {
        return itemId.hashCode()
    }

    override fun toString(): String {
        return "ClubMatchesHorizontalDividerUIModel(id=$itemId)"
    }
}
