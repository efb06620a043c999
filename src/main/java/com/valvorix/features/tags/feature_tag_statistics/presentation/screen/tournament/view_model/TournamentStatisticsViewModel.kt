/*
 * Drives the tournament statistics screen through an Orbit container: creation runs reloadData,
 * and each handler posts an intent that reads the current state, calls one of the injected
 * loaders, and reduces the result into TournamentStatisticsScreenState. Most state changes are
 * written in separate closure classes, passed as transformers or reducers and often given this
 * view model, so the logic here is mainly dispatch. Season selection and the full-list handlers
 * ignore input while state.loading is set. The side-effect type is Nothing, so the screen only
 * ever sees state.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.teams.domain.PlayerStatsFetcher
import com.valvorix.common.common_bl.teams.domain.PlayerStatsLoader
import com.valvorix.common.common_bl.teams.domain.TeamPlayersLoader
import com.valvorix.common.common_bl.teams.domain.TeamStatAttributeLoader
import com.valvorix.common.common_bl.teams.domain.TeamStatsLoader
import com.valvorix.common.common_bl.tournaments.domain.TournamentSeasonsLoader
import com.valvorix.common.common_models.domain.season.SeasonOption
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatEntry
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics.TagStatisticsAnalytics
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.SeasonSelectorPayload
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.StatEntityType
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Closure classes are built with this instance, and the loaders they may call are internal rather
 * than private.
 */
