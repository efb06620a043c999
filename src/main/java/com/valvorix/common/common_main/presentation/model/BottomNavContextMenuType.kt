/*
 * Enumerates fifteen menu types as plain constants, with no fields or behavior of their own.
 */
package com.valvorix.common.common_main.presentation.model

enum class BottomNavContextMenuType {

    CALENDAR,
    RESULTS,
    TABLE,
    TRANSFERS,
    STATISTICS,
    LINE_UP,
    FEED,
    CLUB_FEED,
    POSTS,
    FOOTBALL_NEWS,
    COMMON_NEWS,
    COMMENTS,
    REACTIONS,
    SETTINGS,
    MATCH_CENTER,

}
