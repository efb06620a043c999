/*
 * Holds an Orbit MVI container whose state starts as a default TournamentsPageState and which
 * declares no side effects (Nothing). The only action asks the navigator to show the previous
 * screen.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.main.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.container

class TournamentsMainViewModel(
    private val navigator: NavigationApi,
    private val userDataLocalSource: UserDataSource,
) : ViewModel(), ContainerHost<TournamentsPageState, Nothing> {

    override val container: Container<TournamentsPageState, Nothing> =
        container(initialState = TournamentsPageState()) {}

    fun goBack() {
        // Runs inside an Orbit intent, so the navigation call executes in the container's
        // coroutine scope tied to this view model.
        intent {
            navigator.showBackScreen()
        }
    }
}
