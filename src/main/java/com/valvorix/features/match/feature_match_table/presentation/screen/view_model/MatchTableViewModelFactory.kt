/*
 * Builds MatchTableViewModel for the ViewModelProvider machinery. The factory holds injected
 * Providers and resolves each of them only when create runs, so every new view model gets whatever
 * instances the providers hand out at that moment. The match id comes from the default arguments
 * in the CreationExtras. Every other dependency is forwarded to the view model constructor under
 * its parameter name.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.ads.domain.GetInterstitialAdUseCase
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler
import com.valvorix.common.common_bl.matches.domain.MatchListLoader
import com.valvorix.common.common_bl.matches.domain.MatchNewsLoader
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader
import com.valvorix.common.common_bl.tournaments.domain.TournamentTeamsLoader
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.match.feature_match_table.domain.MatchTableInteractor
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableStateReducer
import javax.inject.Provider

/**
 * Each dependency is wrapped in a Provider, so building the factory does not resolve anything.
 * Resolution waits for create, and it repeats on every call to create.
 */
internal class MatchTableViewModelFactory(
    private val appNavigator: Provider<NavigationApi>,
    private val screenStateReducer: Provider<MatchTableStateReducer>,
    private val eventMediator: Provider<EventMediator>,
    private val getMatchTableTabDataInteractor: Provider<MatchTableInteractor>,
    private val getTournamentTeaserMatchesInteractor: Provider<MatchNewsLoader>,
    private val getFavoriteMatchesInfoInteractor: Provider<MatchListLoader>,
    private val saveFavoriteMatchesInfoInteractor: Provider<FavoriteMatchToggler>,
    private val removeFavoriteMatchesInfoInteractor: Provider<MatchSubscriptionLoader>,
    private val getTournamentTopPlayersStatsInteractor: Provider<TournamentTeamsLoader>,
    private val getHeaderBannerAdInteractor: Provider<GetAdsStatusUseCase>,
    private val getBannerAdInteractor: Provider<GetInterstitialAdUseCase>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other requested class fails here with an IllegalArgumentException, so this factory
        // can only produce MatchTableViewModel.
        require(modelClass == MatchTableViewModel::class.java)
        // The id is read from the Bundle stored under DEFAULT_ARGS_KEY with the key
        // "arg_match_id". If there is no bundle or no such entry, the result is null, and orEmpty
        // turns it into an empty string. So matchId is never null, but it can be empty.
        val matchId = extras[DEFAULT_ARGS_KEY]?.getString("arg_match_id").orEmpty()
        // The unchecked cast to T is sound only because the require above has already pinned
        // modelClass to MatchTableViewModel.
        return MatchTableViewModel(
            matchId = matchId,
            screenStateReducer = screenStateReducer.get(),
            getMatchTableTabDataInteractor = getMatchTableTabDataInteractor.get(),
            getTournamentTeaserMatchesInteractor = getTournamentTeaserMatchesInteractor.get(),
            getFavoriteMatchesInfoInteractor = getFavoriteMatchesInfoInteractor.get(),
            saveFavoriteMatchesInfoInteractor = saveFavoriteMatchesInfoInteractor.get(),
            removeFavoriteMatchesInfoInteractor = removeFavoriteMatchesInfoInteractor.get(),
            getTournamentTopPlayersStatsInteractor = getTournamentTopPlayersStatsInteractor.get(),
            appNavigator = appNavigator.get(),
            eventMediator = eventMediator.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            getBannerAdInteractor = getBannerAdInteractor.get(),
        ) as T
    }
}
