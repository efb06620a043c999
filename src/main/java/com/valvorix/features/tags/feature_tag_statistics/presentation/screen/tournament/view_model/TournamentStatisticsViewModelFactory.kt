/*
 * Builds the tournament statistics view model on demand, taking its tag arguments from the
 * default-args bundle in the creation extras and its collaborators from injected providers. Each
 * create call resolves every provider through get() and hands the results to the view model
 * constructor by named argument. Only the tournament statistics view model class is accepted, so
 * the unchecked cast at the end always matches the requested type.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.teams.domain.PlayerStatsFetcher
import com.valvorix.common.common_bl.teams.domain.PlayerStatsLoader
import com.valvorix.common.common_bl.teams.domain.TeamPlayersLoader
import com.valvorix.common.common_bl.teams.domain.TeamStatAttributeLoader
import com.valvorix.common.common_bl.teams.domain.TeamStatsLoader
import com.valvorix.common.common_bl.tournaments.domain.TournamentSeasonsLoader
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics.TagStatisticsAnalytics
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenStateReducer
import javax.inject.Provider

/**
 * Holds providers rather than instances so that nothing is resolved until create runs; the
 * constructor parameter names differ from the loader types they wrap, so match them by type when
 * rewiring.
 */
class TournamentStatisticsViewModelFactory(
    private val getSeasonPlayersRankStatsInteractor: Provider<TeamStatsLoader>,
    private val getTeamsPerGameRankStatInteractor: Provider<TeamStatAttributeLoader>,
    private val getTeamsRankStatInteractor: Provider<TeamPlayersLoader>,
    private val getPlayersPerGameRankStatInteractor: Provider<PlayerStatsLoader>,
    private val getPlayersRankStatInteractor: Provider<PlayerStatsFetcher>,
    private val getTournamentSeasonsInteractor: Provider<TournamentSeasonsLoader>,
    private val analyticsInteractor: Provider<TagStatisticsAnalytics>,
    private val stateReducer: Provider<TournamentStatisticsScreenStateReducer>,
    private val appNavigator: Provider<NavigationApi>,
) : ViewModelProvider.Factory {
    /**
     * The constructed view model is returned as the generic T, which the compiler cannot check;
     * the require below is what makes the cast hold.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other requested class fails here with IllegalArgumentException before any provider
        // is touched.
        require(modelClass == TournamentStatisticsViewModel::class.java)

        // A missing bundle or a missing key both fall back to an empty string, so the view model
        // never receives null: with no arguments at all, tagId and tagObjectId are both "".
        val tagId = extras[DEFAULT_ARGS_KEY]?.getString("arg_tag_id").orEmpty()
        val tagObjectId = extras[DEFAULT_ARGS_KEY]?.getString("arg_tag_object_id").orEmpty()
        // Every provider is resolved once per create call, so each created view model gets
        // whatever its binding supplies at that moment.
        val seasonPlayersRankStatsLoader = getSeasonPlayersRankStatsInteractor.get()
        val tournamentSeasonsLoader = getTournamentSeasonsInteractor.get()
        val analyticsInteractor = analyticsInteractor.get()
        val appNavigator = appNavigator.get()
        val stateReducer = stateReducer.get()
        val playersPerGameRankStatInteractor = getPlayersPerGameRankStatInteractor.get()
        val playersRankStatInteractor = getPlayersRankStatInteractor.get()
        val teamsPerGameRankStatInteractor = getTeamsPerGameRankStatInteractor.get()
        val teamsRankStatInteractor = getTeamsRankStatInteractor.get()
        return TournamentStatisticsViewModel(
            tagId = tagId,
            tagObjectId = tagObjectId,
            getTournamentSeasonsInteractor = tournamentSeasonsLoader,
            getSeasonPlayersRankStatsInteractor = seasonPlayersRankStatsLoader,
            getPlayersRankStatInteractor = playersRankStatInteractor,
            getPlayersPerGameRankStatInteractor = playersPerGameRankStatInteractor,
            getTeamsPerGameRankStatInteractor = teamsPerGameRankStatInteractor,
            getTeamsRankStatInteractor = teamsRankStatInteractor,
            analyticsInteractor = analyticsInteractor,
            appNavigator = appNavigator,
            stateReducer = stateReducer,
        ) as T
    }
}
