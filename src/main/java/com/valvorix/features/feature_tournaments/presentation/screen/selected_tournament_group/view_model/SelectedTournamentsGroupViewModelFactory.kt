/*
 * Creates SelectedTournamentsGroupViewModel for ViewModelProvider. It reads the group id, type and
 * title from the default arguments in CreationExtras. Each dependency is taken from its Provider
 * only at that moment, so the factory holds providers rather than instances. Each provider is
 * asked once per view model created, and any other model class is refused.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.features.feature_tournaments.domain.TournamentByIdFetcher
import com.valvorix.features.feature_tournaments.domain.TournamentNavigator
import com.valvorix.features.feature_tournaments.domain.TournamentsFetcher
import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupType
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.SelectedTournamentGroupPresenter
import javax.inject.Provider

/**
 * Builds SelectedTournamentsGroupViewModel with the group id, type and title that
 * SelectedTournamentsGroupFragment.newInstance puts in the arguments.
 */
class SelectedTournamentsGroupViewModelFactory(
    private val appNavigator: Provider<NavigationApi>,
    private val reducer: Provider<SelectedTournamentGroupPresenter>,
    private val tournamentsAnalyticsTracker: Provider<TournamentNavigator>,
    private val getRecommendedInteractor: Provider<TournamentsFetcher>,
    private val userDataLocalSource: Provider<UserDataSource>,
    private val getTournamentsByCountryInteractor: Provider<TournamentByIdFetcher>,
    private val tournamentsDataHolder: Provider<TournamentsDataHolder>,
    private val eventMediator: Provider<EventMediator>,
    private val getUnreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
    private val getCurrentUserIdInteractor: Provider<UserSettingsFetcher>,
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast to T at the end holds because the require below lets only
     * SelectedTournamentsGroupViewModel's class through.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        require(modelClass == SelectedTournamentsGroupViewModel::class.java)
        // DEFAULT_ARGS_KEY carries the owning fragment's arguments Bundle, and requireNotNull
        // throws IllegalArgumentException when none was set.
        val arguments = requireNotNull(extras[DEFAULT_ARGS_KEY])
        // A missing id or title becomes an empty string. The type string goes through
        // TournamentGroupType.valueOf, which throws for unknown names: "BY_COUNTRY" maps to
        // BY_COUNTRY, while a missing value becomes "" and throws IllegalArgumentException.
        return SelectedTournamentsGroupViewModel(
            groupId = arguments.getString("tournamentsGroupId").orEmpty(),
            groupType = TournamentGroupType.valueOf(arguments.getString("tournamentsGroupType").orEmpty()),
            groupTitle = arguments.getString("tournamentsGroupTitle").orEmpty(),
            navigator = appNavigator.get(),
            reducer = reducer.get(),
            tournamentsAnalyticsTracker = tournamentsAnalyticsTracker.get(),
            getRecommendedInteractor = getRecommendedInteractor.get(),
            userDataLocalSource = userDataLocalSource.get(),
            getTournamentsByCountryInteractor = getTournamentsByCountryInteractor.get(),
            tournamentsDataHolder = tournamentsDataHolder.get(),
            eventMediator = eventMediator.get(),
            getUnreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractor.get(),
            getCurrentUserIdInteractor = getCurrentUserIdInteractor.get(),
        ) as T
    }
}