class TournamentStatisticsViewModel(
    internal val tagId: String,
    internal val tagObjectId: String,
    internal val getTournamentSeasonsInteractor: TournamentSeasonsLoader,
    internal val getSeasonPlayersRankStatsInteractor: TeamStatsLoader,
    internal val getPlayersRankStatInteractor: PlayerStatsFetcher,
    internal val getPlayersPerGameRankStatInteractor: PlayerStatsLoader,
    internal val getTeamsPerGameRankStatInteractor: TeamStatAttributeLoader,
    internal val getTeamsRankStatInteractor: TeamPlayersLoader,
    internal val analyticsInteractor: TagStatisticsAnalytics,
    internal val appNavigator: NavigationApi,
    internal val stateReducer: TournamentStatisticsScreenStateReducer
) : ViewModel(), ContainerHost<TournamentStatisticsScreenState, Nothing> {

    /**
     * The container starts from a default state, and onCreate runs reloadData with silently =
     * false when the container is created.
     */
    override val container: Container<TournamentStatisticsScreenState, Nothing> = container(
        initialState = TournamentStatisticsScreenState(),
        onCreate = { reloadData() }
    )

    /**
     * The second argument to showTagScreen is always null here.
     */
    fun openTag(id: String) = intent { appNavigator.showTagScreen(id, null) }

    /**
     * Reports tagId through the analytics interactor each time the screen reports itself shown.
     */
    fun screenShown() = intent {
        analyticsInteractor.trackButtonClick(tagId)
    }

    /**
     * The silently flag goes unchanged to the transformer closure, which decides how the reload
     * shows loading.
     */
    fun reloadData(silently: Boolean = false) = intent(
        transformer = TournamentStatisticsViewModelReloadDataClosure(silently, this)
    )

    /**
     * statType is untyped, so the closure is left to sort out which selector it is.
     */
    fun onButtonSelected(statType: Any) = intent(
        transformer = TournamentStatisticsViewModelOnButtonSelectedClosure(statType, this)
    )

    /**
     * Unlike the season and full-list handlers, a search is reduced even while a load is running.
     */
    fun onRankStatsSearch(pattern: String) = intent {
        reduce(TournamentStatisticsViewModelOnRankStatsSearchClosure1x1(this@TournamentStatisticsViewModel, pattern))
    }

    fun onSeasonSelected(selector: SelectorItemUIModel) = intent {
        if (state.loading) return@intent
        // A payload that is not a SeasonSelectorPayload casts to null, so only a season with a
        // null name can match; no match, or null seasons, gives a null season and the loaders then
        // send an empty id.
        val selectedSeason = state.seasons?.find { it.name == (selector.payload as? SeasonSelectorPayload)?.seasonName }
        // Only the PLAYERS and TEAMS entity types trigger a reload, and every other value does
        // nothing.
        when (state.statEntityType) {
            StatEntityType.PLAYERS -> loadPlayersRankingStats(selectedSeason)
            StatEntityType.TEAMS -> loadTeamsRankingStats(selectedSeason)
            else -> Unit
        }
    }

    internal fun loadPlayersRankingStats(selectedSeason: SeasonOption?) = intent {
        // The reduce runs before the request, so the state read just after it for the limit and
        // filters is the updated one.
        reduce(TournamentStatisticsViewModelLoadPlayersRankingStatsClosure1x1(this@TournamentStatisticsViewModel))
        // A successful result goes to the success closure together with selectedSeason, and an
        // error goes to its own closure.
        getSeasonPlayersRankStatsInteractor.loadTeamStats(
            teamId = selectedSeason?.id.orEmpty(),
            limit = state.rankStatLimit,
            filters = state.playersStatAttrs
        ).onSuccessSuspend(
            TournamentStatisticsViewModelLoadPlayersRankingStatsClosure1x2(this, this@TournamentStatisticsViewModel, selectedSeason)
        ).onErrorSuspend(
            TournamentStatisticsViewModelLoadPlayersRankingStatsClosure1x3(this, this@TournamentStatisticsViewModel)
        )
    }

    internal fun loadTeamsRankingStats(selectedSeason: SeasonOption?) = intent {
        // Mirrors the players load, using teamsStatAttrs as the filters and the teams loader.
        reduce(TournamentStatisticsViewModelLoadTeamsRankingStatsClosure1x1(this@TournamentStatisticsViewModel))
        getTeamsRankStatInteractor.loadTeamPlayers(
            teamId = selectedSeason?.id.orEmpty(),
            limit = state.rankStatLimit,
            filters = state.teamsStatAttrs
        ).onSuccessSuspend {
            // The success value is cast to TeamStatEntry before the closure is called, and any
            // other type throws ClassCastException inside the intent.
            TournamentStatisticsViewModelLoadTeamsRankingStatsClosure1x2(this, this@TournamentStatisticsViewModel, selectedSeason)(it as TeamStatEntry)
        }.onErrorSuspend(
            TournamentStatisticsViewModelLoadTeamsRankingStatsClosure1x3(this, this@TournamentStatisticsViewModel)
        )
    }

    fun onBottomSheetDialogStatSelect(item: SelectorItemUIModel) = intent(
        transformer = TournamentStatisticsViewModelOnBottomSheetDialogStatSelectClosure(item, this)
    )

    internal fun onPlayersBottomSheetStatSelect(type: RankStatSelectorType) = intent(
        transformer = TournamentStatisticsViewModelOnPlayersBottomSheetStatSelectClosure(type, this)
    )

    internal fun onTeamsBottomSheetStatSelect(type: RankStatSelectorType) = intent(
        transformer = TournamentStatisticsViewModelOnTeamsBottomSheetStatSelectClosure(type, this)
    )

    /**
     * Takes the season from state rather than from a parameter and, unlike the ranking loads,
     * chains no error handler.
     */
    fun onShowFullTeamStatsClicked(attribute: TeamStatAttribute) = intent {
        if (state.loading) return@intent
        // the limit is left at its default to load the full list
        getTeamsRankStatInteractor.loadTeamPlayers(
            teamId = state.selectedSeason?.id.orEmpty(),
            filters = listOf(attribute)
        ).onSuccessSuspend {
            // The chosen attribute goes to the closure together with the full entry, after the
            // same TeamStatEntry cast.
            TournamentStatisticsViewModelOnShowFullTeamStatsClickedClosure1x1(this, this@TournamentStatisticsViewModel, attribute)(it as TeamStatEntry)
        }
    }

    fun onShowFullPlayerStatsClicked(attribute: PlayerStatAttribute) = intent {
        if (state.loading) return@intent
        // The attribute is passed on its own with an empty filter list, and no limit is given.
        getPlayersRankStatInteractor.fetchPlayerStats(
            teamId = state.selectedSeason?.id.orEmpty(),
            attribute = attribute,
            filters = emptyList()
        ).onSuccessSuspend(
            TournamentStatisticsViewModelOnShowFullPlayerStatsClickedClosure1x1(this, this@TournamentStatisticsViewModel, attribute)
        )
    }

    /**
     * The dismiss closure is built without this view model, so it can only act through the intent
     * scope it receives.
     */
    fun onBottomSheetDialogDismiss() = intent(
        transformer = TournamentStatisticsViewModelOnBottomSheetDialogDismissClosure()
    )
}
