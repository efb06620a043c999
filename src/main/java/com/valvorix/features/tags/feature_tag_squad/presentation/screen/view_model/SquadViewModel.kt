/*
 * Drives a team tag's squad screen through an Orbit container. At creation it loads the ad banner
 * and the team type, loads the data for the selected button (line-up, statistics or best players),
 * and starts listening to mediator events. loadData cancels the previous load job and sends
 * control to one of three loaders, which write their results through stateReducer. The selection
 * handlers (season, year, tournament, bottom sheet selector) update state first and then reload
 * only what depends on that selection, reading selectedTournamentId or selectedYear back from
 * state.
 */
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
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsPlayersBottomSheetDialogState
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
import com.valvorix.features.tags.feature_tag_squad.presentation.models.TournamentUiModel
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

/**
 * tagObjectId is the team id passed to every loader and to navigation of the loaded data, while
 * tagId is only sent to analytics; buttonType is the raw screen argument and is read once, to
 * build the initial state.
 */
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

    /**
     * The lambda after the initial state is Orbit's onCreate block, so the first load and the
     * three event subscriptions start together with the container.
     */
    override val container: Container<SquadLineUpState, Nothing> = container(
        SquadLineUpState(
            selectedButton = getSquadButtonType(buttonType),
        ),
    ) {
        // Each call here starts its own intent, so the subscriptions that collect without end do
        // not hold up the first load.
        firstLoadData()
        subscribeOnBottomTabReselected()
        collectOpenSquadEvent()
        subscribeToSubTabSelection()
    }

    /**
     * An "open_squad_statistics" event switches the screen to statistics; when statistics is
     * already selected, the event is ignored so the current load is not restarted.
     */
    private fun collectOpenSquadEvent() = intent {
        eventMediator
            .observeEvents("open_squad_statistics")
            .collect {
                if (state.selectedButton != SquadButtonType.STATISTICS) {
                    loadData(SquadButtonType.STATISTICS)
                }
            }
    }

    private fun firstLoadData() = intent {
        // The team type is requested regardless of the banner call's outcome.
        getHeaderBannerAdInteractor.getAdsStatus()
            .onSuccessSuspend { banner ->
                reduce { stateReducer.withAdBanner(state, banner) }
            }
        // A null team type keeps the type already in state, and that stored value is what
        // loadSquadLineUp later branches on.
        getTeamTypeInteractor.loadTeamRoster(tagObjectId)
            .onSuccessSuspend { teamType ->
                reduce { state.copy(teamType = teamType ?: state.teamType) }
                // Runs only after the team type is stored, because the line-up load branches on
                // it; a team type failure skips the first load entirely.
                loadData(state.selectedButton)
            }
    }

    // Maps the screen argument ("stat", "best") to the selected squad button; anything else opens the line-up.
    private fun getSquadButtonType(type: String?): SquadButtonType = when (type) {
        "stat" -> SquadButtonType.STATISTICS
        "best" -> SquadButtonType.BEST
        else -> SquadButtonType.LINE_UP
    }

    /**
     * The default filter is LINE_UP, so a call without an argument reloads the line-up; the job
     * from the previous call is cancelled before the new one is stored in loadDataJob.
     */
    fun loadData(filter: SquadButtonType = SquadButtonType.LINE_UP) = intent {
        reduce { state.copy(loading = true) }
        loadDataJob?.cancel()
        loadDataJob = launch {
            // selectedButton is written inside the new job, so it changes only after the loading
            // flag has been set.
            reduce { state.copy(selectedButton = filter) }
            when (filter) {
                SquadButtonType.STATISTICS -> {
                    loadSquadStatistics()
                }

                SquadButtonType.BEST -> {
                    loadSquadBest()
                }

                else -> {
                    // The else branch covers LINE_UP and any other button value.
                    loadSquadLineUp()
                }
            }
        }
    }

    /**
     * The best players request uses the attributes from the best players screen state as filters
     * and the selected tournament id as its only field.
     */
    private fun loadSquadBest() = intent {
        reduce { stateReducer.withLoading(state) }
        getSeasonPlayersRankStatsInteractor
            .loadTeamStats(
                teamId = tagObjectId,
                filters = state.squadBestPlayersScreenState.playersStatAttributes,
                fields = listOf(state.selectedTournamentId),
            ).onSuccessSuspend { stats ->
                reduce { stateReducer.withBestPlayersStats(state, stats) }
            }.onErrorSuspend {
                // The loading flag is cleared on failure as well, otherwise the spinner would never
                // stop.
                reduce { stateReducer.withError(state, it) }
            }
    }

    /**
     * Club teams pass the selected tournament id as the club argument, and national teams pass the
     * selected year as the national team argument; the unused one is null and goes through
     * orEmpty.
     */
    private fun loadSquadLineUp() = intent {
        reduce { state.copy(loading = true) }
        val (clubId, nationalTeamId) = when (state.teamType) {
            TeamType.CLUB -> state.selectedTournamentId to null
            TeamType.NATIONAL_TEAM -> null to state.selectedYear
        }

        (getTeamLineUpListInteractor
            .execute(tagObjectId, clubId.orEmpty(), nationalTeamId.orEmpty()) as OperationResult<Any>)
            .onSuccessSuspend { squad ->
                reduce { stateReducer.withLineUp(state, squad.cast()) }
                // The loaned players and popular line-up requests start only after the line-up has
                // loaded successfully, and each runs as its own intent.
                loadSquadLoanedPlayers()
                loadTeamPopularLineup()
            }.onErrorSuspend { reduce { stateReducer.withError(state, it) } }
    }

    private fun loadSquadLoanedPlayers() = intent {
        // Loaned players exist only for clubs; for national teams the state is left untouched.
        if (state.teamType != TeamType.CLUB) return@intent

        (getTeamLoanPlayersInteractor
            .execute(tagObjectId, state.selectedTournamentId.orEmpty()) as OperationResult<Any>)
            .onSuccessSuspend { loannedPlayers ->
                reduce { stateReducer.withLoanPlayers(state, loannedPlayers.cast()) }
            }.onErrorSuspend { reduce { stateReducer.withLoanPlayers(state, emptyList()) } }
    }

    private fun loadSquadStatistics() = intent {
        reduce { stateReducer.withLoading(state) }
        // The squad statistics and the top players request are combined by zip, and the success
        // handler destructures the pair into those two results. The top players request is bounded
        // by topPlayersStatsLimit and filtered by topPlayersStatsAttributes from the statistics
        // screen state.
        zip(
                getTeamSquadStatisticsInteractor
                    .execute(tagObjectId, state.selectedTournamentId, null) as OperationResult<Any>,
                getSeasonPlayersRankStatsInteractor.loadTeamStats(
                    teamId = tagObjectId,
                    limit = state.squadStatisticScreenState.topPlayersStatsLimit,
                    filters = state.squadStatisticScreenState.topPlayersStatsAttributes,
                    fields = listOf(state.selectedTournamentId),
                ),
            ).onSuccessSuspend { (squadStatistics, topPlayersStats) ->
                reduce { stateReducer.withStatistics(state, squadStatistics.cast(), topPlayersStats) }
            }.onErrorSuspend { reduce { stateReducer.withError(state, it) } }
    }

    /**
     * Only a successful result changes state; a failure leaves the current popular line-up as it
     * is.
     */
    private fun loadTeamPopularLineup() = intent {
        getTeamPopularLineupInteractor
            .loadTeamSeason(teamId = tagObjectId, tournamentSeasonId = state.selectedTournamentId)
            .onSuccessSuspend { popularLineup ->
                reduce { stateReducer.withPopularLineup(state, popularLineup) }
            }
    }

    /**
     * Dismissal replaces the whole sheet state with a fresh default instance, which also drops the
     * selected stat attribute.
     */
    fun onBottomSheetDialogDismiss() = intent {
        reduce {
            state.copy(rankStatsPlayersBottomSheetDialogState = RankStatsPlayersBottomSheetDialogState())
        }
    }

    /**
     * The selection is reset first, then totals for the attribute are fetched with the ALL
     * selector, and that attribute is stored for later selector switches.
     */
    fun onBottomSheetDialogOpen(attribute: PlayerStatAttribute) = intent {
        reduce { stateReducer.resetRankStatsSelection(state) }
        getPlayersRankStatInteractor
            .fetchPlayerStats(tagObjectId, attribute, listOf(state.selectedTournamentId))
            .onSuccessSuspend { stats ->
                // The sheet shows only once the stats arrive, so it never opens empty.
                reduce { stateReducer.withRankStats(state, stats, attribute, RankStatSelectorType.ALL) }
            }
    }

    /**
     * The payload is the selector type: per game stats come from their own loader, all others
     * from the totals one.
     */
    fun onBottomSheetDialogStatSelect(item: SelectorItemUIModel) = intent {
        // The attribute comes from the sheet opened by onBottomSheetDialogOpen; with no attribute
        // stored, the selection is ignored.
        val attribute = state.rankStatsPlayersBottomSheetDialogState.statAttribute ?: return@intent
        val type = item.payload.cast<RankStatSelectorType>()
        reduce { stateReducer.resetRankStatsSelection(state) }
        val filters = listOf(state.selectedTournamentId)
        // The when is an expression, so both loaders' results feed the same success handler, which
        // stores the selector type that was chosen.
        when (type) {
            RankStatSelectorType.PER_GAME ->
                getPlayersPerGameRankStatInteractor.loadPlayerStats(tagObjectId, attribute, filters)
            else -> getPlayersRankStatInteractor.fetchPlayerStats(tagObjectId, attribute, filters)
        }.onSuccessSuspend { stats ->
            reduce { stateReducer.withRankStats(state, stats, attribute, type) }
        }
    }

    fun onButtonSelect(payload: Any) = intent {
        // The payload is cast to the button type expected by loadData.
        loadData(payload.cast())
    }

    fun onGoalkeepersHeaderItemClick(payload: Any) = intent {
        // A payload that is not a PlayersStatType passes null as the sort to the reducer; the same
        // holds for the outfielders header below.
        reduce { stateReducer.withGoalkeepersSort(state, payload as? PlayersStatType) }
    }

    fun onOutfieldersHeaderItemClick(payload: Any) = intent {
        reduce { stateReducer.withFieldPlayersSort(state, payload as? PlayersStatType) }
    }

    fun onPersonClick(id: String) = intent {
        // Opens the tag screen for the clicked person id, with null as the second argument.
        navigator.showTagScreen(id, null as String?)
    }

    /**
     * Runs outside an intent; only a TROPHIES payload navigates, opening the team screen at the
     * trophies item, and a null relatedId falls back through the elvis operator.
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
        // A payload that is not a SeasonUIModel or an unknown name sets the selected season to null.
        val selectedSeason = state.seasons?.firstOrNull { it.name == (item.payload as? SeasonUIModel)?.name }
        reduce { stateReducer.withSeason(state, selectedSeason) }
        // After the season changes, the data for whichever button is selected is reloaded, so the
        // screen reflects the new season.
        when (state.selectedButton) {
            SquadButtonType.LINE_UP -> loadSquadLineUp()
            SquadButtonType.STATISTICS -> loadSquadStatistics()
            SquadButtonType.BEST -> loadSquadBest()
        }
    }

    fun onStatSearch(pattern: String) = intent {
        reduce { stateReducer.withSearchPattern(state, pattern) }
    }

    fun onTournamentSelect(item: SelectorItemUIModel) = intent {
        reduce { stateReducer.withTournamentSelection(state, item.payload as? TournamentUiModel) }
        // A tournament change always reloads statistics, whichever button is currently selected.
        loadSquadStatistics()
    }

    /**
     * Reloads the best players list with the current tournament and attributes.
     */
    fun onWidgetShowBestPlayersClick() = intent {
        loadSquadBest()
    }

    fun onYearSelect(item: SelectorItemUIModel) = intent {
        // An unmatched year clears the selected year; only the line-up depends on the year, so
        // other buttons are not reloaded.
        val selectedYear = state.rosterYears?.firstOrNull { it.name == (item.payload as? YearUiModel)?.year }
        // The matched year is stored through withSeasonSelection and is later read as
        // state.selectedYear by the national team line-up branch.
        reduce { stateReducer.withSeasonSelection(state, selectedYear) }
        if (state.selectedButton == SquadButtonType.LINE_UP) loadSquadLineUp()
    }

    /**
     * Stores the list's first visible index and offset in state through the reducer.
     */
    fun saveScrollState(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) = intent {
        reduce { stateReducer.withScrollPosition(state, firstVisibleItemIndex, firstVisibleItemScrollOffset) }
    }

    /**
     * Analytics receives tagId, not tagObjectId.
     */
    fun screenShown() = intent {
        analyticsInteractor.sendLineUpScreen(tagId)
    }

    private fun subscribeOnBottomTabReselected() = intent {
        // Each reselection sets needScrollUp to true; nothing in this class clears it again.
        eventMediator.observeEvents("bottom_tab_reselected").collect {
            reduce { state.copy(needScrollUp = true) }
        }
    }

    // Currently running data load; cancelled before a new one starts.
    private var loadDataJob: Job? = null

    /**
     * The button is taken from the second element of a Pair payload on a DomainEvent. For example,
     * a payload of Pair(x, "stat") maps to STATISTICS. A non-matching event shape gives null,
     * which maps to LINE_UP.
     */
    private fun subscribeToSubTabSelection() = intent {
        eventMediator
            .observeEvents("select_club_app_team_tab")
            .collect { tab ->
                val selectedType = getSquadButtonType(((tab as? DomainEvent)?.payload as? Pair<*, *>)?.second as? String)
                // Data is reloaded only when the tab differs from the selected button, so
                // selecting the same tab again does not restart the load.
                if (state.selectedButton != selectedType) loadData(selectedType)
            }
    }
}
