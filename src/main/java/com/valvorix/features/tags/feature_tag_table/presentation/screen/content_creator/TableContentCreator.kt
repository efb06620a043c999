/*
 * Turns a TableScreenState into the ordered list of feed items that the table screen renders.
 * buildItems emits a loader, an error item or the full content. The content is an optional ad
 * banner, a filter row from buildFilterItems, then the table rows or an empty placeholder. Ranking
 * stats and teaser matches follow only when isTeamSelectionMatched accepts the selected season.
 * The class keeps no state of its own, so every result comes from the passed state and the
 * injected mappers.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.content_creator

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.season.SeasonOption
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersUIData
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState

class TableContentCreator(
    private val filtersUIMapper: TableFiltersUIMapper,
    private val matchTeaserUIMapper: MatchTeaserMapper,
    private val rankingStatsUIMapper: RankStatsMapper,
    private val resourceManager: ResourceManager,
) {

    /**
     * Builds the filter row in a fixed order: season filters, plus tournament filters for team
     * data, then stage filters, then side or group filters. Each season source is added only when
     * it is non-null, so both appear if both are set.
     */
    private fun buildFilterItems(state: TableScreenState): TableFiltersUIData {
        val items = mutableListOf<FeedItem>()
        state.tournamentSeasons?.let { seasons ->
            val seasonFilter = filtersUIMapper.getSeasonFilter(
                seasons = seasons,
                seasonFilter = state.tableFiltersState.selectedSeason
            )
            items.add(seasonFilter)
        }
        state.teamSeasonsAndTournaments?.let { seasons ->
            val seasonFilter = filtersUIMapper.getSeasonFilter(
                seasons = seasons.keys.sortedDescending().map {
                    SeasonOption(id = it, name = it)
                },
                seasonFilter = state.tableFiltersState.selectedSeason
            )
            val tournamentFilter = filtersUIMapper.getTournamentFilters(
                shortSeasons = seasons[state.tableFiltersState.selectedSeason],
                selectedShortTournamentSeason = state.tableFiltersState.selectedTournament
            )
            items.add(seasonFilter)
            items.addAll(tournamentFilter)
        }
        val stageFilters = filtersUIMapper.getStageFilters(
            stages = state.table,
            selectedStage = state.tableFiltersState.selectedStage
        )
        items.addAll(stageFilters)
        // Side filters apply only to regular stages and group filters only to group stages; a null
        // current stage gets neither.
        if (state.currentStage?.stageType == TableStageType.REGULAR) {
            val sideFilters = filtersUIMapper.getSideFilters(
                selectedSide = state.tableFiltersState.selectedSide
            )
            items.addAll(sideFilters)
        }
        if (state.currentStage?.stageType == TableStageType.GROUP) {
            val groupFilters = filtersUIMapper.getGroupFilters(
                tableWidgetModel = state.currentStage,
                selectedGroup = state.tableFiltersState.selectedGroup
            )
            items.addAll(groupFilters)
        }
        return TableFiltersUIData(
            id = "tag_table_filters_item_id",
            items = items
        )
    }

    /**
     * True when no season is picked or the picked season is the default one. For TEAM that is the
     * team's home season, otherwise the name of the first tournament season. An empty or null
     * season list never matches a non-null selection.
     */
    private fun isTeamSelectionMatched(state: TableScreenState): Boolean {
        return if (state.type == TableScreenState.Type.TEAM) {
            state.tableFiltersState.selectedSeason == null ||
                state.tableFiltersState.selectedSeason == state.teamHomeSeasonOrFirst
        } else {
            state.tableFiltersState.selectedSeason == null ||
                state.tableFiltersState.selectedSeason == state.tournamentSeasons?.firstOrNull()?.name
        }
    }

    fun buildItems(state: TableScreenState): List<FeedItem> {
        return buildList {
            when {
                // Loading is checked before error, so a state with both shows only the loader.
                state.loading -> add(LoaderItem())
                state.error != null -> add(ErrorItem())
                else -> {
                    state.adsHeaderBannerModel?.let {
                        add(
                            AdsHeaderBannerUIModel(
                                id = "header_banner_item_id",
                                adUnitId = it.adUnitId
                            )
                        )
                    }
                    val tableFilters = buildFilterItems(state)
                    add(tableFilters)
                    // Table rows depend on the current stage, side, group, playoff round and
                    // expanded duels; the mapper's result is cast to List<FeedItem>.
                    val items = filtersUIMapper.getTableItems(
                        tableWidgetModel = state.currentStage,
                        projectId = state.tagObjectId,
                        selectedSide = state.tableFiltersState.selectedSide?.sides,
                        selectedGroupId = state.tableFiltersState.selectedGroup,
                        selectedPlayoffRoundId = state.tableFiltersState.selectedRoundId,
                        expandedPlayoffDuelsIds = state.expandedPlayoffDuelsIds
                    ) as List<FeedItem>
                    if (items.isEmpty()) {
                        add(EmptyItem())
                    } else {
                        addAll(items)
                    }
                    // Stats and teasers are added only after non-empty table rows and only for the
                    // default season selection.
                    if (items.isNotEmpty() && isTeamSelectionMatched(state)) {
                        val rankStats = state.tournamentPlayersRankingStatsData
                            ?.let {
                                rankingStatsUIMapper.mapTournamentStats(
                                    data = it,
                                    title = resourceManager.getString(R.string.k0)
                                )
                            }
                        rankStats?.let {
                            add(it)
                        }
                        if (state.teaserMatches.isNotEmpty() && state.selectedSeasonIsNotFinished) {
                            // The 16 dp offset goes in only when no stats block comes before the
                            // teaser matches.
                            if (rankStats == null) {
                                add(
                                    OffsetItem(
                                        id = "teaser_matches_top_offset_item_id",
                                        sizeDp = 16
                                    )
                                )
                            }
                            addAll(
                                matchTeaserUIMapper.mapMatches(
                                    matches = state.teaserMatches,
                                    favoriteMatchesIds = state.favoriteMatchesIds
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
