/*
 * Names the tabs a tag screen can show, from main to transfers.
 */
package com.valvorix.common.common_models.domain.tags

enum class TagsTab {
    MAIN,
    NEWS,
    CAREER,
    STATISTICS,
    POSTS,
    TABLE,
    CALENDAR,
    SQUAD,
    TRANSFERS
}
