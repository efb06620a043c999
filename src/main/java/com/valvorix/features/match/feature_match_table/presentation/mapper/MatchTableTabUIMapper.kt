/*
 * Turns a MatchTableScreenState into the flat list of render items the screen draws, and returns a
 * copy of the state holding that list. It asks the table mapper first and falls back to the
 * playoff mapper when there is no table model. It then appends an ad banner, the tournament
 * ranking stats and the teaser matches, separated by 8 dp spacers or margins.
 */
package com.valvorix.features.match.feature_match_table.presentation.mapper

import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBannerAdUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableRenderItems
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableScreenState

internal class MatchTableTabUIMapper(
    private val matchTableComponentUIMapper: TableComponentUIMapper,
    private val matchPlayoffComponentUIMapper: PlayoffComponentUIMapper,
    private val teaserMatchesComponentUIMapper: TeaserMatchesComponentUIMapper,
    private val rankingStatsUIMapper: RankStatsMapper,
    private val resourceManager: ResourceManager,
) {

    fun mapState(state: MatchTableScreenState): MatchTableScreenState {
        val list = mutableListOf<Any>()

        val data = state.data
        list.addAll(matchTableComponentUIMapper.map(tableData = data?.tableData))

        // Playoff items are built only when there is no table model, so a table and a bracket
        // never appear together. For example, when data is null there are no table items, and
        // playoffData is null as well, so there are no playoff items.
        if (data?.tableData?.tableModel == null) {
            list.addAll(
                matchPlayoffComponentUIMapper.map(
                    roundId = state.playoffState.selectedRoundId,
                    matchPlayoffData = data?.playoffData,
                    expandedIds = state.playoffState.expandedIds.toSet(),
                ),
            )
        }

        // The banner and the ranking stats are added only after real content, so an empty table
        // and bracket leave the list empty.
        if (list.isNotEmpty()) {
            state.adsBannerModel?.also {
                list.add(
                    MatchBannerAdUIModel(
                        id = "match_table_banner_ad_item_id",
                        adUnitId = it.adUnitId,
                        topMarginDp = 8,
                        bottomMarginDp = 0,
                    ),
                )
            }

            // The spacer and the stats block are added together, and only when mapTournamentStats
            // returns non-null.
            state
                .tournamentPlayersRankingStatsData
                ?.let { rankingStatsUIMapper.mapTournamentStats(data = it, title = resourceManager.getString(R.string.k0)) }
                ?.also {
                    list.add(
                        OffsetItem(
                            id = "tournament_players_stats_top_space_item_id",
                            sizeDp = 8,
                        ),
                    )
                    list.add(it)
                }
        }

        // Teasers also need earlier content: a state that has teasers but no table, bracket,
        // banner or stats adds nothing.
        if (list.isNotEmpty() && state.teaserMatches.isNotEmpty()) {
            list.add(
                OffsetItem(
                    id = "teaser_matches_top_space_item_id",
                    sizeDp = 8,
                ),
            )
            list.addAll(teaserMatchesComponentUIMapper.mapTeaserMatches(state.teaserMatches, state.favoriteMatchesIds))
        }

        // The bottom spacer ends any non-empty list; an empty list is stored as it is.
        if (list.isNotEmpty()) {
            list.add(
                OffsetItem(
                    id = "bottom_screen_space_item_id",
                    sizeDp = 8,
                ),
            )
        }

        // Only renderItems changes; copy() keeps every other field of the incoming state.
        return state.copy(
            renderItems = MatchTableRenderItems(items = list),
        )
    }
}
