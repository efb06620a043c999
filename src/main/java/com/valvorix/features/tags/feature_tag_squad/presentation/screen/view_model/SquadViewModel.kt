package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.teams.domain.PlayerStatsFetcher
import com.valvorix.common.common_bl.teams.domain.PlayerStatsLoader
import com.valvorix.common.common_bl.teams.domain.TeamRequestLoader
import com.valvorix.common.common_bl.teams.domain.TeamRosterLoader
import com.valvorix.common.common_bl.teams.domain.TeamSeasonLoader
import com.valvorix.common.common_bl.teams.domain.TeamStatsLoader
import com.valvorix.common.common_bl.teams.domain.TeamTransfersLoader
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.extensions.cast
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.StatItemUIModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.launch
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.zip
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.ExecutableInteractor
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.SquadLoadInteractor
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.SquadSaveInteractor
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.analytics.AnalyticsTracker
import com.valvorix.features.tags.feature_tag_squad.presentation.models.PlayersStatType
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SeasonUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.YearUiModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadLineUpState
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.TagSquadViewModel
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class SquadViewModel(
    buttonType: String?,
    private val tagId: String,
    private val tagObjectId: String,
    private val analyticsInteractor: AnalyticsTracker,
    private val getHeaderBannerAdInteractor: GetAdsStatusUseCase,
    private val navigator: NavigationApi,
    private val stateReducer: TagSquadViewModel,
    private val eventMediator: EventMediator,
    private val getTeamTypeInteractor: TeamRosterLoader,
    private val getTeamRosterYearsInteractor: TeamTransfersLoader,
    private val getTeamLineUpListInteractor: SquadLoadInteractor,
    private val getTeamLoanPlayersInteractor: SquadSaveInteractor,
    private val getTeamSeasonsInteractor: TeamRequestLoader,
    private val getTeamSquadStatisticsInteractor: ExecutableInteractor,
    private val getSeasonPlayersRankStatsInteractor: TeamStatsLoader,
    private val getPlayersRankStatInteractor: PlayerStatsFetcher,
    private val getPlayersPerGameRankStatInteractor: PlayerStatsLoader,
    private val getTeamPopularLineupInteractor: TeamSeasonLoader,
) : ViewModel(), ContainerHost<SquadLineUpState, Nothing> {

    override val container: Container<SquadLineUpState, Nothing> = container(
        SquadLineUpState(
            buttonSelectedItem = getSquadButtonType(buttonType),
        ),
    ) {
        // These four intents start once, when the container is created; the three event
        // subscriptions collect for the lifetime of the container.
        firstLoadData()
        subscribeOnBottomTabReselected()
        collectOpenSquadEvent()
        subscribeToSubTabSelection()
    }

    private fun collectOpenSquadEvent() = intent {
        eventMediator
            .observeEvents("open_squad_statistics")
            .collect {
                // Ignores the event when statistics are already shown, so a repeated event does
                // not reload and clear the current list.
                if (state.buttonSelectedItem != SquadButtonType.STATISTICS) {
                    loadData(SquadButtonType.STATISTICS)
                }
            }
    }

    private fun firstLoadData() = intent {
        // The team type is requested only when the banner call succeeds, since flatMapSuspend
        // passes errors through unchanged.
        getHeaderBannerAdInteractor.getHeaderBannerAd()
            .onSuccessSuspend { banner ->
                reduce { state.copy(headerBanner = banner) }
            }.flatMapSuspend {
                getTeamTypeInteractor.getTeamType(tagObjectId)
            }.onSuccessSuspend { teamType ->
                reduce { state.copy(teamType = teamType) }
                // Runs only after the team type is stored, because the line-up load branches on
                // it; an ad or team type failure skips the first load entirely.
                loadData(state.buttonSelectedItem)
            }
    }

    // Maps the screen argument ("stat", "best") to the selected squad button; anything else opens the line-up.
    private fun getSquadButtonType(type: String?): SquadButtonType = when (type) {
        "stat" -> SquadButtonType.STATISTICS
        "best" -> SquadButtonType.BEST
        else -> SquadButtonType.LINE_UP
    }

    fun loadData(filter: SquadButtonType = SquadButtonType.LINE_UP) = intent {
        reduce { state.copy(loading = true) }
        // Cancelling the previous job keeps a slower earlier load from overwriting the state of
        // the latest selected button. Only the body launched here is tracked; intents started by
        // the load functions themselves are not cancelled by this.
        loadDataJob?.cancel()
        loadDataJob = launch {
            // The selected button is written inside the job, so a cancelled load never leaves the
            // selection pointing at a button whose data did not arrive.
            reduce { state.copy(buttonSelectedItem = filter) }
            when (filter) {
                SquadButtonType.STATISTICS -> {
                    loadSquadStatistics()
                }

                SquadButtonType.BEST -> {
                    loadSquadBest()
                }

                else -> {
                    loadSquadLineUp()
                }
            }
        }
    }

    private fun loadSquadBest() = intent {
        reduce { state.copy(isLoadingBest = true) }
        getSeasonPlayersRankStatsInteractor
            .loadTeamStats(
                teamId = state.clubTeamId ?: "",
                seasonId = state.seasonsUI.selectedId,
                statAttributes = state.seasonsUI.stats,
                tournamentIds = listOf(tagObjectId),
            ).onSuccessSuspend { stats ->
                reduce {
                    // Sorted by position so the list order does not depend on the order the server
                    // returns.
                    state.copy(
                        squadBest = stats.sortedBy { it.position },
                        isLoadingBest = false,
                        loading = false,
                    )
                }
            }.onErrorSuspend {
                // Both flags are cleared on failure as well, otherwise the spinner would never
                // stop.
                reduce { state.copy(isLoadingBest = false, loading = false) }
            }
    }

    private fun loadSquadLineUp() = intent {
        reduce { state.copy(loading = true) }
        // The exhaustive when requires every team type to be handled; exactly one of the two ids
        // is passed and the other is null.
        val (clubId, nationalTeamId) = when (state.teamType) {
            TeamType.CLUB -> state.clubTeamId to null
            TeamType.NATIONAL_TEAM -> null to state.nationalTeamId
        }

        getTeamLineUpListInteractor
            .loadLineUp(
                clubId = tagObjectId,
                seasonId = clubId,
                nationalTeamId = nationalTeamId,
            ).onSuccessSuspend { squad ->
                reduce {
                    state.copy(loading = false, squadLineUp = squad.teams)
                }
            }.onErrorSuspend { reduce { state.copy(loading = false) } }
    }

    private fun loadSquadLoanedPlayers() = intent {
        // Loan players are only requested for clubs; other team types keep their current draft
        // untouched.
        if (state.teamType != TeamType.CLUB) return@intent

        getTeamLoanPlayersInteractor
            .loadLoanPlayers(
                clubId = tagObjectId,
                seasonId = state.clubTeamId,
            ).onSuccessSuspend { loannedPlayers ->
                reduce { state.copy(draft = state.draft?.copy(loanedPlayers = loannedPlayers)) }
            }.onErrorSuspend { reduce { state.copy(draft = state.draft?.copy(loanedPlayers = emptyList())) } }
    }

    private fun loadSquadStatistics() = intent {
        // Statistics are cleared first so stale values from a previous season or tournament are
        // not shown while loading.
        reduce {
            state.copy(
                loading = true,
                statistics = emptyList(),
            )
        }
        // Both requests must succeed for zip to produce a result; if either fails, only loading is
        // cleared and statistics stay empty from the reset above.
        getTeamSquadStatisticsInteractor
            .getSquadStatistics(tagId = tagObjectId, seasonId = state.clubTeamId ?: "")
            .zip(
                getSeasonPlayersRankStatsInteractor.loadTeamStats(
                    teamId = state.clubTeamId ?: "",
                    seasonId = state.statAttributesUI.selectedSeasonId,
                    statAttributes = state.statAttributesUI.stats,
                    tournamentIds = listOf(tagObjectId),
                ),
            ).onSuccessSuspend { squadStatistics ->
                reduce {
                    state.copy(
                        loading = false,
                        statistics = squadStatistics,
                    )
                }
            }.onErrorSuspend { reduce { state.copy(loading = false) } }
    }

    private fun loadTeamPopularLineup() = intent {
        getTeamPopularLineupInteractor
            .loadTeamSeason(tagId = tagObjectId, teamId = state.clubTeamId ?: "")
            .onSuccessSuspend { popularLineup ->
                reduce { state.copy(draft = state.draft?.copy(popular = popularLineup)) }
            }.onErrorSuspend { reduce { state.copy(draft = state.draft?.copy(popular = null)) } }
    }

    /**
     * Closing the sheet drops its player list and resets the paging scroll to the first page.
     */
    fun onBottomSheetDialogDismiss() = intent {
        reduce {
            state.copy(
                dialog =
                    state.dialog.copy(
                        showDialog = false,
                        playerStats = emptyList(),
                    ),
                statAttributesUI = state.statAttributesUI.copy(pageScrollPosition = 0),
            )
        }
    }

    fun onBottomSheetDialogOpen(attribute: PlayerStatAttribute) = intent {
        reduce {
            state.copy(
                dialog =
                    state.dialog.copy(
                        loading = true,
                    ),
            )
        }
        // On failure nothing is reduced, so the dialog keeps loading = true and stays hidden.
        getPlayersRankStatInteractor
            .fetchPlayerStats(
                teamId = state.clubTeamId ?: "",
                seasonAttribute = attribute,
                tournamentIds = listOf(tagObjectId),
            ).onSuccessSuspend { stats ->
                reduce {
                    // showDialog is set only after the stats arrive, so the sheet never opens
                    // empty.
                    state.copy(
                        dialog =
                            state.dialog.copy(
                                statType = attribute,
                                open = attribute,
                                playerStats = stats,
                                showDialog = true,
                                loading = false,
                            ),
                    )
                }
            }
    }

    /**
     * A payload that is not a PlayersStatType clears the selected stat rather than failing.
     */
    fun onBottomSheetDialogStatSelect(item: SelectorItemUIModel) = intent {
        reduce {
            state.copy(
                dialog =
                    state.dialog.copy(
                        selectedStat = item,
                        playerStats = emptyList(),
                    ),
                statAttributesUI =
                    state.statAttributesUI.copy(
                        selectedStat = item.payload as? PlayersStatType,
                    ),
            )
        }
        // Statistics are reloaded because the selected stat changed.
        loadSquadStatistics()
    }

    fun onButtonSelect(payload: Any) = intent {
        // cast() is expected to yield a SquadButtonType; any other payload type fails here.
        loadData(payload.cast())
    }

    fun onGoalkeepersHeaderItemClick(payload: Any) = intent {
        reduce { stateReducer.selectGoalkeepersStat(state, payload) }
    }

    fun onOutfieldersHeaderItemClick(payload: Any) = intent {
        reduce { stateReducer.selectOutfieldersStat(state, payload) }
    }

    fun onPersonClick(id: String) = intent {
        navigator.showTagScreen(tagId = id)
    }

    /**
     * Only the trophies item navigates; a missing related id is passed as an empty string.
     */
    fun onTrophiesClick(model: StatItemUIModel) {
        when (model.payload) {
            PlayersStatType.TROPHIES -> {
                navigator.showTeamScreen(
                    model.relatedId ?: "",
                    "trophies_top_offset_item_id",
                )
            }

            else -> Unit
        }
    }

    fun onSeasonSelect(item: SelectorItemUIModel) = intent {
        // A payload that is not a SeasonUIModel or an unknown id sets the selected season to null.
        val selectedSeason = state.seasons?.firstOrNull { it.id == (item.payload as? SeasonUIModel)?.id }
        reduce { state.copy(selectedSeason = selectedSeason) }
        // Reloads only the data of the currently shown button.
        when (state.buttonSelectedItem) {
            SquadButtonType.LINE_UP -> loadSquadLineUp()
            SquadButtonType.STATISTICS -> loadSquadStatistics()
            SquadButtonType.BEST -> loadSquadBest()
        }
    }

    fun onStatSearch(pattern: String) = intent {
        reduce { state.copy(dialog = state.dialog.copy(statSearch = pattern)) }
    }

    fun onTournamentSelect(item: SelectorItemUIModel) = intent {
        reduce {
            state.copy(
                statAttributesUI =
                    state.statAttributesUI.copy(
                        selectedTournament = item,
                    ),
            )
        }
        loadSquadStatistics()
    }

    fun onWidgetShowBestPlayersClick() = intent {
        loadSquadBest()
    }

    fun onYearSelect(item: SelectorItemUIModel) = intent {
        // An unmatched year sets squadYear to null; only the line-up depends on the year, so other
        // buttons are not reloaded.
        val selectedYear = state.years?.firstOrNull { it.year == (item.payload as? YearUiModel)?.year }
        reduce { state.copy(squadYear = selectedYear) }
        if (state.buttonSelectedItem == SquadButtonType.LINE_UP) loadSquadLineUp()
    }

    fun saveScrollState(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) = intent {
        // Stored as (first visible item index, offset in pixels), e.g. (3, 120), so the list can
        // be restored later.
        reduce { state.copy(scrollState = Pair(firstVisibleItemIndex, firstVisibleItemScrollOffset)) }
    }

    fun screenShown() = intent {
        analyticsInteractor.sendLineUpScreen(tagId)
    }

    private fun subscribeOnBottomTabReselected() = intent {
        eventMediator.observeEvents("bottom_tab_reselected").collect {
            // The flag only requests a scroll to the top; the screen is expected to act on it.
            reduce { state.copy(needScrollUp = true) }
        }
    }

    // Currently running data load; cancelled before a new one starts.
    private var loadDataJob: Job? = null

    private fun subscribeToSubTabSelection() = intent {
        eventMediator
            .observeEvents("select_club_app_team_tab")
            .collect { tab ->
                val selectedType = getSquadButtonType(tab as? String)
                // Reloads only on an actual change of sub-tab; an unknown tab value maps to
                // LINE_UP, like the screen argument.
                if (state.buttonSelectedItem != selectedType) loadData(selectedType)
            }
    }
}
