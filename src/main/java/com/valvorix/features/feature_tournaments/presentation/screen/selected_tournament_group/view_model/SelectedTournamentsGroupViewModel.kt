/*
 * Drives the tournament group screen with an Orbit container. Its state starts with only the
 * title, and it has no side effects. On creation it starts listening for unread-discussion events
 * and runs load, which picks one of three paths by group type. Each path reduces a starting state
 * and either fetches and reduces success or error, or reuses lists already held. The other public
 * methods are UI callbacks: they retry loading, report through TournamentNavigator, or navigate,
 * sending signed-out users to sign-in.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.tournaments.RecommendedTournaments
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.wrapper.Sports
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.features.feature_tournaments.domain.TournamentByIdFetcher
import com.valvorix.features.feature_tournaments.domain.TournamentNavigator
import com.valvorix.features.feature_tournaments.domain.TournamentsFetcher
import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupType
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.SelectedTournamentGroupPresenter
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state.SelectedTournamentsGroupState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * One tournament group: the tournaments of a country, or the international club or national team
 * tournaments. The two international groups come from the recommended tournaments the page has
 * already stored in the data holder, and are loaded again only when the holder is empty.
 */
class SelectedTournamentsGroupViewModel(
    private val groupId: String,
    private val groupType: TournamentGroupType,
    groupTitle: String,
    private val navigator: NavigationApi,
    internal val reducer: SelectedTournamentGroupPresenter,
    private val tournamentsAnalyticsTracker: TournamentNavigator,
    private val getRecommendedInteractor: TournamentsFetcher,
    private val userDataLocalSource: UserDataSource,
    private val getTournamentsByCountryInteractor: TournamentByIdFetcher,
    internal val tournamentsDataHolder: TournamentsDataHolder,
    private val eventMediator: EventMediator,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val getCurrentUserIdInteractor: UserSettingsFetcher,
) : ViewModel(), ContainerHost<SelectedTournamentsGroupState, Nothing> {

    /**
     * Orbit runs onCreate once, when the container is first used. Both calls launch their own
     * intents, so the open-ended collection in subscribeToUnreadDiscussions does not hold back
     * load.
     */
    override val container = container<SelectedTournamentsGroupState, Nothing>(
        SelectedTournamentsGroupState(title = groupTitle),
        onCreate = {
            subscribeToUnreadDiscussions()
            load()
        },
    )

    /**
     * Splits a RecommendedTournaments result with the intClub and nationalTeam extensions and
     * stores both lists in a single saveTournaments call. Those held lists are what getIntClub and
     * getNationalTeam test before fetching.
     */
    internal fun callStoreTournament(recommended: RecommendedTournaments) {
        tournamentsDataHolder.saveTournaments(
            intClubTournaments = recommended.intClub(),
            nationalTeamTournaments = recommended.nationalTeam(),
        )
    }

    /**
     * The when is an expression over TournamentGroupType, so it must cover every value, and a new
     * group type will not compile until it gets a branch here.
     */
    private fun load() = when (groupType) {
        TournamentGroupType.BY_COUNTRY -> loadByCountryId()
        TournamentGroupType.BY_CLUB_INTERNATIONAL -> getIntClub()
        TournamentGroupType.BY_NATIONAL_TEAM -> getNationalTeam()
    }

    /**
     * The country path never consults the data holder. It reduces its starting state through a
     * closure, fetches by groupId every time, and shows the reducer's error state on failure.
     */
    private fun loadByCountryId() = intent {
        reduce(SelectedTournamentsGroupViewModelLoadByCountryIdClosure1x1(this@SelectedTournamentsGroupViewModel))
        getTournamentsByCountryInteractor.fetchTournamentById(groupId)
            .onSuccessSuspend(SelectedTournamentsGroupViewModelLoadByCountryIdClosure1x2(this, this@SelectedTournamentsGroupViewModel))
            .onErrorSuspend { reduce { reducer.showError(state) } }
    }

    /**
     * If international club tournaments are already held, a closure reduces the state with no
     * fetch. Otherwise loading is shown, the recommended set is fetched, and success and failure
     * are each handled by a closure given the view model and the intent scope.
     */
    private fun getIntClub() = intent {
        if (tournamentsDataHolder.intClub().isNotEmpty()) {
            reduce(SelectedTournamentsGroupViewModelGetIntClubClosure1x1(this@SelectedTournamentsGroupViewModel))
        } else {
            reduce { reducer.showLoading(state) }
            getRecommendedInteractor.fetchTournaments()
                .onSuccessSuspend(SelectedTournamentsGroupViewModelGetIntClubClosure1x2(this@SelectedTournamentsGroupViewModel, this))
                .onErrorSuspend(SelectedTournamentsGroupViewModelGetIntClubClosure1x3(this, this@SelectedTournamentsGroupViewModel))
        }
    }

    /**
     * Works like getIntClub, but tests the national team list, so a held club list alone does not
     * skip this fetch.
     */
    private fun getNationalTeam() = intent {
        if (tournamentsDataHolder.nationalTeam().isNotEmpty()) {
            reduce(SelectedTournamentsGroupViewModelGetNationalTeamClosure1x1(this@SelectedTournamentsGroupViewModel))
        } else {
            reduce { reducer.showLoading(state) }
            getRecommendedInteractor.fetchTournaments()
                .onSuccessSuspend(SelectedTournamentsGroupViewModelGetNationalTeamClosure1x2(this@SelectedTournamentsGroupViewModel, this))
                .onErrorSuspend(SelectedTournamentsGroupViewModelGetNationalTeamClosure1x3(this, this@SelectedTournamentsGroupViewModel))
        }
    }

    private fun subscribeToUnreadDiscussions() = intent {
        // collect suspends this intent until the flow ends or the scope is cancelled. Only a
        // DomainEvent whose payload is exactly true sets the flag. Any other event, or a payload
        // of false or null, clears it.
        eventMediator.observeEvents("unread_discussions").collect { event ->
            reduce { state.copy(unreadDiscussions = (event as? DomainEvent)?.payload == true) }
        }
    }

    fun onViewCreated() = intent {
        // Retries only after a failed load that is no longer running.
        if (!state.loading && state.error) load()
    }

    /**
     * Unlike onViewCreated, this checks no state, so a click during a running load starts another
     * load.
     */
    fun onRetryClick() {
        load()
    }

    fun onScreenShown() {
        // The group is reported with Sports.defaultSport as the sport id, whatever the group's
        // type.
        tournamentsAnalyticsTracker.openTournamentGroup(Sports.defaultSport, groupType, groupId)
    }

    /**
     * The tap is reported before navigation, and the tournament opens on the tag screen with a
     * null second argument.
     */
    fun onTournamentClick(id: String) = intent {
        tournamentsAnalyticsTracker.openTournament(tournamentId = id)
        navigator.showTagScreen(id, null)
    }

    fun goBack() = intent {
        navigator.showBackScreen()
    }

    /**
     * The same stored user value decides between sign-in and profile, and it is passed on as the
     * profile id.
     */
    fun openProfile() = intent {
        val userId = userDataLocalSource.getUser()
        // Signed out users get the sign-in screen instead of a profile.
        if (userId.isEmpty()) {
            navigator.showProfileSignInScreen(true, false, false)
        } else {
            navigator.showUserProfileScreen(userId)
        }
    }

    /**
     * Uses the same sign-in check and flags as openProfile, so signed-out users reach the same
     * sign-in screen from both.
     */
    fun onNotificationsClick() = intent {
        if (userDataLocalSource.getUser().isEmpty()) {
            navigator.showProfileSignInScreen(true, false, false)
        } else {
            navigator.showNotificationsScreen()
        }
    }
}

/** The international club tournaments stored by the last recommended load. */
internal fun TournamentsDataHolder.intClub() = selectedGroups

/** The national team tournaments stored by the last recommended load. */
internal fun TournamentsDataHolder.nationalTeam() = tournaments

/**
 * Feeds callStoreTournament, which passes international club tournaments to saveTournaments as
 * intClubTournaments.
 */
internal fun RecommendedTournaments.intClub() = internationalClubTournaments

internal fun RecommendedTournaments.nationalTeam() = internationalTeamsTournaments
