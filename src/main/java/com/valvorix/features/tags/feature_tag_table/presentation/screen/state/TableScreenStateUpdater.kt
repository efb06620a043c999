/*
 * Computes every state change of the table screen as pure functions that take a TableScreenState
 * and return an updated copy. The class holds no state of its own, only its three injected
 * collaborators. Most functions end in applyContent, which asks TableContentCreator to rebuild
 * renderItems from the new fields, so the shown list follows the state. startLoading, setError,
 * setAd, updateFavoriteIds, copyItems and applySeasonData do not call it. Filters are resolved
 * either from the tournament view (buildStage, findFilters) or from the team view, which locates
 * stages, groups and rounds through tagObjectId. updateTable reads teamHomeSeasonOrFirst,
 * teamHomeTournamentOrFirst and teamSeasonsAndTournaments, which applySeasonData sets.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.state

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.common.common_models.domain.season.SeasonIdName
import com.valvorix.common.common_models.domain.season.SeasonOption
import com.valvorix.common.common_models.domain.season.TeamSeasonsAndTournaments
import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_ui.presentation.mapper.table.TeamTableStageFinder
import com.valvorix.common.common_ui.presentation.mapper.table.TournamentTableStageFinder
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersState
import com.valvorix.common.common_ui.presentation.ui_model.table.TableItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableNamedItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableSideUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableTitleItem
import com.valvorix.features.tags.feature_tag_table.presentation.screen.content_creator.TableContentCreator
import com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model.TableConfig

/**
 * Stateless apart from its collaborators, so one instance can serve any number of states; callers
 * must keep the returned state, because the input is never changed.
 */
