/*
 * Lists the tab kinds a tag can offer; TagModel keeps them in its tabs list.
 */
package com.valvorix.common.common_models.domain.tags

enum class TagTabType {
    NEWS,
    BLOGS,
    TEAMS,
    TABLE,
    FIXTURES,
    TRANSFERS,
    RESULTS,
    STATS,
    STADIUM,
    COACH,
    RUMOURS,
    LENTA,
    CAREER,
    MATERIALS,
    POSTS,
    USERS,
    VIDEO
}
