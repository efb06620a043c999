/*
 * Serves ClubFeedContainerViewModel to the Android ViewModelProvider, building it from five
 * javax.inject providers that are resolved only inside create.
 */
package com.valvorix.features.clubs.club_feed.presentation.container.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.NavigationApi
import javax.inject.Provider

/**
 * Reads each provider when the view model is created, so every view model gets current values.
 */
class ClubFeedContainerViewModelFactory(
    private val navigator: Provider<NavigationApi>,
    private val getUnreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
    private val getCurrentUserIdInteractor: Provider<UserSettingsFetcher>,
    private val eventMediator: Provider<EventMediator>,
    private val screensCounter: Provider<ScreensCounter>,
) : ViewModelProvider.Factory {

    /**
     * Covers the cast to T below, which the compiler cannot check for a generic type parameter.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class makes require throw IllegalArgumentException, so this factory
        // answers for exactly one view model type.
        require(modelClass == ClubFeedContainerViewModel::class.java)
        // The cast to T holds because the check above has already matched modelClass to this
        // class.
        return ClubFeedContainerViewModel(
            navigator = navigator.get(),
            getUnreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractor.get(),
            getCurrentUserIdInteractor = getCurrentUserIdInteractor.get(),
            eventMediator = eventMediator.get(),
            screensCounter = screensCounter.get(),
        ) as T
    }
}