class TableScreenStateUpdater(
    private val tableUIMapper: TableContentCreator,
    private val teamTableStageFinder: TeamTableStageFinder,
    private val tournamentTableStageFinder: TournamentTableStageFinder,
) {

    /**
     * Sets renderItems to a single LoaderItem directly instead of going through the content
     * creator, and stores the tagObjectId from config that all later team lookups read; refresh
     * stays off until updateTable turns it on.
     */
    fun startLoading(
        state: TableScreenState,
        config: TableConfig,
    ): TableScreenState =
        state.copy(
            tagObjectId = config.tagObjectId,
            loading = true,
            renderItems = listOf(
                LoaderItem(),
            ),
            refreshEnabled = false,
            error = null,
        )

    /**
     * Unlike startLoading, this keeps the current fields and lets the content creator decide how a
     * loading state is drawn.
     */
    fun markLoading(state: TableScreenState): TableScreenState =
        applyContent(
            state.copy(loading = true, error = null),
        )

    /**
     * Keeps the error in state and rebuilds the items through the content creator, whereas
     * setError replaces the whole list with a single ErrorItem.
     */
    fun applyLoadError(
        state: TableScreenState,
        error: Throwable,
    ): TableScreenState =
        applyContent(
            state.copy(loading = false, error = error),
        )

    fun setTable(
        state: TableScreenState,
        table: List<TableModel>,
    ): TableScreenState {
        // The stage is built from the whole table, then findFilters adapts the current filters to
        // it; when it returns null the previous filters are kept unchanged.
        val currentStage = tournamentTableStageFinder.buildStage(table)
        return applyContent(
            state.copy(
                loading = false,
                currentStage = currentStage,
                table = table,
                tableFiltersState = tournamentTableStageFinder.findFilters(currentStage, state.tableFiltersState)
                    ?: state.tableFiltersState,
            ),
        )
    }

    /**
     * Only selectedSide changes; stage, group and round selections are left as they were.
     */
    fun setSide(
        state: TableScreenState,
        side: TableSideUIModel,
    ): TableScreenState =
        applyContent(
            state.copy(
                loading = false,
                tableFiltersState = state.tableFiltersState.copy(
                    selectedSide = side,
                ),
            ),
        )

    /**
     * Stores only the group title, so the selected group is later matched by that string.
     */
    fun updateGroup(
        state: TableScreenState,
        group: TableTitleItem,
    ): TableScreenState =
        applyContent(
            state.copy(
                loading = false,
                tableFiltersState = state.tableFiltersState.copy(
                    selectedGroup = group.title,
                ),
            ),
        )

    fun selectStage(
        state: TableScreenState,
        stage: TableNamedItem,
    ): TableScreenState {
        // Returns the same state with no rebuild when there is no table, the table is empty, or no
        // stage has this name; with duplicate names the first match wins.
        val currentTable = state.table?.takeIf { it.isNotEmpty() } ?: return state
        val currentStage = currentTable.firstOrNull { it.stageName == stage.name } ?: return state
        // Pre-selects the playoff round and the group that contain the team with tagObjectId; each
        // becomes null when the team is absent, and any side choice is cleared because it belonged
        // to the previous stage.
        val selectedRoundId = teamTableStageFinder.findPlayoffRoundWithTeam(currentStage, state.tagObjectId)?.roundId
        val selectedGroup = teamTableStageFinder.findGroupWithTeam(currentStage, state.tagObjectId)?.groupName
        return applyContent(
            state.copy(
                loading = false,
                currentStage = currentStage,
                tableFiltersState = state.tableFiltersState.copy(
                    selectedStage = stage.name,
                    selectedGroup = selectedGroup,
                    selectedSide = null,
                    selectedRoundId = selectedRoundId,
                ),
            ),
        )
    }

    /**
     * Moves selectedRoundId one playoff round forward within currentStage. With rounds [A, B, C]
     * and B selected, the index is 1 and lastIndex is 2, so C is chosen; with C selected, 2 >= 2
     * and the state is returned unchanged.
     */
    fun selectNextStage(state: TableScreenState): TableScreenState {
        val selectedRoundId = state.tableFiltersState.selectedRoundId
        val playoffRounds = state.currentStage?.playoffRounds
        val currentRoundIndex = playoffRounds
            ?.indexOfFirst { it.roundId == selectedRoundId }
            ?: -1
        // When currentStage is null the index is already -1, so the 0 here only matters together
        // with that guard and the state comes back unchanged.
        val lastRoundIndex = playoffRounds?.lastIndex ?: 0
        if (currentRoundIndex < 0 || currentRoundIndex >= lastRoundIndex) return state
        val nextRound = playoffRounds
            ?.getOrNull(currentRoundIndex + 1)
            ?: return state
        return withSelectedStage(state, nextRound.roundId)
    }

    fun selectPreviousStage(state: TableScreenState): TableScreenState {
        val selectedRoundId = state.tableFiltersState.selectedRoundId
        val playoffRounds = state.currentStage?.playoffRounds
        val currentRoundIndex = playoffRounds
            ?.indexOfFirst { it.roundId == selectedRoundId }
            ?: -1
        // Index 0 means the first round is selected and -1 means the selected id is not among the
        // rounds; both return the state unchanged. With [A, B, C] and C selected, the index is 2
        // and B is chosen.
        if (currentRoundIndex <= 0) return state
        val previousRound = playoffRounds
            ?.getOrNull(currentRoundIndex - 1)
            ?: return state
        return withSelectedStage(state, previousRound.roundId)
    }

    fun setMatches(
        state: TableScreenState,
        matchModels: List<TeaserMatchModel>,
    ): TableScreenState =
        applyContent(
            state.copy(teaserMatches = matchModels),
        )

    fun clearMatches(state: TableScreenState): TableScreenState =
        applyContent(
            state.copy(teaserMatches = emptyList()),
        )

    /**
     * No rebuild happens, so renderItems keep whatever the last applyContent produced.
     */
    fun setAd(
        state: TableScreenState,
        adsHeader: AdsHeader?,
    ): TableScreenState =
        state.copy(adsHeaderBannerModel = adsHeader)

    fun addFavoriteMatch(
        state: TableScreenState,
        matchId: String,
    ): TableScreenState =
        applyContent(
            state.copy(favoriteMatchesIds = state.favoriteMatchesIds + matchId),
        )

    fun removeFavoriteMatch(
        state: TableScreenState,
        matchId: String,
    ): TableScreenState =
        applyContent(
            state.copy(favoriteMatchesIds = state.favoriteMatchesIds - matchId),
        )

    /**
     * Replaces the whole favourite set with the ids from the given matches; repeated match ids
     * collapse into one entry.
     */
    fun setFavoriteMatches(
        state: TableScreenState,
        favoriteMatches: List<FavoriteMatchData>,
    ): TableScreenState =
        applyContent(
            state.copy(favoriteMatchesIds = favoriteMatches.map { it.matchId }.toSet()),
        )

    /**
     * Adds the id to expandedPlayoffDuelsIds when expanding and removes every equal entry when
     * collapsing; the items are not rebuilt here.
     */
    fun updateFavoriteIds(
        state: TableScreenState,
        id: String,
        isExpanded: Boolean,
    ): TableScreenState =
        state.copy(
            expandedPlayoffDuelsIds = if (isExpanded) {
                state.expandedPlayoffDuelsIds + id
            } else {
                state.expandedPlayoffDuelsIds.filterNot { it == id }
            },
        )

    /**
     * Replaces the list with a single ErrorItem without consulting the content creator, and
     * disables refresh.
     */
    fun setError(
        state: TableScreenState,
        error: Throwable,
    ): TableScreenState =
        state.copy(
            loading = false,
            renderItems = listOf(ErrorItem()),
            refreshEnabled = false,
            error = error,
        )

    /**
     * Returns a state whose renderItems is a new list holding the same elements.
     */
    fun copyItems(
        state: TableScreenState,
        @Suppress("unused") model: TableItem,
    ): TableScreenState =
        state.copy(
            renderItems = state.renderItems.map { it },
        )

    fun updateTable(
        state: TableScreenState,
        data: List<TableModel>,
    ): TableScreenState {
        // Both id and name come from teamHomeSeasonOrFirst, with orEmpty standing in when it is
        // null.
        val seasonOption = SeasonOption(
            id = state.teamHomeSeasonOrFirst.orEmpty(),
            name = state.teamHomeSeasonOrFirst.orEmpty(),
        )
        // The stage is picked by where the team with tagObjectId appears in the new data, not by
        // any earlier stage choice.
        val newCurrentStage = teamTableStageFinder.findStageForTeam(data, state.tagObjectId)
        val newSeasons = state.teamSeasonsAndTournaments
        val newTournament = state.teamHomeTournamentOrFirst
        // A fresh TableFiltersState drops any previous group, side and round choice, carrying only
        // season and tournament.
        val newFiltersState = TableFiltersState(
            selectedSeason = seasonOption.name,
            selectedTournament = newTournament?.tournamentName,
        )
        // The let step runs filtersFor on the copied state so it sees the new stage and base
        // filters; a null result keeps the season and tournament filters built above.
        return applyContent(
            state.copy(
                loading = false,
                refreshEnabled = true,
                currentStage = newCurrentStage,
                teamSeasonsAndTournaments = newSeasons,
                table = data,
                tableFiltersState = newFiltersState,
            ).let { newState ->
                newState.copy(
                    tableFiltersState = teamTableStageFinder.filtersFor(
                        stage = newState.currentStage,
                        tableFiltersState = newState.tableFiltersState,
                        teamStatId = newState.tagObjectId,
                    ) ?: newState.tableFiltersState,
                )
            },
        )
    }

    /**
     * Resolves the default season and tournament and the values derived from them, without
     * rebuilding items. Both values fall back independently: with homeSeason S2 set but
     * homeTournament null, the tournament is the first one listed under the first key, S1, not
     * under S2.
     */
    fun applySeasonData(
        state: TableScreenState,
        data: TeamSeasonsAndTournaments,
    ): TableScreenState {
        val seasons = data.seasonsAndTournaments
        // A missing homeSeason falls back to the first map key, and an empty map yields the empty
        // string.
        val selectedSeason = data.homeSeason ?: data.seasonsAndTournaments.keys.firstOrNull() ?: ""
        val tournamentOrFirst = data.homeTournament
            ?: seasons[data.seasonsAndTournaments.keys.firstOrNull().orEmpty()]?.firstOrNull()
        // The widget ids and the unfinished flag are read from the resolved tournament in a second
        // copy; with no tournament the ids are null and the flag is false.
        return state.copy(
            teamSeasonsAndTournaments = seasons,
            teamHomeSeasonOrFirst = selectedSeason,
            teamHomeTournamentOrFirst = tournamentOrFirst,
        ).let { newState ->
            newState.copy(
                widgetsTournamentId = newState.teamHomeTournamentOrFirst?.tournamentId,
                widgetsTournamentTagId = newState.teamHomeTournamentOrFirst?.tournamentTagId,
                selectedSeasonIsNotFinished = newState.teamHomeTournamentOrFirst?.seasonIsNotFinished
                    ?: false,
            )
        }
    }

    fun updateTournament(
        state: TableScreenState,
        data: List<TableModel>,
        tournamentModel: SeasonIdName,
    ): TableScreenState {
        // The tournament is searched by name only inside the currently selected season; a missing
        // season or name leaves it null, so the widget ids become null and the flag false.
        val allTournaments = state.teamSeasonsAndTournaments
        val newHomeTournament = allTournaments
            ?.get(state.tableFiltersState.selectedSeason)
            ?.firstOrNull { it.tournamentName == tournamentModel.name }
        val newCurrentStage = teamTableStageFinder.findStageForTeam(data, state.tagObjectId)
        // Group, side and round choices are reset here as well, keeping the current season.
        val newFiltersState = TableFiltersState(
            selectedSeason = state.tableFiltersState.selectedSeason,
            selectedTournament = newHomeTournament?.tournamentName,
        )
        return applyContent(
            state.copy(
                loading = false,
                currentStage = newCurrentStage,
                table = data,
                tableFiltersState = newFiltersState,
                widgetsTournamentId = newHomeTournament?.tournamentId,
                widgetsTournamentTagId = newHomeTournament?.tournamentTagId,
                selectedSeasonIsNotFinished = newHomeTournament?.seasonIsNotFinished ?: false,
            ).let { newState ->
                newState.copy(
                    tableFiltersState = teamTableStageFinder.filtersFor(
                        stage = newState.currentStage,
                        tableFiltersState = newState.tableFiltersState,
                        teamStatId = newState.tagObjectId,
                    ) ?: newState.tableFiltersState,
                )
            },
        )
    }

    /**
     * Switches to the given season and takes its first listed tournament as the selection; the
     * filters are then completed by filtersFor exactly as in updateTable.
     */
    fun updateTableForSeason(
        state: TableScreenState,
        data: List<TableModel>,
        season: String,
    ): TableScreenState {
        val selectedSeason = SeasonOption(
            id = season,
            name = season,
        )
        val selectedTournament = state.teamSeasonsAndTournaments
            ?.get(season)
            ?.firstOrNull()
        val newCurrentStage = teamTableStageFinder.findStageForTeam(data, state.tagObjectId)
        val newFiltersState = TableFiltersState(
            selectedSeason = selectedSeason.name,
            selectedTournament = selectedTournament?.tournamentName,
        )
        return applyContent(
            state.copy(
                loading = false,
                currentStage = newCurrentStage,
                table = data,
                tableFiltersState = newFiltersState,
                widgetsTournamentId = selectedTournament?.tournamentId,
                widgetsTournamentTagId = selectedTournament?.tournamentTagId,
                selectedSeasonIsNotFinished = selectedTournament?.seasonIsNotFinished ?: false,
            ).let { newState ->
                newState.copy(
                    tableFiltersState = teamTableStageFinder.filtersFor(
                        stage = newState.currentStage,
                        tableFiltersState = newState.tableFiltersState,
                        teamStatId = newState.tagObjectId,
                    ) ?: newState.tableFiltersState,
                )
            },
        )
    }

    /**
     * Tournament-view counterpart of updateTournament: the season is looked up by id in
     * tournamentSeasons, and its name stays null when no id matches.
     */
    fun selectSeason(
        state: TableScreenState,
        data: List<TableModel>,
        seasonId: String,
    ): TableScreenState {
        val selectedSeason = state.tournamentSeasons
            ?.firstOrNull { it.id == seasonId }
        val newCurrentStage = tournamentTableStageFinder.buildStage(data)
        val newFiltersState = TableFiltersState(
            selectedSeason = selectedSeason?.name,
        )
        // When findFilters returns null this falls back to the state's previous filters, not to
        // the season-only filter built above.
        val newFiltersFinal = tournamentTableStageFinder
            .findFilters(
                newCurrentStage,
                newFiltersState,
            )
            ?: state.tableFiltersState
        return applyContent(
            state.copy(
                loading = false,
                currentStage = newCurrentStage,
                table = data,
                tableFiltersState = newFiltersFinal,
                selectedSeasonIsNotFinished = selectedSeason?.flag ?: false,
            ),
        )
    }

    fun setStatistics(
        state: TableScreenState,
        data: PlayerRankingStats,
    ): TableScreenState =
        applyContent(
            state.copy(tournamentPlayersRankingStatsData = data),
        )

    /**
     * The unfinished flag follows the first season in the list, and is false for an empty list.
     */
    fun updateSeasons(
        state: TableScreenState,
        seasons: List<SeasonOption>,
    ): TableScreenState =
        applyContent(
            state.copy(
                tournamentSeasons = seasons,
                selectedSeasonIsNotFinished = seasons.firstOrNull()?.flag ?: false,
            ),
        )

    /**
     * Changes only selectedRoundId; stage, group and side stay as they are, so the round is always
     * moved within the current stage.
     */
    private fun withSelectedStage(
        state: TableScreenState,
        stageId: String?,
    ): TableScreenState =
        applyContent(
            state.copy(
                tableFiltersState = state.tableFiltersState.copy(selectedRoundId = stageId),
            ),
        )

    /** Rebuilds the render items from the given state. */
    fun applyContent(state: TableScreenState): TableScreenState =
        state.copy(renderItems = tableUIMapper.buildItems(state))
}
