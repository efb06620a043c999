/*
 * Builds the item list for the squad's best-players tab: squad buttons, season and tournament
 * selectors, a search field, and the ranked player-stat groups. The groups come from
 * RankStatsGroupMapper, are narrowed by the current search text, and are appended last.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.mapper

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsGroupMapper
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SearchFieldUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadScreenState

class SquadTagsUIMapper(
    private val rankStatsMapper: RankStatsGroupMapper,
    private val commonSquadMapper: SquadUiMapper,
) {

    fun buildTags(
        state: SquadScreenState,
        selectedButton: SquadButtonType,
        teamType: TeamType
    ): List<Any> {
        val result = mutableListOf<Any>()
        result += commonSquadMapper.buildSquadButtons(
            selectedButton = selectedButton
        )
        // Tournaments come from the season whose name matches the selection. It falls back to the
        // first season's tournaments when no season matches or the match has none.
        val tournaments = state.seasons?.find { it.name == state.selectedSeasonName }?.tournaments
            ?: state.seasons?.firstOrNull()?.tournaments
        // A null result from the group mapper, or missing stats, ends up as an empty list.
        val rankItems = rankStatsMapper.mapPlayerGroups(
            data = state.squadBestPlayersScreenState.playersStats?.stats.orEmpty()
        )?.filter {
            // Keeps only groups whose title contains the search text, ignoring case; an
            // empty search matches every group.
            it.statAttributeTitle.contains(other = state.squadBestPlayersScreenState.searchFieldText, ignoreCase = true)
        }.orEmpty()

        commonSquadMapper.buildSeasonSelector(
            seasons = state.seasons,
            startDate = state.selectedSeasonName,
            endDate = state.selectedTournamentName,
            teamType = teamType
        )?.let { result += it }
        commonSquadMapper.buildTournamentSelector(
            tournaments = tournaments,
            selectorValue = state.selectedTournamentName
        )?.let { result += it }
        // The search field is always added, even when no group matches.
        result += SearchFieldUIModel(
            title = state.squadBestPlayersScreenState.searchFieldText
        )
        if (rankItems.isNotEmpty()) result.addAll(rankItems)

        return result
    }
}
