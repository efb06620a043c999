/*
 * Builds MatchSquadViewModel for the Android ViewModelProvider. It reads the match id from the
 * default arguments in the creation extras. Each dependency is held as an unresolved javax.inject
 * Provider and is only obtained when create runs.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.teams.domain.TeamAchievementsLoader
import com.valvorix.common.common_bl.teams.domain.TeamSeasonLoader
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.match.feature_match_squad.domain.SquadRepository
import com.valvorix.features.match.feature_match_squad.presentation.state.SquadState
import javax.inject.Provider

class MatchSquadViewModelFactory(
    private val appNavigator: Provider<NavigationApi>,
    private val screenStateReducer: Provider<SquadState>,
    private val getMatchSquadTabDataInteractor: Provider<SquadRepository>,
    private val getHeaderBannerAdInteractor: Provider<GetAdsStatusUseCase>,
    private val getTeamPopularLineupInteractor: Provider<TeamSeasonLoader>,
    private val getTeamTopPlayersStatsInteractor: Provider<TeamAchievementsLoader>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras,
    ): T {
        // Any other requested class fails here with IllegalArgumentException, which is what lets
        // the unchecked cast to T below hold.
        require(modelClass == MatchSquadViewModel::class.java)
        // The match id comes from the default arguments; missing arguments yield an empty id
        val arg = extras[DEFAULT_ARGS_KEY]?.getString("arg_match_id").orEmpty()
        // Each dependency is fetched with get() on every call, so the provider's scoping decides
        // whether view models share instances.
        return MatchSquadViewModel(
            matchId = arg,
            screenStateReducer = this.screenStateReducer.get(),
            appNavigator = this.appNavigator.get(),
            getMatchSquadTabDataInteractor = this.getMatchSquadTabDataInteractor.get(),
            getHeaderBannerAdInteractor = this.getHeaderBannerAdInteractor.get(),
            getTeamTopPlayersStatsInteractor = this.getTeamTopPlayersStatsInteractor.get(),
            getTeamPopularLineupInteractor = this.getTeamPopularLineupInteractor.get(),
        ) as T
    }
}
