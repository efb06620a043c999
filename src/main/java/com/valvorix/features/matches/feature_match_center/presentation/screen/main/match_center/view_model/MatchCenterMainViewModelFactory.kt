/*
 * Builds MatchCenterMainViewModel for the lifecycle ViewModelProvider. The date argument comes
 * from the creation extras, and each dependency is taken from its Provider only when create runs,
 * so every new view model gets whatever instance each provider returns at that moment.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.view_model

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.state.MatchCenterStateUpdater
import javax.inject.Provider

class MatchCenterMainViewModelFactory(
    private val appNavigatorProvider: Provider<NavigationApi>,
    private val matchCenterAnalyticsInteractorProvider: Provider<*>,
    private val userDataLocalSourceProvider: Provider<UserDataSource>,
    private val eventMediatorProvider: Provider<EventMediator>,
    private val getUnreadDiscussionsCountInteractorProvider: Provider<GetUnreadDiscussionsCountInteractor>,
    private val matchCenterMainScreenReducerProvider: Provider<MatchCenterStateUpdater>,
    private val getFavoriteMatchesInfoInteractorProvider: Provider<*>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Only MatchCenterMainViewModel can be built; any other class throws
        // IllegalArgumentException, and this check is what keeps the unchecked cast to T below
        // sound.
        require(modelClass == MatchCenterMainViewModel::class.java)

        // Reads the arguments bundle stored under DEFAULT_ARGS_KEY; with no bundle the current
        // time in milliseconds is used. Bundle.getLong returns 0 when a bundle exists but lacks
        // the key, so the fallback applies only when there is no bundle at all.
        val matchesForDate = extras[DEFAULT_ARGS_KEY]?.let {
            it.getLong("arg_matches_for_date")
        } ?: System.currentTimeMillis()

        // Arguments are positional, so their order must match the MatchCenterMainViewModel
        // constructor.
        return MatchCenterMainViewModel(
            matchesForDate,
            appNavigatorProvider.get(),
            userDataLocalSourceProvider.get(),
            eventMediatorProvider.get(),
            getUnreadDiscussionsCountInteractorProvider.get(),
            matchCenterMainScreenReducerProvider.get(),
        ) as T
    }

}
