/*
 * Profile main screen ViewModel built on an Orbit container with an empty initial state, whose
 * side effects are ProfileMainEvent values. When the container is created, it subscribes to a
 * mediator event and turns each emission into a TabSelected(1) side effect. The other methods log
 * analytics or navigate, and none of them changes state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.main.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalyticsEvents
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.state.ProfileMainEvent
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.state.ProfileMainState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container

internal class ProfileMainViewModel(
    private val userId: String,
    private val appNavigator: NavigationApi,
    private val analyticsInteractor: ProfileAnalyticsEvents,
    private val userDataLocalSource: UserDataSource,
    private val screensCounter: ScreensCounter,
    private val eventMediator: EventMediator
) : ContainerHost<ProfileMainState, ProfileMainEvent>, ViewModel() {

    override val container: Container<ProfileMainState, ProfileMainEvent> =
        container(
            initialState = ProfileMainState(),
            onCreate = {
                collectCommentsEvents()
            }
        )

    // Локальный event_mediator срабатывает из UI, когда нужно скрыть вкладку комментариев
    private fun collectCommentsEvents() = intent {
        // collect suspends inside this intent for as long as the flow keeps emitting, so every
        // event posts another TabSelected(1).
        eventMediator.observeEvents("hide_profile_comments_tab").collect {
            postSideEffect(ProfileMainEvent.TabSelected(1))

        }
    }


    fun navigateBack() = appNavigator.showHomeScreen()

    /**
     * Logs only when index is 1, and every other index does nothing.
     */
    fun onTabSelected(index: Int) {
        // analytics
        if (index == 1) analyticsInteractor.logFilterSelect(userId)
    }

    fun onProfileScreenShown() = intent {
        // The screen's userId is compared with the stored user to pick which analytics call fires,
        // and the screen counter is bumped in both cases.
        if (userId == userDataLocalSource.getUser()) {
            analyticsInteractor.logHelpOpen()
        } else {
            analyticsInteractor.logLinkClick(userId)
        }
        screensCounter.screenShown()
    }
}
