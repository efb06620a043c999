/*
 * Builds a ClubFeedHeaderViewModel when the lifecycle library asks for one. The tag id is read
 * from the default arguments bundle in CreationExtras, and each dependency is taken from its
 * Provider. Every provider is called once for each create call, so each new view model gets
 * whatever its providers return at that moment.
 */
package com.valvorix.features.clubs.club_feed.presentation.header.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetAdsConsentUseCase
import com.valvorix.common.common_bl.matches.domain.MatchVotesLoader
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedInteractor
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderStateReducer
import javax.inject.Provider

class ClubFeedHeaderViewModelFactory(
    private val stateReducer: Provider<ClubFeedHeaderStateReducer>,
    private val appNavigator: Provider<NavigationApi>,
    private val getTeamShortTeaserMatchesInteractor: Provider<MatchVotesLoader>,
    private val analyticsTracker: Provider<ClubFeedInteractor>,
    private val getTeaserAdInteractor: Provider<GetAdsConsentUseCase>,
    private val eventMediator: Provider<EventMediator>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other requested class fails here with IllegalArgumentException, so the unchecked
        // cast to T below is only reached for ClubFeedHeaderViewModel.
        require(modelClass == ClubFeedHeaderViewModel::class.java)
        // When there is no default args bundle, or it has no "arg_tag_id" entry, the view model
        // gets an empty tag id instead of failing.
        return ClubFeedHeaderViewModel(
            tagId = extras[DEFAULT_ARGS_KEY]?.getString("arg_tag_id") ?: "",
            stateReducer = stateReducer.get(),
            navigator = appNavigator.get(),
            getTeamShortTeaserMatchesInteractor = getTeamShortTeaserMatchesInteractor.get(),
            analyticsTracker = analyticsTracker.get(),
            getTeaserAdInteractor = getTeaserAdInteractor.get(),
            eventMediator = eventMediator.get()
        ) as T
    }
}
