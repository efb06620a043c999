/*
 * Tabs of the match screen: main, chat, statistics, squad, table and broadcast.
 */
package com.valvorix.common.common_models.domain.match_new

enum class MatchTab {
    MAIN,
    CHAT,
    STATISTICS,
    SQUAD,
    TABLE,
    BROADCAST
}
