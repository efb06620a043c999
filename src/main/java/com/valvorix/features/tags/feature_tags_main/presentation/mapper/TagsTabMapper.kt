/*
 * Builds the tab list for a tag page, with MAIN always first and then each given type that has a
 * TagsTab counterpart, in input order.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.mapper

import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.common.common_models.domain.tags.TagsTab

class TagsTabMapper {

    /**
     * Types other than the eight listed map to null, and mapTabs drops them.
     */
    private fun mapToTagsTab(type: TagTabType): TagsTab? =
        when (type) {
            TagTabType.FIXTURES -> TagsTab.CALENDAR
            TagTabType.STATS -> TagsTab.STATISTICS
            TagTabType.TEAMS -> TagsTab.SQUAD
            TagTabType.CAREER -> TagsTab.CAREER
            TagTabType.TABLE -> TagsTab.TABLE
            TagTabType.NEWS -> TagsTab.NEWS
            TagTabType.POSTS -> TagsTab.POSTS
            TagTabType.TRANSFERS -> TagsTab.TRANSFERS
            else -> null
        }

    /**
     * Example: [NEWS, STATS] gives [MAIN, NEWS, STATISTICS], and an empty list gives just [MAIN].
     */
    fun mapTabs(tabs: List<TagTabType>): List<TagsTab> =
        (listOf(TagsTab.MAIN)  + tabs.mapNotNull { mapToTagsTab(it) })
}
