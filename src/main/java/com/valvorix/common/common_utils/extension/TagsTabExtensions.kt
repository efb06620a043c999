/*
 * Converts a tags tab to its tag tab type, where the two types name some tabs differently.
 */
package com.valvorix.common.common_utils.extension

import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.common.common_models.domain.tags.TagsTab

internal fun TagsTab.toTagTabType(): TagTabType? = when (this) {
    // MAIN has no tag tab type, so callers get null.
    TagsTab.MAIN -> null
    TagsTab.NEWS -> TagTabType.NEWS
    TagsTab.CAREER -> TagTabType.CAREER
    TagsTab.STATISTICS -> TagTabType.STATS
    TagsTab.POSTS -> TagTabType.POSTS
    TagsTab.TABLE -> TagTabType.TABLE
    TagsTab.CALENDAR -> TagTabType.FIXTURES
    TagsTab.SQUAD -> TagTabType.TEAMS
    TagsTab.TRANSFERS -> TagTabType.TRANSFERS
}
