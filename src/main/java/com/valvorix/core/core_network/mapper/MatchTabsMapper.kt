/*
 * Converts a match short-info query result into a MatchShortInfoModel. It keeps the match id and
 * turns each server page type into the app's tab value, preserving the server's order.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchShortInfoModel
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.core.core_network.GetMatchShortInfoQuery
import com.valvorix.core.core_network.type.MatchPageType

class MatchTabsMapper {

    fun mapMatch(
        match: GetMatchShortInfoQuery.Stat_match,
    ): MatchShortInfoModel {
        return MatchShortInfoModel(
            id = match.id,
            tabs = match.tabs
                ?.mapNotNull { tab ->
                    when (tab.type) {
                        MatchPageType.MAIN -> MatchTab.MAIN
                        MatchPageType.CHAT -> MatchTab.CHAT
                        MatchPageType.TIMELINE -> MatchTab.BROADCAST
                        MatchPageType.STAT -> MatchTab.STATISTICS
                        MatchPageType.LINEUPS -> MatchTab.SQUAD
                        MatchPageType.TABLE -> MatchTab.TABLE
                        // These page types, including the unknown case, map to null, and
                        // mapNotNull then drops them. For example, MAIN, NEWS, STAT becomes MAIN,
                        // STATISTICS, and a null tab list gives an empty list.
                        MatchPageType.FORECASTS,
                        MatchPageType.NEWS,
                        MatchPageType.VIDEO,
                        MatchPageType.UNKNOWN__,
                        -> null
                    }
                }.orEmpty()
        )
    }
}
