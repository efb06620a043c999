package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.teams.domain.TeamAchievementsLoader
import com.valvorix.common.common_bl.teams.domain.TeamSeasonLoader
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_utils.extension.launch
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.match.feature_match_squad.domain.SquadRepository
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadState
import com.valvorix.features.match.feature_match_squad.presentation.state.SquadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class MatchSquadViewModel(
    private val matchId: String,
    private val screenStateReducer: SquadState,
    private val appNavigator: NavigationApi,
    private val getMatchSquadTabDataInteractor: SquadRepository,
    private val getHeaderBannerAdInteractor: GetAdsStatusUseCase,
    private val getTeamTopPlayersStatsInteractor: TeamAchievementsLoader,
    private val getTeamPopularLineupInteractor: TeamSeasonLoader,
) : ViewModel(), ContainerHost<MatchSquadState, Nothing> {

    /**
     * Holds the load that is currently running, so that a new load can cancel it.
     */
    private var initialLoadJob: Job? = null

    /**
     * Loading starts from onCreate, so the screen never has to trigger the first load itself.
     */
    override val container: Container<MatchSquadState, Nothing> = container(
        initialState = MatchSquadState(),
        onCreate = { initialLoading() },
    )

    private fun initialLoading() {
        intent {
            reduce { screenStateReducer.initialLoading(state) }
            // Cancel any earlier load first, so a retry never leaves two loads writing to the
            // state at once.
            initialLoadJob?.cancel()
            initialLoadJob = launch {
                val data = getMatchSquadTabDataInteractor(matchId)
                reduce { screenStateReducer.dataLoaded(state, data) }
                // Widgets start only after the main data is in the state, because they read the
                // team ids from it. They run in this load's scope rather than the intent's, so
                // they are tied to this load.
                loadWidgetsDataOptional(this)
            }
        }
    }

    // Lineup details are available only for a live, delayed or finished match past its 10th minute.
    private fun checkLineupVisible(state: MatchSquadState): Boolean =
        when (
            state.data?.matchState == MatchState.MATCH_LIVE ||
                state.data?.matchState == MatchState.MATCH_DELAYED ||
                state.data?.matchState == MatchState.MATCH_ENDED
        ) {
            // The check is strictly greater: at minute 10 the lineup stays hidden, and from minute
            // 11 it shows.
            true -> state.data?.timeMinutes!! > 10
            false -> false
        }

    private fun loadWidgetsDataOptional(scope: CoroutineScope) {
        intent {
            // If the header or a team is missing, an empty id is passed rather than null, and both
            // loaders are still called.
            loadTeamsTopPlayers(homeTeamId = state.data?.header?.homeTeam?.id.orEmpty(), awayTeamId = state.data?.header?.awayTeam?.id.orEmpty(), scope = scope)
            loadTeamsPopularLineup(homeTeamId = state.data?.header?.homeTeam?.id.orEmpty(), awayTeamId = state.data?.header?.awayTeam?.id.orEmpty(), scope = scope)
        }
    }

    private fun loadTeamsTopPlayers(
        homeTeamId: String,
        awayTeamId: String,
        scope: CoroutineScope,
    ) {
        intent {
            // Top players and the popular lineup load side by side, and neither waits for the
            // other.
            scope.launch {
                val topPlayers = getTeamTopPlayersStatsInteractor(homeTeamId, awayTeamId)
                reduce { screenStateReducer.teamsTopPlayersLoaded(state, topPlayers) }
            }
        }
    }

    private fun loadTeamsPopularLineup(
        homeTeamId: String,
        awayTeamId: String,
        scope: CoroutineScope,
    ) {
        intent {
            scope.launch {
                val popularLineup = getTeamPopularLineupInteractor(homeTeamId, awayTeamId)
                reduce { screenStateReducer.teamsPopularLineupLoaded(state, popularLineup) }
            }
        }
    }

    // Commands:
    fun onMatchSquadViewTypeClick(type: MatchSquadViewType) {
        intent {
            reduce { screenStateReducer.viewTypeClick(state, type) }
        }
    }

    fun onCoachClick(id: String) {
        intent {
            appNavigator.showPersonScreen(id)
        }
    }

    fun onPlayerClick(id: String) {
        intent {
            // While lineup details are available, a click opens the player inside this screen
            // through state. Otherwise it goes straight to the person screen.
            when (checkLineupVisible(state)) {
                true -> {
                    reduce { screenStateReducer.playerClick(state, id) }
                }
                false -> appNavigator.showPersonScreen(id)
            }
        }
    }

    fun onBottomSheetPlayerClick(id: String) {
        intent {
            appNavigator.showPersonScreen(id)
        }
    }

    fun onPopularLineupPlayerClick(id: String) {
        intent {
            appNavigator.showTagScreen(TagIdModel(id, TagIdModel.Type.ID))
        }
    }

    fun onTeamSwitcherSelect(id: String) {
        intent {
            reduce { screenStateReducer.teamSwitcherSelect(state, id) }
        }
    }

    fun onTopPlayersClick(id: String) {
        intent {
            appNavigator.showTagScreen(TagIdModel(id, TagIdModel.Type.ID))
        }
    }

    fun onTopPlayersShowFullStats(id: String) {
        intent {
            appNavigator.showTagFeedScreen(TagIdModel(id, TagIdModel.Type.ID), "SQUAD", "stat")
        }
    }

    fun onTopPlayersTeamSelect(id: String) {
        intent {
            reduce { screenStateReducer.topPlayersTeamSelect(state, id) }
        }
    }

    fun onMatchSquadLineUpGroupClick(groupType: MatchSquadGroupType) {
        intent {
            reduce { screenStateReducer.lineUpGroupClick(state, groupType) }
        }
    }

    fun onMatchSquadLineUpTeamClick(id: String) {
        intent {
            reduce { screenStateReducer.lineUpTeamClick(state, id) }
        }
    }

    fun saveScrollState(scrollState: ScrollState2) {
        intent {
            reduce { screenStateReducer.saveScrollState(state, scrollState) }
        }
    }

    fun onRetryClick() {
        intent {
            // A retry runs the full load again, which resets the loading state and cancels the
            // previous job.
            initialLoading()
        }
    }

    fun onBottomDialogDismiss() {
        intent {
            reduce { screenStateReducer.bottomDialogDismiss(state) }
        }
    }
}
