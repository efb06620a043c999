package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.teams.domain.TeamAchievementsLoader
import com.valvorix.common.common_bl.teams.domain.TeamSeasonLoader
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.match.feature_match_squad.domain.SquadRepository
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenState
import com.valvorix.features.match.feature_match_squad.presentation.state.SquadState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The squad tab of a match: the line-ups (on the field or as lists), the top players and the
 * popular line-up of each team, and the teams' short information. A player tapped in the line-up
 * opens his match stats in a bottom sheet while the line-up is known; otherwise his page opens.
 */
internal class MatchSquadViewModel(
    internal val matchId: String,
    internal val screenStateReducer: SquadState,
    private val appNavigator: NavigationApi,
    internal val getMatchSquadTabDataInteractor: SquadRepository,
    internal val getHeaderBannerAdInteractor: GetAdsStatusUseCase,
    internal val getTeamTopPlayersStatsInteractor: TeamAchievementsLoader,
    internal val getTeamPopularLineupInteractor: TeamSeasonLoader,
) : ViewModel(), ContainerHost<MatchSquadScreenState, Any> {

    /**
     * Loading starts from onCreate, so the screen never has to trigger the first load itself.
     */
    override val container: Container<MatchSquadScreenState, Any> =
        container(initialState = MatchSquadScreenState()) {
            initialLoading()
        }

    private fun initialLoading() = intent {
        reduce(MatchSquadViewModelInitialLoadingClosure1x1(this@MatchSquadViewModel))
        MatchSquadViewModelInitialLoadingClosure1x2(this@MatchSquadViewModel, this).invoke(viewModelScope)
    }

    /**
     * The widgets read the team ids from the squad data, so they start once it is in the state.
     * Both load side by side, and neither waits for the other.
     */
    internal fun loadTeamsWidgets(scope: CoroutineScope) = intent {
        val homeTeamId = state.data?.header?.homeTeam?.id.orEmpty()
        val awayTeamId = state.data?.header?.awayTeam?.id.orEmpty()
        loadTeamsTopPlayers(scope, homeTeamId, awayTeamId)
        loadTeamsPopularLineup(scope, homeTeamId, awayTeamId)
    }

    private fun loadTeamsTopPlayers(scope: CoroutineScope, homeTeamId: String, awayTeamId: String) = intent {
        MatchSquadViewModelLoadTeamsTopPlayersClosure(scope, this@MatchSquadViewModel, homeTeamId, awayTeamId).invoke(this)
    }

    private fun loadTeamsPopularLineup(scope: CoroutineScope, homeTeamId: String, awayTeamId: String) = intent {
        MatchSquadViewModelLoadTeamsPopularLineupClosure(scope, this@MatchSquadViewModel, homeTeamId, awayTeamId).invoke(this)
    }

    /**
     * Lineup details are available only for a live, delayed or finished match past its 10th
     * minute: at minute 10 the lineup stays hidden, and from minute 11 it shows.
     */
    private fun isLineupVisible(state: MatchSquadScreenState): Boolean {
        val data = state.data ?: return false
        val started = data.matchState == MatchState.MATCH_LIVE ||
            data.matchState == MatchState.MATCH_DELAYED ||
            data.matchState == MatchState.MATCH_ENDED
        return started && data.timeMinutes > 10
    }

    fun onMatchSquadViewTypeClick(type: MatchSquadViewType) {
        intent {
            reduce(MatchSquadViewModelOnMatchSquadViewTypeClickClosure1x1(this@MatchSquadViewModel, type))
        }
    }

    fun onMatchSquadCoachClick(id: String) {
        intent {
            appNavigator.showTagScreen(TagIdModel(id, TagIdModel.Type.ID), null)
        }
    }

    /**
     * While lineup details are available, a click opens the player's match stats inside this
     * screen. Otherwise the player's tag page opens.
     */
    fun onPlayerClick(id: String) {
        intent {
            if (isLineupVisible(state)) {
                reduce(MatchSquadViewModelOnPlayerClickClosure1x1(this@MatchSquadViewModel, id))
            } else {
                appNavigator.showTagScreen(TagIdModel(id, TagIdModel.Type.ID), null)
            }
        }
    }

    fun onBottomSheetPlayerClick(id: String) {
        intent {
            appNavigator.showTagScreen(TagIdModel(id, TagIdModel.Type.ID), null)
        }
    }

    fun onPopularLineupPlayerClick(id: String) {
        intent {
            appNavigator.showTagScreen(TagIdModel(id, TagIdModel.Type.ID), null)
        }
    }

    /**
     * The switcher above the popular line-up.
     */
    fun onTeamSwitcherSelect(id: String) {
        intent {
            reduce(TeamSwitcherSelectReducer(this@MatchSquadViewModel, id)::reduce)
        }
    }

    fun onTopPlayersClick(id: String) {
        intent {
            appNavigator.showTagScreen(TagIdModel(id, TagIdModel.Type.ID), null)
        }
    }

    /**
     * The full stats of the team open on its tag feed, on the stat tab.
     */
    fun showTopPlayerFullStats(id: String) {
        intent {
            appNavigator.showTagFeedScreen(TagIdModel(id, TagIdModel.Type.ID), "SQUAD", "stat")
        }
    }

    /**
     * The switcher above the top players.
     */
    fun selectTopPlayersTeam(id: String) {
        intent {
            reduce(TopPlayersTeamSelectReducer(this@MatchSquadViewModel, id)::reduce)
        }
    }

    fun onMatchSquadLineUpGroupClick(groupType: MatchSquadGroupType) {
        intent {
            reduce(MatchSquadViewModelOnMatchSquadLineUpGroupClickClosure1x1(this@MatchSquadViewModel, groupType))
        }
    }

    fun onMatchSquadLineUpTeamClick(id: String) {
        intent {
            reduce(MatchSquadViewModelOnMatchSquadLineUpTeamClickClosure1x1(this@MatchSquadViewModel, id))
        }
    }

    fun onSaveScrollState(scrollState: ScrollState2) {
        intent {
            reduce(SaveScrollStateReducer(this@MatchSquadViewModel, scrollState)::reduce)
        }
    }

    /**
     * A retry runs the full load again, from the loading state.
     */
    fun onRetryClick() {
        initialLoading()
    }

    fun onBottomDialogDismiss() {
        intent {
            reduce(MatchSquadViewModelOnBottomDialogDismissClosure1x1(this@MatchSquadViewModel))
        }
    }
}
