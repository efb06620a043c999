/*
 * Drives a tournaments page with an Orbit MVI container that holds TournamentsPageState and emits
 * no side effects. Creating the container starts a data reload and an ads-status check. Each
 * reload cancels the previous one, applies a state reduction, then launches a job that it keeps in
 * reloadJob. UI callbacks become intents that reduce state, navigate through navigator, or call
 * tournamentsAnalyticsTracker. Recommended tournaments are saved to tournamentsDataHolder through
 * updateDataHolder, and that holder is emptied in onCleared.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.page.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_models.domain.tournaments.RecommendedTournaments
import com.valvorix.common.common_utils.extension.launch
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.wrapper.Sports
import com.valvorix.features.feature_tournaments.domain.TournamentNavigator
import com.valvorix.features.feature_tournaments.domain.TournamentsFetcher
import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupUIModel
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsPageType
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageState
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageStateReducer
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class TournamentsPageViewModel(
    private val pageType: TournamentsPageType,
    internal val navigator: NavigationApi,
    internal val reducer: TournamentsPageStateReducer,
    internal val tournamentsAnalyticsTracker: TournamentNavigator,
    internal val getRecommendedInteractor: TournamentsFetcher,
    internal val getCountriesInteractor: GetCountriesInteractor,
    private val tournamentsDataHolder: TournamentsDataHolder,
    internal val getHeaderBannerAdInteractor: GetAdsStatusUseCase
) : ViewModel(), ContainerHost<TournamentsPageState, Nothing> {

    /**
     * Starts from a default TournamentsPageState; onCreate runs the page load and the banner-ad
     * check once, when the container is created.
     */
    override val container = container<TournamentsPageState, Nothing>(TournamentsPageState(), onCreate = {
        reload()
        loadHeaderBannerAd()
    })

    /**
     * Job of the latest reload, kept so the next reload can cancel it; null before the first
     * reload.
     */
    internal var reloadJob: Job? = null

    /**
     * The closure receives the intent scope and this view model, and runs only on a successful
     * ads-status result.
     */
    internal fun loadHeaderBannerAd() = intent {
        getHeaderBannerAdInteractor
            .getAdsStatus()
            .onSuccessSuspend(TournamentsPageViewModelLoadHeaderBannerAdClosure1x1(this, this@TournamentsPageViewModel))
    }

    internal fun reload() = intent {
        // Cancel a load still in progress before starting a new one
        reloadJob?.cancel()
        // The state reduction runs before the new job starts, so the state changes before any
        // loading work begins.
        reduce(TournamentsPageViewModelReloadClosure1x1(this@TournamentsPageViewModel))
        // Keeping the returned Job lets a later reload or retry cancel this one rather than
        // running two loads at once.
        reloadJob = launch(
            block = TournamentsPageViewModelReloadClosure1x2(this@TournamentsPageViewModel, this)
        )
    }

    /**
     * Puts the club and national-team lists from one RecommendedTournaments into the shared
     * holder, which other screens can read.
     */
    internal fun updateDataHolder(recommended: RecommendedTournaments) {
        tournamentsDataHolder.saveTournaments(
            intClubTournaments = recommended.internationalClubTournaments,
            nationalTeamTournaments = recommended.internationalTeamsTournaments
        )
    }

    fun onGroupClick(group: TournamentGroupUIModel) = intent {
        // The enum name of the group type is passed as a string along with the group's id and
        // name.
        navigator.showTeamMatchScreen(
            group.groupId,
            group.type.name,
            group.name
        )
        tournamentsAnalyticsTracker.openGroupType(tournamentType = group.type)
    }

    override fun onCleared() {
        super.onCleared()
        // Emptied here so tournaments saved by updateDataHolder do not outlive this page's view
        // model.
        tournamentsDataHolder.clear()
    }

    fun onRetryClick() = intent {
        // Goes through the same cancel-then-reload path as the first load.
        reload()
    }

    fun onScreenShown() = intent {
        tournamentsAnalyticsTracker.openSeason(Sports.defaultSport)
    }

    fun onTournamentBottomDialogDismiss() = intent {
        reduce(TournamentsPageViewModelOnTournamentBottomDialogDismissClosure1x1(this@TournamentsPageViewModel))
    }

    fun onTournamentClick(id: String) = intent {
        // Analytics is recorded before navigating to the tag screen with a null second argument.
        tournamentsAnalyticsTracker.openTournament(tournamentId = id)
        navigator.showTagScreen(id, null)
    }

    fun onTournamentGroupSearch(inputText: String) = intent {
        // The raw input text goes into the reducer closure; no trimming or length check happens
        // here.
        reduce(TournamentsPageViewModelOnTournamentGroupSearchClosure1x1(this@TournamentsPageViewModel, inputText))
    }

    fun onTournamentSearchClick() = intent {
        reduce(TournamentsPageViewModelOnTournamentSearchClickClosure1x1(this@TournamentsPageViewModel))
    }

    fun onViewCreated() = intent {
        // Reloads only after a failed load that has finished: loading=false and error=true
        // reloads, while loading=true leaves the running job alone.
        if (!state.loading && state.error) {
            reload()
        }
    }
}
