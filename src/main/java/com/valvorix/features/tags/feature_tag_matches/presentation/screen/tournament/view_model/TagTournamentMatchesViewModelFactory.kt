/*
 * Builds TagTournamentMatchesViewModel for the lifecycle library. ViewModelProvider calls create
 * with the model class and CreationExtras, and create reads the tag id, tag object id and tour
 * from the default-arguments bundle in those extras. It then resolves every Provider and passes
 * the results to the view model constructor. The factory keeps nothing but the providers, so each
 * call builds a separate view model from that call's arguments.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler
import com.valvorix.common.common_bl.matches.domain.MatchListLoader
import com.valvorix.common.common_bl.matches.domain.MatchScoreLoader
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader
import com.valvorix.common.common_bl.matches.domain.MatchTableLoader
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_ui.presentation.extensions.getIntegerOrNull
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics.TagMatchesAnalyticsReporter
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.MatchesIntentCreator
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesStateReducer
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TournamentMatchesFiltersStateMapper
import javax.inject.Provider

/**
 * Holds a Provider per dependency and calls get() only inside create, so each dependency is
 * obtained when the view model is built, not when the factory is constructed.
 */
class TagTournamentMatchesViewModelFactory constructor(
    private val getMatchesInteractor: Provider<MatchScoreLoader>,
    private val getTournamentFiltersInteractor: Provider<MatchTableLoader>,
    private val analyticsTracker: Provider<TagMatchesAnalyticsReporter>,
    private val stateReducer: Provider<TagTournamentMatchesStateReducer>,
    private val getMatchesIntentCreator: Provider<MatchesIntentCreator>,
    private val filterStateReducer: Provider<TournamentMatchesFiltersStateMapper>,
    private val getPageShareLinkInteractor: Provider<GetPageShareLinkInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetAdsStatusUseCase>,
    private val adsManager: Provider<AdsRepository>,
    private val appNavigator: Provider<NavigationApi>,
    private val eventMediator: Provider<EventMediator>,
    private val getFavoriteMatchesInfoInteractor: Provider<MatchListLoader>,
    private val saveFavoriteMatchesInfoInteractor: Provider<FavoriteMatchToggler>,
    private val removeFavoriteMatchesInfoInteractor: Provider<MatchSubscriptionLoader>,
) : ViewModelProvider.Factory {

    /**
     * Safe only because of the require check below: the returned object is always a
     * TagTournamentMatchesViewModel, which matches T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Only TagTournamentMatchesViewModel is built here; asking this factory for any other
        // class fails this check with IllegalArgumentException, which keeps the unchecked cast at
        // the end sound.
        require(modelClass == TagTournamentMatchesViewModel::class.java)
        // DEFAULT_ARGS_KEY is the lifecycle key for the arguments the owner supplies, such as a
        // fragment's arguments. When the owner supplied none, the lookup gives null and every read
        // below falls back.
        val bundle: Bundle? = extras[DEFAULT_ARGS_KEY]
        // With no arguments bundle or no "arg_tag_id" entry the id becomes an empty string rather
        // than null, so the view model always receives a non-null id.
        val tagId = bundle?.getString("arg_tag_id").orEmpty()
        // Falls back to an empty string the same way as tagId. For example, a bundle holding only
        // "arg_tag_id" = "7" gives tagId "7", tagObjectId "" and a null tour.
        val tagObjectId =
            bundle?.getString("arg_tag_object_id").orEmpty()
        // Left as a safe-call-free call on a nullable bundle, so the tour comes back null both
        // when the key is absent and when there are no default arguments at all.
        val tagTournamentTour =
            bundle.getIntegerOrNull("arg_tag_tournament_tour")

        // The nullable tour read above is what fills the tournamentId parameter. The providers are
        // resolved in the order of the arguments, with one get() each per create call, so building
        // two view models asks each provider twice.
        return TagTournamentMatchesViewModel(
            tagId = tagId,
            tagObjectId = tagObjectId,
            tournamentId = tagTournamentTour,
            analyticsTracker = analyticsTracker.get(),
            screenStateReducer = stateReducer.get(),
            getMatchesInteractor = getMatchesInteractor.get(),
            getTournamentFiltersInteractor = getTournamentFiltersInteractor.get(),
            getMatchesIntentCreator = getMatchesIntentCreator.get(),
            filterStateReducer = filterStateReducer.get(),
            getPageShareLinkInteractor = getPageShareLinkInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            adsManager = adsManager.get(),
            navigator = appNavigator.get(),
            eventMediator = eventMediator.get(),
            getFavoriteMatchesInfoInteractor = getFavoriteMatchesInfoInteractor.get(),
            saveFavoriteMatchesInfoInteractor = saveFavoriteMatchesInfoInteractor.get(),
            removeFavoriteMatchesInfoInteractor = removeFavoriteMatchesInfoInteractor.get(),
        ) as T
    }
}
