/*
 * An Orbit MVI view model for a club matches container, keyed by teamId. On creation it starts two
 * EventMediator subscriptions and a squad lookup. Each event becomes a side effect telling the
 * view which sub tab to show. A successful lookup is stored in state through withTeamIcon. Click
 * handlers navigate through NavigationApi.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.container.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.teams.domain.TeamSquadLoader
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.clubs.club_matches.presentation.screen.container.ClubMatchesContainerSideEffect
import com.valvorix.features.clubs.club_matches.presentation.screen.container.state.ClubMatchesContainerState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class ClubMatchesContainerViewModel(
    private val teamId: String,
    private val navigator: NavigationApi,
    private val getCurrentUserIdInteractor: UserSettingsFetcher,
    private val getTeamIconInteractor: TeamSquadLoader,
    private val eventMediator: EventMediator,
) : ViewModel(), ContainerHost<ClubMatchesContainerState, ClubMatchesContainerSideEffect> {

    /**
     * Each onCreate step is its own intent, so the two endless subscriptions run alongside each
     * other and do not hold up the team lookup.
     */
    override val container: Container<ClubMatchesContainerState, ClubMatchesContainerSideEffect> =
        container(
            initialState = ClubMatchesContainerState(),
            onCreate = {
                subscribeOnShowClubMatchTab()
                subscribeOnShowMatchCenterTab()
                loadTeamIcon(teamId = teamId)
            }
        )

    private fun loadTeamIcon(teamId: String) = intent {
        // Only a successful result reaches reduce; on failure the state keeps its initial value.
        getTeamIconInteractor.loadTeamSquad(teamId = teamId).onSuccessSuspend {
            reduce {
                state.withTeamIcon(icon = it)
            }
        }
    }

    private fun subscribeOnShowClubMatchTab() = intent {
        // collect suspends for as long as the intent lives, and each event posts one side effect
        // while its payload is ignored.
        eventMediator.observeEvents("show_club_matches_sub_tab").collect {
            postSideEffect(ClubMatchesContainerSideEffect.ShowClubMatchesSubTab)
        }
    }

    private fun subscribeOnShowMatchCenterTab() = intent {
        eventMediator.observeEvents("show_match_center_sub_tab").collect {
            postSideEffect(ClubMatchesContainerSideEffect.ShowMatchCenterSubTab)
        }
    }

    fun onNotificationsClick() = intent {
        // If the fetch fails, nothing is navigated to.
        getCurrentUserIdInteractor.fetchSettings().onSuccessSuspend {
            // An empty user id means nobody is signed in
            if (it.isEmpty()) {
                navigator.showProfileSignInScreen(true, false, false)
            } else {
                // A non-empty value opens the search results screen rather than sign-in.
                navigator.showSearchResultsScreen()
            }
        }
    }

    fun onSearchClick() = intent {
        navigator.showFeedScreen()
    }
}
