/*
 * Creates the person statistics view model for the lifecycle library's ViewModelProvider. It reads
 * the two tag ids from the default navigation arguments in CreationExtras and passes them, with
 * each dependency, into the constructor. Dependencies are held as Providers, so none of them is
 * fetched until create runs.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.players.domain.GetPlayerMatchStatsInfoInteractor
import com.valvorix.common.common_bl.players.domain.GetPlayerSeasonMatchesStatsInteractor
import com.valvorix.common.common_bl.players.domain.GetPlayerSeasonsForStatInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics.TagStatisticsAnalytics
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsStateReducer
import javax.inject.Provider

class PersonStatisticsViewModelFactory(
    private val analyticsInteractor: Provider<TagStatisticsAnalytics>,
    private val feedStateReducer: Provider<PersonStatisticsStateReducer>,
    private val appNavigator: Provider<NavigationApi>,
    private val eventMediator: Provider<EventMediator>,
    private val getPlayerSeasonsForStatInteractor: Provider<GetPlayerSeasonsForStatInteractor>,
    private val getPlayerSeasonMatchesStatsInteractor: Provider<GetPlayerSeasonMatchesStatsInteractor>,
    private val getPlayerMatchStatsInfoInteractor: Provider<GetPlayerMatchStatsInfoInteractor>,
) : ViewModelProvider.Factory {
    /**
     * The cast of the concrete view model to the generic T is unchecked, so the warning is
     * silenced here.
     */
    @Suppress("Unchecked_Cast")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other requested class throws IllegalArgumentException, so this factory serves only
        // PersonStatisticsViewModel and the cast below cannot produce the wrong type.
        require(modelClass == PersonStatisticsViewModel::class.java)
        // Tag ids come from the navigation arguments; missing ones become empty
        val bundle = extras[DEFAULT_ARGS_KEY]
        // With no bundle, or no "arg_tag_id" key, the chain yields null and orEmpty turns it into
        // "".
        val tagId = bundle?.getString("arg_tag_id").orEmpty()
        val tagObjectId =
            bundle?.getString("arg_tag_object_id").orEmpty()
        // Each Provider is queried once per create call, and the view model receives the result of
        // feedStateReducer under the name stateReducer.
        return PersonStatisticsViewModel(
            tagId = tagId,
            tagObjectId = tagObjectId,
            analyticsInteractor = analyticsInteractor.get(),
            appNavigator = appNavigator.get(),
            stateReducer = feedStateReducer.get(),
            eventMediator = eventMediator.get(),
            getPlayerSeasonsForStatInteractor = getPlayerSeasonsForStatInteractor.get(),
            getPlayerSeasonMatchesStatsInteractor = getPlayerSeasonMatchesStatsInteractor.get(),
            getPlayerMatchStatsInfoInteractor = getPlayerMatchStatsInfoInteractor.get(),
        ) as T
    }
}
